package com.tallezo.mathdoc.view;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * The eight point resizer outlines a region with resizing points at
 * the top, bottom, left, right and four corners.
 */
public class WmiEightPointResizer extends WmiResizeDecorator
{
	public static final int BORDER_THICKNESS = 0;
	public static final int HOTSPOT_DRAWING_SIZE = 5;
	public static final int HOTSPOT_GRAB_SIZE = 10;

	public WmiEightPointResizer(WmiMathDocumentView docView)
	{
		super(docView);
	}


	/**
	 * Calculate which hotspot was selected based on the current mouse
	 * coordinates relative to the rectangle of the resizeable object.
	 * Hotspots are numbered in reading order from top left to bottom
	 * right, skipping "center".  Position 0 is no hotspot. <p>
	 *
     * 1  2  3
     *
     * 4     5
     *
     * 6  7  8
	 *
	 * @param x current x-coord in pixels
	 * @param y current y-coord in pixels
	 * @param rect rectangle of the resizeable object
	 * @return 0 if there is no resize hot spot under the described coordinates
	 */
	@Override
	protected int selectedHotspot(int x, int y, Rectangle rect)
	{
		int position = 0;

		int drawWidth = rect.width;
		int drawHeight = rect.height;

		// The inequalities are strict, so points on the rectangle's border hit no hotspot.
		if ((x > 0) &&
		    (y > 0) &&
		    (x < drawWidth) &&
		    (y < drawHeight)) {
			// Hotspot hit tests (start at the top).
			if (y < HOTSPOT_GRAB_SIZE) {
				if (x < HOTSPOT_GRAB_SIZE) {
					position = 1;
				}
				else if (x > drawWidth - HOTSPOT_GRAB_SIZE) {
					position = 3;
				}
				else if (x > drawWidth / 2 - HOTSPOT_DRAWING_SIZE &&
				         x < drawWidth / 2 + HOTSPOT_DRAWING_SIZE){
					position = 2;
				}
			}
			else if (y > drawHeight - HOTSPOT_GRAB_SIZE) {
				if (x < HOTSPOT_GRAB_SIZE) {
					position = 6;
				}
				else if (x > drawWidth - HOTSPOT_GRAB_SIZE) {
					position = 8;
				}
				else if (x > drawWidth / 2 - HOTSPOT_DRAWING_SIZE &&
				         x < drawWidth / 2 + HOTSPOT_DRAWING_SIZE){
					position = 7;
				}
			}
			else if (y > drawHeight / 2 - HOTSPOT_DRAWING_SIZE &&
			         y < drawHeight / 2 + HOTSPOT_DRAWING_SIZE) {
				if (x < HOTSPOT_GRAB_SIZE) {
					position = 4;
				}
				else if (x > drawWidth - HOTSPOT_GRAB_SIZE) {
					position = 5;
				}
			}
		}
		return position;
	}

	/**
	 * Override to draw GripStrips at the top, bottom, left, right and
	 * the four corners.
	 */
	@Override
	public void drawBounds(Graphics g, int x, int y, int width, int height)
	{
		super.drawBounds(g, x, y, width, height);

		// Squares are placed in local coordinates offset by one pixel. The translation is undone
		// exactly at the end.
		g.translate(x - 1, y - 1);

		g.fillRect(1, 1, HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);
		// Middle squares are centred with integer halves. For example, with width 100, x = 50 - 2
		// = 48.
		g.fillRect((width / 2) - (HOTSPOT_DRAWING_SIZE / 2), 1,
				HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);
		g.fillRect(width - HOTSPOT_DRAWING_SIZE, 1, HOTSPOT_DRAWING_SIZE,
				HOTSPOT_DRAWING_SIZE);

		g.fillRect(1, (height / 2) - (HOTSPOT_DRAWING_SIZE / 2),
				HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);
		g.fillRect(width - HOTSPOT_DRAWING_SIZE, (height / 2) - (HOTSPOT_DRAWING_SIZE / 2),
				HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);

		g.fillRect(1, height - HOTSPOT_DRAWING_SIZE,
				HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);
		g.fillRect((width / 2) - (HOTSPOT_DRAWING_SIZE / 2), height - HOTSPOT_DRAWING_SIZE,
				HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);
		g.fillRect(width - HOTSPOT_DRAWING_SIZE, height - HOTSPOT_DRAWING_SIZE,
				HOTSPOT_DRAWING_SIZE, HOTSPOT_DRAWING_SIZE);

		g.translate(-x + 1, -y + 1);
	}

	/**
	 * This is a helper function which says whether or not a particular click can be interpreted
	 * as initiating a resizing drag.
	 */
	public static boolean isEventInResizeRegion(MouseEvent e)
	{
		Point p = e.getPoint();
		// The event source must be a WmiPositionedView.
		WmiPositionedView aView = (WmiPositionedView)e.getSource();

		int left = p.x;
		int top = p.y;
		int right = aView.getWidth() - p.x;
		int bottom = aView.getHeight() - p.y;

		// Uses the 5-pixel drawing size rather than the 10-pixel grab size, and any edge of the
		// view counts, not only the hotspots.
		return left < HOTSPOT_DRAWING_SIZE ||
					 top < HOTSPOT_DRAWING_SIZE ||
					 right < HOTSPOT_DRAWING_SIZE ||
					 bottom < HOTSPOT_DRAWING_SIZE;
	}
}
