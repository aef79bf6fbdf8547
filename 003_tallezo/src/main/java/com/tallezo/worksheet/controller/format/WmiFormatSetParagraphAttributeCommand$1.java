/*
 * A visitor that applyToSelection runs over a range. It first runs with applying set to true, and
 * runs again with false only if nothing changed. For each dirty TextContainer it calls either
 * applyToParagraphModel or removeFromParagraphModel on the owning command. It accumulates whether
 * any call reported a change, which isChanged reads after the visit.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.TextContainer;

/**
 * Visitor that applies or removes the command's paragraph attribute on each
 * paragraph it visits.
 */
public class WmiFormatSetParagraphAttributeCommand$1 implements NodeFlagVisitor {

    /**
     * Starts false and, once true, stays true for the rest of the visit.
     */
    private boolean changed;
    /**
     * Fixed at construction; it picks whether each paragraph has the attribute added or removed.
     */
    private boolean applying;
    private final WmiFormatSetParagraphAttributeCommand command;

    /**
     * Constructs the visitor.
     */
    WmiFormatSetParagraphAttributeCommand$1(WmiFormatSetParagraphAttributeCommand command, boolean applying) {
        this.command = command;
        this.changed = false;
        this.applying = applying;
    }

    public void visit(ModelNode node, boolean isDirty) {
        try {
            // Nodes that are not dirty, and nodes that are not paragraphs, are skipped.
            if (isDirty && node instanceof TextContainer) {
                if (applying) {
                    // The |= keeps an earlier change. For example, results of true and then false
                    // leave changed as true.
                    changed |= command.applyToParagraphModel((TextContainer)node);
                } else {
                    changed |= command.removeFromParagraphModel((TextContainer)node);
                }
            }
        } catch (NoReadAccessException nrae) {
            // The failure is reported and the visit continues with the next node. The failed
            // paragraph does not count as changed.
            ExceptionDialog.report(nrae);
        } catch (NoWriteAccessException nwae) {
            ExceptionDialog.report(nwae);
        }
    }

    /**
     * @return true if any visited paragraph was changed
     */
    static boolean isChanged(WmiFormatSetParagraphAttributeCommand$1 changer) {
        // A static accessor so the command can read the private flag after the visit.
        return changer.changed;
    }
    

}
