package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

/**
 * Utility operations for the Dag library.  This class is similar to 
 * the Dagutil class, where this class implements more sophisticated 
 * operations.  Where possible, operations should be written using
 * the WmiDagWalker.
 */
public class WmiDagUtilities {
	

	/**
	 * A single visitor instance is shared by all calls. Each call builds its own walker and
	 * context, so the results do not mix.
	 */
	private static WmiDagVisitor summaryDagVisitor = new WmiSummaryDagVisitor(); 
	/**
	 * Demo code for writing a Dag visitor
	 * @param dag the dag to summarize
	 * @return the summary text, or null if the walk produced no StringBuffer
	 */
	public static String getSummary(Dag dag) {
		WmiDagWalker walker = new WmiDagWalker(dag, summaryDagVisitor);
		walker.walk();
		String result = null;
		// Yields null when the visitor produced no StringBuffer result.
		if (walker.getResult() instanceof StringBuffer) { 
			result = ((StringBuffer)walker.getResult()).toString();
		}
		return result;
	}
	

}
