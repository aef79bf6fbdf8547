package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.io.IOException;

/**
 * A record reader that looks for records in the keyword index file.
 * 
 */
public class KeywordRecordReader extends BlockTreeReader implements RecordParser {
	
	// information saved about last record found
	private String keyword;
	private int id;
	private int flag;
	
	public KeywordRecordReader(HelpDatabaseFile file) {
		super(file, 1);
	}
	
	/**
	 * Returns -1 when the keyword is absent or the read fails.
	 */
	public int lookupId(String key) {
		int result = -1;
		try {
			byte[] encodedKey = FileUtil.encodeString(key);
			scanEntries(encodedKey, this);
			// The fields may hold an earlier lookup's record, so the decoded keyword must equal
			// the key exactly.
			if (key.equals(keyword)) {
				result = id;
			}
		} catch (IOException e) {
			ExceptionDialog.report(e);
			// just return -1 if we encounter the exception.
		}
		
		return result;
		
	}

	/** 
	 * Looks up a keyword, and returns whether it was flagged or not as a
	 * part of the file.
	 * 
	 * @param key The keyword to check
	 * @return whether or not the keyword was flagged.
	 */
	public boolean isFlagged(String key) {
		boolean result = false;
		try {
			if (key != null) {
				byte[] encodedKey = FileUtil.encodeString(key);
				scanEntries(encodedKey, this);
				if (key.equals(keyword)) {
					// Only the stored value 1 counts as flagged; a missing key, a null key or a
					// read failure gives false.
					result = (this.flag == 1);
				}
			}
		} catch (IOException e) {
			ExceptionDialog.report(e);
			// just return false if we encounter the exception.
		}
		
		return result;
	}
	
	protected int compareKey(byte[] a1, byte[] a2, int size1, int size2) {
		// Keyword keys are ordered as raw encoded bytes.
		return FileUtil.compareBytes(a1, a2, size1, size2);
	}

	public int parseRecord(byte[] file, int keyOffset, int keyLength, int valueOffset, int valueLength) {
		this.keyword = FileUtil.decodeString(file, keyOffset, keyLength);
		// Value layout: 16-bit id at the value offset, 16-bit flag two bytes later.
		this.id = FileUtil.readUint16(file, valueOffset);
		this.flag = FileUtil.readUint16(file, valueOffset+2);
			
		return 0;
	}

}
