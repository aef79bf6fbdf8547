package com.tallezo.spellchecker;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The WordDictionary class is a dictionary of words stored as a trie of
 * DictionaryNode objects, one level per letter, together with a secondary
 * list of entries that are not made of letters only (such as hyphenated
 * words).  It is written by DictionaryBuilder and read back from a
 * dictionary file with getDictionary.
 * <p>
 * Each node holds one bit per letter that continues a word below it; the
 * children of a node are stored one after another on the next level.  A leaf
 * node holds the remaining letters of the single word below it instead.  The
 * case table gives, for a word that contains capitals, the positions that are
 * upper case.
 */
public class WordDictionary implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Case IDs are kept for the first CASE_LENGTH levels only.
     */
    private static final int CASE_LENGTH = 32;

    /**
     * The contents instance variable holds the nodes, leaves and case IDs.
     */
    private transient DictionaryIterator contents;

    /**
     * The secondary instance variable holds the entries that are not
     * alphabetic, in their original case.
     */
    private transient TreeSet<String> secondary = new TreeSet<String>();

    /**
     * Creates a dictionary on the given contents.
     *
     * @param contents The nodes of the dictionary.
     */
    WordDictionary(DictionaryIterator contents) {
        this.contents = contents;
    }

    /**
     * The getDictionary method loads a dictionary file that lies beside
     * this class.
     *
     * @param name The name of the dictionary file.
     * @return The dictionary, or null if the file is missing or unreadable.
     */
    public static WordDictionary getDictionary(String name) {
        WordDictionary result = null;
        InputStream stream = WordDictionary.class.getResourceAsStream(name);
        if (stream != null) {
            try {
                ObjectInputStream in = new ObjectInputStream(stream);
                try {
                    result = (WordDictionary) in.readObject();
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                result = null;
            } catch (ClassNotFoundException e) {
                result = null;
            } catch (ClassCastException e) {
                result = null;
            }
        }
        return result;
    }

    /**
     * The isAlpha method tells if a string is made of the letters a to z,
     * in either case, only.
     *
     * @param str The string to test.
     * @return True if the string is non-empty and all letters.
     */
    public static boolean isAlpha(String str) {
        boolean result = str != null && str.length() > 0;
        for (int i = 0; result && i < str.length(); i++) {
            char ch = str.charAt(i);
            result = (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z');
        }
        return result;
    }

    /**
     * The addSecondary method adds an entry that is not alphabetic.
     *
     * @param str The entry to add.
     */
    void addSecondary(String str) {
        secondary.add(str);
    }

    /**
     * Size returns the number of nodes on a level.
     *
     * @param level The level to query.
     * @return The size of the level, or -1 if there is no such level.
     */
    int size(int level) {
        return contents.size(level);
    }

    /**
     * The getNode method returns the node at the (level, index) coordinate.
     *
     * @param level The level of the node.
     * @param index The index of the node within the level.
     * @return The node.
     */
    DictionaryNode getNode(int level, int index) {
        return contents.getNode(level, index);
    }

    /**
     * The find method tells if a word is in the dictionary.  The letters are
     * matched regardless of case, but a dictionary word that holds capitals
     * needs the same letters in upper case in the word.
     *
     * @param word The word to look up.
     * @param start The index of the first character of the word to use.
     * @return True if the word is in the dictionary.
     */
    public boolean find(String word, int start) {
        String str = word.substring(start);
        if (!isAlpha(str)) {
            return secondary.contains(str) || secondary.contains(str.toLowerCase());
        }

        int level = 0;
        int index = 0;
        int pos = 0;
        while (true) {
            DictionaryNode node = contents.getNode(level, index);
            if (node == null) {
                return false;
            }
            if (node.isLeaf()) {
                // The path itself is a word, or the rest of the word is the leaf's letters.
                if (pos == str.length()) {
                    return node.isEndOfWord() && matchesCase(str, caseID(level, index, false));
                }
                String leaf = node.getLeaf(contents);
                return leaf.equalsIgnoreCase(str.substring(pos))
                        && matchesCase(str, caseID(level, index, true));
            }
            if (pos == str.length()) {
                return node.isEndOfWord() && matchesCase(str, caseID(level, index, false));
            }
            long next = node.nextOffset(str.charAt(pos));
            if (next < 0 || !node.isSet(str.charAt(pos))) {
                return false;
            }
            level++;
            index = (int) next;
            pos++;
        }
    }

    /**
     * The findNearest method returns the dictionary words closest to the
     * given one.  A word's score is two points for each single-letter edit
     * (insertion, deletion, substitution, or swapping two neighbouring
     * letters) that turns the given word into it, and one point more when it
     * does not start with the same letter.
     *
     * @param word The word to match.
     * @param max The largest number of words to return.
     * @param threshold Only words scoring below it are returned.
     * @return The words, best first, with the capitals the dictionary gives them.
     */
    public Vector findNearest(String word, int max, int threshold) {
        Vector<String> result = new Vector<String>();
        if (max <= 0 || word == null || word.length() == 0) {
            return result;
        }
        String target = word.toLowerCase();
        MaxHeap heap = new MaxHeap(max);
        int[] firstRow = new int[target.length() + 1];
        for (int i = 0; i < firstRow.length; i++) {
            firstRow[i] = i;
        }
        search(0, 0, new StringBuffer(), target, null, firstRow, threshold, heap);

        // The heap keeps the best words with the worst on top; take them out worst first.
        String[] words = new String[heap.size()];
        for (int i = words.length - 1; i >= 0; i--) {
            words[i] = (String) heap.getItem(0);
            heap.removeTop();
        }
        for (int i = 0; i < words.length; i++) {
            result.addElement(words[i]);
        }
        return result;
    }

    /**
     * Walks the trie below the node at (level, index), whose path spells
     * prefix.  row holds the edit distances between prefix and each prefix of
     * target, and before the row for prefix less its last letter.
     */
    private void search(int level, int index, StringBuffer prefix, String target,
            int[] before, int[] row, int threshold, MaxHeap heap) {
        DictionaryNode node = contents.getNode(level, index);
        if (node == null) {
            return;
        }
        // The node object may be shared with later lookups, so everything needed is read now.
        boolean leaf = node.isLeaf();
        boolean endOfWord = node.isEndOfWord();
        String leafLetters = leaf ? node.getLeaf(contents) : null;
        long[] children = new long[26];
        for (char ch = 'a'; ch <= 'z'; ch++) {
            children[ch - 'a'] = (!leaf && node.isSet(ch)) ? node.nextOffset(ch) : -1;
        }

        if (endOfWord) {
            offer(prefix.toString(), caseID(level, index, false), target, row, threshold, heap);
        }
        if (leaf) {
            int[] prev = before;
            int[] cur = row;
            int length = prefix.length();
            for (int i = 0; i < leafLetters.length() && 2 * min(cur) < threshold; i++) {
                char ch = Character.toLowerCase(leafLetters.charAt(i));
                int[] next = nextRow(prefix, ch, target, prev, cur);
                prefix.append(ch);
                prev = cur;
                cur = next;
            }
            if (prefix.length() == length + leafLetters.length()) {
                offer(prefix.toString(), caseID(level, index, true), target, cur, threshold, heap);
            }
            prefix.setLength(length);
            return;
        }
        for (int i = 0; i < 26; i++) {
            if (children[i] >= 0) {
                char ch = (char) ('a' + i);
                int[] next = nextRow(prefix, ch, target, before, row);
                if (2 * min(next) < threshold) {
                    prefix.append(ch);
                    search(level + 1, (int) children[i], prefix, target, row, next, threshold, heap);
                    prefix.setLength(prefix.length() - 1);
                }
            }
        }
    }

    /**
     * Computes the row of edit distances for prefix followed by ch.
     */
    private static int[] nextRow(StringBuffer prefix, char ch, String target, int[] before, int[] row) {
        int[] next = new int[row.length];
        next[0] = row[0] + 1;
        for (int j = 1; j < next.length; j++) {
            char tj = target.charAt(j - 1);
            int cost = (tj == ch) ? 0 : 1;
            int best = Math.min(Math.min(next[j - 1] + 1, row[j] + 1), row[j - 1] + cost);
            // Two neighbouring letters swapped count as one edit.
            if (before != null && j > 1 && prefix.length() > 0
                    && tj == prefix.charAt(prefix.length() - 1) && target.charAt(j - 2) == ch) {
                best = Math.min(best, before[j - 2] + 1);
            }
            next[j] = best;
        }
        return next;
    }

    private static int min(int[] row) {
        int result = Integer.MAX_VALUE;
        for (int i = 0; i < row.length; i++) {
            result = Math.min(result, row[i]);
        }
        return result;
    }

    /**
     * Puts a dictionary word into the heap when it scores below the threshold.
     */
    private static void offer(String word, int caseID, String target, int[] row, int threshold, MaxHeap heap) {
        int score = 2 * row[row.length - 1];
        if (word.length() > 0 && word.charAt(0) != target.charAt(0)) {
            score++;
        }
        if (word.length() > 0 && score < threshold) {
            heap.insert(score, applyCase(word, caseID));
        }
    }

    /**
     * Returns the case ID of the word ending at a node, 0 if it has no capitals.
     */
    private int caseID(int level, int index, boolean isLeaf) {
        return level < CASE_LENGTH ? contents.getCaseID(level, index, isLeaf) : 0;
    }

    /**
     * Tells if the word has a capital at each position the case ID marks.
     */
    private static boolean matchesCase(String word, int caseID) {
        for (int i = 0; i < word.length() && i < 32; i++) {
            if ((caseID & (1 << i)) != 0 && !Character.isUpperCase(word.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the word the capitals its case ID marks.
     */
    private static String applyCase(String word, int caseID) {
        if (caseID == 0) {
            return word;
        }
        char[] chars = word.toCharArray();
        for (int i = 0; i < chars.length && i < 32; i++) {
            if ((caseID & (1 << i)) != 0) {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }
        return new String(chars);
    }

    /**
     * Writes the levels, then each level's node count and nodes, the leaf
     * table, the case table and the secondary entries.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        int levels = contents.size();
        out.writeInt(levels);
        for (int level = 0; level < levels; level++) {
            int count = contents.size(level);
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                contents.getNode(level, i).Save(out);
            }
        }
        contents.saveLeafTable(out);
        contents.saveCaseTable(out);
        out.writeInt(secondary.size());
        for (Iterator<String> it = secondary.iterator(); it.hasNext();) {
            out.writeUTF(it.next());
        }
    }

    /**
     * Reads what writeObject wrote into compact arrays.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        contents = new DictionaryArrayIterator();
        int levels = in.readInt();
        contents.reserve(levels);
        for (int level = 0; level < levels; level++) {
            int count = in.readInt();
            contents.reserve(level, count);
            for (int i = 0; i < count; i++) {
                DictionaryNode.Load(this, level, i, in);
            }
        }
        contents.loadLeafTable(in);
        contents.loadCaseTable(in);
        secondary = new TreeSet<String>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            secondary.add(in.readUTF());
        }
    }
}
