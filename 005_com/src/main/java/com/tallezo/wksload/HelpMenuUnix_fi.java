/*
 * Builds the Help menu of a Swing menu bar out of commands that are registered first and then
 * looked up again by id. loadCommands must run before buildMenu. It wraps each help action class
 * name in a WmiCommandProxy under a dotted id such as "Help.General", attaches a thirteen-entry
 * resource array and registers it, with auto-registration switched off for the batch. buildMenu
 * then fills the supplied JMenu, fetching each command again with WmiCommand.getCommandProxy, so
 * the id strings are the only link between the two halves. A buildItem method that gets no command
 * or no item returns null, and its caller leaves that entry out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields; all state it relies on lives in the WmiCommand registry, which loadCommands
 * writes and the buildItem methods read.
 */
public class HelpMenuUnix_fi implements WmiMenuBuilder
{
    /**
     * Registers twenty-one commands in a fixed sequence and returns true on every path; no step
     * reports a failure back to the caller.
     */
    @Override
    public boolean loadCommands()
    {        
        WmiWorksheet.progress("loadCommands in HelpMenuUnix_fi.java");
        
        WmiCommand cmd = null;
        // Map keyed by command id; the only read of it is the Help.Search lookup further down, and
        // nothing in this method puts entries into it before that.
        HashMap idSet = new HashMap();
        
        // The call that turns auto-registration back on is the last step before the return, so
        // each registration added here has to sit between the two calls.
        WmiCommand.setAutoRegister(false);
        
        // The second constructor argument is the id that buildItem23109 later passes to
        // getCommandProxy; the first is the fully qualified action class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General",  "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Entries line up with what buildItem23109 sets directly: the first is the label with a
        // tilde before the mnemonic letter 'M', the second the tooltip, and the fourth the "ctrl
        // F1" accelerator.
        cmd.setResources(new String[] { "~Maple Help", "Open the help system", "help", "ctrl F1", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // Registration order does not decide menu order; buildMenu3482 places this item after the
        // tour item, so reordering these blocks changes nothing on screen.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef",  "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Quick Reference", "View quick reference guide", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // Here the fifth constructor argument is false and the ninth resource entry is "FALSE". In
        // every registration in this method except Help.Search.Focus these two agree: true goes
        // with "TRUE" and false with "FALSE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The tilde sits before the u, matching the lowercase 'u' mnemonic in buildItem23112.
        // Plain F1 here and ctrl F1 on Help.General are separate keystrokes.
        cmd.setResources(new String[] { "Q~uick Help", "Show or hide the Quick Help popup.", null, "F1", null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context",  "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The label keeps a literal %s. Nothing in this class fills it in, and buildItem23113
        // passes the same unformatted text to createMenuItem.
        cmd.setResources(new String[] { "~Help on %s", "Context help", null, "F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour",  "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Take a Tour of Maple", "Take a tour of the application", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew",  "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "What's ~New", "Find out about changes in the latest version of Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // All web commands from here to Help.Web.Newsletter share one shape: no accelerator, a
        // false flag and "FALSE" as the ninth entry. Of these, only Help.Web.WebSupport also sets
        // a third entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "User ~Forums", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Application Center", "Application Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Create Web Membership", "User Forums", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~News and Announcements", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Purchase Online", "Purchase Online", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        // The id is Help.Web.WebSupport even though the action class is named for technical
        // support; buildItem23116 has to look it up by this exact id.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Technical Support", "Technical Support", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "T~raining", "Training", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~User Welcome Center", "User Welcome Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Contact Us", "Contact Us", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "T~eacher Resource Center", "Teacher Resource Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Student Help Center", "Student Help Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~Subscribe to Newsletter", "Subscribe to Newsletter", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        // Shown last in the top-level menu, after the second separator, by buildItem23119.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About",  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { "~About Maple...", "Display version information", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        // Gets no label, tooltip or accelerator, and no buildItem method looks up Help.Search, so
        // this class never turns it into a menu item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search",  "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // The class name uses the binary form with $ for a nested class. This is the only
        // registration with 1 as the seventh constructor argument. Its resource array gives only
        // the "alt S" keystroke and "default", leaving null the slots that hold "NONE" and
        // "TRUE"/"FALSE" elsewhere.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus",  "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] { null, null, null, "alt S", null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        
        // Refresh the resources of 'Help.Search'; it is only re-registered when taken from idSet
        boolean reregister;
        // A command found in idSet is registered again after its update. One fetched through
        // getCommandProxy gets new resources without another registerCommand call, which is why
        // reregister turns false in that branch.
        cmd = (WmiCommand)idSet.get("Help.Search");
        reregister = true;
        
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Help.Search");
            reregister = false;
        }
        
        // If neither source yields a command, the refresh is skipped without notice. The array
        // written here is identical to the one set when Help.Search was registered above.
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
            
            if (reregister == true) {
                WmiCommand.registerCommand(cmd);
            }
        }
        
        
        
        // Turns auto-registration back on, undoing the call at the start of the method, before the
        // unconditional true is returned.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
    /**
     * Entry point required by WmiMenuBuilder. It only delegates, so all layout lives in
     * buildMenu3482, and items appear only for ids that loadCommands has already registered.
     */
    @Override
    public void buildMenu(JMenu parent)
    {
        buildMenu3482(parent);
    }
    
    /**
     * Overwrites the text and mnemonic of the JMenu it is given. It then appends six items, a
     * separator, the Training and On the Web submenus, a second separator and the About item, in
     * that order. Separators and submenus are added unconditionally, so with no commands
     * registered the menu still shows two separators and two submenus, each with no items.
     */
    private void buildMenu3482(JMenu parent)
    {
        parent.setText("Help");
        parent.setMnemonic('H');

        // Menu component declarations.
        JMenuItem menuItem = null;
        JMenu submenu = null;
        
        // Build menu items
        menuItem = buildItem23109(parent);
        // A null item means the command or its item was unavailable, and the slot is skipped
        // rather than left as a gap.
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23110(parent);
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23111(parent);
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23112(parent);
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23113(parent);
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23114(parent);
        if (menuItem != null) parent.add(menuItem);

        parent.addSeparator();
                        
        // A fresh JMenu for each submenu; each is filled before it is attached, and it is attached
        // even when its builder added nothing.
        submenu = new JMenu();
        buildMenu3483(submenu);
        parent.add(submenu);
        submenu = new JMenu();
        buildMenu3484(submenu);
        parent.add(submenu);
        
        parent.addSeparator();
        menuItem = buildItem23119(parent);
        if (menuItem != null) parent.add(menuItem);
        
    }
    
    // Create a menu item for Help.General 
    private JMenuItem buildItem23109(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // Every lookup in this class passes true as the second argument. A null command leaves
        // menuItem null, which buildMenu3482 reads as "omit this entry".
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null)
        {
            // Label, tooltip, mnemonic and accelerator repeat the values in the Help.General
            // resource array from loadCommands, minus the tilde, so the two places hold the same
            // text.
            menuItem = cmd.createMenuItem("Maple Help");
            if (menuItem != null)
            {
                // The command itself serves as the item's ActionListener, so activating the item
                // goes straight to the command.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Open the help system");
                menuItem.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and the
                // item then gets no accelerator; "ctrl F1" parses to the Ctrl modifier plus the F1
                // key.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Called only after the item is fully configured and only when both the command
                // and the item exist.
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Tour 
    private JMenuItem buildItem23110(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // No accelerator is set here, matching the null fourth resource entry registered for
        // Help.Tour.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Take a Tour of Maple");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Take a tour of the application   ");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.QuickRef 
    private JMenuItem buildItem23111(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Quick Reference");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("View quick reference guide");
                // setMnemonic(char) maps the letter to its key code; Swing then underlines the
                // first Q of "Quick Reference", at index 0.
                menuItem.setMnemonic('Q');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.QuickHelp 
    private JMenuItem buildItem23112(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // Registered with a false flag, unlike the four other items above the first separator.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Quick Help");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Show or hide the Quick Help popup.");
                // A lowercase char mnemonic is converted to the upper-case key code. The underline
                // goes to the first case-insensitive match, the u at index 1 of "Quick Help", so
                // the key pressed is U.
                menuItem.setMnemonic('u');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Context 
    private JMenuItem buildItem23113(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context", true);
        if (cmd != null)
        {
            // F2 here and ctrl F2 on the quick reference item are distinct keystrokes, so both
            // accelerators can be active in the same menu.
            menuItem = cmd.createMenuItem("Help on %s");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Context help");
                menuItem.setMnemonic('H');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.WhatsNew 
    private JMenuItem buildItem23114(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("What's New");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Find out about changes in the latest version of Maple");
                // With no tilde in the label, 'N' underlines the N of "New" at index 7, the first
                // n in either case.
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    

                
    
    /**
     * Builds the Training submenu with a single item and, unlike buildMenu3484, sets no mnemonic
     * on it. If buildItem23115 returns null, buildMenu3482 still attaches the submenu, and it
     * holds no items.
     */
    private void buildMenu3483(JMenu parent)
    {
        parent.setText("Training");

        // Menu component declarations.
        JMenuItem menuItem = null;

        // Build menu items
        menuItem = buildItem23115(parent);
        if (menuItem != null) parent.add(menuItem);
                
    }
    
    // Create a menu item for Help.Training.Link 
    private JMenuItem buildItem23115(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // Help.Training.Link is not among the ids loadCommands registers; when the lookup returns
        // null, no item is made and the Training submenu stays empty.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Link");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                // Only the listener wiring is done for this item: it gets no tooltip, mnemonic or
                // accelerator.
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;    
    }

                    
    
    /**
     * Lays out eleven web items in three groups split by two separators: technical support,
     * training and forums; then application center, welcome, teacher and student; then news,
     * membership, newsletter, store and contact. Separators are added whatever the surrounding
     * items return, so an empty group still leaves its separator in place.
     */
    private void buildMenu3484(JMenu parent)
    {
        parent.setText("On the Web");
        parent.setMnemonic('W');

        // Menu component declarations.
        JMenuItem menuItem = null;

        // Build menu items
        menuItem = buildItem23116(parent);
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23117(parent);
        if (menuItem != null) parent.add(menuItem);
        menuItem = buildItem23118(parent);
        if (menuItem != null) parent.add(menuItem);
            parent.addSeparator();
            menuItem = buildItem23123(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23124(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23125(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23126(parent);
            if (menuItem != null) parent.add(menuItem);
            parent.addSeparator();
            menuItem = buildItem23127(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23128(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23129(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23130(parent);
            if (menuItem != null) parent.add(menuItem);
            menuItem = buildItem23131(parent);
            if (menuItem != null) parent.add(menuItem);
                
    }
    
    // Create a menu item for Help.Web.WebSupport 
    private JMenuItem buildItem23116(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // The lookup id must match the registered Help.Web.WebSupport exactly; a mismatch makes
        // this return null and the item disappears without any error.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Technical Support");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Technical Support");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Training 
    private JMenuItem buildItem23117(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Training   ");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Training   ");
                // The lowercase 'r' is converted to the R key code and underlines the r at index 1
                // of the label, matching the tilde placement in the Help.Web.Training resource.
                menuItem.setMnemonic('r');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Forums 
    private JMenuItem buildItem23118(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("User Forums ");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("News and Announcements");
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.ApplicationCenter 
    private JMenuItem buildItem23123(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (cmd != null)
        {
            // 'A' underlines the first letter of "Application Center", index 0, matching the tilde
            // registered for this id.
            menuItem = cmd.createMenuItem("Application Center");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Application Center");
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Welcome 
    private JMenuItem buildItem23124(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("User Welcome Center ");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("User Welcome Center ");
                menuItem.setMnemonic('U');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Teacher 
    private JMenuItem buildItem23125(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Teacher Resource Center");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Teacher Resource Center");
                // The lowercase 'e' underlines the e at index 1 of "Teacher", the same position as
                // the tilde in the registered label.
                menuItem.setMnemonic('e');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Student 
    private JMenuItem buildItem23126(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Student Help Center ");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Student Help Center ");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.NewProducts 
    private JMenuItem buildItem23127(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (cmd != null)
        {
            // Looked up by Help.Web.NewProducts, the id under which loadCommands registered the
            // news-and-announcements text, so the label and the id name differ.
            menuItem = cmd.createMenuItem("News and Announcements  ");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("News and Announcements");
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Membership 
    private JMenuItem buildItem23128(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Create Web Membership    ");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("User Forums");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Newsletter 
    private JMenuItem buildItem23129(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Subscribe to Newsletter");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Subscribe to Newsletter");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.WebStore 
    private JMenuItem buildItem23130(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // The id Help.Web.WebStore is the one registered for the purchase-online action, so this
        // lookup must keep using it.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Purchase Online");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Purchase Online");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    
    // Create a menu item for Help.Web.Contact 
    private JMenuItem buildItem23131(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // Last item of the web submenu, appended after the newsletter and store items by
        // buildMenu3484.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Contact Us");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Contact Us");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    


    
    // Create a menu item for Help.About 
    private JMenuItem buildItem23119(JMenu parent)
    {
        JMenuItem menuItem = null;
        
        // Same pattern as the other builders: a null command or a null item yields null, and
        // buildMenu3482 then leaves the menu ending at its second separator.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.About", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("About Maple...");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Display version information");
                // 'A' underlines the first A of the label at index 0, matching the tilde in the
                // Help.About resource array.
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }
    

                    
    
 
}
