/*
 * Writes an 8 by 8 image of pure red with GifExport into a temporary file. It then reads the file
 * back with ImageIO and checks the colour survived.
 */
package com.tallezo.worksheet.command.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The older application's GIF writer (images of HTML export), read back by the JDK's GIF reader. */
public class GifExportTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void solidRedImageIsWrittenRed() throws Exception {
        // TYPE_INT_RGB has no alpha channel.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0xFF0000);
            }
        }
        File file = tmp.newFile("red.gif");
        assertTrue(new GifExport(image).export(file.getPath()));
        // getRGB returns ARGB, so opaque red 0xFF0000 reads back as 0xFFFF0000. Pixel (3, 3) lies
        // inside the image.
        assertEquals(0xFFFF0000, ImageIO.read(file).getRGB(3, 3));
    }
}
