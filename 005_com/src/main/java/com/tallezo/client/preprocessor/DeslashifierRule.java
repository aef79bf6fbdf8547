package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 * A rule to strip out trailing '\' characters. This implementation only
 * strips '\' if they appear before a newline (Unix or Windows).
 * 
 */
public class DeslashifierRule implements PreprocessorRuleInterface {

    public String[] preprocess(String command, KernelConnection kernel) {
        String[] ret = new String[1];
        ret[0] = command;
        
        return this.preprocess(ret, kernel);
    }

    /**
     * This command works on the first entry of the command array.  It removes
     * every '\' that is directly followed by a line break, which are the
     * traditional "wrap my commands" like: 4+\
     * 4, together with that line break and one further space or line break
     * character.  The result replaces the first entry of the array.
     */
    public String[] preprocess(String[] commands, KernelConnection kernel) {
        StringBuffer buf = new StringBuffer();
        int mark = 0;
        int start = 0;
        int index;
        
        // Only commands[0] is rewritten, in place in the caller's array; other entries are
        // returned untouched.
        while ((index = commands[0].indexOf('\\', start)) >= 0) {
            start = index + 1;
            
            // A "\" as the very last character is not followed by anything and is kept.
            if (index < commands[0].length() - 1) {
                if (mark < index) {
                    buf.append(commands[0].substring(mark, index));
                    mark = index;
                }
    
                char ch = commands[0].charAt(index + 1);
                if (ch == '\r' || ch == '\n') {
                    // Skips the "\" and the line break, plus one more space or line-break
                    // character: "4+\\\n 4" becomes "4+4", and "\\\r\n" is removed whole.
                    mark = start = index + 2;
                    
                    if (index < commands[0].length() - 2) {
                        ch = commands[0].charAt(index + 2);
                        if (ch == ' ' || ch == '\r' || ch == '\n') {
                            mark = start = index + 3;
                        }
                    }
                }
            }
        }
        
        // Appends whatever follows the last removed sequence.
        if (mark < commands[0].length()) {
            buf.append(commands[0].substring(mark));
        }
        
        commands[0] = buf.toString();
        return commands;
    }
}
