/*
 * Plays rounds of hangman: it picks a random entry, keeps a masked copy of its word and counts
 * misses. The UI passes text-field events to interaction, which applies the letter, starts a new
 * round once the current one ends, and then asks the UI to redraw from getGuess, getHint and
 * getCategory. Entries must be filled before restart runs, which is why the constructor calls them
 * in that order.
 */
import java.awt.event.ActionEvent;
import java.util.Vector;

class Game {
    static class Entry {
        public String category;
        public String hint;
        public String word; 
        Entry (String c,String h,String w)     { category=c; hint=h; word=w;}
    }
    
    private Entry current;
    /**
     * Same length as the word, with a space at each position not yet revealed and the lowercase
     * letter at each revealed one.
     */
    private String guess;
    private int errors;
    private final int MAXERRORS=7;
    private Vector entries;
    private UI ui;
    
    Game(UI userInterface) {
        ui = userInterface;
        setUpEntries();
        restart();
    }
    
    private void setUpEntries() {
        entries = new Vector();
        entries.add(new Entry("id software", "Computer genius", "johncarmack"));
        entries.add(new Entry("Chemistry", "Something toxic", "hydrochloric"));
        entries.add(new Entry("id software","Elder artist","adriancarmack"));
        entries.add(new Entry("Quake 3","Best bot","xaero"));
    }

    public void restart() {
        // Math.random is below 1, so the index falls in 0 to size minus 1; the vector must not be
        // empty.
        current = (Entry) entries.get((int)(Math.random()*entries.size()));
        // Every character becomes a space, so "xaero" starts as five spaces.
        guess = current.word.replaceAll(".", " ");
        errors = 0;
    }

    public String getGuess() {
        // For "xaero" after 'a' is found, the stored " a   " is shown as "-a---".
        return guess.replace(' ','-');
    }

    public String getHint() {
        return current.hint;
    }

    public String getCategory() {
        return current.category;
    }

    public void interaction(ActionEvent evt) {
        // Only the first character of the field text counts; true means the round ended, either
        // won or lost.
        if(tryLetter(((javax.swing.JTextField)evt.getSource()).getText())) {
            restart();
        }
        ui.updateTexts();
    }

    public boolean tryLetter(String letter) {
        // an empty input carries no letter to try
        if(letter.length() == 0) {
            return false;
        }
        String newguess = "";
        boolean found = false;
        
        // Rebuilds the guess position by position, so a letter already revealed matches again and
        // costs no miss.
        for(int counter = 0 ; counter < current.word.length(); counter++) {
            if(current.word.charAt(counter) == letter.toLowerCase().charAt(0)) {
                newguess = newguess + letter.toLowerCase().charAt(0);
                found = true;
            } else {
                newguess = newguess + guess.charAt(counter);
            }
        }
        
        guess = newguess;
        // The win check comes before the miss count, so a completing letter always wins.
        if(guess.compareTo(current.word) == 0) {
            System.out.println("You have won!");
            return true;
        }
        if(!found)
            if (++errors == MAXERRORS){
                System.out.println("You have lost, the right word would have been: "+current.word+" !");
                return true;
            }
        return false;
    }
}
