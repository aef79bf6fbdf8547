/*
 * Registers the View menu's commands in WmiCommand's shared command registry, then builds the
 * matching Swing menu tree with French labels. loadCommands creates one WmiCommandProxy per
 * command from an implementation class name and a registry name, attaches a 13-entry resource
 * array and registers it. It then runs a second pass that looks up palette and other commands by
 * name and rewrites their resources. buildMenu later fetches the same proxies by name with
 * WmiCommand.getCommandProxy, turns each into a JMenuItem, and arranges items, separators and
 * submenus. The two methods meet only through the registry, so an item appears only if its name is
 * registered before the menu is built.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

import javax.swing.KeyStroke;

/**
 * Has no fields. Every piece of state it touches lives in WmiCommand's static registry or in the
 * JMenu passed to buildMenu, so an instance carries nothing from one call to the next.
 */
public class ViewMenuUnix_fr implements WmiMenuBuilder {
    /*
     * Constructor
     */
    public ViewMenuUnix_fr(){
    }

    /*
     * Method to load command insances
     */
    public boolean loadCommands(){
        // Passes a fixed text naming this method to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_fr.java");
        // Holds the command found by each lookup in the second pass; every block below reassigns
        // it before reading it.
        WmiCommand cmd = null;
        // Starts empty, and nothing in this method puts entries into it. Every get on it below
        // therefore returns null, and each second-pass block takes its command from
        // WmiCommand.getCommandProxy instead.
        HashMap commands = new HashMap();
        // Turns auto-registration off until the setAutoRegister(true) at the end of the method. In
        // between, registration is done by the explicit registerCommand calls, each made only
        // after setResources has filled that command's resource array.
        WmiCommand.setAutoRegister(false);

        // Each proxy names its implementation by a fully qualified class-name string in binary
        // form, where $ separates an enclosing class from a nested one, as in
        // WmiWorksheetViewTabCommand$NextTab. The compiler does not check that string. The second
        // argument is the registry name the build methods later pass to getCommandProxy. The
        // numbers, flags, bundle path and null that follow are handed to WmiCommandProxy as they
        // are.
        WmiCommand View_NextTab = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", 
            "View.NextTab", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The builders show what some slots hold. Index 0 is the label, with a tilde before the
        // mnemonic letter; here that is the n that buildNextTabItem sets as mnemonic. Index 3
        // lists comma-separated key strokes, of which buildNextTabItem installs only the first,
        // ctrl TAB. Index 9 is "default" in every array in this file.
        View_NextTab.setResources(new String[] { "O~nglet suivant", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // Registration follows setResources, so the command enters the registry with its resources
        // already attached. Every command below repeats this set-then-register order.
        WmiCommand.registerCommand(View_NextTab);

        // Gets the same constructor arguments as View.NextTab, apart from the nested class name
        // and the registry name.
        WmiCommand View_PreviousTab = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", 
            "View.PreviousTab", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "Onglet précédent" contains no v, so the mnemonic letter is appended in parentheses as
        // (~V). buildPreviousTabItem mirrors this with mnemonic 'V' and the first stroke, ctrl
        // shift TAB.
        View_PreviousTab.setResources(new String[] { "Onglet pr\u00e9c\u00e9dent (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_PreviousTab);

        // Passes 1 as the fourth constructor argument, where the two tab commands pass 0. The
        // context bar, status bar and markers entries below also pass 1.
        WmiCommand View_ToolBar = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", 
            "View.ToolBar", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 1 is the tool-tip text; buildToolBarItem sets the same string. Its mnemonic 't'
        // matches the tilde in "ou~tils": counting from zero, that t is at index 10 of "Barre
        // d'outils", the first t in the label.
        View_ToolBar.setResources(new String[] { "Barre d'ou~tils", "Basculer l'affichage de la barre d'outils principale.", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ToolBar);

        WmiCommand View_ContextBar = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", 
            "View.ContextBar", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "~contextuelle" marks the c that buildContextBarItem sets as mnemonic. It is the first c
        // in "Barre contextuelle" (index 6), so Swing underlines the same letter the tilde points
        // to.
        View_ContextBar.setResources(new String[] { "Barre ~contextuelle", "Basculer l'affichage de la barre d'outils contextuelle", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ContextBar);

        WmiCommand View_StatusBar = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", 
            "View.StatusBar", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "Barre d'état" contains no s, so the mnemonic is appended as (~S). buildStatusBarItem
        // reproduces this as "(S)" with mnemonic 'S'.
        View_StatusBar.setResources(new String[] { "Barre d'\u00e9tat (~S)", "Basculer l'affichage de la barre d'\u00e9tat.", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_StatusBar);

        WmiCommand View_Markers = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", 
            "View.Markers", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Uses the same appended-letter scheme: "Balises" has no m, which gives "Balises (~M)"
        // here and mnemonic 'M' in buildMarkersItem.
        View_Markers.setResources(new String[] { "Balises (~M)", "Basculer l'affichage de la barre des balises.", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Markers);

        // The implementation is WmiWorksheetToggleSubexpressionPopupCommand, although the registry
        // name is View.SubexpressionPopups; the build method looks it up by the registry name.
        WmiCommand View_SubexpressionPopups = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", 
            "View.SubexpressionPopups", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 2 is set here, to "Live_equ_toolbox_button", for the first time in this method.
        // The label appends its mnemonic as (~k) because it contains no k.
        View_SubexpressionPopups.setResources(new String[] { "Pop-up Math Cliquable (~k)", "Basculer l'affichage des pop-up des Math cliquable", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_SubexpressionPopups);

        // This command and View.Reference pass 2 as the seventh constructor argument, where every
        // command above passes 0.
        WmiCommand View_Label = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", 
            "View.Label", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 5 is filled for the first time, and index 7 holds "WRITE" instead of "NONE".
        // buildViewMenu creates no item for View.Label, so this class registers the command but
        // places it in no menu.
        View_Label.setResources(new String[] { "Basculer l'affichage ~des \u00e9tiquettes", "Basculer l'affichage des \u00e9tiquettes", null, null, null, "Changer la visibilit\u00e9 des \u00e9tiquettes", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Label);

        WmiCommand View_Reference = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", 
            "View.Reference", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Like View.Label, View.Reference is registered with "WRITE" at index 7 and gets no item
        // from buildViewMenu.
        View_Reference.setResources(new String[] { "Basculer l'affichage des ~r\u00e9f\u00e9rences", "Basculer l'affichage des \u00e9tiquettes de r\u00e9f\u00e9rences.", null, null, null, "Changer l'affichage des r\u00e9f\u00e9rences", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Reference);

        // Passes 1 as the seventh argument, and its resources carry "READ" at index 7.
        // View.ToggleAtomicVariables below has the same pair of values.
        WmiCommand View_HighlightTaskElements = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", 
            "View.HighlightTaskElements", 
            "Worksheet", 
            1, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The label has no tilde, and buildHighlightTaskElementsItem sets no mnemonic, only the
        // tool tip.
        View_HighlightTaskElements.setResources(new String[] { "\u00c9l\u00e9ments de t\u00e2ches", "Activer la surbrillance pour les diff\u00e9rents \u00e9l\u00e9ments de la t\u00e2che.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(View_HighlightTaskElements);

        WmiCommand View_ToggleAtomicVariables = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", 
            "View.ToggleAtomicVariables", 
            "Worksheet", 
            1, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "Variab~le" marks the l that buildToggleAtomicVariablesItem sets as mnemonic. Counting
        // from zero, V-a-r-i-a-b-l puts the first l at index 6, where the tilde sits.
        View_ToggleAtomicVariables.setResources(new String[] { "Variab~le atomiques", "Basculer le formatage pour les variables atomiques", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ToggleAtomicVariables);

        // The seven fixed zoom levels, 75% through 400%, share every constructor argument except
        // the nested class of WmiWorksheetZoomCommand and the registry name View.ZoomFactor.ZoomN.
        WmiCommand View_ZoomFactor_Zoom75 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", 
            "View.ZoomFactor.Zoom75", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Each fixed level lists a main-row digit and a numpad digit at index 3. The digits run
        // from ctrl 1 for 75% to ctrl 7 for 400%, and buildZoom75Item installs only the first
        // stroke, ctrl 1.
        View_ZoomFactor_Zoom75.setResources(new String[] { "75%", "Facteur d'agrandissement 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom75);

        WmiCommand View_ZoomFactor_Zoom100 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", 
            "View.ZoomFactor.Zoom100", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // ctrl 2 follows the order of the list: 75% is digit 1, 100% digit 2, and so on up to 400%
        // at digit 7.
        View_ZoomFactor_Zoom100.setResources(new String[] { "100%", "Facteur d'agrandissement 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom100);

        WmiCommand View_ZoomFactor_Zoom125 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", 
            "View.ZoomFactor.Zoom125", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Takes digit 3, again with the numpad twin listed second and left out of the menu
        // accelerator.
        View_ZoomFactor_Zoom125.setResources(new String[] { "125%", "Facteur d'agrandissement 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom125);

        WmiCommand View_ZoomFactor_Zoom150 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", 
            "View.ZoomFactor.Zoom150", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The only fixed level that fills index 2, with "zoom2".
        View_ZoomFactor_Zoom150.setResources(new String[] { "150%", "Facteur d'agrandissement 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom150);

        WmiCommand View_ZoomFactor_Zoom200 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", 
            "View.ZoomFactor.Zoom200", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Takes digit 5. The steps between levels widen here to 100 points while the digits keep
        // rising by one.
        View_ZoomFactor_Zoom200.setResources(new String[] { "200%", "Facteur d'agrandissement 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom200);

        WmiCommand View_ZoomFactor_Zoom300 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", 
            "View.ZoomFactor.Zoom300", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Takes digit 6.
        View_ZoomFactor_Zoom300.setResources(new String[] { "300%", "Facteur d'agrandissement 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom300);

        WmiCommand View_ZoomFactor_Zoom400 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", 
            "View.ZoomFactor.Zoom400", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Takes digit 7, the last digit used by the fixed levels.
        View_ZoomFactor_Zoom400.setResources(new String[] { "400%", "Facteur d'agrandissement 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_Zoom400);

        // ZoomIn and ZoomOut pass 0 as the fourth argument, where the fixed levels and ZoomDefault
        // pass 1.
        WmiCommand View_ZoomFactor_ZoomIn = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", 
            "View.ZoomFactor.ZoomIn", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 3 lists "alt PLUS, alt EQUALS". buildZoomInItem installs only alt PLUS, so this
        // class does not set alt EQUALS as the menu accelerator.
        View_ZoomFactor_ZoomIn.setResources(new String[] { "Agrandir", "Agrandir", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_ZoomIn);

        WmiCommand View_ZoomFactor_ZoomOut = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", 
            "View.ZoomFactor.ZoomOut", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Has a single stroke, alt MINUS, which buildZoomOutItem uses as it stands.
        View_ZoomFactor_ZoomOut.setResources(new String[] { "R\u00e9tr\u00e9cir", "R\u00e9tr\u00e9cir", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_ZoomOut);

        // Although it sits among the relative zoom commands, it passes 1 as the fourth argument
        // like the fixed levels.
        WmiCommand View_ZoomFactor_ZoomDefault = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", 
            "View.ZoomFactor.ZoomDefault", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 3 gives the default zoom the zero key, "ctrl 0, ctrl NUMPAD0", just before the 1–7
        // of the fixed levels. buildZoomDefaultItem installs ctrl 0 and uses the index 1 text as
        // its tool tip.
        View_ZoomFactor_ZoomDefault.setResources(new String[] { "D\u00e9faut", "~Restaurer par d\u00e9faut", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ZoomFactor_ZoomDefault);

        // Passes 0 as the fourth argument and 2 as the seventh.
        WmiCommand View_TypesettingRules = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", 
            "View.TypesettingRules", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 8 is set for the first time, to "FALSE". The "(~Y)" suffix supplies the mnemonic
        // because "Règles de composition..." contains no y.
        View_TypesettingRules.setResources(new String[] { "R\u00e8gles de composition... (~Y)", "Activer les r\u00e8gles d'analyse et afficher les r\u00e8gles.", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(View_TypesettingRules);

        // One of two proxies in this method whose fifth constructor argument is true; the other is
        // View.Home.
        WmiCommand View_Sections_ExpandAllSections = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", 
            "View.Sections.ExpandAllSections", 
            "Worksheet", 
            0, 
            true, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 6 holds a second message next to index 5, and index 8 is "TRUE". The tilde in
        // "Dév~elopper" marks the e at index 3. That is also the first plain e, because é is a
        // different character, and buildExpandAllSectionsItem sets mnemonic 'e'.
        View_Sections_ExpandAllSections.setResources(new String[] { "D\u00e9v~elopper toutes les sections", "D\u00e9velopper toutes les sections dans la feuille de travail", null, null, null, "D\u00e9velopper toutes les sections", "D\u00e9veloppe toutes les sections...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_ExpandAllSections);

        // ExpandSection and CollapseSection are nested classes of the same
        // WmiWorksheetSectionToggleCommand as the expand-all and collapse-all entries.
        WmiCommand View_Sections_ExpandSection = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", 
            "View.Sections.ExpandSection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Every text slot is null; only index 7 and index 9 are set. buildSectionsMenu has no item
        // for this command, so it is registered without any menu label.
        View_Sections_ExpandSection.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_ExpandSection);

        WmiCommand View_Sections_CollapseAllSections = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", 
            "View.Sections.CollapseAllSections", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "~les" points at the l of "les", the first l in the label, and
        // buildCollapseAllSectionsItem sets 'l' as the mnemonic.
        View_Sections_CollapseAllSections.setResources(new String[] { "R\u00e9duire toutes ~les sections", "R\u00e9duire toutes les sections dans la feuille de travail", null, null, null, "R\u00e9duire toutes les sections", "R\u00e9duit toutes les sections...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_CollapseAllSections);

        WmiCommand View_Sections_CollapseSection = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", 
            "View.Sections.CollapseSection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Uses the same null-text resources as View.Sections.ExpandSection and likewise has no
        // item in buildSectionsMenu.
        View_Sections_CollapseSection.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_CollapseSection);

        // The implementation is WmiWorksheetToggleSectionAttribute, and the registry name uses the
        // singular View.Section prefix, unlike the View.Sections entries.
        WmiCommand View_Section_DrawButton = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", 
            "View.Section.DrawButton", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // No build method in this class looks up View.Section.DrawButton, so the command is only
        // registered. Its label and tool tip describe hiding the section arrow.
        View_Section_DrawButton.setResources(new String[] { "Cacher la fl\u00e8che et laisser d\u00e9velopp\u00e9e", "D\u00e9cocher pour voir la fl\u00e8che, bordure et permettre D\u00e9velopper/R\u00e9duire", null, null, null, "Afficher/Cacher la fl\u00e8che de section", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Section_DrawButton);

        // Forward, Home and Back are registered in that order, but buildViewMenu shows them as
        // Back, Home, Forward; menu order comes from the build methods, not from this order.
        WmiCommand View_Forward = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", 
            "View.Forward", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "Avant" has no f, so the mnemonic is appended as (~F). Index 2 holds "fwd", and index 6
        // holds a second message.
        View_Forward.setResources(new String[] { "Avant (~F)", "Avancer vers la feuille de travail suivante dans l'historique de l'hyperlien", "fwd", null, null, null, "Aller de l'avant \u00e0 la feuille de travail suivante...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Forward);

        WmiCommand View_Home = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", 
            "View.Home", 
            "Worksheet", 
            0, 
            true, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 8 is "TRUE", as it is for View.Sections.ExpandAllSections, the other proxy built
        // with a true fifth argument. "Accueil" has no tilde, and buildHomeItem sets no mnemonic.
        View_Home.setResources(new String[] { "Accueil", "Ouvrir la page de d\u00e9marrage", "home", null, null, null, "Ouvre la page de d\u00e9marrage", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(View_Home);

        WmiCommand View_Back = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", 
            "View.Back", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "Arrière" contains no b, hence "(~B)" here and mnemonic 'B' in buildBackItem. Index 2 is
        // "back", paired with "fwd" on the Forward command.
        View_Back.setResources(new String[] { "Arri\u00e8re (~B)", "Reculer vers la feuille de travail pr\u00e9c\u00e9dente dans l'historique de l'hyperlien", "back", null, null, null, "D\u00e9placement vers l'arri\u00e8re de la feuille de travail pr\u00e9c\u00e9dente...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Back);

        WmiCommand View_ViewContents = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", 
            "View.ViewContents", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "(~w)" is appended because "Afficher/Cacher les contenus..." contains no w.
        View_ViewContents.setResources(new String[] { "Afficher/Cacher les contenus... (~w)", "Montrer/Masquer le contenu de la feuille de travail.", null, null, null, "Montrer/Masquer le contenu", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ViewContents);

        WmiCommand View_HeaderFooter = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", 
            "View.HeaderFooter", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "(~H)" is appended because "En-tête et bas de page..." contains no h.
        View_HeaderFooter.setResources(new String[] { "En-t\u00eate et bas de page... (~H)", "En-t\u00eate et bas de page", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_HeaderFooter);

        WmiCommand View_TabNewWindow = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", 
            "View.TabNewWindow", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The tilde leads the label, which puts the mnemonic on the initial O. Index 8 is "FALSE",
        // as it is for View.TypesettingRules.
        View_TabNewWindow.setResources(new String[] { "~Ouvrir l'onglet dans une nouvelle fen\u00eatre", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(View_TabNewWindow);

        // The palette commands from here through CollapseAllDocks come from the palettes package
        // and pass 0 for every numeric argument, as the tab commands do.
        WmiCommand View_Palettes_ArrangePalettes = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", 
            "View.Palettes.ArrangePalettes", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The second pass writes these same resource values to this command again, under the same
        // name.
        View_Palettes_ArrangePalettes.setResources(new String[] { "~Arranger les Palettes...", "Placer et afficher des palettes", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_ArrangePalettes);

        WmiCommand View_Palettes_RemovePalette = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", 
            "View.Palettes.RemovePalette", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // This class builds no menu item for View.Palettes.RemovePalette.
        View_Palettes_RemovePalette.setResources(new String[] { "Enlever une palette", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_RemovePalette);

        WmiCommand View_Palettes_ShowDefaultPalettes = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", 
            "View.Palettes.ShowDefaultPalettes", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // buildPalettesMenu shows View.Palettes.ShowAllPalettes before this entry, although this
        // one is registered first.
        View_Palettes_ShowDefaultPalettes.setResources(new String[] { "Afficher les palettes par d\u00e9faut", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_ShowDefaultPalettes);

        WmiCommand View_Palettes_ShowAllPalettes = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", 
            "View.Palettes.ShowAllPalettes", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Like the other palette show and expand entries without a tilde, it gets no mnemonic from
        // its builder.
        View_Palettes_ShowAllPalettes.setResources(new String[] { "Afficher toutes les palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_ShowAllPalettes);

        WmiCommand View_Palettes_ExpandAllPalettes = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", 
            "View.Palettes.ExpandAllPalettes", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Implemented by a nested class of WmiSetPaletteExpandedStateCommand. The collapse entry
        // below uses the same outer class.
        View_Palettes_ExpandAllPalettes.setResources(new String[] { "D\u00e9velopper toutes les palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_ExpandAllPalettes);

        WmiCommand View_Palettes_CollapseAllPalettes = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", 
            "View.Palettes.CollapseAllPalettes", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The label has no tilde, and buildCollapseAllPalettesItem sets only the listener, with no
        // mnemonic or tool tip.
        View_Palettes_CollapseAllPalettes.setResources(new String[] { "R\u00e9duire toutes les palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_CollapseAllPalettes);

        WmiCommand View_Palettes_ExpandAllDocks = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", 
            "View.Palettes.ExpandAllDocks", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "Dév~elopper" marks the e at index 3, the first plain e in "Développer le volet", which
        // matches mnemonic 'e' in buildExpandAllDocksItem.
        View_Palettes_ExpandAllDocks.setResources(new String[] { "D\u00e9v~elopper le volet", "D\u00e9velopper le volet de palette.", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_ExpandAllDocks);

        WmiCommand View_Palettes_CollapseAllDocks = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", 
            "View.Palettes.CollapseAllDocks", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // "(~C)" is appended because "Réduire le volet" contains no c.
        View_Palettes_CollapseAllDocks.setResources(new String[] { "R\u00e9duire le volet (~C)", "R\u00e9duire le volet de palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_CollapseAllDocks);

        // The favorites add and remove commands pass 1 as the seventh argument, the only palette
        // commands here that do.
        WmiCommand View_Palettes_Favorites_Add = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", 
            "View.Palettes.Favorites.Add", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Index 7 is null here and for View.Palettes.Favorites.Remove. Every other command in the
        // first pass sets index 7 to NONE, READ or WRITE. Neither favorites command gets a menu
        // item from this class.
        View_Palettes_Favorites_Add.setResources(new String[] { "Ajouter \u00e0 la palette des Favoris", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_Favorites_Add);

        WmiCommand View_Palettes_Favorites_Remove = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", 
            "View.Palettes.Favorites.Remove", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_Palettes_Favorites_Remove.setResources(new String[] { "Enlever de la palette des Favoris", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(View_Palettes_Favorites_Remove);

        // The workbook-explorer commands come from the workbook package and pass 1 as the fourth
        // argument.
        WmiCommand View_WorkbookExplorer_ShowHiddenContent = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", 
            "View.WorkbookExplorer.ShowHiddenContent", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Its label equals that of View.WorkbookExplorer.Mode.Hidden below. They are separate
        // commands, stored under different registry names.
        View_WorkbookExplorer_ShowHiddenContent.setResources(new String[] { "Afficher les contenus cach\u00e9s", "Afficher les contenus cach\u00e9s dans la palette de navigateur de cahier de travail", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_ShowHiddenContent);

        WmiCommand View_WorkbookExplorer_ShowNumbering = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", 
            "View.WorkbookExplorer.ShowNumbering", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // buildShowNumberingItem reuses this label and tool tip but sets no mnemonic, since the
        // label has no tilde.
        View_WorkbookExplorer_ShowNumbering.setResources(new String[] { "Num\u00e9rotation", "Afficher la num\u00e9rotation dans la palette de navigateur de cahier de travail", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_ShowNumbering);

        // The five Mode commands are nested classes of WmiWorkbookExplorerSwitchModeCommand. This
        // class places none of them in a menu.
        WmiCommand View_WorkbookExplorer_Mode_Browser = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", 
            "View.WorkbookExplorer.Mode.Browser", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_WorkbookExplorer_Mode_Browser.setResources(new String[] { "Naviguer", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Mode_Browser);

        WmiCommand View_WorkbookExplorer_Mode_Developer = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", 
            "View.WorkbookExplorer.Mode.Developer", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_WorkbookExplorer_Mode_Developer.setResources(new String[] { "D\u00e9veloppeur", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Mode_Developer);

        WmiCommand View_WorkbookExplorer_Mode_AllWorkbooks = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", 
            "View.WorkbookExplorer.Mode.AllWorkbooks", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_WorkbookExplorer_Mode_AllWorkbooks.setResources(new String[] { "Tous les cahiers de travail", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Mode_AllWorkbooks);

        WmiCommand View_WorkbookExplorer_Mode_Hidden = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", 
            "View.WorkbookExplorer.Mode.Hidden", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Carries the same label as View.WorkbookExplorer.ShowHiddenContent. This one is not in
        // any menu built here.
        View_WorkbookExplorer_Mode_Hidden.setResources(new String[] { "Afficher les contenus cach\u00e9s", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Mode_Hidden);

        WmiCommand View_WorkbookExplorer_Mode_NoFilters = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", 
            "View.WorkbookExplorer.Mode.NoFilters", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_WorkbookExplorer_Mode_NoFilters.setResources(new String[] { "Filtres", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Mode_NoFilters);

        // The three explorer zoom levels are nested classes of WmiWorkbookExplorerZoomCommand and
        // are separate from the View.ZoomFactor commands. buildZoomMenu places them in the
        // explorer's own Zoom submenu.
        WmiCommand View_WorkbookExplorer_Zoom_Zoom100 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", 
            "View.WorkbookExplorer.Zoom.Zoom100", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Only the label, "NONE" and "default" are set. There is no key stroke, unlike the
        // View.ZoomFactor levels with the same percentages.
        View_WorkbookExplorer_Zoom_Zoom100.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Zoom_Zoom100);

        WmiCommand View_WorkbookExplorer_Zoom_Zoom125 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", 
            "View.WorkbookExplorer.Zoom.Zoom125", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_WorkbookExplorer_Zoom_Zoom125.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Zoom_Zoom125);

        WmiCommand View_WorkbookExplorer_Zoom_Zoom150 = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", 
            "View.WorkbookExplorer.Zoom.Zoom150", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_WorkbookExplorer_Zoom_Zoom150.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_WorkbookExplorer_Zoom_Zoom150);

        // Passes 1 as the fourth argument and 0 for the remaining numbers.
        WmiCommand View_Assignment = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", 
            "View.Assignment", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The leading tilde puts the mnemonic on the initial A, which buildAssignmentItem sets as
        // 'A'.
        View_Assignment.setResources(new String[] { "~Assignation", "Voir la feuille de travail en tant qu'assignation", null, null, null, "Assignation", "Voit la feuille de travail en tant qu'assignation...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Assignment);

        WmiCommand View_Slides = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", 
            "View.Slides", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // F11 is a single stroke, and buildSlidesItem uses it unchanged. The second pass writes
        // these same values again.
        View_Slides.setResources(new String[] { "~Diaporama", "Voir la feuille de travail en tant que diaporama", null, "F11", null, "Diaporama", "Voir la feuille de travail en tant que diaporama...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Slides);

        // Both range toggles are nested classes of WmiWorksheetToggleContentCommand.
        WmiCommand View_ShowRegionRanges = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", 
            "View.ShowRegionRanges", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Label and tool tip are null; only the F9 stroke and the index 5 text are set. No builder
        // here creates an item for this command, so this class does not install F9 as a menu
        // accelerator.
        View_ShowRegionRanges.setResources(new String[] { null, null, null, "F9", null, "Basculer les champs du groupe d'ex\u00e9cution", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ShowRegionRanges);

        WmiCommand View_ShowSectionRanges = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", 
            "View.ShowSectionRanges", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Matches the region toggle above but uses shift F9. It likewise has no menu item in this
        // class.
        View_ShowSectionRanges.setResources(new String[] { null, null, null, "shift F9", null, "Basculer les champs de la section", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ShowSectionRanges);

        WmiCommand View_Sections_AutoExpandSections = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", 
            "View.Sections.AutoExpandSections", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // The label has no tilde, and buildAutoExpandSectionsItem sets a tool tip but no mnemonic.
        View_Sections_AutoExpandSections.setResources(new String[] { "D\u00e9velopement automatique des sections", "Activer ou d\u00e9sactiver les sections \u00e0 d\u00e9velopement automatique", null, null, null, "Changer les param\u00e8tres pour les sections \u00e0 d\u00e9velopement automatique", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_AutoExpandSections);

        WmiCommand View_Sections_HideAllButtons = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", 
            "View.Sections.HideAllButtons", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Hides all section arrows. The show-all counterpart below is a nested class of this same
        // implementation class.
        View_Sections_HideAllButtons.setResources(new String[] { "Cacher toutes les fl\u00e8ches et laisser d\u00e9velopp\u00e9es", "Cacher toutes les fl\u00e8ches, bordures et rester d\u00e9velopp\u00e9es", null, null, null, "Cacher toutes les fl\u00e8ches de section", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_HideAllButtons);

        // ShowAllButtons is nested inside WmiWorksheetViewHideAllSectionButtons, so showing and
        // hiding all arrows share one outer class.
        WmiCommand View_Sections_ShowAllButtons = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", 
            "View.Sections.ShowAllButtons", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        View_Sections_ShowAllButtons.setResources(new String[] { "Montrer toutes les fl\u00e8ches", "Afficher toutes les fl\u00e8ches, bordures et permettre D\u00e9velopper/R\u00e9duire", null, null, null, "Afficher toutes les fl\u00e8ches de section", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_Sections_ShowAllButtons);

        WmiCommand View_RedrawWindow = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", 
            "View.RedrawWindow", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // ctrl D is its only resource besides NONE and default. Without a menu item in this class,
        // it is not installed as a menu accelerator here.
        View_RedrawWindow.setResources(new String[] { null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_RedrawWindow);

        WmiCommand View_ExpandCode = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", 
            "View.ExpandCode", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // buildExpandCodeItem uses alt X. The label has no tilde, so no mnemonic is set.
        View_ExpandCode.setResources(new String[] { "D\u00e9velopper la r\u00e9gion d'\u00e9dition de code", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_ExpandCode);

        WmiCommand View_CollapseCode = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", 
            "View.CollapseCode", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // buildCollapseCodeItem uses alt C, paired with alt X for expanding.
        View_CollapseCode.setResources(new String[] { "R\u00e9duire la r\u00e9gion d'\u00e9dition de code", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_CollapseCode);

        WmiCommand View_FullScreen = 
        new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", 
            "View.FullScreen", 
            "Worksheet", 
            1, 
            false, 
            false, 
            0, 
            0, 
            "com.tallezo.worksheet.controller.view.resources.View", 
            null, true);
        // Passes 1 as the fourth argument. The label has no tilde and there is no tool tip, so
        // buildFullScreenItem only wires the listener.
        View_FullScreen.setResources(new String[] { "Mode plein \u00e9cran", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(View_FullScreen);

        // No View.Palettes.ShowPalette command is created in this method. The lookups below for
        // those names rely on what this call makes available to getCommandProxy, so it has to run
        // before them.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Each flag starts true and is cleared in its own block when the map lookup misses. A
        // block registers its command only while its flag is still true. The flag names copy the
        // command names, with dots replaced by underscores.
        boolean registerView_Palettes_ArrangePalettes = true;
        boolean registerView_Palettes_ShowPalette_Expression = true;
        boolean registerView_Palettes_ShowPalette_Calculus = true;
        boolean registerView_Palettes_ShowPalette_Trigonometry = true;
        boolean registerView_Palettes_ShowPalette_StudentRandomVariables = true;
        boolean registerView_Palettes_ShowPalette_GroupConstructors = true;
        boolean registerView_Palettes_ShowPalette_Matrix = true;
        boolean registerView_Palettes_ShowPalette_Layout = true;
        boolean registerView_Palettes_ShowPalette_Component = true;
        boolean registerView_Palettes_ShowPalette_Handwriting = true;
        boolean registerView_Palettes_ShowPalette_UnitsSI = true;
        boolean registerView_Palettes_ShowPalette_UnitsFPS = true;
        boolean registerView_Palettes_ShowPalette_AlphaRomanExtendedUpper = true;
        boolean registerView_Palettes_ShowPalette_AlphaRomanExtendedLower = true;
        boolean registerView_Palettes_ShowPalette_AlphaDiacritical = true;
        boolean registerView_Palettes_ShowPalette_AlphaGreek = true;
        boolean registerView_Palettes_ShowPalette_AlphaCyrillic = true;
        boolean registerView_Palettes_ShowPalette_AlphaScript = true;
        boolean registerView_Palettes_ShowPalette_AlphaOpenFace = true;
        boolean registerView_Palettes_ShowPalette_AlphaFraktur = true;
        boolean registerView_Palettes_ShowPalette_MathCommon = true;
        boolean registerView_Palettes_ShowPalette_MathRelationalStandard = true;
        boolean registerView_Palettes_ShowPalette_MathRelationalRound = true;
        boolean registerView_Palettes_ShowPalette_MathOperators = true;
        boolean registerView_Palettes_ShowPalette_MathLargeOperators = true;
        boolean registerView_Palettes_ShowPalette_MathNegated = true;
        boolean registerView_Palettes_ShowPalette_MathFenced = true;
        boolean registerView_Palettes_ShowPalette_MathArrows = true;
        boolean registerView_Palettes_ShowPalette_MathConstantsAndSymbols = true;
        boolean registerView_Palettes_ShowPalette_MathPunctuation = true;
        boolean registerView_Palettes_ShowPalette_MathMiscellaneous = true;
        boolean registerView_Palettes_ShowPalette_Accents = true;
        boolean registerView_Palettes_ShowPalette_Favorites = true;
        boolean registerView_Palettes_ShowPalette_Cloud = true;
        boolean registerView_Palettes_ShowPalette_VariableManager = true;
        boolean registerView_Palettes_ShowPalette_ENBVariableManager = true;
        boolean registerView_ZoomFactor_ZoomIn__View_ZoomFactor_ZoomOut__View_ZoomFactor_ZoomDefault = true;
        boolean registerView_Section_DrawButton__View_Assignment = true;
        boolean registerView_Slides = true;
        boolean registerView_Sections_ExpandSection = true;
        boolean registerView_RedrawWindow__View_ExpandCode = true;
        boolean registerView_CollapseCode__File_NextTab = true;
        boolean registerFile_PreviousTab = true;

        // Traced through: get on the empty map returns null, so cmd becomes the proxy registered
        // in the first pass and the flag drops to false. setResources then overwrites that proxy's
        // resources, and registerCommand is skipped because the name was registered above.
        cmd = (WmiCommand)commands.get("View.Palettes.ArrangePalettes");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            registerView_Palettes_ArrangePalettes = false;
        }
        // If getCommandProxy also returns null, the block does nothing, so a name nobody has
        // registered is passed over without error.
        if (cmd != null){
            cmd.setResources(new String[] { "~Arranger les Palettes...", "Placer et afficher des palettes", null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (registerView_Palettes_ArrangePalettes)
                WmiCommand.registerCommand(cmd);
        }

        // Like every ShowPalette block, it sets only index 0, the text shown in the Afficher la
        // palette submenu, and index 9; index 7 stays null.
        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Expression");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            registerView_Palettes_ShowPalette_Expression = false;
        }
        if (cmd != null){
            // "Expressions" matches the text buildExpressionPaletteItem passes to createMenuItem.
            // That item comes fifth in its submenu, after the favorites, cloud and both variable
            // entries.
            cmd.setResources(new String[] { "Expressions", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Expression)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Calculus");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            registerView_Palettes_ShowPalette_Calculus = false;
        }
        if (cmd != null){
            // buildCalculusPaletteItem shows this text directly after Expressions.
            cmd.setResources(new String[] { "Calcul - une variable", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Calculus)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Trigonometry");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            registerView_Palettes_ShowPalette_Trigonometry = false;
        }
        if (cmd != null){
            // buildTrigonometryPaletteItem places this entry near the end of the first group of
            // the submenu, before Constructeurs de groupes.
            cmd.setResources(new String[] { "Fonctions trigonom\u00e9triques et hyperboliques", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Trigonometry)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.StudentRandomVariables");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            registerView_Palettes_ShowPalette_StudentRandomVariables = false;
        }
        if (cmd != null){
            // Shown by buildStudentRandomVariablesPaletteItem between Accents and the trigonometry
            // entry.
            cmd.setResources(new String[] { "Variables al\u00e9atoires (\u00c9tudiants)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_StudentRandomVariables)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.GroupConstructors");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            registerView_Palettes_ShowPalette_GroupConstructors = false;
        }
        if (cmd != null){
            // The last entry before the first separator in buildShowPaletteMenu.
            cmd.setResources(new String[] { "Constructeurs de groupes", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_GroupConstructors)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Matrix");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            registerView_Palettes_ShowPalette_Matrix = false;
        }
        if (cmd != null){
            // Shown by buildMatrixPaletteItem after the calculus entry.
            cmd.setResources(new String[] { "Matrice", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Matrix)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Layout");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            registerView_Palettes_ShowPalette_Layout = false;
        }
        if (cmd != null){
            // Shown by buildLayoutPaletteItem after Matrice.
            cmd.setResources(new String[] { "Disposition", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Layout)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Component");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            registerView_Palettes_ShowPalette_Component = false;
        }
        if (cmd != null){
            // Shown by buildComponentPaletteItem after Disposition.
            cmd.setResources(new String[] { "Composantes", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Component)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Handwriting");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            registerView_Palettes_ShowPalette_Handwriting = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { "\u00c9criture manuscrite", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Handwriting)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.UnitsSI");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            registerView_Palettes_ShowPalette_UnitsSI = false;
        }
        if (cmd != null){
            // The SI and FPS unit palettes are adjacent in the submenu, SI first.
            cmd.setResources(new String[] { "Unit\u00e9s (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_UnitsSI)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.UnitsFPS");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            registerView_Palettes_ShowPalette_UnitsFPS = false;
        }
        if (cmd != null){
            // Shown by buildUnitsFPSPaletteItem directly after the SI entry.
            cmd.setResources(new String[] { "Unit\u00e9s (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_UnitsFPS)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            registerView_Palettes_ShowPalette_AlphaRomanExtendedUpper = false;
        }
        if (cmd != null){
            // Opens the second group of the submenu, after the first separator, with eight
            // alphabet palettes.
            cmd.setResources(new String[] { "Majuscules romaines \u00e9tendues", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaRomanExtendedUpper)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            registerView_Palettes_ShowPalette_AlphaRomanExtendedLower = false;
        }
        if (cmd != null){
            // Follows the uppercase entry in buildShowPaletteMenu.
            cmd.setResources(new String[] { "Minuscules romaines \u00e9tendues", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaRomanExtendedLower)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaDiacritical");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            registerView_Palettes_ShowPalette_AlphaDiacritical = false;
        }
        if (cmd != null){
            // Third in the alphabet group.
            cmd.setResources(new String[] { "Marques diacritiques", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaDiacritical)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaGreek");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            registerView_Palettes_ShowPalette_AlphaGreek = false;
        }
        if (cmd != null){
            // Fourth in the alphabet group, before Cyrillique.
            cmd.setResources(new String[] { "Grecque", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaGreek)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaCyrillic");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            registerView_Palettes_ShowPalette_AlphaCyrillic = false;
        }
        if (cmd != null){
            // Fifth in the alphabet group.
            cmd.setResources(new String[] { "Cyrillique", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaCyrillic)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaScript");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            registerView_Palettes_ShowPalette_AlphaScript = false;
        }
        if (cmd != null){
            // Sixth in the alphabet group.
            cmd.setResources(new String[] { "Scripte", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaScript)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaOpenFace");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            registerView_Palettes_ShowPalette_AlphaOpenFace = false;
        }
        if (cmd != null){
            // Seventh in the alphabet group.
            cmd.setResources(new String[] { "Caslon Open Face", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaOpenFace)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.AlphaFraktur");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            registerView_Palettes_ShowPalette_AlphaFraktur = false;
        }
        if (cmd != null){
            // The last alphabet entry before the second separator.
            cmd.setResources(new String[] { "Gothique", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_AlphaFraktur)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathCommon");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            registerView_Palettes_ShowPalette_MathCommon = false;
        }
        if (cmd != null){
            // Opens the third group of the submenu, which holds the eleven MathX palettes.
            cmd.setResources(new String[] { "Symboles courants", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathCommon)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathRelationalStandard");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            registerView_Palettes_ShowPalette_MathRelationalStandard = false;
        }
        if (cmd != null){
            // The standard relational palette is listed before its rounded counterpart.
            cmd.setResources(new String[] { "Relationnel", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathRelationalStandard)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathRelationalRound");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            registerView_Palettes_ShowPalette_MathRelationalRound = false;
        }
        if (cmd != null){
            // Follows Relationnel in buildShowPaletteMenu.
            cmd.setResources(new String[] { "Relationnel rond", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathRelationalRound)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathOperators");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            registerView_Palettes_ShowPalette_MathOperators = false;
        }
        if (cmd != null){
            // Shown before Larges opérateurs.
            cmd.setResources(new String[] { "Op\u00e9rateurs", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathOperators)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathLargeOperators");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            registerView_Palettes_ShowPalette_MathLargeOperators = false;
        }
        if (cmd != null){
            // Follows Opérateurs in the submenu.
            cmd.setResources(new String[] { "Larges op\u00e9rateurs", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathLargeOperators)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathNegated");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            registerView_Palettes_ShowPalette_MathNegated = false;
        }
        if (cmd != null){
            // Shown by buildMathNegatedPaletteItem.
            cmd.setResources(new String[] { "N\u00e9gation", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathNegated)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathFenced");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            registerView_Palettes_ShowPalette_MathFenced = false;
        }
        if (cmd != null){
            // Shown by buildMathFencedPaletteItem.
            cmd.setResources(new String[] { "D\u00e9limiteurs", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathFenced)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathArrows");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            registerView_Palettes_ShowPalette_MathArrows = false;
        }
        if (cmd != null){
            // Shown by buildMathArrowsPaletteItem.
            cmd.setResources(new String[] { "Fl\u00e8ches", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathArrows)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            registerView_Palettes_ShowPalette_MathConstantsAndSymbols = false;
        }
        if (cmd != null){
            // Shown by buildMathConstantsAndSymbolsPaletteItem.
            cmd.setResources(new String[] { "Constantes et Symboles", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathConstantsAndSymbols)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathPunctuation");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            registerView_Palettes_ShowPalette_MathPunctuation = false;
        }
        if (cmd != null){
            // The second-to-last entry of the submenu.
            cmd.setResources(new String[] { "Ponctuation", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathPunctuation)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.MathMiscellaneous");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            registerView_Palettes_ShowPalette_MathMiscellaneous = false;
        }
        if (cmd != null){
            // The last entry of the Afficher la palette submenu.
            cmd.setResources(new String[] { "Divers", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_MathMiscellaneous)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Accents");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            registerView_Palettes_ShowPalette_Accents = false;
        }
        if (cmd != null){
            // In the submenu this appears in the first group, after the two unit palettes, not
            // among the alphabet or math groups.
            cmd.setResources(new String[] { "Accents", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Accents)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Favorites");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            registerView_Palettes_ShowPalette_Favorites = false;
        }
        if (cmd != null){
            // buildFavoritesPaletteItem makes this the first entry of the submenu.
            cmd.setResources(new String[] { "Favoris", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Favorites)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.Cloud");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            registerView_Palettes_ShowPalette_Cloud = false;
        }
        if (cmd != null){
            // Second entry of the submenu, after Favoris.
            cmd.setResources(new String[] { "MapleCloud (Ouvert)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_Cloud)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.VariableManager");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            registerView_Palettes_ShowPalette_VariableManager = false;
        }
        if (cmd != null){
            // Third entry of the submenu.
            cmd.setResources(new String[] { "Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_VariableManager)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Palettes.ShowPalette.ENBVariableManager");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            registerView_Palettes_ShowPalette_ENBVariableManager = false;
        }
        if (cmd != null){
            // Fourth entry of the submenu, just before Expressions.
            cmd.setResources(new String[] { "Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Palettes_ShowPalette_ENBVariableManager)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            registerView_ZoomFactor_ZoomIn__View_ZoomFactor_ZoomOut__View_ZoomFactor_ZoomDefault = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_ZoomFactor_ZoomIn__View_ZoomFactor_ZoomOut__View_ZoomFactor_ZoomDefault)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.Section.DrawButton\t\tView.Assignment");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            registerView_Section_DrawButton__View_Assignment = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_Section_DrawButton__View_Assignment)
                WmiCommand.registerCommand(cmd);
        }

        // Writes to View.Slides the same values it already received in the first pass, F11 at
        // index 3 included.
        cmd = (WmiCommand)commands.get("View.Slides");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Slides");
            registerView_Slides = false;
        }
        if (cmd != null){
            // These are the same resource values given to View.Slides in the first pass.
            cmd.setResources(new String[] { "~Diaporama", "Voir la feuille de travail en tant que diaporama", null, "F11", null, "Diaporama", "Voir la feuille de travail en tant que diaporama...", "NONE", null, "default", null, null, null});
            if (registerView_Slides)
                WmiCommand.registerCommand(cmd);
        }

        // The lookup finds the ExpandSection proxy registered above and replaces its resources
        // with the same null texts and "WRITE".
        cmd = (WmiCommand)commands.get("View.Sections.ExpandSection");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            registerView_Sections_ExpandSection = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registerView_Sections_ExpandSection)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            registerView_RedrawWindow__View_ExpandCode = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_RedrawWindow__View_ExpandCode)
                WmiCommand.registerCommand(cmd);
        }

        cmd = (WmiCommand)commands.get("View.CollapseCode\t\t\t\tFile.NextTab");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            registerView_CollapseCode__File_NextTab = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerView_CollapseCode__File_NextTab)
                WmiCommand.registerCommand(cmd);
        }

        // Uses the File.PreviousTab name, not the View.PreviousTab command registered above.
        // Nothing in this method registers File.PreviousTab, so the block acts only if
        // getCommandProxy finds that name.
        cmd = (WmiCommand)commands.get("File.PreviousTab");
        if (cmd == null){
            cmd = WmiCommand.getCommandProxy("File.PreviousTab");
            registerFile_PreviousTab = false;
        }
        if (cmd != null){
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (registerFile_PreviousTab)
                WmiCommand.registerCommand(cmd);
        }

        // Turns auto-registration back on for commands created after this method.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path; lookups that find nothing do not change the result.
        return true;
    }

    /*
     * Method to build the GUI
     */
    public void buildMenu(javax.swing.JMenu javaMenu){
        // Delegates to buildViewMenu, which fills the given JMenu in place, setting its own title
        // and mnemonic as well as its items.
        buildViewMenu(javaMenu);
    }

    /**
     * Fills the top level in a fixed order: tab navigation, display toggles, slides, popups, three
     * submenus, three entries ending in "...", history, the sections submenu, code regions, then
     * window entries. Separators split the groups.
     */
    private void buildViewMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;
        javax.swing.JMenu javaChildMenu = null;

        // "Affichage" contains no v, so the title carries "(V)" for the 'V' mnemonic, which Swing
        // underlines at index 11.
        javaMenu.setText("Affichage (V)");
        javaMenu.setMnemonic('V');

        // Each item builder returns null when its command is not in the registry or yields no menu
        // item. The null check leaves such entries out instead of passing null to add.
        javaMenuItem = buildNextTabItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildPreviousTabItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        // Separators are added whether or not the items around them were, so if every item between
        // two separators is missing, the two separators end up adjacent.
        javaMenu.addSeparator();

        javaMenuItem = buildToolBarItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildContextBarItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildStatusBarItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMarkersItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildHighlightTaskElementsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildToggleAtomicVariablesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAssignmentItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildSlidesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildSubexpressionPopupsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        // Each submenu is a fresh JMenu filled by its own builder and added even if all of its
        // items were left out.
        javaChildMenu = new javax.swing.JMenu();
        buildWorkbookExplorerMenu(javaChildMenu);
        javaMenu.add(javaChildMenu);

        javaChildMenu = new javax.swing.JMenu();
        buildPalettesMenu(javaChildMenu);
        javaMenu.add(javaChildMenu);

        javaChildMenu = new javax.swing.JMenu();
        buildZoomFactorMenu(javaChildMenu);
        javaMenu.add(javaChildMenu);

        // These three entries follow the Zoom submenu directly, with no separator between them and
        // the submenus.
        javaMenuItem = buildTypesettingRulesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildViewContentsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildHeaderFooterItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        // The history group is shown as Back, Home, Forward.
        javaMenuItem = buildBackItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildHomeItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildForwardItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        // The Sections submenu sits alone between two separators.
        javaChildMenu = new javax.swing.JMenu();
        buildSectionsMenu(javaChildMenu);
        javaMenu.add(javaChildMenu);

        javaMenu.addSeparator();

        // The two code-region entries carry alt X and alt C accelerators from their builders.
        javaMenuItem = buildExpandCodeItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildCollapseCodeItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        // The last group holds the new-window and full-screen entries, with nothing after them.
        javaMenuItem = buildTabNewWindowItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildFullScreenItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

    }

    /**
     * Every item builder has this shape. It fetches the proxy by name, creates the item, wires the
     * command as its action listener, and lets the command attach listeners tied to the parent
     * menu. It returns null when getCommandProxy or createMenuItem gives null, and the caller
     * drops nulls. The builders differ only in name, text, tool tip, mnemonic and accelerator.
     */
    private javax.swing.JMenuItem buildNextTabItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        // The name must equal the registry name used in loadCommands. A mismatch makes this return
        // null, and the item drops out of the menu without any error.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null){
            // The text is the resource label without its tilde.
            javaMenuItem = command.createMenuItem("Onglet suivant");
            if (javaMenuItem!=null){
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed.
                javaMenuItem.addActionListener(command);
                // 'n' is the letter after the tilde in "O~nglet suivant". Swing underlines the
                // first letter matching the mnemonic regardless of case, here index 1 of "Onglet
                // suivant", so the underline falls where the tilde was.
                javaMenuItem.setMnemonic('n');
                // Only the first of the two strokes in the resources becomes the accelerator.
                // KeyStroke.getKeyStroke returns null for text it cannot parse, which would leave
                // the item without one.
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Receives both the parent menu and the item, so the command can attach listeners
                // to each; what those listeners do is defined in WmiCommand.
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        // Null when either the lookup or createMenuItem failed.
        return javaMenuItem;
    }

    /**
     * Builds the counterpart of buildNextTabItem, using the shift variant of the same key.
     */
    private javax.swing.JMenuItem buildPreviousTabItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Onglet précédent (V)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                // 'V' is underlined inside the appended "(V)", at index 18, because the earlier
                // part of the label has no v.
                javaMenuItem.setMnemonic('V');
                // ctrl shift TAB is the first of the two strokes listed for this command; ctrl
                // shift PAGE_UP is not installed here.
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The first of the display toggles, which sit between the first two separators of the View
     * menu.
     */
    private javax.swing.JMenuItem buildToolBarItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Barre d'outils");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                // Both the tool tip and the mnemonic are set by hand here, in addition to whatever
                // the registered resources carry.
                javaMenuItem.setToolTipText("Basculer l'affichage de la barre d'outils principale.");
                javaMenuItem.setMnemonic('t');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built like buildToolBarItem, with the context bar's name, text and mnemonic 'c'.
     */
    private javax.swing.JMenuItem buildContextBarItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Barre contextuelle");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Basculer l'affichage de la barre d'outils contextuelle");
                javaMenuItem.setMnemonic('c');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the status-bar toggle with mnemonic 'S'.
     */
    private javax.swing.JMenuItem buildStatusBarItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Barre d'état (S)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Basculer l'affichage de la barre d'état.");
                // Uppercase or lowercase makes no difference to Swing here; 'S' maps to the S key
                // and underlines the S inside "(S)".
                javaMenuItem.setMnemonic('S');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the markers toggle; its mnemonic 'M' sits in the appended "(M)".
     */
    private javax.swing.JMenuItem buildMarkersItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Balises (M)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Basculer l'affichage de la barre des balises.");
                javaMenuItem.setMnemonic('M');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Sets a tool tip but no mnemonic or accelerator, matching the tilde-free label.
     */
    private javax.swing.JMenuItem buildHighlightTaskElementsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Éléments de tâches");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Activer la surbrillance pour les différents éléments de la tâche.");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Note that the menu text is "Variable atomiques", the same words as the resource label minus
     * the tilde.
     */
    private javax.swing.JMenuItem buildToggleAtomicVariablesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Variable atomiques");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Basculer le formatage pour les variables atomiques");
                // 'l' lands on index 6 of "Variable atomiques", the first l.
                javaMenuItem.setMnemonic('l');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last display toggle before the separator that isolates Slides.
     */
    private javax.swing.JMenuItem buildAssignmentItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Assignation");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Voir la feuille de travail en tant qu'assignation");
                // 'A' matches the first letter of "Assignation".
                javaMenuItem.setMnemonic('A');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The only item in its group, between two separators in buildViewMenu.
     */
    private javax.swing.JMenuItem buildSlidesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Diaporama");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Voir la feuille de travail en tant que diaporama");
                javaMenuItem.setMnemonic('D');
                // F11 needs no modifier; the string "F11" parses to that function key.
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The only item in its group, between two separators.
     */
    private javax.swing.JMenuItem buildSubexpressionPopupsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Pop-up Math Cliquable (k)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Basculer l'affichage des pop-up des Math cliquable");
                // 'k' is underlined inside the appended "(k)", since the label has no other k.
                javaMenuItem.setMnemonic('k');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the explorer submenu: two toggles followed by the nested Zoom submenu. No mnemonic is
     * set on this submenu.
     */
    private void buildWorkbookExplorerMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;
        javax.swing.JMenu javaChildMenu = null;

        javaMenu.setText("Navigateur de cahier de travail");

        javaMenuItem = buildShowHiddenContentItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildShowNumberingItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        // The Zoom submenu is added last and, like the other submenus, even if it ends up empty.
        javaChildMenu = new javax.swing.JMenu();
        buildZoomMenu(javaChildMenu);
        javaMenu.add(javaChildMenu);

    }

    /**
     * Fetches the ShowHiddenContent command, not the Mode.Hidden command that has the same label.
     */
    private javax.swing.JMenuItem buildShowHiddenContentItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Afficher les contenus cachés");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Afficher les contenus cachés dans la palette de navigateur de cahier de travail");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the numbering toggle, with only a tool tip added.
     */
    private javax.swing.JMenuItem buildShowNumberingItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Numérotation");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Afficher la numérotation dans la palette de navigateur de cahier de travail");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Fills the explorer's Zoom submenu with the three explorer levels in ascending order. It sets
     * no mnemonic, unlike the Facteur de zoom submenu.
     */
    private void buildZoomMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        javaMenu.setText("Zoom");

        javaMenuItem = buildWorkbookZoom100Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildWorkbookZoom125Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildWorkbookZoom150Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

    }

    /**
     * Gets no tool tip or accelerator, unlike the main 100% zoom item.
     */
    private javax.swing.JMenuItem buildWorkbookZoom100Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("100%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built like the 100% explorer item, using the 125% command.
     */
    private javax.swing.JMenuItem buildWorkbookZoom125Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("125%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last explorer zoom level, added at the bottom of the submenu.
     */
    private javax.swing.JMenuItem buildWorkbookZoom150Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("150%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the Palettes submenu: the arrange entry, the nested Afficher la palette submenu, the
     * show-all and show-default entries, then two separated pairs for palettes and the dock.
     */
    private void buildPalettesMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;
        javax.swing.JMenu javaChildMenu = null;

        javaMenu.setText("Palettes");
        // 'P' underlines the initial P of "Palettes".
        javaMenu.setMnemonic('P');

        javaMenuItem = buildArrangePalettesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        // The nested submenu is placed second, between the arrange entry and the show-all entry.
        javaChildMenu = new javax.swing.JMenu();
        buildShowPaletteMenu(javaChildMenu);
        javaMenu.add(javaChildMenu);

        javaMenuItem = buildShowAllPalettesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildShowDefaultPalettesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildExpandAllPalettesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildCollapseAllPalettesItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildExpandAllDocksItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildCollapseAllDocksItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

    }

    /**
     * The mnemonic 'A' and the tool tip repeat what the registered resources give for this name.
     */
    private javax.swing.JMenuItem buildArrangePalettesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Arranger les Palettes...");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Placer et afficher des palettes");
                javaMenuItem.setMnemonic('A');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Adds the palette items in three groups split by two separators: general palettes, alphabets,
     * then math symbol sets. The order here differs from the order of the lookups in loadCommands.
     */
    private void buildShowPaletteMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        javaMenu.setText("Afficher la palette");

        javaMenuItem = buildFavoritesPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildCloudPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildVariableManagerItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildENBVariableManagerItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildExpressionPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildCalculusPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMatrixPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildLayoutPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildComponentPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildHandwritingPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildUnitsSIPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildUnitsFPSPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAccentsPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildStudentRandomVariablesPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildTrigonometryPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildGroupConstructorsPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildAlphaRomanExtendedUpperPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaRomanExtendedLowerPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaDiacriticalPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaGreekPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaCyrillicPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaScriptPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaOpenFacePaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAlphaFrakturPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildMathCommonPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathRelationalStandardPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathRelationalRoundPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathOperatorsPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathLargeOperatorsPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathNegatedPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathFencedPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathArrowsPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathConstantsAndSymbolsPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathPunctuationPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildMathMiscellaneousPaletteItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

    }

    /**
     * The first item of the Afficher la palette submenu.
     */
    private javax.swing.JMenuItem buildFavoritesPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Favoris");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Uses the same text that the second pass writes to index 0 for this name.
     */
    private javax.swing.JMenuItem buildCloudPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("MapleCloud (Ouvert)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Shown right after the cloud entry.
     */
    private javax.swing.JMenuItem buildVariableManagerItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Variables");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up as ENBVariableManager, a separate name from VariableManager.
     */
    private javax.swing.JMenuItem buildENBVariableManagerItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Expression-Variables");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Uses the text set at index 0 for this name in the second pass.
     */
    private javax.swing.JMenuItem buildExpressionPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Expressions");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Calculus.
     */
    private javax.swing.JMenuItem buildCalculusPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Calcul - une variable");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Matrix.
     */
    private javax.swing.JMenuItem buildMatrixPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Matrice");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Layout.
     */
    private javax.swing.JMenuItem buildLayoutPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Disposition");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Component.
     */
    private javax.swing.JMenuItem buildComponentPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Composantes");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Handwriting.
     */
    private javax.swing.JMenuItem buildHandwritingPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Écriture manuscrite");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.UnitsSI.
     */
    private javax.swing.JMenuItem buildUnitsSIPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Unités (SI)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.UnitsFPS.
     */
    private javax.swing.JMenuItem buildUnitsFPSPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Unités (FPS)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Accents.
     */
    private javax.swing.JMenuItem buildAccentsPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Accents");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.StudentRandomVariables.
     */
    private javax.swing.JMenuItem buildStudentRandomVariablesPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Variables aléatoires (Étudiants)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.Trigonometry.
     */
    private javax.swing.JMenuItem buildTrigonometryPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Fonctions trigonométriques et hyperboliques");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last item before the first separator of the palette submenu.
     */
    private javax.swing.JMenuItem buildGroupConstructorsPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Constructeurs de groupes");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The first item after the first separator.
     */
    private javax.swing.JMenuItem buildAlphaRomanExtendedUpperPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Majuscules romaines étendues");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.AlphaRomanExtendedLower.
     */
    private javax.swing.JMenuItem buildAlphaRomanExtendedLowerPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Minuscules romaines étendues");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.AlphaDiacritical.
     */
    private javax.swing.JMenuItem buildAlphaDiacriticalPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Marques diacritiques");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.AlphaGreek.
     */
    private javax.swing.JMenuItem buildAlphaGreekPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Grecque");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.AlphaCyrillic.
     */
    private javax.swing.JMenuItem buildAlphaCyrillicPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Cyrillique");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.AlphaScript.
     */
    private javax.swing.JMenuItem buildAlphaScriptPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Scripte");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.AlphaOpenFace.
     */
    private javax.swing.JMenuItem buildAlphaOpenFacePaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Caslon Open Face");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last item before the second separator.
     */
    private javax.swing.JMenuItem buildAlphaFrakturPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Gothique");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The first item after the second separator.
     */
    private javax.swing.JMenuItem buildMathCommonPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Symboles courants");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathRelationalStandard.
     */
    private javax.swing.JMenuItem buildMathRelationalStandardPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Relationnel");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathRelationalRound.
     */
    private javax.swing.JMenuItem buildMathRelationalRoundPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Relationnel rond");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathOperators.
     */
    private javax.swing.JMenuItem buildMathOperatorsPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Opérateurs");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathLargeOperators.
     */
    private javax.swing.JMenuItem buildMathLargeOperatorsPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Larges opérateurs");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathNegated.
     */
    private javax.swing.JMenuItem buildMathNegatedPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Négation");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathFenced.
     */
    private javax.swing.JMenuItem buildMathFencedPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Délimiteurs");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathArrows.
     */
    private javax.swing.JMenuItem buildMathArrowsPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Flèches");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathConstantsAndSymbols.
     */
    private javax.swing.JMenuItem buildMathConstantsAndSymbolsPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Constantes et Symboles");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Looked up under View.Palettes.ShowPalette.MathPunctuation.
     */
    private javax.swing.JMenuItem buildMathPunctuationPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Ponctuation");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last item of the palette submenu.
     */
    private javax.swing.JMenuItem buildMathMiscellaneousPaletteItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Divers");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Placed before the show-default entry in buildPalettesMenu.
     */
    private javax.swing.JMenuItem buildShowAllPalettesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Afficher toutes les palettes");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Placed after the show-all entry, just before the first separator of the Palettes submenu.
     */
    private javax.swing.JMenuItem buildShowDefaultPalettesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Afficher les palettes par défaut");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Heads the pair that expands or collapses all palettes.
     */
    private javax.swing.JMenuItem buildExpandAllPalettesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Développer toutes les palettes");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Closes the palette pair, before the separator that precedes the dock entries.
     */
    private javax.swing.JMenuItem buildCollapseAllPalettesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Réduire toutes les palettes");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Heads the dock pair at the bottom of the Palettes submenu.
     */
    private javax.swing.JMenuItem buildExpandAllDocksItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Développer le volet");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Développer le volet de palette.");
                // 'e' is underlined at index 3 of "Développer le volet", because é at index 1 is a
                // different character from e.
                javaMenuItem.setMnemonic('e');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last item of the Palettes submenu.
     */
    private javax.swing.JMenuItem buildCollapseAllDocksItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Réduire le volet (C)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Réduire le volet de palette");
                // 'C' is underlined in the appended "(C)".
                javaMenuItem.setMnemonic('C');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Lists the default zoom first, then the seven fixed levels in ascending order, and after a
     * separator the zoom-in and zoom-out steps.
     */
    private void buildZoomFactorMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        javaMenu.setText("Facteur de zoom");
        // 'z' underlines the z of "zoom" at index 11 of "Facteur de zoom".
        javaMenu.setMnemonic('z');

        javaMenuItem = buildZoomDefaultItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom75Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom100Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom125Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom150Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom200Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom300Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoom400Item(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenu.addSeparator();

        javaMenuItem = buildZoomInItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildZoomOutItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

    }

    /**
     * Listed before 75% even though its accelerator key, 0, comes before the fixed levels' digits
     * anyway.
     */
    private javax.swing.JMenuItem buildZoomDefaultItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Défaut");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("~Restaurer par défaut");
                // Takes ctrl 0, the first stroke in the resources; the numpad variant is not
                // installed.
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * All fixed-level builders set a tool tip and an accelerator but no mnemonic.
     */
    private javax.swing.JMenuItem buildZoom75Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("75%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 75%");
                // ctrl 1 for the smallest level, 75%.
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built like the 75% item, using digit 2.
     */
    private javax.swing.JMenuItem buildZoom100Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("100%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 100%");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built the same way, using digit 3.
     */
    private javax.swing.JMenuItem buildZoom125Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("125%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 125%");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built the same way, using digit 4.
     */
    private javax.swing.JMenuItem buildZoom150Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("150%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 150%");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built the same way, using digit 5.
     */
    private javax.swing.JMenuItem buildZoom200Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("200%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 200%");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built the same way, using digit 6.
     */
    private javax.swing.JMenuItem buildZoom300Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("300%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 300%");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The largest fixed level, using digit 7.
     */
    private javax.swing.JMenuItem buildZoom400Item(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("400%");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Facteur d'agrandissement 400%");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Placed after the separator that follows the fixed levels.
     */
    private javax.swing.JMenuItem buildZoomInItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Agrandir");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Agrandir");
                // "alt PLUS" parses to the VK_PLUS key code with the alt modifier.
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last item of the Facteur de zoom submenu.
     */
    private javax.swing.JMenuItem buildZoomOutItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Rétrécir");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Rétrécir");
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The first of the three entries that directly follow the submenus.
     */
    private javax.swing.JMenuItem buildTypesettingRulesItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Règles de composition... (Y)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Activer les règles d'analyse et afficher les règles.");
                // 'Y' is underlined in the appended "(Y)".
                javaMenuItem.setMnemonic('Y');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Built like buildTypesettingRulesItem, with mnemonic 'w'.
     */
    private javax.swing.JMenuItem buildViewContentsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Afficher/Cacher les contenus... (w)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Montrer/Masquer le contenu de la feuille de travail.");
                // 'w' is underlined in the appended "(w)".
                javaMenuItem.setMnemonic('w');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last of the three entries before the history separator.
     */
    private javax.swing.JMenuItem buildHeaderFooterItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("En-tête et bas de page... (H)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("En-tête et bas de page");
                javaMenuItem.setMnemonic('H');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Opens the history group, with mnemonic 'B' inside "(B)".
     */
    private javax.swing.JMenuItem buildBackItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Arrière (B)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Reculer vers la feuille de travail précédente dans l'historique de l'hyperlien");
                javaMenuItem.setMnemonic('B');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Sets no mnemonic because "Accueil" has no tilde in its resources.
     */
    private javax.swing.JMenuItem buildHomeItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Accueil");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Ouvrir la page de démarrage");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Closes the history group, with mnemonic 'F' inside "(F)".
     */
    private javax.swing.JMenuItem buildForwardItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Avant (F)");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Avancer vers la feuille de travail suivante dans l'historique de l'hyperlien");
                javaMenuItem.setMnemonic('F');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the Sections submenu with five entries: expand all, collapse all, auto-expand, hide
     * all arrows and show all arrows. It has no separators.
     */
    private void buildSectionsMenu(javax.swing.JMenu javaMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        javaMenu.setText("Sections");
        // 'e' underlines the e at index 1 of "Sections"; the expand-all item inside uses 'e' as
        // well, which is allowed because it belongs to a different menu.
        javaMenu.setMnemonic('e');

        javaMenuItem = buildExpandAllSectionsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildCollapseAllSectionsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildAutoExpandSectionsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildHideAllSectionButtonsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

        javaMenuItem = buildShowAllSectionButtonsItem(javaMenu);
        if (javaMenuItem!=null) javaMenu.add(javaMenuItem);

    }

    /**
     * Builds the expand-all entry; its mnemonic, 'e', matches the tilde in the registered label.
     */
    private javax.swing.JMenuItem buildExpandAllSectionsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Développer toutes les sections");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Développer toutes les sections dans la feuille de travail");
                javaMenuItem.setMnemonic('e');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the collapse-all entry, whose mnemonic 'l' marks the first l, in "les".
     */
    private javax.swing.JMenuItem buildCollapseAllSectionsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Réduire toutes les sections");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Réduire toutes les sections dans la feuille de travail");
                javaMenuItem.setMnemonic('l');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * Builds the auto-expand toggle with a tool tip and no mnemonic.
     */
    private javax.swing.JMenuItem buildAutoExpandSectionsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Dévelopement automatique des sections");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Activer ou désactiver les sections à dévelopement automatique");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The tool-tip text here ends with a space, which the registered resource text does not.
     */
    private javax.swing.JMenuItem buildHideAllSectionButtonsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Cacher toutes les flèches et laisser développées");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Cacher toutes les flèches, bordures et rester développées ");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The tool-tip text here also ends with a trailing space.
     */
    private javax.swing.JMenuItem buildShowAllSectionButtonsItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Montrer toutes les flèches");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setToolTipText("Afficher toutes les flèches, bordures et permettre Développer/Réduire ");
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * alt X is installed as the accelerator; there is no mnemonic.
     */
    private javax.swing.JMenuItem buildExpandCodeItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Développer la région d'édition de code");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * alt C is installed as the accelerator; there is no mnemonic.
     */
    private javax.swing.JMenuItem buildCollapseCodeItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Réduire la région d'édition de code");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * 'O' underlines the initial O of "Ouvrir".
     */
    private javax.swing.JMenuItem buildTabNewWindowItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Ouvrir l'onglet dans une nouvelle fenêtre");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                javaMenuItem.setMnemonic('O');
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }

    /**
     * The last item of the View menu, with no tool tip, mnemonic or accelerator.
     */
    private javax.swing.JMenuItem buildFullScreenItem(javax.swing.JMenu javaParentMenu){
        javax.swing.JMenuItem javaMenuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null){
            javaMenuItem = command.createMenuItem("Mode plein écran");
            if (javaMenuItem!=null){
                javaMenuItem.addActionListener(command);
                command.addMenuListeners(javaParentMenu, javaMenuItem);
            }
        }
        return javaMenuItem;
    }
}
