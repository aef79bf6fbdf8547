package com.tallezo.worksheet.command.file;

import com.tallezo.util.MapleFileChooser;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows folders and the files with one of the given extensions.
 */
public class WorksheetFileFilter extends FileFilter {

    /** The accepted extensions, lowercased. */
    private final Set extensions = new HashSet();

    private String description = null;

    /**
     * For subclasses that decide on their own which files they accept.
     */
    protected WorksheetFileFilter() {
    }

    public WorksheetFileFilter(String extension, String description) {
        this(new String[] { extension }, description);
    }

    public WorksheetFileFilter(String[] extensions, String description) {
        for (int i = 0; i < extensions.length; i++) {
            this.extensions.add(extensions[i].toLowerCase());
        }
        this.description = description;
    }

    /**
     * Folders and Windows shortcuts are always accepted, so the user can move through them.
     */
    public boolean accept(File f) {
        if (f == null) {
            return false;
        }
        if (f.isDirectory() || MapleFileChooser.isWindowsShortcut(f)) {
            return true;
        }
        String extension = WorksheetFileSaveFilter.getFileExtension(f);
        return extension != null && extensions.contains(extension);
    }

    public String getDescription() {
        return description;
    }
}
