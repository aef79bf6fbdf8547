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
 * Has no fields, so nothing carries over between calls on one instance; everything it builds goes
 * either into WmiCommand's static registration calls, into the static package-menu helpers, or
 * into the JMenu objects it is given or creates.
 */
public class ToolsMenuMac_ja implements WmiMenuBuilder
{
    /**
     * Creates fifteen WmiCommandProxy objects one after another, gives each its resource array,
     * registers it, and always returns false. The second constructor argument is the command id.
     * Several of these ids reappear below as getCommandProxy arguments, for example
     * Tools.Spellcheck, Tools.Autoupdate and Tools.Assistants.DataImport, so an id edited in one
     * place must be edited in the other for the two strings to keep matching.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this method and class before any command is
        // constructed.
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_ja.java");
        Map hashMap = null;

        hashMap = new HashMap();
        // Auto-registration stays off from here until the setAutoRegister(true) at the end, and
        // each proxy goes to registerCommand explicitly. With no try/finally around the block, an
        // exception from any constructor, setResources or registerCommand call leaves the method
        // early with the flag still false.
        WmiCommand.setAutoRegister(false);
        // One variable is reused for every proxy; each reassignment happens only after the
        // previous proxy has been passed to registerCommand, so the method keeps no reference of
        // its own to earlier proxies.
        WmiCommand tempCommand;
        // Arguments, in the order all fifteen proxies use: the command class as a fully qualified
        // name string, the command id, the string default, 0, false, false, an int that is 0, 1 or
        // 2, another 0, the resource path string, null and true. Across the fifteen calls only the
        // class name, the id and that seventh argument change.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Every resource array here has thirteen slots. Slot 0 holds the label followed by a (~O)
        // marker, slot 1 the tooltip text, slot 7 is NONE and slot 9 is default, with the rest
        // null. setResources runs before registerCommand, so the command is registered with its
        // resources already set.
        tempCommand.setResources(new String[]{"オプション(~O)...", "Maple オプションの変更", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Same shape as the options proxy just above: seventh argument 0, paired with NONE in slot
        // 7 of its resources.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Only slots 7 and 9 carry values for this command; its label, tooltip and key stroke
        // slots are all null.
        tempCommand.setResources(new String[]{null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Seventh argument 2. In each of the fifteen registrations the seventh argument moves with
        // slot 7 of the resource array: 0 goes with NONE, 1 with a null slot 7, and 2 with WRITE.
        // A proxy added to this list keeps that pairing if it is to match the others.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label (minus its (~T) marker) and tooltip are the same texts buildSaveTaskToDBItem
        // later passes to createMenuItem and setToolTipText; slot 7 is WRITE to go with the 2
        // above.
        tempCommand.setResources(new String[]{"タスクとして保存(~T)...", "タスクとしてヘルプデータベースに現在のワークシートを保存", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Update-check proxy, seventh argument 0.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The only array in this method whose slot 8 is set, to the string FALSE; slot 7 is NONE
        // to go with the 0 above. The label and tooltip match what buildAutoupdateItem sets on the
        // last item of the menu.
        tempCommand.setResources(new String[]{"アップデートの確認(~U)...", "Maple のアップデートを確認", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Command-completion proxy, seventh argument 2, so slot 7 below is WRITE.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 holds key stroke text naming two strokes separated by a comma, meta shift SPACE
        // and ESCAPE. buildCompleteCommandItem passes only meta shift SPACE to
        // KeyStroke.getKeyStroke, because a JMenuItem accelerator is a single KeyStroke.
        tempCommand.setResources(new String[]{"コマンド補完(~C)", "カーソルの前の入力した文字から選択可能なコマンドのリストを表示", null, "meta shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Proxy for Tools.Demonstrations; buildMathAppsItem looks it up and places its item
        // directly in the top-level menu, between the assistants and tutors submenus.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 0 carries the label with an (~M) marker; the builder passes a label without the
        // marker and sets the slot 1 text as its tooltip.
        tempCommand.setResources(new String[]{"Math Apps(~M)", "Math Apps ガイドを開く", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Remove-topic proxy, seventh argument 1.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // With seventh argument 1, slot 7 is null rather than NONE or WRITE, as in the other two
        // proxies registered with 1 (save to help database and worksheet migration).
        tempCommand.setResources(new String[]{"トピックの削除(~R)...", "ヘルプデータベースからトピックを削除", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Save-to-help-database proxy, also registered with 1.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 7 is null to match the 1 above; the label (without (~H)) and the tooltip reappear
        // in buildSaveToDBItem.
        tempCommand.setResources(new String[]{"ヘルプページとして保存(~H)...", "ヘルプデータベースにこのワークシートを保存", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Spellcheck proxy, seventh argument 2.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 holds F7, the same key stroke text buildSpellcheckItem hands to
        // KeyStroke.getKeyStroke for the item's accelerator; slot 7 is WRITE.
        tempCommand.setResources(new String[]{"スペルチェック(~S)...", "ワークシートのスペルをチェック", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Task-browse proxy, looked up by buildTaskBrowseItem for the first entry of the task
        // submenu.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Only a label with its (~B) marker, WRITE and default are set; the tooltip slot is null,
        // and buildTaskBrowseItem sets no tooltip either.
        tempCommand.setResources(new String[]{"参照(~B)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Unit converter proxy, seventh argument 2.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // No label or tooltip text; as with the network options proxy, only slots 7 and 9 are
        // filled.
        tempCommand.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Data-import proxy; buildDataImportItem fetches it with getCommandProxy using this exact
        // id string.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label carries a (~D) marker; the label passed to createMenuItem in
        // buildDataImportItem omits it.
        tempCommand.setResources(new String[]{"データインポート(~D)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Worksheet-migration proxy with seventh argument 1; buildWorksheetMigrationItem fetches
        // it by this id for the last entry of the assistants submenu.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 7 is null, in line with the other registrations that use 1.
        tempCommand.setResources(new String[]{"ワークシート移行(~W)...", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // List-all-packages proxy, seventh argument 0.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Label and tooltip hold the same text here, and the label has no mnemonic marker.
        tempCommand.setResources(new String[]{"すべてのパッケージのリスト...", "すべてのパッケージのリスト", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);
        // Last proxy in the list, seventh argument 0; it is looked up again under this same id
        // when the top menu's item after the first separator is built.
        tempCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // No mnemonic marker in the label; the builder for this item reuses the slot 1 text as its
        // tooltip.
        tempCommand.setResources(new String[]{"MapleCloud", "MapleCloud を起動", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(tempCommand);

        // Restores auto-registration to true; this line is reached only when all fifteen
        // constructions and registrations above completed without throwing.
        WmiCommand.setAutoRegister(true);
        // The result is false on every path that returns; nothing in the method makes it depend on
        // how the registrations went.
        return false;
    }// end loadCommands()

    /**
     * WmiMenuBuilder entry point; fills the given menu in place through buildToolsMenu. Items are
     * appended to whatever the menu already holds, so calling it twice on one JMenu adds a second
     * full set of entries.
     */
    public void buildMenu(JMenu jMenu)
    {
        buildToolsMenu(jMenu);
    }// end buildMenu(JMenu)

    /**
     * Sets the top-level label and appends, in this order: assistants submenu, the
     * Tools.Demonstrations item, tutors submenu, task submenu, separator, the item for the last
     * proxy registered in loadCommands, load and unload package submenus, separator, spellcheck
     * item, command-completion item, help-database submenu, separator, update-check item. Submenus
     * are added even if every child builder returned null; single items are added only when their
     * builder returns non-null.
     */
    private void buildToolsMenu(JMenu jMenu)
    {
        JMenuItem jMenuItem = null;
        // Replaces any text the caller had set on the menu.
        jMenu.setText("ツール");
        JMenuItem item = null;
        JMenu subMenu = null;
        // item is typed JMenuItem but holds a new JMenu, so the cast on the next line always
        // succeeds; the submenu is fully filled before it is appended to the parent.
        item = new JMenu();
        buildAssistantsMenu((JMenu)item);
        jMenu.add(item);

        // Receives the top menu itself, so addMenuListeners inside the builder is tied to this
        // menu rather than to a submenu; a null result leaves the entry out with no gap.
        jMenuItem = buildMathAppsItem(jMenu);
        if (jMenuItem != null)
            jMenu.add(jMenuItem);

        // Tutors submenu, which in turn holds nine topic submenus.
        item = new JMenu();
        buildTutorsMenu((JMenu)item);
        jMenu.add(item);

        // Task submenu: a browse item, a separator, then five recently-used entries.
        item = new JMenu();
        buildTaskMenu((JMenu)item);
        jMenu.add(item);

        // Splits the assistant, tutor and task entries from the entries that follow.
        jMenu.addSeparator();

        // MapleCloud
        jMenuItem = buildMapleCloudItem(jMenu);
        // Appended only when both the id lookup and createMenuItem produced an object.
        if (jMenuItem != null) {
            jMenu.add(jMenuItem);
        }

        // The label is set first, then the empty submenu is handed to the static createLoadMenu to
        // fill, and it is appended only after that call returns.
        subMenu = new JMenu();
        subMenu.setText("パッケージのロード");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        jMenu.add(subMenu);
        // A separate JMenu receives its own label and is filled by createUnloadMenu in the same
        // sequence.
        subMenu = new JMenu();
        subMenu.setText("パッケージのアンロード");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        jMenu.add(subMenu);
        // Second separator, before the spellcheck and command-completion items.
        jMenu.addSeparator();

        // Spellcheck item carrying an F7 accelerator; left out when its proxy or menu item is
        // null.
        jMenuItem = buildSpellcheckItem(jMenu);
        if (jMenuItem != null)
            jMenu.add(jMenuItem);

        // Command-completion item carrying a meta-shift-space accelerator; same null rule.
        jMenuItem = buildCompleteCommandItem(jMenu);
        if (jMenuItem != null)
            jMenu.add(jMenuItem);

        // Help-database submenu, appended even when all three of its items are missing.
        item = new JMenu();
        buildHelpDatabaseMenu((JMenu)item);
        jMenu.add(item);

        // Last separator, which sets the update-check item apart at the bottom.
        jMenu.addSeparator();

        // Update-check item closes the menu.
        jMenuItem = buildAutoupdateItem(jMenu);
        if (jMenuItem != null)
            jMenu.add(jMenuItem);

    }// end buildToolsMenu(JMenu)

    /**
     * Sets the submenu label and tries nineteen item builders in a fixed order, passing this
     * submenu to each so addMenuListeners is wired to it. Seven items come from help-query
     * commands naming a help topic, nine from tool wrappers carrying engine command text, and
     * three from proxies fetched by id. A builder that returns null is skipped and leaves no gap.
     */
    private void buildAssistantsMenu(JMenu jMenu)
    {
        jMenu.setText("アシスタント");
        JMenuItem item = null;
        item = buildBackSolverItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildCodeGenerationItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildCurveFittingItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildDataSetSearchItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildDataAnalysisItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildDocBookItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildEquationManipulatorItem(jMenu);
        if (item != null)
            jMenu.add(item);
        // Data import comes from a proxy registered in loadCommands rather than from a command
        // created here.
        item = buildDataImportItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildInstallerBuilderItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLibraryBrowserItem(jMenu);
		if (item != null)
			jMenu.add(item);
		// Also fetched by id; its presence depends on what getCommandProxy returns for that id.
		item = buildMapletBuilderItem(jMenu);
		if (item != null)
			jMenu.add(item);
		item = buildOdeAnalyzerItem(jMenu);
		if (item != null)
			jMenu.add(item);
        item = buildOptimizationItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildPlotBuilderItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildScientificConstantsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildSpecialFunctionsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildThermophysicalPropItem(jMenu);
        if (item != null)
            jMenu.add(item);
        // Built as a help-query command, and the only assistant item that sets a tooltip.
        item = buildUnitConverterItem(jMenu);
        if (item != null)
            jMenu.add(item);
        // Last assistant, fetched by the id registered in loadCommands with seventh argument 1.
        item = buildWorksheetMigrationItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }

    /**
     * Builds a help-query command for the topic assistants/BackSolver and returns a menu item
     * wired to it, or null when createMenuItem gives no item, in which case no listener is
     * attached and the caller skips the entry.
     */
    private JMenuItem buildBackSolverItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Anonymous subclass: the constructor argument is the command id, and the three overrides
        // supply the help topic, the resource path and a doCommand that changes an exclusion
        // setting before the query runs.
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver")
        {
            // Topic string handed back to the inherited help-query code; the assistants/ prefix is
            // shared by the seven help-query assistants in this class.
            protected String getTopicName()
            {
                return "assistants/BackSolver";
            }

            // The same resource path string the fifteen proxies in loadCommands were constructed
            // with.
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String

            // Calls doNotExcludeItem with the key HelpPageTypesExcluded and the value Assistant
            // before delegating, so that change is already in place when the inherited doCommand
            // runs; swapping the two calls would run the query first.
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            // The label goes to createMenuItem as written; its trailing dots are part of the
            // displayed text.
            menuItem = command.createMenuItem("バックソルバ...");
            if (menuItem != null)
            {
                // The command itself becomes the item's ActionListener, so the command receives
                // the ActionEvent when the item is chosen.
                menuItem.addActionListener(command);
                // Runs after the listener is attached and before the caller appends the item, and
                // gets the menu the item is meant for.
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        // Null only when createMenuItem returned null.
        return menuItem;
    }// end buildBackSolverItem(JMenu):JMenuItem

    /**
     * Same shape as buildBackSolverItem with the topic assistants/CodeGeneration and its own
     * command id.
     */
    private JMenuItem buildCodeGenerationItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
        {
            protected String getTopicName()
            {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String

            public void doCommand(ActionEvent actionEvent)
            {
                // Clears the Assistant exclusion before the inherited query, in the same order as
                // the other assistant help-query commands.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("コード生成...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCodeGenerationItem(JMenu):JMenuItem

    /**
     * Wraps the command id and the engine command text CurveFitting[Interactive](); in a
     * WmiWorksheetToolsCommandWrapper. There are no overrides, so what happens when the item is
     * chosen is decided entirely by the wrapper class.
     */
    private JMenuItem buildCurveFittingItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // The second argument is the command text, trailing semicolon included, that the wrapper
        // carries for this tool.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("カーブフィッティング...");
            if (menuItem != null)
            {
                // The wrapper is registered as listener exactly as the help-query commands are;
                // builders of both kinds wire items the same way.
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCurveFittingItem(JMenu):JMenuItem

    /**
     * Wrapper pairing the id Tools.Assistants.DataSetSearch with the text
     * DataSets[InsertSearchBox]();.
     */
    private JMenuItem buildDataSetSearchItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("データセットの検索...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDataSetSearchItem(JMenu):JMenuItem

    /**
     * The id is Tools.Assistants.InteractiveDataAnalysis, worded differently from the method name,
     * and the wrapper text is Statistics[InteractiveDataAnalysis]();.
     */
    private JMenuItem buildDataAnalysisItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("データ解析...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDataAnalysisItem(JMenu):JMenuItem

    /**
     * Help-query command whose id ends in DocBook while its topic is assistants/eBookPublisher; id
     * and topic are separate strings, so changing one leaves the other as it was.
     */
    private JMenuItem buildDocBookItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
        {
            protected String getTopicName()
            {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                // Same Assistant exclusion change ahead of the inherited query.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("eBook パブリッシャー...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDocBookItem(JMenu):JMenuItem

    /**
     * The wrapper text uses the :- member form, ContextMenu:-Interactive:-Equation();, rather than
     * the bracket form of the other wrappers; it is passed on as an ordinary string.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (command != null)
        {
            menuItem = command.createMenuItem("数式マニピュレータ...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildEquationManipulatorItem(JMenu):JMenuItem

    /**
     * Fetches the proxy registered in loadCommands under Tools.Assistants.DataImport instead of
     * creating a command. A null from getCommandProxy skips createMenuItem and the wiring, and the
     * method returns null.
     */
    private JMenuItem buildDataImportItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The second argument is true in every getCommandProxy call in this class.
        command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("データインポート...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDataImportItem(JMenu):JMenuItem

    /**
     * Wrapper for the text InstallerBuilder[Interactive]();, following the same create, wire and
     * return steps as the other wrappers.
     */
    private JMenuItem buildInstallerBuilderItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("インストーラビルダー...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildInstallerBuilderItem(JMenu):JMenuItem

    /**
     * Wrapper for LibraryTools[Browse]();; its label has a space before the dots, which becomes
     * part of the displayed text.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("ライブラリブラウザ ...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLibraryBrowserItem(JMenu):JMenuItem

    /**
     * Fetches a proxy by the id Tools.Assistants.MapletBuilder, an id that loadCommands does not
     * register; the item appears only if the lookup returns a command and createMenuItem then
     * returns an item.
     */
    private JMenuItem buildMapletBuilderItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Maplet ビルダー...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildMapletBuilderItem(JMenu):JMenuItem

    /**
     * Wrapper for dsolve[interactive]();, the one wrapper text here with a lowercase interactive.
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("ODE アナライザ...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildOdeAnalyzerItem(JMenu):JMenuItem

    /**
     * Wrapper for Optimization[Interactive]();.
     */
    private JMenuItem buildOptimizationItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("最適化...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildOptimizationItem(JMenu):JMenuItem

    /**
     * Wrapper whose text is the bare call PlotBuilder(); with no package prefix.
     */
    private JMenuItem buildPlotBuilderItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (command != null)
        {
            menuItem = command.createMenuItem("プロットビルダー...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildPlotBuilderItem(JMenu):JMenuItem

    /**
     * Help-query command for the topic assistants/ScientificConstants, with the same Assistant
     * exclusion change in doCommand.
     */
    private JMenuItem buildScientificConstantsItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
        {
            protected String getTopicName()
            {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("科学定数...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildScientificConstantsItem(JMenu):JMenuItem

    /**
     * Help-query command for the topic assistants/SpecialFunctions.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
        {
            protected String getTopicName()
            {
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("特殊関数...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSpecialFunctionsItem(JMenu):JMenuItem

    /**
     * Help-query command whose topic, assistants/ThermophysicalPropertiesCalculator, is longer
     * than the ThermophysicalProp ending of its id.
     */
    private JMenuItem buildThermophysicalPropItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
        {
            protected String getTopicName()
            {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("熱物性計算...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildThermophysicalPropItem(JMenu):JMenuItem

    /**
     * Help-query command with the id Tools.Assistants.UnitConverter and the topic
     * assistants/Units.
     */
    private JMenuItem buildUnitConverterItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
        {
            protected String getTopicName()
            {
                return "assistants/Units";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("単位変換...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // Tooltip set after the listener and before addMenuListeners; no other assistant
                // item in this class sets one.
                menuItem.setToolTipText("単位変換アシスタント");
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildUnitConverterItem(JMenu):JMenuItem

    /**
     * Fetches the worksheet-migration proxy from loadCommands; the label given here drops the (~W)
     * marker the resource array carries.
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("ワークシート移行...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildWorksheetMigrationItem(JMenu):JMenuItem

    /**
     * Looks up Tools.Demonstrations, registered in loadCommands, and sets the same tooltip text
     * that proxy has in slot 1 of its resources; the label passed here lacks the (~M) marker.
     */
    private JMenuItem buildMathAppsItem(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null) {
            menuItem = command.createMenuItem("Math Apps");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Math Apps ガイドを開く");
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildMathAppsItem(JMenu):JMenuItem

    /**
     * Creates nine topic submenus, lets each build method set its label and fill it, then appends
     * it. These build methods return nothing, so all nine submenus are always present, even one
     * whose item builders all returned null.
     */
    private void buildTutorsMenu(JMenu jMenu)
    {
        JMenu subMenu = null;
        jMenu.setText("チューター");
        subMenu = new JMenu();
        buildCalculusMVMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildCalculusSVMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildComplexVariablesMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildDiffEqMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildLinearAlgebraMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildNumericalAnalysisMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildPreCalculusMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildStatisticsMenu(subMenu);
        jMenu.add(subMenu);
        subMenu = new JMenu();
        buildVectorAnalysisMenu(subMenu);
        jMenu.add(subMenu);
    }// end buildTutorsMenu(JMenu)


    /**
     * Multivariable calculus submenu with five wrapper items from the
     * Student[MultivariateCalculus] package; its own label ends with dots.
     */
    private void buildCalculusMVMenu(JMenu jMenu)
    {
        jMenu.setText("微積分 - 多変数...");
        JMenuItem item = null;
        item = buildApproxIntegrationItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildCrossSectionsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildDirectionalDerivativesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildGradientsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTaylorSeriesMVItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildCalculusMVMenu(JMenu):void

    /**
     * Wrapper for Student[MultivariateCalculus][ApproximateIntTutor]();; the single-variable
     * submenu has an item with the same label built from Student[Calculus1] instead.
     */
    private JMenuItem buildApproxIntegrationItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("積分近似...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildApproxIntegrationItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[MultivariateCalculus][CrossSectionTutor]();.
     */
    private JMenuItem buildCrossSectionsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("断面...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCrossSectionsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[MultivariateCalculus][DirectionalDerivativeTutor]();.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("方向微分係数...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDirectionalDerivativesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[MultivariateCalculus][GradientTutor]();.
     */
    private JMenuItem buildGradientsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("勾配...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildGradientsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[MultivariateCalculus][TaylorApproximationTutor](); with the same label
     * as buildTaylorApproxItem in the single-variable submenu; the two items differ in id and
     * package.
     */
    private JMenuItem buildTaylorSeriesMVItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("テイラー近似...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaylorSeriesMVItem(JMenu):JMenuItem

    /**
     * Single-variable calculus submenu with eighteen wrapper items, each calling a tutor from
     * Student[Calculus1], added in the fixed order below.
     */
    private void buildCalculusSVMenu(JMenu jMenu)
    {
        jMenu.setText("微積分(1 変数)");
        JMenuItem item = null;
        item = buildAntiDerivativesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildApproxIntSVItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildArcLengthItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildCurveAnalysisItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildDerivativesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildDifferentiationRulesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildFunctionAverageItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildFunctionInverseItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildIntegrationRulesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLimitRulesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildMeanValueTheoremItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildNewtonsMethodItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildRiemannItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildSecantsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildSurfaceOfRevolutionItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTangentsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTaylorApproxItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildVolumesOfRevolutionItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }

    /**
     * Wrapper for Student[Calculus1][AntiderivativeTutor]();.
     */
    private JMenuItem buildAntiDerivativesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("不定積分...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildAntiDerivativesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][ApproximateIntTutor](); called with no arguments;
     * buildRiemannItem calls the same tutor with one argument.
     */
    private JMenuItem buildApproxIntSVItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("積分近似...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildApproxIntSVItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][ArcLengthTutor]();.
     */
    private JMenuItem buildArcLengthItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("弧の長さ...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildArcLengthItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][CurveAnalysisTutor]();.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("曲線解析...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCurveAnalysisItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][DerivativeTutor]();.
     */
    private JMenuItem buildDerivativesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("微分...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDerivativesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][DiffTutor]();, whose tutor name is shorter than the
     * DifferentiationRules ending of its id.
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("微分の解法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDifferentiationRulesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][FunctionAverageTutor]();.
     */
    private JMenuItem buildFunctionAverageItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("関数の平均...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildFunctionAverageItem(JMenu):JMenuItem

    /**
     * The id ends in FunctionInv and the text is Student[Calculus1][InverseTutor](); — the same
     * tutor name buildMatrixInvItem uses, but from the LinearAlgebra package.
     */
    private JMenuItem buildFunctionInverseItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("逆関数...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildFunctionInverseItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][IntTutor]();.
     */
    private JMenuItem buildIntegrationRulesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("積分の解法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildIntegrationRulesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][LimitTutor]();; the precalculus submenu has a LimitTutor item
     * of its own from Student[Precalculus].
     */
    private JMenuItem buildLimitRulesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("極値の解法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLimitRulesItem(JMenu):JMenuItem

    /**
     * The id ends in MVT and the text is Student[Calculus1][MeanValueTheoremTutor]();.
     */
    private JMenuItem buildMeanValueTheoremItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("平均値の定理...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildMeanValueTheoremItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][NewtonsMethodTutor]();.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("ニュートン法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildNewtonsMethodItem(JMenu):JMenuItem

    /**
     * Reuses the approximate-integration tutor with an option instead of a tutor of its own.
     */
    private JMenuItem buildRiemannItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        // A \' inside a Java string literal is a plain single quote, so the wrapper receives
        // Student[Calculus1][ApproximateIntTutor](':-riemannsum'); — the same tutor as
        // buildApproxIntSVItem, called with one quoted argument instead of none.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](\':-riemannsum\');");
        if (command != null)
        {
            menuItem = command.createMenuItem("リーマン和...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildRiemannItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][TangentSecantTutor](); while buildTangentsItem uses
     * TangentTutor, so the two items open different tutors.
     */
    private JMenuItem buildSecantsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("割線...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSecantsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][SurfaceOfRevolutionTutor]();.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("表面積...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSurfaceOfRevolutionItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][TangentTutor]();.
     */
    private JMenuItem buildTangentsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("接線...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTangentsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Calculus1][TaylorApproximationTutor]();.
     */
    private JMenuItem buildTaylorApproxItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("テイラー近似...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaylorApproxItem(JMenu):JMenuItem

    /**
     * Last single-variable item, wrapping Student[Calculus1][VolumeOfRevolutionTutor]();.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("回転体の体積...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildVolumesOfRevolutionItem(JMenu):JMenuItem

    /**
     * Complex variables submenu; all three of its items are help-query commands rather than
     * wrappers.
     */
    private void buildComplexVariablesMenu(JMenu jMenu)
    {
        jMenu.setText("複素変数");
        JMenuItem item = null;
        item = buildBranchCutsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildComplexArithmeticItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildHarmonicConjugateItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildComplexVariablesMenu(JMenu):void

    /**
     * Help-query command for the topic tutors/BranchCuts; its label has no trailing dots, unlike
     * most items here.
     */
    private JMenuItem buildBranchCutsItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
        {
            protected String getTopicName()
            {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            // Clears two exclusions, Tutor and then Application, under the same key before the
            // inherited query runs; both calls finish before super.doCommand.
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("分岐");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildBranchCutsItem(JMenu):JMenuItem

    /**
     * Help-query command for the topic tutors/ComplexArithmetic, with the same two exclusion calls
     * in doCommand.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
        {
            protected String getTopicName()
            {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("複素演算");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildComplexArithmeticItem(JMenu):JMenuItem

    /**
     * Help-query command for the topic tutors/HarmonicConjugate, with the same two exclusion
     * calls.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
        {
            protected String getTopicName()
            {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("調和共役");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildHarmonicConjugateItem(JMenu):JMenuItem

    /**
     * Differential equations submenu with a single item; if that builder returns null the submenu
     * is still added, empty.
     */
    private void buildDiffEqMenu(JMenu jMenu)
    {
        jMenu.setText("微分方程式");
        JMenuItem item = null;
        item = buildDEplotItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildDiffEqMenu(JMenu):void

    /**
     * Wrapper for DEtools[DEplot][interactive]();, the one tutor text here with three bracketed
     * parts.
     */
    private JMenuItem buildDEplotItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("微分方程式プロット...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildDEplotItem(JMenu):JMenuItem

    /**
     * Linear algebra submenu with ten wrapper items from Student[LinearAlgebra], added in the
     * order below.
     */
    private void buildLinearAlgebraMenu(JMenu jMenu)
    {
        jMenu.setText("線形代数");
        JMenuItem item = null;
        item = buildEigenValuesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildEigenValueComputationItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildEigenVectorComputationItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildGaussJordanItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildGaussianElimItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLinearSystemsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildSolvingLSItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLinearTransItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildMatrixBuilderItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildMatrixInvItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildLinearAlgebraMenu(JMenu):void

    /**
     * Wrapper for Student[LinearAlgebra][EigenPlotTutor]();; the next two items use separate
     * tutors for eigenvalue and eigenvector computation.
     */
    private JMenuItem buildEigenValuesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("固有値...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildEigenValuesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][EigenvaluesTutor]();.
     */
    private JMenuItem buildEigenValueComputationItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("固有値計算...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildEigenValueComputationItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][EigenvectorsTutor]();.
     */
    private JMenuItem buildEigenVectorComputationItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("固有ベクトル計算...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildEigenVectorComputationItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][GaussJordanEliminationTutor]();.
     */
    private JMenuItem buildGaussJordanItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("ガウスジョルダン消去法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildGaussJordanItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][GaussianEliminationTutor]();.
     */
    private JMenuItem buildGaussianElimItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("ガウス消去法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildGaussianElimItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][LinearSystemPlotTutor]();.
     */
    private JMenuItem buildLinearSystemsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("線形系のプロット...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLinearSystemsItem(JMenu):JMenuItem

    /**
     * The id ends in SolvingLS and the text is Student[LinearAlgebra][LinearSolveTutor]();.
     */
    private JMenuItem buildSolvingLSItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("線形系の解...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSolvingLSItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][LinearTransformPlotTutor]();.
     */
    private JMenuItem buildLinearTransItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("線形変換のプロット...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLinearTransItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][MatrixBuilder](); whose text names no Tutor suffix,
     * unlike its neighbours.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("マトリックスビルダー...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildMatrixBuilderItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[LinearAlgebra][InverseTutor]();.
     */
    private JMenuItem buildMatrixInvItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("逆行列...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildMatrixInvItem(JMenu):JMenuItem

    /**
     * Numerical analysis submenu with four wrapper items from Student[NumericalAnalysis].
     */
    private void buildNumericalAnalysisMenu(JMenu jMenu)
    {
        jMenu.setText("数値解析");
        JMenuItem item = null;
        item = buildEulerTutorItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildInitialValueProblemItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildIterativeFormulaItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildMatrixDecompositionItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildNumericalAnalysisMenu(JMenu):void

    /**
     * Wrapper for Student[NumericalAnalysis][EulerTutor]();.
     */
    private JMenuItem buildEulerTutorItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("オイラー法...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildEulerTutorItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[NumericalAnalysis][InitialValueProblemTutor]();; here the id ending and
     * the tutor name are the same string.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("初期値問題...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildInitialValueProblemItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[NumericalAnalysis][IterativeFormulaTutor]();.
     */
    private JMenuItem buildIterativeFormulaItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("反復公式...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildIterativeFormulaItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[NumericalAnalysis][MatrixDecompositionTutor]();.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("行列分解...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildMatrixDecompositionItem(JMenu):JMenuItem

    /**
     * Precalculus submenu with nine wrapper items from Student[Precalculus].
     */
    private void buildPreCalculusMenu(JMenu jMenu)
    {
        jMenu.setText("微積分基礎");
        JMenuItem item = null;
        item = buildConicsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildCompositionsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLimitsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLinearIneqItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildLinesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildPolynomialsItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildRationalFuncItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildSlopesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildStandardFuncItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildPreCalculusMenu(JMenu):void

    /**
     * Wrapper for Student[Precalculus][ConicsTutor]();.
     */
    private JMenuItem buildConicsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("円錐...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildConicsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][CompositionTutor]();.
     */
    private JMenuItem buildCompositionsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("合成...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCompositionsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][LimitTutor]();.
     */
    private JMenuItem buildLimitsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("極限...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLimitsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][LinearInequalitiesTutor]();.
     */
    private JMenuItem buildLinearIneqItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("線形不等式...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLinearIneqItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][LineTutor]();.
     */
    private JMenuItem buildLinesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("線...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildLinesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][PolynomialTutor]();.
     */
    private JMenuItem buildPolynomialsItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("多項式...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildPolynomialsItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][RationalFunctionTutor]();.
     */
    private JMenuItem buildRationalFuncItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("有理関数...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildRationalFuncItem(JMenu):JMenuItem

    /**
     * The id ends in Slopes and the text is Student[Precalculus][FunctionSlopeTutor]();.
     */
    private JMenuItem buildSlopesItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("傾き...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSlopesItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Precalculus][StandardFunctionsTutor]();.
     */
    private JMenuItem buildStandardFuncItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("標準関数...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildStandardFuncItem(JMenu):JMenuItem

    /**
     * Statistics submenu: two wrapper items followed by two help-query items whose topics use the
     * applications/ prefix.
     */
    private void buildStatisticsMenu(JMenu jMenu)
    {
        jMenu.setText("統計");
        JMenuItem item = null;
        item = buildExploreRVItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTestsGuideItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildProbabilityTablesItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildCriticalTablesItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildStatisticsMenu(JMenu):void

    /**
     * Wrapper for Student[Statistics][ExploreRV]();.
     */
    private JMenuItem buildExploreRVItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("確率変数を調査...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildExploreRVItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[Statistics][TestsGuide]();.
     */
    private JMenuItem buildTestsGuideItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("検定ガイド...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTestsGuideItem(JMenu):JMenuItem

    /**
     * Help-query command for the topic applications/ProbabilityTables; its label ends with a space
     * after the dots, and that space becomes part of the displayed text.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
        {
            protected String getTopicName()
            {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            // Clears the Tutor and then the Application exclusion before the inherited query, as
            // the complex variables items do.
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("確率分布表... ");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildProbabilityTablesItem(JMenu):JMenuItem

    /**
     * Help-query command for the topic applications/CriticalTables, with the same two exclusion
     * calls.
     */
    private JMenuItem buildCriticalTablesItem(JMenu jMenu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
        {
            protected String getTopicName()
            {
                return "applications/CriticalTables";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }// end getResourcePath():String
            public void doCommand(ActionEvent actionEvent)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(actionEvent);
            }// end doCommand(ActionEvent):void
        };// end new WmiWorksheetHelpQueryCommand
        if (command != null)
        {
            menuItem = command.createMenuItem("棄却限界値表...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCriticalTablesItem(JMenu):JMenuItem

    /**
     * Vector calculus submenu with two wrapper items from Student[VectorCalculus].
     */
    private void buildVectorAnalysisMenu(JMenu jMenu)
    {
        jMenu.setText("ベクトル解析");
        JMenuItem item = null;
        item = buildSpaceCurveItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildVectorFieldItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildVectorAnalysisMenu(JMenu):void

    /**
     * Wrapper for Student[VectorCalculus][SpaceCurveTutor]();.
     */
    private JMenuItem buildSpaceCurveItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("空間曲線...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSpaceCurveItem(JMenu):JMenuItem

    /**
     * Wrapper for Student[VectorCalculus][VectorFieldTutor]();.
     */
    private JMenuItem buildVectorFieldItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if (command != null)
        {
            menuItem = command.createMenuItem("ベクトル場...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildVectorFieldItem(JMenu):JMenuItem

    /**
     * Task submenu: the browse item, then a separator, then five recently-used entries fetched by
     * id.
     */
    private void buildTaskMenu(JMenu jMenu)
    {
        jMenu.setText("タスク");
        JMenuItem item = null;
        item = buildTaskBrowseItem(jMenu);
        if (item != null)
            jMenu.add(item);
        // The separator is added whether or not the browse item was built, so the submenu can
        // begin with it.
        jMenu.addSeparator();
        // The five entries are tried in order 1 to 5, and any null one is skipped, so the
        // remaining ones close up without gaps.
        item = buildTaskMRU1Item(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTaskMRU2Item(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTaskMRU3Item(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTaskMRU4Item(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildTaskMRU5Item(jMenu);
        if (item != null)
            jMenu.add(item);
    }

    /**
     * Fetches the task-browse proxy from loadCommands; the label passed here drops the (~B) marker
     * from its resources.
     */
    private JMenuItem buildTaskBrowseItem(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
            menuItem = command.createMenuItem("参照...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaskBrowseItem(JMenu):JMenuItem

    /**
     * Fetches Tools.Task.TaskMRU1 and creates its item with the literal label MRU1; the four
     * builders after it differ only in that digit.
     */
    private JMenuItem buildTaskMRU1Item(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaskMRU1Item(JMenu):JMenuItem

    /**
     * Same as buildTaskMRU1Item for Tools.Task.TaskMRU2.
     */
    private JMenuItem buildTaskMRU2Item(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaskMRU2Item(JMenu):JMenuItem

    /**
     * Same as buildTaskMRU1Item for Tools.Task.TaskMRU3.
     */
    private JMenuItem buildTaskMRU3Item(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaskMRU3Item(JMenu):JMenuItem

    /**
     * Same as buildTaskMRU1Item for Tools.Task.TaskMRU4.
     */
    private JMenuItem buildTaskMRU4Item(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaskMRU4Item(JMenu):JMenuItem

    /**
     * Same as buildTaskMRU1Item for Tools.Task.TaskMRU5, the last entry of the task submenu.
     */
    private JMenuItem buildTaskMRU5Item(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildTaskMRU5Item(JMenu):JMenuItem

    /**
     * Fetches the last proxy registered in loadCommands by the same id and sets the slot 1 text of
     * its resources as the tooltip.
     */
    private JMenuItem buildMapleCloudItem(JMenu jMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy( "Tools.MapleCloud", true );
        if ( command != null ) {
            menuItem = command.createMenuItem( "MapleCloud" );
            if ( menuItem != null ) {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "MapleCloud を起動" );
                command.addMenuListeners( jMenu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Fetches the spellcheck proxy and sets its tooltip and an F7 accelerator before
     * addMenuListeners.
     */
    private JMenuItem buildSpellcheckItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("スペルチェック...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("ワークシートのスペルをチェック");
                // getKeyStroke parses the text; a malformed string yields null, and the item would
                // then carry no accelerator. F7 matches slot 3 of the proxy's resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSpellcheckItem(JMenu):JMenuItem

    /**
     * Fetches the command-completion proxy and sets its tooltip and accelerator in the same order
     * as the spellcheck builder.
     */
    private JMenuItem buildCompleteCommandItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("コマンド補完");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("カーソルの前の入力した文字から選択可能なコマンドのリストを表示");
                // Only the first of the two strokes listed in slot 3 of this proxy's resources is
                // installed; meta and shift are the modifiers and SPACE the key.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildCompleteCommandItem(JMenu):JMenuItem

    /**
     * Help-database submenu with three proxy items: save as help page, save as task, and remove a
     * topic.
     */
    private void buildHelpDatabaseMenu(JMenu jMenu)
    {
        jMenu.setText("ヘルプデータベース");
        JMenuItem item = null;
        item = buildSaveToDBItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildSaveTaskToDBItem(jMenu);
        if (item != null)
            jMenu.add(item);
        item = buildRemoveTopicItem(jMenu);
        if (item != null)
            jMenu.add(item);
    }// end buildHelpDatabaseMenu(JMenu):void

    /**
     * Fetches the save-to-help-database proxy and sets the slot 1 text of its resources as the
     * tooltip.
     */
    private JMenuItem buildSaveToDBItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("ヘルプページとして保存...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("ヘルプデータベースにこのワークシートを保存");
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSaveToDBItem(JMenu):JMenuItem

    /**
     * Fetches the save-task proxy with the tooltip from its resources; this proxy was registered
     * with 2 and WRITE, unlike its two neighbours registered with 1.
     */
    private JMenuItem buildSaveTaskToDBItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("タスクとして保存...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("タスクとしてヘルプデータベースに現在のワークシートを保存");
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildSaveTaskToDBItem(JMenu):JMenuItem

    /**
     * Fetches the remove-topic proxy with the tooltip from its resources, last item of the
     * help-database submenu.
     */
    private JMenuItem buildRemoveTopicItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("トピックの削除...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("ヘルプデータベースからトピックを削除");
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildRemoveTopicItem(JMenu):JMenuItem

    /**
     * Fetches the update-check proxy; the label drops the (~U) marker and the tooltip repeats slot
     * 1 of its resources.
     */
    private JMenuItem buildAutoupdateItem(JMenu jMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("アップデートの確認...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple のアップデートを確認");
                command.addMenuListeners(jMenu, menuItem);
            }// end if()
        }// end if()
        return menuItem;
    }// end buildAutoupdateItem(JMenu):JMenuItem

}// end ToolsMenuMac_ja
