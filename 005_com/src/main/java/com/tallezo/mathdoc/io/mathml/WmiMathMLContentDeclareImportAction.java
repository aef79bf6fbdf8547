/*
 * Imports a content MathML declare element and records it with the parser as a named declaration.
 * beginAction starts a new declaration record and reads the type, nargs and occurence attributes
 * into fields. createModel gives an inline container tagged with declare semantics. endAction,
 * after the children are built, copies the fields into the record and registers it under the text
 * of the container's first child, with the second child as its definition. The record must
 * therefore exist from beginAction before endAction runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

import org.xml.sax.Attributes;

public class WmiMathMLContentDeclareImportAction extends WmiMathMLImportAction {

    /**
     * Attribute names that processAttributes looks up in the element's attributes.
     */
    public static final String TYPE = "type";
    public static final String NARGS = "nargs";
    public static final String OCCURENCE = "occurence";

    private String type;
    private int nargs;
    private String occurence;

    /**
     * Record handed to the parser in endAction; beginAction makes a new one for each declare
     * element.
     */
    private WmiMathMLImportParser.WmiMathMLDeclaration declaration;

    /**
     * @see com.tallezo.mathdoc.io.WmiActionWithAttributes#beginAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void beginAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        declaration = new WmiMathMLImportParser.WmiMathMLDeclaration();
        // At begin time o carries the element's SAX attributes, hence the cast; no model exists
        // yet, so null is passed as the model.
        Attributes a = (Attributes)o;
        this.processAttributes(p, a, null);
        super.beginAction(p, o);
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {	
        WmiInlineMathModel parentModel = new WmiInlineMathModel(documentModel);
        try {
            parentModel.addAttribute("Typesetting:-msemantics", "declare");
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        return parentModel;
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
        WmiInlineMathModel itemized = (WmiInlineMathModel)parser.getActiveModel();
        declaration.setType(type);
        declaration.setNargs(nargs);
        declaration.setOccurence(occurence);

        // Child 0 must be an identifier holding the declared name and child 1 an inline model
        // holding the definition; any other shape fails these casts with a ClassCastException.
        declaration.setDefinition((WmiInlineMathModel)itemized.getChild(1));
        WmiIdentifierModel identifier = (WmiIdentifierModel)itemized.getChild(0);

        String t = identifier.getText();
        // The identifier's text is the key, so a declaration whose first child reads f is stored
        // under "f".
        parser.addDeclaration(t, declaration);
        super.endAction(p, o);
    }

    /**
     * @see com.tallezo.mathdoc.io.WmiActionWithAttributes#processAttributes(com.tallezo.mathdoc.io.WmiImportParser,
     *      org.xml.sax.Attributes,
     *      com.tallezo.mathdoc.model.WmiModel)
     */
    public void processAttributes(WmiImportParser p, Attributes a, WmiModel model) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        // Only attributes present on the element overwrite the fields; absent ones leave the
        // fields as they are.
        String item = a.getValue(TYPE);
        if (item != null) {
            type = item;
        }

        item = a.getValue(NARGS);
        if (item != null) {
            // A nargs value that is not a decimal integer makes parseInt throw
            // NumberFormatException.
            nargs = Integer.parseInt(item);
        }

        item = a.getValue(OCCURENCE);
        if (item != null) {
            occurence = item;
        }
    }

}
