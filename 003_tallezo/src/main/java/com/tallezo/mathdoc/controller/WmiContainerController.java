package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Controller for container views, providing shared mouse and key listeners.
 */
public class WmiContainerController implements InputListenerProvider {

	private ViewMouseController mouseHandler;
	private KeyboardShortcutListener keyHandler;
    
    public WmiContainerController() {
    	
        // The same ViewMouseController instance serves as both the mouse listener and the mouse
        // motion listener.
        this.mouseHandler = new ViewMouseController();
        this.keyHandler = new KeyboardShortcutListener();
        
    }
    
    public KeyListener getKeyListener() {
        // Handle input from the keyboard.
        return this.keyHandler;
        
    }
    public MouseListener getMouseListener() {
        // Handle mouse clicks.
        return this.mouseHandler;
    }

    public MouseMotionListener getMouseMotionListener() {
        // Handle mouse motion.
        return this.mouseHandler;
    }
    
    /**
     * Returning null means no wheel listener is installed.
     */
    public MouseWheelListener getMouseWheelListener() {
        // Don't handle the mouse wheel.
        return null;
    }


	/**
	 * Compute the available width of the row's content area,
	 * based on the break width of the enclosing table cell
	 * and the indents of the rows in between.
	 *
	 * @param row The row to test.
	 *
	 * @return The available width, or -1 if the row is not in a table cell
	 *         or the cell has no break width.
	 */
	public static int computeAvailableWidth(WmiView row) {
		// Stays -1 when there is no enclosing table cell or its break width is 0.
		int availableWidth = -1;

		// Check to see how wide the container is.
		WmiTableCellView container = (WmiTableCellView)WmiViewUtil.findAncestorOfTag(row, ModelType.TABLE_CELL);
		if (container != null) {
			int breakWidth = container.getBreakWidth();

			// Adjust for the indents, if there's a width to adjust.
			if (breakWidth != 0) {
				// Walk up the hierarchy until the table cell, subtracting the indents
				// of any row view along the way.
				WmiView p = row.getParentView();
				// Ends at the table cell, which findAncestorOfTag found above the row. The row's
				// own indents are not subtracted. For example, a break width of 500 with parent
				// rows indented 10+10 and 20+0 gives 460. The result is not clamped, so large
				// indents can make it negative.
				while (p != container) {
					if (p instanceof WmiRowView) {
						breakWidth -= ((WmiRowView)p).getLeftIndent();
						breakWidth -= ((WmiRowView)p).getRightIndent();
					}
					p = p.getParentView();
				}
				availableWidth = breakWidth;
			}
		}

		return availableWidth;
	}
}
