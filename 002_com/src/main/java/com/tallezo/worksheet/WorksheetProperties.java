/*
 * Holds worksheet settings as a map from group name to a per-group map that stores, for each key,
 * a two-slot array of global and session values. The constructor reads a bundled INI-style
 * resource through loadDefaults, where each "[name]" line selects a group via setGroup and each
 * "key=value" line is stored in that group. setProperty and getProperty act only on the group that
 * setGroup last selected, so callers must pick a group first. With no group selected, setters
 * return false and getters return null. save writes every group back in the same
 * bracket-and-equals format, using global values only.
 */
package com.tallezo.worksheet;

import com.tallezo.util.Logger;
import com.tallezo.util.ResourceLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class stores the configurable worksheet properties. The default properties for a new worksheet are stored in the
 * worksheet defaults file (found in the resources directory). Worksheet properties are partitioned into 
 * "groups" based on their contexts (ie. Spell Checker, Preferences, etc.). In order to make the worksheet configurable,
 * all the worksheet preferences are set and retrieved through this class. 
 */
public class WorksheetProperties extends HashMap {

    // Predefined property groups
    //
    public static final String EXPORT_GROUP = "Exports";
    public static final String URL_GROUP = "URLs";
    public static final String WINDOW_GROUP = "Window Manager";
    public static final String TOOLS_GROUP = "Tools";
    public static final String TIPS_GROUP = "Tips";
    public static final String SPELLING_GROUP = "Spell";
    public static final String PALETTES_GROUP = "Palettes";
    public static final String PRINTER_GROUP = "Printer";
    public static final String BROWSER_GROUP = "Internet Browser";
    public static final String OPTIONS_GROUP = "Options";
    public static final String WORKSHEET_GROUP = "Worksheets";
    public static final String HELP_GROUP = "Help";
    public static final String FILES_GROUP = "Files";
    public static final String NUMERICS_GROUP = "Numerics";
    public static final String DEBUG_GROUP = "Debug";
    public static final String EMAIL_GROUP = "Email";
    public static final String DIALOG_GROUP = "Dialog";
    public static final String DEBUGGER_GROUP = "Debugger";
    public static final String FIND_REPLACE_GROUP = "Find-Replace";
    public static final String SIZE_POSITION_GROUP = "Size-Position";
    /**
     * Same string as WINDOW_GROUP, so both constants select one shared group.
     */
    public static final String WINDOW_MANAGER_GROUP = "Window Manager";
    public static final String FORMAT_GROUP = "Format";
    
    // Predefined Export Properties
    //
    public static final String EXPORT_PROPERTY_COPY_RTF = "Copy RTF";
    public static final String EXPORT_PROPERTY_MATHEMATICS_WIDTH = "Mathematics Width";
    public static final String EXPORT_PROPERTY_MATHEMATICS_UNITS = "Mathematics Width Units";

    // Predefined File Properties
    //
    public static final String FILES_PROPERTY_OPEN = "Open";
    public static final String FILES_PROPERTY_SAVE = "Save As";
    public static final String FILES_PROPERTY_IMPORT = "Import";
    public static final String FILES_PROPERTY_TEMPLATE = "Template";
    public static final String FILES_PROPERTY_HTML_FRAMES = "HTMLFrames";
    public static final String FILES_PROPERTY_HTML_MATH = "HTMLMath";
    public static final String FILES_PROPERTY_HTML_SUBDIRECTORY = "HTMLImagesDir";
    
    // Predefined Worksheet Properties
    //
    public static final String WORKSHEET_PROPERTY_MATH_INPUT = "Typeset Input";
    
    // Predefined Preference Properties
    //
    public static final String OPTIONS_PROPERTY_SYSTEM_BROWSER = "Use System Default";
    public static final String OPTIONS_PROPERTY_CHOSEN_BROWSER = "Browser";
    public static final String OPTIONS_PROPERTY_HELP_BACKGROUND = "HelpBGColor";
    
    public static final String OPTIONS_PROPERTY_MAINWIN_MAXIMIZED = "MainWin Maximized";
    public static final String OPTIONS_PROPERTY_MDIWIN_MAXIMIZED = "MDIWin Maximized";
    
    // Configuration settings for edit features
    //
    public static final String OPTIONS_PROPERTY_AUTOCOMPLETE = "AutoCompleteEnabled";
    public static final String OPTIONS_PROPERTY_MATHDICTPOPUP = "MathDictionaryPopupsEnabled";

    // Configuration settings for tips
    //
    public static final String OPTIONS_PROPERTY_STARTUPTIPS = "ShowStartupTip";
    public static final String OPTIONS_PROPERTY_HYPERLINKTIPS = "ShowHyperlink";
    public static final String OPTIONS_PROPERTY_MENUTIPS = "ShowMenuTips";
    public static final String OPTIONS_PROPERTY_TOOLTIPS = "ShowToolTips";
    public static final String OPTIONS_PROPERTY_AUTOSAVE = "AutoSaveEnabled";
    public static final String OPTIONS_PROPERTY_AUTOSAVEDURATION = "AutoSaveDuration";
    

    // Predefined Printer Properties
    //
    public static final String PRINTER_PROPERTY_PLOT_PRINT_QUALITY = "PlotPrintQuality";
    
    // Pre-defined Palette Properties
    //
    public static final String PALETTE_PROPERTY_PREFERRED_SIZE = "Preferred Size";
    public static final String TOP_PALETTE_PROPERTY_PREFIX = "palette.active.";
    public static final String PALETTE_INACTIVE_VALUE = "false";
    public static final String PALETTE_ACTIVE_VALUE = "true";
    public static final String PREFERRED_ICONS = "Preferred Icons";
    public static final String SMALL_ICONS = "Small_Icons";
    public static final String LARGE_ICONS = "Large_Icons";
    
    // Pre-defined Size-Position properties and their parts
    //
    public static final String SIZE_POSITION_PROPERTY_WIDTH_PART = "Width";
    public static final String SIZE_POSITION_PROPERTY_HEIGHT_PART = "Height";
    public static final String SIZE_POSITION_PROPERTY_SDI_PART = "SDI";
    public static final String SIZE_POSITION_PROPERTY_MDI_PART = "MDI";
    public static final String SIZE_POSITION_PROPERTY_XPOS_PART = "PosX";
    public static final String SIZE_POSITION_PROPERTY_YPOS_PART = "PosY";
    public static final String SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART = "MaximizedState";
    
    // Full Size-Position property names built from the parts above
    public static final String SIZE_POSITION_PROPERTY_MDI_HEIGHT = SIZE_POSITION_PROPERTY_MDI_PART + SIZE_POSITION_PROPERTY_HEIGHT_PART;
    /**
     * Built by concatenation, e.g. "MDI" + "Width" gives the key "MDIWidth"; the child keys below
     * insert "Child" to give "MDIChildWidth".
     */
    public static final String SIZE_POSITION_PROPERTY_MDI_WIDTH = SIZE_POSITION_PROPERTY_MDI_PART + SIZE_POSITION_PROPERTY_WIDTH_PART;
    public static final String SIZE_POSITION_PROPERTY_SDI_HEIGHT = SIZE_POSITION_PROPERTY_SDI_PART + SIZE_POSITION_PROPERTY_HEIGHT_PART;
    public static final String SIZE_POSITION_PROPERTY_SDI_WIDTH = SIZE_POSITION_PROPERTY_SDI_PART + SIZE_POSITION_PROPERTY_WIDTH_PART;
    public static final String SIZE_POSITION_PROPERTY_SDI_XPOS = SIZE_POSITION_PROPERTY_SDI_PART + SIZE_POSITION_PROPERTY_XPOS_PART;
    public static final String SIZE_POSITION_PROPERTY_SDI_YPOS = SIZE_POSITION_PROPERTY_SDI_PART + SIZE_POSITION_PROPERTY_YPOS_PART;
    public static final String SIZE_POSITION_PROPERTY_MDI_XPOS = SIZE_POSITION_PROPERTY_MDI_PART + SIZE_POSITION_PROPERTY_XPOS_PART;
    public static final String SIZE_POSITION_PROPERTY_MDI_YPOS = SIZE_POSITION_PROPERTY_MDI_PART + SIZE_POSITION_PROPERTY_YPOS_PART;
    public static final String SIZE_POSITION_PROPERTY_MDI_MAXIMIZED = SIZE_POSITION_PROPERTY_MDI_PART + SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART;
    public static final String SIZE_POSITION_PROPERTY_SDI_MAXIMIZED = SIZE_POSITION_PROPERTY_SDI_PART + SIZE_POSITION_PROPERTY_MAXIMIZED_STATE_PART;
    public static final String SIZE_POSITION_PROPERTY_MDI_CHILD_WIDTH = SIZE_POSITION_PROPERTY_MDI_PART + "Child" + SIZE_POSITION_PROPERTY_WIDTH_PART;
    public static final String SIZE_POSITION_PROPERTY_MDI_CHILD_HEIGHT = SIZE_POSITION_PROPERTY_MDI_PART + "Child" + SIZE_POSITION_PROPERTY_HEIGHT_PART;
    
    
    public static final String PARAGRAPH_STYLE_UNITS = "Units";
    public static final String TRUE= "true";
    public static final String FALSE = "false";
    
    // Pre-defined Window Manager properties
    //
    public static final String WINDOW_MANAGER_PROPERTY_PREFERRED_DOC = "Preferred document";
    
    
    // The group that properties are currently read from and written to. This is
    // set via the setGroup() method.
    //
    private GroupProperties activeGroup = null;
    
    /**
     * After loading, activeGroup is left at the last group named in the defaults resource, if any,
     * so a getProperty call made before any setGroup reads from that group.
     */
    public WorksheetProperties(){
        loadDefaults();
    }
    
    /**
     * Creates and registers an empty group when the name is unknown, so activeGroup is never null
     * after this call and later setProperty calls succeed.
     */
    public void setGroup(String groupName){
        activeGroup = (GroupProperties)get(groupName);
        
        if (activeGroup == null){
            activeGroup = new GroupProperties(groupName);
            put(groupName, activeGroup);
        }
    }
    
    /**
     * Returns false only when no group has been selected yet. The session slot is always written;
     * the global slot is written only when global is true.
     */
    public boolean setProperty(String key, String value, boolean global){
        boolean set = false;
        
        if (activeGroup != null){
            activeGroup.setProperty(key, value, global);
            set = true;
        }
        
        return set;
    }
    
    public boolean setProperty(String key, String value) {
        return setProperty(key, value, true); // set global value by default
    }

    public String getProperty(String key) {
        return getProperty(key, true); // fetch global value by default
    }

    /**
     * Passing true reads the global slot, which is what save persists. Passing false reads the
     * session slot, which every setProperty call updates. Returns null when no group is selected
     * or the key is absent from the active group.
     */
    public String getProperty(String key, boolean global){
        String value = null;
        
        if (activeGroup != null){
            value = activeGroup.getProperty(key, global);
        }
        
        return value;
    }
    
    /**
     * Returns null until setGroup has been called or a loaded file has named a group.
     */
    public String getGroupName(){
        String name = null;
        
        if (activeGroup != null){
            name = activeGroup.getName();
        }
        
        return name;
    }
    
    /**
     * Any failure opening the file, such as a missing path, is caught and reported as false. The
     * reader is handed to load(BufferedReader), which closes it.
     */
    public boolean load(String fileName){
        boolean result = true;
        
        try {
            BufferedReader buffReader = new BufferedReader(new FileReader(fileName));
            result = load(buffReader);
        } catch (Throwable e){
            result = false;
        }
        
        return result;
    }
    
    public boolean load(BufferedReader buffReader){
        boolean result = true;

    	try {
            String line="";
            String buffer="";
            int x = 0, y = 0;
            int begin = 0, count = 0;
            
            while ((line = buffReader.readLine()) != null) {
                
                // Trimming keeps indentation and trailing blanks out of names and values. Blanks
                // around '=' are kept, so "a = b" stores key "a " with value " b".
                line = line.trim();
                
                // A header such as "[Spell]" selects group "Spell". Text after "]" is ignored, and
                // a line starting with "[" but lacking "]" is skipped entirely.
                if (line.startsWith("[")) {
                    x = line.indexOf("]");
                    if (x > 0) {
                        buffer = line.substring(1, x);
                        setGroup(buffer);
                    }
                } else if ((x = line.indexOf("=")) > 0){
                    int index = line.indexOf("=");
                    buffer = line.substring(0,index);
                    setProperty(buffer,line.substring(index+1));
                }
            }

            // The reader is closed only on this success path.
            buffReader.close();
        } catch (Throwable e) {
            // Catch and Dismiss
            Logger.error("Failed to load properties");
            // Any groups and pairs read before the failure stay in the map.
            result = false;
        } 
        
         return result;
    }

    /**
     * Save properties to the specified file
     *
     * @param filename The name of the file to save the properties (current set of preferences) to
     */
    public void save(String filename) {
        // Groups and keys come out in HashMap iteration order, which need not match the order they
        // were loaded in. An IOException is swallowed, so callers get no signal that the save
        // failed.
        try {
            // Open a file
            File file = new File(filename);
            FileWriter fw = new FileWriter(file);
            PrintWriter writer = new PrintWriter(fw);

            // Write out the keys/values
            for(Iterator allGroups = this.keySet().iterator(); allGroups.hasNext();) {
                String groupName = (String)allGroups.next();
                GroupProperties group = (GroupProperties)this.get(groupName);
                
                // The header is written even when none of the group's keys has a global value.
                writer.println("[" + groupName + "]");

                for (Iterator i = group.keySet().iterator(); i.hasNext();) {
                    String key = (String) i.next();
                    // Keys set only with global false have a null global slot and are skipped, so
                    // session-only values are not persisted.
                    String value = group.getProperty(key, true);
                    if (value != null) {
                        writer.println(key + "=" + value);
                    }
                }
            }
            
            writer.flush();
            writer.close();

        } catch (IOException e) {
            // Catch and Dismiss
        }
    }

    /**
     * The boolean returned by load is ignored here, so a parse or read failure inside load still
     * yields true. Only exceptions thrown while obtaining the stream or building the readers give
     * false. For example, a null stream makes the InputStreamReader constructor throw
     * NullPointerException, which is caught here.
     */
    protected boolean loadDefaults(){
        boolean result = true;
        
        try {
            InputStream inStream = ResourceLoader.getResourceAsStream("/com/tallezo/worksheet/command/tool/resources/defaults.ini");
            load(new BufferedReader(new InputStreamReader(inStream))); 
        } catch (Exception e){
            Logger.error("Caught exception");
            result = false;
        }

        return result;
    }
    
    /**
     * Maps each key to a String[2], with index 0 holding the global value and index 1 the session
     * value.
     */
    private static class GroupProperties extends HashMap {
        private static final int GLOBAL_VALUE = 0;
        private static final int SESSION_VALUE = 1;
        
        private String groupName;
        
        GroupProperties(String groupName){
            super();
            this.groupName = groupName;
        }
        
        public String getName(){
            return groupName;
        }
        
        /**
         * Set a property value for this group. The session value is always set. The isGlobal flag
         * additionally sets the global value, which is the one written out by save().
         * 
         * @param isGlobal Denotes that the global value is to be set as well
         */
        public void setProperty(String key, String value, boolean isGlobal) {
            // Reusing an existing array preserves the global value when only the session value
            // changes. For example, set("k","a",true) gives ["a","a"], and then set("k","b",false)
            // gives ["a","b"]. A global read then returns "a" and a session read returns "b".
            String strings[] = (String[])get(key);
            if (strings == null) {
                strings = new String[2];
            }
            
            if (isGlobal){
                strings[GLOBAL_VALUE] = value;
            }

            strings[SESSION_VALUE] = value;
            // The put is needed when the array is newly created; for an existing array it stores
            // the same reference again.
            put(key, strings);
        }
        
        public String getProperty(String key, boolean global) {
            String strings[] = (String[])get(key);
            String value = null;
            if (strings != null) {
                // The literals 0 and 1 match GLOBAL_VALUE and SESSION_VALUE.
                value = (String) (global ? strings[0] : strings[1]);
            }
            return value;
        }
    }
}
