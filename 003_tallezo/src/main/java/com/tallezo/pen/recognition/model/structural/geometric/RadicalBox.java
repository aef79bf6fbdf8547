/*
 * Serves as the box created for CHARACTER-typed nodes. Its outline and center-y come from a
 * TextBox found as the primary child of the StructuralGroupBox at child 0. When no such TextBox
 * exists, the inherited values are used, and toString prints that TextBox's text instead of XML.
 */
package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.WmiException;

class RadicalBox extends PenStructuralBox {

    public RadicalBox(DocumentModel d) {
        super(d, ElementType.CHARACTER);
    }

    /**
     * {@inheritDoc}
     */
    public int getOutline() throws NoReadAccessException {
        // The inherited value is computed first and kept only when no TextBox is found.
        int baseline = super.getOutline();
        TextBox state = getSpatialState();
        if(state != null) {
            baseline = state.getOutline();
        }
        return baseline;
    }

    /**
     * {@inheritDoc}
     */
    public int getCenterY() throws NoReadAccessException {
        int centerY = super.getCenterY();
        TextBox state = getSpatialState();
        if(state != null) {
            centerY = state.getCenterY();
        }
        return centerY;
    }

    /**
     * A ClassCastException arises when child 0 is not a StructuralGroupBox or its primary child is
     * not a TextBox; either way the caller sees null and falls back.
     */
    private TextBox getSpatialState() throws NoReadAccessException {
    	TextBox result = null;
    	try {
    		result = (TextBox)((StructuralGroupBox)getChild(0)).getPrimaryChild();
    	}catch (ClassCastException cce) {
    		// not a text state: leave the result null
    	}
    	return result;
    }
    
    /**
     * Returns the text of the contained text box.
     */
    public String toString() {
        // Stays empty when there is no TextBox, so the result is then the empty string.
        StringBuffer buffer = new StringBuffer();

        // The lock is released in the finally block only on the branch where it was acquired.
        if(ModelLock.acquireRead(this, false)) {
            try {
                TextBox state = getSpatialState();
                if(state != null) {
                    buffer.append(state.getText());
                }
            } catch (WmiException e) {
                System.out.println("exception in PenStructuralBox.toString()");
                e.printStackTrace(); 
                // The partial text is discarded and replaced by the inherited PenStructuralBox
                // string plus the exception text.
                buffer = new StringBuffer();
                buffer.append(super.toString());
                buffer.append(" (XML output failed: " + e +")");
            } finally {
                ModelLock.releaseRead(this);
            }
        } else {
            buffer = new StringBuffer();
            buffer.append(super.toString());
            buffer.append(" (XML output failed: could not acquire read lock)");
        }

        return buffer.toString();
    }


}
