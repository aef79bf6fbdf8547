package com.tallezo.maplets.elements.tool.options;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts directories, and files whose extension (compared in lower case) was added to this
 * filter.
 */
public class OptionsDialogFileFilter extends FileFilter
{
    private Hashtable extensions = null;
    private String description = null;
    private String cachedDescription = null;
    private boolean extensionListShown = true;

    /**
     * Creates an empty file filter.
     */
    public OptionsDialogFileFilter()
    {
        this(new String[0], (String)null);
    }

    /**
     * Constructs a file filter for one extension.
     *
     * @param extension file extension to filter.
     */
    public OptionsDialogFileFilter( String extension, String description ){
        this(new String[]{extension}, description);
    }

    /**
     * Constructs a file filter for an array of file extensions.
     *
     * Note that the extensions array is copied when passed
     * to this filter.  Subsequent changes
     * to the extensions array will not be reflected in this
     * filter.
     *
     * @param extensions a list of file extensions to filter.
     */
    public OptionsDialogFileFilter( String[] extensions, String description){

        // Used as a set: keys are lower-cased extensions and the stored value is not used.
        this.extensions = new Hashtable(extensions.length);
        for(int i=0; i<extensions.length; i++){
            addExtension(extensions[i]);
        }

        setDescription(description);


    }

    public boolean accept( File f ){
        if( f == null ){
            return false;
        }

        if( f.isDirectory() ){
            return true;
        }

        String extension = getExtension(f);
        // getExtension already lower-cases, so "A.TXT" matches an added "txt".
        if( extension != null && extensions.get(getExtension(f)) != null ){
            return true;
        }

        return false;
    }

    /**
     * Return the extension portion of the file's name.
     *
     * @see #getExtension(File)
     * @see FileFilter#accept
     */
    public String getExtension( File f ){
        if( f != null ){
            String filename = f.getName();
            int i = filename.lastIndexOf( '.' );
            if( i > 0 && i < filename.length() - 1 ) {
                return filename.substring( i + 1 ).toLowerCase();
            }
        }

        return null;
    }

    /**
     * Adds a filetype "dot" extension to filter against.
     *
     * For example: the following code will create a filter that filters
     * out all files except those that end in ".jpg" and ".tif":
     *
     *   OptionsDialogFileFilter filter = new OptionsDialogFileFilter();
     *   filter.addExtension( "jpg" );
     *   filter.addExtension( "tif" ).
     *
     * Note that the "." before the extension is not needed. This converts
     * the input to lower case.
     */
    public void addExtension(String extension){
        if( extensions == null ){
            extensions = new Hashtable(5);
        }

        extensions.put( extension.toLowerCase(), this );

       // Clears the cached text so the next getDescription includes the new extension.
       cachedDescription = null;
    }

   /*
    * Returns the human readable description of this filter. For
    * example: "Text files (.txt)".
    *
	* @see javax.swing.JFileChooser#setFileFilter
	* @see javax.swing.JFileChooser#addChoosableFileFilter
	*/
	public String getDescription()
	{
	    // Built once and cached until an extension or the description changes. With description
	    // "Text files" and extension "txt", the result is "Text files (.txt)". Extensions appear
	    // in Hashtable order. extensionListShown is always true here, so the list is always
	    // appended.
	    if ( cachedDescription == null ){
	        if ( description != null && !isExtensionListShown() ){
		       cachedDescription = description;
	        }
	        else{
	            if ( description != null ){
		            cachedDescription = description;
	            }
			cachedDescription += " (";

			// build the description from the extension list
			Enumeration extensionsEnumeration = extensions.keys();
			if ( extensionsEnumeration.hasMoreElements() ) {
			    cachedDescription += "." + ((String)extensionsEnumeration.nextElement());
			    while ( extensionsEnumeration.hasMoreElements() ) {
				    cachedDescription += ", " + ((String)extensionsEnumeration.nextElement());
				}
			}
			cachedDescription += ")";
		}
	}
	return cachedDescription;
    }

    /**
     * Sets the optional description used for this file filter.
     *
     * @see #getDescription()
     */
    public void setDescription(String description){
        this.description = description;
        cachedDescription = null;
    }

    /**
     * @return a value indicating if the filename extension list
     *         is in the description.
     *
     */
    public boolean isExtensionListShown()
    {
        return extensionListShown;
    }

}
