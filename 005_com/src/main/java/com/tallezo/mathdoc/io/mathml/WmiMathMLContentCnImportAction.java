package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;

import org.xml.sax.Attributes;

/**
 * The objects of this class translate the MathML cn content element found in
 * MathML portion of a Maple document. The cn stands for "content number". It is
 * an element that the content is composed of a number, and of the type
 * attribute with the Maple semantics.
 * 
 */
public class WmiMathMLContentCnImportAction extends WmiMathMLImportAction
{
    // Constants - Document attributes
    private static final String TYPE = "type";
    private static final String BASE = "base";

    // Attribute values
    private String type = "";
    /**
     * 0 means no base attribute was given.
     */
    private int base = 0;

    /**
     * Creates a WmiMathNumericToken to store the MathML. The actual MathML is
     * stored as the token's text and the type is stored as an attribute of the
     * token.
     * 
     * @return the newly created WmiMathNumericToken
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        // The number starts with empty text; endAction may replace it depending on the type
        // attribute.
        return WmiMathFactory.createMathNumericToken(document, "", new WmiMathContext(new WmiMathAttributeSet()));
    }

    /**
     * Completes the creation of the model with the type attribute.
     * 
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     * 
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        WmiMathDocumentModel document = parser.getDocument();
        WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
        WmiModel model = ((WmiMathMLImportParser) parser).getActiveModel();

        // The parent is captured before any replacement, so each new model is attached to the same
        // parent as the original number.
        WmiCompositeModel parent = model.getParent();

        try {
            // integer case we can handle with a subscript
            if (type.equals("integer") && base >= 2) {
                WmiSubscriptModel sub = new WmiSubscriptModel(document);
                sub.replaceChild(model, 0);
                sub.replaceChild(WmiMathFactory.createMathNumericToken(document, String.valueOf(base), context), 1);
                sub.setParent(parent);
                sub.addAttribute("Typesetting:-msemantics", type);

                // set this new model as the active model in the parser
                ((WmiMathMLImportParser) parser).setActiveModel(sub);
            }
            // rational case
            else if (type.equals("rational") && ((WmiNumericModel) model).getText().trim().indexOf(" ") > -1) {
                // The text holds two numbers split at the first space, so "3 4" gives numerator 3
                // and denominator 4. Both parts are trimmed, so "3  4" still gives 4.
                String text = ((WmiNumericModel) model).getText().trim();
                String val1 = text.substring(0, text.indexOf(" ")).trim();
                String val2 = text.substring(text.indexOf(" ") + 1).trim();
                WmiMathModel frac = WmiNumericModel.WmiRationalBuilder.createInlineFraction(document,
                                                         WmiMathFactory.createMathNumericToken(document, val1, context),
                                                         WmiMathFactory.createMathNumericToken(document, val2, context),
                                                         context);
                frac.setParent(parent);
                frac.addAttribute("Typesetting:-msemantics", type);

                // set this new model as the active model in the parser
                ((WmiMathMLImportParser) parser).setActiveModel(frac);
            }
            // complex-polar case
            else if (type.equals("complex-polar") && ((WmiNumericModel) model).getText().trim().indexOf(" ") > -1) {
                // Builds polar(mod, angle). For example, "2 0.5" gives the identifier polar, an
                // apply-function operator and a fenced pair of 2 and 0.5.
                WmiInlineMathModel product = new WmiInlineMathModel(document);
                WmiMathTokenModel funcName = WmiMathFactory.createMathIdentifierToken(document, "polar", context);
                WmiMathTokenModel invisableOp = WmiMathFactory.createMathOperatorToken(document, "&ApplyFunction;",
                                                                                       context);

                String text = ((WmiNumericModel) model).getText().trim();
                String val1 = text.substring(0, text.indexOf(" ")).trim();
                String val2 = text.substring(text.indexOf(" ") + 1).trim();

                WmiMathTokenModel mod = WmiMathFactory.createMathNumericToken(document, val1, context);
                WmiMathTokenModel angle = WmiMathFactory.createMathNumericToken(document, val2, context);

                // create the parentheses to surround the mod and the angle
                WmiModel[] children = new WmiModel[] { mod, angle };
                WmiMathFencedModel fenced = new WmiMathFencedModel(document, children, context);

                // add all the models to the product to complete our model
                product.appendChild(funcName);
                product.appendChild(invisableOp);
                product.appendChild(fenced);

                product.setParent(parent);
                product.addAttribute("Typesetting:-msemantics", type);

                // set this new model as the active model in the parser
                ((WmiMathMLImportParser) parser).setActiveModel(product);
            }
            // complex cartesian case
            else if (type.equals("complex-cartesian")) {
                WmiInlineMathModel sum = new WmiInlineMathModel(document);
                WmiMathTokenModel plus = WmiMathFactory.createMathOperatorToken(document, "&plus;", context);
                WmiMathTokenModel invisableOp = WmiMathFactory.createMathOperatorToken(document, "&InvisibleTimes;",
                                                                                       context);

                String text = ((WmiNumericModel) model).getText().trim();
                // When there is no space, the index is 0: the real part is empty and the imaginary
                // part is the text after its first character, so "57" gives "" and "7".
                int index = (text.indexOf(" ") > -1) ? text.indexOf(" ") : 0;
                String val1 = text.substring(0, index).trim();
                String val2 = text.substring(index + 1).trim();

                WmiMathTokenModel real = WmiMathFactory.createMathNumericToken(document, val1, context);
                WmiMathTokenModel imag = WmiMathFactory.createMathNumericToken(document, val2, context);
                WmiInlineMathModel product = new WmiInlineMathModel(document);
                WmiMathTokenModel imagI = WmiMathFactory.createMathIdentifierToken(document, "&ImaginaryI;", context);

                /*
                 * now we add all this to each other to create the final formula
                 * of real + i*imag
                 */
                product.appendChild(imag);
                product.appendChild(invisableOp);
                product.appendChild(imagI);

                sum.appendChild(real);
                sum.appendChild(plus);
                sum.appendChild(product);

                sum.setParent(parent);
                sum.addAttribute("Typesetting:-msemantics", type);
                ((WmiMathMLImportParser) parser).setActiveModel(sum);
            }
            // Finite and infinite that we'll handle by adding the attribute as
            // it is enough
            else if (type.equals("constant")) {
                // A constant keeps the original number and only gains the attribute. Any other
                // type leaves the model unchanged.
                model.addAttribute("Typesetting:-msemantics", "constant");
            }
        } catch (WmiNoWriteAccessException e) {
            // A failed rebuild is logged, and the default end handling still runs on whatever
            // model is active at that point.
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        super.endAction(parser, obj);
    }

    /**
     * Records the type and base of the cn element for use in endAction.
     */
    public void processAttributes(WmiImportParser parser, Attributes inAtts, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Both fields are reset on every element, so an earlier cn's type or base never carries
        // over.
        type = "";
        base = 0;

        // gets the type of the mathml cn
        String attribute = inAtts.getValue(TYPE);
        if (attribute != null) {
            type = attribute;
        }

        // gets the base of the mathml if there is one
        attribute = inAtts.getValue(BASE);
        if (attribute != null) {
            // The base is parsed as a decimal int.
            base = Integer.parseInt(attribute);
        }
    }
}
