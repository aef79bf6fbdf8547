package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.AbstractPlotView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.components.WmiCompositeToolBar;

public class Plot2DContextToolBar extends PlotContextToolBar {

    private static final long serialVersionUID = 1L;

    /**
     * Static, so PlotCommand.loadCommands runs once for the class rather than once per toolbar.
     */
    private static boolean commandsInitialized = false;

    static final String[] axisStyleCommands = { "Plot.Axes.BOX", "Plot.Axes.FRAME", "Plot.Axes.NORMAL",
        "Plot.Axes.NONE" };

    static final String[] plotStyleCommands = { "Plot.Style.LINE", "Plot.Style.POINT", "Plot.Style._POINTLINE",
        "Plot.Style.PATCH", "Plot.Style.PATCHNOGRID" };

    /**
     * Also used by Plot2DAnimationToolBar. The MODE_PPROBE entry marks where buildTools inserts
     * the probe drop-down.
     */
    static final String[] transformCommands = { "Plot.Transform.MODE_PPROBE", "Plot.Transform.MODE_CLICK_AND_DRAG",
        "Plot.Transform.MODE_TRANSLATE", "Plot.Transform.MODE_SCALE_ZOOM_IN", "Plot.Transform.MODE_SCALE_ZOOM_OUT" };

    static final String[] probeCommands = { "Plot.Probe.PROBE_NONE", "Plot.Probe.PROBE_CURSOR",
        "Plot.Probe.PROBE_NEARLINE", "Plot.Probe.PROBE_NEARDATUM" };

    public static final String POINT_PROBE_NAME = "POINTPROBE";
    private static final String ROTATE_NAME = "ROTATENAME";

    private enum PlotType {
        twoD(POINT_PROBE_NAME), threeD(ROTATE_NAME);
        private final String panelName;

        private PlotType(String panelName) {
            this.panelName = panelName;
        }

        public String panelName() {
            return panelName;
        }
    };

    /**
     * resyncToView always resets this to twoD.
     */
    private PlotType currentPlotType = PlotType.twoD;

    private WmiCompositeDropDownButton styleButton;

    private WmiCompositeDropDownButton axesButton;

    private WmiCompositeDropDownButton probeButton;

    public Plot2DContextToolBar(int rightMarginpanelPolicy, WmiMathDocumentView view) {
        this(rightMarginpanelPolicy, view, true);

    }

    /**
     * With rebuild false, the commands are still loaded but resetTools is not called.
     */
    public Plot2DContextToolBar(int rightMarginpanelPolicy, WmiMathDocumentView view, boolean rebuild) {
        super(rightMarginpanelPolicy, false, view);

        // Loaded before resetTools builds the buttons that refer to these commands.
        initializeCommands();

        if (rebuild) {
            this.resetTools();
        }
    }

    private static void initializeCommands() {
        if (!commandsInitialized) {
            PlotCommand.loadCommands();
            commandsInitialized = true;
        }
    }

    /**
     * Returns the {@link WmiCompositeToolBar.ToolBarChoice} for this ToolBar. Upon construction, one uses
     * <code>getAssociatedChoice()</code> to determine which View/ToolBar combination was active for
     * the given Worksheet. Hence, one must override this method to indicate the kind of ToolBar
     * they are implemented so that View switching occurs properly.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
        return WmiCompositeToolBar.ToolBarChoice.PLOT;
    }

    /**
     * Returns an array of commands that should be used to construct a plot style button.
     * 
     * @return A string array of plot styles
     */
    protected String[] getPlotStyleCommands() {
        return plotStyleCommands;
    }

    protected void buildTools() {
        if (!commandsInitialized) {
            initializeCommands();
            commandsInitialized = true;
        }

        // Plot styles
        this.styleButton = new WmiCompositeDropDownButton(this.getPlotStyleCommands(), 0, getToolBarIconSize());
        this.toolBarPnl.add(this.styleButton);

        // space
        if (this.addSpace()) {
            this.addButtonTool("-");
        }

        // Axis styles
        this.axesButton = this.addDropDownTool(axisStyleCommands, 0);

        // space
        this.addButtonTool("-");

        // Scaling
        this.addButtonTool("Plot.SCALING");

        // space
        this.addButtonTool("-");

        // Transform modes
        for (String transformCommand : this.getTransformCommands()) {
            this.addButtonTool(transformCommand);
            // Add the Probe dropdown after the probe mode button
            if ("Plot.Transform.MODE_PPROBE".equals(transformCommand)) {
                this.probeButton = this.addDropDownTool(probeCommands, 0);
                this.addButtonTool("-");
            }
        }

        // Default View
        this.addButtonTool("Plot.Axes.SET_DEFAULT_VIEW");

        // space
        this.addButtonTool("-");

        // Axes properties
        this.addButtonTool("Plot.Axes.PROPERTIES");

        // space
        this.addButtonTool("-");

        // Toggle plot grid lines
        this.addButtonTool("Plot.Axes.DEFAULT_GRIDLINES");

        // Gridline Properties
        this.addButtonTool("Plot.Axes.GRIDLINE_PROPERTIES");
    }

    protected String[] getTransformCommands() {
        return transformCommands;
    }

    public void updateValues(double[] args) {
    }

    /**
     * Overridden so that when the user updates the current worksheet view, the tool bar components
     * shadow the appropriate view properties.
     */

    public void resyncToView(WmiView mathDocView) {
        // The superclass resyncs first. The canvas then comes straight from a PlotView, or through
        // PlotCommand.getPlotView for any other view.
        super.resyncToView(mathDocView);

        PlotCanvasView canvasView = null;

        if (mathDocView instanceof PlotView) {
            canvasView = AbstractPlotView.getCanvasView((PlotView) mathDocView);
        } else {
            canvasView = AbstractPlotView.getCanvasView(PlotCommand.getPlotView(mathDocView));
        }

        // Always twoD here, whatever the view.
        this.currentPlotType = PlotType.twoD;

        // remember the canvas view
        this.currentPlotCanvas = canvasView;
        if (canvasView != null) {
            // make sure we're getting events from the canvas
            canvasView.addContextValueListener(this);
        }

        WmiCompositeDropDownButton.updateContext(this.axesButton, axisStyleCommands, mathDocView);
        WmiCompositeDropDownButton.updateContext(this.styleButton, this.getPlotStyleCommands(), mathDocView);
        WmiCompositeDropDownButton.updateContext(this.probeButton, probeCommands, mathDocView);
        changeProbeRotatePanel(currentPlotType);
    }

    private void changeProbeRotatePanel(PlotType plotType) {
    }
}
