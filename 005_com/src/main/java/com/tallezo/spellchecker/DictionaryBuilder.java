package com.tallezo.spellchecker;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * The DictionaryBuilder class is responsible for building up a
 * compressed list of dictionary entries and writing it to a binary
 * file.  This can be used to generate the files used to initialize
 * a WordDictionary.
 * <p>
 *
 */
public class DictionaryBuilder extends FileConverter {

    /**
     * The MAX_STRING_LENGTH instance variable stores the maximum string
     * length that can be supported by the WordDictionary.
     */
    static final int MAX_STRING_LENGTH = 80;

    /**
     * The dictionary instance variable is the dictionary that
     * we are currently working on, and is written out to a 
     * binary file when <code>writeFinal</code> is called.
     */
    private WordDictionary dictionary;

    /**
     * The contents instance variable contains the vector that we are
     * inserting the dictionary information into.
     */
    private DictionaryVectorIterator contents;

    /**
     * The word instance variable is a character buffer that is used to 
     * retain the last word read in from the flat text file.
     */
    private byte[] word;

    /**
     * The lastCaseID instance variable acts as a case ID holder
     * so that we can temporarily store the case ID of the last
     * saved item.  This allows us to back up one character and
     * assign the case ID temporarily before a node is actually
     * instantiated.
     */
    private int lastCaseID;

    /**
     * The lastWord instance variable stores string repersentation of the
     * last word that was added.
     */
    private String lastWord = null;

    /**
     * Creates a new instance of DictionaryBuilder.
     */
    public DictionaryBuilder() {
        // Nodes and leaves are appended to a vector iterator while building; writeFinal serializes
        // the dictionary that wraps it.
        contents = new DictionaryVectorIterator();
        dictionary = new WordDictionary(contents);
        // Level 0 with one root node must exist before the first insert, which starts at node (0,
        // 0).
        contents.addLevel();
        contents.addNode(0,null);
        
        // The buffer holds at most 79 letters plus the zero terminator.
        word = new byte[MAX_STRING_LENGTH];
        // A leading zero means no word is pending, so the first word line inserts nothing.
        word[0] = 0;

        lastCaseID = 0;
    }

    /**
     * The main method is a program access point, allowing a client to
     * convert a text file into a binary file for subsequent use as a
     * dictionary.  The main method takes on two argumetns - the source file,
     * and the target binary file.
     *
     * @param args An array of String arguments.
     */
    static public void main(String[] args) {
        DictionaryBuilder builder = new DictionaryBuilder();
        // With fewer than two arguments nothing is converted.
        if (args.length>=2) {
            System.out.println("Source: " + args[0]);
            System.out.println("Target: " + args[1]);
            builder.processFile(args[0],args[1]);
        }
    }

    /**
     * The processLine function is used for each word retained within the
     * input file.  We use it to insert the data within the word into the
     * dictionary directly.
     *
     * @return The value of the operation.
     */
    @Override
    public boolean processLine() throws IllegalArgumentException {
        int pos = 0;
        int end = 0;
        byte ch = 0;
        int mask = 1;
        char element = 0;
        String str = null;

        // If we get to the end of the line, stop!
        if (getAt(0)==0) {
            // An empty line, such as the LF after a CR, is skipped. processFile still goes on to
            // the next line.
            return false;
        }

        for (pos=0;inputBuffer[pos]!=0;pos++);
        str = new String(inputBuffer,0,pos);
        // Only lines that start with a letter take part in the ordering check.
        element = Character.toLowerCase(str.charAt(0));
        if (element>='a' && element<='z') {
            // Order is compared ignoring case. A word out of order ends the build with
            // IllegalArgumentException, which processFile does not catch.
            if (lastWord!=null && str.compareToIgnoreCase(lastWord)<0) {

                // The dictionary needs to be stored in alphabetical
                // order...
                System.out.println("Dictionary words are not stored alphabetically");
                System.out.println("word = " + str);
                System.out.println("last word = " + lastWord);
                throw new IllegalArgumentException();
            }
            lastWord = str;
        }

        // If the string is not alphabetic, then we want to store it
        // as one large item inside a secondary dictionary.
        if (!WordDictionary.isAlpha(str)) {
            addSecondary(str);
            return true;
        }

        // Each word is inserted one line late, once the next word is known, so insert can be given
        // the length of the prefix they share.
        if (word[0]!=0) {

            // The word the was already stored within memory needs to be
            // resolved against the one currently being stored within the
            // file...
            for (pos=0;(ch=getAt(pos))!=0 && word[pos]!=0;pos++) {

                // Compare case-insensitively by converting all characters
                // to lowercase...
                if (ch>='A' && ch<='Z') {
                    ch = (byte)((ch-'A')+'a');
                }

                // If we have a mismatch in characters before the
                // end of one of the strings, then we want to
                // end the match loop directly...
                if (word[pos]!=ch) {
                    break;
                }
            }

            // Insert the stored word, passing the length of the prefix it
            // shares with the current one...
            for (end=pos;word[end]!=0;end++);
            // The pending word is inserted with the case ID recorded when it was read.
            insert(pos,end,lastCaseID);
        }

        // Bit n of the case ID marks an upper-case letter at position n, so "McDonald" gives bits
        // 0 and 2, value 5. After 32 shifts the mask is 0, so capitals past position 31 are not
        // recorded.
        mask = 1;
        lastCaseID = 0;
        for (pos=0;(ch=getAt(pos))!=0;pos++) {

            // Process words with mixed case by converting all characters
            // to lowercase, but keeping track of all case IDs that we
            // find...
            if (ch>='A' && ch<='Z') {
                ch = (byte)((ch-'A')+'a');
                lastCaseID |= mask;
            }
            mask <<= 1;

            // Store each of the characters...
            word[pos] = ch;
        }
        word[pos] = 0;
        return true;
    }

    /**
     * The writeLine function is a NOP for this class...
     *
     * @return The value of the operation, always true.
     */
    @Override
    public boolean writeLine() {
        return true;
    }

    /**
     * The writeFinal function is called to write the final data
     * out to the file...
     *
     * @return The value of the operation.
     */
    @Override
    public boolean writeFinal() {
        ObjectOutputStream out = null;
        int i = 0;

        // Insert the last word into the dictionary...
        for (i=0;word[i]!=0;i++);
        // The last pending word has no successor, so it shares a prefix of 0.
        insert(0,i,lastCaseID);

        // Write the dictionary out...
        try {
            // This wraps the file stream opened by processFile. A write failure is ignored and
            // true is still returned.
            out = new ObjectOutputStream(this.out);
            out.writeObject(dictionary);
            out.flush();
        } catch (IOException e) {}
        return true;
    }

    /**
     * The addSecondary method is called to add a nonalphabetic
     * entry to a secondary dictionary to aid in spell checking
     * hyphenated words, and other combinations of words...
     *
     * @param str The word to add...
     */
    protected void addSecondary(String str) {
        dictionary.addSecondary(str);
    }

    /**
     * The insert method allows us to take the word found within the
     * character array, word, and insert it into the dictionary...
     *
     * @param start The length of the prefix shared with the following word.
     * @param end   The length of the word.
     * @param caseID The case ID to use for the new word.
     */
    private void insert(int start, int end, int caseID) {
        int pos = 0;
        long newpos = 0;
        long oldpos = 0;
        int i = 0;

        // Any exception thrown while modifying the iterator is caught
        // and reported below...
        try {

            // Loop over till the end of the string,
            // checking to see where the list goes...
            newpos = 0;
            // There is one pass per letter, plus a final pass at end==0 that marks end-of-word on
            // the node reached.
            for (;end>=0;end--) {
                MutableDictionaryNode node = (MutableDictionaryNode)contents.getNode(pos,(int)newpos);

                if (end>0) {

                    // Move on to the node for the next character...
                    oldpos = newpos;
                    // -1 means this node has no child for the letter yet.
                    newpos = node.nextOffset((char)word[pos]);
                    if (newpos < 0) {

                        // If we are at a branch node, and need to chop it off, do so now...
                        // However, if we are going to hit the length of the word, do not
                        // branch off!
                        if (pos>start && node.isClear()) {
                            // An empty node past the prefix shared with the next word takes the
                            // rest of the word as a leaf, because the next word's path never comes
                            // through it.
                            node.setLeaf(contents,word,pos);
                            break;
                        }

                        // Set the correct bit...
                        node.set((char)word[pos]);
                        // The child offset is computed again now that the letter's bit is set.
                        newpos = node.nextOffset((char)word[pos]);

                        // Add a new level or node, if needed...
                        if (newpos==0) {
                            // A zero offset marks the first child at the next depth, so that level
                            // has to exist before a node is added to it.
                            contents.addLevel();
                        }
                        i = dictionary.size(pos+1);
                        // The new node's offset continues from the last node at that depth.
                        // Appending at the end lands it at newpos only because words arrive in
                        // sorted order.
                        DictionaryNode prev = i>0 ? (MutableDictionaryNode)contents.getNode(pos+1,i-1) : null;
                        contents.addNode(pos+1,prev);
                    }
                } else {

                    // This is the end of the word...
                    node.setEndOfWord();
                }
                pos++;
            }

            // At the end of the word, we need to add the case ID to the
            // case table...
            if (caseID!=0) {
                boolean isLeaf = false;
                // On a leaf exit newpos is -1, so the key is the leaf node's own index, oldpos, at
                // depth pos. Otherwise the loop went one step past the end node, so pos steps
                // back.
                if (newpos<0) {
                    newpos = oldpos;
                    isLeaf = true;
                } else {
                    pos--;
                }
                contents.addCase(pos,(int)newpos,caseID,isLeaf);
            }
        } catch (Throwable e) {
            // A failure is printed and only this word is lost; building continues.
            e.printStackTrace();
        }
    }
}
