package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

/**
 * Stock kernel command to detemine the subtype of an rtable
 */

public class SubtypeUpdater extends BlockingEvaluation {
	public final static int RECTANGULAR_TABLE = 2;
	public final static int ROW_VECTOR = 0;
	public final static int COLUMN_VECTOR = 1;
	private String rtableId; //Table to query
	/**
	 * Stays RECTANGULAR_TABLE unless update() reads a usable result, so on a failed or odd query
	 * both isRowVector() and isColumnVector() return false.
	 */
	private int subType = RECTANGULAR_TABLE; //Store the result of the query for later use
	
	/**
	 * @param mapleId  The maple name of the RTable to query
	 * @param listener The kernel listener
	 */
	public SubtypeUpdater(String mapleId, KernelListener listener, int instructionToPass) {
		super(instructionToPass, listener);
		// The id is stored before internalProcess() runs, since getCommand() builds the query from
		// it.
		this.rtableId = mapleId;
        internalProcess();
	}
	
	/**
	 * @return Whether the queried dag is a row vector
	 */
	public boolean isRowVector() {
		return subType == ROW_VECTOR;
	}
	
	/**
	 * @return Whether the queried dag is a column vector
	 */
	public boolean isColumnVector() {
		return subType == COLUMN_VECTOR;
	}

	/**
	 * @return The command string to send to the kernel, returns the subtype of the rtable
	 */
	protected String getCommand() {
		return "RTABLE_QUERY(" + rtableId + ",'subtype');";
	}

	protected void update() {
		Object res = getResult();
		if (res instanceof Dag) {
			Dag resultDag = (Dag)res;
			// Check the kind of the result and that it has a first element
			if (resultDag.getType() == 29 && resultDag.getLength() > 0) {				
				String typeStr = DagBuilder.lPrint(resultDag.getChild(0));
				// A null or empty printout also leaves the previous subType in place.
				if (typeStr == null || typeStr.length() == 0) return;
				// Look for the substring 'row'
				if (typeStr.indexOf("row") >= 0) {
					subType = ROW_VECTOR;
				} else if (typeStr.indexOf("column") >= 0) {
					subType = COLUMN_VECTOR;
				} else {
					subType = RECTANGULAR_TABLE;
				}
			}
		}
	}
}
