package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Point;
import java.io.File;

/**
 * This class extends the WmiHistory to load the maximum
 * history to be stored from the properties file.
 * 
 *
 */
public class WmiWorksheetHistory extends WmiHistory
{
    private static final String RESOURCES = "com.tallezo.worksheet.components.resources.Components";
    /**
     * Key in the Components resources whose value, parsed as an int, caps the history length.
     */
    private static final String HISTORY_SIZE = "History_Size";

	// window that owns this history
	WmiWorksheetWindow window;
	
	
	/**
	 * This method constructs the instance.
	 * 
	 * @param window - the worksheet window that owns this history
	 */
	public WmiWorksheetHistory(WmiWorksheetWindow window)
	{
		this.window = window;
	}
	
	
	/**
	 * This method finds the previous element in the history
	 * list and causes the window to goto that element.  If
	 * the navigation fails, it grabs the next element again
	 * so that the user can go back in the history.
	 */
	public void selectPrevious()
	{
		// A null element, such as one past the start of the list, also counts as a failed
		// navigation.
		if(!gotoElement(getPrevious()))
		{	// if navigation failed, grab the next element
			// so that we can go back to this point later
			getNext();
		}
	}
	
	
	/**
	 * This method finds the next element in the history
	 * list and causes the window to goto that element.  If
	 * the navigation fails, it grabs the previous element again
	 * so that the user can go forwards in the history.
	 */
	public void selectNext()
	{
		// A null element, such as one past the end of the list, also counts as a failed
		// navigation.
		if(!gotoElement(getNext()))
		{	// if navigation failed, grab the previous element
			// so that we can go forwards to this point later
			getPrevious();
		}
	}
	
	
	/**
	 * This method returns the maximum number of elements
	 * to save in the history list.  The value is read
	 * from the properties file if possible, otherwise
	 * the default value is used.
	 * 
	 * @return the maximum number of elements to remember
	 */
	protected int getMaximumSize()
	{
        String historySize = WmiResourcePackage.getResourcePackage(RESOURCES).
                                getStringForKey(HISTORY_SIZE);
		int size;
		try
		{
			// A missing key gives null, which parseInt also rejects, so both a missing and a
			// malformed value fall back to the default. Zero and negative numbers are accepted
			// unchanged.
			size = Integer.parseInt(historySize);
		}
		catch(NumberFormatException e)
		{	// eat exception
			size = super.getMaximumSize();
		}
		
		return size;
	}
	
	
	/**
	 * This method takes the String that stores a file path
	 * and creates the File object from it.
	 * 
	 * @param path - path from the history list
	 * @return a File object
	 */
	private static File resolvePath(String path)
	{
		// A relative path is kept as given; File resolves it against the process working
		// directory.
		File resolvedPath = new File(path);
		if(!resolvedPath.isAbsolute())
		{
		}
		
		return resolvedPath;
	}
	
	
	/**
	 * This method gets the Object representing the worksheet and
	 * navigates to it.  If the representation for the worksheet wasn't
	 * created, the method stops.
	 * 
	 * @param element - element from the history list
	 * @return <code>true</code> if navigation was successful, <code>false</code> if we ran out of elements.
	 */
	private boolean gotoElement(WmiHistoryElement element)
	{
		boolean success = false;
        if(element != null)
        {
            Object identifier = element.getElementIdentifier();
            if(identifier instanceof String)
            {
                // for a String identifier, we want to open the specified document
                String path = (String)identifier;
                if((path != null))
                {
                    // if this WS is the home worksheet, suppress the open dialog
                    // preference while loading it
                    String homeWkshtPath = WmiWorksheetPropertiesManager.getInstance().
                                    getProperties().getProperty("Options", "Home Worksheet", false);
                   
                    boolean preferenceSetting = true;
                    WmiWorksheetProperties userProps = null;
                    // The match is a substring test, so any path containing the home worksheet
                    // path is handled as the home worksheet.
                    if( (path != null) && (path.contains(homeWkshtPath)) )
                    {
                        userProps = WmiWorksheet.getInstance().getProperties();
                        preferenceSetting = userProps.getPropertyAsBoolean( "Dialog", "File.Open", true, true );
                        // The File.Open dialog preference is switched off while loading, and its
                        // earlier value is written back after loadFile returns.
                        userProps.setProperty("Dialog", "File.Open", "false", true );
                    }
                    
                	// resolve the path
                	File resolvedPath = resolvePath(path);
                	// position to restore after loading
                    Point point = getVisiblePosition();
                	// open a worksheet as if you were going to open it
                	WmiWorksheetFileOpen.loadFile(resolvedPath, window, point);
                	// Success only means loadFile was called; its outcome is not examined.
                	success = true;
                	
                    // restore the dialog preference state
                    if( (path != null) && (path.contains(homeWkshtPath)) )
                    {
                        userProps.setProperty("Dialog", "File.Open", Boolean.toString(preferenceSetting), true );
                    }
                }
            }
            else if(identifier instanceof WmiHelpKey)
            {
            	// the help key contains all the information needed to
            	// reference the correct page of documentation
            	WmiHelpManager manager = WmiHelpManager.getInstance();
            	WmiHelpKey helpKey = (WmiHelpKey)identifier;
            	
            	manager.processActiveHelpPage(helpKey, 
            			                      window.getWorksheetView(), 
            			                      101, 
            			                      false);
            	// Success only means the help page request was made.
            	success = true;
            }
        }
        return success;
    }

}
