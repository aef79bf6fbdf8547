package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ColorPicker;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

/**
 * Applies character color attribute to a selection in a document
 * view.
 */
public class WmiWorksheetFormatCharacterColor extends WmiWorksheetFormatCharacter {

    /**
     * Stays null until chooseColor gets a color from the dialog. After that it holds the last
     * color returned.
     */
    protected Color color = null;

    /**
     * Creates a WmiWorksheetFormatCharacterColor object.
     *
     */
    public WmiWorksheetFormatCharacterColor() {
        super("Format.Character.Color"); //$NON-NLS-1$
    }

    /**
     * Writes the chosen color as the foreground attribute.
     */
    protected void writeAttributes(DocumentModel model, AttributeSet3 attributeSet) {
        attributeSet.setValue("foreground", color); //$NON-NLS-1$
    }

    /**
     * Shows a color dialog that starts with the current foreground color.
     * @return true if a color was chosen.
     */
    protected boolean chooseColor(WmiMathDocumentView view) throws NoReadAccessException {
        // Black is the starting color when the root has no foreground or its value can't be
        // parsed.
        Color initialColor = Color.BLACK;
        Object color = view.getModel().getOwner().getRootElement().getValue("foreground"); //$NON-NLS-1$
        if (color != null) {
            int value = AttributeDefaults.parseColor(color.toString());
            // Only a parsed value above -1 replaces the black default.
            if (value > -1) {
                initialColor = new Color(value);
            }
        }

        LocalizedStrings strings = LocalizedStrings.create("com.tallezo.worksheet.controller.format.resources.Format"); //$NON-NLS-1$
        String title = strings.getString("Character_Color"); //$NON-NLS-1$
        // The dialog result is stored in the field that writeAttributes reads.
        this.color = ColorPicker.showColorDialog(view, title, initialColor);
        // A null result from the dialog returns false.
        return this.color != null;
    }
}
