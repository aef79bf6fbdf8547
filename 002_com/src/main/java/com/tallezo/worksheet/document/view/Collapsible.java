/*
 * Lets a parent view pass its visibility down to child views, as CollapsibleView does for each
 * Collapsible child.
 */
package com.tallezo.worksheet.document.view;

public interface Collapsible {

	/**
	 * In the implementations shown, false gives the view zero span.
	 */
	public void setVisible(boolean visible);
}
