package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.components.PointProbeField;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.controller.plot.PointHandler;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.geom.Point2D;

/*
 * Toolbar with the commands for manipulating 2D plots.
 */
public class Plot2DContextToolBar extends ContextToolBar implements PointHandler {

	/** The tools initialized. */
    private static boolean toolsInitialized = false;
	
    /** The axes style names. */
    private static String[] axesStyleNames = { 
    	"Plot.Axes.BOX",
        "Plot.Axes.FRAME",
        "Plot.Axes.NORMAL",
        "Plot.Axes.NONE"
    	};
    
    /** The style names. */
    private static String[] styleNames = {  "Plot.Style.LINE",
    									    "Plot.Style.POINT",
    									    "Plot.Style.PATCH",
    									    "Plot.Style.PATCHNOGRID"
    								   	 };
    
    /** The transform mode names. */
    private static String[] transformModeNames = {  "Plot.Transform.MODE_PPROBE",
    											   	"Plot.Transform.MODE_SCALE",
    											    "Plot.Transform.MODE_TRANSLATE"    
    											   };

    /** The style combo. */
    private CommandComboBox styleCombo;
    
    /** The axes combo. */
    private CommandComboBox axesCombo;
    
    /** The point probe. */
    private PointProbeField pointProbe;

    /**
     * Creates the 2D plot toolbar.
     * 
     * @param index the index
     * @param plotView the worksheet view
     */
    public Plot2DContextToolBar(int index, WmiWorksheetView plotView) {
        // The index is handed to the base class; getIndex below still returns 0.
        super(index, false);
        // Plot commands are registered before the toolbar is built.
        initializePlotCommands();
        initializeToolBar();
    }

    /**
     * Initializes the control commands for 2D plot tools.
     *
     */
    private static void initializePlotCommands() {
        // The flag is static, so registration runs once for all 2D toolbars, not once per toolbar.
        if (!toolsInitialized) {
            PlotCommand.registerCommands();
            toolsInitialized = true;
        }
    }

    /**
     * Populate the tool bar with the commands for manipulating 2D plots.
     * 
     * @see ContextToolBar#populateToolBar()
     */
    protected void populateToolBar() {
    	
    	// Registers the commands here too, in case this runs before the constructor has called
    	// initializePlotCommands.
    	if (!toolsInitialized) {
    		initializePlotCommands() ;
    		toolsInitialized = true ;	
    	}
    	
    	String resourceBundleName = "com/maplesoft/worksheet/controller/plot/plot2D/resources/Plot2D";
    	pointProbe = new PointProbeField(resourceBundleName);
    	toolPanel.add(pointProbe);
    	
    	// Separator
    	this.addCommandButton("-");
    	
    	// Both combos start at index 0, the first name in their array: LINE for style, BOX for
    	// axes.
    	styleCombo = new CommandComboBox(styleNames, 0, this.getIconSize());
    	toolPanel.add(styleCombo);
    	
    	// Separator
    	this.addCommandButton("-");
    	
    	axesCombo = new CommandComboBox(axesStyleNames, 0, this.getIconSize());
    	toolPanel.add(axesCombo);
    	
    	// Separator
    	this.addCommandButton("-");

    	this.addCommandButton("Plot.SCALING");
    	this.addCommandButton("-");
        
    	// Transform mode buttons appear in array order: point probe, scale, translate.
    	for (int i = 0; i < transformModeNames.length; i++) {
    		this.addCommandButton(transformModeNames[i]);
    	}
    	
    	this.addCommandButton("Plot.Axes.PROPERTIES");
        this.addCommandButton("-");

        this.addCommandButton("Plot.Axes.GRIDLINE_PROPERTIES");
        this.addCommandButton("Plot.Axes.DEFAULT_GRIDLINES");


    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.plot.PointHandler#handlePoint(java.awt.geom.Point2D)
     */
    public void handlePoint(Point2D coord) {
    	// Relies on populateToolBar having created pointProbe. Coordinates are shown with false as
    	// the third argument to setValues.
    	pointProbe.setValues(coord.getX(), coord.getY(), false);
    }
    
    /**
	 * Update the different components of the toolbar according to the selected
	 * 2D plot.
	 * 
	 * @param view the root selected view
	 * @see ContextToolBar#updateForView(com.tallezo.mathdoc.view.WmiView)
	 */
	public void updateForView(WmiView view) {
		super.updateForView(view);
		PlotView plotView = null;
		Plot2DCanvasView canvasView = null;
		// A PlotView is used directly; any other view is searched for its 2D plot view first.
		if (view instanceof PlotView) {
			canvasView = Plot2DCanvasView.getCanvasView((PlotView)view);
		} else {
			canvasView = Plot2DCanvasView.getCanvasView(PlotCommand.findPlotView2(view));
		}
		if (canvasView != null) {
			// Without this listener, handlePoint would receive no probed coordinates from the
			// canvas. When no canvas is found, no listener is added.
			canvasView.addPointProbeListener(this);
		}
		
		// Clears the readout so coordinates from the previously selected plot are not shown.
		pointProbe.clear();
		// Passes the same name arrays the combos were built from, so the enabled states line up
		// with the items.
		CommandComboBox.updateEnabledStates(axesCombo, axesStyleNames, view);
		CommandComboBox.updateEnabledStates(styleCombo, styleNames, view);
	}
	
	/**
	 * Get the index of this toolbar.
	 * 
	 * @return The index of this toolbar.
	 * @see ContextToolBar#getIndex()
	 */
	public int getIndex() {
		return 0;
	}
}
