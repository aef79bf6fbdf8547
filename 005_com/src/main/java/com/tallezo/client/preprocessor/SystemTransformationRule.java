/*
 * Rewrites a statement that begins with '!' into a call such as system("ls -a");, wrapping the
 * rest of the line in quotes. Statements not starting with '!' are returned unchanged, and the
 * array overload rewrites the given array in place and returns it.
 */
package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 *  This rule turns '!' shell escapes into system calls
 *
 */
public class SystemTransformationRule implements PreprocessorRuleInterface
{
	public static final String SYSTEM_START = "system(";
	public static final String QUOTE = "\"";
	public static final String SYSTEM_END = ")";

	/**
	 * Used to shift indices after the one-character '!' is replaced by the longer call prefix.
	 */
	public static final int START_LENGTH = SYSTEM_START.length();
	public static final int STOP_LENGTH = SYSTEM_END.length();

	public String[] preprocess(String[] statements, KernelConnection kernelConnection) {
		for (int i = 0; i < statements.length; i++) {
			statements[i] = transformString(statements[i]);
		}
		return statements;
	}

	public String [] preprocess(String statementString, KernelConnection kernelConnection) {
		String [] statements = new String [1];
		statements[0] = transformString(statementString);
		return statements;
	}
	
	/**
	 * Trasforms possible in-line/statement specific system command references.
	 * This method will transform ! to system(
	 *
	 *
	 */
	protected String transformString (String ambiguousCommand) {
		StringBuffer buff;
		String returnValue = ambiguousCommand;
		
		// indexOf == 0 means only a leading '!' triggers the rewrite; a '!' elsewhere in the
		// statement is left alone.
		if (ambiguousCommand.indexOf("!") == 0){
		    int startSystem;
		    int endSystem;
		    int cursor;
		    int cursor2;
		    char next;
		    char previous;
		    boolean flag;
		        startSystem = -1;
		        endSystem = -1;
		        cursor = 0;
		        buff = new StringBuffer(ambiguousCommand);
		        // Since the text starts with '!', the check at cursor 0 already matches, so one
		        // rewrite happens and the loop breaks.
		        while (cursor < buff.length()) {
		            next = buff.charAt(cursor);
		            // check to make sure that this is likely a system call before we do anything
		            flag = false;
		            // A '!' qualifies only at the very start or after a newline, ';' or ':', with
		            // spaces in between skipped.
		            if (cursor - 1 >= 0) {
		                cursor2 = cursor - 1;
		                while (cursor2 > 0) {
		                    previous = buff.charAt(cursor2);
		                    // ignore my spaces  // could be a case of !ls -a; in which case we don't need the space
		                    if (previous == ' ') {
		                        cursor2--;
		                    } else if (previous == '\n' || previous == ';' || previous == ':') {
		                        flag = true;
		                        break;
		                    } else {
		                        break;
		                    }
		                }
		            } else {
		                flag = true; // at the beginning
		            }
		            if (next == '!' && flag) {
		                startSystem = cursor;
		                // The whole rest of the string, up to its last character, becomes the
		                // command.
		                endSystem = buff.length()-1;
		            }
		            if (startSystem > -1 && endSystem > -1) {
		                buff.replace(startSystem, startSystem + 1, SYSTEM_START);
		                buff.insert(startSystem + START_LENGTH, QUOTE);
		                if( endSystem > startSystem) {
		                    // A quote, apostrophe or backtick right after the inserted quote is
		                    // removed, so a quoted command is not quoted twice.
		                    next = buff.charAt(startSystem + START_LENGTH + 1);
		                    if (next == '"' || next == '\'' || next == '`' ){
		                        buff.deleteCharAt(startSystem + START_LENGTH + 1);
		                        endSystem--;
		                    }
		                    // The '!' became seven characters and one quote was inserted, so the
		                    // original last index plus START_LENGTH is now the last character; a
		                    // closing quote there is removed too.
		                    cursor2 = endSystem + START_LENGTH;
		                    next = buff.charAt(cursor2);
		                    
		                    if (next == '"' || next == '\'' || next == '`' ){
		                        buff.deleteCharAt(cursor2);
		                        cursor2--;
		                        next = buff.charAt(cursor2);
		                    }
		                    char thing = buff.charAt(cursor2 - 1);
		                    if (thing == '"' || thing == '\'' || thing == '`' ){
		                        buff.deleteCharAt(cursor2);
		                        cursor2--;
		                    }
		                    // A trailing ';' or ':' is kept after the call, so "!ls;" becomes
		                    // system("ls"); while "!ls -a" gets a ';' added, giving system("ls
		                    // -a");.
		                    if (next == ';' || next == ':') {
		                        buff.replace(cursor2, cursor2 + 1, QUOTE);
		                        buff.insert(cursor2 + 1, SYSTEM_END);
		                        buff.insert(cursor2 + 1 + STOP_LENGTH, next);
		                    } else {
		                        buff.insert(cursor2 + 1, QUOTE);
		                        buff.insert(cursor2 + 2, SYSTEM_END);
		                        buff.insert(cursor2 + 2 + STOP_LENGTH, ';');
		                    }               
		                } else {  // the case of a ! all by itself
		                    buff = new StringBuffer();
		                    buff.append(SYSTEM_START);
		                    buff.append(QUOTE);
		                    buff.append(QUOTE);
		                    buff.append(SYSTEM_END);
		                    buff.append(';');
		                }
		                startSystem = -1;
		                endSystem = -1;
		                cursor = 0;
		                break;
		            }
		            cursor++;
		        }
		        returnValue = buff.toString();
		}
		
		return returnValue;
	}
}
