/*
 * Builds the French View menu, with Command-key (meta) accelerators, in two stages. loadCommands
 * creates a WmiCommandProxy for each view command, naming the class that implements it. It
 * attaches a thirteen-slot array of labels, tooltips, key strings and flags to each proxy and
 * registers it. It then finds further palette and view commands by name and sets their text.
 * buildMenu later looks up each command by the same name, makes a Swing menu item from it, and
 * wires the command in as the item's action listener; a lookup that yields null leaves that item
 * out.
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
 * Implements the menu-builder contract through two public methods: loadCommands, which puts
 * commands into the WmiCommand registry, and buildMenu, which reads them back by name. The class
 * declares no fields. The registry reached through WmiCommand's static methods is the only state
 * that links the two methods, so buildMenu finds only names that loadCommands, or other code, has
 * made available.
 */
public class ViewMenuMac_fr implements WmiMenuBuilder {

	/**
	 * Always returns true; no path through the body returns anything else. The work runs in three
	 * phases: build and register sixty-four proxies, call the palette loader, then relabel
	 * commands found by name. The relabel phase comes last because it looks up names that the
	 * earlier phases are expected to have made available.
	 */
	public boolean loadCommands() {
        // Reports a progress message naming this loader before any command is touched. If
        // something fails later in the method, the failure can therefore be placed after this
        // point.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_fr.java");
		// Local map that every relabel block consults before the global registry. It is a raw
		// HashMap, so each value is cast to WmiCommand on the way out. It is local, so nothing
		// outside this method can see it.
		HashMap _jrfCmdHashMap = new HashMap();
		// Turns automatic registration off until just before the method returns. In between, each
		// proxy built here gets into the registry through its own explicit registerCommand call,
		// placed after its resources are set.
		WmiCommand.setAutoRegister(false);

		// The proxy arguments are, in order: the fully qualified name of the implementing class (a
		// $ separates a nested class from its outer class), the dotted command name used by every
		// later lookup, the group string Worksheet, an int, two booleans, two ints, the resource
		// bundle path shared by every proxy here, null and true. The command name is the key.
		// Renaming View.NextTab here without changing buildItem5325 stops buildItem5325 from
		// finding the command.
		WmiCommand _jrfCmdZProxy0 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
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
		// Every resource array in this method has thirteen slots, and each slot holds the same
		// kind of value throughout. Slot 0 is the label. Slot 1 is the tooltip text that buildItem
		// methods repeat. Slot 3 is a comma-separated list of key-stroke strings. Slot 7 is NONE,
		// READ or WRITE, and slot 9 is default in every array. Here slot 3 lists ctrl TAB and ctrl
		// PAGE_DOWN, and buildItem5325 installs only the first.
		_jrfCmdZProxy0.setResources(new String[] {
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
		// Registration follows setResources, so the command already carries its label and key
		// strings when it enters the registry. buildItem5325 later finds it under View.NextTab.
		WmiCommand.registerCommand(_jrfCmdZProxy0);

		// Counterpart of the NextTab proxy: same outer class, a different nested class, and
		// identical numeric and boolean arguments. Only the names and the resource text differ
		// between the two.
		WmiCommand _jrfCmdZProxy1 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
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
		// The label ends with a parenthesised tilde marker, (~V). buildItem5326 shows the text
		// without that marker but keeps the space before it. Slot 3 pairs ctrl shift TAB with ctrl
		// PAGE_UP, and only ctrl shift TAB becomes the menu accelerator.
		_jrfCmdZProxy1.setResources(new String[] {
					"Onglet précédent (~V)",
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
		// Both tab commands are registered before any toggle proxy. Each block is self-contained,
		// though, so the order of registration does not set the order of items in the menu.
		WmiCommand.registerCommand(_jrfCmdZProxy1);

		// First proxy whose fourth argument is 1 rather than 0. The bar toggles, the fixed zoom
		// levels, ZoomDefault and the workbook-explorer options also pass 1. Tab switching,
		// ZoomIn, ZoomOut and the expand and collapse commands pass 0.
		WmiCommand _jrfCmdZProxy2 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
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
		// The slot 1 text matches, word for word, the tooltip that buildItem5327 sets. The two are
		// separate string literals, so a wording change has to be made in both places to keep them
		// the same.
		_jrfCmdZProxy2.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy2);

		// Built with the same argument values as the tool-bar proxy, so only the class name,
		// command name and text differ between the two bar toggles.
		WmiCommand _jrfCmdZProxy3 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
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
		_jrfCmdZProxy3.setResources(new String[] {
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
		// This proxy and the other toggles registered next all pass seventh argument 0 with NONE
		// in slot 7. The first departure from that pattern is View.Label.
		WmiCommand.registerCommand(_jrfCmdZProxy3);

		// The status-bar label carries the marker (~S) in slot 0. buildItem5329 passes Barre
		// d'état followed by a space, so the marker is dropped from the menu text.
		WmiCommand _jrfCmdZProxy4 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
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
		_jrfCmdZProxy4.setResources(new String[] {
					"Barre d'état (~S)",
					"Basculer l'affichage de la barre d'état.",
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
		WmiCommand.registerCommand(_jrfCmdZProxy4);

		// The markers proxy follows the same label rule: (~M) in slot 0 becomes a trailing space
		// in the text that buildItem5330 uses.
		WmiCommand _jrfCmdZProxy5 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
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
		_jrfCmdZProxy5.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy5);

		// Unlike the bar toggles above, this array fills slot 2 with Live_equ_toolbox_button. No
		// buildItem method in this class reads slot 2, so the value matters only to code that
		// reads the proxy's own resources.
		WmiCommand _jrfCmdZProxy6 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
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
		_jrfCmdZProxy6.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy6);

		// View.Label passes 2 as its seventh argument and has WRITE in slot 7. For every proxy in
		// this method where slot 7 is set, seventh argument 0 goes with NONE, 1 with READ and 2
		// with WRITE, so change the two together. This command and View.Reference are registered
		// but appear in no menu built by this class.
		WmiCommand _jrfCmdZProxy7 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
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
		// Slot 5 is filled here for the first time, with a phrase about changing label visibility;
		// slot 6 stays null. The buildItem methods never read slots 5 or 6.
		_jrfCmdZProxy7.setResources(new String[] {
					"Basculer l'affichage ~des étiquettes",
					"Basculer l'affichage des étiquettes",
					null,
					null,
					null,
					"Changer la visibilité des étiquettes",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy7);

		// Uses the same argument values as View.Label and likewise fills slot 5, so the two differ
		// only in class, name and text.
		WmiCommand _jrfCmdZProxy8 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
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
		_jrfCmdZProxy8.setResources(new String[] {
					"Basculer l'affichage des ~références",
					"Basculer l'affichage des étiquettes de références.",
					null,
					null,
					null,
					"Changer l'affichage des références",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy8);

		// Seventh argument 1 with READ in slot 7. Only this proxy and View.ToggleAtomicVariables
		// use that pairing among the proxies built here.
		WmiCommand _jrfCmdZProxy9 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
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
		_jrfCmdZProxy9.setResources(new String[] {
					"Éléments de tâches",
					"Activer la surbrillance pour les différents éléments de la tâche.",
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
		WmiCommand.registerCommand(_jrfCmdZProxy9);

		// The label Variab~le atomiques has its tilde inside a word. buildItem5332 shows Variable
		// atomiques, so the tilde is removed without touching the letters on either side.
		WmiCommand _jrfCmdZProxy10 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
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
		_jrfCmdZProxy10.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy10);

		// First of seven fixed zoom levels, 75 to 400 percent, each a nested class of
		// WmiWorksheetZoomCommand. Their key strings follow the level's place in the list: meta 1
		// for 75%, meta 2 for 100%, and so on up to meta 7 for 400%, each with the matching NUMPAD
		// key. In Swing key strings, meta is the Command key on macOS.
		WmiCommand _jrfCmdZProxy11 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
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
		// Slot 3 holds meta 1 and meta NUMPAD1. buildItem5384 installs only meta 1 as the
		// accelerator, so the keypad form appears only in this array.
		_jrfCmdZProxy11.setResources(new String[] {
					"75%",
					"Facteur d'agrandissement 75%",
					null,
					"meta 1, meta NUMPAD1",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy11);

		// The numeric and boolean arguments match Zoom75 exactly: 1, false, false, 2, 0. From one
		// zoom level to the next, only the nested class, the name suffix, the text and the digit
		// change.
		WmiCommand _jrfCmdZProxy12 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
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
		_jrfCmdZProxy12.setResources(new String[] {
					"100%",
					"Facteur d'agrandissement 100%",
					null,
					"meta 2, meta NUMPAD2",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy12);

		// Bound to meta 3. The digit is the level's position in 75, 100, 125, 150, 200, 300, 400,
		// and 125 is third.
		WmiCommand _jrfCmdZProxy13 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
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
		_jrfCmdZProxy13.setResources(new String[] {
					"125%",
					"Facteur d'agrandissement 125%",
					null,
					"meta 3, meta NUMPAD3",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy13);

		// The only fixed level with a value in slot 2, zoom2. ZoomIn, ZoomOut and ZoomDefault
		// below also fill slot 2.
		WmiCommand _jrfCmdZProxy14 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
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
		_jrfCmdZProxy14.setResources(new String[] {
					"150%",
					"Facteur d'agrandissement 150%",
					"zoom2",
					"meta 4, meta NUMPAD4",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy14);

		// Fifth level, so meta 5 and meta NUMPAD5, matching the accelerator set by buildItem5388.
		WmiCommand _jrfCmdZProxy15 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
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
		_jrfCmdZProxy15.setResources(new String[] {
					"200%",
					"Facteur d'agrandissement 200%",
					null,
					"meta 5, meta NUMPAD5",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy15);

		// Sixth level, meta 6. Keep the digit here and in buildItem5389 the same, or the array and
		// the menu will show different shortcuts.
		WmiCommand _jrfCmdZProxy16 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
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
		_jrfCmdZProxy16.setResources(new String[] {
					"300%",
					"Facteur d'agrandissement 300%",
					null,
					"meta 6, meta NUMPAD6",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy16);

		// Last fixed level, meta 7. A further level would need a digit outside 0 to 7, here and in
		// its buildItem method, because meta 0 is already taken by ZoomDefault.
		WmiCommand _jrfCmdZProxy17 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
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
		_jrfCmdZProxy17.setResources(new String[] {
					"400%",
					"Facteur d'agrandissement 400%",
					null,
					"meta 7, meta NUMPAD7",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy17);

		// Relative zoom step. It passes 0 as its fourth argument, unlike the fixed levels, and
		// uses ctrl shift EQUALS rather than a meta digit.
		WmiCommand _jrfCmdZProxy18 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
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
		_jrfCmdZProxy18.setResources(new String[] {
					"Agrandir",
					"Agrandir",
					"zoomin",
					"ctrl shift EQUALS",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy18);

		// Slot 3 lists ctrl MINUS and ctrl shift MINUS. buildItem5392 installs only ctrl MINUS.
		WmiCommand _jrfCmdZProxy19 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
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
		_jrfCmdZProxy19.setResources(new String[] {
					"Rétrécir",
					"Rétrécir",
					"zoomout",
					"ctrl MINUS, ctrl shift MINUS",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy19);

		// Takes meta 0 and its keypad form, completing the digit row used by the fixed levels. Its
		// fourth argument is 1, like the fixed levels and unlike ZoomIn and ZoomOut.
		WmiCommand _jrfCmdZProxy20 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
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
		_jrfCmdZProxy20.setResources(new String[] {
					"Défaut",
					"~Restaurer par défaut",
					"zoomdef",
					"meta 0, meta NUMPAD0",
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy20);

		// Slot 8 is FALSE here. Only four arrays in this method set slot 8: FALSE for this command
		// and View.TabNewWindow, TRUE for View.Sections.ExpandAllSections and View.Home. The two
		// TRUE entries are exactly the two proxies built with their first boolean argument true.
		WmiCommand _jrfCmdZProxy21 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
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
		_jrfCmdZProxy21.setResources(new String[] {
					"Règles de composition... (~Y)",
					"Activer les règles d'analyse et afficher les règles.",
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
		WmiCommand.registerCommand(_jrfCmdZProxy21);

		// First boolean argument true, a value shared only with View.Home. Slot 6 holds a sentence
		// ending in three dots, next to a shorter phrase in slot 5.
		WmiCommand _jrfCmdZProxy22 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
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
		_jrfCmdZProxy22.setResources(new String[] {
					"Dév~elopper toutes les sections",
					"Développer toutes les sections dans la feuille de travail",
					null,
					null,
					null,
					"Développer toutes les sections",
					"Développe toutes les sections...",
					"WRITE",
					"TRUE",
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy22);

		// Expand for a single section: every text slot is null, and only slot 7 (WRITE) and slot 9
		// are set. No menu item here uses it. A relabel block further down applies the same values
		// again after finding it by name.
		WmiCommand _jrfCmdZProxy23 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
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
		_jrfCmdZProxy23.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy23);

		// Counterpart of ExpandAllSections, but built with its first boolean false and slot 8 left
		// null. The pair therefore differs in more than text.
		WmiCommand _jrfCmdZProxy24 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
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
		_jrfCmdZProxy24.setResources(new String[] {
					"Réduire toutes ~les sections",
					"Réduire toutes les sections dans la feuille de travail",
					null,
					null,
					null,
					"Réduire toutes les sections",
					"Réduit toutes les sections...",
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy24);

		// Like ExpandSection, this command has no text and appears in no menu built here. No
		// relabel block in this method targets its name.
		WmiCommand _jrfCmdZProxy25 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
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
		_jrfCmdZProxy25.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy25);

		// Stored under View.Section.DrawButton, with singular Section, while the section-wide
		// commands use the plural Sections prefix. Lookups must use the exact spelling.
		WmiCommand _jrfCmdZProxy26 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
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
		_jrfCmdZProxy26.setResources(new String[] {
					"Cacher la flèche et laisser développée",
					"Décocher pour voir la flèche, bordure et permettre Développer/Réduire",
					null,
					null,
					null,
					"Afficher/Cacher la flèche de section",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy26);

		// History proxies are built Forward, Home, Back, but buildMenu places them Back, Home,
		// Forward. The menu order comes only from the sequence of calls in buildMenu.
		WmiCommand _jrfCmdZProxy27 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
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
		_jrfCmdZProxy27.setResources(new String[] {
					"Avant (~F)",
					"Avancer vers la feuille de travail suivante dans l'historique de l'hyperlien",
					"fwd",
					null,
					null,
					null,
					"Aller de l'avant à la feuille de travail suivante...",
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy27);

		// First boolean true and slot 8 TRUE, the same pairing as ExpandAllSections. Slot 2 holds
		// home, alongside fwd and back on the history neighbours.
		WmiCommand _jrfCmdZProxy28 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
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
		_jrfCmdZProxy28.setResources(new String[] {
					"Accueil",
					"Ouvrir la page de démarrage",
					"home",
					null,
					null,
					null,
					"Ouvre la page de démarrage",
					"NONE",
					"TRUE",
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy28);

		// Back fills slots 0, 1, 2 and 6. The item made by buildItem5396 uses only the label and
		// tooltip texts.
		WmiCommand _jrfCmdZProxy29 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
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
		_jrfCmdZProxy29.setResources(new String[] {
					"Arrière (~B)",
					"Reculer vers la feuille de travail précédente dans l'historique de l'hyperlien",
					"back",
					null,
					null,
					null,
					"Déplacement vers l'arrière de la feuille de travail précédente...",
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy29);

		// The label has the marker (~w) after an ellipsis. buildItem5394 keeps the ellipsis and
		// the space but drops the marker.
		WmiCommand _jrfCmdZProxy30 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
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
		_jrfCmdZProxy30.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy30);

		// The tooltip repeats the label without its ellipsis and marker.
		WmiCommand _jrfCmdZProxy31 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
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
		_jrfCmdZProxy31.setResources(new String[] {
					"En-tête et bas de page... (~H)",
					"En-tête et bas de page",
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
		WmiCommand.registerCommand(_jrfCmdZProxy31);

		// Slot 8 FALSE with first boolean false. Slot 1 is null, and buildItem5406 sets no tooltip
		// either.
		WmiCommand _jrfCmdZProxy32 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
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
		_jrfCmdZProxy32.setResources(new String[] {
					"~Ouvrir l'onglet dans une nouvelle fenêtre",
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
		WmiCommand.registerCommand(_jrfCmdZProxy32);

		// The palette-management proxies come from the palettes subpackage and pass 0 as their
		// seventh argument with NONE, apart from the two favourites commands further down. This
		// array is set a second time, with identical values, by the first relabel block after the
		// palette loader runs.
		WmiCommand _jrfCmdZProxy33 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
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
		_jrfCmdZProxy33.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy33);

		// Registered, but buildMenu528 gives it no item in the Palettes submenu.
		WmiCommand _jrfCmdZProxy34 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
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
		_jrfCmdZProxy34.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy34);

		// Registered before ShowAllPalettes, yet buildMenu528 lists ShowAllPalettes first.
		WmiCommand _jrfCmdZProxy35 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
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
		_jrfCmdZProxy35.setResources(new String[] {
					"Afficher les palettes par défaut",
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
		WmiCommand.registerCommand(_jrfCmdZProxy35);

		WmiCommand _jrfCmdZProxy36 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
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
		_jrfCmdZProxy36.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy36);

		// The palette expand and collapse commands are nested in
		// WmiSetPaletteExpandedStateCommand. The dock variants below are nested in
		// WmiSetDockExpandedStateCommand.
		WmiCommand _jrfCmdZProxy37 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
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
		_jrfCmdZProxy37.setResources(new String[] {
					"Développer toutes les palettes",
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
		WmiCommand.registerCommand(_jrfCmdZProxy37);

		WmiCommand _jrfCmdZProxy38 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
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
		_jrfCmdZProxy38.setResources(new String[] {
					"Réduire toutes les palettes",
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
		WmiCommand.registerCommand(_jrfCmdZProxy38);

		// Dock expand proxy. Its label, Dév~elopper le volet, becomes Développer le volet in
		// buildItem5381, which also copies the slot 1 tooltip.
		WmiCommand _jrfCmdZProxy39 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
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
		_jrfCmdZProxy39.setResources(new String[] {
					"Dév~elopper le volet",
					"Développer le volet de palette.",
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
		WmiCommand.registerCommand(_jrfCmdZProxy39);

		// The label's (~C) marker is dropped by buildItem5382, leaving Réduire le volet with a
		// trailing space.
		WmiCommand _jrfCmdZProxy40 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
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
		_jrfCmdZProxy40.setResources(new String[] {
					"Réduire le volet (~C)",
					"Réduire le volet de palette",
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
		WmiCommand.registerCommand(_jrfCmdZProxy40);

		// These are the only arrays among the constructed proxies whose slot 7 is null, although
		// the constructor still passes 1 as the seventh argument. Neither favourites command is
		// placed in a menu built by this class.
		WmiCommand _jrfCmdZProxy41 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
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
		_jrfCmdZProxy41.setResources(new String[] {
					"Ajouter à la palette des Favoris",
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
		WmiCommand.registerCommand(_jrfCmdZProxy41);

		WmiCommand _jrfCmdZProxy42 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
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
		_jrfCmdZProxy42.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy42);

		// The workbook-explorer options come from the workbook subpackage and share the arguments
		// 1, false, false, 0, 0. Only ShowHiddenContent and ShowNumbering get menu items, in
		// buildMenu526.
		WmiCommand _jrfCmdZProxy43 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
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
		_jrfCmdZProxy43.setResources(new String[] {
					"Afficher les contenus cachés",
					"Afficher les contenus cachés dans la palette de navigateur de cahier de travail",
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
		WmiCommand.registerCommand(_jrfCmdZProxy43);

		WmiCommand _jrfCmdZProxy44 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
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
		_jrfCmdZProxy44.setResources(new String[] {
					"Numérotation",
					"Afficher la numérotation dans la palette de navigateur de cahier de travail",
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
		WmiCommand.registerCommand(_jrfCmdZProxy44);

		// First of five mode commands nested in WmiWorkbookExplorerSwitchModeCommand. They are
		// registered here, but buildMenu526 gives none of them a menu item.
		WmiCommand _jrfCmdZProxy45 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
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
		_jrfCmdZProxy45.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy45);

		WmiCommand _jrfCmdZProxy46 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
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
		_jrfCmdZProxy46.setResources(new String[] {
					"Développeur",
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
		WmiCommand.registerCommand(_jrfCmdZProxy46);

		WmiCommand _jrfCmdZProxy47 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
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
		_jrfCmdZProxy47.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy47);

		WmiCommand _jrfCmdZProxy48 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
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
		// The Hidden mode uses the same label text as View.WorkbookExplorer.ShowHiddenContent.
		// They are separate commands, registered under different names.
		_jrfCmdZProxy48.setResources(new String[] {
					"Afficher les contenus cachés",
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
		WmiCommand.registerCommand(_jrfCmdZProxy48);

		WmiCommand _jrfCmdZProxy49 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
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
		_jrfCmdZProxy49.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy49);

		// The explorer zoom levels carry only a label. With slot 1 null and no key strings,
		// buildItem5338 to buildItem5340 set neither a tooltip nor an accelerator.
		WmiCommand _jrfCmdZProxy50 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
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
		_jrfCmdZProxy50.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy50);

		WmiCommand _jrfCmdZProxy51 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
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
		_jrfCmdZProxy51.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy51);

		WmiCommand _jrfCmdZProxy52 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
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
		_jrfCmdZProxy52.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy52);

		// The slot 0 label ~Assignation becomes Assignation in buildItem5333. Slots 5 and 6 are
		// both filled, as for ExpandAllSections.
		WmiCommand _jrfCmdZProxy53 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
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
		_jrfCmdZProxy53.setResources(new String[] {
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
		WmiCommand.registerCommand(_jrfCmdZProxy53);

		// Bound to meta F11. A relabel block found by the name View.Slides sets these same
		// thirteen values again, so an edit here must be repeated there to take effect in the end.
		WmiCommand _jrfCmdZProxy54 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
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
		_jrfCmdZProxy54.setResources(new String[] {
					"~Diaporama",
					"Voir la feuille de travail en tant que diaporama",
					null,
					"meta F11",
					null,
					"Diaporama",
					"Voir la feuille de travail en tant que diaporama...",
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy54);

		// Text-free apart from slot 5. This proxy and the next are nested in
		// WmiWorksheetToggleContentCommand, and neither is placed in a menu here.
		WmiCommand _jrfCmdZProxy55 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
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
		_jrfCmdZProxy55.setResources(new String[] {
					null,
					null,
					null,
					null,
					null,
					"Basculer les champs du groupe d'exécution",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy55);

		WmiCommand _jrfCmdZProxy56 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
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
		_jrfCmdZProxy56.setResources(new String[] {
					null,
					null,
					null,
					null,
					null,
					"Basculer les champs de la section",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy56);

		// The only command in the Sections submenu with fourth argument 1. Its neighbours there
		// pass 0.
		WmiCommand _jrfCmdZProxy57 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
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
		_jrfCmdZProxy57.setResources(new String[] {
					"Dévelopement automatique des sections",
					"Activer ou désactiver les sections à dévelopement automatique",
					null,
					null,
					null,
					"Changer les paramètres pour les sections à dévelopement automatique",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy57);

		// HideAllButtons is the outer class, and the ShowAllButtons command below is its nested
		// class.
		WmiCommand _jrfCmdZProxy58 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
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
		_jrfCmdZProxy58.setResources(new String[] {
					"Cacher toutes les flèches et laisser développées",
					"Cacher toutes les flèches, bordures et rester développées",
					null,
					null,
					null,
					"Cacher toutes les flèches de section",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy58);

		WmiCommand _jrfCmdZProxy59 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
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
		_jrfCmdZProxy59.setResources(new String[] {
					"Montrer toutes les flèches",
					"Afficher toutes les flèches, bordures et permettre Développer/Réduire",
					null,
					null,
					null,
					"Afficher toutes les flèches de section",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy59);

		// Has a key string, meta D, but no label, and no menu item is built for it.
		WmiCommand _jrfCmdZProxy60 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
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
		_jrfCmdZProxy60.setResources(new String[] {
					null,
					null,
					null,
					"meta D",
					null,
					null,
					null,
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy60);

		// Expands the code-edit region. It is bound to meta alt X, which buildItem5404 installs
		// unchanged because slot 3 holds a single stroke.
		WmiCommand _jrfCmdZProxy61 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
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
		_jrfCmdZProxy61.setResources(new String[] {
					"Développer la région d'édition de code",
					null,
					null,
					"meta alt X",
					null,
					null,
					null,
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy61);

		// Collapse counterpart, bound to meta alt C, also a single stroke.
		WmiCommand _jrfCmdZProxy62 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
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
		_jrfCmdZProxy62.setResources(new String[] {
					"Réduire la région d'édition de code",
					null,
					null,
					"meta alt C",
					null,
					null,
					null,
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy62);

		// Fourth argument 1, with meta ctrl F as its only key string. This is the last proxy built
		// and registered explicitly.
		WmiCommand _jrfCmdZProxy63 = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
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
		_jrfCmdZProxy63.setResources(new String[] {
					"Mode plein écran",
					null,
					null,
					"meta ctrl F",
					null,
					null,
					null,
					"NONE",
					null,
					"default",
					null,
					null,
					null});
		WmiCommand.registerCommand(_jrfCmdZProxy63);

		// None of the View.Palettes.ShowPalette names relabeled below is constructed in this
		// method. This call comes immediately before the lookups that are expected to find them.
		WmiShowPaletteCommand.loadShowPaletteCommands();

		// Commands taken from the local map still need registering; those found
		// through getCommandProxy are already registered.
		WmiCommand _jrfCmdZPropertyProxy320 = null;
		WmiCommand _jrfCmdZProxy320Proxy = null;
		boolean _jrfResourceProxy320FromMap = true;
	// Each relabel block has three steps. It finds the command, map first and registry second;
	// passes it a complete resource array; and registers it only when it came from the map. If
	// both lookups return null, the block does nothing and raises no error.
	_jrfCmdZPropertyProxy320 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ArrangePalettes");
	if (_jrfCmdZPropertyProxy320 == null) {
		_jrfCmdZPropertyProxy320 = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
		_jrfResourceProxy320FromMap = false;
	}
	if (_jrfCmdZPropertyProxy320 != null) {
		_jrfCmdZProxy320Proxy = _jrfCmdZPropertyProxy320;
			// Passes exactly the values View.Palettes.ArrangePalettes was built with. Edit both
			// places together, or this later call will be the one that counts.
			_jrfCmdZProxy320Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy320FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy320Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy321 = null;
		WmiCommand _jrfCmdZProxy321Proxy = null;
		boolean _jrfResourceProxy321FromMap = true;
	// The ShowPalette arrays carry a label only: slot 7 null, slot 9 default. Expressions is also
	// the literal that buildItem5346 passes to createMenuItem, so both strings must change
	// together.
	_jrfCmdZPropertyProxy321 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Expression");
	if (_jrfCmdZPropertyProxy321 == null) {
		_jrfCmdZPropertyProxy321 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
		_jrfResourceProxy321FromMap = false;
	}
	if (_jrfCmdZPropertyProxy321 != null) {
		_jrfCmdZProxy321Proxy = _jrfCmdZPropertyProxy321;
			_jrfCmdZProxy321Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy321FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy321Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy322 = null;
		WmiCommand _jrfCmdZProxy322Proxy = null;
		boolean _jrfResourceProxy322FromMap = true;
	// Calculus label. It matches buildItem5347, which places this entry second in the general
	// palette group after the variable managers.
	_jrfCmdZPropertyProxy322 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Calculus");
	if (_jrfCmdZPropertyProxy322 == null) {
		_jrfCmdZPropertyProxy322 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
		_jrfResourceProxy322FromMap = false;
	}
	if (_jrfCmdZPropertyProxy322 != null) {
		_jrfCmdZProxy322Proxy = _jrfCmdZPropertyProxy322;
			_jrfCmdZProxy322Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy322FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy322Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy323 = null;
		WmiCommand _jrfCmdZProxy323Proxy = null;
		boolean _jrfResourceProxy323FromMap = true;
	// The relabel blocks do not follow submenu order. buildMenu529 lists Trigonometry after
	// StudentRandomVariables, and the two are relabeled in the reverse order.
	_jrfCmdZPropertyProxy323 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Trigonometry");
	if (_jrfCmdZPropertyProxy323 == null) {
		_jrfCmdZPropertyProxy323 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
		_jrfResourceProxy323FromMap = false;
	}
	if (_jrfCmdZPropertyProxy323 != null) {
		_jrfCmdZProxy323Proxy = _jrfCmdZPropertyProxy323;
			_jrfCmdZProxy323Proxy.setResources(new String[] {
				"Fonctions trigonométriques et hyperboliques",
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
			if (_jrfResourceProxy323FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy323Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy324 = null;
		WmiCommand _jrfCmdZProxy324Proxy = null;
		boolean _jrfResourceProxy324FromMap = true;
	// Student random variables label. It matches buildItem5355.
	_jrfCmdZPropertyProxy324 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
	if (_jrfCmdZPropertyProxy324 == null) {
		_jrfCmdZPropertyProxy324 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
		_jrfResourceProxy324FromMap = false;
	}
	if (_jrfCmdZPropertyProxy324 != null) {
		_jrfCmdZProxy324Proxy = _jrfCmdZPropertyProxy324;
			_jrfCmdZProxy324Proxy.setResources(new String[] {
				"Variables aléatoires (Étudiants)",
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
			if (_jrfResourceProxy324FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy324Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy325 = null;
		WmiCommand _jrfCmdZProxy325Proxy = null;
		boolean _jrfResourceProxy325FromMap = true;
	// Group constructors label. It closes the general group in buildMenu529, just before the first
	// separator.
	_jrfCmdZPropertyProxy325 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.GroupConstructors");
	if (_jrfCmdZPropertyProxy325 == null) {
		_jrfCmdZPropertyProxy325 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
		_jrfResourceProxy325FromMap = false;
	}
	if (_jrfCmdZPropertyProxy325 != null) {
		_jrfCmdZProxy325Proxy = _jrfCmdZPropertyProxy325;
			_jrfCmdZProxy325Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy325FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy325Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy326 = null;
		WmiCommand _jrfCmdZProxy326Proxy = null;
		boolean _jrfResourceProxy326FromMap = true;
	// Matrix label, repeated as a literal in buildItem5348.
	_jrfCmdZPropertyProxy326 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Matrix");
	if (_jrfCmdZPropertyProxy326 == null) {
		_jrfCmdZPropertyProxy326 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
		_jrfResourceProxy326FromMap = false;
	}
	if (_jrfCmdZPropertyProxy326 != null) {
		_jrfCmdZProxy326Proxy = _jrfCmdZPropertyProxy326;
			_jrfCmdZProxy326Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy326FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy326Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy327 = null;
		WmiCommand _jrfCmdZProxy327Proxy = null;
		boolean _jrfResourceProxy327FromMap = true;
	// Layout label, repeated in buildItem5349.
	_jrfCmdZPropertyProxy327 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Layout");
	if (_jrfCmdZPropertyProxy327 == null) {
		_jrfCmdZPropertyProxy327 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
		_jrfResourceProxy327FromMap = false;
	}
	if (_jrfCmdZPropertyProxy327 != null) {
		_jrfCmdZProxy327Proxy = _jrfCmdZPropertyProxy327;
			_jrfCmdZProxy327Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy327FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy327Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy328 = null;
		WmiCommand _jrfCmdZProxy328Proxy = null;
		boolean _jrfResourceProxy328FromMap = true;
	// Components label, repeated in buildItem5350.
	_jrfCmdZPropertyProxy328 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Component");
	if (_jrfCmdZPropertyProxy328 == null) {
		_jrfCmdZPropertyProxy328 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
		_jrfResourceProxy328FromMap = false;
	}
	if (_jrfCmdZPropertyProxy328 != null) {
		_jrfCmdZProxy328Proxy = _jrfCmdZPropertyProxy328;
			_jrfCmdZProxy328Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy328FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy328Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy329 = null;
		WmiCommand _jrfCmdZProxy329Proxy = null;
		boolean _jrfResourceProxy329FromMap = true;
	// Handwriting label, repeated in buildItem5351.
	_jrfCmdZPropertyProxy329 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Handwriting");
	if (_jrfCmdZPropertyProxy329 == null) {
		_jrfCmdZPropertyProxy329 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
		_jrfResourceProxy329FromMap = false;
	}
	if (_jrfCmdZPropertyProxy329 != null) {
		_jrfCmdZProxy329Proxy = _jrfCmdZPropertyProxy329;
			_jrfCmdZProxy329Proxy.setResources(new String[] {
				"Écriture manuscrite",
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
			if (_jrfResourceProxy329FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy329Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy330 = null;
		WmiCommand _jrfCmdZProxy330Proxy = null;
		boolean _jrfResourceProxy330FromMap = true;
	// SI units label. The FPS block below follows the same pattern with its own name.
	_jrfCmdZPropertyProxy330 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.UnitsSI");
	if (_jrfCmdZPropertyProxy330 == null) {
		_jrfCmdZPropertyProxy330 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
		_jrfResourceProxy330FromMap = false;
	}
	if (_jrfCmdZPropertyProxy330 != null) {
		_jrfCmdZProxy330Proxy = _jrfCmdZPropertyProxy330;
			_jrfCmdZProxy330Proxy.setResources(new String[] {
				"Unités (SI)",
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
			if (_jrfResourceProxy330FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy330Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy331 = null;
		WmiCommand _jrfCmdZProxy331Proxy = null;
		boolean _jrfResourceProxy331FromMap = true;
	// FPS units label, repeated in buildItem5353.
	_jrfCmdZPropertyProxy331 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.UnitsFPS");
	if (_jrfCmdZPropertyProxy331 == null) {
		_jrfCmdZPropertyProxy331 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
		_jrfResourceProxy331FromMap = false;
	}
	if (_jrfCmdZPropertyProxy331 != null) {
		_jrfCmdZProxy331Proxy = _jrfCmdZPropertyProxy331;
			_jrfCmdZProxy331Proxy.setResources(new String[] {
				"Unités (FPS)",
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
			if (_jrfResourceProxy331FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy331Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy332 = null;
		WmiCommand _jrfCmdZProxy332Proxy = null;
		boolean _jrfResourceProxy332FromMap = true;
	// First of the alphabet palettes. buildMenu529 puts these in their own group, between two
	// separators.
	_jrfCmdZPropertyProxy332 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
	if (_jrfCmdZPropertyProxy332 == null) {
		_jrfCmdZPropertyProxy332 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		_jrfResourceProxy332FromMap = false;
	}
	if (_jrfCmdZPropertyProxy332 != null) {
		_jrfCmdZProxy332Proxy = _jrfCmdZPropertyProxy332;
			_jrfCmdZProxy332Proxy.setResources(new String[] {
				"Majuscules romaines étendues",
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
			if (_jrfResourceProxy332FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy332Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy333 = null;
		WmiCommand _jrfCmdZProxy333Proxy = null;
		boolean _jrfResourceProxy333FromMap = true;
	// Lower-case extended Roman label, repeated in buildItem5359.
	_jrfCmdZPropertyProxy333 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
	if (_jrfCmdZPropertyProxy333 == null) {
		_jrfCmdZPropertyProxy333 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		_jrfResourceProxy333FromMap = false;
	}
	if (_jrfCmdZPropertyProxy333 != null) {
		_jrfCmdZProxy333Proxy = _jrfCmdZPropertyProxy333;
			_jrfCmdZProxy333Proxy.setResources(new String[] {
				"Minuscules romaines étendues",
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
			if (_jrfResourceProxy333FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy333Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy334 = null;
		WmiCommand _jrfCmdZProxy334Proxy = null;
		boolean _jrfResourceProxy334FromMap = true;
	// Diacritical marks label, repeated in buildItem5360.
	_jrfCmdZPropertyProxy334 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
	if (_jrfCmdZPropertyProxy334 == null) {
		_jrfCmdZPropertyProxy334 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
		_jrfResourceProxy334FromMap = false;
	}
	if (_jrfCmdZPropertyProxy334 != null) {
		_jrfCmdZProxy334Proxy = _jrfCmdZPropertyProxy334;
			_jrfCmdZProxy334Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy334FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy334Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy335 = null;
		WmiCommand _jrfCmdZProxy335Proxy = null;
		boolean _jrfResourceProxy335FromMap = true;
	// Greek label, repeated in buildItem5361.
	_jrfCmdZPropertyProxy335 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaGreek");
	if (_jrfCmdZPropertyProxy335 == null) {
		_jrfCmdZPropertyProxy335 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
		_jrfResourceProxy335FromMap = false;
	}
	if (_jrfCmdZPropertyProxy335 != null) {
		_jrfCmdZProxy335Proxy = _jrfCmdZPropertyProxy335;
			_jrfCmdZProxy335Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy335FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy335Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy336 = null;
		WmiCommand _jrfCmdZProxy336Proxy = null;
		boolean _jrfResourceProxy336FromMap = true;
	// Cyrillic label, repeated in buildItem5362.
	_jrfCmdZPropertyProxy336 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
	if (_jrfCmdZPropertyProxy336 == null) {
		_jrfCmdZPropertyProxy336 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
		_jrfResourceProxy336FromMap = false;
	}
	if (_jrfCmdZPropertyProxy336 != null) {
		_jrfCmdZProxy336Proxy = _jrfCmdZPropertyProxy336;
			_jrfCmdZProxy336Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy336FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy336Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy337 = null;
		WmiCommand _jrfCmdZProxy337Proxy = null;
		boolean _jrfResourceProxy337FromMap = true;
	// Script label, repeated in buildItem5363.
	_jrfCmdZPropertyProxy337 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaScript");
	if (_jrfCmdZPropertyProxy337 == null) {
		_jrfCmdZPropertyProxy337 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
		_jrfResourceProxy337FromMap = false;
	}
	if (_jrfCmdZPropertyProxy337 != null) {
		_jrfCmdZProxy337Proxy = _jrfCmdZPropertyProxy337;
			_jrfCmdZProxy337Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy337FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy337Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy338 = null;
		WmiCommand _jrfCmdZProxy338Proxy = null;
		boolean _jrfResourceProxy338FromMap = true;
	// Open-face alphabet label, repeated in buildItem5364.
	_jrfCmdZPropertyProxy338 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
	if (_jrfCmdZPropertyProxy338 == null) {
		_jrfCmdZPropertyProxy338 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
		_jrfResourceProxy338FromMap = false;
	}
	if (_jrfCmdZPropertyProxy338 != null) {
		_jrfCmdZProxy338Proxy = _jrfCmdZPropertyProxy338;
			_jrfCmdZProxy338Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy338FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy338Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy339 = null;
		WmiCommand _jrfCmdZProxy339Proxy = null;
		boolean _jrfResourceProxy339FromMap = true;
	// Fraktur alphabet label, repeated in buildItem5365. It is the last entry of the alphabet
	// group.
	_jrfCmdZPropertyProxy339 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.AlphaFraktur");
	if (_jrfCmdZPropertyProxy339 == null) {
		_jrfCmdZPropertyProxy339 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
		_jrfResourceProxy339FromMap = false;
	}
	if (_jrfCmdZPropertyProxy339 != null) {
		_jrfCmdZProxy339Proxy = _jrfCmdZPropertyProxy339;
			_jrfCmdZProxy339Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy339FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy339Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy340 = null;
		WmiCommand _jrfCmdZProxy340Proxy = null;
		boolean _jrfResourceProxy340FromMap = true;
	// First of the math symbol palettes, which make up the final group of buildMenu529.
	_jrfCmdZPropertyProxy340 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathCommon");
	if (_jrfCmdZPropertyProxy340 == null) {
		_jrfCmdZPropertyProxy340 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
		_jrfResourceProxy340FromMap = false;
	}
	if (_jrfCmdZPropertyProxy340 != null) {
		_jrfCmdZProxy340Proxy = _jrfCmdZPropertyProxy340;
			_jrfCmdZProxy340Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy340FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy340Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy341 = null;
		WmiCommand _jrfCmdZProxy341Proxy = null;
		boolean _jrfResourceProxy341FromMap = true;
	// Standard relational symbols label. The round variant below is a separate command with its
	// own name.
	_jrfCmdZPropertyProxy341 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
	if (_jrfCmdZPropertyProxy341 == null) {
		_jrfCmdZPropertyProxy341 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
		_jrfResourceProxy341FromMap = false;
	}
	if (_jrfCmdZPropertyProxy341 != null) {
		_jrfCmdZProxy341Proxy = _jrfCmdZPropertyProxy341;
			_jrfCmdZProxy341Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy341FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy341Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy342 = null;
		WmiCommand _jrfCmdZProxy342Proxy = null;
		boolean _jrfResourceProxy342FromMap = true;
	// Round relational label, repeated in buildItem5368.
	_jrfCmdZPropertyProxy342 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathRelationalRound");
	if (_jrfCmdZPropertyProxy342 == null) {
		_jrfCmdZPropertyProxy342 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
		_jrfResourceProxy342FromMap = false;
	}
	if (_jrfCmdZPropertyProxy342 != null) {
		_jrfCmdZProxy342Proxy = _jrfCmdZPropertyProxy342;
			_jrfCmdZProxy342Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy342FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy342Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy343 = null;
		WmiCommand _jrfCmdZProxy343Proxy = null;
		boolean _jrfResourceProxy343FromMap = true;
	// Operators label. The large-operators block below targets a different name.
	_jrfCmdZPropertyProxy343 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathOperators");
	if (_jrfCmdZPropertyProxy343 == null) {
		_jrfCmdZPropertyProxy343 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
		_jrfResourceProxy343FromMap = false;
	}
	if (_jrfCmdZPropertyProxy343 != null) {
		_jrfCmdZProxy343Proxy = _jrfCmdZPropertyProxy343;
			_jrfCmdZProxy343Proxy.setResources(new String[] {
				"Opérateurs",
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
			if (_jrfResourceProxy343FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy343Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy344 = null;
		WmiCommand _jrfCmdZProxy344Proxy = null;
		boolean _jrfResourceProxy344FromMap = true;
	// Large operators label, repeated in buildItem5370.
	_jrfCmdZPropertyProxy344 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathLargeOperators");
	if (_jrfCmdZPropertyProxy344 == null) {
		_jrfCmdZPropertyProxy344 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
		_jrfResourceProxy344FromMap = false;
	}
	if (_jrfCmdZPropertyProxy344 != null) {
		_jrfCmdZProxy344Proxy = _jrfCmdZPropertyProxy344;
			_jrfCmdZProxy344Proxy.setResources(new String[] {
				"Larges opérateurs",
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
			if (_jrfResourceProxy344FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy344Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy345 = null;
		WmiCommand _jrfCmdZProxy345Proxy = null;
		boolean _jrfResourceProxy345FromMap = true;
	// Negated symbols label, repeated in buildItem5371.
	_jrfCmdZPropertyProxy345 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathNegated");
	if (_jrfCmdZPropertyProxy345 == null) {
		_jrfCmdZPropertyProxy345 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
		_jrfResourceProxy345FromMap = false;
	}
	if (_jrfCmdZPropertyProxy345 != null) {
		_jrfCmdZProxy345Proxy = _jrfCmdZPropertyProxy345;
			_jrfCmdZProxy345Proxy.setResources(new String[] {
				"Négation",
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
			if (_jrfResourceProxy345FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy345Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy346 = null;
		WmiCommand _jrfCmdZProxy346Proxy = null;
		boolean _jrfResourceProxy346FromMap = true;
	// Fenced delimiters label, repeated in buildItem5372.
	_jrfCmdZPropertyProxy346 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathFenced");
	if (_jrfCmdZPropertyProxy346 == null) {
		_jrfCmdZPropertyProxy346 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
		_jrfResourceProxy346FromMap = false;
	}
	if (_jrfCmdZPropertyProxy346 != null) {
		_jrfCmdZProxy346Proxy = _jrfCmdZPropertyProxy346;
			_jrfCmdZProxy346Proxy.setResources(new String[] {
				"Délimiteurs",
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
			if (_jrfResourceProxy346FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy346Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy347 = null;
		WmiCommand _jrfCmdZProxy347Proxy = null;
		boolean _jrfResourceProxy347FromMap = true;
	// Arrows label, repeated in buildItem5373.
	_jrfCmdZPropertyProxy347 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathArrows");
	if (_jrfCmdZPropertyProxy347 == null) {
		_jrfCmdZPropertyProxy347 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
		_jrfResourceProxy347FromMap = false;
	}
	if (_jrfCmdZPropertyProxy347 != null) {
		_jrfCmdZProxy347Proxy = _jrfCmdZPropertyProxy347;
			_jrfCmdZProxy347Proxy.setResources(new String[] {
				"Flèches",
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
			if (_jrfResourceProxy347FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy347Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy348 = null;
		WmiCommand _jrfCmdZProxy348Proxy = null;
		boolean _jrfResourceProxy348FromMap = true;
	// Constants and symbols label, repeated in buildItem5374.
	_jrfCmdZPropertyProxy348 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
	if (_jrfCmdZPropertyProxy348 == null) {
		_jrfCmdZPropertyProxy348 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		_jrfResourceProxy348FromMap = false;
	}
	if (_jrfCmdZPropertyProxy348 != null) {
		_jrfCmdZProxy348Proxy = _jrfCmdZPropertyProxy348;
			_jrfCmdZProxy348Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy348FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy348Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy349 = null;
		WmiCommand _jrfCmdZProxy349Proxy = null;
		boolean _jrfResourceProxy349FromMap = true;
	// Punctuation label, repeated in buildItem5375.
	_jrfCmdZPropertyProxy349 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathPunctuation");
	if (_jrfCmdZPropertyProxy349 == null) {
		_jrfCmdZPropertyProxy349 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
		_jrfResourceProxy349FromMap = false;
	}
	if (_jrfCmdZPropertyProxy349 != null) {
		_jrfCmdZProxy349Proxy = _jrfCmdZPropertyProxy349;
			_jrfCmdZProxy349Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy349FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy349Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy350 = null;
		WmiCommand _jrfCmdZProxy350Proxy = null;
		boolean _jrfResourceProxy350FromMap = true;
	// Miscellaneous label. buildItem5376 places it last in the Afficher la palette submenu.
	_jrfCmdZPropertyProxy350 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
	if (_jrfCmdZPropertyProxy350 == null) {
		_jrfCmdZPropertyProxy350 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
		_jrfResourceProxy350FromMap = false;
	}
	if (_jrfCmdZPropertyProxy350 != null) {
		_jrfCmdZProxy350Proxy = _jrfCmdZPropertyProxy350;
			_jrfCmdZProxy350Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy350FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy350Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy351 = null;
		WmiCommand _jrfCmdZProxy351Proxy = null;
		boolean _jrfResourceProxy351FromMap = true;
	// Accents label. buildMenu529 lists it among the general palettes, not with the alphabets.
	_jrfCmdZPropertyProxy351 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Accents");
	if (_jrfCmdZPropertyProxy351 == null) {
		_jrfCmdZPropertyProxy351 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
		_jrfResourceProxy351FromMap = false;
	}
	if (_jrfCmdZPropertyProxy351 != null) {
		_jrfCmdZProxy351Proxy = _jrfCmdZPropertyProxy351;
			_jrfCmdZProxy351Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy351FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy351Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy352 = null;
		WmiCommand _jrfCmdZProxy352Proxy = null;
		boolean _jrfResourceProxy352FromMap = true;
	// Favourites label. Although relabeled near the end, it is the first entry that buildMenu529
	// adds.
	_jrfCmdZPropertyProxy352 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Favorites");
	if (_jrfCmdZPropertyProxy352 == null) {
		_jrfCmdZPropertyProxy352 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
		_jrfResourceProxy352FromMap = false;
	}
	if (_jrfCmdZPropertyProxy352 != null) {
		_jrfCmdZProxy352Proxy = _jrfCmdZPropertyProxy352;
			_jrfCmdZProxy352Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy352FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy352Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy353 = null;
		WmiCommand _jrfCmdZProxy353Proxy = null;
		boolean _jrfResourceProxy353FromMap = true;
	// Cloud palette label, including its parenthesised suffix. buildItem5343 passes the same full
	// string.
	_jrfCmdZPropertyProxy353 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.Cloud");
	if (_jrfCmdZPropertyProxy353 == null) {
		_jrfCmdZPropertyProxy353 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
		_jrfResourceProxy353FromMap = false;
	}
	if (_jrfCmdZPropertyProxy353 != null) {
		_jrfCmdZProxy353Proxy = _jrfCmdZPropertyProxy353;
			_jrfCmdZProxy353Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy353FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy353Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy354 = null;
		WmiCommand _jrfCmdZProxy354Proxy = null;
		boolean _jrfResourceProxy354FromMap = true;
	// Variables label. buildItem5344 places it third, after the cloud entry.
	_jrfCmdZPropertyProxy354 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.VariableManager");
	if (_jrfCmdZPropertyProxy354 == null) {
		_jrfCmdZPropertyProxy354 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
		_jrfResourceProxy354FromMap = false;
	}
	if (_jrfCmdZPropertyProxy354 != null) {
		_jrfCmdZProxy354Proxy = _jrfCmdZPropertyProxy354;
			_jrfCmdZProxy354Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy354FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy354Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy355 = null;
		WmiCommand _jrfCmdZProxy355Proxy = null;
		boolean _jrfResourceProxy355FromMap = true;
	// Label for the ENBVariableManager palette. The text is the same literal passed in
	// buildItem5345.
	_jrfCmdZPropertyProxy355 = (WmiCommand)_jrfCmdHashMap.get("View.Palettes.ShowPalette.ENBVariableManager");
	if (_jrfCmdZPropertyProxy355 == null) {
		_jrfCmdZPropertyProxy355 = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
		_jrfResourceProxy355FromMap = false;
	}
	if (_jrfCmdZPropertyProxy355 != null) {
		_jrfCmdZProxy355Proxy = _jrfCmdZPropertyProxy355;
			_jrfCmdZProxy355Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy355FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy355Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy356 = null;
		WmiCommand _jrfCmdZProxy356Proxy = null;
		boolean _jrfResourceProxy356FromMap = true;
	_jrfCmdZPropertyProxy356 = (WmiCommand)_jrfCmdHashMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
	if (_jrfCmdZPropertyProxy356 == null) {
		_jrfCmdZPropertyProxy356 = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		_jrfResourceProxy356FromMap = false;
	}
	if (_jrfCmdZPropertyProxy356 != null) {
		_jrfCmdZProxy356Proxy = _jrfCmdZPropertyProxy356;
			_jrfCmdZProxy356Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy356FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy356Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy357 = null;
		WmiCommand _jrfCmdZProxy357Proxy = null;
		boolean _jrfResourceProxy357FromMap = true;
	_jrfCmdZPropertyProxy357 = (WmiCommand)_jrfCmdHashMap.get("View.Section.DrawButton\t\tView.Assignment");
	if (_jrfCmdZPropertyProxy357 == null) {
		_jrfCmdZPropertyProxy357 = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
		_jrfResourceProxy357FromMap = false;
	}
	if (_jrfCmdZPropertyProxy357 != null) {
		_jrfCmdZProxy357Proxy = _jrfCmdZPropertyProxy357;
			_jrfCmdZProxy357Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy357FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy357Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy358 = null;
		WmiCommand _jrfCmdZProxy358Proxy = null;
		boolean _jrfResourceProxy358FromMap = true;
	// Sets the full View.Slides array again, including meta F11 in slot 3 and NONE in slot 7.
	// Unlike the palette blocks, this one sets more than a label.
	_jrfCmdZPropertyProxy358 = (WmiCommand)_jrfCmdHashMap.get("View.Slides");
	if (_jrfCmdZPropertyProxy358 == null) {
		_jrfCmdZPropertyProxy358 = WmiCommand.getCommandProxy("View.Slides");
		_jrfResourceProxy358FromMap = false;
	}
	if (_jrfCmdZPropertyProxy358 != null) {
		_jrfCmdZProxy358Proxy = _jrfCmdZPropertyProxy358;
			_jrfCmdZProxy358Proxy.setResources(new String[] {
				"~Diaporama",
				"Voir la feuille de travail en tant que diaporama",
				null,
				"meta F11",
				null,
				"Diaporama",
				"Voir la feuille de travail en tant que diaporama...",
				"NONE",
				null,
				"default",
				null,
				null,
				null});
			if (_jrfResourceProxy358FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy358Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy359 = null;
		WmiCommand _jrfCmdZProxy359Proxy = null;
		boolean _jrfResourceProxy359FromMap = true;
	// Applies the same text-free array that View.Sections.ExpandSection was built with, with WRITE
	// in slot 7.
	_jrfCmdZPropertyProxy359 = (WmiCommand)_jrfCmdHashMap.get("View.Sections.ExpandSection");
	if (_jrfCmdZPropertyProxy359 == null) {
		_jrfCmdZPropertyProxy359 = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
		_jrfResourceProxy359FromMap = false;
	}
	if (_jrfCmdZPropertyProxy359 != null) {
		_jrfCmdZProxy359Proxy = _jrfCmdZPropertyProxy359;
			_jrfCmdZProxy359Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy359FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy359Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy360 = null;
		WmiCommand _jrfCmdZProxy360Proxy = null;
		boolean _jrfResourceProxy360FromMap = true;
	_jrfCmdZPropertyProxy360 = (WmiCommand)_jrfCmdHashMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
	if (_jrfCmdZPropertyProxy360 == null) {
		_jrfCmdZPropertyProxy360 = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
		_jrfResourceProxy360FromMap = false;
	}
	if (_jrfCmdZPropertyProxy360 != null) {
		_jrfCmdZProxy360Proxy = _jrfCmdZPropertyProxy360;
			_jrfCmdZProxy360Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy360FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy360Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy361 = null;
		WmiCommand _jrfCmdZProxy361Proxy = null;
		boolean _jrfResourceProxy361FromMap = true;
	_jrfCmdZPropertyProxy361 = (WmiCommand)_jrfCmdHashMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
	if (_jrfCmdZPropertyProxy361 == null) {
		_jrfCmdZPropertyProxy361 = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
		_jrfResourceProxy361FromMap = false;
	}
	if (_jrfCmdZPropertyProxy361 != null) {
		_jrfCmdZProxy361Proxy = _jrfCmdZPropertyProxy361;
			_jrfCmdZProxy361Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy361FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy361Proxy);
			}
	}

		WmiCommand _jrfCmdZPropertyProxy362 = null;
		WmiCommand _jrfCmdZProxy362Proxy = null;
		boolean _jrfResourceProxy362FromMap = true;
	// Targets a File-prefixed name that is not built in this method. If the command is found, the
	// array it receives has default in slot 9 and null in every other slot.
	_jrfCmdZPropertyProxy362 = (WmiCommand)_jrfCmdHashMap.get("File.PreviousTab");
	if (_jrfCmdZPropertyProxy362 == null) {
		_jrfCmdZPropertyProxy362 = WmiCommand.getCommandProxy("File.PreviousTab");
		_jrfResourceProxy362FromMap = false;
	}
	if (_jrfCmdZPropertyProxy362 != null) {
		_jrfCmdZProxy362Proxy = _jrfCmdZPropertyProxy362;
			_jrfCmdZProxy362Proxy.setResources(new String[] {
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
			if (_jrfResourceProxy362FromMap) {
				WmiCommand.registerCommand(_jrfCmdZProxy362Proxy);
			}
	}

		// Restores automatic registration before returning, so the setting changed at the start
		// does not stay off for code that runs afterwards.
		WmiCommand.setAutoRegister(true);
		// Constant result: callers cannot use it to tell whether any lookup or relabel found its
		// command.
		return true;
	}
	
	/**
	 * Fills the given menu in a fixed order: groups of items separated by addSeparator, plus four
	 * submenus, each a new JMenu filled by one of the buildMenu helpers. Each item is looked up by
	 * name only at this point. Separators are added regardless of whether the items around them
	 * were built.
	 */
	public void buildMenu(JMenu menu) {
		
		{
							// The menu title is a literal here, not read from any command's
							// resources.
							menu.setText("Affichage ");

			// One item variable and one submenu variable are reused for every entry. Each is
			// assigned before it is read, so no value carries over from one entry to the next.
			JMenuItem menuItem = null;
			JMenu submenu = null;
			{

		//"View.NextTab" 
		menuItem = buildItem5325 ( menu ) ;
		// A null result is simply not added, so a command that cannot be found leaves no
		// placeholder in the menu.
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.PreviousTab" 
		menuItem = buildItem5326 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			// Ends the tab-switching group. Had both tab items returned null, the menu would open
			// with this separator.
			menu.addSeparator();

		//"View.ToolBar" 
		menuItem = buildItem5327 ( menu ) ;
		// Start of the display-toggle group: the tool, context and status bars, then markers, task
		// highlighting, atomic variables and assignment view.
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ContextBar" 
		menuItem = buildItem5328 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.StatusBar" 
		menuItem = buildItem5329 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Markers" 
		menuItem = buildItem5330 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.HighlightTaskElements" 
		menuItem = buildItem5331 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ToggleAtomicVariables" 
		menuItem = buildItem5332 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Assignment" 
		menuItem = buildItem5333 ( menu ) ;
		// The assignment view sits with the toggles, while the slide view gets its own group after
		// the next separator.
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.Slides" 
		menuItem = buildItem5334 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.SubexpressionPopups" 
		menuItem = buildItem5335 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

			// Workbook explorer submenu. It is created empty, titled and filled inside
			// buildMenu526, then added even when every lookup inside it returned null, which would
			// leave an empty submenu.
			submenu = new JMenu();
			buildMenu526(submenu);
			menu.add(submenu);

			// Palettes submenu, which holds its own nested Afficher la palette submenu.
			submenu = new JMenu();
			buildMenu528(submenu);
			menu.add(submenu);

			// Zoom factor submenu. Its items carry the meta digit accelerators that buildItem5383
			// to buildItem5392 install.
			submenu = new JMenu();
			buildMenu530(submenu);
			menu.add(submenu);

		//"View.TypesettingRules" 
		menuItem = buildItem5393 ( menu ) ;
		// The typesetting, contents and header items follow the three submenus directly, with no
		// separator before them.
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ViewContents" 
		menuItem = buildItem5394 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.HeaderFooter" 
		menuItem = buildItem5395 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.Back" 
		menuItem = buildItem5396 ( menu ) ;
		// The history group runs Back, Home, Forward, the reverse of the order in which these
		// proxies were built.
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Home" 
		menuItem = buildItem5397 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Forward" 
		menuItem = buildItem5398 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

			// Sections submenu, set off by separators on both sides.
			submenu = new JMenu();
			buildMenu531(submenu);
			menu.add(submenu);

			menu.addSeparator();

		//"View.ExpandCode" 
		menuItem = buildItem5404 ( menu ) ;
		// The code-region items are grouped between separators, with meta alt X and meta alt C
		// accelerators.
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.CollapseCode" 
		menuItem = buildItem5405 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.TabNewWindow" 
		menuItem = buildItem5406 ( menu ) ;
		// Final group: open tab in a new window, then full screen. No separator follows the last
		// item.
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.FullScreen" 
		menuItem = buildItem5407 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			}
		}
	}

  /**
   * Pattern shared by every buildItem method: look up the command by name with true as the second
   * argument, make an item from a literal label, attach the command as the action listener,
   * optionally set a tooltip and accelerator, then call addMenuListeners with the parent menu. A
   * null command or null item makes the method return null, which the calling builder skips.
   */
  private JMenuItem buildItem5325 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	// The name must match the one registered in loadCommands character for character. Any other
	// string yields whatever the registry returns for it, and null means the item is skipped.
	WmiCommand cmd = WmiCommand.getCommandProxy("View.NextTab", true);
	if (cmd != null) {
		// The label is a literal, Onglet suivant, derived from slot 0 (O~nglet suivant) with the
		// tilde removed. It is not read back from the command.
		menuItem = cmd.createMenuItem("Onglet suivant");
		if (menuItem != null) {
			// The command object itself is the ActionListener, so choosing this item invokes the
			// same object the registry returned.
			menuItem.addActionListener(cmd);
				// KeyStroke.getKeyStroke parses modifiers followed by a key name. ctrl TAB is the
				// first entry of the proxy's slot 3. A string it cannot parse yields null, and
				// setAccelerator(null) leaves the item without a shortcut.
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "ctrl TAB"));
			// Called last, after the listener and accelerator are in place, and given the parent
			// menu as well as the item.
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Previous-tab item. Its label keeps the trailing space left when (~V) is removed from slot 0.
   */
  private JMenuItem buildItem5326 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Onglet précédent ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
				// ctrl shift TAB is the first of the two strokes in slot 3. ctrl PAGE_UP is not
				// installed on the menu item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "ctrl shift TAB"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Tool-bar toggle item. Its tooltip is set and no accelerator is set, because the proxy's slot 3
   * is null.
   */
  private JMenuItem buildItem5327 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Barre d'outils");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					// The same text as slot 1 of View.ToolBar, held as a separate literal.
					menuItem.setToolTipText(
						"Basculer l'affichage de la barre d'outils principale.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Context-bar item. Barre ~contextuelle in slot 0 becomes Barre contextuelle.
   */
  private JMenuItem buildItem5328 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Barre contextuelle");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Basculer l'affichage de la barre d'outils contextuelle");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Status-bar item. The label ends in a space where (~S) was removed.
   */
  private JMenuItem buildItem5329 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Barre d'état ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Basculer l'affichage de la barre d'état.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Markers item. The label ends in a space where (~M) was removed.
   */
  private JMenuItem buildItem5330 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Markers", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Balises ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Basculer l'affichage de la barre des balises.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Task-element highlight item. Slot 0 has no tilde, so the label is used unchanged.
   */
  private JMenuItem buildItem5331 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Éléments de tâches");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Activer la surbrillance pour les différents éléments de la tâche.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Atomic-variables item. The tilde inside Variab~le is removed, giving Variable atomiques.
   */
  private JMenuItem buildItem5332 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Variable atomiques");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Basculer le formatage pour les variables atomiques");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Assignment item. The leading tilde of ~Assignation is removed.
   */
  private JMenuItem buildItem5333 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Assignment", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Assignation");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Voir la feuille de travail en tant qu'assignation");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Slide-show item. It is the only item in the top-level menu with both a tooltip and an
   * accelerator.
   */
  private JMenuItem buildItem5334 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Slides", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Diaporama");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Voir la feuille de travail en tant que diaporama");
				// meta F11 is the single stroke in the proxy's slot 3, so nothing from that list
				// is left uninstalled.
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta F11"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Subexpression pop-up item. The (~k) marker is dropped from the label, leaving a trailing
   * space.
   */
  private JMenuItem buildItem5335 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Pop-up Math Cliquable ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Basculer l'affichage des pop-up des Math cliquable");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Workbook explorer submenu: two option items, then a nested zoom submenu built by buildMenu527.
   * The five mode commands registered in loadCommands are not added here.
   */
  private void  buildMenu526( JMenu menu) {

		menu.setText("Navigateur de cahier de travail");

		JMenuItem menuItem = null;
		JMenu submenu = null;
		{

		//"View.WorkbookExplorer.ShowHiddenContent" 
		menuItem = buildItem5336 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.WorkbookExplorer.ShowNumbering" 
		menuItem = buildItem5337 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			// The nested zoom submenu is added last, after the two option items, with no separator
			// before it.
			submenu = new JMenu();
			buildMenu527(submenu);
			menu.add(submenu);

			}
	}

  /**
   * Show-hidden-content item. Its tooltip mentions the workbook explorer palette, which the label
   * leaves out.
   */
  private JMenuItem buildItem5336 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Afficher les contenus cachés");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Afficher les contenus cachés dans la palette de navigateur de cahier de travail");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Numbering item, built the same way as the previous option with its own tooltip.
   */
  private JMenuItem buildItem5337 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Numérotation");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Afficher la numérotation dans la palette de navigateur de cahier de travail");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Three explorer zoom entries with no tooltips and no accelerators, because their proxies leave
   * slots 1 and 3 null.
   */
  private void  buildMenu527( JMenu menu) {

		menu.setText("Zoom");

		JMenuItem menuItem = null;
		{

		//"View.WorkbookExplorer.Zoom.Zoom100" 
		menuItem = buildItem5338 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.WorkbookExplorer.Zoom.Zoom125" 
		menuItem = buildItem5339 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.WorkbookExplorer.Zoom.Zoom150" 
		menuItem = buildItem5340 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			}
	}

  /**
   * 100% explorer zoom item. The label matches slot 0 of View.WorkbookExplorer.Zoom.Zoom100
   * exactly.
   */
  private JMenuItem buildItem5338 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("100%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 125% explorer zoom item, built the same way.
   */
  private JMenuItem buildItem5339 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("125%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 150% explorer zoom item, the last entry of this submenu.
   */
  private JMenuItem buildItem5340 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("150%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Palettes submenu: the arrange item, the Afficher la palette submenu, show-all, then
   * show-default. Two separator-divided pairs follow: palette expand and collapse, then dock
   * expand and collapse. RemovePalette and the favourites commands are not included.
   */
  private void  buildMenu528( JMenu menu) {

		menu.setText("Palettes");

		JMenuItem menuItem = null;
		JMenu submenu = null;
		{

		//"View.Palettes.ArrangePalettes" 
		menuItem = buildItem5341 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			// The show-palette submenu sits between the arrange item and the show-all and
			// show-default pair.
			submenu = new JMenu();
			buildMenu529(submenu);
			menu.add(submenu);

		//"View.Palettes.ShowAllPalettes" 
		menuItem = buildItem5377 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowDefaultPalettes" 
		menuItem = buildItem5378 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.Palettes.ExpandAllPalettes" 
		menuItem = buildItem5379 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.CollapseAllPalettes" 
		menuItem = buildItem5380 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.Palettes.ExpandAllDocks" 
		menuItem = buildItem5381 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.CollapseAllDocks" 
		menuItem = buildItem5382 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			}
	}

  /**
   * Arrange palettes item. The leading tilde is removed and the ellipsis is kept.
   */
  private JMenuItem buildItem5341 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Arranger les Palettes...");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Placer et afficher des palettes");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Lists the ShowPalette commands in three groups separated by lines: general palettes
   * (favourites through group constructors), alphabet palettes, then math symbol palettes. The
   * order set here differs from the order of the relabel blocks in loadCommands.
   */
  private void  buildMenu529( JMenu menu) {

		menu.setText("Afficher la palette");

		JMenuItem menuItem = null;
		{

		//"View.Palettes.ShowPalette.Favorites" 
		menuItem = buildItem5342 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Cloud" 
		menuItem = buildItem5343 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.VariableManager" 
		menuItem = buildItem5344 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.ENBVariableManager" 
		menuItem = buildItem5345 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Expression" 
		menuItem = buildItem5346 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Calculus" 
		menuItem = buildItem5347 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Matrix" 
		menuItem = buildItem5348 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Layout" 
		menuItem = buildItem5349 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Component" 
		menuItem = buildItem5350 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Handwriting" 
		menuItem = buildItem5351 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.UnitsSI" 
		menuItem = buildItem5352 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.UnitsFPS" 
		menuItem = buildItem5353 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Accents" 
		menuItem = buildItem5354 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.StudentRandomVariables" 
		menuItem = buildItem5355 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.Trigonometry" 
		menuItem = buildItem5356 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.GroupConstructors" 
		menuItem = buildItem5357 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			// Separator between the general palettes and the alphabet palettes.
			menu.addSeparator();

		//"View.Palettes.ShowPalette.AlphaRomanExtendedUpper" 
		menuItem = buildItem5358 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaRomanExtendedLower" 
		menuItem = buildItem5359 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaDiacritical" 
		menuItem = buildItem5360 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaGreek" 
		menuItem = buildItem5361 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaCyrillic" 
		menuItem = buildItem5362 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaScript" 
		menuItem = buildItem5363 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaOpenFace" 
		menuItem = buildItem5364 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.AlphaFraktur" 
		menuItem = buildItem5365 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			// Separator before the math symbol palettes, which run to the end of the submenu.
			menu.addSeparator();

		//"View.Palettes.ShowPalette.MathCommon" 
		menuItem = buildItem5366 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathRelationalStandard" 
		menuItem = buildItem5367 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathRelationalRound" 
		menuItem = buildItem5368 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathOperators" 
		menuItem = buildItem5369 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathLargeOperators" 
		menuItem = buildItem5370 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathNegated" 
		menuItem = buildItem5371 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathFenced" 
		menuItem = buildItem5372 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathArrows" 
		menuItem = buildItem5373 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathConstantsAndSymbols" 
		menuItem = buildItem5374 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathPunctuation" 
		menuItem = buildItem5375 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Palettes.ShowPalette.MathMiscellaneous" 
		menuItem = buildItem5376 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			}
	}

  /**
   * Favourites item. ShowPalette items carry only a label, matching their label-only resource
   * arrays.
   */
  private JMenuItem buildItem5342 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Favoris");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Cloud palette item. The parenthesised suffix is part of the literal label.
   */
  private JMenuItem buildItem5343 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("MapleCloud (Ouvert)");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Variables palette item.
   */
  private JMenuItem buildItem5344 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Variables");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Item for the ENBVariableManager palette, labelled with the same text as its relabel block.
   */
  private JMenuItem buildItem5345 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Expression-Variables");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Expressions palette item.
   */
  private JMenuItem buildItem5346 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Expressions");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Calculus palette item.
   */
  private JMenuItem buildItem5347 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Calcul - une variable");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Matrix palette item.
   */
  private JMenuItem buildItem5348 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Matrice");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Layout palette item.
   */
  private JMenuItem buildItem5349 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Disposition");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Components palette item.
   */
  private JMenuItem buildItem5350 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Composantes");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Handwriting palette item.
   */
  private JMenuItem buildItem5351 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Écriture manuscrite");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * SI units palette item.
   */
  private JMenuItem buildItem5352 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Unités (SI)");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * FPS units palette item.
   */
  private JMenuItem buildItem5353 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Unités (FPS)");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Accents palette item, placed in the general group.
   */
  private JMenuItem buildItem5354 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Accents");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Student random variables palette item.
   */
  private JMenuItem buildItem5355 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Variables aléatoires (Étudiants)");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Trigonometric and hyperbolic functions palette item.
   */
  private JMenuItem buildItem5356 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Fonctions trigonométriques et hyperboliques");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Group constructors palette item, the last before the first separator.
   */
  private JMenuItem buildItem5357 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Constructeurs de groupes");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Upper-case extended Roman item, the first of the alphabet group.
   */
  private JMenuItem buildItem5358 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Majuscules romaines étendues");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Lower-case extended Roman item.
   */
  private JMenuItem buildItem5359 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Minuscules romaines étendues");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Diacritical marks item.
   */
  private JMenuItem buildItem5360 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Marques diacritiques");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Greek alphabet item.
   */
  private JMenuItem buildItem5361 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Grecque");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Cyrillic alphabet item.
   */
  private JMenuItem buildItem5362 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Cyrillique");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Script alphabet item.
   */
  private JMenuItem buildItem5363 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Scripte");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Open-face alphabet item.
   */
  private JMenuItem buildItem5364 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Caslon Open Face");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Fraktur alphabet item, the last before the second separator.
   */
  private JMenuItem buildItem5365 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Gothique");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Common symbols item, the first of the math group.
   */
  private JMenuItem buildItem5366 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Symboles courants");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Standard relational symbols item.
   */
  private JMenuItem buildItem5367 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Relationnel");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Round relational symbols item.
   */
  private JMenuItem buildItem5368 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Relationnel rond");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Operators item.
   */
  private JMenuItem buildItem5369 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Opérateurs");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Large operators item.
   */
  private JMenuItem buildItem5370 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Larges opérateurs");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Negated symbols item.
   */
  private JMenuItem buildItem5371 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Négation");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Delimiters item.
   */
  private JMenuItem buildItem5372 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Délimiteurs");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Arrows item.
   */
  private JMenuItem buildItem5373 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Flèches");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Constants and symbols item.
   */
  private JMenuItem buildItem5374 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Constantes et Symboles");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Punctuation item.
   */
  private JMenuItem buildItem5375 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Ponctuation");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Miscellaneous symbols item, the final entry of the show-palette submenu.
   */
  private JMenuItem buildItem5376 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Divers");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Show-all-palettes item, placed before show-default although its proxy was registered after.
   */
  private JMenuItem buildItem5377 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Afficher toutes les palettes");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Show-default-palettes item. Like show-all, it has no tooltip, because slot 1 is null for both.
   */
  private JMenuItem buildItem5378 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Afficher les palettes par défaut");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Expand-all-palettes item, the first of a separator-bounded pair.
   */
  private JMenuItem buildItem5379 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Développer toutes les palettes");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Collapse-all-palettes item, the second of that pair.
   */
  private JMenuItem buildItem5380 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Réduire toutes les palettes");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Expand-docks item. Its tooltip is copied from slot 1 and its label loses the tilde.
   */
  private JMenuItem buildItem5381 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Développer le volet");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Développer le volet de palette.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Collapse-docks item. Removing (~C) leaves a trailing space in the label.
   */
  private JMenuItem buildItem5382 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Réduire le volet ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Réduire le volet de palette");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * ZoomDefault comes first, then the fixed levels in ascending order, a separator, and finally
   * the relative zoom in and out steps.
   */
  private void  buildMenu530( JMenu menu) {

		menu.setText("Facteur de zoom");

		JMenuItem menuItem = null;
		{

		//"View.ZoomFactor.ZoomDefault" 
		menuItem = buildItem5383 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom75" 
		menuItem = buildItem5384 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom100" 
		menuItem = buildItem5385 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom125" 
		menuItem = buildItem5386 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom150" 
		menuItem = buildItem5387 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom200" 
		menuItem = buildItem5388 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom300" 
		menuItem = buildItem5389 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.Zoom400" 
		menuItem = buildItem5390 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			menu.addSeparator();

		//"View.ZoomFactor.ZoomIn" 
		menuItem = buildItem5391 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.ZoomFactor.ZoomOut" 
		menuItem = buildItem5392 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			}
	}

  /**
   * Default zoom item. It gets meta 0, the first stroke in the proxy's slot 3.
   */
  private JMenuItem buildItem5383 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Défaut");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"~Restaurer par défaut");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 0"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 75% item, meta 1. Each fixed level installs the non-keypad stroke from its slot 3.
   */
  private JMenuItem buildItem5384 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("75%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 75%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 1"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 100% item, meta 2.
   */
  private JMenuItem buildItem5385 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("100%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 100%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 2"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 125% item, meta 3.
   */
  private JMenuItem buildItem5386 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("125%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 125%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 3"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 150% item, meta 4.
   */
  private JMenuItem buildItem5387 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("150%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 150%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 4"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 200% item, meta 5.
   */
  private JMenuItem buildItem5388 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("200%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 200%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 5"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 300% item, meta 6.
   */
  private JMenuItem buildItem5389 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("300%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 300%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 6"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * 400% item, meta 7, the highest digit used in this submenu.
   */
  private JMenuItem buildItem5390 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("400%");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Facteur d'agrandissement 400%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta 7"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Zoom-in item. Its tooltip equals its label, and its accelerator ctrl shift EQUALS uses ctrl
   * rather than meta.
   */
  private JMenuItem buildItem5391 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Agrandir");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Agrandir");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "ctrl shift EQUALS"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Zoom-out item. Only ctrl MINUS is installed, although slot 3 also lists ctrl shift MINUS.
   */
  private JMenuItem buildItem5392 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Rétrécir");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Rétrécir");
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "ctrl MINUS"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Typesetting rules item. Dropping (~Y) leaves the ellipsis followed by a space.
   */
  private JMenuItem buildItem5393 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Règles de composition... ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Activer les règles d'analyse et afficher les règles.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Show or hide contents item. Dropping (~w) leaves a trailing space after the ellipsis.
   */
  private JMenuItem buildItem5394 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ViewContents", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Afficher/Cacher les contenus... ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Montrer/Masquer le contenu de la feuille de travail.");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Header and footer item. Its tooltip is the label without the ellipsis.
   */
  private JMenuItem buildItem5395 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("En-tête et bas de page... ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"En-tête et bas de page");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Back item, the first of the history group. Its label ends in a space where (~B) was removed.
   */
  private JMenuItem buildItem5396 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Back", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Arrière ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Reculer vers la feuille de travail précédente dans l'historique de l'hyperlien");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Home item. Its label has no marker, so it is used as given.
   */
  private JMenuItem buildItem5397 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Home", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Accueil");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Ouvrir la page de démarrage");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Forward item. Its label ends in a space where (~F) was removed.
   */
  private JMenuItem buildItem5398 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Forward", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Avant ");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Avancer vers la feuille de travail suivante dans l'historique de l'hyperlien");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Sections submenu with five entries and no separators. ExpandSection, CollapseSection and
   * DrawButton are registered but not included.
   */
  private void  buildMenu531( JMenu menu) {

		menu.setText("Sections");

		JMenuItem menuItem = null;
		{

		//"View.Sections.ExpandAllSections" 
		menuItem = buildItem5399 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Sections.CollapseAllSections" 
		menuItem = buildItem5400 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Sections.AutoExpandSections" 
		menuItem = buildItem5401 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Sections.HideAllButtons" 
		menuItem = buildItem5402 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

		//"View.Sections.ShowAllButtons" 
		menuItem = buildItem5403 ( menu ) ;
		if ( menuItem != null ) { menu.add( menuItem ); }

			}
	}

  /**
   * Expand-all-sections item. The tilde inside Dév~elopper is removed.
   */
  private JMenuItem buildItem5399 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Développer toutes les sections");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Développer toutes les sections dans la feuille de travail");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Collapse-all-sections item. Réduire toutes ~les sections becomes Réduire toutes les sections.
   */
  private JMenuItem buildItem5400 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Réduire toutes les sections");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Réduire toutes les sections dans la feuille de travail");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Auto-expand item, the one Sections entry whose proxy passes 1 as its fourth argument.
   */
  private JMenuItem buildItem5401 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Dévelopement automatique des sections");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Activer ou désactiver les sections à dévelopement automatique");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Hide-all-buttons item, followed in the submenu by its show-all counterpart.
   */
  private JMenuItem buildItem5402 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Cacher toutes les flèches et laisser développées");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Cacher toutes les flèches, bordures et rester développées ");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Show-all-buttons item, the last entry of the Sections submenu.
   */
  private JMenuItem buildItem5403 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Montrer toutes les flèches");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
					menuItem.setToolTipText(
						"Afficher toutes les flèches, bordures et permettre Développer/Réduire ");
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Expand code region item, with the accelerator meta alt X.
   */
  private JMenuItem buildItem5404 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.ExpandCode", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Développer la région d'édition de code");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta alt X"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Collapse code region item, with the accelerator meta alt C.
   */
  private JMenuItem buildItem5405 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.CollapseCode", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Réduire la région d'édition de code");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta alt C"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Open tab in new window item. It has neither a tooltip nor an accelerator, because slots 1 and
   * 3 of its proxy are null.
   */
  private JMenuItem buildItem5406 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Ouvrir l'onglet dans une nouvelle fenêtre");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

  /**
   * Full-screen item, the last entry of the View menu. Its accelerator is meta ctrl F, the single
   * stroke in slot 3.
   */
  private JMenuItem buildItem5407 ( JMenu menu ) {
	JMenuItem menuItem = null;
	
	WmiCommand cmd = WmiCommand.getCommandProxy("View.FullScreen", true);
	if (cmd != null) {
		menuItem = cmd.createMenuItem("Mode plein écran");
		if (menuItem != null) {
			menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke ( "meta ctrl F"));
			cmd.addMenuListeners(menu,menuItem);
		} 
	 } 
	return menuItem;
} 

}
