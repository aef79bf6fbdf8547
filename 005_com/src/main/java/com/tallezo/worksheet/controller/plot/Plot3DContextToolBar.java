/*
 * Builds the plot toolbar: a card panel that switches between an empty card and a rotation panel,
 * then style and axes drop-downs, a scaling button, transform buttons and view buttons. The
 * constructor loads the plot commands once per class and then calls resetTools. resyncToView finds
 * the canvas for the selected view and records whether it is 3D. It then registers this toolbar as
 * that canvas's context-value listener, refreshes both drop-downs and shows the card that matches
 * the plot type.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiCompositeDropDownButton;
import com.tallezo.mathdoc.components.WmiPanel;
import com.tallezo.mathdoc.components.WmiPlotRotatePanel;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.AbstractPlotView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.CardLayout;

/**
 * This provides a mechanism to allow us to manage the tablayout of the
 * toolbar used for GUI command interface.
 */
public class Plot3DContextToolBar extends PlotContextToolBar
{
    private static final long serialVersionUID = 1L;
    /**
     * Static, so PlotCommand.loadCommands runs at most once for all instances of this class.
     */
    private static boolean commandsInitialized = false;

    /**
     * Stays twoD, matching the point-probe card that buildTools shows first, until resyncToView
     * sets it.
     */
    private PlotType currentPlotType = PlotType.twoD;

    private static String[] axisStyleCommands = {
        "Plot.Axes.BOX3D",
        "Plot.Axes.FRAME3D",
        "Plot.Axes.NORMAL3D",
        "Plot.Axes.NONE3D"
    };

    private static String[] plotStyleCommands = {
        "Plot.Style.LINE",
        "Plot.Style.POINT",
        "Plot.Style._POINTLINE",
        "Plot.Style.SURFACE",
        "Plot.Style.SURFACENOGRID",
        "Plot.Style.HIDDEN",
        "Plot.Style.CONTOUR",
        "Plot.Style.SURFACECONTOUR"
    };
    /**
     * Package-visible rather than private; buildTools reads the list through getTransformCommands,
     * so a subclass can supply a different one.
     */
    static String[] transformCommands = {
        "Plot.Transform.MODE_PPROBE",
        "Plot.Transform.MODE_ROTATE",
        "Plot.Transform.MODE_TRANSLATE",
        "Plot.Transform.MODE_SCALE_ZOOM_IN",
        "Plot.Transform.MODE_SCALE_ZOOM_OUT"
    };

    /**
     * Card names for pointProbeRotatePanel; each PlotType constant maps to one of them.
     */
    public static final String POINT_PROBE_NAME = "POINTPROBE";
    private static final String ROTATE_NAME = "ROTATENAME";

    private WmiCompositeDropDownButton styleButton;
    private WmiCompositeDropDownButton axesButton;
    private WmiPanel pointProbeRotatePanel;
    private WmiPlotRotatePanel plotRotatePanel;
    private CardLayout pointProbeRotatePanelLayout;


    public Plot3DContextToolBar(int iconsize, WmiWorksheetView view)
    {
        super(iconsize, false, view);
        // Commands are loaded before resetTools runs.
        initializeCommands();
        resetTools();
    }

    private static void initializeCommands()
    {
        if (!commandsInitialized) {
            PlotCommand.loadCommands();
            commandsInitialized = true;
        }
    }

    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice()
    {
        return WmiCompositeToolBar.ToolBarChoice.PLOT;
    }

    @Override
    protected void buildTools()
    {
        if (!commandsInitialized) {
            initializeCommands();
            commandsInitialized = true;
        }

        // The empty card is registered under POINT_PROBE_NAME and shown first, so no rotation
        // controls appear until a 3D canvas is synced.
        this.plotRotatePanel = new WmiPlotRotatePanel(this, this.getToolBarIconSize());
        this.pointProbeRotatePanel = new WmiPanel();
        this.pointProbeRotatePanelLayout = new CardLayout();
        this.pointProbeRotatePanel.setLayout(this.pointProbeRotatePanelLayout);
        this.pointProbeRotatePanel.add(new WmiPanel(), POINT_PROBE_NAME);
        this.pointProbeRotatePanel.add(this.plotRotatePanel, ROTATE_NAME);
        this.pointProbeRotatePanelLayout.show(this.pointProbeRotatePanel, POINT_PROBE_NAME);
        this.toolBarPnl.add(this.pointProbeRotatePanel);
        this.addButtonTool("-");


        this.styleButton = new WmiCompositeDropDownButton(plotStyleCommands, 0, this.getToolBarIconSize());
        this.toolBarPnl.add(this.styleButton);
        // addSpace returns true by default, so a subclass can override it to drop this separator.
        if (this.addSpace()) {
            this.addButtonTool("-");
        }

        this.axesButton = new WmiCompositeDropDownButton(axisStyleCommands, 0, this.getToolBarIconSize());
        this.toolBarPnl.add(this.axesButton);
        this.addButtonTool("-");

        this.addButtonTool("Plot.SCALING");
        this.addButtonTool("-");

        // This local shadows the static field, so an override of getTransformCommands changes the
        // buttons added here.
        String[] transformCommands = this.getTransformCommands();
        for (int index = 0; index < transformCommands.length; ++index) {
            String command = transformCommands[index];
            this.addButtonTool(command);
        }
        this.addButtonTool("Plot.Axes.SET_DEFAULT_VIEW");
        this.addButtonTool("Plot.Axes.PROPERTIES");
    }

    protected String[] getTransformCommands() {
        return Plot3DContextToolBar.transformCommands;
    }

    public void updateValues(double[] values)
    {
        // Only arrays of exactly three values reach the rotate panel; null or a two-element array
        // is ignored.
        if ((values != null) && values.length == 3) {
            this.plotRotatePanel.updateValues(values);
        }
    }

    public void resyncToView(WmiView newView)
    {
        super.resyncToView(newView);

        PlotCanvasView canvasView = null;
        // A PlotView is used directly; any other view is mapped to its plot view through
        // PlotCommand.getPlotView.
        if (newView instanceof PlotView) {
            canvasView = AbstractPlotView.getCanvasView((PlotView)newView);
        } else {
            PlotView plotView = PlotCommand.getPlotView(newView);
            canvasView = AbstractPlotView.getCanvasView(plotView);
        }

        // A null canvas fails instanceof, so a null canvas or any non-3D canvas selects twoD and
        // the point-probe card.
        if (canvasView instanceof Plot3DCanvasView) {
            this.currentPlotType = PlotType.threeD;
        } else {
            this.currentPlotType = PlotType.twoD;
        }

        // Stored even when null, so getCurrentPlotCanvas returns null after syncing to a view with
        // no plot canvas.
        this.currentPlotCanvas = canvasView;
        if (this.currentPlotCanvas != null) {
            this.currentPlotCanvas.addContextValueListener(this);
        }

        // update the commands on the drop down buttons.
        WmiCompositeDropDownButton.updateContext(this.axesButton, axisStyleCommands, newView);
        WmiCompositeDropDownButton.updateContext(this.styleButton, plotStyleCommands, newView);

        // Runs last, after currentPlotType has been set from the new canvas.
        changeProbeRotatePanel(this.currentPlotType);
    }

    private void changeProbeRotatePanel(PlotType newType) {
        this.pointProbeRotatePanelLayout.show(this.pointProbeRotatePanel, newType.panelName());
    }

    /**
     * Ties each plot type to the card name its panel uses; twoD gives POINT_PROBE_NAME and threeD
     * gives ROTATE_NAME.
     */
    private enum PlotType {
        twoD(POINT_PROBE_NAME),
        threeD(ROTATE_NAME);

        private final String panelName;

        private PlotType(String panelName) {
            this.panelName = panelName;
        }

        public String panelName() {
            return this.panelName;
        }
    }

}
