package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 * ShellCommandStage converts lines of Maple code from an-nice-to-type format into the native 
 * format that Maple can understand.  At the moment, this only converts ViM style shell commands
 * into fully-formed system command statements, e.g.:
 * 
 *     !ls
 *     
 * becomes 
 * 
 *     system("ls");
 */
public class ShellCommandStage implements PreprocessorStage {
    
    /**
     * This is 7. Replacing the one-character '!' with "system(" and inserting the opening quote
     * moves every later character right by exactly this amount.
     */
    public static final int systemPrefixLength = "system(".length();
    public static final int closeParenLength = ")".length();
    
    public String[] expandAll(String[] text, KernelConnection kc){
    	for(int i = 0; i < text.length; ++i){
    		text[i] = expandShellCommand(text[i]);
    	}
    	return text;
    }
    
    /**
     * expandShellCommand handles expansion of VIM- style shell commands:
     * 
     *   !ls
     *   
     * Expands to:
     *   
     *   system("ls");
     *   
     * @param line The command text to expand
     * @return The expanded text
     */
    protected String expandShellCommand(String line){
    	String result = line;
    	StringBuffer sb = new StringBuffer(line);
    	
    	/*
    	 * check for hit at top level 
    	 */
    	
    	int start = line.indexOf("!");
    	// Only a leading '!' is expanded. Since i = 0 is always top level, the first iteration
    	// matches, the rest of the line becomes the command and the loop breaks.
    	if(start == 0){
    		int shellStart = -1, shellEnd = -1;

    		for(int i = 0; i < sb.length(); i++){
    			char c = sb.charAt(i);

    			boolean topLevel = false;
    			if(i - 1 >= 0){
    				for(int ci = i - 1; ci > 0; ci--){
    					char ch = sb.charAt(ci);
    					if(ch == ' '){
    						/* do nothing, skip spaces */
    					} else if(ch != '\n' && ch != ';' && ch != ':'){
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

    			if(c == '!' && topLevel){
    				shellStart = i;

    				/*
    				 * the command runs to the end of the line
    				 */
    				shellEnd = sb.length() - 1;
    			}
    			if(shellStart > -1 && shellEnd > -1){
    				sb.replace(shellStart, shellStart+1, "system(");

    				int insertPos = shellStart + systemPrefixLength;
    				
    				sb.insert(insertPos, "\"");
    				
    				if(shellEnd > shellStart){
        				/*
        				 * contents of the system call are passed as a
        				 * single string
        				 */

    					insertPos = shellStart + systemPrefixLength + 1;
        				char ch = sb.charAt(insertPos);
        				if(ch == '\"' || ch == '\'' || ch == '`'){
        					sb.deleteCharAt(insertPos);
        					shellEnd--;
        				}

        				/* drop a closing quote */
        				insertPos = shellEnd + systemPrefixLength;
        				ch = sb.charAt(insertPos);
        				if(ch == '\"' || ch == '\'' || ch == '`'){
        					sb.deleteCharAt(insertPos);
        					insertPos--;
        					ch = sb.charAt(insertPos);
        				}

        				// When a quote precedes a ';' or ':' terminator, the terminator is deleted
        				// and the quote's slot becomes the closing quote. ch still holds the
        				// terminator, so "!'ls';" gives system("ls");.
        				char t = sb.charAt(insertPos - 1);
        				if(t == '\"' || t == '\'' || t == '`'){
        					sb.deleteCharAt(insertPos);
        					insertPos--;
        				}

        				if(ch == ';' || ch == ':'){
        					sb.replace(insertPos, insertPos + 1, "\"");
        					sb.insert(insertPos + 1, ")");
        					sb.insert(insertPos + closeParenLength + 1, ch);
        				} else {
        					sb.insert(insertPos + 1, "\"");
        					sb.insert(insertPos + 2, ")");
        					sb.insert(insertPos + closeParenLength + 2, ";");
        				}
    				} else {
    					// A lone "!" becomes system("");.
    					sb = new StringBuffer();
    					sb.append("system(");
    					sb.append("\"");
    					sb.append("\"");
    					sb.append(")");
    					sb.append(";");
    				}
    				shellStart = -1;
    				shellEnd = -1;
    				break;
    			}
    		}
    		result = sb.toString();
    	}
    	return result;
    }
}
