/*
 * Registers the worksheet View commands with Japanese resource strings, then assembles the Swing
 * View menu from them. loadCommands builds one WmiCommandProxy per command from literals, attaches
 * a thirteen-slot resource array and registers it. It then looks up palette, zoom, section,
 * code-editor and tab keys again and replaces the resources of each proxy it can find. buildMenu
 * relies on that step: each item builder asks WmiCommand.getCommandProxy for a key given at
 * registration and yields nothing when the lookup or createMenuItem returns null. Items, submenus
 * and separators are added in a fixed order, and a missing command drops only its own item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Declares no fields, so loadCommands writes only to the WmiCommand registry and buildMenu writes
 * only into the JMenu it is given. Each buildMenu call creates a fresh set of JMenuItem objects
 * tied to whatever proxies the registry returns at that moment.
 */
public class ViewMenuMac_ja implements WmiMenuBuilder {
    /**
     * Works in two passes. The first builds each proxy from literals in the order create,
     * setResources, registerCommand. The second fetches proxies by key and swaps in new resource
     * arrays, skipping keys that resolve to nothing. Returns true on every normal completion. An
     * exception from any call propagates and leaves the auto-register flag false, because no
     * finally block restores it.
     */
    @Override
    public boolean loadCommands() {
        // The message is built from three literals, so it is always the fixed text "loadCommands
        // in ViewMenuMac_ja.java" whoever calls this method.
        WmiWorksheet.progress("loadCommands" + " in " + "ViewMenuMac_ja.java");
        // Raw local map that the second pass checks before the registry for each key. A proxy
        // taken from it gets registerCommand after its resources change; a proxy obtained from
        // getCommandProxy is only updated in place. The map is local, so nothing in it outlives
        // this call.
        HashMap hashMap = new HashMap<>();
        // Auto-registration stays off from here until just before the return. Each proxy below is
        // handed to registerCommand explicitly.
        WmiCommand.setAutoRegister(false);
        // The first argument is a class name in binary form, with '$' separating NextTab from its
        // enclosing class. The second is the key that buildNextTabItem later looks up. Every proxy
        // in this method also passes "Worksheet", the same resources package name, false in the
        // sixth position, 0 in the eighth, null and true; only the fourth, fifth and seventh
        // values vary between commands.
        WmiCommand commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Resource slots are positional. Slot 0 is the label with a "(~N)" mnemonic marker. Slot 3
        // lists key strokes in KeyStroke syntax separated by ", ". Slot 7 is "NONE" here, and slot
        // 9 is "default" in every array in this file. buildNextTabItem binds only the first
        // stroke, "ctrl TAB", as its accelerator and leaves the "(~N)" marker out of its label.
        commandProxy.setResources(new String[]{"次のタブ(~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // Every block in the first pass keeps this order, so each proxy has its resources attached
        // before it is passed to registerCommand.
        WmiCommand.registerCommand(commandProxy);
        // Mirror of NextTab. Slot 3 holds "ctrl shift TAB, ctrl PAGE_UP", and buildPreviousTabItem
        // binds only the first entry, "ctrl shift TAB". The second stroke, "ctrl PAGE_UP", appears
        // only in this resource array.
        WmiCommand commandProxy2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy2.setResources(new String[]{"前のタブ(~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy2);
        // The ToolBar, ContextBar, StatusBar and Markers proxies pass 1 as the fourth value, where
        // the tab commands pass 0. Their slot 1 text equals the tooltip the matching builder sets.
        // The two are separate literals, so editing one leaves the other unchanged.
        WmiCommand commandProxy3 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy3.setResources(new String[]{"ツールバー(~T)", "メインツールバーの表示の切り替え", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy3);
        // Context-bar toggle. buildContextBarItem passes the bare "コンテキストバー" to createMenuItem,
        // without the "(~C)" marker.
        WmiCommand commandProxy4 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy4.setResources(new String[]{"コンテキストバー(~C)", "コンテキスト依存ツールバーの表示の切り替え", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy4);
        // Status-bar toggle. Slot 3 is null, and buildStatusBarItem likewise sets a tooltip but no
        // accelerator.
        WmiCommand commandProxy5 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy5.setResources(new String[]{"ステータスバー(~S)", "ステータスバーの表示の切り替え", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy5);
        // Markers toggle, shaped like the three bars above, with "(~M)" in slot 0 and no slot 2 or
        // slot 3 value.
        WmiCommand commandProxy6 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy6.setResources(new String[]{"マーカー(~M)", "マーカーエリア表示の切り替え", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy6);
        // The only toggle here with a slot 2 value, "Live_equ_toolbox_button".
        // buildSubexpressionPopupsItem passes the label without the "(~K)" marker and sets the
        // slot 1 text as the tooltip. The item sits alone between two separators in the View menu.
        WmiCommand commandProxy7 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy7.setResources(new String[]{"Clickable Math ポップアップ(~K)", "Clickable Math ポップアップ表示の切り替え", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy7);
        // Label display toggle: seventh value 2, "WRITE" in slot 7, and slot 5 text filled. No
        // builder in this class looks up "View.Label", so buildMenu places no item for it; the
        // command is only registered.
        WmiCommand commandProxy8 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy8.setResources(new String[]{"ラベル表示の切り替え(~D)", "ラベル表示の切り替え", null, null, null, "ラベル表示の変更", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy8);
        // Reference display toggle, shaped like View.Label. No builder here looks up
        // "View.Reference" either.
        WmiCommand commandProxy9 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy9.setResources(new String[]{"リファレンス表示の切り替え(~R)", "ラベルリファレンス表示の切り替え", null, null, null, "リファレンス表示の変更", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy9);
        // Task-element highlight: seventh value 1 with "READ" in slot 7. Slot 0 has no "(~X)"
        // marker, so the registered label is exactly the text buildHighlightTaskElementsItem
        // passes to createMenuItem.
        WmiCommand commandProxy10 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy10.setResources(new String[]{"タスク要素", "タスク要素をハイライト", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy10);
        // Atomic-variable toggle, also seventh value 1 and "READ". Its "(~L)" marker is the same
        // letter as CollapseAllSections, but the two items sit in different menus: this one in the
        // top-level View menu, the other in the Sections submenu.
        WmiCommand commandProxy11 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy11.setResources(new String[]{"アトミック変数(~L)", "アトミック変数のフォーマットの切り替え", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy11);
        // The seven fixed-zoom proxies bind meta digits in ascending order: 1 for 75%, 2 for 100%,
        // 3 for 125%, 4 for 150%, 5 for 200%, 6 for 300% and 7 for 400%. Each also lists the
        // matching NUMPAD key as a second stroke. All share fourth value 1, seventh value 2 and
        // "WRITE". Each zoom builder binds only the first stroke, for example "meta 1" in
        // buildZoom75Item.
        WmiCommand commandProxy12 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy12.setResources(new String[]{"75%", "75% ズーム", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy12);
        // 100% zoom, shaped like 75%, with "meta 2, meta NUMPAD2" in slot 3.
        WmiCommand commandProxy13 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy13.setResources(new String[]{"100%", "100% ズーム", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy13);
        // 125% zoom with "meta 3, meta NUMPAD3". Slot 1 "125% ズーム" becomes the tooltip in
        // buildZoom125Item.
        WmiCommand commandProxy14 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy14.setResources(new String[]{"125%", "125% ズーム", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy14);
        // 150% zoom is the only fixed level with a slot 2 value, "zoom2". buildZoom150Item does
        // not read it; it sets only the label, the tooltip and "meta 4".
        WmiCommand commandProxy15 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy15.setResources(new String[]{"150%", "150% ズーム", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy15);
        // 200% zoom with "meta 5, meta NUMPAD5". The digits continue one step per level, so 200%
        // takes 5.
        WmiCommand commandProxy16 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy16.setResources(new String[]{"200%", "200% ズーム", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy16);
        // 300% zoom with "meta 6, meta NUMPAD6".
        WmiCommand commandProxy17 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy17.setResources(new String[]{"300%", "300% ズーム", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy17);
        // 400% zoom with "meta 7, meta NUMPAD7". This is the highest digit used by the fixed zoom
        // levels.
        WmiCommand commandProxy18 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy18.setResources(new String[]{"400%", "400% ズーム", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy18);
        // Zoom in differs from the fixed levels in three ways: fourth value 0 instead of 1, the
        // single stroke "ctrl shift EQUALS" instead of a meta digit, and slot 2 "zoomin". Its slot
        // 0 and slot 1 carry the same text, which buildZoomInItem uses as both label and tooltip.
        WmiCommand commandProxy19 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy19.setResources(new String[]{"拡大", "拡大", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy19);
        // Zoom out lists two strokes, "ctrl MINUS, ctrl shift MINUS". buildZoomOutItem binds only
        // "ctrl MINUS", so the shifted form appears only in this array.
        WmiCommand commandProxy20 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy20.setResources(new String[]{"縮小", "縮小", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy20);
        // Default zoom takes meta 0 and NUMPAD0, one digit below the 75% binding. It uses fourth
        // value 1 like the fixed levels, and slot 2 is "zoomdef".
        WmiCommand commandProxy21 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy21.setResources(new String[]{"デフォルト", "デフォルトの倍率に戻す", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy21);
        // Typesetting settings. Slot 8 holds "FALSE"; the only other first-pass array with "FALSE"
        // there is View.TabNewWindow. buildTypesettingRulesItem keeps the trailing "..." in the
        // label and drops only the "(~Y)" marker.
        WmiCommand commandProxy22 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy22.setResources(new String[]{"タイプセッティング(~Y)...", "タイプセッティングの構文解析を有効にする", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(commandProxy22);
        // One of only two proxies here whose fifth argument is true; the other is View.Home. Both
        // also hold "TRUE" in slot 8. Slots 5 and 6 carry extra text, for example
        // "すべてのセクションを展開中..." in slot 6.
        WmiCommand commandProxy23 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy23.setResources(new String[]{"すべてのセクションを展開(~E)", "現在のワークシート内のすべての折り畳まれたセクションを展開する", null, null, null, "すべてのセクションを展開", "すべてのセクションを展開中...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(commandProxy23);
        // Single-section expand has no text resources, only "WRITE" and "default". No builder uses
        // this key. The second pass looks it up again and applies an array with the same values.
        WmiCommand commandProxy24 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy24.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy24);
        // Collapse-all mirrors expand-all in slots 5 and 6. It passes false as the fifth argument
        // and leaves slot 8 null.
        WmiCommand commandProxy25 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy25.setResources(new String[]{"すべてのセクションを折り畳む(~L)", "現在のワークシート内のすべてのセクションを折り畳む", null, null, null, "すべてのセクションを折り畳む", "すべてのセクションを折り畳み中...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy25);
        // Single-section collapse, with the same text-free array as ExpandSection. Unlike
        // ExpandSection, this key is not looked up in the second pass.
        WmiCommand commandProxy26 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy26.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy26);
        // Section arrow toggle with seventh value 2 and slot 5 text. No builder in this class
        // looks up "View.Section.DrawButton".
        WmiCommand commandProxy27 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy27.setResources(new String[]{"展開したまま矢印を非表示", "すべての矢印と境界線を表示し展開/折り畳みを可能にするには、チェックを外す", null, null, null, "セクション矢印の表示/非表示", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy27);
        // Forward in the hyperlink history, with slot 2 "fwd" and slot 6 text. buildViewMenu adds
        // Forward after Home, so the menu reads Back, Home, Forward even though Forward is
        // registered first.
        WmiCommand commandProxy28 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy28.setResources(new String[]{"進む(~F)", "ハイパーリンクの履歴を 1 つ進む", "fwd", null, null, null, "次のワークシートに移動...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy28);
        // Home shares the true fifth argument and slot 8 "TRUE" only with ExpandAllSections. Its
        // slot 1 and slot 6 hold the same text, and buildHomeItem uses that text as the tooltip.
        WmiCommand commandProxy29 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy29.setResources(new String[]{"ホーム", "スタートページを開く", "home", null, null, null, "スタートページを開く", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(commandProxy29);
        // Back, with slot 2 "back". Its "(~B)" marker and Forward's "(~F)" use different letters.
        WmiCommand commandProxy30 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy30.setResources(new String[]{"戻る(~B)", "ハイパーリンクの履歴を 1 つ戻る", "back", null, null, null, "前のワークシートに移動...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy30);
        // Content visibility entry. buildViewContentsItem keeps the "..." in the label and drops
        // "(~W)".
        WmiCommand commandProxy31 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy31.setResources(new String[]{"コンテンツの表示/非表示(~W)...", "コンテンツの表示/非表示の切り替え", null, null, null, "コンテンツの表示/非表示", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy31);
        // Header/footer entry. Slot 1 is the label without "..." and "(~H)", and it is exactly the
        // tooltip buildHeaderFooterItem sets.
        WmiCommand commandProxy32 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy32.setResources(new String[]{"ヘッダー/フッター(~H)...", "ヘッダー/フッター", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy32);
        // Open tab in a new window: slot 1 is null and slot 8 is "FALSE". buildTabNewWindowItem
        // sets neither a tooltip nor an accelerator.
        WmiCommand commandProxy33 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy33.setResources(new String[]{"新しいウィンドウでタブを開く(~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(commandProxy33);
        // Arrange palettes. The second pass applies the same thirteen values to this key again, so
        // both literals must change together to stay equal.
        WmiCommand commandProxy34 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy34.setResources(new String[]{"パレットのアレンジ(~A)...", "パレットの表示と位置", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy34);
        // Remove palette is registered with a label only. No builder in this class looks it up.
        WmiCommand commandProxy35 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy35.setResources(new String[]{"パレットの削除", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy35);
        // Show default and show all palettes carry only a label, and their builders set no
        // tooltip. In the Palettes submenu, show all is added before show default, the reverse of
        // the registration order.
        WmiCommand commandProxy36 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy36.setResources(new String[]{"デフォルトのパレットを表示", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy36);
        WmiCommand commandProxy37 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy37.setResources(new String[]{"すべてのパレットを表示", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy37);
        // Expand all and collapse all palettes are nested classes of one enclosing class, as the
        // '$' shows. Both arrays are label-only.
        WmiCommand commandProxy38 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy38.setResources(new String[]{"すべてのパレットを展開", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy38);
        WmiCommand commandProxy39 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy39.setResources(new String[]{"すべてのパレットを折り畳む", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy39);
        // Dock expand and collapse carry "(~E)" and "(~C)" markers plus slot 1 tooltips, which
        // their builders set. The markers are left out of the label passed to createMenuItem.
        WmiCommand commandProxy40 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy40.setResources(new String[]{"ドックを展開(~E)", "パレットドックを展開", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy40);
        WmiCommand commandProxy41 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy41.setResources(new String[]{"ドックを折り畳む(~C)", "パレットドックを折り畳む", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy41);
        // Favorites add and remove use seventh value 1 but leave slot 7 null, unlike the other
        // first-pass arrays, which set "NONE", "READ" or "WRITE". Neither key has a builder in
        // this class.
        WmiCommand commandProxy42 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy42.setResources(new String[]{"お気に入りパレットへ追加", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy42);
        WmiCommand commandProxy43 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy43.setResources(new String[]{"お気に入りパレットから削除", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy43);
        // Workbook explorer show-hidden and numbering toggles: fourth value 1, and slot 1 tooltips
        // prefixed with a bracketed palette name. Both have builders inside the workbook explorer
        // submenu.
        WmiCommand commandProxy44 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy44.setResources(new String[]{"非表示のコンテンツを表示", "[ワークブックナビゲータ] パレットに非表示のコンテンツを表示", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy44);
        WmiCommand commandProxy45 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy45.setResources(new String[]{"番号付け", "[ワークブックナビゲータ] パレットに番号を表示", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy45);
        // Five workbook explorer mode commands, all nested classes of one switch-mode class, each
        // with a label-only array. No builder here looks any of them up. The Hidden mode label is
        // the same text as the ShowHiddenContent label, but the keys differ.
        WmiCommand commandProxy46 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy46.setResources(new String[]{"ブラウザ", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy46);
        WmiCommand commandProxy47 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy47.setResources(new String[]{"開発者", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy47);
        WmiCommand commandProxy48 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy48.setResources(new String[]{"すべてのワークブック", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy48);
        WmiCommand commandProxy49 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy49.setResources(new String[]{"非表示のコンテンツを表示", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy49);
        WmiCommand commandProxy50 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy50.setResources(new String[]{"フィルタなし", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy50);
        // Workbook explorer zoom levels 100, 125 and 150 percent: label only, no key strokes.
        // Unlike the worksheet zoom builders, theirs add neither a tooltip nor an accelerator.
        WmiCommand commandProxy51 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy51.setResources(new String[]{"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy51);
        WmiCommand commandProxy52 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy52.setResources(new String[]{"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy52);
        WmiCommand commandProxy53 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy53.setResources(new String[]{"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy53);
        // Assignment view: fourth value 1, seventh value 0, with slot 5 and slot 6 text. The item
        // is placed after the atomic-variable toggle in the first group of the View menu.
        WmiCommand commandProxy54 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy54.setResources(new String[]{"課題(~A)", "課題としてワークシートを参照", null, null, null, "課題", "課題としてワークシートを参照...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy54);
        // Slide show. The "meta F11" in slot 3 is the accelerator buildSlidesItem sets. The second
        // pass applies this same array to "View.Slides" again, so the two literals need to change
        // together.
        WmiCommand commandProxy55 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy55.setResources(new String[]{"スライドショー(~D)", "スライドショーとしてワークシートを参照", null, "meta F11", null, "スライドショー", "スライドショーとしてワークシートを参照...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy55);
        // Region and section range toggles have only slot 5 text plus "WRITE". Neither key has a
        // builder, so both are registered without a menu item here.
        WmiCommand commandProxy56 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy56.setResources(new String[]{null, null, null, null, null, "実行グループ範囲の切り替え", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy56);
        WmiCommand commandProxy57 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy57.setResources(new String[]{null, null, null, null, null, "セクション範囲の切り替え", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy57);
        // Auto-expand sections toggle: fourth value 1, seventh value 2, "WRITE". It is built into
        // the Sections submenu after expand all and collapse all.
        WmiCommand commandProxy58 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy58.setResources(new String[]{"セクションを自動展開", "セクションの自動展開設定の有効/無効を切り替える", null, null, null, "セクションの自動展開設定を変更", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy58);
        // Hide all section arrows. Its counterpart below, ShowAllButtons, uses a class nested
        // inside the HideAllSectionButtons class, written with '$'. Both are seventh value 2 with
        // slot 5 text.
        WmiCommand commandProxy59 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy59.setResources(new String[]{"展開したまますべての矢印を非表示", "展開したまますべての矢印と境界線を非表示", null, null, null, "すべてのセクション矢印を非表示", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy59);
        WmiCommand commandProxy60 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy60.setResources(new String[]{"すべての矢印を表示", "すべての矢印と境界線を表示し展開/折り畳みを可能にする", null, null, null, "すべてのセクション矢印を表示", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy60);
        // Redraw window has only a key stroke, "meta D", and no label. No builder uses this key,
        // so no menu item built by this class carries that accelerator.
        WmiCommand commandProxy61 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy61.setResources(new String[]{null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy61);
        // Code editor expand. The "meta alt X" in slot 3 becomes the accelerator in
        // buildExpandCodeItem.
        WmiCommand commandProxy62 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy62.setResources(new String[]{"コードエディタを展開", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy62);
        // Code editor collapse, with "meta alt C". It pairs with expand through the shared meta
        // alt modifiers.
        WmiCommand commandProxy63 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy63.setResources(new String[]{"コードエディタを折り畳む", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy63);
        // Full screen: fourth value 1, stroke "meta ctrl F". buildFullScreenItem sets that
        // accelerator and no tooltip, matching the null slot 1.
        WmiCommand commandProxy64 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        commandProxy64.setResources(new String[]{"全画面表示モード", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy64);
        // Runs between the two passes. No View.Palettes.ShowPalette key is registered earlier in
        // this method, so any proxies found for those keys below come from outside it. Keys that
        // resolve to nothing are skipped.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        // Start of the second pass. Each block checks the local map and then the registry for one
        // key and replaces that proxy's resources. The ArrangePalettes array has the same values
        // as at registration.
        WmiCommand commandProxy65 = (WmiCommand) hashMap.get("View.Palettes.ArrangePalettes");
        // Stays true unless the registry fallback is taken. It decides below whether the updated
        // proxy is registered again.
        boolean fromMap = true;
        // Falls back to the one-argument getCommandProxy. The item builders instead call the
        // two-argument form with true.
        if (commandProxy65 == null) {
            commandProxy65 = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            fromMap = false;
        }
        // A key found in neither place is skipped silently, so one missing command never stops the
        // rest of the pass.
        if (commandProxy65 != null) {
            commandProxy65.setResources(new String[]{"パレットのアレンジ(~A)...", "パレットの表示と位置", null, null, null, null, null, "NONE", null, "default", null, null, null});
            // Only a proxy that came from the map is passed to registerCommand; one from the
            // registry is just updated in place.
            if (fromMap) {
                WmiCommand.registerCommand(commandProxy65);
            }
        }
        // Show-palette arrays set only slot 0 and slot 9, leaving slot 7 null. Each label equals
        // the text the matching palette builder passes to createMenuItem, for example "式" here and
        // in buildExpressionPaletteItem.
        WmiCommand commandProxy66 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Expression");
        boolean fromMap2 = true;
        if (commandProxy66 == null) {
            commandProxy66 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            fromMap2 = false;
        }
        if (commandProxy66 != null) {
            commandProxy66.setResources(new String[]{"式", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap2) {
                WmiCommand.registerCommand(commandProxy66);
            }
        }
        // Calculus palette, labelled "微積分". It has the same lookup, null check and conditional
        // registration as every other block in this pass.
        WmiCommand commandProxy67 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Calculus");
        boolean fromMap3 = true;
        if (commandProxy67 == null) {
            commandProxy67 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            fromMap3 = false;
        }
        if (commandProxy67 != null) {
            commandProxy67.setResources(new String[]{"微積分", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap3) {
                WmiCommand.registerCommand(commandProxy67);
            }
        }
        // Trigonometry comes third in this pass. In the display submenu it is added near the end
        // of the first group, after the student random variables entry.
        WmiCommand commandProxy68 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Trigonometry");
        boolean fromMap4 = true;
        if (commandProxy68 == null) {
            commandProxy68 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            fromMap4 = false;
        }
        if (commandProxy68 != null) {
            commandProxy68.setResources(new String[]{"三角関数/双曲線関数", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap4) {
                WmiCommand.registerCommand(commandProxy68);
            }
        }
        // Student random variables palette. Its label keeps ASCII parentheses around "学習", the
        // same literal the builder uses.
        WmiCommand commandProxy69 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
        boolean fromMap5 = true;
        if (commandProxy69 == null) {
            commandProxy69 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            fromMap5 = false;
        }
        if (commandProxy69 != null) {
            commandProxy69.setResources(new String[]{"確率変数(学習)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap5) {
                WmiCommand.registerCommand(commandProxy69);
            }
        }
        // Group constructors palette. It is the last entry before the first separator in the
        // palette display submenu.
        WmiCommand commandProxy70 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.GroupConstructors");
        boolean fromMap6 = true;
        if (commandProxy70 == null) {
            commandProxy70 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            fromMap6 = false;
        }
        if (commandProxy70 != null) {
            commandProxy70.setResources(new String[]{"群コンストラクタ", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap6) {
                WmiCommand.registerCommand(commandProxy70);
            }
        }
        // Matrix palette, labelled "行列". In the display submenu it follows the calculus entry.
        WmiCommand commandProxy71 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Matrix");
        boolean fromMap7 = true;
        if (commandProxy71 == null) {
            commandProxy71 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            fromMap7 = false;
        }
        if (commandProxy71 != null) {
            commandProxy71.setResources(new String[]{"行列", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap7) {
                WmiCommand.registerCommand(commandProxy71);
            }
        }
        // Layout palette. Like the others it is label-only, so a proxy found here gets no tooltip
        // text from this array.
        WmiCommand commandProxy72 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Layout");
        boolean fromMap8 = true;
        if (commandProxy72 == null) {
            commandProxy72 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            fromMap8 = false;
        }
        if (commandProxy72 != null) {
            commandProxy72.setResources(new String[]{"レイアウト", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap8) {
                WmiCommand.registerCommand(commandProxy72);
            }
        }
        // Component palette. The lookup falls back to the registry whenever the map has no entry
        // for this key.
        WmiCommand commandProxy73 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Component");
        boolean fromMap9 = true;
        if (commandProxy73 == null) {
            commandProxy73 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            fromMap9 = false;
        }
        if (commandProxy73 != null) {
            commandProxy73.setResources(new String[]{"コンポーネント", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap9) {
                WmiCommand.registerCommand(commandProxy73);
            }
        }
        // Handwriting palette, labelled "手書き認識". In the display submenu it precedes the two unit
        // palettes.
        WmiCommand commandProxy74 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Handwriting");
        boolean fromMap10 = true;
        if (commandProxy74 == null) {
            commandProxy74 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            fromMap10 = false;
        }
        if (commandProxy74 != null) {
            commandProxy74.setResources(new String[]{"手書き認識", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap10) {
                WmiCommand.registerCommand(commandProxy74);
            }
        }
        // The two unit palettes differ only in the suffix in parentheses, "(SI)" here and "(FPS)"
        // below. Their builders add them one after the other.
        WmiCommand commandProxy75 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.UnitsSI");
        boolean fromMap11 = true;
        if (commandProxy75 == null) {
            commandProxy75 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            fromMap11 = false;
        }
        if (commandProxy75 != null) {
            commandProxy75.setResources(new String[]{"単位記号 (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap11) {
                WmiCommand.registerCommand(commandProxy75);
            }
        }
        // FPS units palette, the partner of the SI entry above. It is followed in the display
        // submenu by the accents entry.
        WmiCommand commandProxy76 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.UnitsFPS");
        boolean fromMap12 = true;
        if (commandProxy76 == null) {
            commandProxy76 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            fromMap12 = false;
        }
        if (commandProxy76 != null) {
            commandProxy76.setResources(new String[]{"単位記号 (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap12) {
                WmiCommand.registerCommand(commandProxy76);
            }
        }
        // Eight alphabet palettes follow, from AlphaRomanExtendedUpper to AlphaFraktur. In the
        // display submenu they form their own group after a separator, in this same order.
        WmiCommand commandProxy77 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        boolean fromMap13 = true;
        if (commandProxy77 == null) {
            commandProxy77 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            fromMap13 = false;
        }
        if (commandProxy77 != null) {
            commandProxy77.setResources(new String[]{"大文字拡張ローマ字", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap13) {
                WmiCommand.registerCommand(commandProxy77);
            }
        }
        // Lower-case extended Roman letters, directly after the upper-case set in both this pass
        // and the submenu.
        WmiCommand commandProxy78 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        boolean fromMap14 = true;
        if (commandProxy78 == null) {
            commandProxy78 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            fromMap14 = false;
        }
        if (commandProxy78 != null) {
            commandProxy78.setResources(new String[]{"小文字拡張ローマ字", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap14) {
                WmiCommand.registerCommand(commandProxy78);
            }
        }
        // Diacritical marks palette, third of the alphabet group.
        WmiCommand commandProxy79 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
        boolean fromMap15 = true;
        if (commandProxy79 == null) {
            commandProxy79 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            fromMap15 = false;
        }
        if (commandProxy79 != null) {
            commandProxy79.setResources(new String[]{"読み分け記号", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap15) {
                WmiCommand.registerCommand(commandProxy79);
            }
        }
        // Greek letters palette, labelled "ギリシャ文字".
        WmiCommand commandProxy80 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaGreek");
        boolean fromMap16 = true;
        if (commandProxy80 == null) {
            commandProxy80 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            fromMap16 = false;
        }
        if (commandProxy80 != null) {
            commandProxy80.setResources(new String[]{"ギリシャ文字", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap16) {
                WmiCommand.registerCommand(commandProxy80);
            }
        }
        // Cyrillic letters palette, labelled "キリル文字".
        WmiCommand commandProxy81 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
        boolean fromMap17 = true;
        if (commandProxy81 == null) {
            commandProxy81 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            fromMap17 = false;
        }
        if (commandProxy81 != null) {
            commandProxy81.setResources(new String[]{"キリル文字", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap17) {
                WmiCommand.registerCommand(commandProxy81);
            }
        }
        // Script letters palette, labelled "スクリプト".
        WmiCommand commandProxy82 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaScript");
        boolean fromMap18 = true;
        if (commandProxy82 == null) {
            commandProxy82 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            fromMap18 = false;
        }
        if (commandProxy82 != null) {
            commandProxy82.setResources(new String[]{"スクリプト", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap18) {
                WmiCommand.registerCommand(commandProxy82);
            }
        }
        // Open-face letters palette, labelled "袋文字".
        WmiCommand commandProxy83 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
        boolean fromMap19 = true;
        if (commandProxy83 == null) {
            commandProxy83 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            fromMap19 = false;
        }
        if (commandProxy83 != null) {
            commandProxy83.setResources(new String[]{"袋文字", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap19) {
                WmiCommand.registerCommand(commandProxy83);
            }
        }
        // Fraktur palette, the last of the alphabet group both here and in the display submenu.
        WmiCommand commandProxy84 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.AlphaFraktur");
        boolean fromMap20 = true;
        if (commandProxy84 == null) {
            commandProxy84 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            fromMap20 = false;
        }
        if (commandProxy84 != null) {
            commandProxy84.setResources(new String[]{"ドイツ字体", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap20) {
                WmiCommand.registerCommand(commandProxy84);
            }
        }
        // Eleven math symbol palettes, MathCommon through MathMiscellaneous, form the last group
        // of the display submenu in this same order.
        WmiCommand commandProxy85 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathCommon");
        boolean fromMap21 = true;
        if (commandProxy85 == null) {
            commandProxy85 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            fromMap21 = false;
        }
        if (commandProxy85 != null) {
            commandProxy85.setResources(new String[]{"一般的な記号", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap21) {
                WmiCommand.registerCommand(commandProxy85);
            }
        }
        // Standard relational operators. The round variant below is told apart only by the " 2"
        // suffix on its label.
        WmiCommand commandProxy86 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
        boolean fromMap22 = true;
        if (commandProxy86 == null) {
            commandProxy86 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            fromMap22 = false;
        }
        if (commandProxy86 != null) {
            commandProxy86.setResources(new String[]{"関係演算子", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap22) {
                WmiCommand.registerCommand(commandProxy86);
            }
        }
        // Round relational operators, labelled "関係演算子 2", with the space before the digit kept as
        // written.
        WmiCommand commandProxy87 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathRelationalRound");
        boolean fromMap23 = true;
        if (commandProxy87 == null) {
            commandProxy87 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            fromMap23 = false;
        }
        if (commandProxy87 != null) {
            commandProxy87.setResources(new String[]{"関係演算子 2", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap23) {
                WmiCommand.registerCommand(commandProxy87);
            }
        }
        // Operators palette, followed by the large operators palette in both orders.
        WmiCommand commandProxy88 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathOperators");
        boolean fromMap24 = true;
        if (commandProxy88 == null) {
            commandProxy88 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            fromMap24 = false;
        }
        if (commandProxy88 != null) {
            commandProxy88.setResources(new String[]{"演算子", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap24) {
                WmiCommand.registerCommand(commandProxy88);
            }
        }
        // Large operators palette, labelled "大型演算子".
        WmiCommand commandProxy89 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathLargeOperators");
        boolean fromMap25 = true;
        if (commandProxy89 == null) {
            commandProxy89 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            fromMap25 = false;
        }
        if (commandProxy89 != null) {
            commandProxy89.setResources(new String[]{"大型演算子", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap25) {
                WmiCommand.registerCommand(commandProxy89);
            }
        }
        // Negated operators palette, labelled "否定演算子".
        WmiCommand commandProxy90 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathNegated");
        boolean fromMap26 = true;
        if (commandProxy90 == null) {
            commandProxy90 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            fromMap26 = false;
        }
        if (commandProxy90 != null) {
            commandProxy90.setResources(new String[]{"否定演算子", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap26) {
                WmiCommand.registerCommand(commandProxy90);
            }
        }
        // Fenced (bracket) palette, labelled "括弧".
        WmiCommand commandProxy91 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathFenced");
        boolean fromMap27 = true;
        if (commandProxy91 == null) {
            commandProxy91 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            fromMap27 = false;
        }
        if (commandProxy91 != null) {
            commandProxy91.setResources(new String[]{"括弧", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap27) {
                WmiCommand.registerCommand(commandProxy91);
            }
        }
        // Arrows palette, labelled "矢印".
        WmiCommand commandProxy92 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathArrows");
        boolean fromMap28 = true;
        if (commandProxy92 == null) {
            commandProxy92 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            fromMap28 = false;
        }
        if (commandProxy92 != null) {
            commandProxy92.setResources(new String[]{"矢印", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap28) {
                WmiCommand.registerCommand(commandProxy92);
            }
        }
        // Constants and symbols palette, labelled "定数と記号".
        WmiCommand commandProxy93 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        boolean fromMap29 = true;
        if (commandProxy93 == null) {
            commandProxy93 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            fromMap29 = false;
        }
        if (commandProxy93 != null) {
            commandProxy93.setResources(new String[]{"定数と記号", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap29) {
                WmiCommand.registerCommand(commandProxy93);
            }
        }
        // Punctuation palette, labelled "句読点".
        WmiCommand commandProxy94 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathPunctuation");
        boolean fromMap30 = true;
        if (commandProxy94 == null) {
            commandProxy94 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            fromMap30 = false;
        }
        if (commandProxy94 != null) {
            commandProxy94.setResources(new String[]{"句読点", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap30) {
                WmiCommand.registerCommand(commandProxy94);
            }
        }
        // Miscellaneous palette, the last math symbol entry and the last item of the display
        // submenu.
        WmiCommand commandProxy95 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
        boolean fromMap31 = true;
        if (commandProxy95 == null) {
            commandProxy95 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            fromMap31 = false;
        }
        if (commandProxy95 != null) {
            commandProxy95.setResources(new String[]{"その他", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap31) {
                WmiCommand.registerCommand(commandProxy95);
            }
        }
        // Accents is handled after the math group here, but the display submenu places it in the
        // first group, after the FPS units entry.
        WmiCommand commandProxy96 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Accents");
        boolean fromMap32 = true;
        if (commandProxy96 == null) {
            commandProxy96 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            fromMap32 = false;
        }
        if (commandProxy96 != null) {
            commandProxy96.setResources(new String[]{"アクセント", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap32) {
                WmiCommand.registerCommand(commandProxy96);
            }
        }
        // Favorites, Cloud, VariableManager and ENBVariableManager are handled last here but head
        // the display submenu, in this same relative order.
        WmiCommand commandProxy97 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Favorites");
        boolean fromMap33 = true;
        if (commandProxy97 == null) {
            commandProxy97 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            fromMap33 = false;
        }
        if (commandProxy97 != null) {
            commandProxy97.setResources(new String[]{"お気に入り", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap33) {
                WmiCommand.registerCommand(commandProxy97);
            }
        }
        // Cloud palette. Its label is a Latin-script literal and is identical to the text
        // buildCloudPaletteItem passes.
        WmiCommand commandProxy98 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.Cloud");
        boolean fromMap34 = true;
        if (commandProxy98 == null) {
            commandProxy98 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            fromMap34 = false;
        }
        if (commandProxy98 != null) {
            commandProxy98.setResources(new String[]{"MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap34) {
                WmiCommand.registerCommand(commandProxy98);
            }
        }
        // Variable palette, labelled "変数".
        WmiCommand commandProxy99 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.VariableManager");
        boolean fromMap35 = true;
        if (commandProxy99 == null) {
            commandProxy99 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            fromMap35 = false;
        }
        if (commandProxy99 != null) {
            commandProxy99.setResources(new String[]{"変数", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap35) {
                WmiCommand.registerCommand(commandProxy99);
            }
        }
        // Variable palette whose label "式-変数" differs from the plain "変数" of VariableManager
        // above.
        WmiCommand commandProxy100 = (WmiCommand) hashMap.get("View.Palettes.ShowPalette.ENBVariableManager");
        boolean fromMap36 = true;
        if (commandProxy100 == null) {
            commandProxy100 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            fromMap36 = false;
        }
        if (commandProxy100 != null) {
            commandProxy100.setResources(new String[]{"式-変数", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap36) {
                WmiCommand.registerCommand(commandProxy100);
            }
        }
        // The key joins three zoom key names with tab characters and is used exactly as written
        // for both lookups. Any proxy found gets an array whose only non-null entry is "default".
        WmiCommand commandProxy101 = (WmiCommand) hashMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        boolean fromMap37 = true;
        if (commandProxy101 == null) {
            commandProxy101 = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            fromMap37 = false;
        }
        if (commandProxy101 != null) {
            commandProxy101.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap37) {
                WmiCommand.registerCommand(commandProxy101);
            }
        }
        // Same pattern for a key joining View.Section.DrawButton and View.Assignment with tab
        // characters.
        WmiCommand commandProxy102 = (WmiCommand) hashMap.get("View.Section.DrawButton\t\tView.Assignment");
        boolean fromMap38 = true;
        if (commandProxy102 == null) {
            commandProxy102 = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            fromMap38 = false;
        }
        if (commandProxy102 != null) {
            commandProxy102.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap38) {
                WmiCommand.registerCommand(commandProxy102);
            }
        }
        // Slide show again, with the same values given at registration, including "meta F11" in
        // slot 3.
        WmiCommand commandProxy103 = (WmiCommand) hashMap.get("View.Slides");
        boolean fromMap39 = true;
        if (commandProxy103 == null) {
            commandProxy103 = WmiCommand.getCommandProxy("View.Slides");
            fromMap39 = false;
        }
        if (commandProxy103 != null) {
            commandProxy103.setResources(new String[]{"スライドショー(~D)", "スライドショーとしてワークシートを参照", null, "meta F11", null, "スライドショー", "スライドショーとしてワークシートを参照...", "NONE", null, "default", null, null, null});
            if (fromMap39) {
                WmiCommand.registerCommand(commandProxy103);
            }
        }
        // Single-section expand again. The array holds the same values as at registration: "WRITE"
        // in slot 7 and "default" in slot 9.
        WmiCommand commandProxy104 = (WmiCommand) hashMap.get("View.Sections.ExpandSection");
        boolean fromMap40 = true;
        if (commandProxy104 == null) {
            commandProxy104 = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            fromMap40 = false;
        }
        if (commandProxy104 != null) {
            commandProxy104.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (fromMap40) {
                WmiCommand.registerCommand(commandProxy104);
            }
        }
        // Key joining View.RedrawWindow and View.ExpandCode with tab characters. It receives a
        // default-only array.
        WmiCommand commandProxy105 = (WmiCommand) hashMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        boolean fromMap41 = true;
        if (commandProxy105 == null) {
            commandProxy105 = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            fromMap41 = false;
        }
        if (commandProxy105 != null) {
            commandProxy105.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap41) {
                WmiCommand.registerCommand(commandProxy105);
            }
        }
        // Key joining View.CollapseCode and File.NextTab with tab characters. It receives a
        // default-only array.
        WmiCommand commandProxy106 = (WmiCommand) hashMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
        boolean fromMap42 = true;
        if (commandProxy106 == null) {
            commandProxy106 = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            fromMap42 = false;
        }
        if (commandProxy106 != null) {
            commandProxy106.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap42) {
                WmiCommand.registerCommand(commandProxy106);
            }
        }
        // A File-prefixed key that is not registered in this method. It is found only if
        // registered elsewhere, and then receives a default-only array.
        WmiCommand commandProxy107 = (WmiCommand) hashMap.get("File.PreviousTab");
        boolean fromMap43 = true;
        if (commandProxy107 == null) {
            commandProxy107 = WmiCommand.getCommandProxy("File.PreviousTab");
            fromMap43 = false;
        }
        if (commandProxy107 != null) {
            commandProxy107.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (fromMap43) {
                WmiCommand.registerCommand(commandProxy107);
            }
        }
        // Restores auto-registration only on this normal path, after every second-pass block has
        // run.
        WmiCommand.setAutoRegister(true);
        // The result does not depend on how many lookups succeeded: a run in which no second-pass
        // key resolves still returns true.
        return true;
    }

    /**
     * WmiMenuBuilder entry point. It delegates entirely to buildViewMenu, which sets the title and
     * fills the given menu. JMenu.add appends, so calling this on a menu that already has children
     * adds the new items after them.
     */
    @Override
    public void buildMenu(JMenu jMenu) {
        buildViewMenu(jMenu);
    }

    /**
     * Fills the top-level menu with a fixed sequence of item groups and submenus separated by
     * separators. Each item builder here receives this menu for addMenuListeners. The submenu
     * builders receive their own new JMenu and pass that one on, so each item is paired with the
     * menu that directly holds it.
     */
    private void buildViewMenu(JMenu jMenu) {
        // Overwrites any text the caller had set on the menu.
        jMenu.setText("表示");
        // Each item is added only when its builder returns non-null. A null means the key did not
        // resolve or createMenuItem returned null, and the group simply shrinks by one item.
        JMenuItem buildNextTabItem = buildNextTabItem(jMenu);
        if (buildNextTabItem != null) {
            jMenu.add(buildNextTabItem);
        }
        JMenuItem buildPreviousTabItem = buildPreviousTabItem(jMenu);
        if (buildPreviousTabItem != null) {
            jMenu.add(buildPreviousTabItem);
        }
        // Separators are added unconditionally. If both tab items are null the menu starts with a
        // separator, and an empty group leaves two adjacent separators.
        jMenu.addSeparator();
        JMenuItem buildToolBarItem = buildToolBarItem(jMenu);
        if (buildToolBarItem != null) {
            jMenu.add(buildToolBarItem);
        }
        JMenuItem buildContextBarItem = buildContextBarItem(jMenu);
        if (buildContextBarItem != null) {
            jMenu.add(buildContextBarItem);
        }
        JMenuItem buildStatusBarItem = buildStatusBarItem(jMenu);
        if (buildStatusBarItem != null) {
            jMenu.add(buildStatusBarItem);
        }
        JMenuItem buildMarkersItem = buildMarkersItem(jMenu);
        if (buildMarkersItem != null) {
            jMenu.add(buildMarkersItem);
        }
        JMenuItem buildHighlightTaskElementsItem = buildHighlightTaskElementsItem(jMenu);
        if (buildHighlightTaskElementsItem != null) {
            jMenu.add(buildHighlightTaskElementsItem);
        }
        JMenuItem buildToggleAtomicVariablesItem = buildToggleAtomicVariablesItem(jMenu);
        if (buildToggleAtomicVariablesItem != null) {
            jMenu.add(buildToggleAtomicVariablesItem);
        }
        // Assignment is placed at the end of the display group even though it is registered near
        // the end of loadCommands.
        JMenuItem buildAssignmentItem = buildAssignmentItem(jMenu);
        if (buildAssignmentItem != null) {
            jMenu.add(buildAssignmentItem);
        }
        jMenu.addSeparator();
        // Slide show stands alone between two separators.
        JMenuItem buildSlidesItem = buildSlidesItem(jMenu);
        if (buildSlidesItem != null) {
            jMenu.add(buildSlidesItem);
        }
        jMenu.addSeparator();
        JMenuItem buildSubexpressionPopupsItem = buildSubexpressionPopupsItem(jMenu);
        if (buildSubexpressionPopupsItem != null) {
            jMenu.add(buildSubexpressionPopupsItem);
        }
        jMenu.addSeparator();
        // The workbook explorer submenu is always added, even if none of its items resolve. It
        // then still holds its nested zoom submenu, which may itself be empty.
        JMenu workbookExplorerMenu = new JMenu();
        buildWorkbookExplorerMenu(workbookExplorerMenu);
        jMenu.add(workbookExplorerMenu);
        // The Palettes submenu is always added as well. It contains the palette display submenu
        // built one level further down.
        JMenu palettesMenu = new JMenu();
        buildPalettesMenu(palettesMenu);
        jMenu.add(palettesMenu);
        // The worksheet zoom submenu is titled "ズーム", the same title as the workbook explorer zoom
        // submenu, but it is a separate JMenu with different keys.
        JMenu zoomFactorMenu = new JMenu();
        buildZoomFactorMenu(zoomFactorMenu);
        jMenu.add(zoomFactorMenu);
        // These three dialog-style items follow the submenus with no separator between them.
        JMenuItem buildTypesettingRulesItem = buildTypesettingRulesItem(jMenu);
        if (buildTypesettingRulesItem != null) {
            jMenu.add(buildTypesettingRulesItem);
        }
        JMenuItem buildViewContentsItem = buildViewContentsItem(jMenu);
        if (buildViewContentsItem != null) {
            jMenu.add(buildViewContentsItem);
        }
        JMenuItem buildHeaderFooterItem = buildHeaderFooterItem(jMenu);
        if (buildHeaderFooterItem != null) {
            jMenu.add(buildHeaderFooterItem);
        }
        jMenu.addSeparator();
        // History group, added in the order Back, Home, Forward.
        JMenuItem buildBackItem = buildBackItem(jMenu);
        if (buildBackItem != null) {
            jMenu.add(buildBackItem);
        }
        JMenuItem buildHomeItem = buildHomeItem(jMenu);
        if (buildHomeItem != null) {
            jMenu.add(buildHomeItem);
        }
        JMenuItem buildForwardItem = buildForwardItem(jMenu);
        if (buildForwardItem != null) {
            jMenu.add(buildForwardItem);
        }
        jMenu.addSeparator();
        // The Sections submenu sits between separators and is present even if empty.
        JMenu sectionsMenu = new JMenu();
        buildSectionsMenu(sectionsMenu);
        jMenu.add(sectionsMenu);
        jMenu.addSeparator();
        // Code editor items with meta alt accelerators. Each is skipped independently if its key
        // does not resolve.
        JMenuItem buildExpandCodeItem = buildExpandCodeItem(jMenu);
        if (buildExpandCodeItem != null) {
            jMenu.add(buildExpandCodeItem);
        }
        JMenuItem buildCollapseCodeItem = buildCollapseCodeItem(jMenu);
        if (buildCollapseCodeItem != null) {
            jMenu.add(buildCollapseCodeItem);
        }
        jMenu.addSeparator();
        // Final group, with no separator after it: open tab in new window, then full screen.
        JMenuItem buildTabNewWindowItem = buildTabNewWindowItem(jMenu);
        if (buildTabNewWindowItem != null) {
            jMenu.add(buildTabNewWindowItem);
        }
        JMenuItem buildFullScreenItem = buildFullScreenItem(jMenu);
        if (buildFullScreenItem != null) {
            jMenu.add(buildFullScreenItem);
        }
    }

    /**
     * Typical item builder. It looks up "View.NextTab" with getCommandProxy(key, true), asks the
     * proxy for a JMenuItem labelled "次のタブ", and makes the proxy its ActionListener. It then sets
     * the first stroke from slot 3 as the accelerator and calls addMenuListeners with the parent
     * menu. If either lookup step returns null, the result is null and buildViewMenu skips it. The
     * other item builders follow this shape, varying the key, label, tooltip and accelerator.
     */
    private JMenuItem buildNextTabItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.NextTab", true);
        // && short-circuits, so createMenuItem is never called on a null proxy, and the local item
        // is read only after that assignment produced a non-null value.
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("次のタブ")) != null) {
            // The proxy handles the item's action events, so the same proxy object serves every
            // menu item built for this key.
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            // KeyStroke.getKeyStroke parses the string form, so "ctrl TAB" yields Control+Tab. A
            // malformed string returns null, which setAccelerator accepts, leaving the item
            // without an accelerator.
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
            // Called after the listener and accelerator are set, with the parent menu as the first
            // argument.
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        // Null when either lookup step failed; the caller takes that as "leave this item out".
        return menuItem;
    }

    /**
     * Previous tab, with accelerator "ctrl shift TAB", the Shift variant of the next-tab binding.
     * Like slot 1 of its resources, it sets no tooltip.
     */
    private JMenuItem buildPreviousTabItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("前のタブ")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Toolbar toggle item. Instead of an accelerator it sets a tooltip, the same literal that sits
     * in slot 1 of the View.ToolBar resources.
     */
    private JMenuItem buildToolBarItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ツールバー")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("メインツールバーの表示の切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Context bar item: tooltip only, label without the "(~C)" marker.
     */
    private JMenuItem buildContextBarItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("コンテキストバー")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("コンテキスト依存ツールバーの表示の切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Status bar item, tooltip only. The label "ステータスバー" drops the "(~S)" marker.
     */
    private JMenuItem buildStatusBarItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ステータスバー")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("ステータスバーの表示の切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Markers item, with tooltip "マーカーエリア表示の切り替え" and no accelerator.
     */
    private JMenuItem buildMarkersItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Markers", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("マーカー")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("マーカーエリア表示の切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Task element item. The label passed here is identical to slot 0, which carries no marker.
     */
    private JMenuItem buildHighlightTaskElementsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("タスク要素")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("タスク要素をハイライト");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Atomic variable format toggle, tooltip only.
     */
    private JMenuItem buildToggleAtomicVariablesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("アトミック変数")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("アトミック変数のフォーマットの切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Assignment item, labelled "課題", which is "課題(~A)" with the marker removed.
     */
    private JMenuItem buildAssignmentItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Assignment", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("課題")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("課題としてワークシートを参照");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * The only builder in the top-level View menu that sets both a tooltip and an accelerator,
     * "meta F11". The two calls are independent of each other.
     */
    private JMenuItem buildSlidesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Slides", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("スライドショー")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("スライドショーとしてワークシートを参照");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Popups toggle item. The Latin part of the label is kept as written, and the "(~K)" marker is
     * dropped.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("Clickable Math ポップアップ")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("Clickable Math ポップアップ表示の切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Workbook explorer submenu: two toggle items, followed by a nested zoom submenu that is
     * always appended. The item builders here receive this submenu as their parent, not the
     * top-level menu.
     */
    private void buildWorkbookExplorerMenu(JMenu jMenu) {
        jMenu.setText("ワークブックナビゲータ");
        JMenuItem buildShowHiddenContentItem = buildShowHiddenContentItem(jMenu);
        if (buildShowHiddenContentItem != null) {
            jMenu.add(buildShowHiddenContentItem);
        }
        JMenuItem buildShowNumberingItem = buildShowNumberingItem(jMenu);
        if (buildShowNumberingItem != null) {
            jMenu.add(buildShowNumberingItem);
        }
        JMenu workbookZoomMenu = new JMenu();
        buildWorkbookZoomMenu(workbookZoomMenu);
        jMenu.add(workbookZoomMenu);
    }

    /**
     * Show-hidden toggle inside the workbook explorer submenu. Its tooltip names the palette in
     * brackets.
     */
    private JMenuItem buildShowHiddenContentItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("非表示のコンテンツを表示")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("[ワークブックナビゲータ] パレットに非表示のコンテンツを表示");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Numbering toggle, tooltip only. The tooltip uses the same bracketed palette name as the item
     * above.
     */
    private JMenuItem buildShowNumberingItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("番号付け")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("[ワークブックナビゲータ] パレットに番号を表示");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Workbook explorer zoom submenu with three fixed levels and no separators.
     */
    private void buildWorkbookZoomMenu(JMenu jMenu) {
        jMenu.setText("ズーム");
        JMenuItem buildWorkbookZoom100Item = buildWorkbookZoom100Item(jMenu);
        if (buildWorkbookZoom100Item != null) {
            jMenu.add(buildWorkbookZoom100Item);
        }
        JMenuItem buildWorkbookZoom125Item = buildWorkbookZoom125Item(jMenu);
        if (buildWorkbookZoom125Item != null) {
            jMenu.add(buildWorkbookZoom125Item);
        }
        JMenuItem buildWorkbookZoom150Item = buildWorkbookZoom150Item(jMenu);
        if (buildWorkbookZoom150Item != null) {
            jMenu.add(buildWorkbookZoom150Item);
        }
    }

    /**
     * Same label text as the worksheet 100% item but key "View.WorkbookExplorer.Zoom.Zoom100". It
     * sets neither a tooltip nor an accelerator, so it adds no key binding beside the meta digit
     * ones.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("100%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 125% workbook explorer zoom, shaped like the 100% builder.
     */
    private JMenuItem buildWorkbookZoom125Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("125%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 150% workbook explorer zoom, the last item of the nested submenu.
     */
    private JMenuItem buildWorkbookZoom150Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("150%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Palettes submenu: the arrange item, the display submenu, show all and show default, then two
     * separated pairs for palettes and docks. The display submenu is always appended, even when
     * all its items are null.
     */
    private void buildPalettesMenu(JMenu jMenu) {
        jMenu.setText("パレット");
        JMenuItem buildArrangePalettesItem = buildArrangePalettesItem(jMenu);
        if (buildArrangePalettesItem != null) {
            jMenu.add(buildArrangePalettesItem);
        }
        JMenu paletteDisplayMenu = new JMenu();
        buildPaletteDisplayMenu(paletteDisplayMenu);
        jMenu.add(paletteDisplayMenu);
        JMenuItem buildShowAllPalettesItem = buildShowAllPalettesItem(jMenu);
        if (buildShowAllPalettesItem != null) {
            jMenu.add(buildShowAllPalettesItem);
        }
        JMenuItem buildShowDefaultPalettesItem = buildShowDefaultPalettesItem(jMenu);
        if (buildShowDefaultPalettesItem != null) {
            jMenu.add(buildShowDefaultPalettesItem);
        }
        jMenu.addSeparator();
        JMenuItem buildExpandAllPalettesItem = buildExpandAllPalettesItem(jMenu);
        if (buildExpandAllPalettesItem != null) {
            jMenu.add(buildExpandAllPalettesItem);
        }
        JMenuItem buildCollapseAllPalettesItem = buildCollapseAllPalettesItem(jMenu);
        if (buildCollapseAllPalettesItem != null) {
            jMenu.add(buildCollapseAllPalettesItem);
        }
        jMenu.addSeparator();
        JMenuItem buildExpandAllDocksItem = buildExpandAllDocksItem(jMenu);
        if (buildExpandAllDocksItem != null) {
            jMenu.add(buildExpandAllDocksItem);
        }
        JMenuItem buildCollapseAllDocksItem = buildCollapseAllDocksItem(jMenu);
        if (buildCollapseAllDocksItem != null) {
            jMenu.add(buildCollapseAllDocksItem);
        }
    }

    /**
     * Arrange palettes item. The label keeps "..." but drops "(~A)", and the tooltip equals slot
     * 1.
     */
    private JMenuItem buildArrangePalettesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("パレットのアレンジ...")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("パレットの表示と位置");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * One item per ShowPalette key, in three groups split by separators: general palettes,
     * alphabet palettes and math symbol palettes. Every builder called here is label-only, so no
     * tooltips or accelerators are set in this submenu.
     */
    private void buildPaletteDisplayMenu(JMenu jMenu) {
        jMenu.setText("パレットの表示");
        JMenuItem buildFavoritesPaletteItem = buildFavoritesPaletteItem(jMenu);
        if (buildFavoritesPaletteItem != null) {
            jMenu.add(buildFavoritesPaletteItem);
        }
        JMenuItem buildCloudPaletteItem = buildCloudPaletteItem(jMenu);
        if (buildCloudPaletteItem != null) {
            jMenu.add(buildCloudPaletteItem);
        }
        JMenuItem buildVariableManagerPaletteItem = buildVariableManagerPaletteItem(jMenu);
        if (buildVariableManagerPaletteItem != null) {
            jMenu.add(buildVariableManagerPaletteItem);
        }
        JMenuItem buildEnbVariableManagerPaletteItem = buildEnbVariableManagerPaletteItem(jMenu);
        if (buildEnbVariableManagerPaletteItem != null) {
            jMenu.add(buildEnbVariableManagerPaletteItem);
        }
        JMenuItem buildExpressionPaletteItem = buildExpressionPaletteItem(jMenu);
        if (buildExpressionPaletteItem != null) {
            jMenu.add(buildExpressionPaletteItem);
        }
        JMenuItem buildCalculusPaletteItem = buildCalculusPaletteItem(jMenu);
        if (buildCalculusPaletteItem != null) {
            jMenu.add(buildCalculusPaletteItem);
        }
        JMenuItem buildMatrixPaletteItem = buildMatrixPaletteItem(jMenu);
        if (buildMatrixPaletteItem != null) {
            jMenu.add(buildMatrixPaletteItem);
        }
        JMenuItem buildLayoutPaletteItem = buildLayoutPaletteItem(jMenu);
        if (buildLayoutPaletteItem != null) {
            jMenu.add(buildLayoutPaletteItem);
        }
        JMenuItem buildComponentPaletteItem = buildComponentPaletteItem(jMenu);
        if (buildComponentPaletteItem != null) {
            jMenu.add(buildComponentPaletteItem);
        }
        JMenuItem buildHandwritingPaletteItem = buildHandwritingPaletteItem(jMenu);
        if (buildHandwritingPaletteItem != null) {
            jMenu.add(buildHandwritingPaletteItem);
        }
        JMenuItem buildUnitsSIPaletteItem = buildUnitsSIPaletteItem(jMenu);
        if (buildUnitsSIPaletteItem != null) {
            jMenu.add(buildUnitsSIPaletteItem);
        }
        JMenuItem buildUnitsFPSPaletteItem = buildUnitsFPSPaletteItem(jMenu);
        if (buildUnitsFPSPaletteItem != null) {
            jMenu.add(buildUnitsFPSPaletteItem);
        }
        JMenuItem buildAccentsPaletteItem = buildAccentsPaletteItem(jMenu);
        if (buildAccentsPaletteItem != null) {
            jMenu.add(buildAccentsPaletteItem);
        }
        JMenuItem buildStudentRandomVariablesPaletteItem = buildStudentRandomVariablesPaletteItem(jMenu);
        if (buildStudentRandomVariablesPaletteItem != null) {
            jMenu.add(buildStudentRandomVariablesPaletteItem);
        }
        JMenuItem buildTrigonometryPaletteItem = buildTrigonometryPaletteItem(jMenu);
        if (buildTrigonometryPaletteItem != null) {
            jMenu.add(buildTrigonometryPaletteItem);
        }
        JMenuItem buildGroupConstructorsPaletteItem = buildGroupConstructorsPaletteItem(jMenu);
        if (buildGroupConstructorsPaletteItem != null) {
            jMenu.add(buildGroupConstructorsPaletteItem);
        }
        jMenu.addSeparator();
        JMenuItem buildAlphaRomanExtendedUpperPaletteItem = buildAlphaRomanExtendedUpperPaletteItem(jMenu);
        if (buildAlphaRomanExtendedUpperPaletteItem != null) {
            jMenu.add(buildAlphaRomanExtendedUpperPaletteItem);
        }
        JMenuItem buildAlphaRomanExtendedLowerPaletteItem = buildAlphaRomanExtendedLowerPaletteItem(jMenu);
        if (buildAlphaRomanExtendedLowerPaletteItem != null) {
            jMenu.add(buildAlphaRomanExtendedLowerPaletteItem);
        }
        JMenuItem buildAlphaDiacriticalPaletteItem = buildAlphaDiacriticalPaletteItem(jMenu);
        if (buildAlphaDiacriticalPaletteItem != null) {
            jMenu.add(buildAlphaDiacriticalPaletteItem);
        }
        JMenuItem buildAlphaGreekPaletteItem = buildAlphaGreekPaletteItem(jMenu);
        if (buildAlphaGreekPaletteItem != null) {
            jMenu.add(buildAlphaGreekPaletteItem);
        }
        JMenuItem buildAlphaCyrillicPaletteItem = buildAlphaCyrillicPaletteItem(jMenu);
        if (buildAlphaCyrillicPaletteItem != null) {
            jMenu.add(buildAlphaCyrillicPaletteItem);
        }
        JMenuItem buildAlphaScriptPaletteItem = buildAlphaScriptPaletteItem(jMenu);
        if (buildAlphaScriptPaletteItem != null) {
            jMenu.add(buildAlphaScriptPaletteItem);
        }
        JMenuItem buildAlphaOpenFacePaletteItem = buildAlphaOpenFacePaletteItem(jMenu);
        if (buildAlphaOpenFacePaletteItem != null) {
            jMenu.add(buildAlphaOpenFacePaletteItem);
        }
        JMenuItem buildAlphaFrakturPaletteItem = buildAlphaFrakturPaletteItem(jMenu);
        if (buildAlphaFrakturPaletteItem != null) {
            jMenu.add(buildAlphaFrakturPaletteItem);
        }
        jMenu.addSeparator();
        JMenuItem buildMathCommonPaletteItem = buildMathCommonPaletteItem(jMenu);
        if (buildMathCommonPaletteItem != null) {
            jMenu.add(buildMathCommonPaletteItem);
        }
        JMenuItem buildMathRelationalStandardPaletteItem = buildMathRelationalStandardPaletteItem(jMenu);
        if (buildMathRelationalStandardPaletteItem != null) {
            jMenu.add(buildMathRelationalStandardPaletteItem);
        }
        JMenuItem buildMathRelationalRoundPaletteItem = buildMathRelationalRoundPaletteItem(jMenu);
        if (buildMathRelationalRoundPaletteItem != null) {
            jMenu.add(buildMathRelationalRoundPaletteItem);
        }
        JMenuItem buildMathOperatorsPaletteItem = buildMathOperatorsPaletteItem(jMenu);
        if (buildMathOperatorsPaletteItem != null) {
            jMenu.add(buildMathOperatorsPaletteItem);
        }
        JMenuItem buildMathLargeOperatorsPaletteItem = buildMathLargeOperatorsPaletteItem(jMenu);
        if (buildMathLargeOperatorsPaletteItem != null) {
            jMenu.add(buildMathLargeOperatorsPaletteItem);
        }
        JMenuItem buildMathNegatedPaletteItem = buildMathNegatedPaletteItem(jMenu);
        if (buildMathNegatedPaletteItem != null) {
            jMenu.add(buildMathNegatedPaletteItem);
        }
        JMenuItem buildMathFencedPaletteItem = buildMathFencedPaletteItem(jMenu);
        if (buildMathFencedPaletteItem != null) {
            jMenu.add(buildMathFencedPaletteItem);
        }
        JMenuItem buildMathArrowsPaletteItem = buildMathArrowsPaletteItem(jMenu);
        if (buildMathArrowsPaletteItem != null) {
            jMenu.add(buildMathArrowsPaletteItem);
        }
        JMenuItem buildMathConstantsAndSymbolsPaletteItem = buildMathConstantsAndSymbolsPaletteItem(jMenu);
        if (buildMathConstantsAndSymbolsPaletteItem != null) {
            jMenu.add(buildMathConstantsAndSymbolsPaletteItem);
        }
        JMenuItem buildMathPunctuationPaletteItem = buildMathPunctuationPaletteItem(jMenu);
        if (buildMathPunctuationPaletteItem != null) {
            jMenu.add(buildMathPunctuationPaletteItem);
        }
        JMenuItem buildMathMiscellaneousPaletteItem = buildMathMiscellaneousPaletteItem(jMenu);
        if (buildMathMiscellaneousPaletteItem != null) {
            jMenu.add(buildMathMiscellaneousPaletteItem);
        }
    }

    /**
     * Favorites palette item, first in the display submenu. Its label equals the second-pass label
     * for the same key.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("お気に入り")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Cloud palette item. The label is Latin script and matches the second-pass label.
     */
    private JMenuItem buildCloudPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("MapleCloud")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Variable palette item for key "View.Palettes.ShowPalette.VariableManager". It returns null
     * when that key does not resolve.
     */
    private JMenuItem buildVariableManagerPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("変数")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Palette item labelled "式-変数", distinct from the plain "変数" item above it.
     */
    private JMenuItem buildEnbVariableManagerPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("式-変数")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Expression palette item. Its one-character label "式" is also applied in the second pass.
     */
    private JMenuItem buildExpressionPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("式")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Calculus palette item, labelled "微積分".
     */
    private JMenuItem buildCalculusPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("微積分")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Matrix palette item, labelled "行列".
     */
    private JMenuItem buildMatrixPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("行列")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Layout palette item, labelled "レイアウト".
     */
    private JMenuItem buildLayoutPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("レイアウト")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Component palette item, labelled "コンポーネント".
     */
    private JMenuItem buildComponentPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("コンポーネント")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Handwriting palette item, labelled "手書き認識".
     */
    private JMenuItem buildHandwritingPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("手書き認識")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * SI units palette item. The parenthesised suffix is part of the label literal.
     */
    private JMenuItem buildUnitsSIPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("単位記号 (SI)")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * FPS units palette item, directly after the SI item.
     */
    private JMenuItem buildUnitsFPSPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("単位記号 (FPS)")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Accents palette item, placed in the general group although the second pass handles it after
     * the math group.
     */
    private JMenuItem buildAccentsPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("アクセント")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Student random variables palette item, with ASCII parentheses in the label.
     */
    private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("確率変数(学習)")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Trigonometry and hyperbolic functions palette item. The slash is part of the label.
     */
    private JMenuItem buildTrigonometryPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("三角関数/双曲線関数")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Group constructors palette item, the last before the first separator.
     */
    private JMenuItem buildGroupConstructorsPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("群コンストラクタ")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * First item of the alphabet group, upper-case extended Roman letters.
     */
    private JMenuItem buildAlphaRomanExtendedUpperPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("大文字拡張ローマ字")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Lower-case extended Roman letters item.
     */
    private JMenuItem buildAlphaRomanExtendedLowerPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("小文字拡張ローマ字")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Diacritical marks item.
     */
    private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("読み分け記号")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Greek letters item.
     */
    private JMenuItem buildAlphaGreekPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ギリシャ文字")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Cyrillic letters item.
     */
    private JMenuItem buildAlphaCyrillicPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("キリル文字")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Script letters item.
     */
    private JMenuItem buildAlphaScriptPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("スクリプト")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Open-face letters item.
     */
    private JMenuItem buildAlphaOpenFacePaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("袋文字")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Fraktur item, the last of the alphabet group before the second separator.
     */
    private JMenuItem buildAlphaFrakturPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ドイツ字体")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * First item of the math symbol group.
     */
    private JMenuItem buildMathCommonPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("一般的な記号")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Standard relational operators item. It is followed directly by the " 2" variant.
     */
    private JMenuItem buildMathRelationalStandardPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("関係演算子")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Round relational operators item, labelled "関係演算子 2".
     */
    private JMenuItem buildMathRelationalRoundPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("関係演算子 2")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Operators item, labelled "演算子".
     */
    private JMenuItem buildMathOperatorsPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("演算子")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Large operators item, labelled "大型演算子".
     */
    private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("大型演算子")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Negated operators item, labelled "否定演算子".
     */
    private JMenuItem buildMathNegatedPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("否定演算子")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Fenced (bracket) item, labelled "括弧".
     */
    private JMenuItem buildMathFencedPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("括弧")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Arrows item, labelled "矢印".
     */
    private JMenuItem buildMathArrowsPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("矢印")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Constants and symbols item, labelled "定数と記号".
     */
    private JMenuItem buildMathConstantsAndSymbolsPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("定数と記号")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Punctuation item, labelled "句読点".
     */
    private JMenuItem buildMathPunctuationPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("句読点")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Miscellaneous item, the last entry of the palette display submenu.
     */
    private JMenuItem buildMathMiscellaneousPaletteItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("その他")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Show all palettes, label only. It is added before show default in the Palettes submenu.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("すべてのパレットを表示")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Show default palettes, label only. No tooltip is set, matching its null slot 1.
     */
    private JMenuItem buildShowDefaultPalettesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("デフォルトのパレットを表示")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Expand all palettes, the first item after the separator.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("すべてのパレットを展開")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Collapse all palettes. It pairs with the expand item above and sits before the dock
     * separator.
     */
    private JMenuItem buildCollapseAllPalettesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("すべてのパレットを折り畳む")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Expand docks item. Its tooltip "パレットドックを展開" is the slot 1 text.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ドックを展開")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("パレットドックを展開");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Collapse docks item, the last entry of the Palettes submenu.
     */
    private JMenuItem buildCollapseAllDocksItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ドックを折り畳む")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("パレットドックを折り畳む");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Default first, then the fixed levels in ascending order, a separator, then zoom in and out.
     * The accelerators run from meta 0 to meta 7 top to bottom: default is 0, 75% is 1, and 400%
     * is 7.
     */
    private void buildZoomFactorMenu(JMenu jMenu) {
        jMenu.setText("ズーム");
        JMenuItem buildZoomDefaultItem = buildZoomDefaultItem(jMenu);
        if (buildZoomDefaultItem != null) {
            jMenu.add(buildZoomDefaultItem);
        }
        JMenuItem buildZoom75Item = buildZoom75Item(jMenu);
        if (buildZoom75Item != null) {
            jMenu.add(buildZoom75Item);
        }
        JMenuItem buildZoom100Item = buildZoom100Item(jMenu);
        if (buildZoom100Item != null) {
            jMenu.add(buildZoom100Item);
        }
        JMenuItem buildZoom125Item = buildZoom125Item(jMenu);
        if (buildZoom125Item != null) {
            jMenu.add(buildZoom125Item);
        }
        JMenuItem buildZoom150Item = buildZoom150Item(jMenu);
        if (buildZoom150Item != null) {
            jMenu.add(buildZoom150Item);
        }
        JMenuItem buildZoom200Item = buildZoom200Item(jMenu);
        if (buildZoom200Item != null) {
            jMenu.add(buildZoom200Item);
        }
        JMenuItem buildZoom300Item = buildZoom300Item(jMenu);
        if (buildZoom300Item != null) {
            jMenu.add(buildZoom300Item);
        }
        JMenuItem buildZoom400Item = buildZoom400Item(jMenu);
        if (buildZoom400Item != null) {
            jMenu.add(buildZoom400Item);
        }
        jMenu.addSeparator();
        JMenuItem buildZoomInItem = buildZoomInItem(jMenu);
        if (buildZoomInItem != null) {
            jMenu.add(buildZoomInItem);
        }
        JMenuItem buildZoomOutItem = buildZoomOutItem(jMenu);
        if (buildZoomOutItem != null) {
            jMenu.add(buildZoomOutItem);
        }
    }

    /**
     * Default zoom item with accelerator "meta 0". Its tooltip means returning to the default
     * magnification.
     */
    private JMenuItem buildZoomDefaultItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("デフォルト")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("デフォルトの倍率に戻す");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 75% item, accelerator "meta 1".
     */
    private JMenuItem buildZoom75Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("75%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("75% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 100% item, accelerator "meta 2".
     */
    private JMenuItem buildZoom100Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("100%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("100% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 125% item, accelerator "meta 3".
     */
    private JMenuItem buildZoom125Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("125%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("125% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 150% item, accelerator "meta 4". Its slot 2 value "zoom2" is not used here.
     */
    private JMenuItem buildZoom150Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("150%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("150% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 200% item, accelerator "meta 5".
     */
    private JMenuItem buildZoom200Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("200%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("200% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 300% item, accelerator "meta 6".
     */
    private JMenuItem buildZoom300Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("300%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("300% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * 400% item, accelerator "meta 7", the last fixed level.
     */
    private JMenuItem buildZoom400Item(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("400%")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("400% ズーム");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Zoom in, with the same text as label and tooltip and the Control-based accelerator "ctrl
     * shift EQUALS".
     */
    private JMenuItem buildZoomInItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("拡大")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("拡大");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Zoom out. Only "ctrl MINUS" is bound, the first of the two strokes in its slot 3.
     */
    private JMenuItem buildZoomOutItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("縮小")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("縮小");
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Typesetting settings item. The label keeps "...", and the tooltip comes from slot 1.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("タイプセッティング...")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("タイプセッティングの構文解析を有効にする");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Content visibility item. The label keeps "...", and the tooltip comes from slot 1.
     */
    private JMenuItem buildViewContentsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("コンテンツの表示/非表示...")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("コンテンツの表示/非表示の切り替え");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Header/footer item. The tooltip is the label text without the ellipsis.
     */
    private JMenuItem buildHeaderFooterItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ヘッダー/フッター...")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("ヘッダー/フッター");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Back item, first in the history group. Its tooltip describes stepping back one hyperlink.
     */
    private JMenuItem buildBackItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Back", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("戻る")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("ハイパーリンクの履歴を 1 つ戻る");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Home item. Its tooltip means opening the start page.
     */
    private JMenuItem buildHomeItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Home", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("ホーム")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("スタートページを開く");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Forward item, added last in the history group.
     */
    private JMenuItem buildForwardItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Forward", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("進む")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("ハイパーリンクの履歴を 1 つ進む");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Sections submenu: five items, no separators. ExpandSection and CollapseSection are not among
     * them.
     */
    private void buildSectionsMenu(JMenu jMenu) {
        jMenu.setText("セクション");
        JMenuItem buildExpandAllSectionsItem = buildExpandAllSectionsItem(jMenu);
        if (buildExpandAllSectionsItem != null) {
            jMenu.add(buildExpandAllSectionsItem);
        }
        JMenuItem buildCollapseAllSectionsItem = buildCollapseAllSectionsItem(jMenu);
        if (buildCollapseAllSectionsItem != null) {
            jMenu.add(buildCollapseAllSectionsItem);
        }
        JMenuItem buildAutoExpandSectionsItem = buildAutoExpandSectionsItem(jMenu);
        if (buildAutoExpandSectionsItem != null) {
            jMenu.add(buildAutoExpandSectionsItem);
        }
        JMenuItem buildHideAllSectionButtonsItem = buildHideAllSectionButtonsItem(jMenu);
        if (buildHideAllSectionButtonsItem != null) {
            jMenu.add(buildHideAllSectionButtonsItem);
        }
        JMenuItem buildShowAllSectionButtonsItem = buildShowAllSectionButtonsItem(jMenu);
        if (buildShowAllSectionButtonsItem != null) {
            jMenu.add(buildShowAllSectionButtonsItem);
        }
    }

    /**
     * Expand all sections item. Its tooltip matches slot 1 of the View.Sections.ExpandAllSections
     * resources.
     */
    private JMenuItem buildExpandAllSectionsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("すべてのセクションを展開")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("現在のワークシート内のすべての折り畳まれたセクションを展開する");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Collapse all sections item. Its tooltip matches slot 1 of its resources.
     */
    private JMenuItem buildCollapseAllSectionsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("すべてのセクションを折り畳む")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("現在のワークシート内のすべてのセクションを折り畳む");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Auto-expand toggle item, with a tooltip about switching the setting on or off.
     */
    private JMenuItem buildAutoExpandSectionsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("セクションを自動展開")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("セクションの自動展開設定の有効/無効を切り替える");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Hide all section arrows item.
     */
    private JMenuItem buildHideAllSectionButtonsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("展開したまますべての矢印を非表示")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("展開したまますべての矢印と境界線を非表示 ");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Show all section arrows item, the last entry of the Sections submenu.
     */
    private JMenuItem buildShowAllSectionButtonsItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("すべての矢印を表示")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setToolTipText("すべての矢印と境界線を表示し展開/折り畳みを可能にする ");
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Code editor expand item, accelerator "meta alt X".
     */
    private JMenuItem buildExpandCodeItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("コードエディタを展開")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Code editor collapse item, accelerator "meta alt C".
     */
    private JMenuItem buildCollapseCodeItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("コードエディタを折り畳む")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Open tab in a new window. It sets only the listener and the label; there is no tooltip or
     * accelerator.
     */
    private JMenuItem buildTabNewWindowItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("新しいウィンドウでタブを開く")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }

    /**
     * Full screen item, accelerator "meta ctrl F". It is the last item of the View menu.
     */
    private JMenuItem buildFullScreenItem(JMenu jMenu) {
        JMenuItem jMenuItemCreateMenuItem;
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (commandProxy != null && (jMenuItemCreateMenuItem = commandProxy.createMenuItem("全画面表示モード")) != null) {
            jMenuItemCreateMenuItem.addActionListener(commandProxy);
            jMenuItemCreateMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
            commandProxy.addMenuListeners(jMenu, jMenuItemCreateMenuItem);
            menuItem = jMenuItemCreateMenuItem;
        }
        return menuItem;
    }
}
