/*
 * Registers the Edit commands with Spanish captions as proxies and then builds a Swing Edit menu,
 * with submenus, from those proxies. loadCommands switches auto-registration off and creates one
 * WmiCommandProxy per command id, giving it an implementing class name, a group and a resource
 * bundle path. It attaches a 13-slot string array whose slots repeat the caption, tooltip and
 * keystroke text that the menu builders later set, and registers the proxy explicitly. A second
 * pass then fetches seven more ids and rewrites their resources. buildMenu walks a fixed sequence
 * of builder methods, and each one looks up a proxy by the same id string, creates the item, wires
 * the command as its listener and hands both to addMenuListeners. The id strings are the only link
 * between the two phases, so a renamed id must change in both places or its item silently
 * disappears.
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
 * Has no fields. Everything the two phases share lives behind WmiCommand's static methods and is
 * keyed by id strings such as "Edit.Undo". loadCommands prepares command proxies, and buildMenu
 * turns them into menu items for a menu the caller supplies.
 */
public class EditMenuWin_es implements WmiMenuBuilder
{

	/**
	 * Works in two stages. It first constructs, configures and registers each proxy in a fixed
	 * sequence, then updates resources on seven ids found by lookup. The method has no path that
	 * returns false, and an exception from any constructor or call propagates to the caller.
	 */
	@Override
	public boolean loadCommands()
	{
		// Passes a marker string that names this method and file to the worksheet's static
		// progress method before any command is created.
		WmiWorksheet.progress("loadCommands in EditMenuWin_es.java");
		// A single variable is reused for every proxy. Each proxy gets setResources and then
		// registerCommand before the variable is reassigned, so that order holds for every command
		// in the first stage.
		WmiCommand cmd = null;
		// A raw, empty HashMap keyed by command id. In this method it is only read, through get,
		// in the second stage below.
		HashMap map = new HashMap();
		// Auto-registration stays off until the last statement of the method turns it back on. In
		// between, commands reach the registry only through the explicit registerCommand calls. No
		// try/finally surrounds the body, so an exception thrown in between leaves
		// auto-registration off.
		WmiCommand.setAutoRegister(false);
		// The first argument names the implementing class as a string. The second is the command
		// id that buildUndoItem looks up, the third is a group name and the ninth is the resource
		// bundle path. The numeric and boolean arguments vary per command as written; for example,
		// the fourth is 0, 1 or 3 across this method.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo","Edit.Undo", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// Slot 0 holds the caption with a tilde before the mnemonic letter, which matches the 'U'
		// set in buildUndoItem. Slot 1 equals the tooltip set there, and slot 3 is the same "ctrl
		// Z" text passed to KeyStroke.getKeyStroke. Keep these slots in step with the builder when
		// editing either one.
		cmd.setResources(new String[] {"Deshacer (~U)", "Deshacer la \u00daltima operaci\u00f3n", "undo", "ctrl Z", null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Built exactly like Undo. Slot 1 and slot 3 ("ctrl Y") match the tooltip and accelerator
		// that buildRedoItem installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo","Edit.Redo", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Rehacer (~R)", "Rehacer la \u00faltima operaci\u00f3n deshecha", "redo", "ctrl Y", null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Cut and Copy use the MathDoc.Edit ids and the mathdoc resource bundle instead of the
		// worksheet one. Their caption slots are left null here and are filled by the second
		// stage, once every proxy in this list exists.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut","MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0,"com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Differs from Cut in its group, "default" instead of "Worksheet", and in its seventh
		// argument, 1 instead of 2.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy","MathDoc.Edit.Copy", "default", 0, false, false, 1, 0,"com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Slot 5 carries text for some commands, here "Eliminar Elemento", and is null for others
		// such as Select All. Slot 3 "ctrl DELETE" matches buildDeleteElementItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement","Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Eliminar Elemento (~D)", null, null, "ctrl DELETE", null, "Eliminar Elemento", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// "ctrl alt shift S" parses to key S with three modifier masks, the same stroke
		// buildSelectSectionItem installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection","Edit.SelectSection", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Seleccionar Secci\u00f3n (~L)", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Selection commands such as this one and Select Section use 1 as the seventh argument and
		// "READ" in slot 7, where editing commands use 2 and "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll","Edit.SelectAll", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Seleccionar Todo (~A)", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Uses 0 as the seventh argument and "NONE" in slot 7. The slot 7 values are plain strings
		// given to the command as written here.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText","Edit.FindText", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Buscar/Reemplazar... (~F)", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// This command has no keystroke in slot 3, so buildHyperlinksItem sets only a mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks","Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Hiperv\u00ednculos... (~H)", null, null, null, null, "Editar Hiperv\u00ednculo", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// One of two commands whose fourth argument is 3; the other is Edit.StartupCodeRegion. The
		// builders for both pass two captions to createMenuItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode","Edit.EntryMode", "Worksheet", 3, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Cambiar a Modo de Texto (~M)", "Cambiar modo para ingreso de expresiones", "editmode", "F5", null, "Cambiar Modo de Entrada", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The Math and Text children of entry mode have a null caption and put their names in slot
		// 4. No builder in this class creates a menu item for either id, so they are only
		// registered.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode","Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, "Matem\u00e1tica", null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode","Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, "Texto", null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Slot 1 also serves as the tooltip text in buildToggleExecutableMathItem, and slot 3
		// "shift F5" as its accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath","Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Math ejecutable", "Shift + F5 Alternar Math ejecutable", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Has a caption but no keystroke in slot 3, which matches buildGoToBookmarkItem setting
		// only the mnemonic 'K'.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark","Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Ir al Marcador... (~K)", null, null, null, null, null, null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Slot 3 can list several keystrokes separated by commas. KeyStroke.getKeyStroke parses
		// exactly one stroke, so buildSplitExGroupItem passes only the first one, "F3".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup","Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Separar Grupo de Ejecuci\u00f3n (~S)", null, null, "F3, ctrl alt K", null, "Separar Grupo de Ejecuci\u00f3n", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Pairs with the split command. The first stroke listed here, "F4", is the one used as the
		// menu accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups","Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Unir Grupo de Ejecuci\u00f3n (~J)", null, null, "F4, ctrl alt J", null, "Unir Grupo de Ejecuci\u00f3n", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Section split and join use shifted forms, "shift F3" here and "shift F4" below, as their
		// first listed strokes.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection","Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Separar Secci\u00f3n (~P)", null, null, "shift F3, ctrl alt shift K", null, "Separar Secci\u00f3n", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The fourth Split/Join id. buildSplitJoinMenu adds these four items in the same order
		// they are registered.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections","Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Unir Secciones (~O)", null, null, "shift F4, ctrl alt shift J", null, "Unir Secciones", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Opens the eight Edit.BlockManagement ids, all of which buildDocBlockMenu turns into
		// items of the Document Block submenu. Slot 1 supplies the tooltip used by
		// buildCreateDocBlockItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock","Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Crear un Bloque en el Documento (~E)", "Crear un nuevo bloque de documentos o incluir la selecci\u00f3n actual en una", "insdblock", null, null, "Crear un Bloque en el Documento", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Besides the caption and "WRITE", only slot 5 carries text here. The builder sets a
		// mnemonic but no tooltip or accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock","Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Quitar el Bloque del Documento (~R)", null, null, null, null, "Quitar el Bloque del Documento", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// "ctrl alt shift E" is the stroke buildSelectExecutionGroupItem installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup","Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Seleccionar Grupo de Ejecuci\u00f3n (~G)", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// "ctrl alt shift D" matches buildSelectDocBlockItem. Both block-selection commands use
		// "READ".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock","Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Seleccionar Bloque de Documento (~B)", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The expand/collapse, inline output and presentation display commands use 1 as the fourth
		// argument, like the entry-mode children.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup","Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Mostrar Grupo de Ejecuci\u00f3n (~S)", null, null, null, null, "Mostrar Grupo de Ejecuci\u00f3n", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The caption and slot 5 match text: "Mostrar Comando" with the mnemonic letter C.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock","Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Mostrar Comando (~C)", null, null, null, null, "Mostrar Comando", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Slot 0 and slot 5 hold the same caption, with the tilde only in slot 0.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput","Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"L\u00ednea de salida de documentos (~I)", null, null, null, null, "L\u00ednea de salida de documentos", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The last of the eight block commands. Its mnemonic 'O' is marked by the tilde in slot 0.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay","Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Pantalla de entrada / salida de conmutaci\u00f3n (~O)", null, null, null, null, "Pantalla de entrada / salida de conmutaci\u00f3n", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Slot 3 lists "ctrl typed =" first, and buildExecuteSelectionItem installs that stroke: a
		// KEY_TYPED stroke for '=' with the ctrl mask.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection","Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Selecci\u00f3n (~S)", "Ejecutar todos los grupos seleccionados", "execute", "ctrl typed =, alt ENTER", null, "Ejecutar Selecci\u00f3n", null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// "ctrl shift ENTER" is a single stroke, so the builder uses slot 3 as it stands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet","Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Hoja de trabajo (~W)", "Ejecutar toda la hoja de trabajo", "execute_worksheet", "ctrl shift ENTER", null, "Ejecutar Hoja de Trabajo", null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// One of the few entries with slot 12 set, here to "FALSE". Most commands leave it null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection","Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"De la Selecci\u00f3n (~S)", null, null, null, null, "Borrar Resultados", null, "WRITE", null, "default", null, null, "FALSE", });
		WmiCommand.registerCommand(cmd);
		// Slot 1 matches the tooltip that buildRemoveOutputWorksheetItem sets.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet","Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"De la Hoja de Trabajo (~W)", "Eliminar todas las salidas de la hoja de trabajo.", null, null, null, "Borrar Resultados", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Unlike most entries, the short name "startupcode" sits in slot 4 and slot 2 is null.
		// "ctrl shift E" in slot 3 is the accelerator the builder installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion","Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"C\u00f3digo de Arranque (~S)", "Editar c\u00f3digo de arranque", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The only text besides the caption is the stroke "ctrl shift I", which
		// buildUserProfileItem installs without a mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile","Edit.UserProfile", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Perfil de usuario M\u00faltiple", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Login and Reset Password carry only a caption, a description in slot 1 and "NONE". With
		// no keystroke here, their builders set only a tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin","Edit.Login", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Proporcionar contrase\u00f1a de libro de trabajo", "Proporcionar contrase\u00f1a para abrir contenido protegido en el libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Slot 1 becomes the tooltip in buildResetPasswordItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword","Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Configurar / restablecer contrase\u00f1a del libro de trabajo", "Proporcionar contrase\u00f1a para proteger el contenido del libro de trabajo", null, null, null, null, null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The interrupt, debug and restart commands have a null caption and fill slots 6 and 11
		// instead. No builder in this class creates a menu item for them, so they are only
		// registered.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel","Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, "Interrumpir la operaci\u00f3n actual", "stop", "F6", null, null, "Interrumpir n\u00facleo...", null, null, "default", null, "Interrumpir", "FALSE", });
		WmiCommand.registerCommand(cmd);
		// Same layout as interrupt. Slot 3 "F8" is a keystroke string that no menu item in this
		// class installs.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel","Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, "Elimine errores de la operaci\u00f3n actual", "debug", "F8", null, null, "Interrupci\u00f3n del n\u00facleo para eliminar errores...", null, null, "default", null, "Eliminar errores", "FALSE", });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel","Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// Has no keystroke in slot 3 and leaves slot 12 null, where interrupt and debug set
		// "FALSE".
		cmd.setResources(new String[] {null, "Reiniciar servidor Maple", "restart", null, null, null, "Reiniciando el servidor Maple...", null, null, "default", null, "Reiniciar", null, });
		WmiCommand.registerCommand(cmd);
		// Uses the Edit.Execute prefix, and buildExecuteMenu adds it as the third item of the
		// Execute submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute","Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Repetir Autoejecuci\u00f3n (~T)", "Repetir autoejecuci\u00f3n de los grupos seleccionados", null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Hyperlink properties and image properties are registered, but no builder here asks for
		// these ids.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties","Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Propiedades de los Hiperv\u00ednculos...", "Editar Propiedades de los Hiperv\u00ednculos", null, null, null, "Editar Propiedades de los Hiperv\u00ednculos", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties","Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Propiedades de imagen...", "Editar Propiediades de imagen", null, null, null, "Editar Propiediades de imagen", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Evaluate and EvaluateAndAnswer are the only proxies with true as the fifth argument.
		// They share false as the last argument with Edit.ExecuteCode, and both set "TRUE" in slot
		// 8.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression","Edit.Evaluate", "Worksheet", 0, true, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		// Slot 3 lists three strokes. buildEvaluateItem takes the first, "typed ENTER", for its
		// accelerator.
		cmd.setResources(new String[] {"Evaluar (~L)", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Resultado", null, "WRITE", "TRUE", "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The eighth argument, 64, is the only nonzero value in that position in this method.
		// buildEvaluateAndAnswerItem uses "ctrl typed =", the first stroke in slot 3.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer","Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64,"com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources(new String[] {"Evaluar y Mostar en l\u00ednea (~Y)", null, null, "ctrl typed =, alt ENTER", null, "Resultado", null, "WRITE", "TRUE", "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The second stage assigns this same array again, under the id Edit.Explore.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore","Edit.Explore", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Explorar (~X)", "Explorar", null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The tilde in "Compo~nentes" marks the letter n, which matches setMnemonic('n') in
		// buildComponentPropertiesItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties","Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Propiedades de los Compo~nentes...", null, null, null, null, "Editar Propiediades de Componente", null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Passes false as the last argument, like the two evaluate commands. The second stage sets
		// this identical resource array once more.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode","Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		cmd.setResources(new String[] {"Ejecutar C\u00f3digo", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Opens the ten Edit.ComponentCode ids. All of them use "READ", 1 as the seventh argument
		// and a caption only, and buildComponentCodeMenu builds one item for each.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick","Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar  Acci\u00f3n de Clic...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover","Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acciones", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart","Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Inicializar Grabaci\u00f3n...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop","Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData","Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Datos Disponibles...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged","Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Arrastrado...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd","Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect","Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Seleccionar...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent","Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Contenido Cambiado...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition","Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// Position is registered last of the ten but is added first to the Component Code submenu,
		// because the menu order comes from buildComponentCodeMenu.
		cmd.setResources(new String[] {"Editar Acci\u00f3n de Valor Cambiado...", null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Leaves slot 7 null, where Delete Annotation below sets "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation","Edit.Annotation", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Anotaci\u00f3n (~O)", null, null, null, null, "Editar Anotaci\u00f3n", null, null, null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The tilde in "Anotac~iones" marks the letter i, which matches setMnemonic('i') in
		// buildDeleteAnnotationItem.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation","Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Borrar Anotac~iones", null, null, null, null, "Borrar Anotaciones", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Every slot is null except slot 9. No menu item in this class uses this id.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate","Edit.Subexpression", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {null, null, null, null, null, null, null, "READ", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// Caption and slot 5 are the same text. buildCreateTaskItem puts this item last in the
		// Edit menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask","Edit.CreateTask", "Worksheet", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Crear una Tarea", null, null, null, null, "Crear una Tarea", null, "WRITE", null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The two video-player action commands leave slot 7 null, and no builder here creates
		// items for them.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction","Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Editar Acci\u00f3n", null, null, null, null, null, null, null, null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction","Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		cmd.setResources(new String[] {"Borrar Acci\u00f3n", null, null, null, null, null, null, null, null, "default", null, null, null, });
		WmiCommand.registerCommand(cmd);
		// The second stage visits seven ids. For each one the map is consulted first. When it
		// holds no entry, the command is fetched with getCommandProxy and registered is set false.
		// The new array then replaces any earlier resources, and registerCommand runs only for a
		// command that came from the map.
		WmiCommand wmiCommand = (WmiCommand)map.get("MathDoc.Edit.Cut");
		// True marks a command taken from the map. It is reset to true before each lookup so the
		// result for one id does not carry over to the next.
		boolean registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			registered = false;
		}
		// If neither the map nor getCommandProxy yields a command, the id is skipped silently and
		// the next block runs.
		if (wmiCommand != null)
		{
			// Replaces the all-null array set when the proxy was built, so buildCutItem later
			// finds a proxy carrying the caption "Cortar (~T)", the "ctrl X" stroke and "WRITE".
			wmiCommand.setResources(new String[] { "Cortar (~T)", "Cortar la selecci\u00f3n en el portapapeles", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null });
			// A command fetched through getCommandProxy only has its resources replaced and is not
			// passed to registerCommand again.
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// Same pattern for Copy. It fills in the null caption left when the proxy was built, and
		// uses "READ" where Cut uses "WRITE".
		wmiCommand = (WmiCommand)map.get("MathDoc.Edit.Copy");
		registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			registered = false;
		}
		if (wmiCommand != null)
		{
			wmiCommand.setResources(new String[] { "Copiar (~C)", "Copiar la selecci\u00f3n en el portapapeles", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null });
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// This method constructs no proxy for this id. It is configured only if getCommandProxy
		// finds one, and its strings match those in buildCopyAsMathMLItem.
		wmiCommand = (WmiCommand)map.get("MathDoc.Edit.CopyAsMathML");
		registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			registered = false;
		}
		if (wmiCommand != null)
		{
			wmiCommand.setResources(new String[] { "Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null });
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// Paste is likewise not constructed in this method. Its array sets slot 6 and puts "FALSE"
		// in slot 8.
		wmiCommand = (WmiCommand)map.get("MathDoc.Edit.Paste");
		registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			registered = false;
		}
		if (wmiCommand != null)
		{
			wmiCommand.setResources(new String[] { "Pegar (~P)", "pegar el contenido del portapapeles a la hoja de trabajo", "paste", "ctrl V", null, "Pegar", "Pegando el contenido del portapapeles", "WRITE", "FALSE", "default", null, null, null });
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// Applies the same array that was set when Edit.ExecuteCode was constructed.
		wmiCommand = (WmiCommand)map.get("Edit.ExecuteCode");
		registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			registered = false;
		}
		if (wmiCommand != null)
		{
			wmiCommand.setResources(new String[] { "Ejecutar C\u00f3digo", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// Applies the same array that was set when Edit.Explore was constructed.
		wmiCommand = (WmiCommand)map.get("Edit.Explore");
		registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("Edit.Explore");
			registered = false;
		}
		if (wmiCommand != null)
		{
			wmiCommand.setResources(new String[] { "Explorar (~X)", "Explorar", null, null, null, null, null, "READ", null, "default", null, null, null });
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// The key contains tab characters between two id names and is used exactly as written, as
		// one string. The all-null array is applied only if a command with that exact id is found.
		wmiCommand = (WmiCommand)map.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		registered = true;
		if (wmiCommand == null)
		{
			wmiCommand = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			registered = false;
		}
		if (wmiCommand != null)
		{
			wmiCommand.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if (registered == true)
			{
				WmiCommand.registerCommand(wmiCommand);
			}
		}
		// Restores auto-registration. Commands created after this point are no longer limited to
		// the explicit registration used above.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * The only entry point for menu construction. It delegates to buildEditMenu, which adds to
	 * whatever the caller's menu already contains; it does not clear the menu first.
	 */
	@Override
	public void buildMenu(JMenu editMenu)
	{
		buildEditMenu(editMenu);
	}

	/**
	 * Lays out the menu in groups separated by separators: history, clipboard, selection, find and
	 * properties, entry mode, split/join and block submenus, evaluation and execution, profile and
	 * passwords, annotations, tasks. Each builder returns null when no proxy or item is available,
	 * and the item is then left out while the later builders still run.
	 */
	private void buildEditMenu(JMenu editMenu)
	{
		// The caption shows the letter in parentheses, and the next line sets the same letter as
		// the mnemonic.
		editMenu.setText("Editar (E)");
		editMenu.setMnemonic('E');

	   // Every top-level item follows the same steps: build it against editMenu so the command can
	   // hook the parent, then add it only if non-null.
	   JMenuItem undoItem = buildUndoItem(editMenu);
      if (undoItem != null) 
      {
          editMenu.add(undoItem);
      }
		
      JMenuItem redoItem = buildRedoItem(editMenu);
      if (redoItem !=null) 
      {
          editMenu.add(redoItem);
      }
      
      // Separators are added unconditionally. A group whose builders all return null still leaves
      // its separator, so two separators can end up next to each other.
      editMenu.addSeparator();
      // The clipboard group is Cut, Copy, Copy as MathML and Paste. Their proxies get their
      // captions from the second stage of loadCommands.
      JMenuItem cutItem = buildCutItem(editMenu);
      if(cutItem != null) {
          editMenu.add(cutItem);
      }
      
      JMenuItem copyItem = buildCopyItem(editMenu);
      if(copyItem != null) {
          editMenu.add(copyItem);
      }
      
      // This item has no mnemonic, so only its accelerator and the mouse reach it.
      JMenuItem copyAsMathMLItem = buildCopyAsMathMLItem(editMenu);
      if(copyAsMathMLItem != null) {
          editMenu.add(copyAsMathMLItem);
      }

      JMenuItem pasteItem = buildPasteItem(editMenu);
      if(pasteItem != null) {
          editMenu.add(pasteItem);
      }
      
      // Delete Element closes the clipboard group, just before the separator.
      JMenuItem deleteElementItem = buildDeleteElementItem(editMenu);
      if(deleteElementItem != null) {
          editMenu.add(deleteElementItem);
      }
      
      
      editMenu.addSeparator();
      // The selection group holds Select Section and Select All, both with three-key or ctrl
      // accelerators.
      JMenuItem selectSectionItem = buildSelectSectionItem(editMenu);
      if(selectSectionItem != null) {
          editMenu.add(selectSectionItem);
      }
      
      JMenuItem selectAllItem = buildSelectAllItem(editMenu);
      if(selectAllItem != null) {
          editMenu.add(selectAllItem);
      }
      
      editMenu.addSeparator();
      // Find/Replace, Go to Bookmark, Hyperlinks and Component Properties are followed directly by
      // the Component Code submenu, with no separator between them.
      JMenuItem findReplaceItem = buildFindReplaceItem(editMenu);
      if(findReplaceItem != null) {
          editMenu.add(findReplaceItem);
      }
      
      JMenuItem goToBookmarkItem = buildGoToBookmarkItem(editMenu);
      if(goToBookmarkItem != null) {
          editMenu.add(goToBookmarkItem);
      }
      
      JMenuItem hyperlinksItem = buildHyperlinksItem(editMenu);
      if(hyperlinksItem != null) {
          editMenu.add(hyperlinksItem);
      }
      
      JMenuItem componentPropertiesItem = buildComponentPropertiesItem(editMenu);
      if(componentPropertiesItem != null) {
          editMenu.add(componentPropertiesItem);
      }
      
      //Component Code menu
      JMenu componentCodeMenu = new JMenu();
      // The submenu is filled before it is attached. It is added even when none of its items could
      // be built, and it gets a caption but no mnemonic.
      buildComponentCodeMenu(componentCodeMenu);
      editMenu.add(componentCodeMenu);
      
      editMenu.addSeparator();
      
      // Entry mode and the executable-math toggle form their own group, with accelerators F5 and
      // shift F5.
      JMenuItem entryModeItem = buildEntryModeItem(editMenu);
      if(entryModeItem != null) {
          editMenu.add(entryModeItem);
      }
      
      JMenuItem toggleExecutableMathItem = buildToggleExecutableMathItem(editMenu);
      if(toggleExecutableMathItem != null) {
          editMenu.add(toggleExecutableMathItem);
      }
      editMenu.addSeparator();
      
      //Split or Join menu
      JMenu splitJoinMenu = new JMenu();
      // The Split/Join submenu is always attached, even if it ends up with no items.
      buildSplitJoinMenu(splitJoinMenu);
      editMenu.add(splitJoinMenu);

      //Document Block menu
      JMenu docBlockMenu = new JMenu();
      // The Document Block submenu follows Split/Join directly, with no separator between them.
      buildDocBlockMenu(docBlockMenu);
      editMenu.add(docBlockMenu);


      editMenu.addSeparator();
      
      // The evaluation group: Evaluate, Evaluate and Show Inline, and Explore, followed by the
      // Execute submenu and Execute Code.
      JMenuItem evaluateItem = buildEvaluateItem(editMenu);
      if(evaluateItem != null) {
          editMenu.add(evaluateItem);
      }

      JMenuItem evaluateAndAnswerItem = buildEvaluateAndAnswerItem(editMenu);
      if(evaluateAndAnswerItem != null) {
          editMenu.add(evaluateAndAnswerItem);
      }
      
      JMenuItem exploreItem = buildExploreItem(editMenu);
      if(exploreItem != null) {
          editMenu.add(exploreItem);
      }
    
      
      //Execute Menu
      JMenu executeMenu = new JMenu();
      // The Execute submenu gets its caption, mnemonic and three items inside buildExecuteMenu.
      buildExecuteMenu(executeMenu);
      editMenu.add(executeMenu);

      // Execute Code is a top-level item placed after the Execute submenu, not inside it.
      JMenuItem executeCodeItem = buildExecuteCodeItem(editMenu);
      if(executeCodeItem != null) {
          editMenu.add(executeCodeItem);
      }
      
      //Remove Output Menu
      JMenu removeOutputMenu = new JMenu();
      // The Remove Output submenu holds two items: one for the selection and one for the whole
      // worksheet.
      buildRemoveOutputMenu(removeOutputMenu);
      editMenu.add(removeOutputMenu);

      
      // User profile, startup code, login and password reset follow without separators between
      // them.
      JMenuItem userProfileItem = buildUserProfileItem(editMenu);
      if(userProfileItem != null) {
          editMenu.add(userProfileItem);
      }
      
      JMenuItem startupCodeRegionItem = buildStartupCodeRegionItem(editMenu);
      if(startupCodeRegionItem != null) {
          editMenu.add(startupCodeRegionItem);
      }
      
      JMenuItem loginItem = buildLoginItem(editMenu);
      if(loginItem != null) {
          editMenu.add(loginItem);
      }
      
      JMenuItem resetPasswordItem = buildResetPasswordItem(editMenu);
      if(resetPasswordItem != null) {
          editMenu.add(resetPasswordItem);
      }

      editMenu.addSeparator();
      // The annotation group: edit, then delete.
      JMenuItem annotationItem = buildAnnotationItem(editMenu);
      if(annotationItem != null) {
          editMenu.add(annotationItem);
      }
      
      JMenuItem deleteAnnotationItem = buildDeleteAnnotationItem(editMenu);
      if(deleteAnnotationItem != null) {
          editMenu.add(deleteAnnotationItem);
      }
      
      editMenu.addSeparator();
      // Create Task is the last item. No separator follows it.
      JMenuItem createTaskItem = buildCreateTaskItem(editMenu);
      if(createTaskItem != null) {
          editMenu.add(createTaskItem);
      }			
		
	
		
	}

	/**
	 * Same structure as every item builder in this class. It fetches the proxy with
	 * getCommandProxy(id, true), asks the command to create the item from a caption, registers the
	 * command as the item's ActionListener, sets the display extras, and finally calls
	 * addMenuListeners with the parent menu and the item. It returns null if either the lookup or
	 * the item creation yields null.
	 */
	private JMenuItem buildUndoItem(JMenu editMenu)
	{
		JMenuItem undoItem = null;
		// Uses the id constructed and registered in loadCommands. An id that does not match makes
		// this builder return null.
		WmiCommand undoCmd = WmiCommand.getCommandProxy("Edit.Undo", true);
		if (undoCmd != null)
		{
			// The caption marks the mnemonic with parentheses, "(U)", where the resource slot uses
			// a tilde.
			undoItem = undoCmd.createMenuItem("Deshacer (U)");
			if (undoItem != null)
			{
				// WmiCommand is accepted as an ActionListener here, so choosing the item or
				// pressing its accelerator invokes the command's actionPerformed.
				undoItem.addActionListener(undoCmd);
				undoItem.setToolTipText("Deshacer la \u00daltima operaci\u00f3n");
				// AbstractButton.setMnemonic(char) maps the character to its key code, so 'U'
				// means VK_U with the look-and-feel's menu modifier.
				undoItem.setMnemonic('U');
				// "ctrl Z" parses to VK_Z with the ctrl mask. KeyStroke.getKeyStroke returns null
				// for an unparseable string, and setAccelerator(null) then leaves the item without
				// an accelerator.
				undoItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				// Called last, once the item is fully set up, and given the menu the item will be
				// added to.
				undoCmd.addMenuListeners(editMenu, undoItem);
			}
		}
		// Returns null when the proxy is missing. buildEditMenu checks for this before adding.
		return undoItem;
	}

	private JMenuItem buildRedoItem(JMenu editMenu)
	{
		JMenuItem redoItem = null;
		WmiCommand redoCmd = WmiCommand.getCommandProxy("Edit.Redo", true);
		if (redoCmd != null)
		{
			// "Rehacer (R)" with mnemonic 'R' and "ctrl Y" follow the same steps as Undo.
			redoItem = redoCmd.createMenuItem("Rehacer (R)");
			if (redoItem != null)
			{
				redoItem.addActionListener(redoCmd);
				redoItem.setToolTipText("Rehacer la \u00faltima operaci\u00f3n deshecha");
				redoItem.setMnemonic('R');
				redoItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				redoCmd.addMenuListeners(editMenu, redoItem);
			}
		}
		return redoItem;
	}

	/**
	 * The proxy for MathDoc.Edit.Cut gets its caption from the second stage of loadCommands. The
	 * text here is set on the item directly.
	 */
	private JMenuItem buildCutItem(JMenu editMenu)
	{
		JMenuItem cutItem = null;
		WmiCommand cutCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
		if (cutCmd != null)
		{
			cutItem = cutCmd.createMenuItem("Cortar (T)");
			if (cutItem != null)
			{
				cutItem.addActionListener(cutCmd);
				cutItem.setToolTipText("Cortar la selecci\u00f3n en el portapapeles");
				cutItem.setMnemonic('T');
				// "ctrl X" gives VK_X with the ctrl mask, the same text as slot 3 of the Cut
				// resources.
				cutItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				cutCmd.addMenuListeners(editMenu, cutItem);
			}
		}
		return cutItem;
	}

	private JMenuItem buildCopyItem(JMenu editMenu)
	{
		JMenuItem copyItem = null;
		// Same steps for Copy, with mnemonic 'C' and "ctrl C".
		WmiCommand copyCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
		if (copyCmd != null)
		{
			copyItem = copyCmd.createMenuItem("Copiar (C)");
			if (copyItem != null)
			{
				copyItem.addActionListener(copyCmd);
				copyItem.setToolTipText("Copiar la selecci\u00f3n en el portapapeles");
				copyItem.setMnemonic('C');
				copyItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				copyCmd.addMenuListeners(editMenu, copyItem);
			}
		}
		return copyItem;
	}
	
	/**
	 * Only yields an item if getCommandProxy finds a command for MathDoc.Edit.CopyAsMathML, an id
	 * that loadCommands configures but does not construct.
	 */
	private JMenuItem buildCopyAsMathMLItem(JMenu editMenu)
	{
		JMenuItem copyAsMathMLItem = null;
		WmiCommand copyAsMathMLCmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
		if(copyAsMathMLCmd != null)
		{
			copyAsMathMLItem = copyAsMathMLCmd.createMenuItem("Copy as MathML");
			if(copyAsMathMLItem != null)
			{
				copyAsMathMLItem.addActionListener(copyAsMathMLCmd);
				copyAsMathMLItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
				// Sets no mnemonic, so "ctrl shift M" (VK_M with the ctrl and shift masks) is the
				// only key access.
				copyAsMathMLItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				copyAsMathMLCmd.addMenuListeners(editMenu, copyAsMathMLItem);
			}
		}
		return copyAsMathMLItem;
	}

	private JMenuItem buildPasteItem(JMenu editMenu)
	{
		JMenuItem pasteItem = null;
		// loadCommands does not construct MathDoc.Edit.Paste either, so this item depends on a
		// proxy being found under that id.
		WmiCommand pasteCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
		if (pasteCmd != null)
		{
			pasteItem = pasteCmd.createMenuItem("Pegar (P)");
			if (pasteItem != null)
			{
				pasteItem.addActionListener(pasteCmd);
				pasteItem.setToolTipText("pegar el contenido del portapapeles a la hoja de trabajo");
				pasteItem.setMnemonic('P');
				pasteItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				pasteCmd.addMenuListeners(editMenu, pasteItem);
			}
		}
		return pasteItem;
	}

	/**
	 * Sets a mnemonic and accelerator but no tooltip, even though slot 5 of its resources has
	 * text.
	 */
	private JMenuItem buildDeleteElementItem(JMenu editMenu)
	{
		JMenuItem deleteElementItem = null;
		WmiCommand deleteElementCmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
		if (deleteElementCmd != null)
		{
			deleteElementItem = deleteElementCmd.createMenuItem("Eliminar Elemento (D)");
			if (deleteElementItem != null)
			{
				deleteElementItem.addActionListener(deleteElementCmd);
				deleteElementItem.setMnemonic('D');
				// "ctrl DELETE" parses to VK_DELETE with the ctrl mask.
				deleteElementItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				deleteElementCmd.addMenuListeners(editMenu, deleteElementItem);
			}
		}
		return deleteElementItem;
	}

	/**
	 * Mnemonic 'L' and the three-modifier stroke "ctrl alt shift S".
	 */
	private JMenuItem buildSelectSectionItem(JMenu editMenu)
	{
		JMenuItem selectSectionItem = null;
		WmiCommand selectSectionCmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
		if (selectSectionCmd != null)
		{
			selectSectionItem = selectSectionCmd.createMenuItem("Seleccionar Secci\u00f3n (L)");
			if (selectSectionItem != null)
			{
				selectSectionItem.addActionListener(selectSectionCmd);
				selectSectionItem.setMnemonic('L');
				selectSectionItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				selectSectionCmd.addMenuListeners(editMenu, selectSectionItem);
			}
		}
		return selectSectionItem;
	}

	/**
	 * "ctrl A" matches slot 3 of the Select All resources.
	 */
	private JMenuItem buildSelectAllItem(JMenu editMenu)
	{
		JMenuItem selectAllItem = null;
		WmiCommand selectAllCmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
		if (selectAllCmd != null)
		{
			selectAllItem = selectAllCmd.createMenuItem("Seleccionar Todo (A)");
			if (selectAllItem != null)
			{
				selectAllItem.addActionListener(selectAllCmd);
				selectAllItem.setMnemonic('A');
				selectAllItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				selectAllCmd.addMenuListeners(editMenu, selectAllItem);
			}
		}
		return selectAllItem;
	}

	/**
	 * The caption ends with an ellipsis before the "(F)" mnemonic marker. "ctrl F" becomes the
	 * accelerator.
	 */
	private JMenuItem buildFindReplaceItem(JMenu editMenu)
	{
		JMenuItem findReplaceItem = null;
		WmiCommand findReplaceCmd = WmiCommand.getCommandProxy("Edit.FindText", true);
		if (findReplaceCmd != null)
		{
			findReplaceItem = findReplaceCmd.createMenuItem("Buscar/Reemplazar... (F)");
			if (findReplaceItem != null)
			{
				findReplaceItem.addActionListener(findReplaceCmd);
				findReplaceItem.setMnemonic('F');
				findReplaceItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				findReplaceCmd.addMenuListeners(editMenu, findReplaceItem);
			}
		}
		return findReplaceItem;
	}

	/**
	 * Has no accelerator, only mnemonic 'K'.
	 */
	private JMenuItem buildGoToBookmarkItem(JMenu editMenu)
	{
		JMenuItem goToBookmarkItem = null;
		WmiCommand goToBookmarkCmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
		if (goToBookmarkCmd != null)
		{
			goToBookmarkItem = goToBookmarkCmd.createMenuItem("Ir al Marcador... (K)");
			if (goToBookmarkItem != null)
			{
				goToBookmarkItem.addActionListener(goToBookmarkCmd);
				goToBookmarkItem.setMnemonic('K');
				goToBookmarkCmd.addMenuListeners(editMenu, goToBookmarkItem);
			}
		}
		return goToBookmarkItem;
	}

	/**
	 * Has no accelerator either, only mnemonic 'H'.
	 */
	private JMenuItem buildHyperlinksItem(JMenu editMenu)
	{
		JMenuItem hyperlinksItem = null;
		WmiCommand hyperlinksCmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
		if (hyperlinksCmd != null)
		{
			hyperlinksItem = hyperlinksCmd.createMenuItem("Hiperv\u00ednculos... (H)");
			if (hyperlinksItem != null)
			{
				hyperlinksItem.addActionListener(hyperlinksCmd);
				hyperlinksItem.setMnemonic('H');
				hyperlinksCmd.addMenuListeners(editMenu, hyperlinksItem);
			}
		}
		return hyperlinksItem;
	}
	
	/**
	 * The parameter is spelled editmenu, and it receives the Edit menu from buildEditMenu.
	 */
	private JMenuItem buildComponentPropertiesItem(JMenu editmenu)
	{
		JMenuItem componentPropertiesItem = null;
		WmiCommand componentPropertiesCmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
		if (componentPropertiesCmd != null)
		{
			componentPropertiesItem = componentPropertiesCmd.createMenuItem("Propiedades de los Componentes...");
			if (componentPropertiesItem != null)
			{
				componentPropertiesItem.addActionListener(componentPropertiesCmd);
				// setMnemonic(char) converts a lowercase letter to its uppercase key code, so 'n'
				// becomes VK_N, the letter the resource caption marks in "Compo~nentes".
				componentPropertiesItem.setMnemonic('n');
				componentPropertiesCmd.addMenuListeners(editmenu, componentPropertiesItem);
			}
		}
		return componentPropertiesItem;
	}

	/**
	 * Items are built against this submenu, so their menu listeners attach to it rather than to
	 * the Edit menu.
	 */
	private void buildComponentCodeMenu(JMenu componentCodeMenu)
	{
		componentCodeMenu.setText("Código de Componente");
		
		// The order here is Position, Click, OnStart, OnStop, OnData, Dragged, DragEnd, Hover,
		// Select, Content. This differs from the order in which loadCommands registers them, and
		// this method decides the menu order.
		JMenuItem componentCodePositionItem = buildComponentCodePositionItem(componentCodeMenu);
		if (componentCodePositionItem != null){
			componentCodeMenu.add(componentCodePositionItem);
		}
			
		JMenuItem componentCodeClickItem = buildComponentCodeClickItem(componentCodeMenu);
		if (componentCodeClickItem != null)
			componentCodeMenu.add(componentCodeClickItem);
			
		JMenuItem componentCodeOnStartItem = buildComponentCodeOnStartItem(componentCodeMenu);
		if (componentCodeOnStartItem != null)
			componentCodeMenu.add(componentCodeOnStartItem);
				
		JMenuItem componentCodeOnStopItem = buildComponentCodeOnStopItem(componentCodeMenu);
		if (componentCodeOnStopItem != null)
			componentCodeMenu.add(componentCodeOnStopItem);
		
		JMenuItem componentCodeOnDataItem = buildComponentCodeOnDataItem(componentCodeMenu);
		if (componentCodeOnDataItem != null)
			componentCodeMenu.add(componentCodeOnDataItem);	
		
		JMenuItem componentCodeDraggedItem = buildComponentCodeDraggedItem(componentCodeMenu);
		if (componentCodeDraggedItem != null)
			componentCodeMenu.add(componentCodeDraggedItem);
		
		JMenuItem componentCodeDragEndItem = buildComponentCodeDragEndItem(componentCodeMenu);
		if (componentCodeDragEndItem != null)
			componentCodeMenu.add(componentCodeDragEndItem);
		
		JMenuItem componentCodeHoverItem = buildComponentCodeHoverItem(componentCodeMenu);
		if (componentCodeHoverItem != null)
			componentCodeMenu.add(componentCodeHoverItem);
		
		JMenuItem componentCodeSelectItem = buildComponentCodeSelectItem(componentCodeMenu);
		if (componentCodeSelectItem != null)
			componentCodeMenu.add(componentCodeSelectItem);
		
		JMenuItem componentCodeContentItem = buildComponentCodeContentItem(componentCodeMenu);
		if (componentCodeContentItem != null)
			componentCodeMenu.add(componentCodeContentItem);

	}

	/**
	 * None of the component-code builders sets a mnemonic, tooltip or accelerator. They only
	 * create the item, add the listener and call addMenuListeners on the submenu.
	 */
	private JMenuItem buildComponentCodePositionItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodePositionItem = null;
		WmiCommand componentCodePositionCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
		if (componentCodePositionCmd != null)
		{
			componentCodePositionItem = componentCodePositionCmd.createMenuItem("Editar Acción de Valor Cambiado...");
			if (componentCodePositionItem != null)
			{
				componentCodePositionItem.addActionListener(componentCodePositionCmd);
				componentCodePositionCmd.addMenuListeners(componentCodeMenu, componentCodePositionItem);
			}
		}
		return componentCodePositionItem;
	}
	
	/**
	 * The caption contains two spaces after "Editar", matching the text of its resource slot 0.
	 */
	private JMenuItem buildComponentCodeClickItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeClickItem = null;
		WmiCommand componentCodeClickCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
		if (componentCodeClickCmd != null)
		{
			componentCodeClickItem = componentCodeClickCmd.createMenuItem("Editar  Acción de Clic...");
			if (componentCodeClickItem != null)
			{
				componentCodeClickItem.addActionListener(componentCodeClickCmd);
				componentCodeClickCmd.addMenuListeners(componentCodeMenu, componentCodeClickItem);
			}
		}
		return componentCodeClickItem;
	}
	/**
	 * Same steps, for the OnStart id.
	 */
	private JMenuItem buildComponentCodeOnStartItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeOnStartItem = null;
		WmiCommand componentCodeOnStartCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
		if (componentCodeOnStartCmd != null)
		{
			componentCodeOnStartItem = componentCodeOnStartCmd.createMenuItem("Editar Acción de Inicializar Grabación...");
			if (componentCodeOnStartItem != null)
			{
				componentCodeOnStartItem.addActionListener(componentCodeOnStartCmd);
				componentCodeOnStartCmd.addMenuListeners(componentCodeMenu, componentCodeOnStartItem);
			}
		}
		return componentCodeOnStartItem;
	}
	
	/**
	 * Same steps, for the OnStop id.
	 */
	private JMenuItem buildComponentCodeOnStopItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeOnStopItem = null;
		WmiCommand componentCodeOnStopCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
		if (componentCodeOnStopCmd != null)
		{
			componentCodeOnStopItem = componentCodeOnStopCmd.createMenuItem("Editar Acción de Finalizar Grabación...");
			if (componentCodeOnStopItem != null)
			{
				componentCodeOnStopItem.addActionListener(componentCodeOnStopCmd);
				componentCodeOnStopCmd.addMenuListeners(componentCodeMenu, componentCodeOnStopItem);
			}
		}
		return componentCodeOnStopItem;
	}
	
	/**
	 * Same steps, for the OnData id.
	 */
	private JMenuItem buildComponentCodeOnDataItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeOnDataItem = null;
		WmiCommand componentCodeOnDataCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
		if (componentCodeOnDataCmd != null)
		{
			componentCodeOnDataItem = componentCodeOnDataCmd.createMenuItem("Editar Acción de Datos Disponibles...");
			if (componentCodeOnDataItem != null)
			{
				componentCodeOnDataItem.addActionListener(componentCodeOnDataCmd);
				componentCodeOnDataCmd.addMenuListeners(componentCodeMenu, componentCodeOnDataItem);
			}
		}
		return componentCodeOnDataItem;
	}
	
	/**
	 * Same steps, for the Dragged id.
	 */
	private JMenuItem buildComponentCodeDraggedItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeDraggedItem = null;
		WmiCommand componentCodeDraggedCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
		if (componentCodeDraggedCmd !=null)
		{
			componentCodeDraggedItem = componentCodeDraggedCmd.createMenuItem("Editar Acción de Arrastrado...");
			if (componentCodeDraggedItem != null)
			{
				componentCodeDraggedItem.addActionListener(componentCodeDraggedCmd);
				componentCodeDraggedCmd.addMenuListeners(componentCodeMenu, componentCodeDraggedItem);
			}
		}
		return componentCodeDraggedItem;
	}
	
	/**
	 * Same steps, for the DragEnd id.
	 */
	private JMenuItem buildComponentCodeDragEndItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeDragEndItem = null;
		WmiCommand componentCodeDragEndCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		if (componentCodeDragEndCmd != null)
		{
			componentCodeDragEndItem = componentCodeDragEndCmd.createMenuItem("Editar Acción de Finalizar Grabación...");
			if (componentCodeDragEndItem != null)
			{
				componentCodeDragEndItem.addActionListener(componentCodeDragEndCmd);
				componentCodeDragEndCmd.addMenuListeners(componentCodeMenu, componentCodeDragEndItem);
			}
		}
		return componentCodeDragEndItem;
	}
	
	/**
	 * Its caption is the shorter "Editar Acciones", without an ellipsis.
	 */
	private JMenuItem buildComponentCodeHoverItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeHoverItem = null;
		WmiCommand componentCodeHoverCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
		if (componentCodeHoverCmd != null)
		{
			componentCodeHoverItem = componentCodeHoverCmd.createMenuItem("Editar Acciones");
			if (componentCodeHoverItem != null)
			{
				componentCodeHoverItem.addActionListener(componentCodeHoverCmd);
				componentCodeHoverCmd.addMenuListeners(componentCodeMenu, componentCodeHoverItem);
			}
		}
		return componentCodeHoverItem;
	}

	/**
	 * Same steps, for the Select id.
	 */
	private JMenuItem buildComponentCodeSelectItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeSelectItem = null;
		WmiCommand componentCodeSelectCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
		if (componentCodeSelectCmd != null)
		{
			componentCodeSelectItem = componentCodeSelectCmd.createMenuItem("Editar Acción de Seleccionar...");
			if (componentCodeSelectItem != null)
			{
				componentCodeSelectItem.addActionListener(componentCodeSelectCmd);
				componentCodeSelectCmd.addMenuListeners(componentCodeMenu, componentCodeSelectItem);
			}
		}
		return componentCodeSelectItem;
	}
	
	/**
	 * The last component-code builder; its item ends the submenu.
	 */
	private JMenuItem buildComponentCodeContentItem(JMenu componentCodeMenu)
	{
		JMenuItem componentCodeContentItem = null;
		WmiCommand componentCodeContentCmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
		if (componentCodeContentCmd != null)
		{
			componentCodeContentItem = componentCodeContentCmd.createMenuItem("Editar Acción de Contenido Cambiado...");
			if (componentCodeContentItem != null)
			{
				componentCodeContentItem.addActionListener(componentCodeContentCmd);
				componentCodeContentCmd.addMenuListeners(componentCodeMenu, componentCodeContentItem);
			}
		}
		return componentCodeContentItem;
	}

	/**
	 * createMenuItem receives two captions here, as it does for Explore and Startup Code. How the
	 * command chooses between them is decided inside createMenuItem.
	 */
	private JMenuItem buildEntryModeItem(JMenu editMenu)
	{
		JMenuItem entryModeItem = null;
		WmiCommand entryModeCmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		if (entryModeCmd != null)
		{
			entryModeItem = entryModeCmd.createMenuItem("Cambiar a Modo de Texto (M)", "Cambiar a Modo Matemático");
			if (entryModeItem != null)
			{
				entryModeItem.addActionListener(entryModeCmd);
				entryModeItem.setToolTipText("Cambiar modo para ingreso de expresiones");
				entryModeItem.setMnemonic('M');
				// "F5" parses to VK_F5 with no modifiers, matching slot 3 of the entry-mode
				// resources.
				entryModeItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
				entryModeCmd.addMenuListeners(editMenu, entryModeItem);
			}
		}
		return entryModeItem;
	}

	/**
	 * No mnemonic is set, so this item is reached by click or by its shifted function key.
	 */
	private JMenuItem buildToggleExecutableMathItem(JMenu editMenu)
	{
		JMenuItem toggleExecutableMathItem = null;
		WmiCommand toggleExecutableMathCmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if (toggleExecutableMathCmd != null)
		{
			toggleExecutableMathItem = toggleExecutableMathCmd.createMenuItem("Math ejecutable");
			if (toggleExecutableMathItem != null)
			{
				toggleExecutableMathItem.addActionListener(toggleExecutableMathCmd);
				toggleExecutableMathItem.setToolTipText("Shift + F5 Alternar Math ejecutable ");
				// "shift F5" is VK_F5 with the shift mask, which keeps it apart from the plain F5
				// used for entry mode.
				toggleExecutableMathItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				toggleExecutableMathCmd.addMenuListeners(editMenu, toggleExecutableMathItem);
			}
		}
		return toggleExecutableMathItem;
	}

	/**
	 * Four items built against this submenu, in the order they are registered.
	 */
	private void buildSplitJoinMenu(JMenu splitJoinMenu)
	{
		// The caption carries "(J)" and the mnemonic is set to the same letter.
		splitJoinMenu.setText("Separar o Unir (J)");
		splitJoinMenu.setMnemonic('J');
		
		JMenuItem splitExGroupItem = null;
		splitExGroupItem = buildSplitExGroupItem(splitJoinMenu);
		if (splitExGroupItem != null)
		{
			splitJoinMenu.add(splitExGroupItem);
		}
		
		JMenuItem joinExGroupsItem = null;
		joinExGroupsItem = buildJoinExGroupsItem(splitJoinMenu);
		if (joinExGroupsItem != null)
		{
			splitJoinMenu.add(joinExGroupsItem);
		}
		
		JMenuItem splitSectionItem = null;
		splitSectionItem = buildSplitSectionItem(splitJoinMenu);
		if (splitSectionItem != null)
		{
			splitJoinMenu.add(splitSectionItem);
		}
		
		JMenuItem joinSectionsItem = null;
		joinSectionsItem = buildJoinSectionsItem(splitJoinMenu);
		if (joinSectionsItem != null)
		{
			splitJoinMenu.add(joinSectionsItem);
		}
	}
	
	/**
	 * Uses only the first stroke listed in the resources, because setAccelerator takes a single
	 * KeyStroke.
	 */
	private JMenuItem buildSplitExGroupItem(JMenu splitJoinMenu)
	{
		JMenuItem splitExGroupItem = null;
		WmiCommand splitExGroupCmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		if (splitExGroupCmd != null)
		{
			splitExGroupItem = splitExGroupCmd.createMenuItem("Separar Grupo de Ejecución (S)");
			if (splitExGroupItem != null)
			{
				splitExGroupItem.addActionListener(splitExGroupCmd);
				splitExGroupItem.setMnemonic('S');
				// "F3" is VK_F3 with no modifiers.
				splitExGroupItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
				splitExGroupCmd.addMenuListeners(splitJoinMenu, splitExGroupItem);
			}
		}
		return splitExGroupItem;
	}
	
	private JMenuItem buildJoinExGroupsItem(JMenu splitJoinMenu)
	{
		JMenuItem joinExGroupsItem = null;
		WmiCommand joinExGroupsCmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		if (joinExGroupsCmd != null)
		{
			joinExGroupsItem = joinExGroupsCmd.createMenuItem("Unir Grupo de Ejecución (J)");
			if (joinExGroupsItem != null)
			{
				joinExGroupsItem.addActionListener(joinExGroupsCmd);
				joinExGroupsItem.setMnemonic('J');
				// "F4", the first stroke listed in slot 3 of the join resources.
				joinExGroupsItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
				joinExGroupsCmd.addMenuListeners(splitJoinMenu, joinExGroupsItem);
			}
		}
		return joinExGroupsItem;
	}
	
	private JMenuItem buildSplitSectionItem(JMenu splitJoinMenu)
	{
		JMenuItem splitSectionItem = null;
		WmiCommand splitSectionCmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		if (splitSectionCmd != null)
		{
			splitSectionItem = splitSectionCmd.createMenuItem("Separar Sección (P)");
			if (splitSectionItem != null)
			{
				splitSectionItem.addActionListener(splitSectionCmd);
				splitSectionItem.setMnemonic('P');
				// "shift F3" separates section splitting from the plain F3 used for execution
				// groups.
				splitSectionItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				splitSectionCmd.addMenuListeners(splitJoinMenu, splitSectionItem);
			}
		}
		return splitSectionItem;
	}
		
	private JMenuItem buildJoinSectionsItem(JMenu splitJoinMenu)
	{
		JMenuItem joinSectionsItem = null;
		WmiCommand joinSectionsCmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		if (joinSectionsCmd != null)
		{
			joinSectionsItem = joinSectionsCmd.createMenuItem("Unir Secciones (O)");
			if (joinSectionsItem != null)
			{
				joinSectionsItem.addActionListener(joinSectionsCmd);
				joinSectionsItem.setMnemonic('O');
				// "shift F4" similarly pairs with the plain F4 of the group join.
				joinSectionsItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				joinSectionsCmd.addMenuListeners(splitJoinMenu, joinSectionsItem);
			}
		}
		return joinSectionsItem;
	}
		
	/**
	 * Builds all eight Edit.BlockManagement items. The submenu is attached by buildEditMenu
	 * whether or not any item was built.
	 */
	private void buildDocBlockMenu(JMenu docBlockMenu)
	{
		// The caption carries "(B)", and the mnemonic 'B' is also used by the Select Document
		// Block item inside this submenu.
		docBlockMenu.setText("Bloque de Documento (B)");
		docBlockMenu.setMnemonic('B');
		
		JMenuItem createDocBlockItem = null;
		createDocBlockItem = buildCreateDocBlockItem(docBlockMenu);
		if (createDocBlockItem != null)
		{
			docBlockMenu.add(createDocBlockItem);
		}
		
		JMenuItem removeDocBlockItem = null;
		removeDocBlockItem = buildRemoveDocBlockItem(docBlockMenu);
		if (removeDocBlockItem != null)
		{
			docBlockMenu.add(removeDocBlockItem);
		}
		
		JMenuItem selectExecutionGroupItem = null;
		selectExecutionGroupItem = buildSelectExecutionGroupItem(docBlockMenu);
		if (selectExecutionGroupItem != null)
		{
			docBlockMenu.add(selectExecutionGroupItem);
		}
		
		JMenuItem selectDocBlockItem = null;
		selectDocBlockItem = buildSelectDocBlockItem(docBlockMenu);
		if (selectDocBlockItem != null)
		{
			docBlockMenu.add(selectDocBlockItem);
		}
		
		JMenuItem expandCollapseGroupItem = null;
		expandCollapseGroupItem = buildExpandCollapseGroupItem(docBlockMenu);
		if (expandCollapseGroupItem != null)
		{
			docBlockMenu.add(expandCollapseGroupItem);
		}
		
		JMenuItem expandCollapseBlockItem = null;
		expandCollapseBlockItem = buildExpandCollapseBlockItem(docBlockMenu);
		if (expandCollapseBlockItem != null)
		{
			docBlockMenu.add(expandCollapseBlockItem);
		}
		
		
		JMenuItem inlineOutputItem = null;
		inlineOutputItem = buildInlineOutputItem(docBlockMenu);
		if (inlineOutputItem != null)
		{
			docBlockMenu.add(inlineOutputItem);
		}
	
			
		JMenuItem presentationDisplayItem = null;
		presentationDisplayItem = buildPresentationDisplayItem(docBlockMenu);
		if (presentationDisplayItem != null)
		{
			docBlockMenu.add(presentationDisplayItem);
		}
		
	}
	
	private JMenuItem buildCreateDocBlockItem(JMenu docBlockMenu)
	{
		JMenuItem createDocBlockItem = null;
		WmiCommand createDocBlockCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
		if (createDocBlockCmd != null)
		{
			// The tooltip set below comes from slot 1 of the resources for this id.
			createDocBlockItem = createDocBlockCmd.createMenuItem("Crear un Bloque en el Documento (E)");
			if (createDocBlockItem != null)
			{
				createDocBlockItem.addActionListener(createDocBlockCmd);
				createDocBlockItem.setToolTipText("Crear un nuevo bloque de documentos o incluir la selección actual en una");
				createDocBlockItem.setMnemonic('E');
				createDocBlockCmd.addMenuListeners(docBlockMenu, createDocBlockItem);
			}
		}
		return createDocBlockItem;
	}
	
	private JMenuItem buildRemoveDocBlockItem(JMenu docBlockMenu)
	{
		JMenuItem removeDocBlockItem = null;
		WmiCommand removeDocBlockCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		if (removeDocBlockCmd != null)
		{
			// Only mnemonic 'R'; no accelerator.
			removeDocBlockItem = removeDocBlockCmd.createMenuItem("Quitar el Bloque del Documento (R)");
			if (removeDocBlockItem != null)
			{
				removeDocBlockItem.addActionListener(removeDocBlockCmd);
				removeDocBlockItem.setMnemonic('R');
				removeDocBlockCmd.addMenuListeners(docBlockMenu, removeDocBlockItem);
			}
		}
		return removeDocBlockItem;
	}
	
	private JMenuItem buildSelectExecutionGroupItem(JMenu docBlockMenu)
	{
		JMenuItem selectExecutionGroupItem = null;
		WmiCommand selectExecutionGroupCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		if (selectExecutionGroupCmd != null)
		{
			selectExecutionGroupItem = selectExecutionGroupCmd.createMenuItem("Seleccionar Grupo de Ejecución (G)");
			if (selectExecutionGroupItem != null)
			{
				selectExecutionGroupItem.addActionListener(selectExecutionGroupCmd);
				selectExecutionGroupItem.setMnemonic('G');
				// "ctrl alt shift E" is VK_E with three modifier masks.
				selectExecutionGroupItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				selectExecutionGroupCmd.addMenuListeners(docBlockMenu, selectExecutionGroupItem);
			}
		}
		return selectExecutionGroupItem;
	}
	
	private JMenuItem buildSelectDocBlockItem(JMenu docBlockMenu)
	{
		JMenuItem selectDocBlockItem = null;
		WmiCommand selectDocBlockCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		if (selectDocBlockCmd != null)
		{
			selectDocBlockItem = selectDocBlockCmd.createMenuItem("Seleccionar Bloque de Documento (B)");
			if (selectDocBlockItem != null)
			{
				selectDocBlockItem.addActionListener(selectDocBlockCmd);
				selectDocBlockItem.setMnemonic('B');
				// "ctrl alt shift D" is VK_D with the same three masks.
				selectDocBlockItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				selectDocBlockCmd.addMenuListeners(docBlockMenu, selectDocBlockItem);
			}
		}
		return selectDocBlockItem;
	}
		
	private JMenuItem buildExpandCollapseGroupItem(JMenu docBlockMenu)
	{
		JMenuItem expandCollapseGroupItem = null;
		WmiCommand expandCollapseGroupCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if (expandCollapseGroupCmd != null)
		{
			// Only mnemonic 'S'; the command id names both expand and collapse.
			expandCollapseGroupItem = expandCollapseGroupCmd.createMenuItem("Mostrar Grupo de Ejecución (S)");
			if (expandCollapseGroupItem != null)
			{
				expandCollapseGroupItem.addActionListener(expandCollapseGroupCmd);
				expandCollapseGroupItem.setMnemonic('S');
				expandCollapseGroupCmd.addMenuListeners(docBlockMenu, expandCollapseGroupItem);
			}
		}
		return expandCollapseGroupItem;
	}
	
	private JMenuItem buildExpandCollapseBlockItem(JMenu docBlockMenu)
	{
		JMenuItem expandCollapseBlockItem = null;
		WmiCommand expandCollapseBlockCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if (expandCollapseBlockCmd != null)
		{
			// Only mnemonic 'C'; no accelerator.
			expandCollapseBlockItem = expandCollapseBlockCmd.createMenuItem("Mostrar Comando (C)");
			if (expandCollapseBlockItem != null)
			{
				expandCollapseBlockItem.addActionListener(expandCollapseBlockCmd);
				expandCollapseBlockItem.setMnemonic('C');
				expandCollapseBlockCmd.addMenuListeners(docBlockMenu, expandCollapseBlockItem);
			}
		}
		return expandCollapseBlockItem;
	}
	
	private JMenuItem buildInlineOutputItem(JMenu docBlockMenu)
	{
		JMenuItem inlineOutputItem = null;
		WmiCommand inlineOutputCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if (inlineOutputCmd != null)
		{
			// The accented character is written literally, so the file encoding matters here as
			// well.
			inlineOutputItem = inlineOutputCmd.createMenuItem("Línea de salida de documentos (I)");
			if (inlineOutputItem != null)
			{
				inlineOutputItem.addActionListener(inlineOutputCmd);
				inlineOutputItem.setMnemonic('I');
				inlineOutputCmd.addMenuListeners(docBlockMenu, inlineOutputItem);
			}
		}
		return inlineOutputItem;
	}
	
	private JMenuItem buildPresentationDisplayItem(JMenu docBlockMenu)
	{
		JMenuItem presentationDisplayItem = null;
		WmiCommand presentationDisplayCmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if (presentationDisplayCmd != null)
		{
			// Mnemonic 'O' closes the Document Block submenu.
			presentationDisplayItem = presentationDisplayCmd.createMenuItem("Pantalla de entrada / salida de conmutación (O)");
			if (presentationDisplayItem != null)
			{
				presentationDisplayItem.addActionListener(presentationDisplayCmd);
				presentationDisplayItem.setMnemonic('O');
				presentationDisplayCmd.addMenuListeners(docBlockMenu, presentationDisplayItem);
			}
		}
		return presentationDisplayItem;
	}

	/**
	 * Builds the first item of the evaluation group from the Edit.Evaluate proxy, with mnemonic
	 * 'L'.
	 */
	private JMenuItem buildEvaluateItem(JMenu editMenu)
	{
		JMenuItem evaluateItem = null;
		WmiCommand evaluateCmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
		if (evaluateCmd != null)
		{
			evaluateItem = evaluateCmd.createMenuItem("Evaluar (L)");
			if (evaluateItem != null)
			{
				evaluateItem.addActionListener(evaluateCmd);
				evaluateItem.setMnemonic('L');
				evaluateItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				evaluateCmd.addMenuListeners(editMenu, evaluateItem);
			}
		}
		return evaluateItem;
	}

	/**
	 * "ctrl typed =" yields a KEY_TYPED stroke for the '=' character with the ctrl mask, rather
	 * than a key-pressed stroke.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(JMenu editMenu)
	{
		JMenuItem evaluateAndAnswerItem = null;
		WmiCommand evaluateAndAnswerCmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
		if (evaluateAndAnswerCmd != null)
		{
			evaluateAndAnswerItem = evaluateAndAnswerCmd.createMenuItem("Evaluar y Mostar en l\u00ednea (Y)");
			if (evaluateAndAnswerItem != null)
			{
				evaluateAndAnswerItem.addActionListener(evaluateAndAnswerCmd);
				evaluateAndAnswerItem.setMnemonic('Y');
				evaluateAndAnswerItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				evaluateAndAnswerCmd.addMenuListeners(editMenu, evaluateAndAnswerItem);
			}
		}
		return evaluateAndAnswerItem;
	}

	/**
	 * Passes two captions, "Explorar (X)" and "Explorar". The tooltip is also "Explorar".
	 */
	private JMenuItem buildExploreItem(JMenu editMenu)
	{
		JMenuItem exploreItem = null;
		WmiCommand exploreCmd = WmiCommand.getCommandProxy("Edit.Explore", true);
		if (exploreCmd != null)
		{
			exploreItem = exploreCmd.createMenuItem("Explorar (X)", "Explorar");
			if (exploreItem != null)
			{
				exploreItem.addActionListener(exploreCmd);
				exploreItem.setToolTipText("Explorar");
				exploreItem.setMnemonic('X');
				exploreCmd.addMenuListeners(editMenu, exploreItem);
			}
		}
		return exploreItem;
	}
	
	/**
	 * The Execute submenu holds three items: selection, whole worksheet and repeat autoexecute.
	 */
	private void buildExecuteMenu(JMenu executeMenu)
	{
		// The caption "(E)" and mnemonic 'E' belong to the submenu itself.
		executeMenu.setText("Ejecutar (E)");
		executeMenu.setMnemonic('E');
		
			JMenuItem executeSelectionItem = null;
			executeSelectionItem = buildExecuteSelectionItem(executeMenu);
			if (executeSelectionItem != null)
			{
				executeMenu.add(executeSelectionItem);
			}
			
			JMenuItem executeWorksheetItem = null;
			executeWorksheetItem = buildExecuteWorksheetItem(executeMenu);
			if (executeWorksheetItem != null)
			{
				executeMenu.add(executeWorksheetItem);
			}
			// The third item's if statement has no braces, so only the add call is conditional.
			JMenuItem repeatAutoexecuteItem = null;
			repeatAutoexecuteItem = buildRepeatAutoexecuteItem(executeMenu);
			if (repeatAutoexecuteItem != null)
				executeMenu.add(repeatAutoexecuteItem);
			

	}
	
	private JMenuItem buildExecuteSelectionItem(JMenu executeMenu)
	{
		JMenuItem executeSelectionItem = null;
		WmiCommand executeSelectionCmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if (executeSelectionCmd != null)
		{
			executeSelectionItem = executeSelectionCmd.createMenuItem("Selecci\u00f3n (S)");
			if (executeSelectionItem != null)
			{
				executeSelectionItem.addActionListener(executeSelectionCmd);
				executeSelectionItem.setToolTipText("Ejecutar todos los grupos seleccionados");
				executeSelectionItem.setMnemonic('S');
				// "ctrl typed =", the first stroke listed in slot 3 for this command.
				executeSelectionItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				executeSelectionCmd.addMenuListeners(executeMenu, executeSelectionItem);
			}
		}
		return executeSelectionItem;
	}
	
	private JMenuItem buildExecuteWorksheetItem(JMenu executeMenu)
	{
		JMenuItem executeWorksheetItem = null;
		WmiCommand executeWorksheetCmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if (executeWorksheetCmd != null)
		{
			executeWorksheetItem = executeWorksheetCmd.createMenuItem("Hoja de trabajo (W)");
			if (executeWorksheetItem != null)
			{
				executeWorksheetItem.addActionListener(executeWorksheetCmd);
				executeWorksheetItem.setToolTipText("Ejecutar toda la hoja de trabajo");
				executeWorksheetItem.setMnemonic('W');
				// "ctrl shift ENTER" is VK_ENTER with the ctrl and shift masks.
				executeWorksheetItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				executeWorksheetCmd.addMenuListeners(executeMenu, executeWorksheetItem);
			}
		}
		return executeWorksheetItem;

	}
	
	/**
	 * Has a tooltip and mnemonic 'T' but no accelerator, since slot 3 of its resources is null.
	 */
	private JMenuItem buildRepeatAutoexecuteItem(JMenu executeMenu)
	{
		JMenuItem repeatAutoexecuteItem = null;
		WmiCommand repeatAutoexecuteCmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if (repeatAutoexecuteCmd != null)
		{
			repeatAutoexecuteItem = repeatAutoexecuteCmd.createMenuItem("Repetir Autoejecuci\u00f3n (T)");
			if (repeatAutoexecuteItem != null)
			{
				repeatAutoexecuteItem.addActionListener(repeatAutoexecuteCmd);
				repeatAutoexecuteItem.setToolTipText("Repetir autoejecuci\u00f3n de los grupos seleccionados");
				repeatAutoexecuteItem.setMnemonic('T');
				repeatAutoexecuteCmd.addMenuListeners(executeMenu, repeatAutoexecuteItem);
			}
		}
		return repeatAutoexecuteItem;

	}
		
	/**
	 * Added straight to the Edit menu. Its "ctrl E" is the first of the three strokes listed in
	 * slot 3.
	 */
	private JMenuItem buildExecuteCodeItem(JMenu editMenu)
	{
		JMenuItem executeCodeItem = null;
		WmiCommand executeCodeCmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
		if (executeCodeCmd != null)
		{
			executeCodeItem = executeCodeCmd.createMenuItem("Ejecutar C\u00f3digo");
			if (executeCodeItem != null)
			{
				executeCodeItem.addActionListener(executeCodeCmd);
				executeCodeItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				executeCodeCmd.addMenuListeners(editMenu, executeCodeItem);
			}
		}
		return executeCodeItem;
	}
	
	/**
	 * The caption uses "(V)" and the mnemonic is 'V'. The submenu is attached even if both of its
	 * items are null.
	 */
	private void buildRemoveOutputMenu(JMenu removeOutputMenu)
	{
		removeOutputMenu.setText("Remover Resultado (V)");
		removeOutputMenu.setMnemonic('V');
		
		JMenuItem removeOutputSelectionItem = null;
		removeOutputSelectionItem = buildRemoveOutputSelectionItem(removeOutputMenu);
		if (removeOutputSelectionItem != null)
		{
			removeOutputMenu.add(removeOutputSelectionItem);
		}
		
		JMenuItem removeOutputWorksheetItem = null;
		removeOutputWorksheetItem = buildRemoveOutputWorksheetItem(removeOutputMenu);
		if (removeOutputWorksheetItem != null)
		{
			removeOutputMenu.add(removeOutputWorksheetItem);
		}
	}
	
	private JMenuItem buildRemoveOutputSelectionItem(JMenu removeOutputMenu)
	{
		JMenuItem removeOutputSelectionItem = null;
		WmiCommand removeOutputSelectionCmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		if (removeOutputSelectionCmd != null)
		{
			// Only mnemonic 'S'; no tooltip, although its resources carry "FALSE" in slot 12.
			removeOutputSelectionItem = removeOutputSelectionCmd.createMenuItem("De la Selección (S)");
			if (removeOutputSelectionItem != null)
			{
				removeOutputSelectionItem.addActionListener(removeOutputSelectionCmd);
				removeOutputSelectionItem.setMnemonic('S');
				removeOutputSelectionCmd.addMenuListeners(removeOutputMenu, removeOutputSelectionItem);
			}
		}
		return removeOutputSelectionItem;
	}
	
	private JMenuItem buildRemoveOutputWorksheetItem(JMenu removeOutputMenu)
	{
		JMenuItem removeOutputWorksheetItem = null;
		WmiCommand removeOutputWorksheetCmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		if (removeOutputWorksheetCmd != null)
		{
			removeOutputWorksheetItem = removeOutputWorksheetCmd.createMenuItem("De la Hoja de Trabajo (W)");
			if (removeOutputWorksheetItem != null)
			{
				removeOutputWorksheetItem.addActionListener(removeOutputWorksheetCmd);
				// The tooltip text equals slot 1 of this command's resources.
				removeOutputWorksheetItem.setToolTipText("Eliminar todas las salidas de la hoja de trabajo.");
				removeOutputWorksheetItem.setMnemonic('W');
				removeOutputWorksheetCmd.addMenuListeners(removeOutputMenu, removeOutputWorksheetItem);
			}
		}
		return removeOutputWorksheetItem;
	}
	
	/**
	 * Sets only the accelerator "ctrl shift I"; no mnemonic or tooltip.
	 */
	private JMenuItem buildUserProfileItem(JMenu editMenu)
	{
		JMenuItem userProfileItem = null;
		WmiCommand userProfileCmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
		if (userProfileCmd != null)
		{
			userProfileItem = userProfileCmd.createMenuItem("Perfil de usuario M\u00faltiple");
			if (userProfileItem != null)
			{
				userProfileItem.addActionListener(userProfileCmd);
				userProfileItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				userProfileCmd.addMenuListeners(editMenu, userProfileItem);
			}
		}
		return userProfileItem;
	}
	private JMenuItem buildStartupCodeRegionItem(JMenu editMenu)
	{
		JMenuItem startupCodeRegionItem = null;
		WmiCommand startupCodeRegionCmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		if (startupCodeRegionCmd != null)
		{
			// Two captions, like entry mode, which also has 3 as its fourth constructor argument.
			// "ctrl shift E" becomes the accelerator.
			startupCodeRegionItem = startupCodeRegionCmd.createMenuItem("C\u00f3digo de Arranque (S)", "C\u00f3digo de Arranque");
			if (startupCodeRegionItem != null)
			{
				startupCodeRegionItem.addActionListener(startupCodeRegionCmd);
				startupCodeRegionItem.setToolTipText("Editar c\u00f3digo de arranque");
				startupCodeRegionItem.setMnemonic('S');
				startupCodeRegionItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				startupCodeRegionCmd.addMenuListeners(editMenu, startupCodeRegionItem);
			}
		}
		return startupCodeRegionItem;
	}
	
	/**
	 * Sets only a tooltip; no mnemonic and no accelerator.
	 */
	private JMenuItem buildLoginItem(JMenu editMenu)
	{
		JMenuItem loginItem = null;
		WmiCommand loginCmd = WmiCommand.getCommandProxy("Edit.Login", true);
		if (loginCmd != null)
		{
			loginItem = loginCmd.createMenuItem("Proporcionar contrase\u00f1a de libro de trabajo");
			if (loginItem != null)
			{
				loginItem.addActionListener(loginCmd);
				loginItem.setToolTipText("Proporcionar contrase\u00f1a para abrir contenido protegido en el libro de trabajo");
				loginCmd.addMenuListeners(editMenu, loginItem);
			}
		}
		return loginItem;
	}
	/**
	 * Same shape as the login item, with its own tooltip.
	 */
	private JMenuItem buildResetPasswordItem(JMenu editMenu)
	{
		JMenuItem resetPasswordItem = null;
		WmiCommand resetPasswordCmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
		if (resetPasswordCmd != null)
		{
			resetPasswordItem = resetPasswordCmd.createMenuItem("Configurar / restablecer contrase\u00f1a del libro de trabajo");
			if (resetPasswordItem != null)
			{
				resetPasswordItem.addActionListener(resetPasswordCmd);
				resetPasswordItem.setToolTipText("Proporcionar contrase\u00f1a para proteger el contenido del libro de trabajo");
				resetPasswordCmd.addMenuListeners(editMenu, resetPasswordItem);
			}
		}
		return resetPasswordItem;
	}
	
	/**
	 * Mnemonic 'O' matches the tilde in its resource caption "Editar Anotaci~o~n (~O)", where the
	 * tilde sits before the O.
	 */
	private JMenuItem buildAnnotationItem(JMenu editMenu)
	{
		JMenuItem annotationItem = null;
		WmiCommand annotationCmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
		if (annotationCmd != null)
		{
			annotationItem = annotationCmd.createMenuItem("Editar Anotaci\u00f3n (O)");
			if (annotationItem != null)
			{
				annotationItem.addActionListener(annotationCmd);
				annotationItem.setMnemonic('O');
				annotationCmd.addMenuListeners(editMenu, annotationItem);
			}
		}
		return annotationItem;
	}
	
	/**
	 * The parameter is named deleteMenu but receives the Edit menu. Mnemonic 'i' is converted to
	 * VK_I by setMnemonic(char).
	 */
	private JMenuItem buildDeleteAnnotationItem(JMenu deleteMenu)
	{
		JMenuItem deleteAnnotationItem = null;
		WmiCommand deleteAnnotationCmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
		if (deleteAnnotationCmd != null)
		{
			deleteAnnotationItem = deleteAnnotationCmd.createMenuItem("Borrar Anotaciones");
			if (deleteAnnotationItem != null)
			{
				deleteAnnotationItem.addActionListener(deleteAnnotationCmd);
				deleteAnnotationItem.setMnemonic('i');
				deleteAnnotationCmd.addMenuListeners(deleteMenu, deleteAnnotationItem);
			}
		}
		return deleteAnnotationItem;
	}
	
	/**
	 * The parameter is named createTaskMenu but receives the Edit menu, so the listeners attach
	 * there. Only the listener and the menu hooks are set.
	 */
	private JMenuItem buildCreateTaskItem(JMenu createTaskMenu)
	{
		JMenuItem createTaskItem = null;
		WmiCommand createTaskCmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		if (createTaskCmd != null)
		{
			createTaskItem = createTaskCmd.createMenuItem("Crear una Tarea");
			if (createTaskItem != null)
			{
				createTaskItem.addActionListener(createTaskCmd);
				createTaskCmd.addMenuListeners(createTaskMenu, createTaskItem);
			}
		}
		return createTaskItem;
	}
	
	}
