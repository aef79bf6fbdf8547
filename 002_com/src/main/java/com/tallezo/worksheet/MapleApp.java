package com.tallezo.worksheet;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.KernelStartupCurrentDir;
import com.tallezo.client.MapleServerSocket;
import com.tallezo.help.MapleHelpWin;
import com.tallezo.maplets.MapletFactory;
import com.tallezo.util.Logger;
import com.tallezo.util.MapleFontLoader;
import com.tallezo.util.PlatformInfo;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.util.commandlineoptions.FileRecognizer;
import com.tallezo.util.commandlineoptions.GeometryOptionHandler;
import com.tallezo.worksheet.command.MacApplication;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.command.file.LoadWorksheet;
import com.tallezo.worksheet.command.file.NewWorksheet;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.UIManager;

/**
 * MapleApp is responsible for setting up the application which includes showing
 * a splash screen. This is a singleton class that does not allow any outside
 * classes to create instances of it.
 */
public class MapleApp {

    /**
     * The logging category used by this class.
     */
    private static final String category = "worksheet.MapleApp";

    /**
     * A private resources bundle that stores error messages.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.resources.Worksheet";

    /**
     * We can sort the names of all our open worksheets by their
     * names (i.e. alphabetically by file name).
     */
    public static final int SORT_BY_NAME = 0;

    /**
     * We can sort the names of our worksheets "back to front",
     * i.e. according to the order in time that they became active,
     * from first to last.
     */
    public static final int SORT_BACK_TO_FRONT = 1;

    /**
     * We can sort the names of our worksheets "front to back",
     * i.e. according the the order in time that they became active,
     * from last to first.
     */
    public static final int SORT_FRONT_TO_BACK = 2;

    /**
     * Maple's version.
     */
    public static final double MAPLE_VERSION = 9.5;


    /*************************************************************************
     * Maplesys.ini stuff
     *************************************************************************/

    /**
     * A single user mode enumeration
     */
    public static final int MODE_SHR = 1;

    /**
     * A parallel user mode enumeration
     */
    public static final int MODE_PAR = 2;

    /**
     * A mixed user mode enumeration
     */
    public static final int MODE_MIX = 3;

    /**
     * -1 means no -km option was given. getKernelMode then reads the user settings.
     */
    private static int overrideKernelMode = -1;

    /**
     * A substitute integer identifier for shared mode, used in configuration
     * options.
     */
    public static final String MODE_SHARED_I = "" + MODE_SHR;

    /**
     * A substitute string identifier for shared mode, used in configuration
     * options.
     */
    public static final String MODE_SHARED_S = "shared";

    /**
     * A substitute integer identifier for mixed mode, used in configuration
     * options.
     */
    public static final String MODE_MIXED_I = "" + MODE_MIX;

    /**
     * A substitute string identifier for mixed mode, used in configuration
     * options.
     */
    public static final String MODE_MIXED_S = "mixed";

    /**
     * A substitute integer identifier for parallel mode, used in configuration
     * options.
     */
    public static final String MODE_PAR_I = "" + MODE_PAR;

    /**
     * A substitute string identifier for parallel mode, used in configuration
     * options.
     */
    public static final String MODE_PAR_S = "parallel";

    /**
     * The name of the Windows preferences file.
     */
    public static final String WINDOWS_USER_SETTINGS_FILE = "Maple" + MAPLE_VERSION + ".ini";

    /**
     * The name of the Unix preferences file.
     */
    public static final String UNIX_USER_SETTINGS_FILE = "." + "maple" + MAPLE_VERSION + "rc";


    /*************************************************************************
     * Licensing stuff
     *************************************************************************/

    /**
     * A value used to indicate uncertainity about the number of users defined
     * by the maplesys.ini file
     */
    public static final int NO_MAPLESYS = -1;

    /**
     * A value used to indicate that a Maple install is limited to a single
     * user
     */
    public static final int SINGLE_USER_LICENSE = 0;

    /**
     * A value used to indicate that a Maple install is licensed for multiple
     * users
     */
    public static final int MULTI_USER_LICENSE = 1;



    /**
     * A reference to this singleton application object
     */
    private static MapleApp instance = null;

    /**
     * The arguments that were passed to Maple at startup. This will be
     * <code>null</code> until main() is invoked.
     */
    private static String[] startupArguments = null;

    /**
     * The starting directory of Maple.
     */
    private static String startingdir = null;

    /**
     * The flag that controls whether the Tip dialog shows up at startup.
     */
    private static boolean isShowTipDialog = true;

    private static boolean firstTime = false;


    /*************************************************************************
     * Items to store basic worksheet information:
     *************************************************************************/

    /**
     * We store a map of currently open worksheets, where each worksheet is
     * indexed by its name.
     */
    private TreeMap worksheetNames;

    /**
     * We store a second map of the same objects, this time indexed by
     * their titles and not file names.
     */
    private TreeMap worksheetTitles;

    /**
     * We store a third map, which will contain WorksheetInfo
     * objects as its values, and the WorksheetWindow objects
     * as their keys. This will allow us to update position
     * information.
     */
    private HashMap worksheetInfo;

    /**
     * We maintain a field that is somewhat analogous to a serial number. Each
     * time that a worksheet becomes the active window, we increment our counter
     * and store values in the worksheet's WorksheetInfo object. This will allow
     * us to sort our worksheet names according to the order in time that they
     * became active.
     */
    private int nextWorksheetPosition = 0;

    /**
     * A counter used to generate unique untitled worksheet names.
     */
    private int nextWorksheetIndex = 0;

    /**
     * A cached reference to the active worksheet.
     */
    private WorksheetWindow activeWorksheet;

    /**
     * An untitled worksheet that may be reused instead of creating a new one.
     */
    private WorksheetWindow replaceableWorksheet = null;

    /**
     * Whether document windows are shown in a multi-document interface.
     */
    private boolean hasMultiDocumentInterface;

    /**
     * The license type read from maplesys.ini, or NO_MAPLESYS.
     */
    private int isMultiUserLicense = -1;



    /***************************************************************
     * Worksheet change listener stuff
     ***************************************************************/

    /**
     * Listeners that are notified whenever the set of currently opened
     * worksheets changes.
     */
    private Vector worksheetListeners = new Vector();

    /**
     * The splash screen
     */
    private SplashScreen splash;
    
    /** 
     * This maintains an instance of WorksheetProperties, which will 
     * contain the mapping between property names and property values.
     */
    private WorksheetProperties properties;
    
    /**
     * A convenience flag for determining if the application is actively creating a
     * worksheet.
     */
    private boolean creatingWorksheet = false;

    /**
     * The frame used on the Mac when no worksheet is active.
     */
    private JFrame invisibleFrame = null;
    
    /**
     * Whether the first worksheet has already been created.
     */
    private boolean firstWorksheetCreated = false;

    /**
     * The constructor for the MapleApp class. We take all of the initializing
     * work and put it in one place.
     */
    private MapleApp() {
        worksheetNames = new TreeMap();
        worksheetTitles = new TreeMap();
        worksheetInfo = new HashMap();

        activeWorksheet = null;

        worksheetListeners = new Vector();

    }

    private void showSplash() {
    	
        // Install the fonts managed by the MapleFontLoader
        MapleFontLoader.installFonts();
        
        splash = new SplashScreen();
        splash.show();
    }

    // A no-op.
    private void showNagBox() {}

    private void setIsMultiUserLicense() {
        // Keep track of whether this is a multi-user install
        WorksheetProperties systemProps = new WorksheetProperties();

        String iniFileName = getBinPath() + System.getProperty("file.separator") + "maplesys.ini";
        // When maplesys.ini cannot be loaded, isMultiUserLicense stays at NO_MAPLESYS (-1).
        if (systemProps.load(iniFileName)) {

            // Find the section of interest
            systemProps.setGroup("user-settings");
            isMultiUserLicense = Integer.parseInt(systemProps.getProperty("MultiUserProfile", true));

        }
    }
    
    public void setProperty() {
        properties = new WorksheetProperties();
        String fileName = getUserPath() + ((RuntimePlatform.isWindows()) ?
            MapleApp.WINDOWS_USER_SETTINGS_FILE : MapleApp.UNIX_USER_SETTINGS_FILE);

        if (!properties.load(fileName)) {
        	// firstTime is set only when the user settings file could not be loaded, for example
        	// on a first run.
        	firstTime = true;
        }
    }

    public boolean isFirstTime(){
        return firstTime;
    }

    public void releaseReplaceableWorksheet() {
        replaceableWorksheet = null;
    }

    protected WorksheetWindow getReplaceableWorksheet() {
        return replaceableWorksheet;
    }

    protected void setReplaceableWorksheet(WorksheetWindow window) {
        replaceableWorksheet = window;
    }

    private void checkOS() {
    	if (!RuntimePlatform.isMac()) {
	        properties.setGroup("Window Manager");
            String documentPref = properties.getProperty("Preferred document", false);
	    
	        try {
                // Only the exact value "Multiple_Document_Interface" enables MDI. A missing key
                // lands in the NullPointerException handler, leaving SDI. On the Mac MDI is never
                // enabled.
                if (documentPref.equals("Multiple_Document_Interface")) {
	                hasMultiDocumentInterface = true;
	            }
	        } catch (NullPointerException e1) {

	            // Something got deleted from the preference file accidentally, throw the default in
                Logger.error("Default Document Interface (Single) loaded...");
	        }
        }
    }

    private void setPropertyOptions() {
        // make sure the Define Constants exists in preference file
        properties.setGroup("Options");
        properties.setProperty("ContextBar", "true");
        properties.setProperty("StatusBar", "true");
        properties.setProperty("ToolBar", "true");

        properties.setGroup("Tips");
    }

    /**
     * Here we setup the MapletListener's maplet factory through reflection,
     * so we can run maplets over in the frontend.
     */
    static Class worksheetMapletFactoryClass;
    private void setMapletFactory() {
        try {
	    Class mapletFactoryClass = Class.forName("com.tallezo.maplets.MapletFactory");
		Class wmf = null;
	    // The worksheet factory class is looked up by name once and cached in a static field for
	    // later calls.
	    if (worksheetMapletFactoryClass == null) {
	        wmf = worksheetMapletFactoryClass = loadClass("com.tallezo.worksheet.WorksheetMapletFactory");
	    } else {
                wmf = worksheetMapletFactoryClass;
	    }

	    Class mapletListener = Class.forName("com.tallezo.maplets.MapletListener");
	    Class[] classTypes = new Class[0];
	    Class[] methodTypes = new Class[1];
	    methodTypes[0] = mapletFactoryClass;
	    Constructor cons = wmf.getDeclaredConstructor(classTypes);
	    Method setMapletFactory = mapletListener.getMethod("setMapletFactory", methodTypes);
	    
	    MapletFactory worksheetMapletFactory = (MapletFactory) cons.newInstance();
	    // Invoked with a null target, so setMapletFactory is called as a static method.
	    setMapletFactory.invoke(null, worksheetMapletFactory);
	} catch (Throwable e) {
            Logger.error(category,"Can't find maplets stuff.");
            Logger.error("Can't find maplets stuff.");
	}
    }

    private void hideSplash() {
        // Requires showSplash to have run. Afterwards splash is null.
        splash.setVisible(false);
        splash = null;
    }

    private void showTip() {
        if (MapleApp.isShowTipDialog) {
            MapleTipsDialog.showTip();
        }
    }
    
    /** 
     * With everything in our class initialized, the show() method actually
     * gets the show rolling. We will display our main window and open the
     * given file or a new worksheet.
     */
    public void show (String arg) {

        // Display our splash screen:
        try {

        	showSplash();
	        setIsMultiUserLicense();

	        //We first set up the MapleAppWin, then determine the appropriate visibility
	        //for MapleAppWin/WorksheetWindow based on multiuser/shared/parallel.
	        hasMultiDocumentInterface = false;
	        checkOS();
	        setPropertyOptions();
	        setMapletFactory();

	        if(hasMultiDocumentInterface){
	            MapleAppWin appWin = MapleAppWin.getInstance();
	            if(appWin != null){
	            	appWin.setVisible(true);
	            }
	        }


	        // Check to see if our last save was OK
	        autoSaveLoad();

	        // Initialize our kernel proxy.
	        KernelProxy.getInstance();
	        
	        // A variable to hold the first "open" worksheet we can find...
	        WorksheetWindow window = null;

	        // We're on a Mac and don't have an argument...
	        if (RuntimePlatform.isMac() && arg == null) {

	            // Force the Mac application handling to initialize
	            MapleCommand.getCommand("");
	            
	            // Look for the list of registered files
	            ArrayList openFileNames = MacApplication.getOpenFileNames();
	            if (openFileNames.isEmpty()) {
	            	// We didn't find any files, so create a new worksheet, instead
	            	window = NewWorksheet.createNewWorksheet();
	            } else {
	            	for(int i = 0; i < openFileNames.size(); i++) {
		            	String fileName = (String) openFileNames.get(i);
	                    // Names ending in "mla" (no dot is required) go through processFile.
	                    // Everything else is loaded as a worksheet.
	                    if (fileName.endsWith("mla")) {
	                        LoadWorksheet.processFile(fileName);
	                    } else {
	                        LoadWorksheet.load(fileName, true);
	                    }
		                // Get the last created worksheet, as that is the current active one
		                window = getActiveWorksheet();
	            	}
	            }

	        } else {
	        	if (arg != null) {
	                if (arg.endsWith("mla")) {
	                    LoadWorksheet.processFile(arg);
	                } else {
	                    LoadWorksheet.load(arg, true);
	                }

	                // Get the last created worksheet, as that is the current active one
	                window = getActiveWorksheet();
	            }

	        	// If we couldn't find a worksheet to load by this point, then
	            // create a new one.
	        	if (window == null) {
		            window = NewWorksheet.createNewWorksheet();
	        	}
	        }

	        if(hasMultiDocumentInterface) {
	            try{

	                // Position and size the document child window.
	                properties.setGroup("Size-Position");

	                String width = properties.getProperty("MDIChildWidth");
	                String height = properties.getProperty("MDIChildHeight");

	                if(width != null && height != null) {
	                    ((WorksheetChildWindow) window).setSize(Integer.parseInt(width), Integer.parseInt(height));
	                }
	                
	                ((WorksheetChildWindow) window).setSelected(true);
	            } catch (Exception e) {
	            }

	            // Focus is requested explicitly only in MDI mode.
	            window.getWorksheet().requestFocusInWindow();
	        }

	        hideSplash();
	        showNagBox();
	        showTip();
        } catch (KernelCommunicationError ex) {
            // The splash is hidden before the error dialog so the dialog is not covered. The
            // process then exits with status -1.
            if (splash != null) {
               splash.setVisible(false);
            }
            WorksheetDialog.showError("Kernel_Error", "Mserver_Startup_Error", ex.getMessage(), StringTools.getResourceBundle(RESOURCES) );
            System.exit(-1);
        }
    }

    public void autoSaveLoad() {
        properties.setGroup("Files");
        String cleanSaved = properties.getProperty("CleanSave", false);
        String save = properties.getProperty("BackupSave", false);

        // Last save was unclean
        if ("false".equals(cleanSaved) && save.trim().length() != 0) {
            int value = WorksheetDialog.showMessage("warning", "load_autosaved", 0, null);
            // Only the first dialog option (0) loads the backup. Load failures are ignored.
            if (value == 0) {

                // load the document
                try {

                    LoadWorksheet.load(save);
                } catch (Exception e) {
                }
            }
            // Set CleanSave to true / BackupSave to default
            saveProperties();
        }


    }

    /**
     * When Maple exits normally, this method is invoked. It performs any
     * cleaning up that is necessary.
     */
    public static void exitInstance() {
        // Does nothing until the singleton exists.
        if (instance != null) {
            Iterator worksheets = instance.getAllWorksheets(MapleApp.SORT_FRONT_TO_BACK, false);

            while(worksheets.hasNext()) {
                WorksheetWindow wndList = (WorksheetWindow) worksheets.next();
                if(wndList != null) {
                    // If any part of the save fails or it's cancelled this whole function should cancelled
                    wndList.activate();

                    if(!wndList.closeWorksheet()) {

                        // A cancelled or failed close aborts the whole exit. No geometry or
                        // properties are saved, and the process keeps running.
                        return;
                    }
                }
            }

            // Save the geometry of the MDI frame.
            if (instance.hasMultiDocumentInterface()) {
                WorksheetProperties instanceProperties = instance.getProperties();
                instanceProperties.setGroup("Size-Position");
                JFrame window = MapleApp.getFrameWindow();
                if(window != null) {
                    int width = window.getWidth();
                    int height = window.getHeight();
                    int xPos = window.getX();
                    int yPos = window.getY();
    
                    instanceProperties.setProperty("MDIWidth", Integer.toString(width), true);
                    instanceProperties.setProperty("MDIHeight", Integer.toString(height), true);
                    instanceProperties.setProperty("MDIPosX", Integer.toString(xPos), true);
                    instanceProperties.setProperty("MDIPosY", Integer.toString(yPos), true);
    
                    // Now save the maximized state, if applicable
                    if (window.getExtendedState() == JFrame.MAXIMIZED_BOTH) {
                        instanceProperties.setProperty("MDIMaximizedState", String.valueOf(true), true);
                    } else {
                        instanceProperties.setProperty("MDIMaximizedState", String.valueOf(false), true);
                    }
                }
            }

            MapleHelpWin help = MapleHelpWin.getInstance();
            if (help != null) {
                help.close();
            }

            
            // This marks the session as cleanly saved, so the next startup does not offer the
            // backup.
            MapleApp.saveProperties();
            System.exit(0);
        }
    }

    /**
     * Saves the worksheet properties (that were obtained from the ini file).
     * If the property set is invalid (in other words, it is null), then this
     * method returns without doing anything.
     */
    public static void saveProperties() {
        // getInstance creates the singleton if needed, so the instance field used below is set by
        // this point.
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        if (properties != null) {
            properties.setGroup("Files");
            properties.setProperty("CleanSave", "true", true);
            properties.setProperty("BackupSave", "", true);
            String fileName = instance.getUserPath() +
                (RuntimePlatform.isWindows() ?
                 MapleApp.WINDOWS_USER_SETTINGS_FILE : MapleApp.UNIX_USER_SETTINGS_FILE);

            properties.save(fileName);
        }
    }

    /**
     * The MapleApp class is really a singleton class, so the getInstance()
     * method returns the one and only MapleApp object inside a given JVM -
     * if it exists. Otherwise, it creates a MapleApp.
     */
    public static MapleApp getInstance() {
        // Lazy creation without synchronization. This relies on the first call coming from main.
        if (instance == null) {
            instance = new MapleApp();
        }
        return instance;
    }

    public WorksheetProperties getProperties(){
        return properties;
    }

    /**
     * Sets up the host application (Maple) to process the various startup
     * options that can be specified on the command line.
     *
     * @param arguments The arguments that were passed on the Maple command line
     *          at startup.
     */
    private static CommandOptionParser setStartupArguments(String[] arguments)
            throws CommandOptionException {

        MapleApp.startupArguments = arguments;

        CommandOptionParser parser = MapleServerSocket.getCommandOptionParser();

        GeometryOptionHandler geomHandler = new GeometryOptionHandler();

        // Handlers must be registered before process() so that -km and the geometry options are
        // recognised.
        parser.addHandler(new KernelModeOption());
        parser.addHandler(geomHandler);
        parser.setFileFinder(new WorksheetFileFinder());

        parser.process(arguments);

        if (geomHandler.isConfigured()) {
            handleGeometryOptions(geomHandler);
        }

        return parser;
    }

    /**
     * Returns the command line arguments
     */

    public String[] getStartupArguments(){
       return startupArguments;
    }



    /**
     * Stores the geometry options provided on the command line in the
     * window size and position properties.
     *
     * @param handler a prepared GeometryOptionHandler extracted from the
     *          command line
     */
    private static void handleGeometryOptions(GeometryOptionHandler handler) {

        WorksheetProperties properties = getInstance().getProperties();

        if (properties == null) {
            return;
        }

        /*
         * maximization has no significance if the user sets values manually
         * set up some code to clear any maximized state.
         */
        properties.setGroup("Options");
        // Clear the main window state
        properties.setProperty("MainWin Maximized", "false", true);
        // Clear the mdi child window state
        properties.setProperty("MDIWin Maximized", "false", true);

        properties.setGroup("Window Manager");

        String documentPref = properties.getProperty("Preferred document");

        properties.setGroup("Size-Position");

        String prefix = null;
            // Any value other than exact "Single_Document_Interface" writes MDI keys. For example,
            // prefix "SDI" produces SDIWidth, SDIHeight, SDIPosX and SDIPosY.
            if (documentPref.equals("Single_Document_Interface")) {
                prefix = "SDI";
            } else {
                prefix = "MDI";
            }

        properties.setProperty(prefix+"MaximizedState", "false", true);
        properties.setProperty(prefix+"Width", Integer.toString(handler.getWidth()), true);
        properties.setProperty(prefix+"Height", Integer.toString(handler.getHeight()), true);
        properties.setProperty(prefix+"PosX", Integer.toString(handler.getXPosition()), true);
        properties.setProperty(prefix+"PosY", Integer.toString(handler.getYPosition()), true);
    }
    /**
     * If the user specified -km=s,p,q as a command-line option, then that
     * should be reflected in the kernel mode we use as well. Here we get the
     * current setting: either the kernel mode option passed in, or the kernel
     * mode displayed by Maple's user settings dialog.
     *
     * @return one of MODE_SHR, MODE_MIX or MODE_PAR.
     */
    public int getKernelMode() {
        int mode = overrideKernelMode;
        // A -km option on the command line takes precedence over the saved setting. With neither
        // an override nor loaded properties, -1 is returned.
        if (mode < 0) {
            // We didn't get a command-line option on the 'km'
            WorksheetProperties properties = getProperties();
            if (properties != null) {
                properties.setGroup("Options");
                String prop = properties.getProperty("Kernel Mode", false);
                // "3"/"mixed" and "2"/"parallel" are recognised. Every other value, including
                // "shared", selects MODE_SHR.
                if (MapleApp.MODE_MIXED_I.equals(prop) || MapleApp.MODE_MIXED_S.equals(prop)) {
                    mode = MapleApp.MODE_MIX;
                } else if (MapleApp.MODE_PAR_I.equals(prop) || MapleApp.MODE_PAR_S.equals(prop)) {
                    mode = MapleApp.MODE_PAR;
                } else {
                    mode = MapleApp.MODE_SHR;
			    }
            }
        }
        return mode;
	}

    /**
     * Discovers the path where the maple binaries are located on this system.
     * Unless the maple.bin.path system property is set, it does this by
     * examining the currently specified classpath, eliminating the suffix
     * 'maplewks.jar', and returning the directory where this jarfile is located.
     *
     * @return The full path where the Maple binaries are located.
     */
    public String getBinPath() {
        String resource = "maplewks.jar";

        String path = System.getProperty("maple.bin.path");
        if (path == null) {
            String classpath = System.getProperty("java.class.path");

            // First, we find out if maplewks.jar is specified first:
            int pos = classpath.indexOf(resource);
            // For example, the classpath "C:\lib\x.jar;C:\Maple\bin\maplewks.jar" gives a path
            // from just after the last ';' before the match, "C:\Maple\bin\maplewks.jar". Only ';'
            // is treated as a separator, and only the first occurrence of the jar name is used.
            if (pos > 0) {
                // Maple path is on classpath, but it's not 0th element.
                String prefix = classpath.substring(0, pos);
                int start = prefix.lastIndexOf(';');
                path = classpath.substring(start + 1, pos + resource.length());
            } else if (pos == 0) {
                // Maple path is 0th element of classpath
                path = classpath.substring(0, resource.length());
            }

            // Truncation keeps the trailing separator, for example "C:\Maple\bin\". If the jar is
            // not on the classpath and maple.bin.path is unset, null is returned.
            if (path != null) {
                File fileName = new File(path);
                String absolutePath = fileName.getAbsolutePath();
                // Truncate the 'maplewks.jar' suffix.
                path = absolutePath.substring(0, absolutePath.length() - resource.length());
            }
        }

        return path;
    }

    /**
     * Returns the path where the user specific files (like preferences
     * settings, etc.) are stored.  This is where such files should be written.
     *
     * @return The full path where the user specific files are located.
     */
    public String getUserPath() {
        return PlatformInfo.getUserPath();
    }

    /**
     * Finds the location of the worksheet resources directory. This gets
     * worksheet icons and the like.
     *
     * @return The name of the worksheet resources directory.
     */
    public String getResourceDir() {
        return "/" + "com/tallezo/worksheet/" + "resources" + "/";
    }

    /**
     * Returns the starting directory of Maple.
     *
     * @return the starting directory
     */
    public String getStartingDir() {
        return startingdir;
    }

	/**
     * The getIcon() method loads the Maple application icon.
     *
     * @return The MapleApp logo icon.
     */
    public ImageIcon getIcon() {
        return MapleIcon.loadIcon(getResourceDir() + "app95_32_8.gif");
    }

    /**
     * Creates a new worksheet window, or reuses the replaceable untitled
     * worksheet if there is one.
     *
     * @return The worksheet window, or <code>null</code> if none was created.
     */
    synchronized public WorksheetWindow createWorksheet() {
        WorksheetWindow wndWorksheet = null;

        int newKernelID = -1;
        try {
            creatingWorksheet = true;
            // The replaceable worksheet is handed out at most once. It is cleared as soon as it is
            // taken, so a second call builds a new window.
            wndWorksheet = getReplaceableWorksheet();
            if (wndWorksheet != null){
                releaseReplaceableWorksheet();
            }
            if (wndWorksheet == null) {
                if (KernelProxy.getInstance().getNumberKernels() > 0 &&
                    getKernelMode() == MODE_MIX) {
                    MixedModeAddDialog dialog = new MixedModeAddDialog(getFrameWindow());
                    dialog.show();
                    newKernelID = dialog.getSelectedKernel();
                }

                /*
                 * Either we weren't in Mixed mode or the dialog has been dismissed,
                 * or canceled.
                 */
                if (newKernelID > -2) {
                    if(hasMultiDocumentInterface) {
                        wndWorksheet = new WorksheetChildWindow();
                    }
                    else {
                        wndWorksheet = new WorksheetFrameWindow();
                    }
    
                    if(wndWorksheet != null) {
                        try{
                            // -1 means no kernel was chosen. In shared mode every worksheet after
                            // the first reuses the current connection. Otherwise, and for the very
                            // first worksheet, a new connection is requested and
                            // firstWorksheetCreated is set.
                            if (newKernelID == -1) {
                                if (getKernelMode() == MapleApp.MODE_SHR && firstWorksheetCreated) {
                                    newKernelID = KernelProxy.getInstance().getNextConnectionID(false);
                                } else {
                                    newKernelID = KernelProxy.getInstance().getNextConnectionID(true);
                                    firstWorksheetCreated = true;
                                }
                            }
    
                            wndWorksheet.getDocument().setKernelID(newKernelID);
                            KernelProxy.getInstance().createKernelIfNeeded(wndWorksheet.getDocument());
                        } catch( KernelCommunicationError error) {
                            WorksheetDialog.showError("Error", error.getMessage(), null);
                        }

                        // Pre-increment, so the first untitled worksheet gets index 1, not 0.
                        int worksheetCount = ++nextWorksheetIndex;
                        String worksheetName = WorksheetUtil.getUntitledWorksheetName(worksheetCount);
                        String windowTitle = "";
                        // On the Mac the title is the bare name. Elsewhere it is the document's
                        // full title, and in SDI mode, where each worksheet is its own frame, it
                        // is also prefixed with the application name.
                        if (RuntimePlatform.isMac()) {
                            windowTitle = worksheetName;
                        } else {
                            windowTitle = wndWorksheet.getDocument().getFullTitle(worksheetName);
                            if(!hasMultiDocumentInterface) {
                                windowTitle = "Maple 9.5 - " + windowTitle;
                            }
                        }
                        renameWorksheet(wndWorksheet, worksheetName, windowTitle);
                        activeWorksheet = wndWorksheet;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends creation early and returns whatever window exists so far, which
            // may be null. The finally block always clears creatingWorksheet.
            return wndWorksheet;
        } finally {
            creatingWorksheet = false;
        }
        return wndWorksheet;
    }

    public boolean isCreatingWorksheet(){
        return creatingWorksheet;
    }


    public boolean isToolBarVisible() {
    	return this.isBarVisible("ToolBar");
    }


    public boolean isStatusBarVisible() {
    	return this.isBarVisible("StatusBar");
    }


    public boolean isContextBarVisible() {
    	return this.isBarVisible("ContextBar");
    }


    private boolean isBarVisible(String barName) {
        WorksheetProperties props = this.getProperties();
        boolean answer = true;
    
        if (props != null) {
            props.setGroup("Options");
    
            String prop = props.getProperty(barName, false);

            // Only the exact value "false" hides a bar. A missing properties object leaves it
            // visible.
            if (prop.equals("false")) {
                answer = false;
            }
        }
    
        return answer;
    }


    public void toggleToolBarVisible() {
        WorksheetWindow wnd = this.getActiveWorksheet();
        JToolBar bar;
    
        if (wnd != null) {
            bar = wnd.getToolBar();
            if (bar != null) {
                this.toggleBarVisible("ToolBar", bar);
            }
        }
    }
    
    
    public void toggleStatusBarVisible() {
        WorksheetWindow wnd = this.getActiveWorksheet();
        MapleStatusBar bar;
    
        if (wnd != null) {
            bar = wnd.getStatusBar();
            if (bar != null) {
                this.toggleBarVisible("StatusBar", bar);
            }
        }
    }


    public void toggleContextBarVisible() {
        WorksheetWindow wnd = this.getActiveWorksheet();
        JToolBar bar;
    
        if (wnd != null) {
            bar = wnd.getContextBar();
            if (bar != null) {
                this.toggleBarVisible("ContextBar", bar);
            }
        }
    }


    private void toggleBarVisible(String barName, JComponent component) {
        WorksheetProperties props = this.getProperties();
        String prop;
    
        if (props != null) {
            props.setGroup("Options");
    
            prop = props.getProperty(barName, true);
    
            // The stored flag changes only when it agrees with the bar's current visibility. The
            // bar itself is always toggled.
            if (component.isVisible() &&
                prop.equals("true")) {
                props.setProperty(barName, "false");
            } else if (!component.isVisible() &&
                       prop.equals("false")) {
                props.setProperty(barName, "true");
            }
        }
    
        component.setVisible(!component.isVisible());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Superclass:
    //      None
    // Interfaces:
    //      None *
    // Singleton:
    //      Not a singleton.
    //
    // This nested class creates an object which does two things:
    // * Maintains the position 'relative to the other worksheets in time',
    //      that is to say, how far back a particular worksheet window is,
    //      from the first to the most-recent-active worksheet.
    // * Maintains the name of the worksheet.
    ///////////////////////////////////////////////////////////////////////////
    public class WorksheetInfo {
        private String name;
        private WorksheetWindow wnd;
        private int position;

        public WorksheetInfo(String sName, WorksheetWindow wndWorksheet, int pos) {
            wnd = wndWorksheet;
            position = pos;
            rename(sName);
        }

        /**
         *  Discard the current worksheet information.
         *
         */
        public void release () {

            rename(null);
            wnd = null;

        }

        public String getName() { return name; }
        public WorksheetWindow getWorksheet() { return wnd; }
        public int getPosition() { return position; }
        public void updatePosition() {
            // Automatically increment the loading order
            position = nextWorksheetPosition++;
        }
        public void rename(String sNewName) { name = sNewName; }
    }

    //implements the setting of the worksheet manager to the the new title and the new
    //kernel connection.
    private void renameWorksheetCreateKernelIfNeeded(WorksheetWindow wndWorksheet, String worksheetName, String windowTitle, boolean create) {

        if(wndWorksheet != null) {
            // Did we previously have an entry that we need to clean up?
            WorksheetInfo worksheetData = (WorksheetInfo) worksheetInfo.get(wndWorksheet);
            // An existing entry means this window is being renamed. Its old name and title are
            // removed first with leaveActive set, so it stays the active worksheet. Only then is a
            // kernel set up. A window registered for the first time skips this branch, so no
            // kernel call is made here.
            if(worksheetData != null) {

                // Remove the tree element
                releaseWorksheet(worksheetData.getName(), false, true);
                
                // Setup the new tree element
                if (create) {
                    // create selects between reusing a kernel if one is needed (renameWorksheet)
                    // and always opening a new connection (renameWorksheetNewKernel).
                    KernelProxy.getInstance().createKernelIfNeeded(wndWorksheet.getDocument());
                } else {
                    KernelProxy.getInstance().createKernelConnection(wndWorksheet.getDocument());
                }
            }

            // Rename the worksheet and store the data
            wndWorksheet.setName(worksheetName);
            wndWorksheet.setTitle(windowTitle);
            worksheetNames.put(worksheetName, wndWorksheet);
            worksheetTitles.put(windowTitle, wndWorksheet);
            // Positions come from the same counter that updatePosition advances, so registration
            // and activation share one time order.
            worksheetInfo.put( wndWorksheet, new WorksheetInfo(worksheetName, wndWorksheet, nextWorksheetPosition++) );

            // Notify anyone interested that we've made a change to our set of worksheets
            this.fireWorksheetEvent(new WorksheetChangeEvent(this, 2));
        }
    }

    /**
     *
     * Sets up the worksheet manager to use a new name, creating a kernel
     * connection if needed.
     *
     * @param windowTitle the visible title of the worksheet
     * @param fileName is the fully qualified file name of the worksheet as displayed to the user
     *
     */
    public void renameWorksheet(WorksheetWindow worksheet, String fileName, String windowTitle) {
        renameWorksheetCreateKernelIfNeeded(worksheet, fileName, windowTitle, true);
    }


    /**
     *
     * Sets up the worksheet manager to use a new name, creating a new kernel
     * connection for the worksheet.
     *
     * @param windowTitle the visible title of the worksheet
     * @param fileName is the fully qualified file name of the worksheet as displayed to the user
     *
     */
    public void renameWorksheetNewKernel(WorksheetWindow worksheet, String fileName, String windowTitle) {
        renameWorksheetCreateKernelIfNeeded(worksheet, fileName, windowTitle, false);
    }

    public static JFrame getFrameWindow() {
        JFrame frameWindow;
        MapleApp currInstance = MapleApp.getInstance();
        WorksheetWindow activeWindow = currInstance.getActiveWorksheet();

        if (activeWindow != null) {
            frameWindow = activeWindow.getFrameWindow();
        }else{
            // Fallback order with no active worksheet: on the Mac the invisible frame, in MDI mode
            // the application window, otherwise null.
            if(RuntimePlatform.isMac()) {
               frameWindow = currInstance.invisibleFrame;
            }
            else {
                if(currInstance.hasMultiDocumentInterface())
                    frameWindow = MapleAppWin.getInstance();
                else
                    frameWindow = null;
            }
        }

        return frameWindow;
    }

    /**
     * Destroys the worksheet with the filename provided
     *
     * @param sFilename the filename of the worksheet as displayed to the user.
     * @param closeKernel   Close the kernel associated with the worksheet, if we can
     */
    public void releaseWorksheet(String sFilename, boolean closeKernel) {
        releaseWorksheet(sFilename, closeKernel, false);
    }


    /**
     * Destroys the worksheet with the filename provided.  The kernel can also
     * be closed depending on whether the user sets the closeKernel attribute and
     * whether there are any kernel connection listeners.
     *
     * @param sFilename the filename of the worksheet as displayed to the user.
     * @param closeKernel   Close the kernel associated with the worksheet, if we can.
     *
     */
    private void releaseWorksheet(String sFilename, boolean closeKernel, boolean leaveActive) {
        WorksheetWindow wnd = null;
        String worksheetName = "";
        String worksheetTitle = "";
        boolean foundByName = false;

        // The argument is tried as a file name first and then as a window title. foundByName
        // records which map matched, so the right pair of keys is removed below.
        wnd = (WorksheetWindow) worksheetNames.get(sFilename);
        if (wnd != null) {
            worksheetTitle = wnd.getTitle();

            WorksheetWindow wndTest = (WorksheetWindow) worksheetTitles.get(worksheetTitle);
            foundByName = true;
        } else {
            // Maybe the worksheet title was passed in?
            WorksheetWindow wndTest = (WorksheetWindow) worksheetTitles.get(sFilename);
            if (wndTest != null) {
                worksheetName = wndTest.getName();
                wnd = (WorksheetWindow) worksheetNames.get(worksheetName);
            }
        }
        
        
        // If the worksheet has a connection, then try to shut down the
        // kernel if there are no services connected to it. In shared kernel
        // mode this is only done when there is more than one kernel and the
        // worksheet's kernel is not the shared one.
        if (closeKernel && wnd != null) {
        	KernelProxy proxy = KernelProxy.getInstance();

        	WorksheetDocument doc = wnd.getDocument();
        	KernelConnection connection = (doc != null) ? doc.getConnection() : null;
	            
            // Make sure that we were able to get the proxy and connection
            if (proxy != null && connection != null) {
                proxy.shutdownKernelListener(doc);
        
                int docKernel = doc.getKernelID();
                
                int mode = this.getKernelMode();
                boolean notLinked = (connection.getNumberKernelConnectionListeners() < 1);
                boolean hasKernel = (proxy.getNumberKernels() > 1);
            
		        // In parallel or mixed mode the kernel is shut down once nothing else listens on
		        // the connection. In shared mode it is also kept if it is the only kernel, or if
		        // it is the shared kernel that getNextConnectionID(false) hands out.
		        if (mode != MapleApp.MODE_SHR &&
		        	notLinked) {
                    connection.tryShutdown(doc.getKernelID());
                } else if (mode == MapleApp.MODE_SHR &&
                           hasKernel &&
                           notLinked &&
                           docKernel != proxy.getNextConnectionID(false)) {
                    connection.tryShutdown(doc.getKernelID());
                }
            }
        }
        
        if(wnd != null) {
            // Clear the worksheet information entry
            WorksheetInfo data = (WorksheetInfo) worksheetInfo.get(wnd);
            if (data != null) {
                data.release();
            }
            worksheetInfo.remove(wnd);
        }

        // Remove the entries in the tree for the worksheet
        if(foundByName) {
            worksheetNames.remove(sFilename);
            worksheetTitles.remove(worksheetTitle);
        }
        else {
            worksheetNames.remove(worksheetName);
            worksheetTitles.remove(sFilename);
        }

        // Remove any references to this worksheet

        if (activeWorksheet == wnd  && !leaveActive) {
            activeWorksheet = null;
            releaseReplaceableWorksheet();
        } 

        // make sure to clean up resources
        System.gc();

        // Notify anyone interested that we've made a change to our set of worksheets
        this.fireWorksheetEvent(new WorksheetChangeEvent(this, 2));
    }

    public int getWorksheetCount(boolean noIconifiedWindows) {

        int nWorksheets = 0;
        if(noIconifiedWindows){
            Iterator listWorksheet = worksheetNames.values().iterator();

            while (listWorksheet.hasNext()) {
                WorksheetWindow wndWorksheet = (WorksheetWindow) listWorksheet.next();

                if(!wndWorksheet.isIconified())
                    nWorksheets++;
            }
            return nWorksheets;
        }else
        nWorksheets = worksheetNames.size();

        return nWorksheets;
    }

    /**
     * If the user clicks on the menu item for one of the worksheets, then this
     * method should be called in order to tell the MapleApp instance to bring
     * the worksheet to the top and claim it as the active worksheet.
     *
     * @param key The name of the worksheet to activate.
     * @return The activated worksheet's window object.
     */
    public WorksheetWindow activateWindow(String key) {
        WorksheetWindow wndAnswer = activateWindowNoRaise(key);
        if (wndAnswer != null) {

            // Activate things
            wndAnswer.activate();
            if(wndAnswer instanceof WorksheetFrameWindow){
                (( WorksheetFrameWindow)wndAnswer).toFront();
            }

            // Raise this worksheet to the top of the worksheet list:
            WorksheetInfo wndInfo = (WorksheetInfo) worksheetInfo.get(wndAnswer);
            if (wndInfo != null) {
                // Moves the worksheet to the most recent position used by the front-to-back and
                // back-to-front orders. activateWindowNoRaise does not do this.
                wndInfo.updatePosition();
            }
        }
        return wndAnswer;
    }

    public WorksheetWindow activateWindowNoRaise(String key) {
        // Lookup tries the file name first, then the window title. An unknown key leaves the
        // active worksheet unchanged and returns null.
        WorksheetWindow wndAnswer = (WorksheetWindow) worksheetNames.get(key);
        if (wndAnswer != null) {
            activeWorksheet = wndAnswer;
        } else {
            wndAnswer = (WorksheetWindow) worksheetTitles.get(key);
            if(wndAnswer != null)
            {
                activeWorksheet = wndAnswer;
            }
        }

        return wndAnswer;
    }



    /**
     * Returns an iterator over the open worksheets in the given sort order,
     * optionally skipping iconified worksheets. Returns <code>null</code> for
     * an unknown sort order.
     */
    public Iterator getAllWorksheets(int nSortOrder, boolean skipIconified) {
        Iterator answer = null;

        // Only an unfiltered name sort can use the name map directly. A name sort that skips
        // iconified windows is rebuilt from worksheetInfo, keyed by name. Any other sort order
        // value falls through and returns null.
        if(nSortOrder == SORT_BY_NAME && skipIconified == false) {

            // We can just use the worksheetNames, as they are sorted by name.
            answer = worksheetNames.values().iterator();
        } else if( nSortOrder == SORT_FRONT_TO_BACK ||
            nSortOrder == SORT_BACK_TO_FRONT ||
            nSortOrder == SORT_BY_NAME) {

            Iterator listWorksheet = worksheetInfo.values().iterator();
            TreeMap orderedList = new TreeMap();
            int nPosition;
            Object key;

            // Add all of the worksheets to the array
            while (listWorksheet.hasNext()) {
                WorksheetInfo currInfo = (WorksheetInfo) listWorksheet.next();

                if(!currInfo.getWorksheet().isIconified() || skipIconified == false )
                {
                    nPosition = currInfo.getPosition();
                    key = null;

                    // Choose the key based on the specified sort order
                    switch(nSortOrder) {
                       case SORT_FRONT_TO_BACK:
                           // The presentation requires the smallest value at the start
                           // of the series.  The position id increase the most recent value.
                           // Switch it around so most recent is at the front
                           nPosition = nextWorksheetPosition - nPosition;

                           //no break statement - let it drop through
                       case SORT_BACK_TO_FRONT:
                           key = new Integer(nPosition);
                           break;

                       case SORT_BY_NAME:
                           key = currInfo.getName();
                           break;
                    }

                    // Entries sharing a key keep only the last one put. Position keys never
                    // repeat, because the counter only ever increases. Name keys repeat only if
                    // two worksheets share a name.
                    orderedList.put(key, currInfo.getWorksheet());
                }
            }

            answer = orderedList.values().iterator();
        }

        return answer;
    }


    /**
     * A method for finding given files among the set of opened worksheets.
     *
     */
    public boolean isFileOpen(String filename) {

        try {
            // Get the list of worksheet names
            boolean wndFound = false;
            Iterator listWorksheets = worksheetNames.values().iterator();

            // Iterate through the list of names
            while (listWorksheets.hasNext() && !wndFound) {
                // Find the name of the worksheet
                WorksheetWindow wndWorksheet = (WorksheetWindow) listWorksheets.next();
                // A null filename or a document without a file name ends in the
                // NullPointerException handler, which reports false.
                if (filename.equals(wndWorksheet.getDocument().getFilename())) {
                    wndFound = true;
                }
            }

            return wndFound;
        } catch (NullPointerException npe) {
            return false;
        }
     }

    /**
     * Brings the maple window up to the top if it is already visible
     */
    public void bringUp() {
        JFrame frame = getFrameWindow();
        if (frame != null) {
            frame.toFront();
            frame.requestFocus();
        }
    }


    /**
     * A very simple method for finding worksheets by their names.
     *
     * @param name
     * @return true if there is a currently open worksheet with the given name
     */
    public boolean isWorksheetOpen(String name) {
        try {
            // Get the list of worksheet names
            boolean wndFound = false;

            if (name != null) {
                Iterator listWorksheets = worksheetNames.keySet().iterator();

                // Iterate through the list of names
                while (listWorksheets.hasNext() && !wndFound){
                    // Get the next key
                    String updatedName = (String) listWorksheets.next();
                    if (name.equals(updatedName)) {
                        wndFound = true;
                    }
                }
            }
            return wndFound;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Returns the currently active WorksheetWindow object.
     */
    public WorksheetWindow getActiveWorksheet() {
        return activeWorksheet;
    }

    /** 
     * This method informs whoever is interested how the user wants to view
     * document windows in Maple - in a multi-document (MDI) or a single-document (SDI)
     * environment.
     * 
     * @return true if the user wants to view document windows in MDI mode.
    **/
    public boolean hasMultiDocumentInterface() {
        return hasMultiDocumentInterface;
    }

    /**
     * Returns the top-level window that dialogs should refer to as their parent
     * windows. In SDI mode this is the active worksheet, and in MDI mode it is
     * our MapleAppWin.
     *
     * @return The MapleApp top-level window.
     */
    public JFrame getTopLevelWindow() {
        JFrame topLevelWindow = null;
        if(hasMultiDocumentInterface) {
            topLevelWindow = MapleAppWin.getInstance();
        }else {
            topLevelWindow = (JFrame) getActiveWorksheet();
        }
        return topLevelWindow;
    }

    public int multiUserLicense() {
        // Returns -1 until setIsMultiUserLicense succeeds.
        return isMultiUserLicense;
    }

    /**
     * WorksheetChangeEvent's are thrown off by the MapleApp class to notify
     * listeners that the set of open worksheets has changed in some way. This
     * method adds a WorksheetChangeListener to our list.
     *
     * @param wcl The WorksheetChangeListener to add to our list.
     */
    public void addWorksheetListener(WorksheetChangeListener wcl) {
        worksheetListeners.add(wcl);
    }

    /**
     * WorksheetChangeEvent's are thrown off by the MapleApp class to notify
     * listeners that the set of open worksheets has changed in some way. This
     * method removes a WorksheetChangeListener from our list.
     *
     * @param wcl The WorksheetChangeListener to remove from our list.
     */
    public void removeWorksheetListener(WorksheetChangeListener wcl) {
        worksheetListeners.remove(wcl);
    }

    /**
     * Sends a WorksheetChangeEvent to every registered listener, in order.
     *
     * @param wce The WorksheetChangeEvent to send to our listeners list.
     */
    public void fireWorksheetEvent(WorksheetChangeEvent wce) {
        // Listeners are called in registration order by index. A listener added during dispatch is
        // also reached in the same pass.
        for (int nCurrListener = 0;
            nCurrListener < worksheetListeners.size();
            nCurrListener++) {
            WorksheetChangeListener wcl = (WorksheetChangeListener) worksheetListeners.elementAt(nCurrListener);
            wcl.worksheetPropertyChange(wce);
        }
    }

    /**
     * Standard main() method - just create our singleton instance and let it
     * do the driving from there:
     *
     * @param args The command line arguments.
     */
    public static void main(String[] args) {
        if (RuntimePlatform.isMac()) {
            // Forces the handlers to be initialized properly, this is important even if the args is null
            MacApplication.loadHandlers();
        }
        //First, setup the logging so we can capture output during the initialization of Maple
        setupLogging();
        try {
            //We only want to initialize the look and feel before we create any windows etc.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            // Heavyweight popups are used throughout the application.
            JPopupMenu.setDefaultLightWeightPopupEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Install the file chooser UI matching the look and feel
        if (UIManager.getLookAndFeel().getName().equals("Windows")) {
            UIManager.put("FileChooserUI", "com.tallezo.worksheet.plaf.WindowsFileChooserUIHack");
        } else if (UIManager.getLookAndFeel().getName().equals("CDE/Motif")) {
            // Set the Unix UI
            UIManager.put("FileChooserUI", "com.tallezo.worksheet.plaf.MotifFileChooserUIHack");
        } else if (UIManager.getLookAndFeel().getName().equals("Metal")) {
            UIManager.put("FileChooserUI", "com.tallezo.worksheet.plaf.MetalFileChooserUIHack");
        }
        MapleApp instance = MapleApp.getInstance();

        // Properties must be loaded before the arguments are parsed. Otherwise
        // handleGeometryOptions finds no properties and drops the geometry options.
        instance.setProperty();
        String file = null;
        try {
            // Only the first recognised file is opened. Further files found on the command line
            // are ignored here.
            CommandOptionParser parser = MapleApp.setStartupArguments(args);
            List filelist = parser.getFilesFound();
            if (filelist.size() > 0) {
                file = (String) filelist.get(0);
                 File f = new File(file);
                 file = f.getAbsolutePath();
                // The kernel's start directory is the absolute path minus the file name, keeping
                // the trailing separator. For example, "/home/u/a.mw" gives "/home/u/".
                KernelStartupCurrentDir.setCurDir(file.substring(0, file.length()-f.getName().length()));
            }
        } catch (CommandOptionException e) {
            e.printStackTrace();
        }
        instance.show(file);
        if(file == null) {
            // With no file on the command line, the untitled worksheet just shown is marked
            // replaceable. The next createWorksheet call can then hand it back instead of adding
            // another window.
            instance.setReplaceableWorksheet(instance.activeWorksheet);
        }
    }

    /**
    * Activates the Logger with the log4j.config file in the user's home
    * directory if the maple.logging system property is "on"; otherwise
    * deactivates it.
    */
    private static void setupLogging() {
        // If maple.logging is on,
        // initialize the Logger with the given config file
        if ("on".equals(System.getProperty("maple.logging"))) {
            String log4jConfig = System.getProperty("file.separator") ;
            String userHome = System.getProperty("user.home") ;
            Logger.activate(userHome + log4jConfig + "log4j.config") ;
            Logger.debug("Logging has been initialized.");
        } else {
            Logger.deactivate() ;
        }
    }
    /**
     *  This sets the flag for displaying the tip dialog at startup or not.
     *  @param flag - if false, don't show the tip dialog, true will have the dialog displayed.
     */
    public static void enableTipDialog(boolean flag){
        isShowTipDialog = flag;
    }
    public static boolean getShowTipDialog(){
        return isShowTipDialog;
    }


  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Converts the checked exception to an Error so callers need no throws clause.
      // setMapletFactory catches it as a Throwable.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

    /**
     * The splash screen shown while Maple is loading. It displays the splash
     * image from the resources directory, centered on the screen.
     */
    static class SplashScreen extends JWindow {

        private ImageIcon icon;

        SplashScreen() {
            // get the resources directory
            String resources = MapleApp.getInstance().getResourceDir();
            String imageName = resources;
            if (RuntimeLocale.isJapanese()) {
                imageName += "splash_ja.jpg";
            } else {
                imageName += "splash.jpg";
            }
            icon = MapleIcon.loadIcon(imageName);
            // Fall back to the default splash image.
	         if(icon == null){
                icon = MapleIcon.loadIcon(resources + "splash.jpg");
	         }
            if (icon != null) {
                JLabel contents = new JLabel(icon);
                getContentPane().add( contents );
            }

            // Position the splash at the center of the screen:
            pack();
            Dimension dimScreenSize =
                Toolkit.getDefaultToolkit().getScreenSize();

            // Centres the window. For example, a 1280x1024 screen and a 400x300 splash give (440,
            // 362).
            setLocation(dimScreenSize.width / 2 - getSize().width / 2,
                dimScreenSize.height / 2 - getSize().height / 2);

            if (RuntimePlatform.isMac()) {
                // On the Mac a click dismisses the splash early.
                this.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        setVisible(false);
                    }
                });
            }

        }	
    }	

    public static class WorksheetFileFinder implements FileRecognizer {

        /**
         * Returns <code>true</code> if provided string is the name of an existing
         * file whose extension ends in mw, mws, mpl, maplet, mla or ms
         */
        public boolean isValidFile(String arg) {
            boolean answer = false;

            // Do a fast check by searching for the extension
            int pos = arg.lastIndexOf('.');
            // pos > 0 rejects names that start with a dot or have no dot.
            if (pos > 0) {
                String extension = arg.substring(pos+1);

                if (extension != null) {
                    extension = extension.toLowerCase();
                    // These are suffix tests on the extension, so for example "xmw" also matches.
                    // The file's existence is checked only after an extension match.
                    if (extension.endsWith("mw") || 
                        extension.endsWith("mws") || 
                        extension.endsWith("mpl") || 
                        extension.endsWith("maplet") ||
                        extension.endsWith("mla") ||
                        extension.endsWith("ms")) {
                        // The extension meets a match, so check to see if the file exists...
                        File inputFile = new File(arg);
                        answer = inputFile.exists();
                    }
                }
            }

            return answer;
        }
    }

    public static class KernelModeOption extends AbstractOptionHandler {

        public KernelModeOption() {
            addOptionNames(new String[] {"km"});
        }

            /**
             * The number of arguments expected by the option; the -km option requires
             * one parameter to configure the kernel mode.
             *
             */
        public int numArgs() {
            return 1;
        }

        public void handle(CommandOptionParser parser, String[] options) {

            // Reads options[1]. "p" selects parallel, "q" mixed and "s" shared. Any other letter
            // leaves the override at its previous value.
            if (options[1].equals("p")) {
                MapleApp.overrideKernelMode = MapleApp.MODE_PAR;
            } else if (options[1].equals("q")) {
                MapleApp.overrideKernelMode = MapleApp.MODE_MIX;
            } else if (options[1].equals("s")) {
                MapleApp.overrideKernelMode = MapleApp.MODE_SHR;
            }
        }
    }

}
