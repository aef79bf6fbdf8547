/*
 * Sets up a file chooser for picking a browser program, with a localized title, approve-button
 * text, tooltip and an 'S' mnemonic. On Windows only, it also installs an exe filter. acceptFile
 * rejects a file that does not exist, reporting it through BrowserLauncher before returning false.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;

import java.io.File;

/**
 *  Localized dialog for selecting browser.
 * 
 */
class BrowserFileChooser extends MapleFileChooser {

	private static WmiResourcePackage resources = WmiResourcePackage
			.getResourcePackage("com.tallezo.worksheet.controller.file.resources.File");
	
	BrowserFileChooser() {
		super();
		setDialogTitle(WmiDialog.mapResource(resources, "Select_Browser"));
		setApproveButtonText(WmiDialog.mapResource(resources, "Select"));
		setApproveButtonMnemonic('S');
		setApproveButtonToolTipText(WmiDialog.mapResource(resources,"Select_Current"));
		if (RuntimePlatform.isWindows()) {
			setFileFilter(new ExtensionFileFilter("exe", WmiDialog.mapResource(
					resources, "Executable")));
		}
	}
	
	/**
	 *  Accept only files that exist; report a missing file otherwise.
	 */
	public boolean acceptFile(File file) {
		if (!file.exists()) {
			BrowserLauncher.reportMissingFile(file, "File_Not_Found");	
			return false;
		}else{
			return true;
		}
	}

}
