/*
 * Export command configured from resource keys beginning 'GIF', such as 'GIF.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportGIF extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportGIF() {
        super("GIF");
    }
}
