/*
 * Registers the help-related commands in the shared static WmiCommand registry, then builds a
 * Swing Help menu from them. loadCommands creates one WmiCommandProxy per command, gives it a
 * resource array and registers it by name, with automatic registration switched off until the end.
 * buildMenu fills the top-level menu, a Training submenu and an On the Web submenu. For each item
 * it looks a command up by the same name, makes the item, and sets the label, tooltip, mnemonic
 * and accelerator again from literals. It drops any item whose lookup or creation returns null, so
 * the commands have to be registered before the menu is built.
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
 * Holds no fields, so all state it relies on lives in WmiCommand's static registry and the static
 * auto-register flag, and every call works only through those.
 */
public class HelpMenuUnix_sv implements WmiMenuBuilder
{
    
    /**
     * Loads the commands for this module.
     *
     * @return true if the commands were successfully loaded.
     */
    public boolean loadCommands()
    {
        // Each chained assignment below leaves both locals holding the same new object: proxy
        // exposes setResources, and command is the type that registerCommand takes.
        WmiCommandProxy proxy;
        WmiCommand command;

//****** HELP
	
	WmiWorksheet.progress("loadCommands in HelpMenuUnix_sv.java");

	HashMap VLabelCommands = new HashMap();
	
    // Switches automatic registration off so each command is registered only by the explicit call
    // that follows its setResources. The call near the end of the method turns it back on, but not
    // in a finally block, so if any step throws, the flag stays false.
    WmiCommand.setAutoRegister(false);
    
    // The first string is a fully qualified class name passed as text, the second is the key that
    // buildHelpGeneralItem later passes to getCommandProxy, and the ninth is the resource bundle
    // name shared by every command here.
    command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
    // The thirteen entries line up with the item built later. "~Maple Help" puts the tilde before
    // M, which is the mnemonic set in the builder, the second entry is its tooltip, and "ctrl F1"
    // is its accelerator in KeyStroke text form.
    proxy.setResources( new String[]{ "~Maple Help", "Open the help system", "help", "ctrl F1", null, null, null, "NONE", "TRUE", "default", null, null, null }); 
    // Registering after setResources means the registered command already carries its strings when
    // something looks it up by name.
    WmiCommand.registerCommand(command);

    
    // Same layout as Help.General, and buildQuickRefItem sets the matching 'Q' mnemonic and ctrl
    // F2 accelerator.
    command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
    proxy.setResources( new String[]{ "~Quick Reference", "View quick reference guide", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", null, null, null }); 
    WmiCommand.registerCommand(command);


    // The fifth constructor argument is false here and the ninth resource entry is "FALSE". Across
    // all the commands in this method these two values always agree, except for the focus command,
    // whose ninth entry is null.
    command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
    // F1 with no modifier is the accelerator buildQuickHelpItem sets, and the tilde before the u
    // matches its 'u' mnemonic.
    proxy.setResources( new String[]{ "Q~uick Help", "Show or hide the Quick Help popup.", null, "F1", null, null, null, "NONE", "FALSE", "default", null, null, null }); 
    WmiCommand.registerCommand(command);

    command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
    // The label keeps a literal %s. Nothing in this class substitutes a value into it, and
    // buildContextItem passes the same unformatted text to createMenuItem.
    proxy.setResources( new String[]{ "~Help on %s", "Context help", null, "F2", null, null, null, "NONE", "TRUE", "default", null, null, null }); 
    WmiCommand.registerCommand(command);

    // The fourth entry is null, and buildTourItem sets no accelerator either, so this item has no
    // keyboard shortcut.
    command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
    proxy.setResources( new String[]{ "~Take a Tour of Maple", "Take a tour of the application", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null }); 
    WmiCommand.registerCommand(command);

    // This one has no accelerator and uses mnemonic N, matching the tilde before N in the label.
    command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
    proxy.setResources( new String[]{ "What's ~New", "Find out about changes in the latest version of Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null }); 
    WmiCommand.registerCommand(command);


//****************************************************
//**** On The Web Commands
	
	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    // Every On the Web command passes false and "FALSE" in the paired positions. The tooltip
	    // here is the same text that buildForumsItem sets on its item.
	    proxy.setResources( new String[]{ "User ~Forums", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	
	// Registered under Help.Web.ApplicationCenter, the name buildApplicationCenterItem looks up.
	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~Application Center", "Application Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);


	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    // The tooltip entry matches the one buildMembershipItem sets, so changing the wording
	    // means editing both places.
	    proxy.setResources( new String[]{ "~Create Web Membership", "User Forums", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~News and Announcements", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~Purchase Online", "Purchase Online", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    // This is the only web command with a non-null third entry. Its command name,
	    // Help.Web.WebSupport, differs from the class name's last part, and buildSupportItem uses
	    // the command name.
	    proxy.setResources( new String[]{ "~Technical Support", "Technical Support", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    // The tilde before r matches the 'r' mnemonic in buildWebTrainingItem. Swing underlines
	    // the first r, at index 1 of "Training".
	    proxy.setResources( new String[]{ "T~raining", "Training", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~User Welcome Center", "User Welcome Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~Contact Us", "Contact Us", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    // Tilde before e. buildTeacherItem's setMnemonic('e') resolves to the first e, at index 1,
	    // as the menu shows it.
	    proxy.setResources( new String[]{ "T~eacher Resource Center", "Teacher Resource Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~Student Help Center", "Student Help Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    // Shares the S mnemonic with the Student item in the same submenu, as both the resource
	    // labels and the builders show.
	    proxy.setResources( new String[]{ "~Subscribe to Newsletter", "Subscribe to Newsletter", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);

    
	// About has no accelerator, and buildAboutItem places it last, after the second separator.
	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ "~About Maple...", "Display version information", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null }); 
	    WmiCommand.registerCommand(command);


	// Every display entry is null, and no builder in this class looks up Help.Search, so it gets
	// no menu item here.
	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	    proxy.setResources( new String[]{ null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null }); 
    WmiCommand.registerCommand(command);

	// The $ in the class name is Java's binary-name form for a nested class. The seventh
	// constructor argument is 1 here, while every other command passes 0.
	command = proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true); 
	// Only the accelerator and the "default" entry are set, with entries eight and nine null,
	// unlike the "NONE" and "TRUE" used elsewhere. No menu item in this class carries alt S.
	proxy.setResources( new String[]{ null, null, null, "alt S", null, null, null, null, null, "default", null, null, null }); 
    WmiCommand.registerCommand(command);

	// Re-apply the search resources; only a command taken from the local map is registered again
	WmiCommand proxyWmiSearchHelp = (WmiCommand)VLabelCommands.get("Help.Search");
	// True means the command came from the local map. The fallback below clears it, so a command
	// found only in the registry is not registered a second time.
	boolean DisabledRegisteredResources = true;

	// Falls back to the registry copy, which exists if the registerCommand call for Help.Search
	// above succeeded.
	if (proxyWmiSearchHelp == null) {
	    proxyWmiSearchHelp = WmiCommand.getCommandProxy("Help.Search");
	    DisabledRegisteredResources = false;
	}
	// When neither source yields a command, the resource reset is skipped and the method still
	// returns true.
	if(proxyWmiSearchHelp != null) { 
	    // Writes the same array Help.Search was first given, so for the registry copy this leaves
	    // its strings as they were.
	    proxyWmiSearchHelp.setResources( new String[]{ null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null }); 
	    if (DisabledRegisteredResources)
		WmiCommand.registerCommand(proxyWmiSearchHelp);
	}
	
	// Restores automatic registration for commands created after this method. Leaving it off would
	// change how any later WmiCommand behaves.
	WmiCommand.setAutoRegister(true);

        // Every path that does not throw ends here, so the result is true whether or not the
        // search fallback found anything.
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu helpMenu)
    {
        // Only delegates, so calling buildMenu twice on the same JMenu appends a second full set
        // of items and separators.
        this.buildHelpMenu(helpMenu);
    }
    
    //------------------------------------------------------
    //                 Internal Functions
    //------------------------------------------------------

    private void buildHelpMenu(JMenu helpMenu){
        // Sets the text and the mnemonic directly, so this menu's title comes from these literals
        // rather than from any command resource.
        helpMenu.setText("Help");
        helpMenu.setMnemonic('H');
        
        JMenuItem helpGeneralItem = null;
        JMenuItem aboutItem = null;
        
        // One local is reused for all six items. Each builder returns null when the command is not
        // registered or createMenuItem gives nothing, and the check skips that slot without
        // leaving a gap.
        helpGeneralItem = this.buildHelpGeneralItem(helpMenu);
        if(helpGeneralItem != null){
            helpMenu.add(helpGeneralItem);
        }
        helpGeneralItem = this.buildTourItem(helpMenu);
        if(helpGeneralItem != null){
            helpMenu.add(helpGeneralItem);
        }
        helpGeneralItem = this.buildQuickRefItem(helpMenu);
        if(helpGeneralItem != null){
            helpMenu.add(helpGeneralItem);
        }        
        helpGeneralItem = this.buildQuickHelpItem(helpMenu);
        if(helpGeneralItem != null){
            helpMenu.add(helpGeneralItem);
        }
        helpGeneralItem = this.buildContextItem(helpMenu);
        if(helpGeneralItem != null){
            helpMenu.add(helpGeneralItem);
        }        
        helpGeneralItem = this.buildWhatsNewItem(helpMenu);
        if(helpGeneralItem != null){
            helpMenu.add(helpGeneralItem);
        }
        // Separators are added unconditionally, so if every item around one is missing, separators
        // can appear next to each other.
        helpMenu.addSeparator();

        // The submenu is added even when buildTrainingMenu adds no item to it, in which case it
        // shows as an empty Training entry.
        JMenu trainingMenu = new JMenu();
        this.buildTrainingMenu(trainingMenu);
        helpMenu.add(trainingMenu);

        // The submenu is built fully before it is attached. Its thirteen builders each add an item
        // only when a command is found.
        JMenu webMenu = new JMenu();
        this.buildOnTheWebMenu(webMenu);
        helpMenu.add(webMenu);
        
        helpMenu.addSeparator();
        
        // About is the last entry, so it always follows the second separator.
        aboutItem = this.buildAboutItem(helpMenu);
        if(aboutItem != null){
            helpMenu.add(aboutItem);
        }
    }

    /**
     * Serves as the pattern for every item builder below. The command found by name becomes the
     * item's action listener, and the literal label, tooltip, mnemonic and accelerator are applied
     * after creation, duplicating the resource strings registered in loadCommands.
     */
    private JMenuItem buildHelpGeneralItem(JMenu helpMenu){
        
        JMenuItem helpGeneral = null;
        
        String menuAction = "Help.General";

        // A null result means no command is registered under this name. The whole method then
        // returns null, and buildHelpMenu leaves the item out.
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            
            // The label passed here has no tilde. The mnemonic is set separately below, so a
            // wording change belongs both here and in the resource array.
            helpGeneral = command.createMenuItem("Maple Help");
            
            if(helpGeneral != null){
                // Compiles only because WmiCommand is an ActionListener, so choosing the item runs
                // this command's actionPerformed.
                helpGeneral.addActionListener(command);
                helpGeneral.setToolTipText("Open the help system");
                // Swing underlines the first M in "Maple Help", at index 0, which matches where
                // the resource label puts its tilde.
                helpGeneral.setMnemonic('M');
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) then leaves the item with no shortcut instead of failing.
                helpGeneral.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Receives both the parent menu and the item, and runs only after all the item's
                // properties are set.
                command.addMenuListeners(helpMenu, helpGeneral);
            }
        }
        
        return helpGeneral;
    }
    
    private JMenuItem buildTourItem(JMenu helpMenu){
        
        JMenuItem tour = null;
        
        String menuAction = "Help.Tour";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            
            // No accelerator follows, matching the null accelerator entry registered for
            // Help.Tour.
            tour = command.createMenuItem("Take a Tour of Maple");
            
            if(tour != null){
                tour.addActionListener(command);
                // The tooltip text ends in spaces that the registered resource string does not
                // have, and the tooltip shows them as they are.
                tour.setToolTipText("Take a tour of the application   ");
                tour.setMnemonic('T');
                command.addMenuListeners(helpMenu, tour);
            }
        }
        
        return tour;
    }

    private JMenuItem buildQuickRefItem(JMenu helpMenu){
        
        JMenuItem quickRef = null;
        
        String menuAction = "Help.QuickRef";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            
            quickRef = command.createMenuItem("Quick Reference");
            
            if(quickRef != null){
                quickRef.addActionListener(command);
                quickRef.setToolTipText("View quick reference guide");
                quickRef.setMnemonic('Q');
                // Ctrl F2 here sits next to plain F2 used by the context item, so the two
                // shortcuts differ only by the Control modifier.
                quickRef.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(helpMenu, quickRef);
            }
        }
        
        return quickRef;
    }

    private JMenuItem buildQuickHelpItem(JMenu helpMenu){
        
        JMenuItem quickHelp = null;
        
        String menuAction = "Help.QuickHelp";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            
            quickHelp = command.createMenuItem("Quick Help");
            
            if(quickHelp != null){
                quickHelp.addActionListener(command);
                quickHelp.setToolTipText("Show or hide the Quick Help popup.");
                // setMnemonic(char) turns lowercase letters into upper case, so 'u' becomes U. The
                // first u in "Quick Help", at index 1, is underlined, the same letter the resource
                // label marks with ~.
                quickHelp.setMnemonic('u');
                quickHelp.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(helpMenu, quickHelp);
            }
        }
        
        return quickHelp;
    }

    
    private JMenuItem buildContextItem(JMenu helpMenu){
        
        JMenuItem contextHelp = null;
        
        String menuAction = "Help.Context";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            
            // The %s stays in the visible label unless something outside this class replaces it
            // after creation.
            contextHelp = command.createMenuItem("Help on %s");
            
            if(contextHelp != null){
                contextHelp.addActionListener(command);
                contextHelp.setToolTipText("Context help");
                // Uses H, the same letter as the Help menu's own mnemonic, but the two apply at
                // different levels, the menu bar and the open menu.
                contextHelp.setMnemonic('H');
                contextHelp.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(helpMenu, contextHelp);
            }
        }
        
        return contextHelp;
    }


    
    private JMenuItem buildWhatsNewItem(JMenu helpMenu){
        
        JMenuItem whatsNew = null;
        
        String menuAction = "Help.WhatsNew";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            
            whatsNew = command.createMenuItem("What's New");
            
            if(whatsNew != null){
                whatsNew.addActionListener(command);
                whatsNew.setToolTipText("Find out about changes in the latest version of Maple");
                whatsNew.setMnemonic('N');
                command.addMenuListeners(helpMenu, whatsNew);
            }
        }
        
        return whatsNew;
    }

    private void buildTrainingMenu(JMenu trainingMenu){
        // No mnemonic is set, unlike On the Web, so this submenu can be reached only with the
        // mouse or arrow keys.
        trainingMenu.setText("Training");
        
        JMenuItem linkItem = null;
        
        linkItem = buildTrainingLinkItem(trainingMenu);
        if(linkItem != null){
            trainingMenu.add(linkItem);
        }
    }
    
    /**
     * The parameter named helpMenu receives the Training submenu here, so addMenuListeners is
     * given that submenu as the parent.
     */
    private JMenuItem buildTrainingLinkItem(JMenu helpMenu){
        
        JMenuItem linkItem = null;
        
        // loadCommands registers no command under this name, so the item appears only if it is
        // registered somewhere else. Otherwise this returns null and the Training submenu stays
        // empty.
        String menuAction = "Help.Training.Link";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            linkItem = command.createMenuItem("Link");
            
            if(linkItem != null){
                linkItem.addActionListener(command);
                command.addMenuListeners(helpMenu, linkItem);
            }
        }
        
        return linkItem;
    }

    /**
     * Three groups split by two separators: support, training and forums; then four resource
     * centres; then five items on news, membership, newsletter, purchasing and contact. The groups
     * are separated in that order regardless of which items exist.
     */
    private void buildOnTheWebMenu(JMenu onTheWebMenu){
        onTheWebMenu.setText("On the Web");
        onTheWebMenu.setMnemonic('W');
        
        JMenuItem wItem = null;
        
        wItem = this.buildSupportItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildWebTrainingItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildForumsItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        onTheWebMenu.addSeparator();

        wItem = this.buildApplicationCenterItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildWelcomeItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildTeacherItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildStudentItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        onTheWebMenu.addSeparator();
        wItem = this.buildNewProductsItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildMembershipItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildNewsletterItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildWebStoreItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        wItem = this.buildContactItem(onTheWebMenu);
        if(wItem != null){
            onTheWebMenu.add(wItem);
        }
        
    }
    
    private JMenuItem buildSupportItem(JMenu helpMenu){
        
        JMenuItem supportItem = null;

        String menuAction = "Help.Web.WebSupport";
        // Uses Help.Web.WebSupport, which has to match the second constructor argument in
        // loadCommands exactly, or the lookup returns null and the item is dropped.
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            supportItem = command.createMenuItem("Technical Support");
            if(supportItem != null){
                supportItem.addActionListener(command);
                supportItem.setToolTipText("Technical Support");
                supportItem.setMnemonic('T');
                command.addMenuListeners(helpMenu, supportItem);
            }
        }
        return supportItem;
    }

    private JMenuItem buildWebTrainingItem(JMenu helpMenu){
        
        JMenuItem trainingItem = null;

        String menuAction = "Help.Web.Training";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            // The label and tooltip both keep three trailing spaces, which JMenuItem shows as they
            // are and which the registered label "T~raining" does not have.
            trainingItem = command.createMenuItem("Training   ");
            if(trainingItem != null){
                trainingItem.addActionListener(command);
                trainingItem.setToolTipText("Training   ");
                // 'r' becomes R, and the first r in "Training   " is at index 1, so the second
                // letter is underlined.
                trainingItem.setMnemonic('r');
                command.addMenuListeners(helpMenu, trainingItem);
            }
        }
        return trainingItem;
    }

    private JMenuItem buildForumsItem(JMenu helpMenu){
        
        JMenuItem forumsItem = null;

        String menuAction = "Help.Web.Forums";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            // The label has a trailing space, and the tooltip is the same text registered for this
            // command in loadCommands.
            forumsItem = command.createMenuItem("User Forums ");
            if(forumsItem != null){
                forumsItem.addActionListener(command);
                forumsItem.setToolTipText("News and Announcements");
                forumsItem.setMnemonic('F');
                command.addMenuListeners(helpMenu, forumsItem);
            }
        }
        return forumsItem;
    }

    private JMenuItem buildApplicationCenterItem(JMenu helpMenu){
        
        JMenuItem acItem = null;

        String menuAction = "Help.Web.ApplicationCenter";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            acItem = command.createMenuItem("Application Center");
            if(acItem != null){
                acItem.addActionListener(command);
                acItem.setToolTipText("Application Center");
                acItem.setMnemonic('A');
                command.addMenuListeners(helpMenu, acItem);
            }
        }
        return acItem;
    }

    private JMenuItem buildWelcomeItem(JMenu helpMenu){
        
        JMenuItem welcomeItem = null;

        String menuAction = "Help.Web.Welcome";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            // The label and tooltip both end in a space, unlike the registered "~User Welcome
            // Center".
            welcomeItem = command.createMenuItem("User Welcome Center ");
            if(welcomeItem != null){
                welcomeItem.addActionListener(command);
                welcomeItem.setToolTipText("User Welcome Center ");
                welcomeItem.setMnemonic('U');
                command.addMenuListeners(helpMenu, welcomeItem);
            }
        }
        return welcomeItem;
    }

    private JMenuItem buildTeacherItem(JMenu helpMenu){
        
        JMenuItem teacherItem = null;

        String menuAction = "Help.Web.Teacher";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            teacherItem = command.createMenuItem("Teacher Resource Center");
            if(teacherItem != null){
                teacherItem.addActionListener(command);
                teacherItem.setToolTipText("Teacher Resource Center");
                // 'e' becomes E, and the first e in "Teacher Resource Center" is at index 1, the
                // letter after T.
                teacherItem.setMnemonic('e');
                command.addMenuListeners(helpMenu, teacherItem);
            }
        }
        return teacherItem;
    }

    private JMenuItem buildStudentItem(JMenu helpMenu){
        
        JMenuItem studentItem = null;

        String menuAction = "Help.Web.Student";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            // The label ends in a space. S is shared with the newsletter item later in the same
            // submenu.
            studentItem = command.createMenuItem("Student Help Center ");
            if(studentItem != null){
                studentItem.addActionListener(command);
                studentItem.setToolTipText("Student Help Center ");
                studentItem.setMnemonic('S');
                command.addMenuListeners(helpMenu, studentItem);
            }
        }
        return studentItem;
    }

    private JMenuItem buildNewProductsItem(JMenu helpMenu){
        
        JMenuItem npItem = null;

        String menuAction = "Help.Web.NewProducts";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            // The label ends in two spaces, while the tooltip carries none.
            npItem = command.createMenuItem("News and Announcements  ");
            if(npItem != null){
                npItem.addActionListener(command);
                npItem.setToolTipText("News and Announcements");
                npItem.setMnemonic('N');
                command.addMenuListeners(helpMenu, npItem);
            }
        }
        return npItem;
    }

    private JMenuItem buildMembershipItem(JMenu helpMenu){
        
        JMenuItem membershipItem = null;

        String menuAction = "Help.Web.Membership";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            // The label ends in four spaces, and the tooltip matches the resource entry set for
            // Help.Web.Membership.
            membershipItem = command.createMenuItem("Create Web Membership    ");
            if(membershipItem != null){
                membershipItem.addActionListener(command);
                membershipItem.setToolTipText("User Forums");
                membershipItem.setMnemonic('C');
                command.addMenuListeners(helpMenu, membershipItem);
            }
        }
        return membershipItem;
    }

    private JMenuItem buildNewsletterItem(JMenu helpMenu){
        
        JMenuItem newsletterItem = null;

        String menuAction = "Help.Web.Newsletter";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            newsletterItem = command.createMenuItem("Subscribe to Newsletter");
            if(newsletterItem != null){
                newsletterItem.addActionListener(command);
                newsletterItem.setToolTipText("Subscribe to Newsletter");
                // S is also the Student item's mnemonic, and both items sit in the same On the Web
                // submenu.
                newsletterItem.setMnemonic('S');
                command.addMenuListeners(helpMenu, newsletterItem);
            }
        }
        return newsletterItem;
    }

    private JMenuItem buildWebStoreItem(JMenu helpMenu){
        
        JMenuItem webStoreItem = null;

        String menuAction = "Help.Web.WebStore";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            webStoreItem = command.createMenuItem("Purchase Online");
            if(webStoreItem != null){
                webStoreItem.addActionListener(command);
                webStoreItem.setToolTipText("Purchase Online");
                webStoreItem.setMnemonic('P');
                command.addMenuListeners(helpMenu, webStoreItem);
            }
        }
        return webStoreItem;
    }

    private JMenuItem buildContactItem(JMenu helpMenu){
        
        JMenuItem contactItem = null;

        String menuAction = "Help.Web.Contact";
        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);
        if(command != null){
            contactItem = command.createMenuItem("Contact Us");
            if(contactItem != null){
                contactItem.addActionListener(command);
                contactItem.setToolTipText("Contact Us");
                // C is also the membership item's mnemonic, so two entries in this submenu share
                // the letter C.
                contactItem.setMnemonic('C');
                command.addMenuListeners(helpMenu, contactItem);
            }
        }
        return contactItem;
    }

    private JMenuItem buildAboutItem(JMenu helpMenu){
        
        JMenuItem aboutItem = null;
        
        String menuAction = "Help.About";

        WmiCommand command = WmiCommand.getCommandProxy(menuAction, true);

        if(command != null){
            // The label keeps the trailing dots from the registered resource label, which has a
            // tilde before A.
            aboutItem = command.createMenuItem("About Maple...");
            
            if(aboutItem != null){
                aboutItem.addActionListener(command);
                aboutItem.setToolTipText("Display version information");
                aboutItem.setMnemonic('A');
                command.addMenuListeners(helpMenu, aboutItem);
            }
        }
        
        return aboutItem;
    }
    
    
}
