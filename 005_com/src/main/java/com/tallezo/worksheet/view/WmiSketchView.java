/*
 * A deprecated worksheet view for a pen canvas that adds an eight-point resize handle, a light
 * gray border and a width limit. layoutView runs the superclass layout first, then narrows the
 * width to the container's break-width limit when that limit is positive and smaller. It also lets
 * the marker redraw itself for the new width. On mouse moves inside the resize region, the view
 * resets the cursor and consumes the event so that no later handler changes the cursor.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.worksheet.controller.WmiWorksheetCanvasController;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * A <code>WmiView</code> class for a <code>penCanvas</code> tag.
 */
@Deprecated
public class WmiSketchView extends PenCanvasView implements WmiContainerView {

    private static final Color BORDER_COLOR = Color.LIGHT_GRAY;

    public WmiSketchView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView viewport) {
        return new WmiEightPointResizer(viewport);
    }

    public void layoutView() throws WmiNoReadAccessException {

        if (!isLayoutValid()) {

            super.layoutView();

            final int maxW = WmiWorksheetContainerController.getBreakWidthConstraint(this);

            // A limit of zero or less means no clamping. For example, maxW 400 with width 520 sets
            // the width to 400, while maxW 600 leaves 520 unchanged.
            if (maxW > 0 && maxW < this.width) {
                this.width = maxW;

                // let the marker update itself for the reduced width
                if (marker != null) {
                    marker.updateView(this);
                }
            }
        }
    }

    public WmiPositionedView getViewForNavigation(int direction, Point targetPoint) {
        // Null gives arrow-key navigation no target view inside this canvas.
        return null;
    }

    protected void drawBackground(final Graphics2D g2d, final int x, final int y, final int w, final int h, final Color background) {

        super.drawBackground(g2d, x + 0, y + 0, w - 0, h - 0, background);
    }

    protected void drawGrid(final Graphics2D g2d, final int x, final int y, final int w, final int h, final Color gridColour) {

        super.drawGrid(g2d, x + 0, y + 0, w - 0, h - 0, gridColour);

        // draw a border
        g2d.setColor(BORDER_COLOR);
        // The border is drawn after the grid so that it sits on top of the grid lines at the
        // edges.
        g2d.drawRect(x + 0, y + 0, w - 0, h - 0);
    }

    protected String getResizeUpdateName() {
        return "Resize Sketch";
    }

    public void onMouseMoved(final MouseEvent event) {

        super.onMouseMoved(event);

        // The superclass handler runs first, and if it consumed the event, the cursor it chose is
        // kept.
        if (!event.isConsumed() && WmiWorksheetCanvasController.isEventInResizeRegion(event)) {

            this.setCursor(Cursor.getDefaultCursor()); //Allow cursor to be displayed normally

            // Make sure no one else gets the cursor
            event.consume();
        }
    }
}
