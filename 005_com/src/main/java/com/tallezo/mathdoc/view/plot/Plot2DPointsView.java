/*
 * Turns a points model into symbol atoms. The canvas view selected by the model's view number
 * converts the data, using the symbol type, shading scheme and pixel symbol size. Drawing uses a
 * default BasicStroke, skips clipping to the plot range, and draws highlighted points the way
 * rollovers are drawn. The bounding-box border is half the scaled symbol size.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.Plot2DPointsModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Creates the point view for a point model.
 * 
 */

public class Plot2DPointsView extends AbstractPlot2DComponentView implements PlotView
{
    
    public Plot2DPointsView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }
    public Plot2DPointsView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }

    public void createAtoms(int scheme, Color[] sym3DColor) throws WmiNoReadAccessException {
        ArrayList atomList = new ArrayList();
        Plot2DPointsModel theModel = (Plot2DPointsModel)getModel();
        // With a null model the atoms array keeps its previous contents.
        if (theModel != null) {
        	PlotAttributeSet myModelSet = (PlotAttributeSet)theModel.getAttributesForRead();
            Plot2DViewView theCanvas = (Plot2DViewView)findCanvasView().getView(myModelSet.getViewNumber());
            GfxAttributeKeys.SymbolType sym = GfxAttributeKeys.SymbolType.get(myModelSet.getSymbol());
            theCanvas.convertPointData(theModel.getData(), theModel.getCoordinateSystem(), myModelSet.getShadingscheme(), sym3DColor, sym, getPixelSymbolSize(), atomList);
            this.atoms = (Plot2DDrawingAtom[]) atomList.toArray(
                    new Plot2DDrawingAtom[atomList.size()]);
        }
    }
    
	protected void setRenderState() throws WmiNoReadAccessException {
	    PlotAttributeSet mySettings = (PlotAttributeSet)getModel().getAttributesForRead();
	    renderState.setupState(mySettings);
	    // Whatever stroke setupState chose is replaced with a default BasicStroke of width 1 for
	    // these symbols.
	    renderState.overrideStroke(new BasicStroke());
	}

	// points are not clipped to the range
	protected boolean clipToRange() throws WmiNoReadAccessException {
		// Returning false lets points that fall outside the plot range still be drawn.
		return false;
	} 
	
    protected int getDrawingDimension() {
        return 0;
    }

    /* (non-Javadoc)
     * @throws WmiNoReadAccessException
     */
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException {
        PlotAttributeSet myModelSet = (PlotAttributeSet)getModel().getAttributesForRead();
        // For example, a symbol factor of 2.0 and symbol size 5 give round(10 / 2.0) = 5 pixels of
        // border.
        boundingBoxBorder = (int)Math.round((this.getSymbolFactor()*myModelSet.getSymbolsize())/2.0);
    }
    
    protected void drawAtomsHighlighted(Graphics2D g2, WmiRenderContext contextDevice, Rectangle clipBox) {
    	// points as highlighted should be drawn as rollovers - which
    	// get the plot drawing settings
		drawAsHighlightedPoints(g2, contextDevice, clipBox);
	}

}
