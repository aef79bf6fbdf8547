package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Writes a newline at the end of each paragraph when the writer is an
 * <code>AbstractTextWriter</code>; nothing is written at the start.
 */
public class TextExporter implements ModelImportHandler {

    public void beginModel(AbstractModelWriter writer, WmiModel node)
        throws IOException
    {
    }

    public void endModel(AbstractModelWriter writer, WmiModel node)
        throws IOException
    {
        // Other writer types get nothing. Because this handler is registered for paragraphs, each
        // paragraph ends with one "\n".
        if (writer instanceof AbstractTextWriter) {
            ((AbstractTextWriter)writer).writeNewline();
        }
    }

    public boolean isRecursive() {
        return true;
    }

}
