/*
 * Passes each action event to the stroke style dialog's revert step, which reloads both style
 * panels from the document.
 */
package com.tallezo.pen.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Triggers the revert operation in a StrokeStyleDialog
 * */
class RevertListener implements ActionListener
{
	private final StrokeStyleDialog dialog;
	
	RevertListener(StrokeStyleDialog dialog)
	{
		this.dialog = dialog;
	}
	
	public void actionPerformed(ActionEvent e)
    {
        dialog.revertAction();
    }
}
