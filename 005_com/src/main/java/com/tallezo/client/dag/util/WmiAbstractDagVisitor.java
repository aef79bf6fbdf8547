package com.tallezo.client.dag.util;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;

/**
 * This class abstracts the process of visiting the nodes of a DAG tree.
 * We create classes that know how to do things with (and to) the nodes
 * of a DAG and pass them to the walker (through the visit method) as 
 * it needs to do those things.
 */
public abstract class WmiAbstractDagVisitor implements WmiDagVisitor {
	
    				  			
    /**
     * Must equal the length of DEFAULT_ELEMENT_NAMES (61 entries including slot 0), since both
     * tables are indexed by dag type.
     */
    protected static final int DAG_CASE_COUNT = 61;
    
    
    /**
     * Indexed by dag type code. Slot 0 is the fallback used for out-of-range types.
     */
    private static final String[] DEFAULT_ELEMENT_NAMES = {
                  "",          //  When element indices are out of bounds
                  "intneg",
                  "intpos",
                  "rational",
                  "float",
                  "hfloat",
                  "complex",
                  "string",
                  "name",
                  "member",
                  "tableref",
                  "dcolon",
                  "catenate",
                  "power",
                  "prod",
                  "series",
                  "sum",
                  "zppoly",
                  "function",
                  "uneval",
                  "equation",
                  "inequat",
                  "lesseq",
                  "lessthan",
                  "and",
                  "not",
                  "or",
                  "xor",
                  "implies",
                  "expseq",
                  "list",
                  "local",
                  "param",
                  "lexical",
                  "proc",
                  "range",
                  "set",
                  "table",
                  "rtable",
                  "moddef",
                  "module",
                  "assign",
                  "for",
                  "if",
                  "read",
                  "save",
                  "statseq",
                  "stop",
                  "error",
                  "try",
                  "return",
                  "break",
                  "next",
                  "use",
                  "binary",
                  "hash",
                  "backref",
                  "garbage",
                  "foreign",
                  "control",
                  "debug" };             
    
    
    protected static final int DEFAULT_TYPE_INDEX = 0;
	/**
	 * One shared, stateless instance that does nothing for the node.
	 */
	protected static final WmiDagVisitOperation DEFAULT_VISIT_OP = new WmiDefaultDagVisitOperation(); 
	
	private WmiDagVisitOperation[] dagVisitOps = 
		new WmiDagVisitOperation[DAG_CASE_COUNT];
    
    private String[] elementNames =  new String[DAG_CASE_COUNT];
    
    public WmiAbstractDagVisitor() {
    	// Set before initializeDagVisitOps so a subclass may still replace slot 0.
    	dagVisitOps[DEFAULT_TYPE_INDEX] = DEFAULT_VISIT_OP;
    	initializeDagVisitOps();
    }
    
	/**
	 * Enqueue the children of the node that is currently being visited.
	 * @param node the node currently being visited
	 * @param context the walk context holding the stack of nodes to visit
	 */
	@Override
	public void enqueue(WmiDagWalkNode node, WmiDagWalkerContext context) {
		Dag dag = node.getDag();
		if (dag instanceof BranchDag) {
			BranchDag branch = (BranchDag) dag;
			// Children are pushed last to first so the stack pops child 0 first, giving a
			// left-to-right preorder walk.
			for (int i = branch.getLength() - 1; i > -1; i--) {
				context.pushForVisit(branch.getChild(i), node);
			}
		}
	}

	protected String getDagTypeName(Dag dag) {
		int typeIndex = dag.getType();
		// Out-of-range types fall back to slot 0, whose default name is empty.
		if (typeIndex < 0 || typeIndex >= DAG_CASE_COUNT) { 
			return getDagTypeName(DEFAULT_TYPE_INDEX); 
		}
		return getDagTypeName(typeIndex);
	}
	
    /**
     * Names set through setDagTypeName win over the defaults. The index is not range checked here.
     */
    protected String getDagTypeName(int index) {
        String name = elementNames[index];
        if (name == null) name = DEFAULT_ELEMENT_NAMES[index];
        return name;
    }

	protected String getDagTypeName(WmiDagWalkNode node) {
		return getDagTypeName(node.getDag());
	}
		
	/**
	 * No range check; callers must pass 0..DAG_CASE_COUNT-1.
	 */
	public WmiDagVisitOperation getDagVisitOp(int index) {
		return dagVisitOps[index];
	}
	
	protected WmiDagVisitOperation getVisitOperation(WmiDagWalkNode node) {
		WmiDagVisitOperation visitOp = null;
    	int dagType = node.getDag().getType();
    	// Type 0, out-of-range types and types with no registered operation all end up with the
    	// slot 0 operation.
    	if (dagType > 0 && dagType < DAG_CASE_COUNT) { 
    		visitOp = getDagVisitOp(dagType);
    	}
    	
    	// Did not find anything or out of bounds - use default
    	if (visitOp == null) {
    		visitOp = getDagVisitOp(DEFAULT_TYPE_INDEX);
    	}
    	
    	return visitOp;
	}
	
	/**
	 * Called from the superclass constructor, before subclass field initializers have run.
	 */
	protected abstract void initializeDagVisitOps();
    
    protected void setDagTypeName(int index, String pName) {
        elementNames[index] = pName;
    }
    
	protected void setDagVisitOp(int index, WmiDagVisitOperation op) {
		dagVisitOps[index] = op;
	}

	/**
	 * This is the actual visit of the current node.  Determine what kind of
	 * node it is, and act appropriately.
	 * @param node the node to be visited
	 * @param context the walk context holding the accumulated result and the
	 * stack of nodes to be visited.
	 */
	@Override
	public void visit(WmiDagWalkNode node, WmiDagWalkerContext context) {
		getVisitOperation(node).performOperation(node, context);
	}
	
	
	/**
	 * The default visit operation to handle DAG's that have no associated operation.
	 *
	 */
	private static class WmiDefaultDagVisitOperation implements WmiDagVisitOperation {
		@Override
		public void performOperation(WmiDagWalkNode node, WmiDagWalkerContext context) {
			// Default operation is to do nothing for the node.
		}		
	}	
}
