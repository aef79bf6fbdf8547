/*
 * Registers the Help commands with the WmiCommand registry, then builds the Help menu from them
 * with Greek labels and tooltips. loadCommands must run before buildMenu, because each item
 * builder looks up its command by its string name, such as "Help.General". Each WmiCommandProxy is
 * created while auto-registration is off, given a 13-entry resource array and then registered
 * explicitly. buildMenu fills the top menu, a training submenu and a user resources submenu. Each
 * item builder returns null when its command or item cannot be obtained, and the caller then adds
 * nothing, so the command names are the only link between the two halves.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills the command registry and
 * buildMenu builds the Swing menu. The class has no fields, so all state the two share lives in
 * the static WmiCommand registry.
 */
public class HelpMenuMac_el implements WmiMenuBuilder
{
    /**
     * Creates and registers each Help command, one block per command, and returns true. In every
     * block except Help.Search.Focus, the ninth resource string ("TRUE" or "FALSE") matches the
     * fifth constructor boolean. When one of the two changes, the other should follow.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in HelpMenuMac_el.java");

        // Reused by every block; each block overwrites it with a new proxy after the previous one
        // has been registered.
        WmiCommand cmd = null;
        // Created empty and never filled in this method, so the Help.Search lookup at the end
        // always misses and falls back to the registry.
        HashMap cmdMap = new HashMap();
        // Auto-registration stays off for the whole method so that each proxy is registered only
        // by the explicit registerCommand call that follows its setResources. It is switched back
        // on just before returning.
        WmiCommand.setAutoRegister(false);

        // Help.General Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
            "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help",
            null, true);
        // The second entry is the same text that buildGeneralHelpItem sets as the tooltip, and
        // "meta F1" is the same stroke it sets as the accelerator. The build method repeats these
        // literals instead of reading them from here, so both places must be edited together.
        cmd.setResources(new String[]{"Βοήθεια του ~Maple", "Άνοιγμα συστήματος βοήθειας", "help",
            "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, null});
        // Every block here registers only after setResources, so the command enters the registry
        // with its resources already set.
        WmiCommand.registerCommand(cmd);

        // Help.QuickRef Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef",
            "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The description and "meta F2" are repeated as the tooltip and accelerator in
        // buildQuickRefItem.
        cmd.setResources(new String[]{"Γρήγορη Αναφορά (~Q)", "Προβολή οδηγού γρήγορης αναφοράς", "quickStart",
            "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.QuickHelp Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp",
            "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The description is split with + only for line length and compiles to one string, which
        // equals the tooltip in buildQuickHelpItem; "meta shift H" equals its accelerator. Unlike
        // the two commands before it, this one passes false and "FALSE".
        cmd.setResources(new String[]{"Γρήγορη Βοήθεια (~u)", "Εμφάνιση ή απόκρυψη αναδυόμενου παραθύρου Γρήγορης " +
            "Βοήθειας.", null, "meta shift H", null, null, null, "NONE", "FALSE", "default",
            null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Context Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context",
            "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The keystroke entry lists two comma-separated strokes, "ctrl shift SLASH" and "ctrl
        // shift H". buildContextHelpItem sets only the first as the item's accelerator. The %s
        // placeholder also appears in the label the build method passes to createMenuItem.
        cmd.setResources(new String[]{"Βοήθεια αναφορικά με %s (~H)", "Βοήθεια συναφούς περιεχομένου", null, "ctrl shift SLASH, ctrl shift H",
            null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Tour Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour",
            "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Neither the resources nor buildTourItem give the tour a keystroke.
        cmd.setResources(new String[]{"Περιήγηση στο Maple (~T)", "Περιήγηση εφαρμογής", null, null, null, null, null,
        "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.WhatsNew Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew",
            "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The description is reused word for word as the tooltip in buildWhatsNewItem.
        cmd.setResources(new String[]{"Τί Νέα; (~N)", "Ανακαλύψτε τις αλλαγές στην τελευταία έκδοση του Maple", null,
            null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.Forums Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums",
            "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // From this command on, every Help.Web.* command passes false and "FALSE". Only
        // Help.General, Help.QuickRef, Help.Context, Help.Tour, Help.WhatsNew and Help.Search use
        // true and "TRUE". This description is the text buildWebForumsItem sets as its tooltip,
        // which is not the same as this label.
        cmd.setResources(new String[]{"Κέντρα Συζήτησης Χρηστών (~F)", "Νέα και Ανακοινώσεις", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.ApplicationCenter Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
            "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Label and description carry the same words, apart from the ~ marked letter in the label.
        cmd.setResources(new String[]{"Κέντρο Εφαρμογών (~A)", "Κέντρο Εφαρμογών", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.Membership Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", 
            "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The description is the label text of Help.Web.Forums, and buildMembershipItem sets that
        // same text as the Membership tooltip.
        cmd.setResources(new String[]{"Δημιουργία Μέλους στο Διαδίκτυο (~C)", "Κέντρα Συζήτησης Χρηστών", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.NewProducts Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
            "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The description is the label without its ~ marker. buildNewProductsItem uses the same
        // text for both its item label and its tooltip.
        cmd.setResources(new String[]{"~Nέα και Ανακοινώσεις", "Νέα και Ανακοινώσεις", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.WebStore Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore",
            "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Same shape as the other Help.Web.* blocks: label, equal description, and no keystroke.
        cmd.setResources(new String[]{"Αγορά Online (~P)", "Αγορά Online",null, null, null,
            null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.WebSupport Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
            "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // "webSearch" is the only non-null third entry among the Help.Web.* commands. The only
        // other commands with one are Help.General ("help") and Help.QuickRef ("quickStart").
        cmd.setResources(new String[]{"Τεχνική Υποστήριξη (~T)", "Τεχνική Υποστήριξη", "webSearch", null,
            null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Help.Web.Training Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
            "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The command name is Help.Web.Training. The separate Help.Training.Link that
        // buildTrainingLinkItem asks for is not registered by this method.
        cmd.setResources(new String[]{"Εκπαίδευση (~r)", "Εκπαίδευση",null, null, null, null, null,
            "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Help.Web.Welcome Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
            "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Shown in the middle group of the resources submenu, with the application, teacher and
        // student centers.
        cmd.setResources(new String[]{"Κέντρο Υποδοχής Χρήστη (~U)", "Κέντρο Υποδοχής Χρήστη", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Help.Web.Contact Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
            "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // buildContactItem places this command last in the resources submenu.
        cmd.setResources(new String[]{"Επικοινωνήστε Μαζί Μας (~C)", "Επικοινωνήστε Μαζί Μας", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Help.Web.Teacher Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
            "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Label and description share the same text, which is also the tooltip in
        // buildTeacherItem.
        cmd.setResources(new String[]{"Κέντρο Πόρων Εκπαιδευτικών (~e)", "Κέντρο Πόρων Εκπαιδευτικών", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Help.Web.Student Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
            "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Label and description share the same text, which is also the tooltip in
        // buildStudentItem.
        cmd.setResources(new String[]{"Κέντρο Βοηθείας Φοιτητών (~S)", "Κέντρο Βοηθείας Φοιτητών", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Help.Web.Newsletter Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
            "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Label and description share the same text, which is also the tooltip in
        // buildNewsletterItem.
        cmd.setResources(new String[]{"Εγγραφή στο Ενημερωτικό Γράμμα (~S)", "Εγγραφή στο Ενημερωτικό Γράμμα", null,
            null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Help.About Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About",
            "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The description is the only resource text here that differs from its label; it carries
        // no keystroke.
        cmd.setResources(new String[]{"Περί του Maple... (~A)", "Εμφάνιση πληροφοριών έκδοσης", null, null, null,
            null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // specialized Worksheet "Search" command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
            "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Only the flag entries are set; the label, description and keystroke slots are all null.
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Names the nested class by its binary name, with $ between outer and inner class. The
        // seventh argument is 1, where every other command here passes 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
            "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // "ctrl S" is this command's only resource besides "default". Unlike every other command
        // here, the eighth and ninth entries are null rather than "NONE" and a flag.
        cmd.setResources(new String[]{null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Re-apply the Search resources; only a command taken from the local map is registered again.
        boolean alreadyRegistered = true;
        // Trace: cmdMap is empty, so get returns null, alreadyRegistered becomes false and the
        // proxy comes from getCommandProxy. It then receives the same array it was given above,
        // and registerCommand is not called a second time.
        cmd = (WmiCommand) cmdMap.get("Help.Search");
        if (cmd == null)
        {
            alreadyRegistered = false;
            cmd = WmiCommand.getCommandProxy("Help.Search");
        }
        // A null proxy from the registry skips the re-application entirely.
        if (cmd != null)
        {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
            if (alreadyRegistered)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
            
        // Restores auto-registration for any command created after this method returns.
        WmiCommand.setAutoRegister(true);
        // No path through the method returns false.
        return true;
    }
    
    /**
     * Delegates the whole job to buildHelpMenu. It expects loadCommands to have run, because each
     * item is found by command name and dropped when the lookup gives null.
     */
    public void buildMenu(JMenu menu)
    {
        buildHelpMenu(menu);
    }
    
    /**
     * Populates the <code>Help</code> menu in the menubar.
     */
    private void buildHelpMenu(JMenu menu)
    {
        // Sets the top-level title. Each item builder receives this same menu so that
        // addMenuListeners can attach to it.
        menu.setText("Bοήθεια ");//translation of Help
        JMenuItem item = null;
        JMenu submenu = null;
        // Menu order is fixed here and does not follow the order in which loadCommands registers
        // the commands. To move an item, reorder these calls.
        item = buildGeneralHelpItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildTourItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildQuickRefItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildQuickHelpItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildContextHelpItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildWhatsNewItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        // The separator and both submenus are added without a check, so a submenu whose items all
        // fail to build still appears, empty.
        menu.addSeparator();
        // A fresh JMenu for each submenu; the called builder sets its title and adds its items.
        submenu = new JMenu();
        buildTrainingMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildResourcesMenu(submenu);
        menu.add(submenu);
    }
    
    /**
     * Adds the <code>General Help</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildGeneralHelpItem(JMenu menu)
    {
        // Same steps as every item builder below: fetch the proxy with getCommandProxy(name, true)
        // and create the item from a label. The command becomes the item's ActionListener, tooltip
        // and accelerator are set, and addMenuListeners ties item and menu together. The result is
        // null if either the proxy or the item is null.
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Βοήθεια του Maple");//translation of /Help/Maple/Help on Maple
            if (item != null)
            {
                // The command itself handles the click; the item has no action logic of its own.
                item.addActionListener(cmd);
                item.setToolTipText("Άνοιγμα συστήματος βοήθειας");//translation of Open Help System
                // KeyStroke.getKeyStroke parses "meta F1" as the Meta modifier plus F1. For a
                // string it cannot parse it returns null, and setAccelerator(null) leaves the item
                // without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the tour item without an accelerator, consistent with the null keystroke in its
     * resources.
     */
    private JMenuItem buildTourItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Περιήγηση στο Maple ");//The Maple Tour
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the second resource entry of Help.Tour.
                item.setToolTipText("Περιήγηση εφαρμογής");//Application Tour
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the quick reference item, with the same steps as buildGeneralHelpItem.
     */
    private JMenuItem buildQuickRefItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Γρήγορη Αναφορά ");//Quick Reference
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Προβολή οδηγού γρήγορης αναφοράς");//Quick Reference Guide View
                // Same stroke as the fourth resource entry of Help.QuickRef.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Quick Help</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (cmd != null)
        {
            // The label drops the "(~u)" part of the resource label and ends with a space.
            item = cmd.createMenuItem("Γρήγορη Βοήθεια ");//Quick Help
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Εμφάνιση ή απόκρυψη αναδυόμενου παραθύρου Γρήγορης Βοήθειας.");//Show or Hide the Quick Help pop up window
                // Same stroke as the Help.QuickHelp keystroke resource.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Help on Context</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildContextHelpItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context", true);
        if (cmd != null)
        {
            // The %s is passed through unchanged; nothing in this class substitutes a value for
            // it.
            item = cmd.createMenuItem("Βοήθεια αναφορικά με %s ");//Help On %s
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Βοήθεια συναφούς περιεχομένου");//Content Specific Help
                // Only the first of the two strokes listed in the Help.Context resources, because
                // a JMenuItem holds a single accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>What's New</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Τί Νέα; ");//What's New
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.WhatsNew description.
                item.setToolTipText("Ανακαλύψτε τις αλλαγές στην τελευταία έκδοση του Maple");//Discover the changes in the last release of Maple
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Populates the <code>Training</code> submenu.
     */
    private void buildTrainingMenu(JMenu menu)
    {
        // The submenu holds at most one item. It is left empty when buildTrainingLinkItem returns
        // null.
        menu.setText("Εκπαίδευση");
        JMenuItem item = null;
        item = buildTrainingLinkItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }
    
    /**
     * Adds the <code>Link</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem item = null;
        // "Help.Training.Link" is not among the names loadCommands registers. When this lookup
        // returns null, no item is built.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null)
        {
            // This item gets no tooltip and no accelerator.
            item = cmd.createMenuItem("Link");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Populates the user resources submenu.
     */
    private void buildResourcesMenu(JMenu menu)
    {
        // Items fall into three groups, split by two separators: support, training and forums;
        // then the four centers; then news, membership, newsletter, store and contact. Each
        // separator is added even when a group ends up empty.
        menu.setText("Πόροι Χρήστη ");//Resources for Users
        JMenuItem item = null;
        item = buildTechSupportItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildWebTrainingItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildWebForumsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildAppCenterItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildWelcomeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildTeacherItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildStudentItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildNewProductsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildMembershipItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildNewsletterItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildWebStoreItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildContactItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }
    
    /**
     * Adds the <code>Technical Support</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildTechSupportItem(JMenu menu)
    {
        JMenuItem item = null;
        // Fetched by the command name Help.Web.WebSupport, whose resources include "webSearch".
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Τεχνική Υποστήριξη ");//Technical Support
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.WebSupport description.
                item.setToolTipText("Τεχνική Υποστήριξη");//Technical Support
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Training</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem item = null;
        // Uses Help.Web.Training, not the Help.Training.Link command that the training submenu
        // asks for.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Εκπαίδευση ");//Training
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Εκπαίδευση");//Training
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>User Community Centers</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildWebForumsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Κέντρα Συζήτησης Χρηστών ");//User Community Centers
            if (item != null)
            {
                item.addActionListener(cmd);
                // This tooltip is the Help.Web.Forums description, which is not the same text as
                // the item label.
                item.setToolTipText("Νέα και Ανακοινώσεις");//New and Announcements
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Application Center</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildAppCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Κέντρο Εφαρμογών ");//Application Center
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.ApplicationCenter description.
                item.setToolTipText("Κέντρο Εφαρμογών");//Application Center
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>User Welcome Center</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildWelcomeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (cmd != null)
        {
            item =  cmd.createMenuItem("Κέντρο Υποδοχής Χρήστη ");//User Welcome Center
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.Welcome description.
                item.setToolTipText("Κέντρο Υποδοχής Χρήστη");//User Welcome Center
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Teacher Resource Center</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildTeacherItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Κέντρο Πόρων Εκπαιδευτικών ");//Teacher Resource Center
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.Teacher description.
                item.setToolTipText("Κέντρο Πόρων Εκπαιδευτικών");//Teacher Resource Center
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Student Resource Center</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildStudentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Κέντρο Βοηθείας Φοιτητών ");//Student Help Center
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.Student description.
                item.setToolTipText("Κέντρο Βοηθείας Φοιτητών");//Student Help Center
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>New &amp; Announcements</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildNewProductsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (cmd != null)
        {
            // Unlike most labels here, this one has no trailing space.
            item = cmd.createMenuItem("Nέα και Ανακοινώσεις");//New & Announcements
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.NewProducts description.
                item.setToolTipText("Νέα και Ανακοινώσεις");//New & Announcements
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Membership</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildMembershipItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Δημιουργία Μέλους στο Διαδίκτυο ");//Membership
            if (item != null)
            {
                item.addActionListener(cmd);
                // The tooltip is the Help.Web.Membership description, which is the Forums label
                // rather than the Membership label.
                item.setToolTipText("Κέντρα Συζήτησης Χρηστών");//Community Discussion Groups
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Newsletter Subscription</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildNewsletterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Εγγραφή στο Ενημερωτικό Γράμμα ");//Newsletter Subscription
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.Newsletter description.
                item.setToolTipText("Εγγραφή στο Ενημερωτικό Γράμμα");//Newsletter Subscription
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Web Store</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Αγορά Online ");//Online Store
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.WebStore description.
                item.setToolTipText("Αγορά Online");//Online Store
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Adds the <code>Contact Us</code> menu item to
     * the <code>menu</code>.
     */
    private JMenuItem buildContactItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Επικοινωνήστε Μαζί Μας ");//Contact Us
            if (item != null)
            {
                item.addActionListener(cmd);
                // Same text as the Help.Web.Contact description; this item is the last one in the
                // resources submenu.
                item.setToolTipText("Επικοινωνήστε Μαζί Μας");//Contact Us
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
