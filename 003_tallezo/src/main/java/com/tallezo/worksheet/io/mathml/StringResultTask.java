/*
 * Runs one blocking kernel evaluation whose command text is the string given at construction, and
 * keeps the printed result as a string. content stays null until update sees a Dag result, so
 * getContent returns null before that or for any other result type.
 */
package com.tallezo.worksheet.io.mathml;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

class StringResultTask extends BlockingEvaluation {
 
	private String name = null;
	private String content = null;
	
	/**
	 * type is the command sent to the kernel; mode and listener go to BlockingEvaluation.
	 */
	protected StringResultTask(String type, int mode, KernelListener listener) {
		super(mode, listener);
		name = type;
		content = null; 
	}
	
	protected String getCommand() {
		return name;
	}
	
	// Keeps the printed result without its surrounding quotes.
	protected void update() {
		// Example: a printed result "abc" with its quotes becomes abc; only one quote is removed
		// from each end, and unquoted text is kept as printed.
		Object obj = getResult();
		if (obj instanceof Dag) {
			Dag d = (Dag)obj;
			StringBuffer sb = new StringBuffer(DagBuilder.lPrint(d));
			// An empty print leaves content as the empty string.
			if (sb.length() > 0) {
				if (sb.charAt(0) == '\"')
					sb.deleteCharAt(0);
				if (sb.charAt(sb.length()-1) == '\"')
					sb.deleteCharAt(sb.length()-1);
			}
			content = sb.toString();
		}
	}
	
	String getContent() {
		return content;
	}
}
