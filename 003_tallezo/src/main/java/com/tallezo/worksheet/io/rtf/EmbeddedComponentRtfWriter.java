package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.io.IOException;

/**
 * Used for writing embedded components to RTF.
 */
public class EmbeddedComponentRtfWriter implements ModelImportHandler{

    /**
     * Only EmbeddedComponent nodes produce output. The component body is written here, between the
     * begin and end markers, and only when the writer is an RtfWriter; other writers get just the
     * empty marker pair.
     */
    public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (writer != null && node != null && node instanceof EmbeddedComponent) {
            writer.writeBeginModel(node.getType());
            if (node instanceof EmbeddedComponent && writer instanceof RtfWriter) {
                ((RtfWriter) writer).writeComponent((EmbeddedComponent) node);
            }
            writer.writeEndModel(node.getType());

        }

    }

    /**
     * Writes a second, empty begin/end pair of the same type; the component content itself is
     * written only in beginModel.
     */
    public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (writer != null && node != null && node instanceof EmbeddedComponent) {
            writer.writeBeginModel(node.getType());
            writer.writeEndModel(node.getType());

        }
    }

    public boolean isRecursive() {
        return false;
    }
}
