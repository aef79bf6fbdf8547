package com.tallezo.worksheet.help.database.file;

/**
 * Called for each record in one block of a block tree.
 * 
 */
public interface RecordParser {
	/**
	 * Handle one record in a file.
	 * @param file The help database file.  This is a large byte array containing all of
	 * the content.  Usually, the record data is stored in a subset of this array.
	 * @param offset0 The offset of the key part of this record
	 * @param size0 The number of bytes that comprise the key in this record.
	 * @param offset1 The offset of the value part of this record
	 * @param size1 The number of bytes that comprise the value in this record.
	 * @return A return code.
	 */
	int parseRecord(byte[] file, int offset0, int size0, int offset1, int size1);
}
