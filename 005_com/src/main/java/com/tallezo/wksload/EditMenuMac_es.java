/*
 * Registers the Edit commands with their Spanish texts in the shared WmiCommand registry, then
 * builds a Swing Edit menu and its submenus from those commands. loadCommands creates one
 * WmiCommandProxy per command, attaches a 13-entry resource array and registers it, then looks
 * several shared names up again to give them full resources. The menu half shares no fields with
 * the command half. Each item helper finds its command by the same dotted name loadCommands uses,
 * so a name changed in one half must also change in the other. Labels, tooltips and keystroke
 * texts are written twice: once in the resource arrays and again directly on the menu items.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills the command registry and
 * buildMenu fills a JMenu it is given. The class has no fields, so each buildMenu call asks the
 * commands for new items and listeners for the menu passed in.
 */
public class EditMenuMac_es implements WmiMenuBuilder
{
    /**
     * Runs one fixed sequence for every command: construct a proxy from its implementing class
     * name, command name, context string, flags, numbers and resource bundle name; set its
     * resources; register it. A second phase then updates names that may already exist in the
     * registry. Auto-registration is off for the whole body. The method returns true on every path
     * that reaches its end.
     */
    public boolean loadCommands()
    {
        // Passes WmiWorksheet.progress a fixed text naming this method and file before any proxy
        // is built.
        WmiWorksheet.progress("loadCommands in EditMenuMac_es.java");
        // A single variable is reused for every proxy, so the method only ever holds the latest
        // one; earlier proxies are reachable only through whatever registerCommand did with them.
        WmiCommand cmd = null;
        // Raw HashMap that the second phase checks before it falls back to
        // WmiCommand.getCommandProxy; nothing in this method puts an entry into it.
        HashMap customCommandMap = new HashMap();
        // Auto-registration stays off until just before the return. Each proxy below reaches the
        // registry only through the explicit registerCommand call that follows its setResources,
        // so it is registered after its resources are attached.
        WmiCommand.setAutoRegister(false);
        // The implementing class is named only as a string, so this file has no compile-time
        // reference to it. The second argument, Edit.Undo, is the name buildUndoItem later passes
        // to getCommandProxy.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo",
                                  "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Every resource array in this method has 13 entries and keeps one slot order, with
        // default always in slot ten. Slot one holds the label with a (~letter) suffix. Slots two
        // and four hold the tooltip and keystroke texts that buildUndoItem sets on its item. Slot
        // eight holds WRITE, READ, NONE or null.
        cmd.setResources(new String[] { "Deshacer (~U)", "Deshacer la \u00daltima operaci\u00f3n", "undo", "meta Z", null, null, null,
                                        "WRITE", null, "default", null, null, null });
        // registerCommand comes after setResources here and for every command below, so the proxy
        // already carries its resources when it enters the registry.
        WmiCommand.registerCommand(cmd);
        // Same layout as Undo. The tooltip and meta Y keystroke given here are repeated in
        // buildRedoItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false,
                                  false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Rehacer (~R)", "Rehacer la \u00faltima operaci\u00f3n deshecha", "redo", "meta Y", null, null,
                                        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Cut is registered under a MathDoc name but with a worksheet implementing class and the
        // mathdoc resource bundle. Its array is null except for default; the second phase looks
        // MathDoc.Edit.Cut up again and supplies its label, tooltip and meta X.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0,
                                  false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Copy uses the context default instead of Worksheet and 1 instead of 2 as its seventh
        // argument. Throughout this method a seventh argument of 2 pairs with WRITE, 1 with READ
        // or null, and 0 with NONE; keep that pairing when adding a command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0,
                                  false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Slot six repeats the label without its suffix here, as it does on most WRITE commands.
        // meta BACK_SPACE matches the accelerator in buildDeleteElementItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement",
                                  "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Eliminar Elemento (~D)", null, null, "meta BACK_SPACE", null, "Eliminar Elemento", null,
                                        "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Both select commands are READ with 1. The keystroke texts meta alt shift S and meta A
        // match their item helpers.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection",
                                  "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Seleccionar Secci\u00f3n (~L)", null, null, "meta alt shift S", null, null, null, "READ", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0,
                                  false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Seleccionar Todo (~A)", null, null, "meta A", null, null, null, "READ", null, "default", null,
                                        null, null });
        WmiCommand.registerCommand(cmd);
        // Find/replace uses 0 with NONE, like the execute, bookmark, login and password commands.
        // Its meta F keystroke is repeated in buildFindTextItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false,
                                  false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Buscar/Reemplazar... (~F)", null, null, "meta F", null, null, null, "NONE", null, "default",
                                        null, null, null });
        WmiCommand.registerCommand(cmd);
        // No keystroke text, and buildHyperlinksItem sets no accelerator; slot six carries a
        // separate edit text.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Hiperv\u00ednculos... (~H)", null, null, null, null, "Editar Hiperv\u00ednculo", null, "WRITE",
                                        null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The fourth argument is 3 only here and on Edit.StartupCodeRegion; it is 1 on the two
        // mode variants, the executable-math toggle and the expand, inline and display toggles,
        // and 0 elsewhere. The F5 keystroke and tooltip match buildEntryModeItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Cambiar a Modo de Texto (~M)", "Cambiar modo para ingreso de expresiones", "editmode", "F5",
                                        null, "Cambiar Modo de Entrada", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The Math and Text variants leave the label slot null and put their text in slot five
        // instead. No helper in this class adds them to a menu; they exist only in the registry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, null, null, null, "Matem\u00e1tica", null, null, "WRITE", null, "default", null, null,
                                        null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, null, null, null, "Texto", null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The tooltip slot spells out the shift F5 keystroke that slot four and
        // buildToggleExecutableMathItem also use.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
                                  "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Math ejecutable", "Shift + F5 Alternar Math ejecutable", null, "shift F5", null,
                                        "toggle executability", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // No keystroke text. NONE with 0, as for find/replace.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark",
                                  "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Ir al Marcador... (~K)", null, null, null, null, null, null, "NONE", null, "default", null,
                                        null, null });
        WmiCommand.registerCommand(cmd);
        // Slot four lists two strokes separated by a comma. A menu item holds one accelerator, so
        // buildSplitExGroupItem sets only the first, F3.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
                                  "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Separar Grupo de Ejecuci\u00f3n (~S)", null, null, "F3, meta alt K", null,
                                        "Separar Grupo de Ejecuci\u00f3n", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Join mirrors split: the list F4, meta alt J is cut down to F4 in buildJoinExGroupsItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
                                  "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Unir Grupo de Ejecuci\u00f3n (~J)", null, null, "F4, meta alt J", null,
                                        "Unir Grupo de Ejecuci\u00f3n", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The shift F3 and shift F4 section commands follow the same first-stroke rule in their
        // item helpers.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
                                  "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Separar Secci\u00f3n (~P)", null, null, "shift F3, meta alt shift K", null, "Separar Secci\u00f3n",
                                        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
                                  "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Unir Secciones (~O)", null, null, "shift F4, meta alt shift J", null, "Unir Secciones", null,
                                        "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The second slot holds the long tooltip that buildCreateDocBlockItem repeats; slot three
        // holds the word insdblock.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
                                  "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Crear un Bloque en el Documento (~E)",
                                        "Crear un nuevo bloque de documentos o incluir la selecci\u00f3n actual en una", "insdblock",
                                        null, null, "Crear un Bloque en el Documento", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Shares the (~R) suffix with Redo, although the two items sit in different menus.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
                                  "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Quitar el Bloque del Documento (~R)", null, null, null, null,
                                        "Quitar el Bloque del Documento", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Both block-selection commands are READ with 1; their meta alt shift E and meta alt shift
        // D keystrokes match their item helpers.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
                                  "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Seleccionar Grupo de Ejecuci\u00f3n (~G)", null, null, "meta alt shift E", null, null, null,
                                        "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
                                  "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Seleccionar Bloque de Documento (~B)", null, null, "meta alt shift D", null, null, null, "READ",
                                        null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // These four document-block toggles pass 1 as the fourth argument and WRITE with 2, and
        // give no keystroke.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
                                  "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Mostrar Grupo de Ejecuci\u00f3n (~S)", null, null, null, null, "Mostrar Grupo de Ejecuci\u00f3n",
                                        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
                                  "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Mostrar Comando (~C)", null, null, null, null, "Mostrar Comando", null, "WRITE", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Slot six repeats the label text, as for the other WRITE commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
                                  "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "L\u00ednea de salida de documentos (~I)", null, null, null, null,
                                        "L\u00ednea de salida de documentos", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The label and slot six share the same long text; only the label slot carries the (~O)
        // suffix.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
                                  "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Pantalla de entrada / salida de conmutaci\u00f3n (~O)", null, null, null, null,
                                        "Pantalla de entrada / salida de conmutaci\u00f3n", null, "WRITE", null, "default", null, null,
                                        null });
        WmiCommand.registerCommand(cmd);
        // NONE with 0. Slot four lists two strokes; buildExecuteSelectionItem keeps only the
        // first, meta typed =.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
                                  "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Selecci\u00f3n (~S)", "Ejecutar todos los grupos seleccionados", "execute",
                                        "meta typed =, alt ENTER", null, "Ejecutar Selecci\u00f3n", null, "NONE", null, "default", null,
                                        null, null });
        WmiCommand.registerCommand(cmd);
        // meta shift ENTER is a single stroke, so buildExecuteWorksheetItem sets it unchanged.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
                                  "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Hoja de trabajo (~W)", "Ejecutar toda la hoja de trabajo", "execute_worksheet",
                                        "meta shift ENTER", null, "Ejecutar Hoja de Trabajo", null, "NONE", null, "default", null, null,
                                        null });
        WmiCommand.registerCommand(cmd);
        // This is one of the arrays that uses slot thirteen, here FALSE; the kernel interrupt and
        // debug commands set FALSE there too.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
                                  "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "De la Selecci\u00f3n (~S)", null, null, null, null, "Borrar Resultados", null, "WRITE", null,
                                        "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);
        // Slot six repeats the Selection variant's text, so both removal commands share it; only
        // this one has a tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
                                  "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "De la Hoja de Trabajo (~W)", "Eliminar todas las salidas de la hoja de trabajo.", null, null,
                                        null, "Borrar Resultados", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Unlike the others, slot three is null and slot five holds startupcode. meta shift E is
        // set again in buildStartupCodeRegionItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
                                  "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "C\u00f3digo de Arranque (~S)", "Editar c\u00f3digo de arranque", null, "meta shift E",
                                        "startupcode", null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // WRITE with 2, keystroke meta shift I, no tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile",
                                  "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Perfil de usuario M\u00faltiple", null, null, "meta shift I", null, null, null, "WRITE", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Login and password reset are NONE with 0 and have long tooltips and no keystroke.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false,
                                  false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Proporcionar contrase\u00f1a de libro de trabajo",
                                        "Proporcionar contrase\u00f1a para abrir contenido protegido en el libro de trabajo",
                                        null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
                                  "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Configurar / restablecer contrase\u00f1a del libro de trabajo",
                                        "Proporcionar contrase\u00f1a para proteger el contenido del libro de trabajo", null, null,
                                        null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The three kernel commands leave the label null and fill slots seven and twelve instead.
        // No item helper in this class adds them, so they are reachable only by other means.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet",
                                  0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, "Interrumpir la operaci\u00f3n actual", "stop", "F6, meta PERIOD", null, null,
                                        "Interrumpir n\u00facleo...", null, null, "default", null, "Interrumpir", "FALSE" });
        WmiCommand.registerCommand(cmd);
        // Its keystroke list starts with F8; it keeps FALSE in slot thirteen like the interrupt
        // command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false,
                                  false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, "Elimine errores de la operaci\u00f3n actual", "debug", "F8, meta G", null, null,
                                        "Interrupci\u00f3n del n\u00facleo para eliminar errores...", null, null, "default", null,
                                        "Eliminar errores", "FALSE" });
        WmiCommand.registerCommand(cmd);
        // Slot thirteen is null here, unlike the other two kernel commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0,
                                  false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, "Reiniciar servidor Maple", "restart", null, null, null,
                                        "Reiniciando el servidor Maple...", null, null, "default", null, "Reiniciar", null });
        WmiCommand.registerCommand(cmd);
        // READ with 1 and no keystroke; its tooltip is repeated in buildRepeatAutoexecuteItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
                                  "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Repetir Autoejecuci\u00f3n (~T)", "Repetir autoejecuci\u00f3n de los grupos seleccionados", null,
                                        null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The hyperlink and image property commands are registered without a matching item helper
        // in this class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
                                  "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Propiedades de los Hiperv\u00ednculos...", "Editar Propiedades de los Hiperv\u00ednculos", null,
                                        null, null, "Editar Propiedades de los Hiperv\u00ednculos", null, "WRITE", null, "default", null,
                                        null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties",
                                  "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Propiedades de imagen...", "Editar Propiediades de imagen", null, null, null,
                                        "Editar Propiediades de imagen", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Evaluate and EvaluateAndAnswer are the only proxies with true as the fifth argument.
        // They and ExecuteCode are the only ones with false as the last argument. Slot nine holds
        // TRUE here, and the first keystroke in the list is what buildEvaluateItem sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate",
                                  "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        cmd.setResources(new String[] { "Evaluar (~L)", null, null, "typed ENTER, meta typed =, alt ENTER", null, "Resultado", null,
                                        "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The eighth argument is 0x40 only on this proxy and 0 on every other. Its keystroke list
        // starts with meta typed =, which buildEvaluateAndAnswerItem uses.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
                                  "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 0x40,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        cmd.setResources(new String[] { "Evaluar y Mostar en l\u00ednea (~Y)", null, null, "meta typed =, alt ENTER", null, "Resultado",
                                        null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // This proxy gets an identical array again from the second phase.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0,
                                  false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Explorar (~X)", "Explorar", null, null, null, null, null, "READ", null, "default", null,
                                        null, null });
        WmiCommand.registerCommand(cmd);
        // The tilde sits inside the word here, not in a trailing (~X) suffix;
        // buildComponentPropertiesItem passes the label without any tilde.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
                                  "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Propiedades de los Compo~nentes...", null, null, null, null,
                                        "Editar Propiediades de Componente", null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // ExecuteCode is registered here, and the second phase looks it up again and sets an array
        // equal to this one entry for entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet",
                                  0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        cmd.setResources(new String[] { "Ejecutar C\u00f3digo", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE",
                                        null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The component-code commands are all READ with 1 and have no keystroke. Their submenu
        // order comes from buildComponentCodeMenu, not from the order they are registered in.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
                                  "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar  Acci\u00f3n de Clic...", null, null, null, null, null, null, "READ", null, "default",
                                        null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
                                  "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acciones", null, null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
                                  "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Inicializar Grabaci\u00f3n...", null, null, null, null, null, null,
                                        "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
                                  "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...", null, null, null, null, null, null, "READ",
                                        null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
                                  "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Datos Disponibles...", null, null, null, null, null, null, "READ", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
                                  "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Arrastrado...", null, null, null, null, null, null, "READ", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
                                  "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...", null, null, null, null, null, null, "READ",
                                        null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
                                  "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Seleccionar...", null, null, null, null, null, null, "READ", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
                                  "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Contenido Cambiado...", null, null, null, null, null, null, "READ",
                                        null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
                                  "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n de Valor Cambiado...", null, null, null, null, null, null, "READ", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // The annotation edit leaves slot eight null while its seventh argument is 1.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false,
                                  false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Anotaci\u00f3n (~O)", null, null, null, null, "Editar Anotaci\u00f3n", null, null, null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // WRITE with 2. buildDeleteAnnotationItem looks up exactly Edit.DeleteAnnotation.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation",
                                  "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Borrar Anotac~iones", null, null, null, null, "Borrar Anotaciones", null, "WRITE", null,
                                        "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Every slot except READ and default is null, and no item helper here uses this name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet",
                                  0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // WRITE with 2. buildCreateTaskItem adds it as the last item of the menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Crear una Tarea", null, null, null, null, "Crear una Tarea", null, "WRITE", null, "default",
                                        null, null, null });
        WmiCommand.registerCommand(cmd);
        // The two video-player commands carry only a label and default; no item helper in this
        // class adds them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
                                  "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Editar Acci\u00f3n", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
                                  "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,
                                  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        cmd.setResources(new String[] { "Borrar Acci\u00f3n", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Commands already known elsewhere only get their resources replaced; only custom ones are registered here
        boolean manuallyRegister = true;
        // The local map is tried first. Since the map is empty here, get returns null, the flag
        // becomes false and getCommandProxy is asked for MathDoc.Edit.Cut, the name constructed
        // earlier in this method.
        cmd = (WmiCommand)customCommandMap.get("MathDoc.Edit.Cut");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        }
        // A name found neither in the map nor by getCommandProxy is skipped without error, and its
        // resources are never set.
        if (cmd != null) {
            // This supplies the label, tooltip and meta X that were left null when Cut was
            // registered. The eighth slot is WRITE even though the proxy was built with 2.
            cmd.setResources(new String[] { "Cortar (~T)", "Cortar la selecci\u00f3n en el portapapeles", "cut", "meta X", null, "undo", null, 
                                       "WRITE", null, "default", null, null, null });
            // A proxy that came from the registry is not passed to registerCommand a second time.
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        // Resetting before each block stops the false left by the Cut lookup from carrying over.
        // Without it, a Copy found in the local map would not be registered.
        manuallyRegister = true;
        cmd = (WmiCommand)customCommandMap.get("MathDoc.Edit.Copy");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        }
        if (cmd != null) {
            // Copy gets READ, which fits the 1 it was constructed with. Its tooltip and meta C
            // match buildCopyItem.
            cmd.setResources(new String[] { "Copiar (~C)", "Copiar la selecci\u00f3n en el portapapeles", "copy", "meta C", null, null, null, 
                                       "READ", null, "default", null, null, null });
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        manuallyRegister = true;
        // MathDoc.Edit.CopyAsMathML is not constructed in this method, so these English texts land
        // only on a proxy the registry already holds under that name.
        cmd = (WmiCommand)customCommandMap.get("MathDoc.Edit.CopyAsMathML");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        }
        if (cmd != null) {
            cmd.setResources(new String[] { "Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "meta shift M", null, null, null, 
                                       "READ", null, "default", null, null, null });
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        manuallyRegister = true;
        // Paste is also not constructed here. Its array is the one in this phase that fills slot
        // seven and sets FALSE in slot nine.
        cmd = (WmiCommand)customCommandMap.get("MathDoc.Edit.Paste");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        }
        if (cmd != null) {
            cmd.setResources(new String[] { "Pegar (~P)", "pegar el contenido del portapapeles a la hoja de trabajo", "paste", "meta V", null, "Pegar", "Pegando el contenido del portapapeles", 
                                       "WRITE", "FALSE", "default", null, null, null });
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        manuallyRegister = true;
        // ExecuteCode and Explore were registered earlier with these same arrays; the blocks run
        // whether or not they change anything.
        cmd = (WmiCommand)customCommandMap.get("Edit.ExecuteCode");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        }
        if (cmd != null) {
            cmd.setResources(new String[] { "Ejecutar C\u00f3digo", null, null, "meta E, meta typed =, alt ENTER", null, null, null, 
                                       "NONE", null, "default", null, null, null });
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        manuallyRegister = true;
        // Same pattern for Explore, whose earlier registration used an identical array.
        cmd = (WmiCommand)customCommandMap.get("Edit.Explore");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("Edit.Explore");
        }
        if (cmd != null) {
            cmd.setResources(new String[] { "Explorar (~X)", "Explorar", null, null, null, null, null, 
                                       "READ", null, "default", null, null, null });
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        manuallyRegister = true;
        cmd = (WmiCommand)customCommandMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        if (cmd == null) {
            manuallyRegister = false;
            cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        }
        if (cmd != null) {
            cmd.setResources(new String[] { null, null, null, null, null, null, null, 
                                       null, null, "default", null, null, null });
            if (manuallyRegister) {
                WmiCommand.registerCommand(cmd);
            }
        } 
        // Auto-registration goes back on only after the last resource update, on the normal path
        // through the method.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the given menu in place and returns nothing, so to a caller a command that cannot be
     * found shows up only as a missing item.
     */
    public void buildMenu(JMenu menu)
    {
        // All of the menu work happens in buildEditMenu.
        buildEditMenu(menu);
    }

    /**
     * Sets the menu text, then appends items in fixed groups divided by separators. Each top-level
     * item comes from a helper that returns null when its command or item is missing, and only
     * non-null items are added. Submenus are created new and added without any check, so a submenu
     * whose items are all missing still appears, empty.
     */
    private void buildEditMenu(JMenu editMenu)
    {
        // The menu text set here has a trailing space, like most item labels in this class, while
        // the resource labels carry a (~letter) suffix instead.
        editMenu.setText("Editar ");
        JMenuItem item = null;
        JMenu menu = null;
        // Each helper receives the menu it will be added to, but the item is added only after the
        // helper returns.
        item = buildUndoItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildRedoItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // Separators are added unconditionally. For example, if Undo and Redo both return null,
        // the menu starts with a separator.
        editMenu.addSeparator();
        item = buildCutItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildCopyItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // The English MathML item sits between Copy and Paste; it is skipped when no proxy is
        // found for its name.
        item = buildCopyAsMathMLItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildPasteItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildDeleteElementItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // This separator and the next one frame the two selection items; with both missing, the
        // two separators end up next to each other.
        editMenu.addSeparator();
        item = buildSelectSectionItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildSelectAllItem(editMenu);
        if(item != null)
            editMenu.add(item);
        editMenu.addSeparator();
        item = buildFindTextItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildGoToBookmarkItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildHyperlinksItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildComponentPropertiesItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // A new JMenu is filled by buildComponentCodeMenu, which also sets its text, and only then
        // added.
        menu = new JMenu();
        buildComponentCodeMenu(menu);
        // Added without checking its contents, unlike the items around it.
        editMenu.add(menu);
        editMenu.addSeparator();
        item = buildEntryModeItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildToggleExecutableMathItem(editMenu);
        if(item != null)
            editMenu.add(item);
        editMenu.addSeparator();
        // The split/join and document-block submenus are built the same way, one new JMenu each.
        menu = new JMenu();
        buildSplitJoinMenu(menu);
        editMenu.add(menu);
        menu = new JMenu();
        buildDocumentBlockMenu(menu);
        editMenu.add(menu);
        editMenu.addSeparator();
        item = buildEvaluateItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildEvaluateAndAnswerItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildExploreItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // The execute submenu is placed between Explore and the separate Execute Code item.
        menu = new JMenu();
        buildExecuteMenu(menu);
        editMenu.add(menu);
        // Looked up at the top level, not inside the execute submenu, even though its name does
        // not contain Execute.
        item = buildExecuteCodeItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // The result-removal submenu is followed by the profile, startup-code and password items
        // without a separator between them.
        menu = new JMenu();
        buildRemoveResultMenu(menu);
        editMenu.add(menu);
        item = buildUserProfileItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildStartupCodeRegionItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildLoginItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildResetPasswordItem(editMenu);
        if(item != null)
            editMenu.add(item);
        // The two annotation items get their own group.
        editMenu.addSeparator();
        item = buildAnnotationItem(editMenu);
        if(item != null)
            editMenu.add(item);
        item = buildDeleteAnnotationItem(editMenu);
        if(item != null)
            editMenu.add(item);
        editMenu.addSeparator();
        // Create Task closes the menu; with it missing, the menu ends on a separator.
        item = buildCreateTaskItem(editMenu);
        if(item != null)
            editMenu.add(item);
    }

    /**
     * Sets the pattern every item helper follows: fetch the proxy by name with the true flag, ask
     * it for a JMenuItem with a label, wire the command as the item's ActionListener, set a
     * tooltip and accelerator where given, then let the command attach its own listeners. It
     * returns null when either the proxy or the item is missing, and buildEditMenu leaves such
     * items out.
     */
    private JMenuItem buildUndoItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", true);
        if(cmd != null)
        {
            // The label here has no (~U) suffix, unlike the resource label, and ends in a space.
            item = cmd.createMenuItem("Deshacer ");
            if(item != null)
            {
                // addActionListener takes an ActionListener, so WmiCommand is one, and Swing calls
                // its actionPerformed when the item is chosen.
                item.addActionListener(cmd);
                item.setToolTipText("Deshacer la \u00daltima operaci\u00f3n");
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut and raises no error.
                item.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
                // Receives the parent menu before the item is in it, since buildEditMenu adds the
                // item only after this helper returns.
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildUndoItem for Edit.Redo; the tooltip and meta Y repeat the registration
     * resources.
     */
    private JMenuItem buildRedoItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Rehacer ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Rehacer la \u00faltima operaci\u00f3n deshecha");
                item.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Looks up MathDoc.Edit.Cut, whose label, tooltip and meta X are filled in by the second phase
     * of loadCommands; this helper sets the same tooltip and keystroke itself.
     */
    private JMenuItem buildCutItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Cortar ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Cortar la selecci\u00f3n en el portapapeles");
                item.setAccelerator(KeyStroke.getKeyStroke("meta X"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for MathDoc.Edit.Copy, with the tooltip and meta C from the second phase repeated
     * here.
     */
    private JMenuItem buildCopyItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Copiar ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Copiar la selecci\u00f3n en el portapapeles");
                item.setAccelerator(KeyStroke.getKeyStroke("meta C"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The label and tooltip are English, as in the resources loadCommands sets on this name. This
     * class creates no proxy for it, so the item depends on the lookup finding one.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Copy as MathML");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Paste is also not created in this class. The lowercase tooltip and meta V match the array
     * the second phase sets.
     */
    private JMenuItem buildPasteItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Pegar ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("pegar el contenido del portapapeles a la hoja de trabajo");
                item.setAccelerator(KeyStroke.getKeyStroke("meta V"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * No tooltip is set, matching the null tooltip slot in its resources; only meta BACK_SPACE is
     * applied.
     */
    private JMenuItem buildDeleteElementItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Eliminar Elemento ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Accelerator only; the keystroke meta alt shift S matches the resources.
     */
    private JMenuItem buildSelectSectionItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Seleccionar Secci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Accelerator only, meta A.
     */
    private JMenuItem buildSelectAllItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Seleccionar Todo ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta A"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The label keeps the ellipsis, drops the (~F) suffix and adds a trailing space; meta F is the
     * only extra setting.
     */
    private JMenuItem buildFindTextItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Buscar/Reemplazar... ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta F"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * No tooltip or accelerator, as its resources give none.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Ir al Marcador... ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Wiring only; no keystroke exists for this command.
     */
    private JMenuItem buildHyperlinksItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Hiperv\u00ednculos... ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Uses the label with the tilde removed from inside the word.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Propiedades de los Componentes...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets the submenu text and adds its items in the order called here. Position comes first even
     * though it was registered last; each missing item is skipped on its own.
     */
    private void buildComponentCodeMenu(JMenu componentCodeMenu)
    {
        componentCodeMenu.setText("C\u00f3digo de Componente");
        JMenuItem item = null;
        item = buildPositionItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildClickItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildOnStartItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildOnStopItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildOnDataItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildDraggedItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildDragEndItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildHoverItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildSelectItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
        item = buildContentItem(componentCodeMenu);
        if(item != null)
            componentCodeMenu.add(item);
    }

    /**
     * Each component-code helper only wires the listener and menu listeners; none sets a tooltip
     * or accelerator, since their resources carry neither.
     */
    private JMenuItem buildPositionItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Valor Cambiado...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The label keeps the double space found in the resource label.
     */
    private JMenuItem buildClickItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar  Acci\u00f3n de Clic...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Start and stop items follow the same steps as the others, with their labels taken from the
     * resources without change.
     */
    private JMenuItem buildOnStartItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Inicializar Grabaci\u00f3n...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildOnStopItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.ComponentCode.OnData.
     */
    private JMenuItem buildOnDataItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Datos Disponibles...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.ComponentCode.Dragged.
     */
    private JMenuItem buildDraggedItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Arrastrado...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.ComponentCode.DragEnd.
     */
    private JMenuItem buildDragEndItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Finalizar Grabaci\u00f3n...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Hover sits in the middle of the submenu, after the drag items.
     */
    private JMenuItem buildHoverItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acciones");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.ComponentCode.Select.
     */
    private JMenuItem buildSelectItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Seleccionar...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Content is the last item of the submenu.
     */
    private JMenuItem buildContentItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Acci\u00f3n de Contenido Cambiado...");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Uses the two-label form of createMenuItem; the texts are the text-mode label with a trailing
     * space and a math-mode label. F5 and the tooltip match the registration resources.
     */
    private JMenuItem buildEntryModeItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Cambiar a Modo de Texto ", "Cambiar a Modo Matem\u00e1tico");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Cambiar modo para ingreso de expresiones");
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * The tooltip text set here ends in a space, which the resource tooltip does not.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Math ejecutable");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Shift + F5 Alternar Math ejecutable ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets the submenu text and adds up to four items, skipping each one that is missing.
     */
    private void buildSplitJoinMenu(JMenu splitJoinMenu)
    {
        splitJoinMenu.setText("Separar o Unir ");
        JMenuItem item = null;
        item = buildSplitExGroupItem(splitJoinMenu);
        if(item != null)
            splitJoinMenu.add(item);
        item = buildJoinExGroupsItem(splitJoinMenu);
        if(item != null)
            splitJoinMenu.add(item);
        item = buildSplitSectionItem(splitJoinMenu);
        if(item != null)
            splitJoinMenu.add(item);
        item = buildJoinSectionsItem(splitJoinMenu);
        if(item != null)
            splitJoinMenu.add(item);
    }

    /**
     * Its resources list F3 and meta alt K, but a menu item takes one accelerator, so only F3 is
     * set.
     */
    private JMenuItem buildSplitExGroupItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Separar Grupo de Ejecuci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Only F4, the first stroke of its list, becomes the accelerator.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Unir Grupo de Ejecuci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Only shift F3, the first stroke of its list, is set.
     */
    private JMenuItem buildSplitSectionItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Separar Secci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Only shift F4, the first stroke of its list, is set.
     */
    private JMenuItem buildJoinSectionsItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Unir Secciones ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Adds up to eight document-block items in a fixed order; the two select items follow create
     * and remove.
     */
    private void buildDocumentBlockMenu(JMenu docBlockMenu)
    {
        docBlockMenu.setText("Bloque de Documento ");
        JMenuItem item = null;
        item = buildCreateDocBlockItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildRemoveDocBlockItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildSelectExecutionGroupItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildSelectDocBlockItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildExpandCollapseGroupItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildExpandCollapseBlockItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildInlineOutputItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
        item = buildPresentationDisplayItem(docBlockMenu);
        if(item != null)
            docBlockMenu.add(item);
    }

    /**
     * Sets only the long tooltip from its resources; there is no keystroke.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Crear un Bloque en el Documento ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Crear un nuevo bloque de documentos o incluir la selecci\u00f3n actual en una");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Wiring only; the command has no tooltip or keystroke.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Quitar el Bloque del Documento ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Accelerator meta alt shift E only.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Seleccionar Grupo de Ejecuci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Accelerator meta alt shift D only.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Seleccionar Bloque de Documento ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Wiring only; this command and the next three toggles have no tooltip or keystroke.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Mostrar Grupo de Ejecuci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.BlockManagement.ExpandCollapseBlock.
     */
    private JMenuItem buildExpandCollapseBlockItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Mostrar Comando ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.BlockManagement.InlineOutput.
     */
    private JMenuItem buildInlineOutputItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("L\u00ednea de salida de documentos ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Edit.BlockManagement.PresentationDisplay.
     */
    private JMenuItem buildPresentationDisplayItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Pantalla de entrada / salida de conmutaci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets typed ENTER, the first entry of the three-stroke list in its resources, as the
     * accelerator.
     */
    private JMenuItem buildEvaluateItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Evaluar ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Takes meta typed =, the first entry of its list, as the accelerator.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Evaluar y Mostar en l\u00ednea ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Uses the two-label form of createMenuItem, once with a trailing space and once without, and
     * sets the tooltip Explorar.
     */
    private JMenuItem buildExploreItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Explorar ", "Explorar");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Explorar");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds up to three items, in the same skip-if-null pattern as buildEditMenu.
     */
    private void buildExecuteMenu(JMenu executeMenu)
    {
        executeMenu.setText("Ejecutar ");
        JMenuItem ii = null;
        ii = buildExecuteSelectionItem(executeMenu);
        if(ii != null)
            executeMenu.add(ii);
        ii = buildExecuteWorksheetItem(executeMenu);
        if(ii != null)
            executeMenu.add(ii);
        ii = buildRepeatAutoexecuteItem(executeMenu);
        if(ii != null)
            executeMenu.add(ii);
    }

    /**
     * Takes meta typed =, the first entry of its keystroke list, and sets the tooltip from its
     * resources.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Selecci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Ejecutar todos los grupos seleccionados");
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps under the variable name ii; meta shift ENTER is a single stroke.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu parent)
    {
        JMenuItem ii = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if(cmd != null)
        {
            ii = cmd.createMenuItem("Hoja de trabajo ");
            if(ii != null)
            {
                ii.addActionListener(cmd);
                ii.setToolTipText("Ejecutar toda la hoja de trabajo");
                ii.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                cmd.addMenuListeners(parent, ii);
            }
        }
        return ii;
    }

    /**
     * Tooltip only; the command has no keystroke.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Repetir Autoejecuci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Repetir autoejecuci\u00f3n de los grupos seleccionados");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Takes meta E, the first entry of its list, as the accelerator.
     */
    private JMenuItem buildExecuteCodeItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Ejecutar C\u00f3digo");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets the submenu text and adds the selection and worksheet removal items.
     */
    private void buildRemoveResultMenu(JMenu removeMenu)
    {
        removeMenu.setText("Remover Resultado ");
        JMenuItem item = null;
        item = buildRemoveOutputSelectionItem(removeMenu);
        if(item != null)
            removeMenu.add(item);
        item = buildRemoveOutputWorksheetItem(removeMenu);
        if(item != null)
            removeMenu.add(item);
    }

    /**
     * No tooltip, since its resources give none.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("De la Selecci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Sets the tooltip that only this removal command has.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("De la Hoja de Trabajo ");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Eliminar todas las salidas de la hoja de trabajo.");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Accelerator meta shift I, with no tooltip.
     */
    private JMenuItem buildUserProfileItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Perfil de usuario M\u00faltiple");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Uses the two-label form, with a trailing space only on the first label, then sets the
     * tooltip and meta shift E.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("C\u00f3digo de Arranque ", "C\u00f3digo de Arranque");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Editar c\u00f3digo de arranque");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; no keystroke exists.
     */
    private JMenuItem buildLoginItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Proporcionar contrase\u00f1a de libro de trabajo");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Proporcionar contrase\u00f1a para abrir contenido protegido en el libro de trabajo");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; no keystroke exists.
     */
    private JMenuItem buildResetPasswordItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Configurar / restablecer contrase\u00f1a del libro de trabajo");
            if(item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Proporcionar contrase\u00f1a para proteger el contenido del libro de trabajo");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Wiring only; the annotation commands have no tooltip or keystroke.
     */
    private JMenuItem buildAnnotationItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Editar Anotaci\u00f3n ");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Looks up exactly Edit.DeleteAnnotation, the name registered in the first phase of
     * loadCommands.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Borrar Anotaciones");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Wiring only; it produces the last item of the Edit menu.
     */
    private JMenuItem buildCreateTaskItem(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if(cmd != null)
        {
            item = cmd.createMenuItem("Crear una Tarea");
            if(item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }
}
