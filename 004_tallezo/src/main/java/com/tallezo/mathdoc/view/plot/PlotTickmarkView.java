package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTickmarkModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a single tickmark on a plot axis.
 */
public class PlotTickmarkView extends AbstractPlot2DComponentView {

    /**
     * Factors applied to the tick size to obtain the spacing between the tickmark position and its label. Vertical tickmarks
     * (i.e. which tick up/down) use the smaller factor.
     */
    public static final float HORIZONTAL_TICK_SPACING_FACTOR = 1.75f;
    /**
     * Example: with a tick size of 4, a vertical tick (direction 0 or 1) leaves 6 units between
     * the tick position and its label, and a horizontal tick leaves 7.
     */
    public static final float VERTICAL_TICK_SPACING_FACTOR = 1.5f;

    private boolean drawLabel = true;               // If we should draw the label or not
    /**
     * Directions 0 and 1 put the label above and below the position; 2 and 3 put it left and
     * right. Any other value leaves the offsets untouched.
     */
    private int tickDirection = 2;                  // The orientation of the tickmark (0, 1: vertical; 2, 3: horizontal).

    private float tickSize;                         // The size of this tickmark (length)

    /**
     * Manages the offset at which the label view is located relative to the position.
     */
    private float labelOffsets[] = new float[2];

    /**
     * Manages the extra padding we need so we can properly bound this tickmark.
     */
    private float viewOffsets[] = new float[2];

    /**
     * Determines the spacing factor based on the direction the tick was drawn. Vertical tickmarks are squashed a little so
     * labels can be displayed a little more tightly together.
     *
     * @param direction the direction to check.
     * @return The spacing factor.
     */
    private static float getTickSpacingFactor(int direction) {
        return direction == 0 || direction == 1 ? VERTICAL_TICK_SPACING_FACTOR : HORIZONTAL_TICK_SPACING_FACTOR;
    }

    /**
     * Creates a new plot tickmark view.
     *
     * @param model model to create the plot tickmark view from.
     * @param view parent document view that this belongs to.
     */
    public PlotTickmarkView(WmiModel model, WmiMathDocumentView view) {
        super(model, view);
    }

    /**
     * Creates a new plot tickmark view.
     *
     * @param model model to create the plot tickmark view from.
     * @param view parent document view that this belongs to.
     * @param parent parent plot view.
     */
    public PlotTickmarkView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent) {
        super(model, view, parent);
    }

    /**
     * Returns a layout limit enumeration for the view.
     *
     * @param limitPoint a 2-element parameter that returns the point where the limit is located.
     * @param tightControl for a 2-element array containing booleans. When a value is true, the associated limit point cannot be
     *            adjusted (i.e. an actual real limit). When it is false, the point can be freely adjusted.
     * @return an enumeration of structures containing layout limit data.
     * @throws WmiNoReadAccessException if the method cannot acquire appropriate model locks.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double limitPoint[], boolean tightControl[]) throws WmiNoReadAccessException {
        // The arguments are ignored. The enumeration yields exactly one element.
        return new TickmarkLayoutEnumeration(this);
    }

    /**
     * Returns False since plot tickmark views can never be selected directly by the user.
     *
     * @return False.
     */
    public boolean isSelectable() {
        return false;
    }

    /**
     * Draws the atoms and then draws the corresponding text view.
     *
     * @param g2d - the Graphics2D to draw too.
     * @param renderPath - the path the view needs to use to render itself
     * @param clip - the clipping region.
     */
    public void doDraw(Graphics2D g2d, WmiRenderPath renderPath, Rectangle clip) {
        drawAtoms(g2d, renderPath);

        if (drawLabel) {
            int hOffset = renderPath.getHorizontalOffset();
            int vOffset = renderPath.getVerticalOffset();

            // Undone after the children draw, so g2d leaves with the translation it came in with.
            g2d.translate(-hOffset, -vOffset);
            for (int i = 0; i < getChildCount(); i++) {
                ((WmiPositionedView) getChild(i)).draw(g2d, renderPath, clip);
            }
            g2d.translate(hOffset, vOffset);
        }
    }

    /**
     * Choose whether you want to draw the label number or not.
     *
     * @param flag true if you want to draw the label.
     */
    public void setDrawLabel(boolean flag) {
        drawLabel = flag;
    }

    /**
     * This method only re-layouts itself if the layout is invalid.
     */
    public void layoutView() throws WmiNoReadAccessException {
        // The label is positioned before the superclass layout runs, and the layout is marked
        // valid only afterwards.
        if (!isLayoutValid()) {
            if (getChildCount() > 0) {
                layoutLabelView();
            }
            super.layoutView();
            markValid(1);
        }
    }

    /**
     * Layout the label at the current positioning of offsets.
     */
    private void layoutLabelView() {
        // If this plot is a label, we should also copy the positioning information.
        WmiPositionedView labelView = getLabelView();
        if (labelView != null) {
            Point2D position = getAbsoluteViewPosition();
            float offsets[] = labelOffsets;
            // Casting to int truncates toward zero, so fractional offsets are dropped.
            labelView.setHorizontalOffset((int) (position.getX() + offsets[0]));
            labelView.setVerticalOffset((int) (position.getY() + offsets[1]));
        }
    }

    /**
     * Calculate the default offsets of the label.
     */
    private void calculateDefaultLabelOffsets() {
        // There will always be a tickSpacing.
        float tickSpacing = tickSize * getTickSpacingFactor(tickDirection);
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        int labelWidth = 0;
        int labelHeight = 0;
        WmiPositionedView labelView = getLabelView();
        if (labelView != null) {
            labelWidth = labelView.getWidth();
            labelHeight = labelView.getHeight();
        }

        switch (tickDirection) {
            case 0:
                // Integer division: a label 21 wide is shifted by -10. Example for direction 0
                // with a tick spacing of 6 and a 20x10 label: offsets (-10, -16), size 20x16.
                offsetX += -labelWidth / 2;
                offsetY += -(tickSpacing + labelHeight);
                width = labelWidth;
                height = (int) (tickSpacing + labelHeight);
                break;
            case 1:
                offsetX += -labelWidth / 2;
                offsetY += tickSpacing;
                width = labelWidth;
                height = (int) (tickSpacing + labelHeight);
                break;
            case 2:
                offsetX += -(tickSpacing + labelWidth);
                offsetY += -labelHeight / 2;
                width = (int) (tickSpacing + labelWidth);
                height = labelHeight;
                break;
            case 3:
                offsetX += tickSpacing;
                offsetY += -labelHeight / 2;
                width = (int) (tickSpacing + labelWidth);
                height = labelHeight;
                break;
            // For an unknown direction the offsets stay 0, and width and height keep their earlier
            // values.
            default:
        }

        labelOffsets[0] = offsetX;
        labelOffsets[1] = offsetY;
    }

    private void calculateViewOffsets() {
        float offsetX = labelOffsets[0];
        float offsetY = labelOffsets[1];

        // The 'offsets' here tell us how far off on each axis the total plot view is extended relative to it's position.
        switch (tickDirection) {
            case 0:
                // The minimum with 0 keeps the tick position inside the bounds, even when the
                // label offset is positive.
                viewOffsets[0] = Math.min(0.0f, offsetX);
                viewOffsets[1] = offsetY;
                break;
            case 1:
                viewOffsets[0] = Math.min(0.0f, offsetX);
                // Direction 1 draws the label below the tick, so the bounds start at the position
                // itself.
                viewOffsets[1] = 0.0f;
                break;
            case 2:
                viewOffsets[0] = offsetX;
                viewOffsets[1] = Math.min(0.0f, offsetY);
                break;
            case 3:
                viewOffsets[0] = 0.0f;
                viewOffsets[1] = Math.min(0.0f, offsetY);
                break;
            default:
        }
    }

    // Finds the bounds of this tickmark (in absolute coordinates).
    Rectangle2D getAbsoluteViewBounds() throws WmiNoReadAccessException {
        // Lays out first so that viewOffsets, width and height are current.
        if (!isLayoutValid()) {
            layoutView();
        }
        Point2D position = getAbsoluteViewPosition();
        return (new Rectangle2D.Double(position.getX() + viewOffsets[0], position.getY() + viewOffsets[1], this.width, this.height));
    }

    // Finds the bounds of the label for this tickmark (if there is a label that is).
    Rectangle2D getLabelAbsoluteBounds() throws WmiNoReadAccessException {
        WmiPositionedView labelView = getLabelView();

        // These locals shadow the view's own width and height fields.
        int width = 0;
        int height = 0;
        if (labelView != null) {
            if (!labelView.isLayoutValid()) {
                labelView.layoutView();
            }
            width = labelView.getWidth();
            height = labelView.getHeight();
        }

        // Positions the rect's coordinates at the upper left corner, just like absolute coordinates.
        Point2D position = getAbsoluteViewPosition();
        return (new Rectangle2D.Double(position.getX() + labelOffsets[0], position.getY() + labelOffsets[1], width, height));
    }

    // Returns the label offsets.
    float[] getLabelOffsets() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {
            layoutView();
        }
        // A copy is returned, so changing it does not move the label.
        return ((float[]) labelOffsets.clone());
    }

    // Sets the label offsets.
    void setLabelOffsets(final float offsetX, final float offsetY) throws WmiNoReadAccessException {
        this.labelOffsets[0] = offsetX;
        this.labelOffsets[1] = offsetY;

        // Update the view.
        layoutLabelView();
        calculateViewOffsets();
    }

    // Returns the child view representing the label (if there is one). Otherwise, this method returns null.
    private WmiPositionedView getLabelView() {
        WmiPositionedView labelView = null;

        // Only child 0 is treated as the label, and only when it is a WmiPositionedView.
        if (length > 0 && getChild(0) instanceof WmiPositionedView) {
            labelView = (WmiPositionedView) getChild(0);
        }
        return (labelView);
    }

    // Calculates and returns absolute view position of the plot tickmark.
    private Point2D getAbsoluteViewPosition() {
        Point2D position = null;
        // Returns null if the read lock cannot be taken or reading fails. The unlock runs only
        // when the lock was obtained.
        if (WmiModelLock.readLock(getModel(), true)) {
            try {
                PlotTickmarkModel model = (PlotTickmarkModel) getModel();
                // Model coordinates are always converted through the canvas's first view.
                Plot2DViewView view = findCanvasView().getView(0);
                Point2D modelPos = model.getPosition();
                position = view.convertOnePoint(modelPos.getX(), modelPos.getY());
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(getModel());
            }
        }
        return (position);
    }

    /**
     * Returns false since we never clip to range for plot tickmark views.
     *
     * @return false.
     */
    protected boolean clipToRange() {
        return false;
    }

    /**
     * Creates the corresponding atoms for this plot view.
     *
     * @param length the length of the color array to use.
     * @param colors an array of colors to select from to use for this view.
     * @throws WmiNoReadAccessException thrown if we cannot acquire an appropriate read locks on the model (or any of its ancestors).
     */
    protected void createAtoms(int length, Color colors[]) throws WmiNoReadAccessException {
        PlotTickmarkModel model = (PlotTickmarkModel) getModel();
        Point2D position = model.getPosition();

        // Get the canvas view.
        Plot2DViewView view = findCanvasView().getView(0);

        // Set up the data for the atom to create.
        double values[][] = new double[2][1];
        // Rows are dimensions (x, then y), and columns are points: here a single point.
        values[0][0] = position.getX();
        values[1][0] = position.getY();
        List lst = new ArrayList();

        // An empty label string is passed because the label is drawn by the child view, not by the
        // atom.
        view.convertTickData(values, tickSize, tickDirection, new String[] { "" }, lst); //$NON-NLS-1$

        // Retrieve the one atom.
        atoms = (Plot2DDrawingAtom[]) lst.toArray(new Plot2DDrawingAtom[0]);
    }

    /**
     * Returns 1 (a one-dimensional drawing) since the tickmark is a single point.
     *
     * @return 1 since the tickmark is a single point.
     */
    protected int getDrawingDimension() {
        return 1;
    }

    /**
     * Calculates the size of the tickmark, along with its offsets due to the label view.
     *
     * @throws WmiNoReadAccessException if attributes cannot be accessed.
     */
    public void preLayoutCalculations() throws WmiNoReadAccessException {
        // Calculate the absolute width for scaling purposes.
        Plot2DView parentView = findPlotView();
        int absWidth = 0, absHeight = 0;
        if (parentView != null) {
            absWidth = parentView.getWidth();
            absHeight = parentView.getHeight();
        }

        // Get the tickmark direction and absolute line thickness (assume everything uses absolute unit).
        Plot2DAxisModel axisModel = (Plot2DAxisModel) WmiModelUtil.findAncestorOfTag(getModel(), PlotModelTag.PLOT_2D_AXIS);
        // Assumes an ancestor with the 2D axis tag exists. The direction comes from that axis.
        tickDirection = axisModel.getTickmarkDirection();
        PlotAxisAttributeSet attribs = (PlotAxisAttributeSet) axisModel.getAttributesForRead();
        float lineThickness = attribs.getLinethickness();

        // Example: a line thickness of 1 on a 400x300 plot gives 1.2 + 700/200 = 4.7. Float
        // division keeps the fraction.
        float minimumSize = 1.2f * lineThickness + (absWidth + absHeight) / 200.0f;
        tickSize = minimumSize;     // pad it a little bit.

        // Set the default label offsets.
        calculateDefaultLabelOffsets();
        // Must run after calculateDefaultLabelOffsets, because it reads the labelOffsets that call
        // sets.
        calculateViewOffsets();

        // Calculate the size of any child plot label views.
        super.preLayoutCalculations();
    }

    /**
     * Shifts the label offsets by the given offsets. This is done in absolute coordinates so the scale is irrelevant.
     *
     * @param dx the x-offset.
     * @param dy the y-offset.
     */
    public void shiftLabelOffsets(double dx, double dy) {
        // The doubles are narrowed to float by the compound assignment. Only the label is
        // repositioned; viewOffsets and size are not recomputed.
        labelOffsets[0] += dx;
        labelOffsets[1] += dy;

        layoutLabelView();
    }

    /**
     * Yields a single LayoutLimitData, then reports no more elements.
     */
    private static class TickmarkLayoutEnumeration implements PlotLayoutLimitEnumeration {

        private boolean returnedValue = false;
        private PlotTickmarkView view;

        public TickmarkLayoutEnumeration(PlotTickmarkView view) {
            this.view = view;
        }

        public boolean hasMoreElements() {
            return !returnedValue;
        }

        public Object nextElement() {
            LayoutLimitData returnValue = null;

            PlotTickmarkModel model = (PlotTickmarkModel) view.getModel();
            if (WmiModelLock.readLock(model, true)) {
                try {
                    Point2D point = model.getPosition();
                    // A zero-extent range at the tick position: x twice, then y twice.
                    double data[] = new double[] { point.getX(), point.getX(), point.getY(), point.getY() };

                    int labelWidth = 0;
                    int labelHeight = 0;
                    if (!view.isLayoutValid()) {
                        // Only repositions the label. The sizes read below come from the last
                        // preLayoutCalculations and include the tick spacing along the tick axis.
                        view.layoutLabelView();
                    }
                    labelWidth = view.getWidth();
                    labelHeight = view.getHeight();

                    // The names are kept as they are: vertOffset holds the x view offset,
                    // horizOffset the y view offset.
                    float vertOffset = view.viewOffsets[0];
                    float horizOffset = view.viewOffsets[1];
                    switch (view.tickDirection) {
                        case 0:
                            returnValue = new LayoutLimitData(data, (labelHeight), 0.0f, -vertOffset, vertOffset + labelWidth);
                            break;
                        case 1:
                            returnValue = new LayoutLimitData(data, 0.0f, (labelHeight), -vertOffset, vertOffset + labelWidth);
                            break;
                        case 2:
                            returnValue = new LayoutLimitData(data, -horizOffset, labelHeight + horizOffset, labelWidth + 1, 0.0f);
                            break;
                        case 3:
                            returnValue = new LayoutLimitData(data, -horizOffset, labelHeight + horizOffset, 0.0f, labelWidth + 1);
                            break;
                        // An unknown direction leaves returnValue null.
                        default:
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }

            // Set even when locking or reading failed, so the enumeration never yields more than
            // one element, and that element may be null.
            returnedValue = true;
            return (returnValue);
        }

    }

}
