/*
 * Replaces each '%' followed by digits with the command that the kernel connection's substitution
 * table holds for that reference. The array overload rewrites the given array in place and returns
 * it, while the single-statement overload wraps its result in a new array.
 */
package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

/**
 *  This rule replaces '%' references in commands with their substitutions
 *
 */
public class PreprocessorSubstitutionRule implements PreprocessorRuleInterface
{

	public String[] preprocess(String[] statements, KernelConnection kernelConnection) {
		for (int i = 0; i < statements.length; i++) {
			statements[i] = transformString(statements[i], kernelConnection);
		}
		return statements;
	}

	public String [] preprocess (String statementString, KernelConnection kernelConnection) {
		String [] statements = new String [1];
		statements[0] = transformString(statementString, kernelConnection);
		return statements;
	}
	
	/**
	 * Trasforms strings containing '%0' references.  This method uses a preprocessor substitution table
	 * provided by the KernelConnection to produce appropriate results.
	 *
	 *
	 */
	protected String transformString (String ambiguousCommand, KernelConnection kernelConnection) {
		StringBuffer result = new StringBuffer();
		StringBuffer referenceBuffer = new StringBuffer();
		String replacement;
		String returnValue = ambiguousCommand;
		
		// Strings without any '%' are returned as they are.
		if (ambiguousCommand.indexOf("%") > -1){
		    char c[] = ambiguousCommand.toCharArray();
			for (int i = 0; i < c.length; i++) {
				// A '%' not followed by a digit is copied as ordinary text.
				if (c[i] == '%' && c.length > i + 1 && Character.isDigit(c[i+ 1])) {
				    // Gathers the '%' and its run of digits, leaving i on the last digit; for
				    // "x:=%12+1" the reference is "%12" and copying resumes at "+".
				    for(int j = i; j < c.length; j++){
					    referenceBuffer.append(c[j]);
					    if( j + 1 >= c.length ||
					    	(j + 1 < c.length && !Character.isDigit(c[j+1]))) {
					    	i = j;
					    	break;
					    }
				    }
					if( referenceBuffer.length() > 0 &&
						kernelConnection != null) {
						try {
							replacement = kernelConnection.getInterfaceProperties().getSubstitutionTable().getCommand(referenceBuffer.toString());
							// The table returns "" for unknown ids, so unknown references stay in
							// the text unchanged.
							if (replacement != null && !replacement.equals("")) {
								result.append(replacement);
							} else {
								result.append(referenceBuffer.toString());
							}
						} catch (Exception ee) {
							ee.printStackTrace(System.err);
						}
						referenceBuffer.setLength(0);
					}
				} else {
					result.append(c[i]);
				}
			}
			returnValue = result.toString();
		}
		
		return returnValue;
	}
	
}
