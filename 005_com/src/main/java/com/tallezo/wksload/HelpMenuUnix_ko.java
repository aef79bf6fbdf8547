package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class HelpMenuUnix_ko implements WmiMenuBuilder {

	public HelpMenuUnix_ko() {
	}

	/**
	 * Registers the Help commands with their localized resources. The builder methods below look
	 * each one up by the same command name, so renaming a command means changing both places.
	 */
	public boolean loadCommands() { // Korean
		WmiWorksheet.progress("loadCommands in HelpMenuUnix_ko.java");
		String[] res;
		HashMap newCommands = new HashMap();

		// Auto-registration is switched off for the whole batch so that each proxy below enters
		// the registry only through its explicit registerCommand call, after setResources has
		// filled it in. It is switched back on just before the method returns.
		WmiCommand.setAutoRegister(false);
		WmiCommand cmd;


		/*
		 *  Worksheet.Help* commands
		 */

		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
			"Help.General",
			"Worksheet",
			0,
			true,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		// The thirteen entries are positional, in the order the trailing comments name. Every
		// command in this file uses the same layout, so a slot can't be added or dropped in one
		// array alone. The tilde in the 1st choice precedes the mnemonic letter: here it is 'M',
		// which buildGeneralHelpItem also sets by hand. The keybind "ctrl F1" matches the
		// accelerator set there, so changing one needs the other.
		res = new String[] {
			"~Maple \ub3c4\uc6c0\ub9d0", // 1st choice
			"\ub3c4\uc6c0\ub9d0 \uc2dc\uc2a4\ud15c \uc5f4\uae30", // 2nd choice
			"help", // op key
			"ctrl F1", // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"TRUE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		// Resources are set before the command is registered, so the registered proxy already
		// carries its labels and key binding.
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
			"Help.QuickRef",
			"Worksheet",
			0,
			true,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"\ube60\ub978 \ucc38\uc870(~Q)", // 1st choice
			"\ube60\ub978 \ucc38\uc870 \uac00\uc774\ub4dc \ubcf4\uae30", // 2nd choice
			"quickStart", // op key
			"ctrl F2", // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"TRUE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		// The fifth constructor argument is true exactly where the showinmenu slot is "TRUE", and
		// false everywhere else in this method. That includes Search.Focus, whose slot is null.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
			"Help.QuickHelp",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"\ube60\ub978 \ub3c4\uc6c0\ub9d0(~u)", // 1st choice
			"\ube60\ub978 \ub3c4\uc6c0\ub9d0 \ud31d\uc5c5 \ubcf4\uc774\uae30 \ub610\ub294 \uc228\uae30\uae30.", // 2nd choice
			null, // op key
			"F1", // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
			"Help.Context",
			"Worksheet",
			0,
			true,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		// The %s stays in the label as a placeholder. buildContextHelpItem passes the same text
		// with "(H)" in place of "(~H)", so the two strings change together.
		res = new String[] {
			"\ub3c4\uc6c0\ub9d0 %s (~H)", // 1st choice
			"\ub0b4\uc6a9 \ub3c4\uc6c0\ub9d0", // 2nd choice
			null, // op key
			"F2", // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"TRUE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );

		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
			"Help.Tour",
			"Worksheet",
			0,
			true,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"Maple \ud22c\uc5b4\ud558\uae30(~T)", // 1st choice
			"\uc751\uc6a9 \ud22c\uc5b4\ud558\uae30", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"TRUE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );

		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
			"Help.WhatsNew",
			"Worksheet",
			0,
			true,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"\uc0c8\ub85c\uc6b4 \uac83(~N)", // 1st choice
			"Maple \uc5d0\uc11c \ubcc0\uacbd\ub41c \uac83 \ucc3e\uc544\ubcf4\uae30", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"TRUE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		/*
		 *  Worksheet.Help.Web.* commands
		 */

		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
			"Help.Web.Forums",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		// All web commands pass false and "FALSE" for the menu flags. buildWebMenu places them in
		// the On the Web submenu itself.
		res = new String[] {
			"User ~Forums", // 1st choice
			"News and Announcements", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
			"Help.Web.ApplicationCenter",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~Application Center", // 1st choice
			"Application Center", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
			"Help.Web.Membership",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~Create Web Membership", // 1st choice
			"User Forums", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
			"Help.Web.NewProducts",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~News and Announcements", // 1st choice
			"News and Announcements", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
			"Help.Web.WebStore",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"\uc6f9 \uc0c1\uc810(~W)", // 1st choice
			"\uc6f9 \uc0c1\uc810", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
			"Help.Web.WebSupport",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~Technical Support", // 1st choice
			"Technical Support", // 2nd choice
			"webSearch", // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
			"Help.Web.Training",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"T~raining", // 1st choice
			"Training", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
			"Help.Web.Welcome",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~User Welcome Center", // 1st choice
			"User Welcome Center", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
			"Help.Web.Contact",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~Contact Us", // 1st choice
			"Contact Us", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
			"Help.Web.Teacher",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"T~eacher Resource Center", // 1st choice
			"Teacher Resource Center", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
			"Help.Web.Student",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~Student Help Center", // 1st choice
			"Student Help Center", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
			"Help.Web.Newsletter",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"~Subscribe to Newsletter", // 1st choice
			"Subscribe to Newsletter", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		/*
		 *  The Help.About command
		 */

		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
			"Help.About",
			"Worksheet",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			"Maple\uc5d0 \ub300\ud574\uc11c(~A)...", // 1st choice
			"\uc774 Maple \uc758 \ubc84\uc804 \uc815\ubcf4 \ubcf4\uc774\uae30", // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"FALSE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		/*
		 *  The Help.Search* commands
		 */
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
			"Help.Search",
			"Worksheet",
			0,
			true,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		// Both label slots are null, and no builder method creates a menu item for Help.Search. It
		// is registered without a menu entry of its own.
		res = new String[] {
			null, // 1st choice
			null, // 2nd choice
			null, // op key
			null, // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			"NONE", // position
			"TRUE", // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );

		// The nested class is given in its binary form, with '$' between the outer and inner
		// names, which is the form reflective class loading expects. This is the only command with
		// 1 in the seventh argument and with a null position and showinmenu. It carries the alt S
		// key binding, and no builder method adds it to any menu.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
			"Help.Search.Focus",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.help.resources.Help",
			null, // resource prefix
			true );
		res = new String[] {
			null, // 1st choice
			null, // 2nd choice
			null, // op key
			"alt S", // keybind
			null, // accessibility module
			null, // accessibility class
			null, // insertpoint
			null, // position
			null, // showinmenu
			"default", // group
			null, // hotkey
			null, // resource prefix
			null }; // icon variant
		cmd.setResources( res );
		WmiCommand.registerCommand( cmd );


		// override the resources on Help Search command
		WmiCommand search = 
			(WmiCommand)newCommands.get("Help.Search");
		boolean registerCommand = true;
		if (search == null) {
			search = WmiCommand.getCommandProxy( "Help.Search" );
			registerCommand = false;
		}
		if (search != null) {
			res = new String[] {
				null, // 1st choice
				null, // 2nd choice
				null, // op key
				null, // keybind
				null, // accessibility module
				null, // accessibility class
				null, // insertpoint
				"NONE", // position
				"TRUE", // showinmenu
				"default", // group
				null, // hotkey
				null, // resource prefix
				null }; // icon variant
			search.setResources( res );
			if ( registerCommand )
				WmiCommand.registerCommand( search );
		}

		// Restores the default for commands created after this builder has run. The method returns
		// true on every path.
		WmiCommand.setAutoRegister(true);
		return true;
	}


	/**
	 * Items are appended to the given menu and never cleared. Building into a menu that already
	 * holds items adds a second copy of each.
	 */
	public void buildMenu( JMenu menu ) {
		buildHelpMenu( menu );
	}


	/**
	 * Items are added in this order, regardless of the order in which commands were registered. A
	 * builder that returns null, because its command has no proxy or yields no item, is skipped,
	 * so that entry simply disappears. The two separators and both submenus are added
	 * unconditionally. A submenu whose commands are all missing therefore still appears, empty.
	 */
	private void buildHelpMenu( JMenu menu ) {
		JMenu subMenu;
		JMenuItem item;
		// 'H' matches the "(H)" at the end of the menu text.
		menu.setText( "\ub3c4\uc6c0\ub9d0(H)" );
		menu.setMnemonic('H');


		//
		// Begin building the menu
		//

		// Maple Help
		item = buildGeneralHelpItem( menu );
		if ( item != null ) {
			menu.add(item);
		}

		// Maple Tour
		item = buildTourItem( menu );
		if ( item != null ) {
			menu.add(item);
		}


		// Maple Quick Reference
		item = buildQuickRefItem( menu );
		if ( item != null ) {
			menu.add(item);
		}

		// Maple Quick Help
		item = buildQuickHelpItem( menu );
		if ( item != null ) {
			menu.add(item);
		}


		// Maple Context Help
		item = buildContextHelpItem( menu );
		if ( item != null ) {
			menu.add(item);
		}

		// Maple What's New?
		item = buildWhatsNewItem( menu );
		if ( item != null ) {
			menu.add(item);
		}

		menu.addSeparator();

		// Maple Training
		subMenu = new JMenu();
		buildTrainingMenu( subMenu );
		menu.add(subMenu);


		// Maple on the Web
		subMenu = new JMenu();
		buildWebMenu( subMenu );
		menu.add(subMenu);


		menu.addSeparator();

		// Maple About
		item = buildAboutItem( menu );
		if ( item != null ) {
			menu.add(item);
		}

		//
		// End building the menu
		//
	}


	//
	// Help menu item build methods
	//


	private JMenuItem buildGeneralHelpItem( JMenu parent ) {
		// This returns null when Help.General has no proxy or the proxy yields no menu item. Every
		// builder below follows this shape, and the caller skips a null result. The label is the
		// 1st choice from loadCommands with the tilde removed.
		JMenuItem item = null;

		String cmdName = "Help.General";
		WmiCommand localCommand = WmiCommand.getCommandProxy( cmdName, true );

		if (localCommand != null) {

        	item = localCommand.createMenuItem( "Maple \ub3c4\uc6c0\ub9d0" );

        	if (item != null) {

            	item.addActionListener( localCommand );
				item.setToolTipText( "\ub3c4\uc6c0\ub9d0 \uc2dc\uc2a4\ud15c \uc5f4\uae30" );
				item.setMnemonic( 'M' );
				// Same key string as the keybind slot registered for Help.General in loadCommands.
				item.setAccelerator( KeyStroke.getKeyStroke( "ctrl F1" ) );
				localCommand.addMenuListeners( parent, item );
        	}
		}
		return item;
	}


	private JMenuItem buildTourItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Tour", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Maple \ud22c\uc5b4\ud558\uae30(T)");
			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("\uc751\uc6a9 \ud22c\uc5b4\ud558\uae30   ");
				item.setMnemonic('T');
				localCommand.addMenuListeners(parent, item);
			}
		}
		return item;
	}


	private JMenuItem buildQuickRefItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.QuickRef", true);

		if (localCommand != null) {

        	item = localCommand.createMenuItem("\ube60\ub978 \ucc38\uc870(Q)");
        	if (item != null) {

            	item.addActionListener(localCommand);
				item.setToolTipText("\ube60\ub978 \ucc38\uc870 \uac00\uc774\ub4dc \ubcf4\uae30");
				item.setMnemonic('Q');
				// Matches the "ctrl F2" keybind slot registered for Help.QuickRef.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
				localCommand.addMenuListeners(parent, item);
        	}
		}

		return item;
	}




	private JMenuItem buildQuickHelpItem( JMenu parent ) {

		JMenuItem item = null;

		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.QuickHelp", true);

		if (localCommand != null) {

        	item = localCommand.createMenuItem("\ube60\ub978 \ub3c4\uc6c0\ub9d0(u)");

        	if (item != null) {

            	item.addActionListener(localCommand);
				item.setToolTipText("\ube60\ub978 \ub3c4\uc6c0\ub9d0 \ud31d\uc5c5 \ubcf4\uc774\uae30 \ub610\ub294 \uc228\uae30\uae30.");
				item.setMnemonic('u');
				// Plain F1 here and ctrl F1 for Maple Help; both mirror the keybind slots in
				// loadCommands.
				item.setAccelerator( KeyStroke.getKeyStroke("F1"));
				localCommand.addMenuListeners(parent, item);
        	}
		}

		return item;
	}


	private JMenuItem buildContextHelpItem( JMenu parent ) {

		JMenuItem item = null;

		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Context", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("\ub3c4\uc6c0\ub9d0 %s (H)");
			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("\ub0b4\uc6a9 \ub3c4\uc6c0\ub9d0");
				item.setMnemonic('H');
				// F2 matches the keybind slot registered for Help.Context.
				item.setAccelerator(KeyStroke.getKeyStroke("F2"));
				localCommand.addMenuListeners(parent, item);
        	}
		}

		return item;
	}


	private JMenuItem buildWhatsNewItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.WhatsNew", true);

		if (localCommand != null) {

        	item = localCommand.createMenuItem("\uc0c8\ub85c\uc6b4 \uac83(N)");
        	if (item != null) {

            	item.addActionListener(localCommand);
				item.setToolTipText("Maple \uc5d0\uc11c \ubcc0\uacbd\ub41c \uac83 \ucc3e\uc544\ubcf4\uae30");

				item.setMnemonic('N');
				localCommand.addMenuListeners(parent, item);
        	}
		}

		return item;
	}


	// ********** Training Menu Stuff ***********


	private void buildTrainingMenu( JMenu parent ) {

		JMenuItem item;

		parent.setText("\ud2b8\ub808\uc774\ub2dd");

		//
		// Begin building the menu
		//

		// Training link
		item = buildTrainingLinkItem( parent );
		if ( item != null ) {
			parent.add(item);
		}

		//
		// End building the menu
		//
	}


	private JMenuItem buildTrainingLinkItem( JMenu parent ) {

		JMenuItem item = null;
		// When Help.Training.Link has no proxy this returns null, and buildTrainingMenu leaves its
		// submenu without items.
		WmiCommand localCommand = WmiCommand.getCommandProxy("Help.Training.Link", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Link");
			if (item != null) {

				item.addActionListener(localCommand);
				localCommand.addMenuListeners(parent, item);
			}
		}

		return item;
	}



	// ********** Web Menu Stuff ************


	private void buildWebMenu( JMenu parent ) {

		JMenuItem item;

	    // Entries fall into three groups split by the two separators: support, training and
	    // forums; then the four centres; then news, membership, newsletter, store and contact.
	    parent.setText("On the Web");
		parent.setMnemonic('W');

		//
		// Begin building the menu
		//

		// Technical Support
		item = buildWebSupportItem( parent );
		if ( item != null ) {
			parent.add( item );
		}

		// Training
		item = buildWebTrainingItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		// User Forums
		item = buildWebForumsItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		parent.addSeparator();


		// Maple Application Center
		item = buildWebAppCenterItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		// User Welcome Center
		item = buildWebWelcomeItem( parent );
		if ( item != null ) {
			parent.add( item );
		}

		// Teacher Resource Center
		item = buildWebTeacherItem( parent );
		if ( item != null ) {
			parent.add( item );
		}

		// Student Help Center
		item = buildWebStudentItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		parent.addSeparator();


		// Maple New Products / News and Announcements
		item = buildWebNewProductsItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		// Membership
		item = buildWebMembershipItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		// Newsletter
		item = buildWebNewsletterItem( parent );
		if ( item != null ) {
			parent.add( item );
		}


		// Web Store
		item = buildWebStoreItem( parent );
		if ( item != null ) {
			parent.add( item );
		}

		// Contact Us
		item = buildWebContactItem( parent );
		if ( item != null ) {
			parent.add( item );
		}

		//
		// End building the menu
		//
	}


	private JMenuItem buildWebSupportItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.WebSupport", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Technical Support");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("Technical Support");
				// 'T' follows the tilde in "~Technical Support" registered for
				// Help.Web.WebSupport.
				item.setMnemonic('T');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebTrainingItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Training", true);

		if (localCommand != null) {

        	item = localCommand.createMenuItem("Training   ");

        	if (item != null) {

            	item.addActionListener(localCommand);
				item.setToolTipText("Training   ");
				// 'T' is already held by Technical Support in this submenu, so Training takes 'r',
				// the letter after the tilde in "T~raining".
				item.setMnemonic('r');
				localCommand.addMenuListeners(parent, item);
        	}
		}

		return item;
	}


	private JMenuItem buildWebForumsItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Forums", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("User Forums ");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("News and Announcements");
				item.setMnemonic('F');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebAppCenterItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Application Center");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("Application Center");
				item.setMnemonic('A');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebWelcomeItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Welcome", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("User Welcome Center ");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("User Welcome Center ");
				item.setMnemonic('U');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebTeacherItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Teacher", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Teacher Resource Center");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("Teacher Resource Center");
				// 'T' is taken in this submenu, so this item uses 'e', the letter after the tilde
				// in "T~eacher Resource Center".
				item.setMnemonic('e');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebStudentItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Student", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Student Help Center ");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("Student Help Center ");
				item.setMnemonic('S');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebNewProductsItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.NewProducts", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("News and Announcements  ");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("News and Announcements");
				item.setMnemonic('N');
				localCommand.addMenuListeners(parent, item);
			}
		}

		return item;
	}


	private JMenuItem buildWebMembershipItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Membership", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Create Web Membership    ");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("User Forums");
				item.setMnemonic('C');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebNewsletterItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Newsletter", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Subscribe to Newsletter");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("Subscribe to Newsletter");
				item.setMnemonic('S');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildWebStoreItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.WebStore", true);

		if (localCommand != null) {

        	item = localCommand.createMenuItem("\uc6f9 \uc0c1\uc810(W)");

        	if (item != null) {

            	item.addActionListener(localCommand);
				item.setToolTipText("\uc6f9 \uc0c1\uc810");
				item.setMnemonic('W');
				localCommand.addMenuListeners(parent, item);


        	}
		}

		return item;
	}


	private JMenuItem buildWebContactItem( JMenu parent ) {

		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.Web.Contact", true);

		if (localCommand != null) {

			item = localCommand.createMenuItem("Contact Us");

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("Contact Us");
				item.setMnemonic('C');
				localCommand.addMenuListeners(parent, item);

			}
		}

		return item;
	}


	private JMenuItem buildAboutItem( JMenu parent ) {
		JMenuItem item = null;
		WmiCommand localCommand =
			WmiCommand.getCommandProxy("Help.About", true);

		if( localCommand != null)
		{
			item = localCommand.createMenuItem( "Maple\uc5d0 \ub300\ud574\uc11c(A)..." );

			if (item != null) {

				item.addActionListener(localCommand);
				item.setToolTipText("\uc774 Maple \uc758 \ubc84\uc804 \uc815\ubcf4 \ubcf4\uc774\uae30");

				item.setMnemonic('A');
				localCommand.addMenuListeners(parent, item);

			}
		}
		return item;
	}

}
