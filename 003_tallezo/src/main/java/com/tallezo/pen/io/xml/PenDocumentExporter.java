package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLDocumentElementExportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * «PenDocumentExporter» handles including style props in an exported document
 */
public class PenDocumentExporter extends WmiXMLDocumentElementExportAction {

    /**
     * Ensures that document style declarations are inserted after the standard element declarations
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        // The order matters: the standard end output is written first, and the styles block
        // follows it.
        super.closeModel(writer, node);
        PenStrokeStyleExporter r = new PenStrokeStyleExporter();
        WmiMathDocumentModel model = writer.getDocument();
        r.writeStyles(model, writer);
    }
}
