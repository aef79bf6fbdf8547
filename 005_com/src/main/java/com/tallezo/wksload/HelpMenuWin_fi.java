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
 * Registers the Help commands and builds the Help menu.
 **/
public class HelpMenuWin_fi
	implements WmiMenuBuilder
{
	/**
		Registers the commands handled by this menu.

		@return If the commands were loaded properly, <code>true</code>; otherwise, <code>false</code>.
	**/
	public boolean loadCommands()
	{
		// Every proxy below uses the "Worksheet" group, the same resource bundle name, flags 0,
		// passCount false, keyCode 0 and a null resources map. Only canVeto, and keyModifiers for
		// Help.Search.Focus, differ between them.
		WmiWorksheet.progress( "loadCommands in HelpMenuWin_fi.java"); //$NON-NLS-1$
		WmiCommand command = null;
		// Holds proxies keyed by command name. It is read only once, for "Help.Search", after all
		// commands are registered.
		HashMap previousCommandProxies = new HashMap();
		// Automatic registration stays off from here to the end of the method, so each command
		// below becomes registered only through its own explicit registerCommand call. Any early
		// return added after this point has to call setAutoRegister(true) first, or automatic
		// registration stays off once this method is left.
		WmiCommand.setAutoRegister( false );

		// Each proxy pairs a class name with a command name. The buildItem methods look the
		// command up again by that name ("Help.General" in buildItem25304), so renaming one side
		// means renaming the other. In the thirteen-entry resource array, the first entry matches
		// the label passed to createMenuItem, with '~' in front of the mnemonic letter: "~Maple
		// Help" goes with setMnemonic('M'). The second entry matches the tooltip. The fourth holds
		// the accelerator in KeyStroke text form ("ctrl F1").
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", //$NON-NLS-1$
			"Help.General", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			true, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Maple Help", "Open the help system",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"help" , "ctrl F1",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		// Resources are applied before this call, so the command already carries its label,
		// tooltip and accelerator text when it is registered.
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", //$NON-NLS-1$
			"Help.QuickRef", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			true, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Quick Reference", "View quick reference guide",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"quickStart" , "ctrl F2",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		// Quick Help is the first command here with canVeto false, and its ninth resource entry is
		// "FALSE" to match. In every block the ninth entry follows canVeto ("TRUE" or "FALSE"),
		// except Help.Search.Focus, where it is null. The label "Q~uick Help" puts the mnemonic on
		// 'u', because 'Q' already belongs to Quick Reference.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", //$NON-NLS-1$
			"Help.QuickHelp", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"Q~uick Help", "Show or hide the Quick Help popup.",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , "F1",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", //$NON-NLS-1$
			"Help.Context", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			true, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Help on %s", "Context help",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , "F2",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		// Help.Tour is registered after Help.Context but shows up second in the Help menu. Menu
		// order comes only from the call order in buildMenu3615, not from the order of
		// registration.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", //$NON-NLS-1$
			"Help.Tour", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			true, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Take a Tour of Maple", "Take a tour of the application",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", //$NON-NLS-1$
			"Help.WhatsNew", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			true, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"What's ~New", "Find out about changes in the latest version of Maple",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", //$NON-NLS-1$
			"Help.Web.Forums", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"User ~Forums", "News and Announcements",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", //$NON-NLS-1$
			"Help.Web.ApplicationCenter", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Application Center", "Application Center",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", //$NON-NLS-1$
			"Help.Web.Membership", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Create Web Membership", "User Forums",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", //$NON-NLS-1$
			"Help.Web.NewProducts", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~News and Announcements", "News and Announcements",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", //$NON-NLS-1$
			"Help.Web.WebStore", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Purchase Online", "Purchase Online",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		// Technical Support is the only web command with a non-null third resource entry
		// ("webSearch"). Among the other commands, only Help.General and Help.QuickRef set that
		// entry.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", //$NON-NLS-1$
			"Help.Web.WebSupport", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Technical Support", "Technical Support",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"webSearch" , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", //$NON-NLS-1$
			"Help.Web.Training", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"T~raining", "Training",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", //$NON-NLS-1$
			"Help.Web.Welcome", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~User Welcome Center", "User Welcome Center",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", //$NON-NLS-1$
			"Help.Web.Contact", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Contact Us", "Contact Us",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", //$NON-NLS-1$
			"Help.Web.Teacher", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"T~eacher Resource Center", "Teacher Resource Center",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", //$NON-NLS-1$
			"Help.Web.Student", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Student Help Center", "Student Help Center",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", //$NON-NLS-1$
			"Help.Web.Newsletter", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~Subscribe to Newsletter", "Subscribe to Newsletter",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", //$NON-NLS-1$
			"Help.About", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			"~About Maple...", "Display version information",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"FALSE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		// 'private' commands (not in menus) start with Help.Search
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", //$NON-NLS-1$
			"Help.Search", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			true, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			0, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
				"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		// Help.Search and Help.Search.Focus have no label or tooltip in their resources and are
		// not placed in any menu built by this class.
		WmiCommand.registerCommand( command );

		// The '$' joins a nested class name to its outer class, which is the binary name form Java
		// uses for nested classes. This is the only command with a nonzero keyModifiers argument.
		// Its keystroke text "alt S" sits in the accelerator slot of its resources. Its label slot
		// is null, and no buildItem method in this class looks it up, so it gets no menu item.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", //$NON-NLS-1$
			"Help.Search.Focus", //$NON-NLS-1$
			"Worksheet", //$NON-NLS-1$
			0,  	/* flags */ // $NON-NLS-1$
			false, 	/* canVeto */ // $NON-NLS-1$
			false, 	/* passCount */ // $NON-NLS-1$
			1, 		/* keyModifiers */ // $NON-NLS-1$
			0, 		/* keyCode */ // $NON-NLS-1$
			"com.tallezo.worksheet.controller.help.resources.Help", //$NON-NLS-1$
			null, 	/* resources Map */ // $NON-NLS-1$
			true); 	/* shouldRegisterProxy */ // $NON-NLS-1$

		// Update the resource information in the command
		command.setResources(new String[] { 
			null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null , "alt S",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
				null  //$NON-NLS-1$ 
		});
		WmiCommand.registerCommand( command );

		// Help.Search gets its resources a second time here. If the map holds a proxy under
		// "Help.Search", that proxy is updated and then registered. Otherwise the proxy already
		// registered above under that name is fetched with getCommandProxy and only updated,
		// because registerProxy stays false.
		command = (WmiCommand)previousCommandProxies.get( "Help.Search" ); //$NON-NLS-1$
		boolean registerProxy = true;
		if ( command == null )
		{
			registerProxy = false;
			command = WmiCommand.getCommandProxy( "Help.Search" ); //$NON-NLS-1$
		}

		// If neither the map nor getCommandProxy yields a proxy, Help.Search keeps the resources
		// set above and this block does nothing.
		if ( command != null )
		{
			// This array is identical to the one given to Help.Search above, and this call
			// replaces those resources. Any change to the Help.Search resources has to be made in
			// both places, or this later value wins.
			command.setResources(new String[] { 
				null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
					null , null,  //$NON-NLS-1$ //$NON-NLS-2$ 
					null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
					null, "NONE",  //$NON-NLS-1$ //$NON-NLS-2$ 
					"TRUE", "default",  //$NON-NLS-1$ //$NON-NLS-2$ 
					null, null,  //$NON-NLS-1$ //$NON-NLS-2$ 
					null  //$NON-NLS-1$ 
			});
			// Only a proxy taken from the map is registered here. A proxy found with
			// getCommandProxy just has its resources replaced and is not registered a second time.
			if ( registerProxy )
			{
				WmiCommand.registerCommand( command );
			}
		}

		// This is the only place where automatic registration is switched back on. It has to stay
		// after the last registerCommand call and before the return.
		WmiCommand.setAutoRegister( true );
		// Every run that reaches this point returns true. A failure in any call above surfaces as
		// an exception, not as a false return.
		return true;
	}

	/**
		The main routine to begin construction of the menu.

		@param parent  The parent menu for which to build the menu
	**/
	public void buildMenu( JMenu parent )
	{
		// All the work happens in buildMenu3615, which changes parent's own text and mnemonic and
		// appends to it. Items already in parent stay ahead of the new ones.
		buildMenu3615( parent );
	}

	/**
		Build the Help menu.

		@param parent  The Help menu to build
	**/
	private void buildMenu3615( JMenu parent )
	{
		parent.setText( "Help" ); //$NON-NLS-1$
		parent.setMnemonic( 'H' );
		JMenuItem item = null;
		JMenu menu = null;

		// Each builder returns null when its command name has no proxy or createMenuItem returns
		// null. That entry is skipped, and the rest of the menu is still built in order.
		item = buildItem25304( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25305( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25306( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25307( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25308( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25309( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		// The separators and both submenus are added whether or not their items were built. A
		// submenu whose items all come back null still appears, just empty.
		parent.addSeparator();
		// A fresh JMenu is made for each submenu, and its builder sets the text before it is added
		// to parent.
		menu = new JMenu();
		buildMenu3616( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3617( menu );
		parent.add( menu );
		parent.addSeparator();

		item = buildItem25323( parent );
		if ( item != null )
		{
			parent.add( item );
		}

	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25304( JMenu parent )
	{
		JMenuItem item = null;
		// The name passed here has to match the one registered in loadCommands. Every lookup in
		// this class passes true as the second argument.
		WmiCommand command = WmiCommand.getCommandProxy( "Help.General", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Maple Help" );
			if ( item != null )
			{
				// The command itself is the action listener, so selection events go straight to
				// it. addMenuListeners is called last, after text, tooltip, mnemonic and
				// accelerator are set.
				item.addActionListener( command );
				item.setToolTipText( "Open the help system" );
				item.setMnemonic( 'M' );
				// KeyStroke.getKeyStroke returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item with no accelerator, so a misspelled
				// keystroke is silently dropped. The text matches the fourth resource entry of
				// Help.General.
				item.setAccelerator( KeyStroke.getKeyStroke( "ctrl F1" ) ); //$NON-NLS-1$
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25305( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Tour", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Take a Tour of Maple" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Take a tour of the application   " );
				item.setMnemonic( 'T' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25306( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickRef", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Quick Reference" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "View quick reference guide" );
				item.setMnemonic( 'Q' );
				item.setAccelerator( KeyStroke.getKeyStroke( "ctrl F2" ) ); //$NON-NLS-1$
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25307( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickHelp", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Quick Help" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Show or hide the Quick Help popup." );
				// 'u' matches the '~' placed before it in the registered label "Q~uick Help".
				item.setMnemonic( 'u' );
				item.setAccelerator( KeyStroke.getKeyStroke( "F1" ) ); //$NON-NLS-1$
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25308( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Context", true );
		if ( command != null )
		{
			// The "%s" is passed through as written. Apart from the '~', this label matches the
			// registered "~Help on %s", so the two have to change together.
			item = command.createMenuItem( "Help on %s" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Context help" );
				item.setMnemonic( 'H' );
				// F2 alone triggers this item, while ctrl F2 belongs to Quick Reference; the two
				// keystrokes differ only by the modifier.
				item.setAccelerator( KeyStroke.getKeyStroke( "F2" ) ); //$NON-NLS-1$
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25309( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.WhatsNew", true );
		if ( command != null )
		{
			item = command.createMenuItem( "What's New" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Find out about changes in the latest version of Maple" );
				item.setMnemonic( 'N' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Create and populate the Training menu.

		@param parent  The Training menu to build
	**/
	private void buildMenu3616( JMenu parent )
	{
		// The Training submenu gets no mnemonic, unlike "On the Web", which uses 'W'.
		parent.setText( "Training" ); //$NON-NLS-1$
		JMenuItem item = null;

		item = buildItem25310( parent );
		if ( item != null )
		{
			parent.add( item );
		}

	}

	/**
		Builds a menu item for the Training menu from a given template.

		@param parent  The Training menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25310( JMenu parent )
	{
		JMenuItem item = null;
		// Unlike every other name looked up in this class, "Help.Training.Link" is not registered
		// by loadCommands. The item exists only if a proxy under that name is available when the
		// menu is built. Otherwise null comes back and the Training submenu is added with no
		// items.
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Training.Link", true );
		if ( command != null )
		{
			// This item gets no tooltip, mnemonic or accelerator, only its label and listeners.
			item = command.createMenuItem( "Link" );
			if ( item != null )
			{
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Create and populate the On the Web menu.

		@param parent  The On the Web menu to build
	**/
	private void buildMenu3617( JMenu parent )
	{
		parent.setText( "On the Web" ); //$NON-NLS-1$
		parent.setMnemonic( 'W' );
		JMenuItem item = null;

		item = buildItem25311( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25312( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25313( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		// The separators split the web items into groups of three, four and five, counted before
		// any null item is skipped. If a whole group yields nothing, its separators still appear
		// next to each other.
		parent.addSeparator();
		item = buildItem25314( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25315( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25316( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25317( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		parent.addSeparator();
		item = buildItem25318( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25319( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25320( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25321( parent );
		if ( item != null )
		{
			parent.add( item );
		}

		item = buildItem25322( parent );
		if ( item != null )
		{
			parent.add( item );
		}

	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25311( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebSupport", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Technical Support" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Technical Support" );
				item.setMnemonic( 'T' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25312( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Training", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Training   " );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Training   " );
				item.setMnemonic( 'r' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25313( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Forums", true );
		if ( command != null )
		{
			item = command.createMenuItem( "User Forums " );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "News and Announcements" );
				item.setMnemonic( 'F' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25314( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.ApplicationCenter", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Application Center" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Application Center" );
				item.setMnemonic( 'A' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25315( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Welcome", true );
		if ( command != null )
		{
			item = command.createMenuItem( "User Welcome Center " );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "User Welcome Center " );
				item.setMnemonic( 'U' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25316( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Teacher", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Teacher Resource Center" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Teacher Resource Center" );
				item.setMnemonic( 'e' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25317( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Student", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Student Help Center " );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Student Help Center " );
				item.setMnemonic( 'S' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25318( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.NewProducts", true );
		if ( command != null )
		{
			item = command.createMenuItem( "News and Announcements  " );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "News and Announcements" );
				item.setMnemonic( 'N' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25319( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Membership", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Create Web Membership    " );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "User Forums" );
				item.setMnemonic( 'C' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25320( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Newsletter", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Subscribe to Newsletter" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Subscribe to Newsletter" );
				item.setMnemonic( 'S' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25321( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebStore", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Purchase Online" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Purchase Online" );
				item.setMnemonic( 'P' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the On the Web menu from a given template.

		@param parent  The On the Web menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25322( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Contact", true );
		if ( command != null )
		{
			item = command.createMenuItem( "Contact Us" );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Contact Us" );
				item.setMnemonic( 'C' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
		Builds a menu item for the Help menu from a given template.

		@param parent  The Help menu to build
		@return The menu item built
	**/
	private JMenuItem buildItem25323( JMenu parent )
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Help.About", true );
		if ( command != null )
		{
			item = command.createMenuItem( "About Maple..." );
			if ( item != null )
			{
				item.addActionListener( command );
				item.setToolTipText( "Display version information" );
				item.setMnemonic( 'A' );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

}
