/*
 * One options setting: fill its widget, store it back reporting success, give a title.
 */
package com.tallezo.worksheet.controller.tools.options;

public interface OptionItem {
	void load();
	boolean save();
	String getTitle();
}
