package com.tallezo.worksheet.help.database.file;

import java.util.ArrayList;
import java.util.List;

/**
 * A search entry representing one topic that was found while searching.
 * 
 */
public class SearchResult extends SearchResultBase {
	
	/**
	 * While false, toString shows only the second title.
	 */
	private boolean showDetail = false;
	
	/**
	 * Parses search results from the help index file.
	 * 
	 * @param file the content of the help index file
	 * @param title the index file
	 * @param index0 offset to the file name
	 * @param arrayStartIndex length of the file name
	 * @param initialIndex offset to the search results
	 * @param size the number of bytes of search results to parse
	 * @param word the search term
	 * @return a list of WmiHelpFileSearchResult
	 */
	static List parseList(byte[] file, HelpDatabaseFile title, int index0, int arrayStartIndex, int initialIndex, int size, String word) {
		// Records repeat as a 16-bit level followed by a NUL-terminated string until size bytes
		// are consumed; a record running past size is still read whole.
		List result = new ArrayList();
		// parse out the file and title
		String fileName = FileUtil.decodeString(file, index0, arrayStartIndex);
		int index = 0;
		while (index < size) {
			int level = FileUtil.readUint16(file, initialIndex + index);
			index += 2;
			String title2 = FileUtil.readCString(file, initialIndex + index);
			// Advances by the re-encoded length, so encodeString must reproduce the stored byte
			// count or later records are misread.
			index += FileUtil.encodeString(title2).length + 1; //skip over the string and its null terminator
			// The level read from the file becomes the rank of the hit.
			SearchResult dbEntry = new SearchResult(title, level, fileName, title2, word);
			result.add(dbEntry);
		}

		return result;
	}
	
	/**
	 * Constructs a search hit from the help database index file.
	 * 
	 * @param file the help database file
	 * @param rank the rank of the search hit
	 * @param fileName the WMI file containing the results
	 * @param title2 the title of the topic in the WMI file
	 * @param word the search term
	 */
	private SearchResult(HelpDatabaseFile file, int rank, String fileName, String title2, String word) {
		super(file, rank, fileName, title2, word);
	}
	
	/**
	 * Displays the document and title of this search hit.
	 * 
	 * @return the text visible to the user in the search results tree
	 */
	public String toString() {
		String message = "";
		if (showDetail) {
			message += getTitle2();
			message += " (";
			message += getTitle();
			message += ")";
		} else {
			message = getTitle2();
		}
		
		return message;
	}
	
	/**
	 * Provides an ordering for search results lists.
	 */
	public int compareTo(Object arg0) {
		// Null or a foreign type throws ClassCastException, as Comparable expects.
		if (!(arg0 instanceof SearchResultBase)) {
			throw new ClassCastException("Cannot compare WmiHelpFileSearchResult to " + (arg0 == null ? null : arg0.getClass()));
		}

		SearchResultBase fsr = (SearchResultBase) arg0;
		// Orders by file id, then by title.
		int r = getFile().getId() - fsr.getFile().getId();
		if (r == 0) {
			r = getTitle().compareTo(fsr.getTitle());
		}
		return r;
	}

}
