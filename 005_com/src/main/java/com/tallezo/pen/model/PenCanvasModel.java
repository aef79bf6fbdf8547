/*
 * Builds a rectangular pen drawing canvas whose three children are composite layers, indexed by
 * COMPONENT_LAYER, HILITE_LAYER and STROKE_LAYER. The constructor fills in size, background and
 * grid attributes. createCompositeLayers must then be called once to append the layers in index
 * order, with an empty PenStrokeCollectionModel in the highlighter and stroke layers.
 * clearCompositeLayer and update keep each of those two layers holding a stroke collection, and
 * setLayerVisibility toggles a layer through its visibility attribute. The G2DCanvasModel methods
 * hold no spatial state and return null or do nothing.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * This model produces a rectangular drawing area made of three composite
 * layers (components, highlighter strokes and pen strokes).
 */
public class PenCanvasModel extends WmiAbstractArrayCompositeModel implements G2DCanvasModel {
    /**
     * Layer constants are child indices of this canvas. They only hold because
     * createCompositeLayers appends the component, highlighter and stroke layers in exactly this
     * order.
     */
    public static final int COMPONENT_LAYER = 0;
    public static final int HILITE_LAYER = 1;
    public static final int STROKE_LAYER = 2;
    
    /**
     * Defaults written into the attributes by the constructor; subclasses can overwrite them after
     * calling super, as the page model does.
     */
    public static final Color DEFAULT_BACKGROUND_COLOR = new Color(240, 240, 240);
    public static final Color DEFAULT_GRID_COLOR       = new Color(150, 150, 200);
    public static final int DEFAULT_GRID_HORIZONTAL_SPACING = 50;
    public static final int DEFAULT_GRID_VERTICAL_SPACING   = 50;

    
    public PenCanvasModel(WmiMathDocumentModel doc) {
        super(doc);
        
        // initialize default attributes for the canvas
        try {
            // Size comes from the overridable getDefaultWidth and getDefaultHeight, so a subclass
            // changes the default size by overriding them. If write access fails, the error is
            // logged and the remaining attributes are skipped.
            addAttribute("width", new Integer(getDefaultWidth()));
            addAttribute("height", new Integer(getDefaultHeight()));
            addAttribute("canvas-background-color", DEFAULT_BACKGROUND_COLOR);
            addAttribute("canvas-show-h-grid", Boolean.TRUE);
            addAttribute("canvas-show-v-grid", Boolean.TRUE);
            addAttribute("canvas-grid-color", DEFAULT_GRID_COLOR);
            addAttribute("canvas-grid-h-space", new Integer(DEFAULT_GRID_HORIZONTAL_SPACING));
            addAttribute("canvas-grid-v-space", new Integer(DEFAULT_GRID_VERTICAL_SPACING));
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Default width of 400. It is called from the constructor, so an override must not rely on
     * subclass fields, which are not yet initialized at that point.
     */
    protected int getDefaultWidth() {
        return 400;
    }
    
    protected int getDefaultHeight() {
        return 400;
    }
    
    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return PenModelTag.CANVAS;
    }


    /**
     * @see com.tallezo.mathdoc.model.WmiModel#isVisible()
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new G2DCanvasAttributeSet();
    }

    /**
     * @see com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel#getChild(int)
     */
    public WmiModel getChild(int index) throws WmiNoReadAccessException {
        return super.getChild(index);
    }
    

    public boolean isCrossBoundarySubselectable() {
        return false;
    }
    
    
    public boolean isSubselectable() {
        return false;
    }
    
    
    /**
     * Restores the stroke collection in a layer whose children were all removed by appending a
     * fresh empty PenStrokeCollectionModel; a layer that still has any child is left as is.
     */
    private void repairCompositeLayer(int layers) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel layer = getCompositeLayer(layers);
        if (layer.getChildCount() == 0) {
            // if the collection model was deleted, re-create it
            layer.appendChild(new PenStrokeCollectionModel(getDocument()));
        }
    }
    
    
    /**
     * @see com.tallezo.mathdoc.model.WmiCompositeModel#update(java.lang.String)
     */
    public void update(String updateKey) throws WmiNoUpdateAccessException {
        
        try {
            // Repair runs only when exactly three layers exist, so an update before
            // createCompositeLayers skips it. Any failure is logged, and the superclass update
            // still runs.
            if (getChildCount() == 3) {
                // repair the pen and highlighter composite layers
                repairCompositeLayer(STROKE_LAYER);
                repairCompositeLayer(HILITE_LAYER);
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
        
        super.update(updateKey);
    }


    /**
     * Appends three layers, so call it once on an empty canvas. The append order of component,
     * highlighter and stroke fixes the indices 0, 1 and 2 used by the layer constants, and the
     * component layer starts empty.
     */
    public void createCompositeLayers() throws WmiNoWriteAccessException {
        WmiMathDocumentModel doc = getDocument();
        
        WmiCompositeModel strokeLayer = new PenCompositeLayerModel(doc);
        WmiCompositeModel highlighterLayer = new PenCompositeLayerModel(doc);
        PenCompositeLayerModel layer1 = new PenCompositeLayerModel(doc);
        
        PenStrokeCollectionModel pencilCollection = new PenStrokeCollectionModel(doc);
        PenStrokeCollectionModel hilightCollection = new PenStrokeCollectionModel(doc);
        
        strokeLayer.appendChild(pencilCollection);
        highlighterLayer.appendChild(hilightCollection);

        this.appendChild(layer1);
        this.appendChild(highlighterLayer);
        this.appendChild(strokeLayer);
    }

    
    public WmiCompositeModel getCompositeLayer(int layer) throws WmiNoReadAccessException {
        // The cast assumes the child at that index is a composite; layer must be one of the three
        // layer indices.
        WmiCompositeModel comp = (WmiCompositeModel)this.getChild(layer);
        
        return comp;
    }
    
    
    /**
     * Removes all member models from the layer.  Every layer other than the
     * component layer then receives a new, empty stroke collection model.
     * 
     * @param layer
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void clearCompositeLayer(int layer) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel compositeLayer = getCompositeLayer(layer);
        
        // removeChildren gets the range 0 to count, so an empty layer skips the call. An index
        // error is logged and the collection is still appended afterwards.
        int count = compositeLayer.getChildCount();
        if (count > 0) {
            try {
                compositeLayer.removeChildren(0, count);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
        
        // Highlighter and stroke layers end up holding one new empty collection, the same state
        // repairCompositeLayer restores.
        if (layer != PenCanvasModel.COMPONENT_LAYER) {
            compositeLayer.appendChild(new PenStrokeCollectionModel(getDocument()));
        }
    }

    
    public void setLayerVisibility(int layer, boolean visible) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Layers built by createCompositeLayers are PenCompositeLayerModel, whose
        // PenCompositeLayerAttributeSet stores VISIBLE_KEY as its visible flag.
        WmiCompositeModel compositeLayer = getCompositeLayer(layer);
        compositeLayer.addAttribute(PenCompositeLayerAttributeSet.VISIBLE_KEY, (visible ? Boolean.TRUE : Boolean.FALSE));
    }
    
    
    /*
     * ====================================================
     * The following methods implement the G2DCanvasModel interface.
     * The canvas itself carries no transformation or spatial state,
     * so they return null or do nothing.
     * ====================================================
     */
    public AffineTransform get2DTransformForRead() throws WmiNoReadAccessException {
        return null;
    }


    public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
        return null;
    }


    public G2DSpatialState getSpatialStateForRead() throws WmiNoReadAccessException {
        return null;
    }


    /**
     * This does nothing.
     */
    public void set2DTransform(AffineTransform transform) throws WmiNoWriteAccessException {
        return;
    }


    /**
     * This does nothing.
     */
    public void setSpatialState(G2DSpatialState newState) throws WmiNoWriteAccessException {
        return;
    }
    
}
