/*
 * Base for layout formatters that turn a Dag into a tree of laid-out LayoutBoxes. format unwraps
 * and normalizes the Dag, has DagBuilder build the boxes for this formatter and runs applyLayout
 * on the root. Instances also carry nesting counters and flags, a queue of jobs to run after
 * layout, and a render context that updateContext pushes into DagBuilder's factories; the default
 * and the currently active contexts are static and so shared by every formatter.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagRenderContext;

public abstract class AbstractFormatter implements LayoutFormatter {
    /**
     * Nesting depth of procedures; isInProc is true while it is above zero, so each incProcCount
     * needs a matching decProcCount.
     */
    private int procedureCount = 0;
    private boolean isOperatorProc = false;

    /**
     * Same scheme for superscripts, read by isInSuperscript.
     */
    private int superscriptCount = 0;
    private boolean funcName = false;

    protected int displayPrecision = -2;

    protected PostLayoutJobQueue postLayoutQueue = new PostLayoutJobQueue();

    protected DagRenderContext renderContext = null;
    protected static DagRenderContext defaultRenderContext = null;
    /**
     * The context last pushed into DagBuilder, letting updateContext skip a push when the same
     * context is already in place.
     */
    protected static DagRenderContext activeRenderContext = null;
    
    // DagBuilder factory types whose render context gets updated
    private static int [] contextFactories = {2, 6, 42, 4, 8, 34, 16};
    
	/**
	 * Forces the next updateContext to push its context again even if it is unchanged.
	 */
	public static void invalidateContext() {
		activeRenderContext = null;
	}
	
	public static void setDefaultContext(DagRenderContext context) {
		defaultRenderContext = context;
	}
	
	public void setContext(DagRenderContext context) {
		renderContext = context;
	}
	
	public DagRenderContext getContext() {
		// Falls back to the shared default when no own context is set.
		return renderContext != null ? renderContext : defaultRenderContext;
	}
	
	public boolean updateContext() {
		boolean result = false;
		
		// Adopting the default is kept for this instance, so a later setDefaultContext no longer
		// affects it; this alone makes the result true.
		if (renderContext == null) {
			renderContext = defaultRenderContext;
			result = true;
		}
		
		// Example: with no own context and default D, the first call adopts D, pushes it to each
		// factory type in contextFactories and returns true; a second call finds D already active
		// and returns false. If both contexts are null nothing is pushed.
		if (renderContext != null && renderContext != activeRenderContext) {
			activeRenderContext = renderContext;
			for (int i=0; i<contextFactories.length; i++) {
				DagBuilder.updateContext(contextFactories[i], renderContext);
			}
			result = true;
		}
		
		return result;
	}
	
    public double getBearingMultiplier() {
        return 1.0;
    }

    public void incProcCount() {
        procedureCount++;
    }

    public void decProcCount() {
        procedureCount--;
    }

    public boolean isInProc() {
        return procedureCount > 0;
    }

    public int getProcCount() {
        return procedureCount;
    }

    public void incSuperscriptCount() {
        superscriptCount++;
    }

    public void decSuperscriptCount() {
        superscriptCount--;
    }

    public boolean isInSuperscript() {
        return superscriptCount > 0;
    }


    public boolean isInOperatorProc() {
        return isOperatorProc;
    }


    public void setInOperatorProc(boolean isOperatorProc) {
        this.isOperatorProc = isOperatorProc;
    }

    public void setDisplayPrecision(int prec) {
        this.displayPrecision = prec;
    }

    public NotationLayoutBox createNotationBox(int op) {
        return new NotationLayoutBox(op);
    }

    public boolean isFunctionName() {
        return funcName;
    }


    public void setIsFunctionName(boolean isFuncName) {
        funcName = isFuncName;
    }


    /**
     * Formats the specified DAG with this layout formatter.
     * @param  dag  the DAG to format
     * @return the formatted layout
     */
    public LayoutBox format(Dag dag, String name, double layoutWidth) {
        // Simplify
        if (dag.getType() == 29) {
            // A type 29 Dag holding exactly one child is replaced by that child.
            if(dag.getLength() == 1) {
                dag = dag.getChild(0);
            }
        }
        Dag normalizedDag = DagBuilder.normalize(dag);
        // normalize may return null, in which case the unnormalized Dag is kept.
        dag = (normalizedDag == null) ? dag : normalizedDag;

    	LayoutBox root = DagBuilder.createNewLayoutBox(this, dag);

        // Lay out the LayoutBoxes in this tree
        root.applyLayout();

        return root;
    }


    public void addPostLayoutJob(Object identifier, PostLayoutJob job) {
        postLayoutQueue.addJob(identifier, job);
    }


    public boolean containsJobForIdentifier(Object identifier) {
        return postLayoutQueue.containsJobForIdentifier(identifier);
    }


    public PostLayoutJobQueue getPostLayoutJobQueue() {
        return postLayoutQueue;
    }


    /**
     * For example, a break width of 80 and a column separator of 2 give 78.
     */
    public double getSafeBreakWidth() {
        return this.getBreakWidth() - this.getColumnSeparator();
    }


    // Inner classes for the different kinds of PostLayoutJob
    public static class AssumptionLabelJob implements PostLayoutJob {
        private LayoutBox labelBox;

        public AssumptionLabelJob(LayoutFormatter formatter, String label) {
            // One trailing '~' is stripped from the label, so "a~" is shown as "a".
            if (label.endsWith("~")) {
                // strip the '~'
                this.labelBox = NotationLayoutBox.createCustomBox(formatter, label.substring(0, label.length() - 1));
            } else {
                this.labelBox = NotationLayoutBox.createCustomBox(formatter, label);
            }
        }

        public LayoutBox getVariable() {
            return this.labelBox;
        }
    } // end AssumptionLabelJob inner class

    public static class SubexpressionLabelJob implements PostLayoutJob {
        private LayoutBox legendItem;
        private SubexpressionLabelLayoutBox labelBox;

        public SubexpressionLabelJob(LayoutFormatter formatter, SubexpressionLabelLayoutBox labelBox) {
            this.labelBox = labelBox;
            // The legend item is built and laid out as soon as the job is created.
            this.buildLegendItem(formatter, labelBox);
        }

        public SubexpressionLabelLayoutBox getSubexpressionBox() {
            return this.labelBox;
        }

        public LayoutBox getLegendItem() {
            return this.legendItem;
        }

        private void buildLegendItem(LayoutFormatter formatter, SubexpressionLabelLayoutBox labelBox) {
            // The legend holds the label text, notation box 17 and the label's target box, in that
            // order.
            this.legendItem = new DefaultLayoutBox();
            this.legendItem.addChild(NotationLayoutBox.createCustomBox(formatter, labelBox.getLabel()));
            this.legendItem.addChild(NotationLayoutBox.createNotationBox(formatter, 17));
            this.legendItem.addChild(labelBox.getLabelTarget());

            LayoutAnchor.anchorLeftToRight(this.legendItem, 0, 2);
            this.legendItem.applyLayout();
        }

    } // end SubexpressionLabelJob inner class

}
