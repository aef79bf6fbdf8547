package com.tallezo.worksheet.document.view;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The image handed to HTML and RTF export by an image in the older worksheet.
 */
public class ImageViewTest {

    @Test
    public void exportedImageShowsTheWholeSourceAfterAZoom() {
        MapleApp.getInstance().setProperty();
        WorksheetPane pane = new WorksheetPane();
        // A red 10 x 10 image whose bottom right pixel is blue, shown 20 x 20.
        BufferedImage source = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                source.setRGB(x, y, Color.red.getRGB());
            }
        }
        source.setRGB(9, 9, Color.blue.getRGB());
        ImageView.WorksheetImage image = new ImageView.WorksheetImage(pane, source, false, 20, 20, true);
        pane.setZoomFactor(200);

        BufferedImage exported = image.getScaledImage(BufferedImage.TYPE_INT_RGB);

        assertEquals(Color.blue.getRGB(), exported.getRGB(19, 19));
    }
}
