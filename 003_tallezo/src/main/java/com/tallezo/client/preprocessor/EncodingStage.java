package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;

/**
 * Handles encoding of the text in the kernel text format 
 */
public class EncodingStage implements PreprocessorStage {
    public String[] expandAll(String[] text, KernelConnection kc){
    	AbstractStringEncoder enc = RuntimeLocale.getKernelEncoder();
    	
    	// Only text[0] is decoded; with no kernel encoder the array passes through unchanged.
    	if(enc != null){
    		text[0] = enc.toUnicode(text[0]);
    	}
    	
    	return text;
    }
}
