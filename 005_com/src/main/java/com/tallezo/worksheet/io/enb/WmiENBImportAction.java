package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.enb.WmiENBAttributeSet;

import org.xml.sax.Attributes;

/**
 * The abstract import action for ENB containers.
 */
public abstract class WmiENBImportAction implements WmiImportAction
{

	/**
	 * Subclasses supply the model through createModel; begin and end calls must pair, because
	 * endAction closes whatever model is open.
	 */
	public WmiENBImportAction()
	{
		super();
	}

	/**
	 * Extracts the relevant attributes for a ENB component.  Sub-classes
	 * can override this behaviour to add to, or remove items from the set.
	 * The base class adds all attributes found in the XML file.
	 * 
	 * @param parser The parser.
	 * 
	 * @param atts The set of attributes read in from the XML file for this ENB element.
	 */
	protected WmiENBAttributeSet extractAttributes(WmiImportParser parser, Attributes atts)
	{
		WmiENBAttributeSet attrs = new WmiENBAttributeSet();
		
		// Null attributes give an empty set rather than null, so subclasses can add to the result
		// without checking.
		if (atts != null) {
			int length = atts.getLength();
			for (int i = 0; i < length; i++) {
				// Names are kept as qualified names; only values are passed through the parser's
				// decode.
				attrs.addAttribute(atts.getQName(i), parser.decode(atts.getValue(i)));
			}
		}
		
		
		return attrs;
	}

	/**
	 * Instantiates the model as specified by the sub-class.
	 * 
	 * @param parser The parser.
	 * 
	 * @param attrs The attributes read in from the parser.
	 * 
	 * @return The model instantiated by the sub-class.
	 */
	protected abstract WmiModel createModel(WmiImportParser parser, WmiENBAttributeSet attrs);

	public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		if (parser != null) {
			Attributes atts = null;
			// Any data that is not a SAX Attributes is treated as no attributes, and the model is
			// still created and opened.
			if (data instanceof Attributes) {
				atts = (Attributes) data;
			}
			parser.openModel(createModel(parser, extractAttributes(parser, atts)));
		}
	}

	public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		if (parser != null) {
			// Closes the model opened by the matching beginAction.
			parser.closeModel(null);
		}
	}
}
