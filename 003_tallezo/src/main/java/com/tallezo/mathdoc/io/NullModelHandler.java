package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * This class simply deactivates an entire hierarchy and does not write out
 * the contents of this tree.
 */
public class NullModelHandler implements ModelImportHandler
{

    /**
     * This method does NOTHING and should be used to denote subtrees that
     * will be handled elsewhere.
     * @see com.tallezo.mathdoc.model.ModelNode
     */
    public void beginModel(AbstractModelWriter writer, WmiModel model)
    {
    }


    /**
     * This method does NOTHING and should be used to denote subtrees that
     * will be handled elsewhere.
     *
     * @see com.tallezo.mathdoc.model.ModelNode
     */
    public void endModel(AbstractModelWriter writer, WmiModel compositeModel)
    {
    }


    /**
     * This method is used to check if a model handler should be recursive.
     *
     * @return false
     */
    public boolean isRecursive()
    {
        return false;
    }

}
