package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * The small swatch in a legend entry. It shows a shaded polygon as a filled box, points as a
 * centred point, and everything else as a horizontal line.
 */
public class Plot2DLegendEntryKeyView extends AbstractPlot2DComponentView implements WmiContainerView {

    private int drawingDimension = 0;
    private int plotStyle = 0;

    public Plot2DLegendEntryKeyView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public Plot2DLegendEntryKeyView(WmiModel aModel, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(aModel, documentView, parentView);
    }

    protected void doDraw(Graphics2D g, WmiRenderPath path, Rectangle allocation) {
        path.push(getHorizontalOffset(), getVerticalOffset());
        // Undone with the same offsets before pop, so the Graphics transform ends where it
        // started.
        g.translate(path.getHorizontalOffset(), path.getVerticalOffset());

        //Draw the atoms that represent this legend key
        drawAtoms(g, path);

        g.translate(-path.getHorizontalOffset(), -path.getVerticalOffset());

        path.pop();
    }

    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limits) {// the legend key contributes no layout limits
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    public Plot2DCanvasView findCanvasView() {
        return null;
    }

    public void setupAllStates() throws WmiNoReadAccessException {
        setRenderState();
    }

    protected void setRenderState() throws WmiNoReadAccessException {
        boolean forceStroke = false;

        // Requires the parent view's model to be a Plot2DLegendEntryModel. Attributes come from
        // the entry's component, not from this key's own model.
        AbstractPlot2DComponentModel childModel = ((Plot2DLegendEntryModel) getParentView().getModel()).getEntry();
        PlotAttributeSet viewAtts = (PlotAttributeSet) childModel.getAttributesForRead();


        // Switch based on the model's type and the view's attributes to
        // decide if we need to override the stroke type or not
        if (childModel.getTag() == PlotModelTag.PLOT_2D_POINTS || viewAtts.getPlotstyle() == 4) {
            // BasicStroke() has width 1, so points and plot style 4 draw the key with a unit line.
            forceStroke = true;
        }


        // This allows us to define our default render state based on the attributes
        renderState.setupState(viewAtts);


        if (forceStroke) {

            // Use a unit size to draw the key
            BasicStroke pointLineStroke = new BasicStroke();
            renderState.overrideStroke(pointLineStroke);
        }
    }

    protected void createAtoms(int start, Color[] palette) throws WmiNoReadAccessException {
        // A key with no area gets an empty atom array, so drawAtoms draws nothing.
        if (width < 1 || height < 1) {
            // lay no atoms; not visible
            this.atoms = new Plot2DDrawingAtom[0];
            markInvalid(1);
            return;
        }

        AbstractPlot2DComponentModel engModel = ((Plot2DLegendEntryView) getParentView()).getModelForEntry();

        int style = start;

        // start is read as a plot style here. Polygon models with value 2 or 3 become a box
        // filling the whole key.
        boolean isShadedPolygon =
                engModel.getTag() == PlotModelTag.PLOT_2D_POLYGONS &&
                        (start == 2 || start == 3);


        // Grab some attributes
        PlotAttributeSet atts = (PlotAttributeSet) engModel.getAttributes();


        if (this.atoms == null || this.atoms.length < 1)
            this.atoms = new Plot2DDrawingAtom[1];


        ArrayList atoms = new ArrayList();

        // symbol size for the key (currently unused)
        final int border = renderState.getSymbolSize();
        final int symbolSize = Math.min(Math.max(border, 15), this.width);

        Paint fill = null;
        // Shading schemes other than 5 and 6 get a gradient over the key box. Otherwise the middle
        // palette entry is used; a palette of 5 gives index 2. With no palette, fill stays null.
        if (atts.getShadingscheme() != 6 && atts.getShadingscheme() != 5) {
            final Rectangle cubeBox = new Rectangle(0, 0, this.width, this.height);
            final int mode = atts.getShadingscheme();
            fill = new XYPainter.ModeXYPainter(cubeBox, mode);
        } else if (palette != null && palette.length > 0) {
            fill = palette[(palette.length / 2)];
        }

        // Points always use the point style, whatever start holds.
        if (engModel.getTag() == PlotModelTag.PLOT_2D_POINTS)
            style = 4;

        if (isShadedPolygon) {
            // Corners (0,0), (0,h), (w,h), (w,0) cover the whole key box.
            final int[] xs = new int[]{0, 0, 0 + this.width, 0 + this.width};
            final int[] ys = new int[]{0, 0 + this.height, 0 + this.height, 0};
            atoms.add(PlotAtomFactory.createPolygonAtom(fill, xs, ys));
        } else {
            switch (style) {
                case 4:
                    atoms.add(PlotAtomFactory.createPointAtom(fill, new int[]{this.width / 2}, new int[]{this.height / 2}));
                    break;

                default:
                    // left end to right
                    atoms.add(PlotAtomFactory.createLineAtom(fill, new int[]{0, this.width - 1}, new int[]{this.height / 2, this.height / 2}));
                    break;
            }
        }


        this.atoms = (Plot2DDrawingAtom[]) atoms.toArray(new Plot2DDrawingAtom[0]);
        markInvalid(1);
    }

    /**
     * Returns null when the layout is already valid, so it is only called from layoutView's
     * invalid branch. The result is at least 15 high and at least the font size, and at least 35
     * wide. Both are raised to the entry component's bounding box border when its view is found.
     */
    private Dimension getMinimumSize() throws WmiNoReadAccessException {
        Dimension size = null;
        if (!isLayoutValid()) {
            // width of ellipse symbol + room for line drawing 
            int width;
            int height;

            width = height = 0;

            if (size == null) {
                size = new Dimension();
            }

            setupAllStates();

            // needs to be at least 15 pixels high to look decent.
            PlotAttributeSet atts = (PlotAttributeSet) getModel().getAttributesForRead();
            height = Math.max(15, atts.getFontsize());

            AbstractPlot2DComponentModel legendEntryStartingModel = ((Plot2DLegendEntryView) getParentView()).getModelForEntry();
            WmiView p2dcView = WmiViewUtil.modelToView(getDocumentView(), legendEntryStartingModel, 0);
            if (p2dcView instanceof AbstractPlot2DComponentView) {
                height = Math.max(height, ((AbstractPlot2DComponentView) p2dcView).getBoundingBoxBorder());
            }
            width = 35;
            if (p2dcView instanceof AbstractPlot2DComponentView) {
                width = Math.max(width, ((AbstractPlot2DComponentView) p2dcView).getBoundingBoxBorder());
            }
            size.width = width;
            size.height = height;
        }
        return size;
    }

    public void layoutView() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {

            AbstractPlot2DComponentModel modelForEntry = ((Plot2DLegendEntryView) getParentView()).getModelForEntry();

            // Grab the drawing dimension and plot style for the current plot entry.
            drawingDimension = modelForEntry.getDrawingDimension();
            plotStyle = ((PlotAttributeSet) modelForEntry.getAttributesForRead()).getPlotstyle();
            // The size is set before super.layoutView, so the rest of the layout sees the key's
            // final size.
            Dimension d = getMinimumSize();
            width = d.width;
            height = d.height;

            super.layoutView();
        }
    }

    protected boolean clipToRange() throws WmiNoReadAccessException {
        return false; // nothing to clip these unscaled atoms
    }

    /**
     * Always 2, independent of the entry's drawing dimension cached in the field.
     */
    protected int getDrawingDimension() {
        return 2;
    }

    /**
     * A 2-D entry with plot style 2 or 3 gets a frame. For example, a 35x15 key fills 35x15 with
     * the highlight colour, then 31x11 in white at an inset of 2, then clears 27x7 at an inset of
     * 4, leaving a 2-pixel coloured band and a 2-pixel white band.
     */
    protected void drawAtomsHighlighted(Graphics2D g, WmiRenderPath rp, Rectangle clip) {
        if (drawingDimension == 2 && (plotStyle == 2 || plotStyle == 3)) {
            // Highlight the key with a frame
            g.setPaint(HIGHLIGHT_COLOR);
            g.fillRect(getHorizontalOffset(), getVerticalOffset(), getWidth(), getHeight());

            // inset for the frame
            g.setPaint(Color.WHITE);
            g.fillRect(getHorizontalOffset() + 2, getVerticalOffset() + 2, getWidth() - 4, getHeight() - 4);

            // Now make interior transparent
            g.setComposite(AlphaComposite.Clear);
            g.fillRect(getHorizontalOffset() + 4, getVerticalOffset() + 4, getWidth() - 8, getHeight() - 8);
        } else if (drawingDimension == 0 || plotStyle == 4) {
            // point-style keys are highlighted as points
            drawAsHighlightedPoints(g, rp, clip);
        } else {
            super.drawAtomsHighlighted(g, rp, clip);
        }
    }


    /**
     * Invoked when the mouse button has been clicked (pressed and released) on the component.
     *
     * @param me a MouseEvent with relevant event information
     */
    public void onMouseClicked(MouseEvent me) {

        WmiModel model = getModel();

        // The click is ignored when the read lock is not obtained. Unlock only happens after a
        // successful lock.
        if (WmiModelLock.readLock(model.getDocument(), false)) {
            try {
                PlotView view;
                AbstractPlot2DComponentModel entryModel = ((Plot2DLegendEntryView) getParentView()).getModelForEntry();
                // Selects the entry's plot component rather than this key, then repaints
                // immediately so the selection shows.
                view = (PlotView) WmiViewUtil.modelToView(getDocumentView(), entryModel, 0);
                if (view != null) {
                    getDocumentView().setSelection(new PlotSelection(view));
                    findPlotView().forceImmediateRepaint();
                }
            } catch (WmiNoReadAccessException ex) {
                ex.printStackTrace();
            } finally {
                WmiModelLock.readUnlock(model.getDocument());
            }
        }
    }

    /**
     * Invoked when the mouse is dragged in the component.
     *
     * @param me a MouseEvent with relevant event information
     */
    public void onMouseDragged(MouseEvent me) {
        // ignore
    }

    /**
     * Invoked when the mouse exits the component.
     *
     * @param me a MouseEvent with relevant event information
     */
    public void onMouseExited(MouseEvent me) {
    }

    /**
     * Invoked when the mouse has been moved in the component.
     *
     * @param me a MouseEvent with relevant event information
     */
    public void onMouseMoved(MouseEvent me) {
        WmiMathDocumentView dv = getDocumentView();
        // Changes the cursor only when it differs, to avoid redundant updates.
        if (dv.getCursor() != Cursor.getDefaultCursor()) {
            dv.setCursor(Cursor.getDefaultCursor());
        }

    }

    /**
     * Invoked when the mouse button has been pressed on the component.
     *
     * @param me a MouseEvent with relevant event information
     */
    public void onMousePressed(MouseEvent me) {
    }

    /**
     * Invoked when the mouse button has been released on the component.
     *
     * @param me a MouseEvent with relevant event information
     */
    public void onMouseReleased(MouseEvent me) {
    }

    public void setFocus(boolean focus) {
        // does nothing
    }

    public boolean isSelectable() {
        return false; // doesn't need to be selectable
    }

}
