package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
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

    public void handleModel(WmiModel model);

    /**
     * May fail with WmiNoWriteAccessException when the model cannot be written.
     */
    public void finishElement() throws WmiNoWriteAccessException;

    /**
     * May fail with WmiNoWriteAccessException when the style cannot be applied.
     */
    public void handleStyle(ModelAttributes attrs) throws WmiNoWriteAccessException;
}
