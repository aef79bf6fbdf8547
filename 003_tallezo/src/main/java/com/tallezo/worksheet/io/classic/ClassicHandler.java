package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.CharacterAttributes;
import com.tallezo.worksheet.io.classic.attributes.ModelAttributes;
import com.tallezo.worksheet.io.classic.attributes.ParagraphAttributeSet;

/**
 * Receives the attributes, styles and models produced while reading the
 * classic format.
 */
public interface ClassicHandler {

    public void handleAttributes(CharacterAttributes cset);

    public void handleAttributeSet(ParagraphAttributeSet pset);

    public void handleModel(ModelNode model);

    /**
     * May fail with NoWriteAccessException when the model cannot be written.
     */
    public void finishElement() throws NoWriteAccessException;

    /**
     * May fail with NoWriteAccessException when the style cannot be applied.
     */
    public void handleStyle(ModelAttributes attrs) throws NoWriteAccessException;
}
