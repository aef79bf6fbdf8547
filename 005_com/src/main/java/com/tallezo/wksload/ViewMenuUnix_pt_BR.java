/*
 * Fills a shared command registry with the View commands of a worksheet window and then builds the
 * Swing View menu from that registry, with all visible text in Portuguese. loadCommands creates a
 * WmiCommandProxy per command, attaches a thirteen-slot string array of labels, tooltips and key
 * strokes, and registers it; it then rewrites the arrays of palette commands and a few others that
 * it fetches back by name. buildMenu assembles the top-level menu and four submenus, two of which
 * hold a nested submenu. For each entry it looks the command up by name and adds an item only when
 * both the lookup and item creation succeed. Command names are the only link between the two
 * phases, so a name changed in one place must be changed in the other.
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
 * Keeps no fields of its own. The state it touches is WmiCommand's static registry, which
 * registerCommand writes in loadCommands and getCommandProxy reads in the buildItem methods, plus
 * the JMenu passed to buildMenu.
 */
public class ViewMenuUnix_pt_BR implements WmiMenuBuilder {

    /**
     * Works in three stages in a fixed order. First it creates and registers 64 proxies, cmd0 to
     * cmd63. Next it has WmiShowPaletteCommand load its palette commands. Last it runs 43
     * look-up-and-update blocks, many of which target palette names that none of the 64 proxies
     * use. Those blocks come after loadShowPaletteCommands, and their null checks skip any name
     * the registry cannot resolve. Every path that reaches the end returns true; no branch returns
     * false.
     */
    public boolean loadCommands() {
        
        // Passes a fixed text naming this method and class to WmiWorksheet.progress before any
        // command is created; the return value is not used.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_pt_BR.java"); //$NON-NLS-1$
        WmiCommand cmd0, cmd1, cmd2, cmd3, cmd4, cmd5, cmd6, cmd7, cmd8;
        WmiCommand cmd9, cmd10, cmd11, cmd12, cmd13, cmd14, cmd15, cmd16, cmd17;
        WmiCommand cmd18, cmd19, cmd20;
        WmiCommand    cmd21, cmd22, cmd23, cmd24, cmd25, cmd26, cmd27, cmd28;
        WmiCommand cmd29, cmd30, cmd31;
        WmiCommand cmd32, cmd33, cmd34, cmd35, cmd36, cmd37, cmd38;
        WmiCommand cmd39, cmd40, cmd41, cmd42, cmd43, cmd44, cmd45, cmd46, cmd47, cmd48, cmd49, cmd50,
            cmd51, cmd52, cmd53, cmd54;
        WmiCommand cmd55, cmd56, cmd57, cmd58, cmd59, cmd60, cmd61, cmd62, cmd63;


        // Consulted first by each update block in the third stage. When it holds no entry for a
        // name, the block falls back to the registry and skips registration for that name.
        HashMap nameTable = new HashMap();

        // Automatic registration is switched off for the whole method and back on just before the
        // return, while each proxy is handed to registerCommand explicitly. Registration therefore
        // stays a separate step that comes only after setResources, and the flag is true again
        // whenever loadCommands completes.
        WmiCommand.setAutoRegister(false);

        // The first argument names the implementing class as a string, with $ marking a nested
        // class as in WmiWorksheetViewTabCommand$NextTab, so a renamed class is not caught at
        // compile time. The second argument, View.NextTab, is the key that buildItem3914 later
        // passes to getCommandProxy. Every proxy here shares the Worksheet group and the View
        // resources path.
        cmd0 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 0 is the label, with ~N marking its mnemonic; buildItem3914 shows it as Próxima Aba
        // (N) and calls setMnemonic('N'). Slot 3 lists two strokes separated by a comma, ctrl TAB
        // and ctrl PAGE_DOWN, and the menu item binds only the first. Slot 7 holds NONE and slot 9
        // holds default; slot 9 is default in every array in this file.
        cmd0.setResources(new String[] {"Pr\u00f3xima Aba (~N)",null ,null ,"ctrl TAB, ctrl PAGE_DOWN",null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        // Each proxy is registered only after setResources, so its texts and key strokes are
        // already attached while the registry holds it. The same create, set, register order
        // repeats for every command below.
        WmiCommand.registerCommand(cmd0);
        
        // Mirrors View.NextTab with shift added: slot 3 holds ctrl shift TAB and ctrl PAGE_UP, and
        // buildItem3915 binds ctrl shift TAB. The ~V in slot 0 becomes the (V) label and
        // setMnemonic('V') of that item.
        cmd1 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd1.setResources(new String[] {"Aba anterior (~V)",null ,null ,"ctrl shift TAB, ctrl PAGE_UP",null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd1);
        
        // From View.ToolBar on, several commands pass 1 as the fourth constructor argument where
        // the tab commands pass 0. Slot 1 carries a tooltip for the first time, and buildItem3916
        // sets the same string with setToolTipText. Slot 3 is null, so no accelerator is bound.
        cmd2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd2.setResources(new String[] {"Barra de Ferramentas (~T)","Alternar a exibi\u00e7\u00e3o da barra de ferramentas dependente do contexto",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd2);
        
        // Looked up by buildItem3917 under View.ContextBar. The ~C in slot 0 gives that item
        // mnemonic C, and slot 1 supplies its tooltip; with slot 3 null there is no accelerator.
        cmd3 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd3.setResources(new String[] {"Barra de Status (~C)","Alternar a exibi\u00e7\u00e3o da barra de status",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd3);
        
        // View.StatusBar gets mnemonic S from the ~S in slot 0, which buildItem3918 reproduces
        // with setMnemonic('S'). Like the bar commands around it, it has no key stroke in slot 3.
        cmd4 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd4.setResources(new String[] {"Barra de Status (~S)","Alternar a exibi\u00e7\u00e3o da barra de status",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd4);
        
        // View.Markers has mnemonic M, a tooltip in slot 1 and no key stroke. Its menu item comes
        // from buildItem3919, fourth in the group of view toggles.
        cmd5 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd5.setResources(new String[] {"Marcadores (~M)","Alternar a exibi\u00e7\u00e3o da \u00e1rea de marcadores",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd5);
        
        // Slot 2, which is null for most commands, holds Live_equ_toolbox_button here. None of the
        // menu code in this file reads slot 2 directly, since buildItem3924 sets only text,
        // tooltip and mnemonic K.
        cmd6 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd6.setResources(new String[] {"Popups de Matem\u00e1tica Clic\u00e1vel (~K)","Alternar a exibi\u00e7\u00e3o do popups matem\u00e1tica clic\u00e1vel","Live_equ_toolbox_button",null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd6);
        
        // View.Label is the first command with 2 as its seventh constructor argument and WRITE in
        // slot 7. Across this file, a seventh argument of 2 always comes with WRITE and 0 always
        // with NONE. Of the four commands that pass 1, two carry READ and the two favorites
        // commands leave slot 7 null.
        cmd7 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 5 holds a phrase of its own, Alterar Visibilidade de Rótulo, separate from the
        // label in slot 0. Slot 5 is filled for some commands and null for many others.
        cmd7.setResources(new String[] {"Alternar Exibi\u00e7\u00e3o de R\u00f3tulos (~D)","Alternar a exibi\u00e7\u00e3o dos r\u00f3tulos",null ,null ,null ,"Alterar Visibilidade de R\u00f3tulo",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd7);
        
        // No buildItem method in this file looks up View.Label or View.Reference, so registering
        // these two adds no item to the View menu. Slot 5 again carries a separate phrase.
        cmd8 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd8.setResources(new String[] {"Alternar Exibi\u00e7\u00e3o de Refer\u00eancia (~R)","Alternar a exibi\u00e7\u00e3o da Refer\u00eancia de R\u00f3tulo",null ,null ,null ,"Alterar Exibi\u00e7\u00e3o de Refer\u00eancia",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd8);
        
        // Slot 0 has no ~ marker, and buildItem3920 correspondingly sets no mnemonic. This command
        // and View.ToggleAtomicVariables are the only two with READ in slot 7.
        cmd9 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd9.setResources(new String[] {"Elementos de Tarefa","Ativar destaque para os v\u00e1rios elementos de tarefa.",null ,null ,null ,null ,null ,"READ",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd9);
        
        // The ~L in the label gives buildItem3921 its mnemonic L. The seventh argument is 1, as
        // for View.HighlightTaskElements.
        cmd10 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd10.setResources(new String[] {"Vari\u00e1veis At\u00f4mica (~L)","Alternar formata\u00e7\u00e3o para vari\u00e1veis at\u00f4micas",null ,null ,null ,null ,null ,"READ",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd10);
        
        // The seven zoom presets are nested classes of WmiWorksheetZoomCommand and map in order to
        // the digit keys: 75% to 1, 100% to 2, and so on up to 400% on 7. Each also lists a NUMPAD
        // twin in slot 3. buildItem3973 binds only the first stroke, ctrl 1.
        cmd11 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd11.setResources(new String[] {"75%","Zoom 75%",null ,"ctrl 1, ctrl NUMPAD1",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd11);
        
        // Zoom100 follows the same pattern on digit 2: slot 3 reads ctrl 2, ctrl NUMPAD2, and
        // buildItem3974 binds ctrl 2. The preset labels carry no ~ marker, so the zoom items have
        // accelerators but no mnemonics.
        cmd12 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd12.setResources(new String[] {"100%","Zoom 100%",null ,"ctrl 2, ctrl NUMPAD2",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd12);
        
        // Zoom125 sits on digit 3. Its name, View.ZoomFactor.Zoom125, differs from the workbook
        // explorer's View.WorkbookExplorer.Zoom.Zoom125, so the two 125% commands stay apart in
        // the registry.
        cmd13 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd13.setResources(new String[] {"125%","Zoom 125%",null ,"ctrl 3, ctrl NUMPAD3",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd13);
        
        // Zoom150 is the only preset with slot 2 filled, holding zoom2. Its strokes are ctrl 4 and
        // ctrl NUMPAD4.
        cmd14 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd14.setResources(new String[] {"150%","Zoom 150%","zoom2","ctrl 4, ctrl NUMPAD4",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd14);
        
        // Zoom200 sits on digit 5. The tooltip Zoom 200% in slot 1 is set again by buildItem3977.
        cmd15 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd15.setResources(new String[] {"200%","Zoom 200%",null ,"ctrl 5, ctrl NUMPAD5",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd15);
        
        // Zoom300 sits on digit 6, and buildItem3978 binds it as ctrl 6.
        cmd16 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd16.setResources(new String[] {"300%","Zoom 300%",null ,"ctrl 6, ctrl NUMPAD6",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd16);
        
        // Zoom400 is the last preset, on digit 7; no zoom command here uses ctrl 8 or ctrl 9.
        cmd17 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd17.setResources(new String[] {"400%","Zoom 400%",null ,"ctrl 7, ctrl NUMPAD7",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd17);
        
        // ZoomIn passes 0 as the fourth argument, where the presets pass 1. Slot 3 lists alt PLUS
        // and alt EQUALS, but buildItem3980 binds only alt PLUS, so the menu item shows just that
        // stroke.
        cmd18 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd18.setResources(new String[] {"Zoom in","Zoom in","zoomin","alt PLUS, alt EQUALS",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd18);
        
        // ZoomOut has a single stroke, alt MINUS, which buildItem3981 binds as is; slot 2 holds
        // zoomout.
        cmd19 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd19.setResources(new String[] {"Zoom out","Zoom out","zoomout","alt MINUS",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd19);
        
        // ZoomDefault is registered after the presets, yet buildMenu411 places it first in the
        // Fator Zoom submenu, because menu order follows the call order in buildMenu411 and not
        // registration order. Its strokes are ctrl 0 and ctrl NUMPAD0.
        cmd20 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd20.setResources(new String[] {"Padr\u00e3o","Zoom para Padr\u00e3o","zoomdef","ctrl 0, ctrl NUMPAD0",null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd20);
        
        // Slot 8 is FALSE here. In this file slot 8 is filled only for TypesettingRules and
        // TabNewWindow (FALSE) and for ExpandAllSections and Home (TRUE). Those last two are also
        // the only commands passing true as the fifth constructor argument.
        cmd21 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd21.setResources(new String[] {"Regras para Formata\u00e7\u00e3o da Impress\u00e3o... (~Y)","Habilitar as Regras de An\u00e1lise Gramatical e Regras de Exibi\u00e7\u00e3o",null ,null ,null ,null ,null ,"WRITE","FALSE","default",null ,null ,null });
        WmiCommand.registerCommand(cmd21);
        
        // ExpandAllSections is a nested class of WmiWorksheetSectionToggleCommand. Slot 6 holds an
        // in-progress phrase, Expandindo todas as seções..., beside the label and the slot 5
        // phrase.
        cmd22 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd22.setResources(new String[] {"Expandir Todas as Se\u00e7\u00f5es (~E)","Expandir todas as se\u00e7\u00f5es na folha de trabalho",null ,null ,null ,"Expandir Todas as Se\u00e7\u00f5es","Expandindo todas as se\u00e7\u00f5es...","WRITE","TRUE","default",null ,null ,null });
        WmiCommand.registerCommand(cmd22);
        
        // ExpandSection carries no text at all, only WRITE in slot 7 and default in slot 9, and no
        // buildItem method here looks it up. The update block for View.Sections.ExpandSection
        // later sets the same array again.
        cmd23 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd23.setResources(new String[] {null ,null ,null ,null ,null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd23);
        
        // CollapseAllSections mirrors ExpandAllSections in slots 0, 1, 5 and 6. It differs by
        // passing false as the fifth argument and leaving slot 8 null. Its ~L becomes mnemonic L
        // in buildItem3989.
        cmd24 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd24.setResources(new String[] {"Colapsar Todas as Se\u00e7\u00f5es (~L)","Colapsar todas as se\u00e7\u00f5es na folha de trabalho",null ,null ,null ,"Colapsar Todas as Se\u00e7\u00f5es","Colapsando todas as se\u00e7\u00f5es...","WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd24);
        
        // CollapseSection, like ExpandSection, has only slots 7 and 9 filled and gets no menu item
        // in this file.
        cmd25 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd25.setResources(new String[] {null ,null ,null ,null ,null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd25);
        
        // View.Section.DrawButton passes 1 as the fourth argument and carries WRITE in slot 7; no
        // buildItem method here looks it up.
        cmd26 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd26.setResources(new String[] {"Ocultar a seta e permanecer expandida","Desmarcar para mostrar seta, limite e permitir expandir/recolher",null ,null ,null ,"Mostrar Se\u00e7\u00e3o da Seta/Ocultar",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd26);
        
        // Forward is a nested class of WmiWorksheetViewHistoryCommand, as is Back below; slot 2
        // holds fwd and slot 6 a progress-style phrase. The menu shows these commands as Back,
        // Home, Forward, the reverse of the order registered here, because buildMenu406 calls
        // buildItem3985, 3986 and 3987 in that order.
        cmd27 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd27.setResources(new String[] {"Avan\u00e7ar (~F)","Avan\u00e7ar para a pr\u00f3xima folha de trabalho no hist\u00f3rico do hiperlink","fwd",null ,null ,null ,"Avan\u00e7ar para a pr\u00f3xima folha de trabalho...","NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd27);
        
        // Home is not a nested class and has no ~ marker, so buildItem3986 sets a tooltip but no
        // mnemonic; slot 2 holds home.
        cmd28 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd28.setResources(new String[] {"In\u00edcio","Abrir a p\u00e1gina inicial","home",null ,null ,null ,"Abrindo a p\u00e1gina inicial","NONE","TRUE","default",null ,null ,null });
        WmiCommand.registerCommand(cmd28);
        
        // Back takes ~B as its mnemonic and holds back in slot 2; slot 6 carries its own phrase,
        // as for Forward.
        cmd29 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd29.setResources(new String[] {"Voltar (~B)","Voltar para a folha de trabalho anterior no hist\u00f3rico do hiperlink","back",null ,null ,null ,"Voltando para a folha de trabalho anterior...","NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd29);
        
        // ViewContents ends its label with ...(~W) and no space before the parenthesis.
        // buildItem3983 uses Mostrar/Ocultar Conteúdo...(W) with mnemonic W.
        cmd30 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd30.setResources(new String[] {"Mostrar/Ocultar Conte\u00fado...(~W)","Mostrar ou Ocultar Conte\u00fado da Folha de Trabalho",null ,null ,null ,"Mostrar/Ocultar Conte\u00fado",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd30);
        
        // HeaderFooter repeats the label's words in slot 1, and buildItem3984 uses that string as
        // the tooltip.
        cmd31 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd31.setResources(new String[] {"Cabe\u00e7alho Rodap\u00e9... (~H)","Cabe\u00e7alho Rodap\u00e9",null ,null ,null ,null ,null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd31);
        
        // TabNewWindow has no tooltip in slot 1, so buildItem3995 sets only mnemonic O; slot 8 is
        // FALSE.
        cmd32 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd32.setResources(new String[] {"Abrir Aba em uma Nova Janela (~O)",null ,null ,null ,null ,null ,null ,"NONE","FALSE","default",null ,null ,null });
        WmiCommand.registerCommand(cmd32);
        
        // ArrangePalettes receives this exact array twice: once here and again from the first
        // update block after loadShowPaletteCommands.
        cmd33 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd33.setResources(new String[] {"Organizar Paletas... (~A)","Posicionar e exibir paletas",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd33);
        
        // RemovePalette is registered with a label, but no buildItem method here looks it up.
        cmd34 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd34.setResources(new String[] {"Remover Paleta",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd34);
        
        // ShowDefaultPalettes is registered before ShowAllPalettes, yet buildMenu409 adds ShowAll
        // first, through buildItem3966.
        cmd35 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd35.setResources(new String[] {"Mostrar Paletas Padr\u00e3o",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd35);
        
        cmd36 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd36.setResources(new String[] {"Mostrar Todas as Paletas",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd36);
        
        // ExpandAllPalettes and CollapseAllPalettes are nested classes of
        // WmiSetPaletteExpandedStateCommand. Neither label has a ~ marker, so buildItem3968 and
        // buildItem3969 set no mnemonic.
        cmd37 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd37.setResources(new String[] {"Expandir Todas as Paletas",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd37);
        
        cmd38 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd38.setResources(new String[] {"Colapsar Todas as Paletas",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd38);
        
        // ExpandAllDocks and CollapseAllDocks, nested in WmiSetDockExpandedStateCommand, take
        // mnemonics E and C. Their tooltips come from slot 1, which buildItem3970 and
        // buildItem3971 copy.
        cmd39 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd39.setResources(new String[] {"Expandir \u00c1rea de Paleta (~E)","Expandir a \u00e1rea de paleta",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd39);
        
        cmd40 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd40.setResources(new String[] {"Colapsar \u00c1rea de Paletas (~C)","Colapsar a \u00e1rea de paleta",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd40);
        
        // The two favorites commands pass 1 as the seventh argument yet leave slot 7 null. Neither
        // is looked up by a buildItem method here.
        cmd41 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd41.setResources(new String[] {"Adicionar \u00e0 Paleta Favoritos",null ,null ,null ,null ,null ,null ,null ,null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd41);
        
        cmd42 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd42.setResources(new String[] {"Remover da Paleta Favoritos",null ,null ,null ,null ,null ,null ,null ,null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd42);
        
        // The workbook explorer commands come from the workbook package and pass 1 as the fourth
        // argument. ShowHiddenContent's slot 1 becomes buildItem3925's tooltip.
        cmd43 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd43.setResources(new String[] {"Mostrar Conte\u00fado Oculto","Mostrar conte\u00fado oculto na paleta Explorar da Apostila de Exerc\u00edcios",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd43);
        
        // ShowNumbering's label, Numeração, has no ~ marker, so buildItem3926 sets no mnemonic.
        cmd44 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd44.setResources(new String[] {"Numera\u00e7\u00e3o","Mostrar numera\u00e7\u00e3o na paleta Navegador da Apostila de Exerc\u00edcios",null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd44);
        
        // The five mode commands, Browser through NoFilters, are nested classes of
        // WmiWorkbookExplorerSwitchModeCommand that carry a label only, and no buildItem method
        // here looks any of them up. Mode.Hidden shares the label Mostrar Conteúdo Oculto with
        // ShowHiddenContent.
        cmd45 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd45.setResources(new String[] {"Navegar",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd45);
        
        cmd46 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd46.setResources(new String[] {"Desenvolvedor",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd46);
        
        cmd47 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd47.setResources(new String[] {"Todas as Apostilas de Exerc\u00edcios",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd47);
        
        cmd48 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd48.setResources(new String[] {"Mostrar Conte\u00fado Oculto",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd48);
        
        cmd49 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd49.setResources(new String[] {"Sem Filtros",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd49);
        
        // The explorer zoom levels 100, 125 and 150 are nested in WmiWorkbookExplorerZoomCommand
        // and carry no key strokes. They appear in the nested Zoom submenu built by buildMenu408.
        cmd50 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd50.setResources(new String[] {"100%",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd50);
        
        cmd51 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd51.setResources(new String[] {"125%",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd51);
        
        cmd52 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd52.setResources(new String[] {"150%",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd52);
        
        // Assignment's slot 5 holds Tarefa while its label reads Atribuição (~A). buildItem3922
        // uses the label and slot 1, not slot 5.
        cmd53 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd53.setResources(new String[] {"Atribui\u00e7\u00e3o (~A)","Visualizar folha de trabalho como uma atribui\u00e7\u00e3o",null ,null ,null ,"Tarefa","Visualizando folha de trabalho como uma atribui\u00e7\u00e3o...","NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd53);
        
        // Slides binds F11 through slot 3, which buildItem3923 applies with setAccelerator. The
        // update block for View.Slides later writes this same array again.
        cmd54 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd54.setResources(new String[] {"Tela Inteira (~D)","Visualizar folha de trabalho em uma tela inteira",null ,"F11",null ,"Tela Inteira","Visualizar folha de trabalho em uma tela inteira...","NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd54);
        
        // ShowRegionRanges has a null label and the key F9 in slot 3. No buildItem method here
        // looks it up, so it adds no menu item.
        cmd55 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd55.setResources(new String[] {null ,null ,null ,"F9",null ,"Alternar Intervalos de Grupos de Execu\u00e7\u00e3o",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd55);
        
        // ShowSectionRanges uses shift F9, the shifted form of ShowRegionRanges' F9. It likewise
        // has no label and no menu item here.
        cmd56 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd56.setResources(new String[] {null ,null ,null ,"shift F9",null ,"Alternar Intervalos de Se\u00e7\u00f5es",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd56);
        
        // AutoExpandSections passes 1 as the fourth argument. Its label has no ~ marker, so
        // buildItem3990 sets a tooltip but no mnemonic.
        cmd57 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd57.setResources(new String[] {"Se\u00e7\u00f5es de Auto expans\u00f5es","Habilitar ou desabilitar se\u00e7\u00f5es de auto expans\u00e3o",null ,null ,null ,"Alterar defini\u00e7\u00e3o de Se\u00e7\u00f5es Auto Expans\u00e3o",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd57);
        
        // HideAllButtons and ShowAllButtons form a pair, the second being a nested class of the
        // first one's class. Their slot 0 texts match the labels that buildItem3991 and
        // buildItem3992 pass to createMenuItem.
        cmd58 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd58.setResources(new String[] {"Ocultar todas as setas e permane\u00e7a expandida","Ocultar todas as setas, limites e permane\u00e7a expandida",null ,null ,null ,"Mostrar Todas as Setas Ocultas",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd58);
        
        cmd59 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd59.setResources(new String[] {"Mostrar Todas as Setas","Mostrar todas as setas, os limites e permitir expandir/recolher",null ,null ,null ,"Mostrar Toda a Se\u00e7\u00e3o da Seta",null ,"WRITE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd59);
        
        // RedrawWindow has only the stroke ctrl D in slot 3 and no label; no buildItem method here
        // looks it up.
        cmd60 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd60.setResources(new String[] {null ,null ,null ,"ctrl D",null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd60);
        
        // ExpandCode binds alt X and CollapseCode binds alt C, each applied whole by buildItem3993
        // and buildItem3994. Those methods set no tooltip because slot 1 is null.
        cmd61 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd61.setResources(new String[] {"Expandir Regi\u00e3o de Edi\u00e7\u00e3o de C\u00f3digo",null ,null ,"alt X",null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd61);
        
        cmd62 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd62.setResources(new String[] {"Colapsar Regi\u00e3o de Edi\u00e7\u00e3o de C\u00f3digo",null ,null ,"alt C",null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd62);
        
        // FullScreen is the last proxy created. Its label has no ~ marker and slot 3 is null, so
        // buildItem3996 adds it with neither mnemonic nor accelerator.
        cmd63 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd63.setResources(new String[] {"Modo de Tela Cheia",null ,null ,null ,null ,null ,null ,"NONE",null ,"default",null ,null ,null });
        WmiCommand.registerCommand(cmd63);
        
        // Runs after all 64 proxies are registered and before the update blocks. Those blocks
        // fetch View.Palettes.ShowPalette.* names that none of cmd0 to cmd63 register, and the
        // null checks skip any such name the registry cannot resolve.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        
        // Both locals are reused by every update block below. Each block assigns both before
        // reading them, so nothing carries over from one block to the next.
        WmiCommand proxyCmd;
        boolean registerThis;
        
        // Each update block follows one pattern. It tries nameTable first with registerThis true.
        // On a miss it fetches the proxy from the registry and clears registerThis, then writes a
        // new resource array, and registers the proxy only if it came from nameTable.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ArrangePalettes"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            // Uses the one-argument getCommandProxy, unlike the two-argument form in the buildItem
            // methods. registerThis drops to false because a proxy obtained this way is updated in
            // place rather than registered a second time.
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes"); //$NON-NLS-1$
            registerThis = false;
        }
        
        // A name found in neither place leaves proxyCmd null and the block does nothing, so a
        // missing command is skipped without an exception.
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Organizar Paletas... (~A)", "Posicionar e exibir paletas", null, null, null, null, null, "NONE", null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            // Only a proxy taken from nameTable reaches registerCommand. For ArrangePalettes, the
            // array written here is identical to the one cmd33 received.
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // From here on the blocks address palette commands that none of cmd0 to cmd63 register.
        // Their arrays carry only a label in slot 0 and default in slot 9, with slot 7 null,
        // unlike ArrangePalettes' NONE. Expressão matches the text buildItem3935 passes to
        // createMenuItem.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Expression"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Express\u00e3o", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Cálculo is the same label buildItem3936 uses. The order of these blocks does not follow
        // the Mostrar Paleta submenu, where Calculus comes sixth, right after Expression.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Calculus"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"C\u00e1lculo", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The Trigonometry label matches buildItem3945; in the submenu this item sits fifteenth,
        // in the first group before the separator.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Trigonometry"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Fun\u00e7\u00f5es Trigonom\u00e9tricas e Hiperb\u00f3licas", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // StudentRandomVariables has its label matched by buildItem3944 and is fourteenth in the
        // first group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.StudentRandomVariables"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Vari\u00e1veis Aleat\u00f3rias do estudante", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // GroupConstructors closes the submenu's first group; buildItem3946 comes just before the
        // first addSeparator in buildMenu410.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.GroupConstructors"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Construtores de Grupo", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Matrix is seventh in the first group, labeled Matriz as in buildItem3937.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Matrix"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Matriz", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Layout keeps the same text in both languages, and buildItem3938 uses it unchanged.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Layout"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Layout", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Component appears as Componentes, in the plural, both here and in buildItem3939.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Component"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Componentes", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Handwriting is shown as Caligrafia by buildItem3940, tenth in the first group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Handwriting"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Caligrafia", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // UnitsSI and UnitsFPS are adjacent both here and in the submenu, where they are eleventh
        // and twelfth.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.UnitsSI"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Unidades(SI)", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The UnitsFPS label Unidades(FPS), with no space before the parenthesis, is matched
        // exactly by buildItem3942.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.UnitsFPS"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Unidades(FPS)", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The Alpha blocks cover the submenu's second group, eight items between the two
        // separators of buildMenu410, starting with the extended Roman upper-case set.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Romana Estendida Mai\u00fascula", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The extended Roman lower-case set, second in the Alpha group, is labeled as in
        // buildItem3948.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Romana Estendida Min\u00fascula", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The diacritical marks palette, Marcas Diacríticas, is third in the Alpha group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaDiacritical"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Marcas Diacr\u00edticas", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The Greek palette, Grego, is fourth in the Alpha group, from buildItem3950.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaGreek"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Grego", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The Cyrillic palette, Cirílico, is fifth in the Alpha group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaCyrillic"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Cir\u00edlico", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The Script palette is labeled Escrito both here and in buildItem3952.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaScript"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Escrito", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // AlphaOpenFace keeps the English label Open Face in both places.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaOpenFace"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Open Face", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Fraktur ends the second group; buildItem3954 is followed by the second addSeparator.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.AlphaFraktur"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The Math blocks cover the submenu's third group of eleven items, starting with Símbolos
        // Comuns from buildItem3955.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathCommon"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"S\u00edmbolos Comuns", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The standard relational set is labeled Relativo, second in the Math group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathRelationalStandard"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Relativo", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The round relational set, Relativo Arredondado, follows the standard one in the submenu.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathRelationalRound"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Relativo Arredondado", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Operadores is fourth in the Math group, from buildItem3958.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathOperators"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Operadores", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Grandes Operadores follows the ordinary operators in the submenu.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathLargeOperators"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Grandes Operadores", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The negated set, Negada, is sixth in the Math group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathNegated"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Negada", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The fenced set is labeled Delimitadores both here and in buildItem3961.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathFenced"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Delimitadores", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Setas, the arrows palette, is eighth in the Math group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathArrows"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Setas", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Constantes e Símbolos is ninth in the Math group, from buildItem3963.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathConstantsAndSymbols"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Constantes e S\u00edmbolos", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Pontuação is tenth in the Math group.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathPunctuation"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Pontua\u00e7\u00e3o", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // MathMiscellaneous, labeled Diversos, is the last entry of the submenu, through
        // buildItem3965.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.MathMiscellaneous"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Diversos", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Accents is updated after the Math group here but sits thirteenth, in the first group, in
        // the submenu.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Accents"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Acentos", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Favorites is updated near the end yet heads the submenu, because buildItem3931 is the
        // first call in buildMenu410.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Favorites"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Favoritos", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Cloud comes second in the submenu, from buildItem3932, whose label matches the one set
        // here.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.Cloud"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Nuvem Maple", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // VariableManager, labeled Variáveis, is third in the submenu.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.VariableManager"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Vari\u00e1veis", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // The ENBVariableManager label is written with a hyphen after Expressão, exactly as
        // buildItem3934 writes it, and the item is fourth in the submenu.
        proxyCmd = (WmiCommand) nameTable.get("View.Palettes.ShowPalette.ENBVariableManager"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Express\u00e3o- Vari\u00e1veis", null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        proxyCmd = (WmiCommand) nameTable.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        proxyCmd = (WmiCommand) nameTable.get("View.Section.DrawButton\t\tView.Assignment"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // View.Slides receives, slot for slot, the very array cmd54 received, including F11 in
        // slot 3 and the two phrases in slots 5 and 6.
        proxyCmd = (WmiCommand) nameTable.get("View.Slides"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Slides"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {"Tela Inteira (~D)", "Visualizar folha de trabalho em uma tela inteira", null, "F11", null, "Tela Inteira", "Visualizar folha de trabalho em uma tela inteira...", "NONE", null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // ExpandSection receives the same two filled slots, WRITE and default, that cmd23
        // received.
        proxyCmd = (WmiCommand) nameTable.get("View.Sections.ExpandSection"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        proxyCmd = (WmiCommand) nameTable.get("View.RedrawWindow\t\t\t\tView.ExpandCode"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        proxyCmd = (WmiCommand) nameTable.get("View.CollapseCode\t\t\t\tFile.NextTab"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // File.PreviousTab is not among the names this method registers. The block has an effect
        // only if nameTable or the registry resolves that name, and its array carries nothing but
        // default.
        proxyCmd = (WmiCommand) nameTable.get("File.PreviousTab"); //$NON-NLS-1$
        registerThis = true;
        if ( proxyCmd == null ) {
            
            proxyCmd = WmiCommand.getCommandProxy("File.PreviousTab"); //$NON-NLS-1$
            registerThis = false;
        }
        
        if ( proxyCmd != null ) {
            
            // Set additional attributes
            proxyCmd.setResources( new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            if ( registerThis ) {
                WmiCommand.registerCommand(proxyCmd);
            }
        }
        // Restores automatic registration for the code that runs after this method; every proxy
        // created above has already been registered explicitly.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Entry point from WmiMenuBuilder. It hands the caller's menu to buildMenu406, which
     * overwrites its text and mnemonic and appends every item, so a menu passed in twice receives
     * a second set of items.
     */
    public void buildMenu(JMenu c) {
        
        buildMenu406(c);
    }

    /**
     * Lays out the top level as nine groups split by eight separators: tab navigation, seven view
     * toggles, full screen, clickable-math popups, three submenus with three further items,
     * history navigation, the Sections submenu, code-region expand and collapse, and finally
     * new-window and full-screen mode.
     */
    private  void buildMenu406(JMenu c) {

        // The letter in parentheses in each label matches the char given to setMnemonic, here V
        // for Visualizar. The same pairing holds for every item and submenu below that sets a
        // mnemonic.
        c.setText("Visualizar (V)"); //$NON-NLS-1$
        c.setMnemonic('V');
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        // Each buildItem call returns either a finished item or null. The null check keeps a
        // command the registry cannot resolve out of the menu instead of adding a null component.
        item = buildItem3914(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3915(c);
        if ( item != null ) {
            c.add(item);
        } 
        // Separators are added whether or not the items around them were, so if a whole group is
        // skipped, two separators end up next to each other.
        c.addSeparator();
        item = buildItem3916(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3917(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3918(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3919(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3920(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3921(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3922(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3923(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3924(c);
        if ( item != null ) {
            c.add(item);
        } 
        {
                
            // This separator sits in a bare block of its own but behaves like the others and
            // always runs.
            c.addSeparator();
        
        }
            
        // Each submenu is a fresh JMenu whose text is set by its own builder. It is added even
        // when its builder added no items, which leaves an empty submenu.
        menu = new JMenu();
        buildMenu407(menu);
        c.add(menu);
        
        // The Palettes submenu; buildMenu409 in turn nests the Mostrar Paleta submenu inside it.
        menu = new JMenu();
        buildMenu409(menu);
        c.add(menu);
        
        // The Zoom Factor submenu, followed directly by three more items with no separator between
        // them.
        menu = new JMenu();
        buildMenu411(menu);
        c.add(menu);
        item = buildItem3982(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3983(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3984(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3985(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3986(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3987(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        // The Sections submenu stands alone between two separators.
        menu = new JMenu();
        buildMenu412(menu);
        c.add(menu);
        c.addSeparator();
        item = buildItem3993(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3994(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        // The last group pairs opening a tab in a new window with full-screen mode; nothing
        // follows buildItem3996.
        item = buildItem3995(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3996(c);
        if ( item != null ) {
            c.add(item);
        } 

    }
    

    
    /**
     * Every buildItem method follows this shape: fetch the proxy by name with
     * getCommandProxy(name, true) and wrap it with createMenuItem, returning null if either step
     * yields null. The proxy is registered as the item's ActionListener, so choosing the item
     * calls back into the command. addMenuListeners runs last, once text, tooltip, mnemonic and
     * accelerator are set.
     */
    private JMenuItem buildItem3914( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.NextTab", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            // createMenuItem receives the label with the mnemonic letter in plain parentheses, not
            // the ~N form stored in slot 0.
            item = proxyCmd.createMenuItem("Pr\u00f3xima Aba (N)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setMnemonic('N');
                // Slot 3 of View.NextTab holds two strokes, but KeyStroke.getKeyStroke parses one,
                // so only ctrl TAB is bound; ctrl PAGE_DOWN is not attached to this item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    // Returns null when the lookup or createMenuItem failed; in that case nothing was configured
    // and buildMenu406 skips the entry.
    return item;
    }
    
    /**
     * Same shape for View.PreviousTab: mnemonic V from the (V) in the label and accelerator ctrl
     * shift TAB, the first of its two registered strokes.
     */
    private JMenuItem buildItem3915( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.PreviousTab", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Aba anterior (V)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setMnemonic('V');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.ToolBar has a tooltip and mnemonic T but no accelerator, since its registered slot 3 is
     * null. The item opens the second group of the top-level menu.
     */
    private JMenuItem buildItem3916( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ToolBar", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Barra de Ferramentas (T)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Alternar a exibi\u00e7\u00e3o da barra de ferramentas dependente do contexto"); //$NON-NLS-1$
                item.setMnemonic('T');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.ContextBar gets a tooltip and mnemonic C but no accelerator, as its slot 3 is null.
     */
    private JMenuItem buildItem3917( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ContextBar", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Barra de Status (C)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Alternar a exibi\u00e7\u00e3o da barra de status"); //$NON-NLS-1$
                item.setMnemonic('C');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.StatusBar gets the same tooltip text as the ContextBar item, with mnemonic S.
     */
    private JMenuItem buildItem3918( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.StatusBar", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Barra de Status (S)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Alternar a exibi\u00e7\u00e3o da barra de status"); //$NON-NLS-1$
                item.setMnemonic('S');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.Markers gets mnemonic M, and its tooltip repeats slot 1 of cmd5.
     */
    private JMenuItem buildItem3919( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Markers", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Marcadores (M)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Alternar a exibi\u00e7\u00e3o da \u00e1rea de marcadores"); //$NON-NLS-1$
                item.setMnemonic('M');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.HighlightTaskElements has no parenthesized letter in its label, so this method sets a
     * tooltip and nothing else.
     */
    private JMenuItem buildItem3920( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Elementos de Tarefa"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Ativar destaque para os v\u00e1rios elementos de tarefa."); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.ToggleAtomicVariables gets mnemonic L, taken from the (L) at the end of its label.
     */
    private JMenuItem buildItem3921( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Vari\u00e1veis At\u00f4mica (L)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Alternar formata\u00e7\u00e3o para vari\u00e1veis at\u00f4micas"); //$NON-NLS-1$
                item.setMnemonic('L');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.Assignment closes the toggle group with mnemonic A; buildMenu406 adds a separator right
     * after it.
     */
    private JMenuItem buildItem3922( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Assignment", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Atribui\u00e7\u00e3o (A)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Visualizar folha de trabalho como uma atribui\u00e7\u00e3o"); //$NON-NLS-1$
                item.setMnemonic('A');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.Slides is the only top-level item bound to a function key, F11, and it stands alone
     * between two separators.
     */
    private JMenuItem buildItem3923( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Slides", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Tela Inteira (D)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Visualizar folha de trabalho em uma tela inteira"); //$NON-NLS-1$
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F11")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * View.SubexpressionPopups gets mnemonic K and forms a group of one, between the full-screen
     * item and the submenus.
     */
    private JMenuItem buildItem3924( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Popups de Matem\u00e1tica Clic\u00e1vel (K)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Alternar a exibi\u00e7\u00e3o do popups matem\u00e1tica clic\u00e1vel"); //$NON-NLS-1$
                item.setMnemonic('K');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Builds the workbook explorer submenu: two toggles followed by the nested Zoom submenu, with
     * no mnemonic on the submenu itself and no separators.
     */
    private  void buildMenu407(JMenu c) {

        c.setText("Navegador Apostila de Trabalho de Exerc\u00edcios"); //$NON-NLS-1$
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        item = buildItem3925(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3926(c);
        if ( item != null ) {
            c.add(item);
        } 
            
        menu = new JMenu();
        buildMenu408(menu);
        c.add(menu);
            
        
    }
    

    
    /**
     * ShowHiddenContent gets a label and a tooltip only, with no mnemonic or accelerator.
     */
    private JMenuItem buildItem3925( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Mostrar Conte\u00fado Oculto"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Mostrar conte\u00fado oculto na paleta Explorar da Apostila de Exerc\u00edcios"); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ShowNumbering is labeled Numeração, with the tooltip taken from cmd44's slot 1.
     */
    private JMenuItem buildItem3926( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Numera\u00e7\u00e3o"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Mostrar numera\u00e7\u00e3o na paleta Navegador da Apostila de Exerc\u00edcios"); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The nested Zoom submenu holds three fixed levels, added in rising order 100%, 125%, 150%,
     * under the text Zoom with no mnemonic.
     */
    private  void buildMenu408(JMenu c) {

        c.setText("Zoom"); //$NON-NLS-1$
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        item = buildItem3927(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3928(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3929(c);
        if ( item != null ) {
            c.add(item);
        } 

    }
    

    
    /**
     * The workbook explorer's 100% item carries a label only. These three items differ from the
     * Fator Zoom items in their names, View.WorkbookExplorer.Zoom.*, and in having no
     * accelerators.
     */
    private JMenuItem buildItem3927( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("100%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The 125% level is built the same way as the 100% item.
     */
    private JMenuItem buildItem3928( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("125%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The 150% level is the last of the three explorer zoom items.
     */
    private JMenuItem buildItem3929( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("150%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Palettes submenu, with mnemonic P, holds ArrangePalettes, the nested Mostrar Paleta
     * submenu and the show-all/show-default pair. After separators come the expand/collapse pairs,
     * first for palettes and then for the dock area.
     */
    private  void buildMenu409(JMenu c) {

        c.setText("Paletas (P)"); //$NON-NLS-1$
        c.setMnemonic('P');
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        item = buildItem3930(c);
        if ( item != null ) {
            c.add(item);
        } 
            
        menu = new JMenu();
        buildMenu410(menu);
        c.add(menu);
            
        item = buildItem3966(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3967(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3968(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3969(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3970(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3971(c);
        if ( item != null ) {
            c.add(item);
        } 

    }
    

    
    /**
     * ArrangePalettes gets a tooltip and mnemonic A; its label ends with ... before the (A).
     */
    private JMenuItem buildItem3930( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Organizar Paletas... (A)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Posicionar e exibir paletas"); //$NON-NLS-1$
                item.setMnemonic('A');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Mostrar Paleta lists 35 palette items in three groups of sixteen, eight and eleven, split by
     * two separators. None of these items sets a tooltip, mnemonic or accelerator.
     */
    private  void buildMenu410(JMenu c) {

        c.setText("Mostrar Paleta"); //$NON-NLS-1$
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        item = buildItem3931(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3932(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3933(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3934(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3935(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3936(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3937(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3938(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3939(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3940(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3941(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3942(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3943(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3944(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3945(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3946(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3947(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3948(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3949(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3950(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3951(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3952(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3953(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3954(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3955(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3956(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3957(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3958(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3959(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3960(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3961(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3962(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3963(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3964(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3965(c);
        if ( item != null ) {
            c.add(item);
        } 

    }
    

    
    /**
     * Favorites heads the list. Palette items consist of a label, the action listener and the menu
     * listeners only.
     */
    private JMenuItem buildItem3931( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Favoritos"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The second palette item, looked up as View.Palettes.ShowPalette.Cloud.
     */
    private JMenuItem buildItem3932( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Nuvem Maple"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The VariableManager palette, labeled Variáveis, third in the first group.
     */
    private JMenuItem buildItem3933( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Vari\u00e1veis"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The ENBVariableManager palette, fourth in the first group; its label differs from the plain
     * VariableManager item by the Expressão- prefix.
     */
    private JMenuItem buildItem3934( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Express\u00e3o- Vari\u00e1veis"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Expression palette, fifth in the first group.
     */
    private JMenuItem buildItem3935( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Express\u00e3o"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Calculus palette, labeled Cálculo, sixth in the first group.
     */
    private JMenuItem buildItem3936( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("C\u00e1lculo"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Matrix palette, labeled Matriz.
     */
    private JMenuItem buildItem3937( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Matriz"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Layout palette, with its label kept as Layout.
     */
    private JMenuItem buildItem3938( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Layout"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Component palette, with the plural label Componentes.
     */
    private JMenuItem buildItem3939( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Componentes"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Handwriting palette, labeled Caligrafia.
     */
    private JMenuItem buildItem3940( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Caligrafia"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The SI units palette, Unidades(SI).
     */
    private JMenuItem buildItem3941( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Unidades(SI)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The FPS units palette, Unidades(FPS), right after the SI item.
     */
    private JMenuItem buildItem3942( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Unidades(FPS)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Accents palette, thirteenth in the first group.
     */
    private JMenuItem buildItem3943( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Acentos"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The StudentRandomVariables palette, fourteenth in the first group.
     */
    private JMenuItem buildItem3944( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Vari\u00e1veis Aleat\u00f3rias do estudante"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Trigonometry palette, which has the longest label in the submenu.
     */
    private JMenuItem buildItem3945( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Fun\u00e7\u00f5es Trigonom\u00e9tricas e Hiperb\u00f3licas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The GroupConstructors palette, the last item before buildMenu410's first separator.
     */
    private JMenuItem buildItem3946( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Construtores de Grupo"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The first of the eight Alpha palettes in the second group, the extended Roman upper-case
     * set.
     */
    private JMenuItem buildItem3947( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Romana Estendida Mai\u00fascula"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The extended Roman lower-case set, paired with the upper-case item above.
     */
    private JMenuItem buildItem3948( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Romana Estendida Min\u00fascula"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The diacritical marks palette, Marcas Diacríticas.
     */
    private JMenuItem buildItem3949( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Marcas Diacr\u00edticas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Greek alphabet palette, Grego.
     */
    private JMenuItem buildItem3950( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Grego"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Cyrillic palette, Cirílico.
     */
    private JMenuItem buildItem3951( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Cir\u00edlico"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Script palette, labeled Escrito.
     */
    private JMenuItem buildItem3952( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Escrito"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The open face palette, with its label kept in English as Open Face.
     */
    private JMenuItem buildItem3953( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Open Face"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Fraktur palette, the last of the second group.
     */
    private JMenuItem buildItem3954( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Fraktur"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The first of the eleven Math palettes, Símbolos Comuns.
     */
    private JMenuItem buildItem3955( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("S\u00edmbolos Comuns"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The standard relational symbols, labeled Relativo.
     */
    private JMenuItem buildItem3956( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Relativo"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The round relational symbols, Relativo Arredondado, next to the standard set.
     */
    private JMenuItem buildItem3957( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Relativo Arredondado"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The operators palette, Operadores.
     */
    private JMenuItem buildItem3958( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Operadores"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The large operators palette, Grandes Operadores, after the ordinary operators.
     */
    private JMenuItem buildItem3959( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Grandes Operadores"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The negated symbols palette, Negada.
     */
    private JMenuItem buildItem3960( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Negada"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The fenced palette, labeled Delimitadores.
     */
    private JMenuItem buildItem3961( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Delimitadores"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The arrows palette, Setas.
     */
    private JMenuItem buildItem3962( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Setas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The constants and symbols palette, Constantes e Símbolos.
     */
    private JMenuItem buildItem3963( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Constantes e S\u00edmbolos"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The punctuation palette, Pontuação.
     */
    private JMenuItem buildItem3964( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Pontua\u00e7\u00e3o"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The miscellaneous palette, Diversos, the last item of Mostrar Paleta.
     */
    private JMenuItem buildItem3965( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Diversos"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ShowAllPalettes has no tooltip or mnemonic. It is added right after the nested Mostrar
     * Paleta submenu and before ShowDefaultPalettes.
     */
    private JMenuItem buildItem3966( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Mostrar Todas as Paletas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ShowDefaultPalettes is the last item before the first separator of the Palettes submenu.
     */
    private JMenuItem buildItem3967( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Mostrar Paletas Padr\u00e3o"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ExpandAllPalettes opens the middle group of the Palettes submenu.
     */
    private JMenuItem buildItem3968( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Expandir Todas as Paletas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * CollapseAllPalettes pairs with the expand item above.
     */
    private JMenuItem buildItem3969( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Colapsar Todas as Paletas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ExpandAllDocks gets a tooltip and mnemonic E, and opens the last group.
     */
    private JMenuItem buildItem3970( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Expandir \u00c1rea de Paleta (E)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Expandir a \u00e1rea de paleta"); //$NON-NLS-1$
                item.setMnemonic('E');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * CollapseAllDocks gets mnemonic C and a tooltip copied from cmd40's slot 1.
     */
    private JMenuItem buildItem3971( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Colapsar \u00c1rea de Paletas (C)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Colapsar a \u00e1rea de paleta"); //$NON-NLS-1$
                item.setMnemonic('C');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Fator Zoom submenu, with mnemonic Z, lists Padrão first, then the seven presets in
     * rising order, a separator, and Zoom in and Zoom out. Each item binds the first stroke of its
     * registered slot 3 as its accelerator.
     */
    private  void buildMenu411(JMenu c) {

        c.setText("Fator Zoom (Z)"); //$NON-NLS-1$
        c.setMnemonic('Z');
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        item = buildItem3972(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3973(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3974(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3975(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3976(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3977(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3978(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3979(c);
        if ( item != null ) {
            c.add(item);
        } 
        c.addSeparator();
        item = buildItem3980(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3981(c);
        if ( item != null ) {
            c.add(item);
        } 

    }
    

    
    /**
     * ZoomDefault is bound to ctrl 0; the registered ctrl NUMPAD0 is not attached to the item.
     */
    private JMenuItem buildItem3972( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Padr\u00e3o"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom para Padr\u00e3o"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom75 is bound to ctrl 1, with label and tooltip taken straight from cmd11's slots 0 and 1.
     */
    private JMenuItem buildItem3973( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("75%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 75%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom100 is bound to ctrl 2, the first of its two registered strokes.
     */
    private JMenuItem buildItem3974( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("100%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 100%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom125 is bound to ctrl 3.
     */
    private JMenuItem buildItem3975( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("125%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 125%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom150 is bound to ctrl 4.
     */
    private JMenuItem buildItem3976( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("150%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 150%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom200 is bound to ctrl 5.
     */
    private JMenuItem buildItem3977( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("200%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 200%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom300 is bound to ctrl 6.
     */
    private JMenuItem buildItem3978( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("300%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 300%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Zoom400 is bound to ctrl 7; it is the last preset before the separator.
     */
    private JMenuItem buildItem3979( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("400%"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom 400%"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ZoomIn is bound to alt PLUS; alt EQUALS, its second registered stroke, is not attached here.
     * The labels Zoom in and Zoom out stay in English, as registered.
     */
    private JMenuItem buildItem3980( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Zoom in"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom in"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ZoomOut is bound to alt MINUS, its only stroke.
     */
    private JMenuItem buildItem3981( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Zoom out"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Zoom out"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * TypesettingRules gets a tooltip and mnemonic Y; the label's ... comes before the (Y).
     */
    private JMenuItem buildItem3982( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.TypesettingRules", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Regras para Formata\u00e7\u00e3o da Impress\u00e3o... (Y)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Habilitar as Regras de An\u00e1lise Gramatical e Regras de Exibi\u00e7\u00e3o"); //$NON-NLS-1$
                item.setMnemonic('Y');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ViewContents gets mnemonic W and its tooltip from cmd30's slot 1.
     */
    private JMenuItem buildItem3983( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ViewContents", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Mostrar/Ocultar Conte\u00fado...(W)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Mostrar ou Ocultar Conte\u00fado da Folha de Trabalho"); //$NON-NLS-1$
                item.setMnemonic('W');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * HeaderFooter gets mnemonic H; its tooltip repeats the label's words without the dots.
     */
    private JMenuItem buildItem3984( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.HeaderFooter", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Cabe\u00e7alho Rodap\u00e9... (H)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Cabe\u00e7alho Rodap\u00e9"); //$NON-NLS-1$
                item.setMnemonic('H');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Back, with mnemonic B, is the first item of the history group.
     */
    private JMenuItem buildItem3985( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Back", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Voltar (B)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Voltar para a folha de trabalho anterior no hist\u00f3rico do hiperlink"); //$NON-NLS-1$
                item.setMnemonic('B');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Home has a tooltip but no mnemonic, since its label has no parenthesized letter.
     */
    private JMenuItem buildItem3986( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Home", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("In\u00edcio"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Abrir a p\u00e1gina inicial"); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * Forward, with mnemonic F, is the last item of the history group.
     */
    private JMenuItem buildItem3987( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Forward", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Avan\u00e7ar (F)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Avan\u00e7ar para a pr\u00f3xima folha de trabalho no hist\u00f3rico do hiperlink"); //$NON-NLS-1$
                item.setMnemonic('F');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * The Sections submenu, with mnemonic E, holds expand all, collapse all, auto-expand, then
     * hide and show all arrows, with no separators.
     */
    private  void buildMenu412(JMenu c) {

        c.setText("Se\u00e7\u00f5es (E)"); //$NON-NLS-1$
        c.setMnemonic('E');
        
        JMenuItem item;
        JMenu menu;

        menu = null;
        item = buildItem3988(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3989(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3990(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3991(c);
        if ( item != null ) {
            c.add(item);
        } 
        item = buildItem3992(c);
        if ( item != null ) {
            c.add(item);
        } 

    }
    

    
    /**
     * ExpandAllSections gets mnemonic E inside the Sections submenu, which itself uses E in the
     * top-level menu; the two mnemonics belong to different menus.
     */
    private JMenuItem buildItem3988( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Expandir Todas as Se\u00e7\u00f5es (E)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Expandir todas as se\u00e7\u00f5es na folha de trabalho"); //$NON-NLS-1$
                item.setMnemonic('E');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * CollapseAllSections gets mnemonic L, from the (L) in its label.
     */
    private JMenuItem buildItem3989( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Colapsar Todas as Se\u00e7\u00f5es (L)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Colapsar todas as se\u00e7\u00f5es na folha de trabalho"); //$NON-NLS-1$
                item.setMnemonic('L');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * AutoExpandSections gets a tooltip only, as its label has no parenthesized letter.
     */
    private JMenuItem buildItem3990( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Se\u00e7\u00f5es de Auto expans\u00f5es"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Habilitar ou desabilitar se\u00e7\u00f5es de auto expans\u00e3o"); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * HideAllButtons gets its label from cmd58's slot 0 and a tooltip, with no mnemonic.
     */
    private JMenuItem buildItem3991( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Ocultar todas as setas e permane\u00e7a expandida"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Ocultar todas as setas, limites e permane\u00e7a expandida "); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ShowAllButtons, the last item of the Sections submenu, gets a tooltip and no mnemonic.
     */
    private JMenuItem buildItem3992( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Mostrar Todas as Setas"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setToolTipText("Mostrar todas as setas, os limites e permitir expandir/recolher "); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * ExpandCode is bound to alt X, with neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem3993( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.ExpandCode", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Expandir Regi\u00e3o de Edi\u00e7\u00e3o de C\u00f3digo"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setAccelerator(KeyStroke.getKeyStroke("alt X")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * CollapseCode is bound to alt C; its label pairs with the expand item above.
     */
    private JMenuItem buildItem3994( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.CollapseCode", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Colapsar Regi\u00e3o de Edi\u00e7\u00e3o de C\u00f3digo"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setAccelerator(KeyStroke.getKeyStroke("alt C")); //$NON-NLS-1$
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * TabNewWindow gets mnemonic O and no tooltip.
     */
    private JMenuItem buildItem3995( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.TabNewWindow", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Abrir Aba em uma Nova Janela (O)"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                item.setMnemonic('O');
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    
    /**
     * FullScreen is the final item of the View menu and carries only its label and listeners.
     */
    private JMenuItem buildItem3996( JMenu c ) {
        JMenuItem item = null;
        WmiCommand proxyCmd;
        proxyCmd = WmiCommand.getCommandProxy("View.FullScreen", true); //$NON-NLS-1$
        if ( proxyCmd != null ) {
            item = proxyCmd.createMenuItem("Modo de Tela Cheia"); //$NON-NLS-1$
            if ( item != null ) {
                item.addActionListener(proxyCmd);
                proxyCmd.addMenuListeners(c, item);
    
            }
        }        
    return item;
    }
    

}
