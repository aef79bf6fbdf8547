/*
 * Registers the Help commands with the WmiCommand registry, then builds a Swing Help menu from
 * them. loadCommands runs in one pass with auto-registration switched off: it creates a
 * WmiCommandProxy for each command key, fills its thirteen-slot resource array, and registers it
 * explicitly. buildMenu then looks commands up again by those same string keys, turns each one
 * into a JMenuItem, and wires the command in as the item's ActionListener. The items go into the
 * top menu and two submenus, grouped by separators. A lookup or item creation that yields null
 * drops only that one item, so the menu is built from whatever commands can be found.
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
 * This class is responsible for the overall Help menu. It loads
 * all the help menu commands and builds the menu structure.
 */
public class HelpMenuWin_el implements WmiMenuBuilder {


    /**
     * Creates and registers the various commands displayed in the Help menu.
     */    
    @Override
    public boolean loadCommands() {
        // Progress marker sent to the worksheet application when loading begins. It does not
        // affect which commands get registered.
        WmiWorksheet.progress("loadCommands in HelpMenuWin_el.java");
    	
    	// Raw-typed map that is created empty in this method. Its only use is the Help.Search
    	// lookup near the end, where a missing entry sends control to the getCommandProxy branch.
    	HashMap properties = new HashMap();
        
        // Auto-registration stays off for the whole loading pass and is switched back on just
        // before the return. In between, each command is added through its own registerCommand
        // call, made after its resources have been set.
        WmiCommand.setAutoRegister(false);
        // One variable is reused for every command. Each proxy must be registered before the
        // variable is reassigned, or that proxy is lost.
        WmiCommand command;
                
        // Each proxy is given a fully qualified command class name, the string key that the
        // builder methods later pass to getCommandProxy, the group "Worksheet", and the resource
        // bundle path shared by all Help commands. The boolean in the fifth position matches the
        // "TRUE" or "FALSE" in slot 8 for every command that sets slot 8.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General","Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The resource array always has thirteen slots. In this file, slot 0 is the label with a
        // tilde before the mnemonic letter, slot 1 matches the tooltip the builder sets, and slot
        // 3 matches the string the builder passes to KeyStroke.getKeyStroke. For example, "ctrl
        // F1" here is also the accelerator in buildGeneralItem. Slots 7 and 9 hold "NONE" and
        // "default" for each command except Help.Search.Focus, whose slot 7 is null.
        command.setResources(new String[]{
            "Βοήθεια του ~Maple", //0
            "Άνοιγμα συστήματος βοήθειας", //1 
            "help", //2
            "ctrl F1", //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "TRUE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        // Resources are set before registration, so the registered command already carries its
        // label and key data.
        WmiCommand.registerCommand(command);
        
        // Quick reference command. Its slot 3 value "ctrl F2" is repeated as the accelerator in
        // buildQuickRefItem, so the two strings must be changed together.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef","Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Γρήγορη Αναφορά (~Q)", //0
            "Προβολή οδηγού γρήγορης αναφοράς", //1 
            "quickStart", //2
            "ctrl F2", //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "TRUE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Quick Help is the first command built with false in the fifth position, and its slot 8
        // is "FALSE" to match. Its plain "F1" stroke differs from the "ctrl F1" used by the
        // general help command, so the two do not collide.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp","Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Γρήγορη Βοήθεια (~u)", //0
            "Εμφάνιση ή απόκρυψη αναδυόμενου παραθύρου Γρήγορης Βοήθειας.", //1 
            null, //2
            "F1", //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);

        // The label keeps a literal %s placeholder. Both this resource and buildContextItem pass
        // it on unchanged, and nothing in this file fills it in.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Βοήθεια αναφορικά με %s (~H)", //0
            "Βοήθεια συναφούς περιεχομένου", //1 
            null, //2
            "F2", //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "TRUE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // The tour command has null in slot 3, and buildTourItem sets no accelerator, so it can be
        // reached only through the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Περιήγηση στο Maple (~T)", //0
            "Περιήγηση εφαρμογής", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "TRUE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Like the tour command, this one has no key stroke in slot 3 or in its builder.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Τί Νέα; (~N)", //0
            "Ανακαλύψτε τις αλλαγές στην τελευταία έκδοση του Maple", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "TRUE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);

        // From here through Help.About, each command is built with false in the fifth position and
        // has "FALSE" in slot 8. Each key must stay identical to the key passed to getCommandProxy
        // in the matching buildWeb builder method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Κέντρα Συζήτησης Χρηστών (~F)", //0
            "Νέα και Ανακοινώσεις", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);

        // The key "Help.Web.ApplicationCenter" is the one buildWebApplicationCenterItem looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter",	"Worksheet", 0, false, false, 0, 0,	"com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Κέντρο Εφαρμογών (~A)", //0
    		"Κέντρο Εφαρμογών", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);

        // The slot 1 text here is the same string that buildWebMembershipItem sets as its tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Δημιουργία Μέλους στο Διαδίκτυο (~C)", //0
 		    "Κέντρα Συζήτησης Χρηστών", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);

        // The label places a tilde before its first character. Its builder uses mnemonic 'N' and a
        // label with no parenthesized letter.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "~Nέα και Ανακοινώσεις", //0
            "Νέα και Ανακοινώσεις", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Registered as "Help.Web.WebStore". The key keeps the extra "Web" segment, and
        // buildWebStoreItem looks it up with that same spelling.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Αγορά Online (~P)", //0
            "Αγορά Online", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // This web command is the only one with a slot 2 value, "webSearch". Elsewhere slot 2 is
        // set only for the general help ("help") and quick reference ("quickStart") commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Τεχνική Υποστήριξη (~T)", //0
            "Τεχνική Υποστήριξη", //1 
            "webSearch", //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // The lowercase r in the label's tilde marker matches the lowercase mnemonic set in
        // buildWebTrainingItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Εκπαίδευση (~r)", //0
            "Εκπαίδευση", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // The welcome command's mnemonic U is also the mnemonic of the submenu that holds it.
        // Those two mnemonics are set on different menus.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Κέντρο Υποδοχής Χρήστη (~U)", //0
 		    "Κέντρο Υποδοχής Χρήστη", //1 
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // The tilde letter C is also used by the membership command, and both items are added to
        // the same submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
        	"Επικοινωνήστε Μαζί Μας (~C)", //0
 		    "Επικοινωνήστε Μαζί Μας", //1           	
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Registered as "Help.Web.Teacher", the key that buildWebTeacherItem looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Κέντρο Πόρων Εκπαιδευτικών (~e)", //0
 		    "Κέντρο Πόρων Εκπαιδευτικών", //1           	
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Registered as "Help.Web.Student". Its tilde letter S also appears in the newsletter
        // label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Κέντρο Βοηθείας Φοιτητών (~S)", //0
 		    "Κέντρο Βοηθείας Φοιτητών", //1           	
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // The newsletter command follows the same pattern as the other web commands. Only the
        // label, tooltip and key differ.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Εγγραφή στο Ενημερωτικό Γράμμα (~S)", //0
 		    "Εγγραφή στο Ενημερωτικό Γράμμα", //1           	
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Help.About is the last command that gets a label and tooltip. Its item is added after
        // the final separator in buildHelpMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
            "Περί του Maple... (~A)", //0
 		    "Εμφάνιση πληροφοριών έκδοσης", //1
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "FALSE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        WmiCommand.registerCommand(command);
        
        // Register the search command. A proxy is used so that the actual command is not loaded until it is needed.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // All display slots (0 to 6) are null here. No builder in this class places Help.Search in
        // a menu, so it carries no label, tooltip or key stroke.
        command.setResources(new String[]{
            null, //0
            null, //1
            null, //2
            null, //3
            null, //4
            null, //5
            null, //6
            "NONE", //7
            "TRUE", //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        // This registers the first Help.Search proxy. The block below may set its resources again
        // after registration.
        WmiCommand.registerCommand(command);
        
        // Register the special command for switching focus to the search box. A proxy is used so that the actual 
        // command is not loaded until it is needed
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Unlike every other command, this one passes 1 in the seventh constructor position and
        // leaves slots 7 and 8 null. Its only display data is the key stroke "alt S" in slot 3.
        // The class name uses '$', the Java binary-name form for a nested class.
        command.setResources(new String[]{
            null, //0
            null, //1
            null, //2
            "alt S", //3
            null, //4
            null, //5
            null, //6
            null, //7
            null, //8
            "default", //9
            null, //10
            null, //11
            null, //12
        });
        // The focus command is registered before the Help.Search lookup below, so that lookup only
        // concerns Help.Search.
        WmiCommand.registerCommand(command);
        
        // Tracks whether the search command was found in the local properties rather than fetched as a proxy.
        boolean autoRegistered = true;
        // Looks in the local map first. The cast is needed because the map is a raw HashMap that
        // returns Object.
        command = (WmiCommand)properties.get("Help.Search");
        // When the map has no entry, the command is fetched from the registry with the
        // one-argument getCommandProxy. autoRegistered is then cleared so the second
        // registerCommand call below is skipped.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Help.Search");
            autoRegistered = false;
        }
        // A null result from both sources skips the block. In that case Help.Search keeps only the
        // resources set when it was first registered.
        if (command != null) {
	        // We set the enabled flag
	        command.setResources(new String[]{
	        	null, //0
	        	null, //1
	        	null, //2
	        	null, //3
	        	null, //4
	        	null, //5
                null, //6
	        	"NONE", //7
	        	"TRUE", //8
	        	"default", //9
                null, //10
                null, //11
                null, //12
	        });
	        // Only a command taken from the local properties is registered again
	        if (autoRegistered) {
	        	// Runs only when the command came from the local map. A command fetched from the
	        	// registry is updated in place and not registered twice.
	        	WmiCommand.registerCommand(command);
	        }
        }
		
        // Restores auto-registration after the explicit registrations. Any WmiCommand created
        // after this point falls back to the default behaviour.
        WmiCommand.setAutoRegister(true);
			
        // The method always returns true. A command that could not be set up shows up later only
        // as a null lookup while the menu is built.
        return true;
    }

    /**
     * The menu passed in is filled in place. It should be called after loadCommands, because the
     * builders only find commands that are already in the registry.
     */
    @Override
    public void buildMenu(JMenu menu) {
    	buildHelpMenu(menu);
    }
 
    /**
     * Fills the menu in a fixed order: general help, tour, quick reference, quick help, context
     * help, what's new, a separator, the Training and User Resources submenus, another separator,
     * and About.
     */
    private void buildHelpMenu(JMenu menu) {
        // The menu title ends in a parenthesized Latin letter so that the 'H' mnemonic has a
        // visible letter to underline in the label.
        menu.setText("Bοήθεια (H)");
        menu.setMnemonic('H');

        // These locals only hold each builder's result long enough for the null check before it is
        // added.
        JMenuItem generalHelpItem = null;
        JMenuItem contextHelpItem = null;
        JMenuItem quickHelpItem = null;
        JMenuItem aboutItem = null;
        JMenuItem whatIsNewItem = null;
        JMenuItem quickRefItem = null;
        JMenuItem tourItem = null;
        JMenu usefulLinksSubMenu = null;
        JMenu trainingSubMenu = null;

        // Each builder may return null when its command or menu item is missing. The item is then
        // left out, and the items after it keep their relative order.
        if ((generalHelpItem = buildGeneralItem(menu)) != null) {
            menu.add(generalHelpItem);
        }
        
        if ((tourItem = buildTourItem(menu)) != null) {
            menu.add(tourItem);
        }

        if ((quickRefItem = buildQuickRefItem(menu)) != null) {
            menu.add(quickRefItem);
        }

        if ((quickHelpItem = buildQuickHelpItem(menu)) != null) {
            menu.add(quickHelpItem);
        }

        if ((contextHelpItem = buildContextItem(menu)) != null) {
            menu.add(contextHelpItem);
        }

        if ((whatIsNewItem = buildWhatsNewItem(menu)) != null) {
            menu.add(whatIsNewItem);
        }
    
        // Separators are added whether or not the items around them were built. If every item
        // above were missing, the menu would start with a separator.
        menu.addSeparator();

        // The Training submenu is always created and added, even if it ends up with no items.
        trainingSubMenu = new JMenu();
        buildTrainingMenu(trainingSubMenu);
        menu.add(trainingSubMenu);

        // The User Resources submenu is filled before it is attached, so its text and mnemonic are
        // set when it is added.
        usefulLinksSubMenu = new JMenu();
        buildUsefulLinksMenu(usefulLinksSubMenu);
        menu.add(usefulLinksSubMenu);

        menu.addSeparator();

        // About is added last, below the second separator.
        if ((aboutItem = buildAboutItem(menu)) != null) {
            menu.add(aboutItem);
        }
    }

    /**
     * Shows the pattern every item builder follows: fetch the command by key, ask it for a
     * JMenuItem, and only if both are non-null wire it up. Otherwise null is returned and the
     * caller adds nothing.
     */
    private JMenuItem buildGeneralItem(JMenu menu) {
    	JMenuItem generalHelpItem = null;
        WmiCommand command;
        
        // Item builders use the two-argument getCommandProxy with true, while the Help.Search
        // lookup in loadCommands uses the one-argument form.
        command = WmiCommand.getCommandProxy("Help.General", true);
        if(command != null) {
	    	// Build the menu item that will launch help
	        if ((generalHelpItem = command.createMenuItem("Βοήθεια του Maple")) != null) {
	                // addActionListener requires an ActionListener, so WmiCommand is one. Choosing
	                // the item calls the command's actionPerformed.
	                generalHelpItem.addActionListener(command);
	                generalHelpItem.setToolTipText("Άνοιγμα συστήματος βοήθειας");
	                generalHelpItem.setMnemonic('M');
	                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
	                // passing null leaves the item without an accelerator. The text must match
	                // slot 3 of Help.General.
	                generalHelpItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
	                // Called once the item has its listener, tooltip, mnemonic and accelerator,
	                // and given the menu the item will be added to.
	                command.addMenuListeners(menu, generalHelpItem);
	        }
        }

        // Null when the command was not found or createMenuItem returned null.
        return generalHelpItem;
    }
    
    /**
     * Same pattern as buildGeneralItem but with no accelerator, matching the null key-stroke slot
     * of Help.Tour.
     */
    private JMenuItem buildTourItem(JMenu menu) {
        JMenuItem helpTourItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);

        if(command != null) {
            if ((helpTourItem = command.createMenuItem("Περιήγηση στο Maple (T)")) != null) {
                helpTourItem.addActionListener(command);
                helpTourItem.setToolTipText("Περιήγηση εφαρμογής");
                helpTourItem.setMnemonic('T');
                command.addMenuListeners(menu, helpTourItem);
            }
        }
        return helpTourItem;
    }


    /**
     * Builds the quick reference item, whose label, tooltip and "ctrl F2" repeat the resources
     * registered for Help.QuickRef.
     */
    private JMenuItem buildQuickRefItem(JMenu menu) {
    	JMenuItem quickReferenceItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        
        if(command != null) {
            if ((quickReferenceItem = command.createMenuItem("Γρήγορη Αναφορά (Q)")) != null) {
                quickReferenceItem.addActionListener(command);
                quickReferenceItem.setToolTipText("Προβολή οδηγού γρήγορης αναφοράς");
                quickReferenceItem.setMnemonic('Q');
                quickReferenceItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(menu, quickReferenceItem);
            }
        }

        return quickReferenceItem;
    }

    /**
     * The mnemonic is given as lowercase 'u'. AbstractButton.setMnemonic(char) converts 'a' to 'z'
     * to the uppercase key code, so it acts as U.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu) {
        JMenuItem quickHelpItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if(command != null) {
            if ((quickHelpItem = command.createMenuItem("Γρήγορη Βοήθεια (u)")) != null) {
                quickHelpItem.addActionListener(command);
                quickHelpItem.setToolTipText("Εμφάνιση ή απόκρυψη αναδυόμενου παραθύρου Γρήγορης Βοήθειας.");
                quickHelpItem.setMnemonic('u');
                // Plain F1 belongs to this item, while general help uses ctrl F1. The two strokes
                // are distinct.
                quickHelpItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, quickHelpItem);
            }
        }

        return quickHelpItem;
    }

    /**
     * The label's %s is passed to createMenuItem as written. This method does not fill in a topic.
     */
    private JMenuItem buildContextItem(JMenu menu) {
    	JMenuItem contextHelpItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        
        if(command != null) {
            if ((contextHelpItem = command.createMenuItem("Βοήθεια αναφορικά με %s (H)")) != null) {
                contextHelpItem.addActionListener(command);
                contextHelpItem.setToolTipText("Βοήθεια συναφούς περιεχομένου");
                contextHelpItem.setMnemonic('H');
                contextHelpItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(menu, contextHelpItem);
            }
        }

        return contextHelpItem;
    }

    /**
     * Builds the what's new item, with no accelerator, matching the null slot 3 of Help.WhatsNew.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu) {
        JMenuItem whatsNewItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);

        if(command != null) {
            if ((whatsNewItem = command.createMenuItem("Τί Νέα; (N)")) != null) {
                whatsNewItem.addActionListener(command);
                whatsNewItem.setToolTipText("Ανακαλύψτε τις αλλαγές στην τελευταία έκδοση του Maple");
                whatsNewItem.setMnemonic('N');
                command.addMenuListeners(menu, whatsNewItem);
            }
        }

        return whatsNewItem;
    }

    /**
     * Sets the submenu text but no mnemonic, unlike the User Resources submenu.
     */
    private void buildTrainingMenu(JMenu menu) {
        menu.setText("Εκπαίδευση");

        JMenuItem trainingItem = null;
        
        // At most one item goes here. If the lookup fails, the submenu built in buildHelpMenu is
        // still attached, just empty.
        if ((trainingItem = buildTrainingLinkItem(menu)) != null) {
            menu.add(trainingItem);
        }

    }

    /**
     * Unlike the other builders, this one sets no tooltip or mnemonic, and its label is the fixed
     * text "Link".
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu){
        JMenuItem linkItem = null;
        // The key "Help.Training.Link" is looked up here. A null result leaves linkItem null and
        // returns it unchanged.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);

        if(command != null) {
            if ((linkItem = command.createMenuItem("Link")) != null) {
                linkItem.addActionListener(command);
                command.addMenuListeners(menu, linkItem);
            }
        }

        return linkItem;
    }

    /**
     * Fills the User Resources submenu in three groups split by two separators: support, training
     * and forums; application center, welcome, teacher and student; then new products, membership,
     * newsletter, store and contact.
     */
    private void buildUsefulLinksMenu(JMenu menu) {
        menu.setText("Πόροι Χρήστη (U)");
        menu.setMnemonic('U');

        JMenuItem supportItem = null;
        JMenuItem trainingItem = null;
        JMenuItem forumsItem = null;
        JMenuItem applicationCenterItem = null;
        JMenuItem welcomeItem = null;
        JMenuItem teacherItem = null;
        JMenuItem studentItem = null;
        JMenuItem newProductsItem = null;
        JMenuItem membershipItem = null;
        JMenuItem newsletterItem = null;
        JMenuItem storeItem = null;
        JMenuItem contactItem = null;

        // Each item below is built with this submenu as its parent menu, so addMenuListeners is
        // given the submenu rather than the top Help menu.
        if ((supportItem = buildWebSupportItem(menu)) != null) {
            menu.add(supportItem);
        }

        if ((trainingItem = buildWebTrainingItem(menu)) != null) {
            menu.add(trainingItem);
        }

        if ((forumsItem = buildWebForumsItem(menu)) != null) {
            menu.add(forumsItem);
        }

        // As in the top menu, separators are added even when neighbouring items were dropped.
        menu.addSeparator();

        if ((applicationCenterItem = buildWebApplicationCenterItem(menu)) != null) {
            menu.add(applicationCenterItem);
        }

        if ((welcomeItem = buildWebWelcomeItem(menu)) != null) {
            menu.add(welcomeItem);
        }

        if ((teacherItem = buildWebTeacherItem(menu)) != null) {
            menu.add(teacherItem);
        }

        if ((studentItem = buildWebStudentItem(menu)) != null) {
            menu.add(studentItem);
        }

        // The final group holds five items, each added only if its builder returns non-null.
        menu.addSeparator();

        if ((newProductsItem = buildWebNewProductsItem(menu)) != null) {
            menu.add(newProductsItem);
        }

        if ((membershipItem = buildWebMembershipItem(menu)) != null) {
            menu.add(membershipItem);
        }

        if ((newsletterItem = buildWebNewsletterItem(menu)) != null) {
            menu.add(newsletterItem);
        }

        if ((storeItem = buildWebStoreItem(menu)) != null) {
            menu.add(storeItem);
        }

        if ((contactItem = buildWebContactItem(menu)) != null) {
            menu.add(contactItem);
        }
    }

    /**
     * Builds the technical support item. Its mnemonic T is shared with the tour item, but the two
     * sit in different menus.
     */
    private JMenuItem buildWebSupportItem(JMenu menu){
        JMenuItem supportItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);

        if(command != null) {
            if ((supportItem = command.createMenuItem("Τεχνική Υποστήριξη (T)")) != null) {
                supportItem.addActionListener(command);
                supportItem.setToolTipText("Τεχνική Υποστήριξη");
                supportItem.setMnemonic('T');
                command.addMenuListeners(menu, supportItem);
            }
        }

        return supportItem;
    }

    /**
     * The lowercase 'r' mnemonic is converted to the R key code by setMnemonic(char).
     */
    private JMenuItem buildWebTrainingItem(JMenu menu) {
        JMenuItem trainingItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        
        if(command != null) {
            if ((trainingItem = command.createMenuItem("Εκπαίδευση (r)")) != null) {
                trainingItem.addActionListener(command);
                trainingItem.setToolTipText("Εκπαίδευση");
                trainingItem.setMnemonic('r');
                command.addMenuListeners(menu, trainingItem);
            }
        }

        return trainingItem;
    }

    /**
     * The key "Help.Web.Forums" must match the key given when the forums proxy was registered.
     */
    private JMenuItem buildWebForumsItem(JMenu menu) {
    	JMenuItem forumsItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        
        if(command != null) {
            if ((forumsItem = command.createMenuItem("Κέντρα Συζήτησης Χρηστών (F)")) != null) {
                forumsItem.addActionListener(command);
                forumsItem.setToolTipText("Νέα και Ανακοινώσεις");
                forumsItem.setMnemonic('F');
                command.addMenuListeners(menu, forumsItem);
            }
        }

        return forumsItem;
    }

    /**
     * Builds the application center item, looking up the key "Help.Web.ApplicationCenter".
     */
    private JMenuItem buildWebApplicationCenterItem(JMenu menu) {
    	JMenuItem applicationCenterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        
        if(command != null) {
            if ((applicationCenterItem = command.createMenuItem("Κέντρο Εφαρμογών (A)")) != null) {
                applicationCenterItem.addActionListener(command);
                applicationCenterItem.setToolTipText("Κέντρο Εφαρμογών");
                applicationCenterItem.setMnemonic('A');
                command.addMenuListeners(menu, applicationCenterItem);
            }
        }

        return applicationCenterItem;
    }

    /**
     * Builds the welcome center item, looking up the key "Help.Web.Welcome".
     */
    private JMenuItem buildWebWelcomeItem(JMenu menu) {
    	JMenuItem welcomeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);

        if(command != null) {
            if ((welcomeItem = command.createMenuItem("Κέντρο Υποδοχής Χρήστη (U)")) != null) {
                welcomeItem.addActionListener(command);
                welcomeItem.setToolTipText("Κέντρο Υποδοχής Χρήστη");
                welcomeItem.setMnemonic('U');
                command.addMenuListeners(menu, welcomeItem);
            }
        }

        return welcomeItem;
    }

    /**
     * The lowercase 'e' mnemonic acts as the E key after setMnemonic's case conversion.
     */
    private JMenuItem buildWebTeacherItem(JMenu menu) {
    	JMenuItem teacherItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);

        if(command != null) {
            if ((teacherItem = command.createMenuItem("Κέντρο Πόρων Εκπαιδευτικών (e)")) != null) {
                teacherItem.addActionListener(command);
                teacherItem.setToolTipText("Κέντρο Πόρων Εκπαιδευτικών");
                teacherItem.setMnemonic('e');
                command.addMenuListeners(menu, teacherItem);
            }
        }

        return teacherItem;
    }

    /**
     * Builds the student center item, looking up the key "Help.Web.Student".
     */
    private JMenuItem buildWebStudentItem(JMenu menu) {
    	JMenuItem studentItem = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);

        if(command != null) {
            if ((studentItem = command.createMenuItem("Κέντρο Βοηθείας Φοιτητών (S)")) != null) {
                studentItem.addActionListener(command);
                studentItem.setToolTipText("Κέντρο Βοηθείας Φοιτητών");
                studentItem.setMnemonic('S');
                command.addMenuListeners(menu, studentItem);
            }
        }

        return studentItem;
    }

    /**
     * The label has no parenthesized letter, unlike its resource label. The 'N' mnemonic
     * underlines a matching letter in the text, if one is present.
     */
    private JMenuItem buildWebNewProductsItem(JMenu menu) {
        JMenuItem newProductsItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        
        if(command != null) {
            if ((newProductsItem = command.createMenuItem("Nέα και Ανακοινώσεις")) != null) {
                newProductsItem.addActionListener(command);
                newProductsItem.setToolTipText("Νέα και Ανακοινώσεις");
                newProductsItem.setMnemonic('N');
                command.addMenuListeners(menu, newProductsItem);
            }
        }

        return newProductsItem;
    }

    /**
     * Builds the membership item, looking up the key "Help.Web.Membership".
     */
    private JMenuItem buildWebMembershipItem(JMenu menu) {
        JMenuItem membershipItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);

        if(command != null) {
            if ((membershipItem = command.createMenuItem("Δημιουργία Μέλους στο Διαδίκτυο (C)")) != null) {
                membershipItem.addActionListener(command);
                membershipItem.setToolTipText("Κέντρα Συζήτησης Χρηστών");
                membershipItem.setMnemonic('C');
                command.addMenuListeners(menu, membershipItem);
            }
        }

        return membershipItem;
    }

    /**
     * Builds the newsletter item, looking up the key "Help.Web.Newsletter".
     */
    private JMenuItem buildWebNewsletterItem(JMenu menu) {
        JMenuItem newsletterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);

        if(command != null) {
            if ((newsletterItem = command.createMenuItem("Εγγραφή στο Ενημερωτικό Γράμμα (S)")) != null) {
                newsletterItem.addActionListener(command);
                newsletterItem.setToolTipText("Εγγραφή στο Ενημερωτικό Γράμμα");
                newsletterItem.setMnemonic('S');
                command.addMenuListeners(menu, newsletterItem);
            }
        }

        return newsletterItem;
    }

    /**
     * Looks up the store command as "Help.Web.WebStore", the exact key used in loadCommands.
     */
    private JMenuItem buildWebStoreItem(JMenu menu) {
    	JMenuItem storeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        
        if(command != null) {
            if ((storeItem = command.createMenuItem("Αγορά Online (P)")) != null) {
                storeItem.addActionListener(command);
                storeItem.setToolTipText("Αγορά Online");
                storeItem.setMnemonic('P');
                command.addMenuListeners(menu, storeItem);
            }
        }

        return storeItem;
    }

    /**
     * Builds the contact item, the last entry of the User Resources submenu.
     */
    private JMenuItem buildWebContactItem(JMenu menu) {
    	JMenuItem contactItem = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        
        if(command != null) {
            if ((contactItem = command.createMenuItem("Επικοινωνήστε Μαζί Μας (C)")) != null) {
                contactItem.addActionListener(command);
                contactItem.setToolTipText("Επικοινωνήστε Μαζί Μας");
                contactItem.setMnemonic('C');
                command.addMenuListeners(menu, contactItem);
            }
        }

        return contactItem;
    }

    /**
     * Builds the About item, looking up the key "Help.About". buildHelpMenu adds it after its
     * final separator.
     */
    private JMenuItem buildAboutItem(JMenu menu) {
        JMenuItem aboutItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);

        if(command != null) {
            if ((aboutItem = command.createMenuItem("Περί του Maple... (A)")) != null) {
                aboutItem.addActionListener(command);
                aboutItem.setToolTipText("Εμφάνιση πληροφοριών έκδοσης");
                aboutItem.setMnemonic('A');
                command.addMenuListeners(menu, aboutItem);
            }
        }

        return aboutItem;
    }
}
