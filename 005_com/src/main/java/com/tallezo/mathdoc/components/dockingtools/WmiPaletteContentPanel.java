package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.components.WmiSmartFlowLayoutContentPanel;
import com.tallezo.mathdoc.platform.WmiPaletteButtonUIFactory;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.AbstractButton;

/**
 * Flow-layout panel holding a palette's buttons, aligned by their baselines.
 */
public class WmiPaletteContentPanel extends WmiSmartFlowLayoutContentPanel
{

	private static Dimension DEFAULT_PROTOTYPE_SIZE =
			new Dimension(WmiPaletteButtonUIFactory.DEFAULT_BUTTON_DIMENSION, WmiPaletteButtonUIFactory.DEFAULT_BUTTON_DIMENSION);

	private WmiPalette palette;

	public WmiPaletteContentPanel(WmiPalette palette, int hGap, int vGap)
	{
		super(hGap, vGap);
		this.palette = palette;
	}

	protected int getContentWidth()
	{
		// Our width is dictated by the width of the palette itself, minus the border width (2 * X position).
		// Note: This is a bit fragile -- if any of those parts changes its width or starting position (eg. this panel's border), 
		//		 expect that the calculations below will stop providing the desired results.

		int width = 0;
		if (this.palette != null)
		{
			// For example, a palette content width of 200 and an X position of 3 give 194. Without
			// a palette the width is 0.
			width = this.palette.getContentWidth() - 2 * this.getX();
		}

		return width;
	}

	protected Dimension getDefaultPrototypeSize()
	{
		return DEFAULT_PROTOTYPE_SIZE;
	}

	/**
	 * Buttons defer to the factory's baseline rule. Other components use half their height, and
	 * null gives 0.
	 */
	protected int getBaseline(Component c)
	{
		int componentBaseline = 0;
		if (c instanceof AbstractButton)
		{
			componentBaseline = WmiPaletteButtonFactory.getBaseline((AbstractButton) c);
		}
		else if (c != null)
		{
			componentBaseline = c.getHeight() / 2;
		}

		return componentBaseline;
	}

}
