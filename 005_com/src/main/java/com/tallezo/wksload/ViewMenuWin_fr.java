/*
 * Registers the commands of a View menu with French labels, tooltips and key strokes, then builds
 * that menu as a Swing JMenu tree. loadCommands turns off automatic registration and creates one
 * WmiCommandProxy per command from a class name, a command name and a resource bundle path. It
 * gives each proxy a 13-slot resource array and registers it explicitly. It then asks
 * WmiShowPaletteCommand to load its commands, fetches palette and other commands by name to set
 * their labels, and turns automatic registration back on. buildMenu walks a fixed tree of
 * submenus, and each item helper looks up a proxy by the same command name, creates the item with
 * a hard-coded French label and wires the command in as its action listener. An item whose command
 * or menu item comes back null is left out, while separators and submenus are always added.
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
 * Has no fields, so all shared state lives in the WmiCommand registry, reached through static
 * calls. loadCommands writes to that registry and buildMenu reads it by command name, so a command
 * name has to match character for character in both places.
 */
public class ViewMenuWin_fr implements WmiMenuBuilder
{
	/**
	 * Works in three passes: construct and register each proxy, relabel commands looked up by
	 * name, then restore automatic registration. The only return statement yields true, so a
	 * caller sees true whenever the method runs to its end.
	 */
	@Override
	public boolean loadCommands()
	{
	    // Progress message naming this class and method, emitted before any command is touched.
	    WmiWorksheet.progress("loadCommands in ViewMenuWin_fr.java");
		WmiCommand cmd;
		// Local map that each relabel block in the second pass checks before it falls back to the
		// registry. It is created here and only ever read through get.
		HashMap commandMap = new HashMap();
		// Set to true at the start of each relabel block and cleared when the command has to come
		// from the registry. registerCommand is therefore repeated only for a command taken from
		// commandMap, never for one already fetched from the registry.
		boolean reregister = false;
		// With automatic registration off, each proxy below is registered only by its explicit
		// registerCommand call. The matching setAutoRegister(true) at the end of the method
		// switches it back on.
		WmiCommand.setAutoRegister(false);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand.NextTab
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Every resource array in this method has the same 13-slot layout. Slot 0 is the menu
		// label with a tilde before the mnemonic letter (O~nglet gives n, the letter
		// buildNextTabItem passes to setMnemonic). Slot 1 is the tooltip, slot 2 a short name such
		// as zoomin or home, and slot 3 a comma-separated list of key strokes. Slots 5 and 6 hold
		// extra descriptive text, slot 7 holds NONE, READ or WRITE, slot 8 holds TRUE or FALSE,
		// and slot 9 holds default. A null slot is one this command does not fill.
		cmd.setResources(new String[] {
			"O~nglet suivant",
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
			null});
		// Registers the proxy right away, because the single cmd variable is reassigned by the
		// next block and this proxy is reachable only through the registry afterwards.
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand.PreviousTab
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Two strokes are listed, ctrl shift TAB and ctrl PAGE_UP, mirroring NextTab's pair.
		// buildPreviousTabItem installs only the first one as the accelerator. The tilde sits in
		// the (~V) suffix, so the mnemonic letter is V.
		cmd.setResources(new String[] {
			"Onglet pr\u00e9c\u00e9dent (~V)",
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
			null});
		// Registered under View.PreviousTab, the exact name buildPreviousTabItem later passes to
		// getCommandProxy.
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// First command in this method built with 1 as the fourth constructor argument; the two
		// tab commands pass 0. Barre d'ou~tils marks t, and in Barre d'outils the first t is at
		// index 10, the letter Swing underlines for the mnemonic buildToolBarItem sets.
		cmd.setResources(new String[] {
			"Barre d'ou~tils",
			"Basculer l'affichage de la barre d'outils principale.",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Barre ~contextuelle marks c, which is the first c in the label (index 6). Slot 3 is
		// null, so no key stroke is recorded and the built item has no accelerator.
		cmd.setResources(new String[] {
			"Barre ~contextuelle",
			"Basculer l'affichage de la barre d'outils contextuelle",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// The mnemonic S lives in the (~S) suffix. Barre d'état has no earlier s, so Swing's first
		// case-insensitive match lands on that suffix letter.
		cmd.setResources(new String[] {
			"Barre d'\u00e9tat (~S)",
			"Basculer l'affichage de la barre d'\u00e9tat.",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Same suffix pattern as the status bar: Balises contains no m, so the mnemonic M is drawn
		// on the (M) suffix.
		cmd.setResources(new String[] {
			"Balises (~M)",
			"Basculer l'affichage de la barre des balises.",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Slot 2 is filled here with a name of its own, unlike the other toggles. The label has no
		// k before the (~k) suffix, so the mnemonic k falls on the suffix.
		cmd.setResources(new String[] {
			"Pop-up Math Cliquable (~k)",
			"Basculer l'affichage des pop-up des Math cliquable",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// The seventh constructor argument is 2 here, and slots 5 and 7 are filled: a description
		// in slot 5 and WRITE in slot 7. No item builder in this class looks up View.Label, so the
		// command is reachable only by name through the registry.
		cmd.setResources(new String[] {
			"Basculer l'affichage ~des \u00e9tiquettes",
			"Basculer l'affichage des \u00e9tiquettes",
			null,
			null,
			null,
			"Changer la visibilit\u00e9 des \u00e9tiquettes",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Same shape as View.Label: WRITE in slot 7, a description in slot 5, 2 as the seventh
		// constructor argument. No menu item is built for it in this class.
		cmd.setResources(new String[] {
			"Basculer l'affichage des ~r\u00e9f\u00e9rences",
			"Basculer l'affichage des \u00e9tiquettes de r\u00e9f\u00e9rences.",
			null,
			null,
			null,
			"Changer l'affichage des r\u00e9f\u00e9rences",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// READ in slot 7, with 1 as the seventh constructor argument. The label has no tilde,
		// which matches buildHighlightTaskElementsItem setting no mnemonic.
		cmd.setResources(new String[] {
			"\u00c9l\u00e9ments de t\u00e2ches",
			"Activer la surbrillance pour les diff\u00e9rents \u00e9l\u00e9ments de la t\u00e2che.",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Variab~le marks l. In Variable atomiques the first l is at index 6, the letter
		// buildToggleAtomicVariablesItem passes to setMnemonic.
		cmd.setResources(new String[] {
			"Variab~le atomiques",
			"Basculer le formatage pour les variables atomiques",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom75
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// The zoom presets pair ctrl 1 to ctrl 7 with 75, 100, 125, 150, 200, 300 and 400 percent,
		// plus the NUMPAD digit as a second stroke. Each builder installs only the ctrl digit
		// form, so ctrl 1 here becomes the 75% item's accelerator.
		cmd.setResources(new String[] {
			"75%",
			"Facteur d'agrandissement 75%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom100
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Second preset: ctrl 2 and ctrl NUMPAD2 for 100%. The label is the bare percentage with
		// no tilde, so there is no mnemonic.
		cmd.setResources(new String[] {
			"100%",
			"Facteur d'agrandissement 100%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom125
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Third preset: ctrl 3 and ctrl NUMPAD3 for 125%.
		cmd.setResources(new String[] {
			"125%",
			"Facteur d'agrandissement 125%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom150
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// The only preset that fills slot 2, with zoom2. Its strokes are ctrl 4 and ctrl NUMPAD4.
		cmd.setResources(new String[] {
			"150%",
			"Facteur d'agrandissement 150%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom200
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Fifth preset: ctrl 5 and ctrl NUMPAD5 for 200%.
		cmd.setResources(new String[] {
			"200%",
			"Facteur d'agrandissement 200%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom300
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Sixth preset: ctrl 6 and ctrl NUMPAD6 for 300%.
		cmd.setResources(new String[] {
			"300%",
			"Facteur d'agrandissement 300%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoom400
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Last preset: ctrl 7 and ctrl NUMPAD7 for 400%. No higher fixed zoom is registered in
		// this method.
		cmd.setResources(new String[] {
			"400%",
			"Facteur d'agrandissement 400%",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoomIn
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Zoom in is built with 0 as the fourth constructor argument, where the fixed presets pass
		// 1. Two strokes are listed, alt PLUS and alt EQUALS, and buildZoomInItem installs only
		// alt PLUS.
		cmd.setResources(new String[] {
			"Agrandir",
			"Agrandir",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoomOut
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// A single stroke, alt MINUS, and identical text in the label and tooltip slots. Slot 2 is
		// zoomout, the counterpart of zoomin above.
		cmd.setResources(new String[] {
			"R\u00e9tr\u00e9cir",
			"R\u00e9tr\u00e9cir",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand.WmiZoomDefault
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Here the tilde sits in the tooltip slot, not in the label Défaut, so the label carries
		// no mnemonic marker. buildZoomDefaultItem sets no mnemonic, and it passes the tooltip
		// text with its tilde to setToolTipText.
		cmd.setResources(new String[] {
			"D\u00e9faut",
			"~Restaurer par d\u00e9faut",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// First command with FALSE in slot 8. (~Y) marks Y, and Règles de composition has no
		// earlier y, so the suffix letter is the one underlined.
		cmd.setResources(new String[] {
			"R\u00e8gles de composition... (~Y)",
			"Activer les r\u00e8gles d'analyse et afficher les r\u00e8gles.",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand.WmiExpandAllCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Built with true as the fifth constructor argument and TRUE in slot 8. Among the commands
		// created in this method, only View.Home shares that pair. Dév~elopper marks e at index 3;
		// the é before it does not match e case-insensitively.
		cmd.setResources(new String[] {
			"D\u00e9v~elopper toutes les sections",
			"D\u00e9velopper toutes les sections dans la feuille de travail",
			null,
			null,
			null,
			"D\u00e9velopper toutes les sections",
			"D\u00e9veloppe toutes les sections...",
			"WRITE",
			"TRUE",
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand.WmiExpandCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Every text slot is null, so this command gets no label or tooltip; only slot 7 (WRITE)
		// and slot 9 are set. The relabel pass near the end of the method applies this same array
		// again to View.Sections.ExpandSection.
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand.WmiCollapseAllCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Réduire toutes ~les marks the l at index 15, which is the first l in the label. Slot 8
		// stays null, unlike the TRUE on the expand-all command.
		cmd.setResources(new String[] {
			"R\u00e9duire toutes ~les sections",
			"R\u00e9duire toutes les sections dans la feuille de travail",
			null,
			null,
			null,
			"R\u00e9duire toutes les sections",
			"R\u00e9duit toutes les sections...",
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand.WmiCollapseCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Mirrors the expand-section array, with only WRITE and default set. Unlike the expand
		// version, it gets no second pass in the relabel section.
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Has a label, tooltip and slot 5 text, but no builder in this class creates an item for
		// View.Section.DrawButton.
		cmd.setResources(new String[] {
			"Cacher la fl\u00e8che et laisser d\u00e9velopp\u00e9e",
			"D\u00e9cocher pour voir la fl\u00e8che, bordure et permettre D\u00e9velopper/R\u00e9duire",
			null,
			null,
			null,
			"Afficher/Cacher la fl\u00e8che de section",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand.WmiNextWorksheetCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Slot 2 is fwd and (~F) marks F. Forward is registered before Home and Back, while
		// buildViewMenu places them as Back, Home, Forward. The order of registration has no
		// bearing on the order of menu items.
		cmd.setResources(new String[] {
			"Avant (~F)",
			"Avancer vers la feuille de travail suivante dans l'historique de l'hyperlien",
			"fwd",
			null,
			null,
			null,
			"Aller de l'avant \u00e0 la feuille de travail suivante...",
			"NONE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Slot 2 is home, slot 8 is TRUE and the fifth constructor argument is true, the same pair
		// the expand-all-sections command uses. The label has no tilde, and buildHomeItem sets no
		// mnemonic.
		cmd.setResources(new String[] {
			"Accueil",
			"Ouvrir la page de d\u00e9marrage",
			"home",
			null,
			null,
			null,
			"Ouvre la page de d\u00e9marrage",
			"NONE",
			"TRUE",
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand.WmiPreviousWorksheetCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Slot 2 is back and (~B) marks B. Arrière contains no b, so the suffix letter takes the
		// mnemonic.
		cmd.setResources(new String[] {
			"Arri\u00e8re (~B)",
			"Reculer vers la feuille de travail pr\u00e9c\u00e9dente dans l'historique de l'hyperlien",
			"back",
			null,
			null,
			null,
			"D\u00e9placement vers l'arri\u00e8re de la feuille de travail pr\u00e9c\u00e9dente...",
			"NONE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewContents
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// (~w) marks w, the only w in the label. WRITE in slot 7 and 2 as the seventh constructor
		// argument, like the other commands that change worksheet display.
		cmd.setResources(new String[] {
			"Afficher/Cacher les contenus... (~w)",
			"Montrer/Masquer le contenu de la feuille de travail.",
			null,
			null,
			null,
			"Montrer/Masquer le contenu",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// (~H) marks H. En-tête et bas de page has no h before the suffix, so the mnemonic lands
		// there.
		cmd.setResources(new String[] {
			"En-t\u00eate et bas de page... (~H)",
			"En-t\u00eate et bas de page",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// ~Ouvrir marks O at index 0, and slot 8 is FALSE. No key stroke is registered.
		cmd.setResources(new String[] {
			"~Ouvrir l'onglet dans une nouvelle fen\u00eatre",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// ~Arranger marks A. The relabel pass later sets this same array again on the proxy
		// fetched as View.Palettes.ArrangePalettes.
		cmd.setResources(new String[] {
			"~Arranger les Palettes...",
			"Placer et afficher des palettes",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Label only, with no tooltip or mnemonic marker. No builder in this class creates an item
		// for this command.
		cmd.setResources(new String[] {
			"Enlever une palette",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Label only. buildShowDefaultPalettesItem passes the same text without setting a tooltip
		// or mnemonic.
		cmd.setResources(new String[] {
			"Afficher les palettes par d\u00e9faut",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Label only, matching the text buildShowAllPalettesItem passes to createMenuItem.
		cmd.setResources(new String[] {
			"Afficher toutes les palettes",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand.WmiExpandAllPalettesCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Nested class named with $ in the class name string. The label is the only text, with no
		// tooltip or mnemonic marker.
		cmd.setResources(new String[] {
			"D\u00e9velopper toutes les palettes",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand.WmiCollapseAllPalettesCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Collapse counterpart of the palette expand command, with the same empty slots apart from
		// the label.
		cmd.setResources(new String[] {
			"R\u00e9duire toutes les palettes",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand.WmiViewPalettesExpandAllDocksCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Dév~elopper le volet marks e at index 3, the same position as in the expand-all-sections
		// label. Slot 1 gives the tooltip that buildExpandAllDocksItem repeats.
		cmd.setResources(new String[] {
			"D\u00e9v~elopper le volet",
			"D\u00e9velopper le volet de palette.",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand.WmiViewPalettesCollapseAllDocksCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// (~C) marks C. Réduire le volet has no c, so the suffix letter is underlined.
		cmd.setResources(new String[] {
			"R\u00e9duire le volet (~C)",
			"R\u00e9duire le volet de palette",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Slot 7 is null here, whereas every command registered above fills it with NONE, READ or
		// WRITE. The seventh constructor argument is 1. No builder in this class creates an item
		// for this command.
		cmd.setResources(new String[] {
			"Ajouter \u00e0 la palette des Favoris",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Same null slot 7 and constructor arguments as the add-to-favourites command above.
		cmd.setResources(new String[] {
			"Enlever de la palette des Favoris",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Fourth constructor argument 1, and the tooltip is in slot 1. buildShowHiddenContentItem
		// puts this item in the workbook explorer submenu.
		cmd.setResources(new String[] {
			"Afficher les contenus cach\u00e9s",
			"Afficher les contenus cach\u00e9s dans la palette de navigateur de cahier de travail",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Label and tooltip only; buildShowNumberingItem uses both texts unchanged.
		cmd.setResources(new String[] {
			"Num\u00e9rotation",
			"Afficher la num\u00e9rotation dans la palette de navigateur de cahier de travail",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand.WmiBrowserModeCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// The five explorer mode commands that follow are registered with a label each, but no
		// builder in this class creates items for them. Their proxies are reachable only by name.
		cmd.setResources(new String[] {
			"Naviguer",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand.WmiDeveloperModeCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Second of the five explorer mode commands, with label only.
		cmd.setResources(new String[] {
			"D\u00e9veloppeur",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand.WmiAllWorkbooksModeCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Third explorer mode command, with label only.
		cmd.setResources(new String[] {
			"Tous les cahiers de travail",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand.WmiHiddenModeCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Shares its label text with View.WorkbookExplorer.ShowHiddenContent. The two stay
		// distinct only through their command names.
		cmd.setResources(new String[] {
			"Afficher les contenus cach\u00e9s",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand.WmiNoFiltersModeCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Last of the explorer mode commands, with label only.
		cmd.setResources(new String[] {
			"Filtres",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand.WmiZoom100Command
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// The explorer zoom set stops at 150% and registers no key strokes. It is independent of
		// the View.ZoomFactor presets, whose names differ.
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand.WmiZoom125Command
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Middle explorer zoom level, label only.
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand.WmiZoom150Command
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Highest explorer zoom level; buildWorkbookZoomMenu adds it last.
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// ~Assignation marks A at index 0. Slots 5 and 6 carry extra descriptive text, and slot 7
		// is NONE.
		cmd.setResources(new String[] {
			"~Assignation",
			"Voir la feuille de travail en tant qu'assignation",
			null,
			null,
			null,
			"Assignation",
			"Voit la feuille de travail en tant qu'assignation...",
			"NONE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// F11 is the only stroke registered. The relabel pass near the end of the method applies
		// this identical array again to View.Slides.
		cmd.setResources(new String[] {
			"~Diaporama",
			"Voir la feuille de travail en tant que diaporama",
			null,
			"F11",
			null,
			"Diaporama",
			"Voir la feuille de travail en tant que diaporama...",
			"NONE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand.WmiWorksheetToggleRangesCommmand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Has no label, so it has no menu item here. The F9 stroke in slot 3 and the slot 5 text
		// are its only settings besides WRITE.
		cmd.setResources(new String[] {
			null,
			null,
			null,
			"F9",
			null,
			"Basculer les champs du groupe d'ex\u00e9cution",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand.WmiWorksheetToggleSectionsCommmand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Counterpart of the F9 command, with shift F9 as its stroke and no label.
		cmd.setResources(new String[] {
			null,
			null,
			null,
			"shift F9",
			null,
			"Basculer les champs de la section",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// No tilde in the label, matching buildAutoExpandSectionsItem setting no mnemonic. Slot 5
		// holds a description.
		cmd.setResources(new String[] {
			"D\u00e9velopement automatique des sections",
			"Activer ou d\u00e9sactiver les sections \u00e0 d\u00e9velopement automatique",
			null,
			null,
			null,
			"Changer les param\u00e8tres pour les sections \u00e0 d\u00e9velopement automatique",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Label and tooltip only. buildHideAllButtonsItem passes a tooltip with an extra trailing
		// space rather than reading this slot.
		cmd.setResources(new String[] {
			"Cacher toutes les fl\u00e8ches et laisser d\u00e9velopp\u00e9es",
			"Cacher toutes les fl\u00e8ches, bordures et rester d\u00e9velopp\u00e9es",
			null,
			null,
			null,
			"Cacher toutes les fl\u00e8ches de section",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons.WmiWorksheetViewShowAllSectionButtons
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Nested class of the hide-all command, selected with $ in the class name string.
		cmd.setResources(new String[] {
			"Montrer toutes les fl\u00e8ches",
			"Afficher toutes les fl\u00e8ches, bordures et permettre D\u00e9velopper/R\u00e9duire",
			null,
			null,
			null,
			"Afficher toutes les fl\u00e8ches de section",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Has only the ctrl D stroke and no label, so buildViewMenu creates no item for it.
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// alt X is the only stroke, and buildExpandCodeItem installs it as the accelerator.
		cmd.setResources(new String[] {
			"D\u00e9velopper la r\u00e9gion d'\u00e9dition de code",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// alt C is the only stroke, installed by buildCollapseCodeItem.
		cmd.setResources(new String[] {
			"R\u00e9duire la r\u00e9gion d'\u00e9dition de code",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Fourth constructor argument 1 and a label only, with no key stroke or tooltip.
		cmd.setResources(new String[] {
			"Mode plein \u00e9cran",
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
			null});
		WmiCommand.registerCommand(cmd);

		// com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand
		WmiShowPaletteCommand.loadShowPaletteCommands();

		// View.Palettes.ArrangePalettes
		reregister = true;
		// Each relabel block follows the same steps. It tries commandMap first, and if that yields
		// null it fetches the proxy already in the registry. It then applies the array if a
		// command was found, and registers again only when the command came from commandMap. This
		// block follows WmiShowPaletteCommand.loadShowPaletteCommands, which runs just before the
		// ShowPalette lookups below.
		cmd = (WmiCommand)commandMap.get("View.Palettes.ArrangePalettes");
		// A null from commandMap routes the lookup to the registry, and reregister is cleared so
		// the proxy is not registered a second time.
		if (cmd == null) {
			reregister = false;
			// Fetches the proxy by its exact name, the one the ArrangePalettes registration above
			// used.
			cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
		}
		// When neither lookup yields a command, the whole update is skipped and nothing else in
		// the method changes.
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Arranger les Palettes...",
				"Placer et afficher des palettes",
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
				null});
			// Only a command taken from commandMap reaches registerCommand here. A registry proxy
			// is changed in place by setResources.
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Expression
		reregister = true;
		// None of the ShowPalette names that follow are created by a constructor in this method.
		// These blocks only update proxies found by name after the palette commands are loaded.
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Expression");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
		}
		if (cmd != null) {
			// ShowPalette arrays fill only slot 0 and slot 9, so the label is the one text these
			// blocks set. None carries a tilde, and no palette item builder sets a mnemonic.
			cmd.setResources(new String[] {
				"Expressions",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Calculus
		reregister = true;
		// Lookup for the calculus palette command, by the same name buildCalculusPaletteItem uses.
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Calculus");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
		}
		if (cmd != null) {
			// Calcul - une variable here matches the literal passed to createMenuItem in
			// buildCalculusPaletteItem. The two are separate strings and must be edited together.
			cmd.setResources(new String[] {
				"Calcul - une variable",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Trigonometry
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Trigonometry");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
		}
		if (cmd != null) {
			// The long trigonometry label is repeated word for word in
			// buildTrigonometryPaletteItem.
			cmd.setResources(new String[] {
				"Fonctions trigonom\u00e9triques et hyperboliques",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.StudentRandomVariables
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
		}
		if (cmd != null) {
			// Label with accented characters written as Unicode escapes, the same escapes the
			// matching item builder uses.
			cmd.setResources(new String[] {
				"Variables al\u00e9atoires (\u00c9tudiants)",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.GroupConstructors
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.GroupConstructors");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
		}
		if (cmd != null) {
			// Group constructors palette label, mirrored in buildGroupConstructorsPaletteItem.
			cmd.setResources(new String[] {
				"Constructeurs de groupes",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Matrix
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Matrix");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
		}
		if (cmd != null) {
			// Matrix palette label, one word, repeated in buildMatrixPaletteItem.
			cmd.setResources(new String[] {
				"Matrice",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Layout
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Layout");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
		}
		if (cmd != null) {
			// Layout palette label; only slots 0 and 9 are set.
			cmd.setResources(new String[] {
				"Disposition",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Component
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Component");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
		}
		if (cmd != null) {
			// Component palette label, mirrored in buildComponentPaletteItem.
			cmd.setResources(new String[] {
				"Composantes",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Handwriting
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Handwriting");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
		}
		if (cmd != null) {
			// Label beginning with an escaped capital É, the same escape used in
			// buildHandwritingPaletteItem.
			cmd.setResources(new String[] {
				"\u00c9criture manuscrite",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.UnitsSI
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.UnitsSI");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
		}
		if (cmd != null) {
			// SI units label; the FPS block that follows differs only in the bracketed text.
			cmd.setResources(new String[] {
				"Unit\u00e9s (SI)",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.UnitsFPS
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.UnitsFPS");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
		}
		if (cmd != null) {
			// FPS units label, matching buildUnitsFPSPaletteItem.
			cmd.setResources(new String[] {
				"Unit\u00e9s (FPS)",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaRomanExtendedUpper
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		}
		if (cmd != null) {
			// First of the alphabet palettes, which buildShowPaletteMenu groups after a separator.
			cmd.setResources(new String[] {
				"Majuscules romaines \u00e9tendues",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaRomanExtendedLower
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		}
		if (cmd != null) {
			// Lower-case counterpart of the upper-case extended Roman label above.
			cmd.setResources(new String[] {
				"Minuscules romaines \u00e9tendues",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaDiacritical
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
		}
		if (cmd != null) {
			// Diacritical marks label, third in the alphabet group.
			cmd.setResources(new String[] {
				"Marques diacritiques",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaGreek
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaGreek");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
		}
		if (cmd != null) {
			// Greek alphabet label, mirrored in buildAlphaGreekPaletteItem.
			cmd.setResources(new String[] {
				"Grecque",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaCyrillic
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
		}
		if (cmd != null) {
			// Cyrillic alphabet label.
			cmd.setResources(new String[] {
				"Cyrillique",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaScript
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaScript");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
		}
		if (cmd != null) {
			// Script alphabet label.
			cmd.setResources(new String[] {
				"Scripte",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaOpenFace
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
		}
		if (cmd != null) {
			// Label kept as an untranslated typeface name, the same text
			// buildAlphaOpenFacePaletteItem passes.
			cmd.setResources(new String[] {
				"Caslon Open Face",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.AlphaFraktur
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.AlphaFraktur");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
		}
		if (cmd != null) {
			// Fraktur palette label; last of the alphabet group in the built menu.
			cmd.setResources(new String[] {
				"Gothique",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathCommon
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathCommon");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
		}
		if (cmd != null) {
			// First of the math symbol palettes, which buildShowPaletteMenu places after the
			// second separator.
			cmd.setResources(new String[] {
				"Symboles courants",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathRelationalStandard
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
		}
		if (cmd != null) {
			// Standard relational palette label; the round variant follows.
			cmd.setResources(new String[] {
				"Relationnel",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathRelationalRound
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathRelationalRound");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
		}
		if (cmd != null) {
			// Round relational palette label.
			cmd.setResources(new String[] {
				"Relationnel rond",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathOperators
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathOperators");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
		}
		if (cmd != null) {
			// Operators palette label with an escaped é.
			cmd.setResources(new String[] {
				"Op\u00e9rateurs",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathLargeOperators
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathLargeOperators");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
		}
		if (cmd != null) {
			// Large operators palette label.
			cmd.setResources(new String[] {
				"Larges op\u00e9rateurs",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathNegated
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathNegated");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
		}
		if (cmd != null) {
			// Negated palette label.
			cmd.setResources(new String[] {
				"N\u00e9gation",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathFenced
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathFenced");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
		}
		if (cmd != null) {
			// Fenced palette label.
			cmd.setResources(new String[] {
				"D\u00e9limiteurs",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathArrows
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathArrows");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
		}
		if (cmd != null) {
			// Arrows palette label with an escaped è.
			cmd.setResources(new String[] {
				"Fl\u00e8ches",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathConstantsAndSymbols
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		}
		if (cmd != null) {
			// Constants and symbols palette label.
			cmd.setResources(new String[] {
				"Constantes et Symboles",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathPunctuation
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathPunctuation");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
		}
		if (cmd != null) {
			// Punctuation palette label.
			cmd.setResources(new String[] {
				"Ponctuation",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.MathMiscellaneous
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
		}
		if (cmd != null) {
			// Miscellaneous palette label; buildMathMiscellaneousPaletteItem adds this item last
			// in the show-palette submenu.
			cmd.setResources(new String[] {
				"Divers",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Accents
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Accents");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
		}
		if (cmd != null) {
			// Accents palette label, identical in French and in the command name's suffix.
			cmd.setResources(new String[] {
				"Accents",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Favorites
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Favorites");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
		}
		if (cmd != null) {
			// Favourites palette label. buildShowPaletteMenu places this item first even though it
			// is relabelled late here.
			cmd.setResources(new String[] {
				"Favoris",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.Cloud
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.Cloud");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
		}
		if (cmd != null) {
			// Cloud palette label, repeated in buildCloudPaletteItem.
			cmd.setResources(new String[] {
				"MapleCloud (Ouvert)",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.VariableManager
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.VariableManager");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
		}
		if (cmd != null) {
			// Variable manager palette label.
			cmd.setResources(new String[] {
				"Variables",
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Palettes.ShowPalette.ENBVariableManager
		reregister = true;
		cmd = (WmiCommand)commandMap.get("View.Palettes.ShowPalette.ENBVariableManager");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
		}
		if (cmd != null) {
			// The ENB variable manager label is the last ShowPalette update in this method.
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.ZoomFactor.ZoomIn			View.ZoomFactor.ZoomOut		View.ZoomFactor.ZoomDefault
		reregister = true;
		// The lookup string contains tab characters between the three zoom names. This block
		// applies an array with only slot 9 set, and the null check skips it when the name
		// resolves to nothing.
		cmd = (WmiCommand)commandMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Section.DrawButton		View.Assignment
		reregister = true;
		// Another tab-separated name. Its array likewise sets only slot 9, and the null check
		// skips it when no command is found.
		cmd = (WmiCommand)commandMap.get("View.Section.DrawButton\t\tView.Assignment");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Slides
		reregister = true;
		// Repeats, on the View.Slides proxy, the exact resources it was registered with above, F11
		// stroke included.
		cmd = (WmiCommand)commandMap.get("View.Slides");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Slides");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				"~Diaporama",
				"Voir la feuille de travail en tant que diaporama",
				null,
				"F11",
				null,
				"Diaporama",
				"Voir la feuille de travail en tant que diaporama...",
				"NONE",
				null,
				"default",
				null,
				null,
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.Sections.ExpandSection
		reregister = true;
		// Re-applies the WRITE-only array that View.Sections.ExpandSection was registered with.
		cmd = (WmiCommand)commandMap.get("View.Sections.ExpandSection");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.RedrawWindow				View.ExpandCode
		reregister = true;
		// Tab-separated name again. The slot 9 array is applied only if a command is found under
		// that exact string.
		cmd = (WmiCommand)commandMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// View.CollapseCode				File.NextTab
		reregister = true;
		// Tab-separated name combining a View command and a File command. The block is skipped by
		// the null check when nothing matches.
		cmd = (WmiCommand)commandMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// File.PreviousTab
		reregister = true;
		// A File-prefixed name that no constructor in this method creates. It is updated only if
		// the registry already holds it, and only slot 9 is set.
		cmd = (WmiCommand)commandMap.get("File.PreviousTab");
		if (cmd == null) {
			reregister = false;
			cmd = WmiCommand.getCommandProxy("File.PreviousTab");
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
				null});
			if (reregister)
				WmiCommand.registerCommand(cmd);
		}

		// There is no try/finally, so this reset runs only when every step above completes without
		// throwing.
		WmiCommand.setAutoRegister(true);

		// Fixed result; no path in this method returns false.
		return true;
	}

	/**
	 * Entry point for WmiMenuBuilder. It fills the caller's menu in place and returns nothing, so
	 * the result is visible only as the menu's children.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		buildViewMenu(menu);
	}

	/**
	 * Builds the top-level menu in a fixed order: tab items, display toggles, slides, popups,
	 * three submenus, document items, history, sections, code region items, then window items.
	 * Helpers return null when an item cannot be made, and that entry is dropped while its
	 * neighbours stay.
	 */
	private void buildViewMenu(JMenu menu)
	{
		// Affichage contains no v, so Swing's first case-insensitive match for the V mnemonic is
		// the letter inside (V).
		menu.setText("Affichage (V)");
		menu.setMnemonic('V');
		// menu_0 is reused for each submenu and menu_0_0 for each item. Each value is added to the
		// parent before the variable is reassigned.
		JMenu menu_0 = null;
		JMenuItem menu_0_0 = null;
		// Each helper receives the parent menu so the command can attach listeners to it. The
		// returned item is added here, after the helper has already called addMenuListeners.
		menu_0_0 = buildNextTabItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildPreviousTabItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		// Separators are added unconditionally. If both tab items come back null, the menu still
		// shows a separator at its top.
		menu.addSeparator();
		menu_0_0 = buildToolBarItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildContextBarItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildStatusBarItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMarkersItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildHighlightTaskElementsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildToggleAtomicVariablesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		// The assignment item closes the group of display toggles, ahead of the separator before
		// the slides item.
		menu_0_0 = buildAssignmentItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		// The slides item sits alone between two separators.
		menu_0_0 = buildSlidesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		menu_0_0 = buildSubexpressionPopupsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		// Each submenu is a fresh JMenu filled by its own helper. It is added even if every item
		// inside it came back null, so an empty submenu can appear.
		menu_0 = new JMenu();
		buildWorkbookExplorerMenu(menu_0);
		menu.add(menu_0);
		menu_0 = new JMenu();
		buildPalettesMenu(menu_0);
		menu.add(menu_0);
		menu_0 = new JMenu();
		buildZoomFactorMenu(menu_0);
		menu.add(menu_0);
		// Follows the zoom submenu with no separator between them.
		menu_0_0 = buildTypesettingRulesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildViewContentsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildHeaderFooterItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		// History items in the order Back, Home, Forward, regardless of the order in which
		// loadCommands registered them.
		menu_0_0 = buildBackItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildHomeItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildForwardItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		// The sections submenu sits between separators, as the only entry in its group.
		menu_0 = new JMenu();
		buildSectionsMenu(menu_0);
		menu.add(menu_0);
		menu.addSeparator();
		menu_0_0 = buildExpandCodeItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildCollapseCodeItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		// Last group: opening a tab in a new window, then full screen. Nothing follows full
		// screen, so no trailing separator is added.
		menu_0_0 = buildTabNewWindowItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildFullScreenItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
	}

	/**
	 * Every item helper below follows this sequence. It fetches the proxy by command name, creates
	 * the item with a literal label, adds the command as action listener, optionally sets a
	 * tooltip, mnemonic and accelerator, and finally calls addMenuListeners. It returns null when
	 * either the proxy or the created item is null.
	 */
	private JMenuItem buildNextTabItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		// The name must equal the one registered in loadCommands. A lookup that yields null makes
		// the helper return null and the item is left out.
		WmiCommand cmd = WmiCommand.getCommandProxy("View.NextTab", true);
		if (cmd != null) {
			// The label is a literal, not read from the registered resources. It equals slot 0 of
			// View.NextTab with the tilde removed, so a label change has to be made in both
			// places.
			menuItem = cmd.createMenuItem("Onglet suivant");
			if (menuItem != null) {
				// Passing cmd to addActionListener makes the command itself handle the item's
				// action events.
				menuItem.addActionListener(cmd);
				// setMnemonic with a char maps a to z to the upper-case key code. Swing underlines
				// the first case-insensitive n in Onglet suivant, at index 1, matching O~nglet in
				// the resources.
				menuItem.setMnemonic('n');
				// Only the first of the two registered strokes becomes the accelerator.
				// KeyStroke.getKeyStroke returns null for an unparseable string, and a null
				// accelerator leaves the item without one.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
				// Called before the caller adds the item, so whatever addMenuListeners does sees
				// an item not yet inside the menu.
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same sequence as the next-tab helper, with mnemonic V on the (V) suffix and ctrl shift TAB
	 * as accelerator.
	 */
	private JMenuItem buildPreviousTabItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Onglet pr\u00e9c\u00e9dent (V)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('V');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip repeats slot 1 of View.ToolBar word for word. Mnemonic t lands at index 10 of
	 * Barre d'outils.
	 */
	private JMenuItem buildToolBarItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Barre d'outils");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Basculer l'affichage de la barre d'outils principale.");
				menuItem.setMnemonic('t');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic c falls on the first c of contextuelle. No accelerator is set, matching the empty
	 * key stroke slot.
	 */
	private JMenuItem buildContextBarItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Barre contextuelle");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Basculer l'affichage de la barre d'outils contextuelle");
				menuItem.setMnemonic('c');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The label keeps the (S) suffix so the S mnemonic has a letter to underline.
	 */
	private JMenuItem buildStatusBarItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Barre d'\u00e9tat (S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Basculer l'affichage de la barre d'\u00e9tat.");
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Markers item with tooltip and mnemonic M drawn on the (M) suffix.
	 */
	private JMenuItem buildMarkersItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Markers", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Balises (M)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Basculer l'affichage de la barre des balises.");
				menuItem.setMnemonic('M');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * No mnemonic and no accelerator: only the label, tooltip and listeners are set.
	 */
	private JMenuItem buildHighlightTaskElementsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u00c9l\u00e9ments de t\u00e2ches");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Activer la surbrillance pour les diff\u00e9rents \u00e9l\u00e9ments de la t\u00e2che.");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic l, first matched at index 6 of Variable atomiques.
	 */
	private JMenuItem buildToggleAtomicVariablesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Variable atomiques");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Basculer le formatage pour les variables atomiques");
				menuItem.setMnemonic('l');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic A matches the first letter of Assignation.
	 */
	private JMenuItem buildAssignmentItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Assignment", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Assignation");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Voir la feuille de travail en tant qu'assignation");
				menuItem.setMnemonic('A');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator F11 is the single stroke registered for View.Slides. Mnemonic D matches the
	 * first letter of Diaporama.
	 */
	private JMenuItem buildSlidesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Slides", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Diaporama");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Voir la feuille de travail en tant que diaporama");
				menuItem.setMnemonic('D');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic k falls on the (k) suffix, since the label has no earlier k.
	 */
	private JMenuItem buildSubexpressionPopupsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Pop-up Math Cliquable (k)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Basculer l'affichage des pop-up des Math cliquable");
				menuItem.setMnemonic('k');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Workbook explorer submenu: two toggle items and a zoom submenu. The submenu gets no
	 * mnemonic.
	 */
	private void buildWorkbookExplorerMenu(JMenu menu)
	{
		menu.setText("Navigateur de cahier de travail");
		JMenu menu_0 = null;
		JMenuItem menu_0_0 = null;
		menu_0_0 = buildShowHiddenContentItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildShowNumberingItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		// The nested zoom submenu is added after the two items even if they came back null.
		menu_0 = new JMenu();
		buildWorkbookZoomMenu(menu_0);
		menu.add(menu_0);
	}

	/**
	 * Tooltip only, no mnemonic. The item's label is the same text that the hidden-mode command
	 * carries under a different name.
	 */
	private JMenuItem buildShowHiddenContentItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Afficher les contenus cach\u00e9s");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Afficher les contenus cach\u00e9s dans la palette de navigateur de cahier de travail");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Numbering toggle with tooltip and no mnemonic.
	 */
	private JMenuItem buildShowNumberingItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Num\u00e9rotation");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Afficher la num\u00e9rotation dans la palette de navigateur de cahier de travail");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Three explorer zoom levels, 100, 125 and 150 percent, with no separators.
	 */
	private void buildWorkbookZoomMenu(JMenu menu)
	{
		menu.setText("Zoom");
		JMenuItem menu_0_0 = null;
		menu_0_0 = buildWorkbookZoom100Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildWorkbookZoom125Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildWorkbookZoom150Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
	}

	/**
	 * Bare label with no tooltip, mnemonic or accelerator; the explorer zoom levels register no
	 * key strokes.
	 */
	private JMenuItem buildWorkbookZoom100Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("100%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same bare pattern for the 125% level.
	 */
	private JMenuItem buildWorkbookZoom125Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("125%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same bare pattern for the 150% level.
	 */
	private JMenuItem buildWorkbookZoom150Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("150%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Palettes submenu with mnemonic P on the first letter. Arrange comes first, then the
	 * show-palette submenu, show all and show defaults, then two separator-led pairs for palettes
	 * and docks.
	 */
	private void buildPalettesMenu(JMenu menu)
	{
		menu.setText("Palettes");
		menu.setMnemonic('P');
		JMenu menu_0 = null;
		JMenuItem menu_0_0 = null;
		menu_0_0 = buildArrangePalettesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		// The show-palette submenu goes second, between arrange and show-all.
		menu_0 = new JMenu();
		buildShowPaletteMenu(menu_0);
		menu.add(menu_0);
		menu_0_0 = buildShowAllPalettesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildShowDefaultPalettesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		menu_0_0 = buildExpandAllPalettesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildCollapseAllPalettesItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		menu_0_0 = buildExpandAllDocksItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildCollapseAllDocksItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
	}

	/**
	 * Mnemonic A on the first letter of Arranger, with the tooltip from slot 1 of the arrange
	 * command.
	 */
	private JMenuItem buildArrangePalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Arranger les Palettes...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Placer et afficher des palettes");
				menuItem.setMnemonic('A');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show-palette submenu in three groups split by two unconditional separators: general
	 * palettes, alphabets, math symbols. Only palette commands found by name appear.
	 */
	private void buildShowPaletteMenu(JMenu menu)
	{
		menu.setText("Afficher la palette");
		JMenuItem menu_0_0 = null;
		menu_0_0 = buildFavoritesPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildCloudPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildVariableManagerPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildENBVariableManagerPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildExpressionPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildCalculusPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMatrixPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildLayoutPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildComponentPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildHandwritingPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildUnitsSIPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildUnitsFPSPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAccentsPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildStudentRandomVariablesPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildTrigonometryPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildGroupConstructorsPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		// Starts the alphabet group, whether or not any item above was added.
		menu.addSeparator();
		menu_0_0 = buildAlphaRomanExtendedUpperPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaRomanExtendedLowerPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaDiacriticalPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaGreekPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaCyrillicPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaScriptPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaOpenFacePaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAlphaFrakturPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		// Starts the math symbol group.
		menu.addSeparator();
		menu_0_0 = buildMathCommonPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathRelationalStandardPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathRelationalRoundPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathOperatorsPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathLargeOperatorsPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathNegatedPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathFencedPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathArrowsPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathConstantsAndSymbolsPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathPunctuationPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildMathMiscellaneousPaletteItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
	}

	/**
	 * Palette items carry only a label and listeners, matching the slot 0 text set in the relabel
	 * pass.
	 */
	private JMenuItem buildFavoritesPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Favoris");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Cloud palette item, label only.
	 */
	private JMenuItem buildCloudPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("MapleCloud (Ouvert)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Variable manager item, label only.
	 */
	private JMenuItem buildVariableManagerPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Variables");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * ENB variable manager item, label only.
	 */
	private JMenuItem buildENBVariableManagerPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Expression-Variables");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Expressions palette item, label only.
	 */
	private JMenuItem buildExpressionPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Expressions");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Calculus palette item, label only.
	 */
	private JMenuItem buildCalculusPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Calcul - une variable");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Matrix palette item, label only.
	 */
	private JMenuItem buildMatrixPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Matrice");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Layout palette item, label only.
	 */
	private JMenuItem buildLayoutPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Disposition");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Component palette item, label only.
	 */
	private JMenuItem buildComponentPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Composantes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Handwriting palette item; the label starts with an escaped É.
	 */
	private JMenuItem buildHandwritingPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("\u00c9criture manuscrite");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * SI units item, label only.
	 */
	private JMenuItem buildUnitsSIPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Unit\u00e9s (SI)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * FPS units item, label only.
	 */
	private JMenuItem buildUnitsFPSPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Unit\u00e9s (FPS)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accents item. In the menu it is placed among the general palettes, ahead of the alphabet
	 * group.
	 */
	private JMenuItem buildAccentsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Accents");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Student random variables item, label only.
	 */
	private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Variables al\u00e9atoires (\u00c9tudiants)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Trigonometry item with the long label shared with the relabel pass.
	 */
	private JMenuItem buildTrigonometryPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Fonctions trigonom\u00e9triques et hyperboliques");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Group constructors item; the last entry before the alphabet separator.
	 */
	private JMenuItem buildGroupConstructorsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Constructeurs de groupes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First alphabet item, upper-case extended Roman.
	 */
	private JMenuItem buildAlphaRomanExtendedUpperPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Majuscules romaines \u00e9tendues");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Lower-case extended Roman item.
	 */
	private JMenuItem buildAlphaRomanExtendedLowerPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Minuscules romaines \u00e9tendues");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Diacritical marks item.
	 */
	private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Marques diacritiques");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Greek alphabet item.
	 */
	private JMenuItem buildAlphaGreekPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Grecque");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Cyrillic alphabet item.
	 */
	private JMenuItem buildAlphaCyrillicPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Cyrillique");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Script alphabet item.
	 */
	private JMenuItem buildAlphaScriptPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Scripte");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Open face alphabet item, with its label kept as a typeface name.
	 */
	private JMenuItem buildAlphaOpenFacePaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Caslon Open Face");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fraktur item; last of the alphabet group.
	 */
	private JMenuItem buildAlphaFrakturPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Gothique");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * First math symbol item, common symbols.
	 */
	private JMenuItem buildMathCommonPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Symboles courants");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Standard relational symbols item.
	 */
	private JMenuItem buildMathRelationalStandardPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Relationnel");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Round relational symbols item.
	 */
	private JMenuItem buildMathRelationalRoundPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Relationnel rond");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Operators item.
	 */
	private JMenuItem buildMathOperatorsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Op\u00e9rateurs");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Large operators item.
	 */
	private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Larges op\u00e9rateurs");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Negated symbols item.
	 */
	private JMenuItem buildMathNegatedPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("N\u00e9gation");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fenced delimiters item.
	 */
	private JMenuItem buildMathFencedPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9limiteurs");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Arrows item.
	 */
	private JMenuItem buildMathArrowsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Fl\u00e8ches");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Constants and symbols item.
	 */
	private JMenuItem buildMathConstantsAndSymbolsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Constantes et Symboles");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Punctuation item.
	 */
	private JMenuItem buildMathPunctuationPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Ponctuation");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Miscellaneous symbols item; the last entry of the show-palette submenu.
	 */
	private JMenuItem buildMathMiscellaneousPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Divers");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show-all item with only a label, matching the label-only registration.
	 */
	private JMenuItem buildShowAllPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Afficher toutes les palettes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show-defaults item, label only.
	 */
	private JMenuItem buildShowDefaultPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Afficher les palettes par d\u00e9faut");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Expand-all-palettes item, label only.
	 */
	private JMenuItem buildExpandAllPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9velopper toutes les palettes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Collapse-all-palettes item, label only.
	 */
	private JMenuItem buildCollapseAllPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("R\u00e9duire toutes les palettes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Tooltip from slot 1 of the dock expand command. Mnemonic e lands at index 3 of Développer,
	 * past the é.
	 */
	private JMenuItem buildExpandAllDocksItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9velopper le volet");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("D\u00e9velopper le volet de palette.");
				menuItem.setMnemonic('e');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic C on the (C) suffix, with the slot 1 tooltip.
	 */
	private JMenuItem buildCollapseAllDocksItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("R\u00e9duire le volet (C)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("R\u00e9duire le volet de palette");
				menuItem.setMnemonic('C');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Zoom factor submenu with mnemonic z, first matched at the z of zoom. The default comes
	 * first, then the seven presets from 75 to 400 percent, a separator, and zoom in and out.
	 */
	private void buildZoomFactorMenu(JMenu menu)
	{
		menu.setText("Facteur de zoom");
		menu.setMnemonic('z');
		JMenuItem menu_0_0 = null;
		menu_0_0 = buildZoomDefaultItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom75Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom100Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom125Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom150Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom200Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom300Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoom400Item(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu.addSeparator();
		menu_0_0 = buildZoomInItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildZoomOutItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
	}

	/**
	 * Accelerator ctrl 0 for the default zoom. The tooltip text includes the tilde exactly as in
	 * slot 1.
	 */
	private JMenuItem buildZoomDefaultItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9faut");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("~Restaurer par d\u00e9faut");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 1, the first preset stroke; ctrl NUMPAD1 is registered but not installed
	 * here.
	 */
	private JMenuItem buildZoom75Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("75%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 75%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 2 for 100%.
	 */
	private JMenuItem buildZoom100Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("100%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 100%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 3 for 125%.
	 */
	private JMenuItem buildZoom125Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("125%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 125%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 4 for 150%.
	 */
	private JMenuItem buildZoom150Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("150%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 150%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 5 for 200%.
	 */
	private JMenuItem buildZoom200Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("200%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 200%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 6 for 300%.
	 */
	private JMenuItem buildZoom300Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("300%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 300%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator ctrl 7 for 400%, the last preset.
	 */
	private JMenuItem buildZoom400Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("400%");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Facteur d'agrandissement 400%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator alt PLUS; alt EQUALS appears only in the registered resources.
	 */
	private JMenuItem buildZoomInItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Agrandir");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Agrandir");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator alt MINUS, the single registered stroke. The tooltip repeats the label.
	 */
	private JMenuItem buildZoomOutItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("R\u00e9tr\u00e9cir");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("R\u00e9tr\u00e9cir");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic Y on the (Y) suffix, with the tooltip from slot 1 of the typesetting command.
	 */
	private JMenuItem buildTypesettingRulesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("R\u00e8gles de composition... (Y)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Activer les r\u00e8gles d'analyse et afficher les r\u00e8gles.");
				menuItem.setMnemonic('Y');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic w on the (w) suffix, the only w in the label.
	 */
	private JMenuItem buildViewContentsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ViewContents", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Afficher/Cacher les contenus... (w)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Montrer/Masquer le contenu de la feuille de travail.");
				menuItem.setMnemonic('w');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic H on the (H) suffix. The tooltip drops the ellipsis and the suffix.
	 */
	private JMenuItem buildHeaderFooterItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("En-t\u00eate et bas de page... (H)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("En-t\u00eate et bas de page");
				menuItem.setMnemonic('H');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic B on the (B) suffix, with the long history tooltip from slot 1.
	 */
	private JMenuItem buildBackItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Back", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Arri\u00e8re (B)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Reculer vers la feuille de travail pr\u00e9c\u00e9dente dans l'historique de l'hyperlien");
				menuItem.setMnemonic('B');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Home item with tooltip and no mnemonic or accelerator.
	 */
	private JMenuItem buildHomeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Home", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Accueil");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Ouvrir la page de d\u00e9marrage");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic F on the (F) suffix, with the history tooltip.
	 */
	private JMenuItem buildForwardItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Forward", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Avant (F)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Avancer vers la feuille de travail suivante dans l'historique de l'hyperlien");
				menuItem.setMnemonic('F');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sections submenu with mnemonic e at index 1 of Sections. Its first item also uses e as a
	 * mnemonic, but inside the submenu.
	 */
	private void buildSectionsMenu(JMenu menu)
	{
		menu.setText("Sections");
		menu.setMnemonic('e');
		JMenuItem menu_0_0 = null;
		menu_0_0 = buildExpandAllSectionsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildCollapseAllSectionsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildAutoExpandSectionsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildHideAllButtonsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
		menu_0_0 = buildShowAllButtonsItem(menu);
		if (menu_0_0 != null) {
			menu.add(menu_0_0);
		}
	}

	/**
	 * Mnemonic e at index 3 of Développer, past the accented é, matching Dév~elopper in the
	 * resources.
	 */
	private JMenuItem buildExpandAllSectionsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9velopper toutes les sections");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("D\u00e9velopper toutes les sections dans la feuille de travail");
				menuItem.setMnemonic('e');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic l at index 15, the l of les, matching Réduire toutes ~les in the resources.
	 */
	private JMenuItem buildCollapseAllSectionsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("R\u00e9duire toutes les sections");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("R\u00e9duire toutes les sections dans la feuille de travail");
				menuItem.setMnemonic('l');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Tooltip only, with no mnemonic, since the registered label has no tilde.
	 */
	private JMenuItem buildAutoExpandSectionsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9velopement automatique des sections");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Activer ou d\u00e9sactiver les sections \u00e0 d\u00e9velopement automatique");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip literal has a trailing space that the registered slot 1 text lacks, so the two
	 * strings differ by that space.
	 */
	private JMenuItem buildHideAllButtonsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Cacher toutes les fl\u00e8ches et laisser d\u00e9velopp\u00e9es");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Cacher toutes les fl\u00e8ches, bordures et rester d\u00e9velopp\u00e9es ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip literal also ends with a space. The item belongs to the nested show-all command
	 * registered above.
	 */
	private JMenuItem buildShowAllButtonsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Montrer toutes les fl\u00e8ches");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Afficher toutes les fl\u00e8ches, bordures et permettre D\u00e9velopper/R\u00e9duire ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator alt X, the single stroke registered for the command. No mnemonic is set.
	 */
	private JMenuItem buildExpandCodeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("D\u00e9velopper la r\u00e9gion d'\u00e9dition de code");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Accelerator alt C, the single stroke registered for the command.
	 */
	private JMenuItem buildCollapseCodeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("R\u00e9duire la r\u00e9gion d'\u00e9dition de code");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic O on the first letter of Ouvrir, with no tooltip.
	 */
	private JMenuItem buildTabNewWindowItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Ouvrir l'onglet dans une nouvelle fen\u00eatre");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('O');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and listeners only; the last item buildViewMenu adds.
	 */
	private JMenuItem buildFullScreenItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.FullScreen", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Mode plein \u00e9cran");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
