package com.tallezo.worksheet.help;

/**
 * Defines a basic interface to the help framework for the table
 * of contents navigator.
 */
public interface WmiHelpTOCKey extends WmiHelpKey
{
	String getFullName();
	
	int getSortPriority();
	boolean isFolder();
	int getDepth();
	
	boolean 	 hasBeenExpanded();
	/**
	 * This is mutable state on the key: the setter changes what hasBeenExpanded returns.
	 */
	void 		 setHasBeenExpanded(boolean expanded);	
}
