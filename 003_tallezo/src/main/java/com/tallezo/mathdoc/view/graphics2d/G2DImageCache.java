/*
 * Wraps an image's encoded bytes as a cache key whose equality and hash depend on byte content,
 * and decodes the image lazily when first asked. Hashing mixes the bytes in 12-byte blocks with a
 * per-run seed, then folds the 64-bit result to an int.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.io.ImageUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class G2DImageCache {

	/**
	 * Set from the clock when the class loads, so hash codes differ between runs but stay
	 * consistent within one run.
	 */
	private static final long HASH_SEED = System.currentTimeMillis();
	private byte[] data;
	private BufferedImage bufferedImage;
	private boolean hashComputed = false;
	private int hash;

	public G2DImageCache(byte[] data)
	{
		super();
		// The given array itself is stored, and equals and hashCode read from it.
		this.data = data;
		this.bufferedImage = null;
	}

	public BufferedImage getBufferedImage()
	{
		// On IOException the error is reported and null is returned; because the field stays null,
		// a later call tries to decode again.
		if (this.bufferedImage == null) {
			try {
				this.bufferedImage = ImageUtils.readImage(data);
			} catch (IOException ex) {
				ExceptionDialog.report(ex);
			}
		}
		return this.bufferedImage;
	}

	public int hashCode()
	{
		if (!hashComputed) {
			long l = getHash();
			// Folds the 64-bit hash into an int by XORing its high and low halves.
			hash = (int)(l ^ (l >>> 32));
		}
		return hash;
	}

	public boolean equals(Object obj)
	{
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof G2DImageCache)) {
			return false;
		}

		byte[] b1 = ((G2DImageCache)obj).data;

		// Two null arrays are equal; null never equals a non-null array.
		if ((b1 == null && data != null) || (b1 != null && data == null)) {
			return false;
		}

		if (b1 != null && data != null) {
			if (b1.length != data.length) {
				return false;
			}

			for (int i = 0, len = data.length; i < len; i++) {
				if (data[i] != b1[i]) {
					return false;
				}
			}
		}

		return true;
	}

	// Mix-based hash over the bytes, seeded per run; null or empty data hashes to the seed.
	private long getHash()
	{
		byte[] buffer = data;
		if (buffer == null || buffer.length == 0) {
			return HASH_SEED;
		}
		int length = buffer.length;
		int i = 0;
		long a, b, c;
		long[] hash = new long[3];

		b = -1640531527L;
		a = -1640531527L;
		c = HASH_SEED;

		// Each 12-byte block is read as three little-endian 32-bit words added to a, b and c, and
		// then mixed.
		while (length >= 12) {

			a += (buffer[i+0]
			      + ((long)buffer[i+1]<<8)
			      + ((long)buffer[i+2]<<16)
			      + ((long)buffer[i+3]<<24));
			b += (buffer[i+4]
			      + ((long)buffer[i+5]<<8)
			      + ((long)buffer[i+6]<<16)
			      + ((long)buffer[i+7]<<24));
			c += (buffer[i+8]
			      + ((long)buffer[i+9]<<8)
			      + ((long)buffer[i+10]<<16)
			      + ((long)buffer[i+11]<<24));
			hash[0] = a;
			hash[1] = b;
			hash[2] = c;
			mix(hash, hash);
			a = hash[0];
			b = hash[1];
			c = hash[2];

			i += 12;
			length -= 12;
		}

		// Adds the count of leftover bytes (0 to 11) to c, then falls through the cases so each
		// leftover byte is added in. For 14 input bytes, one block is mixed, and then case 2 and
		// case 1 run.
		c += length;
		switch (length) {
		case 11:
			c += (long)buffer[i+10]<<24;
		case 10:
			c += (long)buffer[i+9]<<16;
		case 9:
			c += (long)buffer[i+8]<<8;
		case 8:
			b += (long)buffer[i+7]<<24;
		case 7:
			b += (long)buffer[i+6]<<16;
		case 6:
			b += (long)buffer[i+5]<<8;
		case 5:
			b += buffer[4];
		case 4:
			a += (long)buffer[i+3]<<24;
		case 3:
			a += (long)buffer[i+2]<<16;
		case 2:
			a += (long)buffer[i+1]<<8;
		case 1:
			a += buffer[0];
		}

		hash[0] = a;
		hash[1] = b;
		hash[2] = c;
		mix(hash, hash);
		a = hash[0];
		b = hash[1];
		c = hash[2];

		return c;
	}

	/**
	 * The three inputs are read into locals before anything is written, so passing the same array
	 * as input and output works.
	 */
	private static void mix(long[] inputNums, long[] mixedNums)
	{
		if (mixedNums == null) {
			mixedNums = new long[3];
		}
		else if (mixedNums.length < 3) {
			long[] temp = new long[3];
			System.arraycopy(mixedNums, 0, temp, 0, mixedNums.length);
			mixedNums = temp;
		}

		long a = inputNums[0];
		long b = inputNums[1];
		long c = inputNums[2];

		a -= b + c; a ^= c >> 13;
		b -= c + a; b ^= a << 8;
		c -= a + b; c ^= b >> 13;
		a -= b + c; a ^= c >> 12;
		b -= c + a; b ^= a << 16;
		c -= a + b; c ^= b >> 5;
		a -= b + c; a ^= c >> 3;
		b -= c + a; b ^= a << 10;
		c -= a + b; c ^= b >> 15;

		mixedNums[0] = a;
		mixedNums[1] = b;
		mixedNums[2] = c;

	}

}
