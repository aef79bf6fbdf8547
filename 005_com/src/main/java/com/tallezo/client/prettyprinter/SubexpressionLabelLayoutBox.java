package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;

public class SubexpressionLabelLayoutBox extends DefaultLayoutBox {
    private LayoutBox target;
    private LayoutBox renderer;
    private int labelNumber;
    private String label;
    private String lprint;
    
    /**
     * Create a new layout box to label subexpressions
     * @param formatter the layout formatter that this belongs to
     * @param target the layout box to be labelled
     * @param lprint the lprint associated with target
     */
    public SubexpressionLabelLayoutBox(LayoutFormatter formatter, LayoutBox target, String lprint) {

        boolean containsJobForIdentifier;
        PostLayoutJobQueue postLayoutJobQueue;

        this.target = target;
        this.lprint = lprint;
        
        postLayoutJobQueue = formatter.getPostLayoutJobQueue();
        // Boxes sharing an lprint share a label number. A queued job for the lprint supplies the
        // number; otherwise the queue's counter is advanced.
        containsJobForIdentifier = postLayoutJobQueue.containsJobForIdentifier(lprint);
        if (containsJobForIdentifier) {
            this.labelNumber = ((AbstractFormatter.SubexpressionLabelJob)postLayoutJobQueue.getJob(lprint)).getSubexpressionBox().getLabelNumber();
        }
        else {
            this.labelNumber = postLayoutJobQueue.getSubexpressionNumber();
            // A counter at 0 gives this box 1, so the first label is "%1" and the next "%2".
            this.labelNumber++; // Subexpression numbers start at 1.
            postLayoutJobQueue.setSubexpressionNumber(labelNumber);
        }
                
        // labelNumber must be set before this call because getLabel builds the text from it. Size
        // and baseline are then copied from the renderer.
        this.renderer = formatter.createNotationBox(174,
                            this.getLabel(), 1);
        this.addChild(renderer);
        this.setSize(renderer.getWidth(), renderer.getHeight());
        this.setBaseline(renderer.getBaseline());
        
        // We only want one job per identifier
        if (!containsJobForIdentifier) {
            // Only the first box for an lprint enqueues a job; later boxes just reuse its number.
            postLayoutJobQueue.addJob(lprint, 
                                      new AbstractFormatter.SubexpressionLabelJob(formatter, this));
        }
    }

 
    /**
     * Sets the target of the subexpression.  This modifies the DAG of this layout box.
     */
    public void setLabelTarget(LayoutBox target) {
    	// getDag follows the target, so changing it changes the Dag this box reports.
    	this.target=target;
    }    
    
    /**
     * Get the lprint associated with the target of this label.
     * @return  the lprint of the target
     */
    public String getLPrint() {
    	return this.lprint;
    }
    
    /**
     * Get the target of this label.
     */
    public LayoutBox getLabelTarget() {
        return target;
    }

    /**
     * Get the subexpression number attached to this layout box
     * @return the subexpression number attached to this layout box
     */
    public int getLabelNumber() {
        return labelNumber;
    }

    /**
     * Get the box that renders the label.
     */
    public LayoutBox getRenderer() {
        return renderer;
    }

    /**
     * @see LayoutBox#getDag()
     */
    public Dag getDag() {
        Dag dag = null;

        if (target != null) {
            dag = target.getDag();
        }

        return dag;
    }

    /**
     * <p>getLabel</p>
     * 
     * Get this subexpression label
     *
     * @return a <code>String</code> that represents this subexpression label
     */
    public String getLabel() {
        if (label == null) {
            // The text is built once and cached, for example labelNumber 3 gives "%3".
            label = "%"+labelNumber; // TODO: use the correct prefix number.
        }

        return label;
    }
    
    /**
     * Get the label text value in the underlying notation
     * @return the label
     */
    public String getData() {
    	return getLabel();
    }
}
