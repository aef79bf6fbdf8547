package com.tallezo.spellchecker;

/**
 * The <code>WordEntry</code> class is a utility class for performing spell checking.
 * Each entry in a trie node contains both flags that describe the entity's properties
 * and a base or a string data.
 *
 *
 */
public class WordEntry {
		
	/**
	 * The <code>flags</code> field holds the packed flag bits of this entry.
	 */
	protected int flags;

	/**
	 * The <code>base</code> field is the base offset added to lookups in the trie.
	 */
	protected int base;

	/** 
	 * An internal lookup array for quickly computing the sum of bits set in the byte
	 */
	private static int[] bitCounts = null;

	/**
	 * An internal lookup array for mapping character data to indexes within a trie.
	 */
	private static int[] charIndex = null;
	
	/**
	 * Internal reference count used to manage the lifetime of the lookup tables above.
	 */
	private static int refCount = 0;

	/**
	 * The <code>WordEntry</code> constructor creates an entry with default values.
	 */
	public WordEntry() {
		// Each constructed entry adds one reference to the shared lookup tables.
		init();
	}

	/**
	 * The initialization method simply initializes data to defaults
	 * 
	 */
	void init() {
		
		// The static tables are built only while no entry holds a reference. Calling init again
		// adds another reference.
		synchronized (WordEntry.class) {
			if (refCount == 0) {
				buildBitCounts();
				buildCharIndex();
			}
			refCount++;
		}
			
		base = 0;
		flags = 0;
	}

	/**
	 * The clean-up method implements a reference counting memory management scheme
	 * for two static lookup tables.
	 * 
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() {
		// The tables are dropped once the last counted entry is finalized. A later entry rebuilds
		// them.
		synchronized (WordEntry.class) {
			refCount--;
			
			if (refCount == 0) {
				/*
				 * Free static globals
				 */
				bitCounts = null;
				charIndex = null;
			}
		}
	}

	/**
	 * Method hasHighBit.  Accessor method for determining if the high bit is set
	 * @return boolean
	 */
	boolean hasHighBit() {
		// Bit 31 of flags.
		return (flags & 0x80000000) != 0;
	}

	/**
	 * Method hasSecondBit.  Accessor method for determining if the second bit is set.  
	 * @return boolean
	 */
	boolean hasSecondBit() {
		// Bit 30 of flags.
		return (flags & 0x40000000) != 0;
	}

	/**
	 * The <code>getText</code> method builds the text of this entry, either from the letters
	 * packed into the flags or from the dictionary's string data.
	 * 
	 * @param dictionary
	 * @return String
	 */
	String getText(Dictionary dictionary) {
		// Holds at most three letters, since the two-bit length field is 0..3.
		char[] chars = new char[5];
		String resultString = null;

		// Number of letters stored directly in the flags.
		int length = ((flags & 0x30000000) >> 28);
		if (length != 0) {
			int i = 0;
			long tempFlags = flags;
			while (length != 0) {
				chars[i] = (char) ((tempFlags & 0x1f) + 'a');
				i++;
				tempFlags >>= 8;
				length--;
			}
			resultString = new String(chars, 0, i);
		} else {
			// With no inline letters, the low 30 bits are the offset of the entry's string.
			resultString = dictionary.getString((flags & 0x3fffffff));
		}
		return resultString;
	}

	/**
	 * The <code>lookupIndex</code> method returns the offset in the trie for the given
	 * character, or -1 if its flag is not set.
	 * 
	 * @param s
	 * @return long
	 */
	public long lookupIndex(char s) {
		// -1 means the letter has no flag bit set, or it is not a letter.
		long result = -1;

		int mask = charToMask(s);

		if ((mask >= 0) && (flags & mask) != 0) { // is a flag set?
			// The child's offset is base plus the number of set flags below this letter. For
			// example, with flags 0b1101 and 'd' (mask 8), 2 flags lie below, giving base + 2.
			result = (countBelow(mask) + base);
		} else if (mask == 0) {
			result = base;
		}

		return result;
	}

	/**
	 * The <code>charToIndex</code> method determines the index associated with the letter group that
	 * this branch of the trie represents. The lookup table decides this.
	 * 
	 * @param letter
	 * @return int
	 */
	protected int charToIndex(char letter) {
		// The letter must be below 256, the table size. Upper and lower case share indices 0..25,
		// and every other character is -1.
		return charIndex[letter];
	}

	/**
	 * The <code>countBelow</code> method implements a quick algorithm for counting the number of 
	 * set bits. 
	 * 
	 * @param mask a single-bit mask; the flag bits below it are counted.
	 * @return int
	 */
	protected int countBelow(int mask) {
		/*
		 * A quick algorithm for counting the numberof bits set.  This can be
		 * done generically for up to 32 bits (4 bytes)
		 */
		int result = 0;
		// A single-bit mask minus one selects all lower bits. For example, 8 - 1 = 7, which
		// selects bits 0..2.
		mask--;
		mask = mask & flags;
		
		// Counts one byte at a time through the table. Letter masks are at most bit 25, so the
		// value stays positive.
		while (mask > 0) {
			result += bitCounts[mask & 0xff];
			mask = mask >> 8;
		} 
		
		return result;
	}

	/**
	 * The <code>charToMask</code> method converts a letter to a mask.  The mask must have only a single
	 * bit set in it.
	 * 
	 * @param letter the character to convert into a mask
	 * @return int A bitmask representing the specified character
	 */
	protected int charToMask(char letter) {
		int index = charToIndex(letter);
		// An unmapped character gives -1, which lookupIndex treats as not found.
		int mask = (index >= 0) ? 1 << index : -1;
		return mask;
	}

	/**
	 * The <code>buildBitCounts</code> method builds a table holding the number of bits
	 * set in each byte value.
	 * 
	 */
	private void buildBitCounts() {
		int i=0, j=0, k=0;

		// The null check makes rebuilding a no-op while the table still exists.
		if (bitCounts == null) {
			int n = 0x0100;
			int n2 = n >> 1;
			int oneCounter;

			bitCounts = new int[n];

			// Zero the array
			for (i = 0; i < n; i++) {
				bitCounts[i] = 0;
			}

			// Each pass adds one to the upper half of every block of size n. For n = 256 that is
			// bit 7 (128..255); for n = 128 it is 64..127 and 192..255, and so on down to bit 0.
			// For example, bitCounts[0x0B] ends at 3.
			oneCounter = n2;
			while (oneCounter != 0) {
				k = oneCounter;
				while (k < bitCounts.length) {
					for (i = 0, j = k; i < n2; i++, j++) {
						bitCounts[j]++;
					}
					k += n;
				}
				n >>= 1;
				n2 >>= 1;
				oneCounter = n2;
			}
		}
	}

	/**
	 * The <code>buildCharIndex</code> method is called to prepare a lookup table mapping characters to
	 * offsets within a trie.
	 * 
	 */
	private void buildCharIndex() {
		char c;
		int i;

		charIndex = new int[256];

		// Every other char value below 256 maps to -1.
		for (c = 0; c < 256; c++) {
			charIndex[c] = -1;
		}

		for (c = 'A'; c <= 'Z'; c++) {
			i = c - 'A';
			charIndex[c] = i;
		}

		for (c = 'a'; c <= 'z'; c++) {
			i = c - 'a';
			charIndex[c] = i;
		}
	}	
}
