package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

/**
 * Search controller over text fields that renumbers paragraphs with numbered bullets.
 */
public class WorksheetResetController extends SearchController {

    public WorksheetResetController(WmiWorksheetModel worksheetModel) {
        super(worksheetModel);
    }

    protected WmiModelTag createFilter() {
        return WmiWorksheetTag.TEXT_FIELD;
    }

    protected void beforeExecute() {
    }

    protected void afterExecute() {
    }

    protected WmiSearchVisitor createVisitor() {
        return new WmiSearchVisitor() {
            // Returns 1 for every text field, even after reporting an access error, and 0 for
            // anything else. Only paragraph attributes with a numbered bullet get their sequence
            // updated.
            public int visitMatch(Object object) {
                int status = 0;

                if (object instanceof WmiTextFieldModel) {
                    try {
                        WmiTextFieldModel entry = (WmiTextFieldModel) object;
                        WmiAttributeSet attrs = entry.getAttributes();
                        if (attrs instanceof ParagraphAttributes) {
                            if (((ParagraphAttributes) attrs).isNumberedBullet()) {
                                entry.updateSequence();
                            }
                        }
                    } catch (WmiNoWriteAccessException e) {
                        ExceptionDialog.report(e);
                        return 1;
                    } catch (WmiNoReadAccessException e) {
                        ExceptionDialog.report(e);
                        return 1;
                    }
                    status = 1;
                }
                return status;
            }
        };
    }

}
