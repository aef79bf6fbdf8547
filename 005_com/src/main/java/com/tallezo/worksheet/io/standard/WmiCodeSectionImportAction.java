/*
 * Imports a code section as a WmiCodeSectionModel, with "collapsed" as its only relevant
 * attribute, and switches the document into editor mode whenever a section is created.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiCodeSectionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WmiCodeSectionImportAction extends WmiXMLBlockImportAction
{
    private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays
        .asList(new String[] { "collapsed" }));


    protected List<String> getRelevantAttributeKeys()
    {
        return UNIQUE_KEYS;
    }

    public WmiModel createModel(WmiMathDocumentModel doc)
    {
        WmiCodeSectionModel m = new WmiCodeSectionModel(doc);
        // Any single code section puts the whole document into editor mode; nothing here turns it
        // off again.
        doc.setEditorMode(true);
        return m;
    }
}
