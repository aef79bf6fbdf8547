package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the View menu commands with their Greek resource strings,
 * then updates the resources of the palette and related commands.
 */
public class ViewMenuWin_el implements WmiMenuBuilder {

    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in ViewMenuWin_el.java");
        WmiCommand[] commands = null;
        Map cmd_types = new HashMap();

        WmiCommand.setAutoRegister(false);

        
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
        WmiCommand.registerCommand(cmd);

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
        WmiCommand.registerCommand(cmd);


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
        WmiCommand.registerCommand(cmd);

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
        WmiCommand.registerCommand(cmd);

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
        WmiCommand .registerCommand(cmd);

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


        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ArrangePalettes");
        boolean registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            registered = false;
        }
        if (cmd != null) {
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
            if (registered) {
                WmiCommand.registerCommand(cmd);
            }
        }

        // Apply changes to the current set of resources
        cmd = (WmiCommand) cmd_types.get("View.Palettes.ShowPalette.Expression");
        registered = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            registered = false;
        }
        if (cmd != null) {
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


        WmiCommand.setAutoRegister(true);

        return true;
    }



}
