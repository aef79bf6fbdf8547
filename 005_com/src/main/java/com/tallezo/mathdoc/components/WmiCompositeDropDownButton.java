package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Objects;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Toolbar button whose face shows one of several commands. Its menu lists them all, and choosing
 * one runs it and makes it the face.
 */
public class WmiCompositeDropDownButton extends WmiDropDownButton 
{
    
    private static final long serialVersionUID = 0L;
    
    // the list of menu items
    protected JMenu menu = null;
    // the list of all the buttons.  Since the dropDown cycles between the menuItems, we 
    // need to know all the button we're dealing with
    protected AbstractButton[] buttons = null;  
    // command names to use to create the buttons
    protected String[] commandNames = null;
    // a list of commands.  We use this list to determine which menu items are 
    // enabled when the popup is shown.
    protected WmiCommand[] commands = null;
    // a button group to manage the selection state of the menuItems
    protected ButtonGroup group = null;
    // the currently selected index
    protected int selectedIndex = 0;

    /**
     * Updates enabled and disabled-ness of the buttons, contained within the specified 
     * WmiCompositeDropDownButton, based on the given commandNames and the WmiCommand's
     * handling of the document context.  A command reporting itself as selected makes
     * its button the selected one.
     * 
     * @param button The intended target of the filter
     * @param commandNames The command names to filter
     * @param context The view whose document view the commands will be filtered against
     */
    
    public static void updateContext(WmiCompositeDropDownButton button, String[] commandNames, WmiView context) {
        // Index i refers to both commandNames[i] and the button at i. Missing buttons or proxies
        // are skipped, and when several commands report selected, the last one wins.
        for (int i = 0; i < commandNames.length; i++) {
            AbstractButton btn = button.getButtonAtIndex(i);
            if (btn != null) {
                WmiCommand cmd = WmiCommand.getCommandProxy(commandNames[i]);
                if (cmd != null) {
                    WmiMathDocumentView docView = null;
                    if (context != null) {
                        docView = context.getDocumentView();
                    }
                    boolean enabled = cmd.isEnabled(docView);
                    boolean selected = cmd.isSelected(docView);
                    // Updates the command's own enabled state as well as the button's.
                    cmd.setEnabled(enabled);
                    btn.setEnabled(enabled);
                    
                    if (selected){
                    	button.setSelectedIndex(i);
                    }
                }
            }
        }
    }
    	
    public WmiCompositeDropDownButton(AbstractButton[] mapleMenuItems) {
        this(mapleMenuItems, 0);
    }

    public WmiCompositeDropDownButton(AbstractButton[] mapleMenuItems, int initialIndex) {
        super();
        initializeButtons(mapleMenuItems, initialIndex);
    }

    
    public WmiCompositeDropDownButton(String[] commands) {
        this(commands, 0);
    }
    
    
    public WmiCompositeDropDownButton(String[] commands, int initialIndex) {
        this(commands, initialIndex, 1);
    }

    
    public WmiCompositeDropDownButton(String[] commands, int initialIndex, int imageSize) {
        this(commands, initialIndex, imageSize, true);
    }

    
    public WmiCompositeDropDownButton(String[] commands, int initialIndex, int imageSize, boolean createButtons) {
        super();
        assert commands != null : "Null commandnames in WmiCompositeDropDownButton";
        assert commands.length > 1 : "Not enough commandnames in WmiCompositeDropDownButton";
        // The names are copied, so later changes to the caller's array do not reach this button.
        // The assertions, enforced only with -ea, require at least two names.
        this.commandNames = commands.clone();
        this.commands = getCommands(this.commandNames);
    	// With createButtons false, no buttons, menu, group or action listener are set up here.
    	if (createButtons){
			AbstractButton[] menuItems = createButtons(this.commands, imageSize);
        	initializeButtons(menuItems, initialIndex);
    	}
    }


    private void initializeButtons(AbstractButton[] mapleMenuItems, int initialIndex) {
        this.buttons = mapleMenuItems;
        if (this.commandNames != null) {
            this.commandNames = ( this.commandNames.clone());
        }
        this.menu = new JMenu();
        group = new ButtonGroup();
        for (int i = 0; i < mapleMenuItems.length; i++) {
        	// A null button gets a hidden menu item, keeping item indices aligned with buttons, and
        	// is logged, using "?" when no command name is known for that index.
        	if (mapleMenuItems[i] != null){
        		JMenuItem menuItem = createMenuItem(mapleMenuItems[i], i);
        		menu.add(menuItem);
        	}
        	else{
        		JMenuItem placeholder = createMenuItem(null, i);
        		placeholder.setVisible(false);
        		menu.add(placeholder);
        		String cmdName = "?";
        		if (commandNames != null && commandNames.length > i){
        			cmdName = commandNames[i];
        		}                        
                WmiConsoleLog.error("Unable to create button for command " + cmdName); 
        	}
        }
        popupMenu = menu.getPopupMenu();
        popupMenu.addPopupMenuListener(new DropDownMenuPopupListener());

        // let the default class handle mouse over, but we'll
        // handle actions to the button itself, and  initiate the 
        // current command
        this.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // While the popup is showing, a click on the button does not run the current
                // command.
                if (!popupMenu.isVisible()) {
                    doClickAtIndex(getSelectedIndex());
                }
            }
        });

        // Must come after the menu and group exist, because selecting marks the matching menu
        // item.
        setSelectedIndex(initialIndex);
    }


    public void addMenuListener(MenuListener listener){
    	if (menu != null){
    		menu.addMenuListener(listener);
    	}
    }
    
    public void removeMenuListener(MenuListener listener){
    	if (menu != null){
    		menu.removeMenuListener(listener);
    	}
    }
    
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        setIconIndex(index);
        // index must lie within buttons. A null entry changes the icon index only, and leaves the
        // tooltip and the menu check as they were.
        if (buttons[index] != null) {
            setToolTipText(buttons[index].getToolTipText());
            menu.getItem(index).setSelected(true);
        }
    }


    public void setSelectedButton(AbstractButton button) {
        if (buttons != null) {
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i] == button) {
                    setSelectedIndex(i);
                    break;
                }
            }
        }
    }
	
	public int getButtonCount(){
		return (buttons == null) ? 0 : buttons.length;
	}

    public void setSelectedButton(String commandName) {
        if (commandNames != null) {
            for (int i = 0; i < commandNames.length; i++) {
                if (Objects.equals(commandNames[i], commandName)) {
                    setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    public void showButtonAtIndex(int index, boolean showButton){
		menu.getItem(index).setVisible(showButton);
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }
	
	public AbstractButton getButtonAtIndex(int index){
		return(buttons != null && index < buttons.length)? buttons[index] : null;
	}

    
    public AbstractButton getSelectedButton() {
        return (buttons != null) ? buttons[selectedIndex] : null;
    }


    // this will invoke the action for the button at the desired index and cycle the icon
    // so that the current command is shown
    public void doClickAtIndex(final int index) {
        if (buttons != null) {
            // The click is queued, so the selection and icon below are updated before the command
            // runs.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    buttons[index].doClick();
                }
            });
            
            if (index != getSelectedIndex()) {
                setSelectedIndex(index);
            }
        }
    }

	
	/**
	 * Afterwards menu and buttons are null, and the menu-listener methods do nothing.
	 */
	public void dispose(){
		super.dispose();
		
		group = null;
		if (menu != null){
			menu.removeAll();
		}
		menu = null;
		
		if (buttons != null){
			Arrays.fill(buttons, null);
		}
		buttons = null;
	}
    
    protected void setIconIndex(int index) {
        if (buttons != null) {
            AbstractButton nextCmd = buttons[index];
			if (nextCmd != null){
            	setIcon(nextCmd.getIcon());
	            setDisabledIcon(nextCmd.getDisabledIcon());
				setPressedIcon(nextCmd.getPressedIcon());
        	}
		}
    }


    protected JMenuItem createMenuItem(AbstractButton button,int index) {
        JMenuItem menuItem = null;
        // create a menuItem to record the action
            menuItem = new JCheckBoxMenuItem();

        if (button != null) { 
            menuItem.setIcon(button.getIcon());
            menuItem.setText(button.getText());
        }
        
        // Each menu item remembers its index; choosing it runs the button at that index.
        menuItem.addActionListener(new DropDownMenuSelectionListener(index));

        // The group keeps at most one menu item checked.
        group.add(menuItem);
        
    	return menuItem;
    }


    private static WmiCommand[] getCommands(String[] commandNames) {
        WmiCommand[] commands = new WmiCommand[commandNames.length];
        for (int i = 0; i < commandNames.length; i++) {
            commands[i] = WmiCommand.getCommandProxy(commandNames[i]);
        }
        return commands;
    }


    /**
     * Entries whose command proxy is null stay null.
     */
    protected static AbstractButton[] createButtons(WmiCommand[] commands, int imageSize) {
        AbstractButton[] buttons = new AbstractButton[commands.length];
        for (int i = 0; i < commands.length; i++) {
            if (commands[i] != null) {
                buttons[i] = commands[i].createButton(imageSize);
            }
        }
        return buttons;
    }

    
    private class DropDownMenuSelectionListener implements ActionListener {
        private int index = -1;

        private DropDownMenuSelectionListener(int index) {
            this.index = index;
        }


        public void actionPerformed(ActionEvent e) {
            doClickAtIndex(index);
        }
    }
    
    
    protected class DropDownMenuPopupListener implements PopupMenuListener {
        
        
        public DropDownMenuPopupListener() {
            super();
        }

        public void popupMenuCanceled(PopupMenuEvent e) {
            repaint();
        }


        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            repaint();
        }


        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            // enable or disable each menu item according to its command
            if (menu == null || commands == null) {
                return;
            }
            // Menu item i is paired with commands[i]. Enabled states are refreshed each time the
            // popup opens, using isEnabled with no view.
            for (int i = 0; i < menu.getItemCount(); i++) {
                if (commands[i] != null) { 
                    menu.getItem(i).setEnabled(commands[i].isEnabled());
                }
            }
        }

    }
}
