package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Basic null handler of model imports.
 */

public class NoOpWriter implements ModelImportHandler
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void beginModel(AbstractModelWriter writer, ModelNode m) throws NoReadAccessException
    {
        // Nothing
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void endModel(AbstractModelWriter writer, ModelNode m) throws NoReadAccessException
    {
        // Nothing
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        // Reports itself as recursive while writing nothing for the node itself, so only this
        // node's own markup is dropped.
        return true;
    }
}
