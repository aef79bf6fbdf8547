/*
 * Reads palette settings from a resource package and caches them on first use: the palette count,
 * the palette path, the palette file names, the menu names and the localized direction names with
 * their indexes. Palette file names come from keys built from the palette prefix, an index and the
 * resource suffix, and each name prefixed by the palette path names the package that holds that
 * palette's menu name. Palettes are kept per docking host in paletteMapForHost, keyed by full
 * palette file name; getPalettesForHost fills a host's entry on first request, and disposePalettes
 * or releasePaletteHost drop entries so the next request rebuilds them.
 */
package com.tallezo.mathdoc.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Helper class for palette management.
 */
public class WmiPaletteManager
{
    public static final String ERR_STRING_PROPERTY = "error.missingresource";
    public static final String MISSING_RESOURCE_TITLE_PROPERTY = "error.missingresource.title";
    public static final String FILE_NAME_PATTERN = "_RESOURCENAME_";
    public static final String KEY_NAME_PATTERN = "_RESOURCEKEY_";
    public static final String DOCK_MENU_NAME_PROPERTY = "menu.dock.name";
    public static final String PALETTE_POPUP_MENU_NAME_PROPERTY = "menu.popup.palette.name";
    
    // PALETTE PROPERTIES
    public static final String PALETTE_COUNT_PROPERTY = "palette.count";
    public static final String PALETTE_PATH_PROPERTY = "palette.path";
    public static final String PALETTE_PREFIX = "palette";
    public static final String RESOURCE_SUFFIX = ".resource";
    public static final String PALETTE_MENU_NAME_PROPERTY = "palette.menuname";
    public static final String PALETTE_BUTTON_HIGHLIGHT_PROPERTY = "palette.selected.highlight";
    public static final String PALETTE_BUTTON_HIGHLIGHT_COLOR_PROPERTY = "palette.selected.color";
    public static final String PALETTE_BUTTON_UNHIGHLIGHT_COLOR_PROPERTY = "palette.deselected.color";
    public static final String DEFAULT_HIGHLIGHT_DISABLED = "false";
    public static final String DEFAULT_HIGHLIGHT_COLOR = "0 0 255";
    public static final String DEFAULT_UNHIGHLIGHT_COLOR = "0 0 0";
    public static final String[] DIRECTIONS_PROPERTY_NAMES = { "direction.name.north", "direction.name.south",
    												"direction.name.east", "direction.name.west" };
    /**
     * Static and overwritten by every constructor from its manifest, so the manager built last
     * sets the separator that all instances see.
     */
    public static String DIRECTION_COMMAND_SEPARATOR = "-"; 
    public static String DIRECTION_COMMAND_SEPARATOR_PROPERTY = "direction.command.separator";
    public static final String[] INTERNAL_DIRECTIONS = { "North", "South", "East", "West" };

    /**
     * Entry i holds the localized name read from DIRECTIONS_PROPERTY_NAMES[i], so it lines up with
     * INTERNAL_DIRECTIONS[i].
     */
    public String[] DIRECTIONS = new String[DIRECTIONS_PROPERTY_NAMES.length];
    public HashMap<String, Integer> directionToIndex = new HashMap<String, Integer>();
    
    public WmiResourcePackage manifest;
    
    /**
     * -1 means the count has not been read yet or could not be parsed.
     */
    public int numPalettes = -1;
    public String palettePath;
    /** Get the list of palette names while preserving the menu order. Only call getPaletteNames after the ResourcePackage has
     *  been initialized!
     */
    protected Vector<String> paletteNameList = null;
    public WmiConfigurablePalette[] palettes = null;
   
    /**
     * Per-host list of palettes
     */
    public HashMap<WmiDockingHost, HashMap<String, WmiConfigurablePalette>> paletteMapForHost = new HashMap<WmiDockingHost, HashMap<String, WmiConfigurablePalette>>();
    public HashMap<WmiConfigurablePalette, String> paletteToName = new HashMap<WmiConfigurablePalette, String>();
    public String dockMenuName = null;
    public String paletteMenuName = null;
    
    public WmiPaletteManager()
    {
        this("", "");
    }
    
    /**
     * Creates a palette manager reading its settings from the given resource package.
     */
    public WmiPaletteManager(String resourceName, String resourceKey)
    {
        super();
        this.manifest = WmiResourcePackage.getResourcePackage( resourceName );
        
        for (int i = 0; i < DIRECTIONS_PROPERTY_NAMES.length; i++) {
        	DIRECTIONS[i] = this.manifest.getStringForKey(DIRECTIONS_PROPERTY_NAMES[i]);
        	// If two localized direction names are equal, the later index replaces the earlier one
        	// in the map.
        	directionToIndex.put(DIRECTIONS[i], new Integer(i));
        }
        WmiPaletteManager.DIRECTION_COMMAND_SEPARATOR = this.manifest.getStringForKey(DIRECTION_COMMAND_SEPARATOR_PROPERTY);
    }
        
    	  	
    public int getNumberOfPalettes(){
    	// A missing or unparsable count, such as "abc", leaves -1, so the next call tries again
    	// and callers looping up to the count run zero times.
    	if( this.numPalettes < 0 ){
    		try{
    			String numstring = this.manifest.getStringForKey( PALETTE_COUNT_PROPERTY );
    			this.numPalettes = Integer.parseInt( numstring );
    		}
    		catch (NumberFormatException e){
    		}
    	}
    	return this.numPalettes;
    }
    
    
    public int getDirectionIndex(String dir)
    {
    	// Names not in the map, including null, fall back to index 0, the first direction.
    	int index = 0;
    	if (directionToIndex.containsKey(dir)) {
    		index = directionToIndex.get(dir).intValue();
    	}
    	return index;    	
    }
    
    public void disposePalettes()
	{
    	// Swaps in a new empty map rather than clearing each host, so every host's palettes are
    	// rebuilt on its next getPalettesForHost call.
    	paletteMapForHost = new HashMap<WmiDockingHost, HashMap<String, WmiConfigurablePalette>>();
	}
	    
    public String getDockMenuName()
	{
		if( this.dockMenuName == null ){
			this.dockMenuName = this.manifest.getStringForKey( DOCK_MENU_NAME_PROPERTY );
		}
		return this.dockMenuName;
	}
	    
    public String getPaletteMenuName(){
    	
    	if (this.paletteMenuName == null){
    		this.paletteMenuName = this.manifest.getStringForKey( PALETTE_POPUP_MENU_NAME_PROPERTY );
    	}
    	return this.paletteMenuName;
    }
    
    public String getPalettePath(){
    	// Read once and kept; if the manifest gives null, the field stays null and the lookup
    	// repeats on the next call.
    	this.palettePath = (this.palettePath == null) ? this.manifest.getStringForKey( PALETTE_PATH_PROPERTY ) : this.palettePath;
    	return this.palettePath;
    }
    
    public List<String> getPaletteNames(){
    	if( this.paletteNameList == null ){
    		this.paletteNameList = new Vector<String>();
    		int numberOfPalettes = getNumberOfPalettes();
    		// With a count of 3 this reads keys palette0.resource, palette1.resource and
    		// palette2.resource, so list order follows the index, which is the menu order; the
    		// list is kept, so later count changes are not seen.
    		for( int i=0; i < numberOfPalettes; i++ ){
    			StringBuffer name = new StringBuffer();
    			name.append( PALETTE_PREFIX + i );
    			name.append( RESOURCE_SUFFIX );
    			String paletteFileName = this.manifest.getStringForKey( name.toString() );
    			this.paletteNameList.add( paletteFileName );
    		}
    	}
    	return this.paletteNameList;
    }
    
    public List<String> getPaletteMenuDisplayNames(){
    	int numberOfPalettes = getNumberOfPalettes();
    	List<String> paletteFileNames = getPaletteNames();
    	Vector<String> displayNameList = new Vector<String>();
    	for (int i=0; i < numberOfPalettes; i++){
    		// Path plus file name is the resource package name for that palette; nothing here is
    		// cached, so each call looks up every palette's package again.
    		String resourceName = getPalettePath() + paletteFileNames.get(i);
    		WmiResourcePackage rp = WmiResourcePackage.getResourcePackage( resourceName );
    		String name = rp.getStringForKey( PALETTE_MENU_NAME_PROPERTY );
    		displayNameList.add( name );
    	}
    	return displayNameList;
    }
    
    /**
     * Returns an Iterator of configured palettes
     * @return an iterator over the palettes of <code>host</code>, empty if there are none
     */
    public Iterator<WmiConfigurablePalette> getPalettesForHost(WmiDockingHost host)
    {
        Iterator<WmiConfigurablePalette> paletteListIterator; // this is the list of palettes we'll return.
        HashMap<String, WmiConfigurablePalette> hostsPalettes;
        
        hostsPalettes = paletteMapForHost.get(host);
        if (hostsPalettes == null)
        {
            // try to create the palettes for the given host
            Iterator<String> paletteNameIter = this.getPaletteNames().iterator();
            while(paletteNameIter.hasNext()){
            	Object paletteObject = paletteNameIter.next();
                // createPalette stores an empty map for the host even when it returns null, so
                // after this loop hostsPalettes is non-null whenever at least one palette name
                // exists.
                this.createPalette(paletteObject.toString(), host);
            }
            hostsPalettes = paletteMapForHost.get(host);
        }
        
        if (hostsPalettes != null)
        {
            // Values come in HashMap order, not the menu order of getPaletteNames.
            paletteListIterator = hostsPalettes.values().iterator();
        }
        else
        {
            // we're supposed to return an iterator, we can't not return an iterator event if we have no palettes.
            ArrayList<WmiConfigurablePalette> emptyList = new ArrayList<WmiConfigurablePalette>(0);
            // Reached only when no palette names exist, since then no map was stored for the host.
            paletteListIterator = emptyList.iterator();
        }
        
        return paletteListIterator;
    }
 
    public WmiConfigurablePalette createPalette(String paletteFileName, WmiDockingHost host){
    	
    	StringBuffer fullPaletteFileName = new StringBuffer();
    	// The path plus file name is also the key under which the host's map holds this palette.
    	fullPaletteFileName.append(getPalettePath() + paletteFileName);
    	WmiConfigurablePalette palette = null;
    	HashMap<String, WmiConfigurablePalette> hostsPalettes = null;
    	// The host's map is created and stored on first use, so later calls for the same host
    	// share it.
    	if( paletteMapForHost.containsKey(host)){
    		hostsPalettes = paletteMapForHost.get(host);
    	}
    	else {
    		hostsPalettes = new HashMap<String, WmiConfigurablePalette>();
    		paletteMapForHost.put(host, hostsPalettes);
    	}
    	
    	if(hostsPalettes.containsKey(fullPaletteFileName.toString())){
    		palette = hostsPalettes.get(fullPaletteFileName.toString());
    	}
    	// Null when the host's map holds no palette under the full name.
    	return palette;
    }
    
    /**
     * Forces any cached references to <code>host</code> to be removed, allowing the host to be garbage collected
     * in the future.
     * @param host 
     */
    public void releasePaletteHost(WmiDockingHost host)
    {
        // After removal, the next getPalettesForHost for this host starts again with no entry and
        // rebuilds it.
        paletteMapForHost.remove(host);
    }
    
  
  
}
