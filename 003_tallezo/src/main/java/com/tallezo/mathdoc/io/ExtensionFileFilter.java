/*
 * Filters files for a Swing file chooser by lower-case extension, and also accepts directories and
 * files that MapleFileChooser reports as Windows shortcuts. The constructor copies the extensions
 * into a list and only then builds the description text. The accept and getExtensions methods read
 * that list afterwards.
 */
package com.tallezo.mathdoc.io;

import com.tallezo.util.MapleFileChooser;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter {
    private ArrayList extensions;
    private StringBuffer description;
    
    public ExtensionFileFilter(String extension, String description){
        this(new String[] {extension}, description);
    }
    
    /**
     * Create a FileFilter that matches files with extensions specified in
     * <code>ext</code>. The description can be include as part of
     * the filter.
     * @param ext a String array of extensions e.g. { "mw", "txt" }
     * @param description
     */
    public ExtensionFileFilter(String[] ext, String description){
        this.extensions = new ArrayList();
        for (int i = 0; i < ext.length; i++) {
        	this.extensions.add(ext[i]);
        }
        this.description = new StringBuffer();
        this.buildDescription(description);
    }
    
    public static String getExtension(File f){
        String ext = null;
        if (f != null){
            String s = f.getName();
            int i = s.lastIndexOf('.');
            // The dot must be neither the first nor the last character. For example, "notes.MW"
            // gives "mw", while ".profile" and "file." give null.
            if ((i > 0) && (i < (s.length()-1))){
                ext = s.substring(i+1).toLowerCase();
            }
        }
        return ext;
    }
    
	private void buildDescription(String prefix) {
		if (prefix != null) {
			this.description.append(prefix);
		}
        // With extensions {"mw", "txt"} and prefix "Worksheet", the result is "Worksheet (.mw,
        // .txt)". A null prefix gives " (.mw, .txt)".
        this.description.append(" (");
        Iterator iterator = this.extensions.iterator();
        if (iterator.hasNext()) {
        	this.description.append("." + (String)iterator.next());
	        while(iterator.hasNext()) {
	        	this.description.append(", ." + (String)iterator.next());
	        }
	        this.description.append(")");
        }
    }

	public boolean accept(File f) {
        boolean accept = false; 
            
        if (f != null){
        	if (f.isDirectory()) {
        		// Directories and shortcut files pass whatever their extension. A null file is
        		// rejected.
        		accept = true;
        	} else if (MapleFileChooser.isWindowsShortcut(f)) {
        	    accept = true;
        	}else {
                String ext = getExtension(f);
                if ((ext != null) && (this.extensions.contains(ext))) {
                    accept = true;
                }
        	}
        }
        return accept;
	}
	
	public String getDescription() {
		return this.description.toString();
	}
	
	public String[] getExtensions() {
		// A new array is built on each call, so callers cannot change the filter's list through
		// it.
		return (String[])this.extensions.toArray(new String[0]);
	}
}
