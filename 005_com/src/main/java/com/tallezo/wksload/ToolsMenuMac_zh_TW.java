/*
 * Builds a Traditional Chinese Tools menu for a Swing menu bar and registers the command proxies
 * that several of its items use. loadCommands creates each proxy from a command class name, a
 * command name and a 13-slot resource array, then registers it explicitly while automatic
 * registration is switched off. buildMenu fills a caller-supplied JMenu through a tree of private
 * builders. Submenu builders set a title and append items, and item builders return a JMenuItem or
 * null. Each item gets its command in one of three ways: a proxy looked up by name, a wrapper
 * around a command string, or an anonymous help-query subclass that names a help topic. The names
 * looked up are the same ones loadCommands registers, which ties the two phases together.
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
 * Holds no fields. Everything it produces goes either through the static registration calls on
 * WmiCommand or into the JMenu handed to buildMenu, so two instances behave the same.
 */
public class ToolsMenuMac_zh_TW implements WmiMenuBuilder
{   
	public ToolsMenuMac_zh_TW()
	{
		super();
	}
	
    /**
     * Registers the commands of the Tools menu.
     *
     * @return always false
     */
    public boolean loadCommands()
    {
        // Emits a progress message naming this method and file before any command object is
        // created.
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_zh_TW.java");

        // Each command gets its own 13-slot array. Going by the texts the build methods reuse,
        // slot 0 is the menu text, slot 1 the description or tooltip, and slot 3 key strokes,
        // while slots 7, 8 and 9 hold further settings. A new array is allocated before every
        // later proxy, so even if a proxy keeps the reference it receives, later writes cannot
        // change it.
        String[] resources = new String[13];
        HashMap param_map = new HashMap();
        // Turns automatic registration off for the rest of the method, so that each proxy enters
        // the registry only through the explicit registerCommand call that follows its setup. The
        // flag is switched back on just before the method returns.
        WmiCommand.setAutoRegister(false);

        // Every proxy in this method uses the same argument shape: command class name, command
        // name, default, then 0, false, false, a small integer, 0, the Tools bundle path, null and
        // true. Only the class name, the command name and the seventh argument change between
        // proxies. Here the seventh argument is 0.
        WmiCommandProxy optionsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options",
                "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
            // Slot 0 is the menu text with a tilde-and-letter pair in parentheses, and slot 1 is a
            // longer description. No builder in this class looks up Tools.Options, so these texts
            // are carried only by the proxy.
            resources[0] = "選項... (~O)";
            resources[1] = "變更 Maple 選項";
            resources[2] = null;
            resources[3] = null;
            resources[4] = null;
            resources[5] = null;
            resources[6] = null;
            // Slot 9 repeats the default string that is also the third constructor argument.
            // Across this method, slot 7 follows the seventh constructor argument: NONE for 0,
            // WRITE for 2, and null for 1.
            resources[7] = "NONE";
            resources[8] = null;
            resources[9] = "default";
            resources[10] = null;
            resources[11] = null;
            resources[12] = null;
            // The resources are attached before registerCommand, so the proxy already carries its
            // texts and settings at the moment it enters the registry.
            optionsCommand.setResources(resources);
            WmiCommand.registerCommand(optionsCommand);

        // The variable is declared as the WmiCommand supertype, so the setResources call below
        // needs a cast back to WmiCommandProxy. Every later proxy in this method follows the same
        // declare-then-cast pattern.
        WmiCommand networkOptionsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions",
                "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            // Every text slot stays null, so this proxy has no label or description of its own.
            // Slots 7 and 9 are still filled, matching the 0 seventh argument.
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
        ((WmiCommandProxy)networkOptionsCommand).setResources(resources);
        WmiCommand.registerCommand(networkOptionsCommand);

        // Registered as Tools.HelpDatabase.SaveTaskToDB, the exact name buildSaveTaskToDBItem
        // looks up. The seventh argument is 2, so slot 7 below is WRITE.
        WmiCommand saveTaskCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB",
                "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "另存成作業樣板... (~T)";
            // This description is character for character the tooltip that buildSaveTaskToDBItem
            // sets on its item, so changing one without the other makes the two texts diverge.
            resources[1] = "將目前工作頁存入協助系統資料庫作為作業樣板。";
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
        ((WmiCommandProxy)saveTaskCommand).setResources(resources);
        WmiCommand.registerCommand(saveTaskCommand);

        // Fetched later by buildAutoupdateItem under Tools.Autoupdate. The seventh argument is 0,
        // which pairs with NONE in slot 7.
        WmiCommand autoupdateCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate",
                "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "檢查更新... (~U)";
            resources[1] = "檢查 Maple 最近的更新";
            resources[2] = null;
            resources[3] = null;
            resources[4] = null;
            resources[5] = null;
            resources[6] = null;
            resources[7] = "NONE";
            // Only this proxy puts a value, the string FALSE, into slot 8. Every other array in
            // the method leaves slot 8 null.
            resources[8] = "FALSE";
            resources[9] = "default";
            resources[10] = null;
            resources[11] = null;
            resources[12] = null;
        ((WmiCommandProxy)autoupdateCommand).setResources(resources);
        WmiCommand.registerCommand(autoupdateCommand);

        // The seventh argument is 2, paired with WRITE in slot 7. The command name
        // Tools.Complete_Command, underscore included, has to match the lookup string in
        // buildCompleteCommandItem exactly.
        WmiCommand completeCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command",
                "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "指令完成 (~C)";
            resources[1] = "顯示字首與所輸入的字元相符的指令選單";
            resources[2] = null;
            // Slot 3 lists two key strokes separated by a comma and a space.
            // buildCompleteCommandItem parses only the first, meta shift SPACE, into the item's
            // Swing accelerator.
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
        ((WmiCommandProxy)completeCommand).setResources(resources);
        WmiCommand.registerCommand(completeCommand);

        // The seventh argument is 0 with NONE in slot 7. buildDemonstrationsItem retrieves this
        // proxy by the name Tools.Demonstrations.
        WmiCommand demonstrationsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations",
                "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "數學應用程式 (~M)";
            // The description equals the tooltip that buildDemonstrationsItem sets. That builder's
            // label drops the (~M) part of slot 0.
            resources[1] = "開啟數學應用程式導覽";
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
        ((WmiCommandProxy)demonstrationsCommand).setResources(resources);
        WmiCommand.registerCommand(demonstrationsCommand);

        // The seventh argument is 1 here, and in step with that slot 7 stays null. The
        // save-to-help and migration proxies, which also pass 1, do the same.
        WmiCommand removeTopicCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic",
                "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "移除主題... (~R)";
            resources[1] = "從協助資料庫移除主題";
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
        ((WmiCommandProxy)removeTopicCommand).setResources(resources);
        WmiCommand.registerCommand(removeTopicCommand);

        // Registered as Tools.HelpDatabase.SaveToDB for buildSaveToDBItem. The seventh argument is
        // 1, so slot 7 is left null.
        WmiCommand saveToHelpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB",
                "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "另存成協助頁面... (~H)";
            resources[1] = "儲存此工作頁到協助系統資料庫";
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
        ((WmiCommandProxy)saveToHelpCommand).setResources(resources);
        WmiCommand.registerCommand(saveToHelpCommand);

        // The seventh argument is 2 and slot 7 is WRITE. buildSpellcheckItem looks this proxy up
        // under Tools.Spellcheck.
        WmiCommand spellcheckCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck",
                "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "拼字檢查... (~S)";
            resources[1] = "檢查工作頁中的拼字";
            resources[2] = null;
            // F7 here is the same string that buildSpellcheckItem hands to KeyStroke.getKeyStroke
            // for its accelerator. The two places have to change together to stay consistent.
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
        ((WmiCommandProxy)spellcheckCommand).setResources(resources);
        WmiCommand.registerCommand(spellcheckCommand);

        // Supplies a label but no description, and buildTaskBrowseItem likewise sets no tooltip.
        // The seventh argument is 2, with WRITE in slot 7.
        WmiCommand taskBrowseCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse",
                "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "瀏覽... (~B)";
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
        ((WmiCommandProxy)taskBrowseCommand).setResources(resources);
        WmiCommand.registerCommand(taskBrowseCommand);

        // Registered as Tools.Assistants.Unit_Converter, with every text slot null. The help-query
        // command built in buildUnitConverterItem uses the different name
        // Tools.Assistants.UnitConverter, so the two are separate commands.
        WmiCommand unitConverterCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter",
                "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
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
        ((WmiCommandProxy)unitConverterCommand).setResources(resources);
        WmiCommand.registerCommand(unitConverterCommand);

        // Registered as Tools.Assistants.DataImport, the name buildDataImportItem looks up. That
        // builder's label is this slot 0 text without the (~D) part.
        WmiCommand dataImportCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport",
                "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "載入數據... (~D)";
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
        ((WmiCommandProxy)dataImportCommand).setResources(resources);
        WmiCommand.registerCommand(dataImportCommand);

        // The seventh argument is 1 and slot 7 is null. buildWorksheetMigrationItem retrieves this
        // proxy by Tools.Assistants.WorksheetMigration.
        WmiCommand migrationCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration",
                "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "工作頁版本轉換工具... (~W)";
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
        ((WmiCommandProxy)migrationCommand).setResources(resources);
        WmiCommand.registerCommand(migrationCommand);

        // The seventh argument is 0 with NONE in slot 7. Unlike most labels in this method, this
        // one has no tilde-and-letter pair.
        WmiCommand listPackagesCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages",
                "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "列出所有函式庫...";
            resources[1] = "列出所有函式庫";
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
        ((WmiCommandProxy)listPackagesCommand).setResources(resources);
        WmiCommand.registerCommand(listPackagesCommand);

        // The last proxy registered here: seventh argument 0, NONE in slot 7, and a label without
        // a tilde pair. Its label and description match the text and tooltip that the item builder
        // fetching Tools.MapleCloud sets.
        WmiCommand mapleCloudCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud",
                "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        resources = new String[13];
            resources[0] = "Maple雲端";
            resources[1] = "啟用 MapleCloud";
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
        ((WmiCommandProxy)mapleCloudCommand).setResources(resources);
        WmiCommand.registerCommand(mapleCloudCommand);

        // Restores automatic registration before returning. If buildMenu runs after this method,
        // the wrapper and help-query commands it constructs are created with the flag back on.
        WmiCommand.setAutoRegister(true);
        return false;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu menu)
    {
        // Delegates to buildToolsMenu, which fills the menu passed in rather than creating one.
        // The caller therefore keeps ownership of the top-level JMenu and decides where it sits.
        this.buildToolsMenu(menu);
    }

    /**
     * Lays the menu out in four groups split by separators. The first holds assistant,
     * demonstration, tutor and task entries. The second holds the cloud item and the package load
     * and unload submenus. The third holds spellcheck, command completion and the help database
     * submenu. The last holds the update check.
     */
    private void buildToolsMenu(JMenu menu)
    {

        JMenuItem item;
        // Sets the title, trailing space included, on the menu it was given. JMenu.add appends, so
        // anything the caller had already added stays ahead of the entries added here.
        menu.setText("工具 ");
        String text;
        String path;
        JMenu cascadeMenu;
        text = null;
        path = null;
        // A new JMenu is created for every submenu because a Swing component can have only one
        // parent. Adding one reused instance again would move it rather than add a second submenu.
        cascadeMenu = new JMenu();
        this.buildAssistantsMenu(cascadeMenu);
        menu.add(cascadeMenu);

        // Item builders return null when their command or menu item could not be created, so each
        // add is guarded and a missing item leaves no empty slot behind.
        item = this.buildDemonstrationsItem(menu);
        if (item != null) menu.add(item);

        cascadeMenu = new JMenu();
        this.buildTutorsMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildTaskMenu(cascadeMenu);
        menu.add(cascadeMenu);

        menu.addSeparator();

        // This item comes from a proxy looked up by name. It appears only when that lookup and
        // createMenuItem both return something.
        item = this.buildMapleCloudItem(menu);
        if (item != null) menu.add(item);

        cascadeMenu = new JMenu();
        // These two submenus get their titles here and are then filled by static helpers on
        // WmiWorksheetLoadPackagesCommand instead of by builders in this class. Both are added to
        // the menu whatever the helpers put in them.
        cascadeMenu.setText("載入函式庫");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        cascadeMenu.setText("卸載函式庫");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(cascadeMenu);
        menu.add(cascadeMenu);

        menu.addSeparator();

        // Spellcheck and command completion are the only entries in the whole menu tree that are
        // given keyboard accelerators. Both come from proxies registered in loadCommands.
        item = this.buildSpellcheckItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCompleteCommandItem(menu);
        if (item != null) menu.add(item);

        // The help database submenu is always added, so if none of its three proxy lookups yields
        // an item it appears empty.
        cascadeMenu = new JMenu();
        this.buildHelpDatabaseMenu(cascadeMenu);
        menu.add(cascadeMenu);

        // Added whether or not the update item below is created. If that builder returns null, the
        // menu ends with this separator.
        menu.addSeparator();

        item = this.buildAutoupdateItem(menu);
        if (item != null) menu.add(item);
    }

    /**
     * Adds nineteen assistant entries in a fixed order, each through its own builder. The builders
     * use three command kinds: proxy lookup, command-string wrapper, and help-topic query. Any
     * that return null are skipped without affecting the rest.
     */
    private void buildAssistantsMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("小幫手 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildBackSolverItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCodeGenerationItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCurveFittingItem(menu);
        if (item != null) menu.add(item);

        item = this.buildDataSetSearchItem(menu);
        if (item != null) menu.add(item);

        item = this.buildInteractiveDataAnalysisItem(menu);
        if (item != null) menu.add(item);

        item = this.buildDocBookItem(menu);
        if (item != null) menu.add(item);

        item = this.buildEquationManipulatorItem(menu);
        if (item != null) menu.add(item);

        item = this.buildDataImportItem(menu);
        if (item != null) menu.add(item);

        item = this.buildInstallerBuilderItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLibraryBrowserItem(menu);
        if (item != null) menu.add(item);

        item = this.buildMapletBuilderItem(menu);
        if (item != null) menu.add(item);

        item = this.buildODEAnalyzerItem(menu);
        if (item != null) menu.add(item);

        item = this.buildOptimizationItem(menu);
        if (item != null) menu.add(item);

        item = this.buildPlotBuilderItem(menu);
        if (item != null) menu.add(item);

        item = this.buildScientificConstantsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildSpecialFunctionsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildThermophysicalPropItem(menu);
        if (item != null) menu.add(item);

        item = this.buildUnitConverterItem(menu);
        if (item != null) menu.add(item);

        item = this.buildWorksheetMigrationItem(menu);
        if (item != null) menu.add(item);
    }

    /**
     * Builds its command from an anonymous WmiWorksheetHelpQueryCommand subclass rather than a
     * registered proxy, so a new command object is created every time the menu is built. The
     * subclass names a help topic and a resource bundle, and widens the help query before running
     * it.
     */
    private JMenuItem buildBackSolverItem(JMenu menu)
    {

        JMenuItem item = null;
        // The constructor string is the command name. The three overrides below are all that this
        // subclass adds.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    // The topic sits under assistants/, which pairs with the Assistant page type
                    // that doCommand stops excluding.
                    return "assistants/BackSolver";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    // Names the same Tools bundle path that loadCommands passes to every proxy it
                    // builds.
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    // super.doCommand runs only after doNotExcludeItem has been called for
                    // HelpPageTypesExcluded and Assistant. Swapping the two calls would run the
                    // query before that call had any effect.
                    super.doCommand(e);
                }
            };

        // A command made with new cannot be null, so this branch is always taken here. The same
        // guard matters in the builders that use getCommandProxy.
        if (command != null)
        {
            // createMenuItem receives the label text directly, trailing space included.
            item = command.createMenuItem("反向求解器... ");
            if (item != null)
            {
                // The command serves as its own ActionListener, so choosing the item calls
                // straight into it. This wiring happens only when an item was actually created.
                item.addActionListener(command);
                // Hands the command both the submenu the item is headed for and the item itself,
                // after the action listener is in place.
                command.addMenuListeners(menu, item);
            }
        }
        // Null whenever createMenuItem returned null, in which case buildAssistantsMenu leaves
        // this entry out.
        return item;
    }

    /**
     * Same help-query pattern as buildBackSolverItem, differing only in command name, topic and
     * label. The overrides are repeated because each item is its own anonymous class.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu)
    {

        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "assistants/CodeGeneration";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    // Lifts only the Assistant exclusion, as every assistant help-query item does.
                    // The tutor and statistics help-query items further down lift Tutor and
                    // Application instead.
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("代碼產生器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Wraps a fixed command string under Tools.Assistants.CurveFitting instead of using a help
     * query. No topic, bundle or exclusion handling is given for this kind of item.
     */
    private JMenuItem buildCurveFittingItem(JMenu menu)
    {

        JMenuItem item = null;
        // The second constructor argument is the command text. Like every wrapper string in this
        // class except the Riemann one, it ends in an empty call and a semicolon.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("曲線擬合... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDataSetSearchItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Tools.Assistants.DataSetSearch paired with a command string that indexes
        // its package by InsertSearchBox.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");

        if (command != null)
        {
            item = command.createMenuItem("搜索數據集... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command string and the last part of the command name both read
        // InteractiveDataAnalysis, but the label is a shorter phrase.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");

        if (command != null)
        {
            item = command.createMenuItem("數據分析... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDocBookItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name ends in DocBook, while the topic below is assistants/eBookPublisher.
        // Searching this class for either name alone finds only half of this item.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "assistants/eBookPublisher";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            // The label is passed in directly. This builder sets no tooltip, as with every other
            // help-query assistant except unit conversion.
            item = command.createMenuItem("電子書出版商... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEquationManipulatorItem(JMenu menu)
    {

        JMenuItem item = null;
        // Unlike the bracket-indexed strings elsewhere, this command string reaches its target
        // through a chain of :- member accesses.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");

        if (command != null)
        {
            item = command.createMenuItem("方程式控制器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDataImportItem(JMenu menu)
    {

        JMenuItem item = null;
        // Looks up the proxy that loadCommands registered as Tools.Assistants.DataImport. The
        // second argument, true, is the same in every getCommandProxy call in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);

        if (command != null)
        {
            // The same text as slot 0 of the registered proxy, minus the (~D) suffix.
            item = command.createMenuItem("載入數據... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInstallerBuilderItem(JMenu menu)
    {

        JMenuItem item = null;
        // A wrapper whose command name and command string both end in InstallerBuilder, with the
        // Interactive index in the string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("安裝檔產生器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLibraryBrowserItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Tools.Assistants.LibraryBrowser with a string that indexes the Browse
        // member.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");

        if (command != null)
        {
            item = command.createMenuItem("資料庫瀏覽器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMapletBuilderItem(JMenu menu)
    {

        JMenuItem item = null;
        // loadCommands registers no proxy under this name. Whether an item appears depends
        // entirely on what getCommandProxy returns, and a null result is dropped by the guard
        // below and by the caller.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);

        if (command != null)
        {
            item = command.createMenuItem("Maplet產生器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildODEAnalyzerItem(JMenu menu)
    {

        JMenuItem item = null;
        // The string uses a lowercase interactive index, unlike the capitalised Interactive in the
        // curve-fitting, installer and optimization strings.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("常微分方程分析器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildOptimizationItem(JMenu menu)
    {

        JMenuItem item = null;
        // Same wrapper pattern under Tools.Assistants.Optimization, with an Interactive index in
        // the command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("最佳化... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPlotBuilderItem(JMenu menu)
    {

        JMenuItem item = null;
        // The only wrapper string in this class with neither a bracket index nor a :- path; it is
        // a bare call.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");

        if (command != null)
        {
            item = command.createMenuItem("圖形產生器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildScientificConstantsItem(JMenu menu)
    {

        JMenuItem item = null;
        // A help-query item whose topic, assistants/ScientificConstants, repeats the last part of
        // its command name.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "assistants/ScientificConstants";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("科學常數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSpecialFunctionsItem(JMenu menu)
    {

        JMenuItem item = null;
        // A help-query item for Tools.Assistants.SpecialFunctions. Its structure is identical to
        // the scientific-constants builder apart from names and label.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "assistants/SpecialFunctions";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("特殊函數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildThermophysicalPropItem(JMenu menu)
    {

        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    // The topic name is longer than the command name's last part,
                    // ThermophysicalProp, so the two cannot be derived from each other.
                    return "assistants/ThermophysicalPropertiesCalculator";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("熱物理性質計算工具... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * A help-query command under Tools.Assistants.UnitConverter with topic assistants/Units. It is
     * not the Unit_Converter proxy that loadCommands registers.
     */
    private JMenuItem buildUnitConverterItem(JMenu menu)
    {

        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "assistants/Units";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes assistant help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            // This label has no trailing space, unlike the other assistant labels.
            item = command.createMenuItem("單位轉換...");
            if (item != null)
            {
                item.addActionListener(command);
                // The only help-query item that sets a tooltip. It is set after the action
                // listener and before addMenuListeners.
                item.setToolTipText("幫助您轉換單位的小幫手");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildWorksheetMigrationItem(JMenu menu)
    {

        JMenuItem item = null;
        // Retrieves the migration proxy registered in loadCommands. Its label below drops that
        // proxy's (~W) suffix.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);

        if (command != null)
        {
            item = command.createMenuItem("工作頁版本轉換工具... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDemonstrationsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Looks up the demonstrations proxy by name. It is the only single item placed directly in
        // the top-level menu's first group.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);

        if (command != null)
        {
            // The label here has no ellipsis and no tilde pair, although slot 0 of the registered
            // proxy carries (~M).
            item = command.createMenuItem("數學應用程式 ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("開啟數學應用程式導覽");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds only submenus, nine of them, each built on a new JMenu by its own builder and always
     * added, even when one ends up with no items.
     */
    private void buildTutorsMenu(JMenu menu)
    {

        menu.setText("小老師 ");
        String text;
        String path;
        JMenu cascadeMenu;
        text = null;
        path = null;
        cascadeMenu = new JMenu();
        this.buildCalculusMVMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildCalculusSVMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildComplexVariablesMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildDiffEqMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildLinearAlgebraMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildNumericalAnalysisMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildPreCalculusMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildStatisticsMenu(cascadeMenu);
        menu.add(cascadeMenu);

        cascadeMenu = new JMenu();
        this.buildVectorCalculusMenu(cascadeMenu);
        menu.add(cascadeMenu);
    }

    /**
     * Five multivariate tutor items, all command-string wrappers with names under
     * Tools.Tutors.CalculusMV.
     */
    private void buildCalculusMVMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("微積分 - 多變數 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildApproxIntegrationItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCrossSectionsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildDirectionalDerivativesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildGradientsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildTaylorSeriesItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildApproxIntegrationItem(JMenu menu)
    {

        JMenuItem item = null;
        // Shares its label with buildApproxIntItem in the single-variable menu. The two differ
        // only in command name and string, so the submenu title is what tells them apart on
        // screen.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("近似積分... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCrossSectionsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusMV.CrossSections invoking a CrossSectionTutor entry.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("截面... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDirectionalDerivativesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusMV.DirectionalDerivatives; the command string indexes
        // DirectionalDerivativeTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("方向導數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGradientsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusMV.Gradients with a GradientTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("梯度... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaylorSeriesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Uses the same label as buildTaylorApproxItem, but a MultivariateCalculus command string
        // and a CalculusMV command name.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("泰勒近似... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Eighteen single-variable tutor items, all command-string wrappers, appended in the order
     * listed. Any null result is skipped.
     */
    private void buildCalculusSVMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("微積分 - 單變數 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildAntiDerivativesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildApproxIntItem(menu);
        if (item != null) menu.add(item);

        item = this.buildArcLengthItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCurveAnalysisItem(menu);
        if (item != null) menu.add(item);

        item = this.buildDerivativesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildDifferentiationRulesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildFunctionAverageItem(menu);
        if (item != null) menu.add(item);

        item = this.buildFunctionInvItem(menu);
        if (item != null) menu.add(item);

        item = this.buildIntegrationRulesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLimitRulesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildMVTItem(menu);
        if (item != null) menu.add(item);

        item = this.buildNewtonsMethodItem(menu);
        if (item != null) menu.add(item);

        item = this.buildRiemannItem(menu);
        if (item != null) menu.add(item);

        item = this.buildSecantsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildSurfaceOfRevolutionItem(menu);
        if (item != null) menu.add(item);

        item = this.buildTangentsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildTaylorApproxItem(menu);
        if (item != null) menu.add(item);

        item = this.buildVolumesOfRevolutionItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildAntiDerivativesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.AntiDerivatives whose string indexes
        // AntiderivativeTutor in the Calculus1 group.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("反導函數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildApproxIntItem(JMenu menu)
    {

        JMenuItem item = null;
        // Same label as the multivariate approximate-integration item. Its string differs from
        // buildRiemannItem's only by having no argument.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("近似積分... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildArcLengthItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.ArcLength with an ArcLengthTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("弧長... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCurveAnalysisItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.CurveAnalysis with a CurveAnalysisTutor command
        // string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("曲線分析... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDerivativesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.Derivatives invoking DerivativeTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("導數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDifferentiationRulesItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name says DifferentiationRules while the string uses the shorter DiffTutor.
        // Both must be kept as they are, since they are matched separately.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("微分方法... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionAverageItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.FunctionAverage with a FunctionAverageTutor
        // command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("函數平均值... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionInvItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name ends in FunctionInv, and the string calls InverseTutor in the Calculus1
        // group. The linear-algebra matrix inverse item also calls an InverseTutor, but in its own
        // group.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("反函數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildIntegrationRulesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name IntegrationRules with the shorter IntTutor in the string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("積分方法... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLimitRulesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name LimitRules with a Calculus1 LimitTutor string. The precalculus limits item
        // calls a LimitTutor too, but in the Precalculus group.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("極限方法... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMVTItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name ends in MVT, and the string spells it out as MeanValueTheoremTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("均值定理... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildNewtonsMethodItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.NewtonsMethod with a NewtonsMethodTutor command
        // string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("牛頓法... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRiemannItem(JMenu menu)
    {

        JMenuItem item = null;
        // The only wrapper string with an argument. It calls the same ApproximateIntTutor as
        // buildApproxIntItem, but passes a riemannsum name, so this item differs from that one by
        // its argument alone.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

        if (command != null)
        {
            item = command.createMenuItem("黎曼和... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSecantsItem(JMenu menu)
    {

        JMenuItem item = null;
        // The string calls TangentSecantTutor, while buildTangentsItem calls TangentTutor. The two
        // entries open different tutors.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("割線... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.SurfaceOfRevolution with a
        // SurfaceOfRevolutionTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("旋轉曲面... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTangentsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Wrapper under Tools.Tutors.CalculusSV.Tangents with a TangentTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("切線... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaylorApproxItem(JMenu menu)
    {

        JMenuItem item = null;
        // Shares its label with the multivariate Taylor item. The Calculus1 string and the
        // CalculusSV name are what separate them.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("泰勒近似... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name is plural, VolumesOfRevolution, but the string uses the singular
        // VolumeOfRevolutionTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("旋轉體... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Three complex-variable entries, all help queries rather than wrappers. Each lifts two
     * page-type exclusions before querying.
     */
    private void buildComplexVariablesMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("複變數 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildBranchCutsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildComplexArithmeticItem(menu);
        if (item != null) menu.add(item);

        item = this.buildHarmonicConjugateItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildBranchCutsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Help-query item under a Tools.Tutors name whose topic lies under tutors/. Its doCommand
        // lifts both the Tutor and Application exclusions.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "tutors/BranchCuts";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes tutor and application help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    // Both doNotExcludeItem calls come before super.doCommand, so the query runs
                    // with both page types already included. Dropping either call changes what the
                    // query can return.
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            // The label has a trailing space but no ellipsis, as with the other two
            // complex-variable items.
            item = command.createMenuItem("分支切割 ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildComplexArithmeticItem(JMenu menu)
    {

        JMenuItem item = null;
        // Same two-exclusion help-query pattern with topic tutors/ComplexArithmetic.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "tutors/ComplexArithmetic";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes tutor and application help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("複數運算 ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildHarmonicConjugateItem(JMenu menu)
    {

        JMenuItem item = null;
        // Same two-exclusion help-query pattern with topic tutors/HarmonicConjugate.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "tutors/HarmonicConjugate";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes tutor and application help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("調和共軛 ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds a single wrapper item, so if that builder returns null the submenu is still added, but
     * empty.
     */
    private void buildDiffEqMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("微分方程式 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildDEplotItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildDEplotItem(JMenu menu)
    {

        JMenuItem item = null;
        // The string indexes DEplot and then interactive, two levels deep, unlike the one-level
        // indexes of the Student tutors.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");

        if (command != null)
        {
            item = command.createMenuItem("微分方程式繪圖... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ten linear-algebra tutor items, all wrappers under Tools.Tutors.LinearAlgebra names,
     * appended in this order.
     */
    private void buildLinearAlgebraMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("線性代數 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildEigenPlotItem(menu);
        if (item != null) menu.add(item);

        item = this.buildEigenValueComputationItem(menu);
        if (item != null) menu.add(item);

        item = this.buildEigenVectorComputationItem(menu);
        if (item != null) menu.add(item);

        item = this.buildGaussJordanItem(menu);
        if (item != null) menu.add(item);

        item = this.buildGaussianElimItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLinearSystemsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildSolvingLSItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLinearTransItem(menu);
        if (item != null) menu.add(item);

        item = this.buildMatrixBuilderItem(menu);
        if (item != null) menu.add(item);

        item = this.buildMatrixInvItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildEigenPlotItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name ends in EigenValues, but the string calls EigenPlotTutor. The
        // eigenvalue tutor itself sits under EigenValueComputation, so renaming one could collide
        // with the other.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("特徵向量繪圖... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEigenValueComputationItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name EigenValueComputation with an EigenvaluesTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("特徵值... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEigenVectorComputationItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name EigenVectorComputation with an EigenvectorsTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("特徵向量... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGaussJordanItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name GaussJordan with a GaussJordanEliminationTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("高斯-約旦消去法... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGaussianElimItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name GaussianElim with a GaussianEliminationTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("高斯消去法... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearSystemsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name LinearSystems with a LinearSystemPlotTutor command string, distinct from
        // the LinearSolveTutor used by SolvingLS.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("線性系統繪圖... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSolvingLSItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name SolvingLS with a LinearSolveTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("線性系統求解... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearTransItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name LinearTrans with a LinearTransformPlotTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("線性轉換繪圖... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixBuilderItem(JMenu menu)
    {

        JMenuItem item = null;
        // The only linear-algebra string that calls a member not ending in Tutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");

        if (command != null)
        {
            item = command.createMenuItem("矩陣產生器... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixInvItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name MatrixInv with a LinearAlgebra InverseTutor command string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("反矩陣... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four numerical-analysis wrappers. Each command name's last part repeats the tutor name in
     * its string.
     */
    private void buildNumericalAnalysisMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("數值分析 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildEulerItem(menu);
        if (item != null) menu.add(item);

        item = this.buildInitialValueProblemItem(menu);
        if (item != null) menu.add(item);

        item = this.buildIterativeFormulaItem(menu);
        if (item != null) menu.add(item);

        item = this.buildMatrixDecompositionItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildEulerItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name EulerTutor, same as the member its string calls.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("歐拉... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInitialValueProblemItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name and the string both end in InitialValueProblemTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("初值問題... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildIterativeFormulaItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name and the string both end in IterativeFormulaTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("疊代公式... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixDecompositionItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name and the string both end in MatrixDecompositionTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("矩陣分解... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Nine precalculus wrappers under Tools.Tutors.PreCalculus names. Note the capital C in the
     * names, while the strings use Precalculus.
     */
    private void buildPreCalculusMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("初等微積分 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildConicsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCompositionsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLimitsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLinearIneqItem(menu);
        if (item != null) menu.add(item);

        item = this.buildLinesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildPolynomialsItem(menu);
        if (item != null) menu.add(item);

        item = this.buildRationalFuncItem(menu);
        if (item != null) menu.add(item);

        item = this.buildSlopesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildStandardFuncItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildConicsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Conics with a ConicsTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("圓錐曲線... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCompositionsItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name is plural, Compositions, while the string calls CompositionTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("合成函數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLimitsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Limits with a Precalculus LimitTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("極限... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearIneqItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name LinearIneq with a LinearInequalitiesTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("線性不等式... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Lines with a LineTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("直線... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPolynomialsItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Polynomials with a PolynomialTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("多項式... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRationalFuncItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name RationalFunc with a RationalFunctionTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("有理函數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSlopesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name Slopes with a FunctionSlopeTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("斜率... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStandardFuncItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name StandardFunc with a StandardFunctionsTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("標準函數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Two wrapper items followed by two help-query items whose topics lie under applications/, all
     * appended in this order.
     */
    private void buildStatisticsMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("統計 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildExploreRVItem(menu);
        if (item != null) menu.add(item);

        item = this.buildTestsGuideItem(menu);
        if (item != null) menu.add(item);

        item = this.buildProbabilityTablesItem(menu);
        if (item != null) menu.add(item);

        item = this.buildCriticalTablesItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildExploreRVItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name ExploreRV, with a string that calls a member of the same name rather than a
        // Tutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");

        if (command != null)
        {
            item = command.createMenuItem("輸出隨機亂數... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTestsGuideItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name TestsGuide, with a string calling the member of the same name.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");

        if (command != null)
        {
            item = command.createMenuItem("測試導覽... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildProbabilityTablesItem(JMenu menu)
    {

        JMenuItem item = null;
        // The command name is under Tools.Tutors, but the topic is applications/ProbabilityTables.
        // That is why doCommand lifts the Application exclusion as well as Tutor.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "applications/ProbabilityTables";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes tutor and application help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            // This label ends in two spaces rather than one.
            item = command.createMenuItem("機率分佈表...  ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCriticalTablesItem(JMenu menu)
    {

        JMenuItem item = null;
        // Same two-exclusion help-query pattern with topic applications/CriticalTables.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
            {

                /** Topic name of the online help page */
                protected String getTopicName()
                {
                    return "applications/CriticalTables";

                }

                /** Resource bundle name containing resources for this item */
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }

                /**
                 * Includes tutor and application help pages before running the query.
                 */
                public void doCommand(ActionEvent e)
                {
                    // Include items that are usually excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (command != null)
        {
            item = command.createMenuItem("臨界值表... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Two vector-calculus wrappers. If both return null, the submenu is still added, but empty.
     */
    private void buildVectorCalculusMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("向量微積分 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildSpaceCurveItem(menu);
        if (item != null) menu.add(item);

        item = this.buildVectorFieldItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildSpaceCurveItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name SpaceCurve with a SpaceCurveTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("空間曲線... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildVectorFieldItem(JMenu menu)
    {

        JMenuItem item = null;
        // Command name VectorField with a VectorFieldTutor string.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");

        if (command != null)
        {
            item = command.createMenuItem("向量場... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Puts the browse item first, then a separator, then five numbered lookups. The separator is
     * added even when none of those lookups returns an item.
     */
    private void buildTaskMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("作業樣版 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildTaskBrowseItem(menu);
        if (item != null) menu.add(item);

        menu.addSeparator();

        item = this.buildTaskMRU1Item(menu);
        if (item != null) menu.add(item);

        item = this.buildTaskMRU2Item(menu);
        if (item != null) menu.add(item);

        item = this.buildTaskMRU3Item(menu);
        if (item != null) menu.add(item);

        item = this.buildTaskMRU4Item(menu);
        if (item != null) menu.add(item);

        item = this.buildTaskMRU5Item(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildTaskBrowseItem(JMenu menu)
    {

        JMenuItem item = null;
        // Retrieves the Tools.Task.TaskBrowse proxy registered in loadCommands. Its label here
        // matches that proxy's slot 0 without (~B).
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

        if (command != null)
        {
            item = command.createMenuItem("瀏覽... ");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMRU1Item(JMenu menu)
    {

        JMenuItem item = null;
        // loadCommands registers no Tools.Task.TaskMRU1 proxy. The item exists only if
        // getCommandProxy returns a command under this name.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

        if (command != null)
        {
            // The literal text MRU1 is what createMenuItem receives as the label.
            item = command.createMenuItem("MRU1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMRU2Item(JMenu menu)
    {

        JMenuItem item = null;
        // Same lookup pattern for Tools.Task.TaskMRU2. None of the five numbered names is
        // registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMRU3Item(JMenu menu)
    {

        JMenuItem item = null;
        // Third numbered lookup, Tools.Task.TaskMRU3, with the literal label MRU3.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMRU4Item(JMenu menu)
    {

        JMenuItem item = null;
        // Fourth numbered lookup, Tools.Task.TaskMRU4, with the literal label MRU4.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMRU5Item(JMenu menu)
    {

        JMenuItem item = null;
        // Fifth and last numbered lookup, Tools.Task.TaskMRU5. The task submenu holds at most six
        // items in all.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

        if (command != null)
        {
            item = command.createMenuItem("MRU5");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMapleCloudItem(JMenu menu)
    {

        JMenuItem item = null;
        // Fetches the last proxy that loadCommands registers. The label and tooltip here repeat
        // its slots 0 and 1.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

        if (command != null)
        {
            item = command.createMenuItem("Maple雲端");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("啟用 MapleCloud");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSpellcheckItem(JMenu menu)
    {

        JMenuItem item = null;
        // Retrieves the Tools.Spellcheck proxy. The tooltip and accelerator set below repeat that
        // proxy's slots 1 and 3.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);

        if (command != null)
        {
            item = command.createMenuItem("拼字檢查... ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("檢查工作頁中的拼字");
                // KeyStroke.getKeyStroke parses F7 as the F7 key with no modifiers. A string it
                // cannot parse yields null, which would leave the item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCompleteCommandItem(JMenu menu)
    {

        JMenuItem item = null;
        // Retrieves the Tools.Complete_Command proxy registered with two key strokes in slot 3.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);

        if (command != null)
        {
            item = command.createMenuItem("指令完成 ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("顯示字首與所輸入的字元相符的指令選單");
                // Parses to the space key with the meta and shift modifiers; on macOS, meta is the
                // Command key. Only this first stroke from slot 3 is installed, since a JMenuItem
                // holds a single accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Three proxy-backed items for the help database, each looked up by a name registered in
     * loadCommands and each given its proxy's description as a tooltip.
     */
    private void buildHelpDatabaseMenu(JMenu menu)
    {

        JMenuItem item;
        menu.setText("協助系統資料庫 ");
        String text;
        String path;
        text = null;
        path = null;

        item = this.buildSaveToDBItem(menu);
        if (item != null) menu.add(item);

        item = this.buildSaveTaskToDBItem(menu);
        if (item != null) menu.add(item);

        item = this.buildRemoveTopicItem(menu);
        if (item != null) menu.add(item);
    }

    private JMenuItem buildSaveToDBItem(JMenu menu)
    {

        JMenuItem item = null;
        // Looks up Tools.HelpDatabase.SaveToDB. The tooltip below equals that proxy's slot 1.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

        if (command != null)
        {
            item = command.createMenuItem("另存成協助頁面... ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("儲存此工作頁到協助系統資料庫");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSaveTaskToDBItem(JMenu menu)
    {

        JMenuItem item = null;
        // Looks up Tools.HelpDatabase.SaveTaskToDB. The label drops the (~T) suffix of slot 0.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);

        if (command != null)
        {
            item = command.createMenuItem("另存成作業樣板... ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("將目前工作頁存入協助系統資料庫作為作業樣板。");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveTopicItem(JMenu menu)
    {

        JMenuItem item = null;
        // Looks up Tools.HelpDatabase.RemoveTopic. The label and tooltip repeat slots 0 and 1
        // without the (~R) suffix.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);

        if (command != null)
        {
            item = command.createMenuItem("移除主題... ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("從協助資料庫移除主題");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoupdateItem(JMenu menu)
    {

        JMenuItem item = null;
        // Retrieves the Tools.Autoupdate proxy, the only one whose slot 8 is set.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);

        if (command != null)
        {
            item = command.createMenuItem("檢查更新... ");
            if (item != null)
            {
                item.addActionListener(command);
                // This tooltip repeats slot 1 of that proxy. It is set only when createMenuItem
                // produced an item.
                item.setToolTipText("檢查 Maple 最近的更新");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
