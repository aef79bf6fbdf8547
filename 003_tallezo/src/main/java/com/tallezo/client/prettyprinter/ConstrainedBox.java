/*
 * Sizes a bracket shape from other boxes, a primary and an optional secondary, which it does not
 * hold as children; the shape is its only child. layout first lays out those boxes, then
 * computeBounds asks the PrintContext to scale or bound the shape by the measure the sizing mode
 * picks, and copies the shape's size onto this box. Parent and selection changes are forwarded to
 * the shape.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.prettyprinter.template.IntegralTemplate;

public class ConstrainedBox extends SelectionBox {

    public static int instanceCount = 0;


    /////////////////////////////////////////
    // Properties
    /////////////////////////////////////////
    protected PrintContext painter;
    protected BracketShape shape;
    protected int mode;
    protected Node2 primary;
    protected Node2 secondary;
    protected double offset;
    protected boolean anchorAfter;


    /////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////
    /**
     * Create a ConstrainedBox with a single child
     */
    public ConstrainedBox(PrintContext pc, int kind, int sizing, Node2 left) {
        this(pc, kind, sizing, left, null);
    }

    /**
     * Creat a ConstrainedBox with a give left and right child
     */
    public ConstrainedBox(PrintContext pc, int kind, int sizing, Node2 left, Node2 right) {
        super();
        this.shape = BracketShape.create(pc, kind);
        this.addChild(this.shape);
        this.painter =  pc;
        this.mode = sizing;
        this.primary =  left;
        this.secondary = right;
        this.offset = 0;
    }  	


    /**
     * Sets whether the ascent of this box is taken from the shape after it
     * has been sized.
     */
    public void setAnchorAfter(boolean flag){
    	this.anchorAfter = flag;
    }
    
    /**
     * Clears only this box's flag; the shape, primary and secondary keep their layout state.
     */
    public void invalidate() {
		layoutValid = false;
	}
    
    public void setParent(Node2 node){
    	getChild(0).setParent(node);
    }

	public void computeBounds() {
    	double primary_height = 0.0, secondary_height = 0.0;
    	double primary_width = 0.0, secondary_width = 0.0;
    	
		// Modes 0 and 1 use the primary's height or width, or both boxes' values through
		// applyBounds. Mode 2 pairs the primary's width with the secondary's height, mode 3 sums
		// both heights, mode 4 uses only the shape's metrics, and mode 5 uses a nested child of
		// the unwrapped primary. Modes 2 and 3 need a secondary, and mode 3 never takes the
		// shape's ascent.
		switch(mode) {
			case 0:
		    	primary_height = primary.getHeight();
		    	
		    	if (secondary == null) {
		    		painter.applyScale(shape, primary_height);
		    	} else {
		        	secondary_height = secondary.getHeight();
		    		painter.applyBounds(shape, primary_height, secondary_height);
		    	}
				
				if (anchorAfter) {
		    		setAscent(shape.getAscent());
		    	}
		        break;
		    case 1:
		    	primary_width = primary.getWidth();
		    	if (secondary == null) {
		    		painter.applyScale(shape, primary_width);
		    	} else {
		        	secondary_width = secondary.getWidth();
		    		painter.applyBounds(shape, primary_width, secondary_width);
		    	}

		    	if (anchorAfter) {
		    		setAscent(shape.getAscent());
		    	}

		        break;
		    case 2:
		    	primary_width = primary.getWidth();
		    	secondary_height = secondary.getHeight();
				painter.applyBounds(shape, primary_width, secondary_height);
				
				if (anchorAfter) {
		    		setAscent(shape.getAscent());
		    	}
				
				break;
		    case 3:
		    	double under_expr_height = primary.getHeight() + secondary.getHeight();
		    	painter.applyScale(shape, under_expr_height);
		    	break;
		    case 4:
		    	painter.applyMetrics(shape);
				
				if (anchorAfter) {
		    		setAscent(shape.getAscent());
		    	}
		    	
		    	break;
		    case 5:
		    	double exprHeight = 10;
	    		// The initial 10 is replaced here by the height of child 2 of child 0 of the
	    		// unwrapped primary.
	    		exprHeight = IntegralTemplate.unwrap(primary).getChild(0).getChild(2).getHeight();
	    		painter.applyScale(shape, exprHeight);
	    		
	    		
	    		if (anchorAfter) {
		    		setAscent(shape.getAscent());
		    	}

				break;
	    	default:
	    		break;
		}
		
		// set the size
		setSize(shape.getWidth(), shape.getHeight());
		shape.setLayoutValid(true);
		this.setLayoutValid(true); 
	}
	
	
	public void layout() {
		if (!isLayoutDone()) {
	        this.setPosition(0, 0);
	        
	        if (primary != null && ! primary.isLayoutDone()) {
	        	primary.layout();
	        }
	        if (secondary != null && ! secondary.isLayoutDone()) {
	        	secondary.layout();
	        }
	        computeBounds();
		}
	}
	
	public void setSelection(SelectionState state)  {
        super.setSelection(state);
        if (getChild(0) != null) {
            getChild(0).setSelection(state);
        }
    }
	
	public void setOffset(double off) {
		offset = off;
	}	
	
	public void setAscent(double asc) {
		ascent = asc;
	}
}
