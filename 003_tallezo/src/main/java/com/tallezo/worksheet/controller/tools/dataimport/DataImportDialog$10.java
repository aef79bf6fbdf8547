/*
 * Filters a file chooser by a fixed extension list and shows every directory; each time it tests a
 * file it records its own index on the dialog.
 */
package com.tallezo.worksheet.controller.tools.dataimport;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class DataImportDialog$10 extends FileFilter
{
	private String description;
	private String[] extensions;
	private int filterIndex;
	
	public DataImportDialog$10(DataImportDialog dialog, String descriptionKey, String[] extensions, int filterIndex) {
		super();
		this.dialog = dialog;
		this.description = WmiResourcePackage.getResourcePackage(dialog.getResourcePath()).getString(descriptionKey);
		this.extensions = extensions;
		this.filterIndex = filterIndex;
	}
	private final DataImportDialog dialog;
			
	public boolean accept(File file)
	{
		// The dialog's filter index therefore follows whichever filter last tested a file.
		DataImportDialog.setFilterIndex(dialog, filterIndex);
		boolean accepted = false;
		if (extensions != null && !file.isDirectory()) {
			String filePath = file.getName();
			int extensionIndex = filePath.lastIndexOf('.');
			// For "data.csv" the extension is "csv". A name with no dot is compared whole, a
			// trailing dot rejects the file, and matching is case-sensitive.
			if (extensionIndex < 0 || extensionIndex < filePath.length() - 1) {
				String extension = filePath.substring(extensionIndex + 1);
				for (int i = 0; i < extensions.length; i++) {
					if (extension.equals(extensions[i])) {
						accepted = true;
						break;
					}
				}
			}
		} else {
			accepted = true;
		}
		return accepted;
	}
	
	public String getDescription()
	{
		return description;
	}
}
