/*
 * Menu command that removes a plot's custom legend and returns the plot to its default legend.
 * isEnabled offers the command only when the document accepts edits, the plot supports legends,
 * and it holds a non-null, non-default legend, checking the plot under a read lock. doCommand
 * clears the legend, sets the default flag and asks every legend model under the root plot model
 * to recreate its entries. It then calls update on the owning document with a resource string.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;
import java.util.Iterator;

public class PlotRemoveLegendCommand extends PlotLegendCommand
{
    private static final long serialVersionUID = 0L;

    
    public PlotRemoveLegendCommand() 
    {
        super("Plot.Legend.REMOVE");
    }
    
    
    @Override
    public boolean isEnabled(WmiView view) 
    {
        // The base class result is the starting point, and each later check can only turn it off.
        boolean isEnabled = super.isEnabled(view);
        
        if (isEnabled && view != null)
        {
            PlotView plotView = this.getViewForCommand(view);
            
            if (plotView != null)
            {
                WmiMathDocumentView docView = plotView.getDocumentView();
                
                if (docView != null && docView.getKeyListener() == null)
                {
                    // Disable if readonly
                    isEnabled = false;
                }
                
                if (isEnabled)
                {
                    PlotModel plot = (PlotModel)plotView.getModel();
                    // If the read lock is not obtained, the checks below are skipped and the
                    // earlier result is returned unchanged.
                    if (WmiModelLock.readLock(plot, true))
                    {
                        try 
                        {
                            // Check that the plot can have a legend
                            if (plot == null || this.canHaveLegend(plot) == false)
                            {
                                isEnabled = false;
                            }
                            else
                            {
                                // Enabled only when the legend is not the default and actually
                                // exists; a plot already using its default legend has nothing to
                                // remove.
                                isEnabled = ((AbstractPlotComponentModel)plot).getHasDefaultLegend() == false;
                                
                                if (isEnabled)
                                {
                                    isEnabled = ((AbstractPlotComponentModel)plot).getLegend() != null;
                                }
                            }
                        } 
                        catch (WmiNoReadAccessException noRead) 
                        {
                            // A read failure is logged and leaves isEnabled at whatever value it
                            // held when the exception was thrown.
                            WmiErrorLog.log(noRead);
                        }
                        finally
                        {
                            // Released in finally so the lock taken above is returned on every
                            // path, including after an exception.
                            WmiModelLock.readUnlock(plot);
                        }
                    }
                }
            }
        }
        
        return isEnabled;
    }    
    
    
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PlotView plotView = this.getViewForCommand(this.getDocumentView(e));
        
        if (plotView != null)
        {
            PlotModel plot = (PlotModel)plotView.getModel();
            
            // Once the default flag is set, isEnabled reports false for this plot, so the command
            // cannot run twice in a row.
            if (plot != null && this.canHaveLegend(plot))
            {
                ((AbstractPlotComponentModel)plot).setLegend(null);
                ((AbstractPlotComponentModel)plot).setHasDefaultLegend(true);
            }
            
            // There should only be one legend as a child of plot, but for the sake of generality, we check for all.
            Iterator<WmiModel> i = WmiModelSearcher.searchDepthFirstForward(plot.findPlotModel(), WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND)).iterator();
            
            while (i.hasNext())
            {
                // Each legend found is asked to recreate its entries after the legend settings
                // above have changed.
                WmiModel model = i.next();
               
                if (model != null)
                {
                    ((PlotLegendModel)model).createLegendEntries();
                }                
            }
            
            String resource = this.getResource(5);
            
            try 
            {
                WmiMathDocumentModel document = plot.getDocument();
                
                if (document != null)
                {
                    // update runs only when the plot belongs to a document; if it fails, the
                    // legend change above stays in place and the error is only logged.
                    document.update(resource);
                }
            } 
            catch (WmiNoUpdateAccessException noUpdate) 
            {
                // The removal was successful, the update failed. We'll log it, but there's
                // not much else we can do.
                WmiErrorLog.log(noUpdate);
            }
        }
    }
}
