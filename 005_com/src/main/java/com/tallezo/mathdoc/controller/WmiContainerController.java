/*
 * Supplies the listeners and size limits for container views. One mouse listener handles both
 * click and motion events, keys go to the default key listener, and there is no wheel listener or
 * height limit. The width limit is taken from the nearest enclosing table cell's break width,
 * minus the left and right indents of every row view between the view and that cell.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * A container controller is the same as a view controller and provides mouse and key
 * handling for container (WmiContainerView) view objects.
 */
public class WmiContainerController implements WmiController {

    private WmiContainerMouseListener mouseListener = new WmiContainerMouseListener();

	private WmiDefaultKeyListener keyListener = new WmiDefaultKeyListener();

    public KeyListener getKeyListener() {
        return this.keyListener;
    }

    public MouseListener getMouseListener() {
        return this.mouseListener;
    }

    public MouseMotionListener getMouseMotionListener() {
        return this.mouseListener;
    }

    public Integer getHeightConstraint(WmiContainerView documentView) {
        return null;
    }

    public MouseWheelListener getMouseWheelListener() {
        return null;
    }

    public Integer getWidthConstraint(WmiContainerView view) {
    	int value = WmiContainerController.getBreakWidthConstraint((WmiView)view);
    	// A width of zero or less, including the -1 returned when there is no enclosing cell or
    	// its break width is zero, means no constraint.
    	return (value > 0)?new Integer(value):null;
    }
    
	public static int getBreakWidthConstraint(WmiView view) {
		// Stays -1 unless an enclosing cell with a nonzero break width is found.
		int width = -1;
		
		WmiTableCellView cellView = (WmiTableCellView)WmiViewSearcher.findFirstAncestor(
				view,
				WmiViewSearcher.matchModelTag(WmiModelTag.TABLE_CELL)
			);
		if (cellView != null) {
			int breakWidth = cellView.getBreakWidth();
			if (breakWidth != 0) {
				// Subtract the indents of every row between the view and the enclosing cell
				for (WmiView parent = view.getParentView(); parent != cellView; parent = parent.getParentView()) {
					if (parent instanceof WmiRowView) {
						breakWidth = breakWidth - ((WmiRowView)parent).getLeftIndent()
								- ((WmiRowView)parent).getRightIndent();
					}
				}
				// Example: a break width of 300 inside two rows indented 10 left and 5 right, then
				// 20 left and 0 right, gives 300-15-20 = 265.
				width = breakWidth;
			}
		}
    	
    	return width;
    }
}
