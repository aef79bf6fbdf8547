/*
 * Toggles a dot bullet on paragraph models as a paragraph-attribute format command. Applying
 * writes bullet=dot, removing writes bullet=none, and the query reads effective attributes. Each
 * mutator writes the attribute set back only when it changed a value, and reports whether it did.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.TextContainer;

public class WmiFormatBulletedCommand extends WmiFormatSetParagraphAttributeCommand {

    public WmiFormatBulletedCommand() {
        super("Format.Bulleted");
    }

    protected boolean applyToParagraphModel(TextContainer paraModel) throws NoReadAccessException, NoWriteAccessException {
        boolean changed = false;
        AttributeSet3 attr = paraModel.getAttributes();
        if (attr.getValue("bullet") != "dot") {
            attr.setValue("bullet", "dot");
            paraModel.setAttributes(attr);
            changed = true;
        }
        return changed;
    }

    /**
     * Only a paragraph whose own bullet is dot is cleared; any other bullet value is left alone.
     */
    protected boolean removeFromParagraphModel(TextContainer paraModel) throws NoReadAccessException, NoWriteAccessException {
        boolean changed = false;
        AttributeSet3 attr = paraModel.getAttributes();
        if ("dot".equals(attr.getValue("bullet"))) {
            attr.setValue("bullet", "none");
            paraModel.setAttributes(attr);
            changed = true;
        }
        return changed;
    }

    /**
     * Uses effective attributes, so a bullet that comes from a style counts as set; a null
     * paragraph reports false.
     */
    protected boolean isParagraphSet(TextContainer paraModel) throws NoReadAccessException {
        boolean isBulleted = false;
        if (paraModel != null) {
            AttributeSet3 attr = paraModel.getEffectiveAttributes();
            isBulleted = "dot".equals(attr.getValue("bullet"));
        }
        return isBulleted;
    }
}
