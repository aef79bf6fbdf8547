package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * A WmiExportAction that exports nothing for a model and skips its children.
 */
public class WmiSkipExportAction implements WmiExportAction
{

    /**
     * The openModel method is not implemented.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
    {
        // do nothing.  The point of this WmiExportAction is to ignore these model types.
    }

    /**
     * The closeModel method is not implemented.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    {
        // do nothing.  The point of this WmiExportAction is to ignore these model types.
    }

    /**
     * Always returns <code>false</code> so that the child models are skipped.
     */
    public boolean processChildModels()
    {
        // Returning false means the children are never visited, so a skipped model's whole subtree
        // produces no output.
        return false;
    }

}
