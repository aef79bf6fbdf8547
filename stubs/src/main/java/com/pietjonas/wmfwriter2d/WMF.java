// Stand-in for the WMF writer library (com.pietjonas.wmfwriter2d), which no registry serves:
// a Windows metafile that holds what a WMFGraphics2D drew as one bitmap (a META_STRETCHDIB
// record with a 24-bit DIB), scaled to the window extent of the drawing.
package com.pietjonas.wmfwriter2d;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class WMF {
    private BufferedImage image;

    public WMF() {
    }

    void setImage(BufferedImage image) {
        this.image = image;
    }

    /**
     * Writes the metafile behind a placeable header that places it in the rectangle
     * x, y, width, height, given in units of which unitsPerInch make one inch.
     */
    public void writePlaceableWMF(OutputStream out, int x, int y, int width, int height, int unitsPerInch)
            throws IOException {
        int[] words = {0xCDD7, 0x9AC6, 0, x, y, x + width, y + height, unitsPerInch, 0, 0};
        int checksum = 0;
        ByteArrayOutputStream b = new ByteArrayOutputStream(22);
        for (int w : words) {
            word(b, w);
            checksum ^= w & 0xffff;
        }
        word(b, checksum);
        b.writeTo(out);
        writeWMF(out);
    }

    public void writeWMF(OutputStream out) throws IOException {
        int width = image == null ? 0 : image.getWidth();
        int height = image == null ? 0 : image.getHeight();
        int rowBytes = (width * 3 + 3) / 4 * 4;
        int pixelBytes = rowBytes * height;
        int dibRecordWords = 34 + pixelBytes / 2;
        int totalWords = 9 + 4 + 5 + 5 + dibRecordWords + 3;

        ByteArrayOutputStream b = new ByteArrayOutputStream(totalWords * 2);
        // metafile header
        word(b, 1); word(b, 9); word(b, 0x0300); dword(b, totalWords); word(b, 0); dword(b, dibRecordWords); word(b, 0);
        // META_SETMAPMODE MM_ANISOTROPIC, META_SETWINDOWORG 0 0, META_SETWINDOWEXT height width
        dword(b, 4); word(b, 0x0103); word(b, 8);
        dword(b, 5); word(b, 0x020b); word(b, 0); word(b, 0);
        dword(b, 5); word(b, 0x020c); word(b, height); word(b, width);
        // META_STRETCHDIB, SRCCOPY, DIB_RGB_COLORS, source and destination rectangles (reversed)
        dword(b, dibRecordWords); word(b, 0x0f43); dword(b, 0x00CC0020); word(b, 0);
        word(b, height); word(b, width); word(b, 0); word(b, 0);
        word(b, height); word(b, width); word(b, 0); word(b, 0);
        // BITMAPINFOHEADER
        dword(b, 40); dword(b, width); dword(b, height); word(b, 1); word(b, 24); dword(b, 0); dword(b, pixelBytes);
        dword(b, 0); dword(b, 0); dword(b, 0); dword(b, 0);
        // rows bottom-up, pixels as blue green red, each row padded to four bytes
        for (int y = height - 1; y >= 0; y--) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                b.write(rgb & 0xff); b.write((rgb >> 8) & 0xff); b.write((rgb >> 16) & 0xff);
            }
            for (int pad = width * 3; pad < rowBytes; pad++) {
                b.write(0);
            }
        }
        // META_EOF
        dword(b, 3); word(b, 0);
        b.writeTo(out);
        out.flush();
    }

    private static void word(ByteArrayOutputStream b, int v) {
        b.write(v & 0xff); b.write((v >> 8) & 0xff);
    }

    private static void dword(ByteArrayOutputStream b, int v) {
        word(b, v & 0xffff); word(b, (v >>> 16) & 0xffff);
    }
}
