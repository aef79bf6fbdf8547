package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.plot.axis.PlotAxisDefaultViewCommand;
import com.tallezo.mathdoc.controller.plot.axis.PlotGridlinesPropertiesCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.Plot2DGridlineView;
import com.tallezo.mathdoc.view.plot.PlotAxisView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.mathdoc.view.plot.PlotViewView;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * The plot command class.  The purpose of this class is to ensure the things proper and common to all plot commands are handled properly
 * 
 */
public class PlotCommand extends WmiCommand
{
    private static final long serialVersionUID = 0;
    /**
     * Static, so one setting is shared by every plot command.
     */
    private static boolean drawingContextEnabled = true;;
    private static boolean COMMANDS_INITIALIZED = false;
    public static final String RESOURCES = "com.tallezo.mathdoc.controller.plot.resources.Plot";

    // Commands in this class begin with this prefix
    protected static final String PLOT_PREFIX = "Plot.";
    /**
     * Used by isEnabled: a plot whose dimension is neither 2 nor 3 leaves the command disabled.
     */
    private boolean validOn2D;
    private boolean validOn3D;

    protected static boolean isDrawingContextEnabled()
    {
        return drawingContextEnabled;
    }

    public static void setDrawingContextEnabled(boolean drawingContextEnabled)
    {
        PlotCommand.drawingContextEnabled = drawingContextEnabled;
    }
    
    
    /**
     * Loads all of the plot commands and adds them to the command map.
     * 
     */
    public static void loadCommands(){
        
        // The flag is set only after every command has been constructed, so a second call does
        // nothing.
        if(!COMMANDS_INITIALIZED){
            /*
             * anything that need to load their sub commands
             * should be done first
             */
            PlotSingleAttributeCommand.loadSubCommands();
            PlotAnimationCommand.loadSubCommands();
            Plot2DTransformCommand.loadSubCommands();
            Plot2DProbeCommand.loadSubCommands();
            Plot3DTransformCommand.loadSubCommands();
            PlotExportCommand.loadSubCommands();
            PlotTitleCommand.loadSubCommands();
            PlotAxisLabelCommand.loadSubCommands();
            PlotLightCommand.loadSubCommands();
            
            
            new PlotAxisPropertiesCommand();
            new PlotAxisDefaultGridlinesCommand();
            new PlotGridlinesPropertiesCommand();
            new Plot2DEditLegendCommand();
            new PlotAddLegendCommand();
            new PlotRemoveLegendCommand();
            new PlotCreateSecondAxisCommand();
            new PlotRemoveSecondAxisCommand();
            new PlotCopyProbeDataCommand();
            new PlotAxisDefaultViewCommand();
          
            COMMANDS_INITIALIZED = true;
        }
    
     
    }

    /**
     * A constructor for PlotCommand with an empty name.  Loads the plot commands if they are not loaded yet.
     */
    public PlotCommand()
    {
        super("");
        // Once loadCommands has run, further no-argument constructions skip loading.
        if(!COMMANDS_INITIALIZED){
            loadCommands();
            COMMANDS_INITIALIZED = true;
        }

    }
    
    /**
     * The main constructor for a PlotCommand.
     * @param commandName The name of the command
     * @param debug 
     * @param validOn2D A flag for if this command is shown when the plot is 2D
     * @param validOn3D A flag for if this command is shown when the plot is 3D
     */
    public PlotCommand(String commandName, boolean debug, boolean validOn2D, boolean validOn3D)
    {
        super(commandName, debug);
        this.validOn2D = validOn2D;
        this.validOn3D = validOn3D;
    }

    /**
     * The main constructor for a PlotCommand.
     * @param commandName The name of the command
     * @param validOn2D A flag for if this command is shown when the plot is 2D
     * @param validOn3D A flag for if this command is shown when the plot is 3D
     */
    public PlotCommand(String commandName, boolean validOn2D, boolean validOn3D)
    {
        super(commandName);
        this.validOn2D = validOn2D;
        this.validOn3D = validOn3D;
    }

    /**
     * Will call isSelected(WmiMathDocumentView) with the currently active MathDoc
     */
    public boolean isSelected()
    {
        return isSelected(WmiMathDocumentView.getActiveDocumentView());
    }

    public boolean isSelected(WmiMathDocumentView docView)
    {
        // Returns false when no plot view is found or the read lock cannot be taken.
        boolean retval = false;
        PlotView view = getViewForCommand(docView);
        if (view != null)
        {
            if (WmiModelLock.readLock(view.getModel(), false))
            {
                try
                {
                    PlotAttributeSet attributes = (PlotAttributeSet)view.getModel().getAttributesForRead();
                    retval = isSelected(attributes);
                }
                catch (WmiNoReadAccessException e)
                {
                    // This exception should never occur, since we already have a read lock
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }
        }

        return retval;
    }

    /**
     * Subclasses override this function to report whether the command is selected
     * 
     * @param attributes
     */
    protected boolean isSelected(PlotAttributeSet attributes)
    {
        return false;
    }


    /**
     * Gets the PlotView for this command
     * @param docView The WmiView to get the PlotView from
     * @return The PlotView for this command
     */
    protected PlotView getViewForCommand(WmiView docView)
    {
        // Subclasses can override this method to target a different view than the default search
        // finds.
        PlotView commandView = getPlotView(docView);
        

        return commandView;
    }

    /*
     * Does nothing by default; subclasses perform the actual command
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {       
    }

    /**
     * Invalidate axis views if axis properties changed
     */
    protected void invalidateAxisViews(PlotView view) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Only PlotViewView children of the canvas are visited, and for each present axis only the
        // first gridline descendant is invalidated.
        PlotMainView plotView = view.findPlotView();
        if (plotView != null){
            PlotCanvasView canvasView = plotView.getPlotCanvas();
            if (canvasView != null){
                GfxDimension[] orthogonalAxis = new GfxDimension[]{GfxDimension.X_DIMENSION, GfxDimension.Y_DIMENSION, GfxDimension.Z_DIMENSION};
                int childCount = canvasView.getChildCount();
                for (int i = 0; i < childCount; i++)
                {
                    
                    if (canvasView.getChild(i) instanceof PlotViewView)
                    {
                        PlotViewView currentView = (PlotViewView)canvasView.getChild(i);
                        for (int j = 0; j < orthogonalAxis.length; j++)
                        {
                            PlotAxisView currentAxis = currentView.getAxisView(orthogonalAxis[j]);
                            // It is possible that not all of the axis views as we
                            // request them exist, in which case just ignore them
                            // and move on to the next axis view
                            if (currentAxis != null)
                            {
                                // Invalidate the axis view layout
                                currentAxis.invalidate(1);
                                
                                // We may have Gridlines that also need to be invalidated, so
                                // we will search for and invalidate any that we find
                                WmiView gridlineView = WmiViewSearcher.findFirstDescendantForward(currentAxis, WmiViewSearcher.matchViewClass(Plot2DGridlineView.class));
                                if (gridlineView != null)
                                {
                                    gridlineView.invalidate(1);
                                }
                            }
                        }
                    }
               
                }
                
            }
        }
    }

    /**
     * Checks for a PlotView in the given view and then checks to see what the dimensions are.  If the dimensions are 2D, then the 2D options are enabled
     * and vise versa.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean enabled = false;
        
        // make sure that the view is not null
        if (view != null)
        {
            // Looks for the top-level plot by its PLOT_2D model tag, then enables according to the
            // model's dimension.
            PlotMainView plotMainView = PlotCommand.getTopPlotView(view);
            if (plotMainView != null)
            {
                PlotMainModel model = (PlotMainModel) plotMainView.getModel();
                
                // 2D, enable 2D comands
                if (model.getDimensions() == 2)
                {
                    enabled = validOn2D;
                }
                // 3D, enable 3D commands
                else if (model.getDimensions() == 3)
                {
                    enabled = validOn3D;
                }
            }
        }
        
        return enabled;
    }

    /**
     * Returns the path to the resources for the plot commands
     */
    protected String getResourcePath()
    {
        return RESOURCES;
    }
    
   

    protected static PlotView getPlotView(ActionEvent e)
    {
        // If the event source is not a WmiView, null is passed on and the result is null.
        return getPlotView(e.getSource() instanceof WmiView ? (WmiView)e.getSource() : null);
    }

    /**
     * Searches around <CODE>view</CODE> to find a <CODE>PlotView</CODE>
     * instance.
     * 
     * @param view
     *            the starting point for the search for the plot.
     * @return A <CODE>PlotView</CODE> or <CODE>null</CODE> if no plot was
     *         found.
     */
    public static PlotView getPlotView(WmiView view)
    {
        // Search order: the view itself, a plot selection, the position marker view, its nearest
        // PlotView ancestor, and finally WmiActions.getPlotView(). Without a document view the
        // result is null.
        PlotView targetView = null;
        if (view != null)
        {
            
            
            // First, check to see if we are in a plot or some structure within a plot
            targetView = view instanceof PlotView ? (PlotView)view : null;
            if (targetView == null)
            {
                // If we didn't find a plot from above, then we will consult the document
                // to find a targetView.  Specifically, we will check if we have a non-empty
                // selection that overlaps a plot, otherwise, we will check for an embedded
                // plot around the position marker.
                WmiMathDocumentView documentView = view.getDocumentView();
                if (documentView != null)
                {
                    WmiSelection currentSelection = documentView.getSelection();
                    // When the selection is a PlotSelection its view is used as is, and the
                    // position marker is not consulted.
                    if (currentSelection instanceof PlotSelection)
                    {
                        targetView = ((PlotSelection)currentSelection).getView();
                    }
                    else
                    {
                        WmiPositionMarker positionMarker = documentView.getPositionMarker();
                        if (positionMarker != null)
                        {
                            WmiPositionedView positionMarkerView = positionMarker.getView();
                            if (positionMarkerView instanceof PlotView)
                            {
                                // We got lucky and got an embedded plot
                                targetView = (PlotView)positionMarkerView;
                            }
                            else
                            {
                                // Check to see if we are nested within a plot
                                targetView = (PlotView)WmiViewSearcher.findFirstAncestor(positionMarkerView,
                                    WmiViewSearcher.matchViewClass(PlotView.class));
                                
                                if (targetView == null)
                                {
                                    // The selected view is not within a plot, so check if there is a plot selected
                                    targetView = WmiActions.getPlotView();
                                }
                                else
                                {
                                    // We have a hit, but it might be a stand-alone PlotCanvasView, so get the parent,
                                    // which is the PlotMainView, unless it is a primitive PlotMainView
                                    while (targetView != null && !targetView.isSelectable() && targetView.getParentView() instanceof PlotView)
                                    {
                                        // Climbs while the current view is not selectable and its
                                        // parent is still a PlotView. It stops at the first
                                        // selectable view or at the outermost plot view.
                                        targetView = (PlotView)targetView.getParentView();
                                    }
                                }

                            }
                            
                            
                        }
                    }
                }
            }
        }
        
        return targetView;
    }
    
    /**
     * Tries to position the dialog intelligently in relation to a
     * <CODE>WmiPositionedView</CODE>, which represents the plot that the
     * dialog is associated with.
     * 
     * @param dialog
     *            the dialog whose location needs to be adjusted to be close to
     *            the plot without overlapping it.
     * @param view
     */
    public static void positionDialog(JDialog dialog, WmiPositionedView view)
    {
        if (dialog != null && view != null)
        {
            // The view offset is relative to the document, so the document's screen location is
            // added to get screen coordinates.
            Point origDocLoc = view.getDocumentView().getLocationOnScreen();
            JScrollPane scrollPane = WmiViewUtil.getDocumentScrollPane(view);
            Point viewportLoc = scrollPane != null ? scrollPane.getLocationOnScreen() : null;

            Point viewAbsOffset = WmiViewUtil.getAbsoluteOffset(view);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

            viewAbsOffset.translate(origDocLoc.x, origDocLoc.y);

            Rectangle visibleViewArea = null;
            if (viewportLoc != null)
            {
                // Without a scroll pane the whole view bounds are used in place of the visible
                // part.
                visibleViewArea = new Rectangle(viewportLoc.x, viewportLoc.y, scrollPane.getWidth(), scrollPane.getHeight());
            }

            Rectangle viewBounds = new Rectangle(viewAbsOffset.x, viewAbsOffset.y, view.getWidth(), view.getHeight());

            Rectangle visibleIntersection = null;
            if (visibleViewArea != null)
            {
                visibleIntersection = visibleViewArea.intersection(viewBounds);
            }
            else
            {
                visibleIntersection = viewBounds;
            }

            int x;
            // Example on a 1920-wide screen with the visible area at x=1000, width 600: a 300-wide
            // dialog fits (1600+300 <= 1920) and goes at x=1601. A 400-wide one goes left at
            // max(0, 1000-400-1) = 599.
            if ((visibleIntersection.x + visibleIntersection.width) + dialog.getWidth() <= screenSize.width)
            {
                // place dialog just to the right of the intersection
                x = (visibleIntersection.x + visibleIntersection.width) + 1;
            }
            else
            {
                // not enough room on right, try to place slightly to left, to
                // try and allow room to scroll for the dialog
                x = Math.max(0, visibleIntersection.x - dialog.getWidth() - 1);
            }

            int y;
            // Example: with y=100, height 500 and a 200-high dialog, the centred top is
            // 100+(500-200)/2 = 250. This is used if 250+200 fits on the screen; otherwise the
            // dialog is placed against the screen bottom, clamped at 0.
            if ((visibleIntersection.y + ((visibleIntersection.height - dialog.getHeight()) / 2)) + dialog.getHeight() <= screenSize.height)
            {
                // dialog can be vertically centered within the intersection
                y = (visibleIntersection.y + ((visibleIntersection.height - dialog.getHeight()) / 2));
            }
            else
            {
                // can't vertically center, so put it closer to bottom, whilst
                // trying to make the top visible
                y = Math.max(0, (screenSize.height - dialog.getHeight()));

            }

            dialog.setLocation(x, y);
        }
    }
    /**
     * Takes a WmiView that has exists within a top-level plot, most likely a sub
     * plot, and returns the top-level plot.  Used in both creating PopUps and 
     * marking the plot as dirty
     * 
     * @param view
     *            The WmiView in which to find the top-level plot.
     * @return PlotMainView which is the top level plot that the view is in.
     */
    protected static PlotMainView getTopPlotView(WmiView view)
    {
        // Search order: the view, its PLOT_2D ancestor, the position marker view or its ancestor,
        // then WmiActions. The last two are tried only when the view has a document view.
        PlotMainView plotView = null;
        if (view != null)
        {
            // Check if the view itself is the plot view
            if (view.getModel() != null && view.getModel().getTag() == PlotModelTag.PLOT_2D)
            {
                // The cast assumes a view with a PLOT_2D model is a PlotMainView.
                plotView = (PlotMainView)view;
            }
            else
            {
                // Check if the view's ancestor is the plot view
                plotView = (PlotMainView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
            }

            // If we still haven't found the plot view, then check the position marker
            if (plotView == null && view.getDocumentView() != null)
            {
                WmiPositionMarker positionMarker = view.getDocumentView().getPositionMarker();
                if (positionMarker != null)
                {
                    WmiPositionedView positionMarkerView = positionMarker.getView();
                    if (positionMarkerView != null && positionMarkerView.getModel() != null && positionMarkerView.getModel().getTag() == PlotModelTag.PLOT_2D)
                    {
                        // We got lucky and got an embedded plot
                        plotView = (PlotMainView)positionMarkerView;
                    }
                    else
                    {
                        // Check if the positionMarkerView's ancestor is the plot view
                        plotView = (PlotMainView)WmiViewSearcher.findFirstAncestor(positionMarkerView, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
                    }

                }

                // This fallback is used only when the view found there is a PlotMainView.
                if (plotView == null && WmiActions.getPlotView() instanceof PlotMainView)
                {
                    plotView = (PlotMainView)WmiActions.getPlotView();
                }
            }
        }
        return plotView;
    }

    public AbstractButton createButton(int style)
    {
        return createButton(style, -1);
    }
}
