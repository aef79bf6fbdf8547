package com.tallezo.client.preprocessor;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * Inserts * where a number is directly followed by a name, or where two names or numbers are
 * separated by whitespace. So 2x becomes 2*x and x y becomes x* y, and every other character,
 * whitespace included, is copied through unchanged.
 */
public class ImplicitMultiplierTool {

    private static String[] keywords = new String[]{
            "and",
            "intersect",
            "implies",
            "minus",
            "mod",
            "not",
            "or",
            "union",
            "if",
            "then",
            "elif",
            "else",
            "fi",
            "for",
            "from",
            "to",
            "by",
            "in",
            "while",
            "do",
            "od",
            "proc",
            "module",
            "end",
            "local",
            "global",
            "export",
            "option",
            "options",
            "description",
            "done",
            "quit",
            "stop",
            "read",
            "save",
            "use",
            "uses",
            "try",
            "catch",
            "finally",
            "return",
            "subset",
            "."
    };

    /**
     * A keyword on either side of whitespace blocks the inserted *, so x and y stays as is.
     */
    private static HashSet keywordSet = new HashSet();

    static {
        for (int i = 0; i < keywords.length; i++) {
            keywordSet.add(keywords[i]);
        }
    }

    public static String modifyForImplicitMultiplication(String expression) {
        StringBuffer buffer = new StringBuffer();

        String[] tokenizedString = tokenize(expression);

        String lastToken = null;
        for (int i = 0; i < tokenizedString.length; i++) {
            String currentToken = tokenizedString[i];

            // A lone e or E after a number gets no *, so 2e+3, which tokenizes as 2, e, +, 3, is
            // copied unchanged.
            if (lastToken != null && isNumber(lastToken) && isName(currentToken) && !isScientificNotation(currentToken)) {
                // handled : 2x
                buffer.append("*");
            }

            // Needs a following token, so whitespace at the end never gets a *. Listing "." as a
            // keyword stops a lone ".", which isNumber accepts, from getting a * across
            // whitespace.
            if (lastToken != null && (isName(lastToken) || isNumber(lastToken)) && !keywordSet
                    .contains(lastToken) && isWhitespace(currentToken) && i + 1 < tokenizedString.length && !keywordSet
                    .contains(tokenizedString[i + 1]) && (isName(tokenizedString[i + 1]) || isNumber(
                    tokenizedString[i + 1]))) {
                // handled : x y, x 2
                buffer.append("*");
            }

            buffer.append(currentToken);
            lastToken = currentToken;
        }

        return buffer.toString();
    }

    private static boolean isWhitespace(String testString) {
        return testString.trim().equals("");
    }

    /**
     * True for digits with at most one period, including a lone ".". Exponents such as 1e5, signs
     * and the empty string give false.
     */
    private static boolean isNumber(String testString) {
        char[] cArray = testString.toCharArray();
        boolean result = true;

        if (cArray.length < 1) {
            return false;
        }

        boolean hasPeriod = false;
        for (int i = 0; i < cArray.length; i++) {
            char testChar = cArray[i];
            if (testChar == '.') {
                if (hasPeriod) {
                    return false;
                } else {
                    hasPeriod = true;
                }
            } else if (!Character.isDigit(testChar)) {
                return false;
            }
        }

        return result;
    }

    private static boolean isName(String testString) {
        if (testString.length() < 1) {
            return false;
        }

        if (Character.isDigit(testString.charAt(0))) {
            return false;
        }

        /* make sure the first and the last elements in the string (either or both of which may be
         * the first character and/or the last character) aren't digits as maple names begin and
         * end with non-digits
         */
        char first = testString.charAt(0);
        char last = testString.charAt(testString.length() - 1);

        // The first character must be a letter, `, % or ?, and the last a letter, digit or `. So
        // x2 qualifies but x_ does not.
        return (Character.isLetter(first) || first == '`' || first == '%' || first == '?')
                && (last == '`' || Character.isLetter(last) || Character.isDigit(last));
    }

    private static boolean isScientificNotation(String testString) {
        return testString.equalsIgnoreCase("e");
    }

    /**
     * Only these four end a token. They set whitespaceEncountered, so the next token starts as if
     * after a space.
     */
    protected static boolean isOperator(char c) {
        return (c == '*' || c == '-' || c == '+' || c == '/');
    }

    protected static boolean isCommentStart(char c) {
        return c == '#';
    }

    protected static boolean isCommentEnd(char c) {
        return c == '\n';
    }

    /**
     * Quotes of all three kinds and # comments become single tokens, so no * is ever inserted
     * inside them.
     */
    protected static boolean isStartOfIMDisable(char c) {
        return c == '\"' || c == '\'' || c == '`' || isCommentStart(c);
    }

    /**
     * Splits at the boundaries where a * might go. Joining the result gives back the input
     * exactly, and empty input yields one empty string.
     */
    private static String[] tokenize(String testString) {
        /* This algorithm only decides about the spaces around each token:
         * i.e. whether they should be removed, retained or replaced by a '*'
         * Hence, the strings in the array are not the real tokens.
         */

        LinkedList tokenList = new LinkedList();

        char[] testChars = testString.toCharArray();

        StringBuffer tempString = new StringBuffer();

        boolean whitespaceEncountered = false;
        boolean numberEncountered = false;
        boolean nameEncountered = false;

        boolean insertCurrentToken = false;

        for (int i = 0; i < testChars.length + 1; i++) {
            if (i < testChars.length) {
                char currentChar = testChars[i];

                if (Character.isWhitespace(currentChar)) {
                    insertCurrentToken = nameEncountered || numberEncountered;
                    numberEncountered = false;
                    nameEncountered = false;
                    whitespaceEncountered = true;

                } else if (isOperator(currentChar)) {
                    insertCurrentToken = true;
                    numberEncountered = false;
                    nameEncountered = false;
                    whitespaceEncountered = true;

                } else if (isStartOfIMDisable(currentChar)) {
                    // we have a quote, we should search forward until we find a closing quote, inserting all the characters in
                    // between.

                    // save what we have so far
                    tokenList.add(tempString.toString());

                    // a comment runs to the end of the line, a quote to its matching quote
                    char closeChar = isCommentStart(currentChar) ? '\n' : currentChar;

                    tempString.setLength(0);
                    boolean encounteredEnd = false;
                    StringBuffer nextTokens = new StringBuffer();
                    int j;
                    for (j = i; j < testChars.length; j++) {
                        currentChar = testChars[j];
                        // stop at the first instance of the currentChar
                        nextTokens.append(currentChar);

                        // j > i keeps the opening character from closing itself. A comment ends at
                        // the next newline, which is included in the token.
                        if ((j > i) && (currentChar == closeChar)) {
                            // i stays on the closing quote; the loop's i++ examines the next character
                            i = j;
                            encounteredEnd = true;

                            tokenList.add(nextTokens.toString());
                            tempString.setLength(0);
                            break;
                        }
                    }
                    // if we didn't find a closing quote, consume until the end of the string
                    if (!encounteredEnd) {
                        // For an unterminated quote or comment, the rest of the input becomes one
                        // token and scanning stops.
                        i = j + 1;
                        tokenList.add(nextTokens.toString());
                        tempString.setLength(0);
                        numberEncountered = false;
                        nameEncountered = false;
                        whitespaceEncountered = false;
                        insertCurrentToken = false;
                        break;
                    }
                    numberEncountered = false;
                    nameEncountered = false;
                    whitespaceEncountered = false;
                    continue;
                } else if (Character.isDigit(currentChar) || currentChar == '.') {
                    // if the previous token is a name, snarf up the rest of the string
                    if (nameEncountered) {
                        // After a name, digits, letters and periods are all joined to it, so x2y
                        // and x1.5 stay single tokens with no * inside.
                        boolean foundNumber = false;
                        int lastPos = i;
                        boolean found = false;
                        StringBuffer nameAndNumber = new StringBuffer(tempString.toString());
                        for (int j = i; j < testChars.length; j++) {
                            lastPos = j;
                            char c = testChars[j];
                            if (Character.isDigit(c) || Character
                                    .isLetter(c) || c == '.') // add digit of 'i' to the name instead of to the number
                            {
                                foundNumber = true;
                                nameAndNumber.append(c);
                            } else {
                                found = true;
                                break;
                            }
                        }

                        // we had some characters that we added
                        if (foundNumber) {
                            if (found) {
                                // step back so the terminating character is processed next
                                i = lastPos - 1;
                            } else {
                                // No terminator was found, so i stays on the last character and
                                // the continue ends the loop.
                                i = lastPos;
                            }
                            // emit the name together with its trailing characters as one token
                            tokenList.add(nameAndNumber.toString());

                            tempString.setLength(0);
                            numberEncountered = false;
                            nameEncountered = false;
                            whitespaceEncountered = false;
                            insertCurrentToken = false;
                            if (i < testChars.length) // we didn't run to the end of the string
                            {
                                continue;
                            }
                        }
                    }

                    insertCurrentToken = !numberEncountered && tempString.length() > 0;
                    nameEncountered = false;
                    whitespaceEncountered = false;
                    numberEncountered = true;
                } else if (Character.isLetter(currentChar) || currentChar == '`') {
                    // Starts a name unless a number is followed by e or E and then a digit or the
                    // end of input. In those cases 1e5 and 2e stay one number token.
                    if (!numberEncountered || !(currentChar == 'e' || currentChar == 'E') || ((i + 1 < testChars.length) && (
                            (i + 1 >= testChars.length) || !Character.isDigit(testChars[i + 1])))) {
                        insertCurrentToken = numberEncountered || whitespaceEncountered;
                        numberEncountered = false;
                        whitespaceEncountered = false;
                        nameEncountered = true;
                    }
                    // else we are in 1...e/E...# which we should leave as is
                } else {
                    // Any other character, such as a bracket, ^ or =, closes the current token and
                    // is itself a boundary.
                    nameEncountered = false;
                    numberEncountered = false;
                    whitespaceEncountered = false;
                    insertCurrentToken = true;
                }
            }

            if (insertCurrentToken) {
                tokenList.add(tempString.toString());
                tempString.setLength(0);
                insertCurrentToken = false;
            }

            if (i < testChars.length) {
                tempString.append(testChars[i]);
            }
        }

        tokenList.add(tempString.toString());

        String[] result = (String[]) tokenList.toArray(new String[0]);

        return result;
    }
}
