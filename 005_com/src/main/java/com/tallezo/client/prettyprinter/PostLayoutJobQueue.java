/*
 * Holds jobs in insertion order in a list and indexes them by key in a map, so the first job can
 * be read or removed and any job found by its key. The same object also decides when a laid-out
 * subexpression gets a label. locateDuplicates must run on the root Dag first: it records every
 * labelable node met more than once. After that, subexpressionLabel wraps a box in a
 * SubexpressionLabelLayoutBox only when labeling is allowed, the node was recorded, and the
 * laid-out box is wide enough.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class PostLayoutJobQueue
{
	/**
	 * Key-to-job lookup. If a key is reused, the map keeps only the later job while the list keeps
	 * both.
	 */
	private HashMap jobMap;
	/**
	 * Jobs in the order they were added; this list alone decides emptiness, count and which job is
	 * first.
	 */
	private LinkedList jobList;

	// Labeling
	private int subexpressionNumber = 0;
	/**
	 * When false, subexpressionLabel returns every box unchanged.
	 */
	private boolean labelAllowed = true;
	/**
	 * Minimum box width for labeling, in character widths; subexpressionLabel multiplies it by
	 * getFontWidth(0).
	 */
	private int labelWidth = 20;
	/**
	 * Nodes met at least twice during the most recent locateDuplicates walk; isDuplicated reads
	 * this set.
	 */
	private HashSet dupSet;
	/**
	 * Nodes met at least once during a walk. It only matters while the walk runs and is replaced
	 * by an empty set afterwards.
	 */
	private HashSet testSet;

	/**
	 * Indexed by node.getType(), so the entry order must follow the type numbering the labels
	 * show. Only types marked true, such as subscripts, powers, functions, braces and parentheses,
	 * can be counted as duplicates.
	 */
	private boolean allowedToLabel[] =
		{
			/* EQUATION */    false,
	        /* ROOT */        false,
	        /* INTEGRAL */    false,
	        /* SIGMA */       false,
	        /* PRODUCT */     false,
	        /* LN */          false,
	        /* LOG */         false,
	        /* HTMLTAG */     false,
	        /* SERIES */      false,
	        /* LIMIT */       false,
	        /* MATRIX */      false,
	        /* VEC */         false, 
	        /* SECTION */     false,
	        /* SUBSCRIPT */   true,
	        /* POWER */       true,
	        /* FUNCTION */    true,
	        /* BRACE */       true, 
	        /* PARENS */      true,
	        /* DIVIDE */      false,
	        /* MINUS */       false,
	        /* TIMES */       false, 
	        /* ADD */         false, 
	        /* SUBLAB */      false, 
	        /* INPUTBOX */    false, 
	        /* OUTPUTBOX */   false, 
	        /* RULE */        false, 
	        /* PAGE */        false,
	        /* LIST */        false,
	        /* INDENTED */    false,
	        /* OUTPUTTABLE */ false,
	        /* LINEOUTPUT */  false, 
	        /* RANGE */       false,
	        /* FONTCHANGE */  false,
	        /* COMMAND */     false,
	        /* ASS */         false,
	        /* OPERATOR */    false,
	        /* DIMENSION */   false,
	        /* MIDEXPR */     false,
	        /* BIND */        false,
	        /* LEFTCURLY */   false,
	        /* XMLTAG */      false,
	        /* IND */         false,
	        /* NEG */         false,
	        /* NOT */         false,
	        /* EXPSEQ */      false,
	        /* EXPLSEQ */     false,
	        /* NAME */        false,
	        /* TOOLTIP */     false,
			/* INTERFACE */   false,
		   	/* HFLOAT */      false,
	        /* MUL */         false,
	        /* LONG_FLOAT */  false,
	        /* MATRIX_ROW */  false,
	        /* MATRIX_ELEM */ false,
	        /* MATRIX_OBJ */  false,
	        /* ARRAY_ROW */   false,
	        /* ARRAY_ELEM */  false,
	        /* SET */         false,
	        /* SETLEFT */     false,
	        /* SETRIGHT */    false,
	        /* MTABLE */      false,
	        /* NON_REL */     false,
	        /* LHS */         false,
	        /* RHS */         false,
	        /* EQ */          false,
	        /* LT */          false,
	        /* LE */          false,
	        /* INTPOSNEG */   false,
	        /* CNAME */       false,
	        /* SNAME */       false,
	        /* EXP_RANGE */   false,
	        /* MTABLE_ELEM */ false,
	        /* STRING */      false,
	        /* BREAK */       false,
	        /* NEXT */        false,
	        /* COYOTE */      false,
	        /* COYOTE_STOP */ false,
	        /* PI */          false,
	        /* ALIAS */       false,
	        /* CATENATE */    false,
	        /* _DAGNABBIT */  false,
	        /* _ADDWRAPPER */ false,
	        /* _DOUBLEQUOTE */false,
	        /* _NEGATVWRPR */ false,
	                          false,
	                          false,
	                          false,
	                          false,
	                          false,
	                          false,
	                          false,
	                          false,
	                          false,
	                          false,
		};

	public PostLayoutJobQueue()
	{
		super();
		testSet = new HashSet();
		dupSet = new HashSet();
		jobMap = new HashMap();
		jobList = new LinkedList();
	}

	/**
	 * The job goes into both structures, so removeFirstJob can drop it from each.
	 */
	public void addJob(Object key, PostLayoutJob job)
	{
		jobMap.put(key, job);
		jobList.add(job);
	}

	public boolean containsJobForIdentifier(Object key)
	{
		return jobMap.containsKey(key);
	}

	/**
	 * Uses equals() through indexOf and scans the whole list.
	 */
	public boolean containsJob(PostLayoutJob job)
	{
		return jobList.indexOf(job) != -1;
	}

	public PostLayoutJob getJob(Object key)
	{
		return (PostLayoutJob)jobMap.get(key);
	}

	/**
	 * LinkedList.get(0) throws IndexOutOfBoundsException on an empty queue, so check isEmpty
	 * first.
	 */
	public PostLayoutJob getFirstJob()
	{
		return (PostLayoutJob)jobList.get(0);
	}

	public int getJobCount()
	{
		return jobList.size();
	}

	public PostLayoutJob removeFirstJob()
	{
		// Also throws IndexOutOfBoundsException when the queue is empty.
		PostLayoutJob job = (PostLayoutJob)jobList.remove(0);

		// Scan the map to find the identifier
		Iterator iter = jobMap.entrySet().iterator();
		Object removalIdentifier = null;
		while(iter.hasNext()){
			Map.Entry elem = (Map.Entry)iter.next();
			// Only the first key whose value equals the job is removed. If no key maps to it, for
			// example after the key was reused, jobMap.remove(null) leaves the map unchanged.
			if(elem.getValue().equals(job)){
				removalIdentifier = elem.getKey();
				break;
			}
		}
		jobMap.remove(removalIdentifier);
		return job;
	}

	public boolean isEmpty()
	{
		return jobList.isEmpty();
	}

	public int getSubexpressionNumber()
	{
		return subexpressionNumber;
	}

	public void setSubexpressionNumber(int subexpressionNum)
	{
		subexpressionNumber = subexpressionNum;
	}

	/**
	 * Example: with labelWidth 20 and a font width of 7.5, the minimum is 150. A duplicated node
	 * whose box is 120 wide comes back unwrapped, and one 200 wide gets a label made from
	 * DagBuilder.lPrint(node).
	 */
	public LayoutBox subexpressionLabel(LayoutFormatter formatter, LayoutBox result, Dag node)
	{
		if (! (labelAllowed &&
		       isDuplicated(node)))
		{
			return result;
		}

		// Width test for overlapping output
		result.applyLayout();
		// The cast truncates, so a product of 149.9 gives a minimum of 149.
		int minWidth = (int)(labelWidth*formatter.getFontWidth(0));
		if (result.getWidth() < minWidth)
		{
			return result;
		}

		result = new SubexpressionLabelLayoutBox(formatter,
		                                         result,
		                                         DagBuilder.lPrint(node));

		return result;
	}

	public void setLabelAllowed(boolean allowed)
	{
		labelAllowed = allowed;
	}

	public boolean getLabelAllowed()
	{
		return labelAllowed;
	}

	public void setLabelWidth(int width)
	{
		labelWidth = width;
	}

	public void locateDuplicates(Dag node)
	{
		// Starts from an empty set so results from an earlier tree do not carry over.
		dupSet = new HashSet();
		internalLocateDuplicates(node,
		                         node); // The root is passed as its own parent
		// testSet is only needed during the walk; dupSet keeps the answer.
		testSet = new HashSet();
	}

	private void internalLocateDuplicates(Dag node,
	                                      Dag lastParent)
	{
		// The first visit of an equal node puts it in testSet, the second moves it into dupSet,
		// and later visits are skipped. Equality comes from the Dag's equals and hashCode.
		if (allowedToLabel[node.getType()] &&
		    (dupSet.contains(node) == false))
		{
			if (testSet.contains(node))
			{
				dupSet.add(node);
			}
			else
			{
				testSet.add(node);
			}
		}

		// Every child is visited on every path, so a subtree reached through two parents is seen
		// twice, which is how sharing is detected.
		for (int i=0; i < node.getLength(); ++i)
		{
			internalLocateDuplicates(node.getChild(i),
			                         node);
		}
	}

	public boolean isDuplicated(Dag node)
	{
		return dupSet.contains(node);
	}
}
