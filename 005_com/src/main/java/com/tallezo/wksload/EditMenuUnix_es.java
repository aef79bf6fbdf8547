/*
 * Registers the Spanish-labelled command proxies for a worksheet Edit menu, then builds that menu
 * in Swing from the same commands. loadCommands creates one WmiCommandProxy per command, giving it
 * a handler class name, a command name and a resource bundle. It fills a thirteen-slot string
 * array of labels, tooltips, accelerators and behaviour values, and registers the proxy while
 * global auto-registration is switched off. buildMenu later fetches each command back by name with
 * WmiCommand.getCommandProxy, asks it for a JMenuItem, wires the command in as the item's action
 * listener and adds the item, skipping any that come back null. The command names in both halves
 * must match exactly, since the menu holds only what the registry returns for those names.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * <p>Title: EditMenuUnix_es</p>
 * <p>Description: A class to build the commands for the Edit pulldown
 * menu.</p>
 */
public class EditMenuUnix_es implements WmiMenuBuilder {

	/**
	 * This method loads the various commands associated with the edit pulldown
	 * menu.
	 */
	@Override
	public boolean loadCommands() {
		// Command-set name passed as the third constructor argument of every proxy in this method
		// except MathDoc.Edit.Copy, which passes the literal "default" instead. Changing this
		// value moves all the other commands to a different set at once.
		String cmdSet = "Worksheet";
		WmiWorksheet.progress("loadCommands in EditMenuUnix_es.java");

		// Raw map from command name to command. The final section of this method reads entries
		// back with a cast to WmiCommand, so anything stored here must be a WmiCommand or that
		// cast throws ClassCastException.
		HashMap commandMap = new HashMap();

		// Auto-registration stays off from here until the setAutoRegister(true) just before the
		// return. In between, each proxy reaches the registry only through an explicit
		// registerCommand call, placed after its setResources call.
		WmiCommand.setAutoRegister(false);

		// The arguments are, in order: handler class name, the command name that lookups and menu
		// builders use, the command set, an int, two booleans, two more ints, the resource bundle,
		// null and a closing boolean. In this method the seventh argument follows the
		// state_behavior slot set afterwards: 2 for each WRITE command, 1 for each READ one and 0
		// for each NONE one. Edit.Undo shows the WRITE case, with 2.
		WmiCommandProxy editUndoCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
				"Edit.Undo", cmdSet, 0,
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The thirteen entries are positional and follow the order of the inline labels. The
		// accelerator_key slot may hold several keystrokes separated by commas, here ctrl Z and
		// alt BACK_SPACE. buildUndoItem sets only ctrl Z on its item, since KeyStroke.getKeyStroke
		// takes a single keystroke description. The ~U in the name precedes the same letter that
		// buildUndoItem passes to setMnemonic.
		editUndoCmd.setResources(new String[] {
			/* name                */"Deshacer (~U)",
			/* tooltip             */"Deshacer la \u00daltima operaci\u00f3n",
			/* popup_scope         */"undo",
			/* accelerator_key     */"ctrl Z, alt BACK_SPACE",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		// Registration follows setResources for every command in this method, so each proxy
		// carries its labels and accelerators by the time this call hands it to the registry.
		WmiCommand.registerCommand(editUndoCmd);

		// Built with exactly the same options as Edit.Undo; only the handler class and command
		// name differ. Its single accelerator, ctrl Y, is also the keystroke buildRedoItem sets
		// directly on its menu item.
		WmiCommand editRedoCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
				"Edit.Redo", cmdSet, 0,
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// popup_scope is filled only for a handful of commands in this method, such as undo and
		// redo here; most proxies leave that slot null.
		editRedoCmd.setResources(new String[] {
			/* name                */"Rehacer (~R)",
			/* tooltip             */"Rehacer la \u00faltima operaci\u00f3n deshecha",
			/* popup_scope         */"redo",
			/* accelerator_key     */"ctrl Y",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editRedoCmd);

		// Cut and Copy take their resource bundle from the mathdoc controller package and use
		// names prefixed MathDoc., while every other proxy here points at the worksheet edit
		// bundle. buildCutItem and buildCopyItem look them up under those prefixed names, so the
		// registration names and the lookup names must stay identical.
		WmiCommand mathDocEditCutCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
				"MathDoc.Edit.Cut", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.mathdoc.controller.edit.resources.Edit", null,
				true);

		// Only undo_mode is given here. The labels, tooltip, ctrl X accelerator and WRITE
		// behaviour come from a second setResources call in the final section of this method. That
		// call replaces this array whenever the lookup there finds the command.
		mathDocEditCutCmd.setResources(new String[] {
			/* name                */null,
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */null,
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(mathDocEditCutCmd);

		// Copy passes the literal command set "default" rather than cmdSet, and passes 1 as its
		// seventh argument where Cut passes 2.
		WmiCommand mathDocEditCopyCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
				"MathDoc.Edit.Copy", "default",
				0, false, false,
				1, 0,
				"com.tallezo.mathdoc.controller.edit.resources.Edit", null,
				true);

		// As with Cut, this array carries nothing but undo_mode. The READ behaviour, ctrl C and
		// the Spanish labels arrive with the later setResources call for MathDoc.Edit.Copy.
		mathDocEditCopyCmd.setResources(new String[] {
			/* name                */null,
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */null,
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(mathDocEditCopyCmd);

		// Registered as Edit.DeleteElement, the exact name buildDeleteElementItem looks up, with 2
		// as the seventh argument to go with its WRITE behaviour.
		WmiCommand mathDocEditDeleteElementCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
				"Edit.DeleteElement", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// ctrl DELETE is both the resource accelerator and the keystroke buildDeleteElementItem
		// installs. The (~D) marker lines up with that builder's mnemonic D, while in_menu_name
		// gives the same label without any marker.
		mathDocEditDeleteElementCommand.setResources(new String[] {
			/* name                */"Eliminar Elemento (~D)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl DELETE",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Eliminar Elemento",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(mathDocEditDeleteElementCommand);

		// Selecting a section only reads the document: it is a READ command and passes 1 as the
		// seventh argument, per the pattern noted at Edit.Undo.
		WmiCommand editSelectSectionCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
				"Edit.SelectSection", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// ctrl alt shift S is parsed by KeyStroke into the S key with Ctrl, Alt and Shift all
		// held. buildSelectSectionItem installs the same string, and its mnemonic L follows the ~L
		// marker.
		editSelectSectionCmd.setResources(new String[] {
			/* name                */"Seleccionar Secci\u00f3n (~L)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl alt shift S",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editSelectSectionCmd);

		WmiCommand editSelectAllCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
				"Edit.SelectAll", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// ctrl A matches the accelerator buildSelectAllItem installs, and the ~A in the name
		// matches that builder's mnemonic 'A'.
		editSelectAllCmd.setResources(new String[] {
			/* name                */"Seleccionar Todo (~A)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl A",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editSelectAllCmd);

		// Find and replace is a NONE command and passes 0 as the seventh argument. It is the first
		// command in this method with that value.
		WmiCommand editFindTextCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
				"Edit.FindText", cmdSet,
				0, false, false,
				0, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The name keeps its ellipsis before the (~F) marker, and ctrl F is repeated by
		// buildFindTextItem when it sets the item's accelerator.
		editFindTextCmd.setResources(new String[] {
			/* name                */"Buscar/Reemplazar... (~F)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl F",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editFindTextCmd);

		WmiCommand editHyperlinksCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
				"Edit.Hyperlinks", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// No accelerator is defined for hyperlinks, so buildHyperlinksItem sets only mnemonic H.
		// in_menu_name holds a separate edit-hyperlink label.
		editHyperlinksCmd.setResources(new String[] {
			/* name                */"Hiperv\u00ednculos... (~H)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Editar Hiperv\u00ednculo",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editHyperlinksCmd);

		// Edit.EntryMode is one of two commands here, with Edit.StartupCodeRegion, that pass 3 as
		// the fourth argument. Most proxies pass 0, and a group of toggle and display commands
		// pass 1.
		WmiCommand editEntryModeCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
				"Edit.EntryMode", cmdSet, 3,
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// popup_scope editmode and accelerator F5 are set here. buildEntryModeItem passes this
		// name without its tilde, together with a second label for math mode, and sets F5 on the
		// item itself.
		editEntryModeCmd.setResources(new String[] {
			/* name                */"Cambiar a Modo de Texto (~M)",
			/* tooltip             */"Cambiar modo para ingreso de expresiones",
			/* popup_scope         */"editmode",
			/* accelerator_key     */"F5",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Cambiar Modo de Entrada",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editEntryModeCmd);

		// Edit.EntryMode.Math and Edit.EntryMode.Text are registered with a toolbar_tooltip and no
		// menu name. No builder in this class fetches either one, so neither gets an item in the
		// menu this class builds.
		WmiCommand editEntryModeMathCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditMathMode",
				"Edit.EntryMode.Math", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Apart from undo_mode, the only slots filled are toolbar_tooltip and the WRITE behaviour
		// that goes with the 2 in the seventh argument.
		editEntryModeMathCmd.setResources(new String[] {
			/* name                */null,
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */"Matem\u00e1tica",
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editEntryModeMathCmd);

		WmiCommand editEntryModeTextCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditTextMode",
				"Edit.EntryMode.Text", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Same layout as the math-mode array above; only the toolbar_tooltip text differs.
		editEntryModeTextCmd.setResources(new String[] {
			/* name                */null,
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */"Texto",
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editEntryModeTextCmd);

		// Passes 1 as the fourth argument, like the entry-mode variants.
		// buildToggleExecutableMathItem sets shift F5 but no mnemonic, and the name carries no
		// tilde marker either.
		WmiCommand editToggleExecutableMathCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
				"Edit.Toggle.Executable.Math", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);
		// The tooltip text spells out the shift F5 keystroke given in the accelerator slot, and
		// buildToggleExecutableMathItem sets its own copy of that tooltip. A new keystroke has to
		// be written into both texts as well as both accelerator strings.
		editToggleExecutableMathCmd.setResources(new String[] {
			/* name                */"Math ejecutable",
			/* tooltip             */"Shift + F5 Alternar Math ejecutable",
			/* popup_scope         */null,
			/* accelerator_key     */"shift F5",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"toggle executability",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editToggleExecutableMathCmd);

		// Going to a bookmark is a NONE command passing 0, with no accelerator.
		// buildGoToBookmarkItem therefore sets only mnemonic K.
		WmiCommand editGoToBookmarkCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
				"Edit.GoToBookmark", cmdSet,
				0, false, false,
				0, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editGoToBookmarkCmd.setResources(new String[] {
			/* name                */"Ir al Marcador... (~K)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editGoToBookmarkCmd);

		// Each split/join command lists two keystrokes. For splitting an execution group the slot
		// holds F3 and ctrl alt K, and buildSplitExGroupItem installs only the first, F3.
		WmiCommand editSplitExGroupCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
				"Edit.SplitJoin.SplitExGroup", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editSplitExGroupCmd.setResources(new String[] {
			/* name                */"Separar Grupo de Ejecuci\u00f3n (~S)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"F3, ctrl alt K",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Separar Grupo de Ejecuci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editSplitExGroupCmd);

		// Joining execution groups lists F4 then ctrl alt J, and buildJoinExGroupsItem installs F4
		// alone.
		WmiCommand editJoinExGroupsCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
				"Edit.SplitJoin.JoinExGroups", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editJoinExGroupsCmd.setResources(new String[] {
			/* name                */"Unir Grupo de Ejecuci\u00f3n (~J)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"F4, ctrl alt J",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Unir Grupo de Ejecuci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editJoinExGroupsCmd);

		// The section variants add shift to the group keystrokes: shift F3 plus ctrl alt shift K
		// to split, and below shift F4 plus ctrl alt shift J to join. Their builders install only
		// the shifted F-key.
		WmiCommand editSplitSectionCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
				"Edit.SplitJoin.SplitSection", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editSplitSectionCmd.setResources(new String[] {
			/* name                */"Separar Secci\u00f3n (~P)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"shift F3, ctrl alt shift K",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Separar Secci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editSplitSectionCmd);

		WmiCommand editJoinSectionsCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
				"Edit.SplitJoin.JoinSections", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editJoinSectionsCmd.setResources(new String[] {
			/* name                */"Unir Secciones (~O)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"shift F4, ctrl alt shift J",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Unir Secciones",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editJoinSectionsCmd);

		// Creating a document block sets popup_scope insdblock and a tooltip, which
		// buildCreateDocBlockItem also sets directly on its item. No accelerator is defined.
		WmiCommand editCreateDocBlockCmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
				"Edit.BlockManagement.CreateDocBlock", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editCreateDocBlockCmd.setResources(new String[] {
			/* name                */"Crear un Bloque en el Documento (~E)",
			/* tooltip             */"Crear un nuevo bloque de documentos o incluir la selecci\u00f3n actual en una",
			/* popup_scope         */"insdblock",
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Crear un Bloque en el Documento",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editCreateDocBlockCmd);

		WmiCommand editRemovePresentationBlockCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
				"Edit.BlockManagement.RemoveDocBlock", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// No accelerator here; the ~R marker matches mnemonic R in buildRemoveDocBlockItem, which
		// places the item inside the document block submenu.
		editRemovePresentationBlockCommand.setResources(new String[] {
			/* name                */"Quitar el Bloque del Documento (~R)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Quitar el Bloque del Documento",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editRemovePresentationBlockCommand);

		// Selecting an execution group or a document block only reads the document. Both are READ
		// commands with 1 as the seventh argument and three-modifier accelerators, ctrl alt shift
		// E here and ctrl alt shift D below.
		WmiCommand editSelectExGroupCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
				"Edit.BlockManagement.SelectExecutionGroup", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editSelectExGroupCommand.setResources(new String[] {
			/* name                */"Seleccionar Grupo de Ejecuci\u00f3n (~G)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl alt shift E",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editSelectExGroupCommand);

		WmiCommand editSelectPresentationBlockCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
				"Edit.BlockManagement.SelectDocBlock", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editSelectPresentationBlockCommand.setResources(new String[] {
			/* name                */"Seleccionar Bloque de Documento (~B)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl alt shift D",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editSelectPresentationBlockCommand);

		// The expand/collapse, inline-output and presentation-display commands in the
		// block-management group all pass 1 as the fourth argument and 2 as the seventh.
		WmiCommand editExpandCollapseGroupCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
				"Edit.BlockManagement.ExpandCollapseGroup", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editExpandCollapseGroupCommand.setResources(new String[] {
			/* name                */"Mostrar Grupo de Ejecuci\u00f3n (~S)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Mostrar Grupo de Ejecuci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editExpandCollapseGroupCommand);

		WmiCommand editExpandCollapseBlockCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
				"Edit.BlockManagement.ExpandCollapseBlock", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The ~C marker matches mnemonic C in buildExpandCollapseBlockItem; none of these
		// block-management display commands defines an accelerator.
		editExpandCollapseBlockCommand.setResources(new String[] {
			/* name                */"Mostrar Comando (~C)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Mostrar Comando",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editExpandCollapseBlockCommand);

		WmiCommand editInlineOutputCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
				"Edit.BlockManagement.InlineOutput", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editInlineOutputCommand.setResources(new String[] {
			/* name                */"L\u00ednea de salida de documentos (~I)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"L\u00ednea de salida de documentos",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editInlineOutputCommand);

		WmiCommand editPresentationCodeCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
				"Edit.BlockManagement.PresentationDisplay", cmdSet,
				1, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editPresentationCodeCommand.setResources(new String[] {
			/* name                */"Pantalla de entrada / salida de conmutaci\u00f3n (~O)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Pantalla de entrada / salida de conmutaci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editPresentationCodeCommand);

		// Executing the selection is a NONE command passing 0. Its accelerator slot lists ctrl
		// typed = and alt ENTER; ctrl typed = names a key-typed event for the = character with
		// Ctrl held, and it is the stroke buildExecuteSelectionItem installs.
		WmiCommand editExecuteSelectionCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
				"Edit.Execute.ExecuteSelection", cmdSet,
				0, false, false,
				0, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// popup_scope execute and the tooltip are defined here, and the builder repeats the
		// tooltip text on its item.
		editExecuteSelectionCommand.setResources(new String[] {
			/* name                */"Selecci\u00f3n (~S)",
			/* tooltip             */"Ejecutar todos los grupos seleccionados",
			/* popup_scope         */"execute",
			/* accelerator_key     */"ctrl typed =, alt ENTER",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Ejecutar Selecci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});
		WmiCommand.registerCommand(editExecuteSelectionCommand);

		// Executing the whole worksheet uses ctrl shift ENTER both here and in
		// buildExecuteWorksheetItem, with popup_scope execute_worksheet.
		WmiCommand editExecuteWorksheetCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
				"Edit.Execute.ExecuteWorksheet", cmdSet,
				0, false, false,
				0, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editExecuteWorksheetCommand.setResources(new String[] {
			/* name                */"Hoja de trabajo (~W)",
			/* tooltip             */"Ejecutar toda la hoja de trabajo",
			/* popup_scope         */"execute_worksheet",
			/* accelerator_key     */"ctrl shift ENTER",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Ejecutar Hoja de Trabajo",
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editExecuteWorksheetCommand);

		// Removing output from the selection is the only WRITE command in this method whose
		// si_filter1 slot is set, to the string FALSE. The interrupt and debug commands further
		// down set that slot to the same string.
		WmiCommand editRemoveOutputFromSelection = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
				"Edit.RemoveOutput.Selection", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editRemoveOutputFromSelection.setResources(new String[] {
			/* name                */"De la Selecci\u00f3n (~S)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Borrar Resultados",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */"FALSE",
		});

		WmiCommand.registerCommand(editRemoveOutputFromSelection);

		WmiCommand editRemoveOutputFromWorksheet = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
				"Edit.RemoveOutput.Worksheet", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The worksheet-wide variant shares in_menu_name with the selection variant, adds a
		// tooltip that buildRemoveOutputWorksheetItem also sets, and leaves si_filter1 null.
		editRemoveOutputFromWorksheet.setResources(new String[] {
			/* name                */"De la Hoja de Trabajo (~W)",
			/* tooltip             */"Eliminar todas las salidas de la hoja de trabajo.",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Borrar Resultados",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editRemoveOutputFromWorksheet);

		// StartupCodeRegion edit command
		WmiCommand editStartupCodeRegion = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
				"Edit.StartupCodeRegion", cmdSet,
				3, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Startup code passes 3 as its fourth argument, like Edit.EntryMode. It binds ctrl shift
		// E, which buildStartupCodeRegionItem installs along with mnemonic S taken from the ~S
		// marker.
		editStartupCodeRegion.setResources(new String[] {
			/* name                */"C\u00f3digo de Arranque (~S)",
			/* tooltip             */"Editar c\u00f3digo de arranque",
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl shift E",
			/* toolbar_tooltip     */"startupcode",
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});
		WmiCommand.registerCommand(editStartupCodeRegion);

		WmiCommand editUserProfileCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
				"Edit.UserProfile", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editUserProfileCommand.setResources(new String[] {
			/* name                */"Perfil de usuario M\u00faltiple",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl shift I",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editUserProfileCommand);

		WmiCommand editLoginCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
				"Edit.Login", cmdSet, 0,
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The two password commands are NONE commands passing 0, with tooltips but no
		// accelerators. Their builders copy the tooltips onto the menu items.
		editLoginCommand.setResources(new String[] {
			/* name                */"Proporcionar contrase\u00f1a de libro de trabajo",
			/* tooltip             */"Proporcionar contrase\u00f1a para abrir contenido protegido en el libro de trabajo",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editLoginCommand);

		WmiCommand editResetPasswordCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
				"Edit.ResetPassword", cmdSet,
				0, false, false,
				0, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editResetPasswordCommand.setResources(new String[] {
			/* name                */"Configurar / restablecer contrase\u00f1a del libro de trabajo",
			/* tooltip             */"Proporcionar contrase\u00f1a para proteger el contenido del libro de trabajo",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editResetPasswordCommand);

		WmiCommand editInterruptKernelCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
				"Edit.InterruptKernel", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Interrupting, debugging and restarting leave the name slot null and set
		// in_menu_status_text and si_mode instead. No builder in this class fetches these three,
		// so this Edit menu holds no items for them. F6 here and F8 below are their only
		// accelerators.
		editInterruptKernelCommand.setResources(new String[] {
			/* name                */null,
			/* tooltip             */"Interrumpir la operaci\u00f3n actual",
			/* popup_scope         */"stop",
			/* accelerator_key     */"F6",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */"Interrumpir n\u00facleo...",
			/* state_behavior      */null,
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */"Interrumpir",
			/* si_filter1          */"FALSE",
		});

		WmiCommand.registerCommand(editInterruptKernelCommand);

		WmiCommand editDebugKernelCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
				"Edit.DebugKernel", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editDebugKernelCommand.setResources(new String[] {
			/* name                */null,
			/* tooltip             */"Elimine errores de la operaci\u00f3n actual",
			/* popup_scope         */"debug",
			/* accelerator_key     */"F8",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */"Interrupci\u00f3n del n\u00facleo para eliminar errores...",
			/* state_behavior      */null,
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */"Eliminar errores",
			/* si_filter1          */"FALSE",
		});

		WmiCommand.registerCommand(editDebugKernelCommand);

		WmiCommand editRestartKernelCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
				"Edit.RestartKernel", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Restarting sets popup_scope restart but no accelerator, and unlike interrupt and debug
		// it leaves si_filter1 null.
		editRestartKernelCommand.setResources(new String[] {
			/* name                */null,
			/* tooltip             */"Reiniciar servidor Maple",
			/* popup_scope         */"restart",
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */"Reiniciando el servidor Maple...",
			/* state_behavior      */null,
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */"Reiniciar",
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editRestartKernelCommand);

		// Its name puts it in the Edit.Execute family. buildExecuteMenu adds it as the third item
		// of the Execute submenu, after selection and worksheet. It is a READ command with 1 as
		// the seventh argument.
		WmiCommand editAutoexecuteCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
				"Edit.Execute.RepeatAutoexecute", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editAutoexecuteCommand.setResources(new String[] {
			/* name                */"Repetir Autoejecuci\u00f3n (~T)",
			/* tooltip             */"Repetir autoejecuci\u00f3n de los grupos seleccionados",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editAutoexecuteCommand);

		WmiCommand editHyperlinkPropertiesCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
				"Edit.HyperlinkProperties", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The hyperlink-properties and image-properties commands are registered with labels and
		// tooltips, but no builder in this class fetches them, so they are not part of this Edit
		// menu.
		editHyperlinkPropertiesCommand.setResources(new String[] {
			/* name                */"Propiedades de los Hiperv\u00ednculos...",
			/* tooltip             */"Editar Propiedades de los Hiperv\u00ednculos",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Editar Propiedades de los Hiperv\u00ednculos",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editHyperlinkPropertiesCommand);

		WmiCommand editImagePropertiesCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
				"Edit.ImageProperties", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editImagePropertiesCommand.setResources(new String[] {
			/* name                */"Propiedades de imagen...",
			/* tooltip             */"Editar Propiediades de imagen",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Editar Propiediades de imagen",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* render_action       */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editImagePropertiesCommand);

		// Evaluation differs from most proxies here: its first boolean is true, its closing
		// boolean is false, and slot nine holds TRUE. Its accelerator list starts with typed
		// ENTER, the stroke buildEvaluateItem installs.
		WmiCommand editEvaluateExpressionCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
				"Edit.Evaluate", cmdSet,
				0, true, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				false);

		editEvaluateExpressionCommand.setResources(new String[] {
			/* name                */"Evaluar (~L)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"typed ENTER, ctrl typed =, alt ENTER",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Resultado",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* commandparam        */"TRUE",
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editEvaluateExpressionCommand);
		// Built like Edit.Evaluate, but passes 64 as the eighth argument, the only non-zero value
		// in that position in this method. buildEvaluateAndAnswerItem installs ctrl typed =, the
		// first entry of the list below.
		WmiCommand editEvaluateExpressionAndAnswerCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
				"Edit.EvaluateAndAnswer", cmdSet,
				0, true, false,
				2, 64,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				false);

		editEvaluateExpressionAndAnswerCommand.setResources(new String[] {
			/* name                */"Evaluar y Mostar en l\u00ednea (~Y)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl typed =, alt ENTER",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Resultado",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* commandparam        */"TRUE",
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editEvaluateExpressionAndAnswerCommand);
		WmiCommand exploreCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
				"Edit.Explore", cmdSet, 0,
				false, false, 1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Exploring is a READ command passing 1. The same thirteen values are applied again to
		// Edit.Explore in the final section of this method.
		exploreCommand.setResources(new String[] {
			/* name                */"Explorar (~X)",
			/* tooltip             */"Explorar",
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(exploreCommand);

		// Component Properties edit command
		WmiCommand editComponentPropertiesCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
				"Edit.ComponentProperties", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The tilde falls inside a word, before the n of Componentes, and
		// buildComponentPropertiesItem passes lowercase 'n' to setMnemonic.
		editComponentPropertiesCommand.setResources(new String[] {
			/* name                */"Propiedades de los Compo~nentes...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Editar Propiediades de Componente",
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentPropertiesCommand);

		WmiCommand editExecuteCodeCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
				"Edit.ExecuteCode", cmdSet,
				0, false, false,
				0, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				false);

		// Executing code passes false as the closing boolean, as the two evaluate commands do, and
		// is a NONE command with 0 as the seventh argument. buildExecuteCodeItem installs ctrl E,
		// the first of the three keystrokes listed.
		editExecuteCodeCommand.setResources(new String[] {
			/* name                */"Ejecutar C\u00f3digo",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */"ctrl E, ctrl typed =, alt ENTER",
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"NONE",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editExecuteCodeCommand);

		// Component Code edit command
		WmiCommand editComponentCodeClickCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
				"Edit.ComponentCode.Click", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The ten component-code commands registered from here on all use the READ pattern, with 1
		// as the seventh argument and no accelerators. buildComponentCodeMenu adds them in its own
		// call order, starting with Position, not in the order they are registered here.
		editComponentCodeClickCommand.setResources(new String[] {
			/* name                */"Editar  Acci\u00f3n de Clic...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeClickCommand);

		WmiCommand editComponentCodeHoverCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
				"Edit.ComponentCode.Hover", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeHoverCommand.setResources(new String[] {
			/* name                */"Editar Acciones",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeHoverCommand);

		WmiCommand editComponentCodeOnStartCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
				"Edit.ComponentCode.OnStart", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Like every component-code command, this one has only a name and READ behaviour; the
		// builder shows the same text as its menu label.
		editComponentCodeOnStartCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Inicializar Grabaci\u00f3n...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeOnStartCommand);

		WmiCommand editComponentCodeOnStopCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
				"Edit.ComponentCode.OnStop", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeOnStopCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeOnStopCommand);

		WmiCommand editComponentCodeOnDataCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
				"Edit.ComponentCode.OnData", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeOnDataCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Datos Disponibles...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeOnDataCommand);

		WmiCommand editComponentCodeDraggedCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
				"Edit.ComponentCode.Dragged", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeDraggedCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Arrastrado...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeDraggedCommand);

		WmiCommand editComponentCodeDragEndCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
				"Edit.ComponentCode.DragEnd", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeDragEndCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeDragEndCommand);

		WmiCommand editComponentCodeSelectCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
				"Edit.ComponentCode.Select", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeSelectCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Seleccionar...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeSelectCommand);

		WmiCommand editComponentCodeContentCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
				"Edit.ComponentCode.Content", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodeContentCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Contenido Cambiado...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodeContentCommand);

		WmiCommand editComponentCodePositionCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
				"Edit.ComponentCode.Position", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		editComponentCodePositionCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n de Valor Cambiado...",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editComponentCodePositionCommand);

		WmiCommand editAnnotationCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
				"Edit.Annotation", cmdSet, 0,
				false, false, 1,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Editing an annotation leaves state_behavior null and passes 1 as the seventh argument.
		// Its in_menu_name repeats the name without the mnemonic marker.
		editAnnotationCommand.setResources(new String[] {
			/* name                */"Editar Anotaci\u00f3n (~O)",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Editar Anotaci\u00f3n",
			/* in_menu_status_text */null,
			/* state_behavior      */null,
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});
		WmiCommand.registerCommand(editAnnotationCommand);

		WmiCommand deleteAnnotationCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
				"Edit.DeleteAnnotation", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		deleteAnnotationCommand.setResources(new String[] {
			/* name                */"Borrar Anotac~iones",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Borrar Anotaciones",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(deleteAnnotationCommand);

		WmiCommand subexpressionCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
				"Edit.Subexpression", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Subexpression handling is registered with every label slot null and READ behaviour. No
		// builder here fetches it, so it has no item in this menu.
		subexpressionCommand.setResources(new String[] {
			/* name                */null,
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */"READ",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(subexpressionCommand);

		WmiCommand editCreateTaskCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
				"Edit.CreateTask", cmdSet,
				0, false, false,
				2, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// Creating a task becomes the last item buildEditMenu adds, after the final separator. It
		// defines neither an accelerator nor a tilde marker.
		editCreateTaskCommand.setResources(new String[] {
			/* name                */"Crear una Tarea",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */"Crear una Tarea",
			/* in_menu_status_text */null,
			/* state_behavior      */"WRITE",
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editCreateTaskCommand);

		// Video Player Edit Action command
		WmiCommand editVideoActionCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
				"Edit.VideoPlayer.Action", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		// The two video-player action commands leave state_behavior null and pass 1 as the seventh
		// argument. Neither is fetched by a builder in this class.
		editVideoActionCommand.setResources(new String[] {
			/* name                */"Editar Acci\u00f3n",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */null,
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(editVideoActionCommand);

		// VideoPlayer - delete Action
		WmiCommand deleteVideoActionCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
				"Edit.Delete.VideoPlayer.Action", cmdSet,
				0, false, false,
				1, 0,
				"com.tallezo.worksheet.controller.edit.resources.Edit", null,
				true);

		deleteVideoActionCommand.setResources(new String[] {
			/* name                */"Borrar Acci\u00f3n",
			/* tooltip             */null,
			/* popup_scope         */null,
			/* accelerator_key     */null,
			/* toolbar_tooltip     */null,
			/* in_menu_name        */null,
			/* in_menu_status_text */null,
			/* state_behavior      */null,
			/* commandparam        */null,
			/* undo_mode           */"default",
			/* command_feedback    */null,
			/* si_mode             */null,
			/* si_filter1          */null,
		});

		WmiCommand.registerCommand(deleteVideoActionCommand);

		// Commands found in the local map are registered after their resources are set;
		// commands taken from the global registry only get their resources updated.
		WmiCommand cutCommand = (WmiCommand)commandMap
		.get("MathDoc.Edit.Cut");
		// Starts true for each lookup and is cleared when the command comes from the global
		// registry rather than commandMap. The same variable is reused, so it is set back to true
		// before every later lookup.
		boolean registerCommand = true;
		if (cutCommand == null) {
			// Uses the one-argument getCommandProxy, whereas the menu builders pass true as a
			// second argument.
			cutCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			registerCommand = false;
		}

		// When neither commandMap nor the registry yields the command, its resource update and
		// registration are skipped without error.
		if (cutCommand != null) {
			// Replaces the nearly empty array given to MathDoc.Edit.Cut when it was created,
			// supplying its labels, tooltip, ctrl X accelerator and WRITE behaviour.
			cutCommand.setResources(new String[] {
				/* name                */"Cortar (~T)",
				/* tooltip             */"Cortar la selecci\u00f3n en el portapapeles",
				/* popup_scope         */"cut",
				/* accelerator_key     */"ctrl X",
				/* toolbar_tooltip     */null,
				/* in_menu_name        */"undo",
				/* in_menu_status_text */null,
				/* state_behavior      */"WRITE",
				/* commandparam        */null,
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			// A command obtained from the registry is already registered there, so only one taken
			// from commandMap is passed to registerCommand.
			if(registerCommand)
			{
				WmiCommand.registerCommand(cutCommand);
			}
		}

		// Same lookup and guard as for Cut. The values below give Copy its labels, ctrl C and READ
		// behaviour.
		WmiCommand copyCommand = (WmiCommand)commandMap.get("MathDoc.Edit.Copy");
		registerCommand = true;
		if (copyCommand == null) {
			copyCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			registerCommand = false;
		}
		if (copyCommand != null) {
			copyCommand.setResources(new String[] {
				/* name                */"Copiar (~C)",
				/* tooltip             */"Copiar la selecci\u00f3n en el portapapeles",
				/* popup_scope         */"copy",
				/* accelerator_key     */"ctrl C",
				/* toolbar_tooltip     */null,
				/* in_menu_name        */null,
				/* in_menu_status_text */null,
				/* state_behavior      */"READ",
				/* commandparam        */null,
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			if(registerCommand)
			{
				WmiCommand.registerCommand(copyCommand);
			}
		}

		// No proxy named MathDoc.Edit.CopyAsMathML is created in this method. This update
		// therefore takes effect only if the command already exists in commandMap or the registry
		// when loadCommands runs; otherwise the block is skipped.
		WmiCommand copyAsMathML = (WmiCommand)commandMap.get("MathDoc.Edit.CopyAsMathML");
		registerCommand = true;
		if (copyAsMathML == null) {
			copyAsMathML = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			registerCommand = false;
		}
		if (copyAsMathML != null) {
			// The label, tooltip and ctrl shift M accelerator here are the same ones
			// buildCopyAsMathMLItem sets directly on its item.
			copyAsMathML.setResources(new String[] {
				/* name                */"Copy as MathML",
				/* tooltip             */"Copy the expression to the clipboard in Presentation MathML format",
				/* popup_scope         */null,
				/* accelerator_key     */"ctrl shift M",
				/* toolbar_tooltip     */null,
				/* in_menu_name        */null,
				/* in_menu_status_text */null,
				/* state_behavior      */"READ",
				/* commandparam        */null,
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			if(registerCommand)
			{
				WmiCommand.registerCommand(copyAsMathML);
			}
		}

		// Like CopyAsMathML, MathDoc.Edit.Paste is not constructed in this method and is updated
		// only if it already exists. Its slot nine holds FALSE, and it is the only command in this
		// final section with in_menu_status_text set.
		WmiCommand pasteCommand = (WmiCommand)commandMap
				.get("MathDoc.Edit.Paste");
		registerCommand = true;
		if (pasteCommand == null) {
			pasteCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			registerCommand = false;
		}
		if (pasteCommand != null) {
			pasteCommand.setResources(new String[] {
				/* name                */"Pegar (~P)",
				/* tooltip             */"pegar el contenido del portapapeles a la hoja de trabajo",
				/* popup_scope         */"paste",
				/* accelerator_key     */"ctrl V",
				/* toolbar_tooltip     */null,
				/* in_menu_name        */"Pegar",
				/* in_menu_status_text */"Pegando el contenido del portapapeles",
				/* state_behavior      */"WRITE",
				/* commandparam        */"FALSE",
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			if(registerCommand)
			{
				WmiCommand.registerCommand(pasteCommand);
			}
		}

		// Edit.ExecuteCode and Edit.Explore are given the same arrays they received when
		// constructed above, through the same lookup-then-register pattern.
		WmiCommand cmd = (WmiCommand)commandMap.get("Edit.ExecuteCode");
		registerCommand = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			registerCommand = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				/* name                */"Ejecutar C\u00f3digo",
				/* tooltip             */null,
				/* popup_scope         */null,
				/* accelerator_key     */"ctrl E, ctrl typed =, alt ENTER",
				/* toolbar_tooltip     */null,
				/* in_menu_name        */null,
				/* in_menu_status_text */null,
				/* state_behavior      */"NONE",
				/* commandparam        */null,
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			if(registerCommand)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = (WmiCommand)commandMap.get("Edit.Explore");
		registerCommand = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Edit.Explore");
			registerCommand = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				/* name                */"Explorar (~X)",
				/* tooltip             */"Explorar",
				/* popup_scope         */null,
				/* accelerator_key     */null,
				/* toolbar_tooltip     */null,
				/* in_menu_name        */null,
				/* in_menu_status_text */null,
				/* state_behavior      */"READ",
				/* commandparam        */null,
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			if(registerCommand)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		cmd = (WmiCommand)commandMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		registerCommand = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			registerCommand = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {
				/* name                */null,
				/* tooltip             */null,
				/* popup_scope         */null,
				/* accelerator_key     */null,
				/* toolbar_tooltip     */null,
				/* in_menu_name        */null,
				/* in_menu_status_text */null,
				/* state_behavior      */null,
				/* commandparam        */null,
				/* undo_mode           */"default",
				/* command_feedback    */null,
				/* si_mode             */null,
				/* si_filter1          */null,
			});

			if(registerCommand)
			{
				WmiCommand.registerCommand(cmd);
			}
		}

		// Turns auto-registration back on for commands created after this method; the method's
		// single return follows directly.
		WmiCommand.setAutoRegister(true);

		// Returns true whenever the end is reached; a failed lookup above does not change the
		// result.
		return true;
	}



	/**
	 * Implements the WmiMenuBuilder hook by handing the caller's JMenu to buildEditMenu, which
	 * relabels and fills it in place.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildEditMenu(menu);
	}

	/**
	 * This method builds the Edit Pulldown Menu.
	 */
	private void buildEditMenu(JMenu parent) {
		// setMnemonic('E') makes Swing underline the first E or e in the label. In "Editar (E)"
		// that is the E at index 0, not the one in parentheses.
		parent.setText("Editar (E)");
		parent.setMnemonic('E');

		// Both variables are reused for every item and submenu below. Each helper's result is
		// checked for null before adding, so a command that cannot be found, or cannot produce an
		// item, leaves no entry and no error.
		JMenuItem menuItem = null;
		JMenu submenu = null;

		menuItem = buildUndoItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildRedoItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		// Separators are added unconditionally, splitting the menu into groups: undo/redo,
		// clipboard with delete, selection, find through component code, entry mode, split/join
		// and blocks, evaluation through password items, annotations, and task creation. A
		// separator stays even if the items around it are all omitted.
		parent.addSeparator();
		menuItem = buildCutItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
        menuItem = buildCopyItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
        // Called between Copy and Paste, so the MathML item, when its command exists, sits inside
        // the clipboard group.
        menuItem = buildCopyAsMathMLItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildPasteItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
        menuItem = buildDeleteElementItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		menuItem = buildSelectSectionItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildSelectAllItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		menuItem = buildFindTextItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildGoToBookmarkItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildHyperlinksItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

        menuItem = buildComponentPropertiesItem(parent);
        if(menuItem != null)
		{
			parent.add(menuItem);
		}
		// Unlike single items, a submenu is added whether or not its builder put any item in it.
		// It can therefore appear empty when none of its commands is found.
		submenu = new JMenu();
		buildComponentCodeMenu(submenu);
		parent.add(submenu);

		parent.addSeparator();

		menuItem = buildEntryModeItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildToggleExecutableMathItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}


		parent.addSeparator();

		submenu = new JMenu();
		buildSplitJoinMenu(submenu);
		parent.add(submenu);

		submenu = new JMenu();
		buildDocumentBlockMenu(submenu);
		parent.add(submenu);

		parent.addSeparator();

		// The evaluation group starts with Evaluate and Evaluate-and-answer, whose builders
		// install typed ENTER and ctrl typed = respectively.
		menuItem = buildEvaluateItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildEvaluateAndAnswerItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
 		menuItem = buildExploreItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		submenu = new JMenu();
		buildExecuteMenu(submenu);
		parent.add(submenu);
 		menuItem = buildExecuteCodeItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		submenu = new JMenu();
		buildRemoveOutputMenu(submenu);
		parent.add(submenu);

        // User profile, startup code and the two password items follow the Remove Output submenu
        // in the same group, with no separator between them.
        menuItem = buildUserProfileItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
		menuItem = buildStartupCodeRegionItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
   		menuItem = buildLoginItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
  		menuItem = buildResetPasswordItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		menuItem = buildAnnotationItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
 		menuItem = buildDeleteAnnotationItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

	   	menuItem = buildCreateTaskItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		}


	/**
	 * Builds the Undo item. It fetches the command by name with getCommandProxy(name, true), lets
	 * the command create the JMenuItem, and adds the command as the item's ActionListener so the
	 * item's action events go to it. It then sets tooltip, mnemonic and accelerator and calls
	 * addMenuListeners with the parent menu. Every item builder below has this shape and returns
	 * null when the lookup or createMenuItem yields null.
	 */
	private JMenuItem buildUndoItem(JMenu parent) {
		// The label carries (U) without the tilde used in the resource name. Mnemonic U is
		// underlined at index 10, the U in parentheses, because Deshacer contains no u.
		final String UNDO = "Deshacer (U)";
		JMenuItem undoItem = null;
		WmiCommand undoCommand = null;
		undoCommand = WmiCommand
				.getCommandProxy("Edit.Undo", true);
		if (undoCommand != null) {
			undoItem = undoCommand.createMenuItem(UNDO);
			if (undoItem != null) {
				undoItem.addActionListener(undoCommand);
				undoItem.setToolTipText("Deshacer la \u00daltima operaci\u00f3n");
				undoItem.setMnemonic('U');
				// Installs only ctrl Z; the alt BACK_SPACE listed in the command's resources is
				// not set on the item here.
				undoItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				undoCommand.addMenuListeners(parent, undoItem);
			}
		}
		return undoItem;
	}

	/**
	 * Same shape as buildUndoItem for Edit.Redo. The tooltip is the text from the command's
	 * resources, set again directly on the item, with mnemonic R and ctrl Y.
	 */
	private JMenuItem buildRedoItem(JMenu parent) {
		final String REDO = "Rehacer (R)";
		JMenuItem redoItem = null;
		WmiCommand redoCommand = null;

		redoCommand = WmiCommand
				.getCommandProxy("Edit.Redo", true);
		if (redoCommand != null) {
			redoItem = redoCommand.createMenuItem(REDO);
			if (redoItem != null) {
				redoItem.addActionListener(redoCommand);
				redoItem
						.setToolTipText("Rehacer la \u00faltima operaci\u00f3n deshecha");
				redoItem.setMnemonic('R');
				redoItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				redoCommand.addMenuListeners(parent, redoItem);
			}

		}
		return redoItem;
	}

	/**
	 * Looks Cut up under MathDoc.Edit.Cut, the name used when it was registered; the two must stay
	 * identical for the item to appear.
	 */
	private JMenuItem buildCutItem(JMenu parent) {
		final String CUT = "Cortar (T)";
		JMenuItem cutItem = null;
		WmiCommand cutCommand = null;

		cutCommand = WmiCommand.getCommandProxy(
				"MathDoc.Edit.Cut", true);
		if (cutCommand != null) {
			cutItem = cutCommand.createMenuItem(CUT);
			if (cutItem != null) {
				cutItem.addActionListener(cutCommand);
				cutItem.setToolTipText("Cortar la selecci\u00f3n en el portapapeles");
				cutItem.setMnemonic('T');
				cutItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				cutCommand.addMenuListeners(parent, cutItem);
			}
		}
		return cutItem;
	}

	/**
	 * Same pattern for Copy under its MathDoc. name, with tooltip, mnemonic C and ctrl C matching
	 * the resource values applied in loadCommands.
	 */
	private JMenuItem buildCopyItem(JMenu parent) {
		final String COPY = "Copiar (C)";
		JMenuItem copyItem = null;
		WmiCommand copyCommand = null;

		copyCommand = WmiCommand.getCommandProxy(
				"MathDoc.Edit.Copy", true);
		if (copyCommand != null) {
			copyItem = copyCommand.createMenuItem(COPY);
			if (copyItem != null) {
				copyItem.addActionListener(copyCommand);
				copyItem.setToolTipText("Copiar la selecci\u00f3n en el portapapeles");
				copyItem.setMnemonic('C');
				copyItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				copyCommand.addMenuListeners(parent, copyItem);
			}
		}
		return copyItem;
	}

    /**
     * Builds the MathML copy item for a command that loadCommands does not construct; the item
     * appears only when getCommandProxy finds MathDoc.Edit.CopyAsMathML. No mnemonic is set, and
     * the label has no letter marker.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu parent)
	{
		final String COPY = "Copy as MathML";
		JMenuItem copyItem = null;
		WmiCommand copyCommand = null;

		copyCommand = WmiCommand.getCommandProxy(
				"MathDoc.Edit.CopyAsMathML", true);
		if (copyCommand != null) {
			copyItem = copyCommand.createMenuItem(COPY);
			if (copyItem != null) {
				copyItem.addActionListener(copyCommand);
				copyItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
				copyItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				copyCommand.addMenuListeners(parent, copyItem);
			}
		}
		return copyItem;
	}

	/**
	 * Paste is likewise looked up under a MathDoc. name that this class does not construct. When
	 * found, its item gets the paste tooltip, mnemonic P and ctrl V.
	 */
	private JMenuItem buildPasteItem(JMenu parent) {
		final String PASTE = "Pegar (P)";
		JMenuItem pasteItem = null;
		WmiCommand pasteCommand = null;
		pasteCommand = WmiCommand.getCommandProxy(
				"MathDoc.Edit.Paste", true);
		if (pasteCommand != null) {
			pasteItem = pasteCommand.createMenuItem(PASTE);
			if (pasteItem != null) {
				pasteItem.addActionListener(pasteCommand);
				pasteItem
						.setToolTipText("pegar el contenido del portapapeles a la hoja de trabajo");
				pasteItem.setMnemonic('P');
				pasteItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				pasteCommand.addMenuListeners(parent, pasteItem);
			}
		}
		return pasteItem;
	}

	/**
	 * Installs ctrl DELETE, the same keystroke as the resource accelerator, with mnemonic D and no
	 * tooltip.
	 */
	private JMenuItem buildDeleteElementItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Eliminar Elemento (D)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildSelectSectionItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Seleccionar Secci\u00f3n (L)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				// Parses to the S key with Ctrl, Alt and Shift modifiers together, the same string
				// as in the command's resources.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildSelectAllItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Looks up Edit.SelectAll, registered above with ctrl A; the builder sets that accelerator
		// and mnemonic A itself.
		cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Seleccionar Todo (A)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildFindTextItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
		if (cmd != null) {
			// The label keeps the ellipsis and shows (F) where the resource name has (~F);
			// mnemonic F and ctrl F follow.
			item = cmd.createMenuItem("Buscar/Reemplazar... (F)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('F');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * The bookmark and hyperlink items get a mnemonic only, since their resources define no
	 * accelerator to mirror.
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Ir al Marcador... (K)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('K');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildHyperlinksItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Hiperv\u00ednculos... (H)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentPropertiesItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Propiedades de los Componentes...");
			if (item != null) {
				item.addActionListener(cmd);
				// setMnemonic(char) converts lowercase 'n' to N. Swing then underlines the first n
				// or N in "Propiedades de los Componentes...", the n of Componentes at index 24,
				// the letter the tilde marks in the resource name.
				item.setMnemonic('n');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * Fills the component-code submenu with ten items in a fixed order, beginning with the
	 * value-changed (Position) item. The submenu gets a title but no mnemonic, and an item whose
	 * command is missing is left out.
	 */
	private void buildComponentCodeMenu(JMenu parent) {
		parent.setText("C\u00f3digo de Componente");

		JMenuItem menuItem = null;
         menuItem = buildComponentCodePositionItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeClickItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeOnStartItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeOnStopItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeOnDataItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeDraggedItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeDragEndItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeHoverItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeSelectItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildComponentCodeContentItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Each component-code builder keeps its label in a local and sets no mnemonic, accelerator or
	 * tooltip; it attaches only the action listener and the menu listeners.
	 */
	private JMenuItem buildComponentCodeClickItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
		if (cmd != null) {
			String MENU_NAME = "Editar  Acci\u00f3n de Clic...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeOnStartItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Inicializar Grabaci\u00f3n...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeOnStopItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeOnDataItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Datos Disponibles...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeDraggedItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Arrastrado...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeDragEndItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeHoverItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acciones";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeSelectItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Seleccionar...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildComponentCodeContentItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Contenido Cambiado...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * Added first by buildComponentCodeMenu even though its method comes last here. The order of
	 * the calls there, not of these methods, decides the menu order.
	 */
	private JMenuItem buildComponentCodePositionItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
		if (cmd != null) {
			String MENU_NAME = "Editar Acci\u00f3n de Valor Cambiado...";
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildEntryModeItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		if (cmd != null) {
			// createMenuItem receives two labels here, the text-mode label with (M) and a
			// math-mode label; what WmiCommand does with the second is up to that method. The item
			// also gets the tooltip, mnemonic M and F5.
			item = cmd.createMenuItem("Cambiar a Modo de Texto (M)",
					"Cambiar a Modo Matem\u00E1tico");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Cambiar modo para ingreso de expresiones");
				item.setMnemonic('M');
				item.setAccelerator(KeyStroke.getKeyStroke("F5"));
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

	/**
	 * Sets a tooltip and shift F5 on the item but no mnemonic, matching the resource name, which
	 * has no tilde marker.
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd;

		cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Math ejecutable");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Shift + F5 Alternar Math ejecutable ");
				item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

	private void buildSplitJoinMenu(JMenu parent) {
		// Mnemonic J underlines index 16, the J in parentheses, because "Separar o Unir" contains
		// no j.
		parent.setText("Separar o Unir (J)");
		parent.setMnemonic('J');

		JMenuItem menuItem = null;
		menuItem = buildSplitExGroupItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildJoinExGroupsItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildSplitSectionItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildJoinSectionsItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
	}

	/**
	 * Each split/join item installs only the F-key from its two-keystroke resource list: F3, F4,
	 * shift F3 and shift F4 in menu order.
	 */
	private JMenuItem buildSplitExGroupItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",
				true);
		if (cmd != null) {
			item = cmd.createMenuItem("Separar Grupo de Ejecuci\u00f3n (S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("F3"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * Mnemonic J here is within the split/join submenu, while the submenu itself also uses J at
	 * the Edit menu level; the two mnemonics apply in different menus.
	 */
	private JMenuItem buildJoinExGroupsItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups",
				true);
		if (cmd != null) {
			item = cmd.createMenuItem("Unir Grupo de Ejecuci\u00f3n (J)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('J');
				item.setAccelerator(KeyStroke.getKeyStroke("F4"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildSplitSectionItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection",
				true);
		if (cmd != null) {
			item = cmd.createMenuItem("Separar Secci\u00f3n (P)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('P');
				item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildJoinSectionsItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections",
				true);
		if (cmd != null) {
			item = cmd.createMenuItem("Unir Secciones (O)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private void buildDocumentBlockMenu(JMenu parent)
	{
		// Mnemonic B lands on the B at index 0 of the title. The submenu's eight items are added
		// in the order of the calls below.
		parent.setText("Bloque de Documento (B)");
		parent.setMnemonic('B');

		JMenuItem menuItem = null;
		menuItem = buildCreateDocBlockItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildRemoveDocBlockItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildSelectExecutionGroupItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildSelectDocBlockItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		   menuItem = buildExpandCollapseGroupItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildExpandCollapseBlockItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildInlineOutputItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildPresentationDisplayItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
	}

	/**
	 * Sets the create tooltip and mnemonic E on the item but no accelerator, as the resource
	 * accelerator slot is null.
	 */
	private JMenuItem buildCreateDocBlockItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.CreateDocBlock", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Crear un Bloque en el Documento (E)");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Crear un nuevo bloque de documentos o incluir la selecci\u00f3n actual en una");
				item.setMnemonic('E');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildRemoveDocBlockItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.RemoveDocBlock", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Quitar el Bloque del Documento (R)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildSelectExecutionGroupItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.SelectExecutionGroup", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Seleccionar Grupo de Ejecuci\u00f3n (G)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
				// ctrl alt shift E is parsed into the E key with three modifiers; the same string
				// is in the command resources.
				item.setAccelerator(KeyStroke
						.getKeyStroke("ctrl alt shift E"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildSelectDocBlockItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.SelectDocBlock", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Seleccionar Bloque de Documento (B)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * The expand/collapse items for group and block use mnemonics S and C, with no accelerator or
	 * tooltip.
	 */
	private JMenuItem buildExpandCollapseGroupItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Mostrar Grupo de Ejecuci\u00f3n (S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildExpandCollapseBlockItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand
				.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Mostrar Comando (C)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildInlineOutputItem(JMenu parent)

	{
	    JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if (cmd != null) {
			item = cmd.createMenuItem("L\u00ednea de salida de documentos (I)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildPresentationDisplayItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if (cmd != null) {
			// Mnemonic O underlines the first o or O in the label, the o of conmutación at index
			// 33, not the O in parentheses.
			item
			= cmd.createMenuItem("Pantalla de entrada / salida de conmutaci\u00f3n (O)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * Evaluate installs typed ENTER, the first keystroke of its resource list, with mnemonic L.
	 */
	private JMenuItem buildEvaluateItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd;

		cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Evaluar (L)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * Installs ctrl typed =, the first entry in its resource accelerator list, with mnemonic Y.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu parent) {

		JMenuItem item = null;
		WmiCommand cmd;

		cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Evaluar y Mostar en l\u00ednea (Y)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('Y');
				item.setAccelerator(KeyStroke
						.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildExploreItem(JMenu parent)
	{
		 	JMenuItem item = null;
			WmiCommand cmd;

			cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
			if(cmd != null)
			{
				// Explore passes two labels to createMenuItem. The second is the plain word that
				// is also set as the item's tooltip.
				item = cmd.createMenuItem("Explorar (X)", "Explorar" );

				if(item != null)
				{
					item.addActionListener(cmd);
					item.setToolTipText("Explorar");
					item.setMnemonic('X');
					cmd.addMenuListeners(parent, item);
				}

			}

		return item;
	}

	private void buildExecuteMenu(JMenu parent) {
		// The Execute submenu's mnemonic E underlines index 0 of its title. Its three items are
		// selection, worksheet and repeat autoexecute, in that order.
		parent.setText("Ejecutar (E)");
		parent.setMnemonic('E');

		JMenuItem menuItem = null;
		menuItem = buildExecuteSelectionItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildExecuteWorksheetItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildRepeatAutoexecuteItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
	}

	private JMenuItem buildExecuteSelectionItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Selecci\u00f3n (S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Ejecutar todos los grupos seleccionados");
				item.setMnemonic('S');
				// Installs ctrl typed = with mnemonic S and the execute-selection tooltip copied
				// from the resources.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

    private JMenuItem buildExecuteWorksheetItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Hoja de trabajo (W)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Ejecutar toda la hoja de trabajo");
				item.setMnemonic('W');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	 /**
	  * The repeat-autoexecute item gets a tooltip and mnemonic T but no accelerator.
	  */
	 private JMenuItem buildRepeatAutoexecuteItem(JMenu parent)

	{
		JMenuItem item = null;
		WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if (cmd != null) {
		 	item = cmd.createMenuItem("Repetir Autoejecuci\u00f3n (T)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Repetir autoejecuci\u00f3n de los grupos seleccionados");
				item.setMnemonic('T');
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

    private JMenuItem buildExecuteCodeItem(JMenu parent)
    {
		JMenuItem item = null;
		WmiCommand cmd;

		cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
		if(cmd != null)
		{
			item = cmd.createMenuItem("Ejecutar C\u00f3digo");

			if(item != null)
			{
			 	item.addActionListener(cmd);
		        // Installs only ctrl E, the first of the three keystrokes listed for
		        // Edit.ExecuteCode; no mnemonic is set.
		        item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
		        cmd.addMenuListeners(parent, item);
			}

		}

		return item;
	}

	private void buildRemoveOutputMenu(JMenu parent)
	{
		parent.setText("Remover Resultado (V)");
		// Mnemonic V underlines the first v or V in "Remover Resultado (V)", the v at index 4 of
		// Remover rather than the one in parentheses.
		parent.setMnemonic('V');
		JMenuItem menuItem = null;
		menuItem = buildRemoveOutputSelectionItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
		menuItem = buildRemoveOutputWorksheetItem(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}
	}

	/**
	 * The selection item sets only mnemonic S; the worksheet item below adds the tooltip from its
	 * resources and mnemonic W.
	 */
	private JMenuItem buildRemoveOutputSelectionItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection",
				true);
		if (cmd != null) {
			item = cmd.createMenuItem("De la Selecci\u00f3n (S)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildRemoveOutputWorksheetItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy(
				"Edit.RemoveOutput.Worksheet", true);
		if (cmd != null) {
			item = cmd.createMenuItem("De la Hoja de Trabajo (W)");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Eliminar todas las salidas de la hoja de trabajo.");
				item.setMnemonic('W');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildUserProfileItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;

		cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Perfil de usuario M\u00faltiple");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

	private JMenuItem buildStartupCodeRegionItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		// Keeps the menu label and a shorter status label as final locals and passes both to
		// createMenuItem. ctrl shift E, mnemonic S and the tooltip then go on the item.
		final String startupCodeRegionMenuText = "C\u00f3digo de Arranque (S)";
		final String startupCodeRegionStatusText = "C\u00f3digo de Arranque";
		cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		if (cmd != null) {
			item = cmd.createMenuItem(startupCodeRegionMenuText,
					startupCodeRegionStatusText);
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Editar c\u00f3digo de arranque");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

	/**
	 * The login and reset-password items each set only a tooltip, with no mnemonic or accelerator,
	 * matching their resource entries.
	 */
	private JMenuItem buildLoginItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.Login", true);
		if (cmd != null) {
			item = cmd
					.createMenuItem("Proporcionar contrase\u00f1a de libro de trabajo");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Proporcionar contrase\u00f1a para abrir contenido protegido en el libro de trabajo");
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildResetPasswordItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
		if (cmd != null) {
			item = cmd
					.createMenuItem("Configurar / restablecer contrase\u00f1a del libro de trabajo");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Proporcionar contrase\u00f1a para proteger el contenido del libro de trabajo");
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

	private JMenuItem buildAnnotationItem(JMenu parent) {
		JMenuItem item = null;
		WmiCommand cmd = null;
		// The annotation label is held in a local before lookup, and the item gets mnemonic O.
		String MENU_NAME = "Editar Anotaci\u00f3n (O)";
		cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
		if (cmd != null) {
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	private JMenuItem buildDeleteAnnotationItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		String MENU_NAME = "Borrar Anotaciones";
		cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation",	true);
		if (cmd != null) {
			item = cmd
					.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('i');
				cmd.addMenuListeners(parent, item);
			}
		}
		return item;
	}

	/**
	 * Last item of the Edit menu, with only the action listener and menu listeners attached.
	 */
	private JMenuItem buildCreateTaskItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = null;
		String MENU_NAME = "Crear una Tarea";
		cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		if (cmd != null) {
			item = cmd.createMenuItem(MENU_NAME);
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}

}
