/*
 * Shows an embedded math container as a scroll pane whose viewport panel paints a separately
 * laid-out paragraph view of the same model. createViewComponent builds the scroll pane, and
 * updateComponent copies the model's attributes onto it: font, visibility, tooltip, border,
 * editability and size. layoutComponentView rebuilds the inner paragraph view. Its line-break
 * width comes from the pane width, or, when auto-fit is on, from the parent or document width.
 * Painting, hit tests, scroll sizes and release all read the viewDelegate field, so they find no
 * content until a layout has run. Repaint and scroll requests from inside are passed on to the
 * document view in absolute coordinates, or to the viewport.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECRedispatchingMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Acts both as an embedded component and as a scrollable container, so the document view can treat
 * the math inside it as a nested document with its own visible rectangle, offset and scroll
 * position.
 */
public class WmiECMathContainerView extends WmiEmbeddedComponentView
    implements WmiSwitchableCompositeView, WmiScrollableContainerView, WmiMathMLEditorButtonMenuEnabledView {

    /**
     * Both values are set in the static block below, where every platform branch currently assigns
     * 6 and 20.
     */
    private static int BASELINE_OFFSET;
    /**
     * Width reserved for the vertical scrollbar, subtracted from the pane width to get the math
     * line-break width and added back when sizing an auto-fit pane.
     */
    private static int SCROLLBAR_WIDTH;
    private static final int DEFAULT_HEIGHT = 200;
    private static final int DEFAULT_WIDTH = 400;
    /**
     * One border instance is shared by every math container; updateComponent switches between it
     * and an empty border of the same 2,2,1,1 insets.
     */
    private static MathContainerBorder sharedBorder;

    /**
     * Created in createViewComponent; until then setCursor falls back to the superclass, and the
     * scroll helpers return null or do nothing.
     */
    private MathContainerComponent scrollPane = null;
    /**
     * Rebuilt on every layoutComponentView, and null before the first one, which is why every
     * reader checks it for null.
     */
    private WmiRowView viewDelegate = null;

    // Updated in createViewComponent()
    private WmiECRedispatchingMouseListener scrollPaneListener = null;

    /**
     * When true, the pane grows to fit its content instead of using the fixed pixel width and
     * height from the attributes; it is refreshed from the attributes in updateComponent.
     */
    private boolean autoFit = false;
    /**
     * Gates hit testing: while false, getChildView and getNearestChildView return null, so clicks
     * do not reach the math inside.
     */
    private boolean editable = true;

    static {
        if (RuntimePlatform.isWindows()) {
            BASELINE_OFFSET = 6;
            SCROLLBAR_WIDTH = 20;
        }
        else if (RuntimePlatform.isMac()) {
            BASELINE_OFFSET = 6;
            SCROLLBAR_WIDTH = 20;
        }
        else {
            BASELINE_OFFSET = 6;
            SCROLLBAR_WIDTH = 20;
        }

        sharedBorder = new MathContainerBorder();
    }

    private static final Color DEBUG_BACKGROUND = new Color(225, 225, 225);
    private static final boolean USE_DEBUG_BACKGROUND = false;

    /**
     * Logical Coordinates absolute offset from the focus point for the containers
     */
    private static final Point CONTAINER_OFFSET = new Point( 5, 5);
    
    public WmiECMathContainerView(WmiModel model, WmiMathDocumentView docView) {
        this(model, docView, null);
    }

    public WmiECMathContainerView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(model, docView, parent);
    }

    /**
     * Exposes the inner paragraph view, which is null until the first layout.
     */
    public WmiRowView getRootPhysicalView() {
        return viewDelegate;
    }

    /**
     * 
     * @see com.tallezo.mathdoc.view.WmiCompositeView#getChildView(java.awt.Point)
     */
    public WmiPositionedView getChildView(Point pt) {
        // Points are passed to the inner view unchanged, so callers must already be in that view's
        // coordinates.
        if (viewDelegate != null && editable){
            return viewDelegate.getChildView(pt);
        }
        return null;
    }

    /**
     * 
     * @see com.tallezo.mathdoc.view.WmiCompositeView#getNearestChildView(java.awt.Point, int)
     */
    protected WmiPositionedView getNearestChildView(Point pt
            , int searchType) {
        // The exception is built only to log a stack trace of the caller; nothing is thrown, and
        // the search type is ignored.
        Exception except = new Exception("Attempt to invoke getNearestChildView(Point pt, int searchType)  on a math container.");
        WmiErrorLog.log(except);

        return null;
    }

    /**
     * 
     * @see com.tallezo.mathdoc.view.WmiCompositeView#getNearestChildView(java.awt.Point)
     */
    public WmiPositionedView getNearestChildView(Point pt) {
        // Same guard as getChildView: no inner view, or not editable, gives null.
        if (viewDelegate != null && editable){
            return viewDelegate.getNearestChildView(pt);
        }
        return null;
    }

    /**
     * Create our UI component for the Math Container. This component
     * is a MathContainerComponent (a scroll pane) that encloses a
     * MathViewPane.
     * 
     * @param attributes - The component's attribute set.
     * 
     * @return A MathContainerComponent with a MathViewPane as its viewport 
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes) {

        // The pane gets the default cursor so it does not inherit the document's text cursor.
        MathViewPane myPane = new MathViewPane( this );
        myPane.setCursor(Cursor.getDefaultCursor());

        scrollPane = new MathContainerComponent( myPane );
        // Applies the attributes at a fixed zoom of 100; later updates use the current zoom factor
        // through updateComponent().
        updateComponent( scrollPane, attributes, 100 );
        // The redispatching listener is attached only when the document view allows editing math
        // containers; otherwise scrollPaneListener stays null, and release checks for that.
        if (getDocumentView().isMathContainerEditable()) {
        	scrollPaneListener = new WmiECRedispatchingMouseListener( this );
        	scrollPane.addMouseListener( scrollPaneListener );
        	scrollPane.addMouseMotionListener( scrollPaneListener );
        }
        return scrollPane;
    }

    public void setCursor(Cursor c)
    {
        // Before createViewComponent has run there is no scroll pane, so the cursor goes to the
        // superclass instead.
        if (scrollPane != null) {
            scrollPane.setCursor(c);
        }
        else {
            super.setCursor(c);
        }
    }



    /**
     * A resize decorator is returned only when the document view shows
     * visible markers; it does not depend on the editable attribute.
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView) {
        // With markers hidden, null is returned and the container gets no resize handles.
        if (docView.isVisibleMarkers()) {
            return new WmiEightPointResizer( docView );
        }
        return null;
    }

    public void requestFocus() {
        // Assumes createViewComponent has already run; scrollPane is not checked for null here.
        scrollPane.requestFocusInWindow();
    }

    public void updateView() throws WmiNoReadAccessException {
        // Listeners are held off while the component is changed and released only after
        // invalidation, so updates made here are not treated as new user events.
        addListenerInhibit();
        if (getComponent() != null) {
            updateComponent();
            // The outer component's visibility is made to match the scroll pane, which
            // updateComponent has just set from the attributes.
            getComponent().setVisible(getViewComponent().isVisible());
        }
        invalidate(1);
        removeListenerInhibit();
    }

    protected void updateComponent() throws WmiNoReadAccessException {
        MathContainerComponent component = getMathContainer();
        // Reads under the model's read access; if access is denied, WmiNoReadAccessException
        // propagates before anything is changed.
        WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet) getModel().getAttributesForRead();
        int zoomFactor = getComponentZoomFactor();
        if (component != null && attributes != null) {
            updateComponent(component, attributes, zoomFactor);
        }
    }

    private void updateComponent(MathContainerComponent component, 
            WmiEmbeddedComponentAttributeSet attributes, int zoomFactor) {
        if (component != null) {
            // A null font from getAdjustedFont leaves the current font in place.
            Font f = getAdjustedFont(zoomFactor);
            if (f != null) {
                component.setFont(f);
            }
            component.setVisible(attributes.getVisible());
            component.setToolTipText(attributes.getTooltip());
            component.setBorder(
                    attributes.getBorderVisible() ? sharedBorder : 
                        BorderFactory.createEmptyBorder(2, 2, 1, 1));
            // The position marker is cleared only on the change from editable to read-only, so
            // this test must run before editable is overwritten on the next line.
            if ( this.editable && !attributes.getEditable() )
            {
                this.getDocumentView().setPositionMarker(null);
            }
            
            this.editable = attributes.getEditable();
            // The cast assumes this view's model always supplies a math container attribute set;
            // any other set would throw ClassCastException.
            this.autoFit = ((WmiECMathContainerModel.WmiECMathContainerAttributeSet)attributes).isAutoFit();
            Dimension size = null;

            // Auto-fit only grows the pane up to the minimum size, one axis at a time. For
            // example, with a minimum of 100x40 and a current size of 80x60, only the width is
            // raised, giving 100x60. If neither axis is below its minimum, size stays null.
            if ( autoFit ) {
                int currentBaseLine = attributes.getMinimumPixelHeight();
                int currentLineBreak = attributes.getMinimumPixelWidth();

                if ( isSmallerThanMinWidth( attributes, component.getSize() ) ) {
                    if ( isSmallerThanMinHeight( attributes, component.getSize() ) ) {
                        size = new Dimension(currentLineBreak, currentBaseLine);
                        component.setSize( size );
                    }
                    else {
                        size = new Dimension(currentLineBreak, component.getSize().height);
                        component.setSize( size );
                    }
                }
                else if (isSmallerThanMinHeight( attributes, component.getSize() ) ) {
                    size = new Dimension(component.getSize().width, currentBaseLine);
                    component.setSize( size );
                }
                
            } else {
                // Without auto-fit, the pane takes exactly the attribute pixel size at every
                // update, whatever its current size.
                size = new Dimension(attributes.getPixelWidth(), attributes.getPixelHeight());
                component.setSize( size );
            }
              
            
            // The same size is used as preferred, minimum and maximum so that the layout cannot
            // stretch the pane. When auto-fit left size null, the three sizes are cleared and
            // Swing computes them again.
            component.setPreferredSize( size );
            component.setMinimumSize( size );
            component.setMaximumSize( size );
            component.validate();
        }
    }
    
    /**
     * Null attributes or a null size count as not smaller, so nothing is resized. The check is
     * strict: a width equal to the minimum is not smaller.
     */
    private boolean isSmallerThanMinWidth( WmiEmbeddedComponentAttributeSet wmiATS, Dimension currentSize ){
        boolean retVal = false;
        if ( wmiATS != null && currentSize != null ) {

            int currentLineBreak = wmiATS.getMinimumPixelWidth();
            if ( currentSize.width < currentLineBreak ) {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Mirrors isSmallerThanMinWidth for the height against the minimum pixel height.
     */
    private boolean isSmallerThanMinHeight( WmiEmbeddedComponentAttributeSet wmiATS, Dimension currentSize ) {
        boolean retVal = false;
        if ( wmiATS != null && currentSize != null ) {

            int currentBaseLine = wmiATS.getMinimumPixelHeight();
            if ( currentSize.height < currentBaseLine ) {
                retVal = true;
            }
        }
        return retVal;
    }
    
    

    private MathContainerComponent getMathContainer()
    {
        // The cast holds because createViewComponent always returns a MathContainerComponent; null
        // is returned before it has run.
        return (MathContainerComponent) getViewComponent();
    }


    protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    
    protected int getBaselineOffset()
    {
        // Scales the fixed offset with the document zoom and truncates it. For example, at zoom
        // 150 the offset is (int)(1.5 * 6) = 9, and at zoom 90 it is (int)5.4 = 5.
        float zoom = getDocumentView().getZoomFactor()/100.0f;
        return (int) (zoom*BASELINE_OFFSET);
    }
    
    protected boolean usePixelDimensions()
    {
        // Fixed-size containers report pixel dimensions; auto-fit ones let their size follow the
        // content.
        return !autoFit;
    }
    
    protected void layoutComponentView() throws WmiNoReadAccessException {
        // The superclass lays out the component first, so the scroll pane width read below is
        // current.
        super.layoutComponentView();
        validateChildren();
        MathContainerComponent mathScrollPane = getMathContainer();

        if ( mathScrollPane != null ) {
            // In fixed mode, math breaks at the pane width minus the scrollbar; for example, a
            // 400-pixel pane breaks at 380.
            int mathBreakWidth = mathScrollPane.getWidth() - SCROLLBAR_WIDTH;
            if ( this.autoFit ) {
                WmiCompositeView parentView = this.getParentView();
                // Auto-fit breaks at the parent's width constraint when the parent is a generic
                // view, and otherwise at the whole document width, in each case minus the
                // scrollbar width.
                if ( parentView != null && parentView instanceof WmiGenericView ) {
                    mathBreakWidth = ((WmiGenericView)parentView).getWidthConstraint( false ) - SCROLLBAR_WIDTH;
                } else {
                    mathBreakWidth = this.getDocumentView().getWidth() - SCROLLBAR_WIDTH;
                }
            } 

            // A new inner view is built on every layout, so state held by the previous one is not
            // carried over.
            viewDelegate = new WmiMathContainerContents( getModel(), getDocumentView(), mathBreakWidth );
            viewDelegate.setParentView( this );
            viewDelegate.layoutView();
            // After layout, the inner view stops observing the document, so document changes reach
            // it only through this view's next layout.
            viewDelegate.releaseObserver();
            JViewport viewport = mathScrollPane.getViewport();
            
            JPanel mathPane = mathScrollPane.getMathPane();
            if ( viewport != null && mathPane != null) {

                // The viewport takes the container's background, so areas not covered by the math
                // pane match it.
                viewport.setBackground( this.getBackground() );               

                Dimension container;
                
                if ( autoFit ) {
                    container = new Dimension( viewDelegate.getWidth(), viewDelegate.getHeight() );
                    // The pane wraps the content plus the scrollbar width and the zoomed baseline
                    // offset. For example, content of 300x50 at zoom 100 gives a 320x56 pane,
                    // fixed as its size, preferred, minimum and maximum.
                    Dimension scrollPaneSize = new Dimension( container.width + SCROLLBAR_WIDTH, container.height + getBaselineOffset() );
                    
                    // size
                    mathScrollPane.setSize( scrollPaneSize );
                    
                    //preferred size
                    mathScrollPane.setPreferredSize( scrollPaneSize );
                    
                    //Min
                    mathScrollPane.setMinimumSize( scrollPaneSize );
                    
                    //Max
                    mathScrollPane.setMaximumSize( scrollPaneSize );
                    
                }
                else {
                    // In fixed mode the math pane is at least the viewport size, so it fills the
                    // visible area. For example, content of 300x500 in a 380x180 viewport gives
                    // 380x500, and only the height scrolls.
                    int containerWidth = Math.max( viewDelegate.getWidth(), viewport.getWidth() );
                    int containerHeight = Math.max( viewDelegate.getHeight(), viewport.getHeight() );
                    container = new Dimension(containerWidth, containerHeight);
                }// end if auto fit
                mathPane.setMinimumSize( container );
                mathPane.setMaximumSize( container );
                mathPane.setPreferredSize( container );
                mathPane.setSize( container );

                mathScrollPane.validate();
                mathScrollPane.revalidate();
                myPanel.revalidate();
            }// end if viewport and mathPane are valid


        }// end if scrollPane is not null

        
        // After auto-fit has resized the scroll pane, the superclass layout runs again so the
        // component view takes up the new size.
        if ( this.autoFit ) {
            super.layoutComponentView();
        }
        
        getViewComponent().invalidate();
        getComponent().invalidate();
        // Repaints only the component's bounds in the document view, not the whole document.
        getDocumentView()
            .repaint( this.getViewComponent().getBounds() );
    }

    protected JComponent getListenerAttachPoint(  ) {
        // Returning null means the superclass gets no component on which to attach its own
        // listeners.
        return null;
    }

    public void release() {

        if (null != scrollPane) {
            if ( null != scrollPaneListener ) {
                scrollPane.removeMouseListener( scrollPaneListener );
            }
        }

        // The inner view is released with the container; it may be null if no layout ever ran.
        if (null != viewDelegate ) {
            viewDelegate.release();
        }

        super.release();
    }
    
    // WmiScrollableContainerView methods
    
    public Rectangle getVisibleRect() {
        // The visible rectangle is in the inner view's coordinates, taken from the viewport's view
        // rectangle; it is null when there is no scroll pane or viewport.
        Rectangle rect = null;
        
        if (scrollPane != null) {
            JViewport viewport = scrollPane.getViewport();
            if (viewport != null) {
                rect = viewport.getViewRect();
            }
        }
        
        return rect;
    }

    public void repaint(int x, int y, int width, int height) {
        if (scrollPane != null) {
            // transform repaint request to absolute coordinates and forward
            // to main view
            Point offset = WmiViewUtil.getAbsoluteOffset( this );
            WmiMathDocumentView docView = this.getDocumentView();
            if (docView != null) {
                docView.repaint(x + offset.x, y + offset.y, 
                        width, height);
            }
        }
    }

    public void setScrollPosition(int x, int y, boolean animate) {
        if (scrollPane != null) {
            JViewport viewport = scrollPane.getViewport();
            if (viewport != null) {
                // Negative coordinates are set to zero; for example, (-10,30) scrolls to (0,30).
                // Larger values are passed to the viewport unchanged.
                if (x < 0) {
                    x = 0;
                }
                if (y < 0) {
                    y = 0;
                }
                viewport.setViewPosition(new Point(x, y));
             }
        }
    }
    
    /** 
     * Returns the offset of the container in logical coordinates.
     */
    public Point getContainerOffset() {
    	// The same Point instance is returned on every call.
    	return CONTAINER_OFFSET;
    }
    
    // END: WmiScrollableContainerView methods

    // WmiSwitchableCompositeView methods
    
    public boolean isDocumentView() {
        // Tells the document view that this switchable view is a nested container rather than the
        // top-level document.
        return false;
    }
    
    public int getHeightOfScrollable() {
         // Both scrollable sizes come from the last laid-out inner view, and are 0 before the
         // first layout.
         return viewDelegate != null ? viewDelegate.getHeight() : 0;
    }

    public int getWidthOfScrollable() {
         return viewDelegate != null ? viewDelegate.getWidth() : 0;
    }

    public AffineTransform getViewTransform(){
    	// Null means no extra transform is applied between this container and its contents.
    	return null;
    }
    
	// END: WmiSwitchableCompositeView methods

    private class MathViewPane extends JPanel implements Scrollable {
        private static final long serialVersionUID = -3412507797711564727L;

        /**
         * Set to the enclosing view; used to compare against the document's selection and its
         * active container, and to find the absolute offset for painting.
         */
        private WmiScrollableContainerView myContainer = null;

        public MathViewPane(WmiScrollableContainerView container) {
            myContainer = container;
        }

        public void paint(Graphics g) {
            // Falls back to white only when there is no document view; otherwise it uses the
            // container background, or the document color with index 4 when the selection includes
            // this container.
            Color background = Color.WHITE;
            boolean selected = false;
            WmiMathDocumentView docView = getDocumentView();
            if (docView != null) {
                background = WmiECMathContainerView.this.getBackground();
                selected = docView.selectionIncludesContainer( myContainer );
                if (selected) {
                    // selected background color
                    background = docView.getColor( 4 );
                }
            }
            setBackground(background );
            // The panel's own painting happens first, so the math drawn below lands on top of the
            // background that was just set.
            super.paint(g);


            
            // then render the components that the user sees:
            // you must translate the graphics context to account
            // for the viewport offset.

            WmiRowView contents = viewDelegate;
            if ((docView != null) && (contents != null)) {
                WmiRenderContext r = null;
                // renderPath is reused when it is set; otherwise a fresh render context is made
                // for the document view.
                if (renderPath == null) {
                    r = new WmiRenderContext(docView);
                } else {
                    r = renderPath;
                }
                boolean active = (docView.activeContainer() == myContainer);
                int x = 0;
                int y = 0;
                    if (myContainer != null) {
                        // The inner view draws in absolute document coordinates, so the graphics
                        // are moved back by the container's absolute offset and restored after
                        // drawing.
                        Point offset = WmiViewUtil.getAbsoluteOffset( myContainer );
                        if (offset != null) {
                            x = offset.x;
                            y = offset.y;
                        }
                    }
                    r.setContainer( myContainer );
                    g.translate(-x, -y);

                // only paint selection highlight if the container is active
                    if (active && !selected) {
                        docView.paintSelectionHighlightInContext( g );
                    }

                    // draw the content layer, then the structure layer with placeholders
                    r.setActiveLayer( 1 );
                    contents.draw( g, r, null );
                    r.setActiveLayer( 2 );
                    r.addActiveLayer( 32768 );
                    // The inner view is drawn twice, once for each layer setup, with the graphics
                    // still translated; the translate afterwards undoes the earlier shift.
                    contents.draw( g, r, null );
                    g.translate(x, y);


            }
        }

        public Insets getInsets(Insets ins) {
            // A fixed 5-pixel inset on every side, written into the Insets passed in, which is
            // also returned.
            ins.right = 5;
            ins.bottom = 5;
            ins.left = 5;
            ins.top = 5;

            return ins;
        }

		/*
         * The next methods implement interface Scrollable
         */
        public Dimension getPreferredScrollableViewportSize() {
            Dimension retsize = null;
            WmiRowView contents = viewDelegate;
            if (contents != null) {
                // Returns null before the first layout, when there is no inner view yet.
                retsize = contents.getSize();
            }
            return retsize;
        }

        public int getScrollableBlockIncrement(Rectangle visibleRect,
                int orientation, int direction) {
            int retval = 0;
            // One block scroll moves by a whole visible width or height; any other orientation
            // gives 0.
            if (orientation == SwingConstants.HORIZONTAL) {
                retval = (int) (visibleRect.getWidth());
            } else if (orientation == SwingConstants.VERTICAL) {
                retval = (int) (visibleRect.getHeight());
            }
            return retval;
        }

        public boolean getScrollableTracksViewportHeight() {
            // Both tracking methods return false, so the panel keeps its own size and the scroll
            // pane shows scrollbars instead of squeezing the math.
            return false;
        }

        public boolean getScrollableTracksViewportWidth() {
            return false;
        }

        public int getScrollableUnitIncrement(Rectangle visibleRect,
                int orientation, int direction) {
            // hard-coded unit increment
            return 15;
        }
    }


    private class MathContainerComponent extends JScrollPane {
        private static final long serialVersionUID = -2857199472962797614L;

        public void printComponent(java.awt.Graphics g) {

            // Prints the scroll pane first and then the math pane onto the same graphics, so the
            // math drawn by MathViewPane.paint appears in printed output too.
            super.printComponent(g);
            
            this.getMathPane().print(g);
        }
        
        
        public MathContainerComponent(MathViewPane panel) {
            // The Swing scroll pane constants 20 and 31 request a vertical scrollbar as needed and
            // no horizontal scrollbar.
            super(panel, 20, 31);
            // Starts at 400x200 until updateComponent applies the attribute size.
            Dimension size = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
            this.setPreferredSize(size);
            this.setSize(size);

            WmiMathDocumentView docView = getDocumentView();
            if (docView != null) {
                // The background is copied only when a document view exists; otherwise the Swing
                // defaults remain.
                Color bgColor = WmiECMathContainerView.this.getBackground();
                this.setBackground(bgColor);
                JViewport viewPort = this.getViewport();
                if (viewPort != null) {
                    viewPort.setBackground(bgColor);
                }
            }
            this.setBorder(sharedBorder);

            
        }
        
        public MathViewPane getMathPane() {
        	// The cast assumes the viewport view is still the MathViewPane given to the
        	// constructor.
        	return (MathViewPane) this.getViewport().getView();
        }
        
    }// end scroll pane class

    // This class provides a consistent lowered border for math containers,
    // drawn using the shadow colors of the component.
    //
    // This is a static inner class so that a shared instance can be
    // created in the static initializer.
    private static class MathContainerBorder extends BevelBorder {

        private static final long serialVersionUID = 93254682221335922L;

        public MathContainerBorder() {
            super(BevelBorder.LOWERED);
        }

    /**
     * Reports insets of 2 on the top and left and 1 on the bottom and right, matching the lines
     * drawn in paintLoweredBevel and the empty border used when the border is hidden.
     */
    public Insets getBorderInsets(Component c, Insets insets) {
            insets.top = 2;
            insets.left = 2;
            insets.bottom = 1;
            insets.right = 1;
            return insets;
        }

        public Insets getBorderInsets(Component c) {
            return new Insets(2, 2, 1, 1);
        }

        /**
         * Draws the top and left edges as two lines, using the inner and then the outer shadow
         * color. The bottom and right edges use a brighter outer shadow with a 2-pixel stroke. The
         * translation, color and stroke are all restored afterwards, so later painting is not
         * affected.
         */
        protected void paintLoweredBevel(Component c, Graphics g, int x, int y, int width, int height) {
            Graphics2D g2d = (Graphics2D) g;
            Stroke saveStroke = g2d.getStroke();
            Color saveColor = g2d.getColor();
            int h = height;
            int w = width;
            g2d.translate( x, y );
            g2d.setColor( getShadowInnerColor( c ) );
            g2d.drawLine( 0, 0, 0, h - 1 );
            g2d.drawLine( 1, 0, w - 1, 0 );
            g2d.setColor( getShadowOuterColor( c ) );
            g2d.drawLine( 1, 1, 1, h - 2 );
            g2d.drawLine( 2, 1, w - 2, 1 );
            g2d.setColor( getShadowOuterColor( c ).brighter() );
            g2d.setStroke( new BasicStroke(2) );
            g2d.drawLine( 1, h - 1, w - 1, h - 1 );
            g2d.drawLine( w - 1, 1, w - 1, h - 1 );
            g2d.translate( -x, -y );
            g2d.setColor( saveColor );
            g2d.setStroke( saveStroke );
        }
    }

    private class WmiMathContainerContents extends WmiParagraphView {

        /**
         * Fixed when the view is built; layoutComponentView passes a new width by building a new
         * instance instead of changing this one.
         */
        private int mathBreakWidth;

        public WmiMathContainerContents( WmiModel model, WmiMathDocumentView documentView, int mathBreakWidth ) {
            super( model, documentView );
            this.mathBreakWidth = mathBreakWidth;
        }  

        public int getLinebreakWidth() {
            return this.mathBreakWidth;
        }
        
        /**
         * With auto-fit on, the alignment from the model is ignored, since the pane is sized to
         * the content anyway.
         */
        protected void adjustAlignment(int hAlign)
        throws WmiNoReadAccessException
        {

            // If we aren't auto-fitting the width of the component, 
            // we'll really use the alignment within the model.
            if (!autoFit) {
                super.adjustAlignment(hAlign);
            }
        }
        

        // This method prevents this view from registering as a document
        // observer. We removed this observer as well during layout, and
        // enabling the registration results in double layout as well as
        // overriding updates from the user to the view.
        public void registerObserver()
        {

        }


    }
}
