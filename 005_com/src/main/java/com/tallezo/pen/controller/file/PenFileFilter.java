package com.tallezo.pen.controller.file;

import com.tallezo.util.MapleFileChooser;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.swing.filechooser.FileFilter;

/**
 *  A PenFileFilter Object contains a set of file extensions which all map to
 *  the same file type. One of the extensions is designated as the primary
 *  and will be added to any filename which does not have an extension in the
 *  set.
 */
public class PenFileFilter extends FileFilter {

	/**
	 * Holds a LinkedHashSet; setDescription and getExtension rely on its insertion order to find
	 * the primary extension.
	 */
	private HashSet<String> extensionSet;
	private StringBuffer fullDescription;
	
	
	/**
	 *  Create the PenFileFilter for a single extension.
	 *  
	 * @param extension : The unique extension associated with this file type.
	 * @param description : A file type description for display in the file
	 * chooser.
	 */
	public PenFileFilter(String extension , String description) {
		this(new String[]{extension} , description);
	}
	
	
	/**
	 *  Create the PenFileFilter for a set of extensions.
	 *  
	 * @param extensions : The list of extensions associated with this file type.
	 * The first one is designated as primary - it will be added to any filename
	 * which does not have an extension matching one of the entries in the list.
	 * @param description : A file type description for display in the file
	 * chooser.
	 */
	public PenFileFilter(String[] extensions , String description) {
		// Keeps the given order so that the first extension stays the primary one
		extensionSet = new LinkedHashSet<String>();
		for(int i = 0 ; i < extensions.length ; ++i) {
			// Duplicates collapse to their first position. Entries need to be lower case, since
			// getFileExtension lower-cases what it compares.
			extensionSet.add(extensions[i]);
		}
		
		// Must exist before setDescription runs, because setDescription appends to it.
		fullDescription = new StringBuffer();
		setDescription(description);
	}
	

	/**
	 * Returns the file extension for the specified File object.
	 * 
	 * @return The String file extension , not including the dot which separates the filename
	 * from its extension, or null if the file has no extension or had a null File object.
	 */
	public static String getFileExtension(File file) {
		String extension = null;
		
		if (file != null) {
			String filename = file.getName();
			// Examples: "notes.mpn" gives "mpn", "a.b.MPN" gives "mpn", while ".profile" and
			// "notes." give null.
			int index = filename.lastIndexOf('.'); //find the last dot
			
			if(index > 0 && // Either no dot or the first character is a dot
			   index < filename.length() - 1) {
				extension = filename.substring(index + 1).toLowerCase();
			}
		}
		
		return extension;
	}

	
	/**
	 * Builds and sets the full description from the given description and the extension set of this filter.
	 */
	private void setDescription(String description) {
		// A null description leaves only the extension list, e.g. " (.mpn)".
		if (description != null) {
			fullDescription.append(description);
		}
		
		Iterator extensionIter = extensionSet.iterator();
		if (extensionIter.hasNext()) {
			String nextExtension = (String)(extensionIter.next());
			// An empty primary extension suppresses the whole list. Otherwise, {"mpn","mp"} with
			// "Maple Pen" gives "Maple Pen (.mpn, mp)".
			if (nextExtension.length() > 0) {
				fullDescription.append(" (.");
				fullDescription.append(nextExtension);

				while (extensionIter.hasNext()) {
					fullDescription.append(", " + (String)(extensionIter.next()));
				}
				
				fullDescription.append(")");
			}
		}

	}
	
	
	/**
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public boolean accept(File file) {
		if (file != null) {
			if (file.isDirectory()) {
				return true;
			} else if (MapleFileChooser.isWindowsShortcut(file)) {
				return true;
			} else {
				
				String extension = getFileExtension(file);
				if (extension != null) {
					if (extensionSet.contains(extension)) {
						return true;
					}
				} else {
					// An empty-string entry matches names with no usable extension, including
					// ".profile" and "notes.".
					if(extensionSet.contains("")) { // In case we are interested in the no-extension case.
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public String getDescription() {
		return fullDescription.toString();
	}
	
	
	/**
	 * Returns the first extension in the set.
	 * 
	 * @return The first extension in the extension set.
	 */
	public String getExtension() {
		// Returns "" when the filter was built with no extensions.
		String extension = "";
		
		Iterator extensionIter = extensionSet.iterator();		
		if ( extensionIter.hasNext() ) {
			extension = (String)(extensionIter.next());
		}
		
		return extension;
	}
}
