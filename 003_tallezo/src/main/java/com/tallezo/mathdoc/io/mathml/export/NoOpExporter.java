package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * NoOpExporter writes no tags for its node.
 */
public class NoOpExporter extends MathMLExporter
{
    /**
     * Both methods are empty, so this node adds no tags of its own.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node)
    {

    }
    public void writeEnd(AbstractModelWriter writer, WmiModel node)
    {

    }

}
