/*
 * Imports a MathML mfrac element. createModel makes a fraction model with a context holding an
 * empty attribute set. processAttributes copies linethickness, denomalign, numalign and bevelled,
 * setting a modified flag for each one present. endAction has the parser update the fraction
 * before the base end work.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMfracImportAction extends WmiMathMLImportAction
 {
	@Override
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		
		// making an empty attributeset
		WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
		// The fraction starts with an empty context; its attributes are filled in later by
		// processAttributes.
		return new WmiFractionModel(document, context);
	}
	
	@Override
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		super.processAttributes(parser, attributes, model);
		// The cast requires the model's attributes to be a fraction attribute set.
		WmiFractionModel.WmiFractionAttributeSet attributeSet = (WmiFractionModel.WmiFractionAttributeSet) model.getAttributes();

		String value = attributes.getValue("linethickness");
		if (value != null)
		{
			// Values are stored as raw strings; e.g. linethickness="2px" is kept as 2px and sets
			// LINETHICKNESS_FLAG.
			attributeSet.addAttribute("linethickness", value);
			// set the modified flag on the model for this attribute
			((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.LINETHICKNESS_FLAG);
		}
		value = attributes.getValue("denomalign");
		if (value != null)
		{
			attributeSet.addAttribute("denomalign", value);
			// set the modified flag on the model for this attribute
			((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.DENOMALIGN_FLAG);
		}
		value = attributes.getValue("numalign");
		if (value != null)
		{
			attributeSet.addAttribute("numalign", value);
			// set the modified flag on the model for this attribute
			((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.NUMALIGN_FLAG);
		}
		value = attributes.getValue("bevelled");
		if (value != null)
		{
			attributeSet.addAttribute("bevelled", value);
			// set the modified flag on the model for this attribute
			((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.BEVELLED_FLAG);
		}
		
		// Written back so the model takes the updated set.
		model.setAttributes(attributeSet);
	}
	
	@Override
	public void endAction(WmiImportParser parser, Object data)
	    throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// With a null parser, neither the fraction update nor the base end work runs.
		if (parser != null) 
		{
			((WmiMathMLImportParser)parser).updateFractionModel();
			super.endAction(parser, data);
		}
	}
}
