/*
 * Exports text fields through the HTML text-field action, but leaves out any field whose content
 * is only whitespace text. openModel sets a flag when it skips a field, and closeModel then skips
 * the parent close and clears the flag. This relies on each open being followed by the close for
 * the same model before the next open.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.io.html.WmiHTMLTextFieldExportAction;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import java.io.IOException;

public class WmiMapleTATextFieldExportAction
    extends
        WmiHTMLTextFieldExportAction {
    
    /**
     * Set by openModel for an empty field and cleared by the matching closeModel.
     */
    private boolean skipModel = false;

    public void closeModel(
        WmiExportFormatter formatter,
        WmiModel model)
        throws WmiNoReadAccessException, IOException {
        if (!skipModel) {
            super.closeModel(formatter, model);
        } else {
            skipModel = false;
        }
    }

    public void openModel(
        WmiExportFormatter formatter,
        WmiModel model)
        throws WmiNoReadAccessException, IOException {
        if (isEmptyTextField((WmiTextFieldModel)model)) {
            skipModel = true;
        } else {
            super.openModel(formatter, model);
        }
    }

    /**
     * Recursive: whitespace-only text is ignored, composite children are checked the same way, and
     * any other kind of child counts as content. A field with no children counts as empty; on a
     * read-access error the result found so far is returned, which is true if no content was seen
     * yet.
     */
    private static boolean isEmptyTextField(
        WmiCompositeModel model) {
        int i;
        WmiModel child;
        boolean isEmpty;
        
        isEmpty = true;
        try {
            for (i = 0; i < model.getChildCount(); ++i) {
                child = model.getChild(i);
                if (child instanceof WmiTextModel) {
                    if (!((WmiTextModel)child).getText().trim().equals("")) {
                        isEmpty = false;
                        break;
                    }
                } else if (child instanceof WmiCompositeModel){
                    if (!isEmptyTextField((WmiCompositeModel)child)) {
                        isEmpty = false;
                        break;
                    }
                } else {
                    isEmpty = false;
                    break;
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        return isEmpty;
    }

}
