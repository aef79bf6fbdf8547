/*
 * Starts the player. The private constructor sets the properties file path before anything else
 * runs. doStartup appends the player flag and then, when a usable temp directory was found, adds
 * options that limit reads and writes to that directory before handing off to the generic startup.
 * TEMP_DIR is computed once when the class loads, so it is fixed before main runs. The overridden
 * hooks set the player document type, show the player splash, open an empty player worksheet first
 * and load command-line files through the player loader.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.util.PlatformInfo;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiGenericStartupStrategy;
import com.tallezo.worksheet.application.WmiSplashScreen;
import com.tallezo.worksheet.application.WmiStartupStrategy;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class WmiPlayerStartupStrategy extends WmiGenericStartupStrategy
{
    public static final String SPLASH_SCREEN_PATH ="/com/tallezo/worksheet/player/resources/MPlayer_Splash.png"; 

    /**
     * Lazily created singleton, typed as the base strategy; see getInstance.
     */
    private static WmiStartupStrategy instance = null;

    /**
     * Temporary directory to use for the sandbox, or null if no usable
     * directory was found.
     */
    static public final String TEMP_DIR = findTempDir();


    /* 
     * Find the temp dir to restrict the worksheets to.
     * 
     * The rules are:
     *     #1) Look for TESTERTMP, MAPLE_TEMPDIR, TMPDIR, TEMPDIR, TMP, then TEMP
     *     #2) Platform specific as follows:
     *             Windows - c:\windows\temp, c:\winnt\temp, c:\temp,
     *                       c:\windows\tmp, c:\winnt\tmp, c:\tmp, "."
     *             Linux - /tmp, /temp, /var/tmp, /usr/tmp, "."
     *             Default - /tmp, /temp, "."
     *     #3) The first one that exists and can be read and written to wins.
     */
    static 
    private String findTempDir() 
    {
        String result = null;
        String[] potentialDirs;

        /* #1: Look in environment variables */
        String[] possibleDirs = {"TESTERTMP", "MAPLE_TEMPDIR", "TMPDIR", "TEMPDIR", "TMP", "TEMP"};
        // Variables are tried in array order, and the first one naming an existing, readable and
        // writable path ends the search. For example, with only TMP and TEMP set and TMP
        // read-only, TEMP is chosen.
        for (String possibleDir : possibleDirs)
        {
            String dir = System.getenv(possibleDir);
            if (dir != null)
            {
                File dirFile = new File(dir); 
                if (dirFile.exists() && dirFile.canRead() && dirFile.canWrite())
                {
                    // The value returned is the directory plus the separator and a fixed suffix,
                    // not the bare directory.
                    result = dir + File.separator + "...";
                    break;
                }
            }
        }

        /* #2: Check the platform specific guesses */
        if (result == null)
        {
            // Platforms other than Windows and Linux, macOS included, use the short default list.
            if (RuntimePlatform.isWindows())
            {
                String windowsDirs[] = {"c:\\windows\\temp", "c:\\winnt\\temp", "c:\\temp",
                                        "c:\\windows\\tmp", "c:\\winnt\\tmp", "c:\\tmp", 
                                        "."
                                        };
                potentialDirs = windowsDirs;
            }
            else if (RuntimePlatform.isLinux())
            {
                String linuxDirs[] = {"/tmp", "/temp", "/var/tmp", "/usr/tmp", "."};
                potentialDirs = linuxDirs;
            }
            else
            {
                String defaultDirs[] = {"/tmp", "/temp", "."};
                potentialDirs = defaultDirs;
            }
            
            for (String potentialDir : potentialDirs)
            {
                File dirFile = new File(potentialDir); 
                if (dirFile.exists() && dirFile.canRead() && dirFile.canWrite())
                {
                    result = potentialDir + File.separator + "...";
                    break;
                }
            }
        }
        
        // Null only when no candidate passed, the working directory included; doStartup then adds
        // no sandbox options.
        return result;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two strategies.
     */
    public static synchronized WmiStartupStrategy getInstance()
    {
        if (instance == null)
            instance = new WmiPlayerStartupStrategy();
        return instance;
    }

    /**
     * Set by initializePropertiesFilePath from the constructor; it stays null until then.
     */
    static private String propertiesFile;
    
    /**
     * Builds the player's platform specific properties file path.
     */
    void initializePropertiesFilePath(){
        // Starts from the user path and appends a relative location for each platform: an ini file
        // on Windows, a file under Library/Preferences on macOS and a hidden dot-folder rc file
        // elsewhere.
        StringBuffer filepath = new StringBuffer(PlatformInfo.getUserPath());
    
        // platform specific configuration path and filename
        if (RuntimePlatform.isWindows())
        {
            filepath.append("MaplePlayer\\MaplePlayer.ini");
        }
        else if (RuntimePlatform.isMac())
        {
            filepath.append("Library/Preferences/MaplePlayer/Maple Player Preferences");
            
        }
        else
        {
            filepath.append(".mapleplayer/mapleplayerrc");
        }
        
        propertiesFile = filepath.toString();
     }

    private WmiPlayerStartupStrategy()
    {
        // set the player properties file path before doStartup
        initializePropertiesFilePath();
        
        WmiPlatformFileTools.setPropertiesFilePath(propertiesFile);
        WmiWorksheetPropertiesManager.setImportPreferences(false);
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.application.WmiStartupStrategy#doStartup(java.lang.String[])
     */
    public void doStartup(String[] argv)
    {
        String[] realArgv;
        // Example: two arguments with TEMP_DIR set give seven slots, holding the two originals,
        // -mplayer at index 2 and the four sandbox options at indexes 3 to 6. With TEMP_DIR null
        // only -mplayer is added. A null argv fails here.
        int origLength = argv.length;
        
        if (TEMP_DIR == null)
            realArgv = new String[origLength + 1];
        else
            realArgv = new String[origLength + 5];
        
        // Put in the custom args
        System.arraycopy(argv, 0, realArgv, 0, origLength);
        realArgv[origLength] = "-mplayer";
        
        if (TEMP_DIR != null)
        {
            realArgv[origLength + 1] = "-z";
            realArgv[origLength + 2] = "--secure-syscall=enable";
            realArgv[origLength + 3] = "--secure-write=" + TEMP_DIR;
            // Reads are allowed from the temp directory and the installation path, joined by a
            // comma, while writes are allowed only to the temp directory.
            realArgv[origLength + 4] = "--secure-read=" + TEMP_DIR + "," + WmiHelpManager.getInstallationPath() + "...";
        }

        // Force the singleton to be created
        new WmiPlayerWorksheetEditAutoexecute();
        SystemExitManager.getInstance().registerApplication(WorksheetApplication.getInstance());
        super.doStartup(realArgv);
    }

    protected void setDefaultDocumentType()
    {
        WmiCommand.setDefaultDocumentType(new WmiPlayerWorksheetView.WmiPlayerWorksheetType());
    }
    
    protected void openFirstWorksheet()
    {
        // An empty player worksheet is created, shown and registered with the manager as the
        // replaceable worksheet before the inherited step runs.
        WmiWorksheetFrameWindow worksheet = WmiWorksheet.getInstance().getWorksheetManager().createPlayerWorksheet();
        worksheet.setVisible(true); // bring up the worksheet frame window
        WmiWorksheet.getInstance().getWorksheetManager().setReplaceableWorksheet(worksheet);
        super.openFirstWorksheet();
    }

    protected void showSplash()
    {
        // Stores the player splash in the inherited splash field before showing it.
        splash = new WmiSplashScreen(SPLASH_SCREEN_PATH);
        splash.setVisible(true);
    }

    /* (non-Javadoc)
	 * @see com.tallezo.worksheet.application.WmiGenericStartupStrategy#openCommandLineOptionFiles(java.util.List)
	 */
	protected void openCommandLineOptionFiles(List<File> files) {
        Iterator<File> i = files.iterator();
        
        // Files load in list order, and null entries are skipped; each file goes through the
        // player loader.
        while (i.hasNext())
        {
            File f = i.next();
            if (f != null)
                WmiPlayerFileOpen.loadPlayerFile(f);
        }
    }

    /**
     * Just dispatch to the real startup
     */
    public static void main(String[] argv)
    {
        // Creates or reuses the singleton, which sets the properties path, then runs startup with
        // the raw arguments.
        WmiPlayerStartupStrategy.getInstance().doStartup(argv);
    }
}
