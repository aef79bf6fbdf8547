/*
 * Filters a Swing file chooser to directories and to files whose name ends in the lowercase
 * extension "xml".
 */
package com.tallezo.peninput.xml;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for opening and saving Ink as XML.
 *
 */
public class XMLFileFilter extends FileFilter {

    public boolean accept(File f) {
        // Directories always pass so the user can still navigate into them.
        if (f.isDirectory()) {
            return true;
        } else {
            int dot = f.getName().lastIndexOf('.');
            // With no dot, dot is -1 and the whole name is the extension, so a file named just
            // "xml" passes; the match is case-sensitive, so "a.XML" fails.
            String ext = f.getName().substring(dot+1);
            if (ext != null) {
                if (ext.equals("xml")) { //$NON-NLS-1$
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    public String getDescription() {
        return "XML Documents"; //$NON-NLS-1$
    }

}
