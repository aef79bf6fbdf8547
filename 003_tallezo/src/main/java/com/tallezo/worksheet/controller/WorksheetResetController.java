package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

/**
 * Search controller over text fields that renumbers paragraphs with numbered bullets.
 */
public class WorksheetResetController extends SearchController {

    public WorksheetResetController(WorksheetModel worksheetModel) {
        super(worksheetModel);
    }

    protected ModelType createFilter() {
        return WorksheetModelType.TEXT_FIELD;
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

                if (object instanceof TextFieldModel) {
                    try {
                        TextFieldModel entry = (TextFieldModel) object;
                        AttributeSet3 attrs = entry.getAttributes();
                        if (attrs instanceof ParagraphAttributes) {
                            if (((ParagraphAttributes) attrs).isNumberedBullet()) {
                                entry.updateSequence();
                            }
                        }
                    } catch (NoWriteAccessException e) {
                        ExceptionDialog.report(e);
                        return 1;
                    } catch (NoReadAccessException e) {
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
