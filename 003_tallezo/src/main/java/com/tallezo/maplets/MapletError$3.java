/*
 * Shows the stored message in a modal warning dialog titled Details, with no parent frame.
 */
package com.tallezo.maplets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapletError$3
	implements ActionListener
{
	private String message;

	public void actionPerformed(ActionEvent e)
	{
		MapletError.showWarningDialog(message, "Details", true, null);
	}
}
