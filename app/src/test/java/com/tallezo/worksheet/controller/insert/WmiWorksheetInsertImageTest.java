/*
 * Checks that WmiWorksheetInsertImage.insertImage stores every byte of a picture read from a
 * stream that reports nothing available and returns at most 16 bytes per read. A blank PNG is
 * encoded with ImageIO and wrapped in such a stream. It is then inserted at a caret under the
 * document's write lock. The single image model's "image" attribute must equal the encoded bytes
 * exactly.
 */
package com.tallezo.worksheet.controller.insert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.ClassRule;
import org.junit.Test;

/** Insert > Image reads the whole picture from a stream that hands it over in pieces. */
public class WmiWorksheetInsertImageTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void theWholePictureIsStoredWhenTheStreamReportsNothingAvailable() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Any PNG is far longer than 16 bytes, so reading it back takes many calls.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] bytes = png.toByteArray();
        // like a network stream: nothing reported as available, at most 16 bytes per read
        FilterInputStream in = new FilterInputStream(new ByteArrayInputStream(bytes)) {
            // With available() at 0, a reader that sizes its buffer or stops on that value would
            // get nothing.
            public int available() { return 0; }
            // Each read is capped at 16 bytes. The wrapped ByteArrayInputStream still signals the
            // end with -1.
            public int read(byte[] b, int off, int len) throws IOException { return super.read(b, off, Math.min(len, 16)); }
        };

        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WorksheetFixture.caret(view, "x := 1", 0);
        // The insert is called under the document's write lock, which is released in finally even
        // if the call throws.
        WmiModelLock.writeLock(view.getModel(), true);
        try {
            new WmiWorksheetInsertImage().insertImage(view, in, null, "picture");
        } finally {
            WmiModelLock.writeUnlock(view.getModel());
        }

        WmiModelLock.readLock(view.getModel(), true);
        try {
            // Exactly one WmiImageModel must exist after the insert.
            List<WmiModel> images = WmiModelSearcher.collectDescendants(view.getModel(), WmiModelSearcher.matchModelClass(WmiImageModel.class));
            assertEquals(1, images.size());
            // assertArrayEquals also compares lengths, so both a truncated copy and a padded one
            // fail.
            assertArrayEquals(bytes, (byte[]) images.get(0).getAttributesForRead().getAttribute("image"));
        } finally {
            WmiModelLock.readUnlock(view.getModel());
        }
    }
}
