package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.io.IOException;

/**
 * The EmbeddedComponentWriter is used to write out a single embedded component.
 * It works like a normal AttributeWriter except that it first
 * prepares the component for writing.
 */
public class WmiEmbeddedComponentWriter extends WmiAttributeWriter
{
    /**
     * Prepares an embedded component for writing before it is written.
     *
     * @param algorithm the algorithm currently in execution
     * @param node      the current node in the traversal
     * @throws WmiNoReadAccessException is is not possible to read the node
     * @throws IOException           if we fail to write to the stream.
     */
    public void beginModel(AbstractModelWriter algorithm, WmiModel node) throws WmiNoReadAccessException, IOException
    {
        // The component is prepared before the superclass writes its attributes, so the written
        // values reflect that preparation. Any other node is written unchanged.
        if (node instanceof EmbeddedComponent)
        {
            ((EmbeddedComponent) node).prepareForWrite();
        }
        super.beginModel(algorithm, node);
    }

    // we are not recursive so that way we won't write the children
    public boolean isRecursive()
    {
        return false;
    }
}
