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
 * Builds the Help menu with Russian labels. loadCommands registers one command proxy per Help
 * action under a fixed dotted name, and the builders below fetch proxies by those same names.
 * Renaming a command on one side without the other makes its menu item quietly disappear, because
 * every builder returns null when no proxy is found.
 */
public class HelpMenuUnix_ru implements WmiMenuBuilder {	
	
	/**
	 * Registers every Help command proxy and always returns true. Each block creates a proxy
	 * naming the class to load, then fills a 13-slot resource array whose positions are fixed by
	 * the inline comments. Dropping or inserting an entry shifts every later value into the wrong
	 * slot, so the array length and order must stay the same in every block.
	 */
	@Override
	public boolean loadCommands(){
		
		// Reports progress before any proxy is created.
		WmiWorksheet.progress("loadCommands in HelpMenuUnix_ru.java");
		
		// One variable is reused for every proxy. Each block must assign it before calling
		// setResources and registerCommand, or those calls act on the previous command.
		WmiCommand command = null;
		HashMap commandMap = new HashMap();
		// Automatic registration stays off for the whole method, so a proxy is registered only by
		// the explicit registerCommand call made after its resources are set. It is switched back
		// on just before the return. Any return added in between must restore it first.
		WmiCommand.setAutoRegister(false);
			
		// GeneralHelpCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", // Command Class Name
		    "Help.General",                                             // Command Name
		    "Worksheet",                                                // Command Association Name
		    0,                                                          // Command Version
		    true,												        // Command Enabled when Document Read-only ?
		    false,                                                      // Command Trusted ?
		    0, 0,                                                       // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",            // Optional Resource FileName
		    null, true                                                  // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Помощь Maple (~M)",                                        // Command Text
		    "Открыть документацию",                           							// Command Tool Tip Text
		    "help",                                                     // Command Small Large Image Name
		    "F1",                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "TRUE",												        // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
   		});
		// General help is enabled on read-only documents and bound to F1. The accelerator text
		// here and the KeyStroke in buildGeneralHelpItem are both "F1" and must change together.
		// The "~M" in the text and setMnemonic('M') in the builder name the same letter.
		WmiCommand.registerCommand(command);

		// QuickRefCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",     // Command Class Name
		    "Help.QuickRef",                                          // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    true,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Быстрая справка (~Q)",                                            // Command Text
		    "Просмотреть быструю справку",                            // Command Tool Tip Text
		    "quickStart",                                                       // Command Small Large Image Name
		    "ctrl F2",                                                          // Command Accelerator Text
		    null,                                                               // Command MnemonicKey
		    null,                                                               // Command Default Mnemonic Index
		    null,                                                               // Command Large Icon
		    "NONE",												                // Command State
		    "TRUE",												                // Command Read-only ?
		    "default",                                                          // Command Category
		    null,                                                              // Command Undoable ?
		    null,                                                               // Command Class Name Override
		    null,                                                               // Command Enabled State Binding Variable Name
		    });
		// Quick reference uses the accelerator "ctrl F2", and buildQuickRefItem passes the same
		// string to KeyStroke.getKeyStroke. The two copies must match, or the menu shows one
		// shortcut while the command carries another.
		WmiCommand.registerCommand(command);
		
		// QuickHelpCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",            // Command Class Name
		    "Help.QuickHelp",                                         // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Быстрая помощь (~U)",                                            // Command Text
		    "Показать или скрыть меню быстрой помощи.",                            // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
   	});
		// Quick help has no image or accelerator and is not enabled on read-only documents. No
		// builder in this class creates a menu item for "Help.QuickHelp", so it is registered but
		// never placed in this menu.
		WmiCommand.registerCommand(command);

		// ContextualHelpCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",        // Command Class Name
		    "Help.Context",                                               // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    true,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Помощь о %s (~H)",                                            // Command Text
		    "Контекстная справка",                            // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    "F2",                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "TRUE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
   	});
		// The context help text holds a %s placeholder that nothing in this class fills; it is
		// passed on as written, both here and in buildContextHelpItem. F2 here and "ctrl F2" for
		// quick reference are two distinct keystrokes.
		WmiCommand.registerCommand(command);

		// PortalCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpPortal",        // Command Class Name
		    "Help.Portal",                                                // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    true,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Maple Portal (~O)",                                            // Command Text
		    "Maple Portal разработан как стартовая страница для любого пользователя Maple",                            // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "TRUE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
   	});
		// The portal entry has no accelerator and stays enabled on read-only documents, like the
		// entries above it.
		WmiCommand.registerCommand(command);

		// WhatsNewCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",       // Command Class Name
		    "Help.WhatsNew",                                         // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    true,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Что нового (~N)",                                              // Command Text
		    "Узнайте об изменениях в новой версии Maple",          // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "TRUE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		});
		// What's New takes the same flags as the portal entry: enabled on read-only documents, no
		// image and no accelerator.
		WmiCommand.registerCommand(command);

		
		// WebForumsCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",     // Command Class Name
		    "Help.Web.Forums",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Форум пользователей (~F)",                                              // Command Text
		    "Новости и объявления",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// From here on the web commands pass false for the read-only enabled flag and "FALSE" in
		// the read-only resource slot, unlike the local help entries above.
		WmiCommand.registerCommand(command);
	
		
		// WebApplicationCenterCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",     // Command Class Name
		    "Help.Web.ApplicationCenter",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Центр приложений (~A)",                                              // Command Text
		    "Центр приложений",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The application center entry has the same flags as the other web commands. Its mnemonic
		// letter A is also used by About, but the two sit in different menus.
		WmiCommand.registerCommand(command);
		

		// WebMembershipCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",     // Command Class Name
		    "Help.Web.Membership",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Создать аккаунт (~C)",                                              // Command Text
		    "Форум пользователей",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The membership command is registered as "Help.Web.Membership"; buildMembershipItem looks
		// it up by that exact name.
		WmiCommand.registerCommand(command);
						
		// WebNewProductsCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",     // Command Class Name
		    "Help.Web.NewProducts",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Новости и объявления (~N)",                                              // Command Text
		    "Новости и объявления",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The news command is registered as "Help.Web.NewProducts" and appears in the third group
		// of the web submenu.
		WmiCommand.registerCommand(command);
			
		// WebStoreCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",     // Command Class Name
		    "Help.Web.WebStore",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Купить онлайн (~P)",                                              // Command Text
		    "Купить онлайн",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The store command name is "Help.Web.WebStore", not "Help.Web.Store". The lookup in
		// buildWebStoreItem uses the same spelling.
		WmiCommand.registerCommand(command);
		
		// WebTechnicalSupportCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",     // Command Class Name
		    "Help.Web.WebSupport",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Техническая поддержка (~T)",                                              // Command Text
		    "Техническая поддержка",                                // Command Tool Tip Text
		    "webSearch",                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// Technical support is the only web command given an image name ("webSearch"). Its command
		// name is "Help.Web.WebSupport".
		WmiCommand.registerCommand(command);
		
		// WebTrainingCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",     // Command Class Name
		    "Help.Web.Training",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Обучение (~R)",                                              // Command Text
		    "Обучение",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The web training command "Help.Web.Training" is separate from "Help.Training.Link",
		// which buildTrainingLinkItem looks up.
		WmiCommand.registerCommand(command);
		
		// WebContactUsCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",     // Command Class Name
		    "Help.Web.Contact",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Свяжитесь с нами (~C)",                                              // Command Text
		    "Свяжитесь с нами",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The contact command is registered as "Help.Web.Contact" and is the last item in the web
		// submenu.
		WmiCommand.registerCommand(command);
			
		// WebTeacherCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",     // Command Class Name
		    "Help.Web.Teacher",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Ресурсы для преподавателей (~E)",                                              // Command Text
		    "Ресурсы для преподавателей",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The teacher resources command uses the same flags as the other web commands.
		WmiCommand.registerCommand(command);
			
		
		// WebStudentCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",     // Command Class Name
		    "Help.Web.Student",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Документация для студентов (~S)",                                              // Command Text
		    "Документация для студентов",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The student documentation command uses the same flags as the other web commands.
		WmiCommand.registerCommand(command);				
				
		// WebNewsletterCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",     // Command Class Name
		    "Help.Web.Newsletter",                                            // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "Подписаться на новости (~S)",                                              // Command Text
		    "Подписаться на новости",                                // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                   // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												    // Command Read-only ?
		    "default",                                                  // Command Category
		    null,                                                      // Command Undoable ?
		    null,                                                       // Command Class Name Override
		    null,                                                       // Command Enabled State Binding Variable Name
		 });
		// The newsletter command uses the same flags as the other web commands.
		WmiCommand.registerCommand(command);
  	
		// AboutCommand
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",     // Command Class Name
		    "Help.About",                                             // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    "О Maple (~A)",                       // Command Text
		    "Показать информацию о версии",                                      // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                       // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "FALSE",												     // Command Read-only ?
		    "default",                                                // Command Category
		    null,                                                     // Command Undoable ?
		    null,                                                     // Command Class Name Override
		    null,                                                     // Command Enabled State Binding Variable Name
		    });
		// About is not enabled on read-only documents, unlike the other local help entries, and
		// has no accelerator.
		WmiCommand.registerCommand(command);
		
		// WmiMathDocumentSearchHelp
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",     // Command Class Name
		    "Help.Search",                                                // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    true,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    0, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    null,                       // Command Text
		    null,                                              // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    null,                                                       // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    "NONE",												        // Command State
		    "TRUE",												     // Command Read-only ?
		    "default",                                                // Command Category
		    null,                                                     // Command Undoable ?
		    null,                                                     // Command Class Name Override
		    null,                                                     // Command Enabled State Binding Variable Name
		    });
		// The search command has no text, tooltip, image or accelerator and gets no menu item
		// here. It is enabled on read-only documents, and its resources are set a second time
		// further below.
		WmiCommand.registerCommand(command);
		
		// WmiTransferFocusToSearchBox
		command = (WmiCommand)new WmiCommandProxy(
		    "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",     // Command Class Name
		    "Help.Search.Focus",                                                // Command Name
		    "Worksheet",                                                        // Command Association Name
		    0,                                                                  // Command Version
		    false,																// Command Enabled when Document Read-only ?
		    false,                                                              // Command Trusted ?
		    1, 0,                                                               // Optional Integer Parameters
		    "com.tallezo.worksheet.controller.help.resources.Help",                    // Optional Resource FileName
		    null, true                                                          // Optional Class Loader
		    );
		// Set the command properties
		command.setResources(new String[]{
		    null,                       // Command Text
		    null,                                              // Command Tool Tip Text
		    null,                                                       // Command Small Large Image Name
		    "alt S",                                                  // Command Accelerator Text
		    null,                                                       // Command MnemonicKey
		    null,                                                       // Command Default Mnemonic Index
		    null,                                                       // Command Large Icon
		    null,												       // Command State
		    null,												            // Command Read-only ?
		    "default",                                       // Command Category
		    null,                                                     // Command Undoable ?
		    null,                                                     // Command Class Name Override
		    null,                                                     // Command Enabled State Binding Variable Name
		    });
		// The class name uses the '$' binary form Java gives a nested class. This command alone
		// passes 1 as its first optional integer, binds "alt S", and leaves the State and
		// Read-only slots null. It has no menu item, so the accelerator is its only entry point in
		// this class.
		WmiCommand.registerCommand(command);
		


		// set WmiMathDocumentSearchHelp
		command = (WmiCommand)commandMap.get("Help.Search");
		// Help.Search gets its resources a second time, with values identical to those set at
		// registration. newCommand records where the command came from: true when taken from the
		// local map, false when fetched from the proxy registry.
		boolean newCommand = true;
		if(command == null){
			// The registry lookup is the fallback. A command found this way is treated as already
			// registered.
			command = WmiCommand.getCommandProxy("Help.Search");
			newCommand = false;
		}
		// Either lookup may yield null. Nothing is then changed, and the method still returns
		// true.
		if (command != null) {
			command.setResources(new String[]{
			    null,                       // Command Text
			    null,                                              // Command Tool Tip Text
			    null,                                                       // Command Small Large Image Name
			    null,                                                       // Command Accelerator Text
			    null,                                                       // Command MnemonicKey
			    null,                                                       // Command Default Mnemonic Index
			    null,                                                       // Command Large Icon
			    "NONE",												        // Command State
			    "TRUE",												     // Command Read-only ?
			    "default",                                                // Command Category
			    null,                                                     // Command Undoable ?
			    null,                                                     // Command Class Name Override
			    null,                                                     // Command Enabled State Binding Variable Name
			    });
			// Only a command taken from the local map is registered here, so a proxy already known
			// to the registry by this name is not registered a second time.
			if(newCommand){
				WmiCommand.registerCommand(command);
			}
		}
			
		// Restores the automatic registration switched off at the start. It must come after the
		// last registerCommand call in this method.
		WmiCommand.setAutoRegister(true);
		
		// There is no failure path; the result is true even when the Help.Search lookup above
		// found nothing.
		return true;
	
	}
	
    @Override
    public void buildMenu(JMenu menu) {
        // buildMenu only fills the JMenu it is given. It does not create or attach the menu
        // itself.
        buildHelpMenu(menu);
    }

    /**
     * The layout is five top-level help items, a separator, the Training submenu, the web submenu,
     * a separator, then About. An item whose proxy is missing is skipped. The separators and both
     * submenus are always added, so a missing item can leave separators side by side or a submenu
     * empty.
     */
    private void buildHelpMenu(JMenu menu) {

		// The title writes its mnemonic letter in plain parentheses and sets it separately with
		// setMnemonic. The letter has to be kept in step in both places.
		menu.setText("Помощь (H)");
		menu.setMnemonic('H');

		JMenuItem childItem = null;
		JMenu childMenu = null;

		childItem = buildGeneralHelpItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildQuickRefItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildContextHelpItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		childItem = buildPortalItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		childItem = buildWhatsNewItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
		menu.addSeparator();

		// childMenu is reassigned for the web submenu, so each submenu is added to the Help menu
		// before the variable is reused.
		childMenu = new JMenu();
		buildTrainingMenu(childMenu);
		menu.add(childMenu);
		
		childMenu = new JMenu();
		buildWebMenu(childMenu);
		menu.add(childMenu);

		menu.addSeparator();

		childItem = buildAboutItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}
		
	}

	/**
	 * Returns null when no proxy is registered as "Help.General" or createMenuItem yields no item;
	 * buildHelpMenu then omits the entry. The command itself is the action listener. The label,
	 * tooltip, mnemonic and accelerator repeat the values given in loadCommands, so an edit in one
	 * place needs the same edit in the other.
	 */
	private JMenuItem buildGeneralHelpItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
		if (command != null) {
			item = command.createMenuItem("Помощь Maple (M)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Открыть документацию");
				item.setMnemonic('M');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and
				// setAccelerator(null) just leaves the item without a shortcut. A typo here
				// therefore fails silently.
				item.setAccelerator(KeyStroke.getKeyStroke("F1"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same pattern as buildGeneralHelpItem for "Help.QuickRef". Both the accelerator and the
	 * mnemonic must stay in step with the registration.
	 */
	private JMenuItem buildQuickRefItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
		if (command != null) {
			item = command.createMenuItem("Быстрая справка (Q)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Просмотреть быструю справку");
				item.setMnemonic('Q');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same pattern for "Help.Context". Its mnemonic 'H' matches the Help menu's own mnemonic, but
	 * the two letters work at different menu levels.
	 */
	private JMenuItem buildContextHelpItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
		if (command != null) {
			// The %s placeholder is passed to createMenuItem unchanged; this method does not
			// format the label.
			item = command.createMenuItem("Помощь о %s (H)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Контекстная справка");
				item.setMnemonic('H');
				item.setAccelerator(KeyStroke.getKeyStroke("F2"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same pattern for "Help.Portal", without an accelerator because none was registered.
	 */
	private JMenuItem buildPortalItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Portal", true);
		if (command != null) {
			item = command.createMenuItem("Maple Portal (O)");
			if (item != null) {
				item.addActionListener(command);
				// This tooltip string does not match the registered tooltip exactly; the text set
				// here is what the menu item shows.
				item.setToolTipText("Maple Portal разработан как стартовая страница для любого пользователя Maple    ");
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Same pattern for "Help.WhatsNew", again without an accelerator.
	 */
	private JMenuItem buildWhatsNewItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
		if(command != null){
			item = command.createMenuItem("Что нового (N)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Узнайте об изменениях в новой версии Maple");
				item.setMnemonic('N');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
    
    /**
     * The Training submenu has a single entry and no mnemonic. It is added to the Help menu even
     * when that entry is null, in which case it stays empty.
     */
    private void buildTrainingMenu(JMenu menu) {
    	menu.setText("Обучение");
    	JMenuItem childItem = null;

		childItem = buildTrainingLinkItem(menu);
		if(childItem != null){
			menu.add(childItem);
		}
		
    }

    private JMenuItem buildTrainingLinkItem(JMenu menu) {
    	JMenuItem item = null;
		// "Help.Training.Link" is not among the names registered in loadCommands. When no proxy
		// exists under it, this returns null and the submenu has no items.
		WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
		if(command != null){
			item = command.createMenuItem("Link");
			if(item != null){
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
    /**
     * The web submenu has three groups split by separators: support, training and forums;
     * application center, teacher and student resources; then news, membership, newsletter, store
     * and contact. The separators are added whether or not the items around them exist.
     */
    private void buildWebMenu(JMenu menu) {
      menu.setText("В Интернете (W)");
      menu.setMnemonic('W');
      
      JMenuItem childItem = null;

  	childItem = buildWebSupportItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildWebTrainingItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildWebForumsItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	menu.addSeparator();
  	
  	childItem = buildApplicationCenterItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildWebTeacherItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildWebStudentItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	menu.addSeparator();
  	
  	childItem = buildNewProductsItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildMembershipItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildNewsletterItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildWebStoreItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
  	
  	childItem = buildWebContactItem(menu);
  	if(childItem != null){
  		menu.add(childItem);
  	}
 }


	/**
	 * Same pattern for "Help.Web.WebSupport". The command's "webSearch" image is not set on the
	 * item here.
	 */
	private JMenuItem buildWebSupportItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
		if(command != null){
			item = command.createMenuItem("Техническая поддержка (T)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Техническая поддержка");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    
    /**
     * Same pattern for "Help.Web.Training". Its label matches the Training submenu title, but the
     * two use different command names.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
		if(command != null){
			item = command.createMenuItem("Обучение (R)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Обучение");
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    /**
     * Same pattern for "Help.Web.Forums". The tooltip set here is the one the item shows.
     */
    private JMenuItem buildWebForumsItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
		if(command != null){
			item = command.createMenuItem("Форум пользователей (F)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Новости и объявления");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.ApplicationCenter".
     */
    private JMenuItem buildApplicationCenterItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
		if(command != null){
			item = command.createMenuItem("Центр приложений (A)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Центр приложений");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.Teacher".
     */
    private JMenuItem buildWebTeacherItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
		if(command != null){
			item = command.createMenuItem("Ресурсы для преподавателей (E)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Ресурсы для преподавателей");
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.Student", with mnemonic 'S'.
     */
    private JMenuItem buildWebStudentItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
		if(command != null){
			item = command.createMenuItem("Документация для студентов (S)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Документация для студентов");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.NewProducts", with mnemonic 'N'.
     */
    private JMenuItem buildNewProductsItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
		if(command != null){
			item = command.createMenuItem("Новости и объявления (N)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Новости и объявления");
				item.setMnemonic('N');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.Membership", with mnemonic 'C'.
     */
    private JMenuItem buildMembershipItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
		if(command != null){
			item = command.createMenuItem("Создать аккаунт (C)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Форум пользователей");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.Newsletter", with mnemonic 'S'.
     */
    private JMenuItem buildNewsletterItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
		if(command != null){
			item = command.createMenuItem("Подписаться на новости (S)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Подписаться на новости");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.WebStore". The lookup name must keep the "WebStore" spelling used
     * at registration.
     */
    private JMenuItem buildWebStoreItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
		if(command != null){
			item = command.createMenuItem("Купить онлайн (P)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Купить онлайн");
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }
    
    /**
     * Same pattern for "Help.Web.Contact", with mnemonic 'C'.
     */
    private JMenuItem buildWebContactItem(JMenu menu) {
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
		if(command != null){
			item = command.createMenuItem("Свяжитесь с нами (C)");
			if(item != null){
				item.addActionListener(command);
				item.setToolTipText("Свяжитесь с нами");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
    }

	/**
	 * Same pattern for "Help.About". The item goes last, after the second separator in
	 * buildHelpMenu, and has no accelerator.
	 */
	private JMenuItem buildAboutItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
		if (command != null) {
			item = command.createMenuItem("О Maple (A)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Показать информацию о версии");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
