package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 * Strips slashes at end of line. Slashes at end of line indicates statement continue from one line to the next after the slash.
 */
public class DeslashifierRule implements PreprocessorRuleInterface {

	public String[] preprocess(String statement, KernelConnection connection) {
		String[] statements = new String[1];
		
		statements[0] = statement;
		
		// Delegates to the array form so both entry points strip the same way.
		statements = preprocess(statements, connection);
		return statements;
	}

	/**
	 * Removes every backslash that is directly followed by a line break, together with that
	 * line break and one following newline, carriage return or space. Other backslashes are
	 * left unchanged. Only the first statement is processed.
	 */
	public String[] preprocess(String[] statements, KernelConnection connection) {
		StringBuffer buf = new StringBuffer();
		
		int i=0;
		int lastCopiedChar = 0;
		int exploreLocation = 0;
		// Each pass moves exploreLocation past the backslash it found, so the loop always ends.
		while ((i = statements[0].indexOf('\\', exploreLocation)) >= 0) {
			exploreLocation = i + 1;
			// A backslash that is the last character is left alone and copied by the final append.
			if (i < statements[0].length()-1) {
				if (lastCopiedChar < i) {
					buf.append(statements[0].substring(lastCopiedChar, i));
					lastCopiedChar = i;
				}
				// Skips the backslash and the line break. One more newline, carriage return or
				// space is skipped too, so "a", backslash, CR, LF, "b" becomes "ab".
				if (statements[0].charAt(i+1) == '\n' || statements[0].charAt(i+1) == '\r') {
					exploreLocation = i + 2;
					lastCopiedChar = exploreLocation;	
					if (i < statements[0].length()-2) {
						if (statements[0].charAt(i+2) == '\n' || statements[0].charAt(i+2) == '\r' || statements[0].charAt(i+2) == ' ') {
							exploreLocation = i + 3;
							lastCopiedChar = exploreLocation;
						}
					}
				}
			}
		}
		if (lastCopiedChar < statements[0].length()) {
			buf.append(statements[0].substring(lastCopiedChar));
		}
		// Requires at least one element. The array passed in is modified and returned.
		statements[0] = buf.toString();
		return statements;
	}
}
