package com.tallezo.mathdoc.components;

import com.tallezo.util.graphics2d.RadialGradientPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * Draws a 12x12 triangle whose shape depends on button state. The armed state takes precedence
 * over selected.
 */
class RadialToggleButtonUI extends BasicToggleButtonUI
{

	/**
	 * Singleton UI instance for this class.
	 */
	private static RadialToggleButtonUI instance = null;

	/**
	 * Painting coordinates for unselected state.
	 */
	private static final int[] normalXs = { 2, 10, 2 };

	/**
	 * Normal shape: vertex pointing right.
	 */
	private static final int[] normalYs = { 1, 6, 11 };

	/**
	 * Painting coordinates for selected state.
	 */
	private static final int[] selectedXs = { 0, 5, 10 };

	/**
	 * Selected shape: vertex pointing down.
	 */
	private static final int[] selectedYs = { 3, 12, 3 };

	/**
	 * Painting coordinates for armed state.
	 */
	private static final int[] armedXs = { 0, 8, 9 };

	/**
	 * Armed shape: vertex at the left edge.
	 */
	private static final int[] armedYs = { 6, 1, 11 };

	private RadialToggleButtonUI()
	{
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.plaf.basic.BasicButtonUI#installUI(javax.swing.JComponent)
	 */
	public void installUI(JComponent c)
	{
		super.installUI(c);

		// Fixed at ICON_SIZE with no border, so the 12x12 coordinates fill the whole component.
		c.setOpaque(false);
		c.setMinimumSize(RadialToggleButton.ICON_SIZE);
		c.setMaximumSize(RadialToggleButton.ICON_SIZE);
		c.setPreferredSize(RadialToggleButton.ICON_SIZE);
		c.setBorder(null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.plaf.basic.BasicButtonUI#paint(java.awt.Graphics,
	 *      javax.swing.JComponent)
	 */
	public void paint(Graphics graphics, JComponent c)
	{
		/* Determine appearance based on model */
		RadialToggleButton button = (RadialToggleButton) c;
		// Requires a ToggleButtonModel; any other model type throws ClassCastException.
		JToggleButton.ToggleButtonModel model = (JToggleButton.ToggleButtonModel) button.getModel();
		Graphics2D g2d = (Graphics2D) graphics;

		/* Turn on anti-aliasing */
		Object origHints = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		/* Pick a shape based on button state */
		int xs[], ys[];
		if (model.isArmed())
		{
			xs = armedXs;
			ys = armedYs;
		}
		else if (model.isSelected())
		{
			xs = selectedXs;
			ys = selectedYs;
		}
		else
		{
			xs = normalXs;
			ys = normalYs;
		}

		/* Paint the shape. */
		Color shapeForeground = button.getForeground().brighter();
		// Gradient runs from a brighter to a darker shade of the button's foreground.
		Color shapeBackground = button.getForeground().darker();

		g2d.setPaint(new RadialGradientPaint(new Rectangle(-2, -1, 12, 12), shapeForeground,
				shapeBackground));

		g2d.fillPolygon(xs, ys, 3);
		// The outline is always dark gray, whatever the foreground.
		g2d.setColor(Color.DARK_GRAY);
		g2d.drawPolygon(xs, ys, 3);

		/* Restore hints */
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, origHints);

	}

	/**
	 * Get the UI instance for radial toggle buttons.
	 * 
	 * @return The instance.
	 */
	public static RadialToggleButtonUI getInstance()
	{
		// Created on first use and then shared. It holds no per-button state.
		if (instance == null)
		{
			instance = new RadialToggleButtonUI();
		}
		return instance;
	}

}
