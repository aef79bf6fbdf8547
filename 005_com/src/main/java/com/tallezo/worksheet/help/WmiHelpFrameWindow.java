package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;

import java.awt.Rectangle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

/**
 * The <code>WmiHelpFrameWindow</code> class provides the standard help
 * window.
 * 
 */
public class WmiHelpFrameWindow extends WmiDatabaseWorksheetFrameWindow
    implements WmiHelpWindow
{
    private static final long serialVersionUID = -1706197462496377787L;

    /**
     * Resource bundle path shared by getResourceBundle and getResourcesPath, so both read the same
     * HelpWin strings.
     */
    public static String HELPWIN_RESOURCE_PATH =
        "com.tallezo.worksheet.help.resources.HelpWin";

    private static final String TITLE_KEY = "HELPWIN_title";

    // Define the icon resource keys for this window
    public static final String HELP_WINDOW_ICON_16 = "HELP_icon_16";
    public static final String HELP_WINDOW_ICON_32 = "HELP_icon_32";
    public static final String HELP_WINDOW_ICON_48 = "HELP_icon_48";
    public static final String HELP_WINDOW_ICON_128 = "HELP_icon_128";
    public static final String HELP_WINDOW_ICON_256 = "HELP_icon_256";
    public static final String HELP_WINDOW_ICON_512 = "HELP_icon_512";

    // The Most Recently Used Group base
    private static final String SEARCH_MRU_BASE = "HelpSearch";

    // Define the class that will be instantiated to construct the menu
    // bar.
    private static Class<? extends JMenuBar> helpMenuBarClass =
        WmiHelpMenuBar.class;

    /**
     * Created on the first call to getResourceBundle and reused after that.
     */
    private static WmiResourcePackage resourcePackage = null;


    /**
     * Static accessor for help window resource bundle.
     * 
     * 
     * @return resource bundle
     */
    public static WmiResourcePackage getResourceBundle()
    {
        if (resourcePackage == null)
        {
            resourcePackage =
                WmiResourcePackage.getResourcePackage(HELPWIN_RESOURCE_PATH);
        }
        return resourcePackage;
    }

    /**
     * Constructor for use with a normal geometry, where the geometry
     * is expressed as a pair of positional insets relative to the
     * origin.
     * 
     * @param rectangle
     *            Rectangle object defining the location and size of
     *            the window.
     * @param worksheetView
     *            the view displayed in this window.
     */
    public WmiHelpFrameWindow(Rectangle rectangle,
        WmiDatabaseWorksheetView worksheetView)
    {
        super(rectangle, worksheetView, true, false);
    }

    /**
     * Allow subclasses of <code>JMenuBar</code> to be
     * instantiated by this class.
     * 
     * @param newClass
     *            The subclass of <code>JMenuBar</code> that
     *            will be instantiated by this class.
     */
    public static void setHelpMenuBarClass(
        Class<? extends JMenuBar> newClass)
    {
        // Only menu bars created after this call are affected. The class needs a public
        // constructor taking exactly one WmiHelpWindow; otherwise, or if this is null,
        // getDatabaseWindowMenuBar logs the failure and falls back to WmiHelpMenuBar.
        helpMenuBarClass = newClass;
    }

    /**
     * This interface method is used to distinguish help windows from
     * other windows.
     * 
     * @return <code>true</code>.
     */
    public boolean isHelpWindow()
    {
        return true;
    }

    /**
     * Retrieve the appropriate menu bar for this window.
     * 
     * @return The menu bar appropriate to this window.
     */
    protected JMenuBar getDatabaseWindowMenuBar()
    {
        JMenuBar menuBar = null;
        try
        {
            // getConstructor matches declared parameter types exactly, so the menu bar constructor
            // must declare WmiHelpWindow, not this frame class or a supertype.
            Class[] paramClasses =
            {
                WmiHelpWindow.class
            };
            Constructor<? extends JMenuBar> c = helpMenuBarClass.getConstructor(
                paramClasses);
            // An exception thrown inside the menu bar's constructor arrives here wrapped in
            // InvocationTargetException and is logged below.
            menuBar = c.newInstance(this);
        }
        catch (SecurityException e)
        {
            WmiErrorLog.log(e);
        }
        catch (IllegalArgumentException e)
        {
            WmiErrorLog.log(e);
        }
        catch (NoSuchMethodException e)
        {
            WmiErrorLog.log(e);
        }
        catch (InstantiationException e)
        {
            WmiErrorLog.log(e);
        }
        catch (IllegalAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (InvocationTargetException e)
        {
            WmiErrorLog.log(e);
        }
        catch (ClassCastException e)
        {
            WmiErrorLog.log(e);
        }
        catch (NullPointerException e)
        {
            WmiErrorLog.log(e);
        }
        finally
        {
            // The finally block means any failure above still yields the default help menu bar, so
            // this method never returns null.
            if (menuBar == null)
            {
                menuBar = new WmiHelpMenuBar(this);
            }
        }

        return menuBar;
    }

    /**
     * Get the path for the resource bundle containing strings for
     * this window.
     * 
     * @return A path returned as a string.
     */
    protected String getResourcesPath()
    {
        return HELPWIN_RESOURCE_PATH;
    }

    /**
     * Returns the name of the resource key in the resource file that
     * points to the title for this window.
     * 
     * @return The name of the resource key that points to the title.
     */
    protected String getTitleKey()
    {
        return TITLE_KEY;
    }

    /**
     * Returns the name of the resource key in the resource file that
     * points to the icon for this window.
     * 
     * @return The name of the resource key that points to the icon.
     */
    protected String getIconKey()
    {
        // The single-icon key is the smallest size in getIconKeys.
        return HELP_WINDOW_ICON_16;
    }

    /**
     * Returns the array of resource keys in the resource file that
     * point to the various icons for this window.
     * 
     * @return array of the resource keys.
     */
    protected String[] getIconKeys()
    {
        // A new array on each call, ordered from smallest to largest icon size, so callers may
        // change it.
        return new String[]
        {
            HELP_WINDOW_ICON_16,
            HELP_WINDOW_ICON_32,
            HELP_WINDOW_ICON_48,
            HELP_WINDOW_ICON_128,
            HELP_WINDOW_ICON_256,
            HELP_WINDOW_ICON_512
        };
    }

    /**
     * Retrieves the key under which the Most Recently Used List is
     * grouped in the resource bundle.
     * 
     * @return The MRU group name.
     */
    public String getMRUGroup()
    {
        // The group name "Help" differs from the entry prefix "HelpSearch" returned by
        // getMRUPrefix.
        return "Help";
    }

    /**
     * Retrieves the prefix for the entries in the Most Recently Used
     * List for this window type.
     * 
     * @return The prefix
     */
    public String getMRUPrefix()
    {
        return SEARCH_MRU_BASE;
    }

    /**
     * Reloads the menu for this help window
     */
    public void reloadMenu()
    {
        // Deferred to the event dispatch thread, so the menu is rebuilt after this call returns
        // rather than during it.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Holding this class lock keeps other code that locks WmiMathDocumentView.class
                // from seeing the temporary active view.
                synchronized (WmiMathDocumentView.class)
                {
                    WmiMathDocumentView active = WmiMathDocumentView.getActiveDocumentView();

                    // Make this window's view active while the menu is
                    // rebuilt, then restore the previously active view.
                    if (getActiveView() != null)
                    {
                        WmiMathDocumentView.setActiveDocumentView(getActiveView());
                    }

                    // Runs while this window's view is the active document view, whenever it has
                    // one.
                    createMenu();

                    // If no view was active before, this window's view stays active afterwards.
                    if(active != null)
                    {
                        WmiMathDocumentView.setActiveDocumentView(active);
                    }
                }
            }

        });
    }
}
