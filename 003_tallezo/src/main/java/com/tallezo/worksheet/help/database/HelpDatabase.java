package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.database.file.WaitingFileDatabase;

import java.util.List;

/**
 * Factory class for getting access to the available database
 * implementation of HelpDatabase.
 * 
 */
public abstract class HelpDatabase {

	/**
	 * Created on the first getInstance call and shared by every later caller.
	 */
	private static HelpDatabase instance = null;

	/**
	 * Factory method for getting a reference to the database.
	 * 
	 * @return An object representing the database
	 */
	public static HelpDatabase getInstance() {
		// The first call fixes the implementation as WaitingFileDatabase; later calls return that
		// same object, so a rebuild or open acts on the shared instance.
		if (instance == null) {
			instance = new WaitingFileDatabase();
		}

		return instance;
	}
	
	/**
	 * Hidden protected constructor.
	 */
	protected HelpDatabase() {
	}
	
	/**
	 * Opens the connection to the database.
	 * 
	 * @param tempHelpPath a path used by the database
	 * @return whether the database was opened
	 * 
	 * @throws HelpDatabaseException if there was a problem opening the database
	 */
	public abstract boolean open(String tempHelpPath) throws HelpDatabaseException;
	
	/**
	 * Lists all of the keywords in the database.
	 * 
	 * @return a list of all keywords in the database
	 */
	public abstract List listKeywords();
	
	/**
	 * Lists all of the files in the database.
	 * 
	 * @return a list of all files in the database
	 */
	public abstract List listFiles();
	
	/***
	 * Rebuilds the database.
	 * 
	 * @throws HelpDatabaseException if there was a problem rebuilding the database
	 */
	public abstract void rebuild() throws HelpDatabaseException ;
	
	/**
	 * Given a name of a search entry in the database, this method
	 * returns the search entries with this name.
	 * 
	 * @param helpRef  the help reference to look up
	 * @return an entry set holding all of the search results.
	 */
	public abstract EntrySet getEntries(String helpRef);
	
	/**
	 * Performs a search for the phrase <code>searchTerms</code>
	 * where the list items in the String array <code>searchTerms</code>
	 * indicate the expected title hierarchy.
	 * 
	 * @param searchTerms an array of path elements
	 * @return an entry set holding all of the search results.
	 */
	public abstract EntrySet searchEntries(String[] searchTerms);
	
	/**
	 * Searches for the given keyword.
	 * 
	 * @param keyword a keyword to search for
	 * @return a list of search entries
	 */
	public abstract List searchKeyword(String keyword);
	
	/**
	 * Searches for commands that begin with the given prefix.
	 * 
	 * @param prefix the prefix to look for
	 * @return a list of entries that begin with prefix
	 */
	public abstract List searchPrefix(String prefix);
	
	/**
	 * These query methods, like searchKeyword and searchPrefix, take one string and return a raw
	 * List whose element type the signature does not fix.
	 */
	public abstract List searchContent(String query);

	public abstract List searchTopic(String query);

	public abstract List searchRelated(String query);

	public abstract List searchPhrase(String phrase);
	
}
