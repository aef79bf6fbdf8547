/*
 * Reloads a style panel's sliders and colour button from the newly selected style once a selection
 * change settles, ignoring events that are still adjusting.
 */
package com.tallezo.pen.dialog;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Handles list selection events on a StylePanel
 * */
class StyleSelectionListener implements ListSelectionListener
{
	private final StylePanel stylePanel;
	
	StyleSelectionListener(StylePanel stylePanel)
	{
		this.stylePanel = stylePanel;
	}
	
	public void valueChanged(ListSelectionEvent e)
	{
		if (!e.getValueIsAdjusting()) {
            StylePanel.onSelectionChanged(stylePanel);
        }
	}
}
