package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;

import java.io.File;

/**
 *  Localized dialog for selecting browser.
 * 
 */
class BrowserFileChooser extends MapleFileChooser {

	private static LocalizedStrings resources = LocalizedStrings
			.create("com.tallezo.worksheet.controller.file.resources.File");
	
	BrowserFileChooser() {
		super();
		setDialogTitle(MapleDialog.mapResource(resources, "Select_Browser"));
		setApproveButtonText(MapleDialog.mapResource(resources, "Select"));
		setApproveButtonMnemonic('S');
		setApproveButtonToolTipText(MapleDialog.mapResource(resources,"Select_Current"));
		if (RuntimePlatform.isWindows()) {
			setFileFilter(new ExtensionFileFilter("exe", MapleDialog.mapResource(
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
