/*
 * Export command configured from resource keys beginning 'WMF', such as 'WMF.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportWMF extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportWMF() {
        super("WMF");
    }
}
