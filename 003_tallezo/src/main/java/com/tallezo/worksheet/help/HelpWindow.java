package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;

import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JMenuBar;

public class HelpWindow extends WmiDatabaseWorksheetFrameWindow
{
    /**
     * Must be a JMenuBar with a public constructor taking exactly a WmiHelpWindow, since getConstructor
     * finds only public constructors.
     */
    private static Class helpMenuBarClass = WmiHelpMenuBar.class;
    
    private static WmiResourcePackage resources2 = null;
    
    /**
     * Get the localized resource strings.
     */
    public static WmiResourcePackage getResources2()
    {
        if( resources2 == null )
        {
            resources2 = WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.help.resources.HelpWin" );
        }
        return resources2;
    }
        
    /**
     * Construct a new help window.
     */
	public HelpWindow(Rectangle location, WmiDatabaseWorksheetView view, WmiHelpDatabase database)
	{
		super(location, view, database, true, false);
	}

	public HelpWindow(Rectangle location, WmiDatabaseWorksheetView view)
	{
		super(location, view, true, false);
	}

    /**
     * Static, so it affects every help menu bar created after the call. A null or unsuitable class
     * leads to the fallback in createMenuBar.
     */
    public static void setMenuBarClass(Class menuBarClass)
    {
        helpMenuBarClass = menuBarClass;
    }

    protected void createMenu()
	{
        // we don't have any specific components added
        // to the help frame
		super.createMenu();		
	}
    
    public boolean hasContent()
    {
        return true;
    }
    
    /**
     * Allocate the menu bar from the configured menu bar class, falling
     * back to a WmiHelpMenuBar if that fails.
     */
    protected JMenuBar getDatabaseWindowMenuBar()
    {
        // Each reflection failure is reported, then the finally block substitutes a
        // WmiHelpMenuBar. A failed lookup therefore still yields a menu bar, and the error is
        // still reported.
        JMenuBar tmpResult = null;
    	try
    	{
			tmpResult = (JMenuBar)helpMenuBarClass.getConstructor(new Class[]{ WmiHelpWindow.class }).newInstance(new Object[]{this});
    	}
    	catch (SecurityException se)
    	{
    		ExceptionDialog.report(se);
    	}
    	catch (IllegalArgumentException iae)
    	{
    		ExceptionDialog.report(iae);
    	}
    	catch (NoSuchMethodException nsme)
    	{
    		ExceptionDialog.report(nsme);
    	}
    	catch (InstantiationException ie)
    	{
    		ExceptionDialog.report(ie);
    	}
    	catch (IllegalAccessException iae)
    	{
    		ExceptionDialog.report(iae);
    	}
    	catch (InvocationTargetException ite)
    	{
    		// Wraps an exception thrown inside the menu bar's own constructor.
    		ExceptionDialog.report(ite);
    	}
    	catch (ClassCastException cce)
    	{
    		ExceptionDialog.report(cce);
    	}
    	catch (NullPointerException npe)
    	{
    		ExceptionDialog.report(npe);
    	}
        finally
        {
        	if (tmpResult == null)
        	{
                    tmpResult = new WmiHelpMenuBar(this);
        	}
        }
        return tmpResult;
    }

    /**
     * Return the help windows resource path
     */
	protected String getResourcesPath()
	{
		return "com.tallezo.worksheet.help.resources.HelpWin";
	}

    /**
     * Return the help windows title key
     */
	protected String getTitleKey()
	{
		return "HELPWIN_title";
	}

    /**
     * Return the help windows icon key
     */
	protected String getIconKey()
	{
		return "HELP_icon";
	}

    /**
     * The help window has the single icon of getIconKey().
     */
	protected String[] getIconKeys()
	{
		return null;
	}

    /**
     * This window is a help window.
     */
	public boolean isHelpWindow()
	{
		return true;
	}

    /**
     * Return the name of the help set
     */
	public String getMRUGroup()
	{
		return "Help";
	}
	
    /**
     * Return the location in the help set
     */
	public String getMRUPrefix()
	{
		return "HelpSearch";
	}
}
