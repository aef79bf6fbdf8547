/*
 * Registers the View menu's commands under string keys and then builds the Swing View menu, with
 * its submenus, out of those commands. loadCommands first creates one WmiCommandProxy per key from
 * a class name and a thirteen-slot resource array and registers it. It then loads the palette
 * display commands and resets the resource arrays of commands already known by key. buildMenu
 * relies on that registry: buildMenu392 and the nested buildMenu methods call one builder per
 * item, and each builder fetches its command by key. When a lookup or item creation yields null,
 * that item is simply left out, so the menu shape depends on what loadCommands registered. Each
 * item is wired with its command as the ActionListener.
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
 * Implements WmiMenuBuilder and holds no fields of its own. All the state it reads and writes is
 * reached through static WmiCommand methods, keyed by strings such as View.ZoomFactor.Zoom150.
 * loadCommands writes those entries and the item builders read them back.
 */
public class ViewMenuUnix_el implements WmiMenuBuilder
{
    
    /**
     * Works in three phases. It creates and registers each View command while auto-registration is
     * off, then loads the palette display commands, then resets the resources of already known
     * commands key by key. The result is true on every path that reaches the end. An exception
     * from any call in between propagates out of the method before auto-registration is switched
     * back on, because no finally block wraps the work.
     */
    @Override
    public boolean loadCommands() 
    {
        // Reports a fixed progress message through WmiWorksheet before any command is created or
        // looked up.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_el.java");
        // v is reused for every new proxy in the first phase. Each proxy is registered before v is
        // reassigned, so no block depends on the value an earlier block left behind.
        WmiCommand v = null;
        // Raw HashMap keyed by command key. In the second phase each key is looked up here before
        // the registry, and a command found here is registered again after its resources are set.
        HashMap overrides = new HashMap();
        // Switched off here and back on only just before the return. In between, each new command
        // reaches the registry through an explicit registerCommand call made after setResources.
        WmiCommand.setAutoRegister(false);
        
        // Each block passes the command class in Java binary-name form, with $ separating a nested
        // class from its outer class, then the key, the group Worksheet, further int and boolean
        // flags and the View resources bundle name. The flags differ between blocks and are passed
        // exactly as they stand. Here the fourth argument is 0, as on the other tab command,
        // against 1 on the bar toggles below.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Thirteen slots per array. The builders below pass slot 0 with the tilde dropped as their
        // label and the letter after the tilde as their mnemonic, slot 1 as their tooltip, and the
        // first stroke of slot 3 as their accelerator. For this command, ~N becomes label 'Επόμενη
        // Καρτέλα (N)' with mnemonic N. Of 'ctrl TAB, ctrl PAGE_DOWN', only ctrl TAB is set in
        // buildItem3748, and slot 1 is null, so that item gets no tooltip.
        v.setResources(new String[] { "Επόμενη Καρτέλα (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
        // Registering right after setResources means the command enters the registry with its
        // texts already attached. Every block below keeps the same construct, setResources,
        // registerCommand order.
        WmiCommand.registerCommand(v);        
        
        // Mirrors NextTab with shift added. buildItem3749 sets only ctrl shift TAB on the menu
        // item. In this file, ctrl PAGE_UP appears only in this resource string, and ~v yields a
        // lowercase mnemonic v.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Προηγούμενη Καρτέλα (~v)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // ToolBar, ContextBar, StatusBar and Markers pass 1 where the tab commands pass 0 in the
        // fourth argument, and they fill slot 1 with a tooltip. buildItem3750 to buildItem3753
        // repeat these slot 0 and slot 1 texts literally, in this same order, in the second group
        // of the top-level menu.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εργαλειοθήκη (~T)", "Εναλλαγή προβολής κύριας γραμμής εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Mnemonic C from ~C. The same letter is used again in the Palettes submenu for
        // CollapseAllDocks, which is a different menu, so the two do not meet.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Γραμμή συναφούς περιεχομένου (~C)", "Εναλλαγή προβολής γραμμής συναφών εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Mnemonic S. buildItem3752 copies this tooltip into its item.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Γραμμή Κατάστασης (~S)", "Εναλλαγή προβολής γραμμής κατάστασης", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Mnemonic M, and the last of the four commands built with fourth argument 1 and slot 7
        // NONE in this group.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Δείκτες (~M)", "Εναλλαγή προβολής περιοχής δείκτη", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slot 2 holds Live_equ_toolbox_button here. Slot 0 has no tilde, so buildItem3758 sets no
        // mnemonic, and its item sits alone between two separators in the top-level menu.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Μαθηματικά με το Πάτημα Ενός Κουμπιού", "Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Label and Reference pass 2 as the seventh argument and WRITE in slot 7, and they fill
        // slot 5 with a second text. The Sections submenu and the top-level groups built in this
        // file do not fetch View.Label or View.Reference.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εναλλαγή Προβολής Ετικετών (~D)", "Εναλλαγή προβολής Ετικέτας", null, null, null, "Αλλαγή Ορατότητας Ετικέτας", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εναλλαγή Προβολής Αναφοράς (~R)", "Εναλλαγή προβολής Αναφοράς Ετικέτας", null, null, null, "Αλλαγή Προβολής Αναφοράς", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Across the creation blocks, the seventh argument moves in step with slot 7. It is 2
        // wherever slot 7 is WRITE, 1 where it is READ (this block and ToggleAtomicVariables) and
        // on the two Favorites blocks whose slot 7 is null, and 0 where it is NONE. A new command
        // following the existing pattern keeps that pairing.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Στοιχεία Εργασίας", "Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Second READ command, and like HighlightTaskElements it has no tilde in slot 0, so
        // buildItem3755 sets a tooltip but no mnemonic.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ατομικές Μεταβλητές", "Εναλλαγή μορφοποίησης ατομικών μεταβλητών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The fixed levels 75 to 400 get ctrl 1 to ctrl 7 in order, each paired with the matching
        // NUMPAD key. For example, Zoom150 is the fourth level, so its slot 3 is 'ctrl 4, ctrl
        // NUMPAD4', and buildItem3810 sets ctrl 4 on its item. Slot 0 is the bare percentage with
        // no tilde, so no zoom level item gets a mnemonic.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "75%", "Μεγέθυνση 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Second fixed level: ctrl 2 and NUMPAD2, used by buildItem3808.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "100%", "Μεγέθυνση 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Third fixed level: ctrl 3 and NUMPAD3, used by buildItem3809.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "125%", "Μεγέθυνση 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Among the fixed levels, only this block fills slot 2, with zoom2. The other levels leave
        // it null.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "150%", "Μεγέθυνση 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Fifth level: ctrl 5, picked up by buildItem3811.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "200%", "Μεγέθυνση 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Sixth level: ctrl 6, picked up by buildItem3812.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "300%", "Μεγέθυνση 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Seventh and last fixed level: ctrl 7, picked up by buildItem3813.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "400%", "Μεγέθυνση 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Zoom In and Zoom Out pass 0 as the fourth argument, while every fixed level and Default
        // pass 1. Their texts are English in both slot 0 and slot 1. Of 'alt PLUS, alt EQUALS',
        // buildItem3814 sets only alt PLUS.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slot 3 has the single stroke alt MINUS, which buildItem3815 sets unchanged.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Registered after Zoom In and Zoom Out but shown first in the zoom submenu, because the
        // menu order is fixed by buildMenu397 and not by registration order. ctrl 0 is set on the
        // item, and NUMPAD0 stays in this string.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slot 8 is FALSE here. The label ends in three dots before (~y), and buildItem3816 places
        // the item right after the three submenus of the fifth group.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Τυπογραφικοί Κανόνες... (~y)", "Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The fifth constructor argument is true on only two blocks, this one and Home, and those
        // are the two blocks whose slot 8 is TRUE. The two blocks with slot 8 FALSE,
        // TypesettingRules and TabNewWindow, pass false, like the rest.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Πλήρης Ανάπτυξη Τμημάτων (~E)", "Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας", null, null, null, "Πλήρης Ανάπτυξη Τμημάτων", "Ανάπτυξη όλων των τμημάτων...", "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Registered with every text slot null except slot 7 WRITE and slot 9 default.
        // buildMenu398 fetches the ExpandAll, CollapseAll, AutoExpand, HideAll and ShowAll keys,
        // not this one.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slot 0 carries ~l, a lowercase letter, and buildItem3823 sets mnemonic l. Slots 5 and 6
        // hold two further texts, one ending in three dots.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Σύμπτυξη Όλων των Τμημάτων (~l)", "Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας", null, null, null, "Σύμπτυξη Όλων των Τμημάτων", "Σύμπτυξη όλων των τμημάτων...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Same shape as ExpandSection: no label or tooltip, only WRITE and default.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Texts are English here. The slot 0 and slot 1 wording mirrors HideAllButtons and
        // ShowAllButtons further down, and slot 5 holds a short text.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Forward, Home and Back are registered in that order, while buildMenu392 shows them as
        // Back, Home, Forward through buildItem3819 to buildItem3821. Slot 2 holds fwd and slot 6
        // a text ending in three dots.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Μπροστά (~F)", "Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών", "fwd", null, null, null, "Προχωρώ στο επόμενο φύλλο εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Paired with ExpandAllSections by the true fifth argument and slot 8 TRUE. The mnemonic
        // is H, and slot 2 holds home.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Αρχική Σελίδα (~H)", "Άνοιξε τη σελίδα εκκίνησης", "home", null, null, null, "Ανοίγει τη σελίδα εκκίνησης", "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slot 2 holds back. The ~B mnemonic and the slot 1 tooltip reappear in buildItem3819.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Πίσω (~B)", "Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών", "back", null, null, null, "Επιστροφή στο προηγούμενο Φύλλο Εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The label ends in three dots. The mnemonic w comes from ~w, and slot 5 repeats the
        // action name without the dots.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εμφάνιση/Απόκρυψη Περιεχομένων... (~w)", "Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας", null, null, null, "Εμφάνιση/Απόκρυψη Περιεχομένων", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Mnemonic H, with slot 1 a shorter form of the label. buildItem3818 copies both.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Κεφαλίδα Υποσέλιδο... (~H)", "Κεφαλίδα Υποσέλιδο", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slot 8 is FALSE and slot 1 is null, so buildItem3829 sets only mnemonic O and no
        // tooltip.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ανοιγμα Καρτέλας σε Νέο Παράθυρο (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // This array is set on the same key a second time in the localization pass below, with
        // identical content, so ArrangePalettes keeps these texts either way.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // RemovePalette and the palette commands after it use slot 0 only for texts, with slot 7
        // NONE. buildMenu395 does not list RemovePalette.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Αφαίρεση Παλέτας", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Shown in the Palettes submenu by buildItem3801, right after ShowAllPalettes, although it
        // is registered before it here.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εμφάνιση Προεπιλεγμένων Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Used by buildItem3800, which repeats this slot 0 text exactly.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εμφάνιση 'Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Expand and collapse of all palettes form the middle group of the Palettes submenu,
        // through buildItem3802 and buildItem3803.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Πλήρης Ανάπτυξη Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The collapse counterpart of the previous block, with the same zero flags and NONE.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Σύμπτυξη Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The dock commands are the only palette commands here with a tilde and a slot 1 tooltip.
        // buildItem3804 turns ~E into mnemonic E and copies the tooltip.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ανάπτυξη Αγκυρώσεων (~E)", "Πλήρης Ανάπτυξη αγκυρώσεων παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Mnemonic C from ~C, and the tooltip is copied by buildItem3805.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Σύμπτυξη Αγκυρώσεων (~C)", "Συμπτύσσει όλες τις αγκυρώσεις παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The two Favorites blocks pass 1 as the seventh argument but leave slot 7 null, unlike
        // the NONE on the other palette commands.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Προσθήκη σε Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Mirrors the Add block with the same flags and a null slot 7.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Αφαίρεση από Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The Workbook Navigator commands all pass 1 as the fourth argument and 0 as the seventh,
        // with slot 7 NONE. Their texts are English.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Used by buildItem3760 with the same label and tooltip.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The mode commands Browser through NoFilters get a slot 0 label only. buildMenu393 lists
        // ShowHiddenContent, ShowNumbering and the Zoom submenu, not these modes.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // This mode's label is the same text as the ShowHiddenContent command's label, even though
        // the key differs.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The Navigator zoom levels carry no key strokes in slot 3, unlike the worksheet zoom
        // levels above, so buildItem3761 to buildItem3763 set no accelerators.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Registered with fourth argument 1, like the display toggles. buildItem3756 places it
        // last in the second group of the top-level menu.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ανάθεση (~A)", "Δες το φύλλο εργασίας ως ανάθεση εργασίας", null, null, null, "Εργασία", "Εμφάνιση φύλλου εργασίας ως ανάθεση εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // F11 is the single stroke in slot 3, and buildItem3757 sets it as the accelerator. The
        // localization pass sets this same array again on the same key.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Slots 0 and 1 are null here, so the command has a key stroke (F9) and a slot 5 text but
        // no label. No builder in this file fetches View.ShowRegionRanges.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, "F9", null, "Εναλλαγή Εκτελέσιμων Περιοχών Ομάδας", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Same shape with shift F9, so the two range commands differ only by the shift modifier.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, "shift F9", null, "Εναλλαγή Περιοχών Τμημάτων", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Fourth argument 1 and WRITE with 2. buildItem3824 shows it third in the Sections
        // submenu, without a mnemonic because slot 0 has no tilde.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Τμήματα Αυτόματης Ανάπτυξης", "Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης", null, null, null, "Αλλαγή ρύθμισης Τμημάτων Αυτόματης Ανάπτυξης", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // English texts. The class in this block is the outer class of the ShowAllButtons class
        // registered next.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The nested class is addressed with $, as in the other nested command classes above.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Only slot 3 (ctrl D), slot 7 and slot 9 are set. No builder here creates a menu item for
        // View.RedrawWindow.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // alt X in slot 3 is what buildItem3827 sets as the accelerator of Expand Code Edit
        // Region.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Expand Code Edit Region", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // alt C in slot 3 becomes the accelerator in buildItem3828.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Collapse Code Edit Region", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Fourth argument 1, with only an English slot 0 label. buildItem3830 adds the item last
        // in the top-level menu.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Full Screen Mode", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // None of the View.Palettes.ShowPalette keys looked up below is created by a block above,
        // so this call comes before the pass that resets their resources. It runs while
        // auto-registration is still off.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        
        // Localize already existing commands; only those taken from the override map are registered again.
        WmiCommand p;
        boolean found;
        
        // Trace for one key. If the map lookup misses, p is null, so p comes from getCommandProxy
        // and found becomes false; setResources then changes the registered command's texts in
        // place, and no second registerCommand is made. If the map lookup hits, found stays true
        // and the map's object is registered after its texts are set.
        p = (WmiCommand)overrides.get("View.Palettes.ArrangePalettes");
        found = true;
        // The fallback uses the one-argument getCommandProxy, while the item builders pass true as
        // a second argument.
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes"); found = false; }
        // When neither the map nor the registry gives a command, the block does nothing, and the
        // key keeps whatever texts it already had.
        if (p != null) {
            // This is the array ArrangePalettes received at creation, so its texts do not change
            // here.
            p.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Expression");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression"); found = false; }
        if (p != null) {
            // In every ShowPalette block, slot 0 holds the label and slot 7 is null, unlike the
            // NONE on ArrangePalettes. buildItem3769 passes the same text to createMenuItem, so
            // the label exists in two places.
            p.setResources(new String[] { "Παράσταση", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Calculus");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus"); found = false; }
        if (p != null) {
            // Text shared with buildItem3770.
            p.setResources(new String[] { "Διαφορικός Λογισμός", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Trigonometry");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry"); found = false; }
        if (p != null) {
            // An English label. buildItem3779 passes the same English text.
            p.setResources(new String[] { "Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.StudentRandomVariables");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables"); found = false; }
        if (p != null) {
            // Another English label, matching buildItem3778.
            p.setResources(new String[] { "Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.GroupConstructors");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors"); found = false; }
        if (p != null) {
            // Matches buildItem3780, the last item of the first group in the Show Palette submenu.
            p.setResources(new String[] { "Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Matrix");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix"); found = false; }
        if (p != null) {
            // Text shared with buildItem3771.
            p.setResources(new String[] { "Πίνακας", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Layout");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout"); found = false; }
        if (p != null) {
            // Text shared with buildItem3772.
            p.setResources(new String[] { "Διάταξη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Component");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component"); found = false; }
        if (p != null) {
            // Text shared with buildItem3773.
            p.setResources(new String[] { "Στοιχεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Handwriting");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting"); found = false; }
        if (p != null) {
            // Text shared with buildItem3774.
            p.setResources(new String[] { "Αναγνώριση Χειρογράφου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.UnitsSI");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI"); found = false; }
        if (p != null) {
            // The SI and FPS units palettes sit next to each other in the first group, through
            // buildItem3775 and buildItem3776.
            p.setResources(new String[] { "Μονάδες (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.UnitsFPS");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS"); found = false; }
        if (p != null) {
            // Text shared with buildItem3776.
            p.setResources(new String[] { "Μονάδες (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); found = false; }
        if (p != null) {
            // The Alpha keys, from RomanExtendedUpper to Fraktur, make up the eight-item second
            // group of the Show Palette submenu.
            p.setResources(new String[] { "Επέκταση Ρωμαϊκών Κεφαλαία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); found = false; }
        if (p != null) {
            // Text shared with buildItem3782.
            p.setResources(new String[] { "Επέκταση Ρωμαϊκών Πεζά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaDiacritical");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical"); found = false; }
        if (p != null) {
            // Text shared with buildItem3783.
            p.setResources(new String[] { "Διακριτικά Σημεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaGreek");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek"); found = false; }
        if (p != null) {
            // Text shared with buildItem3784.
            p.setResources(new String[] { "Ελληνικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaCyrillic");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic"); found = false; }
        if (p != null) {
            // Text shared with buildItem3785.
            p.setResources(new String[] { "Κυριλλικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaScript");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript"); found = false; }
        if (p != null) {
            // Text shared with buildItem3786.
            p.setResources(new String[] { "Καλλιγραφικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaOpenFace");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace"); found = false; }
        if (p != null) {
            // Text shared with buildItem3787.
            p.setResources(new String[] { "Ανοικτού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaFraktur");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur"); found = false; }
        if (p != null) {
            // Text shared with buildItem3788, the last of the Alpha group.
            p.setResources(new String[] { "Μεσαιωνικού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathCommon");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon"); found = false; }
        if (p != null) {
            // The Math keys, from Common to Miscellaneous, make up the eleven-item third group of
            // the Show Palette submenu.
            p.setResources(new String[] { "Κοινά Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathRelationalStandard");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard"); found = false; }
        if (p != null) {
            // Text shared with buildItem3790.
            p.setResources(new String[] { "Σχέσεων", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathRelationalRound");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound"); found = false; }
        if (p != null) {
            // Text shared with buildItem3791.
            p.setResources(new String[] { "Σχεσιακά Περίκλεισης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathOperators");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators"); found = false; }
        if (p != null) {
            // Text shared with buildItem3792.
            p.setResources(new String[] { "Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathLargeOperators");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators"); found = false; }
        if (p != null) {
            // Text shared with buildItem3793.
            p.setResources(new String[] { "Μεγάλοι Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathNegated");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated"); found = false; }
        if (p != null) {
            // Text shared with buildItem3794.
            p.setResources(new String[] { "Αναίρεσης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathFenced");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced"); found = false; }
        if (p != null) {
            // Text shared with buildItem3795.
            p.setResources(new String[] { "Αγκύλες", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathArrows");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows"); found = false; }
        if (p != null) {
            // Text shared with buildItem3796.
            p.setResources(new String[] { "Βέλη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols"); found = false; }
        if (p != null) {
            // Text shared with buildItem3797.
            p.setResources(new String[] { "Σταθερές και Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathPunctuation");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation"); found = false; }
        if (p != null) {
            // Text shared with buildItem3798.
            p.setResources(new String[] { "Στίξεως", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathMiscellaneous");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous"); found = false; }
        if (p != null) {
            // Text shared with buildItem3799, the last item of the Show Palette submenu.
            p.setResources(new String[] { "Διάφορα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Accents");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents"); found = false; }
        if (p != null) {
            // Accents is reset here among the Math keys, but buildItem3777 places it in the first
            // group of the menu. The order of this pass does not affect menu order.
            p.setResources(new String[] { "Με εμφάσεις", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Favorites");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites"); found = false; }
        if (p != null) {
            // Favorites is reset near the end of this pass but listed first in the Show Palette
            // submenu, by buildItem3765.
            p.setResources(new String[] { "Αγαπημένα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Cloud");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Νέφος Maple", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.VariableManager");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager"); found = false; }
        if (p != null) {
            // Text shared with buildItem3767.
            p.setResources(new String[] { "Μεταβλητές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.ENBVariableManager");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager"); found = false; }
        if (p != null) {
            // An English label, matching buildItem3768.
            p.setResources(new String[] { "Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); found = false; }
        if (p != null) {
            p.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Section.DrawButton\t\tView.Assignment");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment"); found = false; }
        if (p != null) {
            p.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Slides");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Slides"); found = false; }
        if (p != null) {
            // The same array as at creation above, so the F11 stroke and the texts stay unchanged.
            p.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Sections.ExpandSection");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Sections.ExpandSection"); found = false; }
        if (p != null) {
            // The same array ExpandSection got at creation, with only WRITE and default set.
            p.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode"); found = false; }
        if (p != null) {
            p.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.CollapseCode\t\t\t\tFile.NextTab");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab"); found = false; }
        if (p != null) {
            p.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("File.PreviousTab");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("File.PreviousTab"); found = false; }
        if (p != null) {
            p.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }

        // Restored only here, after all registrations and resets. Commands created after
        // loadCommands returns find auto-registration switched on again.
        WmiCommand.setAutoRegister(true);
        // true is the only value this method returns.
        return true;
    }


    /**
     * Fills the JMenu passed in by the caller and returns nothing, so the caller keeps the menu
     * and decides where it goes.
     */
    @Override
	public void buildMenu(JMenu menu)
    {
        // ViewMenuUnix_el.this is the same object as this here, so the call just forwards the
        // menu.
        ViewMenuUnix_el.this.buildMenu392(menu);
    }


    /**
     * Builds nine groups split by eight separators. The groups are: tab navigation; bar and
     * display toggles; Slides; the one-click math toggle; three submenus plus typesetting,
     * contents and header items; Back, Home and Forward; the Sections submenu; the code region
     * pair; new window and full screen. The top-to-bottom order is the call order below.
     */
    private void buildMenu392(JMenu menu)
    {
        // The letter in parentheses is plain label text. The key itself comes from setMnemonic on
        // the next line.
        menu.setText("Προβολή (V)");

        menu.setMnemonic('V');


        // Each builder receives the menu it will join, so it can pass that menu to
        // addMenuListeners. A null return means the command or item was not available; that slot
        // is skipped, and the order of the rest stays the same.
        JMenuItem item = buildItem3748(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3749(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added whatever the builders return. If every item of a group comes back
        // null, two separators end up next to each other.
        menu.addSeparator();
        item = buildItem3750(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3751(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3752(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3753(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3754(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3755(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3756(menu);
        if (item != null) {
            menu.add(item);
        }
        // Slides stands alone in its group between this separator and the next.
        menu.addSeparator();
        item = buildItem3757(menu);
        if (item != null) {
            menu.add(item);
        }
        // The one-click math toggle likewise gets its own group.
        menu.addSeparator();
        item = buildItem3758(menu);
        if (item != null) {
            menu.add(item);
        }
        // The next group starts with three submenus and continues with three plain items.
        menu.addSeparator();
        // Each submenu is created empty and handed to its buildMenu method, which sets its text
        // and mnemonic. It is added even if none of its items could be built, which leaves an
        // empty submenu in place.
        JMenu subMenu = new JMenu();
        buildMenu393(subMenu);
        menu.add(subMenu);
        // The Palettes submenu, with mnemonic P.
        subMenu = new JMenu();
        buildMenu395(subMenu);
        menu.add(subMenu);
        // The zoom submenu, with mnemonic Z. It holds the worksheet zoom levels, separate from the
        // Navigator zoom submenu inside buildMenu393.
        subMenu = new JMenu();
        buildMenu397(subMenu);
        menu.add(subMenu);
        // TypesettingRules, ViewContents and HeaderFooter follow the submenus in the same group,
        // each with a mnemonic and a tooltip.
        item = buildItem3816(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3817(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3818(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Back, Home and Forward appear in that order, the reverse of their registration order in
        // loadCommands.
        item = buildItem3819(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3820(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3821(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // The Sections submenu is the only entry of its group.
        subMenu = new JMenu();
        buildMenu398(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        // The two code region items carry alt X and alt C accelerators and no mnemonics.
        item = buildItem3827(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3828(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // The last group, with TabNewWindow (mnemonic O) and then FullScreen.
        item = buildItem3829(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3830(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    /**
     * Every item builder follows the same pattern. It fetches the command by key with
     * getCommandProxy(key, true) and creates the item with a fixed label. It makes the command the
     * item's ActionListener, applies any tooltip, mnemonic and accelerator, and finally calls
     * addMenuListeners with the parent menu and the item. A missing command, or a null from
     * createMenuItem, leaves item null, and the caller treats null as an item to skip.
     */
    private JMenuItem buildItem3748(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            // The label is written in the code, not read from the resource array set in
            // loadCommands. It equals slot 0 with the tilde removed, so changing one without the
            // other makes them differ.
            item = command.createMenuItem("Επόμενη Καρτέλα (N)");
            if (item != null) {

                // The listener is attached only after the null check, so the command receives this
                // item's action events.
                item.addActionListener(command);
                // setMnemonic(char) uses the letter shown in parentheses. Swing treats a lowercase
                // letter as the key of its uppercase form.
                item.setMnemonic('N');
                // Only the first of the two strokes in the resource array is set.
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a null
                // accelerator leaves the item without one.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called last, after label, listener and keys are set, with the menu the item will
                // be added to.
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Same pattern as buildItem3748, for the PreviousTab key.
     */
    private JMenuItem buildItem3749(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            item = command.createMenuItem("Προηγούμενη Καρτέλα (v)");
            if (item != null) {

                item.addActionListener(command);
                // Lowercase v, as in the label (v). Swing maps it to the same key as V, the letter
                // the top-level menu itself uses.
                item.setMnemonic('v');
                // ctrl shift TAB is the first stroke of the resource's 'ctrl shift TAB, ctrl
                // PAGE_UP'.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Opens the second group. It is the first builder here that sets a tooltip, which it copies
     * from slot 1 of the ToolBar resources.
     */
    private JMenuItem buildItem3750(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            item = command.createMenuItem("Εργαλειοθήκη (T)");
            if (item != null) {

                item.addActionListener(command);
                // The tooltip is set before the mnemonic. Both are independent properties of the
                // item, so their order does not matter.
                item.setToolTipText("Εναλλαγή προβολής κύριας γραμμής εργαλείων");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Same pattern for ContextBar, with the tooltip and mnemonic C from its resources.
     */
    private JMenuItem buildItem3751(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            item = command.createMenuItem("Γραμμή συναφούς περιεχομένου (C)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής γραμμής συναφών εργαλείων");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Same pattern for StatusBar, with mnemonic S.
     */
    private JMenuItem buildItem3752(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            item = command.createMenuItem("Γραμμή Κατάστασης (S)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής γραμμής κατάστασης");
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Same pattern for Markers, with mnemonic M.
     */
    private JMenuItem buildItem3753(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            item = command.createMenuItem("Δείκτες (M)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής περιοχής δείκτη");
                item.setMnemonic('M');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * No setMnemonic call here, matching the resource label that has no tilde.
     */
    private JMenuItem buildItem3754(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            item = command.createMenuItem("Στοιχεία Εργασίας");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Also no mnemonic. The tooltip is the slot 1 text of ToggleAtomicVariables.
     */
    private JMenuItem buildItem3755(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            item = command.createMenuItem("Ατομικές Μεταβλητές");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή μορφοποίησης ατομικών μεταβλητών.");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Closes the second group. The command was registered late in loadCommands, but menu order
     * follows the calls in buildMenu392.
     */
    private JMenuItem buildItem3756(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            item = command.createMenuItem("Ανάθεση (A)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Δες το φύλλο εργασίας ως ανάθεση εργασίας");
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * The only item in this file with F11 as accelerator. The mnemonic is lowercase d, as in (~d).
     */
    private JMenuItem buildItem3757(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            item = command.createMenuItem("Προβολή Διαφανειών (d)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Προβολή φύλλου εργασίας ως προβολή διαφανειών");
                item.setMnemonic('d');
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * No mnemonic, since the resource label has no tilde. The tooltip is the slot 1 text.
     */
    private JMenuItem buildItem3758(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            item = command.createMenuItem("Μαθηματικά με το Πάτημα Ενός Κουμπιού");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * The Workbook Navigator submenu gets English text and no mnemonic. It lists two items and
     * then the Zoom submenu built by buildMenu394.
     */
    private void buildMenu393(JMenu menu)
    {
        menu.setText("Workbook Navigator");


        JMenuItem item = buildItem3759(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3760(menu);
        if (item != null) {
            menu.add(item);
        }
        // The nested Zoom submenu is added after both items, whether or not they were built.
        JMenu subMenu = new JMenu();
        buildMenu394(subMenu);
        menu.add(subMenu);
    }


    /**
     * The tooltip and label match the ShowHiddenContent resources.
     */
    private JMenuItem buildItem3759(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            item = command.createMenuItem("Show Hidden Content");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Show hidden content in the Workbook Navigator palette");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Numbering item, with its tooltip taken over literally from the resources.
     */
    private JMenuItem buildItem3760(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            item = command.createMenuItem("Numbering");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Show numbering in the Workbook Navigator palette");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Three zoom items and no separators. Their resources have null slots 1 and 3, and the
     * builders set neither tooltip nor accelerator.
     */
    private void buildMenu394(JMenu menu)
    {
        menu.setText("Zoom");


        JMenuItem item = buildItem3761(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3762(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3763(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    /**
     * Same pattern with only label and listener, for the 100% Navigator level.
     */
    private JMenuItem buildItem3761(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            item = command.createMenuItem("100%");
            if (item != null) {

                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Same pattern for the 125% Navigator level.
     */
    private JMenuItem buildItem3762(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            item = command.createMenuItem("125%");
            if (item != null) {

                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


	
	/**
	 * Same pattern for the 150% Navigator level. The local names differ from the earlier builders,
	 * but the steps are the same.
	 */
	private JMenuItem buildItem3763(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if (command != null) {
			menuItem = command.createMenuItem("150%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Palettes submenu has three groups. The first holds Arrange, the Show Palette submenu,
	 * ShowAll and ShowDefault; the second holds expand and collapse of all palettes; the third
	 * holds expand and collapse of all docks.
	 */
	private void buildMenu395(JMenu menu) {
		menu.setText("Παλέτες (P)");
		menu.setMnemonic('P');
		
		JMenuItem item = null;
		
		item = buildItem3764(menu);
		if (item != null) {
			menu.add(item);
		}
		// The Show Palette submenu sits second, between ArrangePalettes and ShowAllPalettes.
		JMenu subMenu = new JMenu();
		buildMenu396(subMenu);
		menu.add(subMenu);
		item = buildItem3800(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3801(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Separator before the palette expand and collapse pair.
		menu.addSeparator();
		item = buildItem3802(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3803(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Separator before the dock pair, the only items in this submenu with mnemonics besides
		// ArrangePalettes.
		menu.addSeparator();
		item = buildItem3804(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3805(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Builds the ArrangePalettes item with mnemonic A and the slot 1 tooltip.
	 */
	private JMenuItem buildItem3764(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u03a4\u03b1\u03ba\u03c4\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u03a0\u03b1\u03bb\u03b5\u03c4\u03ce\u03bd... (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Τοποθέτηση και προβολή παλετών");
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Holds 35 items in three groups: 16 for the general palettes (buildItem3765 to
	 * buildItem3780), 8 for the Alpha letter sets (3781 to 3788) and 11 for the Math symbol sets
	 * (3789 to 3799).
	 */
	private void buildMenu396(JMenu menu) {
		menu.setText("Εμφάνιση Παλέτας");
		
		JMenuItem item = null;
		
		item = buildItem3765(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3766(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3767(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3768(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3769(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3770(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3771(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3772(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3773(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3774(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3775(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3776(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3777(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3778(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3779(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3780(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// First separator, closing the 16 general palette items.
		menu.addSeparator();
		item = buildItem3781(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3782(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3783(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3784(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3785(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3786(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3787(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3788(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Second separator, before the 11 Math items.
		menu.addSeparator();
		item = buildItem3789(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3790(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3791(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3792(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3793(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3794(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3795(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3796(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3797(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3798(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem3799(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * The first Show Palette item. Like every builder in this submenu, it sets only label and
	 * listener, and no tooltip, mnemonic or accelerator.
	 */
	private JMenuItem buildItem3765(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if (command != null) {
			menuItem = command.createMenuItem("Αγαπημένα");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Cloud key's label is the same text as its resource slot 0.
	 */
	private JMenuItem buildItem3766(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if (command != null) {
			menuItem = command.createMenuItem("Νέφος Maple");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The VariableManager label.
	 */
	private JMenuItem buildItem3767(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if (command != null) {
			menuItem = command.createMenuItem("Μεταβλητές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * An English label for the ENBVariableManager key.
	 */
	private JMenuItem buildItem3768(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if (command != null) {
			menuItem = command.createMenuItem("Expression-Variables");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Expression key's label.
	 */
	private JMenuItem buildItem3769(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if (command != null) {
			menuItem = command.createMenuItem("Παράσταση");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Calculus key's label.
	 */
	private JMenuItem buildItem3770(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (command != null) {
			menuItem = command.createMenuItem("Διαφορικός Λογισμός");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Matrix key's label.
	 */
	private JMenuItem buildItem3771(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (command != null) {
			menuItem = command.createMenuItem("Πίνακας");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Layout key's label.
	 */
	private JMenuItem buildItem3772(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (command != null) {
			menuItem = command.createMenuItem("Διάταξη");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Component key's label.
	 */
	private JMenuItem buildItem3773(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (command != null) {
			menuItem = command.createMenuItem("Στοιχεία");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Handwriting key's label.
	 */
	private JMenuItem buildItem3774(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (command != null) {
			menuItem = command.createMenuItem("Αναγνώριση Χειρογράφου");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The UnitsSI key's label.
	 */
	private JMenuItem buildItem3775(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if (command != null) {
			menuItem = command.createMenuItem("Μονάδες (SI)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The UnitsFPS key's label.
	 */
	private JMenuItem buildItem3776(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Μονάδες (FPS)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The Accents key's label, shown in the first group.
	 */
	private JMenuItem buildItem3777(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (command != null) {
			menuItem = command.createMenuItem("Με εμφάσεις");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * An English label for StudentRandomVariables.
	 */
	private JMenuItem buildItem3778(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (command != null) {
			menuItem = command.createMenuItem("Student Random Variables");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * An English label for the Trigonometry key.
	 */
	private JMenuItem buildItem3779(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (command != null) {
			menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Last item of the first group, and also English.
	 */
	private JMenuItem buildItem3780(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (command != null) {
			menuItem = command.createMenuItem("Group Constructors");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Opens the Alpha group right after the first separator.
	 */
	private JMenuItem buildItem3781(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (command != null) {
			menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Κεφαλαία");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The AlphaRomanExtendedLower label.
	 */
	private JMenuItem buildItem3782(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (command != null) {
			menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Πεζά");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The AlphaDiacritical label.
	 */
	private JMenuItem buildItem3783(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (command != null) {
			menuItem = command.createMenuItem("Διακριτικά Σημεία");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The AlphaGreek label.
	 */
	private JMenuItem buildItem3784(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (command != null) {
			menuItem = command.createMenuItem("Ελληνικά");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}


    /**
     * Builds the menu item for Alpha Cyrillic
     *
     * Cyrillic
     *
     */
    private JMenuItem buildItem3785(JMenu parent)
    {
        // Stays null unless both the lookup and createMenuItem succeed, and null is what
        // buildMenu396 checks before adding.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
            addedItem = command.createMenuItem("Κυριλλικά");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Alpha Script
     *
     * Script
     *
     */
    private JMenuItem buildItem3786(JMenu parent)
    {
        // Same pattern for AlphaScript, with label and listener only.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
            addedItem = command.createMenuItem("Καλλιγραφικά");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Alpha Open Face
     *
     * OpenFace
     *
     */
    private JMenuItem buildItem3787(JMenu parent)
    {
        // Same pattern for AlphaOpenFace.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
            addedItem = command.createMenuItem("Ανοικτού Τύπου");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Alpha Fraktur
     *
     * Fraktur
     *
     */
    private JMenuItem buildItem3788(JMenu parent)
    {
        // Last item of the Alpha group. The separator after it is added by buildMenu396.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
            addedItem = command.createMenuItem("Μεσαιωνικού Τύπου");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Common
     *
     * Common Symbols
     *
     */
    private JMenuItem buildItem3789(JMenu parent)
    {
        // Opens the Math group. Like the Alpha items, it has no tooltip or keys.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
            addedItem = command.createMenuItem("Κοινά Σύμβολα");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Relational Standard
     *
     * Relations
     *
     */
    private JMenuItem buildItem3790(JMenu parent)
    {
        // Same pattern for the MathRelationalStandard key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σχέσεων");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Relational Round
     *
     * Circular Relations
     *
     */
    private JMenuItem buildItem3791(JMenu parent)
    {
        // Same pattern for the MathRelationalRound key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σχεσιακά Περίκλεισης");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Operators
     *
     * Operators
     *
     */
    private JMenuItem buildItem3792(JMenu parent)
    {
        // Same pattern for the MathOperators key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
            addedItem = command.createMenuItem("Τελεστές");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Large Operators
     *
     * Large Operators
     *
     */
    private JMenuItem buildItem3793(JMenu parent)
    {
        // Same pattern for the MathLargeOperators key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
            addedItem = command.createMenuItem("Μεγάλοι Τελεστές");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Negated
     *
     * Negations
     *
     */
    private JMenuItem buildItem3794(JMenu parent)
    {
        // Same pattern for the MathNegated key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
            addedItem = command.createMenuItem("Αναίρεσης");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Fenced
     *
     * Fences
     *
     */
    private JMenuItem buildItem3795(JMenu parent)
    {
        // Same pattern for the MathFenced key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
            addedItem = command.createMenuItem("Αγκύλες");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Arrows
     *
     * Arrows
     *
     */
    private JMenuItem buildItem3796(JMenu parent)
    {
        // Same pattern for the MathArrows key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
            addedItem = command.createMenuItem("Βέλη");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Constants And Symbols
     *
     * Constants and Symbols
     *
     */
    private JMenuItem buildItem3797(JMenu parent)
    {
        // Same pattern for the MathConstantsAndSymbols key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σταθερές και Σύμβολα");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Punctuation
     *
     * Punctuation
     *
     */
    private JMenuItem buildItem3798(JMenu parent)
    {
        // Same pattern for the MathPunctuation key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
            addedItem = command.createMenuItem("Στίξεως");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Miscellaneous
     *
     * Miscellaneous
     *
     */
    private JMenuItem buildItem3799(JMenu parent)
    {
        // Last item of the Show Palette submenu.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
            addedItem = command.createMenuItem("Διάφορα");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View All Palettes
     *
     * Show All Palettes
     *
     */
    private JMenuItem buildItem3800(JMenu parent)
    {
        // Placed in the Palettes submenu right after the Show Palette submenu, using the
        // ShowAllPalettes key.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Εμφάνιση 'Ολων των Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Default Palettes
     *
     * Show Default Palettes
     *
     */
    private JMenuItem buildItem3801(JMenu parent)
    {
        // Follows ShowAllPalettes, using the ShowDefaultPalettes key. Neither sets a tooltip,
        // since both resources have a null slot 1.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Εμφάνιση Προεπιλεγμένων Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Expand All Palettes
     *
     * Expand All Palettes
     *
     */
    private JMenuItem buildItem3802(JMenu parent)
    {
        // First of the palette expand and collapse pair, with label only.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Πλήρης Ανάπτυξη Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Collapse All Palettes
     *
     * Collapse All Palettes
     *
     */
    private JMenuItem buildItem3803(JMenu parent)
    {
        // Second of the pair, also with label only.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σύμπτυξη Ολων των Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Expand All Docks
     *
     * Expand All Docks (E)
     *
     */
    private JMenuItem buildItem3804(JMenu parent)
    {
        // Unlike the palette pair, the dock items set the slot 1 tooltip and a mnemonic taken from
        // the tilde letter.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            addedItem = command.createMenuItem("Ανάπτυξη Αγκυρώσεων (E)");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Πλήρης Ανάπτυξη αγκυρώσεων παλετών");
                addedItem.setMnemonic('E');
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Collapse All Docks
     *
     * Collapse All Docks (C)
     *
     */
    private JMenuItem buildItem3805(JMenu parent)
    {
        // Mnemonic C, the collapse counterpart of buildItem3804.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σύμπτυξη Αγκυρώσεων (C)");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Συμπτύσσει όλες τις αγκυρώσεις παλετών");
                addedItem.setMnemonic('C');
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Constructs a sub menu.
     *
     * Συντελεστής Μεγέθυνσης (Z)
     *
     */
    private void buildMenu397(JMenu parent)
    {
        // Mnemonic Z for the zoom submenu. The items below bind ctrl 0 to ctrl 7 in menu order, so
        // the accelerator digit matches each item's position counting Default as 0; for example,
        // 150% is the fifth item and gets ctrl 4.
        parent.setText("Συντελεστής Μεγέθυνσης (Z)");
        parent.setMnemonic('Z');

        JMenuItem menuItem = null;

        // JMenuItem: 'Default'
        menuItem = this.buildItem3806(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '75%'
        menuItem = this.buildItem3807(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '100%'
        menuItem = this.buildItem3808(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '125%'
        menuItem = this.buildItem3809(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '150%'
        menuItem = this.buildItem3810(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // 200%, 300% and 400% continue the ctrl 5, 6, 7 sequence through buildItem3811 to
        // buildItem3813.
        menuItem = this.buildItem3811(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        menuItem = this.buildItem3812(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        menuItem = this.buildItem3813(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JSeparator
        parent.addSeparator();

        // Zoom In and Zoom Out come after the separator, with alt accelerators instead of ctrl.
        menuItem = this.buildItem3814(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        menuItem = this.buildItem3815(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

    }

    /**
     * Builds the menu item for 'Default'
     *
     */
    private JMenuItem buildItem3806(JMenu parent)
    {
        // Gets ctrl 0, the first stroke of 'ctrl 0, ctrl NUMPAD0'. The English tooltip is copied
        // from slot 1.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            addedItem = command.createMenuItem("Default");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Zoom To Default");
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '75%'
     *
     */
    private JMenuItem buildItem3807(JMenu parent)
    {
        // 75% gets ctrl 1. Every zoom level item sets its slot 1 tooltip but no mnemonic.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            addedItem = command.createMenuItem("75%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 75%");
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '100%'
     *
     */
    private JMenuItem buildItem3808(JMenu parent)
    {
        // 100% gets ctrl 2.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            addedItem = command.createMenuItem("100%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 100%");
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '125%'
     *
     */
    private JMenuItem buildItem3809(JMenu parent)
    {
        // 125% gets ctrl 3.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            addedItem = command.createMenuItem("125%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 125%");
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '150%'
     *
     */
    private JMenuItem buildItem3810(JMenu parent)
    {
        // 150% gets ctrl 4.
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            addedItem = command.createMenuItem("150%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 150%");
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }


    /**
     * 200% gets ctrl 5. From here on the builders name their parameter menu instead of parent but
     * follow the same steps.
     */
    private JMenuItem buildItem3811(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            menuItem = command.createMenuItem("200%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μεγέθυνση 200%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 300% gets ctrl 6.
     */
    private JMenuItem buildItem3812(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            menuItem = command.createMenuItem("300%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μεγέθυνση 300%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 400% gets ctrl 7, the last fixed level.
     */
    private JMenuItem buildItem3813(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            menuItem = command.createMenuItem("400%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μεγέθυνση 400%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sets alt PLUS, the first of the two strokes in the ZoomIn resources, and the English
     * tooltip.
     */
    private JMenuItem buildItem3814(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom In");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom In");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sets alt MINUS, the single stroke in the ZoomOut resources.
     */
    private JMenuItem buildItem3815(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom Out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom Out");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mnemonic y, lowercase as in (~y), with the slot 1 tooltip. The label ends in three dots.
     */
    private JMenuItem buildItem3816(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            menuItem = command.createMenuItem("Τυπογραφικοί Κανόνες... (y)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων");
                menuItem.setMnemonic('y');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mnemonic w, with the tooltip from the ViewContents resources.
     */
    private JMenuItem buildItem3817(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            menuItem = command.createMenuItem("Εμφάνιση/Απόκρυψη Περιεχομένων... (w)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας");
                menuItem.setMnemonic('w');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mnemonic H. The tooltip is the short slot 1 text of HeaderFooter.
     */
    private JMenuItem buildItem3818(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Κεφαλίδα Υποσέλιδο... (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Κεφαλίδα Υποσέλιδο");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * First of the history group, with mnemonic B.
     */
    private JMenuItem buildItem3819(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            menuItem = command.createMenuItem("Πίσω (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Home item with mnemonic H and the slot 1 tooltip.
     */
    private JMenuItem buildItem3820(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            menuItem = command.createMenuItem("Αρχική Σελίδα (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Άνοιξε τη σελίδα εκκίνησης");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Last of the history group, with mnemonic F.
     */
    private JMenuItem buildItem3821(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μπροστά (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The Sections submenu gets mnemonic E and five items with no separators. The null checks use
     * single statements without braces, with the same effect as in the other buildMenu methods.
     */
    private void buildMenu398(JMenu menu)
    {
        menu.setText("Τμημάτων (E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        menuItem = buildItem3822(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3823(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3824(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3825(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3826(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Mnemonic E, the same letter as the Sections submenu itself but inside it. The tooltip is
     * copied from slot 1.
     */
    private JMenuItem buildItem3822(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Πλήρης Ανάπτυξη Τμημάτων (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας");
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mnemonic lowercase l, as in (~l).
     */
    private JMenuItem buildItem3823(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Σύμπτυξη Όλων των Τμημάτων (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας");
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * No mnemonic, matching a slot 0 without a tilde.
     */
    private JMenuItem buildItem3824(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Τμήματα Αυτόματης Ανάπτυξης");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * English label. No mnemonic or accelerator.
     */
    private JMenuItem buildItem3825(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hide all arrows and stay expanded");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * English label. It is the ShowAllButtons counterpart of buildItem3825 and the last item of
     * the Sections submenu.
     */
    private JMenuItem buildItem3826(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show all arrows");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Uses alt X from the ExpandCode resources as its accelerator, with no tooltip since slot 1 is
     * null.
     */
    private JMenuItem buildItem3827(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expand Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Uses alt C from the CollapseCode resources as its accelerator.
     */
    private JMenuItem buildItem3828(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Collapse Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mnemonic O and no tooltip, since the TabNewWindow resources have a null slot 1.
     */
    private JMenuItem buildItem3829(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ανοιγμα Καρτέλας σε Νέο Παράθυρο (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and listener only, matching a FullScreen resource array that sets nothing else besides
     * NONE and default.
     */
    private JMenuItem buildItem3830(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            menuItem = command.createMenuItem("Full Screen Mode");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
