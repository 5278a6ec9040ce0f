/**
 * Stands in for the applet host (a browser or applet viewer): creates the applet, calls init() and
 * start(), and shows it in a window.
 */
public class AppletHost {
    public static void main(String[] args) {
        HangmanApplet applet = new HangmanApplet();
        javax.swing.JFrame frame = new javax.swing.JFrame("Hangman");
        frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        frame.add(applet);
        // About the size an applet tag would give it.
        frame.setSize(300, 200);
        // Called in the order a host uses, init() then start(), before the window is shown.
        applet.init();
        applet.start();
        frame.setVisible(true);
    }
}
