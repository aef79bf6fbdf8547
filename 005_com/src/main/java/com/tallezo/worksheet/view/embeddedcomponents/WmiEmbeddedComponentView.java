package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiOnePointResizer;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.WmiWorksheetContainerController;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECKeyListener;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.Hashtable;

import javax.media.jai.JAI;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public abstract class WmiEmbeddedComponentView extends WmiResizableContainerView {
    /**
     * viewComponent is the control that subclasses build. myPanel is the container that holds it
     * and is added to the document view.
     */
    protected JComponent viewComponent = null;
    // location of the panel. This must be a absolute location or we will never
    // repaint correctly
    protected Point origin = null;
    protected WmiECMouseListener mouseListener = null;
    protected WmiECKeyListener keyListener = null;
    protected String currentToolTip = null;
    
    private Font defaultFont = null;

    protected JComponent myPanel = null;

    /**
     * Listener callbacks are suppressed while this is above zero. It is never negative.
     */
    private int listenerInhibitCount = 0;

    /**
     * Non-null only while a non-screen draw is printing the component.
     */
    protected WmiRenderContext renderPath = null;

    private Rectangle prevPanelBounds = null;

    /**
     * Holds the size and visibility from the last full invalidation. modifyValidityOnUpdateView
     * compares against them to choose between a repaint and a layout.
     */
    protected Dimension previousRequestedSize = null;

    protected boolean previousVisibility = true;

    public WmiEmbeddedComponentView(WmiModel model, WmiMathDocumentView parent) {
        this(model, parent, null);
    }

    public WmiEmbeddedComponentView(WmiModel model, WmiMathDocumentView parent, WmiCompositeView parentView) {
        super(model, parent, parentView);
        // Width and height stay zero until layoutComponentView sizes the component.
        this.width = 0;
        this.height = 0;
        
        if (shouldAdjustBaseline()) {
            this.setBaseline(getBaselineOffset());
        }
    }

    /**
     * Later sources override earlier ones. The document background comes first, then an enclosing
     * table cell's fillcolor when it is a Color, then this model's own fillcolor when it is a
     * String. If the read lock cannot be taken, the document background is returned.
     */
    public Color getBackground() {
        WmiMathDocumentView view = getDocumentView();
        Color bg = view.getBackground();
        
        WmiModel model = view.getModel();
        if (!WmiModelLock.readLock(model, true)) {
            return bg;
        }
        try {
            WmiCompositeModel tableCell = WmiModelSearcher.findFirstAncestor(getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE_CELL));
            if (tableCell instanceof WmiTableCellModel) {
                Object cellFillColorAttr = ((WmiTableCellModel)tableCell).getAttributesForRead().getAttribute("fillcolor");
                if (cellFillColorAttr instanceof Color) {
                    bg = (Color)cellFillColorAttr;
                }
            }
            
            Object fillColorAttr = getModel().getAttributesForRead().getAttribute("fillcolor");
            if (fillColorAttr instanceof String) {
                bg = WmiColorAttributeKey.getColor((String)fillColorAttr);
            }
        } catch (WmiNoReadAccessException nrae) {
            WmiErrorLog.log(nrae);
        } finally {
            WmiModelLock.readUnlock(model);
        }
        return bg;
    }

    /**
     * Increments the inhibit count of the control. Every call to this
     * method should be balanced with a call to <code>removeListenerInhibit</code>.
     * Failure to do so will cause listeners to no longer process their
     * callbacks.
     */
    public synchronized void addListenerInhibit() {
        this.listenerInhibitCount++;
    }

    public void setParentMouseListener(MouseListener parentMouseListener) {
        if (mouseListener != null) {
            mouseListener.setParentMouseListener(parentMouseListener);
        }
    }

    /**
     * Decrements the inhibit count of the control. Every call to this
     * method should balance a previous call to <code>addListenerInhibit</code>.
     * The count never drops below zero.
     */
    public synchronized void removeListenerInhibit() {
        this.listenerInhibitCount--;
        if (listenerInhibitCount < 0) {
            listenerInhibitCount = 0;
        }

    }

    /**
     * Removes all listener inhibition on this control. Can be used during complex
     * processing to guarantee that on exit from a function, listeners will be enabled,
     * regardless of mismatched calls to addListenerInhibit and removeListenerInhibit.
     * <p/>
     * Note that this method should only be used in the rare case that it is certain that the inhibit
     * count should be zero. If that is not the case, the best option is to balance every call to addListenerInhibit
     * with a call to removeListenerInhibit.
     */
    public synchronized void removeAllListenerInhibits() {
        this.listenerInhibitCount = 0;
    }

    protected synchronized boolean getListenersInhibited() {
        return this.listenerInhibitCount > 0;
    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView) {
        if (docView.isVisibleMarkers()) {
            return new WmiOnePointResizer(docView);
        }
        return null;
    }

    /**
     * Listeners are inhibited while the component is refreshed from the model, so code that checks
     * getListenersInhibited can ignore callbacks fired by these programmatic changes.
     */
    public void updateView() throws WmiNoReadAccessException {
        addListenerInhibit();
        super.updateView();
        if (getComponent() != null) {
            updateComponent();
            if (getComponent() != null && getViewComponent() != null) {
                getComponent().setVisible(getViewComponent().isVisible());
            }
        }
        removeListenerInhibit();
    }

    /**
     * If neither the requested size nor the visibility changed, only a repaint
     * is scheduled; otherwise the parent layout is invalidated.
     */
    protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException {
        Dimension requestedSize = getRequestedSize();
        boolean newVisibility = previousVisibility;
        boolean visibilityChanged = false;
        WmiModel model = getModel();
        if (model != null) {
            newVisibility = WmiEmbeddedComponentAttributeSet.EC_VISIBLE_KEY.getBooleanValue(model.getAttributesForRead());
            visibilityChanged = (newVisibility != previousVisibility);
        }
        
        // On the first call previousRequestedSize is null, so the full invalidation path always
        // runs once and records the size. After that, a pass with the same size and visibility
        // only queues this view as dirty for a repaint and leaves the parent layout alone.
        if (requestedSize != null && previousRequestedSize != null &&
                requestedSize.width == previousRequestedSize.width && requestedSize.height == previousRequestedSize.height && !visibilityChanged) {
            markInvalid(1);
            WmiMathDocumentView parent = getDocumentView();
            parent.addDirtyView(this);
            markValid(2);
        }
        else {
            // Size or visibility changed, so the parent must lay out again. The stored size and
            // visibility are updated only on this path.
            getParentView().invalidate(1);
            super.modifyValidityOnUpdateView();
            previousRequestedSize = requestedSize;
            previousVisibility = newVisibility;
        }
    }


    public void draw(Graphics g, WmiRenderContext context, Rectangle paintRect) {
        final Color background = getBackground();
         
         if (context.isScreenDraw()) {
            // Drawing works on a copy of the graphics so that the background and hint changes do
            // not leak to the caller. The copy is disposed at the end.
            if (context.isLayerActive(2)) {
                // the anti-aliasing only serves to throw off the drawing of the container components
                Graphics2D g2d = (Graphics2D)g.create();
                g2d.setBackground(background);
                
                g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
                WmiMathDocumentView docView = getDocumentView();
                int x = context.getHorizontalOffset() + getHorizontalOffset();
                int y = context.getVerticalOffset() + getVerticalOffset();
                
                // If we're drawing at a different place than last repaint, then force a recalculation of origin
                if (origin != null && (origin.x != x || origin.y != y)) {
                    origin = null;
                }
                
                // In a print view the component is printed straight into the graphics, shifted
                // past the resize border. On screen only the label is drawn here, because the
                // panel paints itself as a Swing child.
                if (docView != null && docView.isPrintView()) {
                    // in a print view the view component is printed directly
                    JComponent viewComp = getViewComponent();
                    if (viewComp != null && viewComp.isVisible()) {
                        // perform the actual print
                        JComponent component = getComponent();
                        g2d.translate(x + getResizeMarkerBorderThickness(), y + getResizeMarkerBorderThickness());
                        component.setBackground(background);
                        viewComp.setBackground(background);
                        drawLabel(g2d, context, this);
                        viewComp.print(g2d);
                        g2d.translate(-x, -y);
                    }
                }
                else {
                    drawLabel(g2d, context, this);
                    syncPosition();
                }
                g2d.dispose();
            }
        }
        else {
            // Drawing that is not for the screen prints the component under a document read lock.
            // The component is refreshed from the model before and after printing with listeners
            // inhibited, and renderPath exposes the context only while printing runs.
            JComponent component = getComponent();
            if (component == null) {
                return;
            }
            WmiMathDocumentModel model = getModel().getDocument();
            if (WmiModelLock.readLock(model, true)) {
                try {
                    addListenerInhibit();
                    updateComponent();
                    
                    Graphics2D g2d = (Graphics2D)g;
                    g2d.setBackground(background);
                    
                    this.renderPath = context;
                    drawLabel(g2d, context, this);
                    component.print(g2d); 
                    this.renderPath = null;
                    updateComponent();
                    removeListenerInhibit();
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally{
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    }

    protected void syncPosition() {
        // We will only update the panel bounds if the location has changed
        // since the last( or this is the first) repaint.
        if (getForceRepaint() || getCheckRepaint() || origin == null ||
                (myPanel != null && !myPanel.isVisible())) {
            // A full update runs on the first draw, after a forced or checked repaint, or while
            // the panel is hidden. Otherwise only the paint flags are reset.
            WmiMathDocumentView view = getDocumentView();
            if (myPanel != null) {
                Rectangle panelBounds = myPanel.getBounds();
                JComponent component = getComponent();
                JComponent viewComponent = getViewComponent();
                if (component != null && viewComponent != null && (component.isVisible() != viewComponent.isVisible())) {
                    component.setVisible(viewComponent.isVisible());
                }
                // A hidden component gets zero size, so the bounds comparison below still sees the
                // change and repaints the old area.
                if (!component.isVisible()) {
                    panelBounds.setBounds(panelBounds.x, panelBounds.y, 0, 0);
                }
                // make sure that we update the component when displaying in screen
                Point p = WmiViewUtil.getAbsoluteOffset(this);
                // The old area is repainted before the panel moves so that no stale image is left
                // behind. prevPanelBounds holds the bounds last applied, so this comparison is
                // made on the next call.
                if (!panelBounds.equals(prevPanelBounds)) {
                    if (prevPanelBounds != null) {
                        view.repaint(prevPanelBounds);
                    }
                    panelBounds.x = p.x + getResizeMarkerBorderThickness();
                    panelBounds.y = p.y + getResizeMarkerBorderThickness();

                    // setting the bounds may throw a NullPointerException from
                    // within AWT/Swing; log it and carry on
                    try {
                        myPanel.setBounds(panelBounds);
                    }
                    catch (NullPointerException e) {
                        WmiErrorLog.log(e);
                    }
                    view.repaint(panelBounds);
                    // the prev repaint only takes us next time
                    prevPanelBounds = panelBounds;
                }
                view.validate();
                // origin records the offset just applied. draw clears it when the drawing offset
                // moves, which forces this update again.
                origin = p;
            }
        }
        resetPaintFlags();
    }

    /**
     * The resize border on each side. Sizes add twice this value, and the panel sits this far
     * inside the view's offset.
     */
    protected int getResizeMarkerBorderThickness() {
        return 3;
    }

    public void layoutView() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {
            addListenerInhibit();
            validateChildren();
            layoutGroupLabel();
            super.layoutView();
            layoutComponentView();
            // Since only this function actually knows whether the change was
            // within the bounds of the object, it calls this method to
            // allow the parent composite class to estimate whether
            // the parent composite class needs to be repainted in the case
            // of change
            checkRepaint();

            // The baseline is half the visible height, so it must follow layoutComponentView,
            // which sets the panel size. For example, a panel 20 high gives a visible height of 20
            // + 2*3 = 26 and a baseline of 13, before any subclass offset.
            baseline = getContentsVisibleHeight() / 2;
            if (shouldAdjustBaseline()) {
                baseline += this.getBaselineOffset();
            }
            
            conditionallyUpdatePositionMarker();
            // This resets the count to zero rather than decrementing, so any inhibit left
            // unbalanced earlier is cleared once layout finishes.
            removeAllListenerInhibits();
            markValid(1);
        }
    }

    /* If this view holds the document's position marker, the marker is reset
     * and a pending position update is registered for a suitable model position.
     */
    protected void conditionallyUpdatePositionMarker() throws WmiNoReadAccessException {
        WmiModel newModel = null;
        int newOffset = 0;
        
        // If the position marker is on this view -- find a suitable spot for it
        WmiMathDocumentView docview = this.getDocumentView();
        // This only acts when the document's position marker is on this view. An invisible
        // component cannot hold the caret, so the marker moves to the end of the previous sibling,
        // or offset 0 for a non-text model. A first child has no previous sibling, so it keeps its
        // own model at offset 0.
        WmiPositionMarker marker = (docview != null ? docview.getPositionMarker() : null);
        if (marker != null && marker.getView() == this) {
            WmiModel model = this.getModel();
            if (!isComponentVisible()) {
                /* we use a very simple rule here: pick the model one position before this one,
                 * placing the offset at the end of it if it is a text model.
                 */
                WmiCompositeModel parent = model.getParent();
                int index = parent.indexOf(model) - 1;
                if (index >= 0 && index < parent.getChildCount()) {
                    model = parent.getChild(index);
                    newOffset = (model instanceof WmiTextModel) ? ((WmiTextModel)model).getLength() : 0; 
                }
            }
            newModel = model;
        }
        
        if (newModel != null) {
            WmiModelPosition newPosition = new WmiModelPosition(newModel, newOffset);
            WmiDefaultPositionUpdateHandler updateHandler = new WmiDefaultPositionUpdateHandler(docview, newPosition);
            if (docview != null) {
                // The marker is cleared before the handler is registered. Without this, laying out
                // again would find the marker still on this view and repeat the update.
                docview.setPositionMarker(null); // Make sure we don't generate an infinite loop
                docview.setPendingPositionUpdateHandler(updateHandler);
            }
        }
    }


    protected void layoutComponentView() throws WmiNoReadAccessException {
        layoutComponentView(false);
    }

    protected void layoutComponentView(boolean revalidationInProgress) throws WmiNoReadAccessException {
        WmiMathDocumentView view = getDocumentView();
        if (view != null) {
            // The container panel is created once, on the first layout, and added as a child of
            // the document view. From then on Swing paints it, and syncPosition keeps its bounds
            // in step with this view.
            if (myPanel == null) {
                myPanel = initializeComponent(getECAttributes());
                synchronized (view.getTreeLock()) {
                    view.add(myPanel);
                }
            }
            updateComponent();
            JComponent component = getComponent();
            JComponent viewComponent = getViewComponent();
            if (component != null && viewComponent != null) {
                Dimension d = getRequestedSize();
                if (d == null) {
                    d = new Dimension(0,0);
                }
                // Do not allow an embedded control to grow wider than its break width constraint
                int breakWidthConstraint = WmiWorksheetContainerController.getBreakWidthConstraint(this);
                // The border is counted on both sides. With a break width of 206 the content may
                // be at most 206 - 6 = 200 wide. A requested 400x100 becomes 200x100, or 200x50
                // when the subclass keeps the aspect ratio.
                int borderSize = 2 * getResizeMarkerBorderThickness();
                if (breakWidthConstraint > 0) {
                    int effectiveContentWidth = breakWidthConstraint - borderSize;
                    if (d.width > effectiveContentWidth) {
                        if (useAsotropicConstraint()) {
                            d.height = Math.round(((float)effectiveContentWidth/(float)d.width)*d.height);
                        }
                        d.width = effectiveContentWidth;
                    }
                }
                
                if (!d.equals(component.getSize())) {
                    component.setSize(d);
                    this.forceRepaint();
                }
                if(!d.equals(viewComponent.getSize())) {
                    viewComponent.setSize(d);
                    this.forceRepaint();
                }

                // register a callback that will layout this guy again to force a
                // synchronous layout pass for components that are going to change
                // size on the first pass
                if (revalidationInProgress) {
                    // The deferred pass passes false, so it runs once and does not schedule yet
                    // another pass. It takes its own read lock because it runs later on the event
                    // thread.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            WmiModel model = getModel();
                            if (WmiModelLock.readLock(model, true)) {
                                try {
                                    layoutComponentView(false);
                                } catch (WmiNoReadAccessException e) {
                                    e.printStackTrace();
                                } finally {
                                    WmiModelLock.readUnlock(model);
                                }
                            }
                        }
                    });
                }
                
                // An invisible component takes no space in the layout, even though the Swing
                // components keep their size.
                this.width = (this.isComponentVisible() ? d.width + borderSize : 0);
                this.height = (this.isComponentVisible() ? d.height + borderSize : 0);
            }
        }
    }
    
    protected void drawContents(Graphics g, int originX, int originY) {}

    /**
     * Hiding the panel is deliberate: syncPosition runs its full update whenever the panel is
     * hidden, and it restores the panel's visibility from the view component. So any size change
     * that calls forceRepaint also makes the next screen draw reposition the panel.
     */
    public void forceRepaint() {
        super.forceRepaint();
        if (myPanel != null && myPanel.isVisible()) {
            myPanel.setVisible(false);
        }
    }

    protected int getContentsVisibleHeight() throws WmiNoReadAccessException {
        int height = 0;
        if (myPanel != null && this.isComponentVisible()) {
            height = myPanel.getHeight() + (getResizeMarkerBorderThickness() * 2);
        }

        return height;
    }

    protected int getContentsVisibleWidth() throws WmiNoReadAccessException {
        int width = 0;
        if (myPanel != null && this.isComponentVisible()) {
            width = myPanel.getWidth() + (getResizeMarkerBorderThickness() * 2);
        }

        return width;
    }

    protected int getComponentZoomFactor() throws WmiNoReadAccessException {
        int zoomFactor = 100;
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)getDocumentView().getModel();
        if (docModel != null) {
            // Print views always use 100 so that printed output is not scaled by the screen zoom.
            zoomFactor = (getDocumentView().isPrintView() ? 100 : docModel.getZoomFactor());
        }
        return zoomFactor;
    }

    //  Update the model to reflect changes in the view
    public void resizeModel(final int pixelWidth, final int pixelHeight, final boolean reZoomImage) {
        final WmiModel model = getModel();
        if (model == null) {
            return;
        }

        WmiMathDocumentModel docModel = model.getDocument();
        // If the write lock cannot be taken, the model is left unchanged. The document update that
        // rezooms the image runs only when asked for.
        if (WmiModelLock.writeLock(docModel, true)) {
            try {
                WmiAttributeSet attrs = model.getAttributes();
                attrs.addAttribute("pixel-height", new Integer(pixelHeight));
                attrs.addAttribute("pixel-width", new Integer(pixelWidth));

                model.setAttributes(attrs);
                if (reZoomImage) {
                    docModel.update("resize");
                }
            }
            catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(docModel);
            }
        }
    }

    public boolean isNavagableView() {
        return true;
    }

    public boolean isResizingHold() {
        return (this.resizingHold == this && this.marker != null);
    }

    /**
     * The panel is removed from the document view on the event thread, which may happen after
     * super.release has already returned.
     */
    public void release() {
        if (myPanel != null) {
            final WmiMathDocumentView docView = getDocumentView();
            if (EventQueue.isDispatchThread()) {
                releaseImpl(docView);
            } else {
                SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    releaseImpl(docView);
                }
            });
            }
        }
        super.release();
    }

    private void releaseImpl(WmiMathDocumentView docView) {
        if (docView != null) {
            docView.remove(myPanel);
        }
        releaseComponentListeners();
        myPanel.removeAll();
        myPanel = null;
    }

    protected void setTooltipIfChanged(WmiEmbeddedComponentAttributeSet newAttrs) {
        setTooltipIfChanged(newAttrs, this.viewComponent);
    }

    /**
     * Whitespace-only text is stored and set as null. currentToolTip changes only when a component
     * exists to receive the tip.
     */
    protected void setTooltipIfChanged(WmiEmbeddedComponentAttributeSet newAttrs, JComponent comp) {
        String newToolTip = newAttrs.getTooltip();
        if (this.isTooltipChanged(newToolTip)) {
            //set the tooltip to null if no text was provided
            if (newToolTip != null && newToolTip.trim().length() == 0) {
                newToolTip = null;
            }

            if (comp != null) {
                comp.setToolTipText(newToolTip);
                this.currentToolTip = newToolTip;
            }
        }
    }

    /**
     * This method determines when the tool tip string has changed.  It is intended to perform the
     * comparison in a way which is consistent with the way that the EC component itself is managing
     * the debatable situations - ie, what a null string and an empty string mean.
     *
     * @return true if the tool tip has changed such that we should force set it
     */
    protected boolean isTooltipChanged(String newToolTip) {
        // Both strings are compared after trimming, and null counts the same as empty. So "  "
        // against null, or "a " against "a", is no change.
        boolean isChanged = true;

        //clean up the current string, even though it should have been cleaned up already
        if (currentToolTip != null) {
            currentToolTip = currentToolTip.trim();
        }

        //clean up the new string to be analyzed
        if (newToolTip != null) {
            newToolTip = newToolTip.trim();
        }

        //analyze the situation, to determine if any "change" is significant
        if (currentToolTip != null && newToolTip != null && currentToolTip.equals(newToolTip)) {
            //is it effectively the same string?
            isChanged = false;
        }
        else if (currentToolTip == null && newToolTip == null) {
            //null and null - definitely nothing to change
            isChanged = false;
        }
        else if (currentToolTip == null && newToolTip != null && newToolTip.length() == 0) {
            //null and an empty string are treated as the same
            isChanged = false;
        }
        else if (currentToolTip != null && currentToolTip.length() == 0 && newToolTip == null) {
            //an empty string and null are treated as the same
            isChanged = false;
        }

        return isChanged;
    }

    protected boolean useAsotropicConstraint() {
        return false;
    }

    protected boolean usePixelDimensions() {
        return false;
    }
    
    protected boolean shouldAdjustBaseline() {
        return false;
    }

    protected abstract JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attrs);

    protected abstract void updateComponent() throws WmiNoReadAccessException;
    
    protected abstract int getBaselineOffset();

    /**
     * This only applies when the subclass uses pixel dimensions and the attributes are embedded
     * component attributes. Otherwise width and height are left as they are.
     */
    protected void setComponentSize() throws WmiNoReadAccessException {
        WmiModel model = this.getModel();
        if (model != null && usePixelDimensions()) {
            WmiAttributeSet attrs = model.getAttributes();
            if (attrs instanceof WmiEmbeddedComponentAttributeSet) {
                WmiEmbeddedComponentAttributeSet ecAttrs = (WmiEmbeddedComponentAttributeSet)attrs;
                this.width = ecAttrs.getPixelWidth();
                this.height = ecAttrs.getPixelHeight();
            }
        }
    }

    /**
     * Listeners are inhibited while the control is built. If createViewComponent returns null, an
     * empty container is returned. The client properties record this view and the border offset
     * (3,3) on the container.
     */
    protected JComponent initializeComponent(WmiEmbeddedComponentAttributeSet attrs) {
        this.addListenerInhibit();
        JPanel container = createContainerPanel();

        // add in the control we want to display
        WmiMathDocumentView view = getDocumentView();
        assert view != null : "Tried to initialize component not in a document";

        final Color background = getBackground();
        container.setBackground(background);

        this.viewComponent = createViewComponent(attrs);
        if (this.viewComponent != null) {
            this.viewComponent.setBackground(background);
            container.setLayout(new BorderLayout());
            container.add(viewComponent);
            viewComponent.setCursor(Cursor.getDefaultCursor());

            JComponent listenerTarget = getListenerAttachPoint();
            if (listenerTarget != null) {
                this.mouseListener = new WmiECMouseListener(this);
                listenerTarget.addMouseListener(mouseListener);
                listenerTarget.addMouseMotionListener(mouseListener);
            }

            // the text area needs to handle its own tab presses
            if (!(this.viewComponent instanceof JTextArea)) {
                this.keyListener = new WmiECKeyListener(view);
                this.viewComponent.addKeyListener(keyListener);
            }
            container.putClientProperty("__WmiView__", this);
            container.putClientProperty("__WmiViewOffset__", new Point(getResizeMarkerBorderThickness(), getResizeMarkerBorderThickness()));
        }

        this.removeListenerInhibit();
        return container;
    }


    protected JComponent getComponent() {
        return this.myPanel;
    }

    protected void setComponent(JComponent comp) {
        this.myPanel = comp;
    }

    public JComponent getViewComponent() {
        return this.viewComponent;
    }

    protected JPanel createContainerPanel() {
        return new WmiECPanel();
    }

    protected JComponent getListenerAttachPoint() {
        return this.getViewComponent();
    }

    protected void setDefaultFont(Font newFont) {
        this.defaultFont = newFont;
    }

    protected Font getDefaultFont() {
        return this.defaultFont;
    }

    protected Font getAdjustedFont(int zoomFactor) {
        Font ret = this.getDefaultFont();
        // The zoom is a percentage. For example, a 12-point font at 150 becomes 18 points, and at
        // exactly 100 the default font is returned unchanged.
        if (ret != null && zoomFactor != 100) {
            // zoom factor is a percentage, i.e. 100 = 100%
            ret = ret.deriveFont(ret.getSize() * (zoomFactor / 100f));
        }
        return ret;
    }

    protected WmiEmbeddedComponentAttributeSet getECAttributes() throws WmiNoReadAccessException {
        WmiEmbeddedComponentAttributeSet ret = null;
        WmiModel model = this.getModel();
        if (model != null) {
            WmiAttributeSet attrSet = model.getAttributes();
            ret = (attrSet instanceof WmiEmbeddedComponentAttributeSet ?
                    (WmiEmbeddedComponentAttributeSet)attrSet : null);
        }

        return ret;
    }

    /**
     * A component is visible if its EC_VISIBLE attribute is true.
     */
    protected boolean isComponentVisible() throws WmiNoReadAccessException {
        // A missing embedded component attribute set counts as invisible.
        boolean isVisible = false;
        WmiEmbeddedComponentAttributeSet attr = this.getECAttributes();
        if (attr != null) {
            isVisible = attr.getVisible();
        }

        return isVisible;
    }

    protected void releaseComponentListeners() {
        if (this.mouseListener != null) {
            JComponent listenerTarget = getListenerAttachPoint();
            if (listenerTarget != null) {
                listenerTarget.removeMouseListener(this.mouseListener);
                listenerTarget.removeMouseMotionListener(this.mouseListener);
            }
            this.mouseListener = null;
        }
        if (this.keyListener != null) {
            this.viewComponent.removeKeyListener(this.keyListener);
            this.keyListener = null;
        }
    }

    protected Icon createIconFromImagePath(String imagePath) {
        Icon ret = null;

        // create the icon from the image path and wait till the image
        // is fully loaded before assigning
        ImageIcon loadedIcon = new ImageIcon(imagePath);

        // wait till the load status isn't loading
        while (loadedIcon.getImageLoadStatus() == MediaTracker.LOADING);

        // The loop above spins until loading stops. An image that fails or aborts gives null.
        if (loadedIcon.getImageLoadStatus() == MediaTracker.COMPLETE) {
            ret = loadedIcon;
        }

        return ret;
    }

    /**
     * Returns null if neither the image IO reader nor the JAI stream fallback can decode the
     * bytes. The caller must handle that.
     */
    protected BufferedImage createImageFromByteArray(byte[] imageBytes) {
        BufferedImage ret = null;
        
        // 1) Convert byte array to image
        try {
            ret = WmiImageIO.createBufferedImage(imageBytes);
        }
        catch (IOException e) {
            WmiErrorLog.log(e);
        }
        
        // 2) If necessary -- read the bytes as a JAI stream into a rendered image,
        //    then convert to a buffered image for rendering.
        //    If the image could not be converted, null is returned and it
        //    will be up to the caller to take appropriate action.
        if (ret == null) {
            try {
                RenderedImage img = JAI.create("stream", new ByteArraySeekableStream(imageBytes));
                ret = convertRenderedImage(img);
            }
            catch (Exception e) {
                WmiErrorLog.log(e);
            }
        }
        
        return ret;
    }


    /**
     * Converts a rendered image to buffered image, keeping its color model
     * and properties.
     *
     * @param img The image to be converted
     * @return The buffered image representation
     */
    protected BufferedImage convertRenderedImage(RenderedImage img) {
        if (img instanceof BufferedImage) {
            return (BufferedImage)img;
        }
        // The raster matches the source color model and size, and pixels are copied in after the
        // image wraps it. Property names are carried over.
        ColorModel cm = img.getColorModel();
        int width = img.getWidth();
        int height = img.getHeight();
        WritableRaster raster =
                cm.createCompatibleWritableRaster(width, height);
        boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
        Hashtable properties = new Hashtable();
        String[] keys = img.getPropertyNames();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                properties.put(keys[i], img.getProperty(keys[i]));
            }
        }

        BufferedImage result = new BufferedImage(cm, raster, isAlphaPremultiplied, properties);
        img.copyData(raster);
        return result;
    }

    /**
     * Re-dispatches the event to the given component later on the event
     * dispatch thread, so that it can be processed by that component.
     *
     * @param activeComponent The component which should receive the event
     *  since it is the now active component
     * @param e The event which would not have been processed correctly.
     */
    protected static void redispatchEvent(final Component activeComponent, final AWTEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                activeComponent.dispatchEvent(e);
            }
        });
    }

    public void setCursor(Cursor cursor) {
        if (viewComponent != null) {
            // The cursor is set only when a different object is passed. Without a view component,
            // the base view handles it.
            if (viewComponent.getCursor() != cursor) {
                viewComponent.setCursor(cursor);                
            }
        } else {
            super.setCursor(cursor);
        }
    }

    /**
     * With pixel dimensions the size comes from the model attributes. Otherwise it is the panel's
     * preferred size, or null before the panel exists.
     */
    public Dimension getRequestedSize() throws WmiNoReadAccessException {
        Dimension d = null;
        if (usePixelDimensions()) {
            this.setComponentSize();
            d = new Dimension(this.width, this.height);
        } else {
            JComponent component = getComponent();
            if (component != null) {
                d = component.getPreferredSize();
            }
        }
        return d;
    }

    protected class WmiECPanel extends JPanel {
        private static final long serialVersionUID = 0;

        public WmiECPanel() {
            super();
            this.setBorder(BorderFactory.createEmptyBorder());
            this.setOpaque(false);
        }

        public boolean isResizing() {
            return isResizingHold();
        }

        /**
         * Children are painted on a copy of the graphics with fractional metrics off, so the hint
         * does not reach the caller.
         */
        public void paint(Graphics g) {
            Graphics2D g2d = (Graphics2D)g.create();
            g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);

            Point p = WmiViewUtil.getAbsoluteOffset(WmiEmbeddedComponentView.this);
            int borderThickness = getResizeMarkerBorderThickness();
            p.x += borderThickness;
            p.y += borderThickness;

            super.paint(g2d);
            g2d.dispose();
        }
    }
    
    protected class WaitingImageObserver implements ImageObserver {
        private Object mMonitor = null;
        
        WaitingImageObserver(Object monitor) {
            mMonitor = monitor;
        }

        public boolean imageUpdate(
            Image img,
            int infoflags,
            int x,
            int y,
            int width,
            int height)
        {
            boolean ret = true;
            
            // The observer returns true until ALLBITS arrives, so updates keep coming. Waiters on
            // the monitor are woken on every update so they can check again.
            synchronized(mMonitor) {
                // keep receiving updates until the image is complete
                if (0 == (infoflags & ImageObserver.ALLBITS)) {
                    ret = true;
                } else {
                    ret = false;
                }
                
                mMonitor.notifyAll();
            }
            return ret;
        }
    }

}
