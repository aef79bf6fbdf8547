package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;

/**
 * This class writes text nodes through the model writer and ignores all other models.
 */
public class TextModelHandler implements ModelImportHandler
{
    /**
     * This method writes the model through the writer if it is a text node.
     */
    public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // A null writer, a null model or a model that is not a WmiTextModel is skipped without error.
        if (writer != null && model != null &&
            model instanceof WmiTextModel)
        {
            WmiTextModel tmodel = (WmiTextModel)model;

            writer.writeTextModel(tmodel);
        }
    }

    /**
     * This method does nothing.
     */
    public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // This is not a composite so no end tags should be exported by the writer.
    }

    /**
     * @return false
     */
    public boolean isRecursive()
    {
        return false;
    }
}
