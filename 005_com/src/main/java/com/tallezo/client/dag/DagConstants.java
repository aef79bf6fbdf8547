package com.tallezo.client.dag;

/**
 * DagConstants contains constants useful for constructing dag expressions
 */
public class DagConstants
{    
    /** The DAG 1 -- ONE (integer) */
    static final public Dag ONE = Dag.createDag(2, null, "1", true);
    
    /** The DAG -1 (ie MINUS_ONE (integer)) */
    static final public Dag MINUS_ONE = Dag.createDag(1,null, "1", true);
    
    /** The DAG 2 -- TWO (integer) */
    static final public Dag TWO = Dag.createDag(2, null, "2", true);
    
    /** The DAG DAG 0 (integer) */
    static final public Dag ZERO = Dag.createDag(2, null, "0", true);
    
    /** An empty expseq */
    public static final Dag EMPTY =
    Dag.createDag(29, new Dag[] { }, null, true);
    
    /** Infinity in Float Notation: Float(infinity) */
    static final public Dag NAME_INFINITY = DagUtil.createNameDag("infinity");
    static final public Dag NAME_FLOAT = DagUtil.createNameDag("Float");
    static public Dag INFINITY, MINUS_INFINITY, UNDEFINED, ONE_HALF;
    
    static {
	// Static initializers run in text order, so this block must follow NAME_FLOAT and
	// NAME_INFINITY, or it would read null.
	INFINITY       = Dag.createDag(18, new Dag[] {NAME_FLOAT, Dag.createDag(29, new Dag[] { NAME_INFINITY }, null, false) }, null, false);
	// This must follow both INFINITY and MINUS_ONE. MINUS_ONE carries its sign in its type, not in
	// its data, which is "1".
	MINUS_INFINITY = Dag.createDag(16, new Dag[] {INFINITY, MINUS_ONE}, null, false);
    }

    /** Undefined in Float Notation: Float(undefined) */
    static final public Dag NAME_UNDEFINED = DagUtil.createNameDag("undefined");
    static final public Dag NAME_TRUE = DagUtil.createNameDag("true");
    static final public Dag NAME_FALSE = DagUtil.createNameDag("false");
    
    static {
	// This block must follow NAME_UNDEFINED, which is declared just above it.
	UNDEFINED      = Dag.createDag(18, new Dag[] {NAME_FLOAT, Dag.createDag(29, new Dag[] { NAME_UNDEFINED }, null, false) }, null, false);
	
	// ONE and TWO are the shared constants, not copies, so changing this dag's children would
	// affect every holder of ONE or TWO.
	ONE_HALF = Dag.createDag(3, new Dag[] { ONE, TWO }, null, false);
    }
}
