/*
 * Reads pen documents from XML. hashActions maps each pen or document tag to an import action
 * class, named by string within this package. defineTextContent then routes each piece of element
 * text by the tag of the model currently being built. Text inside a stroke goes to
 * PenStrokeImportAction, and text inside math is Base64-decoded into math children. Any other text
 * is passed to the base parser only when a paragraph ancestor is open, and is silently dropped
 * otherwise.
 */
package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.Base64Encoder;

import java.io.IOException;

public class PenXMLImportParser extends WmiXMLImportParser
{
    /**
     * Register all actions with this parser.
     */
    protected void hashActions()
    {
        // Every action below is looked up by this package plus the given simple class name, so
        // renaming or moving an action class means updating its string here too.
        String packageName = "com.tallezo.pen.io.xml";

        this.addAction(PenModelTag.CANVAS, packageName, "PenCanvasImportAction");
        this.addAction(PenModelTag.PAGE, packageName, "PenPageImportAction");
        this.addAction(PenModelTag.BORDER_CANVAS, packageName, "PenBorderCanvasImportAction");
        this.addAction(PenModelTag.TRAINING_CANVAS, packageName, "PenTrainingCanvasImportAction");
        this.addAction(PenModelTag.STROKE_COLLECTION, packageName, "PenStrokeCollectionImportAction");
        this.addAction(PenModelTag.STROKE, packageName, "PenStrokeImportAction");
        this.addAction(PenModelTag.CANVAS_COMPOSITE_LAYER, packageName, "PenCompositeLayerImportAction");
        this.addAction(PenModelTag.FLOATING_CONTAINER, packageName, "PenFloatingContainerImportAction");

        this.addAction(PenModelTag.TEXT_CONTAINER, packageName, "PenTextContainerImportAction");
        this.addAction(WmiModelTag.PARAGRAPH, packageName, "PenParagraphImportAction");
        this.addAction(WmiModelTag.MATH, packageName, "PenMathImportAction");

        this.addAction(PenModelTag.PENCIL_STYLE, packageName, "PenPencilStyleImportAction");
        this.addAction(PenModelTag.HIGHLIGHTER_STYLE, packageName, "PenHighlighterStyleImportAction");

    }

    /**
     * Delegates to the static parser in PenStrokeImportAction, which fills the given stroke model
     * from the element's text.
     */
    private void defineStroke(String content, WmiModel model) throws WmiNoWriteAccessException
    {
        PenStrokeImportAction.processStroke(model, content);
    }

    /**
     * The active model is cast to WmiMathWrapperModel without a check, so this relies on the
     * caller only passing the model of a math element.
     */
    private void defineMath(String content, WmiModel model) throws WmiNoWriteAccessException
    {
        try
        {
            // A decode or read failure is logged and swallowed, which leaves the math model
            // without children rather than aborting the whole import.
            String decoded = Base64Encoder.decode(content);
            ((WmiMathWrapperModel)model).createMathChildren(decoded);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (IOException e)
        {
            WmiErrorLog.log(e);
        }
    }

    public void defineTextContent(String content) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Set once stroke or math handling has consumed the text, so the same characters are not
        // also accumulated as paragraph text.
        boolean done = false;

        WmiModel activeModel = this.getActiveModel();
        if(activeModel != null)
        {
            WmiModelTag tag = activeModel.getTag();
            if(PenModelTag.STROKE.equals(tag))
            {
                // The case where we are overriding default behaviour and importing some
                // content into a <stroke>.
                this.defineStroke(content, activeModel);
                done = true;
            }
            else if(WmiModelTag.MATH.equals(tag))
            {
                // Math content is stored as base64-encoded text.
                this.defineMath(content, activeModel);
                done = true;
            }
        }

        // If have found an ancestor <paragraph> element, accumulate the characters.
        if(!done && this.hasAncestor(PenModelTag.PARAGRAPH)) {
            super.defineTextContent(content);
        }
    }
}
