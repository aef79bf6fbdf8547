/*
 * Exports an identifier token as content MathML, either as an empty element named after a known
 * constant or as a ci element holding the token text with an optional type attribute. openModel
 * and closeModel each recompute the same two checks, skipModel and getConstantName, so they decide
 * alike as long as the model is unchanged between the calls: skipped tokens write nothing,
 * constants write only a self-closing tag, and other tokens get a ci element opened in one call
 * and closed in the other. A read-access failure is logged and not rethrown.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

public class WmiContentMathMLIdentifierExportAction extends WmiMathMLExportAction
{
    public WmiContentMathMLIdentifierExportAction(){}

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            if(skipModel(model)) {
                return;
            }
            
            WmiIdentifierModel identifier = (WmiIdentifierModel)model;
            // A non-null name means the token matched an entry in the constant list, and it is
            // written as an empty element instead of a ci element.
            String name = getConstantName(identifier);
            if(name == null) {
                formatter.writeBinary("<ci");

                // See if we have a type semantic
                WmiMathAttributeSet attrSet = (WmiMathAttributeSet)model.getAttributesForRead();
                String type = null;
                type = (String)attrSet.getAttribute("Typesetting:-msemantics");

                // An empty or absent semantics value adds no type attribute, giving a bare <ci>.
                if( type != null && !type.equals("") ) {
                    formatter.writeBinary(" type='" + type + "'");
                }

                formatter.writeBinary("> ");
                // The ci element is left open here; closeModel writes </ci> after the same checks
                // succeed.
                writeContents(formatter, identifier.getTokenContents());
                return;
            }
            formatter.writeBinary("<" + name + "/>");
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            if(skipModel(model)) {
                return;
            }
            
            WmiIdentifierModel identifier = (WmiIdentifierModel)model;
            String name = getConstantName(identifier);
            if(name == null) {            
                // Constants were written as self-closing tags, so only the ci case needs a closing
                // tag.
                formatter.writeBinary(" </ci>");
            }
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /*
     * We skip processing for a token if:
     * 1. The content is empty
     * 2. It's the label part of a function model
     */
    private boolean skipModel(WmiModel model) throws WmiNoReadAccessException 
    {
        // Both conditions are checked independently; either one sets the result to true.
        boolean skip = false;
        if(WmiModelUtil.isEmptyIdentifierModel(model)) {
            skip = true;
        }
       
        WmiCompositeModel parent = model.getParent();
        String typesetting = "";
        
        // Only math attribute sets are read for the semantics value; otherwise typesetting stays
        // "", which never equals "function".
        if(parent.getAttributes() instanceof WmiMathAttributeSet) {
            WmiMathAttributeSet attrSet = (WmiMathAttributeSet)parent.getAttributesForRead();
            typesetting = (String)attrSet.getAttribute("Typesetting:-msemantics");
        }
        // The identifier at index 0 of a function-typed parent is the function's label and is not
        // exported as an identifier.
        if("function".equals(typesetting) && parent.indexOf(model) == 0) {
            skip = true;
        }
        return skip;
    }
    
    private String getConstantName(WmiIdentifierModel identifier) throws WmiNoReadAccessException 
    {
        String name = identifier.getTokenContents();
        // A one-character token is first replaced by its entity name from the mapper, so the
        // lookup below can match it in "&name;" form.
        if(name.length() == 1) {
            name = WmiMathEntityNameMapper.getEntityName(name.charAt(0));
        }       
        // The entity form "&name;" is tried first and the bare name second; null from both means
        // the token is not a known constant.
        String mathmlTag = 
            WmiMathMLImportParser.getOperatorName(WmiMathMLImportParser.constantList, "&" + name + ";");
        if(mathmlTag == null) {
            mathmlTag = WmiMathMLImportParser.getOperatorName(WmiMathMLImportParser.constantList, name);
        }       
        return mathmlTag;
    }
}
