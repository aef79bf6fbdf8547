/*
 * Export command configured from resource keys beginning 'POV', such as 'POV.ext'.
 */
package com.tallezo.worksheet.controller.plot.export;

public class WmiPlotExportCommand$PlotExportPOV extends WmiPlotExportCommand {
    public WmiPlotExportCommand$PlotExportPOV() {
        super("POV");
    }
}
