package com.tallezo.mathdoc.controller.insert.entitystore;

import java.util.Comparator;

public class ResultComparator implements Comparator {

	
	/**
	 * Overrides the default comparison to ignore case
	 * @param overThere original object
	 * @param overHere new object
	 * @return Less than 0 if overThere is less, zero if equal, and greater than zero if
	 * overHere is less
	 */
	public int compare(Object overThere, Object overHere) {
		// Results sort by key, not description, and other objects by toString(). Names equal
		// ignoring case compare 0, so the stable sort keeps their tree order.
		return resolvedDisplayName(overThere).compareToIgnoreCase(resolvedDisplayName(overHere));
	}
    
    
	
	/**
	 * We resolve the display name against a short list of exceptions. We use this to
	 * compare objects so that the sorted order gives a better user experience
	 * @param o Object whose display name will be resolved
	 * @return The display name of the object
	 */
	protected static String resolvedDisplayName(Object o) {
			String displayName = null;
			
			if (o instanceof StoredObjectResult) {
				displayName = ((StoredObjectResult)o).getKey();
			} else {
				displayName = o.toString();
			}
			
			// Codes to match to interface strings
			if (displayName.equals("Pi")) {
				// Renaming makes "Pi" sort just after "pi", which ignoring case would otherwise
				// tie with it.
				displayName = "Pi (uppercase Greek)";
			}
		
			return displayName;
	}
}
