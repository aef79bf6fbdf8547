/*
 * Fits a hardware-rendered worksheet plot inside a fixed one-pixel border for a plot embedded in a
 * component. A container given to setPlotContainer is wired to the inherited mouse listener, so
 * clicks and drags on it reach this view. getPlotRegion builds the drawing rectangle from the
 * visible-size getters, which take the border off each side of the view size. forceInitialize
 * marks this view as the live one and rebuilds its cache. Resizing uses a non-stretchy decorator,
 * and resizeModel does nothing.
 */
package com.tallezo.worksheet.view.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.plot.WmiNonStretchyResizeDecorator;
import com.tallezo.worksheet.view.WmiWorksheetHardwarePlotView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.Rectangle;

import javax.swing.JComponent;

public class WmiEmbeddedHardwarePlotView extends WmiWorksheetHardwarePlotView implements EmbeddedPlotView
{

    private JComponent plotContainer = null;
    
    
    public WmiEmbeddedHardwarePlotView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    
    public WmiEmbeddedHardwarePlotView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }


    protected JComponent getPlotContainer()
    {
        return plotContainer;
    }


    /**
     * Listeners are attached only when the container is non-null; passing null just clears the
     * field.
     */
    public void setPlotContainer(JComponent container)
    {
        this.plotContainer = container;
        if (plotContainer != null) {
            plotContainer.addMouseListener(componentMouseListener);
            plotContainer.addMouseMotionListener(componentMouseListener);
        }
    }
    
    
    /**
     * Example: a 200 by 100 view with border 1 gives x=1, y=1, width 198, height 98. If a getter
     * throws, the same sizes are computed directly and the exception is logged.
     */
    protected Rectangle getPlotRegion()
    {
        int ox = getResizeBorderThickness();

        Rectangle rectangle = new Rectangle();

        rectangle.y = ox;
        rectangle.x = ox;
            
        try {
            rectangle.width = getContentsVisibleWidth();
            rectangle.height = getContentsVisibleHeight();
        } catch(WmiNoReadAccessException nrae) {
            rectangle.width = width - 2 * ox;
            rectangle.height = height - 2 * ox;
            WmiErrorLog.log(nrae);
        }
        return rectangle;
    }

    
    /**
     * Base initialization runs first, then this view is registered as live. The cache is
     * invalidated before updateCache so that it is rebuilt rather than reused.
     */
    public void forceInitialize()
    {
        super.forceInitialize();
        setLiveView(this);
        isCacheValid = false;
        updateCache();
    }

    
    protected int getResizeBorderThickness()
    {
        return 1;
    }

    
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView){
        return new WmiNonStretchyResizeDecorator(documentView);
    }
    
    
    /**
     * Left empty, so resize requests do not change this view or its model here.
     */
    public void resizeModel(int w, int h, boolean scale)
    {
    }
    
  
    protected int getContentsVisibleHeight() throws WmiNoReadAccessException
    {
        return height - 2 * getResizeBorderThickness();
    }

    
    protected int getContentsVisibleWidth() throws WmiNoReadAccessException
    {
        return width - 2 * getResizeBorderThickness();
    }
    
    
    public boolean isLive()
    {
        return isLive;
    }

    
    /**
     * True only when the parent's bounds lie entirely within the document scroll rectangle; with
     * no parent the result is false.
     */
    protected boolean isFullyVisible()
    {
        boolean isFullyVisible = false;
        // The cast expects the parent to be a WmiECPlotView; any other parent type throws
        // ClassCastException.
        WmiECPlotView pluginView = (WmiECPlotView)this.getParentView();
        if (pluginView != null) {
            Rectangle bounds = pluginView.getBounds();
            Rectangle scrollPosition = this.getDocScrollPosition();
            isFullyVisible = scrollPosition.contains(bounds);
        }
        return isFullyVisible;
    }
}
