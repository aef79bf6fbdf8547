/*
 * Renders 2D polygon data as point symbols for style 4, open polylines for style 1 and filled
 * polygons for any other style. For style 2, when the path does not clone the graphics for
 * clipping, drawAtoms draws each atom itself with antialiasing off. It passes a black-colored copy
 * of the graphics as a second context and skips atoms whose bounds miss the clip. Style 3 uses the
 * base drawing with antialiasing off, and both paths restore the saved rendering hints afterwards.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotValueArray;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * View for 2d polygon data type.  Handles both linear data and filled
 * polygons.
 */
public class Plot2DPolygonsView
    extends AbstractPlot2DComponentView
{
	public Plot2DPolygonsView(ModelNode model, WmiMathDocumentView docView)
	{
		super( model, docView );
	}

	public void createAtoms(int exploreLevel, Color[] colors)
		throws NoReadAccessException
	{
        Plot2DViewView viewView = findCanvasView().getView(0);
        ArrayList atoms = new ArrayList();
        int plotStyle = getPlotStyle();

        if( plotStyle == 4 ) {
            //create point atoms instead
            int lineWidth = ((PlotAttributes)getModel().getAttributes()).getLineCap();

            // The line-cap attribute is passed as the lineWidth argument, as the point view does.
            viewView.convertPointData( ((PlotValueArray)getModel()).getData(), lineWidth, colors, atoms );
        }
        else if( plotStyle == 1 ) {
            viewView.convertPolylineData(((PlotValueArray) getModel()).getData(), colors, true, false, atoms);
        }
		else{
			viewView.convertPolygonData(((PlotValueArray) getModel()).getData(), colors, atoms);
		}

        this.atoms = (Plot2DDrawingAtom[]) atoms.toArray( new Plot2DDrawingAtom[atoms.size()]);
	}

    public void drawAtoms(Graphics2D g2d, WmiRenderPath hostPath)
    {
        if( hostPath == null ) {
            throw new IllegalArgumentException( "Path is null." );
        }

        if( getPlotStyle() == 2 && !hostPath.cloneGCForClip() ) {
            //copy graphics context
            Graphics2D temp = (Graphics2D) g2d.create();
            // Hints are saved so the antialiasing change on g2d can be undone after every atom is
            // drawn.
            RenderingHints rhints = g2d.getRenderingHints();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
            // temp is a separate context set to black and passed to each atom as its second
            // graphics; antialiasing is changed only on g2d.
            temp.setColor( Color.black );

            Rectangle bounds = null;
            Shape clip = g2d.getClip();

            // Without a clip, bounds stays null and every atom is drawn.
            if( clip != null ) {
                bounds = clip.getBounds();
            }

            if( atomTree != null ) {
                ArrayList drawAtoms = new ArrayList();
                // The tree is queried with the clip bounds, and each atom it returns is still
                // tested against those bounds before drawing.
                atomTree.fetchElements(bounds, drawAtoms);

                for( int i = 0; i < drawAtoms.size(); i++ ) {
                    Plot2DDrawingAtom atom = (Plot2DDrawingAtom) drawAtoms.get( i );
                    Rectangle2D atomBounds = atom.getBoundingBox(this);
                    // An atom with null bounds is always drawn.
                    if(atomBounds == null || bounds == null || atomBounds.intersects(bounds)) {
                        atom.draw(g2d, temp, drawPaint, hostPath.isScreenDraw());
                    }
                }
            } else {
                // Without a tree the flat array is scanned, skipping null entries.
                if(atoms != null) {
                    for( int i = 0; i < atoms.length; i++ ) {
                        if( atoms[i] != null ) {
                            Rectangle2D atomBounds = atoms[i].getBoundingBox(this);
                            if(atomBounds == null || bounds == null || atomBounds.intersects(bounds)) {
                                atoms[i].draw(g2d, temp, drawPaint, hostPath.isScreenDraw());
                            }
                        }
                    }
                }
            }
            g2d.setRenderingHints(rhints);
        }
        else {
            if( getPlotStyle() == 3 ) {
                RenderingHints rhints = g2d.getRenderingHints();
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
                super.drawAtoms( g2d, hostPath );
                g2d.setRenderingHints(rhints);
            } else {
                super.drawAtoms( g2d, hostPath );
            }
        }
    }

	protected int getDrawingDimension()
	{
		return 2;
	}

	protected void calculateBoundingBoxBorder()
		throws NoReadAccessException
	{
		PlotAttributes attributes = (PlotAttributes) getModel().getAttributes();

		boundingBorder = 0;
		if( attributes.getPlotStyle() == 2 || attributes.getPlotStyle() == 1 ) {
			boundingBorder = attributes.getLineWidth();
		}
		else if( attributes.getPlotStyle() == 4 ) {
			// Style 4 uses half the fill-style value, e.g. 9 gives 4; styles other than 1, 2 and 4
			// get no border.
			boundingBorder = attributes.getFillStyle()/2;
		}
	}
}
