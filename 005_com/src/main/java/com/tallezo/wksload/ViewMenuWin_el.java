/*
 * Builds the View menu in two phases linked by the static WmiCommand registry. loadCommands
 * creates a WmiCommandProxy for each View command name, gives it a positional 13-entry resource
 * array, and registers it explicitly while automatic registration is off. It then calls
 * WmiShowPaletteCommand.loadShowPaletteCommands and rewrites the resources of proxies it can find
 * by name. buildMenu fills a caller's JMenu: each private builder fetches a command by name, has
 * it create a JMenuItem, makes it the action listener, and adds the item to the menu or a nested
 * submenu. The builders look up the names loadCommands registers, so calling buildMenu first can
 * leave those entries out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;
import java.util.Map;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Registers the View menu commands with their Greek resource strings,
 * then updates the resources of the palette and related commands.
 */
public class ViewMenuWin_el implements WmiMenuBuilder {

    /**
     * Runs straight through with no loop or early exit and returns true at the end; no path
     * returns false. Commands reach the registry in the order written. One local cmd variable is
     * reassigned for each command, so each block must finish setResources and registerCommand
     * before the next assignment replaces it.
     */
    @Override
    public boolean loadCommands() {
        // Sends a fixed message naming this method and file to WmiWorksheet.progress before any
        // proxy is created.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_el.java");
        // A raw HashMap, so get returns Object and every lookup below needs the (WmiCommand) cast.
        // Each update block after loadShowPaletteCommands tries this map first. For any name the
        // map does not hold, it falls back to WmiCommand.getCommandProxy.
        Map cmd_types = new HashMap();

        // Switches automatic registration off so that each proxy reaches the registry only through
        // the explicit registerCommand call that follows its setResources. The matching
        // setAutoRegister(true) sits just before the return.
        WmiCommand.setAutoRegister(false);

        
        // The implementing class is given as a string. The text after '$' is the binary name Java
        // uses for a nested class, here NextTab inside WmiWorksheetViewTabCommand. The compiler
        // does not check the string, so a misspelled class name is not caught at build time. The
        // second argument, "View.NextTab", is the key buildItem4744 passes to getCommandProxy.
        WmiCommand cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
                "View.NextTab",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The array is positional with 13 slots, so dropping or adding a null shifts every later
        // value. The first slot carries the label with a tilde before the mnemonic letter N, the
        // same letter buildItem4744 passes to setMnemonic. The fourth slot lists two keystrokes
        // joined by a comma, each in KeyStroke.getKeyStroke syntax. The menu item itself receives
        // only the first one, ctrl TAB.
        cmd.setResources(new String[] {
                "Επόμενη Καρτέλα (~N)",
                null,
                null,
                "ctrl TAB, ctrl PAGE_DOWN",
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
        // Resources are set before registration, so the proxy already carries its strings when the
        // registry receives it. With automatic registration off, removing this call would leave
        // View.NextTab unregistered by this method.
        WmiCommand.registerCommand(cmd);

        // Same outer class as View.NextTab, with the PreviousTab nested class and its own command
        // name; every other argument is identical.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
                "View.PreviousTab",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "ctrl shift TAB, ctrl PAGE_UP" mirrors the NextTab pair. Shift is added to the first
        // key, and PAGE_UP replaces PAGE_DOWN. The tilde sits before a lowercase v, the same
        // letter buildItem4745 passes to setMnemonic.
        cmd.setResources(new String[] {
                "Προηγούμενη Καρτέλα (~v)",
                null,
                null,
                "ctrl shift TAB, ctrl PAGE_UP",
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
        // Registers the second tab command. buildItem4745 places it second in the top-level View
        // menu, right before the first separator.
        WmiCommand.registerCommand(cmd);


        // WmiWorksheetViewToolbar is a top-level class, so its name has no '$'. The fourth
        // argument becomes 1 here and stays 1 for the bar, marker, subexpression and label
        // commands that follow; both tab commands passed 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
                "View.ToolBar",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~T)" in the first slot lines up with setMnemonic('T') in buildItem4746. The second
        // slot holds the longer description. The fourth slot is null, so no key binding is listed
        // for the toolbar command.
        cmd.setResources(new String[] {
                "Εργαλειοθήκη (~T)",
                "Εναλλαγή προβολής κύριας γραμμής εργαλείων",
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
        // Registers View.ToolBar, whose item is the first entry after the View menu's first
        // separator.
        WmiCommand.registerCommand(cmd);

        // Context bar command. Its constructor arguments differ from the toolbar command's only in
        // the class name and the command name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
                "View.ContextBar",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The "(~C)" letter matches setMnemonic('C') in buildItem4747. CollapseAllDocks also uses
        // C, but it lives in the palettes submenu, a separate popup. Pressing C in the top-level
        // View menu therefore reaches only the context bar item.
        cmd.setResources(new String[] {
                "Γραμμή συναφούς περιεχομένου (~C)",
                "Εναλλαγή προβολής γραμμής συναφών εργαλείων",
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
        // The name registered here has to match the string in buildItem4747 character for
        // character. A different spelling there would look up some other name, and a null result
        // drops the item.
        WmiCommand.registerCommand(cmd);

        // Status bar command, the third of the seven items buildMenu476 adds between the first and
        // second separators.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
                "View.StatusBar",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // S appears in "(~S)" and as setMnemonic('S') in buildItem4748. No other item of the
        // top-level View menu uses S, so pressing S there activates this item directly.
        cmd.setResources(new String[] {
                "Γραμμή Κατάστασης (~S)",
                "Εναλλαγή προβολής γραμμής κατάστασης",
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
        WmiCommand.registerCommand(cmd);

        // Markers command, the last of four bar-style entries built with a mnemonic. The next two
        // entries in the menu, HighlightTaskElements and ToggleAtomicVariables, set none.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
                "View.Markers",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The fourth slot is null here, as for the other bar commands, and buildItem4749 sets no
        // accelerator either. The markers item is therefore reached by its 'M' mnemonic or by
        // pointer.
        cmd.setResources(new String[] {
                "Δείκτες (~M)",
                "Εναλλαγή προβολής περιοχής δείκτη",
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
        WmiCommand.registerCommand(cmd);

        // Feeds buildItem4754, whose item stands alone between the third and fourth separators of
        // the top-level View menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
                "View.SubexpressionPopups",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The label has no tilde, and buildItem4754 sets no mnemonic, so its menu label has no
        // letter suffix either. This is the first command here whose third slot is not null. No
        // builder in this class reads that string.
        cmd.setResources(new String[] {
                "Μαθηματικά με το Πάτημα Ενός Κουμπιού",
                "Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού",
                "Live_equ_toolbox_button",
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
        WmiCommand.registerCommand(cmd);

        // The seventh argument is 2 for the first time. Across every proxy in this method, a 2
        // there comes with "WRITE" in the eighth resource slot, a 0 with "NONE", and a 1 with
        // "READ" or null.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
                "View.Label",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Here the sixth slot is filled as well as the first two, which the bar commands above
        // leave partly null. No builder in this class looks up View.Label, so it gains no menu
        // entry from buildMenu.
        cmd.setResources(new String[] {
                "Εναλλαγή Προβολής Ετικετών (~D)",
                "Εναλλαγή προβολής Ετικέτας",
                null,
                null,
                null,
                "Αλλαγή Ορατότητας Ετικέτας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Reference command, built with the same arguments as View.Label apart from class and
        // name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
                "View.Reference",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The "(~R)" letter has no matching setMnemonic call in this class, because no builder
        // creates an item for View.Reference.
        cmd.setResources(new String[] {
                "Εναλλαγή Προβολής Αναφοράς (~R)",
                "Εναλλαγή προβολής Αναφοράς Ετικέτας",
                null,
                null,
                null,
                "Αλλαγή Προβολής Αναφοράς",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // The seventh argument is 1, and the eighth resource slot is "READ".
        // ToggleAtomicVariables, which follows, has the same pairing.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
                "View.HighlightTaskElements",
                "Worksheet",
                1,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The label has no tilde, consistent with buildItem4750 setting no mnemonic. The second
        // slot ends with a full stop, as the atomic-variables description does.
        cmd.setResources(new String[] {
                "Στοιχεία Εργασίας",
                "Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Atomic-variables command. Apart from class and name, its arguments match
        // HighlightTaskElements, and buildMenu476 adds the two items one after the other.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
                "View.ToggleAtomicVariables",
                "Worksheet",
                1,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The eighth slot "READ" and the empty fourth slot match the task-highlight command.
        // buildItem4751, the builder for this name, sets only a label and a tooltip.
        cmd.setResources(new String[] {
                "Ατομικές Μεταβλητές",
                "Εναλλαγή μορφοποίησης ατομικών μεταβλητών.",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // First of seven fixed-level zoom commands, each a nested class of WmiWorksheetZoomCommand
        // whose suffix is the percentage: 75, 100, 125, 150, 200, 300 and 400. All seven pass 1 as
        // the fourth argument and 2 as the seventh.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
                "View.ZoomFactor.Zoom75",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // KeyStroke.getKeyStroke("ctrl 1") gives key code VK_1 with the ctrl modifier, while
        // NUMPAD1 is the keypad key, a separate key code VK_NUMPAD1. buildItem4803 installs only
        // the first, since a JMenuItem holds a single accelerator.
        cmd.setResources(new String[] {
                "75%",
                "Μεγέθυνση 75%",
                null,
                "ctrl 1, ctrl NUMPAD1",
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
        WmiCommand.registerCommand(cmd);

        // The editor's 100% level. The workbook navigator has its own 100% command,
        // View.WorkbookExplorer.Zoom.Zoom100, which is a different name and a different proxy.
        // Changing one leaves the other alone.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
                "View.ZoomFactor.Zoom100",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The second slot is the same text buildItem4804 passes to setToolTipText. That builder
        // writes it as a literal, so the two copies stay equal only if both are edited.
        cmd.setResources(new String[] {
                "100%",
                "Μεγέθυνση 100%",
                null,
                "ctrl 2, ctrl NUMPAD2",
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
        WmiCommand.registerCommand(cmd);

        // 125% level, the fourth entry of the zoom submenu after the default, 75% and 100%
        // entries.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
                "View.ZoomFactor.Zoom125",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // From "ctrl 3, ctrl NUMPAD3", buildItem4805 installs only ctrl 3, the digit-row key VK_3.
        cmd.setResources(new String[] {
                "125%",
                "Μεγέθυνση 125%",
                null,
                "ctrl 3, ctrl NUMPAD3",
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
        WmiCommand.registerCommand(cmd);

        // 150% level, the only fixed level whose third slot is set.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
                "View.ZoomFactor.Zoom150",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // buildItem4806 does not read the third slot "zoom2". It passes "150%" as label and its
        // own literal tooltip.
        cmd.setResources(new String[] {
                "150%",
                "Μεγέθυνση 150%",
                "zoom2",
                "ctrl 4, ctrl NUMPAD4",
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
        WmiCommand.registerCommand(cmd);

        // 200% level. From here to 400%, the matching builders are buildItem4807 to buildItem4809
        // in the zoom submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
                "View.ZoomFactor.Zoom200",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "ctrl 5" is key code VK_5 plus ctrl. buildItem4807 does not install the numpad form in
        // the same string.
        cmd.setResources(new String[] {
                "200%",
                "Μεγέθυνση 200%",
                null,
                "ctrl 5, ctrl NUMPAD5",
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
        WmiCommand.registerCommand(cmd);

        // 300% level, with the same arguments as the other fixed levels apart from class and name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
                "View.ZoomFactor.Zoom300",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "300%",
                "Μεγέθυνση 300%",
                null,
                "ctrl 6, ctrl NUMPAD6",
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
        WmiCommand.registerCommand(cmd);

        // 400% level, the last fixed level and the last entry before the zoom submenu's separator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
                "View.ZoomFactor.Zoom400",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "ctrl 7" is the highest digit bound anywhere in this class; ctrl 8 and ctrl 9 appear in
        // no key string here.
        cmd.setResources(new String[] {
                "400%",
                "Μεγέθυνση 400%",
                null,
                "ctrl 7, ctrl NUMPAD7",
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
        WmiCommand.registerCommand(cmd);

        // Zoom-in command. Its fourth argument is 0, unlike the fixed levels' 1, while the seventh
        // stays 2 as on every zoom command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
                "View.ZoomFactor.ZoomIn",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Label and description here are English. "alt PLUS" and "alt EQUALS" name two key codes,
        // VK_PLUS and VK_EQUALS. buildItem4810 installs only alt PLUS on the item.
        cmd.setResources(new String[] {
                "Zoom In",
                "Zoom In",
                "zoomin",
                "alt PLUS, alt EQUALS",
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
        WmiCommand.registerCommand(cmd);

        // Zoom-out command, built with the same arguments as zoom-in apart from class and name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
                "View.ZoomFactor.ZoomOut",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // A single keystroke, alt MINUS, which buildItem4811 installs unchanged as VK_MINUS with
        // the alt modifier.
        cmd.setResources(new String[] {
                "Zoom Out",
                "Zoom Out",
                "zoomout",
                "alt MINUS",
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
        WmiCommand.registerCommand(cmd);

        // Default-zoom command. Its fourth argument is 1 like the fixed levels, not 0 like zoom in
        // and out.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
                "View.ZoomFactor.ZoomDefault",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "ctrl 0" puts the default on digit zero, one below the 75% level's ctrl 1. buildItem4802
        // installs ctrl 0 and puts this entry first in the zoom submenu.
        cmd.setResources(new String[] {
                "Default",
                "Zoom To Default",
                "zoomdef",
                "ctrl 0, ctrl NUMPAD0",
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
        WmiCommand.registerCommand(cmd);

        // Typesetting rules command, built into the top-level View menu by buildItem4812.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
                "View.TypesettingRules",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The ninth slot is "FALSE". Only four commands here set that slot: this one and
        // TabNewWindow with "FALSE", and ExpandAllSections and Home with "TRUE".
        cmd.setResources(new String[] {
                "Τυπογραφικοί Κανόνες... (~y)",
                "Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // The fifth argument is true here and on View.Home only; every other proxy in this method
        // passes false. The sixth argument is false on all of them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
                "View.Sections.ExpandAllSections",
                "Worksheet",
                0,
                true,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The sixth and seventh slots are both filled, the seventh ending in an ellipsis.
        // buildItem4818 uses only a label and tooltip, with the tilde letter E as its mnemonic.
        cmd.setResources(new String[] {
                "Πλήρης Ανάπτυξη Τμημάτων (~E)",
                "Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας",
                null,
                null,
                null,
                "Πλήρης Ανάπτυξη Τμημάτων",
                "Ανάπτυξη όλων των τμημάτων...",
                "WRITE",
                "TRUE",
                "default",
                null,
                null,
                null
        });
        // The space before the dot is ordinary Java whitespace; this is the same static
        // registerCommand call as elsewhere.
        WmiCommand .registerCommand(cmd);

        // Single-section expand command. No builder in this class looks up
        // View.Sections.ExpandSection, so buildMenu gives it no entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
                "View.Sections.ExpandSection",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Every text slot is null. Only "WRITE" and "default" are set, so the command has no label
        // of its own among these resources.
        cmd.setResources(new String[] {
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
        WmiCommand .registerCommand(cmd);

        // Collapse-all command, paired with ExpandAllSections but with false as its fifth
        // argument.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
                "View.Sections.CollapseAllSections",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The tilde marks a lowercase l. buildItem4819 calls setMnemonic('l'), which Swing maps to
        // key code VK_L, so the L key selects it.
        cmd.setResources(new String[] {
                "Σύμπτυξη Όλων των Τμημάτων (~l)",
                "Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας",
                null,
                null,
                null,
                "Σύμπτυξη Όλων των Τμημάτων",
                "Σύμπτυξη όλων των τμημάτων...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Single-section collapse command. Like ExpandSection, it has no builder in this class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
                "View.Sections.CollapseSection",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Same null layout as ExpandSection: "WRITE" in the eighth slot, "default" in the tenth,
        // and nothing else.
        cmd.setResources(new String[] {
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
        WmiCommand.registerCommand(cmd);

        // Section arrow toggle, with fourth argument 1 and seventh argument 2.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
                "View.Section.DrawButton",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The first, second and sixth slots hold English text. The sections submenu uses the
        // related HideAllButtons and ShowAllButtons commands; no builder looks up
        // View.Section.DrawButton.
        cmd.setResources(new String[] {
                "Hide arrow and stay expanded",
                "Uncheck to show arrow, boundary and allow expand/collapse",
                null,
                null,
                null,
                "Section Arrow Show/Hide",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Forward and Back are nested classes of WmiWorksheetViewHistoryCommand. They are
        // registered in the order Forward, Home, Back, while buildMenu476 shows them as Back,
        // Home, Forward.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
                "View.Forward",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // buildItem4817 does not read the third slot "fwd" or the sentence in the seventh slot; it
        // passes its own label and tooltip. Its tooltip text equals the second slot.
        cmd.setResources(new String[] {
                "Μπροστά (~F)",
                "Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών",
                "fwd",
                null,
                null,
                null,
                "Προχωρώ στο επόμενο φύλλο εργασίας...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Home command, one of the two proxies built with true as the fifth argument.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
                "View.Home",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The ninth slot "TRUE" is shared only with ExpandAllSections. "(~H)" is the same letter
        // HeaderFooter uses, and both items end up in the top-level View menu.
        cmd.setResources(new String[] {
                "Αρχική Σελίδα (~H)",
                "Άνοιξε τη σελίδα εκκίνησης",
                "home",
                null,
                null,
                null,
                "Ανοίγει τη σελίδα εκκίνησης",
                "NONE",
                "TRUE",
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Back command. Its arguments equal Forward's apart from class and name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
                "View.Back",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~B)" matches setMnemonic('B') in buildItem4815, and the second slot is the tooltip
        // text that builder sets.
        cmd.setResources(new String[] {
                "Πίσω (~B)",
                "Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών",
                "back",
                null,
                null,
                null,
                "Επιστροφή στο προηγούμενο Φύλλο Εργασίας...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Show/hide contents command, with fourth argument 0 and seventh argument 2.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
                "View.ViewContents",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The tilde marks a lowercase w. setMnemonic('w') in buildItem4813 maps it to key code
        // VK_W.
        cmd.setResources(new String[] {
                "Εμφάνιση/Απόκρυψη Περιεχομένων... (~w)",
                "Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας",
                null,
                null,
                null,
                "Εμφάνιση/Απόκρυψη Περιεχομένων",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Header and footer command, with the same arguments as the contents command apart from
        // class and name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
                "View.HeaderFooter",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~H)" uses H again, as View.Home does. The second slot is the label without its
        // ellipsis and letter.
        cmd.setResources(new String[] {
                "Κεφαλίδα Υποσέλιδο... (~H)",
                "Κεφαλίδα Υποσέλιδο",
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
        WmiCommand.registerCommand(cmd);

        // Tab-in-new-window command. buildItem4825 adds it as the second-to-last item of the
        // top-level View menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
                "View.TabNewWindow",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~O)" matches setMnemonic('O') in buildItem4825. The ninth slot "FALSE" pairs it with
        // TypesettingRules.
        cmd.setResources(new String[] {
                "Ανοιγμα Καρτέλας σε Νέο Παράθυρο (~O)",
                null,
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
        WmiCommand.registerCommand(cmd);

        // First of the commands from the palettes subpackage. Only two commands have their
        // resources written again after loadShowPaletteCommands, each with the same array: this
        // one and View.Slides.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
                "View.Palettes.ArrangePalettes",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~A)" pairs with setMnemonic('A') in buildItem4760. Assignment also uses A, but in the
        // top-level View menu, not in the palettes submenu.
        cmd.setResources(new String[] {
                "Τακτοποίηση Παλετών... (~A)",
                "Τοποθέτηση και προβολή παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Remove-palette command. No builder in this class looks up View.Palettes.RemovePalette.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
                "View.Palettes.RemovePalette",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Αφαίρεση Παλέτας",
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
        WmiCommand.registerCommand(cmd);

        // Show-default-palettes command. It is registered before ShowAllPalettes, yet buildMenu479
        // adds the show-all item first.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
                "View.Palettes.ShowDefaultPalettes",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Εμφάνιση Προεπιλεγμένων Παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Show-all-palettes command, whose item buildItem4796 creates.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
                "View.Palettes.ShowAllPalettes",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Only the label is set among the text slots. buildItem4796 likewise adds no tooltip or
        // mnemonic.
        cmd.setResources(new String[] {
                "Εμφάνιση 'Ολων των Παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Expand-all-palettes, a nested class of WmiSetPaletteExpandedStateCommand. The collapse
        // command that follows is its sibling nested class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
                "View.Palettes.ExpandAllPalettes",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Πλήρης Ανάπτυξη Παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Collapse-all-palettes. buildMenu479 places this entry and the expand entry together
        // between its two separators.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
                "View.Palettes.CollapseAllPalettes",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Σύμπτυξη Ολων των Παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Dock expand command, a nested class of WmiSetDockExpandedStateCommand.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
                "View.Palettes.ExpandAllDocks",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~E)" pairs with setMnemonic('E') in buildItem4800, and the second slot is the tooltip
        // that builder sets.
        cmd.setResources(new String[] {
                "Ανάπτυξη Αγκυρώσεων (~E)",
                "Πλήρης Ανάπτυξη αγκυρώσεων παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Dock collapse command, the sibling nested class of the expand command above.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
                "View.Palettes.CollapseAllDocks",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~C)" pairs with setMnemonic('C') in buildItem4801, and the second slot is that
        // builder's tooltip text.
        cmd.setResources(new String[] {
                "Σύμπτυξη Αγκυρώσεων (~C)",
                "Συμπτύσσει όλες τις αγκυρώσεις παλετών",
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
        WmiCommand.registerCommand(cmd);

        // Add-to-favorites command. The seventh argument is 1 and the eighth slot is null, as on
        // the remove command that follows. Neither has a builder in this class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
                "View.Palettes.Favorites.Add",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Προσθήκη σε Παλέτα Αγαπημένων",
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
        WmiCommand.registerCommand(cmd);

        // Remove-from-favorites counterpart, with identical arguments apart from class and name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
                "View.Palettes.Favorites.Remove",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Αφαίρεση από Παλέτα Αγαπημένων",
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
        WmiCommand.registerCommand(cmd);

        // First workbook-explorer command, from the workbook subpackage. buildItem4755 adds it to
        // the navigator submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
                "View.WorkbookExplorer.ShowHiddenContent",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The first and second slots are English, and buildItem4755 passes exactly these texts as
        // label and tooltip.
        cmd.setResources(new String[] {
                "Show Hidden Content",
                "Show hidden content in the Workbook Navigator palette",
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
        WmiCommand.registerCommand(cmd);

        // Numbering command for buildItem4756, the second navigator entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
                "View.WorkbookExplorer.ShowNumbering",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The second slot is the tooltip buildItem4756 sets, word for word.
        cmd.setResources(new String[] {
                "Numbering",
                "Show numbering in the Workbook Navigator palette",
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
        WmiCommand.registerCommand(cmd);

        // First of five mode commands, nested classes of WmiWorkbookExplorerSwitchModeCommand. No
        // builder in this class looks any of them up.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
                "View.WorkbookExplorer.Mode.Browser",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Browser",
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
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
                "View.WorkbookExplorer.Mode.Developer",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Developer",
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
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
                "View.WorkbookExplorer.Mode.AllWorkbooks",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "All Workbooks",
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
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
                "View.WorkbookExplorer.Mode.Hidden",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // The first slot repeats the label of View.WorkbookExplorer.ShowHiddenContent, but this is
        // a separate command name with its own proxy.
        cmd.setResources(new String[] {
                "Show Hidden Content",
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
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
                "View.WorkbookExplorer.Mode.NoFilters",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "No Filters",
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
        WmiCommand.registerCommand(cmd);

        // First of three navigator zoom levels, nested classes of WmiWorkbookExplorerZoomCommand.
        // buildMenu478 adds them in the same order they are registered.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
                "View.WorkbookExplorer.Zoom.Zoom100",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Besides the label, only "NONE" and "default" are set. The navigator zoom items carry no
        // tooltip or accelerator in their builders either.
        cmd.setResources(new String[] {
                "100%",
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
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
                "View.WorkbookExplorer.Zoom.Zoom125",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "125%",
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
        WmiCommand.registerCommand(cmd);

        // The third navigator level. Its label "150%" matches the literal that buildItem4759
        // passes.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
                "View.WorkbookExplorer.Zoom.Zoom150",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "150%",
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
        WmiCommand.registerCommand(cmd);

        ////////////////////////////////  Assignment  ////////////////////////////////

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
                "View.Assignment",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "(~A)" pairs with setMnemonic('A') in buildItem4752, and the second slot is that
        // builder's tooltip. The sixth and seventh slots are filled, as on the section and slide
        // commands.
        cmd.setResources(new String[] {
                "Ανάθεση (~A)",
                "Δες το φύλλο εργασίας ως ανάθεση εργασίας",
                null,
                null,
                null,
                "Εργασία",
                "Εμφάνιση φύλλου εργασίας ως ανάθεση εργασίας...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });

        WmiCommand.registerCommand(cmd);
        
        //////////////////////////  SLIDE /////////////////////////////////////

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
                "View.Slides",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "F11" in the fourth slot is the key buildItem4753 installs. This array is set again,
        // value for value, after loadShowPaletteCommands.
        cmd.setResources(new String[] {
                "Προβολή Διαφανειών (~d)",
                "Προβολή φύλλου εργασίας ως προβολή διαφανειών",
                null,
                "F11",
                null,
                "Προβολή Διαφανειών",
                "Προβολή φύλλου εργασίας ως προβολή διαφανειών...",
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);
        
        // Region-ranges toggle. It and the section-ranges toggle have no builder in this class, so
        // their keys appear only in these resource arrays.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
                "View.ShowRegionRanges",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "F9" reads as key code VK_F9 with no modifier. The only text slot set is the sixth.
        cmd.setResources(new String[] {
                null,
                null,
                null,
                "F9",
                null,
                "Εναλλαγή Εκτελέσιμων Περιοχών Ομάδας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
                "View.ShowSectionRanges",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "shift F9" is the same key with the shift modifier, so the two range toggles differ only
        // by shift.
        cmd.setResources(new String[] {
                null,
                null,
                null,
                "shift F9",
                null,
                "Εναλλαγή Περιοχών Τμημάτων",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Auto-expand toggle for buildItem4820, the third entry in the sections submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
                "View.Sections.AutoExpandSections",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // No tilde, matching buildItem4820 setting no mnemonic. The second slot equals that
        // builder's tooltip.
        cmd.setResources(new String[] {
                "Τμήματα Αυτόματης Ανάπτυξης",
                "Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης",
                null,
                null,
                null,
                "Αλλαγή ρύθμισης Τμημάτων Αυτόματης Ανάπτυξης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Hide-all-arrows command, which buildItem4821 adds to the sections submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
                "View.Sections.HideAllButtons",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Hide all arrows and stay expanded",
                "Hide all arrows, boundaries and stay expanded",
                null,
                null,
                null,
                "Section Arrow Hide All",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // The show-all command is a nested class inside the hide-all class, written with '$'.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
                "View.Sections.ShowAllButtons",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        cmd.setResources(new String[] {
                "Show all arrows",
                "Show all arrows, boundaries and allow expand/collapse",
                null,
                null,
                null,
                "Section Arrow Show All",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);

        // Redraw command. No builder in this class looks it up.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
                "View.RedrawWindow",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Besides "NONE" and "default", "ctrl D" is the only value set. getKeyStroke reads it as
        // VK_D with ctrl.
        cmd.setResources(new String[] {
                null,
                null,
                null,
                "ctrl D",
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
        WmiCommand.registerCommand(cmd);

        // Expand-code command for buildItem4823. It and the collapse-code command pass 0 as both
        // the fourth and seventh arguments.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
                "View.ExpandCode",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // "alt X" is also the key buildItem4823 installs, and the English label matches that
        // builder's label.
        cmd.setResources(new String[] {
                "Expand Code Edit Region",
                null,
                null,
                "alt X",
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
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
                "View.CollapseCode",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);


        // "alt C" reads as key code VK_C with the alt modifier. buildItem4824 installs it as
        // given.
        cmd.setResources(new String[] {
                "Collapse Code Edit Region",
                null,
                null,
                "alt C",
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
        WmiCommand.registerCommand(cmd);


        // Full-screen toggle, with fourth argument 1. buildItem4826 adds it as the last item of
        // the top-level View menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
                "View.FullScreen",
                "Worksheet",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.view.resources.View",
                null,
                true);

        // Only the English label is set among the text slots, and buildItem4826 adds nothing
        // beyond that label.
        cmd.setResources(new String[] {
                "Full Screen Mode",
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
        WmiCommand.registerCommand(cmd);


        // The show-palette lookups below run after this call. Any name getCommandProxy still
        // cannot find at that point yields null, and its block is skipped.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ArrangePalettes");
        // registered starts true and is cleared only when the command came from getCommandProxy
        // rather than from cmd_types.
        boolean registered = true;
        // A map miss falls back to a registry lookup under the same name.
        if (cmd == null) {
            // This block uses the one-argument getCommandProxy, while the menu builders call the
            // two-argument form with true.
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            registered = false;
        }
        // Null from both sources means nothing is known under the name. The block is then skipped
        // without error, and the next block runs.
        if (cmd != null) {
            // The same thirteen values as at registration, so for ArrangePalettes the stored
            // strings end up unchanged.
            cmd.setResources(new String[] {
                    "Τακτοποίηση Παλετών... (~A)",
                    "Τοποθέτηση και προβολή παλετών",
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
            // registerCommand runs only for a command that came from cmd_types. A proxy fetched
            // from the registry is updated in place by setResources and not registered a second
            // time.
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Expression");
        // Reset at the start of each block, because the previous block may have cleared it.
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            registered = false;
        }
        if (cmd != null) {
            // The first slot equals the label buildItem4765 passes to createMenuItem. The builder
            // writes its label as a literal, so the two stay equal only if both are edited. The
            // eighth slot is null here, whereas the palettes commands registered above carry
            // "NONE".
            cmd.setResources(new String[] {
                    "Παράσταση",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Calculus");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            registered = false;
        }
        if (cmd != null) {
            // Calculus palette, the sixth entry of the show-palette submenu's first group. The
            // first slot matches buildItem4766's label.
            cmd.setResources(new String[] {
                    "Διαφορικός Λογισμός",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Trigonometry");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            registered = false;
        }
        if (cmd != null) {
            // English text in the first slot, matching buildItem4775, which places this palette
            // fifteenth in the first group.
            cmd.setResources(new String[] {
                    "Trigonometric and Hyperbolic Functions",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.StudentRandomVariables");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            registered = false;
        }
        if (cmd != null) {
            // English label matching buildItem4774, the fourteenth entry of the first group, just
            // before the trigonometry entry.
            cmd.setResources(new String[] {
                    "Student Random Variables",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.GroupConstructors");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            registered = false;
        }
        if (cmd != null) {
            // Last entry of the first group in buildMenu480, right before the first separator. The
            // label matches buildItem4776.
            cmd.setResources(new String[] {
                    "Group Constructors",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Matrix");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            registered = false;
        }
        if (cmd != null) {
            // Matrix palette, seventh in the first group. These update blocks are independent of
            // each other, so their order here has no effect on menu order, which buildMenu480
            // fixes.
            cmd.setResources(new String[] {
                    "Πίνακας",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Layout");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            registered = false;
        }
        if (cmd != null) {
            // Layout palette, eighth in the first group. The first slot is the text buildItem4768
            // uses as its label.
            cmd.setResources(new String[] {
                    "Διάταξη",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Component");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            registered = false;
        }
        if (cmd != null) {
            // Component palette, ninth in the first group, labelled by buildItem4769 with the same
            // text.
            cmd.setResources(new String[] {
                    "Στοιχεία",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Handwriting");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            registered = false;
        }
        if (cmd != null) {
            // Handwriting palette, tenth in the first group. Of the thirteen slots, only the label
            // and "default" are non-null.
            cmd.setResources(new String[] {
                    "Αναγνώριση Χειρογράφου",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.UnitsSI");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            registered = false;
        }
        if (cmd != null) {
            // "(SI)" is part of the label, not a mnemonic suffix. buildItem4771 makes no
            // setMnemonic call, so no letter is underlined.
            cmd.setResources(new String[] {
                    "Μονάδες (SI)",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.UnitsFPS");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            registered = false;
        }
        if (cmd != null) {
            // F, P and S are Latin letters in this label too, but buildItem4772 sets no mnemonic,
            // so none is underlined.
            cmd.setResources(new String[] {
                    "Μονάδες (FPS)",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            registered = false;
        }
        if (cmd != null) {
            // First entry of the second group in buildMenu480, right after the first separator.
            // Its label matches buildItem4777.
            cmd.setResources(new String[] {
                    "Επέκταση Ρωμαϊκών Κεφαλαία",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            registered = false;
        }
        if (cmd != null) {
            // Lower-case counterpart, second in the second group, with a label equal to
            // buildItem4778's.
            cmd.setResources(new String[] {
                    "Επέκταση Ρωμαϊκών Πεζά",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaDiacritical");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            registered = false;
        }
        if (cmd != null) {
            // Diacritical palette, third in the second group.
            cmd.setResources(new String[] {
                    "Διακριτικά Σημεία",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaGreek");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            registered = false;
        }
        if (cmd != null) {
            // Greek palette, fourth in the second group. The first slot is the literal
            // buildItem4780 uses.
            cmd.setResources(new String[] {
                    "Ελληνικά",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaCyrillic");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            registered = false;
        }
        if (cmd != null) {
            // Cyrillic palette, fifth in the second group. buildItem4781 passes the same label
            // text.
            cmd.setResources(new String[] {
                    "Κυριλλικά",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaScript");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            registered = false;
        }
        if (cmd != null) {
            // Script palette, sixth in the second group, built by buildItem4782.
            cmd.setResources(new String[] {
                    "Καλλιγραφικά",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaOpenFace");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            registered = false;
        }
        if (cmd != null) {
            // Open-face palette, seventh in the second group, built by buildItem4783.
            cmd.setResources(new String[] {
                    "Ανοικτού Τύπου",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.AlphaFraktur");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            registered = false;
        }
        if (cmd != null) {
            // Fraktur palette, eighth and last in the second group, directly before the second
            // separator.
            cmd.setResources(new String[] {
                    "Μεσαιωνικού Τύπου",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathCommon");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            registered = false;
        }
        if (cmd != null) {
            // First entry of the third group, after the second separator. The label matches
            // buildItem4785.
            cmd.setResources(new String[] {
                    "Κοινά Σύμβολα",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathRelationalStandard");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            registered = false;
        }
        if (cmd != null) {
            // Standard relational palette, second in the third group.
            cmd.setResources(new String[] {
                    "Σχέσεων",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathRelationalRound");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            registered = false;
        }
        if (cmd != null) {
            // Round relational palette, third in the third group, built by buildItem4787.
            cmd.setResources(new String[] {
                    "Σχεσιακά Περίκλεισης",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathOperators");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            registered = false;
        }
        if (cmd != null) {
            // Operators palette, fourth in the third group.
            cmd.setResources(new String[] {
                    "Τελεστές",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathLargeOperators");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            registered = false;
        }
        if (cmd != null) {
            // Large operators palette, fifth in the third group. The label is the literal in
            // buildItem4789.
            cmd.setResources(new String[] {
                    "Μεγάλοι Τελεστές",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathNegated");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            registered = false;
        }
        if (cmd != null) {
            // Negated symbols palette, sixth in the third group.
            cmd.setResources(new String[] {
                    "Αναίρεσης",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathFenced");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            registered = false;
        }
        if (cmd != null) {
            // Fenced palette, seventh in the third group, built by buildItem4791.
            cmd.setResources(new String[] {
                    "Αγκύλες",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathArrows");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            registered = false;
        }
        if (cmd != null) {
            // Arrows palette, eighth in the third group.
            cmd.setResources(new String[] {
                    "Βέλη",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            registered = false;
        }
        if (cmd != null) {
            // Constants-and-symbols palette, ninth in the third group. The label matches
            // buildItem4793.
            cmd.setResources(new String[] {
                    "Σταθερές και Σύμβολα",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathPunctuation");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            registered = false;
        }
        if (cmd != null) {
            // Punctuation palette, tenth in the third group.
            cmd.setResources(new String[] {
                    "Στίξεως",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.MathMiscellaneous");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            registered = false;
        }
        if (cmd != null) {
            // Miscellaneous palette, eleventh and last in the third group and in the whole
            // submenu.
            cmd.setResources(new String[] {
                    "Διάφορα",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Accents");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            registered = false;
        }
        if (cmd != null) {
            // Accents palette. Although updated late here, buildMenu480 shows it thirteenth in the
            // first group, through buildItem4773.
            cmd.setResources(new String[] {
                    "Με εμφάσεις",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Favorites");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            registered = false;
        }
        if (cmd != null) {
            // This show-palette name is distinct from View.Palettes.Favorites.Add and .Remove
            // registered above; this block touches only the show-palette proxy. buildItem4761 puts
            // it first in the submenu.
            cmd.setResources(new String[] {
                    "Αγαπημένα",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Cloud");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            registered = false;
        }
        if (cmd != null) {
            // Second entry of the first group. The first slot is the label buildItem4762 passes.
            cmd.setResources(new String[] {
                    "Νέφος Maple",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.VariableManager");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            registered = false;
        }
        if (cmd != null) {
            // Third entry of the first group, built by buildItem4763 with the same label.
            cmd.setResources(new String[] {
                    "Μεταβλητές",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.ENBVariableManager");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            registered = false;
        }
        if (cmd != null) {
            // English label matching buildItem4764, the fourth entry of the first group.
            cmd.setResources(new String[] {
                    "Expression-Variables",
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            registered = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {
                    null,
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Section.DrawButton\t\tView.Assignment");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            registered = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {
                    null,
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Slides");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Slides");
            registered = false;
        }
        if (cmd != null) {
            // The same array View.Slides received at registration, including F11 in the fourth
            // slot, so the values stay as they were.
            cmd.setResources(new String[] {
                    "Προβολή Διαφανειών (~d)",
                    "Προβολή φύλλου εργασίας ως προβολή διαφανειών",
                    null,
                    "F11",
                    null,
                    "Προβολή Διαφανειών",
                    "Προβολή φύλλου εργασίας ως προβολή διαφανειών...",
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Sections.ExpandSection");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            registered = false;
        }
        if (cmd != null) {
            // Repeats the null layout registered for ExpandSection, with "WRITE" and "default" as
            // the only values.
            cmd.setResources(new String[] {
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            registered = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {
                    null,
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.CollapseCode\t\t\t\tFile.NextTab");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            registered = false;
        }
        if (cmd != null) {
            cmd.setResources(new String[] {
                    null,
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("File.PreviousTab");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.PreviousTab");
            registered = false;
        }
        if (cmd != null) {
            // File.PreviousTab is not among the names registered in this method. This block
            // changes a proxy only if the map or the registry already holds one under that name.
            cmd.setResources(new String[] {
                    null,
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }


        // Switches automatic registration back on after the last explicit registration and update.
        WmiCommand.setAutoRegister(true);

        // Reached only when every call above has returned normally; an exception from any of them
        // propagates instead of reaching this return.
        return true;
    }


    /**
     * {@inheritDoc}
     */
    public void buildMenu(JMenu menu) {
        // All construction happens in buildMenu476. The menu passed in is filled in place, so
        // calling this twice on the same menu appends a second copy of every entry.
        buildMenu476(menu);
    }

    /**
     * Builds the top-level View menu in display order. Each item comes from a command proxy looked
     * up by its dotted name, and an item whose builder returns null is left out. The separators
     * are added unconditionally, so which entries appear between them depends on which commands
     * are found.
     */
    private void buildMenu476(JMenu menu) {
        // The letter in parentheses matches the mnemonic set next, which keeps the key visible in
        // the label.
        menu.setText("\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE (V)");
        // setMnemonic(char) maps 'a' to 'z' to the upper-case key code, so the letter case used
        // here and in the items does not change which key triggers them.
        menu.setMnemonic('V');

        // One variable is reused for every top-level item. Each result is checked before add, so a
        // missing command leaves out only its own entry.
        JMenuItem item;

        // next tab
        item = buildItem4744(menu);
        // Each buildItem method returns null when the command is not found or creates no item.
        // Passing null to JMenu.add would throw a NullPointerException, so every item gets this
        // check.
        if (item != null) {
            // JMenu.add appends, so the order of the calls here is the top-level order: next tab,
            // previous tab, then the first separator.
            menu.add(item);
        }
        // previous tab
        item = buildItem4745(menu);
        if (item != null) {
            menu.add(item);
        }

        // separator after "Previous Tab" item.
        menu.addSeparator();
        // Toolbar (T)
        item = buildItem4746(menu);
        // The toolbar, context bar, status bar and markers builders each set a tooltip and a
        // mnemonic, and none sets an accelerator.
        if (item != null) {
            menu.add(item);
        }
        // Context Bar (C)
        item = buildItem4747(menu);
        if (item != null) {
            menu.add(item);
        }
        // Status Bar (S)
        item = buildItem4748(menu);
        if (item != null) {
            menu.add(item);
        }
        // Markers (M)
        item = buildItem4749(menu);
        if (item != null) {
            menu.add(item);
        }
        // Highlight Task Elements
        item = buildItem4750(menu);
        // The task-highlight and atomic-variables items follow directly, both with tooltips and
        // neither with a mnemonic.
        if (item != null) {
            menu.add(item);
        }
        // Atomic Variables
        item = buildItem4751(menu);
        if (item != null) {
            menu.add(item);
        }
        // Assignment (A)
        item = buildItem4752(menu);
        if (item != null) {
            // The assignment item closes the group of seven. The second separator is added next,
            // whether or not any of the seven exist.
            menu.add(item);
        }
        // separator after Assignment item.
        menu.addSeparator();
        // slides
        item = buildItem4753(menu);
        if (item != null) {
            // The slides item is the only entry between the second and third separators. If it is
            // missing, the two separators end up adjacent.
            menu.add(item);
        }
        // separator after slides item.
        menu.addSeparator();
        // Subexpression Popups
        item = buildItem4754(menu);
        if (item != null) {
            // The subexpression item sits alone between the third and fourth separators.
            menu.add(item);
        }

        // separator after Subexpression Popups item.
        menu.addSeparator();
        // The navigator submenu gets its title inside buildMenu477 and has no mnemonic, unlike the
        // palettes (P) and zoom (Z) submenus.
        JMenu navigatorMenu;

        // Each submenu is filled before it is attached. Its items register their listeners against
        // the submenu, not against the View menu.
        navigatorMenu = new JMenu();
        // buildMenu477 fills this submenu and also adds the workbook zoom submenu inside it, so
        // those zoom entries sit two levels below the View menu.
        buildMenu477(navigatorMenu);
        // Submenus are added without a null check because they are created just above and cannot
        // be null. An empty one still appears with its title.
        menu.add(navigatorMenu);

        JMenu secondSubMenu = new JMenu();
        // buildMenu479 sets the palettes title and 'P' mnemonic and nests the show-palette submenu
        // inside.
        buildMenu479(secondSubMenu);
        menu.add(secondSubMenu);

        JMenu thirdSubMenu = new JMenu();
        // buildMenu481 titles the editor zoom submenu with the 'Z' mnemonic. It adds the default,
        // seven fixed levels, a separator, then zoom in and zoom out.
        buildMenu481(thirdSubMenu);
        menu.add(thirdSubMenu);
        // This item and the ones after it take the View menu as their parent, so they appear at
        // the top level after the three submenus.
        item = buildItem4812(menu);

        // Typesetting rules, contents and header/footer follow in that order with no separator
        // between them.
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4813(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem4814(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separator before the history group, which buildMenu476 adds as Back, Home, Forward.
        menu.addSeparator();
        item = buildItem4815(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4816(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4817(menu);

        if (item != null) {
            menu.add(item);
        }

        // The sections submenu sits alone between two separators. Its mnemonic E is used by no
        // other entry of the top-level menu.
        menu.addSeparator();
        JMenu fourthSubMenu = new JMenu();
        // buildMenu482 sets the title and mnemonic and adds up to five section items.
        buildMenu482(fourthSubMenu);
        menu.add(fourthSubMenu);
        menu.addSeparator();

        item = buildItem4823(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem4824(menu);
        if (item != null) {
            menu.add(item);
        }

        // The last separator. The tab-in-new-window and full-screen items close the menu.
        menu.addSeparator();
        item = buildItem4825(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4826(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Every buildItem method follows the same order. It looks up the proxy, lets the command
     * create the item with the given label, and makes the command its action listener. It then
     * sets the mnemonic, tooltip and accelerator, and finally registers the item with the parent
     * menu through addMenuListeners. The result is null when either the proxy or the created item
     * is null.
     */
    private JMenuItem buildItem4744(JMenu menu) {
        // Starts null, so a failed lookup or creation falls through to the single return at the
        // end.
        JMenuItem menuItem = null;
        // The name must match the one registered in loadCommands exactly. Every builder in this
        // class passes true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            // The label is written in Unicode escapes and ends with the Latin suffix "(N)". That
            // suffix is where the underline for setMnemonic('N') is drawn.
            menuItem = command.createMenuItem("\u0395\u03C0\u03CC\u03BC\u03B5\u03BD\u03B7 \u039A\u03B1\u03C1\u03C4\u03AD\u03BB\u03B1 (N)");
            if (menuItem != null) {
                // The command itself receives the ActionEvent. Without this listener, choosing the
                // item would do nothing.
                menuItem.addActionListener(command);
                // 'N' maps to key code VK_N, and no other item of the top-level View menu uses N.
                menuItem.setMnemonic('N');
                // Ctrl+Tab is also one of AWT's default forward focus traversal keys. A focused
                // component that keeps the default traversal keys can consume this keystroke
                // before the accelerator sees it.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the previous-tab item from View.PreviousTab. It differs from buildItem4744 only in
     * name, label, the mnemonic 'v' and the accelerator, and it also returns null when either step
     * fails.
     */
    private JMenuItem buildItem4745(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            // The escaped label ends in "(v)" with a lowercase letter. Swing matches the mnemonic
            // character in either case, so this v gets the underline.
            menuItem = command.createMenuItem("\u03A0\u03C1\u03BF\u03B7\u03B3\u03BF\u03CD\u03BC\u03B5\u03BD\u03B7 \u039A\u03B1\u03C1\u03C4\u03AD\u03BB\u03B1 (v)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // A lower-case 'v' resolves to the same key code as the View menu's 'V' mnemonic.
                menuItem.setMnemonic('v');
                // Adding Shift reverses the direction, which pairs this item with the Ctrl+Tab
                // accelerator on the next-tab item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Toolbar item: a tooltip and the mnemonic 'T', but no accelerator; the resources registered
     * for View.ToolBar list no key either.
     */
    private JMenuItem buildItem4746(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C1\u03B3\u03B1\u03BB\u03B5\u03B9\u03BF\u03B8\u03AE\u03BA\u03B7 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is an escaped literal set directly on the item; it is not taken from
                // the command's registered resources.
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03BA\u03CD\u03C1\u03B9\u03B1\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2 \u03B5\u03C1\u03B3\u03B1\u03BB\u03B5\u03AF\u03C9\u03BD");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape as buildItem4746, with View.ContextBar, the mnemonic 'C' and its own tooltip.
     */
    private JMenuItem buildItem4747(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0393\u03C1\u03B1\u03BC\u03BC\u03AE \u03C3\u03C5\u03BD\u03B1\u03C6\u03BF\u03CD\u03C2 \u03C0\u03B5\u03C1\u03B9\u03B5\u03C7\u03BF\u03BC\u03AD\u03BD\u03BF\u03C5 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2 \u03C3\u03C5\u03BD\u03B1\u03C6\u03CE\u03BD \u03B5\u03C1\u03B3\u03B1\u03BB\u03B5\u03AF\u03C9\u03BD");
                // 'C' maps to VK_C. Within the top-level View menu, only this item uses C.
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Status bar item with a tooltip and the mnemonic 'S', built the same way as the toolbar item.
     */
    private JMenuItem buildItem4748(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0393\u03C1\u03B1\u03BC\u03BC\u03AE \u039A\u03B1\u03C4\u03AC\u03C3\u03C4\u03B1\u03C3\u03B7\u03C2 (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2 \u03BA\u03B1\u03C4\u03AC\u03C3\u03C4\u03B1\u03C3\u03B7\u03C2");
                // 'S' maps to VK_S; the escaped label ends in "(S)", so the underline lands on
                // that suffix.
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Markers item: a tooltip and the mnemonic 'M', with no accelerator.
     */
    private JMenuItem buildItem4749(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03B5\u03AF\u03BA\u03C4\u03B5\u03C2 (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03C0\u03B5\u03C1\u03B9\u03BF\u03C7\u03AE\u03C2 \u03B4\u03B5\u03AF\u03BA\u03C4\u03B7");
                // 'M' maps to VK_M, unique among the top-level View items.
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item, the atomic-variables item and the subexpression item set no mnemonic. They can be
     * reached only by mouse or arrow keys.
     */
    private JMenuItem buildItem4750(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            // The escaped label has no letter suffix because this item has no mnemonic to
            // underline.
            menuItem = command.createMenuItem("\u03A3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03B1 \u0395\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B5\u03C1\u03B3\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7 \u03C5\u03C0\u03BF\u03B3\u03C1\u03AC\u03BC\u03BC\u03B9\u03C3\u03B7\u03C2 \u03B4\u03B9\u03B1\u03C6\u03CC\u03C1\u03C9\u03BD \u03C3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03C9\u03BD \u03B5\u03C1\u03B3\u03B1\u03C3\u03B9\u03CE\u03BD.");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape as buildItem4750, looking up View.ToggleAtomicVariables; a label and tooltip
     * only.
     */
    private JMenuItem buildItem4751(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03C4\u03BF\u03BC\u03B9\u03BA\u03AD\u03C2 \u039C\u03B5\u03C4\u03B1\u03B2\u03BB\u03B7\u03C4\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03BC\u03BF\u03C1\u03C6\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7\u03C2 \u03B1\u03C4\u03BF\u03BC\u03B9\u03BA\u03CE\u03BD \u03BC\u03B5\u03C4\u03B1\u03B2\u03BB\u03B7\u03C4\u03CE\u03BD.");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Assignment item with a tooltip and the mnemonic 'A'. It is the last entry before the second
     * separator of the top-level menu.
     */
    private JMenuItem buildItem4752(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03BD\u03AC\u03B8\u03B5\u03C3\u03B7 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03B5\u03C2 \u03C4\u03BF \u03C6\u03CD\u03BB\u03BB\u03BF \u03B5\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2 \u03C9\u03C2 \u03B1\u03BD\u03AC\u03B8\u03B5\u03C3\u03B7 \u03B5\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2");
                // 'A' maps to VK_A. The arrange-palettes item also uses A, but it lives in the
                // palettes submenu, a different popup.
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Slides item, with a tooltip, the mnemonic 'd' and the F11 accelerator.
     */
    private JMenuItem buildItem4753(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u0394\u03B9\u03B1\u03C6\u03B1\u03BD\u03B5\u03B9\u03CE\u03BD (d)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u03C6\u03CD\u03BB\u03BB\u03BF\u03C5 \u03B5\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2 \u03C9\u03C2 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u03B4\u03B9\u03B1\u03C6\u03B1\u03BD\u03B5\u03B9\u03CE\u03BD");
                // Lowercase 'd' maps to key code VK_D, and the underline falls on the "(d)" suffix
                // of the escaped label.
                menuItem.setMnemonic('d');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and a null
                // accelerator means none is set. "F11" parses to the F11 key with no modifiers.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Subexpression item: a tooltip only, with no mnemonic or accelerator.
     */
    private JMenuItem buildItem4754(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039C\u03B1\u03B8\u03B7\u03BC\u03B1\u03C4\u03B9\u03BA\u03AC \u03BC\u03B5 \u03C4\u03BF \u03A0\u03AC\u03C4\u03B7\u03BC\u03B1 \u0395\u03BD\u03CC\u03C2 \u039A\u03BF\u03C5\u03BC\u03C0\u03B9\u03BF\u03CD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03B1\u03BD\u03B1\u03B4\u03C5\u03CC\u03BC\u03B5\u03BD\u03BF\u03C5 \u03C0\u03B1\u03C1\u03B1\u03B8\u03CD\u03C1\u03BF\u03C5 \u03BC\u03B1\u03B8\u03B7\u03BC\u03B1\u03C4\u03B9\u03BA\u03CE\u03BD \u03BC\u03B5 \u03C4\u03BF \u03C0\u03AC\u03C4\u03B7\u03BC\u03B1 \u03B5\u03BD\u03CC\u03C2 \u03BA\u03BF\u03C5\u03BC\u03C0\u03B9\u03BF\u03CD");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Workbook Navigator submenu with two items, followed by the Zoom submenu, which is
     * built and added last.
     */
    private void buildMenu477(JMenu menu) {
        // Plain English title with no mnemonic, so this submenu is opened by pointer or arrow
        // keys.
        menu.setText("Workbook Navigator");

        JMenuItem item;
        // Show Hidden Content
        item = buildItem4755(menu);
        // If the show-hidden item is missing, the numbering item becomes the first entry.
        if (item != null) {
            menu.add(item);
        }
        // Numbering
        item = buildItem4756(menu);
        if (item != null) {
            menu.add(item);
        }
        // Zoom
        JMenu zoomMenu;

        // The Zoom submenu is filled before being added, so its items register with the Zoom menu
        // as their parent.
        zoomMenu = new JMenu();
        buildMenu478(zoomMenu);
        menu.add(zoomMenu);
    }

    /**
     * Show-hidden-content item for the navigator submenu: English label and tooltip, no mnemonic.
     */
    private JMenuItem buildItem4755(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            // Same text as the first resource slot registered for this name in loadCommands.
            menuItem = command.createMenuItem("Show Hidden Content");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Numbering item, built the same way as the show-hidden item.
     */
    private JMenuItem buildItem4756(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            menuItem = command.createMenuItem("Numbering");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // English tooltip equal to the second resource slot registered for
                // View.WorkbookExplorer.ShowNumbering.
                menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The zoom levels appear in the order they are built here. Each is its own command rather than
     * one command with a parameter.
     */
    private void buildMenu478(JMenu menu) {
        // English title "Zoom". The editor zoom submenu built by buildMenu481 is separate and has
        // its own title and the 'Z' mnemonic; this one sets no mnemonic.
        menu.setText("Zoom");

        JMenuItem item;
        // 100%
        item = buildItem4757(menu);
        if (item != null) {
            menu.add(item);
        }
        // 125%
        item = buildItem4758(menu);
        if (item != null) {
            menu.add(item);
        }
        // The 150% entry comes from buildItem4759, the last of the three navigator levels.
        item = buildItem4759(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Navigator 100% item: label only, with no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem4757(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            // The label is fixed text and is not derived from the command name, so renaming either
            // one does not change the other.
            menuItem = command.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Navigator 125% item, the same in shape as buildItem4757.
     */
    private JMenuItem buildItem4758(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            menuItem = command.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the 150% zoom entry. The label is the literal percentage and is not translated.
     * Returns null when the zoom command cannot be found or gives no item, and the caller must
     * check for that.
     */
    private JMenuItem buildItem4759(JMenu zoomMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        // Both the proxy lookup and the item creation can give null. The nested checks make sure a
        // listener is only attached to an item that exists.
        if ((command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true)) != null) {
            if ((menuItem = command.createMenuItem("150%")) != null) {
                menuItem.addActionListener(command);
                // The parent menu is passed along with the item, so the command gets both the item
                // and the menu that holds it.
                command.addMenuListeners(zoomMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the palettes menu in a fixed order: the arrange item, the show-palette submenu, then
     * three groups split by separators. A null item is skipped, but the submenu and the separators
     * are always added. So a separator still appears even when every item around it could not be
     * created.
     */
    private void buildMenu479(JMenu viewMenu)
    {
        // Swing underlines the first occurrence of the mnemonic character in the text, ignoring
        // case. The Greek words contain no Latin P, so the "(P)" suffix is the only place the
        // mnemonic can show. Keep the suffix and the mnemonic in step if either changes.
        viewMenu.setText("Παλέτες (P)");
        // 'P' maps to VK_P, and no other entry of the top-level View menu uses P.
        viewMenu.setMnemonic('P');


        // Arrange item first. If it is null, the submenu simply starts with the show-palette
        // submenu.
        JMenuItem menuItem = buildItem4760(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);


        // The submenu is added without a null check, so it is present even if none of its items
        // could be built, in which case it opens empty.
        JMenu enMenuItemFavorites = new JMenu();
        // buildMenu480 sets the title and adds up to 35 palette entries in three groups.
        buildMenu480(enMenuItemFavorites);
        viewMenu.add(enMenuItemFavorites);

        // Show-all comes before show-default, the reverse of their registration order in
        // loadCommands.
        menuItem = buildItem4796(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        menuItem = buildItem4797(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        // First separator of the palettes submenu, before the palette expand and collapse pair.
        viewMenu.addSeparator();
        menuItem = buildItem4798(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        menuItem = buildItem4799(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        // Second separator, before the dock expand and collapse pair, whose items carry the
        // mnemonics E and C.
        viewMenu.addSeparator();
        menuItem = buildItem4800(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        menuItem = buildItem4801(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);
    }

    /**
     * Returns the arrange-palettes item, or null when its command is unavailable. The parameter is
     * the menu the item will be added to, not a separate show menu.
     */
    private JMenuItem buildItem4760(JMenu showMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true)) != null) {
            // As with the menu title, "(A)" supplies the Latin letter that the 'A' mnemonic
            // underlines in an otherwise Greek label.
            if ((menuItem = command.createMenuItem("Τακτοποίηση Παλετών... (A)")) != null) {
                menuItem.addActionListener(command);
                // The tooltip and mnemonic are set only on this item. The show-palette entries
                // carry a label and nothing else.
                menuItem.setToolTipText("Τοποθέτηση και προβολή παλετών");
                menuItem.setMnemonic('A');
                command.addMenuListeners(showMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the show-palette submenu with one item per palette command. The separators split it
     * into three groups: general palettes, the extended-alphabet and Greek palettes, and the
     * entries that follow. Each item is added only when its builder returns non-null, so a missing
     * command shrinks its group without moving the others.
     */
    private void buildMenu480(JMenu showMenu)
    {
        // Title without mnemonic or letter suffix. None of the 35 entries inside sets a mnemonic
        // either.
        showMenu.setText("Εμφάνιση Παλέτας");

        // Favorites comes first, followed by Cloud and the two variable entries, before the
        // expression palette.
        JMenuItem menuItem = buildItem4761(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4762(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4763(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4764(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4765(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4766(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4767(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4768(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4769(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4770(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4771(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4772(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4773(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4774(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4775(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4776(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        // The separator is added regardless of how many items before or after it were actually
        // created.
        showMenu.addSeparator();

        // Start of the second group, the eight entries from buildItem4777 to buildItem4784.
        menuItem = buildItem4777(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4778(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4779(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4780(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4781(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4782(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4783(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4784(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        // Second separator. The eleven entries from buildItem4785 to buildItem4795 follow.
        showMenu.addSeparator();

        menuItem = buildItem4785(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4786(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4787(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4788(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4789(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4790(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4791(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4792(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4793(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4794(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        // Miscellaneous is the last entry; nothing follows it in the submenu.
        menuItem = buildItem4795(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);
    }

    /**
     * Every show-palette builder follows the same rule. The proxy name is
     * "View.Palettes.ShowPalette." plus the palette key, the label is the displayed text, and the
     * result is null if either the lookup or the item creation fails. The parameter is the submenu
     * the item is added to.
     */
    private JMenuItem buildItem4761(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true)) != null) {
            if ((menuItem = command.createMenuItem("Αγαπημένα")) != null) {
                // Registering the command as the action listener makes choosing the item run that
                // command. Without this line the item would show but do nothing.
                menuItem.addActionListener(command);
                // This must come after the item is created, since it needs the non-null item as
                // well as its submenu.
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Cloud palette entry, second in the first group.
     */
    private JMenuItem buildItem4762(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true)) != null) {
            // The label equals the first resource slot written for View.Palettes.ShowPalette.Cloud
            // after loadShowPaletteCommands.
            if ((menuItem = command.createMenuItem("Νέφος Maple")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Variables palette entry, third in the first group.
     */
    private JMenuItem buildItem4763(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true)) != null) {
            if ((menuItem = command.createMenuItem("Μεταβλητές")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second variables entry, fourth in the first group. Its label is English, unlike the entries
     * around it.
     */
    private JMenuItem buildItem4764(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true)) != null) {
            if ((menuItem = command.createMenuItem("Expression-Variables")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Expression palette entry, the fifth in the first group.
     */
    private JMenuItem buildItem4765(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true)) != null) {
            if ((menuItem = command.createMenuItem("Παράσταση")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Calculus palette entry, sixth in the first group.
     */
    private JMenuItem buildItem4766(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true)) != null) {
            if ((menuItem = command.createMenuItem("Διαφορικός Λογισμός")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix palette entry, seventh in the first group.
     */
    private JMenuItem buildItem4767(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true)) != null) {
            if ((menuItem = command.createMenuItem("Πίνακας")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Layout palette entry, eighth in the first group.
     */
    private JMenuItem buildItem4768(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true)) != null) {
            if ((menuItem = command.createMenuItem("Διάταξη")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Component palette entry, ninth in the first group.
     */
    private JMenuItem buildItem4769(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true)) != null) {
            if ((menuItem = command.createMenuItem("Στοιχεία")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Handwriting palette entry, tenth in the first group.
     */
    private JMenuItem buildItem4770(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true)) != null) {
            if ((menuItem = command.createMenuItem("Αναγνώριση Χειρογράφου")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * SI units entry, eleventh in the first group. The parenthesised letters are part of the
     * label, not a mnemonic hint.
     */
    private JMenuItem buildItem4771(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true)) != null) {
            if ((menuItem = command.createMenuItem("Μονάδες (SI)")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * FPS units entry, twelfth in the first group, right after the SI entry.
     */
    private JMenuItem buildItem4772(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true)) != null) {
            if ((menuItem = command.createMenuItem("Μονάδες (FPS)")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Accents palette entry, thirteenth in the first group.
     */
    private JMenuItem buildItem4773(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true)) != null) {
            if ((menuItem = command.createMenuItem("Με εμφάσεις")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Student random variables entry, fourteenth in the first group, with an English label.
     */
    private JMenuItem buildItem4774(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true)) != null) {
            if ((menuItem = command.createMenuItem("Student Random Variables")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Trigonometric and hyperbolic entry, fifteenth in the first group, also with an English
     * label.
     */
    private JMenuItem buildItem4775(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true)) != null) {
            if ((menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Group constructors entry, the sixteenth and last of the first group, before the first
     * separator.
     */
    private JMenuItem buildItem4776(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true)) != null) {
            if ((menuItem = command.createMenuItem("Group Constructors")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4777(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        // The upper-case and lower-case extended Roman palettes are separate commands with
        // separate keys. They open the second group, right after the separator.
        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true)) != null) {
            if ((menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Κεφαλαία")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lower-case extended Roman entry, second in the second group.
     */
    private JMenuItem buildItem4778(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true)) != null) {
            if ((menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Πεζά")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Diacritical entry, third in the second group.
     */
    private JMenuItem buildItem4779(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true)) != null) {
            if ((menuItem = command.createMenuItem("Διακριτικά Σημεία")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Greek alphabet entry, fourth in the second group.
     */
    private JMenuItem buildItem4780(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true)) != null) {
            if ((menuItem = command.createMenuItem("Ελληνικά")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the entry for the command key passed to getCommandProxy. It returns null when there
     * is no proxy or createMenuItem gives none, and callers must drop a null entry rather than add
     * it.
     */
    private JMenuItem buildItem4781(JMenu menu)
    {
        JMenuItem order = null; 
        // Fifth entry of the second group. The local names differ from the other builders, but the
        // steps are the same.
        WmiCommand mnuAlphaCyrillic = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (mnuAlphaCyrillic != null) {
            order = mnuAlphaCyrillic.createMenuItem("Κυριλλικά");
            
            if (order != null) {
                // The command is its own action listener, so choosing the item runs the command
                // under that key. addMenuListeners is given both the parent menu and the finished
                // item.
                order.addActionListener(mnuAlphaCyrillic);
                mnuAlphaCyrillic.addMenuListeners(menu, order);
            }
        }
        
        // A null result marks the entry as absent, not as an error.
        return order; 
    }

    /**
     * Script alphabet palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4782(JMenu menu)
    {
        JMenuItem order = null; 
        // Sixth entry of the second group.
        WmiCommand mnuAlphaScript = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (mnuAlphaScript != null) {
            order = mnuAlphaScript.createMenuItem("Καλλιγραφικά");
            
            if (order != null) {
                // The command is both the listener and the receiver of addMenuListeners, so one
                // proxy handles the item's action and its menu wiring.
                order.addActionListener(mnuAlphaScript);
                mnuAlphaScript.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Open-face alphabet palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4783(JMenu menu)
    {
        JMenuItem order = null; 
        // Seventh entry of the second group.
        WmiCommand mnuAlphaOpenFace = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (mnuAlphaOpenFace != null) {
            order = mnuAlphaOpenFace.createMenuItem("Ανοικτού Τύπου");
            
            if (order != null) {
                order.addActionListener(mnuAlphaOpenFace);
                mnuAlphaOpenFace.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Fraktur alphabet palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4784(JMenu menu)
    {
        JMenuItem order = null; 
        // Eighth and last entry of the second group, before the second separator.
        WmiCommand mnuAlphaFraktur = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (mnuAlphaFraktur != null) {
            order = mnuAlphaFraktur.createMenuItem("Μεσαιωνικού Τύπου");
            
            if (order != null) {
                order.addActionListener(mnuAlphaFraktur);
                mnuAlphaFraktur.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Common symbols palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4785(JMenu menu)
    {
        JMenuItem order = null; 
        // First entry of the third group, after the second separator.
        WmiCommand mnuMathCommon = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (mnuMathCommon != null) {
            order = mnuMathCommon.createMenuItem("Κοινά Σύμβολα");
            
            if (order != null) {
                order.addActionListener(mnuMathCommon);
                mnuMathCommon.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Standard relational palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4786(JMenu menu)
    {
        JMenuItem order = null; 
        // Second entry of the third group.
        WmiCommand mnuMathRelationalStandard = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (mnuMathRelationalStandard != null) {
            order = mnuMathRelationalStandard.createMenuItem("Σχέσεων");
            
            if (order != null) {
                order.addActionListener(mnuMathRelationalStandard);
                mnuMathRelationalStandard.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Round relational palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4787(JMenu menu)
    {
        JMenuItem order = null; 
        // Third entry of the third group.
        WmiCommand mnuMathRelationalRound = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (mnuMathRelationalRound != null) {
            order = mnuMathRelationalRound.createMenuItem("Σχεσιακά Περίκλεισης");
            
            if (order != null) {
                order.addActionListener(mnuMathRelationalRound);
                mnuMathRelationalRound.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Operators palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4788(JMenu menu)
    {
        JMenuItem order = null; 
        // Fourth entry of the third group.
        WmiCommand mnuMathOperators = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (mnuMathOperators != null) {
            order = mnuMathOperators.createMenuItem("Τελεστές");
            
            if (order != null) {
                order.addActionListener(mnuMathOperators);
                mnuMathOperators.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Large operators palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4789(JMenu menu)
    {
        JMenuItem order = null; 
        // Fifth entry of the third group.
        WmiCommand mnuMathLargeOperators = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (mnuMathLargeOperators != null) {
            order = mnuMathLargeOperators.createMenuItem("Μεγάλοι Τελεστές");
            
            if (order != null) {
                order.addActionListener(mnuMathLargeOperators);
                mnuMathLargeOperators.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Negated symbols palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4790(JMenu menu)
    {
        JMenuItem order = null; 
        // Sixth entry of the third group.
        WmiCommand mnuMathNegated = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (mnuMathNegated != null) {
            order = mnuMathNegated.createMenuItem("Αναίρεσης");
            
            if (order != null) {
                order.addActionListener(mnuMathNegated);
                mnuMathNegated.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Fenced palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4791(JMenu menu)
    {
        JMenuItem order = null; 
        // Seventh entry of the third group.
        WmiCommand mnuMathFenced = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (mnuMathFenced != null) {
            order = mnuMathFenced.createMenuItem("Αγκύλες");
            
            if (order != null) {
                order.addActionListener(mnuMathFenced);
                mnuMathFenced.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Arrows palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4792(JMenu menu)
    {
        JMenuItem order = null; 
        // Eighth entry of the third group.
        WmiCommand mnuMathArrows = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (mnuMathArrows != null) {
            order = mnuMathArrows.createMenuItem("Βέλη");
            
            if (order != null) {
                order.addActionListener(mnuMathArrows);
                mnuMathArrows.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Constants and symbols palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4793(JMenu menu)
    {
        JMenuItem order = null; 
        // Ninth entry of the third group.
        WmiCommand mnuMathConstantsAndSymbols = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (mnuMathConstantsAndSymbols != null) {
            order = mnuMathConstantsAndSymbols.createMenuItem("Σταθερές και Σύμβολα");
            
            if (order != null) {
                order.addActionListener(mnuMathConstantsAndSymbols);
                mnuMathConstantsAndSymbols.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Punctuation palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4794(JMenu menu)
    {
        JMenuItem order = null; 
        // Tenth entry of the third group.
        WmiCommand mnuMathPunctuation = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (mnuMathPunctuation != null) {
            order = mnuMathPunctuation.createMenuItem("Στίξεως");
            
            if (order != null) {
                order.addActionListener(mnuMathPunctuation);
                mnuMathPunctuation.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Miscellaneous palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4795(JMenu menu)
    {
        JMenuItem order = null; 
        // Eleventh and last entry of the third group.
        WmiCommand mnuMathMiscellaneous = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (mnuMathMiscellaneous != null) {
            order = mnuMathMiscellaneous.createMenuItem("Διάφορα");
            
            if (order != null) {
                order.addActionListener(mnuMathMiscellaneous);
                mnuMathMiscellaneous.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.ShowAllPalettes. It acts on all palettes at once rather than one.
     */
    private JMenuItem buildItem4796(JMenu menu)
    {
        JMenuItem order = null; 
        // buildMenu479 adds this directly to the palettes submenu, after the show-palette submenu,
        // not inside it.
        WmiCommand mnuShowAllPalettes = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (mnuShowAllPalettes != null) {
            order = mnuShowAllPalettes.createMenuItem("Εμφάνιση 'Ολων των Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuShowAllPalettes);
                mnuShowAllPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.ShowDefaultPalettes. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4797(JMenu menu)
    {
        JMenuItem order = null; 
        // Next entry in the palettes submenu, right before the first separator there.
        WmiCommand mnuShowDefaultPalettes = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (mnuShowDefaultPalettes != null) {
            order = mnuShowDefaultPalettes.createMenuItem("Εμφάνιση Προεπιλεγμένων Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuShowDefaultPalettes);
                mnuShowDefaultPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.ExpandAllPalettes. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4798(JMenu menu)
    {
        JMenuItem order = null; 
        // After the palettes submenu's first separator, paired with the collapse entry below.
        WmiCommand mnuExpandAllPalettes = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (mnuExpandAllPalettes != null) {
            order = mnuExpandAllPalettes.createMenuItem("Πλήρης Ανάπτυξη Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuExpandAllPalettes);
                mnuExpandAllPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.CollapseAllPalettes. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4799(JMenu menu)
    {
        JMenuItem order = null; 
        // Closes the palette expand/collapse pair, right before the second separator.
        WmiCommand mnuCollapseAllPalettes = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (mnuCollapseAllPalettes != null) {
            order = mnuCollapseAllPalettes.createMenuItem("Σύμπτυξη Ολων των Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuCollapseAllPalettes);
                mnuCollapseAllPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Dock expand entry. Unlike the palette entries, it adds a tooltip and a mnemonic, both only
     * when the item exists.
     */
    private JMenuItem buildItem4800(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuExpandAllDocks = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (mnuExpandAllDocks != null) {
            // The escaped-free Greek label ends with the Latin suffix "(E)" that matches the
            // mnemonic set below.
            order = mnuExpandAllDocks.createMenuItem("Ανάπτυξη Αγκυρώσεων (E)");
            
            if (order != null) {
                order.addActionListener(mnuExpandAllDocks);
                // Tooltip and mnemonic are set before addMenuListeners, so the item is fully
                // configured when it is handed to the command.
                order.setToolTipText("Πλήρης Ανάπτυξη αγκυρώσεων παλετών");
                // The Greek label holds no Latin E, so Swing underlines the E inside "(E)". Keep
                // the mnemonic and the bracketed letter the same.
                order.setMnemonic('E');
                
                mnuExpandAllDocks.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Dock collapse entry. It adds a tooltip and a mnemonic like buildItem4800.
     */
    private JMenuItem buildItem4801(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuCollapseAllDocks = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (mnuCollapseAllDocks != null) {
            // The label ends in "(C)", giving the 'C' mnemonic a Latin letter to underline.
            order = mnuCollapseAllDocks.createMenuItem("Σύμπτυξη Αγκυρώσεων (C)");
            
            if (order != null) {
                order.addActionListener(mnuCollapseAllDocks);
                order.setToolTipText("Συμπτύσσει όλες τις αγκυρώσεις παλετών");
                // Must match the letter in "(C)" in the label, as with the expand entry.
                order.setMnemonic('C');
                
                mnuCollapseAllDocks.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }
    
    /**
     * Fills the zoom submenu. It sets the title and mnemonic, then adds each available entry in a
     * fixed order, with one separator before the last two calls.
     */
    private void buildMenu481(JMenu menu)
    {
        // Name the menu
        menu.setText("Συντελεστής Μεγέθυνσης (Z)");
        // Matches the "(Z)" at the end of the menu title.
        menu.setMnemonic('Z');
        
        // Local variables
        JMenu subMenu = null;
        // Reused for each zoom entry. Every result is checked before add.
        JMenuItem menuItem;
        
        // command: View.ZoomFactor.ZoomDefault
        menuItem = buildItem4802(menu);
        // A null item means no command proxy or no menu item was produced. It is skipped, and the
        // remaining entries keep their relative order.
        if (menuItem != null) {
            // The default entry comes first, ahead of the fixed levels, even though its
            // accelerator digit, 0, is the lowest.
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom75
        menuItem = buildItem4803(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom100
        menuItem = buildItem4804(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom125
        menuItem = buildItem4805(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom150
        menuItem = buildItem4806(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Items appear in call order, so reordering these calls reorders the menu.
        menuItem = buildItem4807(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem4808(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem4809(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
        // separator
        menu.addSeparator();
        
        // After the separator come zoom in and zoom out, the only entries in this submenu with alt
        // accelerators.
        menuItem = buildItem4810(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem4811(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        return;
    }
    
    /**
     * Default zoom entry. A tooltip and accelerator are set only on a non-null item, and a null
     * return drops the entry in buildMenu481.
     */
    private JMenuItem buildItem4802(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoomDefault = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (mnuZoomDefault != null) {
            // English label "Default", while the fixed levels use percentages.
            order = mnuZoomDefault.createMenuItem("Default");
            
            if (order != null) {
                order.addActionListener(mnuZoomDefault);
                // English tooltip, equal to the second resource slot registered for
                // View.ZoomFactor.ZoomDefault.
                order.setToolTipText("Zoom To Default");
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, so a
                // mistyped spec leaves the item without a shortcut instead of failing.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                
                mnuZoomDefault.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 75% zoom entry, bound to ctrl 1.
     */
    private JMenuItem buildItem4803(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom75 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (mnuZoom75 != null) {
            order = mnuZoom75.createMenuItem("75%");
            
            if (order != null) {
                order.addActionListener(mnuZoom75);
                // The tooltip equals the second resource slot registered for
                // View.ZoomFactor.Zoom75.
                order.setToolTipText("Μεγέθυνση 75%");
                // The digit follows the entry's position, not its percentage: ctrl 1 picks 75%,
                // ctrl 2 100%, ctrl 3 125% and ctrl 4 150%, with ctrl 0 on the default entry.
                // Changing one digit can make two items share a shortcut.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                
                mnuZoom75.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 100% zoom entry, bound to ctrl 2.
     */
    private JMenuItem buildItem4804(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom100 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (mnuZoom100 != null) {
            // The label is the literal percentage, matching the first resource slot of
            // View.ZoomFactor.Zoom100.
            order = mnuZoom100.createMenuItem("100%");
            
            if (order != null) {
                order.addActionListener(mnuZoom100);
                order.setToolTipText("Μεγέθυνση 100%");
                // "ctrl 2" resolves to VK_2 with CTRL_DOWN_MASK.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                
                mnuZoom100.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 125% zoom entry, bound to ctrl 3.
     */
    private JMenuItem buildItem4805(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom125 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (mnuZoom125 != null) {
            order = mnuZoom125.createMenuItem("125%");
            
            if (order != null) {
                order.addActionListener(mnuZoom125);
                order.setToolTipText("Μεγέθυνση 125%");
                // "ctrl 3" resolves to VK_3 with ctrl; only the digit-row key is bound on the
                // item.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                
                mnuZoom125.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 150% zoom entry, bound to ctrl 4.
     */
    private JMenuItem buildItem4806(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom150 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (mnuZoom150 != null) {
            order = mnuZoom150.createMenuItem("150%");
            
            if (order != null) {
                order.addActionListener(mnuZoom150);
                order.setToolTipText("Μεγέθυνση 150%");
                // The 150% level takes digit 4, the fourth fixed level counted from 75%.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                
                mnuZoom150.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }


    /**
     * The fixed zoom levels use ctrl-digit accelerators: 200% on ctrl 5, 300% on ctrl 6 and 400%
     * on ctrl 7. The digit is a key position, not the zoom factor.
     */
    private JMenuItem buildItem4807(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        // If no proxy exists for this command name, no item is built and null is returned.
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            // createMenuItem may also yield null. In that case no listener, tooltip or accelerator
            // is set, and null is returned.
            item = command.createMenuItem("200%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μεγέθυνση 200%");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse. That leaves
                // the item with no accelerator rather than throwing.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                // The menu passed in is the one this item goes into, and it is handed on to
                // addMenuListeners together with the item.
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4808(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            item = command.createMenuItem("300%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μεγέθυνση 300%");
                // "ctrl 6" picks 300%, the sixth fixed level.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4809(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            item = command.createMenuItem("400%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μεγέθυνση 400%");
                // "ctrl 7" picks 400%, the seventh and last fixed level.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4810(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            // English label and tooltip, both "Zoom In", equal to the first two resource slots for
            // this name.
            item = command.createMenuItem("Zoom In");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom In");
                // Zoom in and out use alt with the PLUS and MINUS key codes, unlike the ctrl-digit
                // keys of the fixed levels.
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4811(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            item = command.createMenuItem("Zoom Out");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom Out");
                // "alt MINUS" resolves to VK_MINUS with ALT_DOWN_MASK, the same single key listed
                // in the resources.
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    /**
     * Typesetting rules item, the first top-level entry after the three submenus.
     */
    private JMenuItem buildItem4812(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            // The Greek text holds no Latin letter, so the "(y)" suffix is the only place
            // setMnemonic('y') can underline. If the label or mnemonic changes, keep the suffix
            // letter and the mnemonic the same.
            item = command.createMenuItem("Τυπογραφικοί Κανόνες... (y)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων");
                // setMnemonic(char) maps a lowercase letter to its uppercase key, so 'y' is
                // triggered by the Y key.
                item.setMnemonic('y');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Contents show/hide item with a tooltip and the mnemonic 'w'.
     */
    private JMenuItem buildItem4813(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            item = command.createMenuItem("Εμφάνιση/Απόκρυψη Περιεχομένων... (w)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας");
                // Lowercase 'w' maps to VK_W; the underline falls on the "(w)" suffix, since the
                // label contains no other Latin w.
                item.setMnemonic('w');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Header and footer item with a tooltip and the mnemonic 'H'.
     */
    private JMenuItem buildItem4814(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            // The mnemonic 'H' is underlined through the Latin "(H)" suffix, since the Greek
            // capitals before it are different characters.
            item = command.createMenuItem("Κεφαλίδα Υποσέλιδο... (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κεφαλίδα Υποσέλιδο");
                // Home in the same top-level menu also sets 'H'. With two matches, Swing's basic
                // popup-menu handling moves the selection between them on each H press instead of
                // activating either one.
                item.setMnemonic('H');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Back item, first of the history group after the separator.
     */
    private JMenuItem buildItem4815(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            // In "Πίσω (B)", the only Latin B is at index 6, inside the suffix, so that character
            // is underlined.
            item = command.createMenuItem("Πίσω (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών");
                item.setMnemonic('B');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Home item, between Back and Forward.
     */
    private JMenuItem buildItem4816(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            item = command.createMenuItem("Αρχική Σελίδα (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Άνοιξε τη σελίδα εκκίνησης");
                // This 'H' duplicates the header/footer item's mnemonic, so pressing H alternates
                // selection between the two rather than opening the start page.
                item.setMnemonic('H');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Forward item, last of the history group.
     */
    private JMenuItem buildItem4817(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            // In "Μπροστά (F)", the Latin F is at index 9, the first match for the 'F' mnemonic.
            item = command.createMenuItem("Μπροστά (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών");
                item.setMnemonic('F');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Submenu to manage the sections in the current document.
     */
    private void buildMenu482(JMenu sectionsSubmenu) {
        // The submenu's own text and mnemonic apply in the parent menu. The 'E' here acts apart
        // from the 'E' of the expand item inside it, because a mnemonic only works within the menu
        // showing it.
        sectionsSubmenu.setText("Τμημάτων (E)");
        sectionsSubmenu.setMnemonic('E');

        // Create the menu items.
        JMenuItem item = null;

        // Items are added in call order, which is also their display order. Null results are
        // dropped, so the submenu may come out shorter, or empty but still titled.
        item = buildItem4818(sectionsSubmenu);
        // The expand-all item is first. Its own 'E' applies inside this submenu only.
        if (item != null) {
            sectionsSubmenu.add(item);
        }

        item = buildItem4819(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }

        item = buildItem4820(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }

        item = buildItem4821(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }
        item = buildItem4822(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }
    }

    /**
     * Expand-all-sections item with a tooltip and the mnemonic 'E'.
     */
    private JMenuItem buildItem4818(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            item = command.createMenuItem("Πλήρης Ανάπτυξη Τμημάτων (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας");
                // 'E' maps to VK_E, and no other item in the sections submenu uses E.
                item.setMnemonic('E');
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    /**
     * Collapse-all-sections item with a tooltip and the mnemonic 'l'.
     */
    private JMenuItem buildItem4819(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            item = command.createMenuItem("Σύμπτυξη Όλων των Τμημάτων (l)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας");
                // Lowercase 'l' maps to VK_L; the underline lands on the "(l)" suffix.
                item.setMnemonic('l');
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    /**
     * Auto-expand toggle item: a tooltip only, no mnemonic.
     */
    private JMenuItem buildItem4820(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            // This entry has no mnemonic, so its label carries no letter suffix.
            item = command.createMenuItem("Τμήματα Αυτόματης Ανάπτυξης");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης");
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    /**
     * Hide-all-arrows item, fourth in the sections submenu.
     */
    private JMenuItem buildItem4821(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            // These two section entries have English labels and tooltips and no mnemonic.
            item = command.createMenuItem("Hide all arrows and stay expanded");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    /**
     * Show-all-arrows item, the last entry of the sections submenu.
     */
    private JMenuItem buildItem4822(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            item = command.createMenuItem("Show all arrows");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    /**
     * Expand-code item, first after the sections submenu's trailing separator.
     */
    private JMenuItem buildItem4823(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            item = command.createMenuItem("Expand Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                // The code region entries get an accelerator, alt X here and alt C for collapse,
                // but no tooltip or mnemonic.
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Collapse-code item, paired with expand-code before the last separator.
     */
    private JMenuItem buildItem4824(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            item = command.createMenuItem("Collapse Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                // "alt C" is VK_C with the alt modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Tab-in-new-window item with only the mnemonic 'O', and no tooltip or accelerator.
     */
    private JMenuItem buildItem4825(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            // As with the other Greek labels, 'O' can only be underlined through the "(O)" suffix,
            // because the Greek capital alpha and omicron are not Latin letters.
            item = command.createMenuItem("Ανοιγμα Καρτέλας σε Νέο Παράθυρο (O)");
            if (item != null) {
                item.addActionListener(command);
                // 'O' maps to VK_O, unique among the top-level View items.
                item.setMnemonic('O');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Full-screen item, the final entry of the top-level View menu.
     */
    private JMenuItem buildItem4826(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            // Full screen gets no tooltip, mnemonic or accelerator. It is registered only as an
            // action listener and with the menu's listeners.
            item = command.createMenuItem("Full Screen Mode");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }
}
