/*
 * Registers fifteen command proxies for the Tools menu and builds a Swing Tools menu tree with
 * Portuguese labels, as an implementation of WmiMenuBuilder. loadCommands creates each
 * WmiCommandProxy from a class name string, an id and a resource array, and registers it while
 * auto-registration is switched off. buildMenu fills a caller-supplied JMenu through a chain of
 * private builders. Each submenu builder titles its JMenu, sets a mnemonic and appends entries in
 * call order. Each item builder either looks up a command by id or creates a help-query or wrapper
 * command, turns it into a JMenuItem, and returns null when that fails so the caller can skip the
 * slot. Several item builders fetch ids that loadCommands registers, so those id strings must
 * match exactly between the two halves.
 */
package com.tallezo.wksload;

import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;

import javax.swing.JMenu;
import javax.swing.KeyStroke;

/**
 * The Tools menu builder.
 *
 */
public class ToolsMenuWin_pt_BR implements com.tallezo.mathdoc.controller.WmiMenuBuilder {
    /**
     * Builds one WmiCommandProxy per Tools command in a fixed sequence. Each gets a thirteen-slot
     * resource array through setResources and is then registered. Every proxy is built from a
     * class name given only as text, an id such as "Tools.Options" and the same resource bundle
     * path. Several item builders later in this class fetch these proxies with getCommandProxy
     * using the same ids. An id renamed in one place must be renamed in the other, or the lookup
     * there stops finding this proxy.
     */
    public boolean loadCommands() {


        // PROGRESS LOGGING
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in ToolsMenuWin_pt_BR.java");

        // This flag is the method's result. Nothing below assigns it again, so every call returns
        // false.
        boolean isCustomCommand = false;
        java.util.HashMap resource = null;
        // One variable carries each proxy in turn. Every block registers its proxy before the next
        // block overwrites the reference, so moving a registerCommand call below the following
        // constructor would register the wrong object.
        com.tallezo.mathdoc.controller.WmiCommand cCommand = null;
        resource = new java.util.HashMap();

        // Auto-registration stays off from here until the setAutoRegister(true) call at the end.
        // The fifteen proxies below are built while it is false, and each is passed to
        // registerCommand explicitly.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

        // COMMAND:Tools.Options
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Op\u00E7\u00F5es (~O)", "Altera op\u00E7\u00F5es do Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // Registration comes after setResources, so the proxy already holds its strings when it is
        // registered. The first two slots carry the same wording as the label and tooltip that
        // buildItem23703 passes to createMenuItem and setToolTipText, written "~O" here where the
        // menu code writes "(O)". Across all fifteen blocks the seventh constructor argument lines
        // up with the eighth slot: 0 with "NONE", 1 with null and 2 with "WRITE". A new block that
        // keeps that pairing stays consistent with these.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.NetworkOptions
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        // This array leaves the first two slots null, so unlike Options it supplies no label or
        // description wording. Its constructor value 0 still goes with "NONE" in the eighth slot,
        // and its tenth slot is "default", like every other array here.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.HelpDatabase.SaveTaskToDB
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Salvar Como Tarefa... (~T)", "Salvar folha de trabalho atual na banco de dados da ajuda como uma tarefa", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        // Registered under the id that buildItem23701 fetches for the help-database submenu. Its
        // seventh constructor argument 2 goes with "WRITE". The label "Salvar Como Tarefa... (~T)"
        // mirrors the "(T)" label and 'T' mnemonic that the item builder uses.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Autoupdate
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Verificar Atualiza\u00E7\u00F5es... (~U)", "Procura por atualiza\u00E7\u00F5es do Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        // The ninth slot holds "FALSE" here and null in each of the other fourteen arrays, so this
        // is the one entry that sets it. buildItem23704 fetches this proxy by id and repeats the
        // description string as its tooltip.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Complete_Command
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Comando Complete (~C)", "Exibe uma lista para sele\u00E7\u00E3o de comandos que iniciam com o texto digitado antes do cursor", null, "control SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        // Slot four holds "control SPACE, ESCAPE", while buildItem23699 parses only "control
        // SPACE" for the menu accelerator, so the menu's shortcut is Ctrl+Space alone.
        // Spellcheck's slot four, by contrast, is just "F7" and equals its accelerator text. Value
        // 2 with "WRITE" follows the usual pairing.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Demonstrations
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Aplicativos Matem\u00E1tico (~M)", "Abrir a Guia de Aplicativos Matem\u00E1tico", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // buildItem23634 looks this proxy up and places it directly in the Tools menu rather than
        // in a submenu. Its label and tooltip there repeat these two strings, with "(M)" in place
        // of "(~M)".
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.HelpDatabase.RemoveTopic
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Remover T\u00F3pico... (~R)", "Remover um t\u00F3pico da banco de dados da ajuda.", null, null, null, null, null, null, null, "default", null, null, null});
        // Value 1 goes with a null eighth slot, as in the SaveToDB and WorksheetMigration blocks.
        // buildItem23702 fetches this id and repeats the description as its tooltip, final period
        // included.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.HelpDatabase.SaveToDB
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Salvar como P\u00E1gina de Ajuda... (~H)", "Salvar esta folha de trabalho em um banco de dados da ajuda.", null, null, null, null, null, null, null, "default", null, null, null});
        // Fetched by buildItem23700 as the first entry of the help-database submenu. Seventh
        // argument 1 pairs with a null eighth slot; the description string reappears there as the
        // tooltip.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Spellcheck
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Verificar Ortografia... (~S)", "Verifica\u00E7\u00E3o ortogr\u00E1fica da folha de trabalho", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        // The "F7" in slot four is the same text buildItem23698 passes to KeyStroke.getKeyStroke.
        // The two stay in step only if both are edited together, since neither reads the other.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Task.TaskBrowse
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Navegar... (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        // Only the label is given; the description slot is null. buildItem23691 fetches this id
        // for the first entry of the Tasks submenu and sets no tooltip for it.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Assistants.Unit_Converter
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        // The id is spelled "Unit_Converter" with an underscore. The Unit Converter entry in the
        // Assistants submenu is built from a new help-query command under
        // "Tools.Assistants.UnitConverter", a different string, so that entry does not go through
        // this proxy.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Assistants.DataImport
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Importar Dados...(~D)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        // The label "Importar Dados...(~D)" has no space before the bracket. That matches the
        // "Importar Dados...(D)" text buildItem23622 passes when it fetches this id for the
        // Assistants submenu.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.Assistants.WorksheetMigration
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Migrar para Folha de Trabalho... (~W)", null, null, null, null, null, null, null, null, "default", null, null, null});
        // Value 1 with a null eighth slot. buildItem23633 fetches this id as the twentieth and
        // last entry of the Assistants submenu, with mnemonic 'W'.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.ListPackages
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Listar Todos os Pacotes...", "Listar todos os pacotes", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // Like the cloud block that follows, this label carries no tilde-marked letter, unlike
        // every other block that supplies a label.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // COMMAND:Tools.MapleCloud
        cCommand = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        ((com.tallezo.mathdoc.controller.WmiCommandProxy)cCommand).setResources(new String[] {"Nuvem Maple", "Iniciar a Nuvem Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // Last proxy in the sequence. buildItem23697 fetches it by this id and repeats the
        // description as the tooltip, but sets no mnemonic, which matches the tilde-free label.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cCommand);

        // Turned back on only after the last registration. When buildMenu runs after this method,
        // the help-query and wrapper commands its item builders create with new are constructed
        // with this setting back at true.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);

        return isCustomCommand;
    }

    /**
     * Constructs the Tools menu.
     *
     * @param toolsMenu an empty menu, which will be populated with elements to make
     *                  it a "Tools" menu.
     */
    public void buildMenu(javax.swing.JMenu toolsMenu) {
        // All the work is done in buildMenu3344 on the object passed in, which is titled and
        // filled, not replaced. Nothing removes existing children first, so calling this twice on
        // one menu appends a second full set of entries and separators after the first.
        buildMenu3344(toolsMenu);
    }

    /**
     * Lays out the top-level Tools menu. JMenu.add and addSeparator append, so the call order
     * below is the on-screen order: Assistants submenu, applications item, Tutorials and Tasks
     * submenus, separator, cloud item, load and unload package submenus, separator, spell check,
     * command completion, help-database submenu, separator, Options, separator and finally the
     * update check.
     */
    private void buildMenu3344(javax.swing.JMenu toolsMenu3344) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        // Local and parameter point at the same JMenu, so every change below is made to the
        // caller's menu.
        toolsMenu = toolsMenu3344;

        toolsMenu.setText("Ferramenta (T)");
        // Swing underlines the first case-insensitive match of the mnemonic in the text. With
        // "Ferramenta (T)" and 'T', the underline falls on the 't' at index 8 in "Ferramenta", not
        // on the bracketed letter.
        toolsMenu.setMnemonic('T');
                // A single variable holds each submenu in turn. Each new JMenu is titled and
                // filled by its builder before add, and reassigning the variable afterwards leaves
                // the already-added submenu untouched.
                javax.swing.JMenu menu23602 = null;

        menu23602 = new javax.swing.JMenu();
        // The submenu is fully built before it is attached, so the Assistants submenu is complete
        // when it becomes the first child of the Tools menu.
        buildMenu3345(menu23602);
        toolsMenu.add(menu23602);
        menuItem = buildItem23634(toolsMenu);
        // A null item means the command or its JMenuItem could not be obtained. The entry is then
        // left out and later entries move up one place; no error is raised here.
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menu23602 = new javax.swing.JMenu();
        // Tutorials submenu. Its builder adds only nested submenus, one per subject, and no direct
        // items.
        buildMenu3346(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        // Tasks submenu. It holds the browse entry, a separator, and five entries looked up under
        // Tools.Task.TaskMRU1 to Tools.Task.TaskMRU5.
        buildMenu3356(menu23602);
        toolsMenu.add(menu23602);
        // First of four separators at this level. Each is appended at the current end, so moving a
        // build call across one moves that entry into the neighbouring group.
        toolsMenu.addSeparator();
        // Unlike its neighbours at this level, the cloud entry is built without a mnemonic.
        menuItem = buildItem23697(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        // Built inline rather than through a builder method. Each package submenu is titled here
        // and then handed to WmiWorksheetLoadPackagesCommand for its contents.
        JMenu loadPackagesMenu = new JMenu();
        loadPackagesMenu.setText("Carregar Pacote");
        // Receives the already-titled submenu. Whatever entries this call adds are in place before
        // the submenu is appended below.
        WmiWorksheetLoadPackagesCommand.createLoadMenu(loadPackagesMenu);
        toolsMenu.add(loadPackagesMenu);
        JMenu unloadPackagesMenu = new JMenu();
        unloadPackagesMenu.setText("Descarregar Pacote");
        // Same pattern as the load submenu, using createUnloadMenu instead. Neither package
        // submenu is given a mnemonic.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(unloadPackagesMenu);
        toolsMenu.add(unloadPackagesMenu);
        toolsMenu.addSeparator();
        // Spell-check entry. Its builder also binds F7 as the accelerator, so the command is
        // reachable without opening the menu.
        menuItem = buildItem23698(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        // Command-completion entry. Its builder binds Ctrl+Space as the accelerator.
        menuItem = buildItem23699(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menu23602 = new javax.swing.JMenu();
        // Help-database submenu with its three save and remove entries, placed after the two
        // accelerator-bearing items.
        buildMenu3357(menu23602);
        toolsMenu.add(menu23602);
        toolsMenu.addSeparator();
        // Options entry, fetched by id from the proxy loadCommands registers under
        // "Tools.Options".
        menuItem = buildItem23703(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        toolsMenu.addSeparator();
        // The update check is the last entry, set apart from Options by its own separator.
        menuItem = buildItem23704(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
    }

    /**
     * Titles the Assistants submenu and appends its twenty items in call order. The mnemonics B,
     * K, G, C, R, N, H, E, D, I, L, T, A, O, P, S, F, M, U and W are all different, so each key
     * selects one item. A new item needs a letter outside that list. With "Assistentes (A)", the
     * underline lands on the leading 'A'.
     */
    private void buildMenu3345(javax.swing.JMenu toolsMenu3345) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        toolsMenu = toolsMenu3345;

        toolsMenu.setText("Assistentes (A)");
        toolsMenu.setMnemonic('A');
                // Each builder returns its item without adding it. Adding happens here after the
                // null check, so a null is never passed to JMenu.add.
                menuItem = buildItem23614(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23615(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23616(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23617(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23618(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23619(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23620(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23621(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23622(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23623(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23624(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23625(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23626(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23627(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23628(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23629(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23630(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23631(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23632(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
        menuItem = buildItem23633(toolsMenu);
        if ((menuItem != null)) { toolsMenu.add(menuItem); }
    }

    /**
     * Builds the Back Solver entry from an anonymous WmiWorksheetHelpQueryCommand subclass that
     * fixes its topic string and resource path and wraps doCommand. The rest follows the pattern
     * every item builder here uses: createMenuItem with the label, the command added as the item's
     * ActionListener, the mnemonic, then addMenuListeners with the submenu the item will sit in.
     * The item is returned unattached; the caller adds it.
     */
    private javax.swing.JMenuItem buildItem23614(javax.swing.JMenu toolsMenu23614) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23614;
        // Item: 23614

        menuItem = null;
        // Command: Tools.Assistants.BackSolver
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver"){
        // Overrides the topic hook with a fixed string. Unlike the dotted id, it uses a
        // slash-separated form, here "assistants/BackSolver".
        protected String getTopicName() { return "assistants/BackSolver";}
        // Returns the same bundle path that every proxy in loadCommands passes to its constructor.
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            // Runs before super.doCommand, so the call with "HelpPageTypesExcluded" and
            // "Assistant" has already been made when the inherited command logic starts.
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            // The label is passed directly here. This help-query command has no resource array set
            // for it anywhere in this class.
            menuItem = command.createMenuItem("Resolutor de Retorno... (B)");
            if ((menuItem != null)) {
                // Adding the command as the item's ActionListener means activating the item calls
                // the command's actionPerformed with the item's event.
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                // Given the Assistants submenu this item will be added to, not the top-level Tools
                // menu.
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        // Can be null only if createMenuItem returned null, because the command itself was just
        // created with new.
        return menuItem;
    }

    /**
     * Same help-query pattern as the Back Solver entry, with topic "assistants/CADLink" and
     * mnemonic 'K'. Only the id, topic, label and mnemonic differ, so a copy for a new assistant
     * must change all four.
     */
    private javax.swing.JMenuItem buildItem23615(javax.swing.JMenu toolsMenu23615) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23615;
        // Item: 23615

        menuItem = null;
        // Command: Tools.Assistants.CADLink
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink"){
        protected String getTopicName() { return "assistants/CADLink";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            // Same exclusion adjustment as the other assistant help entries, made before the
            // inherited doCommand runs.
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Link CAD...(K)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Code-generation help entry. Its label uses Unicode escapes so the source stays ASCII, while
     * the string still holds the accented characters; 'G' is its mnemonic.
     */
    private javax.swing.JMenuItem buildItem23616(javax.swing.JMenu toolsMenu23616) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23616;
        // Item: 23616

        menuItem = null;
        // Command: Tools.Assistants.CodeGeneration
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration"){
        protected String getTopicName() { return "assistants/CodeGeneration";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Gera\u00E7\u00E3o de C\u00F3digo...(G)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First entry built from WmiWorksheetToolsCommandWrapper instead of a help query. The
     * constructor takes the id and a second string, here "CurveFitting[Interactive]();", and
     * overrides nothing. Items of this kind carry no topic name or resource path in this class.
     */
    private javax.swing.JMenuItem buildItem23617(javax.swing.JMenu toolsMenu23617) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23617;
        // Item: 23617

        menuItem = null;
        // Command: Tools.Assistants.CurveFitting
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Ajuste de Curva...(C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry whose second string, "DataSets[InsertSearchBox]();", is the only thing besides
     * the id, label and 'R' mnemonic that tells it apart from the other wrapper items.
     */
    private javax.swing.JMenuItem buildItem23618(javax.swing.JMenu toolsMenu23618) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23618;
        // Item: 23618

        menuItem = null;
        // Command: Tools.Assistants.DataSetSearch
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Pesquisar Conjunto de Dados ... (R)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry with label "Análise de Dados...(N)" and mnemonic 'N'. In every label of this
     * submenu, the bracketed letter is the same character that is passed to setMnemonic.
     */
    private javax.swing.JMenuItem buildItem23619(javax.swing.JMenu toolsMenu23619) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23619;
        // Item: 23619

        menuItem = null;
        // Command: Tools.Assistants.InteractiveDataAnalysis
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("An\u00E1lise de Dados...(N)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query entry whose id ends in DocBook while its topic string is
     * "assistants/eBookPublisher". The two are independent, and only the topic string is returned
     * from getTopicName.
     */
    private javax.swing.JMenuItem buildItem23620(javax.swing.JMenu toolsMenu23620) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23620;
        // Item: 23620

        menuItem = null;
        // Command: Tools.Assistants.DocBook
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook"){
        protected String getTopicName() { return "assistants/eBookPublisher";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Editor eBook ...(H)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry whose second string, "ContextMenu:-Interactive:-Equation();", uses ':-'
     * separators instead of the bracket form of the other wrapper strings. It is passed to the
     * constructor unchanged.
     */
    private javax.swing.JMenuItem buildItem23621(javax.swing.JMenu toolsMenu23621) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23621;
        // Item: 23621

        menuItem = null;
        // Command: Tools.Assistants.EquationManipulator
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Manipulador de Equa\u00E7\u00E3o... (E)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up a command by id rather than creating one; the id is the one the DataImport block in
     * loadCommands registers. Here the null check matters: if the lookup yields null, no item is
     * made and buildMenu3345 skips this slot.
     */
    private javax.swing.JMenuItem buildItem23622(javax.swing.JMenu toolsMenu23622) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23622;
        // Item: 23622

        menuItem = null;
        // Command: Tools.Assistants.DataImport
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Importar Dados...(D)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry for the installer builder with mnemonic 'I'. Like every wrapper item, it
     * depends only on the id and the string given to the constructor.
     */
    private javax.swing.JMenuItem buildItem23623(javax.swing.JMenu toolsMenu23623) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23623;
        // Item: 23623

        menuItem = null;
        // Command: Tools.Assistants.InstallerBuilder
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Guia de Instala\u00E7\u00E3o...(I)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry for the library browser with mnemonic 'L'. Its second string follows the
     * "Package[Name]();" shape shared by most wrappers here.
     */
    private javax.swing.JMenuItem buildItem23624(javax.swing.JMenu toolsMenu23624) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23624;
        // Item: 23624

        menuItem = null;
        // Command: Tools.Assistants.LibraryBrowser
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Navegador de Bibliotecas...(L)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up its command by id, but loadCommands registers no proxy under this id. Whether the
     * entry appears therefore depends on what getCommandProxy returns for it; a null result makes
     * this method return null and the entry is left out.
     */
    private javax.swing.JMenuItem buildItem23625(javax.swing.JMenu toolsMenu23625) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23625;
        // Item: 23625

        menuItem = null;
        // Command: Tools.Assistants.MapletBuilder
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Construtor de Maplets...(T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry with mnemonic 'A'. The Assistants submenu itself also uses 'A' in the
     * top-level menu, but mnemonics only compete within one menu level, so the two do not clash.
     */
    private javax.swing.JMenuItem buildItem23626(javax.swing.JMenu toolsMenu23626) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23626;
        // Item: 23626

        menuItem = null;
        // Command: Tools.Assistants.ODEAnalyzer
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Analisador de EDOs...(A)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry for optimization with mnemonic 'O', built the same way as the curve-fitting
     * entry apart from its id, string and label.
     */
    private javax.swing.JMenuItem buildItem23627(javax.swing.JMenu toolsMenu23627) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23627;
        // Item: 23627

        menuItem = null;
        // Command: Tools.Assistants.Optimization
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Otimiza\u00E7\u00E3o...(O)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper entry whose second string, "PlotBuilder();", is a plain call with no bracketed
     * package part, unlike most wrapper strings here.
     */
    private javax.swing.JMenuItem buildItem23628(javax.swing.JMenu toolsMenu23628) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23628;
        // Item: 23628

        menuItem = null;
        // Command: Tools.Assistants.PlotBuilder
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Construtor de Gr\u00E1ficos... (P)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query entry with topic "assistants/ScientificConstants". Its doCommand makes the same
     * single exclusion call as the other assistant help entries.
     */
    private javax.swing.JMenuItem buildItem23629(javax.swing.JMenu toolsMenu23629) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23629;
        // Item: 23629

        menuItem = null;
        // Command: Tools.Assistants.ScientificConstants
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants"){
        protected String getTopicName() { return "assistants/ScientificConstants";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Constantes Cient\u00EDficas...(S)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query entry with topic "assistants/SpecialFunctions" and mnemonic 'F'.
     */
    private javax.swing.JMenuItem buildItem23630(javax.swing.JMenu toolsMenu23630) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23630;
        // Item: 23630

        menuItem = null;
        // Command: Tools.Assistants.SpecialFunctions
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions"){
        protected String getTopicName() { return "assistants/SpecialFunctions";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Fun\u00E7\u00F5es Especiais...(F)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query entry whose topic, "assistants/ThermophysicalPropertiesCalculator", is longer
     * than its id's last part. The label text is passed to createMenuItem exactly as written.
     */
    private javax.swing.JMenuItem buildItem23631(javax.swing.JMenu toolsMenu23631) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23631;
        // Item: 23631

        menuItem = null;
        // Command: Tools.Assistants.ThermophysicalProp
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp"){
        protected String getTopicName() { return "assistants/ThermophysicalPropertiesCalculator";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Propriedades Calculadora  Termo F\u00EDsica... (M)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only help-query entry in this submenu that sets a tooltip. It is built fresh under
     * "Tools.Assistants.UnitConverter" rather than fetched from the Unit_Converter proxy
     * registered in loadCommands.
     */
    private javax.swing.JMenuItem buildItem23632(javax.swing.JMenu toolsMenu23632) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23632;
        // Item: 23632

        menuItem = null;
        // Command: Tools.Assistants.UnitConverter
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter"){
        protected String getTopicName() { return "assistants/Units";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Conversor de Unidades...(U)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Um assistente que auxilia na convers\u00E3o entre unidades");
                menuItem.setMnemonic('U');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches the proxy registered as Tools.Assistants.WorksheetMigration. If the lookup returns
     * null, the last slot of the Assistants submenu is left empty.
     */
    private javax.swing.JMenuItem buildItem23633(javax.swing.JMenu toolsMenu23633) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23633;
        // Item: 23633

        menuItem = null;
        // Command: Tools.Assistants.WorksheetMigration
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Migrar para Folha de Trabalho... (W)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Called from buildMenu3344, so the menu here is the top-level Tools menu itself. The fetched
     * proxy's label and tooltip repeat the strings given to it in loadCommands, with "(M)" for
     * "(~M)".
     */
    private javax.swing.JMenuItem buildItem23634(javax.swing.JMenu toolsMenu23634) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = toolsMenu23634;
        // Item: 23634

        menuItem = null;
        // Command: Tools.Demonstrations
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Aplicativos Matem\u00E1tico (M)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abrir a Guia de Aplicativos Matem\u00E1tico");
                menuItem.setMnemonic('M');
                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds only nested submenus, nine in all, so unlike the other submenu builders it declares
     * no item variable. The order of the nine build calls is the on-screen order, and their
     * mnemonics M, C, X, D, L, N, P, S and V are distinct. "Tutoriais (T)" gets its underline on
     * the leading T.
     */
    private void buildMenu3346(javax.swing.JMenu toolsMenu3346) {
        javax.swing.JMenu toolsMenu = null;
        toolsMenu = toolsMenu3346;

        toolsMenu.setText("Tutoriais (T)");
        toolsMenu.setMnemonic('T');
                javax.swing.JMenu menu23602 = null;

        // The variable is reused as in buildMenu3344. Each subject submenu is complete before add
        // and is unaffected when the variable is reassigned.
        menu23602 = new javax.swing.JMenu();
        buildMenu3347(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3348(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3349(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3350(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3351(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3352(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3353(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3354(menu23602);
        toolsMenu.add(menu23602);
        menu23602 = new javax.swing.JMenu();
        buildMenu3355(menu23602);
        toolsMenu.add(menu23602);
    }

    /**
     * Titles the multivariable calculus tutor submenu and appends five wrapper items. In "Cálculo
     * - Múltipla variável (M)", the first case-insensitive 'm' is the M of "Múltipla", so that
     * letter is underlined. Item mnemonics A, C, D, G and T are distinct.
     */
    private void buildMenu3347(javax.swing.JMenu calculusMenu3347) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        calculusMenu = calculusMenu3347;

        calculusMenu.setText("C\u00E1lculo - M\u00FAltipla vari\u00E1vel (M)");
        calculusMenu.setMnemonic('M');
                menuItem = buildItem23635(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23636(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23637(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23638(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23639(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
    }

    /**
     * Multivariable approximate-integration entry with mnemonic 'A'. The single-variable submenu
     * has an entry with the same label text but mnemonic 'P'; the two sit in different submenus,
     * so their letters do not collide.
     */
    private javax.swing.JMenuItem buildItem23635(javax.swing.JMenu calculusMenu23635) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23635;
        // Item: 23635

        menuItem = null;
        // Command: Tools.Tutors.CalculusMV.ApproxIntegration
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Integra\u00E7\u00E3o Aproximada... (A)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cross-section tutor entry with mnemonic 'C'. Its second string names CrossSectionTutor under
     * the multivariate package path.
     */
    private javax.swing.JMenuItem buildItem23636(javax.swing.JMenu calculusMenu23636) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23636;
        // Item: 23636

        menuItem = null;
        // Command: Tools.Tutors.CalculusMV.CrossSections
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Se\u00E7\u00F5es Transversais... (C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Directional-derivative tutor entry with mnemonic 'D'.
     */
    private javax.swing.JMenuItem buildItem23637(javax.swing.JMenu calculusMenu23637) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23637;
        // Item: 23637

        menuItem = null;
        // Command: Tools.Tutors.CalculusMV.DirectionalDerivatives
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Derivadas Direcionais... (D)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gradient tutor entry with mnemonic 'G'. Its id ends in Gradients while the second string
     * names GradientTutor.
     */
    private javax.swing.JMenuItem buildItem23638(javax.swing.JMenu calculusMenu23638) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23638;
        // Item: 23638

        menuItem = null;
        // Command: Tools.Tutors.CalculusMV.Gradients
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Gradientes... (G)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Its id ends in TaylorSeries, but the second string names TaylorApproximationTutor. The
     * single-variable submenu has the same label with 'Y', because 'T' is taken there by the
     * tangent entry.
     */
    private javax.swing.JMenuItem buildItem23639(javax.swing.JMenu calculusMenu23639) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23639;
        // Item: 23639

        menuItem = null;
        // Command: Tools.Tutors.CalculusMV.TaylorSeries
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Aproxima\u00E7\u00E3o de Taylor... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the single-variable calculus submenu and appends eighteen wrapper items. Their
     * mnemonics A, P, L, C, D, E, F, O, I, M, H, N, U, S, R, T, Y and V are distinct, which is why
     * several items use a letter other than their initial. "Cálculo - Única Variável (C)" gets its
     * underline on the leading C.
     */
    private void buildMenu3348(javax.swing.JMenu calculusMenu3348) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        calculusMenu = calculusMenu3348;

        calculusMenu.setText("C\u00E1lculo - \u00DAnica Vari\u00E1vel (C)");
        calculusMenu.setMnemonic('C');
                menuItem = buildItem23640(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23641(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23642(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23643(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23644(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23645(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23646(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23647(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23648(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23649(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23650(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23651(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23652(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23653(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23654(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23655(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23656(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
        menuItem = buildItem23657(calculusMenu);
        if ((menuItem != null)) { calculusMenu.add(menuItem); }
    }

    /**
     * Antiderivative tutor entry. It takes 'A' first, which pushes the approximate-integration
     * entry below it to 'P'.
     */
    private javax.swing.JMenuItem buildItem23640(javax.swing.JMenu calculusMenu23640) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23640;
        // Item: 23640

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.AntiDerivatives
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Antiderivadas...(A)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Approximate-integration entry using 'P' because 'A' is already taken above. Its string is
     * the argument-free form of the call the Riemann entry also uses.
     */
    private javax.swing.JMenuItem buildItem23641(javax.swing.JMenu calculusMenu23641) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23641;
        // Item: 23641

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.ApproxInt
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Integra\u00E7\u00E3o Aproximada...(P)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Arc-length tutor entry with mnemonic 'L'.
     */
    private javax.swing.JMenuItem buildItem23642(javax.swing.JMenu calculusMenu23642) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23642;
        // Item: 23642

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.ArcLength
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Comprimento de Arco... (L)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Curve-analysis tutor entry with mnemonic 'C'.
     */
    private javax.swing.JMenuItem buildItem23643(javax.swing.JMenu calculusMenu23643) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23643;
        // Item: 23643

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.CurveAnalysis
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("An\u00E1lise de Curvas...(C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Derivative tutor entry with mnemonic 'D'.
     */
    private javax.swing.JMenuItem buildItem23644(javax.swing.JMenu calculusMenu23644) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23644;
        // Item: 23644

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.Derivatives
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Derivadas...(D)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says DifferentiationRules while the second string names DiffTutor. Mnemonic 'E' is
     * used because 'D' belongs to the derivatives entry.
     */
    private javax.swing.JMenuItem buildItem23645(javax.swing.JMenu calculusMenu23645) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23645;
        // Item: 23645

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.DifferentiationRules
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("M\u00E9todos de Diferencia\u00E7\u00E3o...(E)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Function-average tutor entry with mnemonic 'F'.
     */
    private javax.swing.JMenuItem buildItem23646(javax.swing.JMenu calculusMenu23646) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23646;
        // Item: 23646

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.FunctionAverage
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("M\u00E9dia da Fun\u00E7\u00E3o...(F)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Inverse-function entry whose string names InverseTutor under the Calculus1 path. The linear
     * algebra submenu's matrix inverse entry uses a tutor of the same name under a different path,
     * so the bracketed package part is what separates them.
     */
    private javax.swing.JMenuItem buildItem23647(javax.swing.JMenu calculusMenu23647) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23647;
        // Item: 23647

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.FunctionInv
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Fun\u00E7\u00E3o Inversa... (O)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says IntegrationRules while the second string names IntTutor; mnemonic 'I'.
     */
    private javax.swing.JMenuItem buildItem23648(javax.swing.JMenu calculusMenu23648) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23648;
        // Item: 23648

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.IntegrationRules
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("M\u00E9todos de Integra\u00E7\u00E3o...(I)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Limit tutor entry under the Calculus1 path. The precalculus submenu has its own LimitTutor
     * string under the Precalculus path.
     */
    private javax.swing.JMenuItem buildItem23649(javax.swing.JMenu calculusMenu23649) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23649;
        // Item: 23649

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.LimitRules
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("M\u00E9todos de Limite...(M)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mean value theorem entry using 'H', since 'M' is taken by the limit-methods entry just
     * above.
     */
    private javax.swing.JMenuItem buildItem23650(javax.swing.JMenu calculusMenu23650) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23650;
        // Item: 23650

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.MVT
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Teorema do Valor M\u00E9dio... (H)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Newton's method tutor entry with mnemonic 'N'.
     */
    private javax.swing.JMenuItem buildItem23651(javax.swing.JMenu calculusMenu23651) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23651;
        // Item: 23651

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.NewtonsMethod
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("M\u00E9todo de Newton...(N)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same tutor call as the approximate-integration entry, but with one argument.
     * "ApproximateIntTutor();" becomes "ApproximateIntTutor(':-riemannsum');", so the two entries
     * differ only by that string.
     */
    private javax.swing.JMenuItem buildItem23652(javax.swing.JMenu calculusMenu23652) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23652;
        // Item: 23652

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.Riemann
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if ((command != null)) {
            menuItem = command.createMenuItem("Soma de Riemann... (U)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says Secants while the string names TangentSecantTutor; mnemonic 'S'.
     */
    private javax.swing.JMenuItem buildItem23653(javax.swing.JMenu calculusMenu23653) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23653;
        // Item: 23653

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.Secants
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Secantes...(S)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Surface-of-revolution tutor entry with mnemonic 'R'.
     */
    private javax.swing.JMenuItem buildItem23654(javax.swing.JMenu calculusMenu23654) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23654;
        // Item: 23654

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.SurfaceOfRevolution
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Superf\u00EDcie de Revolu\u00E7\u00E3o...(R)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tangent tutor entry. It takes 'T', which is why the Taylor entry below uses 'Y'.
     */
    private javax.swing.JMenuItem buildItem23655(javax.swing.JMenu calculusMenu23655) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23655;
        // Item: 23655

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.Tangents
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Tangentes... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Taylor approximation entry with 'Y', the one letter in this submenu that does not appear at
     * the start of any word of its label.
     */
    private javax.swing.JMenuItem buildItem23656(javax.swing.JMenu calculusMenu23656) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23656;
        // Item: 23656

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.TaylorApprox
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Aproxima\u00E7\u00E3o de Taylor... (Y)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Volume-of-revolution entry with mnemonic 'V', the last of the eighteen items.
     */
    private javax.swing.JMenuItem buildItem23657(javax.swing.JMenu calculusMenu23657) {
        javax.swing.JMenu calculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        calculusMenu = calculusMenu23657;
        // Item: 23657

        menuItem = null;
        // Command: Tools.Tutors.CalculusSV.VolumesOfRevolution
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Volume de Revolu\u00E7\u00E3o... (V)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(calculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the complex variables submenu and appends three help-query items. In "Variáveis
     * Complexas (X)", the first 'x' is inside "Complexas", so that letter is underlined rather
     * than the bracketed one.
     */
    private void buildMenu3349(javax.swing.JMenu complexMenu3349) {
        javax.swing.JMenu complexMenu = null;
        javax.swing.JMenuItem menuItem = null;
        complexMenu = complexMenu3349;

        complexMenu.setText("Vari\u00E1veis Complexas (X)");
        complexMenu.setMnemonic('X');
                menuItem = buildItem23658(complexMenu);
        if ((menuItem != null)) { complexMenu.add(menuItem); }
        menuItem = buildItem23659(complexMenu);
        if ((menuItem != null)) { complexMenu.add(menuItem); }
        menuItem = buildItem23660(complexMenu);
        if ((menuItem != null)) { complexMenu.add(menuItem); }
    }

    /**
     * Help-query entry for tutor topics. Unlike the assistant entries, its doCommand makes two
     * calls before the inherited logic, one with "Tutor" and one with "Application".
     */
    private javax.swing.JMenuItem buildItem23658(javax.swing.JMenu complexMenu23658) {
        javax.swing.JMenu complexMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        complexMenu = complexMenu23658;
        // Item: 23658

        menuItem = null;
        // Command: Tools.Tutors.ComplexVariables.BranchCuts
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts"){
        protected String getTopicName() { return "tutors/BranchCuts";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            // Both calls run before super.doCommand, in this order, so both have been made when
            // the inherited logic starts.
            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
            doNotExcludeItem("HelpPageTypesExcluded", "Application");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Corte de Ramifica\u00E7\u00F5es (B)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(complexMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same two-call help-query pattern with topic "tutors/ComplexArithmetic" and mnemonic 'C'.
     */
    private javax.swing.JMenuItem buildItem23659(javax.swing.JMenu complexMenu23659) {
        javax.swing.JMenu complexMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        complexMenu = complexMenu23659;
        // Item: 23659

        menuItem = null;
        // Command: Tools.Tutors.ComplexVariables.ComplexArithmetic
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic"){
        protected String getTopicName() { return "tutors/ComplexArithmetic";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
            doNotExcludeItem("HelpPageTypesExcluded", "Application");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Aritm\u00E9tica Complexa (C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(complexMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern with topic "tutors/HarmonicConjugate" and mnemonic 'H'.
     */
    private javax.swing.JMenuItem buildItem23660(javax.swing.JMenu complexMenu23660) {
        javax.swing.JMenu complexMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        complexMenu = complexMenu23660;
        // Item: 23660

        menuItem = null;
        // Command: Tools.Tutors.ComplexVariables.HarmonicConjugate
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate"){
        protected String getTopicName() { return "tutors/HarmonicConjugate";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
            doNotExcludeItem("HelpPageTypesExcluded", "Application");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Conjugado Harm\u00F4nico (H)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(complexMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the differential equations submenu and appends its single item. In "Equações
     * Diferenciais (D)", the first 'd' is the D of "Diferenciais".
     */
    private void buildMenu3350(javax.swing.JMenu diffEquationMenu3350) {
        javax.swing.JMenu diffEquationMenu = null;
        javax.swing.JMenuItem menuItem = null;
        diffEquationMenu = diffEquationMenu3350;

        diffEquationMenu.setText("Equa\u00E7\u00F5es Diferenciais (D)");
        diffEquationMenu.setMnemonic('D');
                menuItem = buildItem23661(diffEquationMenu);
        if ((menuItem != null)) { diffEquationMenu.add(menuItem); }
    }

    /**
     * Wrapper entry whose mnemonic 'D' equals the submenu's own mnemonic. They sit at different
     * menu levels, so they do not compete.
     */
    private javax.swing.JMenuItem buildItem23661(javax.swing.JMenu diffEquationMenu23661) {
        javax.swing.JMenu diffEquationMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        diffEquationMenu = diffEquationMenu23661;
        // Item: 23661

        menuItem = null;
        // Command: Tools.Tutors.DiffEq.DEplot
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Gr\u00E1ficos de EDs... (D)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(diffEquationMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the linear algebra submenu and appends ten wrapper items with distinct mnemonics E,
     * V, C, J, G, L, S, T, M and X. In "Álgebra Linear (L)", the first 'l' is at index 1 of
     * "Álgebra", so that letter is underlined.
     */
    private void buildMenu3351(javax.swing.JMenu linearAlgebraMenu3351) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        linearAlgebraMenu = linearAlgebraMenu3351;

        linearAlgebraMenu.setText("\u00C1lgebra Linear (L)");
        linearAlgebraMenu.setMnemonic('L');
                menuItem = buildItem23662(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23663(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23664(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23665(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23666(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23667(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23668(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23669(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23670(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
        menuItem = buildItem23671(linearAlgebraMenu);
        if ((menuItem != null)) { linearAlgebraMenu.add(menuItem); }
    }

    /**
     * The id ends in EigenValues but the string names EigenPlotTutor, and the label speaks of
     * eigenvector plots. The label and the string are independent of the id.
     */
    private javax.swing.JMenuItem buildItem23662(javax.swing.JMenu linearAlgebraMenu23662) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23662;
        // Item: 23662

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.EigenValues
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Gr\u00E1fico dos Autovetores... (E)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eigenvalue computation entry with 'V'. 'E' is already used by the plot entry above.
     */
    private javax.swing.JMenuItem buildItem23663(javax.swing.JMenu linearAlgebraMenu23663) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23663;
        // Item: 23663

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.EigenValueComputation
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Autovalores... (V)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eigenvector computation entry with 'C'. 'E' and 'V' are already taken in this submenu.
     */
    private javax.swing.JMenuItem buildItem23664(javax.swing.JMenu linearAlgebraMenu23664) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23664;
        // Item: 23664

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.EigenVectorComputation
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Autovetores... (C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gauss-Jordan elimination entry with 'J', chosen because 'G' goes to the Gaussian elimination
     * entry that follows.
     */
    private javax.swing.JMenuItem buildItem23665(javax.swing.JMenu linearAlgebraMenu23665) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23665;
        // Item: 23665

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.GaussJordan
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Elimina\u00E7\u00E3o de Gauss Jordan (J)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gaussian elimination entry with mnemonic 'G'.
     */
    private javax.swing.JMenuItem buildItem23666(javax.swing.JMenu linearAlgebraMenu23666) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23666;
        // Item: 23666

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.GaussianElim
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Elimina\u00E7\u00E3o Gaussiana... (G)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear system plot entry with mnemonic 'L'.
     */
    private javax.swing.JMenuItem buildItem23667(javax.swing.JMenu linearAlgebraMenu23667) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23667;
        // Item: 23667

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.LinearSystems
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Gr\u00E1fico do Sistema Linear... (L)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear solve tutor entry with mnemonic 'S'.
     */
    private javax.swing.JMenuItem buildItem23668(javax.swing.JMenu linearAlgebraMenu23668) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23668;
        // Item: 23668

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.SolvingLS
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Resolvendo Sistema Linear... (S)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear transformation plot entry with mnemonic 'T'.
     */
    private javax.swing.JMenuItem buildItem23669(javax.swing.JMenu linearAlgebraMenu23669) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23669;
        // Item: 23669

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.LinearTrans
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Gr\u00E1ficos de Transforma\u00E7\u00F5es Lineares... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Its string names MatrixBuilder without the Tutor suffix the neighbouring entries carry;
     * mnemonic 'M'.
     */
    private javax.swing.JMenuItem buildItem23670(javax.swing.JMenu linearAlgebraMenu23670) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23670;
        // Item: 23670

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.MatrixBuilder
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Construtor de Matriz... (M)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix inverse entry with 'X', the last letter still free after the nine above.
     */
    private javax.swing.JMenuItem buildItem23671(javax.swing.JMenu linearAlgebraMenu23671) {
        javax.swing.JMenu linearAlgebraMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        linearAlgebraMenu = linearAlgebraMenu23671;
        // Item: 23671

        menuItem = null;
        // Command: Tools.Tutors.LinearAlgebra.MatrixInv
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Matriz Inversa...(X)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(linearAlgebraMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the numerical analysis submenu and appends four wrapper items with mnemonics E, I, T
     * and M. "Análise Numérica (N)" gets its underline on the 'n' at index 1.
     */
    private void buildMenu3352(javax.swing.JMenu numericalAnalysisMenu3352) {
        javax.swing.JMenu numericalAnalysisMenu = null;
        javax.swing.JMenuItem menuItem = null;
        numericalAnalysisMenu = numericalAnalysisMenu3352;

        numericalAnalysisMenu.setText("An\u00E1lise Num\u00E9rica (N)");
        numericalAnalysisMenu.setMnemonic('N');
                menuItem = buildItem23672(numericalAnalysisMenu);
        if ((menuItem != null)) { numericalAnalysisMenu.add(menuItem); }
        menuItem = buildItem23673(numericalAnalysisMenu);
        if ((menuItem != null)) { numericalAnalysisMenu.add(menuItem); }
        menuItem = buildItem23674(numericalAnalysisMenu);
        if ((menuItem != null)) { numericalAnalysisMenu.add(menuItem); }
        menuItem = buildItem23675(numericalAnalysisMenu);
        if ((menuItem != null)) { numericalAnalysisMenu.add(menuItem); }
    }

    /**
     * Euler tutor entry with mnemonic 'E'.
     */
    private javax.swing.JMenuItem buildItem23672(javax.swing.JMenu numericalAnalysisMenu23672) {
        javax.swing.JMenu numericalAnalysisMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        numericalAnalysisMenu = numericalAnalysisMenu23672;
        // Item: 23672

        menuItem = null;
        // Command: Tools.Tutors.NumericalAnalysis.EulerTutor
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Euler... (E)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(numericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Initial value problem tutor entry with mnemonic 'I'.
     */
    private javax.swing.JMenuItem buildItem23673(javax.swing.JMenu numericalAnalysisMenu23673) {
        javax.swing.JMenu numericalAnalysisMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        numericalAnalysisMenu = numericalAnalysisMenu23673;
        // Item: 23673

        menuItem = null;
        // Command: Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Problema de Valor Inicial... (I)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(numericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Iterative formula tutor entry with mnemonic 'T'.
     */
    private javax.swing.JMenuItem buildItem23674(javax.swing.JMenu numericalAnalysisMenu23674) {
        javax.swing.JMenu numericalAnalysisMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        numericalAnalysisMenu = numericalAnalysisMenu23674;
        // Item: 23674

        menuItem = null;
        // Command: Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("F\u00F3rmula Interativa... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(numericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix decomposition tutor entry with mnemonic 'M'.
     */
    private javax.swing.JMenuItem buildItem23675(javax.swing.JMenu numericalAnalysisMenu23675) {
        javax.swing.JMenu numericalAnalysisMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        numericalAnalysisMenu = numericalAnalysisMenu23675;
        // Item: 23675

        menuItem = null;
        // Command: Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Decomposi\u00E7\u00E3o da Matriz... (M)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(numericalAnalysisMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the precalculus submenu and appends nine wrapper items with distinct mnemonics O, C,
     * L, I, N, P, R, S and T. "Pré-cálculo (P)" gets its underline on the leading P.
     */
    private void buildMenu3353(javax.swing.JMenu preCalculusMenu3353) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        preCalculusMenu = preCalculusMenu3353;

        preCalculusMenu.setText("Pr\u00E9-c\u00E1lculo (P)");
        preCalculusMenu.setMnemonic('P');
                menuItem = buildItem23676(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23677(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23678(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23679(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23680(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23681(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23682(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23683(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
        menuItem = buildItem23684(preCalculusMenu);
        if ((menuItem != null)) { preCalculusMenu.add(menuItem); }
    }

    /**
     * Conics tutor entry. It uses 'O' because 'C' is given to the compositions entry next.
     */
    private javax.swing.JMenuItem buildItem23676(javax.swing.JMenu preCalculusMenu23676) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23676;
        // Item: 23676

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.Conics
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Se\u00E7\u00F5es C\u00F4nicas... (O)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Function composition tutor entry with mnemonic 'C'.
     */
    private javax.swing.JMenuItem buildItem23677(javax.swing.JMenu preCalculusMenu23677) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23677;
        // Item: 23677

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.Compositions
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Composi\u00E7\u00E3o de Fun\u00E7\u00E3o... (C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Limit tutor entry under the Precalculus path, with mnemonic 'L'.
     */
    private javax.swing.JMenuItem buildItem23678(javax.swing.JMenu preCalculusMenu23678) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23678;
        // Item: 23678

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.Limits
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Limites...(L)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear inequalities tutor entry with mnemonic 'I'.
     */
    private javax.swing.JMenuItem buildItem23679(javax.swing.JMenu preCalculusMenu23679) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23679;
        // Item: 23679

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.LinearIneq
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Inequa\u00E7\u00F5es Lineares....(I)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lines tutor entry with 'N', since 'L' is taken by the limits entry.
     */
    private javax.swing.JMenuItem buildItem23680(javax.swing.JMenu preCalculusMenu23680) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23680;
        // Item: 23680

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.Lines
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Retas... (N)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Polynomial tutor entry with mnemonic 'P'.
     */
    private javax.swing.JMenuItem buildItem23681(javax.swing.JMenu preCalculusMenu23681) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23681;
        // Item: 23681

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.Polynomials
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Polin\u00F4mios...(P)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Rational function tutor entry with mnemonic 'R'.
     */
    private javax.swing.JMenuItem buildItem23682(javax.swing.JMenu preCalculusMenu23682) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23682;
        // Item: 23682

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.RationalFunc
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Fun\u00E7\u00F5es Racionais...(R)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Slopes entry whose string names FunctionSlopeTutor; mnemonic 'S'.
     */
    private javax.swing.JMenuItem buildItem23683(javax.swing.JMenu preCalculusMenu23683) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23683;
        // Item: 23683

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.Slopes
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Inclina\u00E7\u00F5es...(S)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Standard functions tutor entry with 'T', the last of the nine.
     */
    private javax.swing.JMenuItem buildItem23684(javax.swing.JMenu preCalculusMenu23684) {
        javax.swing.JMenu preCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        preCalculusMenu = preCalculusMenu23684;
        // Item: 23684

        menuItem = null;
        // Command: Tools.Tutors.PreCalculus.StandardFunc
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Fun\u00E7\u00F5es B\u00E1sicas... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(preCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the statistics submenu and appends two wrapper items followed by two help-query
     * items. "Estatísticas (S)" gets its underline on the 's' at index 1.
     */
    private void buildMenu3354(javax.swing.JMenu statisticsMenu3354) {
        javax.swing.JMenu statisticsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        statisticsMenu = statisticsMenu3354;

        statisticsMenu.setText("Estat\u00EDsticas (S)");
        statisticsMenu.setMnemonic('S');
                menuItem = buildItem23685(statisticsMenu);
        if ((menuItem != null)) { statisticsMenu.add(menuItem); }
        menuItem = buildItem23686(statisticsMenu);
        if ((menuItem != null)) { statisticsMenu.add(menuItem); }
        menuItem = buildItem23687(statisticsMenu);
        if ((menuItem != null)) { statisticsMenu.add(menuItem); }
        menuItem = buildItem23688(statisticsMenu);
        if ((menuItem != null)) { statisticsMenu.add(menuItem); }
    }

    /**
     * Wrapper entry for exploring a random variable, with mnemonic 'E'.
     */
    private javax.swing.JMenuItem buildItem23685(javax.swing.JMenu statisticsMenu23685) {
        javax.swing.JMenu statisticsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        statisticsMenu = statisticsMenu23685;
        // Item: 23685

        menuItem = null;
        // Command: Tools.Tutors.Statistics.ExploreRV
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Explorar Vari\u00E1vel Aleat\u00F3ria (E)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(statisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tests-guide wrapper entry with mnemonic 'T'.
     */
    private javax.swing.JMenuItem buildItem23686(javax.swing.JMenu statisticsMenu23686) {
        javax.swing.JMenu statisticsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        statisticsMenu = statisticsMenu23686;
        // Item: 23686

        menuItem = null;
        // Command: Tools.Tutors.Statistics.TestsGuide
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Guia de Testes... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(statisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query entry whose topic begins "applications/" rather than "tutors/". It still makes
     * the same Tutor and Application calls before the inherited doCommand.
     */
    private javax.swing.JMenuItem buildItem23687(javax.swing.JMenu statisticsMenu23687) {
        javax.swing.JMenu statisticsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        statisticsMenu = statisticsMenu23687;
        // Item: 23687

        menuItem = null;
        // Command: Tools.Tutors.Statistics.ProbabilityTables
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables"){
        protected String getTopicName() { return "applications/ProbabilityTables";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
            doNotExcludeItem("HelpPageTypesExcluded", "Application");
            super.doCommand(e);
        }};
        if ((command != null)) {
            // The label text, trailing space included, is passed to createMenuItem as written.
            menuItem = command.createMenuItem("Tabela de Distribui\u00E7\u00E3o de Probabilidade ... (P) ");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(statisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Critical-value table entry using the same "applications/" topic form and two-call doCommand
     * as the probability table entry.
     */
    private javax.swing.JMenuItem buildItem23688(javax.swing.JMenu statisticsMenu23688) {
        javax.swing.JMenu statisticsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        statisticsMenu = statisticsMenu23688;
        // Item: 23688

        menuItem = null;
        // Command: Tools.Tutors.Statistics.CriticalTables
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables"){
        protected String getTopicName() { return "applications/CriticalTables";}
        protected String getResourcePath() { return "com.tallezo.worksheet.controller.tools.resources.Tools"; }
        public void doCommand(java.awt.event.ActionEvent e) {
            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
            doNotExcludeItem("HelpPageTypesExcluded", "Application");
            super.doCommand(e);
        }};
        if ((command != null)) {
            menuItem = command.createMenuItem("Tabela de Valor Cr\u00EDtico... (C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(statisticsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the vector calculus submenu and appends two wrapper items. In "Cálculo Vetorial (V)",
     * the first 'v' is the V of "Vetorial".
     */
    private void buildMenu3355(javax.swing.JMenu vectorCalculusMenu3355) {
        javax.swing.JMenu vectorCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        vectorCalculusMenu = vectorCalculusMenu3355;

        vectorCalculusMenu.setText("C\u00E1lculo Vetorial (V)");
        vectorCalculusMenu.setMnemonic('V');
                menuItem = buildItem23689(vectorCalculusMenu);
        if ((menuItem != null)) { vectorCalculusMenu.add(menuItem); }
        menuItem = buildItem23690(vectorCalculusMenu);
        if ((menuItem != null)) { vectorCalculusMenu.add(menuItem); }
    }

    /**
     * Space curve tutor entry with mnemonic 'S'.
     */
    private javax.swing.JMenuItem buildItem23689(javax.swing.JMenu vectorCalculusMenu23689) {
        javax.swing.JMenu vectorCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        vectorCalculusMenu = vectorCalculusMenu23689;
        // Item: 23689

        menuItem = null;
        // Command: Tools.Tutors.VectorCalculus.SpaceCurve
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Curvas Espaciais... (S)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(vectorCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Vector field tutor entry with mnemonic 'V', matching the submenu's own letter at a different
     * level.
     */
    private javax.swing.JMenuItem buildItem23690(javax.swing.JMenu vectorCalculusMenu23690) {
        javax.swing.JMenu vectorCalculusMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        vectorCalculusMenu = vectorCalculusMenu23690;
        // Item: 23690

        menuItem = null;
        // Command: Tools.Tutors.VectorCalculus.VectorField
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if ((command != null)) {
            menuItem = command.createMenuItem("Campos Vetoriais... (V)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(vectorCalculusMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the Tasks submenu. It appends the browse entry, a separator and five entries fetched
     * by id. "Tarefas (K)" contains no 'k' before the bracket, so the bracketed K is underlined.
     */
    private void buildMenu3356(javax.swing.JMenu taskMenu3356) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        taskMenu = taskMenu3356;

        taskMenu.setText("Tarefas (K)");
        taskMenu.setMnemonic('K');
                menuItem = buildItem23691(taskMenu);
        if ((menuItem != null)) { taskMenu.add(menuItem); }
        // Separates the browse entry from the five numbered entries.
        taskMenu.addSeparator();
        menuItem = buildItem23692(taskMenu);
        if ((menuItem != null)) { taskMenu.add(menuItem); }
        menuItem = buildItem23693(taskMenu);
        if ((menuItem != null)) { taskMenu.add(menuItem); }
        menuItem = buildItem23694(taskMenu);
        if ((menuItem != null)) { taskMenu.add(menuItem); }
        menuItem = buildItem23695(taskMenu);
        if ((menuItem != null)) { taskMenu.add(menuItem); }
        menuItem = buildItem23696(taskMenu);
        if ((menuItem != null)) { taskMenu.add(menuItem); }
    }

    /**
     * Fetches the proxy registered under Tools.Task.TaskBrowse. It sets only the mnemonic 'B' and
     * no tooltip, since that proxy's description slot is null.
     */
    private javax.swing.JMenuItem buildItem23691(javax.swing.JMenu taskMenu23691) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        taskMenu = taskMenu23691;
        // Item: 23691

        menuItem = null;
        // Command: Tools.Task.TaskBrowse
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Navegar... (B)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(taskMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First of five entries fetched under Tools.Task.TaskMRU1 to TaskMRU5. loadCommands registers
     * none of these ids, so each appears only if getCommandProxy returns a command for it. None of
     * the five sets a mnemonic.
     */
    private javax.swing.JMenuItem buildItem23692(javax.swing.JMenu taskMenu23692) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        taskMenu = taskMenu23692;
        // Item: 23692

        menuItem = null;
        // Command: Tools.Task.TaskMRU1
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("MRU1");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                command.addMenuListeners(taskMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same lookup and null handling as the first numbered entry, for the second id.
     */
    private javax.swing.JMenuItem buildItem23693(javax.swing.JMenu taskMenu23693) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        taskMenu = taskMenu23693;
        // Item: 23693

        menuItem = null;
        // Command: Tools.Task.TaskMRU2
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("MRU2");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                command.addMenuListeners(taskMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for the third numbered id; a null lookup leaves this slot out.
     */
    private javax.swing.JMenuItem buildItem23694(javax.swing.JMenu taskMenu23694) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        taskMenu = taskMenu23694;
        // Item: 23694

        menuItem = null;
        // Command: Tools.Task.TaskMRU3
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("MRU3");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                command.addMenuListeners(taskMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for the fourth numbered id.
     */
    private javax.swing.JMenuItem buildItem23695(javax.swing.JMenu taskMenu23695) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        taskMenu = taskMenu23695;
        // Item: 23695

        menuItem = null;
        // Command: Tools.Task.TaskMRU4
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("MRU4");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                command.addMenuListeners(taskMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for the fifth and last numbered id.
     */
    private javax.swing.JMenuItem buildItem23696(javax.swing.JMenu taskMenu23696) {
        javax.swing.JMenu taskMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        taskMenu = taskMenu23696;
        // Item: 23696

        menuItem = null;
        // Command: Tools.Task.TaskMRU5
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("MRU5");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                command.addMenuListeners(taskMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The parameter is the top-level Tools menu passed by buildMenu3344, so addMenuListeners
     * receives that menu directly.
     */
    private javax.swing.JMenuItem buildItem23697(javax.swing.JMenu menu23602) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = menu23602;


        // Item: 23697
        menuItem = null;
        // Command: Tools.MapleCloud
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Nuvem Maple");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                // The tooltip repeats the description slot of the cloud proxy in loadCommands; no
                // mnemonic follows.
                menuItem.setToolTipText("Iniciar a Nuvem Maple");

                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Spell-check entry fetched by id. Besides the tooltip and mnemonic, it binds an accelerator,
     * so the command can be triggered from the keyboard without opening the menu.
     */
    private javax.swing.JMenuItem buildItem23698(javax.swing.JMenu menu23602) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        javax.swing.KeyStroke keyStroke = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = menu23602;


        // Item: 23698
        menuItem = null;
        // Command: Tools.Spellcheck
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Verificar Ortografia... (S)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Verifica\u00E7\u00E3o ortogr\u00E1fica da folha de trabalho");
                menuItem.setMnemonic('S');
                // KeyStroke.getKeyStroke parses "F7" into a press of the F7 key with no modifiers.
                // A malformed string would yield null, and setAccelerator(null) leaves the item
                // without a shortcut.
                if (true) { keyStroke = KeyStroke.getKeyStroke("F7"); menuItem.setAccelerator(keyStroke); }

                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Command-completion entry fetched by id. It sets a tooltip, mnemonic and accelerator, in that
     * order.
     */
    private javax.swing.JMenuItem buildItem23699(javax.swing.JMenu menu23602) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        javax.swing.KeyStroke keyStroke = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = menu23602;


        menuItem = null;
        // Command: Tools.Complete_Command
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Comando Complete (C)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Exibe uma lista para sele\u00E7\u00E3o de comandos que iniciam com o texto digitado antes do cursor");
                menuItem.setMnemonic('C');
                // "control SPACE" parses to a press of the space key with the Ctrl modifier. The
                // ESCAPE listed beside it in the proxy's resource slot is not bound here.
                if (true) { keyStroke = KeyStroke.getKeyStroke("control SPACE"); menuItem.setAccelerator(keyStroke); }

                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the help-database submenu and appends its three items, with mnemonics H, T and R.
     * "Banco de Dados de Ajuda (H)" contains no 'h' before the bracket, so the bracketed H is
     * underlined.
     */
    private void buildMenu3357(javax.swing.JMenu helpDBMenu3357) {
        javax.swing.JMenu helpDBMenu = null;
        javax.swing.JMenuItem menuItem = null;
        helpDBMenu = helpDBMenu3357;

        helpDBMenu.setText("Banco de Dados de Ajuda (H)");
        helpDBMenu.setMnemonic('H');
                menuItem = buildItem23700(helpDBMenu);
        if ((menuItem != null)) { helpDBMenu.add(menuItem); }
        menuItem = buildItem23701(helpDBMenu);
        if ((menuItem != null)) { helpDBMenu.add(menuItem); }
        menuItem = buildItem23702(helpDBMenu);
        if ((menuItem != null)) { helpDBMenu.add(menuItem); }
    }

    /**
     * Save-as-help-page entry fetched by id. Its mnemonic 'H' matches the submenu's own letter,
     * but the two sit at different levels.
     */
    private javax.swing.JMenuItem buildItem23700(javax.swing.JMenu helpDBMenu23700) {
        javax.swing.JMenu helpDBMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        helpDBMenu = helpDBMenu23700;
        // Item: 23700

        menuItem = null;
        // Command: Tools.HelpDatabase.SaveToDB
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Salvar como P\u00E1gina de Ajuda... (H)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Salvar esta folha de trabalho em um banco de dados da ajuda.");
                menuItem.setMnemonic('H');
                command.addMenuListeners(helpDBMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Save-as-task entry fetched by id, with mnemonic 'T'.
     */
    private javax.swing.JMenuItem buildItem23701(javax.swing.JMenu helpDBMenu23701) {
        javax.swing.JMenu helpDBMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        helpDBMenu = helpDBMenu23701;
        // Item: 23701

        menuItem = null;
        // Command: Tools.HelpDatabase.SaveTaskToDB
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Salvar Como Tarefa... (T)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Salvar folha de trabalho atual na banco de dados da ajuda como uma tarefa");
                menuItem.setMnemonic('T');
                command.addMenuListeners(helpDBMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove-topic entry fetched by id, with mnemonic 'R'. Its tooltip repeats the proxy's
     * description string.
     */
    private javax.swing.JMenuItem buildItem23702(javax.swing.JMenu helpDBMenu23702) {
        javax.swing.JMenu helpDBMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        helpDBMenu = helpDBMenu23702;
        // Item: 23702

        menuItem = null;
        // Command: Tools.HelpDatabase.RemoveTopic
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Remover T\u00F3pico... (R)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover um t\u00F3pico da banco de dados da ajuda.");
                menuItem.setMnemonic('R');
                command.addMenuListeners(helpDBMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Options entry fetched by id. The parameter is the top-level Tools menu, and the label and
     * tooltip repeat the proxy's first two resource slots.
     */
    private javax.swing.JMenuItem buildItem23703(javax.swing.JMenu menu23602) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = menu23602;


        menuItem = null;
        // Command: Tools.Options
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Options", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Op\u00E7\u00F5es (O)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Altera op\u00E7\u00F5es do Maple");
                menuItem.setMnemonic('O');

                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Update-check entry fetched by id and placed last in the Tools menu. If the lookup returns
     * null, the menu ends with the separator added just before it.
     */
    private javax.swing.JMenuItem buildItem23704(javax.swing.JMenu menu23602) {
        javax.swing.JMenu toolsMenu = null;
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        toolsMenu = menu23602;


        // Item: 23704
        menuItem = null;
        // Command: Tools.Autoupdate
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if ((command != null)) {
            menuItem = command.createMenuItem("Verificar Atualiza\u00E7\u00F5es... (U)");
            if ((menuItem != null)) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Procura por atualiza\u00E7\u00F5es do Maple");
                menuItem.setMnemonic('U');

                command.addMenuListeners(toolsMenu, menuItem);
            }
        }
        return menuItem;
    }
}
