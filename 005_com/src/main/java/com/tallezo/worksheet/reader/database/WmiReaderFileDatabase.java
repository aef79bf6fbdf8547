package com.tallezo.worksheet.reader.database;

import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;
import com.tallezo.worksheet.help.database.file.WmiAbstractFileDatabase;
import com.tallezo.worksheet.help.database.file.WmiHelpFileDatabaseFile;

import java.util.List;

/**
 * <p>WmiReaderFileDatabase is the file database used by the Maple Reader.
 * Its files are WmiReaderFileDatabaseFile instances.</p>
 */
public class WmiReaderFileDatabase extends WmiAbstractFileDatabase {

	public List listTableOfContents(String topicName) {
		return super.listTableOfContents(topicName);
	}

	/**
	 * Each file this database opens is a WmiReaderFileDatabaseFile, so every file reports itself
	 * as belonging to the Reader.
	 */
	protected WmiHelpFileDatabaseFile getFile(String fileName) throws WmiHelpDatabaseException {
		return new WmiReaderFileDatabaseFile(fileName);
	}


}
