/*
 * Inserts a generic unit into the document view of the triggering event by passing two keyed
 * strings from a units resource package to the palette content insertion controller.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;

import java.awt.event.ActionEvent;

/**
 * Command that inserts a generic unit taken from the units palette resources.
 */
public final class WmiWorksheetInsertUnit extends WmiWorksheetInsertCommand 
{
	private static final long serialVersionUID = 0;
	private static final String UNIT_RESOURCES = "com.tallezo.worksheet.controller.view.palettes.resources.UnitsFPS";
    public static final String COMMAND_NAME = "Insert.Unit";
	/**
	 * Resolved once, when the class initializes, and shared by every instance.
	 */
	private static WmiResourcePackage unitBundle = WmiResourcePackage.getResourcePackage(UNIT_RESOURCES);
    
	public WmiWorksheetInsertUnit() 
	{
		super(COMMAND_NAME);
	}


	/**
	 * @see com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCommand#doCommand
	 */
	public void doCommand(ActionEvent e)throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Both keys are looked up again on each invocation, and the two strings are passed in this
		// key order.
		WmiPaletteContentInsertionController.insertPaletteContent(getDocumentView(e), unitBundle.getStringForKey("unitgeneric.insert.mapleinput"), unitBundle.getStringForKey("unitgeneric.insert.2dmath"));
	}

}
