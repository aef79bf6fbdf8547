/*
 * Resequences a worksheet by visiting its text fields and rechecking the numbering of each one
 * whose layout attributes mark it as a numbered list. No work is done before or after the pass.
 * The visitor returns 1 for every text-field object, including after a reported access failure,
 * and 0 for any other object.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WorksheetResetController extends WmiResequenceManager {

    public WorksheetResetController(WmiWorksheetModel worksheetModel) {
        super(worksheetModel);
    }

    /**
     * Only text-field nodes are handed to the resequence visitor.
     */
    protected WmiModelTag getVisitTag() {
        return WmiWorksheetTag.TEXT_FIELD;
    }

    protected void prepareForResequence() {
    }

    protected void doPostResequence() {
    }

    protected WmiSearchVisitor createResequenceVisitor() {
        return new WmiSearchVisitor() {
            public int visitMatch(Object object) {
                int status = 0;

                if (object instanceof WmiTextFieldModel) {
                    try {
                        WmiTextFieldModel entry = (WmiTextFieldModel) object;
                        WmiAttributeSet attrs = entry.getAttributes();
                        if (attrs instanceof WmiLayoutAttributeSet) {
                            // Fields without layout attributes, or not marked as numbered lists,
                            // are left as they are.
                            if (((WmiLayoutAttributeSet) attrs).isNumberedList()) {
                                entry.checkNumbering();
                            }
                        }
                    } catch (WmiNoWriteAccessException e) {
                        ExceptionDialog.report(e);
                        // Even after a failure is reported, the field still counts as visited,
                        // with status 1.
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
