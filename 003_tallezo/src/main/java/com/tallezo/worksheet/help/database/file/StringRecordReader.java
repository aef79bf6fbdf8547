package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.io.IOException;

/**
 * Given an integer key value, looks up the one and only string record associated with the key.
 * 
 */
public class StringRecordReader extends BlockTreeReader implements RecordParser {

	// information saved about last record found
	private int recordKey;
	/**
	 * These fields carry the result of one lookup, so each reader serves one lookup at a time.
	 */
	private String recordValue;

	public StringRecordReader(HelpDatabaseFile file) {
		super(file, 2);
	}

	/**
	 * Looks up the string stored for a key.
	 * @param key The search key
	 * @return The string for this key, or <code>null</code>
	 * if none was found.
	 */
	public String lookupString(int key) {
		String result = null;
		try {
			// The key is written as a two-byte 16-bit value, the form compareKey reads.
			byte[] encodedKey = new byte[2];
			FileUtil.writeUint16(encodedKey, key, 0);
			scanEntries(encodedKey, this);
			// If no record was parsed, the fields still hold an earlier lookup's record, so only
			// an exact key match is returned.
			if (key == recordKey) {
				result = recordValue;
			}
		} catch (IOException e) {
			ExceptionDialog.report(e);
			// just return null if we encounter the exception.
		}

		return result;

	}
	
	/**
	 * Implements block tree comparator, comparing keys as 16-bit numbers.
	 */
	protected int compareKey(byte[] a1, byte[] a2, int size1, int size2) {
		// compare value with key in array

		return FileUtil.compareUint16At(a1, a2, size2);
	}

	/**
	 * For a search that found a record, puts the result in the 
	 * <code>recordKey</code> and <code>recordValue</code> fields.
	 */
	public int parseRecord(byte[] file, int keyOffset, int keyLength, int valueOffset, int valueLength) {
		this.recordKey = FileUtil.readUint16(file, keyOffset);
		this.recordValue = FileUtil.decodeString(file, valueOffset, valueLength);
		// now strip off everything from the first null on
		int pos0 = this.recordValue.indexOf('\0');
		if (pos0 >= 0) {
			this.recordValue = this.recordValue.substring(0, pos0);
		}

		return 0;
	}


	}
