package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteButtonDnDManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * This a docking panel that supports auto-scrolling, generally inside a dockable palette container.
 *
 */
public class WmiPaletteStackPanel extends WmiDockingPanel {

	private static final long serialVersionUID = -1630213920882120057L;
	public static final Insets AUTOSCROLL_INSETS = new Insets(100, 0, 150, 0);
	public static final Insets NO_AUTOSCROLL_INSETS = new Insets(0, 0, 0, 0);
	public static final int AUTOSCROLL_DELTA_Y = 60;

	protected PaletteStackContentPanel content = null;
	protected JViewport viewport = null;
	protected WmiDockingHost host = null;
	private boolean isChildResizing = false;
	private int targetIndex = -1;
	private Window myWindow = null;
	private Timer swingTimer = null;

	/**
	 * Constructs an empty palette stack panel.
	 */
	public WmiPaletteStackPanel() {
		this(null);
	}


	/**
	 * {@inheritDoc}.
	 */
	@Override
	public JPanel getContentPanel() {
		return this.content;
	}


	/**
	 * Constructs a palette stack panel for a host.
	 * @param host The host of this panel.
	 */
	public WmiPaletteStackPanel(WmiDockingHost host) {
		this.host = host;
		this.configurePanel();
	}


	/**
	 * Configures the components in this panel.
	 */
	public void configurePanel() {

		this.setLayout(new BorderLayout());
		this.content = new PaletteStackContentPanel();
		// Index 0 is always a spacer, which keeps the spacer/palette alternation that the
		// iterator, the resizer and dragOver rely on.
		this.content.add(new WmiDockingPanel.PanelFiller());
		PaletteStackDropTarget dropTargetListener = new PaletteStackDropTarget();
		this.content.setDropTarget(new DropTarget(this.content, DnDConstants.ACTION_MOVE, dropTargetListener, true, WmiPaletteDnDManager.PALETTE_DRAG_FLAVOR_MAP));
		BoxLayout fp = new BoxLayout(this.content, BoxLayout.Y_AXIS);
		this.content.setLayout(fp);
		JScrollPane scrollPane = new JScrollPane(this.content, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.viewport = scrollPane.getViewport();
		this.add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * Stops the animation timer so it no longer fires on this panel.
	 */
	public void release() {
		if (this.swingTimer != null) {
			this.swingTimer.stop();
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>This overridden method invalidates the content panel so that
	 * its layout can be correctly calculated.</p>
	 */
	public void invalidate() {
		// While children are resizing, the content is left valid and only this panel is
		// invalidated.
		if (!this.isChildResizing) {
			if (this.content != null) {
				this.content.invalidate();
			}
		}
		super.invalidate();
	}

	/**
	 * Sets a flag that indicates if the children have changed in size, which
	 * may invalidate the layout.
	 * @param isChildResizing An indicator that the contents are changing size.
	 */
	public void setChildResizing(boolean isChildResizing) {
		this.isChildResizing = isChildResizing;
	}

	/**
	 * Gets an iterator used to iterate over the valid contents (palettes) of this panel.
	 *
	 * @return An iterator for the valid contents of this palette panel.
	 */
	public Iterator<Component> getPaletteIterator() {
		return new PaletteIterator();
	}

	/**
	 * Adds a MouseListener to this panel. Most often used to attach a popup menu handler or popup listener.
	 * 
	 * @param listener
	 *            The MouseListener to add to this panel
	 */
	public void addPopupListener(MouseListener listener) {
		this.content.addMouseListener(listener);
	}

	/**
	 * Sets the target highlight for a drop operation.
	 * @param targetIndex The index of the target strut to highlight.
	 */
	public void targetStrut(int targetIndex) {
		// Does nothing when the target is unchanged, so repeated dragOver events at the same
		// position do not restart the animation.
		if (targetIndex != this.targetIndex) {
			this.targetIndex = targetIndex;
			this.setTargetHighlight(this.targetIndex != -1);
			this.startAnimation();
		}
	}

	/**
	 * Sets a highlight on a spacer at a given location.
	 *
	 * @param highlight True to highlight, false to unhighlight.
	 */
	private void setTargetHighlight(boolean highlight) {
		if (this.targetIndex >= 0 && this.targetIndex < this.content.getComponentCount()) {
			Component component = this.content.getComponent(this.targetIndex);
			if (component instanceof WmiDockingPanel.PanelFiller) {
				((WmiDockingPanel.PanelFiller)component).setHighlight(highlight);
			}
		}
	}

	/**
	 * Indicates that a drag operation has exited this panel.
	 */
	public void dragExited() {
		this.targetStrut(-1);
		this.myWindow = null;
		// Restarts the animation even if the target was already -1, so leftover struts still
		// collapse.
		this.startAnimation();
	}

	/**
	 * Starts the animation that resizes the target strut.
	 */
	private void startAnimation() {
		// The timer is created once and reused by every animation; coalescing merges ticks that
		// fall behind.
		if (this.swingTimer == null) {
			this.swingTimer = new Timer(StrutResizer.MOVEMENT_DELAY, new StrutResizer());
			this.swingTimer.setCoalesce(true);
			this.swingTimer.setRepeats(true);
		}
		this.swingTimer.start();
	}

	private class PaletteIterator implements Iterator<Component> {

		/**
		 * Palettes sit at odd indices, between spacers at even indices, so the walk starts at 1
		 * and skips every spacer.
		 */
		private int index = 1;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean hasNext() {
			return this.index < WmiPaletteStackPanel.this.content.getComponentCount();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Component next() {
			int current = this.index;
			this.index += 2;
			return WmiPaletteStackPanel.this.content.getComponent(current);
		}

		/**
		 * Not implemented
		 */
		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	private class StrutResizer implements ActionListener {

		private static final int MOVEMENT_SIZE = 5; //the minimum animation movement per frame
		public static final int MOVEMENT_DELAY = 30; // the delay between frames

		@Override
		public void actionPerformed(ActionEvent e) {
			boolean needsLayout = false;
			WmiPalette draggingComponent = WmiPaletteDnDManager.getDraggedPalette();
			int deltaHeight;
			// Even indices are treated as the spacer struts between palettes. Each tick moves a
			// strut toward 24 px if it is the target during a palette drag, otherwise toward 0.
			// The step is max(5, gap / 10), clamped so it never overshoots: from 0 to 24 the
			// heights go 5, 10, 15, 20, 24.
			for (int i = 0; i < WmiPaletteStackPanel.this.content.getComponentCount(); i += 2) {
				JComponent spaceObj = (JComponent) WmiPaletteStackPanel.this.content.getComponent(i);
				int currentHeight = spaceObj.getHeight();
				int dstHeight = i == WmiPaletteStackPanel.this.targetIndex && draggingComponent != null ? 24 : 0;
				deltaHeight = Math.max(MOVEMENT_SIZE, Math.abs(currentHeight - dstHeight) / 10);

				//decrease height if it's larger than the destination height
				if (currentHeight > dstHeight) {
					currentHeight -= deltaHeight;
					if (currentHeight < dstHeight) {
						currentHeight = dstHeight;
					}
					//increase height if it's smaller than the destination height
				} else if (currentHeight < dstHeight) {
					currentHeight += deltaHeight;
					if (currentHeight > dstHeight) {
						currentHeight = dstHeight;
					}
				}
				if (currentHeight != spaceObj.getHeight()) {
					needsLayout = true;
					spaceObj.setSize(0, currentHeight);
				}
			}

			// The timer stops only on a tick where no strut changed height. A final viewport
			// layout then settles the scroll pane.
			if (needsLayout) {
				update(WmiPaletteStackPanel.this.content);
			} else {
				update(WmiPaletteStackPanel.this.viewport);
				WmiPaletteStackPanel.this.swingTimer.stop();
			}
		}
		
		private void update(Component component) {
			component.invalidate();
			component.doLayout();
			WmiPaletteStackPanel.this.repaint();	
		}
	}

	/**
	 * Gets the minimum size of this panel, which is the preferred size.
	 *
	 * @return The minimum size of this panel.
	 *
	 * @see java.awt.Component#getMinimumSize()
	 */
	public Dimension getMinimumSize() {
		// Minimum and maximum are both pinned to the preferred size.
		return this.getPreferredSize();
	}

	/**
	 * Gets the maximum size of this panel, which is the preferred size.
	 *
	 * @return The maximum size of this panel.
	 *
	 * @see java.awt.Component#getMaximumSize()
	 */
	public Dimension getMaximumSize() {
		return this.getPreferredSize();
	}

	public class PaletteStackContentPanel extends JPanel implements Scrollable, Autoscroll {

		private static final long serialVersionUID = -8796577172820520033L;

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Dimension getPreferredScrollableViewportSize() {
			return WmiPaletteStackPanel.this.viewport.getSize();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean getScrollableTracksViewportHeight() {
			Dimension size = this.getPreferredSize();
			// Content shorter than the viewport is stretched to fill it; taller content scrolls.
			return WmiPaletteStackPanel.this.viewport.getSize().height > size.height;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean getScrollableTracksViewportWidth() {
			return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
			return 10;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
			return visibleRect.height;
		}

		/**
		 * Autoscroll strategy that scrolls up and down the parent viewport.
		 */
		@Override
		public void autoscroll(Point location) {
			int delta = this.getAutoscrollDeltaY(location);

			if (delta != 0) {
				Rectangle viewRect = this.getVisibleRect();
				viewRect.y += delta;
				this.scrollRectToVisible(viewRect);
			}
		}

		/**
		 * Returns an offset to scroll by vertically.
		 *
		 * @param pt The target point to scroll towards.
		 */
		public int getAutoscrollDeltaY(Point pt) {
			Rectangle viewRect = this.getVisibleRect();
			int delta = 0;
			Insets insets = WmiPaletteStackPanel.this.getAutoscrollInsets();
			int movement = WmiPaletteStackPanel.this.getAutoscrollAmount();
			// The top band scrolls up by at most the autoscroll amount and never above 0. For
			// example, with the view at y = 30 and an amount of 60, the delta is max(-30, 0) - 30
			// = -30. The bottom band is likewise clamped to the last full view.
			if (pt.y <= viewRect.y + insets.top) {
				delta = Math.max(viewRect.y - movement, 0) - viewRect.y;
			} else if (pt.y >= viewRect.y + viewRect.height - insets.bottom) {
				delta = Math.min(viewRect.y + movement, this.getHeight() - viewRect.height) - viewRect.y;
			}
			return delta;
		}

		/**
		 * Returns the insets to use to trigger scrolling.
		 *
		 * @return The scrolling insets.
		 */
		@Override
		public Insets getAutoscrollInsets() {
			Rectangle viewRect = this.getVisibleRect();
			Insets defaultInsets = WmiPaletteStackPanel.this.getAutoscrollInsets();
			// Autoscroll insets are measured from the component's own bounds, so the hidden parts
			// above and below the visible rect are added. With the view at y = 200, a height of
			// 300 and a content height of 1000, top = 100 + 200 = 300 and bottom = 1000 - 200 -
			// 300 + 150 = 650.
			Insets result = new Insets(defaultInsets.top + viewRect.y, 0, this.getHeight() - viewRect.y - viewRect.height + defaultInsets.bottom, 0);
			return result;
		}

	}

	/**
	 * Gets the insets used in the dragging autoscroll strategy. When dragging, if the mouse passes the AUTOSCROLL_INSETS,
	 * the automatic scrolling kicks in. When dragging a button, this is not used.
	 */
	protected Insets getAutoscrollInsets() {
		// Returning zero insets during a button drag shrinks the scroll bands to the very edges of
		// the view.
		return WmiPaletteButtonDnDManager.getDragButton() == null? AUTOSCROLL_INSETS : NO_AUTOSCROLL_INSETS;
	}

	/**
	 * Gets the autoscroll amount, in pixels.
	 */
	protected int getAutoscrollAmount() {
		return AUTOSCROLL_DELTA_Y;
	}

	public class PaletteStackDropTarget implements DropTargetListener {


		public boolean acceptOrRejectDrag(Point p) {
			boolean isDragAcceptable = false;
			Window originWindow = WmiPaletteDnDManager.getDraggedPaletteOriginWindow();
			// Only drags whose origin window matches the window captured in dragEnter are
			// accepted. After dragExited clears that window, nothing is accepted until the next
			// dragEnter.
			isDragAcceptable = WmiPaletteStackPanel.this.myWindow == originWindow;

			if (isDragAcceptable) {
				// While the pointer is in an autoscroll band that would move the view, the drag is
				// rejected, so no strut is targeted during scrolling.
				int amount = WmiPaletteStackPanel.this.content.getAutoscrollDeltaY(p);
				if (amount != 0) {
					Rectangle viewRect = WmiPaletteStackPanel.this.content.getVisibleRect();
					if ((viewRect.y == 0 && amount < 0) || (viewRect.y + viewRect.height == WmiPaletteStackPanel.this.content.getHeight() && amount > 0)) {
						isDragAcceptable = true;
					} else {
						isDragAcceptable = false;
					}
				}
			}
			return isDragAcceptable;
		}

		@Override
		public void dragEnter(DropTargetDragEvent event) {
			WmiPaletteStackPanel.this.myWindow = (Window) SwingUtilities.getAncestorOfClass(Window.class, WmiPaletteStackPanel.this);
			if (this.acceptOrRejectDrag(event.getLocation())) {
				event.acceptDrag(DnDConstants.ACTION_MOVE);
				WmiPaletteDnDManager.dragEntered(WmiPaletteStackPanel.this);
			} else {
				event.rejectDrag();
			}
		}

		@Override
		public void dragExit(DropTargetEvent dte) {
			WmiPaletteStackPanel.this.dragExited();
		}

		@Override
		public void dragOver(DropTargetDragEvent event) {
			Point p = event.getLocation();
			if (this.acceptOrRejectDrag(p)) {
				p.x = WmiPaletteStackPanel.this.getWidth() / 2;
				int targetIndex = WmiPaletteStackPanel.this.content.getComponentCount() - 1;
				Component comp = null;

				boolean found = false;
				int ypos;
				// Walks palettes from the last (count - 2) up to index 1 and stops at the first
				// one whose vertical midpoint lies above the pointer. Each palette the pointer is
				// above moves the target to the strut just before it. With strut0, pal1, strut2,
				// pal3, strut4: the target starts at 4, becomes 2 if the pointer is above pal3's
				// middle, and becomes 0 if it is also above pal1's middle.
				for (int i = WmiPaletteStackPanel.this.content.getComponentCount() - 2; !found && i > 0; i -= 2) {
					comp = WmiPaletteStackPanel.this.content.getComponent(i);
					ypos = comp.getY() + comp.getHeight() / 2;
					if (ypos >= p.y) {
						targetIndex = i - 1;
					} else {
						found = true;
					}
				}
				WmiPaletteStackPanel.this.targetStrut(targetIndex);
				event.acceptDrag(DnDConstants.ACTION_MOVE);
			} else {
				event.rejectDrag();
			}
		}

		@Override
		public void dropActionChanged(DropTargetDragEvent event) {
		}

		@Override
		public void drop(DropTargetDropEvent event) {
			boolean success = false;
			if (this.acceptOrRejectDrag(event.getLocation())) {
				Transferable tran = event.getTransferable();

				if (tran.isDataFlavorSupported(WmiPaletteDnDManager.PALETTE_DRAG_FLAVOR)) {
					WmiPalette palette = WmiPaletteDnDManager.getDraggedPalette();

					if (palette != null) {
						event.acceptDrop(DnDConstants.ACTION_MOVE);
						// Only the move action is supported
						success = true;
						WmiPaletteDnDManager.acceptPaletteDrag(WmiPaletteStackPanel.this);
						if (WmiPaletteStackPanel.this.targetIndex != -1) {
							// Collapses the target strut at once, so the docked palette is not
							// laid out beside a strut of animated height.
							WmiPaletteStackPanel.this.content.getComponent(WmiPaletteStackPanel.this.targetIndex).setSize(0, 0);
						}
						WmiPaletteStackPanel.this.dockComponentAtIndex(palette, WmiPaletteStackPanel.this.targetIndex);
						palette.invalidate();
						palette.doLayout();
						WmiPaletteStackPanel.this.viewport.invalidate();
						WmiPaletteStackPanel.this.viewport.doLayout();
						WmiPaletteStackPanel.this.viewport.repaint();
					}
				}
			}

			// Always reports completion, with false when the drag was rejected or carried no
			// palette. Clearing the target afterwards lets the struts animate back to 0.
			event.dropComplete(success);
			WmiPaletteStackPanel.this.targetStrut(-1);
		}


	}
}
