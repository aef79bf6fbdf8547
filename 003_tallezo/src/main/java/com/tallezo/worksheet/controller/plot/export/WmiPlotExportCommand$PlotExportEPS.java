/*
 * Export command configured from resource keys beginning 'EPS', such as 'EPS.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportEPS extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportEPS() {
        super("EPS");
    }
}
