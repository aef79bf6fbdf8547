package com.tallezo.worksheet.command.format;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.DialogButton;
import com.tallezo.worksheet.dialog.DialogColor;
import com.tallezo.worksheet.dialog.DialogUpdateHook;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JColorChooser;

/**
 * Implement a button in the Dialog Box Interface that allows the user to select
 * a color via a modal Color Selection Dialog.
 */
public class ColorSelectButton extends DialogButton{

	// Store a reference to the dialog to allow it be updated.
	private DialogUpdateHook hook;
	
	// Hold on to the color value.
	private DialogColor color;
	
	/**
	 * Solid swatch of the given color, 10 wide and 5 high, or 10 by 10 on Mac. It is painted at
	 * the position the button passes in.
	 */
	class ColorIcon implements Icon{
		
		private static final int WIDTH = 10;
		private static final int HEIGHT = 5;
		
		private Color color;
		
		ColorIcon(Color color){
			this.color = color;
		}
		
		public int getIconHeight() {
			int result = HEIGHT;
			// On Mac the swatch is square rather than 10 by 5.
			if (RuntimePlatform.isMac()) {
				result = 10;
			}
			return result;
		}

		public int getIconWidth() {
			return WIDTH;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(this.color);
			g.fillRect(x, y, this.getIconWidth(), this.getIconHeight());
		}
		
	}
	
	public ColorSelectButton(DialogUpdateHook hook, String name){
		super(name);
		this.color = new DialogColor(Color.black);

		this.hook = hook;
		// Called for its side effect: it loads the color from the hook and sets the icon,
		// replacing the black default. The hook must be assigned first because getValue reads it.
		this.getValue();
		if (RuntimePlatform.isMac()) {
			this.putClientProperty("JButton.buttonType", "toolbar");
		}
	}
	
	protected void setColor(Color c){
		this.color = new DialogColor(c);
		this.setIcon(new ColorIcon(color));
		
		// Pushes the new color's string form back to the dialog through the hook.
		this.setValue(color.toString());
	}
	
	public void doCommand(ActionEvent e){
		Color c = JColorChooser.showDialog(MapleApp.getFrameWindow(),
				"Select Color", this.color);

		// showDialog returns null when the dialog is cancelled, so the current color is kept.
		if(c != null){
			/* the user didn't cancel the operation */
			this.setColor(c);
		}
	}
	
	/**
	 * Synchronize the callbacks with the dialog
	 */
	public void setValue(String value) {
		this.hook.setValue(value);
	}

	public String getValue() {
		String value = this.hook.getValue();
		
		// Each call rebuilds the color and icon from the hook's current string, so the button
		// follows the dialog's value.
		this.color = DialogColor.createColor(value);
		this.setIcon(new ColorIcon(color));
		return value;
	}
}
