/*
 * Configures XML export for pen documents. Hidden models are not skipped, the encoder may be set,
 * and text output passes through the base transform and then the Unicode escape encoder. Each pen
 * model tag is mapped to the action that writes it, and the document action also writes the stroke
 * style table.
 */
package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

/**
 * «PenXmlExportFilter» provides hooks for built-in objects in the Pen API to hook into the
 * WACM output mechanism.
 * 
 * @see WmiXMLExportFormatter
 */
public class PenXmlExportFilter extends WmiXMLExportFormatter {

    public boolean ignoreHiddenModels() {
        return false;
    }

    public boolean canSetEncoder() {
        return true;
    }

    protected String transformForTextOutput(String data) {
        return UnicodeEscapeEncoder.convertUnicodeToEscapeSequence(super.transformForTextOutput(data), false);
    }

    // Register custom pen handlers
    protected void hashActions() {


        // Called first so the standard actions are registered before the pen tag actions below.
        super.hashActions();

        addAction(PenModelTag.CANVAS, new PenCanvasAttributeNames());
        addAction(PenModelTag.PAGE, new PenPageExportAction());
        addAction(PenModelTag.BORDER_CANVAS, new PenBorderCanvasExportAction());
        // Training canvases use PenDefaultImportAction, which adds nothing to
        // PenBorderCanvasExportAction.
        addAction(PenModelTag.TRAINING_CANVAS, new PenDefaultImportAction());
        addAction(PenModelTag.STROKE_COLLECTION, new PenStrokeCollectionExportAction());
        addAction(PenModelTag.STROKE, new PenStrokeExporter());
        addAction(PenModelTag.CANVAS_COMPOSITE_LAYER, new PenCompositeLayerExportAction());
        addAction(PenModelTag.FLOATING_CONTAINER, new PenFloatingContainerExportAction());
        addAction(PenModelTag.TEXT_CONTAINER, new PenTextContainerExportAction());

        // PenDocumentExporter runs the standard document close and then writes the pencil and
        // highlighter style definitions, so the styles follow the document's own closing output.
        addAction(WmiModelTag.DOCUMENT, new PenDocumentExporter());  

        
    }
}
