package com.tallezo.mathdoc.components;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JToggleButton;

public class RadialToggleButton extends JToggleButton
{

	/**
	 * Size of the button's iconic representation.
	 */
	public final static Dimension ICON_SIZE = new Dimension(12, 12);

	/**
	 * Construct a radial toggle button with the desired initial state.
	 * 
	 * @param isSelected
	 *            The initial state.
	 */
	public RadialToggleButton(boolean isSelected)
	{
		// The UI draws its shape from the model's selected and armed state.
		this.setSelected(isSelected);
		this.applyRadialUI();
		// The UI derives the shape's fill colors from this foreground.
		setForeground(Color.DARK_GRAY);
	}

	/**
	 * Shortcut method to mark the button as using the radial UI.
	 */
	private void applyRadialUI()
	{
		// All radial buttons share one UI instance.
		this.setUI(RadialToggleButtonUI.getInstance());
	}

}
