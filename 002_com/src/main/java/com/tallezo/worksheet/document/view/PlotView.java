package com.tallezo.worksheet.document.view;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.CachedImagePlotCanvas;
import com.tallezo.plot.PlayingEnum;
import com.tallezo.plot.PlotCanvas;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.controller.AnimationController;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotTransform;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.CopySource;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.PasteTarget;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.plot.PlotDragSource;
import com.tallezo.worksheet.document.plot.PlotDropTarget;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * <p>
 * This class represents the view used to render plots in the Worksheet.
 * It creates custom components for plotting by extension of
 * CollapsibleComponentView.
 * </p>
 */
public class PlotView extends CollapsibleComponentView implements ClearableView, DisplayPropertyListener {
	
	private static String category = "worksheet.document.view.PlotView";
	//default values for the plot components height and width in pixels
	public final static int DEFAULT_HEIGHT = 400;
	public final static int DEFAULT_WIDTH = 400;

	private boolean showPlot;
	static Class jScrollPaneClass;

	public PlotView(Element e) {
		super(e);
		WorksheetPane pane = ((WorksheetDocument) getDocument()).getWorksheetPane();
		String showGraphics = pane.getProperty("Show Graphics");
		// When the property is absent, showPlot stays false and plots stay hidden until "Show
		// Graphics" is set to "true".
		if (showGraphics != null) {
			this.showPlot = showGraphics.equals("true");
		}
		//Add the View as a DisplayPropertyListener for the WorksheetPane in which it
		//is listening
		pane.addDisplayPropertyListener(this);
	}

	public void clear() {
		// The component may never have been created, so it can be null here.
		WorksheetPlot plot = (WorksheetPlot) this.component;
		if (plot != null)
			plot.clear();

		super.clear();
	}

	public void disposeComponent() {
		//This View is about to have its component GC'd so notify it to clean up
		if (this.component instanceof WorksheetPlot) {
			((WorksheetPlot) this.component).dispose();
		}
	}

	/**
	 * After the View is removed from the document it is no longer listening to the document
	 */
	public void dispose() {
		((WorksheetDocument) getDocument()).getWorksheetPane().removeDisplayPropertyListener(this);
		super.dispose();
	}

	public Component createComponent() {
		Element elem = getElement();
		// Element, pane and parent view are set only when the superclass created a component.
		Component c = super.createComponent();
		if (c != null) {
			((WorksheetPlot) c).setElement(elem);

			// to find the WorksheetPane that hosts the Plot. Since the
			// constructor has to initialize things regardless of whether
			// the View is children of a worksheet or not, we have to
			// do this hook here.
			WorksheetPane pane = ((WorksheetDocument) elem.getDocument()).getWorksheetPane();
			((WorksheetPlot) c).setPane(pane);
			((WorksheetPlot) c).setParentView(this);
		}
		return c;
	}

	public boolean isVisible() {
		// A plot shows only when the view itself is visible and "Show Graphics" is on.
		return super.isVisible() && this.showPlot;
	}

	public void paint(Graphics g, Shape allocation) {
		if (this.component instanceof WorksheetPlot) {
			((WorksheetPlot) this.component).reinitialize();
		}
		// Runs before the superclass paints so that a plot cleared earlier gets its canvas and
		// listeners back first.
		super.paint(g, allocation);
	}

	/**
	 * Updates the visibility of the plot when the "Show Graphics" property changes.
	 */
	public void propertyChange(String property, String newValue) {
		if (property.equals("Show Graphics")) {
			// newValue must not be null for this property.
			this.showPlot = newValue.equals("true");
			if (this.component != null) {
				this.component.setVisible(isVisible());
			}
			// Both axes are marked changed, so the layout gives or takes back the plot's space.
			preferenceChanged(this, true, true);
		}
	}

	static Class loadClass(String className) {
		try {
			// Checked lookup failure becomes an error; used to resolve the JScrollPane class
			// lazily for isFullyVisible.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * This class represents the Swing component used for plotting in the
	 * Worksheet. It hosts the plot canvas and controls the PlotManager
	 * (see com.tallezo.plot).
	 */
	public static class WorksheetPlot extends ResizableComponent implements CopySource, PasteTarget {
		//Inset on component
		private final static int BORDER_THICKNESS = 10;

		//The strategy being used
		private EightPointResizer resizeStrategy = null;

		//the plot canvas contained in this WorksheetPlot
		private PlotCanvas plotCanvas = null;

		//the componentBackground
		private Color background = null;

		//The width and height of the plotting area in the component
		private int visibleWidth = 0;
		private int visibleHeight = 0;

		//is this a 2D component
		private boolean is2D = true;

		//Has this View been deleted in the Doc
		private boolean isDeleted = false;

		//is this View still valid. 
		private boolean valid = true;
		
		//did a drag originate from this component
		private boolean originatingDrag = false;

		//Does it have a cursor above it while in a drag operation
		private boolean isDropTarget = false;

		//Drag and Drop stuff....
		private PlotDragSource dragSource = null;
		private PlotDropTarget dropTarget = null;

		//Listeners
		private PlotScrollListener scrollListener = new PlotScrollListener();
		private MouseListener popupListener = getPopupListener();
		private MouseListener focusListener = getFocusListener();
		private MouseMotionListener motionListener = null;

		//Model class for this WorksheetPlot
		private WorksheetPlotModel model = null;

		/**
		 * Defaults to a 400 by 400 plotting area.
		 */
		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D) {
			this(pane, dag, unknown, is2D, PlotView.DEFAULT_WIDTH, PlotView.DEFAULT_HEIGHT);
		}

		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D, Color color) {
			this(pane, dag, unknown, is2D, PlotView.DEFAULT_WIDTH, PlotView.DEFAULT_HEIGHT, null, color, null);
		}

		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D, Dag animateDag) {
			this(pane, dag, unknown, is2D, PlotView.DEFAULT_WIDTH, PlotView.DEFAULT_HEIGHT, animateDag, null, null);
		}

		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D, int width, int height) {
			this(pane, dag, unknown, is2D, width, height, null, null, null);
		}

		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D, int width, int height, PlotTransform transform) {
			this(pane, dag, unknown, is2D, width, height, null, null, transform);
		}

		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D, int width, int height, Dag animateDag) {
			this(pane, dag, unknown, is2D, width, height, animateDag, null, null);
		}

		/**
		 * Generic constructor for making a 'Plot'. These Plots may be 2D or 3D
		 * the bulk of the implementation is handled by the
		 * WorksheetPlotModel class.
		 * 
		 * @param pane
		 *            The WorksheetPane holding the component
		 * @param dag
		 *            The DAG for the Plot Expression
		 * @param unknown
		 *            flag passed through to the ResizableComponent
		 * @param is2D
		 *            Whether this is going to be a 2D or 3D plot
		 * @param width
		 *            The initial width of the plotting area
		 * @param height
		 *            The initial height of the plotting area
		 * @param animateDag
		 *            The animation DAG. If it is set to null then it wont be
		 *            used.
		 * @param colour
		 *            The WorksheetPlot level background
		 * @param transform
		 *            The PlotTransform to apply, or null
		 */
		public WorksheetPlot(WorksheetPane pane, Dag dag, boolean unknown, boolean is2D, int width, int height, Dag animateDag, Color colour, PlotTransform transform) {
			//set the owner ResizableComponent class
			super(pane,unknown);

			//keep the pane for later use
			this.pane = pane;

			// Order matters: the visible size must be set before setSize, and the model must exist
			// before its component and PlotManager are used.
			this.is2D = is2D;

			//This is the size the plotting are should be when it is initialized.
			//This can be changed with the resizer handles by the user
			this.visibleWidth = width;
			this.visibleHeight = height;

			//set default border size
			setSize();

			// set the background colour that will be used in worksheet pane
			if (colour == null && this.pane != null) {
				// With no colour given, the pane's background is used and passed on to the model
				// as well.
				colour = this.pane.getBackground();
			}

			if (colour != null) {
				// Also remembered in the background field, which setPlotComponent applies to the
				// canvas.
				setBackground(colour);
			}

			//create the Model Class that will handle the PlotManager and all the
			// fun setup
			this.model = new WorksheetPlotModel(this.pane, this, dag, is2D, animateDag, colour);
			//if they added the PlotTransform set it here
			if (transform != null) {
				// Only possible after the model exists, since the transform goes to its
				// PlotManager.
				this.model.getPlotManager().setPlotTransform(transform);
			}
			// install the plot component created by the model
			this.setPlotComponent(this.model.getPlotComponent());

			// get the ResizerStrategy in case it is not set yet
			this.getResizeStrategy();

			//reset the Size after all the init is done
			setSize();
		}

		/**
		 * Installs the plot canvas into this WorksheetPlot and attaches its listeners
		 * 
		 * @param newComponent
		 *            The component to be placed into this WorksheetPlot
		 */
		private void setPlotComponent(Component newComponent) {
			// A component that is not a PlotCanvas is ignored, leaving plotCanvas unchanged.
			if (newComponent != null && newComponent instanceof PlotCanvas) {
				// Remove existing components before adding new ones
				this.removeAll();
				//Set the new component and add listeners and such
				this.plotCanvas = (PlotCanvas) newComponent;

				//Add listeners and drag and drop stuff
				this.addPaneScrollListener(scrollListener, this.pane);

				if (this.popupListener != null) {
					this.plotCanvas.addMouseListener(this.popupListener);
				}

				if (this.focusListener != null) {
					this.plotCanvas.addMouseListener(this.focusListener);
				}

				// Set ability to resize the component by changing the cursor
				// when
				// the user is over the border of the component
				motionListener = new MouseMotionListener() {
					public void mouseDragged(MouseEvent e) {
						setFocus(true);
						return;
					}

					public void mouseMoved(MouseEvent e) {
						if (getResizeStrategy() != null) {
							resizeStrategy.drawHotSpots();
							resizeStrategy.setComponentCursor(Cursor.DEFAULT_CURSOR);
						}
					}
				};
				// The canvas is locked after its listeners are added; setPane unlocks it only to
				// add missing listeners and locks it again.
				this.plotCanvas.addMouseMotionListener(motionListener);

				//keep the component from gobbling up my mouse events
				this.plotCanvas.lockMouseListeners();

				this.dropTarget = new PlotDropTarget(this, (Component) this.plotCanvas, this.pane);

				//put the sizing stuff back in
				Dimension d = new Dimension(this.visibleWidth, this.visibleHeight);
				// Preferred, minimum and maximum sizes are equal, so layout cannot stretch the
				// canvas away from the visible plotting size.
				plotCanvas.setPreferredSize(d);
				plotCanvas.setMinimumSize(d);
				plotCanvas.setMaximumSize(d);
				plotCanvas.invalidate();

				if (this.background != null) {
					this.plotCanvas.setBackground(this.background);
				}
				else if(this.pane != null){
					this.plotCanvas.setBackground(this.pane.getBackground());
				}

				// Left non-opaque so the border painted in paint(Graphics) is drawn over whatever
				// is behind it.
				this.setOpaque(false);

				//add the component to this WorksheetPlot
				this.add((Component) this.plotCanvas);
			}
		}

		/**
		 * Sets the background and remembers it for the plot canvas.
		 */
		public void setBackground(Color color) {
			super.setBackground(color);
			this.background = color;
		}

		/**
		 * Returns the associated WorksheetPlotModel for this class.
		 */
		public WorksheetPlotModel getPlotModel() {
			return this.model;
		}

		public WorksheetDocument getDocument() {
			return (WorksheetDocument) this.pane.getDocument();
		}

		/**
		 * Protected MouseListener used to listen for users clicking on a
		 * WorksheetPlot and change the focus of classes accordingly
		 * 
		 * @return The focus MouseListener the WorksheetPlot creates
		 */
		protected MouseListener getFocusListener() {
			return new FocusListener() {
				public void mouseClicked(MouseEvent e) {
					super.mouseClicked(e);
					// The PlotManager learns whether the plot is fully visible before it is given
					// focus.
					WorksheetPlot.this.getPlotModel().getPlotManager().notifyFullyVisible(isFullyVisible());
					WorksheetPlot.this.setFocus(true);

				}

				public void mouseExited(MouseEvent e) {
					// Repaints on exit so the focus border is redrawn.
					WorksheetPlot.this.repaint();
				}

				public void mousePressed(MouseEvent e) {
					super.mousePressed(e);
					WorksheetPlot.this.getPlotModel().getPlotManager().notifyFullyVisible(isFullyVisible());
					WorksheetPlot.this.setFocus(true);
				}
			};
		}

		/**
		 * Returns whether the plot model is empty or not.
		 * 
		 * @return The boolean value corresponding to whether the
		 *         plot model is empty or not.
		 */
		public boolean isEmpty() {
			return this.getPlotModel().isEmpty();
		}

		/**
		 * Returns true if this plot is 2D; false if this plot is 3D.
		 */
		public boolean is2D() {
			return this.model.is2D();
		}

		/**
		 * Converts the WorksheetPlot to a BufferedImage
		 * 
		 * @return The corresponding BufferedImage of size
		 *         getPlotVisibleHeight() and getPlotVisibleWidth()
		 */
		public BufferedImage createImage(int imageType) {
			BufferedImage img = null;
			int height = this.getPlotVisibleHeight();
			int width = this.getPlotVisibleWidth();
			// Both visible dimensions must be positive, since BufferedImage rejects a zero or
			// negative width or height.
			img = new BufferedImage(width, height, imageType);
			Graphics2D iG = img.createGraphics();

			if (plotCanvas != null) {
				// Caching is turned on before painting into the image and is not turned back off
				// here.
				plotCanvas.setCaching(true);
				plotCanvas.paint(iG);
			}

			return img;
		}

		/**
		 * Get the currently visible portion of the WorksheetPlot
		 * 
		 * @return The height of the visible portion of the WorksheetPlot in
		 *         pixels.
		 */
		public int getPlotVisibleHeight() {
			return this.visibleHeight;
		}

		/**
		 * Get the currently visible portion of the WorksheetPlot
		 * 
		 * @return The width of the visible portion of the WorksheetPlot in
		 *         pixels.
		 */
		public int getPlotVisibleWidth() {
			return this.visibleWidth;
		}

		/**
		 * Sets the Pane hosting this WorksheetPlot
		 * 
		 * @param pane
		 *            The WorksheetPane that will be hosting this WorksheetPlot
		 */
		public void setPane(WorksheetPane pane) {
			// Must be called before dispose, which sets model and plotCanvas to null.
			this.pane = pane;
			this.model.setPane(pane);

			if (this.getResizeStrategy() != null) {
				this.resizeStrategy.setPane(pane);
			}

			//Now we can unlock the listeners
			this.plotCanvas.unlockMouseListeners();
			
			// Listeners are added here only if they are missing, while the canvas is unlocked.
			if (this.popupListener == null) {
				this.popupListener = getPopupListener();
				this.plotCanvas.addMouseListener(this.popupListener);
			}

			if (this.focusListener == null) {
				this.focusListener = getFocusListener();
				this.plotCanvas.addMouseListener(this.focusListener);
			}

			this.plotCanvas.lockMouseListeners();
		}

		/**
		 * This method determines if the entire Plot image is currently visible.
		 * It does this by finding the ancestor JScrollPane, whose viewport gives
		 * an explicit visible width and height. This result is then compared to the
		 * plot to assess whether or not in its entirety, it is visible.
		 * 
		 * @return <code>true</code> if the visible width and height of the
		 *         WorksheetPlot resides within the visible domain of the scroll
		 *         pane
		 */
		final boolean isFullyVisible() {
			WorksheetWindow window = this.pane.getWindow();
			// The JScrollPane class is looked up once and cached in the static field.
			JScrollPane scrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane") : jScrollPaneClass, this);

			// Not in a window or not inside a scroll pane counts as not fully visible.
			if (window == null || scrollPane == null) {
				return false;
			}
			else if (!this.isVisible()) {
				return false;
			}
			else {
				JViewport viewPort = scrollPane.getViewport();
				if (!viewPort.isShowing()) {
					return false;
				}
				else {
					// Both rectangles use screen coordinates so they can be compared across
					// different parents. A viewport at (0,0) sized 800 by 600 does not contain a
					// plot at (100,500) sized 420 by 420, whose bottom is 920.
					Point p2 = viewPort.getLocationOnScreen();
					Rectangle visibleRect = new Rectangle(p2.x, p2.y, viewPort.getWidth(), viewPort.getHeight());

					p2 = this.getLocationOnScreen();
					Rectangle componentRect = new Rectangle(p2.x, p2.y, this.getWidth(), this.getHeight());

					return visibleRect.contains(componentRect);
				}
			}
		}

		/**
		 * You can set the focus to be 'on' or 'off' on the WorksheetPlot. The
		 * PlotManager is told whether the plot is fully visible and whether it
		 * has focus.
		 * 
		 * @param focus
		 *            Whether the component should be set to focus or not
		 */
		public void setFocus(boolean focus) {
			super.setFocus(focus);
			WorksheetPlotModel localModel = this.getPlotModel();
			if (localModel != null) {
				PlotManager localPlotManager = localModel.getPlotManager();
				//There may or may not be a model setup for this WorksheetPlot
				if (localPlotManager != null && !this.isDeleted && super.isVisible()) {
					localPlotManager.notifyFullyVisible(this.isFullyVisible());
					localPlotManager.setFocus(focus);
				}
			}

		}

		public void dropStart() {
			// Only the first dropStart repaints; later calls during the same drag leave it
			// unchanged.
			if (!isDropTarget) {
				isDropTarget = true;
				repaint();
			}
		}

		public void dropFinish() {
			if (isDropTarget) {
				isDropTarget = false;
				// Focus goes to the plot, then the caret moves to the element start, and the
				// context toolbar is given both the new and the old caret positions.
				requestFocusInWorksheet();
				int start = this.elem.getStartOffset();
				int origPosition = this.pane.getCaretPosition();
				this.pane.setCaretPosition(start);
				this.pane.getContextToolBarManager().changeContext(this.pane, start, origPosition, null, null, true);
				repaint();
			}

		}

		/**
		 * If someone starts a drag
		 */
		public void dragStart() {
			originatingDrag = true;
			// The pane records this component as the drag source, and isDragSource compares
			// against that record.
			this.pane.componentDragStartNotification(this);
		}

		/**
		 * If someone finishes a drag
		 */
		public void dragFinish() {
			originatingDrag = false;
			this.pane.componentDragEndNotification(this);
		}

		public boolean isDragSource() {
			return this.pane.getComponentDragSource() == this;
		}

		/**
		 * Disassociates this class to the model and into the GC.
		 */
		public void dispose() {
			//clear the component it removes all the listeners
			if (!this.isDeleted) {
				// Skipped when already cleared, because clear removes the listeners and sets
				// isDeleted.
				this.clear();
			}

			//cleanup
			this.plotCanvas.dispose();
			// After dispose, canvas and model are null, so setPane and the canvas-dependent
			// methods can no longer be used.
			this.plotCanvas = null;
			this.dragSource = null;

			if (this.dropTarget != null) {
				this.dropTarget.dispose();
				this.dropTarget = null;
			}

			this.scrollListener = null;
			this.popupListener = null;
			this.focusListener = null;
			this.motionListener = null;
			this.model.dispose();
			this.model = null;

			if (this.resizeStrategy != null) {
				this.resizeStrategy.dispose();
				this.resizeStrategy = null;
			}

			super.dispose();
		}

		/**
		 * This method is called by the PlotView that owns this WorksheetPlot when
		 * the PlotView is clearing itself. This method removes all components
		 * and listeners and stops any running animation.
		 */
		public void clear() {

			//Remove the child components
			this.removeAll();

			//remove the listeners
			if (this.plotCanvas != null) {
				if (this.popupListener != null)
					this.plotCanvas.removeMouseListener(this.popupListener);

				if (this.focusListener != null)
					this.plotCanvas.removeMouseListener(this.focusListener);

				// removeMouseMotionListener does nothing when motionListener is null.
				this.plotCanvas.removeMouseMotionListener(this.motionListener);
			}

			// the resizer strategy
			if (this.resizeStrategy != null)
				this.resizeStrategy.resetListeners();

			//Stop the animation if the PlotManager is animating
			if (this.model != null) {
				PlotManager pm = this.model.getPlotManager();

				if (pm != null) {
					// A running animation is stopped through a fresh AnimationController bound to
					// this PlotManager.
					if (pm.isAnimation()) {
						//allow for complete cleanup of animation when this View
						// is
						//deleted
						AnimationController controller = new AnimationController();
						controller.setModel(pm);
						controller.changePlay(PlayingEnum.STOP);
					}
				}
			}

			// remove the ScrollListener
			this.removePaneScrollListener(this.scrollListener, this.pane);

			// get rid of the DragDrop stuff
			this.dropTarget = null;
			this.dragSource = null;

			// The canvas is kept, so reinitialize can restore it on the next paint.
			this.isDeleted = true;
		}

		/**
		 * This method is called by the PlotView that owns this WorksheetPlot when
		 * it is painted. If the plot was cleared, this method re-adds the
		 * plot canvas and its listeners.
		 */
		protected void reinitialize() {
			//go and replace all the items that have beend removed
			if (this.isDeleted && this.plotCanvas != null) {
				//tell the strategy to attach to the new listeners
				if (this.getResizeStrategy() != null)
					this.resizeStrategy.attachListeners(this.getListenerComponent());

				// reload the scroll listeners
				this.addPaneScrollListener(this.scrollListener, this.pane);

				//add in the listeners
				if (this.popupListener != null)
					this.plotCanvas.addMouseListener(this.popupListener);
				if (this.focusListener != null)
					this.plotCanvas.addMouseListener(this.focusListener);

				this.plotCanvas.addMouseMotionListener(this.motionListener);

				//add the canvas back in
				this.add((Component) this.plotCanvas);

				//Drag and Drop stuff
				this.dropTarget = new PlotDropTarget(this, (Component) this.plotCanvas, this.pane);
				// Runs only after clear and before dispose: isDeleted is set and the canvas still
				// exists.
				this.isDeleted = false;
			}
		}

		/**
		 * Paints this WorksheetPlot and its bounding rectangle.
		 * 
		 * @param g
		 *            The Graphics object that we are to paint to.
		 */
		public void paint(Graphics g) {
			// Don't paint in an invalid state
			if (this.isDeleted || !this.isVisible() || this.mouseHold2 || this.pane == null || !this.valid) {
				// A cleared plot, or one that failed earlier, paints nothing.
				return;
			}
			try {
				Graphics2D g2d = (Graphics2D) g;
				super.paint(g);

				// Kill last paint on MacOSX
				Shape aPanesClip = null;
				if (RuntimePlatform.isMac()) {
					// The pane's clip is applied for this paint and restored at the end.
					aPanesClip = clipToPane(g);
				}

				//check for darg drop
				if (this.isDropTarget) {
					Color selectColour = this.pane.getSelectionColor();
					// A 3 pixel selection-colour border marks a drop target.
					g2d.setStroke(new BasicStroke(3.0f));
					g2d.setColor(selectColour);
				}
				else {
					// set foreground color, according to focus
					if (this.pane.getComponentFocused(this)) {
						// Focused plots get a black border. Unfocused plots get a border in the
						// pane background, which leaves no visible border. The rectangle uses
						// width - 1 and height - 1 because drawRect covers one extra pixel on each
						// axis.
						g.setColor(Color.black);
					}
					else {
						g.setColor(this.pane.getBackground());
					}
				}

				// Draw the bounding rect
				g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);

				// restore Clip on MacOSX
				if (RuntimePlatform.isMac()) {
					g.setClip(aPanesClip);
				}
			} catch (Throwable t) {
				// Any Throwable, including errors, turns the plot into an error message instead of
				// leaving this paint.
				handlePlotPaintException(t);
			}
		}

		/**
		 * when an unknown exception is caught or propagated up to the Plot's
		 * paint(Graphics) method, restore the Worksheet to a stable state and
		 * set the Plot element as an error
		 */
		protected void handlePlotPaintException(Throwable t) {
			// Both flags make every later paint return immediately.
			this.isDeleted = true;
			this.valid = false;
			String errorString = null;
			if (t instanceof PlotAPIError || t instanceof PlotInternalError) {
				// Plot library errors get a fixed message; other throwables use their own message,
				// which may be null.
				errorString = "unable to plot";
			}
			else {
				errorString = t.getLocalizedMessage();
			}
			final PlotDeletionUpdate update = new PlotDeletionUpdate(getElement(), errorString);

			// The document edit is deferred until painting has finished.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					((WorksheetDocument) WorksheetPlot.this.getElement().getDocument()).editUpdate(update);
				}
			});
		}

		/**
		 * Returns the current ResizerStrategy which should always be the
		 * EightPoint one by implementation
		 */
		public ResizeStrategy getResizeStrategy() {
			// The resizer is created lazily and only when visible and hosted in a pane, so callers
			// must handle null.
			if (this.isVisible()) {
				if (this.resizeStrategy == null) {
					if (this.pane != null) {
						this.resizeStrategy = new EightPointResizer(this, this.pane);
					}
				}
			}
			return this.resizeStrategy;
		}

		/**
		 * Call method that requests that the component requests that it gets
		 * focus
		 */
		public void requestFocusInWorksheet() {
			if (this.getResizeStrategy() != null)
				this.resizeStrategy.setComponentFocused();
		}

		/**
		 * Sizes the component to the plotting area plus its border, or to
		 * nothing when it is not visible.
		 */
		public void setSize() {
			int width = 0;
			int height = 0;

			if (this.isVisible()) {
				// With BORDER_THICKNESS 10, a 400 by 400 plotting area gives a 420 by 420
				// component; a hidden plot gets 0 by 0.
				width = this.visibleWidth + 2 * BORDER_THICKNESS;
				height = this.visibleHeight + 2 * BORDER_THICKNESS;
			}
			settingSize(width, height);
		}

		/**
		 * Change the overall size of the component
		 * 
		 * @param width
		 *            The current width of the whole component (not just the
		 *            plotting portion)
		 * @param height
		 *            The current height of the whole component (not just the
		 *            plotting portion)
		 */
		public void settingSize(int width, int height) {
			super.settingSize(width, height);
		}

		/**
		 * We have to repaint if the images size needs to change
		 * 
		 * @param newWidth
		 *            The real new width for the component
		 * @param newHeight
		 *            The real new height for the component
		 */
		public void updateRepaint(int newWidth, int newHeight) {

			// Inverse of setSize: a 420 by 420 component leaves 400 by 400 for the plot.
			this.visibleHeight = newHeight - 2 * PlotView.WorksheetPlot.BORDER_THICKNESS;
			this.visibleWidth = newWidth - 2 * PlotView.WorksheetPlot.BORDER_THICKNESS;
			if (this.plotCanvas != null) {
				// Need to change the size also
				Dimension resize = new Dimension(this.visibleWidth, this.visibleHeight);
				this.plotCanvas.setPreferredSize(resize);
				this.plotCanvas.setMinimumSize(resize);
				this.plotCanvas.setMaximumSize(resize);
			}

			this.repaint();
		}

		/**
		 * Exports the <code>WorksheetPlot</code> to the <code>Clipboard</code>.
		 * On the Mac platform the plot selection is cleared after a successful
		 * export.
		 * 
		 * @param clip
		 *            The system clipboard.
		 * @param command
		 *            The command (copy, cut, paste) passed through to the
		 *            superclass.
		 */
		public boolean exportToClipboard(Clipboard clip, int command) {
			boolean bSuccess = super.exportToClipboard(clip, command);
			// On the Mac, selection is cleared only after an export that succeeded.
			if (bSuccess && RuntimePlatform.isMac()) {
				// Remove the highlighting after a cut or copy				
				this.getPlotModel().clearSelection();
			}

			return bSuccess;
		}

		/**
		 * Accessor method that returns the model's <code>Transferable</code>
		 * object, associated with the <code>Clipboard</code>.
		 * 
		 * @param command
		 *            The type of command used.
		 * @return The <code>Transferable</code> object.
		 */
		protected Transferable getTransferable(int command) {
			return this.getPlotModel().getTransferable(command);
		}

		/**
		 * Performs the actual PASTE operation for the copy and paste
		 * interaction. The paste does not occur if the object was a result of a
		 * drag from this component.
		 * 
		 * @param t
		 *            The <code>Transferable</code> object to be pasted into
		 *            Maple Worksheet.
		 */
		public boolean paste(Transferable t) {
			boolean bSuccess = false;

			if (RuntimePlatform.isMac()) {
				// Remove the highlighting before pasting				
				this.getPlotModel().clearSelection();
			}

			// Pasting is refused while a drag started here is in progress, and false is returned.
			if (!this.originatingDrag) {
				bSuccess = this.getPlotModel().paste(t);
			}

			return bSuccess;
		}
		
		public void setParentView(View parent) {
			// The cached canvas is told about the parent change before the superclass records the
			// new parent.
			if (this.plotCanvas instanceof CachedImagePlotCanvas) {
				((CachedImagePlotCanvas)this.plotCanvas).parentChanged();
			}
			super.setParentView(parent);
		}

		protected class PlotDeletionUpdate extends EditUpdate {

			private Element element;
			private String errorMsg;
			private int offset;

			protected PlotDeletionUpdate(Element elem, String errorMsg) {
				super((WorksheetDocument) elem.getDocument(), "Plot Exception Deletion");
				this.element = elem;
				this.errorMsg = errorMsg;
				// The offset is captured now because the update runs later, from an invokeLater
				// task.
				this.offset = this.element.getStartOffset();
			}

			public void doUpdate(WorksheetDocument.WorksheetEvent e) {
				WorksheetDocument doc = super.getDocument();
				Element blockElement = doc.findElement(WorksheetTag.TEXT_FIELD, this.offset, Position.Bias.Forward);

				StringBuffer replacementText = new StringBuffer();
				replacementText.append("<Text-field ");
				replacementText.append("layout");
				replacementText.append("=\"");
				replacementText.append("Error");
				replacementText.append("\" ");
				replacementText.append("style");
				replacementText.append("=\"");
				replacementText.append("Error");
				replacementText.append("\">");
				replacementText.append("Error; ");
				// A null message is appended as the text "null". A message of a<b produces
				// <Text-field layout="Error" style="Error">Error; a&lt;b</Text-field>.
				replacementText.append(escapeMarkup(this.errorMsg));
				replacementText.append("</Text-field>");

				// The error block is inserted before the plot's block is removed.
				InsertBlock.insertBlock(blockElement, 0, replacementText.toString(), "Plot Exception Error Message");

				doc.removeElement(blockElement, "Plot Exception Deleted");
			}

			// escapes markup characters so the message cannot alter the inserted block
			private String escapeMarkup(String text) {
				if (text == null) {
					return null;
				}
				// Only &, < and > are replaced; the message goes into element content, not an
				// attribute.
				StringBuffer escaped = new StringBuffer(text.length());
				for (int i = 0; i < text.length(); i++) {
					char ch = text.charAt(i);
					if (ch == '&') {
						escaped.append("&amp;");
					} else if (ch == '<') {
						escaped.append("&lt;");
					} else if (ch == '>') {
						escaped.append("&gt;");
					} else {
						escaped.append(ch);
					}
				}
				return escaped.toString();
			}
		}

		/**
		 * This class is used to react to scrolling on the Plot by telling the
		 * Plot manager scrolling has started
		 */
		private class PlotScrollListener implements AdjustmentListener {

			public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent) {
				// The model is null after dispose, so a late scroll event is ignored.
				WorksheetPlotModel localModel = WorksheetPlot.this.getPlotModel();

				if (localModel != null) {
					PlotManager localPlotManager = localModel.getPlotManager();

					if (localPlotManager != null) {
						localPlotManager.scrollingStarted();
					}
				}
			}
		}

	}
}
