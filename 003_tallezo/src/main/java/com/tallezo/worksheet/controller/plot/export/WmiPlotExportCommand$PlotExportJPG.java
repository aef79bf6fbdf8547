/*
 * Export command configured from resource keys beginning 'JPG', such as 'JPG.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportJPG extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportJPG() {
        super("JPG");
    }
}
