package com.tallezo.worksheet.reader.database;

import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;
import com.tallezo.worksheet.help.database.file.WmiHelpFileDatabaseFile;

/**
 * <p>A subclass of the WmiHelpFileDatabaseFile used by the Reader.
 * It marks the database file as belonging to the Reader.</p>
 * 
 */
public class WmiReaderFileDatabaseFile extends WmiHelpFileDatabaseFile {
	

	public WmiReaderFileDatabaseFile(String fileName) throws WmiHelpDatabaseException {
		super(fileName);		
	}

	/**
	 * Always true here. This is what marks a database file as belonging to the Reader.
	 */
	public boolean isReader(){
		return true;
	}


}
