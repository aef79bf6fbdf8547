/*
 * Supplies a style context whose background lookup falls back to the pane's background, or to
 * white once the pane has been released.
 */
package com.tallezo.worksheet.document;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class MapleStyleContext extends StyleContext {

	private WorksheetPane pane;
	
	public MapleStyleContext(WorksheetPane pane) {
		super();
		this.pane = pane;
	}

	public void releaseResources(){
	    this.pane = null;
	}

    public Color getBackground(AttributeSet a) {
        Color page = pane == null ? Color.white : pane.getBackground();
        // Only attribute sets that are marked opaque and define a background override the page
        // colour.
        if (a.containsAttribute("opaque", "true") && a.isDefined(StyleConstants.Background)) {
            page = StyleConstants.getBackground(a);
        } 
        return page;
    }
   
}
