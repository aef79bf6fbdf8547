package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

/**
 * This class extends the <code>WmiXMLExportFormatter</code> format for the
 * export of pen models.
 * 
 */
public class PenXMLExportFormatter extends WmiXMLExportFormatter {

    /**
     * Controls whether hidden models are ignored or not.
     * 
     * @return <code>true</code> if hidden models are ignored,
     *         <code>false</code> otherwise.
     */
    public boolean ignoreHiddenModels() {
        // Hidden models are exported too, so they are kept in the saved file.
        return false;
    }
    
    public boolean canSetEncoder() {
        return true;
    }
    
    protected String transformForTextOutput(String text) {
        // Convert non-ASCII characters to Unicode escape sequences.
        return UnicodeEscapeEncoder.convertUnicodeToEscapeSequence(super
                .transformForTextOutput(text), false);
    }

    protected void hashActions() {
        // Base actions are registered first so the pen actions below replace any registered for
        // the same tags.
        super.hashActions();
        
        // Each pen model tag needs an entry here, or its models have no pen export action.
        addAction(PenModelTag.CANVAS, new PenCanvasExportAction());
        addAction(PenModelTag.PAGE, new PenPageExportAction());
        addAction(PenModelTag.BORDER_CANVAS, new PenBorderCanvasExportAction());
        addAction(PenModelTag.TRAINING_CANVAS, new PenTrainingCanvasExportAction());
        addAction(PenModelTag.STROKE_COLLECTION, new PenStrokeCollectionExportAction());
        addAction(PenModelTag.STROKE, new PenStrokeExportAction());
        addAction(PenModelTag.CANVAS_COMPOSITE_LAYER, new PenCompositeLayerExportAction());
        addAction(PenModelTag.FLOATING_CONTAINER, new PenFloatingContainerExportAction());
        addAction(PenModelTag.TEXT_CONTAINER, new PenTextContainerExportAction());
        
        // replace the document action with the one that handles style information
        addAction(WmiModelTag.DOCUMENT, new PenDocumentExportAction());
        
    }
}
