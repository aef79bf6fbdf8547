/*
 * Draws the gridlines for one plot axis together with that axis's tick children. createAtoms turns
 * the model's major and minor polyline data into drawing atoms through the grandparent
 * Plot2DViewView. preLayoutCalculations decides from the axis and plot attributes whether
 * gridlines are shown. doDraw then draws the major atoms, then the minor atoms in a lighter shade
 * of the current paint, and then the children. setRenderState brightens the colour when it is
 * inherited.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.plot.util.HashedColor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.util.ArrayList;

public class Plot2DGridlineView extends AbstractPlot2DAxisMarkerView {

    /**
     * Both flags start true; only drawGridlines is recomputed, in preLayoutCalculations, and
     * drawTicks is never reassigned.
     */
    private boolean drawTicks = true;
    private boolean drawGridlines = true;

    /**
     * Stays null until createAtoms runs; doDraw checks for null and empty arrays before using it.
     */
    Plot2DDrawingAtom[] minorAtoms = null;

    public Plot2DGridlineView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public Plot2DGridlineView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(model, documentView, parentView);
    }

    protected void createAtoms(int canvasHeight, Color[] palette) throws WmiNoReadAccessException {
        Plot2DGridlineModel model = (Plot2DGridlineModel) getModel();

        ArrayList atoms = new ArrayList();
        // The grandparent view must be a Plot2DViewView; both conversions below go through it,
        // with different final flags for major and minor data.
        Plot2DViewView ancestorPlot2DView = (Plot2DViewView) getParentView().getParentView();
        ancestorPlot2DView.convertPolylineData(model.getData(), null, false, true, atoms);
        this.atoms = (Plot2DDrawingAtom[]) atoms.toArray(new Plot2DDrawingAtom[atoms.size()]);

        // Without clearing, the minor array would also hold every major atom.
        atoms.clear(); // ensure it's empty when we re-use the ArrayList
        ancestorPlot2DView.convertPolylineData(model.getMinorData(), null, false, false, atoms);
        this.minorAtoms = (Plot2DDrawingAtom[]) atoms.toArray(new Plot2DDrawingAtom[atoms.size()]);
    }

    protected void doDraw(Graphics2D g, WmiRenderPath path, Rectangle allocation) {

        if (drawGridlines) {
            // Draw the major gridlines
            drawAtoms(g, path);

            AbstractPlot2DComponentView.ComponentAtomDrawingInfo info = new AbstractPlot2DComponentView.ComponentAtomDrawingInfo();
            if (this.minorAtoms != null && this.minorAtoms.length > 0) {
                // The original paint is saved and restored after the minor atoms are drawn; a
                // paint that is not a Color draws the minor lines unchanged.
                final Paint origPaint = g.getPaint();
                // minor gridlines use a lighter shade of the current colour
                if (origPaint instanceof Color)
                    g.setPaint(minorGridColor((Color) origPaint));

                for (int i = 0; i < this.minorAtoms.length; i++) {
                    if (this.minorAtoms[i] != null)
                        this.minorAtoms[i].draw(g, info, path.isScreenDraw());
                }
                g.setPaint(origPaint);
            }
        }

        if (drawTicks) {
            // Draw all of the children
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                WmiGenericView child = (WmiGenericView) getChild(i);
                if (child != null) {
                    child.draw(g, path, allocation);
                }
            }
        }
    }

    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limits, boolean[] determined) throws WmiNoReadAccessException {
        // Gridlines contribute no layout limits.
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    public void preLayoutCalculations() throws WmiNoReadAccessException {
        super.preLayoutCalculations();
        Plot2DGridlineModel model = (Plot2DGridlineModel) getModel();
        PlotAttributeSet viewAtts = (PlotAttributeSet) model.findPlotModel().getAttributesForRead();
        PlotAxisAttributeSet attSet = (PlotAxisAttributeSet) model.getAttributesForRead();

        // Reset first so that an axis linestyle of -2 leaves gridlines hidden no matter what the
        // visibility settings say.
        drawGridlines = false;

        if (attSet.getLinestyle() != -2) {
            // We might need to draw the gridlines.  Check the attributes
            int plotVis = viewAtts.getGridvisibility();
            int axisVis = attSet.getGridvisibility();
            int axisCoord = (model.getAxis() == AbstractPlotModel.PlotCoordinate.X_COORDINATE) ?
                    PlotAttributeSet.GRIDLINE_VISIBILITY_X : PlotAttributeSet.GRIDLINE_VISIBILITY_Y;

            // Draw the gridlines if the axis enables them and the plot enables either all gridlines or this axis's
            drawGridlines = ((axisVis & axisCoord) != 0) &&
                    ((plotVis == 1) ||
                            ((plotVis & axisCoord) != 0));
        }
    }


    protected void setRenderState() throws WmiNoReadAccessException {
        PlotAttributeSet pas = (PlotAttributeSet) getModel().getAttributesForRead();
        renderState.setupState(pas);
        // An explicitly set colour is used as given; only an inherited one is replaced with a
        // brighter shade.
        if (GfxAttributeKeys.COLOR_KEY.isInherited(pas)) {
            // Use a brighter colour
            Color clr = new Color(pas.getColor());
            clr = HashedColor.brighter(clr);

            renderState.overridePaint(clr);
        }
    }

    /**
     * Each component up to 1 moves three quarters of the way toward white using 1 - 0.25 * (1 -
     * c): for example 0.2 becomes 0.8, 0 becomes 0.75, and 1 stays 1.
     */
    private static Color minorGridColor(Color principalColor) {
        float[] color = principalColor.getRGBColorComponents(new float[3]);
        if (color[0] <= 1)
            color[0] = (float) (1 - .25 * (1.0 - color[0])); // move 75% of the way towards white
        else
            color[0] = .9F * color[0]; // 90% of above-1.0 component
        if (color[1] <= 1)
            color[1] = (float) (1 - .25 * (1.0 - color[1])); // move 75% of the way towards white
        else
            color[1] = .9F * color[1]; // 90% of above-1.0 component
        if (color[2] <= 1)
            color[2] = (float) (1 - .25 * (1.0 - color[2])); // move 75% of the way towards white
        else
            color[2] = .9F * color[2]; // 90% of above-1.0 component
        return new Color(color[0], color[1], color[2]);
    }
}
