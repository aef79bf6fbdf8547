package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The export of one kind of model. A <code>WmiHashedExportFormatter</code>
 * hashes one action per model tag; while it walks the document it calls
 * <code>openModel</code> for a model, visits the model's children if
 * <code>processChildModels</code> answers <code>true</code>, and then calls
 * <code>closeModel</code> for the same model.
 */
public interface WmiExportAction
{

    /**
     * Writes what comes before the children of the model.
     *
     * @param formatter the formatter that writes the output
     * @param model the model being exported
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException;

    /**
     * Writes what comes after the children of the model.
     *
     * @param formatter the formatter that writes the output
     * @param model the model being exported
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException;

    /**
     * @return <code>true</code> if the formatter is to export the children of
     *         the model between <code>openModel</code> and <code>closeModel</code>
     */
    public boolean processChildModels();

}
