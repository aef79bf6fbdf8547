package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.LinkedList;
import java.util.List;

/**
 * This rule tokenizes commands into 'chunks' of code, strings and end tokens.  Note, careful
 * consideration needs to happen if putting additional rules into the chain after this rule, as they
 * most likely should be required to work on the output of the tokenizer and can simply work
 * one token at a time, not having to worry about context.
 */
public class CommandTokenizationRule implements PreprocessorRuleInterface {


    /* (non-Javadoc)
     * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String[], com.tallezo.client.KernelConnection)
     */
    public String[] preprocess(String[] strings, KernelConnection connection) {


        // Each input string is tokenized on its own, so no token spans two input strings.
        LinkedList tokens = new LinkedList();

        for (int i=0;i<strings.length;i++) {
            String[] result = preprocess(strings[i], connection);

            for (int ii=0;ii<result.length;ii++) {
                tokens.add(result[ii]);
            }
        }

        String[] result = new String[tokens.size()];

        for (int i=0;i<result.length;i++) {
            result[i] = (String)tokens.get(i);
        }

        return result;
    }


    /**
     * This looks at an input string and breaks it down into minimal bite-sized chunks.  The tokenized output can then be further
     * processed by the additional rule translators.
     *
     * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String, com.tallezo.client.KernelConnection)
     */
    public String[] preprocess(String string, KernelConnection connection) {

        LinkedList tokens = new LinkedList();
        StringBuffer buf = new StringBuffer();

        char current[] = string.toCharArray();

        for (int i=0;i<current.length;i++) {

            // Quoted text, from the opening character through the matching one, becomes a single
            // token, so terminators inside it do not split.
            if (current[i] == '"') {


                // addBuffer adds even an empty buffer, so an empty token can precede the quoted
                // token.
                addBuffer(tokens, buf);
                buf.append(current[i]);
                // Returns the index of the closing character, or the input length when it is
                // unmatched. The loop increment then moves past it.
                i = startEndLookAhead(i, current, '"', buf, tokens);

            } else if (current[i] == '`') {

                addBuffer(tokens, buf);
                buf.append(current[i]);
                i = startEndLookAhead(i, current, '`', buf, tokens);
            } else if (current[i] == '\'') {

                addBuffer(tokens, buf);
                buf.append(current[i]);
                i = startEndLookAhead(i, current, '\'', buf, tokens);

            } else if (current[i] == '%') {


                addBuffer(tokens, buf);
                // '%' followed by a digit starts a label such as "%12". Otherwise '%' is ordinary
                // text.
                if (isNextCharInt(i, current)) {

                    i = fillLabel(i, current, buf, tokens);
                } else {

                    buf.append(current[i]);
                }

            } else if (current[i] == '?') {

                // the rest of the input belongs to the help request, split only at terminators
                for (;i<current.length;i++) {

                    // This loop consumes the rest of the input and so ends the outer loop. ';' and
                    // a terminating ':' still become separate tokens, while ":=" stays in the help
                    // text.
                    if (current[i] == ';' || isColonValidTerminationCharacter(i, current)) {
                        addBuffer(tokens, buf);
                        tokens.add("" + current[i]);

                    } else {

                        buf.append(current[i]);
                    }
                }

            } else if (current[i] == ';') {

                addBuffer(tokens, buf);
                tokens.add(";");
            } else if (isColonValidTerminationCharacter(i, current)) {

                // Checked before the plain ':' branch, so a colon at the end of the input never
                // reaches the i+1 look-ahead below.
                addBuffer(tokens, buf);
                tokens.add(":");

            } else if (current[i] == ':') {

                // ":=", ":-" and "::" become a token of their own. The preceding branch guarantees
                // that a next character exists here.
                if (current.length >= i+1 && ( (current[i+1]=='=') || (current[i+1]=='-') || (current[i+1]==':') ) ) {

                    addBuffer(tokens, buf);
                    buf.append(current[i]);
                    i++;
                    buf.append(current[i]);
                    addBuffer(tokens, buf);
                } else {
                    buf.append(current[i]);
                }
            } else {

                buf.append(current[i]);
            }


        }

        // Text after the last split becomes the final token.
        if (buf.length()>0) {
            addBuffer(tokens, buf);
        }

        String[] result = new String[tokens.size()];

        for (int i=0;i<result.length;i++) {
            result[i] = (String)tokens.get(i);
        }

        return result;
    }


    /**
     * Returns the index of the last character before ':' or ';', for example 2 for "end;" starting
     * at 0. Without a terminator it returns the input length.
     */
    static int fillBufferEndToken(int i, char[] current, StringBuffer buf) {

        /*
         end;
             ^

         Start at the position of the end element and continue until a colon (:) or
         semicolon (;) is hit. Everything before the terminator is added to the end token;
         the returned index is that of the last character added.
         */

        int page = i;
        while (page<current.length) {

            if (current[page] == ':' || current[page] == ';') {
                page--;
                break;
            } else {
                buf.append(current[page]);
            }

            page++;

        }

        return page;
    }

    static boolean isNextCharInt(int i, char[] current) {

         /*
          if (i+1) is a digit, return true
          */

         boolean result = false;

         // Bounds check: a '%' that is the last character is not a label.
         if (current.length>i+1) {
             result = Character.isDigit(current[i+1]);
         }

         return result;
    }

    /**
     * Returns the index of the last digit, for example 2 for "%12;" at 0. When the input ends in
     * digits, the label is left in buf for the caller's final flush.
     */
    int fillLabel(int i, char[] current, StringBuffer buf, List tokens) {
        /*
        %123;
            ^
        */

        int page = i;

        buf.append(current[i]);

        int ii = i+1;
        for (;ii<current.length;ii++) {
            if (!Character.isDigit(current[ii])) {
                addBuffer(tokens, buf);
                break;
            } else {
                buf.append(current[ii]);
            }
        }

        // index of the last digit consumed
        page = ii - 1;

        return page;
    }

    /**
     * Reads up to i+3 without a bounds check, so callers must ensure four characters remain.
     */
    static boolean isEndToken(int i, char[] current) {

        /*
         "end" followed by a space or a terminator
         */

        if (current[i] == 'e' && current[i+1] == 'n' && current[i+2] == 'd'
                && (current[i+3] == ' ' || current[i+3] == ';' || current[i+3] == ':')) {
            return true;
        }

        return false;
    }

    /**
     * Reads up to i+3 without a bounds check, so callers must ensure four characters remain.
     */
    static boolean isProcStart(int i, char[] current) {

        if (current[i] == 'p' && current[i+1] == 'r' && current[i+2] == 'o' && current[i+3] == 'c') {
            return true;
        }

        return false;
    }

    /**
     * Appends from i through the ')' that brings the parenthesis depth back to zero, and returns
     * its index. Returns the input length if no such ')' exists. Text before the first '(' is
     * appended too.
     */
    int fillBufferProcStart(int i, char[] current, StringBuffer buf) {

        /*
         consume up to and including the parenthesis closing the parameter list
         */

        int depth = 0;

        int ii = i;
        for (;ii<current.length;ii++) {

            if (current[ii] == '(') {
                depth++;
            }

            if (current[ii] == ')') {
                depth--;
            }

            buf.append(current[ii]);

            if (current[ii] == ')' && depth == 0) {
                break;
            }
        }

        return ii;
    }

    /**
     * A colon terminates unless it begins ":=", ":-" or "::". A colon at the end of the input
     * always terminates. In "a:5;" the colon at index 1 terminates.
     */
    static boolean isColonValidTerminationCharacter(int i, char[] current) {

        /*
         "a:5;"
             ^
         */

        boolean result = false;

        if (current[i] == ':') {

            if (current.length<=i+1) {

                result = true;
            } else if (current.length> i+1) {
                if (current[i+1] != '=' && current[i+1] != '-' && current[i+1] != ':') {
                    result = true;
                }
            }

        }

        return result;
    }

    /**
     * This method consumes text until the matching pair terminator character is found. Used for matching beginning and ending quotes and backticks.
     *
     * @param i
     *          position of the opening character
     * @param source
     *          source text
     * @param pair
     *          the terminator character to look for
     * @param buf
     *          current buffer containing the current text
     * @param tokens
     *          the list receiving the completed token
     * @return
     *          we need to return how far we've advanced
     */
    protected int startEndLookAhead(int i, char[] source, char pair, StringBuffer buf, List tokens) {

        /*
         "blah" pair = "
         ^
         */

        int current = i;

        // buf already holds the opening character, so scanning starts after it. If the pair never
        // appears, the rest of the input stays in buf unflushed and the length is returned.
        int ii = i+1;
        for (;ii<source.length;ii++) {

            buf.append(source[ii]);

            if (source[ii]==pair) {
               addBuffer(tokens, buf);
                break;
            }
        }

        current = ii;
        return current;
    }

    /**
     * Adds the buffer even when it is empty, then clears it for the next token.
     */
    protected void addBuffer(List list, StringBuffer buf) {
        list.add(buf.toString());
        buf.setLength(0);
    }

}
