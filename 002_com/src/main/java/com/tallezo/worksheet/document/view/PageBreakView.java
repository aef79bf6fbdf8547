/*
 * Paints a page break as a horizontal line across the middle of its allocation, with the " Page
 * Break " label centered over it. Both the line and the label are highlighted when the element's
 * start offset lies inside the active worksheet's selection. The selection state from the previous
 * paint is kept so that, when the break stops being selected, its area is marked dirty in the
 * pane's RepaintManager and the old highlight gets cleared.
 */
package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.RepaintManager;
import javax.swing.text.Element;

/**
 * The view displayed for a page break.
 */
public class PageBreakView extends CollapsibleView {

	private final static String TEXT = " Page Break "; //$NON-NLS-1$

	private boolean isSelected = false;

	public PageBreakView(Element e) {
		super(e, Y_AXIS);
	}

	public void paint(Graphics g, Shape s) {

		Rectangle r;
		
		if (s instanceof Rectangle) {
			r = (Rectangle) s;
		}
		else {
			r = s.getBounds();
		}
		super.paint(g, s);

		WorksheetPane pane = WorksheetPane.getActiveWorksheet();
		Color background = Color.white;
		boolean oldSelFlag = this.isSelected;
		if (pane != null) {
			int selStart = pane.getSelectionStart();
			int selEnd = pane.getSelectionEnd();
			int elemStart = getElement().getStartOffset();
			// Both ends are inclusive, so a bare caret exactly at the element's start offset
			// (selStart == selEnd == elemStart) also counts as selected.
			this.isSelected = selStart <= elemStart && elemStart <= selEnd;
			background = pane.getBackground();
		} else {
			this.isSelected = false;
		}
		// Repaint is queued only on the selected-to-unselected transition, so the stale highlight
		// is redrawn.
		if (pane != null && oldSelFlag == true && this.isSelected == false) {
			RepaintManager.currentManager(pane).addDirtyRegion(pane, r.x, r.y, r.width, r.height);
		}
		
		int x0 = r.x;
		int x1 = x0 + r.width;
		int y = r.y + r.height / 2;

		if (this.isSelected) {
			g.setColor(pane.getSelectionColor());
			g.fillRect(x0, r.y, r.width, r.height);
			g.setColor(pane.getSelectedTextColor());
		} else {
			g.setColor(background);
			g.fillRect(x0, r.y, r.width, r.height);
			g.setColor(Color.black);
		}
		g.drawLine(x0, y, x1, y);

		if (g instanceof Graphics2D) {
			Graphics2D g2d = (Graphics2D) g;
			int textHeight = 12; //default store font size.

			if (pane != null) {
				textHeight *= (pane.getRenderZoomFactor() / 100);
			}

			Font font = new Font("Serif", Font.PLAIN, textHeight); //$NON-NLS-1$

			double h = font.getStringBounds(TEXT, g2d.getFontRenderContext()).getHeight();
			double w = font.getStringBounds(TEXT, g2d.getFontRenderContext()).getWidth();
			// Centers the label horizontally; for example, with r.x = 0, r.width = 500 and w =
			// 100, newX is 200.
			int newX = (int) (r.x + (r.width - w) / 2);
			int newY = y + textHeight / 2;
			if (this.isSelected) {
				g2d.setColor(pane.getSelectionColor());
				// Fills a band behind the label so the line does not show through the text.
				g2d.fillRect(newX, r.y, (int) w, r.height);
				g2d.setColor(pane.getSelectedTextColor());
			} else {
				g2d.setColor(background);
				g2d.fillRect(newX, r.y, (int) w, r.height);
				g2d.setColor(Color.black);
			}
			g2d.setFont(font);
			g2d.drawString(TEXT, newX, newY);
		}

	}
}
