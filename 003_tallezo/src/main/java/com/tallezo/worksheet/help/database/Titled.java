package com.tallezo.worksheet.help.database;

/**
 * An interface given to objects that have titles.
 * 
 */
public interface Titled {

	/**
	 * The title of the given object.
	 * 
	 * @return The title of the given object.
	 */
	String getTitle();
	
}
