/*
 * Hosts a Swing component inside a math-document view so it can be laid out, painted, printed and
 * navigated like other document content. The first layout builds a container panel around the
 * subclass's view component, adds it to the document view, and sizes it from either pixel
 * attributes or its preferred size, clamped to the available width. On screen the real component
 * is moved to the view's absolute offset; off screen it is painted into the given graphics under a
 * model read lock. A nested inhibit counter marks stretches where the component is being changed
 * by the view itself rather than by the user. Subclasses supply the view component, refresh it
 * from the model and give a baseline offset.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiOnePointResizer;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;
import com.tallezo.worksheet.controller.embeddedcomponents.KeyForwarder;
import com.tallezo.worksheet.controller.embeddedcomponents.EmbeddedComponentPopupListener;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public abstract class WmiEmbeddedComponentView extends WmiResizableContainerView {

    // JComponent responsible for rendering the real contents of this
    // WmiView
    protected JComponent viewComponent = null;

    /**
     * Absolute offset last applied to the component by syncPosition; null forces the next screen
     * draw to re-place it.
     */
    protected Point cachedPosition = null;

    // Listeners
    protected EmbeddedComponentPopupListener mouseListener = null;

    /**
     * Only attached when the view component is not a JTextArea.
     */
    protected KeyForwarder keyListener = null;

    private Font defaultFont = null;
    
    /**
     * Container panel that is added to the document view and holds viewComponent; created lazily
     * by layoutComponentView and dropped by release.
     */
    private JComponent component = null;

    /**
     * Nesting depth of inhibit requests; never goes below zero.
     */
    private int listenerInhibitCount = 0;

    // Render path in use while painting the component off screen
    WmiRenderPath renderPath = null;

    public WmiEmbeddedComponentView(ModelNode componentModel, WmiMathDocumentView documentView) {
        // No parent composite view is passed on.
        this(componentModel, documentView, null);
    }

    public WmiEmbeddedComponentView(ModelNode componentModel, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(componentModel, documentView, parent);

        // Size stays zero until layoutComponentView measures the component.
        this.width = 0;
        this.height = 0;
        
        if (shouldAdjustBaseline()) {
        	this.setBaseline(getBaselineOffset());
        }
    }

    /**
     * Calls nest: each add needs a matching remove before getListenersInhibited returns false
     * again.
     */
    public synchronized void addListenerInhibit() {
        this.listenerInhibitCount++;
    }

    public synchronized void removeListenerInhibit() {
        // An unmatched remove is clamped to zero instead of going negative, so it cannot cancel a
        // later add.
        this.listenerInhibitCount--;
        if (this.listenerInhibitCount < 0) {
            this.listenerInhibitCount = 0;
        }
    }

    /**
     * Clears every pending inhibit at once, including ones taken by other callers.
     */
    public synchronized void removeAllListenerInhibits() {
        this.listenerInhibitCount = 0;
    }

    protected synchronized boolean getListenersInhibited() {
        return (this.listenerInhibitCount > 0);
    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
        return new WmiOnePointResizer(documentView);
    }

    public void updateView() throws NoReadAccessException {
        // Inhibit around the model refresh so changes pushed into the component are not treated as
        // user input.
        addListenerInhibit();
        super.updateView();
        if (getComponent() != null) {
            updateComponent();
            // Keeps the outer panel's visibility in step with the view component after the
            // subclass has updated it.
            component.setVisible(getViewComponent().isVisible());
        }

        invalidate(1);
        removeListenerInhibit();
    }

    public void draw(Graphics g, WmiRenderPath path, Rectangle visibleBounds) {

        // Screen draws place the live Swing component; other paths, such as off-screen rendering,
        // paint it into the given graphics.
        if (path.isScreenDraw()) {

            WmiMathDocumentView docview = this.getDocumentView();
            int hor = path.getHorizontalOffset() + this.getHorizontalOffset();
            int ver = path.getVerticalOffset() + this.getVerticalOffset();

            // A changed offset clears the cache so syncPosition re-places the component on this
            // draw.
            if(this.cachedPosition != null && (this.cachedPosition.x != hor || this.cachedPosition.y != ver)) {
                this.cachedPosition = null;
            }
            
            // In a print view the view component is printed directly at the view's offset, with
            // both panel and view component given the document's background colour.
            if (docview != null && docview.isPrintView()) {
                JComponent viewComp = getViewComponent();
                if (viewComp != null && viewComp.isVisible()) {
                    JComponent comp = getComponent();
                    Color bg = docview.getColor(0);
                    g.translate(hor, ver);
                    comp.setBackground(bg);
                    viewComp.setBackground(bg);
                    viewComp.print(g);
                    g.translate(-hor, -ver);
                }
            }
            else {
            	// Normal screen drawing leaves painting to Swing and only moves the real component
            	// into place.
            	syncPosition();
            }
        }
        else {
            JComponent comp = getComponent();
            if (comp != null) {
                // The component's state is read from the model, so it is only refreshed and
                // painted while a read lock is held; if the lock is not acquired nothing is drawn.
                if (ModelLock.acquireRead(getModel().getDocument(), true)) {
                    try {
                        addListenerInhibit();
                        updateComponent();
                        int margin = getResizeMarkerBorderThickness();
                        Graphics2D g2 = (Graphics2D)g;
                        // Set the background here to the document background color, so that the Squiggly option
                        // gets painted properly if the document is in High-Contrast mode.
                        g2.setBackground(getDocumentView().getBackground());
                        // Exposed while painting so the component's own paint code can reach the
                        // render path; reset to null straight after.
                        this.renderPath = path;
                        comp.paint(g2);
                        this.renderPath = null;
                        // Refreshed again after painting, still under inhibit, so the component
                        // returns to the model's state.
                        updateComponent();
                        removeListenerInhibit();
                    }
                    catch (NoReadAccessException nre) {
                        ExceptionDialog.report(nre);
                    }
                    finally {
                        ModelLock.releaseRead(getModel().getDocument());
                    }
                }
            }
        }
    }
    
    protected void syncPosition() {
        // Re-placing runs when a repaint flag is set, no position is cached, or the component is
        // hidden; forceRepaint hides it, so a layout always leads to one re-placement on the next
        // draw.
        if (this.getForceRepaint() || this.getCheckRepaint() || this.cachedPosition == null || (this.component != null &&!this.component.isVisible())) {
            Point pos = WmiViewUtil.getAbsoluteOffset(this);
            WmiMathDocumentView docview = this.getDocumentView();

            if (this.component != null) {
                Rectangle bounds = this.component.getBounds();
                JComponent comp = this.getComponent();
                JComponent viewComp = getViewComponent();
                
                if (comp != null && viewComp != null) {
                    // Restores the visibility that forceRepaint took away, copied from the view
                    // component.
                    comp.setVisible(viewComp.isVisible());
                }
                                
                if (!comp.isVisible()) {
                    // A hidden component gets a zero size here so the repaints below cover no
                    // area.
                    bounds.setBounds(bounds.x, bounds.y, 0, 0);
                }
                
                // Example: absolute offset (100,50) with a 3 pixel border puts the component at
                // (103,53); the old and new bounds are both repainted so no trace is left behind.
                if (bounds.x != pos.x || bounds.y != pos.y) {
                    docview.repaint(bounds);
                    bounds.x = pos.x + getResizeMarkerBorderThickness();
                    bounds.y = pos.y + getResizeMarkerBorderThickness();
                    this.component.setBounds(bounds);
                    docview.repaint(bounds);
                }

                docview.validate();
                // Cached even when nothing moved, so later draws skip this work until the offset
                // or a flag changes.
                this.cachedPosition = pos;
            }
        }

        // Flags are reset on every call, whether or not the component was re-placed.
        resetPaintFlags();
    }
    
    protected int getResizeMarkerBorderThickness() {
    	// Pixel margin kept on each side of the component for the resize marker; subclasses may
    	// change it.
    	return 3;
    }

    public void layoutView() throws NoReadAccessException {
        // Only runs when the layout has been invalidated; an already valid layout is left
        // untouched.
        if (!isLayoutValid()) {
            addListenerInhibit();
            validateChildren();
            
            super.layoutView();
            this.layoutComponentView();

            checkRepaint();
            // Hides the component so the next screen draw re-places and re-shows it at the new
            // size.
            forceRepaint();
            
            // Baseline sits at mid-height: a 40 pixel high component plus a 3 pixel border each
            // side gives 46 / 2 = 23, plus getBaselineOffset when the subclass opts in.
            this.baseline = getContentsVisibleHeight() / 2;
            if (this.shouldAdjustBaseline()) {
            	this.baseline += getBaselineOffset();
            }
            
            conditionallyUpdatePositionMarker();

            // Clears all inhibits rather than one, so the count is zero after every layout.
            removeAllListenerInhibits();
            markValid(1);
            return;
        }
    }

    protected void conditionallyUpdatePositionMarker() throws NoReadAccessException {
        ModelNode oldPosition = null;
        int oldPositionOffset = 0;
        WmiMathDocumentView documentView = getDocumentView();
        WmiPositionMarker marker = documentView.getPositionMarker();
        // Only acts when the caret marker currently points at this view, since the layout below
        // may change that view's shape.
        if (marker != null && marker.getView() == this) {
            // If we have a position marker which thinks we're the node
            // in question, then we're going to change things out from
            // under the user, but we should preserve their position if
            // we can.
            oldPosition = getModel();
            // With a visible component the caret is kept at offset 0 of this node.
            oldPositionOffset = 0;

            // If the component is invisible, then we must find the
            // anchor text that this component is attached to.
            if (!isComponentVisible()) {
                // A hidden component cannot hold the caret, so it moves to the end of the sibling
                // just before this node, taken to be its anchor text.
                CompositeModel parent = oldPosition.getParent();
                int oldPositionIndex = parent.indexOf(oldPosition) - 1;
                if (oldPositionIndex >= 0 && oldPositionIndex < parent.getChildCount()) {
                    oldPosition = parent.getChild(oldPositionIndex);
                    if (oldPosition instanceof TextNode) {
                        // Offset is the sibling's text length, i.e. just after its last character;
                        // a sibling that is not a TextNode keeps offset 0.
                        oldPositionOffset = ((TextNode)oldPosition).getLength();
                    }
                }
            }
        }
        
        if (oldPosition != null) {
            ModelPosition model = new ModelPosition(oldPosition, oldPositionOffset);
            WmiDefaultPositionUpdateHandler handler = new WmiDefaultPositionUpdateHandler(documentView,
                model);
            // The marker is cleared and a pending handler restores the saved position once the
            // document view applies it.
            documentView.setPositionMarker(null);
            documentView.setPendingPositionUpdateHandler(handler);
        }
        
    }

    protected void layoutComponentView() throws NoReadAccessException {
        WmiMathDocumentView docview = this.getDocumentView();
        if (this.component == null) {
            this.component = this.initializeComponent(this.getECAttributes());
            // Adding to the document view changes its Swing child list, so it is done under the
            // AWT tree lock.
            synchronized(docview.getTreeLock()) {
                docview.add(this.component);
            }
        }

        this.updateComponent();
        JComponent comp = this.getComponent();
        JComponent viewComp = this.getViewComponent();
        if (comp != null && viewComp != null) {
            Dimension size = null;
            int maxWidth, marker;
            if (this.usePixelDimensions()) {
                // Pixel mode copies the stored width and height into this.width and this.height
                // and uses them as the size.
                this.setComponentSize();
                size = new Dimension(this.width, this.height);
            }
            else {
                size = comp.getPreferredSize();
            }

            maxWidth = WmiWorksheetContainerController.getAvailableWidth(this);
            // Room for the resize border on both sides, 2 × 3 = 6 pixels by default.
            marker = 2 * getResizeMarkerBorderThickness();
            // A non-positive available width means no limit, so the size is not clamped.
            if (maxWidth > 0) {
                maxWidth -= marker;

                if (size.width > maxWidth) {
                    if (this.useAsotropicConstraint()) {
                        // Example: 394 pixels free after the border and a 500x100 preferred size
                        // gives height round(394/500 × 100) = 79, keeping the aspect ratio.
                        size.height = Math.round( (float) maxWidth / size.width * size.height);
                    }
                    size.width = maxWidth;
                }
            }

            comp.setSize(size);
            viewComp.setSize(size);
            // The view's own size includes the border, e.g. 394 + 6 = 400; a hidden component
            // makes the view zero by zero, while the Swing component keeps its size.
            this.width = (this.isComponentVisible() ? size.width + marker : 0);
            this.height = (this.isComponentVisible() ? size.height + marker : 0);
        }
    }
    
    protected void drawContents(Graphics g, int maxWidth, int virticalOffset) {
		// All of this painting is done on the component.  Do nothing here.
	}
    
    public void forceRepaint() {
        super.forceRepaint();
        if (this.component != null) {
            // Hiding the component makes syncPosition's visibility test pass, so the next screen
            // draw re-places it.
            this.component.setVisible(false);
        }
    }

    protected int getContentsVisibleHeight() throws NoReadAccessException {
        int height = 0;
        if (this.component != null && isComponentVisible()) {
            // Measures the component as laid out plus the border on both sides; zero when it is
            // missing or hidden.
            height = this.component.getHeight() + getResizeMarkerBorderThickness() * 2;
        }
        return height;
    }

    protected int getContentsVisibleWidth() throws NoReadAccessException {
        int width = 0;
        if (this.component != null && isComponentVisible()) {
            width = this.component.getWidth() + getResizeMarkerBorderThickness() * 2;
        }
        return width;
    }

    public void resizeModel(int mouseStartX, int mouseStartY, boolean aspectRatioLocked) {
        // do nothing
    }

    public boolean isNavagableView() {
        return true;
    }

    // ************************************************************************
    // View callbacks
    // ************************************************************************

    public void release() {
        // The component is taken out of the document view and its listeners detached before the
        // reference is dropped, so no events reach a released view.
        if (this.component != null) {
            WmiMathDocumentView docview = this.getDocumentView();
            if (docview != null) {
                synchronized(docview.getTreeLock()) {
                    docview.remove(this.component);
                }
            }
            
            // Remove listeners
            this.releaseComponentListeners();
            this.component.removeAll();
            this.component = null;
        }
        super.release();
    }

    protected JComponent initializeComponent(ComponentModel attributes) {
        // Inhibit while building so set-up of the new component is not taken as user input.
        this.addListenerInhibit();
        // Returned even if createViewComponent gives null; the panel is then empty and carries no
        // client properties.
        JPanel ecp = this.createContainerPanel();
        ecp.setBackground(getDocumentView().getBackground());
        this.viewComponent = this.createViewComponent(attributes);
        if (this.viewComponent != null) {
            ecp.setBackground(getDocumentView().getBackground());
            ecp.setLayout(new BorderLayout());
            ecp.add(this.viewComponent);
            this.viewComponent.setCursor(Cursor.getDefaultCursor());

            // add listeners we are dispatching
            JComponent lap = this.getListenerAttachPoint();
            if (lap != null) {
                this.mouseListener = new EmbeddedComponentPopupListener(this);
                lap.addMouseListener(this.mouseListener);
                lap.addMouseMotionListener(this.mouseListener);
            }

            // A JTextArea takes its own keystrokes; other view components forward keys to the
            // document view.
            if (!(this.viewComponent instanceof JTextArea)) {
                this.keyListener = new KeyForwarder(this.getDocumentView());
                this.viewComponent.addKeyListener(this.keyListener);
            }

            // Client properties map the panel back to this view and to the border offset of its
            // content inside the view.
            ecp.putClientProperty("__WmiView__", this);
            ecp.putClientProperty("__WmiViewOffset__", new Point(this.getResizeMarkerBorderThickness(), this
                .getResizeMarkerBorderThickness()));
        }
        this.removeListenerInhibit();
        return ecp;

    }
    
    /**
     * When true, width clamping also scales height to keep the aspect ratio.
     */
    protected boolean useAsotropicConstraint() {
        return false;
    }

    protected boolean usePixelDimensions() {
        // return true if the component size is expected in terms of
        // pixels, otherwise compute optimal size.
        return false;
    }
    
    protected boolean shouldAdjustBaseline() {
    	return false;
    }
    

    /**
     * Fills this.width and this.height from the model's pixel attributes; they stay unchanged if
     * the attributes are not an embedded-component set.
     */
    protected void setComponentSize() throws NoReadAccessException {
        ModelNode model = this.getModel();
        if (model != null) {
            AttributeSet3 set = model.getAttributes();
            if (set instanceof WmiEmbeddedComponentAttributeSet) {
                WmiEmbeddedComponentAttributeSet ecAttrs = (WmiEmbeddedComponentAttributeSet)set;
                this.width = ecAttrs.getPixelWidth();
                this.height = ecAttrs.getPixelHeight();
            }
        }
    }

    // Abstract methods
    protected abstract JComponent createViewComponent(ComponentModel attributes);

    protected abstract void updateComponent() throws NoReadAccessException;
    
    protected abstract int getBaselineOffset();

    protected JComponent getComponent() {
        return component;
    }

    protected void setComponent(JComponent component) {
        this.component = component;
    }

    public JComponent getViewComponent() {
        return viewComponent;
    }

    protected JPanel createContainerPanel() {
        return new JPanel() {

            {
                // An empty border keeps the panel from adding insets of its own around the view
                // component.
                this.setBorder(BorderFactory.createEmptyBorder());
            }

            public void paint(Graphics g) {
                Point pos = WmiViewUtil.getAbsoluteOffset(WmiEmbeddedComponentView.this);
                int margin = getResizeMarkerBorderThickness();
                pos.x += margin;
                pos.y += margin;
                super.paint(g);
            }
        };
    }

    protected JComponent getListenerAttachPoint() {
        // By default listeners sit on the view component itself; subclasses may point at a child
        // instead.
        return this.getViewComponent();
    }

    protected void setDefaultFont(Font defaultFont) {
        this.defaultFont = defaultFont;
    }
    
    protected Font getDefaultFont() {
        return this.defaultFont;
    }
    
    /**
     * Scale is a percentage: a 14 point default at 150 gives 21 points; 100 leaves the font as is,
     * and null comes back when no default font is set.
     */
    protected Font getAdjustedFont(int scale) {
		Font font = this.getDefaultFont();
    	if (font != null) {
			if (this.getDocumentView().isPrintView()) {
				// When printing, fonts are changed on Windows only: combo boxes
				// and labels are set back to the default size. Other platforms
				// keep the screen font.
				if (RuntimePlatform.isWindows() && (this.viewComponent instanceof JComboBox
						|| this.viewComponent instanceof JLabel)) {
					this.viewComponent.getFont();
					// The print size on Windows for combo boxes and labels is a fixed 12 points,
					// whatever the scale.
					float st = 12;
					font = font.deriveFont(st);
				}
			} else if (scale != 100) {
				font = font.deriveFont(font.getSize() * (scale / 100f));
			}
		}

		return font;
    }

    protected ComponentModel getECAttributes() throws NoReadAccessException {
        ComponentModel attributes = null;
        // Returns null when the model's attributes are not a ComponentModel, which callers such as
        // isComponentVisible treat as hidden.
        AttributeSet3 as3 = this.getModel().getAttributes();
        if (as3 instanceof ComponentModel) {
            attributes = (ComponentModel)as3; 
        }
        return attributes;
    }

    protected boolean isComponentVisible() throws NoReadAccessException {
        boolean visible = false;
        ComponentModel attributes = getECAttributes();
        if (attributes != null) {
            visible = attributes.isVisible();    
        }
        return visible;
    }

    protected void releaseComponentListeners() {
        JComponent lap;

        // Remove MouseListener and MouseMotionListener
        if (this.mouseListener != null) {
            // Must return the same component as during initializeComponent, or the listeners stay
            // attached.
            lap = this.getListenerAttachPoint();
            if (lap != null) {
                lap.removeMouseListener(this.mouseListener);
                lap.removeMouseMotionListener(this.mouseListener);
            }
            this.mouseListener = null;
        }
        
        if (this.keyListener != null) {
            this.viewComponent.removeKeyListener(this.keyListener);
            this.keyListener = null;
        }
    }

    protected Icon createIconFromImagePath(String imagePathString) {
        Icon icon = null;
        ImageIcon imageIcon = new ImageIcon(imagePathString);
        // Loops until the load status leaves LOADING; only a COMPLETE load yields an icon, and an
        // aborted or failed load returns null.
        while (imageIcon.getImageLoadStatus() == MediaTracker.LOADING) {
            // do nothing...all we're doing here is waiting for the
            // image to load
        }
        if (imageIcon.getImageLoadStatus() == MediaTracker.COMPLETE) {
            icon = imageIcon;
        }
        return icon;
    }

    protected BufferedImage convertRenderedImage(RenderedImage image) {
        // A BufferedImage is returned as is with no copy.
        if (image instanceof BufferedImage) {
            return (BufferedImage)image;
        }
        ColorModel cm = image.getColorModel();
        int width = image.getWidth();
        int height = image.getHeight();
        // A raster compatible with the source colour model, with the same alpha premultiplication,
        // lets copyData fill it pixel for pixel.
        WritableRaster raster = cm.createCompatibleWritableRaster(width, height);
        boolean isRasterPremultiplied = cm.isAlphaPremultiplied();
        Hashtable properties = new Hashtable();
        String[] keys = image.getPropertyNames();
        if (keys != null) {
            // Source properties are carried across so the result reports the same named
            // properties.
            for (int i = 0; i < keys.length; i++) {
                properties.put(keys[i], image.getProperty(keys[i]));
            }
        }
        BufferedImage result = new BufferedImage(cm, raster, isRasterPremultiplied, properties);
        image.copyData(raster);
        return result;
    }

    /**
     * Dispatches the given event to the component later on the event
     * dispatch thread.
     *
     * @param component the component the event is dispatched to
     * @param event the original event.
     */
    protected static void redispatchEvent(final Component component, final AWTEvent event) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                component.dispatchEvent(event);
            }
        });
    }

    /**
     * With a view component present the cursor is set on it, and only when it is a different
     * object from the current one; otherwise the base view handles it.
     */
    public void setCursor(Cursor cursor) {
        if(this.viewComponent != null) {
            if(this.viewComponent.getCursor() != cursor) {
                this.viewComponent.setCursor(cursor);
            }
        } else {
            super.setCursor(cursor);
        }
    }

}
