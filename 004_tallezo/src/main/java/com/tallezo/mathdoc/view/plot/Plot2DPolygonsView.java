/*
 * Shows a polygons model, picking the atom kind from the model's own plot style. Style 4 becomes
 * point atoms, style 1 becomes polylines, and any other style becomes polygons, all converted by
 * the canvas's first view. drawAtoms handles styles 2 and 3 specially by turning anti-aliasing off
 * on the caller's graphics while drawing and then restoring the saved hints. The bounding box
 * border depends on the same style value.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolygonsModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Plot2DPolygonsView extends AbstractPlot2DComponentView {

    public Plot2DPolygonsView(WmiModel model, WmiMathDocumentView documentView,
                              WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    /**
     * Constructor for use when parent view is unknown.
     *
     */
    public Plot2DPolygonsView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * The plotStyle argument is overwritten by getPlotStyle(), so the model's style decides the
     * atom kind.
     */
    public void createAtoms(int plotStyle, Color[] subdomainColors)
        throws WmiNoReadAccessException {
        Plot2DViewView dataView = findCanvasView().getView(0);
        ArrayList newAtoms = new ArrayList();
        plotStyle = getPlotStyle();
        if (plotStyle == 4) {
            final PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
            dataView.convertPointData(((Plot2DPolygonsModel) getModel()).getData(),
                attributes.getShadingscheme(), subdomainColors, newAtoms);
        } else if (plotStyle == 1) {
            // Polylines are built with the flags true and false as passed here.
            dataView.convertPolylineData(((Plot2DPolygonsModel) getModel()).getData(),
                subdomainColors, true, false, newAtoms);
        } else {
            dataView.convertPolygonData(((Plot2DPolygonsModel) getModel()).getData(), subdomainColors, newAtoms);
        }
        atoms = (Plot2DDrawingAtom[]) newAtoms.toArray(new Plot2DDrawingAtom[newAtoms.size()]);
    }

    /**
     * Draws the atoms in this view; for some plot styles this method also
     * turns anti-aliasing off while drawing
     *
     */
    public void drawAtoms(Graphics2D g, WmiRenderPath path) {
        // A null path is rejected before any graphics state is changed.
        if (path == null) {
            throw new IllegalArgumentException("Path is null.");
        }
        // Style 2 takes its own drawing path only when the render path does not clone the graphics
        // for clipping; otherwise it falls through to the checks below.
        if (getPlotStyle() == 2 && !path.cloneGCForClip()) {
            // The copy is made before anti-aliasing is switched off, so aliasedG keeps the
            // caller's original hint and is set to black. Each atom is drawn with both graphics.
            Graphics2D aliasedG = (Graphics2D) g.create();
            // Saved so the caller's hints can be restored once drawing is done.
            RenderingHints rh = g.getRenderingHints();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
            aliasedG.setColor(Color.black);
            Shape shape = g.getClip();
            Rectangle bounds = null;
            if (shape != null) {
                bounds = shape.getBounds();
            }
            if (atomTree != null) {
                ArrayList temp = new ArrayList();
                // Fetches the tree's atoms for the clip bounds, then still checks each atom's own
                // box against those bounds.
                atomTree.fetchElements(bounds, temp);
                for (int q = 0; q < temp.size(); q++) {
                    Plot2DDrawingAtom atomQ = (Plot2DDrawingAtom) temp.get(q);
                    Rectangle2D bb = atomQ.getBoundingBox(this);
                    // An atom with no bounding box is always drawn.
                    if (bb == null || bb.intersects(bounds)) {
                        atomQ.draw(g, aliasedG, this.info, path
                            .isScreenDraw());
                    }
                }
            } else if (atoms != null) {
                for (int i = 0; i < atoms.length; i++) {
                    // Null entries in the atoms array are skipped.
                    if (atoms[i] == null) {
                        continue;
                    }
                    Rectangle2D bb = atoms[i].getBoundingBox(this);
                    if (bb == null || bb.intersects(bounds)) {
                        atoms[i].draw(g, aliasedG, this.info, path
                            .isScreenDraw());
                    }
                }
            }
            // Restores the saved hints so the caller sees anti-aliasing as it was.
            g.setRenderingHints(rh);
        } else if (getPlotStyle() == 3) {
            // Style 3 draws normally, but with anti-aliasing off, and the hints are restored
            // afterwards.
            RenderingHints rh = g.getRenderingHints();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
            super.drawAtoms(g, path);
            g.setRenderingHints(rh);
        } else {
            super.drawAtoms(g, path);
        }
    }

    protected int getDrawingDimension() {
        return 2;
    }

    /**
     * The border is the full line thickness for styles 1 and 2, half the symbol size for style 4,
     * and 0 for any other style.
     */
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException {
        final PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        boundingBoxBorder = 0;
        if (attributes.getPlotstyle() == 2 ||
            attributes.getPlotstyle() == 1) {
            boundingBoxBorder = attributes.getLinethickness();
        } else if (attributes.getPlotstyle() == 4) {
            boundingBoxBorder = attributes.getSymbolsize() / 2;
        }
    }
}
