package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * An export formatter that can write a model as a picture, such as a plot
 * or a drawing, into its output.
 *
 * @see WmiGenericGraphicExportAction
 */
public interface WmiGraphicExportFormatter
{

    /**
     * Writes the picture of the model into the output.
     *
     * @param model the model to draw
     */
    public void writeGraphic(WmiModel model) throws WmiNoReadAccessException, IOException;

}
