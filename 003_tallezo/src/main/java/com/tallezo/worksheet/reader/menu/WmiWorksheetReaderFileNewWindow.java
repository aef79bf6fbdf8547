/*
 * Reopens the current book's files in open mode 1. When no files are open, it opens an empty book
 * through noFileList.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiView;

import java.util.List;

public class WmiWorksheetReaderFileNewWindow extends
		WmiWorksheetReaderFileOpenInNewWindow {

	public WmiWorksheetReaderFileNewWindow() {
		super("ReaderFile.NewWindow");
	}

	public List getFilesToOpen(WmiView view) {
		List filesToOpen = super.getOpenFiles(view);
		return filesToOpen.isEmpty() ? noFileList : filesToOpen;
	}

	public int getOpenMode(WmiView view) {
		return 1;
	}
}
