package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.LinkedList;

/**
 * This rule joins the tokens produced by the CommandTokenizationRule back into statements.
 * Tokens are accumulated until a ";" or ":" terminator or a procedure header is reached,
 * and an "end" token always starts a new statement. For example, the tokens
 *   <code>i:=1</code>  <code>:</code>
 * are combined into the single statement <code>i:=1:</code>.
 *
 * This rule requires that the individual commands be tokenized with the CommandTokenizationRule.
 */
public class CommandIntegrationRule implements PreprocessorRuleInterface {

    /**
     * Combine the tokens into statements based on the rules mentioned above.
     *
     * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String[], com.tallezo.client.KernelConnection)
     */
    public String[] preprocess(String[] strings, KernelConnection connection) {
        // this loop just wraps consecutive tokens into a single one
        LinkedList tokensList = new LinkedList();
        StringBuffer buf = new StringBuffer();

        /* add them all to the linked list - if need be, combine
         * tokens into a single string.
         */
        for (int i=0;i<strings.length;i++) {
            // An end token first flushes any pending non-blank text, so it always starts a new
            // statement. The end token itself then begins the new buffer.
            if  (isEnd(strings[i]) ) {

                // Blank or whitespace-only text is not flushed, so no empty statement is produced.
                if (buf.toString().trim().length()!=0) {
                    tokensList.add(buf.toString());
                    buf.setLength(0);
                }

                buf.append(strings[i]);

            } else {
                buf.append(strings[i]);
            }


            // A ";" or ":" token, or a procedure header, closes the current statement, including
            // the token just appended.
            if ((strings[i].equals(";") || strings[i].equals(":"))  || isProcStart(strings[i])) {
                tokensList.add(buf.toString());
                buf.setLength(0);
            }

        }

        // Tokens after the last terminator still form a final statement.
        if (buf.length()>0) {
            tokensList.add(buf.toString());
            buf.setLength(0);
        }

        String[] result = new String[tokensList.size()];

        for (int i=0;i<result.length;i++) {

        	String s = (String)tokensList.get(i);

        	// An entry followed by a bare ";" or ":" entry gets ";" appended, and the bare entry
        	// is kept. For example ["proc(a)", ":"] becomes ["proc(a);", ":"].
        	if (!s.endsWith(";") && !s.endsWith(":")  &&  i+1<result.length && (((String)tokensList.get(i+1)).equals(";") || (((String)tokensList.get(i+1)).equals(":")))) {
        		s = s + ";";
        	}
            result[i]=s;

        }

        return result;
    }


    static boolean isEnd(String s) {

        boolean result = false;
        // Only "end" followed by a space, or exactly "end;" or "end:", counts. "endx" does not.
        if (s.startsWith("end ") || s.equals("end;") || s.equals("end:")) {

            result = true;
        }

        return result;

    }


    static boolean isProcStart(String s) {


        // "proc" may appear anywhere in the token. The token counts as a header only when its
        // trimmed text ends in ")".
        if (s.indexOf("proc")!=-1) {

            if (s.trim().endsWith(")")) {
                return true;

            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Wrap the single command in an array without further processing.
     *
     * @see com.tallezo.client.preprocessor.PreprocessorRuleInterface#preprocess(java.lang.String, com.tallezo.client.KernelConnection)
     */
	public String[] preprocess(String command, KernelConnection connection) {
		// The single-string form does no joining.
		String[] strings = new String[1];
		strings[0] = command;
		return strings;
	}
}
