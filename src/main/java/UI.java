/**
 * Callback the game uses to have the view redisplay its current state.
 */
public interface UI {
    public void updateTexts();
}
