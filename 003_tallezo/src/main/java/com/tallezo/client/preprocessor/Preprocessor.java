package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.LinkedList;

/**
 * The Preprocessor is responsible for taking an input line and providing
 * 0, 1, or more lines of output.
 */
public abstract class Preprocessor {	
	/**
	 * The list of all registered stages of the kernel command preprocessor
	 */
	protected static LinkedList<PreprocessorStage> stages = new LinkedList<PreprocessorStage>();
	
	static{
		// Order matters: each stage receives the array the one before returned. Shell commands and
		// help shortcuts are expanded before line continuations are joined, and the kernel encoder
		// runs last.
		stages.add(new VariablePreprocessor());
		stages.add(new ShellCommandStage());
		stages.add(new HelpShortcutStage());
		stages.add(new LineContinuationStage());
		stages.add(new EncodingStage());
	}
	
	/**
	 * Pre process text to be sent to the kernel. This is the main method of the Preprocessor.
	 * 
	 * @param line The command text to be processed
	 * @param kc A KernelConnection passed on to each stage
	 * @return The output lines after every stage has run
	 */
    public static String[] preprocess(String line, KernelConnection kc){
    	String[] result = new String[1];
    	result[0] = line;   	
    	
    	for(PreprocessorStage stage:stages){
    		result = stage.expandAll(result, kc);
    	}
    	
    	return result;
    }
}
