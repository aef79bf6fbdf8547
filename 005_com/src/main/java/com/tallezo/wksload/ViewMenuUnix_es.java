/*
 * Builds the Spanish View menu in two phases that must run in order. loadCommands creates a
 * WmiCommandProxy for each View action, gives it a 13-slot array of label, tooltip, key list and
 * flag strings, and registers it. It then looks up palette and other proxies by key and sets
 * localized arrays on those it finds. buildMenu later walks a fixed layout, fetches each proxy
 * again by the same key, asks it for a JMenuItem and attaches the command as the item's action
 * listener. A key with no proxy, or a proxy that yields no item, is dropped from the menu, while
 * separators and submenus are always added.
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
 * Holds no fields, so everything buildMenu relies on is whatever WmiCommand keeps behind its
 * static registerCommand and getCommandProxy calls. loadCommands, or some other loader registering
 * the same keys, has to run before buildMenu. Otherwise every lookup returns null, and the View
 * menu comes out with only its titles, separators and empty submenus.
 */
public class ViewMenuUnix_es implements WmiMenuBuilder
{
    /**
     * Returns true on every path. Runs three stages. First, 64 proxies are constructed and
     * registered one after another. Next, WmiShowPaletteCommand.loadShowPaletteCommands is called.
     * Last, a run of key lookups sets localized arrays on proxies that exist by then, including
     * the show-palette ones. Auto-registration stays off from the first stage until just before
     * the return.
     */
    @Override
    public boolean loadCommands()
    {
        // Sends a message naming this loader to WmiWorksheet.progress before any command is
        // touched, so the message goes out even if a later step throws.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_es.java");
        // A single variable is reused for every proxy. Each block overwrites it, so nothing passes
        // from one block to the next except through the WmiCommand registry.
        WmiCommand theCommand = null;
        HashMap oldRegistry = new HashMap();
        boolean oldState;

        // Auto-registration is switched off before the first proxy is constructed and switched
        // back on only at the end of the method. In between, each proxy reaches the registry
        // through its own explicit registerCommand call. That call comes after setResources, so
        // the proxy is registered already carrying its strings.
        WmiCommand.setAutoRegister(false);

        // The first argument is a binary class name: the $ separates the nested NextTab class from
        // its enclosing WmiWorksheetViewTabCommand. The second, View.NextTab, is the key that
        // buildNextTabItem passes to getCommandProxy. The two key strings must match exactly, or
        // the lookup returns null and the menu item is silently left out. The remaining arguments
        // go to WmiCommandProxy unchanged and recur, with small variations, for every command in
        // this method.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Every array in this class has 13 slots. Compared with the menu builders, slot 0 is the
        // label, with a tilde before the mnemonic letter where the builder uses the bare letter
        // plus setMnemonic. Slot 1 is the tooltip text. Slot 3 is a comma-separated key list; its
        // first entry, ctrl TAB, is the only one buildNextTabItem installs. Slot 9 holds default
        // in every array here.
        theCommand.setResources(new String[] {"Siguente pestaña (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // Each proxy is registered as soon as its array is set, one command per block. An
        // exception in a later block therefore leaves the earlier commands registered.
        WmiCommand.registerCommand(theCommand);

        // Mirrors View.NextTab with the nested PreviousTab class. Its key list is ctrl shift TAB
        // then ctrl PAGE_UP, and buildPreviousTabItem installs only the first.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Pestaña anterior (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Toolbar, context bar, status bar and markers are all built with 1 instead of 0 as the
        // fourth argument, and none has a key list in slot 3. Their builders give each a tooltip
        // and a mnemonic but no accelerator.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 1 here is the exact text buildToolBarItem sets as tooltip, and the letter after the
        // tilde in slot 0 is the T it sets as mnemonic. Both copies have to change together when
        // the wording changes.
        theCommand.setResources(new String[] {"Barra de herramientas (~T)", "Alternar la visualización de la barra de herramientas principal", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.ContextBar pairs with buildContextBarItem and mnemonic C. No other item at the top
        // level of the View menu uses C; the dock-collapse item reuses it only inside the palettes
        // submenu.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Barra de contexto (~C)", "Alternar la visualización de la barra de herramientas dependiente del contexto", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.StatusBar pairs with buildStatusBarItem and mnemonic S. Like its neighbours it
        // keeps NONE in slot 7 and null in slot 8.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Barra de estado (~S)", "Alternar la visualización de la barra de estado", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Markers pairs with buildMarkersItem and mnemonic M. Like most commands in this
        // stage, slot 8 stays null.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Marcadores (~M)", "Alternar la visualización del área del marcador", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Slot 2 is filled for only eight commands in this method: this one, the 150% level, zoom
        // in, zoom out, default zoom, forward, home and back. None of the menu builders in this
        // class reads it.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Popups de matemáticas que se pueden hacer clic (~K)", "Alternar la visualización de ventanas emergentes matemáticas que se pueden hacer clic", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Label starts a group built with 2 as the seventh argument and WRITE in slot 7, and
        // its slot 5 carries an extra phrase. buildViewMenu never requests View.Label or the
        // following View.Reference, so neither appears in the menu this class builds.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Cambiar la etiqueta Mostrar (~D)", "Alternar la visualización de la etiqueta", null, null, null, "Cambiar Visibilidad de la Etiqueta", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Reference follows the same pattern as View.Label: seventh argument 2, WRITE in slot
        // 7 and a phrase in slot 5.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Alternar Pantalla de referencia (~R)", "Alternar la visualización de la referencia de etiqueta", null, null, null, "Cambiar pantalla de referencia", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Task-element highlighting is built with 1 as the seventh argument and READ in slot 7.
        // Its label has no tilde, and buildHighlightTaskItem matches that by setting no mnemonic.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Elementos de la tarea", "Activar el resaltado para los distintos elementos de tarea.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Atomic variables share the READ setting and seventh argument 1 with task highlighting.
        // The L after the tilde is the mnemonic buildAtomicVariablesItem sets.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Variables atomic (~L)", "Cambiar el formato de las variables atomic.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The seven fixed zoom levels are registered in ascending order. Each takes ctrl plus a
        // digit, with the keypad digit as the second entry: 75% on 1, 100% on 2, 125% on 3, 150%
        // on 4, 200% on 5, 300% on 6, 400% on 7. The digit is the level's position in this list,
        // not something computed from its percentage. Adding a level means renumbering the ones
        // after it, both here and in the matching builders.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"75%", "Zoom 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // 100% is digit 2. Label and tooltip are plain text with no tilde, so buildZoom100Item
        // sets a tooltip and an accelerator but no mnemonic.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"100%", "Zoom 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // 125% responds to ctrl 3 or ctrl NUMPAD3. Like every main zoom level, it uses 2 as the
        // seventh argument and WRITE in slot 7.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // 150% differs from its neighbours only in slot 2, which carries a name string. Its key
        // list is ctrl 4 and ctrl NUMPAD4.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"150%", "Zoom 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // 200% takes ctrl 5. buildZoom200Item copies only the first entry, so within this class
        // the keypad variant appears only in this array.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"200%", "Zoom 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // 300% responds to ctrl 6 or ctrl NUMPAD6, continuing the one-digit-per-position sequence.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"300%", "Zoom 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // 400% closes the digit run at ctrl 7. Digits 8 and 9 are unused by this class, and 0
        // belongs to the default zoom registered below.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"400%", "Zoom 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Zoom in and zoom out switch back to 0 in the fourth argument and use alt keys instead of
        // ctrl digits. View.ZoomFactor.ZoomIn lists alt PLUS and alt EQUALS, and buildZoomInItem
        // installs only alt PLUS.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Ampliar", "Ampliar", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Zoom out has a single key, alt MINUS, which buildZoomOutItem installs as its
        // accelerator.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Alejar", "Alejar", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The default level takes ctrl 0 and ctrl NUMPAD0, which completes the digit row: 0 for
        // default, 1 to 7 for the fixed levels. Its slot 1 begins with a tilde, and
        // buildDefaultZoomItem passes that same string, tilde included, to setToolTipText.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Predeterminado", "~Ampliación por defecto", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Typesetting rules is the first command with slot 8 set, here to FALSE. The label ends in
        // an ellipsis, and buildTypesettingRulesItem uses Y as its mnemonic.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Reglas de composición... (~Y)", "Habilitar las reglas de composición de visualización y análisis", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Expand-all-sections is built with true as the fifth argument, as only it and View.Home
        // are in this method, and it has TRUE in slot 8. Slot 6 holds a sentence ending in an
        // ellipsis that no builder here reads.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Expandir todas las secciones (~E)", "Expandir todas las secciones de la hoja de trabajo", null, null, null, "Expandir todas las secciones", "Expandiendo todas las secciones...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Sections.ExpandSection carries no label, tooltip or keys, only WRITE and default.
        // No builder here asks for it, and the second stage sets this same array on it again.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Collapse-all-sections has false as the fifth argument and null in slot 8, unlike
        // expand-all. The two still share an enclosing class and the use of slots 5 and 6.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Contraer todas las secciones (~L)", "Contraer todas las secciones de la hoja de trabajo", null, null, null, "Contraer todas las secciones", "Contrayendo todas las secciones...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Sections.CollapseSection matches View.Sections.ExpandSection: only WRITE and
        // default are set, and no menu item is built for it by this class.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Section.DrawButton, with the singular Section, uses 1 as the fourth argument and
        // has a phrase in slot 5. buildSectionsMenu does not include it.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Ocultar flechas y mantenerse expandido", "Deseleccionar para mostrar flechas, contornos y perimitir expansión/contracción", null, null, null, "Sección flecha, Mostrar/Ocultar", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // History and home commands are registered in the order forward, home, back, while
        // buildViewMenu shows back, home, forward. Builders fetch by key, so registration order
        // has no effect on the layout this class produces.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Adelante (~F)", "Mover hacia adelante a la hoja de cálculo posterior en el historial de hiperenlace", "fwd", null, null, null, "Moviendo a la siguiente hoja de cálculo...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Home is the other command with true as the fifth argument and TRUE in slot 8. Its
        // label has no tilde, and buildHomeItem sets no mnemonic.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Inicio", "Abrir página de inicio", "home", null, null, null, "Abriendo página de inicio", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Back takes mnemonic B from the letter after the tilde. Like forward, it has NONE in
        // slot 7 and a sentence in slot 6.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Atrás (~B)", "Mover hacia atrás a la hoja de cálculo anterior en el historial de hiperenlace", "back", null, null, null, "Moviendo hacia hoja de trabajo anterior...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Show/hide contents is built with 2 as the seventh argument and WRITE in slot 7. Its
        // label ends in an ellipsis before the mnemonic W.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Mostrar/Ocultar contenido... (~W)", "Mostrar u ocultar contenidos de la hoja de trabajo", null, null, null, "Mostrar/Ocultar contenido", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Header/footer uses H as its mnemonic and the same seventh argument and WRITE flag as the
        // contents command just before it.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Pie de página de encabezado... (~H)", "Pie de página de encabezado", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Opening a tab in a new window has FALSE in slot 8 and mnemonic O, and is the
        // second-to-last item buildViewMenu adds.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Abrir pestaña en una nueva ventana (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Palettes.ArrangePalettes is registered here and looked up again by key in the
        // second stage, where the identical array is set on it a second time.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Ordenar Paletas (~A)", "Paletas de posición y de visualización", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // View.Palettes.RemovePalette gets only a label. No builder in this class places it in a
        // menu.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Eliminar paleta", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Show-default and show-all are registered default first, yet buildPalettesMenu adds
        // show-all before show-default.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Mostrar paletas por defecto", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Show-all has a label only, with no tooltip, keys or tilde letter, as do show-default and
        // the two expand/collapse-all-palettes commands after it.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Mostrar todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Expand-all and collapse-all palettes are two nested classes of
        // WmiSetPaletteExpandedStateCommand, told apart only by the text after the $.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Expandir todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Collapse-all palettes, the second nested class. buildCollapseAllPalettesItem places it
        // right after expand-all in the palettes menu.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Contraer todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Dock expansion uses its own enclosing class, WmiSetDockExpandedStateCommand. Unlike the
        // palette commands just before it, it has a tilde mnemonic (E) and a tooltip.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Expandir Dock (~E)", "Expandir paleta de dock", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Dock collapse uses mnemonic C and a shorter tooltip than its expand counterpart.
        // buildCollapseAllDocksItem copies both.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Contraer Dock (~C)", "Contraer paletas", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Adding to and removing from the favourites palette are built with 1 as the seventh
        // argument. Unlike every earlier command, they leave slot 7 null. Neither is placed in a
        // menu by this class.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Agregado a Favoritos Paleta", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Removal mirrors the add command with its own class and the same argument values.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Eliminado de Favoritos Paleta", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The workbook explorer options use 1 as the fourth argument and carry tooltips. Their
        // builders place them in the explorer submenu that buildWorkbookExplorerMenu fills.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Mostrar contenido oculto", "Mostrar contenido oculto en la paleta de navegación del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Numbering pairs with buildShowNumberingItem, whose tooltip is a literal copy of slot 1
        // here.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Numeración", "Mostrar mostrar numeración en la paleta de navegación del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The five explorer modes are nested classes of WmiWorkbookExplorerSwitchModeCommand, each
        // with only a label. None of them is added to a menu by this class.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Examinar", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Desarrollador", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Todos los libros de trabajo", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The hidden-mode label is the same text as the show-hidden-content option above, so the
        // two commands differ only by key and class.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Mostrar contenido oculto", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Sin Filtros", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The explorer's own zoom levels (100, 125 and 150) have keys under
        // View.WorkbookExplorer.Zoom and no key lists. They are separate from the View.ZoomFactor
        // levels and their ctrl digits, even where the labels match.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Assignment view uses mnemonic A, a phrase in slot 5 and a sentence in slot 6.
        // buildAssignmentItem places it at the end of the display-toggle group.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Tarea (~A)", "Mostrar hoja de trabajo como si fuese una tarea", null, null, null, "Tarea", "Mostrando hoja de trabajo como si fuese una tarea...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Slides takes F11, the single entry in its key list, which buildSlidesItem installs as
        // its accelerator. The second stage sets this identical array again.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Diapositivas (~D)", "Mostrar hoja de trabajo como si fuese diapositivas", null, "F11", null, "Diapositivas", "Mostrando hoja de trabajo como si fuese diapositivas...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Region ranges and section ranges have no label, only a key and a phrase in slot 5: F9
        // for regions, shift F9 for sections. No builder here creates items for them.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {null, null, null, "F9", null, "Alternar rangos de grupo de ejecución", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // The shift modifier is all that separates this key from the region-ranges command above.
        // Changing either key must keep the two distinct.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {null, null, null, "shift F9", null, "Alternar rangos de sección", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Auto-expand pairs with buildAutoExpandItem, which takes its tooltip from slot 1 and sets
        // no mnemonic.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Autoexpandir secciones", "Habilitar o deshabilitar secciones autoexpandibles", null, null, null, "Cambiar parámetros de secciones autoexpandibles", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Hide-all and show-all section buttons are both WRITE commands with a phrase in slot 5.
        // The $ in the show-all class name shows it is nested inside the hide-all class.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Ocultar todas las flechas y mantenerse expandido", "Ocultar todas las flechas, contornos y mantenerse expandido", null, null, null, "Sección flecha, ocultar todo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Show-all section buttons, the nested class, with labels that have no tilde.
        // buildShowAllButtonsItem sets no mnemonic.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Mostrar todas las flechas", "Mostrar todas las flechas, contornos y permitir expansión y contracción", null, null, null, "Sección flecha, Mostrar todo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Redraw has only a key, ctrl D, and no label. No builder here adds it to a menu.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Expanding and collapsing the code region use alt X and alt C with labels that have no
        // tilde, so their builders set accelerators but no mnemonics.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Expandir Región de Editar Código", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // alt C here sits at a different menu level from the context-bar mnemonic C, which
        // buildContextBarItem sets on its item.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Contraer Región de Editar Código", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // Full screen is the last command registered in this stage. It has a label only and is the
        // last item buildViewMenu adds.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        theCommand.setResources(new String[] {"Modo de pantalla completa", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(theCommand);

        // load show palette commands
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // apply localized resources to commands looked up by key
        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ArrangePalettes");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            // Each lookup in this stage calls getCommandProxy with the key alone. The show-palette
            // keys asked for below are not registered anywhere in this method. These blocks come
            // after the loadShowPaletteCommands call and find only what is registered by then.
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        }
        // When no proxy exists for the key, the block does nothing and the next key is tried.
        // There is no exception and no fallback proxy.
        if (theCommand != null)
        {
            // This array is identical to the one View.Palettes.ArrangePalettes was registered with
            // earlier in this method.
            theCommand.setResources(new String[] {"Ordenar Paletas (~A)", "Paletas de posición y de visualización", null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Expression");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }
        if (theCommand != null)
        {
            // From here on, the show-palette arrays carry only a label and default, with slot 7
            // null. Each label is the same literal that the matching builder passes to
            // createMenuItem. Here that is buildExpressionPaletteItem, fifth entry of the
            // show-palette submenu.
            theCommand.setResources(new String[] {"Expresión", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Calculus");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        }
        if (theCommand != null)
        {
            // Calculus is shown sixth, right after Expression. It is looked up before the
            // trigonometry, student and group entries that the menu lists later.
            theCommand.setResources(new String[] {"Cálculo", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Trigonometry");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        }
        if (theCommand != null)
        {
            // The trigonometric and hyperbolic functions palette comes fifteenth in the menu, next
            // to last in the first group.
            theCommand.setResources(new String[] {"Funciones trigonométricas e hiperbólicas", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.StudentRandomVariables");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        }
        if (theCommand != null)
        {
            // Student random variables is fourteenth in the first group of the submenu.
            theCommand.setResources(new String[] {"Variables de estudiante aleatorias", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.GroupConstructors");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        }
        if (theCommand != null)
        {
            // Group constructors is the last item before the first separator of the show-palette
            // submenu.
            theCommand.setResources(new String[] {"Grupos de construcción", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Matrix");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        }
        if (theCommand != null)
        {
            // Matrix is shown seventh, between calculus and layout.
            theCommand.setResources(new String[] {"Matriz", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Layout");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        }
        if (theCommand != null)
        {
            // Layout is shown eighth.
            theCommand.setResources(new String[] {"Trazado", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Component");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        }
        if (theCommand != null)
        {
            // Components is shown ninth.
            theCommand.setResources(new String[] {"Componentes", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Handwriting");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        }
        if (theCommand != null)
        {
            // Handwriting is shown tenth.
            theCommand.setResources(new String[] {"Manuscrito", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.UnitsSI");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        }
        if (theCommand != null)
        {
            // SI and FPS units are separate keys and separate menu items, eleventh and twelfth.
            theCommand.setResources(new String[] {"Unidades (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.UnitsFPS");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        }
        if (theCommand != null)
        {
            // FPS units has its own label, so changing one units entry never affects the other.
            theCommand.setResources(new String[] {"Unidades (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        }
        if (theCommand != null)
        {
            // The eight alphabet palettes, from extended Roman upper case through Fraktur, are
            // looked up in the same order that buildShowPaletteMenu lists them in its second
            // group.
            theCommand.setResources(new String[] {"Romano Extendido - Mayúscula", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        }
        if (theCommand != null)
        {
            // Extended Roman lower case, second in the alphabet group.
            theCommand.setResources(new String[] {"Romano Extendido - Minúscula", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaDiacritical");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        }
        if (theCommand != null)
        {
            // Diacritical marks, third in the alphabet group.
            theCommand.setResources(new String[] {"Marcas Diacríticas", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }
        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaGreek");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {"Griego", null, null, null, null, null, null, null, null, "default", null, null, null});
            // Greek, fourth in the alphabet group.
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaCyrillic");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {"Cirílico", null, null, null, null, null, null, null, null, "default", null, null, null});
            // Cyrillic, fifth in the alphabet group.
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaScript");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {"Escritura", null, null, null, null, null, null, null, null, "default", null, null, null});
            // Script letters, sixth in the alphabet group.
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaOpenFace");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {"Letras Sin Relleno", null, null, null, null, null, null, null, null, "default", null, null, null});
            // Open-face letters, seventh in the alphabet group.
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.AlphaFraktur");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null});
            // Fraktur, the last alphabet entry. In the menu it is followed by the second
            // separator.
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathCommon");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        }
        if (theCommand != null)
        {
            // The eleven math-symbol palettes are looked up in the same order as the third group
            // of the submenu, from common symbols to miscellaneous.
            theCommand.setResources(new String[] {"Símbolos Comunes", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathRelationalStandard");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        }
        if (theCommand != null)
        {
            // Standard relational symbols, second in the symbol group.
            theCommand.setResources(new String[] {"Relacionales", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathRelationalRound");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        }
        if (theCommand != null)
        {
            // Round relational symbols, third, with a key distinct from the standard relational
            // one.
            theCommand.setResources(new String[] {"Relacionales Redondos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathOperators");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        }
        if (theCommand != null)
        {
            // Operators, fourth in the symbol group.
            theCommand.setResources(new String[] {"Operadores", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathLargeOperators");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        }
        if (theCommand != null)
        {
            // Large operators, fifth, with a separate key from plain operators.
            theCommand.setResources(new String[] {"Grandes Operadores", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathNegated");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        }
        if (theCommand != null)
        {
            // Negated symbols, sixth in the symbol group.
            theCommand.setResources(new String[] {"Negación", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathFenced");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        }
        if (theCommand != null)
        {
            // Fenced symbols, seventh in the symbol group.
            theCommand.setResources(new String[] {"Barreras", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }


        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathArrows");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        }
        if (theCommand != null)
        {
            // Arrows, eighth in the symbol group.
            theCommand.setResources(new String[] {"Flechas", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }


        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        }
        if (theCommand != null)
        {
            // Constants and symbols, ninth in the symbol group.
            theCommand.setResources(new String[] {"Constantes y Símbolos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }


        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathPunctuation");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        }
        if (theCommand != null)
        {
            // Punctuation, tenth in the symbol group.
            theCommand.setResources(new String[] {"Puntuación", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.MathMiscellaneous");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        }
        if (theCommand != null)
        {
            // Miscellaneous symbols, last in the symbol group and in the whole submenu.
            theCommand.setResources(new String[] {"Misceláneo", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }


        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Accents");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        }
        if (theCommand != null)
        {
            // Accents is looked up after the symbol palettes but shown thirteenth, in the first
            // group.
            theCommand.setResources(new String[] {"Acentos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Favorites");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        }
        if (theCommand != null)
        {
            // Favourites leads the submenu. Its key is a different key from
            // View.Palettes.Favorites.Add and View.Palettes.Favorites.Remove registered earlier.
            theCommand.setResources(new String[] {"Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.Cloud");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        }
        if (theCommand != null)
        {
            // The cloud palette uses the same label string here and in buildCloudPaletteItem, and
            // is second in the submenu.
            theCommand.setResources(new String[] {"MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.VariableManager");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        }
        if (theCommand != null)
        {
            // The variable manager palette is third in the submenu.
            theCommand.setResources(new String[] {"Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Palettes.ShowPalette.ENBVariableManager");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        }
        if (theCommand != null)
        {
            // View.Palettes.ShowPalette.ENBVariableManager is fourth. Its label is distinct from
            // the plain variables entry just before it.
            theCommand.setResources(new String[] {"Expresión de variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Section.DrawButton\t\tView.Assignment");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Slides");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Slides");
        }
        if (theCommand != null)
        {
            // View.Slides was registered earlier with this same array, F11 included. The lookup
            // here sets it again on whatever proxy the key returns.
            theCommand.setResources(new String[] {"Diapositivas (~D)", "Mostrar hoja de trabajo como si fuese diapositivas", null, "F11", null, "Diapositivas", "Mostrando hoja de trabajo como si fuese diapositivas...", "NONE", null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.Sections.ExpandSection");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        }
        if (theCommand != null)
        {
            // This is the same WRITE-only array that View.Sections.ExpandSection received at
            // registration.
            theCommand.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("View.CollapseCode\t\t\t\tFile.NextTab");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        theCommand = (WmiCommand) oldRegistry.get("File.PreviousTab");
        oldState = true;
        if (theCommand == null)
        {
            oldState = false;
            theCommand = WmiCommand.getCommandProxy("File.PreviousTab");
        }
        if (theCommand != null)
        {
            theCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (oldState)
            {
                WmiCommand.registerCommand(theCommand);
            }
        }

        // Auto-registration is turned back on only here, after every explicit registration and
        // lookup above, and it is left on for whatever runs next.
        WmiCommand.setAutoRegister(true);

        // The result is true whatever happened above; lookups that found nothing do not change it.
        return true;
    }

    /**
     * Delegates the whole build to buildViewMenu on the menu it is given. The JMenu is filled in
     * place and nothing is returned. Every item is fetched from WmiCommand by key, so proxies must
     * already be registered.
     */
    @Override
    public void buildMenu(JMenu theMenu)
    {
        buildViewMenu(theMenu);
    }

    /**
     * Sets the title and mnemonic of the top-level menu, then appends content in a fixed order.
     * The groups are: tab navigation; display toggles with assignment; slides; subexpression
     * popups; three submenus followed by typesetting, contents and header/footer items; history
     * navigation; the sections submenu; code-region items; and finally window items. Separators
     * split the groups, and the order of calls here alone decides the layout.
     */
    private void buildViewMenu(JMenu viewMenu)
    {
        // build main View menu
        viewMenu.setText("Ver (V)");
        // The V passed here matches the letter shown in parentheses in the title set just before.
        viewMenu.setMnemonic('V');

        // local variable(s)
        JMenu submenu = null;
        // One item variable is reused for every entry, and each builder result is checked before
        // it is added.
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildNextTabItem(viewMenu);
        // Each builder returns null when its key has no proxy or the proxy yields no item. Such
        // entries are skipped and the rest of the menu still builds. The builder receives viewMenu
        // only to pass to addMenuListeners; the item is added here, not inside the builder.
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildPreviousTabItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        // Separators are added unconditionally. If every item between two of them is skipped, two
        // separators end up adjacent.
        viewMenu.addSeparator();

        menuItem = buildToolBarItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildContextBarItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildStatusBarItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildMarkersItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildHighlightTaskItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildAtomicVariablesItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        // Assignment view sits with the display toggles, before the separator that sets slides
        // apart.
        menuItem = buildAssignmentItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        viewMenu.addSeparator();

        menuItem = buildSlidesItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        viewMenu.addSeparator();

        menuItem = buildSubexpressionPopupsItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        viewMenu.addSeparator();

        // Each submenu is a fresh JMenu that its builder titles and fills before it is attached.
        // It is attached even when none of its items could be built.
        submenu = new JMenu();
        buildWorkbookExplorerMenu(submenu);
        viewMenu.add(submenu);

        submenu = new JMenu();
        buildPalettesMenu(submenu);
        viewMenu.add(submenu);

        submenu = new JMenu();
        buildZoomFactorMenu(submenu);
        viewMenu.add(submenu);

        // Typesetting rules, contents and header/footer follow the zoom submenu directly, with no
        // separator between them.
        menuItem = buildTypesettingRulesItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildViewContentsItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildHeaderFooterItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        viewMenu.addSeparator();

        // History navigation is shown as back, home, forward, whatever order these commands were
        // registered in.
        menuItem = buildBackItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildHomeItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildForwardItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        viewMenu.addSeparator();

        submenu = new JMenu();
        buildSectionsMenu(submenu);
        viewMenu.add(submenu);

        viewMenu.addSeparator();

        // Expanding and collapsing the code region form their own group between two separators.
        menuItem = buildExpandCodeItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildCollapseCodeItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        viewMenu.addSeparator();

        // The last group holds opening a tab in a new window and full-screen mode.
        menuItem = buildTabNewWindowItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

        menuItem = buildFullScreenItem(viewMenu);
        if ( menuItem != null ) viewMenu.add(menuItem);

    }

    /**
     * Model for every single-item builder in this class. It fetches the proxy by key and asks it
     * for an item with a fixed Spanish label. On success it attaches the command as the item's
     * listener, sets any mnemonic or accelerator, and registers menu listeners. Returns null if
     * the key has no proxy or createMenuItem returns null, and the caller then skips the entry.
     */
    private JMenuItem buildNextTabItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        // The second argument, true, is passed by every menu-building lookup in this class,
        // whereas the lookups in loadCommands use the one-argument form.
        WmiCommand theCommand = WmiCommand.getCommandProxy("View.NextTab", true);

        // create the new menu item
        if (theCommand != null)
        {
            // The label is passed as a literal rather than read from slot 0 of the resource array.
            // Both copies must be kept in step when translations change.
            menuItem = theCommand.createMenuItem("Siguente pestaña (N)");
            // A null item skips all configuration, and the method falls through to return null.
            if (menuItem != null)
            {
                // addActionListener takes an ActionListener, so the command object itself receives
                // the item's action events. Choosing the item calls the same object that is
                // registered under View.NextTab.
                menuItem.addActionListener(theCommand);
                menuItem.setMnemonic('N');
                // KeyStroke.getKeyStroke with a string returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item with no accelerator, so a mistyped key
                // string shows no error. Only ctrl TAB is installed; the ctrl PAGE_DOWN
                // alternative in the resource array is not.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // addMenuListeners receives both the parent menu and the item, and is called last,
                // after the item is fully configured.
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        // Returns the configured item, or null when the lookup or createMenuItem failed; on null
        // the caller adds nothing.
        return menuItem;
    }

    /**
     * Same steps as buildNextTabItem for View.PreviousTab, with mnemonic V and accelerator ctrl
     * shift TAB, the first of the two keys its resource array lists.
     */
    private JMenuItem buildPreviousTabItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.PreviousTab", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Pestaña anterior (V)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setMnemonic('V');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the toolbar toggle for View.ToolBar with a tooltip and mnemonic T. It sets no
     * accelerator, matching the empty key slot in its resource array. The tooltip is a literal
     * copy of slot 1.
     */
    private JMenuItem buildToolBarItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ToolBar", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Barra de herramientas (T)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Alternar la visualización de la barra de herramientas principal");
                menuItem.setMnemonic('T');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Context-bar item for View.ContextBar: tooltip copied from slot 1, mnemonic C, no
     * accelerator.
     */
    private JMenuItem buildContextBarItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ContextBar", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Barra de contexto (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Alternar la visualización de la barra de herramientas dependiente del contexto");
                menuItem.setMnemonic('C');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Status-bar item for View.StatusBar: tooltip and mnemonic S, nothing else.
     */
    private JMenuItem buildStatusBarItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.StatusBar", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Barra de estado (S)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Alternar la visualización de la barra de estado");
                menuItem.setMnemonic('S');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Markers item for View.Markers with a tooltip and mnemonic M.
     */
    private JMenuItem buildMarkersItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Markers", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Marcadores (M)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Alternar la visualización del área del marcador");
                menuItem.setMnemonic('M');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Task-element highlighting item. It sets a tooltip only and no mnemonic, because its resource
     * label has no tilde letter either.
     */
    private JMenuItem buildHighlightTaskItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Elementos de la tarea");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Activar el resaltado para los distintos elementos de tarea.");
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Atomic-variables item with mnemonic L. The tooltip, including its closing full stop, is
     * copied from slot 1.
     */
    private JMenuItem buildAtomicVariablesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Variables atomic (L)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Cambiar el formato de las variables atomic.");
                menuItem.setMnemonic('L');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Assignment item for View.Assignment with a tooltip and mnemonic A, last of the
     * display-toggle group.
     */
    private JMenuItem buildAssignmentItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Assignment", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Tarea (A)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mostrar hoja de trabajo como si fuese una tarea");
                menuItem.setMnemonic('A');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Slides item for View.Slides. Besides a tooltip and mnemonic D, it installs F11 as its
     * accelerator.
     */
    private JMenuItem buildSlidesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Slides", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Diapositivas (D)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mostrar hoja de trabajo como si fuese diapositivas");
                menuItem.setMnemonic('D');
                // F11 is the single entry in this command's key list, so the menu and the resource
                // array agree here.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Subexpression-popups item for View.SubexpressionPopups, with mnemonic K and a tooltip copied
     * from slot 1. It stands alone between two separators.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Popups de matemáticas que se pueden hacer clic (K)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Alternar la visualización de ventanas emergentes matemáticas que se pueden hacer clic");
                menuItem.setMnemonic('K');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the workbook explorer submenu with show-hidden-content, numbering and a nested zoom
     * submenu. Unlike most submenus here it gets no mnemonic. The five explorer mode commands
     * registered in loadCommands are not added.
     */
    private void buildWorkbookExplorerMenu(JMenu menu)
    {
        // build the Workbook Explorer menu
        menu.setText("Navegador del libro de trabajo");

        // local variable(s)
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildShowHiddenContentItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildShowNumberingItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        // The nested zoom submenu is attached even if none of its three items exists.
        submenu = new JMenu();
        buildWorkbookZoomMenu(submenu);
        menu.add(submenu);
    }

    /**
     * Show-hidden-content item for View.WorkbookExplorer.ShowHiddenContent, with a tooltip only.
     */
    private JMenuItem buildShowHiddenContentItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Mostrar contenido oculto");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mostrar contenido oculto en la paleta de navegación del libro de trabajo");
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Numbering item for View.WorkbookExplorer.ShowNumbering, with a tooltip and no mnemonic.
     */
    private JMenuItem buildShowNumberingItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Numeración");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mostrar mostrar numeración en la paleta de navegación del libro de trabajo");
                theCommand.addMenuListeners(menu, menuItem);            }
        }

        return menuItem;
    }


    /**
     * Titles the submenu Zoom and adds the three explorer levels, 100, 125 and 150 percent, in
     * ascending order with no separators.
     */
    private void buildWorkbookZoomMenu(JMenu menu)
    {
        // build the Workbook Explorer Zoom menu
        menu.setText("Zoom");

        // local variable(s)
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildWorkbookZoom100Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildWorkbookZoom125Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildWorkbookZoom150Item(menu);
        if ( menuItem != null ) menu.add(menuItem);
    }

    /**
     * Explorer 100% level with no tooltip, mnemonic or accelerator. Its label equals the main
     * zoom's 100% label, so only the key View.WorkbookExplorer.Zoom.Zoom100 ties it to the
     * explorer command.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("100%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Explorer 125% level, same shape as the 100% builder but with its own key.
     */
    private JMenuItem buildWorkbookZoom125Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("125%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Explorer 150% level, the largest that the explorer zoom submenu offers.
     */
    private JMenuItem buildWorkbookZoom150Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("150%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Titles the palettes submenu with mnemonic P. It then adds arrange palettes, the show-palette
     * submenu, show all and show default; after a separator, expand/collapse all palettes; after
     * another, expand/collapse docks. Remove palette and the favourites add/remove commands
     * registered in loadCommands are not placed here.
     */
    private void buildPalettesMenu(JMenu menu)
    {
        // build main Palettes menu
        menu.setText("Paletas (P)");
        menu.setMnemonic('P');

        // local variable(s)
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildArrangePalettesItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        // The show-palette submenu is built and attached before show-all and show-default, so it
        // appears second in this menu.
        submenu = new JMenu();
        buildShowPaletteMenu(submenu);
        menu.add(submenu);

        menuItem = buildShowAllPalettesItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildShowDefaultPalettesItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildExpandAllPalettesItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildCollapseAllPalettesItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildExpandAllDocksItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildCollapseAllDocksItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

    }

    /**
     * Arrange-palettes item with a tooltip and mnemonic A. View.Palettes.ArrangePalettes receives
     * its resource array twice in loadCommands but is looked up only once here.
     */
    private JMenuItem buildArrangePalettesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Ordenar Paletas (A)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Paletas de posición y de visualización");
                menuItem.setMnemonic('A');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the show-palette submenu with 35 entries in three groups split by separators: 16
     * general palettes from favourites to group constructors, 8 alphabet palettes, and 11
     * math-symbol palettes. No item here gets a tooltip, mnemonic or accelerator. Each key is one
     * that the second stage of loadCommands looks up.
     */
    private void buildShowPaletteMenu(JMenu menu)
    {
        // build the Show Palette menu
        menu.setText("Mostrar Paleta");

        // local variable(s)
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildFavoritesPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildCloudPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildVariableManagerPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildEnbVariableManagerPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildExpressionPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildCalculusPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMatrixPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildLayoutPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildComponentPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildHandwritingPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildUnitsSiPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildUnitsFpsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAccentsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildStudentRandomVariablesPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildTrigonometryPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildGroupConstructorsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);
        // First separator: general palettes above, alphabet palettes below.
        menu.addSeparator();

        menuItem = buildAlphaRomanExtendedUpperPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaRomanExtendedLowerPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaDiacriticalPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaGreekPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaCyrillicPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaScriptPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaOpenFacePaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAlphaFrakturPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        // Second separator: alphabet palettes above, math-symbol palettes below.
        menu.addSeparator();

        menuItem = buildMathCommonPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathRelationalStandardPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathRelationalRoundPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);


        menuItem = buildMathOperatorsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathLargeOperatorsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathNegatedPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathFencedPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathArrowsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathConstantsAndSymbolsPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathPunctuationPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildMathMiscellaneousPaletteItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

    }

    /**
     * Favourites item, first in the submenu. As for every show-palette item, only the label and
     * listeners are set.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Favoritos");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Cloud palette item, second in the submenu. Its label is the same literal as slot 0 in the
     * loadCommands lookup for this key.
     */
    private JMenuItem buildCloudPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("MapleCloud");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Variable manager item, third in the submenu.
     */
    private JMenuItem buildVariableManagerPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Variables");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Item for View.Palettes.ShowPalette.ENBVariableManager, fourth in the submenu, with a label
     * distinct from the plain variables entry.
     */
    private JMenuItem buildEnbVariableManagerPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Expresión de variables");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Expression palette item, fifth in the submenu.
     */
    private JMenuItem buildExpressionPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Expresión");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Calculus palette item, sixth in the submenu.
     */
    private JMenuItem buildCalculusPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Cálculo");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Matrix palette item, seventh in the submenu.
     */
    private JMenuItem buildMatrixPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Matriz");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Layout palette item, eighth in the submenu.
     */
    private JMenuItem buildLayoutPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Trazado");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Components palette item, ninth in the submenu.
     */
    private JMenuItem buildComponentPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Componentes");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Handwriting palette item, tenth in the submenu.
     */
    private JMenuItem buildHandwritingPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Manuscrito");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * SI units palette item. Its FPS counterpart follows as a separate entry with its own key.
     */
    private JMenuItem buildUnitsSiPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Unidades (SI)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * FPS units palette item, twelfth in the submenu.
     */
    private JMenuItem buildUnitsFpsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Unidades (FPS)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Accents palette item, thirteenth in the submenu.
     */
    private JMenuItem buildAccentsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Acentos");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Student random variables item, fourteenth in the submenu.
     */
    private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Variables de estudiante aleatorias");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Trigonometric and hyperbolic functions item, fifteenth in the submenu.
     */
    private JMenuItem buildTrigonometryPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Funciones trigonométricas e hiperbólicas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Group constructors item, the last before the first separator.
     */
    private JMenuItem buildGroupConstructorsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Grupos de construcción");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Extended Roman upper-case item, first of the alphabet group.
     */
    private JMenuItem buildAlphaRomanExtendedUpperPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Romano Extendido - Mayúscula");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Extended Roman lower-case item, with a key separate from the upper-case one.
     */
    private JMenuItem buildAlphaRomanExtendedLowerPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Romano Extendido - Minúscula");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Diacritical marks item, third in the alphabet group.
     */
    private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Marcas Diacríticas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Greek alphabet item, fourth in the alphabet group.
     */
    private JMenuItem buildAlphaGreekPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Griego");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Cyrillic alphabet item, fifth in the alphabet group.
     */
    private JMenuItem buildAlphaCyrillicPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Cirílico");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Script letters item, sixth in the alphabet group.
     */
    private JMenuItem buildAlphaScriptPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Escritura");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Open-face letters item, seventh in the alphabet group.
     */
    private JMenuItem buildAlphaOpenFacePaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Letras Sin Relleno");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fraktur item, the last of the alphabet group.
     */
    private JMenuItem buildAlphaFrakturPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Fraktur");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Common symbols item, first of the math-symbol group.
     */
    private JMenuItem buildMathCommonPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Símbolos Comunes");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Standard relational symbols item, second in the symbol group.
     */
    private JMenuItem buildMathRelationalStandardPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Relacionales");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Round relational symbols item, third in the symbol group.
     */
    private JMenuItem buildMathRelationalRoundPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Relacionales Redondos");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }



    /**
     * Operators item, fourth in the symbol group.
     */
    private JMenuItem buildMathOperatorsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Operadores");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Large operators item, fifth in the symbol group.
     */
    private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Grandes Operadores");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Negated symbols item, sixth in the symbol group.
     */
    private JMenuItem buildMathNegatedPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Negación");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Fenced symbols item, seventh in the symbol group.
     */
    private JMenuItem buildMathFencedPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Barreras");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Arrows item, eighth in the symbol group.
     */
    private JMenuItem buildMathArrowsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Flechas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Constants and symbols item, ninth in the symbol group.
     */
    private JMenuItem buildMathConstantsAndSymbolsPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Constantes y Símbolos");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Punctuation item, tenth in the symbol group.
     */
    private JMenuItem buildMathPunctuationPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Puntuación");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Miscellaneous symbols item, the last entry in the show-palette submenu.
     */
    private JMenuItem buildMathMiscellaneousPaletteItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Misceláneo");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Show-all-palettes item with a label only, added right after the show-palette submenu.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Mostrar todas las paletas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Show-default-palettes item, added after show-all although registered before it.
     */
    private JMenuItem buildShowDefaultPalettesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Mostrar paletas por defecto");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Expand-all-palettes item, first after the separator, with a label only.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Expandir todas las paletas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Collapse-all-palettes item with a label only, closing the second group.
     */
    private JMenuItem buildCollapseAllPalettesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Contraer todas las paletas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Expand-docks item with a tooltip and mnemonic E, unlike the palette items above it.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Expandir Dock (E)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Expandir paleta de dock");
                menuItem.setMnemonic('E');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Collapse-docks item with a tooltip and mnemonic C, the last entry in the palettes menu.
     */
    private JMenuItem buildCollapseAllDocksItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Contraer Dock (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Contraer paletas");
                menuItem.setMnemonic('C');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Titles the zoom submenu with mnemonic Z. It adds default first, then 75 to 400 percent in
     * ascending order, a separator, and zoom in and out. The accelerators are ctrl 0 for default,
     * ctrl 1 to ctrl 7 for the levels in list order, and alt PLUS and alt MINUS for in and out.
     */
    private void buildZoomFactorMenu(JMenu menu)
    {
        // build the Zoom Factor menu
        menu.setText("Factor de zoom (Z)");
        menu.setMnemonic('Z');

        // local variable(s)
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildDefaultZoomItem(menu);
        // Default is shown first, although its key, ctrl 0, and its registration come after the
        // fixed levels.
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom75Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom100Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom125Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom150Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom200Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom300Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoom400Item(menu);
        if ( menuItem != null ) menu.add(menuItem);

        // The separator sets the relative zoom steps apart from the absolute levels.
        menu.addSeparator();

        menuItem = buildZoomInItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildZoomOutItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

    }

    /**
     * Default zoom item with a tooltip copied verbatim from slot 1 of its resource array and
     * accelerator ctrl 0; no mnemonic.
     */
    private JMenuItem buildDefaultZoomItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Predeterminado");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("~Ampliación por defecto");
                // Only ctrl 0 is installed; the keypad alternative in the resource array is not.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 75% item on ctrl 1, the first fixed level.
     */
    private JMenuItem buildZoom75Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("75%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 75%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 100% item on ctrl 2. Pressing ctrl 2 selects the second fixed level in list order, which
     * happens to be 100%.
     */
    private JMenuItem buildZoom100Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("100%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 100%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 125% item on ctrl 3.
     */
    private JMenuItem buildZoom125Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("125%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 125%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 150% item on ctrl 4.
     */
    private JMenuItem buildZoom150Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("150%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 150%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 200% item on ctrl 5.
     */
    private JMenuItem buildZoom200Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("200%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 200%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 300% item on ctrl 6.
     */
    private JMenuItem buildZoom300Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("300%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 300%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * 400% item on ctrl 7, the last fixed level.
     */
    private JMenuItem buildZoom400Item(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("400%");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Zoom 400%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Zoom-in item with alt PLUS. The alt EQUALS alternative in its resource array is not
     * installed here.
     */
    private JMenuItem buildZoomInItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Ampliar");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Ampliar");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Zoom-out item with alt MINUS, the only key listed for it.
     */
    private JMenuItem buildZoomOutItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Alejar");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Alejar");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }



    /**
     * Typesetting rules item for View.TypesettingRules with a tooltip and mnemonic Y. Its label
     * ends in an ellipsis, as slot 0 does.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.TypesettingRules", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Reglas de composición... (Y)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Habilitar las reglas de composición de visualización y análisis");
                menuItem.setMnemonic('Y');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Contents item for View.ViewContents with a tooltip and mnemonic W.
     */
    private JMenuItem buildViewContentsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ViewContents", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Mostrar/Ocultar contenido... (W)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mostrar u ocultar contenidos de la hoja de trabajo");
                menuItem.setMnemonic('W');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Header/footer item for View.HeaderFooter with a tooltip and mnemonic H, closing its group.
     */
    private JMenuItem buildHeaderFooterItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.HeaderFooter", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Pie de página de encabezado... (H)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Pie de página de encabezado");
                menuItem.setMnemonic('H');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Back item with a tooltip and mnemonic B, first of the history group.
     */
    private JMenuItem buildBackItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Back", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Atrás (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mover hacia atrás a la hoja de cálculo anterior en el historial de hiperenlace");
                menuItem.setMnemonic('B');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Home item with a tooltip only, between back and forward.
     */
    private JMenuItem buildHomeItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Home", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Inicio");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Abrir página de inicio");
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Forward item with a tooltip and mnemonic F, last of the history group.
     */
    private JMenuItem buildForwardItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Forward", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Adelante (F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mover hacia adelante a la hoja de cálculo posterior en el historial de hiperenlace");
                menuItem.setMnemonic('F');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Titles the sections submenu with mnemonic E and adds expand all, collapse all, auto-expand,
     * hide all buttons and show all buttons, in that order. The single-section commands and
     * View.Section.DrawButton registered in loadCommands are not placed here.
     */
    private void buildSectionsMenu(JMenu menu)
    {
        // build the Sections menu
        menu.setText("Secciones (E)");
        menu.setMnemonic('E');

        // local variable(s)
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // build menu items

        menuItem = buildExpandAllSectionsItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildCollapseAllSectionsItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildAutoExpandItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildHideAllButtonsItem(menu);
        if ( menuItem != null ) menu.add(menuItem);

        menuItem = buildShowAllButtonsItem(menu);
        if ( menuItem != null ) menu.add(menuItem);
    }

    /**
     * Expand-all-sections item with mnemonic E, the same letter as the enclosing submenu one level
     * up.
     */
    private JMenuItem buildExpandAllSectionsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Expandir todas las secciones (E)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Expandir todas las secciones de la hoja de trabajo");
                menuItem.setMnemonic('E');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Collapse-all-sections item with mnemonic L.
     */
    private JMenuItem buildCollapseAllSectionsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Contraer todas las secciones (L)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Contraer todas las secciones de la hoja de trabajo");
                menuItem.setMnemonic('L');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Auto-expand item with a tooltip and no mnemonic.
     */
    private JMenuItem buildAutoExpandItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Autoexpandir secciones");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Habilitar o deshabilitar secciones autoexpandibles");
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Hide-all-buttons item with a tooltip and no mnemonic.
     */
    private JMenuItem buildHideAllButtonsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Ocultar todas las flechas y mantenerse expandido");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Ocultar todas las flechas, contornos y mantenerse expandido ");
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Show-all-buttons item with a tooltip and no mnemonic, the last entry in the sections
     * submenu.
     */
    private JMenuItem buildShowAllButtonsItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Mostrar todas las flechas");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setToolTipText("Mostrar todas las flechas, contornos y permitir expansión y contracción ");
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Expand-code item with accelerator alt X and no tooltip or mnemonic.
     */
    private JMenuItem buildExpandCodeItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.ExpandCode", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Expandir Región de Editar Código");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Collapse-code item with accelerator alt C and no tooltip or mnemonic.
     */
    private JMenuItem buildCollapseCodeItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.CollapseCode", true);

        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Contraer Región de Editar Código");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Open-tab-in-new-window item with mnemonic O and no tooltip.
     */
    private JMenuItem buildTabNewWindowItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.TabNewWindow", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Abrir pestaña en una nueva ventana (O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                menuItem.setMnemonic('O');
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Full-screen item with only a label and listeners, the last entry in the View menu.
     */
    private JMenuItem buildFullScreenItem(JMenu menu)
    {
        JMenuItem menuItem = null;

        WmiCommand theCommand = WmiCommand.getCommandProxy("View.FullScreen", true);

        // create the new menu item
        if (theCommand != null)
        {
            menuItem = theCommand.createMenuItem("Modo de pantalla completa");
            if (menuItem != null)
            {
                menuItem.addActionListener(theCommand);
                theCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

}
