package com.tallezo.worksheet.help.database.file;

/**
 * Visitors supply an implementation of this interface to whatever
 * implementation of WmiHelpFileDatabaseTable they need to process
 * a database table
 *
 */
public interface WmiHelpFileDatabaseTableVisitor
{

	/**
	 * Visits an individual table in the Maple Help Database
	 * 
	 * @param page the byte array containing the table in the Maple Help Database
	 *        This array could be a single page in the table, or if the table key/value
	 *        pair is sufficiently large it could be a local copy at the supplied page
	 *        offset
	 * @param keyOffset the offset where the key begins in the supplied array
	 * @param keyLen the length of the key
	 * @param dataOffset the offset where the data block begins in the supplied array
	 * @param dataLen the length of the data block for this entry in the Maple Help file
	 * @return 0 to tell the invoking object to stop processing, any other value
	 *         to tell the invoking object to continue processing the rest of the table
	 */
	public int visitTable(byte[] page, int keyOffset, int keyLen, int dataOffset, int dataLen);
	
}
