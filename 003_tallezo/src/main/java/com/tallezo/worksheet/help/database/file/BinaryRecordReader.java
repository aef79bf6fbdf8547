package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.io.IOException;

public class BinaryRecordReader extends BlockTreeReader implements RecordParser {

	// information saved about last record found
	private int recordKey = -1;
	/**
	 * -1 marks that no record has been parsed by this reader yet.
	 */
	private byte[] recordData = null;

	public BinaryRecordReader(HelpDatabaseFile file) {
		super(file, 3);
	}

	/**
	 * Looks up the bytes stored for a key.
	 * @param key The search key
	 * @return The bytes for this key, or <code>null</code>
	 * if none were found.
	 */
	public byte[] lookupBytes(int key) {
		byte[] result = null;
		try {
			byte[] encodedKey = new byte[2];
			FileUtil.writeUint16(encodedKey, key, 0);
			scanEntries(encodedKey, this);
			// The fields may hold an earlier lookup's record, so only an exact key match is
			// returned.
			if (key == recordKey) {
				result = recordData;
			}
		} catch (IOException e) {
			ExceptionDialog.report(e);
			// just return null if we encounter the exception.
		}

		return result;

	}
	
	/**
	 * Implements block tree comparator, comparing keys as 16-bit numbers.
	 * Keys must be two bytes long.
	 */
	protected int compareKey(byte[] a1, byte[] a2, int size1, int size2) {
		// Only two-byte keys are accepted; any other length throws.
		if (size1 != 2) {
			throw new IllegalArgumentException("unexpected key length: " + size1);
		}

		// compare value with key in array
		return FileUtil.compareUint16At(a1, a2, size2);
	}

	/**
	 * For a search that found a record, puts the result in the 
	 * <code>recordKey</code> and <code>recordData</code> fields.
	 */
	public int parseRecord(byte[] file, int keyOffset, int keyLength, int valueOffset, int valueLength) {
		this.recordKey = FileUtil.readUint16(file, keyOffset);
		// Copies the value out, so the returned array does not share storage with the file buffer.
		this.recordData = new byte[valueLength];
		System.arraycopy(file, valueOffset, this.recordData, 0, valueLength);
		
		return 0;
	}


}
