/*
 * Builds the Unix Tools menu with Brazilian Portuguese text in two phases: loadCommands registers
 * named command proxies with localized resource arrays, and buildMenu assembles the Swing menu
 * tree, fetching proxies by name and creating help-query and command-wrapper commands inline. Each
 * leaf item gets or creates a WmiCommand, asks it for a labelled JMenuItem, makes the command the
 * item's action listener, sets a mnemonic and sometimes a tooltip or accelerator, and passes menu
 * and item to addMenuListeners. A builder left without a command or item returns null, and its
 * caller skips that entry. Entries looked up under names that loadCommands registers depend on it
 * running before buildMenu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Declares no fields, so the only state it touches is the command registry reached through
 * WmiCommand's static methods and the JMenu handed to buildMenu; the same instance can build
 * several menus.
 */
public class ToolsMenuUnix_pt_BR implements WmiMenuBuilder {

    // Load all Tools commands.
    public boolean loadCommands() {

        // Reports progress with the class file name so this registration step can be told apart
        // from other menu builders in the progress output.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_pt_BR.java");

        // The variable is reused by every block below, and each block overwrites it only after its
        // previous proxy has been registered. Keep the sequence of construct, setResources and
        // registerCommand intact inside each block.
        WmiCommand command = null;
        Map specs = new HashMap();

        // Turns auto-registration off for the whole batch, so each proxy enters the registry
        // through the explicit registerCommand call that follows its setResources call.
        WmiCommand.setAutoRegister(false);

	//
	// Tools.Options
	// 
	command = new WmiCommandProxy(
 	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", 
	    "Tools.Options",
	     "default",
	     0,
	     false,
	     false,
	     0,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
        );	
	// Slots are read by position and every array in this method has thirteen entries. Slot 0 is
	// the label, here 'Opções (~O)', which matches the 'Opções (O)' text and 'O' mnemonic set by
	// buildOptionsItem. Slot 1 is the tooltip text that buildOptionsItem also sets. Slot 3 holds
	// keystroke text when there is one, slot 7 is 'NONE', 'WRITE' or null, and slot 9 is 'default'
	// in all fifteen arrays.
	String[] command_resources = {
	    "Op\u00e7\u00f5es (~O)",
	    "Altera op\u00e7\u00f5es do Maple",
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
	};
	// Resources are attached before registration in every block, so the proxy already carries its
	// strings when it enters the registry.
	command.setResources(command_resources);
	// Registered as "Tools.Options", the name buildOptionsItem asks getCommandProxy for; renaming
	// one side without the other drops the Options item from the menu.
	WmiCommand.registerCommand(command);

	//
	// Tools.Network Options
	// 
	command = new WmiCommandProxy(
 	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", 
	    "Tools.NetworkOptions",
	     "default",
	     0,
	     false,
	     false,
	     0,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
        );	
	// Slots 0 and 1 are null, so this proxy carries no label or tooltip text of its own; only slot
	// 7 ('NONE') and slot 9 are filled.
	String[] network_resources = {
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
	};
	// Same attach-then-register order as the Options block, with the same resource bundle path.
	command.setResources(network_resources);
	// Registered as "Tools.NetworkOptions".
	WmiCommand.registerCommand(command);


	//
	// Tools.HelpDatabase.SaveTaskToDB
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
	    "Tools.HelpDatabase.SaveTaskToDB",
	     "default",
	     0,
	     false,
	     false,
	     2,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Slot 7 is 'WRITE' here, where Options used 'NONE'. The label and tooltip are the strings
	// that buildSaveTaskToDbItem sets directly on its menu item.
	String[] save_resources = {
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
	};
	command.setResources(save_resources);
	// The name "Tools.HelpDatabase.SaveTaskToDB" is the one buildSaveTaskToDbItem looks up for the
	// Help Database submenu.
	WmiCommand.registerCommand(command);


	//
	// Tools.Autoupdate
	// 
	command = new WmiCommandProxy(
 	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", 
	    "Tools.Autoupdate",
	     "default",
	     0,
	     false,
	     false,
	     0,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
        );	
	// This is the only array in the method whose slot 8 is set, to 'FALSE'; every other array
	// leaves slot 8 null.
	String[] autoupdate_resources = {
	    "Verificar Atualiza\u00e7\u00f5es... (~U)",
	    "Procura por atualiza\u00e7\u00f5es do Maple",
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
	};
	// Attaches the update-check strings, which buildAutoupdateItem repeats as its label and
	// tooltip.
	command.setResources(autoupdate_resources);
	// Looked up by buildAutoupdateItem under "Tools.Autoupdate"; that item is added at the very
	// bottom of the menu, after the last separator.
	WmiCommand.registerCommand(command);


	//
	// Tools.Completion
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
	     "Tools.Complete_Command",
	     "default",
	     0,
	     false,
	     false,
	     2,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Slot 3 holds 'control shift SPACE, ESCAPE', two keystroke strings separated by a comma.
	// buildCompleteCommandItem installs only 'control shift SPACE' as the menu accelerator.
	String[] complete_resources = {
	    "Comando Complete (~C)",
	    "Exibe uma lista para sele\u00e7\u00e3o de comandos que iniciam com o texto digitado antes do cursor",
	    null,
	    "control shift SPACE, ESCAPE",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
	// The command name is "Tools.Complete_Command", with an underscore, and the builder's lookup
	// uses that exact spelling.
	command.setResources(complete_resources);
	// After this call, getCommandProxy("Tools.Complete_Command", true) in buildCompleteCommandItem
	// can find the proxy.
	WmiCommand.registerCommand(command);


	//
	// Tools.Demonstrations
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
	    "Tools.Demonstrations",
	     "default",
	     0,
	     false,
	     false,
	     0,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// The label 'Aplicativos Matemático (~M)' and its tooltip are the same texts
	// buildDemonstrationsItem sets, apart from the tilde in the parenthesised letter.
	String[] demo_resources = {
	    "Aplicativos Matem\u00e1tico (~M)",
	    "Abrir a Guia de Aplicativos Matem\u00e1tico",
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
	};
	command.setResources(demo_resources);
	// Registered as "Tools.Demonstrations", which buildDemonstrationsItem fetches for the
	// top-level menu.
	WmiCommand.registerCommand(command);


	//
	// Tools.HelpDatabase.RemoveTopic
	// 
	command = new WmiCommandProxy(
 	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", 
	    "Tools.HelpDatabase.RemoveTopic",
	     "default",
	     0,
	     false,
	     false,
	     1,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
        );	
	// Slot 7 is null here, unlike the 'NONE' or 'WRITE' of most blocks. This and the SaveToDB
	// block pass 1 as the seventh constructor argument, while others pass 0 or 2.
	String[] removehelp_resources = {
	    "Remover T\u00f3pico... (~R)",
	    "Remover um t\u00f3pico da banco de dados da ajuda.",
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
	};
	command.setResources(removehelp_resources);
	// Fetched later by buildRemoveTopicItem under "Tools.HelpDatabase.RemoveTopic".
	WmiCommand.registerCommand(command);



	//
	// Tools.HelpDatabase.SaveToDB
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
	    "Tools.HelpDatabase.SaveToDB",
	     "default",
	     0,
	     false,
	     false,
	     1,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Like the RemoveTopic block, slot 7 is null and the seventh constructor argument is 1; the
	// label and tooltip match buildSaveToDbItem.
	String[] helpsave_resources = {
	    "Salvar como P\u00e1gina de Ajuda... (~H)",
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
	};
	command.setResources(helpsave_resources);
	// Registered as "Tools.HelpDatabase.SaveToDB", the first entry of the Help Database submenu.
	WmiCommand.registerCommand(command);


	//
	// Tools.Spellcheck
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
	    "Tools.Spellcheck",
	     "default",
	     0,
	     false,
	     false,
	     2,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Slot 3 is 'F7', the same string buildSpellcheckItem passes to KeyStroke.getKeyStroke for the
	// item's accelerator.
	String[] spellcheck_resources = {
	    "Verificar Ortografia... (~S)",
	    "Verifica\u00e7\u00e3o ortogr\u00e1fica da folha de trabalho",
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
	};
	command.setResources(spellcheck_resources);
	// buildSpellcheckItem looks up this proxy under "Tools.Spellcheck".
	WmiCommand.registerCommand(command);


	//
	// Tools.Task.TaskBrowse.
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
	    "Tools.Task.TaskBrowse",
	     "default",
	     0,
	     false,
	     false,
	     2,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Only the label slot is filled among the text slots; the Navegar item built from this proxy
	// sets no tooltip either.
	String[] browse_resources = {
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
	};
	command.setResources(browse_resources);
	// Registered as "Tools.Task.TaskBrowse", which buildTaskBrowseItem fetches for the top of the
	// Tasks submenu.
	WmiCommand.registerCommand(command);

	//
	// Tools.Assistants.Unit_Converter
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
	    "Tools.Assistants.Unit_Converter",
	     "default",
	     0,
	     false,
	     false,
	     2,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Every text slot is null; only slot 7 ('WRITE') and slot 9 carry values.
	String[] unitconv_resources = {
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
	};
	// Attaches the all-null text layout to the proxy built just above.
	command.setResources(unitconv_resources);
	// Registered as "Tools.Assistants.Unit_Converter", with an underscore.
	WmiCommand.registerCommand(command);

	//
	// Tools.Assistants.DataImport
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
	    "Tools.Assistants.DataImport",
	     "default",
	     0,
	     false,
	     false,
	     2,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// The label 'Importar Dados...(~D)' pairs with the 'Importar Dados...(D)' text and 'D'
	// mnemonic in buildDataImportItem.
	String[] autotask_resources = {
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
	};
	command.setResources(autotask_resources);
	// buildDataImportItem relies on this registration: it looks up "Tools.Assistants.DataImport"
	// instead of constructing its own command.
	WmiCommand.registerCommand(command);


	//
	// Tools.Assistants.MigrationAssistant
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
	    "Tools.Assistants.WorksheetMigration",
	     "default",
	     0,
	     false,
	     false,
	     1,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// The constructor above registers the name "Tools.Assistants.WorksheetMigration", and that
	// name, not the block heading, is what buildWorksheetMigrationItem looks up.
	String[] migrationassist_resources = {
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
	};
	// The label matches the 'Migrar para Folha de Trabalho... (W)' text used by
	// buildWorksheetMigrationItem.
	command.setResources(migrationassist_resources);
	// Registers the migration proxy so the last entry of the Assistants submenu can be found.
	WmiCommand.registerCommand(command);


	//
	// Tools.ListPackages
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
	    "Tools.ListPackages",
	     "default",
	     0,
	     false,
	     false,
	     0,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// Unlike the other labelled arrays, this label has no parenthesised mnemonic letter.
	String[] listpackages_resources = {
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
	};
	// Attaches the package-listing strings before registration.
	command.setResources(listpackages_resources);
	// Registered as "Tools.ListPackages".
	WmiCommand.registerCommand(command);


	//
	// Tools.MapleCloud
	//
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
	    "Tools.MapleCloud",
	     "default",
	     0,
	     false,
	     false,
	     0,
	     0,
	     "com.tallezo.worksheet.controller.tools.resources.Tools",
	     null,
	     true
	);
	// The label and tooltip match those that buildMapleCloudItem sets; like ListPackages, the
	// label has no mnemonic letter.
	String[] mapleCloud_resources = {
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
	};
	command.setResources(mapleCloud_resources);
	// buildMapleCloudItem fetches this proxy under "Tools.MapleCloud".
	WmiCommand.registerCommand(command);


	// Switches auto-registration back on after the last explicit registerCommand, so commands
	// constructed after this method are not created under the off setting.
	WmiCommand.setAutoRegister(true);


        // Returns false whatever was registered; nothing in the method reports to its caller
        // whether any block succeeded.
        return false;
    }


 /**
  * UNIX specific Tools menu
  */
    public void buildMenu(JMenu menu) {
	// Fills the menu passed in, in place, rather than returning a new one; all the work is in
	// buildToolsMenu.
	buildToolsMenu(menu);
    }

    /**
     * Sets the top-level caption and mnemonic, then appends entries in five groups split by
     * separators: the submenus and applications item; cloud and package load/unload; spelling,
     * completion and help database; options; the update check. Submenus are added whether or not
     * any of their children were built, while single items are added only when their builder
     * returns non-null.
     */
    private void buildToolsMenu(JMenu menu) {
	menu.setText("Ferramenta (T)");
        menu.setMnemonic('T');

	// submenu and item are reused for each section below; each is reassigned before it is next
	// used.
	JMenu submenu = null;
	JMenuItem item = null;


	// Assistentes...
	JMenu assistants = new JMenu();
	// The child menu is filled, caption included, before it is attached, so the top menu never
	// holds it untitled.
	buildAssistantsMenu(assistants);
	menu.add(assistants);

	// Aplicativos Matem\u00e1tico...
	item = buildDemonstrationsItem(menu);
	if (!(item == null)) {
	    menu.add(item);
	}

	// Tutoriais
	JMenu tutorials = new JMenu();
	// Populates the nine topic submenus of Tutoriais before the container is added.
	buildTutorialsMenu(tutorials);
	menu.add(tutorials);

	// tasks
	JMenu tasks = new JMenu();
	// The Tasks submenu gets the task browser, a separator and up to five recent-task entries.
	buildTasksMenu(tasks);
	menu.add(tasks);
	// Closes the first group: assistants, applications, tutorials and tasks.
	menu.addSeparator();

	// MapleCloud
	item = buildMapleCloudItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Load Package
	submenu = new JMenu();
	submenu.setText("Carregar Pacote");
	// The package command fills the submenu itself; this class supplies only the caption, so the
	// submenu's contents come from createLoadMenu.
	WmiWorksheetLoadPackagesCommand.createLoadMenu(submenu);
	menu.add(submenu);

	// Unload Package
	submenu = new JMenu();
	submenu.setText("Descarregar Pacote");
	// createUnloadMenu fills the unload submenu the same way createLoadMenu filled the load one.
	WmiWorksheetLoadPackagesCommand.createUnloadMenu(submenu);
	menu.add(submenu);
	// Closes the package group.
	menu.addSeparator();

	// Spellcheck
	item = buildSpellcheckItem(menu);
	if (!(item == null)) {
	    menu.add(item);
	}

	// Command completion
	item = buildCompleteCommandItem(menu);
	if (!(item == null)) {
	    menu.add(item);
	}

	// help datatabase
	JMenu helpdatabase = new JMenu();
	// Three help-database entries, each a proxy registered in loadCommands.
	buildHelpDatabaseMenu(helpdatabase);
	menu.add(helpdatabase);
	// Separates the editing group from Options.
	menu.addSeparator();

	// Options
	item = buildOptionsItem(menu);
	if (!(item == null)) {
	    menu.add(item);
	}
	menu.addSeparator();

	// Autoupdate
	item = buildAutoupdateItem(menu);
	if (!(item == null)) {
	    menu.add(item);
	}

    }



    /**
     * Fills the Assistants submenu from nineteen item builders in a fixed order. Their mnemonics,
     * B G C R N H E D I L T A O P S F M U W, are all distinct within this submenu, so a new entry
     * needs an unused letter to keep each key pointing at one item.
     */
    private void buildAssistantsMenu(JMenu menu) {
	menu.setText("Assistentes (A)");
        menu.setMnemonic('A');
	JMenuItem item = null;

	// Back Solver...
	item = buildBackSolverItem(menu); 
	// A null item means the builder had no command or createMenuItem returned nothing; leaving it
	// out keeps the remaining items in order.
	if (item != null) {
	    menu.add(item);
	}

 	// Code Generation...
	item = buildCodeGenerationItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

	// Curve Fitting...
	item = buildCurveFittingItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Data Set Search...
	item = buildDataSetSearchItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

	// Data Analysis...
	item = buildInteractiveDataAnalysisItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// eBook Builder...
	item = buildDocBookItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

  	// Equation Manipulator...
	item = buildEquationManipulatorItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

 	// Data Import...
	item = buildDataImportItem(menu);
	if (item != null) {
	    menu.add(item);
	}

  	// Installer Builder...
	item = buildInstallerBuilderItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

 	// Library Browser...
	item = buildLibraryBrowserItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Maplet Builder...
	item = buildMapletBuilderItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// ODE Analyzer...
	item = buildOdeAnalyzerItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Optimization...
	item = buildOptimizationItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Plot Builder...
	item = buildPlotBuilderItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Scientific Constants...
        item = buildScientificConstantsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Special Functions...
        item = buildSpecialFunctionsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Thermophysical Properties Calculator...
	item = buildThermophysicalPropertiesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

        // Units Converters
        item = buildUnitConverterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // ** Worksheet Migration Assistant
	item = buildWorksheetMigrationItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * Builds its command inline rather than fetching a proxy, so it does not depend on
     * loadCommands. Selecting it runs a help query for topic 'assistants/BackSolver' using the
     * Tools resource bundle.
     */
    private JMenuItem buildBackSolverItem(JMenu menu) {

	// Anonymous WmiWorksheetHelpQueryCommand subclass: the constructor argument is the command
	// name, and the three overrides supply the topic path, the resource bundle path shared with
	// the proxies in loadCommands, and a doCommand that adjusts exclusions first.
	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
	    protected String getTopicName() {
		return "assistants/BackSolver";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		// Runs before super.doCommand, so the 'Assistant' entry under HelpPageTypesExcluded is
		// already marked not-excluded when the inherited command executes.
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    // 'Resolutor de Retorno' contains no B, so Swing underlines the B inside '(B)'; the
	    // parenthesised letter gives the mnemonic a visible place.
	    item = command.createMenuItem("Resolutor de Retorno... (B)");
	    if (item != null) {
		// The command object itself receives the item's ActionEvents, so no separate listener
		// class is needed.
		item.addActionListener(command);
		item.setMnemonic('B');
	        // Given both the containing menu and the item; this call comes after the listener and
	        // mnemonic are set, as in every builder here.
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Help query for topic 'assistants/CodeGeneration', with the same 'Assistant' handling in
     * doCommand as the back-solver item.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu) {


	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
	    protected String getTopicName() {
		return "assistants/CodeGeneration";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    // Swing underlines the first g of either case, which here is the G at the start of
	    // 'Geração', not the one in the parentheses.
	    item = command.createMenuItem("Gera\u00e7\u00e3o de C\u00f3digo...(G)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('G');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    private JMenuItem buildCurveFittingItem(JMenu menu) {
	// Wraps the command text 'CurveFitting[Interactive]();' under the name
	// Tools.Assistants.CurveFitting; unlike the help-query items, it changes no help exclusions
	// when run.
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
 	JMenuItem item = null; 
	if (command != null) {
	    // The mnemonic C first matches the C of 'Curva', so that letter is the one underlined.
	    item = command.createMenuItem("Ajuste de Curva...(C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps 'DataSets[InsertSearchBox]();', which differs from the other assistant wrappers in
     * calling InsertSearchBox rather than an Interactive-style entry point.
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
 	JMenuItem item = null; 
	if (command != null) {
	    // With mnemonic R, the first match is the lowercase r ending 'Pesquisar', so Swing
	    // underlines it there instead of in '(R)'.
	    item = command.createMenuItem("Pesquisar Conjunto de Dados ... (R)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('R');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps 'Statistics[InteractiveDataAnalysis]();' under
     * Tools.Assistants.InteractiveDataAnalysis.
     */
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
 	JMenuItem item = null; 
	if (command != null) {
	    // Mnemonic N first matches the lowercase n in 'Análise', the letter Swing underlines.
	    item = command.createMenuItem("An\u00e1lise de Dados...(N)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('N');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Command name Tools.Assistants.DocBook queries topic 'assistants/eBookPublisher'; the command
     * name and the topic path are independent strings.
     */
    private JMenuItem buildDocBookItem(JMenu menu) {

	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
	    protected String getTopicName() {
		return "assistants/eBookPublisher";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    // 'Editor eBook' contains no h, so the H inside '(H)' is the underlined mnemonic.
	    item = command.createMenuItem("Editor eBook ...(H)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('H');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps 'ContextMenu:-Interactive:-Equation();', which uses the ':-' member form where the
     * other wrappers use brackets.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu) {
  	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Manipulador de Equa\u00e7\u00e3o... (E)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('E');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Fetches the proxy registered as Tools.Assistants.DataImport instead of constructing a
     * command, so the item exists only if loadCommands (or any registration under that name) ran
     * first.
     */
    private JMenuItem buildDataImportItem(JMenu menu) {

	WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Importar Dados...(D)");
	    if (item != null) {
		    item.addActionListener(command);
		    item.setMnemonic('D');
		    command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }



    private JMenuItem buildInstallerBuilderItem(JMenu menu) {
   	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Guia de Instala\u00e7\u00e3o...(I)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('I');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps 'LibraryTools[Browse]();' under Tools.Assistants.LibraryBrowser.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Navegador de Bibliotecas...(L)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('L');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Fetches Tools.Assistants.MapletBuilder by name; that name is not among those loadCommands
     * registers, and a null lookup leaves the entry out.
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu) {
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Construtor de Maplets...(T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps 'dsolve[interactive]();', using lowercase interactive as the index, unlike the
     * capitalised Interactive of other wrappers.
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Analisador de EDOs...(A)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('A');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps 'Optimization[Interactive]();'; the mnemonic O first matches the O of 'Otimização'.
     */
    private JMenuItem buildOptimizationItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Otimiza\u00e7\u00e3o...(O)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('O');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps 'PlotBuilder();', a direct call with no bracketed index.
  */
 private JMenuItem buildPlotBuilderItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
 	JMenuItem item = null; 
	if (command != null) {
	    // 'Construtor de Gráficos' has no p, so the P in '(P)' is the one underlined.
	    item = command.createMenuItem("Construtor de Gr\u00e1ficos... (P)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('P');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Help query for topic 'assistants/ScientificConstants', clearing the 'Assistant' exclusion
     * before running.
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu) {

	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
	    protected String getTopicName() {
		return "assistants/ScientificConstants";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    // Mnemonic S first matches the lowercase s in 'Constantes'.
	    item = command.createMenuItem("Constantes Cient\u00edficas...(S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('S');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Help query for topic 'assistants/SpecialFunctions', clearing the 'Assistant' exclusion
     * before running.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu) {

	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
	    protected String getTopicName() {
		return "assistants/SpecialFunctions";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Fun\u00e7\u00f5es Especiais...(F)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('F');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * The command name is shortened to Tools.Assistants.ThermophysicalProp, while the topic path
     * spells out 'ThermophysicalPropertiesCalculator'.
     */
    private JMenuItem buildThermophysicalPropertiesItem(JMenu menu) {

	WmiCommand command = new WmiWorksheetHelpQueryCommand(
	    "Tools.Assistants.ThermophysicalProp") {
	    protected String getTopicName() {
		return "assistants/ThermophysicalPropertiesCalculator";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

	JMenuItem item = null;
	if (command != null) {
	    // Mnemonic M first matches the lowercase m in 'Termo', the first m in the label.
	    item = command.createMenuItem("Propriedades Calculadora  Termo F\u00edsica... (M)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('M');
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * Help query for topic 'assistants/Units' under the command name
     * Tools.Assistants.UnitConverter; it is the only Assistants entry that sets a tooltip.
     */
    private JMenuItem buildUnitConverterItem(JMenu menu) {

	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
	    protected String getTopicName() {
        return "assistants/Units";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Conversor de Unidades...(U)");
	    if (item != null) {
                item.addActionListener(command);
                // The tooltip is set on the item directly rather than taken from a resource array.
                item.setToolTipText("Um assistente que auxilia na convers\u00e3o entre unidades");
                item.setMnemonic('U');
	            command.addMenuListeners(menu, item);
	    }
	}
 	return item;
    }



   /**
    * Fetches the proxy registered as Tools.Assistants.WorksheetMigration; without it the
    * Assistants submenu ends at the unit converter.
    */
   private JMenuItem buildWorksheetMigrationItem(JMenu menu) {

	WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Migrar para Folha de Trabalho... (W)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('W');
	        command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }


    /**
     * Fetches the Tools.Demonstrations proxy; the label and tooltip repeat slots 0 and 1 of its
     * resource array, minus the tilde.
     */
    private JMenuItem buildDemonstrationsItem(JMenu menu) {
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Aplicativos Matem\u00e1tico (M)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("Abrir a Guia de Aplicativos Matem\u00e1tico");
		item.setMnemonic('M');
		command.addMenuListeners(menu, item);
	    }
	}
 	return item;
    }


    /**
     * Adds nine topic submenus in a fixed order, each filled before it is attached and added even
     * if none of its items were built. Their mnemonics M C X D L N P S V are distinct.
     */
    private void buildTutorialsMenu(JMenu menu) {
	menu.setText("Tutoriais (T)");
        menu.setMnemonic('T');
	JMenu submenu = null;


	// Calculus MV
	submenu = new JMenu();
	buildCalculusMvMenu(submenu);
 	menu.add(submenu);

 	// Calculus SV
	submenu = new JMenu();
	buildCalculusSvMenu(submenu);
 	menu.add(submenu);

 	// Complex Variables
	submenu = new JMenu();
	buildComplexVariablesMenu(submenu);
 	menu.add(submenu);

 	// Differential Equations
	submenu = new JMenu();
	buildDiffEqMenu(submenu);
 	menu.add(submenu);

 	// Linear Algebra
	submenu = new JMenu();
	buildLinearAlgebraMenu(submenu);
 	menu.add(submenu);

 	// Numerical Analysis
	submenu = new JMenu();
	buildNumericalAnalysisMenu(submenu);
 	menu.add(submenu);

 	// Pre Calculus
	submenu = new JMenu();
	buildPreCalculusMenu(submenu);
 	menu.add(submenu);

 	// Statistics
	submenu = new JMenu();
	buildStatisticsMenu(submenu);
 	menu.add(submenu);

 	// Vector Calculus
	submenu = new JMenu();
	buildVectorCalculusMenu(submenu);
 	menu.add(submenu);
    }


    /**
     * Multivariate calculus submenu with five tutor wrappers, mnemonics A C D G T.
     */
    private void buildCalculusMvMenu(JMenu menu) {

	menu.setText("C\u00e1lculo - M\u00faltipla vari\u00e1vel (M)");
        menu.setMnemonic('M');


	JMenuItem item = null;

	// Approx Int
	item = buildMvApproxIntegrationItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Cross Sections
	item = buildMvCrossSectionsItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

	// Directional Derivative
	item = buildMvDirectionalDerivativesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Gradients
	item = buildMvGradientsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Taylor Series
	item = buildMvTaylorSeriesItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }

    /**
     * Wraps 'Student[MultivariateCalculus][ApproximateIntTutor]();'. The single-variable submenu
     * has an item with the same Portuguese label that calls the Calculus1 tutor instead.
     */
    private JMenuItem buildMvApproxIntegrationItem(JMenu menu) {
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Integra\u00e7\u00e3o Aproximada... (A)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('A');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps the multivariate CrossSectionTutor; the mnemonic C first matches the lowercase c in
  * 'Seções'.
  */
 private JMenuItem buildMvCrossSectionsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Se\u00e7\u00f5es Transversais... (C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps DirectionalDerivativeTutor; the mnemonic D matches the D starting 'Derivadas'.
  */
 private JMenuItem buildMvDirectionalDerivativesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Derivadas Direcionais... (D)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('D');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps GradientTutor; the G of 'Gradientes' is the underlined mnemonic.
  */
 private JMenuItem buildMvGradientsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Gradientes... (G)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('G');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps the multivariate TaylorApproximationTutor under mnemonic T. The single-variable Taylor
  * item has the same label but uses Y.
  */
 private JMenuItem buildMvTaylorSeriesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Aproxima\u00e7\u00e3o de Taylor... (T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }



    /**
     * Single-variable calculus submenu: eighteen Calculus1 tutor items whose mnemonics A P L C D E
     * F O I M H N U S R T Y V are all distinct, so a new item needs an unused letter.
     */
    private void buildCalculusSvMenu(JMenu menu) {

	menu.setText("C\u00e1lculo - \u00danica Vari\u00e1vel (C)");
        menu.setMnemonic('C');


	JMenuItem item = null;

 	// Antiderivatives
	item = buildAntiDerivativesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Approx Int
	item = buildApproxIntItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Arc Length
	item = buildArcLengthItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Curve Analysis()
	item = buildCurveAnalysisItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Derivatives
 	item = buildDerivativesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Differentiation Rules
 	item = buildDifferentiationRulesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Function Average
	item = buildFunctionAverageItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Function Inverse
	item = buildFunctionInverseItem(menu);
	if (item != null) {
	    menu.add(item);
	}


	// Integration Rules
	item = buildIntegrationRulesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Limit Rules
	item = buildLimitRulesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// MVT
	item = buildMeanValueTheoremItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Newton's Method
	item = buildNewtonsMethodItem(menu);
	if (item != null) {
	    menu.add(item);
	}


	// Riemann
	item = buildRiemannSumItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Secants
 	item = buildSecantsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Surface of Revolution
	item = buildSurfaceOfRevolutionItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Tangents
 	item = buildTangentsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Taylor Approximation
 	item = buildTaylorApproxItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Volumes of Revolution
	item = buildVolumesOfRevolutionItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


 /**
  * Wraps 'Student[Calculus1][AntiderivativeTutor]();' with mnemonic A.
  */
 private JMenuItem buildAntiDerivativesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Antiderivadas...(A)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('A');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Uses mnemonic P because A is already taken by the antiderivative item; the first p is in
     * 'Aproximada'.
     */
    private JMenuItem buildApproxIntItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Integra\u00e7\u00e3o Aproximada...(P)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('P');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps ArcLengthTutor; L first matches the l in 'Comprimento de Arco'? No l there, so it is
     * the L inside '(L)' that is underlined.
     */
    private JMenuItem buildArcLengthItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Comprimento de Arco... (L)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('L');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps CurveAnalysisTutor; the C of 'Curvas' is preceded by no c, so it is the one
     * underlined.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("An\u00e1lise de Curvas...(C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps DerivativeTutor under mnemonic D, matching the initial D of 'Derivadas'.
     */
    private JMenuItem buildDerivativesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Derivadas...(D)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('D');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * The command string calls DiffTutor, though the command name ends in DifferentiationRules; E
     * first matches the lowercase e in 'Métodos'.
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("M\u00e9todos de Diferencia\u00e7\u00e3o...(E)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('E');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps FunctionAverageTutor; mnemonic F matches the F of 'Função' after 'Média da'.
  */
 private JMenuItem buildFunctionAverageItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("M\u00e9dia da Fun\u00e7\u00e3o...(F)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('F');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * The command name ends in FunctionInv and the string calls InverseTutor; mnemonic O has no
     * plain o before '(O)'? 'Função' uses ã and o, so the o of 'Função' is the underlined match.
     */
    private JMenuItem buildFunctionInverseItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Fun\u00e7\u00e3o Inversa... (O)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('O');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }



    private JMenuItem buildIntegrationRulesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("M\u00e9todos de Integra\u00e7\u00e3o...(I)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('I');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * The string calls LimitTutor; mnemonic M matches the leading M of 'Métodos'.
  */
 private JMenuItem buildLimitRulesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("M\u00e9todos de Limite...(M)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('M');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps MeanValueTheoremTutor under mnemonic H; 'Teorema do Valor Médio' has no h, so the letter
  * in '(H)' is underlined.
  */
 private JMenuItem buildMeanValueTheoremItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Teorema do Valor M\u00e9dio... (H)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('H');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps NewtonsMethodTutor; mnemonic N first matches the N of 'Newton'.
  */
 private JMenuItem buildNewtonsMethodItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("M\u00e9todo de Newton...(N)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('N');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    private JMenuItem buildRiemannSumItem(JMenu menu) {
	// Calls the same ApproximateIntTutor as the approximate-integration item, but passes
	// ':-riemannsum' as its argument, so the two items differ only in that argument.
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Soma de Riemann... (U)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('U');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Calls TangentSecantTutor, a different tutor from the TangentTutor used by the Tangents item
  * further down.
  */
 private JMenuItem buildSecantsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Secantes...(S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('S');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps SurfaceOfRevolutionTutor; the first r is in 'Superfície', and that is the underlined
  * letter.
  */
 private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Superf\u00edcie de Revolu\u00e7\u00e3o...(R)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('R');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps TangentTutor under mnemonic T, matching the T of 'Tangentes'.
  */
 private JMenuItem buildTangentsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Tangentes... (T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Uses mnemonic Y because T is taken by Tangents in this submenu; 'Aproximação de Taylor' has
     * its first y inside 'Taylor'.
     */
    private JMenuItem buildTaylorApproxItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Aproxima\u00e7\u00e3o de Taylor... (Y)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('Y');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


 /**
  * Wraps VolumeOfRevolutionTutor; mnemonic V matches the V of 'Volume'.
  */
 private JMenuItem buildVolumesOfRevolutionItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Volume de Revolu\u00e7\u00e3o... (V)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('V');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }



    /**
     * Complex variables submenu of three help-query items, each clearing both the 'Tutor' and
     * 'Application' exclusions before running.
     */
    private void buildComplexVariablesMenu(JMenu menu) {

	menu.setText("Vari\u00e1veis Complexas (X)");
        menu.setMnemonic('X');


	JMenuItem item = null;

	// Branch Cuts
        item = buildBranchCutsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Complex Arithmetic
	item = buildComplexArithmeticItem(menu); 
	if (item != null) {
	    menu.add(item);
	}

	// Harmonic Conjugate
	item = buildHarmonicConjugateItem(menu); 
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * Help query for topic 'tutors/BranchCuts', built inline so it does not depend on
     * loadCommands.
     */
    private JMenuItem buildBranchCutsItem(JMenu menu) {

	WmiCommand command = new WmiWorksheetHelpQueryCommand(
	    "Tools.Tutors.ComplexVariables.BranchCuts") {
	    protected String getTopicName() {
		return "tutors/BranchCuts";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		// Both exclusion changes are made before super.doCommand, so both are in effect when the
		// inherited command executes.
		doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
		doNotExcludeItem("HelpPageTypesExcluded", "Application");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Corte de Ramifica\u00e7\u00f5es (B)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('B');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Help query for topic 'tutors/ComplexArithmetic', with the same two exclusion changes.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu) {

  	WmiCommand command = new WmiWorksheetHelpQueryCommand(
	    "Tools.Tutors.ComplexVariables.ComplexArithmetic") {
	    protected String getTopicName() {
		return "tutors/ComplexArithmetic";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
		doNotExcludeItem("HelpPageTypesExcluded", "Application");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Aritm\u00e9tica Complexa (C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Help query for topic 'tutors/HarmonicConjugate'; mnemonic H matches the H of 'Harmônico'.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu) {


	WmiCommand command = new WmiWorksheetHelpQueryCommand(
	    "Tools.Tutors.ComplexVariables.HarmonicConjugate") {
	    protected String getTopicName() {
		return "tutors/HarmonicConjugate";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
		doNotExcludeItem("HelpPageTypesExcluded", "Application");
		super.doCommand(event);
	    }
	};

 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Conjugado Harm\u00f4nico (H)");
	    if (item != null) {
		  item.addActionListener(command);
		  item.setMnemonic('H');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }



    /**
     * The differential equations submenu holds a single item.
     */
    private void buildDiffEqMenu(JMenu menu) {

	menu.setText("Equa\u00e7\u00f5es Diferenciais (D)");
        menu.setMnemonic('D');


	JMenuItem item = null;

	// DEplot
        item = buildDePlotItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }

    /**
     * Wraps 'DEtools[DEplot][interactive]();', a two-level index with lowercase interactive.
     */
    private JMenuItem buildDePlotItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Gr\u00e1ficos de EDs... (D)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('D');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Linear algebra submenu: ten Student[LinearAlgebra] tutor items with distinct mnemonics E V C
     * J G L S T M X.
     */
    private void buildLinearAlgebraMenu(JMenu menu) {

	menu.setText("\u00c1lgebra Linear (L)");
        menu.setMnemonic('L');


	JMenuItem item = null;

	// Eigenvalues
        item = buildEigenPlotItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Eigenvalue Computation
        item = buildEigenValuesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Eigenvector Computation
        item = buildEigenVectorsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Gauss-Jordan Elimination
        item = buildGaussJordanItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Gaussian Elimination
        item = buildGaussianEliminationItem(menu);
	if (item != null) {
	    menu.add(item);
	}

 	// Linear Systems
        item = buildLinearSystemPlotItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Solving Linear Systems
        item = buildLinearSolveItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Linear Transformations
        item = buildLinearTransformPlotItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Matrix Builder
        item = buildMatrixBuilderItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Matrix Inverse
        item = buildMatrixInverseItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }

 /**
  * The command name ends in EigenValues, but the string calls EigenPlotTutor; the separate
  * eigenvalue item below calls EigenvaluesTutor.
  */
 private JMenuItem buildEigenPlotItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Gr\u00e1fico dos Autovetores... (E)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('E');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * The string calls EigenvaluesTutor; mnemonic V is used because E belongs to the eigenvector plot
  * item.
  */
 private JMenuItem buildEigenValuesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Autovalores... (V)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('V');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


 /**
  * The string calls EigenvectorsTutor; mnemonic C has no c before '(C)' in 'Autovetores', so the
  * parenthesised letter is underlined.
  */
 private JMenuItem buildEigenVectorsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Autovetores... (C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps GaussJordanEliminationTutor; mnemonic J matches the J of 'Jordan', since G is taken by
     * Gaussian elimination.
     */
    private JMenuItem buildGaussJordanItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Elimina\u00e7\u00e3o de Gauss Jordan (J)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('J');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps GaussianEliminationTutor; mnemonic G first matches the G of 'Gaussiana'.
     */
    private JMenuItem buildGaussianEliminationItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Elimina\u00e7\u00e3o Gaussiana... (G)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('G');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps LinearSystemPlotTutor; mnemonic L first matches the L of 'Linear'.
     */
    private JMenuItem buildLinearSystemPlotItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
    JMenuItem item = null;
	if (command != null) {
	    item = command.createMenuItem("Gr\u00e1fico do Sistema Linear... (L)");
	    if (item != null) {
    item.addActionListener(command);
		item.setMnemonic('L');
	        command.addMenuListeners(menu, item);
	    }
	}
 	return item;
    }

 /**
  * Wraps LinearSolveTutor; mnemonic S first matches the lowercase s in 'Resolvendo'.
  */
 private JMenuItem buildLinearSolveItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Resolvendo Sistema Linear... (S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('S');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps LinearTransformPlotTutor; mnemonic T matches the T of 'Transformações'.
     */
    private JMenuItem buildLinearTransformPlotItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Gr\u00e1ficos de Transforma\u00e7\u00f5es Lineares... (T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps Student[LinearAlgebra][MatrixBuilder], which is not a Tutor-named entry point; mnemonic M
  * first matches the M of 'Matriz'.
  */
 private JMenuItem buildMatrixBuilderItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Construtor de Matriz... (M)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('M');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

 /**
  * Wraps the linear algebra InverseTutor; the Calculus1 function-inverse item calls a different
  * InverseTutor under Calculus1.
  */
 private JMenuItem buildMatrixInverseItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Matriz Inversa...(X)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('X');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Numerical analysis submenu: four Student[NumericalAnalysis] tutor items, mnemonics E I T M.
     */
    private void buildNumericalAnalysisMenu(JMenu menu) {

	menu.setText("An\u00e1lise Num\u00e9rica (N)");
        menu.setMnemonic('N');


	JMenuItem item = null;

	// Eulers Method
        item = buildEulerItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Init Value Problem
        item = buildInitialValueProblemItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Iterative Formula
        item = buildIterativeFormulaItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Matrix Decomposition
        item = buildMatrixDecompositionItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * Wraps EulerTutor; the E of 'Euler' is the underlined mnemonic.
     */
    private JMenuItem buildEulerItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Euler... (E)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('E');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    private JMenuItem buildInitialValueProblemItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Problema de Valor Inicial... (I)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('I');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Mnemonic T first matches the t in 'Interativa', so that letter is underlined rather than the
     * T in the parentheses.
     */
    private JMenuItem buildIterativeFormulaItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("F\u00f3rmula Interativa... (T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps MatrixDecompositionTutor; mnemonic M first matches the M of 'Matriz'.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Decomposi\u00e7\u00e3o da Matriz... (M)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('M');
	        command.addMenuListeners(menu, item);
	    }
	}
 	return item;
    }


    /**
     * Precalculus submenu: nine Student[Precalculus] tutor items, mnemonics O C L I N P R S T.
     */
    private void buildPreCalculusMenu(JMenu menu) {

	menu.setText("Pr\u00e9-c\u00e1lculo (P)");
        menu.setMnemonic('P');


	JMenuItem item = null;

	// Conics
        item = buildConicsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Compositions
        item = buildCompositionsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Limits
        item = buildPreCalcLimitsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Linear Inequalities
        item = buildLinearInequalitiesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Lines
        item = buildLinesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Polynomials
        item = buildPolynomialsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Rational Functions
        item = buildRationalFunctionsItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Slopes
        item = buildSlopesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

  	// Standard Functions
        item = buildStandardFunctionsItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * 'Seções Cônicas' contains only accented o forms, which do not match O, so Swing underlines
     * the O inside '(O)'.
     */
    private JMenuItem buildConicsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Se\u00e7\u00f5es C\u00f4nicas... (O)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('O');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps CompositionTutor; mnemonic C matches the C of 'Composição'.
     */
    private JMenuItem buildCompositionsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Composi\u00e7\u00e3o de Fun\u00e7\u00e3o... (C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Calls the Precalculus LimitTutor, separate from the Calculus1 LimitTutor of the limit-rules
     * item.
     */
    private JMenuItem buildPreCalcLimitsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Limites...(L)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('L');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    private JMenuItem buildLinearInequalitiesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Inequa\u00e7\u00f5es Lineares....(I)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('I');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


   /**
    * Wraps LineTutor; mnemonic N has no n before '(N)' in 'Retas', so the parenthesised letter is
    * underlined.
    */
   private JMenuItem buildLinesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Retas... (N)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('N');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps PolynomialTutor; mnemonic P matches the P of 'Polinômios'.
     */
    private JMenuItem buildPolynomialsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Polin\u00f4mios...(P)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('P');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps RationalFunctionTutor; mnemonic R first matches the R of 'Racionais'.
     */
    private JMenuItem buildRationalFunctionsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Fun\u00e7\u00f5es Racionais...(R)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('R');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps FunctionSlopeTutor; the command name says Slopes, and mnemonic S first matches the s
     * in 'Inclinações'.
     */
    private JMenuItem buildSlopesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Inclina\u00e7\u00f5es...(S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('S');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Wraps StandardFunctionsTutor; no t appears in 'Funções Básicas', so the T inside '(T)' is
     * underlined.
     */
    private JMenuItem buildStandardFunctionsItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Fun\u00e7\u00f5es B\u00e1sicas... (T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Statistics submenu: two tutor wrappers followed by two help queries for application topics.
     */
    private void buildStatisticsMenu(JMenu menu) {

	menu.setText("Estat\u00edsticas (S)");
        menu.setMnemonic('S');



	JMenuItem item = null;
	// Explore RV
        item = buildExploreRvItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Guide to Tests
        item = buildTestsGuideItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Probability Tables
        item = buildProbabilityTablesItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Critical Values Tables
       item = buildCriticalTablesItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * Wraps 'Student[Statistics][ExploreRV]();'; mnemonic E matches the E of 'Explorar'.
     */
    private JMenuItem buildExploreRvItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Explorar Vari\u00e1vel Aleat\u00f3ria (E)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('E');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps TestsGuide; mnemonic T first matches the T of 'Testes'.
     */
    private JMenuItem buildTestsGuideItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Guia de Testes... (T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * A help query whose topic lives under 'applications/', not 'tutors/'; like the
     * complex-variable items, it clears both 'Tutor' and 'Application' before running.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
	    protected String getTopicName() {
		return "applications/ProbabilityTables";
	    }
	    protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		// Both exclusion changes precede super.doCommand, so the query runs with both in effect.
		doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
		doNotExcludeItem("HelpPageTypesExcluded", "Application");
		super.doCommand(event);
	    }
	};
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Tabela de Distribui\u00e7\u00e3o de Probabilidade ... (P) ");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('P');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Help query for topic 'applications/CriticalTables', with the same exclusion changes as the
     * probability-tables item.
     */
    private JMenuItem buildCriticalTablesItem(JMenu menu) {


	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
	    protected String getTopicName() {
		return "applications/CriticalTables";
	    }
		protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	    }
	    public void doCommand(ActionEvent event) {
		doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
		doNotExcludeItem("HelpPageTypesExcluded", "Application");
		super.doCommand(event);
	    }
	};

	JMenuItem item = null; 
	if (command != null) {
	    // Mnemonic C first matches the lowercase c in 'Crítico'.
	    item = command.createMenuItem("Tabela de Valor Cr\u00edtico... (C)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('C');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

    /**
     * Vector calculus submenu with two Student[VectorCalculus] tutor items, mnemonics S and V.
     */
    private void buildVectorCalculusMenu(JMenu menu) {

	menu.setText("C\u00e1lculo Vetorial (V)");
        menu.setMnemonic('V');

	
	JMenuItem item = null;

	// Space Curve
        item = buildSpaceCurveItem(menu);
	if (item != null) {
	    menu.add(item);
	}

	// Vector Field
        item = buildVectorFieldItem(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * Wraps SpaceCurveTutor; mnemonic S first matches the s in 'Curvas'.
     */
    private JMenuItem buildSpaceCurveItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Curvas Espaciais... (S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('S');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }


    /**
     * Wraps VectorFieldTutor; mnemonic V matches the V of 'Vetoriais'.
     */
    private JMenuItem buildVectorFieldItem(JMenu menu) {
	WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
 	JMenuItem item = null; 
	if (command != null) {
	    item = command.createMenuItem("Campos Vetoriais... (V)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('V');
	        command.addMenuListeners(menu, item);
	    } 
	}
 	return item;
    }

     /**
      * The browse item comes first, then a separator, then five recent-task entries looked up as
      * Tools.Task.TaskMRU1 through TaskMRU5. The separator is added even if every entry is
      * skipped.
      */
     private void buildTasksMenu(JMenu menu) {

	menu.setText("Tarefas (K)");
        menu.setMnemonic('K');

	JMenuItem item = null;

	// Task Browser Item
	item = buildTaskBrowseItem(menu);
	if (item != null) {
	    menu.add(item);
	}
	menu.addSeparator();

	// MRU Items
	item = buildTaskMru1Item(menu);
	if (item != null) {
	    menu.add(item);
	}

	item = buildTaskMru2Item(menu);
	if (item != null) {
	    menu.add(item);
	}

	item = buildTaskMru3Item(menu);
	if (item != null) {
	    menu.add(item);
	}

	item = buildTaskMru4Item(menu);
	if (item != null) {
	    menu.add(item);
	}

	item = buildTaskMru5Item(menu);
	if (item != null) {
	    menu.add(item);
	}
    }


    /**
     * Fetches the Tools.Task.TaskBrowse proxy registered in loadCommands; its label matches slot 0
     * of browse_resources without the tilde.
     */
    private JMenuItem buildTaskBrowseItem(JMenu menu) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
	    item = command.createMenuItem("Navegar... (B)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('B');
	        command.addMenuListeners(menu, item);
	    } 
        }
	return item;
    }

    /**
     * Looks up Tools.Task.TaskMRU1; the label is passed to createMenuItem as given, and no
     * mnemonic is set on any of the five recent-task entries.
     */
    private JMenuItem buildTaskMru1Item(JMenu menu) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
	    item = command.createMenuItem("MRU1");
	    if (item != null) {
		item.addActionListener(command);
	        command.addMenuListeners(menu, item);
	    } 
        }
	return item;
    }


    /**
     * Same lookup pattern for Tools.Task.TaskMRU2; a null proxy simply removes this slot from the
     * menu.
     */
    private JMenuItem buildTaskMru2Item(JMenu menu) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
	    item = command.createMenuItem("MRU2");
	    if (item != null) {
		item.addActionListener(command);
	        command.addMenuListeners(menu, item);
	    } 
        }
	return item;
    }


      /**
       * Same lookup pattern for Tools.Task.TaskMRU3.
       */
      private JMenuItem buildTaskMru3Item(JMenu menu) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
	    item = command.createMenuItem("MRU3");
	    if (item != null) {
		item.addActionListener(command);
	        command.addMenuListeners(menu, item);
	    } 
        }
	return item;
    }


      /**
       * Same lookup pattern for Tools.Task.TaskMRU4.
       */
      private JMenuItem buildTaskMru4Item(JMenu menu) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
	    item = command.createMenuItem("MRU4");
	    if (item != null) {
		item.addActionListener(command);
	        command.addMenuListeners(menu, item);
	    } 
        }
	return item;
    }


      /**
       * Same lookup pattern for Tools.Task.TaskMRU5, the last entry of the Tasks submenu.
       */
      private JMenuItem buildTaskMru5Item(JMenu menu) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
	    item = command.createMenuItem("MRU5");
	    if (item != null) {
		item.addActionListener(command);
	        command.addMenuListeners(menu, item);
	    } 
        }
	return item;
    }      

    /**
     * Fetches the Tools.MapleCloud proxy and sets a tooltip but no mnemonic, matching the
     * mnemonic-free label in its resource array.
     */
    private JMenuItem buildMapleCloudItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null) {
            item = command.createMenuItem("Nuvem Maple");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Iniciar a Nuvem Maple");
                command.addMenuListeners(menu, item);
            }

        }
        return item;
    }
   /**
    * Besides the mnemonic, installs the F7 accelerator taken from the same key text as slot 3 of
    * spellcheck_resources.
    */
   private JMenuItem buildSpellcheckItem(JMenu menu) {
 	JMenuItem item = null;
	WmiCommand command  = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null) {
	    item = command.createMenuItem("Verificar Ortografia... (S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("Verifica\u00e7\u00e3o ortogr\u00e1fica da folha de trabalho");
                item.setMnemonic('S');
		// KeyStroke.getKeyStroke(String) returns null for text it cannot parse; in that case the
		// item would end up with no accelerator rather than failing.
		item.setAccelerator(KeyStroke.getKeyStroke("F7"));
	        command.addMenuListeners(menu, item);
	    }
        }
 	return item;
   }


   /**
    * Fetches Tools.Complete_Command and installs only the first of the two keystrokes listed in
    * its resource array.
    */
   private JMenuItem buildCompleteCommandItem(JMenu menu) {
      JMenuItem item = null;
      WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
      if (command != null) {
	  item = command.createMenuItem("Comando Complete (C)");
	  if (item != null) {
	      item.addActionListener(command);
	      item.setToolTipText("Exibe uma lista para sele\u00e7\u00e3o de comandos que iniciam com o texto digitado antes do cursor"); 
	      item.setMnemonic('C');
	      // 'control shift SPACE' parses to Space with the Ctrl and Shift modifiers; the ESCAPE
	      // entry from the resource array is not installed on the menu item.
	      item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
		command.addMenuListeners(menu, item);
	  } 
      }
      return item;
   }


    /**
     * Help Database Menu
     *  - Save to Help Database
     *  - Save Task to Database
     *  - Remove Topic
     */
    private void buildHelpDatabaseMenu(JMenu menu) {
	// All three entries come from proxies registered in loadCommands; each is skipped
	// independently if its lookup fails, while the submenu itself is still added by the caller.
	JMenuItem item = null;

	menu.setText("Banco de Dados de Ajuda (H)");
        menu.setMnemonic('H');

	// Save to Help Database

	item = buildSaveToDbItem(menu);
 	if (item != null) {
            menu.add(item);
        }

	// Save Task To Database
	item = buildSaveTaskToDbItem(menu);
       if (item != null) {
            menu.add(item);
        }

	// Remove Topic
	item = buildRemoveTopicItem(menu);
       if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Fetches Tools.HelpDatabase.SaveToDB; the label and tooltip match slots 0 and 1 of
     * helpsave_resources.
     */
    private JMenuItem buildSaveToDbItem(JMenu menu) {
  	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
 	 if (command != null) {
	     item = command.createMenuItem("Salvar como P\u00e1gina de Ajuda... (H)");
	     if (item != null) {
		 item.addActionListener(command);
		 item.setToolTipText("Salvar esta folha de trabalho em um banco de dados da ajuda.");
                 item.setMnemonic('H');
	         command.addMenuListeners(menu, item);
	     }
 	  }
 	  return item;
    } 

   /**
    * Fetches Tools.HelpDatabase.SaveTaskToDB; mnemonic T first matches the T of 'Tarefa'.
    */
   private JMenuItem buildSaveTaskToDbItem(JMenu menu) {
 	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
	    item = command.createMenuItem("Salvar Como Tarefa... (T)");
	    if (item != null) {
		 item.addActionListener(command);
		item.setToolTipText("Salvar folha de trabalho atual na banco de dados da ajuda como uma tarefa");
                 item.setMnemonic('T');
	        command.addMenuListeners(menu, item);
	    }
        }
 	return item;
    } 

   /**
    * Fetches Tools.HelpDatabase.RemoveTopic; mnemonic R matches the R of 'Remover'.
    */
   private JMenuItem buildRemoveTopicItem(JMenu menu) {
 	JMenuItem item = null;
          WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
 	  if (command != null) {
	      item = command.createMenuItem("Remover T\u00f3pico... (R)");
	      if (item != null) {
		  item.addActionListener(command);
		  item.setToolTipText("Remover um t\u00f3pico da banco de dados da ajuda.");
                  item.setMnemonic('R');
		  command.addMenuListeners(menu, item);
 	      }
 	  }
 	return item;
   } 


   /**
    * Fetches Tools.Options; the label 'Opções (O)' and its tooltip correspond to slots 0 and 1 of
    * command_resources.
    */
   private JMenuItem buildOptionsItem(JMenu menu) {
  	JMenuItem item = null;
         WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
  	if (command != null) {
	    item = command.createMenuItem("Op\u00e7\u00f5es (O)");
	    if (item != null) {  
		item.addActionListener(command);
		item.setToolTipText("Altera op\u00e7\u00f5es do Maple");
                item.setMnemonic('O');
	        command.addMenuListeners(menu, item);
            }
        }
 	return item;
   } 

   /**
    * Fetches Tools.Autoupdate; mnemonic U has no u before '(U)' in 'Verificar Atualizações'? It
    * does, in 'Atualizações', so that lowercase u is the underlined one.
    */
   private JMenuItem buildAutoupdateItem(JMenu menu) {
  	JMenuItem item = null;
       	WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
 	if (command != null) {
	    item = command.createMenuItem("Verificar Atualiza\u00e7\u00f5es... (U)");
	    if (item != null) {  
		item.addActionListener(command);
		item.setToolTipText("Procura por atualiza\u00e7\u00f5es do Maple");
                item.setMnemonic('U');
	        command.addMenuListeners(menu, item);
	    }
        }
 	return item;
   } 
}
