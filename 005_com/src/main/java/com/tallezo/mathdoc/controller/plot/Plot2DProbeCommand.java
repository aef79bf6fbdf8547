/*
 * Toggle commands, one for each PlotMainModel.ProbeInfo value, that choose what the probe reports
 * on a 2D plot. loadSubCommands builds the set once, guarded by a static flag, and each
 * constructor registers its command name as a safe read-only command. doCommand stores the mode as
 * the plot's probe info and clears the canvas's reporting info. isSelected is true when the plot's
 * probe info matches this mode. The command is enabled only for 2D plots in PROBE mouse mode.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public class Plot2DProbeCommand extends PlotCommand {

    private static final long serialVersionUID = -2908857065185905124L;

    private static final String PROBE = "Probe.";

    private static boolean COMMANDS_INITIALIZED = false;

    protected PlotMainModel.ProbeInfo mode;

    static void loadSubCommands() {
        // The flag makes later calls do nothing, so each ProbeInfo value gets its command built
        // once.
        if (!COMMANDS_INITIALIZED) {
            PlotMainModel.ProbeInfo[] probeInfos = PlotMainModel.ProbeInfo.values();
            for (int i = 0; i < probeInfos.length; i++) {
                new Plot2DProbeCommand(probeInfos[i]);
            }
            COMMANDS_INITIALIZED = true;
        }
    }
    
    protected Plot2DProbeCommand(PlotMainModel.ProbeInfo mode) {
        super("Plot.Probe."+mode.toString(), true, true);
        this.mode = mode;
        // The registered name is the same "Plot.Probe." plus mode string passed to the superclass.
        WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Probe."+mode.toString());
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        PlotView plotView = getPlotView(e);
        PlotMainView mainView = plotView.findPlotView();
        PlotMainModel mainModel = (PlotMainModel)mainView.getModel();
        
        // The probe info is written only when it differs from this command's mode.
        if(mainModel != null && this.mode != mainModel.getProbeInfo()) {
            mainModel.setProbeInfo(this.mode);
        }
        
        PlotCanvasView canvasView = mainView.getPlotCanvas();
        // Reporting info is cleared on every run, even when the mode was already set, but only on
        // a Plot2DCanvasView.
        if(canvasView instanceof Plot2DCanvasView) {
            ((Plot2DCanvasView) canvasView).clearReportingInfo();
        }
    }

    public boolean isSelected() {
        // With no argument, selection is judged against the active document view.
        return isSelected(WmiMathDocumentView.getActiveDocumentView());
    }
    
    public boolean isSelected(WmiMathDocumentView docView) {
        // False when there is no plot view, main view or model.
        boolean result = false;
        PlotView view = getPlotView(docView);
        if (view != null) {
            PlotMainView mainView = view.findPlotView();
            if (mainView != null) {
                PlotMainModel mainModel = (PlotMainModel) mainView.getModel();
                if (mainModel != null) {
                    result = (this.mode == mainModel.getProbeInfo());
                }
            }
        }
        return result;
    }
    
    public int getType() {
        return 1;
    }
    
    public boolean isEnabled(WmiView view) {
        boolean enabled = super.isEnabled(view);
        if (enabled) {
            PlotMainView mainView = getTopPlotView(view);
            if (mainView == null) {
                enabled = false;
            }else {
                PlotMainModel mainModel = (PlotMainModel)mainView.getModel();
                if (mainModel == null) {
                    enabled = false;
                }else {
                    // Only 2D plots whose mouse mode is PROBE allow choosing a probe mode.
                    if (mainModel.getDimensions() != 2 || mainModel.getMouseMode() != PlotMainModel.MouseMode.PROBE) {
                        enabled = false;
                    }
                } 
            } 
        } 
        
        return enabled;
    }

}
