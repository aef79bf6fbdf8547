/*
 * Rewrites kernel command text so that question-mark help shortcuts become explicit help, usage or
 * example calls. expandAll runs each array element through expandShortcut and then makes sure an
 * element beginning with "help" is followed by a terminator. expandShortcut first looks for an
 * exact whole-line match in the shared shortcutMap, which initShortcuts fills once in the static
 * initializer. Otherwise it rewrites only the first top-level '?' construct it finds, using
 * isInsideQuotes and countBackslashes to leave double-quoted text alone.
 */
package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.HashMap;

/**
 * HelpShortcutStage handles conversion of user-friendly help shortcuts, 
 * such as "?;" into the corresponding, fully-formed help commands that can 
 * be understood by the kernel.
 */
public class HelpShortcutStage implements PreprocessorStage {
    /**
     * These names replace one, two or three leading '?' characters. expandShortcut builds its end
     * position from keyword.length(), so a change to any of these strings is carried through that
     * arithmetic.
     */
    private String helpKeyword = "help";
    private String usageKeyword = "usage";
    private String exampleKeyword = "example";
    
    /**
     * Keys are whole input lines and are matched only exactly, and every value already ends with
     * ';'. The map is static and public, so all instances share it. The field initializer and then
     * the static block run at class initialization, so the map is filled before any instance
     * exists.
     */
    public static final HashMap<String,String> shortcutMap = new HashMap<String, String>() ;
    
    static{
        initShortcuts();
    }
    
    /**
     * Works in place: the array passed in is modified and returned, and its length does not
     * change.
     */
    public String[] expandAll(String[] text, KernelConnection kc){
    	
    	for(int i = 0; i < text.length; ++i){
	    	text[i] = expandShortcut(text[i]);
	    	
	    	// An element starting with "help" gets a ';' appended unless the next element is
	    	// exactly ";" or ":". Only the following element is inspected, not the element's own
	    	// last character; for example, a single-element array {"help"} becomes {"help;"}.
	    	if(text[i].startsWith("help")
	    			&& (text.length <= i+1 
	    					|| (text.length > i+1 
	    							&& !text[i+1].equals(";") && !text[i+1].equals(":")))){
	    		text[i] = new StringBuffer().append(text[i]).append(";").toString();
	    	}	    		
    	}
    	
    	return text;
    }
    
    /**
     * countBackslashes counts the number of consecutive occurrences of '\'
     * immediately preceding the double quote at index i in line.
     * 
     * @param line  The text to check.
     * @param i     The index of the double quote char to check
     * @return The number of backslashes, or -1 if the char at i is not a double quote
     */
    private int countBackslashes(String line, int i){
        // Returns -1 if the character at i is not a double quote. isInsideQuotes calls this only
        // at a '"', so it never receives that value.
        if (line.charAt(i) != '"'){
            return -1; /* error case, must only pass the '"' index to this method */
        }
        
        int ci = i;
        // Walks left while the preceding character is a backslash, stopping at index 0. For
        // example, in text with 'a' at index 0, backslashes at 1 and 2 and a quote at 3, ci moves
        // from 3 to 2 to 1 and the method returns 2.
        while (ci -1 >= 0 && line.charAt(ci - 1) == '\\'){
            ci--;
        }
        
        return i - ci;
    }
    
    private boolean isInsideQuotes(String line, int loc){
        boolean result = false;
        
        // Only double quotes before loc with no backslash directly in front of them flip the flag,
        // so an odd count means loc is inside a string. For example, in "a?" with loc 2, the
        // single opening quote gives true. Single quotes and back quotes are not tracked.
        for (int i = 0; i < loc; i++){
            if (line.charAt(i) == '"' && countBackslashes(line, i) == 0){
                result = !result;
            }
        }
        
        return result;
    }
    
    /**
     * Takes a line of kernel commmand text and expands any shortcuts found in the line.
     * Valid shortcuts:
     *         ?topic     :   "help({topic})"
     *        ??topic     :   "usage({topic})"
     *       ???topic     :   "example({topic})"
     *        
     * @param line The text to expand
     * @return The expanded line 
     */
    protected String expandShortcut(String line) {
    	String result = line;
    	
        /*
         *  check for an exact match in the shortcut table first
         */
        if(shortcutMap.containsKey(line)){
            // An exact hit skips the scanner below. The table covers topics such as ';', ':' or a
            // quote character, which the scanner would read as a terminator or delimiter rather
            // than as the topic.
            result = shortcutMap.get(line);
        } else {
            /* 
             * check for hit at top level 
             */
            StringBuffer sb = new StringBuffer(line);
            int start = line.indexOf('?');
            // Gate: the first '?' must start the line or follow a newline or ';', and it must be
            // outside double quotes. With no '?' at all, start is -1, both index tests fail, and
            // the line is returned unchanged.
            if ((start == 0 || (start > 0 && (line.charAt(start - 1) == '\n' || line.charAt(start - 1) == ';'))) && !isInsideQuotes(line, start)){
                int topStart = -1, topEnd = -1;
    
                /* 
                 * Look for the first top level shortcut
                 */
                for (int i = 0; i < sb.length(); i++){
                    char c = sb.charAt(i);
                    
                    boolean topLevel = false;
                    // Position i is top level when it is index 0, or when the nearest non-space
                    // character before it (searching down to index 1) is a newline, ';' or a ':'
                    // that does not start ":-". Index 0 is never examined by the backward walk, so
                    // at i == 1, or when only spaces lie between index 1 and i, topLevel stays
                    // false.
                    if (i - 1 >= 0){
                        for(int ci = i - 1; ci > 0; ci--){
                            char ch = sb.charAt(ci);
                            if (ch == ' '){
                                /* do nothing, skip spaces */
                            } else if (ch == ':' && ci >= sb.length()-1){
                                /* trailing ':', keep looking */
                            } else if (ch == ':' && sb.charAt(ci+1) == '-'){
                            	/* guard against `?:-', which is an assignment */
                            	topLevel = false;
                            	break;
                            } else if (ch != '\n' && ch != ';' && ch != ':'){
                                /* some character that isn't top level */
                                topLevel = false;
                                break;
                            } else {
                                topLevel = true;
                                break;
                            }
                        }
                    } else {
                        topLevel = true;
                    }
                    
                    // topEnd becomes the first index from the '?' onward that holds a ';', a
                    // newline, a ':' not followed by '-', or the last character. Because the scan
                    // starts at the '?' itself, a '?' in the last position ends at its own index.
                    if (c == '?' && topLevel){
                        topStart = i;
                        
                        /*
                         * find the end of this construct: the first ';', line
                         * break or ':' (not part of ':-'), or the end of the line
                         */
                        for (int ci = i; ci < sb.length(); ci++){
                            char ch = sb.charAt(ci);
                            if (ch == ':' && ci < sb.length()-1 && sb.charAt(ci+1) != '-'){
                            	topEnd = ci;
                            	break;
                            } else if (ch == ';' || ch == '\n' || ci == sb.length()-1){
                                topEnd = ci;
                                break;
                            }
                        }
                    }
                    // Worked example for "?plot;": topStart is 0 and topEnd is 5. The '?' becomes
                    // "help", then "(" and an opening '"' are inserted. The ';' at the shifted end
                    // is removed, and '"', ')' and ';' are inserted, giving help("plot");.
                    if (topStart > -1 && topEnd > -1){
    
                        String keyword = helpKeyword;
    
                        // shortcutTmp is the exclusive end of the run of '?' to replace. Each
                        // extra '?' also lowers topEnd by one, so that the endPos formula, which
                        // assumes a single '?' was replaced, still lands just past the terminator.
                        int shortcutTmp = topStart + 1;
                        if (topStart + 1 < sb.length() && sb.charAt(topStart + 1) == '?'){
                            keyword = usageKeyword;
                            topEnd--;
                            shortcutTmp++;
                        }
    
                        // For "???" both tests pass: usage is set first and then replaced by
                        // example, and topEnd and shortcutTmp each move twice in total.
                        if (topStart + 1 < sb.length() && sb.charAt(topStart + 1) == '?'
                                && topStart + 2 < sb.length() && sb.charAt(topStart + 2) == '?'){
                            keyword = exampleKeyword;
                            topEnd--;
                            shortcutTmp++;
                        }
                        sb.replace(topStart, shortcutTmp, keyword);
                        
                        int insertPos = topStart + keyword.length();
                        sb.insert(insertPos, "(");
                        insertPos++;
                        
                        // The character right after "(" is the first topic character. A leading
                        // double quote, back quote or single quote is dropped and a '"' is
                        // inserted instead, so the topic is always passed as a double-quoted
                        // string. Past the end of the buffer ch is a space, which matches none of
                        // the quotes.
                        char ch = insertPos < sb.length() ? sb.charAt(insertPos) : ' ';
                        if (ch == '\"' || ch == '`' || ch == '\''){
                            sb.deleteCharAt(insertPos);
                            topEnd--;
                        }
    
                        /* insert " because of current uncertainty of char (could have been ` or ') */
                        sb.insert(insertPos, "\"");
    
                        char terminator = ';';
    
                        // endPos is one past the terminator's new index. It is the original
                        // topEnd, plus the keyword length minus one for the replaced '?', plus two
                        // for the inserted "(" and '"'. In the "?plot;" trace, 5 + 6 = 11, and
                        // index 10 holds ';'.
                        int endPos = topEnd + (keyword.length() + 2);
    
                        /* remove the terminator for a moment */
                        ch = sb.charAt(endPos - 1);
                        // A ':' terminator is kept. A ';' or a newline is removed here and ';' is
                        // inserted after the closing parenthesis. When the construct ran to the
                        // end of the line nothing is removed, and ';' is still added.
                        if (ch == ';' || ch == ':' || ch == '\n'){
                            if (ch == ':'){
                                terminator = ':';
                            }
                            sb.deleteCharAt(endPos - 1);
                            endPos--;
                        }
    
                        ch = sb.charAt(endPos - 1);
                        // The test endPos - 1 > insertPos keeps the opening quote inserted above
                        // from being taken as a closing quote when the topic is empty.
                        if (endPos - 1 > insertPos && (ch == '\"' || ch == '`' || ch == '\'')){
                            sb.deleteCharAt(endPos - 1);
                            endPos--;
    
                        }
                        sb.insert(endPos, "\"");
                        endPos++;
                        sb.insert(endPos, ")");
                        endPos++;
                        
                        sb.insert(endPos, terminator);
                        topStart = -1;
                        topEnd = -1;
                        // Only the first top-level shortcut in a line is rewritten; this break
                        // ends the scan, so any later '?' constructs stay as typed.
                        break;
                    }
                }
	            result = sb.toString();
            }
        }
    
        return result;
    }
    
    
    /**
     * Fills shortcutMap with whole-line forms whose topic is a punctuation sequence. For each
     * topic, one to three '?' followed by the bare sequence or the sequence in double quotes,
     * optionally ending in ';' or ':', map to help, usage or example with that topic as a
     * double-quoted string plus ';'. Some groups also accept the character doubled.
     */
    protected static final void initShortcuts(){
    	// ?;
    	String helpLiteral = "help(\";\")" + ";";
    	String usageLiteral = "usage(\";\")" + ";";
    	String exampleLiteral = "example(\";\")" + ";";
    	shortcutMap.put("?;", helpLiteral);
    	shortcutMap.put("?;;",helpLiteral);
    	shortcutMap.put("?;:",helpLiteral);
    	shortcutMap.put("?\";\"" ,helpLiteral);
    	shortcutMap.put("?\";\";",helpLiteral);
    	shortcutMap.put("?\";\":",helpLiteral);
    	shortcutMap.put("??;",usageLiteral);
    	shortcutMap.put("??;;",usageLiteral);
    	shortcutMap.put("??;:",usageLiteral);
    	shortcutMap.put("??\";\"" ,usageLiteral);
    	shortcutMap.put("??\";\";",usageLiteral);
    	shortcutMap.put("??\";\":",usageLiteral);
    	shortcutMap.put("???;",exampleLiteral);
    	shortcutMap.put("???;;",exampleLiteral);
    	shortcutMap.put("???;:",exampleLiteral);
    	shortcutMap.put("???\";\"" ,exampleLiteral);
    	shortcutMap.put("???\";\";",exampleLiteral);
    	shortcutMap.put("???\";\":",exampleLiteral);

    	// ?:
    	helpLiteral = "help(\":\")" + ";";
    	usageLiteral = "usage(\":\")" + ";";
    	exampleLiteral = "example(\":\")" + ";";
    	shortcutMap.put("?:", helpLiteral);
    	shortcutMap.put("?:;", helpLiteral);
    	shortcutMap.put("?::", helpLiteral);
    	shortcutMap.put("?\":\"", helpLiteral);
    	shortcutMap.put("?\":\";", helpLiteral);
    	shortcutMap.put("?\":\":", helpLiteral);
    	shortcutMap.put("??:", usageLiteral);
    	shortcutMap.put("??:;", usageLiteral);
    	shortcutMap.put("??::", usageLiteral);
    	shortcutMap.put("??\":\"", usageLiteral);
    	shortcutMap.put("??\":\";", usageLiteral);
    	shortcutMap.put("??\":\":", usageLiteral);
    	shortcutMap.put("???:",exampleLiteral);
    	shortcutMap.put("???:;",exampleLiteral);
    	shortcutMap.put("???::",exampleLiteral);
    	shortcutMap.put("???\":\"" ,exampleLiteral);
    	shortcutMap.put("???\":\";",exampleLiteral);
    	shortcutMap.put("???\":\":",exampleLiteral);
    	
    	// ?'
    	helpLiteral = "help(\"'\")" + ";";
    	usageLiteral = "usage(\"'\")" + ";";
    	exampleLiteral = "example(\"'\")" + ";";
    	shortcutMap.put("?'", helpLiteral);
    	shortcutMap.put("?''", helpLiteral);
    	shortcutMap.put("?';", helpLiteral);
    	shortcutMap.put("?':", helpLiteral);
    	shortcutMap.put("?\"'\"", helpLiteral);
    	shortcutMap.put("?\"'\";", helpLiteral);
    	shortcutMap.put("?\"'\":", helpLiteral);
    	shortcutMap.put("??'", usageLiteral);
    	shortcutMap.put("??''", usageLiteral);
    	shortcutMap.put("??';", usageLiteral);
    	shortcutMap.put("??':", usageLiteral);
    	shortcutMap.put("??\"'\"", usageLiteral);
    	shortcutMap.put("??\"'\";", usageLiteral);
    	shortcutMap.put("??\"'\":", usageLiteral);
    	shortcutMap.put("???'",exampleLiteral);
    	shortcutMap.put("???''",exampleLiteral);
    	shortcutMap.put("???';",exampleLiteral);
    	shortcutMap.put("???':",exampleLiteral);
    	shortcutMap.put("???\"'\"" ,exampleLiteral);
    	shortcutMap.put("???\"'\";",exampleLiteral);
    	shortcutMap.put("???\"'\":",exampleLiteral);

    	// ?`
    	helpLiteral = "help(\"`\")" + ";";
    	usageLiteral = "usage(\"`\")" + ";";
    	exampleLiteral = "example(\"`\")" + ";";
    	shortcutMap.put("?`", helpLiteral);
    	shortcutMap.put("?``", helpLiteral);
    	shortcutMap.put("?`;", helpLiteral);
    	shortcutMap.put("?`:", helpLiteral);
    	shortcutMap.put("?\"`\"", helpLiteral);
    	shortcutMap.put("?\"`\";", helpLiteral);
    	shortcutMap.put("?\"`\":", helpLiteral);
    	shortcutMap.put("??`", usageLiteral);
    	shortcutMap.put("??``", usageLiteral);
    	shortcutMap.put("??`;", usageLiteral);
    	shortcutMap.put("??`:", usageLiteral);
    	shortcutMap.put("??\"`\"", usageLiteral);
    	shortcutMap.put("??\"`\";", usageLiteral);
    	shortcutMap.put("??\"`\":", usageLiteral);
    	shortcutMap.put("???`",exampleLiteral);
    	shortcutMap.put("???``",exampleLiteral);
    	shortcutMap.put("???`;",exampleLiteral);
    	shortcutMap.put("???`:",exampleLiteral);
    	shortcutMap.put("???\"`\"" ,exampleLiteral);
    	shortcutMap.put("???\"`\";",exampleLiteral);
    	shortcutMap.put("???\"`\":",exampleLiteral);
    	
    	// ?"
    	helpLiteral = "help(\"strings\")" + ";";
    	usageLiteral = "usage(\"strings\")" + ";";
    	exampleLiteral = "example(\"strings\")" + ";";
    	// A bare '"' topic maps to "strings" rather than to the quote character itself.
    	shortcutMap.put("?\"", helpLiteral);
    	shortcutMap.put("?\"\"", helpLiteral);
    	shortcutMap.put("?\";", helpLiteral);
    	shortcutMap.put("?\":", helpLiteral);
    	shortcutMap.put("?\"\"\"",helpLiteral);
    	shortcutMap.put("?\"\"\";",helpLiteral);
    	shortcutMap.put("?\"\"\":",helpLiteral);
    	shortcutMap.put("??\"", usageLiteral);
    	shortcutMap.put("??\"\"", usageLiteral);
    	shortcutMap.put("??\";", usageLiteral);
    	shortcutMap.put("??\":", usageLiteral);
    	shortcutMap.put("??\"\"\"",usageLiteral);
    	shortcutMap.put("??\"\"\";",usageLiteral);
    	shortcutMap.put("??\"\"\":",usageLiteral);
    	shortcutMap.put("???\"" ,exampleLiteral);
    	shortcutMap.put("???\"\"" ,exampleLiteral);
    	shortcutMap.put("???\";" ,exampleLiteral);
    	shortcutMap.put("???\":" ,exampleLiteral);
    	shortcutMap.put("???\"\"\"",exampleLiteral);
    	shortcutMap.put("???\"\"\";",exampleLiteral);
    	shortcutMap.put("???\"\"\":",exampleLiteral);

    	// ?:-
    	helpLiteral = "help(\":-\")" + ";";
    	usageLiteral = "usage(\":-\")" + ";";
    	exampleLiteral = "example(\":-\")" + ";";
    	shortcutMap.put("?:-", helpLiteral);
    	shortcutMap.put("?:-;", helpLiteral);
    	shortcutMap.put("?:-:", helpLiteral);
    	shortcutMap.put("?\":-\"", helpLiteral);
    	shortcutMap.put("?\":-\";", helpLiteral);
    	shortcutMap.put("?\":-\":", helpLiteral);
    	shortcutMap.put("??:-", usageLiteral);
    	shortcutMap.put("??:-;", usageLiteral);
    	shortcutMap.put("??:-:", usageLiteral);
    	shortcutMap.put("??\":-\"", usageLiteral);
    	shortcutMap.put("??\":-\";", usageLiteral);
    	shortcutMap.put("??\":-\":", usageLiteral);
    	shortcutMap.put("???:-", exampleLiteral);
    	shortcutMap.put("???:-;", exampleLiteral);
    	shortcutMap.put("???:-:", exampleLiteral);
    	shortcutMap.put("???\":-\"",exampleLiteral);
    	shortcutMap.put("???\":-\";",exampleLiteral);
    	shortcutMap.put("???\":-\":",exampleLiteral);
    	
    	
    	// ?:=
    	helpLiteral = "help(\":=\")" + ";";
    	usageLiteral = "usage(\":=\")" + ";";
    	exampleLiteral = "example(\":=\")" + ";";
    	shortcutMap.put("?:=", helpLiteral);
    	shortcutMap.put("?:=;", helpLiteral);
    	shortcutMap.put("?:=:", helpLiteral);
    	shortcutMap.put("?\":=\"", helpLiteral);
    	shortcutMap.put("?\":=\";", helpLiteral);
    	shortcutMap.put("?\":=\":", helpLiteral);
    	shortcutMap.put("??:=", usageLiteral);
    	shortcutMap.put("??:=;", usageLiteral);
    	shortcutMap.put("??:=:", usageLiteral);
    	shortcutMap.put("??\":=\"", usageLiteral);
    	shortcutMap.put("??\":=\";", usageLiteral);
    	shortcutMap.put("??\":=\":", usageLiteral);
    	shortcutMap.put("???:=", exampleLiteral);
    	shortcutMap.put("???:=;", exampleLiteral);
    	shortcutMap.put("???:=:", exampleLiteral);
    	shortcutMap.put("???\":=\"", exampleLiteral);
    	shortcutMap.put("???\":=\";", exampleLiteral);
    	shortcutMap.put("???\":=\":", exampleLiteral);
    	
    	// ?\
    	helpLiteral = "help(\"\\\\\")" + ";";
    	usageLiteral = "usage(\"\\\\\")" + ";";
    	exampleLiteral = "example(\"\\\\\")" + ";";
    	// The values hold two backslashes inside the quotes, while the keys hold one.
    	shortcutMap.put("?\\", helpLiteral);
    	shortcutMap.put("?\\;", helpLiteral);
    	shortcutMap.put("?\\:", helpLiteral);
    	shortcutMap.put("?\"\\\"", helpLiteral);
    	shortcutMap.put("?\"\\\";", helpLiteral);
    	shortcutMap.put("?\"\\\":", helpLiteral);
    	shortcutMap.put("??\\", usageLiteral);
    	shortcutMap.put("??\\;", usageLiteral);
    	shortcutMap.put("??\\:", usageLiteral);
    	shortcutMap.put("??\"\\\"", usageLiteral);
    	shortcutMap.put("??\"\\\";", usageLiteral);
    	shortcutMap.put("??\"\\\":", usageLiteral);
    	shortcutMap.put("???\\", exampleLiteral);
    	shortcutMap.put("???\\;", exampleLiteral);
    	shortcutMap.put("???\\:", exampleLiteral);
    	shortcutMap.put("???\"\\\"", exampleLiteral);
    	shortcutMap.put("???\"\\\";", exampleLiteral);
    	shortcutMap.put("???\"\\\":", exampleLiteral);
    	
    	// ?
    	helpLiteral = "help(\"?\")" + ";";
    	usageLiteral = "usage(\"?\")" + ";";
    	exampleLiteral = "example(\"?\")" + ";";
    	// Bare question marks with no topic ask about '?' itself. Sent to the scanner instead, "?"
    	// would produce help(""); with an empty topic.
    	shortcutMap.put("?", helpLiteral);
    	shortcutMap.put("??", usageLiteral);
    	shortcutMap.put("???", exampleLiteral);
    }
}
