/*
 * Registers the View commands with Portuguese texts and then builds a Swing View menu out of them.
 * loadCommands runs first. With automatic registration paused, it creates one WmiCommandProxy per
 * command id, gives it a 13-entry resource array and registers it. After the palette loader call,
 * it looks up a further set of ids and overwrites their resources. buildMenu has to come
 * afterwards, because it fetches every item by id through WmiCommand.getCommandProxy, and an id
 * that the lookup cannot find produces no item. Each menu item is created by its own command and
 * wired back to it as the item's ActionListener. The item gets the label, tooltip and first
 * keystroke that match the resources registered for that id.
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
 * The two entry points share no fields. All state between them lives in the WmiCommand registry,
 * keyed by the id strings that appear in both halves of the class. An id renamed in loadCommands
 * must be renamed in the matching buildItem helper as well, or that menu entry silently
 * disappears.
 */
public class ViewMenuMac_pt_BR implements WmiMenuBuilder {

    /**
     * Returns true on every path that reaches the end; no branch returns false. The first phase
     * always runs in the same order for each id: construct the proxy, set its resources, register
     * it. The second phase only adjusts proxies that a lookup returns. A second call would
     * construct and register another proxy under every id; what happens to the earlier one is up
     * to WmiCommand.registerCommand.
     */
    @Override
    public boolean loadCommands() {

        // Passes a fixed text naming this method and file to WmiWorksheet.progress before any
        // command is built, so this builder's loading step can be told apart from others.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_pt_BR.java");
        // Reused for every proxy in the first phase; each assignment replaces the reference after
        // the previous proxy has already been handed to registerCommand.
        WmiCommand command = null;
        WmiCommand proxy;
        // Read by id string in the second phase; a non-null entry there selects the path that
        // registers the proxy again after its resources change.
        HashMap cache = new HashMap();

        // Automatic registration stays off until the matching call near the end of the method. In
        // between, each proxy enters the registry only through an explicit registerCommand call,
        // and that call always comes after setResources, so the texts are attached before the
        // proxy is registered.
        WmiCommand.setAutoRegister(false);

        // Arguments in order: the command class as a binary-name string, where "$" separates a
        // nested class from its outer class; the id used by menu builders and later lookups; the
        // group string "Worksheet"; numeric and boolean values passed as they stand; the resource
        // bundle path shared by every command in this file; null; and true. Naming the class by
        // string keeps it out of this file's imports.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 0 is the label the menu later shows without its "(~N)" tail. Slot 3 lists two
        // keystrokes separated by a comma. buildItem5906 takes only the first, "ctrl TAB", as the
        // menu accelerator, so "ctrl PAGE_DOWN" occurs only in this array.
        command.setResources(new String[] { "Próxima Aba (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null } );
        // Registered right after its resources are set, so a later getCommandProxy("View.NextTab",
        // true) in buildMenu can find this proxy with its texts already attached.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Mirrors the next-tab entry. Its slot 3 "ctrl shift TAB, ctrl PAGE_UP" becomes the
        // accelerator "ctrl shift TAB" in buildItem5907, and the page key again stays only in the
        // resources.
        command.setResources(new String[] { "Aba anterior (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // The first of the display toggles. Its slot 1 text is the same tooltip that buildItem5908
        // sets, and with no keystroke in slot 3 the menu item gets no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Label "Barra de Ferramentas (~T)" becomes the menu text "Barra de Ferramentas ".
        // Dropping the "(~T)" tail leaves the space before it as a trailing character.
        command.setResources(new String[] { "Barra de Ferramentas (~T)", "Alternar a exibição da barra de ferramentas dependente do contexto", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Has the same visible label and tooltip as the StatusBar entry below; only the id, the
        // class and the "(~C)" versus "(~S)" tail differ. The menu therefore shows two items
        // reading "Barra de Status ", and they are told apart only by the command behind them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Barra de Status (~C)", "Alternar a exibição da barra de status", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Bound to "View.StatusBar", the id that buildItem5910 looks up. The item it produces sits
        // directly below the context-bar item, which has identical text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Barra de Status (~S)", "Alternar a exibição da barra de status", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Text and tooltip here are repeated by hand in buildItem5911; changing one without the
        // other lets the registered resources and the built menu item disagree.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Marcadores (~M)", "Alternar a exibição da área de marcadores", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The only entry in this first group with a non-null slot 2, "Live_equ_toolbox_button".
        // The menu item built for this id uses slots 0 and 1 only, so slot 2 is not read anywhere
        // in this file.
        command.setResources(new String[] { "Popups de Matemática Clicável (~K)", "Alternar a exibição do popups matemática clicável", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Unlike the toggles above, this entry fills slot 5 and puts "WRITE" in slot 7. No
        // buildItem helper in this class looks up "View.Label", so it is registered without a
        // place in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Alternar Exibição de Rótulos (~D)", "Alternar a exibição dos rótulos", null, null, null, "Alterar Visibilidade de Rótulo", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Same shape as the label entry: slots 0, 1 and 5 are filled and slot 7 is "WRITE".
        // "View.Reference" also gets no menu item from this class.
        command.setResources(new String[] { "Alternar Exibição de Referência (~R)", "Alternar a exibição da Referência de Rótulo", null, null, null, "Alterar Exibição de Referência", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Slot 7 is "READ" here rather than NONE or WRITE. Slot 0 has no "(~X)" tail, so the menu
        // text in buildItem5912 equals the label exactly, with no trailing space.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Elementos de Tarefa", "Ativar destaque para os vários elementos de tarefa.", null, null, null, null, null, "READ", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "Variáveis Atômica (~L)" turns into the menu text "Variáveis Atômica ". The tail "(~L)"
        // is also used by the collapse-all-sections entry, which sits in the Sections submenu
        // rather than at the top level.
        command.setResources(new String[] { "Variáveis Atômica (~L)", "Alternar formatação para variáveis atômicas", null, null, null, null, null, "READ", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // First of seven fixed zoom levels, all nested classes of one zoom command class. Their
        // keystrokes step in order with the level: 75% meta 1, 100% meta 2, 125% meta 3, 150% meta
        // 4, 200% meta 5, 300% meta 6, 400% meta 7. The default level takes meta 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Each fixed level lists two keystrokes, the digit key and the matching NUMPAD key.
        // buildItem5965 keeps only the first, so the menu shows "meta 1", which is the Command key
        // with 1 on a Mac keyboard.
        command.setResources(new String[] { "75%", "Zoom 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Same pattern one step up: "meta 2, meta NUMPAD2" becomes the accelerator "meta 2" in
        // buildItem5966.
        command.setResources(new String[] { "100%", "Zoom 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta 3, meta NUMPAD3" becomes the accelerator "meta 3" in buildItem5967; slot 1 "Zoom
        // 125%" becomes its tooltip.
        command.setResources(new String[] { "125%", "Zoom 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The only fixed level whose slot 2 is non-null ("zoom2"). The menu item in buildItem5968
        // does not read slot 2, so it looks like the other levels.
        command.setResources(new String[] { "150%", "Zoom 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta 5, meta NUMPAD5" becomes the accelerator "meta 5" in buildItem5969.
        command.setResources(new String[] { "200%", "Zoom 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta 6, meta NUMPAD6" becomes the accelerator "meta 6" in buildItem5970.
        command.setResources(new String[] { "300%", "Zoom 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Last fixed level. "meta 7, meta NUMPAD7" becomes the accelerator "meta 7" in
        // buildItem5971.
        command.setResources(new String[] { "400%", "Zoom 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Relative zoom step, nested in the same zoom class as the fixed levels; its fourth
        // argument is 0 where the fixed levels pass 1. Slot 3 holds a single keystroke, so
        // buildItem5972 uses all of it: "ctrl shift EQUALS".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Zoom in", "Zoom in", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Two keystrokes again. buildItem5973 keeps "ctrl MINUS", so "ctrl shift MINUS" occurs
        // only in this array.
        command.setResources(new String[] { "Zoom out", "Zoom out", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The label "Padrão" has no tail, so the menu text equals it. "meta 0, meta NUMPAD0"
        // yields the accelerator "meta 0", and buildItem5964 puts this item first in the zoom
        // submenu, ahead of 75%.
        command.setResources(new String[] { "Padrão", "Zoom para Padrão", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 8 carries "FALSE". The label "Regras para Formatação da Impressão... (~Y)" becomes
        // "Regras para Formatação da Impressão... " in buildItem5974, keeping the ellipsis and the
        // space.
        command.setResources(new String[] { "Regras para Formatação da Impressão... (~Y)", "Habilitar as Regras de Análise Gramatical e Regras de Exibição", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // One of only two constructors in this method whose first boolean is true; the other is
        // the Home entry, which also has "TRUE" in slot 8.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Fills slot 5 with a short action name and slot 6 with a longer present-tense text. Only
        // slots 0 and 1 reach the menu item, through buildItem5980.
        command.setResources(new String[] { "Expandir Todas as Seções (~E)", "Expandir todas as seções na folha de trabalho", null, null, null, "Expandir Todas as Seções", "Expandindo todas as seções...", "WRITE", "TRUE", "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Every text slot is null; only slot 7 "WRITE" and slot 9 "default" are set. The second
        // phase of this method applies the identical array to this id again, and no menu item is
        // built for it here.
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Collapse-all counterpart of the expand-all entry. Its slot 8 is null where expand-all
        // holds "TRUE", and its first boolean is false.
        command.setResources(new String[] { "Colapsar Todas as Seções (~L)", "Colapsar todas as seções na folha de trabalho", null, null, null, "Colapsar Todas as Seções", "Colapsando todas as seções...", "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Text-free like the single-section expand entry above, and likewise absent from the menu
        // built by this class.
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 0 reads as a checkbox-style statement rather than a menu label.
        // "View.Section.DrawButton" is never looked up by a buildItem helper, so this text does
        // not reach this menu.
        command.setResources(new String[] { "Ocultar a seta e permanecer expandida", "Desmarcar para mostrar seta, limite e permitir expandir/recolher", null, null, null, "Mostrar Seção da Seta/Ocultar", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Registered before Home and Back, but buildMenu574 places these three items as Back,
        // Home, Forward. Menu order comes only from the call order in buildMenu574, never from the
        // registration order.
        command.setResources(new String[] { "Avançar (~F)", "Avançar para a próxima folha de trabalho no histórico do hiperlink", "fwd", null, null, null, "Avançar para a próxima folha de trabalho...", "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "Início" has no tail, so the menu text in buildItem5978 equals it exactly. Slot 2 "home"
        // and slot 6 are not read by the menu builder.
        command.setResources(new String[] { "Início", "Abrir a página inicial", "home", null, null, null, "Abrindo a página inicial", "NONE", "TRUE", "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "Voltar (~B)" becomes "Voltar ". The tooltip in buildItem5977 repeats slot 1 word for
        // word.
        command.setResources(new String[] { "Voltar (~B)", "Voltar para a folha de trabalho anterior no histórico do hiperlink", "back", null, null, null, "Voltando para a folha de trabalho anterior...", "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // No space comes before the "(~W)" tail, so the menu text in buildItem5975 is
        // "Mostrar/Ocultar Conteúdo..." with no trailing space, unlike most other entries.
        command.setResources(new String[] { "Mostrar/Ocultar Conteúdo...(~W)", "Mostrar ou Ocultar Conteúdo da Folha de Trabalho", null, null, null, "Mostrar/Ocultar Conteúdo", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 1 simply repeats the label without its tail, and buildItem5976 uses that text as
        // the tooltip.
        command.setResources(new String[] { "Cabeçalho Rodapé... (~H)", "Cabeçalho Rodapé", null, null, null, null, null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // No tooltip and "FALSE" in slot 8. buildItem5987 accordingly sets neither a tooltip nor
        // an accelerator.
        command.setResources(new String[] { "Abrir Aba em uma Nova Janela (~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // First of the palette commands, whose classes live in the palettes subpackage. The second
        // phase looks this id up again and sets a byte-for-byte identical array on it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Organizar Paletas... (~A)", "Posicionar e exibir paletas", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Registered with a label but looked up by no buildItem helper, so it has no entry in the
        // Palettes submenu built here.
        command.setResources(new String[] { "Remover Paleta", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Registered after the show-all entry is declared in the menu but before it is registered
        // here; buildMenu577 puts show-all first, then this show-default item.
        command.setResources(new String[] { "Mostrar Paletas Padrão", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Label-only entry. buildItem5958 builds the item from the id with no tooltip.
        command.setResources(new String[] { "Mostrar Todas as Paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The expand/collapse pair below are nested classes of one palette-state class. Their
        // labels carry no tail, so the menu texts match slot 0 exactly.
        command.setResources(new String[] { "Expandir Todas as Paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Collapse counterpart; placed in the Palettes submenu directly below the expand item,
        // after a separator.
        command.setResources(new String[] { "Colapsar Todas as Paletas", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Dock-level expand, nested in its own state class. "Expandir Área de Paleta (~E)" becomes
        // "Expandir Área de Paleta " in buildItem5962, with the tooltip from slot 1.
        command.setResources(new String[] { "Expandir Área de Paleta (~E)", "Expandir a área de paleta", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Dock-level collapse. The label reads "Paletas" while the tooltip reads "paleta"; each
        // text passes unchanged into buildItem5963.
        command.setResources(new String[] { "Colapsar Área de Paletas (~C)", "Colapsar a área de paleta", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 7 is null here, while every entry before it holds NONE, READ or WRITE. This
        // add-to-favorites id is not placed in the menu built by this class.
        command.setResources(new String[] { "Adicionar à Paleta Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Same null slot 7 as the add entry. It is also registered without a menu item in this
        // class.
        command.setResources(new String[] { "Remover da Paleta Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Workbook explorer commands start here, with classes in the workbook subpackage. Only
        // this entry and the numbering entry get plain items, placed in the explorer submenu built
        // by buildMenu575.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The label "Mostrar Conteúdo Oculto" is reused as the label of the hidden-mode entry
        // below, so two ids share this text.
        command.setResources(new String[] { "Mostrar Conteúdo Oculto", "Mostrar conteúdo oculto na paleta Explorar da Apostila de Exercícios", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "Numeração" becomes the menu text without change; the tooltip mentions a different
        // palette name than the entry above, and each passes through as written.
        command.setResources(new String[] { "Numeração", "Mostrar numeração na paleta Navegador da Apostila de Exercícios", null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Five explorer modes follow, all nested classes of one switch-mode class and all
        // label-only. No buildItem helper looks up any of them, so they get no items in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Navegar", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Developer mode; label-only and unreferenced by the menu builder, like its siblings.
        command.setResources(new String[] { "Desenvolvedor", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // All-workbooks mode; its label is the only non-null text slot.
        command.setResources(new String[] { "Todas as Apostilas de Exercícios", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Hidden mode; its label matches the show-hidden-content entry, although the id and class
        // differ.
        command.setResources(new String[] { "Mostrar Conteúdo Oculto", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // No-filters mode, the last of the five switch-mode nested classes.
        command.setResources(new String[] { "Sem Filtros", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // The explorer has its own zoom commands, separate from the worksheet zoom factors above;
        // only 100, 125 and 150 exist here. buildMenu576 lists them in that order under a "Zoom"
        // submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Label-only; buildItem5920 therefore sets no tooltip or accelerator for it.
        command.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Label-only; this completes the explorer zoom set used by buildItem5921.
        command.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "Atribuição (~A)" becomes "Atribuição " in buildItem5914, which places it last in the
        // toggle group before the full-screen separator.
        command.setResources(new String[] { "Atribuição (~A)", "Visualizar folha de trabalho como uma atribuição", null, null, null, "Tarefa", "Visualizando folha de trabalho como uma atribuição...", "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // The second phase repeats this id with an identical array. buildItem5915 also sets the
        // "meta F11" accelerator by hand, so the keystroke is written in three places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Tela Inteira (~D)", "Visualizar folha de trabalho em uma tela inteira", null, "meta F11", null, "Tela Inteira", "Visualizar folha de trabalho em uma tela inteira...", "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Slot 0 is null and only slot 5 is filled, so this toggle has no menu label; no buildItem
        // helper looks up this id.
        command.setResources(new String[] { null, null, null, null, null, "Alternar Intervalos de Grupos de Execução", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Section-range counterpart of the toggle above; it is also text-only in slot 5 and absent
        // from the menu.
        command.setResources(new String[] { null, null, null, null, null, "Alternar Intervalos de Seções", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "Seções de Auto expansões" has no tail, so buildItem5982 shows it unchanged in the
        // Sections submenu.
        command.setResources(new String[] { "Seções de Auto expansões", "Habilitar ou desabilitar seções de auto expansão", null, null, null, "Alterar definição de Seções Auto Expansão", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // The tooltip passed in buildItem5983 has a trailing space that slot 1 here lacks; the
        // menu uses its own literal, not this array.
        command.setResources(new String[] { "Ocultar todas as setas e permaneça expandida", "Ocultar todas as setas, limites e permaneça expandida", null, null, null, "Mostrar Todas as Setas Ocultas", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // A nested class of the hide-all-buttons class provides the show-all counterpart.
        // buildItem5984 again uses its own tooltip literal, which ends with a space.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        command.setResources(new String[] { "Mostrar Todas as Setas", "Mostrar todas as setas, os limites e permitir expandir/recolher", null, null, null, "Mostrar Toda a Seção da Seta", null, "WRITE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Has a keystroke, "meta D", but no label or tooltip. This class builds no menu item for
        // it, so that keystroke appears only in this array.
        command.setResources(new String[] { null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta alt X" here matches the accelerator set by buildItem5985; the label has no tail,
        // so the menu text is identical.
        command.setResources(new String[] { "Expandir Região de Edição de Código", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // "meta alt C" matches the accelerator in buildItem5986.
        command.setResources(new String[] { "Colapsar Região de Edição de Código", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true );
        // Last command built in the first phase. "meta ctrl F" reappears as the accelerator in
        // buildItem5988, and its fourth argument is 1 while the slides entry passes 0.
        command.setResources(new String[] { "Modo de Tela Cheia", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null } );
        WmiCommand.registerCommand(command);

        // Runs between the two phases. None of the "View.Palettes.ShowPalette.*" ids used below is
        // constructed in this method, so the lookups that follow can only find proxies that an
        // earlier registration, such as this loader call, has made.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // A command found in the cache is re-registered; otherwise the registered proxy is updated in place.
        proxy = (WmiCommand)cache.get("View.Palettes.ArrangePalettes");
        boolean deregisteredProxy  = (proxy != null);
        WmiCommand newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        if (newCommandProxy != null) {
            // The array here equals the one set when this id was registered in the first phase, so
            // when the lookup returns that proxy, its texts stay the same.
            newCommandProxy.setResources(new String[] { "Organizar Paletas... (~A)", "Posicionar e exibir paletas", null, null, null, null, null, "NONE", null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        // From here on, each block handles one ShowPalette id. If neither the map nor the registry
        // has it, the block does nothing, and buildMenu578 later leaves out the same id's item for
        // the same reason.
        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Expression");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        if (newCommandProxy != null) {
            // ShowPalette arrays set only slot 0 and slot 9 "default". buildItem5927 passes the
            // same "Expressão" text to createMenuItem, so both places must be edited together.
            newCommandProxy.setResources(new String[] { "Expressão", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Calculus");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        if (newCommandProxy != null) {
            // "Cálculo" matches the text in buildItem5928.
            newCommandProxy.setResources(new String[] { "Cálculo", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Trigonometry");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        if (newCommandProxy != null) {
            // The longest palette label; it matches buildItem5937, which sits near the end of the
            // first group in the Mostrar Paleta submenu, not in this block's position.
            newCommandProxy.setResources(new String[] { "Funções Trigonométricas e Hiperbólicas", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.StudentRandomVariables");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        if (newCommandProxy != null) {
            // Matches buildItem5936. The order of these blocks does not set menu order;
            // buildMenu578 alone decides where each item appears.
            newCommandProxy.setResources(new String[] { "Variáveis Aleatórias do estudante", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.GroupConstructors");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        if (newCommandProxy != null) {
            // "Construtores de Grupo" matches buildItem5938, the last item before the first
            // separator in the Mostrar Paleta submenu.
            newCommandProxy.setResources(new String[] { "Construtores de Grupo", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Matrix");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        if (newCommandProxy != null) {
            // "Matriz" matches buildItem5929.
            newCommandProxy.setResources(new String[] { "Matriz", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Layout");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        if (newCommandProxy != null) {
            // "Layout" is passed through untranslated here and in buildItem5930.
            newCommandProxy.setResources(new String[] { "Layout", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Component");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        if (newCommandProxy != null) {
            // "Componentes" matches buildItem5931.
            newCommandProxy.setResources(new String[] { "Componentes", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Handwriting");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        if (newCommandProxy != null) {
            // "Caligrafia" matches buildItem5932.
            newCommandProxy.setResources(new String[] { "Caligrafia", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.UnitsSI");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        if (newCommandProxy != null) {
            // The unit-system palettes come as an SI/FPS pair, here and as adjacent items in the
            // menu; "Unidades(SI)" has no space before the parenthesis in either place.
            newCommandProxy.setResources(new String[] { "Unidades(SI)", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.UnitsFPS");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        if (newCommandProxy != null) {
            // "Unidades(FPS)" matches buildItem5934.
            newCommandProxy.setResources(new String[] { "Unidades(FPS)", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        if (newCommandProxy != null) {
            // First of the alphabet palettes, which form the second group of the Mostrar Paleta
            // submenu, between the two separators.
            newCommandProxy.setResources(new String[] { "Romana Estendida Maiúscula", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        if (newCommandProxy != null) {
            // Lower-case partner of the entry above; "Romana Estendida Minúscula" matches
            // buildItem5940.
            newCommandProxy.setResources(new String[] { "Romana Estendida Minúscula", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaDiacritical");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        if (newCommandProxy != null) {
            // "Marcas Diacríticas" matches buildItem5941.
            newCommandProxy.setResources(new String[] { "Marcas Diacríticas", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaGreek");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        if (newCommandProxy != null) {
            // "Grego" matches buildItem5942.
            newCommandProxy.setResources(new String[] { "Grego", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaCyrillic");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        if (newCommandProxy != null) {
            // "Cirílico" matches buildItem5943.
            newCommandProxy.setResources(new String[] { "Cirílico", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaScript");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        if (newCommandProxy != null) {
            // "Escrito" matches buildItem5944.
            newCommandProxy.setResources(new String[] { "Escrito", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaOpenFace");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        if (newCommandProxy != null) {
            // "Open Face" is left in English here and in buildItem5945.
            newCommandProxy.setResources(new String[] { "Open Face", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.AlphaFraktur");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        if (newCommandProxy != null) {
            // "Fraktur" matches buildItem5946, the last item of the alphabet group.
            newCommandProxy.setResources(new String[] { "Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathCommon");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        if (newCommandProxy != null) {
            // First of the math symbol palettes, which make up the third group after the second
            // separator, starting with buildItem5947.
            newCommandProxy.setResources(new String[] { "Símbolos Comuns", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathRelationalStandard");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        if (newCommandProxy != null) {
            // "Relativo" matches buildItem5948.
            newCommandProxy.setResources(new String[] { "Relativo", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathRelationalRound");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        if (newCommandProxy != null) {
            // "Relativo Arredondado" matches buildItem5949.
            newCommandProxy.setResources(new String[] { "Relativo Arredondado", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathOperators");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        if (newCommandProxy != null) {
            // "Operadores" matches buildItem5950.
            newCommandProxy.setResources(new String[] { "Operadores", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathLargeOperators");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        if (newCommandProxy != null) {
            // "Grandes Operadores" matches buildItem5951.
            newCommandProxy.setResources(new String[] { "Grandes Operadores", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathNegated");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        if (newCommandProxy != null) {
            // "Negada" matches buildItem5952.
            newCommandProxy.setResources(new String[] { "Negada", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathFenced");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        if (newCommandProxy != null) {
            // "Delimitadores" matches buildItem5953.
            newCommandProxy.setResources(new String[] { "Delimitadores", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathArrows");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        if (newCommandProxy != null) {
            // "Setas" matches buildItem5954.
            newCommandProxy.setResources(new String[] { "Setas", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        if (newCommandProxy != null) {
            // "Constantes e Símbolos" matches buildItem5955.
            newCommandProxy.setResources(new String[] { "Constantes e Símbolos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathPunctuation");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        if (newCommandProxy != null) {
            // "Pontuação" matches buildItem5956.
            newCommandProxy.setResources(new String[] { "Pontuação", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.MathMiscellaneous");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        if (newCommandProxy != null) {
            // "Diversos" matches buildItem5957, the last item in the Mostrar Paleta submenu.
            newCommandProxy.setResources(new String[] { "Diversos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Accents");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        if (newCommandProxy != null) {
            // "Acentos" matches buildItem5935, which the menu places in the first group next to
            // the unit palettes rather than among the symbol palettes.
            newCommandProxy.setResources(new String[] { "Acentos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Favorites");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        if (newCommandProxy != null) {
            // Handled near the end here, yet buildItem5923 makes "Favoritos" the first item of the
            // Mostrar Paleta submenu.
            newCommandProxy.setResources(new String[] { "Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.Cloud");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        if (newCommandProxy != null) {
            // The cloud palette label matches the text in buildItem5924, the second item of the
            // submenu.
            newCommandProxy.setResources(new String[] { "Nuvem Maple", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.VariableManager");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        if (newCommandProxy != null) {
            // "Variáveis" matches buildItem5925.
            newCommandProxy.setResources(new String[] { "Variáveis", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Palettes.ShowPalette.ENBVariableManager");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        if (newCommandProxy != null) {
            // "Expressão- Variáveis" keeps its hyphen and space exactly as written in
            // buildItem5926.
            newCommandProxy.setResources(new String[] { "Expressão- Variáveis", null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        if (newCommandProxy != null) {
            newCommandProxy.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Section.DrawButton\t\tView.Assignment");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        if (newCommandProxy != null) {
            newCommandProxy.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Slides");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Slides");
        if (newCommandProxy != null) {
            // Same array as at this id's registration in the first phase, so the texts and "meta
            // F11" are unchanged after this block.
            newCommandProxy.setResources(new String[] { "Tela Inteira (~D)", "Visualizar folha de trabalho em uma tela inteira", null, "meta F11", null, "Tela Inteira", "Visualizar folha de trabalho em uma tela inteira...", "NONE", null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.Sections.ExpandSection");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        if (newCommandProxy != null) {
            // Repeats the first-phase array for the single-section expand id: only slot 7 "WRITE"
            // and slot 9 "default".
            newCommandProxy.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        if (newCommandProxy != null) {
            newCommandProxy.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("View.CollapseCode\t\t\t\tFile.NextTab");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        if (newCommandProxy != null) {
            newCommandProxy.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        proxy = (WmiCommand)cache.get("File.PreviousTab");
        deregisteredProxy  = (proxy != null);
        newCommandProxy  = deregisteredProxy ? proxy : WmiCommand.getCommandProxy("File.PreviousTab");
        if (newCommandProxy != null) {
            newCommandProxy.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null } );
            if (deregisteredProxy) {
                WmiCommand.registerCommand(newCommandProxy);
            }
        }

        // Must be reached to restore the setting. The calls above are not wrapped in try/finally,
        // so a throw from any of them leaves this method with automatic registration still off.
        WmiCommand.setAutoRegister(true);

        // Fixed result; callers learn nothing about ids whose lookups came back null in the second
        // phase.
        return true;

    }

    /**
     * Fills the given menu in place and returns nothing. Calling it twice on the same JMenu
     * appends a second set of items and separators, since nothing removes existing children first.
     */
    @Override
    public void buildMenu(JMenu buildRoot) {
        // The whole tree is built by this single delegate, which receives the caller's menu as the
        // root.
        buildMenu574(buildRoot);
    }

    /**
     * Sets the root's text, then appends in fixed order: the tab pair; the display toggles; full
     * screen; the popup toggle; three submenus (explorer, palettes, zoom); the typesetting,
     * contents and header items; back, home and forward; the Sections submenu; the code-region
     * pair; and finally new window and full-screen mode. Separators are added whether or not the
     * items around them resolved.
     */
    private void buildMenu574(JMenu buildRoot) {
        // The trailing space in "Visualizar " is part of the menu title text.
        buildRoot.setText("Visualizar ");
        JMenu buildMenu = null;
        JMenuItem buildItem = null;

        // Every helper returns null when its id is unknown or createMenuItem gives nothing; the
        // null check drops only that entry, and the rest of the menu still builds.
        buildItem = buildItem5906(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5907(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Separators are unconditional, so if every item between two separators is missing, two
        // separators end up next to each other.
        buildRoot.addSeparator();

        buildItem = buildItem5908(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5909(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5910(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5911(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5912(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5913(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5914(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // A separator alone isolates the full-screen item; if that item is missing, this separator
        // and the next one become adjacent.
        buildRoot.addSeparator();

        buildItem = buildItem5915(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildRoot.addSeparator();

        buildItem = buildItem5916(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildRoot.addSeparator();

        // Each submenu gets a fresh JMenu, is filled by its own builder and is added even if none
        // of its items resolved, so an empty submenu showing only its title can appear.
        buildMenu = new JMenu();
        buildMenu575(buildMenu);
        buildRoot.add(buildMenu);

        // The Palettes submenu holds a nested Mostrar Paleta submenu, so the tree here is three
        // levels deep.
        buildMenu = new JMenu();
        buildMenu577(buildMenu);
        buildRoot.add(buildMenu);

        // The worksheet zoom-factor submenu, separate from the explorer zoom submenu nested inside
        // the first submenu.
        buildMenu = new JMenu();
        buildMenu579(buildMenu);
        buildRoot.add(buildMenu);

        // These three items join the root directly after the submenus, with no separator in
        // between.
        buildItem = buildItem5974(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5975(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5976(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildRoot.addSeparator();

        // The history group is built in the order Back, Home, Forward, although loadCommands
        // registers Forward first.
        buildItem = buildItem5977(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5978(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5979(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildRoot.addSeparator();

        // The Sections submenu sits alone between two separators.
        buildMenu = new JMenu();
        buildMenu580(buildMenu);
        buildRoot.add(buildMenu);

        buildRoot.addSeparator();

        // The code-region pair; their accelerators use meta together with alt.
        buildItem = buildItem5985(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5986(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildRoot.addSeparator();

        // The final group has no trailing separator after it.
        buildItem = buildItem5987(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5988(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

    }

    /**
     * Looks up the proxy by id, lets it make its own item with the visible text, and then adds
     * that same proxy as the item's ActionListener, so choosing the item runs the command.
     * addMenuListeners comes last, after text, listener and accelerator are set, and receives the
     * menu this item is about to join.
     */
    private JMenuItem buildItem5906(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            // "Próxima Aba " is the slot 0 label minus "(~N)"; the trailing space remains.
            buildItem = command.createMenuItem("Próxima Aba ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut, so a typo here fails
                // silently.
                buildItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        // Null when the proxy is missing or createMenuItem returned null; buildMenu574 then skips
        // this entry.
        return buildItem;
    }

    /**
     * Previous-tab item; it mirrors buildItem5906, with only the id, text and keystroke changed.
     */
    private JMenuItem buildItem5907(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            buildItem = command.createMenuItem("Aba anterior ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                // Only the first keystroke from "ctrl shift TAB, ctrl PAGE_UP" is set here.
                buildItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Pattern for the toggle items: text and tooltip, no accelerator. The tooltip string must be
     * kept in step with slot 1 in loadCommands by hand.
     */
    private JMenuItem buildItem5908(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            buildItem = command.createMenuItem("Barra de Ferramentas ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Alternar a exibição da barra de ferramentas dependente do contexto");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Context-bar item. Its text equals the status-bar item built next, so the two adjacent items
     * look the same.
     */
    private JMenuItem buildItem5909(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            buildItem = command.createMenuItem("Barra de Status ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Alternar a exibição da barra de status");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Status-bar item; its label and tooltip are identical to the previous helper's, and only the
     * looked-up id differs.
     */
    private JMenuItem buildItem5910(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            buildItem = command.createMenuItem("Barra de Status ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Alternar a exibição da barra de status");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Markers toggle; "Marcadores " keeps the space left by removing "(~M)".
     */
    private JMenuItem buildItem5911(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            buildItem = command.createMenuItem("Marcadores ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Alternar a exibição da área de marcadores");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Task-element highlight; its text has no trailing space because its slot 0 label had no tail
     * to remove.
     */
    private JMenuItem buildItem5912(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            buildItem = command.createMenuItem("Elementos de Tarefa");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Ativar destaque para os vários elementos de tarefa.");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Atomic-variable toggle, the next to last of this group.
     */
    private JMenuItem buildItem5913(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            buildItem = command.createMenuItem("Variáveis Atômica ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Alternar formatação para variáveis atômicas");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Assignment view, closing the toggle group before a separator.
     */
    private JMenuItem buildItem5914(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            buildItem = command.createMenuItem("Atribuição ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Visualizar folha de trabalho como uma atribuição");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Full screen is the only item in the top-level groups with both a tooltip and an accelerator.
     */
    private JMenuItem buildItem5915(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            buildItem = command.createMenuItem("Tela Inteira ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Visualizar folha de trabalho em uma tela inteira");
                // "meta F11" is the only keystroke registered for this id, so nothing is dropped
                // here.
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * The popup toggle sits alone between two separators, just before the submenus.
     */
    private JMenuItem buildItem5916(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            buildItem = command.createMenuItem("Popups de Matemática Clicável ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Alternar a exibição do popups matemática clicável");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Builds the workbook explorer submenu: two plain items, then a nested "Zoom" submenu that is
     * added even when all three of its items are missing.
     */
    private void buildMenu575(JMenu buildRoot) {
        // The text is set on the fresh JMenu before any child is added.
        buildRoot.setText("Navegador Apostila de Trabalho de Exercícios");
        JMenu buildMenu = null;
        JMenuItem buildItem = null;

        buildItem = buildItem5917(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5918(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Nested zoom submenu for the explorer; its items use the explorer zoom ids, not the
        // worksheet zoom factors.
        buildMenu = new JMenu();
        buildMenu576(buildMenu);
        buildRoot.add(buildMenu);

    }

    /**
     * The text "Mostrar Conteúdo Oculto" also belongs to the hidden-mode id, which this class does
     * not place in any menu.
     */
    private JMenuItem buildItem5917(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            buildItem = command.createMenuItem("Mostrar Conteúdo Oculto");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Mostrar conteúdo oculto na paleta Explorar da Apostila de Exercícios");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * The numbering item; it passes buildRoot, here the explorer submenu, to addMenuListeners.
     */
    private JMenuItem buildItem5918(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            buildItem = command.createMenuItem("Numeração");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Mostrar numeração na paleta Navegador da Apostila de Exercícios");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Three explorer zoom levels, in increasing order, with no separators between them.
     */
    private void buildMenu576(JMenu buildRoot) {
        buildRoot.setText("Zoom");
        JMenuItem buildItem = null;

        buildItem = buildItem5919(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5920(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5921(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

    }

    /**
     * Explorer 100%. Its text equals the worksheet zoom-factor 100% item, but the command and id
     * differ.
     */
    private JMenuItem buildItem5919(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            buildItem = command.createMenuItem("100%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Explorer 125%; label only, with no tooltip or accelerator.
     */
    private JMenuItem buildItem5920(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            buildItem = command.createMenuItem("125%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Explorer 150%; the last of the three explorer zoom levels.
     */
    private JMenuItem buildItem5921(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
            buildItem = command.createMenuItem("150%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Builds the Palettes submenu: arrange, the nested Mostrar Paleta submenu, show-all and
     * show-default, then the expand/collapse pairs for palettes and for docks, separated into
     * groups.
     */
    private void buildMenu577(JMenu buildRoot) {
        buildRoot.setText("Paletas ");
        JMenu buildMenu = null;
        JMenuItem buildItem = null;

        buildItem = buildItem5922(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Nested after the arrange item and before the show-all item, so the submenu appears
        // second in the list.
        buildMenu = new JMenu();
        buildMenu578(buildMenu);
        buildRoot.add(buildMenu);

        // Show-all comes before show-default here, the reverse of their registration order.
        buildItem = buildItem5958(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5959(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Separates the show commands from the palette expand/collapse pair.
        buildRoot.addSeparator();

        buildItem = buildItem5960(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5961(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Separates palette-level expand/collapse from dock-level expand/collapse.
        buildRoot.addSeparator();

        buildItem = buildItem5962(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5963(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

    }

    /**
     * "Organizar Paletas... " keeps the ellipsis and the space left by removing "(~A)".
     */
    private JMenuItem buildItem5922(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (command != null) {
            buildItem = command.createMenuItem("Organizar Paletas... ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Posicionar e exibir paletas");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Builds one item for each ShowPalette id, in three groups separated by two separators. If an
     * id was not registered, its item is missing and the rest still appear.
     */
    private void buildMenu578(JMenu buildRoot) {
        buildRoot.setText("Mostrar Paleta");
        JMenuItem buildItem = null;

        // The first group starts with favorites, cloud and the two variable palettes, then moves
        // on to the expression and calculus palettes.
        buildItem = buildItem5923(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5924(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5925(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5926(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5927(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5928(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5929(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5930(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5931(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5932(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5933(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5934(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5935(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5936(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5937(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5938(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Separator before the alphabet group (Roman, diacritics, Greek, Cyrillic, script,
        // open-face, Fraktur).
        buildRoot.addSeparator();

        buildItem = buildItem5939(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5940(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5941(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5942(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5943(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5944(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5945(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5946(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Separator before the math symbol group, which ends the submenu.
        buildRoot.addSeparator();

        buildItem = buildItem5947(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5948(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5949(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5950(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5951(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5952(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5953(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5954(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5955(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5956(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5957(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

    }

    /**
     * Favorites palette. Its text has to match what the second phase of loadCommands sets for this
     * id; the two are kept in step by hand.
     */
    private JMenuItem buildItem5923(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
            buildItem = command.createMenuItem("Favoritos");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Cloud palette; the same lookup pattern, with no tooltip.
     */
    private JMenuItem buildItem5924(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (command != null) {
            buildItem = command.createMenuItem("Nuvem Maple");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Variable palette; text "Variáveis".
     */
    private JMenuItem buildItem5925(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
            buildItem = command.createMenuItem("Variáveis");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * The second variable palette; its text keeps the hyphen and space as written.
     */
    private JMenuItem buildItem5926(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
            buildItem = command.createMenuItem("Expressão- Variáveis");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Expression palette.
     */
    private JMenuItem buildItem5927(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null) {
            buildItem = command.createMenuItem("Expressão");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Calculus palette.
     */
    private JMenuItem buildItem5928(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null) {
            buildItem = command.createMenuItem("Cálculo");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Matrix palette.
     */
    private JMenuItem buildItem5929(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null) {
            buildItem = command.createMenuItem("Matriz");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Layout palette, whose text was left untranslated.
     */
    private JMenuItem buildItem5930(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null) {
            buildItem = command.createMenuItem("Layout");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Components palette.
     */
    private JMenuItem buildItem5931(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null) {
            buildItem = command.createMenuItem("Componentes");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Handwriting palette.
     */
    private JMenuItem buildItem5932(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null) {
            buildItem = command.createMenuItem("Caligrafia");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * SI units palette; paired with the FPS item that follows.
     */
    private JMenuItem buildItem5933(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (command != null) {
            buildItem = command.createMenuItem("Unidades(SI)");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * FPS units palette.
     */
    private JMenuItem buildItem5934(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (command != null) {
            buildItem = command.createMenuItem("Unidades(FPS)");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Accents palette, placed in the first group, unlike the symbol palettes.
     */
    private JMenuItem buildItem5935(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null) {
            buildItem = command.createMenuItem("Acentos");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Student random variables palette.
     */
    private JMenuItem buildItem5936(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null) {
            buildItem = command.createMenuItem("Variáveis Aleatórias do estudante");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Trigonometric and hyperbolic palette.
     */
    private JMenuItem buildItem5937(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null) {
            buildItem = command.createMenuItem("Funções Trigonométricas e Hiperbólicas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Group constructors palette, the last item before the first separator.
     */
    private JMenuItem buildItem5938(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null) {
            buildItem = command.createMenuItem("Construtores de Grupo");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Upper-case extended Roman, first item of the alphabet group.
     */
    private JMenuItem buildItem5939(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null) {
            buildItem = command.createMenuItem("Romana Estendida Maiúscula");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Lower-case extended Roman.
     */
    private JMenuItem buildItem5940(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null) {
            buildItem = command.createMenuItem("Romana Estendida Minúscula");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Diacritical marks palette.
     */
    private JMenuItem buildItem5941(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null) {
            buildItem = command.createMenuItem("Marcas Diacríticas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Greek palette.
     */
    private JMenuItem buildItem5942(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null) {
            buildItem = command.createMenuItem("Grego");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Cyrillic palette.
     */
    private JMenuItem buildItem5943(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
            buildItem = command.createMenuItem("Cirílico");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Script palette.
     */
    private JMenuItem buildItem5944(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
            buildItem = command.createMenuItem("Escrito");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Open-face palette; its text stays in English.
     */
    private JMenuItem buildItem5945(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
            buildItem = command.createMenuItem("Open Face");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Fraktur palette, closing the alphabet group.
     */
    private JMenuItem buildItem5946(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
            buildItem = command.createMenuItem("Fraktur");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Common symbols, first item of the math symbol group.
     */
    private JMenuItem buildItem5947(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
            buildItem = command.createMenuItem("Símbolos Comuns");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Relational palette.
     */
    private JMenuItem buildItem5948(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
            buildItem = command.createMenuItem("Relativo");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Rounded relational palette.
     */
    private JMenuItem buildItem5949(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
            buildItem = command.createMenuItem("Relativo Arredondado");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Operators palette.
     */
    private JMenuItem buildItem5950(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
            buildItem = command.createMenuItem("Operadores");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Large operators palette.
     */
    private JMenuItem buildItem5951(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
            buildItem = command.createMenuItem("Grandes Operadores");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Negated palette.
     */
    private JMenuItem buildItem5952(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
            buildItem = command.createMenuItem("Negada");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Fenced or delimiter palette.
     */
    private JMenuItem buildItem5953(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
            buildItem = command.createMenuItem("Delimitadores");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Arrows palette.
     */
    private JMenuItem buildItem5954(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
            buildItem = command.createMenuItem("Setas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Constants and symbols palette.
     */
    private JMenuItem buildItem5955(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
            buildItem = command.createMenuItem("Constantes e Símbolos");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Punctuation palette.
     */
    private JMenuItem buildItem5956(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
            buildItem = command.createMenuItem("Pontuação");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Miscellaneous palette, the last item in Mostrar Paleta.
     */
    private JMenuItem buildItem5957(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
            buildItem = command.createMenuItem("Diversos");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Show all palettes; this item and the next have no tooltip because their registered slot 1 is
     * null.
     */
    private JMenuItem buildItem5958(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
            buildItem = command.createMenuItem("Mostrar Todas as Paletas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Show default palettes.
     */
    private JMenuItem buildItem5959(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
            buildItem = command.createMenuItem("Mostrar Paletas Padrão");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Expand all palettes; its text matches slot 0 exactly because that label has no tail.
     */
    private JMenuItem buildItem5960(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
            buildItem = command.createMenuItem("Expandir Todas as Paletas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Collapse all palettes.
     */
    private JMenuItem buildItem5961(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            buildItem = command.createMenuItem("Colapsar Todas as Paletas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Dock expand; "Expandir Área de Paleta " keeps the space left by removing "(~E)".
     */
    private JMenuItem buildItem5962(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            buildItem = command.createMenuItem("Expandir Área de Paleta ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Expandir a área de paleta");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Dock collapse; its tooltip is copied from slot 1 of the same id.
     */
    private JMenuItem buildItem5963(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            buildItem = command.createMenuItem("Colapsar Área de Paletas ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Colapsar a área de paleta");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Builds the worksheet zoom-factor submenu: default first, then the seven fixed levels from
     * 75% to 400%, a separator, and then zoom in and zoom out.
     */
    private void buildMenu579(JMenu buildRoot) {
        buildRoot.setText("Fator Zoom ");
        JMenuItem buildItem = null;

        buildItem = buildItem5964(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5965(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5966(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5967(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5968(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5969(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5970(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5971(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        // Separates the absolute levels from the relative zoom in and zoom out steps.
        buildRoot.addSeparator();

        buildItem = buildItem5972(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5973(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

    }

    /**
     * The default zoom level comes first even though its shortcut digit, 0, sorts below the 75%
     * item's 1.
     */
    private JMenuItem buildItem5964(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            buildItem = command.createMenuItem("Padrão");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom para Padrão");
                // Only "meta 0" is used; the registered "meta NUMPAD0" is not set on the item.
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 75% level with the accelerator "meta 1"; its tooltip "Zoom 75%" repeats slot 1.
     */
    private JMenuItem buildItem5965(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            buildItem = command.createMenuItem("75%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 75%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 100% level, "meta 2".
     */
    private JMenuItem buildItem5966(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            buildItem = command.createMenuItem("100%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 100%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 125% level, "meta 3".
     */
    private JMenuItem buildItem5967(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            buildItem = command.createMenuItem("125%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 125%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 150% level, "meta 4".
     */
    private JMenuItem buildItem5968(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            buildItem = command.createMenuItem("150%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 150%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 200% level, "meta 5".
     */
    private JMenuItem buildItem5969(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            buildItem = command.createMenuItem("200%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 200%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 300% level, "meta 6".
     */
    private JMenuItem buildItem5970(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            buildItem = command.createMenuItem("300%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 300%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * 400% level, "meta 7", the last fixed level.
     */
    private JMenuItem buildItem5971(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            buildItem = command.createMenuItem("400%");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom 400%");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Zoom in; the only zoom item whose whole registered keystroke is used, "ctrl shift EQUALS".
     */
    private JMenuItem buildItem5972(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            buildItem = command.createMenuItem("Zoom in");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom in");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Zoom out; only "ctrl MINUS" from the two registered keystrokes reaches the item.
     */
    private JMenuItem buildItem5973(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            buildItem = command.createMenuItem("Zoom out");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Zoom out");
                buildItem.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Typesetting rules; it is added to the root directly after the zoom submenu.
     */
    private JMenuItem buildItem5974(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            buildItem = command.createMenuItem("Regras para Formatação da Impressão... ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Habilitar as Regras de Análise Gramatical e Regras de Exibição");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Contents dialog item; its text ends at the ellipsis with no trailing space.
     */
    private JMenuItem buildItem5975(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            buildItem = command.createMenuItem("Mostrar/Ocultar Conteúdo...");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Mostrar ou Ocultar Conteúdo da Folha de Trabalho");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Header and footer item; its tooltip repeats the label without the ellipsis.
     */
    private JMenuItem buildItem5976(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            buildItem = command.createMenuItem("Cabeçalho Rodapé... ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Cabeçalho Rodapé");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Back, first of the history group as built here.
     */
    private JMenuItem buildItem5977(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            buildItem = command.createMenuItem("Voltar ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Voltar para a folha de trabalho anterior no histórico do hiperlink");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Home, which sits between Back and Forward in the menu.
     */
    private JMenuItem buildItem5978(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            buildItem = command.createMenuItem("Início");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Abrir a página inicial");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Forward, the last of the history group.
     */
    private JMenuItem buildItem5979(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            buildItem = command.createMenuItem("Avançar ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Avançar para a próxima folha de trabalho no histórico do hiperlink");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Builds the Sections submenu: expand all, collapse all, auto-expand, then hide-all and
     * show-all arrows, with no separators between them.
     */
    private void buildMenu580(JMenu buildRoot) {
        buildRoot.setText("Seções ");
        JMenuItem buildItem = null;

        buildItem = buildItem5980(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5981(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5982(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5983(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

        buildItem = buildItem5984(buildRoot);
        if (buildItem != null) {
            buildRoot.add(buildItem);
        }

    }

    /**
     * Expand all sections; "Expandir Todas as Seções " keeps the trailing space.
     */
    private JMenuItem buildItem5980(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            buildItem = command.createMenuItem("Expandir Todas as Seções ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Expandir todas as seções na folha de trabalho");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Collapse all sections.
     */
    private JMenuItem buildItem5981(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            buildItem = command.createMenuItem("Colapsar Todas as Seções ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Colapsar todas as seções na folha de trabalho");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Auto-expand toggle; its text has no tail and no trailing space.
     */
    private JMenuItem buildItem5982(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            buildItem = command.createMenuItem("Seções de Auto expansões");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Habilitar ou desabilitar seções de auto expansão");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Hide all arrows. The tooltip literal here ends with a space that the registered slot 1 does
     * not have; the item shows this literal.
     */
    private JMenuItem buildItem5983(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            buildItem = command.createMenuItem("Ocultar todas as setas e permaneça expandida");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Ocultar todas as setas, limites e permaneça expandida ");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Show all arrows; its tooltip literal also ends with a space.
     */
    private JMenuItem buildItem5984(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            buildItem = command.createMenuItem("Mostrar Todas as Setas");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setToolTipText("Mostrar todas as setas, os limites e permitir expandir/recolher ");
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Expand code region, with the accelerator "meta alt X".
     */
    private JMenuItem buildItem5985(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            buildItem = command.createMenuItem("Expandir Região de Edição de Código");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Collapse code region, with the accelerator "meta alt C".
     */
    private JMenuItem buildItem5986(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            buildItem = command.createMenuItem("Colapsar Região de Edição de Código");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Open the tab in a new window; no tooltip and no accelerator, matching the null slots 1 and 3
     * for this id.
     */
    private JMenuItem buildItem5987(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            buildItem = command.createMenuItem("Abrir Aba em uma Nova Janela ");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

    /**
     * Full-screen mode, the final item, using the accelerator "meta ctrl F".
     */
    private JMenuItem buildItem5988(JMenu buildRoot) {
        JMenuItem buildItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            buildItem = command.createMenuItem("Modo de Tela Cheia");
            if (buildItem != null) {
                buildItem.addActionListener(command );
                buildItem.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
                command.addMenuListeners(buildRoot, buildItem);
            }
        }
        return buildItem;
    }

}
