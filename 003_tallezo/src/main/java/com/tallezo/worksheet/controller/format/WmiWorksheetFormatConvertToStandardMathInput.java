package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.DagNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.LabelElement;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Command used to convert the selection to 2D Input.
 */
public class WmiWorksheetFormatConvertToStandardMathInput extends WmiWorksheetFormatConvertTo {

    public WmiWorksheetFormatConvertToStandardMathInput() {
        super("Format.ConvertTo.StandardMathInput");
    }

    /**
     * Returns true if the given model item can be converted to Standard Math
     * Input.
     */
    protected boolean isConvertibleItem(ModelNode node) {

        // Label elements are accepted here, as in the 2D Math conversion.
        return node instanceof NamedElement
                || node instanceof LabelElement
                || node instanceof LinkModel;
    }

    /**
     * This is Maple Input
     */
    protected boolean isMapleInputFormat() {
        // Tells the superclass that 2D Input counts as Maple Input.
        return true;
    }

    /**
     * Return the format name that clients should be expecting upon successful
     * completion of this command.
     *
     * @return The output format (final result after conversion).
     */
    protected String getFormatName() {
        return "2D Input";
    }

    /**
     * Return a human readable string used in the context menu identifying the
     * output format.
     *
     * @return The display name for the command.
     */
    protected String getDisplayName() {
        return "Maple Input";
    }

    /**
     * Convert the specified items to StandardMathInput format.
     *
     * @param model Model to create in
     * @param items The items (may be null if there is no selection) to make
     * into the new StandardMathInput.
     * @return A MathExpression[] representing the Standard Math Input Expression
     * @throws NoReadAccessException
     */
    protected ModelNode[] convertItems(DocumentModel model, ArrayList items)
            throws NoReadAccessException, NoWriteAccessException {
        MathExpression[] expArray = null;
        HashMap expressionBindings = new HashMap();
        String expressionText = collectText(items, expressionBindings);
        if (expressionText != null) {
            if (expressionText.length() <= 0 && expressionBindings.isEmpty()) // Nothing to parse, create an empty expression
            {
                expArray = new MathExpression[1];
                // The empty expression takes its style from the "2D Input" element.
                expArray[0] = MathExpression.createWithStyle(model, model.getElement(getFormatName()));
            } else {
                expArray = parseExpressions((WorksheetModel) model, expressionText);
                applyReplacements(expArray, expressionBindings);
            }
        }
        expressionBindings.clear();
        // expArray stays null when collectText returns null, so the cleanup loop is skipped.
        if (expArray != null) {
            for (int i2 = 0; i2 < expArray.length; i2++) {
                // Runs after applyReplacements, so any binding left by parsing or replacement is
                // removed from every node of each expression.
                clearMarkupRecursively(expArray[i2]);
            }
        }
        return expArray;
    }

    /**
     * Sets the binding of this node and of every DagNode descendant to null. Children that are not
     * DagNodes are skipped along with their subtrees.
     */
    private void clearMarkupRecursively(DagNode node) throws NoReadAccessException {
        node.setBinding((DagProvider) null);
        if (node instanceof CompositeModel) {
            CompositeModel cNode = (CompositeModel) node;
            for (int i = 0, n = cNode.getChildCount(); i < n; i++) {
                ModelNode child = cNode.getChild(i);
                if (child instanceof DagNode) {
                    clearMarkupRecursively((DagNode) child);
                }
            }
        }
    }
}
