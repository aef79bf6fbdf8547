/*
 * Export command configured from resource keys beginning 'BMP', such as 'BMP.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportBMP extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportBMP() {
        super("BMP");
    }
}
