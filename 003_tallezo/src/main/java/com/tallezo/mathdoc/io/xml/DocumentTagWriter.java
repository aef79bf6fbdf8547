package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * This class writes the document model as the root XML tag, preceded by
 * the XML declaration.
 * 
 */
public class DocumentTagWriter extends TagWriter
{

    public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (writer != null && model != null)
        {
            // The declaration must be the first text of the output.
            writer.writeRaw("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            writer.writeRaw("\n");
        }
        super.beginModel(writer, model);
    }

}
