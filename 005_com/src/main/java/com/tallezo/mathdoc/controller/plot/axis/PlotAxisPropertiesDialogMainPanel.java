/*
 * Shows axis-property tabs for a plot: X and Y tabs are created up front, and a Z tab is added
 * only when a plot that is not two-dimensional is loaded. For such plots, initialize relabels the
 * first two tabs and loads all three panels from the canvas's first view. applyChanges lets the
 * superclass apply its edits, then writes the Z panel's edits to that same view and marks the
 * dialog as needing an update. The change and validity checks combine the superclass result with
 * the Z panel.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

/**
 * This is the main panel displayed in the "Axis Properties" dialog.
 */
public class PlotAxisPropertiesDialogMainPanel extends AbstractPlotAxisPropertiesDialogMainPanel
{
    private static final long serialVersionUID = 0L;
    
    private AbstractPlotAxisPropertiesPanel  zPanel = null;
    
    /**
     * Set to true only in initialize for a non-2D plot and never cleared, so once a 3D plot has
     * been loaded, isAllValid keeps verifying the Z panel.
     */
    private boolean useZPanel = false;
    
    public PlotAxisPropertiesDialogMainPanel(AbstractPlotAxisApplyRevertDialog parent)
    {
        super(parent);
        createPanel();
    }
    
    /**
     * Creates all the individual tab panels.
     */
    private void createPanel()
    {
        xPanel = new PlotAxisPropertiesPanel(GfxDimension.X_DIMENSION,this);
        yPanel = new PlotAxisPropertiesPanel(GfxDimension.Y_DIMENSION,this);
        // The Z panel is built now but becomes a tab only when initialize sees a plot that is not
        // two-dimensional.
        zPanel = new PlotAxisPropertiesPanel(GfxDimension.Z_DIMENSION,this);
        
        // The panel for the right-hand side Y axis is always allocated,
        // since it is not known yet whether it is going to be displayed.
        secondYPanel = new PlotAxisPropertiesPanel(GfxDimension.Y_DIMENSION,this);
        
        AbstractPlotAxisApplyRevertDialog dlg = getParentDialog();
        
        addTab(dlg.mapResourceKey(dlg.getResourceName() + ".label-xaxis"), xPanel);
        addTab(dlg.mapResourceKey(dlg.getResourceName() + ".label-yaxis"), yPanel);
        
        setSelectedIndex(0);
    }
    
    protected void initialize(PlotMainModel plotModel) throws WmiNoReadAccessException
    {
        PlotCanvasModel canvasModel = plotModel.getCanvasModel();
        
        // There _has_ to be a canvas for the plot structure to be valid
        if (canvasModel == null)
        {
            // Without a canvas there is no view to read the axis settings from, so initialization
            // stops here.
            throw new IllegalPlotStructureException("No canvas found.");
        }
        
        // Get the coordinate system of the plot
        PlotCoordinateSystem coordinateSystem = plotModel.getCoordinateSystem();
        
        AbstractPlotAxisApplyRevertDialog dlg = getParentDialog();

        // A two-dimensional plot has no Z axis, so the superclass alone sets up the tabs.
        if (plotModel.getDimensions() == 2)
        {
            // no Z axis
            super.initialize(plotModel);
        }
        else
        {
            useZPanel = true;
            
            setTitleAt(0, dlg.mapResourceKey(dlg.getResourceName() + ".label-xaxis-3d"));
            setTitleAt(1, dlg.mapResourceKey(dlg.getResourceName() + ".label-yaxis-3d"));
            
            // All three axis panels are filled from the first view of the canvas, and applyChanges
            // writes the Z panel back to that same view.
            PlotViewModel viewModel = canvasModel.getView(0);
            if (xPanel != null)
            {
                xPanel.initialize(viewModel, true, coordinateSystem);
            }
            if (yPanel != null)
            {
                yPanel.initialize(viewModel, true, coordinateSystem);
            }
            if (zPanel != null)
            {
                zPanel.initialize(viewModel, true, coordinateSystem);
                
                // add the Z tab only if it has not been added already
                if (indexOfComponent(zPanel) < 0)
                {
                    addTab(dlg.mapResourceKey(dlg.getResourceName() + ".label-zaxis-3d"), zPanel);
                }
            }
        }
    }
 
    public void applyChanges()
        throws WmiNoWriteAccessException
    {
        super.applyChanges();

        PlotMainModel plotModel = getParentDialog().getCurrentPlotModel();
        
        try 
        {
            if (plotModel != null)
            {
                PlotCanvasModel canvasModel = plotModel.getCanvasModel();
                if (canvasModel != null)
                {
                    // for Z panel
                    PlotViewModel viewModel = canvasModel.getView(0);
                    
                    if (zPanel.hasChanges())
                    {
                        zPanel.applyChanges(viewModel);
                        getParentDialog().setUpdateRequired(true);
                    }
                }
            }
        }
        catch (WmiNoReadAccessException e)
        {
            // A read failure is only logged, so any edits the superclass already applied stay in
            // place.
            WmiErrorLog.log(e);
        }
    }

    public boolean hasUnappliedChanges()
    {
        // The Z panel is asked for changes even for 2D plots, where it was never shown or loaded.
        return super.hasUnappliedChanges() || zPanel.hasChanges();
    }

    public boolean isAllValid()
    {
        // For a 2D plot useZPanel is false, so the Z panel is never verified.
        return super.isAllValid() && (!useZPanel || zPanel.verifyAll());
    }
}
