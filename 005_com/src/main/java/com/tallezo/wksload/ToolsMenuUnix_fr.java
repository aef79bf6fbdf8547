/*
 * Builds a Swing Tools menu with French labels in two steps: loadCommands creates fifteen named
 * command proxies and registers each by hand, then buildMenu fills the JMenu it is given.
 * buildMenu3078 lays out the top level and hands each submenu to its own builder; every buildItem
 * method returns one JMenuItem or null. Each entry gets its command in one of three ways: a
 * getCommandProxy lookup by a dotted name string, a new help query command with a topic path, or a
 * new tools wrapper holding a literal call string. The proxy lookups and loadCommands are linked
 * only by those name strings, so both sides must spell a name identically.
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
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields, so nothing is shared between calls. Each buildMenu call constructs new help query
 * and wrapper commands, while the entries found through getCommandProxy use whatever object the
 * lookup returns.
 */
public class ToolsMenuUnix_fr implements WmiMenuBuilder
{

    /**
     * Each of the fifteen proxies is created from a fully qualified class name, given a resource
     * array, then registered explicitly. The method returns false on every path. Running it a
     * second time builds and registers all fifteen again; what happens to a repeated name is
     * decided inside registerCommand.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_fr.java");
        // One variable is reused for every proxy. Each block registers its proxy before the next
        // block overwrites the variable, so construct, setResources and registerCommand must stay
        // together and in that order within each block.
        WmiCommand toolsCommand0 = null;
        Map properties = new HashMap();

        // Turned off before the first proxy is constructed and not turned back on until after the
        // last registerCommand. Every proxy below is therefore constructed while the flag is off,
        // and each reaches registerCommand only after its resources are set.
        WmiCommand.setAutoRegister(false);

        // The command class is given as a fully qualified name in a string, so renaming or moving
        // that class is not caught by the compiler. Every proxy here uses the same resource bundle
        // path, com.tallezo.worksheet.controller.tools.resources.Tools, which the help query
        // items also return from getResourcePath.
        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The array has thirteen positional slots, so shifting a value by one moves it into a
        // different field. Here slot one holds the same text as the label buildItem21982 later
        // passes to createMenuItem, plus a tilde. Slot two holds the same text as that item's
        // tooltip.
        toolsCommand0.setResources(new String[]{"~Options...", "Changer les options de Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        // Across all fifteen proxies, the seventh constructor argument matches the eighth resource
        // slot: 0 goes with "NONE", 1 with null and 2 with "WRITE". A proxy added here should keep
        // the same pairing. The tenth slot and the third constructor argument are "default" in
        // every block.
        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label and tooltip slots are null for this proxy, unlike the Options proxy above.
        // Every other slot follows the same pattern as its neighbours.
        toolsCommand0.setResources(new String[]{null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        // buildItem21980 later looks this proxy up by this exact dotted name. In this label slot
        // the tilde comes before 't', and that item passes 't' to setMnemonic.
        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        toolsCommand0.setResources(new String[]{"Enregistrer en tant que ~t\u00e2ches...", "Enregistrer la feuille de travail actuelle en tant que t\u00e2che dans une base de donn\u00e9es.", null, null, null, null, null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // This is the only array in the method whose ninth slot is not null; here it holds
        // "FALSE". buildItem21983 finds this proxy by name and uses mnemonic 'u', the letter that
        // follows the tilde in "jo~ur".
        toolsCommand0.setResources(new String[]{"V\u00e9rifier les mises \u00e0 jo~ur...", "V\u00e9rifier les mises \u00e0 jour de Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The fourth slot names two key strokes separated by a comma. The menu item built in
        // buildItem21978 does not read this slot: it sets its own accelerator to "control shift
        // SPACE" through KeyStroke.getKeyStroke.
        toolsCommand0.setResources(new String[]{"~Compl\u00e9ter la commande", "Affiche une liste de commandes s\u00e9lectionnables qui d\u00e9marre avec le texte \u00e9crit avant le curseur", null, "control shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // buildItem21913 looks this proxy up and sets the same tooltip text as the second slot
        // here. It also uses mnemonic 'M', which matches the letter after the tilde.
        toolsCommand0.setResources(new String[]{"~Math Apps", "Ouvrir le guide Math Apps", null, null, null, null, null, "NONE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The tilde sits before 'r' in this label slot, and buildItem21981 uses 'r' as the
        // mnemonic for the item it builds from this proxy. The same tilde-to-mnemonic match holds
        // for every labelled proxy in this method.
        toolsCommand0.setResources(new String[]{"Enleve~r le sujet...", "Enlever le sujet de la base de donn\u00e9es d'aide", null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The mnemonic letter appears in parentheses, "(~H)", because the French text itself has
        // no 'h'. buildItem21979 builds its label the same way, without the tilde.
        toolsCommand0.setResources(new String[]{"Enregistrer en tant que page d'aide... (~H)", "Enregistrer cette feuille de travail \u00e0 une base de donn\u00e9es d'aide", null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The fourth slot holds "F7". buildItem21977 sets the same key as the item's accelerator
        // directly, so changing only this slot leaves the menu item's accelerator unchanged.
        toolsCommand0.setResources(new String[]{"V\u00e9rification orthographique... (~S)", "V\u00e9rifier l'orthographe dans la feuille de travail", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Only the label is filled in; the tooltip slot is null. buildItem21970 finds this proxy
        // by name for the first entry of the Tasks submenu.
        toolsCommand0.setResources(new String[]{"Naviguer... (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label and tooltip are null. The unit converter entry in the Assistants submenu does
        // not use this proxy: buildItem21911 constructs its own help query command under
        // "Tools.Assistants.UnitConverter", a name without the underscore.
        toolsCommand0.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // buildItem21901 looks up this name and passes a label without the tilde, "Importer des
        // données...", to createMenuItem.
        toolsCommand0.setResources(new String[]{"Importer des ~donn\u00e9es...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // buildItem21912 retrieves this proxy by name and gives it mnemonic 'W', the letter in
        // parentheses here, because the label text contains no 'w'.
        toolsCommand0.setResources(new String[]{"Migration de feuille de travail... (~W)", null, null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        toolsCommand0.setResources(new String[]{"Lister TOUS les packages...", "Lister tous les packages...", null, null, null, null, null, "NONE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        toolsCommand0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // This is the last proxy registered. buildItem21976 looks it up and copies the tooltip
        // from the second slot, but sets no mnemonic, and this label slot has no tilde.
        toolsCommand0.setResources(new String[]{"MapleCloud", "Lancer le MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null});

        WmiCommand.registerCommand(toolsCommand0);


        // Turned back on only after all fifteen registerCommand calls. Any command constructed
        // after this point, including the help query and wrapper commands made in buildMenu, is
        // created with the flag on.
        WmiCommand.setAutoRegister(true);

        return false;
    }
    /**
     * Fills the menu passed in instead of creating one, so the caller owns the JMenu and decides
     * where it goes. JMenu.add appends, so calling this twice on the same menu would add every
     * entry again.
     */
    public void buildMenu(JMenu menu)
    {
        this.buildMenu3078(menu);
    }

    /**
     * Top-level order: Assistants, the demonstrations item and the Tutors and Tasks submenus, then
     * a separator; the item for the last registered proxy and the load and unload package
     * submenus, then a separator; spellcheck, complete-command and the help database submenu, then
     * a separator; Options, a separator, and finally the update check.
     */
    private void buildMenu3078(JMenu workMenu)
    {
        // VK_T is the top menu's mnemonic. The Tutors submenu built by buildMenu3080 also sets
        // VK_T.
        workMenu.setText("Outils");
        workMenu.setMnemonic(KeyEvent.VK_T);
        JMenuItem item = null;
        JMenu subMenu = null;


        // Each submenu is a new JMenu that its builder names and fills before it is added here.
        // Its position in the parent therefore follows the order of these calls, not anything set
        // inside the builder.
        subMenu = new JMenu();
        buildMenu3079(subMenu);
        workMenu.add(subMenu);

        // A builder returns null when it could not get a command or an item. The null check then
        // leaves that entry out and the rest of the menu is still built.
        item = buildItem21913(workMenu);
        if (item != null)
        {
            workMenu.add(item);
        }

        subMenu = new JMenu();
        buildMenu3080(subMenu);
        workMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3090(subMenu);
        workMenu.add(subMenu);

        // Separators are added whatever the neighbouring builders returned, so they stay in place
        // even when the items beside them come back null.
        workMenu.addSeparator();

        // The item built from the last proxy registered in loadCommands, placed directly after the
        // first separator.
        item = buildItem21976(workMenu);
        if (item != null)
        {
            workMenu.add(item);
        }

        // The text is set here because createLoadMenu only receives the submenu to fill; its
        // entries come from that static helper rather than from a buildItem method.
        subMenu = new JMenu();
        subMenu.setText("Charger un package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        workMenu.add(subMenu);

        // Handled the same way as the load submenu: the text is set here and createUnloadMenu
        // fills the entries.
        subMenu = new JMenu();
        subMenu.setText("D\u00e9charger un package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        workMenu.add(subMenu);

        workMenu.addSeparator();

        // The spellcheck and complete-command items come next. These two are the only items in the
        // whole menu that set keyboard accelerators.
        item = buildItem21977(workMenu);
        if (item != null)
        {
            workMenu.add(item);
        }

        item = buildItem21978(workMenu);
        if (item != null)
        {
            workMenu.add(item);
        }


        // The help database submenu, whose three entries are all proxies registered in
        // loadCommands.
        subMenu = new JMenu();
        buildMenu3091(subMenu);
        workMenu.add(subMenu);


        workMenu.addSeparator();

        // The Options item stands between two separators on its own.
        item = buildItem21982(workMenu);
        if (item != null)
        {
            workMenu.add(item);
        }

        workMenu.addSeparator();


        // The update-check item is always the final entry in the top-level menu.
        item = buildItem21983(workMenu);
        if (item != null)
        {
            workMenu.add(item);
        }
    }

    /**
     * Adds nineteen entries in a fixed order, each from its own builder. The builders mix help
     * query commands that carry a topic path, wrappers that carry a call string, and proxies found
     * by name.
     */
    private void buildMenu3079(JMenu assistantMenu)
    {
        // Swing underlines the first letter of the text that matches the mnemonic, ignoring case;
        // here that is the leading 'A' of "Assistants".
        assistantMenu.setText("Assistants");
        assistantMenu.setMnemonic(KeyEvent.VK_A);
        JMenuItem item = null;


        item = buildItem21894(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21895(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21896(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21897(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21898(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21899(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21900(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21901(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21902(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21903(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21904(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21905(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21906(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21907(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21908(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21909(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21910(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21911(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }

        item = buildItem21912(assistantMenu);
        if (item != null)
        {
            assistantMenu.add(item);
        }
    }

    /**
     * Builds a help query command for the topic path assistants/BackSolver. It comes back wired to
     * an item whose label shows its mnemonic in parentheses.
     */
    private JMenuItem buildItem21894(JMenu parent)
    {
        JMenuItem item = null;

        // Anonymous subclass: the overrides below supply a slash-separated topic path, the
        // resource path, and an extended doCommand for this one entry.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {

            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // doNotExcludeItem runs before super.doCommand, so whatever it changes under the
            // "HelpPageTypesExcluded" key with the value "Assistant" is already in effect when the
            // inherited command runs. Swapping the two lines would reverse that order.
            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        // A command made with new is never null in Java, so this check always passes here. It only
        // has an effect in the builders that get their command from getCommandProxy.
        if (command != null)
        {
            // The label ends in "(B)" because "Solveur rétrograde" has no 'b'. Swing would have no
            // letter to underline for mnemonic B, so the suffix shows the key instead.
            item = command.createMenuItem("Solveur r\u00e9trograde... (B)");
            if (item != null)
            {
                // The command object is the ActionListener, so choosing the item sends its
                // ActionEvent straight to this command.
                item.addActionListener(command);
                item.setMnemonic('B');
                // Called after the listener and mnemonic are set, and given both the parent menu
                // and the item.
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Builds a help query command for the topic assistants/CodeGeneration. Unlike its neighbours,
     * the label is left in English, and mnemonic 'G' matches the capital in "Generation".
     */
    private JMenuItem buildItem21895(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {

            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Code Generation...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the literal call string "CurveFitting[Interactive]();" under the command name
     * Tools.Assistants.CurveFitting. The compiler checks neither string, so a typo in either one
     * only shows up at run time.
     */
    private JMenuItem buildItem21896(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("Ajustement de courbes...");
            if (item != null)
            {
                item.addActionListener(command);
                // setMnemonic(char) maps lowercase letters to the uppercase key code, so 'c' binds
                // the C key. The unit converter item later in this submenu also passes 'C'.
                item.setMnemonic('c');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps a call string for the dataset search box. The label uses a typographic apostrophe
     * (U+2019) where the other labels in this class use the ASCII one.
     */
    private JMenuItem buildItem21897(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");

        if (command != null)
        {
            item = command.createMenuItem("Recherche d\u2019ensemble de donn\u00e9es");
            if (item != null)
            {
                item.addActionListener(command);
                // The E key, which is also given to the equation manipulator entry further down
                // this submenu.
                item.setMnemonic('e');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps "Statistics[InteractiveDataAnalysis]();". Mnemonic 'n' underlines the second letter of
     * "Analyse", the first 'n' in the label.
     */
    private JMenuItem buildItem21898(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");

        if (command != null)
        {
            item = command.createMenuItem("Analyse des donn\u00e9es...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('n');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The command name ends in DocBook, but getTopicName returns assistants/eBookPublisher. The
     * command name and the topic path are separate strings and do not need to match.
     */
    private JMenuItem buildItem21899(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {

            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            // "(H)" is appended because the label text has no 'h' to underline for mnemonic H.
            item = command.createMenuItem("\u00c9diteur de livre \u00e9lectroniques... (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The call string uses the ":-" member syntax instead of square-bracket indexing. It is still
     * passed as an opaque string like the others.
     */
    private JMenuItem buildItem21900(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");

        if (command != null)
        {
            item = command.createMenuItem("Manipulateur d'\u00e9quation...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Takes the proxy registered as Tools.Assistants.DataImport instead of building a command
     * here. If the lookup yields null, no item is made and buildMenu3079 skips the entry.
     */
    private JMenuItem buildItem21901(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);

        if (command != null)
        {
            item = command.createMenuItem("Importer des donn\u00e9es...");
            if (item != null)
            {
                item.addActionListener(command);
                // 'd' matches the letter that follows the tilde in this proxy's resource label.
                item.setMnemonic('d');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps "InstallerBuilder[Interactive]();". Mnemonic 'i' underlines the first 'i' in the label
     * text, ignoring case.
     */
    private JMenuItem buildItem21902(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("Constructeur de programme d'installation...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps "LibraryTools[Browse]();". Mnemonic 'l' is unique among this submenu's entries.
     */
    private JMenuItem buildItem21903(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");

        if (command != null)
        {
            item = command.createMenuItem("Navigateur de biblioth\u00e8ques...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Gets its command by name lookup, but this name is not one of the fifteen that loadCommands
     * registers. The entry appears only if the lookup yields a non-null command.
     */
    private JMenuItem buildItem21904(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);

        if (command != null)
        {
            item = command.createMenuItem("Constructeur de Maplet...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The call string "dsolve[interactive]();" is written in lowercase, unlike most wrapper calls
     * here. Mnemonic 'A' underlines the first letter of "Analyseur".
     */
    private JMenuItem buildItem21905(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("Analyseur d'EDO...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps "Optimization[Interactive]();". 'O' is the first letter of the French label.
     */
    private JMenuItem buildItem21906(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("Optimisation...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps "PlotBuilder();", the only call string in this submenu with no bracketed index.
     */
    private JMenuItem buildItem21907(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");

        if (command != null)
        {
            item = command.createMenuItem("Constructeur de graphique...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * A help query for assistants/ScientificConstants. Like the other assistant help entries, it
     * clears only the "Assistant" value before running.
     */
    private JMenuItem buildItem21908(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {

            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Constantes scientifiques...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('s');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * A help query for assistants/SpecialFunctions. Mnemonic 'F' is the first letter of
     * "Fonctions".
     */
    private JMenuItem buildItem21909(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {

            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Fonctions sp\u00e9ciales...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The command name ends in ThermophysicalProp, but the topic path ends in
     * ThermophysicalPropertiesCalculator. Mnemonic 'm' underlines the 'm' inside
     * "thermophysiques".
     */
    private JMenuItem buildItem21910(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {

            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Calculateur de propri\u00e9t\u00e9s thermophysiques");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * A help query for the topic assistants/Units. It is the only entry in this submenu that sets
     * a tooltip directly on the item.
     */
    private JMenuItem buildItem21911(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {

            protected String getTopicName() {
                return "assistants/Units";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Convertisseur d'unit\u00e9s...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Un assistant pour vous aider \u00e0 convertir les unit\u00e9s");
                item.setMnemonic('C');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the migration proxy registered in loadCommands. Its label and mnemonic 'W' match that
     * proxy's resource label, including the parenthesized letter.
     */
    private JMenuItem buildItem21912(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);

        if (command != null)
        {
            item = command.createMenuItem("Migration de feuille de travail... (W)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Called from buildMenu3078 with the top-level menu as parent, so addMenuListeners gets that
     * menu rather than a submenu. The tooltip text matches the proxy's second resource slot.
     */
    private JMenuItem buildItem21913(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);

        if (command != null)
        {
            item = command.createMenuItem("Math Apps");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Ouvrir le guide Math Apps");
                item.setMnemonic('M');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Holds only submenus, nine subject areas in a fixed order. Each submenu's builder sets its
     * own text and mnemonic.
     */
    private void buildMenu3080(JMenu tutorsMenu)
    {
        tutorsMenu.setText("Tuteurs");
        // VK_T, the same mnemonic as the top-level menu that contains this submenu.
        tutorsMenu.setMnemonic(KeyEvent.VK_T);
        JMenu subMenu = null;


        subMenu = new JMenu();
        buildMenu3081(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3082(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3083(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3084(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3085(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3086(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3087(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3088(subMenu);
        tutorsMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3089(subMenu);
        tutorsMenu.add(subMenu);
    }

    /**
     * Five wrapper entries whose call strings all index Student[MultivariateCalculus].
     */
    private void buildMenu3081(JMenu multivariateMenu)
    {
        multivariateMenu.setText("Calcul - Multi-variables");
        multivariateMenu.setMnemonic(KeyEvent.VK_M);
        JMenuItem item = null;


        item = buildItem21914(multivariateMenu);
        if (item != null)
        {
            multivariateMenu.add(item);
        }

        item = buildItem21915(multivariateMenu);
        if (item != null)
        {
            multivariateMenu.add(item);
        }

        item = buildItem21916(multivariateMenu);
        if (item != null)
        {
            multivariateMenu.add(item);
        }

        item = buildItem21917(multivariateMenu);
        if (item != null)
        {
            multivariateMenu.add(item);
        }

        item = buildItem21918(multivariateMenu);
        if (item != null)
        {
            multivariateMenu.add(item);
        }
    }

    /**
     * Wraps ApproximateIntTutor from the multivariate package. The single-variable submenu has its
     * own ApproximateIntTutor entry with a different package path.
     */
    private JMenuItem buildItem21914(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Approximation d'int\u00e9grale...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps CrossSectionTutor. Mnemonic 'c' underlines the 'c' in "Sections".
     */
    private JMenuItem buildItem21915(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Sections coniques...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps DirectionalDerivativeTutor. 'D' is the first letter of the label.
     */
    private JMenuItem buildItem21916(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("D\u00e9riv\u00e9e directionnelles ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps GradientTutor, with mnemonic 'G'.
     */
    private JMenuItem buildItem21917(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Gradients...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the multivariate TaylorApproximationTutor with mnemonic 'T'. The single-variable
     * Taylor entry uses 'y' instead.
     */
    private JMenuItem buildItem21918(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Approximation de Taylor...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Eighteen wrapper entries, all from Student[Calculus1]. Mnemonic VK_C matches the first
     * letter of "Calcul".
     */
    private void buildMenu3082(JMenu singleVariableMenu)
    {
        singleVariableMenu.setText("Calcul - Une variable");
        singleVariableMenu.setMnemonic(KeyEvent.VK_C);
        JMenuItem item = null;


        item = buildItem21919(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21920(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21921(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21922(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21923(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21924(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21925(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21926(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21927(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21928(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21929(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21930(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21931(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21932(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21933(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21934(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21935(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }

        item = buildItem21936(singleVariableMenu);
        if (item != null)
        {
            singleVariableMenu.add(item);
        }
    }

    /**
     * Wraps AntiderivativeTutor. "(A)" is appended because "Primitive" has no 'a' for mnemonic A
     * to underline.
     */
    private JMenuItem buildItem21919(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Primitive (A)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the plain ApproximateIntTutor call with no arguments. The Riemann entry below calls
     * the same tutor with one argument.
     */
    private JMenuItem buildItem21920(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Approximation d'int\u00e9grale ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps ArcLengthTutor. Mnemonic 'L' is the first letter of "Longueur".
     */
    private JMenuItem buildItem21921(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Longueur d'arc...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps CurveAnalysisTutor with mnemonic 'c'.
     */
    private JMenuItem buildItem21922(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Analyse de courbes...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps DerivativeTutor with mnemonic 'D'.
     */
    private JMenuItem buildItem21923(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("D\u00e9riv\u00e9es...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The command name says DifferentiationRules, but the call is DiffTutor. Mnemonic 'e'
     * underlines the first 'e' in "Méthodes"; the accented 'é' before it does not count as that
     * letter.
     */
    private JMenuItem buildItem21924(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("M\u00e9thodes de diff\u00e9rentiation ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps FunctionAverageTutor. Mnemonic 'f' underlines the 'f' in "fonction", since "Moyenne"
     * has none.
     */
    private JMenuItem buildItem21925(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Moyenne d'une fonction...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the Calculus1 InverseTutor. The linear algebra submenu wraps an InverseTutor from a
     * different package.
     */
    private JMenuItem buildItem21926(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Fonction inverse...");
            if (item != null)
            {
                item.addActionListener(command);
                // 'o' underlines the 'o' in "Fonction".
                item.setMnemonic('o');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The command name says IntegrationRules, but the call is IntTutor. Mnemonic 'i' underlines
     * the first 'i' in "intégration".
     */
    private JMenuItem buildItem21927(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("M\u00e9thodes d'int\u00e9gration ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the Calculus1 LimitTutor. The precalculus submenu wraps a LimitTutor from
     * Student[Precalculus].
     */
    private JMenuItem buildItem21928(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("M\u00e9thodes sur la limite ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps MeanValueTheoremTutor. Mnemonic 'h' underlines the 'h' in "Théorème".
     */
    private JMenuItem buildItem21929(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Th\u00e9or\u00e8me de la valeur moyenne ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('h');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps NewtonsMethodTutor with mnemonic 'N'.
     */
    private JMenuItem buildItem21930(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("M\u00e9thode de Newton...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Calls ApproximateIntTutor with the single argument ':-riemannsum', so this entry and the
     * approximate-integral entry run the same tutor with different arguments. "(U)" is appended
     * because the label has no 'u'.
     */
    private JMenuItem buildItem21931(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

        if (command != null)
        {
            item = command.createMenuItem("Somme de Riemann... (U)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps TangentSecantTutor, with mnemonic 'S' on the first letter.
     */
    private JMenuItem buildItem21932(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("S\u00e9cantes...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps SurfaceOfRevolutionTutor. Mnemonic 'r' underlines the 'r' in "Surface".
     */
    private JMenuItem buildItem21933(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Surface de r\u00e9volution...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps TangentTutor with mnemonic 'T'.
     */
    private JMenuItem buildItem21934(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Tangentes...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps TaylorApproximationTutor. 'y' is used because the earlier letters of the label are
     * already mnemonics for other entries in this submenu.
     */
    private JMenuItem buildItem21935(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Approximation de Taylor ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('y');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps VolumeOfRevolutionTutor. 'V' is the last mnemonic in this submenu.
     */
    private JMenuItem buildItem21936(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Volume de r\u00e9volution ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Three help query entries with no wrappers. VK_X underlines the 'x' in "complexes".
     */
    private void buildMenu3083(JMenu complexVariablesMenu)
    {
        complexVariablesMenu.setText("Variables complexes");
        complexVariablesMenu.setMnemonic(KeyEvent.VK_X);
        JMenuItem item = null;


        item = buildItem21937(complexVariablesMenu);
        if (item != null)
        {
            complexVariablesMenu.add(item);
        }

        item = buildItem21938(complexVariablesMenu);
        if (item != null)
        {
            complexVariablesMenu.add(item);
        }

        item = buildItem21939(complexVariablesMenu);
        if (item != null)
        {
            complexVariablesMenu.add(item);
        }
    }

    /**
     * A help query for tutors/BranchCuts. It clears two values before running, where the assistant
     * entries clear one.
     */
    private JMenuItem buildItem21937(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {

            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                // Both calls run before super.doCommand, so the "Tutor" and "Application" values
                // under "HelpPageTypesExcluded" are both handled before the inherited command
                // runs. Dropping either call changes what that command sees.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Points de branchement...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('b');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem21938(JMenu parent)
    {
        JMenuItem item = null;

        // A help query for tutors/ComplexArithmetic, following the same two-step doCommand as the
        // branch cuts entry.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {

            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Arithm\u00e9tique complexe...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem21939(JMenu parent)
    {
        JMenuItem item = null;

        // A help query for tutors/HarmonicConjugate. Mnemonic 'h' underlines the 'h' in
        // "harmonique".
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {

            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Conjugu\u00e9 harmonique...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('h');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * A submenu with one wrapper entry. VK_D underlines the first 'D' it finds, in
     * "différentielles"; the É at the start is a different character.
     */
    private void buildMenu3084(JMenu diffEqMenu)
    {
        diffEqMenu.setText("\u00c9quations diff\u00e9rentielles...");
        diffEqMenu.setMnemonic(KeyEvent.VK_D);
        JMenuItem item = null;


        item = buildItem21940(diffEqMenu);
        if (item != null)
        {
            diffEqMenu.add(item);
        }
    }

    /**
     * Wraps the two-level indexed call "DEtools[DEplot][interactive]();" under
     * Tools.Tutors.DiffEq.DEplot.
     */
    private JMenuItem buildItem21940(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("Graphique d'ED...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Ten wrapper entries, all indexing Student[LinearAlgebra]. VK_L matches the first letter of
     * the menu text.
     */
    private void buildMenu3085(JMenu linearAlgebraMenu)
    {
        linearAlgebraMenu.setText("Alg\u00e8bre lin\u00e9aire...");
        linearAlgebraMenu.setMnemonic(KeyEvent.VK_L);
        JMenuItem item = null;


        item = buildItem21941(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21942(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21943(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21944(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21945(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21946(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21947(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21948(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21949(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }

        item = buildItem21950(linearAlgebraMenu);
        if (item != null)
        {
            linearAlgebraMenu.add(item);
        }
    }

    /**
     * The command name says EigenValues, but the call is EigenPlotTutor. Mnemonic 'e' underlines
     * the first 'e' in "vecteurs".
     */
    private JMenuItem buildItem21941(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Graphique des vecteurs propres...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps EigenvaluesTutor, with 'V' on the first letter of "Valeurs".
     */
    private JMenuItem buildItem21942(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Valeurs propres...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps EigenvectorsTutor. Mnemonic 'c' underlines the 'c' in "Vecteurs".
     */
    private JMenuItem buildItem21943(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Vecteurs propres...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps GaussJordanEliminationTutor. 'J' picks the J of "Jordan", because 'G' is taken by the
     * Gaussian elimination entry that follows.
     */
    private JMenuItem buildItem21944(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("\u00c9limination de Gauss-Jordan ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps GaussianEliminationTutor with mnemonic 'G'.
     */
    private JMenuItem buildItem21945(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("\u00c9limination de Gauss...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps LinearSystemPlotTutor. Mnemonic 'l' underlines the 'l' in "linéaire".
     */
    private JMenuItem buildItem21946(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Graphique de syst\u00e8me lin\u00e9aire...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('l');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps LinearSolveTutor. Mnemonic 's' underlines the first 's', in "systèmes".
     */
    private JMenuItem buildItem21947(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("R\u00e9soudre les syst\u00e8mes lin\u00e9aires");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('s');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps LinearTransformPlotTutor. Mnemonic 't' underlines the first 't' in "transformation".
     */
    private JMenuItem buildItem21948(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Graphique de transformation lin\u00e9aire...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps MatrixBuilder, which has no "Tutor" suffix, unlike the other calls in this submenu.
     */
    private JMenuItem buildItem21949(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");

        if (command != null)
        {
            item = command.createMenuItem("Constructeur de matrices...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the LinearAlgebra InverseTutor. "(X)" is appended because "Matrice inverse" has no
     * 'x'.
     */
    private JMenuItem buildItem21950(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Matrice inverse... (X)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Four wrapper entries from Student[NumericalAnalysis]. VK_N matches the 'n' in "num".
     */
    private void buildMenu3086(JMenu numericalAnalysisMenu)
    {
        numericalAnalysisMenu.setText("Analyse num\u00e9rique");
        numericalAnalysisMenu.setMnemonic(KeyEvent.VK_N);
        JMenuItem item = null;


        item = buildItem21951(numericalAnalysisMenu);
        if (item != null)
        {
            numericalAnalysisMenu.add(item);
        }

        item = buildItem21952(numericalAnalysisMenu);
        if (item != null)
        {
            numericalAnalysisMenu.add(item);
        }

        item = buildItem21953(numericalAnalysisMenu);
        if (item != null)
        {
            numericalAnalysisMenu.add(item);
        }

        item = buildItem21954(numericalAnalysisMenu);
        if (item != null)
        {
            numericalAnalysisMenu.add(item);
        }
    }

    /**
     * Wraps EulerTutor with mnemonic 'E'.
     */
    private JMenuItem buildItem21951(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Euler...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps InitialValueProblemTutor. Mnemonic 'i' underlines the 'i' in "initiale".
     */
    private JMenuItem buildItem21952(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Probl\u00e8mes avec valeur initiale...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps IterativeFormulaTutor. Mnemonic 't' underlines the 't' in "itérative".
     */
    private JMenuItem buildItem21953(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Formule it\u00e9rative...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps MatrixDecompositionTutor. Mnemonic 'm' underlines the 'm' in "matrice".
     */
    private JMenuItem buildItem21954(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("D\u00e9composition de matrice...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Nine wrapper entries from Student[Precalculus]. VK_P matches the first letter of the menu
     * text.
     */
    private void buildMenu3087(JMenu precalculusMenu)
    {
        precalculusMenu.setText("Pr\u00e9-calcul");
        precalculusMenu.setMnemonic(KeyEvent.VK_P);
        JMenuItem item = null;


        item = buildItem21955(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21956(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21957(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21958(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21959(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21960(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21961(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21962(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }

        item = buildItem21963(precalculusMenu);
        if (item != null)
        {
            precalculusMenu.add(item);
        }
    }

    /**
     * Wraps ConicsTutor. Mnemonic 'o' underlines the 'o' in "coniques", since 'S' is left for the
     * slopes entry.
     */
    private JMenuItem buildItem21955(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Sections coniques...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps CompositionTutor with mnemonic 'C'.
     */
    private JMenuItem buildItem21956(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Composition de fonction...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps the Precalculus LimitTutor with mnemonic 'L'.
     */
    private JMenuItem buildItem21957(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Limites...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps LinearInequalitiesTutor. 'I' is the first letter of the label.
     */
    private JMenuItem buildItem21958(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("In\u00e9galit\u00e9s lin\u00e9aires ...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps LineTutor. "(N)" is appended because "Droites" has no 'n'.
     */
    private JMenuItem buildItem21959(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Droites... (N)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps PolynomialTutor with mnemonic 'P'.
     */
    private JMenuItem buildItem21960(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Polyn\u00f4mes...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps RationalFunctionTutor. Mnemonic 'r' underlines the 'r' in "rationnelles".
     */
    private JMenuItem buildItem21961(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Fonctions rationnelles...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps FunctionSlopeTutor. Mnemonic 's' underlines the 's' in "Pentes".
     */
    private JMenuItem buildItem21962(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Pentes...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('s');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps StandardFunctionsTutor. Mnemonic 't' underlines the 't' in "standards".
     */
    private JMenuItem buildItem21963(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Fonctions standards...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Two wrapper entries followed by two help query entries. VK_S matches the first letter of
     * "Statistiques".
     */
    private void buildMenu3088(JMenu statisticsMenu)
    {
        statisticsMenu.setText("Statistiques");
        statisticsMenu.setMnemonic(KeyEvent.VK_S);
        JMenuItem item = null;


        item = buildItem21964(statisticsMenu);
        if (item != null)
        {
            statisticsMenu.add(item);
        }

        item = buildItem21965(statisticsMenu);
        if (item != null)
        {
            statisticsMenu.add(item);
        }

        item = buildItem21966(statisticsMenu);
        if (item != null)
        {
            statisticsMenu.add(item);
        }

        item = buildItem21967(statisticsMenu);
        if (item != null)
        {
            statisticsMenu.add(item);
        }
    }

    /**
     * Wraps ExploreRV, whose call string has no "Tutor" suffix.
     */
    private JMenuItem buildItem21964(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");

        if (command != null)
        {
            item = command.createMenuItem("Explorer les variables al\u00e9atoires");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Wraps TestsGuide. Mnemonic 't' underlines the 't' in "tests".
     */
    private JMenuItem buildItem21965(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");

        if (command != null)
        {
            item = command.createMenuItem("Guide des tests...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The topic path is under applications/, not tutors/, even though the command name groups it
     * under Tutors.Statistics. doCommand clears both "Tutor" and "Application".
     */
    private JMenuItem buildItem21966(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {

            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            // The label string ends with a trailing space and no ellipsis.
            item = command.createMenuItem("Tables des distributions de probabilit\u00e9 ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem21967(JMenu parent)
    {
        JMenuItem item = null;

        // A second help query under applications/, handled the same way as the probability tables
        // entry. Mnemonic 'c' underlines the 'c' in "critiques".
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {

            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent ae) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(ae);
            }

        };

        if (command != null)
        {
            item = command.createMenuItem("Tables des valeurs critiques...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Two wrapper entries from Student[VectorCalculus]. VK_V matches the first letter of
     * "vectoriel".
     */
    private void buildMenu3089(JMenu vectorCalculusMenu)
    {
        vectorCalculusMenu.setText("Calcul vectoriel");
        vectorCalculusMenu.setMnemonic(KeyEvent.VK_V);
        JMenuItem item = null;


        item = buildItem21968(vectorCalculusMenu);
        if (item != null)
        {
            vectorCalculusMenu.add(item);
        }

        item = buildItem21969(vectorCalculusMenu);
        if (item != null)
        {
            vectorCalculusMenu.add(item);
        }
    }

    /**
     * Wraps SpaceCurveTutor. Mnemonic 's' underlines the 's' in "Espace".
     */
    private JMenuItem buildItem21968(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Espace de courbes...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('s');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem21969(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("Champ de vecteurs...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * One browse entry, a separator that is always added, then five numbered entries, each from a
     * name lookup. "(K)" appears in the text because "Tâches" has no 'k' for VK_K.
     */
    private void buildMenu3090(JMenu tasksMenu)
    {
        tasksMenu.setText("T\u00e2ches (K)");
        tasksMenu.setMnemonic(KeyEvent.VK_K);
        JMenuItem item = null;


        item = buildItem21970(tasksMenu);
        if (item != null)
        {
            tasksMenu.add(item);
        }

        tasksMenu.addSeparator();

        item = buildItem21971(tasksMenu);
        if (item != null)
        {
            tasksMenu.add(item);
        }

        item = buildItem21972(tasksMenu);
        if (item != null)
        {
            tasksMenu.add(item);
        }

        item = buildItem21973(tasksMenu);
        if (item != null)
        {
            tasksMenu.add(item);
        }

        item = buildItem21974(tasksMenu);
        if (item != null)
        {
            tasksMenu.add(item);
        }

        item = buildItem21975(tasksMenu);
        if (item != null)
        {
            tasksMenu.add(item);
        }
    }

    /**
     * Uses the proxy registered as Tools.Task.TaskBrowse. The label and mnemonic 'B' match that
     * proxy's resource label.
     */
    private JMenuItem buildItem21970(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

        if (command != null)
        {
            item = command.createMenuItem("Naviguer... (B)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * A name lookup for the first numbered slot. That name is not one of those loadCommands
     * registers, so the entry appears only if the lookup yields a command. No mnemonic is set.
     */
    private JMenuItem buildItem21971(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The second numbered slot. It has the same shape as the first, differing only in the lookup
     * name and the label string.
     */
    private JMenuItem buildItem21972(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The third numbered slot, looked up by name with no mnemonic set.
     */
    private JMenuItem buildItem21973(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The fourth numbered slot, following the same pattern.
     */
    private JMenuItem buildItem21974(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The fifth and last numbered slot in the Tasks submenu.
     */
    private JMenuItem buildItem21975(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU5");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }


    /**
     * Uses the last proxy registered in loadCommands. It sets a tooltip but no mnemonic, matching
     * a resource label that has no tilde.
     */
    private JMenuItem buildItem21976(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

        if (command != null)
        {
            item = command.createMenuItem("MapleCloud");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Lancer le MapleCloud");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }



    /**
     * Uses the proxy registered as Tools.Spellcheck. "(S)" is appended because the label has no
     * 's' for mnemonic S.
     */
    private JMenuItem buildItem21977(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);

        if (command != null)
        {
            item = command.createMenuItem("V\u00e9rification orthographique... (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("V\u00e9rifier l'orthographe dans la feuille de travail");
                item.setMnemonic('S');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item with no accelerator. A mistyped key string
                // therefore fails silently.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the proxy registered as Tools.Complete_Command. The label, tooltip and mnemonic 'C'
     * match its resource array.
     */
    private JMenuItem buildItem21978(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);

        if (command != null)
        {
            item = command.createMenuItem("Compl\u00e9ter la commande");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Affiche une liste de commandes s\u00e9lectionnables qui d\u00e9marre avec le texte \u00e9crit avant le curseur");
                item.setMnemonic('C');
                // Sets one accelerator, control+shift+space, parsed from text in the same way as
                // F7 above. The ESCAPE listed in the proxy's fourth resource slot is not applied
                // to the item here.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Three name lookups, all for proxies registered in loadCommands. "(H)" appears in the text
     * because "Base de données d'aide" has no 'h' for VK_H.
     */
    private void buildMenu3091(JMenu helpDatabaseMenu)
    {
        helpDatabaseMenu.setText("Base de donn\u00e9es d'aide (H)");
        helpDatabaseMenu.setMnemonic(KeyEvent.VK_H);
        JMenuItem item = null;


        item = buildItem21979(helpDatabaseMenu);
        if (item != null)
        {
            helpDatabaseMenu.add(item);
        }

        item = buildItem21980(helpDatabaseMenu);
        if (item != null)
        {
            helpDatabaseMenu.add(item);
        }

        item = buildItem21981(helpDatabaseMenu);
        if (item != null)
        {
            helpDatabaseMenu.add(item);
        }
    }

    /**
     * Looks up the proxy registered as Tools.HelpDatabase.SaveToDB and copies its tooltip text.
     * The label keeps the parenthesized "(H)".
     */
    private JMenuItem buildItem21979(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

        if (command != null)
        {
            item = command.createMenuItem("Enregistrer en tant que page d'aide... (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Enregistrer cette feuille de travail \u00e0 une base de donn\u00e9es d'aide");
                item.setMnemonic('H');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the save-as-task proxy. Mnemonic 't' underlines the first 't', in "tant", which matches
     * where the tilde sits in the resource label.
     */
    private JMenuItem buildItem21980(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);

        if (command != null)
        {
            item = command.createMenuItem("Enregistrer en tant que t\u00e2ches...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Enregistrer la feuille de travail actuelle en tant que t\u00e2che dans une base de donn\u00e9es.");
                item.setMnemonic('t');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the remove-topic proxy with mnemonic 'r', matching the tilde in "Enleve~r".
     */
    private JMenuItem buildItem21981(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);

        if (command != null)
        {
            item = command.createMenuItem("Enlever le sujet...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Enlever le sujet de la base de donn\u00e9es d'aide");
                item.setMnemonic('r');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the proxy registered as Tools.Options. Its label and tooltip are the resource texts
     * without the tilde.
     */
    private JMenuItem buildItem21982(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);

        if (command != null)
        {
            item = command.createMenuItem("Options...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Changer les options de Maple");
                item.setMnemonic('O');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Uses the proxy registered as Tools.Autoupdate. Mnemonic 'u' underlines the first 'u' in the
     * label, the one that follows the tilde in "jo~ur".
     */
    private JMenuItem buildItem21983(JMenu parent)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);

        if (command != null)
        {
            item = command.createMenuItem("V\u00e9rifier les mises \u00e0 jour...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("V\u00e9rifier les mises \u00e0 jour de Maple");
                item.setMnemonic('u');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

}
