package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.LabelElement;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Command used to convert the selection to 2D Math.
 */
public class WmiWorksheetFormatConvertToStandardMath extends WmiWorksheetFormatConvertTo {

    public WmiWorksheetFormatConvertToStandardMath() {
        super("Format.ConvertTo.StandardMath");
    }

    /**
     * Returns true if the given model item can be converted to Standard Math.
     */
    protected boolean isConvertibleItem(ModelNode node) {
        // Unlike the plain text and Maple Input conversions, label elements are accepted as well.
        return node instanceof NamedElement
                || node instanceof LabelElement
                || node instanceof LinkModel;
    }

    /**
     * The result is not Maple Input
     */
    protected boolean isMapleInputFormat() {
        return false;
    }

    /**
     * Return the format name that clients should be expecting upon successful
     * completion of this command.
     *
     * @return The output format (final result after conversion).
     */
    protected String getFormatName() {
        return "2D Math";
    }

    /**
     * Return a human readable string used in the context menu identifying the
     * output format.
     *
     * @return The display name for the command.
     */
    protected String getDisplayName() {
        return "Text";
    }

    /**
     * Convert the specified items to StandardMath, MathExpression, format.
     *
     * @param model Model to create in
     * @param items The items (may be null if there is no selection) to make
     * into the new StandardMath.
     * @return An array of resulting expressions
     * @throws NoReadAccessException
     */
    protected ModelNode[] convertItems(DocumentModel model, ArrayList items)
            throws NoReadAccessException, NoWriteAccessException {
        MathExpression[] expArray = null;
        HashMap expressionBindings = new HashMap();
        // collectText fills expressionBindings with replacements applied after parsing. A null
        // text leaves the result null.
        String expressionText = collectText(items, expressionBindings);
        if (expressionText != null) {
            // Empty text with no bindings still yields one empty expression styled from the "2D
            // Math" element, so callers get a one-element array rather than an empty one.
            if (expressionText.length() <= 0 && expressionBindings.isEmpty()) // Nothing to parse, create an empty expression
            {
                expArray = new MathExpression[1];
                expArray[0] = MathExpression.createWithStyle(model, model.getElement(getFormatName()));
            } else {
                expArray = parseExpressions((WorksheetModel) model, expressionText);
                // Must run before the bindings map is cleared below.
                applyReplacements(expArray, expressionBindings);
            }
        }

        expressionBindings.clear();
        return expArray;
    }
}
