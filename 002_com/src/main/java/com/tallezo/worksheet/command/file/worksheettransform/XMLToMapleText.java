package com.tallezo.worksheet.command.file.worksheettransform;

public class XMLToMapleText extends XMLToPlainText {
	/**
	 * Each wrapped line, including its prefix, is at most 72 characters long.
	 */
	protected final static int WRAP_POSITION = 72;

    protected void writeExecutableText(String executable) {
        writeText(executable, "> ");
    }
    
    protected void writePlainText(String plain) {
        writeText(plain, "# ");
    }
    
    private void writeText(String text, String linePrepend) {
        int startString = 0;
        int finishString = 0;
        
        /*
         * other text must be broken up into separate strings, depending on
         * the location of line returns.
         */
        while (startString < text.length()) {
            // Empty lines get a line return only, with no prefix.
            finishString = text.indexOf("\n", startString);
            if (finishString == -1) {
                // finish the remainder of the string
                writeWrappedText(text.substring(startString), linePrepend);
                startString = text.length();
            }
            else {
                if (finishString > startString) {
                    writeWrappedText(text.substring(startString, finishString), linePrepend);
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
     * Writes some text, broken up according to the WRAP_POSITION.  The linePrepend
     * precedes the beginning of each line of text.
     * @param text A String containing the text to write.
     * @param linePrepend A String containing the text to add to lines.  May be <code>null</code>,
     * if there is no prepended text.
     */
    private void writeWrappedText(String text, String linePrepend) {
    	int wrapLoc = WRAP_POSITION;
    	int startPos = 0;
    	StringBuffer buff = new StringBuffer();
    	if (linePrepend != null) {
    		buff.append(linePrepend);
    		startPos += linePrepend.length();
    	}
    	buff.append(text);
    	while (wrapLoc < buff.length()) {
    		// lastIndexOf gives -1 when there is no space, so wrapPos falls below startPos. A
    		// space right at startPos gives equality. In both cases the line is cut at wrapLoc,
    		// mid-word if necessary.
    		int wrapPos = buff.toString().substring(startPos, wrapLoc).lastIndexOf(' ') + startPos;
    		if (wrapPos > startPos) {
		    	// The space at the break is removed so the next line doesn't start with it.
		    	buff.deleteCharAt(wrapPos);
		    	wrapLoc = wrapPos;
    		} // a space could be at the beginning, so no space before the word, ie, no shift required.
	    	buff.insert(wrapLoc, LINE_RETURN);
	    	// LINE_RETURN and the prefix are inserted into buff, so positions advance by their
	    	// lengths. The next 72-character window is measured from the new line's start.
	    	wrapLoc += LINE_RETURN.length();
	    	startPos = wrapLoc;
	    	if (linePrepend != null) {
	    		buff.insert(wrapLoc, linePrepend);
	    		startPos += linePrepend.length();
	    	}
    		wrapLoc += WRAP_POSITION;
    	}
    	
		write(buff.toString());
    }
}
