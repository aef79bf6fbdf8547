package com.tallezo.worksheet.io;

import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Interface to be implemented by all worksheet exporters.
 *
 */
public interface WorksheetExporter {

    /**
     * Determines whether this is an active exporter.
     * @return true if the exporter is active, and false otherwise
     */
    public boolean isEnabled();

    /**
     * Called by the caller to produce the final output value that should be
     * supplied.
     *
     * @param model the model that generated the output value
     * @param value the output that was generated
     * @return the value to be supplied externally -- if this exporter did
     *   nothing to the value, then it should simply return the value as is
     */
    public String formatValue(WmiWorksheetModel model, String value);

}
