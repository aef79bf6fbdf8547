/*
 * Builds a text field model and loads its attributes from the element. Bookmark and prompt are
 * added when they are non-empty. Font and layout attributes are each built from the document's
 * named style when one exists, otherwise from an empty set. The element's attributes are then
 * applied by the font and layout import actions, and the result is added to the model.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import org.xml.sax.Attributes;

public class WmiTextFieldImportAction extends WmiXMLBlockImportAction {
	/**
	 * stylesheet-based attributes
	 */
	public static final String ATTRIBUTE_FONT_NAME = "style";
	/**
	 * The export action writes the layout style name under this same key.
	 */
	public static final String ATTRIBUTE_LAYOUT_NAME = "layout";
	
	protected boolean definesCharAttributes() {
		return true;
	}
	
    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
    	return new WmiTextFieldModel(mathDocumentModel);
    }
	
  	//Place attributes on newly created model
    public void processAttributes(
        WmiImportParser parser, 
        Attributes atts, 
        WmiModel model)
        throws 
        WmiNoReadAccessException,       
        WmiNoWriteAccessException {
    	// With no model there is nothing to attach attributes to, so the whole element is skipped.
    	if (model == null) {
    		return;
    	}
    	
        // get and set the bookmark
        String bookmark = parser.decode(
            atts.getValue("bookmark"));
        if (bookmark != null && bookmark.length() > 0) {
            model.addAttribute("bookmark", bookmark);
        }
        
        // get and set the prompt
        String prompt = parser.decode(
            atts.getValue("prompt"));
        if (prompt != null && prompt.length() > 0) {
            model.addAttribute("prompt", prompt);
        }

        // set any font attributes
        WmiMathDocumentModel document = parser.getDocument();
        String fontStyleName = parser.decode(atts.getValue(ATTRIBUTE_FONT_NAME)); 
        WmiFontAttributeSet fontAtts = null;
        if (fontStyleName!=null) {
            // The document comes from the parser. An unknown style name leaves fontAtts null,
            // which falls through to a fresh empty set.
            fontAtts = document.getFontStyle(fontStyleName);
        }
        if (fontAtts ==  null) {
            fontAtts = new WmiFontAttributeSet();        
        }
        // The style name and the raw element attributes both go to the font import action, which
        // fills fontAtts before it is added to the model.
        WmiFontImportAction.processAttributes(fontStyleName, atts, fontAtts, parser);
		model.addAttributes(fontAtts);
        
        // set any paragraph style attributes
        String layoutStyleName = parser.decode(atts.getValue(ATTRIBUTE_LAYOUT_NAME)); 
        WmiLayoutAttributeSet layoutAtts = null;
        if (layoutStyleName != null) {
            // Layout attributes follow the same rule: the named style when the document has one,
            // otherwise an empty set.
            layoutAtts = document.getLayoutStyle(layoutStyleName);
        }
        if (layoutAtts ==  null) {
            layoutAtts = new WmiLayoutAttributeSet();        
        }

        // Unlike the font call, this one is not given the parser.
        WmiLayoutImportAction.processAttributes(layoutStyleName, atts, layoutAtts);
        model.addAttributes(layoutAtts);
    }
    
    
}
