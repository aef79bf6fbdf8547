package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.Graphic;
import com.tallezo.mathdoc.model.graphics2d.GraphicsState;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

/**
 * An implementation of the abstract document model which represents
 * free hand drawing, probably representing ink collected from a stylus
 * type device.  Note that this particular implementation is currently
 * only capable of storing ink, and does not do anything to try to 
 * interpret that ink is anyway.
 */

public class CanvasModel2 extends ElementContainer implements Graphic {
	public static final Color DEFAULT_BACKGROUND_COLOR = new Color(240, 240, 240);
    public static final Color DEFAULT_GRID_COLOR = new Color(150, 150, 200);

	/**
	 * Sets the canvas defaults: size from the overridable getters, a light grey background, and
	 * 50-unit horizontal and vertical grids. If a write is refused, the dialog reports it and the
	 * remaining attributes stay unset.
	 */
	public CanvasModel2(DocumentModel om) {
		super(om);

        try {
            setAttribute("width", new Integer(getDefaultWidth()));
            setAttribute("height", new Integer(getDefaultHeight()));
            setAttribute("canvas-background-color", DEFAULT_BACKGROUND_COLOR);

            setAttribute("canvas-show-h-grid", Boolean.TRUE);
            setAttribute("canvas-show-v-grid", Boolean.TRUE);
            setAttribute("canvas-grid-color", DEFAULT_GRID_COLOR);
            setAttribute("canvas-grid-h-space", new Integer(50));
            setAttribute("canvas-grid-v-space", new Integer(50));
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
	}
	
	protected int getDefaultWidth() {
		return 400;
	}
	
	protected int getDefaultHeight() {
		return 400;
	}
	
	public ModelType getElementType() {
		return ElementType.CANVAS;
	}

	public boolean isContainer() throws NoReadAccessException {
		return true;
	}
	
	/**
	 * Canvas attributes, including those set in the constructor, are held in a GraphicsState.
	 */
	protected AttributeSet3 createAttributes() {
		return new GraphicsState();
	}

	public ModelNode getChild(int i) throws NoReadAccessException {
		return super.getChild(i);
	}
    
	public boolean isLeaf() {
		return false;
	}

	public boolean isComposite() {
		return false;
	}

    /**
     * Gives an empty layer a single BoundsModel so it is never left without a child. A layer that
     * already has content is left untouched.
     */
    private void ensureContent(int layerIndex) throws NoReadAccessException,
		NoWriteAccessException {
	    CompositeModel layer = getLayer(layerIndex);
	    if (layer.size2() == 0) {
	    	layer.insertChild(new BoundsModel(getOwner()));
	    }
	}
    
    /**
     * Only a canvas holding exactly three children is topped up, and only layers 2 and 1 are, so
     * layer 0 may stay empty. Any failure is reported and the edit is still applied.
     */
    public void applyEdit(String groupName) throws NoUpdateAccessException {
        
        try {
            if (size2() == 3) {
                ensureContent(2);
                ensureContent(1);
            }
        } catch (Exception e) {
            ExceptionDialog.report(e);
        }
        
        super.applyEdit(groupName);
    }
	
    /**
     * Inserts handwriting, formatting and root in that order. Handwriting starts empty, the state
     * clearLayer leaves layer 0 in, while the other two each start with one BoundsModel.
     */
    public void copy() throws NoWriteAccessException {
        DocumentModel owner = getOwner();
        CompositeModel root, formatting, handwriting;

    	root = new CompositeLayer(owner);
        formatting = new CompositeLayer(owner);
        handwriting = new CompositeLayer(owner);
        
        BoundsModel childHandwriting = new BoundsModel(owner);
        BoundsModel childFormatting = new BoundsModel(owner);
        
        root.insertChild(childHandwriting);
        formatting.insertChild(childFormatting);
        
        insertChild(handwriting);
        insertChild(formatting);
        insertChild(root);
    }
    
    public CompositeModel getLayer(int index) throws NoReadAccessException {
        CompositeModel retValue = null;
        
        // A child that is not a CompositeModel makes this cast throw ClassCastException.
        retValue = (CompositeModel)getChild(index);
        
        //retValue should never be null, and in fact we should throw some
        //exception in the case where it is, but that can be added later
        
        return retValue;
    }
    
    public void clearLayer(int index) throws NoReadAccessException, NoWriteAccessException {
        //grab the layer in question
        CompositeModel layer = getLayer(index);
        
        //delete any existing content from it
        int removeCount = layer.size2();
        //don't remove the last element (technically it shouldn't be allowed because there should always be one
        //there, but just to be on the safe side)
        if( removeCount > 0 ) {
	        try {
	            layer.removeChildren(0, removeCount);
	        } catch(ModelIndexOutOfBoundsException e) {
	            ExceptionDialog.report(e);
	        }
        }
        
        //rebuild the layer appropriately so it has the correct starting state
        //note that the actual ink layer doesn't store bounds information, so this is interesting because it'll
        //actually start with no bounds
        if( index != 0 ) {
        	//so the ink layer doesn't need any bounds, but the other layers expect somethign right away so we 
        	//add on
        	layer.insertChild(new BoundsModel(getOwner()));
        }
    }
    
    /**
     * Sets the layer's VISIBLE attribute. On a CompositeLayer this lands in its
     * VisibilityAttributes.
     */
    public void setLayerVisible(int index, boolean isVisible) throws NoReadAccessException, NoWriteAccessException {
    	CompositeModel layer = getLayer(index);
    	layer.setAttribute(VisibilityAttributes.VISIBLE, isVisible ? Boolean.TRUE : Boolean.FALSE);
    }

	public Rectangle2D getBounds() throws NoReadAccessException {
		return null;
	}

	public Transform2D getSpatialState2() throws NoReadAccessException {
		return null;
	}

	public void setSpatialState(Transform2D state) throws NoWriteAccessException {
	}
}
