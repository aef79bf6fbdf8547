/*
 * Gives the selected worksheet content a placeholder look, a named font style and a foreground
 * colour, and marks it as a placeholder. The constructor fixes the style and colour. For a
 * selection that is not a table, formatSelection widens it over whole numeric, identifier and
 * operator tokens and decides where the placeholder mark goes. It then walks the interval with a
 * formatter that is given this task. modifyAttributes reads setPlaceholderBit, so formatSelection
 * sets that flag before the walk starts.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Color;

/**
 * This formats placeholders in the document.
 * 
 */
public class WmiTaskFormatPlaceholder extends WmiWorksheetFormatCharacterAttributes {
	
	private String styleName;
	private Color colour;
	/**
	 * True only while formatting a selection with no enclosing MathAction; formatSelection resets
	 * it on each non-table call before walking.
	 */
	private boolean setPlaceholderBit = false;
	
	public WmiTaskFormatPlaceholder(String styleName, String colour) {
		this.styleName = styleName;
		this.colour = new Color(95, 0, 217);
		
		// The colour text must be three comma-separated integers, so "255,0,0" gives pure red. Any
		// other part count keeps the default, and so does text with spaces such as "255, 0, 0",
		// because its parts fail to parse.
		if (colour != null) {
			try {
				String[] temp = colour.split(",");
				if (temp.length == 3) {
					int r = Integer.parseInt(temp[0]);
					int g = Integer.parseInt(temp[1]);
					int b = Integer.parseInt(temp[2]);
					
					this.colour = new Color(r, g, b);
				}
			} catch (NumberFormatException ex) {
				// keep the default colour
			}
		}
	}


    /**
     * Customize the attribute set before it is given to the model
     */
    protected void modifyAttributes(WmiMathDocumentModel model, WmiAttributeSet as) {
    	as.addAttribute("font_style_name", this.styleName);
    	as.addAttribute("foreground", this.colour);
    	
    	// When a MathAction encloses the selection, its first child already carries the mark, so
    	// formatSelection leaves this flag false and the formatted models do not get the
    	// attribute.
    	if(this.setPlaceholderBit) {
    		as.addAttribute("placeholder", "true");
    	}
    }


	@Override
	protected boolean obtainUserPreferences(WmiMathDocumentView view) {
		return true;
	}
	
	
    /**
     * Overridden to deal with setting the placeholder attribute
     */
	@Override
	protected void formatSelection(WmiMathDocumentView view, WmiWorksheetInterval selection) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		if (selection.isTableSelection()) {
            formatTableSelection(selection);
        } else {
        	// Expand the selection over whole numeric, identifier and operator content
	        WmiModelPosition startPosition = selection.getSelectionStartPosition();
	        WmiModelPosition endPosition = selection.getSelectionEndPosition();
	        // With no start or end position there is nothing to format, so no attributes change
	        // and no position handler is set.
	        if (startPosition == null || endPosition == null) {
	            return;
	        }            
	        
        	WmiModelTag[] expansionTags = new WmiModelTag[]{
        			WmiModelTag.MATH_NUMERIC,
        			WmiModelTag.MATH_IDENTIFIER,
        			WmiModelTag.MATH_OPERATOR
        	};
        	
            startPosition = WmiModelUtil.expandModelPosition(startPosition, expansionTags, true);
            endPosition = WmiModelUtil.expandModelPosition(endPosition, expansionTags, false);
            
	        // The paths are built from the widened positions, so the walked interval matches the
	        // expanded selection.
	        WmiModelPath start = new WmiModelPath(startPosition);
	        WmiModelPath end = new WmiModelPath(endPosition);
	        
	        // find the MathAction associated with the position
	        WmiCompositeModel mathAction = WmiModelSearcher.findFirstAncestor(startPosition.getModel(), 
	        		WmiModelSearcher.matchModelTag(WmiModelTag.MATH_ACTION));
	        if (mathAction != null) {
	        	WmiModel firstChild = mathAction.getChild(0);
	        	
	        	// mark the first child of the MathAction directly as the placeholder
	            firstChild.addAttribute("placeholder", "true");
	        }
	        
	        // Assigned on every non-table call, so a value left by an earlier selection never
	        // carries into this walk.
	        this.setPlaceholderBit = mathAction == null;
	        
	        WmiModelPathInterval intr = new WmiModelPathInterval(start, end);
	        WmiMathDocumentModel doc = (WmiMathDocumentModel) view.getModel();
	        
	        intr.walkInterval(doc, new WmiPlaceholderModelFormatter(this));

	        // The handler receives the widened positions, not the original ends of the selection.
	        view.setPendingPositionUpdateHandler(new WmiWorksheetFormatCharacter.WmiModelFormatPositionHandler(view, startPosition, endPosition));            
        }
		
		
	}
}
