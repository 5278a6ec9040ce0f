import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Plays the applet as a user would: letters typed into its field and fired as Enter does. */
public class HangmanAppletTest {
    // hint, category, word of the four entries; the hint shown tells which one is in play
    private static final String[][] ENTRIES = {
        {"Computer genius", "id software", "johncarmack"},
        {"Something toxic", "Chemistry", "hydrochloric"},
        {"Elder artist", "id software", "adriancarmack"},
        {"Best bot", "Quake 3", "xaero"}};

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private HangmanApplet applet;

    @Before
    public void start() {
        // Autoflush, so out.toString() sees each line the applet prints; every test restores the
        // real stream.
        System.setOut(new PrintStream(out, true));
        applet = new HangmanApplet();
        applet.init();
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    private java.awt.Component part(int row, int index) {
        // Rows: 0 holds the category and hint fields, 1 is the guess label, 2 the prompt and
        // input; a negative index returns the row itself.
        java.awt.Container panel = (java.awt.Container) applet.getContentPane().getComponent(row);
        return index < 0 ? panel : panel.getComponent(index);
    }

    private javax.swing.JTextField input() {
        return (javax.swing.JTextField) part(2, 1);
    }

    private String shownGuess() {
        return ((javax.swing.JLabel) part(1, -1)).getText();
    }

    private static String[] entry(String hint) {
        for (String[] e : ENTRIES)
            if (e[0].equals(hint))
                return e;
        throw new AssertionError("unknown hint " + hint);
    }

    private String[] shownEntry() {
        // Hints differ across ENTRIES, so the hint field alone tells which word is in play.
        return entry(((javax.swing.JTextField) part(0, 3)).getText());
    }

    private String word() {
        return shownEntry()[2];
    }

    /** The word with every letter not in letters shown as a dash. */
    private static String masked(String word, String letters) {
        // letters goes inside a regex character class, so it must hold no ], ^ or backslash; "_"
        // masks every letter of these words.
        return word.replaceAll("[^" + letters + "]", "-");
    }

    private void type(String text) {
        input().setText(text);
        // Fires the field's action listeners as Enter would.
        input().postActionEvent();
    }

    private String typeAll(String letters) {
        for (char c : letters.toCharArray())
            type(String.valueOf(c));
        // Returns everything printed since the test began, not only output from these letters.
        return out.toString();
    }

    @Test
    public void startShowsOneEntryAndADashPerLetter() {
        String[] e = shownEntry();
        assertEquals(e[1], ((javax.swing.JTextField) part(0, 1)).getText());
        assertEquals(masked(e[2], "_"), shownGuess());
        assertEquals("Enter guess", ((javax.swing.JLabel) part(2, 0)).getText());
    }

    @Test
    public void guessRevealsEveryPlaceOrNothingAndClearsTheField() {
        String word = word();
        type("r"); // in every word, twice in two of them
        assertEquals(masked(word, "r"), shownGuess());
        assertEquals("", input().getText());
        type("z"); // in none
        assertEquals(masked(word, "r"), shownGuess());
        assertEquals("", input().getText());
    }

    @Test
    public void fullWordWinsAndStartsANewWord() {
        String word = word();
        // each letter once, so that none is left over for the next word
        String letters = word.replaceAll("(.)(?=.*\\1)", "");
        assertEquals("You have won!" + System.lineSeparator(), typeAll(letters));
        // word() reads the hint again, so this checks the word the new round picked, which may be
        // the same.
        assertEquals(masked(word(), "_"), shownGuess());
    }

    @Test
    public void seventhMissLosesAndStartsANewWord() {
        String word = word();
        type("r");
        // None of b, f, g, p, q, s, t occurs in any entry, so each is a miss.
        assertEquals("", typeAll("bfgpqs"));
        assertEquals(masked(word, "r"), shownGuess());
        assertEquals("You have lost, the right word would have been: " + word + " !"
                + System.lineSeparator(), typeAll("t"));
        assertEquals(masked(word(), "_"), shownGuess());
    }

    @Test
    public void tryLetterRules() {
        Game game = new Game(() -> {});
        String word = entry(game.getHint())[2];
        assertFalse(game.tryLetter("zr")); // only the z counts: a miss
        assertEquals(masked(word, "_"), game.getGuess());
        assertFalse(game.tryLetter("R"));
        assertEquals(masked(word, "r"), game.getGuess());
        for (int i = 0; i < 7; i++)
            assertFalse(game.tryLetter("r")); // a repeated hit costs no miss
        assertFalse(game.tryLetter(""));
        assertEquals(masked(word, "r"), game.getGuess());
        // five more misses make six; the seventh ends the round
        for (char c : "bfgpq".toCharArray())
            assertFalse(game.tryLetter(String.valueOf(c)));
        assertEquals("", out.toString());
        // true marks the miss that ends the round.
        assertTrue(game.tryLetter("s"));
    }
}
