package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTableImportAction;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Replaces metadata tag tables with task tag tables.
 */
public class WmiTaskMetadataTableImportAction extends WmiXMLMetadataTableImportAction
{
    /**
     * Overridden to clear the table before it is reloaded.
     *
     * @param context
     * @param o
     */
    public void beginAction(WmiImportParser context, Object o)
    {
        // Every table in the task manager is cleared, so entries from an earlier load do not
        // survive.
        WmiWorksheetModel model = (WmiWorksheetModel) context.getDocument();
        if (model != null)
            model.getTaskManager().clearAllTables();
    }
}
