package com.tallezo.maplets.elements;

import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The plotter that draws a maplet's plot script.
 */
public class MaplePlotterTest
{
	/** A script whose frame has no drawing still ends the paint, so the next script is not blocked. */
	@Test(timeout = 10000)
	public void paintOfAnEmptyFrameEnds()
	{
		MaplePlotter plotter = new MaplePlotter();
		plotter.setScript("START\n0\n0\n0\n1\n");
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		plotter.paintComponent(image.createGraphics());
		assertFalse(plotter.painting);
	}
}
