package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.command.MaplePopupManager;
import com.tallezo.worksheet.document.CopySource;
import com.tallezo.worksheet.document.ImageSelection;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A Swing component embedded in a worksheet (plot, image, ink, spreadsheet). It can be
 * focused, copied to the clipboard and resized by the user with handles drawn inside its
 * border; the handles are run by a ResizeStrategy.
 */
public abstract class ResizableComponent extends JComponent implements CopySource {

	/**
	 * The worksheet pane hosting this component.
	 */
	protected WorksheetPane pane = null;

	/**
	 * Set when the component was cleared from the document (it may come back on undo).
	 */
	protected boolean isDeleted = false;

	/**
	 * Set while the user drags a resize handle; the component is not painted then.
	 */
	protected boolean mouseHold2 = false;

	/**
	 * Whether the component was created with a border (kept for the subclasses' layout).
	 */
	protected boolean showBorder = false;

	/**
	 * The document element holding this component.
	 */
	protected Element elem = null;

	/**
	 * The view of the document element holding this component.
	 */
	private View parentView = null;

	public ResizableComponent(WorksheetPane pane, boolean showBorder) {
		this.pane = pane;
		this.showBorder = showBorder;
	}

	/**
	 * Returns the strategy that resizes this component, or null when it can't be resized.
	 */
	public abstract ResizeStrategy getResizeStrategy();

	/**
	 * Sets the size of the component from its own visible size.
	 */
	public abstract void setSize();

	/**
	 * Called when the user resized the component to the given total size.
	 */
	public abstract void updateRepaint(int width, int height);

	/**
	 * Returns an image of the component's contents.
	 */
	public abstract BufferedImage createImage(int imageType);

	/**
	 * Sets the total size of the component (including its border) and tells the pane and
	 * the parent view so that the document is laid out again.
	 */
	public void settingSize(int width, int height) {
		Dimension d = new Dimension(width, height);
		setSize(d);
		setPreferredSize(d);
		setMinimumSize(d);
		setMaximumSize(d);
		if (pane != null) {
			pane.notifyComponentResize(width);
		}
		if (parentView != null && parentView.getParent() != null) {
			parentView.preferenceChanged(null, true, true);
		}
		revalidate();
	}

	/**
	 * Returns the component that receives the mouse events of the resize handles.
	 */
	public Component getListenerComponent() {
		return this;
	}

	public View getParentView() {
		return parentView;
	}

	public void setParentView(View parent) {
		this.parentView = parent;
	}

	public void setElement(Element elem) {
		this.elem = elem;
	}

	/**
	 * Returns the document element of this component (that of its view when none was set).
	 */
	public Element getElement() {
		if (elem == null && parentView != null) {
			return parentView.getElement();
		}
		return elem;
	}

	public WorksheetDocument getDocument() {
		return (pane != null) ? (WorksheetDocument) pane.getDocument() : null;
	}

	/**
	 * Returns the bounds of this component in the coordinates of its pane.
	 */
	public Rectangle getCorrectBounds() {
		Rectangle r = getBounds();
		Component parent = getParent();
		if (pane != null && parent != null && parent != pane) {
			r = SwingUtilities.convertRectangle(parent, r, pane);
		}
		return r;
	}

	/**
	 * Returns the part of the component that is visible in the worksheet.
	 */
	public Shape getClip() {
		return getVisibleRect();
	}

	/**
	 * Clips the graphics to the visible part of the pane, and returns the former clip.
	 */
	public Shape clipToPane(Graphics g) {
		Shape oldClip = g.getClip();
		if (pane != null) {
			Rectangle visible = SwingUtilities.convertRectangle(pane, pane.getVisibleRect(), this);
			g.clipRect(visible.x, visible.y, visible.width, visible.height);
		}
		return oldClip;
	}

	/**
	 * True when the component lies in the pane's text selection.
	 */
	public boolean isSelected() {
		Element elem = getElement();
		Caret caret = (pane != null) ? pane.getCaret() : null;
		if (elem == null || caret == null || caret.getDot() == caret.getMark()) {
			return false;
		}
		int start = Math.min(caret.getDot(), caret.getMark());
		int end = Math.max(caret.getDot(), caret.getMark());
		return elem.getStartOffset() >= start && elem.getStartOffset() < end;
	}

	/**
	 * Paints the selection highlight over the component.
	 */
	public void hilite(Graphics g) {
		Color c = (pane != null) ? pane.getSelectionColor() : Color.blue;
		g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 96));
		g.fillRect(0, 0, getWidth(), getHeight());
	}

	/**
	 * Called when the component gains or loses the focus in its worksheet; the focus border
	 * (drawn from the pane's focused component) is repainted.
	 */
	public void setFocus(boolean focus) {
		repaint();
	}

	/**
	 * Called before the popup menu of this component is shown.
	 */
	public void notifyPopup(MouseEvent e) {
		setFocus(true);
	}

	/**
	 * Listens to the scroll bars of the pane's scroll pane.
	 */
	public void addPaneScrollListener(AdjustmentListener listener, WorksheetPane pane) {
		JScrollPane sp = getScrollPane(pane);
		if (sp != null && listener != null) {
			sp.getHorizontalScrollBar().addAdjustmentListener(listener);
			sp.getVerticalScrollBar().addAdjustmentListener(listener);
		}
	}

	public void removePaneScrollListener(AdjustmentListener listener, WorksheetPane pane) {
		JScrollPane sp = getScrollPane(pane);
		if (sp != null && listener != null) {
			sp.getHorizontalScrollBar().removeAdjustmentListener(listener);
			sp.getVerticalScrollBar().removeAdjustmentListener(listener);
		}
	}

	private static JScrollPane getScrollPane(WorksheetPane pane) {
		return (pane != null) ? (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, pane) : null;
	}

	/**
	 * Returns the listener that shows the worksheet popup menu for this component.
	 */
	protected MouseListener getPopupListener() {
		return new PopupListener();
	}

	/**
	 * Returns the listener that gives this component the focus when it is clicked.
	 */
	protected MouseListener getFocusListener() {
		return new FocusListener();
	}

	public boolean exportToClipboard(Clipboard clip, int command) {
		Transferable t = getTransferable(command);
		if (t != null) {
			clip.setContents(t, null);
		}
		return t != null;
	}

	/**
	 * Returns the clipboard contents for this component: its image.
	 */
	protected Transferable getTransferable(int command) {
		BufferedImage image = createImage(BufferedImage.TYPE_INT_RGB);
		return (image != null) ? new ImageSelection(image) : null;
	}

	/**
	 * Marks the component as removed from the document.
	 */
	public void clear() {
		isDeleted = true;
	}

	/**
	 * Restores a component that was cleared and comes back into the document.
	 */
	protected void reinitialize() {
		isDeleted = false;
	}

	/**
	 * Releases the component; it is not used again.
	 */
	public void dispose() {
		if (pane != null && pane.getComponentFocused(this)) {
			pane.resetComponentFocus();
		}
		parentView = null;
	}

	/**
	 * Gives the focus to the component (and the caret to its element) when it is clicked.
	 */
	protected class FocusListener extends MouseAdapter {

		public void mouseClicked(MouseEvent e) {
			focus();
		}

		public void mousePressed(MouseEvent e) {
			focus();
		}

		private void focus() {
			if (pane == null || isDeleted) {
				return;
			}
			Element elem = getElement();
			if (elem != null && pane.getCaret() != null && pane.getCaret().getDot() != elem.getStartOffset()) {
				pane.setCaretPosition(elem.getStartOffset());
			}
			if (!pane.getComponentFocused(ResizableComponent.this)) {
				pane.updateComponentFocus(ResizableComponent.this);
			}
		}
	}

	/**
	 * Shows the worksheet popup menu on the popup trigger.
	 */
	protected class PopupListener extends MouseAdapter {

		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
		}

		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger() && pane != null && !isDeleted) {
				if (!pane.getComponentFocused(ResizableComponent.this)) {
					pane.updateComponentFocus(ResizableComponent.this);
				}
				MaplePopupManager.showPopup(e);
			}
		}
	}

	/**
	 * Resizes a ResizableComponent with handles drawn inside its border. A subclass says where
	 * the handles are; the dragging is the same for all.
	 */
	public abstract static class ResizeStrategy extends MouseAdapter implements MouseMotionListener {

		/**
		 * Thickness of the border that holds the handles.
		 */
		public static final int BORDER_THICKNESS = 8;

		/**
		 * Side of a handle square.
		 */
		protected static final int HANDLE_SIZE = 6;

		/**
		 * Smallest size a drag may give the component.
		 */
		protected static final int MIN_SIZE = 3 * BORDER_THICKNESS;

		protected ResizableComponent component;
		protected WorksheetPane pane;
		private Component listenerComponent = null;
		private int width;
		private int height;

		// the handle being dragged (a cursor type), the drag origin and the outline drawn
		private int dragHandle = -1;
		private Point dragStart = null;
		private Rectangle outline = null;

		protected ResizeStrategy(ResizableComponent component, WorksheetPane pane) {
			this.component = component;
			this.pane = pane;
			this.width = component.getWidth();
			this.height = component.getHeight();
			attachListeners(component.getListenerComponent());
		}

		/**
		 * Returns the handles as cursor types (e.g. Cursor.SE_RESIZE_CURSOR) with their
		 * rectangles in the component's coordinates.
		 */
		protected abstract int[] getHandles();

		protected Rectangle getHandleBounds(int handle) {
			int w = component.getWidth();
			int h = component.getHeight();
			int s = HANDLE_SIZE;
			int o = (BORDER_THICKNESS - s) / 2;
			int x = (w - s) / 2;
			int y = (h - s) / 2;
			switch (handle) {
			case Cursor.NW_RESIZE_CURSOR: return new Rectangle(o, o, s, s);
			case Cursor.N_RESIZE_CURSOR: return new Rectangle(x, o, s, s);
			case Cursor.NE_RESIZE_CURSOR: return new Rectangle(w - o - s, o, s, s);
			case Cursor.E_RESIZE_CURSOR: return new Rectangle(w - o - s, y, s, s);
			case Cursor.SE_RESIZE_CURSOR: return new Rectangle(w - o - s, h - o - s, s, s);
			case Cursor.S_RESIZE_CURSOR: return new Rectangle(x, h - o - s, s, s);
			case Cursor.SW_RESIZE_CURSOR: return new Rectangle(o, h - o - s, s, s);
			case Cursor.W_RESIZE_CURSOR: return new Rectangle(o, y, s, s);
			default: return new Rectangle();
			}
		}

		public int getBorderThickness() {
			return BORDER_THICKNESS;
		}

		public void setPane(WorksheetPane pane) {
			this.pane = pane;
		}

		/**
		 * Records the size that the component was given by the program.
		 */
		public void setDimension(int width, int height) {
			this.width = width;
			this.height = height;
		}

		/**
		 * Called after the component's size changed without a drag (e.g. zoom).
		 */
		public void notifyResize() {
			setDimension(component.getWidth(), component.getHeight());
			if (pane != null) {
				pane.notifyComponentResize(width);
			}
			drawHotSpots();
		}

		/**
		 * Gives the worksheet focus to the component.
		 */
		public void setComponentFocused() {
			if (pane != null) {
				pane.updateComponentFocus(component);
			}
			component.setFocus(true);
		}

		/**
		 * Draws the component's outline in the given colour (black when focused, the
		 * background colour to erase it).
		 */
		public void drawFocusedBounds(Color color) {
			Graphics g = component.getGraphics();
			if (g != null) {
				g.setColor(color);
				g.drawRect(0, 0, component.getWidth() - 1, component.getHeight() - 1);
				g.dispose();
			}
			drawHotSpots();
		}

		/**
		 * Draws the handles while the component has the focus.
		 */
		public void drawHotSpots() {
			if (pane == null || !pane.getComponentFocused(component) || component.isDeleted) {
				return;
			}
			Graphics g = component.getGraphics();
			if (g != null) {
				g.setColor(Color.black);
				int[] handles = getHandles();
				for (int i = 0; i < handles.length; i++) {
					Rectangle r = getHandleBounds(handles[i]);
					g.fillRect(r.x, r.y, r.width, r.height);
				}
				g.dispose();
			}
		}

		public void setComponentCursor(int cursorType) {
			Component c = (listenerComponent != null) ? listenerComponent : component;
			c.setCursor(Cursor.getPredefinedCursor(cursorType));
		}

		public void attachListeners(Component c) {
			resetListeners();
			listenerComponent = c;
			if (c != null) {
				c.addMouseListener(this);
				c.addMouseMotionListener(this);
			}
		}

		public void resetListeners() {
			if (listenerComponent != null) {
				listenerComponent.removeMouseListener(this);
				listenerComponent.removeMouseMotionListener(this);
				listenerComponent = null;
			}
		}

		public void dispose() {
			resetListeners();
			pane = null;
		}

		private Point toComponent(MouseEvent e) {
			return SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), component);
		}

		private int findHandle(Point p) {
			if (pane == null || !pane.getComponentFocused(component)) {
				return -1;
			}
			int[] handles = getHandles();
			for (int i = 0; i < handles.length; i++) {
				Rectangle r = getHandleBounds(handles[i]);
				r.grow(1, 1);
				if (r.contains(p)) {
					return handles[i];
				}
			}
			return -1;
		}

		public void mouseMoved(MouseEvent e) {
			int handle = findHandle(toComponent(e));
			setComponentCursor(handle >= 0 ? handle : Cursor.DEFAULT_CURSOR);
		}

		public void mousePressed(MouseEvent e) {
			if (pane == null) {
				return;
			}
			Point p = toComponent(e);
			dragHandle = findHandle(p);
			if (dragHandle < 0) {
				setComponentFocused();
				return;
			}
			dragStart = SwingUtilities.convertPoint(component, p, pane);
			outline = component.getCorrectBounds();
			component.mouseHold2 = true;
			e.consume();
		}

		public void mouseDragged(MouseEvent e) {
			if (dragHandle < 0 || dragStart == null) {
				return;
			}
			Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), pane);
			Rectangle start = component.getCorrectBounds();
			drawOutline();
			outline = resized(start, p.x - dragStart.x, p.y - dragStart.y);
			drawOutline();
			e.consume();
		}

		public void mouseReleased(MouseEvent e) {
			if (dragHandle < 0) {
				return;
			}
			drawOutline();
			component.mouseHold2 = false;
			Rectangle r = outline;
			dragHandle = -1;
			dragStart = null;
			outline = null;
			if (r != null && (r.width != component.getWidth() || r.height != component.getHeight())) {
				component.settingSize(r.width, r.height);
				component.updateRepaint(r.width, r.height);
				setDimension(r.width, r.height);
			}
			component.repaint();
			e.consume();
		}

		/**
		 * Returns the bounds after moving the dragged handle by dx, dy. The component stays at
		 * its place in the document, so only its size changes.
		 */
		private Rectangle resized(Rectangle r, int dx, int dy) {
			int w = r.width;
			int h = r.height;
			switch (dragHandle) {
			case Cursor.E_RESIZE_CURSOR: w += dx; break;
			case Cursor.W_RESIZE_CURSOR: w -= dx; break;
			case Cursor.S_RESIZE_CURSOR: h += dy; break;
			case Cursor.N_RESIZE_CURSOR: h -= dy; break;
			case Cursor.SE_RESIZE_CURSOR: w += dx; h += dy; break;
			case Cursor.NW_RESIZE_CURSOR: w -= dx; h -= dy; break;
			case Cursor.NE_RESIZE_CURSOR: w += dx; h -= dy; break;
			case Cursor.SW_RESIZE_CURSOR: w -= dx; h += dy; break;
			default: break;
			}
			return new Rectangle(r.x, r.y, Math.max(MIN_SIZE, w), Math.max(MIN_SIZE, h));
		}

		/**
		 * Draws (or, drawn again, erases) the outline of the new size on the pane.
		 */
		private void drawOutline() {
			if (outline == null || pane == null) {
				return;
			}
			Graphics g = pane.getGraphics();
			if (g != null) {
				g.setXORMode(pane.getBackground());
				g.setColor(Color.black);
				g.drawRect(outline.x, outline.y, outline.width - 1, outline.height - 1);
				g.dispose();
			}
		}
	}

	/**
	 * Handles at the four corners and the middle of the four sides.
	 */
	public static class EightPointResizer extends ResizeStrategy {

		private static final int[] HANDLES = {
			Cursor.NW_RESIZE_CURSOR, Cursor.N_RESIZE_CURSOR, Cursor.NE_RESIZE_CURSOR, Cursor.E_RESIZE_CURSOR,
			Cursor.SE_RESIZE_CURSOR, Cursor.S_RESIZE_CURSOR, Cursor.SW_RESIZE_CURSOR, Cursor.W_RESIZE_CURSOR };

		public EightPointResizer(ResizableComponent component, WorksheetPane pane) {
			super(component, pane);
		}

		protected int[] getHandles() {
			return HANDLES;
		}
	}

	/**
	 * One handle, at the lower right corner.
	 */
	public static class OnePointResizer extends ResizeStrategy {

		private static final int[] HANDLES = { Cursor.SE_RESIZE_CURSOR };

		/**
		 * Whether the handle is also drawn while the component has no focus.
		 */
		private boolean alwaysShown;

		public OnePointResizer(ResizableComponent component, WorksheetPane pane, boolean alwaysShown) {
			super(component, pane);
			this.alwaysShown = alwaysShown;
		}

		protected int[] getHandles() {
			return HANDLES;
		}

		public void drawHotSpots() {
			if (alwaysShown && pane != null && !pane.getComponentFocused(component) && !component.isDeleted) {
				Graphics g = component.getGraphics();
				if (g != null) {
					Rectangle r = getHandleBounds(Cursor.SE_RESIZE_CURSOR);
					g.setColor(Color.gray);
					g.fillRect(r.x, r.y, r.width, r.height);
					g.dispose();
				}
				return;
			}
			super.drawHotSpots();
		}
	}
}
