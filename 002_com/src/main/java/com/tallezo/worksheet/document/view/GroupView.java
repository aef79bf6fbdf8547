package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;

public class GroupView extends VerticalLayoutView implements DisplayPropertyListener {

	public static final String TRUE = "true";

	// Insets describe the empty border around the view
	// leave no empty space at top, right;
	//  and an empty margin of 5 pixels at left and 4 pixels at bottom
	public static final short TOP_MARGIN    = 0;
	/**
	 * The left margin holds the group range bracket. The bottom margin leaves room below its lower
	 * stroke.
	 */
	public static final short LEFT_MARGIN   = 5;
	public static final short BOTTOM_MARGIN = 4;
	public static final short RIGHT_MARGIN  = 0;

	private boolean showGroupRange = true;

	public GroupView(Element elem) {
		super(elem);
		this.setInsets(TOP_MARGIN, LEFT_MARGIN, BOTTOM_MARGIN, RIGHT_MARGIN);
		// The option is read once here, and later changes arrive through propertyChange.
		// getProperty must return a non-null value for "Show Group Range".
		WorksheetPane pane = ((WorksheetDocument)this.getDocument()).getWorksheetPane();

		// Show group ranges based on the option that was set for the worksheet
		showGroupRange = pane.getProperty("Show Group Range").equals(GroupView.TRUE);

		// register for notifications about worksheet property changes
		pane.addDisplayPropertyListener(this);
	}

	public void finalize(){ 
		WorksheetPane pane = ((WorksheetDocument)this.getDocument()).getWorksheetPane();
		pane.removeDisplayPropertyListener(this);
	}

	public void paint(Graphics g, Shape allocation) {
		Rectangle a = null;
		if (allocation instanceof Rectangle) {
			a = (Rectangle)allocation;

		} else {
			a = allocation.getBounds();
		}

		// paint inheritable properties first
		super.paint(g, allocation);

		if (showGroupRange) {
			// Paint the group range bracket in the left margin
			int xMin = a.x;
			// The bracket spans the left margin. For a.x = 10 it runs from x 10 to 15.
			int xMax = a.x + GroupView.LEFT_MARGIN;

			int yMin = a.y;
			// For a.y = 0 and a.height = 50, the lower stroke is drawn at y 48.
			int yMax = a.y + (a.height) - 2;

			g.setColor(Color.black);

			// Top stroke, vertical stroke and bottom stroke together form a "[" shape.
			g.drawLine(xMax, yMin, xMin, yMin);
			g.drawLine(xMin, yMin, xMin, yMax);
			g.drawLine(xMin, yMax, xMax, yMax);		
		}
	}

	/*
    * Property Change Notifications
	 */

	public void propertyChange(String propertyName, String propertyValue) {
		if (propertyName.equals("Show Group Range")) {
			// Any value other than exactly "true" turns the bracket off.
			if (propertyValue.equals(GroupView.TRUE)) {
				showGroupRange = true;

			} else {
				showGroupRange = false;
			}

			// Only a width change is signalled. The height is not affected.
			preferenceChanged(this, true, false);
		}
	}
}
