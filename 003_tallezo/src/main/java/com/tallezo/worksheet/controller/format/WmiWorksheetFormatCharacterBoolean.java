package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TextStyle;

/**
 * Toggles a boolean character attribute on the document selection.
 */
public abstract class WmiWorksheetFormatCharacterBoolean extends WmiWorksheetFormatCharacter {

    /**
     * Constructor.
     * @param name
     */
    public WmiWorksheetFormatCharacterBoolean(String name) {
        super(name);
    }

    /**
     * Retrieves the character attribute key used to set the boolean attribute.
     */
    protected abstract String getAttributeKey();

    /**
     * Retrieves the character attribute flag used to set the boolean attribute.
     */
    protected abstract int getAttributeFlag();

    public int getFormatType() {
        return 1;
    }

    /**
     * Writes the toggled value of the attribute into the attribute set.
     */
    protected void writeAttributes(DocumentModel document, AttributeSet3 attributeSet) throws NoReadAccessException {
        // The value written is the inverse of whether the root element has this flag now, stored
        // as the text "true" or "false".
        boolean b = !document.getRootElement().hasStyle(getAttributeFlag());
        attributeSet.setValue(getAttributeKey(), String.valueOf(b));
    }

    /**
     * Sets the given value on the attribute, or toggles the attribute if the value is null.
     */
    protected void applyValue(DocumentModel model, Object value) throws NoReadAccessException {
        // A non-null value is stored as given, without toggling. Only a null value falls back to
        // the toggle in writeAttributes.
        if (value != null) {
            model.getRootElement().setValue(getAttributeKey(), value);
        }
        else {
            // The root element is itself passed as the attribute set, so the toggled value is
            // written onto it.
            writeAttributes(model, model.getRootElement());
        }
    }

    /**
     * Returns the toggled value of the attribute as a string.
     */
    protected String getToggledString(DocumentModel model) throws NoReadAccessException {
        return String.valueOf(!model.getRootElement().hasStyle(getAttributeFlag()));
    }

    /**
     * Reads the current value of the attribute from the attribute set.
     */
    protected boolean readState(AttributeSet3 source) {
        boolean currentValue = false;
        // A TextStyle answers from its flag bits. Other sets are read by key: a missing key reads
        // as false, and so does any text other than "true" in any case.
        if (source instanceof TextStyle) {
            currentValue = ((TextStyle) source).hasStyle(getAttributeFlag());
        } else {
            Object value = source.getValue(getAttributeKey());
            if (value != null) {
                currentValue = Boolean.valueOf(value.toString()).booleanValue();
            }
        }
        return currentValue;
    }
}
