package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

/**
 * Builds and registers the View menu commands with Greek labels, then relabels further commands
 * looked up by name, chiefly the palette entries. The command classes appear only as strings, so
 * their names are not checked by the compiler.
 */
public class ViewMenuUnix_el implements WmiMenuBuilder
{
    
    /**
     * Returns true whenever it runs to the end; no path in the method returns false.
     */
    @Override
    public boolean loadCommands() 
    {
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_el.java");
        // v is reused for every proxy, so each one must be passed to registerCommand before v is
        // reassigned. Otherwise the previous proxy is dropped without ever being registered.
        WmiCommand v = null;
        // An entry put in overrides under a command name takes precedence over the registered
        // proxy of that name and is registered again after it is relabelled. While the map is left
        // empty, each relabel block below changes the proxy returned by getCommandProxy in place
        // and never calls registerCommand.
        HashMap overrides = new HashMap();
        // Automatic registration stays off for the whole method. Each proxy is registered only by
        // the explicit registerCommand call made after its resources are set, and the flag goes
        // back to true at the end.
        WmiCommand.setAutoRegister(false);
        
        // The command class is named in a string in binary form, with $ before a nested class
        // name, as in WmiWorksheetViewTabCommand$NextTab. The compiler does not check this string,
        // so renaming or moving the class is not caught here. The second argument, here
        // View.NextTab, is the name that getCommandProxy lookups use later in this method.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Every resource array in this method has exactly 13 entries, and the position of each
        // value carries its meaning. Slot 0 holds the label and slot 3 the keystrokes. Slot 7
        // holds NONE, READ, WRITE or null, and slot 9 is always "default". Slot 3 may list several
        // keystrokes separated by a comma, as "ctrl TAB, ctrl PAGE_DOWN" does here.
        v.setResources(new String[] { "Επόμενη Καρτέλα (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // PreviousTab mirrors NextTab: shift is added to the Tab chord, and PAGE_UP takes the
        // place of PAGE_DOWN. Keep the two bindings symmetrical when changing either one.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Προηγούμενη Καρτέλα (~v)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εργαλειοθήκη (~T)", "Εναλλαγή προβολής κύριας γραμμής εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Γραμμή συναφούς περιεχομένου (~C)", "Εναλλαγή προβολής γραμμής συναφών εργαλείων", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Γραμμή Κατάστασης (~S)", "Εναλλαγή προβολής γραμμής κατάστασης", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Δείκτες (~M)", "Εναλλαγή προβολής περιοχής δείκτη", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // This entry names "Live_equ_toolbox_button" in slot 2. Unlike the bar toggles above it,
        // its label has no "(~x)" part.
        v.setResources(new String[] { "Μαθηματικά με το Πάτημα Ενός Κουμπιού", "Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Label and Reference visibility fill slot 5 and use WRITE in slot 7, unlike the bar
        // toggles above, which use NONE.
        v.setResources(new String[] { "Εναλλαγή Προβολής Ετικετών (~D)", "Εναλλαγή προβολής Ετικέτας", null, null, null, "Αλλαγή Ορατότητας Ετικέτας", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εναλλαγή Προβολής Αναφοράς (~R)", "Εναλλαγή προβολής Αναφοράς Ετικέτας", null, null, null, "Αλλαγή Προβολής Αναφοράς", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Στοιχεία Εργασίας", "Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ατομικές Μεταβλητές", "Εναλλαγή μορφοποίησης ατομικών μεταβλητών.", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The fixed zoom levels take the digit keys in ascending order, each on both the digit row
        // and the keypad. ctrl 1 gives 75%, ctrl 2 gives 100%, ctrl 3 gives 125%, ctrl 4 gives
        // 150%, ctrl 5 gives 200%, ctrl 6 gives 300% and ctrl 7 gives 400%. Inserting a new level
        // in the middle means moving the key of every level above it.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "75%", "Μεγέθυνση 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "100%", "Μεγέθυνση 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "125%", "Μεγέθυνση 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Among the fixed zoom levels, only 150% names an entry in slot 2 ("zoom2"); the others
        // leave that slot null.
        v.setResources(new String[] { "150%", "Μεγέθυνση 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "200%", "Μεγέθυνση 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "300%", "Μεγέθυνση 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "400%", "Μεγέθυνση 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // alt EQUALS is listed beside alt PLUS because on US keyboard layouts the plus sign sits
        // on the equals key, so both key codes reach the same command. ZoomOut below lists only
        // alt MINUS.
        v.setResources(new String[] { "Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ctrl 0 completes the ctrl 0 to ctrl 7 block held by the zoom commands. No other command
        // in this method binds a ctrl digit.
        v.setResources(new String[] { "Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Τυπογραφικοί Κανόνες... (~y)", "Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Πλήρης Ανάπτυξη Τμημάτων (~E)", "Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας", null, null, null, "Πλήρης Ανάπτυξη Τμημάτων", "Ανάπτυξη όλων των τμημάτων...", "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // ExpandSection and CollapseSection carry no label, description or keystroke. Only slots 7
        // and 9 are set for them.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // View.Sections.ExpandSection is relabelled below with this same array; keep the two
        // copies the same.
        v.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Σύμπτυξη Όλων των Τμημάτων (~l)", "Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας", null, null, null, "Σύμπτυξη Όλων των Τμημάτων", "Σύμπτυξη όλων των τμημάτων...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Μπροστά (~F)", "Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών", "fwd", null, null, null, "Προχωρώ στο επόμενο φύλλο εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Αρχική Σελίδα (~H)", "Άνοιξε τη σελίδα εκκίνησης", "home", null, null, null, "Ανοίγει τη σελίδα εκκίνησης", "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Πίσω (~B)", "Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών", "back", null, null, null, "Επιστροφή στο προηγούμενο Φύλλο Εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εμφάνιση/Απόκρυψη Περιεχομένων... (~w)", "Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας", null, null, null, "Εμφάνιση/Απόκρυψη Περιεχομένων", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Κεφαλίδα Υποσέλιδο... (~H)", "Κεφαλίδα Υποσέλιδο", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ανοιγμα Καρτέλας σε Νέο Παράθυρο (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The same array is applied to this command again in the relabel section below; edit both
        // copies together.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Αφαίρεση Παλέτας", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εμφάνιση Προεπιλεγμένων Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Εμφάνιση 'Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Πλήρης Ανάπτυξη Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Σύμπτυξη Ολων των Παλετών", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ανάπτυξη Αγκυρώσεων (~E)", "Πλήρης Ανάπτυξη αγκυρώσεων παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Σύμπτυξη Αγκυρώσεων (~C)", "Συμπτύσσει όλες τις αγκυρώσεις παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The favorites commands leave slot 7 null, while the palette commands around them use
        // NONE.
        v.setResources(new String[] { "Προσθήκη σε Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Αφαίρεση από Παλέτα Αγαπημένων", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // Each nested class of WmiWorkbookExplorerSwitchModeCommand gets its own command name
        // under View.WorkbookExplorer.Mode. The Hidden mode below reuses the label "Show Hidden
        // Content" that View.WorkbookExplorer.ShowHiddenContent also carries, so only the command
        // name tells the two apart.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The workbook explorer zoom levels are separate commands from the worksheet zoom above
        // and take no keystrokes. Only 100, 125 and 150 percent exist for them.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Ανάθεση (~A)", "Δες το φύλλο εργασίας ως ανάθεση εργασίας", null, null, null, "Εργασία", "Εμφάνιση φύλλου εργασίας ως ανάθεση εργασίας...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // View.Slides is relabelled below with an identical array; keep the two copies the same.
        v.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // The two range toggles carry a keystroke (F9, shift F9) and slot 5 text, but no label in
        // slot 0.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, "F9", null, "Εναλλαγή Εκτελέσιμων Περιοχών Ομάδας", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, "shift F9", null, "Εναλλαγή Περιοχών Τμημάτων", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Τμήματα Αυτόματης Ανάπτυξης", "Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης", null, null, null, "Αλλαγή ρύθμισης Τμημάτων Αυτόματης Ανάπτυξης", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // ShowAllButtons is a nested class of WmiWorksheetViewHideAllSectionButtons. The string
        // therefore names the outer class, then $, then the inner one, and moving either class
        // breaks it.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // No two commands in this method share a keystroke. ctrl D is used here, alt X and alt C
        // for the code edit region, F9 and shift F9 for the range toggles, F11 for slides, and
        // ctrl 0 to ctrl 7 for zoom. Check this list before binding a new key.
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Expand Code Edit Region", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Collapse Code Edit Region", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        v = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        v.setResources(new String[] { "Full Screen Mode", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(v);        
        
        // This call must come before the relabel blocks below. The View.Palettes.ShowPalette.*
        // names they look up are not registered anywhere else in this method. A name with no proxy
        // behind it is skipped by the null check, so if this call moved below them those palettes
        // would keep their previous labels and nothing would report it.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        
        // Localize already existing commands; only those taken from the override map are registered again.
        WmiCommand p;
        boolean found;
        
        // ArrangePalettes is looked up again and given the same 13 values it was registered with
        // above. This call runs last, so if its text changes, both arrays must be edited together
        // to stay in agreement.
        p = (WmiCommand)overrides.get("View.Palettes.ArrangePalettes");
        found = true;
        // Every relabel block follows the same steps. found starts true and is cleared only when
        // the name is missing from overrides. When getCommandProxy also gives back null, the whole
        // block is skipped without error, so a misspelled command name fails silently.
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Τακτοποίηση Παλετών... (~A)", "Τοποθέτηση και προβολή παλετών", null, null, null, null, null, "NONE", null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        // Each ShowPalette relabel sets only slot 0 and slot 9 ("default"). The other eleven slots
        // are null, including slot 7, which the View commands above fill.
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Expression");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Παράσταση", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Calculus");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Διαφορικός Λογισμός", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Trigonometry");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.StudentRandomVariables");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.GroupConstructors");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Matrix");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Πίνακας", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Layout");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Διάταξη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Component");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Στοιχεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Handwriting");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Αναγνώριση Χειρογράφου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.UnitsSI");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Μονάδες (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.UnitsFPS");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Μονάδες (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Επέκταση Ρωμαϊκών Κεφαλαία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Επέκταση Ρωμαϊκών Πεζά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaDiacritical");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Διακριτικά Σημεία", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaGreek");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Ελληνικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaCyrillic");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Κυριλλικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaScript");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Καλλιγραφικά", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaOpenFace");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Ανοικτού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.AlphaFraktur");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Μεσαιωνικού Τύπου", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathCommon");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Κοινά Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathRelationalStandard");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Σχέσεων", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathRelationalRound");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Σχεσιακά Περίκλεισης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathOperators");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathLargeOperators");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Μεγάλοι Τελεστές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathNegated");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Αναίρεσης", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathFenced");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Αγκύλες", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathArrows");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Βέλη", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Σταθερές και Σύμβολα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathPunctuation");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Στίξεως", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.MathMiscellaneous");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Διάφορα", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Accents");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Με εμφάσεις", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.Favorites");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites"); found = false; }
        if (p != null) {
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
            p.setResources(new String[] { "Μεταβλητές", null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        p = (WmiCommand)overrides.get("View.Palettes.ShowPalette.ENBVariableManager");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager"); found = false; }
        if (p != null) {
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
        // These values repeat the ones View.Slides was registered with above; a change to either
        // array must be copied to the other.
        p = (WmiCommand)overrides.get("View.Slides");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Slides"); found = false; }
        if (p != null) {
            p.setResources(new String[] { "Προβολή Διαφανειών (~d)", "Προβολή φύλλου εργασίας ως προβολή διαφανειών", null, "F11", null, "Προβολή Διαφανειών", "Προβολή φύλλου εργασίας ως προβολή διαφανειών...", "NONE", null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }
        // Same values as the ExpandSection registration above: only slots 7 and 9 are set.
        p = (WmiCommand)overrides.get("View.Sections.ExpandSection");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("View.Sections.ExpandSection"); found = false; }
        if (p != null) {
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
        // File.PreviousTab is not registered in this method. If getCommandProxy gives back no
        // proxy for it, the block does no work. Every slot except 9 is null here.
        p = (WmiCommand)overrides.get("File.PreviousTab");
        found = true;
        if (p == null) { p = WmiCommand.getCommandProxy("File.PreviousTab"); found = false; }
        if (p != null) {
            p.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (found) { WmiCommand.registerCommand(p); }
        }

        // Restores automatic registration for code that builds commands after this builder. It
        // must stay after the last registerCommand and setResources call so that the whole method
        // runs with the flag off.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
}
