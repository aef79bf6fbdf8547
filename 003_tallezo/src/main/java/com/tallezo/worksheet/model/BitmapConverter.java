/*
 * Reads fields from the header of a BMP byte array at their standard offsets, and turns bitmaps of
 * 4 or 8 bits per pixel into 24-bit ones by handing them to PaletteExpander; other depths come
 * back unchanged.
 */
package com.tallezo.worksheet.model;

/**
 * This static class is used for converting bitmaps with a bitdepth less than 24 bits per pixel to a RGB24 bitmap.
 */
public class BitmapConverter {

    /**
     * Width sits at offset 18, height at 22 and the pixel data offset at 10; the image data size
     * is counted as every byte from that offset to the end of the array.
     */
    static int getWidth(byte[] bytes) {
        return getWidth2(bytes);
    }


    private static int getWidth2(byte[] bytes) {
        return readLittleEndianInt(bytes, 18);
    }


    static int getHeight(byte[] bytes) {
        return getHeight2(bytes);
    }

    private static int getHeight2(byte[] bytes) {
        return readLittleEndianInt(bytes, 22);
    }

    static int getImageDataSize(byte[] bytes) {
        return getImageDataSize2(bytes);
    }


    private static int getImageDataSize2(byte[] bytes) {
        return bytes.length - getPixelDataOffset2(bytes);
    }

    static int getPixelDataOffset(byte[] bytes) {
        return getPixelDataOffset2(bytes);
    }

    private static int getPixelDataOffset2(byte[] bytes) {
        return readLittleEndianInt(bytes, 10);
    }


    private static int getBitsPerPixel(byte[] bytes) {
        return BitmapConverter.toUnsigned(bytes[28]);
    }


    /**
     * Gives the byte's value in the range 0 to 255; e.g. byte -1 has bit 128 set plus low bits
     * 127, giving 255.
     */
    private static int toUnsigned(byte b) {
        return ((b & 128) != 0 ? 128 : 0) + (b & 127);
    }

    protected static byte[] toLittleEndianBytes(int i) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (i & 0xff);
        bytes[1] = (byte) ((i >> 8) & 0xff);
        bytes[2] = (byte) ((i >> 16) & 0xff);
        bytes[3] = (byte) ((i >> 24) & 0xff);
        return bytes;
    }


    /**
     * Combines four bytes, lowest first; e.g. bytes 0x10 0x01 0x00 0x00 give 16 + 256 = 272. A top
     * byte of 128 or more yields a negative int.
     */
    protected static int readLittleEndianInt(byte[] bytes, int offset) {
        int b1 = BitmapConverter.toUnsigned(bytes[offset]);
        int b2 = BitmapConverter.toUnsigned(bytes[offset + 1]);
        int b3 = BitmapConverter.toUnsigned(bytes[offset + 2]);
        int b4 = BitmapConverter.toUnsigned(bytes[offset + 3]);

        return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
    }


    /**
     * Only depths 4 and 8 are converted; any other value returns the very array that was passed
     * in.
     */
    public static byte[] convertToRgb24(byte[] bitmap) {
        ImageConversion converter = null;
        switch (BitmapConverter.getBitsPerPixel(bitmap)) {
            case 4:     //4 bits per pixel
            case 8:     //8 bits per pixel
                converter = new PaletteExpander(bitmap);
                bitmap = converter.getConvertedBytes();
                break;
            case 24:
            default:
                break;
        }
        return bitmap;
    }


    /**
     * True when the array starts with the ASCII letters B and M that open a BMP file; null input
     * or an array of two bytes or fewer gives false.
     */
    public static boolean isBitmap(byte[] bytes) {
        boolean result = false;

        if ((bytes != null) && (bytes.length > 2) && (bytes[0] == 0x42) && (bytes[1] == 0x4d)) {
            result = true;
        }

        return result;
    }
}
