package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.WmiImageIO;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class G2DImageCache
{
    /**
     * The seed is fixed per run, so hash values differ between runs and must not be stored.
     */
    private static final long hashInitval = System.currentTimeMillis();

    private byte[] data;
    private BufferedImage image;
    
    private boolean hashComputed = false;
    private int hashValue;
    
    public G2DImageCache(byte[] data)
    {
        this.data = data;
        this.image = null;
    }
    
    public BufferedImage getBufferedImage()
    {
        // On an IOException the error is logged and null is returned. The image stays null, so the
        // next call tries to decode again.
        if (this.image == null) {
            try {
                this.image = WmiImageIO.createBufferedImage(data);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
        return this.image;
    }
    
    /**
     * The hash is built from the byte content, matching equals, which is required for the
     * imageDataMap lookup.
     */
    public int hashCode()
    {
        if (!this.hashComputed) {
            long bits = this.getHash();
            this.hashValue = ((int)(bits ^ (bits >>> 32)));
        }
        return this.hashValue;
    }
    
    /**
     * Standard equals method
     * @param obj Object to compare to.
     * @return True if equals.  False otherwise.
     */
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof G2DImageCache)) {
            return false;
        }

        G2DImageCache oneData = (G2DImageCache)obj;
        byte[] oData = oneData.data;
        
        // Two null arrays are equal; a null array never equals a non-null one.
        if ((oData == null && this.data != null) || (oData != null && this.data == null)) {
            return false;
        }
        
        if (oData != null && this.data != null) {
            if (oData.length != this.data.length) {
                return false;
            }
            
            int len = this.data.length;
            for (int i = 0; i < len; i++) {
                if (this.data[i] != oData[i]) {
                    return false;
                }
            }
            
        }
        
        return true;
    }
    
    /**
     * Computes a 64-bit hash of the image data, seeded with a value
     * fixed for the lifetime of the program.
     * 
     * @return The hash for this object's image data.
     */
    private long getHash()
    {
        // a and b start from fixed constants and c from the per-run seed. Changing any of them
        // changes every hash value.
        long a = 0x9e3779b9;
        long b = 0x9e3779b9;
        long c = hashInitval;

        // Missing or empty data hashes to the seed.
        if (this.data == null || this.data.length == 0) {
            return c;
        }
        
        int len = this.data.length;
        int offset = 0;

        long[] mixbuffer = new long[3];

        // Handle the data 12 bytes at a time.
        while (len >= 12) {
            // Each 12-byte block is read as three little-endian 32-bit words, added to a, b and c,
            // and then mixed.
            a += (this.data[offset+0] & 0xff) + ((long)(this.data[offset+1] & 0xff) << 8) +
                    ((long)(this.data[offset+2] & 0xff) << 16) + ((long)(this.data[offset+3] & 0xff) << 24);
            b += (this.data[offset+4] & 0xff) + ((long)(this.data[offset+5] & 0xff) << 8) +
                    ((long)(this.data[offset+6] & 0xff) << 16) + ((long)(this.data[offset+7] & 0xff) << 24);
            c += (this.data[offset+8] & 0xff) + ((long)(this.data[offset+9] & 0xff) << 8) +
                    ((long)(this.data[offset+10] & 0xff) << 16) + ((long)(this.data[offset+11] & 0xff) << 24);
            
            mixbuffer[0] = a;
            mixbuffer[1] = b;
            mixbuffer[2] = c;
            mix(mixbuffer, mixbuffer);
            a = mixbuffer[0];
            b = mixbuffer[1];
            c = mixbuffer[2];
            
            len -= 12;
            offset += 12;
        }

        // Handle the last 11 bytes of data, this is a case statement without
        // breaks, so all the remaining bytes will be processed, then the
        // function will break when 'len' is 0.
        c += len;
        switch (len) {
            case 11:
                c += ((long)this.data[offset + 10]) << 24;
            case 10:
                c += ((long)this.data[offset + 9]) << 16;
            case 9:
                c += ((long)this.data[offset + 8]) << 8;
            case 8:
                b += ((long)this.data[offset + 7]) << 24;
            case 7:
                b += ((long)this.data[offset + 6]) << 16;
            case 6:
                b += ((long)this.data[offset + 5]) << 8;
            case 5:
                b += ((long)this.data[4]);
            case 4:
                a += ((long)this.data[offset + 3]) << 24;
            case 3:
                a += ((long)this.data[offset + 2]) << 16; 
            case 2:
                a += ((long)this.data[offset + 1]) << 8; 
            case 1:
                a += ((long)this.data[0]);
                break;
        }
        mixbuffer[0] = a;
        mixbuffer[1] = b;
        mixbuffer[2] = c;
        mix(mixbuffer, mixbuffer);
        a = mixbuffer[0];
        b = mixbuffer[1];
        c = mixbuffer[2];

        return c;
    }
    
    /**
     * <p>
     * Mixes three 64-bit numbers and writes the mixed components into
     * the destination array.
     * </p>
     * 
     * @param source Three longs to hash.
     * @param dest The destination for the hashed components.
     */
    private static void mix(long[] source, long[] dest)
    {
        // Source and dest may be the same array, because all three inputs are read before any
        // output is written.
        if (dest == null) {
            dest = new long[3];
        } else if (dest.length < 3) {
            long[] bigger = new long[3];
            System.arraycopy(dest, 0, bigger, 0, dest.length);
            dest = bigger;
        }
        long a, b, c;
        
        a = source[0];
        b = source[1];
        c = source[2];
        
        // Arithmetic is on 64-bit longs, and >> is a sign-extending shift, so the results depend
        // on these exact types and operators.
        a -= b; a -= c; a ^= (c >> 13);
        b -= c; b -= a; b ^= (a << 8);
        c -= a; c -= b; c ^= (b >> 13);
        a -= b; a -= c; a ^= (c >> 12);
        b -= c; b -= a; b ^= (a << 16);
        c -= a; c -= b; c ^= (b >> 5);
        a -= b; a -= c; a ^= (c >> 3);
        b -= c; b -= a; b ^= (a << 10);
        c -= a; c -= b; c ^= (b >> 15);
        
        dest[0] = a;
        dest[1] = b;
        dest[2] = c;
    }

}
