package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

/**
 * Builds the View menu's commands in two parts. The first part creates and registers one
 * WmiCommandProxy per command key, with its resource strings. The second part looks up commands by
 * key and replaces their resource strings. Both parts run with auto-registration switched off.
 */
public class ViewMenuMac_el implements WmiMenuBuilder
{
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in ViewMenuMac_el." + "java");
        Object in = null;
        // Raw HashMap keyed by command key. The update section casts each value to WmiCommand, so
        // a value of any other type throws ClassCastException at that cast. While the map holds no
        // entry for a key, the lookup falls back to WmiCommand.getCommandProxy.
        HashMap ReplacementTable = new HashMap();

        // Auto-registration stays off from here to the last statement of the method. Every command
        // built in between follows the same three steps in this order: construct the proxy, call
        // setResources, then call registerCommand. A command added to this stretch needs its own
        // explicit registerCommand call, placed after its resources are set, or it is built and
        // never registered.
        WmiCommand.setAutoRegister(false);
        WmiCommand cmd;

        // The first argument names the command class as a string, so the compiler does not check
        // it. A renamed or moved class shows up only when the string is used. A '$' marks a nested
        // class in Java's binary-name form; here NextTab is declared inside
        // WmiWorksheetViewTabCommand. The second argument is the key that getCommandProxy matches
        // later in this method.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The resource array is positional and always has 13 entries. The index, not the value,
        // says what an entry is, so dropping or shifting a single null changes the meaning of
        // every entry after it. Across this file, index 0 holds the label, index 1 a longer
        // description, index 2 a short name such as "zoom2" or "home", and index 3 a
        // comma-separated list of key strokes. Index 7 holds NONE, READ, WRITE or null, index 8
        // holds TRUE, FALSE or null, and index 9 is always "default". Here index 3 gives two
        // bindings, "ctrl TAB" and "ctrl PAGE_DOWN".
        cmd.setResources(new String[] { "Επόμενη Καρτέλα (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Mirrors NextTab: shift is added to the TAB binding, and PAGE_UP takes the place of
        // PAGE_DOWN.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Προηγούμενη Καρτέλα (~v)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The toolbar, context bar, status bar and markers toggles share one shape. Each has a
        // label and a description, no key strokes, 1 as the fourth constructor argument, 0 as the
        // seventh, and NONE at index 7.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εργαλειοθήκη (~T)", "Εναλλαγή προβολής κύριας γραμμής εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Γραμμή συναφούς περιεχομένου (~C)", "Εναλλαγή προβολής γραμμής συναφών εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Γραμμή Κατάστασης (~S)", "Εναλλαγή προβολής γραμμής κατάστασης", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Δείκτες (~M)", "Εναλλαγή προβολής περιοχής δείκτη", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // This label has no "(~x)" suffix. Index 2 holds "Live_equ_toolbox_button" where the other
        // entries hold short names.
        cmd.setResources(new String[] { "Μαθηματικά με το Πάτημα Ενός Κουμπιού", "Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // The label and reference toggles pass 2 as the seventh argument with WRITE at index 7,
        // and add a text at index 5. The bar toggles above use 0 with NONE instead.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εναλλαγή Προβολής Ετικετών (~D)", "Εναλλαγή προβολής Ετικέτας", null, null, null, "Αλλαγή Ορατότητας Ετικέτας", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εναλλαγή Προβολής Αναφοράς (~R)", "Εναλλαγή προβολής Αναφοράς Ετικέτας", null, null, null, "Αλλαγή Προβολής Αναφοράς", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // In this file the seventh constructor argument and index 7 of the resources change
        // together: 0 goes with NONE, 1 with READ (these two task commands) and 2 with WRITE. The
        // favorites pair is the one case that differs: it passes 1 and leaves index 7 null. A
        // block copied as a template brings both values with it, so change them together.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Στοιχεία Εργασίας", "Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ατομικές Μεταβλητές", "Εναλλαγή μορφοποίησης ατομικών μεταβλητών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The fixed zoom levels take meta 1 to meta 7 in ascending order, and each is also bound
        // to the same digit on the numeric keypad. Meta 1 gives 75%, 2 gives 100%, 3 gives 125%, 4
        // gives 150%, 5 gives 200%, 6 gives 300% and 7 gives 400%. Meta 0 belongs to ZoomDefault.
        // Adding a level while keeping the ascending order means renumbering every later binding;
        // within this group, only meta 8 and meta 9 are free.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "75%", "Μεγέθυνση 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "100%", "Μεγέθυνση 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "125%", "Μεγέθυνση 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Zoom150 is the only fixed level with a name at index 2.
        cmd.setResources(new String[] { "150%", "Μεγέθυνση 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "200%", "Μεγέθυνση 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "300%", "Μεγέθυνση 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "400%", "Μεγέθυνση 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // ZoomIn and ZoomOut use ctrl bindings instead of meta, and pass 0 as the fourth
        // constructor argument where the fixed levels pass 1. ZoomOut has two bindings, "ctrl
        // MINUS" and "ctrl shift MINUS"; ZoomIn has one, "ctrl shift EQUALS".
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Zoom In", "Zoom In", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Zoom Out", "Zoom Out", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // ZoomDefault completes the digit scheme with meta 0 and its keypad twin. It is grouped
        // with the fixed levels: it passes 1 as the fourth argument, like them.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Default", "Zoom To Default", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Τυπογραφικοί Κανόνες... (~y)", "Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The fifth constructor argument is true only here and for View.Home. Those are also the
        // only two commands with TRUE at index 8. TypesettingRules and TabNewWindow pass false
        // with FALSE. Every other command passes false and leaves index 8 null.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Πλήρης Ανάπτυξη Τμημάτων (~E)", "Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας", null, null, null, "Πλήρης Ανάπτυξη Τμημάτων", "Ανάπτυξη όλων των τμημάτων...", "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ExpandSection and CollapseSection have no label, no description and no key stroke; only
        // WRITE at index 7 and index 9 are set. The expand-all and collapse-all commands around
        // them do give a label, a description, and texts at indexes 5 and 6.
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Σύμπτυξη Όλων των Τμημάτων (~l)", "Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας", null, null, null, "Σύμπτυξη Όλων των Τμημάτων", "Σύμπτυξη όλων των τμημάτων...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Forward and Back are two nested classes of the same history command. Home, between them,
        // passes true as the fifth argument and TRUE at index 8.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Μπροστά (~F)", "Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών", "fwd", null, null, null, "Προχωρώ στο επόμενο φύλλο εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Αρχική Σελίδα (~H)", "Άνοιξε τη σελίδα εκκίνησης", "home", null, null, null, "Ανοίγει τη σελίδα εκκίνησης", "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Πίσω (~B)", "Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών", "back", null, null, null, "Επιστροφή στο προηγούμενο Φύλλο Εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εμφάνιση/Απόκρυψη Περιεχομένων... (~w)", "Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας", null, null, null, "Εμφάνιση/Απόκρυψη Περιεχομένων", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Κεφαλίδα Υποσέλιδο... (~H)", "Κεφαλίδα Υποσέλιδο", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ανοιγμα Καρτέλας σε Νέο Παράθυρο (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // From ArrangePalettes to CollapseAllDocks, every palette command passes 0 as the fourth
        // and seventh arguments and NONE at index 7. Only ArrangePalettes and the two dock
        // commands carry a description at index 1.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Αφαίρεση Παλέτας", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εμφάνιση Προεπιλεγμένων Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Εμφάνιση 'Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Πλήρης Ανάπτυξη Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Σύμπτυξη Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ανάπτυξη Αγκυρώσεων (~E)", "Πλήρης Ανάπτυξη αγκυρώσεων παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Σύμπτυξη Αγκυρώσεων (~C)", "Συμπτύσσει όλες τις αγκυρώσεις παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The favorites pair passes 1 as the seventh argument but leaves index 7 null. Neither
        // command has a description or a key stroke.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Προσθήκη σε Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Αφαίρεση από Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // ShowHiddenContent and Mode.Hidden are separate keys that share the label "Show Hidden
        // Content".
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Each workbook explorer mode is a nested class of one switch command, registered under
        // its own key of the form View.WorkbookExplorer.Mode.<name>. None of the modes has a
        // description or a key stroke.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The explorer zoom levels are separate keys from the document zoom commands and have no
        // key bindings. Only 100%, 125% and 150% are registered for the explorer.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        
        // Assignment carries texts at indexes 5 and 6, as the section-wide commands do, but passes
        // 0 as the seventh argument with NONE at index 7.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Ανάθεση (~A)", "Δες το φύλλο εργασίας ως ανάθεση εργασίας", null, null, null, "Εργασία", "Εμφάνιση φύλλου εργασίας ως ανάθεση εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        
        // meta F11 is the only function-key binding in this file. Slides passes 0 as the fourth
        // argument, where Assignment passes 1.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "meta F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // The nested class name is spelled "Commmand" here and in the next command. The string is
        // matched as written, so any change to it must agree with the class declaration.
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // No label, description or key stroke. Only the text at index 5 and WRITE at index 7 are
        // set, so this command has no label of its own. The section-ranges command below has the
        // same shape.
        cmd.setResources(new String[] { null, null, null, null, null, "Εναλλαγή Εκτελέσιμων Περιοχών Ομάδας", null, "WRITE", null, "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, "Εναλλαγή Περιοχών Τμημάτων", null, "WRITE", null, "default", null, null, null }); 
        WmiCommand.registerCommand(cmd);
        
        cmd = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Τμήματα Αυτόματης Ανάπτυξης", "Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης", null, null, null, "Αλλαγή ρύθμισης Τμημάτων Αυτόματης Ανάπτυξης", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // The hide-all and show-all commands pass 2 as the seventh argument with WRITE at index 7,
        // and each has a short text at index 5.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // ShowAllButtons is a nested class of WmiWorksheetViewHideAllSectionButtons, so both class
        // strings share the outer name before the '$'.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // RedrawWindow has a key binding, meta D, and no label or description.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // ExpandCode and CollapseCode share the meta alt prefix and differ only in the letter: X
        // expands and C collapses.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Expand Code Edit Region", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Collapse Code Edit Region", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // FullScreen is the only command here bound with both meta and ctrl. It passes 1 as the
        // fourth argument.
        cmd = (WmiCommand)new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[] { "Full Screen Mode", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        

		// Keep this call above the resource updates that follow. The View.Palettes.ShowPalette
		// keys those updates look up are not registered earlier in this method. Whatever registers
		// them has to run before the lookup, or the update for that key is skipped. This call also
		// runs while auto-registration is still off.
		WmiShowPaletteCommand.loadShowPaletteCommands();
		


        boolean insert;

        // Localized resources for commands that are defined elsewhere. A command taken from the
        // replacement table is registered again; one taken from the registered proxies is only updated.
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ArrangePalettes");
        // insert is reset to true before every lookup. Without the reset, a block would inherit
        // the previous block's value and could register a command that is already registered, or
        // skip registering one taken from the table.
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            insert = false;
        }
        // A key found in neither the table nor the registered proxies is skipped without any
        // message. Nothing is created for that key, and the method still returns true.
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Each ShowPalette block sets only index 0, the label, and index 9. Index 7 stays null
        // here, where the palette commands registered above use NONE.
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Expression");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Παράσταση", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Calculus");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Διαφορικός Λογισμός", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Trigonometry");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.StudentRandomVariables");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.GroupConstructors");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Matrix");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Πίνακας", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Layout");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Διάταξη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Component");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Στοιχεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Handwriting");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Αναγνώριση Χειρογράφου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.UnitsSI");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Μονάδες (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.UnitsFPS");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Μονάδες (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Επέκταση Ρωμαϊκών Κεφαλαία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Επέκταση Ρωμαϊκών Πεζά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaDiacritical");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Διακριτικά Σημεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaGreek");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Ελληνικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaCyrillic");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Κυριλλικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaScript");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Καλλιγραφικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaOpenFace");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Ανοικτού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.AlphaFraktur");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Μεσαιωνικού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathCommon");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Κοινά Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathRelationalStandard");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Σχέσεων", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathRelationalRound");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Σχεσιακά Περίκλεισης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathOperators");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathLargeOperators");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Μεγάλοι Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathNegated");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Αναίρεσης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathFenced");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Αγκύλες", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathArrows");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Βέλη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Σταθερές και Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathPunctuation");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Στίξεως", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.MathMiscellaneous");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Διάφορα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Accents");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Με εμφάσεις", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Favorites");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Αγαπημένα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.Cloud");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Νέφος Maple", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.VariableManager");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Μεταβλητές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Palettes.ShowPalette.ENBVariableManager");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Section.DrawButton\t\tView.Assignment");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Slides");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Slides");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "meta F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.Sections.ExpandSection");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand) ReplacementTable.get("View.CollapseCode\t\t\t\tFile.NextTab");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }
        // No command in this method is registered under File.PreviousTab; the tab commands built
        // above use the View. prefix. This block acts only if another builder has registered that
        // key by the time it runs.
        cmd = (WmiCommand) ReplacementTable.get("File.PreviousTab");
        insert = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("File.PreviousTab");
            insert = false;
        }
        if (cmd != null)
        {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (insert)
            {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Turns auto-registration back on for code that runs after this builder. If any step above
        // throws, this line is not reached and auto-registration stays off.
        WmiCommand.setAutoRegister(true);

        return true;
    }
}
