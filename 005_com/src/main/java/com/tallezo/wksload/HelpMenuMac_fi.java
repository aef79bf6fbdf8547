/*
 * Registers the help-related commands with the WmiCommand registry and then builds a Swing "Help"
 * menu from them. loadCommands wraps each handler class name in a WmiCommandProxy, gives it a
 * resource array, and registers it explicitly while auto-registration is switched off. buildMenu
 * then looks each command up by name, and an item is added only when that lookup and
 * createMenuItem both return non-null, so loadCommands is expected to have run first. The menu
 * holds six top-level items, a separator, and the "Training" and "On the Web" submenus.
 * Help.About, Help.Search and Help.Search.Focus are registered but never placed in this menu.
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
 * Acts as a WmiMenuBuilder with two entry points: loadCommands, which fills the command registry,
 * and buildMenu, which turns registered commands into menu items. It keeps no fields, so every
 * piece of state lives in the WmiCommand registry.
 */
public class HelpMenuMac_fi implements WmiMenuBuilder
{

    public HelpMenuMac_fi()
    {
    }

    /**
     * Creates and registers every help command in one pass and returns true once the last step has
     * run. Each command gets its own block: construct the proxy, set its resources, then register
     * it.
     */
    @Override
    public boolean loadCommands()
    {
// Reports progress under this file's name before any command is created.
WmiWorksheet.progress("loadCommands in HelpMenuMac_fi.java");
        WmiCommand command = null;
        // This map is created empty here and nothing is put into it, so the lookup near the end of
        // this method finds nothing.
        HashMap existingCommands = new HashMap();

        // Auto-registration is turned off for the whole batch, which is why each command below is
        // passed to registerCommand by hand. It is turned back on just before the method returns.
        WmiCommand.setAutoRegister(false);
        // Every proxy below receives the same bundle name, so all help commands resolve their text
        // from one resource family.
        String resourceBundle = "com.tallezo.worksheet.controller.help.resources.Help";
        
        //
        // Programatically constructed commands
        // 

        // Help.General -- Maple Help
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, resourceBundle, null, true);
        // The resource array has 13 slots. In this file, slot 0 holds the menu label with a "~"
        // marker, slot 1 holds the description that the menu builders reuse as the tooltip, and
        // slot 3 holds the keystroke string. Here "meta F1" matches the accelerator that
        // buildMapleHelpItem sets.
        command.setResources(new String[]{"~Maple Help", "Open the help system", "help", "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, null});
        // The proxy has to be registered before the menu builders can find it by the name
        // "Help.General".
        WmiCommand.registerCommand(command);

        // Help.QuickRef -- Quick Reference
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, resourceBundle, null, true);
        // The slot 3 value "meta F2" matches the accelerator set in buildQuickRefItem.
        command.setResources(new String[]{"~Quick Reference", "View quick reference guide", "quickStart", "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Help.QuickHelp -- Quick Help
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        // The fifth constructor argument and resource slot 8 go together in every entry that sets
        // both: true pairs with "TRUE", as in Help.General, and false pairs with "FALSE", as here.
        command.setResources(new String[]{"Q~uick Help", "Show or hide the Quick Help popup.", null, "meta shift H", null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
  
        // Help.Context -- Context Help
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, resourceBundle, null, true);
        // Slot 3 lists two keystrokes separated by a comma. buildContextHelpItem installs only the
        // first one, "ctrl shift SLASH", as the menu accelerator.
        command.setResources(new String[]{"~Help on %s", "Context help", null, "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
      
        // Help.Tour -- Take a Tour of Maple
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, resourceBundle, null, true);
        // There is no keystroke in slot 3, and buildTourItem likewise sets no accelerator.
        command.setResources(new String[]{"~Take a Tour of Maple", "Take a tour of the application", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Help.WhatsNew - What's New
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"What's ~New", "Find out about changes in the latest version of Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Forums -- User Forums
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        // The description "News and Announcements" is what buildForumsItem later shows as this
        // item's tooltip.
        command.setResources(new String[]{"User ~Forums", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
  
        // Help.Web.ApplicationCenter -- Application Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~Application Center", "Application Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Membership -- Create Web Membership
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        // buildMembershipItem reuses the description "User Forums" as its tooltip.
        command.setResources(new String[]{"~Create Web Membership", "User Forums", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.NewProducts -- News and Announcements
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~News and Announcements", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
  
        // Help.Web.WebStore -- Purchase Online
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~Purchase Online", "Purchase Online", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.WebSupport -- Technical Support
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        // Only this entry among the web commands fills slot 2, with "webSearch".
        command.setResources(new String[]{"~Technical Support", "Technical Support", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Training -- Training
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"T~raining", "Training", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Help.Web.Welcome -- User Welcome Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~User Welcome Center", "User Welcome Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Contact -- Contact Us
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~Contact Us", "Contact Us", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Teacher -- Teacher Resource Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"T~eacher Resource Center", "Teacher Resource Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Student -- Student Help Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~Student Help Center", "Student Help Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Web.Newsletter -- Subscribe to Newsletter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        command.setResources(new String[]{"~Subscribe to Newsletter", "Subscribe to Newsletter", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
 
        // Help.About -- Help About
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, resourceBundle, null, true);
        // Registered here, but no builder in this class adds an item for Help.About.
        command.setResources(new String[]{"~About Maple...", "Display version information", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
 

        // Help.Search
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, resourceBundle, null, true);
        // Slots 0 to 3 are all null, so this command carries no label, description or keystroke.
        // It is not placed in this menu either.
        command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Search.Focus -- Transfer focus to the Maple Help search box
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, resourceBundle, null, true);
        // The handler class name uses the "$" form for a nested class. This entry also differs
        // from the others in its seventh constructor argument, 1 instead of 0, in leaving slots 7
        // and 8 null, and in setting "ctrl S" as its keystroke.
        command.setResources(new String[]{null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Help.Search --> State controller for the Help.Search command.
        command = (WmiCommand)existingCommands.get("Help.Search");
        boolean registerIt = true; 
        // With no entry in the map, the command is fetched from WmiCommand by name, and registerIt
        // becomes false so that the fetched proxy is not registered a second time.
        if(command == null) {
            command = WmiCommand.getCommandProxy("Help.Search");
            registerIt = false;
        } 
        // If getCommandProxy also returns null, this step is skipped and the method still
        // completes and returns true.
        if(command != null) {
            // This writes the same resource array that was given to Help.Search when it was
            // constructed above.
            command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
            if(registerIt) {
                WmiCommand.registerCommand(command);
            }
        }
 
        // Turning auto-registration back on restores the default for code that runs after this
        // loader.
        WmiCommand.setAutoRegister(true);
        // Every path that reaches this line returns true; there is no branch that returns false.
        return true;
    }
    
    /**
     * Entry point used by the menu framework. It fills the supplied menu in place instead of
     * creating a new one.
     */
    @Override
    public void buildMenu(JMenu m)
    {
        buildHelpMenu(m);   
    }
    
    /**
     * Private methods to build the "Help" menu.
     */
    private void buildHelpMenu(JMenu wf)
    {
    	// Holds each builder's result in turn. A builder returns null when its command is not
    	// found or no item could be created, and in that case the item is left out.
    	JMenuItem newItem;
        
        // The menu title is set here as fixed text, independent of the resource bundle.
        wf.setText("Help");
        
        // The top-level order is fixed by this sequence, not by the order in which loadCommands
        // registered the commands: Help, Tour, Quick Reference, Quick Help, Context Help, then
        // What's New.
        if ( (newItem = buildMapleHelpItem(wf)) != null ) {
            wf.add(newItem);
        }
        if ( (newItem = buildTourItem(wf)) != null ) {
            wf.add(newItem);
        }
        if ( (newItem = buildQuickRefItem(wf)) != null ) {
            wf.add(newItem);
        }
        if ( (newItem = buildQuickHelpItem(wf)) != null ) {
            wf.add(newItem);
        }
        if ( (newItem = buildContextHelpItem(wf)) != null ) {
        	wf.add(newItem);
        }
        if ( (newItem = buildWhatsNewItem(wf)) != null ) {
            wf.add(newItem);
        }
        
        // The separator is added even when every item above was skipped, so the menu can begin
        // with one.
        wf.addSeparator();

        // Both submenus are always added, even when none of their items could be built, in which
        // case they appear empty.
        JMenu trainingSubMenu = new JMenu();
        buildTrainingMenu(trainingSubMenu);
        wf.add(trainingSubMenu);
        
        JMenu webSubMenu = new JMenu();
        buildWebMenu(webSubMenu);
        wf.add(webSubMenu);
    }
     
    /**
     * Each item builder in this class follows the same steps: look up the proxy by name, ask it
     * for a menu item with a label, make the command the item's action listener, set a tooltip and
     * sometimes an accelerator, then hook the command to the parent menu.
     */
    private JMenuItem buildMapleHelpItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        // A null result means no command is registered under this name, and the method then
        // returns null.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null) {
            // createMenuItem can also return null, so the item is configured only after a second
            // check.
            item = cmd.createMenuItem("Maple Help");
            if (item != null) {
                // Passing cmd as the listener means that choosing the item runs the command
                // itself.
                item.addActionListener(cmd);
                item.setToolTipText("Open the help system");
                // KeyStroke.getKeyStroke parses the string "meta F1", the same text stored in slot
                // 3 of this command's resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                // Links the command to both the parent menu and the item.
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildTourItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        // The lookup name "Help.Tour" must match the name used at registration. A mismatch makes
        // the lookup return null, and the item silently disappears.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Take a Tour of Maple");
            if (item != null) {
                item.addActionListener(cmd);
                // This tooltip differs from the registered description only by its trailing
                // spaces.
                item.setToolTipText("Take a tour of the application   ");
                cmd.addMenuListeners(parentMenu, item);
            }
        }        
    	return item;
    }
    
	private JMenuItem buildQuickRefItem(JMenu parentMenu)
	{
		JMenuItem item = null;
		
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Quick Reference");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("View quick reference guide");
                
                // "meta F2" matches slot 3 of the Help.QuickRef resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
    	
    	return item;
	}

    private JMenuItem buildQuickHelpItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Quick Help");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Show or hide the Quick Help popup.");
                // "meta shift H" matches slot 3 of the Help.QuickHelp resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                    cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the "Help on" menu item in the "Help" menu.
     * @param parentMenu the parent menu
     * @return The JMenuItem associated with the command or
     * null if no command is registered.
     */
    private JMenuItem buildContextHelpItem(JMenu parentMenu) 
    {
    	JMenuItem item = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context", true);
        if (cmd != null) {
            // The label is passed as "Help on %s", the same pattern stored in slot 0 without the
            // "~" marker. Filling in the placeholder is left to the command.
            item = cmd.createMenuItem("Help on %s");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Context help");
                // Only the first of the two keystrokes listed in the resources is installed. "ctrl
                // shift H" is not set on the item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }

    private JMenuItem buildWhatsNewItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        // No accelerator is set for this item, which matches the empty keystroke slot in its
        // resources.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (cmd != null) {
            item = cmd.createMenuItem("What's New");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Find out about changes in the latest version of Maple");
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
       
    /**
     * Private methods for building the Help.Training submenu.
     */
    private void buildTrainingMenu(JMenu trainingSubMenu)
    {
        // This submenu's contents depend entirely on buildTrainingLinkItem. If that returns null,
        // the submenu stays empty but is still added.
        trainingSubMenu.setText("Training");
        JMenuItem linkItem = null;
        
        if ( (linkItem = buildTrainingLinkItem(trainingSubMenu)) != null) {
        	trainingSubMenu.add(linkItem);
        }
    }

    private JMenuItem buildTrainingLinkItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        // loadCommands registers no command named "Help.Training.Link", so this item appears only
        // when getCommandProxy finds one under that name.
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Link");
            if (item != null)
            {
                item.addActionListener(cmd);
                // No tooltip or accelerator is set here, unlike the other builders.
                cmd.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
	/** 
	 * Private methods for building the Help.Web submenu.
	 */
    private void buildWebMenu(JMenu webSubMenu)
    {
        // The web items fall into three groups split by two separators: support, training and
        // forums first, then the resource centers, then news, membership, newsletter, store and
        // contact.
        webSubMenu.setText("On the Web");
        JMenuItem menuItem = null;
        
        if ( (menuItem = buildTechSupportItem(webSubMenu)) != null) {
            webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildWebTrainingItem(webSubMenu)) != null) {
            webSubMenu.add(menuItem);
        }

        if ( (menuItem = buildForumsItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
        // Like the separator in the Help menu, this is added regardless of whether the items
        // around it were built.
        webSubMenu.addSeparator();
        
        if ( (menuItem = buildApplicationCenterItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildWelcomeItem(webSubMenu)) != null) {
            webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildTeacherItem(webSubMenu)) != null) {
            webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildStudentItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
        webSubMenu.addSeparator();
        
        if ( (menuItem = buildNewProductsItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildMembershipItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildNewsletterItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }

        if ( (menuItem = buildWebStoreItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
        if ( (menuItem = buildContactItem(webSubMenu)) != null) {
        	webSubMenu.add(menuItem);
        }
        
    }

	private JMenuItem buildTechSupportItem(JMenu webSubMenu)
	{
		// Despite its name, this local holds the JMenuItem being built. Every web builder below
		// uses the same name for its item.
		JMenuItem methodProxy = null;

		// The lookup name "Help.Web.WebSupport" must match the name used at registration; a null
		// result leaves Technical Support out of the submenu.
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Technical Support");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Technical Support");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildWebTrainingItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
		if (cmd != null)
		{
			// The label and tooltip strings are passed exactly as written, trailing spaces
			// included.
			methodProxy = cmd.createMenuItem("Training   ");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Training   ");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildForumsItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("User Forums ");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				// The tooltip copies the description registered for Help.Web.Forums rather than
				// the item's label.
				methodProxy.setToolTipText("News and Announcements");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildApplicationCenterItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Application Center");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Application Center");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildWelcomeItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
		if (cmd != null)
		{
			// The label text carries a trailing space, unlike slot 0 of the Help.Web.Welcome
			// resources.
			methodProxy = cmd.createMenuItem("User Welcome Center ");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("User Welcome Center ");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildTeacherItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Teacher Resource Center");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Teacher Resource Center");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildStudentItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Student Help Center ");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Student Help Center ");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildNewProductsItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
		if (cmd != null)
		{
			// The label includes two trailing spaces. The tooltip, which has none, matches the
			// registered description.
			methodProxy = cmd.createMenuItem("News and Announcements  ");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("News and Announcements");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildMembershipItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Create Web Membership    ");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				// This tooltip, "User Forums", matches the description registered for
				// Help.Web.Membership.
				methodProxy.setToolTipText("User Forums");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

	private JMenuItem buildNewsletterItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Subscribe to Newsletter");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Subscribe to Newsletter");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

    private JMenuItem buildWebStoreItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		// Purchase Online and Contact Us are the last two items, added after the second separator
		// in that order by buildWebMenu.
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Purchase Online");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Purchase Online");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

    private JMenuItem buildContactItem(JMenu webSubMenu)
	{
		JMenuItem methodProxy = null;

		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
		if (cmd != null)
		{
			methodProxy = cmd.createMenuItem("Contact Us");
			if (methodProxy != null)
			{
				methodProxy.addActionListener(cmd);
				methodProxy.setToolTipText("Contact Us");
				cmd.addMenuListeners(webSubMenu, methodProxy);
			}
		}

		return methodProxy;
	}

}
