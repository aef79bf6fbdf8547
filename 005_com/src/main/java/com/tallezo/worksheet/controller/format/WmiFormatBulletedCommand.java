/*
 * Applies the "dot" bullet to paragraphs as the Format.Bulleted command, by supplying the update,
 * undo and position hooks of its paragraph-attribute superclass. The update and undo hooks read
 * the paragraph's attribute set, change the "bullet" entry, write the set back with setAttributes,
 * and return whether they wrote anything.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiParagraphModel;

// apply the dot bullet style to list
public class WmiFormatBulletedCommand extends WmiFormatSetParagraphAttributeCommand {
	static final long serialVersionUID = 0;

	public static final String COMMAND_NAME = "Format.Bulleted";
	
	// constructs the Bulleted command
	public  WmiFormatBulletedCommand() {
		super(COMMAND_NAME);
	}

	// constructs the command with the given name
	public  WmiFormatBulletedCommand(String name) {
		super(name);
	}

	/**
	 * @param model
	 * @throws WmiNoReadAccessException 
	 */
	protected boolean updateParagraph(WmiParagraphModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// False means the bullet already held "dot" and the paragraph was not written.
		boolean result = false;
		WmiAttributeSet atts = model.getAttributes();
		
		Object bulletAtt = atts.getAttribute( "bullet" );
		if ( bulletAtt != "dot" ) {
			atts.addAttribute( "bullet", "dot");
			model.setAttributes( atts );
			result = true;
		}
		return result;
	}

	/**
	 * @param model
	 * @throws WmiNoReadAccessException 
	 */
	protected boolean undoUpdateParagraph(WmiParagraphModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Only a "dot" bullet is reset, and to "none" rather than removed; any other bullet value
		// is left alone and false is returned.
		boolean result = false;
		WmiAttributeSet atts = model.getAttributes();

		Object bulletAtt = atts.getAttribute( "bullet" );
		if ( bulletAtt == "dot" ) {
			atts.addAttribute( "bullet", "none");
			model.setAttributes( atts );
			result = true;
		}
		return result;
	}

	/**
	 * @param model
	 * @return
	 * @throws WmiNoReadAccessException 
	 */
	protected boolean checkPosition(WmiParagraphModel model) throws WmiNoReadAccessException {
		// Read-only check, via getAttributesForRead, of whether the paragraph carries the dot
		// bullet; a null paragraph yields false.
		boolean result = false;

		if ( model != null ) {
			WmiAttributeSet currentAtts = model.getAttributesForRead();
			
 		    Object bulletAtt = currentAtts.getAttribute( "bullet" );
		    if ( bulletAtt == "dot" ) {
		        result = true;
 		    }
		}
		return result;
	}
	
}
