/*
 * Loads the worksheet properties once into a lazily created singleton and, on a first launch,
 * offers to import settings from an older release. The constructor builds a WmiWorksheetProperties
 * and calls populateProperties, which reads the properties file, applies defaults, and uses
 * version numbers to decide whether this counts as a first launch. If it does, and import is
 * allowed, not turned off by a system property, and a display exists, it searches older
 * per-version folders newest first. For the first one found it asks the user through
 * PopulatePropertiesDialog, or skips the question when an environment variable is set, and then
 * copies the filtered preferences file, the profiles folder and the Favorites palette file. The
 * launch and import state live in static flags, so setImportPreferences only has an effect if it
 * is called before the first getInstance.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.util.PlatformInfo;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 *
 * This singleton keeps memory of the Worksheet Properties settings, so that each time a setting needs to be checked, a
 * file I/O call is not needed, just a method call to access the maplerc's data, now contained in memory.
 *
 */
public class WmiWorksheetPropertiesManager
{
    /**
     * Created by the first getInstance or isFirstLaunch call; the code here never resets it.
     */
    private static WmiWorksheetPropertiesManager instance = null;

    /**
     * Read by getProperties; when false it returns null instead of the loaded properties.
     */
    private static boolean enabled = true;
    /**
     * Set by populateProperties: true when the properties file fails to load or the defaults carry
     * a higher version, and cleared again after a successful import of the preferences file.
     */
    private static boolean isFirstLaunch = false;
    /**
     * Static and never cleared here, so once the environment variable or the dialog's Yes button
     * sets it, it stays true.
     */
    private static boolean populatePropertiesRequest = false;
    /**
     * Only read inside populateProperties, which runs from the constructor, so changing it after
     * the singleton exists has no effect.
     */
    private static boolean importPreferences = true;

    /**
     * Boolean.valueOf gives false for null or for anything other than "true" in any case, so the
     * import runs unless this property is set to true.
     */
    private static final String IGNORE_IMPORT = System.getProperty("maple.startup.ignoreimport");

    /**
     * Holds the loaded settings; getProperties hands out this same object.
     */
    private WmiWorksheetProperties properties;

    /**
     *
     * private constructor, for singleton pattern.
     *
     */
    private WmiWorksheetPropertiesManager()
    {
        properties = new WmiWorksheetProperties(false);
        populateProperties();
    }

    //All i/o operations to read properties from disk
    private void populateProperties()
    {
        // load returns false when the file could not be read, which marks a first launch even
        // before the version check below.
        isFirstLaunch = !this.properties.load(WmiPlatformFileTools.getPropertiesFilePath());
        // Read from the user's file before defaults are applied; -1 stands for a version missing
        // from that file.
        int currentVersionNumber = this.properties.getPropertyAsInt("Version", "version", false, -1);
        this.properties.loadDefaults();
        // The fallback -2 is lower than the -1 above, so a version missing from both reads
        // compares -2 > -1, which is false and does not count as newer.
        int newVersionNumber = this.properties.getPropertyAsInt("Version", "version", false, -2);
        // Example: a file version of 5 and a default version of 6 give 6 > 5, so this is a first
        // launch and the file is not read again; equal or older defaults take the else branch.
        if(newVersionNumber > currentVersionNumber)
        {
            isFirstLaunch = true;
        }
        else
        {
            // Loading the user file a second time, after the defaults, lets the user's saved
            // values win over the defaults just applied.
            this.properties.load(WmiPlatformFileTools.getPropertiesFilePath());
        }
        boolean isLaunchFromCommandLine = !(Boolean.valueOf(IGNORE_IMPORT).booleanValue());
        boolean isDialogAccessible = !GraphicsEnvironment.isHeadless();
        // The import is tried only when all four conditions hold; a headless run can never import,
        // even when the environment variable is set.
        if (isFirstLaunch && importPreferences && isLaunchFromCommandLine && isDialogAccessible)
        {
            // The current release's version, used both as the name of the new settings folder and
            // as the starting point of the downward search.
            int currentPreferenceVersion = Integer.parseInt("2017");
            StringBuffer olderPreferencesFilePath = new StringBuffer();
            StringBuffer newPalettesFolderPath = new StringBuffer();
            StringBuffer newProfilesFolderPath = new StringBuffer();
            // file becomes the current version folder; from it come the palettes and profiles
            // subfolders and the base of the destination preferences path, whose file name is
            // appended only when an import happens.
            StringBuffer file = new StringBuffer(PlatformInfo.getUserPath());

            // Windows uses backslashes and a Palettes folder, Mac uses Library/Preferences, and
            // other systems use a hidden .maple folder with a lowercase palettes folder.
            if (RuntimePlatform.isWindows())
            {
                file.append("Maple\\");
                file.append(currentPreferenceVersion);
                newPalettesFolderPath.append(file.toString());
                newPalettesFolderPath.append("\\Palettes\\");
                newProfilesFolderPath.append(file.toString());
                newProfilesFolderPath.append("\\profiles\\");
                olderPreferencesFilePath.append(file.toString());
            }
            else if(RuntimePlatform.isMac())
            {
                file.append("Library/Preferences/Maple/");
                file.append(currentPreferenceVersion);
                newPalettesFolderPath.append(file.toString());
                newPalettesFolderPath.append("/Palettes/");
                newProfilesFolderPath.append(file.toString());
                newProfilesFolderPath.append("/profiles/");
                olderPreferencesFilePath.append(file.toString());
            }
            else // Linux, Solaris, etc.
            {
                file.append(".maple/");
                file.append(currentPreferenceVersion);
                newPalettesFolderPath.append(file.toString());
                newPalettesFolderPath.append("/palettes/");
                newProfilesFolderPath.append(file.toString());
                newProfilesFolderPath.append("/profiles/");
                olderPreferencesFilePath.append(file.toString());
            }

            // look for a maplerc or Maple preferences file of an older version, newest first
            for (int i=(currentPreferenceVersion-1); i>11; --i)
            {
                if(i == 2014)
                {
                    i = 18; // continue with the older, number-versioned releases
                }

                StringBuffer olderPreferencesFilePathLocal = new StringBuffer();
                StringBuffer oldPalettesFolderPath = new StringBuffer();
                StringBuffer oldProfilesFolderPath = new StringBuffer();
                StringBuffer localFile = new StringBuffer(PlatformInfo.getUserPath());

                // Here the platform is chosen by os.name rather than by RuntimePlatform; each
                // candidate also gets its old palettes and profiles folders and the platform's
                // preferences file name.
                if(System.getProperty("os.name").startsWith("Windows"))
                {
                    localFile.append("Maple\\");
                    localFile.append(i);
                    oldPalettesFolderPath.append(localFile.toString());
                    oldPalettesFolderPath.append("\\Palettes\\");
                    oldProfilesFolderPath.append(localFile.toString());
                    oldProfilesFolderPath.append("\\profiles\\");
                    olderPreferencesFilePathLocal.append(localFile.toString());
                    olderPreferencesFilePathLocal.append("\\Maple.ini");
                }
                else if(System.getProperty("os.name").equals("Mac OS X"))
                {
                    localFile.append("Library/Preferences/Maple/");
                    localFile.append(i);
                    oldPalettesFolderPath.append(localFile.toString());
                    oldPalettesFolderPath.append("/Palettes/");
                    oldProfilesFolderPath.append(localFile.toString());
                    oldProfilesFolderPath.append("/profiles/");
                    olderPreferencesFilePathLocal.append(localFile.toString());
                    olderPreferencesFilePathLocal.append("/Maple Preferences");
                }
                else
                {
                    localFile.append(".maple/");
                    localFile.append(i);
                    oldPalettesFolderPath.append(localFile.toString());
                    oldPalettesFolderPath.append("/palettes/");
                    oldProfilesFolderPath.append(localFile.toString());
                    oldProfilesFolderPath.append("/profiles/");
                    olderPreferencesFilePathLocal.append(localFile.toString());
                    olderPreferencesFilePathLocal.append("/maplerc");
                }

                // The first existing preferences file ends the search through one of the breaks
                // below, whether or not the user agrees to import.
                if(new File(olderPreferencesFilePathLocal.toString()).exists())
                {
                    int userResponse = 0;
                    // When the environment variable is set, no dialog is shown and userResponse
                    // stays 0, so the import runs only because of populatePropertiesRequest.
                    if(System.getenv("MAPLE_ALWAYS_IMPORT_PREFERENCES") != null)
                    {
                        // we always import preferences!
                        populatePropertiesRequest = true;
                    }
                    else
                    {
                        // or, we ask user whether to import preferences or not!
                        userResponse = new PopulatePropertiesDialog().showDialog();
                    }

                    // The import runs when showDialog's result equals 2, or when the flag was set
                    // by the environment variable or by the dialog's okAction.
                    if ((userResponse == 2) || populatePropertiesRequest)
                    {
                        // Any exception inside this block, such as a missing Favorites.properties,
                        // ends the import silently; files written before the failure stay on disk.
                        try
                        {
                            // Creates the current version folder before the file name is appended
                            // below, so the destination file's parent folder exists when
                            // FileOutputStream opens it.
                            new File(olderPreferencesFilePath.toString()).mkdirs();
                            if (System.getProperty("os.name").startsWith("Windows"))
                            {
                                olderPreferencesFilePath.append("\\Maple.ini");
                            }
                            else if(System.getProperty("os.name").equals("Mac OS X"))
                            {
                                olderPreferencesFilePath.append("/Maple Preferences");
                            }
                            else // Linux, Solaris, etc.
                            {
                                olderPreferencesFilePath.append("/maplerc");
                            }

                            // now copy maplerc
                            FileInputStream requestSource;
                            BufferedReader requestSourceBuffer;
                            // The source is read and the destination written as UTF-8, line by
                            // line, and each written line ends with a newline character on every
                            // platform.
                            requestSource = new FileInputStream(olderPreferencesFilePathLocal.toString());
                            requestSourceBuffer = new BufferedReader(new InputStreamReader(requestSource, "UTF8"));

                            FileOutputStream requestDestination;
                            BufferedWriter requestDestinationBuffer;
                            requestDestination = new FileOutputStream(olderPreferencesFilePath.toString());
                            requestDestinationBuffer = new BufferedWriter(new OutputStreamWriter(requestDestination, "UTF8"));

                            // some preferences are adjusted or dropped while copying
                            String line = null;
                            while((line = requestSourceBuffer.readLine()) != null)
                            {
                                // Example trace: "dock.west.palettelist=Favorites Expression"
                                // becomes "Favorites Cloud Expression", then "Favorites Cloud
                                // VariableManager Expression", then gains "
                                // Tasks_Live_Data_Plots"; a line with neither Favorites nor Cloud
                                // is not changed by these three steps.
                                if( (line.indexOf("dock.west.palettelist") != -1) )
                                {
                                    if( (line.indexOf("Cloud") == -1) )
                                    {
                                        line = line.replace("Favorites", "Favorites Cloud");
                                    }
                                    if( (line.indexOf("Cloud") != -1) && (line.indexOf("VariableManager") == -1) )
                                    {
                                        line = line.replace("Cloud", "Cloud VariableManager");
                                    }
                                    if( (line.indexOf("Cloud") != -1) && (line.indexOf("VariableManager") != -1) && (line.indexOf("Tasks_Live_Data_Plots") == -1) )
                                    {
                                        line = line.concat(" Tasks_Live_Data_Plots");
                                    }
                                }

                                // Lines holding any of these keys are dropped; because these are
                                // substring checks, KernelSecurityRead also matches
                                // CloudKernelSecurityRead.
                                if ((line.indexOf("CloudKernelSecurityRead") != -1) || (line.indexOf("CloudAutoexecuteSecurity") != -1) ||
                                        (line.indexOf("CloudKernelSecurityExecute") != -1) || (line.indexOf("KernelSecurityRead") != -1) ||
                                        (line.indexOf("KernelSecurityExecute") != -1) || (line.indexOf("CloudURL") != -1) ||
                                        (line.indexOf("BetaCloudURL") != -1) || (line.indexOf("MapleCloudURL") != -1) ||
                                        (line.indexOf("palette.expanded.Cloud") != -1) )
                                {
                                    continue;
                                }
                                // Removing Cloud and collapsing double spaces turns the traced
                                // line into "dock.west.palettelist=Favorites VariableManager
                                // Expression Tasks_Live_Data_Plots", so the Cloud entry added
                                // above never reaches the new file.
                                if( (line.indexOf("dock.west.palettelist") != -1) )
                                {
                                    String findLine = line;
                                    String replaceLine = findLine.replace("Cloud", "");
                                    String replaceLine2 = replaceLine.replace("  ", " ");
                                    requestDestinationBuffer.write(replaceLine2 + "\n");
                                }
                                else if(line.indexOf("Mathematics Width") != -1)
                                {
                                    // The units line is kept as it is, while any other line
                                    // containing Mathematics Width is replaced by a fixed width of
                                    // 8.0.
                                    if(line.indexOf("Mathematics Width Units") != -1)
                                    {
                                        requestDestinationBuffer.write(line + "\n");
                                    }
                                    else
                                    {
                                        requestDestinationBuffer.write("Mathematics Width=8.0" + "\n");
                                    }
                                }
                                else if ( (line.indexOf("Template") != -1) || (line.indexOf("dock.east.palettelist") != -1) || (line.indexOf("dock.location.East") != -1) || (line.indexOf("dock.collapsed.East") != -1) || (line.indexOf("TypesettingLevel") != -1))
                                {
                                    // skip these lines in the maplerc file
                                }
                                else
                                {
                                    requestDestinationBuffer.write(line + "\n");
                                }
                            }

                            if(requestSourceBuffer != null)
                            {
                                requestSourceBuffer.close();
                            }

                            // Closing the writer flushes its buffer, so the new preferences file
                            // is complete before it is loaded below.
                            if(requestDestinationBuffer != null)
                            {
                                requestDestinationBuffer.close();
                            }

                            // Reloads from the properties file path so the in-memory settings
                            // reflect the import; isFirstLaunch is cleared only once this point is
                            // reached.
                            this.properties.load(WmiPlatformFileTools.getPropertiesFilePath());
                            isFirstLaunch = false;

                            // now copy profiles
                            File inputFolder = new File(oldProfilesFolderPath.toString());
                            // Profiles are copied only when the old profiles path is an existing
                            // directory; each file in it is copied as text, line by line, into the
                            // new profiles folder under the same name.
                            if (inputFolder.exists() && inputFolder.isDirectory())
                            {
                                new File(newProfilesFolderPath.toString()).mkdirs();
                                File[] listOfFiles = inputFolder.listFiles();
                                BufferedReader sourceBuffer = null;
                                BufferedWriter destinationBuffer = null;
                                for (File file1 : listOfFiles)
                                {
                                    // A failure on one profile file is printed, and the loop moves
                                    // on to the next file.
                                    try
                                    {
                                        sourceBuffer = new BufferedReader(new FileReader(file1));
                                        destinationBuffer = new BufferedWriter(new FileWriter(newProfilesFolderPath.toString() + System.getProperty("file.separator") + file1.getName()));
                                        String line2 = "";
                                        while ((line2 = sourceBuffer.readLine()) != null)
                                        {
                                            destinationBuffer.write(line2);
                                            // newLine writes the platform's line separator, unlike
                                            // the preferences copy above, which always writes a
                                            // newline character.
                                            destinationBuffer.newLine();
                                            destinationBuffer.flush();
                                        }
                                    }
                                    catch (FileNotFoundException ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                    catch (IOException ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                    finally
                                    {
                                        if (sourceBuffer != null)
                                        {
                                            sourceBuffer.close();
                                        }
                                        if (destinationBuffer != null)
                                        {
                                            destinationBuffer.close();
                                        }
                                    }
                                }
                            }

                            // now copy palettes
                            File file2 = new File(oldPalettesFolderPath.toString());
                            // Only Favorites.properties is copied from the old palettes folder; if
                            // the folder exists but that file does not, FileInputStream throws and
                            // the outer catch ends the import.
                            if (file2.exists())
                            {
                                new File(newPalettesFolderPath.toString()).mkdirs();
                                if (System.getProperty("os.name").startsWith("Windows"))
                                {
                                    oldPalettesFolderPath.append("\\Favorites.properties");
                                    newPalettesFolderPath.append("\\Favorites.properties");
                                }
                                else if(System.getProperty("os.name").equals("Mac OS X"))
                                {
                                    oldPalettesFolderPath.append("/Favorites.properties");
                                    newPalettesFolderPath.append("/Favorites.properties");
                                }
                                else // Linux, Solaris, etc.
                                {
                                    oldPalettesFolderPath.append("/Favorites.properties");
                                    newPalettesFolderPath.append("/Favorites.properties");
                                }

                                FileInputStream userFavoritesFileStream = null;
                                BufferedReader userFavoritesBufferedReader = null;

                                FileOutputStream newUserFavoritesFileStream = null;
                                BufferedWriter newUserFavoritesBufferedWriter = null;

                                userFavoritesFileStream = new FileInputStream(oldPalettesFolderPath.toString());
                                userFavoritesBufferedReader = new BufferedReader(new InputStreamReader(userFavoritesFileStream, "UTF8"));

                                newUserFavoritesFileStream = new FileOutputStream(newPalettesFolderPath.toString());
                                newUserFavoritesBufferedWriter = new BufferedWriter(new OutputStreamWriter(newUserFavoritesFileStream, "UTF8"));

                                String line1 = null;
                                while((line1 = userFavoritesBufferedReader.readLine()) != null)
                                {
                                    newUserFavoritesBufferedWriter.write(line1 + "\n");
                                }

                                if(userFavoritesBufferedReader != null)
                                {
                                    userFavoritesBufferedReader.close();
                                }

                                if(newUserFavoritesBufferedWriter != null)
                                {
                                    newUserFavoritesBufferedWriter.close();
                                }
                            }
                        }
                        catch (Exception ex)
                        {
                            // ignore
                        }
                        // Both branches leave the search after the first older preferences file is
                        // found, so at most one older release is ever considered.
                        break;
                    }
                    else
                    {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Getter for the singleton instance. If it doesn't exist yet, it is created.
     *
     * @return Singleton instance for this class
     */
    public static synchronized WmiWorksheetPropertiesManager getInstance()
    {
        // Creation happens under the class lock, so concurrent first calls run populateProperties,
        // and any dialog, only once.
        if (instance == null)
        {
            instance = new WmiWorksheetPropertiesManager();
        }
        return instance;
    }

    /**
     * Setter for property enable. When enable is true, properties will be returned
     * by getProperties(). When enable is false, null will be returned by
     * getProperties instead.
     *
     * @param b whether getProperties() returns the properties
     */
    public static void setEnabled(boolean b)
    {
        // Affects only later getProperties calls; the loaded properties stay in memory either way.
        enabled = b;
    }

    /**
     * Setter for property importPreferences. When importPreferences is true, properties will be imported from older releases
     *
     * @param b whether preferences of older releases are imported
     */
    public static synchronized void setImportPreferences(boolean b)
    {
        importPreferences = b;
    }

    /**
     * At any time, if this is true, then this is the very first time Maple 2017 is being run.
     * 
     * @return boolean
     */
    public static synchronized boolean isFirstLaunch()
    {
      // Creating the instance first makes sure populateProperties has run, so the returned flag
      // reflects the file and version checks rather than its initial false.
      if(instance == null)
      {
        getInstance();
      }
      return isFirstLaunch;
    }

    /**
     * Returns the WmiWorkSheetProperties this manager is keeping track of. If
     * the manager is active, this is a WmiWorksheetProperties loaded from the
     * mapleproperties native preference file. If the manager is disactivated
     * using setEnabled(false) then return null instead.
     *
     * @return WmiWorkSheetProperties
     */
    public WmiWorksheetProperties getProperties()
    {
        // Stays null while the manager is disabled, so callers have to handle a null result.
        WmiWorksheetProperties wsp = null;
        if(enabled)
        {
            wsp = properties;
        }
        return wsp;
    }

    /**
     * Yes/No message dialog shown by populateProperties; choosing Yes sets the shared
     * populatePropertiesRequest flag, which the import check reads after showDialog returns.
     */
    private static class PopulatePropertiesDialog
    extends WmiMessageDialog
    {
        private static final long serialVersionUID = 1L;
        public static final String RESOURCES = "com.tallezo.worksheet.dialog.resources.Dialog";
        public static final String YES = "Yes";
        public static final String NO = "No";
        public static final String PREF_TITLE = "Maple 2017";
        public static final String PREF_MSG = "Preferences_Message";

        public PopulatePropertiesDialog()
        {
            super(RESOURCES);
            setMessageType(103);
            setOptionType( 1 );
            setTitle(PREF_TITLE);
            setMessage(PREF_MSG);
        }


        @Override
        protected void okAction()
        {
            // Writes a static flag of the outer class, so the Yes choice reaches
            // populateProperties through that flag rather than through a return value.
            populatePropertiesRequest = true;
            dispose();
        }

        @Override
        protected void cancelAction()
        {
            // No leaves the flag unchanged, so the import still proceeds only if showDialog's
            // result equals 2 or the flag was already set.
            dispose();
        }

        @Override
        protected WmiDialogButton createOKButton()
        {
            // The OK and Cancel buttons are labelled with YES and NO.
            return createOKButton( YES );
        }


        @Override
        protected WmiDialogButton createCancelButton()
        {
            return createCancelButton( NO );
        }
    }
}
