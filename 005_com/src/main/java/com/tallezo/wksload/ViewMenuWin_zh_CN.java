/*
 * Registers the View menu's commands with WmiCommand, then builds a Swing menu tree that reads
 * those commands back by name. loadCommands works in two stages. First it turns auto-registration
 * off and creates one WmiCommandProxy per name, each with an implementation class name and a
 * thirteen-slot resource array, and registers it explicitly. Then it loads the show-palette
 * commands and attaches resource arrays to names it fetches back from WmiCommand. buildMenu keeps
 * no state of its own: each item helper asks WmiCommand for its command, and a null answer drops
 * that item. Labels, tooltips, mnemonics and accelerators appear as literals in both halves, so
 * changing one copy leaves the other as it was.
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
 * Declares no fields. Everything it produces goes either into static WmiCommand calls or into the
 * JMenu handed to buildMenu. One instance can therefore serve both entry points in either order.
 * The menu items, however, can only be wired to commands that the registration stage has already
 * made available by name.
 */
public class ViewMenuWin_zh_CN implements WmiMenuBuilder {

    /**
     * Runs in three stages. First, the proxies for View.NextTab through View.FullScreen are each
     * built, given their array and registered. Next, the show-palette commands are loaded.
     * Finally, a series of look-up blocks attach arrays to names fetched back from WmiCommand.
     * Every path that completes returns true, and auto-registration is switched back on just
     * before that return.
     */
    public boolean loadCommands() {
        // Passes WmiWorksheet.progress a fixed marker string naming this method and class, before
        // any command is touched.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_zh_CN.java");
        // Raw-typed local map that the second stage reads by command name and casts to WmiCommand.
        // Nothing in this method puts an entry into it, so each of its get calls yields null and
        // the code falls back to WmiCommand.getCommandProxy.
        HashMap cmdMap = new HashMap();
        // Auto-registration stays off from here until just before the return. In that span a proxy
        // reaches WmiCommand only through the explicit registerCommand call that follows its
        // setResources call.
        WmiCommand.setAutoRegister(false);

        // View.NextTab

        WmiCommandProxy _proxy_109 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false,
                false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The proxy above gives its implementation as a nested class in binary form, with $
        // between the outer and inner name, and is keyed View.NextTab. The array has no keys, so
        // each value is identified only by its index; the trailing labels record which slot is
        // which, and the thirteen entries must stay in this order. In NAME, the tilde marks the
        // mnemonic letter, here ~N. ACCELERATOR holds two comma-separated strokes, of which
        // buildNextTabItem puts only ctrl TAB on the menu item.
        String resources_109[] = { //
        "\u4e0b\u4e00\u4e2a\u6807\u7b7e(~N)", // NAME
                null, // TOOLTIP
                null, // ICON
                "ctrl TAB, ctrl PAGE_DOWN", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        // Resources are attached before registration, so the proxy already carries its array when
        // registerCommand receives it. Every proxy block below repeats this order.
        _proxy_109.setResources(resources_109);
        // Because auto-registration is off at this point, this explicit call is how the proxy is
        // handed to WmiCommand inside this method.
        WmiCommand.registerCommand(_proxy_109);

        // View.PreviousTab

        WmiCommandProxy _proxy_110 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0,
                false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Mirrors View.NextTab with the opposite nested class and the strokes ctrl shift TAB and
        // ctrl PAGE_UP, of which buildPreviousTabItem installs only ctrl shift TAB. The ~V marker
        // is the same letter that buildViewMenu gives the View menu itself.
        String resources_110[] = { //
        "\u4e0a\u4e00\u4e2a\u6807\u7b7e(~V)", // NAME
                null, // TOOLTIP
                null, // ICON
                "ctrl shift TAB, ctrl PAGE_UP", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_110.setResources(resources_110);
        WmiCommand.registerCommand(_proxy_110);

        // View.ToolBar

        WmiCommandProxy _proxy_111 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
                "View.ToolBar", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First of a run of entries (ToolBar, ContextBar, StatusBar, Markers, SubexpressionPopups)
        // that pass 1 as the fourth constructor argument where the tab commands pass 0. Each fills
        // TOOLTIP, leaves ACCELERATOR null and uses SECURITY NONE. The ~T marker corresponds to
        // the 'T' mnemonic set in buildToolBarItem.
        String resources_111[] = { //
        "\u4e3b\u5de5\u5177\u680f(~T)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u4e3b\u5de5\u5177\u680f", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_111.setResources(resources_111);
        WmiCommand.registerCommand(_proxy_111);

        // View.ContextBar

        WmiCommandProxy _proxy_112 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
                "View.ContextBar", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Same layout as View.ToolBar, with its own class and escaped strings. The ~C marker pairs
        // with mnemonic 'C' in buildContextBarItem, and the TOOLTIP text is repeated there as a
        // literal.
        String resources_112[] = { //
        "\u7f16\u8f91\u5de5\u5177\u680f(~C)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u7f16\u8f91\u5de5\u5177\u680f", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_112.setResources(resources_112);
        WmiCommand.registerCommand(_proxy_112);

        // View.StatusBar

        WmiCommandProxy _proxy_113 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
                "View.StatusBar", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The ~S marker becomes (S) in the label that buildStatusBarItem writes, plus mnemonic
        // 'S'. A wording change therefore has to be made here and in that helper.
        String resources_113[] = { //
        "\u72b6\u6001\u680f(~S)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u72b6\u6001\u680f", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_113.setResources(resources_113);
        WmiCommand.registerCommand(_proxy_113);

        // View.Markers

        WmiCommandProxy _proxy_114 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
                "View.Markers", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The ~M marker pairs with mnemonic 'M'. With ICON and ACCELERATOR both null, the menu
        // item gets no icon key and no key stroke from either half of this class.
        String resources_114[] = { //
        "\u6807\u8bb0\u680f(~M)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u6807\u8bb0\u680f", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_114.setResources(resources_114);
        WmiCommand.registerCommand(_proxy_114);

        // View.SubexpressionPopups

        WmiCommandProxy _proxy_115 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
                "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Carries the ICON key Live_equ_toolbox_button, which this class only passes along to the
        // proxy. buildSubexpressionPopupsItem sets text, tooltip and mnemonic 'K' but no icon of
        // its own.
        String resources_115[] = { //
        "\u70b9\u51fb\u5f0f\u6570\u5b66\u5f39\u51fa\u7a97(~K)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u70b9\u51fb\u5f0f\u6570\u5b66\u5f39\u51fa\u7a97", // TOOLTIP
                "Live_equ_toolbox_button", // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_115.setResources(resources_115);
        WmiCommand.registerCommand(_proxy_115);

        // View.Label

        WmiCommandProxy _proxy_116 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
                "View.Label", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // View.Label and View.Reference fill STATUSMESSAGE, use SECURITY WRITE and pass 2 as the
        // seventh constructor argument. Across this method that argument follows the SECURITY
        // slot: 0 beside NONE, 1 beside READ, 2 beside WRITE. The one exception is the two
        // favorites commands, which pass 1 with SECURITY null. buildViewMenu builds no item for
        // View.Label, so registering it is all this class does with it.
        String resources_116[] = { //
        "\u663e\u793a\u6807\u7b7e(~D)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u6807\u7b7e", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u6539\u53d8\u6807\u7b7e\u7684\u53ef\u89c1\u6027", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_116.setResources(resources_116);
        WmiCommand.registerCommand(_proxy_116);

        // View.Reference

        WmiCommandProxy _proxy_117 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
                "View.Reference", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The ~R marker appears in NAME. Like View.Label, this command is registered but never
        // given a menu item, so its strings reach users only through the registered proxy.
        String resources_117[] = { //
        "\u663e\u793a\u5f15\u7528(~R)", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u6807\u7b7e\u5f15\u7528", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u66f4\u6539\u5f15\u7528\u7684\u663e\u793a", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_117.setResources(resources_117);
        WmiCommand.registerCommand(_proxy_117);

        // View.HighlightTaskElements

        WmiCommandProxy _proxy_118 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1,
                false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // NAME has no ~ marker, and buildHighlightTaskItem accordingly sets no mnemonic. SECURITY
        // READ goes with 1 in the seventh argument; this entry and View.ToggleAtomicVariables are
        // the only READ entries.
        String resources_118[] = { //
        "\u4efb\u52a1\u5185\u5bb9", // NAME
                "\u9ad8\u4eae\u5ea6\u663e\u793a\u4e0d\u540c\u7684\u4efb\u52a1\u5185\u5bb9\u3002", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "READ", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_118.setResources(resources_118);
        WmiCommand.registerCommand(_proxy_118);

        // View.ToggleAtomicVariables

        WmiCommandProxy _proxy_119 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables",
                "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The ~L marker pairs with mnemonic 'L' in buildAtomicVariablesItem.
        // View.Sections.CollapseAllSections also uses ~L, but its item lives in the separate
        // Sections submenu.
        String resources_119[] = { //
        "\u539f\u5b50\u53d8\u91cf(~L)", // NAME
                "\u539f\u5b50\u683c\u5f0f\u7684\u683c\u5f0f\u3002", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "READ", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_119.setResources(resources_119);
        WmiCommand.registerCommand(_proxy_119);

        // View.ZoomFactor.Zoom75

        WmiCommandProxy _proxy_120 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet",
                1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Starts the worksheet zoom presets, each a nested class of WmiWorksheetZoomCommand with a
        // bare percentage as NAME and no ~ marker. Each ACCELERATOR pairs a top-row digit with its
        // keypad twin: 75% is ctrl 1 and ctrl NUMPAD1, and the digit rises by one per level up to
        // 400% on ctrl 7 and ctrl NUMPAD7. buildZoom75Item installs only the top-row form, ctrl 1.
        String resources_120[] = { //
        "75%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 75%", // TOOLTIP
                null, // ICON
                "ctrl 1, ctrl NUMPAD1", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_120.setResources(resources_120);
        WmiCommand.registerCommand(_proxy_120);

        // View.ZoomFactor.Zoom100

        WmiCommandProxy _proxy_121 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 100% sits on ctrl 2 and ctrl NUMPAD2. The level appears only in the class name, the
        // command key and these strings. Adding a level therefore takes a new nested class name, a
        // new array, a builder method and a line in buildZoomFactorMenu.
        String resources_121[] = { //
        "100%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 100%", // TOOLTIP
                null, // ICON
                "ctrl 2, ctrl NUMPAD2", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_121.setResources(resources_121);
        WmiCommand.registerCommand(_proxy_121);

        // View.ZoomFactor.Zoom125

        WmiCommandProxy _proxy_122 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 125% sits on ctrl 3 and ctrl NUMPAD3. Like every worksheet preset it uses SECURITY WRITE
        // and 2 in the seventh argument. The workbook-explorer zoom levels further down use NONE
        // and 0 instead.
        String resources_122[] = { //
        "125%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 125%", // TOOLTIP
                null, // ICON
                "ctrl 3, ctrl NUMPAD3", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_122.setResources(resources_122);
        WmiCommand.registerCommand(_proxy_122);

        // View.ZoomFactor.Zoom150

        WmiCommandProxy _proxy_123 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 150% is the only preset with an ICON key, zoom2. No builder in this class sets icons, so
        // the key reaches only the proxy. Its strokes are ctrl 4 and ctrl NUMPAD4.
        String resources_123[] = { //
        "150%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 150%", // TOOLTIP
                "zoom2", // ICON
                "ctrl 4, ctrl NUMPAD4", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_123.setResources(resources_123);
        WmiCommand.registerCommand(_proxy_123);

        // View.ZoomFactor.Zoom200

        WmiCommandProxy _proxy_124 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 200% sits on ctrl 5 and ctrl NUMPAD5. buildZoom200Item builds "ctrl " + "5" for the
        // item, leaving the keypad form out.
        String resources_124[] = { //
        "200%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 200%", // TOOLTIP
                null, // ICON
                "ctrl 5, ctrl NUMPAD5", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_124.setResources(resources_124);
        WmiCommand.registerCommand(_proxy_124);

        // View.ZoomFactor.Zoom300

        WmiCommandProxy _proxy_125 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 300% sits on ctrl 6 and ctrl NUMPAD6, following the same one-digit step as the presets
        // above.
        String resources_125[] = { //
        "300%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 300%", // TOOLTIP
                null, // ICON
                "ctrl 6, ctrl NUMPAD6", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_125.setResources(resources_125);
        WmiCommand.registerCommand(_proxy_125);

        // View.ZoomFactor.Zoom400

        WmiCommandProxy _proxy_126 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 400% is the last preset, on ctrl 7 and ctrl NUMPAD7. buildZoomFactorMenu lists the
        // presets from 75% to 400% after the default entry and before its separator.
        String resources_126[] = { //
        "400%", // NAME
                "\u663e\u793a\u6bd4\u4f8b 400%", // TOOLTIP
                null, // ICON
                "ctrl 7, ctrl NUMPAD7", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_126.setResources(resources_126);
        WmiCommand.registerCommand(_proxy_126);

        // View.ZoomFactor.ZoomIn

        WmiCommandProxy _proxy_127 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet",
                0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // ZoomIn and ZoomOut pass 0 as the fourth argument where the presets pass 1, and carry
        // icon keys zoomin and zoomout. ACCELERATOR lists alt PLUS and alt EQUALS. buildZoomInItem
        // sets only alt PLUS on the menu item.
        String resources_127[] = { //
        "\u6bd4\u4f8b\u653e\u5927", // NAME
                "\u6bd4\u4f8b\u653e\u5927", // TOOLTIP
                "zoomin", // ICON
                "alt PLUS, alt EQUALS", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_127.setResources(resources_127);
        WmiCommand.registerCommand(_proxy_127);

        // View.ZoomFactor.ZoomOut

        WmiCommandProxy _proxy_128 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Single stroke alt MINUS with no alternate. NAME and TOOLTIP hold the same escaped
        // string, and buildZoomOutItem repeats it for both the label and the tooltip.
        String resources_128[] = { //
        "\u6bd4\u4f8b\u7f29\u5c0f", // NAME
                "\u6bd4\u4f8b\u7f29\u5c0f", // TOOLTIP
                "zoomout", // ICON
                "alt MINUS", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_128.setResources(resources_128);
        WmiCommand.registerCommand(_proxy_128);

        // View.ZoomFactor.ZoomDefault

        WmiCommandProxy _proxy_129 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Back to 1 in the fourth argument. ctrl 0 and ctrl NUMPAD0 sit one digit below the 75%
        // preset's ctrl 1. buildZoomFactorMenu lists this entry first, although it is registered
        // after the presets and after zoom in and out.
        String resources_129[] = { //
        "\u9ed8\u8ba4", // NAME
                "\u9ed8\u8ba4\u6bd4\u4f8b", // TOOLTIP
                "zoomdef", // ICON
                "ctrl 0, ctrl NUMPAD0", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_129.setResources(resources_129);
        WmiCommand.registerCommand(_proxy_129);

        // View.TypesettingRules

        WmiCommandProxy _proxy_130 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // NAME ends in an ellipsis after the ~Y marker, and buildTypesettingRulesItem keeps that
        // ellipsis in the label. This is the first entry with a non-null CHECKED value, the string
        // FALSE; TabNewWindow also uses FALSE, while ExpandAllSections and Home use TRUE.
        String resources_130[] = { //
        "\u6392\u7248\u89c4\u5219(~Y)...", // NAME
                "\u8bbe\u7f6e\u6392\u7248\u89e3\u6790\u548c\u663e\u793a\u89c4\u5219", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                "FALSE", // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_130.setResources(resources_130);
        WmiCommand.registerCommand(_proxy_130);

        // View.Sections.ExpandAllSections

        WmiCommandProxy _proxy_131 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
                "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // One of two proxies, with View.Home, that pass true as the fifth constructor argument,
        // and also one of the two with CHECKED TRUE. It fills both STATUSMESSAGE and DIALOGTITLE.
        // Its class is a nested class of WmiWorksheetSectionToggleCommand, the same outer class as
        // the expand-one, collapse-all and collapse-one commands that follow.
        String resources_131[] = { //
        "\u5c55\u5f00\u5168\u90e8\u7ae0\u8282(~E)", // NAME
                "\u5c55\u5f00\u5de5\u4f5c\u8868\u4e2d\u7684\u5168\u90e8\u7ae0\u8282", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u5c55\u5f00\u5168\u90e8\u7ae0\u8282", // STATUSMESSAGE
                "\u5c55\u5f00\u5168\u90e8\u7ae0\u8282...", // DIALOGTITLE
                "WRITE", // SECURITY
                "TRUE", // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_131.setResources(resources_131);
        WmiCommand.registerCommand(_proxy_131);

        // View.Sections.ExpandSection

        WmiCommandProxy _proxy_132 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
                "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Every slot except SECURITY and DEFAULTEXTENSION is null, so this command has no label,
        // tooltip or key in its resources, and buildSectionsMenu builds no item for it. The second
        // stage later passes an array with these same values to the proxy fetched as
        // View.Sections.ExpandSection.
        String resources_132[] = { //
        null, // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_132.setResources(resources_132);
        WmiCommand.registerCommand(_proxy_132);

        // View.Sections.CollapseAllSections

        WmiCommandProxy _proxy_133 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
                "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The ~L marker pairs with mnemonic 'L' in buildCollapseAllSectionsItem. Unlike
        // ExpandAllSections it passes false as the fifth argument and leaves CHECKED null, though
        // both fill STATUSMESSAGE and DIALOGTITLE.
        String resources_133[] = { //
        "\u6298\u53e0\u5168\u90e8\u7ae0\u8282(~L)", // NAME
                "\u6298\u53e0\u5de5\u4f5c\u8868\u4e2d\u5168\u90e8\u7ae0\u8282", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u6298\u53e0\u5168\u90e8\u7ae0\u8282", // STATUSMESSAGE
                "\u6298\u53e0\u5168\u90e8\u7ae0\u8282...", // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_133.setResources(resources_133);
        WmiCommand.registerCommand(_proxy_133);

        // View.Sections.CollapseSection

        WmiCommandProxy _proxy_134 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
                "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // All-null layout apart from SECURITY WRITE and DEFAULTEXTENSION, the same as
        // View.Sections.ExpandSection. No menu item is built for it, and unlike its expand twin
        // the second stage does not look it up again.
        String resources_134[] = { //
        null, // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_134.setResources(resources_134);
        WmiCommand.registerCommand(_proxy_134);

        // View.Section.DrawButton

        WmiCommandProxy _proxy_135 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Registered as View.Section.DrawButton, with singular Section, whereas the names above
        // use View.Sections. Lookups must use this exact spelling. The class is top-level rather
        // than nested, and no builder in this class creates an item for it.
        String resources_135[] = { //
        "\u9690\u85cf\u7bad\u5934\u5e76\u4fdd\u6301\u5c55\u5f00", // NAME
                "\u53d6\u6d88\u9009\u4e2d\u4ee5\u663e\u793a\u7bad\u5934\u3001\u8fb9\u754c\uff0c\u5e76\u5141\u8bb8\u5c55\u5f00/\u6298\u53e0", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u5206\u8282\u7bad\u5934\u663e\u793a/\u9690\u85cf", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_135.setResources(resources_135);
        WmiCommand.registerCommand(_proxy_135);

        // View.Forward

        WmiCommandProxy _proxy_136 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Forward, Home and Back are registered in that order, but buildViewMenu lists them as
        // Back, Home, Forward. Forward carries the icon key fwd and a DIALOGTITLE but no
        // ACCELERATOR. Its ~F marker pairs with mnemonic 'F'.
        String resources_136[] = { //
        "\u524d\u8fdb(~F)", // NAME
                "\u524d\u8fdb\u5230\u8d85\u94fe\u63a5\u5386\u53f2\u4e2d\u7684\u4e0b\u4e00\u4e2a\u5de5\u4f5c\u8868", // TOOLTIP
                "fwd", // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                "\u524d\u8fdb\u5230\u4e0b\u4e00\u4e2a\u5de5\u4f5c\u8868...", // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_136.setResources(resources_136);
        WmiCommand.registerCommand(_proxy_136);

        // View.Home

        WmiCommandProxy _proxy_137 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0,
                0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Fifth constructor argument true and CHECKED TRUE, as for ExpandAllSections. NAME has no
        // ~ marker, so buildHomeItem sets no mnemonic. The icon key is home.
        String resources_137[] = { //
        "\u4e3b\u9875", // NAME
                "\u6253\u5f00\u8d77\u59cb\u9875", // TOOLTIP
                "home", // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                "\u6b63\u5728\u6253\u5f00\u8d77\u59cb\u9875", // DIALOGTITLE
                "NONE", // SECURITY
                "TRUE", // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_137.setResources(resources_137);
        WmiCommand.registerCommand(_proxy_137);

        // View.Back

        WmiCommandProxy _proxy_138 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // ~B with icon key back. Its nested class sits in the same outer history class as
        // Forward's, one named for previous and one for next.
        String resources_138[] = { //
        "\u540e\u9000(~B)", // NAME
                "\u540e\u9000\u5230\u8d85\u94fe\u63a5\u5386\u53f2\u4e2d\u7684\u4e0a\u4e00\u4e2a\u5de5\u4f5c\u8868", // TOOLTIP
                "back", // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                "\u540e\u9000\u5230\u4e0a\u4e00\u4e2a\u5de5\u4f5c\u8868...", // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_138.setResources(resources_138);
        WmiCommand.registerCommand(_proxy_138);

        // View.ViewContents

        WmiCommandProxy _proxy_139 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false,
                false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // NAME ends in an ellipsis with no ~ marker, so buildViewContentsItem sets no mnemonic.
        // STATUSMESSAGE is filled and SECURITY is WRITE, which goes with 2 in the seventh
        // argument.
        String resources_139[] = { //
        "\u663e\u793a/\u9690\u85cf\u5185\u5bb9...", // NAME
                "\u663e\u793a\u6216\u9690\u85cf\u5de5\u4f5c\u8868\u4e2d\u7684\u5185\u5bb9", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u663e\u793a/\u9690\u85cf\u5185\u5bb9", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_139.setResources(resources_139);
        WmiCommand.registerCommand(_proxy_139);

        // View.HeaderFooter

        WmiCommandProxy _proxy_140 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false,
                false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // ~H followed by an ellipsis. The menu label keeps both, as (H) followed by the ellipsis,
        // with mnemonic 'H'.
        String resources_140[] = { //
        "\u9875\u7709\u548c\u9875\u811a(~H)...", // NAME
                "\u9875\u7709\u548c\u9875\u811a", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_140.setResources(resources_140);
        WmiCommand.registerCommand(_proxy_140);

        // View.TabNewWindow

        WmiCommandProxy _proxy_141 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0,
                false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // CHECKED FALSE with no TOOLTIP. The ~O marker pairs with mnemonic 'O'. buildViewMenu
        // places its item near the end of the menu, just before FullScreen.
        String resources_141[] = { //
        "\u5728\u65b0\u7a97\u53e3\u4e2d\u6253\u5f00\u6b64\u6807\u7b7e\u9875(~O)", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                "FALSE", // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_141.setResources(resources_141);
        WmiCommand.registerCommand(_proxy_141);

        // View.Palettes.ArrangePalettes

        WmiCommandProxy _proxy_142 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
                "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First palette command. Its class lives in the palettes subpackage, while the resource
        // bundle name stays the shared View bundle used by every proxy here. The second stage
        // fetches View.Palettes.ArrangePalettes again and passes it an array whose values match
        // this one slot for slot.
        String resources_142[] = { //
        "\u6392\u5217\u9762\u677f(~A)...", // NAME
                "\u5b9a\u4f4d\u548c\u663e\u793a\u9762\u677f", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_142.setResources(resources_142);
        WmiCommand.registerCommand(_proxy_142);

        // View.Palettes.RemovePalette

        WmiCommandProxy _proxy_143 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
                "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Sets NAME only, with SECURITY NONE. buildPalettesMenu builds no item for
        // View.Palettes.RemovePalette, so it is reachable only by name.
        String resources_143[] = { //
        "\u9690\u85cf\u9762\u677f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_143.setResources(resources_143);
        WmiCommand.registerCommand(_proxy_143);

        // View.Palettes.ShowDefaultPalettes

        WmiCommandProxy _proxy_144 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Registered before ShowAllPalettes, but buildPalettesMenu lists ShowAllPalettes first and
        // this entry second.
        String resources_144[] = { //
        "\u663e\u793a\u9ed8\u8ba4\u9762\u677f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_144.setResources(resources_144);
        WmiCommand.registerCommand(_proxy_144);

        // View.Palettes.ShowAllPalettes

        WmiCommandProxy _proxy_145 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Sets NAME only. With no ~ marker, buildShowAllPalettesItem sets no mnemonic, only the
        // label.
        String resources_145[] = { //
        "\u663e\u793a\u6240\u6709\u9762\u677f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_145.setResources(resources_145);
        WmiCommand.registerCommand(_proxy_145);

        // View.Palettes.ExpandAllPalettes

        WmiCommandProxy _proxy_146 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
                "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Expand-all and collapse-all palettes are nested in WmiSetPaletteExpandedStateCommand.
        // buildPalettesMenu places the pair together between two separators.
        String resources_146[] = { //
        "\u5c55\u5f00\u6240\u6709\u9762\u677f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_146.setResources(resources_146);
        WmiCommand.registerCommand(_proxy_146);

        // View.Palettes.CollapseAllPalettes

        WmiCommandProxy _proxy_147 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
                "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Collapse half of the pair above, with the same argument pattern: fourth and seventh
        // arguments 0, SECURITY NONE, NAME only.
        String resources_147[] = { //
        "\u6298\u53e0\u6240\u6709\u9762\u677f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_147.setResources(resources_147);
        WmiCommand.registerCommand(_proxy_147);

        // View.Palettes.ExpandAllDocks

        WmiCommandProxy _proxy_148 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
                "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The dock commands are nested in WmiSetDockExpandedStateCommand. NAME carries ~E, and
        // TOOLTIP is a different escaped string. buildExpandAllDocksItem sets mnemonic 'E', the
        // same letter as the Sections submenu's mnemonic, though the two sit in different menus.
        String resources_148[] = { //
        "\u663e\u793a\u9762\u677f\u7a97\u53e3(~E)", // NAME
                "\u5c55\u5f00\u9762\u677f\u7a97\u53e3", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_148.setResources(resources_148);
        WmiCommand.registerCommand(_proxy_148);

        // View.Palettes.CollapseAllDocks

        WmiCommandProxy _proxy_149 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
                "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // ~C with its own TOOLTIP. buildCollapseAllDocksItem sets mnemonic 'C' and reuses the
        // tooltip literal.
        String resources_149[] = { //
        "\u9690\u85cf\u9762\u677f\u7a97\u53e3(~C)", // NAME
                "\u9690\u85cf\u9762\u677f\u7a97\u53e3", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_149.setResources(resources_149);
        WmiCommand.registerCommand(_proxy_149);

        // View.Palettes.Favorites.Add

        WmiCommandProxy _proxy_150 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add",
                "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // SECURITY is null here rather than NONE, and the seventh argument is 1. These two
        // favorites commands are the only proxies in this method with a null SECURITY, and no
        // builder creates a menu item for either of them.
        String resources_150[] = { //
        "\u6dfb\u52a0\u5230\u6536\u85cf\u5939\u9762\u677f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                null, // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_150.setResources(resources_150);
        WmiCommand.registerCommand(_proxy_150);

        // View.Palettes.Favorites.Remove

        WmiCommandProxy _proxy_151 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
                "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Remove half of the favorites pair, with the same null SECURITY and seventh argument 1 as
        // Add.
        String resources_151[] = { //
        "\u4ece\u6536\u85cf\u5939\u9762\u677f\u79fb\u9664", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                null, // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_151.setResources(resources_151);
        WmiCommand.registerCommand(_proxy_151);

        // View.WorkbookExplorer.ShowHiddenContent

        WmiCommandProxy _proxy_152 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
                "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The workbook explorer commands come from the workbook subpackage; every one passes 1 as
        // the fourth argument and uses SECURITY NONE. This NAME is the same escaped string as
        // View.WorkbookExplorer.Mode.Hidden's, and buildWorkbookShowHiddenItem repeats it as the
        // label.
        String resources_152[] = { //
        "\u663e\u793a\u9690\u85cf\u5185\u5bb9", // NAME
                "\u5728\u5de5\u4f5c\u8584\u5bfc\u822a\u9762\u677f\u4e2d\u663e\u793a\u9690\u85cf\u5185\u5bb9", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_152.setResources(resources_152);
        WmiCommand.registerCommand(_proxy_152);

        // View.WorkbookExplorer.ShowNumbering

        WmiCommandProxy _proxy_153 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
                "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // NAME has no ~ marker, so buildWorkbookShowNumberingItem sets only the label and tooltip.
        String resources_153[] = { //
        "\u7f16\u53f7", // NAME
                "\u5728\u5de5\u4f5c\u8584\u5bfc\u822a\u9762\u677f\u4e2d\u663e\u793a\u7f16\u53f7", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_153.setResources(resources_153);
        WmiCommand.registerCommand(_proxy_153);

        // View.WorkbookExplorer.Mode.Browser

        WmiCommandProxy _proxy_154 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
                "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First of five mode commands nested in WmiWorkbookExplorerSwitchModeCommand: Browser,
        // Developer, AllWorkbooks, Hidden and NoFilters. Each sets only NAME, and
        // buildWorkbookExplorerMenu builds no item for any of them.
        String resources_154[] = { //
        "\u6d4f\u89c8\u5668", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_154.setResources(resources_154);
        WmiCommand.registerCommand(_proxy_154);

        // View.WorkbookExplorer.Mode.Developer

        WmiCommandProxy _proxy_155 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
                "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        String resources_155[] = { //
        "\u5f00\u53d1\u5668", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_155.setResources(resources_155);
        WmiCommand.registerCommand(_proxy_155);

        // View.WorkbookExplorer.Mode.AllWorkbooks

        WmiCommandProxy _proxy_156 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
                "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        String resources_156[] = { //
        "\u6240\u6709\u5de5\u4f5c\u8584", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_156.setResources(resources_156);
        WmiCommand.registerCommand(_proxy_156);

        // View.WorkbookExplorer.Mode.Hidden

        WmiCommandProxy _proxy_157 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
                "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Shares its NAME string with View.WorkbookExplorer.ShowHiddenContent but is a separate
        // command with its own key and class.
        String resources_157[] = { //
        "\u663e\u793a\u9690\u85cf\u5185\u5bb9", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_157.setResources(resources_157);
        WmiCommand.registerCommand(_proxy_157);

        // View.WorkbookExplorer.Mode.NoFilters

        WmiCommandProxy _proxy_158 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
                "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Last of the five modes. Like the others it pairs 1 in the fourth argument with 0 in the
        // seventh.
        String resources_158[] = { //
        "\u65e0\u7b5b\u9009\u5668", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_158.setResources(resources_158);
        WmiCommand.registerCommand(_proxy_158);

        // View.WorkbookExplorer.Zoom.Zoom100

        WmiCommandProxy _proxy_159 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
                "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Workbook-explorer zoom levels 100%, 125% and 150% are nested in
        // WmiWorkbookExplorerZoomCommand, and their inner names end in Command, unlike the
        // worksheet zoom classes. They carry no TOOLTIP or ACCELERATOR, and buildWorkbookZoomMenu
        // gives each item only its percentage label.
        String resources_159[] = { //
        "100%", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_159.setResources(resources_159);
        WmiCommand.registerCommand(_proxy_159);

        // View.WorkbookExplorer.Zoom.Zoom125

        WmiCommandProxy _proxy_160 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
                "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        String resources_160[] = { //
        "125%", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_160.setResources(resources_160);
        WmiCommand.registerCommand(_proxy_160);

        // View.WorkbookExplorer.Zoom.Zoom150

        WmiCommandProxy _proxy_161 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
                "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        String resources_161[] = { //
        "150%", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_161.setResources(resources_161);
        WmiCommand.registerCommand(_proxy_161);

        // View.Assignment

        WmiCommandProxy _proxy_162 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false,
                false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // ~A, with STATUSMESSAGE and DIALOGTITLE filled. buildAssignmentItem reuses the TOOLTIP
        // text and sets mnemonic 'A', the same letter that ArrangePalettes uses inside the
        // Palettes submenu.
        String resources_162[] = { //
        "\u6d4b\u9a8c(~A)", // NAME
                "\u4ee5\u6d4b\u9a8c\u6a21\u5f0f\u663e\u793a\u5de5\u4f5c\u8868", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u6d4b\u9a8c", // STATUSMESSAGE
                "\u4ee5\u6d4b\u9a8c\u6a21\u5f0f\u663e\u793a\u5de5\u4f5c\u8868...", // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_162.setResources(resources_162);
        WmiCommand.registerCommand(_proxy_162);

        // View.Slides

        WmiCommandProxy _proxy_163 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
                "View.Slides", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The single key F11 with no modifier, which buildSlidesItem installs unchanged. The
        // second stage fetches View.Slides again and passes it an array whose values match this
        // one.
        String resources_163[] = { //
        "\u5e7b\u706f\u7247(~D)", // NAME
                "\u4ee5\u5e7b\u706f\u7247\u6a21\u5f0f\u663e\u793a\u5de5\u4f5c\u8868", // TOOLTIP
                null, // ICON
                "F11", // ACCELERATOR
                null, // DESCRIPTION
                "\u5e7b\u706f\u7247", // STATUSMESSAGE
                "\u4ee5\u5e7b\u706f\u7247\u6a21\u5f0f\u663e\u793a\u5de5\u4f5c\u8868...", // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_163.setResources(resources_163);
        WmiCommand.registerCommand(_proxy_163);

        // View.ShowRegionRanges

        WmiCommandProxy _proxy_164 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
                "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // No NAME, but ACCELERATOR F9 and a STATUSMESSAGE. Both range commands are nested in
        // WmiWorksheetToggleContentCommand, and their inner class names are spelled with three m's
        // in Commmand; the string has to match that spelling.
        String resources_164[] = { //
        null, // NAME
                null, // TOOLTIP
                null, // ICON
                "F9", // ACCELERATOR
                null, // DESCRIPTION
                "\u663e\u793a\u6267\u884c\u7ec4\u8303\u56f4", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_164.setResources(resources_164);
        WmiCommand.registerCommand(_proxy_164);

        // View.ShowSectionRanges

        WmiCommandProxy _proxy_165 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
                "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // shift F9 is the section counterpart to F9. Neither range command gets a menu item, so
        // these strokes appear only in the resource arrays.
        String resources_165[] = { //
        null, // NAME
                null, // TOOLTIP
                null, // ICON
                "shift F9", // ACCELERATOR
                null, // DESCRIPTION
                "\u663e\u793a\u7ae0\u8282\u8303\u56f4", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_165.setResources(resources_165);
        WmiCommand.registerCommand(_proxy_165);

        // View.Sections.AutoExpandSections

        WmiCommandProxy _proxy_166 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Fourth argument 1 with SECURITY WRITE. NAME has no ~ marker, so
        // buildAutoExpandSectionsItem sets text and tooltip only.
        String resources_166[] = { //
        "\u81ea\u52a8\u5c55\u5f00\u7ae0\u8282", // NAME
                "\u6fc0\u6d3b\u6216\u53d6\u6d88\u81ea\u52a8\u5c55\u5f00\u7ae0\u8282", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u4fee\u6539\u81ea\u52a8\u5c55\u5f00\u7ae0\u8282\u8bbe\u7f6e", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_166.setResources(resources_166);
        WmiCommand.registerCommand(_proxy_166);

        // View.Sections.HideAllButtons

        WmiCommandProxy _proxy_167 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // HideAllButtons and ShowAllButtons share one outer class: the show command is nested
        // inside WmiWorksheetViewHideAllSectionButtons, as the $ in the next proxy's class name
        // shows.
        String resources_167[] = { //
        "\u9690\u85cf\u6240\u6709\u7bad\u5934\u5e76\u4fdd\u6301\u5c55\u5f00", // NAME
                "\u9690\u85cf\u6240\u6709\u7bad\u5934\u3001\u8fb9\u754c\u5e76\u4fdd\u6301\u5c55\u5f00", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u9690\u85cf\u6240\u6709\u5206\u8282\u7bad\u5934", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_167.setResources(resources_167);
        WmiCommand.registerCommand(_proxy_167);

        // View.Sections.ShowAllButtons

        WmiCommandProxy _proxy_168 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
                "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        String resources_168[] = { //
        "\u663e\u793a\u6240\u6709\u7bad\u5934", // NAME
                "\u663e\u793a\u6240\u6709\u7bad\u5934\u3001\u8fb9\u754c\uff0c\u5e76\u5141\u8bb8\u5c55\u5f00/\u6298\u53e0", // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                "\u663e\u793a\u6240\u6709\u5206\u8282\u7bad\u5934", // STATUSMESSAGE
                null, // DIALOGTITLE
                "WRITE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_168.setResources(resources_168);
        WmiCommand.registerCommand(_proxy_168);

        // View.RedrawWindow

        WmiCommandProxy _proxy_169 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
                "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Only ACCELERATOR ctrl D and SECURITY are set. No menu item is built for
        // View.RedrawWindow.
        String resources_169[] = { //
        null, // NAME
                null, // TOOLTIP
                null, // ICON
                "ctrl D", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_169.setResources(resources_169);
        WmiCommand.registerCommand(_proxy_169);

        // View.ExpandCode

        WmiCommandProxy _proxy_170 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
                "View.ExpandCode", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // alt X, which buildExpandCodeItem installs. Neither this NAME nor CollapseCode's has a ~
        // marker, so neither item gets a mnemonic.
        String resources_170[] = { //
        "\u5c55\u5f00\u4ee3\u7801\u7f16\u8f91\u533a\u57df", // NAME
                null, // TOOLTIP
                null, // ICON
                "alt X", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_170.setResources(resources_170);
        WmiCommand.registerCommand(_proxy_170);

        // View.CollapseCode

        WmiCommandProxy _proxy_171 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
                "View.CollapseCode", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Same argument pattern as ExpandCode, with alt C as its single stroke.
        String resources_171[] = { //
        "\u6298\u53e0\u4ee3\u7801\u7f16\u8f91\u533a\u57df", // NAME
                null, // TOOLTIP
                null, // ICON
                "alt C", // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_171.setResources(resources_171);
        WmiCommand.registerCommand(_proxy_171);

        // View.FullScreen

        WmiCommandProxy _proxy_172 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
                "View.FullScreen", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Last proxy of the first stage: fourth argument 1 and NAME only. buildFullScreenItem's
        // result is the final item of the View menu.
        String resources_172[] = { //
        "\u5168\u5c4f\u6a21\u5f0f", // NAME
                null, // TOOLTIP
                null, // ICON
                null, // ACCELERATOR
                null, // DESCRIPTION
                null, // STATUSMESSAGE
                null, // DIALOGTITLE
                "NONE", // SECURITY
                null, // CHECKED
                "default", // DEFAULTEXTENSION
                null, // EXAMPLE
                null, // SYNTAX
                null, // RELATED
        };

        _proxy_172.setResources(resources_172);
        WmiCommand.registerCommand(_proxy_172);

        // Load the show-palette commands.

        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Does command exist?

        boolean bExists = true;
        // The show-palette load just above runs after every first-stage proxy is registered and
        // before this stage. Each block from here on tries cmdMap first, falls back to
        // WmiCommand.getCommandProxy(name), and attaches its array if a command comes back. Traced
        // for this name: cmdMap.get returns null, bExists becomes false, getCommandProxy returns
        // the proxy registered as _proxy_142, setResources runs, and registerCommand is skipped.
        WmiCommand command = (WmiCommand) cmdMap.get("View.Palettes.ArrangePalettes");

        // Null means the local map had no entry. The flag drops to false so that a command
        // obtained from WmiCommand is not passed to registerCommand a second time.
        if (command == null) {
            bExists = false;
            // Uses the one-argument getCommandProxy overload, whereas the menu helpers below use
            // the (name, true) form.
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        }

        // A name with no command leaves this block without effect; nothing is logged or thrown,
        // and the next block runs.
        if (command != null) {
            String resources[] = { //
            "\u6392\u5217\u9762\u677f(~A)...", // NAME
                    "\u5b9a\u4f4d\u548c\u663e\u793a\u9762\u677f", // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    "NONE", // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            // These values match resources_142 slot for slot.
            command.setResources(resources);
            // True only when cmdMap supplied the command; in that case registerCommand is called
            // with it.
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Expression");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }

        if (command != null) {
            // From here the blocks address View.Palettes.ShowPalette.* names, and no proxy in the
            // first stage creates any of them. Each block takes effect only if getCommandProxy
            // finds the name after loadShowPaletteCommands has run. Their arrays set NAME and
            // DEFAULTEXTENSION and leave SECURITY null. Expression is the fifth item in the Show
            // Palettes submenu.
            String resources[] = { //
            "\u8868\u8fbe\u5f0f", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Calculus");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        }

        if (command != null) {
            // Calculus follows Expression in the Show Palettes submenu; buildCalculusItem repeats
            // this NAME as its label.
            String resources[] = { //
            "\u5fae\u79ef\u5206", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Trigonometry");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        }

        if (command != null) {
            // Trigonometry is registered third in this stage, but buildShowPalettesMenu lists it
            // fifteenth, just before GroupConstructors and the first separator.
            String resources[] = { //
            "\u4e09\u89d2\u51fd\u6570\u548c\u53cc\u66f2\u51fd\u6570", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.StudentRandomVariables");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        }

        if (command != null) {
            // Student random variables sit fourteenth in the submenu, between Accents and
            // Trigonometry.
            String resources[] = { //
            "\u5b66\u751f\u968f\u673a\u53d8\u91cf", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.GroupConstructors");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        }

        if (command != null) {
            // GroupConstructors is the last item of the submenu's first group; a separator follows
            // it.
            String resources[] = { //
            "\u7fa4\u7ec4\u6784\u9020", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Matrix");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        }

        if (command != null) {
            // Matrix comes seventh in the submenu, after Calculus and before Layout.
            String resources[] = { //
            "\u77e9\u9635", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Layout");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        }

        if (command != null) {
            // Layout sits between Matrix and Component in the first group.
            String resources[] = { //
            "\u5e03\u5c40", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Component");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        }

        if (command != null) {
            // The label starts with Latin letters followed by escaped text, and buildComponentItem
            // repeats it unchanged.
            String resources[] = { //
            "GUI \u7ec4\u4ef6", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Handwriting");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        }

        if (command != null) {
            // Handwriting comes right after Component and before the two units palettes.
            String resources[] = { //
            "\u624b\u5199\u8bc6\u522b", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.UnitsSI");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        }

        if (command != null) {
            // The parenthesized SI is part of the label, not a mnemonic marker: there is no ~, and
            // buildUnitsSIItem sets no mnemonic.
            String resources[] = { //
            "\u5355\u4f4d (SI)", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.UnitsFPS");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        }

        if (command != null) {
            // FPS is likewise plain label text; buildUnitsFPSItem lists it directly after the SI
            // palette.
            String resources[] = { //
            "\u5355\u4f4d (FPS)", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        }

        if (command != null) {
            // Opens the submenu's second group of eight alphabet palettes, which sits between the
            // two separators.
            String resources[] = { //
            "\u7f57\u9a6c\u6269\u5145\u5927\u5199\u5b57\u6bcd", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        }

        if (command != null) {
            // Lower-case counterpart of the upper-case entry, listed immediately after it.
            String resources[] = { //
            "\u7f57\u9a6c\u6269\u5145\u5c0f\u5199\u5b57\u6bcd", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaDiacritical");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        }

        if (command != null) {
            // Third alphabet entry, between the lower-case and Greek palettes.
            String resources[] = { //
            "\u533a\u5206\u6807\u8bb0", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaGreek");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        }

        if (command != null) {
            // Greek is fourth of the eight alphabet entries.
            String resources[] = { //
            "\u5e0c\u814a\u5b57\u6bcd", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaCyrillic");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        }

        if (command != null) {
            // Cyrillic follows Greek and precedes Script.
            String resources[] = { //
            "\u897f\u91cc\u5c14\u5b57\u6bcd", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaScript");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        }

        if (command != null) {
            // Script sits sixth in the alphabet group.
            String resources[] = { //
            "\u82b1\u4f53\u5b57\u6bcd", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaOpenFace");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        }

        if (command != null) {
            // OpenFace is seventh of the alphabet group, before Fraktur.
            String resources[] = { //
            "\u7a7a\u5fc3\u5b57\u4f53", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.AlphaFraktur");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        }

        if (command != null) {
            // Fraktur closes the alphabet group; a separator follows it in buildShowPalettesMenu.
            String resources[] = { //
            "\u54e5\u7279\u5b57\u4f53", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathCommon");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        }

        if (command != null) {
            // Opens the third group of eleven Math* palettes, which runs to the end of the
            // submenu.
            String resources[] = { //
            "\u5e38\u7528\u7b26\u53f7", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathRelationalStandard");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        }

        if (command != null) {
            // The standard and round relational palettes share a label prefix, followed by
            // different trailing strings after a space.
            String resources[] = { //
            "\u5173\u7cfb\u7b26\u53f7 \u6807\u51c6", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathRelationalRound");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        }

        if (command != null) {
            // Round variant, listed directly after the standard relational palette.
            String resources[] = { //
            "\u5173\u7cfb\u7b26\u53f7 \u5706\u89d2", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathOperators");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        }

        if (command != null) {
            // Operators sit fourth in the Math group, before LargeOperators.
            String resources[] = { //
            "\u64cd\u4f5c\u7b26", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathLargeOperators");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        }

        if (command != null) {
            // LargeOperators is fifth in the Math group.
            String resources[] = { //
            "\u5927\u53f7\u64cd\u4f5c\u7b26", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathNegated");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        }

        if (command != null) {
            // Negated comes after LargeOperators and before Fenced.
            String resources[] = { //
            "\u5426\u5b9a\u7b26\u53f7", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathFenced");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        }

        if (command != null) {
            // Fenced is seventh in the Math group.
            String resources[] = { //
            "\u62ec\u53f7", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathArrows");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        }

        if (command != null) {
            // Arrows is eighth in the Math group, before ConstantsAndSymbols.
            String resources[] = { //
            "\u7bad\u5934", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        }

        if (command != null) {
            // ConstantsAndSymbols precedes Punctuation.
            String resources[] = { //
            "\u5e38\u6570\u548c\u7b26\u53f7", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathPunctuation");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        }

        if (command != null) {
            // Punctuation is the second-to-last Math item.
            String resources[] = { //
            "\u6807\u70b9\u7b26\u53f7", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.MathMiscellaneous");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        }

        if (command != null) {
            // MathMiscellaneous is the final item of the whole Show Palettes submenu.
            String resources[] = { //
            "\u5176\u4ed6", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Accents");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        }

        if (command != null) {
            // Accents is looked up after the Math group here, but buildShowPalettesMenu lists it
            // thirteenth, in the first group.
            String resources[] = { //
            "\u91cd\u97f3\u7b26\u53f7", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Favorites");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        }

        if (command != null) {
            // Favorites is given its array near the end of this stage, yet it is the first item in
            // the Show Palettes submenu.
            String resources[] = { //
            "\u6536\u85cf\u5939", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.Cloud");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        }

        if (command != null) {
            // Second item of the submenu; its NAME is a plain ASCII string with no marker.
            String resources[] = { //
            "MapleCloud", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.VariableManager");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        }

        if (command != null) {
            // Third item, between Cloud and the ENB variable manager.
            String resources[] = { //
            "\u53d8\u91cf\u7ba1\u7406\u5668", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Palettes.ShowPalette.ENBVariableManager");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        }

        if (command != null) {
            // Last ShowPalette name handled here, and the fourth submenu item, before Expression.
            String resources[] = { //
            "\u8868\u8fbe\u5f0f-\u53d8\u91cf", // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        }

        if (command != null) {
            String resources[] = { //
            null, // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.Section.DrawButton\t\tView.Assignment");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        }

        if (command != null) {
            String resources[] = { //
            null, // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        // Same values as resources_163, passed again to the View.Slides proxy fetched by name.
        command = (WmiCommand) cmdMap.get("View.Slides");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Slides");
        }

        if (command != null) {
            String resources[] = { //
            "\u5e7b\u706f\u7247(~D)", // NAME
                    "\u4ee5\u5e7b\u706f\u7247\u6a21\u5f0f\u663e\u793a\u5de5\u4f5c\u8868", // TOOLTIP
                    null, // ICON
                    "F11", // ACCELERATOR
                    null, // DESCRIPTION
                    "\u5e7b\u706f\u7247", // STATUSMESSAGE
                    "\u4ee5\u5e7b\u706f\u7247\u6a21\u5f0f\u663e\u793a\u5de5\u4f5c\u8868...", // DIALOGTITLE
                    "NONE", // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        // Same values as resources_132: only SECURITY WRITE and DEFAULTEXTENSION are set.
        command = (WmiCommand) cmdMap.get("View.Sections.ExpandSection");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        }

        if (command != null) {
            String resources[] = { //
            null, // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    "WRITE", // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        }

        if (command != null) {
            String resources[] = { //
            null, // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        command = (WmiCommand) cmdMap.get("View.CollapseCode\t\t\t\tFile.NextTab");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        }

        if (command != null) {
            String resources[] = { //
            null, // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Does command exist?

        bExists = true;
        // File.PreviousTab lies outside the View.* names, and this method creates no proxy for it.
        // The block acts only if WmiCommand already returns one, and its array sets nothing but
        // DEFAULTEXTENSION.
        command = (WmiCommand) cmdMap.get("File.PreviousTab");

        if (command == null) {
            bExists = false;
            command = WmiCommand.getCommandProxy("File.PreviousTab");
        }

        if (command != null) {
            String resources[] = { //
            null, // NAME
                    null, // TOOLTIP
                    null, // ICON
                    null, // ACCELERATOR
                    null, // DESCRIPTION
                    null, // STATUSMESSAGE
                    null, // DIALOGTITLE
                    null, // SECURITY
                    null, // CHECKED
                    "default", // DEFAULTEXTENSION
                    null, // EXAMPLE
                    null, // SYNTAX
                    null, // RELATED
            };
            command.setResources(resources);
            if (bExists) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns auto-registration back on, undoing the switch made at the top. This runs only
        // after every block above has completed.
        WmiCommand.setAutoRegister(true);
        // There is no path that returns false, so callers cannot tell from the result whether any
        // look-up found nothing.
        return true;
    }

    /**
     * Entry point from WmiMenuBuilder; it only delegates. JMenu.add appends, so calling this twice
     * on the same menu would add a second set of items, while the text and mnemonic would simply
     * be set again.
     */
    public void buildMenu(JMenu menu) {
        buildViewMenu(menu);
    }

    /**
     * Fills the top-level menu in display order: NextTab and PreviousTab; ToolBar through
     * Assignment; Slides; SubexpressionPopups; three submenus; TypesettingRules, ViewContents and
     * HeaderFooter; Back, Home, Forward; the Sections submenu; ExpandCode and CollapseCode;
     * TabNewWindow and FullScreen. Separators between these groups are added unconditionally. Each
     * plain item comes from a helper that may return null.
     */
    private void buildViewMenu(JMenu VIEW_MENU) {

        // Escaped literal whose last part is the parenthesized mnemonic letter.
        VIEW_MENU.setText("\u89C6\u56FE(V)");
        // Swing underlines the first character in the text that matches the mnemonic, ignoring
        // case, which here is the parenthesized V.
        VIEW_MENU.setMnemonic('V');

        // Reused for every helper result. Each value is either added or dropped before the next
        // helper overwrites it.
        JMenuItem menuItem = null;

        // View.NextTab

        menuItem = buildNextTabItem(VIEW_MENU);
        // A null means the helper got no command or no item, and the menu simply leaves out that
        // entry.
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.PreviousTab

        menuItem = buildPreviousTabItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        // Ends the tab-navigation group.
        VIEW_MENU.addSeparator();

        // View.ToolBar

        menuItem = buildToolBarItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.ContextBar

        menuItem = buildContextBarItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.StatusBar

        menuItem = buildStatusBarItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.Markers

        menuItem = buildMarkersItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.HighlightTaskElements

        menuItem = buildHighlightTaskItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.ToggleAtomicVariables

        menuItem = buildAtomicVariablesItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.Assignment

        menuItem = buildAssignmentItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        // Separates the toggle group ending with Assignment from the lone Slides item.
        VIEW_MENU.addSeparator();

        // View.Slides

        menuItem = buildSlidesItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        VIEW_MENU.addSeparator();

        // View.SubexpressionPopups

        menuItem = buildSubexpressionPopupsItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        VIEW_MENU.addSeparator();

        // Each submenu gets a fresh JMenu, is filled completely by its builder and is then
        // attached. Its text is set inside that builder, not here.
        JMenu WORKBOOK_EXPLORER_MENU = new JMenu();
        buildWorkbookExplorerMenu(WORKBOOK_EXPLORER_MENU);
        VIEW_MENU.add(WORKBOOK_EXPLORER_MENU);

        // The Palettes submenu comes between the workbook-explorer and zoom submenus.
        JMenu PALETTES_MENU = new JMenu();
        buildPalettesMenu(PALETTES_MENU);
        VIEW_MENU.add(PALETTES_MENU);

        // The zoom submenu is the last of the three consecutive submenus and is followed directly
        // by TypesettingRules with no separator.
        JMenu ZOOM_FACTOR_MENU = new JMenu();
        buildZoomFactorMenu(ZOOM_FACTOR_MENU);
        VIEW_MENU.add(ZOOM_FACTOR_MENU);

        // View.TypesettingRules

        menuItem = buildTypesettingRulesItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.ViewContents

        menuItem = buildViewContentsItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.HeaderFooter

        menuItem = buildHeaderFooterItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        VIEW_MENU.addSeparator();

        // View.Back

        menuItem = buildBackItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.Home

        menuItem = buildHomeItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.Forward

        menuItem = buildForwardItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        VIEW_MENU.addSeparator();

        // The Sections submenu stands alone between two separators.
        JMenu SECTIONS_MENU = new JMenu();
        buildSectionsMenu(SECTIONS_MENU);
        VIEW_MENU.add(SECTIONS_MENU);
        VIEW_MENU.addSeparator();

        // View.ExpandCode

        menuItem = buildExpandCodeItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.CollapseCode

        menuItem = buildCollapseCodeItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
        VIEW_MENU.addSeparator();

        // View.TabNewWindow

        menuItem = buildTabNewWindowItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }

        // View.FullScreen

        menuItem = buildFullScreenItem(VIEW_MENU);
        if (menuItem != null) {
            VIEW_MENU.add(menuItem);
        }
    }

    /**
     * Pattern shared by every item helper in this class. It fetches the command with
     * getCommandProxy(name, true), lets the command create the item, makes the command the item's
     * ActionListener, adds label extras, and finally calls addMenuListeners with the parent menu.
     * The parent is passed in but not modified; the caller adds the returned item.
     */
    private JMenuItem buildNextTabItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        // The string must equal the key given to the proxy in loadCommands. If the lookup returns
        // null, the helper returns null and the item is dropped.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            // Repeats the proxy NAME as a literal, with (N) in place of (~N); it is not read from
            // the resource array.
            menuItem = command.createMenuItem("\u4E0B\u4E00\u4E2A\u6807\u7B7E(N)");
            if (menuItem != null) {
                // The command receives the item's action events, so choosing the item runs the
                // command. So does pressing its accelerator, once the menu sits in a menu bar.
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                // "ctrl " + "TAB" gives "ctrl TAB", which KeyStroke.getKeyStroke parses as VK_TAB
                // with the control modifier. A string it cannot parse yields null, which leaves
                // the item with no accelerator. Only the first of the two strokes in the proxy's
                // ACCELERATOR reaches the item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "TAB"));
                // Called last, after text, listener and keys are set, with the menu that will
                // receive the item.
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps as buildNextTabItem, for View.PreviousTab.
     */
    private JMenuItem buildPreviousTabItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E0A\u4E00\u4E2A\u6807\u7B7E(V)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Mnemonic 'V' equals the View menu's own; the item's mnemonic acts inside the
                // open menu, while the menu's acts from the menu bar.
                menuItem.setMnemonic('V');
                // "ctrl " + "shift TAB" gives "ctrl shift TAB"; getKeyStroke reads every modifier
                // word before the final key name, so the order of ctrl and shift does not matter.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "shift TAB"));
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gives the ToolBar item a label, tooltip and mnemonic but no accelerator, matching its
     * proxy's null ACCELERATOR.
     */
    private JMenuItem buildToolBarItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E3B\u5DE5\u5177\u680F(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Literal copy of the TOOLTIP slot in resources_111; the two copies are
                // independent.
                menuItem.setToolTipText("\u663E\u793A\u6216\u9690\u85CF\u4E3B\u5DE5\u5177\u680F");
                menuItem.setMnemonic('T');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the ContextBar item in the same way as the ToolBar one, with mnemonic 'C'.
     */
    private JMenuItem buildContextBarItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7F16\u8F91\u5DE5\u5177\u680F(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6216\u9690\u85CF\u7F16\u8F91\u5DE5\u5177\u680F");
                menuItem.setMnemonic('C');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the StatusBar item with label, tooltip and mnemonic 'S'.
     */
    private JMenuItem buildStatusBarItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u72B6\u6001\u680F(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6216\u9690\u85CF\u72B6\u6001\u680F");
                menuItem.setMnemonic('S');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Markers item with label, tooltip and mnemonic 'M'.
     */
    private JMenuItem buildMarkersItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u8BB0\u680F(M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6216\u9690\u85CF\u6807\u8BB0\u680F");
                menuItem.setMnemonic('M');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets a label and tooltip but no mnemonic, since the label has no parenthesized letter, just
     * as the proxy's NAME has no ~ marker.
     */
    private JMenuItem buildHighlightTaskItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4EFB\u52A1\u5185\u5BB9");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9AD8\u4EAE\u5EA6\u663E\u793A\u4E0D\u540C\u7684\u4EFB\u52A1\u5185\u5BB9\u3002");
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the atomic-variables item with mnemonic 'L' and a tooltip copied from resources_119.
     */
    private JMenuItem buildAtomicVariablesItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u539F\u5B50\u53D8\u91CF(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u539F\u5B50\u683C\u5F0F\u7684\u683C\u5F0F\u3002");
                menuItem.setMnemonic('L');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Assignment item. Its tooltip literal matches resources_162, and its mnemonic is
     * 'A'.
     */
    private JMenuItem buildAssignmentItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6D4B\u9A8C(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u4EE5\u6D4B\u9A8C\u6A21\u5F0F\u663E\u793A\u5DE5\u4F5C\u8868");
                menuItem.setMnemonic('A');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Slides item with both a mnemonic 'D' and an accelerator.
     */
    private JMenuItem buildSlidesItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5E7B\u706F\u7247(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u4EE5\u5E7B\u706F\u7247\u6A21\u5F0F\u663E\u793A\u5DE5\u4F5C\u8868");
                menuItem.setMnemonic('D');
                // "F11" parses to VK_F11 with no modifiers, the same single stroke the proxy
                // lists.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the popups item with mnemonic 'K'. No icon is set here, even though the proxy carries
     * an ICON key.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u70B9\u51FB\u5F0F\u6570\u5B66\u5F39\u51FA\u7A97(K)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6216\u9690\u85CF\u70B9\u51FB\u5F0F\u6570\u5B66\u5F39\u51FA\u7A97");
                menuItem.setMnemonic('K');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two items followed by a nested zoom submenu. The five mode commands registered in
     * loadCommands are not placed here.
     */
    private void buildWorkbookExplorerMenu(JMenu WORKBOOK_EXPLORER_MENU) {

        // No mnemonic is set for this submenu, unlike the Palettes, zoom and Sections submenus.
        WORKBOOK_EXPLORER_MENU.setText("\u5DE5\u4F5C\u7C3F\u5BFC\u822A");

        JMenuItem menuItem = null;

        // View.WorkbookExplorer.ShowHiddenContent

        menuItem = buildWorkbookShowHiddenItem(WORKBOOK_EXPLORER_MENU);
        if (menuItem != null) {
            WORKBOOK_EXPLORER_MENU.add(menuItem);
        }

        // View.WorkbookExplorer.ShowNumbering

        menuItem = buildWorkbookShowNumberingItem(WORKBOOK_EXPLORER_MENU);
        if (menuItem != null) {
            WORKBOOK_EXPLORER_MENU.add(menuItem);
        }

        // The nested zoom submenu is attached last, after both items.
        JMenu WORKBOOK_ZOOM_MENU = new JMenu();
        buildWorkbookZoomMenu(WORKBOOK_ZOOM_MENU);
        WORKBOOK_EXPLORER_MENU.add(WORKBOOK_ZOOM_MENU);
    }

    /**
     * The item's parent here is the workbook-explorer submenu, so addMenuListeners receives that
     * menu rather than the View menu.
     */
    private JMenuItem buildWorkbookShowHiddenItem(JMenu WORKBOOK_EXPLORER_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u663E\u793A\u9690\u85CF\u5185\u5BB9");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5728\u5DE5\u4F5C\u8584\u5BFC\u822A\u9762\u677F\u4E2D\u663E\u793A\u9690\u85CF\u5185\u5BB9");
                command.addMenuListeners(WORKBOOK_EXPLORER_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets text and tooltip only; the label has no parenthesized letter.
     */
    private JMenuItem buildWorkbookShowNumberingItem(JMenu WORKBOOK_EXPLORER_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7F16\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5728\u5DE5\u4F5C\u8584\u5BFC\u822A\u9762\u677F\u4E2D\u663E\u793A\u7F16\u53F7");
                command.addMenuListeners(WORKBOOK_EXPLORER_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lists 100%, 125% and 150% in that order. The labels are bare percentages, so no mnemonics
     * are set and no tooltips are given.
     */
    private void buildWorkbookZoomMenu(JMenu WORKBOOK_ZOOM_MENU) {

        // No mnemonic for this nested submenu either.
        WORKBOOK_ZOOM_MENU.setText("\u6BD4\u4F8B");

        JMenuItem menuItem = null;

        // View.WorkbookExplorer.Zoom.Zoom100

        menuItem = buildWorkbookZoom100Item(WORKBOOK_ZOOM_MENU);
        if (menuItem != null) {
            WORKBOOK_ZOOM_MENU.add(menuItem);
        }

        // View.WorkbookExplorer.Zoom.Zoom125

        menuItem = buildWorkbookZoom125Item(WORKBOOK_ZOOM_MENU);
        if (menuItem != null) {
            WORKBOOK_ZOOM_MENU.add(menuItem);
        }

        // View.WorkbookExplorer.Zoom.Zoom150

        menuItem = buildWorkbookZoom150Item(WORKBOOK_ZOOM_MENU);
        if (menuItem != null) {
            WORKBOOK_ZOOM_MENU.add(menuItem);
        }
    }

    /**
     * Sets only the label and listeners; the workbook zoom proxies carry no TOOLTIP or ACCELERATOR
     * to mirror.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu WORKBOOK_ZOOM_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            menuItem = command.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(WORKBOOK_ZOOM_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWorkbookZoom125Item(JMenu WORKBOOK_ZOOM_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            menuItem = command.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(WORKBOOK_ZOOM_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWorkbookZoom150Item(JMenu WORKBOOK_ZOOM_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
            menuItem = command.createMenuItem("150%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(WORKBOOK_ZOOM_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Order: Arrange, the Show Palettes submenu, ShowAll, ShowDefault, a separator, expand and
     * collapse palettes, another separator, expand and collapse docks.
     */
    private void buildPalettesMenu(JMenu PALETTES_MENU) {

        PALETTES_MENU.setText("\u9762\u677F(P)");
        // Mnemonic 'P' matches the parenthesized letter in the text set just above.
        PALETTES_MENU.setMnemonic('P');

        JMenuItem menuItem = null;

        // View.Palettes.ArrangePalettes

        menuItem = buildArrangePalettesItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }

        // The Show Palettes submenu is attached right after Arrange and before ShowAll and
        // ShowDefault.
        JMenu SHOW_PALETTES_MENU = new JMenu();
        buildShowPalettesMenu(SHOW_PALETTES_MENU);
        PALETTES_MENU.add(SHOW_PALETTES_MENU);

        // View.Palettes.ShowAllPalettes

        menuItem = buildShowAllPalettesItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowDefaultPalettes

        menuItem = buildShowDefaultPalettesItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }
        PALETTES_MENU.addSeparator();

        // View.Palettes.ExpandAllPalettes

        menuItem = buildExpandAllPalettesItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.CollapseAllPalettes

        menuItem = buildCollapseAllPalettesItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }
        PALETTES_MENU.addSeparator();

        // View.Palettes.ExpandAllDocks

        menuItem = buildExpandAllDocksItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.CollapseAllDocks

        menuItem = buildCollapseAllDocksItem(PALETTES_MENU);
        if (menuItem != null) {
            PALETTES_MENU.add(menuItem);
        }
    }

    /**
     * Keeps the ellipsis and the (A) from the proxy NAME, with mnemonic 'A' and the TOOLTIP
     * repeated as a literal.
     */
    private JMenuItem buildArrangePalettesItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6392\u5217\u9762\u677F(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5B9A\u4F4D\u548C\u663E\u793A\u9762\u677F");
                menuItem.setMnemonic('A');
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Thirty-five palette items in three groups split by two separators: sixteen, then eight
     * alphabet palettes, then eleven Math palettes. The display order comes from this method, not
     * from the order in which loadCommands gives the names their arrays.
     */
    private void buildShowPalettesMenu(JMenu SHOW_PALETTES_MENU) {

        // No mnemonic for this submenu.
        SHOW_PALETTES_MENU.setText("\u663E\u793A\u9762\u677F");

        JMenuItem menuItem = null;

        // View.Palettes.ShowPalette.Favorites

        menuItem = buildFavoritesItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Cloud

        menuItem = buildCloudItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.VariableManager

        menuItem = buildVariableManagerItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.ENBVariableManager

        menuItem = buildEnbVariableManagerItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Expression

        menuItem = buildExpressionItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Calculus

        menuItem = buildCalculusItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Matrix

        menuItem = buildMatrixItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Layout

        menuItem = buildLayoutItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Component

        menuItem = buildComponentItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Handwriting

        menuItem = buildHandwritingItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.UnitsSI

        menuItem = buildUnitsSIItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.UnitsFPS

        menuItem = buildUnitsFPSItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Accents

        menuItem = buildAccentsItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.StudentRandomVariables

        menuItem = buildStudentRandomVariablesItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.Trigonometry

        menuItem = buildTrigonometryItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.GroupConstructors

        menuItem = buildGroupConstructorsItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }
        // Closes the first group after GroupConstructors.
        SHOW_PALETTES_MENU.addSeparator();

        // View.Palettes.ShowPalette.AlphaRomanExtendedUpper

        menuItem = buildAlphaRomanExtendedUpperItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaRomanExtendedLower

        menuItem = buildAlphaRomanExtendedLowerItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaDiacritical

        menuItem = buildAlphaDiacriticalItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaGreek

        menuItem = buildAlphaGreekItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaCyrillic

        menuItem = buildAlphaCyrillicItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaScript

        menuItem = buildAlphaScriptItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaOpenFace

        menuItem = buildAlphaOpenFaceItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.AlphaFraktur

        menuItem = buildAlphaFrakturItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }
        // Closes the alphabet group after Fraktur; the Math palettes follow.
        SHOW_PALETTES_MENU.addSeparator();

        // View.Palettes.ShowPalette.MathCommon

        menuItem = buildMathCommonItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathRelationalStandard

        menuItem = buildMathRelationalStandardItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathRelationalRound

        menuItem = buildMathRelationalRoundItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathOperators

        menuItem = buildMathOperatorsItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathLargeOperators

        menuItem = buildMathLargeOperatorsItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathNegated

        menuItem = buildMathNegatedItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathFenced

        menuItem = buildMathFencedItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathArrows

        menuItem = buildMathArrowsItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathConstantsAndSymbols

        menuItem = buildMathConstantsAndSymbolsItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathPunctuation

        menuItem = buildMathPunctuationItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }

        // View.Palettes.ShowPalette.MathMiscellaneous

        menuItem = buildMathMiscellaneousItem(SHOW_PALETTES_MENU);
        if (menuItem != null) {
            SHOW_PALETTES_MENU.add(menuItem);
        }
    }

    /**
     * Like every ShowPalette helper, it gives the item only a label, with no tooltip, mnemonic or
     * accelerator, which matches the second-stage arrays that carry none of these.
     */
    private JMenuItem buildFavoritesItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6536\u85CF\u5939");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label is a plain ASCII literal equal to the NAME in its second-stage array.
     */
    private JMenuItem buildCloudItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third item; same label-only pattern.
     */
    private JMenuItem buildVariableManagerItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u53D8\u91CF\u7BA1\u7406\u5668");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label is the same escaped string as the NAME in its second-stage array, which is the
     * last ShowPalette block in loadCommands.
     */
    private JMenuItem buildEnbVariableManagerItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8868\u8FBE\u5F0F-\u53D8\u91CF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label literal matches the NAME passed for View.Palettes.ShowPalette.Expression in the
     * second stage.
     */
    private JMenuItem buildExpressionItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8868\u8FBE\u5F0F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCalculusItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5FAE\u79EF\u5206");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMatrixItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u77E9\u9635");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLayoutItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5E03\u5C40");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildComponentItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null) {
            menuItem = command.createMenuItem("GUI \u7EC4\u4EF6");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHandwritingItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u624B\u5199\u8BC6\u522B");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * "(SI)" stays in the label as plain text; no mnemonic is derived from it.
     */
    private JMenuItem buildUnitsSIItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5355\u4F4D (SI)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * "(FPS)" is likewise part of the label, with no mnemonic.
     */
    private JMenuItem buildUnitsFPSItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5355\u4F4D (FPS)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAccentsItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u91CD\u97F3\u7B26\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildStudentRandomVariablesItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5B66\u751F\u968F\u673A\u53D8\u91CF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildTrigonometryItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u4E09\u89D2\u51FD\u6570\u548C\u53CC\u66F2\u51FD\u6570");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildGroupConstructorsItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7FA4\u7EC4\u6784\u9020");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First alphabet palette item; it follows the separator added after GroupConstructors.
     */
    private JMenuItem buildAlphaRomanExtendedUpperItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7F57\u9A6C\u6269\u5145\u5927\u5199\u5B57\u6BCD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaRomanExtendedLowerItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7F57\u9A6C\u6269\u5145\u5C0F\u5199\u5B57\u6BCD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaDiacriticalItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u533A\u5206\u6807\u8BB0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaGreekItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5E0C\u814A\u5B57\u6BCD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaCyrillicItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u897F\u91CC\u5C14\u5B57\u6BCD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaScriptItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u82B1\u4F53\u5B57\u6BCD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaOpenFaceItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7A7A\u5FC3\u5B57\u4F53");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAlphaFrakturItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u54E5\u7279\u5B57\u4F53");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First Math palette item; it follows the second separator.
     */
    private JMenuItem buildMathCommonItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5E38\u7528\u7B26\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathRelationalStandardItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5173\u7CFB\u7B26\u53F7 \u6807\u51C6");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathRelationalRoundItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5173\u7CFB\u7B26\u53F7 \u5706\u89D2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathOperatorsItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u64CD\u4F5C\u7B26");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathLargeOperatorsItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5927\u53F7\u64CD\u4F5C\u7B26");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathNegatedItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5426\u5B9A\u7B26\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathFencedItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u62EC\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathArrowsItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7BAD\u5934");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathConstantsAndSymbolsItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5E38\u6570\u548C\u7B26\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMathPunctuationItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6807\u70B9\u7B26\u53F7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last helper called by buildShowPalettesMenu.
     */
    private JMenuItem buildMathMiscellaneousItem(JMenu SHOW_PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5176\u4ED6");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(SHOW_PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds ShowAllPalettes, which buildPalettesMenu lists before ShowDefaultPalettes.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u663E\u793A\u6240\u6709\u9762\u677F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildShowDefaultPalettesItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u663E\u793A\u9ED8\u8BA4\u9762\u677F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExpandAllPalettesItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5C55\u5F00\u6240\u6709\u9762\u677F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCollapseAllPalettesItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6298\u53E0\u6240\u6709\u9762\u677F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * One of only two palette-menu helpers that set a tooltip and mnemonic, the other being
     * CollapseAllDocks, besides Arrange.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u663E\u793A\u9762\u677F\u7A97\u53E3(E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5C55\u5F00\u9762\u677F\u7A97\u53E3");
                // 'E' is the parenthesized letter in this label. The Sections submenu also uses
                // 'E', but it belongs to the View menu, not to this submenu.
                menuItem.setMnemonic('E');
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCollapseAllDocksItem(JMenu PALETTES_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9690\u85CF\u9762\u677F\u7A97\u53E3(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9690\u85CF\u9762\u677F\u7A97\u53E3");
                // 'C' is unique within the Palettes submenu.
                menuItem.setMnemonic('C');
                command.addMenuListeners(PALETTES_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Default first, then the presets 75% to 400%, a separator, then zoom in and out. loadCommands
     * registers them in a different order: presets, in, out, default.
     */
    private void buildZoomFactorMenu(JMenu ZOOM_FACTOR_MENU) {

        ZOOM_FACTOR_MENU.setText("\u663E\u793A\u6BD4\u4F8B(Z)");
        // Mnemonic 'Z' matches the parenthesized letter in the text.
        ZOOM_FACTOR_MENU.setMnemonic('Z');

        JMenuItem menuItem = null;

        // View.ZoomFactor.ZoomDefault

        menuItem = buildZoomDefaultItem(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom75

        menuItem = buildZoom75Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom100

        menuItem = buildZoom100Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom125

        menuItem = buildZoom125Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom150

        menuItem = buildZoom150Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom200

        menuItem = buildZoom200Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom300

        menuItem = buildZoom300Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.Zoom400

        menuItem = buildZoom400Item(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }
        ZOOM_FACTOR_MENU.addSeparator();

        // View.ZoomFactor.ZoomIn

        menuItem = buildZoomInItem(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }

        // View.ZoomFactor.ZoomOut

        menuItem = buildZoomOutItem(ZOOM_FACTOR_MENU);
        if (menuItem != null) {
            ZOOM_FACTOR_MENU.add(menuItem);
        }
    }

    private JMenuItem buildZoomDefaultItem(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9ED8\u8BA4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9ED8\u8BA4\u6BD4\u4F8B");
                // "ctrl 0" parses to VK_0 with the control modifier. The keypad form ctrl NUMPAD0
                // from the proxy's ACCELERATOR is not set on the item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "0"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom75Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            menuItem = command.createMenuItem("75%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 75%");
                // ctrl 1 for 75%. Each preset helper below adds one to the digit, through ctrl 7
                // for 400%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "1"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom100Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            menuItem = command.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 100%");
                // "ctrl " + "2" yields "ctrl 2" for the 100% preset.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "2"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom125Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            menuItem = command.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 125%");
                // ctrl 3 for 125%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "3"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom150Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            menuItem = command.createMenuItem("150%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 150%");
                // ctrl 4 for 150%. The zoom2 icon key registered for this preset is not applied
                // here.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "4"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom200Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            menuItem = command.createMenuItem("200%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 200%");
                // ctrl 5 for 200%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "5"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom300Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            menuItem = command.createMenuItem("300%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 300%");
                // ctrl 6 for 300%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "6"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoom400Item(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            menuItem = command.createMenuItem("400%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6BD4\u4F8B 400%");
                // ctrl 7 for 400%, the highest digit used by the presets.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl " + "7"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoomInItem(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6BD4\u4F8B\u653E\u5927");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6BD4\u4F8B\u653E\u5927");
                // "alt PLUS" names VK_PLUS. The second stroke, alt EQUALS, listed in
                // resources_127, is not set on the item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt " + "PLUS"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildZoomOutItem(JMenu ZOOM_FACTOR_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6BD4\u4F8B\u7F29\u5C0F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6BD4\u4F8B\u7F29\u5C0F");
                // "alt MINUS" parses to VK_MINUS with the alt modifier, the single stroke its
                // proxy lists.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt " + "MINUS"));
                command.addMenuListeners(ZOOM_FACTOR_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildTypesettingRulesItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            // Keeps the ellipsis and the (Y) from the proxy NAME.
            menuItem = command.createMenuItem("\u6392\u7248\u89C4\u5219(Y)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8BBE\u7F6E\u6392\u7248\u89E3\u6790\u548C\u663E\u793A\u89C4\u5219");
                menuItem.setMnemonic('Y');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildViewContentsItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            // Keeps the ellipsis but has no mnemonic letter.
            menuItem = command.createMenuItem("\u663E\u793A/\u9690\u85CF\u5185\u5BB9...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u663E\u793A\u6216\u9690\u85CF\u5DE5\u4F5C\u8868\u4E2D\u7684\u5185\u5BB9");
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHeaderFooterItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9875\u7709\u548C\u9875\u811A(H)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9875\u7709\u548C\u9875\u811A");
                menuItem.setMnemonic('H');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Back is added first of the three history items, although it is registered last of them.
     */
    private JMenuItem buildBackItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u540E\u9000(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u540E\u9000\u5230\u8D85\u94FE\u63A5\u5386\u53F2\u4E2D\u7684\u4E0A\u4E00\u4E2A\u5DE5\u4F5C\u8868");
                menuItem.setMnemonic('B');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHomeItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            // No mnemonic: the label has no parenthesized letter.
            menuItem = command.createMenuItem("\u4E3B\u9875");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6253\u5F00\u8D77\u59CB\u9875");
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildForwardItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u524D\u8FDB(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u524D\u8FDB\u5230\u8D85\u94FE\u63A5\u5386\u53F2\u4E2D\u7684\u4E0B\u4E00\u4E2A\u5DE5\u4F5C\u8868");
                menuItem.setMnemonic('F');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Expand all, collapse all, auto-expand, hide all buttons, show all buttons, with no
     * separators. The single-section expand and collapse commands and DrawButton are registered
     * but not listed here.
     */
    private void buildSectionsMenu(JMenu SECTIONS_MENU) {

        SECTIONS_MENU.setText("\u8282(E)");
        // Mnemonic 'E' matches the parenthesized letter in the text.
        SECTIONS_MENU.setMnemonic('E');

        JMenuItem menuItem = null;

        // View.Sections.ExpandAllSections

        menuItem = buildExpandAllSectionsItem(SECTIONS_MENU);
        if (menuItem != null) {
            SECTIONS_MENU.add(menuItem);
        }

        // View.Sections.CollapseAllSections

        menuItem = buildCollapseAllSectionsItem(SECTIONS_MENU);
        if (menuItem != null) {
            SECTIONS_MENU.add(menuItem);
        }

        // View.Sections.AutoExpandSections

        menuItem = buildAutoExpandSectionsItem(SECTIONS_MENU);
        if (menuItem != null) {
            SECTIONS_MENU.add(menuItem);
        }

        // View.Sections.HideAllButtons

        menuItem = buildHideAllButtonsItem(SECTIONS_MENU);
        if (menuItem != null) {
            SECTIONS_MENU.add(menuItem);
        }

        // View.Sections.ShowAllButtons

        menuItem = buildShowAllButtonsItem(SECTIONS_MENU);
        if (menuItem != null) {
            SECTIONS_MENU.add(menuItem);
        }
    }

    private JMenuItem buildExpandAllSectionsItem(JMenu SECTIONS_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5C55\u5F00\u5168\u90E8\u7AE0\u8282(E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5C55\u5F00\u5DE5\u4F5C\u8868\u4E2D\u7684\u5168\u90E8\u7AE0\u8282");
                menuItem.setMnemonic('E');
                command.addMenuListeners(SECTIONS_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCollapseAllSectionsItem(JMenu SECTIONS_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6298\u53E0\u5168\u90E8\u7AE0\u8282(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6298\u53E0\u5DE5\u4F5C\u8868\u4E2D\u5168\u90E8\u7AE0\u8282");
                menuItem.setMnemonic('L');
                command.addMenuListeners(SECTIONS_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAutoExpandSectionsItem(JMenu SECTIONS_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u81EA\u52A8\u5C55\u5F00\u7AE0\u8282");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6FC0\u6D3B\u6216\u53D6\u6D88\u81EA\u52A8\u5C55\u5F00\u7AE0\u8282");
                command.addMenuListeners(SECTIONS_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHideAllButtonsItem(JMenu SECTIONS_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9690\u85CF\u6240\u6709\u7BAD\u5934\u5E76\u4FDD\u6301\u5C55\u5F00");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The literal ends in a space that the TOOLTIP slot of resources_167 does not
                // have, so the two copies differ by that character.
                menuItem.setToolTipText("\u9690\u85CF\u6240\u6709\u7BAD\u5934\u3001\u8FB9\u754C\u5E76\u4FDD\u6301\u5C55\u5F00 ");
                command.addMenuListeners(SECTIONS_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildShowAllButtonsItem(JMenu SECTIONS_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u663E\u793A\u6240\u6709\u7BAD\u5934");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This literal also ends in a space that the TOOLTIP of resources_168 lacks.
                menuItem.setToolTipText("\u663E\u793A\u6240\u6709\u7BAD\u5934\u3001\u8FB9\u754C\uFF0C\u5E76\u5141\u8BB8\u5C55\u5F00/\u6298\u53E0 ");
                command.addMenuListeners(SECTIONS_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExpandCodeItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5C55\u5F00\u4EE3\u7801\u7F16\u8F91\u533A\u57DF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // "alt X" parses to VK_X with the alt modifier. It is an accelerator, a binding
                // separate from the item's mnemonic, and this item has no mnemonic.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt " + "X"));
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCollapseCodeItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6298\u53E0\u4EE3\u7801\u7F16\u8F91\u533A\u57DF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // "alt C" parses to VK_C with the alt modifier, the only stroke listed for
                // View.CollapseCode.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt " + "C"));
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildTabNewWindowItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5728\u65B0\u7A97\u53E3\u4E2D\u6253\u5F00\u6B64\u6807\u7B7E\u9875(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'O' matches the parenthesized letter in the label.
                menuItem.setMnemonic('O');
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Its result is the last item buildViewMenu adds. Label only, with no tooltip, mnemonic or
     * accelerator.
     */
    private JMenuItem buildFullScreenItem(JMenu VIEW_MENU) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5168\u5C4F\u6A21\u5F0F");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(VIEW_MENU, menuItem);
            }
        }
        return menuItem;
    }
}
