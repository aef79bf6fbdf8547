package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.model.graphics.GfxDimension;

/**
 * This is the main panel displayed in the gridlines properties dialog.
 */
public class PlotGridlineDialogMainPanel extends AbstractPlotAxisPropertiesDialogMainPanel
{
    private static final long serialVersionUID = 0L;
    
    public PlotGridlineDialogMainPanel(AbstractPlotAxisApplyRevertDialog parent)
    {
        super(parent);
        createPanel();
    }
    
    /**
     * Creates all the individual tab panels. First instantiates the panels, and then
     * adds them to the tabbed pane
     */
    private void createPanel()
    {
        xPanel = new PlotGridlinePropertiesPanel(GfxDimension.X_DIMENSION,this, false);
        yPanel = new PlotGridlinePropertiesPanel(GfxDimension.Y_DIMENSION,this, false);
        // Built as a secondary axis, so its visibility checkbox is hidden. It is created here but
        // not added as a tab.
        secondYPanel = new PlotGridlinePropertiesPanel(GfxDimension.Y_DIMENSION,this, true);
            
        AbstractPlotAxisApplyRevertDialog dlg = getParentDialog();
        addTab(dlg.mapResourceKey(dlg.getResourceName() + ".label-xaxis"), xPanel);
        addTab(dlg.mapResourceKey(dlg.getResourceName() + ".label-yaxis"), yPanel);
        
        setSelectedIndex(0);
    }    
}
