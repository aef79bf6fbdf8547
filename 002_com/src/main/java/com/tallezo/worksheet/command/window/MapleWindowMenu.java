package com.tallezo.worksheet.command.window;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.help.event.HelpPageChangeListener;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChangeEvent;
import com.tallezo.worksheet.WorksheetChangeListener;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.debugger.DebuggerDialog;
import com.tallezo.worksheet.debugger.DebuggerDialogChangeEvent;
import com.tallezo.worksheet.debugger.DebuggerDialogChangeListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JMenuItem;

/*
 * MapleWindowMenu class: Manages the Windows submenu.
 */
public class MapleWindowMenu extends MapleMenu implements WorksheetChangeListener, HelpPageChangeListener, DebuggerDialogChangeListener {
    /**
     * Name items are always inserted before the last component, so "Window.More Windows" has to
     * stay the final entry.
     */
    private static final String[] WINDOW_MENU_ITEMS = {
        "Window.Cascade", "Window.Tile All", "Window.Tile Horizontal", "Window.Tile Vertical", "-", "Window.More Windows"
    };

    private static final String RESOURCES = "com.tallezo.worksheet.command.window.resources.Window";

    /**
     * Matches the "> 5" test in updateEnable. Windows beyond five are reached only through More
     * Windows.
     */
    private final static int MAX_WINDOW_MENU_ITEMS = 5;

    private static boolean enableTileCascade = false;
    private static boolean enableSelectWindow = false;
    private static boolean debugCreated = false;

    /**
     *  Builds the menu and registers the listeners
     */
    public MapleWindowMenu(){
    	super("Window", RESOURCES);
		this.buildMenu(WINDOW_MENU_ITEMS, RESOURCES);

        // register listeners
        MapleApp.getInstance().addWorksheetListener(this);
        MapleHelpWin.getInstance().addHelpPageChangeListener(this);
        DebuggerDialog.addDebuggerDialogChangeListener(this);
    }

    /**
     *  Returns true if the tile and cascade commands are enabled
     */
    public static boolean isTileEnabled(){
        return enableTileCascade;
    }

    /**
     *  Returns true if the cascade command is enabled
     */
    public static boolean isCascadeEnabled(){
        // Shares the tile flag, so cascade and tile are always enabled together.
        return enableTileCascade;
    }

    /**
     *  Returns true if the Select command is enabled
     */
    public static boolean isSelectWindowEnabled(){
        return enableSelectWindow;
    }

    public void dispose(){
        super.dispose();

        // Undoes the three registrations made in the constructor, so a disposed menu stops
        // rebuilding its items.
        MapleApp.getInstance().removeWorksheetListener(this);
        MapleHelpWin.getInstance().removeHelpPageChangeListener(this);
        DebuggerDialog.removeDebuggerDialogChangeListener(this);
    }

    /**
     * Called when this menu needs to update its enable state.
     * Side affects:
     *      Enables/disables the tile command and the select command as necessary.
     *      The tile/cascade is enabled if(and only if) 2+ worksheets are visible.
     *      The select command is enabled if(and only if) more than 5 windows are visible.
     */
    public void updateEnable(){
        //Count number of visible windows.
        Iterator iter = MapleApp.getInstance().getAllWorksheets(0, true);
        int numWindows = 0;

        while(iter.hasNext()){
            iter.next();
            numWindows++;
        }

        // Only worksheets count toward tile and cascade; the help and debugger windows are added
        // after this test.
        enableTileCascade = (numWindows >= 2);

        if(MapleHelpWin.getInstance().isVisible()){
            numWindows++;
        }

        DebuggerDialog debug = DebuggerDialog.getInstance();
        // The debugger counts only after a creation event has set debugCreated.
        if(debugCreated && debug.isVisible()){
            numWindows++;
        }

        // Example: four worksheets plus a visible help window gives 5, which keeps More Windows
        // disabled; a sixth window enables it.
        enableSelectWindow = numWindows > 5;
    }

    /** 
     * Remove the window name items from the window menu 
     */
    private void flushNameItems(){
        int i = 0;
        // The index advances only when nothing was removed, because removing shifts the later
        // components down one slot.
        while(i < this.getMenuComponentCount()){
            Component c = this.getMenuComponent(i);
            if(c instanceof WindowNameMenuItem){
                this.remove((WindowNameMenuItem)c);
            }
            else{
                i++;
            }
        }
    }


    /*
     * Add up to 5 worksheet/help/debugger window items to the window menu,
     * numbered from 1.
     */
    private void addNameItems(){
        Iterator iter = MapleApp.getInstance().getAllWorksheets(2, false);
        WorksheetWindow window;
        JMenuItem item;
        int i = 0;

        //Iterate throught the worksheet vector.
        if(iter != null){
            // Stops at five items; the help and debugger items take numbers only from whatever
            // room is left.
            while(iter.hasNext() && (i != MapleWindowMenu.MAX_WINDOW_MENU_ITEMS)){
                window = (WorksheetWindow)iter.next();
                if (RuntimePlatform.isMac()) {
                	item = new WindowNameMenuItem(window.getName(), i + 1 );
                } else {
                	item = new WindowNameMenuItem(window.getTitle(), i + 1 );
                }
                synchronized (this.getTreeLock()) {
                    //Insert the items before <More Windows>.  Don't add any if the 'total' index is out of bounds.
                    int index = this.getMenuComponentCount()-1;
                    // Index count-1 places the item just before the last component. With fewer
                    // than two components nothing is inserted and the rest of the list is skipped.
                    if (index >= 1) {
                        this.insert(item, index);
                    }
                    else {
                        return;
                    }
                }
                i++;
            }
        }

        //If there is room get help window
        if(i < MapleWindowMenu.MAX_WINDOW_MENU_ITEMS){
            MapleHelpWin hw = MapleHelpWin.getInstance();
            if(hw.isVisible()){

                item = new HelpWindowMenuItem(hw.getTitle(), i + 1);
                synchronized (this.getTreeLock()) {
                    //Insert the items before <More Windows>.  Don't add any if the 'total' index is out of bounds.
                    int index = this.getMenuComponentCount()-1;
                    if (index >= 1) {
                        this.insert(item, index);
                        // The counter moves only when the help item was actually inserted, so the
                        // debugger item gets the next number.
                        i++;
                    }
                    else {
                        return;
                    }
                }
            }
        }

        //If there is room get Debug window
        if(i < MapleWindowMenu.MAX_WINDOW_MENU_ITEMS){
            DebuggerDialog debug = DebuggerDialog.getInstance();
            if(debugCreated && debug.isVisible()){

                item = new DebugWindowMenuItem(debug.getTitle(), i + 1);
                synchronized (this.getTreeLock()) {
                    //Insert the items before <More Windows>.  Don't add any if the 'total' index is out of bounds.
                    int index = this.getMenuComponentCount()-1;
                    if (index >= 1) {
                        this.insert(item, index);
                    }
                    else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Constructs all the commands for the menu and loads them
     */
    public static void loadCommands() {
        new CascadeWindows();
        new TileWindows();
        new TileHorizontal();
        new TileVertical();

        new SelectWindow();
    }

    public void helpPageChanged(HelpPageChangeEvent e) {
        updateMenuNames();
    }

    public void worksheetPropertyChange(WorksheetChangeEvent e) {
        int id = e.getID();

        // Only event IDs 1 and 2 rebuild the list; all other worksheet events are ignored.
        if( (id == 1) ||
            (id == 2)  ){
            updateMenuNames();
        }
    }

    public void debuggerDialogChange(DebuggerDialogChangeEvent e){
        if(e.getID()==0){
            // ID 0 marks the debugger as created; any other ID clears it, which stops it from
            // being counted or listed.
            debugCreated = true;
        }else{
            debugCreated = false;
        }
        updateMenuNames();
    }

    protected void updateMenuNames() {
        // Enable state is computed first, and old items are flushed before new ones are added so
        // no entry appears twice.
        updateEnable();
        flushNameItems();
        addNameItems();
    }

    /*
     * This class is the window menu item for the debugger dialog.
     *
     * This is used by the Window menu to bring up the debugger dialog.
     */
    protected static class DebugWindowMenuItem extends WindowNameMenuItem{

        protected DebugWindowMenuItem(String title, int index) {
            this.setText(index + " " + title);
            // Indices run only from 1 to 5 here, so the mnemonic is the digit '1' to '5'.
            this.setMnemonic(Character.forDigit(index, 9));
            this.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ae) {
                    DebuggerDialog debug = DebuggerDialog.getInstance();
                    debug.bringUp();
                }
            });
        }
    }

    protected static class HelpWindowMenuItem extends WindowNameMenuItem{

        protected HelpWindowMenuItem(String title, int index) {
            this.setText(index + " " + title);
            this.setMnemonic(Character.forDigit(index, 9));
            this.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ae) {
                    MapleHelpWin hw = MapleHelpWin.getInstance();
                    hw.bringUp();
                }
            });
        }
    }

    /*
     * This class is a item of the tileable 'Worksheet' window menu item.
     *
     * This is used by the Window menu to bring to the front a window.
     */
    protected static class WindowNameMenuItem extends JMenuItem{
        protected WindowNameMenuItem() {}

        protected WindowNameMenuItem(String title, int index) {
            this.setText(index + " " + title);
            this.setMnemonic(Character.forDigit(index, 9));
            this.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ae) {
                    // The text is "<n> <title>". Everything after the first space is passed to
                    // activateWindow; for example, "3 Untitled (1)" gives "Untitled (1)". On the
                    // Mac the text holds the window name instead of the title, and that string is
                    // what gets matched.
                    String name = ((JMenuItem)ae.getSource()).getText();
                    int idx = name.indexOf(' ');
                    if (idx >= 0) {
                        name = name.substring(idx + 1);
                    }
                    MapleApp.getInstance().activateWindow( name );
                }
            });
        }
    }
}
