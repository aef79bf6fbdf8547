package com.tallezo.worksheet.document;

import java.io.FileOutputStream;

/**
 * This class converts low-bitdepth BMPs into 24-bit BMPs.
 *
 *          <code>byte[] newBytes = BmpConverter.convert(oldBytes);</code>
 *
 * Images with a bit depth of 4 or 8 are converted; all others are returned unchanged.
 */
public class BmpConverter {

	private BmpConverter() {}
	
	/**
	 * Byte offsets of header fields: the 14-byte file header, then the info header. Multi-byte
	 * values are little-endian.
	 */
	private final static int  bfType       = 0,
                              bfSize       = 2,
                              bfReserved1  = 6,
                              bfReserved2  = 8,
                              biOffbits    = 10,
                              biSize       = 14,  // begin structure
                              biWidth      = 18,
                              biHeight     = 22,
                              biPlanes     = 26,
                              biBitCount   = 28,
                              biCompression= 30,
                              biSizeImage  = 34,
                              biXPelsPerMeter = 38,
                              biYPelsPerMeter = 42,
                              biClrUsed    = 46,
                              biClrImportant = 50;
	private final static byte BFTYPE_0 = 0x42,     // TYPE WORD  BM
                              BFTYPE_1 = 0x4D;
	/**
	 * 14-byte file header plus 40-byte info header. The converted file has no color table, so its
	 * pixels start here.
	 */
	private final static int  DATA_START_OFFSET = 54;

    private abstract static class Converter {
        public abstract byte[] convert();
    }
	
    /**
     * Reads two 4-bit or one 8-bit palette index from each source byte and writes three bytes per
     * pixel.
     */
    private static class Converter4To24 extends Converter {
        private byte[] raster = null,
                       converted = null;
        private byte[][] colorTable = null;
        private int picWidth = 0,
                    picHeight = 0,
                    originalRasterRowLength = 0,
                    originalDataLength = 0,
                    convertedRasterRowLength = 0,
                    convertedDataLength = 0;

        private Converter4To24(byte[] raster) {
        	this.raster = raster;
        }
        
        protected void buildConvertedRaster() {
            getDataOffset(raster);
            picWidth = getWidth(raster);
            picHeight = getHeight(raster);
            originalDataLength = getDataLength(raster);
            // Source row length includes its padding, e.g. a 5-pixel row at 4 bits is padded to 4
            // bytes. hasConvertibleHeader keeps height positive and no greater than the data
            // length, so this is at least 1.
            originalRasterRowLength = originalDataLength / picHeight;  // integer OK here
            // Output rows are padded to a multiple of 4 bytes: width 5 gives 15 + 1 = 16.
            convertedRasterRowLength = (picWidth * 3) + getSkipBytes(picWidth * 3);
            convertedDataLength = convertedRasterRowLength * picHeight;

            converted = new byte[DATA_START_OFFSET + convertedDataLength];

            // make copy of header, which at this pt is the same as original
            System.arraycopy(raster, 0, converted, 0, DATA_START_OFFSET);

            // change all appropriate fields
            byte[] totalFileSize = intToByteArray(converted.length);
            // bfSize occupies bytes 2 to 5, little-endian.
            converted[2] = totalFileSize[0];
            converted[3] = totalFileSize[1];
            converted[4] = totalFileSize[2];
            converted[5] = totalFileSize[3];

            converted[biBitCount] = (byte)24;

            converted[biOffbits] = (byte)DATA_START_OFFSET;
            
            // patch actual data size
            byte[] colorDataSize = intToByteArray(convertedDataLength);
            converted[biSizeImage]   = colorDataSize[0];
            converted[biSizeImage+1] = colorDataSize[1];
            converted[biSizeImage+2] = colorDataSize[2];
            converted[biSizeImage+3] = colorDataSize[3];
            // reset color table values
            converted[biClrUsed]      = (byte)0;
            converted[biClrUsed + 1]  = (byte)0;
            converted[biClrUsed + 2]  = (byte)0;
            converted[biClrUsed + 3]  = (byte)0;
            converted[biClrImportant] = (byte)0;
            converted[biClrImportant + 1] = (byte)0;
            converted[biClrImportant + 2] = (byte)0;
            converted[biClrImportant + 3] = (byte)0;
        }

        protected void buildColorTable() {
            // Each palette entry in the file is 4 bytes. The first three are kept, in the same
            // byte order that 24-bit pixels use. The table is read right after the 54-byte header.
            // 8-bit images use the entries that fit before the data; 4-bit use sixteen.
            int entries = getBitDepth(raster) == 8
                    ? Math.min(256, (getDataOffset(raster) - DATA_START_OFFSET) / 4) : 16;
            colorTable = new byte[entries][];  // 3 bytes each (no alpha)
            for (int i = 0; i < entries; i++) {
                colorTable[i] = new byte[]{raster[DATA_START_OFFSET+i*4],
                                           raster[DATA_START_OFFSET+i*4+1],
                                           raster[DATA_START_OFFSET+i*4+2]};
            }
        }

        protected byte[] getColor(byte index) {
            // The index is read as unsigned, so it is in 0..255.
            return colorTable[index & 0xff];
        }

        /**
         * @return number of bytes rows must be padded to fit multiple of 4 (if needed)
         */
        protected int getSkipBytes(int rowLength) {
            // For example, 15 gives 1 and 12 gives 0. rowLength must be at least 1.
            return (((rowLength-1)/4+1) * 4) - rowLength;
        }

        public byte[] convert() {
            int c = 0, pos = 0, rowCount = 0, rowSkipLength = 0, skipBytes = 0;
            byte b = 0x00;

            buildConvertedRaster();
            buildColorTable();
            int dataOffset = getDataOffset(raster);
            pos = DATA_START_OFFSET;
            rowCount = 0;
            // Source bytes left in a row after the pixel bytes, counting from picWidth / 2. Width
            // 5 with 4-byte rows gives 2: the odd last pixel's byte is one of them, hence the -1
            // above.
            rowSkipLength = originalRasterRowLength - (picWidth / 2);
            skipBytes = getSkipBytes(picWidth * 3);
            if (getBitDepth(raster) == 8) {
                return convert8(dataOffset, originalRasterRowLength - picWidth, skipBytes);
            }
            try {
                // Stops when either the source or the output runs out.
                for (int i = dataOffset; i < raster.length && pos < converted.length; i++) {
                    b = raster[i];
                    c = (b >> 4) & 0xf;
                    converted[pos++] = getColor((byte)c)[0];
                    converted[pos++] = getColor((byte)c)[1];
                    converted[pos++] = getColor((byte)c)[2];
                    rowCount++;
                    if (rowCount == picWidth) {
                        // row ended on the high nibble, jump to the next source row
                        i += (rowSkipLength - 1);
                        pos += skipBytes;
                        rowCount = 0;
                    } else {
                        c = b & 0xf;
                        converted[pos++] = getColor((byte)c)[0];
                        converted[pos++] = getColor((byte)c)[1];
                        converted[pos++] = getColor((byte)c)[2];
                        rowCount++;
                        if (rowCount == picWidth) {
                            i += rowSkipLength;
                            pos += skipBytes;
                            rowCount = 0;
                        }
                    }
                }
            } catch (ArrayIndexOutOfBoundsException aiobEx) {
                // the data is shorter than the header claims; keep what was converted
            }
            return converted;
        }

        private byte[] convert8(int dataOffset, int rowSkipLength, int skipBytes) {
            int pos = DATA_START_OFFSET, rowCount = 0;
            try {
                for (int i = dataOffset; i < raster.length && pos < converted.length; i++) {
                    byte[] color = getColor(raster[i]);
                    converted[pos++] = color[0];
                    converted[pos++] = color[1];
                    converted[pos++] = color[2];
                    rowCount++;
                    if (rowCount == picWidth) {
                        i += rowSkipLength;
                        pos += skipBytes;
                        rowCount = 0;
                    }
                }
            } catch (ArrayIndexOutOfBoundsException aiobEx) {
                // the data is shorter than the header claims; keep what was converted
            }
            return converted;
        }
    }

    /**
     * Returns true if the byte array starts with the BMP signature.
     */
    public static boolean isBmp(byte[] raster) {
    	return ((raster != null) &&
    			(raster.length > 2) &&
    	        (raster[bfType] == BFTYPE_0) &&
    	        (raster[bfType+1] == BFTYPE_1));
    }

    private static int unsigned(byte value) {
        // Same as value & 0xff, e.g. (byte)0xF0 gives 128 + 112 = 240.
        return ((value & 0x80) != 0 ? 128 : 0) + (value & 0x7f);
    }
    
	private static int getBitDepth(byte[] raster) {
        return unsigned(raster[biBitCount]);
	}

	private static int getDataOffset(byte[] raster) {
        return byteArrayToInt(raster, biOffbits);
	}

	private static int getWidth(byte[] raster) {
        return byteArrayToInt(raster, biWidth);
	}

	private static int getHeight(byte[] raster) {
        return byteArrayToInt(raster, biHeight);
	}

    private static int getDataLength(byte[] raster) {
        return raster.length - getDataOffset(raster);
    }

    /**
     * Returns true if the header describes an image whose converted size
     * can be built from the pixel data present in the raster.
     */
    private static boolean hasConvertibleHeader(byte[] raster) {
        // The header plus 16 palette entries of 4 bytes must exist before buildColorTable reads
        // them.
        if (raster.length < DATA_START_OFFSET + 16 * 4) {
            return false;
        }
        int dataOffset = getDataOffset(raster);
        // The data must start past the header and inside the array, which leaves at least one data
        // byte.
        if (dataOffset < DATA_START_OFFSET || dataOffset >= raster.length) {
            return false;
        }
        int width = getWidth(raster);
        int height = getHeight(raster);
        int dataLength = getDataLength(raster);
        // Negative heights, which mark top-down images, are rejected, so such images are returned
        // unchanged.
        if (width <= 0 || height <= 0 || height > dataLength) {
            return false;
        }
        // Computed as long so that large widths cannot overflow; width 5 gives (15 + 3) / 4 * 4 =
        // 16.
        long rowLength = ((width * 3L + 3) / 4) * 4;
        long convertedLength = rowLength * height;
        // The size must fit in an int array. It must also stay within what the data can produce:
        // at most 2 pixels (6 bytes) per source byte plus at most 3 padding bytes per row.
        return convertedLength <= Integer.MAX_VALUE - DATA_START_OFFSET
                && convertedLength <= 6L * dataLength + 3L * height;
    }

    /**
     * Returns a 24-bit copy of a 4 or 8 bit BMP, or the given bytes
     * unchanged for any other bit depth.
     */
	public static byte[] convert(byte[] raster) {
		Converter converter = null;
        // Reads only the low byte of biBitCount, so the raster must be at least 29 bytes long.
        switch (getBitDepth(raster)) {
            case 4:
            case 8:
                if (!hasConvertibleHeader(raster)) {
                    return raster;
                }
                converter = new Converter4To24(raster);
                return converter.convert();
        }
		return raster;
	}
	
    /**
     * Writes the bytes to the given file.
     */
    protected static void dumpToFile(String fileName, byte[] bytes) {
        // Errors are printed and otherwise ignored.
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            fos.write(bytes);
            fos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Convert <code>int</code> to <code>byte[4]</code>
     */
    protected static byte[] intToByteArray(int value) {
        // Little-endian: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        byte[] b = new byte[4];
        b[0] = (byte) (value & 0xff);
        b[1] = (byte) ((value >> 8) & 0xff);
        b[2] = (byte) ((value >> 16) & 0xff);
        b[3] = (byte) ((value >> 24) & 0xff);
        return b;
    }

    /**
     * Convert <code>byte[4]</code> to <code>int</code>
     */
    protected static int byteArrayToInt(byte[] b, int offset) {
        int     byte0 = unsigned(b[offset]),
                byte1 = unsigned(b[offset + 1]),
                byte2 = unsigned(b[offset + 2]),
                byte3 = unsigned(b[offset + 3]);

        // Inverse of intToByteArray. Bytes ff ff ff ff give -1, and offset + 3 must lie inside b.
        return (byte3 << 24) + (byte2 << 16) + (byte1 << 8) + byte0;
    }
}
