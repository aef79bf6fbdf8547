package com.tallezo.util;

import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * <p>
 * A class that can take one or more images and export them to a GIF image file.
 *</p>
 */
public class GifExport {

    /** 
     *  the maximum number of colours for GIFs
     */
    private final static int MAX_GIF_COLOURS=255;

    
    
    /**
     * Set to the caller's array; quantize replaces each element with an indexed image.
     */
    private BufferedImage images[];
    private int delay=1;
    private GifCompressor compressor;
    private int colormap[];
    private int nColors=MAX_GIF_COLOURS;
    private boolean writeFailed=false;
    
    
    
    /**
     * Create a GifExport object for the given image.
     * @param image the image to write out
     */
    public GifExport(BufferedImage image)
    {
        this(new BufferedImage[] { image }, 1);
    }

    
    /**
     * Create a GifExport object for the given sequence of images. This
     * is used to export GIF animations.
     * @param images an array of the images to export as a GIF.
     * @param delay the number of centi-seconds to wait between images
     * The resulting GIF will loop forever until turned off.
     */
    public GifExport(BufferedImage images[], int delay) {
        this(images,delay, MAX_GIF_COLOURS);
    }


    /**
     * Create a GifExport object for the given sequence of images. This
     * is used to export GIF animations.
     * @param images an array of the images to export as a GIF.
     * @param delay the number of centi-seconds to wait between images
     * @param numColors the number of colours to quantize to before saving.
     * The resulting GIF will loop forever until turned off.
     */
    public GifExport(BufferedImage images[], int delay, int numColors) {
        this.images=images;
        this.delay=delay;
        // Delays below 1 centisecond are raised to 1.
        if (this.delay<1) {
            this.delay=1;
        }
        // currently GIFs only support up to 255 colours, so makes no
        // sense to try to quantize to more colours than that
        if (numColors>0 && numColors<=MAX_GIF_COLOURS) {
            nColors=numColors;
        }


        // Quantizing here means every export works on the indexed frames and the shared colormap.
        quantize();
    }


    /**
     * This converts the BufferedImage objects contained in this object to
     * Indexed colour model. The new images all
     * contain a palette of the same-sized colour table. The index colour with
     * value 0 is set as transparent.
     */
    private void quantize() {
        // All frames are stacked into one tall array so that a single palette covers them. Every
        // frame is read at the size of the first; for example, 3 frames of 10x20 give a 10x60
        // array. An empty array fails at images[0].
        int totalHeight=images[0].getHeight()*images.length;

        int imageArray[][]=new int[images[0].getWidth()][totalHeight];
        for (int frame=0; frame <images.length; frame++) {
            for (int i=0; i <images[0].getWidth(); i++) {
                for (int j=0; j <images[0].getHeight(); j++) {
                    // Row j of frame k lands at row j + height*k.
                    imageArray[i][j+images[0].getHeight()*frame]=images[frame].getRGB(i, j);
                }
            }
        }

        // The loop below uses imageArray entries as colormap indices, so it relies on this call
        // leaving palette indices in imageArray.
        colormap=Quantize.quantizeImage(imageArray, nColors);
        int actualColors=colormap.length;



        // now create and IndexColorModel palette from the colour map and
        // convert the images to indexed colour models
        byte r[]=new byte[actualColors];
        byte g[]=new byte[actualColors];
        byte b[]=new byte[actualColors];
        byte trans[]=new byte[actualColors];
        // Every entry is opaque except index 0, whose colour becomes transparent; the control
        // block later names index 0 as the transparent one.
        Arrays.fill(trans, (byte) 255);
        trans[0]=(byte) 0;
        for (int i=0; i <actualColors; i++) {
            // Colormap entries are packed as 0xRRGGBB.
            r[i]=(byte) ((colormap[i]>>16)&255);
            g[i]=(byte) ((colormap[i]>>8)&255);
            b[i]=(byte) ((colormap[i]>>0)&255);
        }
        // An 8-bit index model holds at most 256 entries, so actualColors must not exceed 256.
        IndexColorModel colourModel=new IndexColorModel(8, actualColors, r,
                                                        g, b, trans);

        // The op is only used to build destination images that use colourModel; no conversion is
        // run.
        ColorConvertOp convert=new ColorConvertOp(colourModel.
                                                  getColorSpace(), null);
        for (int k=0; k <images.length; k++) {
            BufferedImage newImage=convert.createCompatibleDestImage(images[k],
                                                                     colourModel);
            for (int i=0; i <images[k].getWidth(); i++) {
                for (int j=0; j <images[k].getHeight(); j++) {
                    // setRGB maps the palette colour back to an index through the colour model.
                    newImage.setRGB(i, j,
                                    colormap[imageArray[i][j+images[0].
                                    getHeight()*k]]);
                }
            }
            // This also replaces the element in the array the caller passed in.
            images[k]=newImage;
        }
    }
    

    /**
     * Export the GIF to the given file.
     * @param filename the name of the file to export to
     * @return <code>true</code> only if the export was successful.
     */
    public boolean export(String filename) {
        // A file that cannot be opened gives false; the stream is closed by export(OutputStream).
        boolean success=false;
        try {
            FileOutputStream ostream = new FileOutputStream(filename);
            success = export(ostream);
        } catch (FileNotFoundException fnfe) {
            // success is false
        }
        return success;
    }


    /**
     * Export the GIF to the given output stream.
     * @param out the stream to use
     * @return <code>true</code> only if the export was successful.
     */
    public boolean export(OutputStream out) {
        boolean success=false;
        writeFailed=false;
        try {
            int screenWidth, screenHeight;
            // The logical screen takes the first frame's size.
            screenWidth=images[0].getWidth();
            screenHeight=images[0].getHeight();

            // compute depth-per-pixel in the color map
            int numColors=colormap.length;
            int numPaletteBits;
            // GIF colour tables come in powers of two, so the count is rounded up to 4, 16 or 256
            // entries; for example, 10 colours give 4 bits and 16 entries. exportPalette rounds
            // the same way, and the two must agree.
            if (numColors<=4) {
                numPaletteBits=2;
            } else if (numColors<=16) {
                numPaletteBits=4;
            } else {
                numPaletteBits=8;
            }

            // write out the GIF header
            writeString(out, "GIF89a");

            // write out the Logical Screen Descriptor

            // write the screen width and height
            write16(out, screenWidth);
            write16(out, screenHeight);

            // write the "packed fields" ---
            // bits 0-2: numPaletteBits - 1
            // bit    3: zero (palette not sorted)
            // bits 4-6: colour resolution
            // bit    7: a global palette follows
            byte globalDescBits=(byte) (0x70 | (byte) (numPaletteBits-1));
            globalDescBits=(byte) (globalDescBits | (byte) (0x80));
            write8(out, globalDescBits);

            // write the "background color field"
            write8(out, (byte) 0);

            // write an unused field
            write8(out, (byte) 0);

            // write the global palette
            exportPalette(out, colormap, numColors);

            // The looping extension is written only for animations, after the global palette and
            // before the first frame.
            if (images.length>1) {
                exportLoopBlock(out);
            }
            for (int frame=0; frame <images.length; frame++) {
                // Each frame's control extension must come right before its image descriptor.
                exportControlBlock(out, delay, frame);

                exportImageData(out,colormap,numPaletteBits,frame);
            }
            // terminate file
            write8(out, (byte) 0x3b);

            // flush the bits
            out.flush();
            // The stream is closed here, including one passed in by the caller.
            out.close();
            // The write helpers catch their own exceptions and record them, so a failed write,
            // flush or close makes this return false.
            success=!writeFailed;
        } catch (IOException ioe) {
            // success is false
        }
        return success;
    }
    

    /**
     * Bits needed to hold numColors - 1, for numColors of at least 1. Example: 5 gives 3 (4, 2,
     * 1), and 1 gives 0.
     */
    protected int computePaletteBits(int numColors) {
        int ret=0;
        for (int i=numColors-1; i !=0; i=i >>1) {
            ret++;
        }
        return ret;
    }

    /**
     * Export the details of the loop block of the GIF file to the given output
     * stream. An encoder extension is used to let the GIF repeat forever.
     * @param out the stream to write to
     */
    protected void exportLoopBlock(OutputStream out) {
        // write out the loop block

        // write the extension block code and identifier
        write8(out, (byte) 0x21);
        // 0x21 0xff starts an application extension.
        write8(out, (byte) 0xff);

        // write the size of the next block
        write8(out, (byte) 11);

        // write the app identifier string and the app authentication code
        writeString(out, "NETSCAPE2.0");

        // write the size of the next block
        write8(out, (byte) 3);

        // write the loop block identifier
        write8(out, (byte) 0x01);

        // write the loop count (0 means repeat indefinitely)
        write16(out, 0);

        // write a dummy (null) block
        write8(out, (byte) 0x00);
    }


    /**
     * Export a control block for a frame. This is used to allow transparent pixels
     * @param out the stream to write to
     * @param delay the delay before the next frame
     * @param currentFrame the index of the frame to display next
     */
    protected void exportControlBlock(OutputStream out, int delay, int currentFrame) {
        // Flags the frame as transparent only if some pixel holds index 0.
        DataBuffer data=images[currentFrame].getRaster().getDataBuffer();

        int hasTransparency=0;
        for (int i=0; i <data.getSize(); i++) {
            if (data.getElem(i)==0) {
                hasTransparency=1;
                break;
            }
        }

        // write out the control block
        // write the extension block code and identifier
        write8(out, (byte) 0x21);
        // 0x21 0xf9 starts a graphic control extension.
        write8(out, (byte) 0xf9);

        // write the size of the next block
        write8(out, (byte) 4);

        // write the control block fields
        write8(out, (byte) ((0 << 5)|8|hasTransparency));

        // write the delay time
        write16(out, (short) delay);

        // write the transparency index and block terminator
        write8(out, (byte) 0);
        // Index 0 above matches the transparent entry set in quantize; this zero ends the
        // extension.
        write8(out, (byte) 0);
    }


    /**
     * write the image data of the first frame for a GIF.
     * @param out the stream to use
     * @param colormap the palatte to use
     * @param numPaletteBits the <b>log2</b> number of colours
     */
    protected void exportImageData(OutputStream out, int colormap[], int numPaletteBits) {
        exportImageData(out, colormap, numPaletteBits, 0);
    }

    
    
    /**
     * write the image data of a single frame for a GIF.
     * @param out the stream to use
     * @param colormap the palatte to use
     * @param numPaletteBits the <b>log2</b> number of colours
     * @param currentFrame the index of the frame to display next
     */
    protected void exportImageData(OutputStream out, int colormap[],  int numPaletteBits, int currentFrame) {

        DataBuffer data=images[currentFrame].getData().getDataBuffer();
        // A new compressor is needed per frame, since its read position and run state are never
        // reset.
        compressor=new GifCompressor(data);
        // 0x2c starts an image descriptor.
        write8(out, (byte) 0x2c);

        // image position
        write16(out, 0);
        write16(out, 0);

        // image size
        write16(out, images[currentFrame].getWidth());
        write16(out, images[currentFrame].getHeight());

        // packed fields
        write8(out, (byte) 0);

        // bits per pixel
        write8(out, (byte) numPaletteBits);

        compressor.encode(out,  colormap, numPaletteBits);

        // write the finished-image block
        write8(out, (byte) 0);
    }


    /**
     * Export the color map for the given colors. The number of
     * palette entries is increased to 4, 16 or 256.
     * @param out the stream to write the palette to
     * @param colormap the actual colours to export
     * @param numColors the number of colours to use
     */
    protected void exportPalette(OutputStream out, int colormap[], int numColors) {
        int numPaletteBits;
        if (numColors<=4) {
            numPaletteBits=2;
        } else if (numColors<=16) {
            numPaletteBits=4;
        } else {
            numPaletteBits=8;
        }
        // Entries past the colormap are padded with black so the table matches the size in the
        // screen descriptor. For example, 10 colours write 16 entries, 6 of them black.
        int numPaletteEntries=1<<numPaletteBits;

        for (int i=0; i <numPaletteEntries; i++) {
            if (i<colormap.length) {
                write8(out, (byte) ((colormap[i]>>16)&0xFF));
                write8(out, (byte) ((colormap[i]>>8)&0xFF));
                write8(out, (byte) ((colormap[i]>>0)&0xFF));
            } else {
                write8(out, (byte) 0);
                write8(out, (byte) 0);
                write8(out, (byte) 0);
            }
        }
    }


      
    /*
     * internal utility functions for writing GIF data
     */

    /**
     * Write the byte <code>data</code> to <code>out</code>
     */
    protected void write8(OutputStream out, byte data)  {
        try {
            // Errors are recorded, and export reports them as a failure.
            out.write(data);
        } catch (Exception e) {
            writeFailed=true;
        }
    }
    
    protected void write16(OutputStream out, int data) {
        try {
            // Little-endian, as GIF requires: 300 is written as 0x2C, then 0x01.
            out.write(data&0xFF);
            out.write((data>>8)&0xFF);
        } catch (Exception e) {
            writeFailed=true;
        }
    }
    
    protected void writeBytes(OutputStream out, byte[] data, int n)  {
        try {
            out.write(data, 0, n);
        } catch (Exception e) {
            writeFailed=true;
        }
    }
    protected void writeString(OutputStream out, String str) {
        try {
            // Uses the platform default charset; the strings passed here are ASCII.
            out.write(str.getBytes());
        } catch (Exception e) {
            writeFailed=true;
        }
    }
     
    protected class GifCompressor {
        /**
         * GIF LZW codes are at most 12 bits wide.
         */
        private int BIT_LIMIT=12;
        
        private int initialBits, clearCode, eofCode, baseCode, initialBump, initialClear;
        private int runlengthPixel=0, runlengthCount=0;
        private int offset=0, tableMax=0, tablePixel=0;
        private boolean justCleared=true;
        private OutputStream ostream;
       
       
        private int outBits;       /* current number of bits per code */
        private int outCount;      /* number of codes output so far */
        private int outBump;       /* output code size increase number */
        private int outClear;      /* output clear code number */
        private int maxCodes;      /* maximum number of compression codes */
        
        /* block-structuring ---*/
        private byte oblock[]=new byte[256];
        private int obits, oblen, obuf;
       private DataBuffer buffer;

        protected GifCompressor(DataBuffer data) {
            buffer=data;
        }

        /*
        * write any partially filled block
        */
        protected void blockFlush() {
            if (oblen > 0) {
                writeBlock();
            }
        }

        
        /**
         * Counts the codes needed to send a run of count pixels from a cleared table, where the
         * k-th code covers k pixels, so i codes cover i(i+1)/2 pixels. A full table of maxCodes
         * codes covers maxCodes(maxCodes+1)/2 pixels. Example: count 10 with a large maxCodes
         * gives 4, since 1+2+3+4 = 10.
         */
        protected int computeTriangleCount(int count, int maxCodes) {
            int accum=0, tTerm=maxCodes*(maxCodes+1)/2;
            while (count >= tTerm) {
                accum+=maxCodes;
                count-=tTerm;
            }
            if (count > 0) {
                // intSqrt only gives a starting point; the two loops settle on the smallest i with
                // i(i+1) >= 2*count. For count 10, intSqrt gives 3, and 3*4 = 12 is below 20, so i
                // rises to 4.
                int i=intSqrt(count);
                /* this has to depend on the exact definition of ceil in Java, */
                /* and on symmetry of the solution. */
                while (i*(i+1) >= 2*count) {
                    i--;
                }
                while (i*(i+1) < 2*count) {
                    i++;
                }
                accum+=i;
            }
            return accum;
        }

        protected void encodeClearOrRep(int count) {
            // Clearing costs one code plus the growing-run codes, while sending every pixel
            // plainly costs count codes. The cheaper choice is taken.
            if (1+computeTriangleCount(count, maxCodes) < count) {
                output(clearCode);
                reset();
                encodeFromClear(count);
            } else {
                for (; count > 0; count--) {
                    outputPlain(runlengthPixel);
                }
            }
        }

        /* encode a run starting from a freshly cleared table */
        protected void encodeFromClear(int count) {
            // After a clear the decoder adds one table entry per code, each one pixel longer than
            // the last. So batch grows by one per code, and code baseCode+batch-2 stands for a run
            // of batch pixels.
            int batch=1;
            // Raising outClear to maxCodes keeps outputPlain from clearing in the middle of the
            // run; initialClear is restored afterwards.
            for (outClear=maxCodes, tablePixel=
                    runlengthPixel; count > 0;) {
                if (batch==1) {
                    tableMax=1;
                    outputPlain(runlengthPixel);
                    count--;
                } else if (count >= batch) {
                    tableMax=batch;
                    outputPlain(baseCode+batch-2);
                    count-=batch;
                } else if (count==1) {
                    tableMax++;
                    outputPlain(runlengthPixel);
                    count=0;
                } else {
                    tableMax++;
                    outputPlain(baseCode+count-2);
                    count=0;
                }
                // outCount is zero only when outputPlain has just cleared the table, so the run
                // restarts from one-pixel codes.
                if (outCount==0) {
                    batch=1;
                } else {
                    batch++;
                }
            }
            outClear=initialClear;
            if (outCount >= outClear) {
                output(clearCode);
                reset();
            }
        }

        /*
         * called when run-length ends 
         */
        protected void encodeRun() {
            // A one-pixel run is sent plainly, and right after a clear there are no run entries to
            // reuse.
            if (runlengthCount==1) {
                outputPlain(runlengthPixel);
            } else if (justCleared) {
                encodeFromClear(runlengthCount);
            } else {
                // Table entries can be reused only if they were built from this same pixel and
                // reach at least two pixels.
                if (tableMax < 2||tablePixel != runlengthPixel) {
                    encodeClearOrRep(runlengthCount);
                } else {
                    encodeWithTable(runlengthCount);
                }
            }
            runlengthCount=0; /* reset run length */
        }

        
        /* encode the run with existing table entries, or clear and restart if that is cheaper */
        protected void encodeWithTable(int count) {
            // The run is sent as count_div codes of the longest entry plus one code for any rest.
            // Example: count 10 with tableMax 4 gives 2 codes of 4 pixels and 1 code for the last
            // 2.
            int count_div=count/tableMax, count_mod=count%tableMax;
            int count_extra=count_mod==0?0:1;

            // Only maxCodes - outCount codes are left before the table fills; the rest is costed
            // as a fresh run after a clear.
            if (outCount+count_div+count_extra > maxCodes) {
                count_div=maxCodes-outCount;
                count_mod=count-count_div*tableMax;
                count_extra=1+computeTriangleCount(count_mod, maxCodes);
            }
            if (1+computeTriangleCount(count, maxCodes)
                    <count_div+count_extra) {
                output(clearCode);
                reset();
                encodeFromClear(count);
            } else {
                for (outClear=maxCodes; count_div > 0; count_div--) {
                    outputPlain(baseCode+tableMax-2);
                }
                if (count_mod !=0) {
                    if (justCleared) {
                        encodeFromClear(count_mod);
                    } else if (count_mod==1) {
                        outputPlain(runlengthPixel);
                    } else {
                        outputPlain(baseCode+count_mod-2);
                    }
                }
                outClear=initialClear;
                if (outCount >= outClear) {
                    output(clearCode);
                    reset();
                }
            }
        }

        /*packet data block stuff */
        /*
         *output initial code
         */
        protected void initialize(int initialBits) {
            obuf=obits=oblen=0;
            // Codes start one bit wider than a palette index to leave room for the clear and end
            // codes. For 8 palette bits this gives width 9, clear 256, end 257, first run entry
            // 258, width growth after 255 codes, an automatic clear after 254 codes, and maxCodes
            // 4096 - 259 = 3837. For 2 bits it gives width 3, clear 4, end 5, and an automatic
            // clear after 50 codes.
            this.initialBits=1+initialBits;
            clearCode=1<<(this.initialBits-1);
            eofCode=clearCode+1;
            baseCode=eofCode+1;
            initialBump=(1<<(this.initialBits-1))-1;
            initialClear=this.initialBits <=4?50:initialBump-1;
            maxCodes=(1<<BIT_LIMIT)-((1<<(this.initialBits-1))+3);
            reset();
            // The stream opens with a clear code so the decoder starts from an empty table.
            output(clearCode);
            runlengthCount=0;
        }

        /*Math routines*/
        protected  int intSqrt(int num) {
            // Integer square root rounded down, found by Newton steps from a power of two at or
            // above the root. Example: num 10 starts at 4 and steps to 3, then (3+3)/2 = 3, so it
            // returns 3. Values below 2 are returned unchanged.
            int result=0;
            if (num >= 2) {
                int rest=num;
                int i=1;
                while (rest !=0) {
                    rest=rest >>2;
                    i=i <<1;
                }
                while (true) {
                    int newresult=(num/i+i)/2;
                    if (newresult==i||newresult==i+1) {
                        return i;
                    } else {
                        i=newresult;
                    }
                }
            } else return num;
        }

        /*
         *                   manage 12-bit 
         */
        protected  void output(int code) {
            // Codes are packed least significant bit first at the current width. Whole bytes leave
            // at once, so obits stays below 8 between calls.
            obuf|=(code << obits);
            obits+=outBits;
            while (obits >= 8) {
                outputBlock((byte) (obuf&0xff));
                obuf=obuf >> 8;
                obits-=8;
            }
        }


        /*
         * output byte 
         */
        protected  void outputBlock(byte c) {
            // GIF data sub-blocks hold at most 255 bytes, each preceded by its length byte, so a
            // full one is written at once.
            oblock[oblen++]=c;
            if (oblen >= 255) {
                writeBlock();
            }
        }

        /* output one non-repeating character*/
        protected void outputPlain(int code) {
            justCleared=false;

            output(code);
            outCount++;
            // The width grows in step with the decoder's table. With 8 palette bits it goes from 9
            // to 10 after 255 codes, and the next bump comes 512 codes later.
            if (outCount >= outBump) {
                outBits++;
                outBump+=1<<(outBits-1);
            }
            // Reaching outClear sends a clear code and resets the state, which keeps the code
            // width within the 12-bit limit.
            if (outCount >= outClear) {
                output(clearCode);
                reset();
            }
        }

        /**
         * Puts the encoder back in the state a decoder has right after a clear code.
         */
        protected void reset() {
            outBits=initialBits;
            outBump=initialBump;
            outClear=initialClear;
            outCount=0;
            tableMax=0;
            justCleared=true;
        }

        /**
         * Uses the stream set by encode, so it must not run before encode.
         */
        protected void writeBlock() {
            write8(ostream, (byte) oblen);
            writeBytes(ostream, oblock, oblen);
            oblen=0;
        }

        /**
         * Pixels are read in data buffer order. offset is never reset, so each compressor encodes
         * once; exportImageData makes a new one per frame.
         */
        public  void encode(OutputStream ostream, int colormap[], int numPaletteBits) {
            this.ostream=ostream;

            int length =buffer.getSize();

            initialize(numPaletteBits); /*initialize encoder*/

            int p=0;
            /*read and encode*/
            while (offset < length) { /*read pixel values*/
                p=buffer.getElem(offset++);

                /*encode pixel*/
                if (runlengthCount > 0 &&
                        p !=runlengthPixel) {
                    encodeRun();
                }
                if (runlengthPixel==p) {
                    runlengthCount++;
                } else {
                    runlengthPixel=p;
                    runlengthCount=1;
                }
            }
            if (runlengthCount!=0) {
                encodeRun();
            }
            /*output EOF*/
            output(eofCode);
            // Leftover bits go out as a final partial byte with zero high bits.
            if (obits > 0) {
                outputBlock((byte) obuf);
            }
            // The zero-length block that ends the image data is written by exportImageData.
            blockFlush();
        }
    }
}
