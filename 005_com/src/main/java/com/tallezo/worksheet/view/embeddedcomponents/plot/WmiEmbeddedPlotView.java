/*
 * Fits a software-rendered worksheet plot inside a one-pixel border for a plot embedded in a
 * component. It works the same way as the hardware embedded view. A container given to
 * setPlotContainer forwards its mouse events to the inherited listener. getPlotRegion offsets the
 * drawing rectangle by the border and sizes it from the visible-size getters. forceInitialize
 * registers this view as live and forces a cache rebuild.
 */
package com.tallezo.worksheet.view.embeddedcomponents.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.plot.WmiNonStretchyResizeDecorator;
import com.tallezo.worksheet.view.WmiWorksheetPlotView;

import java.awt.Rectangle;

import javax.swing.JComponent;

public class WmiEmbeddedPlotView extends WmiWorksheetPlotView  implements EmbeddedPlotView
{
    
    private JComponent plotContainer = null;
    
    public WmiEmbeddedPlotView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    
    public WmiEmbeddedPlotView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }

    
    protected JComponent getPlotContainer()
    {
        return plotContainer;
    }

    
    /**
     * A null container clears the field without adding listeners.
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
     * Example: a 300 by 150 view gives a region at (1,1) sized 298 by 148. On a read-access
     * failure the same formula is applied inline and the exception is logged.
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
     * The cache flag is cleared before updateCache so the cache is rebuilt after this view becomes
     * live.
     */
    public void forceInitialize() {
        super.forceInitialize();
        setLiveView(this);
        isCacheValid = false;
        updateCache();
    }
    

    protected int getResizeBorderThickness()
    {
        return 1;
    }


    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView)
    {
        return new WmiNonStretchyResizeDecorator(documentView);
    }


    /**
     * Empty, so resizing never writes a new size back.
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

}
