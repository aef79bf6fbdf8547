package com.tallezo.worksheet.command.file;

import com.tallezo.util.MapleFileChooser;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

/**
 * An implementation of the FileFilter class that filters out all files
 * except files of a specified extension. The extension is specified
 * by the constructor.
 */
public class WorksheetFileSaveFilter extends WorksheetFileFilter {

    /**
     * Keys are lowercase extensions. The values are just this filter, so the table serves as a
     * set.
     */
    private Hashtable filters = null;
    private String defaultExtension = null;
    private String description = null;
    private String fullDescription = null;
    private boolean useExtensionInDescription = true;
    
    
    private int format = 1;

    /**
     * Creates a FileFilter which will filter out all (and only) file
     * types except for Maple worksheets.
     */
    public WorksheetFileSaveFilter () {
        this ( FileWrite.EXTENSION_EXTENDED_WORKSHEET, (String) null, FileWrite.FILE_EXTENDED_WORKSHEET );
    }
    
    /**
     * Creates an instance of the WorksheetFileSaveFilter that filters all
     * file types except those with the specified filter extension.
     * 
     * @param filterExtension the filter extension of the accepted
     *                        file types.
     */
    public WorksheetFileSaveFilter ( String filterExtension ) {
        this(filterExtension, null, 1);
    }
    
    
    /**
     * Creates a FileFilter which will exclude all files all files that
     * do not have the specified extension.
     *
     * @param filterExtension the filter extension of the accepted
     *                        file types.
     * 
     * @param description a text decription of the extension around
     *                    which the filter is built.
     */
    public WorksheetFileSaveFilter ( String filterExtension, String description, int format ) {
    	// The one extension, lowercased, is both the only accepted type and the default when
    	// saving. A null extension throws here.
    	this( new String[]{ filterExtension.toLowerCase() }, filterExtension.toLowerCase(), description, format );
    }
    
    /**
     * Used to create a FileFilter which accepts a number of specified extensions.
     * 
     * @param extensions an array of String objects, representing the extensions
     * 			   to which the filter applies.
     * @param filterExtension the default extension to which the filter applies
     * 			   (it is used to specify the default extension when the filter is 
     * 			   used to save a file)
     */
    public WorksheetFileSaveFilter ( String[] extensions, String filterExtension, String description, int format ) {
    	this.filters = new Hashtable( extensions.length );

    	for( int i=0; i< extensions.length; i++ )
    	{
    		// Lowercasing makes matching case-insensitive. Duplicate extensions collapse into one
    		// key.
    		filters.put(extensions[i].toLowerCase(), this);
    	}
    	
        this.defaultExtension = filterExtension;
        this.description = description;
        this.fullDescription = null;
        
        this.format = format;
    }
    
    /**
     * Directories and Windows shortcuts are always accepted so the user can navigate through them.
     * A null file is rejected.
     */
    public boolean accept(File f) {
        if (f != null) {
            if (f.isDirectory()) {
                // Always browse directories
                return true;
            }
            if (MapleFileChooser.isWindowsShortcut(f)) 
            {
                return true;
            }
            String extension = getFileExtension(f);
            if ( ( extension != null ) && (this.filters.get(extension) != null ) ) {
                return true;
            };
        }
        return false;
    }

    /**
     * Returns the text after the last dot, lowercased. For example, "a.b.MW" gives "mw". A leading
     * dot (".mw") or trailing dot ("a.") gives null.
     */
    public static String getFileExtension(File f) {
        if (f != null) {
            String filename = f.getName();
            int i = filename.lastIndexOf('.');
            if (i>0 && i<filename.length()-1) {
                return filename.substring(i+1).toLowerCase();
            };
        }
        return null;
    }

    public String getFilterExtension() {
        return this.defaultExtension;
    }

    public int getFormat() {
        return format;
    }
    
    /**
     * The description is built once and cached. For example, "Maple Worksheet" with "mw" gives
     * "Maple Worksheet (.mw)". Only the first extension gets a dot, and the rest follow as ",
     * key". Hashtable order decides which comes first. A null description still produces the
     * extension list, such as " (.mw)".
     */
    public String getDescription() {
        if (this.fullDescription == null) {
            if ( (this.description == null) || isExtensionInDescription()) {
                if (this.description != null) {
                    this.fullDescription = this.description;
                } else {
                    this.fullDescription = ""; //$NON-NLS-1$
                }
                this.fullDescription += " ("; //$NON-NLS-1$
            	Enumeration keySet;
            	String key;
            	if( this.filters != null && (keySet = this.filters.keys()) != null ) 
            	{
            		key = (String) keySet.nextElement();
            		this.fullDescription += "." + key; //$NON-NLS-1$

            		while( keySet.hasMoreElements() )
            		{
            			key = (String) keySet.nextElement();
                		this.fullDescription += ", " + key; //$NON-NLS-1$
            		}
            	}
                this.fullDescription +=")"; //$NON-NLS-1$
            }
            else {
                this.fullDescription = this.description;
            }
        }
        return this.fullDescription;
    }

    /**
     * Clearing the cache makes the next getDescription rebuild the text with the new setting.
     */
    public void setExtensionInDescription(boolean b) {
        useExtensionInDescription = b;
        fullDescription = null;
    }

    public boolean isExtensionInDescription() {
        return useExtensionInDescription;
    }
    
}
