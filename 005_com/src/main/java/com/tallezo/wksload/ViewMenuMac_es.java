/*
 * Registers the View commands with their Spanish text and key strokes, then builds the View menu
 * from them. loadCommands builds a WmiCommandProxy for each command from a class name and a
 * command name, attaches a 13-slot resource array and registers it while automatic registration is
 * off. It then looks up palette and other commands by name and replaces their resource arrays.
 * buildMenu later looks up each command by the same name strings, creates a Swing item with the
 * command as its action listener, and adds the items in a fixed order with separators and
 * submenus. The two halves share no fields and meet only through command names in the WmiCommand
 * registry.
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
 * Initializes Mac GUI-specific View Menu and Commands.
 */
public class ViewMenuMac_es implements WmiMenuBuilder
{
    /**
     * Initializes the commands in the worksheet.
     */
    public boolean loadCommands()
    {
        // The method's only return statement yields true. The work runs in three phases, in this
        // order. First, construct and register each View command. Second, call the show-palette
        // loader. Third, revisit commands by name and overwrite their resource arrays. The third
        // phase runs last because it looks up names that neither of the first two steps creates in
        // this method.
        WmiWorksheet.progress( "loadCommands in ViewMenuMac_es.java" );
        // Every block below reuses this variable and assigns it before use, so no command carries
        // over from one block to the next.
        WmiCommand command = null;
        // Used only in the by-name phase. It is true when the current command came from uiHashMap
        // and false when it came from the registry lookup. Only the true case calls
        // registerCommand again after setResources.
        boolean oldCommand = false;
    	// A raw, method-local map keyed by command name. In the by-name phase, an entry here takes
    	// precedence over getCommandProxy for that name. Values are cast to WmiCommand, so a
    	// stored object of any other type would throw ClassCastException at the lookup.
    	HashMap uiHashMap = new HashMap();
        // Switches automatic registration off for the whole method. Each block below calls
        // registerCommand itself, and setAutoRegister(true) near the end turns it back on. Any new
        // return path added to this method must pass through that restore as well.
        WmiCommand.setAutoRegister(false);
        {
        /* View.NextTab */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
            "View.NextTab", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Every resource array here has 13 slots. Java ignores the trailing comma in an array
        // initializer, so this literal is the same length as the later ones written without one.
        // Slot 0 is the label with a "(~N)" marker. Slot 3 is a comma-separated list of key
        // strokes in KeyStroke.getKeyStroke syntax. buildNextTabItem installs only the first one,
        // "ctrl TAB", as the item's accelerator.
        command.setResources( new String[]
            { "Siguente pestaña (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null, } );
        // Registration stores the proxy under "View.NextTab", the exact string that
        // buildNextTabItem passes to getCommandProxy. The two literals must match for the menu
        // lookup to reach this command.
        WmiCommand.registerCommand( command );
        }
        {
        /* View.PreviousTab */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
            "View.PreviousTab", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Mirrors View.NextTab with shift added to each key stroke. A Swing menu item holds only
        // one accelerator, so buildPreviousTabItem installs "ctrl shift TAB". Within this file,
        // the "ctrl PAGE_UP" alternative appears only in this resource string.
        command.setResources( new String[]
            { "Pestaña anterior (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ToolBar */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
            "View.ToolBar", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 1 holds the tooltip text, and buildToolBarItem repeats the same literal in
        // setToolTipText. A wording change has to be made in both places. Slot 0 keeps its "(~T)"
        // marker here, while the builder passes the label without it.
        command.setResources( new String[]
            { "Barra de herramientas (~T)", "Alternar la visualización de la barra de herramientas principal", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        // The fourth constructor argument is 1 here and in the other bar toggles, the zoom
        // presets, and the explorer mode and zoom commands. It is 0 for NextTab, ZoomIn, ZoomOut
        // and the palette actions. Keep it consistent when adding a sibling command.
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ContextBar */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
            "View.ContextBar", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Same shape as View.ToolBar: fourth argument 1, no key strokes, slot 7 "NONE". Only the
        // class name, command name and text differ.
        command.setResources( new String[]
            { "Barra de contexto (~C)", "Alternar la visualización de la barra de herramientas dependiente del contexto", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.StatusBar */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
            "View.StatusBar", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slots 2 through 6 are null. buildStatusBarItem therefore sets only a label and a
        // tooltip, and no accelerator, because slot 3 lists no key stroke.
        command.setResources( new String[]
            { "Barra de estado (~S)", "Alternar la visualización de la barra de estado", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Markers */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
            "View.Markers", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 7 is "NONE" and the seventh constructor argument is 0. Throughout this method,
        // "NONE" pairs with 0, "READ" with 1 and "WRITE" with 2. The two Favorites blocks are the
        // exception: slot 7 is null and the argument is 1. A new block should keep the two values
        // in step with this pattern.
        command.setResources( new String[]
            { "Marcadores (~M)", "Alternar la visualización del área del marcador", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.SubexpressionPopups */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
            "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 2 is filled here, as it is for Zoom150, ZoomIn, ZoomOut, ZoomDefault, Home, Back
        // and Forward. buildSubexpressionPopupsItem itself passes only a label and a tooltip.
        command.setResources( new String[]
            { "Popups de matemáticas que se pueden hacer clic (~K)", "Alternar la visualización de ventanas emergentes matemáticas que se pueden hacer clic", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null, } );
        // This command is registered before the View menu layout is known. buildViewMenu places it
        // alone between two separators, after Slides.
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Label */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
            "View.Label", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The first WRITE command. Slot 5 carries text and the seventh argument is 2. No builder
        // in this class adds View.Label to a menu; the command is only registered here.
        command.setResources( new String[]
            { "Cambiar la etiqueta Mostrar (~D)", "Alternar la visualización de la etiqueta", null, null, null, "Cambiar Visibilidad de la Etiqueta", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Reference */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
            "View.Reference", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Same layout as View.Label, with its own slot 5 text. Like View.Label, no menu builder in
        // this class references "View.Reference".
        command.setResources( new String[]
            { "Alternar Pantalla de referencia (~R)", "Alternar la visualización de la referencia de etiqueta", null, null, null, "Cambiar pantalla de referencia", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.HighlightTaskElements */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
            "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // One of the two READ commands, both with 1 as the seventh argument. Slot 0 has no "(~X)"
        // marker, so buildHighlightTaskElementsItem uses the same text unchanged, with no trailing
        // space.
        command.setResources( new String[]
            { "Elementos de la tarea", "Activar el resaltado para los distintos elementos de tarea.", null, null, null, null, null, "READ", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ToggleAtomicVariables */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
            "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The label "Variables atomic (~L)" becomes "Variables atomic " in the menu. The builders
        // drop the parenthesised marker but keep the space before it. This marker letter is also
        // used by CollapseAllSections; nothing in this method checks markers for uniqueness.
        command.setResources( new String[]
            { "Variables atomic (~L)", "Cambiar el formato de las variables atomic.", null, null, null, null, null, "READ", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom75 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
            "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The presets map to meta digits in ascending order. 75% takes meta 1, and 100%, 125%,
        // 150%, 200%, 300% and 400% take meta 2 through meta 7. ZoomDefault takes meta 0. Each
        // slot 3 also lists the NUMPAD twin, which the menu item does not receive.
        command.setResources( new String[]
            { "75%", "Zoom 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom100 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
            "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // buildZoom100Item copies slot 1, "Zoom 100%", verbatim as the tooltip and "meta 2" from
        // slot 3 as the accelerator.
        command.setResources( new String[]
            { "100%", "Zoom 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom125 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
            "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // As with every zoom preset, the seventh argument 2 matches slot 7 "WRITE" and the fourth
        // argument is 1. ZoomIn and ZoomOut use 0 for the fourth argument.
        command.setResources( new String[]
            { "125%", "Zoom 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom150 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
            "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The only preset with slot 2 filled; the other presets leave it null.
        command.setResources( new String[]
            { "150%", "Zoom 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom200 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
            "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Worked example of the slot 3 to accelerator mapping. "meta 5, meta NUMPAD5" has two
        // entries, and buildZoom200Item passes only "meta 5" to KeyStroke.getKeyStroke. The numpad
        // alternative is not set on the item.
        command.setResources( new String[]
            { "200%", "Zoom 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom300 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
            "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The first constructor argument names a nested class with "$" between the outer and
        // nested names, which is the form of Java binary class names. The command suffix Zoom300
        // follows the same numbering as the nested class WmiZoom300.
        command.setResources( new String[]
            { "300%", "Zoom 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.Zoom400 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
            "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The highest preset and the last meta digit used. meta 8 and meta 9 are not bound
        // anywhere in this method.
        command.setResources( new String[]
            { "400%", "Zoom 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.ZoomIn */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
            "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Uses "ctrl shift EQUALS" rather than a meta digit, and slot 3 lists only one key stroke.
        // The resource and buildZoomInItem therefore name the same key.
        command.setResources( new String[]
            { "Ampliar", "Ampliar", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.ZoomOut */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
            "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Lists two key strokes, "ctrl MINUS" and "ctrl shift MINUS". buildZoomOutItem installs
        // the first, so within this file the shifted form appears only in this array.
        command.setResources( new String[]
            { "Alejar", "Alejar", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ZoomFactor.ZoomDefault */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
            "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 1 begins with "~". buildZoomDefaultItem passes "~Ampliación por defecto" to
        // setToolTipText exactly as written, so the tilde is part of the tooltip string handed to
        // Swing.
        command.setResources( new String[]
            { "Predeterminado", "~Ampliación por defecto", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.TypesettingRules */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
            "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 8 is "FALSE". Across this method, slot 8 is "TRUE" exactly where the fifth
        // constructor argument is true (ExpandAllSections and Home). It is "FALSE" or null where
        // that argument is false.
        command.setResources( new String[]
            { "Reglas de composición... (~Y)", "Habilitar las reglas de composición de visualización y análisis", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.ExpandAllSections */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
            "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // One of the two blocks with the fifth argument true and slot 8 "TRUE". Slots 5 and 6 both
        // hold text. Slot 6 also holds text for Forward, Back, Home, Assignment and Slides.
        command.setResources( new String[]
            { "Expandir todas las secciones (~E)", "Expandir todas las secciones de la hoja de trabajo", null, null, null, "Expandir todas las secciones", "Expandiendo todas las secciones...", "WRITE", "TRUE", "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.ExpandSection */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
            "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // All text slots are null, so this command has no label or tooltip here, and no menu
        // builder references it. Only slot 7 "WRITE" and slot 9 "default" are set. The by-name
        // phase writes the identical array again.
        command.setResources( new String[]
            { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.CollapseAllSections */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
            "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The counterpart of ExpandAllSections, but with the fifth argument false and slot 8 null,
        // so the two differ in more than their text.
        command.setResources( new String[]
            { "Contraer todas las secciones (~L)", "Contraer todas las secciones de la hoja de trabajo", null, null, null, "Contraer todas las secciones", "Contrayendo todas las secciones...", "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.CollapseSection */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
            "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Like ExpandSection, an unlabelled WRITE command that no menu builder here uses. Unlike
        // ExpandSection, it is not revisited in the by-name phase.
        command.setResources( new String[]
            { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Section.DrawButton */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
            "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The fourth argument is 1 and the effect is WRITE. No builder in this class puts
        // View.Section.DrawButton in a menu. The by-name phase looks up a string that begins with
        // this name but joins it by tabs to View.Assignment; that string is a separate key.
        command.setResources( new String[]
            { "Ocultar flechas y mantenerse expandido", "Deseleccionar para mostrar flechas, contornos y perimitir expansión/contracción", null, null, null, "Sección flecha, Mostrar/Ocultar", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Forward */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
            "View.Forward", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Forward, Home and Back are registered in that order, but buildViewMenu adds them as
        // Back, Home, Forward. Menu order comes only from the build methods, not from the order of
        // registration.
        command.setResources( new String[]
            { "Adelante (~F)", "Mover hacia adelante a la hoja de cálculo posterior en el historial de hiperenlace", "fwd", null, null, null, "Moviendo a la siguiente hoja de cálculo...", "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Home */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
            "View.Home", "Worksheet", 0, true, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 0 has no marker, so buildHomeItem uses "Inicio" unchanged, without the trailing
        // space that stripped labels keep.
        command.setResources( new String[]
            { "Inicio", "Abrir página de inicio", "home", null, null, null, "Abriendo página de inicio", "NONE", "TRUE", "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Back */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
            "View.Back", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 3 is null, so buildBackItem sets a label and a tooltip but no accelerator. Back,
        // Home and Forward all fill slot 2.
        command.setResources( new String[]
            { "Atrás (~B)", "Mover hacia atrás a la hoja de cálculo anterior en el historial de hiperenlace", "back", null, null, null, "Moviendo hacia hoja de trabajo anterior...", "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ViewContents */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
            "View.ViewContents", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Labels with "..." keep the dots in the menu. "Mostrar/Ocultar contenido... (~W)" becomes
        // "Mostrar/Ocultar contenido... " in buildViewContentsItem.
        command.setResources( new String[]
            { "Mostrar/Ocultar contenido... (~W)", "Mostrar u ocultar contenidos de la hoja de trabajo", null, null, null, "Mostrar/Ocultar contenido", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.HeaderFooter */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
            "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // buildHeaderFooterItem uses slot 1 as the tooltip; it is the label text without the dots
        // and the marker.
        command.setResources( new String[]
            { "Pie de página de encabezado... (~H)", "Pie de página de encabezado", null, null, null, null, null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.TabNewWindow */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
            "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 8 "FALSE" goes with the fifth argument false. Slot 1 is null, and
        // buildTabNewWindowItem sets no tooltip.
        command.setResources( new String[]
            { "Abrir pestaña en una nueva ventana (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.ArrangePalettes */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
            "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // This array is written again, unchanged, in the by-name phase after the palette loader
        // runs. An edit to the text must go into both literals, because the second call runs later
        // on the same command name.
        command.setResources( new String[]
            { "Ordenar Paletas (~A)", "Paletas de posición y de visualización", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.RemovePalette */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
            "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Label only. No builder in this class adds View.Palettes.RemovePalette to a menu.
        command.setResources( new String[]
            { "Eliminar paleta", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.ShowDefaultPalettes */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
            "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Registered before ShowAllPalettes, yet buildPalettesMenu adds ShowAllPalettes first and
        // this command second.
        command.setResources( new String[]
            { "Mostrar paletas por defecto", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.ShowAllPalettes */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
            "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // A label without a marker, so createMenuItem receives "Mostrar todas las paletas"
        // verbatim in buildShowAllPalettesItem.
        command.setResources( new String[]
            { "Mostrar todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.ExpandAllPalettes */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
            "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Names a nested class of WmiSetPaletteExpandedStateCommand. The collapse command below
        // names a sibling nested class of the same outer class.
        command.setResources( new String[]
            { "Expandir todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.CollapseAllPalettes */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
            "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Paired with ExpandAllPalettes. buildPalettesMenu keeps the pair together between two
        // separators.
        command.setResources( new String[]
            { "Contraer todas las paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.ExpandAllDocks */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
            "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "(~E)" is also the marker of ExpandAllSections. In the menu the two sit in different
        // submenus, Paletas and Secciones.
        command.setResources( new String[]
            { "Expandir Dock (~E)", "Expandir paleta de dock", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.CollapseAllDocks */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
            "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // buildCollapseAllDocksItem repeats the tooltip literal; the two copies are independent
        // strings.
        command.setResources( new String[]
            { "Contraer Dock (~C)", "Contraer paletas", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.Favorites.Add */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
            "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 7 is null while the seventh argument is 1. The two Favorites blocks are the only
        // ones with a null slot 7. This class places neither of them in a menu.
        command.setResources( new String[]
            { "Agregado a Favoritos Paleta", null, null, null, null, null, null, null, null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Palettes.Favorites.Remove */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
            "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Same settings as Favorites.Add apart from class, name and label. Keep the non-text
        // arguments of the two blocks matched when editing one of them.
        command.setResources( new String[]
            { "Eliminado de Favoritos Paleta", null, null, null, null, null, null, null, null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.ShowHiddenContent */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
            "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Its label equals that of View.WorkbookExplorer.Mode.Hidden. The two are separate
        // commands, and only this one is added to the Workbook Explorer submenu.
        command.setResources( new String[]
            { "Mostrar contenido oculto", "Mostrar contenido oculto en la paleta de navegación del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.ShowNumbering */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
            "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // buildWorkbookExplorerShowNumberingItem repeats slot 1 as its tooltip, including the
        // doubled word in that text.
        command.setResources( new String[]
            { "Numeración", "Mostrar mostrar numeración en la paleta de navegación del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Mode.Browser */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
            "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The five Mode commands name nested classes of one switch-mode class. All have fourth
        // argument 1 and a NONE effect, and none of them has a builder in this class.
        command.setResources( new String[]
            { "Examinar", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Mode.Developer */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
            "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Part of the Mode group; label only, with every other text slot null.
        command.setResources( new String[]
            { "Desarrollador", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Mode.AllWorkbooks */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
            "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Mode command whose label is the only text slot set.
        command.setResources( new String[]
            { "Todos los libros de trabajo", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Mode.Hidden */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
            "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Shares its label with ShowHiddenContent. Code that picks a command must use the command
        // name, because labels in this method are not unique.
        command.setResources( new String[]
            { "Mostrar contenido oculto", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Mode.NoFilters */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
            "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The last of the five Mode commands, registered with the same non-text arguments as the
        // others.
        command.setResources( new String[]
            { "Sin Filtros", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Zoom.Zoom100 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
            "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The explorer zoom commands are a separate family from View.ZoomFactor: no key strokes,
        // NONE effect, seventh argument 0. Their builders set neither a tooltip nor an
        // accelerator.
        command.setResources( new String[]
            { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Zoom.Zoom125 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
            "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The label "125%" equals the worksheet preset's label; only the command names keep the
        // two apart.
        command.setResources( new String[]
            { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.WorkbookExplorer.Zoom.Zoom150 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
            "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Only three explorer levels exist here, 100, 125 and 150, and buildZoomMenu adds them in
        // that order.
        command.setResources( new String[]
            { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Assignment */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
            "View.Assignment", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Fourth argument 1 with a NONE effect. The marker "(~A)" is shared with ArrangePalettes,
        // which sits in another submenu. The by-name phase mentions View.Assignment only inside a
        // tab-joined string.
        command.setResources( new String[]
            { "Tarea (~A)", "Mostrar hoja de trabajo como si fuese una tarea", null, null, null, "Tarea", "Mostrando hoja de trabajo como si fuese una tarea...", "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Slides */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
            "View.Slides", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The only command here bound to a function key, "meta F11". The by-name phase writes this
        // exact array again.
        command.setResources( new String[]
            { "Diapositivas (~D)", "Mostrar hoja de trabajo como si fuese diapositivas", null, "meta F11", null, "Diapositivas", "Mostrando hoja de trabajo como si fuese diapositivas...", "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ShowRegionRanges */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
            "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 0 is null but slot 5 has text, so this WRITE command has no label of its own. No
        // menu builder here uses it.
        command.setResources( new String[]
            { null, null, null, null, null, "Alternar rangos de grupo de ejecución", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ShowSectionRanges */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
            "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // A nested-class twin of ShowRegionRanges with the same settings and a different slot 5
        // text.
        command.setResources( new String[]
            { null, null, null, null, null, "Alternar rangos de sección", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.AutoExpandSections */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
            "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // A toggle-style block (fourth argument 1) that is also WRITE. buildSectionsMenu places it
        // third in the Sections submenu.
        command.setResources( new String[]
            { "Autoexpandir secciones", "Habilitar o deshabilitar secciones autoexpandibles", null, null, null, "Cambiar parámetros de secciones autoexpandibles", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.HideAllButtons */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
            "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // buildHideAllButtonsItem's tooltip literal ends with an extra space that this slot 1
        // lacks. The two texts are separate, so keeping them aligned is manual.
        command.setResources( new String[]
            { "Ocultar todas las flechas y mantenerse expandido", "Ocultar todas las flechas, contornos y mantenerse expandido", null, null, null, "Sección flecha, ocultar todo", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.Sections.ShowAllButtons */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
            "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Names a class nested inside the HideAll command's class. The label and slot 1 are
        // duplicated literally in buildShowAllButtonsItem.
        command.setResources( new String[]
            { "Mostrar todas las flechas", "Mostrar todas las flechas, contornos y permitir expansión y contracción", null, null, null, "Sección flecha, Mostrar todo", null, "WRITE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.RedrawWindow */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
            "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Only slots 3, 7 and 9 are set, so there is no label. No builder installs "meta D", so
        // within this file that key stroke appears only here.
        command.setResources( new String[]
            { null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.ExpandCode */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
            "View.ExpandCode", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta alt X" matches the accelerator that buildExpandCodeItem installs.
        command.setResources( new String[]
            { "Expandir Región de Editar Código", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.CollapseCode */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
            "View.CollapseCode", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta alt C" is the counterpart of ExpandCode. buildViewMenu adds this item directly
        // after that one.
        command.setResources( new String[]
            { "Contraer Región de Editar Código", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null, } );
        WmiCommand.registerCommand( command );
        }
        {
        /* View.FullScreen */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
            "View.FullScreen", "Worksheet", 1, false, false, 0, 0,
            "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Combines the meta and ctrl modifiers. buildFullScreenItem copies "meta ctrl F" as its
        // accelerator.
        command.setResources( new String[]
            { "Modo de pantalla completa", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null, } );
        // The last command constructed explicitly. From here on the method updates commands by
        // name instead of creating them.
        WmiCommand.registerCommand( command );
        }
        // Runs after all View commands are registered and before the by-name pass. None of the
        // View.Palettes.ShowPalette names looked up below are constructed in this method; they are
        // only looked up here.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        // The pattern repeated for each name below. Take the command from uiHashMap if present,
        // else from getCommandProxy. Skip the name if both give null. Then set the new resources,
        // and re-register only when the command came from the map.
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ArrangePalettes" );
        if ( command == null )
        {
            // Fallback to the registry when the map has no entry. A command found here is changed
            // in place and is not registered again by this block.
            command = WmiCommand.getCommandProxy( "View.Palettes.ArrangePalettes" );
            oldCommand = false;
        }
        else
        {
            // A map hit sets the flag that triggers registerCommand after the resources change.
            oldCommand = true;
        }
        // A name that neither source resolves is skipped silently; no error or log marks it.
        if ( command != null )
        {
            // Identical to the array given at construction apart from the trailing comma, so the
            // text stays the same.
            command.setResources( new String[]
                { "Ordenar Paletas (~A)", "Paletas de posición y de visualización", null, null, null, null, null, "NONE", null, "default", null, null, null } );
            if ( oldCommand )
            {
                // Runs only for commands that came from uiHashMap, after setResources, so the
                // registered object already carries the new array.
                WmiCommand.registerCommand( command );
            }
        }
        // Show-palette commands get only a label in slot 0 and "default" in slot 9. Slot 7 is null
        // for all of them, unlike most of the View commands built above.
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Expression" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Expression" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // "Expresión" is the same literal that buildPaletteExpressionItem passes to
            // createMenuItem.
            command.setResources( new String[]
                { "Expresión", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // The order of these updates does not affect the menu. buildShowPaletteMenu decides
        // placement and puts Calculus sixth, after Favorites, Cloud, VariableManager,
        // ENBVariableManager and Expression.
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Calculus" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Calculus" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteCalculusItem's text; neither copy has a marker or a
            // trailing space.
            command.setResources( new String[]
                { "Cálculo", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Trigonometry" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Trigonometry" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The menu lists Trigonometry near the end of the first group, after
            // StudentRandomVariables, although it is updated earlier here.
            command.setResources( new String[]
                { "Funciones trigonométricas e hiperbólicas", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.StudentRandomVariables" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.StudentRandomVariables" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The same text appears in buildPaletteStudentRandomVariablesItem; change both copies
            // together.
            command.setResources( new String[]
                { "Variables de estudiante aleatorias", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.GroupConstructors" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.GroupConstructors" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The last entry of the first group in buildShowPaletteMenu; a separator follows it
            // there.
            command.setResources( new String[]
                { "Grupos de construcción", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Matrix" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Matrix" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMatrixItem's createMenuItem text.
            command.setResources( new String[]
                { "Matriz", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Layout" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Layout" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteLayoutItem; only slots 0 and 9 are non-null.
            command.setResources( new String[]
                { "Trazado", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Component" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Component" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteComponentItem.
            command.setResources( new String[]
                { "Componentes", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Handwriting" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Handwriting" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteHandwritingItem.
            command.setResources( new String[]
                { "Manuscrito", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.UnitsSI" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.UnitsSI" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // UnitsSI and UnitsFPS are updated one after the other and appear together in the
            // menu.
            command.setResources( new String[]
                { "Unidades (SI)", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.UnitsFPS" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.UnitsFPS" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteUnitsFPSItem; the parentheses are literal text, not a
            // marker.
            command.setResources( new String[]
                { "Unidades (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaRomanExtendedUpper" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaRomanExtendedUpper" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The first item of the second menu group, which buildShowPaletteMenu opens with a
            // separator.
            command.setResources( new String[]
                { "Romano Extendido - Mayúscula", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaRomanExtendedLower" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaRomanExtendedLower" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteAlphaRomanExtendedLowerItem.
            command.setResources( new String[]
                { "Romano Extendido - Minúscula", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaDiacritical" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaDiacritical" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteAlphaDiacriticalItem.
            command.setResources( new String[]
                { "Marcas Diacríticas", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaGreek" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaGreek" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteAlphaGreekItem.
            command.setResources( new String[]
                { "Griego", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaCyrillic" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaCyrillic" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteAlphaCyrillicItem.
            command.setResources( new String[]
                { "Cirílico", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaScript" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaScript" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteAlphaScriptItem.
            command.setResources( new String[]
                { "Escritura", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaOpenFace" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaOpenFace" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteAlphaOpenFaceItem.
            command.setResources( new String[]
                { "Letras Sin Relleno", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.AlphaFraktur" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaFraktur" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The last item of the second menu group; a separator follows it in
            // buildShowPaletteMenu.
            command.setResources( new String[]
                { "Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathCommon" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathCommon" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The first item of the third menu group, which holds the eleven Math entries.
            command.setResources( new String[]
                { "Símbolos Comunes", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathRelationalStandard" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathRelationalStandard" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathRelationalStandardItem.
            command.setResources( new String[]
                { "Relacionales", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathRelationalRound" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathRelationalRound" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathRelationalRoundItem.
            command.setResources( new String[]
                { "Relacionales Redondos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathOperators" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathOperators" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathOperatorsItem.
            command.setResources( new String[]
                { "Operadores", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathLargeOperators" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathLargeOperators" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathLargeOperatorsItem.
            command.setResources( new String[]
                { "Grandes Operadores", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathNegated" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathNegated" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathNegatedItem.
            command.setResources( new String[]
                { "Negación", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathFenced" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathFenced" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathFencedItem.
            command.setResources( new String[]
                { "Barreras", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathArrows" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathArrows" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathArrowsItem.
            command.setResources( new String[]
                { "Flechas", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathConstantsAndSymbols" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathConstantsAndSymbols" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathConstantsAndSymbolsItem.
            command.setResources( new String[]
                { "Constantes y Símbolos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathPunctuation" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathPunctuation" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteMathPunctuationItem.
            command.setResources( new String[]
                { "Puntuación", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.MathMiscellaneous" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathMiscellaneous" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The last entry of the Show Palette submenu.
            command.setResources( new String[]
                { "Misceláneo", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Accents" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Accents" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // Updated near the end here, but placed in the first menu group, after UnitsFPS.
            command.setResources( new String[]
                { "Acentos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Favorites" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Favorites" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // Updated late, yet buildShowPaletteMenu adds Favorites first of all.
            command.setResources( new String[]
                { "Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.Cloud" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Cloud" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // Slot 0 and buildPaletteCloudItem's label share the same literal.
            command.setResources( new String[]
                { "MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.VariableManager" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.VariableManager" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteVariableManagerItem, the third entry of the submenu.
            command.setResources( new String[]
                { "Variables", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Palettes.ShowPalette.ENBVariableManager" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.ENBVariableManager" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The label matches buildPaletteENBVariableManagerItem, the fourth entry of the
            // submenu.
            command.setResources( new String[]
                { "Expresión de variables", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // The key is one string with tab characters between three zoom command names. It is passed
        // to both lookups exactly as written, tabs included, and whatever they return for that
        // whole string decides whether this block does anything.
        command = ( WmiCommand )uiHashMap.get( "View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // Passes an array whose only non-null slot is "default" in slot 9.
            command.setResources( new String[]
                { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // A tab-joined string made from the names DrawButton and Assignment. It is looked up
        // unchanged, and the null check skips the block if nothing is found.
        command = ( WmiCommand )uiHashMap.get( "View.Section.DrawButton\t\tView.Assignment" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Section.DrawButton\t\tView.Assignment" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            command.setResources( new String[]
                { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Slides" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Slides" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // View.Slides was constructed above with this exact array, so its text is unchanged
            // after this second write.
            command.setResources( new String[]
                { "Diapositivas (~D)", "Mostrar hoja de trabajo como si fuese diapositivas", null, "meta F11", null, "Diapositivas", "Mostrando hoja de trabajo como si fuese diapositivas...", "NONE", null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        command = ( WmiCommand )uiHashMap.get( "View.Sections.ExpandSection" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.Sections.ExpandSection" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            // The same array View.Sections.ExpandSection received at construction.
            command.setResources( new String[]
                { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // A tab-joined string made from two View names, treated like the other tab-joined keys.
        command = ( WmiCommand )uiHashMap.get( "View.RedrawWindow\t\t\t\tView.ExpandCode" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.RedrawWindow\t\t\t\tView.ExpandCode" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            command.setResources( new String[]
                { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Joins a View name with a File-prefixed name by tabs. Neither part is constructed in this
        // method.
        command = ( WmiCommand )uiHashMap.get( "View.CollapseCode\t\t\t\tFile.NextTab" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "View.CollapseCode\t\t\t\tFile.NextTab" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            command.setResources( new String[]
                { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // A File-prefixed name that is not one of the commands constructed above. Like the
        // show-palette names, it is only looked up here and skipped if absent.
        command = ( WmiCommand )uiHashMap.get( "File.PreviousTab" );
        if ( command == null )
        {
            command = WmiCommand.getCommandProxy( "File.PreviousTab" );
            oldCommand = false;
        }
        else
        {
            oldCommand = true;
        }
        if ( command != null )
        {
            command.setResources( new String[]
                { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if ( oldCommand )
            {
                WmiCommand.registerCommand( command );
            }
        }
        // Restores automatic registration, paired with the setAutoRegister(false) at the start. It
        // must stay the last step before returning.
        WmiCommand.setAutoRegister(true);
        // The result does not reflect skipped names; a name that resolved to nothing leaves no
        // trace in the return value.
        return true;
    }

    /**
     * Fills the caller's JMenu in place. It only looks up commands, so an item appears only for
     * names that WmiCommand.getCommandProxy resolves when this runs, such as those loadCommands
     * registered.
     */
    public void buildMenu( JMenu menu )
    {
        buildViewMenu( menu );
    }

    private void buildViewMenu( JMenu menu )
    {
        // Overwrites any title the menu had. The trailing space is part of the literal.
        menu.setText( "Ver " );
        // The item variables are reused across blocks. Each is reassigned before its null check,
        // so one builder's result never reaches another block's add.
        JMenuItem item = null;
        JMenuItem item2 = null;
        {
        /* View.NextTab */
        item = buildNextTabItem( menu );
        // Each builder returns null when the command lookup or createMenuItem yields null. This
        // check drops that entry, and the rest of the menu is still built.
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.PreviousTab */
        item2 = buildPreviousTabItem( menu );
        if ( item2 != null )
        {
            menu.add( item2 );
        }
        }
        // Separators are added unconditionally, even if the items on either side were dropped.
        menu.addSeparator();
        {
        /* View.ToolBar */
        item = buildToolBarItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ContextBar */
        item = buildContextBarItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.StatusBar */
        item = buildStatusBarItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Markers */
        item = buildMarkersItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.HighlightTaskElements */
        item = buildHighlightTaskElementsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ToggleAtomicVariables */
        item = buildToggleAtomicVariablesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Assignment */
        item = buildAssignmentItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Starts the block that holds only the Slides item.
        menu.addSeparator();
        {
        /* View.Slides */
        item = buildSlidesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Closes the Slides block; the subexpression popup toggle follows alone.
        menu.addSeparator();
        {
        /* View.SubexpressionPopups */
        item = buildSubexpressionPopupsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Starts the three submenus: Workbook Explorer, Palettes and Zoom Factor, in that order.
        menu.addSeparator();
        {
        // A fresh JMenu per submenu, filled by its builder, which sets the title and items, and
        // then attached. The submenu is added even if every item inside it came back null.
        JMenu submenu = new JMenu();
        buildWorkbookExplorerMenu( submenu );
        menu.add( submenu );
        }
        {
        // The Palettes submenu; its builder nests a further Show Palette submenu.
        JMenu submenu = new JMenu();
        buildPalettesMenu( submenu );
        menu.add( submenu );
        }
        {
        // The worksheet zoom submenu, distinct from the explorer zoom submenu that buildZoomMenu
        // fills.
        JMenu submenu = new JMenu();
        buildZoomFactorMenu( submenu );
        menu.add( submenu );
        }
        {
        /* View.TypesettingRules */
        item = buildTypesettingRulesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ViewContents */
        item = buildViewContentsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.HeaderFooter */
        item = buildHeaderFooterItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Separates the document settings items from the Back, Home, Forward history group.
        menu.addSeparator();
        {
        /* View.Back */
        item = buildBackItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Home */
        item = buildHomeItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Forward */
        item = buildForwardItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // The Sections submenu sits alone between two separators.
        menu.addSeparator();
        {
        // Filled by buildSectionsMenu with five section items, then attached.
        JMenu submenu = new JMenu();
        buildSectionsMenu( submenu );
        menu.add( submenu );
        }
        menu.addSeparator();
        {
        /* View.ExpandCode */
        item = buildExpandCodeItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.CollapseCode */
        item = buildCollapseCodeItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // The final group holds TabNewWindow and FullScreen.
        menu.addSeparator();
        {
        /* View.TabNewWindow */
        item = buildTabNewWindowItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.FullScreen */
        item = buildFullScreenItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
    }

    /**
     * Builds the Next Tab item or returns null. Like every builder here, the lookup passes true as
     * its second argument, unlike the one-argument getCommandProxy used in loadCommands.
     */
    private JMenuItem buildNextTabItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.NextTab", true );
        if ( command != null )
        {
            // Slot 0 of the View.NextTab resources without "(~N)", with the space before the
            // marker kept.
            item = command.createMenuItem( "Siguente pestaña " );
            if ( item != null )
            {
                // Registers the command itself as the item's ActionListener, so selecting the item
                // invokes the command directly.
                item.addActionListener( command );
                // Installs only the first of the two resource key strokes. KeyStroke.getKeyStroke
                // returns null for a string it cannot parse, which would leave the item without an
                // accelerator.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl TAB" ) );
                // Called last, after the listener and accelerator are attached; it receives both
                // the parent menu and the new item.
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Same shape as buildNextTabItem, with the shifted key stroke.
     */
    private JMenuItem buildPreviousTabItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.PreviousTab", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Pestaña anterior " );
            if ( item != null )
            {
                item.addActionListener( command );
                // "ctrl PAGE_UP" from the resource array is not installed; a JMenuItem holds one
                // accelerator.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift TAB" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Returns null when no command or item results, and buildViewMenu then skips the entry.
     */
    private JMenuItem buildToolBarItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ToolBar", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Barra de herramientas " );
            if ( item != null )
            {
                item.addActionListener( command );
                // The same literal as slot 1 in the View.ToolBar resources; the two are
                // independent copies.
                item.setToolTipText( "Alternar la visualización de la barra de herramientas principal" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the context bar toggle item with a label and a tooltip, and no accelerator.
     */
    private JMenuItem buildContextBarItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ContextBar", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Barra de contexto " );
            if ( item != null )
            {
                item.addActionListener( command );
                // Duplicates slot 1 of View.ContextBar.
                item.setToolTipText( "Alternar la visualización de la barra de herramientas dependiente del contexto" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the status bar toggle item; there is no key stroke to install.
     */
    private JMenuItem buildStatusBarItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.StatusBar", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Barra de estado " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Alternar la visualización de la barra de estado" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the marker area toggle item.
     */
    private JMenuItem buildMarkersItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Markers", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Marcadores " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Alternar la visualización del área del marcador" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label has no trailing space because its resource label had no marker to strip.
     */
    private JMenuItem buildHighlightTaskElementsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.HighlightTaskElements", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Elementos de la tarea" );
            if ( item != null )
            {
                item.addActionListener( command );
                // The tooltip ends with a period, exactly as in the resource array.
                item.setToolTipText( "Activar el resaltado para los distintos elementos de tarea." );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the atomic variables toggle item with a tooltip only.
     */
    private JMenuItem buildToggleAtomicVariablesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ToggleAtomicVariables", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Variables atomic " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Cambiar el formato de las variables atomic." );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Assignment item, which buildViewMenu places last in the first toggle group.
     */
    private JMenuItem buildAssignmentItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Assignment", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Tarea " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mostrar hoja de trabajo como si fuese una tarea" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The only builder in the main group that sets both a tooltip and an accelerator.
     */
    private JMenuItem buildSlidesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Slides", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Diapositivas " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mostrar hoja de trabajo como si fuese diapositivas" );
                // "meta F11" is the whole slot 3 of View.Slides, so the resource lists nothing
                // else for this item.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta F11" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the subexpression popup toggle item. The label keeps the space left after stripping
     * "(~K)".
     */
    private JMenuItem buildSubexpressionPopupsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.SubexpressionPopups", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Popups de matemáticas que se pueden hacer clic " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Alternar la visualización de ventanas emergentes matemáticas que se pueden hacer clic" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Sets the explorer submenu title, adds two toggles, then nests the explorer zoom submenu.
     */
    private void buildWorkbookExplorerMenu( JMenu menu )
    {
        menu.setText( "Navegador del libro de trabajo" );
        JMenuItem item = null;
        {
        /* View.WorkbookExplorer.ShowHiddenContent */
        item = buildWorkbookExplorerShowHiddenContentItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.WorkbookExplorer.ShowNumbering */
        item = buildWorkbookExplorerShowNumberingItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        // The nested submenu is attached after the two toggles, so it appears below them.
        JMenu submenu = new JMenu();
        buildZoomMenu( submenu );
        menu.add( submenu );
        }
    }

    /**
     * Label and tooltip come from the ShowHiddenContent command, not from the Mode.Hidden command
     * that shares the label.
     */
    private JMenuItem buildWorkbookExplorerShowHiddenContentItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.WorkbookExplorer.ShowHiddenContent", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Mostrar contenido oculto" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mostrar contenido oculto en la paleta de navegación del libro de trabajo" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the explorer numbering toggle; the tooltip copies slot 1 exactly, doubled word
     * included.
     */
    private JMenuItem buildWorkbookExplorerShowNumberingItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.WorkbookExplorer.ShowNumbering", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Numeración" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mostrar mostrar numeración en la paleta de navegación del libro de trabajo" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Fills the explorer zoom submenu, not the worksheet zoom submenu, which buildZoomFactorMenu
     * fills.
     */
    private void buildZoomMenu( JMenu menu )
    {
        menu.setText( "Zoom" );
        JMenuItem item = null;
        {
        /* View.WorkbookExplorer.Zoom.Zoom100 */
        item = buildWorkbookExplorerZoom100Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.WorkbookExplorer.Zoom.Zoom125 */
        item = buildWorkbookExplorerZoom125Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.WorkbookExplorer.Zoom.Zoom150 */
        item = buildWorkbookExplorerZoom150Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
    }

    /**
     * The explorer zoom builders set no tooltip or accelerator, matching their null resource
     * slots.
     */
    private JMenuItem buildWorkbookExplorerZoom100Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.WorkbookExplorer.Zoom.Zoom100", true );
        if ( command != null )
        {
            item = command.createMenuItem( "100%" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Same shape as the 100% builder, for the 125% explorer command.
     */
    private JMenuItem buildWorkbookExplorerZoom125Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.WorkbookExplorer.Zoom.Zoom125", true );
        if ( command != null )
        {
            item = command.createMenuItem( "125%" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The last explorer zoom level.
     */
    private JMenuItem buildWorkbookExplorerZoom150Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.WorkbookExplorer.Zoom.Zoom150", true );
        if ( command != null )
        {
            item = command.createMenuItem( "150%" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Layout: Arrange, the Show Palette submenu, ShowAll, ShowDefault, a separator, expand and
     * collapse for all palettes, a separator, then the dock pair.
     */
    private void buildPalettesMenu( JMenu menu )
    {
        menu.setText( "Paletas " );
        JMenuItem item = null;
        {
        /* View.Palettes.ArrangePalettes */
        item = buildArrangePalettesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        // The Show Palette submenu is nested directly after Arrange, before ShowAll and
        // ShowDefault.
        JMenu submenu = new JMenu();
        buildShowPaletteMenu( submenu );
        menu.add( submenu );
        }
        {
        /* View.Palettes.ShowAllPalettes */
        item = buildShowAllPalettesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowDefaultPalettes */
        item = buildShowDefaultPalettesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Separates palette visibility actions from the expand/collapse palette pair.
        menu.addSeparator();
        {
        /* View.Palettes.ExpandAllPalettes */
        item = buildExpandAllPalettesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.CollapseAllPalettes */
        item = buildCollapseAllPalettesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Separates the palette expand/collapse pair from the dock pair.
        menu.addSeparator();
        {
        /* View.Palettes.ExpandAllDocks */
        item = buildExpandAllDocksItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.CollapseAllDocks */
        item = buildCollapseAllDocksItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
    }

    /**
     * The label and tooltip match the array that loadCommands writes twice for this command.
     */
    private JMenuItem buildArrangePalettesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ArrangePalettes", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Ordenar Paletas " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Paletas de posición y de visualización" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Three groups, separated twice: general palettes, then the eight Alpha palettes, then the
     * eleven Math palettes.
     */
    private void buildShowPaletteMenu( JMenu menu )
    {
        menu.setText( "Mostrar Paleta" );
        JMenuItem item = null;
        {
        /* View.Palettes.ShowPalette.Favorites */
        item = buildPaletteFavoritesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Cloud */
        item = buildPaletteCloudItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.VariableManager */
        item = buildPaletteVariableManagerItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.ENBVariableManager */
        item = buildPaletteENBVariableManagerItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Expression */
        item = buildPaletteExpressionItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Calculus */
        item = buildPaletteCalculusItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Matrix */
        item = buildPaletteMatrixItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Layout */
        item = buildPaletteLayoutItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Component */
        item = buildPaletteComponentItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Handwriting */
        item = buildPaletteHandwritingItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.UnitsSI */
        item = buildPaletteUnitsSIItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.UnitsFPS */
        item = buildPaletteUnitsFPSItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Accents */
        item = buildPaletteAccentsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.StudentRandomVariables */
        item = buildPaletteStudentRandomVariablesItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.Trigonometry */
        item = buildPaletteTrigonometryItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.GroupConstructors */
        item = buildPaletteGroupConstructorsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Ends the general group after GroupConstructors.
        menu.addSeparator();
        {
        /* View.Palettes.ShowPalette.AlphaRomanExtendedUpper */
        item = buildPaletteAlphaRomanExtendedUpperItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaRomanExtendedLower */
        item = buildPaletteAlphaRomanExtendedLowerItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaDiacritical */
        item = buildPaletteAlphaDiacriticalItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaGreek */
        item = buildPaletteAlphaGreekItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaCyrillic */
        item = buildPaletteAlphaCyrillicItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaScript */
        item = buildPaletteAlphaScriptItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaOpenFace */
        item = buildPaletteAlphaOpenFaceItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.AlphaFraktur */
        item = buildPaletteAlphaFrakturItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Ends the Alpha group after AlphaFraktur.
        menu.addSeparator();
        {
        /* View.Palettes.ShowPalette.MathCommon */
        item = buildPaletteMathCommonItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathRelationalStandard */
        item = buildPaletteMathRelationalStandardItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathRelationalRound */
        item = buildPaletteMathRelationalRoundItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathOperators */
        item = buildPaletteMathOperatorsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathLargeOperators */
        item = buildPaletteMathLargeOperatorsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathNegated */
        item = buildPaletteMathNegatedItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathFenced */
        item = buildPaletteMathFencedItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathArrows */
        item = buildPaletteMathArrowsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathConstantsAndSymbols */
        item = buildPaletteMathConstantsAndSymbolsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathPunctuation */
        item = buildPaletteMathPunctuationItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Palettes.ShowPalette.MathMiscellaneous */
        item = buildPaletteMathMiscellaneousItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
    }

    /**
     * The palette builders set a label only: no tooltip and no accelerator, matching resource
     * arrays where only slots 0 and 9 are filled.
     */
    private JMenuItem buildPaletteFavoritesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Favorites", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Favoritos" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Same shape as the other palette builders. The lookup name ends in "Cloud".
     */
    private JMenuItem buildPaletteCloudItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Cloud", true );
        if ( command != null )
        {
            item = command.createMenuItem( "MapleCloud" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label literal equals slot 0 written for this name in loadCommands.
     */
    private JMenuItem buildPaletteVariableManagerItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.VariableManager", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Variables" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Same shape as buildPaletteVariableManagerItem, for the ENBVariableManager name.
     */
    private JMenuItem buildPaletteENBVariableManagerItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.ENBVariableManager", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Expresión de variables" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The first of the mathematical palettes in the general group.
     */
    private JMenuItem buildPaletteExpressionItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Expression", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Expresión" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label literal has no trailing space.
     */
    private JMenuItem buildPaletteCalculusItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Calculus", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Cálculo" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Returns null if "View.Palettes.ShowPalette.Matrix" does not resolve.
     */
    private JMenuItem buildPaletteMatrixItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Matrix", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Matriz" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Layout palette item.
     */
    private JMenuItem buildPaletteLayoutItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Layout", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Trazado" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Component palette item.
     */
    private JMenuItem buildPaletteComponentItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Component", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Componentes" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Handwriting palette item.
     */
    private JMenuItem buildPaletteHandwritingItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Handwriting", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Manuscrito" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the SI units palette item; the parentheses are part of the label.
     */
    private JMenuItem buildPaletteUnitsSIItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.UnitsSI", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Unidades (SI)" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the FPS units palette item, placed after SI.
     */
    private JMenuItem buildPaletteUnitsFPSItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.UnitsFPS", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Unidades (FPS)" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Accents palette item, placed after the two units items.
     */
    private JMenuItem buildPaletteAccentsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Accents", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Acentos" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the StudentRandomVariables palette item.
     */
    private JMenuItem buildPaletteStudentRandomVariablesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.StudentRandomVariables", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Variables de estudiante aleatorias" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Trigonometry palette item.
     */
    private JMenuItem buildPaletteTrigonometryItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.Trigonometry", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Funciones trigonométricas e hiperbólicas" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The last builder called before the first separator in buildShowPaletteMenu.
     */
    private JMenuItem buildPaletteGroupConstructorsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.GroupConstructors", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Grupos de construcción" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The first item after that separator.
     */
    private JMenuItem buildPaletteAlphaRomanExtendedUpperItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Romano Extendido - Mayúscula" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the lowercase counterpart of the preceding item.
     */
    private JMenuItem buildPaletteAlphaRomanExtendedLowerItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaRomanExtendedLower", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Romano Extendido - Minúscula" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the AlphaDiacritical palette item.
     */
    private JMenuItem buildPaletteAlphaDiacriticalItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaDiacritical", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Marcas Diacríticas" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the AlphaGreek palette item.
     */
    private JMenuItem buildPaletteAlphaGreekItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaGreek", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Griego" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the AlphaCyrillic palette item.
     */
    private JMenuItem buildPaletteAlphaCyrillicItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaCyrillic", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Cirílico" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the AlphaScript palette item.
     */
    private JMenuItem buildPaletteAlphaScriptItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaScript", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Escritura" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the AlphaOpenFace palette item.
     */
    private JMenuItem buildPaletteAlphaOpenFaceItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaOpenFace", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Letras Sin Relleno" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The last Alpha item; a separator follows it in the submenu.
     */
    private JMenuItem buildPaletteAlphaFrakturItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.AlphaFraktur", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Fraktur" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The first Math item.
     */
    private JMenuItem buildPaletteMathCommonItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathCommon", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Símbolos Comunes" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathRelationalStandard palette item.
     */
    private JMenuItem buildPaletteMathRelationalStandardItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathRelationalStandard", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Relacionales" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathRelationalRound palette item.
     */
    private JMenuItem buildPaletteMathRelationalRoundItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathRelationalRound", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Relacionales Redondos" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathOperators palette item.
     */
    private JMenuItem buildPaletteMathOperatorsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathOperators", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Operadores" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathLargeOperators palette item.
     */
    private JMenuItem buildPaletteMathLargeOperatorsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathLargeOperators", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Grandes Operadores" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathNegated palette item.
     */
    private JMenuItem buildPaletteMathNegatedItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathNegated", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Negación" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathFenced palette item.
     */
    private JMenuItem buildPaletteMathFencedItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathFenced", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Barreras" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathArrows palette item.
     */
    private JMenuItem buildPaletteMathArrowsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathArrows", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Flechas" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathConstantsAndSymbols palette item.
     */
    private JMenuItem buildPaletteMathConstantsAndSymbolsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathConstantsAndSymbols", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Constantes y Símbolos" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the MathPunctuation palette item.
     */
    private JMenuItem buildPaletteMathPunctuationItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathPunctuation", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Puntuación" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The final item of the Show Palette submenu.
     */
    private JMenuItem buildPaletteMathMiscellaneousItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowPalette.MathMiscellaneous", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Misceláneo" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Show All Palettes item with a label only, as its resource array has no tooltip.
     */
    private JMenuItem buildShowAllPalettesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowAllPalettes", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Mostrar todas las paletas" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Show Default Palettes item with a label only.
     */
    private JMenuItem buildShowDefaultPalettesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ShowDefaultPalettes", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Mostrar paletas por defecto" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Expand All Palettes item with a label only.
     */
    private JMenuItem buildExpandAllPalettesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ExpandAllPalettes", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Expandir todas las paletas" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Collapse All Palettes item with a label only.
     */
    private JMenuItem buildCollapseAllPalettesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.CollapseAllPalettes", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Contraer todas las paletas" );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label keeps the space left by stripping "(~E)". The tooltip comes from slot 1.
     */
    private JMenuItem buildExpandAllDocksItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.ExpandAllDocks", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Expandir Dock " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Expandir paleta de dock" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The tooltip is "Contraer paletas", not a dock-specific text, as in the resource array.
     */
    private JMenuItem buildCollapseAllDocksItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Palettes.CollapseAllDocks", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Contraer Dock " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Contraer paletas" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Order: ZoomDefault first, then 75% to 400% ascending, a separator, then ZoomIn and ZoomOut.
     * ZoomDefault is registered last in loadCommands but shown first here.
     */
    private void buildZoomFactorMenu( JMenu menu )
    {
        menu.setText( "Factor de zoom " );
        JMenuItem item = null;
        {
        /* View.ZoomFactor.ZoomDefault */
        item = buildZoomDefaultItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom75 */
        item = buildZoom75Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom100 */
        item = buildZoom100Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom125 */
        item = buildZoom125Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom150 */
        item = buildZoom150Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom200 */
        item = buildZoom200Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom300 */
        item = buildZoom300Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.Zoom400 */
        item = buildZoom400Item( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        // Separates the fixed presets from the relative ZoomIn and ZoomOut steps.
        menu.addSeparator();
        {
        /* View.ZoomFactor.ZoomIn */
        item = buildZoomInItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.ZoomFactor.ZoomOut */
        item = buildZoomOutItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
    }

    /**
     * The tooltip keeps the leading "~" from slot 1. The accelerator is meta 0.
     */
    private JMenuItem buildZoomDefaultItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.ZoomDefault", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Predeterminado" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "~Ampliación por defecto" );
                // meta 0 goes to the default zoom, and meta 1 to meta 7 go to the presets.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 0" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Worked mapping: "meta 1, meta NUMPAD1" in slot 3 gives the accelerator "meta 1".
     */
    private JMenuItem buildZoom75Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom75", true );
        if ( command != null )
        {
            item = command.createMenuItem( "75%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 75%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 1" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the 100% preset item with tooltip "Zoom 100%" and accelerator meta 2.
     */
    private JMenuItem buildZoom100Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom100", true );
        if ( command != null )
        {
            item = command.createMenuItem( "100%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 100%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 2" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the 125% preset item with accelerator meta 3.
     */
    private JMenuItem buildZoom125Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom125", true );
        if ( command != null )
        {
            item = command.createMenuItem( "125%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 125%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 3" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the 150% preset item with accelerator meta 4.
     */
    private JMenuItem buildZoom150Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom150", true );
        if ( command != null )
        {
            item = command.createMenuItem( "150%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 150%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 4" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the 200% preset item with accelerator meta 5.
     */
    private JMenuItem buildZoom200Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom200", true );
        if ( command != null )
        {
            item = command.createMenuItem( "200%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 200%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 5" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the 300% preset item with accelerator meta 6.
     */
    private JMenuItem buildZoom300Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom300", true );
        if ( command != null )
        {
            item = command.createMenuItem( "300%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 300%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 6" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the 400% preset item with accelerator meta 7, the highest digit used.
     */
    private JMenuItem buildZoom400Item( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.Zoom400", true );
        if ( command != null )
        {
            item = command.createMenuItem( "400%" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 400%" );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 7" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The tooltip and label are the same text, "Ampliar", as in slots 0 and 1.
     */
    private JMenuItem buildZoomInItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.ZoomIn", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Ampliar" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Ampliar" );
                // The only key stroke listed for ZoomIn, so nothing from the resource is left out.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift EQUALS" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label and tooltip are both "Alejar".
     */
    private JMenuItem buildZoomOutItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ZoomFactor.ZoomOut", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Alejar" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Alejar" );
                // Takes the first of two resource key strokes; "ctrl shift MINUS" is not
                // installed.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl MINUS" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label keeps "..." and the space before the stripped "(~Y)".
     */
    private JMenuItem buildTypesettingRulesItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.TypesettingRules", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Reglas de composición... " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Habilitar las reglas de composición de visualización y análisis" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the contents toggle item, whose command is a WRITE command in loadCommands.
     */
    private JMenuItem buildViewContentsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ViewContents", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Mostrar/Ocultar contenido... " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mostrar u ocultar contenidos de la hoja de trabajo" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The tooltip repeats the label without the dots.
     */
    private JMenuItem buildHeaderFooterItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.HeaderFooter", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Pie de página de encabezado... " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Pie de página de encabezado" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds Back, which buildViewMenu adds first in the history group even though it is
     * registered last of the three.
     */
    private JMenuItem buildBackItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Back", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Atrás " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mover hacia atrás a la hoja de cálculo anterior en el historial de hiperenlace" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label is "Inicio" with no trailing space, because the resource label has no marker.
     */
    private JMenuItem buildHomeItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Home", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Inicio" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Abrir página de inicio" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds Forward, added last in the history group.
     */
    private JMenuItem buildForwardItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Forward", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Adelante " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mover hacia adelante a la hoja de cálculo posterior en el historial de hiperenlace" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Five items in a fixed order: expand all, collapse all, auto-expand, hide buttons, show
     * buttons. There are no separators.
     */
    private void buildSectionsMenu( JMenu menu )
    {
        menu.setText( "Secciones " );
        JMenuItem item = null;
        {
        /* View.Sections.ExpandAllSections */
        item = buildExpandAllSectionsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Sections.CollapseAllSections */
        item = buildCollapseAllSectionsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Sections.AutoExpandSections */
        item = buildAutoExpandSectionsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Sections.HideAllButtons */
        item = buildHideAllButtonsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
        {
        /* View.Sections.ShowAllButtons */
        item = buildShowAllButtonsItem( menu );
        if ( item != null )
        {
            menu.add( item );
        }
        }
    }

    /**
     * The label keeps the space left by stripping "(~E)"; the tooltip comes from slot 1.
     */
    private JMenuItem buildExpandAllSectionsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Sections.ExpandAllSections", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Expandir todas las secciones " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Expandir todas las secciones de la hoja de trabajo" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The label keeps the space left by stripping "(~L)".
     */
    private JMenuItem buildCollapseAllSectionsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Sections.CollapseAllSections", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Contraer todas las secciones " );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Contraer todas las secciones de la hoja de trabajo" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * A label without a marker, passed verbatim.
     */
    private JMenuItem buildAutoExpandSectionsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Sections.AutoExpandSections", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Autoexpandir secciones" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Habilitar o deshabilitar secciones autoexpandibles" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The tooltip literal here ends with a space that the resource slot 1 does not have.
     */
    private JMenuItem buildHideAllButtonsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Sections.HideAllButtons", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Ocultar todas las flechas y mantenerse expandido" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Ocultar todas las flechas, contornos y mantenerse expandido " );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * The tooltip literal here also ends with a space absent from its resource.
     */
    private JMenuItem buildShowAllButtonsItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.Sections.ShowAllButtons", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Mostrar todas las flechas" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Mostrar todas las flechas, contornos y permitir expansión y contracción " );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * "meta alt X" is the whole slot 3 of View.ExpandCode.
     */
    private JMenuItem buildExpandCodeItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.ExpandCode", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Expandir Región de Editar Código" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta alt X" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * "meta alt C" is the whole slot 3 of View.CollapseCode.
     */
    private JMenuItem buildCollapseCodeItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.CollapseCode", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Contraer Región de Editar Código" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setAccelerator( KeyStroke.getKeyStroke( "meta alt C" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the TabNewWindow item with no tooltip and no accelerator, because slots 1 and 3 are
     * null for this command.
     */
    private JMenuItem buildTabNewWindowItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.TabNewWindow", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Abrir pestaña en una nueva ventana " );
            if ( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the FullScreen item, the last item in the View menu.
     */
    private JMenuItem buildFullScreenItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "View.FullScreen", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Modo de pantalla completa" );
            if ( item != null )
            {
                item.addActionListener( command );
                // Both modifiers are required. KeyStroke.getKeyStroke accepts them space-separated
                // before the key name.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta ctrl F" ) );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

}
