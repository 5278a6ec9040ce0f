/*
 * Shows the game in a Swing applet as three rows: read-only category and hint fields, the masked
 * word, and a one-column letter field. Pressing Enter in that field sends the event to the game,
 * and the game then calls updateTexts on this applet through the UI interface. updateTexts copies
 * category, hint and masked word from the game into the components and clears the input.
 */
import javax.swing.JApplet;

public class HangmanApplet extends JApplet implements UI{
    private Game             game;
    private javax.swing.JPanel   inputPanel;
    private javax.swing.JTextField   category;
    private javax.swing.JTextField   hint;
    private javax.swing.JPanel       hintPanel;
    private javax.swing.JLabel       infoCategory;
    private javax.swing.JLabel       infoHint;
    private javax.swing.JLabel       infoText;
    private javax.swing.JTextField   letterInput;
    private javax.swing.JLabel       showGuess;
    
    /**
     * The game must exist and the components must be built before updateTexts reads from one and
     * writes to the other.
     */
    public void init() {
        game = new Game(this);
        initComponents();
        updateTexts();
    }

    private void initComponents() {
        hintPanel = new javax.swing.JPanel();
        infoCategory = new javax.swing.JLabel();
        category = new javax.swing.JTextField();
        infoHint = new javax.swing.JLabel();
        hint = new javax.swing.JTextField();
        showGuess = new javax.swing.JLabel();
        inputPanel = new javax.swing.JPanel();
        infoText = new javax.swing.JLabel();
        letterInput = new javax.swing.JTextField();

        // Rows in order: hint panel, masked word, letter input panel.
        getContentPane().setLayout(new java.awt.GridLayout(3, 1));

        hintPanel.setLayout(new java.awt.GridLayout(2, 2));

        infoCategory.setText("Category:");
        hintPanel.add(infoCategory);

        // Filled only by updateTexts, so the player cannot edit it.
        category.setEditable(false);
        hintPanel.add(category);

        infoHint.setText("Hint:");
        hintPanel.add(infoHint);

        hint.setEditable(false);
        hintPanel.add(hint);

        getContentPane().add(hintPanel);

        showGuess.setFont(new java.awt.Font("Lucida Console", java.awt.Font.PLAIN, 11));
        showGuess.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(showGuess);

        infoText.setText("Enter guess");
        inputPanel.add(infoText);

        letterInput.setColumns(1);
        // A text field fires this action when Enter is pressed.
        letterInput.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                letterInputActionPerformed(evt);
            }
        });

        inputPanel.add(letterInput);

        getContentPane().add(inputPanel);

    }

    private void letterInputActionPerformed(java.awt.event.ActionEvent evt) {
        game.interaction(evt);
    }

    public void updateTexts() {
        category.setText(game.getCategory());
        hint.setText(game.getHint());
        showGuess.setText(game.getGuess());
        // Cleared after every attempt so the next letter starts from an empty field.
        letterInput.setText("");
    }
}
