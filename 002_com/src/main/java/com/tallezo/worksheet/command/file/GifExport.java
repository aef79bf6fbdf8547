package com.tallezo.worksheet.command.file;

import com.tallezo.util.Quantize;

import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Export a raster image, or a sequence of frames as an animated GIF, to a GIF
 * file. The frames are first quantized to an 8 bit per pixel indexed palette.
 */
public class GifExport {

    // maximum colours supported by GIF = 256
    private static final int MAX_GIF_COLOURS = 256;

	// The color at index 0 will be a black
	// 1 will be a white
	// 2..255 will be other colors, if used.	
    private static final int BLACK_INDEX = 0;
    private static final int WHITE_INDEX = 1;
	private static final int BASE_COLOUR_INDEX = 2;	
	/**
	 * Marks original indices that no pixel uses. exportPalette writes only entries mapped above
	 * WHITE_INDEX, so these never reach the file.
	 */
	private static final int UNMAPPED_INDEX = -1;
	
    /**
     * After construction each entry is an 8-bit indexed image whose raster elements are palette
     * indices.
     */
    private BufferedImage[] image;
    // the delay is specified in 1/100ths of a second
    private int delay;
    private GifCompressor compressor;
    private int[] _colormap;
    // set when any write to the output stream fails during export
    private boolean writeFailed;

    /**
     * A single frame never gets a graphics control block, so delay stays 0 and is not used.
     */
    public GifExport(BufferedImage image) {
        this.image = new BufferedImage[1];
        this.image[0] = image;
        quantize();
    }
    
    /**
     * The array must not be empty, and every frame must have frame 0's width and height, because
     * quantize and the header use frame 0's size for all frames.
     */
    public GifExport(BufferedImage[] image, int delay) {
        this.image = image;
        this.delay = delay;
        quantize();
    }
    
    private void quantize() {
    	    	
        // All frames are stacked into one column-major array, so one palette is built for the
        // whole animation. Example: 3 frames of 40x30 give pix[40][90], with frame 2 at second
        // index 60..89.
        int[][] pix = new int[image[0].getWidth()][image.length * image[0].getHeight()];
        
        for (int k = 0; k < image.length; k++) {
            for (int i = 0; i < image[0].getWidth(); i++) {
                for (int j = 0; j < image[0].getHeight(); j++) {
                    // Alpha is dropped, every pixel made opaque (Quantize takes pixels with a low
                    // alpha as transparent); the GIF written here has no transparency.
                    pix[i][j+(image[0].getHeight()*k)] = image[k].getRGB(i, j) | 0xFF000000;
                }
                
            }
        }
        
        // The loop below reads pix afterwards as indices into colorTable, so this call is relied
        // on to leave every entry of pix as such an index. It must also return at most 256
        // colours, the limit of the 8-bit model.
        int[] colorTable = Quantize.quantizeImage(pix, MAX_GIF_COLOURS);
        
        _colormap = colorTable;
        
        byte[] r = new byte[colorTable.length];
        byte[] g = new byte[colorTable.length];
        byte[] b = new byte[colorTable.length];
        
        for (int i = 0; i < colorTable.length; i++) {
           r[i] = (byte)((colorTable[i] >> 16) & 0xFF);
           g[i] = (byte)((colorTable[i] >> 8) & 0xFF);
           b[i] = (byte)((colorTable[i] >> 0) & 0xFF);
        }
        
        // Bit depth 8 makes each raster element a byte-sized palette index, which
        // computePaletteMapping and the compressor read directly.
        IndexColorModel colorModel = new IndexColorModel(8, colorTable.length, r, g, b);
        
        ColorConvertOp ccOp = new ColorConvertOp(colorModel.getColorSpace(), null);
        
        for (int i = 0; i < image.length; i++) {
            // Each colour set below comes from colorTable, so it is an exact entry of this
            // palette.
            BufferedImage i8 = ccOp.createCompatibleDestImage(image[i], colorModel);

            for (int x = 0; x < image[i].getWidth(); x++) {
                for (int y = 0; y < image[i].getHeight(); y++) {
                	 i8.setRGB(x, y, colorTable[pix[x][y + image[0].getHeight() * i]]);
                }
            }
            // The original frame is replaced. With the array constructor this changes the caller's
            // array.
            image[i] = i8;
        }
        
    }

    /**
     * export the image to a file whose name is contained in the fileName
     * argument. If the file exists, it is overwritten. If the file cannot be
     * opened for writing, or an error occurs during export, false is returned.
     */
    public boolean export(String fileName) {
        boolean success = false;
        writeFailed = false;
        // Indexed by original palette index, 0..255, as read from the 8-bit raster.
        int[] paletteMapping = new int[MAX_GIF_COLOURS]; // original colors to export colors

        try {
            int paletteSize;
            int paletteBits;
            // The mapping must be known before any byte is written, because its size sets the
            // colour-table bits in the screen descriptor. Example: 5 exported colours give 3 bits,
            // written as 0xf2, an 8-entry table.
            paletteSize = computePaletteMapping(paletteMapping);

			paletteBits = computePaletteBits(paletteSize);
			
            FileOutputStream outStream = new FileOutputStream(fileName);
            
            // gif signature
            writeString(outStream, "GIF89a");
            
            // write the Logical Screen Descriptor to the image
            // image width
            write16(outStream, image[0].getWidth());
            // image height
            write16(outStream, image[0].getHeight());
            // Global Color Table Flag: true to include palette, 8 bit resolution, palette is NOT sorted by importance, Size of global color table is paletteBits
            write8(outStream, (byte) (0xf0 | (paletteBits - 1)));
            // Background Color Index (the first color is always the background color)
            write8(outStream, (byte) 0x00);
            // Pixel Aspect Ratio (no aspect specified)
            write8(outStream, (byte) 0x00);

            // The global colour table must directly follow the screen descriptor whose flag
            // announces it.
            exportPalette(outStream, paletteMapping, paletteSize);
            // write the application extension (loop block) if more than 1 image
            if (image.length > 1) exportLoopBlock(outStream);
            
            for (int i = 0; i < image.length; i++) {
            	// Each frame of an animation gets its own control block carrying the delay. A
            	// single image gets none and is written as a still GIF.
            	if (image.length > 1) exportControlBlock(outStream, delay);
                exportImageData(outStream, paletteMapping, paletteBits, i);
            }
            
            // write the GIF trailer
            write8(outStream, (byte) 0x3b);

            outStream.flush();
            outStream.close();
            
            success = !writeFailed;
        } catch (Exception e) {
            // can't export the image
        }
        // True only when every step finished without throwing and every write succeeded.
        return success;
    }
    
    /**
     * compute the number of bits necessary to represent a palette with the given size 
     */
    protected int computePaletteBits(int paletteSize) {
        // Bits needed for indices 0..paletteSize-1. Example: 4 gives 2, 5 gives 3, 256 gives 8.
        // computePaletteMapping never returns less than 4, so the header's paletteBits - 1 is
        // never negative.
        int paletteBits = 0;
        paletteSize--;
        while (paletteSize != 0) {
            paletteBits++;
            paletteSize >>= 1;
        }
        return paletteBits;
    }

    /**
     * compute a mapping from the original color indices to the exported color
     * indices. The darkest and lightest colors of the color model are mapped
     * to the black and white indices (0 and 1).
     * 
     * Returns: exportedPaletteSize: number of colors in the exported palette
     * including the black and white level
     * 
     * Side effects:paletteMapping: expects an integer array of up to
     * MAX_GIF_COLOURS sets the mapping from original indices to the new
     * palette. If the color is not used, it is set to UNMAPPED_INDEX.
     * 
     */
    protected int computePaletteMapping(int[] paletteMapping) {
        // figure out what colors are used in the image
        boolean[] used = new boolean[MAX_GIF_COLOURS];
        Arrays.fill(used, false);
        
        // determine what pixel values are used in the image
        for (int j = 0; j < image.length; j++) {
            // Each element is an index into the 8-bit palette from quantize, so it fits the
            // 256-entry array.
            DataBuffer data = image[j].getData().getDataBuffer();
            int dataSize = data.getSize();
            int count = 0;
            while (count < dataSize) 
                used[data.getElem(count++)] = true;
        }


        // compute how many colors will be needed and determine
        // the black and white level
        int exportSize = 0;
        // Counts distinct used indices, including black and white if they are used.
        for (int i = 0; i < MAX_GIF_COLOURS; i++)
            if (used[i])
                exportSize++;

        int black = 0;
        int white = 0;
        // Starts above the largest possible sum, 3 * 255 = 765, so entry 0 always sets black. The
        // strict comparisons keep the lowest index on ties. If no entry sums above 0, white stays
        // 0 and equals black.
        int blackVal = 3 * 256;
        int whiteVal = 0;
        ColorModel model = image[0].getColorModel();
        
        for (int i = 0; i < MAX_GIF_COLOURS; i++) {
            int val = model.getRed(i) + model.getGreen(i) + model.getBlue(i);
            if (val < blackVal) {
                blackVal = val;
                black = i;
            }
            if (val > whiteVal) {
                whiteVal = val;
                white = i;
            }
        }

        // Black and white always take export slots 0 and 1, so they are counted even when no pixel
        // uses them.
        if (!used[black]) exportSize++;
        if (!used[white]) exportSize++;

        // setup the palette mapping
        Arrays.fill(paletteMapping, UNMAPPED_INDEX);
        // exportPalette writes the model's darkest and lightest colours in slots 0 and 1.
        // If black and white are the same index, the white
        // assignment below wins.
        paletteMapping[black] = BLACK_INDEX;
        paletteMapping[white] = WHITE_INDEX;
        
        // Remaining used colours get 2, 3, ... in ascending original index. exportPalette writes
        // them in the same ascending order, so the two loops must stay in step.
        int exportIndex = BASE_COLOUR_INDEX;
        for (int i = 0; i < MAX_GIF_COLOURS; i++) {
            if (used[i])
                if ((i != white) && (i != black))
                    paletteMapping[i] = exportIndex++;
        }

        // GIF needs at least a 2-bit table, so the size is raised to 4. Example: an image using
        // only black and white returns 4, giving a 4-entry table with two zero entries.
        if (exportSize < 4) exportSize = 4;
        return exportSize;
    }

    /**
     * export the loop block (NS 2.0 extension)
     */
    protected void exportLoopBlock(OutputStream outStream) {
        // gif extension
        write8(outStream, (byte) 0x21);
        // application extension
        write8(outStream, (byte) 0xff);
        
        // Block size: fixed-length 11 bytes
        write8(outStream, (byte) 0x0b);
        
        // Application identifier "NETSCAPE2.0"
        writeString(outStream, "NETSCAPE2.0");
        
        // the length of the Sub-Block following the application extension
        write8(outStream, (byte) 0x03);
        
        // sub block id (always 1)
        write8(outStream, (byte) 0x01);
        
        // loop count 0 == infinite loops
        write16(outStream, 0);
        
        // end of Extension Block
        write8(outStream, (byte) 0);
    }

    /**
     * export the graphics control block
     * @param outStream
     * @param delay
     */
    protected void exportControlBlock(OutputStream outStream, int delay) {
        // block extension introducer (gif)
        write8(outStream, (byte) 0x21);
        
        // extension type (graphics control extension = f9)
        write8(outStream, (byte) 0xf9);
            
        // Block Size (fixed-length 4 bytes)
        write8(outStream, (byte) 0x04);
        
        // packed field (reserved (3), Disposal Method (3), User Input (1), Transparent Color Flag (1))
        write8(outStream, (byte) 0x00);
        
        // the delay between successive images
        write16(outStream, (short) delay);
        
        // no transparent color
        write8(outStream, (byte) 0x00);
        
        // end of Extension Block
        write8(outStream, (byte) 0x00);
    }
    
    /**
     * export the compressed image data
     */
    protected void exportImageData(OutputStream outStream, int[] paletteMapping, int bitsPerPixel) {
    	// Same as exporting frame 0.
    	exportImageData(outStream, paletteMapping, bitsPerPixel, 0);
    }

    /**
     * export the compressed image data from the frame number specified
     */
    protected void exportImageData(OutputStream outStream, int[] paletteMapping, int bitsPerPixel, int frame) {
        // A new compressor is made per frame, so its offset and code state start fresh each time.
        DataBuffer imageData = image[frame].getData().getDataBuffer();
        compressor = new GifCompressor(imageData);
        
        // image separator
        write8(outStream, (byte) 0x2c);
        
        // image left
        write16(outStream, 0);
        
        // image top
        write16(outStream, 0);
        
        // image width
        write16(outStream, image[frame].getWidth());
        
        // image height
        write16(outStream, image[frame].getHeight());
        
        // no local palette, no interlace, no sorting
        write8(outStream, (byte) 0x00);
        
        // write the color depth
        write8(outStream, (byte) bitsPerPixel);
        
        // bitsPerPixel is written just above as the LZW minimum code size. It must be the value
        // the compressor starts from, or the decoder reads codes at the wrong width.
        compressor.encode(outStream, paletteMapping, bitsPerPixel);
        
        // block terminator
        write8(outStream, (byte) 0x00);
    }

    /**
     * export the palette
     */
    protected void exportPalette(OutputStream outStream, int[] PaletteMapping, int paletteSize) {
        
        // store the BLACK at index 0
        // store the WHITE next
        // store the rest of the colours
        
        ColorModel colorModel = image[0].getColorModel();

        int blackEntry = 0x000000;
        int whiteEntry = 0xffffff;
        for (int i = 0; i < MAX_GIF_COLOURS; i++) {
            if (PaletteMapping[i] == BLACK_INDEX) blackEntry = colorModel.getRGB(i);
            if (PaletteMapping[i] == WHITE_INDEX) whiteEntry = colorModel.getRGB(i);
        }

        // 1st entry is black
        write8(outStream, (byte) (blackEntry >> 16));
        write8(outStream, (byte) (blackEntry >> 8));
        write8(outStream, (byte) blackEntry);
        
        // 2nd entry is white
        write8(outStream, (byte) (whiteEntry >> 16));
        write8(outStream, (byte) (whiteEntry >> 8));
        write8(outStream, (byte) whiteEntry);

        // skip the black and white colours; they're the 1st two entries and
        // handled above
        int start = 0;
        
        int exportIndex = 0;
        
        // the GIF palette size must be a power of 2
        int sizeOfPalette = 1 << computePaletteBits(paletteSize);
        
        start = BASE_COLOUR_INDEX;
        
        // add the colours to the palette
        for (int i = 0; i < MAX_GIF_COLOURS; i++) {
            // Selects entries mapped to 2 and up, in ascending original index, matching the
            // numbering from computePaletteMapping. Unmapped (-1), black (0) and white (1) are
            // skipped.
            if (PaletteMapping[i] > 1) {
                int r = colorModel.getRed(i);
                int g = colorModel.getGreen(i);
                int b = colorModel.getBlue(i);
                
                write8(outStream, (byte) r);
                write8(outStream, (byte) g);
                write8(outStream, (byte) b);
                
                exportIndex++;

                // Stops once the power-of-two table is full.
                if ((exportIndex + BASE_COLOUR_INDEX) == sizeOfPalette)
                    break;
            }
        }
        
        // fill up the GIF palette so it's a power of 2
        for (int i = exportIndex + BASE_COLOUR_INDEX; i < sizeOfPalette; i++) {
            // Padding entries. Example: paletteSize 5 gives sizeOfPalette 8; black, white and 3
            // colours fill 5 slots, leaving 3 zero entries.
            write8(outStream, (byte) 0x00);
            write8(outStream, (byte) 0x00);
            write8(outStream, (byte) 0x00);
        }
    }

    /**
     * write a single byte of data to the wrapped output stream
     */
    protected void write8(OutputStream outStream, byte data) {
        // Write errors are caught here and recorded in writeFailed.
        try {
            outStream.write(data);
        } catch (Exception e) {
            // handle write failure
            writeFailed = true;
        }
    }

    /**
     * write a 16 bit value to the wrapped output stream. The least significant
     * byte is first, then the most significant byte
     */
    protected void write16(OutputStream outStream, int data) {
        // GIF stores 16-bit values little-endian. Example: 300 is written as 0x2C then 0x01.
        try {
            // least significant first
            outStream.write(data & 0xff);
            
            // then do the most significant
            outStream.write((data >> 8) & 0xff);
        } catch (Exception e) {
            // handle write failure
            writeFailed = true;
        }
    }

    /**
     * write a string of bytes to the wrapped output stream
     */
    protected void writeBytes(OutputStream outStream, byte[] data, int count) {
        try {
        	outStream.write(data, 0, count);
        } catch (Exception e) {
            // handle write failure
            writeFailed = true;
        }
    }

    /**
     * write a String to the wrapped output stream as an array of characters
     */
    protected void writeString(OutputStream outStream, String str) {
        try {
            // getBytes uses the platform default charset; the strings written here are plain ASCII
            // signatures.
            outStream.write(str.getBytes());
        } catch (Exception e) {
            // handle write failure
            writeFailed = true;
        }
    }

    // inner class to compress image data
    protected class GifCompressor {

        // class constants
        private int BIT_LIMIT = 12; // maximum bits per output code
        
        // CODE VALUES (see LZW and GIF escriptions elsewhere)
        private int initialBits;    // the number of bits the encoder uses for palette indices
        
        private int clearCode;      // the code indicating a table clear
        private int eofCode;        // the code indicating the image end
        private int baseCode;       // the first string table code
        
        private int initialBump;    // initial string table code expansion size 
        private int initialClear;   // initial string table clearing point
        private int maxCodes;       // maximum number of codes in the string table
        
        // the current pixel value and repetition count
        private int runlengthPixel = 0;
        /**
         * 0 means no pending run; runlengthPixel matters only while this is positive.
         */
        private int runlengthCount = 0;
        // where in the image data are we currently operating
        private int offset = 0;

        // the longest run of the table pixel available in the string table
        private int tableMax = 0;
        // the pixel colour repeated to create the table
        private int tablePixel = 0;
        // flag to indicate if the current run starts after a clear operation
        private boolean justCleared = true;
        
        // output stream variables
        private OutputStream ostream;
        private int outBits;    // the current number of valid code bits
        private int outCount;   // the number of codes output since the last clear
        private int outBump;    // the point for the next bit number increase
        private int outClear;   // the point for the next table clearing
        private int obits;      // the number of valid obuf bits
        private int oblen;      // the number of bytes in oblock

        // obuf is used to buffer bytes before writing
        private int obuf;

        // oblock is used to buffer the output stream before writing
        private byte[] oblock = new byte[256];
        
        // buf stores the image data
        private DataBuffer buffer;

        /**
         * create a GifCompressor to compress the imageData
         */
        protected GifCompressor(DataBuffer imageData) {
            this.buffer = imageData;
        }

        /**
         * compact the image, compressing using the given base color size (in  
         * bits per pixel), and writing the output to the OutputStream supplied
         */
        public void encode(OutputStream outputStream, int[] paletteMapping, int baseColorSize) {
            // Pixels are grouped into runs of equal mapped index, and each run is written as codes
            // without string matching. After a clear, the decoder adds a table entry for every
            // code after the first, so later codes can name entries holding 2, 3, 4 ... copies of
            // one pixel.
            ostream = outputStream;
            
            int bufferSize = buffer.getSize();
            
            // first set up the buffers, parameters, etc.
            initialize(baseColorSize);
            
            int pixel = 0;
            // offset is a field that is never reset, so encode runs once per instance.
            while (offset < bufferSize) {
                
                // get the palette index (the pixel value)
            	pixel = paletteMapping[buffer.getElem(offset++)];
                // if this is not a count, write the run
                if (runlengthCount > 0 && pixel != runlengthPixel)
                    encodeRun();
                // if this matches the current run, increase the count
                if (runlengthPixel == pixel) {
                    runlengthCount++;
                } else {
                    // set up the the new run
                    runlengthPixel = pixel;
                    runlengthCount = 1;
                }
            }
            
            // encode the last run if necessary
            if (runlengthCount > 0) encodeRun();
            
            // write the EOF character to the stream
            output(eofCode);

            // flush the output buffers
            if (obits > 0) outputBlock((byte) obuf);
            // Writes the final partial sub-block. The zero-length terminator is written by
            // exportImageData after encode returns.
            blockFlush();
        }

        /**
         * write any pixels currently buffered in the oblock so that writing can 
         * continue from a new offset in the image
         */
        protected void blockFlush() {
            if (oblen > 0) writeBlock();
        }

        /**
         * calculate the number of triangles that will be required to store the 
         * number of pixels specified given the bit limit specified
         */
        protected int computeTriangleCount(int pixelCount, int bits) {
            // Codes needed to write pixelCount copies of one pixel from a clear. The k-th code
            // covers k pixels, so m codes cover m(m+1)/2. Full triangles of bits codes are taken
            // while they fit; the rest needs the least k with k(k+1)/2 >= pixelCount. Example: 10
            // pixels need 4 codes (1+2+3+4), and 11 need 5.
            int numTriangles = 0;
            int size = (bits * (bits + 1)) / 2;
            
            while (pixelCount >= size) {
                numTriangles += bits;
                pixelCount -= size;
            }
            
            if (pixelCount > 0) {
                // intSqrt only gives a starting point; the two loops correct it in either
                // direction to the smallest such k.
                int k = intSqrt(pixelCount);
                while ((k * (k + 1)) >= (2 * pixelCount))
                    k--;
                while ((k * (k + 1)) < (2 * pixelCount))
                    k++;
                numTriangles += k;
            }
            
            return numTriangles;
        }

        /**
         * use either table clearing or repeating to encode the current run. 
         * This code compares the cost of encoding from a table clear with the
         * cost of repeating the last code emitted.
         */
        protected void encodeClearOrRep(int pixelCount) {
            
            // compute the cost comparison
            if ((1 + computeTriangleCount(pixelCount, maxCodes)) >= pixelCount) {
                // the repetition is cheaper
                while (pixelCount > 0) {
                    // Costs are in codes: one per pixel here, against a clear code plus the
                    // triangle. Example: 3 pixels cost 3 either way (1 + 2), so repetition is
                    // kept. 10 pixels cost 10 against 1 + 4 = 5, so the table is cleared.
                    outputPlain(runlengthPixel);
                    pixelCount--;
                }
            } else {
                // the string table would be cheaper, so clear the table first
                output(clearCode);
                // reset the parameters
                reset();
                // now encode from the clear state
                encodeFromClear(pixelCount);
            }
        }

        /**
         * encode the current run starting from a clear state
         */
        protected void encodeFromClear(int pixelCount) {
            // base is the run length the next code covers. After a clear the codes go p, baseCode,
            // baseCode + 1, ... for 1, 2, 3 ... pixels. outClear is raised to maxCodes below so
            // that no clear lands at initialClear mid-triangle.
            int base = 1;
            int n;
            
            // this is the point in the table where we start the triangles
            outClear = maxCodes;
            // here's where the first repetition will go
            tablePixel = runlengthPixel;
            
            // while there's still some pixels to encode
            while (pixelCount > 0) {

                if (base == 1) {
                    // this is the first repetition
                    tableMax = 1;
                    outputPlain(runlengthPixel);
                    pixelCount--;
                } else if (pixelCount >= base) {
                    // add the next set of repetitions to the next base of codes
                    tableMax = base;
                    // The decoder builds this entry from the previous one plus one pixel as the
                    // code arrives. From here on, entries baseCode .. baseCode + tableMax - 2 hold
                    // 2 .. tableMax copies of tablePixel.
                    n = baseCode + base - 2;
                    outputPlain(n);
                    pixelCount -= base;
                } else if (pixelCount == 1) {
                    // A single leftover pixel is written as itself. The decoder still adds an
                    // entry one longer than the last, hence tableMax++.
                    n = runlengthPixel;
                    tableMax++;
                    outputPlain(n);
                    pixelCount = 0;
                } else {
                    // add the base of codes for the final repetition
                    tableMax++;
                    // Between 2 and base - 1 pixels remain, so that entry already exists. The
                    // entry the decoder adds is again one longer than the last.
                    n = baseCode + pixelCount - 2;
                    pixelCount = 0;
                    outputPlain(n);
                }
                
                // outputPlain cleared the table on reaching outClear (maxCodes here), so the
                // triangle restarts from a single pixel.
                if (outCount == 0)
                    // the table has just been cleared, so start the triangle again
                    base = 1;
                else
                    base++;
            }
            
            // now turn on clearing
            outClear = initialClear;

            // clear the string table if necessary
            if (outCount >= outClear) {
                // The clear code is written at the current width before reset() drops the width
                // back to initialBits.
                output(clearCode);
                reset();
            }
        }

        /**
         * encode the current run of data
         */
        protected void encodeRun() {
            // a special case for single pixel repeats
            if (runlengthCount == 1) {
                // A lone pixel is always one code.
                outputPlain(runlengthPixel);
            } else if (justCleared) {
                // the code table is empty, so don't check it
                encodeFromClear(runlengthCount);
            } else if (tableMax < 2 || tablePixel != runlengthPixel) {
                // determine the code representation for a the run of foo's
                encodeClearOrRep(runlengthCount);
            } else {
                // Reuse is valid only when the table still holds runs of this same pixel
                // (tablePixel) built since the last clear, including at least the 2-pixel entry.
                // Otherwise encodeClearOrRep decides.
                encodeWithTable(runlengthCount);
            }
            
            runlengthCount = 0;
        }

        /**
         * optimize the encoding using current table entries - Use this when 
         * the pixel value is the same as the last run written
         */
        protected void encodeWithTable(int pixelCount) {
            // compute the number of full repetitions available
            int cnt = pixelCount / tableMax;
            // and the number of pixels left over
            int remainder = pixelCount % tableMax;
            // the number of codes needed for the pixels left over
            int remainderCost = remainder != 0 ? 1 : 0;

            // is there room for a new code after all the repetitions are exported
            if ((outCount + cnt + remainderCost) > maxCodes) {
                // no, so get the maximum posisble repetition
                cnt = maxCodes - outCount;
                // calculate how many pixels have been represented by the new repetition
                remainder = pixelCount - cnt * tableMax;
                // and set aside codes for the remaining pixels
                remainderCost = 1 + computeTriangleCount(remainder, maxCodes);
            }
            
            // compute the costs of using the two methods
            if ((1 + computeTriangleCount(pixelCount, maxCodes)) < (cnt + remainderCost)) {
                // the repetition is too expensive, so export the original colour instead
                output(clearCode);
                // Clearing and building a fresh triangle for the whole run takes fewer codes than
                // reusing entries.
                reset();
                encodeFromClear(pixelCount);
                return;
            }
            
            // ok, we've decided to use the repetition method (which ends up with a table clear eventually anyway)
            // so always reset the clear point to the end of the table
            outClear = maxCodes;

            // export as many repetitions as you can
            while (cnt > 0) {
                // Each repeat names the longest stored run, tableMax pixels. Example: with
                // tableMax 4, a run of 10 takes 2 repeats and one 2-pixel code, 3 codes against 1
                // + 4 for a clear.
                outputPlain(baseCode + tableMax - 2);
                cnt--;
            }
            
            // handle a partial repetition if necessary
            if (remainder != 0) {
                // If the repeats filled the table to maxCodes, outputPlain has cleared it, so the
                // remainder starts a new triangle.
                if (justCleared) {
                    encodeFromClear(remainder);
                } else if (remainder == 1) {
                    outputPlain(runlengthPixel);
                } else {
                    // 2 <= remainder < tableMax, so that entry exists.
                    outputPlain(baseCode + remainder - 2);
                }
            }

            // we've output a whole bunch of the current run, now check to see if we need to
            // reset the table
            outClear = initialClear; // now allow table clearing

            // Back to the normal clearing point. If the repeats already passed it, clear now.
            if (outCount >= outClear) {
                output(clearCode); // reset the table
                reset();
            }
        }

        /**
         * initialize the class by setting up the encoding data structures and writing the
         *  initial parameters to the output stream
         */
        protected void initialize(int baseColorSize) {
            // buffered bytes and how many there are
            obuf = 0;
            obits = 0;
            oblen = 0;
            
            // Codes start one bit wider than palette indices to make room for the clear and end
            // codes. reset() below sets outBits, which output() reads, so it runs before the first
            // clear code.
            initialBits = baseColorSize + 1;
            
            // Example: baseColorSize 3 gives clearCode 8, eofCode 9 and first table entry baseCode
            // 10.
            clearCode = 1 << (initialBits - 1);
            eofCode = clearCode + 1;
            baseCode = eofCode + 1;
            
            // The decoder widens codes once its next free entry, baseCode + outCount - 1, reaches
            // 2^initialBits, which happens after clearCode - 1 codes. Example: with clearCode 8,
            // 4-bit codes widen to 5 bits after 7 codes and to 6 bits after 23.
            initialBump = (1 << (initialBits - 1)) - 1;
            if (initialBits <= 4) {
                // special case for images with few colors - the initial clear 
                // is useless, just put it as high up as possible for optimal 
                // string table use
                initialClear = 60 - 10;
            } else {
                // Clearing after clearCode - 2 codes comes before the first widening at clearCode
                // - 1. So with 4 or more palette bits, ordinary output stays at initialBits, and
                // only runs raise outClear to go further.
                initialClear = (1 << (initialBits - 1)) - 2;
            }
            
            // Keeps the decoder's next free entry at most baseCode + maxCodes - 1 = 4094, under
            // the 12-bit limit of 4096. Example: clearCode 256 gives 3837.
            maxCodes = (1 << BIT_LIMIT) - ((1 << (initialBits - 1)) + 3);

            // reset the table
            reset();
            // write out the starting code
            output(clearCode);
            // no run output yet
            runlengthCount = 0;
        }

        /**
         * integer square root using Newton's method
         */
        protected int intSqrt(int x) {
            // Newton iteration from a power of two at or above the root. Example: 10 starts at 4,
            // moves to 3, and stops there. It stops when the next estimate is equal or one larger;
            // computeTriangleCount adjusts the result in both directions anyway.
            if (x < 2)
                return x;
            int notzero, shift, temp, guess, diff;

            shift = 0;
            notzero = x;
            guess = 1;
            while (notzero != 0) {
                guess = guess << 1;
                notzero = notzero >> 2;
            }

            while (true) {
                temp = (x / guess + guess) / 2;
                diff = temp - guess;
                if (((diff) == 0) || (diff == 1))
                    break;
                guess = temp;
            }
            return guess;
        }

        /**
         * write a code of the specified length into the output buffer
         */
        protected void output(int val) {
            // GIF packs codes least significant bit first. obits stays below 8 between calls, so
            // obuf holds fewer than 20 bits.
            obuf |= val << obits;
            obits += outBits;

            // write any complete octets
            while (obits >= 8) {
                outputBlock((byte) (obuf & 0xff));
                obuf = obuf >> 8;
                obits -= 8;
            }
        }

        /**
         * write one block of data for the compressed image to the output stream
         */
        protected void outputBlock(byte val) {
            // GIF data sub-blocks hold at most 255 bytes after their length byte, so the block is
            // written at 255.
            oblock[oblen++] = val;
            
            // if this block must be written
            if (oblen >= 255)
                writeBlock();
        }
        
        /**
         * add the code to the outupt, e.g. normal codes
         */
        protected void outputPlain(int val) {
            // Any code ends the just-cleared state, so encodeRun no longer treats the table as
            // empty.
            justCleared = false;
            
            output(val);
            outCount++;
            
            // Keeps the code width in step with the decoder's growing table (see initialBump).
            if (outCount >= outBump) {
                outBits++;
                outBump += 1 << (outBits - 1);
            }
            // Run encoders raise outClear to maxCodes, so during a run this fires only when the
            // table is full.
            if (outCount >= outClear) {
                output(clearCode);
                reset();
            }
        }

        /**
         * reset the string table to the base known values at the start so that 
         * we can reuse the table if it fills up
         */
        protected void reset() {
            // Must follow every clear code written, so widths and counts match a freshly cleared
            // decoder table. tableMax 0 means no run entries exist until a new triangle is built.
            outBits = initialBits;
            outBump = initialBump;
            outClear = initialClear;
            outCount = 0;
            tableMax = 0;
            justCleared = true;
        }

        /**
         * write any bytes currently buffered in the oblock to the output stream
         */
        protected void writeBlock() {
            // The length byte comes first, then that many bytes.
            write8(ostream, (byte) oblen);
            writeBytes(ostream, oblock, oblen);
            oblen = 0;
        }
    }
}
