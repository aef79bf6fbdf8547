package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.worksheet.model.LinkModel;

import java.util.ArrayList;

/**
 * Command used to convert the selection to Maple Input.
 */
public class WmiWorksheetFormatConvertToMapleInput extends WmiWorksheetFormatConvertTo {

    public WmiWorksheetFormatConvertToMapleInput() {
        super("Format.ConvertTo.MapleInput");
    }

    /**
     * Returns true if the specified item can be converted to Maple Input.
     */
    protected boolean isConvertibleItem(ModelNode node) {
        // Only named elements and links qualify; label elements, which the 2D conversions accept,
        // do not.
        return node instanceof NamedElement || node instanceof LinkModel;
    }

    /**
     * Perform the actual conversion.
     *
     * @param model
     * @param items
     * @return The converted items
     * @throws NoReadAccessException
     */
    public ModelNode[] convertItems(DocumentModel model, ArrayList items)
            throws NoReadAccessException {
        ArrayList expressions = collectConvertedItems(items, model, null);
        // The array is sized exactly to the list, so toArray fills it in place; an empty list
        // gives an empty array.
        ModelNode[] exArray = new ModelNode[expressions.size()];

        expressions.toArray(exArray);
        return exArray;
    }

    /**
     * We want Maple Input to be the resultant type
     */
    protected boolean isMapleInputFormat() {
        // Tells the superclass the result is Maple Input.
        return true;
    }

    /**
     * Return the format name that clients should be expecting upon successful
     * completion of this command.
     *
     * @return The output format (final result after conversion).
     */
    protected String getFormatName() {
        return "Maple Input";
    }

    /**
     * Return a human readable string used in the context menu identifying the
     * output format.
     *
     * @return The display name for the command.
     */
    protected String getDisplayName() {
        return getFormatName();
    }
}
