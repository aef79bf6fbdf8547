/*
 * Writes a text field's attributes to the export formatter. Bookmark and prompt are written only
 * when they are non-empty. Font and layout attributes are then written in two groups. For each
 * group the named style is written, and every attribute whose value equals that style's value in
 * the document is dropped, so only overrides remain. The values written are always read from the
 * original attribute set by name.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

public class WmiTextFieldExportAction extends WmiXMLBlockExportAction {
	
	@Override
	protected void processAttributes(WmiAttributeSet attribs, WmiExportFormatter exportFormatter) throws WmiNoReadAccessException,
			IOException {
			// An empty bookmark or prompt is skipped. The import action also ignores empty values
			// for both, so omitting them loses nothing.
			Object bookmark = attribs.getAttribute("bookmark");
			if (bookmark != null && bookmark.toString().length() > 0) {
				exportFormatter.writeAttribute("bookmark", bookmark);
			}
			
			Object prompt = attribs.getAttribute("prompt");
			if (prompt != null && prompt.toString().length() > 0) {
				exportFormatter.writeAttribute("prompt", prompt);
			}
			
		    WmiMathDocumentModel document = exportFormatter.getDocument();
		    
		    /* Set the font Attributes */
		    WmiFontAttributeSet fontAttributes = new WmiFontAttributeSet();
		    fontAttributes.addAttributes(attribs);
		    
		    WmiGenericAttributeSet styledFontAtts = new WmiGenericAttributeSet();
		    // This generic copy is the working set: keys are removed from it, and its remaining
		    // names decide which font attributes are written.
		    styledFontAtts.addAttributes(fontAttributes);
		    
		    /* These attributes should never be exported out */
		    styledFontAtts.removeAttribute("composed");
		    // These three keys are removed before any style comparison, so they are never written
		    // even when no style is named.
		    styledFontAtts.removeAttribute("converted");
		    styledFontAtts.removeAttribute("imselected");
		    
		    Object styleNameObj = attribs.getAttribute("font_style_name");
		    if (styleNameObj != null) {
		        String styleName = styleNameObj.toString();
		        // The style name is written under "style", which is the name the import action
		        // reads as ATTRIBUTE_FONT_NAME.
		        exportFormatter.writeAttribute("style", styleNameObj);
	
		        // With no document or no matching style, nothing is pruned and every font
		        // attribute in the working set is written.
		        if (document != null) {
		            WmiFontAttributeSet stylesFontAtts = document.getFontStyle(styleName);
		            if (stylesFontAtts != null) {
		                WmiAttributeKey[] styleAttKeys = stylesFontAtts.getKeys();
		                ArrayList<Object> keysToRemove = new ArrayList<Object>();
		                
		                for (int i = 0; i < styleAttKeys.length; i++) {
		                    WmiAttributeKey styleAttKey = styleAttKeys[i];
		                    Object styleValue = stylesFontAtts.getAttribute(styleAttKey);
		                    // For example, if the style's size is 12 and the field's size is also
		                    // 12, size is dropped. If the field's size is 14, size is kept and
		                    // written. A key the style leaves null is never dropped.
		                    if ((styleValue != null) && styleValue.equals(styledFontAtts.getAttribute(styleAttKey))) {
		                        keysToRemove.add(styleAttKey.getAttributeName());
		                    }
		                }
		                // Keys are gathered first and removed after the loop, so the style's key
		                // array is never changed while it is being walked.
		                styledFontAtts.removeAttributes(keysToRemove.toArray());
		            }
		        }
		    } 
		    
		    // export remaining font attributes
		    Enumeration fontAttNames = styledFontAtts.getAttributeNames();
	        while (fontAttNames.hasMoreElements()) {
	            Object fontAttName = fontAttNames.nextElement();
	            // The value comes from attribs rather than the working set, although the names are
	            // limited to those left in the working set.
	            exportFormatter.writeAttribute(fontAttName, attribs.getAttribute(fontAttName));
	        }
		    
		    /* Set the Layout Attributes */
		    WmiLayoutAttributeSet layoutAttributes = new WmiLayoutAttributeSet();
		    layoutAttributes.addAttributes(attribs);
		    
		    WmiGenericAttributeSet styledLayoutAtts = new WmiGenericAttributeSet();
		    styledLayoutAtts.addAttributes(layoutAttributes);
		    
		    styleNameObj = attribs.getAttribute("layout_style_name");
		    // Unlike the font style name, the layout style name is used only when it is a String.
		    if (styleNameObj != null && (styleNameObj instanceof String)) {
		        String styleName = (String)styleNameObj;
		        // Written under "layout", matching the import action's ATTRIBUTE_LAYOUT_NAME.
		        exportFormatter.writeAttribute("layout", styleNameObj);
	
		        if (document != null) {
		            WmiLayoutAttributeSet stylesLayoutAtts = document.getLayoutStyle(styleName);
		            if (stylesLayoutAtts != null) {
		                Enumeration styleLayoutAttNames = stylesLayoutAtts.getAttributeNames();
		                ArrayList<Object> keysToRemove = new ArrayList<Object>();
		                
		                while (styleLayoutAttNames.hasMoreElements()) {
		                    Object styleLayoutAttName = styleLayoutAttNames.nextElement();
		                    Object styleValue = stylesLayoutAtts.getAttribute(styleLayoutAttName);
		                    // This uses the same equality rule as the font pass, so layout values
		                    // matching the named layout style are left out of the export.
		                    if ((styleValue != null) && styleValue.equals(styledLayoutAtts.getAttribute(styleLayoutAttName))) {
		                        keysToRemove.add(styleLayoutAttName);
		                    }
		                }
		                styledLayoutAtts.removeAttributes(keysToRemove.toArray());
		            }
		        }
		    } 
		    
		    Enumeration layoutAttNames = styledLayoutAtts.getAttributeNames();
		    while (layoutAttNames.hasMoreElements()) {
	            Object layoutAttName = layoutAttNames.nextElement();
	            // As with fonts, each written value is read from the original attribs.
	            exportFormatter.writeAttribute(layoutAttName, attribs.getAttribute(layoutAttName));
	        }
		}
}
