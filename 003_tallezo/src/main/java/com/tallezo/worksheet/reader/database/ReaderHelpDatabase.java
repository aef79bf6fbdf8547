package com.tallezo.worksheet.reader.database;

import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.help.database.file.FileDatabaseGroup;
import com.tallezo.worksheet.help.database.file.HelpDatabaseFile;

import java.util.List;

/**
 * File database group whose member files are created as ReaderHelpDatabaseFile instances.
 */
public class ReaderHelpDatabase extends FileDatabaseGroup {

    /**
     * Searches the databases of the group for the keyword.
     *
     * @param lookupKeyword the keyword to search for
     * @return the list of results
     */
    public List searchKeyword(String lookupKeyword) {
        return super.searchKeyword(lookupKeyword);
    }

    /**
     * A HelpDatabaseException from the file constructor propagates to the caller.
     */
    protected HelpDatabaseFile openFile(String filename) throws HelpDatabaseException {
        return new ReaderHelpDatabaseFile(filename);
    }
}
