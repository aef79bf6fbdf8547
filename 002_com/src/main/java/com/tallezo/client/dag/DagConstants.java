package com.tallezo.client.dag;

/**
 * This class provides a number of static constants that can be reused.
 * Some of these can speed up the parse to Dag process. 
 */
public class DagConstants {
	
	/**
	 * Maple constant for 1.
	 */
	public final static Dag ONE = Dag.createDag(2, null, "1", true);
	
	/**
	 * Maple constant for -1.
	 */
	public final static Dag MINUS_ONE = Dag.createDag(1, null, "1", true);
	
	/**
	 * Maple constant for 2.
	 */
	public final static Dag TWO = Dag.createDag(2, null, "2", true);
	
	/**
	 * Maple constant for 0;
	 */
	public final static Dag ZERO = Dag.createDag(2, null, "0", true);
	
	/**
	 * Shared constants are built once at class load and reused by every caller.
	 */
	public final static Dag EMPTY = Dag.createDag(29, new Dag[0], null, true);
	
	public final static Dag NAME_INFINITY = Dag.createDag(8, null, "infinity", true);
	public final static Dag NAME_FLOAT = Dag.createDag(8, null, "Float", true);
	public final static Dag NAME_UNDEFINED = Dag.createDag(8, null, "undefined", true);
	
	public static Dag INFINITY;
	public static Dag MINUS_INFINITY;
	
	public static Dag UNDEFINED;
	
	public static Dag ONE_HALF;
	
	static {
		// Static fields above are set in textual order before this block runs, so NAME_FLOAT,
		// NAME_INFINITY, MINUS_ONE, ONE and TWO already exist here.
		INFINITY = Dag.createDag(18, new Dag[] {NAME_FLOAT, Dag.createDag(29, new Dag[] {NAME_INFINITY}, null, false) }, null, false); 
		// A type-16 pair of INFINITY with coefficient MINUS_ONE.
		MINUS_INFINITY = Dag.createDag(16, new Dag[]{INFINITY, MINUS_ONE}, null, false);
		
		UNDEFINED = Dag.createDag(18, new Dag[] {NAME_FLOAT, Dag.createDag(29, new Dag[] {NAME_UNDEFINED}, null, false)}, null, false);
		
		ONE_HALF = Dag.createDag(3, new Dag[]{ONE, TWO}, null, false);
	}

}
