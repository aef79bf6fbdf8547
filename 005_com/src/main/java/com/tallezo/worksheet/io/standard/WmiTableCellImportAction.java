/*
 * Maps a table cell element to a new WmiWorksheetTableCellModel built by createModel.
 * getRelevantAttributeKeys names the six attributes expected on that tag, covering visibility,
 * spans, background, fill colour and padding.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTableCellModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WmiTableCellImportAction extends WmiXMLBlockImportAction
{

    private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
            "visible",
            "columnspan",
            "rowspan",
            "backgroundstyle",
            "fillcolor",
            "padding"

    }));
    public WmiTableCellImportAction()
    {

    }

    /**
     * This method will return a list of expected attributes for an import.
     */
    @Override
    protected List<String> getRelevantAttributeKeys()
    {
        // Returns the shared static list, so callers must not change it.
        return UNIQUE_KEYS;
    }

    @Override
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        // Each cell tag gets its own model, tied to the document being imported.
        return new WmiWorksheetTableCellModel(document);
    }

}
