/*
 * Shows a math container as a scroll pane around a custom panel, and draws a layout-only paragraph
 * view of the component's model onto that panel. createViewComponent builds the scroll pane, with
 * a vertical bar as needed and no horizontal bar, and attaches mouse forwarding. updateComponent
 * styles and sizes it from the ComponentModel. layoutComponentView rebuilds rootView with a
 * line-break width taken from the container's width, then grows the inner panel so the laid-out
 * math fits. The panel's paint shifts the graphics by the container offset plus the viewport's
 * scroll position before drawing rootView. rootView stays null until a layout runs with a
 * container present, so child lookups need a prior layout.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.embeddedcomponents.ViewMouseForwarder;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class WmiECMathContainerView
    extends WmiEmbeddedComponentView
    implements WmiSwitchableCompositeView, WmiScrollableContainerView, WmiMathMLEditorButtonMenuEnabledView
{
    /**
     * Assigned once in the static initializer. getBaselineOffset scales baselineHeight by zoom,
     * and layoutComponentView subtracts horizontalMargin from the container width.
     */
    private static int baselineHeight;
    private static int horizontalMargin;

    /**
     * A single border instance is shared by every container, built in the static initializer.
     */
    private static MathContainerBorder containerBorder;

    /**
     * Set in createViewComponent; methods that can run before it check for null.
     */
    private MathContainerComponent mathContainer =  null;
    /**
     * Replaced on each layoutComponentView and drawn by _MathViewPane.paint; null before the first
     * layout.
     */
    private WmiRowView rootView =  null;
    /**
     * Added to the scroll pane for both mouse and motion events; release removes the mouse
     * registration.
     */
    private ViewMouseForwarder mouseListener2 = null;
    
    public WmiECMathContainerView(ModelNode model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }
    
    public WmiECMathContainerView(ModelNode model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
    }

    public WmiRowView getRootPhysicalView()
    {
        return rootView;
    }
    
    /**
     * Delegates to rootView without a null check, so this must follow layoutComponentView.
     */
    public WmiPositionedView getChildView(Point p)
    {
        return rootView.getChildView(p);
    }

    protected WmiPositionedView getNearestChildView(Point pt, int searchType)
    {
        ExceptionDialog.report(new Exception("Attempt to invoke getNearestChildView(Point pt, int searchType)  on a math container."));
        return null;
    }
    
    public WmiPositionedView getNearestChildView(Point pt)
    {
        return rootView.getNearestChildView(pt);
    }

    /**
     * The anonymous subclass's initializer runs inside the constructor, so the view pane is
     * already the viewport's view when getMathPane is called.
     */
    protected JComponent createViewComponent(ComponentModel model)
    {
        final _MathViewPane view = new _MathViewPane(this);
        
        mathContainer = new MathContainerComponent(view, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER) {
            
            {
                // The starting size of 400 by 200 holds only until updateComponent, called just
                // below, sets the model's size.
                Dimension size = new Dimension(400,200);
                setPreferredSize(size);
                setSize(size);
                WmiMathDocumentView docView = getDocumentView();
                if (docView != null) {
                    // Colour index 0 goes on both the scroll pane and its viewport so that
                    // uncovered area matches the pane. paint switches the pane to index 4 when the
                    // container is selected.
                    Color color = docView.getColor(0);
                    this.setBackground(color);
                    JViewport port = this.getViewport();
                    if (port != null) {
                        port.setBackground(color);
                    }
                }
                setBorder(containerBorder);
            }
            
            // The cast holds because the viewport's view is the _MathViewPane passed to the
            // constructor.
            public _MathViewPane getMathPane() {
                 return (_MathViewPane) this.getViewport().getView();
            } 
            
        };
        // The size of 100 matches the fallback updateComponent() uses when the model has no
        // document.
        updateComponent(mathContainer, model, 100);
        mouseListener2 = new ViewMouseForwarder(this);
        mathContainer.addMouseListener(mouseListener2);
        mathContainer.addMouseMotionListener(mouseListener2);
        
        return mathContainer;
    }

    /**
     * Listener inhibit is added before the component is touched and removed only after invalidate,
     * so the whole refresh runs inhibited.
     */
    public void updateView() throws NoReadAccessException
    {
        addListenerInhibit();
        if (getComponent() != null) {
            updateComponent();
            // The outer component takes on the visibility that updateComponent just set on the
            // view component from the model.
            getComponent().setVisible(getViewComponent().isVisible());
        }
        invalidate(1);
        removeListenerInhibit();
    }
    
    /**
     * The font size comes from the document's max size, or 100 without a document. Nothing changes
     * when either the container or the component model is missing.
     */
    protected void updateComponent() throws NoReadAccessException
    {
        MathContainerComponent container = getMathContainer();
        ModelNode model = getModel();
        ComponentModel compModel = (ComponentModel) model.getComponentModel();
        int size = 100;
        DocumentModel doc = model.getDocument();
        if (doc != null) {
            size = doc.getMaxSize();
        }
        if (container != null && compModel != null) {
            updateComponent(container, compModel, size);
        }
    }
    
    private void updateComponent(MathContainerComponent container, ComponentModel compModel, int size)
    {
        if (container != null) {
            // A null adjusted font leaves the container's current font in place.
            Font font = getAdjustedFont(size);
            if (font != null) {
                container.setFont(font);
            }
            
            container.setVisible(compModel.isVisible());
            container.setToolTipText(compModel.getSourceUrl());
            
            // get the desired sizes
            int maxLength = compModel.getMaxLength();
            int timeout = compModel.getTimeout();
            
            Dimension size2 = new Dimension(maxLength, timeout);
            
            // All four size properties get one value, so layout managers can neither stretch nor
            // shrink the container.
            container.setPreferredSize(size2);
            container.setMinimumSize(size2);
            container.setMaximumSize(size2);
            container.setSize(size2);
            container.validate();
        }
    }
    
    private MathContainerComponent getMathContainer()
    {
        return (MathContainerComponent)getViewComponent();
    }
    
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    /**
     * Zoom is a percentage. A baselineHeight of 6 at zoom 150 gives 6 × 1.5 = 9, and at zoom 75 it
     * gives 4.5, truncated to 4.
     */
    protected int getBaselineOffset()
    {
        float zoomFactor = getDocumentView().getZoomFactor() / 100.0f;
        return (int)(baselineHeight * zoomFactor);
    }

    protected boolean usePixelDimensions() 
    {
        return true;
    }
    
    /**
     * Order matters: the base layout and child validation run first so the container's width is
     * current before it sets the line-break width.
     */
    protected void layoutComponentView() throws NoReadAccessException
    {
        super.layoutComponentView();
        validateChildren();

        MathContainerComponent mathContainer = getMathContainer();
        if (mathContainer != null) {
            // For example, a 400-pixel-wide container with a margin of 20 breaks lines at 380.
            int linebreakWidth = mathContainer.getWidth() - horizontalMargin;
            rootView = new WmiParagraphView(getModel(), getDocumentView()) {
                
                // Fixed at construction from the captured width, so getLinebreakWidth wraps the
                // math to fit inside the container.
                private int maxLinebreakWidth = 0;
                
                {
                    maxLinebreakWidth = linebreakWidth;
                }

                public int getLinebreakWidth()
                {
                    return maxLinebreakWidth;
                }

                // this layout-only view does not observe the model
                public void registerObserver()
                {
                }
                
            };
            
            // The parent is set before layoutView so the new view is attached to this container
            // while it lays out. releaseObserver follows once layout is done.
            rootView.setParentView(this);
            rootView.layoutView();
            rootView.releaseObserver();
            
            JViewport viewport = mathContainer.getViewport();
            JPanel mathPane = mathContainer.getMathPane();
            if (viewport != null && mathPane != null) {
                // Make sure the math pane is at least big enough to draw the math.
                Dimension size = new Dimension(Math.max(rootView.getWidth(), viewport.getWidth()),  
                                               Math.max(rootView.getHeight(), viewport.getHeight()));
                mathPane.setMinimumSize(size);
                mathPane.setMaximumSize(size);
                mathPane.setPreferredSize(size);                
                mathPane.setSize(size);
            }
        }
        getViewComponent().invalidate();
        getComponent().invalidate();
        // The document view repaints only the area under the view component's bounds.
        getDocumentView().repaint(getViewComponent().getBounds());
    }

    protected JComponent getListenerAttachPoint()
    {
        return null;
    }
    
    private WmiRowView getViewDelegate()
    {
        return rootView;
    }
    
    /**
     * Detaches the forwarder added in createViewComponent and releases rootView before the base
     * class release.
     */
    public void release()
    {
        if (mathContainer != null && mouseListener2!= null ) {
            mathContainer.removeMouseListener(mouseListener2);
        }
        if (rootView != null) {
            rootView.release();
        } 
        super.release();
    }

    /**
     * Returns the visible part of the pane in pane coordinates, or null when there is no container
     * or viewport.
     */
    public Rectangle getVisibleRect()
    {
        Rectangle rect = null;
        if (mathContainer != null) {
            JViewport viewport = mathContainer.getViewport();
            if (viewport != null) {
                rect = viewport.getViewRect();
            }
        }
        return rect;
    }
    
    /**
     * Moves the rectangle into document coordinates. With an absolute offset of (50,120), a
     * request at (10,10) repaints the document at (60,130). Does nothing before the container
     * exists.
     */
    public void repaint(int x, int y, int width, int height)
    {
        if (mathContainer != null) {
            Point offset = WmiViewUtil.getAbsoluteOffset(this);
            WmiMathDocumentView docView = getDocumentView();
            
            if (docView != null) {
                docView.repaint(x + offset.x, y + offset.y, width, height);
            }
        }
    }
    
    /**
     * Negative coordinates clamp to 0, so (-5,40) scrolls to (0,40). No upper bound is applied
     * here.
     */
    public void setScrollPosition(int x, int y)
    {
        if (mathContainer != null) {
            JViewport viewport = mathContainer.getViewport();
            if (viewport != null) {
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

     public Point getContainerOffset(){
        return containerOffset;
    }
        
    public boolean isDocumentView() {
    	return false;
    }
    
    /**
     * Sits in the viewport and paints rootView. It implements Scrollable so the scroll pane asks
     * it for increments and preferred size.
     */
    private class _MathViewPane
        extends JPanel
        implements Scrollable
    {
        private WmiScrollableContainerView scrollableContainer = null;
        
        public _MathViewPane(WmiScrollableContainerView container)
        {
            super();
            scrollableContainer = container;
        }
        
        /**
         * super.paint fills the pane with the selection-dependent background first, then the math
         * is drawn on top. The translation is the container offset plus the viewport origin. An
         * offset of (5,5) scrolled to y=30 translates by (-5,-35).
         */
        public void paint(Graphics g)
        {
            WmiMathDocumentView docView = getDocumentView();
            boolean selected = docView.selectionIncludesContainer(scrollableContainer);
            Color bg = docView.getColor(0);
            if (selected) {
                bg = docView.getColor(4);
            }
            setBackground(bg);
            
            super.paint(g);
            
            WmiRowView rowView = getViewDelegate();
            if (docView != null && rowView != null) {
                WmiRenderPath path = null;
                // Reuses renderPath when it is set; otherwise a fresh path is made for the
                // document view.
                if (renderPath == null) {
                    path = new WmiRenderPath(docView);
                } else {
                    path = renderPath;
                }
                
                boolean isActive = (docView.activeContainer() == scrollableContainer);
                int offsetX = 0;
                int offsetY = 0;

                if (scrollableContainer != null) {
                    Point offset = WmiViewUtil.offsetForContainer(scrollableContainer);
                    if (offset != null) {
                        offsetX += offset.x;
                        offsetY += offset.y;
                    }
                }
                
                JScrollPane container = getMathContainer();
                JViewport viewport = null;
                Rectangle viewRect = null;
                if (container != null) {
                    viewport = container.getViewport();
                    if (viewport != null) {
                        viewRect = viewport.getViewRect();
                        if (viewRect != null) {
                            offsetX += viewRect.x;
                            offsetY += viewRect.y;
                        }
                    }
                }
                
                path.setContainer(scrollableContainer);
                g.translate(-offsetX, -offsetY);

                // When the container is selected, the background already shows it, so the
                // in-context highlight is drawn only for an active, unselected container.
                if (isActive && !selected) {
                    docView.paintSelectionHighlightInContext(g);
                }
                rowView.draw(g, path, null);

                // Undoes the translation so later painting with this Graphics uses the original
                // origin.
                g.translate(offsetX, offsetY);
            }
        }

        /**
         * Overwrites every side of the insets passed in with 5 and returns that same object.
         */
        public Insets getInsets(Insets insets)
        {
            insets.right = 5;
            insets.bottom = 5;
            insets.left = 5;
            insets.top = 5;
            
            return insets;
        }
        
        /**
         * Prefers exactly rootView's laid-out size; null before the first layout.
         */
        public Dimension getPreferredScrollableViewportSize()
        {
            Dimension d = null;
            WmiRowView view = getViewDelegate();
            if (view != null) {
                d = view.getSize();
            }
            return d;
        }
        
        /**
         * One block scrolls a full visible width or height in the given orientation, and any other
         * orientation value gives 0.
         */
        public int getScrollableBlockIncrement(Rectangle arg0, int arg1, int arg2)
        {
            int scroll = 0;
            if (arg1 == SwingConstants.HORIZONTAL) {
                scroll = (int)arg0.getWidth();
            } else if (arg1 == SwingConstants.VERTICAL) {
                scroll = (int)arg0.getHeight();
            }
            return scroll;
        }
        
        /**
         * Returning false keeps the pane at the size layoutComponentView set, instead of forcing
         * it to the viewport's size.
         */
        public boolean getScrollableTracksViewportHeight()
        {
            return false;
        }
        
        public boolean getScrollableTracksViewportWidth()
        {
            return false;
        }
        
        /**
         * Each unit scroll moves 15 pixels whatever the direction or position.
         */
        public int getScrollableUnitIncrement(Rectangle arg0, int arg1, int arg2)
        {
            return 15;
        }
    }     
    
    static {
        // Each platform branch assigns the same values, 6 and 20.
        if (RuntimePlatform.isWindows()) {
            baselineHeight = 6;
            horizontalMargin = 20;
        } else if (RuntimePlatform.isMac()) {
            baselineHeight = 6;
            horizontalMargin = 20;
        } else {  // linux
            baselineHeight = 6;
            horizontalMargin = 20;
        }
        containerBorder = new MathContainerBorder(BevelBorder.LOWERED);
    }

    static final private Color defaultBackground = new Color(225,225,225);
    static final private Point containerOffset = new Point(5,5);

    /**
     * A lowered bevel with thin insets: 2 pixels at top and left, 1 at bottom and right.
     */
    static private class MathContainerBorder extends BevelBorder {

        private MathContainerBorder(int bevelType) {
           super(bevelType);
        }

        public Insets getBorderInsets(Component component, Insets insets) {
             insets.bottom = 1; 
             insets.top = 2;
             insets.left = 2;
             insets.right = 1;
				return insets;
		}

        public Insets getBorderInsets(Component component) {
            return new Insets(2,2,1,1);
        }

		/**
		 * Draws the inner shadow on the outer left and top edges and the outer shadow one pixel
		 * inside them. The brightened outer shadow goes on the bottom and right. The translation
		 * and the colour are both restored at the end.
		 */
		protected void paintLoweredBevel(Component c, Graphics g, int x, int y, int width, int height) {
			Color oldColor = g.getColor();
			int h = height;
			int w = width;

			g.translate(x, y);

    		g.setColor(getShadowInnerColor(c));
			g.drawLine(0, 0, 0, h-1);
			g.drawLine(1, 0, w-1, 0);

    		g.setColor(getShadowOuterColor(c));
			g.drawLine(1, 1, 1, h-2);
			g.drawLine(2, 1, w-2, 1);

    		g.setColor(getShadowOuterColor(c).brighter());
			g.drawLine(1, h-1, w-1, h-1);
			g.drawLine(w-1, 1, w-1, h-1);

			g.translate(-x, -y);
			g.setColor(oldColor);
		}
    }
}
