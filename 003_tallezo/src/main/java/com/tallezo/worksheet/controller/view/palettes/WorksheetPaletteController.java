/*
 * Creates and caches worksheet palettes for each docking host and records which palettes sit in
 * the west and east docks in the worksheet preferences. createPalette picks the palette class from
 * the tool name and keeps one instance per host and name, while savePaletteLists writes the
 * resource aliases of each dock's palettes as a space-separated list. findDockingAncestor finds
 * the docking host above a worksheet view.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.worksheet.components.dockingtools.PaletteDock;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.controller.drawing.WmiCanvasPropertiesPalette;
import com.tallezo.worksheet.controller.drawing.WmiDrawingPropertiesPalette;
import com.tallezo.worksheet.controller.view.palettes.recognition.WmiHandwritingPalette;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class WorksheetPaletteController extends WmiWorksheetPaletteManager
{

    protected static File manifestFile = null;

    /**
     * Filename filter for palette properties files
     */
    private static PropertiesFilenameFilter filenameFilter = null;

    /**
     * Creates a controller using the default manifest and error resources
     */
    public WorksheetPaletteController()
    {
        // Forwards the built-in manifest and error resource names to the two-argument constructor.
        this(
            "com/tallezo/worksheet/controller/view/palettes/resources/palette-manifest",
            "com/tallezo/worksheet/controller/view/palettes/resources/palette-errors");
    }
    public WorksheetPaletteController(String paletteDescription, String errorFile)
    {
        super(paletteDescription, errorFile);    
    }
    /**
     * Finds an ancestor docking host, or null if none of the worksheet's ancestors is one.
     */
    public WmiDockingHost findDockingAncestor(WmiWorksheetView ws)
    {
        Container parent = ws;
        WmiDockingHost parentComponent = null;
        // The loop has no body: it only climbs getParent until it reaches a docking host or runs
        // out of ancestors, so a worksheet that is itself a host is returned unchanged.
        for (; parent != null && !(parent instanceof WmiDockingHost); parent = parent.getParent());

        if (parent instanceof WmiDockingHost)
        {
            parentComponent = (WmiDockingHost) parent;
        }

        return parentComponent;
    }
    
    public WmiConfigurablePalette createPalette(String toolName, WmiDockingHost group)
    {
        WmiConfigurablePalette palette;

        // The cache key is getPalettePath() followed directly by the tool name, with no separator
        // added between them.
        String paletteKeyName = new StringBuffer(getPalettePath()).append(toolName).toString();

        palette = null;
        HashMap tools = new HashMap();
        if (this.paletteMapForHost.containsKey(group))
        {
            tools = (HashMap)paletteMapForHost.get(group);
        }
        else
        {
            // The new empty map is registered before it is filled, so the put further down lands
            // in the map kept for this host.
            paletteMapForHost.put(group, tools);
        }

        if (tools.containsKey(paletteKeyName))
        {
            palette = (WmiConfigurablePalette)tools.get(paletteKeyName);
        }
        else
        {
            // Names are matched exactly and case-sensitively; any other name, including an unknown
            // one, gets a plain InsertPalette, and only the two drawing property palettes also
            // receive the host.
            if (toolName.equals("Favorites"))
            {
                palette = new FavoritesPalette(toolName, paletteKeyName, this);
            }
            else if (toolName.equals("Matrix"))
            {
                palette = new InsertMatrixPalette(toolName, paletteKeyName, this);
            }
            else if (toolName.equals("Component"))
            {
                palette = new ComponentPalette(toolName, paletteKeyName, this);
            }
            else if (toolName.equals("Handwriting"))
            {
                palette = new WmiHandwritingPalette(toolName, paletteKeyName, this);
            }
            else if (toolName.equals("DrawingProperties"))
            {
                palette = new WmiDrawingPropertiesPalette(toolName, paletteKeyName, this, group);
            }
            else if (toolName.equals("DrawingCanvasProperties"))
            {
                palette = new WmiCanvasPropertiesPalette(toolName, paletteKeyName, this, group);
            }
            else
            {
                palette = new InsertPalette(toolName, paletteKeyName, this);
            }

            // Cached so that later requests for the same host and name return this instance.
            // paletteToName maps the palette back to its tool name.
            tools.put(paletteKeyName, palette);
            paletteToName.put(palette, toolName);
        }

        return palette;
    }
    
    public void savePaletteList(WmiDockingHost group, int location, WmiWorksheetProperties prefs)
    {
        // The host must be a PaletteDock, otherwise this cast throws ClassCastException.
        WmiWorksheetPaletteStackPanel dock = (WmiWorksheetPaletteStackPanel)((PaletteDock) group).getFromLocation(location);
        // For any location other than 3 or 2 the key stays null.
        String paletteListKey = null;
        // location 3 is the west dock, 2 the east dock
        switch(location)
        {
            case 3:
                paletteListKey = "dock.west.palettelist";
                break;
            case 2:
                paletteListKey = "dock.east.palettelist";
                break;
        }
        Iterator i = dock.getPaletteIterator();
        StringBuffer paletteBuffer = new StringBuffer();
        // Each alias is followed by a space, so a dock holding palettes aliased A and B stores "A
        // B " and an empty dock stores an empty string.
        while (i.hasNext())
        {
            paletteBuffer.append(((WmiPalette) i.next()).getResourceAlias());
            paletteBuffer.append(" ");
        }
        prefs.setProperty("Palettes", paletteListKey, paletteBuffer.toString(), true);
    }
    public void savePaletteLists(WmiDockingHost group)
    {
        // Both docks are written into the same preferences object, west first and then east.
        WmiWorksheetProperties prefs = WmiWorksheetPropertiesManager.getInstance().getProperties();
        savePaletteList(group, 3, prefs);
        savePaletteList(group, 2, prefs);
    }
}
