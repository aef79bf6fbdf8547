/*
 * Hosts a code editor embedded component: a Swing scroll pane whose inner panel paints a row view
 * of the model's contents instead of holding Swing children. createViewComponent builds the scroll
 * pane and panel, applies the Code font style and the size attributes, and routes mouse events
 * back through this view. Each layoutComponentView pass builds a fresh contents row whose
 * line-break width is the pane width minus a scrollbar allowance, lays it out, and sizes the panel
 * to at least the viewport. The panel's paint reads that row through viewDelegate and draws it,
 * together with bracket highlights and selection marks, translated by the container's absolute
 * offset. Hit testing and the scrollable height and width queries also go to the same row.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiBracketMatchHighlightPainter;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECRedispatchingMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class WmiECCodeEditorContainerView
    extends WmiEmbeddedComponentView
    implements WmiSwitchableCompositeView, WmiScrollableContainerView, WmiTraversableView
{

    // Constants
    private static int BASELINE_OFFSET;
    private static int SCROLLBAR_WIDTH;
    /**
     * One border instance is shared by every code editor scroll pane; its insets and painting keep
     * no per-component state.
     */
    private static CodeEditorBorder sharedBorder;
    static
    {
        // Both values are fixed when the class loads; every platform branch gives a 6-pixel
        // baseline offset and a 20-pixel scrollbar allowance.
        if (RuntimePlatform.isWindows())
        {
            BASELINE_OFFSET = 6;
            SCROLLBAR_WIDTH = 20;
        }
        else if (RuntimePlatform.isMac())
        {
            BASELINE_OFFSET = 6;
            SCROLLBAR_WIDTH = 20;
        }
        else
        {
            BASELINE_OFFSET = 6;
            SCROLLBAR_WIDTH = 20;
        }
        
        sharedBorder = new CodeEditorBorder();
    }

    private static final boolean USE_DEBUG_BACKGROUND = false;
    private static final Color DEBUG_BACKGROUND = new Color(225,225,225);
    
    public static class WmiCodeEditorButtonView extends WmiParagraphView{
    	public WmiCodeEditorButtonView(WmiModel model, WmiMathDocumentView doccumentView){
    		super(model, doccumentView);
    	}
    }

    /**
     * Row view whose width constraint is the fixed line-break width given at construction; with
     * the two-argument constructor that width stays 0.
     */
    public static class WmiCodeEditorContentsView extends WmiRowView
    {
    	private int mathBreakWidth;
    	
    	public WmiCodeEditorContentsView(WmiModel model, WmiMathDocumentView documentView){
    		super(model, documentView);
    	}
    	
    	public WmiCodeEditorContentsView(WmiModel model, WmiMathDocumentView documentView, int width){
    		super(model, documentView);
    		mathBreakWidth = width;
    	}

        public int getLinebreakWidth()
        {
        	return mathBreakWidth;
        }
        
        /**
         * Ignores the vertical flag and returns the line-break width for both directions.
         */
        @Override
        public int getWidthConstraint(boolean vertical){
        	return this.getLinebreakWidth();
        }
    }

    
    /**
     * Scroll pane that shows a vertical scrollbar only when needed and never a horizontal one, so
     * wide content depends on the row's line-break width.
     */
    public class CodeEditorComponent extends JScrollPane
    {
        
        private static final long serialVersionUID = -1876478515959487987L;

        public CodeEditorComponent(CodeViewPane viewPane)
        {
            super(viewPane,
                  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // Make the scroll pane match the surrounding document
            WmiMathDocumentView view = WmiECCodeEditorContainerView.this.getDocumentView();
            if (view != null)
            {
                // Applies the document view's colour at index 0 to both the pane and its viewport,
                // so any area the panel does not cover matches it.
                Color bgColor = view.getColor(0);
                this.setBackground(bgColor);
                
                JViewport vp = this.getViewport();
                if (vp != null)
                {
                    vp.setBackground(bgColor);
                }
            }
            
            this.setBorder(sharedBorder);
        }
        
        public CodeViewPane getCodePane()
        {
            // The constructor installs a CodeViewPane as the viewport view, and this cast relies
            // on that.
            return (CodeViewPane)this.getViewport().getView();
        }
    }


    /**
     * Class CodeViewPane extends the standard swing JPanel and is the object that gets
     * added to the JViewport of the JScrollPane.
     */
    private class CodeViewPane extends JPanel implements Scrollable
    {
        
        private static final long serialVersionUID = 0L;
        // Keep track of the container for rendering purposes.
        private WmiScrollableContainerView myContainer = null;

        
        /** 
         * Class Constructor
         * 
         *@param cont
         */
        public CodeViewPane(WmiScrollableContainerView cont)
        {
            // The container is used in paint for the selection check, the active-container test,
            // the absolute offset and the bracket painter cast.
            myContainer = cont;
        }

        /**
         * Paints the background, the bracket highlights, the selection and
         * the row delegate.
         */
        public void paint(Graphics g)
        {
            Color bg;
            WmiMathDocumentView docView = WmiECCodeEditorContainerView.this.getDocumentView();
            // The background is chosen on every paint: colour index 4 when the document selection
            // includes this container, otherwise index 0.
            boolean isSelected = docView.selectionIncludesContainer(this.myContainer);
            bg = docView.getColor(0);
            if (isSelected)
            {
                bg = docView.getColor(4);
            }
            // Setting the background before super.paint makes Swing fill the panel with the chosen
            // colour.
            this.setBackground(bg);

            // Let Swing paint the panel first.
            super.paint(g);
            
            WmiRowView row = getViewDelegate();
            if ((docView != null && row != null))
            {
                WmiRenderContext rc = null;
                
                // Reuses renderPath when it is set; otherwise builds a new render context for the
                // document view.
                if (renderPath == null)
                {
                    rc = new WmiRenderContext(docView);
                }
                else
                {
                    rc = renderPath;
                }
                boolean activeContainer = (docView.activeContainer() == myContainer); 
                int offsetX = 0, offsetY = 0;
                
                if (myContainer != null)
                {
                    // Absolute offset of the container; the graphics are translated by its
                    // negative so the row, positioned in document coordinates, lands at the panel
                    // origin. A null offset leaves both values at 0.
                    Point offset = WmiViewUtil.getAbsoluteOffset(myContainer);
                    
                    if (offset != null)
                    {
                        offsetX = offset.x;
                        offsetY = offset.y;
                    }
                }
                
                // The cast relies on the container being this enclosing view, as
                // createViewComponent arranges.
                if (myContainer != null)
                {
                    // Paint the bracket highlights after the background, but before selection and cursor
                    ((WmiECCodeEditorContainerView)myContainer).paintBracketMatchHighlight(g);
                }
    	        
                // Set this container as current
                rc.setContainer(myContainer);
                
                // Draw the row in the editor view
                g.translate(-offsetX, -offsetY);
                // Selection marks are drawn only for the active container, and not when the whole
                // container is selected, because the background colour already shows that.
                if (activeContainer && !isSelected)
                {
                    // Draw selection marks on the points located about the WmiPositionedView's boundary 
                    docView.paintSelectionHighlightInContext(g);
                }
                
                row.draw(g, rc, null);
                
                // Undoes the translation so later painting on this Graphics is not shifted.
                g.translate(offsetX, offsetY);
                
            }
        }
        
        /**
         * @see javax.swing.JComponent#getInsets(java.awt.Insets)
         */
        public Insets getInsets(Insets insets)
        {
            // Fills the caller's Insets with a fixed 5-pixel margin on every side and returns that
            // same object.
            insets.right = 5;
            insets.bottom = 5;
            insets.left = 5;
            insets.top = 5;
            return insets;
        }
        
        /**
         * Return the prefered size
         * 
         * @see javax.swing.Scrollable#getPreferredScrollableViewportSize()
         */
        public Dimension getPreferredScrollableViewportSize()
        {
            // Stays null until layoutComponentView has created the delegate; after that it is the
            // row's current size.
            Dimension size = null;
            WmiRowView vDelegate = getViewDelegate();
            
            if (vDelegate != null)
            {
                size = vDelegate.getSize();
            }

            return size;
        }
        
        /**
         * @see javax.swing.Scrollable#getScrollableBlockIncrement(java.awt.Rectangle, int, int)
         */
        public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            int retVal = 0;
            
            // A block scroll moves one full visible extent, so a 300-pixel-high view rectangle
            // scrolls 300 pixels vertically; an unknown orientation gives 0.
            if (orientation == SwingConstants.HORIZONTAL)
            {
                retVal = (int)visibleRect.getWidth();
            }
            else if (orientation == SwingConstants.VERTICAL)
            {
                retVal = (int)visibleRect.getHeight();
            }
            
            return retVal;
        }
        
        
        /**
         * @see javax.swing.Scrollable#getScrollableTracksViewportHeight()
         */
        public boolean getScrollableTracksViewportHeight()
        {
            // Neither dimension tracks the viewport, so the panel keeps the size set in
            // layoutComponentView and the scroll pane scrolls it.
            return false;
        }
        

        /**
         * @see javax.swing.Scrollable#getScrollableTracksViewportWidth()
         */
        public boolean getScrollableTracksViewportWidth()
        {
            return false;
        }
        
        
        /**
         * @see javax.swing.Scrollable#getScrollableUnitIncrement(java.awt.Rectangle, int, int)
         */
        public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
        {
            // Fixed 15-pixel step for each scroll unit, in either orientation and direction.
            return 15;
        }
    }
    
    /**
     * Offset returned by getContainerOffset; every call returns this same shared Point.
     */
    private static final Point CONTAINER_OFFSET = new Point(5, 5);
    /**
     * The scroll pane used to manage the view renderer.
     */
    private CodeEditorComponent scrollPane = null;
    
    /**
	 * The delegate for the view rendering process. The instance of a WmiRowView
	 * is required to render the text component in the editor.
	 */
	private WmiRowView viewDelegate = null;
    

    /**
     * Mouse re-dispatcher for scrolling.
     */
    private WmiECRedispatchingMouseListener scrollPaneListener = null;
    
    /**
     * Set and cleared from outside through addBracketMatchPainter and removeBracketMatchPainter;
     * while it is null, no bracket highlight is painted.
     */
    private WmiBracketMatchHighlightPainter painter = null;
    
    public WmiECCodeEditorContainerView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }
    

    /**
     * Class Constructor
     * 
     * @param model The model object to which this view is an observer.
     * @param documentView The view which acts as the controller to all models
     *                     in a document.
     */
    public WmiECCodeEditorContainerView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }
    
    /**
     * Accessor method for the "root" row.
     *
     */
    public WmiRowView getRootPhysicalView()
    {
        return this.viewDelegate;
    }

    public WmiPositionedView getChildView(Point p)
    {
        // Hit testing goes to the contents row built in layoutComponentView.
        return this.viewDelegate.getChildView(p); //The child views for this container are always contained in the viewDelegate
    }
    
    protected WmiPositionedView getNearestChildView(Point p, int flags){
    	// The two-argument form is not supported on this container: it logs an exception and
    	// returns null.
    	WmiErrorLog.log(new Exception("Attempt to invoke getNearestChildView(Point pt, int searchType)  on a math container."));
    	return null;
    }
    
    public WmiPositionedView getNearestChildView(Point p){
    	return this.viewDelegate.getNearestChildView(p);
    }
    
 
    /** 
     * Generates a JScrollPane that contains a CodeViewPane.
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts)
    {
        // The panel receives this view as its container, which its paint depends on for the
        // selection state, the offset and the bracket painter.
        CodeViewPane viewPane = new CodeViewPane(this);
        this.scrollPane = new CodeEditorComponent(viewPane);
        
        try
        {
            // Set the default font
            int zoomFactor = 100;
            
            WmiMathDocumentModel doc = this.getModel().getDocument();
            if (doc != null)
            {
                // The zoom stays at 100 when the model has no document.
                zoomFactor = doc.getZoomFactor();
            }
            
            // Resolves the document's Code font style at the document zoom, taking print view into
            // account, and stores it as the default font.
            Font globalFont = WmiFontResolver.getFont(this.getModel().getDocument().getFontStyle("Code"), zoomFactor, getDocumentView().isPrintView());
            this.setDefaultFont(globalFont);

            // Sizes at zoom 100 during creation; the no-argument updateComponent later reapplies
            // the attributes at the component zoom factor.
            this.updateComponent(this.scrollPane, atts, 100);
        }
        catch (WmiNoReadAccessException exc)
        {
            WmiErrorLog.log(exc);
        }
        
        this.scrollPaneListener = new WmiECRedispatchingMouseListener(this);
        // Redispatch the scroll pane's mouse events through this view.
        this.scrollPane.addMouseListener(this.scrollPaneListener);
        // Motion events are routed too, so drags and moves reach the view as well as clicks.
        this.scrollPane.addMouseMotionListener(this.scrollPaneListener);
        
        return this.scrollPane;
    }
    
    /**
     * Updates the component from the model and invalidates the layout.
     * 
     * @see com.tallezo.mathdoc.view.WmiView#updateView()
     */
    public void updateView() throws WmiNoReadAccessException
    {
        // Inhibits listeners while the component is rewritten from the model, and lifts the
        // inhibit only after the layout has been invalidated.
        this.addListenerInhibit();

        if (this.getComponent() != null)
        {
            this.updateComponent();
            // Mirrors the view component's visibility, just set from the visible attribute, onto
            // getComponent().
            this.getComponent().setVisible(this.getViewComponent().isVisible());
        }
        
        this.invalidate(1);
            
        this.removeListenerInhibit();
    }

    /**
     * Checks each attribute in the model's attribute set and updates the appropriate properties. 
     */
    protected void updateComponent() throws WmiNoReadAccessException 
    {
        CodeEditorComponent pane = this.getCodeEditor();
        WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet)this.getModel().getAttributesForRead();
        
        int zoomFactor = this.getComponentZoomFactor();
        // A missing pane or attribute set leaves the component unchanged.
        if (pane != null && atts != null)
        {
            this.updateComponent(pane, atts, zoomFactor);
        }
    }


    /**
     * Perform the work of updating the ECCodeEditor for a given zoom factor
     * 
     * @param pane The code editor to which updates will be applied.
     * @param atts The attributes to set on the EC pane.
     * @param zoomFactor The zoom factor for the updates.
     */
    private void updateComponent(CodeEditorComponent pane, WmiEmbeddedComponentAttributeSet atts, int zoomFactor)
    {
        if (pane != null)
        {
            // A null adjusted font leaves the pane's current font in place.
            Font font = this.getAdjustedFont(zoomFactor);
            if (font != null)
            {
                pane.setFont(font);
            }
            
            pane.setVisible(atts.getVisible());
            pane.setEnabled(atts.getEnabled());
            pane.setToolTipText(atts.getTooltip());
            // Preferred, minimum, maximum and current size are all pinned to the same pixel
            // dimensions, so layout managers can neither stretch nor shrink the editor.
            Dimension size = new Dimension(atts.getPixelWidth(), atts.getPixelHeight());
            
            pane.setPreferredSize(size);
            pane.setMinimumSize(size);
            pane.setMaximumSize(size);
            pane.setSize(size);
            
            // Validates so the viewport and scrollbar take the new size into account.
            pane.validate();
        }
    }

    /**
     * Returns the view component as a CodeEditorComponent.
     */
    private CodeEditorComponent getCodeEditor()
    {
        // The cast throws ClassCastException for any other component type; createViewComponent
        // returns a CodeEditorComponent.
        return (CodeEditorComponent)this.getViewComponent();
    }

        
    /**
     * Return true to indicate that the baseline should be adjusted.
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }
    
    /**
     * @return the amount in pixels to shift the baseline down
     */
    protected int getBaselineOffset()
    {
        // Factor in the current zoom level
        float currentZoomAdjustment = (float)this.getDocumentView().getZoomFactor() / 100;
        // Example: at 125% zoom 6 * 1.25 = 7.5, which truncates to 7 pixels.
        return (int)(BASELINE_OFFSET * currentZoomAdjustment);
    }

    /**
     * Indicate to the super class that we translate attribute values to
     * pixels.
     */
    protected boolean usePixelDimensions()
    {
        return true;
    }

    /**
     * After we've calculated our visual dimensions, lay out the viewDelegate.
     */
    protected void layoutComponentView() throws WmiNoReadAccessException
    {
        // The superclass lays out the component first, and the pane width read below comes after
        // that step.
        super.layoutComponentView();
        this.validateChildren(); 
        
        CodeEditorComponent codeEditor = this.getCodeEditor();
        if (codeEditor != null)
        {
        	// The line-break width leaves room for the vertical scrollbar, so a 400-pixel-wide
        	// pane wraps its contents at 380 pixels.
        	int contentWith = this.scrollPane.getWidth() - SCROLLBAR_WIDTH;
            // Every layout pass builds a new contents row and replaces the previous delegate with
            // it.
            this.viewDelegate = new WmiCodeEditorContentsView(this.getModel(), this.getDocumentView(), contentWith);
            this.viewDelegate.setParentView(this);
            this.viewDelegate.updateView();
            this.viewDelegate.layoutView();
            // The row is updated and laid out before its observer is released; after that it is
            // used for drawing, hit testing and size queries.
            this.viewDelegate.releaseObserver();
            JViewport vp = codeEditor.getViewport();
            JPanel pane = codeEditor.getCodePane();
            
            if (vp != null && pane != null)
            {
                // The panel is at least as large as the viewport in each dimension, so its
                // background fills the visible area. For example, a 380 by 900 row in a 400 by 200
                // viewport gives a 400 by 900 panel that scrolls vertically.
                Dimension size = new Dimension(Math.max(viewDelegate.getWidth(), vp.getWidth()),
                                               Math.max(viewDelegate.getHeight(), vp.getHeight()));
                
                pane.setMinimumSize(size);
                pane.setMaximumSize(size);
                pane.setPreferredSize(size);
                pane.setSize(size);
                codeEditor.validate();
            }
        }

        this.getViewComponent().invalidate(); 
        this.getComponent().invalidate();
        
        // Repaints the document area under the view component so the new row is drawn.
        this.getDocumentView().repaint(this.getViewComponent().getBounds());
    }


    /**
     * Returns null; the scroll pane receives its mouse listeners in createViewComponent instead.
     */
    protected JComponent getListenerAttachPoint()
    {
        return null;
    }

    /** 
     * Accessor for the delegate that renders the view.
     */
    private WmiRowView getViewDelegate()
    {
        return this.viewDelegate;
    }


    public void release()
    {
        // Removes the mouse listener added in createViewComponent and releases the current
        // contents row before the superclass cleanup.
        if (this.scrollPane != null && this.scrollPaneListener != null)
        {
            this.scrollPane.removeMouseListener(this.scrollPaneListener);
        }

        if (this.viewDelegate != null)
        {
            this.viewDelegate.release();
        }

        super.release();
    }

    public Rectangle getVisibleRect()
    {
        Rectangle rect = null;
        if (this.scrollPane != null)
        {
            JViewport vp = this.scrollPane.getViewport();
            if (vp != null)
            {
                // The viewport's view rectangle, in panel coordinates, is the part of the contents
                // currently scrolled into view; the result is null before the scroll pane exists.
                rect = vp.getViewRect();
            }
        }
        
        return rect;
    }
    
    public void repaint(int x, int y, int width, int height)
    {
        if (this.scrollPane != null)
        {
            // Translate the location by this view's absolute offset
            Point translationOffset = WmiViewUtil.getAbsoluteOffset(this);
            WmiMathDocumentView docView = getDocumentView();
            if (docView != null)
            {
                // Example: a request at (10, 20) in a container whose absolute offset is (100,
                // 300) repaints the document at (110, 320).
                docView.repaint(x + translationOffset.x, y + translationOffset.y, width, height);
            }
        }
    }

    public void setScrollPosition(int x, int y, boolean buttonKnown)
    {
        if (this.scrollPane != null)
        {
            JViewport vp = this.scrollPane.getViewport();
            if (vp != null)
            {
                // Can't scroll to a negative position
                if (x < 0)
                    x = 0;
                if (y < 0)
                    y = 0;
                vp.setViewPosition(new Point(x, y));
            }
        }
    }

    public Point getContainerOffset()
    {
        return CONTAINER_OFFSET;
    }

    public boolean isDocumentView()
    {
        return false;
    }

    /**
     * Reports offset 0 for any point and, below, no traversable positions.
     */
    public int getOffset(Point pt)
    {
        return 0;
    }

    public int getTraversableCount()
    {
        return 0;
    }
    
    public int getHeightOfScrollable()
    {
    	// Height and width of the scrollable content come from the contents row built during
    	// layout.
    	return viewDelegate.getHeight();
    }
    
    public int getWidthOfScrollable()
    {
    	return viewDelegate.getWidth();
    }
    
    public boolean isRepeatable()
    {
        return false;
    }
    
    public int getTraversalType(){
    	return 24;
    }
    
    /**
     * Simple Swing Text Component Border
     */
    private static class CodeEditorBorder extends BevelBorder
    {
        
        private static final long serialVersionUID = 0L;
        
        public CodeEditorBorder()
        {
            super(BevelBorder.LOWERED);
        }
        
        /**
         * Returns fixed insets.
         * @see javax.swing.border.BevelBorder#getBorderInsets(java.awt.Component, java.awt.Insets)
         */
        public Insets getBorderInsets(Component c, Insets insets)
        {
            // Fixed insets: 2 pixels at top and left for the two-line shadow, and 1 pixel at
            // bottom and right for the single lighter line.
            insets.top = 2;
            insets.left = 2;
            insets.bottom = 1;
            insets.right = 1;
            return insets;
        }

        public Insets getBorderInsets(Component c)
        {
            return new Insets(2,2,1,1);
        }

        protected void paintLoweredBevel( Component c, Graphics g, int x, int y, int width, int height)
        {
            Color oldColor = g.getColor();
            int h = height;
            int w = width;

            // Draws relative to (x, y) and translates back afterwards; the colour is restored as
            // well.
            g.translate( x, y);

            g.setColor( getShadowInnerColor(c));
            g.drawLine( 0, 0, 0, h-1);
            g.drawLine( 1, 0, w-1, 0);

            g.setColor( getShadowOuterColor(c));
            g.drawLine( 1, 1, 1, h-2);
            g.drawLine( 2, 1, w-2, 1);

            // The brighter outer shadow colour draws the single-pixel bottom and right edges.
            g.setColor( getShadowOuterColor(c).brighter());
            g.drawLine( 1, h-1, w-1, h-1);
            g.drawLine( w-1, 1, w-1, h-1);

            g.translate( -x, -y);
            g.setColor( oldColor);
        }
    }

    /**
     * {@inheritDoc}
     */
    public AffineTransform getViewTransform()
    {
        return null;
    }
    

    /**
     * Drops the reference to the bracket match painter.
     */
    public void removeBracketMatchPainter()
    {
        this.painter = null;
    }
    
    /**
     * Add a bracket match painter so the application framework can render bracket
     * highlights within the contents.
     * 
     * @param painter
     */
    public void addBracketMatchPainter(WmiBracketMatchHighlightPainter painter)
    {
        this.painter = painter;
    }
    
    /**
     * Called from the panel's paint after the background and before the selection marks and the
     * row, so highlights sit under the text.
     */
    public void paintBracketMatchHighlight(Graphics g)
    {
        if (this.painter != null)
        {
            this.painter.paint(g);
        }
    }
}
