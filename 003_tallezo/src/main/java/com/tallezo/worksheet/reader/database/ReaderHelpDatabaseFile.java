/*
 * A reader help database file that passes the file name to the base constructor, which may throw
 * HelpDatabaseException.
 */
package com.tallezo.worksheet.reader.database;

import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.help.database.file.HelpDatabaseFile;

public class ReaderHelpDatabaseFile extends HelpDatabaseFile {
    public ReaderHelpDatabaseFile(String filename) throws HelpDatabaseException {
        super(filename);
    }
}
