package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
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

public class WmiSketchView extends PenCanvasView
	implements WmiContainerView
{
	private static final Color gridColor2 = Color.LIGHT_GRAY;

	public WmiSketchView(ModelNode model, WmiMathDocumentView view)
	{
		super(model, view);
	}

	protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView view)
	{
		return new WmiEightPointResizer(view);
	}

	/**
	* This method lays out the view with respect to its contents.
	* @throws NoReadAccessException
	*/
	public void layoutView()
		throws NoReadAccessException
	{
		if (!isLayoutValid()) {
			// The superclass runs first so that canvasWidth is computed before it is clamped.
			super.layoutView();

			// limit the width to the one given by the container controller
			int page = WmiWorksheetContainerController.getPageWidth(this);
			// A page width of 0 or less means no limit, and the width is only ever narrowed. For
			// example, with a page of 600, a canvas of 800 becomes 600 and a canvas of 500 is
			// unchanged.
			if (page > 0 && page < this.canvasWidth) {
				canvasWidth = page;
				if (layoutListener != null) {
					// The listener is told only when the width actually changed.
					layoutListener.updateView(this);
				}
			}
		}
	}

	public WmiPositionedView getViewForNavigation(int direction, Point location)
	{
		// Returning null means navigation never enters the sketch.
		return null;
	}

	protected void drawBackground(Graphics2D g2d, int x, int y, int width, int height, Color bgColour)
	{
		super.drawBackground(g2d, x + 0, y + 0, width - 0, height - 0, bgColour);
	}

	protected void drawGrid(Graphics2D g2d, int x, int y, int width, int height, Color gridColour)
	{
		super.drawGrid(g2d, x + 0, y + 0, width - 0, height - 0, gridColour);
		g2d.setColor(gridColor2);
		// A light gray border is drawn over the grid after the superclass has painted it.
		g2d.drawRect(x + 0, y + 0, width - 0, height - 0);
	}

	protected String getResizeUpdateName()
	{
		// This name labels the resize step in the undo history.
		String undoName = "Resize Sketch";

		return undoName;
	}

    /**
     * This method is sent when the mouse is moved over this view.
     * It sets the default cursor when the event lies in the resize region.
     *
     * @param        e is the mouse event.
     */
    public void onMouseMoved(final MouseEvent e)
    {
        super.onMouseMoved(e);
        // The cursor is only changed when the superclass did not consume the event. Consuming it
        // here keeps later handlers from changing the cursor again.
        if (!e.isConsumed()) {
            if (WmiWorksheetCanvasController.isInResizeRegion(e)) {
                this.setCursor(Cursor.getDefaultCursor());
                e.consume();
            }
        }
    }

}
