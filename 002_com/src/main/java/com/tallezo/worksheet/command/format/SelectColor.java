/*
 * Command that, when enabled, opens the standard Swing color chooser over the application's frame
 * window, titled Select Color and starting at black.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.MapleApp;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JColorChooser;

/**
 * MapleCommand to display JColorChooser.
 */
public class SelectColor extends FormatCommand{
	
	public SelectColor() {
		super( "Format.Style.Color", null); //$NON-NLS-1$ 
	}
	
	public void doCommand(ActionEvent evt) {
		if ( this.isEnabled() ) {
			JColorChooser.showDialog( MapleApp.getFrameWindow(), "Select Color", Color.black ); //$NON-NLS-1$ 
		}
	}
}
