package com.tallezo.worksheet.model;

/*****************************************
 * Performs bitmap graphics conversions
 * Only contains one implementation currently
 * Assumes that we always want to convert to 24 bit.
 *
 * This class stores the bitmap file in an array of bytes.
 *
 * The array is arranged as follows:
 *  0 - 1 Signature          - BM
 *  2 - 5 File Size          
 *  6 - 9 Reserved
 * 10 - 13 Data Starting Offset
 * 14 - 17 Info Header Size  
 * 18 - 21 Bitmap Width
 * 22 - 25 Bitmap Height
 * 26 - 27 Number of planes for the target device
 * 28 - 29 Bits Per Pixel
 * 30 - 33 Compression Type
 * 34 - 37 Size of actual image data
 * 38 - 41 Horizontal pixels per meter
 * 42 - 45 Vertical pixels per meter
 * 46 - 49 Number of colors in image
 * 50 - 53 Number of "Important Colors"
 */
public class WmiBitmapConverter
{

    // a collection of static helper functions for bitmap manipulation
    private static final int BF_SIZE = 2; // offset of the file size field
    /**
     * isBmp rejects data whose first two bytes are not this signature.
     */
    private static final byte BFTYPE_0 = 0x42; // "B" - Bitmaps always start "BM"
    private static final byte BFTYPE_1 = 0x4D; // "M"

    // Bitmap Info Header stuff
    private static final int BI_BIT_COUNT = 28;
    private static final int BI_COLORS_IMPORTANT = 50;
    private static final int BI_COLORS_USED = 46;
    private static final int BI_OFF_BITS = 10;
    private static final int BI_WIDTH = 18;
    private static final int BI_HEIGHT = 22;
    private static final int BI_SIZE_IMAGE = 34;

    /**
     * A 14-byte file header plus a 40-byte info header. The converted file always puts its data
     * here, and the 4-bit color table is read starting here.
     */
    private static final int DATA_START_OFFSET = 54;

    /**
     * Return bit depth of bitmap
     * 
     * @param bitmap
     * @return int - number of bits used to describe each pixel.
     */
    private static int getBitDepth(byte[] bitmap)
    {
        return unsigned(bitmap[BI_BIT_COUNT]);
    }


    /**
     * Return the number of bytes in the bitmaps "body" or raster area (the data representing the
     * picture).
     * 
     * @param bitmap
     * @return int - number of bytes containing the actual picture data.
     */
    private static int getDataLength(byte[] bitmap)
    {
        return (bitmap.length - getDataOffset(bitmap));
    }


    /**
     * Bitmap files have a Bitmap Header, an Info Header, and then the data. This method returns the
     * offset to the beginning of the data. The Info Header can vary in size, so we take the offset
     * from the header.
     * 
     * @param bitmap
     * @return int - position in the bitmap where the data begins
     */
    private static int getDataOffset(byte[] bitmap)
    {
        return byteArrayToInt(bitmap, BI_OFF_BITS);
    }


    /**
     * @param bitmap
     * @return int - pixel height of bitmap
     */
    private static int getHeight(byte[] bitmap)
    {
        return byteArrayToInt(bitmap, BI_HEIGHT);
    }


    /**
     * This method assumes that 4 bytes starting at byte 18 represent the width of the bitmap.
     * 
     * @param bitmap
     * @return int - pixel width of the bitmap
     */
    private static int getWidth(byte[] bitmap)
    {
        return byteArrayToInt(bitmap, BI_WIDTH);
    }


    /**
     * Returns an unsigned int value, since it's a byte, won't ever exceed 255 (8 bits).
     * 
     * @param value
     * @return int - the unsigned value of the byte
     */
    private static int unsigned(byte value)
    {
        // Same as value & 0xFF: for example (byte) 0xF0 gives 112 + 128 = 240.
        return (value & 0x7F) + ((value & 0x80) != 0 ? 128 : 0);
    }


    /**
     * Converts a set of four bytes into an integer value.
     * 
     * @param byteArray
     *            - byte[] raw byte data containing values.
     * @param position
     *            - int - offset point to begin reading bytes.
     * @return int - the little-endian value of the four bytes
     */
    protected static int byteArrayToInt(byte[] byteArray, int position)
    {
        // Little-endian: bytes 36 00 00 00 give 54. A top byte of 0x80 or more yields a negative
        // int.
        int value = unsigned(byteArray[position]);
        value += unsigned(byteArray[position + 1]) << 8;
        value += unsigned(byteArray[position + 2]) << 16;
        value += unsigned(byteArray[position + 3]) << 24;
        return value;

    }


    /**
     * Little-endian inverse of byteArrayToInt: 310 (0x136) becomes {0x36, 0x01, 0x00, 0x00}.
     */
    protected static byte[] intToByteArray(int num)
    {
        byte[] buffer = new byte[4];

        buffer[0] = (byte) (num & 0xFF);
        buffer[1] = (byte) ((num >> 8) & 0xFF);
        buffer[2] = (byte) ((num >> 16) & 0xFF);
        buffer[3] = (byte) ((num >> 24) & 0xFF);

        return buffer;
    }


    public static byte[] convertTo24(byte[] bitmap)
    {
        BitmapConverter converter = null;
        // Too short to hold both headers, so the input is returned unchanged.
        if (bitmap.length < DATA_START_OFFSET)
        {
            return bitmap;
        }
        // Any depth not listed leaves converter null, so the input is returned unchanged.
        switch (getBitDepth(bitmap))
        {
            case 4:
            case 8:
                converter = new Converter4To24(bitmap);
                break;
            case 16:
            case 24:
                return bitmap;
        }

        // return the processed bitmap array.
        return converter != null ? converter.convert() : bitmap;
    }


    public static boolean isBmp(byte[] data)
    {
        // Null input, fewer than three bytes, or first two bytes other than "BM" give false.
        return !(data == null || data.length <= BF_SIZE || data[0] != BFTYPE_0 || data[1] != BFTYPE_1);
    }


    /******************************************************************
     * Converts 4-bitmaps to 24-bitmaps
     * 
     */

    private static class Converter4To24 implements BitmapConverter
    {
        private byte[] raster = null; // byte array containing file contents
        private byte[][] colorTable = null; // color table
        private byte[] converted = null; // converted bitmap
        private int picWidth = 0; // the number of pixels wide the picture is
        private int picHeight = 0; // the number of pixels high the picture is
        private int originalRasterRowLength = 0; // number of bytes, in original raster, where nth
                                                 // +
                                                 // 1 row starts
        private int originalDataLength = 0; // number of bytes, in original raster, of data
        private int convertedRasterRowLength = 0; // number of bytes, in converted raster, where nth
                                                  // +
                                                  // 1 row starts
        private int convertedDataLength = 0; // number of bytes, in converted raster, of data


        /**
         * Converter4To24 constructor
         * 
         * @param raw
         *            The raw bitmap to be converted
         */
        private Converter4To24(byte[] raw)
        {
            raster = raw;
        }


        /**
         * Checks that the header describes a raster that is present in the data and whose
         * 24bit form fits into a byte array.
         * 
         * @return true if the header dimensions and data offset are consistent with the data
         */
        private boolean hasValidHeader()
        {
            int width = getWidth(raster);
            int height = getHeight(raster);
            int offset = getDataOffset(raster);
            // Width and height must be positive, which also keeps the division below from dividing
            // by zero. The data must start after a 16-entry table of 4-byte colors (54 + 64 = 118)
            // and must not start beyond the array.
            if (width <= 0 || height <= 0 || offset < DATA_START_OFFSET + 16 * 4 || offset > raster.length)
            {
                return false;
            }
            // Bytes per source row. Example: width 10, height 4, offset 118 and 24 data bytes give
            // 6 bytes per row, enough for 10 pixels at two per byte.
            long rowLength = (raster.length - offset) / height;
            if (rowLength <= 0 || (long) width > rowLength * 2)
            {
                return false;
            }
            // Long arithmetic, with 3 bytes of slack per row for padding, keeps the converted
            // array length from overflowing int.
            long total = ((long) width * 3 + 3) * height + DATA_START_OFFSET;
            return total <= Integer.MAX_VALUE;
        }


        /**
         * Generates a 24bit representation of a 4bit raster.
         */
        protected void buildConvertedRaster()
        {
            picWidth = getWidth(raster);
            picHeight = getHeight(raster);
            originalDataLength = getDataLength(raster);
            // Trailing bytes that do not fill a whole row are ignored.
            originalRasterRowLength = originalDataLength / picHeight;
            // Rows are padded to a multiple of 4. Width 10 gives 30 + 2 = 32 bytes, so height 4
            // needs 128 data bytes and a 182-byte array.
            convertedRasterRowLength = picWidth * 3 + getSkipBytes(picWidth * 3);
            convertedDataLength = convertedRasterRowLength * picHeight;

            // The source headers are copied in, then the fields that depend on the depth are
            // overwritten. All other bytes start at zero, so row padding stays zero.
            converted = new byte[DATA_START_OFFSET + convertedDataLength];

            // Copy the Bitmap and Info Headers
            System.arraycopy(raster, 0, converted, 0, DATA_START_OFFSET);

            // Update the Bitmap Header (File size field)
            byte[] size = intToByteArray(converted.length);
            converted[2] = size[0];
            converted[3] = size[1];
            converted[4] = size[2];
            converted[5] = size[3];

            // Update the Bitmap Info Header (Bits Per Pixel field)
            converted[BI_BIT_COUNT] = 24;
            converted[BI_OFF_BITS] = DATA_START_OFFSET;

            byte[] imageSize = intToByteArray(convertedDataLength);
            converted[BI_SIZE_IMAGE] = imageSize[0];
            converted[BI_SIZE_IMAGE + 1] = imageSize[1];
            converted[BI_SIZE_IMAGE + 2] = imageSize[2];
            converted[BI_SIZE_IMAGE + 3] = imageSize[3];

            // A 24-bit image has no palette, so both color counts are cleared.
            converted[BI_COLORS_USED] = 0;
            converted[BI_COLORS_USED + 1] = 0;
            converted[BI_COLORS_USED + 2] = 0;
            converted[BI_COLORS_USED + 3] = 0;

            converted[BI_COLORS_IMPORTANT] = 0;
            converted[BI_COLORS_IMPORTANT + 1] = 0;
            converted[BI_COLORS_IMPORTANT + 2] = 0;
            converted[BI_COLORS_IMPORTANT + 3] = 0;
        }


        /**
         * Builds the 4bit color table.
         */
        protected void buildColorTable()
        {
            colorTable = new byte[16][];

            for (int i = 0; i < 16; i++)
            {
                // Keeps the first three bytes of each four-byte entry in their stored order, which
                // is also the byte order of a 24-bit pixel; the fourth byte is dropped.
                colorTable[i] =
                        new byte[] { raster[DATA_START_OFFSET + (i * 4)], raster[DATA_START_OFFSET + (i * 4) + 1],
                                raster[DATA_START_OFFSET + (i * 4) + 2] };
            }
        }


        /**
         * Given a code for a color, it returns a three byte array representing the color.
         * 
         * @param code
         *            The color code
         * @return byte[] - the three color bytes
         */
        protected byte[] getColor(byte code)
        {
            // Callers mask the code to 0..15, which keeps it inside the 16-entry table.
            return colorTable[code];
        }


        /**
         * Returns the number of separator bytes needed at the end of an image, given a particular
         * size.
         * 
         * 24 bit bitmaps are packed into 4-byte chunks - if images are not of the correct size, we
         * need to pad prior to appending the data to the bitmap.
         * 
         * 
         * @param size
         *            int - the real size of the bitmap's raster
         * @return int - the number of padding bytes needed to make the bitmap's data a multiple of
         *         4 bytes.
         */
        protected int getSkipBytes(int size)
        {
            int offset = 0;

            // Rounds up to the next multiple of 4: size 30 gives 32, so 2 padding bytes; size 32
            // gives 0.
            offset = ((((size - 1) / 4) + 1) * 4);
            offset = offset - size;

            return offset;
        }


        /**
         * Generates a 24bit version of the bitmap represented
         * 
         * @return byte array of the bitmap data
         */

        public byte[] convert()
        {
            // An inconsistent header returns the input as is, before any array is sized from it.
            if (!hasValidHeader())
            {
                return raster;
            }

            // Establish a bunch of handy reference variables
            buildConvertedRaster();
            buildColorTable();
            int from = getDataOffset(raster); // Track our position when copying old data
            int to = DATA_START_OFFSET; // Track our spot when inserting new data
            int numPixels = 0; // Track the number of pixels in a particular row.
            byte[] color; // A color code retrieved from the source bitmap
            int skipBytes1 = 0; // number of bytes at the end of a short row in old bitmap
            // Zero padding bytes skipped after each converted row.
            int skipBytes2 = getSkipBytes(picWidth * 3);

            // bytes left in an original row after its pixel data (two pixels per byte)
            skipBytes1 = originalRasterRowLength - (picWidth / 2);


            // Write out bitmap contents
            try
            {
                // Stops at the end of either array; output bytes that are never reached stay zero.
                while ((from < raster.length) && (to < converted.length))
                {
                    // Read in a byte, which contains two pixels
                    // Convert the first 4 bits of the byte to the three bytes that make up a color
                    color = getColor((byte) ((raster[from] >> 4) & 0x0f));

                    // Copy the color code into the converted bitmap
                    converted[to++] = color[0];
                    converted[to++] = color[1];
                    converted[to++] = color[2];

                    // Move to the next pixel
                    numPixels++;

                    if (numPixels == picWidth)
                    {
                        // Odd width: the row ended on a high nibble. Adding skipBytes1 - 1 here
                        // plus the from++ below lands on the next row's first byte. Example: width
                        // 5 in 4-byte rows gives skipBytes1 = 2, and from moves from the third
                        // byte to the fifth.
                        from += (skipBytes1 - 1);
                        // Steps over the padding without writing it, so it stays zero.
                        to += skipBytes2;
                        numPixels = 0;
                    }
                    else
                    {
                        // Convert the second set of 4 bits from the current byte to the color code
                        color = getColor((byte) (raster[from] & 0x0f));
                        converted[to++] = color[0];
                        converted[to++] = color[1];
                        converted[to++] = color[2];

                        // Move to the next pixel
                        numPixels++;

                        if (numPixels == picWidth)
                        {
                            // Even width: the row ended on a low nibble. Adding skipBytes1 plus
                            // from++ reaches the next row. Example: width 4 in 4-byte rows moves
                            // from the second byte to the fifth.
                            from += skipBytes1;
                            to += skipBytes2;
                            numPixels = 0;
                        }
                    }

                    from++;
                }
            }
            catch (ArrayIndexOutOfBoundsException ae)
            {
            }

            // If an index runs past either array, the loop ends there and the partly written array
            // is still returned.
            return converted;
        }
    }


    /**
     * Converts a bitmap into a 24bit representation
     * 
     */
    private interface BitmapConverter
    {

        public byte[] convert();

    }

}
