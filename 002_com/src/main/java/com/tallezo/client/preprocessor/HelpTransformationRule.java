/*
 * Rewrites a statement that begins with a question mark into a call of help, usage or example
 * whose argument is the topic as a quoted string. The array entry point runs transformString on
 * each element in place and may then append a ';' to results that start with "help"; the
 * single-string entry point only transforms. transformString first checks the static specialHelp
 * table, which the static initializer fills once when the class loads, so exact punctuation topics
 * skip the character-by-character rewrite. Input that neither starts with '?' nor matches a table
 * key is returned unchanged.
 */
package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.HashMap;

/**
 * Transform raw string into the appropriate help form for the Maple engine. Translates raw commands into completed commands, inserting
 * all the quotes and parenthesis around embedded statements. This is the mechanism that translates commands from '?cat' into 'help("cat");'.
 * '??cat' is converted into 'usage("cat");' and '???cat' into 'example("cat");'. Help for special characters is looked up in a table.
 */
public class HelpTransformationRule implements PreprocessorRuleInterface {
    /**
     * Mode names become the function name written in place of the question marks; transformString
     * picks one from the number of leading '?' characters.
     */
    private String MODE_HELP = "help";
    private String MODE_USAGE = "usage";
    private String MODE_EXAMPLE = "example";

    /**
     * Maps exact raw inputs, such as "??:=", to finished statements; it is shared by all instances
     * and filled only by populateCharacterHelpTable.
     */
    public static final HashMap specialHelp = new HashMap();

    static {
        // Runs once at class load, so the table is complete before any transformString call reads
        // it.
        HelpTransformationRule.populateCharacterHelpTable();
    }

    /* (non-Javadoc)
     * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String[], com.tallezo.client.KernelConnection)
     */
    public String[] preprocess(String[] statements, KernelConnection connection) {

        // Overwrites the caller's array elements rather than building a new array.
        for (int i=0;i<statements.length;i++) {
            statements[i] = transformString(statements[i]);
            // Any result starting with "help" gets a ';' appended when it is the last element or
            // the next element is not a lone ";" or ":" token. Table results start with "print",
            // so this test never matches them.
            if (statements[i].startsWith("help")) {
                // if the help statement is not a complete statement
                if (statements.length <= i + 1 ||
                    statements.length > i + 1 &&
                    !statements[i + 1].equals(";") &&
                    !statements[i + 1].equals(":") ) {
                    statements[i] = new StringBuffer().append(statements[i]).append(";").toString();
                }
            }
        }

        return statements;

    }

    /**
     * Unlike the array form, no terminator check is done here, because there is no following
     * element to inspect.
     */
    public String[] preprocess(String string, KernelConnection connection) {

        String[] statements = new String[1];
        statements[0] = transformString(string);
        return statements;
    }

    /**
     * Returns the input itself when nothing applies, so callers may always replace their element
     * with the result.
     */
    protected String transformString(String input) {

        String output=input;
        // Only whole-string matches count; "?;" hits the table, but "?; x" does not and goes
        // through the general rewrite.
        if (specialHelp.containsKey(input)) {

            output = (String)specialHelp.get(input);

        } else {

            StringBuffer buf = new StringBuffer(input);

            // The rewrite applies only when '?' is the first character; a '?' later in the input
            // leaves it untouched.
            if (input.indexOf("?")>-1 && input.indexOf("?")==0) {
                    /*
                    The request runs from the '?' up to the first
                    ';', ':' or newline, or to the end of the input.
                     */

                int start = -1;
                int end = -1;

                int page = 0;
                // Because the input starts with '?', the first pass at page 0 sets start and end,
                // and the block below rewrites the buffer and breaks, so this loop does its work
                // in that single pass.
                while (page<buf.length()) {

                    char charAt = buf.charAt(page);

                    // find start
                    boolean leftOK = false;
                    // At page 0 there is no left neighbour, so a '?' there counts as the start of
                    // a request.
                    if (page-1>=0) {

                        int left = page-1;

                        // Skips spaces leftward; leftOK is set only if the first non-space
                        // character found is a newline, ';' or ':'. Index 0 itself is never
                        // examined.
                        while (left>0) {

                            char charAtLeft = buf.charAt(left);

                            if (charAtLeft == ' ') {

                                left--;
                            } else {

                                switch (charAtLeft) {

                                case '\n':
                                case ';':
                                case ':':

                                    leftOK = true;
                                    break;

                                default:

                                    leftOK = false;
                            }
                            break;
                            }
                        }
                    } else {

                        leftOK = true;
                    }

                    // Resetting page after recording start and end makes the next step use
                    // positions counted from the start of the buffer.
                    if (charAt == '?' && leftOK==true ) {

                        start=page;

                        for (int i=page;i<buf.length();i++) {

                            char charAtEnd = buf.charAt(i);

                            // end is the index of the first terminator, or the last index when
                            // there is none. For "?cat;" end is 4; for "?cat" it is 3.
                            if (charAtEnd == ';' || charAtEnd == ':' ||charAtEnd == '\n' || (i==buf.length()-1) ) {
                                end = i;
                                break;
                            }

                        }

                        page = 0;

                    }

                    // Worked example "?cat;": start 0, end 4, "?" becomes "help", giving
                    // "helpcat;", then "(" and an opening quote give help("cat;. The trailing ';'
                    // is removed and then re-added after the closing quote and ")", yielding
                    // help("cat");.
                    if (start >-1 && end>-1) {


                        /*
                         1) detect if it's help ? ?? ???
                         2) how far do we need
                         3) find end
                         */



                        int endFound=0;

                        // endFound marks the end of the run of '?' characters that will be
                        // replaced by the mode name.
                        String mode = MODE_HELP;
                        endFound=start+1;

                        // Each extra '?' removed shifts later text one place left, so end is
                        // decremented to keep it pointing at the same character.
                        if (start+1<buf.length() && buf.charAt(start+1) == '?') {
                            mode = MODE_USAGE;

                            endFound++;
                            end--;
                        }

                        // For "???" both tests pass, so the mode ends as example, endFound becomes
                        // start+3, and end has been decremented twice.
                        if (start+1<buf.length() && buf.charAt(start+1) == '?' &&

                                start+2<buf.length() && buf.charAt(start+2) == '?') {

                            mode = MODE_EXAMPLE;

                            endFound++;
                            end--;
                        }


                        // replace swaps the whole '?' run for the mode name, for example "???"
                        // becomes "example".
                        buf.replace(start, endFound , mode);

                        page = start + mode.length();

                        buf.insert(page, "(");
                        page++;
                        // The character now at page is the first character of the topic, directly
                        // after the inserted "(".
                        char charAtEnd = buf.charAt(page);

                        // An opening quote, backtick or apostrophe the user typed is dropped,
                        // since a double quote is inserted in its place; end is adjusted for the
                        // removed character.
                        if (charAtEnd == '"' || charAtEnd == '`' || charAtEnd == '\'') {
                            buf.deleteCharAt(page);
                            end--;
                        }

                        buf.insert(page, "\"");


                        // +1 "(" +1 "\""
                        page = end + (mode.length()+1+1);

                        // Defaults to ';', so a request without a terminator, or one ending in a
                        // newline, is closed with ';', while ':' is kept. In "?cat" end is 3 and
                        // page is 8, pointing just past 't'.
                        int lastEndChar = ';';
                        char charAtLast = buf.charAt(page-1);
                        if (charAtLast == ';' || charAtLast == ':' ||charAtLast == '\n'    ) {
                                if (charAtLast==':') {
                                    lastEndChar = ':';
                                }
                                // The terminator is removed here and written again after ")"
                                // further down; any text after it in the input stays in place
                                // after the inserted closing.
                                buf.deleteCharAt(page-1);
                                page--;
                        }

                        /* drop a closing quote, if any
                        */
                        charAtLast = buf.charAt(page-1);

                        // A matching closing quote typed by the user is dropped so the topic ends
                        // up inside exactly one pair of double quotes.
                        if (charAtLast == '"' || charAtLast == '`'  || charAtLast == '\'' ) {
                                buf.deleteCharAt(page-1);
                                page--;
                        }


                        buf.insert(page, "\"");
                        page++;
                        buf.insert(page, ")");

                        int endIdx = page + 1;

                        // Written right after ")", so ?cat: becomes help("cat"):.
                        buf.insert(endIdx, (char)lastEndChar);

                        // start and end are reset before leaving the loop; the break means only
                        // one request per input is rewritten.
                        end = -1;
                        start = -1;
                        break;
                    }

                    page++;
                }


                output = buf.toString();

            }

        }
        return output;
    }







    /**
     * Every value is a complete print(...) statement already ending in ';', and every key starts
     * with one, two or three question marks followed by a symbol, bare, with a terminator, or in
     * double quotes.
     */
    protected final static void populateCharacterHelpTable() {

        /* ; */
        String q = "print(help(\";\"));";
        String d = "print(usage(\";\"));";
        String dd = "print(example(\";\"));";

        // The ';' topic is registered for its bare, ';'-terminated and ':'-terminated spellings,
        // since the general rewrite would treat ';' as a terminator and lose the topic.
        specialHelp.put("?;", q);
        specialHelp.put("?;;", q);
        specialHelp.put("?;:", q);

        // Quoted spellings map to the same result, so ?";" and ?; are answered the same way.
        specialHelp.put("?\";\"",		q);
        specialHelp.put("?\";\";",		q);
        specialHelp.put("?\";\":",		q);

        specialHelp.put("??;", d);
        specialHelp.put("??;;", d);
        specialHelp.put("??;:", d);

        specialHelp.put("??\";\"",	 	d);
        specialHelp.put("??\";\";",	 	d);
        specialHelp.put("??\";\":",	 	d);

        specialHelp.put("???;", dd);
        specialHelp.put("???;;", dd);
        specialHelp.put("???;:", dd);

        specialHelp.put("???\";\"",	dd);
        specialHelp.put("???\";\";",	dd);
        specialHelp.put("???\";\":",	dd);

        /* : */
        q = "print(help(\":\"));";
        d = "print(usage(\":\"));";
        dd = "print(example(\":\"));";

        specialHelp.put("?:", q);
        specialHelp.put("?:;", q);
        specialHelp.put("?::", q);

        specialHelp.put("?\":\"", q);
        specialHelp.put("?\":\";", q);
        specialHelp.put("?\":\":", q);

        specialHelp.put("??:", d);
        specialHelp.put("??:;", d);
        specialHelp.put("??::", d);

        specialHelp.put("??\":\"", d);
        specialHelp.put("??\":\";", d);
        specialHelp.put("??\":\":", d);

        specialHelp.put("???:", dd);
        specialHelp.put("???:;", dd);
        specialHelp.put("???::", dd);

        specialHelp.put("???\":\"", dd);
        specialHelp.put("???\":\";", dd);
        specialHelp.put("???\":\":", dd);


        /* ` */
        q = "print(help(\"`\"));";
        d = "print(usage(\"`\"));";
        dd = "print(example(\"`\"));";

        specialHelp.put("?`", q);
        specialHelp.put("?``", q);
        specialHelp.put("?`;", q);
        specialHelp.put("?`:", q);

        specialHelp.put("?\"`\"", q);
        specialHelp.put("?\"`\";", q);
        specialHelp.put("?\"`\":", q);

        specialHelp.put("??`", d);
        specialHelp.put("??``", d);
        specialHelp.put("??`;", d);
        specialHelp.put("??`:", d);

        specialHelp.put("??\"`\"", d);
        specialHelp.put("??\"`\";", d);
        specialHelp.put("??\"`\":", d);

        specialHelp.put("???`", dd);
        specialHelp.put("???``", dd);
        specialHelp.put("???`;", dd);
        specialHelp.put("???`:", dd);

        specialHelp.put("???\"`\"", dd);
        specialHelp.put("???\"`\";", dd);
        specialHelp.put("???\"`\":", dd);

        /* ' */
        q = "print(help(\"'\"));";
        d = "print(usage(\"'\"));";
        dd = "print(example(\"'\"));";

        specialHelp.put("?'", q);
        specialHelp.put("?''", q);
        specialHelp.put("?';", q);
        specialHelp.put("?':", q);

        specialHelp.put("?\"'\"", q);
        specialHelp.put("?\"'\";", q);
        specialHelp.put("?\"'\":", q);

        specialHelp.put("??'", d);
        specialHelp.put("??''", d);
        specialHelp.put("??';", d);
        specialHelp.put("??':", d);

        specialHelp.put("??\"'\"", d);
        specialHelp.put("??\"'\";", d);
        specialHelp.put("??\"'\":", d);

        specialHelp.put("???'", dd);
        specialHelp.put("???''", dd);
        specialHelp.put("???';", dd);
        specialHelp.put("???':", dd);

        specialHelp.put("???\"'\"", dd);
        specialHelp.put("???\"'\";", dd);
        specialHelp.put("???\"'\":", dd);

        /* string */
        q = "print(help(\"strings\"));";
        d = "print(usage(\"strings\"));";
        dd = "print(example(\"strings\"));";

        specialHelp.put("?\"", q);
        specialHelp.put("?\"\"", q);
        specialHelp.put("?\";", q);
        specialHelp.put("?\":", q);

        specialHelp.put("?\"\"\"", q);
        specialHelp.put("?\"\"\";", q);
        specialHelp.put("?\"\"\":", q);

        specialHelp.put("??\"", d);
        specialHelp.put("??\"\"", d);
        specialHelp.put("??\";", d);
        specialHelp.put("??\":", d);

        specialHelp.put("??\"\"\"", d);
        specialHelp.put("??\"\"\";", d);
        specialHelp.put("??\"\"\":", d);

        specialHelp.put("???\"", dd);
        specialHelp.put("???\"\"", dd);
        specialHelp.put("???\";", dd);
        specialHelp.put("???\":", dd);

        specialHelp.put("???\"\"\"", dd);
        specialHelp.put("???\"\"\";", dd);
        specialHelp.put("???\"\"\":", dd);

        /* :- */
        q = "print(help(\":-\"));";
        d = "print(usage(\":-\"));";
        dd = "print(example(\":-\"));";

        specialHelp.put("?:-", q);
        specialHelp.put("?:-;", q);
        specialHelp.put("?:-:", q);

        specialHelp.put("?\":-\"", q);
        specialHelp.put("?\":-\";", q);
        specialHelp.put("?\":-\":", q);

        specialHelp.put("??:-", d);
        specialHelp.put("??:-;", d);
        specialHelp.put("??:-:", d);


        specialHelp.put("??\":-\"", d);
        specialHelp.put("??\":-\";", d);
        specialHelp.put("??\":-\":", d);


        specialHelp.put("???:-", dd);
        specialHelp.put("???:-;", dd);
        specialHelp.put("???:-:", dd);


        specialHelp.put("???\":-\"", dd);
        specialHelp.put("???\":-\";", dd);
        specialHelp.put("???\":-\":", dd);

        /* := */

        q = "print(help(\":=\"));";
        d = "print(usage(\":=\"));";
        dd = "print(example(\":=\"));";

        specialHelp.put("?:=", q);
        specialHelp.put("?:=;", q);
        specialHelp.put("?:=:", q);


        specialHelp.put("?\":=\"", q);
        specialHelp.put("?\":=\";", q);
        specialHelp.put("?\":=\":", q);



        specialHelp.put("??:=", d);
        specialHelp.put("??:=;", d);
        specialHelp.put("??:=:", d);


        specialHelp.put("??\":=\"", d);
        specialHelp.put("??\":=\";", d);
        specialHelp.put("??\":=\":", d);

        specialHelp.put("???:=", dd);
        specialHelp.put("???:=;", dd);
        specialHelp.put("???:=:", dd);


        specialHelp.put("???\":=\"", dd);
        specialHelp.put("???\":=\";", dd);
        specialHelp.put("???\":=\":", dd);

        /* \ */
        q = "print(help(\"\\\\\"));";
        d = "print(usage(\"\\\\\"));";
        dd = "print(example(\"\\\\\"));";

        // The values write the backslash doubled inside the double-quoted topic; the keys hold a
        // single backslash after the question marks.
        specialHelp.put("?\\", q);
        specialHelp.put("?\\;", q);
        specialHelp.put("?\\:", q);


        specialHelp.put("?\"\\\"", q);
        specialHelp.put("?\"\\\";", q);
        specialHelp.put("?\"\\\":", q);


        specialHelp.put("??\\", d);
        specialHelp.put("??\\;", d);
        specialHelp.put("??\\:", d);


        specialHelp.put("??\"\\\"", d);
        specialHelp.put("??\"\\\";", d);
        specialHelp.put("??\"\\\":", d);

        specialHelp.put("???\\", dd);
        specialHelp.put("???\\;", dd);
        specialHelp.put("???\\:", dd);


        specialHelp.put("???\"\\\"", dd);
        specialHelp.put("???\"\\\";", dd);
        specialHelp.put("???\"\\\":", dd);

        /* ? */

        q = "print(help(\"?\"));";
        d = "print(usage(\"?\"));";
        dd = "print(example(\"?\"));";


        // A bare run of one, two or three question marks asks about '?' itself; without these keys
        // the general rewrite would produce an empty topic.
        specialHelp.put("?", q);
        specialHelp.put("??", d);
        specialHelp.put("???", dd);

    }
}
