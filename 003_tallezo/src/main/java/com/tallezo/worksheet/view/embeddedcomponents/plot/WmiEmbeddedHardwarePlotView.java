package com.tallezo.worksheet.view.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.plot.WmiNonStretchyResizeDecorator;
import com.tallezo.worksheet.view.WmiWorksheetHardwarePlotView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * view class for the <code>Plot</code> tag.
 */
public class WmiEmbeddedHardwarePlotView extends WmiWorksheetHardwarePlotView implements EmbeddedPlotView {

    private JComponent plotContainer = null;
    
    public WmiEmbeddedHardwarePlotView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    protected JComponent getPlotContainer() {
        return this.plotContainer;
    }
    
    /**
     * A null container is stored but gets no listeners. A non-null one gets the shared mouse
     * handler, so presses and drags over the container reach this view.
     */
    public void setPlotContainer(JComponent container) {
        this.plotContainer = container;
        if (plotContainer != null) {
            plotContainer.addMouseListener(mouseHandler);
            plotContainer.addMouseMotionListener(mouseHandler);
        }
    }

    /**
     * The region starts just inside the resize border and spans the visible contents. With a
     * border of 1 on a 200x100 view it is (1, 1, 198, 98).
     */
    protected Rectangle getPlotRegion() {
        int resizeBorderThickness = getResizeBorderThickness();
        
        Rectangle r = new Rectangle();
        r.y = resizeBorderThickness;
        r.x = resizeBorderThickness;

        try {
            r.width = getContentsVisibleWidth();
            r.height = getContentsVisibleHeight();
        } catch (NoReadAccessException e) {
            r.width = this.width - 2 * resizeBorderThickness;
            r.height = this.height - 2 * resizeBorderThickness;
            ExceptionDialog.report(e);
        }      
        
        return r;
    }

    public void forceInitialize() {
        super.forceInitialize();
        setLiveView(this);
        // Force re-layout
        this.cacheValid = false;
        updateCache();
    }

    protected int getResizeBorderThickness() {
        // TODO:  Do something more sophisticated here based on e.g. window actions/styles
        return 1;
    }
    
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
        return new WmiNonStretchyResizeDecorator(documentView);
    }

    public void resizeModel(int attribute, int delta, boolean finiteChange) {
        // Don't allow resizing in embedded mode.
    }
    
    /**
     * This is the view height less the border on both sides. A view under 2 pixels tall gives a
     * negative value.
     */
    protected int getContentsVisibleHeight() throws NoReadAccessException {
        int borderThickness = getResizeBorderThickness();
        return (this.height - 2 * borderThickness);  
    }
    
    protected int getContentsVisibleWidth() throws NoReadAccessException {
        int borderThickness = getResizeBorderThickness();
        return (this.width - 2 * borderThickness);
    }
    
    /**
     * Get the live state of the view. Only one PlotView can be
     * live at any given moment, but you can't be sure which one
     * is currently live.
     *
     * @return the live state, ie: true means the view is currently live
     */
    public boolean isLive() {
        return this.live;
    }

    /**
     * Tests whether this embedded component is fully visible.
     */
    protected boolean isFullyVisible() {
        boolean retval = false;
        // Assumes the parent is a WmiECPlotView. A view with no parent is never counted as fully
        // visible.
        WmiECPlotView ecView = (WmiECPlotView)getParentView();
        
        if (ecView != null) {
            Rectangle bounds = ecView.getBounds();
            Rectangle docVisibleRect = getDocScrollPosition();
            
            // The component's whole bounds must lie inside the visible document area, so a partly
            // scrolled-off component returns false.
            retval = docVisibleRect.contains(bounds);
        }
        
        return retval;
    }
}
