package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;

import java.util.List;
import java.util.Vector;

/**
 * The WmiPlaceholderModelFormatter is similar to the WmiModelFormatter; however,
 * it skips blank math tokens, composite models with fewer than two placeholder
 * children, and math table cells and rows.
 */
public class WmiPlaceholderModelFormatter extends WmiWorksheetFormatCharacter.WmiModelFormatter {
    /**
     * Models with these tags are still examined but never passed to the base formatter.
     */
    private List skipTags;

    protected WmiPlaceholderModelFormatter(WmiWorksheetFormatCharacter formatCommand) {
        super(formatCommand);
        skipTags = new Vector();
        skipTags.add(WmiModelTag.MATH_TABLE_CELL);
        skipTags.add(WmiModelTag.MATH_TABLE_ROW);
    }

    /**
     * Visits the model, passing it on to the base formatter unless it is skipped.
     *
     * @param model The model to visit.
     */
    public void visitModel(WmiModel model, boolean inInterval) {
        try {
            // Tokens whose text is empty or only whitespace are skipped entirely.
            if (model instanceof WmiAbstractMathTokenModel &&
                    ((WmiAbstractMathTokenModel) model).getAllText().trim().length() == 0) {
                return;
            }
            // This applies to every composite, not only math. It needs at least two children whose
            // placeholder attribute equals the string "true". For example, one placeholder child
            // means the composite is skipped.
            if (model instanceof WmiCompositeModel) {
                WmiCompositeModel cm = (WmiCompositeModel) model;

                int placeholdersFound = 0;
                for (int i = 0; i < cm.getChildCount(); i++) {
                    WmiModel child = cm.getChild(i);

                    Object o = child.getAttributesForRead().getAttribute("placeholder");
                    if (o != null && o.equals("true")) {
                        ++placeholdersFound;
                    }
                }
                if (placeholdersFound < 2) {
                    // fewer than two placeholder children: nothing to format here
                    return;
                }
            }
        } catch (WmiNoReadAccessException e) {
            // After a read failure the model is not skipped here; it falls through to the tag
            // check and may still be formatted.
            WmiErrorLog.log(e);
        }
        if (!skipTags.contains(model.getTag())) {
            super.visitModel(model, inInterval);
        }

    }
}
