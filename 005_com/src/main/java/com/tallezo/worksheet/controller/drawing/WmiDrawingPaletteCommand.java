package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingConstants;

/**
 * Implements a command for opening a palette from the drawing context.
 */
public abstract class WmiDrawingPaletteCommand extends WmiDrawingCommand {

	
	/**
	 * Creates a new instance of WmiDrawingPaletteCommand.
	 * 
	 * @param name the name of command
	 */
	protected WmiDrawingPaletteCommand(String name) {
		super(name);
	}
	
	
	/**
	 * Display the palette.
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		WmiShowPaletteCommand.showPalette(getPaletteName(), 0);
	}

	
	/**
	 * Each subclass should produce an absolutely unique palette name to
	 * avoid being intercepted by another palette. Additionally, the name
	 * should correspond to a palette in the resource file.
	 * 
	 * @return String
	 */
	protected abstract String getPaletteName();
	
	
	/**
	 * Creates a button for the command.
	 */
	public AbstractButton createButton(int buttonType) {

		AbstractButton button = super.createButton(buttonType);
		
		// label the button with the command's text from the resources
		// ----
		button.setText(getResource(4));
		// The text is placed after the icon and centred vertically. On macOS the current font is
		// replaced by a smaller one.
		button.setVerticalTextPosition(SwingConstants.CENTER);
		button.setHorizontalTextPosition(SwingConstants.TRAILING);
		if (RuntimePlatform.isMac()) {
			button.setFont(WmiFontResolver.getSmallerFont(button.getFont()));
		}		
		return button;
	}
	
}
