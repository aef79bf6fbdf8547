/*
 * Models a region of output that reports whether it is visible and whether it shows an error. The
 * region is visible only if the document does not hide it and at least one child is visible.
 * isGlobalVisible repeats this check with the two-argument isHidden and asks locally hideable
 * children for their global visibility. Error status is judged from the first text field found
 * beneath the region.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiLocallyHideableModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiOutputRegionModel extends WmiAbstractArrayCompositeModel implements WmiLocallyHideableModel {

    /**
     * <code>WmiOutputRegionModel</code> constructor
     *
     */
    public WmiOutputRegionModel(WmiMathDocumentModel document) {
        super(document);
    }

    public boolean isError() throws WmiNoReadAccessException {
    	boolean isError = false;
    	// Only the first text field in a forward descendant search is checked. The region counts
    	// as an error when that field's named font is Error or HyperlinkError, and a region with
    	// no text field is never an error.
    	WmiTextFieldModel tfm = 
    		(WmiTextFieldModel) WmiModelSearcher.findFirstDescendantForward(this, 
    			WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD) );
    	if (tfm != null) {
    		isError = 
    			(WmiNamedStyleConstants.ERROR_FONT.equals( tfm.getNamedFontStyle() ) || 
    			 WmiNamedStyleConstants.HYPERLINK_ERROR_FONT.equals( tfm.getNamedFontStyle() ));  
    	}
    	return isError;
    }
    
    public WmiModelTag getTag() {
        return WmiWorksheetTag.OUTPUT_REGION;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        /*
         * check for complete removal
         */
        boolean visible = true;
        WmiMathDocumentModel doc = getDocument();

        if (doc != null) {
            visible = !(doc.isHidden(this));
        }

        /*
         * return true iff any of our children are visible
         */
        if (visible) {
            // Starts as false, so a region with no children is reported invisible. The loop stops
            // at the first visible child.
            visible = false;
            for (int i = 0; !visible && i < getChildCount(); i++) {
                WmiModel child = getChild(i);
                visible = child.isVisible();
            }
        }

        return visible;
    }

    public boolean isGlobalVisible() throws WmiNoReadAccessException {
        /*
         * check for complete removal
         */
        boolean visible = true;
        WmiMathDocumentModel doc = getDocument();

        if (doc != null) {
            visible = !(doc.isHidden(this, false));
        }

        /*
         * return true iff any of our children are visible
         */
        if (visible) {
            visible = false;
            for (int i = 0; !visible && i < getChildCount(); i++) {
                WmiModel child = getChild(i);
                // Locally hideable children are asked for their global visibility, which carries
                // the check down through nested regions. Other children fall back to isVisible.
                if (child instanceof WmiLocallyHideableModel) {
                    visible = ((WmiLocallyHideableModel) child).isGlobalVisible();
                }else{
                    visible = child.isVisible();
                }
            }
        }

        return visible;
    }
}
