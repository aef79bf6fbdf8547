/*
 * Registers the help commands and then builds the Help menu from them. loadCommands creates one
 * WmiCommandProxy per help action, gives it a resource array and registers it while
 * auto-registration is switched off. buildMenu later looks up each command by its string name and
 * turns it into a Swing menu item. The name strings are the only link between the two halves, and
 * a lookup that returns null simply leaves that item out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields, so both entry points work only through the shared command registry reached by
 * WmiCommand's static methods, and an instance holds no state between calls.
 */
public class HelpMenuWin_en implements WmiMenuBuilder
{

	/**
	 * Registers twenty-one command proxies in a fixed sequence of construct, setResources,
	 * registerCommand, reusing the one cmdp variable for each. Registration order here has no
	 * effect on menu order, which comes only from the build methods below. Returns true whenever
	 * it runs to the end.
	 */
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in HelpMenuWin_en.java");
		WmiCommandProxy cmdp;
		// Created empty and never filled in this method, so the lookup near the end always finds
		// nothing in it.
		Map<String, WmiCommand> commands = new HashMap<String, WmiCommand>();

		// Auto-registration stays off for the whole block and is switched back on just before the
		// method returns, so every proxy here is registered only by the explicit registerCommand
		// calls.
		WmiCommand.setAutoRegister(false);
		// Each proxy gets its handler class as a string, the command name that the build methods
		// look up later, the "Worksheet" group and the Help resource bundle path. Only the fifth
		// constructor argument and, for one entry, the seventh differ between entries.
		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// The array has thirteen slots. Slot 0 marks a letter with '~', and that letter matches
		// the mnemonic set in the builder ('M' here). Slot 1 matches the tooltip, and slot 3 holds
		// the same key text that buildGeneralItem passes to KeyStroke.getKeyStroke. In every entry
		// except Help.Search.Focus, slot 8 spells the same boolean as the fifth constructor
		// argument.
		cmdp.setResources(new String[] { "~Maple Help", "Open the help system", "help", "ctrl F1", null, null, null, "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Quick Reference", "View quick reference guide", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		// The tilde sits before 'u' rather than 'Q', which matches setMnemonic('u') in
		// buildQuickHelpItem, because 'Q' already belongs to Quick Reference in the same menu.
		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "Q~uick Help", "Show or hide the Quick Help popup.", null, "F1", null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// The label keeps its "%s" placeholder, and buildContextItem passes that same text
		// unchanged to createMenuItem.
		cmdp.setResources(new String[] { "~Help on %s", "Context help", null, "F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Take a Tour of Maple", "Take a tour of the application", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "What's ~New", "Find out about changes in the latest version of Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		// The Web entries pass false as the fifth argument and "FALSE" in slot 8. Among the
		// top-level items, only Quick Help and About share that setting.
		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "User ~Forums", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Application Center", "Application Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Create Web Membership", "User Forums", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~News and Announcements", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Purchase Online", "Purchase Online", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// Technical Support is the only Web entry whose slot 2 is set; every other Web entry
		// leaves it null.
		cmdp.setResources(new String[] { "~Technical Support", "Technical Support", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "T~raining", "Training", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~User Welcome Center", "User Welcome Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Contact Us", "Contact Us", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "T~eacher Resource Center", "Teacher Resource Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Student Help Center", "Student Help Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~Subscribe to Newsletter", "Subscribe to Newsletter", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { "~About Maple...", "Display version information", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		// Help.Search is registered with no label, tooltip or key. No build method in this class
		// looks it up, so it gets no menu item here.
		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		cmdp.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(cmdp);

		// The '$' names the nested class TransferFocusToSearchBox by its Java binary name. This is
		// the only entry with 1 as the seventh constructor argument.
		cmdp = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// Only slot 3 ("alt S") and slot 9 are set; slots 7 and 8, which every other entry fills,
		// are left null here.
		cmdp.setResources(new String[] { null, null, null, "alt S", null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(cmdp);


		// Commands found in the local map are registered again; already registered proxies are only updated
		WmiCommand command = commands.get("Help.Search");
		// Tracks whether the command came from the local map, so that only such commands are
		// passed to registerCommand again.
		boolean fromMap = true;
		// Because the map is empty, this branch is taken, and the command is fetched from the
		// registry with fromMap left false.
		if (command == null) {
			command = WmiCommand.getCommandProxy("Help.Search");
			fromMap = false;
		}
		// If Help.Search was found, it gets the same resource array as at registration.
		// registerCommand is skipped because fromMap is false, so the proxy is only updated in
		// place.
		if (command != null) {
			command.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
			if (fromMap) {
				WmiCommand.registerCommand(command);
			}
		}

		// Restores auto-registration so that commands created after this method are registered
		// automatically again.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Fills the caller's JMenu in place rather than creating a new one, so the caller keeps
	 * ownership of the menu object.
	 */
	public void buildMenu(JMenu menu)
	{
		buildHelpMenu(menu);
	}



	/**
	 * Builds the top-level Help menu in this order: six command items, a separator, the Training
	 * and On the Web submenus, another separator, then About. Each item builder returns null when
	 * its command or menu item is missing, and the null check then skips it, so the remaining
	 * items keep their relative order.
	 */
	private void buildHelpMenu(JMenu menu)
	{
		menu.setText("Help");
		menu.setMnemonic('H');

		JMenuItem item = null;

		item = buildGeneralItem(menu);
		if (item != null)
			menu.add(item);

		item = buildTourItem(menu);
		if (item != null)
			menu.add(item);

		item = buildQuickRefItem(menu);
		if (item != null)
			menu.add(item);

		item = buildQuickHelpItem(menu);
		if (item != null)
			menu.add(item);

		item = buildContextItem(menu);
		if (item != null)
			menu.add(item);

		item = buildWhatsNewItem(menu);
		if (item != null)
			menu.add(item);

		// The separator and both submenus are added unconditionally, so they appear even if every
		// item inside a submenu was skipped.
		menu.addSeparator();
		JMenu trainingSubMenu = new JMenu();
		buildTrainingMenu(trainingSubMenu);
		menu.add(trainingSubMenu);


		JMenu subMenu = new JMenu();
		buildOnTheWebMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		item = buildAboutItem(menu);
		if (item != null)
			menu.add(item);

	}

	/**
	 * Every item builder follows the same pattern. It looks up the command by name, creates an
	 * item with the label text without '~', and adds the command itself as the ActionListener. It
	 * then sets tooltip and mnemonic, and lets addMenuListeners tie the item to its parent menu. A
	 * null command or a null item from createMenuItem yields null.
	 */
	private JMenuItem buildGeneralItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.General", true);
		if (c != null) {
			item = c.createMenuItem("Maple Help");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Open the help system");
				item.setMnemonic('M');

				// KeyStroke.getKeyStroke parses the modifier and key name, so "ctrl F1" binds
				// Ctrl+F1. The text is the same as slot 3 of the resource array registered for
				// Help.General.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Sets no accelerator, matching the null slot 3 of its resource array.
	 */
	private JMenuItem buildTourItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Tour", true);
		if (c != null) {
			item = c.createMenuItem("Take a Tour of Maple");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Take a tour of the application   ");
				// 'T' also appears in the On the Web submenu, but that is a separate menu, so the
				// two do not compete.
				item.setMnemonic('T');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Binds Ctrl+F2 through the same KeyStroke parsing, matching slot 3 of the Help.QuickRef
	 * resources.
	 */
	private JMenuItem buildQuickRefItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.QuickRef", true);
		if (c != null) {
			item = c.createMenuItem("Quick Reference");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("View quick reference guide");
				item.setMnemonic('Q');

				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Plain F1 goes to Quick Help, while Ctrl+F1 belongs to Maple Help, so the same function key
	 * serves both commands through different modifiers.
	 */
	private JMenuItem buildQuickHelpItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.QuickHelp", true);
		if (c != null) {
			item = c.createMenuItem("Quick Help");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Show or hide the Quick Help popup.");
				item.setMnemonic('u');

				item.setAccelerator(KeyStroke.getKeyStroke("F1"));
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The label passed here still contains the literal "%s"; this method does nothing to fill in
	 * the placeholder.
	 */
	private JMenuItem buildContextItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Context", true);
		if (c != null) {
			item = c.createMenuItem("Help on %s");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Context help");
				// This item uses 'H', the same letter as the Help menu's own mnemonic; the menu's
				// mnemonic applies in the menu bar, and this one applies inside the opened menu.
				item.setMnemonic('H');

				item.setAccelerator(KeyStroke.getKeyStroke("F2"));
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Sets no accelerator, matching the null slot 3 for Help.WhatsNew.
	 */
	private JMenuItem buildWhatsNewItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.WhatsNew", true);
		if (c != null) {
			item = c.createMenuItem("What's New");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Find out about changes in the latest version of Maple");
				item.setMnemonic('N');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Training submenu gets a title but, unlike On the Web, no mnemonic.
	 */
	private void buildTrainingMenu(JMenu menu)
	{
		menu.setText("Training");

		JMenuItem item = null;

		item = buildTrainingLinkItem(menu);
		if (item != null)
			menu.add(item);

	}

	/**
	 * loadCommands registers no command named "Help.Training.Link". If the lookup returns null,
	 * this method returns null, and buildTrainingMenu adds nothing to the submenu.
	 */
	private JMenuItem buildTrainingLinkItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Training.Link", true);
		if (c != null) {
			item = c.createMenuItem("Link");
			if (item != null) {
				item.addActionListener(c);
				// This is the only item builder that sets neither tooltip nor mnemonic; it only
				// attaches the listener and menu listeners.
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Lays out three groups split by separators: support, training and forums; then the
	 * application center and the welcome, teacher and student centers; then news, membership,
	 * newsletter, store and contact. This order differs from the registration order in
	 * loadCommands.
	 */
	private void buildOnTheWebMenu(JMenu menu)
	{
		menu.setText("On the Web");
		menu.setMnemonic('W');

		JMenuItem item = null;

		item = buildWebSupportItem(menu);
		if (item != null)
			menu.add(item);

		item = buildWebTrainingItem(menu);
		if (item != null)
			menu.add(item);

		item = buildWebForumsItem(menu);
		if (item != null)
			menu.add(item);

		// Separators are added whether or not the items around them were built, so a group whose
		// commands are all missing still leaves its separator.
		menu.addSeparator();

		item = buildApplicationCenterItem(menu);
		if (item != null)
			menu.add(item);

		item = buildWelcomeItem(menu);
		if (item != null)
			menu.add(item);

		item = buildTeacherItem(menu);
		if (item != null)
			menu.add(item);

		item = buildStudentItem(menu);
		if (item != null)
			menu.add(item);

		menu.addSeparator();

		item = buildNewProductsItem(menu);
		if (item != null)
			menu.add(item);

		item = buildMembershipItem(menu);
		if (item != null)
			menu.add(item);

		item = buildNewsletterItem(menu);
		if (item != null)
			menu.add(item);

		item = buildWebStoreItem(menu);
		if (item != null)
			menu.add(item);

		item = buildContactItem(menu);
		if (item != null)
			menu.add(item);

	}


	/**
	 * Uses 'T', matching "~Technical Support" in the registered label.
	 */
	private JMenuItem buildWebSupportItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
		if (c != null) {
			item = c.createMenuItem("Technical Support");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Technical Support");
				item.setMnemonic('T');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebTrainingItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Training", true);
		if (c != null) {
			item = c.createMenuItem("Training   ");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Training   ");
				// Uses 'r', matching "T~raining", because 'T' already belongs to Technical Support
				// in this submenu.
				item.setMnemonic('r');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebForumsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Forums", true);
		if (c != null) {
			item = c.createMenuItem("User Forums ");
			if (item != null) {
				item.addActionListener(c);
				// The tooltip repeats slot 1 of the Help.Web.Forums resources, "News and
				// Announcements".
				item.setToolTipText("News and Announcements");
				item.setMnemonic('F');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildApplicationCenterItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
		if (c != null) {
			item = c.createMenuItem("Application Center");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Application Center");
				// Uses 'A', matching "~Application Center".
				item.setMnemonic('A');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWelcomeItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
		if (c != null) {
			item = c.createMenuItem("User Welcome Center ");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("User Welcome Center ");
				item.setMnemonic('U');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildTeacherItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
		if (c != null) {
			item = c.createMenuItem("Teacher Resource Center");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Teacher Resource Center");
				// Uses 'e', matching "T~eacher Resource Center", because 'T' already belongs to
				// Technical Support in this submenu.
				item.setMnemonic('e');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildStudentItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Student", true);
		if (c != null) {
			item = c.createMenuItem("Student Help Center ");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Student Help Center ");
				item.setMnemonic('S');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildNewProductsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
		if (c != null) {
			item = c.createMenuItem("News and Announcements  ");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("News and Announcements");
				item.setMnemonic('N');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildMembershipItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Membership", true);
		if (c != null) {
			item = c.createMenuItem("Create Web Membership    ");
			if (item != null) {
				item.addActionListener(c);
				// The tooltip repeats slot 1 of the Help.Web.Membership resources, "User Forums".
				item.setToolTipText("User Forums");
				item.setMnemonic('C');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildNewsletterItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
		if (c != null) {
			item = c.createMenuItem("Subscribe to Newsletter");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Subscribe to Newsletter");
				item.setMnemonic('S');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebStoreItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
		if (c != null) {
			item = c.createMenuItem("Purchase Online");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Purchase Online");
				// Uses 'P', matching "~Purchase Online".
				item.setMnemonic('P');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildContactItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.Web.Contact", true);
		if (c != null) {
			item = c.createMenuItem("Contact Us");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Contact Us");
				item.setMnemonic('C');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The About item goes after the second separator in the top-level menu. Its 'A' mnemonic
	 * matches "~About" and does not collide with Application Center, which lives in the On the Web
	 * submenu.
	 */
	private JMenuItem buildAboutItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand c = null;

		c = WmiCommand.getCommandProxy("Help.About", true);
		if (c != null) {
			item = c.createMenuItem("About Maple...");
			if (item != null) {
				item.addActionListener(c);
				item.setToolTipText("Display version information");
				item.setMnemonic('A');
				c.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
