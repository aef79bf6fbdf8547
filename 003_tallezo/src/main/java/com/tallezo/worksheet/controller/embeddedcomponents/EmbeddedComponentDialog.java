package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

import com.tallezo.mathdoc.dialog.WmiDialog;

/**
 * Base for the embedded-component dialogs. Resource keys are resolved under the EC bundle path
 * returned by getResourcePath.
 */
public abstract class EmbeddedComponentDialog extends WmiDialog
{
	/**
	 * Applies a one-pixel black border to the top edge of the specified panel.
	 * 
	 * @param panel
	 *            the panel to update
	 */
	public static void applyTopBorder(JPanel panel)
	{
		// The border has a top edge only, one pixel thick. The other three sides are 0.
		Border border =
			BorderFactory.createMatteBorder(1, 0, 0, 0, Color.BLACK);

		panel.setBorder(border);
	}

	/**
	 * Creates a new EmbeddedComponentDialog instance.
	 * 
	 * @param parent the <code>JFrame</code> object representing the parent window
	 */
	protected EmbeddedComponentDialog(JFrame parent)
	{
		super(parent);
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.MapleDialog#getResourcePath()
	 */
	protected String getResourcePath()
	{
		return "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
	}
}
