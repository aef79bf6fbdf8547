/*
 * Builds a French-language Tools menu for the worksheet application and registers the command
 * proxies that some of its items use. loadCommands turns automatic registration off, creates
 * fifteen WmiCommandProxy objects, gives each a thirteen-entry array of French resource strings,
 * registers each one explicitly, and then turns automatic registration back on. buildMenu fills a
 * caller-supplied JMenu through a tree of private builders: submenu builders set a label and
 * mnemonic and add whatever their item builders return, skipping null results. Item builders get
 * their command in one of three ways: by asking WmiCommand.getCommandProxy for one of the unique
 * names loadCommands registers, by wrapping a command string in a WmiWorksheetToolsCommandWrapper,
 * or by subclassing WmiWorksheetHelpQueryCommand to open a help topic. Each item then gets that
 * command as its action listener and is passed with its parent menu to addMenuListeners.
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
 * Tools menu structure for the French version of Windows Maple
 */
public class ToolsMenuWin_fr implements WmiMenuBuilder {

    /**
     * The class declares no fields, so there is nothing to initialise here; all state lives in the
     * command objects created by loadCommands and by the item builders.
     */
    public ToolsMenuWin_fr() {
        // nothing to do
    }


    /**
     * Register the commands for the Tools menu.
     *
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands() {
        // Passes a marker naming this method to WmiWorksheet.progress before any proxy is created,
        // so the marker comes before all fifteen registrations.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_fr.java");

        // mc is reused for every proxy in this method. Each proxy is passed to registerCommand
        // before mc is reassigned, so moving a registerCommand call below the next assignment
        // would register the wrong object and leave the earlier one unregistered.
        WmiCommand mc = null;
        Map issuedCommands = new HashMap();

        // ensure commands will not be automatically registered
        // when they are instanced in this function
        WmiCommand.setAutoRegister(false);

        // l10n: french version of `Tools.Options`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
                "Tools.Options",
                "default",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null,
                true);
         // Every resource array in this method has exactly thirteen entries: label first, tooltip
         // second, and "default" at index nine. The slots are positional, so adding or dropping
         // one null shifts every later value into the wrong slot. The tilde in "~Options..." sits
         // before the O, the same letter buildOptionsItem passes to setMnemonic.
         mc.setResources(new String[]
            {
                // "Options..."
                "~Options...",
                // "Change Maple's options"
                "Changer les options de Maple",
                null, // No alternate names
                null, // No accelerator
                null, // No toolbar icon
                null, // No icon set
                null, // No dialog icon set
                "NONE", // Disable for modes
                null, // Enable for states
                "default",
                null,
                null,
                null
            });


        // The explicit registerCommand call is needed because auto-registration was switched off
        // above. "Tools.Options" is also the name buildOptionsItem later passes to
        // getCommandProxy, so the two strings have to stay identical.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.NetworkOptions`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
                "Tools.NetworkOptions",
                "default",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null,
                true);
         // Both the label and the tooltip slot are null for this proxy, unlike Tools.Options,
         // although the two proxies pass the same constructor arguments apart from the class name
         // string and the unique name.
         mc.setResources(new String[]
            {
                null,
                null,
                null, // No alternate names
                null, // No accelerator
                null, // No toolbar icon
                null, // No icon set
                null, // No dialog icon set
                "NONE", // Disable for modes
                null, // Enable for states
                "default",
                null,
                null,
                null
            });

        // Registered with the same explicit call as every other proxy here; the order of
        // registrations does not affect the order of menu items, which buildToolsMenu alone
        // decides.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.HelpDatabase.SaveTaskToDB`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", // Command type
                "Tools.HelpDatabase.SaveTaskToDB", // Unique name
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // The resource
                null,
                true);

        // This proxy passes 2 as the seventh constructor argument and "WRITE" in the
        // disable-for-modes slot. Across all fifteen proxies here the two move together: 0 always
        // pairs with "NONE", 1 with a null slot, and 2 with "WRITE". A new entry copied from one
        // of these keeps that pairing.
        mc.setResources(new String[]
                {
                    // "Save as Ta~sk(s)..."
                    "Enregistrer en tant que ~t\u00E2ches...",
                    // "Save the current worksheet as a task in a database"
                    "Enregistrer la feuille de travail actuelle en tant"
                            + " que t\u00E2che dans une base de donn\u00E9es.",
                    null, // No alternate names
                    null, // No accelerator
                    null, // No toolbar icon
                    null, // No icon set
                    null, // No dialog icon set
                    "WRITE", // Disable for modes
                    null, // Enable for states
                    "default",
                    null,
                    null,
                    null
                });

        // buildSaveTaskToDBItem fetches this proxy by "Tools.HelpDatabase.SaveTaskToDB" and passes
        // its label without the tilde. Its mnemonic 't' is matched against the first t in the
        // label, the one in "Enregistrer", not the t of "tâches" that the tilde marks here.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.Autoupdate`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
                "Tools.Autoupdate", "default", 0, false, false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,
                true);
        // This is the only array that fills the enable-for-states slot, with "FALSE"; every other
        // proxy leaves it null. The tilde sits before the u of "jour", the letter
        // buildAutoupdateItem uses as its mnemonic.
        mc.setResources(new String[] {
                "V\u00E9rifier les mises \u00E0 jo~ur...",
                "V\u00E9rifier les mises \u00E0 jour de Maple",
                null,
                null,
                null,
                null,
                null,
                "NONE", "FALSE", "default", null, null, null });

        // buildAutoupdateItem later looks this proxy up by "Tools.Autoupdate" and adds it last,
        // after its own separator.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.Complete_Command`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", // Command type
                "Tools.Complete_Command", // Unique name
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // Default resource is the Tools' one
                null,
                true);

        // "Complete Command"
        mc.setResources(new String[]{"~Compl\u00E9ter la commande",
                // "Show a list of selectable commands"
                "Affiche une liste de commandes s\u00E9lectionnables qui"
                       + " d\u00E9marre avec le texte \u00E9crit avant le curseur",
                null, // No alternate names
                // "control+SPACE" or "control+ESCAPE"
                "control SPACE, ESCAPE",
                null, // No toolbar icon
                null, // No icon set
                null,
                "WRITE", // Disable for modes
                null, // Enable for states
                "default",
                null,
                null,
                null });

        // The accelerator slot holds "control SPACE, ESCAPE", but buildCompleteCommandItem
        // installs only KeyStroke.getKeyStroke("control SPACE") on its menu item. A change to the
        // shortcut has to be made in both places for the two to agree.
        WmiCommand.registerCommand(mc);


        // l10n: french version of `Tools.Demonstrations`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", // Command type
                "Tools.Demonstrations", // Unique name
                "default",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // Default resource is the Tools' one
                null,
                true);

        // The unique name is "Tools.Demonstrations" while the label reads "~Math Apps".
        // buildMathAppsItem looks the proxy up by the unique name, so the visible label can change
        // without touching the lookup.
        mc.setResources(new String[]{
                "~Math Apps",
                "Ouvrir le guide Math Apps",
                null, // No alternate names
                null, // No accelerator
                null, // No toolbar icon
                null, // No icon set
                null,
                "NONE", // Disable for modes
                null, // Enable for states
                "default",
                null,
                null,
                null });

        // Registered under the name buildMathAppsItem asks for; that item is placed directly after
        // the Assistants submenu.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.HelpDatabase.RemoveTopic`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
                "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,
                true);
        // Like Tools.HelpDatabase.SaveToDB and Tools.Assistants.WorksheetMigration, this proxy
        // leaves disable-for-modes null and passes 1 as its seventh constructor argument. The
        // tilde precedes the r that ends "Enlever", the letter buildRemoveTopicItem sets as its
        // mnemonic.
        mc.setResources(new String[] {
                "Enleve~r le sujet...",
                "Enlever le sujet de la base de donn\u00E9es d'aide",
                null,
                null,
                null,
                null,
                null,
                null, null, "default", null, null, null });

        // buildRemoveTopicItem fetches this proxy by "Tools.HelpDatabase.RemoveTopic" and places
        // it third in the help database submenu.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.HelpDatabase.SaveToDB`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", // Command type
                "Tools.HelpDatabase.SaveToDB", // Unique name
                "default",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // The resource in Tools
                null,
                true);
        // Here the tilde sits inside a "(~H)" suffix because "Enregistrer en tant que page d'aide"
        // contains no h. buildSaveToDBItem keeps the suffix as "(H)" so its mnemonic 'H' still has
        // a letter to match.
        mc.setResources(new String[] {
                "Enregistrer en tant que page d'aide... (~H)",
                "Enregistrer cette feuille de travail \u00E0 une base de"
                        + " donn\u00E9es d'aide",
                null,
                null,
                null,
                null,
                null, null, null, "default", null, null, null });

        // Registered under the name buildSaveToDBItem passes to getCommandProxy; that item comes
        // first in the help database submenu.
        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.Spellcheck`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", // Command type
                "Tools.Spellcheck", // Unique name
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // The resource in Tools
                null,
                true);
        // F7 is stored here in the accelerator slot and installed again on the menu item by
        // buildSpellcheckItem through KeyStroke.getKeyStroke("F7"). The "(~S)" suffix exists
        // because "Vérification orthographique" contains no s.
        mc.setResources(new String[] {
                // "Spellcheck..."
                "V\u00E9rification orthographique... (~S)",
                // "Check spelling in worksheet"
                "V\u00E9rifier l'orthographe dans la feuille de travail",
                null, // No alternate names
                // Accelerator is "F7"
                "F7",
                null, // No toolbar icon
                null, // No icon set
                null,
                "WRITE",  // Disable for modes
                null,        // Enable for states
                "default",
                null,
                null, null });

        // buildSpellcheckItem retrieves this proxy by "Tools.Spellcheck" and repeats the label,
        // tooltip, mnemonic and accelerator on the item it builds.
        WmiCommand.registerCommand(mc);


        // l10n: french version of `Tools.Task.TaskBrowse`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", // Command type
                "Tools.Task.TaskBrowse", // Unique name
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // Default resource is the Tools' one
                null,
                true);
        // The tooltip slot is null, and buildTaskBrowseItem sets no tooltip either. "Naviguer"
        // contains no b, hence the "(~B)" suffix matching the builder's mnemonic 'B'.
        mc.setResources(new String[]{
                "Naviguer... (~B)",
                null, // No tooltip
                null, // No alternate names
                null, // No accelerator
                null, // No toolbar icon
                null, // No icon set
                null,
                "WRITE",   // Disable for modes
                null, // Enable for states
                "default",
                null,
                null,
                null });

        // buildTaskBrowseItem looks this proxy up by "Tools.Task.TaskBrowse" and puts it first in
        // the tasks submenu, above the separator.
        WmiCommand.registerCommand(mc);

        // l10n: `Tools.Assistants.Unit_Converter` has no French text
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
                "Tools.Assistants.Unit_Converter", "default", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,
                true);
        // All seven text and icon slots are null; only the mode slot, "default" and the trailing
        // nulls are set, so this array has no French text to offer.
        mc.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "WRITE", null, "default", null, null, null });

        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.Assistants.DataImport`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
                "Tools.Assistants.DataImport", "default", 0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,
                true);
        // buildDataImportItem looks this proxy up by "Tools.Assistants.DataImport" and passes the
        // label without the tilde. Its mnemonic 'd' matches the d of "des", the first d in the
        // label, while the tilde here marks the d of "données".
        mc.setResources(new String[] {
                // "Import Data..."
                "Importer des ~donn\u00E9es...",
                null,
                null,
                null,
                null,
                null, // No icons
                null, // No icons
                "WRITE", null, "default", null, null, null });

        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.Assistants.WorksheetMigration`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
                "Tools.Assistants.WorksheetMigration", "default", 0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,
                true);
        // The "(~W)" suffix supplies a w that "Migration de feuille de travail" lacks;
        // buildWorksheetMigrationItem repeats it as "(W)" with mnemonic 'W'.
        mc.setResources(new String[] {
                // "~Migration Assistant..."
                "Migration de feuille de travail... (~W)",
                null,
                null,
                null,
                null,
                null, // No icons
                null, // No icons
                null,
                null,
                "default", null, null, null });

        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.ListPackages`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", // Command type
                "Tools.ListPackages", // Unique name
                "default",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", // Default resource is the Tools' one
                null,
                true);
        // Label and tooltip differ only in the capitalised "TOUS", and neither string carries a
        // tilde, so no letter is marked in either.
        mc.setResources(new String[] {
                "Lister TOUS les packages...",
                "Lister tous les packages...",
                null,
                null,
                null,
                null,
                null,
                "NONE", null, "default", null, null, null });

        WmiCommand.registerCommand(mc);

        // l10n: french version of `Tools.MapleCloud`
        mc = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
                "Tools.MapleCloud", "default",
                0, false, false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,
                true);
         // The label is the same text in both languages, while the French tooltip is repeated word
         // for word by buildMapleCloudItem through setToolTipText.
         mc.setResources(new String[]
            {
                // "MapleCloud", "Launch MapleCloud",
                "MapleCloud", "Lancer le MapleCloud", null, null, null, null, null,
                "NONE", null, "default", null, null, null
            });

        // Last explicit registration; the auto-register flag is restored only after this call, so
        // every proxy in this method is created while the flag is off.
        WmiCommand.registerCommand(mc);


        // set automatic registration back on for future use
        WmiCommand.setAutoRegister(true);

        // The method returns false on every path, independent of how many of the fifteen
        // registrations took place.
        return false;
    }

    /**
     * Build the Tools menu.
     *
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu menu)
    {
        // All work is delegated to buildToolsMenu, which labels the passed JMenu and appends to
        // it. Nothing is removed first, so calling buildMenu twice on the same JMenu gives it a
        // second copy of every entry.
        this.buildToolsMenu(menu);
    }


    /**
     * @param menu The menu that will be built
     */
    private void buildToolsMenu(JMenu menu)
    {
        // item and subMenu are reused for every entry below. Each value is added to menu before
        // the variable is reassigned, so the order of these blocks is the order the user sees.
        JMenuItem item;
        JMenu subMenu;

        menu.setText("Outils");
        // setMnemonic with a lowercase letter is stored as the uppercase key, and Swing underlines
        // the first case-insensitive match in the text: here the t at index 2 of "Outils".
        menu.setMnemonic('t');

        item = null;



        // Assistants menu
        subMenu = new JMenu();
        // The submenu is filled before it is added. buildAssistantsMenu sets the submenu's own
        // text and mnemonic, so this caller sets neither.
        this.buildAssistantsMenu(subMenu);
        menu.add(subMenu);

        // Math Apps
        item = this.buildMathAppsItem(menu);
        // buildMathAppsItem returns null when the "Tools.Demonstrations" lookup or createMenuItem
        // yields null; this check keeps a null from reaching menu.add.
        if (item != null) {
            menu.add(item);
        }

        // Tutors menu
        subMenu = new JMenu();
        // buildTutorsMenu labels this submenu "Tuteurs" with mnemonic 'T' and adds nine nested
        // submenus to it.
        this.buildTutorsMenu(subMenu);
        menu.add(subMenu);


        // Tasks menu
        subMenu = new JMenu();
        // "T" is already the mnemonic of "Tuteurs" in this same menu, and "Tâches" has no k, so
        // the "(K)" suffix gives mnemonic 'K' a letter to match.
        subMenu.setText("T\u00E2ches (K)");
        subMenu.setMnemonic('K');
        // buildTasksMenu sets neither text nor mnemonic, so both must be set here; a caller
        // reusing it elsewhere would get an unlabelled submenu.
        this.buildTasksMenu(subMenu);
        menu.add(subMenu);

        // Separators split the menu into five groups: assistants, apps, tutors and tasks; cloud
        // and package loading; spellcheck, completion and help database; options; updates.
        menu.addSeparator();

        // MapleCloud
        item = this.buildMapleCloudItem(menu);
        // The cloud item has a tooltip but no mnemonic, so it cannot be chosen by letter from this
        // menu.
        if (item != null) {
            menu.add(item);
        }

        subMenu = new JMenu();
        subMenu.setText("Charger un package");
        // The load and unload submenus are filled by static helpers of
        // WmiWorksheetLoadPackagesCommand rather than by builders in this class; they get text but
        // no mnemonic.
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        subMenu.setText("D\u00E9charger un package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        // Added directly after the load submenu, so the two package submenus sit next to each
        // other before the separator.
        menu.add(subMenu);

        menu.addSeparator();

        // Spellcheck comes first in its group; its item carries both mnemonic 'S' and the F7
        // accelerator.
        item = this.buildSpellcheckItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildCompleteCommandItem(menu);
        // The completion item uses mnemonic 'C', which no other entry at this menu level uses.
        if (item != null) {
            menu.add(item);
        }

        // Help database menu
        subMenu = new JMenu();
        // "Base de données d'aide" has no h, so the "(H)" suffix gives mnemonic 'H' a letter to
        // match.
        subMenu.setText("Base de donn\u00E9es d'aide (H)");
        subMenu.setMnemonic('H');
        // buildHelpDatabaseMenu sets no text or mnemonic, which is why both are set just above.
        this.buildHelpDatabaseMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        item = this.buildOptionsItem(menu);
        // Options sits alone between two separators.
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildAutoupdateItem(menu);
        // The update item is the last entry; its mnemonic 'u' matches the u of "jour".
        if (item != null) {
            menu.add(item);
        }

        // The JMenu passed in is now labelled and filled; nothing is returned to buildMenu.
        return;
    }


    /**
     * Assistants submenu
     * @param menu
     */
    private void buildAssistantsMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Assistants");
        // 'A' matches the first letter of "Assistants". The ODE analyzer item inside this submenu
        // also uses 'A', which does not conflict because it sits one menu level lower.
        menu.setMnemonic('A');

        // add an Backsolver item
        item = this.buildBackSolverItem(menu);
        // Every item builder here follows one contract: it returns an item or null, never adds it
        // to the menu, and leaves the add to this method.
        if (item != null) {
            menu.add(item);
        }

        // add CAD link item
        item = this.buildCADLinkItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add Code Generation
        item = this.buildCodeGenerationItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Curve Fitting item
        item = this.buildCurveFittingItem(menu);
        // 'c' for curve fitting and 'C' for the unit converter are the same key once uppercased,
        // so two entries in this submenu share a mnemonic.
        if (item != null) {
            menu.add(item);
        }

        // add a Data Set Search item
        item = this.buildDataSetSearchItem(menu);
        // The data set search item and the equation manipulator both use 'e', another shared
        // mnemonic in this submenu.
        if (item != null) {
            menu.add(item);
        }

        // add an Interactive Data Analysis item
        item = this.buildInteractiveDataAnalysisItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a DocBook item
        item = this.buildDocBookItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add an Equation Manipulator item
        item = this.buildEquationManipulatorItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a DataImport item
        item = this.buildDataImportItem(menu);
        // DataImport is the only entry in this submenu's first half that comes from a registered
        // proxy rather than a new command object.
        if (item != null) {
            menu.add(item);
        }

        // add an Installer Builder item
        item = this.buildInstallerBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Library Browser item
        item = this.buildLibraryBrowserItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Maplet Builder item
        item = this.buildMapletBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add an ODE Analyzer item
        item = this.buildODEAnalyzerItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add an Optimization item
        item = this.buildOptimizationItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Plot Builder item
        item = this.buildPlotBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Scientific Constants item
        item = this.buildScientificConstantsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Special Functions item
        item = this.buildSpecialFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add an Thermophysical Properties... item
        item = this.buildThermophysicalPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add an Unit Converter item
        item = this.buildUnitConverterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // add a Worksheet Migration (Update)... item
        item = this.buildWorksheetMigrationItem(menu);
        // The migration item is added last and, like DataImport and the Maplet builder, comes from
        // a getCommandProxy lookup.
        if (item != null) {
            menu.add(item);
        }


        // After this point the submenu holds up to seventeen items, fewer if any builder returned
        // null.
        return;
    }


    /**
     * Assistants submenu item: Back Solver
     * @param menu
     * @return
     */
    private JMenuItem buildBackSolverItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // An anonymous subclass of WmiWorksheetHelpQueryCommand supplies the help topic
        // "assistants/BackSolver" and the Tools resource path through overrides, so each
        // help-backed item needs its own subclass. The name string passed to the constructor is
        // separate from the topic.
        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                // doNotExcludeItem is called with "HelpPageTypesExcluded" and "Assistant" before
                // super.doCommand, so the inherited command runs only after that call returns;
                // swapping the two lines would reverse that order.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Solveur r\u00E9trograde... \u0028B\u0029");
            if (item != null) {
                // addActionListener takes an ActionListener, so WmiCommand must implement that
                // interface; the command object itself is the listener notified when the item is
                // activated.
                item.addActionListener(wc);
                item.setMnemonic('B');
                // addMenuListeners gets both the parent menu and the item before
                // buildAssistantsMenu adds the item to that menu.
                wc.addMenuListeners(menu, item);
            }
        }

        // Null whenever createMenuItem returned null; the caller tests for this before adding.
        return item;
    }

    /**
     * Assistants submenu item: CAD Link
     * @param menu
     * @return
     */
    private JMenuItem buildCADLinkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Same help-query pattern as the back solver item, with the topic "assistants/CADLink".
        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink") {
            protected String getTopicName() {
                return "assistants/CADLink";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                // Same order as in every help-query item of this submenu: the "Assistant" call
                // first, then the inherited doCommand.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            // "Lien CAD" contains no k, so the escaped "(K)" suffix supplies the letter for
            // mnemonic 'K'.
            item = wc.createMenuItem("Lien CAD... \u0028K\u0029");
            if (item != null) {
                item.addActionListener(wc);
                item.setMnemonic('K');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Code Generation
     * @param menu
     * @return
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                // Topic "assistants/CodeGeneration" under the command name
                // "Tools.Assistants.CodeGeneration".
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            // This label is passed in English, unlike the other item labels in this submenu.
            item = wc.createMenuItem("Code Generation...");
            if (item != null) {
                item.addActionListener(wc);
                // "Code" contains no g, so 'G' matches the capital G of "Generation".
                item.setMnemonic('G');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Curve Fitting
     * @param menu
     * @return
     */
    private JMenuItem buildCurveFittingItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // A WmiWorksheetToolsCommandWrapper pairs the command name with a command string, here
        // "CurveFitting[Interactive]();". Unlike the help-query items it needs no subclass; the
        // second constructor argument is the only per-item difference besides the name.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if (wc != null) {
            item = wc.createMenuItem("Ajustement de courbes...");
            if (item != null) {
                item.addActionListener(wc);
                // Lowercase 'c' is stored as the C key; the first case-insensitive match in the
                // label is the c of "courbes".
                item.setMnemonic('c');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Data Set Search
     * @param menu
     * @return
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "DataSets[InsertSearchBox]();" under the name
        // "Tools.Assistants.DataSetSearch".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (wc != null) {
            item = wc.createMenuItem("Recherche d\u2019ensemble de donn\u00E9es");
            if (item != null) {
                item.addActionListener(wc);
                // 'e' matches index 1 of "Recherche", the first e in the label.
                item.setMnemonic('e');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Interactive Data Analysis
     * @param menu
     * @return
     */
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "Statistics[InteractiveDataAnalysis]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if (wc != null) {
            item = wc.createMenuItem("Analyse des donn\u00E9es...");
            if (item != null) {
                item.addActionListener(wc);
                // 'n' matches the n at index 1 of "Analyse".
                item.setMnemonic('n');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: DocBook
     * @param menu
     * @return
     */
    private JMenuItem buildDocBookItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                // The topic "assistants/eBookPublisher" does not follow the command name
                // "Tools.Assistants.DocBook"; the two are set independently.
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            // With the escapes resolved this is "Éditeur de livre électroniques... (H)". Neither
            // word contains an h, so the suffix provides the letter for mnemonic 'H'.
            item = wc.createMenuItem("\u00C9diteur de livre \u00E9lectroniques... \u0028H\u0029");
            if (item != null) {
                item.addActionListener(wc);
                item.setMnemonic('H');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Equation manipulator
     * @param menu
     * @return
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "ContextMenu:-Interactive:-Equation();", which uses ":-"
        // separators instead of the bracket form of the other wrapped commands.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (wc != null) {
            item = wc.createMenuItem("Manipulateur d'\u00E9quation...");
            if (item != null) {
                item.addActionListener(wc);
                // 'e' matches the e in "Manipulateur", not the é of "équation", because é is a
                // distinct character from e.
                item.setMnemonic('e');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: DataImport
     * @param menu
     * @return
     */
    private JMenuItem buildDataImportItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // getCommandProxy is asked for "Tools.Assistants.DataImport", the same name loadCommands
        // gives its data import proxy. If it returns null, no item is built and
        // buildAssistantsMenu skips this entry.
        wc = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (wc != null) {
            item = wc.createMenuItem("Importer des donn\u00E9es...");
            if (item != null) {
                item.addActionListener(wc);
                // 'd' matches the d of "des", the first d in the label.
                item.setMnemonic('d');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Installer Builder
     * @param menu
     * @return
     */
    private JMenuItem buildInstallerBuilderItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "InstallerBuilder[Interactive]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (wc != null) {
            item = wc.createMenuItem("Constructeur de programme d'installation...");
            if (item != null) {
                item.addActionListener(wc);
                // "Constructeur de programme" contains no i, so 'i' matches the i of
                // "d'installation".
                item.setMnemonic('i');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Library Browser
     * @param menu
     * @return
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "LibraryTools[Browse]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (wc != null) {
            item = wc.createMenuItem("Navigateur de biblioth\u00E8ques...");
            if (item != null) {
                item.addActionListener(wc);
                // 'l' matches the first l in "bibliothèques", since "Navigateur" has none.
                item.setMnemonic('l');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Maplet Builder
     * @param menu
     * @return
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by name like DataImport; a null result leaves this entry out of the submenu.
        wc = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (wc != null) {
            item = wc.createMenuItem("Constructeur de Maplet...");
            if (item != null) {
                item.addActionListener(wc);
                // 't' matches the t at index 4 of "Constructeur".
                item.setMnemonic('t');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: ODE Analyzer
     * @param menu
     * @return
     */
    private JMenuItem buildODEAnalyzerItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "dsolve[interactive]();" under the name
        // "Tools.Assistants.ODEAnalyzer".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if (wc != null) {
            item = wc.createMenuItem("Analyseur d'EDO...");
            if (item != null) {
                item.addActionListener(wc);
                // 'A' matches the A of "Analyseur".
                item.setMnemonic('A');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Optimization
     * @param menu
     * @return
     */
    private JMenuItem buildOptimizationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "Optimization[Interactive]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if (wc != null) {
            item = wc.createMenuItem("Optimisation...");
            if (item != null) {
                item.addActionListener(wc);
                // 'O' matches the first letter of "Optimisation".
                item.setMnemonic('O');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Plot Builder
     * @param menu
     * @return
     */
    private JMenuItem buildPlotBuilderItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps the command string "PlotBuilder();", the only wrapped command here without a
        // bracketed part.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (wc != null) {
            item = wc.createMenuItem("Constructeur de graphique...");
            if (item != null) {
                item.addActionListener(wc);
                // 'p' skips "Constructeur de" and matches the p in "graphique".
                item.setMnemonic('p');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Scientific Constants
     * @param menu
     * @return
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Help-query item with the topic "assistants/ScientificConstants".
        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Constantes scientifiques...");
            if (item != null) {
                item.addActionListener(wc);
                // 's' matches the s at index 3 of "Constantes", not the s of "scientifiques".
                item.setMnemonic('s');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Special Functions
     * @param menu
     * @return
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                // Help-query item with the topic "assistants/SpecialFunctions".
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Fonctions sp\u00E9ciales...");
            if (item != null) {
                item.addActionListener(wc);
                // 'F' matches the first letter of "Fonctions".
                item.setMnemonic('F');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Assistants submenu item: Thermophysical Properties calculator
     * @param menu
     * @return
     */
    private JMenuItem buildThermophysicalPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                // The topic "assistants/ThermophysicalPropertiesCalculator" is longer than the
                // command name "Tools.Assistants.ThermophysicalProp"; only the overridden topic
                // decides which page is queried.
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            // This label has no trailing ellipsis, unlike most items in the submenu.
            item = wc.createMenuItem("Calculateur de propri\u00E9t\u00E9s thermophysiques");
            if (item != null) {
                item.addActionListener(wc);
                // 'm' matches the m in "thermophysiques"; "Calculateur de propriétés" has no m.
                item.setMnemonic('m');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Assistants submenu item: Unit Converter
     * @param menu
     * @return
     */
    private JMenuItem buildUnitConverterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                // Help-query item with the topic "assistants/Units", under the command name
                // "Tools.Assistants.UnitConverter".
                return "assistants/Units";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Convertisseur d'unit\u00E9s...");
            if (item != null) {
                item.addActionListener(wc);
                // This is the only help-query item in the file that sets a tooltip, and it is set
                // directly on the item.
                item.setToolTipText("Un assistant pour vous aider \u00E0 convertir les unit\u00E9s");
                // 'C' matches the first letter of "Convertisseur" and shares its key with the
                // curve fitting item's 'c'.
                item.setMnemonic('C');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Assistants submenu item: Worksheet Migration (Update)...
     * @param menu
     * @return
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.Assistants.WorksheetMigration", the name loadCommands gives its
        // migration proxy.
        wc = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (wc != null) {
            item = wc.createMenuItem("Migration de feuille de travail... (W)");
            if (item != null) {
                item.addActionListener(wc);
                // "Migration de feuille de travail" contains no w, so 'W' matches only the "(W)"
                // suffix.
                item.setMnemonic('W');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Math Apps menu item
     * @param menu
     * @return
     */
    private JMenuItem buildMathAppsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // The name asked for is "Tools.Demonstrations", not anything containing "Math Apps"; only
        // the label and tooltip carry that text.
        wc = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (wc != null) {
            item = wc.createMenuItem("Math Apps");
            if (item != null) {
                item.addActionListener(wc);
                // Repeats the tooltip text stored for this proxy in loadCommands, so the two
                // copies must be edited together.
                item.setToolTipText("Ouvrir le guide Math Apps");
                // 'M' matches the first letter of "Math Apps".
                item.setMnemonic('M');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * @param menu
     */
    private void buildTutorsMenu(JMenu menu)
    {
        JMenuItem item = null;
        JMenu subMenu = null;

        menu.setText("Tuteurs");
        // 'T' matches the first letter of "Tuteurs". The nine nested submenus below use the
        // distinct letters M, C, x, d, l, n, P, S and v.
        menu.setMnemonic('T');

        // Calcul - Multi-variables
        subMenu = new JMenu();
        // Each nested builder sets its own submenu's text and mnemonic before items are added,
        // unlike the Tasks and help database submenus.
        this.buildMultivariableCalculusMenu(subMenu);
        menu.add(subMenu);

        // Calcul - Une variable
        subMenu = new JMenu();
        this.buildSingleVariableCalculusMenu(subMenu);
        menu.add(subMenu);

        // Variables complexes
        subMenu = new JMenu();
        this.buildComplexVariablesMenu(subMenu);
        menu.add(subMenu);


        // \u00C9quations diff\u00E9rentielles
        subMenu = new JMenu();
        this.buildDifferentialEquationsMenu(subMenu);
        menu.add(subMenu);


        // Alg\u00E8bre lin\u00E9aire...
        subMenu = new JMenu();
        this.buildLinearAlgebraMenu(subMenu);
        menu.add(subMenu);

        // Analyse num\u00E9rique
        subMenu = new JMenu();
        this.buildNumericalAnalysisMenu(subMenu);
        menu.add(subMenu);

        // Pr\u00E9-calcul
        subMenu = new JMenu();
        this.buildPreCalculusMenu(subMenu);
        menu.add(subMenu);

        // Statistiques
        subMenu = new JMenu();
        this.buildStatisticsMenu(subMenu);
        menu.add(subMenu);

        // Calcul vectoriel
        subMenu = new JMenu();
        this.buildVectorCalculusMenu(subMenu);
        menu.add(subMenu);

        return;
    }

    /**
     * Calcul - Multi-variables subsubmenu
     * @param menu
     */
    private void buildMultivariableCalculusMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Calcul - Multi-variables");
        // 'M' matches the M of "Multi", the first m in "Calcul - Multi-variables".
        menu.setMnemonic('M');

        // Five items follow in fixed order; each builder returns null or an item, and only
        // non-null results are added.
        item = this.buildApproximateIntegrationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildCrossSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildDirectionalDerivativesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildGradientsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildMultivariableTaylorSeriesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Approximate integration... (Multi-variables)
     * @param menu
     * @return
     */
    private JMenuItem buildApproximateIntegrationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[MultivariateCalculus][ApproximateIntTutor]();" under
        // "Tools.Tutors.CalculusMV.ApproxIntegration".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration",
                "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Approximation d'int\u00E9grale...");
            if (item != null) {
                item.addActionListener(wc);
                // 'A' matches the first letter of "Approximation".
                item.setMnemonic('A');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Cross sections... (Multi-variable) menu item
     * @param menu
     * @return
     */
    private JMenuItem buildCrossSectionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[MultivariateCalculus][CrossSectionTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections",
                "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Sections coniques...");
            if (item != null) {
                item.addActionListener(wc);
                // 'c' matches the c at index 2 of "Sections".
                item.setMnemonic('c');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Directional derivatives item in Multivariable menu
     * @param menu
     * @return
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[MultivariateCalculus][DirectionalDerivativeTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives",
                "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("D\u00E9riv\u00E9e directionnelles ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'D' matches the first letter of "Dérivée".
                item.setMnemonic('D');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Gradients in Multivariable menu item
     * @param menu
     * @return
     */
    private JMenuItem buildGradientsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[MultivariateCalculus][GradientTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients",
                "Student[MultivariateCalculus][GradientTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Gradients...");
            if (item != null) {
                item.addActionListener(wc);
                // 'G' matches the first letter of "Gradients".
                item.setMnemonic('G');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Multivariable Taylor series item in Multivariable menu
     * @param menu
     * @return
     */
    private JMenuItem buildMultivariableTaylorSeriesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[MultivariateCalculus][TaylorApproximationTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries",
                "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Approximation de Taylor...");
            if (item != null) {
                item.addActionListener(wc);
                // Matching ignores case, so 'T' lands on the lowercase t at index 9 of
                // "Approximation" rather than the T of "Taylor".
                item.setMnemonic('T');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Calcul - Une variable (Single variable) subsubmenu
     * @param menu
     */
    private void buildSingleVariableCalculusMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Calcul - Une variable");
        // 'C' matches the first letter of "Calcul - Une variable"; eighteen item builders follow.
        menu.setMnemonic('C');

        item = this.buildAntiDerivativesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildApproxIntItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildArcLengthItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildCurveAnalysisItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildDerivativesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildDifferentiationRulesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildFunctionAverageItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildFunctionInverseItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildIntegrationRulesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildLimitRulesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildMeanValueTheoremItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildNewtonsMethodItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildRiemannSumItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildSecantsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildSurfaceOfRevolutionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTangentsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTaylorApproximationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildVolumesOfRevolutionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Antiderivatives... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildAntiDerivativesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][AntiderivativeTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives",
                "Student[Calculus1][AntiderivativeTutor]();");
        if (wc != null) {
            // "Primitive" contains no a, so the "(A)" suffix supplies the letter for mnemonic 'A'.
            item = wc.createMenuItem("Primitive (A)");
            if (item != null) {
                item.addActionListener(wc);
                item.setMnemonic('A');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Approximate integration... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildApproxIntItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][ApproximateIntTutor]();", the same tutor the Riemann sum item
        // calls with an extra argument.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt",
                "Student[Calculus1][ApproximateIntTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Approximation d'int\u00E9grale ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'p' matches the p at index 1 of "Approximation".
                item.setMnemonic('p');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Arc length... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildArcLengthItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][ArcLengthTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength",
                "Student[Calculus1][ArcLengthTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Longueur d'arc...");
            if (item != null) {
                item.addActionListener(wc);
                // 'L' matches the first letter of "Longueur".
                item.setMnemonic('L');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Analysis of curves... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildCurveAnalysisItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][CurveAnalysisTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis",
                "Student[Calculus1][CurveAnalysisTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Analyse de courbes...");
            if (item != null) {
                item.addActionListener(wc);
                // 'c' matches the c of "courbes"; "Analyse de" has none.
                item.setMnemonic('c');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Derivatives... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildDerivativesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][DerivativeTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives",
                "Student[Calculus1][DerivativeTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("D\u00E9riv\u00E9es...");
            if (item != null) {
                item.addActionListener(wc);
                // 'D' matches the first letter of "Dérivées".
                item.setMnemonic('D');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Differentiation rules... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][DiffTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules",
                "Student[Calculus1][DiffTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("M\u00E9thodes de diff\u00E9rentiation ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'e' matches the e at index 6 of "Méthodes"; the é at index 1 is a different
                // character.
                item.setMnemonic('e');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Average of a function... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildFunctionAverageItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][FunctionAverageTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage",
                "Student[Calculus1][FunctionAverageTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Moyenne d'une fonction...");
            if (item != null) {
                item.addActionListener(wc);
                // 'f' matches the f of "fonction"; "Moyenne d'une" has none.
                item.setMnemonic('f');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Function inverse... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildFunctionInverseItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][InverseTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv",
                "Student[Calculus1][InverseTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Fonction inverse...");
            if (item != null) {
                item.addActionListener(wc);
                // 'o' matches the o at index 1 of "Fonction".
                item.setMnemonic('o');
                wc.addMenuListeners(menu, item);
            }

        }

        return item;
    }

    /**
     * Integration rules... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildIntegrationRulesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][IntTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules",
                "Student[Calculus1][IntTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("M\u00E9thodes d'int\u00E9gration ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'i' matches the i of "intégration"; "Méthodes d'" has none.
                item.setMnemonic('i');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Limit rules... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildLimitRulesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][LimitTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules",
                "Student[Calculus1][LimitTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("M\u00E9thodes sur la limite ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'm' matches the M at index 0 of "Méthodes". Three labels here start with
                // "Méthode", so they use m, e and i to stay apart.
                item.setMnemonic('m');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mean-value theorem... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildMeanValueTheoremItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][MeanValueTheoremTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT",
                "Student[Calculus1][MeanValueTheoremTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Th\u00E9or\u00E8me de la valeur moyenne ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'h' matches the h at index 1 of "Théorème".
                item.setMnemonic('h');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Newton's method... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildNewtonsMethodItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][NewtonsMethodTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod",
                "Student[Calculus1][NewtonsMethodTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("M\u00E9thode de Newton...");
            if (item != null) {
                item.addActionListener(wc);
                // "Méthode de" contains no n, so 'N' matches the N of "Newton".
                item.setMnemonic('N');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Riemann sum... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildRiemannSumItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann",
                "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (wc != null) {
            item = wc.createMenuItem("Somme de Riemann... (U)");
            if (item != null) {
                item.addActionListener(wc);
                // "Somme de Riemann" contains no u, so 'U' matches only the "(U)" suffix.
                item.setMnemonic('U');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Secants... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildSecantsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][TangentSecantTutor]();", a different tutor from the
        // TangentTutor used for the tangents item.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants",
                "Student[Calculus1][TangentSecantTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("S\u00E9cantes...");
            if (item != null) {
                item.addActionListener(wc);
                // 'S' matches the first letter of "Sécantes".
                item.setMnemonic('S');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Surface of revolution... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][SurfaceOfRevolutionTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution",
                "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Surface de r\u00E9volution...");
            if (item != null) {
                item.addActionListener(wc);
                // 'r' matches the r at index 2 of "Surface", not the r of "révolution".
                item.setMnemonic('r');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Tangents... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildTangentsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][TangentTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents",
                "Student[Calculus1][TangentTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Tangentes...");
            if (item != null) {
                item.addActionListener(wc);
                // 'T' matches the first letter of "Tangentes"; the Taylor item below therefore
                // uses 'y'.
                item.setMnemonic('T');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Taylor approximation... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildTaylorApproximationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][TaylorApproximationTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox",
                "Student[Calculus1][TaylorApproximationTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Approximation de Taylor ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'y' matches the y of "Taylor"; "Approximation de" has none.
                item.setMnemonic('y');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Volume of revolution... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Calculus1][VolumeOfRevolutionTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution",
                "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Volume de r\u00E9volution ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'V' matches the first letter of "Volume".
                item.setMnemonic('V');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Variables complexes (Complex variables) subsubmenu
     * @param menu
     */
    private void buildComplexVariablesMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Variables complexes");
        // 'x' matches the x of "complexes"; "Variables" has none.
        menu.setMnemonic('x');

        item = this.buildBranchCutsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildComplexArithmeticItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildHarmonicConjugateItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Branch cuts... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildBranchCutsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Help-query item with the topic "tutors/BranchCuts".
        wc = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                // Two doNotExcludeItem calls, for "Tutor" and "Application", both run before
                // super.doCommand; the tutor and statistics help items all use this same pair.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Points de branchement...");
            if (item != null) {
                item.addActionListener(wc);
                // 'b' matches the b of "branchement"; "Points de" has none.
                item.setMnemonic('b');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Complex arithmetic... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Help-query item with the topic "tutors/ComplexArithmetic".
        wc = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Arithm\u00E9tique complexe...");
            if (item != null) {
                item.addActionListener(wc);
                // "Arithmétique" contains no c, so 'c' matches the c of "complexe".
                item.setMnemonic('c');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Harmonic conjugate... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Help-query item with the topic "tutors/HarmonicConjugate".
        wc = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Conjugu\u00E9 harmonique...");
            if (item != null) {
                item.addActionListener(wc);
                // 'h' matches the h of "harmonique".
                item.setMnemonic('h');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * \u00C9quations diff\u00E9rentielles... (Differential equations) subsubmenu
     * @param menu
     */
    private void buildDifferentialEquationsMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("\u00C9quations diff\u00E9rentielles...");
        // 'd' matches the d of "différentielles"; "Équations" has none.
        menu.setMnemonic('d');

        // This submenu holds a single item and is still added when that item is null, leaving it
        // empty.
        item = this.buildDEplotItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * DEplot... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildDEplotItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "DEtools[DEplot][interactive]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot",
                "DEtools[DEplot][interactive]();");
        if (wc != null) {
            item = wc.createMenuItem("Graphique d'ED...");
            if (item != null) {
                item.addActionListener(wc);
                // Matching ignores case, so 'D' lands on the lowercase d of "d'" at index 10
                // rather than the D of "ED".
                item.setMnemonic('D');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Alg\u00E8bre lin\u00E9aire... (Linear algebra) subsubmenu
     * @param menu
     */
    private void buildLinearAlgebraMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Alg\u00E8bre lin\u00E9aire...");
        // 'l' matches the l at index 1 of "Algèbre".
        menu.setMnemonic('l');

        item = this.buildEigenPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildEigenvaluesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildEigenvectorsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildGaussJordanItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildGaussianEliminationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildLinearSystemPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildLinearSolveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildLinearTransformPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildMatrixBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildMatrixInverseItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Eigen plot... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildEigenPlotItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // The command name "Tools.Tutors.LinearAlgebra.EigenValues" and the wrapped
        // "Student[LinearAlgebra][EigenPlotTutor]();" are set independently; the string decides
        // which tutor is named.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues",
                "Student[LinearAlgebra][EigenPlotTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Graphique des vecteurs propres...");
            if (item != null) {
                item.addActionListener(wc);
                // 'e' matches the e at index 8 of "Graphique".
                item.setMnemonic('e');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Eigenvalues... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildEigenvaluesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][EigenvaluesTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation",
                "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Valeurs propres...");
            if (item != null) {
                item.addActionListener(wc);
                // 'V' matches the first letter of "Valeurs".
                item.setMnemonic('V');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Eigenvectors... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildEigenvectorsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][EigenvectorsTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation",
                "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Vecteurs propres...");
            if (item != null) {
                item.addActionListener(wc);
                // "Vecteurs" starts with V, already used by the eigenvalues item, so 'c' is used
                // and matches index 2.
                item.setMnemonic('c');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Gauss-Jordan elimination... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildGaussJordanItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][GaussJordanEliminationTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan",
                "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("\u00C9limination de Gauss-Jordan ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'J' matches the J of "Jordan", setting this item apart from the Gaussian
                // elimination item's 'G'.
                item.setMnemonic('J');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Gaussian eliminaton... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildGaussianEliminationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][GaussianEliminationTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim",
                "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("\u00C9limination de Gauss...");
            if (item != null) {
                item.addActionListener(wc);
                // "Élimination de" contains no g, so 'G' matches the G of "Gauss".
                item.setMnemonic('G');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Linear system graphics... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildLinearSystemPlotItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][LinearSystemPlotTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems",
                "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Graphique de syst\u00E8me lin\u00E9aire...");
            if (item != null) {
                item.addActionListener(wc);
                // 'l' matches the l of "linéaire"; "Graphique de système" has none.
                item.setMnemonic('l');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Linear solve... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildLinearSolveItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][LinearSolveTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS",
                "Student[LinearAlgebra][LinearSolveTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("R\u00E9soudre les syst\u00E8mes lin\u00E9aires");
            if (item != null) {
                item.addActionListener(wc);
                // 's' matches the s at index 2 of "Résoudre".
                item.setMnemonic('s');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Linear transformation graphics... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildLinearTransformPlotItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][LinearTransformPlotTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans",
                "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Graphique de transformation lin\u00E9aire...");
            if (item != null) {
                item.addActionListener(wc);
                // 't' matches the t of "transformation"; "Graphique de" has none.
                item.setMnemonic('t');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Matrix builder... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildMatrixBuilderItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][MatrixBuilder]();", the one wrapped command in this
        // submenu whose name does not end in Tutor.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder",
                "Student[LinearAlgebra][MatrixBuilder]();");
        if (wc != null) {
            item = wc.createMenuItem("Constructeur de matrices...");
            if (item != null) {
                item.addActionListener(wc);
                // 'm' matches the m of "matrices"; "Constructeur de" has none.
                item.setMnemonic('m');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Matrix inverse... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildMatrixInverseItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[LinearAlgebra][InverseTutor]();", a different package from the Calculus1
        // InverseTutor used for the function inverse item.
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv",
                "Student[LinearAlgebra][InverseTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Matrice inverse... (X)");
            if (item != null) {
                item.addActionListener(wc);
                // "Matrice inverse" contains no x, so 'X' matches only the "(X)" suffix.
                item.setMnemonic('X');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Analyse num\u00E9rique (Numerical analysis) subsubmenu
     * @param menu
     */
    private void buildNumericalAnalysisMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Analyse num\u00E9rique");
        // 'n' matches the n at index 1 of "Analyse".
        menu.setMnemonic('n');

        item = this.buildEulerItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildInitialValueProblemItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildIterativeFormulaItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildMatrixDecompositionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Euler... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildEulerItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[NumericalAnalysis][EulerTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor",
                "Student[NumericalAnalysis][EulerTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Euler...");
            if (item != null) {
                item.addActionListener(wc);
                // 'E' matches the first letter of "Euler".
                item.setMnemonic('E');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Initial value problems... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildInitialValueProblemItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[NumericalAnalysis][InitialValueProblemTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
                "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Probl\u00E8mes avec valeur initiale...");
            if (item != null) {
                item.addActionListener(wc);
                // 'i' matches the i of "initiale"; the first three words contain no i.
                item.setMnemonic('i');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Iterative formula... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildIterativeFormulaItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[NumericalAnalysis][IterativeFormulaTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
                "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Formule it\u00E9rative...");
            if (item != null) {
                item.addActionListener(wc);
                // 't' matches the t at index 1 of "itérative"; "Formule" has none.
                item.setMnemonic('t');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Matrix decomposition... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[NumericalAnalysis][MatrixDecompositionTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
                "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("D\u00E9composition de matrice...");
            if (item != null) {
                item.addActionListener(wc);
                // 'm' matches the m at index 4 of "Décomposition", not the m of "matrice".
                item.setMnemonic('m');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Pr\u00E9-calcul (Precalculus) subsubmenu
     * @param menu
     */
    private void buildPreCalculusMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Pr\u00E9-calcul");
        // 'P' matches the first letter of "Pré-calcul"; nine item builders follow.
        menu.setMnemonic('P');

        item = this.buildConicsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildCompositionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildPreCalculusLimitsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildLinearInequalitiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildLinesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildPolynomialsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildRationalFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildSlopesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildStandardFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Conics... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildConicsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][ConicsTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics",
                "Student[Precalculus][ConicsTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Sections coniques...");
            if (item != null) {
                item.addActionListener(wc);
                // 'o' matches the o at index 5 of "Sections".
                item.setMnemonic('o');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Compositions... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildCompositionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][CompositionTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions",
                "Student[Precalculus][CompositionTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Composition de fonction...");
            if (item != null) {
                item.addActionListener(wc);
                // 'C' matches the first letter of "Composition".
                item.setMnemonic('C');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Limits item
     * @param menu
     * @return
     */
    private JMenuItem buildPreCalculusLimitsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][LimitTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits",
                "Student[Precalculus][LimitTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Limites...");
            if (item != null) {
                item.addActionListener(wc);
                // 'L' matches the first letter of "Limites".
                item.setMnemonic('L');
                wc.addMenuListeners(menu, item);
            }

        }

        return item;
    }

    /**
     * Linear inequalities... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildLinearInequalitiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][LinearInequalitiesTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq",
                "Student[Precalculus][LinearInequalitiesTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("In\u00E9galit\u00E9s lin\u00E9aires ...");
            if (item != null) {
                item.addActionListener(wc);
                // 'I' matches the first letter of "Inégalités".
                item.setMnemonic('I');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Lines... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildLinesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][LineTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines",
                "Student[Precalculus][LineTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Droites... (N)");
            if (item != null) {
                item.addActionListener(wc);
                // "Droites" contains no n, so 'N' matches only the "(N)" suffix.
                item.setMnemonic('N');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Polynomials... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildPolynomialsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][PolynomialTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials",
                "Student[Precalculus][PolynomialTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Polyn\u00F4mes...");
            if (item != null) {
                item.addActionListener(wc);
                // 'P' matches the first letter of "Polynômes".
                item.setMnemonic('P');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Rational functions... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildRationalFunctionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][RationalFunctionTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc",
                "Student[Precalculus][RationalFunctionTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Fonctions rationnelles...");
            if (item != null) {
                item.addActionListener(wc);
                // "Fonctions" contains no r, so 'r' matches the r of "rationnelles".
                item.setMnemonic('r');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Slopes... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildSlopesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][FunctionSlopeTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes",
                "Student[Precalculus][FunctionSlopeTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Pentes...");
            if (item != null) {
                item.addActionListener(wc);
                // 's' matches the s at the end of "Pentes".
                item.setMnemonic('s');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Standard functions... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildStandardFunctionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Precalculus][StandardFunctionsTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc",
                "Student[Precalculus][StandardFunctionsTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Fonctions standards...");
            if (item != null) {
                item.addActionListener(wc);
                // 't' matches the t at index 4 of "Fonctions", not the s-word that follows.
                item.setMnemonic('t');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Statistiques (Statistics) subsubmenu
     */
    private void buildStatisticsMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Statistiques");
        // 'S' matches the first letter of "Statistiques".
        menu.setMnemonic('S');

        item = this.buildExploreRVItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTestsGuideItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildProbabilityTablesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildCriticalTablesItem(menu);
        if (item != null) {
            menu.add(item);
        }


        return;
    }

    /**
     * Exploring random variables... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildExploreRVItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Statistics][ExploreRV]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV",
                "Student[Statistics][ExploreRV]();");
        if (wc != null) {
            item = wc.createMenuItem("Explorer les variables al\u00E9atoires");
            if (item != null) {
                item.addActionListener(wc);
                // 'E' matches the first letter of "Explorer".
                item.setMnemonic('E');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Guide to statistical tests... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildTestsGuideItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[Statistics][TestsGuide]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide",
                "Student[Statistics][TestsGuide]();");
        if (wc != null) {
            item = wc.createMenuItem("Guide des tests...");
            if (item != null) {
                item.addActionListener(wc);
                // 't' matches the t of "tests"; "Guide des" has none.
                item.setMnemonic('t');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Probability distribution tables item
     * @param menu
     * @return
     */
    private JMenuItem buildProbabilityTablesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Help-query item with the topic "applications/ProbabilityTables", an applications path
        // rather than a tutors one.
        wc = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            // The label ends in a space instead of an ellipsis.
            item = wc.createMenuItem("Tables des distributions de probabilit\u00E9 ");
            if (item != null) {
                item.addActionListener(wc);
                // 'p' matches the p of "probabilité"; the words before it contain none.
                item.setMnemonic('p');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Critical values tables... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildCriticalTablesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Help-query item with the topic "applications/CriticalTables".
        wc = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (wc != null) {
            item = wc.createMenuItem("Tables des valeurs critiques...");
            if (item != null) {
                item.addActionListener(wc);
                // 'c' matches the c of "critiques".
                item.setMnemonic('c');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Calcul vectoriel
     */
    private void buildVectorCalculusMenu(JMenu menu)
    {
        JMenuItem item = null;

        menu.setText("Calcul vectoriel");
        // 'v' matches the v of "vectoriel"; "Calcul" has none.
        menu.setMnemonic('v');

        item = this.buildSpaceCurveItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildVectorFieldItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }

    /**
     * Space curve... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildSpaceCurveItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[VectorCalculus][SpaceCurveTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve",
                "Student[VectorCalculus][SpaceCurveTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Espace de courbes...");
            if (item != null) {
                item.addActionListener(wc);
                // 's' matches the s at index 1 of "Espace".
                item.setMnemonic('s');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Vector field... menu item
     * @param menu
     * @return
     */
    private JMenuItem buildVectorFieldItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Wraps "Student[VectorCalculus][VectorFieldTutor]();".
        wc = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField",
                "Student[VectorCalculus][VectorFieldTutor]();");
        if (wc != null) {
            item = wc.createMenuItem("Champ de vecteurs...");
            if (item != null) {
                item.addActionListener(wc);
                // 'v' matches the v of "vecteurs".
                item.setMnemonic('v');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * @param menu
     */
    private void buildTasksMenu(JMenu menu)
    {
        JMenuItem item = null;

        // The browse item comes first, then a separator, then up to five items that are each added
        // only when non-null.
        item = this.buildTaskBrowseItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added even if the browse item was null, so the submenu can start with a
        // separator.
        menu.addSeparator();

        item = this.buildTaskMRU1Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTaskMRU2Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTaskMRU3Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTaskMRU4Item(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildTaskMRU5Item(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }


    /**
     * Task Browse menu item
     * @param menu where to add the item
     * @return
     */
    private JMenuItem buildTaskBrowseItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.Task.TaskBrowse", the name loadCommands gives its task browsing
        // proxy.
        wc = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (wc != null) {
            item = wc.createMenuItem("Naviguer... (B)");
            if (item != null) {
                item.addActionListener(wc);
                // "Naviguer" contains no b, so 'B' matches only the "(B)" suffix.
                item.setMnemonic('B');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Most recently used task 1 menu item
     * @param menu where to add the item
     * @return
     */
    private JMenuItem buildTaskMRU1Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // The five builders buildTaskMRU1Item to buildTaskMRU5Item differ only in the digit of the
        // proxy name and of the label, and set neither mnemonic nor tooltip.
        wc = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (wc != null) {
            // The label passed to createMenuItem is the literal "MRU1".
            item = wc.createMenuItem("MRU1");
            if (item != null) {
                item.addActionListener(wc);
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Most recently used task 2 menu item
     * @param menu where to add the item
     * @return
     */
    private JMenuItem buildTaskMRU2Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (wc != null) {
            // Same shape as the first of these items, with "Tools.Task.TaskMRU2" and label "MRU2".
            item = wc.createMenuItem("MRU2");
            if (item != null) {
                item.addActionListener(wc);
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Most recently used task 3 menu item
     * @param menu where to add the item
     * @return
     */
    private JMenuItem buildTaskMRU3Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (wc != null) {
            // Same shape, with "Tools.Task.TaskMRU3" and label "MRU3".
            item = wc.createMenuItem("MRU3");
            if (item != null) {
                item.addActionListener(wc);
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Most recently used task 4 menu item
     * @param menu where to add the item
     * @return
     */
    private JMenuItem buildTaskMRU4Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (wc != null) {
            // Same shape, with "Tools.Task.TaskMRU4" and label "MRU4".
            item = wc.createMenuItem("MRU4");
            if (item != null) {
                item.addActionListener(wc);
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Most recently used task 5 menu item
     * @param menu where to add the item
     * @return
     */
    private JMenuItem buildTaskMRU5Item(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        wc = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (wc != null) {
            // Same shape, with "Tools.Task.TaskMRU5" and label "MRU5"; this is the last entry of
            // the tasks submenu.
            item = wc.createMenuItem("MRU5");
            if (item != null) {
                item.addActionListener(wc);
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * MapleCloud menu item
     * @param menu
     * @return
     */
    private JMenuItem buildMapleCloudItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.MapleCloud", the name of the last proxy loadCommands registers.
        wc = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (wc != null) {
            item = wc.createMenuItem("MapleCloud");
            if (item != null) {
                item.addActionListener(wc);
                // The tooltip repeats the one stored in loadCommands; no mnemonic is set for this
                // item.
                item.setToolTipText("Lancer le MapleCloud");
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Spell check
     * @param menu
     * @return
     */
    private JMenuItem buildSpellcheckItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.Spellcheck"; a null result leaves the item out of the Tools menu.
        wc = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (wc != null) {
            // l10n: `Tools.Spellcheck`
            item = wc.createMenuItem("V\u00E9rification orthographique... (S)");
            if (item != null) {
                item.addActionListener(wc);
                // l10n: `Tools.Spellcheck`
                item.setToolTipText("V\u00E9rifier l'orthographe dans la feuille de travail");
                // "Vérification orthographique" contains no s, so 'S' matches only the "(S)"
                // suffix.
                item.setMnemonic('S');
                // KeyStroke.getKeyStroke parses "F7" as the F7 key with no modifiers, the same
                // accelerator stored in the proxy's resources.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));

                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Command completion item
     * @param menu
     * @return
     */
    private JMenuItem buildCompleteCommandItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.Complete_Command", the name loadCommands uses for the completion
        // proxy.
        wc = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (wc != null) {
            // l10n: `Tools.Complete_Command`
            item = wc.createMenuItem("Compl\u00E9ter la commande");
            if (item != null) {
                item.addActionListener(wc);
                // l10n: `Tools.Complete_Command`
                item.setToolTipText("Affiche une liste de commandes s\u00E9lectionnables qui d\u00E9marre avec le texte \u00E9crit avant le curseur");
                // 'C' matches the first letter of "Compléter".
                item.setMnemonic('C');
                // "control SPACE" parses to Ctrl plus the space bar; only this one shortcut is set
                // on the item.
                item.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));

                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Help database submenu
     * @param menu
     */
    private void buildHelpDatabaseMenu(JMenu menu)
    {
        JMenuItem item = null;

        // Items are added in the order save as help page, save as task, remove topic; the caller
        // sets this submenu's text and mnemonic.
        item = this.buildSaveToDBItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildSaveTaskToDBItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildRemoveTopicItem(menu);
        if (item != null) {
            menu.add(item);
        }

        return;
    }


    /**
     * Save as help page menu item
     * @param menu
     * @return
     */
    private JMenuItem buildSaveToDBItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.HelpDatabase.SaveToDB".
        wc = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (wc != null) {
            item = wc.createMenuItem("Enregistrer en tant que page d'aide... (H)");
            if (item != null) {
                item.addActionListener(wc);
                // l10n: `Tools.HelpDatabase.SaveToDB`
                item.setToolTipText("Enregistrer cette feuille de travail \u00E0 une base de donn\u00E9es d'aide");
                // "Enregistrer en tant que page d'aide" contains no h, so 'H' matches only the
                // "(H)" suffix.
                item.setMnemonic('H');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Save Help Task To DB
     * @param menu
     * @return
     */
    private JMenuItem buildSaveTaskToDBItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.HelpDatabase.SaveTaskToDB".
        wc = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (wc != null) {
            item = wc.createMenuItem("Enregistrer en tant que t\u00E2ches...");
            if (item != null) {
                item.addActionListener(wc);
                // Repeats the tooltip text stored in loadCommands for this proxy, so the two
                // copies must be edited together.
                item.setToolTipText("Enregistrer la feuille de travail actuelle en tant que t\u00E2che dans une base de donn\u00E9es.");
                // 't' matches the t at index 7 of "Enregistrer", earlier than the t of "tâches".
                item.setMnemonic('t');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Remove Help Topic...
     * @param menu
     * @return
     */
    private JMenuItem buildRemoveTopicItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.HelpDatabase.RemoveTopic".
        wc = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (wc != null) {
            item = wc.createMenuItem("Enlever le sujet...");
            if (item != null) {
                item.addActionListener(wc);
                // l10n: `Tools.HelpDatabase.RemoveTopic`
                item.setToolTipText("Enlever le sujet de la base de donn\u00E9es d'aide");
                // 'r' matches the r that ends "Enlever", the first r in the label.
                item.setMnemonic('r');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Options
     * @param menu
     * @return
     */
    private JMenuItem buildOptionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.Options", the first name loadCommands registers.
        wc = WmiCommand.getCommandProxy("Tools.Options", true);
        if (wc != null) {
            item = wc.createMenuItem("Options...");
            if (item != null) {
                item.addActionListener(wc);
                // l10n: `Tools.Options`
                item.setToolTipText("Changer les options de Maple");
                // 'O' matches the first letter of "Options".
                item.setMnemonic('O');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Autoupdate
     * @param menu
     * @return
     */
    private JMenuItem buildAutoupdateItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand wc = null;

        // Looked up by "Tools.Autoupdate".
        wc = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (wc != null) {
            item = wc.createMenuItem("V\u00E9rifier les mises \u00E0 jour...");
            if (item != null) {
                item.addActionListener(wc);
                // l10n: `Tools.Autoupdate`
                item.setToolTipText("V\u00E9rifier les mises \u00E0 jour de Maple");
                // 'u' matches the u of "jour"; "Vérifier les mises à" contains no u.
                item.setMnemonic('u');
                wc.addMenuListeners(menu, item);
            }
        }

        return item;
    }

}
