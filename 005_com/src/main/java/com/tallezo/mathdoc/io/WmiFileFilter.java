package com.tallezo.mathdoc.io;

import com.tallezo.util.MapleFileChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.filechooser.FileFilter;

/**
 * A filter is used by the <codE>WmiFileChooser</code> to restrict the types
 * of files that can be opened and saved. Multiple <code>WmiFileFilter</code>
 * instances can be set in a <code>WmiFileChooser</code> but only one filter
 * instance is consulted to accept or reject a file selection.
 *
 */
public class WmiFileFilter extends FileFilter {
    /**
     * Stored without the dot and compared case-sensitively against a lowercased extension. Only
     * lowercase entries can match, so "MW" never accepts "a.mw".
     */
    private ArrayList<String> extensionSet;
    /**
     * Built once in the constructor from the extensions given there.
     */
    private StringBuffer fullDescription;

    /**
     * Create a new file filter which accepts files of the specified type.
     * @param extension The extension the accept (do not include the prefixing
     *      <SAMP>.</SAMP>).
     * @param description The description of this filter to be displayed in
     *      the file chooser (for example &quot;Maple Documents&quot;).
     */
    public WmiFileFilter(String extension, String description) {
        this(new String[] { extension }, description);
    }

    /**
     * Create a new file filter which accepts files of the specified types.
     * @param ext The collection of extensions to accept (do not include the
     *      prefixing <SAMP>.</SAMP>).
     * @param description The description of this filter to be displayed in
     *      the file chooser (for example &quot;Image Files&quot;).
     */
    public WmiFileFilter(String[] ext, String description) {
        super();
        this.extensionSet = new ArrayList<String>();
        this.fullDescription = new StringBuffer();

        // Duplicates are kept, so they also appear twice in the description.
        for (int i = 0; i < ext.length; i++) {
            this.extensionSet.add(ext[i]);
        }
        this.setDescription(description);
    }

    /**
     * Get the extension of the file without the leading <SAMP>.</SAMP> prefix.
     * @param file The file to check.
     * @return The extension of the file without the leading <SAMP>.</SAMP>
     *      prefix or <SAMP>null</SAMP> if the file is null or has no extension.
     */
    public static String getFileExtension(File file) {
        String ext = null;

        if (file != null) {
            String path = file.getName();
            int dotIndex = path.lastIndexOf('.');
            // dotIndex > 0 rejects names like ".profile", and the upper bound rejects a trailing
            // dot. For example, "Doc.MW" gives "mw" and "a.tar.gz" gives "gz".
            if (dotIndex > 0 && dotIndex < path.length() - 1) {
                ext = path.substring(dotIndex + 1).toLowerCase();
            }
        }

        return ext;
    }

    /**
     * Build the complete description of this filter including all extensions. All
     * of the extensions must be supplied to the original constructor call or
     * they will not be present in the description.
     * 
     * @param description The description of this filter to be displayed in
     *      the file chooser.
     * @see #getDescription()
     */
    private void setDescription(String description) {
        if (description != null) {
            this.fullDescription.append(description);
        }

        // For example, "Maple Documents" with {"mw","mws"} gives "Maple Documents (.mw, .mws)". A
        // null description gives " (.mw, .mws)".
        this.fullDescription.append(" (");

        Iterator it = this.extensionSet.iterator();
        if (it.hasNext()) {
            // put at least one extension in the description
            this.fullDescription.append("." + (String)it.next());
            while (it.hasNext()) {
                // add all of the other extensions
                this.fullDescription.append(", ." + (String)it.next());
            }
            this.fullDescription.append(")");
        }
    }

    /**
     * As a convenience method, classes using a <code>FileFilter</code>
     * may use this method to check it a file should be accepted or not.
     * @param file The file to check against the acceptable file extensions
     * @return <SAMP>true</SAMP> if the file has an acceptable file
     *      extension and has not string length less than or equal to
     *      <SAMP>.&lt;extension&gt;</SAMP>.
     */
    public boolean accept(File file) {
        if (file != null) {
            // Directories are always accepted so the chooser can still navigate.
            if (file.isDirectory()) {
                return true;
            }

            // Mirror's Windows behaviour. We will allow files with any file extension through,
            // and we can resolve the .lnk file after the user presses the "open" button in the JFileChooser.
            if (MapleFileChooser.isWindowsShortcut(file)) {
            	return true;
			}
            
            String extension = getFileExtension(file);
            if (extension != null && this.extensionSet.contains(extension)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get the description of this filter.
     * @return The description of this filter.
     */
    public String getDescription() {
        // use the full description created at object creation so that the
        // tooltip and description match
        return this.fullDescription.toString();
    }

    /**
     * Get the collection of files extensions that this <codE>WmiFileFilter</code>
     * accepts.
     * @return The collection of allowed file extensions (without the prefixing
     *      <SAMP>.</SAMP>).
     */
    public String[] getAllowedTypes() {
        return (String[])this.extensionSet.toArray(new String[0]);
    }
}
