/*
 * Puts a PenComponent in a BorderLayout panel, so the layout rather than an explicit size call
 * gives it its size. One stroke is then fed through its InkCollector and painted into an image.
 */
package com.tallezo.peninput;

import static org.junit.Assert.assertEquals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.Test;

/** A drawing area sized by a layout manager, as the structural trainer's is. */
public class PenComponentTest
{
	@Test
	public void areaLaidOutByALayoutPaintsItsInk()
	{
		InkCollector collector = new InkCollector();
		PenComponent pen = new PenComponent(collector);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(pen, BorderLayout.CENTER);
		panel.setSize(200, 100);
		// doLayout stretches the CENTER child over the whole 200 by 100 panel before the stroke
		// arrives.
		panel.doLayout();
		collector.stroke(new Stroke("[10,50][60,50][110,50]"));

		BufferedImage screen = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		pen.paint(screen.getGraphics());
		// Away from the stroke the background is white, while (60,50), the stroke's middle point,
		// is black ink.
		assertEquals(Color.white.getRGB(), screen.getRGB(30, 30));
		assertEquals(Color.black.getRGB(), screen.getRGB(60, 50));
	}
}
