package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Wraps each model in a begin tag and an end tag for its type. A writer that implements
 * ModelWriteHandler also writes the node itself right after the begin tag.
 */
public class ModelBoundaryHandler implements ModelImportHandler
{

    /**
     * Writes the begin tag for the model's type. If the writer is a ModelWriteHandler
     * the node itself is written as well. Does nothing if either argument is null.
     */
    public void beginModel(AbstractModelWriter writer, WmiModel model)
      throws WmiNoReadAccessException, IOException
    {
        if (writer != null && model != null)
        {
            writer.writeBeginModel(model.getTag());

            if (writer instanceof ModelWriteHandler)
            {
                ((ModelWriteHandler)writer).writeNode(model);
            }
        }
    }


    /**
     * Writes the end tag for the model's type. Does nothing if either argument is null.
     */
    public void endModel(AbstractModelWriter writer, WmiModel model) throws IOException
    {
        if (writer != null && model != null)
        {
            writer.writeEndModel(model.getTag());
        }
    }


    /**
     * @return false
     */
    public boolean isRecursive()
    {
        return false;
    }

}
