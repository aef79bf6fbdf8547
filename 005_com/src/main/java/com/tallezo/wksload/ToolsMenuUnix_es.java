/*
 * Builds a Spanish-labelled Tools menu for a Swing menu bar and registers the command proxies that
 * several of its items later fetch by name. loadCommands registers fifteen WmiCommandProxy
 * entries. buildMenu passes the supplied JMenu to buildToolsMenu, which fills it with nested
 * submenus (assistants, tutorials, tasks, help database, package loading) and with top-level
 * items. Each item comes from one of three sources: a proxy fetched by command name, a
 * WmiWorksheetToolsCommandWrapper built around a statement string, or an anonymous
 * WmiWorksheetHelpQueryCommand that names a help topic. When a builder gets no command or no item,
 * it returns null and its caller leaves that entry out.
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
 * Has no fields, so every buildMenu call starts from literals. Wrapper and help-query commands are
 * constructed anew on each build. Proxy-based items are fetched by name, using the same command
 * names that loadCommands registers.
 */
public class ToolsMenuUnix_es implements WmiMenuBuilder {

    /**
     * Registers the proxies with automatic registration turned off, then turns it back on. The
     * order of the blocks only affects the order of the registerCommand calls. The method returns
     * false on every path.
     */
    public boolean loadCommands() {
        // Reports a progress message naming this builder before any command is created.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_es.java");
        WmiCommandProxy wmiCommand = null;
        new HashMap();
        // Automatic registration stays off while each proxy is built and configured, and each
        // proxy is registered explicitly after setResources. No finally block surrounds the
        // section, so if a constructor, setResources or registerCommand throws, the flag stays
        // false and the call at the end never runs.
        WmiCommand.setAutoRegister(false);

        // Every proxy here passes the same resource bundle path, "default", the two false flags,
        // the trailing 0, null and true. Apart from the class name and the command name, only the
        // seventh argument varies, and it is always 0, 1 or 2.
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The resource array always has thirteen slots. Slot 0 holds a label with a "~" before one
        // letter. Slot 1 holds the text that createOptionsItem later sets as the tooltip. Slot 9
        // is "default" in every entry. In all fifteen entries, slot 7 pairs with the seventh
        // constructor argument: "NONE" goes with 0, "WRITE" goes with 2, and null goes with 1.
        wmiCommand.setResources(new String[]{"Opciones... (~O)", "Cambiar Opciones de Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        // Registered with no label and no tooltip, only the "NONE" and "default" slots. Nothing in
        // this menu builder fetches "Tools.NetworkOptions".
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        wmiCommand.setResources(new String[]{null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        // Slot 7 "WRITE" goes with the constructor's 2. createSaveTaskToDBItem later fetches this
        // proxy and repeats slot 1's text as the item tooltip.
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        wmiCommand.setResources(new String[]{"Guardar Como Tarea... (~T)", "Guardar hoja de trabajo actual a la base de datos de ayuda como una tarea", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        // Same bundle and flags as the options proxy. createAutoupdateItem fetches it by
        // "Tools.Autoupdate" for the final entry of the menu.
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Only this entry fills slot 8, with "FALSE". Every other registration leaves slot 8 null.
        wmiCommand.setResources(new String[]{"Comprobar Actualizaciones...(~U)", "Comprobar Actualizaciones de Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 lists two key strokes separated by a comma. createCompleteCommandItem sets only
        // the first one, "control shift SPACE", as the item accelerator, because
        // KeyStroke.getKeyStroke parses a single stroke.
        wmiCommand.setResources(new String[]{"Completar Comando (~C)", "Muestra una lista de opciones de comandos que comienzan con el texto escrito antes del cursor", null, "control shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The slot 1 text is the same tooltip that createDemonstrationsItem sets on the item it
        // builds from this proxy.
        wmiCommand.setResources(new String[]{"Aplicaciones de Matemáticas (~M)", "Abrir guía de Math Apps", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        // Uses 1 as the seventh argument, and its slot 7 below is null, following the same pairing
        // as the save-to-help-page proxy.
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        wmiCommand.setResources(new String[]{"Eliminar Tema...(~R)", "Quitar el tema de la base de datos de ayuda", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The tooltip text in slot 1 contains two spaces between "trabajo" and "en".
        // createSaveToDBItem repeats it character for character.
        wmiCommand.setResources(new String[]{"Guardar Como Página de Ayuda... (~H)", "Guardar esta hoja de trabajo  en la base de datos de ayuda.", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 holds "F7", the same key that createSpellcheckItem sets through
        // KeyStroke.getKeyStroke("F7").
        wmiCommand.setResources(new String[]{"Corrector Ortográfico... (~S)", "Chequear ortografía en la hoja de trabajo", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Has a label but no tooltip. createTaskBrowseItem fetches it as the first entry of the
        // Tasks submenu.
        wmiCommand.setResources(new String[]{"Examinar... (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Registered under "Tools.Assistants.Unit_Converter", with an underscore and no label. The
        // assistants submenu builds its unit converter item from a different name,
        // "Tools.Assistants.UnitConverter", as a help-query command, so that item does not use
        // this proxy.
        wmiCommand.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // createDataImportItem fetches this proxy by the same name "Tools.Assistants.DataImport".
        wmiCommand.setResources(new String[]{"Importar Datos... (~D)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label here is English, while the rest of this builder uses Spanish labels.
        // createWorksheetMigrationItem passes "Worksheet Migration..." and sets mnemonic 'W'.
        wmiCommand.setResources(new String[]{"~Worksheet Migration...", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Nothing in this menu builder fetches "Tools.ListPackages". The package entries of the
        // Tools menu are filled by WmiWorksheetLoadPackagesCommand instead.
        wmiCommand.setResources(new String[]{"Lista de todos los Paquetes...", "Lista de todos los paquetes", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // createMapleCloudItem fetches this proxy and sets slot 1's text as its tooltip.
        wmiCommand.setResources(new String[]{"MapleCloud", "Ejecutar MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

        // Turns automatic registration back on only after all fifteen explicit registrations have
        // succeeded.
        WmiCommand.setAutoRegister(true);
        // Always returns false. No branch in this method returns true.
        return false;
    }

    /**
     * Entry point for building the menu. The caller's JMenu is filled in place, and its text and
     * mnemonic are overwritten by buildToolsMenu.
     */
    public void buildMenu(JMenu mn) {


        // All construction is done in buildToolsMenu, in the fixed order that the menu shows.
        buildToolsMenu(mn);
    }

    /**
     * Appends the entries in the order they appear: the Assistants submenu, the demonstrations
     * item, Tutorials, Tasks, a separator, the cloud item, Load and Unload package submenus, a
     * separator, spell check, command completion, the help database submenu, a separator, options,
     * a separator, and auto-update.
     */
    private void buildToolsMenu(JMenu ToolsMenu) {
        // The displayed mnemonic is the first letter matching 'T' in either case. In "Herramientas
        // (T)" that is the lowercase t at index 9, before the T in parentheses at index 14.
        ToolsMenu.setText("Herramientas (T)");
        ToolsMenu.setMnemonic('T');
        JMenuItem menuItem = null;
        // Submenus are fully populated before being added to the parent, so the Assistants submenu
        // already holds its items when it is attached.
        JMenu Assistants = new JMenu();
        buildAssistantsMenu(Assistants);
        ToolsMenu.add(Assistants);
        // Item builders receive the parent menu only so they can attach menu listeners. Adding the
        // item to the menu is left to this caller, and a null result is skipped.
        menuItem = createDemonstrationsItem(ToolsMenu);
        if (menuItem != null) {
            ToolsMenu.add(menuItem);
        }
        // Tutorials is itself a submenu of nine subject submenus, each built by its own method.
        JMenu Tutorials = new JMenu();
        buildTutorialsMenu(Tutorials);
        ToolsMenu.add(Tutorials);
        JMenu Tasks = new JMenu();
        {
            // The Tasks submenu is always added, even if none of its browse or MRU items could be
            // created, in which case it holds only a separator.
            this.buildTasksMenu(Tasks);
        }
        ToolsMenu.add(Tasks);
        // Separators are added unconditionally, whether or not the neighbouring items were
        // created. For example, if the options item were null, two separators would become
        // adjacent.
        ToolsMenu.addSeparator();
        {
            // If no proxy is registered under "Tools.MapleCloud", this item is omitted and the
            // separator above is followed directly by the Load package submenu.
            menuItem = this.createMapleCloudItem(ToolsMenu);
            if (menuItem != null) {
                ToolsMenu.add(menuItem);
            }
        }
        JMenu LoadPackages = new JMenu();
        // The submenu text is set before WmiWorksheetLoadPackagesCommand fills it. No mnemonic is
        // set for either package submenu.
        LoadPackages.setText("Cargar Paquete");
        // createLoadMenu receives the empty submenu and populates it, and this method adds the
        // result without checking its contents.
        WmiWorksheetLoadPackagesCommand.createLoadMenu(LoadPackages);
        ToolsMenu.add(LoadPackages);
        JMenu UnloadPackages = new JMenu();
        UnloadPackages.setText("Descargar Paquete");
        // Built the same way as the load submenu, but filled by createUnloadMenu.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(UnloadPackages);
        ToolsMenu.add(UnloadPackages);
        ToolsMenu.addSeparator();
        menuItem = createSpellcheckItem(ToolsMenu);
        if (menuItem != null) {
            ToolsMenu.add(menuItem);
        }
        // The completion item carries accelerator control+shift+SPACE, and the spell check item
        // above carries F7.
        menuItem = createCompleteCommandItem(ToolsMenu);
        if (menuItem != null) {
            ToolsMenu.add(menuItem);
        }
        JMenu HelpDatabase = new JMenu();
        {
            // The help database submenu gathers three proxy-based items: save as help page, save
            // as task and remove topic.
            this.buildHelpDatabaseMenu(HelpDatabase);
        }
        ToolsMenu.add(HelpDatabase);
        ToolsMenu.addSeparator();
        // Options and auto-update each sit after their own separator, so each appears in a group
        // of its own.
        menuItem = createOptionsItem(ToolsMenu);
        if (menuItem != null) {
            ToolsMenu.add(menuItem);
        }
        ToolsMenu.addSeparator();
        menuItem = createAutoupdateItem(ToolsMenu);
        if (menuItem != null) {
            ToolsMenu.add(menuItem);
        }
    }

    /**
     * Adds up to nineteen assistant items in a fixed order. Each is appended only if its builder
     * returns non-null, and the mnemonic letters set in this submenu are all distinct.
     */
    private void buildAssistantsMenu(JMenu AssistantsMenu) {
        // 'A' matches the first character of "Asistentes (A)", so index 0 is underlined.
        AssistantsMenu.setText("Asistentes (A)");
        AssistantsMenu.setMnemonic('A');
        JMenuItem JM1 = null;
        // The same variable is reused for each item. It is overwritten by every builder call and
        // only appended when non-null.
        JM1 = this.createBackSolverItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createCodeGenerationItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createCurveFittingItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        // The data set search item has no mnemonic. Its builder never calls setMnemonic.
        JM1 = this.createDataSetSearchItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createInteractiveDataAnalysisItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        // The eBook publishing item also has no mnemonic. It is opened through a help topic rather
        // than a statement wrapper.
        JM1 = this.createDocBookItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createEquationManipulatorItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        // The data import entry comes from a proxy registered in loadCommands, not from a wrapper
        // built here.
        JM1 = this.createDataImportItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createInstallerBuilderItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createLibraryBrowserItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        // Fetches a proxy named "Tools.Assistants.MapletBuilder", which is not among the fifteen
        // registered in loadCommands. If the lookup yields null, the entry is skipped.
        JM1 = this.createMapletBuilderItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createODEAnalyzerItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createOptimizationItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createPlotBuilderItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createScientificConstantsItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createSpecialFunctionsItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createThermophysicalPropItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        JM1 = this.createUnitConverterItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
        // Migration is the last assistant. Its proxy is one of those registered in loadCommands,
        // with slot 7 left null.
        JM1 = this.createWorksheetMigrationItem(AssistantsMenu);
        if (JM1 != null) {
            AssistantsMenu.add(JM1);
        }
    }

    /**
     * Builds the back-solver item from an anonymous help-query command and returns null only if
     * createMenuItem yields null.
     */
    private JMenuItem createBackSolverItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // The anonymous subclass fixes the topic name and resource path. Its command name
        // "Tools.Assistants.BackSolver" is passed to the superclass constructor.
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            protected String getTopicName() {
                // The topic path begins with "assistants/". The help-query superclass uses this
                // override for the topic it queries.
                return "assistants/BackSolver";
            }

            protected String getResourcePath() {
                // The same bundle path as the proxies registered in loadCommands.
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Overrides doCommand so that a step runs before the inherited behaviour on every
            // activation.
            public void doCommand(ActionEvent event) {
                // Called before super.doCommand, so that the "Assistant" value is no longer
                // excluded under "HelpPageTypesExcluded" when the inherited query runs. Reversing
                // the two lines would run the query first.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        // A freshly constructed object is never null in Java, so this test always passes. Only the
        // createMenuItem result can make the method return null.
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Volver-Resolver...(B)");
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item invokes this same
                // anonymous object.
                menuItem.addActionListener(cmd);
                // setMnemonic('B') stores the key code for B. Swing maps lowercase letters to
                // uppercase key codes, so the case of the letter does not matter.
                menuItem.setMnemonic('B');
                // Listeners are registered against both the parent submenu and the item. The item
                // is not added to the menu here.
                cmd.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Built like the back-solver item, but with the command name "Tools.Assistants.CodeGeneration"
     * and topic "assistants/CodeGeneration".
     */
    private JMenuItem createCodeGenerationItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                // Clears the "Assistant" exclusion before each inherited run, the same as the
                // other assistant help queries.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (cmd != null) {
            // The label ends in "(G)", the same letter as the mnemonic set just below.
            menuItem = cmd.createMenuItem("Generación de Código... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses a WmiWorksheetToolsCommandWrapper instead of a help query. The wrapper receives the
     * command name and a statement string, and it needs no overrides.
     */
    private JMenuItem createCurveFittingItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // The second argument is the statement text "CurveFitting[Interactive]();", passed
        // unchanged to the wrapper constructor.
        WmiCommand curveFitting = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        // Always true for a new wrapper, so the item is skipped only when createMenuItem returns
        // null.
        if (curveFitting != null) {
            menuItem = curveFitting.createMenuItem("Ajuste de Curvas... (C)");
            if (menuItem != null) {
                menuItem.addActionListener(curveFitting);
                menuItem.setMnemonic('C');
                curveFitting.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only wrapper-based assistant built without a mnemonic. The item gets a label, an action
     * listener and menu listeners only.
     */
    private JMenuItem createDataSetSearchItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // Statement text "DataSets[InsertSearchBox]();" paired with the command name
        // "Tools.Assistants.DataSetSearch".
        WmiCommand dataSearch = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (dataSearch != null) {
            menuItem = dataSearch.createMenuItem("Búsqueda de conjuntos de datos ...");
            if (menuItem != null) {
                menuItem.addActionListener(dataSearch);
                dataSearch.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label letter N comes from "Análisis", since 'A' is already used by the ODE analyzer in
     * this submenu.
     */
    private JMenuItem createInteractiveDataAnalysisItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // The statement string uses the Statistics package member InteractiveDataAnalysis, called
        // with no arguments.
        WmiCommand dataAnalysis = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if (dataAnalysis != null) {
            menuItem = dataAnalysis.createMenuItem("Análisis de Datos... (N)");
            if (menuItem != null) {
                menuItem.addActionListener(dataAnalysis);
                menuItem.setMnemonic('N');
                dataAnalysis.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * A help-query item whose topic name "assistants/eBookPublisher" differs from its command name
     * "Tools.Assistants.DocBook".
     */
    private JMenuItem createDocBookItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand docbook = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                // The same exclusion step as the other assistants. It runs before the superclass
                // command.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (docbook != null) {
            // No "(X)" letter is in the label and no mnemonic is set, so this entry can only be
            // reached with the mouse or the arrow keys.
            menuItem = docbook.createMenuItem("Publicar eBook");
            if (menuItem != null) {
                menuItem.addActionListener(docbook);
                docbook.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The equation manipulator uses a wrapper whose statement uses ":-" member access instead of
     * the bracket form used by the others.
     */
    private JMenuItem createEquationManipulatorItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // Statement text "ContextMenu:-Interactive:-Equation();", passed unchanged.
        WmiCommand equationManipulator = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (equationManipulator != null) {
            menuItem = equationManipulator.createMenuItem("Manipulador de ecuaciones... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(equationManipulator);
                menuItem.setMnemonic('E');
                equationManipulator.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Takes its command from the registry by name. If no proxy named "Tools.Assistants.DataImport"
     * exists, getCommandProxy can return null and the item is omitted.
     */
    private JMenuItem createDataImportItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // The second argument is true in every getCommandProxy call in this builder.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (wmicommand != null) {
            // The label passed here shows "(D)", while the registered resource label marks the
            // same letter with "~D".
            menuItem = wmicommand.createMenuItem("Importar Datos... (D)");
            if (menuItem != null) {
                menuItem.addActionListener(wmicommand);
                menuItem.setMnemonic('D');
                wmicommand.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The installer builder wrapper uses the same Interactive-member pattern as curve fitting and
     * optimization.
     */
    private JMenuItem createInstallerBuilderItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand installerBuilder = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (installerBuilder != null) {
            menuItem = installerBuilder.createMenuItem("Instalar Constructor... (I)");
            if (menuItem != null) {
                menuItem.addActionListener(installerBuilder);
                menuItem.setMnemonic('I');
                installerBuilder.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The library browser wrapper calls the Browse member of LibraryTools with no arguments.
     */
    private JMenuItem createLibraryBrowserItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand libraryBrowse = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (libraryBrowse != null) {
            menuItem = libraryBrowse.createMenuItem("Examinar Biblioteca... (L)");
            if (menuItem != null) {
                menuItem.addActionListener(libraryBrowse);
                menuItem.setMnemonic('L');
                libraryBrowse.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'T' is used here because every other assistant letter in this submenu is different.
     */
    private JMenuItem createMapletBuilderItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // Unlike the other assistant proxies, this command name is not among those loadCommands
        // registers, so whether this item appears depends on registrations made elsewhere.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (wmicommand != null) {
            menuItem = wmicommand.createMenuItem("Maplet Constructor... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(wmicommand);
                menuItem.setMnemonic('T');
                wmicommand.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The ODE analyzer takes 'A', which is why the data analysis item above uses 'N'.
     */
    private JMenuItem createODEAnalyzerItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // Statement text "dsolve[interactive]();" with a lowercase member name.
        WmiCommand ODEAnalyze = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if (ODEAnalyze != null) {
            menuItem = ODEAnalyze.createMenuItem("Analizar EDO... (A)");
            if (menuItem != null) {
                menuItem.addActionListener(ODEAnalyze);
                menuItem.setMnemonic('A');
                ODEAnalyze.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper with the statement "Optimization[Interactive]();" and mnemonic 'O'.
     */
    private JMenuItem createOptimizationItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand optimization = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if (optimization != null) {
            menuItem = optimization.createMenuItem("Optimización... (O)");
            if (menuItem != null) {
                menuItem.addActionListener(optimization);
                menuItem.setMnemonic('O');
                optimization.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The plot builder statement calls PlotBuilder directly, without a bracketed member.
     */
    private JMenuItem createPlotBuilderItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand plotBuilder = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (plotBuilder != null) {
            menuItem = plotBuilder.createMenuItem("Construir Gráfico...(P)");
            if (menuItem != null) {
                menuItem.addActionListener(plotBuilder);
                menuItem.setMnemonic('P');
                plotBuilder.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * A help-query item whose topic is "assistants/ScientificConstants". The label reads "Notación
     * Científica".
     */
    private JMenuItem createScientificConstantsItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand scientificConstants = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                // Clears only the "Assistant" exclusion. Tutor and Application exclusions are left
                // as they are.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (scientificConstants != null) {
            menuItem = scientificConstants.createMenuItem("Notación Científica...(S)");
            if (menuItem != null) {
                menuItem.addActionListener(scientificConstants);
                menuItem.setMnemonic('S');
                scientificConstants.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label has no "(F)" suffix, but mnemonic 'F' is still set and matches the first letter of
     * "Funciones".
     */
    private JMenuItem createSpecialFunctionsItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand specialFunctions = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                // Topic "assistants/SpecialFunctions", paired with the command name
                // "Tools.Assistants.SpecialFunctions".
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (specialFunctions != null) {
            menuItem = specialFunctions.createMenuItem("Funciones Especiales...");
            if (menuItem != null) {
                menuItem.addActionListener(specialFunctions);
                menuItem.setMnemonic('F');
                specialFunctions.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'M' is taken from the "(M)" suffix. The topic name is the longer
     * "assistants/ThermophysicalPropertiesCalculator".
     */
    private JMenuItem createThermophysicalPropItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand thermoPhysics = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (thermoPhysics != null) {
            menuItem = thermoPhysics.createMenuItem("Calculadora de propiedades termofísicas ... (M)");
            if (menuItem != null) {
                menuItem.addActionListener(thermoPhysics);
                menuItem.setMnemonic('M');
                thermoPhysics.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the unit converter as a help query under "Tools.Assistants.UnitConverter", not from
     * the "Tools.Assistants.Unit_Converter" proxy registered in loadCommands.
     */
    private JMenuItem createUnitConverterItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        WmiCommand unitConverter = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                // Topic "assistants/Units". The command name and the topic path differ in their
                // last segment.
                return "assistants/Units";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (unitConverter != null) {
            menuItem = unitConverter.createMenuItem("Convertir Unidades... (U)");
            if (menuItem != null) {
                menuItem.addActionListener(unitConverter);
                // The only assistant item that sets a tooltip. The other assistants in this
                // submenu have none set by their builders.
                menuItem.setToolTipText("Un asistente para ayudar a convertir unidades");
                menuItem.setMnemonic('U');
                unitConverter.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The last assistant item. It is built from a registered proxy whose registered label marks
     * 'W' with "~".
     */
    private JMenuItem createWorksheetMigrationItem(JMenu AssistantsMenu) {
        JMenuItem menuItem = null;
        // If the proxy registered in loadCommands is present, this lookup returns it. A null
        // result leaves migration out of the submenu.
        WmiCommand wsMigration = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (wsMigration != null) {
            menuItem = wsMigration.createMenuItem("Worksheet Migration...");
            if (menuItem != null) {
                menuItem.addActionListener(wsMigration);
                menuItem.setMnemonic('W');
                wsMigration.addMenuListeners(AssistantsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the top-level demonstrations item from the "Tools.Demonstrations" proxy and adds a
     * tooltip and mnemonic 'M'.
     */
    private JMenuItem createDemonstrationsItem(JMenu ToolsMenu) {
        JMenuItem menuItem = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (wmicommand != null) {
            menuItem = wmicommand.createMenuItem("Aplicaciones de Matemáticas (M)");
            if (menuItem != null) {
                menuItem.addActionListener(wmicommand);
                // Repeats slot 1 of this proxy's registered resources as the tooltip.
                menuItem.setToolTipText("Abrir guía de Math Apps");
                menuItem.setMnemonic('M');
                wmicommand.addMenuListeners(ToolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds nine subject submenus in a fixed order. Every one is added, even if all of its items
     * were skipped.
     */
    private void buildTutorialsMenu(JMenu TutorialsMenu) {
        // "Tutoriales (T)" with 'T' underlines index 0. The parent "Herramientas" menu also uses
        // T, but on a different menu level.
        TutorialsMenu.setText("Tutoriales (T)");
        TutorialsMenu.setMnemonic('T');
        JMenu MultiVarible = new JMenu();
        // Each subject submenu is populated before it is added, just as in buildToolsMenu.
        buildMultiVariableCalculusMenu(MultiVarible);
        TutorialsMenu.add(MultiVarible);
        JMenu SingleVarible = new JMenu();
        buildSingleVariableCalculusMenu(SingleVarible);
        TutorialsMenu.add(SingleVarible);
        JMenu ComplexVaribles = new JMenu();
        buildComplexVariablesMenu(ComplexVaribles);
        TutorialsMenu.add(ComplexVaribles);
        JMenu DifferentialEquations = new JMenu();
        buildDifferentialEquationsMenu(DifferentialEquations);
        TutorialsMenu.add(DifferentialEquations);
        JMenu LinearAlgebra = new JMenu();
        buildLinearAlgebraMenu(LinearAlgebra);
        TutorialsMenu.add(LinearAlgebra);
        JMenu NumericalAnalysis = new JMenu();
        buildNumericalAnalysisMenu(NumericalAnalysis);
        TutorialsMenu.add(NumericalAnalysis);
        JMenu Precalculus = new JMenu();
        buildPrecalculusMenu(Precalculus);
        TutorialsMenu.add(Precalculus);
        JMenu Statistics = new JMenu();
        buildStatisticsMenu(Statistics);
        TutorialsMenu.add(Statistics);
        JMenu VectorCalculus = new JMenu();
        buildVectorCalculusMenu(VectorCalculus);
        TutorialsMenu.add(VectorCalculus);
    }

    /**
     * Five multivariate tutor items, each a wrapper around a Student[MultivariateCalculus]
     * statement with mnemonics A, C, D, G and T.
     */
    private void buildMultiVariableCalculusMenu(JMenu MultiVariableCalculusMenu) {
        // 'M' has no lowercase match in "Cálculo - Multi-Variable (M)", so the underline falls on
        // the capital M at index 10.
        MultiVariableCalculusMenu.setText("Cálculo - Multi-Variable (M)");
        MultiVariableCalculusMenu.setMnemonic('M');
        JMenuItem JM1 = null;
        JM1 = this.createApproxIntegrationMVItem(MultiVariableCalculusMenu);
        if (JM1 != null) {
            MultiVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createCrossSectionsItem(MultiVariableCalculusMenu);
        if (JM1 != null) {
            MultiVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createDirectionalDerivativesItem(MultiVariableCalculusMenu);
        if (JM1 != null) {
            MultiVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createGradientsItem(MultiVariableCalculusMenu);
        if (JM1 != null) {
            MultiVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createTaylorSeriesMVItem(MultiVariableCalculusMenu);
        if (JM1 != null) {
            MultiVariableCalculusMenu.add(JM1);
        }
    }

    /**
     * The command name segment is CalculusMV, and the statement calls ApproximateIntTutor with no
     * arguments.
     */
    private JMenuItem createApproxIntegrationMVItem(JMenu MultiVariableCalculusMenu) {
        JMenuItem menuItem = null;
        // The single-variable approximate integration item uses the same tutor name under
        // Student[Calculus1] instead.
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Integración Aproximada... (A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(MultiVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for "Student[MultivariateCalculus][CrossSectionTutor]();", labelled with mnemonic
     * 'C'.
     */
    private JMenuItem createCrossSectionsItem(JMenu MultiVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Secciones Transversales... (C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(MultiVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name uses the plural "DirectionalDerivatives", while the statement calls
     * DirectionalDerivativeTutor in the singular.
     */
    private JMenuItem createDirectionalDerivativesItem(JMenu MultiVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Derivada Direccional... (D)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(MultiVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper around GradientTutor with mnemonic 'G'.
     */
    private JMenuItem createGradientsItem(JMenu MultiVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gradientes... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(MultiVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label matches the single-variable Taylor item, but the mnemonic here is 'T' and there
     * 'Y', because each submenu keeps its own letters.
     */
    private JMenuItem createTaylorSeriesMVItem(JMenu MultiVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Aproximación de Taylor... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(MultiVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eighteen single-variable tutor items, all wrappers around Student[Calculus1] statements.
     * Their mnemonic letters are all distinct within this submenu.
     */
    private void buildSingleVariableCalculusMenu(JMenu SingleVariableCalculusMenu) {
        // The separator in this title is an en dash, unlike the hyphen in the multivariate title.
        // 'C' underlines index 0.
        SingleVariableCalculusMenu.setText("Cálculo – En Una Variable (C)");
        SingleVariableCalculusMenu.setMnemonic('C');
        JMenuItem JM1 = null;
        JM1 = this.createAntiDerivativesItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createApproxIntSVItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createArcLengthItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createCurveAnalysisItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createDerivativesItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createDifferentiationRulesItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createFunctionAverageItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createFunctionInverseItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createIntegrationRulesItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createLimitRulesItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createMVTItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createNewtonsMethodItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createRiemannItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createSecantsItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createSurfaceOfRevolutionItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createTangentsItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createTaylorApproxItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
        JM1 = this.createVolumesOfRevolutionItem(SingleVariableCalculusMenu);
        if (JM1 != null) {
            SingleVariableCalculusMenu.add(JM1);
        }
    }

    /**
     * Wrapper for AntiderivativeTutor with mnemonic 'A'.
     */
    private JMenuItem createAntiDerivativesItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Antiderivadas... (A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'P' is used because 'A' is already taken by the antiderivatives item in the same
     * submenu.
     */
    private JMenuItem createApproxIntSVItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Integración Aproximada... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for ArcLengthTutor, labelled "Longitud de Arco", with mnemonic 'L'.
     */
    private JMenuItem createArcLengthItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Longitud de Arco... (L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for CurveAnalysisTutor with mnemonic 'C'.
     */
    private JMenuItem createCurveAnalysisItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Análisis de Curva... (C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for DerivativeTutor, which takes 'D'. Differentiation rules therefore use 'E'.
     */
    private JMenuItem createDerivativesItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Derivadas... (D)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls DiffTutor, while the command name says DifferentiationRules.
     */
    private JMenuItem createDifferentiationRulesItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Métodos de Diferenciación... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for FunctionAverageTutor, labelled "Función Media", with mnemonic 'F'.
     */
    private JMenuItem createFunctionAverageItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Función Media... (F)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name segment FunctionInv is shortened, and the statement calls InverseTutor. Its
     * mnemonic is 'O', since 'F' is taken.
     */
    private JMenuItem createFunctionInverseItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Función Inversa... (O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls IntTutor, paired with the command name IntegrationRules.
     */
    private JMenuItem createIntegrationRulesItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Métodos de Integración... (I)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls LimitTutor. The precalculus limits item calls a LimitTutor too, but
     * under Student[Precalculus].
     */
    private JMenuItem createLimitRulesItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Métodos de Límites... (M)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mean value theorem wrapper. Mnemonic 'H' avoids 'M', which is already used by the limit
     * rules item.
     */
    private JMenuItem createMVTItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Teorema del Valor Medio... (H)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for NewtonsMethodTutor with mnemonic 'N'.
     */
    private JMenuItem createNewtonsMethodItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Método de Newton... (N)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Reuses ApproximateIntTutor, but passes the argument ':-riemannsum', so it differs from the
     * approximate integration item only in that argument.
     */
    private JMenuItem createRiemannItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        // The statement contains single quotes inside a double-quoted Java literal, so no escaping
        // is needed.
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Sumas de Riemann... (U)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('U');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls TangentSecantTutor. The tangents item below calls TangentTutor instead.
     */
    private JMenuItem createSecantsItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Secantes... (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for SurfaceOfRevolutionTutor with mnemonic 'R'.
     */
    private JMenuItem createSurfaceOfRevolutionItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Superficie de Revolución... (R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for TangentTutor with mnemonic 'T'.
     */
    private JMenuItem createTangentsItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Tangentes... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'Y' comes from the "(Y)" suffix, since 'T' is taken by tangents in this submenu.
     */
    private JMenuItem createTaylorApproxItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Aproximación de Taylor... (Y)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('Y');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The last single-variable item is a wrapper for VolumeOfRevolutionTutor, with mnemonic 'V'.
     */
    private JMenuItem createVolumesOfRevolutionItem(JMenu SingleVariableCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Volumen de Revolución... (V)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('V');
                cmd.addMenuListeners(SingleVariableCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Three complex-variable items, all anonymous help-query commands whose topics sit under
     * "tutors/".
     */
    private void buildComplexVariablesMenu(JMenu ComplexVariablesMenu) {
        // 'X' has no lowercase match in "Variable Compleja (X)", so index 19, inside the
        // parentheses, is underlined.
        ComplexVariablesMenu.setText("Variable Compleja (X)");
        ComplexVariablesMenu.setMnemonic('X');
        JMenuItem JM1 = null;
        JM1 = this.createBranchCutsItem(ComplexVariablesMenu);
        if (JM1 != null) {
            ComplexVariablesMenu.add(JM1);
        }
        JM1 = this.createComplexArithmeticItem(ComplexVariablesMenu);
        if (JM1 != null) {
            ComplexVariablesMenu.add(JM1);
        }
        JM1 = this.createHarmonicConjugateItem(ComplexVariablesMenu);
        if (JM1 != null) {
            ComplexVariablesMenu.add(JM1);
        }
    }

    /**
     * Help-query item for "tutors/BranchCuts". Its label is in English and has no letter suffix.
     */
    private JMenuItem createBranchCutsItem(JMenu ComplexVariablesMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Tutor help queries clear two exclusions, "Tutor" and then "Application", before
            // running the inherited command. Assistant queries clear only "Assistant".
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Branch Cuts");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(ComplexVariablesMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem createComplexArithmeticItem(JMenu ComplexVariablesMenu) {
        JMenuItem menuItem = null;
        // Same structure as the branch cuts item, with the topic "tutors/ComplexArithmetic" and
        // mnemonic 'C'.
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Complex Arithmetic");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(ComplexVariablesMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem createHarmonicConjugateItem(JMenu ComplexVariablesMenu) {
        JMenuItem menuItem = null;
        // Same structure again, with the topic "tutors/HarmonicConjugate" and mnemonic 'H'.
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Harmonic Conjugate");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(ComplexVariablesMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Only one item is added. If it is null, the submenu is still added but empty.
     */
    private void buildDifferentialEquationsMenu(JMenu DifferentialEquationsMenu) {
        // 'D' is first matched at index 11, the start of "Diferenciales". The word before it holds
        // no lowercase d.
        DifferentialEquationsMenu.setText("Ecuaciones Diferenciales (D)");
        DifferentialEquationsMenu.setMnemonic('D');
        JMenuItem JM1 = null;
        JM1 = this.createDEplotItem(DifferentialEquationsMenu);
        if (JM1 != null) {
            DifferentialEquationsMenu.add(JM1);
        }
    }

    private JMenuItem createDEplotItem(JMenu DifferentialEquationsMenu) {
        JMenuItem menuItem = null;
        // The statement calls the interactive member of DEtools[DEplot], with the lowercase member
        // name.
        WmiCommand DEplot = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if (DEplot != null) {
            menuItem = DEplot.createMenuItem("Gráficos de ED... (D)");
            if (menuItem != null) {
                menuItem.addActionListener(DEplot);
                menuItem.setMnemonic('D');
                DEplot.addMenuListeners(DifferentialEquationsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Ten linear algebra tutor items, all wrappers around Student[LinearAlgebra] statements, with
     * distinct mnemonics.
     */
    private void buildLinearAlgebraMenu(JMenu LinearAlgebraMenu) {
        // 'L' matches the lowercase l at index 1 of "Algebra" before the capital in "Lineal".
        LinearAlgebraMenu.setText("Algebra Lineal (L)");
        LinearAlgebraMenu.setMnemonic('L');
        JMenuItem JM1 = null;
        JM1 = this.createEigenValuesPlotItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createEigenValueComputationItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createEigenVectorComputationItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createGaussJordanItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createGaussianElimItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createLinearSystemsPlotItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createSolvingLinearSystemsItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createLinearTransformPlotItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createMatrixBuilderItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
        JM1 = this.createMatrixInverseItem(LinearAlgebraMenu);
        if (JM1 != null) {
            LinearAlgebraMenu.add(JM1);
        }
    }

    /**
     * The command name segment EigenValues belongs to the plot tutor, while the computation items
     * below use EigenValueComputation and EigenVectorComputation.
     */
    private JMenuItem createEigenValuesPlotItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gráfico de Valores Propios... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'V' is taken from "Valores", since 'E' is used by the plot item above.
     */
    private JMenuItem createEigenValueComputationItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Valores Propios... (V)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('V');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The eigenvectors item uses 'C' because both E and V are already taken in this submenu.
     */
    private JMenuItem createEigenVectorComputationItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Vectores Propios... (C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gauss-Jordan takes 'J', leaving 'G' for Gaussian elimination.
     */
    private JMenuItem createGaussJordanItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Eliminación de Gauss-Jordan... (J)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('J');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for GaussianEliminationTutor with mnemonic 'G'.
     */
    private JMenuItem createGaussianElimItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Eliminación Gaussiana... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name ends in LinearSystems, while the statement calls LinearSystemPlotTutor.
     */
    private JMenuItem createLinearSystemsPlotItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gráfico de Sistemas Lineales... (L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name segment SolvingLS is paired with LinearSolveTutor.
     */
    private JMenuItem createSolvingLinearSystemsItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Resolver Sistema Lineal... (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name segment LinearTrans is paired with LinearTransformPlotTutor.
     */
    private JMenuItem createLinearTransformPlotItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gráfico de Transformación Lineal... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Unlike the other items here, the statement calls MatrixBuilder, which has no Tutor suffix.
     */
    private JMenuItem createMatrixBuilderItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Construcción de Matriz... (M)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'X' is used because 'M' is already taken by the matrix builder in this submenu.
     */
    private JMenuItem createMatrixInverseItem(JMenu LinearAlgebraMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Matriz Inversa... (X)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('X');
                cmd.addMenuListeners(LinearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Four numerical analysis tutors. The last three have English labels with no letter suffix.
     */
    private void buildNumericalAnalysisMenu(JMenu NumericalAnalysisMenu) {
        // 'N' first matches the lowercase n at index 1 of "Análisis".
        NumericalAnalysisMenu.setText("Análisis Numérico (N)");
        NumericalAnalysisMenu.setMnemonic('N');
        JMenuItem JM1 = null;
        JM1 = this.createEulerItem(NumericalAnalysisMenu);
        if (JM1 != null) {
            NumericalAnalysisMenu.add(JM1);
        }
        JM1 = this.createInitialValueProblemItem(NumericalAnalysisMenu);
        if (JM1 != null) {
            NumericalAnalysisMenu.add(JM1);
        }
        JM1 = this.createIterativeFormulaItem(NumericalAnalysisMenu);
        if (JM1 != null) {
            NumericalAnalysisMenu.add(JM1);
        }
        JM1 = this.createMatrixDecompositionItem(NumericalAnalysisMenu);
        if (JM1 != null) {
            NumericalAnalysisMenu.add(JM1);
        }
    }

    /**
     * Wrapper for EulerTutor. Mnemonic 'E' matches the first letter of "Euler...".
     */
    private JMenuItem createEulerItem(JMenu NumericalAnalysisMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Euler...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(NumericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for InitialValueProblemTutor with mnemonic 'I'.
     */
    private JMenuItem createInitialValueProblemItem(JMenu NumericalAnalysisMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Initial Value Problem...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(NumericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for IterativeFormulaTutor. Its mnemonic is given in lowercase.
     */
    private JMenuItem createIterativeFormulaItem(JMenu NumericalAnalysisMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Iterative Formula...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // Passing lowercase 't' still stores the key code for T, because setMnemonic(char)
                // shifts a to z onto A to Z.
                menuItem.setMnemonic('t');
                cmd.addMenuListeners(NumericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for MatrixDecompositionTutor with mnemonic 'M'.
     */
    private JMenuItem createMatrixDecompositionItem(JMenu NumericalAnalysisMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Matrix Decomposition...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(NumericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Nine precalculus tutor items from Student[Precalculus], each added only when its builder
     * returns non-null.
     */
    private void buildPrecalculusMenu(JMenu PrecalculusMenu) {
        // "Precálculo (P)" underlines index 0 for 'P'.
        PrecalculusMenu.setText("Precálculo (P)");
        PrecalculusMenu.setMnemonic('P');
        JMenuItem JM1 = null;
        JM1 = this.createConicsItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createCompositionsItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createPrecalcLimitsItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createLinearInequalitiesItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createLinesItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createPolynomialsItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createRationalFunctionsItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createSlopesItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
        JM1 = this.createStandardFunctionsItem(PrecalculusMenu);
        if (JM1 != null) {
            PrecalculusMenu.add(JM1);
        }
    }

    /**
     * Conics takes 'O', since 'C' is used by the composition item.
     */
    private JMenuItem createConicsItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Cónicas... (O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls CompositionTutor, paired with the command name segment Compositions.
     */
    private JMenuItem createCompositionsItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Función Compuesta... (C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The precalculus limits wrapper. The same LimitTutor member name appears under
     * Student[Calculus1] in the single-variable submenu.
     */
    private JMenuItem createPrecalcLimitsItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Límites... (L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name segment LinearIneq is paired with LinearInequalitiesTutor.
     */
    private JMenuItem createLinearInequalitiesItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Inecuaciones Lineales... (I)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label has no space before "(N)". Mnemonic 'N' is used because 'L' is taken by the limits
     * item.
     */
    private JMenuItem createLinesItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Rectas...(N)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for PolynomialTutor with mnemonic 'P'.
     */
    private JMenuItem createPolynomialsItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Polinomios... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The command name segment RationalFunc is paired with RationalFunctionTutor.
     */
    private JMenuItem createRationalFunctionsItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Funciones Racionales... (R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls FunctionSlopeTutor, while the command name segment is Slopes.
     */
    private JMenuItem createSlopesItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pendientes...(S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The last precalculus item takes 'T', since 'S' is already used by slopes.
     */
    private JMenuItem createStandardFunctionsItem(JMenu PrecalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Funciones Estándares... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(PrecalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two wrapper items and two help-query items on statistics topics, added in that order.
     */
    private void buildStatisticsMenu(JMenu StatisticsMenu) {
        // 'S' first matches the lowercase s at index 1 of "Estadísticas".
        StatisticsMenu.setText("Estadísticas (S)");
        StatisticsMenu.setMnemonic('S');
        JMenuItem JM1 = null;
        JM1 = this.createExploreRandomVariablesItem(StatisticsMenu);
        if (JM1 != null) {
            StatisticsMenu.add(JM1);
        }
        JM1 = this.createTestsGuideItem(StatisticsMenu);
        if (JM1 != null) {
            StatisticsMenu.add(JM1);
        }
        JM1 = this.createProbabilityTablesItem(StatisticsMenu);
        if (JM1 != null) {
            StatisticsMenu.add(JM1);
        }
        JM1 = this.createCriticalTablesItem(StatisticsMenu);
        if (JM1 != null) {
            StatisticsMenu.add(JM1);
        }
    }

    /**
     * The statement calls ExploreRV, which has no Tutor suffix.
     */
    private JMenuItem createExploreRandomVariablesItem(JMenu StatisticsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Explorar variables aleatorias... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(StatisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for TestsGuide with mnemonic 'T'.
     */
    private JMenuItem createTestsGuideItem(JMenu StatisticsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Guía de exámenes... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(StatisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * A help-query item whose topic sits under "applications/" rather than "tutors/". It still
     * clears both the Tutor and Application exclusions.
     */
    private JMenuItem createProbabilityTablesItem(JMenu StatisticsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                // Both exclusions are cleared before super.doCommand, so the inherited query runs
                // with neither type excluded.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Tablas de distribución de probabilidad... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(StatisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same help-query structure as the probability tables item, with the topic
     * "applications/CriticalTables" and mnemonic 'C'.
     */
    private JMenuItem createCriticalTablesItem(JMenu StatisticsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Tablas de valor crítico... (C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(StatisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two vector calculus wrapper items, space curves and vector fields.
     */
    private void buildVectorCalculusMenu(JMenu VectorCalculusMenu) {
        // 'V' is matched at index 8, the first capital of "Vectorial". The word before it has no
        // v.
        VectorCalculusMenu.setText("Cálculo Vectorial (V)");
        VectorCalculusMenu.setMnemonic('V');
        JMenuItem JM1 = null;
        JM1 = this.createSpaceCurvesItem(VectorCalculusMenu);
        if (JM1 != null) {
            VectorCalculusMenu.add(JM1);
        }
        JM1 = this.createVectorFieldsItem(VectorCalculusMenu);
        if (JM1 != null) {
            VectorCalculusMenu.add(JM1);
        }
    }

    /**
     * Wrapper for SpaceCurveTutor. The command name ends in the singular SpaceCurve.
     */
    private JMenuItem createSpaceCurvesItem(JMenu VectorCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Curvas en el Espacio... (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(VectorCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for VectorFieldTutor with mnemonic 'V'.
     */
    private JMenuItem createVectorFieldsItem(JMenu VectorCalculusMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Campos Vectoriales... (V)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('V');
                cmd.addMenuListeners(VectorCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds the browse item, a separator, then up to five MRU items. Each is fetched by name and
     * skipped if absent, so zero to five entries can follow the separator.
     */
    private void buildTasksMenu(JMenu TasksMenu) {
        // 'K' is matched at index 8, inside the parentheses. "Tareas" contains no k.
        TasksMenu.setText("Tareas (K)");
        TasksMenu.setMnemonic('K');
        JMenuItem JM1 = null;
        JM1 = this.createTaskBrowseItem(TasksMenu);
        if (JM1 != null) {
            TasksMenu.add(JM1);
        }
        // Added unconditionally. If no MRU proxies are found, the separator ends the submenu.
        TasksMenu.addSeparator();
        {
            // The MRU items are appended in numeric order, 1 to 5, each only when its lookup and
            // createMenuItem both succeed.
            JM1 = this.createTaskMRU1Item(TasksMenu);
            if (JM1 != null) {
                TasksMenu.add(JM1);
            }
        }

        {
            JM1 = this.createTaskMRU2Item(TasksMenu);
            if (JM1 != null) {
                TasksMenu.add(JM1);
            }
        }

        {
            JM1 = this.createTaskMRU3Item(TasksMenu);
            if (JM1 != null) {
                TasksMenu.add(JM1);
            }
        }

        {
            JM1 = this.createTaskMRU4Item(TasksMenu);
            if (JM1 != null) {
                TasksMenu.add(JM1);
            }
        }

        {
            JM1 = this.createTaskMRU5Item(TasksMenu);
            if (JM1 != null) {
                TasksMenu.add(JM1);
            }
        }
    }

    /**
     * Fetches the "Tools.Task.TaskBrowse" proxy registered in loadCommands. The same label is
     * passed again here, with "(B)" instead of "(~B)".
     */
    private JMenuItem createTaskBrowseItem(JMenu TasksMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Examinar... (B)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(TasksMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the first MRU entry from "Tools.Task.TaskMRU1" with the literal label "MRU1". No
     * mnemonic is set.
     */
    private JMenuItem createTaskMRU1Item(JMenu TasksMenu) {
        JMenuItem menuItem = null;
        // None of the MRU command names appear in loadCommands, so each is found only if it was
        // registered elsewhere.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MRU1");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(TasksMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as the first MRU builder, with "TaskMRU2" and label "MRU2".
     */
    private JMenuItem createTaskMRU2Item(JMenu TasksMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MRU2");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(TasksMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for the third entry, "TaskMRU3".
     */
    private JMenuItem createTaskMRU3Item(JMenu TasksMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MRU3");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(TasksMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for the fourth entry, "TaskMRU4".
     */
    private JMenuItem createTaskMRU4Item(JMenu TasksMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MRU4");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(TasksMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for the fifth and last entry, "TaskMRU5".
     */
    private JMenuItem createTaskMRU5Item(JMenu TasksMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MRU5");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(TasksMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the cloud item from its registered proxy. It has a tooltip but no mnemonic, since
     * setMnemonic is never called.
     */
    private JMenuItem createMapleCloudItem(JMenu ToolsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Ejecutar MapleCloud");
                cmd.addMenuListeners(ToolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Spell check item with a tooltip, mnemonic 'S' and the F7 accelerator, all matching slots 0,
     * 1 and 3 of its registration.
     */
    private JMenuItem createSpellcheckItem(JMenu ToolsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Corrector Ortográfico... (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Chequear ortografía en la hoja de trabajo");
                menuItem.setMnemonic('S');
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) leaves no accelerator. "F7" parses to a single key stroke.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                cmd.addMenuListeners(ToolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Command completion item with a tooltip, mnemonic 'C' and a three-key accelerator.
     */
    private JMenuItem createCompleteCommandItem(JMenu ToolsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Completar Comando (C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Muestra una lista de opciones de comandos que comienzan con el texto escrito antes del cursor");
                menuItem.setMnemonic('C');
                // Only the first stroke from the registered "control shift SPACE, ESCAPE" is set
                // here. The string parses as the SPACE key with Ctrl and Shift modifiers.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                cmd.addMenuListeners(ToolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Three proxy-based items for the help database, each with a tooltip and a mnemonic.
     */
    private void buildHelpDatabaseMenu(JMenu HelpDatabaseMenu) {
        // 'H' has no lowercase match in the title, so the underline falls at index 24, inside
        // "(H)".
        HelpDatabaseMenu.setText("Base de Datos de Ayuda (H)");
        HelpDatabaseMenu.setMnemonic('H');
        JMenuItem JM1 = null;
        JM1 = this.createSaveToDBItem(HelpDatabaseMenu);
        if (JM1 != null) {
            HelpDatabaseMenu.add(JM1);
        }
        JM1 = this.createSaveTaskToDBItem(HelpDatabaseMenu);
        if (JM1 != null) {
            HelpDatabaseMenu.add(JM1);
        }
        JM1 = this.createRemoveTopicItem(HelpDatabaseMenu);
        if (JM1 != null) {
            HelpDatabaseMenu.add(JM1);
        }
    }

    /**
     * Fetches the "Tools.HelpDatabase.SaveToDB" proxy, which was registered with 1 as its seventh
     * argument and a null slot 7.
     */
    private JMenuItem createSaveToDBItem(JMenu HelpDatabaseMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Guardar Como Página de Ayuda... (H)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Guardar esta hoja de trabajo  en la base de datos de ayuda.");
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(HelpDatabaseMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches the save-as-task proxy, registered with "WRITE" and 2, and sets its slot 1 text as
     * the tooltip.
     */
    private JMenuItem createSaveTaskToDBItem(JMenu HelpDatabaseMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Guardar Como Tarea... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Guardar hoja de trabajo actual a la base de datos de ayuda como una tarea");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(HelpDatabaseMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Removes a topic via the "Tools.HelpDatabase.RemoveTopic" proxy. The label has no space
     * before "(R)", as in its registered form.
     */
    private JMenuItem createRemoveTopicItem(JMenu HelpDatabaseMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Eliminar Tema...(R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Quitar el tema de la base de datos de ayuda");
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(HelpDatabaseMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Options item from the "Tools.Options" proxy, the first one registered in loadCommands.
     */
    private JMenuItem createOptionsItem(JMenu ToolsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Options", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Opciones... (O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Cambiar Opciones de Maple");
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(ToolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Auto-update item, the last entry of the Tools menu, taken from the only proxy whose slot 8
     * is set.
     */
    private JMenuItem createAutoupdateItem(JMenu ToolsMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Comprobar Actualizaciones...(U)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Comprobar Actualizaciones de Maple");
                menuItem.setMnemonic('U');
                cmd.addMenuListeners(ToolsMenu, menuItem);
            }
        }
        return menuItem;
    }

}
