/*
 * When the annotation metadata table element starts, clears every table of the worksheet's
 * annotation manager so imported entries replace the old ones; a null document is left alone.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTableImportAction;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class WmiAnnotationMetadataTableImportAction extends WmiXMLMetadataTableImportAction
{

    public void beginAction(WmiImportParser parser, Object data)
    {
        WmiWorksheetModel document = (WmiWorksheetModel)parser.getDocument();
        if(document != null)
            document.getAnnotationManager().clearAllTables();
    }

}
