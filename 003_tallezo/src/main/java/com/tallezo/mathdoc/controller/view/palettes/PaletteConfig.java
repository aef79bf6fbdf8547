package com.tallezo.mathdoc.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.dockingtools.DockableCardButtonPane;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *
 * Palette configuration data. This class performs the look up of data
 * in the palette resources that describe the palettes available.
 *
 */
public class PaletteConfig {

    /** Resource keys for direction names */
    public static final String[] DIRECTION_NAME_KEYS = new String[] {
        "direction.name.north",
        "direction.name.south",
        "direction.name.east",
        "direction.name.west"
    };

    /** Resource key for opcode command separator */
    public static String commandSeparatorKey = "direction.command.separator";

    /** Command separator character */
    public static String commandSeparator = "-";

    // Default direction names, in English
    public static final String[] DIRECTION_NAMES = new String[] {
        "North",
        "South",
        "East",
        "West"
    };

    /** Localized direction labels */
    public String[] directionLabels = new String[DIRECTION_NAME_KEYS.length];

    /** Mapping of localized direction labels to direction
     *  keys. This mapping is created from strings in a
     *  localized properties file, which map to the above keys. */
    public HashMap labelIndex = new HashMap();

    /** Placeholders for frequently obtained data */
    public WmiResourcePackage resources;
    /**
     * -1 means the count has not been read yet. getPaletteCount caches the parsed value here.
     */
    public int paletteCount = -1;
    public String palettePath;
    protected Vector paletteResources = null;

    /** Placeholders for association of tools with palette states */
    public WmiConfigurablePalette[] tools = null;
    public HashMap paletteMap = new HashMap();
    public HashMap selectionMap = new HashMap();
    public HashMap toolsByGroup = new HashMap();
    public HashMap toolGroupMap = new HashMap();

    /** Palette state data*/
    public String paletteName = null;
    public String paletteTitle = null;

    /**
     * Constructs palette configuration data
     */
    public PaletteConfig() {
        this("", "");
    }

    /**
     * Constructs palette configuration data using the resource
     * bundle specified by the <code>bundleFileName</code> parameter.
     *
     * @param bundleFileName file that provides the resources
     * @param path not used
     */
    public PaletteConfig(String bundleFileName, String path) {
        resources = WmiResourcePackage.getResourcePackage(bundleFileName);

        // Load the localized labels
        for (int i = 0; i < DIRECTION_NAME_KEYS.length; i++) {
            // directionLabels and labelIndex follow the order of DIRECTION_NAME_KEYS. If two
            // labels are equal, the later index wins in labelIndex.
            this.directionLabels[i] = resources.getStringForKey(DIRECTION_NAME_KEYS[i]);
            this.labelIndex.put(this.directionLabels[i], new Integer(i)); // label to index
        }
        // commandSeparator is static, so each constructed config replaces the value that every
        // instance sees.
        this.commandSeparator = resources.getStringForKey(this.commandSeparatorKey);

        // Colors are pushed to DockableCardButtonPane statics during construction, so the last
        // config created sets them.
        applyColorSettings();
    }

    /**
     * Get the number of palettes listed in the configuration
     * data
     *
     * @return the number as an <code>int</code>
     */
    public int getPaletteCount() {
        // A value that fails to parse leaves the count at -1. The lookup is then retried on every
        // call, and callers loop zero times.
        if (paletteCount < 0) {
            try {
                paletteCount = Integer.parseInt(resources.getStringForKey("palette.count"));
            } catch (NumberFormatException ex) {

                // Ignore for now. paletteCount will remain negative
                // which will result in no palettes appearing.
            }
        }
        return paletteCount;
    }

    /**
     * Get the palette file resource path
     *
     * @return the palette file resource path
     */
    public String getPalettePath() {
        // The path is looked up once; after a non-null result the cached value is reused.
        this.palettePath = (this.palettePath == null) ? resources.getStringForKey("palette.path") : this.palettePath;
        return this.palettePath;
    }

    /**
     * Get the palette resource file names, as <code>String</code>s
     *
     * @return the resource file names
     */
    public List getPaletteResources() {
        // The list is built once and cached, even when empty. Keys are numbered from zero; for
        // example, a count of 3 reads palette0.resource through palette2.resource.
        if (paletteResources == null) {
            paletteResources = new Vector();
            int numPalettes = getPaletteCount();
            for (int i = 0; i < numPalettes; i++) {
                String val = resources.getStringForKey("palette" + i + ".resource");
                paletteResources.add(val);
            }
        }

        return paletteResources;
    }

    /**
     * Get the menu labels displayed for the palettes
     *
     * @return the labels
     */
    public List getPaletteMenuNames() {
        int numPalettes = getPaletteCount();
        List resources = getPaletteResources();
        Vector menuNames = new Vector();

        for (int i = 0; i < numPalettes; i++) {
            // The palette's resource package is looked up on every call. Its name is the palette
            // path followed by the resource name.
            WmiResourcePackage paletteFile = WmiResourcePackage.getResourcePackage(getPalettePath() + resources.get(i));
            String menuName = paletteFile.getStringForKey("palette.menuname");
            menuNames.add(menuName);
        }

        return menuNames;
    }

    /**
     * Get the tool component from the docking group associated with
     * the specified <code>paletteBaseName</code>
     *
     * @param paletteBaseName based name of the palette resource
     * @param group docking group from which to get the tool
     * @return the associated tool component, <code>null</code> if the
     * name does not exist
     */
    public WmiConfigurablePalette getTool(String paletteBaseName, WmiDockingHost group) {
        String paletteName = getPalettePath() + paletteBaseName;
        WmiConfigurablePalette tool = null;
        HashMap groupPaletteMap = null;

        // The first lookup for a group registers an empty map for it.
        if (this.toolsByGroup.containsKey(group)) {
            groupPaletteMap = (HashMap) toolsByGroup.get(group);
        } else {
            groupPaletteMap = new HashMap();
            this.toolsByGroup.put(group, groupPaletteMap);
        }

        // Now use the corresponding tool map.
        if (groupPaletteMap.containsKey(paletteName)) {
            tool = (WmiConfigurablePalette) groupPaletteMap.get(paletteName);
        }

        return tool;
    }

    /**
     * Apply color settings that are specified by this class
     * to all docked tools.
     */
    public void applyColorSettings() {
        String highlightSelection = "false";
        String selectionColor = "0 0 255";
        String nonSelectionColor = "0 0 0";

        // If any of the three lookups throws, all three revert to their defaults, including values
        // already read.
        try {
            highlightSelection = this.resources.getStringForKey("palette.selected.highlight");
            selectionColor = this.resources.getStringForKey("palette.selected.color");
            nonSelectionColor = this.resources.getStringForKey("palette.deselected.color");
        } catch (Exception e) {
            // Fall back to the default values.
            highlightSelection = "false";
            selectionColor = "0 0 255";
            nonSelectionColor = "0 0 0";
        }

        // Selection highlighting.
        highlightSelection = (highlightSelection == null) ? "false" : highlightSelection;
        // Only the exact lower-case string "false" turns highlighting off. "False" or any other
        // text turns it on.
        DockableCardButtonPane.setButtonHighlightEnabled(!highlightSelection.equals("false")); // default is true for anything but 'false'

        // Setting the highlight color for selected buttons.
        Color selected = parseColor(selectionColor);
        selected = (selected == null) ? parseColor("0 0 255") : selected; // Fall back to the default selected color.
        DockableCardButtonPane.setButtonHighlightColor(selected);

        // Setting the highlight color for deselected buttons.
        Color unselected = parseColor(nonSelectionColor);
        unselected = (unselected == null) ? parseColor("0 0 0") : unselected; // Fall back to the default non-selected color.
        DockableCardButtonPane.setButtonUnHighlightColor(unselected);
    }

    /**
     * Parses whitespace-separated red, green and blue integers; for example, "0 0 255" is pure
     * blue. Extra tokens are ignored. Returns null for a null string, fewer than three tokens,
     * non-integers, or components outside 0-255, which Color rejects.
     */
    private Color parseColor(String colorString) {
        Color color = null;
        try {
            StringTokenizer tokens = new StringTokenizer(colorString);
            int red = Integer.parseInt(tokens.nextToken());
            int green = Integer.parseInt(tokens.nextToken());
            int blue = Integer.parseInt(tokens.nextToken());

            color = new Color(red, green, blue);
        } catch (Exception e) {
            // Return null on any parse error.
        }
        return color;
    }

}
