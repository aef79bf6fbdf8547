package com.tallezo.worksheet.document.view;

import com.tallezo.peninput.InkCollector;
import com.tallezo.peninput.InkController;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.tools.PenTool;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.CopySource;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.undo.UndoableEdit;

/**
 * This is the view for an ink region of the Worksheet. The ink view holds an input component
 * for a pen or hilighter.
 */
public class InkView extends CollapsibleComponentView implements ClearableView, DisplayPropertyListener
{
	private boolean showInk = true;
	
	public InkView(Element elem)
	{
		super(elem);
		WorksheetPane pane = ((WorksheetDocument)getDocument()).getWorksheetPane();
		String showInkPref = pane.getProperty("Show Graphics");
		// With no "Show Graphics" property the ink stays shown.
		if (showInkPref != null) {
			showInk = showInkPref.equals("true");
		}
	    pane.addDisplayPropertyListener(this);
	}
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.view.CollapsibleView#isVisible()
	 */
	public boolean isVisible()
	{
		// The view is visible only when the superclass allows it and graphics are shown.
		return super.isVisible() && showInk;
	}
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.DisplayPropertyListener#propertyChange(java.lang.String, java.lang.String)
	 */
	public void propertyChange(String key, String value)
	{
		if (key.equals("Show Graphics")) {
			showInk = value.equals("true");
			// The component's visibility is updated before preferenceChanged, so the relayout sees
			// the new state.
			if (super.component != null) {
				super.component.setVisible(isVisible());
			}
			super.preferenceChanged(this, true, true);
		}
	}

	/**
     * method to clear the content of the ink component, in the <code>WorksheetInk</code> object and remove the
     * rendering listeners.
     */
    public void	clear()
    {
    	// The component may be null if none has been created yet.
    	WorksheetInk wsInk = (WorksheetInk)component;
    	if (wsInk != null)
    		wsInk.clear();
    	super.clear();
    }
    /**
     * Removes this view as a display property listener and disposes it.
     */
    public void dispose()
    {
        ((WorksheetDocument)getDocument()).getWorksheetPane().removeDisplayPropertyListener(this);
    	super.dispose();
    }
    /**
     * Method from <code>ComponentView</code> for looking after the 'component resources'. the component
     * isn't a simple component, like JLabel, it has listeners registered that need to be unregistered.
     */
    public void disposeComponent()
    {
    	// Only a WorksheetInk has listeners to release.
    	if(component instanceof WorksheetInk)
    		((WorksheetInk)component).dispose();
    }
    /**
     * The method to paint the view. This view overrides this paint method so that the <code>WorksheetInk</code>
     * object can re-register its listeners before it is painted.
     * 
     * @param g - The graphics context to draw the image on.
     * @param allocation - The rectangular area to draw the image.
     */
    public void paint(Graphics g, Shape allocation)
	{
    	// The call runs on every paint but does nothing unless the ink was cleared. Painting after
    	// an undo of a delete is what restores its listeners.
    	if (component instanceof WorksheetInk)
    		((WorksheetInk)component).reinitialize();
		super.paint(g, allocation);
	}
	/**
     * Creates a visual component to represent this view.
     * 
     * @return the component
     */
    public Component createComponent()
    {
        	// create the new component
        	WorksheetInk ink = (WorksheetInk)super.createComponent();
        	ink.setElement(getElement());
        	ink.setParentView(this);
        	// A new WorksheetInk starts with undo tracking off, so the view turns it on.
        	ink.setTrackUndo(true);
        return ink;
    }
    /**
     *
     * <code>InkUndoableEdit</code> is the <code>UndoableEdit</code> that passes undo and redo
     * on to an <code>InkEditUpdate</code>.
     */
    private static class InkUndoableEdit implements UndoableEdit
	{
    	private InkEditUpdate edit;

    	private InkUndoableEdit(InkEditUpdate edit)
    	{
    		this.edit = edit;
    	}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#addEdit(javax.swing.undo.UndoableEdit)
		 */
		public boolean addEdit(UndoableEdit arg0)
		{
			// Returning false here and in replaceEdit means ink edits never merge, so each stroke,
			// erase, resize or clear is undone one step at a time.
			return false;
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#canRedo()
		 */
		public boolean canRedo()
		{
			// Undo and redo are always reported as available, whatever state the edit is in.
			return true;
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#canUndo()
		 */
		public boolean canUndo()
		{
			return true;
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#die()
		 */
		public void die()
		{
			// The update is dropped once the undo manager discards this edit.
			edit = null;
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#getPresentationName()
		 */
		public String getPresentationName()
		{
			return "ink edit";
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#getRedoPresentationName()
		 */
		public String getRedoPresentationName()
		{
			return "ink edit";
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#getUndoPresentationName()
		 */
		public String getUndoPresentationName()
		{
			return "ink edit";
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#isSignificant()
		 */
		public boolean isSignificant()
		{
			return true;
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#redo()
		 */
		public void redo()
		{
			edit.redo();
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#replaceEdit(javax.swing.undo.UndoableEdit)
		 */
		public boolean replaceEdit(UndoableEdit arg0)
		{
			return false;
		}

		/* (non-Javadoc)
		 * @see javax.swing.undo.UndoableEdit#undo()
		 */
		public void undo()
		{
			edit.undo();
		}

	}
    /**
     *
     * <code>InkClearUpdate</code> is the undoable edit for clearing all the ink.
     *
     */
    private static class InkClearUpdate extends InkEditUpdate
	{
    	private InkStrokes inkStrokes;
    	private WorksheetInk ink;
    	private WorksheetInkCollector collector;

    	private InkClearUpdate(WorksheetInkCollector collector, InkStrokes inkStrokes, WorksheetInk ink)
    	{
    		super("clear ink", collector, null);
    		this.inkStrokes = inkStrokes;
    		this.ink = ink;
    	}


		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#undo()
		 */
		public void undo()
		{
			// update the model
			getCollector().setTrackUndo(false);
	        for (int i = 0; i < inkStrokes.size(); i++) {
	            Stroke s = inkStrokes.elementAt(i);
	            getCollector().dispatchStrokeEvent(s);
	        }
	        getCollector().setTrackUndo(true);
			// update the view
            ink.getPenComponent().clear();
            ink.repaint();
		}

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#redo()
		 */
		public void redo()
		{
			// update the model
			getCollector().setTrackUndo(false);
            getCollector().dispatchClearEvent();
            getCollector().setTrackUndo(true);
		}

	}
    /**
     *
     * <code>InkResizeUpdate</code> is the undoable edit for resizing of the ink.
     */
    private static class InkResizeUpdate extends InkEditUpdate
	{
    	private WorksheetInk ink;
    	private int oldWidth;
    	private int oldHeight;
    	private int newWidth;
    	private int newHeight;

    	private InkResizeUpdate(WorksheetInk ink, WorksheetInkCollector collector, int oldWidth, int oldHeight, int newWidth, int newHeight)
    	{
    		super("resize ink", collector, null);
    		this.ink = ink;
    		this.oldWidth = oldWidth;
    		this.oldHeight = oldHeight;
    		this.newWidth = newWidth;
    		this.newHeight = newHeight;
    		setType(DocumentEvent.EventType.CHANGE);
    	}

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#undo()
		 */
		public void undo()
		{
			// update the model
			ink.setTrackUndo(false);
			ink.settingSize(oldWidth, oldHeight);
			ink.setTrackUndo(true);
		}

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#redo()
		 */
		public void redo()
		{
			// update the model
			ink.setTrackUndo(false);
			ink.settingSize(newWidth, newHeight);
			ink.setTrackUndo(true);
		}

	}
    /**
     *
     * <code>InkEraseUpdate</code> is the undoable edit for erasing an ink stroke.
     */
    private static class InkEraseUpdate extends InkEditUpdate
	{

    	private InkEraseUpdate(WorksheetInkCollector collector, Stroke stroke)
    	{
    		super("erase stroke", collector, stroke);
    		setType(DocumentEvent.EventType.CHANGE);
    	}

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#undo()
		 */
		public void undo()
		{
			// update the model
			getCollector().setTrackUndo(false);
			getCollector().dispatchStrokeEvent(getStroke());
            getCollector().setTrackUndo(true);
		}

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#redo()
		 */
		public void redo()
		{
			// update the model
			getCollector().setTrackUndo(false);
            getCollector().dispatchEraseEvent(getStroke());
            getCollector().setTrackUndo(true);
		}

	}
    /**
     *
     * <code>InkAddUpdate</code> is the InkEdit for undo/redo of adding ink to the ink component.
     *
     */
    private static class InkAddUpdate extends InkEditUpdate
	{

    	private InkAddUpdate(WorksheetInkCollector collector, Stroke stroke)
    	{
    		super("add stroke", collector, stroke);
    		setType(DocumentEvent.EventType.CHANGE);
    	}

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#undo()
		 */
		public void undo()
        {
			// update the model
			getCollector().setTrackUndo(false);
            getCollector().dispatchEraseEvent(getStroke());
            getCollector().setTrackUndo(true);

        }

		/* (non-Javadoc)
		 * @see com.tallezo.worksheet.document.view.InkView.InkEditUpdate#redo()
		 */
		public void redo()
        {
			// update the model
			getCollector().setTrackUndo(false);
            getCollector().dispatchStrokeEvent(getStroke());
            getCollector().setTrackUndo(true);
        }
    }
    /**
     *
     * <code>InkEditUpdate</code> is the base class for ink updates.
     *
     */
    private abstract static class InkEditUpdate extends EditUpdate
	{
    	private Stroke stroke;
    	private WorksheetInkCollector collector;

    	/**
    	 * The collector must be non-null because its document is read here. Stroke is null for
    	 * clear and resize edits.
    	 */
    	protected InkEditUpdate(String presentationName, WorksheetInkCollector collector, Stroke stroke)
    	{
    		super(collector.getDocument(), presentationName);
    		this.collector = collector;
    		this.stroke = stroke;
    	}

        /**
         * method from EditUpdate for defining the length of this edit.
         * 
         * @return - The length is always one (i.e. 1) for any edit.
         */
        public int getLength()
        {
            // Every ink update counts as length 1.
            return 1;
        }

    	public Stroke getStroke()
    	{
    		return stroke;
    	}

    	public WorksheetInkCollector getCollector()
    	{
    		return collector;
    	}

		/* (non-Javadoc)
    	 * @see com.tallezo.worksheet.document.EditUpdate#doUpdate(com.tallezo.worksheet.document.WorksheetDocument.WorksheetEvent)
    	 */
    	public void doUpdate(WorksheetDocument.WorksheetEvent event) {
    		// Every ink update enters the undo history through this wrapper, one edit per update.
    		event.addEdit(new InkUndoableEdit(this));
    	}

    	public abstract void undo();

    	public abstract void redo();

	}
    /**
     *
     * <code>WorksheetInkCollector</code> is the collector for this component.
     *
     */
    public static class WorksheetInkCollector extends InkCollector
    {
    	private boolean trackUndo = true;
        private WorksheetDocument document = null;
        private WorksheetInk ink;
        private boolean pencilUndoOccurred = false;
        private boolean hiliteUndoOccurred = false;

        public WorksheetInkCollector(WorksheetInk ink)
        {
            document = ink.getDocument();
            this.ink = ink;
        }
        
        /**
         * method to get the document that manages all the ink.
         * 
         * @return - The document that this ink collector collects for.
         */
        public WorksheetDocument getDocument()
        {
        	return document;
        }
        
        /**
         * method to set the flag to track the undo and modifications to the model.
         * 
         * @param trackUndo - The flag on whether or not to track the undoable edit.
         */
        public void setTrackUndo(boolean trackUndo)
        {
        	this.trackUndo = trackUndo;
        }

        /**
         * method to query if there is an update to the pencil and indication that undo/redo occurred
         * 
         */
        public boolean isPencilUpdateRequired()
        {
        	// Reading the result resets the undo flag, so a second call reports only what the
        	// superclass reports.
        	boolean updRequired = super.isPencilUpdateRequired();
        	updRequired = updRequired || pencilUndoOccurred;
        	pencilUndoOccurred = false;
        	return updRequired;
        }
        /**
         * method to query if there is an update to the hilite and indication that undo/redo occurred
         * 
         */
        public boolean isHiliteUpdateRequired()
        {
        	boolean updRequired = super.isHiliteUpdateRequired();
        	updRequired = updRequired || hiliteUndoOccurred;
        	hiliteUndoOccurred = false;
        	return updRequired;
        }

        public void mousePressed(MouseEvent e) {
            super.mousePressed(e);
        }

        public void mouseReleased(MouseEvent e) {
            super.mouseReleased(e);
        }

        public void mouseDragged(MouseEvent e) {
            // The drag is consumed so listeners that check isConsumed() do not also act on pen
            // movement. Press, release, enter and exit are passed on unconsumed.
            super.mouseDragged(e);
            e.consume();
        }

        public void mouseMoved(MouseEvent e) {
            super.mouseMoved(e);
            e.consume();
        }

        public void mouseEntered(MouseEvent e) {
            super.mouseEntered(e);
        }

        public void mouseExited(MouseEvent e) {
            super.mouseExited(e);
        }
        
        /**
         * method to respond to a new stroke, creates the undoable edit to add the stroke.
         * 
         * @param s - The stroke object to add.
         */
        public void stroke(Stroke s)
        {
        	super.stroke(s);
            ink.autoResizePenComponent(); //turn on auto resize because of new event
        	// dispatch a InkAddUpdate with the new stroke added
        	if (!trackUndo) {
        		if (s.getPenMode() == 0) {
        			pencilUndoOccurred = true;
        		}
        		else {
        			hiliteUndoOccurred = true;
        		}
        		ink.repaint();
        	}
        	else {
        		InkAddUpdate update = new InkAddUpdate(this, s);
        		document.editUpdate(update);
        	}
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#eraseStroke(com.tallezo.peninput.Stroke)
         */
        public void eraseStroke(Stroke s)
        {
        	super.eraseStroke(s);
            ink.autoResizePenComponent(); //turn on auto resize because of new event
        	if (!trackUndo) {
        		if (s.getPenMode() == 0) {
        			pencilUndoOccurred = true;
        		}
        		else {
        			hiliteUndoOccurred = true;
        		}
        		ink.repaint();
        	}
        	else {
        		InkEraseUpdate update = new InkEraseUpdate(this, s);
        		document.editUpdate(update);
        	}
        	
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#clear()
         */
        public void clear()
        {
        	// The clear edit is built from getStrokes() and posted before super.clear() runs.
        	if (trackUndo) {
        		InkStrokes strokes = getStrokes();
        		InkClearUpdate update = new InkClearUpdate(this, strokes, ink);
        		document.editUpdate(update);
        	}
        	super.clear();
        	if (!ink.autoResizePenComponent()) //if no auto resize then do clear manually
                ink.getPenComponent().clear();
        	// When tracking is off, the clear came from a redo. Both flags are set so pencil and
        	// hilite layers each refresh.
        	if (!trackUndo) { 
        		pencilUndoOccurred = true;
        		hiliteUndoOccurred = true;
        		ink.repaint();
        	}
        }
        
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#getTool()
         */
        public PenTool getTool()
        {
	    	// Tool, size, colour and preset settings are held in the document's pen tool settings
	    	// rather than in this collector.
	    	return document.getPenToolSettings().getTool();
	    }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#setTool(com.tallezo.peninput.tools.PenTool)
         */
        public void setTool(PenTool tool)
        {
    		document.getPenToolSettings().setTool(tool);
        }

        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#setToolPenSize(com.tallezo.peninput.tools.PenTool, int)
         */
        public void setToolPenSize(PenTool tool, int size)
        {
    		document.getPenToolSettings().setToolPenSize(tool, size);
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#getToolPenSize(com.tallezo.peninput.tools.PenTool)
         */
        public int getToolPenSize(PenTool tool)
        {
	    	return document.getPenToolSettings().getToolPenSize(tool);
	    }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#setToolPenColor(com.tallezo.peninput.tools.PenTool, java.awt.Color)
         */
        public void setToolPenColor(PenTool tool, Color color)
        {
    		document.getPenToolSettings().setToolPenColor(tool, color);
        }

        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#getToolPenColor(com.tallezo.peninput.tools.PenTool)
         */
        public Color getToolPenColor(PenTool tool)
        {
        	return document.getPenToolSettings().getToolPenColor(tool);
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#getNumPresets(com.tallezo.peninput.tools.PenTool)
         */
        public int getNumPresets(PenTool tool)
        {
        	return document.getPenToolSettings().getNumPresets(tool);
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#setToolPresetPenSize(com.tallezo.peninput.tools.PenTool, int, int)
         */
        public void setToolPresetPenSize(PenTool tool, int index, int size)
        {
    		document.getPenToolSettings().setToolPresetPenSize(tool, index, size);
        }

        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#getToolPresetPenSize(com.tallezo.peninput.tools.PenTool, int)
         */
        public int getToolPresetPenSize(PenTool tool, int index)
        {
        	return document.getPenToolSettings().getToolPresetPenSize(tool, index);
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#setToolPresetPenColor(com.tallezo.peninput.tools.PenTool, int, java.awt.Color)
         */
        public void setToolPresetPenColor(PenTool tool, int index, Color color)
        {
    		document.getPenToolSettings().setToolPresetPenColor(tool, index, color);
        }
        /* (non-Javadoc)
         * @see com.tallezo.peninput.InkCollector#getToolPresetPenColor(com.tallezo.peninput.tools.PenTool, int)
         */
        public Color getToolPresetPenColor(PenTool tool, int index)
        {
        	return document.getPenToolSettings().getToolPresetPenColor(tool, index);
        }

        
    }

    /**
     * <code>WorksheetPenComponent</code> is the component for holding the ink
     */
    public static class WorksheetPenComponent extends PenComponent implements Scrollable
    {
        private WorksheetInk ink = null;

        public WorksheetPenComponent(InkCollector collector, WorksheetInk ink)
        {
            super(collector);
            this.ink = ink;
            setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
        }

        protected Rectangle getClip()
        {
            // The clip keeps the ink clip's width and height. Its origin moves up and left by the
            // resize border thickness.
            Rectangle r = (Rectangle)ink.getClip();
            int resizeBorder = ink.getResizeStrategy().getBorderThickness();
            return new Rectangle(r.x - resizeBorder, r.y - resizeBorder,
                                 r.width, r.height);
        }

		public Dimension getPreferredScrollableViewportSize()
		{
			return getPreferredSize();
		}

		public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation,	int direction)
		{
			// One block scrolls a full visible width or height. Any other orientation value gives
			// 0.
			int retValue = 0;
			
			if (orientation == SwingConstants.HORIZONTAL) {
				retValue = (int)visibleRect.getWidth();
			}
			else if (orientation == SwingConstants.VERTICAL) {
				retValue = (int)visibleRect.getHeight();
			}
			return retValue;
		}

		/**
		 * Neither dimension tracks the viewport, so a pen component grown by
		 * autoResizePenComponent gets scrollbars instead of being squeezed.
		 */
		public boolean getScrollableTracksViewportHeight()
		{
			return false;
		}

		public boolean getScrollableTracksViewportWidth()
		{
			return false;
		}

		public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation,	int direction)
		{
			// One unit step is 15 pixels in either orientation.
			return 15;
		}
    }
    
	public static class WorksheetInk extends ResizableComponent implements CopySource
    {
		private static final int OUTER_BORDER_THICKNESS = 8; //resize handles are inside this border
		private static final int SCROLL_PANE_BORDER_THICKENSS = 4;
		
    	private WorksheetDocument doc = null;
        private ResizableComponent.ResizeStrategy resizeStrategy = null;
        private JScrollPane scrollPane = null;
        private int visibleHeight = 0;
        private int visibleWidth = 0;
        private boolean trackUndo = false;
        private boolean isScrollPaneVisible = false;
        private JPanel outerPanel = null;

        private WorksheetInkCollector collector = null;
        private PenComponent penComponent = null;
        private InkController controller = null;
        
        private MouseListener popupListener = null;
        private MouseListener focusListener = null;

        public WorksheetInk(WorksheetPane pane, boolean showBorder, int visibleWidth, int visibleHeight)
        {
            super(pane, showBorder);
            doc = (WorksheetDocument)pane.getDocument();
            this.visibleWidth = visibleWidth;
            this.visibleHeight = visibleHeight;

            popupListener = getPopupListener();
            focusListener = getFocusListener();
            init();
            setSize();
            // This is called to create the resize strategy up front when the ink starts out
            // visible.
            getResizeStrategy();
        }

        public PenComponent getPenComponent()
        {
        	return penComponent;
        }
        
        public InkStrokes getStrokes()
        {
        	return collector.getStrokes();
        }

        public WorksheetInkCollector getCollector()
        {
        	return collector;
        }
        
        public WorksheetDocument getDocument()
        {
        	return doc;
        }
        
        /**
         * method to create the image representation of this ink object, with a border drawn
         * in the grid color.
         * 
         * @param type - The <code>BufferedImage</code> image type.
         * @return The buffered image of this ink object.
         */
        public BufferedImage createImage(int type)
        {
            BufferedImage bImage = new BufferedImage(penComponent.getWidth(), penComponent.getHeight(), type);
            Graphics2D g2d = bImage.createGraphics();
            penComponent.paint(g2d);
            g2d.setColor(penComponent.getGridColor());
            // The image takes the pen component's full size, not the visible size. Drawing at
            // width-1 and height-1 keeps the one-pixel border inside the image.
            g2d.drawRect(0, 0, bImage.getWidth() - 1, bImage.getHeight() - 1);
            return bImage;
        }
        /**
         * method to get the component's 'visible' height.
         * 
         * @return - The height in pixels.
         */
        public int getInkVisibleHeight()
        {
        	return visibleHeight;
        }
        /**
         * method to get the component's 'visible' width.
         * 
         * @return - The width in pixels.
         */
        public int getInkVisibleWidth()
        {
        	return visibleWidth;
        }
        
        public void addStroke(Stroke stroke)
        {
        	collector.stroke(stroke);
        }
        /**
         * method for setting the flag to allow undoable edits to be set on the collector.
         * 
         * @param trackUndo The flag for enabling/disabling the tracking of an undoable edit..
         */
        public void setTrackUndo(boolean trackUndo)
        {
        	this.trackUndo = trackUndo;
        }
        public void setStrokes(InkStrokes strokes)
        {
        	for (int i=0; i<strokes.size(); i++) {
        		// Each stroke passes through collector.stroke(), so with collector tracking on,
        		// each one is posted as its own undoable add.
        		collector.stroke(strokes.elementAt(i));
        	}
        }
        /**
         * Method for initializing this component.
         */
        private void init()
        {
        	setLayout(new BorderLayout());

            collector = new WorksheetInkCollector(this);
            penComponent = new WorksheetPenComponent(collector, this);
            penComponent.setPreferredSize(penComponent.getSize());
            penComponent.addMouseListener(popupListener);
            penComponent.addMouseListener(focusListener);
            
            controller = new InkController(penComponent, collector);
            
            outerPanel = new JPanel();
            outerPanel.setLayout(new BorderLayout());
            outerPanel.setBorder(BorderFactory.createEmptyBorder(OUTER_BORDER_THICKNESS, OUTER_BORDER_THICKNESS,
            		OUTER_BORDER_THICKNESS, OUTER_BORDER_THICKNESS));
            setSize(); //set this component to default size
            
            scrollPane = new JScrollPane(penComponent, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            Dimension dim = new Dimension(penComponent.getWidth() + 1, penComponent.getHeight() + 1);
            scrollPane.setPreferredSize(dim);
            scrollPane.getViewport().add(penComponent);
            
            outerPanel.add(scrollPane, BorderLayout.CENTER);
            add(outerPanel, BorderLayout.CENTER); //just add the scroll pane to the center of this component
        }            
        
        /**
         * Fits the pen component to the scroll pane and returns true only when its size was set.
         * With a 300x200 scroll pane the target is 296x196, after subtracting
         * SCROLL_PANE_BORDER_THICKENSS from each side. A false result tells
         * WorksheetInkCollector.clear() that it must clear the pen component itself.
         */
        public boolean autoResizePenComponent()
        {
        	boolean penSizeChanged = false;
        	Dimension scrollPaneDim = scrollPane.getSize();
        	Dimension penDim = new Dimension((int)scrollPaneDim.getWidth() - SCROLL_PANE_BORDER_THICKENSS,
        			(int)scrollPaneDim.getHeight() - SCROLL_PANE_BORDER_THICKENSS);
	    	Rectangle bounds = collector.getStrokes().getBounds();
	    	// With no strokes only the preferred size is set, and the result is true only when the
	    	// current size differs from the target.
	    	if (bounds == null) { //no strokes, so the pen fills the scroll pane
				if (penComponent != null) {
					if (!penDim.equals(penComponent.getSize())) { //component is resized
						penSizeChanged = true;
					}
					penComponent.setPreferredSize(penDim);
        		}
				redrawScrollPane();
	    	}
	    	else {
	    		int boundsX = (int)(bounds.getX() + bounds.getWidth());   //stylus points to the right and/or below
	    		int boundsY = (int)(bounds.getY() + bounds.getHeight());
	    		boolean resizePen = false;
	    		// Strokes reach past the pen component, so it grows on both axes. Each axis takes
	    		// the larger of the port size and the stroke extent: strokes ending at x=350 in a
	    		// 296-wide port give a width of 350.
	    		if (boundsX > penComponent.getWidth() || boundsY > penComponent.getHeight()) {
	    			resizePen = true;
			    	penSizeChanged = true;
		    	    Dimension dim = new Dimension((int)Math.max(penDim.getWidth(), boundsX),
		    	    		(int)Math.max(penDim.getHeight(), boundsY));
					penComponent.setSize(dim);
					penComponent.setPreferredSize(dim);
					redrawScrollPane();
	    		}
	    		else {
		    		// The strokes fit, so each axis is set to the port size on its own. It grows
		    		// when smaller than the port. It shrinks only when larger than the port and no
		    		// stroke extends past the port. A 350-wide pen whose strokes now end at x=250
		    		// in a 296 port shrinks to 296.
		    		boolean growX = boundsX > penDim.getWidth();
		    		boolean largerThanPortX = (penComponent.getWidth() > penDim.getWidth());
		    		boolean smallerThanPortX = (penComponent.getWidth() < penDim.getWidth());
		    		boolean growY = boundsY > penDim.getHeight(); 
		    		boolean largerThanPortY = (penComponent.getHeight() > penDim.getHeight());
		    		boolean smallerThanPortY = (penComponent.getHeight() < penDim.getHeight());
		    		
		    		boolean penShrinkOkX = growX == false && largerThanPortX;
		    		boolean penShrinkOkY = growY == false && largerThanPortY;
		
		    		int penX = penComponent.getWidth();
		    		int penY = penComponent.getHeight();
		    		if (penShrinkOkX || smallerThanPortX) { //expand or shrink the pen to be the same as the port, no need to scroll
		    			penX = (int)penDim.getWidth();
		    			resizePen = true;
		    		}
		    		if (penShrinkOkY || smallerThanPortY) { //expand or shrink the pen to be the same as the port, no need to scroll
		    			penY = (int)penDim.getHeight();
		    			resizePen = true;
		    		}
		    			
		    		if (resizePen) {
		    	    	penSizeChanged = true;
		    	    	Dimension dim = new Dimension(penX, penY);
		    	    	if (penSizeChanged) {			    		
							penComponent.setSize(dim);
							penComponent.setPreferredSize(dim);
							redrawScrollPane();
		    	    	}
		    		}
	    		}
	    	}
	    	
	    	return penSizeChanged;
        }
        
        private void redrawScrollPane()
        {
			scrollPane.doLayout();
			scrollPane.repaint();
        }
        /*
         * 
         * (non-Javadoc)
         * @see com.tallezo.worksheet.document.view.ResizableComponent#settingSize(int, int)
         */
        public void settingSize(int width, int height)
        {
        	
    		// init() calls setSize() before it creates the scroll pane, so this first pass sizes
    		// only the outer panel.
    		if (scrollPane != null) {
	        	// The scroll pane gets the outer size minus OUTER_BORDER_THICKNESS on both sides.
	        	// 316x216 gives 300x200, which autoResizePenComponent then turns into a 296x196
	        	// pen area.
	        	Dimension dim = new Dimension(width - OUTER_BORDER_THICKNESS*2, height - OUTER_BORDER_THICKNESS*2);
	    		scrollPane.setSize(dim);
	    		scrollPane.setPreferredSize(dim);
	    		autoResizePenComponent();
    		}
    		outerPanel.setSize(width, height); //always set this, scrollPane may be null 1st time
        	super.settingSize(width, height);
        }
        
        public void setSize()
        {
    		if (penComponent == null)
    			return;
            int width = 0;
            int height = 0;
            // A hidden ink is sized 0x0. A visible one adds the outer border on both sides, so
            // 300x200 becomes 316x216.
            if (isVisible()) {
                // this is to leave space around the ink description 
                width = visibleWidth + OUTER_BORDER_THICKNESS*2;
                height = visibleHeight + OUTER_BORDER_THICKNESS*2;
            }
            settingSize(width, height);
        }

        /**
         * Method to register the components. This is needed when the object is readded to the document
         * after a delete and undo.
         */
        protected void reinitialize() {
            // Only a view whose component was cleared, as on a delete, is rebuilt here. The step
            // recreates the resize strategy that clear() set to null, re-adds the listeners
            // clear() removed, and turns undo tracking back on.
            if (isDeleted) {
                getResizeStrategy();

                penComponent.addMouseListener(collector);
        		penComponent.addMouseMotionListener(collector);
        		penComponent.addMouseListener(popupListener);
        		penComponent.addMouseListener(focusListener);

                trackUndo = true;
                isDeleted = false;
            }

        }
        /**
         * Method for painting this component. It needs to override the paint method for <code>ResizableComponent</code>
         * because on the Mac the clip is set to the pane while the element boundary is drawn.
         * 
         * @param g The graphic context on which the component is drawing.
         */
        public void paint(Graphics g)
        {
            // A cleared ink paints nothing until reinitialize() restores it.
            if(isDeleted)
                return;
            
        	if(isVisible()) {
            	super.paint(g);

	            Shape currClip = null;
	            
	            if (RuntimePlatform.isMac())
	            	currClip = clipToPane(g);
	
	            // An unfocused ink draws its border in the pane background colour. This hides the
	            // black focus rectangle from an earlier paint.
	            if (pane.getComponentFocused(this)) {
	            	g.setColor(Color.black);
	            }
	            else {
	            	g.setColor(pane.getBackground());
	            }
	            g.drawRect(0, 0, getWidth()-1, getHeight()-1);
	           
	            if (RuntimePlatform.isMac())
	            	g.setClip(currClip); //re-instate clip
            }
        }
    	/**
    	 * Method that returns the contract for the way the resize is handled.
    	 * 
    	 * return - The resize strategy that controls the resize algorithm.
    	 */
        public ResizableComponent.ResizeStrategy getResizeStrategy()
        {
        	// for now, assume if not visible, resizing doesn't make sense
            if (isVisible() && resizeStrategy == null) {
                resizeStrategy = new ResizableComponent.EightPointResizer(this, pane);
            }
            return resizeStrategy;
        }
        /**
         * method to update the size of the component and then repaint with the new size. The size
         * does not include the resize border.
         * 
         * @param width - The new size for the component's visible size.
         * @param height - The new size for the components visible size.
         */
        public void updateRepaint(int width, int height)
        {
        	// This is the inverse of setSize(): an outer width of 316 gives a visible width of
        	// 300.
        	visibleHeight = height-OUTER_BORDER_THICKNESS*2;
        	visibleWidth = width-OUTER_BORDER_THICKNESS*2;
        	repaint();
        }
        /**
         * method that will clear the ink component and remove listeners from the component.
         */
        public void clear()
        {
        	// These are the four listeners that reinitialize() adds back. The two methods must
        	// stay in step.
        	if (penComponent != null) {
        		penComponent.removeMouseListener(popupListener);
        		penComponent.removeMouseListener(focusListener);
        		penComponent.removeMouseListener(collector);
        		penComponent.removeMouseMotionListener(collector);
        	}
        	if (resizeStrategy != null) {
        		resizeStrategy.resetListeners();
        		resizeStrategy = null;
        	}
        	trackUndo = false;
        	isDeleted = true;
        }
        
        /*
         * Unregisters the listeners if needed and releases the ink components.
         * 
         * (non-Javadoc)
         * @see com.tallezo.worksheet.document.view.ResizableComponent#dispose()
         */
        public void dispose()
        {
        	// The ink is cleared only if it is not already deleted, so listeners and the resize
        	// strategy are not torn down twice.
        	if (isDeleted == false) {
        		clear();
        	}
        	collector = null;
        	penComponent = null;
        	controller = null;
        	outerPanel = null;
            super.dispose();
        }
        
    }

}
