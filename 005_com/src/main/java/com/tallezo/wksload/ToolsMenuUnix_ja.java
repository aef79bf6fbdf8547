/*
 * Builds the Japanese-labelled Tools menu for a worksheet window and registers the command proxies
 * that some of its items use. loadCommands first switches auto-registration off, registers fifteen
 * WmiCommandProxy objects under string keys such as "Tools.Options", then switches it back on.
 * buildMenu then fills the given JMenu through a chain of private builders, one per submenu and
 * one per item. Each item gets its command in one of three ways: a registry lookup by key through
 * WmiCommand.getCommandProxy, a new anonymous WmiWorksheetHelpQueryCommand that names a help
 * topic, or a new WmiWorksheetToolsCommandWrapper that carries a statement string. Every item
 * builder returns null when no command or item comes back, and every caller adds only non-null
 * items, so such an entry simply drops out of the menu.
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
 * ツール (T) メニューのビルダー 
 */
public class ToolsMenuUnix_ja implements WmiMenuBuilder {

    /**
     * コマンドオブジェクトを生成して登録する以下のメソッドをオーバーライドします。
     */
    @Override
    public boolean loadCommands() {
        // Reports progress through WmiWorksheet.progress with a string naming this method and
        // file, before any proxy is created, so the message marks the start of registration rather
        // than its end.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_ja.java");
        // Typed as Object rather than WmiCommandProxy, so every use below casts it back before
        // calling setResources or registerCommand; the one variable is reused for all fifteen
        // proxies, and each reassignment drops the previous reference after it has been
        // registered.
        Object currentCommand = null;
        new HashMap<>();

        // Auto-registration stays off for the whole batch and is switched on again only after the
        // last proxy, so each proxy enters the registry through the explicit registerCommand call
        // that follows its setResources call, after its resource array is set.
        WmiCommand.setAutoRegister(false);

        // オプション...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
                "Tools.Options",
                "default",
                0,
                false,
                false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "オプション(~O)...",
                "Maple オプションの変更",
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
        // Registers the options proxy under "Tools.Options". Every proxy in this method passes
        // "default", 0, false, false, an int that is 0, 1 or 2 depending on the command, 0, the
        // same Tools resources path, null and true. Slot 0 of its 13-slot resource array holds the
        // label with ~ before O, and slot 1 holds the same text buildOptionsItem later sets as
        // tooltip. buildOptionsItem fetches the proxy by this exact key, so renaming either side
        // alone leaves the lookup without this proxy.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // ネットワークオプション...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
                "Tools.NetworkOptions",
                "default",
                0,
                false,
                false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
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
        // The network-options proxy fills only slot 7 with "NONE" and slot 9 with "default"; its
        // label and description slots are null, unlike the options proxy registered just before
        // it.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // タスクとして保存...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
                "Tools.HelpDatabase.SaveTaskToDB",
                "default",
                0,
                false,
                false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "タスクとして保存(~T)...",
                "タスクとしてヘルプデータベースに現在のワークシートを保存",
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
        // The save-task proxy passes 2 where the options proxy passes 0 and sets slot 7 to
        // "WRITE"; buildSaveTaskToDbItem fetches it by "Tools.HelpDatabase.SaveTaskToDB", and its
        // slot 0 marks T with ~, the letter that builder passes to setMnemonic.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // Autoupdate...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
                "Tools.Autoupdate",
                "default",
                0,
                false,
                false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "アップデートの確認(~U)...",
                "Maple のアップデートを確認",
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
        // The update-check proxy is the only one in this method with slot 8 set, to "FALSE"; its
        // slot 1 text equals the tooltip buildAutoupdateItem sets, and the ~U in slot 0 matches
        // mnemonic 'U' there.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // コマンド補完...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
                "Tools.Complete_Command",
                "default",
                0,
                false,
                false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "コマンド補完(~C)",
                "カーソルの前の入力した文字から選択可能なコマンドのリストを表示",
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
        });
        // The command-completion proxy is one of two here with a key-stroke string in slot 3, and
        // the only one whose slot holds two strokes separated by a comma; buildCompleteCommandItem
        // installs just the first, "control shift SPACE", as the accelerator.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // Math Apps...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
                "Tools.Demonstrations",
                "default",
                0,
                false,
                false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "Math Apps(~M)",
                "Math Apps ガイドを開く",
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
        // The demonstrations proxy registers under "Tools.Demonstrations"; buildDemonstrationsItem
        // fetches it and places the item directly on the Tools menu, second after the assistants
        // submenu, using the slot 1 text as its tooltip.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // トピックの削除...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
                "Tools.HelpDatabase.RemoveTopic",
                "default",
                0,
                false,
                false,
                1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "トピックの削除(~R)...",
                "ヘルプデータベースからトピックを削除",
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
        // The remove-topic proxy passes 1 as the per-command int and leaves slot 7 null where most
        // others hold "NONE" or "WRITE"; buildRemoveTopicItem fetches it for the third line of the
        // help-database submenu.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // ヘルプページとして保存...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
                "Tools.HelpDatabase.SaveToDB",
                "default",
                0,
                false,
                false,
                1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "ヘルプページとして保存(~H)...",
                "ヘルプデータベースにこのワークシートを保存",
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
        // The save-to-help proxy has the same shape as the remove-topic one, per-command int 1 and
        // slot 7 null; buildSaveToDbItem fetches it by "Tools.HelpDatabase.SaveToDB" and shows it
        // first in the help-database submenu.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // スペルチェック...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
                "Tools.Spellcheck",
                "default",
                0,
                false,
                false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "スペルチェック(~S)...",
                "ワークシートのスペルをチェック",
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
        // The spellcheck proxy records "F7" in slot 3, the same string buildSpellcheckItem passes
        // to KeyStroke.getKeyStroke for the accelerator; the two are separate literals, so
        // changing one leaves the other as it was.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // 参照...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
                "Tools.Task.TaskBrowse",
                "default",
                0,
                false,
                false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "参照(~B)...",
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
        // The task-browse proxy carries a label in slot 0 but nothing in slot 1, matching
        // buildTaskBrowseItem, which sets mnemonic 'B' and no tooltip on the item it builds from
        // this key.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // 単位変換...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
                "Tools.Assistants.Unit_Converter",
                "default",
                0,
                false,
                false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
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
        // The unit-converter proxy registers under "Tools.Assistants.Unit_Converter" with only
        // slots 7 and 9 filled, so it carries no label or description of its own.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // データインポート...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
                "Tools.Assistants.DataImport",
                "default",
                0,
                false,
                false,
                2, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "データインポート(~D)...",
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
        // The data-import proxy is one of three assistants entries taken from the registry instead
        // of being built on the spot; buildDataImportItem looks it up by
        // "Tools.Assistants.DataImport" and uses mnemonic 'D', the letter after ~ in slot 0.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // ワークシート移行...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
                "Tools.Assistants.WorksheetMigration",
                "default",
                0,
                false,
                false,
                1, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "ワークシート移行(~W)...",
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
        // The migration proxy uses per-command int 1 with slot 7 null, like the help-database
        // removal and save entries; buildWorksheetMigrationItem fetches it as the last line of the
        // assistants submenu.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // ListAllPackagesCommand...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
                "Tools.ListPackages",
                "default",
                0,
                false,
                false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "すべてのパッケージのリスト...",
                "すべてのパッケージのリスト",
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
        // The list-packages proxy uses one text for both slot 0 and slot 1 and, unlike most labels
        // here, has no ~ mnemonic marker in slot 0.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // MapleCloud...
        currentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
                "Tools.MapleCloud",
                "default",
                0,
                false,
                false,
                0, 0,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null, true
        );
        ((WmiCommandProxy)currentCommand).setResources(new String[]{
                "MapleCloud",
                "MapleCloud を起動",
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
        // Last registration of the batch; buildMapleCloudItem fetches "Tools.MapleCloud", and the
        // slot 1 text is the same string it sets as the item's tooltip, while slot 0 has no ~
        // marker and that builder sets no mnemonic.
        WmiCommand.registerCommand((WmiCommandProxy) currentCommand);

        // Turns auto-registration back on once all fifteen explicit registrations are done, so the
        // flag is on again when the item builders later construct their own help-query and wrapper
        // commands.
        WmiCommand.setAutoRegister(true);
        // The result is fixed at false whatever was registered above; nothing in this method
        // returns true.
        return false;
    }

    /**
     * 以下のメソッドをオーバーライドしてメニューによるコマンドの実行を可能にします。
     */
    @Override
    public void buildMenu(JMenu toolbar) {
        // Passes the given menu straight on, so the JMenu named toolbar becomes the Tools menu
        // itself: its text and mnemonic are overwritten and every submenu and item is appended
        // after anything it already holds.
        buildToolsMenu(toolbar);
    }

    /**
     * Fills the Tools menu top to bottom in call order: assistants, Math Apps, tutors and task
     * submenus; then the cloud item with the package load and unload submenus; then spellcheck,
     * command completion and the help-database submenu; then options; then the update check. Four
     * separators split those five groups. Moving a block here moves it in the visible menu, and
     * since every item and submenu is created anew, calling this twice on the same menu would
     * append a second full copy.
     */
    private void buildToolsMenu(JMenu toolsMenu) {
        // The mnemonic 'T' is the letter in parentheses in the label; each submenu and item below
        // follows the same pairing between its label and its setMnemonic call.
        toolsMenu.setText("ツール(T)");
        toolsMenu.setMnemonic('T');

        // Both locals are reused for every item and submenu in this method, each reassigned just
        // before it is added.
        JMenuItem menuItem = null;
        JMenu submenu = null;

		// アシスタント(A) -->
        submenu = new JMenu();
        // The assistants submenu is filled before it is added to the Tools menu; it is added even
        // if every one of its item builders returned null, which would leave an empty submenu.
        buildAssistantsMenu(submenu);
        toolsMenu.add(submenu);

		// MathApps
        menuItem = buildDemonstrationsItem(toolsMenu);
        // The item builder returns null when the registry lookup or createMenuItem gives nothing,
        // and this check then leaves the entry out without a gap or placeholder.
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

		// チューター
        submenu = new JMenu();
        // The tutors submenu is itself made of nine further submenus built inside buildTutorsMenu,
        // so this one call builds the deepest part of the Tools menu.
        buildTutorsMenu(submenu);
        toolsMenu.add(submenu);

		// タスク(K) -->
        submenu = new JMenu();
        // The task submenu holds the browse item and five entries fetched by the keys
        // "Tools.Task.TaskMRU1" through "Tools.Task.TaskMRU5".
        buildTaskMenu(submenu);
        toolsMenu.add(submenu);

        // First of four separators; it closes the group of assistant, app, tutor and task entries.
        toolsMenu.addSeparator();

		// MapleCloud
        menuItem = buildMapleCloudItem(toolsMenu);
        // Like Math Apps, the cloud item comes from the registry; unlike most items it gets no
        // mnemonic in its builder.
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

		// パッケージのロード -->
        JMenu loadPackagesMenu = new JMenu();
        // The load and unload submenus get text but no mnemonic, unlike every other submenu of the
        // Tools menu.
        loadPackagesMenu.setText("パッケージのロード");
        // The submenu's contents come wholly from the static
        // WmiWorksheetLoadPackagesCommand.createLoadMenu; this class only sets the title and adds
        // the result.
        WmiWorksheetLoadPackagesCommand.createLoadMenu(loadPackagesMenu);
        toolsMenu.add(loadPackagesMenu);

		// パッケージのアンロード -->
        JMenu unloadPackagesMenu = new JMenu();
        unloadPackagesMenu.setText("パッケージのアンロード");
        // Counterpart of the load submenu, filled by the static createUnloadMenu; the two are
        // built independently and added side by side.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(unloadPackagesMenu);
        toolsMenu.add(unloadPackagesMenu);

        // Second separator, between the package submenus and the editing tools that follow.
        toolsMenu.addSeparator();

		// スペルチェック
        menuItem = buildSpellcheckItem(toolsMenu);
        // The spellcheck item also carries an F7 accelerator, so the key works through this menu
        // as well as through the item.
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

		// コマンド補完
        menuItem = buildCompleteCommandItem(toolsMenu);
        // The completion item's accelerator is Ctrl+Shift+Space, taken from the first of the two
        // strokes recorded for it in loadCommands.
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

		// ヘルプデータベース(H) -->
        submenu = new JMenu();
        // The help-database submenu groups the save-as-help, save-as-task and remove-topic
        // entries, all fetched from the registry.
        buildHelpDatabaseMenu(submenu);
        toolsMenu.add(submenu);

        // Third separator, isolating options in its own group.
        toolsMenu.addSeparator();

		// オプション
        menuItem = buildOptionsItem(toolsMenu);
        // Options comes from the "Tools.Options" proxy registered at the start of loadCommands.
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

        // Fourth separator; the update-check item sits alone after it at the bottom of the menu.
        toolsMenu.addSeparator();

        // Autoupdate
        menuItem = buildAutoupdateItem(toolsMenu);
        // Last entry of the Tools menu, built from the "Tools.Autoupdate" proxy.
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

    }

    /**
     * Fills the assistants submenu with nineteen entries in call order. Seven are anonymous
     * help-query commands, nine are wrapper commands carrying a statement string, and three (data
     * import, Maplet builder and worksheet migration) are fetched from the registry. Each entry
     * has its own mnemonic letter within this submenu, from B for the first to W for the last.
     */
    private void buildAssistantsMenu(JMenu menu) {
        // Sets the submenu's own text and mnemonic 'A'; these apply to the submenu line shown in
        // the Tools menu, not to its items.
        menu.setText("アシスタント(A)");
        menu.setMnemonic('A');

        // Reused for all nineteen entries; each assignment is checked for null before the add.
        JMenuItem menuItem = null;

        // Back solver first; the order of these calls is the order shown, and it is not
        // alphabetical by label.
        menuItem = buildBackSolverItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCodeGenerationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Curve fitting is the first wrapper entry; its builder hands the wrapper a statement
        // string rather than naming a help topic.
        menuItem = buildCurveFittingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDataSetSearchItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInteractiveDataAnalysisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The eBook publisher entry is built by buildDocBookItem, whose key ends in DocBook while
        // its help topic is "assistants/eBookPublisher".
        menuItem = buildDocBookItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEquationManipulatorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Data import sits between the equation and installer entries here, though its proxy was
        // registered near the end of loadCommands; registration order has no effect on menu order.
        menuItem = buildDataImportItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInstallerBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLibraryBrowserItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The Maplet builder entry is fetched by "Tools.Assistants.MapletBuilder" through
        // getCommandProxy; if the lookup yields null, the check below drops it.
        menuItem = buildMapletBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOdeAnalyzerItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOptimizationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPlotBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildScientificConstantsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSpecialFunctionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildThermophysicalPropItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Unit converter is a help-query command with topic "assistants/Units", and it is the only
        // help-query assistant whose builder also sets a tooltip.
        menuItem = buildUnitConverterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Worksheet migration closes the submenu, using the proxy registered under
        // "Tools.Assistants.WorksheetMigration".
        menuItem = buildWorksheetMigrationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the back-solver entry from a new anonymous WmiWorksheetHelpQueryCommand keyed
     * "Tools.Assistants.BackSolver". The subclass supplies a topic, the shared Tools resource
     * path, and a doCommand that adjusts one exclusion before delegating. A fresh command object
     * is created on every call, so each build of the menu gets its own.
     */
    private JMenuItem buildBackSolverItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The key passed here is this entry's command key; the topic name comes separately from
        // the getTopicName override, so the two can differ, as they do in the eBook and
        // unit-converter entries.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                // Returns the fixed topic path for this entry. The help-query entries of this
                // class differ only in this path, their key, their label and mnemonic, and which
                // page types they pass to doNotExcludeItem.
                return "assistants/BackSolver";
            }

            @Override
            protected String getResourcePath() {
                // The same Tools resources path every proxy in loadCommands uses, returned
                // unchanged on every call.
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                // Runs before super.doCommand on each invocation, passing the setting name
                // "HelpPageTypesExcluded" and the type "Assistant"; moving it after the super call
                // would make the base command run before this adjustment.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        // createMenuItem receives the full label including the (B) suffix; the mnemonic is then
        // set separately and must be kept in step with that label by hand.
        if (command != null) {
            menuItem = command.createMenuItem("バックソルバ(B)...");
            if (menuItem != null) {
                // Registers the command itself as the item's ActionListener, so selecting the item
                // reaches the command's action handling, which leads to the overridden doCommand.
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                // Passes both the parent submenu and the new item to the command; this happens
                // after the listener and mnemonic are in place and before the item is returned to
                // be added.
                command.addMenuListeners(menu, menuItem);
            }
        }
        // Null only if createMenuItem returned null; in that case the listener, mnemonic and menu
        // listeners were all skipped.
        return menuItem;
    }

    /**
     * Same help-query pattern as the back solver, keyed "Tools.Assistants.CodeGeneration" with
     * topic "assistants/CodeGeneration" and mnemonic G.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                // Like every help-query command in the assistants submenu, only the "Assistant"
                // type is passed before delegating; tutor entries pass two types instead.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            // The (G) in the label matches the setMnemonic call two lines down; both must change
            // together when the label does.
            menuItem = command.createMenuItem("コード生成(G)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the curve-fitting entry from a WmiWorksheetToolsCommandWrapper keyed
     * "Tools.Assistants.CurveFitting". There is no subclass here: the only thing that
     * distinguishes this command is the statement string handed to the wrapper's constructor.
     */
    private JMenuItem buildCurveFittingItem(JMenu menu) {
        JMenuItem menuItem = null;
        // A final local holding the statement text given to the wrapper; like every wrapper input
        // in this class it ends in a semicolon, and editing it changes only what this one entry
        // carries.
        final String inputString = "CurveFitting[Interactive]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("カーブフィッティング(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                // Same wiring as the help-query entries: the wrapper is the item's listener and
                // receives the parent menu through addMenuListeners.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Data-set search entry, a wrapper carrying "DataSets[InsertSearchBox]();" with mnemonic R;
     * the letter R rather than D keeps it distinct from data import in the same submenu.
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "DataSets[InsertSearchBox]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("データセットの検索(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Data-analysis entry, a wrapper keyed "Tools.Assistants.InteractiveDataAnalysis" whose
     * statement is "Statistics[InteractiveDataAnalysis]();", shown with mnemonic N.
     */
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Statistics[InteractiveDataAnalysis]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("データ解析(N)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The eBook publisher entry: its key says DocBook, but getTopicName returns
     * "assistants/eBookPublisher", so the key and topic are not derived from each other.
     */
    private JMenuItem buildDocBookItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                // Adjusts the same "Assistant" page type as the other help-query assistants before
                // the base command runs.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            // Mnemonic H here belongs to the assistants submenu only; the help-database submenu in
            // the Tools menu uses H separately, and mnemonics apply within their own menu.
            menuItem = command.createMenuItem("eBook パブリッシャー(H)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Equation-manipulator entry; its statement "ContextMenu:-Interactive:-Equation();" uses the
     * :- form rather than the bracket form of most other wrapper inputs, and the wrapper receives
     * it as given.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "ContextMenu:-Interactive:-Equation();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("数式マニピュレータ(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches the proxy registered under "Tools.Assistants.DataImport" rather than creating a
     * command; both the lookup result and the created item are null-checked, so either failure
     * yields null.
     */
    private JMenuItem buildDataImportItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The second argument true is passed on every registry lookup in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null) {
            menuItem = command.createMenuItem("データインポート(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Installer-builder entry, a wrapper keyed "Tools.Assistants.InstallerBuilder" with
     * "InstallerBuilder[Interactive]();" and mnemonic I.
     */
    private JMenuItem buildInstallerBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "InstallerBuilder[Interactive]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("インストーラビルダー(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Library-browser entry, a wrapper with "LibraryTools[Browse]();"; its label has a space
     * before (L), unlike the other labels in this submenu.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "LibraryTools[Browse]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("ライブラリブラウザ (L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches "Tools.Assistants.MapletBuilder" from the registry; that key is not among the
     * fifteen registered in loadCommands, so the entry appears only if the lookup returns a
     * command from some other registration.
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maplet ビルダー(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * ODE-analyzer entry, a wrapper whose statement is "dsolve[interactive]();"; it takes mnemonic
     * A in the assistants submenu, which that submenu's own mnemonic on the Tools menu does not
     * clash with.
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "dsolve[interactive]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("ODE アナライザ(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Optimization entry, a wrapper with "Optimization[Interactive]();" and mnemonic O.
     */
    private JMenuItem buildOptimizationItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Optimization[Interactive]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("最適化(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot-builder entry, a wrapper whose statement "PlotBuilder();" is a plain call without a
     * bracketed index.
     */
    private JMenuItem buildPlotBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "PlotBuilder();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("プロットビルダー(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Scientific-constants entry, a help-query command with topic "assistants/ScientificConstants"
     * that, like the other assistants, passes only "Assistant" before delegating.
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("科学定数(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Special-functions entry, help-query with topic "assistants/SpecialFunctions" and mnemonic F.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("特殊関数(F)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Thermophysical-properties entry; the key ends in ThermophysicalProp while the topic spells
     * out "assistants/ThermophysicalPropertiesCalculator", so a rename on one side does not carry
     * over to the other.
     */
    private JMenuItem buildThermophysicalPropItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("熱物性計算(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Unit-converter entry, built as a help-query command keyed "Tools.Assistants.UnitConverter"
     * with topic "assistants/Units"; it does not fetch the "Tools.Assistants.Unit_Converter" proxy
     * registered in loadCommands.
     */
    private JMenuItem buildUnitConverterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "assistants/Units";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("単位変換(U)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The only help-query item in this class given a tooltip; it is set after the
                // listener and before the mnemonic, and the order among these setters has no
                // effect on the result.
                menuItem.setToolTipText("単位変換アシスタント");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches the migration proxy by "Tools.Assistants.WorksheetMigration"; the key matches the
     * registration in loadCommands character for character.
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null) {
            menuItem = command.createMenuItem("ワークシート移行(W)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Math Apps line of the Tools menu from the "Tools.Demonstrations" proxy; the label
     * passed here drops the ~ used in the registered slot 0 and sets the mnemonic M explicitly
     * instead.
     */
    private JMenuItem buildDemonstrationsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null) {
            menuItem = command.createMenuItem("Math Apps(M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip text is the same string stored in slot 1 of the registered resources;
                // they are two literals, so changing one leaves the other as it was.
                menuItem.setToolTipText("Math Apps ガイドを開く");
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the tutors submenu as nine subject submenus in call order, each created empty, filled
     * by its own builder and then added even if it ends up with no items. The nine mnemonics M, C,
     * X, D, L, N, P, S and V are all distinct within this submenu.
     */
    private void buildTutorsMenu(JMenu menu) {
        // Mnemonic 'T' here acts inside the Tools menu, where no other entry uses T.
        menu.setText("チューター(T)");
        menu.setMnemonic('T');

        JMenu submenu = null;

		// 微積分 - 多変数
        submenu = new JMenu();
        // The multivariable calculus submenu comes first, before the single-variable one, matching
        // the call order rather than any sort.
        buildCalculusMVMenu(submenu);
        menu.add(submenu);

		// 微積分(1変数)
        submenu = new JMenu();
        buildCalculusSVMenu(submenu);
        menu.add(submenu);

		// 複素変数
        submenu = new JMenu();
        buildComplexVariablesMenu(submenu);
        menu.add(submenu);

		// 微分方程式
        submenu = new JMenu();
        buildDiffEqMenu(submenu);
        menu.add(submenu);

		// 線形代数
        submenu = new JMenu();
        buildLinearAlgebraMenu(submenu);
        menu.add(submenu);

		// 数値解析
        submenu = new JMenu();
        buildNumericalAnalysisMenu(submenu);
        menu.add(submenu);

		// 微積分基礎
        submenu = new JMenu();
        buildPreCalculusMenu(submenu);
        menu.add(submenu);

		// Statistics
        submenu = new JMenu();
        // The comment above says Statistics in English, but buildStatisticsMenu sets a Japanese
        // label with mnemonic S.
        buildStatisticsMenu(submenu);
        menu.add(submenu);

		// ベクトル解析
        submenu = new JMenu();
        buildVectorCalculusMenu(submenu);
        menu.add(submenu);

    }

    /**
     * Fills the multivariable calculus submenu with five wrapper entries, each a
     * Student[MultivariateCalculus] tutor statement; its label ends in an ellipsis although it
     * opens a submenu rather than a dialog.
     */
    private void buildCalculusMVMenu(JMenu menu) {
        menu.setText("微積分 - 多変数(M)...");
        menu.setMnemonic('M');

        JMenuItem menuItem = null;

        menuItem = buildApproxIntegrationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCrossSectionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDirectionalDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGradientsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTaylorSeriesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Approximate-integration tutor for several variables; the single-variable submenu has an
     * entry calling an ApproximateIntTutor of the same name under Student[Calculus1], so the
     * package prefix in the string is what tells them apart.
     */
    private JMenuItem buildApproxIntegrationItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[MultivariateCalculus][ApproximateIntTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("積分近似(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cross-section tutor entry, wrapper keyed "Tools.Tutors.CalculusMV.CrossSections", mnemonic
     * C.
     */
    private JMenuItem buildCrossSectionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[MultivariateCalculus][CrossSectionTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("断面(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Directional-derivative tutor entry; the statement names DirectionalDerivativeTutor and the
     * item uses mnemonic D.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[MultivariateCalculus][DirectionalDerivativeTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("方向微分係数(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gradient tutor entry with mnemonic G, wrapper key "Tools.Tutors.CalculusMV.Gradients".
     */
    private JMenuItem buildGradientsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[MultivariateCalculus][GradientTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("勾配(G)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Multivariable Taylor tutor; the single-variable submenu calls a TaylorApproximationTutor of
     * the same name under Student[Calculus1] with mnemonic Y, while this one uses T.
     */
    private JMenuItem buildTaylorSeriesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[MultivariateCalculus][TaylorApproximationTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("テイラー近似(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the single-variable calculus submenu with eighteen wrapper entries, all
     * Student[Calculus1] statements. Their mnemonics A, P, L, C, D, E, F, O, I, M, H, N, U, S, R,
     * T, Y and V are all distinct, which is why several letters are not the initial of their
     * label.
     */
    private void buildCalculusSVMenu(JMenu menu) {
        menu.setText("微積分(1 変数)(C)");
        menu.setMnemonic('C');

        JMenuItem menuItem = null;

        // Each of the eighteen calls below follows the same build, null-check and add step; the
        // call order is the menu order.
        menuItem = buildAntiDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildApproxIntItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildArcLengthItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCurveAnalysisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDifferentiationRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildFunctionAverageItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildFunctionInvItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildIntegrationRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLimitRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMvtItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildNewtonsMethodItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRiemannItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSecantsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSurfaceOfRevolutionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTangentsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTaylorApproxItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildVolumesOfRevolutionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Antiderivative tutor entry, wrapper keyed "Tools.Tutors.CalculusSV.AntiDerivatives",
     * mnemonic A.
     */
    private JMenuItem buildAntiDerivativesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][AntiderivativeTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("不定積分(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Single-variable approximate integration with mnemonic P, since A is taken by the
     * antiderivative entry above it.
     */
    private JMenuItem buildApproxIntItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][ApproximateIntTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("積分近似(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Arc-length tutor entry, mnemonic L.
     */
    private JMenuItem buildArcLengthItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][ArcLengthTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("弧の長さ(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Curve-analysis tutor entry, mnemonic C.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][CurveAnalysisTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("曲線解析(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Derivative tutor entry, mnemonic D; the differentiation-rules entry that follows uses E so
     * the two stay distinct.
     */
    private JMenuItem buildDerivativesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][DerivativeTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("微分(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Differentiation-rules entry; its statement names DiffTutor, a shorter name than the key's
     * DifferentiationRules.
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][DiffTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("微分の解法(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Function-average tutor entry, mnemonic F.
     */
    private JMenuItem buildFunctionAverageItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][FunctionAverageTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("関数の平均(F)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Inverse-function entry; the statement calls InverseTutor under Student[Calculus1], and the
     * linear algebra submenu calls an InverseTutor under Student[LinearAlgebra], so only the
     * package path separates them.
     */
    private JMenuItem buildFunctionInvItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][InverseTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("逆関数(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Integration-rules entry, whose statement names IntTutor; mnemonic I.
     */
    private JMenuItem buildIntegrationRulesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][IntTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("積分の解法(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Limit-rules entry with mnemonic M; the precalculus submenu calls a LimitTutor of the same
     * name under Student[Precalculus].
     */
    private JMenuItem buildLimitRulesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][LimitTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("極値の解法(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mean-value theorem entry, key "Tools.Tutors.CalculusSV.MVT", mnemonic H.
     */
    private JMenuItem buildMvtItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][MeanValueTheoremTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("平均値の定理(H)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Newton's method tutor entry, mnemonic N.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][NewtonsMethodTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("ニュートン法(N)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Riemann-sum entry; it reaches the same ApproximateIntTutor as buildApproxIntItem but passes
     * the argument ':-riemannsum', so two menu lines open one tutor with different input.
     */
    private JMenuItem buildRiemannItem(JMenu menu) {
        JMenuItem menuItem = null;
        // The argument is quoted with single quotes inside the Java string; the wrapper receives
        // the whole text unchanged, quotes included.
        final String inputString = "Student[Calculus1][ApproximateIntTutor](':-riemannsum');";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("リーマン和(U)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Secant entry; its statement calls TangentSecantTutor, while the separate tangent entry below
     * calls TangentTutor.
     */
    private JMenuItem buildSecantsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][TangentSecantTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("割線(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Surface-of-revolution tutor entry, mnemonic R.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][SurfaceOfRevolutionTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("表面積(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tangent tutor entry, mnemonic T.
     */
    private JMenuItem buildTangentsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][TangentTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("接線(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Single-variable Taylor entry, mnemonic Y so as not to clash with T used by the tangent entry
     * just above.
     */
    private JMenuItem buildTaylorApproxItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][TaylorApproximationTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("テイラー近似(Y)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Volume-of-revolution tutor entry, last in the submenu, mnemonic V.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Calculus1][VolumeOfRevolutionTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("回転体の体積(V)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the complex-variables submenu with three help-query entries; unlike the assistants,
     * each of their doCommand overrides clears two page types, "Tutor" and "Application", before
     * delegating.
     */
    private void buildComplexVariablesMenu(JMenu menu) {
        menu.setText("複素変数(X)");
        menu.setMnemonic('X');

        JMenuItem menuItem = null;

        menuItem = buildBranchCutsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildComplexArithmeticItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildHarmonicConjugateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    private JMenuItem buildBranchCutsItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Branch-cut entry keyed "Tools.Tutors.ComplexVariables.BranchCuts" with topic
        // "tutors/BranchCuts"; the label has no ellipsis, unlike most entries.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                // Two doNotExcludeItem calls run in sequence, "Tutor" then "Application", both
                // before super.doCommand; the same pair and order appear in every tutor help-query
                // entry.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("分岐(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Complex-arithmetic entry, help-query topic "tutors/ComplexArithmetic", mnemonic C.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.ComplexVariables.ComplexArithmetic") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("複素演算(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Harmonic-conjugate entry, help-query topic "tutors/HarmonicConjugate", mnemonic H.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.ComplexVariables.HarmonicConjugate") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("調和共役(H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The differential-equations submenu holds a single wrapper entry; it uses mnemonic D both for
     * the submenu and for its one item, which act in different menus.
     */
    private void buildDiffEqMenu(JMenu menu) {
        menu.setText("微分方程式(D)");
        menu.setMnemonic('D');

        JMenuItem menuItem = null;

        menuItem = buildDEplotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Differential-equation plot entry with statement "DEtools[DEplot][interactive]();", the only
     * tutor input with two bracketed indices after the package.
     */
    private JMenuItem buildDEplotItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "DEtools[DEplot][interactive]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("微分方程式プロット(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the linear algebra submenu with ten wrapper entries, each a Student[LinearAlgebra]
     * statement, with distinct mnemonics E, V, C, J, G, L, S, T, M and X.
     */
    private void buildLinearAlgebraMenu(JMenu menu) {
        menu.setText("線形代数(L)");
        menu.setMnemonic('L');

        JMenuItem menuItem = null;

        menuItem = buildEigenValuesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEigenValueComputationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEigenVectorComputationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGaussJordanItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGaussianElimItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearSystemsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSolvingLSItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearTransItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMatrixBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMatrixInvItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Eigenvalue plot entry; the statement names EigenPlotTutor even though the key ends in
     * EigenValues, and the next entry uses EigenvaluesTutor.
     */
    private JMenuItem buildEigenValuesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][EigenPlotTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("固有値(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eigenvalue computation entry with mnemonic V, since E is taken by the plot entry above.
     */
    private JMenuItem buildEigenValueComputationItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][EigenvaluesTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("固有値計算(V)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eigenvector computation entry, mnemonic C.
     */
    private JMenuItem buildEigenVectorComputationItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][EigenvectorsTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("固有ベクトル計算(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gauss-Jordan elimination entry, mnemonic J.
     */
    private JMenuItem buildGaussJordanItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][GaussJordanEliminationTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("ガウスジョルダン消去法(J)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gaussian elimination entry, mnemonic G.
     */
    private JMenuItem buildGaussianElimItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][GaussianEliminationTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("ガウス消去法(G)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear-system plot entry, mnemonic L.
     */
    private JMenuItem buildLinearSystemsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][LinearSystemPlotTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("線形系のプロット(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear-solve tutor entry, key "Tools.Tutors.LinearAlgebra.SolvingLS", mnemonic S.
     */
    private JMenuItem buildSolvingLSItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][LinearSolveTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("線形系の解(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear-transform plot entry, mnemonic T.
     */
    private JMenuItem buildLinearTransItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][LinearTransformPlotTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("線形変換のプロット(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix-builder entry; unlike its neighbours the statement's name does not end in Tutor.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][MatrixBuilder]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("マトリックスビルダー(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix-inverse entry, mnemonic X, last in the linear algebra submenu.
     */
    private JMenuItem buildMatrixInvItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[LinearAlgebra][InverseTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("逆行列(X)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the numerical-analysis submenu with four wrapper entries calling
     * Student[NumericalAnalysis] tutors.
     */
    private void buildNumericalAnalysisMenu(JMenu menu) {
        menu.setText("数値解析(N)");
        menu.setMnemonic('N');

        JMenuItem menuItem = null;

        menuItem = buildEulerTutorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInitialValueProblemItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildIterativeFormulaItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMatrixDecompositionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Euler-method tutor entry, mnemonic E.
     */
    private JMenuItem buildEulerTutorItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[NumericalAnalysis][EulerTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("オイラー法(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Initial-value problem entry; here the key repeats the tutor name "InitialValueProblemTutor",
     * unlike the calculus keys.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[NumericalAnalysis][InitialValueProblemTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("初期値問題(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Iterative-formula tutor entry with mnemonic T.
     */
    private JMenuItem buildIterativeFormulaItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[NumericalAnalysis][IterativeFormulaTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("反復公式(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix-decomposition tutor entry with mnemonic M.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[NumericalAnalysis][MatrixDecompositionTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("行列分解(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the precalculus submenu with nine wrapper entries calling Student[Precalculus] tutors,
     * with distinct mnemonics O, C, L, I, N, P, R, S and T.
     */
    private void buildPreCalculusMenu(JMenu menu) {
        menu.setText("微積分基礎(P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

        menuItem = buildConicsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCompositionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLimitsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearIneqItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPolynomialsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRationalFuncItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSlopesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildStandardFuncItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Conics entry with mnemonic O, leaving C to the compositions entry that follows.
     */
    private JMenuItem buildConicsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][ConicsTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("円錐(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Composition tutor entry, mnemonic C.
     */
    private JMenuItem buildCompositionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][CompositionTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("合成(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Precalculus limit entry, same tutor name as the calculus limit entry but under
     * Student[Precalculus].
     */
    private JMenuItem buildLimitsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][LimitTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("極限(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Linear-inequalities entry, mnemonic I.
     */
    private JMenuItem buildLinearIneqItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][LinearInequalitiesTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("線形不等式(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Line tutor entry with mnemonic N, since L is used by the limits entry.
     */
    private JMenuItem buildLinesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][LineTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("線(N)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Polynomial tutor entry, mnemonic P.
     */
    private JMenuItem buildPolynomialsItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][PolynomialTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("多項式(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Rational-function tutor entry, mnemonic R.
     */
    private JMenuItem buildRationalFuncItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][RationalFunctionTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("有理関数(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Slope entry; its statement calls FunctionSlopeTutor while the key ends in Slopes.
     */
    private JMenuItem buildSlopesItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][FunctionSlopeTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("傾き(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Standard-functions entry, mnemonic T, last in the precalculus submenu.
     */
    private JMenuItem buildStandardFuncItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Precalculus][StandardFunctionsTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("標準関数(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the statistics submenu: two wrapper entries calling Student[Statistics] tools,
     * followed by two help-query entries whose topics sit under "applications/".
     */
    private void buildStatisticsMenu(JMenu menu) {
        menu.setText("統計(S)");
        menu.setMnemonic('S');

        JMenuItem menuItem = null;

        menuItem = buildExploreRVItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTestsGuideItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildProbabilityTablesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCriticalTablesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Random-variable exploration entry, wrapper statement "Student[Statistics][ExploreRV]();",
     * mnemonic E.
     */
    private JMenuItem buildExploreRVItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Statistics][ExploreRV]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("確率変数を調査(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tests-guide entry, wrapper statement "Student[Statistics][TestsGuide]();", mnemonic T.
     */
    private JMenuItem buildTestsGuideItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[Statistics][TestsGuide]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("検定ガイド(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Probability-tables entry: a help-query command keyed under Tools.Tutors whose topic is
     * "applications/ProbabilityTables", which may be why it clears "Application" as well as
     * "Tutor" before delegating, like the other tutor help-query entries.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                // The topic prefix here is "applications/" while the assistants use "assistants/"
                // and the complex-variable tutors use "tutors/".
                return "applications/ProbabilityTables";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("確率分布表(P)... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Critical-tables entry, same shape as the probability-tables one with topic
     * "applications/CriticalTables" and mnemonic C.
     */
    private JMenuItem buildCriticalTablesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {

            /**
             * Gets the help topic name. 
             */
            @Override
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("棄却限界値表(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the vector calculus submenu with two wrapper entries calling Student[VectorCalculus]
     * tutors.
     */
    private void buildVectorCalculusMenu(JMenu menu) {
        menu.setText("ベクトル解析(V)");
        menu.setMnemonic('V');

        JMenuItem menuItem = null;

        menuItem = buildSpaceCurveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildVectorFieldItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Space-curve tutor entry, mnemonic S.
     */
    private JMenuItem buildSpaceCurveItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[VectorCalculus][SpaceCurveTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("空間曲線(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Vector-field tutor entry, mnemonic V, matching the submenu's own letter but acting within
     * the submenu.
     */
    private JMenuItem buildVectorFieldItem(JMenu menu) {
        JMenuItem menuItem = null;
        final String inputString = "Student[VectorCalculus][VectorFieldTutor]();";
        WmiWorksheetToolsCommandWrapper command =
                new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", inputString);

        if (command != null) {
            menuItem = command.createMenuItem("ベクトル場(V)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the task submenu: the browse entry, a separator, then five entries fetched by keys
     * "Tools.Task.TaskMRU1" to "Tools.Task.TaskMRU5" in ascending order. The separator is added
     * unconditionally, so it appears even when the browse entry or every later entry comes back
     * null.
     */
    private void buildTaskMenu(JMenu menu) {
        menu.setText("タスク(K)");
        menu.setMnemonic('K');

        JMenuItem menuItem = null;

        menuItem = buildTaskBrowseItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separates the browse entry from the five numbered entries that follow.
        menu.addSeparator();

        menuItem = buildMru1Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMru2Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMru3Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMru4Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMru5Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Fetches the proxy registered under "Tools.Task.TaskBrowse" and labels it with mnemonic B,
     * matching the ~B in its registered slot 0.
     */
    private JMenuItem buildTaskBrowseItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
            menuItem = command.createMenuItem("参照(B)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First numbered task entry; its label is the literal "MRU1" and no mnemonic is set, so the
     * text shown at first is this fixed string unless the command changes it.
     */
    private JMenuItem buildMru1Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second numbered entry, identical to the first apart from the digit in key and label.
     */
    private JMenuItem buildMru2Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third numbered entry, key "Tools.Task.TaskMRU3".
     */
    private JMenuItem buildMru3Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourth numbered entry, key "Tools.Task.TaskMRU4".
     */
    private JMenuItem buildMru4Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifth and last numbered entry; adding a sixth would need a new builder and a call in
     * buildTaskMenu, since these are written out one per method.
     */
    private JMenuItem buildMru5Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cloud entry of the Tools menu, fetched by "Tools.MapleCloud"; it sets a tooltip but no
     * mnemonic, matching a registered label that has no ~ marker.
     */
    private JMenuItem buildMapleCloudItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("MapleCloud を起動");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Spellcheck entry fetched by "Tools.Spellcheck", with tooltip, mnemonic S and accelerator F7.
     */
    private JMenuItem buildSpellcheckItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null) {
            menuItem = command.createMenuItem("スペルチェック(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("ワークシートのスペルをチェック");
                menuItem.setMnemonic('S');
                // KeyStroke.getKeyStroke parses "F7" as that key with no modifiers; a string it
                // cannot parse would yield null and leave the item without an accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Command-completion entry fetched by "Tools.Complete_Command", with tooltip, mnemonic C and a
     * keyboard accelerator.
     */
    private JMenuItem buildCompleteCommandItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null) {
            menuItem = command.createMenuItem("コマンド補完(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("カーソルの前の入力した文字から選択可能なコマンドのリストを表示");
                menuItem.setMnemonic('C');
                // "control shift SPACE" parses to Ctrl+Shift+Space; the ESCAPE stroke stored with
                // it in the registered resources is not set here, since a menu item holds a single
                // accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the help-database submenu with three registry-backed entries: save as help page, save
     * as task, and remove topic, each with its own tooltip.
     */
    private void buildHelpDatabaseMenu(JMenu menu) {
        menu.setText("ヘルプデータベース(H)");
        menu.setMnemonic('H');

        JMenuItem menuItem = null;

        menuItem = buildSaveToDbItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSaveTaskToDbItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveTopicItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Fetches "Tools.HelpDatabase.SaveToDB"; the tooltip repeats the slot 1 text registered in
     * loadCommands.
     */
    private JMenuItem buildSaveToDbItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null) {
            menuItem = command.createMenuItem("ヘルプページとして保存(H)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("ヘルプデータベースにこのワークシートを保存");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches "Tools.HelpDatabase.SaveTaskToDB", with mnemonic T and a tooltip equal to its
     * registered slot 1 text.
     */
    private JMenuItem buildSaveTaskToDbItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
            menuItem = command.createMenuItem("タスクとして保存(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("タスクとしてヘルプデータベースに現在のワークシートを保存");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches "Tools.HelpDatabase.RemoveTopic", with mnemonic R and a tooltip equal to its
     * registered slot 1 text.
     */
    private JMenuItem buildRemoveTopicItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null) {
            menuItem = command.createMenuItem("トピックの削除(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("ヘルプデータベースからトピックを削除");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches the "Tools.Options" proxy, the first one registered in loadCommands, with mnemonic O
     * and a tooltip matching its slot 1.
     */
    private JMenuItem buildOptionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
        if (command != null) {
            menuItem = command.createMenuItem("オプション(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple オプションの変更");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fetches the "Tools.Autoupdate" proxy for the last line of the Tools menu, with mnemonic U
     * and a tooltip matching its slot 1.
     */
    private JMenuItem buildAutoupdateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null) {
            menuItem = command.createMenuItem("アップデートの確認(U)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple のアップデートを確認");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
