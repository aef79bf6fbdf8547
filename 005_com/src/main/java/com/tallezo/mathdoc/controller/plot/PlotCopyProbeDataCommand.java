package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

/**
 * The <CODE>PlotCopyProbeDataCommand</CODE> class provides the
 * functionality necessary to copy the probe data report to the system 
 * clipboard.
 *
 */
public class PlotCopyProbeDataCommand extends PlotCommand
{
    private static final long serialVersionUID = 1L;

    private static final String PROBE = "Probe.";

    // Name of the command for copying the probe data
    private static final String NAME = "PROBE_COPY";


    /**
     * Command used to copy the probe data report.
     */
    protected PlotCopyProbeDataCommand()
    {
        // The full command name is "Plot.Probe.PROBE_COPY". It is valid for both dimensions here,
        // but isEnabled narrows it further.
        super(PLOT_PREFIX + PROBE + NAME, true, true);
        WmiTaskMonitor.registerSafeReadOnlyCommand(PLOT_PREFIX + PROBE + NAME);
    }


    /**
     * Executes the command, which copies the probe report text of the
     * 2D plot canvas to the system clipboard.
     * 
     * @param e
     *            the <CODE>ActionEvent</CODE> for the command request
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // This assumes a plot view is found for the event; the copy happens only for a 2D canvas.
        PlotCanvasView canvasView = PlotCommand.getPlotView(e).findPlotView().getPlotCanvas();
        if (canvasView instanceof Plot2DCanvasView)
        {
            String probeData = ((Plot2DCanvasView)canvasView).getReportText();
            if (probeData != null)
            {
                StringSelection selection = new StringSelection(probeData);
                // A StringSelection also serves as its own clipboard owner. When the report text
                // is null the clipboard is left unchanged.
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
            }
        }
    }

    /**
     * The command is enabled only for a 2D plot in probe mode, and is disabled
     * if its 2D canvas has no probe data.
     */
    public boolean isEnabled(WmiView view)
    {
        // Enabled only for a 2D plot in probe mode, and disabled when that plot's 2D canvas has no
        // report text.
        boolean enabled = super.isEnabled(view);
        
        if (enabled)
        {
            PlotMainView mainView = getTopPlotView(view);
            if (mainView == null)
            {
                enabled = false;
            }
            else
            {
                PlotMainModel mainModel = (PlotMainModel) mainView.getModel();
                if (mainModel == null)
                {
                    enabled = false;
                }
                else if (mainModel.getDimensions() == 2 && mainModel.getMouseMode() == PlotMainModel.MouseMode.PROBE)
                {
                    PlotCanvasView canvasView = mainView.getPlotCanvas();
                    
                    if (canvasView instanceof Plot2DCanvasView && ((Plot2DCanvasView)canvasView).getReportText() == null)
                    {
                        enabled = false;
                    }
                }
                else
                {
                    enabled = false;
                }
            }
        }

        return enabled;
    }


}
