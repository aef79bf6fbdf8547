/*
 * Registers the worksheet View menu's commands with Spanish text and builds that menu as a Swing
 * tree. loadCommands makes one WmiCommandProxy per command key, sets its thirteen resource strings
 * and registers it. After the palette loader runs, it fetches further keys and rewrites their
 * strings. buildMenu passes a JMenu down a chain of private builders: each buildMenu method titles
 * a menu and appends items, separators and submenus in display order, and each buildItem method
 * fetches one command by key and wraps it in a menu item. The two halves share no field and meet
 * only through key strings, which must match exactly.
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
 * Holds no fields, so loadCommands and buildMenu share nothing except what passes through
 * WmiCommand's static registerCommand and getCommandProxy calls. Each buildMenu call creates new
 * JMenu and JMenuItem objects. The command objects it attaches are whatever getCommandProxy
 * returns for each key at the moment of that call.
 */
public class ViewMenuWin_es implements WmiMenuBuilder {

    /**
     * Runs in two phases and returns true on every path that reaches the end; no path returns
     * false, so a failure shows up only as an exception. Phase one repeats a construct,
     * setResources, registerCommand triple for each View command, in an order unrelated to the
     * menu layout. Phase two, after WmiShowPaletteCommand.loadShowPaletteCommands, fetches
     * commands by key and overwrites their resource arrays. That second phase is where the Mostrar
     * Paleta keys receive their Spanish labels in this class.
     */
    @Override
    public boolean loadCommands() {
        // Emitted before any command is touched, so a progress trace shows this loader was entered
        // even if a later step throws.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_es.java");
        // Reused by every block in both phases. Each block assigns it afresh before calling
        // setResources, so no block can act on the command left behind by the block before it.
        WmiCommand _WBCommand_ = null;
        // Local map from command key to a replacement command, checked ahead of getCommandProxy in
        // phase two. It is created empty here and goes out of scope when the method returns, so it
        // can only affect lookups made during this call.
        HashMap _replacedWith_Translations = new HashMap();
        // Turned off before the first proxy is built and back on just before the return. In
        // between, every proxy reaches registerCommand through an explicit call placed after its
        // setResources, so each command has its strings before it is registered. The call that
        // turns the setting back on sits in the normal flow rather than a finally block, so an
        // exception anywhere in between returns with the setting still off.
        WmiCommand.setAutoRegister(false);
        // Template for every phase-one block. The first constructor argument is the command class
        // as a Java binary name, where $ joins a nested class to its enclosing class, as in
        // WmiWorksheetViewTabCommand$NextTab. The second, View.NextTab, is the key that
        // buildItem4246 passes to getCommandProxy; the two are separate literals, so renaming one
        // without the other breaks the link between this registration and its menu item. The
        // string, null and true arguments after the key are identical in every block; only the int
        // and boolean positions differ.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Each array has thirteen slots, and slot 9 is "default" in every array in this file. Slot
        // 0 is the label, with ~ before the mnemonic letter: here ~N, and buildItem4246 sets
        // mnemonic N and shows "(N)". Slot 1 holds tooltip text where present, which the builders
        // copy as their own literals. Slot 3 lists shortcuts joined by ", ", and only the first
        // one, ctrl TAB, becomes the menu accelerator.
        _WBCommand_.setResources(new String[]{"Siguente pestaña (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Mirrors NextTab, with shift added to the tab shortcut and ctrl PAGE_UP in place of ctrl
        // PAGE_DOWN as the second shortcut.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Pestaña anterior (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // First of the bar toggles, which carry a tooltip in slot 1 and leave slot 3 empty, so
        // their items get a mnemonic but no accelerator. buildItem4248 repeats the label and
        // tooltip as its own literals. Editing only this array changes what the resources hold,
        // but not the strings the builder passes to createMenuItem and setToolTipText.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Barra de herramientas (~T)", "Alternar la visualización de la barra de herramientas principal", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Its ~C letter is also used by the Contraer Dock item. That item lives in the Paletas
        // submenu, so each letter stays unique inside the menu where it is active.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Barra de contexto (~C)", "Alternar la visualización de la barra de herramientas dependiente del contexto", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // With ToolBar and ContextBar above, it forms the run of items that buildMenu434 places
        // directly after the first separator, ahead of Markers.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Barra de estado (~S)", "Alternar la visualización de la barra de estado", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Marcadores (~M)", "Alternar la visualización del área del marcador", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Fills slot 2 with a name. In phase one this happens only here and on Zoom150, ZoomIn,
        // ZoomOut, ZoomDefault, Forward, Home and Back. It is registered among the toggles, but
        // buildItem4256 builds it as a lone item between two separators, just before the three
        // submenus.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Popups de matemáticas que se pueden hacer clic (~K)", "Alternar la visualización de ventanas emergentes matemáticas que se pueden hacer clic", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Registered with slot 5 and slot 7 set, yet no builder in this class fetches View.Label,
        // and none fetches View.Reference registered next. Neither gets an item in the menu built
        // below.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Cambiar la etiqueta Mostrar (~D)", "Alternar la visualización de la etiqueta", null, null, null, "Cambiar Visibilidad de la Etiqueta", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Alternar Pantalla de referencia (~R)", "Alternar la visualización de la referencia de etiqueta", null, null, null, "Cambiar pantalla de referencia", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Slot 0 has no ~, and buildItem4252 accordingly sets no mnemonic. Throughout this file, a
        // label with ~ in slot 0 gets a setMnemonic call in its builder and a label without one
        // does not.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Elementos de la tarea", "Activar el resaltado para los distintos elementos de tarea.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // ~L here and in Contraer todas las secciones both give mnemonic L, but one item sits in
        // the top menu and the other in the Secciones submenu.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Variables atomic (~L)", "Cambiar el formato de las variables atomic.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The fixed steps follow one scheme: 75, 100, 125, 150, 200, 300 and 400 percent take ctrl
        // 1 through ctrl 7, with the keypad digit as a second shortcut. Worked through, 200% is
        // the fifth step, so it gets ctrl 5 or ctrl NUMPAD5, and buildItem4309 maps only ctrl 5.
        // ZoomDefault below completes the run with ctrl 0.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"75%", "Zoom 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"100%", "Zoom 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"150%", "Zoom 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"200%", "Zoom 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"300%", "Zoom 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"400%", "Zoom 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Zoom in and out use alt-based shortcuts, leaving the ctrl digits to the fixed steps.
        // ZoomIn lists alt PLUS and alt EQUALS, but buildItem4312 maps only alt PLUS, so alt
        // EQUALS appears nowhere else in this class.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Ampliar", "Ampliar", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Alejar", "Alejar", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Registered after the other zoom commands, yet buildMenu439 places it first in Factor de
        // zoom, ahead of 75%. The order of phase-one blocks has no effect on menu order, which is
        // fixed by the builder calls alone.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Predeterminado", "~Ampliación por defecto", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Slot 8 is non-null on only four phase-one entries: FALSE here and on TabNewWindow, and
        // TRUE on ExpandAllSections and Home. The two TRUE entries are also the only ones built
        // with true as the fifth constructor argument.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Reglas de composición... (~Y)", "Habilitar las reglas de composición de visualización y análisis", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // One of seven phase-one entries with text in slot 6; the others are CollapseAllSections,
        // Forward, Home, Back, Assignment and Slides.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Expandir todas las secciones (~E)", "Expandir todas las secciones de la hoja de trabajo", null, null, null, "Expandir todas las secciones", "Expandiendo todas las secciones...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Only slots 7 and 9 carry values here and in CollapseSection below. No builder in this
        // class fetches either key, so neither gets a menu item from this class.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Contraer todas las secciones (~L)", "Contraer todas las secciones de la hoja de trabajo", null, null, null, "Contraer todas las secciones", "Contrayendo todas las secciones...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Label and slot 5 are set, but no builder fetches View.Section.DrawButton. The Secciones
        // submenu's arrow items are built from View.Sections.HideAllButtons and
        // View.Sections.ShowAllButtons.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Ocultar flechas y mantenerse expandido", "Deseleccionar para mostrar flechas, contornos y perimitir expansión/contracción", null, null, null, "Sección flecha, Mostrar/Ocultar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Registered in the order Forward, Home, Back, while buildMenu434 shows them as Back,
        // Home, Forward after a separator. As with zoom, only the builder calls decide the
        // position.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Adelante (~F)", "Mover hacia adelante a la hoja de cálculo posterior en el historial de hiperenlace", "fwd", null, null, null, "Moviendo a la siguiente hoja de cálculo...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Home's label has no ~, so buildItem4318 sets no mnemonic, unlike Back and Forward on
        // either side of it.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Inicio", "Abrir página de inicio", "home", null, null, null, "Abriendo página de inicio", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Atrás (~B)", "Mover hacia atrás a la hoja de cálculo anterior en el historial de hiperenlace", "back", null, null, null, "Moviendo hacia hoja de trabajo anterior...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // ViewContents, HeaderFooter and TypesettingRules all have labels ending in an ellipsis
        // and a ~ letter. They sit together directly after the Factor de zoom submenu, in the
        // order TypesettingRules, ViewContents, HeaderFooter, with no separator before them.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Mostrar/Ocultar contenido... (~W)", "Mostrar u ocultar contenidos de la hoja de trabajo", null, null, null, "Mostrar/Ocultar contenido", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Pie de página de encabezado... (~H)", "Pie de página de encabezado", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Slot 8 is FALSE and no tooltip is given, so buildItem4327 sets only the label and
        // mnemonic O. It is built second to last, after the separator that follows the code region
        // items.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Abrir pestaña en una nueva ventana (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Registered here with a label, tooltip and ~A. Phase two fetches this key again by name
        // and sets it an array of the same length, so changes to its strings must be made in both
        // places.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Ordenar Paletas (~A)", "Paletas de posición y de visualización", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // No builder fetches View.Palettes.RemovePalette, so this command is registered with its
        // label but gets no item in Paletas.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Eliminar paleta", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Registered as ShowDefaultPalettes and then ShowAllPalettes, but buildMenu437 adds
        // Mostrar todas las paletas first, directly after the Mostrar Paleta submenu.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Mostrar paletas por defecto", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Mostrar todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The four expand and collapse commands for palettes and docks are built as two pairs,
        // each after its own separator in Paletas. Only the dock pair has ~ letters and tooltips,
        // hence the mnemonics E and C.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Expandir todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Contraer todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Expandir Dock (~E)", "Expandir paleta de dock", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Contraer Dock (~C)", "Contraer paletas", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Favorites.Add and Favorites.Remove are the only phase-one entries whose slot 7 is null.
        // Neither key is fetched by any builder here, so both stay off the menu.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Agregado a Favoritos Paleta", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Eliminado de Favoritos Paleta", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Shares the label Mostrar contenido oculto with Mode.Hidden registered below. Only this
        // one, keyed View.WorkbookExplorer.ShowHiddenContent, is fetched by a builder
        // (buildItem4257), so text meant for the menu item belongs in this block.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Mostrar contenido oculto", "Mostrar contenido oculto en la paleta de navegación del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Numeración", "Mostrar mostrar numeración en la paleta de navegación del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The five Mode commands (Browser, Developer, AllWorkbooks, Hidden and NoFilters) get a
        // label only, and no builder in this class fetches them.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Examinar", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Desarrollador", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Todos los libros de trabajo", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Mostrar contenido oculto", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Sin Filtros", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The workbook explorer zoom steps reuse the labels 100%, 125% and 150% of the worksheet
        // zoom items but have their own keys and no shortcuts. buildMenu436 nests them in a Zoom
        // submenu inside Navegador del libro de trabajo. In code, only the key tells them apart
        // from the worksheet steps.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Registered near the end, but buildItem4254 places Tarea as the last of the toggle run in
        // the top menu, right before the separator that precedes Diapositivas.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Tarea (~A)", "Mostrar hoja de trabajo como si fuese una tarea", null, null, null, "Tarea", "Mostrando hoja de trabajo como si fuese una tarea...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // F11 is both the whole of slot 3 and the accelerator set by buildItem4255, so mapping
        // only the first shortcut loses nothing for this entry.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Diapositivas (~D)", "Mostrar hoja de trabajo como si fuese diapositivas", null, "F11", null, "Diapositivas", "Mostrando hoja de trabajo como si fuese diapositivas...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The region and section range toggles have no label, only F9 and shift F9 in slot 3 and
        // text in slot 5. No builder in this class fetches either key, so those shortcuts are
        // attached to no item built here.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{null, null, null, "F9", null, "Alternar rangos de grupo de ejecución", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{null, null, null, "shift F9", null, "Alternar rangos de sección", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The label has no ~, so buildItem4322 sets no mnemonic. It is the third item in
        // Secciones, after the expand and collapse pair.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Autoexpandir secciones", "Habilitar o deshabilitar secciones autoexpandibles", null, null, null, "Cambiar parámetros de secciones autoexpandibles", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // The show-all command class is nested inside the hide-all command class, as the $ in its
        // binary name shows. Secciones lists hide before show, in the same order as these two
        // registrations.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Ocultar todas las flechas y mantenerse expandido", "Ocultar todas las flechas, contornos y mantenerse expandido", null, null, null, "Sección flecha, ocultar todo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Mostrar todas las flechas", "Mostrar todas las flechas, contornos y permitir expansión y contracción", null, null, null, "Sección flecha, Mostrar todo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Has only a ctrl D shortcut in slot 3 and no label. No builder fetches View.RedrawWindow,
        // so no menu item built here carries that shortcut.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Expand and collapse code have plain labels and the shortcuts alt X and alt C.
        // buildItem4325 and buildItem4326 therefore set accelerators but no mnemonic.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Expandir Región de Editar Código", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Contraer Región de Editar Código", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Last phase-one entry. Its item is the final one in the top menu, after Abrir pestaña en
        // una nueva ventana.
        _WBCommand_ = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        _WBCommand_.setResources(new String[]{"Modo de pantalla completa", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(_WBCommand_);
        // Runs between the two phases. None of the View.Palettes.ShowPalette keys fetched below is
        // registered earlier in this method, and this call is placed ahead of every one of those
        // lookups.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        // Template for phase two. The command is taken from the local map if the key is there,
        // otherwise from getCommandProxy; if both give null, the block does nothing. It then gets
        // a full thirteen-slot array, with null in every slot not given a value, and goes to
        // registerCommand only when it came from the map.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ArrangePalettes");
        // True only when the map supplied the command. It decides below whether the command is
        // registered again once its strings are set.
        boolean _WBReplaced_ = _WBCommand_ != null;
        // Fallback for keys the map does not hold. It uses the one-argument getCommandProxy,
        // whereas the menu builders pass true as a second argument.
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        // Skips the whole block when neither source yields a command, so a key with no command
        // behind it leaves nothing changed.
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Ordenar Paletas (~A)", "Paletas de posición y de visualización", null, null, null, null, null, "NONE", null, "default", null, null, null});
            // A command fetched through getCommandProxy has its strings set and is not registered
            // again; only a command supplied by the map goes through registerCommand.
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // From here to the Variables entries, each block sets only slot 0 and slot 9 and leaves
        // slot 7 null. The phase-one arrays set slot 7 on every entry except the two favorites
        // entries.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Expression");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Expresión", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Calculus");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Cálculo", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // The blocks run Expression, Calculus, Trigonometry and so on, while buildMenu438 lists
        // Trigonometry near the end of the first group, after StudentRandomVariables. Label order
        // in this method never affects the menu.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Trigonometry");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Funciones trigonométricas e hiperbólicas", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.StudentRandomVariables");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Variables de estudiante aleatorias", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.GroupConstructors");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Grupos de construcción", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Matrix");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Matriz", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Layout");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Trazado", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Component");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Componentes", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Handwriting");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Manuscrito", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // UnitsSI and UnitsFPS keep the unit system in their labels. buildItem4273 and
        // buildItem4274 show them next to each other in the first group of Mostrar Paleta.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.UnitsSI");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Unidades (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.UnitsFPS");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Unidades (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // The eight Alpha keys, from RomanExtendedUpper to Fraktur, make up the second group of
        // Mostrar Paleta, between its two separators, in the same order as these blocks.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Romano Extendido - Mayúscula", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Romano Extendido - Minúscula", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaDiacritical");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Marcas Diacríticas", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaGreek");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Griego", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaCyrillic");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Cirílico", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaScript");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Escritura", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaOpenFace");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Letras Sin Relleno", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.AlphaFraktur");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // The Math keys, from MathCommon to MathMiscellaneous, form the eleven-item third group of
        // Mostrar Paleta, again in the order of these blocks.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathCommon");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Símbolos Comunes", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathRelationalStandard");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Relacionales", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathRelationalRound");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Relacionales Redondos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathOperators");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Operadores", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathLargeOperators");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Grandes Operadores", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathNegated");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Negación", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathFenced");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Barreras", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathArrows");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Flechas", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Constantes y Símbolos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathPunctuation");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Puntuación", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.MathMiscellaneous");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Misceláneo", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // Accents follows the Math keys here, but buildItem4275 places Acentos in the first group
        // of Mostrar Paleta, between the unit palettes and StudentRandomVariables.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Accents");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Acentos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // Favorites, Cloud, VariableManager and ENBVariableManager come last in this method but
        // first in Mostrar Paleta. buildItem4263 to buildItem4266 build them in that same relative
        // order.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Favorites");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.Cloud");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.VariableManager");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // The label Expresión de variables is close to Expresión, used for the Expression key; in
        // code, the keys and not the labels tell the two apart.
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Palettes.ShowPalette.ENBVariableManager");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Expresión de variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Section.DrawButton\t\tView.Assignment");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Slides");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Slides");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{"Diapositivas (~D)", "Mostrar hoja de trabajo como si fuese diapositivas", null, "F11", null, "Diapositivas", "Mostrando hoja de trabajo como si fuese diapositivas...", "NONE", null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.Sections.ExpandSection");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("View.CollapseCode\t\t\t\tFile.NextTab");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        _WBCommand_ = (WmiCommand) _replacedWith_Translations.get("File.PreviousTab");
        _WBReplaced_ = _WBCommand_ != null;
        if (_WBCommand_ == null) _WBCommand_ = WmiCommand.getCommandProxy("File.PreviousTab");
        if (_WBCommand_ != null) {
            _WBCommand_.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (_WBReplaced_) WmiCommand.registerCommand(_WBCommand_);
        }
        // Restores the setting switched off at the start. It is reached only if every block above
        // completed without throwing.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates the whole tree to buildMenu434 using the caller's JMenu, which receives the title,
     * mnemonic and every child. Nothing here clears existing children, and JMenu.add appends, so
     * calling this twice on one JMenu yields every entry twice.
     */
    @Override
    public void buildMenu(JMenu WBMenu) {
        buildMenu434(WBMenu);
    }

    /**
     * Lays out the top menu in a fixed order. It holds the two tab items, the bar and display
     * toggles ending with Tarea, Diapositivas and the math popups toggle. Three submenus, the
     * three dialog items and back, home and forward follow. After them come the Secciones submenu
     * and the code region pair, then new-window and full-screen last. Separators are added
     * unconditionally, so if every builder between two separators returns null, the menu shows two
     * separators in a row.
     */
    private void buildMenu434(JMenu WBMenu) {
        WBMenu.setText("Ver (V)");
        // Inside this menu, the item and submenu letters are N, V, T, C, S, M, L, A, D, K, P, Z,
        // Y, W, H, B, F, E and O, each used once. The title's own V acts from the menu bar, so it
        // does not compete with the V of Pestaña anterior inside the open menu.
        WBMenu.setMnemonic('V');
        // Both locals are reassigned for every child: WBMenuItem takes each builder's result and
        // WBSubmenu each new JMenu. Neither is read after its child has been added.
        JMenuItem WBMenuItem = null;
        JMenu WBSubmenu = null;
        WBMenuItem = buildItem4246(WBMenu);
        // A null result means the command was not found or no item was created. That position is
        // skipped rather than filled, so the items after it move up by one.
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4247(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        // Separates the tab navigation pair from the bar and display toggles.
        WBMenu.addSeparator();
        WBMenuItem = buildItem4248(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4249(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4250(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4251(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4252(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4253(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4254(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4255(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4256(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        // Each submenu is a new JMenu filled by its builder and then added whatever it ends up
        // holding. A submenu whose commands all come back null is still added, with a title and no
        // entries.
        WBSubmenu = new JMenu();
        buildMenu435(WBSubmenu);
        WBMenu.add(WBSubmenu);
        WBSubmenu = new JMenu();
        buildMenu437(WBSubmenu);
        WBMenu.add(WBSubmenu);
        WBSubmenu = new JMenu();
        buildMenu439(WBSubmenu);
        WBMenu.add(WBSubmenu);
        // These three follow the Factor de zoom submenu directly, with no separator between them
        // and it.
        WBMenuItem = buildItem4314(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4315(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4316(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        // History group: back, home and forward, in the reverse of the order in which loadCommands
        // registered Forward and Back.
        WBMenuItem = buildItem4317(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4318(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4319(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBSubmenu = new JMenu();
        buildMenu440(WBSubmenu);
        WBMenu.add(WBSubmenu);
        WBMenu.addSeparator();
        // Expand and collapse of the code region, each with an alt accelerator and no mnemonic.
        WBMenuItem = buildItem4325(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4326(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4327(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4328(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
    }

    /**
     * Pattern shared by every buildItem method. It fetches the command by key with
     * getCommandProxy(key, true) and creates the item from a literal label. The command itself is
     * added as ActionListener, so selecting the item calls its actionPerformed. Tooltip, mnemonic
     * and accelerator are set where the entry has them, and addMenuListeners is called last. A
     * null command or item makes the method return null, which its caller treats as no item.
     */
    private JMenuItem buildItem4246(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        // The true second argument differs from the one-argument lookup in loadCommands. The key
        // must equal the registered one exactly, here View.NextTab.
        _WBCommand_ = WmiCommand.getCommandProxy("View.NextTab", true);
        if (_WBCommand_ != null) {
            // The label is a literal written separately from slot 0 of the registered array: the
            // same text with ~N replaced by N. Changing one copy does not change the other.
            WBMenuItem = _WBCommand_.createMenuItem("Siguente pestaña (N)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                // setMnemonic with a char turns a lowercase a to z into the matching uppercase key
                // code. Uppercase N is passed here, the letter shown in parentheses in the label.
                WBMenuItem.setMnemonic('N');
                // Only ctrl TAB from the registered "ctrl TAB, ctrl PAGE_DOWN" is used.
                // KeyStroke.getKeyStroke parses a single keystroke description and returns null
                // for text it cannot parse, so the comma-separated list cannot be passed whole.
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called last, once the item is fully configured, and given both the parent menu
                // and the item.
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        // Null when the command or the item was missing; otherwise the configured item, which the
        // caller adds to the menu.
        return WBMenuItem;
    }

    /**
     * Same shape as buildItem4246, for View.PreviousTab with mnemonic V.
     */
    private JMenuItem buildItem4247(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Pestaña anterior (V)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setMnemonic('V');
                // ctrl shift TAB is the first of the two registered shortcuts; ctrl PAGE_UP
                // appears only in the resource string.
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * First builder with a tooltip. Its text is a literal equal to slot 1 of View.ToolBar, set on
     * the item here.
     */
    private JMenuItem buildItem4248(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Barra de herramientas (T)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Alternar la visualización de la barra de herramientas principal");
                WBMenuItem.setMnemonic('T');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Context bar item: tooltip and mnemonic C, and no accelerator, since slot 3 of its
     * registration is empty.
     */
    private JMenuItem buildItem4249(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Barra de contexto (C)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Alternar la visualización de la barra de herramientas dependiente del contexto");
                WBMenuItem.setMnemonic('C');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Status bar item with mnemonic S; like the other bar toggles, it has no accelerator.
     */
    private JMenuItem buildItem4250(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Barra de estado (S)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Alternar la visualización de la barra de estado");
                WBMenuItem.setMnemonic('S');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Markers item with mnemonic M, the last of the bar toggles before Elementos de la tarea.
     */
    private JMenuItem buildItem4251(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Markers", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Marcadores (M)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Alternar la visualización del área del marcador");
                WBMenuItem.setMnemonic('M');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * No setMnemonic here, because the label Elementos de la tarea has no letter in parentheses
     * and its slot 0 has no ~.
     */
    private JMenuItem buildItem4252(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Elementos de la tarea");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Activar el resaltado para los distintos elementos de tarea.");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Mnemonic L, with the tooltip from slot 1 of View.ToggleAtomicVariables.
     */
    private JMenuItem buildItem4253(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Variables atomic (L)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Cambiar el formato de las variables atomic.");
                WBMenuItem.setMnemonic('L');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Built from the View.Assignment key; it closes the toggle run before the separator that
     * precedes Diapositivas.
     */
    private JMenuItem buildItem4254(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Assignment", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Tarea (A)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mostrar hoja de trabajo como si fuese una tarea");
                WBMenuItem.setMnemonic('A');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * The only item in its own separated group. F11 is the whole registered shortcut list, so the
     * accelerator matches the registration exactly.
     */
    private JMenuItem buildItem4255(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Slides", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Diapositivas (D)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mostrar hoja de trabajo como si fuese diapositivas");
                WBMenuItem.setMnemonic('D');
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Math popups toggle with mnemonic K, set apart by separators on both sides and followed by
     * the three submenus.
     */
    private JMenuItem buildItem4256(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Popups de matemáticas que se pueden hacer clic (K)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Alternar la visualización de ventanas emergentes matemáticas que se pueden hacer clic");
                WBMenuItem.setMnemonic('K');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Navegador del libro de trabajo has a title but no mnemonic. It holds the two explorer
     * toggles and, last, the nested Zoom submenu built by buildMenu436, which is added even when
     * its items all come back null.
     */
    private void buildMenu435(JMenu WBMenu) {
        WBMenu.setText("Navegador del libro de trabajo");
        JMenuItem WBMenuItem = null;
        JMenu WBSubmenu = null;
        WBMenuItem = buildItem4257(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4258(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBSubmenu = new JMenu();
        buildMenu436(WBSubmenu);
        WBMenu.add(WBSubmenu);
    }

    /**
     * Explorer item keyed ShowHiddenContent, with a tooltip but no mnemonic or accelerator.
     */
    private JMenuItem buildItem4257(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Mostrar contenido oculto");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mostrar contenido oculto en la paleta de navegación del libro de trabajo");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Numbering toggle for the explorer, with a tooltip only.
     */
    private JMenuItem buildItem4258(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Numeración");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mostrar mostrar numeración en la paleta de navegación del libro de trabajo");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Third-level submenu titled Zoom, with no mnemonic and no separators. It holds the three
     * explorer zoom steps in ascending order.
     */
    private void buildMenu436(JMenu WBMenu) {
        WBMenu.setText("Zoom");
        JMenuItem WBMenuItem = null;
        WBMenuItem = buildItem4259(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4260(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4261(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
    }

    /**
     * Explorer zoom 100%, without tooltip, mnemonic or accelerator. The key is
     * View.WorkbookExplorer.Zoom.Zoom100, not the worksheet View.ZoomFactor.Zoom100 that shares
     * its label.
     */
    private JMenuItem buildItem4259(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("100%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4260(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("125%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * 150%, the last explorer zoom step and the last entry in the nested Zoom submenu.
     */
    private JMenuItem buildItem4261(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("150%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Paletas submenu, mnemonic P. It holds Ordenar Paletas, the nested Mostrar Paleta submenu,
     * then show-all and show-default. Two pairs follow, each after a separator: palette expand and
     * collapse, then dock expand and collapse.
     */
    private void buildMenu437(JMenu WBMenu) {
        WBMenu.setText("Paletas (P)");
        WBMenu.setMnemonic('P');
        JMenuItem WBMenuItem = null;
        JMenu WBSubmenu = null;
        WBMenuItem = buildItem4262(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBSubmenu = new JMenu();
        buildMenu438(WBSubmenu);
        WBMenu.add(WBSubmenu);
        WBMenuItem = buildItem4298(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4299(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4300(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4301(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4302(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4303(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
    }

    /**
     * Ordenar Paletas, mnemonic A; apart from the dock pair, it is the only item in Paletas with a
     * tooltip.
     */
    private JMenuItem buildItem4262(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Ordenar Paletas (A)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Paletas de posición y de visualización");
                WBMenuItem.setMnemonic('A');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Mostrar Paleta lists thirty-five palette items in three groups split by two separators:
     * sixteen general palettes, eight letter sets and eleven math symbol sets. It has no mnemonic,
     * and none of its items sets a tooltip, mnemonic or accelerator.
     */
    private void buildMenu438(JMenu WBMenu) {
        WBMenu.setText("Mostrar Paleta");
        JMenuItem WBMenuItem = null;
        WBMenuItem = buildItem4263(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4264(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4265(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4266(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4267(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4268(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4269(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4270(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4271(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4272(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4273(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4274(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4275(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4276(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4277(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4278(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4279(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4280(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4281(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4282(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4283(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4284(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4285(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4286(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4287(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4288(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4289(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4290(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4291(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4292(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4293(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4294(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4295(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4296(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4297(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
    }

    /**
     * Favoritos, the first item of Mostrar Paleta; like every palette item here, it gets only the
     * listener and the menu listeners.
     */
    private JMenuItem buildItem4263(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Favoritos");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Cloud palette item, whose key is the Cloud entry updated in phase two of loadCommands.
     */
    private JMenuItem buildItem4264(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("MapleCloud");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4265(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Variables");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4266(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Expresión de variables");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Expresión; its key, Expression, is the first one updated in phase two, though it is fifth in
     * this group.
     */
    private JMenuItem buildItem4267(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Expresión");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4268(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Cálculo");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4269(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Matriz");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4270(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Trazado");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4271(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Componentes");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4272(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Manuscrito");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * SI units palette, followed directly by the FPS one.
     */
    private JMenuItem buildItem4273(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Unidades (SI)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4274(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Unidades (FPS)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Acentos sits in the first group here, although its phase-two block follows the Math keys.
     */
    private JMenuItem buildItem4275(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Acentos");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4276(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Variables de estudiante aleatorias");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Trigonometry item, fifteenth of the sixteen in the first group.
     */
    private JMenuItem buildItem4277(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Funciones trigonométricas e hiperbólicas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Grupos de construcción closes the first group; the separator added after it in buildMenu438
     * starts the letter sets.
     */
    private JMenuItem buildItem4278(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Grupos de construcción");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * First of the eight letter-set items.
     */
    private JMenuItem buildItem4279(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Romano Extendido - Mayúscula");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4280(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Romano Extendido - Minúscula");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4281(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Marcas Diacríticas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4282(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Griego");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4283(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Cirílico");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4284(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Escritura");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4285(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Letras Sin Relleno");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Fraktur closes the letter sets before the second separator.
     */
    private JMenuItem buildItem4286(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Fraktur");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * First of the eleven math symbol items.
     */
    private JMenuItem buildItem4287(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Símbolos Comunes");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4288(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Relacionales");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4289(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Relacionales Redondos");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4290(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Operadores");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4291(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Grandes Operadores");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4292(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Negación");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4293(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Barreras");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4294(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Flechas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4295(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Constantes y Símbolos");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4296(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Puntuación");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Misceláneo, the last item of Mostrar Paleta.
     */
    private JMenuItem buildItem4297(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Misceláneo");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Mostrar todas las paletas, added right after the Mostrar Paleta submenu with no separator
     * between them.
     */
    private JMenuItem buildItem4298(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Mostrar todas las paletas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Mostrar paletas por defecto, the last item before the first separator in Paletas.
     */
    private JMenuItem buildItem4299(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Mostrar paletas por defecto");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Palette expand, without tooltip or mnemonic, unlike the dock expand item built by
     * buildItem4302.
     */
    private JMenuItem buildItem4300(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Expandir todas las paletas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4301(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Contraer todas las paletas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Dock expand, with mnemonic E and the tooltip Expandir paleta de dock, after the second
     * separator in Paletas.
     */
    private JMenuItem buildItem4302(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Expandir Dock (E)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Expandir paleta de dock");
                WBMenuItem.setMnemonic('E');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Dock collapse with mnemonic C; the top menu's Barra de contexto also uses C but lives in a
     * different menu.
     */
    private JMenuItem buildItem4303(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Contraer Dock (C)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Contraer paletas");
                WBMenuItem.setMnemonic('C');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Factor de zoom submenu, mnemonic Z. It holds the default, the seven fixed steps from 75% to
     * 400%, a separator, then zoom in and out. No item inside sets a mnemonic, and every one sets
     * a tooltip and an accelerator.
     */
    private void buildMenu439(JMenu WBMenu) {
        WBMenu.setText("Factor de zoom (Z)");
        WBMenu.setMnemonic('Z');
        JMenuItem WBMenuItem = null;
        WBMenuItem = buildItem4304(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4305(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4306(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4307(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4308(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4309(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4310(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4311(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenu.addSeparator();
        WBMenuItem = buildItem4312(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4313(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
    }

    /**
     * Predeterminado leads the submenu with ctrl 0, the first of its two registered shortcuts. Its
     * tooltip literal is the same text as slot 1 of View.ZoomFactor.ZoomDefault.
     */
    private JMenuItem buildItem4304(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Predeterminado");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("~Ampliación por defecto");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * 75% with ctrl 1: the first fixed step, so the digit is one.
     */
    private JMenuItem buildItem4305(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("75%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 75%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4306(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("100%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 100%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4307(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("125%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 125%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * 150% with ctrl 4: the fourth fixed step after 75, 100 and 125.
     */
    private JMenuItem buildItem4308(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("150%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 150%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4309(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("200%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 200%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    private JMenuItem buildItem4310(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("300%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 300%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * 400% with ctrl 7, the last fixed step. The separator after it in buildMenu439 splits the
     * fixed steps from the relative zoom items.
     */
    private JMenuItem buildItem4311(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("400%");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Zoom 400%");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Ampliar uses alt PLUS, the first of the two shortcuts (alt PLUS and alt EQUALS) registered
     * for View.ZoomFactor.ZoomIn.
     */
    private JMenuItem buildItem4312(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Ampliar");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Ampliar");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Alejar uses alt MINUS, the only shortcut registered for ZoomOut.
     */
    private JMenuItem buildItem4313(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Alejar");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Alejar");
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Reglas de composición..., mnemonic Y, the first of the three items placed directly after the
     * Factor de zoom submenu.
     */
    private JMenuItem buildItem4314(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Reglas de composición... (Y)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Habilitar las reglas de composición de visualización y análisis");
                WBMenuItem.setMnemonic('Y');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Mostrar/Ocultar contenido..., mnemonic W, with the tooltip from the View.ViewContents entry.
     */
    private JMenuItem buildItem4315(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Mostrar/Ocultar contenido... (W)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mostrar u ocultar contenidos de la hoja de trabajo");
                WBMenuItem.setMnemonic('W');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Header and footer item, mnemonic H, the last item before the separator that opens the
     * history group.
     */
    private JMenuItem buildItem4316(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Pie de página de encabezado... (H)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Pie de página de encabezado");
                WBMenuItem.setMnemonic('H');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Atrás, mnemonic B; it comes first in the history group, though View.Back was registered last
     * of the three.
     */
    private JMenuItem buildItem4317(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Back", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Atrás (B)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mover hacia atrás a la hoja de cálculo anterior en el historial de hiperenlace");
                WBMenuItem.setMnemonic('B');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Inicio, with no mnemonic, between Atrás and Adelante.
     */
    private JMenuItem buildItem4318(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Home", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Inicio");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Abrir página de inicio");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Adelante, mnemonic F, which closes the history group before the separator ahead of
     * Secciones.
     */
    private JMenuItem buildItem4319(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Forward", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Adelante (F)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mover hacia adelante a la hoja de cálculo posterior en el historial de hiperenlace");
                WBMenuItem.setMnemonic('F');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Secciones submenu, mnemonic E, with no separators: expand all, collapse all, auto-expand,
     * then hide and show all arrows. The single-section and DrawButton commands registered in
     * loadCommands have no item here.
     */
    private void buildMenu440(JMenu WBMenu) {
        WBMenu.setText("Secciones (E)");
        WBMenu.setMnemonic('E');
        JMenuItem WBMenuItem = null;
        WBMenuItem = buildItem4320(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4321(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4322(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4323(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
        WBMenuItem = buildItem4324(WBMenu);
        if (WBMenuItem != null) WBMenu.add(WBMenuItem);
    }

    /**
     * Expandir todas las secciones, mnemonic E, the same letter as the submenu's own. The
     * submenu's letter acts in the parent menu and the item's letter inside the submenu.
     */
    private JMenuItem buildItem4320(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Expandir todas las secciones (E)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Expandir todas las secciones de la hoja de trabajo");
                WBMenuItem.setMnemonic('E');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Contraer todas las secciones, mnemonic L, unique within Secciones.
     */
    private JMenuItem buildItem4321(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Contraer todas las secciones (L)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Contraer todas las secciones de la hoja de trabajo");
                WBMenuItem.setMnemonic('L');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Autoexpandir secciones, with a tooltip only; its label has no letter to use as a mnemonic.
     */
    private JMenuItem buildItem4322(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Autoexpandir secciones");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Habilitar o deshabilitar secciones autoexpandibles");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Hide-all arrows item, with a tooltip only, placed before the show-all item that closes
     * Secciones.
     */
    private JMenuItem buildItem4323(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Ocultar todas las flechas y mantenerse expandido");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Ocultar todas las flechas, contornos y mantenerse expandido ");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Show-all arrows item, the last one in Secciones.
     */
    private JMenuItem buildItem4324(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Mostrar todas las flechas");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setToolTipText("Mostrar todas las flechas, contornos y permitir expansión y contracción ");
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Expandir Región de Editar Código, with accelerator alt X and no mnemonic, after the
     * separator that follows Secciones.
     */
    private JMenuItem buildItem4325(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Expandir Región de Editar Código");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Contraer Región de Editar Código with alt C, the collapse half of the code region pair.
     */
    private JMenuItem buildItem4326(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Contraer Región de Editar Código");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Abrir pestaña en una nueva ventana, mnemonic O, the first item after the last separator.
     */
    private JMenuItem buildItem4327(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Abrir pestaña en una nueva ventana (O)");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                WBMenuItem.setMnemonic('O');
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }

    /**
     * Modo de pantalla completa, with no tooltip, mnemonic or accelerator; the final item of the
     * View menu.
     */
    private JMenuItem buildItem4328(JMenu WBMenu) {
        JMenuItem WBMenuItem = null;
        WmiCommand _WBCommand_ = null;
        _WBCommand_ = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (_WBCommand_ != null) {
            WBMenuItem = _WBCommand_.createMenuItem("Modo de pantalla completa");
            if (WBMenuItem != null) {
                WBMenuItem.addActionListener(_WBCommand_);
                _WBCommand_.addMenuListeners(WBMenu, WBMenuItem);
            }
        }
        return WBMenuItem;
    }
}
