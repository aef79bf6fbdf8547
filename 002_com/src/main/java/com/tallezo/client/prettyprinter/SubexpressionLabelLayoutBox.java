package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;

/**
 * A <code>LayoutBox</code> that represents a subexpression.  It serves as
 * a piece of text that renders the subexpression label, but it
 * also serves as a marker to identify the location that the subexpression
 * exists in.
 */
public class SubexpressionLabelLayoutBox extends DefaultLayoutBox {

    /** The renderer for this SubexpressionLayoutBox.  This is typically a
     * layout box that renders text. */
    private LayoutBox renderer;

    /** The target entry that is the subexpression. */
    private LayoutBox target;

    /** The number of this subexpression, the number associated with the label. */
    private int labelNumber;

    /** The cached label text, built from the label number. */
    private String label;

    // Serialized representation of the subexpression, used as the job identifier
    private String lprint;

    public SubexpressionLabelLayoutBox(LayoutFormatter formatter, LayoutBox target, String lprint){
        this.target = target;
        this.lprint = lprint;

        // Label numbers are shared per lprint. If a job for this identifier is already queued, the
        // existing label's number is reused, so equal subexpressions show the same label.
        PostLayoutJobQueue postLayoutJobQueue = formatter.getPostLayoutJobQueue();
        boolean containsJobForIdentifier = postLayoutJobQueue.containsJobForIdentifier(lprint);
        if(containsJobForIdentifier) {
        
            // Assumes the queued job for an lprint is a SubexpressionLabelJob.
            this.labelNumber = ((AbstractFormatter.SubexpressionLabelJob)
                    postLayoutJobQueue.getJob(lprint)).
                        getSubexpressionBox().getLabelNumber();
        }
        else{
    
            // Otherwise the label takes the next number from the queue's counter: a counter of 3
            // gives this label 4 and stores 4 back.
            this.labelNumber = postLayoutJobQueue.getSubexpressionNumber();
            this.labelNumber++;
            postLayoutJobQueue.setSubexpressionNumber(labelNumber);
        }

        // labelNumber must be set before this call, since getLabel builds and caches the text from
        // it.
        this.renderer = formatter.createNotationBox(
                174,
                getLabel(),
                1);
        this.addChild(renderer);

        this.setSize(renderer.getWidth(), renderer.getHeight()); 
        this.setBaseline(renderer.getBaseline());

        // Only one label job is queued per lprint identifier
        if(!containsJobForIdentifier)
           postLayoutJobQueue.addJob(lprint, new AbstractFormatter.SubexpressionLabelJob(formatter, 
                       this));
    }

    public void setLabelTarget(LayoutBox target){
        this.target = target;
    }
    public String getLPrint(){
        return this.lprint;
    }
    public LayoutBox getLabelTarget(){
        return target;
    }

    public int getLabelNumber(){
        return this.labelNumber;
    }

    public LayoutBox getRenderer(){
        return this.renderer;
    }
    public Dag getDag(){
        Dag dag = null;
        // A null target yields a null Dag.
        if(target != null)
           dag = target.getDag();
        return dag;
    }
    public String getLabel(){
        // The text is built once and cached; label number 4 gives "%4".
        if(label == null)
            label = new StringBuffer().append("%").append(labelNumber).toString();
        return label;
    }
    
    // The data has to already be pre-layed-out
    // DEBUG: this means that updating the dag will not affect this
    public String getData(){return getLabel();}

}
