/*
 * Imports a MathML munder element into an under model. processAttributes updates the model's
 * existing attribute set, so values set by the base class survive. It adds accentunder exactly as
 * written, without lowercasing, and sets a modified flag. endAction does nothing when the parser
 * is null. Otherwise it has the MathML parser update the under model before the base end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMunderImportAction extends WmiMathMLImportAction
{
    public WmiModel createModel(WmiMathDocumentModel document)
    {
    	WmiUnderModel model = new WmiUnderModel(document);
    	return model;
    }
    
    public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super.processAttributes(parser, attrs, model);
    	WmiUnderModel.WmiUnderAttributeSet attributes = (WmiUnderModel.WmiUnderAttributeSet)model.getAttributes();
        String value;
        if ((value = attrs.getValue("accentunder")) != null) {
            attributes.addAttribute("accentunder", value);
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ACCENTUNDER_FLAG);
        }
        
        model.setAttributes(attributes);
    }
    
    
    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (parser != null)
        {
            ((WmiMathMLImportParser )parser).updateUnderModel();
    	
    	    super.endAction(parser, obj);
        }
    }

}
