package com.tallezo.mathdoc.dialog;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

/**
 * <p>
 * This is a convenience class which opens a dialog for selecting a Color.
 * </p>
 */
public class ColorPicker {

	/**
	 * <p>
	 * The chooser and listener shared by every dialog this class opens.
	 * Access to them is synchronized on the listener.
	 * </p>
	 */
	private static JColorChooser colorChooser;
	private static ColorListener colorListener;

	/**
	 * One chooser and one listener serve every dialog this class opens.
	 */
	static
	{
		colorChooser = new JColorChooser();
		colorListener = new ColorListener();
	}

	/**
	 * <p>
	 * Prevent others from creating instances.  All methods are static for
	 * this class.
	 * </p>
	 */
	private ColorPicker()
		{}

	/**
	 * 
	 * Returns the shared color chooser used by this picker.
	 * 
	 * @return the chooser associated with this picker
	 */
	public static JColorChooser getChooser()
	{
		JColorChooser chooser = null;
		synchronized (colorListener)
		{
			chooser = colorChooser;
		}
		return chooser;
	}
	
	/**
	 * <p>
	 * This opens a color picking dialog with the given title and
	 * the specified initial selection in the chooser.
	 * </p>
	 *
	 * @param parent a <code>Component</code> suitable as the parent, used to position the dialog.
	 * @param title the title of the dialog
	 * @param initialColor the intial selected color
	 * @return the color selected in the dialog
	 */
	public static Color showColorDialog
		(Component parent, String title, Color initialColor)
	{
		// Set up the UI for the dialog
		colorChooser.setColor((initialColor == null) ? Color.WHITE : initialColor);
		// The listener is registered only for OK and the cancel listener is null, so Cancel leaves
		// the captured color null.
		JDialog colorDialog = JColorChooser.createDialog
			(parent, title, true, colorChooser, colorListener, null);

		Color selected = null;
		synchronized (colorListener)
		{
			// set up the state of the listener
			colorListener.setChooser(colorChooser);
			// The dialog is modal, so show blocks inside the lock until the dialog closes, and
			// concurrent callers wait. setChooser has already cleared any earlier color.
			colorDialog.show();
			selected = colorListener.getColor();
		}

		// Null if the dialog was cancelled or closed.
		return selected;
	}
}// class ColorPicker
