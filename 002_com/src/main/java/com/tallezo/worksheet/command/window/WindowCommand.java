/*
 * Base for window-menu commands: extends the parent's resource path and keeps one resource bundle
 * shared by all subclasses.
 */
package com.tallezo.worksheet.command.window;

import com.tallezo.worksheet.command.MapleCommand;

import java.util.ResourceBundle;

public abstract class WindowCommand extends MapleCommand {

	/**
	 * Static, so every subclass instance reads and writes this one bundle.
	 */
	private static ResourceBundle windowResources = null;
	
	protected WindowCommand(String text, String iconName) {
		super(text, iconName);
	}
	
	
	public String getResourcePath() {
		// Appends ".window.resources.Window" to the parent's path.
		return new StringBuffer()
		.append(super.getResourcePath())
		.append(".window.resources.Window")
		.toString();
	}
	
	
	protected void setStaticResourceBundle(ResourceBundle rb) {
		WindowCommand.windowResources = rb;
	}
	
	
	protected ResourceBundle getStaticResourceBundle() {
		return WindowCommand.windowResources;
	}

}
