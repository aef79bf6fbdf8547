package com.tallezo.mathdoc.components.dockingtools;

import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Lets a CollapsiblePanel be dragged by its header. One panel is dragged at a time; the drag
 * carries the panel's title, and the panel itself is kept here until the drag ends.
 */
public class DockingHelper {

	private static CollapsiblePanel dragPanel = null;

	private DockingHelper() {
	}

	/**
	 * Makes the handle start a move drag of the panel.
	 */
	public static void register(JComponent handle, CollapsiblePanel panel) {
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(handle,
				DnDConstants.ACTION_MOVE, new HeaderDragListener(panel));
	}

	/**
	 * Ends the drag in progress, if any.
	 */
	public static void unregister() {
		dragPanel = null;
	}

	private static class HeaderDragListener extends DragSourceAdapter implements DragGestureListener {
		private final CollapsiblePanel panel;

		HeaderDragListener(CollapsiblePanel panel) {
			this.panel = panel;
		}

		public void dragGestureRecognized(DragGestureEvent event) {
			InputEvent trigger = event.getTriggerEvent();
			// Only a left-button gesture starts a drag.
			if (trigger instanceof MouseEvent && ((MouseEvent) trigger).getButton() == MouseEvent.BUTTON1) {
				dragPanel = panel;
				StringSelection data = new StringSelection(panel.getTitle() != null ? panel.getTitle() : "");
				if (DragSource.isDragImageSupported()) {
					Image image = panel.renderToImage();
					Point origin = event.getDragOrigin();
					event.startDrag(DragSource.DefaultMoveDrop, image, new Point(-origin.x, -origin.y), data, this);
				} else {
					event.startDrag(DragSource.DefaultMoveDrop, data, this);
				}
			}
		}

		public void dragDropEnd(DragSourceDropEvent event) {
			unregister();
		}
	}
}
