package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.XmlDocumentWriter;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

import java.io.IOException;

/**
 * «PenDocumentExporter» handles including style props in an exported document
 */
public class PenDocumentExporter extends XmlDocumentWriter {

    /**
     * Ensures that document style declarations are inserted after the standard element declarations
     */
    public void endModel(AbstractModelWriter writer, ModelNode node) throws NoReadAccessException, IOException {
        // The order matters: the standard end output is written first, and the styles block
        // follows it.
        super.endModel(writer, node);
        PenStrokeStyleExporter r = new PenStrokeStyleExporter();
        DocumentModel model = writer.getDocument();
        r.writeModel(model, writer);
    }
}
