/*
 * Maps a table column element to a new WmiTableColumnModel on each createModel call. It names
 * "weight" and "separator" as the attributes expected on that tag, which getRelevantAttributeKeys
 * returns to the WmiXMLBlockImportAction superclass.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WmiTableColumnImportAction extends WmiXMLBlockImportAction {

    private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
            "weight",
            "separator"
    }));

    public WmiTableColumnImportAction() {

    }

    /**
     * This method will return a list of expected attributes for an import.
     */
    @Override
    protected List<String> getRelevantAttributeKeys() {
        return UNIQUE_KEYS;
    }


    @Override
    public WmiModel createModel(WmiMathDocumentModel document) {
        // The model is tied to the document passed in by the parser.
        return new WmiTableColumnModel(document);
    }
}
