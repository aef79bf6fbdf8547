package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.HashMap;

/**
 * Rewrites input that begins with ?, ?? or ??? into a call to help, usage or example with the
 * topic as a string, so ?int becomes help("int");.
 */
public class HelpTransformationRule implements PreprocessorRuleInterface {

    /**
     * These are the names written in place of the question marks: one ? gives help, two give
     * usage, three give example.
     */
    private String MODE_HELP = "help";
    private String MODE_USAGE = "usage";
    private String MODE_EXAMPLE = "example";

    /**
     * Looked up against the whole input before the general rewrite. Many of these topics are
     * characters that the rewrite treats as terminators or quotes, and it would drop them from the
     * topic. Keys must match the entire string exactly. The map is shared by all instances.
     */
    public static final HashMap<String, String> specialHelp = new HashMap<String, String>();

    static {
        // Runs once when the class loads, so the table is full before any instance calls
        // transformString.
        populateCharacterHelpTable();
    }

    @Override
    public String[] preprocess(String[] input, KernelConnection kc) {
        // Changes each element in place, so the caller's array is modified and returned.
        // Afterwards, an element starting with help gets a ; appended unless the next element is
        // exactly ; or :. Elements starting with usage or example are left as they are.
        for (int i = 0; i < input.length; i++) {
            // perform the transformation
            input[i] = transformString(input[i]);

            // if the result starts with help and the next string isn't ; or :, terminate it with ;
            if (input[i].startsWith("help") && ((input.length <= i + 1) || (input.length > i + 1 && !(input[i + 1]
                    .equals(";") || input[i + 1].equals(":"))))) {
                input[i] = input[i] + ";";
            }
        }
        return input;
    }

    @Override
    public String[] preprocess(String input, KernelConnection kc) {
        // Unlike the array form, this applies only transformString and never appends a terminator.
        String[] result = new String[1];
        result[0] = transformString(input);
        return result;
    }

    /**
     * Returns -1 when pos is not a double quote. Otherwise it returns the number of backslashes
     * directly before pos: for a\\" with the quote at 3, the result is 2. Callers treat only 0 as
     * an unescaped quote, so any count of backslashes marks the quote as escaped.
     */
    private int getQuoteDepth(String str, int pos) {
        if (str.charAt(pos) != '\"') {
            return -1;
        }

        int count = pos;
        while (count - 1 >= 0 && str.charAt(count - 1) == '\\') {
            count--;
        }

        return pos - count;
    }

    /**
     * Toggles at each unescaped double quote before pos, so an odd count means pos lies inside a
     * string. Backquotes and apostrophes are not considered.
     */
    private boolean isQuoted(String str, int pos) {
        boolean quoted = false;
        for (int i = 0; i < pos; i++) {
            if (str.charAt(i) == '\"' && getQuoteDepth(str, i) == 0) {
                quoted = !quoted;
            }
        }

        return quoted;
    }

    /**
     * Returns the string to be passed to the kernel, after all help input transformations are applied
     */
    protected String transformString(String s) {

        // if we already have an entry in the specialValues table, we are done
        if (specialHelp.containsKey(s)) {
            return specialHelp.get(s);
        }

        StringBuffer hybrid = new StringBuffer(s);
        // The first ? in the whole input decides whether any rewrite happens. The scan below may
        // still convert a later ? that starts a line.
        int moreQuestions = s.indexOf('?');

        // only convert when the first ? starts the input or follows a newline or semicolon
        if (moreQuestions == 0 || (moreQuestions > 0 && (s.charAt(moreQuestions - 1) == '\n' || s
                .charAt(moreQuestions - 1) == ';'))) {
            if (moreQuestions != -1) {
                // A ? inside a double-quoted string blocks the rewrite, so x := "a;?b" passes
                // through unchanged.
                if (!isQuoted(s, moreQuestions)) {
                    int sopStart = -1;
                    int sopEnd = -1;
                    // Works out for every character whether it starts a line, and converts the
                    // first ? that does.
                    for (int i = 0; i < hybrid.length(); i++) {
                        char c = hybrid.charAt(i);

                        boolean startOfLine = false;
                        if (i - 1 >= 0) {

                            // look backwards to see if we are the start of a line. some kind of newline followed by some
                            // combination of spaces and possibly a colon
                            int j;
                            // Spaces are skipped and index 0 is never examined. If only spaces lie
                            // between index 1 and i, startOfLine stays false.
                            for (j = i - 1; j > 0; j--) {

                                if (hybrid.charAt(j) != ' ') {

                                    // if we find a newline, we are the beginning of a line, done;
                                    if (hybrid.charAt(j) == '\n' || hybrid.charAt(j) == ';') {
                                        startOfLine = true;
                                        break;
                                    }

                                    // a colon that isn't the last character starts a line unless it is part of :-
                                    else if (hybrid.charAt(j) == ':') {
                                        if (j < hybrid.length() - 1) {
                                            // if we are a set precence operator, then we are not the start of the line.
                                            if (hybrid.charAt(j + 1) == '-') {
                                                startOfLine = false;
                                                break;
                                            }
                                            startOfLine = true;
                                            break;
                                        }
                                    } else {
                                        // we found a non-newline, in which case we are not at the start of the line and
                                        // escape the loop
                                        startOfLine = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // if we aren't greater than 0, we are the beginning of the line
                            startOfLine = true;
                        }

                        // The request runs from the ? to the first ;, newline, or : not followed
                        // by -, or else to the last character. sopEnd is the index of that
                        // terminator or last character, and a : in the final position ends the
                        // request through the last-character test.
                        if (c == '?' && startOfLine) {
                            sopStart = i;
                            int j = i;
                            for (j = i; j < hybrid.length(); j++) {
                                c = hybrid.charAt(j);
                                if (c == ':' && j < hybrid.length() - 1 && hybrid.charAt(j + 1) != '-') {
                                    sopEnd = j;
                                    break;
                                } else if ((c == ';' || c == '\n') || j == hybrid.length() - 1) {
                                    sopEnd = j;
                                    break;
                                }
                            }
                        }

                        // For ?int; replacing the ? with help and inserting ( and " shifts the
                        // text by sub.length()+1 = 5. The ; therefore moves from 4 to 9, which is
                        // pos-1 below (4+4+2-1).
                        if (sopStart > -1 && sopEnd > -1) {
                            // Found one, convert

                            String sub = MODE_HELP;
                            // End of the question marks to be replaced
                            int replaceEnd = sopStart + 1;
                            // If we have ??, use usage mode
                            if (sopStart + 1 < hybrid.length() && hybrid.charAt(sopStart + 1) == '?') {
                                sub = MODE_USAGE;
                                replaceEnd++;
                                sopEnd--;
                            }
                            // If we have ???, use example mode
                            if (sopStart + 1 < hybrid.length() && hybrid.charAt(sopStart + 1) == '?' && sopStart + 2 < hybrid
                                    .length() && hybrid.charAt(sopStart + 2) == '?') {
                                sub = MODE_EXAMPLE;
                                replaceEnd++;
                                sopEnd--;
                            }

                            // Replace the ? or ?? with the appropriate substitution
                            hybrid.replace(sopStart, replaceEnd, sub);

                            // For the opening end, put in the ( and remove any quote that may be there
                            int insertPos = sopStart + sub.length();
                            hybrid.insert(insertPos, "(");
                            insertPos++;
                            // An opening quote of any kind is dropped and a double quote is
                            // written instead. Deleting it shifts the tail left, hence sopEnd--.
                            char c2 = insertPos < hybrid.length() ? hybrid.charAt(insertPos) : ' ';
                            if (c2 == '"' || c2 == '`' || c2 == '\'') {
                                hybrid.deleteCharAt(insertPos);
                                sopEnd--;
                            }
                            hybrid.insert(insertPos, "\"");

                            // Now go back to the end and do the same
                            int terminator = ';';
                            int pos = sopEnd + sub.length() + 2;
                            c2 = hybrid.charAt(pos - 1);
                            // Are we terminated with ;, : or \n? If so remove that and track it
                            if (c2 == ';' || c2 == ':' || c2 == '\n') {
                                if (c2 == ':') {
                                    terminator = ':';
                                }
                                // The terminator is taken out here and put back after the closing
                                // ), so it ends up outside the string.
                                hybrid.deleteCharAt(pos - 1);
                                pos -= 1;
                            }

                            // Are we terminated with a quote
                            c2 = hybrid.charAt(pos - 1);
                            // A closing quote of any kind is likewise dropped, and a double quote
                            // is always written back.
                            if (pos - 1 > insertPos && (c2 == '"' || c2 == '`' || c2 == '\'')) {
                                // Remove it
                                hybrid.deleteCharAt(pos - 1);
                                pos -= 1;
                            }

                            // Add a trailing quote
                            hybrid.insert(pos, "\"");
                            pos += 1;
                            hybrid.insert(pos, ")");
                            // Text after the request follows the terminator, and a newline
                            // terminator is consumed: ?int\nx becomes help("int");x.
                            hybrid.insert(pos + 1, (char) terminator);

                            sopStart = -1;
                            sopEnd = -1;
                            // only the first help request is converted
                            break;
                        }
                    }

                    // Also reached when no ? qualified, in which case hybrid still equals s.
                    s = hybrid.toString();
                }
            }
        }

        return s;
    }

    /**
     * Initialize the table that stores all the help mappings for specific characters
     */
    protected static final void populateCharacterHelpTable() {

        // start with the semi-colon
        String helpText = "help(\";\");";
        // In this group ?;; means ? with the ; topic and a terminator. A bare ?; is mapped further
        // down to the ? topic.
        String usageText = "usage(\";\");";
        String exampleText = "example(\";\");";

        // single question mark
        specialHelp.put("?;;", helpText);
        specialHelp.put("?;:", helpText);
        // Quoted forms such as ?";" need their own keys, because the general rewrite would strip
        // the quotes along with the topic.
        specialHelp.put("?\";\"", helpText);
        specialHelp.put("?\";\";", helpText);
        specialHelp.put("?\";\":", helpText);

        // double question mark
        specialHelp.put("??;;", usageText);
        specialHelp.put("??;:", usageText);
        specialHelp.put("??\";\"", usageText);
        specialHelp.put("??\";\";", usageText);
        specialHelp.put("??\";\":", usageText);

        // triple question mark
        specialHelp.put("???;;", exampleText);
        specialHelp.put("???;:", exampleText);
        specialHelp.put("???\";\"", exampleText);
        specialHelp.put("???\";\";", exampleText);
        specialHelp.put("???\";\":", exampleText);

        // now the colon
        helpText = "help(\":\");";
        usageText = "usage(\":\");";
        exampleText = "example(\":\");";

        // single question mark
        specialHelp.put("?:", helpText);
        // A bare ?: asks about the colon itself, unlike ?; which asks about ?.
        specialHelp.put("?:;", helpText);
        specialHelp.put("?::", helpText);
        specialHelp.put("?\":\"", helpText);
        specialHelp.put("?\":\";", helpText);
        specialHelp.put("?\":\":", helpText);

        // double question mark
        specialHelp.put("??:", usageText);
        specialHelp.put("??:;", usageText);
        specialHelp.put("??::", usageText);
        specialHelp.put("??\":\"", usageText);
        specialHelp.put("??\":\";", usageText);
        specialHelp.put("??\":\":", usageText);

        // triple question mark
        specialHelp.put("???:", exampleText);
        specialHelp.put("???:;", exampleText);
        specialHelp.put("???::", exampleText);
        specialHelp.put("???\":\"", exampleText);
        specialHelp.put("???\":\";", exampleText);
        specialHelp.put("???\":\":", exampleText);

        // now the backquote
        helpText = "help(\"`\");";
        usageText = "usage(\"`\");";
        exampleText = "example(\"`\");";

        // single question mark
        specialHelp.put("?`", helpText);
        specialHelp.put("?``", helpText);
        specialHelp.put("?`;", helpText);
        specialHelp.put("?`:", helpText);
        specialHelp.put("?\"`\"", helpText);
        specialHelp.put("?\"`\";", helpText);
        specialHelp.put("?\"`\":", helpText);

        // double question mark
        specialHelp.put("??`", usageText);
        specialHelp.put("??``", usageText);
        specialHelp.put("??`;", usageText);
        specialHelp.put("??`:", usageText);
        specialHelp.put("??\"`\"", usageText);
        specialHelp.put("??\"`\";", usageText);
        specialHelp.put("??\"`\":", usageText);

        // triple question mark
        specialHelp.put("???`", exampleText);
        specialHelp.put("???``", exampleText);
        specialHelp.put("???`;", exampleText);
        specialHelp.put("???`:", exampleText);
        specialHelp.put("???\"`\"", exampleText);
        specialHelp.put("???\"`\";", exampleText);
        specialHelp.put("???\"`\":", exampleText);

        // now the apostrophe
        helpText = "help(\"'\");";
        usageText = "usage(\"'\");";
        exampleText = "example(\"'\");";

        // single question mark
        specialHelp.put("?'", helpText);
        specialHelp.put("?''", helpText);
        specialHelp.put("?';", helpText);
        specialHelp.put("?':", helpText);
        specialHelp.put("?\"'\"", helpText);
        specialHelp.put("?\"'\";", helpText);
        specialHelp.put("?\"'\":", helpText);

        // double question mark
        specialHelp.put("??'", usageText);
        specialHelp.put("??''", usageText);
        specialHelp.put("??';", usageText);
        specialHelp.put("??':", usageText);
        specialHelp.put("??\"'\"", usageText);
        specialHelp.put("??\"'\";", usageText);
        specialHelp.put("??\"'\":", usageText);

        //triple question mark
        specialHelp.put("???'", exampleText);
        specialHelp.put("???''", exampleText);
        specialHelp.put("???';", exampleText);
        specialHelp.put("???':", exampleText);
        specialHelp.put("???\"'\"", exampleText);
        specialHelp.put("???\"'\";", exampleText);
        specialHelp.put("???\"'\":", exampleText);

        // now the double quote
        helpText = "help(\"strings\");";
        // The double quote topic is requested under the name strings rather than as a quote
        // character.
        usageText = "usage(\"strings\");";
        exampleText = "example(\"strings\");";

        // single question mark
        specialHelp.put("?\"", helpText);
        specialHelp.put("?\"\"", helpText);
        specialHelp.put("?\";", helpText);
        specialHelp.put("?\":", helpText);
        specialHelp.put("?\"\"\"", helpText);
        specialHelp.put("?\"\"\";", helpText);
        specialHelp.put("?\"\"\":", helpText);

        // double question mark
        specialHelp.put("??\"", usageText);
        specialHelp.put("??\"\"", usageText);
        specialHelp.put("??\";", usageText);
        specialHelp.put("??\":", usageText);
        specialHelp.put("??\"\"\"", usageText);
        specialHelp.put("??\"\"\";", usageText);
        specialHelp.put("??\"\"\":", usageText);

        // triple question mark
        specialHelp.put("???\"", exampleText);
        specialHelp.put("???\"\"", exampleText);
        specialHelp.put("???\";", exampleText);
        specialHelp.put("???\":", exampleText);
        specialHelp.put("???\"\"\"", exampleText);
        specialHelp.put("???\"\"\";", exampleText);
        specialHelp.put("???\"\"\":", exampleText);

        // now the colon dash
        helpText = "help(\":-\");";
        usageText = "usage(\":-\");";
        exampleText = "example(\":-\");";

        // single question mark
        specialHelp.put("?:-", helpText);
        specialHelp.put("?:-;", helpText);
        specialHelp.put("?:-:", helpText);
        specialHelp.put("?\":-\"", helpText);
        specialHelp.put("?\":-\";", helpText);
        specialHelp.put("?\":-\":", helpText);

        // double question mark
        specialHelp.put("??:-", usageText);
        specialHelp.put("??:-;", usageText);
        specialHelp.put("??:-:", usageText);
        specialHelp.put("??\":-\"", usageText);
        specialHelp.put("??\":-\";", usageText);
        specialHelp.put("??\":-\":", usageText);

        // triple question mark
        specialHelp.put("???:-", exampleText);
        specialHelp.put("???:-;", exampleText);
        specialHelp.put("???:-:", exampleText);
        specialHelp.put("???\":-\"", exampleText);
        specialHelp.put("???\":-\";", exampleText);
        specialHelp.put("???\":-\":", exampleText);

        // now the colon equals
        helpText = "help(\":=\");";
        // Needed because the general rewrite ends a request at a : not followed by -, which would
        // cut := short.
        usageText = "usage(\":=\");";
        exampleText = "example(\":=\");";

        // single question mark
        specialHelp.put("?:=", helpText);
        specialHelp.put("?:=;", helpText);
        specialHelp.put("?:=:", helpText);
        specialHelp.put("?\":=\"", helpText);
        specialHelp.put("?\":=\";", helpText);
        specialHelp.put("?\":=\":", helpText);

        // double question mark
        specialHelp.put("??:=", usageText);
        specialHelp.put("??:=;", usageText);
        specialHelp.put("??:=:", usageText);
        specialHelp.put("??\":=\"", usageText);
        specialHelp.put("??\":=\";", usageText);
        specialHelp.put("??\":=\":", usageText);

        // triple question mark
        specialHelp.put("???:=", exampleText);
        specialHelp.put("???:=;", exampleText);
        specialHelp.put("???:=:", exampleText);
        specialHelp.put("???\":=\"", exampleText);
        specialHelp.put("???\":=\";", exampleText);
        specialHelp.put("???\":=\":", exampleText);

        // now the backslash
        helpText = "help(\"\\\\\");";
        // Each of these literals produces text like usage("\\"); in which the topic is one
        // backslash, escaped inside the string.
        usageText = "usage(\"\\\\\");";
        exampleText = "example(\"\\\\\");";

        // single question mark
        specialHelp.put("?\\", helpText);
        specialHelp.put("?\\;", helpText);
        specialHelp.put("?\\:", helpText);
        specialHelp.put("?\"\\\"", helpText);
        specialHelp.put("?\"\\\";", helpText);
        specialHelp.put("?\"\\\":", helpText);

        // double question mark
        specialHelp.put("??\\", usageText);
        specialHelp.put("??\\;", usageText);
        specialHelp.put("??\\:", usageText);
        specialHelp.put("??\"\\\"", usageText);
        specialHelp.put("??\"\\\";", usageText);
        specialHelp.put("??\"\\\":", usageText);

        // triple question mark
        specialHelp.put("???\\", exampleText);
        specialHelp.put("???\\;", exampleText);
        specialHelp.put("???\\:", exampleText);
        specialHelp.put("???\"\\\"", exampleText);
        specialHelp.put("???\"\\\";", exampleText);
        specialHelp.put("???\"\\\":", exampleText);

        // now the question mark
        helpText = "help(\"?\");";
        usageText = "usage(\"?\");";
        exampleText = "example(\"?\");";

        // single question mark
        specialHelp.put("?", helpText);
        // Here the lone ; is taken as the terminator, so ?; asks about ? itself.
        specialHelp.put("?;", helpText);

        // double question mark
        specialHelp.put("??", usageText);
        specialHelp.put("??;", usageText);

        // triple question mark
        specialHelp.put("???", exampleText);
        specialHelp.put("???;", exampleText);
    }
}
