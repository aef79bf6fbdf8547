package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;

import java.io.IOException;

/**
 * This class writes text nodes through the model writer and ignores all other models.
 */
public class TextModelHandler implements ModelImportHandler
{
    /**
     * This method writes the model through the writer if it is a text node.
     */
    public void beginModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException
    {
        // A null writer, a null model or a model that is not a TextNode is skipped without error.
        if (writer != null && model != null &&
            model instanceof TextNode)
        {
            TextNode tmodel = (TextNode)model;

            writer.writeTextModel(tmodel);
        }
    }

    /**
     * This method does nothing.
     */
    public void endModel(AbstractModelWriter writer, ModelNode model) throws NoReadAccessException, IOException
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
