/*
 * Registers the View-menu commands with Traditional Chinese texts, then builds the Swing View menu
 * from them. loadCommands runs first. It switches automatic registration off, builds one
 * WmiCommandProxy per command, gives each a thirteen-slot array of labels, tooltips and
 * keystrokes, and registers it explicitly. Afterwards it looks up further command names and
 * overwrites their resource arrays. buildMenu later lays out a fixed order of items, separators
 * and submenus, and fetches every command again by its string key through
 * WmiCommand.getCommandProxy, so the keys in both halves must match character for character. Each
 * item builder returns null when the proxy or its menu item is missing, and the callers skip that
 * entry instead of failing.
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
 * The class has no fields, so all shared state lives in the static WmiCommand calls: loadCommands
 * writes proxies through registerCommand and buildMenu reads them back by key. If buildMenu runs
 * before loadCommands, the code here still tolerates it because every lookup result is
 * null-checked. The items for unresolved keys are then left out, while the submenus still appear,
 * because their titles are set directly and not taken from a proxy.
 */
public class ViewMenuUnix_zh_TW implements WmiMenuBuilder {
    /**
     * Returns true on its only return path, so a caller cannot learn of a partial load from the
     * result. Phase one builds and registers a proxy for each command. Phase two runs after the
     * shared palette load: it looks commands up by name, overwrites their resource arrays, and
     * registers again only for entries taken from the local map. Calling this twice builds and
     * registers fresh proxies under the same keys, and how duplicates are treated is up to
     * WmiCommand.
     */
    public boolean loadCommands() {
        // Reported before any registration work, so in the progress output this message comes
        // ahead of everything the method does.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_zh_TW.java");
        // One reference is reused for every proxy below. Each new assignment replaces the previous
        // one, and no earlier proxy is needed once registerCommand has been given it.
        WmiCommand command = null;
        // never filled here, so the lookups below fall back to the registered proxies
        HashMap registeredCommands = new HashMap();
        // Automatic registration stays off from here until just before the return. Every proxy
        // built in between is therefore registered only through the explicit registerCommand call
        // that follows it, and removing one of those calls would leave that key unknown to the
        // lookups further down. The matching restore runs only after every step in between has
        // completed normally.
        WmiCommand.setAutoRegister(false);
        // The arguments, in the order used for every proxy here, are: the implementing class as a
        // fully qualified name string, the command key that the getCommandProxy lookups repeat,
        // the group Worksheet, an int, two booleans, two more ints, the bundle path for view
        // resources, null and true. The class is given as a string, so the compiler does not check
        // that it exists or that it was spelled correctly.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The thirteen slots line up with the menu builders below. Slot 0 is the label, with a
        // tilde before the mnemonic letter; slot 1 is the tooltip; slot 3 is a comma-separated
        // list of keystroke strings. Example: this label has ~N, and buildNextTabItem uses (N)
        // with mnemonic N. Of ctrl TAB and ctrl PAGE_DOWN, the menu item installs only the first
        // as its accelerator. Slot 9 is default in every array in this method.
        command.setResources(new String[] { "下一個工作頁 (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
        // Because auto-registration is off at this point, this call is what puts View.NextTab
        // under its key for the later lookups.
        WmiCommand.registerCommand(command);
        // This mirrors the next-tab proxy: 0 in the fourth and seventh arguments, NONE in slot 7.
        // Its keystrokes are ctrl shift TAB and ctrl PAGE_UP, and buildPreviousTabItem installs
        // only ctrl shift TAB.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "前一個工作頁 (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The toolbar, context bar, status bar and markers proxies share one shape. Each passes 1
        // as the fourth argument and 0 as the seventh, has a label and a tooltip in slots 0 and 1,
        // has no keystrokes, and puts NONE in slot 7. The tooltip in slot 1 is the same string
        // that the matching build method sets on its menu item, so a wording change has to be made
        // in both places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "工具列 (~T)", "切換顯示主工具列", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "內容工具列 (~C)", "切換顯示內容編輯工具列", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "狀態列 (~S)", "切換顯示狀態列", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Markers closes the run of four bar toggles. In the menu they appear in this same order,
        // directly after the second separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "書籤 (~M)", "切換顯示書籤欄位", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Only eight arrays in this method fill slot 2, and this is one of them, with
        // Live_equ_toolbox_button. The other seven are Zoom150 with zoom2, zoom in, zoom out and
        // the zoom reset with zoomin, zoomout and zoomdef, and forward, home and back with fwd,
        // home and back.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "可點擊數學彈出窗口 (~K)", "切換顯示可點擊式數學彈出視窗", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Across the proxies built here, the seventh argument and slot 7 go together: 0 with NONE,
        // 2 with WRITE, and 1 with READ. The two favorites commands are the exception, pairing 1
        // with a null slot 7. The label and reference toggles take 2 and WRITE and also fill slot
        // 5. No builder in this class makes a menu item for View.Label or View.Reference; both are
        // only registered here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "切換標籤顯示 (~D)", "切換顯示標籤", null, null, null, "變更標籤可視性", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "切換參考顯示 (~R)", "切換顯示標籤參考", null, null, null, "變更參考顯示", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // This is one of the two proxies, with atomic variables below, that pair 1 in the seventh
        // argument with READ in slot 7. Its label has no tilde, and buildHighlightTaskItem sets no
        // mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "重點", "開啟用螢光筆標示重點的功能。", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Atomic variables has the mnemonic L in its label, and buildAtomicVariablesItem places it
        // after the highlight entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "原子變量 (~L)", "切換原子變量格式", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The $ in the class string is Java's binary-name separator for a nested class, so
        // WmiZoom75 is a member class of WmiWorksheetZoomCommand. The seven fixed levels from 75
        // to 400 percent take ctrl 1 to ctrl 7 plus the matching numpad digit. Their menu items
        // install only the ctrl digit form, so Zoom75 gets ctrl 1 as its accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "75%", "縮放至 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "100%", "縮放至 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "125%", "縮放至 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Zoom150 is the only fixed level with a slot 2 key, zoom2. It otherwise follows the same
        // pattern, with ctrl 4 for 150 percent.
        command.setResources(new String[] { "150%", "縮放至 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "200%", "縮放至 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "300%", "縮放至 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Zoom400 is the top fixed level, at ctrl 7. The reset entry further down continues the
        // scheme downward with ctrl 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "400%", "縮放至 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Zoom in and zoom out pass 0 as the fourth argument, where the fixed levels and the reset
        // pass 1. Zoom in lists alt PLUS and alt EQUALS, zoom out lists only alt MINUS, and
        // buildZoomInItem keeps alt PLUS as the accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "放大", "放大", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "縮小", "縮小", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The reset carries ctrl 0 and ctrl NUMPAD0. buildZoomDefaultItem copies its slot 0 label
        // and slot 1 tooltip as written, and buildZoomFactorMenu places it first, above the fixed
        // levels.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "預設值", "恢復成預設值 (~R)", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // This is the first array with slot 8 set, here to FALSE. Expand-all sections and home set
        // slot 8 to TRUE, TabNewWindow sets it to FALSE, and every other array in the method
        // leaves it null. buildTypesettingRulesItem repeats the label with (Y) in place of (~Y).
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "排版規則... (~Y)", "啟用排版語法並顯示規則", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Expand-all sections and home are the only proxies that pass true as the fifth argument,
        // and both also set slot 8 to TRUE. Slots 5 and 6 hold two more texts, the second ending
        // in an ellipsis. Collapse-all below fills the same two slots but passes false and leaves
        // slot 8 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "展開所有章節 (~E)", "展開此工作頁中的所有章節", null, null, null, "展開所有章節", "展開所有章節...", "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Expand and collapse for a single section have every text slot null and keep only WRITE
        // and default. They therefore have no label or keystroke here, and no builder in this
        // class makes a menu item for them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The mnemonic here is a lowercase l. buildCollapseAllSectionsItem passes the same
        // lowercase char to setMnemonic.
        command.setResources(new String[] { "收摺所有章節 (~l)", "收摺此工作頁中的所有章節", null, null, null, "收摺所有章節", "收摺所有章節...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // DrawButton is backed by WmiWorksheetToggleSectionAttribute and passes 1 as the fourth
        // argument, unlike the other section entries. Like the single-section entries, it gets no
        // menu item from this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "隱藏箭頭並且保持展開", "取消選擇箭頭與邊界並且允許展開/收摺", null, null, null, "顯示/隱藏所有章節", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Forward and back are two nested classes of WmiWorksheetViewHistoryCommand, and home sits
        // in a separate class. The menu shows them in the order back, home, forward. All three
        // fill slot 2 and have no keystrokes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "往前 (~F)", "移至超連結歷史中的下一個工作頁", "fwd", null, null, null, "移至下一個工作頁...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "首頁", "開啟起始頁面", "home", null, null, null, "開啟起始頁面", "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "返回 (~B)", "回到超連結歷史中的上一份工作頁", "back", null, null, null, "回到上一份工作頁...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // View contents, header/footer and typesetting rules are the entries whose labels end in
        // an ellipsis. All three pass 2 with WRITE, and the menu places them together after the
        // zoom submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "顯示/隱藏內容... (~W)", "顯示或隱藏工作頁內容", null, null, null, "顯示/隱藏內容", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "頁首頁尾... (~H)", "頁首頁尾", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // This array has a label and no tooltip, so buildTabNewWindowItem sets the mnemonic O but
        // no tooltip. It is one of the two arrays with FALSE in slot 8.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "在新視窗開啟工作頁 (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The palette proxies come from the palettes package and pass 0 as the fourth argument.
        // Arrange palettes is found again by key in phase two and given an array identical to this
        // one.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "整理元件庫... (~A)", "放置並顯示元件庫", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "移除元件庫", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "顯示預設元件庫", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "顯示所有元件庫", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "展開所有元件庫", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "收摺所有元件庫", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 0 starts with the tilde, so the mnemonic marker falls on the first character of the
        // label, not on a Latin letter in parentheses. buildExpandAllDocksItem matches this by
        // passing that same character to setMnemonic.
        command.setResources(new String[] { "~展開元件庫欄位", "展開元件庫", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "~收摺元件庫欄位", "收摺元件庫", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The favorites add and remove proxies pass 1 as the seventh argument and leave slot 7
        // null. No builder in this class makes menu items for them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "增加到我的最愛元件庫", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "從我的最愛元件庫中移除", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Every workbook explorer proxy passes 1 as the fourth argument. buildWorkbookExplorerMenu
        // gives menu items only to show hidden content, numbering and the three zoom levels. The
        // five mode commands registered below go into no menu built here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "顯示隱藏的內容", "顯示隱藏在workbook 導航元件庫的內容", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "編號", "顯示隱藏在workbook 導航元件庫的編號", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "瀏覽器", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "開發者", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "全部workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The hidden mode has the same label as show hidden content above, but it is a separate
        // key backed by a different class. A label change in one does not reach the other.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "顯示隱藏的內容", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "無篩選器", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Workbook explorer zoom has only 100, 125 and 150 percent, with labels and no keystrokes,
        // unlike the seven worksheet zoom levels that carry ctrl digits.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Assignment passes 1 as the fourth argument and fills slots 5 and 6. buildAssignmentItem
        // uses the slot 0 text without the tilde, the slot 1 tooltip and mnemonic A.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "作業 (~A)", "以作業模式檢視工作頁", null, null, null, "作業", "以作業模式檢視工作頁...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Slides is built and registered here, then found again by key in phase two and given an
        // identical array. F11 is its only keystroke and becomes the accelerator in
        // buildSlidesItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "投影片放映 (~D)", "以投影片模式放映工作頁", null, "F11", null, "投影片放映", "以投影片模式放映工作頁...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The two range toggles have no label. They carry only F9 or shift F9 and a slot 5 text,
        // so they are keystroke entries that no menu built here contains. Their nested class names
        // are taken as written.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { null, null, null, "F9", null, "切換執行群組範圍", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { null, null, null, "shift F9", null, "切換選取範圍", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Auto-expand takes 1 as the fourth argument with 2 and WRITE, and fills slot 5. It
        // becomes the third item of the sections submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "章節自動展開功能", "啟動或關閉章節自動展開功能", null, null, null, "更改章節自動展開功能設定", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Show-all-buttons is a nested class of this hide-all class, written with $. Both pass 0
        // and 2 with WRITE and fill slot 5, and they end the sections submenu as hide, then show.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "隱藏所有箭頭並且保持展開", "隱藏所有箭頭與邊界並且保持展開", null, null, null, "隱藏所有章節箭頭", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "顯示所有箭頭", "顯示所有箭頭與邊界並且允許展開/收摺", null, null, null, "顯示所有章節", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Redraw has ctrl D and no label, another keystroke-only entry that no builder here places
        // in the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Expand and collapse code carry alt X and alt C. Their menu items install these as
        // accelerators and set no mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "展開程式碼編輯區", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "收摺程式碼編輯區", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Full screen passes 1 as the fourth argument and has only a label. buildFullScreenItem
        // adds it as the last item of the View menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] { "全銀幕模式", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // load the shared Show as Palette commands
        WmiShowPaletteCommand.loadShowPaletteCommands();
        
        // Phase two begins here. The View.Palettes.ShowPalette keys looked up below were not
        // constructed above, so each of those blocks changes something only if a command under its
        // key is already known when it runs, which is why they follow the shared palette load.
        // Arrange palettes, handled first, was built above and receives the same thirteen strings
        // it was given then.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ArrangePalettes");
        // The flag starts true in each block and is cleared when the local map misses. Because the
        // map is always empty, that happens every time, so the registerCommand call inside these
        // blocks is never reached and each update lands on the command that getCommandProxy
        // returns.
        boolean registerCommand = true;
        if (command == null) {
            // This phase uses the one-argument getCommandProxy, while the menu builders call the
            // overload with true as a second argument. A null result here skips the rest of the
            // block.
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            registerCommand = false;
        }
        // A key with no command leaves nothing to update, so the block ends without error. The
        // menu builder for the same key then also gets null and leaves its item out.
        if (command != null) {
            command.setResources(new String[] { "整理元件庫... (~A)", "放置並顯示元件庫", null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Show-palette arrays carry only a label in slot 0 and default in slot 9, with slot 7 null
        // rather than NONE. The label is the same text that the matching builder hard-codes, here
        // for buildExpressionPaletteItem, so the two copies have to be kept in step.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Expression");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "數學式", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // The blocks follow this order, not the menu's. For example, buildShowPalettesMenu places
        // calculus after expression but puts trigonometry near the end of its first group.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Calculus");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "微積分", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Trigonometry");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "三角函數和雙曲函數", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // The student random variables and group constructors palettes are the last two items
        // before the first separator in the show-palettes submenu, with trigonometry between them.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.StudentRandomVariables");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "學生隨機變數", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.GroupConstructors");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "群組建立人", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Matrix, layout, component and handwriting follow calculus in the submenu, in the same
        // order as the blocks here.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Matrix");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "矩陣", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Layout");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "排版", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Component");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "嵌入式元件", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Handwriting");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "手寫", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // The SI and FPS unit palettes are adjacent both here and in the submenu. Their labels
        // differ only in the parenthesised system.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.UnitsSI");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "單位 (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.UnitsFPS");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "單位 (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // The alphabet palettes from Roman upper through Fraktur form the middle group of the
        // show-palettes submenu, between its two separators, in the same order as these blocks.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "羅馬大寫字體", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "羅馬小寫字體", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaDiacritical");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "識別符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaGreek");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "希臘語", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaCyrillic");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "斯拉夫字母", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaScript");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "腳本", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaOpenFace");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "開放字體", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.AlphaFraktur");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "歌德字體", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // The math symbol palettes from common through miscellaneous form the last group of the
        // submenu, after its second separator, again in this order.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathCommon");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "通用符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathRelationalStandard");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "關係符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathRelationalRound");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "大約關係符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathOperators");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "運算符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathLargeOperators");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "大寫運算符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathNegated");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "否定符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathFenced");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "括號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathArrows");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "箭頭", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "常數及符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathPunctuation");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "標點符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.MathMiscellaneous");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "其他", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Accents is updated late here, but in the submenu it comes right after the FPS units
        // item.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Accents");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "強調符號", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Favorites, cloud and the two variable palettes are the last blocks here but the first
        // four items of the show-palettes submenu.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Favorites");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "我的最愛", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.Cloud");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "Maple雲端", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.VariableManager");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "變數", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // This is the last show-palette key. buildENBVariableManagerItem places it directly after
        // the variable manager item.
        command = (WmiCommand)registeredCommands.get("View.Palettes.ShowPalette.ENBVariableManager");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "表達變數", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // This key joins several command names with tab characters and is looked up as one string.
        // It matches only a command registered under that exact text, and its array is empty apart
        // from default in slot 9.
        command = (WmiCommand)registeredCommands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // This is a tab-joined key like the one above, resolved only if a command is registered
        // under the whole string.
        command = (WmiCommand)registeredCommands.get("View.Section.DrawButton\t\tView.Assignment");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slides was built and registered in phase one, so this lookup finds it under the same key
        // and gives it a copy of the same thirteen strings.
        command = (WmiCommand)registeredCommands.get("View.Slides");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Slides");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { "投影片放映 (~D)", "以投影片模式放映工作頁", null, "F11", null, "投影片放映", "以投影片模式放映工作頁...", "NONE", null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The single-section expand key is also found here under the name it was built with. The
        // array repeats the phase-one array exactly.
        command = (WmiCommand)registeredCommands.get("View.Sections.ExpandSection");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // This tab-joined key pairs the redraw and expand-code names, and its array sets only slot
        // 9.
        command = (WmiCommand)registeredCommands.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // This one joins the collapse-code name with a File-prefixed name, and it matches only
        // that exact combined text.
        command = (WmiCommand)registeredCommands.get("View.CollapseCode\t\t\t\tFile.NextTab");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // File.PreviousTab carries the File prefix, not the View.PreviousTab key built above, so
        // it matches only a command registered under that name outside the proxies shown.
        command = (WmiCommand)registeredCommands.get("File.PreviousTab");
        registerCommand = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.PreviousTab");
            registerCommand = false;
        }
        if (command != null) {
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns automatic registration back on for any code that runs next. It sits after the last
        // lookup so that none of the work above happens while it is on.
        WmiCommand.setAutoRegister(true);
        // This is the only exit point, and it always reports success.
        return true;
    }

    
	/**
	 * This is the WmiMenuBuilder entry point. It fills the caller's JMenu in place and creates no
	 * top-level menu of its own. The commands must already be loaded, because every item comes
	 * from a proxy lookup.
	 */
	public void buildMenu(JMenu menu) {
		this.buildViewMenu(menu);
	}
	
	/**
	 * Top to bottom, the menu is: tabs; bars and display toggles with assignment; slides;
	 * clickable math popups; the workbook, palettes and zoom submenus with typesetting, contents
	 * and header/footer; back, home and forward; sections; code expand and collapse; new window
	 * and full screen. There are eight separators.
	 */
	private void buildViewMenu(JMenu mainMenu) {
		// The title and mnemonic are set here directly, not read from the proxies. Mnemonic V is
		// the letter that appears in parentheses in the title.
		mainMenu.setText("檢視 (V)");
        mainMenu.setMnemonic('V');
        // These two locals are reused across the whole layout. menuItem holds each builder result
        // and subMenu each nested menu.
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        
        // Every item follows one pattern: its builder returns the finished item or null, and only
        // non-null items are added. The layout keeps its place, but any single item can drop out.
        menuItem = buildNextTabItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildPreviousTabItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        // Separators are added whether or not the items around them were built. If both tab items
        // were missing, this separator would be the first entry in the menu.
        mainMenu.addSeparator();

        menuItem = buildToolBarItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildContextBarItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildStatusBarItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildMarkersItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildHighlightTaskItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildAtomicVariablesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildAssignmentItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        // insert slide show item
        mainMenu.addSeparator();

        menuItem = buildSlidesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        mainMenu.addSeparator();

        menuItem = buildSubexpressionPopupsItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();

        // Each submenu is created empty, filled by its builder, and added unconditionally. JMenu
        // extends JMenuItem, so the same add call covers submenus and items, and a submenu still
        // shows its title even if none of its items resolved.
        subMenu = new JMenu();
        buildWorkbookExplorerMenu(subMenu);
        mainMenu.add(subMenu);

        subMenu = new JMenu();
        buildPalettesMenu(subMenu);
        mainMenu.add(subMenu);

        subMenu = new JMenu();
        buildZoomFactorMenu(subMenu);
        mainMenu.add(subMenu);

        // Typesetting rules, contents and header/footer follow the zoom submenu with no separator
        // between them.
        menuItem = buildTypesettingRulesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

		menuItem = buildViewContentsItem(mainMenu);
		if(menuItem != null) {
            mainMenu.add(menuItem);
		}

        menuItem = buildHeaderFooterItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();

        // Navigation is ordered back, home, forward, which differs from the forward, home, back
        // order in which the proxies were registered.
        menuItem = buildBackItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildHomeItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildForwardItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        // add sections menu
        mainMenu.addSeparator();

        // The sections submenu gets its own separators on both sides. It holds five items, and the
        // single-section commands are not among them.
        subMenu = new JMenu();
        buildSectionsMenu(subMenu);
        mainMenu.add(subMenu);

        mainMenu.addSeparator();

        menuItem = buildExpandCodeItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildCollapseCodeItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();

        // The last group holds the new-window and full-screen items, with no separator after it.
        menuItem = buildTabNewWindowItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildFullScreenItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
	}

    /**
     * Every item builder has this shape: fetch the proxy by key, create the item with a hard-coded
     * label, attach the command as the click handler, optionally set a tooltip, mnemonic and
     * accelerator, then call addMenuListeners. A null proxy or a null item from createMenuItem
     * produces null, and the caller skips it.
     */
    private JMenuItem buildNextTabItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        // The builders use the getCommandProxy overload with true as the second argument. The key
        // must be the same string passed as the second constructor argument in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if(command != null) {
            // The label repeats slot 0 of the registered array without the tilde. If one copy is
            // changed and the other is not, the menu and any other place that shows the slot text
            // will disagree.
            menuItem = command.createMenuItem("下一個工作頁 (N)");
            if(menuItem != null) {
                // addActionListener takes an ActionListener, so the command receives the item's
                // action events directly, with no adapter in between.
                menuItem.addActionListener(command);
                // setMnemonic underlines the first matching character of the label, here the N
                // inside (N), and makes that key select the item while the menu is open.
                menuItem.setMnemonic('N');
                // Only the first keystroke from slot 3 is installed. KeyStroke.getKeyStroke
                // returns null for a string it cannot parse, and an accelerator of null leaves the
                // item without one.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // The parent passed in is the menu that the item is added to. In the nested
                // builders this is the submenu, not the top-level View menu.
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape as next tab, with ctrl shift TAB as the accelerator and mnemonic V. The View menu
     * title also uses V as its own mnemonic, one level up.
     */
    private JMenuItem buildPreviousTabItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if(command != null) {
            menuItem = command.createMenuItem("前一個工作頁 (V)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The toolbar item sets a tooltip equal to slot 1 and mnemonic T. The context-bar, status-bar
     * and markers builders below follow the same pattern with C, S and M.
     */
    private JMenuItem buildToolBarItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if(command != null) {
            menuItem = command.createMenuItem("工具列 (T)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換顯示主工具列");
                menuItem.setMnemonic('T');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildContextBarItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if(command != null) {
            menuItem = command.createMenuItem("內容工具列 (C)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換顯示內容編輯工具列");
                menuItem.setMnemonic('C');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildStatusBarItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if(command != null) {
            menuItem = command.createMenuItem("狀態列 (S)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換顯示狀態列");
                menuItem.setMnemonic('S');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMarkersItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if(command != null) {
            menuItem = command.createMenuItem("書籤 (M)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換顯示書籤欄位");
                menuItem.setMnemonic('M');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The highlight label has no parenthesised letter, so this builder sets a tooltip but no
     * mnemonic.
     */
    private JMenuItem buildHighlightTaskItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if(command != null) {
            menuItem = command.createMenuItem("重點");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("開啟用螢光筆標示重點的功能。");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAtomicVariablesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if(command != null) {
            menuItem = command.createMenuItem("原子變量 (L)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換原子變量格式");
                menuItem.setMnemonic('L');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Assignment sits at the end of the display toggles, just before the separator that comes
     * ahead of slides.
     */
    private JMenuItem buildAssignmentItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if(command != null) {
            menuItem = command.createMenuItem("作業 (A)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("以作業模式檢視工作頁");
                menuItem.setMnemonic('A');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Slides is the only item in this menu with a single, function-key accelerator, F11. It is
     * also the only item between its two separators.
     */
    private JMenuItem buildSlidesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            menuItem = command.createMenuItem("投影片放映 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("以投影片模式放映工作頁");
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The clickable math popups item stands alone between two separators, with mnemonic K and the
     * slot 1 tooltip.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if(command != null) {
            menuItem = command.createMenuItem("可點擊數學彈出窗口 (K)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換顯示可點擊式數學彈出視窗");
                menuItem.setMnemonic('K');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The workbook explorer submenu gets a title but no mnemonic. It holds two items followed by
     * the zoom submenu.
     */
    private void buildWorkbookExplorerMenu(JMenu mainMenu) {
        mainMenu.setText("Workbook 導航");
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        
        menuItem = buildShowHiddenContentItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildShowNumberingItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        subMenu = new JMenu();
        buildWorkbookZoomMenu(subMenu);
        mainMenu.add(subMenu);
    }

    /**
     * Show hidden content and numbering set tooltips but no mnemonics, because their labels have
     * no parenthesised letter.
     */
    private JMenuItem buildShowHiddenContentItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if(command != null) {
            menuItem = command.createMenuItem("顯示隱藏的內容");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示隱藏在workbook 導航元件庫的內容");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildShowNumberingItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if(command != null) {
            menuItem = command.createMenuItem("編號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示隱藏在workbook 導航元件庫的編號");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The workbook zoom submenu holds exactly three items and sets no accelerators, unlike the
     * worksheet zoom submenu.
     */
    private void buildWorkbookZoomMenu(JMenu mainMenu) {
        mainMenu.setText("縮放");
        JMenuItem menuItem = null;

        menuItem = buildWorkbookZoom100Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildWorkbookZoom125Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildWorkbookZoom150Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
    }

    /**
     * The three workbook zoom builders set neither a tooltip nor a mnemonic: each creates the
     * item, wires the command and registers the listeners.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if(command != null) {
            menuItem = command.createMenuItem("100%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWorkbookZoom125Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if(command != null) {
            menuItem = command.createMenuItem("125%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWorkbookZoom150Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if(command != null) {
            menuItem = command.createMenuItem("150%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Layout: arrange palettes, the show-palettes submenu, show all and show default; a separator;
     * expand and collapse all palettes; a separator; expand and collapse docks.
     */
    private void buildPalettesMenu(JMenu mainMenu) {
        mainMenu.setText("元件庫 (P)");
        mainMenu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        
        menuItem = buildArrangePalettesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        subMenu = new JMenu();
        buildShowPalettesMenu(subMenu);
        mainMenu.add(subMenu);

        menuItem = buildShowAllPalettesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildShowDefaultPalettesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        // expand is first
        mainMenu.addSeparator();
        
        menuItem = buildExpandAllPalettesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildCollapseAllPalettesItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();


        // expand dock is first

        menuItem = buildExpandAllDocksItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildCollapseAllDocksItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
    }

    /**
     * Arrange palettes gets the same label, tooltip and mnemonic A whether or not its phase-two
     * update found the proxy.
     */
    private JMenuItem buildArrangePalettesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if(command != null) {
            menuItem = command.createMenuItem("整理元件庫... (A)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("放置並顯示元件庫");
                menuItem.setMnemonic('A');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This submenu has three groups split by two separators. The general palettes come first,
     * starting with favorites; then the alphabet palettes; then the math symbol palettes.
     */
    private void buildShowPalettesMenu(JMenu mainMenu) {
        mainMenu.setText("顯示元件庫");
        JMenuItem menuItem = null;
        
        menuItem = buildFavoritesPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildCloudPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildVariableManagerItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildENBVariableManagerItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildExpressionPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildCalculusPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildMatrixPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildLayoutPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildComponentPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildHandwritingPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildUnitsSIPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildUnitsFPSPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAccentsPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildStudentRandomVariablesPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildTrigonometryPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildGroupConstructorsPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();
        
        menuItem = buildAlphaRomanExtendedUpperPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaRomanExtendedLowerPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaDiacriticalPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaGreekPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaCyrillicPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaScriptPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaOpenFacePaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAlphaFrakturPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();
        
        menuItem = buildMathCommonPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathRelationalStandardPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathRelationalRoundPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathOperatorsPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathLargeOperatorsPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathNegatedPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathFencedPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathArrowsPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathConstantsAndSymbolsPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathPunctuationPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildMathMiscellaneousPaletteItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
    }

    /**
     * All show-palette builders follow this minimal pattern, with no tooltip, mnemonic or
     * accelerator. Each label matches the slot 0 text applied in phase two.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if(command != null) {
            menuItem = command.createMenuItem("我的最愛");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The cloud palette item is second in the submenu, between favorites and the variable manager.
     */
    private JMenuItem buildCloudPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if(command != null) {
            menuItem = command.createMenuItem("Maple雲端");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildVariableManagerItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if(command != null) {
            menuItem = command.createMenuItem("變數");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildENBVariableManagerItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if(command != null) {
            menuItem = command.createMenuItem("表達變數");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExpressionPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if(command != null) {
            menuItem = command.createMenuItem("數學式");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCalculusPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if(command != null) {
            menuItem = command.createMenuItem("微積分");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMatrixPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if(command != null) {
            menuItem = command.createMenuItem("矩陣");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLayoutPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if(command != null) {
            menuItem = command.createMenuItem("排版");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildComponentPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if(command != null) {
            menuItem = command.createMenuItem("嵌入式元件");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildHandwritingPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if(command != null) {
            menuItem = command.createMenuItem("手寫");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildUnitsSIPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if(command != null) {
            menuItem = command.createMenuItem("單位 (SI)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildUnitsFPSPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if(command != null) {
            menuItem = command.createMenuItem("單位 (FPS)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAccentsPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if(command != null) {
            menuItem = command.createMenuItem("強調符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
                
    /**
     * Student random variables comes after accents and before trigonometry in the first group.
     */
    private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if(command != null) {
            menuItem = command.createMenuItem("學生隨機變數");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildTrigonometryPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if(command != null) {
            menuItem = command.createMenuItem("三角函數和雙曲函數");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildGroupConstructorsPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if(command != null) {
            menuItem = command.createMenuItem("群組建立人");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Roman upper opens the alphabet group directly after the first separator of the show-palettes
     * submenu.
     */
    private JMenuItem buildAlphaRomanExtendedUpperPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if(command != null) {
            menuItem = command.createMenuItem("羅馬大寫字體");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaRomanExtendedLowerPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if(command != null) {
            menuItem = command.createMenuItem("羅馬小寫字體");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if(command != null) {
            menuItem = command.createMenuItem("識別符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaGreekPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if(command != null) {
            menuItem = command.createMenuItem("希臘語");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaCyrillicPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if(command != null) {
            menuItem = command.createMenuItem("斯拉夫字母");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaScriptPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if(command != null) {
            menuItem = command.createMenuItem("腳本");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaOpenFacePaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if(command != null) {
            menuItem = command.createMenuItem("開放字體");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildAlphaFrakturPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if(command != null) {
            menuItem = command.createMenuItem("歌德字體");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Math common opens the symbol group after the second separator. The remaining symbol builders
     * follow in the order they are called.
     */
    private JMenuItem buildMathCommonPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if(command != null) {
            menuItem = command.createMenuItem("通用符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathRelationalStandardPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if(command != null) {
            menuItem = command.createMenuItem("關係符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathRelationalRoundPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if(command != null) {
            menuItem = command.createMenuItem("大約關係符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathOperatorsPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if(command != null) {
            menuItem = command.createMenuItem("運算符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if(command != null) {
            menuItem = command.createMenuItem("大寫運算符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathNegatedPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if(command != null) {
            menuItem = command.createMenuItem("否定符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathFencedPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if(command != null) {
            menuItem = command.createMenuItem("括號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathArrowsPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if(command != null) {
            menuItem = command.createMenuItem("箭頭");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathConstantsAndSymbolsPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if(command != null) {
            menuItem = command.createMenuItem("常數及符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildMathPunctuationPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if(command != null) {
            menuItem = command.createMenuItem("標點符號");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Miscellaneous is the final item of the show-palettes submenu.
     */
    private JMenuItem buildMathMiscellaneousPaletteItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if(command != null) {
            menuItem = command.createMenuItem("其他");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Show all palettes is placed before show default palettes, the reverse of their registration
     * order.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if(command != null) {
            menuItem = command.createMenuItem("顯示所有元件庫");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildShowDefaultPalettesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if(command != null) {
            menuItem = command.createMenuItem("顯示預設元件庫");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Expand all palettes and collapse all palettes sit between the two separators of the palettes
     * submenu, expand first.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if(command != null) {
            menuItem = command.createMenuItem("展開所有元件庫");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCollapseAllPalettesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if(command != null) {
            menuItem = command.createMenuItem("收摺所有元件庫");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Swing treats the char passed to setMnemonic as its integer key code and shifts only a to z
     * to upper case, so this character is used unchanged. The underline goes to the first matching
     * character of the label, here its first character.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if(command != null) {
            menuItem = command.createMenuItem("展開元件庫欄位");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("展開元件庫");
                menuItem.setMnemonic('展');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Collapse docks mirrors expand docks: its mnemonic is the first character of its label, and
     * its tooltip is the same as slot 1.
     */
    private JMenuItem buildCollapseAllDocksItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if(command != null) {
            menuItem = command.createMenuItem("收摺元件庫欄位");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("收摺元件庫");
                menuItem.setMnemonic('收');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Order: the reset first, then 75 to 400 percent, then a separator, then zoom in and zoom out.
     * The submenu has mnemonic Z.
     */
    private void buildZoomFactorMenu(JMenu mainMenu) {
        mainMenu.setText("縮放比例 (Z)");
        mainMenu.setMnemonic('Z');
        JMenuItem menuItem = null;

        menuItem = buildZoomDefaultItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom75Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom100Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom125Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom150Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom200Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom300Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoom400Item(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        mainMenu.addSeparator();

        menuItem = buildZoomInItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildZoomOutItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
    }

    /**
     * The reset has no mnemonic and takes ctrl 0 as its accelerator, dropping the NUMPAD0
     * alternative listed in slot 3.
     */
    private JMenuItem buildZoomDefaultItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if(command != null) {
            menuItem = command.createMenuItem("預設值");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("恢復成預設值 (~R)");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The fixed levels each set a tooltip equal to slot 1 and a ctrl digit accelerator, one per
     * level from ctrl 1 for 75 percent to ctrl 7 for 400 percent.
     */
    private JMenuItem buildZoom75Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if(command != null) {
            menuItem = command.createMenuItem("75%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 75%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom100Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if(command != null) {
            menuItem = command.createMenuItem("100%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 100%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom125Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if(command != null) {
            menuItem = command.createMenuItem("125%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 125%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom150Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if(command != null) {
            menuItem = command.createMenuItem("150%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 150%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom200Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if(command != null) {
            menuItem = command.createMenuItem("200%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 200%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom300Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if(command != null) {
            menuItem = command.createMenuItem("300%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 300%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom400Item(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if(command != null) {
            menuItem = command.createMenuItem("400%");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮放至 400%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Zoom in uses alt PLUS, the first of its two keystrokes. Zoom out below uses alt MINUS, its
     * only keystroke.
     */
    private JMenuItem buildZoomInItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if(command != null) {
            menuItem = command.createMenuItem("放大");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("放大");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoomOutItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if(command != null) {
            menuItem = command.createMenuItem("縮小");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮小");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Typesetting rules has mnemonic Y and a tooltip from slot 1, and the ellipsis is kept in its
     * label.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if(command != null) {
            menuItem = command.createMenuItem("排版規則... (Y)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("啟用排版語法並顯示規則");
                menuItem.setMnemonic('Y');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * View contents has mnemonic W. Its label and tooltip match slots 0 and 1 of its registered
	 * array.
	 */
	private JMenuItem buildViewContentsItem(JMenu mainMenu) {
		JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
        	menuItem = command.createMenuItem("顯示/隱藏內容... (W)");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("顯示或隱藏工作頁內容");
        		menuItem.setMnemonic('W');
        		command.addMenuListeners(mainMenu, menuItem);
        	}
        }
        return menuItem;
	}

    /**
     * Header/footer has mnemonic H, and its tooltip repeats the label's wording without the
     * ellipsis.
     */
    private JMenuItem buildHeaderFooterItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
        	menuItem = command.createMenuItem("頁首頁尾... (H)");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("頁首頁尾");
        		menuItem.setMnemonic('H');
        		command.addMenuListeners(mainMenu, menuItem);
        	}
        }
        return menuItem;
    }

    /**
     * Back has mnemonic B. It is the first of the three navigation items and has no accelerator.
     */
    private JMenuItem buildBackItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if(command != null) {
            menuItem = command.createMenuItem("返回 (B)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("回到超連結歷史中的上一份工作頁");
                menuItem.setMnemonic('B');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Home has neither a mnemonic nor an accelerator, only a tooltip from slot 1.
     */
    private JMenuItem buildHomeItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if(command != null) {
            menuItem = command.createMenuItem("首頁");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("開啟起始頁面");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Forward has mnemonic F and closes the navigation group.
     */
    private JMenuItem buildForwardItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if(command != null) {
            menuItem = command.createMenuItem("往前 (F)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移至超連結歷史中的下一個工作頁");
                menuItem.setMnemonic('F');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The sections submenu has mnemonic E, and its first item, expand all, uses E as well, at the
     * submenu level.
     */
    private void buildSectionsMenu(JMenu mainMenu) {
        mainMenu.setText("章節 (E)");
        mainMenu.setMnemonic('E');
        JMenuItem menuItem = null;
        
        menuItem = buildExpandAllSectionsItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }

        menuItem = buildCollapseAllSectionsItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildAutoExpandSectionsItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildHideAllButtonsItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
        
        menuItem = buildShowAllButtonsItem(mainMenu);
        if(menuItem != null) {
            mainMenu.add(menuItem);
        }
    }

    private JMenuItem buildExpandAllSectionsItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if(command != null) {
            menuItem = command.createMenuItem("展開所有章節 (E)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("展開此工作頁中的所有章節");
                menuItem.setMnemonic('E');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * setMnemonic shifts the lowercase l to the key code for L, and the underline still lands on
     * the l inside (l), because matching ignores case.
     */
    private JMenuItem buildCollapseAllSectionsItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if(command != null) {
            menuItem = command.createMenuItem("收摺所有章節 (l)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("收摺此工作頁中的所有章節");
                menuItem.setMnemonic('l');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Auto-expand has a tooltip and no mnemonic, since its label carries no parenthesised letter.
     */
    private JMenuItem buildAutoExpandSectionsItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if(command != null) {
            menuItem = command.createMenuItem("章節自動展開功能");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("啟動或關閉章節自動展開功能");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    
    /**
     * The hide-all and show-all button items end the sections submenu. Each sets a tooltip and no
     * mnemonic.
     */
    private JMenuItem buildHideAllButtonsItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if(command != null) {
            menuItem = command.createMenuItem("隱藏所有箭頭並且保持展開");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("隱藏所有箭頭與邊界並且保持展開 ");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildShowAllButtonsItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if(command != null) {
            menuItem = command.createMenuItem("顯示所有箭頭");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示所有箭頭與邊界並且允許展開/收摺 ");
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * The expand-code and collapse-code items use alt X and alt C as accelerators and set no
     * tooltip.
     */
    private JMenuItem buildExpandCodeItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if(command != null) {
            menuItem = command.createMenuItem("展開程式碼編輯區");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCollapseCodeItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if(command != null) {
            menuItem = command.createMenuItem("收摺程式碼編輯區");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The new-window item has mnemonic O and no tooltip, matching its label-only array.
     */
    private JMenuItem buildTabNewWindowItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if(command != null) {
            menuItem = command.createMenuItem("在新視窗開啟工作頁 (O)");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Full screen is built with only a label and its listeners. It is the last entry in the View
     * menu.
     */
    private JMenuItem buildFullScreenItem(JMenu mainMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if(command != null) {
            menuItem = command.createMenuItem("全銀幕模式");
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(mainMenu, menuItem);
            }
        }
        return menuItem;
    }

}
