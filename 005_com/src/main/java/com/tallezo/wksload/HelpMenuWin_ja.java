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
 * Registers the help commands with Japanese labels and tooltips, then builds the Help menu and its
 * two submenus from the registered proxies. An item whose command lookup returns null is left out
 * of the menu.
 */
public class HelpMenuWin_ja implements WmiMenuBuilder
{

    @Override
    public boolean loadCommands()
    {
	WmiWorksheet.progress("loadCommands in HelpMenuWin_ja.java");
	WmiCommand hCommand = null;
	HashMap map = new HashMap( );
	// Kept off while the proxies below are built, so each one is registered only by the
	// registerCommand call that follows its setResources.
	WmiCommand.setAutoRegister(false);
    	
    	// The thirteen resource slots follow the index comments. In slot 0 the label marks the
    	// mnemonic letter as "(~M)". The build methods pass the same text as "(M)" and set the
    	// mnemonic separately, so a label edit has to be made in both forms.
    	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet",
		0, 
		true,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	// "ctrl F1" matches the accelerator set in buildGeneralItem. Quick Help uses plain F1 and
	// context help uses plain F2, so F1 and F2 each belong to two commands, one with ctrl and one
	// without.
	hCommand.setResources(new String[]{
	    "Maple ヘルプ(~M)",						// 0 - menu label
		"ヘルプシステムを開く",	// 1 - tooltip
	    "help",							// 2 - short name
		"ctrl F1",							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"TRUE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet",
		0, 
		true,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
		"クイックリファレンス(~Q)",						// 0 - menu label
		"クイックリファレンスガイドを参照",	// 1 - tooltip
		"quickStart",							// 2 - short name
		"ctrl F2",							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
		"NONE",							// 7 - enabled state
		"TRUE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
		});
	WmiCommand.registerCommand(hCommand);

	// Unlike general help, quick reference and context help, this command is synchronous and has
	// "FALSE" in the visible-state slot.
	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
		"クイックヘルプ(~U)",						// 0 - menu label
		"クイックヘルプのポップアップの表示/非表示の切り替え",	// 1 - tooltip
		null,							// 2 - short name
		"F1",							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
		"NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
		});
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet",
		0, 
		true,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	// The label keeps a "%s" placeholder both here and in the text passed in buildContextItem.
	// Nothing in this class fills it in.
	hCommand.setResources(new String[]{
		"%s についてのヘルプ(~H)",						// 0 - menu label
		"コンテキストヘルプ",	// 1 - tooltip
		null,							// 2 - short name
		"F2",							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
		"NONE",							// 7 - enabled state
		"TRUE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
		});
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet",
		0, 
		true,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "Maple ツアー(~T)",					// 0 - menu label
		"アプリケーションツアー",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"TRUE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet",
		0, 
		true,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "最新情報(~N)",						// 0 - menu label
		"最新版 Maple での変更点",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"TRUE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	// From here through Help.About, every command is synchronous and has "FALSE" in the
	// visible-state slot.
	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ユーザフォーラム(~F)",						// 0 - menu label
		"ニュースとアナウンス",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "アプリケーションセンター(~A)",						// 0 - menu label
		"アプリケーションセンター",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ウェブメンバーシップの作成(~C)",						// 0 - menu label
		"ユーザフォーラム",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ニュースとアナウンス(~N)",						// 0 - menu label
		"ニュースとアナウンス",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ウェブストア(~P)",						// 0 - menu label
		"ウェブストア",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	// This is the only web command with a short name in slot 2.
	hCommand.setResources(new String[]{
	    "テクニカルサポート(~T)",						// 0 - menu label
		"テクニカルサポート",			// 1 - tooltip
		"webSearch",					// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "トレーニング(~R)",						// 0 - menu label
		"トレーニング",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ユーザウェルカムセンター(~U)",						// 0 - menu label
		"ユーザウェルカムセンター",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "連絡先(~C)",						// 0 - menu label
		"連絡先",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ティーチャーリソースセンター(~E)",						// 0 - menu label
		"ティーチャーリソースセンター",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "スチューデントヘルプセンター(~S)",						// 0 - menu label
		"スチューデントヘルプセンター",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "ニュースレターへの申込み(~S)",						// 0 - menu label
		"ニュースレターへの申込み",			// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet",
		0, 
		false,		// asynch 
		false,			// readonly
		0,				// high timeout
		0,				// low timeout
		"com.tallezo.worksheet.controller.help.resources.Help",				// resource bundle name
		null,
		true);
	hCommand.setResources(new String[]{
	    "Maple について(~A)...",					// 0 - menu label
		"バージョン情報の表示",				// 1 - tooltip
		null,							// 2 - short name
		null,							// 3 - accelerator key
		null,							// 4 - small icon
		null,							// 5 - large icon
		null,							// 6 - Tab name
	    "NONE",							// 7 - enabled state
		"FALSE",							// 8 - visible state
		"default",						// 9 - key
		null,							// 10 - On state icon (for toggle buttons)
		null,							// 11 - On state tooltip (for toggle buttons)
		null							// 12 - On state short name (for toggle buttons)
	    });
	WmiCommand.registerCommand(hCommand);

        // Help.Search gets no label, tooltip or accelerator, and this class builds no menu item
        // for it. Its resources are set a second time further down.
        hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet",
				       0, 
				       true, // asynch 
				       false, // readonly
				       0, // high timeout
				       0, // low timeout
				       "com.tallezo.worksheet.controller.help.resources.Help", // resource bundle name
				       null,
				       true);
        hCommand.setResources(new String[] { 
		null, // 0 - menu label
		null, // 1 - tooltip
		null, // 2 - short name
		null, // 3 - accelerator key
		null, // 4 - small icon
		null, // 5 - large icon
		null, // 6 - Tab name
		"NONE", // 7 - enabled state
		"TRUE", // 8 - visible state
		"default", // 9 - key
		null, // 10 - On state icon (for toggle buttons)
		null, // 11 - On state tooltip (for toggle buttons)
		null // 12 - On state short name (for toggle buttons)
	    });
        WmiCommand.registerCommand(hCommand);

	// The nested class is named in binary form, with "$" rather than ".". This is the only command
	// here with a high timeout of 1 and with null enabled and visible states.
	hCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet",
				       0, 
				       false, // asynch 
				       false, // readonly
				       1, // high timeout
				       0, // low timeout
				       "com.tallezo.worksheet.controller.help.resources.Help", // resource bundle name
				       null,
				       true);
        // The "alt S" accelerator is attached only through these resources, because no menu item
        // is built for this command.
        hCommand.setResources(new String[] { 
		null, // 0 - menu label
		null, // 1 - tooltip
		null, // 2 - short name
		"alt S", // 3 - accelerator key
		null, // 4 - small icon
		null, // 5 - large icon
		null, // 6 - Tab name
		null, // 7 - enabled state
		null, // 8 - visible state
		"default", // 9 - key
		null, // 10 - On state icon (for toggle buttons)
		null, // 11 - On state tooltip (for toggle buttons)
		null // 12 - On state short name (for toggle buttons)
			      });
        WmiCommand.registerCommand(hCommand);

        // Re-apply the search command's resources; register it again only
        // when it came from the local map
        boolean wasRegistered = true;
	hCommand = (WmiCommand)map.get("Help.Search");
        if (hCommand == null)
        {
            wasRegistered = false;
	    // Help.Search was registered above, so a proxy found through this lookup is not registered
	    // a second time.
	    hCommand = WmiCommand.getCommandProxy("Help.Search");
        }
        // If neither lookup finds the command, nothing is changed and nothing is registered.
        if (hCommand != null)
        {
            // These values match the block set before registration, so the proxy ends up with the
            // same resources either way.
            hCommand.setResources(new String[]{
		    null,                    // 0 - menu label
		    null,
		    null,                    // 2 - short name
		    null,                    // 3 - accelerator key
		    null,                    // 4 - small icon
		    null,                    // 5 - large icon
		    null,                    // 6 - Tab name
		    "NONE",                 // 7 - enabled state
		    "TRUE",                  // 8 - visible state
		    "default",                // 9 - key
		    null, // 10 - On state icon (for toggle buttons)
		    null, // 11 - On state tooltip (for toggle buttons)
		    null // 12 - On state short name (for toggle buttons)
                                  });
            if (wasRegistered)
            {
                WmiCommand.registerCommand(hCommand);
            }
        }
        
	// Restored before returning, so command construction after this method runs with
	// auto-registration on again.
	WmiCommand.setAutoRegister(true);
	return true;
}

    /**
     * Fills the given menu in place; no new menu is created.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
	buildHelpMenu(menu);
    }


    /**
     * Layout is six single items, a separator, the Training and Web Resources submenus, another
     * separator, then About. A single item is added only when its builder returns non-null, so a
     * missing command moves later items up without leaving a gap.
     */
    private void buildHelpMenu(JMenu hMenu)
    {
	JMenuItem menuItem;

	hMenu.setText("ヘルプ(H)");
	hMenu.setMnemonic('H');


	// 1. General help
	menuItem = buildGeneralItem(hMenu);
	if (menuItem != null)
	    {
		hMenu.add(menuItem);
	    }
	
	// 2. Tour
	menuItem = buildTourItem(hMenu);
	if (menuItem != null)
	    {
		hMenu.add(menuItem);
	    }
	
	// 3. Quick Reference
	menuItem = buildQuickRefItem(hMenu);
	if (menuItem != null)
	    {
		hMenu.add(menuItem);
	    }

	// 4. Quick Help
	menuItem = buildQuickHelpItem(hMenu);
	if (menuItem != null)
	    {
	    	hMenu.add(menuItem);
	    }
	
	// 5. Context Sensitive
	menuItem = buildContextItem(hMenu);
	if (menuItem != null)
	    {
		hMenu.add(menuItem);
	    }
	
	// 6. What's new
	menuItem = buildWhatsNewItem(hMenu);
	if (menuItem != null)
	    {
	    
		hMenu.add(menuItem);
	    }
	// This separator is added unconditionally, so if none of the six items above is built the menu
	// starts with a separator.
	hMenu.addSeparator();
	// 7. Training
    JMenu trainingMenu = new JMenu();
    buildTrainingMenu(trainingMenu);
    hMenu.add(trainingMenu);
	// 8. Web Resources
    JMenu webResourcesMenu = new JMenu();
    buildWebResourcesMenu(webResourcesMenu);
    hMenu.add(webResourcesMenu);
	hMenu.addSeparator();
	// 9. About Maple
	menuItem = buildAboutItem(hMenu);
	if (menuItem != null)
	    {
		hMenu.add(menuItem);
	    }
    }

    /**
     * Every item builder follows the same pattern. It returns null when the command lookup or
     * createMenuItem returns null. The command serves as the item's action listener and is also
     * given the parent menu through addMenuListeners. The label, tooltip, mnemonic and accelerator
     * repeat the resources from loadCommands, so a change to the text must be made in both places.
     */
    private JMenuItem buildGeneralItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

        command = WmiCommand.getCommandProxy("Help.General", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("Maple ヘルプ(M)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ヘルプシステムを開く");
			menuItem.setMnemonic('M');
			// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
			// setAccelerator(null) leaves the item with no shortcut. A mistyped key string
			// therefore fails silently.
			menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }

    /**
     * Like the other single items, this one is returned null when the command is missing. Tour has
     * no accelerator, only the mnemonic.
     */
    private JMenuItem buildTourItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Tour", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("Maple ツアー(T)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("アプリケーションツアー   ");
			menuItem.setMnemonic('T');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
	
    private JMenuItem buildQuickRefItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.QuickRef", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("クイックリファレンス(Q)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("クイックリファレンスガイドを参照");
			menuItem.setMnemonic('Q');
			menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
	
    /**
     * F1 here and "ctrl F1" on general help are separate shortcuts in the same menu.
     */
    private JMenuItem buildQuickHelpItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("クイックヘルプ(U)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("クイックヘルプのポップアップの表示/非表示の切り替え");
			menuItem.setMnemonic('U');
			menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    /**
     * The mnemonic 'H' here is set on the item, while the Help menu's own 'H' is set on the menu.
     */
    private JMenuItem buildContextItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Context", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("%s についてのヘルプ(H)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("コンテキストヘルプ");
			menuItem.setMnemonic('H');

			menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }

    private JMenuItem buildWhatsNewItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("最新情報(N)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("最新版 Maple での変更点");
			menuItem.setMnemonic('N');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }

    /**
     * The Training submenu has no mnemonic and holds a single item keyed "Help.Training.Link".
     * loadCommands does not register that key, so the item appears only if the lookup returns a
     * proxy for it.
     */
    private void buildTrainingMenu(JMenu trainingMenu)
    {
	JMenuItem menuItem;

	trainingMenu.setText("トレーニング");


	// 1. Training Link
	menuItem = buildTrainingLinkItem(trainingMenu);
	if (menuItem != null)
	    {
		trainingMenu.add(menuItem);
	    }
    }
    
    /**
     * The label "Link" is passed without a mnemonic, tooltip or accelerator.
     */
    private JMenuItem buildTrainingLinkItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Training.Link", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("Link"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    /**
     * Three groups split by unconditional separators: support, training and forums, then the four
     * centers, then news, membership, newsletter, store and contact. A separator stays in place
     * even if every item in its group is missing.
     */
    private void buildWebResourcesMenu(JMenu webResourcesMenu)
    {
	JMenuItem menuItem;

	webResourcesMenu.setText("Web 上のリソース(W)");
	webResourcesMenu.setMnemonic('W');

	// 1. Technical Support
	menuItem = buildWebSupportItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }

	// 2. Training
	menuItem = buildWebTrainingItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
	    
	// 3. User Forums
	menuItem = buildWebForumsItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
    
		// Added whether or not any of the first three items was built.
		webResourcesMenu.addSeparator();
	// 4. Application Center
	menuItem = buildWebAppCenterItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
	
	// 5. User Welcome Centre
	menuItem = buildWebWelcomeItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
	    
	// 6. Teacher Resource Center
	menuItem = buildWebTeacherItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
	    
	// 7. Student Help Center
	menuItem = buildWebStudentItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
        // Added whether or not any of the four center items was built.
        webResourcesMenu.addSeparator();
    // 8. News & Announcements
    	menuItem = buildWebNewProductsItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }

    	// 9. Web Membership
    	menuItem = buildWebMembershipItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
    	
        // 10. Signup for News Letter
    	menuItem = buildWebNewsletterItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }
	
	// 11. Web Store
	menuItem = buildWebStoreItem(webResourcesMenu);
	if (menuItem != null)
	    {
		webResourcesMenu.add(menuItem);
	    }

    // 12. Contact Us
    menuItem = buildWebContactItem(webResourcesMenu);
	if(menuItem != null)
	{
		webResourcesMenu.add(menuItem);
	}
	
    }
    
    private JMenuItem buildWebSupportItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("テクニカルサポート(T)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("テクニカルサポート");
			menuItem.setMnemonic('T');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebTrainingItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Training", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("トレーニング(R)   "); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("トレーニング   ");
			menuItem.setMnemonic('R');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebForumsItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ユーザフォーラム(F) "); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ニュースとアナウンス");
			menuItem.setMnemonic('F');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebAppCenterItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("アプリケーションセンター(A)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("アプリケーションセンター");
			menuItem.setMnemonic('A');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    private JMenuItem buildWebWelcomeItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ユーザウェルカムセンター(U) "); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ユーザウェルカムセンター ");
			menuItem.setMnemonic('U');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebTeacherItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ティーチャーリソースセンター(E)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ティーチャーリソースセンター");
			menuItem.setMnemonic('E');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebStudentItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Student", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("スチューデントヘルプセンター(S) "); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("スチューデントヘルプセンター ");
			menuItem.setMnemonic('S');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebNewProductsItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ニュースとアナウンス(N)  "); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ニュースとアナウンス");
			menuItem.setMnemonic('N');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebMembershipItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ウェブメンバーシップの作成(C)    "); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ユーザフォーラム");
			menuItem.setMnemonic('C');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebNewsletterItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ニュースレターへの申込み(S)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ニュースレターへの申込み");
			menuItem.setMnemonic('S');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
    
    private JMenuItem buildWebStoreItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("ウェブストア(P)"); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("ウェブストア");
			menuItem.setMnemonic('P');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }

    /**
     * Uses the same pattern as the other builders. It returns null when the command lookup or
     * createMenuItem returns null.
     */
    private JMenuItem buildWebContactItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
	if(command != null)
	{
		menuItem = command.createMenuItem("連絡先(C)");
		if (menuItem != null)
		{
			menuItem.addActionListener(command);
			menuItem.setToolTipText("連絡先");
			menuItem.setMnemonic('C');
			command.addMenuListeners(parentMenu, menuItem);
		}
	}

	return (menuItem);
    }

    /**
     * Placed after the final separator of the Help menu, and added only when non-null.
     */
    private JMenuItem buildAboutItem(JMenu parentMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand command;

	command = WmiCommand.getCommandProxy("Help.About", true);
	if (command != null)
	    {
		menuItem = command.createMenuItem("Maple について(A)..."); // No command arguments
		if (menuItem != null)
		    {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("バージョン情報の表示");
			menuItem.setMnemonic('A');
			command.addMenuListeners(parentMenu, menuItem);
		    }
	    } 
	return (menuItem);
    }
}
