package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathModel;

/**
 * Child 0 is the style TextNode and child 1 the MathModel. The getters cast by position, so this
 * order must hold.
 */
public class StyledGroup extends ElementContainer implements WmiModel{
    // this element holds a styled text node and a math node;
    // which one is active depends on whether the owner is running
    public StyledGroup(WmiMathDocumentModel owner, TextNode styleNode, MathModel mathNode) {
		super(owner);
		try{
		    // The style node gets a fixed foreground colour and bold before insertion. On a write
		    // failure the error is reported and the group may lack children.
		    styleNode.setAttribute("foreground", "[0,128,128]");
            styleNode.setAttribute("bold", "true");
            // The insertion order fixes indices 0 and 1.
            this.insertChild(styleNode);
            this.insertChild(mathNode);
		}catch(WmiNoWriteAccessException e){
			ExceptionDialog.report(e);
		}

	}

	public TextNode getStyle() throws WmiNoReadAccessException{
		return (TextNode) this.getChild(0);
	}

	public MathModel getBody() throws WmiNoReadAccessException{
		return (MathModel) this.getChild(1);
	}

	/**
	 * Returns null if a read fails. The owner must be a WmiWorksheetModel, or the cast throws
	 * ClassCastException.
	 */
	public WmiModel getActive(){
		// the body when the owner is running, otherwise the style node
		WmiModel activeNode = null;
		try {
            if (((WmiWorksheetModel) getOwner()).isRunning()) {
                activeNode = getBody();
            } else {
                activeNode = getStyle();
            }
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        }
		return activeNode;
	}

	
	/**
	 * Replaces child 1; failures are reported, not thrown.
	 */
	public void setBody(MathModel mathNode){
	    try {
            setAt(mathNode, 1);
        } catch (WmiNoWriteAccessException e) {
            ExceptionDialog.report(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }
        
	}
	
	public ModelType getType(){
		return WorksheetModelType.MAPLETA_TEXT;
	}
	
	/**
	 * Both children must be editable.
	 */
	public boolean isEditable() throws WmiNoReadAccessException {
		return getStyle().isEditable() && getBody().isEditable();
	}

    
    /**
     * @see com.tallezo.mathdoc.model.ElementContainer#removeAt(int)
     */
    public void removeAt( int index ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Remove this element from its parent, not just its children.
        try {
            // The index argument is ignored. Nothing happens if this element is not found in its
            // parent.
            WmiCompositeModel parent = getParent();
            int location = parent.indexOf( this );
            if (location >= 0) {
                parent.removeAt( parent.indexOf( this ));
            }
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report( e );
        }
    }

    
    /**
     * @see com.tallezo.mathdoc.model.ElementContainer#remove2(com.tallezo.mathdoc.model.WmiModel)
     */
    public void remove2( WmiModel child ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Remove this element from its parent, not just its children.
        try {
            // The child argument is ignored; this removes the whole element.
            WmiCompositeModel parent = getParent();
            int location = parent.indexOf( this );
            if (location >= 0) {
                parent.removeAt( parent.indexOf( this ));
            }
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report( e );
        }
    }

    
    /**
     * @see com.tallezo.mathdoc.model.ElementContainer#removeRange(int, int)
     */
    public void removeRange( int start, int end ) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Remove this element from its parent, not just its children.
        try {
            // The range is ignored; this removes the whole element.
            WmiCompositeModel parent = getParent();
            int location = parent.indexOf( this );
            if (location >= 0) {
                parent.removeAt( parent.indexOf( this ));
            }
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report( e );
        }
    }
}
