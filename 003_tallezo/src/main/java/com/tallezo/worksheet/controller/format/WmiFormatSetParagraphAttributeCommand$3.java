/*
 * A visitor that querySelection uses to decide whether every dirty paragraph in a range already
 * has the command's attribute, as judged by isParagraphSet.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.TextContainer;

public class WmiFormatSetParagraphAttributeCommand$3 implements NodeFlagVisitor {

    private boolean changed;
    private final WmiFormatSetParagraphAttributeCommand command;

    protected WmiFormatSetParagraphAttributeCommand$3(WmiFormatSetParagraphAttributeCommand command) {
        this.command = command;
        // Starts true, so a range with no dirty paragraphs reports the attribute as set.
        changed = true;
    }

    public void visit(ModelNode node, boolean isDirty) {
        try {
            // Once a paragraph is found unset, later paragraphs are not checked. For example, set,
            // unset, set gives false.
            if (changed && isDirty && node instanceof TextContainer) {
                changed = command.isParagraphSet((TextContainer)node);
            }
        } catch (NoReadAccessException nrae) {
            // On a read failure the error is reported and changed keeps its previous value.
            ExceptionDialog.report(nrae);
        }
    }



    /**
     * @return true if every visited paragraph has the attribute set
     */
    static boolean isChanged(WmiFormatSetParagraphAttributeCommand$3 changer) {
        return changer.changed;
    }

}
