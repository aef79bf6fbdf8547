package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * A command that zooms to a particular zoom factor, 
 * if the worksheet pane is active
 */
public class ZoomFactor extends ViewCommand {

    /**
     * Zoom factors are percentages. isSelected compares them for equality with the pane's true
     * zoom factor, so a pane at any other value, such as 125, selects none of these commands.
     */
    public static final int ZOOM_50 = 50;    // 50% zoom factor
    public static final int ZOOM_75 = 75;    // 75% zoom factor
    public static final int ZOOM_100 = 100;  // 100% zoom factor
    public static final int ZOOM_150 = 150;  // 150% zoom factor
    public static final int ZOOM_200 = 200;  // 200% zoom factor
    public static final int ZOOM_300 = 300;  // 300% zoom factor
    public static final int ZOOM_400 = 400;  // 400% zoom factor
    
    private int scale;
    /**
     * Shared by every zoom command, so their menu items form one radio group and selecting one
     * deselects the rest. Being static, it holds every item ever added for the life of the class.
     */
    private static ButtonGroup zoomItems = new ButtonGroup();

    private static ZoomFactor zoom100 = null;
    private static ZoomFactor zoom150 = null;
    private static ZoomFactor zoom200 = null;

    /**
     * Creates a command that will zoom to the specified factor when executed
     * 
     * @param commandName - name used to identify this command
     * @param iconName - icon associated with this command, for toolbar use
     * @param scale - the zoom factor used by this command
     * @param keyEvent - the key code of this command's accelerator key, used
     * with <code>InputEvent.CTRL_MASK</code>
     */
    public ZoomFactor(String commandName, String iconName, int scale, int keyEvent){
        this(commandName, iconName, scale);
        // The accelerator is Ctrl plus the given key code. For example, KeyEvent.VK_1 gives
        // Ctrl+1.
        addKeyBinding(KeyStroke.getKeyStroke(keyEvent, InputEvent.CTRL_MASK));
    }
    
    /**
     * Creates a command that will zoom to the specified factor when executed
     * 
     * @param commandName - name used to identify this command
     * @param iconName - icon associated with this command, for toolbar use
     * @param scale - the zoom factor used by this command
     */
    public ZoomFactor(String commandName, String iconName, int scale){
        super(commandName,iconName);
        // No range check is made; the scale goes to setZoomFactor unchanged.
        this.scale = scale;
    }
    
    /**
     * Returns the active worksheet pane, if any is active.
     * 
     * @return active worksheet pane, if any is active, otherwise null
     */
    protected WorksheetPane getWorksheetPane() {
        return WorksheetPane.getActiveWorksheet();
    }

    /**
     * This item is dependant on the active state of the doc
     */
    public boolean isEnabled(){
        // Enabled only while a worksheet pane is active.
        return getWorksheetPane() != null;
    }
    
    /**
     * This item has a selected state
     */
    public int getCommandType(){
        return 1;
    }

    /**
     * Selects the appropriate radio button corresponding to current zoom factor.
     * 
     * @return true if the current zoom factor is this command's factor, false
     * otherwise.
     */
    public boolean isSelected() {
        WorksheetPane wsPane = getWorksheetPane(); 
        boolean selected = false;
        if(wsPane != null) {
            // Selected only when the pane's true zoom factor equals this scale exactly.
            selected = (wsPane.getTrueZoomFactor() == getScale());
        }
        return selected;
    }

    /**
     * Sets the zoom factor of the active worksheet to the scale stored in 
     * this command.
     */
    public void doCommand(ActionEvent e) {
        if(isEnabled()){
            WorksheetPane wsPane = getWorksheetPane();
            // The active pane is looked up again after isEnabled, so it is checked for null before
            // use.
            if(wsPane != null){
                wsPane.setZoomFactor(scale);
            }
        }
    }

    /**
     * Returns the zoom factor used by this command
     * 
     * @return the zoom factor used by this command
     */
    public int getScale() {
        return scale;
    }

    /**
     * Creates a menu item for this command and adds it to the group of zoom
     * menu items.
     * 
     * @param itemName  - name used to identify this menu item
     */
    public JMenuItem createMenuItem(String itemName) {
        JMenuItem item = super.createMenuItem(itemName);
        // Every call adds another item to the shared group, so calling this twice for one command
        // puts two items in the group.
        zoomItems.add(item);
        return item;
    }
    
    /**
     * Selects or deselects the button of this command, if it has one.
     * 
     * @param selected <code>true</code> to select this toggle button; <code>false</code>
     * to unselect it.
     */
    public void setButtonSelected(boolean selected) {
        // Does nothing when this command has no button.
        AbstractButton button = getButton();
        if (button != null) {
            button.setSelected(selected);
        }
    }
    
    /*
     * The following classes are zoom commands. The commands with choices 
     * have a zoom factor specified in their names. 
     */
    
    public static class Zoom400 extends ZoomFactor {
        /**
         * Only 100, 150 and 200 pass an icon name, so only those three have toolbar icons.
         */
        public Zoom400() { 
            super("^View.Zoom Factor.400%", null, ZOOM_400);
        }
    }
        
    public static class Zoom300 extends ZoomFactor {
        public Zoom300() { 
            super("^View.Zoom Factor.300%", null, ZOOM_300);
        }
    }
    
    public static class Zoom200 extends ZoomFactor {
        public Zoom200() { 
            super("^View.Zoom Factor.200%", "zoom3", ZOOM_200);
        }
    }
    
    public static class Zoom150 extends ZoomFactor {
        public Zoom150() { 
            super("^View.Zoom Factor.150%", "zoom2", ZOOM_150);
        }
    }
    
    public static class Zoom100 extends ZoomFactor {
        public Zoom100() { 
            super("^View.Zoom Factor.100%", "zoom1", ZOOM_100);
        }
    }
    
    public static class Zoom75 extends ZoomFactor {
        public Zoom75() { 
            super("^View.Zoom Factor.75%", null, ZOOM_75);
        }
    }
    
    public static class Zoom50 extends ZoomFactor {
        public Zoom50() { 
            super("^View.Zoom Factor.50%", null, ZOOM_50);
        }
    }
        
}
