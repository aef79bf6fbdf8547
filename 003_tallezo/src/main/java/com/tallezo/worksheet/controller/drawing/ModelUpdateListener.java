package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Instances are added through DrawingPalette.addUpdateListener. apply is called while the document
 * read lock is held and isUpdating() is true.
 */
public interface ModelUpdateListener {

    /**
     * Determine if caller should respond to the given attributes.
     * @param attributes An <code>WmiAttributeSet</code> object from a <code>WmiModel</code> of a
     *                   view.
     * @return Boolean value indicating is this palette should respond to the attributes.
     */
    public boolean accepts(WmiAttributeSet attributes);

    /**
     * Apply the given attributes to the given model.
     * @param model The model to be updated with new values.
     * @param attributes The attributes object containing the new values to be applied.
     */
    public void apply(WmiModel model, WmiAttributeSet attributes);
}
