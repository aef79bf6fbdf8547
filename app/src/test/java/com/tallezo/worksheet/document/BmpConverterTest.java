package com.tallezo.worksheet.document;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An image inserted into a worksheet of the older application is converted to 24 bits. */
public class BmpConverterTest {

    private static void putInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }

    @Test
    public void eightBitBmpKeepsOnePalettePixelPerByte() {
        // 2x1 pixels, 8 bits each, 16 palette entries (blue, green, red, 0) before the data.
        byte[] bmp = new byte[54 + 16 * 4 + 4];
        bmp[0] = 'B';
        bmp[1] = 'M';
        putInt(bmp, 10, 54 + 16 * 4);
        putInt(bmp, 14, 40);
        putInt(bmp, 18, 2);
        putInt(bmp, 22, 1);
        bmp[26] = 1;
        bmp[28] = 8;
        bmp[54 + 1 * 4 + 2] = (byte) 0xff; // entry 1: red
        bmp[54 + 2 * 4] = (byte) 0xff;     // entry 2: blue
        bmp[54 + 16 * 4] = 1;
        bmp[54 + 16 * 4 + 1] = 2;

        byte[] out = BmpConverter.convert(bmp);
        assertEquals(24, out[28]);
        assertEquals("0,0,-1,-1,0,0", out[54] + "," + out[55] + "," + out[56] + ","
                + out[57] + "," + out[58] + "," + out[59]);
    }
}
