package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.io.WmiFileFilter;

import javax.swing.JFileChooser;

/**
 * This is a custom class to represent a file chooser that the user is to select
 * files from in order to import libraries from Maple.
 */
class LibraryFileChooser extends WmiFileChooser {
	private final MapleTAOptionsDialog m_owner;
	private String[] fileExtensions = { "mla", "lib" };
	private String filterDescription = "Maple libraries";

	public LibraryFileChooser(MapleTAOptionsDialog owner) {
		super("Library_Files");

		m_owner = owner;

		// Set the file filter for the chooser, and enable multi-selection
		this.addChoosableFileFilter(new WmiFileFilter(fileExtensions, filterDescription));
		// Several libraries can be picked at once. Directories cannot be picked, so each
		// selection's parent is the folder the dialog keeps.
		this.setMultiSelectionEnabled(true);
		this.setFileSelectionMode(JFileChooser.FILES_ONLY);
	}

	/**
	 * Returns the bundle name.
	 */
	@Override
    public String getResourcePath() {
		// Same bundle as the owning dialog's resource path.
		return "com.tallezo.worksheet.controller.format.resources.Format";
	}
}
