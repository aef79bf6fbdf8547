package com.tallezo.mathdoc.dialog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

/**
 * <p>
 * A simple wrapper to capture the selected color after the user has hit 'Ok'.
 * </p>
 *
 * @see ColorPicker
 */
class ColorListener implements ActionListener {

	/**
	 * <p>
	 * The chooser this listener wraps.
	 * </p>
	 */
	private JColorChooser chooser;

	/**
	 * <p>
	 * The captured color selected in the wrapped chooser.
	 * </p>
	 */
	private Color selectedColor;

	/**
	 * setChooser must be called before any event arrives, because actionPerformed reads the
	 * chooser.
	 */
	ColorListener()
	{
		// do nothing
	}

	/**
	 * <p>
	 * Gets the color last captured by the listener,
	 * or null if no color has been selected.
	 * </p>
	 *
	 * @return the selected color.
	 */
	public Color getColor()
	{
		return selectedColor;
	}

	/**
	 * <p>
	 * Sets the chooser to listen to.
	 * </p>
	 *
	 * @param chooser the chooser to listen to.
	 */
	public void setChooser(JColorChooser chooser)
	{
		this.chooser = chooser;
		selectedColor = null;
	}

	/**
	 * <p>
	 * Capture the color now.
	 * </p>
	 *
	 * @param event the "user hit Ok in a color chooser" dialog event.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// This runs when the OK button fires as createDialog's OK listener. It captures the
		// chooser's color at that moment.
		selectedColor = chooser.getColor();
	}
}
