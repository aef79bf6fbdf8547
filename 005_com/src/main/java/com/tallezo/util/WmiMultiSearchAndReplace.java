package com.tallezo.util;

/**
 * <p>
 * This class implements a search and replace operation (with a match-longest
 * strategy) that can handle multiple search strings and their associated
 * replacements. For example, given the string "put ab the abcd in a abc." and
 * the list of target strings / replacement strings
 * <table border="1">
 * <tr>
 * <td>Target</td>
 * <td>Replacement</td>
 * </tr>
 * <tr>
 * <td>a</td>
 * <td>A</td>
 * </tr>
 * <tr>
 * <td>ab</td>
 * <td>B</td>
 * </tr>
 * <tr>
 * <td>abc</td>
 * <td>C</td>
 * </tr>
 * </table>
 * the result would be "put B the Cd in A C."
 * </p>
 * 
 * <p>
 * The algorithm uses a prefix tree to avoid any string-comparison. The time
 * complexity is really that of the length of the input string and it should
 * scale well even with thousands of possible search strings.
 * </p>
 */
public class WmiMultiSearchAndReplace {
    /**
     * Searches the specified string for the target string keys and replaces
     * them with their associated replacement strings. The map of target string
     * keys to their replacement strings is passed as two arrays: one array of
     * keys, and another of values, such that key[index] corresponds with
     * value[index]. The length of the two arrays <b>must</b> be the same, or
     * else this operation will be undefined.
     * 
     * If two or more targets are possible candidates for a replacement (i.e.,
     * one is a prefix of the other), the longest one will get matched.
     * 
     * @param input
     *            The String that is to be matched for its targets. It must be a
     *            non-null String.
     * @param keys
     *            The array of Strings, each of which should be a target in the
     *            input String. This must have the same length as the values
     *            array, and for each value in values, a column position in this
     *            array must exist.
     * @param values
     *            The array of replacement strings, each of which corresponds to
     *            exactly one value in the keys array. This must have the same
     *            length as the keys array, and for each key, a column position
     *            in this array must exist.
     * @return A new String, with any matches found replaced with the replacing
     *         String. This will never be null; it will return an unaltered
     *         copy of the input string, if no matches are possible.
     */
    public static String searchAndReplace(String input, String[] keys, String[] values) {
        // startMatch is the first input character not yet written out. currentIndex scans ahead of
        // it through the trie, and matchIndex is the last character of the longest key found so
        // far.
        StringBuffer output = new StringBuffer();
        int startMatch = 0;
        String possibleMatch = null;
        int matchIndex = -1;
        int currentIndex = 0;

        WmiStringTrie searchStrings = buildTrie(keys, values);
        // we create a new WmiStringTrieSearcher to fetch all of the possible matches.
        // If two or more matches are possible, it chooses the longest one: we keep
        // a hold of the deepest visited match node.
        WmiStringTrie.WmiStringTrieSearcher searcher = searchStrings.getSearcher();

        // An empty input skips the loop and returns an empty string. A trie with no keys reports
        // no possible match, so every character is copied unchanged.
        while (startMatch < input.length()) {
            searcher.nextCharacter(new Character(input.charAt(currentIndex)));
            if (searcher.isPossibleMatch()) {
                // There is at least one possible match for the input so far
                String keyMatch = searcher.getCurrentResult();
                // A null value means the text so far is only a prefix of some key, not a key
                // itself.
                if (keyMatch != null) {
                    // we have found a match! record it, and check whether anything
                    // is possible with what's left (if anything is left, that is).
                    possibleMatch = keyMatch;
                    matchIndex = currentIndex;
                }
                currentIndex++;
                // Running off the end of the input is handled like a mismatch: emit the longest
                // match found, or else one character, then rescan.
                if (currentIndex == input.length()) {
                    // specialized case for the matched word at the end of the line
                    if (possibleMatch == null) {
                        // if no matches possible, dump one char
                        output.append(input.charAt(startMatch));
                        startMatch++;
                    } else {
                        // found a match, dump it, then check whether anything can
                        // be matched off the unchecked remaining characters.
                        output.append(possibleMatch);
                        // Scanning resumes right after the match, so characters read past it are
                        // scanned again. Example with keys a, ab and abc on "abd": "ab" is the
                        // longest match, "d" is rescanned, and the result is "Bd".
                        startMatch = matchIndex + 1;
                        possibleMatch = null;
                    }
                    // now, we have what's left to check; reset the searcher
                    // before doing the next pass.
                    currentIndex = startMatch;
                    searcher.reset();
                }
            } else {
                // there is no possible match, so chances are we just need to dump
                // a character
                if (possibleMatch == null) {
                    // no match found from the passed result. Dump a single character,
                    // move to the next one, and attempt a new search at that offset.
                    output.append(input.charAt(startMatch));
                    startMatch++;
                } else {
                    // we have a match. Dump it, and check everything from
                    // the next point onward.
                    output.append(possibleMatch);
                    startMatch = matchIndex + 1;
                    possibleMatch = null;
                }
                // now, we have what's left to check; reset the searcher
                // before doing the next pass.
                currentIndex = startMatch;
                searcher.reset();
            }
        }

        return output.toString();
    }

    /**
     * Builds a prefix tree given the string keys and values specified. Keys that
     * share a prefix share the nodes for that prefix in the tree.
     */
    private static WmiStringTrie buildTrie(String[] stringKeys, String[] stringValues) {
        // A key that appears twice keeps its last value. A null key or value throws from add. If
        // values is shorter than keys, indexing fails; extra values are ignored.
        WmiStringTrie searchStrings = new WmiStringTrie();
        for (int i = 0; i < stringKeys.length; i++) {
            searchStrings.add(stringKeys[i], stringValues[i]);
        }
        return searchStrings;
    }
}
