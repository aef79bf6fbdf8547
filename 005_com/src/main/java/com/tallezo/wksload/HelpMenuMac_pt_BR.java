/*
 * Registers the Help commands with Brazilian Portuguese labels, then builds a Swing Help menu from
 * them. loadCommands creates one command proxy per help action, giving each a handler class name,
 * a dotted id and a thirteen-slot resource array, and registers it while automatic registration is
 * switched off. buildMenu later finds these commands by the same ids through
 * WmiCommand.getCommandProxy, turns each into a menu item with a tooltip, an optional accelerator
 * and listeners, and places the items in a top-level list, a training submenu and a web submenu
 * split by separators. The string ids are the only link between the two halves, and labels and
 * tooltips are written in both places.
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
 * Loads the Help menu for the Brazilian Portuguese version of the application
 *
 */
public class HelpMenuMac_pt_BR implements WmiMenuBuilder {
	/**
	 * Creates and registers every help command in a fixed sequence; the method has no branch that
	 * returns false, so callers always receive true.
	 */
	public boolean loadCommands() {
		String[] resources;
		// Reports progress through the worksheet before any command is created.
		WmiWorksheet.progress("loadCommands in HelpMenuMac_pt_BR.java");
		WmiCommand command = null;
		// This map is created empty and nothing is ever put into it, so it affects only the
		// Help.Search lookup further down.
		HashMap commandMap = new HashMap();
		// Automatic registration is off for the whole block, so each command takes effect only
		// through the explicit registerCommand call after its resources are set; the flag is
		// turned back on just before returning.
		WmiCommand.setAutoRegister(false);
		// Each proxy names its handler class as a string, so that class is not referenced at
		// compile time; the third through seventh arguments are the same for most commands, and
		// the fifth is true here and false for the quick-help, web and about commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// Slot 0 holds the label with its (~X) marker, slot 1 the tooltip, slot 3 the key-stroke
		// text, and slot 8 repeats the fifth constructor argument as TRUE or FALSE for every
		// command except Help.Search.Focus, where it is null.
		resources = new String[]{"Ajuda do Maple (~M)", "Abrir o sistema de ajuda", "help", "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, null};
		// Resources go onto the proxy before it is registered, so the registry never holds this
		// command without its label and key stroke.
		command.setResources(resources);
		// The local variables command and resources are reused for every command below, so each
		// proxy must be registered before the next assignment overwrites them.
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Referência Rápida (~Q)", "Visualizar guia de referência rápida", "quickStart", "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Ajuda Rápida (~U)", "Exibir ou ocultar o popup de Ajuda Rápida.", null, "meta shift H", null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// Slot 3 lists two comma-separated key strokes here, while buildContextItem sets only the
		// first of them as the menu accelerator.
		resources = new String[]{"Ajuda sobre (~H)", "Ajuda de contexto", null, "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Excursão pelo Maple (~T)", "Realizar uma excursão pela aplicação", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// The double space inside the label is kept as written, and buildWhatsNewItem passes the
		// same spacing to createMenuItem.
		resources = new String[]{"O que há de  Novo? (~N)", "Verificar alterações na última versão do Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Fórum do Usuário (~F)", "Notícias e Novidades", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Centro de Aplicação (~A)", "Centro de Aplicações", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Criar um Quadro de Associados na Web (~C)", "Fóruns do Usuário", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// The label and tooltip in this entry are identical, and the same tooltip text is also
		// used by the forums command.
		resources = new String[]{"Notícias e Novidades (~N)", "Notícias e Novidades", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Comprar Online (~P)", "Compra Online", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// This command and the quick-reference and general commands are the only ones with a value
		// in slot 2.
		resources = new String[]{"Suporte Técnico (~T)", "Suporte Técnico", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Treinamento (~R)", "Treinamento", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Bem vindo ao Centro do Usuário (~U)", "Bem vindo ao Centro do Usuário", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Fale Conosco (~C)", "Fale Conosco", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Centro de Recurso do Professor (~E)", "Centro de Recurso do Professor", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Centro de Ajuda do Estudante (~S)", "Centro de Ajuda do Estudante", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Assinar Newsletter (~S)", "Assinar Newsletter", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{"Sobre o Maple... (~A)", "Exibe informações sobre a versão", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		// Help.Search has no label, tooltip or key stroke, and no build method in this class makes
		// a menu item for it.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		resources = new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		// The handler name uses the dollar-sign binary form for a nested class; the seventh
		// argument is 1 here and 0 for every other command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
		// Only slots 3 and 9 are set, so this command has a key stroke but leaves slots 7 and 8
		// null where the other commands have NONE and a TRUE/FALSE flag.
		resources = new String[]{null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		// Because commandMap is always empty, this lookup returns null and the branch below always
		// runs.
		command = (WmiCommand)commandMap.get("Help.Search");
		boolean cmdRegister = true;
		// When the map has no entry, the command is fetched from the registry instead and
		// cmdRegister turns false, so the resources are replaced on the command already registered
		// and it is not registered again.
		if (command == null) {
			command = WmiCommand.getCommandProxy("Help.Search");
			cmdRegister = false;
		}
		// The resource array set here is the same one set at registration above, so the command
		// ends up with the same resources either way.
		if (command != null) {
			resources = new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null};
			command.setResources(resources);
			// Reached only when the command came from commandMap, which this method never fills,
			// so this call is skipped.
			if (cmdRegister) {
				WmiCommand.registerCommand(command);
			}
		}
		// Turns automatic registration back on so that commands created elsewhere after this point
		// register in the usual way.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Builds into the menu the caller supplies; the items are found by the ids registered in
	 * loadCommands.
	 */
	public void buildMenu(JMenu menu) {
		buildHelpMenu(menu);
	}

	/**
	 * Each helper returns null when its command lookup or item creation fails, and the null check
	 * before each add leaves that entry out without disturbing the rest of the order.
	 */
	private void buildHelpMenu(JMenu menu) {
		// The menu title keeps its trailing space as written.
		menu.setText("Ajuda ");
		JMenuItem menuItem = null;
		JMenu jMenu = null;
		// Top-level order is general, tour, quick reference, quick help, context and what's new,
		// which differs from the order the commands are registered in.
		menuItem = buildGeneralItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildTourItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildQuickRefItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildQuickHelpItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildContextItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWhatsNewItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// The separator is added unconditionally, so it appears even if every item above it was
		// left out.
		menu.addSeparator();
		// Both submenus are added to the Help menu even if none of their items could be built, in
		// which case they are shown empty.
		jMenu = new JMenu();
		buildTrainingMenu(jMenu);
		menu.add(jMenu);
		jMenu = new JMenu();
		buildWebMenu(jMenu);
		menu.add(jMenu);
	}

	/**
	 * Every build helper follows this shape: look up the command by id, create the item from it,
	 * then wire the command as action listener and add its menu listeners; the menu passed in is
	 * the one the item will be added to.
	 */
	private JMenuItem buildGeneralItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.General", true);
		if (cmd != null) {
			// The label passed here omits the (~X) marker from the resource array and keeps its
			// trailing space.
			item = cmd.createMenuItem("Ajuda do Maple ");
			if (item != null) {
				// The command itself is the action listener, so choosing the item runs the command
				// registered under Help.General.
				item.addActionListener(cmd);
				item.setToolTipText("Abrir o sistema de ajuda");
				// The accelerator is set directly from a literal that matches slot 3 of the
				// resource array; the two must be changed together.
				item.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * No accelerator is set for the tour item, which matches its null key-stroke slot.
	 */
	private JMenuItem buildTourItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Excursão pelo Maple ");
			if (item != null) {
				item.addActionListener(cmd);
				// The tooltip here has trailing spaces that the resource array's tooltip does not.
				item.setToolTipText("Realizar uma excursão pela aplicação   ");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildQuickRefItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Referência Rápida ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Visualizar guia de referência rápida");
				// Same key stroke as slot 3 of the Help.QuickRef resources.
				item.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildQuickHelpItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Ajuda Rápida ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Exibir ou ocultar o popup de Ajuda Rápida.");
				// Same key stroke as slot 3 of the Help.QuickHelp resources.
				item.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildContextItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Ajuda sobre ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Ajuda de contexto");
				// A menu item holds one accelerator, so only the first of the two strokes in the
				// Help.Context resources is bound here.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * No accelerator is set for this item, matching its null key-stroke slot.
	 */
	private JMenuItem buildWhatsNewItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
		if (cmd != null) {
			item = cmd.createMenuItem("O que há de  Novo? ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Verificar alterações na última versão do Maple");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The training submenu holds at most one item.
	 */
	private void buildTrainingMenu(JMenu menu) {
		menu.setText("Treinamento");
		JMenuItem menuItem = null;
		menuItem = buildTrainingLinkItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildTrainingLinkItem(JMenu menu) {
		JMenuItem item = null;
		// Help.Training.Link is not among the ids registered in loadCommands; if the lookup yields
		// null, the submenu stays empty but is still added.
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
		if (cmd != null) {
			// This item gets no tooltip or accelerator, only the action and menu listeners.
			item = cmd.createMenuItem("Link");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Web items fall into three groups split by two separators: support, training and forums;
	 * application center, welcome, teacher and student; then news, membership, newsletter, store
	 * and contact.
	 */
	private void buildWebMenu(JMenu menu) {
		menu.setText("Na Web ");
		JMenuItem menuItem = null;
		menuItem = buildWebSupportItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebTrainingItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebForumsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Like the top-level separator, both separators here are added whether or not the items
		// around them exist.
		menu.addSeparator();
		menuItem = buildWebAppCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebWelcomeItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebTeacherItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebStudentItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildWebNewProductsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebMembershipItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebNewsletterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebStoreItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildWebContactItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Help.Web.WebSupport is the only web command with a slot-2 value in its resources.
	 */
	private JMenuItem buildWebSupportItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Suporte Técnico ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Suporte Técnico");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebTrainingItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
		if (cmd != null) {
			// The label and tooltip carry trailing spaces not found in the resource array for
			// Help.Web.Training.
			item = cmd.createMenuItem("Treinamento    ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Treinamento   ");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebForumsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Fórum do Usuário  ");
			if (item != null) {
				item.addActionListener(cmd);
				// The tooltip text given here is the same as the one for the news item, matching
				// slot 1 of the Help.Web.Forums resources.
				item.setToolTipText("Notícias e Novidades");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebAppCenterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
		if (cmd != null) {
			// The label is singular while the tooltip, taken from slot 1, is plural, as in the
			// resource array.
			item = cmd.createMenuItem("Centro de Aplicação ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Centro de Aplicações");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebWelcomeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
		if (cmd != null) {
			// Label and tooltip both have trailing spaces beyond those in the resource array.
			item = cmd.createMenuItem("Bem vindo ao Centro do Usuário  ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Bem vindo ao Centro do Usuário ");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebTeacherItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Centro de Recurso do Professor ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Centro de Recurso do Professor");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebStudentItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Centro de Ajuda do Estudante  ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Centro de Ajuda do Estudante ");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebNewProductsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
		if (cmd != null) {
			// Three trailing spaces are kept in the label passed to createMenuItem.
			item = cmd.createMenuItem("Notícias e Novidades   ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Notícias e Novidades");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebMembershipItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
		if (cmd != null) {
			// The long trailing run of spaces is passed through unchanged; the tooltip below
			// repeats slot 1 of the Help.Web.Membership resources.
			item = cmd.createMenuItem("Criar um Quadro de Associados na Web     ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Fóruns do Usuário");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebNewsletterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
		if (cmd != null) {
			// Its resource label uses (~S), the same marker as the student item in the same
			// submenu.
			item = cmd.createMenuItem("Assinar Newsletter ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Assinar Newsletter");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildWebStoreItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
		if (cmd != null) {
			// Label and tooltip differ in wording here, both copied from the Help.Web.WebStore
			// resource array.
			item = cmd.createMenuItem("Comprar Online ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Compra Online");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Last item of the web submenu; like the others it is added only when the lookup and item
	 * creation both succeed.
	 */
	private JMenuItem buildWebContactItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Fale Conosco ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Fale Conosco");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
