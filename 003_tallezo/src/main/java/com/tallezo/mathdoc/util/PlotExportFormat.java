package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.view.PlotExportableView;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One output format. Instances are shared through the lookup map, so export keeps its per-call
 * values in locals.
 */
abstract class PlotExportFormat {

    protected String formatName;

    /**
     * Creates a new exportable type.
     * @param formatName The name of the format.
     */
    protected PlotExportFormat(String formatName)
    {
        this.formatName = formatName;
    }
    public abstract int export(PlotExportableView view, OutputStream stream, Object[]
            options) throws IOException;
}
