/*
 * Export command configured from resource keys beginning 'DXF', such as 'DXF.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportDXF extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportDXF() {
        super("DXF");
    }
}
