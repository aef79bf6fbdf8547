package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.worksheet.model.LinkModel;

import java.util.ArrayList;

/**
 * Command used to convert the selection to plain text.
 */
public class WmiWorksheetFormatConvertToPlainText extends WmiWorksheetFormatConvertTo {

    public WmiWorksheetFormatConvertToPlainText() {
        super("Format.ConvertTo.PlainText");
    }

    /**
     * Returns true if the specified item can be converted to plain text.
     */
    protected boolean isConvertibleItem(ModelNode node) {

        // Same rule as the Maple Input conversion: named elements and links only.
        return node instanceof NamedElement || node instanceof LinkModel;

    }

    /**
     * Convert the selected items, or the specified document.
     *
     * @return The converted items
     */
    protected ModelNode[] convertItems(DocumentModel model, ArrayList items)
            throws NoReadAccessException {
        ArrayList expressions = collectConvertedItems(items, model, null);
        // Sized to the list, so toArray fills this array; an empty list yields an empty array.
        ModelNode[] exArray = new ModelNode[expressions.size()];

        expressions.toArray(exArray);
        return exArray;
    }

    /**
     * Tell the superclass that the result is not Maple Input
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
        // Also returned as the display name.
        return "Text";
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
