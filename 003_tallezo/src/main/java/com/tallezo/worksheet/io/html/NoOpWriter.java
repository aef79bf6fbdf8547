/*
 * An export action that writes nothing when a model opens or closes. It returns true from
 * processChildModels, so the exporter still descends into the model's children, whose own actions
 * produce the output.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Basic null handler of model imports.
 */

public class NoOpWriter implements WmiExportAction
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException
    {
        // Nothing
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException
    {
        // Nothing
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        // Unlike ObjectReferenceWriter, which returns false, this handler lets the children be
        // visited.
        return true;
    }
}
