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
 * Registers the View menu's commands with zh_TW text and builds the View menu for the same locale.
 * Each menu item is built from a proxy looked up by name. Every name used in a buildItem method
 * therefore has to match a name registered in loadCommands or one already present. A name that
 * finds no proxy just drops its item.
 */
public class ViewMenuWin_zh_TW implements WmiMenuBuilder
{
    /**
     * Creates one WmiCommandProxy per View command, gives it a 13-slot zh_TW resource array and
     * registers it. It then replaces the resources of proxies already present under other names.
     * Returns true on every path that reaches the end; nothing here returns false.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in ViewMenuWin_zh_TW.java");
        // Reused for every proxy below. Each constructor is followed by its own setResources and
        // registerCommand before the next assignment. Moving either call past the next constructor
        // would apply it to the wrong proxy.
        WmiCommandProxy scr = null;
        WmiCommand cmd = null;
        // Created empty and never filled in this method. Every localizedCommands.get below
        // therefore returns null, and each lookup falls through to WmiCommand.getCommandProxy.
        HashMap localizedCommands = new HashMap();
        // Auto-registration stays off for the whole method and is switched back on only just
        // before the return. While it is off, each proxy is registered by its own explicit
        // registerCommand call. Any early return added in between has to switch it back on first.
        WmiCommand.setAutoRegister(false);

        // Arguments by position, as labelled on the View.Label proxy further down: implementing
        // class, command name, "Worksheet", option, two flags, condition, queueable, resource
        // bundle path, null, true. The class is named by a string in which $ separates a nested
        // class from its outer class, so a rename of either class has to be repeated here by hand.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", //$NON-NLS-0$
                                  "View.NextTab", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Resource arrays are positional and always hold 13 slots: 0 menu text, 1 description, 2
        // small icon, 3 keyboard accelerator, 4 unlabelled, 5 help context key, 6 macro key, 7
        // license requirement, 8 licensed flag, 9 LNF resource name, 10 toolbar LNF name, 11
        // follow-link name, 12 command state. Inserting or dropping one slot shifts every later
        // value into the wrong meaning. The letter after ~ in the text is the letter buildItem4661
        // sets as the mnemonic, so the two change together.
        String[] ResourceNextTab_zh_TW = new String[] {
                "\u4e0b\u4e00\u500b\u5de5\u4f5c\u9801 (~N)", //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                "ctrl TAB, ctrl PAGE_DOWN", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
        scr.setResources(ResourceNextTab_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", //$NON-NLS-0$
                                  "View.PreviousTab", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Same layout as the View.NextTab array. The accelerator slot lists the reverse strokes:
        // shift added to ctrl TAB, and PAGE_UP in place of PAGE_DOWN.
        String[] ResourcePrevTab_zh_TW = new String[] {
                "\u524d\u4e00\u500b\u5de5\u4f5c\u9801 (~V)", //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                "ctrl shift TAB, ctrl PAGE_UP", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourcePrevTab_zh_TW);
        WmiCommand.registerCommand(scr);



        // View.ToolBar, ContextBar, StatusBar and Markers all pass option 1, both flags false and
        // condition 0, where the two tab commands above pass option 0. A new entry of the same
        // group should copy these arguments.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", //$NON-NLS-0$
                                  "View.ToolBar", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Unlike the tab commands, the bar entries fill the description slot and leave the
        // accelerator slot empty. No key is bound for them here or in buildItem4663 to 4665.
        String[] ResourceToolBar_zh_TW = new String[] {
            "\u5de5\u5177\u5217 (~T)", //$NON-NLS-0$
            "\u5207\u63db\u986f\u793a\u4e3b\u5de5\u5177\u5217", //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceToolBar_zh_TW);
        WmiCommand.registerCommand(scr);



        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", //$NON-NLS-0$
                                  "View.ContextBar", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        String[] ResourceContextBar_zh_TW = new String[] {
            "\u5167\u5bb9\u5de5\u5177\u5217 (~C)", //$NON-NLS-0$
            "\u5207\u63db\u986f\u793a\u5167\u5bb9\u7de8\u8f2f\u5de5\u5177\u5217", //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String

        };
        scr.setResources(ResourceContextBar_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", //$NON-NLS-0$
                                  "View.StatusBar", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        String[] ResourceStatusBar_zh_TW = new String[] {
            "\u72c0\u614b\u5217 (~S)", //$NON-NLS-0$
            "\u5207\u63db\u986f\u793a\u72c0\u614b\u5217", //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String

        };
        scr.setResources(ResourceStatusBar_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", //$NON-NLS-0$
                                  "View.Markers", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 0, 0,
                                "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // The ~M marker matches the 'M' mnemonic in buildItem4666. The description slot is
        // repeated as the tooltip literal there.
        String[] ResourceMarkers_zh_TW = new String[] {
                "\u66f8\u7c64 (~M)", //$NON-NLS-0$
                "\u5207\u63db\u986f\u793a\u66f8\u7c64\u6b04\u4f4d", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceMarkers_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", //$NON-NLS-0$
                                  "View.SubexpressionPopups", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 0, 0,
                                "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Slot 2 names a small icon resource, which most arrays in this method leave null. The ~K
        // marker matches the mnemonic set in buildItem4671.
        String[] ResourceAutomaticSubexpressionPopup_zh_TW = new String[] {
                "\u53ef\u9ede\u64ca\u6578\u5b78\u5f48\u51fa\u7a97\u53e3 (~K)", //$NON-NLS-0$
                "\u5207\u63db\u986f\u793a\u53ef\u9ede\u64ca\u5f0f\u6578\u5b78\u5f48\u51fa\u8996\u7a97", //$NON-NLS-0$
                "Live_equ_toolbox_button", //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceAutomaticSubexpressionPopup_zh_TW);
        WmiCommand.registerCommand(scr);



        // This is the only constructor call whose arguments are labelled. The option, condition
        // and queueable labels apply by position to every other constructor call in this method.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", //$NON-NLS-0$
                                  "View.Label", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1, //$NON-NLS-0$ option
                                  false,
                                  false,
                                  2, //$NON-NLS-0$ condition
                                  0, //$NON-NLS-0$ queueable
         "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Slot 5 holds a localized help context key, and slot 7 asks for WRITE where the bar
        // commands above ask for NONE. buildMenu adds no item for View.Label or View.Reference, so
        // these arrays are carried only by the registered proxies.
        String[] ResourceLabel_zh_TW = new String[] {
            "\u5207\u63db\u6a19\u7c64\u986f\u793a (~D)", //$NON-NLS-0$
            "\u5207\u63db\u986f\u793a\u6a19\u7c64", // description //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            "\u8b8a\u66f4\u6a19\u7c64\u53ef\u8996\u6027", //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "WRITE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceLabel_zh_TW);
        WmiCommand.registerCommand(scr);

        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", //$NON-NLS-0$
                                  "View.Reference", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1, //$NON-NLS-0$ option
                                  false,
                                  false,
                                  2, //$NON-NLS-0$ condition
                                  0, //$NON-NLS-0$ queueable
         "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Same shape as the View.Label array: WRITE license, condition 2 and its own localized
        // help context key.
        String[] ResourceLabelReference_zh_TW = new String[] {
            "\u5207\u63db\u53c3\u8003\u986f\u793a (~R)", //$NON-NLS-0$
            "\u5207\u63db\u986f\u793a\u6a19\u7c64\u53c3\u8003", // description //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            "\u8b8a\u66f4\u53c3\u8003\u986f\u793a", //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "WRITE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceLabelReference_zh_TW);
        WmiCommand.registerCommand(scr);

        // Condition is 1 here and for View.ToggleAtomicVariables, against 2 for the label commands
        // above. Slot 7 asks for READ rather than WRITE.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", //$NON-NLS-0$
                                  "View.HighlightTaskElements", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1, //$NON-NLS-0$ option
                                  false,
                                  false,
                                  1, //$NON-NLS-0$ condition
                                  0, //$NON-NLS-0$ queueable
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // The text carries no ~ marker, and buildItem4667 sets no mnemonic; the two stay
        // consistent.
        String[] ResourceTaskHighlight_zh_TW = new String[] {
                "\u91cd\u9ede", //$NON-NLS-0$
                "\u958b\u555f\u7528\u87a2\u5149\u7b46\u6a19\u793a\u91cd\u9ede\u7684\u529f\u80fd\u3002", // description //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "READ", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceTaskHighlight_zh_TW);
            WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", //$NON-NLS-0$
                                  "View.ToggleAtomicVariables", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1, //$NON-NLS-0$ option
                                  false,
                                  false,
                                  1, //$NON-NLS-0$ condition
                                  0, //$NON-NLS-0$ queueable
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // The ~L marker matches the 'L' mnemonic in buildItem4668.
        String[] ResourceAtomicVariables_zh_TW = new String[] {
                "\u539f\u5b50\u8b8a\u91cf (~L)", //$NON-NLS-0$
                "\u5207\u63db\u539f\u5b50\u8b8a\u91cf\u683c\u5f0f", // description //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "READ", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceAtomicVariables_zh_TW);
            WmiCommand.registerCommand(scr);


            // The fixed zoom levels from 75 to 400 all pass option 1 and condition 2, while ZoomIn
            // and ZoomOut below pass option 0. A new fixed level should copy these arguments
            // rather than those of ZoomIn.
            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom75", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                        "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            // Accelerators run in step with the levels: ctrl 1 is 75%, ctrl 2 100%, ctrl 3 125%,
            // ctrl 4 150%, ctrl 5 200%, ctrl 6 300% and ctrl 7 400%, each paired with the same
            // digit on the numeric keypad. ctrl 0 belongs to ZoomDefault. The same ctrl digit is
            // set again on the menu items in buildItem4720 to 4726, so any change has to be made
            // in both places.
            String[] ResourceZoom75_zh_TW = new String[] {
                "75%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 75%", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "ctrl 1, ctrl NUMPAD1", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom75_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom100", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            String[] ResourceZoom100_zh_TW = new String[] {
                "100%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 100%", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "ctrl 2, ctrl NUMPAD2", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom100_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom125", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            String[] ResourceZoom125_zh_TW = new String[] {
                "125%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 125%", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "ctrl 3, ctrl NUMPAD3", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom125_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom150", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            // This is the only fixed zoom level whose small icon slot is filled ("zoom2").
            String[] ResourceZoom150_zh_TW = new String[] {
                "150%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 150%", //$NON-NLS-0$
                "zoom2", //$NON-NLS-0$ small icon resource
                "ctrl 4, ctrl NUMPAD4", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom150_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom200", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            String[] ResourceZoom200_zh_TW = new String[] {
                "200%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 200%", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "ctrl 5, ctrl NUMPAD5", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom200_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom300", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            String[] ResourceZoom300_zh_TW = new String[] {
                "300%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 300%", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "ctrl 6, ctrl NUMPAD6", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom300_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", //$NON-NLS-0$
                                  "View.ZoomFactor.Zoom400", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            String[] ResourceZoom400_zh_TW = new String[] {
                "400%", //$NON-NLS-0$
                "\u7e2e\u653e\u81f3 400%", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "ctrl 7, ctrl NUMPAD7", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoom400_zh_TW);
            WmiCommand.registerCommand(scr);


            // Option 0, unlike the fixed levels and ZoomDefault around it.
            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", //$NON-NLS-0$
                                  "View.ZoomFactor.ZoomIn", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  0,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            // Two strokes are listed, alt PLUS and alt EQUALS, but buildItem4727 puts only alt
            // PLUS on the menu item. The text and description slots hold the same string.
            String[] ResourceZoomIn_zh_TW = new String[] {
                "\u653e\u5927", //$NON-NLS-0$
                "\u653e\u5927", //$NON-NLS-0$
                "zoomin", //$NON-NLS-0$ small icon resource
                "alt PLUS, alt EQUALS", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoomIn_zh_TW);
            WmiCommand.registerCommand(scr);


            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", //$NON-NLS-0$
                                  "View.ZoomFactor.ZoomOut", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  0,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            // Only one stroke is listed here, so the menu item in buildItem4728 carries the whole
            // accelerator list.
            String[] ResourceZoomOut_zh_TW = new String[] {
                "\u7e2e\u5c0f", //$NON-NLS-0$
                "\u7e2e\u5c0f", //$NON-NLS-0$
                "zoomout", //$NON-NLS-0$ small icon resource
                "alt MINUS", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoomOut_zh_TW);
            WmiCommand.registerCommand(scr);


        // Registered after the fixed levels but placed first in the zoom submenu by buildMenu474.
        // Registration order does not fix menu order.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", //$NON-NLS-0$
                                  "View.ZoomFactor.ZoomDefault", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // ctrl 0 and ctrl NUMPAD0 sit just below the ctrl 1 to ctrl 7 range used by the fixed
        // levels. buildItem4719 sets only ctrl 0 on the item.
        String[] ResourceZoomDefault_zh_TW = new String[] {
                "\u9810\u8a2d\u503c", //$NON-NLS-0$
                "\u6062\u5fa9\u6210\u9810\u8a2d\u503c (~R)", //$NON-NLS-0$
                "zoomdef", //$NON-NLS-0$ small icon resource
                "ctrl 0, ctrl NUMPAD0", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceZoomDefault_zh_TW);
            WmiCommand.registerCommand(scr);



        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", //$NON-NLS-0$
                                  "View.TypesettingRules", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  0,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        // Slot 8 is "FALSE" here. This is one of the few arrays that fill the licensed flag; most
        // leave it null.
        String[] ResourceTypesettingRules_zh_TW = new String[] {
            "\u6392\u7248\u898f\u5247... (~Y)", //$NON-NLS-0$
            "\u555f\u7528\u6392\u7248\u8a9e\u6cd5\u4e26\u986f\u793a\u898f\u5247", //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "WRITE", //$NON-NLS-0$ license req
            "FALSE", //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String

        };
        scr.setResources(ResourceTypesettingRules_zh_TW);
        WmiCommand.registerCommand(scr);


            // The first flag is true here, as for View.Home. Every other proxy in this method
            // passes false. Slot 8 of its array is "TRUE".
            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", //$NON-NLS-0$
                                "View.Sections.ExpandAllSections", //$NON-NLS-0$
                                "Worksheet", //$NON-NLS-0$
                                0,
                                true, false, 2, 0,
                                "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                null, true);
            // Both help and macro keys are filled, and the macro key ends in "..." like the other
            // macro keys in this method. The ~E marker matches the 'E' mnemonic in buildItem4735.
            String[] ResourceExpandAllSections_zh_TW = new String[] {
                "\u5c55\u958b\u6240\u6709\u7ae0\u7bc0 (~E)", //$NON-NLS-0$
                "\u5c55\u958b\u6b64\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u7ae0\u7bc0", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                "\u5c55\u958b\u6240\u6709\u7ae0\u7bc0", //$NON-NLS-0$ help context key
                "\u5c55\u958b\u6240\u6709\u7ae0\u7bc0...", //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                "TRUE", //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String

            };
            scr.setResources(ResourceExpandAllSections_zh_TW);
            WmiCommand.registerCommand(scr);


            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", //$NON-NLS-0$
                                "View.Sections.ExpandSection", //$NON-NLS-0$
                                "Worksheet", //$NON-NLS-0$
                                0,
                                false, false, 2, 0,
                                "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                null, true);
            // All text slots are null; only the WRITE license requirement and the LNF name are
            // set. The same array is applied again near the end of loadCommands to the proxy found
            // under View.Sections.ExpandSection, so both copies must change together.
            String[] ResourceExpandSection_zh_TW = new String[] {
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
                };
            scr.setResources(ResourceExpandSection_zh_TW);
            WmiCommand.registerCommand(scr);


            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", //$NON-NLS-0$
                                "View.Sections.CollapseAllSections", //$NON-NLS-0$
                                "Worksheet", //$NON-NLS-0$
                                0,
                                false, false, 2, 0,
                                "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                null, true);
            // The ~l marker is lower case. buildItem4736 passes the same lower-case letter to
            // setMnemonic.
            String[] ResourceCollapseAllSections_zh_TW = new String[] {
                "\u6536\u647a\u6240\u6709\u7ae0\u7bc0 (~l)", //$NON-NLS-0$
                "\u6536\u647a\u6b64\u5de5\u4f5c\u9801\u4e2d\u7684\u6240\u6709\u7ae0\u7bc0", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                "\u6536\u647a\u6240\u6709\u7ae0\u7bc0", //$NON-NLS-0$ help context key
                "\u6536\u647a\u6240\u6709\u7ae0\u7bc0...", //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceCollapseAllSections_zh_TW);
            WmiCommand.registerCommand(scr);


            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", //$NON-NLS-0$
                                "View.Sections.CollapseSection", //$NON-NLS-0$
                                "Worksheet", //$NON-NLS-0$
                                0,
                                false, false, 2, 0,
                                "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                null, true);
            // Same null-text shape as View.Sections.ExpandSection. buildMenu475 adds no item for
            // either single-section command.
            String[] ResourceCollapseSection_zh_TW = new String[] {
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceCollapseSection_zh_TW);
            WmiCommand.registerCommand(scr);



        // The name is View.Section.DrawButton, with Section singular, a different prefix from the
        // View.Sections.* commands around it. Lookups must use this exact spelling.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", //$NON-NLS-0$
                                  "View.Section.DrawButton", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  1, //$NON-NLS-0$ option
                                  false,
                                  false,
                                  2, //$NON-NLS-0$ condition
                                  0, //$NON-NLS-0$ queueable
         "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
        String[] ResourceDrawSectionButton_zh_TW = new String[] {
            "\u96b1\u85cf\u7bad\u982d\u4e26\u4e14\u4fdd\u6301\u5c55\u958b", //$NON-NLS-0$
            "\u53d6\u6d88\u9078\u64c7\u7bad\u982d\u8207\u908a\u754c\u4e26\u4e14\u5141\u8a31\u5c55\u958b/\u6536\u647a", // description //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            "\u986f\u793a/\u96b1\u85cf\u6240\u6709\u7ae0\u7bc0", //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "WRITE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceDrawSectionButton_zh_TW);
        WmiCommand.registerCommand(scr);

            // Back, Home and Forward are registered in the order Forward, Home, Back, but
            // buildMenu469 places them as Back, Home, Forward.
            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
                                  "View.Forward",
                                  "Worksheet",
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
            // Slot 6 holds a localized macro key ending in "...", and slot 2 names the "fwd" icon.
            // The ~F marker matches the 'F' mnemonic in buildItem4734.
            String[] ResourceForward_zh_TW = new String[] {
                    "\u5f80\u524d (~F)",
                    "\u79fb\u81f3\u8d85\u9023\u7d50\u6b77\u53f2\u4e2d\u7684\u4e0b\u4e00\u500b\u5de5\u4f5c\u9801", //$NON-NLS-0$
                    "fwd", //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                "\u79fb\u81f3\u4e0b\u4e00\u500b\u5de5\u4f5c\u9801...", //$NON-NLS-0$ macro key
                "NONE",
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
                };
            scr.setResources(ResourceForward_zh_TW);
            WmiCommand.registerCommand(scr);

            // Like View.Sections.ExpandAllSections, this passes true as the first flag, and slot 8
            // of its array is "TRUE". The text has no ~ marker, and buildItem4733 sets no
            // mnemonic.
            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", //$NON-NLS-0$
                                  "View.Home", //$NON-NLS-0$
                                  "Worksheet", //$NON-NLS-0$
                                  0,
                                  true, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                  null, true);
            String[] ResourceHome_zh_TW = new String[] {
                    "\u9996\u9801", // text //$NON-NLS-0$
                "\u958b\u555f\u8d77\u59cb\u9801\u9762", // description //$NON-NLS-0$
                    "home", //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                "\u958b\u555f\u8d77\u59cb\u9801\u9762", //$NON-NLS-0$ macro key
                "NONE",
                "TRUE", //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
                };
            scr.setResources(ResourceHome_zh_TW);
            WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
                                  "View.Back",
                                  "Worksheet",
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
            // The ~B marker matches the 'B' mnemonic in buildItem4732.
            String[] ResourceBack_zh_TW = new String[] {
                    "\u8fd4\u56de (~B)",
                "\u56de\u5230\u8d85\u9023\u7d50\u6b77\u53f2\u4e2d\u7684\u4e0a\u4e00\u4efd\u5de5\u4f5c\u9801", //$NON-NLS-0$
                    "back", //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                "\u56de\u5230\u4e0a\u4e00\u4efd\u5de5\u4f5c\u9801...", //$NON-NLS-0$ macro key
                "NONE",
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
                };
            scr.setResources(ResourceBack_zh_TW);
            WmiCommand.registerCommand(scr);

        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
                                  "View.ViewContents",
                                  "Worksheet",
                                  0,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        // The ~W marker matches the 'W' mnemonic in buildItem4730. The description is repeated as
        // the tooltip literal there.
        String[] ResourceViewContents_zh_TW = new String[] {
            "\u986f\u793a/\u96b1\u85cf\u5167\u5bb9... (~W)",
            "\u986f\u793a\u6216\u96b1\u85cf\u5de5\u4f5c\u9801\u5167\u5bb9",
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            "\u986f\u793a/\u96b1\u85cf\u5167\u5bb9", //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "WRITE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null
        };
        scr.setResources(ResourceViewContents_zh_TW);
        WmiCommand.registerCommand(scr);

        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
                                  "View.HeaderFooter",
                                  "Worksheet",
                                  0,
                                  false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        // The ~H marker matches the 'H' mnemonic in buildItem4731.
        String[] ResourceHeaderFooter_zh_TW = new String[] {
                "\u9801\u9996\u9801\u5c3e... (~H)",
            "\u9801\u9996\u9801\u5c3e",
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "WRITE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null
        };
        scr.setResources(ResourceHeaderFooter_zh_TW);
        WmiCommand.registerCommand(scr);

            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
                                    "View.TabNewWindow",
                                    "Worksheet",
                                     0,
                                     false, false, 0, 0,
                                     "com.tallezo.worksheet.controller.view.resources.View",
                                     null, true);
            // License requirement NONE with "FALSE" in the licensed slot. The ~O marker matches
            // the 'O' mnemonic in buildItem4742.
            String[] ResourceNewWindoew_zh_TW = new String[] {
                "\u5728\u65b0\u8996\u7a97\u958b\u555f\u5de5\u4f5c\u9801 (~O)",
                    null,
                    null,     // small icon
                    null,  // keyboard accelerator
                    null,
                    null,
                    null,     // macro key
                    "NONE",
                    "FALSE", // licensed (TRUE or FALSE)
                    "default",
                    null,
                    null,
                    null
            };
            scr.setResources(ResourceNewWindoew_zh_TW);
            WmiCommand.registerCommand(scr);

       // This array is built a second time near the end of loadCommands, under the same variable,
       // and applied to the proxy found under View.Palettes.ArrangePalettes. That later
       // setResources runs after this one, so both arrays must be edited together.
       scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", //$NON-NLS-0$
                           "View.Palettes.ArrangePalettes", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceArrangePalettes_zh_TW = new String[] {
                "\u6574\u7406\u5143\u4ef6\u5eab... (~A)", //$NON-NLS-0$
                "\u653e\u7f6e\u4e26\u986f\u793a\u5143\u4ef6\u5eab", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceArrangePalettes_zh_TW);
            WmiCommand.registerCommand(scr);


       // buildMenu472 adds no item for View.Palettes.RemovePalette; it is only registered here.
       scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", //$NON-NLS-0$
                           "View.Palettes.RemovePalette", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceRemovePalettes_zh_TW = new String[] {
            "\u79fb\u9664\u5143\u4ef6\u5eab", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceRemovePalettes_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", //$NON-NLS-0$
                                   "View.Palettes.ShowDefaultPalettes", //$NON-NLS-0$
                                   "Worksheet", //$NON-NLS-0$
                                   0,
                                   false, false, 0, 0,
                                   "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                   null, true);
        String[] ResourceShowDefaultPalettes_zh_TW = new String[] {
            "\u986f\u793a\u9810\u8a2d\u5143\u4ef6\u5eab", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceShowDefaultPalettes_zh_TW);
        WmiCommand.registerCommand(scr);



        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", //$NON-NLS-0$
                                   "View.Palettes.ShowAllPalettes", //$NON-NLS-0$
                                   "Worksheet", //$NON-NLS-0$
                                   0,
                                   false, false, 0, 0,
                                   "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                   null, true);
        String[] ResourceShowAllPalettes_zh_TW = new String[] {
            "\u986f\u793a\u6240\u6709\u5143\u4ef6\u5eab", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceShowAllPalettes_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", //$NON-NLS-0$
                           "View.Palettes.ExpandAllPalettes", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceExpandAllPalettes_zh_TW = new String[] {
            "\u5c55\u958b\u6240\u6709\u5143\u4ef6\u5eab", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceExpandAllPalettes_zh_TW);
        WmiCommand.registerCommand(scr);

        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", //$NON-NLS-0$
                           "View.Palettes.CollapseAllPalettes", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceCollapseAllPalettes_zh_TW = new String[] {
            "\u6536\u647a\u6240\u6709\u5143\u4ef6\u5eab", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceCollapseAllPalettes_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", //$NON-NLS-0$
                           "View.Palettes.ExpandAllDocks", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        // The ~ stands before the first character of the text rather than in a bracketed suffix.
        // buildItem4717 passes that same first character to setMnemonic.
        String[] ResourceViewPalettesExpandAllDocks_zh_TW = new String[] {
            "~\u5c55\u958b\u5143\u4ef6\u5eab\u6b04\u4f4d", //$NON-NLS-0$
            "\u5c55\u958b\u5143\u4ef6\u5eab", //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceViewPalettesExpandAllDocks_zh_TW);
        WmiCommand.registerCommand(scr);



        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", //$NON-NLS-0$
                           "View.Palettes.CollapseAllDocks", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        // Same shape as the ExpandAllDocks array. buildItem4718 takes its mnemonic from the first
        // character in the same way.
        String[] ResourceViewPalettesCollapseAllDocks_zh_TW = new String[] {
            "~\u6536\u647a\u5143\u4ef6\u5eab\u6b04\u4f4d", //$NON-NLS-0$
            "\u6536\u647a\u5143\u4ef6\u5eab", //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceViewPalettesCollapseAllDocks_zh_TW);
        WmiCommand.registerCommand(scr);

        // Both favourites commands pass condition 1 and leave slots 7 and 8 null, so no license
        // requirement is given. buildMenu472 adds no item for either.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", //$NON-NLS-0$
                           "View.Palettes.Favorites.Add", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 1, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceMyFavorites_zh_TW = new String[] {
            "\u589e\u52a0\u5230\u6211\u7684\u6700\u611b\u5143\u4ef6\u5eab", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            null, //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null  //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceMyFavorites_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", //$NON-NLS-0$
                           "View.Palettes.Favorites.Remove", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           0,
                           false, false, 1, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceRemoveFromFavorites_zh_TW = new String[] {
            "\u5f9e\u6211\u7684\u6700\u611b\u5143\u4ef6\u5eab\u4e2d\u79fb\u9664", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            null, //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null  //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceRemoveFromFavorites_zh_TW);
        WmiCommand.registerCommand(scr);




        // The workbook explorer proxies all pass option 1 and condition 0. Only ShowHiddenContent,
        // ShowNumbering and the three Zoom entries get menu items, in buildMenu470 and
        // buildMenu471. The Mode.* commands are registered but not placed in this menu.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", //$NON-NLS-0$
                           "View.WorkbookExplorer.ShowHiddenContent", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           1,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceShowHiddenWorkbooks_zh_TW = new String[] {
            "\u986f\u793a\u96b1\u85cf\u7684\u5167\u5bb9", //$NON-NLS-0$
            "\u986f\u793a\u96b1\u85cf\u5728workbook \u5c0e\u822a\u5143\u4ef6\u5eab\u7684\u5167\u5bb9", //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceShowHiddenWorkbooks_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", //$NON-NLS-0$
                           "View.WorkbookExplorer.ShowNumbering", //$NON-NLS-0$
                           "Worksheet", //$NON-NLS-0$
                           1,
                           false, false, 0, 0,
                           "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                           null, true);
        String[] ResourceShowWorkbooksNumbering_zh_TW = new String[] {
            "\u7de8\u865f", //$NON-NLS-0$
            "\u986f\u793a\u96b1\u85cf\u5728workbook \u5c0e\u822a\u5143\u4ef6\u5eab\u7684\u7de8\u865f", //$NON-NLS-0$
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceShowWorkbooksNumbering_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", //$NON-NLS-0$
                            "View.WorkbookExplorer.Mode.Browser", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceWorkbookModesBrowser_zh_TW = new String[] {
                    "\u700f\u89bd\u5668", //$NON-NLS-0$
                            null, //$NON-NLS-0$ description
                            null, //$NON-NLS-0$ small icon resource
                            null, //$NON-NLS-0$ keyboard accelerator
                            null, //$NON-NLS-0$
                            null, //$NON-NLS-0$ help context key
                            null, //$NON-NLS-0$ macro key
                    "NONE", //$NON-NLS-0$ license req
                            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                            "default", //$NON-NLS-0$ LNF resource name
                            null, //$NON-NLS-0$ Toolbar LNF resource name
                            null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
            };
            scr.setResources(ResourceWorkbookModesBrowser_zh_TW);
            WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", //$NON-NLS-0$
                            "View.WorkbookExplorer.Mode.Developer", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceWorkbookModesDeveloper_zh_TW = new String[] {
            "\u958b\u767c\u8005", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceWorkbookModesDeveloper_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", //$NON-NLS-0$
                            "View.WorkbookExplorer.Mode.AllWorkbooks", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceWorkbookModesAllWorkbooks_zh_TW = new String[] {
            "\u5168\u90e8workbooks", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceWorkbookModesAllWorkbooks_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", //$NON-NLS-0$
                            "View.WorkbookExplorer.Mode.Hidden", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        // The menu text is the same string as for View.WorkbookExplorer.ShowHiddenContent above.
        // The two commands differ only by name and class.
        String[] ResourceWorkbookModesHidden_zh_TW = new String[] {
            "\u986f\u793a\u96b1\u85cf\u7684\u5167\u5bb9", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceWorkbookModesHidden_zh_TW);
        WmiCommand.registerCommand(scr);


        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", //$NON-NLS-0$
                            "View.WorkbookExplorer.Mode.NoFilters", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceWorkbookModesNoFilters_zh_TW = new String[] {
            "\u7121\u7be9\u9078\u5668", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceWorkbookModesNoFilters_zh_TW);
        WmiCommand.registerCommand(scr);


        // Workbook explorer zoom stops at 100, 125 and 150 percent and has no accelerators. The
        // ctrl digit keys belong to the worksheet zoom levels.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", //$NON-NLS-0$
                            "View.WorkbookExplorer.Zoom.Zoom100", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceZoomWorkbooks100_zh_TW = new String[] {
            "100%", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String

        };
        scr.setResources(ResourceZoomWorkbooks100_zh_TW);
        WmiCommand.registerCommand(scr);


       scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", //$NON-NLS-0$
                            "View.WorkbookExplorer.Zoom.Zoom125", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceZoomWorkbooks125_zh_TW = new String[] {
            "125%", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String

        };
        scr.setResources(ResourceZoomWorkbooks125_zh_TW);
        WmiCommand.registerCommand(scr);


       scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", //$NON-NLS-0$
                            "View.WorkbookExplorer.Zoom.Zoom150", //$NON-NLS-0$
                            "Worksheet", //$NON-NLS-0$
                            1,
                            false, false, 0, 0,
                            "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                            null, true);
        String[] ResourceZoomWorkbooks150_zh_TW = new String[] {
            "150%", //$NON-NLS-0$
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null //$NON-NLS-0$ Command State String
        };
        scr.setResources(ResourceZoomWorkbooks150_zh_TW);
        WmiCommand.registerCommand(scr);

        // Option 1 and condition 0. Slots 5 and 6 hold localized help and macro keys. The ~A
        // marker matches the 'A' mnemonic in buildItem4669.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
                                  "View.Assignment",
                                  "Worksheet",
                                  1,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        String[] ResourceAssignment_zh_TW = new String[] {
                "\u4f5c\u696d (~A)",
                "\u4ee5\u4f5c\u696d\u6a21\u5f0f\u6aa2\u8996\u5de5\u4f5c\u9801", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                "\u4f5c\u696d",
                "\u4ee5\u4f5c\u696d\u6a21\u5f0f\u6aa2\u8996\u5de5\u4f5c\u9801...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
        };
        scr.setResources(ResourceAssignment_zh_TW);
        WmiCommand.registerCommand(scr);

        // The same array is repeated for View.Slides near the end of loadCommands and applied
        // again to the proxy found under that name, so the two copies must stay identical. F11 is
        // also set directly on the menu item in buildItem4670.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
                                  "View.Slides",
                                  "Worksheet",
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        String[] ResourceSlides_zh_TW = new String[] {
                "\u6295\u5f71\u7247\u653e\u6620 (~D)",
                "\u4ee5\u6295\u5f71\u7247\u6a21\u5f0f\u653e\u6620\u5de5\u4f5c\u9801", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                "F11", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                "\u6295\u5f71\u7247\u653e\u6620",
                "\u4ee5\u6295\u5f71\u7247\u6a21\u5f0f\u653e\u6620\u5de5\u4f5c\u9801...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
        };
        scr.setResources(ResourceSlides_zh_TW);
        WmiCommand.registerCommand(scr);

           // The nested class name is spelled Commmand, with three m's. The string must keep that
           // spelling to name the same class.
           scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
                                     "View.ShowRegionRanges",
                                     "Worksheet",
                                     0,
                                      false, false, 2, 0,
                                     "com.tallezo.worksheet.controller.view.resources.View",
                                     null, true);
           // No menu text is given and the only key set is F9. buildMenu adds no item for this
           // command. shift F9 goes to View.ShowSectionRanges below.
           String[] ResourceToggleRanges_zh_TW = new String[] {
                null,
                null, // description
                null, // small icon
                "F9", // keyboard accelerator
                null,
                "\u5207\u63db\u57f7\u884c\u7fa4\u7d44\u7bc4\u570d",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,   // Follow Link resource name
                null
        };
           scr.setResources(ResourceToggleRanges_zh_TW);
           WmiCommand.registerCommand(scr);

           scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
                                     "View.ShowSectionRanges",
                                     "Worksheet",
                                     0,
                                     false, false, 2, 0,
                                     "com.tallezo.worksheet.controller.view.resources.View",
                                     null, true);
           // Same shape as View.ShowRegionRanges, with shift F9 as its only key. buildMenu adds no
           // item for it.
           String[] ResourceToggleSectionRanges_zh_TW = new String[] {
                    null,
                    null, // description
                    null, // small icon
                    "shift F9", // keyboard accelerator
                    null,
                    "\u5207\u63db\u9078\u53d6\u7bc4\u570d",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null, // Follow Link resource name
                    null
            };
           scr.setResources(ResourceToggleSectionRanges_zh_TW);
           WmiCommand.registerCommand(scr);





       // Unlike the other Sections commands, this one passes option 1. Its menu item in
       // buildItem4737 has no mnemonic, and the text carries no ~ marker.
       scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", //$NON-NLS-0$
                                 "View.Sections.AutoExpandSections", //$NON-NLS-0$
                                 "Worksheet", //$NON-NLS-0$
                                 1,
                                 false, false, 2, 0,
                                 "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                 null, true);
       String[] ResourceToggleAutoExpand_zh_TW = new String[] {
               "\u7ae0\u7bc0\u81ea\u52d5\u5c55\u958b\u529f\u80fd", //$NON-NLS-0$
               "\u555f\u52d5\u6216\u95dc\u9589\u7ae0\u7bc0\u81ea\u52d5\u5c55\u958b\u529f\u80fd", //$NON-NLS-0$
               null, //$NON-NLS-0$ small icon resource
               null, //$NON-NLS-0$ keyboard accelerator
               null, //$NON-NLS-0$
               "\u66f4\u6539\u7ae0\u7bc0\u81ea\u52d5\u5c55\u958b\u529f\u80fd\u8a2d\u5b9a", //$NON-NLS-0$ help context key
               null, //$NON-NLS-0$ macro key
               "WRITE", //$NON-NLS-0$
               null, //$NON-NLS-0$ licensed (TRUE or FALSE)
               "default", //$NON-NLS-0$ LNF resource name
               null, //$NON-NLS-0$ Toolbar LNF resource name
               null, //$NON-NLS-0$ Follow Link resource name
               null  //$NON-NLS-0$ Command State String
           };
        scr.setResources(ResourceToggleAutoExpand_zh_TW);
        WmiCommand.registerCommand(scr);



        // HideAllButtons and the ShowAllButtons class nested inside it both pass option 0 and
        // condition 2.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", //$NON-NLS-0$
                                 "View.Sections.HideAllButtons", //$NON-NLS-0$
                                 "Worksheet", //$NON-NLS-0$
                                 0,
                                 false, false, 2, 0,
                                 "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                 null, true);
        String[] ResourceToggleAllSectionButtons_zh_TW = new String[] {
                "\u96b1\u85cf\u6240\u6709\u7bad\u982d\u4e26\u4e14\u4fdd\u6301\u5c55\u958b", //$NON-NLS-0$
                "\u96b1\u85cf\u6240\u6709\u7bad\u982d\u8207\u908a\u754c\u4e26\u4e14\u4fdd\u6301\u5c55\u958b", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                "\u96b1\u85cf\u6240\u6709\u7ae0\u7bc0\u7bad\u982d", //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null  //$NON-NLS-0$ Command State String
            };
        scr.setResources(ResourceToggleAllSectionButtons_zh_TW);
        WmiCommand.registerCommand(scr);



            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", //$NON-NLS-0$
                                 "View.Sections.ShowAllButtons", //$NON-NLS-0$
                                 "Worksheet", //$NON-NLS-0$
                                 0,
                                 false, false, 2, 0,
                                 "com.tallezo.worksheet.controller.view.resources.View", //$NON-NLS-0$
                                 null, true);
        String[] ResourceToggleAllSectionButtons2_zh_TW = new String[] {
                "\u986f\u793a\u6240\u6709\u7bad\u982d", //$NON-NLS-0$
                "\u986f\u793a\u6240\u6709\u7bad\u982d\u8207\u908a\u754c\u4e26\u4e14\u5141\u8a31\u5c55\u958b/\u6536\u647a", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                "\u986f\u793a\u6240\u6709\u7ae0\u7bc0", //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null  //$NON-NLS-0$ Command State String
            };
        scr.setResources(ResourceToggleAllSectionButtons2_zh_TW);
        WmiCommand.registerCommand(scr);



        // No text or description is given; only the ctrl D accelerator and the NONE license are
        // set. buildMenu adds no item for it.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
                                  "View.RedrawWindow",
                                  "Worksheet",
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        String[] ResourceRedrawWindow_zh_TW = new String[] {
            null,
            null,
            null, //$NON-NLS-0$ small icon resource
            "ctrl D", //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null
        };
        scr.setResources(ResourceRedrawWindow_zh_TW);
        WmiCommand.registerCommand(scr);


            // alt X here and alt C for View.CollapseCode below. buildItem4740 and buildItem4741
            // set the same strokes on their menu items, so both places change together.
            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
                                  "View.ExpandCode",
                                  "Worksheet",
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        String[] ResourceExpandAllCodeEditRegions_zh_TW = new String[] {
                "\u5c55\u958b\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340", //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                "alt X", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null
        };
        scr.setResources(ResourceExpandAllCodeEditRegions_zh_TW);
        WmiCommand.registerCommand(scr);


            scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
                                  "View.CollapseCode",
                                  "Worksheet",
                                  0,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        String[] ResourceCollapseAllCodeEditRegions_zh_TW = new String[] {
                "\u6536\u647a\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340",
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                "alt C", //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null
        };
        scr.setResources(ResourceCollapseAllCodeEditRegions_zh_TW);
        WmiCommand.registerCommand(scr);


        // Option 1, with no accelerator and no ~ marker. buildItem4743 adds the item without a
        // mnemonic.
        scr = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
                                  "View.FullScreen",
                                  "Worksheet",
                                  1,
                                  false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.view.resources.View",
                                  null, true);
        String[] ResourceFullScreen_zh_TW = new String[] {
            "\u5168\u9280\u5e55\u6a21\u5f0f",
            null, //$NON-NLS-0$ description
            null, //$NON-NLS-0$ small icon resource
            null, //$NON-NLS-0$ keyboard accelerator
            null, //$NON-NLS-0$
            null, //$NON-NLS-0$ help context key
            null, //$NON-NLS-0$ macro key
            "NONE", //$NON-NLS-0$ license req
            null, //$NON-NLS-0$ licensed (TRUE or FALSE)
            "default", //$NON-NLS-0$ LNF resource name
            null, //$NON-NLS-0$ Toolbar LNF resource name
            null, //$NON-NLS-0$ Follow Link resource name
            null
        };
        scr.setResources(ResourceFullScreen_zh_TW);
        WmiCommand.registerCommand(scr);





        // None of the View.Palettes.ShowPalette.* names looked up below is created earlier in this
        // method. This call stays ahead of those lookups. A name with no proxy leaves cmd null,
        // and its block does nothing.
        WmiShowPaletteCommand.loadShowPaletteCommands();

       // Apply localized resources to already existing commands; only commands
       // taken from localizedCommands are registered again.
       cmd = (WmiCommand)localizedCommands.get("View.Palettes.ArrangePalettes"); //$NON-NLS-0$
       // Every block from here on has the same shape: try localizedCommands, otherwise
       // getCommandProxy with foundCommand cleared. Because localizedCommands is empty,
       // foundCommand always ends false and the registerCommand branches are not taken. Each block
       // only replaces the resources of an existing proxy, or does nothing when there is none.
       boolean foundCommand = true;
       if (cmd == null)
       {
           cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes"); //$NON-NLS-0$
           foundCommand = false;
       }
       if (cmd != null)
       {
           // Assigned, not declared, because ResourceArrangePalettes_zh_TW is already declared in
           // this method's scope. A second String[] declaration of that name would not compile.
           // The values repeat those of the first array.
           ResourceArrangePalettes_zh_TW = new String[] {
                "\u6574\u7406\u5143\u4ef6\u5eab... (~A)", //$NON-NLS-0$
                "\u653e\u7f6e\u4e26\u986f\u793a\u5143\u4ef6\u5eab", //$NON-NLS-0$
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "NONE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceArrangePalettes_zh_TW);
           if (foundCommand)
           {
               WmiCommand.registerCommand(cmd);
           }
       }

       cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Expression"); //$NON-NLS-0$
       foundCommand = true;
       if (cmd == null)
       {
           cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression"); //$NON-NLS-0$
           foundCommand = false;
       }
       if (cmd != null)
       {
           // The ShowPalette arrays leave slot 7 null, so unlike the commands created above they
           // give no license requirement. This text and the literal passed to createMenuItem in
           // buildItem4682 are the same string; change both.
           String[] ResourceShowPaletteExpression_zh_TW = new String[] {
                "\u6578\u5b78\u5f0f", //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceShowPaletteExpression_zh_TW);
           if (foundCommand)
           {
               WmiCommand.registerCommand(cmd);
           }
       }

      cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Calculus"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          // Same text as the literal in buildItem4683.
          String[] ResourceShowPaletteCalculus_zh_TW = new String[] {
                "\u5fae\u7a4d\u5206", //$NON-NLS-0$
                null, //$NON-NLS-0$ description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
           };
          cmd.setResources(ResourceShowPaletteCalculus_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

     cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Trigonometry"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          // Same text as the literal in buildItem4692.
          String[] ResourceShowPaletteTrigonometry_zh_TW = new String[] {
               "\u4e09\u89d2\u51fd\u6578\u548c\u96d9\u66f2\u51fd\u6578", //$NON-NLS-0$
               null, //$NON-NLS-0$ description
               null, //$NON-NLS-0$ small icon resource
               null, //$NON-NLS-0$ keyboard accelerator
               null, //$NON-NLS-0$
               null, //$NON-NLS-0$ help context key
               null, //$NON-NLS-0$ macro key
               null, //$NON-NLS-0$ license req
               null, //$NON-NLS-0$ licensed (TRUE or FALSE)
               "default", //$NON-NLS-0$ LNF resource name
               null, //$NON-NLS-0$ Toolbar LNF resource name
               null, //$NON-NLS-0$ Follow Link resource name
               null //$NON-NLS-0$ Command State String
          };
          cmd.setResources(ResourceShowPaletteTrigonometry_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

       cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.StudentRandomVariables"); //$NON-NLS-0$
        foundCommand = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables"); //$NON-NLS-0$
            foundCommand = false;
        }
        if (cmd != null)
        {
             // Same text as the literal in buildItem4691.
             String[] ResourceShowPaletteStudentRandomVariables_zh_TW = new String[] {
                   "\u5b78\u751f\u96a8\u6a5f\u8b8a\u6578", //$NON-NLS-0$
                   null, //$NON-NLS-0$ description
                   null, //$NON-NLS-0$ small icon resource
                   null, //$NON-NLS-0$ keyboard accelerator
                   null, //$NON-NLS-0$
                   null, //$NON-NLS-0$ help context key
                   null, //$NON-NLS-0$ macro key
                   null, //$NON-NLS-0$ license req
                   null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                   "default", //$NON-NLS-0$ LNF resource name
                   null, //$NON-NLS-0$ Toolbar LNF resource name
                   null, //$NON-NLS-0$ Follow Link resource name
                   null //$NON-NLS-0$ Command State String
             };
             cmd.setResources(ResourceShowPaletteStudentRandomVariables_zh_TW);
             if (foundCommand)
             {
                 WmiCommand.registerCommand(cmd);
             }
        }


        cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.GroupConstructors"); //$NON-NLS-0$
         foundCommand = true;
         if (cmd == null)
         {
             cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors"); //$NON-NLS-0$
             foundCommand = false;
         }
         if (cmd != null)
         {
              // Same text as the literal in buildItem4693.
              String[] ResourceShowPaletteGroupConstructors_zh_TW = new String[] {
                    "\u7fa4\u7d44\u5efa\u7acb\u4eba", //$NON-NLS-0$
                    null, //$NON-NLS-0$ description
                    null, //$NON-NLS-0$ small icon resource
                    null, //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    null, //$NON-NLS-0$ help context key
                    null, //$NON-NLS-0$ macro key
                    null, //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
              };
              cmd.setResources(ResourceShowPaletteGroupConstructors_zh_TW);
              if (foundCommand)
              {
                  WmiCommand.registerCommand(cmd);
              }
         }

        cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Matrix"); //$NON-NLS-0$
         foundCommand = true;
         if (cmd == null)
         {
             cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix"); //$NON-NLS-0$
             foundCommand = false;
         }
         if (cmd != null)
         {
              // Same text as the literal in buildItem4684.
              String[] ResourceShowPaletteMatrix_zh_TW = new String[] {
                    "\u77e9\u9663", //$NON-NLS-0$
                    null, //$NON-NLS-0$ description
                    null, //$NON-NLS-0$ small icon resource
                    null, //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    null, //$NON-NLS-0$ help context key
                    null, //$NON-NLS-0$ macro key
                    null, //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
              };
              cmd.setResources(ResourceShowPaletteMatrix_zh_TW);
              if (foundCommand)
              {
                  WmiCommand.registerCommand(cmd);
              }
         }


        cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Layout"); //$NON-NLS-0$
         foundCommand = true;
         if (cmd == null)
         {
             cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout"); //$NON-NLS-0$
             foundCommand = false;
         }
         if (cmd != null)
         {
              // Same text as the literal in buildItem4685.
              String[] ResourceShowPaletteLayout_zh_TW = new String[] {
                    "\u6392\u7248", //$NON-NLS-0$
                    null, //$NON-NLS-0$ description
                    null, //$NON-NLS-0$ small icon resource
                    null, //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    null, //$NON-NLS-0$ help context key
                    null, //$NON-NLS-0$ macro key
                    null, //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
              };
              cmd.setResources(ResourceShowPaletteLayout_zh_TW);
              if (foundCommand)
              {
                  WmiCommand.registerCommand(cmd);
              }
         }


        cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Component"); //$NON-NLS-0$
          foundCommand = true;
          if (cmd == null)
          {
              cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component"); //$NON-NLS-0$
              foundCommand = false;
          }
          if (cmd != null)
          {
               // Same text as the literal in buildItem4686.
               String[] ResourceShowPaletteComponent_zh_TW = new String[] {
                     "\u5d4c\u5165\u5f0f\u5143\u4ef6", //$NON-NLS-0$
                     null, //$NON-NLS-0$ description
                     null, //$NON-NLS-0$ small icon resource
                     null, //$NON-NLS-0$ keyboard accelerator
                     null, //$NON-NLS-0$
                     null, //$NON-NLS-0$ help context key
                     null, //$NON-NLS-0$ macro key
                     null, //$NON-NLS-0$ license req
                     null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                     "default", //$NON-NLS-0$ LNF resource name
                     null, //$NON-NLS-0$ Toolbar LNF resource name
                     null, //$NON-NLS-0$ Follow Link resource name
                     null //$NON-NLS-0$ Command State String
               };
               cmd.setResources(ResourceShowPaletteComponent_zh_TW);
               if (foundCommand)
               {
                   WmiCommand.registerCommand(cmd);
               }
          }

       cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Handwriting"); //$NON-NLS-0$
         foundCommand = true;
         if (cmd == null)
         {
             cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting"); //$NON-NLS-0$
             foundCommand = false;
         }
         if (cmd != null)
         {
              // Same text as the literal in buildItem4687.
              String[] ResourceShowPaletteHandwriting_zh_TW = new String[] {
                    "\u624b\u5beb", //$NON-NLS-0$
                    null, //$NON-NLS-0$ description
                    null, //$NON-NLS-0$ small icon resource
                    null, //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    null, //$NON-NLS-0$ help context key
                    null, //$NON-NLS-0$ macro key
                    null, //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
              };
              cmd.setResources(ResourceShowPaletteHandwriting_zh_TW);
              if (foundCommand)
              {
                  WmiCommand.registerCommand(cmd);
              }
         }



       cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.UnitsSI"); //$NON-NLS-0$
        foundCommand = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI"); //$NON-NLS-0$
            foundCommand = false;
        }
        if (cmd != null)
        {
             // Same text as the literal in buildItem4688. The "(SI)" suffix is part of the text,
             // not a ~ mnemonic marker.
             String[] ResourceShowPaletteUnitsSI_zh_TW = new String[] {
                   "\u55ae\u4f4d (SI)", //$NON-NLS-0$
                   null, //$NON-NLS-0$ description
                   null, //$NON-NLS-0$ small icon resource
                   null, //$NON-NLS-0$ keyboard accelerator
                   null, //$NON-NLS-0$
                   null, //$NON-NLS-0$ help context key
                   null, //$NON-NLS-0$ macro key
                   null, //$NON-NLS-0$ license req
                   null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                   "default", //$NON-NLS-0$ LNF resource name
                   null, //$NON-NLS-0$ Toolbar LNF resource name
                   null, //$NON-NLS-0$ Follow Link resource name
                   null //$NON-NLS-0$ Command State String
             };
             cmd.setResources(ResourceShowPaletteUnitsSI_zh_TW);
             if (foundCommand)
             {
                 WmiCommand.registerCommand(cmd);
             }
        }



        cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.UnitsFPS"); //$NON-NLS-0$
         foundCommand = true;
         if (cmd == null)
         {
             cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS"); //$NON-NLS-0$
             foundCommand = false;
         }
         if (cmd != null)
         {
              // Same text as the literal in buildItem4689. "(FPS)" is part of the text, not a
              // mnemonic marker.
              String[] ResourceShowPaletteUnitsFPS_zh_TW = new String[] {
                    "\u55ae\u4f4d (FPS)", //$NON-NLS-0$
                    null, //$NON-NLS-0$ description
                    null, //$NON-NLS-0$ small icon resource
                    null, //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    null, //$NON-NLS-0$ help context key
                    null, //$NON-NLS-0$ macro key
                    null, //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
              };
              cmd.setResources(ResourceShowPaletteUnitsFPS_zh_TW);
              if (foundCommand)
              {
                  WmiCommand.registerCommand(cmd);
              }
         }

      cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); //$NON-NLS-0$
         foundCommand = true;
         if (cmd == null)
         {
             cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); //$NON-NLS-0$
             foundCommand = false;
         }
         if (cmd != null)
         {
              // Same text as the literal in buildItem4694.
              String[] ResourceShowPaletteAlphaRomanExtendedUpper_zh_TW = new String[] {
                    "\u7f85\u99ac\u5927\u5beb\u5b57\u9ad4", //$NON-NLS-0$
                    null, //$NON-NLS-0$ description
                    null, //$NON-NLS-0$ small icon resource
                    null, //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    null, //$NON-NLS-0$ help context key
                    null, //$NON-NLS-0$ macro key
                    null, //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
              };
              cmd.setResources(ResourceShowPaletteAlphaRomanExtendedUpper_zh_TW);
              if (foundCommand)
              {
                  WmiCommand.registerCommand(cmd);
              }
         }


            cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4695.
                   String[] ResourceShowPaletteAlphaRomanExtendedLower_zh_TW = new String[] {
                         "\u7f85\u99ac\u5c0f\u5beb\u5b57\u9ad4", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteAlphaRomanExtendedLower_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }

          cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaDiacritical"); //$NON-NLS-0$
            foundCommand = true;
            if (cmd == null)
            {
                cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical"); //$NON-NLS-0$
                foundCommand = false;
            }
            if (cmd != null)
            {
                 // Same text as the literal in buildItem4696.
                 String[] ResourceShowPaletteAlphaDiacritical_zh_TW = new String[] {
                       "\u8b58\u5225\u7b26\u865f", //$NON-NLS-0$
                       null, //$NON-NLS-0$ description
                       null, //$NON-NLS-0$ small icon resource
                       null, //$NON-NLS-0$ keyboard accelerator
                       null, //$NON-NLS-0$
                       null, //$NON-NLS-0$ help context key
                       null, //$NON-NLS-0$ macro key
                       null, //$NON-NLS-0$ license req
                       null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                       "default", //$NON-NLS-0$ LNF resource name
                       null, //$NON-NLS-0$ Toolbar LNF resource name
                       null, //$NON-NLS-0$ Follow Link resource name
                       null //$NON-NLS-0$ Command State String
                 };
                 cmd.setResources(ResourceShowPaletteAlphaDiacritical_zh_TW);
                 if (foundCommand)
                 {
                     WmiCommand.registerCommand(cmd);
                 }
            }

         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaGreek"); //$NON-NLS-0$
           foundCommand = true;
           if (cmd == null)
           {
               cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek"); //$NON-NLS-0$
               foundCommand = false;
           }
           if (cmd != null)
           {
                // Same text as the literal in buildItem4697.
                String[] ResourceShowPaletteAlphaGreek_zh_TW = new String[] {
                      "\u5e0c\u81d8\u8a9e", //$NON-NLS-0$
                      null, //$NON-NLS-0$ description
                      null, //$NON-NLS-0$ small icon resource
                      null, //$NON-NLS-0$ keyboard accelerator
                      null, //$NON-NLS-0$
                      null, //$NON-NLS-0$ help context key
                      null, //$NON-NLS-0$ macro key
                      null, //$NON-NLS-0$ license req
                      null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                      "default", //$NON-NLS-0$ LNF resource name
                      null, //$NON-NLS-0$ Toolbar LNF resource name
                      null, //$NON-NLS-0$ Follow Link resource name
                      null //$NON-NLS-0$ Command State String
                };
                cmd.setResources(ResourceShowPaletteAlphaGreek_zh_TW);
                if (foundCommand)
                {
                    WmiCommand.registerCommand(cmd);
                }
           }


        cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaCyrillic"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4698.
                   String[] ResourceShowPaletteAlphaCyrillic_zh_TW = new String[] {
                         "\u65af\u62c9\u592b\u5b57\u6bcd", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteAlphaCyrillic_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaScript"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4699.
                   String[] ResourceShowPaletteAlphaScript_zh_TW = new String[] {
                         "\u8173\u672c", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteAlphaScript_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaOpenFace"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4700.
                   String[] ResourceShowPaletteAlphaOpenFace_zh_TW = new String[] {
                         "\u958b\u653e\u5b57\u9ad4", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteAlphaOpenFace_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.AlphaFraktur"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4701.
                   String[] ResourceShowPaletteAlphaFraktur_zh_TW = new String[] {
                         "\u6b4c\u5fb7\u5b57\u9ad4", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteAlphaFraktur_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathCommon"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4702.
                   String[] ResourceShowPaletteMathCommon_zh_TW = new String[] {
                         "\u901a\u7528\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathCommon_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathRelationalStandard"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4703.
                   String[] ResourceShowPaletteMathRelationalStandard_zh_TW = new String[] {
                         "\u95dc\u4fc2\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathRelationalStandard_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


      cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathRelationalRound"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4704.
                   String[] ResourceShowPaletteMathRelationalRound_zh_TW = new String[] {
                         "\u5927\u7d04\u95dc\u4fc2\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathRelationalRound_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathOperators"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4705.
                   String[] ResourceShowPaletteMathOperators_zh_TW = new String[] {
                         "\u904b\u7b97\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathOperators_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


         cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathLargeOperators"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4706.
                   String[] ResourceShowPaletteMathLargeOperators_zh_TW = new String[] {
                         "\u5927\u5beb\u904b\u7b97\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathLargeOperators_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


          cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathNegated"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4707.
                   String[] ResourceShowPaletteMathNegated_zh_TW = new String[] {
                         "\u5426\u5b9a\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathNegated_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


          cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathFenced"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4708.
                   String[] ResourceShowPaletteMathFenced_zh_TW = new String[] {
                         "\u62ec\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathFenced_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


          cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathArrows"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4709.
                   String[] ResourceShowPaletteMathArrows_zh_TW = new String[] {
                         "\u7bad\u982d", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathArrows_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


          cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4710.
                   String[] ResourceShowPaletteMathConstantsAndSymbols_zh_TW = new String[] {
                         "\u5e38\u6578\u53ca\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathConstantsAndSymbols_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


          cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathPunctuation"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4711.
                   String[] ResourceShowPaletteMathPunctuation_zh_TW = new String[] {
                         "\u6a19\u9ede\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathPunctuation_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


           cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.MathMiscellaneous"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4712.
                   String[] ResourceShowPaletteMathMiscellaneous_zh_TW = new String[] {
                         "\u5176\u4ed6", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathMiscellaneous_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


            // The command name ends in Accents with no Math prefix, unlike the symbol sets around
            // it. The array variable does carry the Math prefix.
            cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Accents"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4690.
                   String[] ResourceShowPaletteMathAccents_zh_TW = new String[] {
                         "\u5f37\u8abf\u7b26\u865f", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteMathAccents_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


           cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Favorites"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4678.
                   String[] ResourceShowPaletteFavorites_zh_TW = new String[] {
                         "\u6211\u7684\u6700\u611b", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteFavorites_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }

            cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.Cloud"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // The variable name is reused from the Favorites block above. This is legal
                   // because each array is scoped to its own if block. It holds the Cloud text
                   // used as the literal in buildItem4679.
                   String[] ResourceShowPaletteFavorites_zh_TW = new String[] {
                         "Maple\u96f2\u7aef", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteFavorites_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }

             cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.VariableManager"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4680.
                   String[] ResourceShowPaletteVariableManager_zh_TW = new String[] {
                         "\u8b8a\u6578", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteVariableManager_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


           cmd = (WmiCommand)localizedCommands.get("View.Palettes.ShowPalette.ENBVariableManager"); //$NON-NLS-0$
              foundCommand = true;
              if (cmd == null)
              {
                  cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager"); //$NON-NLS-0$
                  foundCommand = false;
              }
              if (cmd != null)
              {
                   // Same text as the literal in buildItem4681.
                   String[] ResourceShowPaletteENBVariableManager_zh_TW = new String[] {
                         "\u8868\u9054\u8b8a\u6578", //$NON-NLS-0$
                         null, //$NON-NLS-0$ description
                         null, //$NON-NLS-0$ small icon resource
                         null, //$NON-NLS-0$ keyboard accelerator
                         null, //$NON-NLS-0$
                         null, //$NON-NLS-0$ help context key
                         null, //$NON-NLS-0$ macro key
                         null, //$NON-NLS-0$ license req
                         null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                         "default", //$NON-NLS-0$ LNF resource name
                         null, //$NON-NLS-0$ Toolbar LNF resource name
                         null, //$NON-NLS-0$ Follow Link resource name
                         null //$NON-NLS-0$ Command State String
                   };
                   cmd.setResources(ResourceShowPaletteENBVariableManager_zh_TW);
                   if (foundCommand)
                   {
                       WmiCommand.registerCommand(cmd);
                   }
              }


       cmd = (WmiCommand)localizedCommands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          String[] ResourceZoom_zh_TW = new String[] {
                null,
                null,  // description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceZoom_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

       cmd = (WmiCommand)localizedCommands.get("View.Section.DrawButton\t\tView.Assignment"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          String[] ResourceWriteCommands_zh_TW = new String[] {
                null,
                null,  // description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceWriteCommands_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

      // Slides
        cmd = (WmiCommand)localizedCommands.get("View.Slides");
        // The array below repeats ResourceSlides_zh_TW, given when View.Slides was created. Both
        // copies must stay identical, because this setResources runs later on the proxy found
        // under the same name.
        foundCommand = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Slides");
            foundCommand = false;
        }
        if (cmd != null)
        {
            String[] ResourceWriteCommands_zh_TW = new String[] {
                    "\u6295\u5f71\u7247\u653e\u6620 (~D)",
                    "\u4ee5\u6295\u5f71\u7247\u6a21\u5f0f\u653e\u6620\u5de5\u4f5c\u9801", //$NON-NLS-0$
                    null, //$NON-NLS-0$ small icon resource
                    "F11", //$NON-NLS-0$ keyboard accelerator
                    null, //$NON-NLS-0$
                    "\u6295\u5f71\u7247\u653e\u6620", //$NON-NLS-0$ help context key
                    "\u4ee5\u6295\u5f71\u7247\u6a21\u5f0f\u653e\u6620\u5de5\u4f5c\u9801...", //$NON-NLS-0$ macro key
                    "NONE", //$NON-NLS-0$ license req
                    null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                    "default", //$NON-NLS-0$ LNF resource name
                    null, //$NON-NLS-0$ Toolbar LNF resource name
                    null, //$NON-NLS-0$ Follow Link resource name
                    null //$NON-NLS-0$ Command State String
            };
            cmd.setResources(ResourceWriteCommands_zh_TW);
            if (foundCommand)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

      // Re-applies the array given when View.Sections.ExpandSection was created: null text and a
      // WRITE license requirement.
      cmd = (WmiCommand)localizedCommands.get("View.Sections.ExpandSection"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          String[] ResourceWriteCommands_zh_TW = new String[] {
                null,
                null,  // description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                "WRITE", //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceWriteCommands_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

       cmd = (WmiCommand)localizedCommands.get("View.RedrawWindow\t\t\t\tView.ExpandCode"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          String[] ResourceWriteCommands_zh_TW = new String[] {
                null,
                null,  // description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceWriteCommands_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }


    cmd = (WmiCommand)localizedCommands.get("View.CollapseCode\t\t\t\tFile.NextTab"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          String[] ResourceWriteCommands_zh_TW = new String[] {
                null,
                null,  // description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceWriteCommands_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

       // File.PreviousTab is not created in this method. If no proxy exists under that name, cmd
       // stays null and nothing happens.
       cmd = (WmiCommand)localizedCommands.get("File.PreviousTab"); //$NON-NLS-0$
      foundCommand = true;
      if (cmd == null)
      {
          cmd = WmiCommand.getCommandProxy("File.PreviousTab"); //$NON-NLS-0$
          foundCommand = false;
      }
      if (cmd != null)
      {
          String[] ResourceWriteCommands_zh_TW = new String[] {
                null,
                null,  // description
                null, //$NON-NLS-0$ small icon resource
                null, //$NON-NLS-0$ keyboard accelerator
                null, //$NON-NLS-0$
                null, //$NON-NLS-0$ help context key
                null, //$NON-NLS-0$ macro key
                null, //$NON-NLS-0$ license req
                null, //$NON-NLS-0$ licensed (TRUE or FALSE)
                "default", //$NON-NLS-0$ LNF resource name
                null, //$NON-NLS-0$ Toolbar LNF resource name
                null, //$NON-NLS-0$ Follow Link resource name
                null //$NON-NLS-0$ Command State String
            };
           cmd.setResources(ResourceWriteCommands_zh_TW);
          if (foundCommand)
          {
              WmiCommand.registerCommand(cmd);
          }
      }

        // Restores auto-registration for commands created after this loader. This is the only
        // place it is switched back on.
        WmiCommand.setAutoRegister(true);
        return true;
    }


    /**
     * Appends the View menu's items to menu. Nothing is removed first, so calling this twice on
     * one JMenu duplicates every entry.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu469(menu);
    }


    /**
     * Items appear in the order they are added here, not in the order loadCommands registers them.
     * Each separator is added unconditionally, so when every item between two separators finds no
     * proxy, two separators end up next to each other. The mnemonics used directly in this menu
     * are N V T C S M L A D K P Z Y W H B F E O, each used once; a new item needs a letter outside
     * that list.
     */
    private void buildMenu469(JMenu menu)
    {
        // The V in the title and the mnemonic set below name the same letter.
        menu.setText("\u6AA2\u8996 (V)");
        menu.setMnemonic('V');

        JMenuItem item = null;

        item = buildItem4661(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4662(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4663(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4664(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4665(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4666(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4667(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4668(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4669(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4670(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4671(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

      // A fresh JMenu is made for each submenu because a Swing component can have only one parent.
      // A submenu is added even when none of its items finds a proxy, so it can appear empty.
      JMenu menu0 = new JMenu();
        buildMenu470(menu0);
        menu.add(menu0);

      menu0 = new JMenu();
        buildMenu472(menu0);
        menu.add(menu0);

      menu0 = new JMenu();
        buildMenu474(menu0);
        menu.add(menu0);

        item = buildItem4729(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4730(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4731(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4732(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4733(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4734(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

      menu0 = new JMenu();
        buildMenu475(menu0);
        menu.add(menu0);

        menu.addSeparator();

        item = buildItem4740(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4741(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4742(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4743(menu);
        if (item != null)
        {
            menu.add(item);
        }    }


    /**
     * Pattern for every buildItem method. It looks up the proxy by name, builds the item, makes
     * the command the item's action listener, and adds menu listeners against the menu the item
     * goes into. It returns null, and the caller skips the item, when no proxy exists under the
     * name or createMenuItem gives null.
     */
    private JMenuItem buildItem4661(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
        // The name must match the one registered in loadCommands, View.NextTab.
        command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null)
        {
          item = command.createMenuItem("\u4E0B\u4E00\u500B\u5DE5\u4F5C\u9801 (N)");
          if (item != null)
          {
             item.addActionListener(command);
             item.setMnemonic('N');
             // KeyStroke.getKeyStroke parses a single stroke, so only the first of the two strokes
             // in the View.NextTab resource, ctrl TAB, is set here. It returns null for a string
             // it cannot parse, and setAccelerator(null) leaves the item without an accelerator.
             item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
             // menu is the menu the caller adds this item to. When an item moves to a different
             // submenu, that submenu has to be passed instead.
             command.addMenuListeners(menu, item);
          }
        }
        return item;
      }


    private JMenuItem buildItem4662(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.PreviousTab", true);
            if (command != null)
            {
              item = command.createMenuItem("\u524D\u4E00\u500B\u5DE5\u4F5C\u9801 (V)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setMnemonic('V');
                 // Only ctrl shift TAB, the first stroke in the View.PreviousTab resource, is set.
                 // ctrl shift PAGE_UP is not set on the item.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4663(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ToolBar", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5DE5\u5177\u5217 (T)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The tooltip literal repeats the description slot of the View.ToolBar resource;
                 // change both together.
                 item.setToolTipText("\u5207\u63DB\u986F\u793A\u4E3B\u5DE5\u5177\u5217");
                 item.setMnemonic('T');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4664(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ContextBar", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5167\u5BB9\u5DE5\u5177\u5217 (C)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The tooltip literal repeats the description slot of the View.ContextBar
                 // resource.
                 item.setToolTipText("\u5207\u63DB\u986F\u793A\u5167\u5BB9\u7DE8\u8F2F\u5DE5\u5177\u5217");
                 item.setMnemonic('C');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4665(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.StatusBar", true);
            if (command != null)
            {
              item = command.createMenuItem("\u72C0\u614B\u5217 (S)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The tooltip literal repeats the description slot of the View.StatusBar
                 // resource.
                 item.setToolTipText("\u5207\u63DB\u986F\u793A\u72C0\u614B\u5217");
                 item.setMnemonic('S');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4666(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Markers", true);
            if (command != null)
            {
              item = command.createMenuItem("\u66F8\u7C64 (M)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u5207\u63DB\u986F\u793A\u66F8\u7C64\u6B04\u4F4D");
                 item.setMnemonic('M');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4667(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            // No mnemonic is set, matching the View.HighlightTaskElements text, which has no ~
            // marker.
            command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
            if (command != null)
            {
              item = command.createMenuItem("\u91CD\u9EDE");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u958B\u555F\u7528\u87A2\u5149\u7B46\u6A19\u793A\u91CD\u9EDE\u7684\u529F\u80FD\u3002");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4668(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
            if (command != null)
            {
              item = command.createMenuItem("\u539F\u5B50\u8B8A\u91CF (L)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The tooltip literal repeats the description slot of the
                 // View.ToggleAtomicVariables resource.
                 item.setToolTipText("\u5207\u63DB\u539F\u5B50\u8B8A\u91CF\u683C\u5F0F");
                 item.setMnemonic('L');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4669(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Assignment", true);
            if (command != null)
            {
              item = command.createMenuItem("\u4F5C\u696D (A)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The tooltip literal repeats the description slot of the View.Assignment
                 // resource.
                 item.setToolTipText("\u4EE5\u4F5C\u696D\u6A21\u5F0F\u6AA2\u8996\u5DE5\u4F5C\u9801");
                 item.setMnemonic('A');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4670(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Slides", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6295\u5F71\u7247\u653E\u6620 (D)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u4EE5\u6295\u5F71\u7247\u6A21\u5F0F\u653E\u6620\u5DE5\u4F5C\u9801");
                 item.setMnemonic('D');

                 // F11 matches slot 3 of the View.Slides resource and of the copy applied again at
                 // the end of loadCommands.
                 item.setAccelerator(KeyStroke.getKeyStroke("F11"));

                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4671(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
            if (command != null)
            {
              item = command.createMenuItem("\u53EF\u9EDE\u64CA\u6578\u5B78\u5F48\u51FA\u7A97\u53E3 (K)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The tooltip literal repeats the description slot of the
                 // View.SubexpressionPopups resource.
                 item.setToolTipText("\u5207\u63DB\u986F\u793A\u53EF\u9EDE\u64CA\u5F0F\u6578\u5B78\u5F48\u51FA\u8996\u7A97");
                 item.setMnemonic('K');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    /**
     * The workbook navigation submenu gets no mnemonic. Its zoom submenu is appended last, after
     * the two items.
     */
    private void buildMenu470(JMenu menu)
    {
        menu.setText("Workbook \u5C0E\u822A");

        JMenuItem item = null;

        item = buildItem4672(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4673(menu);
        if (item != null)
        {
            menu.add(item);
        }

      // A separate JMenu is needed for the nested zoom submenu. Passing menu itself would put the
      // zoom items straight into this submenu.
      JMenu menu0 = new JMenu();
        buildMenu471(menu0);
        menu.add(menu0);
        }


    private JMenuItem buildItem4672(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
            if (command != null)
            {
              item = command.createMenuItem("\u986F\u793A\u96B1\u85CF\u7684\u5167\u5BB9");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The same tooltip literal as the description slot of
                 // View.WorkbookExplorer.ShowHiddenContent.
                 item.setToolTipText("\u986F\u793A\u96B1\u85CF\u5728workbook \u5C0E\u822A\u5143\u4EF6\u5EAB\u7684\u5167\u5BB9");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4673(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7DE8\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u986F\u793A\u96B1\u85CF\u5728workbook \u5C0E\u822A\u5143\u4EF6\u5EAB\u7684\u7DE8\u865F");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    /**
     * The three workbook zoom entries have neither accelerators nor mnemonics, so they do not
     * clash with ctrl 0 to ctrl 7 in the worksheet zoom submenu.
     */
    private void buildMenu471(JMenu menu)
    {
        menu.setText("\u7E2E\u653E");

        JMenuItem item = null;

        item = buildItem4674(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4675(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4676(menu);
        if (item != null)
        {
            menu.add(item);
        }    }


    private JMenuItem buildItem4674(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
            if (command != null)
            {
              item = command.createMenuItem("100%");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4675(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
            if (command != null)
            {
              item = command.createMenuItem("125%");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4676(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
            if (command != null)
            {
              item = command.createMenuItem("150%");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    /**
     * The palettes submenu uses mnemonic P, and ArrangePalettes inside it uses A. Its two
     * separators are added even if the items around them are absent.
     */
    private void buildMenu472(JMenu menu)
    {
        menu.setText("\u5143\u4ef6\u5eab (P)");
        menu.setMnemonic('P');

        JMenuItem item = null;

        item = buildItem4677(menu);
        if (item != null)
        {
            menu.add(item);
        }

      // The Show Palette submenu sits between ArrangePalettes and ShowAllPalettes.
      JMenu menu0 = new JMenu();
        buildMenu473(menu0);
        menu.add(menu0);

        item = buildItem4713(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4714(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4715(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4716(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4717(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4718(menu);
        if (item != null)
        {
            menu.add(item);
        }    }


    private JMenuItem buildItem4677(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
            if (command != null)
            {
              // The text and tooltip repeat slots 0 and 1 of both ArrangePalettes arrays in
              // loadCommands, with the ~ marker dropped.
              item = command.createMenuItem("\u6574\u7406\u5143\u4ef6\u5eab... (A)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u653e\u7f6e\u4e26\u986f\u793a\u5143\u4ef6\u5eab");
                 item.setMnemonic('A');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    /**
     * The Show Palette submenu has three groups split by separators: general palettes from
     * Favorites to GroupConstructors, alphabets and fonts from AlphaRomanExtendedUpper to
     * AlphaFraktur, then the Math* symbol sets. None of these proxies is created in loadCommands;
     * their text is replaced there after WmiShowPaletteCommand.loadShowPaletteCommands.
     */
    private void buildMenu473(JMenu menu)
    {
        menu.setText("\u986F\u793A\u5143\u4EF6\u5EAB");

        JMenuItem item = null;

        item = buildItem4678(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4679(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4680(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4681(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4682(menu);
        if (item != null)
        {
            menu.add(item);
        }

       item = buildItem4683(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4684(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4685(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4686(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4687(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4688(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4689(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4690(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4691(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4692(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4693(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4694(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4695(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4696(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4697(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4698(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4699(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4700(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4701(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4702(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4703(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4704(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4705(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4706(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4707(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4708(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4709(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4710(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4711(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4712(menu);
        if (item != null)
        {
            menu.add(item);
        }    }


    private JMenuItem buildItem4678(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            // Favorites comes first in the submenu although its resources are replaced late in
            // loadCommands; the order here is independent of that.
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6211\u7684\u6700\u611b");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4679(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
            if (command != null)
            {
              item = command.createMenuItem("Maple\u96F2\u7AEF");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4680(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
            if (command != null)
            {
              item = command.createMenuItem("\u8B8A\u6578");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4681(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
            if (command != null)
            {
              item = command.createMenuItem("\u8868\u9054\u8B8A\u6578");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4682(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6578\u5B78\u5F0F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


     private JMenuItem buildItem4683(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5FAE\u7A4D\u5206");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4684(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
            if (command != null)
            {
              item = command.createMenuItem("\u77E9\u9663");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


     private JMenuItem buildItem4685(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6392\u7248");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4686(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5D4C\u5165\u5F0F\u5143\u4EF6");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


     private JMenuItem buildItem4687(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
            if (command != null)
            {
              item = command.createMenuItem("\u624B\u5BEB");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4688(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
            if (command != null)
            {
              item = command.createMenuItem("\u55AE\u4F4D (SI)");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4689(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
            if (command != null)
            {
              item = command.createMenuItem("\u55AE\u4F4D (FPS)");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4690(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            // Placed among the general palettes here, while its resources are replaced among the
            // symbol sets in loadCommands.
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5F37\u8ABF\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4691(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5B78\u751F\u96A8\u6A5F\u8B8A\u6578");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4692(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
            if (command != null)
            {
              item = command.createMenuItem("\u4E09\u89D2\u51FD\u6578\u548C\u96D9\u66F2\u51FD\u6578");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4693(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7FA4\u7D44\u5EFA\u7ACB\u4EBA");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4694(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7F85\u99AC\u5927\u5BEB\u5B57\u9AD4");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


     private JMenuItem buildItem4695(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7F85\u99AC\u5C0F\u5BEB\u5B57\u9AD4");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4696(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
            if (command != null)
            {
              item = command.createMenuItem("\u8B58\u5225\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


   private JMenuItem buildItem4697(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5E0C\u81D8\u8A9E");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4698(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
            if (command != null)
            {
              item = command.createMenuItem("\u65AF\u62C9\u592B\u5B57\u6BCD");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


     private JMenuItem buildItem4699(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
            if (command != null)
            {
              item = command.createMenuItem("\u8173\u672C");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4700(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
            if (command != null)
            {
              item = command.createMenuItem("\u958B\u653E\u5B57\u9AD4");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


     private JMenuItem buildItem4701(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6B4C\u5FB7\u5B57\u9AD4");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4702(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
            if (command != null)
            {
              item = command.createMenuItem("\u901A\u7528\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4703(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
            if (command != null)
            {
              item = command.createMenuItem("\u95DC\u4FC2\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4704(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5927\u7D04\u95DC\u4FC2\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4705(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
            if (command != null)
            {
              item = command.createMenuItem("\u904B\u7B97\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4706(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5927\u5BEB\u904B\u7B97\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4707(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5426\u5B9A\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4708(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
            if (command != null)
            {
              item = command.createMenuItem("\u62EC\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4709(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7BAD\u982D");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4710(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5E38\u6578\u53CA\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4711(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6A19\u9EDE\u7B26\u865F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4712(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5176\u4ED6");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4713(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            // Looks up View.Palettes.ShowAllPalettes, registered in loadCommands, not one of the
            // ShowPalette.* names.
            command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
            if (command != null)
            {
              item = command.createMenuItem("\u986F\u793A\u6240\u6709\u5143\u4EF6\u5EAB");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4714(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
            if (command != null)
            {
              item = command.createMenuItem("\u986F\u793A\u9810\u8A2D\u5143\u4EF6\u5EAB");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4715(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5C55\u958B\u6240\u6709\u5143\u4EF6\u5EAB");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4716(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6536\u647A\u6240\u6709\u5143\u4EF6\u5EAB");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4717(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5C55\u958B\u5143\u4EF6\u5EAB\u6B04\u4F4D");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u5C55\u958B\u5143\u4EF6\u5EAB");item.setMnemonic('\u5C55');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4718(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6536\u647A\u5143\u4EF6\u5EAB\u6B04\u4F4D");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u6536\u647A\u5143\u4EF6\u5EAB");item.setMnemonic('\u6536');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    /**
     * Zoom submenu order: default first, then the fixed levels in rising order, then a separator
     * before zoom in and zoom out. Worked keys: ctrl 0 gives the default, ctrl 1 gives 75%, ctrl 4
     * gives 150% and ctrl 7 gives 400%. No mnemonics are set on these items.
     */
    private void buildMenu474(JMenu menu)
    {
        menu.setText("\u7E2E\u653E\u6BD4\u4F8B (Z)");
        menu.setMnemonic('Z');

        JMenuItem item = null;

        item = buildItem4719(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4720(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4721(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4722(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4723(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4724(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4725(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4726(menu);
        if (item != null)
        {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem4727(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4728(menu);
        if (item != null)
        {
            menu.add(item);
        }    }


    private JMenuItem buildItem4719(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
            if (command != null)
            {
              item = command.createMenuItem("\u9810\u8A2D\u503C");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u6062\u5FA9\u6210\u9810\u8A2D\u503C (~R)");
                 // ctrl 0 is the first of the two strokes in the ZoomDefault resource; ctrl
                 // NUMPAD0 is not set on the item.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4720(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
            if (command != null)
            {
              item = command.createMenuItem("75%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 75%");
                 // Must agree with slot 3 of the Zoom75 resource, which also lists ctrl NUMPAD1.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4721(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
            if (command != null)
            {
              item = command.createMenuItem("100%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 100%");
                 // Must agree with slot 3 of the Zoom100 resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4722(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
            if (command != null)
            {
              item = command.createMenuItem("125%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 125%");
                 // Must agree with slot 3 of the Zoom125 resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4723(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
            if (command != null)
            {
              item = command.createMenuItem("150%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 150%");
                 // Must agree with slot 3 of the Zoom150 resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4724(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
            if (command != null)
            {
              item = command.createMenuItem("200%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 200%");
                 // Must agree with slot 3 of the Zoom200 resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4725(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
            if (command != null)
            {
              item = command.createMenuItem("300%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 300%");
                 // Must agree with slot 3 of the Zoom300 resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4726(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
            if (command != null)
            {
              item = command.createMenuItem("400%");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u653E\u81F3 400%");
                 // Must agree with slot 3 of the Zoom400 resource; ctrl 7 is the highest digit in
                 // use.
                 item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4727(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
            if (command != null)
            {
              item = command.createMenuItem("\u653E\u5927");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u653E\u5927");
                 // Only alt PLUS is set; alt EQUALS from the resource is not set on the item.
                 item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4728(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7E2E\u5C0F");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u7E2E\u5C0F");
                 // alt MINUS is the whole accelerator list of the ZoomOut resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4729(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6392\u7248\u898F\u5247... (Y)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u555F\u7528\u6392\u7248\u8A9E\u6CD5\u4E26\u986F\u793A\u898F\u5247");
                 // The ~Y marker in the resource and this mnemonic name the same letter.
                 item.setMnemonic('Y');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4730(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ViewContents", true);
            if (command != null)
            {
              item = command.createMenuItem("\u986F\u793A/\u96B1\u85CF\u5167\u5BB9... (W)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u986F\u793A\u6216\u96B1\u85CF\u5DE5\u4F5C\u9801\u5167\u5BB9");
                 item.setMnemonic('W');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4731(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
            if (command != null)
            {
              item = command.createMenuItem("\u9801\u9996\u9801\u5C3E... (H)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u9801\u9996\u9801\u5C3E");
                 item.setMnemonic('H');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4732(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Back", true);
            if (command != null)
            {
              item = command.createMenuItem("\u8FD4\u56DE (B)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u56DE\u5230\u8D85\u9023\u7D50\u6B77\u53F2\u4E2D\u7684\u4E0A\u4E00\u4EFD\u5DE5\u4F5C\u9801");
                 item.setMnemonic('B');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4733(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Home", true);
            if (command != null)
            {
              item = command.createMenuItem("\u9996\u9801");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u958B\u555F\u8D77\u59CB\u9801\u9762");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4734(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Forward", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5F80\u524D (F)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u79FB\u81F3\u8D85\u9023\u7D50\u6B77\u53F2\u4E2D\u7684\u4E0B\u4E00\u500B\u5DE5\u4F5C\u9801");
                 item.setMnemonic('F');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    /**
     * The Sections submenu uses mnemonic E, and its first item also uses E. This works because an
     * item's mnemonic acts only inside the open submenu, while the submenu's own E is read in the
     * parent View menu.
     */
    private void buildMenu475(JMenu menu)
    {
        menu.setText("\u7AE0\u7BC0 (E)");
        menu.setMnemonic('E');

        JMenuItem item = null;

        item = buildItem4735(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4736(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4737(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4738(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildItem4739(menu);
        if (item != null)
        {
            menu.add(item);
        }    }


    private JMenuItem buildItem4735(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5C55\u958B\u6240\u6709\u7AE0\u7BC0 (E)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u5C55\u958B\u6B64\u5DE5\u4F5C\u9801\u4E2D\u7684\u6240\u6709\u7AE0\u7BC0");
                 item.setMnemonic('E');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4736(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6536\u647A\u6240\u6709\u7AE0\u7BC0 (l)");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u6536\u647A\u6B64\u5DE5\u4F5C\u9801\u4E2D\u7684\u6240\u6709\u7AE0\u7BC0");
                 // setMnemonic(char) turns a to z into upper case, so 'l' here acts as L. The
                 // resource text marks the same lower-case letter with ~.
                 item.setMnemonic('l');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4737(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
            if (command != null)
            {
              item = command.createMenuItem("\u7AE0\u7BC0\u81EA\u52D5\u5C55\u958B\u529F\u80FD");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u555F\u52D5\u6216\u95DC\u9589\u7AE0\u7BC0\u81EA\u52D5\u5C55\u958B\u529F\u80FD");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4738(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
            if (command != null)
            {
              item = command.createMenuItem("\u96B1\u85CF\u6240\u6709\u7BAD\u982D\u4E26\u4E14\u4FDD\u6301\u5C55\u958B");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u96B1\u85CF\u6240\u6709\u7BAD\u982D\u8207\u908A\u754C\u4E26\u4E14\u4FDD\u6301\u5C55\u958B ");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4739(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
            if (command != null)
            {
              item = command.createMenuItem("\u986F\u793A\u6240\u6709\u7BAD\u982D");
              if (item != null)
              {
                 item.addActionListener(command);
                 item.setToolTipText("\u986F\u793A\u6240\u6709\u7BAD\u982D\u8207\u908A\u754C\u4E26\u4E14\u5141\u8A31\u5C55\u958B/\u6536\u647A ");
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4740(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.ExpandCode", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5C55\u958B\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340");
              if (item != null)
              {
                 item.addActionListener(command);
                 // alt X matches slot 3 of the View.ExpandCode resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4741(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.CollapseCode", true);
            if (command != null)
            {
              item = command.createMenuItem("\u6536\u647A\u7A0B\u5F0F\u78BC\u7DE8\u8F2F\u5340");
              if (item != null)
              {
                 item.addActionListener(command);
                 // alt C matches slot 3 of the View.CollapseCode resource.
                 item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4742(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5728\u65B0\u8996\u7A97\u958B\u555F\u5DE5\u4F5C\u9801 (O)");
              if (item != null)
              {
                 item.addActionListener(command);
                 // The ~O marker in the View.TabNewWindow resource and this mnemonic name the same
                 // letter.
                 item.setMnemonic('O');
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }


    private JMenuItem buildItem4743(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command;
            // View.FullScreen passes option 1 and sets no mnemonic or accelerator, so the item is
            // added as createMenuItem returns it, with only listeners attached.
            command = WmiCommand.getCommandProxy("View.FullScreen", true);
            if (command != null)
            {
              item = command.createMenuItem("\u5168\u9280\u5E55\u6A21\u5F0F");
              if (item != null)
              {
                 item.addActionListener(command);
                 command.addMenuListeners(menu, item);
              }
            }
        return item;
            }

}
