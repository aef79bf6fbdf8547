package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

/**
 * Applies a character highlight color to document
 * selection.
 */
public class WmiWorksheetFormatCharacterHighlightColor extends WmiWorksheetFormatCharacter {

    /**
     * The dialog sets both fields. OK turns opaque on with the chosen color; Highlight Off turns
     * it off and sets white.
     */
    protected boolean opaque = false;
    protected Color background = null;

    /**
     * Creates a WmiWorksheetFormatCharacterHighlightColor object.
     */
    public WmiWorksheetFormatCharacterHighlightColor() {
        super("Format.Character.HighlightColor"); //$NON-NLS-1$
    }

    /**
     * Writes the opaque flag and the chosen background color.
     */
    protected void writeAttributes(DocumentModel model, AttributeSet3 attributeSet) {
        attributeSet.setValue("opaque", String.valueOf(this.opaque)); //$NON-NLS-1$
        attributeSet.setValue("background", this.background); //$NON-NLS-1$
    }

    /**
     * Shows the highlight color dialog that starts with the current background color.
     * @return true if a color was chosen.
     */
    protected boolean chooseColor(WmiMathDocumentView view) throws NoReadAccessException {
        // White is the starting color when the root has no background or its value can't be
        // parsed.
        Color initialColor = Color.WHITE;

        Object color = view.getModel().getOwner().getRootElement().getValue("background"); //$NON-NLS-1$
        if (color != null) {
            int value = AttributeDefaults.parseColor(color.toString());
            if (value > -1) {
                initialColor = new Color(value);
            }
        }

        // The dialog writes its result straight into opaque and background on this object.
        new WmiWorksheetFormatCharacterHighlightColorDialog(this, initialColor).show();
        // Highlight Off also sets a non-null background, so turning the highlight off counts as a
        // chosen color.
        return this.background != null;
    }

}
