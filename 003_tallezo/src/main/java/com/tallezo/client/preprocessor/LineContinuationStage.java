package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 * Handles line continuations 
 */
public class LineContinuationStage implements PreprocessorStage {
    /**
     * Works on text[0] only. A backslash directly before \n or \r is removed together with that
     * break and one following \n, \r or space. So "1+", backslash, line break, space, "2" becomes
     * "1+2". A trailing backslash is kept.
     */
    public String[] expandAll(String[] text, KernelConnection kc){
    	StringBuffer myLine = new StringBuffer();
    	
    	int start = 0;
    	int lastAppended = 0;
    	
    	while((start = text[0].indexOf('\\', start)) >= 0){
    		start++;
    		
    		if(start < text[0].length()){
    			//
    			// Appends the characters from after the last 
    			// append up to right before the \
    			//
    			if(lastAppended < start - 1){
    				myLine.append(text[0].substring(lastAppended, start - 1));
    				// lastAppended stops at the backslash, so a backslash not followed by a break
    				// is copied out later.
    				lastAppended = start - 1;
    			}
    			//
    			// If the character immediately follows the \ 
    			// is a line break (or return ) then remove the
    			// \-break combo. If line break (or return) is
    			// followed by a space then remove that as well.
    			//
    			
    			char next = text[0].charAt(start);
    			if(next == '\n' || next == '\r'){
    				start++;
    				lastAppended = start;
    				
    				if(start < text[0].length()){
        				char next2 = text[0].charAt(start);
        				if(next2 == '\n' || next2 == '\r' || next2 == ' '){
        					start++;
        					lastAppended = start;
        				}
    				}
    			}
    		}
    	}
    	
    	if(lastAppended < text[0].length()){
    		myLine.append(text[0].substring(lastAppended));
    	}
    	
    	text[0] = myLine.toString();
    	
    	return text;
    }
}
