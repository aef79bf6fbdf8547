package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.command.view.palette.PaletteManager;
import com.tallezo.worksheet.document.WorksheetPane;

/**
 * This class builds the View pulldown menu item.
 */
public class MapleViewMenu extends MapleMenu
{
    /**
     * The number of menu items that appear before the palette items.
     */
    private static final int NUMBER_PRE_PALETTE_ITEMS = 4;
    
    /**
     * The name to prefix all palette menu items with.
     */
    public static final String PALETTE_MENU_PATH = "View.Palette.";

    /**
     * Pulldown menu items
     */
    private static final String[] VIEW_MENU_ITEMS = {
        "^View.Toolbar",                        // 0
        "^View.Context Bar",                    // 1
        "^View.Status Bar",                     // 2
        "-",                                    // 3
        "View.Palette.-",                       // 4
        "View.Palette.Show All",                // 5
        "View.Palette.Hide All",                // 6
        
        "^View.Zoom Factor.50%",                // 7
        "^View.Zoom Factor.75%",                // 8 
        "^View.Zoom Factor.100%",               // 9
        "^View.Zoom Factor.150%",               // 10 
        "^View.Zoom Factor.200%",               // 11 
        "^View.Zoom Factor.300%",               // 12
        "^View.Zoom Factor.400%",               // 13
        "-",                                    // 14
        "View.Back",                            // 15
        "View.Forward",                         // 16
        "@View.Prev Execution Group",                // 17
        "@View.Next Execution Group",                // 18
        "-",                                    // 19
        "View.Show/Hide Contents",   // 20
        "-",                                    // 21    
        "View.Expand All Sections",             // 22
        "View.Collapse All Sections"            // 23
    };

    /**
     * String for getting hold of the resources.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.view.resources.View";

    /**
     * Create the menu by passing the top node
     */
    public MapleViewMenu()
    {
        super("View", RESOURCES);
        this.buildMenu(this.createViewNames(), RESOURCES);
    }

    /**
     * Get the active worksheet
     * 
     * @return the active worksheet
     */
    protected WorksheetPane getWorksheetPane()
    {
        return WorksheetPane.getActiveWorksheet();
    }
    
    /**
     * Create a list of menu items.
     * @return a String[] of menu items.
     */
    protected String[] createViewNames()
    {
        // need room for palettes and the other items.
        int numPalettes = PaletteManager.getNumberOfPalettes();
        // One slot for each palette plus every fixed item. For example, 24 fixed items and 10
        // palettes give 34 entries.
        int numItems = VIEW_MENU_ITEMS.length + numPalettes;
        String[] temp = new String[ numItems ];
        // first step, put in the items that precede the palettes.
        int pos = 0;
        // The first four fixed entries are toolbar, context bar, status bar and a separator.
        // NUMBER_PRE_PALETTE_ITEMS must equal that count, or the palette names are inserted at the
        // wrong place.
        for ( int i = 0; i < NUMBER_PRE_PALETTE_ITEMS; i++ ) {
            temp[pos++ ] = VIEW_MENU_ITEMS[i];
        }
        
        // next add in the palette items.
        String[] palettes = PaletteManager.getPaletteMenuDisplayNames();
        // The View.Palette. prefix groups each name with the other palette entries. palettes must
        // hold at least numPalettes names, or this throws ArrayIndexOutOfBoundsException.
        for ( int i = 0; i < numPalettes; i++ ) {
            temp[ pos++ ] = PALETTE_MENU_PATH + palettes[i];
        }
        
        // finish off the array.
        for ( int i = NUMBER_PRE_PALETTE_ITEMS; i < VIEW_MENU_ITEMS.length; i++ ) {
            // The remaining fixed items follow the palette names. This starts with the palette
            // separator and Show All/Hide All, so the individual palettes come before those
            // entries.
            temp[ pos++ ] = VIEW_MENU_ITEMS[i];
        }
        
        return temp;
    }
    
    /**
     * Load up the View Menu commands.
     */
    public static void loadCommands()
    {
        // Every command named in VIEW_MENU_ITEMS is created here. ShowSectionRange and
        // ShowGroupRange are also created, although the menu array has no entry for them.
        new ViewToolbar();
        new ViewContextbar();
        new ViewStatusbar();
        PaletteManager.createMainViewPaletteCommands();
        PaletteManager.createDirectionalViewPaletteCommands();
        new ViewShowAll();
        new ViewHideAll();
        new ExpandSections();
        new CollapseSections();
        new ShowContents();
        new ZoomFactor.Zoom50();
        new ZoomFactor.Zoom75();
        new ZoomFactor.Zoom100();
        new ZoomFactor.Zoom150();
        new ZoomFactor.Zoom200();
        new ZoomFactor.Zoom300();
        new ZoomFactor.Zoom400();
        new ViewHistory.NextWorksheet();
        new ViewHistory.PreviousWorksheet();
        new NextExecutionGroup();
        new PrevExecutionGroup();
        new ShowSectionRange();
        new ShowGroupRange();
    }

}
