package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiView;

import java.util.List;

/**
 * An <code>Add To Contents</code> command.  This prompts the user for a file and adds its contents to
 * the opened book
 */
public class WmiWorksheetReaderFileAddToContents
    extends WmiWorksheetReaderFileOpen {

    public WmiWorksheetReaderFileAddToContents() {
        super("ReaderFile.AddToContents");
    }

    /**
     * The selected files are added to the files of the currently open book.
     */
    public List getFilesToOpen(WmiView view) {
        // Chosen files are appended to the files already in the book. Then noFile, the empty book
        // placeholder, is dropped so it is not opened as a file.
        List filesToOpen = super.getFilesToOpen(view);
        List openFiles = getOpenFiles(view);
        openFiles.addAll(filesToOpen);
        openFiles.remove(noFile); // Not really selected by user...

        return openFiles;
    }

    /**
     * List of files to open will be in the same database
     */
    public int getOpenMode(WmiView view) {
        return 1; // Open with same database
    }
}
