/*
 * Registers the help commands for a French-labelled help menu, then builds that menu from them
 * with Swing. loadCommands switches auto-registration off and creates one WmiCommandProxy per
 * command, giving each the implementing class name, the command name and a resource array of
 * label, tooltip, image, accelerator and flags. It registers each proxy explicitly and switches
 * auto-registration back on before returning. buildMenu fills a caller-supplied JMenu: each
 * buildItem method looks a command up by name, makes a JMenuItem with its own label, tooltip,
 * mnemonic and accelerator, and attaches the command as listener. The two phases share no fields
 * and are tied only by command-name strings, so a name changed in one place must change in the
 * other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder, whose two public methods are the whole contract. The class keeps no
 * fields, so each call works only from the global command registry and its arguments.
 */
public class HelpMenuUnix_fr implements WmiMenuBuilder {

	/**
	 * Register the commands to be created by buildMenu().
	 */
	@Override
	public boolean loadCommands() {
		// Reports progress with a fixed message naming this loader before any command is
		// constructed.
		WmiWorksheet.progress("loadCommands in HelpMenuUnix_fr.java");
		WmiCommand cmd = null;
		// Local map consulted by the Help.Search lookup near the end, ahead of the fallback to the
		// global registry.
		HashMap commands = new HashMap();
		// Tells the Help.Search step below whether its command came from the local map, which
		// decides whether that command is registered again.
		boolean useExisting = false;

		// Auto-registration stays off from here until the matching call just before return. Every
		// command below is registered by an explicit registerCommand placed after its
		// setResources. A new command should keep the same construct, setResources,
		// registerCommand order inside this span.
		WmiCommand.setAutoRegister(false);
		// Arguments are the implementing class as a string, the command name that buildItem
		// methods later pass to getCommandProxy, the group Worksheet, then flags and the resource
		// bundle shared by all help commands. Checked across every command here, a true fifth
		// argument goes with IS_RELEVANT TRUE. A false one goes with FALSE, or with null for
		// Help.Search.Focus.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
				"Help.General",
				"Worksheet",
				0,
				true,
				false,
				0,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		// The array has 13 slots. The first nine are named by the trailing comments, and the tenth
		// is default in every command here. The letter after ~ in MENU_LABEL is the M that
		// buildItem25104 sets as mnemonic, and ctrl F1 is the same accelerator string it parses.
		cmd.setResources(
		new String[]{
		"Aide ~Maple", // MENU_LABEL
		"Ouvrir le syst\u00E8me d'aide", // TOOLTIP
		"help", // IMAGE
		"ctrl F1", // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"TRUE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		// Registered as Help.General, the name buildItem25104 looks up. A typo in either string
		// would leave the menu item out silently.
		WmiCommand.registerCommand(cmd);
		// Help.QuickRef pairs with buildItem25106, which repeats the ctrl F2 accelerator and the Q
		// mnemonic marked by ~Q here.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
				"Help.QuickRef",
				"Worksheet",
				0,
				true,
				false,
				0,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"R\u00E9f\u00E9rence rapide (~Q)", // MENU_LABEL
		"Voir le guide de r\u00E9f\u00E9rence rapide", // TOOLTIP
		"quickStart", // IMAGE
		"ctrl F2", // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"TRUE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Where the two preceding commands pass true, false, 0, this one passes false, false,
		// 0x00000000. Its resources have no image and mark IS_RELEVANT FALSE. Its plain F1
		// accelerator is distinct from the ctrl F1 of Help.General.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
				"Help.QuickHelp",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Aide rapide (~U)", // MENU_LABEL
		"Afficher ou masquer le pop-up d'aide rapide.", // TOOLTIP
		null, // IMAGE
		"F1", // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// MENU_LABEL keeps a %s placeholder. Neither this method nor buildItem25108 substitutes
		// it, so the text reaches createMenuItem with %s intact.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
				"Help.Context",
				"Worksheet",
				0,
				true,
				false,
				0,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Aide sur %s (~H)", // MENU_LABEL
		"Aide li\u00E9e au contexte", // TOOLTIP
		null, // IMAGE
		"F2", // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"TRUE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Help.Tour and the following Help.WhatsNew have null ACCELERATOR entries. Their menu
		// items therefore get only a mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
				"Help.Tour",
				"Worksheet",
				0,
				true,
				false,
				0,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Faire un ~tour de Maple", // MENU_LABEL
		"Faire un tour de l'application", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"TRUE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
				"Help.WhatsNew",
				"Worksheet",
				0,
				true,
				false,
				0,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Quoi de ~neuf?", // MENU_LABEL
		"D\u00E9couvrir les changements dans la derni\u00E8re version de Maple", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"TRUE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// From here through Help.Web.Newsletter every web command uses the same false, false,
		// 0x00000000, 0x00000000 arguments and IS_RELEVANT FALSE. They differ only in class name,
		// command name and texts.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
				"Help.Web.Forums",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"~Forums d'utilisateurs", // MENU_LABEL
		"Nouvelles et annonces", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Help.Web.ApplicationCenter is looked up by buildItem25114. The ~a in its label is the
		// mnemonic a set there.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
				"Help.Web.ApplicationCenter",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Centre d'~applications", // MENU_LABEL
		"Centre d'application", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
				"Help.Web.Membership",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"~Cr\u00E9er un abonnement Web", // MENU_LABEL
		"Forum des utilisateurs", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
				"Help.Web.NewProducts",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"~Nouvelles et annonces", // MENU_LABEL
		"Nouvelles et annonces", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
				"Help.Web.WebStore",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Achat en ligne (~P)", // MENU_LABEL
		"Acheter en ligne", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Help.Web.WebSupport is the only web command with an IMAGE entry, webSearch. All other
		// web entries leave the image null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
				"Help.Web.WebSupport",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Support ~technique", // MENU_LABEL
		"Support technique", // TOOLTIP
		"webSearch", // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
				"Help.Web.Training",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Fo~rmation", // MENU_LABEL
		"Formation", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
				"Help.Web.Welcome",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Centre d'accueil pour l'~utilisateur", // MENU_LABEL
		"Centre d'accueil pour l'utilisateur", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
				"Help.Web.Contact",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Nous ~contacter", // MENU_LABEL
		"Nous contacter", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
				"Help.Web.Teacher",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Centre de ressources pour prof~esseur", // MENU_LABEL
		"Centre de ressources pour professeur", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
				"Help.Web.Student",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"Centre d'aide pour \u00E9tudiant (~S)", // MENU_LABEL
		"Centre d'aide pour \u00E9tudiant", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
				"Help.Web.Newsletter",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"~S'abonner au bulletin", // MENU_LABEL
		"S'abonner au bulletin", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Help.About is built with the same argument pattern as the web commands. buildMenu3585
		// nevertheless places it in the top menu after the second separator, not in the Sur le Web
		// submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
				"Help.About",
				"Worksheet",
				0,
				false,
				false,
				0x00000000,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		"\u00C0 propos de M~aple...", // MENU_LABEL
		"Afficher les informations versions", // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"FALSE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Help.Search has no label, tooltip or accelerator, and no buildItem method creates a menu
		// item for it. Only FEEDBACK, IS_RELEVANT and the default entry are set.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
				"Help.Search",
				"Worksheet",
				0,
				true,
				false,
				0,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		null, // MENU_LABEL
		null, // TOOLTIP
		null, // IMAGE
		null, // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		"NONE", // FEEDBACK
		"TRUE", // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// The $ in the class name is the binary-name form Java uses for a nested class. This is
		// the only command with 1 as its seventh argument and with null FEEDBACK and IS_RELEVANT.
		// Its single resource is the alt S accelerator, and no menu item is built for it.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
				"Help.Search.Focus",
				"Worksheet",
				0,
				false,
				false,
				1,
				0x00000000,
				"com.tallezo.worksheet.controller.help.resources.Help",
				null,
				true);
		cmd.setResources(
		new String[]{
		null, // MENU_LABEL
		null, // TOOLTIP
		null, // IMAGE
		"alt S", // ACCELERATOR
		null, // SMALL MENU LABEL
		null, // SHORT MENU LABEL
		null, // LONG TOOL TIP
		null, // FEEDBACK
		null, // IS_RELEVANT
		"default",
			null,
			null,
			null}
		);
		WmiCommand.registerCommand(cmd);
		// Fetches Help.Search again to set its resources a second time. The local map is checked
		// first, then the registry through getCommandProxy. useExisting records which of the two
		// answered.
		cmd = (WmiCommand) commands.get("Help.Search");
		useExisting = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Help.Search");
			useExisting = false;
		}
		// A null here means neither source knew Help.Search, and the update is skipped instead of
		// throwing.
		if (cmd != null) {
			// The same 13 values as the first setResources call on Help.Search.
			cmd.setResources(
			new String[]{
			null, // MENU_LABEL
			null, // TOOLTIP
			null, // IMAGE
			null, // ACCELERATOR
			null, // SMALL MENU LABEL
			null, // SHORT MENU LABEL
			null, // LONG TOOL TIP
			"NONE", // FEEDBACK
			"TRUE", // IS_RELEVANT
			"default",
				null,
				null,
				null}
			);
			// Only a command taken from the local map goes to registerCommand. One obtained from
			// getCommandProxy is updated in place without being registered again.
			if (useExisting) {
				WmiCommand.registerCommand(cmd);
			}
		}
		// Turns auto-registration back on for code that runs after this method. It must stay after
		// the last proxy construction so none of the commands above is affected by it.
		WmiCommand.setAutoRegister(true);

		// Returns true unconditionally once every command has been processed.
		return true;
	}

	/**
	 * Build the menu Help(H).
	 */
	@Override
	public void buildMenu(javax.swing.JMenu menu_1)
	{
		// Delegates to buildMenu3585, which fills the passed menu in place. The caller supplies
		// and owns the JMenu.
		buildMenu3585(menu_1);

	}

	/**
	 * Build the menu Help(H).
	 */
	private void buildMenu3585(javax.swing.JMenu menu_3585)
	{
		// Title and mnemonic are set on the caller's menu itself, and items are only appended.
		// Building twice into one menu therefore yields two copies of every entry.
		menu_3585.setText("Aide (H)");
		menu_3585.setMnemonic('H');
		JMenuItem menu_3585_item;
		JMenu menu_3585_subMenu = null;
		// Each buildItem returns null when the command name does not resolve or createMenuItem
		// gives nothing, and the null check drops that entry. The order of these calls, not the
		// registration order in loadCommands, sets what the user sees, which puts Help.Tour second
		// here.
		menu_3585_item = buildItem25104(menu_3585); // Aide Maple
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
		menu_3585_item = buildItem25105(menu_3585); // Faire un tour de Maple
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
		menu_3585_item = buildItem25106(menu_3585); // Reference rapide (Q)
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
		menu_3585_item = buildItem25107(menu_3585); // Aide rapide (U)
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
		menu_3585_item = buildItem25108(menu_3585); // Aide sur %s (H)
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
		menu_3585_item = buildItem25109(menu_3585); // Quoi de neuf?
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
		// Separators are added without checking the items around them. If every item above were
		// dropped, the menu would begin with a separator.
		menu_3585.addSeparator();
		// A fresh JMenu is made for each submenu and added even when its builder adds no items, so
		// an empty Formation submenu can still appear.
		menu_3585_subMenu = new JMenu();
		buildMenu3586(menu_3585_subMenu); // Formation
		menu_3585.add(menu_3585_subMenu);
		menu_3585_subMenu = new JMenu();
		buildMenu3587(menu_3585_subMenu); // Sur le Web
		menu_3585.add(menu_3585_subMenu);
		menu_3585.addSeparator();
		// Help.About comes last, after the second separator.
		menu_3585_item = buildItem25123(menu_3585); // A propos de Maple...
		if (menu_3585_item != null) {
			menu_3585.add(menu_3585_item);
		}
	}

	/**
	 * Looks up Help.General through getCommandProxy with the true flag that every buildItem here
	 * passes. It creates the item with the label minus its ~ marker, then sets tooltip, mnemonic
	 * and accelerator to match the registered resources. addActionListener(cmd) makes the command
	 * the item's ActionListener, so the command receives the item's action events. Returns null
	 * when either the command or the item is missing.
	 */
	private javax.swing.JMenuItem buildItem25104(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.General", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Aide Maple");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Ouvrir le syst\u00E8me d'aide");
				menuItem.setMnemonic('M');
				// KeyStroke.getKeyStroke parses modifier-then-key text such as ctrl F1. Text it
				// cannot parse yields null, which leaves the item without an accelerator.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same pattern for Help.Tour, with no accelerator to match its null ACCELERATOR resource.
	 * Mnemonic t corresponds to ~t in the registered label.
	 */
	private javax.swing.JMenuItem buildItem25105(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Tour", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Faire un tour de Maple");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Faire un tour de l'application   ");
				menuItem.setMnemonic('t');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.QuickRef item. Mnemonic Q and ctrl F2 repeat the ~Q and the ACCELERATOR registered for
	 * that command.
	 */
	private javax.swing.JMenuItem buildItem25106(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.QuickRef", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("R\u00E9f\u00E9rence rapide (Q)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Voir le guide de r\u00E9f\u00E9rence rapide");
				menuItem.setMnemonic('Q');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds plain F1 while Help.General binds ctrl F1. Keeping the two strings distinct lets each
	 * key reach exactly one of these commands.
	 */
	private javax.swing.JMenuItem buildItem25107(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.QuickHelp", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Aide rapide (U)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Afficher ou masquer le pop-up d'aide rapide.");
				menuItem.setMnemonic('U');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The %s in the label goes to createMenuItem unchanged, since this method does no formatting.
	 * Mnemonic H matches ~H in the resources and also equals the mnemonic of the top menu.
	 */
	private javax.swing.JMenuItem buildItem25108(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Context", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Aide sur %s (H)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Aide li\u00E9e au contexte");
				menuItem.setMnemonic('H');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.WhatsNew item, with mnemonic n taken from the ~n in its registered label and no
	 * accelerator.
	 */
	private javax.swing.JMenuItem buildItem25109(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.WhatsNew", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Quoi de neuf?");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("D\u00E9couvrir les changements dans la derni\u00E8re version de Maple");
				menuItem.setMnemonic('n');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the menu Training.
	 */
	private void buildMenu3586(javax.swing.JMenu menu_3586)
	{
		menu_3586.setText("Formation");
		JMenuItem menu_3586_item;
		menu_3586_item = buildItem25110(menu_3586); // Link
		if (menu_3586_item != null) {
			menu_3586.add(menu_3586_item);
		}
	}

	/**
	 * loadCommands creates no proxy named Help.Training.Link. If getCommandProxy returns null,
	 * this method returns null and the Formation submenu receives no item. When an item is made,
	 * it gets no tooltip, mnemonic or accelerator.
	 */
	private javax.swing.JMenuItem buildItem25110(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Training.Link", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Link");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the menu OnWeb(W).
	 */
	private void buildMenu3587(javax.swing.JMenu menu_3587)
	{
		menu_3587.setText("Sur le Web");
		menu_3587.setMnemonic('W');
		JMenuItem menu_3587_item;
		menu_3587_item = buildItem25111(menu_3587); // Support technique
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25112(menu_3587); // Formation
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25113(menu_3587); // Forums d'utilisateurs
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587.addSeparator();
		menu_3587_item = buildItem25114(menu_3587); // Centre d'applications
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25115(menu_3587); // Centre d'accueil pour l'utilisateur
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25116(menu_3587); // Centre de ressources pour professeur
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25117(menu_3587); // Centre d'aide pour etudiant (S)
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587.addSeparator();
		menu_3587_item = buildItem25118(menu_3587); // Nouvelles et annonces
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25119(menu_3587); // Creer un abonnement Web
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25120(menu_3587); // S'abonner au bulletin
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25121(menu_3587); // Achat en ligne (P)
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
		menu_3587_item = buildItem25122(menu_3587); // Nous contacter
		if (menu_3587_item != null) {
			menu_3587.add(menu_3587_item);
		}
	}

	/**
	 * Help.Web.WebSupport item. Mnemonic t matches the ~t of its registered label.
	 */
	private javax.swing.JMenuItem buildItem25111(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Support technique");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Support technique");
				menuItem.setMnemonic('t');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic r matches Fo~rmation in the resources. Label and tooltip here are written directly
	 * rather than read from the resource array, so a text change must be made both here and in
	 * loadCommands.
	 */
	private javax.swing.JMenuItem buildItem25112(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Training", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Formation   ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Formation   ");
				menuItem.setMnemonic('r');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Forums item. Mnemonic F matches the ~F at the start of its registered label.
	 */
	private javax.swing.JMenuItem buildItem25113(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Forums", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Forums d'utilisateurs ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Nouvelles et annonces");
				menuItem.setMnemonic('F');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.ApplicationCenter item. Mnemonic a matches the ~a in its registered label.
	 */
	private javax.swing.JMenuItem buildItem25114(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Centre d'applications");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Centre d'application");
				menuItem.setMnemonic('a');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Welcome item. Mnemonic u matches the ~u before utilisateur in the resources.
	 */
	private javax.swing.JMenuItem buildItem25115(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Welcome", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Centre d'accueil pour l'utilisateur ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Centre d'accueil pour l'utilisateur ");
				menuItem.setMnemonic('u');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Teacher item. Mnemonic e matches prof~esseur in the resources.
	 */
	private javax.swing.JMenuItem buildItem25116(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Teacher", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Centre de ressources pour professeur");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Centre de ressources pour professeur");
				menuItem.setMnemonic('e');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Student item. Mnemonic S matches the (~S) in the registered label.
	 */
	private javax.swing.JMenuItem buildItem25117(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Student", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Centre d'aide pour \u00E9tudiant (S) ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Centre d'aide pour \u00E9tudiant ");
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.NewProducts item. Mnemonic N matches the ~N in its registered label.
	 */
	private javax.swing.JMenuItem buildItem25118(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Nouvelles et annonces  ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Nouvelles et annonces");
				menuItem.setMnemonic('N');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Membership item. Mnemonic C matches the ~C at the start of its registered label.
	 */
	private javax.swing.JMenuItem buildItem25119(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Membership", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Cr\u00E9er un abonnement Web    ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Forum des utilisateurs");
				menuItem.setMnemonic('C');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Newsletter item. Mnemonic S matches the ~S at the start of its registered label.
	 */
	private javax.swing.JMenuItem buildItem25120(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("S'abonner au bulletin");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("S'abonner au bulletin");
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.WebStore item. Mnemonic P matches the (~P) in its registered label.
	 */
	private javax.swing.JMenuItem buildItem25121(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.WebStore", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Achat en ligne (P)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Acheter en ligne");
				menuItem.setMnemonic('P');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.Web.Contact item. Mnemonic c matches ~contacter in the resources.
	 */
	private javax.swing.JMenuItem buildItem25122(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.Web.Contact", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("Nous contacter");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Nous contacter");
				menuItem.setMnemonic('c');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Help.About item, added last to the top menu. Mnemonic a matches the ~a in its registered
	 * label. No accelerator is set, matching its null ACCELERATOR resource.
	 */
	private javax.swing.JMenuItem buildItem25123(javax.swing.JMenu menu)
	{
		javax.swing.JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Help.About", true);
		if (cmd != null) {
		 menuItem = cmd.createMenuItem("\u00C0 propos de Maple...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Afficher les informations versions");
				menuItem.setMnemonic('a');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
