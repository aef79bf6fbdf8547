/*
 * Turns the polygon model's data into drawing atoms chosen by plot style, then draws them,
 * clipping per atom. Point styles (4, 8) yield point atoms, line styles (1, 8) yield polylines,
 * and any other style yields polygons. The conversion itself is delegated to the canvas's 2D view
 * selected by the model's view number, which appends atoms to a shared list. Style 2 is drawn here
 * with a black copy of the graphics and antialiasing off, and style 3 with antialiasing off. The
 * plot style also sets the bounding box border and whether probe interpolation is allowed.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.Plot2DPolygonsModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * 2D Plot Polygon view.
 * <p>
 * Note that the 2D Polygon view can represent point-, line- or shaded
 * polygons, depending on the plot style.
 */
public class Plot2DPolygonsView extends AbstractPlot2DComponentView {

	public Plot2DPolygonsView(WmiModel model, WmiMathDocumentView docView,
			WmiCompositeView parent) {
		super(model, docView, parent);
	}

	public Plot2DPolygonsView(WmiModel model, WmiMathDocumentView docView) {
		super(model, docView);
	}
	

	@Override
	public void createAtoms(int plotStyle, Color[] color)
	throws WmiNoReadAccessException {
		
		ArrayList atomsArray = new ArrayList();
		
		Plot2DPolygonsModel model = (Plot2DPolygonsModel) getModel();
		
		if (model != null) {
		    PlotAttributeSet mAttr=(PlotAttributeSet)model.getAttributesForRead(); 
			// The view whose number comes from the model's attributes performs every conversion
			// below and appends its atoms to atomsArray.
			Plot2DViewView viewView=(Plot2DViewView)findCanvasView().
			        getView(mAttr.getViewNumber());
			
			GfxArray dataArray = model.getData();
			PlotCoordinateSystem coordSys = model.getCoordinateSystem();
			
			boolean pointData=false;
			// Style 8 sets both flags, so it gets point atoms and polylines together in the same
			// list.
			if (plotStyle==4 || plotStyle==8) { 
			    pointData=true; 
			    viewView.convertPointData(dataArray,coordSys,
			            ((PlotAttributeSet)getModel().
			                    getAttributesForRead()).getShadingscheme(),
			                    color,
			                    GfxAttributeKeys.SymbolType.get(mAttr.getSymbol()),
			                    getPixelSymbolSize(),atomsArray);
			} 
			
			boolean lineData=false;
			if (plotStyle==1 || plotStyle==8) {
			    lineData=true;
			    viewView.convertPolylineData(dataArray,coordSys,
			            color,true,false, atomsArray);
			}
			
			// Only styles other than 1, 4 and 8 reach here; for example, styles 2 and 3 become
			// polygons, with a flag that is true when the grid style is 0.
			if (!pointData && !lineData) {
			    viewView.convertPolygonData(dataArray,
	                    coordSys,color,plotStyle,mAttr.getGridstyle()==0,
	                    atomsArray);
			}
		}
		// The atoms field is always replaced; when the model is null it becomes an empty array.
		atoms = new Plot2DDrawingAtom[atomsArray.size()];
		atomsArray.toArray(atoms);

	}

	@Override
	public void drawAtoms(Graphics2D graphics, WmiRenderContext path) {
        
        if (path == null) {
            throw new IllegalArgumentException("Path is null."); //$NON-NLS-1$
        }

        // Style 2 is drawn here only when the path reports that the graphics should not be cloned
        // for the clip. The copy gc is set to black and handed to each atom along with the
        // original graphics.
        if (getPlotStyle() == 2/*POLYGONOUTLINE*/ && !path.cloneGCForClip()) {
            Graphics2D gc = (Graphics2D)graphics.create();
            RenderingHints oldHints = graphics.getRenderingHints();
            // Antialiasing is switched off on the caller's graphics, so the saved hints are put
            // back once the atoms are drawn.
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            gc.setColor(Color.black);
            Shape clip = graphics.getClip();
            Rectangle clipRectangle = null;
            if (clip != null) {
                clipRectangle = clip.getBounds();
            }
            // When an atom tree exists, only the elements it returns for the clip rectangle are
            // tested; otherwise the whole atoms array is scanned and null entries are skipped.
            if (atomTree != null) {
                ArrayList list = new ArrayList();
                atomTree.fetchElements(clipRectangle, list);
                for (int i = 0; i < list.size(); i++) {
                    Plot2DDrawingAtom atom = (Plot2DDrawingAtom)list.get(i);
                    Rectangle2D bound = atom.getBoundingBox(this);
                    // An atom with no bounding box is always drawn; the others only when there is
                    // no clip or they meet the clip bounds.
                    if (bound == null || clipRectangle == null || bound.intersects(clipRectangle)) {
                        atom.draw(graphics, gc, path);
                    }
                }
            } else if (this.atoms != null) {
                for (int i = 0; i < this.atoms.length; i++) {
                    if (this.atoms[i] != null) {
                        Rectangle2D bound = this.atoms[i].getBoundingBox(this);
                        if (bound == null || clipRectangle == null || bound.intersects(clipRectangle)) {
                            atoms[i].draw(graphics, gc, path);
                        }
                    }
                }
            }
            graphics.setRenderingHints(oldHints);
        } else if (getPlotStyle() == 3) {
            RenderingHints hints = graphics.getRenderingHints();
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            super.drawAtoms(graphics, path);
            graphics.setRenderingHints(hints);
        } else {
            super.drawAtoms(graphics, path);
        }
	}
	

    @Override
    protected int getDrawingDimension() {
 
        return 2; 
    }

    @Override
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException {
        
        PlotAttributeSet attributes = (PlotAttributeSet)getModel().getAttributesForRead();
        // Styles other than 1, 2 and 4 keep a border of 0.
        this.boundingBoxBorder = 0;
        if (attributes.getPlotstyle() == 2/*POLYGONOUTLINE*/ || attributes.getPlotstyle() == 1/*LINEARMODE*/) {
            // The line thickness is truncated, so a thickness of 2.7 gives a border of 2.
            this.boundingBoxBorder = (int) attributes.getLinethickness();
        } else if (attributes.getPlotstyle() == 4/*POINTMODE*/) {
            // Half the scaled symbol size, rounded; for example, a factor of 1.0 and a symbol size
            // of 9 give round(4.5) = 5.
            this.boundingBoxBorder = (int) Math.round(this.getSymbolFactor() * attributes.getSymbolsize() / 2.0);            
        }
    }
    
    @Override
    boolean allowProbeInterpolation() {
        
        boolean result = false;
        // Interpolation stays off when no render state is set yet, and in point mode.
        if (this.renderState != null && this.renderState.getPlotstyle() != 4/*POINTMODE*/) {
            result = true;
        }
        return result;
    }
}
