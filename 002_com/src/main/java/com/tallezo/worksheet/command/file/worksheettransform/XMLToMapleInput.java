package com.tallezo.worksheet.command.file.worksheettransform;

import org.w3c.dom.Node;

/**
 * Maple input export writes executable text unchanged and plain text as "# " comment lines. It
 * writes math text only when it has input, and never writes prompts.
 */
public class XMLToMapleInput extends XMLToPlainText {

    protected boolean parseOutput(Node math) {
        return true;
    }
    
    protected void writeExecutableText(String executable) {
        write(executable);
    }
    
    protected void writeMathText(String mathText, boolean hasInput) {
        if (hasInput) {
            write(mathText);
        } // no input, write nothing
    }
    
    protected void writePlainText(String plain) {
        int startString = 0;
        int finishString = 0;
        
        /*
         * Plain text must be broken up into separate strings, depending on
         * the location of line returns.
         */
        while (startString < plain.length()) {
            // Runs of newlines give bare line returns without "# ", so blank lines stay blank. For
            // example, "a\n\nb" writes "# a", two line returns, then "# b".
            finishString = plain.indexOf("\n", startString);
            if (finishString == -1) {
                // finish the remainder of the string
                write("# ");
                write(plain.substring(startString));
                // Text ending in a newline ends with a line return and no trailing "# ".
                startString = plain.length();
            }
            else {
                if (finishString > startString) {
                    /*
                     * The string can be empty if we are writing out a 
                     * line-return.
                     */
                    write("# ");
                    write(plain.substring(startString, finishString));
                }
                write(LINE_RETURN);
                /*
                 * the new start position is beyond the new line, end finish of
                 * string points to the start of the new line.
                 */
                startString = finishString + "\n".length();
            }
        }
    }
    
    
    /**
     * No prompts in Maple input.
     * @return <code>false</code>
     */
    protected boolean writePrompt() {
        return false;
    }
}
