/*
 * Paints a 16 by 12 image with a white-to-black radial gradient over a 10 by 6 ellipse whose
 * bounds start at fractional coordinates, so its centre is at (5.5, 3.3).
 */
package com.tallezo.util.graphics2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** A radial gradient painted into an image, as the disclosure triangles and popups paint it. */
public class RadialGradientPaintTest
{
	@Test
	public void ellipseWithFractionalBoundsPaintsFromCentreToEdge()
	{
		BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setPaint(new RadialGradientPaint(new Rectangle2D.Float(0.5f, 0.3f, 10f, 6f), Color.WHITE, Color.BLACK));
		g.fillRect(0, 0, 16, 12);
		g.dispose();
		// Pixel (5,3) lies next to the centre, so its blue channel is nearer white than black.
		// Pixels (15,11) and (0,7) lie outside the ellipse and come out opaque black.
		assertTrue((image.getRGB(5, 3) & 0xFF) > 0x80);
		assertEquals(0xFF000000, image.getRGB(15, 11));
		assertEquals(0xFF000000, image.getRGB(0, 7));
	}
}
