/*
 * Imports a MathML mfenced element. createModel builds a fenced model with no children and a
 * context holding an empty attribute set. processAttributes copies open, close and separators,
 * flagging each one present, and also stores an extension attribute.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMfencedImportAction extends WmiMathMLImportAction
 {
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		WmiMathFencedModel model = null;
		
		// making an empty attributeset
		WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
		
		try
		{
			
			WmiModelLock.writeLock(document, true);
			// Starts with no children; an initialization failure is logged and null is returned,
			// with the lock still released in finally.
			model = new WmiMathFencedModel(document,new WmiModel[0],context);
		
		}
		catch (WmiInvalidModelInitializationException e)
		{
			WmiErrorLog.log(e);
		}
		finally
		{
			WmiModelLock.writeUnlock(document);
		}
		return model;
	}

	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		// The cast requires the model's attributes to be a fenced attribute set.
		WmiMathFencedModel.WmiFencedAttributeSet attributeSet = (WmiMathFencedModel.WmiFencedAttributeSet) model.getAttributes();
		// handle the open 
		String value = attributes.getValue("open");
		// Each fence attribute sets its own flag, so only the attributes actually given are
		// flagged; e.g. open="[" alone sets only OPEN_FLAG.
		if (value != null)
		{
			attributeSet.addAttribute("open", value);

			// set the modified flag on the model
    		((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.OPEN_FLAG);
        }
		// handle close
		value = attributes.getValue("close");
		if (value != null)
		{
			attributeSet.addAttribute("close", value);
    		// set the modified flag on the model
    		((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.CLOSE_FLAG);
        }
		// handle separators
		value = attributes.getValue("separators");
		if (value != null)
		{
			attributeSet.addAttribute("separators", value);
    		// set the modified flag on the model
    		((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.SEPARATORS_FLAG);
        }		
		// handle the msemantics extension attribute
	    value = attributes.getValue("Typesetting:-msemantics");
	    // The extension attribute is stored under its literal qualified name and sets no flag.
	    if (value != null)
        {
	        attributeSet.addAttribute("Typesetting:-msemantics", value);
        }  

        // Written back so the model takes the updated set.
        model.setAttributes(attributeSet);

	}	
	
}
