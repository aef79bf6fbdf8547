package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DCanvasModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A command that sets the view of a 2-d plot so that its appearance is
 * similar to that of a newly constructed plot.
 */
public class PlotAxisDefaultViewCommand extends PlotCommand
{
    private static final long serialVersionUID = -723271943889831604L;

    public static final String COMMAND_NAME = "Plot.Axes.SET_DEFAULT_VIEW";

    /**
     * Shared-x views are included, so every 2-D view in a plot is reset, not only the one clicked.
     */
    private static final WmiModelTag[] VIEW_MODEL_TAGS = { PlotModelTag.PLOT_2D_VIEW, 
                                                            PlotModelTag.PLOT_2D_SHAREDX_VIEW };
    
    protected static final WmiModelMatchCondition MATCH_VIEW_MODELS = WmiModelSearcher.matchAnyModelTag(VIEW_MODEL_TAGS); 
        

    public PlotAxisDefaultViewCommand()
    {
        this(COMMAND_NAME, true, true);
    }

    public PlotAxisDefaultViewCommand(String commandKey, boolean mutable, boolean logged)
    {
        super(commandKey, mutable, logged);
        // The registered name is always COMMAND_NAME, whatever commandKey a subclass passes.
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }


    /*
     * Restore the default view for a 2-d plot, and trigger recalculation of the smart plot data.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiView view = getViewForEvent(event);
        if (view == null)
        {
            return;
        }
        
        List viewModels = getViewModels(view);

        // Keep track of the models for which we have already called the recalculate-components
        // routine, so we don't call it more than once for a given model.
        boolean madeChange = false;
        WmiMathDocumentModel document = null;
        // Several views can belong to one main model. The set makes sure each model's smart-plot
        // components are recalculated only once.
        Set visitedModels = new HashSet();
        for (Iterator i = viewModels.iterator(); i.hasNext();)
        {
            WmiModel viewModel = (WmiModel)i.next();
            
            if (viewModel instanceof PlotViewModel)
            {
                PlotViewModel plot2DViewModel = (PlotViewModel)viewModel;
                    PlotMainModel plotMainModel = plot2DViewModel.findPlotModel();
                // Restore the default view.
                
                if (plot2DViewModel instanceof Plot2DViewModel)
                {
                        ((Plot2DViewModel)plot2DViewModel).restoreDefaultExtents();
                        plot2DViewModel.notifyPlotDataExtentsChanged();
                }
                // Assumes every matched view sits directly under a PlotCanvasModel.
                PlotCanvasModel canvas = (PlotCanvasModel)plot2DViewModel.getParent();
                if (canvas instanceof Plot2DCanvasModel)
                {
                        ((Plot2DCanvasModel) canvas).markForUpdate();
                }
                
                if (!visitedModels.contains(plotMainModel))
                {
                        // Recalculate components including data.
                        plotMainModel.getSmartHandler().recalculateSmartplotComponents(true);
                        visitedModels.add(plotMainModel);
                    }
                    // One document is enough, because all matched views come from the same topmost
                    // plot.
                    if (document == null)
                    {
                        document = plotMainModel.getDocument();
                    }
                madeChange = true;
            }
        }
        
        // If no 2-d changes were made, then maybe it was a 3-d plot
        if (!madeChange && (view instanceof PlotView))
        {
            PlotView plotView = (PlotView)view;
            PlotCanvasView canvasView = plotView.findPlotView().getPlotCanvas();
            if (canvasView instanceof Plot3DCanvasView)
            {
                ((Plot3DCanvasView)canvasView).restoreDefaults();
                madeChange = true;
                if (document == null)
                {
                    document = view.getModel().getDocument();                    
                }
            }
        }

        // Inform the document that a change has been made.
        try
        {
            // One update covers all the changes, so they form a single undoable step. A refused
            // update is logged, not rethrown.
            if (madeChange && (document != null))
            {
                document.update(this.getResource(5));
            }
        }
        catch (WmiNoUpdateAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Get the view for which the command has been invoked.
     */
    protected WmiView getViewForEvent(ActionEvent event)
    {
        return getPlotView(event);
    }

    /**
     * Collect all view models held by a given view model.
     * 
     * @throws WmiNoReadAccessException
     */
    protected List<WmiModel> getViewModels(WmiView view) throws WmiNoReadAccessException
    {
        List viewModels = null;
        PlotView plotView = getPlotView(view);
        if (plotView != null)
        {
            PlotMainView topMostPlotView = plotView.findPlotView(); 
            if (topMostPlotView != null && topMostPlotView.getModel() != null)
            {
                
                // Searches from the topmost plot model, so views nested under the clicked one are
                // collected as well.
                viewModels = (List<WmiModel>) WmiModelSearcher.collectDescendants((PlotMainModel)topMostPlotView.getModel(), MATCH_VIEW_MODELS);
            }
        }
        
        // Null when the view isn't inside a plot or the plot has no model.
        return viewModels;
    }

    /*
     * Only do this if the current plot is 2-d, and its extents have been
     * computed; This will depend on whether this is a 2D or 3D plot, and 
     * if auto-zooming is enabled.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean enabled = super.isEnabled(view);
        if (enabled && (view != null))
        {
            WmiModel model = view.getModel();
            WmiMathDocumentModel document = model.getDocument();

            // The read lock is held while the models are inspected and is always released in the
            // finally block.
            WmiModelLock.readLock(document, true);
            try
            {
                List viewModels = getViewModels(view);
                if (viewModels == null)
                {
                    return false;
                }
                // If there is at least one view model and none of them has
                // calculated extents, the plot already shows its default
                // view, so disable this command, because it would be ineffective.
                boolean atDefaultView = !viewModels.isEmpty();
                for (Iterator i = viewModels.iterator(); i.hasNext();)
                {
                    Plot2DViewModel viewModel = (Plot2DViewModel)(WmiModel)i.next();
                    atDefaultView = atDefaultView &
                       !viewModel.isCoordinateExtentsCalculated(GfxDimension.X_DIMENSION) &
                       !viewModel.isCoordinateExtentsCalculated(GfxDimension.Y_DIMENSION);
                    // One view with calculated X or Y extents is enough to enable the command.
                    if (!atDefaultView)
                    {
                        break;
                    }
                }
                enabled = !atDefaultView;
            }
            catch (WmiNoReadAccessException e)
            {
                // If the read fails, the result of super.isEnabled stands.
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(document);
            }
        }
        return enabled;
    }
}
