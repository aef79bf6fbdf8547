package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;

import org.xml.sax.Attributes;

/**
 * The objects of this class translate the MathML ci content element found in
 * MathML portion of a Maple document. The ci stands for "content identifier".
 * It is an element that the content is composed of any MathML, and of the type
 * attribute with the Maple semantics.
 * 
 */
public class WmiMathMLContentCiImportAction extends WmiMathMLImportAction
{
    // Constants - Document attributes
    private static final String TYPE = "type";

    // Attribute values
    private String type = "";

    /**
     * Creates a WmiMathIdentifierModel to store the MathML. The actual MathML
     * is stored as the token's text and the type is stores as an attribute of
     * the token.
     * 
     * @return the newly created WmiMathIdentifierModel.
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        // The identifier starts with empty text and a fresh context; the element content fills it
        // later.
        return WmiMathFactory.createMathIdentifierToken(document, "", new WmiMathContext(new WmiMathAttributeSet()));
    }

    /**
     * Reads the type attribute of the MathML ci elements from the file and
     * starts its creation.
     * 
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#processAttributes(com.tallezo.mathdoc.io.WmiImportParser,
     *      org.xml.sax.Attributes, com.tallezo.mathdoc.model.WmiModel)
     */
    public void processAttributes(WmiImportParser parser, Attributes inAtts, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The field is reset on every element, so an earlier ci's type never carries over. An
        // absent type is stored as the empty string.
        type = (inAtts.getValue(TYPE) != null) ? inAtts.getValue(TYPE) : "";
    }

    /**
     * Terminates the word and pushes the model onto the stack for processing
     * when the apply model is complete.
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * 
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object modelName) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        WmiMathMLImportParser mathMLParser = (WmiMathMLImportParser) parser;
        WmiModel model = mathMLParser.getActiveModel();

        /*
         * in this case, we don't need the inline math container model, so we
         * just replace it with its child.
         */
        if (model instanceof WmiInlineMathModel) {
            try {
                WmiMathModel toSubstitute = (WmiMathModel) ((WmiInlineMathModel) model).getChild(0);
                // detach the child from the container before it becomes the active model
                ((WmiInlineMathModel) model).removeChild(toSubstitute);
                model = toSubstitute;
                mathMLParser.setActiveModel(model);
            } catch (WmiModelIndexOutOfBoundsException e) {
                // If the container has no child, the error is logged and the container itself is
                // used as the model.
                WmiErrorLog.log(e);
            }
        }

        // Only math models receive the type, and the empty string is stored when the element had
        // none.
        if (model instanceof WmiMathModel) {
            WmiMathAttributeSet attributes = (WmiMathAttributeSet) ((WmiMathModel) model).getAttributes();
            attributes.addAttribute("Typesetting:-msemantics", type);
            ((WmiMathModel) model).setAttributes(attributes);
        }
        // The model, substituted or not, is pushed as a function of the enclosing apply before the
        // default end handling.
        mathMLParser.pushApplyFunction(model);
        super.endAction(parser, modelName);
    }

}
