/*
 * Expands a palette-indexed BMP into a 24-bit one. getConvertedBytes first checks the header, then
 * writeHeader sizes the output and patches a copy of the 54-byte header, readPalette loads 16
 * colour entries, and the pixel loop writes three palette bytes per source nibble. The fields hold
 * the sizes and arrays those steps share.
 */
package com.tallezo.worksheet.model;

/**
 * This class is used to convert bitmaps with 4 or 8 bits per pixel to bitmaps with 24-bits per pixel.  It replaces the
 * palette colours with their 24-bit representations.
 */
class PaletteExpander implements ImageConversion {
    private byte[] output = null;
    private byte[] source = null;
    private byte[][] palette = null;
    private int width = 0;
    private int height = 0;
    private int sourceRowStride = 0;
    private int imageDataSize = 0;
    private int rowSize = 0;
    private int outputDataSize = 0;


    PaletteExpander(byte[] source) {
        this.source = source;
    }

    /**
     * Rows are padded to a multiple of 4 bytes; e.g. width 5 gives 15 bytes plus 1 padding, so row
     * 16; height 3 gives 48 data bytes and an output of 102. The copied header then gets the file
     * size at offset 2, depth 24 at 28, data offset at 10, data size at 34, and zeroed colour
     * counts at 46 to 53.
     */
    protected void writeHeader() {
        this.width = BitmapConverter.getWidth(this.source);
        this.height = BitmapConverter.getHeight(this.source);
        this.imageDataSize = BitmapConverter.getImageDataSize(this.source);
        // Bytes per source row, assuming the pixel data runs to the array's end; e.g. 12 data
        // bytes over 3 rows gives 4.
        this.sourceRowStride = this.imageDataSize / this.height;

        int padding = this.getPadding(this.width * 3);
        this.rowSize = (this.width * 3) + padding;
        this.outputDataSize = this.rowSize * this.height;

        this.output = new byte[54 + this.outputDataSize];
        System.arraycopy(this.source, 0, this.output, 0, 54);
        byte[] temp = BitmapConverter.toLittleEndianBytes(this.output.length);

        this.output[2] = temp[0];
        this.output[3] = temp[1];
        this.output[4] = temp[2];
        this.output[5] = temp[3];
        this.output[28] = 24;

        this.output[10] = 54;   //pixel data follows the 54-byte header directly
        temp = BitmapConverter.toLittleEndianBytes(this.outputDataSize);
        this.output[34] = temp[0];
        this.output[35] = temp[1];
        this.output[36] = temp[2];
        this.output[37] = temp[3];
        this.output[46] = 0;
        this.output[47] = 0;
        this.output[48] = 0;
        this.output[49] = 0;
        this.output[50] = 0;
        this.output[51] = 0;
        this.output[52] = 0;
        this.output[53] = 0;
    }


    /**
     * Each entry is four bytes after the 54-byte header; the first three are kept in file order
     * and the fourth is dropped.
     */
    protected void readPalette() {
        this.palette = new byte[16][];
        for (int i = 0; i < 16; i++) {
            this.palette[i] = new byte[]{this.source[54 + i * 4], this.source[54 + i * 4 + 1],
                                         this.source[54 + i * 4 + 2]};
        }
    }


    /**
     * Callers pass a nibble masked with 0x0F, so the index stays within the 16 entries.
     */
    protected byte[] getPaletteEntry(byte index) {
        return this.palette[index];
    }


    /**
     * Rounds width up to a multiple of 4 and returns the difference; e.g. 15 gives ((14/4)+1)*4 -
     * 15 = 1, and 12 gives 0.
     */
    protected int getPadding(int width) {
        return (((width - 1) / 4) + 1) * 4 - width;
    }


    /**
     * Rejects input shorter than the header plus palette (118 bytes), non-positive width or
     * height, a data offset outside the array, rows shorter than (w+1)/2 bytes (for w=5 that is
     * 3), and outputs above Integer.MAX_VALUE minus 54; long arithmetic keeps w*3 from
     * overflowing.
     */
    private boolean hasValidHeader() {
        if ((this.source == null) || (this.source.length < 54 + 16 * 4)) {
            return false;
        }
        int w = BitmapConverter.getWidth(this.source);
        int h = BitmapConverter.getHeight(this.source);
        int offset = BitmapConverter.getPixelDataOffset(this.source);
        if ((w <= 0) || (h <= 0) || (offset < 0) || (offset >= this.source.length)) {
            return false;
        }
        int size = BitmapConverter.getImageDataSize(this.source);
        if ((size / h) < (((long) w + 1) / 2)) {
            return false;
        }
        long row = (long) w * 3;
        long outputSize = (row + this.getPadding((int) Math.min(row, Integer.MAX_VALUE))) * h;
        return outputSize <= Integer.MAX_VALUE - 54;
    }


    /**
     * Returns the source array itself when the header check fails. Trace for width 5 with source
     * rows of 4 bytes: stride is 4 - 2 = 2; bytes 0 and 1 give four pixels, byte 2's high nibble
     * gives the fifth, i += 1 and the loop's i++ land on byte 4, the next row, while j skips one
     * padding byte.
     */
    public byte[] getConvertedBytes() {
        if (!this.hasValidHeader()) {
            return this.source;
        }
        this.writeHeader();
        this.readPalette();
        int startIndex = BitmapConverter.getPixelDataOffset(this.source);
        int i = startIndex;
        int j = 54;
        int width = 0;
        int stride = this.sourceRowStride - this.width / 2;
        int padding = this.getPadding(this.width * 3);
        // An index past either array ends the loop; the catch stops it from propagating, and the
        // pixels written so far are returned with the rest of the output left zero.
        try {
            for (; (i < this.source.length) && (j < this.output.length); i++) {
                //high nibble
                byte[] paletteEntry = this.getPaletteEntry((byte) ((this.source[i] >> 4) & 0x0F));
                this.output[j++] = paletteEntry[0];
                this.output[j++] = paletteEntry[1];
                this.output[j++] = paletteEntry[2];
                width++;

                if (width == this.width) {
                    i += stride - 1;
                    j += padding;
                    width = 0;
                } else {
                    //low nibble
                    paletteEntry = this.getPaletteEntry((byte) (this.source[i] & 0x0F));
                    this.output[j++] = paletteEntry[0];
                    this.output[j++] = paletteEntry[1];
                    this.output[j++] = paletteEntry[2];
                    width++;

                    if (width == this.width) {
                        i += stride;
                        j += padding;
                        width = 0;
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return this.output;
    }
}
