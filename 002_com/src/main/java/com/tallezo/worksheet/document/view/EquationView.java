package com.tallezo.worksheet.document.view;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.FontManager;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;
import com.tallezo.util.Logger;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.document.CopySource;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.StyleMapper;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.LinkedList;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

public class EquationView extends View implements ClearableView, DisplayPropertyListener
{
	public static final double EQUATION_WIDTH_PERCENTAGE = .95;
	public static final int EQUATION_BORDER = 40;

	/**  The minimum width for a linebreakable equation. */
	public static final int MIN_LINEBREAK_WIDTH = 100;
	
	public static final int STATE_UNINITIALIZED = -1;
	public static final double WIDTH_UNINITIALIZED = -1.0;
	
	/**
	 * The width subtracted for each enclosing section level.
	 */
	private static final double SECTION_SIZE_FUDGE_FACTOR = 20.0;
	
	private static final String FORMATTING_MESSAGE = StringTools.mapString("Formatting_Document", StringTools.getResourceBundle("com.tallezo.worksheet.document.resources.Document"));
	
	public static final String EQUATION_PROCESS_THREAD_NAME = "EquationView-Equation Processor";

	private boolean hideInput = false;
	
	private static int styleCounter = 1;
	
	private double recordedWidth = WIDTH_UNINITIALIZED;
	
	private String input = null;

	private static ProcessQueue processQueue;
	private static Thread processThread;
	private static ThreadMonitor threadStarted;
	
	protected boolean visible = true;
	
	protected WorksheetEquation equation = null;
	protected Rectangle2D bounds = null;
	
	protected int stateCounter = -1;
	
	private static WorksheetEquation autoscrollEquation = null;
	
	static Class jScrollPaneClass;
	
	static {
		// One formatting thread and one queue serve every EquationView. They start when the class
		// loads, before any view exists.
		threadStarted = new ThreadMonitor();
		processQueue = new ProcessQueue();
		processThread = new Thread(new ProcessThread(processQueue), EQUATION_PROCESS_THREAD_NAME);
		processThread.start();
	}
	
	/**
	 * Autoscroll to the specified WorksheetEquation equation.
	 */
	public static void setAutoScroll(WorksheetEquation equation) 
	{
		autoscrollEquation = equation;
	}
	
	/**
	 * Build a new EquationView.
	 * 
	 * @param element
	 */
	public EquationView(Element element)
	{
		super(element);

		WorksheetDocument document = (WorksheetDocument) this.getDocument();
		WorksheetPane pane = document.getWorksheetPane();
		ViewManager viewManager = pane.getViewManager();

		// assert: element != null

		// Collect the document font
		AttributeSet attributes = element.getAttributes();
		if(FontManager.containsStyle(document.getFilename(), "2D Output")){
			// Element has an "2D Output" attribute
		}
		String inputAttr = (String) attributes.getAttribute("input-equation");
		if (inputAttr != null) {
			this.input = inputAttr;
 		}

		this.setEquation();
		if (document != null && pane != null) {
			String property = pane.getProperty("Show Input");
			if (property != null) {
				// Input is hidden only for elements marked executable while the pane's Show Input
				// property is "false".
				this.hideInput = (property.equals("false") && getAttributes().containsAttribute("executable", "true"));
			}
			pane.addDisplayPropertyListener(this);
		}
	}
	
	/**
	 * A view is stale when its counter differs from the pane's formatter counter. processEquation
	 * copies the pane counter into the view. Setting the view counter to STATE_UNINITIALIZED
	 * forces a reformat unless the pane counter is also -1.
	 */
	public static boolean checkFormatState(EquationView view)
	{
		WorksheetDocument document = (WorksheetDocument)view.getElement().getDocument();
		WorksheetPane pane = document.getWorksheetPane();
		return (pane.getFormatterStateCounter() != view.stateCounter);
	}

	public void wakeOnExpand()
	{
		equation.linebreakAndUpdate();
	}

	public void paint(Graphics g, Shape allocation)
	{
		
		if (!this.isVisible())
		{
			// hidden views are not painted
			return;
		}
		
		boolean paint = false;
		double width = 0.0;
		
		if (this.equation != null)
		{
			if (this.equation.getFormatter() == null)
			{
				// no formatter is currently available, do not paint.
				return;
			}

			width = this.equation.getLinebreakWidth();
			double zoomFactor = this.equation.getPane().getRenderZoomFactor();
			
			WorksheetDocument document = (WorksheetDocument) this.getElement().getDocument();
			WorksheetPane pane = document.getWorksheetPane();
			int paneCounter = pane.getFormatterStateCounter();
			if (checkFormatState(this))
			{
				// reformat based on the update counter that indicates
				// we need to reformat
				if ( this.equation != null )
				{
					processQueue.push(this.equation);
				}

			}

			if (allocation != null)
			{
				this.bounds = allocation.getBounds();
			}
			
			// The first paint only records the width, because recordedWidth starts at
			// WIDTH_UNINITIALIZED and fails the > test. Later width changes mark the view stale
			// and queue a reformat on the background thread.
			if (width != this.recordedWidth)
			{
				if (this.recordedWidth > WIDTH_UNINITIALIZED && allocation != null)
				{
					this.stateCounter = STATE_UNINITIALIZED;
					processQueue.push(this.equation);
				}
				this.recordedWidth = width;
			}
			
		}

		if (visible)
		{
			// check to see if part of a collapsed subtree, and set 
			// visiblity to false
			if (!this.getParent().isVisible())
			{
				this.setVisible(false);
			}
			else
			{
				paint = true;
			}
		}
		else
		{
			// check to see if part of an expanded subtree, and set 
			// visibility to true
			if (!this.getParent().isVisible())
			{
				this.setVisible(true);
				paint = true;
			}
		}
		
		if (paint && this.equation != null)
		{
			this.equation.paint(g);
		}
	}

	protected void setEquation()
	{
		AttributeSet attributes = this.getElement().getAttributes();
		this.equation = (WorksheetEquation) attributes.getAttribute("equation");
		if (this.equation != null)
		{
			this.equation.setParentViewForComponent(this);
			this.equation.reactivate();
		}
	}
	
	/**
	 * <p>
	 * The ascent of the equation views is a measure of how high above the
	 * baseline we extend. For 2D, we measure it by the baseline.
	 * </p>
	 * 
	 * <p>
	 * This does behave differently for 1D, where the ascent is the full height
	 * of the formatter's box.
	 * </p>
	 * 
	 * @return The integer number of pixels above the baseline that the equation
	 *         extends upward.
	 */
	public int getAscent()
	{
		if (this.equation != null)
		{
			return this.equation.getAscent();
		}
		return 0;
	}
	
	/**
	 * Override the default visibility of a view to deal with collapsing if
	 * needed.
	 */
	 public void setVisible(boolean visible)
	{
		this.visible = visible;
		preferenceChanged(this, true, true);				

		if (this.equation != null)
		{
			this.equation.setVisible(isVisible());
		}
	}
	
	public int viewToModel(float x, float y, Shape a, Position.Bias[] bias)
	{
		Rectangle alloc = (Rectangle) a;
		// Clicks in the left half map to the start offset and clicks in the right half to the end.
		// With x = 10 and width 100, any x below 60 maps to the start.
		if (x < alloc.x + (alloc.width / 2))
		{
			bias[0] = Position.Bias.Forward;
			return getStartOffset();
		}
		bias[0] = Position.Bias.Backward;
		return getEndOffset();
	}

	public Shape modelToView(int pos, Shape a, Position.Bias bias)
			throws BadLocationException
	{
		int startOffset = getStartOffset();
		int endOffset = getEndOffset();
		if ((pos < startOffset) || (pos > endOffset))
		{
			throw new BadLocationException(pos + " not in range "
					+ startOffset + "," + endOffset, pos);
		}

		// Returns a zero-width rectangle at the left edge, or at the right edge for the end
		// offset.
		Rectangle alloc = a.getBounds();
		if (pos == endOffset)
		{
			alloc.x += alloc.width;
		}
		alloc.width = 0;

		return alloc;
	}

	public float getPreferredSpan(int axis)
	{
		if (!isVisible())
		{
			return 0.0f;
		}
		
		float result = 0;
		WorksheetDocument document = (WorksheetDocument) this.getElement().getDocument();
		WorksheetPane pane = document.getWorksheetPane();

		if (this.equation != null)
		{
			// A stale view is formatted synchronously here on the calling thread, not through the
			// queue.
			if (checkFormatState(this))
			{
				this.equation.processEquation();
				// the state counter is reset by processEquation once
				// the equation has been formatted
			}
		}
		
		if (this.equation != null)
		{
			Dimension dim = this.equation.getPreferredSize();

			if (axis == View.X_AXIS)
			{
				// Width is the display box width capped at 95% of the pane, for example a pane of
				// 800 caps it at 760. Line-broken equations take the full pane width.
				float frameDim = (float) (pane.getWidth() * EQUATION_WIDTH_PERCENTAGE);
				float boxDim = frameDim;

				if (this.equation != null && this.equation.getLayoutBox() != null)
				{
					boxDim = (float) this.equation.getLayoutBox().getDisplayLayoutBox().getWidth();
				}
				
				result = Math.min(boxDim, frameDim);
			
				if (this.equation.isLineBroken())
				{
					result = pane.getWidth();
				}
			}
			else
			{
				result = dim != null ? (float) dim.getHeight() : 0.0f;
			}
		}
		
		return result;
	}

	public float getAlignment(int axis)
	{
		return (this.equation != null) ? this.equation.getAlignment(axis)
				: super.getAlignment(axis);
	}
	
	public void callPreferenceChanged()
	{
		this.preferenceChanged(this,true,true);
	}

	public void clear()
	{
		if (this.equation != null)
		{
			this.equation.clear();
			// Resetting the counter makes the next format check treat the view as stale.
			this.stateCounter = STATE_UNINITIALIZED;
		}
	}

	public void dispose()
	{
		// make sure it is no longer in the model to view hierarchy
		this.setParent(null);
		
		if (this.equation != null)
		{
			// The equation is disposed only when it still points back to this view. Another view
			// may have taken it over through setParentViewForComponent.
			if (this.equation.getParentView() == this)
			{
				// make sure no-one is holding references to the equation so that
				// the garbage collector can collect everything (particularly the
				// RTables)
				this.equation.dispose();
			}
		}
		this.equation = null;
	}
	
	/**
	 * Returns the stored input ending in ";" or ":", appending ";" when neither is present, so
	 * "x+1" becomes "x+1;". "%?;" is returned when there is no input or it is empty.
	 */
	public String getInput()
	{
		String result = "%?;";
		if (this.input != null && this.input.length() > 0)
		{
			if (!this.input.endsWith(";") && !this.input.endsWith(":"))
			{
				result = this.input + ";";
			}
			else
			{
				result = this.input;
			}
		}
		
		return result;
	}
	
	public Rectangle2D getBounds()
	{
		return this.bounds;
	}

	public boolean isVisible()
	{
		// Hidden when the base view is hidden, when input display is turned off for executable
		// elements, or when collapsed.
		return super.isVisible() && !this.hideInput && this.visible;
	}

	public void propertyChange(String property, String value){
		if (property.equals("Show Input") && getAttributes().containsAttribute("executable", "true"))
		{
			this.hideInput = value.equals("false");
			this.preferenceChanged(this, true, true);				
			if (this.equation != null)
			{
				this.equation.setVisible(isVisible());
			}
		}
	}

	public static WorksheetEquation findEquation(int x, int y, WorksheetPane pane)
	{
		Element element;
		int offset = 0;

		offset = EquationView.findPosition(x, y, pane);

		// get the document
		WorksheetDocument document = (WorksheetDocument) pane.getDocument();

		// Tries the element after the offset first, then the one before it.
		element = document.findElement(WorksheetTag.EQUATION, offset,
				Position.Bias.Forward);

		if (element != null)
		{
			if (WorksheetTag.getTag(element) != WorksheetTag.EQUATION)
			{
				element = document.findElement(WorksheetTag.EQUATION, offset,
						Position.Bias.Backward);
			}
		}
		else
		{
			element = document.findElement(WorksheetTag.EQUATION, offset,
					Position.Bias.Backward);
		}

		if (element != null)
		{
			AttributeSet attrs = element.getAttributes();
			WorksheetEquation equation = (WorksheetEquation) attrs.getAttribute("equation");
			if (equation != null)
			{
				return equation;
			}
		}

		return null;
	}

	private static int findPosition(int x, int y, WorksheetPane pane)
	{
		Point point = new Point(x, y);
		Position.Bias[] bias = new Position.Bias[1];
		return pane.getUI().viewToModel(pane, point, bias);
	}

	public static class WorksheetEquation implements CopySource
	{
		/**
		 * The root of the layout box hierarchy.
		 */
		private LayoutBox root;
		private Dag dag;
		private boolean visible;
		private WorksheetPane pane;
		private String styleName;
		private AttributeSet styleSet;
		private int zoom = 0;
		private Dimension size = null;
		private EquationView parentEquationView = null;
		private boolean isProcessing = false;
		private boolean isHighlighted = false;
		private boolean reinitializing = false;

		private int dndHiliteBoxX = 0;
		private int dndHiliteBoxY = 0;
		private LayoutBox dndHiliteBox = null;
		private boolean drawDnDHilite = false;

		public WorksheetEquation(WorksheetPane pane, Dag dag,
				String styleName, boolean visible)
		{
			this.pane = pane;
			this.dag = dag;
			this.visible = visible;
			this.styleName = styleName;
		}

		/**
		 * Wait for the root box to be formatted. This will call wait on the
		 * object, so care must be taken in calling it.
		 * 
		 * @exception InterruptedException
		 *                Thrown by Object.wait()
		 */
		public synchronized void waitOnInitialize() throws InterruptedException
		{
			while (!isInitialized())
			{
				wait();
			}
		}

		private synchronized void notifyInitialize()
		{
			if (this.isInitialized())
			{
				this.notifyAll();
			}
		}

		public void clear()
		{
			return;
		}

		public void dispose()
		{
			if (this.dag != null)
			{
				DagUtil.releaseRTables(this.dag);
				this.dag = null;
			}
			this.root = null;
			this.pane = null;
			this.parentEquationView = null;
			this.styleName = null;
			this.size = null;
		}

		public Color getColor()
		{
			Color color = null;

			if (this.pane == null || this.styleName == null)
			{
				return null;
			}
			WorksheetDocument doc = (WorksheetDocument)this.pane.getDocument();
			
			if (doc == null)
			{
				return null;
			}
			AttributeSet attr = this.getFontStyleSet(this.styleName);
			if (attr != null)
			{
				color = StyleConstants.getForeground(attr);
			}
			
			return color;
		}
		
		public Color getBackgroundColor()
		{
			Color color = null;

			if (this.pane == null || this.styleName == null)
			{
				return color;
			}
			WorksheetDocument doc = (WorksheetDocument)this.pane.getDocument();
			
			if (doc != null)
			{			
				AttributeSet attr = this.getFontStyleSet(this.styleName);
				if (attr != null)
				{
					// A background color is reported only when the style's "opaque" attribute is
					// "true".
					Object opaque = attr.getAttribute("opaque");
					if (opaque != null && ((String)opaque).equals("true"))
						color = StyleConstants.getBackground(attr);
				}
			}			
			return color;
		}

		public String getFontStyle()
		{
			return this.styleName;
		}
		
		/**
		 * Attempts to find the named font style.  The method searches in the following order:
		 * <ol>
		 * <li>the global font map, using the element's style</li>
		 * <li>local font style set</li>
		 * <li>the document</li>
		 * </ol>
		 * 
		 * @param styleName the name of the style to return
		 * @return the AttributeSet for the supplied style name, or null if none is found
		 */
		public AttributeSet getFontStyleSet(String styleName)
		{
			AttributeSet set = null;
			WorksheetDocument doc = (WorksheetDocument) this.pane.getDocument();

			// The first lookup uses the element's "style" attribute, not the styleName argument.
			// This needs pane and parentEquationView to be non-null.
			String style = (String)this.parentEquationView.getElement().getAttributes().getAttribute("style");

			if (FontManager.containsStyle(doc, style))
			{
				set = FontManager.getStyle(doc, style);
			}
			
			if (set == null)
			{
				set = this.styleSet;
			}

			if (set == null)
			{
				if (doc != null)
				{
					set = doc.getFontStyle(styleName);
				}
			}
			return set;
		}
		
		public void setFontStyle(String styleName)
		{
			this.styleName = styleName;
		}
		
		/**
		 * Sets the font style.  This method updates the global font map.
		 * 
		 * @param baseStyleName the style name.
		 * @param set a non-null set of attributes to put into place.
		 */
		public void setFontStyle(String baseStyleName, AttributeSet set)
		{
			// Finds a free name of the form baseStyleName_n using the counter shared by all
			// equations, for example "2D Output_7". The base style is copied and then overridden
			// by set.
			WorksheetDocument doc = (WorksheetDocument) this.pane.getDocument();

			/*
			 * The name is of the form baseStyleName_styleCount
			 */
			this.styleName = baseStyleName + "_" + EquationView.styleCounter++;
			
			while(FontManager.containsStyle(doc, this.styleName))
			{
				this.styleName = baseStyleName + "_" + EquationView.styleCounter++;
			}

			AttributeSet baseStyle = this.getFontStyleSet(baseStyleName);
			
			SimpleAttributeSet newStyle;
			if (baseStyle != null)
			{
				newStyle = new SimpleAttributeSet(baseStyle);
			}
			else
			{
				newStyle = new SimpleAttributeSet();
			}
			newStyle.addAttributes(set);
			newStyle.addAttribute("name", this.styleName);
			StyleMapper.expandStyleType(1, newStyle);


			// update the equation and add a style to the
			// document.
			this.styleSet = newStyle;
			doc.addAttribute(this.parentEquationView.getElement(), "style", this.styleName);
			doc.setStyle(this.styleName, this.styleSet);
			
			// this makes sure the groups and styles exist.
			FontManager.addGroup(doc);
			FontManager.addStyle(doc, this.styleName, this.styleSet);

			update2dFonts();

			Logger.debug("J2DFont.EquationView", "doc: " + doc + ", styleName: " + this.styleName + ", set: " + styleSet);
		}
		
		public J2DFormatter getFormatter()
		{
			return this.pane.getFormatter();
		}
		
		/**
		 * Does nothing while a format is in progress. Otherwise it formats at once, and if the
		 * view is still stale afterwards, it also queues a background pass.
		 */
		public void reactivate()
		{
			int counter = this.pane.getFormatterStateCounter();
			if (!this.isProcessing)
			{
				this.reinitializing = true;
				if (this.parentEquationView != null
						&& (this.parentEquationView.input != null || (autoscrollEquation != null)))
				{
					this.processEquation();
				}
				else
				{
					if (this.parentEquationView != null)
					{
						this.processEquation();
					}
					// the root box is still/again uninitialized and we are not processing it,
					// so setup reformatting
					if(checkFormatState(this.parentEquationView))
					{
						processQueue.push(this);
					}
				}
			}
		}
		
		/**
		 * reinitializing bypasses the visibility and in-progress checks, so reactivate can format
		 * an equation that is hidden. Layout runs under the formatter lock, and only once a
		 * Graphics exists.
		 */
		protected void processEquation()
		{
			if ((!this.isProcessing && this.isVisible()) || this.reinitializing)
			{
				this.isProcessing = true;

				Graphics g = this.pane.getGraphics();
				// lock the formatter while formatting, since it may be
				// used by other threads
				J2DFormatter formatter = this.getFormatter();
				synchronized (formatter)
				{
					// a graphics context may not yet exist since the window/worksheet
					// is not yet visible,
					if (g != null)
					{									
						this.linebreakAndUpdate();
					}
				}

				this.isProcessing = false;
				// Waiters in waitOnInitialize are released only if a root box now exists.
				// Otherwise they keep waiting.
				this.notifyInitialize();
				
				this.parentEquationView.callPreferenceChanged();
				// For the autoscroll target, the pane is revalidated first. The scroll is posted
				// to the event thread so it uses the new layout. Other equations only get a later
				// repaint of their own view bounds.
				if (autoscrollEquation != null)
				{
					if (autoscrollEquation == this)
					{
						this.pane.revalidate();
						// scroll after the view has been freshly revalidated
						SwingUtilities.invokeLater(new Scroller(this));
						this.pane.repaint();
					}
				}
				else
				{
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (parentEquationView != null && parentEquationView.bounds != null) {
								pane.repaint(0, (int) parentEquationView.bounds.getX(),
										(int) parentEquationView.bounds.getY(),
										(int) parentEquationView.bounds.getWidth(),
										(int) parentEquationView.bounds.getHeight());			
							}
						}
					});
				}
				
				if (this.reinitializing)
				{
					this.reinitializing = false;
					this.setVisible(true);
				}
			}
			
			// This runs even when formatting was skipped above, so the view is marked current
			// against the pane counter at this point.
			int counter = this.pane.getFormatterStateCounter();
			if (checkFormatState(this.parentEquationView))
			{
				this.parentEquationView.stateCounter = counter;
			}
		}

		public boolean isInitialized()
		{
			return root != null;
		}

		public LayoutBox getLayoutBox()
		{
			return root;
		}

		public WorksheetPane getPane()
		{
			return this.pane;
		}
		
		/**
		 * The result is 95% of the best known width, never less than MIN_LINEBREAK_WIDTH, and 600
		 * * 0.95 = 570 when there is no pane. For example, with no usable VerticalLayoutView, a
		 * pane width of 800 and two enclosing sections: (800 - 20 - 20) * 0.95 = 722.
		 */
		public double getLinebreakWidth()
		{
			double result = 600.0;
			if (this.pane != null)
			{
				// a solution for an easy to find pane width
				double paneWidth = this.pane.getWidth();
				// A pane width of 100 or less is treated as not yet laid out, and the parent's
				// width is used instead.
				if (paneWidth <= MIN_LINEBREAK_WIDTH && this.pane.getParent() != null)
				{
					paneWidth = this.pane.getParent().getWidth();
				}

				// this is a solution to find the nearest enclosing non-zero
				// width
				View candidate = this.parentEquationView;
				// Climbs to the nearest VerticalLayoutView that reports a non-zero inner width. A
				// null result means no such ancestor.
				while (candidate != null
						&& (!(candidate instanceof VerticalLayoutView) || ((VerticalLayoutView) candidate).getWidthNoInsets() == 0))
				{
					candidate = candidate.getParent();
				}

				double width = paneWidth;

				if (candidate == null)
				{
					// get the actual view for the paragraph
					int offset = this.parentEquationView.getElement().getParentElement().getStartOffset();
					View child = ViewManager.findView(this.pane, offset, Position.Bias.Forward);

					View parent = null;

					while (child != null)
					{
						parent = child.getParent();
						// reduce the width for each level of a section
						if (parent instanceof SectionView)
						{
							width -= SECTION_SIZE_FUDGE_FACTOR;
						}
						child = parent;
					}
				}
				else
				{
					if (candidate instanceof BoxView)
					{
						width = ((BoxView)candidate).getWidth();
					}
					else
					{
						width = paneWidth;
					}
					
					// fall back to the pane width when no width is known
					if (width == 0.0)
					{
						width = paneWidth;
						View parent = null;
						View child = candidate;
						while (child != null)
						{
							parent = child.getParent();
							// reduce the width for each level of a section
							if (parent instanceof SectionView)
							{
								width -= SECTION_SIZE_FUDGE_FACTOR;
							}
							child = parent;
						}
					}
				}
				result = width * EQUATION_WIDTH_PERCENTAGE;
			}
			result = Math.max(result, MIN_LINEBREAK_WIDTH);
			return result;
		}

		public Dag getDag()
		{
			return this.dag;
		}
		
		public void replaceDag(Dag dag)
		{
			this.dag = dag;
			this.root = null;
			this.reactivate();
		}
		
		/**
		 * Changing from hidden to visible triggers a fresh layout, because formatting is skipped
		 * while hidden.
		 */
		public void setVisible(boolean visible)
		{ 
			boolean oldVisible = this.visible;
			this.visible = visible;
			this.setSize();

			if (this.visible && !oldVisible)
			{
				// we have gone from invisible to visible
				// throw a reformatting request at it.
				this.linebreakAndUpdate();
			}
		}

		/**
		 * Sets the highlighted state of the equation, and repaints if
		 * necessary.
		 * 
		 * @param newIsHighlighted
		 *            boolean The state to change to.
		 */
		public void highlight(boolean newIsHighlighted)
		{
			// Repaints only when the state actually changes and a view exists.
			boolean dirty = newIsHighlighted != this.isHighlighted;

			if (dirty && this.parentEquationView != null)
			{
				this.repaint();
			}
			this.isHighlighted = newIsHighlighted;
		}
		
		/**
		 * Indicates whether this equation is broken over multiple columns
		 * (lines).
		 * 
		 * @return boolean <code>True</code> if this equation is broken across
		 *         columns, or <code>false</code> otherwise.
		 */
		public boolean isLineBroken()
		{
			boolean result = false;
			if (this.root != null)
			{
				result = this.root.getDisplayLayoutBox() instanceof LineBreakLayoutBox;
			}
			
			return result;
		}

		public void repaint()
		{
			Rectangle2D bounds = this.parentEquationView.getBounds();
			if (bounds != null)
			{
				Rectangle rectangle;
				if (bounds instanceof Rectangle)
				{
					rectangle = (Rectangle)bounds;
				}
				else
				{
					// Non-Rectangle bounds are widened by 3 px on each side before repainting. The
					// area is then clipped to the visible viewport rect.
					rectangle = new Rectangle((int) bounds.getX() - 1 - 2, (int) bounds.getY() - 1 - 2, (int) bounds.getWidth() + 3 + 3, (int) bounds.getHeight() + 3 + 3);
				}
				
				// The JScrollPane class is looked up once and cached in jScrollPaneClass.
				JScrollPane scrollPane = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass == null? jScrollPaneClass = loadClass("javax.swing.JScrollPane"):jScrollPaneClass, this.pane);
				if (scrollPane != null)
				{
					rectangle = rectangle.intersection(scrollPane.getViewport().getViewRect());
				}
				this.pane.repaint(rectangle);
			}
		}

		public void paint(Graphics g)
		{
			if (this.isProcessing || this.root == null)
			{
				// do not paint while formatting or before the equation is formatted
				return;
			}
			
			Graphics2D g2d = (Graphics2D) g;
			J2DFormatter formatter = this.getFormatter();
			formatter.setGraphicsContext(g2d);
			
			// lock the formatter during painting,
			// to make sure it is not used by other threads
			synchronized (formatter)
			{
				Rectangle allocation = ((JViewport) this.pane.getParent()).getViewRect();
				// 100 px of slack below the viewport, matching isOnScreen, so line boxes just
				// under the visible area are drawn too.
				int allocationBottom = (int) allocation.getHeight() + 100 + (int) allocation.getY();
				int allocationTop = (int) allocation.getY();
	
				if (isOnScreen())
				{
					Color oldColor = g2d.getColor();
					Color color = this.getColor();
					g2d.setColor(color);
					
					AffineTransform at = g2d.getTransform();
					double oldX = at.getTranslateX();
					double oldY = at.getTranslateY();
					
					LayoutBox box = this.root.getDisplayLayoutBox();
					
					int x = 0;
					int y = 0;
					
					Rectangle2D vbounds = this.parentEquationView.getBounds();
					if (vbounds != null) {
						x = (int) vbounds.getX();
						y = (int) vbounds.getY();
					}

					if (this.styleName != null)
					{
						AttributeSet attr = this.getFontStyleSet(this.styleName);
						if (attr != null && attr.isDefined(StyleConstants.Background) && attr.containsAttribute("opaque", "true"))
						{
							Color c = StyleConstants.getBackground(attr);
							g2d.setBackground(c);
							g2d.clearRect(x, y, (int)box.getWidth(), (int)box.getHeight());
						}
					}
					
					boolean isSelected = this.isHighlighted | formatter.isSelected(this.root);
					// this corresponds to 2D input selection and 1D input/output selection
					isSelected |= formatter.isSelected(box);
					
					// For line-broken output, only the line boxes between the search bounds are
					// drawn. Boxes well outside the viewport are skipped.
					if (box instanceof LineBreakLayoutBox)
					{
						// quickly determine offset of first box that is
						// within our view
						int start = this.findDisplayStart(y, allocationTop);
	
						int end = this.findDisplayEnd(start, y, allocationBottom);
						
						for (int i = start; i <= end; i++)
						{
							if (i >= 0 && i < box.numChildren())
							{
								LayoutBox child = box.getChild(i);
								
								// This call must preceed the display of the layout box, or else
								// it can wipe out freshly drawn content from the highlight.
								formatter.drawHighlights(child, x, y, isSelected);
								
								formatter.display(child, x, y, isSelected);
							}
						}
					}
					else
					{
						// This call must preceed the display of the layout box, or else
						// it can wipe out freshly drawn content from the highlight.
						formatter.drawHighlights(box, x, y, isSelected);

						// draw the equation box
						formatter.display(box, x, y, isSelected);
					}
					
					if (this.drawDnDHilite && this.dndHiliteBox != null)
					{
						g2d.setColor(this.pane.getSelectionColor());
						g2d.setStroke(new BasicStroke(3));

						// When the whole equation is highlighted, the 3 px stroke is inset by 1 px
						// and shrunk by 3 px so it stays inside the box. Inner boxes are outlined
						// at their exact bounds.
						if (this.dndHiliteBox == getLayoutBox().getDisplayLayoutBox())
						{
							g2d.drawRect(this.dndHiliteBoxX + 1, this.dndHiliteBoxY + 1, (int) this.dndHiliteBox.getWidth() - 3, (int) this.dndHiliteBox.getHeight() - 3);
						}
						else
						{
							g2d.drawRect(this.dndHiliteBoxX, this.dndHiliteBoxY, (int) this.dndHiliteBox.getWidth(), (int) this.dndHiliteBox.getHeight());
						}
					}

					AffineTransform at2 = g2d.getTransform();
					double newX = at2.getTranslateX();
					double newY = at2.getTranslateY();
					
					// restore the original transform if drawing changed the translation
					if (oldX != newX || oldY != newY)
					{
						g2d.setTransform(at);
					}
					
					g2d.setColor(oldColor);
				}
			}
		}
		
		/**
		 * Returns whether the equation is visible.
		 * 
		 * @return boolean <code>True</code> if the equation is visible, or <code>false</code> if the equation is hidden.
		 */
		public boolean isVisible()
		{
			return this.visible;
		}
		
		/**
		 * Only the size of the view is returned. The origin is always 0, 0.
		 */
		public Rectangle2D getBounds()
		{
			Rectangle rectangle = null;
			if (this.parentEquationView != null)
			{
				Rectangle2D bounds = this.parentEquationView.getBounds();
				if (bounds != null)
				{
					rectangle = new Rectangle((int)bounds.getWidth(), (int)bounds.getHeight());
				}
			}
			
			return rectangle;
		}
		
		public Shape getAllocation()
		{
			Rectangle2D allocation = null;
			if (this.parentEquationView != null)
			{
				allocation = this.parentEquationView.getBounds();
			}
			return allocation;
		}
		
		/**
		 * Checks whether the equation is visible on screen (not just in the
		 * document)
		 * 
		 * @return boolean <code>True</code> if the equation is on screen or
		 *         <code>false</code> otherwise.
		 */
		public boolean isOnScreen()
		{
			boolean onScreen = this.isVisible();
			if (onScreen)
			{
				Rectangle allocation = ((JViewport) this.pane.getParent()).getViewRect();
				int top = (int) allocation.getY();
				// A view rect at y = 200 with height 400 counts rows 200 to 700 as on screen,
				// including the 100 px slack.
				int bottom = (int) allocation.getHeight() + 100 + (int) allocation.getY();
	
				onScreen = (this.getTop() <= bottom && this.getBottom() >= top);
			}
			
			return onScreen;
		}
		
		public int getTop()
		{
			int top = 0;
			if (this.parentEquationView != null)
			{
				Rectangle2D bounds = this.parentEquationView.getBounds();
				if (bounds != null)
				{
					top = (int) bounds.getY();
				}
			}
			
			return top;
		}

		
		public int getBottom()
		{
			int bottom = 0;
			if (this.parentEquationView != null)
			{
				Rectangle2D bounds = this.parentEquationView.getBounds();
				if (bounds != null)
				{
					bottom = (int) bounds.getY() +  (int) bounds.getHeight();
				}
			}
			
			return bottom;
		}
		

		/**
		 * Only scrolls down. It moves the view so the equation's bottom meets the viewport bottom,
		 * for example a bottom of 800 in a 500 px viewport at y = 0 gives a new y of 300. The
		 * autoscroll target is cleared once the equation has a view.
		 */
		public void scroll()
		{
			if (this.pane == null)
			{
				// the worksheet is most likely being closed, so bail now
				return;
			}
			
			JViewport viewport = (JViewport)this.pane.getParent();
			
			Rectangle allocation = viewport.getViewRect();
			int bottom = getBottom();
			
			if (this.parentEquationView != null)
			{			
				autoscrollEquation = null;
				// A bottom of 0 means no bounds have been recorded yet, so the model position of
				// the view is used instead. Failure leaves it at 0.
				if (bottom == 0)
				{
					try
					{
						int startOffset = this.parentEquationView.getStartOffset();
						Rectangle rectangle = this.pane.modelToView(startOffset);
						bottom = rectangle.y + rectangle.height;
					}
					catch (Exception e)
					{}
				}
			}
				
			if (bottom > allocation.y + allocation.height)
			{
				viewport.setViewPosition(new Point(allocation.x, bottom - allocation.height));
				int y = bottom - allocation.height;
				this.pane.paintImmediately(allocation.x, y, allocation.width, allocation.height);
			}
		}

		/**
		 * Uses a binary search to quickly locate the LayoutBox that is close to
		 * the display starting point. Note that this method assumes
		 * left-to-right, top-to-bottom ordering.
		 * 
		 * @param offset
		 *            int The calling equation's rendering starting point in the
		 *            document.
		 * @param docTop
		 *            int The top of the display allocation in the document.
		 * @return int The index of the first LayoutBox that is possibly in the
		 *         display allocation.
		 */
		public int findDisplayStart(int offset, int docTop)
		{
			// Binary search over the line boxes of a line-broken equation, comparing each box's
			// top (origin y plus offset) with docTop. The display box must have at least one
			// non-null child, because the forward walk for a non-null box has no other stop.
			LayoutBox outerBox = this.root.getDisplayLayoutBox();
			
			int result = 0;
			int start = 0;
			int end = outerBox.numChildren();
			
			int pivot = (start + end) / 2;
			int itemY;
			
			do
			{
				LayoutBox innerBox = outerBox.getChild(pivot);
				
				/*
				 * Just in case we're dealing with something that's nulled it out, 
				 * walk backwards until we find something is real
				 */
				if (innerBox == null)
				{
					while (innerBox == null && pivot > 0 )
					{
						pivot--;
						innerBox = outerBox.getChild(pivot);
					}
					
					/*
					 * If we didn't find anything this way, then walk forwards
					 */
					if (innerBox == null)
					{
						while (innerBox == null)
						{
							pivot++;
							innerBox = outerBox.getChild(pivot);
						}
					}
				}

				itemY = (int) innerBox.getOrigin().getY() + offset;
				
				if (itemY < docTop)
				{
					start = pivot;
				}
				else if (itemY > docTop)
				{
					end = pivot;
				}
				else
				{
					start = pivot;
					end = pivot;
				}
				
				// The loop ends once the pivot lands on either bound. The result is therefore a
				// box at or just before docTop.
				pivot = (start + end) / 2;
			}
			while (pivot != end && pivot != start);
			
			result = pivot;
			
			return pivot;
		}
		
		/**
		 * Finds the end of the displayed boxes assuming the lineview is already
		 * constructed. Note that this method assumes left-to-right,
		 * top-to-bottom ordering.
		 * 
		 * @param startIndex
		 *            int The index of the first located box.
		 * @param offset
		 *            int The calling equation's rendering starting point in the
		 *            document.
		 * @param docBottom
		 *            int The bottom of the display allocation in the document.
		 * @return int The index of the last LayoutBox that is possibly in the
		 *         display allocation.
		 */
		public int findDisplayEnd(int startIndex, int offset, int docBottom)
		{
			LayoutBox outerBox = this.root.getDisplayLayoutBox();
			// Defaults to the last index. Otherwise it is the first box from startIndex whose top
			// lies below docBottom.
			int result = outerBox.numChildren() - 1;

			for (int i = startIndex; i < outerBox.numChildren(); i++)
			{
				LayoutBox innerBox = outerBox.getChild(i);
				if ( innerBox != null )
				{
					int top = (int) innerBox.getOrigin().getY() + offset;
					
					if (top > docBottom)
					{
						result = i;
						break;
					}
				}
			}
			
			return result;
		}

		/**
		 * Called to request that the Dag be laid out again.
		 */
		public void linebreakAndUpdate()
		{
			/*
			 * Do not reformat without a visible parent view.
			 */
			if (this.parentEquationView == null || !this.parentEquationView.isVisible())
			{
				// for an equation that is in a collapsed section
				// delay formatting until later
				return;
			}
		
			J2DFormatter formatter =  this.getFormatter();
			
			// lock the formatter so that only one thread
			// accesses it at a time
			synchronized (formatter)
			{
				double width = this.getLinebreakWidth();

				this.update2dFonts();

				this.root = formatter.format(this.dag, this.styleName, width);
			
				this.setSize();
				
				Caret caret = this.pane.getCaret();
				if (caret instanceof EquationCaret && ((EquationCaret) caret).getEquation() == this)
				{
					((EquationCaret) caret).updateForZoom();
				}
	
				// When called from processEquation, the layout and repaint updates are left to
				// that method.
				if (!this.isProcessing)
				{
					if (this.parentEquationView != null)
					{
						this.parentEquationView.callPreferenceChanged();
					}
					this.pane.repaint();
				}
			}
		}
		
		public void setParentViewForComponent(EquationView view)
		{
			this.parentEquationView = view;
		}
		
		public EquationView getParentView()
		{
			return this.parentEquationView;
		}
		
		/**
		 * Size is 0 x 0 with no root, or when hidden and not reinitializing. A line-broken
		 * equation always takes the full pane width.
		 */
		public void setSize()
		{
			Dimension size = new Dimension(0, 0);
			if (this.root != null)
			{
				this.pane.getWidth();
	
				LayoutBox layoutBox = this.root.getDisplayLayoutBox();
	
				J2DFormatter formatter = this.getFormatter();
				// lock the formatter so that only one thread
				// accesses it at a time
				synchronized (formatter)
				{
					// we must compute the size if we are either visible
					// or in the process of reinitializing
					size = (this.visible || this.reinitializing) ? formatter.getSize(layoutBox) : size;
					int rootWidth = (int) layoutBox.getWidth();
	
					if (this.isLineBroken())
					{
						size.width = this.pane.getWidth();
					}
				}
			}

			this.size = size;
		}

		public Dimension getPreferredSize()
		{
			return this.size;
		}

		public double getHeight()
		{
			return (this.size != null) ? this.size.getHeight() : 0.0;
		}

		public double getWidth()
		{
			return (this.size != null) ? this.size.getWidth() : 0.0;
		}

		public float getAlignment(int axis)
		{
			return (axis == View.X_AXIS) ? 0.5f : this.getAlignmentY();
		}

		/**
		 * Fraction of the height that lies above the baseline, with the baseline clamped to the
		 * range 0 to height. For example, a height of 40 and a baseline of 30 give 0.75. The
		 * result is 0.5 with no root or zero height.
		 */
		public float getAlignmentY()
		{
			float result = 0.5f;

			if (this.root != null)
			{
				float height = (float) this.root.getHeight();
				float baseLine = (float) this.root.getBaseline();
				if (height > 0)
				{
					if (baseLine < 0)
					{
						baseLine = 0;
					}
					if (baseLine > height)
					{
						baseLine = height;
					}
					result = 1 - ((height - baseLine) / height);
				}
			}

			return result;
		}

		/**
		 * Returns the number of pixels above the baseline of the equation.
		 * <p>
		 * This value is <i>not necessarily a constant</i>, and may <i>change</i>
		 * on successive calls to this method. The view can change its contents
		 * in response to events, possibly resulting in the ascent becoming
		 * different.
		 * 
		 * @return An integer pixel value of the distance above the baseline.
		 */
		public int getAscent()
		{
			int ascent = 0;

			if (this.root != null)
			{
				float alignment = this.getAlignmentY();
				// Rounded to the nearest pixel. A height of 40 and an alignment of 0.75 give an
				// ascent of 30.
				ascent = (int) (((float) this.root.getHeight() * alignment) + 0.5f);
			}

			return ascent;
		}

		public boolean exportToClipboard(Clipboard clipboard, int exportFlavor)
		{
			Transferable source = this.getTransferable(exportFlavor);
			// False when there is no transferable, which is always the case for this base class.
			boolean exported = source != null;

			if (exported)
			{
				clipboard.setContents(source, null);
			}

			return exported;
		}

		protected Transferable getTransferable(int exportFlavor)
		{
			// sub-classes may return a transferable
			// representing the data within the component.
			return null;
		}
		
		/**
		 * Begin initialization of the drag and drop highlighting box and
		 * coordinates with the calculated box.
		 * 
		 * @param rootBox
		 *            the box on which to begin recursing with x, y
		 * @param x
		 *            the x location to test for containment
		 * @param y
		 *            the y location to test for containment
		 * @return The calculated box that contains x, y
		 */
		public LayoutBox findTargetBox(LayoutBox rootBox, int x, int y)
		{
			return findTargetBox(rootBox, x, y, (int) this.getAllocation().getBounds().getX(), (int) this.getAllocation().getBounds().getY());
		}

		/**
		 * Walk down the box layout tree hierarchy until a child contains x, y.
		 * Returns when no children are identified. At time of return, the
		 * dndHiliteBoxX/Y members have already been set with the new x and y
		 * offset.
		 * 
		 * @param rootBox
		 *            the box on which to recurse
		 * @param x
		 *            the x location to test for containment
		 * @param y
		 *            the y location to test for containment
		 * @param rootX
		 *            the current x location
		 * @param rootY
		 *            the current y location
		 * @return The calculated box that contains x,y
		 */
		public LayoutBox findTargetBox(LayoutBox rootBox, int x, int y, int rootX, int rootY)
		{
			// Depth-first search: the first child containing the point wins. The box is returned
			// when it is a leaf or no child contains the point. The dndHiliteBox offsets hold the
			// absolute origin of the returned box.
			LayoutBox candidate = null;
			if (rootBox == null)
			{
				return null;
			}
			if (rootBox.numChildren() == 0)
			{
				this.dndHiliteBoxX = rootX;
				this.dndHiliteBoxY = rootY;
				return rootBox;
			}

			for (int i = 0; i < rootBox.numChildren(); i++)
			{
				LayoutBox child = rootBox.getChild(i);
				int childX = rootX + (int) child.getXorig();
				int childY = rootY + (int) child.getYorig();
				Rectangle bounds = new Rectangle(childX, childY, (int) child.getWidth(), (int) child.getHeight());

				if (bounds.contains(x, y))
				{
					/*
					 * If the child's bounds contains x, y continue the
					 * search within the child
					 */
					return findTargetBox(child, x, y, childX, childY);
				}
			}
			this.dndHiliteBoxX = rootX;
			this.dndHiliteBoxY = rootY;
			return rootBox;
		}

		public void dragOverStart()
		{
			this.drawDnDHilite = true;
		}

		public void dragOverFinish()
		{
			this.drawDnDHilite = false;
			this.repaint();
		}

		public void dragOverHiliteBoxAtPoint(Point point)
		{

			// Offsets are reset so a null display box cannot leave stale coordinates.
			this.dndHiliteBoxX = 0;
			this.dndHiliteBoxY = 0;
			this.dndHiliteBox = findTargetBox(this.getLayoutBox().getDisplayLayoutBox(), point.x, point.y);

			this.repaint();

		}
		
		/**
		 * Makes sure the font manager has a group for the document and
		 * knows this equation's style.
		 */
		private void update2dFonts()
		{
			if (this.styleName != null && this.pane != null)
			{
				WorksheetDocument doc = (WorksheetDocument) this.pane.getDocument();
				if (doc != null)
				{
					AttributeSet styleSet = doc.getFontStyle(this.styleName);
	
					// Adds the document's font group and this style to the FontManager only when
					// they are missing.
					if (!FontManager.containsGroup(doc))
					{
						FontManager.addGroup(doc);
					}
					if (styleSet != null && !FontManager.containsStyle(doc, styleName))
					{
						FontManager.addStyle(doc, this.styleName, styleSet);
					}
				}
			}
		}
		
		
	}
	private static class ProcessQueue extends LinkedList
	{
		/**
		 * Wakes the format thread, which waits on this queue when it is empty.
		 */
		public synchronized void push(WorksheetEquation equation)
		{
			addLast(equation);
			notifyAll();
		}
		
		/**
		 * Does nothing on an empty queue, and peek_2 returns null in that case.
		 */
		public synchronized void pop_2()
		{
			if (!isEmpty())
			{
				removeFirst();
			}
		}
		
		public synchronized WorksheetEquation peek_2()
		{
			WorksheetEquation equation = null;
			if (!isEmpty())
			{
				equation = (WorksheetEquation)getFirst();
			}
			return equation;
		}
	}
	
	private static class ThreadMonitor
	{
		private boolean running = false;
		
		public boolean isRunning()
		{
			return this.running;
		}
		
		public void setState(boolean running)
		{
			this.running = running;
		}
	}
	
	private static class ProcessThread implements Runnable
	{
		private ProcessQueue queue;
		
		private ProcessThread(ProcessQueue queue)
		{
			this.queue = queue;
		}
		
		/**
		 * Runs forever on the single shared thread. Each batch of queued equations is wrapped in
		 * one worksheet task. Any exception ends the open task and sleeps 100 ms before the loop
		 * resumes, so one failing equation does not stop later formatting.
		 */
		public void run()
		{
			WorksheetTask task = null;
						
			// Records that the thread started, under the monitor's own lock.
			synchronized (threadStarted)
			{
				threadStarted.setState(true);
				threadStarted.notifyAll();
			}
			
			while (true)
			{
				try
				{
					// pop off the next equation
					WorksheetEquation equation = null;
					
					// The head is read with peek and only removed just before it is processed. An
					// equation pushed while the batch runs is picked up by the same batch.
					equation = queue.peek_2();
					
					if (equation != null)
					{
						WorksheetPane pane = equation.getPane();
						task = pane != null? new WorksheetTask(pane.getWindow()) : null;
						if (task != null)
						{
							task.startTask("Format_Document_Task");
						}
		
						while (equation != null)
						{
							queue.pop_2();
							EquationView parentView = equation.getParentView();
							// An equation can be queued several times (from paint, reactivate or a
							// width change). Only the first pass while the view is stale formats
							// it, because processEquation then marks the view current.
							if (checkFormatState(parentView))
							{
								equation.processEquation();
							}
							equation = queue.peek_2();
						}
					}
					
					if (task != null)
					{
						task.endTask();
						task = null;
					}
					
					// The empty check and the wait share the queue lock that push takes before it
					// notifies. A push made between the check and the wait therefore cannot be
					// missed.
					synchronized (queue)
					{
						if (queue.isEmpty())
						{
							queue.wait();
						}
					}
				}
				catch (Exception e)
				{
					if (task != null)
					{
						task.endTask();
						task = null;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (Exception interruptedException)
					{}
				}
			}
		}
	}
	
	private static class Scroller implements Runnable
	{
		private WorksheetEquation equation;
		
		private Scroller(WorksheetEquation equation)
		{
			this.equation = equation;
		}
		
		public void run() 
		{
			this.equation.scroll();
		}
	}

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class is rethrown as an Error, matching a failed static class reference.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
