package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.xml.XmlDocumentReader;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

/**
 * Reads pen documents. It maps element types to import action classes and unpacks the encoded
 * character data of stroke and math elements.
 */
public class PenImportHandler extends XmlDocumentReader {

    protected void registerHandlers()   {

        // Actions are named by class name inside this package. The strings must match the class
        // names exactly.
        String clsName = "com.tallezo.pen.io.xml";

        registerAction(ElementType.CANVAS, clsName, "PenCanvasImportAction");
        registerAction(ElementType.PAGE, clsName, "PenPageImportAction");
        registerAction(ElementType.BORDER_CANVAS, clsName, "PenBorderCanvasImportAction");
        registerAction(ElementType.TRAINING_CANVAS, clsName, "PenTrainingCanvasImportAction");
        registerAction(ElementType.STROKE_COLLECTION, clsName, "PenStrokeCollectionImportAction");
        registerAction(ElementType.STROKE, clsName, "PenStrokeImportAction");
        registerAction(ElementType.COMPOSITE_LAYER, clsName, "PenCompositeLayerImportAction");
        registerAction(ElementType.FLOATING_CONTAINER, clsName, "PenFloatingContainerImportAction");
        registerAction(ElementType.TEXT_CONTAINER2, clsName, "PenTextContainerImportAction");
        registerAction(ModelType.PARAGRAPH, clsName, "PenParagraphImportAction");
        registerAction(ModelType.MATH, clsName, "PenMathImportAction");
        registerAction(ElementType.PENCIL_STYLE, clsName, "PenPencilStyleImportAction");
        registerAction(ElementType.HIGHLIGHTER_STYLE, clsName, "PenHighlighterStyleImportAction");
    }

    /**
     * Unpacks stroke tablet data from the PCDATA
     */
    private void importStroke( String data, ModelNode stroke ) throws NoWriteAccessException{

        // Throws IllegalArgumentException for a non-stroke node; loadDocument calls this only for
        // STROKE nodes.
        PenStrokeImportAction.importStrokes(stroke, data);
    }

    /**
     * Decodes base64 content into the math node
     */
    private void importEncodedContent( String data, ModelNode math ) throws NoWriteAccessException{

       try {
            // Read-access and I/O failures are reported to the user and not rethrown, so loading
            // goes on.
            String decoded = Base64Encoder.decode(data);
            ((MathExpression)math).renderText(decoded);
        }
        catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        catch (IOException e) {
            ExceptionDialog.report(e);
        }
    }


    /**
     * Handles character data of stroke and math nodes; other data goes to the base class
     * when the paragraph type matches.
     *
     * @param data the character data
     */
    public void loadDocument(String data) throws NoReadAccessException, NoWriteAccessException {

        ModelNode model = getCurrentModel();
        // Stroke and math data are consumed here. Other data goes to the base class only when
        // matchesType accepts PARAGRAPH; otherwise it is dropped.
        boolean nodeProcessed = false;

        // With no current node, the data is passed on only if the paragraph check matches.
        if (model!=null){

            ModelType nodeType = model.getType();
            if (ElementType.STROKE.equals(nodeType)) {
                importStroke(data, model);
                nodeProcessed = true;
            } else if (ModelType.MATH.equals(nodeType)){
                importEncodedContent(data, model);
                nodeProcessed = true;
            }

        }

        // Lets call to the base class.
        if(!nodeProcessed && matchesType(ElementType.PARAGRAPH)){
            super.loadDocument(data);
        }

    }
}
