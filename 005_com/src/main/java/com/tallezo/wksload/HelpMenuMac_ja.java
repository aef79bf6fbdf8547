/*
 * Registers the help commands and builds a Japanese-labelled Help menu with Training and Web
 * submenus from them. loadCommands must run before buildMenu: it creates one WmiCommandProxy per
 * help command, gives it label, tooltip and key resources, and registers it with WmiCommand while
 * auto-registration is switched off. The menu-building methods later fetch those commands back by
 * name through WmiCommand.getCommandProxy and wrap each in a JMenuItem. The command name string is
 * the only link between the two halves, so a name must match exactly in both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Implements WmiMenuBuilder in two phases: loadCommands fills the shared command registry, and
 * buildMenu reads from it. The class itself keeps no fields, so one instance can build any number
 * of menus.
 */
public class HelpMenuMac_ja implements WmiMenuBuilder {
    
    public HelpMenuMac_ja(){}
    
    /**
     * Builds every help command in the same fixed sequence: construct the proxy, attach its
     * resource array, then register it. It then applies a late resource override to Help.Search
     * and restores auto-registration before returning.
     */
    @Override
    public boolean loadCommands() {
    
    WmiWorksheet.progress("loadCommands in HelpMenuMac_ja.java");
    WmiCommand overrideCmd=null;
    // Map consulted by the Help.Search override near the end of this method; it is created empty
    // and nothing is put into it here.
    HashMap tocmds=new HashMap();

	// Auto-registration stays off until the last step of this method, so each command below is
	// registered only by its explicit registerCommand call. The matching setAutoRegister(true) at
	// the end must stay after the last registration.
	WmiCommand.setAutoRegister(false);

	WmiCommand cmd;

	// The first argument is the implementing class name as a string and the second is the command
	// name the builders look up. The fifth argument pairs with the "TRUE"/"FALSE" entry at index 8
	// of the resource array: every entry in this method uses true with "TRUE" and false with
	// "FALSE", except Help.Search.Focus, which has false with null.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
		"Help.General",
		"Worksheet",
		0,
		true,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	// Thirteen positional entries. Index 0 is the menu text with a (~M)-style suffix, index 1 is
	// the tooltip, and index 3 is a key-stroke string; the builders below repeat index 1 and index
	// 3 verbatim, e.g. "meta F1" here and in buildGeneralHelpItem. Index 7 is "NONE" and index 9
	// is "default" in each entry except Help.Search.Focus.
	cmd.setResources(new String[] {
			"Maple ヘルプ(~M)",
			"ヘルプシステムを開く",
			"help",
			"meta F1",
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
		}
	);

	// Resources are set before this call, so the command is complete when it is registered.
	WmiCommand.registerCommand(cmd);



	// Same layout as Help.General; its key string "meta F2" is the one buildQuickRefItem installs
	// as the accelerator.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
		"Help.QuickRef",
		"Worksheet",
		0,
		true,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"クイックリファレンス(~Q)",
			"クイックリファレンスガイドを参照",
			"quickStart",
			"meta F2",
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);




	// One of the two top-level menu commands with false in the fifth argument and "FALSE" at index
	// 8; About is the other.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
		"Help.QuickHelp",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"クイックヘルプ(~U)",
			"クイックヘルプのポップアップの表示/非表示の切り替え",
			null,
			"meta shift H",
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);





	// Context help; its label carries a %s placeholder that is passed on unchanged by
	// buildContextHelpItem.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
		"Help.Context",
		"Worksheet",
		0,
		true,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	// Index 3 lists two key strokes separated by a comma. buildContextHelpItem installs only the
	// first, "ctrl shift SLASH", as the menu accelerator.
	cmd.setResources(new String[] {
			"%s についてのヘルプ(~H)",
			"コンテキストヘルプ",
			null,
			"ctrl shift SLASH, ctrl shift H",
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);




	// The Tour and What's New entries have no key string at index 3, so their builders set no
	// accelerator.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
		"Help.Tour",
		"Worksheet",
		0,
		true,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"Maple ツアー(~T)",
			"アプリケーションツアー",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);




	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
		"Help.WhatsNew",
		"Worksheet",
		0,
		true,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"最新情報(~N)",
			"最新版 Maple での変更点",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);






	// First of the web-resource commands. Every Help.Web.* command uses false in the fifth
	// argument, "FALSE" at index 8 and no key string.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
		"Help.Web.Forums",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ユーザフォーラム(~F)",
			"ニュースとアナウンス",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
		"Help.Web.ApplicationCenter",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"アプリケーションセンター(~A)",
			"アプリケーションセンター",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
		"Help.Web.Membership",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ウェブメンバーシップの作成(~C)",
			"ユーザフォーラム",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
		"Help.Web.NewProducts",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ニュースとアナウンス(~N)",
			"ニュースとアナウンス",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);


	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
		"Help.Web.WebStore",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ウェブストア(~P)",
			"ウェブストア",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
		"Help.Web.WebSupport",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	// Among the web commands, only this one has a non-null index 2 entry, "webSearch".
	cmd.setResources(new String[] {
			"テクニカルサポート(~T)",
			"テクニカルサポート",
			"webSearch",
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
		"Help.Web.Training",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"トレーニング(~R)",
			"トレーニング",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
		"Help.Web.Welcome",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ユーザウェルカムセンター(~U)",
			"ユーザウェルカムセンター",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);




	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
		"Help.Web.Contact",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"連絡先(~C)",
			"連絡先",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);


	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
		"Help.Web.Teacher",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ティーチャーリソースセンター(~E)",
			"ティーチャーリソースセンター",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);


	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
		"Help.Web.Student",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"スチューデントヘルプセンター(~S)",
			"スチューデントヘルプセンター",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);




	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
		"Help.Web.Newsletter",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"ニュースレターへの申込み(~S)",
			"ニュースレターへの申込み",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);




	// Help.About is registered here, but no menu builder in this class looks it up, so it does not
	// appear in the menu built below.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
		"Help.About",
		"Worksheet",
		0,
		false,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			"Maple について(~A)...",
			"バージョン情報の表示",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);


	// Help.Search carries no label, tooltip or key string; only indexes 7 to 9 are filled. No
	// builder here adds it to a menu.
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
		"Help.Search",
		"Worksheet",
		0,
		true,
		false,
		0,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	// The "$" in the class name is Java's binary-name separator, so it names the nested class
	// TransferFocusToSearchBox inside WmiWorksheetSearchHelp. This is the only entry with 1 as the
	// seventh argument and with null at indexes 7 and 8; its only resource text is the key string
	// "ctrl S".
	cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
		"Help.Search.Focus",
		"Worksheet",
		0,
		false,
		false,
		1,
		0,
		"com.tallezo.worksheet.controller.help.resources.Help",	// resource bundle name
		null,
		true
	);

	cmd.setResources(new String[] {
			null,
			null,
			null,
			"ctrl S",
			null,
			null,
			null,
			null,
			null,
			"default",
			null,
			null,
			null
		}
	);

	WmiCommand.registerCommand(cmd);



	// Override pass for Help.Search: its resources are replaced after all commands have been
	// registered.
	overrideCmd=null;
	// Checks the local map first. The map is still empty at this point, so the lookup yields null
	// and the registry lookup below supplies the command.
	cmd=(WmiCommand)tocmds.get("Help.Search");
	boolean fromMap=true;
	if(cmd==null)
	{
		// Falls back to the command registered at 711. fromMap becomes false, so the command is
		// not registered a second time.
		cmd=WmiCommand.getCommandProxy("Help.Search");
		fromMap=false;
	}
	// If neither lookup finds a command, the override is skipped and the method still returns
	// true.
	if(cmd!=null)
	{
		// These values match the array set at 694 entry for entry.
		cmd.setResources(new String[] {
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null
			}
		);
		// A command that came from the registry is already registered, so only a command taken
		// from the map is passed to registerCommand.
		if (fromMap)//register only commands taken from the map
            WmiCommand.registerCommand(cmd);
	}


	//re-enable auto-registration of commands
	WmiCommand.setAutoRegister(true);
	// Always reports success; no path in this method returns false.
	return true;
    }
    /**
     * Entry point for menu construction; it fills the caller's menu in place through
     * buildHelpMenu.
     */
    @Override
    public void buildMenu(JMenu topMenu)
    {
	this.buildHelpMenu(topMenu);
    }
    /**
     * Sets the top menu title and adds the items in display order: general help, tour, quick
     * reference, quick help, context help, what's new, a separator, then the Training and Web
     * submenus. This order is independent of the registration order in loadCommands.
     */
    private void buildHelpMenu(JMenu menu)
{
	menu.setText("ヘルプ");

	// Add the menu items



	JMenuItem item;

	// Each builder returns null when its command is missing or gives no item, so that entry is
	// left out and the rest of the menu is still built.
	item = this.buildGeneralHelpItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildTourItem(menu);
	if (item != null) {
		menu.add(item);
	}


	item = this.buildQuickRefItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildQuickHelpItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildContextHelpItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWhatsNewItem(menu);
	if (item != null) {
		menu.add(item);
	}



	// The separator is always added, even if every item above it was null.
	menu.addSeparator();

	JMenu submenu0;
	// Both submenus are new JMenu objects on each call and are added even if they end up with no
	// items.
	submenu0 = new JMenu();
	this.buildTrainingMenu(submenu0);
	menu.add(submenu0);


	JMenu submenu6;
	submenu6 = new JMenu();
	this.buildWebMenu(submenu6);
	menu.add(submenu6);





}




    /**
     * Pattern used by every item builder in this class: fetch the registered proxy by name, create
     * the item with fixed text, add the command as the item's ActionListener, set the tooltip and
     * any accelerator, then call addMenuListeners. Each step after the lookup depends on a
     * non-null command and item; otherwise null is returned.
     */
    private JMenuItem buildGeneralHelpItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.General", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("Maple ヘルプ");
			if (item != null) {
			    // Registering the command as listener is what makes choosing the item run the
			    // command.
			    item.addActionListener(cmd);
			    item.setToolTipText("ヘルプシステムを開く");
			    // KeyStroke.getKeyStroke parses the same string stored at index 3 of this
			    // command's resources; in Swing, "meta" is the Command key on macOS.
			    item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta F1"));
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}

	private JMenuItem buildTourItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Tour", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("Maple ツアー");
			if (item != null) {
			    item.addActionListener(cmd);
			    // The tooltip string ends with spaces and differs from the index 1 resource text
			    // "アプリケーションツアー".
			    item.setToolTipText("アプリケーションツアー   ");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildQuickRefItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("クイックリファレンス");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("クイックリファレンスガイドを参照");
			    item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta F2"));
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildQuickHelpItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("クイックヘルプ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("クイックヘルプのポップアップの表示/非表示の切り替え");
			    // Matches the "meta shift H" key string registered for Help.QuickHelp.
			    item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta shift H"));
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildContextHelpItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Context", true);
	    if (cmd != null) {
			// The %s placeholder is passed to createMenuItem as-is; nothing in this method fills
			// it in.
			item = cmd.createMenuItem("%s についてのヘルプ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("コンテキストヘルプ");
			    // A single stroke is passed here because getKeyStroke reads one key-stroke
			    // description, so only the first of the two registered strokes becomes the
			    // accelerator.
			    item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift SLASH"));
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWhatsNewItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("最新情報");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("最新版 Maple での変更点");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}





	/**
	 * Adds a single item backed by Help.Training.Link. loadCommands does not register that name,
	 * so the item appears only if the command is available from elsewhere; otherwise the submenu
	 * stays empty.
	 */
	private void buildTrainingMenu(JMenu menu)
{
	menu.setText("トレーニング");

	// Add the menu items



	JMenuItem item;

	item = this.buildTrainingLinkItem(menu);
	if (item != null) {
		menu.add(item);
	}





}




    private JMenuItem buildTrainingLinkItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
	    if (cmd != null) {
			// The item text here is the fixed Latin string "Link", unlike the Japanese labels
			// elsewhere.
			item = cmd.createMenuItem("Link");
			if (item != null) {
			    // No tooltip or accelerator is set for this item.
			    item.addActionListener(cmd);

			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}

	/**
	 * Groups the web items into three sections split by separators: support, training and forums;
	 * then the application center and the welcome, teacher and student pages; then news,
	 * membership, newsletter, store and contact.
	 */
	private void buildWebMenu(JMenu menu)
{
	menu.setText("Web 上のリソース");

	// Add the menu items



	JMenuItem item;

	item = this.buildWebSupportItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebTrainingItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebForumsItem(menu);
	if (item != null) {
		menu.add(item);
	}



	// As in the top menu, separators are added even if the items around them are null.
	menu.addSeparator();

	item = this.buildWebApplicationCenterItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebWelcomeItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebTeacherItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebStudentItem(menu);
	if (item != null) {
		menu.add(item);
	}



	menu.addSeparator();

	item = this.buildWebNewProductsItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebMembershipItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebNewsletterItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebStoreItem(menu);
	if (item != null) {
		menu.add(item);
	}



	item = this.buildWebContactItem(menu);
	if (item != null) {
		menu.add(item);
	}





}




    /**
     * No accelerator is set here, matching the null key string registered for Help.Web.WebSupport.
     */
    private JMenuItem buildWebSupportItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("テクニカルサポート");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("テクニカルサポート");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebTrainingItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
	    if (cmd != null) {
			// The label and tooltip carry trailing spaces, and these are passed through to the
			// item unchanged.
			item = cmd.createMenuItem("トレーニング   ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("トレーニング   ");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebForumsItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
	    if (cmd != null) {
			// The label ends with a space, and the tooltip is the same text registered as this
			// command's index 1 resource.
			item = cmd.createMenuItem("ユーザフォーラム ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ニュースとアナウンス");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebApplicationCenterItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("アプリケーションセンター");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("アプリケーションセンター");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebWelcomeItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("ユーザウェルカムセンター ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ユーザウェルカムセンター ");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebTeacherItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("ティーチャーリソースセンター");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ティーチャーリソースセンター");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebStudentItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("スチューデントヘルプセンター ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("スチューデントヘルプセンター ");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebNewProductsItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
	    if (cmd != null) {
			// Trailing spaces in the label are kept as given.
			item = cmd.createMenuItem("ニュースとアナウンス  ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ニュースとアナウンス");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebMembershipItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
	    if (cmd != null) {
			// Label and tooltip here mirror the index 0 and index 1 resources registered for
			// Help.Web.Membership, without the (~C) suffix.
			item = cmd.createMenuItem("ウェブメンバーシップの作成    ");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ユーザフォーラム");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebNewsletterItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("ニュースレターへの申込み");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ニュースレターへの申込み");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebStoreItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("ウェブストア");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("ウェブストア");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


	private JMenuItem buildWebContactItem(JMenu menu)
	{
	    JMenuItem item = null;
	    WmiCommand cmd = null;

	    // Last item in the Web submenu, after the store entry.
	    cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
	    if (cmd != null) {
			item = cmd.createMenuItem("連絡先");
			if (item != null) {
			    item.addActionListener(cmd);
			    item.setToolTipText("連絡先");
			    cmd.addMenuListeners(menu,item);
			}
	    }
	    return item;
	}


}
