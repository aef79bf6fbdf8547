package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

/**
 * Reads pen documents. It maps element types to import action classes and unpacks the encoded
 * character data of stroke and math elements.
 */
public class PenImportHandler extends WmiXMLImportParser {

    protected void hashActions()   {

        // Actions are named by class name inside this package. The strings must match the class
        // names exactly.
        String clsName = "com.tallezo.pen.io.xml";

        addAction(PenModelTag.CANVAS, clsName, "PenCanvasImportAction");
        addAction(PenModelTag.PAGE, clsName, "PenPageImportAction");
        addAction(PenModelTag.BORDER_CANVAS, clsName, "PenBorderCanvasImportAction");
        addAction(PenModelTag.TRAINING_CANVAS, clsName, "PenTrainingCanvasImportAction");
        addAction(PenModelTag.STROKE_COLLECTION, clsName, "PenStrokeCollectionImportAction");
        addAction(PenModelTag.STROKE, clsName, "PenStrokeImportAction");
        addAction(PenModelTag.CANVAS_COMPOSITE_LAYER, clsName, "PenCompositeLayerImportAction");
        addAction(PenModelTag.FLOATING_CONTAINER, clsName, "PenFloatingContainerImportAction");
        addAction(PenModelTag.TEXT_CONTAINER, clsName, "PenTextContainerImportAction");
        addAction(WmiModelTag.PARAGRAPH, clsName, "PenParagraphImportAction");
        addAction(WmiModelTag.MATH, clsName, "PenMathImportAction");
        addAction(PenModelTag.PENCIL_STYLE, clsName, "PenPencilStyleImportAction");
        addAction(PenModelTag.HIGHLIGHTER_STYLE, clsName, "PenHighlighterStyleImportAction");
    }

    /**
     * Unpacks stroke tablet data from the PCDATA
     */
    private void importStroke( String data, WmiModel stroke ) throws WmiNoWriteAccessException{

        // Throws IllegalArgumentException for a non-stroke node; defineTextContent calls this only for
        // STROKE nodes.
        PenStrokeImportAction.processStroke(stroke, data);
    }

    /**
     * Decodes base64 content into the math node
     */
    private void importEncodedContent( String data, WmiModel math ) throws WmiNoWriteAccessException{

       try {
            // Read-access and I/O failures are reported to the user and not rethrown, so loading
            // goes on.
            String decoded = Base64Encoder.decode(data);
            ((WmiMathWrapperModel)math).createMathChildren(decoded);
        }
        catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        catch (IOException e) {
            ExceptionDialog.report(e);
        }
    }


    /**
     * Handles character data of stroke and math nodes; other data goes to the base class
     * when a paragraph encloses them.
     *
     * @param data the character data
     */
    public void defineTextContent(String data) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiModel model = getActiveModel();
        // Stroke and math data are consumed here. Other data goes to the base class only when
        // a paragraph encloses it; otherwise it is dropped.
        boolean nodeProcessed = false;

        // With no current node, the data is passed on only if a paragraph encloses it.
        if (model!=null){

            WmiModelTag nodeType = model.getTag();
            if (PenModelTag.STROKE.equals(nodeType)) {
                importStroke(data, model);
                nodeProcessed = true;
            } else if (WmiModelTag.MATH.equals(nodeType)){
                importEncodedContent(data, model);
                nodeProcessed = true;
            }

        }

        // Lets call to the base class.
        if(!nodeProcessed && hasAncestor(PenModelTag.PARAGRAPH)){
            super.defineTextContent(data);
        }

    }
}
