/*
 * Reduces a sequence of frames to one shared palette and writes them out as a GIF89a stream. The
 * constructor quantizes at once. It gathers every frame's pixels into one array, builds the
 * palette, and replaces each element of the caller's images array with an indexed image whose
 * raster holds palette indices. writeGif then writes the header, the global color table and an
 * optional looping block. For each frame it writes a graphic control block and image data from a
 * fresh GifCompressor, and it ends with the trailer. Palette index 0 serves as the transparent
 * color throughout.
 */
package com.tallezo.util;

import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class GifExport {
  /**
   * Frame delay written into each graphic control block, in the GIF unit of hundredths of a
   * second; the constructor raises values below 1 to 1.
   */
  private int delay = 1;
  /**
   * Same array the caller passed in; quantizeFrames overwrites its elements with the indexed
   * frames.
   */
  private BufferedImage[] images;
  private GifCompressor compressor;
  /**
   * Quantized colors as packed 0xRRGGBB ints; an index into this array is the pixel value stored
   * in each indexed frame.
   */
  private int[] palette;
  /**
   * Palette size handed to the quantizer; stays 255 unless the constructor receives a value from 1
   * to 255.
   */
  private int colorCount = 255;

  public GifExport(BufferedImage[] images, int delay, int colorCount) {
     this.images = images;
     this.delay = delay;
     if (this.delay < 1) {
        this.delay = 1;
     }
     if ((colorCount > 0) && (colorCount <= 255)) {
        this.colorCount = colorCount;
     }
     // Quantizing here means the palette and the indexed frames exist before writeGif can be
     // called.
     this.quantizeFrames();
  }

  private void quantizeFrames() {
     // All frames are stacked vertically into one array indexed [x][row], with frame q occupying
     // rows q*height to q*height+height-1, so one palette is built across the whole animation;
     // every frame is read with the first frame's width and height. E.g. 3 frames of 10x20 give
     // pixels[10][60], and pixel (4,5) of frame 2 lands at pixels[4][45].
     int[][] pixels  = new int[images[0].getWidth()][images.length * images[0].getHeight()];
     IndexColorModel palcm;

     for (int q = 0; q < images.length; q++) {
        for (int i = 0; i < images[0].getWidth(); i++) {
           for (int l = 0; l < images[0].getHeight(); l++) {
              pixels[i][l + (q * images[0].getHeight())] = images[q].getRGB(i, l);
           }
        }
     }

     // After this call the entries of pixels are read as indices into palette, as the copy loop
     // below shows.
     palette = Quantize.quantizeImage(pixels, colorCount);

     byte[] reds = new byte[palette. length];
     byte[] greens = new byte[palette. length];
     byte[] blues = new byte[palette.length];
     // Alpha table: every palette entry is opaque except index 0, which is fully transparent,
     // matching the transparent index written by writeGraphicControl.
     byte[] trans = new byte[palette.length];
     Arrays.fill(trans, (byte) 0xff);
     trans[0] = 0;
     for (int p = 0; p < palette.length; p++) {
        reds[p] = (byte) ((palette[p] >> 16) & 0xff);
        greens[p] = (byte) ((palette[p] >> 8) & 0xff);
        blues[p] = (byte) ((palette[p] >> 0) & 0xff);
     }
     // An 8-bit IndexColorModel holds at most 256 entries, so palette.length must not exceed that.
     palcm = new IndexColorModel(8, palette.length, reds, greens, blues, trans);


     // The op is used only to create destination images that carry palcm, giving each frame an
     // indexed raster whose data buffer elements are palette indices.
     ColorConvertOp op = new ColorConvertOp(palcm.getColorSpace(), null);

     for (int f = 0; f < images.length; f++) {
        BufferedImage frame = op.createCompatibleDestImage(images[f], palcm);
        for (int r = 0; r < images[f].getWidth(); r++) {
           for (int s = 0; s < images[f].getHeight(); s++) {
              // setRGB maps the quantized color back to an index of palcm; the row offset picks
              // frame f's slice of the stacked array.
              frame.setRGB(r, s, palette[pixels[r][s + (images[0].getHeight() * f)]]);
           }
        }
        // Replacing the frame in place is what lets writeGraphicControl and writeFrame read
        // palette indices straight from each raster.
        images[f] = frame;
     }
  }



  /**
   * Returns false only if an IOException reaches this catch; the write helpers below swallow their
   * own exceptions, so only flush or close can cause that. The stream is closed on success.
   */
  public boolean writeGif(OutputStream os) {
     boolean success = false;
     try {
        int length = palette.length;
        writeString(os, "GIF89a");

        writeShort(os, images[0].getWidth());
        writeShort(os, images[0].getHeight());
        // Color table exponent: 2 for up to 4 colors, 4 for up to 16, otherwise 8. For example, 10
        // colors give bits 4 and a 16-entry table. writeColorTable recomputes the same value, and
        // the two must agree.
        int bits = 8;
        if (length <= 4) {
           bits = 2;
        } else if (length <= 16) {
           bits = 4;
        }


        // global color table present, 8-bit color resolution, table size
        writeByte(os, (byte) (0x80 | 0x70 | (bits - 1)));
        writeByte(os, (byte) 0); // bg index
        writeByte(os, (byte) 0); // aspect ratio

        writeColorTable(os, palette, length);

        // The looping block is written only for animations; a single frame gets none.
        if (this.images.length > 1) {
           writeLoopExtension(os);
        }

        // Each frame's graphic control block is written directly before its image data, since that
        // block applies to the image that follows it.
        for (int i = 0; i < this.images.length; i++) {
           writeGraphicControl(os, this.delay, i);
           writeFrame(os, palette, bits, i);
        }
        writeByte(os, (byte) 59); // trailer
        os.flush();
        os.close();
        success = true;
     } catch (IOException e) {
     }
     return success;
  }



  /**
   * Writes the application extension NETSCAPE2.0 with a 3-byte sub-block (id 1, loop count 0,
   * meaning repeat forever), followed by the block terminator.
   */
  protected void writeLoopExtension(OutputStream os) {
     writeByte(os, (byte) 33);
     writeByte(os, (byte) -1);
     writeByte(os, (byte) 11);
     writeString(os, "NETSCAPE2.0");
     writeByte(os, (byte) 3);
     writeByte(os, (byte) 1);
     writeShort(os, 0);
     writeByte(os, (byte) 0);
  }

  /**
   * Sets the transparency flag only when the frame contains a pixel with index 0, found by
   * scanning its data buffer and stopping at the first hit; -7 is the 0xF9 graphic control label
   * and 4 is the block size.
   */
  protected void writeGraphicControl(OutputStream os, int delay, int frameNumber) {
     DataBuffer buffer = this.images[frameNumber].getRaster().getDataBuffer();
     int flags = 0;
     for (int i = 0; i < buffer.getSize(); i++) {
        if (buffer.getElem(i) == 0) {
           flags = 1;
           break;
        }
     }
     writeByte(os, (byte) 33);
     writeByte(os, (byte) -7);
     writeByte(os, (byte) 4);
     // dispose to background, plus the transparency flag
     writeByte(os, (byte) (flags | 8));
     writeShort(os, delay);
     writeByte(os, (byte) 0); // transparent color index
     writeByte(os, (byte) 0); // block terminator
  }



  /**
   * Writes the image descriptor: separator 44, origin 0,0, the frame size, and flags 0 for no
   * local table and no interlacing. Then come the minimum code size bits, the compressed
   * sub-blocks, and a zero-length sub-block that ends the image data.
   */
  protected void writeFrame(OutputStream os, int[]colors, int bits, int frameNumber) {
     final DataBuffer buffer = images[frameNumber].getData().getDataBuffer();
     // A new compressor is needed for each frame because encode never resets its read position or
     // run state.
     this.compressor = new GifCompressor(buffer);
     int x = 0;
     int y = 0;
     int width = images[frameNumber].getWidth();
     int height = images[frameNumber].getHeight();
     writeByte(os, (byte) 44);
     writeShort(os, x);
     writeShort(os, y);
     writeShort(os, width);
     writeShort(os, height);
     writeByte(os, (byte) 0);
     writeByte(os, (byte) bits);
     compressor.encode(os, colors, bits);
     writeByte(os, (byte) 0);
  }
  /**
   * Pads the table with black entries up to 1 << bits, so its length matches the size declared in
   * the screen descriptor. For example, 10 colors are written as 16 entries, the last 6 being
   * zero.
   */
  protected void writeColorTable(OutputStream os, int[] colors, int numberOfColors)  {
     int bits = 8;
     if (numberOfColors <= 4) {
        bits = 2;
     } else if (numberOfColors <= 16) {
        bits = 4;
     }
     int total = (1 << bits);
     for (int i = 0; i < total; i++) {
        if (i < colors.length) {
           writeByte(os, (byte)((colors[i] >> 16) & 0xff));
           writeByte(os, (byte)((colors[i] >> 8) & 0xff));
           writeByte(os, (byte)((colors[i]) & 0xff));
        } else {
           writeByte(os, (byte) 0);
           writeByte(os, (byte) 0);
           writeByte(os, (byte) 0);
        }
     }
  }


  /**
   * Write failures here are ignored; only flush and close in writeGif report errors.
   */
  protected void writeByte(OutputStream os, byte b) {
     try {
        os.write(b);
     } catch (Exception e) {
     }
  }

  /**
   * Writes the low byte first, the little-endian order GIF uses for every 16-bit field; e.g. 300
   * is written as 44 then 1.
   */
  protected void writeShort(OutputStream os, int s) {
     try {
        os.write((byte)(s & 0xff));
        os.write((byte)((s >> 8) & 0xff));
     } catch (Exception e) {
     }
  }

  protected void writeBytes(OutputStream os, byte[] bytes, int length) {
     try {
        os.write(bytes, 0, length);
     } catch (Exception e) {
     }
  }

  /**
   * getBytes uses the platform default charset; the strings passed here are plain ASCII.
   */
  protected void writeString(OutputStream os, String string) {
     try {
        os.write(string.getBytes());
     } catch (Exception e) {
     }
  }

  /**
   * Encodes the indexed pixels of one frame as GIF image data, coding runs
   * of equal pixels instead of building LZW string tables.
   */
  private class GifCompressor {
     /**
      * Largest GIF code width; maxCodes is derived from it so that the decoder's table never grows
      * past 4096 entries.
      */
     private int maxBits = 12;
     /**
      * Code width right after a clear, one more than the pixel bits.
      */
     private int initBits;
     private int clearCode;
     private int endCode;
     /**
      * First table code; when the table was built by flushFromClear, the entry at runBaseCode + k
      * - 2 holds a run of k pixels.
      */
     private int runBaseCode;
     /**
      * Number of codes after a clear at which the decoder first widens its codes.
      */
     private int bumpInit;
     /**
      * Code count at which outputPlain sends a clear during ordinary output. It is 50 when
      * initBits is at most 4, otherwise one below bumpInit, so codes stay at the initial width.
      */
     private int clearInit;
     /**
      * Most codes allowed between clears.
      */
     private int maxCodes;
     private int runPixel = 0;
     private int runCount = 0;
     private int position = 0;
     /**
      * Length of the longest run of runTablePixel that the decoder's table now holds; 0 after a
      * clear.
      */
     private int runTableMax = 0;
     private int runTablePixel = 0;
     /**
      * True from a clear until the next code is written, while the decoder table holds no added
      * entries.
      */
     private boolean justCleared = true;
     private OutputStream out;
     private int codeBits;
     /**
      * Codes written since the last clear; together with codeBits it tracks the decoder's table
      * growth.
      */
     private int codeCount;
     private int bumpAt;
     private int clearAt;
     /**
      * Bits waiting in bitBuffer; fewer than 8 between calls to outputCode.
      */
     private int bitCount;
     private int blockLength;
     private int bitBuffer;
     /**
      * Current data sub-block; a GIF sub-block carries at most 255 bytes.
      */
     private byte[] block = new byte[256];
     private DataBuffer data;

     GifCompressor(DataBuffer data) {
        this.data = data;
     }

     /**
      * Reads the buffer's elements in order as palette indices, groups equal neighbours into runs,
      * and hands each finished run to flushRun. It then writes the end code, pads the last partial
      * byte and writes the remaining sub-block.
      */
     public void encode(OutputStream out, int[] colors, int bits) {
        this.out = out;
        int size = data.getSize();
        start(bits);
        while (position < size) {
           int pixel = data.getElem(position++);
           // runPixel and runCount both start at 0, so a first pixel of 0 simply begins the run.
           if (runCount > 0 && pixel != runPixel) {
              flushRun();
           }
           if (runPixel == pixel) {
              runCount++;
              continue;
           }
           runPixel = pixel;
           runCount = 1;
        }
        if (runCount > 0) {
           flushRun();
        }
        outputCode(endCode);
        // Fewer than 8 bits are pending, so one byte holds them padded with zero bits.
        if (bitCount > 0) {
           writeBlockByte((byte) bitBuffer);
        }
        flush();
     }

     protected void flush() {
        if (blockLength > 0) {
           writeBlock();
        }
     }

     // number of codes needed to write a run of the given length
     protected int countRunCodes(int count, int limit) {
        // Each full table of limit codes covers limit*(limit+1)/2 pixels. The rest needs the
        // smallest n with n*(n+1)/2 >= count, found by starting at the integer square root and
        // stepping down, then up. For example, for count 10 integerSqrt gives 3; since 3*4 < 20, n
        // rises to 4, and runs of 1+2+3+4 cover 10.
        int codes = 0;
        int perTable = limit * (limit + 1) / 2;
        for (; count >= perTable; count -= perTable) {
           codes += limit;
        }
        if (count > 0) {
           int n;
           for (n = integerSqrt(count); n * (n + 1) >= 2 * count; n--) {
           }
           for (; n * (n + 1) < 2 * count; n++) {
           }
           codes += n;
        }
        return codes;
     }

     /**
      * Compares code counts, not bits: a clear plus the codes to rebuild the run, against one
      * plain code per pixel. For example, count 10 costs 1+4 = 5 codes against 10, so it clears;
      * count 3 costs 1+2 = 3, not fewer than 3, so it writes 3 plain codes.
      */
     protected void flushClearOrRepeat(int count) {
        if (1 + countRunCodes(count, maxCodes) < count) {
           outputCode(clearCode);
           resetCodes();
           flushFromClear(count);
        } else {
           for (; count > 0; count--) {
              outputPlain(runPixel);
           }
        }
     }

     /**
      * Writes the run as codes of length 1, 2, 3 and so on for the same pixel. Each code also
      * makes the decoder add an entry one pixel longer than the previous code, which is why
      * runTableMax follows that new length. Raising clearAt to maxCodes stops outputPlain from
      * clearing mid-run at the usual threshold.
      */
     protected void flushFromClear(int count) {
        int length = 1;
        clearAt = maxCodes;
        runTablePixel = runPixel;
        while (count > 0) {
           if (length == 1) {
              runTableMax = 1;
              outputPlain(runPixel);
              count--;
           } else if (count >= length) {
              runTableMax = length;
              // The code for a run of this length is the entry the decoder is adding at this very
              // step, which it resolves from the previous code plus that code's first pixel.
              outputPlain(runBaseCode + length - 2);
              count -= length;
           } else if (count == 1) {
              runTableMax++;
              outputPlain(runPixel);
              count = 0;
           } else {
              runTableMax++;
              outputPlain(runBaseCode + count - 2);
              count = 0;
           }
           // codeCount 0 means outputPlain has just cleared at maxCodes, so the table restarts
           // from a single pixel.
           if (codeCount == 0) {
              length = 1;
              continue;
           }
           length++;
        }
        // Restoring the normal threshold may find it already passed, so a clear is sent at once.
        clearAt = clearInit;
        if (codeCount >= clearAt) {
           outputCode(clearCode);
           resetCodes();
        }
     }

     /**
      * Chooses how to write the finished run. A lone pixel is written as itself; a run right after
      * a clear builds the table; a run of the pixel whose run entries are already stored reuses
      * them; any other run is cleared or repeated.
      */
     protected void flushRun() {
        if (runCount == 1) {
           outputPlain(runPixel);
        } else if (justCleared) {
           flushFromClear(runCount);
        } else if (runTableMax >= 2 && runTablePixel == runPixel) {
           flushWithTable(runCount);
        } else {
           flushClearOrRepeat(runCount);
        }
        runCount = 0;
     }

     /**
      * Covers the run with repeats of the longest stored run plus one code for the rest. For
      * example, runTableMax 4 and count 10 give 2 repeats and a leftover of 2 written as
      * runBaseCode: 3 codes, against 1+4 for clearing. Repeats that would pass maxCodes are capped
      * at the codes left, and the leftover is then charged a clear plus rebuild codes.
      */
     protected void flushWithTable(int count) {
        int repeats = count / runTableMax;
        int leftover = count % runTableMax;
        int leftoverCodes = leftover != 0 ? 1 : 0;
        if (codeCount + repeats + leftoverCodes > maxCodes) {
           repeats = maxCodes - codeCount;
           leftover = count - repeats * runTableMax;
           leftoverCodes = 1 + countRunCodes(leftover, maxCodes);
        }
        if (1 + countRunCodes(count, maxCodes) < repeats + leftoverCodes) {
           outputCode(clearCode);
           resetCodes();
           flushFromClear(count);
           return;
        }
        clearAt = maxCodes;
        for (; repeats > 0; repeats--) {
           outputPlain(runBaseCode + runTableMax - 2);
        }
        if (leftover != 0) {
           // A clear during the repeats, at maxCodes, empties the table, so the leftover is
           // rebuilt from a single pixel.
           if (justCleared) {
              flushFromClear(leftover);
           } else if (leftover == 1) {
              outputPlain(runPixel);
           } else {
              outputPlain(runBaseCode + leftover - 2);
           }
        }
        clearAt = clearInit;
        if (codeCount >= clearAt) {
           outputCode(clearCode);
           resetCodes();
        }
     }

     /**
      * Sets the code layout for a pixel width of bits and writes the opening clear. For example,
      * bits 8 gives initBits 9, clear 256, end 257, first table code 258, bumpInit 255, clearInit
      * 254 and maxCodes 4096 - 259 = 3837.
      */
     protected void start(int bits) {
        bitBuffer = 0;
        bitCount = 0;
        blockLength = 0;
        initBits = bits + 1;
        clearCode = 1 << (initBits - 1);
        endCode = clearCode + 1;
        runBaseCode = endCode + 1;
        bumpInit = (1 << (initBits - 1)) - 1;
        clearInit = initBits <= 4 ? 50 : bumpInit - 1;
        maxCodes = (1 << maxBits) - ((1 << (initBits - 1)) + 3);
        resetCodes();
        outputCode(clearCode);
        runCount = 0;
     }

     /**
      * Starts from a power of two at least the square root, doubling once per two bits of value,
      * then applies Newton steps until they settle; values below 2 are returned unchanged. For
      * example, for 10 it starts at 4; the next step gives (2+4)/2 = 3, then (3+3)/2 = 3, so it
      * returns 3.
      */
     protected int integerSqrt(int value) {
        if (value >= 2) {
           int shifted = value;
           int root = 1;
           while (shifted != 0) {
              shifted >>= 2;
              root <<= 1;
           }
           while (true) {
              int next = (value / root + root) / 2;
              if (next == root || next == root + 1) {
                 return root;
              }
              root = next;
           }
        }
        return value;
     }

     /**
      * Packs codes least significant bit first, as GIF requires; the buffer holds at most 7
      * pending bits plus a 12-bit code, so an int suffices.
      */
     protected void outputCode(int code) {
        bitBuffer |= code << bitCount;
        bitCount += codeBits;
        while (bitCount >= 8) {
           writeBlockByte((byte) (bitBuffer & 0xff));
           bitBuffer >>= 8;
           bitCount -= 8;
        }
     }

     /**
      * A full 255-byte sub-block is written out at once.
      */
     protected void writeBlockByte(byte b) {
        block[blockLength++] = b;
        if (blockLength >= 255) {
           writeBlock();
        }
     }

     /**
      * Keeps codeBits and codeCount in step with the decoder's table: the width grows when
      * codeCount reaches bumpAt, and a clear follows once clearAt is reached. For example, with
      * bits 2 codes widen from 3 to 4 bits at 3 codes, then to 5 bits at 11.
      */
     protected void outputPlain(int code) {
        justCleared = false;
        outputCode(code);
        codeCount++;
        if (codeCount >= bumpAt) {
           codeBits++;
           bumpAt += 1 << (codeBits - 1);
        }
        if (codeCount >= clearAt) {
           outputCode(clearCode);
           resetCodes();
        }
     }

     /**
      * Restores the state that follows a clear code; callers write the clear code themselves, and
      * start does so after calling this.
      */
     protected void resetCodes() {
        codeBits = initBits;
        bumpAt = bumpInit;
        clearAt = clearInit;
        codeCount = 0;
        runTableMax = 0;
        justCleared = true;
     }

     /**
      * Each sub-block is a length byte followed by that many data bytes.
      */
     protected void writeBlock() {
        GifExport.this.writeByte(out, (byte) blockLength);
        GifExport.this.writeBytes(out, block, blockLength);
        blockLength = 0;
     }
  }


}
