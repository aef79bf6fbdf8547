/*
 * Builds a Portuguese-language Tools menu for a Swing menu in two phases. loadCommands creates
 * fifteen named WmiCommandProxy objects, gives each a thirteen-slot array of resource strings and
 * registers them with WmiCommand while automatic registration is switched off. buildMenu then
 * fills the JMenu it is given through a tree of buildMenuNNNN methods, each of which sets a title
 * and adds submenus, separators and items from buildItemNNNNN helpers. Each item helper either
 * looks up a proxy by command name or creates a new command inline, turns it into a JMenuItem and
 * attaches the command as the item's action listener. When a helper yields null, the item is left
 * out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Holds no fields. loadCommands writes only to the static WmiCommand registry, and the build
 * methods write only to the JMenu passed in, so the two phases share state only through the
 * command-name strings both use.
 */
public class ToolsMenuMac_pt_BR implements WmiMenuBuilder {

    /**
     * Each of the fifteen blocks follows the same steps: construct a WmiCommandProxy from a fully
     * qualified class-name string, a dotted command name, the Tools resource bundle path and fixed
     * numeric and boolean flags; attach a thirteen-slot resource array; then register it. The
     * commands and the HashMap declared at the top are never read, and isDefaultMenu is never
     * reassigned.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_pt_BR.java");
        WmiCommand command = null;
        HashMap<String, WmiCommand> commands = new HashMap<String, WmiCommand>();
        boolean isDefaultMenu = false;
        // Automatic registration is off for the whole batch, so each proxy reaches the registry
        // through the explicit registerCommand call that follows its setResources. It is switched
        // back on just before the method returns.
        WmiCommand.setAutoRegister(false);
        // In these arrays, slot 0 holds the label with a (~X) suffix and slot 1 a description.
        // Across this method, slot 7 is "NONE", "WRITE" or null, and slot 9 is "default" in all
        // fifteen arrays.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Opções (~O)",
            "Altera opções do Maple",
            null,
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        // The entry is registered with its resource strings already attached. The same construct,
        // setResources, register sequence repeats for every command below.
        WmiCommand.registerCommand(command);
        // Every text slot is null here; only slots 7 and 9 are filled, so this proxy gets no label
        // or description from this array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // Passes 2 as the seventh constructor argument, as do Complete_Command, Spellcheck,
        // TaskBrowse, Unit_Converter and DataImport. RemoveTopic, SaveToDB and WorksheetMigration
        // pass 1, and the other six pass 0. buildItem24772 shows this label without its (~T)
        // suffix and uses slot 1 as the tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Salvar Como Tarefa... (~T)",
            "Salvar folha de trabalho atual na banco de dados da ajuda como uma tarefa",
            null,
            null,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // This is the only array in the method whose slot 8 is non-null, holding "FALSE". Its slot
        // 0 and slot 1 texts reappear in buildItem24774 as the label, minus the (~U) suffix, and
        // as the tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Verificar Atualizações... (~U)",
            "Procura por atualizações do Maple",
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
        });
        WmiCommand.registerCommand(command);
        // Slot 3 lists two strokes joined by a comma, "meta shift SPACE, ESCAPE". buildItem24770
        // sets only the first as the item's accelerator, because KeyStroke.getKeyStroke parses one
        // stroke per string and returns null for a string it cannot parse.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Comando Complete (~C)",
            "Exibe uma lista para seleção de comandos que iniciam com o texto digitado antes do cursor",
            null,
            "meta shift SPACE, ESCAPE",
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // buildItem24705 fetches this proxy by name for the top-level menu. It shows the slot 0
        // text without the (~M) suffix and sets slot 1's text as a literal tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Aplicativos Matemático (~M)",
            "Abrir a Guia de Aplicativos Matemático",
            null,
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // Slot 7 stays null here, as it does for SaveToDB and WorksheetMigration. Those are
        // exactly the three commands built with 1 as the seventh constructor argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Remover Tópico... (~R)",
            "Remover um tópico da banco de dados da ajuda.",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // buildItem24771 fetches this proxy as the first entry of the help-database submenu. It
        // reuses slot 0, without (~H), as the label and slot 1 as the tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Salvar como Página de Ajuda... (~H)",
            "Salvar esta folha de trabalho em um banco de dados da ajuda.",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // Slot 3 holds "F7", the same string buildItem24769 passes to KeyStroke.getKeyStroke for
        // the item's accelerator. The two are separate literals, so changing one does not change
        // the other.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Verificar Ortografia... (~S)",
            "Verificação ortográfica da folha de trabalho",
            null,
            "F7",
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // Only slot 0 carries text here. There is no description, and buildItem24762 sets no
        // tooltip when it shows this proxy at the top of the tasks submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Navegar... (~B)",
            null,
            null,
            null,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // All text slots are null. The command name has an underscore, so it is a different string
        // from "Tools.Assistants.UnitConverter", which buildItem24703 uses for a separately built
        // help-query command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // The slot 0 label ends in "...(~D)" with no space before the suffix. buildItem24693
        // fetches this proxy and passes "Importar Dados..." to createMenuItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Importar Dados...(~D)",
            null,
            null,
            null,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // buildItem24704 fetches this proxy and adds it as the last item of the assistants
        // submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Migrar para Folha de Trabalho... (~W)",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // This block and the next are the only two whose slot 0 labels have no (~X) suffix.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Listar Todos os Pacotes...",
            "Listar todos os pacotes",
            null,
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // buildItem24768 fetches this proxy and reuses slot 0 as the label and slot 1 as the
        // tooltip, both unchanged.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {
            "Nuvem Maple",
            "Iniciar a Nuvem Maple",
            null,
            null,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);
        // Turning automatic registration back on here means that commands created after this
        // method returns, such as the wrappers and help-query subclasses built by the item
        // helpers, are created with it on.
        WmiCommand.setAutoRegister(true);
        // Since isDefaultMenu is never reassigned, the result is false on every call.
        return isDefaultMenu;
    }


	/**
	 * This is the public entry point required by WmiMenuBuilder, and it hands the whole tree to
	 * buildMenu3512. Many items reached from it look up proxies by names that loadCommands
	 * registers. When a lookup returns null, that item is dropped and the menu is built without
	 * it.
	 */
	public void buildMenu(JMenu menu){
		buildMenu3512(menu);
	}

	/**
	 * Fills the top-level menu in this order: the assistants submenu, the demonstrations item, the
	 * tutorials and tasks submenus, then a separator. Next come the cloud item and the load and
	 * unload package submenus, another separator, spellcheck, command completion and the
	 * help-database submenu. A final separator precedes the update item. Each submenu is a fresh
	 * JMenu that its builder fills before it is attached.
	 */
	private void buildMenu3512(JMenu menu){
		menu.setText("Ferramenta ");

		JMenuItem  menuItem = null;
		JMenu subMenu = null;
		subMenu = new JMenu();
		buildMenu3513(subMenu);
		menu.add( subMenu );
		// A null result from buildItem24705 leaves the item out; the submenus around it are still
		// added.
		menuItem = buildItem24705( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		subMenu = new JMenu();
		buildMenu3514(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3524(subMenu);
		menu.add( subMenu );
		// Separators are added unconditionally. If every item between two separators comes back
		// null, the two separators end up next to each other.
		menu.addSeparator();

		menuItem = buildItem24768( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		subMenu = new JMenu();
		subMenu.setText("Carregar Pacote");

		// The title is set before the submenu is handed to createLoadMenu. Its entries come from
		// WmiWorksheetLoadPackagesCommand, not from the buildItem helpers, and the submenu is
		// attached only after they are added.
		WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);

		menu.add(subMenu);

		subMenu = new JMenu();
		subMenu.setText("Descarregar Pacote");

		// Built in the same way as the load submenu, through the static createUnloadMenu.
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);

		menu.add(subMenu);
		menu.addSeparator();

		menuItem = buildItem24769( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24770( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		subMenu = new JMenu();
		// The help-database submenu comes right after the command-completion item and before the
		// last separator.
		buildMenu3525(subMenu);
		menu.add( subMenu );
		menu.addSeparator();

		// The update check is the only entry after the final separator, so it is always the last
		// line of the menu.
		menuItem = buildItem24774( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Adds the nineteen items buildItem24686 through buildItem24704 in call order and skips any
	 * that return null. The items mix three kinds of command: help-query subclasses that name a
	 * topic, WmiWorksheetToolsCommandWrapper instances paired with a command text, and proxies
	 * fetched from the registry by name.
	 */
	private void buildMenu3513(JMenu menu){
		menu.setText("Assistentes ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24686( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24687( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24688( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24689( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24690( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24691( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24692( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24693( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24694( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24695( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24696( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24697( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24698( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24699( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24700( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24701( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24702( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24703( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24704( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Each call creates a new anonymous WmiWorksheetHelpQueryCommand subclass. getTopicName
	 * supplies "assistants/BackSolver", getResourcePath supplies the same Tools bundle path that
	 * loadCommands uses, and doCommand adjusts the exclusion list before delegating. The command
	 * serves as the item's ActionListener, and addMenuListeners receives both the parent menu and
	 * the new item.
	 */
	private  JMenuItem buildItem24686(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver"){

 		    protected String getTopicName() {
 		        return "assistants/BackSolver";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				// This runs before super.doCommand, so whatever it changes under
				// "HelpPageTypesExcluded" is already in effect when the inherited behaviour runs.
				// Swapping the two lines would break that order.
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Resolutor de Retorno... ");
			// createMenuItem may return null. In that case no listener is attached, and the null
			// goes back to buildMenu3513, which skips the item.
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Same help-query pattern as buildItem24686, with topic "assistants/CodeGeneration" and the
	 * "Assistant" type cleared. A new subclass instance is made on every call, so each menu built
	 * gets its own command object.
	 */
	private  JMenuItem buildItem24687(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration"){

 		    protected String getTopicName() {
 		        return "assistants/CodeGeneration";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Geração de Código...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Builds a WmiWorksheetToolsCommandWrapper from the command name and the text
	 * "CurveFitting[Interactive]();". Nothing is overridden, so what happens when the item is
	 * chosen comes entirely from the wrapper class.
	 */
	private  JMenuItem buildItem24688(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");

		if (command != null) {
			menuItem = command.createMenuItem("Ajuste de Curva...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Same wrapper pattern as the curve-fitting item; apart from the command name and label, only
	 * the text "DataSets[InsertSearchBox]();" differs.
	 */
	private  JMenuItem buildItem24689(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");

		if (command != null) {
			menuItem = command.createMenuItem("Pesquisar Conjunto de Dados ... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for "Statistics[InteractiveDataAnalysis]();". The command name and the bracketed
	 * procedure name match word for word here, which is not the case for every item.
	 */
	private  JMenuItem buildItem24690(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");

		if (command != null) {
			menuItem = command.createMenuItem("Análise de Dados...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name ends in DocBook while the topic is "assistants/eBookPublisher". These are
	 * independent strings, so renaming one does not change the other.
	 */
	private  JMenuItem buildItem24691(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook"){

 		    protected String getTopicName() {
 		        return "assistants/eBookPublisher";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Editor eBook ...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * This command text reaches its procedure through ":-" member paths,
	 * "ContextMenu:-Interactive:-Equation();", rather than the bracket indexing the other wrappers
	 * use.
	 */
	private  JMenuItem buildItem24692(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");

		if (command != null) {
			menuItem = command.createMenuItem("Manipulador de Equação... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy that loadCommands registered as "Tools.Assistants.DataImport" instead of
	 * building a command. Every getCommandProxy call in this class passes true as the second
	 * argument.
	 */
	private  JMenuItem buildItem24693(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);

		if (command != null) {
			menuItem = command.createMenuItem("Importar Dados...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for "InstallerBuilder[Interactive](); ", following the same Package[Interactive]()
	 * form as the curve-fitting and optimization items.
	 */
	private  JMenuItem buildItem24694(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");

		if (command != null) {
			menuItem = command.createMenuItem("Guia de Instalação...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for "LibraryTools[Browse]();". It has no tooltip and no extra listener, like the
	 * other plain wrapper items.
	 */
	private  JMenuItem buildItem24695(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");

		if (command != null) {
			menuItem = command.createMenuItem("Navegador de Bibliotecas...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * loadCommands registers no proxy under "Tools.Assistants.MapletBuilder". This item is shown
	 * only if the lookup returns a command; a null result leaves it out of the submenu.
	 */
	private  JMenuItem buildItem24696(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);

		if (command != null) {
			menuItem = command.createMenuItem("Construtor de Maplets...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for "dsolve[interactive]();". The procedure name and index are lowercase here,
	 * unlike the capitalised Interactive in the neighbouring items, and are passed exactly as
	 * written.
	 */
	private  JMenuItem buildItem24697(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");

		if (command != null) {
			menuItem = command.createMenuItem("Analisador de EDOs...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for "Optimization[Interactive]();", with the same structure as buildItem24688.
	 */
	private  JMenuItem buildItem24698(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");

		if (command != null) {
			menuItem = command.createMenuItem("Otimização...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command text "PlotBuilder();" is a bare call with no bracket index, the shortest text of
	 * any wrapper in this class.
	 */
	private  JMenuItem buildItem24699(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");

		if (command != null) {
			menuItem = command.createMenuItem("Construtor de Gráficos... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-query item with topic "assistants/ScientificConstants". As with the other assistants
	 * topics, only the "Assistant" type is cleared before delegating.
	 */
	private  JMenuItem buildItem24700(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants"){

 		    protected String getTopicName() {
 		        return "assistants/ScientificConstants";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Constantes Científicas...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-query item with topic "assistants/SpecialFunctions"; apart from topic, command name and
	 * label, it is identical to buildItem24669.
	 */
	private  JMenuItem buildItem24701(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions"){

 		    protected String getTopicName() {
 		        return "assistants/SpecialFunctions";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Funções Especiais...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name is shortened to ThermophysicalProp, while the topic spells out
	 * "assistants/ThermophysicalPropertiesCalculator". Only the topic string decides what
	 * getTopicName returns.
	 */
	private  JMenuItem buildItem24702(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp"){

 		    protected String getTopicName() {
 		        return "assistants/ThermophysicalPropertiesCalculator";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Propriedades Calculadora  Termo Física... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * This is the only help-query item in the assistants submenu that sets a tooltip. The tooltip
	 * is applied after the listener is attached and before addMenuListeners is called.
	 */
	private  JMenuItem buildItem24703(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter"){

 		    protected String getTopicName() {
 		        return "assistants/Units";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Conversor de Unidades...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Um assistente que auxilia na conversão entre unidades");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy loadCommands registered as "Tools.Assistants.WorksheetMigration". The
	 * label passed here has a trailing space in place of the (~W) suffix used in the registered
	 * resources.
	 */
	private  JMenuItem buildItem24704(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);

		if (command != null) {
			menuItem = command.createMenuItem("Migrar para Folha de Trabalho... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy registered as "Tools.Demonstrations". The tooltip is a literal equal to
	 * slot 1 of that proxy's resource array, and this code does not carry edits from one to the
	 * other.
	 */
	private  JMenuItem buildItem24705(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);

		if (command != null) {
			menuItem = command.createMenuItem("Aplicativos Matemático ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Abrir a Guia de Aplicativos Matemático");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Adds nine submenus and no direct items, in the order buildMenu3515 through buildMenu3523.
	 * Each JMenu is created fresh and filled by its builder before it is added, so the submenu's
	 * title and items are in place when it is attached.
	 */
	private void buildMenu3514(JMenu menu){
		menu.setText("Tutoriais ");

		JMenu subMenu = null;
		subMenu = new JMenu();
		buildMenu3515(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3516(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3517(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3518(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3519(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3520(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3521(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3522(subMenu);
		menu.add( subMenu );
		subMenu = new JMenu();
		buildMenu3523(subMenu);
		menu.add( subMenu );
	}

	/**
	 * Multivariate calculus tutors: five wrapper items, each pairing a Tools.Tutors.CalculusMV
	 * name with a Student[MultivariateCalculus] procedure text.
	 */
	private void buildMenu3515(JMenu menu){
		menu.setText("Cálculo - Múltipla variável ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24706( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24707( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24708( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24709( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24710( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Wrapper for Student[MultivariateCalculus][ApproximateIntTutor]. buildItem24712 calls a
	 * procedure with the same name under Student[Calculus1], so the package index is what
	 * separates them.
	 */
	private  JMenuItem buildItem24706(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Integração Aproximada... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for CrossSectionTutor. Its command name uses the plural CrossSections while the
	 * procedure is singular.
	 */
	private  JMenuItem buildItem24707(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Seções Transversais... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for DirectionalDerivativeTutor; same construction as the other multivariate items.
	 */
	private  JMenuItem buildItem24708(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Derivadas Direcionais... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for GradientTutor under Student[MultivariateCalculus].
	 */
	private  JMenuItem buildItem24709(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Gradientes... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name ends in TaylorSeries while the text calls TaylorApproximationTutor. The
	 * label is the same string buildItem24727 uses, so the two submenus show identical captions.
	 */
	private  JMenuItem buildItem24710(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Aproximação de Taylor... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Single-variable calculus tutors: eighteen items, buildItem24711 through buildItem24728, all
	 * wrappers around Student[Calculus1] procedures and each skipped when null.
	 */
	private void buildMenu3516(JMenu menu){
		menu.setText("Cálculo - Única Variável ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24711( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24712( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24713( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24714( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24715( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24716( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24717( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24718( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24719( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24720( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24721( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24722( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24723( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24724( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24725( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24726( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24727( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24728( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Wrapper for AntiderivativeTutor. The command name capitalises AntiDerivatives, but the
	 * procedure text does not.
	 */
	private  JMenuItem buildItem24711(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Antiderivadas...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for ApproximateIntTutor called with no arguments. buildItem24723 calls the same
	 * procedure with an argument.
	 */
	private  JMenuItem buildItem24712(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Integração Aproximada...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for ArcLengthTutor under Student[Calculus1].
	 */
	private  JMenuItem buildItem24713(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Comprimento de Arco... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for CurveAnalysisTutor; same construction as its neighbours.
	 */
	private  JMenuItem buildItem24714(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Análise de Curvas...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for DerivativeTutor. buildItem24716 calls a different procedure, DiffTutor, for the
	 * differentiation-rules entry.
	 */
	private  JMenuItem buildItem24715(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Derivadas...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name says DifferentiationRules while the text calls DiffTutor; only the text
	 * decides which procedure is named.
	 */
	private  JMenuItem buildItem24716(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Métodos de Diferenciação...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for FunctionAverageTutor under Student[Calculus1].
	 */
	private  JMenuItem buildItem24717(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Média da Função...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for Student[Calculus1][InverseTutor]. buildItem24742 uses the same procedure name
	 * under Student[LinearAlgebra].
	 */
	private  JMenuItem buildItem24718(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Função Inversa... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for IntTutor, listed under the name IntegrationRules.
	 */
	private  JMenuItem buildItem24719(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Métodos de Integração...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for LimitTutor in Student[Calculus1]. buildItem24749 calls a LimitTutor in
	 * Student[Precalculus].
	 */
	private  JMenuItem buildItem24720(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Métodos de Limite...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name is abbreviated to MVT while the text spells out MeanValueTheoremTutor.
	 */
	private  JMenuItem buildItem24721(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Teorema do Valor Médio... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for NewtonsMethodTutor; same construction as its neighbours.
	 */
	private  JMenuItem buildItem24722(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Método de Newton...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Reuses ApproximateIntTutor from buildItem24712 but passes the argument ':-riemannsum'. The
	 * quotes inside the command text are part of the string and must be kept when editing it.
	 */
	private  JMenuItem buildItem24723(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

		if (command != null) {
			menuItem = command.createMenuItem("Soma de Riemann... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name is Secants while the text calls TangentSecantTutor, a different procedure
	 * from the TangentTutor used by buildItem24726.
	 */
	private  JMenuItem buildItem24724(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Secantes...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for SurfaceOfRevolutionTutor under Student[Calculus1].
	 */
	private  JMenuItem buildItem24725(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Superfície de Revolução...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for TangentTutor; see buildItem24724 for the related secant entry.
	 */
	private  JMenuItem buildItem24726(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Tangentes... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for Student[Calculus1][TaylorApproximationTutor]. Its label matches buildItem24710
	 * exactly, including the trailing space.
	 */
	private  JMenuItem buildItem24727(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Aproximação de Taylor... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The last single-variable item: a wrapper for VolumeOfRevolutionTutor, singular, under the
	 * plural command name VolumesOfRevolution.
	 */
	private  JMenuItem buildItem24728(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Volume de Revolução... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Complex variables tutors: three help-query items, each clearing both "Tutor" and
	 * "Application" before delegating.
	 */
	private void buildMenu3517(JMenu menu){
		menu.setText("Variáveis Complexas ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24729( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24730( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24731( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Help-query item with topic "tutors/BranchCuts". Unlike the assistants items, its doCommand
	 * makes two doNotExcludeItem calls.
	 */
	private  JMenuItem buildItem24729(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts"){

 		    protected String getTopicName() {
 		        return "tutors/BranchCuts";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				// Both calls come before super.doCommand, so both changes are in place when the
				// inherited behaviour runs. The order between the two calls themselves is not
				// relied on anywhere in this class.
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Corte de Ramificações ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-query item with topic "tutors/ComplexArithmetic", clearing the same two types as
	 * buildItem24729.
	 */
	private  JMenuItem buildItem24730(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic"){

 		    protected String getTopicName() {
 		        return "tutors/ComplexArithmetic";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Aritmética Complexa ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-query item with topic "tutors/HarmonicConjugate"; the last entry of the complex
	 * variables submenu.
	 */
	private  JMenuItem buildItem24731(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate"){

 		    protected String getTopicName() {
 		        return "tutors/HarmonicConjugate";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Conjugado Harmônico ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Differential equations submenu with a single item. If buildItem24732 returns null, the
	 * submenu is still added to the tutorials menu, but empty.
	 */
	private void buildMenu3518(JMenu menu){
		menu.setText("Equações Diferenciais ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24732( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * The command text indexes twice, "DEtools[DEplot][interactive]();", with lowercase
	 * interactive as in the ODE analyzer item.
	 */
	private  JMenuItem buildItem24732(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");

		if (command != null) {
			menuItem = command.createMenuItem("Gráficos de EDs... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Linear algebra tutors: ten wrapper items over Student[LinearAlgebra] procedures, added in
	 * call order from buildItem24733 to buildItem24742.
	 */
	private void buildMenu3519(JMenu menu){
		menu.setText("Álgebra Linear ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24733( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24734( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24735( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24736( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24737( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24738( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24739( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24740( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24741( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24742( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * The command name is EigenValues, but the text calls EigenPlotTutor. The eigenvalue
	 * computation tutor is the separate buildItem24734.
	 */
	private  JMenuItem buildItem24733(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Gráfico dos Autovetores... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for EigenvaluesTutor, under the name EigenValueComputation.
	 */
	private  JMenuItem buildItem24734(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Autovalores... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for EigenvectorsTutor, under the name EigenVectorComputation.
	 */
	private  JMenuItem buildItem24735(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Autovetores... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for GaussJordanEliminationTutor. Its label has no trailing ellipsis, unlike the
	 * other items in this submenu.
	 */
	private  JMenuItem buildItem24736(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Eliminação de Gauss Jordan ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for GaussianEliminationTutor, under the shortened name GaussianElim.
	 */
	private  JMenuItem buildItem24737(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Eliminação Gaussiana... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name is LinearSystems while the text calls LinearSystemPlotTutor.
	 */
	private  JMenuItem buildItem24738(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Gráfico do Sistema Linear... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for LinearSolveTutor, under the name SolvingLS.
	 */
	private  JMenuItem buildItem24739(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Resolvendo Sistema Linear... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for LinearTransformPlotTutor, under the name LinearTrans.
	 */
	private  JMenuItem buildItem24740(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Gráficos de Transformações Lineares... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The text calls MatrixBuilder, a procedure name without the Tutor suffix used by every other
	 * item in this submenu.
	 */
	private  JMenuItem buildItem24741(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");

		if (command != null) {
			menuItem = command.createMenuItem("Construtor de Matriz... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for Student[LinearAlgebra][InverseTutor]; compare buildItem24718, which uses the
	 * same procedure name in Student[Calculus1].
	 */
	private  JMenuItem buildItem24742(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Matriz Inversa...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Numerical analysis tutors: four wrapper items whose command-name suffixes match their
	 * procedure names exactly.
	 */
	private void buildMenu3520(JMenu menu){
		menu.setText("Análise Numérica ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24743( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24744( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24745( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24746( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Wrapper for Student[NumericalAnalysis][EulerTutor].
	 */
	private  JMenuItem buildItem24743(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Euler... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for InitialValueProblemTutor; same construction as its neighbours.
	 */
	private  JMenuItem buildItem24744(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Problema de Valor Inicial... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for IterativeFormulaTutor under Student[NumericalAnalysis].
	 */
	private  JMenuItem buildItem24745(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Fórmula Interativa... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for MatrixDecompositionTutor; the last numerical analysis item.
	 */
	private  JMenuItem buildItem24746(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Decomposição da Matriz... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Precalculus tutors: nine wrapper items. The command names write PreCalculus, while the
	 * procedure texts index Student[Precalculus] with a lowercase c, and each string is used as
	 * written.
	 */
	private void buildMenu3521(JMenu menu){
		menu.setText("Pré-cálculo ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24747( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24748( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24749( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24750( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24751( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24752( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24753( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24754( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24755( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Wrapper for ConicsTutor under the name Conics.
	 */
	private  JMenuItem buildItem24747(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Seções Cônicas... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name is plural, Compositions, while the text calls CompositionTutor.
	 */
	private  JMenuItem buildItem24748(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Composição de Função... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for Student[Precalculus][LimitTutor]. buildItem24720 calls the Calculus1 procedure
	 * of the same name.
	 */
	private  JMenuItem buildItem24749(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Limites...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for LinearInequalitiesTutor. Its label ends in four dots, passed to createMenuItem
	 * as written.
	 */
	private  JMenuItem buildItem24750(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Inequações Lineares....");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for LineTutor under the name Lines.
	 */
	private  JMenuItem buildItem24751(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Retas... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for PolynomialTutor under the name Polynomials.
	 */
	private  JMenuItem buildItem24752(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Polinômios...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for RationalFunctionTutor under the shortened name RationalFunc.
	 */
	private  JMenuItem buildItem24753(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Funções Racionais...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The command name is Slopes while the text calls FunctionSlopeTutor.
	 */
	private  JMenuItem buildItem24754(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Inclinações...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for StandardFunctionsTutor under the shortened name StandardFunc; the last
	 * precalculus item.
	 */
	private  JMenuItem buildItem24755(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Funções Básicas... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Statistics submenu: two wrapper items followed by two help-query items. The help-query
	 * topics use the "applications/" prefix even though their command names sit under
	 * Tools.Tutors.
	 */
	private void buildMenu3522(JMenu menu){
		menu.setText("Estatísticas ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24756( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24757( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24758( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24759( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Wrapper for Student[Statistics][ExploreRV]. Its label has a trailing space and no ellipsis.
	 */
	private  JMenuItem buildItem24756(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");

		if (command != null) {
			menuItem = command.createMenuItem("Explorar Variável Aleatória ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for Student[Statistics][TestsGuide], a procedure name without the Tutor suffix.
	 */
	private  JMenuItem buildItem24757(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");

		if (command != null) {
			menuItem = command.createMenuItem("Guia de Testes... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-query item with topic "applications/ProbabilityTables". It clears "Tutor" and
	 * "Application" in the same way as the complex variables items.
	 */
	private  JMenuItem buildItem24758(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables"){

 		    protected String getTopicName() {
 		        return "applications/ProbabilityTables";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Tabela de Distribuição de Probabilidade ...  ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-query item with topic "applications/CriticalTables"; apart from topic, name and label,
	 * it is identical to buildItem24758.
	 */
	private  JMenuItem buildItem24759(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables"){

 		    protected String getTopicName() {
 		        return "applications/CriticalTables";}
 		    protected String getResourcePath() {
 		        return "com.tallezo.worksheet.controller.tools.resources.Tools";}

			public void doCommand(ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuItem = command.createMenuItem("Tabela de Valor Crítico... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Vector calculus submenu with two wrapper items over Student[VectorCalculus] procedures.
	 */
	private void buildMenu3523(JMenu menu){
		menu.setText("Cálculo Vetorial ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24760( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24761( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Wrapper for SpaceCurveTutor under the name SpaceCurve.
	 */
	private  JMenuItem buildItem24760(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Curvas Espaciais... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Wrapper for VectorFieldTutor. Its label ends in "(V)" in parentheses, not with a tilde.
	 */
	private  JMenuItem buildItem24761(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");

		if (command != null) {
			menuItem = command.createMenuItem("Campos Vetoriais... (V)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Tasks submenu: the browse item, then a separator, then five items looked up by numbered
	 * names. The separator is added even when every item below it returns null.
	 */
	private void buildMenu3524(JMenu menu){
		menu.setText("Tarefas ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24762( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menu.addSeparator();

		menuItem = buildItem24763( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24764( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24765( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24766( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24767( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Fetches the proxy registered as "Tools.Task.TaskBrowse". The label replaces the registered
	 * (~B) suffix with a trailing space.
	 */
	private  JMenuItem buildItem24762(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

		if (command != null) {
			menuItem = command.createMenuItem("Navegar... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * The label "MRU1" is a fixed text. loadCommands registers none of the five numbered task
	 * names, so each of these items appears only when its lookup returns a command.
	 */
	private  JMenuItem buildItem24763(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

		if (command != null) {
			menuItem = command.createMenuItem("MRU1");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Second numbered lookup, "Tools.Task.TaskMRU2", built the same way as buildItem24763.
	 */
	private  JMenuItem buildItem24764(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

		if (command != null) {
			menuItem = command.createMenuItem("MRU2");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Third numbered lookup, "Tools.Task.TaskMRU3"; a null result shortens the list without
	 * leaving a gap.
	 */
	private  JMenuItem buildItem24765(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

		if (command != null) {
			menuItem = command.createMenuItem("MRU3");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fourth numbered lookup, "Tools.Task.TaskMRU4", with the fixed label "MRU4".
	 */
	private  JMenuItem buildItem24766(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

		if (command != null) {
			menuItem = command.createMenuItem("MRU4");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fifth and last numbered lookup, "Tools.Task.TaskMRU5"; no separator follows it in the tasks
	 * submenu.
	 */
	private  JMenuItem buildItem24767(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

		if (command != null) {
			menuItem = command.createMenuItem("MRU5");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy that loadCommands registered last, and sets slot 1's description as a
	 * literal tooltip.
	 */
	private  JMenuItem buildItem24768(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

		if (command != null) {
			menuItem = command.createMenuItem("Nuvem Maple");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Iniciar a Nuvem Maple");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the spellcheck proxy. This item sets a tooltip and an accelerator, both from
	 * literals that match slots 1 and 3 of its registered array.
	 */
	private  JMenuItem buildItem24769(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);

		if (command != null) {
			menuItem = command.createMenuItem("Verificar Ortografia... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Verificação ortográfica da folha de trabalho");
				// KeyStroke.getKeyStroke("F7") yields a key-pressed F7 stroke with no modifiers.
				// It is set after the listener and before addMenuListeners, as the tooltip is.
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F7"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the command-completion proxy and sets its tooltip and accelerator from literals.
	 */
	private  JMenuItem buildItem24770(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);

		if (command != null) {
			menuItem = command.createMenuItem("Comando Complete ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Exibe uma lista para seleção de comandos que iniciam com o texto digitado antes do cursor");
				// Only the first of the two strokes in the registered slot 3 is used. In Swing's
				// key-stroke syntax, "meta" is the Command key on macOS, so this parses as SPACE
				// pressed with Command and Shift held.
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta shift SPACE"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Help-database submenu: three registry lookups, in the order save as help page, save as task,
	 * remove topic.
	 */
	private void buildMenu3525(JMenu menu){
		menu.setText("Banco de Dados de Ajuda ");

		JMenuItem  menuItem = null;
		menuItem = buildItem24771( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24772( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
		menuItem = buildItem24773( menu );
		if (menuItem != null){
			menu.add( menuItem );
		}
	}

	/**
	 * Fetches the proxy registered as "Tools.HelpDatabase.SaveToDB" and uses its slot 1 text as a
	 * literal tooltip.
	 */
	private  JMenuItem buildItem24771(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

		if (command != null) {
			menuItem = command.createMenuItem("Salvar como Página de Ajuda... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Salvar esta folha de trabalho em um banco de dados da ajuda.");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy registered as "Tools.HelpDatabase.SaveTaskToDB"; the label drops the
	 * registered (~T) suffix.
	 */
	private  JMenuItem buildItem24772(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);

		if (command != null) {
			menuItem = command.createMenuItem("Salvar Como Tarefa... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Salvar folha de trabalho atual na banco de dados da ajuda como uma tarefa");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy registered as "Tools.HelpDatabase.RemoveTopic"; the tooltip repeats slot 1
	 * of its resource array word for word.
	 */
	private  JMenuItem buildItem24773(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);

		if (command != null) {
			menuItem = command.createMenuItem("Remover Tópico... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Remover um tópico da banco de dados da ajuda.");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}

	/**
	 * Fetches the proxy registered as "Tools.Autoupdate", the last item buildMenu3512 adds. Its
	 * label and tooltip are literals that match slots 0 and 1 of that proxy's array.
	 */
	private  JMenuItem buildItem24774(JMenu menu) {
		WmiCommand command = null;
		JMenuItem  menuItem = null;
		command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);

		if (command != null) {
			menuItem = command.createMenuItem("Verificar Atualizações... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Procura por atualizações do Maple");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return (menuItem);
	}
}
