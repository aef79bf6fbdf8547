package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

/**
 * «PenXmlExportFilter» provides hooks for built-in objects in the Pen API to hook into the
 * WACM output mechanism.
 * 
 * @see XmlWriterBase
 */
public class PenXmlExportFilter extends XmlWriterBase {

    public boolean checkModel() {
        return false;
    }

    public boolean supportsEncoding() {
        return true;
    }

    protected String encodeString(String data) {
        // Runs the base class encoding first, then passes its result through entity encoding.
        return UnicodeEscapeEncoder.encodeEntities(super.encodeString(data), false);
    }

    // Register custom pen handlers
    protected void registerHandlers() {


        // Base handlers are registered before the pen-specific ones below.
        super.registerHandlers();

        registerHandler(ElementType.CANVAS, new PenCanvasAttributeNames());
        registerHandler(ElementType.PAGE, new PenPageExporter());
        registerHandler(ElementType.BORDER_CANVAS, new PenBorderCanvasExporter());
        // Training canvases use PenDefaultImportAction, which adds nothing to
        // PenBorderCanvasExporter.
        registerHandler(ElementType.TRAINING_CANVAS, new PenDefaultImportAction());
        registerHandler(ElementType.STROKE_COLLECTION, new PenStrokeCollectionExporter());
        registerHandler(ElementType.STROKE, new PenStrokeExporter());
        registerHandler(ElementType.COMPOSITE_LAYER, new PenCompositeLayerExporter());
        registerHandler(ElementType.FLOATING_CONTAINER, new PenFloatingContainerExporter());
        registerHandler(ElementType.TEXT_CONTAINER2, new PenTextContainerExporter());

        // The document handler appends the styles block after the document's standard end output.
        registerHandler(ModelType.DOCUMENT, new PenDocumentExporter());  

        
    }
}
