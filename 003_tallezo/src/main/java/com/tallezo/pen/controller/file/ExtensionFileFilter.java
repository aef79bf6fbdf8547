package com.tallezo.pen.controller.file;

import com.tallezo.util.MapleFileChooser;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.filechooser.FileFilter;

/**
 * Provides file filtering based on its path file extension
 * 
 */
public class ExtensionFileFilter extends FileFilter {

    /** Extensions that match this filter */
    private HashSet extensions = new HashSet();

    /** The description of this filter */
    private StringBuffer description = new StringBuffer();

    /**
     * A single extension; an empty string makes the filter match files that have no extension.
     */
    public ExtensionFileFilter(String fileExtension, String filterDescription) {
        this(new String[] { fileExtension }, filterDescription);
    }

    /**
     * Constuct an extension file filter which accepts files with the specified list of
     * extensions
     * 
     * @param fileExtensions
     *            Array of file extensions to accept
     * @param filterDescription
     *            The description of this file filter
     */
    public ExtensionFileFilter(final String[] fileExtensions,
            final String filterDescription) {
        // Duplicates collapse in the set, and entries must be lower case to match, because
        // getExtension lower-cases what it returns.
        for (int i = 0; i < fileExtensions.length; i++) {
            this.extensions.add(fileExtensions[i]);
        }
        // Must come after the set is filled, because the description lists the extensions.
        this.appendDescription(filterDescription);
    }

    /**
     * Get the extension of a file.
     */
    public static String getExtension(final File aPath) {
        String ext = null;
        if (aPath != null) {
            String pathStr = aPath.getName();
            // Needs a dot that is neither first nor last: "a.TXT" gives "txt", while ".profile"
            // and "a." give null.
            int i = pathStr.lastIndexOf('.');
            if (i > 0 && i < pathStr.length() - 1) {
                ext = pathStr.substring(i + 1).toLowerCase();
            }
        }
        return ext;
    }

    /**
     * Append the list of extensions to the filter description
     */
    private void appendDescription(final String filterDescription) {
        if (filterDescription != null) {
            this.description.append(filterDescription);
        }
        // The order follows HashSet iteration, not the constructor. {"gif"} with "GIF" gives "GIF
        // (.gif)"; an empty first extension adds no list at all.
        Iterator i = this.extensions.iterator();
        if (i.hasNext()) {
            String tempExt = (String) i.next();
            if (tempExt.length() > 0) {
                this.description.append(" (.");
                this.description.append(tempExt);
                while (i.hasNext()) {
                    tempExt = (String) i.next();
                    this.description.append(", " + tempExt);
                }
                this.description.append(")");
            }
        }
    }

    // Implement: javax.swing.filechooser.FileFilter
    /**
     * Determine if the specified file matches one of the extensions managed by this file
     * filter
     * 
     * @param aFile
     *            File to test
     * @return True is the file matches an extension; otherwise false
     */
    public boolean accept(File aFile) {
        if (aFile != null) {
            // Directories always pass so the chooser can navigate into them; shortcut files pass
            // as well.
            if (aFile.isDirectory()) {
                return true;
            }

            if (MapleFileChooser.isWindowsShortcut(aFile)) {
                return true;
            }

            String extension = ExtensionFileFilter.getExtension(aFile);
            if (extension != null && this.extensions.contains(extension)) {
                return true;
            }
            // A file without a usable extension matches only when the empty extension was
            // registered.
            if (extension == null && extensions.contains("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the file filter description
     * 
     * @return Returns a file filter description
     */
    public String getDescription() {
        return this.description.toString();
    }

    /**
     * Get a default extension for this filter. An arbitrary extension of the set is returned.
     * 
     * @return Returns an extension string
     */
    public String getDefaultExtension() {
        // With several extensions the pick follows HashSet order, not constructor order; an empty
        // set gives "".
        String ext = "";
        Iterator i = this.extensions.iterator();
        if (i.hasNext()) {
            ext = (String) i.next();
        }
        return ext;
    }
}
