package com.tallezo.worksheet.command.view.palette;

import com.tallezo.worksheet.command.view.ViewPaletteCommand;
import com.tallezo.worksheet.dockingtools.DockableCardButtonPane;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * This class provides utility methods to manage Maple's palette subsystem. 
 *
 */
public class PaletteManager {

    /**
     * Base names for ResourceBundle.getBundle. The manifest is loaded during class initialization,
     * so a missing manifest bundle makes loading this class fail.
     */
    public static final String PALETTE_MANIFEST_PATH      = "com/tallezo/worksheet/command/view/palette/resources/palette-manifest";
    public static final String PALETTE_ERRORMES_PATH      = "com/tallezo/worksheet/command/view/palette/resources/palette-errors";

    public static final String ERR_STRING_PROPERTY        = "error.missingresource";
    public static final String MISSING_RESOURCE_TITLE_PROPERTY = "error.missingresource.title";
    /**
     * Tokens that reportPaletteProblem replaces with the resource name and the missing key.
     * replaceAll treats them as regular expressions; they contain no special characters.
     */
    public static final String FILE_NAME_PATTERN          = "_RESOURCENAME_";
    public static final String KEY_NAME_PATTERN           = "_RESOURCEKEY_";
    
    public static final String DOCK_MENU_NAME_PROPERTY         = "menu.dock.name";
    public static final String PALETTE_POPUP_MENU_NAME_PROPERTY= "menu.popup.palette.name";

    /**
     * palette.count gives N, and the names are read from palette0.resource to
     * palette{N-1}.resource. For example, a count of 3 reads palette0, palette1 and palette2.
     */
    public static final String PALETTE_COUNT_PROPERTY     = "palette.count";
    public static final String PALETTE_PATH_PROPERTY      = "palette.path";
    public static final String PALETTE_PREFIX             = "palette";
    public static final String RESOURCE_SUFFIX            = ".resource";
    public static final String PALETTE_MENU_NAME_PROPERTY = "palette.menuname";

    public static final String PALETTE_BUTTON_HIGHLIGHT_PROPERTY = "palette.selected.highlight";
    public static final String PALETTE_BUTTON_HIGHLIGHT_COLOR_PROPERTY = "palette.selected.color";
    public static final String PALETTE_BUTTON_UNHIGHLIGHT_COLOR_PROPERTY = "palette.deselected.color";    

    /**
     * Highlighting is off only when the manifest value is exactly "false". Any other value turns
     * it on.
     */
    public static final String DEFAULT_HIGHLIGHT_DISABLED = "false";
    /**
     * Colours are "r g b" strings of whitespace-separated integers, parsed by getColorFromString;
     * "0 0 255" is pure blue.
     */
    public static final String DEFAULT_HIGHLIGHT_COLOR = "0 0 255";
    public static final String DEFAULT_UNHIGHLIGHT_COLOR = "0 0 0";    

    /**
     * The index order (north, south, east, west) must match INTERNAL_DIRECTIONS and DIRECTIONS.
     * The index is the direction passed to ViewPaletteCommand.
     */
    public static final String[] DIRECTIONS_PROPERTY_NAMES = new String[]{
        "direction.name.north", "direction.name.south",
        "direction.name.east",  "direction.name.west"
    };
    /**
     * The static initializer overwrites this with the manifest value, so other classes see that
     * value rather than "-".
     */
    public static String DIRECTION_COMMAND_SEPARATOR = "-";
    public static String DIRECTION_COMMAND_SEPARATOR_PROPERTY = "direction.command.separator";

    //
    // Our untranslated directions (use this for programmatic things requiring programmatic names)
    //
    public static final String[] INTERNAL_DIRECTIONS = new String[] {
        "North",
        "South",
        "East",
        "West"
    };
    
    /**
     * The user level names of the dock directions, read from the manifest in the
     * order of <code>DIRECTIONS_PROPERTY_NAMES</code>.
     */
    public static String[] DIRECTIONS = new String[DIRECTIONS_PROPERTY_NAMES.length];

    /**
     * The static resource bundle, used for access to properties associated with
     * palettes. Loaded from the palette manifest for the default locale.
     */
    public static ResourceBundle manifest = ResourceBundle.getBundle(PALETTE_MANIFEST_PATH, Locale.getDefault());
    
    /**
     *  The total number of palettes: initially marked as uninitialized
     */
    public static int numPalettes = -1;
    
    /**
     * The palettes associated with this application 
     */
    public static String[] paletteNames = null;
    
    public static SideBarPalette [] palettes = null;

    /**
     * Maps palette menu names to the corresponding palette menu commands available in the view menu. 
     */
    private static HashMap paletteToViewCommands;
    private static HashMap paletteToMainViewCommands;
    /**
     * Keyed by DockingHost. Each value is a HashMap from full palette resource name to its
     * SideBarPalette, so each host gets its own palette instances.
     */
    private static HashMap paletteMapForHost;

    
    /**
     * Menu names, loaded from the manifest on first use.
     */

    private static String dockMenuName = null;
    private static String paletteMenuName = null;
    public static String palettePath = null;

    static {            
        //
        // our directions are constructed based on the property file's specifications. 
        //
        for (int i = 0; i < DIRECTIONS_PROPERTY_NAMES.length; i++) {
            // getString throws MissingResourceException if any direction name is absent, and that
            // makes class initialization fail.
            DIRECTIONS[i] = manifest.getString(DIRECTIONS_PROPERTY_NAMES[i]);
        }
        
        //
        // Also read the separator concatenating palette display names to screen names of directions.  
        //
        DIRECTION_COMMAND_SEPARATOR = manifest.getString(DIRECTION_COMMAND_SEPARATOR_PROPERTY);

        // manifest is already set here, because its field initializer comes before this block in
        // source order.
        configurePaletteHighlights();
        
        paletteToViewCommands = new HashMap();
        paletteToMainViewCommands = new HashMap();
        paletteMapForHost = new HashMap();
    }

    public static int getNumberOfPalettes() {
        // -1 marks the count as unread. A non-integer count leaves it at -1, so the manifest is
        // parsed again on each call. A missing key throws MissingResourceException, which is not
        // caught here.
        if (numPalettes < 0) {
            try {
                numPalettes = Integer.parseInt(manifest.getString(PALETTE_COUNT_PROPERTY));
            }catch(NumberFormatException nfe){
               // Leave as default '-1'
            }
        }
        return numPalettes;
    }
    
    /**
     * Empties our HashMap's containing cached key value pairs for use in 
     * commands, menus.
     */
    public static void disposePalettes() {
        // The maps are replaced rather than cleared, so iterators already handed out keep the old
        // contents. paletteNames and numPalettes stay cached.
        paletteToViewCommands = new HashMap();
        paletteToMainViewCommands = new HashMap();
        paletteMapForHost = new HashMap();
    }

    
    public static String getDockMenuName() {
        if (dockMenuName == null) {
            dockMenuName = manifest.getString(DOCK_MENU_NAME_PROPERTY);
        }
        return dockMenuName;
    }
    
    public static String getPaletteMenuName() {
        if (paletteMenuName == null) {
            paletteMenuName = manifest.getString(PALETTE_POPUP_MENU_NAME_PROPERTY);
        }
        return paletteMenuName;
    }
    
    public static String getPalettePath() { 
        // Cached after the first read. Resource names are appended directly, so the path must
        // carry its own trailing separator: "a/b/" + "x" gives "a/b/x".
        palettePath = (palettePath == null ? manifest.getString(PALETTE_PATH_PROPERTY) : palettePath); 
        return palettePath;
    }
    
    public static String[] getPaletteNames() {
        // Read once and cached; later calls return the same array.
        if (paletteNames == null) {
            int no = getNumberOfPalettes();
            paletteNames = new String[no];
            for (int i = 0; i < no; i++) {
                // For i = 0 this reads the key "palette0.resource".
                paletteNames[i] = manifest.getString(PALETTE_PREFIX + i + RESOURCE_SUFFIX);
            }
        }
        return paletteNames;
    }
    
    public static String[] getPaletteMenuDisplayNames() {
        int no = getNumberOfPalettes();
        String[] pNames = getPaletteNames();
        String[] displayNames = new String[no];
        for(int i = 0; i < no; i++){
            // Each palette's bundle is loaded on every call and not cached here. A missing bundle
            // or menuname key throws MissingResourceException.
            displayNames[i] = ResourceBundle.getBundle(PaletteManager.getPalettePath() + pNames[i], Locale.getDefault()).getString(PALETTE_MENU_NAME_PROPERTY);
        }
        return displayNames;
    }

    public static Iterator getPalettesForHost(DockingHost host) {
        Iterator it = null;
        String[] pNames = getPaletteNames();
        for(int i = 0; i < pNames.length; i++){
            // Creates any palettes this host lacks before its map is read. With no palette names,
            // no map is created and the empty iterator below is returned.
            createPalette(pNames[i], host);
        }
        
        HashMap hm = (HashMap)paletteMapForHost.get(host);
        if(hm != null){
            it = hm.values().iterator();
        }
        else{
            it = (new ArrayList(0)).iterator();
        }
        return it;
    }
    
    /**
     * Returns the palette cached for this host and full name, and creates and caches it on the
     * first request. A new host's map is registered before the palette is looked up.
     */
    public static SideBarPalette createPalette(String paletteResourceName, DockingHost host){
        String fullName = PaletteManager.getPalettePath() + paletteResourceName;
        SideBarPalette palette = null;
        HashMap hm = new HashMap();
        if(paletteMapForHost.containsKey(host)){
            hm = (HashMap)paletteMapForHost.get(host);
        }
        else{
            paletteMapForHost.put(host, hm);
        }
        if(hm.containsKey(fullName)){
            palette = (SideBarPalette)hm.get(fullName);
        }
        else{
            palette = new SideBarPalette(fullName);
            hm.put(fullName, palette);
        }       
        return palette;
    }
    
    public static void releasePaletteHost(DockingHost host) {
        // Drops every palette cached for the host. A later request for the same host creates new
        // palettes.
        paletteMapForHost.remove(host);
    }
    
    private static void configurePaletteHighlights() {
        //
        // Recover our defaults for highlighting palette buttons.
        //
        String highlightEnabled = DEFAULT_HIGHLIGHT_DISABLED;
        String highlightColorStr = DEFAULT_HIGHLIGHT_COLOR;
        String unhighlightColorStr = DEFAULT_UNHIGHLIGHT_COLOR;

        try {
            // If any one key is missing, the catch resets all three to defaults, including values
            // already read.
            highlightEnabled = manifest.getString(PALETTE_BUTTON_HIGHLIGHT_PROPERTY);
            highlightColorStr = manifest.getString(PALETTE_BUTTON_HIGHLIGHT_COLOR_PROPERTY);
            unhighlightColorStr = manifest.getString(PALETTE_BUTTON_UNHIGHLIGHT_COLOR_PROPERTY);
        } catch (Exception e) {
            //
            // Use our defaults upon errors.
            //            
            highlightEnabled = DEFAULT_HIGHLIGHT_DISABLED;
            highlightColorStr = DEFAULT_HIGHLIGHT_COLOR;
            unhighlightColorStr = DEFAULT_UNHIGHLIGHT_COLOR;
        }

        //
        // Handle enabling/disabling
        //
        if (highlightEnabled == null) {
            highlightEnabled = DEFAULT_HIGHLIGHT_DISABLED;
        }
        // Only the exact string "false" disables highlighting.
        DockableCardButtonPane.setButtonHighlightEnabled(!highlightEnabled.equals(DEFAULT_HIGHLIGHT_DISABLED));

        // 
        // Handle color values
        //
        Color highlightColor = getColorFromString(highlightColorStr);
        // A malformed or out-of-range colour string falls back to the default colour.
        if (highlightColor == null) {
            highlightColor = getColorFromString(DEFAULT_HIGHLIGHT_COLOR);
        }        
        DockableCardButtonPane.setButtonHighlightColor(highlightColor);
        
        Color unhighlightColor = getColorFromString(unhighlightColorStr);
        if (unhighlightColor == null) {
            unhighlightColor = getColorFromString(DEFAULT_UNHIGHLIGHT_COLOR);
        }        
        DockableCardButtonPane.setButtonUnHighlightColor(unhighlightColor);        
    }
    
    /**
     * Attempts to convert a Color String of the form <code>r g b</code> into a corresponding <code>Color</code>
     * object with that amount of red, blue, green.  If the string does not comply, <code>null</code> is returned.
     * 
     * @param colorStr A <code>String</code> in the form <code>r g b</code> where <code>r, g, b</code> are integers
     *        separated by whitespace.
     * @return The Color corresponding to colorStr, null otherwise.
     */
    private static Color getColorFromString(String colorStr) {
        Color colorVal = null;
        try {                        
            // Splits on whitespace and ignores tokens after the third. "0 0 255" gives blue. "0 0"
            // gives null (too few tokens), and so does "0 0 300" because the Color constructor
            // rejects components outside 0..255.
            StringTokenizer toker = new StringTokenizer(colorStr);
            int r = Integer.parseInt(toker.nextToken());
            int g = Integer.parseInt(toker.nextToken());
            int b = Integer.parseInt(toker.nextToken());
            
            colorVal = new Color(r, g, b);
        } catch (Exception e) {
            //
            // Any numbers of errors can be raised above.  None are important.  
            //
        }        
        return colorVal;
    }

    /**
     * Creates the main entries in the view palette menu.
     */
    public static void createMainViewPaletteCommands() {
        String[] displayNames = getPaletteMenuDisplayNames();
        String[] palettes = getPaletteNames();
        for (int i = 0; i < displayNames.length; i++) {
            // Keyed by display name, so palettes sharing a menu name keep only the last command.
            // HashMap iteration order is unspecified, so getMainPaletteCommands does not follow
            // manifest order.
            ViewPaletteCommand paletteCommand = new ViewPaletteCommand("View.Palette." + displayNames[i], palettes[i]);
            paletteToMainViewCommands.put(displayNames[i], paletteCommand);
        }
    }
    
    public static Iterator getMainPaletteCommands() {
        return paletteToMainViewCommands.values().iterator();
    }
    
    /**
     * Creates the direction sub-entries for each palette.
     */
    public static void createDirectionalViewPaletteCommands() {
        String[] displayNames = getPaletteMenuDisplayNames();
        String[] palettes = getPaletteNames();
        
        for (int j = 0; j < displayNames.length; j++) {
            ViewPaletteCommand[] paletteSet = new ViewPaletteCommand[DIRECTIONS.length];
            for (int i = 0; i < DIRECTIONS.length; i++) {
                // Direction index i is passed to the command. With display name "X", separator "-"
                // and direction name "North", the name is "View.Palette.X-North".
                paletteSet[i] = new ViewPaletteCommand("View.Palette." + displayNames[j] + DIRECTION_COMMAND_SEPARATOR + DIRECTIONS[i], palettes[j], i);
            }
            paletteToViewCommands.put(displayNames[j], paletteSet);
        }
    }
    
    public static ViewPaletteCommand[] getDirectionalViewCommands(String key) {
        // Null for an unknown display name, or before createDirectionalViewPaletteCommands has
        // run.
        return (ViewPaletteCommand[]) paletteToViewCommands.get(key);
    }
    
    /**
     * A utility method for error reporting if a palette fails to load. Pop up a
     * MissingResourceException error message, providing a key that is failing.
     * 
     * @param owner
     *            the worksheet pane whose window owns the dialog to be shown.
     * @param mre
     *            the error to be processed.
     * @param className
     *            The name of the resource for which this error is being reported.
     */
    public static void reportPaletteProblem(WorksheetPane owner, MissingResourceException mre, String className) {
        String key = mre.getKey();
        ResourceBundle errorStrings = ResourceBundle.getBundle(PALETTE_ERRORMES_PATH, Locale.getDefault());
        // Replace the tokens in the message with the context specific
        // information
        String errStr = errorStrings.getString(ERR_STRING_PROPERTY).replaceAll(FILE_NAME_PATTERN, className)
                .replaceAll(KEY_NAME_PATTERN, key);

        String errorTitle = errorStrings.getString(MISSING_RESOURCE_TITLE_PROPERTY);
        // owner must be non-null, and its window must be a Frame or the cast throws
        // ClassCastException.
        JOptionPane.showMessageDialog((Frame) owner.getWindow(), errStr, errorTitle, JOptionPane.ERROR_MESSAGE);
    }
}
