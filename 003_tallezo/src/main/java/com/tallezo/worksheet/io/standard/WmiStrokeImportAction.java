/*
 * Imports a pen stroke through the pen stroke importer. Before the inherited attribute handling
 * runs, it maps the older color, width and height attributes onto pen-color, pen-width and
 * pen-height.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.io.xml.PenStrokeImportAction;

import org.xml.sax.Attributes;


public class WmiStrokeImportAction extends PenStrokeImportAction {

	/**
	 * Current names returned by getAttributeNames; mode has no older name to map.
	 */
	private final static String[] attributeNames = {
        "mode",
        "pen-color", 
        "pen-width", 
        "pen-height"};
	
    public void applyAttributes(ImportSession session, Attributes attrs, ModelNode node)
	    throws NoReadAccessException, NoWriteAccessException
	{
        // Map the older stroke attribute names onto the pen properties
        LegacyAttributeMapper.mapAttribute("color", "pen-color", node, attrs);
        LegacyAttributeMapper.mapAttribute("width", "pen-width", node, attrs);
        LegacyAttributeMapper.mapAttribute("height", "pen-height", node, attrs);
		
		// Delegation runs after all three mapping calls, so the superclass handles attributes
		// last.
		super.applyAttributes(session, attrs, node);
	}
    

    protected String[] getAttributeNames() {
        return attributeNames;
    }
}
