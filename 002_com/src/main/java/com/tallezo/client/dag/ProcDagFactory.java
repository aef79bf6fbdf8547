package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.template.ProcTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * A factory for procedure DAG's.
 */
public class ProcDagFactory extends AbstractDagFactory {
	// These reflect the default values for the corresponding interface settings
    private final static boolean DEFAULT_LONGDELIM  = false;
    /**
     * These settings are static, so updateContext on any instance changes them for every proc dag;
     * the last call wins.
     */
    private final static int DEFAULT_VERBOSEPROC    = 0;
    
    private static boolean longForm   = DEFAULT_LONGDELIM;
    private static int     verboseProc= DEFAULT_VERBOSEPROC;
	
    // DAG sections
    private final static int MIN_DAG_LENGTH = 8;
    
    /* 7 member proc dag */
    private final static int OLD_PROC_LENGTH = 7;
    
    /**
     * Child slots of a proc dag. The type slot exists only when the dag has more than nine
     * children.
     */
    private final static int PARAM_INDEX = 0;
    private final static int LOCAL_INDEX = 1;
    private final static int OPTION_INDEX = 2;
    private final static int REMEMBER_INDEX = 3;
    private final static int STATEMENT_INDEX = 4;
    private final static int DESCRIPTION_INDEX = 5;
    private final static int GLOBAL_INDEX = 6;
    private final static int LEXICAL_INDEX = 7;
    private final static int TYPE_INDEX = 8;
    
    /** Stack containing the parameter list for the most recently encountered
        proc dag.  The most recent dag is kept at the TOP of the stack. */
    private static Stack parameterStack_read = new Stack();
    
    /** Stack containing the list of local variables for the most recently encountered
        proc dag.  The most recent dag is kept at the TOP of the stack. */
    private static Stack localStack_read = new Stack();

	/** Stack containing the list of lexical variables for the most recently encountered
        proc dag.  The most recent dag is kept at the TOP of the stack. */
	private static Stack lexicalStack_read = new Stack();
    	
    
    private static Dag dagFromStack = null;
	
    private static Dag stackDags[] = null;
	
	
	public ProcDagFactory() {}
	  
	
	/**
	 * This method is used to update this factories data when 
	 * the properties stored in the DagRenderContext change!
	 * 
	 */
	public void updateContext(DagRenderContext ctx) {
	    longForm       = ctx.getInterfaceProperty("longdelim",DEFAULT_LONGDELIM);
	    verboseProc    = ctx.getInterfaceProperty("verboseproc",DEFAULT_VERBOSEPROC);
	}	
	
	public static boolean useLongForm() { 
		return longForm;
	}
	
	
	public static int getVerbosity() {
		return verboseProc;
	}
	
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		int dagCount = DagBuilder.parseShortInteger(in);
		
		return readDotm(in, dagCount);
	}
	
	public Dag readDotm(ByteArrayInputStream in, int length) throws IOException {
		Dag newDag;
		// The slot number is taken before any child is read, and the finished proc is stored in it
		// afterwards.
		int dagNum = DagBuilder.dagCountPlus();
		
		// Allocate space for the Dag
		length -= 1;
		// The stream count is one more than the number of children, so a count of 9 gives 8
		// children.
		Dag children[] = new Dag[length];
		
		// Allocate space for the older dags
		if (length < MIN_DAG_LENGTH)
			children = new Dag[MIN_DAG_LENGTH];
		
		// Scan in the Dag elements -> pass the responsibility on to DagBuilder
		for (int i=0; i < length; i++)
			children[i] = DagBuilder.create(in);
		
		
		// Create the empty extra slots so things don't crash if some tries 
		// to access this
		if (length < MIN_DAG_LENGTH) {
			// Shorter procs are padded with EMPTY up to 8 slots, so a count of 8 (7 children) gets
			// slot 7 filled. This means lexical lookups always find a slot here.
			for(int i=length;i < MIN_DAG_LENGTH;i++) {
				children[i] = DagConstants.EMPTY;
			}
		}
		
		// Proc is an unordered dag, so pass true to mark it as such
		newDag = Dag.createDag(34, children, null, true);
		
		// The reference dagCount references the slot in which the new dag should be placed.
		DagBuilder.putDag(newDag, dagNum);
		
		return newDag;
	}
	
	public void writeDotm(StringBuffer buf, Dag dag) {
		// First thing is to make sure we don't repeat ourselves
		int icount = AbstractDagFactory.isABackref(dag, dag.getType());

		if (icount > 0) {
			writeBackref(buf, icount);
		} else {
			// The opcode just tells us there is a Proc dag
			buf.append((char) (MapleNumbers.dotMOutputTable[34] + 33 - 1));
			
			// Get the structure from the dag
			int length = dag.getLength();
			
			// Write the length
			if (length > 0) {
				// One is added to match the subtraction in readDotm. A padded proc is written back
				// with all 8 slots, not its original count.
				buf.append(DagBuilder.writeShortInteger(length + 1));
				
				for (int i=0; i < length; i++) {
					DagBuilder.writeDotm(buf, dag.getChild(i));
				}
			} else {
				// A zero-length proc writes only the opcode, with no length or children.
				return;
			}
		} 
	}
	
	
    /**
     * Returns the the precedence class of proc expressions.
     * 
     * @return 1, the precendence class of proc dags
     */
    public int getPrecedence() {
        return 1;
    }
	
		
	/** 
	 * Given a number N, return the Nth parameter from the current procedure's parameter string.
	 * 
	 * @param N the parameter number to return.   
	 */
	public static Dag getParameter(int N)
	{
		// N counts from 1. N of zero or less, or no proc on the stack, gives null. The stack holds
		// the parameter child, not the proc itself.
		if (!parameterStack_read.empty()) {
			Dag procDag = (Dag) parameterStack_read.peek();
			if (N > 0)
				return procDag.getChild(N-1);
			else
				return null;
		}
		return null;
	}
	
	
	/** 
	 * Given a number N, return the Nth local from the current procedure's local string.
	 * 
	 * @param N the parameter number to return.   
	 */
	public static Dag getLocal(int N)
	{
		if (!localStack_read.empty()) {
			Dag procDag = (Dag) localStack_read.peek();
			if (N > 0)
				return procDag.getChild(N-1);
			else
				return null;
		}
		return null;
	}

	
	/** 
	 * Given a number N, return the Nth lexical from the current procedure's lexical string.
	 * 
	 * @param N the parameter number to return.   
	 */
	public static Dag getLexical(int N)
	{
		if (!lexicalStack_read.empty()) {
			Dag procDag = (Dag) lexicalStack_read.peek();
			if (N > 0)
				return procDag.getChild(N-1);
			else
				return null;
		}
		return null;
	}
	
	
	/*
	 * just push the base of the proc Dag on the proc stacks.
	 */
	public static void addToStacks(Dag d) {
	    // Every call must be matched by removeStacks with the same dag, since the lexical push
	    // depends on its length.
	    parameterStack_read.push(d.getChild(0));
        localStack_read.push(d.getChild(1));
        if (d.getLength() > LEXICAL_INDEX) {
        	lexicalStack_read.push(d.getChild(LEXICAL_INDEX));
        }
	}
	
	public static void removeStacks(Dag d) {
		try {
			parameterStack_read.pop();
	        localStack_read.pop();
	        if (d.getLength() > LEXICAL_INDEX) {
	        	lexicalStack_read.pop();
	        }
		}
		catch (EmptyStackException e) {
		}
		
	}
	
	
	//
	// Methods overriden from AbstractDagFactory
	//
	
	public void linePrint(StringBuffer sb, Dag dag) {
	    DagBuilder.inProc = true;
		
		int length = dag.getLength();
		
		// Pushed before the body prints so parameter, local and lexical references inside it can
		// be resolved.
		addToStacks(dag);
				
		sb.append("proc ");
		// Put in the parameters
		sb.append("(");
		DagBuilder.linePrint(sb, dag.getChild(PARAM_INDEX));
		sb.append(")");
		
		// The return type is printed only when the dag has a slot past TYPE_INDEX.
		if (length > (TYPE_INDEX + 1)) {
			sb.append("::");
			DagBuilder.linePrint(sb, dag.getChild(TYPE_INDEX + 1));
			sb.append(";");
		}
		sb.append(" ");

		// Put in the local part
		Dag localDag = dag.getChild(LOCAL_INDEX);
	    if (localDag.getLength() > 0) {
			sb.append("local ");
			DagBuilder.linePrint(sb, localDag);
			sb.append("; ");
	    }
	    
		/* Check for options */
	    Dag OptionDag = dag.getChild(OPTION_INDEX);
	    if (OptionDag.getLength() > 0) {
	        // The keyword is plural only with two or more options.
	        if (OptionDag.getLength() > 1) {
	            sb.append("options ");
	        } else {
	            sb.append("option ");
	        } 
            DagBuilder.linePrint(sb,OptionDag);
	        sb.append("; ");
	    }
	    
		/* globals */
		Dag globalDag = dag.getChild(GLOBAL_INDEX);
		if ((globalDag.getLength() > 0)) {
			sb.append("global ");
			DagBuilder.linePrint(sb, globalDag);
		    sb.append("; ");
		}

		/* Description - sometime NULL dag */
		Dag descriptionDag =  dag.getChild(DESCRIPTION_INDEX);
	    // A leaf description is always printed. A branch description is printed only when it is
	    // non-empty.
	    if  ((!(descriptionDag instanceof BranchDag)) || (descriptionDag.getLength() > 0)) {
		    sb.append("description ");
	        DagBuilder.linePrint(sb, descriptionDag);
		    sb.append("; ");
	    }
	    
		/* remember */
	    Dag rememberDag = dag.getChild(REMEMBER_INDEX);
	    if (rememberDag.getLength() > 0) {
	        DagBuilder.linePrint(sb, rememberDag );
		    sb.append(" ");
	    }

		Dag stmtDag = dag.getChild(STATEMENT_INDEX);
		// A leaf statement is printed from its data string.
		if (stmtDag instanceof BranchDag) {
		    DagBuilder.linePrint(sb, stmtDag);
		    
		    // No trailing space after an empty statement sequence
		    if (stmtDag.getType() == 29) {
			    if (stmtDag.getLength() > 0)
					sb.append(" ");
		    } else {
				sb.append(" ");
		    }
		} else {
			sb.append(stmtDag.getData() + " ");
		}
		sb.append("end proc");
	    
	    // Must run after the body prints so the stacks pop in the order they were pushed.
	    removeStacks(dag);
	    
	    DagBuilder.inProc = false;
	}
	
	
	// No normalization is needed; the dag is marked as its own normalized form
    public Dag normalize(Dag dag) {
        dag.setNormalized(dag);
        return dag;
    }
	
    
    /**
	 * This method creates the layout box for a procedure.
     * 
	 * @param formatter - A LayoutFormatter object used to display the notation.
	 * @param dag - A Dag object representing the procedure.
	 * @return A LayoutBox that represents the procedure visually 
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		LayoutBox layout = null;
		
		Dag dags[] = null;
		
		// The stacks and the proc count are raised around the template and lowered in reverse
		// order so they stay balanced.
		addToStacks(dag);
			      
		formatter.incProcCount();
		layout = ProcTemplate.apply(formatter, dag);
		formatter.decProcCount();
		
		removeStacks(dag);
		return layout;
	}
	
}
