/*
 * Builds a Spanish-labelled Tools menu for a Swing menu bar and registers the named command
 * proxies that some of its entries look up. loadCommands turns auto-registration off, builds
 * fifteen WmiCommandProxy objects, gives each one a positional resource array, registers each one
 * explicitly, and then turns auto-registration back on. buildMenu then walks a fixed tree of
 * private builders: each submenu builder sets a title and appends entries in call order, and each
 * item builder returns one JMenuItem or null. Items come from three sources: proxies fetched by
 * name through WmiCommand.getCommandProxy, WmiWorksheetToolsCommandWrapper objects that carry a
 * command string, and anonymous WmiWorksheetHelpQueryCommand subclasses that name a help topic.
 * Lookups of names registered in loadCommands expect loadCommands to have run first, and a builder
 * that returns null only drops its own entry.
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

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder with no fields of its own, so state lives only in the WmiCommand
 * registry and in the JMenu handed to buildMenu. Each buildMenu call creates new submenus, new
 * items and new wrapper or help-query commands, while proxy-backed items reuse whatever
 * getCommandProxy returns.
 */
public class ToolsMenuMac_es implements WmiMenuBuilder {
	
	/**
	 * Builds and registers the WmiCommand proxies used by the items in this menu.
	 */
	public boolean loadCommands() {
	    // Emits a progress message that names this method and file before any proxy is created.
	    WmiWorksheet.progress("loadCommands in ToolsMenuMac_es.java");
		HashMap commandaliases = new HashMap();
		WmiCommand command;
		
		// Auto-registration stays off for the whole block below. In its place, each proxy is
		// passed to registerCommand right after setResources, so every proxy is registered with
		// its resource array already in place.
		WmiCommand.setAutoRegister( false );

		// Every proxy in this method is built with the same argument shape: the implementing class
		// name, the registry name that builders later pass to getCommandProxy, the string default,
		// and the shared Tools resource bundle path. The seventh argument pairs with index 7 of
		// the resource array: 0 goes with NONE, 2 with WRITE, and 1 with null. Keep that pairing
		// when adding or editing an entry.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
				"Tools.Options", "default", 0, false,false,0,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// Every resource array here has thirteen positional entries. Index 0 holds text that
		// resembles the menu label with a tilde before one letter, index 1 holds descriptive text,
		// index 3 holds key stroke text where there is one, index 7 holds the NONE/WRITE/null
		// marker, and index 9 always holds default. Shifting any entry moves every later value to
		// the wrong position.
		command.setResources( new String[] { "Opciones... (~O)", "Cambiar Opciones de Maple",null,null,null,null,null,"NONE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// The only array with no text at indexes 0 and 1; apart from the NONE marker and default
		// at index 9, every slot is null.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
				"Tools.NetworkOptions", "default", 0, false,false,0,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { null,null,null,null,null,null,null,"NONE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// The name Tools.HelpDatabase.SaveTaskToDB must match, character for character, the string
		// that buildItem24060 passes to getCommandProxy. Otherwise the help-database submenu looks
		// up a different name.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
				"Tools.HelpDatabase.SaveTaskToDB", "default", 0, false,false,2,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Guardar Como Tarea... (~T)","Guardar hoja de trabajo actual a la base de datos de ayuda como una tarea",null,null,null,null,null,"WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// Only this array sets index 8, to FALSE. This proxy backs the last entry of the Tools
		// menu, which buildItem24062 appends after the final separator.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
				"Tools.Autoupdate", "default", 0, false,false,0,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Comprobar Actualizaciones...(~U)","Comprobar Actualizaciones de Maple",null,null,null,null,null,"NONE","FALSE","default",null,null,null} );
		WmiCommand.registerCommand(command);
		// Index 3 lists two key strokes separated by a comma. buildItem24058 installs only the
		// first one, meta shift SPACE, as the accelerator of the menu item it builds.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
				"Tools.Complete_Command", "default", 0, false,false,2,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Completar Comando (~C)","Muestra una lista de opciones de comandos que comienzan con el texto escrito antes del cursor",null,"meta shift SPACE, ESCAPE",null,null,null,"WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// buildItem23993 resolves this name for an entry that sits in the top-level Tools menu
		// right after the Assistants submenu. It reuses this array's index 1 text as that entry's
		// tooltip.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
				"Tools.Demonstrations", "default", 0, false,false,0,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Aplicaciones de Matemáticas (~M)","Abrir guía de Math Apps",null,null,null,null,null,"NONE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// One of three proxies built with seventh argument 1 and a null marker at index 7; the
		// others are SaveToDB and WorksheetMigration. buildItem24061 places it last in the
		// help-database submenu.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
				"Tools.HelpDatabase.RemoveTopic", "default", 0, false,false,1,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Eliminar Tema...(~R)","Quitar el tema de la base de datos de ayuda",null,null,null,null,null,null,null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// buildItem24059 sets the same index 1 text as its tooltip, double space included. Edit
		// both strings together if the wording changes.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
				"Tools.HelpDatabase.SaveToDB", "default", 0, false,false,1,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Guardar Como Página de Ayuda... (~H)","Guardar esta hoja de trabajo  en la base de datos de ayuda.",null,null,null,null,null,null,null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// F7 at index 3 is the same string that buildItem24057 passes to KeyStroke.getKeyStroke
		// for the item's accelerator.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
				"Tools.Spellcheck", "default", 0, false,false,2,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Corrector Ortográfico... (~S)","Chequear ortografía en la hoja de trabajo",null,"F7",null,null,null,"WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// No descriptive text at index 1, and buildItem24050 adds no tooltip either, so the Tasks
		// browse entry has none.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
				"Tools.Task.TaskBrowse", "default", 0, false,false,2,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Examinar... (~B)",null,null,null,null,null,null,"WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// Registered as Tools.Assistants.Unit_Converter, with an underscore. That name is distinct
		// from Tools.Assistants.UnitConverter, which the help-query command in buildItem23991
		// uses.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
				"Tools.Assistants.Unit_Converter", "default", 0, false,false,2,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// buildItem23981 looks up this name and supplies its own label, which has no tilde marker,
		// instead of the index 0 text.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
				"Tools.Assistants.DataImport", "default", 0, false,false,2,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Importar Datos... (~D)",null,null,null,null,null,null,"WRITE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// Index 0 puts the tilde at the start of the text, unlike the other arrays here, which end
		// their label text with the letter in parentheses. buildItem23992 labels the item with the
		// plain text.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
				"Tools.Assistants.WorksheetMigration", "default", 0, false,false,1,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "~Worksheet Migration...",null,null,null,null,null,null,null,null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
				"Tools.ListPackages", "default", 0, false,false,0,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "Lista de todos los Paquetes...","Lista de todos los paquetes",null,null,null,null,null,"NONE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);
		// buildItem24056 resolves this name for the entry that follows the first separator of the
		// Tools menu, and it copies the index 1 text into the tooltip.
		command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
				"Tools.MapleCloud", "default", 0, false,false,0,0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources( new String[] { "MapleCloud","Ejecutar MapleCloud",null,null,null,null,null,"NONE",null,"default",null,null,null} );
		WmiCommand.registerCommand(command);

		// Restored only after the last registerCommand call, so commands constructed after this
		// method returns get the setting as true.
		WmiCommand.setAutoRegister( true );

		// Returns false on every call, whatever happened during registration.
		return false;
	}

	/**
	 * Builds this menu.
	 */
	public void buildMenu( JMenu menu ) {
		// All work is delegated to buildMenu3400, which retitles the supplied menu and appends
		// entries to it. Nothing is removed first, so anything already in the menu stays ahead of
		// the new entries.
		buildMenu3400( menu );
	}

	/**
	 * Appends the top-level entries in a fixed order: Assistants submenu, Tools.Demonstrations
	 * item, Tutorials and Tasks submenus, separator, cloud item, load and unload package submenus,
	 * separator, spell check and command completion, help-database submenu, separator, update
	 * check. Submenus are filled before they are attached, and a null item only leaves out that
	 * entry.
	 */
	private void buildMenu3400( JMenu parent) {
		JMenu menu;
		JMenuItem item;

		// Overwrites any text the caller gave the menu. The trailing space is part of the title,
		// as in most titles set in this file.
		parent.setText( "Herramientas ");
		menu = null;
		item = null;

		/* begin generate elements in Menu "Herramientas " */
		menu = new JMenu();
		buildMenu3401( menu );
		parent.add( menu );
		item = buildItem23993( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		menu = new JMenu();
		buildMenu3402( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3412( menu );
		parent.add( menu );
		// Separators are appended unconditionally. If the items on both sides of one come back
		// null, separators can end up adjacent or at an edge.
		parent.addSeparator();
		item = buildItem24056( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		// The load and unload submenus get their titles here. They are then handed to static
		// methods of WmiWorksheetLoadPackagesCommand rather than to a local builder.
		menu = new JMenu();
		menu.setText( "Cargar Paquete" );
		// createLoadMenu receives the titled submenu before it is attached to the Tools menu, and
		// whatever it adds appears under that title.
		WmiWorksheetLoadPackagesCommand.createLoadMenu(menu);
		parent.add( menu );
		menu = new JMenu();
		menu.setText( "Descargar Paquete" );
		// The unload counterpart is called the same way, on its own new JMenu, so the two submenus
		// never share an instance.
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(menu);
		parent.add( menu );
		parent.addSeparator();
		item = buildItem24057( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24058( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		menu = new JMenu();
		buildMenu3413( menu );
		parent.add( menu );
		parent.addSeparator();
		item = buildItem24062( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Herramientas " */
	}

	/**
	 * Builds the Assistants submenu from nineteen builders, buildItem23974 through buildItem23992,
	 * called in numeric order. Call order is display order, and the list mixes help-query, wrapper
	 * and proxy-backed items. The number of entries shown equals the number of builders that
	 * return non-null.
	 */
	private void buildMenu3401( JMenu parent) {
		JMenuItem item;

		parent.setText( "Asistentes ");
		item = null;

		/* begin generate elements in Menu "Asistentes " */
		item = buildItem23974( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23975( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23976( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23977( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23978( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23979( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23980( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23981( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23982( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23983( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23984( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23985( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23986( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23987( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23988( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23989( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23990( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23991( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23992( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Asistentes " */
	}

	/**
	 * The anonymous help-query subclass supplies three things: the topic path
	 * assistants/BackSolver, the shared Tools resource path, and a doCommand that calls
	 * doNotExcludeItem with HelpPageTypesExcluded and Assistant before the inherited doCommand. If
	 * createMenuItem yields null, the method returns null and buildMenu3401 skips the entry.
	 */
	private JMenuItem buildItem23974( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.BackSolver" ) {

			protected String getTopicName() {
				return "assistants/BackSolver";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent evt) {
				// Runs before super.doCommand, so any change doNotExcludeItem makes is already in
				// place when the inherited command runs.
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(evt);
			}
		};

		if (command != null) {
			item = command.createMenuItem("Volver-Resolver...");
			if( item != null ) {
				// The command itself is the action listener, attached before addMenuListeners
				// links command, parent and item. Every builder in this file keeps this order.
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Same help-query shape as buildItem23974 with its own command name and the topic
	 * assistants/CodeGeneration. The label keeps a trailing space, which createMenuItem receives
	 * unchanged.
	 */
	private JMenuItem buildItem23975( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.CodeGeneration" ) {

			protected String getTopicName() {
				return "assistants/CodeGeneration";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent evt) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(evt);
			}
		};
		if (command != null) {
			item = command.createMenuItem("Generación de Código... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The wrapper holds a registry name and a command string and overrides nothing here, so what
	 * activation does with the string is decided entirely by WmiWorksheetToolsCommandWrapper. A
	 * new wrapper is created on every buildMenu call.
	 */
	private JMenuItem buildItem23976( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		if (command != null) {
			item = command.createMenuItem("Ajuste de Curvas... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Wrapper for Tools.Assistants.DataSetSearch. Its label is the only Assistants label with a
	 * space before the ellipsis and none after it.
	 */
	private JMenuItem buildItem23977( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
		if (command != null) {
			item = command.createMenuItem("Búsqueda de conjuntos de datos ...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Wrapper whose registry name and command string both end in InteractiveDataAnalysis, while
	 * the label is the shorter data-analysis text.
	 */
	private JMenuItem buildItem23978( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
		if (command != null) {
			item = command.createMenuItem("Análisis de Datos... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The command name ends in DocBook while getTopicName returns assistants/eBookPublisher. The
	 * two strings are independent: one is the command's name, the other is the topic the inherited
	 * class is given. The label has no ellipsis.
	 */
	private JMenuItem buildItem23979( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {	
		protected String getTopicName() {
		return "assistants/eBookPublisher";
	}

	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	}

	public void doCommand(ActionEvent evt) {
		doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
		super.doCommand(evt);
	}
	};
	if (command != null) {
		item = command.createMenuItem("Publicar eBook");
		if( item != null ) {
			item.addActionListener( command );
			command.addMenuListeners( parent, item );
		}
	}
	return item;
	}

	/**
	 * Among the Assistants wrappers, this is the only command string not written as
	 * Package[Name](); it uses colon-dash module access instead.
	 */
	private JMenuItem buildItem23980( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
		if (command != null) {
			item = command.createMenuItem("Manipulador de ecuaciones... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Resolves the proxy that loadCommands registered as Tools.Assistants.DataImport. If
	 * getCommandProxy returns null, the method returns null without creating an item.
	 */
	private JMenuItem buildItem23981( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Assistants.DataImport", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Importar Datos... ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Wrapper appended after the data-import proxy item; a null item from createMenuItem leaves
	 * the Assistants submenu without it.
	 */
	private JMenuItem buildItem23982( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
		if (command != null) {
			item = command.createMenuItem("Instalar Constructor... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Wrapper for Tools.Assistants.LibraryBrowser, placed between the installer builder and the
	 * proxy-backed builder entry.
	 */
	private JMenuItem buildItem23983( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
		if (command != null) {
			item = command.createMenuItem("Examinar Biblioteca... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * loadCommands registers no proxy under Tools.Assistants.MapletBuilder. Whether this item
	 * appears therefore rests only on what getCommandProxy returns for that name; a null result
	 * drops it.
	 */
	private JMenuItem buildItem23984( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Assistants.MapletBuilder", true);
		if (commandProxy != null) {
			item = commandProxy.createMenuItem("Maplet Constructor... ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Wrapper for the ODE analyser entry. Its command string indexes dsolve with interactive
	 * rather than calling a package's Interactive member.
	 */
	private JMenuItem buildItem23985( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if (command != null) {
			item = command.createMenuItem("Analizar EDO... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Wrapper for Tools.Assistants.Optimization, with its own new command instance on each menu
	 * build.
	 */
	private JMenuItem buildItem23986( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		if (command != null) {
			item = command.createMenuItem("Optimización... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The command string calls PlotBuilder directly with no package index, unlike the neighbouring
	 * wrappers.
	 */
	private JMenuItem buildItem23987( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if (command != null) {
			item = command.createMenuItem("Construir Gráfico...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Help-query item for the topic assistants/ScientificConstants, using the same Assistant
	 * exclusion step before the inherited doCommand.
	 */
	private JMenuItem buildItem23988( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") { 		protected String getTopicName() {
			return "assistants/ScientificConstants";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Notación Científica...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Help-query item whose topic assistants/SpecialFunctions matches the last part of its command
	 * name.
	 */
	private JMenuItem buildItem23989( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") { 		protected String getTopicName() {
			return "assistants/SpecialFunctions";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Funciones Especiales...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Help-query item whose topic path spells out ThermophysicalPropertiesCalculator, while the
	 * command name shortens it to ThermophysicalProp.
	 */
	private JMenuItem buildItem23990( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") { 		protected String getTopicName() {
			return "assistants/ThermophysicalPropertiesCalculator";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Calculadora de propiedades termofísicas ... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The only help-query item in the Assistants submenu that sets a tooltip. The tooltip is set
	 * after the listener is attached and before addMenuListeners.
	 */
	private JMenuItem buildItem23991( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") { 		protected String getTopicName() {
			return "assistants/Units";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Convertir Unidades... ");
			if( item != null ) {
				item.addActionListener( command );
				item.setToolTipText( "Un asistente para ayudar a convertir unidades" );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Resolves the proxy registered in loadCommands as Tools.Assistants.WorksheetMigration. The
	 * label passed here drops the tilde that index 0 of that resource array carries.
	 */
	private JMenuItem buildItem23992( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Assistants.WorksheetMigration", true);
		if (commandProxy != null) {
			item = commandProxy.createMenuItem("Worksheet Migration...");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Builds a top-level Tools entry rather than an Assistants one. Its tooltip repeats index 1 of
	 * the Tools.Demonstrations resource array from loadCommands.
	 */
	private JMenuItem buildItem23993( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Demonstrations", true);
		if (commandProxy != null) {
			item = commandProxy.createMenuItem("Aplicaciones de Matemáticas ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Abrir guía de Math Apps" );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The Tutorials submenu holds only submenus: nine of them, buildMenu3403 through
	 * buildMenu3411. Each one is created empty, filled and titled by its builder, and then
	 * attached in the order listed.
	 */
	private void buildMenu3402( JMenu parent) {
		JMenu menu;
		JMenuItem item;

		parent.setText( "Tutoriales ");
		menu = null;
		item = null;

		/* begin generate elements in Menu "Tutoriales " */
		menu = new JMenu();
		buildMenu3403( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3404( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3405( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3406( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3407( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3408( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3409( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3410( menu );
		parent.add( menu );
		menu = new JMenu();
		buildMenu3411( menu );
		parent.add( menu );
		/* end generate elements in Menu "Tutoriales " */
	}

	/**
	 * Five wrapper items for multivariable tutors, buildItem23994 to buildItem23998, in that
	 * order.
	 */
	private void buildMenu3403( JMenu parent) {
		JMenuItem item;

		parent.setText( "Cálculo - Multi-Variable ");
		item = null;

		/* begin generate elements in Menu "Cálculo - Multi-Variable " */
		item = buildItem23994( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23995( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23996( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23997( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem23998( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Cálculo - Multi-Variable " */
	}

	/**
	 * Shares its label with buildItem24000 in the single-variable submenu. The two differ only in
	 * registry name and in the package index inside the command string.
	 */
	private JMenuItem buildItem23994( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if (command != null) {
			item = command.createMenuItem("Integración Aproximada... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Cross-section tutor wrapper, second in the multivariable submenu.
	 */
	private JMenuItem buildItem23995( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if (command != null) {
			item = command.createMenuItem("Secciones Transversales... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Directional-derivative tutor wrapper; its registry name uses the plural while the tutor name
	 * in the command string is singular.
	 */
	private JMenuItem buildItem23996( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if (command != null) {
			item = command.createMenuItem("Derivada Direccional... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Gradient tutor wrapper, fourth in the multivariable submenu.
	 */
	private JMenuItem buildItem23997( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if (command != null) {
			item = command.createMenuItem("Gradientes... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Shares the Taylor label with buildItem24015. Here the command string indexes the
	 * multivariate package instead.
	 */
	private JMenuItem buildItem23998( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if (command != null) {
			item = command.createMenuItem("Aproximación de Taylor... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Eighteen wrapper items, buildItem23999 through buildItem24016, in numeric order. The title
	 * uses an en dash, unlike the hyphen in the multivariable title.
	 */
	private void buildMenu3404( JMenu parent) {
		JMenuItem item;

		parent.setText( "Cálculo – En Una Variable ");
		item = null;

		/* begin generate elements in Menu "Cálculo – En Una Variable " */
		item = buildItem23999( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24000( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24001( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24002( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24003( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24004( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24005( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24006( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24007( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24008( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24009( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24010( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24011( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24012( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24013( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24014( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24015( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24016( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Cálculo – En Una Variable " */
	}

	/**
	 * Antiderivative tutor wrapper, first of the single-variable entries.
	 */
	private JMenuItem buildItem23999( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		if (command != null) {
			item = command.createMenuItem("Antiderivadas... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Approximate-integration wrapper. buildItem24011 calls the same tutor with an argument, so
	 * two entries here lead to one tutor.
	 */
	private JMenuItem buildItem24000( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if (command != null) {
			item = command.createMenuItem("Integración Aproximada... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Arc-length tutor wrapper.
	 */
	private JMenuItem buildItem24001( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if (command != null) {
			item = command.createMenuItem("Longitud de Arco... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Curve-analysis tutor wrapper.
	 */
	private JMenuItem buildItem24002( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if (command != null) {
			item = command.createMenuItem("Análisis de Curva... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Derivative tutor wrapper. Its command string uses DerivativeTutor, while the
	 * differentiation-rules entry uses DiffTutor.
	 */
	private JMenuItem buildItem24003( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if (command != null) {
			item = command.createMenuItem("Derivadas... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Registry name DifferentiationRules maps to the shorter DiffTutor in the command string.
	 */
	private JMenuItem buildItem24004( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if (command != null) {
			item = command.createMenuItem("Métodos de Diferenciación... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Function-average tutor wrapper.
	 */
	private JMenuItem buildItem24005( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if (command != null) {
			item = command.createMenuItem("Función Media... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The registry name ends in FunctionInv while the command string calls InverseTutor. The
	 * linear-algebra matrix inverse entry uses a tutor of that same name under a different package
	 * index.
	 */
	private JMenuItem buildItem24006( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if (command != null) {
			item = command.createMenuItem("Función Inversa... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Registry name IntegrationRules maps to IntTutor in the command string.
	 */
	private JMenuItem buildItem24007( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if (command != null) {
			item = command.createMenuItem("Métodos de Integración... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Single-variable limit tutor wrapper. The precalculus submenu has its own LimitTutor under
	 * another package index.
	 */
	private JMenuItem buildItem24008( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if (command != null) {
			item = command.createMenuItem("Métodos de Límites... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Registry name MVT maps to the mean value theorem tutor in the command string.
	 */
	private JMenuItem buildItem24009( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if (command != null) {
			item = command.createMenuItem("Teorema del Valor Medio... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Newton's method tutor wrapper.
	 */
	private JMenuItem buildItem24010( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if (command != null) {
			item = command.createMenuItem("Método de Newton... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Reuses the approximate-integration tutor from buildItem24000, but passes one quoted name
	 * argument instead of an empty argument list.
	 */
	private JMenuItem buildItem24011( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if (command != null) {
			item = command.createMenuItem("Sumas de Riemann... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Secant entry whose command string calls the tangent-secant tutor; buildItem24014 calls the
	 * separate tangent tutor.
	 */
	private JMenuItem buildItem24012( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if (command != null) {
			item = command.createMenuItem("Secantes... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Surface-of-revolution tutor wrapper.
	 */
	private JMenuItem buildItem24013( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if (command != null) {
			item = command.createMenuItem("Superficie de Revolución... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Tangent tutor wrapper.
	 */
	private JMenuItem buildItem24014( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if (command != null) {
			item = command.createMenuItem("Tangentes... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Single-variable Taylor wrapper, labelled the same as buildItem23998.
	 */
	private JMenuItem buildItem24015( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if (command != null) {
			item = command.createMenuItem("Aproximación de Taylor... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Volume-of-revolution tutor wrapper, last of the single-variable entries.
	 */
	private JMenuItem buildItem24016( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if (command != null) {
			item = command.createMenuItem("Volumen de Revolución... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Three help-query items whose labels are English text, unlike the rest of this menu.
	 */
	private void buildMenu3405( JMenu parent) {
		JMenuItem item;

		parent.setText( "Variable Compleja ");
		item = null;

		/* begin generate elements in Menu "Variable Compleja " */
		item = buildItem24017( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24018( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24019( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Variable Compleja " */
	}

	/**
	 * doCommand calls doNotExcludeItem twice, for Tutor and then Application, both before the
	 * inherited doCommand. Tutor topics use the tutors/ prefix rather than assistants/.
	 */
	private JMenuItem buildItem24017( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") { 	protected String getTopicName() {
			return "tutors/BranchCuts";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Branch Cuts");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Same two-step exclusion as buildItem24017, for the topic tutors/ComplexArithmetic.
	 */
	private JMenuItem buildItem24018( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") { 	protected String getTopicName() {
			return "tutors/ComplexArithmetic";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Complex Arithmetic");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Third complex-variable help-query item, with topic tutors/HarmonicConjugate and the same
	 * exclusion order.
	 */
	private JMenuItem buildItem24019( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") { 	protected String getTopicName() {
			return "tutors/HarmonicConjugate";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Harmonic Conjugate");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Holds a single entry. If that builder returns null, the submenu is still attached, with a
	 * title and no items.
	 */
	private void buildMenu3406( JMenu parent) {
		JMenuItem item;

		parent.setText( "Ecuaciones Diferenciales ");
		item = null;

		/* begin generate elements in Menu "Ecuaciones Diferenciales " */
		item = buildItem24020( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Ecuaciones Diferenciales " */
	}

	/**
	 * The command string applies two indexes, DEtools then DEplot, before the interactive call.
	 */
	private JMenuItem buildItem24020( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if (command != null) {
			item = command.createMenuItem("Gráficos de ED... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Ten wrapper items, buildItem24021 through buildItem24030, in numeric order.
	 */
	private void buildMenu3407( JMenu parent) {
		JMenuItem item;

		parent.setText( "Algebra Lineal ");
		item = null;

		/* begin generate elements in Menu "Algebra Lineal " */
		item = buildItem24021( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24022( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24023( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24024( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24025( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24026( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24027( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24028( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24029( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24030( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Algebra Lineal " */
	}

	/**
	 * Eigenvalue plot wrapper. Its registry name says EigenValues while the tutor it calls is a
	 * plot tutor.
	 */
	private JMenuItem buildItem24021( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if (command != null) {
			item = command.createMenuItem("Gráfico de Valores Propios... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Eigenvalue computation wrapper.
	 */
	private JMenuItem buildItem24022( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if (command != null) {
			item = command.createMenuItem("Valores Propios... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Eigenvector computation wrapper.
	 */
	private JMenuItem buildItem24023( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if (command != null) {
			item = command.createMenuItem("Vectores Propios... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Gauss-Jordan elimination wrapper, placed before the plain Gaussian elimination entry.
	 */
	private JMenuItem buildItem24024( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if (command != null) {
			item = command.createMenuItem("Eliminación de Gauss-Jordan... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Gaussian elimination wrapper.
	 */
	private JMenuItem buildItem24025( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if (command != null) {
			item = command.createMenuItem("Eliminación Gaussiana... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Linear system plot wrapper.
	 */
	private JMenuItem buildItem24026( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if (command != null) {
			item = command.createMenuItem("Gráfico de Sistemas Lineales... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Linear solve tutor wrapper.
	 */
	private JMenuItem buildItem24027( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if (command != null) {
			item = command.createMenuItem("Resolver Sistema Lineal... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Linear transform plot wrapper.
	 */
	private JMenuItem buildItem24028( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if (command != null) {
			item = command.createMenuItem("Gráfico de Transformación Lineal... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Matrix builder entry. Its command string calls MatrixBuilder rather than a name ending in
	 * Tutor.
	 */
	private JMenuItem buildItem24029( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if (command != null) {
			item = command.createMenuItem("Construcción de Matriz... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Matrix inverse wrapper, last of the linear-algebra entries.
	 */
	private JMenuItem buildItem24030( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if (command != null) {
			item = command.createMenuItem("Matriz Inversa... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Four wrapper items whose labels are English text.
	 */
	private void buildMenu3408( JMenu parent) {
		JMenuItem item;

		parent.setText( "Análisis Numérico ");
		item = null;

		/* begin generate elements in Menu "Análisis Numérico " */
		item = buildItem24031( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24032( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24033( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24034( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Análisis Numérico " */
	}

	/**
	 * Euler tutor wrapper.
	 */
	private JMenuItem buildItem24031( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if (command != null) {
			item = command.createMenuItem("Euler...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Initial value problem tutor wrapper.
	 */
	private JMenuItem buildItem24032( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if (command != null) {
			item = command.createMenuItem("Initial Value Problem...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Iterative formula tutor wrapper.
	 */
	private JMenuItem buildItem24033( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if (command != null) {
			item = command.createMenuItem("Iterative Formula...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Matrix decomposition tutor wrapper.
	 */
	private JMenuItem buildItem24034( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if (command != null) {
			item = command.createMenuItem("Matrix Decomposition...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Nine wrapper items, buildItem24035 through buildItem24043, in numeric order.
	 */
	private void buildMenu3409( JMenu parent) {
		JMenuItem item;

		parent.setText( "Precálculo ");
		item = null;

		/* begin generate elements in Menu "Precálculo " */
		item = buildItem24035( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24036( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24037( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24038( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24039( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24040( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24041( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24042( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24043( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Precálculo " */
	}

	/**
	 * Conics tutor wrapper.
	 */
	private JMenuItem buildItem24035( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if (command != null) {
			item = command.createMenuItem("Cónicas... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Composition tutor wrapper.
	 */
	private JMenuItem buildItem24036( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if (command != null) {
			item = command.createMenuItem("Función Compuesta... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Precalculus limit tutor wrapper, distinct from buildItem24008 by package index.
	 */
	private JMenuItem buildItem24037( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if (command != null) {
			item = command.createMenuItem("Límites... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Linear inequalities tutor wrapper.
	 */
	private JMenuItem buildItem24038( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if (command != null) {
			item = command.createMenuItem("Inecuaciones Lineales... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Line tutor wrapper; the label has no space before its ellipsis.
	 */
	private JMenuItem buildItem24039( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if (command != null) {
			item = command.createMenuItem("Rectas...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Polynomial tutor wrapper.
	 */
	private JMenuItem buildItem24040( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if (command != null) {
			item = command.createMenuItem("Polinomios... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Rational function tutor wrapper.
	 */
	private JMenuItem buildItem24041( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if (command != null) {
			item = command.createMenuItem("Funciones Racionales... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Registry name Slopes maps to FunctionSlopeTutor in the command string.
	 */
	private JMenuItem buildItem24042( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if (command != null) {
			item = command.createMenuItem("Pendientes...");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Standard functions tutor wrapper, last of the precalculus entries.
	 */
	private JMenuItem buildItem24043( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if (command != null) {
			item = command.createMenuItem("Funciones Estándares... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Two wrappers followed by two help-query items, in that order.
	 */
	private void buildMenu3410( JMenu parent) {
		JMenuItem item;

		parent.setText( "Estadísticas ");
		item = null;

		/* begin generate elements in Menu "Estadísticas " */
		item = buildItem24044( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24045( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24046( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24047( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Estadísticas " */
	}

	/**
	 * Random-variable exploration wrapper; its command string calls ExploreRV, a name without the
	 * Tutor suffix.
	 */
	private JMenuItem buildItem24044( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		if (command != null) {
			item = command.createMenuItem("Explorar variables aleatorias... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Tests-guide wrapper.
	 */
	private JMenuItem buildItem24045( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		if (command != null) {
			item = command.createMenuItem("Guía de exámenes... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Help-query item with an applications/ topic prefix. It still unexcludes both Tutor and
	 * Application, like the complex-variable items.
	 */
	private JMenuItem buildItem24046( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") { 	protected String getTopicName() {
			return "applications/ProbabilityTables";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Tablas de distribución de probabilidad... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Critical-value tables help-query item, built the same way as buildItem24046.
	 */
	private JMenuItem buildItem24047( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") { 	protected String getTopicName() {
			return "applications/CriticalTables";
		}

		protected String getResourcePath() {
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}

		public void doCommand(ActionEvent evt) {
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(evt);
		}
		};
		if (command != null) {
			item = command.createMenuItem("Tablas de valor crítico... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Two wrapper items for the vector calculus tutors.
	 */
	private void buildMenu3411( JMenu parent) {
		JMenuItem item;

		parent.setText( "Cálculo Vectorial ");
		item = null;

		/* begin generate elements in Menu "Cálculo Vectorial " */
		item = buildItem24048( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24049( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Cálculo Vectorial " */
	}

	/**
	 * Space-curve tutor wrapper.
	 */
	private JMenuItem buildItem24048( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if (command != null) {
			item = command.createMenuItem("Curvas en el Espacio... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Vector-field tutor wrapper.
	 */
	private JMenuItem buildItem24049( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if (command != null) {
			item = command.createMenuItem("Campos Vectoriales... ");
			if( item != null ) {
				item.addActionListener( command );
				command.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * A browse item, a separator, then five proxy items named TaskMRU1 to TaskMRU5. The separator
	 * is added whatever those lookups return, so it can end up as the last entry.
	 */
	private void buildMenu3412( JMenu parent) {
		JMenuItem item;

		parent.setText( "Tareas ");
		item = null;

		/* begin generate elements in Menu "Tareas " */
		item = buildItem24050( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		// Placed between the browse item and the numbered task entries.
		parent.addSeparator();
		item = buildItem24051( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24052( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24053( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24054( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24055( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Tareas " */
	}

	/**
	 * Resolves the Tools.Task.TaskBrowse proxy registered in loadCommands; its resource array has
	 * no index 1 text, and no tooltip is set here.
	 */
	private JMenuItem buildItem24050( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Task.TaskBrowse", true);
		if (commandProxy != null) {
			item = commandProxy.createMenuItem("Examinar... ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * loadCommands registers nothing under Tools.Task.TaskMRU1, so this item exists only if
	 * getCommandProxy returns a command for that name. MRU1 is the label text handed to
	 * createMenuItem.
	 */
	private JMenuItem buildItem24051( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU1", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("MRU1");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Mirrors buildItem24051, with the name and label ending in 2.
	 */
	private JMenuItem buildItem24052( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU2", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("MRU2");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Mirrors buildItem24051, with the name and label ending in 3.
	 */
	private JMenuItem buildItem24053( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU3", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("MRU3");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Mirrors buildItem24051, with the name and label ending in 4.
	 */
	private JMenuItem buildItem24054( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU4", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("MRU4");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Mirrors buildItem24051, with the name and label ending in 5. It is the last entry in the
	 * Tasks submenu.
	 */
	private JMenuItem buildItem24055( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU5", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("MRU5");
			if( item != null ) {
				item.addActionListener( commandProxy );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Resolves the last proxy registered in loadCommands and repeats its index 1 text as the
	 * tooltip.
	 */
	private JMenuItem buildItem24056( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.MapleCloud", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("MapleCloud");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Ejecutar MapleCloud" );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The tooltip and accelerator come from the same strings as indexes 1 and 3 of the spell-check
	 * resource array in loadCommands.
	 */
	private JMenuItem buildItem24057( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Spellcheck", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Corrector Ortográfico... ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Chequear ortografía en la hoja de trabajo" );
				// KeyStroke.getKeyStroke parses the AWT key stroke syntax and returns null for a
				// malformed string, and setAccelerator with null leaves the item without an
				// accelerator.
				item.setAccelerator( KeyStroke.getKeyStroke( "F7" ) );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Resolves the completion proxy, whose resource array lists two strokes at index 3. Only the
	 * first is installed here.
	 */
	private JMenuItem buildItem24058( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Complete_Command", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Completar Comando ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Muestra una lista de opciones de comandos que comienzan con el texto escrito antes del cursor" );
				// In AWT key stroke syntax this means the space key with the meta and shift
				// modifiers held.
				item.setAccelerator( KeyStroke.getKeyStroke( "meta shift SPACE" ) );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Three proxy-backed items: save as help page, save as task, then remove topic.
	 */
	private void buildMenu3413( JMenu parent) {
		JMenuItem item;

		parent.setText( "Base de Datos de Ayuda ");
		item = null;

		/* begin generate elements in Menu "Base de Datos de Ayuda " */
		item = buildItem24059( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24060( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		item = buildItem24061( parent );
		if ( item != null ) { 
			parent.add( item );
		}
		/* end generate elements in Menu "Base de Datos de Ayuda " */
	}

	/**
	 * Resolves Tools.HelpDatabase.SaveToDB; the tooltip copies that proxy's index 1 text, double
	 * space included.
	 */
	private JMenuItem buildItem24059( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.HelpDatabase.SaveToDB", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Guardar Como Página de Ayuda... ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Guardar esta hoja de trabajo  en la base de datos de ayuda." );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Resolves Tools.HelpDatabase.SaveTaskToDB, the only proxy in this submenu built with seventh
	 * argument 2.
	 */
	private JMenuItem buildItem24060( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.HelpDatabase.SaveTaskToDB", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Guardar Como Tarea... ");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Guardar hoja de trabajo actual a la base de datos de ayuda como una tarea" );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * Resolves Tools.HelpDatabase.RemoveTopic. A null lookup leaves the submenu with only the two
	 * save entries.
	 */
	private JMenuItem buildItem24061( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.HelpDatabase.RemoveTopic", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Eliminar Tema...");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Quitar el tema de la base de datos de ayuda" );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}

	/**
	 * The final Tools entry, appended after the last separator; if the lookup returns null, that
	 * separator becomes the menu's last entry.
	 */
	private JMenuItem buildItem24062( JMenu parent) {
		JMenuItem item;

		item = null;

		WmiCommand commandProxy = WmiCommand.getCommandProxy( "Tools.Autoupdate", true);
		if (commandProxy != null) {

			item = commandProxy.createMenuItem("Comprobar Actualizaciones...");
			if( item != null ) {
				item.addActionListener( commandProxy );
				item.setToolTipText( "Comprobar Actualizaciones de Maple" );
				commandProxy.addMenuListeners( parent, item );
			}
		}
		return item;
	}
}
