/*
 * Registers the French Tools commands with the shared WmiCommand registry, then builds the Tools
 * menu tree out of Swing menus. loadCommands creates fifteen WmiCommandProxy objects, each with a
 * class name, a command id and a 13-slot string array, and registers each one explicitly while
 * auto-registration is switched off. buildMenu fills the JMenu it is given through a chain of
 * private builders. Submenu builders set a title and append entries; item builders create or look
 * up a command, ask it for a JMenuItem and wire listeners. Several items look up, by id, proxies
 * that loadCommands registers, so the menu depends on that earlier registration.
 */
package com.tallezo.wksload;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class builds the default French Tools menu for
 * the Macintosh version of Maple.
 */
public class ToolsMenuMac_fr implements com.tallezo.mathdoc.controller.WmiMenuBuilder {

	/**
	 * Loads all the command required for building the menu.
	 * @return false
	 */
	public boolean loadCommands() {
		// Reports a progress message naming this builder before any proxy is created, so the
		// message appears ahead of all registration work.
		WmiWorksheet.progress("loadCommands in ToolsMenuMac_fr.java");
		String[] resources = null;
		com.tallezo.mathdoc.controller.WmiCommandProxy proxy;
		HashMap map;
		
		map = new HashMap();
		// Auto-registration stays off for the whole batch, and each proxy is instead handed to
		// registerCommand once its resources are attached. The flag is turned back on only by the
		// last statement before the return, with no finally block, so an exception thrown by a
		// constructor or by registerCommand leaves it false.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
		
		//Tools.Options
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Each proxy gets a newly allocated 13-slot array, so no two proxies share one, whatever
		// setResources does with the reference. The slots are positional: slot 0, when set, holds
		// the item text and usually contains a tilde; slot 1 holds a description; slot 7 is NONE,
		// WRITE or null; slot 9 is default in every block of this method.
		resources = new String[13];
		resources[0] = "~Options...";
		resources[1] = "Changer les options de Maple";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "NONE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		// The resources are attached before registerCommand, so the proxy already carries its
		// texts when it enters the registry.
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.NetworkOptions
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slots 0 and 1 stay null for this command, so it carries no text of its own, unlike the
		// Options entry above; only slots 7 and 9 are filled.
		resources = new String[13];
		resources[0] = null;
		resources[1] = null;
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "NONE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.HelpDatabase.SaveTaskToDB
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// The seventh constructor argument is 2 here, where the two entries above pass 0. Slot 7
		// is WRITE rather than NONE. Slot 1 is the same text that buildItem24149 sets as the
		// tooltip when it fetches this proxy.
		resources = new String[13];
		resources[0] = "Enregistrer en tant que ~tâches...";
		resources[1] = "Enregistrer la feuille de travail actuelle en tant que tâche dans une base de données.";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "WRITE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Autoupdate
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// This is the only proxy in the batch whose slot 8 is set. Slot 1 matches the tooltip that
		// buildItem24151 puts on the item it builds from this id.
		resources = new String[13];
		resources[0] = "Vérifier les mises à jo~ur...";
		resources[1] = "Vérifier les mises à jour de Maple";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "NONE";
		resources[8] = "FALSE";
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Complete_Command
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slot 3 lists two key strokes separated by a comma. buildItem24147 installs only the
		// first of them, meta shift SPACE, as the menu accelerator.
		resources = new String[13];
		resources[0] = "~Compléter la commande";
		resources[1] = "Affiche une liste de commandes sélectionnables qui démarre avec le texte écrit avant le curseur";
		resources[2] = null;
		// The comma-separated form is stored as one string; splitting it, if anything does, is
		// left to whoever reads slot 3.
		resources[3] = "meta shift SPACE, ESCAPE";
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "WRITE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Demonstrations
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slots 0 and 1 carry the label and tooltip that buildItem24082 passes directly, except
		// that slot 0 has the extra tilde.
		resources = new String[13];
		resources[0] = "~Math Apps";
		resources[1] = "Ouvrir le guide Math Apps";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "NONE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.HelpDatabase.RemoveTopic
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slot 7 is left null here, the first entry in the batch without NONE or WRITE. The
		// seventh constructor argument is 1.
		resources = new String[13];
		resources[0] = "Enleve~r le sujet...";
		resources[1] = "Enlever le sujet de la base de données d'aide";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = null;
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.HelpDatabase.SaveToDB
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// In slot 0 the tilde sits before a letter inside a trailing parenthesis, not inside a
		// word as in the earlier entries. buildItem24148 uses the label without that parenthesis.
		resources = new String[13];
		resources[0] = "Enregistrer en tant que page d'aide... (~H)";
		resources[1] = "Enregistrer cette feuille de travail à une base de données d'aide";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = null;
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Spellcheck
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slot 3 holds F7, the same string that buildItem24146 parses with KeyStroke.getKeyStroke
		// for the item's accelerator.
		resources = new String[13];
		resources[0] = "Vérification orthographique... (~S)";
		resources[1] = "Vérifier l'orthographe dans la feuille de travail";
		resources[2] = null;
		resources[3] = "F7";
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "WRITE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Task.TaskBrowse
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Only slot 0 carries text. buildItem24139 fetches this proxy as the first entry of the
		// tasks submenu.
		resources = new String[13];
		resources[0] = "Naviguer... (~B)";
		resources[1] = null;
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "WRITE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Assistants.Unit_Converter
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// All text slots are null. The unit converter entry in the Assistants submenu does not use
		// this id: buildItem24080 builds its own help-query command under
		// Tools.Assistants.UnitConverter.
		resources = new String[13];
		resources[0] = null;
		resources[1] = null;
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "WRITE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Assistants.DataImport
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// buildItem24070 fetches this proxy by the same id and gives the item a label without the
		// tilde.
		resources = new String[13];
		resources[0] = "Importer des ~données...";
		resources[1] = null;
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "WRITE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.Assistants.WorksheetMigration
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slot 7 is null, as in the two help-database entries. buildItem24081 looks up this proxy
		// under the same id.
		resources = new String[13];
		resources[0] = "Migration de feuille de travail... (~W)";
		resources[1] = null;
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = null;
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.ListPackages
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// Slots 0 and 1 differ only in the capitalisation of one word, and neither contains a
		// tilde.
		resources = new String[13];
		resources[0] = "Lister TOUS les packages...";
		resources[1] = "Lister tous les packages...";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "NONE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		//Tools.MapleCloud
		proxy = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true );
		// This is the last proxy registered. buildItem24145 fetches it by id and repeats slot 1 as
		// the tooltip.
		resources = new String[13];
		resources[0] = "MapleCloud";
		resources[1] = "Lancer le MapleCloud";
		resources[2] = null;
		resources[3] = null;
		resources[4] = null;
		resources[5] = null;
		resources[6] = null;
		resources[7] = "NONE";
		resources[8] = null;
		resources[9] = "default";
		resources[10] = null;
		resources[11] = null;
		resources[12] = null;
		proxy.setResources(resources);
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(proxy);
		
		// Auto-registration is switched back on only after the fifteenth registerCommand. Commands
		// that buildMenu constructs later are therefore created with the flag true, unless
		// something changes it in between.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
		// The returned value does not depend on whether any registration succeeded.
		return false;
	}

	
	/**
	 * Creates the menu to be used by the Tools menu for building.
	 */
	public void buildMenu(JMenu menu0) {
		// The menu passed in is filled in place. Because JMenu.add appends, calling this twice on
		// the same menu keeps the title but lists every entry twice.
		buildMenu3414(menu0);
	}

	/**
	 * Builds the top level in a fixed order: Assistants submenu, the Demonstrations item, Tutors
	 * submenu, Tasks submenu, separator, the cloud item, load and unload package submenus,
	 * separator, spellcheck and completion items, help-database submenu, separator, update item.
	 * Item builders may return null and are then skipped, while submenus and separators are always
	 * added.
	 */
	private void buildMenu3414(JMenu menu0) {
		menu0.setText("Outils");
		JMenu menu1 = null;
		JMenuItem item2 = null;
		JMenuItem item7 = null;
		// Each submenu is filled completely by its builder before it is attached, so it never
		// appears half built.
		menu1 = new JMenu();
		buildMenu3415(menu1);
		menu0.add(menu1);
		// buildItem24082 returns null when the Tools.Demonstrations lookup or createMenuItem
		// yields nothing. The Assistants submenu is then followed directly by the Tutors submenu.
		item2 = buildItem24082(menu0);
		if(item2 != null) menu0.add(item2);
		JMenu menu3 = null;
		menu3 = new JMenu();
		buildMenu3416(menu3);
		menu0.add(menu3);
		JMenu menu4 = null;
		menu4 = new JMenu();
		buildMenu3426(menu4);
		menu0.add(menu4);
		// Separators are added whether or not the neighbouring items exist. If the cloud item is
		// null, this separator sits directly above the load-package submenu.
		menu0.addSeparator();
		// item7 is reused for every later single item. Each assignment is tested right away, so a
		// null result never lets an earlier item be added a second time.
		item7 = buildItem24145(menu0);
		if(item7 != null) menu0.add(item7);
		// The package submenus bypass the command registry. Their titles are set here and their
		// entries come from static helpers of WmiWorksheetLoadPackagesCommand, so they reflect
		// whatever those helpers supply when this runs.
		JMenu loadPackageMenu = new JMenu();
		loadPackageMenu.setText("Charger un package");
		// The submenu is filled before it is added to the parent, matching the order used for the
		// other submenus.
		WmiWorksheetLoadPackagesCommand.createLoadMenu(loadPackageMenu);

		menu0.add(loadPackageMenu);
		// Built the same way as the load submenu, but filled by createUnloadMenu.
		JMenu unloadPackageMenu = new JMenu();
		unloadPackageMenu.setText("Décharger un package");
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(unloadPackageMenu);

		menu0.add(unloadPackageMenu);
		menu0.addSeparator();
		// The spellcheck and completion items follow the second separator directly and share item7
		// with the cloud item above.
		item7 = buildItem24146(menu0);
		if(item7 != null) menu0.add(item7);
		item7 = buildItem24147(menu0);
		if(item7 != null) menu0.add(item7);
		JMenu menu5 = null;
		menu5 = new JMenu();
		// buildMenu3427 yields the help-database submenu, placed between the completion item and
		// the final separator.
		buildMenu3427(menu5);
		menu0.add(menu5);
		menu0.addSeparator();
		// The update item is the last entry and has a separator of its own above it.
		item7 = buildItem24151(menu0);
		if(item7 != null) menu0.add(item7);
	}

	/**
	 * Appends up to nineteen items in call order. For example, if the MapletBuilder lookup in
	 * buildItem24073 returns null, the submenu holds eighteen entries and the other items keep
	 * their relative order.
	 */
	private void buildMenu3415(JMenu menu0) {
		menu0.setText("Assistants");
		JMenuItem item1 = null;
		item1 = buildItem24063(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24064(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24065(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24066(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24067(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24068(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24069(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24070(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24071(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24072(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24073(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24074(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24075(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24076(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24077(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24078(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24079(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24080(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24081(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * The Assistants items use three patterns. Some subclass WmiWorksheetHelpQueryCommand with a
	 * fixed topic, some wrap a command string in WmiWorksheetToolsCommandWrapper, and some fetch a
	 * registered proxy by id. This one is the first pattern, keyed by Tools.Assistants.BackSolver.
	 */
	private JMenuItem buildItem24063(JMenu menu0) {
		JMenuItem item = null;
		// The anonymous subclass fixes the topic and resource path per item, so each help-backed
		// entry carries its own query without any shared state.
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
			// The topic is a fixed slash-separated path, returned on every call.
			protected String getTopicName() {
				return "assistants/BackSolver";
			}
			// Returns the same resource bundle name that every proxy in loadCommands is
			// constructed with.
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			// The override runs its own step first and then hands the same event to the base
			// implementation.
			public void doCommand( java.awt.event.ActionEvent e) {
				// doNotExcludeItem is applied to the HelpPageTypesExcluded key with Assistant
				// before super.doCommand runs, so the base command sees the change when it
				// executes.
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		// A newly constructed object is never null, so in this pattern the guard always passes. It
		// only has an effect in builders that use getCommandProxy.
		if(command != null) {
			// The label is passed verbatim, trailing space included; it does not come from any
			// resource array.
			item = command.createMenuItem("Solveur rétrograde... ");
			if(item != null) {
				// Since addActionListener accepts the command, WmiCommand is an ActionListener,
				// and choosing the item calls the command's actionPerformed.
				item.addActionListener(command);
				// addMenuListeners receives the parent submenu before the item belongs to it; the
				// caller adds the item only after this method returns.
				command.addMenuListeners(menu0, item);
			}	
		}
		// Returns null only if createMenuItem returned null; the caller then leaves the item out.
		return item;
	}

	/**
	 * Same help-query pattern as buildItem24063, with id Tools.Assistants.CodeGeneration and topic
	 * assistants/CodeGeneration.
	 */
	private JMenuItem buildItem24064(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
			protected String getTopicName() {
				return "assistants/CodeGeneration";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				// As in the other assistant items, only the Assistant type is passed to
				// doNotExcludeItem, not Tutor or Application.
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Code Generation...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Second pattern: the wrapper receives a command id and a command string, here
	 * CurveFitting[Interactive](); no subclass is needed because the wrapper stores both values.
	 */
	private JMenuItem buildItem24065(JMenu menu0) {
		JMenuItem item = null;
		// The second constructor argument is the text the wrapper is built with; each wrapper item
		// in this class supplies a different string.
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		if(command != null) {
			item = command.createMenuItem("Ajustement de courbes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item whose string, DataSets[InsertSearchBox](), differs from the Name[Interactive]()
	 * form used by several neighbours.
	 */
	private JMenuItem buildItem24066(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
		if(command != null) {
			item = command.createMenuItem("Recherche d’ensemble de données");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with Statistics[InteractiveDataAnalysis]().
	 */
	private JMenuItem buildItem24067(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
		if(command != null) {
			item = command.createMenuItem("Analyse des données...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item whose id ends in DocBook while its topic is assistants/eBookPublisher; the
	 * id and topic are independent values.
	 */
	private JMenuItem buildItem24068(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
			protected String getTopicName() {
				return "assistants/eBookPublisher";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Éditeur de livre électroniques... ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item whose command string uses the :- member syntax,
	 * ContextMenu:-Interactive:-Equation(), instead of brackets.
	 */
	private JMenuItem buildItem24069(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
		if(command != null) {
			item = command.createMenuItem("Manipulateur d'équation...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Third pattern: the command is not built here but fetched by id from the registry that
	 * loadCommands fills, so this item shares its proxy with any other lookup of
	 * Tools.Assistants.DataImport.
	 */
	private JMenuItem buildItem24070(JMenu menu0) {
		JMenuItem item = null;
		// getCommandProxy can yield null, which is what the following guard is for; a null result
		// leaves the Assistants submenu without this entry.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		if(command != null) {
			item = command.createMenuItem("Importer des données...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with InstallerBuilder[Interactive]().
	 */
	private JMenuItem buildItem24071(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
		if(command != null) {
			item = command.createMenuItem("Constructeur de programme d'installation...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LibraryTools[Browse]().
	 */
	private JMenuItem buildItem24072(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
		if(command != null) {
			item = command.createMenuItem("Navigateur de bibliothèques...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Proxy lookup under Tools.Assistants.MapletBuilder. loadCommands registers no proxy with this
	 * id, so the item appears only if the registry holds one by this point.
	 */
	private JMenuItem buildItem24073(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		if(command != null) {
			item = command.createMenuItem("Constructeur de Maplet...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with dsolve[interactive](), in lower case unlike the Interactive form of
	 * its neighbours.
	 */
	private JMenuItem buildItem24074(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if(command != null) {
			item = command.createMenuItem("Analyseur d'EDO...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with Optimization[Interactive]().
	 */
	private JMenuItem buildItem24075(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		if(command != null) {
			item = command.createMenuItem("Optimisation...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item whose string, PlotBuilder(), has no bracketed member.
	 */
	private JMenuItem buildItem24076(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if(command != null) {
			item = command.createMenuItem("Constructeur de graphique...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item with topic assistants/ScientificConstants, using the same Assistant
	 * exemption as the other assistant help items.
	 */
	private JMenuItem buildItem24077(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
			protected String getTopicName() {
				return "assistants/ScientificConstants";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Constantes scientifiques...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item with topic assistants/SpecialFunctions.
	 */
	private JMenuItem buildItem24078(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
			protected String getTopicName() {
				return "assistants/SpecialFunctions";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Fonctions spéciales...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item whose id abbreviates the topic
	 * assistants/ThermophysicalPropertiesCalculator.
	 */
	private JMenuItem buildItem24079(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
			protected String getTopicName() {
				return "assistants/ThermophysicalPropertiesCalculator";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Calculateur de propriétés thermophysiques");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item under Tools.Assistants.UnitConverter, topic assistants/Units. It is a new
	 * command, not the Tools.Assistants.Unit_Converter proxy registered in loadCommands.
	 */
	private JMenuItem buildItem24080(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
			protected String getTopicName() {
				return "assistants/Units";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Convertisseur d'unités...");
			if(item != null) {
				item.addActionListener(command);
				// Unlike the other Assistants items, this one sets a tooltip directly, after the
				// listener is attached and before addMenuListeners.
				item.setToolTipText("Un assistant pour vous aider à convertir les unités");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Proxy lookup for the migration command registered in loadCommands; the label here has a
	 * trailing space and no tilde.
	 */
	private JMenuItem buildItem24081(JMenu menu0) {
		JMenuItem item = null;
		// The id matches the registration in loadCommands exactly, so once that has run the lookup
		// refers to the proxy registered there.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		if(command != null) {
			item = command.createMenuItem("Migration de feuille de travail... ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Top-level item, not part of a submenu: its listeners are tied to the Tools menu itself, and
	 * it sits between the Assistants and Tutors submenus.
	 */
	private JMenuItem buildItem24082(JMenu menu0) {
		JMenuItem item = null;
		// The Demonstrations proxy from loadCommands is looked up here; its slot 0 and slot 1
		// texts are repeated literally below as label and tooltip.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		if(command != null) {
			item=command.createMenuItem("Math Apps");
			if(item != null) {
				item.addActionListener(command);
				// The tooltip is set on the item directly rather than read from the proxy's
				// resources.
				item.setToolTipText("Ouvrir le guide Math Apps");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Creates nine submenus in a fixed order and adds each one unconditionally, so a submenu whose
	 * item builders all return null still appears, just empty.
	 */
	private void buildMenu3416(JMenu menu0) {
		menu0.setText("Tuteurs");
		JMenu menu1 = null;
		JMenu menu2 = null;
		JMenu menu3 = null;
		JMenu menu4 = null;
		JMenu menu5 = null;
		JMenu menu6 = null;
		JMenu menu7 = null;
		JMenu menu8 = null;
		JMenu menu9 = null;
		// menu1 through menu9 each hold one submenu; they are separate variables, but each is used
		// only for its own build-and-add step.
		menu1 = new JMenu();
		buildMenu3417(menu1);
		menu0.add(menu1);
		menu2 = new JMenu();
		buildMenu3418(menu2);
		menu0.add(menu2);
		menu3 = new JMenu();
		buildMenu3419(menu3);
		menu0.add(menu3);
		menu4 = new JMenu();
		buildMenu3420(menu4);
		menu0.add(menu4);
		menu5 = new JMenu();
		buildMenu3421(menu5);
		menu0.add(menu5);
		menu6 = new JMenu();
		buildMenu3422(menu6);
		menu0.add(menu6);
		menu7 = new JMenu();
		buildMenu3423(menu7);
		menu0.add(menu7);
		menu8 = new JMenu();
		buildMenu3424(menu8);
		menu0.add(menu8);
		menu9 = new JMenu();
		buildMenu3425(menu9);
		menu0.add(menu9);
	}

	/**
	 * Five wrapper items, all built with Student[MultivariateCalculus] command strings.
	 */
	private void buildMenu3417(JMenu menu0) {
		menu0.setText("Calcul - Multi-variables");
		JMenuItem item1 = null;
		item1 = buildItem24083(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24084(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24085(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24086(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24087(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * The wrapper strings in this submenu follow the Student[MultivariateCalculus][Name]() form
	 * with an empty argument list.
	 */
	private JMenuItem buildItem24083(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if(command != null) {
			item = command.createMenuItem("Approximation d'intégrale...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * The label equals that of buildItem24124 in the precalculus submenu, while the command string
	 * names CrossSectionTutor.
	 */
	private JMenuItem buildItem24084(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if(command != null) {
			item = command.createMenuItem("Sections coniques...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with DirectionalDerivativeTutor.
	 */
	private JMenuItem buildItem24085(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if(command != null) {
			item = command.createMenuItem("Dérivée directionnelles ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with GradientTutor.
	 */
	private JMenuItem buildItem24086(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if(command != null) {
			item = command.createMenuItem("Gradients...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with TaylorApproximationTutor under the multivariate package;
	 * buildItem24104 uses the same member name under Calculus1.
	 */
	private JMenuItem buildItem24087(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if(command != null) {
			item = command.createMenuItem("Approximation de Taylor...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Eighteen wrapper items, buildItem24088 through buildItem24105, all with Student[Calculus1]
	 * strings; a null from any of them shortens the submenu by one entry without changing the
	 * order of the rest.
	 */
	private void buildMenu3418(JMenu menu0) {
		menu0.setText("Calcul - Une variable");
		JMenuItem item1 = null;
		item1 = buildItem24088(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24089(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24090(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24091(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24092(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24093(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24094(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24095(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24096(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24097(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24098(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24099(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24100(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24101(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24102(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24103(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24104(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24105(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item built with AntiderivativeTutor; the label has a trailing space.
	 */
	private JMenuItem buildItem24088(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		if(command != null) {
			item = command.createMenuItem("Primitive ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with ApproximateIntTutor with no argument; buildItem24100 uses the same
	 * member with an argument.
	 */
	private JMenuItem buildItem24089(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if(command != null) {
			item = command.createMenuItem("Approximation d'intégrale ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with ArcLengthTutor.
	 */
	private JMenuItem buildItem24090(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if(command != null) {
			item = command.createMenuItem("Longueur d'arc...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with CurveAnalysisTutor.
	 */
	private JMenuItem buildItem24091(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if(command != null) {
			item = command.createMenuItem("Analyse de courbes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with DerivativeTutor.
	 */
	private JMenuItem buildItem24092(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if(command != null) {
			item = command.createMenuItem("Dérivées...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with DiffTutor; the id calls it DifferentiationRules.
	 */
	private JMenuItem buildItem24093(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if(command != null) {
			item = command.createMenuItem("Méthodes de différentiation ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with FunctionAverageTutor.
	 */
	private JMenuItem buildItem24094(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if(command != null) {
			item = command.createMenuItem("Moyenne d'une fonction...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with InverseTutor under Calculus1; buildItem24119 uses the same member
	 * name under LinearAlgebra.
	 */
	private JMenuItem buildItem24095(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if(command != null) {
			item = command.createMenuItem("Fonction inverse...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with IntTutor.
	 */
	private JMenuItem buildItem24096(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if(command != null) {
			item = command.createMenuItem("Méthodes d'intégration ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LimitTutor under Calculus1; the precalculus submenu has a LimitTutor
	 * of its own.
	 */
	private JMenuItem buildItem24097(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if(command != null) {
			item = command.createMenuItem("Méthodes sur la limite ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with MeanValueTheoremTutor.
	 */
	private JMenuItem buildItem24098(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if(command != null) {
			item = command.createMenuItem("Théorème de la valeur moyenne ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with NewtonsMethodTutor.
	 */
	private JMenuItem buildItem24099(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if(command != null) {
			item = command.createMenuItem("Méthode de Newton...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * This item differs from buildItem24089 only by its id and by the argument in its command
	 * string.
	 */
	private JMenuItem buildItem24100(JMenu menu0) {
		JMenuItem item = null;
		// The single quotes around :-riemannsum sit inside the Java string literal, so the wrapper
		// receives them as part of its text.
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if(command != null) {
			item = command.createMenuItem("Somme de Riemann... ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with TangentSecantTutor.
	 */
	private JMenuItem buildItem24101(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if(command != null) {
			item = command.createMenuItem("Sécantes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with SurfaceOfRevolutionTutor.
	 */
	private JMenuItem buildItem24102(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if(command != null) {
			item = command.createMenuItem("Surface de révolution...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with TangentTutor.
	 */
	private JMenuItem buildItem24103(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if(command != null) {
			item = command.createMenuItem("Tangentes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with TaylorApproximationTutor under Calculus1.
	 */
	private JMenuItem buildItem24104(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if(command != null) {
			item = command.createMenuItem("Approximation de Taylor ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with VolumeOfRevolutionTutor; it is the last entry of this submenu.
	 */
	private JMenuItem buildItem24105(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if(command != null) {
			item = command.createMenuItem("Volume de révolution ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Three help-query items, each exempting both Tutor and Application before its base command
	 * runs.
	 */
	private void buildMenu3419(JMenu menu0) {
		menu0.setText("Variables complexes");
		JMenuItem item1 = null;
		item1 = buildItem24106(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24107(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24108(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Tutor help items differ from assistant help items only in their topic prefix, tutors/, and
	 * in the two types they pass to doNotExcludeItem.
	 */
	private JMenuItem buildItem24106(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
			protected String getTopicName() {
				return "tutors/BranchCuts";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				// Two doNotExcludeItem calls on the same key run in sequence, Tutor first and then
				// Application, and both finish before super.doCommand.
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Points de branchement...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item with topic tutors/ComplexArithmetic.
	 */
	private JMenuItem buildItem24107(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
			protected String getTopicName() {
				return "tutors/ComplexArithmetic";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Arithmétique complexe...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item with topic tutors/HarmonicConjugate.
	 */
	private JMenuItem buildItem24108(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
			protected String getTopicName() {
				return "tutors/HarmonicConjugate";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Conjugué harmonique...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * A submenu with a single entry; if buildItem24109 returns null the submenu is still added to
	 * the Tutors menu, empty.
	 */
	private void buildMenu3420(JMenu menu0) {
		menu0.setText("Équations différentielles...");
		JMenuItem item1 = null;
		item1 = buildItem24109(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item whose string, DEtools[DEplot][interactive](), nests two bracketed members.
	 */
	private JMenuItem buildItem24109(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if(command != null) {
			item = command.createMenuItem("Graphique d'ED...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Ten wrapper items, buildItem24110 through buildItem24119, with Student[LinearAlgebra]
	 * strings.
	 */
	private void buildMenu3421(JMenu menu0) {
		menu0.setText("Algèbre linéaire...");
		JMenuItem item1 = null;
		item1 = buildItem24110(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24111(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24112(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24113(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24114(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24115(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24116(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24117(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24118(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24119(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item built with EigenPlotTutor; its id says EigenValues.
	 */
	private JMenuItem buildItem24110(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if(command != null) {
			item = command.createMenuItem("Graphique des vecteurs propres...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with EigenvaluesTutor.
	 */
	private JMenuItem buildItem24111(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if(command != null) {
			item = command.createMenuItem("Valeurs propres...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with EigenvectorsTutor.
	 */
	private JMenuItem buildItem24112(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if(command != null) {
			item = command.createMenuItem("Vecteurs propres...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with GaussJordanEliminationTutor.
	 */
	private JMenuItem buildItem24113(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if(command != null) {
			item = command.createMenuItem("Élimination de Gauss-Jordan ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with GaussianEliminationTutor.
	 */
	private JMenuItem buildItem24114(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if(command != null) {
			item = command.createMenuItem("Élimination de Gauss...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LinearSystemPlotTutor.
	 */
	private JMenuItem buildItem24115(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if(command != null) {
			item = command.createMenuItem("Graphique de système linéaire...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LinearSolveTutor; its label has no trailing ellipsis.
	 */
	private JMenuItem buildItem24116(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if(command != null) {
			item = command.createMenuItem("Résoudre les systèmes linéaires");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LinearTransformPlotTutor.
	 */
	private JMenuItem buildItem24117(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if(command != null) {
			item = command.createMenuItem("Graphique de transformation linéaire...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with MatrixBuilder, which has no Tutor suffix.
	 */
	private JMenuItem buildItem24118(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if(command != null) {
			item = command.createMenuItem("Constructeur de matrices...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with InverseTutor under LinearAlgebra.
	 */
	private JMenuItem buildItem24119(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if(command != null) {
			item = command.createMenuItem("Matrice inverse... ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Four wrapper items with Student[NumericalAnalysis] strings whose member names match the last
	 * segment of their ids.
	 */
	private void buildMenu3422(JMenu menu0) {
		menu0.setText("Analyse numérique");
		JMenuItem item1 = null;
		item1 = buildItem24120(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24121(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24122(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24123(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item built with EulerTutor.
	 */
	private JMenuItem buildItem24120(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if(command != null) {
			item = command.createMenuItem("Euler...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with InitialValueProblemTutor.
	 */
	private JMenuItem buildItem24121(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if(command != null) {
			item = command.createMenuItem("Problèmes avec valeur initiale...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with IterativeFormulaTutor.
	 */
	private JMenuItem buildItem24122(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if(command != null) {
			item = command.createMenuItem("Formule itérative...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with MatrixDecompositionTutor.
	 */
	private JMenuItem buildItem24123(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if(command != null) {
			item = command.createMenuItem("Décomposition de matrice...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Nine wrapper items, buildItem24124 through buildItem24132, with Student[Precalculus]
	 * strings.
	 */
	private void buildMenu3423(JMenu menu0) {
		menu0.setText("Pré-calcul");
		JMenuItem item1 = null;
		item1 = buildItem24124(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24125(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24126(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24127(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24128(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24129(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24130(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24131(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24132(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item built with ConicsTutor; its label matches buildItem24084's.
	 */
	private JMenuItem buildItem24124(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if(command != null) {
			item = command.createMenuItem("Sections coniques...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with CompositionTutor.
	 */
	private JMenuItem buildItem24125(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if(command != null) {
			item = command.createMenuItem("Composition de fonction...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LimitTutor under Precalculus.
	 */
	private JMenuItem buildItem24126(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if(command != null) {
			item = command.createMenuItem("Limites...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LinearInequalitiesTutor.
	 */
	private JMenuItem buildItem24127(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if(command != null) {
			item = command.createMenuItem("Inégalités linéaires ...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with LineTutor; the label has a trailing space.
	 */
	private JMenuItem buildItem24128(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if(command != null) {
			item = command.createMenuItem("Droites... ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with PolynomialTutor.
	 */
	private JMenuItem buildItem24129(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if(command != null) {
			item = command.createMenuItem("Polynômes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with RationalFunctionTutor.
	 */
	private JMenuItem buildItem24130(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if(command != null) {
			item = command.createMenuItem("Fonctions rationnelles...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with FunctionSlopeTutor.
	 */
	private JMenuItem buildItem24131(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if(command != null) {
			item = command.createMenuItem("Pentes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with StandardFunctionsTutor.
	 */
	private JMenuItem buildItem24132(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if(command != null) {
			item = command.createMenuItem("Fonctions standards...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Mixes two patterns: the first two entries are wrappers and the last two are help queries.
	 */
	private void buildMenu3424(JMenu menu0) {
		menu0.setText("Statistiques");
		JMenuItem item1 = null;
		item1 = buildItem24133(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24134(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24135(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24136(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item built with Student[Statistics][ExploreRV](), a member without the Tutor suffix.
	 */
	private JMenuItem buildItem24133(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		if(command != null) {
			item = command.createMenuItem("Explorer les variables aléatoires");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with Student[Statistics][TestsGuide]().
	 */
	private JMenuItem buildItem24134(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		if(command != null) {
			item = command.createMenuItem("Guide des tests...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item whose topic uses the applications/ prefix; it still passes Tutor and
	 * Application to doNotExcludeItem.
	 */
	private JMenuItem buildItem24135(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
			protected String getTopicName() {
				return "applications/ProbabilityTables";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Tables des distributions de probabilité ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Help-query item with topic applications/CriticalTables, built the same way as
	 * buildItem24135.
	 */
	private JMenuItem buildItem24136(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
			protected String getTopicName() {
				return "applications/CriticalTables";
			}
			protected String getResourcePath()	{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}	
			public void doCommand( java.awt.event.ActionEvent e) {
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem( "HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		
		if(command != null) {
			item = command.createMenuItem("Tables des valeurs critiques...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Two wrapper items with Student[VectorCalculus] strings.
	 */
	private void buildMenu3425(JMenu menu0) {
		menu0.setText("Calcul vectoriel");
		JMenuItem item1 = null;
		item1 = buildItem24137(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24138(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Wrapper item built with SpaceCurveTutor.
	 */
	private JMenuItem buildItem24137(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if(command != null) {
			item = command.createMenuItem("Espace de courbes...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Wrapper item built with VectorFieldTutor.
	 */
	private JMenuItem buildItem24138(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if(command != null) {
			item = command.createMenuItem("Champ de vecteurs...");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Up to six proxy lookups: the browse command first, then a separator, then five items whose
	 * ids run TaskMRU1 to TaskMRU5.
	 */
	private void buildMenu3426(JMenu menu0) {
		menu0.setText("Tâches ");
		JMenuItem item1 = null;
		item1 = buildItem24139(menu0);
		if(item1 != null) menu0.add(item1);
		// The separator is added even if the browse item or every MRU item is null, so the submenu
		// can consist of a separator alone.
		menu0.addSeparator();
		item1 = buildItem24140(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24141(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24142(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24143(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24144(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Proxy lookup for Tools.Task.TaskBrowse, registered in loadCommands; the label drops the
	 * parenthesised tilde letter from slot 0.
	 */
	private JMenuItem buildItem24139(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
		if(command != null) {
			item = command.createMenuItem("Naviguer... ");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * loadCommands registers no proxy under any of the TaskMRU ids, so these five entries depend
	 * on the registry already holding them when this runs.
	 */
	private JMenuItem buildItem24140(JMenu menu0) {
		JMenuItem item = null;
		// The label MRU1 is fixed here; any other text the item shows would have to come from the
		// command.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
		if(command != null) {
			item = command.createMenuItem("MRU1");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Same lookup as buildItem24140 with index 2.
	 */
	private JMenuItem buildItem24141(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
		if(command != null) {
			item = command.createMenuItem("MRU2");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Same lookup with index 3.
	 */
	private JMenuItem buildItem24142(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
		if(command != null) {
			item = command.createMenuItem("MRU3");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Same lookup with index 4.
	 */
	private JMenuItem buildItem24143(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
		if(command != null) {
			item = command.createMenuItem("MRU4");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Same lookup with index 5; the loop-free layout means adding a sixth entry needs a new
	 * builder and a new call in buildMenu3426.
	 */
	private JMenuItem buildItem24144(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
		if(command != null) {
			item = command.createMenuItem("MRU5");
			if(item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Top-level lookup of the last proxy registered in loadCommands; its tooltip repeats that
	 * proxy's slot 1 text.
	 */
	private JMenuItem buildItem24145(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.MapleCloud", true);
		if(command != null) {
			item=command.createMenuItem("MapleCloud");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Lancer le MapleCloud");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Top-level lookup of the spellcheck proxy; the tooltip and accelerator repeat its slots 1 and
	 * 3.
	 */
	private JMenuItem buildItem24146(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Spellcheck", true);
		if(command != null) {
			item = command.createMenuItem("Vérification orthographique... ");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Vérifier l'orthographe dans la feuille de travail");
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and a null
				// accelerator leaves the item without one; F7 is a plain key name it accepts.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F7"));
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Top-level lookup of the completion proxy registered in loadCommands.
	 */
	private JMenuItem buildItem24147(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Complete_Command", true);
		if(command != null) {
			item = command.createMenuItem("Compléter la commande");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Affiche une liste de commandes sélectionnables qui démarre avec le texte écrit avant le curseur");
				// Only the first stroke from the proxy's slot 3 is used; a JMenuItem holds a
				// single accelerator, and meta is the modifier Swing maps to the Command key on
				// macOS.
				item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta shift SPACE"));
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Three proxy lookups, in the order save-to-help, save-as-task, remove-topic; each id is
	 * registered in loadCommands.
	 */
	private void buildMenu3427(JMenu menu0) {
		menu0.setText("Base de données d'aide ");
		JMenuItem item1 = null;
		item1 = buildItem24148(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24149(menu0);
		if(item1 != null) menu0.add(item1);
		item1 = buildItem24150(menu0);
		if(item1 != null) menu0.add(item1);
	}

	/**
	 * Lookup of Tools.HelpDatabase.SaveToDB; the tooltip repeats slot 1 of the registered proxy.
	 */
	private JMenuItem buildItem24148(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		if(command != null) {
			item = command.createMenuItem("Enregistrer en tant que page d'aide... ");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Enregistrer cette feuille de travail à une base de données d'aide");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Lookup of Tools.HelpDatabase.SaveTaskToDB; its tooltip is the same text as that proxy's slot
	 * 1.
	 */
	private JMenuItem buildItem24149(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
		if(command != null) {
			item = command.createMenuItem("Enregistrer en tant que tâches...");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Enregistrer la feuille de travail actuelle en tant que tâche dans une base de données.");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Lookup of Tools.HelpDatabase.RemoveTopic, the last entry of the help-database submenu.
	 */
	private JMenuItem buildItem24150(JMenu menu0) {
		JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		if(command != null) {
			item = command.createMenuItem("Enlever le sujet...");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Enlever le sujet de la base de données d'aide");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}

	/**
	 * Lookup of Tools.Autoupdate, the final top-level item. Its listeners are tied to the Tools
	 * menu itself, and its label drops the tilde from slot 0.
	 */
	private JMenuItem buildItem24151(JMenu menu0) {
		JMenuItem item = null;
		// If this lookup returns null, buildMenu3414 still adds the separator above it, so the
		// menu ends with a separator.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Autoupdate", true);
		if(command != null) {
			item = command.createMenuItem("Vérifier les mises à jour...");
			if(item != null) {
				item.addActionListener(command);
				item.setToolTipText("Vérifier les mises à jour de Maple");
				command.addMenuListeners(menu0, item);
			}	
		}
		return item;
	}
}
