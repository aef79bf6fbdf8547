package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.util.HashedColor;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * View for a gridlines model. The gridlines are
 * drawn parallel to the axis-line model of the
 * plot.<br>
 * Since the gridlines are draw behind everything else,
 * the tick marks need a special drawing method.
 * The gridlines and ticks are drawn in overridden
 * {@link #doDraw} method and the separate tick-mark view 
 * does the work of recursively drawing all the tick-marks.
 * So, atoms for this view only contain precalculated 
 * lines for the gridline positions.
 * 
 */

public class Plot2DGridlineView extends AbstractPlot2DAxisMarkerView
{
    // If we're drawing both major and minor gridlines, we need
    // a second set of atoms for the minor gridlines.
    Plot2DDrawingAtom[] minorAtoms = null;
    private boolean drawTicks = true;
    private boolean drawGridlines = true;
    
    public Plot2DGridlineView(WmiModel model,
    WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public Plot2DGridlineView(WmiModel model, WmiMathDocumentView documentView,
            WmiCompositeView compositeView)
    {
        super(model, documentView, compositeView);
    }

    
    /* (non-Javadoc)
     * gridlinetick views cannot normally contain symbols, so symbol styles are ignored.
     * override createAtoms and create atoms for gridlines.
     */
    protected void createAtoms(int scheme, Color[] sym3DColor) throws WmiNoReadAccessException
    {
        Plot2DGridlineModel model = (Plot2DGridlineModel)getModel();
        ArrayList atomList = new ArrayList();
        // The gridline view must sit two levels below a VIEW canvas; another structure fails the
        // cast here or throws below.
        Plot2DViewView canvas = (Plot2DViewView) getParentView().getParentView();
        if (canvas == null) {
            throw new IllegalPlotStructureException("gridline view not in VIEW"); //$NON-NLS-1$
        }
        
        // Both arrays are reset so atoms from an earlier layout cannot survive. By the end of this
        // method both are non-null, possibly empty.
        this.atoms = null;
        this.minorAtoms = null;
        GfxArray theData = model.getData();
        GfxArray minorData = model.getMinorData();
        // Empty arrays rather than null let drawing code iterate without null checks.
        if (theData == null && minorData == null) {
            //nothing to draw if there's no data
            this.atoms = new Plot2DDrawingAtom[0];
            this.minorAtoms = new Plot2DDrawingAtom[0];
            return;
        }
        
        float distBeyondMin = 0.0f;
        float distBeyondMax = 0.0f;
        GfxDimension axis = model.getAxis();
        // Every axis view under the canvas is scanned, and only axes other than this gridline's
        // axis are used. A positive low or high pixel extent overrides zero, and the last positive
        // value found wins. Both values are passed to the conversion below.
        for (WmiView aLineView: WmiViewSearcher.searchDepthFirstForward(findCanvasView(), WmiViewSearcher.matchViewClass(Plot2DAxisView.class)))
        {
            Plot2DAxisView oneAxis = (Plot2DAxisView)aLineView;
            Plot2DAxisModel curAxis = (Plot2DAxisModel)oneAxis.getModel();
            if (curAxis.getAxis() != axis)
            {
                float distMinPix = oneAxis.getLowExtentPixels();
                if (distMinPix > 0.0f) {
                    distBeyondMin = distMinPix;
                }
                float distMaxPix = oneAxis.getHighExtentPixels();
                if (distMaxPix > 0.0f) {
                    distBeyondMax = distMaxPix;
                }
            }
        }

        if (theData != null) {
            int numStructs = theData.getStructureCount();
            for (int i = 0; i < numStructs; i++)
            {
                canvas.convertAxislineData( 
                    theData.getDimensionDv(i, GfxDimension.X_DIMENSION),
                    theData.getDimensionDv(i, GfxDimension.Y_DIMENSION),
                    model.getCoordinateSystem(), 
                    model.getAxis(),
                    null, distBeyondMin,  distBeyondMax,
                    atomList);
            }
            // The list is cleared after copying so the minor pass starts empty; otherwise
            // minorAtoms would also hold every major gridline.
            this.atoms = (Plot2DDrawingAtom[]) atomList.toArray(new Plot2DDrawingAtom[atomList.size()]);
            atomList.clear();
        }
        if (minorData != null) {
        	int numStructs = minorData.getStructureCount();
            for (int i = 0; i < numStructs; i++)
            {
                // Minor gridlines pass a null axis where the major pass passes the model's axis.
                canvas.convertAxislineData( 
                    minorData.getDimensionDv(i, GfxDimension.X_DIMENSION),
                    minorData.getDimensionDv(i, GfxDimension.Y_DIMENSION),
                    model.getCoordinateSystem(), 
                    null,  
                    null, distBeyondMin,  distBeyondMax,
                    atomList);
            }
            this.minorAtoms = (Plot2DDrawingAtom[]) atomList.toArray(new Plot2DDrawingAtom[atomList.size()]);
        }
        if (this.atoms == null) {
            this.atoms = new Plot2DDrawingAtom[0];
        }
        if (this.minorAtoms == null) {
        	this.minorAtoms = new Plot2DDrawingAtom[0];
        }
        return;
    }
    
    /* (non-Javadoc)
     * Draws the major and minor gridlines, then recursively
     * draws the tick-mark children.
     */
    protected void doDraw(Graphics2D g2, WmiRenderContext contextDevice, Rectangle clipBox)
    {
    	if (drawGridlines) {
	        //draw the gridlines first
	        drawAtoms(g2, contextDevice);
	        
	        //If there are minor gridlines, we need to draw them too.
			if (minorAtoms != null && minorAtoms.length > 0) {
				// The current paint is saved and restored after the minor pass so the lighter
				// colour does not carry over into tick marks or later views. Only a plain Color is
				// lightened; other paints draw minor lines unchanged.
				Paint stroke = g2.getPaint();
				if (stroke instanceof Color) {
					// make minor gridlines fainter
					g2.setPaint(minorGridColor((Color) stroke));
				}
				for (int i = 0; i < minorAtoms.length; i++) {
					if (minorAtoms[i] != null) {
						minorAtoms[i].draw(g2, contextDevice);
					}
				}
				g2.setPaint(stroke);
			}
    	}
		//recursively draw the tick marks.
		if (drawTicks) {
            // Tick children are drawn after the gridlines so they appear on top. They are still
            // drawn when gridlines are turned off.
            final int childCount = getChildCount();
            // if so, recursively hit all their children
            for (int i = 0; i < childCount; i++)
            {
                WmiGenericView child = (WmiGenericView) getChild(i);
                if (child == null) {
                    //should never happen
                    continue;
                }
                child.draw(g2, contextDevice, clipBox); 
            }
		}

    }
    
    /* (non-Javadoc)
     * This method is largely irrelevant here, since no structure
     * contained in this view will ever cause a label to overlap a plot value.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] bounds, int start)
	    throws WmiNoReadAccessException {

		return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
	}
    
	/* (non-Javadoc)
     * @throws WmiNoReadAccessException
     * 
     * We need to look at the view settings for gridlines.
     */
    public void preLayoutCalculations()  throws WmiNoReadAccessException {
        super.preLayoutCalculations();
        Plot2DGridlineModel myModel = (Plot2DGridlineModel)getModel();
        PlotAttributeSet viewSettings = (PlotAttributeSet)(myModel.findPlotModel().getAttributesForRead());
        PlotAxisAttributeSet gridStyle = myModel.getAttributesForRead();
        // Gridlines default to off, and a linestyle of -2 keeps them off whatever the view's
        // visibility mask says.
        drawGridlines = false;
        if (gridStyle.getLinestyle() != -2) {
	        int vis = viewSettings.getGridvisibility();
	        
	        //We just want the Gridline Mask for this axis from the view settings.
	        drawGridlines = (vis 
	        	& ((myModel.getAxis() == GfxDimension.X_DIMENSION) ?  2 : 4) ) > 0;
        }
   }
    
    /* (non-Javadoc)
     * @throws WmiNoReadAccessException
     * 
     * Set the render state and brighten an inherited color.
     */
    protected void setRenderState() throws WmiNoReadAccessException {
        PlotAttributeSet mySettings = (PlotAttributeSet)getModel().getAttributesForRead();
        renderState.setupState(mySettings);
        // An inherited colour is drawn brighter than the parent's colour; an explicit colour is
        // used as given.
        if (GfxAttributeKeys.COLOR_KEY.isInherited(mySettings)) {
            Color c = HashedColor.brighter(new Color(mySettings.getColor()));
            renderState.overridePaint(c);
        }
    }
    
    /**
     * This is used on the minor grid for better visual distinction. It 
     * simply makes a color lighter, so it will be lower contrast
     * with a light background. 
     */
    private static Color minorGridColor(Color c) {
    	// Despite the array name these are RGB components in 0..1, each moved three quarters of
    	// the way toward 1; for example 0.2 becomes 1 - 0.25*0.8 = 0.8, and black becomes a light
    	// grey of 0.75.
    	float[] hls = c.getRGBColorComponents(new float[3]);
    	if (hls[0] <= 1.0f) {
    		hls[0] = (float)(1.0 - 0.25*(1 - hls[0]));
    	} else {
    		hls[0] = 0.9f * hls[0];
    	}
    	if (hls[1] <= 1.0f) {
    		hls[1] = (float)(1.0 - 0.25*(1 - hls[1]));
    	} else {
    		hls[1] = 0.9f * hls[1];
    	}
    	if (hls[2] <= 1.0f) {
    		hls[2] = (float)(1.0 - 0.25*(1 - hls[2]));
    	} else {
    		hls[2] = 0.9f * hls[2];
    	}
    	return new Color(hls[0], hls[1], hls[2]);
    }
}
