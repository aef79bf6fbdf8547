/*
 * Writes images with GifExport to files and byte streams and reads them back with ImageIO. The
 * tests check size, colours, transparency, palette reduction and multi-frame output. One test
 * calls Quantize.quantizeImage directly to see how it indexes pixels and builds the palette. The
 * export helper asserts that writing to a stream reports success, and read decodes the first image
 * in a byte array.
 */
package com.tallezo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Images written as GIF: colours reduced to a palette by Quantize, read back by the JDK's GIF reader. */
public class GifExportTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static BufferedImage read(byte[] gif) throws Exception
	{
		return ImageIO.read(new ByteArrayInputStream(gif));
	}

	private static byte[] export(GifExport gif)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertTrue(gif.export(out));
		return out.toByteArray();
	}

	@Test
	public void imageIsWrittenAsGifWithItsColoursAndTransparency() throws Exception
	{
		BufferedImage image = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 10; y++) {
				image.setRGB(x, y, x < 10 ? 0xFFFF0000 : 0xFF0000FF);
			}
		}
		// One pixel gets alpha 0x40, so it is partly transparent; after export its alpha reads
		// back as 0.
		image.setRGB(0, 0, 0x40FFFFFF);
		File file = tmp.newFile("plot.gif");
		assertTrue(new GifExport(image).export(file.getPath()));
		BufferedImage back = ImageIO.read(file);
		assertEquals(20, back.getWidth());
		assertEquals(10, back.getHeight());
		assertEquals(0xFFFF0000, back.getRGB(5, 5));
		assertEquals(0xFF0000FF, back.getRGB(15, 5));
		assertEquals(0, back.getRGB(0, 0) >>> 24);
		// Export to a path whose directory does not exist reports failure by returning false
		// instead of throwing.
		assertFalse(new GifExport(image).export(new File(tmp.getRoot(), "no/such/dir.gif").getPath()));
	}

	@Test
	public void manyColoursAreReducedToTheRequestedPaletteNearTheOriginals() throws Exception
	{
		BufferedImage gradient = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				// Red rises with x and green with y in steps of 4, from 0 to 252, while blue is
				// fixed at 128, so the image holds 4096 distinct colours.
				gradient.setRGB(x, y, (x * 4) << 16 | (y * 4) << 8 | 128);
			}
		}
		// The last argument, 16, matches the count of distinct colours expected after reduction.
		BufferedImage back = read(export(new GifExport(new BufferedImage[] { gradient }, 1, 16)));
		Set<Integer> colours = new HashSet<Integer>();
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				int p = back.getRGB(x, y);
				colours.add(p);
				// Each reduced colour must stay within 32 of the original red and green, and blue,
				// the same in every pixel, must be kept exactly.
				assertTrue(Math.abs(((p >> 16) & 255) - x * 4) <= 32 && Math.abs(((p >> 8) & 255) - y * 4) <= 32);
				assertEquals(128, p & 255);
			}
		}
		assertEquals(16, colours.size());
	}

	@Test
	public void paletteKeepsIndexZeroForTransparentPixelsAndSplitsTheWidestChannel()
	{
		int[][] pixels = { { 0xFF000000, 0xFF0000FF, 0xFF00FF00, 0xFFFF0000, 0x00123456 } };
		// Asking for 2 colours gives a 3-entry palette: index 0 is kept for the transparent pixel,
		// and the four opaque pixels are split into two pairs.
		int[] palette = Quantize.quantizeImage(pixels, 2);
		assertEquals(3, palette.length);
		// quantizeImage overwrites the pixel array in place, putting palette indices where the
		// colours were.
		assertArrayEquals(new int[] { 1, 1, 2, 2, 0 }, pixels[0]);
		// Each channel mean rounds down, so halfway between 0x00 and 0xFF is 0x7F.
		assertEquals(0xFF00007F, palette[1]); // mean of black and blue
		assertEquals(0xFF7F7F00, palette[2]); // mean of green and red
	}

	@Test
	public void framesOfAnAnimationShareOnePaletteAndAreAllWritten() throws Exception
	{
		BufferedImage[] frames = new BufferedImage[3];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			// Each frame has one white pixel on the diagonal at (i,i), so the frames differ only
			// there.
			frames[i].setRGB(i, i, 0xFFFFFF);
		}
		byte[] gif = export(new GifExport(frames, 0));
		try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif))) {
			ImageReader reader = ImageIO.getImageReaders(in).next();
			reader.setInput(in);
			// getNumImages(true) scans the whole stream, so all three frames must be present in
			// it.
			assertEquals(3, reader.getNumImages(true));
			assertEquals(0xFFFFFFFF, reader.read(2).getRGB(2, 2));
			// In frame 2 the pixel lit in frame 1 is black again, so each frame is read as drawn,
			// without the earlier frames on top.
			assertEquals(0xFF000000, reader.read(2).getRGB(1, 1));
		}
	}
}
