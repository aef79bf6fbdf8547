/*
 * An export action that does nothing itself: openModel and closeModel write nothing, and
 * processChildModels returns true so the export still visits the model's children.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

public class WmiMapleTAExportAction implements WmiExportAction {

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {
        // do nothing
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {
        // do nothing
    }

    public boolean processChildModels() {
        return true;
    }

}
