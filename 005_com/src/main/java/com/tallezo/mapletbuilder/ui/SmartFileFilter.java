package com.tallezo.mapletbuilder.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter for file choosers that accepts directories and the files whose extension is one of
 * a list. The extension "*" accepts every file.
 */
public class SmartFileFilter extends FileFilter {

    private final String[] extensions;

    private final String description;

    /**
     * @param extensions the accepted extensions, without the dot, such as "gif"
     * @param description the text the chooser shows for this filter
     */
    public SmartFileFilter(String[] extensions, String description) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < extensions.length; i++) {
            String ext = extensions[i].trim();
            // "*.gif" and ".gif" both mean "gif"
            if (ext.startsWith("*.")) {
                ext = ext.substring(2);
            } else if (ext.startsWith(".")) {
                ext = ext.substring(1);
            }
            if (ext.length() > 0) {
                list.add(ext.toLowerCase());
            }
        }
        this.extensions = list.toArray(new String[list.size()]);
        this.description = description;
    }

    /**
     * @param extensions the accepted extensions separated by commas, semicolons or spaces, such as
     *        "gif,jpg"
     * @param description the text the chooser shows for this filter
     */
    public SmartFileFilter(String extensions, String description) {
        this(extensions == null ? new String[0] : extensions.split("[,; ]+"), description);
    }

    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String ext = getExtension(file);
        for (int i = 0; i < extensions.length; i++) {
            if (extensions[i].equals("*") || extensions[i].equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The description, or the list of extensions when no description was given.
     */
    public String getDescription() {
        if (description != null && description.length() > 0) {
            return description;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < extensions.length; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append("*.").append(extensions[i]);
        }
        return buffer.toString();
    }

    /**
     * @return the lower-case text after the last dot of the file name, or "" if there is none
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return (dot > 0 && dot < name.length() - 1) ? name.substring(dot + 1).toLowerCase() : "";
    }
}
