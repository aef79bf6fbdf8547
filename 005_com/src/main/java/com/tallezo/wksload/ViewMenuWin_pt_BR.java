/*
 * Builds the Portuguese-language View menu in two stages that share no fields and meet only
 * through the static command registry on WmiCommand. loadCommands creates one WmiCommandProxy per
 * View command from a class-name string and a command name. It gives each proxy a 13-slot array of
 * localized labels, tooltips and key strokes, registers it, and then, by name, overwrites the
 * resources of the palette-showing commands and a few others. buildMenu later walks a fixed
 * layout, looks each command up again by the same dotted name, and turns it into a Swing item with
 * a label, mnemonic, tooltip and accelerator. Because of this, every name in a builder has to
 * match a name that loadCommands registered or relabeled. Registration runs with auto-registration
 * switched off, and the last step of loadCommands switches it back on.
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
 * The class holds no fields. Everything goes through static WmiCommand calls and the JMenu handed
 * to buildMenu, so one instance can fill any number of menus. Of the WmiMenuBuilder methods,
 * loadCommands fills the registry and buildMenu reads it back to make the Swing tree.
 */
public class ViewMenuWin_pt_BR implements WmiMenuBuilder
{

	/**
	 * There is nothing to set up. loadCommands and buildMenu pass information only through the
	 * command registry, never through this object.
	 */
	public ViewMenuWin_pt_BR()
	{
	}

	/**
	 * Registers the View commands in a fixed sequence, then patches resources on commands it finds
	 * by name, and always returns true. Each registration is three steps in this order: construct
	 * the proxy, fill its resources, register it. The first constructor argument is a binary class
	 * name, with $ before a nested class, as in WmiWorksheetViewTabCommand$NextTab. It is a plain
	 * string the compiler does not check, so renaming or moving a command class means editing it
	 * here by hand. The second argument is the name the builders use for lookups.
	 */
	@Override
	public boolean loadCommands()
	{
	    // Calls WmiWorksheet.progress with a message naming this method and class, before any
	    // proxy is created or auto-registration is touched.
	    WmiWorksheet.progress("loadCommands in ViewMenuWin_pt_BR.java"); //$NON-NLS-1$

		// Commands are registered manually as proxies while auto-registration is turned off
		WmiCommand command = null;

		// Starts empty, and no statement in this method puts anything into it. As a result, every
		// commandMap.get in the second stage returns null and control falls through to
		// WmiCommand.getCommandProxy. The map holds zero entries for the whole call.
		HashMap commandMap = new HashMap();
		// Auto-registration stays off from here until the statement just before the return. There
		// is no try/finally around the work in between, so it is switched back on only when every
		// step completes normally. Each proxy below receives its resources before registerCommand
		// is called on it, so the registry gets it with labels and key strokes already attached.
		WmiCommand.setAutoRegister(false);

		// register the View.NextTab command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Every resource array in this file has 13 slots, and the builders show how several are
		// used. Slot 0 is the label, written here as "Próxima Aba (~N)", while buildNextTabItem
		// uses "Próxima Aba (N)" plus setMnemonic('N'). Slot 1 is the tooltip text. Slot 3 lists
		// key strokes separated by commas; its first entry, "ctrl TAB", is the accelerator the
		// builder binds. Slot 7 is NONE, READ, WRITE or null, and slot 9 is "default" in every
		// array here.
		command.setResources(new String[]{"Próxima Aba (~N)",null,null,"ctrl TAB, ctrl PAGE_DOWN",null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		// Stores the configured proxy under "View.NextTab", the same string buildNextTabItem
		// passes to getCommandProxy. A typo in either place means the lookup finds nothing and no
		// item is made.
		WmiCommand.registerCommand(command);

		// register the View.PreviousTab command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Across every registration in this method, the seventh constructor argument tracks slot
		// 7: 0 goes with "NONE", 1 with "READ" or null, and 2 with "WRITE". Here they are 0 and
		// NONE. Slot 3 lists "ctrl shift TAB" first, and only that first stroke becomes the
		// accelerator in buildPreviousTabItem; "ctrl PAGE_UP" is not bound by this class.
		command.setResources(new String[]{"Aba anterior (~V)",null,null,"ctrl shift TAB, ctrl PAGE_UP",null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ToolBar command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 1 holds the same tooltip string that buildToolBarItem passes to setToolTipText; the
		// builder repeats the text as a literal rather than reading the slot. The fourth
		// constructor argument is 1 here, as for ContextBar, StatusBar and Markers just below,
		// while the two tab commands above pass 0.
		command.setResources(new String[]{"Barra de Ferramentas (~T)","Alternar a exibição da barra de ferramentas dependente do contexto" ,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ContextBar command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 0 carries the same Portuguese words as View.StatusBar below, "Barra de Status". The
		// two entries differ in the mnemonic letter (C here, S there) and in the command class
		// each proxy names, so in the menu they are told apart only by that letter.
		command.setResources(new String[]{"Barra de Status (~C)","Alternar a exibição da barra de status" ,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.StatusBar command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The tooltip in slot 1 is identical to ContextBar's, so both items show the same hover
		// text. buildStatusBarItem sets that text itself, so changing this slot alone does not
		// change the tooltip of the menu item.
		command.setResources(new String[]{"Barra de Status (~S)","Alternar a exibição da barra de status" ,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Markers command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The mnemonic letter appears as (~M) in slot 0 and as setMnemonic('M') in
		// buildMarkersItem. Both places have to name the same letter for the shown text and the
		// key to agree.
		command.setResources(new String[]{"Marcadores (~M)","Alternar a exibição da área de marcadores" ,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

        // register the View.SubexpressionPopups command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
        // Slot 2 is filled here with "Live_equ_toolbox_button". Only a handful of commands set
        // slot 2 (this one, Zoom150, ZoomIn, ZoomOut, ZoomDefault, Forward, Home and Back); the
        // rest leave it null. Fourth argument 1 and seventh argument 0 with NONE, consistent with
        // the slot 7 pairing.
        command.setResources(new String[]{"Popups de Matemática Clicável (~K)","Alternar a exibição do popups matemática clicável" ,"Live_equ_toolbox_button",null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
        WmiCommand.registerCommand(command);

		// register the View.Label command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Seventh argument 2 goes with WRITE in slot 7. Slot 5 holds "Alterar Visibilidade de
		// Rótulo", a phrase separate from the label in slot 0. This class has no builder for
		// View.Label, so the command exists only as a registry entry; no item for it appears in
		// the menu built below.
		command.setResources(new String[]{"Alternar Exibição de Rótulos (~D)","Alternar a exibição dos rótulos",null,null,null,"Alterar Visibilidade de Rótulo",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Reference command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Same shape as View.Label: fourth argument 1, seventh argument 2 with WRITE, and a phrase
		// in slot 5. It is also absent from every menu this class builds.
		command.setResources(new String[]{"Alternar Exibição de Referência (~R)","Alternar a exibição da Referência de Rótulo",null,null,null,"Alterar Exibição de Referência",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.HighlightTaskElements command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 0 has no (~x) marker, and buildHighlightTaskElementsItem correspondingly calls no
		// setMnemonic. Seventh argument 1 pairs with "READ" in slot 7, one of the two READ
		// commands in this method.
		command.setResources(new String[]{"Elementos de Tarefa","Ativar destaque para os vários elementos de tarefa." ,null,null,null,null,null,"READ",null,"default",null,null,null}); //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ToggleAtomicVariables command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The second READ command, with seventh argument 1 like HighlightTaskElements. The (~L) in
		// slot 0 matches setMnemonic('L') in buildToggleAtomicVariablesItem.
		command.setResources(new String[]{"Variáveis Atômica (~L)","Alternar formatação para variáveis atômicas" ,null,null,null,null,null,"READ",null,"default",null,null,null}); //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom75 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The preset zoom commands use ctrl plus a digit, each with its numeric-keypad twin. 75%
		// is "ctrl 1, ctrl NUMPAD1", and the digit rises by one per preset up to ctrl 7 for 400%,
		// with ctrl 0 for the default zoom. buildZoom75Item binds only "ctrl 1" as the Swing
		// accelerator.
		command.setResources(new String[]{"75%","Zoom 75%",null,"ctrl 1, ctrl NUMPAD1",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom100 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Second preset, digit 2. Slot 0 "100%" is also the literal that buildZoom100Item passes
		// to createMenuItem. The workbook explorer registers a separate
		// View.WorkbookExplorer.Zoom.Zoom100 with a different class, so the two are independent
		// commands.
		command.setResources(new String[]{"100%","Zoom 100%",null,"ctrl 2, ctrl NUMPAD2",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom125 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Digit 3. Slot 1 repeats the percentage as "Zoom 125%", the same tooltip that
		// buildZoom125Item sets.
		command.setResources(new String[]{"125%","Zoom 125%",null,"ctrl 3, ctrl NUMPAD3",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom150 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The only percentage preset with slot 2 filled, with "zoom2"; the other presets leave it
		// null. Its key stroke digit is 4, so 150% answers to ctrl 4 or ctrl NUMPAD4.
		command.setResources(new String[]{"150%","Zoom 150%","zoom2","ctrl 4, ctrl NUMPAD4",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom200 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Digit 5. The rest of the layout matches the other presets: fourth argument 1, seventh
		// argument 2, WRITE in slot 7.
		command.setResources(new String[]{"200%","Zoom 200%",null,"ctrl 5, ctrl NUMPAD5",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom300 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Digit 6, so 300% answers to ctrl 6 or ctrl NUMPAD6.
		command.setResources(new String[]{"300%","Zoom 300%",null,"ctrl 6, ctrl NUMPAD6",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.Zoom400 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Digit 7, the highest digit used by any preset. Adding another preset would need a new
		// digit here and a new accelerator in its builder.
		command.setResources(new String[]{"400%","Zoom 400%",null,"ctrl 7, ctrl NUMPAD7",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.ZoomIn command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// A relative zoom step rather than a fixed percentage, so its fourth argument is 0 where
		// the presets pass 1. Two strokes are listed, alt PLUS and alt EQUALS, and buildZoomInItem
		// binds only the first. Slots 0 and 1 are both "Zoom in", and slot 2 is "zoomin".
		command.setResources(new String[]{"Zoom in","Zoom in","zoomin","alt PLUS, alt EQUALS",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.ZoomOut command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 3 lists a single stroke, alt MINUS, so the resource list and the builder's
		// accelerator are the same here. Slot 2 holds "zoomout".
		command.setResources(new String[]{"Zoom out","Zoom out","zoomout","alt MINUS",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ZoomFactor.ZoomDefault command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// ctrl 0 completes the digit sequence started at the 75% preset. It is registered after
		// ZoomOut, but buildZoomFactorMenu puts it first in the Fator Zoom submenu, above 75%.
		// Slot 2 holds "zoomdef".
		command.setResources(new String[]{"Padrão","Zoom para Padrão","zoomdef","ctrl 0, ctrl NUMPAD0",null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.TypesettingRules command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 8 is "FALSE" and the fifth constructor argument is false. Across this method, slot
		// 8 is "TRUE" for exactly the two proxies built with true in that position
		// (ExpandAllSections and Home), "FALSE" here and for TabNewWindow, and null elsewhere.
		command.setResources(new String[]{"Regras para Formatação da Impressão... (~Y)","Habilitar as Regras de Análise Gramatical e Regras de Exibição",null,null,null,null,null,"WRITE","FALSE","default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.ExpandAllSections command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The fifth constructor argument is true, paired with "TRUE" in slot 8. Slot 6 holds a
		// present-participle phrase ending in an ellipsis, "Expandindo todas as seções...".
		// CollapseAllSections, Forward, Home, Back, Assignment and Slides fill slot 6 with a
		// similar phrase.
		command.setResources(new String[]{"Expandir Todas as Seções (~E)","Expandir todas as seções na folha de trabalho",null,null,null,"Expandir Todas as Seções","Expandindo todas as seções...","WRITE","TRUE","default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.ExpandSection command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slots 0 and 1 are null, so there is no label or tooltip, and no builder in this class
		// creates an item for this command. The same array is written to this proxy again in the
		// second stage below.
		command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.CollapseAllSections command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 0 uses (~L), matching setMnemonic('L') in buildCollapseAllSectionsItem. That keeps
		// its letter distinct from the E used by ExpandAllSections in the same Seções submenu.
		// Unlike ExpandAllSections, its fifth argument is false and slot 8 is null.
		command.setResources(new String[]{"Colapsar Todas as Seções (~L)","Colapsar todas as seções na folha de trabalho",null,null,null,"Colapsar Todas as Seções","Colapsando todas as seções...","WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.CollapseSection command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Counterpart of ExpandSection: labels all null, WRITE in slot 7, and no menu item built
		// here.
		command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Section.DrawButton command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Fourth argument 1 and WRITE, but no builder in this class shows it. Its name also
		// appears, joined by tab characters with View.Assignment, inside one of the combined keys
		// looked up in the second stage.
		command.setResources(new String[]{"Ocultar a seta e permanecer expandida","Desmarcar para mostrar seta, limite e permitir expandir/recolher",null,null,null,"Mostrar Seção da Seta/Ocultar",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Forward command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Seventh argument 0 with NONE. Slot 2 is "fwd" and slot 6 is a phrase ending in an
		// ellipsis. It is registered first of the three history commands, but in the menu it comes
		// after Back and Home.
		command.setResources(new String[]{"Avançar (~F)","Avançar para a próxima folha de trabalho no histórico do hiperlink","fwd",null,null,null,"Avançar para a próxima folha de trabalho...","NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Home command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// One of the two proxies built with true as the fifth argument, paired with "TRUE" in slot
		// 8. Slot 0 has no (~x) marker, and buildHomeItem sets no mnemonic.
		command.setResources(new String[]{"Início","Abrir a página inicial","home",null,null,null,"Abrindo a página inicial","NONE","TRUE","default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Back command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 2 is "back". The (~B) in slot 0 matches setMnemonic('B') in buildBackItem.
		command.setResources(new String[]{"Voltar (~B)","Voltar para a folha de trabalho anterior no histórico do hiperlink","back",null,null,null,"Voltando para a folha de trabalho anterior...","NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ViewContents command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The label ends in "...(~W)" with no space before the parenthesis, and
		// buildViewContentsItem passes the same spacing, "...(W)".
		command.setResources(new String[]{"Mostrar/Ocultar Conteúdo...(~W)","Mostrar ou Ocultar Conteúdo da Folha de Trabalho",null,null,null,"Mostrar/Ocultar Conteúdo",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.HeaderFooter command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 1 repeats the label text without the ellipsis or mnemonic, and the builder uses
		// that same text as its tooltip.
		command.setResources(new String[]{"Cabeçalho Rodapé... (~H)","Cabeçalho Rodapé",null,null,null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.TabNewWindow command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 8 is "FALSE" with false as the fifth argument, the same as TypesettingRules. Slot 1
		// is null, and buildTabNewWindowItem sets no tooltip either.
		command.setResources(new String[]{"Abrir Aba em uma Nova Janela (~O)",null,null,null,null,null,null,"NONE","FALSE","default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.ArrangePalettes command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// This exact array is set on View.Palettes.ArrangePalettes a second time in the second
		// stage. That write runs later, so an edit made only here is overwritten whenever the
		// later lookup finds the proxy.
		command.setResources(new String[]{"Organizar Paletas... (~A)","Posicionar e exibir paletas",null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.RemovePalette command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Registered with a label only. No builder in this class adds View.Palettes.RemovePalette
		// to any menu.
		command.setResources(new String[]{"Remover Paleta",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.ShowDefaultPalettes command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Registered before ShowAllPalettes, but buildPalettesMenu places it after that entry.
		// Menu position comes from the builder order, never from registration order.
		command.setResources(new String[]{"Mostrar Paletas Padrão",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.ShowAllPalettes command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Shown third in Paletas, after Organizar Paletas and the Mostrar Paleta submenu.
		command.setResources(new String[]{"Mostrar Todas as Paletas",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.ExpandAllPalettes command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The palette commands in this group pass 0 as both fourth and seventh arguments with NONE
		// in slot 7. The two Favorites commands below are the exceptions.
		command.setResources(new String[]{"Expandir Todas as Paletas",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.CollapseAllPalettes command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Pairs with ExpandAllPalettes, and the two are grouped between separators in the Paletas
		// submenu.
		command.setResources(new String[]{"Colapsar Todas as Paletas",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.ExpandAllDocks command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The (~E) in slot 0 matches setMnemonic('E') in buildExpandAllDocksItem, and the tooltip
		// in slot 1 equals the one that builder sets.
		command.setResources(new String[]{"Expandir Área de Paleta (~E)","Expandir a área de paleta",null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.CollapseAllDocks command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The (~C) mirrors setMnemonic('C') in buildCollapseAllDocksItem. C is also ContextBar's
		// letter, but that item sits in the top-level View menu, while this one is inside the
		// Paletas submenu.
		command.setResources(new String[]{"Colapsar Área de Paletas (~C)","Colapsar a área de paleta",null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.Favorites.Add command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 7 is null and the seventh argument is 1; these two Favorites commands are the only
		// ones with that pairing. This class builds no menu item for either.
		command.setResources(new String[]{"Adicionar à Paleta Favoritos",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.Favorites.Remove command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Same settings as Favorites.Add. Its name is distinct from
		// View.Palettes.ShowPalette.Favorites, which is the entry that does appear in the Mostrar
		// Paleta submenu.
		command.setResources(new String[]{"Remover da Paleta Favoritos",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.ShowHiddenContent command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Fourth argument 1, like every workbook explorer command here. Its label has the same
		// text as View.WorkbookExplorer.Mode.Hidden below, but only this command gets a menu item
		// from this class.
		command.setResources(new String[]{"Mostrar Conteúdo Oculto","Mostrar conteúdo oculto na paleta Explorar da Apostila de Exercícios",null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.ShowNumbering command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Shown as the second item of the workbook explorer submenu, after ShowHiddenContent and
		// before its Zoom submenu.
		command.setResources(new String[]{"Numeração","Mostrar numeração na paleta Navegador da Apostila de Exercícios",null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Mode.Browser command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The five Mode commands are nested classes of one command class, chosen by the text after
		// $. Besides the fixed NONE and default, only slot 0 is set, and none of the five is added
		// to a menu by this class.
		command.setResources(new String[]{"Navegar",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Mode.Developer command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Same settings as the Browser mode entry; only the nested class and slot 0 differ.
		command.setResources(new String[]{"Desenvolvedor",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Mode.AllWorkbooks command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Another nested Mode class sharing the Browser entry's settings.
		command.setResources(new String[]{"Todas as Apostilas de Exercícios",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Mode.Hidden command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 0 repeats "Mostrar Conteúdo Oculto", the text already used by
		// View.WorkbookExplorer.ShowHiddenContent.
		command.setResources(new String[]{"Mostrar Conteúdo Oculto",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Mode.NoFilters command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The last of the five Mode commands, with the same argument and slot pattern as the other
		// four.
		command.setResources(new String[]{"Sem Filtros",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Zoom.Zoom100 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The explorer zoom presets use seventh argument 0 and NONE, and carry no key strokes. The
		// document zoom presets above use 2, WRITE and ctrl-digit strokes instead.
		command.setResources(new String[]{"100%",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Zoom.Zoom125 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Middle explorer zoom preset. Its builder sets neither a tooltip nor an accelerator.
		command.setResources(new String[]{"125%",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.WorkbookExplorer.Zoom.Zoom150 command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The last explorer zoom preset; buildWorkbookZoomMenu adds the three in the order 100,
		// 125, 150.
		command.setResources(new String[]{"150%",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Assignment command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// The (~A) in slot 0 matches buildAssignmentItem. A is also the letter of Organizar
		// Paletas, but that item sits in the Paletas submenu, not the top level. Slot 5 holds
		// "Tarefa".
		command.setResources(new String[]{"Atribuição (~A)","Visualizar folha de trabalho como uma atribuição",null,null,null,"Tarefa","Visualizando folha de trabalho como uma atribuição...","NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Slides command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// F11 is the only stroke in slot 3 and the accelerator in buildSlidesItem. The whole array
		// is written to View.Slides again in the second stage.
		command.setResources(new String[]{"Tela Inteira (~D)","Visualizar folha de trabalho em uma tela inteira",null,"F11",null,"Tela Inteira","Visualizar folha de trabalho em uma tela inteira...","NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ShowRegionRanges command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 3 lists F9 but slots 0 and 1 are null. No builder in this class creates an item, so
		// this class binds no Swing accelerator for F9.
		command.setResources(new String[]{null,null,null,"F9",null,"Alternar Intervalos de Grupos de Execução",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ShowSectionRanges command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Counterpart of ShowRegionRanges on "shift F9". It is also nested inside the same
		// toggle-content class, and also has no menu item here.
		command.setResources(new String[]{null,null,null,"shift F9",null,"Alternar Intervalos de Seções",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.AutoExpandSections command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Fourth argument 1 with WRITE. It is the third entry of the Seções submenu, between the
		// two collapse/expand-all entries and the arrow entries.
		command.setResources(new String[]{"Seções de Auto expansões","Habilitar ou desabilitar seções de auto expansão",null,null,null,"Alterar definição de Seções Auto Expansão",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.HideAllButtons command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// HideAllButtons and ShowAllButtons form a pair. The second proxy names a nested class
		// inside this proxy's class, after the $.
		command.setResources(new String[]{"Ocultar todas as setas e permaneça expandida","Ocultar todas as setas, limites e permaneça expandida",null,null,null,"Mostrar Todas as Setas Ocultas",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Sections.ShowAllButtons command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Slot 5 is a phrase separate from slot 0. buildShowAllSectionButtonsItem sets its tooltip
		// from a literal, not from slot 1.
		command.setResources(new String[]{"Mostrar Todas as Setas","Mostrar todas as setas, os limites e permitir expandir/recolher",null,null,null,"Mostrar Toda a Seção da Seta",null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.RedrawWindow command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Only slot 3 (ctrl D), slot 7 and slot 9 are set. Since no builder here uses the command,
		// this class never turns ctrl D into a menu accelerator.
		command.setResources(new String[]{null,null,null,"ctrl D",null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.ExpandCode command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// alt X is the single stroke here and is also bound by buildExpandCodeItem.
		command.setResources(new String[]{"Expandir Região de Edição de Código",null,null,"alt X",null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.CollapseCode command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// alt C is bound by buildCollapseCodeItem. This proxy's name appears again inside a
		// tab-joined key near the end of this method.
		command.setResources(new String[]{"Colapsar Região de Edição de Código",null,null,"alt C",null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.FullScreen command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true); //$NON-NLS-2$ //$NON-NLS-3$
		// Fourth argument 1 with NONE. Slot 0 has no (~x) marker, and buildFullScreenItem sets no
		// mnemonic. It is the last item of the View menu.
		command.setResources(new String[]{"Modo de Tela Cheia",null,null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
		WmiCommand.registerCommand(command);

		// register the View.Palettes.ShowPalette.[Whatever] commands
		WmiShowPaletteCommand.loadShowPaletteCommands();

		// Second stage. The static call just above handles the View.Palettes.ShowPalette.* names,
		// which no constructor in this method creates. Each block below fetches one command by
		// name, replaces its resources, and calls registerCommand again only if the command came
		// from commandMap. registeredInMap is the flag for that: 1 means a map hit, 0 means the
		// command came from getCommandProxy.
		int registeredInMap;

		// commandMap is still empty, so this get returns null and the fallback just below always
		// runs.
		command = (WmiCommand)commandMap.get("View.Palettes.ArrangePalettes"); //$NON-NLS-1$
		// Assume a map hit until the fallback shows otherwise.
		registeredInMap = 1;
		if (command == null) {
			// Uses the one-argument getCommandProxy, whereas every builder below calls the
			// two-argument form with true.
			command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes"); //$NON-NLS-1$
			// Marks the command as fetched from the registry rather than the map, so the
			// registerCommand call below is skipped for it.
			registeredInMap = 0;
		}
		// If neither source knows the name, the whole block is skipped with no error raised, and
		// loadCommands still returns true.
		if (command != null) {
			// These are the same 13 values set when the proxy was registered above, so for
			// ArrangePalettes this write leaves its resources unchanged.
			command.setResources(new String[]{"Organizar Paletas... (~A)","Posicionar e exibir paletas",null,null,null,null,null,"NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			// Only a map hit reaches registerCommand. Otherwise setResources has acted on whatever
			// object getCommandProxy returned, and the flow moves on.
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The palette relabel blocks set only slot 0 and slot 9, with null in slot 7. "Expressão"
		// is also the literal that buildShowPaletteExpressionItem passes to createMenuItem, so the
		// two copies must be edited together.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Expression"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Expressão",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Block order here does not follow the submenu. Calculus is sixth in Mostrar Paleta, after
		// Favorites, Cloud, the two variable managers and Expression.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Calculus"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Cálculo",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Its submenu item is built fifteenth, near the end of the first group, even though its
		// relabel block comes third here.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Trigonometry"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Funções Trigonométricas e Hiperbólicas",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Built fourteenth in Mostrar Paleta, just before Trigonometry, by
		// buildShowPaletteStudentRandomVariablesItem.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.StudentRandomVariables"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Variáveis Aleatórias do estudante",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// GroupConstructors closes the first group of the submenu; a separator follows it.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.GroupConstructors"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Construtores de Grupo",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Matrix is seventh in the submenu, directly after Calculus.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Matrix"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Matriz",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// "Layout" is the same word in both languages, so slot 0 and the builder literal are plain
		// ASCII.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Layout"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Layout",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The plural "Componentes" here matches the literal passed by
		// buildShowPaletteComponentItem.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Component"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Componentes",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		// Handwriting is tenth in the submenu, after Component and before the two units palettes.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Handwriting"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Caligrafia",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The SI units palette is eleventh, immediately followed by the FPS one.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.UnitsSI"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Unidades(SI)",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The FPS units palette is twelfth in the first group of the submenu.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.UnitsFPS"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Unidades(FPS)",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		// Opens the middle group of eight alphabet palettes, which the submenu places between two
		// separators.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Romana Estendida Maiúscula",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Second in the alphabet group, right after the upper-case variant.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Romana Estendida Minúscula",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Third alphabet palette in the submenu.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaDiacritical"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Marcas Diacríticas",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Fourth alphabet palette, placed between Diacritical and Cyrillic.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaGreek"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Grego",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Fifth alphabet palette in the submenu.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaCyrillic"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Cirílico",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Sixth alphabet palette; slot 0 and the builder literal both read "Escrito".
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaScript"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Escrito",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Slot 0 keeps the English text "Open Face", and the builder passes the same words.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaOpenFace"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Open Face",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Last of the eight alphabet palettes; the submenu's second separator follows it.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaFraktur"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Fraktur",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		// Opens the third group of eleven math-symbol palettes in Mostrar Paleta.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathCommon"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Símbolos Comuns",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Second math-symbol palette, before its Round variant.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathRelationalStandard"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Relativo",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Third math-symbol palette, built right after MathRelationalStandard.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathRelationalRound"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Relativo Arredondado",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Fourth math-symbol palette; LargeOperators follows it.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathOperators"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Operadores",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Fifth math-symbol palette in the submenu.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathLargeOperators"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Grandes Operadores",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Sixth math-symbol palette, before Fenced.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathNegated"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Negada",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Seventh math-symbol palette; the label reads "Delimitadores".
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathFenced"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Delimitadores",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Eighth math-symbol palette in the submenu.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathArrows"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Setas",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Ninth math-symbol palette, before Punctuation.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Constantes e Símbolos",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Tenth math-symbol palette; only Miscellaneous comes after it.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathPunctuation"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Pontuação",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The last entry of the whole Mostrar Paleta submenu.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathMiscellaneous"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Diversos",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Relabeled here near the end, yet buildShowPaletteMenu places Accents thirteenth, inside
		// the first group.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Accents"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Acentos",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The first entry of Mostrar Paleta. Its name ends in .ShowPalette.Favorites, unlike
		// View.Palettes.Favorites.Add and .Remove, which have no items here.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Favorites"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Favoritos",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Second in the submenu, right after Favorites; slot 0 and the builder literal carry the
		// same two-word label.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Cloud"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Nuvem Maple",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Third in the submenu, immediately followed by the ENB variant.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.VariableManager"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Variáveis",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Fourth in the submenu. Slot 0 "Expressão- Variáveis" matches the builder literal
		// exactly, including the space after the hyphen.
		command = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.ENBVariableManager"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Expressão- Variáveis",null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// The key is one string holding three command names separated by tab characters.
		// HashMap.get and getCommandProxy receive it whole, without splitting. If nothing is
		// registered under that exact string, the block does nothing; if a command is found, every
		// slot except slot 9 becomes null.
		command = (WmiCommand)commandMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		// Another tab-joined key, with two names and two tabs between them. It is looked up as a
		// single string, not as View.Section.DrawButton and View.Assignment separately.
		command = (WmiCommand)commandMap.get("View.Section.DrawButton\t\tView.Assignment"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Writes the same 13 values that View.Slides received at registration, so the F11 stroke
		// and labels remain unchanged.
		command = (WmiCommand)commandMap.get("View.Slides"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Slides"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{"Tela Inteira (~D)","Visualizar folha de trabalho em uma tela inteira",null,"F11",null,"Tela Inteira","Visualizar folha de trabalho em uma tela inteira...","NONE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Identical to the array given to View.Sections.ExpandSection when it was registered, so a
		// found proxy keeps its all-null labels and WRITE.
		command = (WmiCommand)commandMap.get("View.Sections.ExpandSection"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Sections.ExpandSection"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Tab-joined key with four tabs between View.RedrawWindow and View.ExpandCode, looked up
		// whole like the other combined keys.
		command = (WmiCommand)commandMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Combines View.CollapseCode with File.NextTab, a name outside the View prefix, separated
		// by four tab characters.
		command = (WmiCommand)commandMap.get("View.CollapseCode\t\t\t\tFile.NextTab"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// A single File-prefixed name. No File command is registered in this method, so this block
		// changes something only if getCommandProxy finds a command registered elsewhere.
		command = (WmiCommand)commandMap.get("File.PreviousTab"); //$NON-NLS-1$
		registeredInMap = 1;
		if (command == null) {
			command = WmiCommand.getCommandProxy("File.PreviousTab"); //$NON-NLS-1$
			registeredInMap = 0;
		}
		if (command != null) {
			command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null}); //$NON-NLS-14$ //$NON-NLS-13$ //$NON-NLS-12$ //$NON-NLS-11$ //$NON-NLS-10$ //$NON-NLS-9$ //$NON-NLS-8$ //$NON-NLS-7$ //$NON-NLS-6$ //$NON-NLS-5$ //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
			if (registeredInMap != 0) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Restores auto-registration for proxies created after this method returns. It is reached
		// only when no earlier statement threw.
		WmiCommand.setAutoRegister(true);
        // The result is fixed: missing names in the second stage do not change it.
        return true;
	}

	/**
	 * Delegates to buildViewMenu, which fills the given JMenu in place and overwrites its text and
	 * mnemonic. Every item depends on a registry lookup of its name, so the item appears only when
	 * a command was found for that name.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		// Passes the caller's menu through unchanged; no wrapper menu is created.
		buildViewMenu(menu);
	}

	/**
	 * Lays out the top-level View menu in a fixed order: tab navigation, display toggles, full
	 * screen, click popups, three submenus with document settings, history navigation, the
	 * sections submenu, code-region expansion, then window entries. Each item builder returns null
	 * when its command or item cannot be made, and that null is skipped. The separators, however,
	 * are added unconditionally, so if every item between two of them is missing, two separators
	 * end up next to each other.
	 */
	private void buildViewMenu(JMenu viewMenu)
	{
		// Sets the menu's own title. The (V) in the text and setMnemonic('V') name the same
		// letter, which PreviousTab also uses inside this menu.
		viewMenu.setText("Visualizar (V)"); //$NON-NLS-1$
		viewMenu.setMnemonic('V');

		// Reused for each item, so each builder result is tested and added before the next one
		// overwrites it.
		JMenuItem item = null;
		// Holds each submenu only until it is added, then is replaced by a new JMenu.
		JMenu submenu = null;

		// Populate the View menu
		item = buildNextTabItem(viewMenu);
		// The pattern repeated for every item below: add only a non-null result, so a missing
		// command drops its entry silently.
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildPreviousTabItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		// The first of eight unconditional separators, closing the tab navigation pair.
		viewMenu.addSeparator();
		
		item = buildToolBarItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildContextBarItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildStatusBarItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildMarkersItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		// HighlightTaskElements sits among the toggles even though its label carries no mnemonic
		// letter.
		item = buildHighlightTaskElementsItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildToggleAtomicVariablesItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		// Assignment closes the toggle group; its mnemonic A is unique at this top level.
		item = buildAssignmentItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		viewMenu.addSeparator();

		// Slides stands alone between two separators and carries the only F11 accelerator in this
		// menu.
		item = buildSlidesItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		viewMenu.addSeparator();
		
        // SubexpressionPopups is likewise alone between two separators, with mnemonic K.
        item = buildSubexpressionPopupsItem(viewMenu);
        if(item != null) {
            viewMenu.add(item);
        }
        
		viewMenu.addSeparator();
		
		// Submenus are created fresh on every call and added even when every child builder
		// returned null, so an empty submenu can appear. Each one is filled before it is attached.
		submenu = new JMenu();
		buildWorkbookExplorerMenu(submenu);
		viewMenu.add(submenu);

		submenu = new JMenu();
		// The Paletas submenu gets its own mnemonic P inside buildPalettesMenu, after the workbook
		// explorer submenu, which has none.
		buildPalettesMenu(submenu);
		viewMenu.add(submenu);

		submenu = new JMenu();
		// The zoom submenu holds the ctrl-digit accelerators, so those keys are bound only once
		// this submenu has been built.
		buildZoomFactorMenu(submenu);
		viewMenu.add(submenu);

		// Document settings follow the three submenus without a separator between them.
		item = buildTypesettingRulesItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildViewContentsItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}
		
		item = buildHeaderFooterItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}
		
		viewMenu.addSeparator();

		// The history items are built in the order Back, Home, Forward, which differs from the
		// order they were registered in.
		item = buildBackItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildHomeItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildForwardItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		viewMenu.addSeparator();

		// The Seções submenu sits alone between two separators.
		submenu = new JMenu();
		buildSectionsMenu(submenu);
		viewMenu.add(submenu);

		viewMenu.addSeparator();

		// Both code-region items carry alt accelerators, X and C.
		item = buildExpandCodeItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		item = buildCollapseCodeItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		viewMenu.addSeparator();

		// The last group holds the two window-level entries, TabNewWindow and FullScreen.
		item = buildTabNewWindowItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}

		// FullScreen is the final item, and no separator follows it.
		item = buildFullScreenItem(viewMenu);
		if (item != null) {
			viewMenu.add(item);
		}
	}

	/**
	 * The typical item builder. It looks up View.NextTab with the two-argument getCommandProxy and
	 * returns null when there is no command; otherwise the item comes from the command's
	 * createMenuItem, not from new JMenuItem. The command itself is added as the ActionListener,
	 * so choosing the item runs it. The label is a literal rather than slot 0, so "(N)" and
	 * setMnemonic('N') are kept in step by hand. addMenuListeners(parent, item) is the last call,
	 * after text, mnemonic and accelerator are set.
	 */
	private JMenuItem buildNextTabItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Próxima Aba (N)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('N');
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item without a shortcut. Only ctrl TAB, the
				// first of the two strokes registered for this command, is bound here.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mirrors buildNextTabItem with ctrl shift TAB and mnemonic V; ctrl PAGE_UP from slot 3 is not
	 * bound here.
	 */
	private JMenuItem buildPreviousTabItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Aba anterior (V)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('V');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets a tooltip equal to slot 1 of the registered resources, plus mnemonic T. It has no
	 * accelerator because slot 3 of that command is null.
	 */
	private JMenuItem buildToolBarItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Barra de Ferramentas (T)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alternar a exibição da barra de ferramentas dependente do contexto"); //$NON-NLS-1$
				menuItem.setMnemonic('T');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Its label text is the same as the StatusBar item's, so the mnemonic C is what tells the two
	 * apart by keyboard.
	 */
	private JMenuItem buildContextBarItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Barra de Status (C)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alternar a exibição da barra de status"); //$NON-NLS-1$
				menuItem.setMnemonic('C');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Shares the ContextBar item's text and tooltip and differs only in the command name and
	 * mnemonic S.
	 */
	private JMenuItem buildStatusBarItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Barra de Status (S)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alternar a exibição da barra de status"); //$NON-NLS-1$
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic M, tooltip from a literal identical to slot 1, and no accelerator.
	 */
	private JMenuItem buildMarkersItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Marcadores (M)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alternar a exibição da área de marcadores"); //$NON-NLS-1$
				menuItem.setMnemonic('M');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No setMnemonic call, matching the absence of a (~x) marker in the registered label.
	 */
	private JMenuItem buildHighlightTaskElementsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Elementos de Tarefa"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ativar destaque para os vários elementos de tarefa."); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic L. Its label repeats the registered slot 0 without the tilde.
	 */
	private JMenuItem buildToggleAtomicVariablesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Variáveis Atômica (L)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Alternar formatação para variáveis atômicas"); //$NON-NLS-1$
				menuItem.setMnemonic('L');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic A with the same tooltip as slot 1; no accelerator because slot 3 of the command is
	 * null.
	 */
	private JMenuItem buildAssignmentItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Atribuição (A)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Visualizar folha de trabalho como uma atribuição"); //$NON-NLS-1$
				menuItem.setMnemonic('A');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * F11 is the only accelerator in this menu that has no modifier key.
	 */
	private JMenuItem buildSlidesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Tela Inteira (D)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Visualizar folha de trabalho em uma tela inteira"); //$NON-NLS-1$
				menuItem.setMnemonic('D');
				// Binds the single F11 stroke registered for View.Slides, so the accelerator here
				// and slot 3 agree exactly.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F11")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Mnemonic K. The tooltip literal equals slot 1 of View.SubexpressionPopups.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true); //$NON-NLS-1$
        if(command != null) {
            menuItem = command.createMenuItem("Popups de Matemática Clicável (K)"); //$NON-NLS-1$
            if(menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alternar a exibição do popups matemática clicável"); //$NON-NLS-1$
                menuItem.setMnemonic('K');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Fills the workbook explorer submenu with two items and a nested Zoom submenu, added last.
	 * Neither this submenu nor its Zoom child gets a mnemonic.
	 */
	private void buildWorkbookExplorerMenu(JMenu workbookExplorerMenu)
	{
		JMenu submenu = null;
		JMenuItem item = null;

		workbookExplorerMenu.setText("Navegador Apostila de Trabalho de Exercícios"); //$NON-NLS-1$

		item = buildWorkbookExplorerShowHiddenContentItem(workbookExplorerMenu);
		if (item != null) {
			workbookExplorerMenu.add(item);
		}

		item = buildWorkbookExplorerShowNumberingItem(workbookExplorerMenu);
		if (item != null) {
			workbookExplorerMenu.add(item);
		}

		// The nested Zoom submenu is attached even if all three of its items are missing.
		submenu = new JMenu();
		buildWorkbookZoomMenu(submenu);
		workbookExplorerMenu.add(submenu);
	}

	/**
	 * No mnemonic, matching the registered label, which has no (~x) marker.
	 */
	private JMenuItem buildWorkbookExplorerShowHiddenContentItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Mostrar Conteúdo Oculto"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mostrar conteúdo oculto na paleta Explorar da Apostila de Exercícios"); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip literal repeats slot 1 of View.WorkbookExplorer.ShowNumbering.
	 */
	private JMenuItem buildWorkbookExplorerShowNumberingItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Numeração"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mostrar numeração na paleta Navegador da Apostila de Exercícios"); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the three explorer zoom presets in ascending order, with no separator and no mnemonic
	 * on the submenu.
	 */
	private void buildWorkbookZoomMenu(JMenu workbookZoomMenu)
	{
		JMenuItem item = null;

		workbookZoomMenu.setText("Zoom"); //$NON-NLS-1$

		item = buildWorkbookZoom100Item(workbookZoomMenu);
		if (item != null) {
			workbookZoomMenu.add(item);
		}

		item = buildWorkbookZoom125Item(workbookZoomMenu);
		if (item != null) {
			workbookZoomMenu.add(item);
		}

		item = buildWorkbookZoom150Item(workbookZoomMenu);
		if (item != null) {
			workbookZoomMenu.add(item);
		}
	}

	/**
	 * The explorer zoom items set neither a tooltip nor an accelerator, matching their registered
	 * resources, where slots 1 and 3 are null.
	 */
	private JMenuItem buildWorkbookZoom100Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("100%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same shape as buildWorkbookZoom100Item, with a different command name and label.
	 */
	private JMenuItem buildWorkbookZoom125Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("125%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Completes the three explorer zoom presets, again without tooltip or accelerator.
	 */
	private JMenuItem buildWorkbookZoom150Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("150%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Lays out Paletas: Organizar, the Mostrar Paleta submenu, Show All, Show Default, a
	 * separator, expand/collapse all palettes, another separator, then expand/collapse the dock
	 * area. The mnemonics are P for the submenu itself and A, E, C for the three items that have
	 * one.
	 */
	private void buildPalettesMenu(JMenu palettesMenu)
	{
		JMenu submenu = null;
		JMenuItem item = null;

		palettesMenu.setText("Paletas (P)"); //$NON-NLS-1$
		palettesMenu.setMnemonic('P');

		item = buildArrangePalettesItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}

		// Mostrar Paleta is built and attached between Organizar Paletas and Show All, even if
		// none of its items exist.
		submenu = new JMenu();
		buildShowPaletteMenu(submenu);
		palettesMenu.add(submenu);

		item = buildShowAllPalettesItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}

		item = buildShowDefaultPalettesItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}

		palettesMenu.addSeparator();
		
		item = buildExpandAllPalettesItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}

		item = buildCollapseAllPalettesItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}

		palettesMenu.addSeparator();

		item = buildExpandAllDocksItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}

		item = buildCollapseAllDocksItem(palettesMenu);
		if (item != null) {
			palettesMenu.add(item);
		}
	}

	/**
	 * The ellipsis and (A) in the label match the registered slot 0, and mnemonic A is unique
	 * within Paletas.
	 */
	private JMenuItem buildArrangePalettesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Organizar Paletas... (A)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Posicionar e exibir paletas"); //$NON-NLS-1$
				menuItem.setMnemonic('A');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds 35 palette items in three groups separated by two separators: 16 general palettes, 8
	 * alphabet palettes and 11 math-symbol palettes. None of the items sets a mnemonic, tooltip or
	 * accelerator.
	 */
	private void buildShowPaletteMenu(JMenu showPaletteMenu)
	{
		JMenuItem item = null;

		showPaletteMenu.setText("Mostrar Paleta"); //$NON-NLS-1$

		item = buildShowPaletteFavoritesItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteCloudItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteVariableManagerItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteENBVariableManagerItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteExpressionItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteCalculusItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMatrixItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteLayoutItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteComponentItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteHandwritingItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteUnitsSIItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteUnitsFPSItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAccentsItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}
		
		item = buildShowPaletteStudentRandomVariablesItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}
		
		item = buildShowPaletteTrigonometryItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}
		
		item = buildShowPaletteGroupConstructorsItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		showPaletteMenu.addSeparator();

		item = buildShowPaletteAlphaRomanExtendedUpperItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaRomanExtendedLowerItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaDiacriticalItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaGreekItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaCyrillicItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaScriptItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaOpenFaceItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteAlphaFrakturItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		showPaletteMenu.addSeparator();

		item = buildShowPaletteMathCommonItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathRelationalStandardItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathRelationalRoundItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}
		
		item = buildShowPaletteMathOperatorsItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}
		
		item = buildShowPaletteMathLargeOperatorsItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathNegatedItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathFencedItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathArrowsItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathConstantsAndSymbolsItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathPunctuationItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}

		item = buildShowPaletteMathMiscellaneousItem(showPaletteMenu);
		if (item != null) {
			showPaletteMenu.add(item);
		}
	}
	
	/**
	 * The first item of Mostrar Paleta. Like every palette builder below, it sets only the label,
	 * the action listener and the menu listeners.
	 */
	private JMenuItem buildShowPaletteFavoritesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Favoritos"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Second item; the label literal must match the text given in the second stage of
	 * loadCommands.
	 */
	private JMenuItem buildShowPaletteCloudItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Nuvem Maple"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Third item, for the View.Palettes.ShowPalette.VariableManager command.
	 */
	private JMenuItem buildShowPaletteVariableManagerItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Variáveis"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
    
    /**
     * Fourth item; the label keeps the hyphen-and-space form used in the second stage.
     */
    private JMenuItem buildShowPaletteENBVariableManagerItem(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true); //$NON-NLS-1$
        if(command != null) {
            menuItem = command.createMenuItem("Expressão- Variáveis"); //$NON-NLS-1$
            if(menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        
        return menuItem;
    }

	/**
	 * Fifth item, labeled "Expressão", the same text written to slot 0 during relabeling.
	 */
	private JMenuItem buildShowPaletteExpressionItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Expressão"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Sixth item, directly after Expression.
	 */
	private JMenuItem buildShowPaletteCalculusItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Cálculo"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Seventh item, Matrix.
	 */
	private JMenuItem buildShowPaletteMatrixItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Matriz"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Eighth item. The label is the same word in both languages.
	 */
	private JMenuItem buildShowPaletteLayoutItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Layout"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Ninth item, using the plural label "Componentes".
	 */
	private JMenuItem buildShowPaletteComponentItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Componentes"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Tenth item, Handwriting.
	 */
	private JMenuItem buildShowPaletteHandwritingItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Caligrafia"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Eleventh item, the SI units palette.
	 */
	private JMenuItem buildShowPaletteUnitsSIItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Unidades(SI)"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Twelfth item, the FPS units palette.
	 */
	private JMenuItem buildShowPaletteUnitsFPSItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Unidades(FPS)"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Thirteenth item, Accents, within the first group.
	 */
	private JMenuItem buildShowPaletteAccentsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Acentos"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
	
	/**
	 * Fourteenth item, StudentRandomVariables.
	 */
	private JMenuItem buildShowPaletteStudentRandomVariablesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Variáveis Aleatórias do estudante"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
	
	/**
	 * Fifteenth item, with the longest label in the submenu.
	 */
	private JMenuItem buildShowPaletteTrigonometryItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Funções Trigonométricas e Hiperbólicas"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
	
	/**
	 * Sixteenth item, the last before the first separator.
	 */
	private JMenuItem buildShowPaletteGroupConstructorsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Construtores de Grupo"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
	
	/**
	 * First alphabet palette, right after the first separator.
	 */
	private JMenuItem buildShowPaletteAlphaRomanExtendedUpperItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Romana Estendida Maiúscula"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Second alphabet palette, the lower-case counterpart.
	 */
	private JMenuItem buildShowPaletteAlphaRomanExtendedLowerItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Romana Estendida Minúscula"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Third alphabet palette, diacritical marks.
	 */
	private JMenuItem buildShowPaletteAlphaDiacriticalItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Marcas Diacríticas"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Fourth alphabet palette, Greek.
	 */
	private JMenuItem buildShowPaletteAlphaGreekItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Grego"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Fifth alphabet palette, Cyrillic.
	 */
	private JMenuItem buildShowPaletteAlphaCyrillicItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Cirílico"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Sixth alphabet palette, Script.
	 */
	private JMenuItem buildShowPaletteAlphaScriptItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Escrito"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Seventh alphabet palette, keeping the English label "Open Face".
	 */
	private JMenuItem buildShowPaletteAlphaOpenFaceItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Open Face"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Eighth and last alphabet palette; the second separator is added right after it.
	 */
	private JMenuItem buildShowPaletteAlphaFrakturItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Fraktur"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * First math-symbol palette, after the second separator.
	 */
	private JMenuItem buildShowPaletteMathCommonItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Símbolos Comuns"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Second math-symbol palette, relational standard.
	 */
	private JMenuItem buildShowPaletteMathRelationalStandardItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Relativo"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Third math-symbol palette, relational round.
	 */
	private JMenuItem buildShowPaletteMathRelationalRoundItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Relativo Arredondado"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
	
	/**
	 * Fourth math-symbol palette, operators.
	 */
	private JMenuItem buildShowPaletteMathOperatorsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Operadores"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}
	
	/**
	 * Fifth math-symbol palette, large operators.
	 */
	private JMenuItem buildShowPaletteMathLargeOperatorsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Grandes Operadores"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Sixth math-symbol palette, negated symbols.
	 */
	private JMenuItem buildShowPaletteMathNegatedItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Negada"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Seventh math-symbol palette, fenced.
	 */
	private JMenuItem buildShowPaletteMathFencedItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Delimitadores"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Eighth math-symbol palette, arrows.
	 */
	private JMenuItem buildShowPaletteMathArrowsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Setas"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Ninth math-symbol palette, constants and symbols.
	 */
	private JMenuItem buildShowPaletteMathConstantsAndSymbolsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Constantes e Símbolos"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Tenth math-symbol palette, punctuation.
	 */
	private JMenuItem buildShowPaletteMathPunctuationItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Pontuação"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * The last item of Mostrar Paleta, the eleventh math-symbol palette.
	 */
	private JMenuItem buildShowPaletteMathMiscellaneousItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Diversos"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Placed in Paletas directly after the Mostrar Paleta submenu, with no mnemonic or tooltip.
	 */
	private JMenuItem buildShowAllPalettesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Mostrar Todas as Paletas"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Follows Show All in the menu, and the separator in buildPalettesMenu comes after it.
	 */
	private JMenuItem buildShowDefaultPalettesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Mostrar Paletas Padrão"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Heads the expand/collapse-palettes pair between the two separators of Paletas.
	 */
	private JMenuItem buildExpandAllPalettesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Expandir Todas as Paletas"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Second of that pair; the next separator follows it.
	 */
	private JMenuItem buildCollapseAllPalettesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Colapsar Todas as Paletas"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Mnemonic E and a tooltip equal to slot 1 of View.Palettes.ExpandAllDocks.
	 */
	private JMenuItem buildExpandAllDocksItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Expandir Área de Paleta (E)"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Expandir a área de paleta"); //$NON-NLS-1$
	            menuItem.setMnemonic('E');
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Mnemonic C and a tooltip equal to slot 1 of View.Palettes.CollapseAllDocks. This is the last
	 * item of Paletas.
	 */
	private JMenuItem buildCollapseAllDocksItem(JMenu parent)
	{
		JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true); //$NON-NLS-1$
	    if(command != null) {
	        menuItem = command.createMenuItem("Colapsar Área de Paletas (C)"); //$NON-NLS-1$
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Colapsar a área de paleta"); //$NON-NLS-1$
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(parent, menuItem);
	        }
	    }
		
		return menuItem;
	}

	/**
	 * Lays out Fator Zoom: the default zoom first, then the seven presets from 75% to 400%, a
	 * separator, then zoom in and out. The accelerators follow position: the default is ctrl 0,
	 * and the nth preset after it is ctrl n, so 150%, the fourth preset, is ctrl 4.
	 */
	private void buildZoomFactorMenu(JMenu zoomFactorMenu)
	{
		JMenuItem item = null;

		zoomFactorMenu.setText("Fator Zoom (Z)"); //$NON-NLS-1$
		// Mnemonic Z for the submenu matches the (Z) in its text.
		zoomFactorMenu.setMnemonic('Z');

		item = buildZoomDefaultItem(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom75Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom100Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom125Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom150Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom200Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom300Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoom400Item(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		// The only separator in Fator Zoom, between the fixed presets and the relative steps.
		zoomFactorMenu.addSeparator();

		item = buildZoomInItem(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}

		item = buildZoomOutItem(zoomFactorMenu);
		if (item != null) {
			zoomFactorMenu.add(item);
		}
	}

	/**
	 * Binds ctrl 0. The item is labeled "Padrão", and its tooltip equals slot 1 of
	 * View.ZoomFactor.ZoomDefault.
	 */
	private JMenuItem buildZoomDefaultItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Padrão"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom para Padrão"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 1, the lowest preset digit; NUMPAD1 from slot 3 is not bound here.
	 */
	private JMenuItem buildZoom75Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("75%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 75%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 2 for 100%. The tooltip literal "Zoom 100%" equals slot 1 of this command.
	 */
	private JMenuItem buildZoom100Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("100%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 100%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 3 for 125%.
	 */
	private JMenuItem buildZoom125Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("125%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 125%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 4 for 150%, the preset whose registered resources also name "zoom2" in slot 2.
	 */
	private JMenuItem buildZoom150Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("150%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 150%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 5 for 200%.
	 */
	private JMenuItem buildZoom200Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("200%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 200%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 6 for 300%.
	 */
	private JMenuItem buildZoom300Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("300%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 300%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds ctrl 7 for 400%, the highest digit in the sequence.
	 */
	private JMenuItem buildZoom400Item(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("400%"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 400%"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds alt PLUS only; the alt EQUALS stroke from slot 3 is not bound by this class.
	 */
	private JMenuItem buildZoomInItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Zoom in"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom in"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds alt MINUS, the single stroke registered for View.ZoomFactor.ZoomOut.
	 */
	private JMenuItem buildZoomOutItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Zoom out"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom out"); //$NON-NLS-1$
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic Y and a tooltip matching slot 1. The ellipsis in the label matches the registered
	 * slot 0.
	 */
	private JMenuItem buildTypesettingRulesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Regras para Formatação da Impressão... (Y)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Habilitar as Regras de Análise Gramatical e Regras de Exibição"); //$NON-NLS-1$
				menuItem.setMnemonic('Y');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic W; the label keeps "...(W)" with no space, as in the registered slot 0.
	 */
	private JMenuItem buildViewContentsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Mostrar/Ocultar Conteúdo...(W)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mostrar ou Ocultar Conteúdo da Folha de Trabalho"); //$NON-NLS-1$
				menuItem.setMnemonic('W');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Mnemonic H, with a tooltip that repeats the label without the ellipsis.
	 */
	private JMenuItem buildHeaderFooterItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Cabeçalho Rodapé... (H)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Cabeçalho Rodapé"); //$NON-NLS-1$
				menuItem.setMnemonic('H');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Mnemonic B; Back is added before Home and Forward in the View menu.
	 */
	private JMenuItem buildBackItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Back", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Voltar (B)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Voltar para a folha de trabalho anterior no histórico do hiperlink"); //$NON-NLS-1$
				menuItem.setMnemonic('B');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Tooltip only: no mnemonic, since the registered label carries no (~x) marker.
	 */
	private JMenuItem buildHomeItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Home", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Início"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Abrir a página inicial"); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic F and the last of the three history items.
	 */
	private JMenuItem buildForwardItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Avançar (F)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Avançar para a próxima folha de trabalho no histórico do hiperlink"); //$NON-NLS-1$
				menuItem.setMnemonic('F');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Lays out Seções with five items and no separators: expand all, collapse all, auto-expand,
	 * hide arrows, show arrows. The submenu's mnemonic E is also used by its first item; the two
	 * belong to different menu levels.
	 */
	private void buildSectionsMenu(JMenu sectionsMenu)
	{
		JMenuItem item = null;

		sectionsMenu.setText("Seções (E)"); //$NON-NLS-1$
		sectionsMenu.setMnemonic('E');

		item = buildExpandAllSectionsItem(sectionsMenu);
		if (item != null) {
			sectionsMenu.add(item);
		}

		item = buildCollapseAllSectionsItem(sectionsMenu);
		if (item != null) {
			sectionsMenu.add(item);
		}
		
		item = buildAutoExpandSectionsItem(sectionsMenu);
		if (item != null) {
			sectionsMenu.add(item);
		}

		item = buildHideAllSectionButtonsItem(sectionsMenu);
		if (item != null) {
			sectionsMenu.add(item);
		}

		item = buildShowAllSectionButtonsItem(sectionsMenu);
		if (item != null) {
			sectionsMenu.add(item);
		}
	}

	/**
	 * Mnemonic E inside the Seções submenu, matching the (~E) of the registered label.
	 */
	private JMenuItem buildExpandAllSectionsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Expandir Todas as Seções (E)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Expandir todas as seções na folha de trabalho"); //$NON-NLS-1$
				menuItem.setMnemonic('E');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic L, keeping this item's letter distinct from ExpandAllSections in the same submenu.
	 */
	private JMenuItem buildCollapseAllSectionsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Colapsar Todas as Seções (L)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Colapsar todas as seções na folha de trabalho"); //$NON-NLS-1$
				menuItem.setMnemonic('L');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No mnemonic and no accelerator; the tooltip equals slot 1 of
	 * View.Sections.AutoExpandSections.
	 */
	private JMenuItem buildAutoExpandSectionsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Seções de Auto expansões"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Habilitar ou desabilitar seções de auto expansão"); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * No mnemonic. The item's text comes from this literal rather than from the command's slot 0.
	 */
	private JMenuItem buildHideAllSectionButtonsItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Ocultar todas as setas e permaneça expandida"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Ocultar todas as setas, limites e permaneça expandida "); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
    
    /**
     * No mnemonic. The command named here is the nested ShowAllSectionButtons class registered in
     * loadCommands.
     */
    private JMenuItem buildShowAllSectionButtonsItem(JMenu parent)
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Mostrar Todas as Setas"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Mostrar todas as setas, os limites e permitir expandir/recolher "); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
    }

	/**
	 * Binds alt X, the single stroke registered for View.ExpandCode, and sets no tooltip.
	 */
	private JMenuItem buildExpandCodeItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Expandir Região de Edição de Código"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Binds alt C, the single stroke registered for View.CollapseCode.
	 */
	private JMenuItem buildCollapseCodeItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Colapsar Região de Edição de Código"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C")); //$NON-NLS-1$
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic O and no tooltip, matching the null slot 1 of View.TabNewWindow.
	 */
	private JMenuItem buildTabNewWindowItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Abrir Aba em uma Nova Janela (O)"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets only the label and listeners: no mnemonic, tooltip or accelerator, because the
	 * registered resources leave those slots null.
	 */
	private JMenuItem buildFullScreenItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true); //$NON-NLS-1$
		if (command != null) {
			menuItem = command.createMenuItem("Modo de Tela Cheia"); //$NON-NLS-1$
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
}
