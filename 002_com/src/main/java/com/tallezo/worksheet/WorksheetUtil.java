package com.tallezo.worksheet;

import com.tallezo.util.RuntimePlatform;

/**
 * This class will handle the naming of the different worksheet names
 * that are created throughout each of these apps
 * 
 *  i.e. Mac:     untitled
 *       Others:  Maple 9.5 - Untitled
 */
public class WorksheetUtil {

    /**
     * Name for worksheet that has not been given a name yet
     */
    public static String UNTITLED_WKS_ROOT_NAME;
    

    /**
     * Placed between the prefix and the filename in non-Mac titles.
     */
    public static final String FILENAME_PATH_SEPARATOR = " - ";

    /**
     * Constant to hold separator plus file-separator
     */
    public static final String FILENAME_PATH_SEPARATOR_WITH_FILE_SEPARATOR = FILENAME_PATH_SEPARATOR + System.getProperty("file.separator");
    
    /**
     * Static initialization
     */
    static {
        // Chosen once when the class loads. The getFilename tests and getUntitledWorksheetName
        // depend on this value.
        if (RuntimePlatform.isMac()) {
           UNTITLED_WKS_ROOT_NAME = "untitled";
        } else {
           UNTITLED_WKS_ROOT_NAME = "Untitled";
        }
    }
    
    /**
     * Static method to get generate the title for a worksheet
     */
    public static String getWindowTitleFromFilename(String filename, String prefix) {
    	// No separator is added, so on non-Mac platforms the prefix must already end with
    	// FILENAME_PATH_SEPARATOR. For example, prefix "App - " with "a.mw" gives "App - a.mw".
    	Object mutex;
    	/*
    	 * Do some processing depending on the platform
    	 */
    	String title = null;
        if (RuntimePlatform.isMac()) {
            //
            // On the Mac, filename is actually the title
            //
            title = filename;
        } else {
            //
            // On other platforms, create the title using filename.  This
            // depends on prefix having the form <application name> - .
            //
            title = prefix + filename;
        }
        
        return title;
     }
    
    /**
     * Static method to get and process the filename
     */
    public static String getFilename(String title) {
    	// title must not be null, because startsWith would throw. The branches are tested in
    	// order, so an untitled name takes priority over the platform checks.
    	Object mutex;
    	
    	String filename = null;
        int of;
        int at;
        
    	/*
    	 * Do some processing depending on the type of untitled worksheet
    	 */
        if (title.startsWith(UNTITLED_WKS_ROOT_NAME)) {
            // 
            // This is an untitled worksheet.  Just extract the filename up 
            // to the end of the untitled substring.
            //
            at = title.indexOf("-");
            // With no dash, such as "Untitled (2)", the whole title is the filename.
            if (at < 0) {
                at = title.length();
            }
            filename = title.substring(0, at);
        } else if(title.startsWith("Maple 9.5" + WorksheetUtil.FILENAME_PATH_SEPARATOR + WorksheetUtil.UNTITLED_WKS_ROOT_NAME)) {
            //
            // This is an untitled worksheet on Windows.  Just extract the filename between
            // the first separator and the last separator.
            //
            of = title.indexOf("-");
            at = title.lastIndexOf("-");
            
            if (of == at) {
                at = title.length();
            }
            // Adding 2 skips the dash and the space after it.
            filename = title.substring(of + 2, at);
        }
        else if (RuntimePlatform.isMac()) {
            //
            // This is a worksheet on the Mac with a filename.  
            // Just extract the filename up to the path
            // separator and the file separator.
            //
            of = title.indexOf(FILENAME_PATH_SEPARATOR_WITH_FILE_SEPARATOR);
            // When the title has no path separator, the whole title is kept.
            if(of < 0) {
                of = title.length();
            }
            filename = title.substring(0, of);
        } else {
            // 
            // This is a worksheet on Windows with a filename.
            // Extract the filename starting after the last file separator
            // (or after the first dash, if that lies between it and the last dash)
            // and ending at the last dash.
            //
        	
        	String separator = System.getProperty("file.separator");
        	int startIndex = title.lastIndexOf(separator);
        	int firstPathSeparator = title.indexOf("-");
        	int lastPathSeparator = title.lastIndexOf("-");
        	// The title must contain a dash, or the substring below throws. For example,
        	// "C:\w\a.mw - App" gives start 5 and stop 10, which yields "a.mw " with a trailing
        	// space.
        	if(startIndex < firstPathSeparator && firstPathSeparator < lastPathSeparator) {
        		startIndex = firstPathSeparator + 1;
        	}
            // Moves past the file separator or the dash. When no separator was found, -1 becomes
            // 0.
            startIndex++;
            int stopIndex = lastPathSeparator;
            filename = title.substring(startIndex, stopIndex);
        }

    	return filename;
     }
    
    /**
     * Builds the name of an untitled worksheet
     * 
     * @param iter the number of the untitled worksheet
     * @return the untitled worksheet name
     */
    public static String getUntitledWorksheetName(int iter) {
        // iter is used as given, with no check for zero or negative values. On Mac, 1 gives
        // "untitled" and 2 gives "untitled 2". Elsewhere, 1 gives "Untitled (1)".
        String name = "";
        if(RuntimePlatform.isMac()) {
            if(iter == 1) {
                name = UNTITLED_WKS_ROOT_NAME;
            } else {
                name = UNTITLED_WKS_ROOT_NAME + " " + iter;
            }
        } else {
            name = UNTITLED_WKS_ROOT_NAME + " (" + iter + ")";
        }
        
        return name;
    }
}
