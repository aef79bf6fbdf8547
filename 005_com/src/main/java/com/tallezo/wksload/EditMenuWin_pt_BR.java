/*
 * Registers the Edit commands with the command registry and builds an Edit menu with Portuguese
 * labels from them. loadCommands makes one WmiCommandProxy per dotted command name, gives it a
 * thirteen-slot array of strings (label, tooltip, icon, key strokes, permission word and so on)
 * and registers it. It then goes back over a few names to set fuller string arrays. buildMenu asks
 * WmiCommand.getCommandProxy for the same names and turns each proxy it finds into a JMenuItem in
 * the Edit menu or in one of its submenus, skipping any name that yields nothing. The two halves
 * share no fields, so the command names are their only link.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fulfils WmiMenuBuilder through two public methods, loadCommands and buildMenu, and holds no
 * fields. Every value lives in locals or is reached through WmiCommand's static methods. Each
 * private build method makes exactly one item or one submenu, so the final menu order can be read
 * top to bottom in buildEditMenu.
 */
public class EditMenuWin_pt_BR
implements WmiMenuBuilder
{
    /**
     * Builds and registers the Edit command proxies in two passes, then returns true. The first
     * pass constructs a new proxy per name from a fully qualified class name, the command name, a
     * string such as "Worksheet", a resources package name and several numeric and boolean
     * arguments. It sets the proxy's strings and calls registerCommand. The second pass looks some
     * names up again and sets a complete string array on each. Cut, Copy, CopyAsMathML and Paste
     * get their visible label text in this class only in that second pass.
     */
    public boolean loadCommands()
    {
        // Passes a message naming this method and this class to WmiWorksheet.progress before any
        // command is built, so the message appears before any registry work.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in EditMenuWin_pt_BR.java");

        // Temporary storage for cmd/menu item.
        WmiCommand command = null;
        // Consulted by command name in the second pass before the registry. A hit is given its
        // strings and then registered again. A miss falls through to WmiCommand.getCommandProxy,
        // and that result is not registered again. Values read from the map are cast to
        // WmiCommand.
        HashMap defaultCommands = new HashMap();

        // Switched off before the first proxy is built and switched back on only after the last
        // setResources call, so both passes run with the flag false. Each proxy in the first pass
        // is handed to registerCommand explicitly.
        WmiCommand.setAutoRegister( false );

        // Create default cmds
        // Edit.Undo (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Desfazer (~U)", // command.cmd_Undo.text
                "Desfazer a \u00FAltima opera\u00E7\u00E3o", // command.cmd_Undo.tooltip
                "undo", // command.cmd_Undo.icon
                "ctrl Z", // command.cmd_Undo.accelerator
                null, // command.cmd_Undo.demotext
                null, // command.cmd_Undo.dialogtitle
                null, // command.cmd_Undo.progressdialogmessage
                "WRITE", // command.cmd_Undo.permission
                null, // command.cmd_Undo.enableonselection
                "default", // command.cmd_Undo.group
                null, // command.cmd_Undo.enabled
                null, // command.cmd_Undo.recordmacro
                null  // command.cmd_Undo.noresetundo
            }
        );
        // The trailing comments give the order of the thirteen slots: text, tooltip, icon,
        // accelerator, demotext, dialogtitle, progressdialogmessage, permission,
        // enableonselection, group, enabled, recordmacro, noresetundo. null fills any slot a
        // command has no value for. For Undo, "ctrl Z" sits in slot 3 and "WRITE" in slot 7, and
        // every array here ends with "default" in slot 9. The cast matches the declared type
        // WmiCommand to the proxy type that registerCommand is given.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Redo (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Refazer (~R)", // command.cmd_Redo.text
                "Refazer a \u00FAltima opera\u00E7\u00E3o desfeita", // command.cmd_Redo.tooltip
                "redo", // command.cmd_Redo.icon
                "ctrl Y", // command.cmd_Redo.accelerator
                null, // command.cmd_Redo.demotext
                null, // command.cmd_Redo.dialogtitle
                null, // command.cmd_Redo.progressdialogmessage
                "WRITE", // command.cmd_Redo.permission
                null, // command.cmd_Redo.enableonselection
                "default", // command.cmd_Redo.group
                null, // command.cmd_Redo.enabled
                null, // command.cmd_Redo.recordmacro
                null  // command.cmd_Redo.noresetundo
            }
        );
        // Built with the same constructor arguments as Undo; only the strings differ.
        // buildRedoItem later sets the same tooltip and "ctrl Y" on its menu item directly, so a
        // change to these strings must also be made in that builder.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // MathDoc.Edit.Cut (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.Cut.text
                null, // Cmd.Edit.Cut.tooltip
                null, // Cmd.Edit.Cut.icon
                null, // Cmd.Edit.Cut.accelerator
                null, // Cmd.Edit.Cut.demotext
                null, // Cmd.Edit.Cut.dialogtitle
                null, // Cmd.Edit.Cut.progressdialogmessage
                null, // Cmd.Edit.Cut.permission
                null, // Cmd.Edit.Cut.enableonselection
                "default", // Cmd.Edit.Cut.group
                null, // Cmd.Edit.Cut.enabled
                null, // Cmd.Edit.Cut.recordmacro
                null  // Cmd.Edit.Cut.noresetundo
            }
        );
        // Every slot except the group is null here, and the bundle path points at the mathdoc edit
        // resources rather than the worksheet ones. Cut's label, tooltip, icon, key stroke and
        // "WRITE" permission are set only in the second pass, under the same name
        // "MathDoc.Edit.Cut".
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // MathDoc.Edit.Copy (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy",
                                           "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.Copy.text
                null, // Cmd.Edit.Copy.tooltip
                null, // Cmd.Edit.Copy.icon
                null, // Cmd.Edit.Copy.accelerator
                null, // Cmd.Edit.Copy.demotext
                null, // Cmd.Edit.Copy.dialogtitle
                null, // Cmd.Edit.Copy.progressdialogmessage
                null, // Cmd.Edit.Copy.permission
                null, // Cmd.Edit.Copy.enableonselection
                "default", // Cmd.Edit.Copy.group
                null, // Cmd.Edit.Copy.enabled
                null, // Cmd.Edit.Copy.recordmacro
                null  // Cmd.Edit.Copy.noresetundo
            }
        );
        // Differs from its neighbours in two constructor arguments: "default" instead of
        // "Worksheet" as the third, and 1 instead of 2 as the seventh. Like Cut, it leaves every
        // slot but the group null until the second pass, where "READ" becomes its permission.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.DeleteElement (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Excluir Elemento (~D)", // command.cmd_Delete.text
                null, // command.cmd_Delete.tooltip
                null, // command.cmd_Delete.icon
                "ctrl DELETE", // command.cmd_Delete.accelerator
                null, // command.cmd_Delete.demotext
                "Excluir Elemento", // command.cmd_Delete.dialogtitle
                null, // command.cmd_Delete.progressdialogmessage
                "WRITE", // command.cmd_Delete.permission
                null, // command.cmd_Delete.enableonselection
                "default", // command.cmd_Delete.group
                null, // command.cmd_Delete.enabled
                null, // command.cmd_Delete.recordmacro
                null  // command.cmd_Delete.noresetundo
            }
        );
        // Has a label, a key stroke and a dialog title but no tooltip. buildDeleteElementItem
        // likewise sets no tooltip, only the mnemonic 'D' and the "ctrl DELETE" stroke.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.SelectSection (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Selecionar Se\u00E7\u00E3o (~L)", // command.cmd_SelectSection.text
                null, // command.cmd_SelectSection.tooltip
                null, // command.cmd_SelectSection.icon
                "ctrl alt shift S", // command.cmd_SelectSection.accelerator
                null, // command.cmd_SelectSection.demotext
                null, // command.cmd_SelectSection.dialogtitle
                null, // command.cmd_SelectSection.progressdialogmessage
                "READ", // command.cmd_SelectSection.permission
                null, // command.cmd_SelectSection.enableonselection
                "default", // command.cmd_SelectSection.group
                null, // command.cmd_SelectSection.enabled
                null, // command.cmd_SelectSection.recordmacro
                null  // command.cmd_SelectSection.noresetundo
            }
        );
        // One of four selection commands here (section, all, execution group, document block) that
        // are built with 1 in the seventh constructor position and given "READ" as their
        // permission.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.SelectAll (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Selecionar Tudo (~A)", // command.cmd_SelectAll.text
                null, // command.cmd_SelectAll.tooltip
                null, // command.cmd_SelectAll.icon
                "ctrl A", // command.cmd_SelectAll.accelerator
                null, // command.cmd_SelectAll.demotext
                null, // command.cmd_SelectAll.dialogtitle
                null, // command.cmd_SelectAll.progressdialogmessage
                "READ", // command.cmd_SelectAll.permission
                null, // command.cmd_SelectAll.enableonselection
                "default", // command.cmd_SelectAll.group
                null, // command.cmd_SelectAll.enabled
                null, // command.cmd_SelectAll.recordmacro
                null  // command.cmd_SelectAll.noresetundo
            }
        );
        // "ctrl A" here is the same stroke that buildSelectAllItem passes to
        // KeyStroke.getKeyStroke, so the two must be kept in step by hand.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.FindText (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Procurar/Substituir... (~F)", // command.cmd_FindReplace.text
                null, // command.cmd_FindReplace.tooltip
                null, // command.cmd_FindReplace.icon
                "ctrl F", // command.cmd_FindReplace.accelerator
                null, // command.cmd_FindReplace.demotext
                null, // command.cmd_FindReplace.dialogtitle
                null, // command.cmd_FindReplace.progressdialogmessage
                "NONE", // command.cmd_FindReplace.permission
                null, // command.cmd_FindReplace.enableonselection
                "default", // command.cmd_FindReplace.group
                null, // command.cmd_FindReplace.enabled
                null, // command.cmd_FindReplace.recordmacro
                null  // command.cmd_FindReplace.noresetundo
            }
        );
        // Passes 0 in the seventh constructor position. Among the commands built in this class,
        // exactly those with 0 there carry "NONE" in the permission slot, and no other command
        // does: find, go to bookmark, the two execute commands, login, reset password and execute
        // code.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Hyperlinks (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Hiperlinks... (~H)", // command.cmd_Hyperlink.text
                null, // command.cmd_Hyperlink.tooltip
                null, // command.cmd_Hyperlink.icon
                null, // command.cmd_Hyperlink.accelerator
                null, // command.cmd_Hyperlink.demotext
                "Editar Hiperlink", // command.cmd_Hyperlink.dialogtitle
                null, // command.cmd_Hyperlink.progressdialogmessage
                "WRITE", // command.cmd_Hyperlink.permission
                null, // command.cmd_Hyperlink.enableonselection
                "default", // command.cmd_Hyperlink.group
                null, // command.cmd_Hyperlink.enabled
                null, // command.cmd_Hyperlink.recordmacro
                null  // command.cmd_Hyperlink.noresetundo
            }
        );
        // Has no key stroke, only a label and the dialog title "Editar Hiperlink". The menu
        // builder adds only the mnemonic 'H', so the item has no accelerator.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.EntryMode (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode",
                                           "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Alternar para o Modo Texto (~M)", // command.cmd_EntryMode.text.text
                "Alterar o modo de entrada das express\u00F5es", // command.cmd_EntryMode.text.tooltip
                "editmode", // command.cmd_EntryMode.text.icon
                "F5", // command.cmd_EntryMode.text.accelerator
                null, // command.cmd_EntryMode.text.demotext
                "Alterar Modo de Entrada", // command.cmd_EntryMode.text.dialogtitle
                null, // command.cmd_EntryMode.text.progressdialogmessage
                "WRITE", // command.cmd_EntryMode.text.permission
                null, // command.cmd_EntryMode.text.enableonselection
                "default", // command.cmd_EntryMode.text.group
                null, // command.cmd_EntryMode.text.enabled
                null, // command.cmd_EntryMode.text.recordmacro
                null  // command.cmd_EntryMode.text.noresetundo
            }
        );
        // The only first-pass command, apart from StartupCodeRegion, built with 3 in the fourth
        // constructor position. Its slot comments carry an extra ".text" segment
        // (cmd_EntryMode.text.*), unlike the other names. The label "Alternar para o Modo Texto
        // (~M)" matches the first of the two labels buildEntryModeItem passes to createMenuItem.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.EntryMode.Math (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.EntryMode.Math.text
                null, // Cmd.Edit.EntryMode.Math.tooltip
                null, // Cmd.Edit.EntryMode.Math.icon
                null, // Cmd.Edit.EntryMode.Math.accelerator
                "Matem\u00E1tica", // Cmd.Edit.EntryMode.Math.demotext
                null, // Cmd.Edit.EntryMode.Math.dialogtitle
                null, // Cmd.Edit.EntryMode.Math.progressdialogmessage
                "WRITE", // Cmd.Edit.EntryMode.Math.permission
                null, // Cmd.Edit.EntryMode.Math.enableonselection
                "default", // Cmd.Edit.EntryMode.Math.group
                null, // Cmd.Edit.EntryMode.Math.enabled
                null, // Cmd.Edit.EntryMode.Math.recordmacro
                null  // Cmd.Edit.EntryMode.Math.noresetundo
            }
        );
        // Only the demotext and permission slots carry values besides the group. No builder in
        // this class looks up "Edit.EntryMode.Math", so the command is registered but gets no item
        // in this menu.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.EntryMode.Text (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.EntryMode.Text.text
                null, // Cmd.Edit.EntryMode.Text.tooltip
                null, // Cmd.Edit.EntryMode.Text.icon
                null, // Cmd.Edit.EntryMode.Text.accelerator
                "Texto", // Cmd.Edit.EntryMode.Text.demotext
                null, // Cmd.Edit.EntryMode.Text.dialogtitle
                null, // Cmd.Edit.EntryMode.Text.progressdialogmessage
                "WRITE", // Cmd.Edit.EntryMode.Text.permission
                null, // Cmd.Edit.EntryMode.Text.enableonselection
                "default", // Cmd.Edit.EntryMode.Text.group
                null, // Cmd.Edit.EntryMode.Text.enabled
                null, // Cmd.Edit.EntryMode.Text.recordmacro
                null  // Cmd.Edit.EntryMode.Text.noresetundo
            }
        );
        // The text-mode twin of the math-mode command above, with the same constructor arguments
        // (1 in the fourth position) and only a demotext. It is likewise not looked up by any
        // builder here.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Toggle.Executable.Math (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Matem\u00E1tica Execut\u00E1vel", // command.cmd_ToggleExecutableMath.text
                "Shift+F5 Alternar para Matem\u00E1tica Execut\u00E1vel", // command.cmd_ToggleExecutableMath.tooltip
                null, // command.cmd_ToggleExecutableMath.icon
                "shift F5", // command.cmd_ToggleExecutableMath.accelerator
                null, // command.cmd_ToggleExecutableMath.demotext
                "toggle executability", // command.cmd_ToggleExecutableMath.dialogtitle
                null, // command.cmd_ToggleExecutableMath.progressdialogmessage
                "WRITE", // command.cmd_ToggleExecutableMath.permission
                null, // command.cmd_ToggleExecutableMath.enableonselection
                "default", // command.cmd_ToggleExecutableMath.group
                null, // command.cmd_ToggleExecutableMath.enabled
                null, // command.cmd_ToggleExecutableMath.recordmacro
                null  // command.cmd_ToggleExecutableMath.noresetundo
            }
        );
        // The tooltip names the "Shift+F5" key itself, while the stroke is given in the KeyStroke
        // string form "shift F5". buildToggleExecutableMathItem sets its own copy of the tooltip
        // with one trailing space.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.GoToBookmark (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Ir para Favoritos... (~K)", // command.cmd_GoToBookmark.text
                null, // command.cmd_GoToBookmark.tooltip
                null, // command.cmd_GoToBookmark.icon
                null, // command.cmd_GoToBookmark.accelerator
                null, // command.cmd_GoToBookmark.demotext
                null, // command.cmd_GoToBookmark.dialogtitle
                null, // command.cmd_GoToBookmark.progressdialogmessage
                "NONE", // command.cmd_GoToBookmark.permission
                null, // command.cmd_GoToBookmark.enableonselection
                "default", // command.cmd_GoToBookmark.group
                null, // command.cmd_GoToBookmark.enabled
                null, // command.cmd_GoToBookmark.recordmacro
                null  // command.cmd_GoToBookmark.noresetundo
            }
        );
        // Has permission "NONE" and 0 in the seventh position, and no key stroke. The menu builder
        // sets only the mnemonic 'K'.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.SplitJoin.SplitExGroup (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Repetir a auto execu\u00E7\u00E3o dos grupos selecionados (~S)", // command.cmd_SplitExGroup.text
                null, // command.cmd_SplitExGroup.tooltip
                null, // command.cmd_SplitExGroup.icon
                "F3, ctrl alt K", // command.cmd_SplitExGroup.accelerator
                null, // command.cmd_SplitExGroup.demotext
                "Dividir Grupo de Execu\u00E7\u00E3o", // command.cmd_SplitExGroup.dialogtitle
                null, // command.cmd_SplitExGroup.progressdialogmessage
                "WRITE", // command.cmd_SplitExGroup.permission
                null, // command.cmd_SplitExGroup.enableonselection
                "default", // command.cmd_SplitExGroup.group
                null, // command.cmd_SplitExGroup.enabled
                null, // command.cmd_SplitExGroup.recordmacro
                null  // command.cmd_SplitExGroup.noresetundo
            }
        );
        // The accelerator slot holds two comma-separated strokes, "F3, ctrl alt K".
        // KeyStroke.getKeyStroke parses a single stroke, so buildSplitExGroupItem passes just "F3"
        // to it. The second stroke exists only in this resource string.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.SplitJoin.JoinExGroups (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Unir Grupos de Execu\u00E7\u00E3o (~J)", // Cmd.Edit.SplitJoin.JoinExGroups.text
                null, // Cmd.Edit.SplitJoin.JoinExGroups.tooltip
                null, // Cmd.Edit.SplitJoin.JoinExGroups.icon
                "F4, ctrl alt J", // Cmd.Edit.SplitJoin.JoinExGroups.accelerator
                null, // Cmd.Edit.SplitJoin.JoinExGroups.demotext
                "Unir Grupos de Execu\u00E7\u00E3o", // Cmd.Edit.SplitJoin.JoinExGroups.dialogtitle
                null, // Cmd.Edit.SplitJoin.JoinExGroups.progressdialogmessage
                "WRITE", // Cmd.Edit.SplitJoin.JoinExGroups.permission
                null, // Cmd.Edit.SplitJoin.JoinExGroups.enableonselection
                "default", // Cmd.Edit.SplitJoin.JoinExGroups.group
                null, // Cmd.Edit.SplitJoin.JoinExGroups.enabled
                null, // Cmd.Edit.SplitJoin.JoinExGroups.recordmacro
                null  // Cmd.Edit.SplitJoin.JoinExGroups.noresetundo
            }
        );
        // Two strokes again, "F4, ctrl alt J"; the menu item is given only the first, "F4".
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.SplitJoin.SplitSection (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Dividir Se\u00E7\u00E3o (~P)", // Cmd.Edit.SplitJoin.SplitSection.text
                null, // Cmd.Edit.SplitJoin.SplitSection.tooltip
                null, // Cmd.Edit.SplitJoin.SplitSection.icon
                "shift F3, ctrl alt shift K", // Cmd.Edit.SplitJoin.SplitSection.accelerator
                null, // Cmd.Edit.SplitJoin.SplitSection.demotext
                "Dividir Se\u00E7\u00E3o", // Cmd.Edit.SplitJoin.SplitSection.dialogtitle
                null, // Cmd.Edit.SplitJoin.SplitSection.progressdialogmessage
                "WRITE", // Cmd.Edit.SplitJoin.SplitSection.permission
                null, // Cmd.Edit.SplitJoin.SplitSection.enableonselection
                "default", // Cmd.Edit.SplitJoin.SplitSection.group
                null, // Cmd.Edit.SplitJoin.SplitSection.enabled
                null, // Cmd.Edit.SplitJoin.SplitSection.recordmacro
                null  // Cmd.Edit.SplitJoin.SplitSection.noresetundo
            }
        );
        // Stroke list "shift F3, ctrl alt shift K"; buildSplitSectionItem uses only "shift F3".
        // The shift variants of F3 and F4 belong to the section commands, and the bare keys belong
        // to the execution-group commands.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.SplitJoin.JoinSections (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Unir Se\u00E7\u00F5es (~O)", // Cmd.Edit.SplitJoin.JoinSections.text
                null, // Cmd.Edit.SplitJoin.JoinSections.tooltip
                null, // Cmd.Edit.SplitJoin.JoinSections.icon
                "shift F4, ctrl alt shift J", // Cmd.Edit.SplitJoin.JoinSections.accelerator
                null, // Cmd.Edit.SplitJoin.JoinSections.demotext
                "Unir Se\u00E7\u00F5es", // Cmd.Edit.SplitJoin.JoinSections.dialogtitle
                null, // Cmd.Edit.SplitJoin.JoinSections.progressdialogmessage
                "WRITE", // Cmd.Edit.SplitJoin.JoinSections.permission
                null, // Cmd.Edit.SplitJoin.JoinSections.enableonselection
                "default", // Cmd.Edit.SplitJoin.JoinSections.group
                null, // Cmd.Edit.SplitJoin.JoinSections.enabled
                null, // Cmd.Edit.SplitJoin.JoinSections.recordmacro
                null  // Cmd.Edit.SplitJoin.JoinSections.noresetundo
            }
        );
        // Completes the four split/join commands that buildSplitJoinMenu places in one submenu.
        // The stroke list is "shift F4, ctrl alt shift J", of which the item gets "shift F4".
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.CreateDocBlock (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Criar Bloco de Documento (~E)", // Cmd.Edit.BlockManagement.CreateDocBlock.text
                "Criar um novo Bloco de Documento ou colocar a sele\u00E7\u00E3o atual em um", // Cmd.Edit.BlockManagement.CreateDocBlock.tooltip
                "insdblock", // Cmd.Edit.BlockManagement.CreateDocBlock.icon
                null, // Cmd.Edit.BlockManagement.CreateDocBlock.accelerator
                null, // Cmd.Edit.BlockManagement.CreateDocBlock.demotext
                "Criar Bloco de Documento", // Cmd.Edit.BlockManagement.CreateDocBlock.dialogtitle
                null, // Cmd.Edit.BlockManagement.CreateDocBlock.progressdialogmessage
                "WRITE", // Cmd.Edit.BlockManagement.CreateDocBlock.permission
                null, // Cmd.Edit.BlockManagement.CreateDocBlock.enableonselection
                "default", // Cmd.Edit.BlockManagement.CreateDocBlock.group
                null, // Cmd.Edit.BlockManagement.CreateDocBlock.enabled
                null, // Cmd.Edit.BlockManagement.CreateDocBlock.recordmacro
                null  // Cmd.Edit.BlockManagement.CreateDocBlock.noresetundo
            }
        );
        // The only document-block command with an icon ("insdblock") and a tooltip.
        // buildCreateDocBlockItem repeats the tooltip on the item but sets no accelerator,
        // matching the null stroke here.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.RemoveDocBlock (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Remover Bloco de Documento (~R)", // Cmd.Edit.BlockManagement.RemoveDocBlock.text
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.tooltip
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.icon
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.accelerator
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.demotext
                "Remover Bloco de Documento", // Cmd.Edit.BlockManagement.RemoveDocBlock.dialogtitle
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.progressdialogmessage
                "WRITE", // Cmd.Edit.BlockManagement.RemoveDocBlock.permission
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.enableonselection
                "default", // Cmd.Edit.BlockManagement.RemoveDocBlock.group
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.enabled
                null, // Cmd.Edit.BlockManagement.RemoveDocBlock.recordmacro
                null  // Cmd.Edit.BlockManagement.RemoveDocBlock.noresetundo
            }
        );
        // Has a label and a dialog title only. Its "~R" label is placed in the document-block
        // submenu, so it does not collide with Redo's 'R' in the top-level menu.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.SelectExecutionGroup (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Selecionar Grupo de Execu\u00E7\u00E3o (~G)", // Cmd.Edit.BlockManagement.SelectExecutionGroup.text
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.tooltip
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.icon
                "ctrl alt shift E", // Cmd.Edit.BlockManagement.SelectExecutionGroup.accelerator
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.demotext
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.dialogtitle
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.progressdialogmessage
                "READ", // Cmd.Edit.BlockManagement.SelectExecutionGroup.permission
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.enableonselection
                "default", // Cmd.Edit.BlockManagement.SelectExecutionGroup.group
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.enabled
                null, // Cmd.Edit.BlockManagement.SelectExecutionGroup.recordmacro
                null  // Cmd.Edit.BlockManagement.SelectExecutionGroup.noresetundo
            }
        );
        // READ permission with a three-modifier stroke, "ctrl alt shift E". The builder passes the
        // same single stroke to KeyStroke.getKeyStroke.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.SelectDocBlock (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Selecionar Bloco de Documento (~B)", // Cmd.Edit.BlockManagement.SelectDocBlock.text
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.tooltip
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.icon
                "ctrl alt shift D", // Cmd.Edit.BlockManagement.SelectDocBlock.accelerator
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.demotext
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.dialogtitle
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.progressdialogmessage
                "READ", // Cmd.Edit.BlockManagement.SelectDocBlock.permission
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.enableonselection
                "default", // Cmd.Edit.BlockManagement.SelectDocBlock.group
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.enabled
                null, // Cmd.Edit.BlockManagement.SelectDocBlock.recordmacro
                null  // Cmd.Edit.BlockManagement.SelectDocBlock.noresetundo
            }
        );
        // Same shape as the execution-group selector with "ctrl alt shift D". Its label mnemonic
        // 'B' matches the submenu's own mnemonic 'B', but the two are set on different components.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.ExpandCollapseGroup (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Mostrar Grupo de Execu\u00E7\u00E3o (~S)", // Cmd.Edit.BlockManagement.ExpandCollapseGroup.text
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.tooltip
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.icon
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.accelerator
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.demotext
                "Mostrar Grupo de Execu\u00E7\u00E3o", // Cmd.Edit.BlockManagement.ExpandCollapseGroup.dialogtitle
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.progressdialogmessage
                "WRITE", // Cmd.Edit.BlockManagement.ExpandCollapseGroup.permission
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.enableonselection
                "default", // Cmd.Edit.BlockManagement.ExpandCollapseGroup.group
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.enabled
                null, // Cmd.Edit.BlockManagement.ExpandCollapseGroup.recordmacro
                null  // Cmd.Edit.BlockManagement.ExpandCollapseGroup.noresetundo
            }
        );
        // One of the block commands built with 1 in the fourth constructor position; the others
        // are the expand/collapse block, inline output and presentation display commands. None has
        // a key stroke.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.ExpandCollapseBlock (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Mostrar Comando (~C)", // Cmd.Edit.BlockManagement.ExpandCollapseBlock.text
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.tooltip
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.icon
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.accelerator
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.demotext
                "Mostrar  Comando", // Cmd.Edit.BlockManagement.ExpandCollapseBlock.dialogtitle
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.progressdialogmessage
                "WRITE", // Cmd.Edit.BlockManagement.ExpandCollapseBlock.permission
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.enableonselection
                "default", // Cmd.Edit.BlockManagement.ExpandCollapseBlock.group
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.enabled
                null, // Cmd.Edit.BlockManagement.ExpandCollapseBlock.recordmacro
                null  // Cmd.Edit.BlockManagement.ExpandCollapseBlock.noresetundo
            }
        );
        // Label and dialog title only, with the same constructor arguments as the group variant
        // just above.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.InlineOutput (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Sa\u00EDda do Documento na Sequ\u00EAncia (~I)", // Cmd.Edit.BlockManagement.InlineOutput.text
                null, // Cmd.Edit.BlockManagement.InlineOutput.tooltip
                null, // Cmd.Edit.BlockManagement.InlineOutput.icon
                null, // Cmd.Edit.BlockManagement.InlineOutput.accelerator
                null, // Cmd.Edit.BlockManagement.InlineOutput.demotext
                "Sa\u00EDda do Documento na Sequ\u00EAncia", // Cmd.Edit.BlockManagement.InlineOutput.dialogtitle
                null, // Cmd.Edit.BlockManagement.InlineOutput.progressdialogmessage
                "WRITE", // Cmd.Edit.BlockManagement.InlineOutput.permission
                null, // Cmd.Edit.BlockManagement.InlineOutput.enableonselection
                "default", // Cmd.Edit.BlockManagement.InlineOutput.group
                null, // Cmd.Edit.BlockManagement.InlineOutput.enabled
                null, // Cmd.Edit.BlockManagement.InlineOutput.recordmacro
                null  // Cmd.Edit.BlockManagement.InlineOutput.noresetundo
            }
        );
        // The label, with tilde letter 'I', reappears in buildInlineOutputItem as "(I)" together
        // with setMnemonic('I').
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.BlockManagement.PresentationDisplay (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay",
                                           "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Alternar Exibi\u00E7\u00E3o de Entrada/Sa\u00EDda (~O)", // Cmd.Edit.BlockManagement.PresentationDisplay.text
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.tooltip
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.icon
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.accelerator
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.demotext
                "Alternar Exibi\u00E7\u00E3o de Entrada/Sa\u00EDda", // Cmd.Edit.BlockManagement.PresentationDisplay.dialogtitle
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.progressdialogmessage
                "WRITE", // Cmd.Edit.BlockManagement.PresentationDisplay.permission
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.enableonselection
                "default", // Cmd.Edit.BlockManagement.PresentationDisplay.group
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.enabled
                null, // Cmd.Edit.BlockManagement.PresentationDisplay.recordmacro
                null  // Cmd.Edit.BlockManagement.PresentationDisplay.noresetundo
            }
        );
        // The last of the eight commands that buildDocBlockMenu places in its submenu, in the same
        // order as they are registered here.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Execute.ExecuteSelection (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Sele\u00E7\u00E3o (~S)", // command.cmd_ExecuteSelection.text
                "Executar todos os grupos selecionados", // command.cmd_ExecuteSelection.tooltip
                "execute", // command.cmd_ExecuteSelection.icon
                "ctrl typed =, alt ENTER", // command.cmd_ExecuteSelection.accelerator
                null, // command.cmd_ExecuteSelection.demotext
                "Executar Sele\u00E7\u00E3o", // command.cmd_ExecuteSelection.dialogtitle
                null, // command.cmd_ExecuteSelection.progressdialogmessage
                "NONE", // command.cmd_ExecuteSelection.permission
                null, // command.cmd_ExecuteSelection.enableonselection
                "default", // command.cmd_ExecuteSelection.group
                null, // command.cmd_ExecuteSelection.enabled
                null, // command.cmd_ExecuteSelection.recordmacro
                null  // command.cmd_ExecuteSelection.noresetundo
            }
        );
        // Icon "execute" and stroke list "ctrl typed =, alt ENTER". buildExecuteSelectionItem
        // keeps only "ctrl typed =", the KeyStroke form for a typed '=' with control held.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Execute.ExecuteWorksheet (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Folha de Trabalho (~W)", // command.cmd_ExecuteWorksheet.text
                "Executar todo o conte\u00FAdo da folha de trabalho", // command.cmd_ExecuteWorksheet.tooltip
                "execute_worksheet", // command.cmd_ExecuteWorksheet.icon
                "ctrl shift ENTER", // command.cmd_ExecuteWorksheet.accelerator
                null, // command.cmd_ExecuteWorksheet.demotext
                "Executar Folha de Trabalho", // command.cmd_ExecuteWorksheet.dialogtitle
                null, // command.cmd_ExecuteWorksheet.progressdialogmessage
                "NONE", // command.cmd_ExecuteWorksheet.permission
                null, // command.cmd_ExecuteWorksheet.enableonselection
                "default", // command.cmd_ExecuteWorksheet.group
                null, // command.cmd_ExecuteWorksheet.enabled
                null, // command.cmd_ExecuteWorksheet.recordmacro
                null  // command.cmd_ExecuteWorksheet.noresetundo
            }
        );
        // Its single stroke "ctrl shift ENTER" needs no splitting, and the builder passes it to
        // KeyStroke.getKeyStroke unchanged.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.RemoveOutput.Selection (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "A partir da Sele\u00E7\u00E3o (~S)", // command.cmd_RemoveOutputSelection.text
                null, // command.cmd_RemoveOutputSelection.tooltip
                null, // command.cmd_RemoveOutputSelection.icon
                null, // command.cmd_RemoveOutputSelection.accelerator
                null, // command.cmd_RemoveOutputSelection.demotext
                "Remover Execu\u00E7\u00E3o", // command.cmd_RemoveOutputSelection.dialogtitle
                null, // command.cmd_RemoveOutputSelection.progressdialogmessage
                "WRITE", // command.cmd_RemoveOutputSelection.permission
                null, // command.cmd_RemoveOutputSelection.enableonselection
                "default", // command.cmd_RemoveOutputSelection.group
                null, // command.cmd_RemoveOutputSelection.enabled
                null, // command.cmd_RemoveOutputSelection.recordmacro
                "FALSE"  // command.cmd_RemoveOutputSelection.noresetundo
            }
        );
        // Sets "FALSE" in the last slot (noresetundo). Apart from this command, only the interrupt
        // and debug commands give that slot a value, also "FALSE".
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.RemoveOutput.Worksheet (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Da Folha de Trabalho (~W)", // command.cmd_RemoveOutputWorksheet.text
                "Remover todas as execu\u00E7\u00F5es da folha de trabalho.", // command.cmd_RemoveOutputWorksheet.tooltip
                null, // command.cmd_RemoveOutputWorksheet.icon
                null, // command.cmd_RemoveOutputWorksheet.accelerator
                null, // command.cmd_RemoveOutputWorksheet.demotext
                "Remover Execu\u00E7\u00E3o", // command.cmd_RemoveOutputWorksheet.dialogtitle
                null, // command.cmd_RemoveOutputWorksheet.progressdialogmessage
                "WRITE", // command.cmd_RemoveOutputWorksheet.permission
                null, // command.cmd_RemoveOutputWorksheet.enableonselection
                "default", // command.cmd_RemoveOutputWorksheet.group
                null, // command.cmd_RemoveOutputWorksheet.enabled
                null, // command.cmd_RemoveOutputWorksheet.recordmacro
                null  // command.cmd_RemoveOutputWorksheet.noresetundo
            }
        );
        // Shares the dialog title "Remover Execução" with the selection variant above. Unlike that
        // one, it leaves the last slot null and has a tooltip.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.StartupCodeRegion (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion",
                                           "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "C\u00F3digo de Inicializa\u00E7\u00E3o (~S)", // command.cmd_Startup.text
                "Editar c\u00F3digo de inicializa\u00E7\u00E3o", // command.cmd_Startup.tooltip
                null, // command.cmd_Startup.icon
                "ctrl shift E", // command.cmd_Startup.accelerator
                "startupcode", // command.cmd_Startup.demotext
                null, // command.cmd_Startup.dialogtitle
                null, // command.cmd_Startup.progressdialogmessage
                "WRITE", // command.cmd_Startup.permission
                null, // command.cmd_Startup.enableonselection
                "default", // command.cmd_Startup.group
                null, // command.cmd_Startup.enabled
                null, // command.cmd_Startup.recordmacro
                null  // command.cmd_Startup.noresetundo
            }
        );
        // Built with 3 in the fourth constructor position, like EntryMode. Its demotext slot holds
        // the plain word "startupcode", and buildStartupCodeRegionItem passes two labels to
        // createMenuItem, as the entry-mode builder does.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.UserProfile (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Perfil de \u00DAnico Usu\u00E1rio", // command.cmd_Profile.text
                null, // command.cmd_Profile.tooltip
                null, // command.cmd_Profile.icon
                "ctrl shift I", // command.cmd_Profile.accelerator
                null, // command.cmd_Profile.demotext
                null, // command.cmd_Profile.dialogtitle
                null, // command.cmd_Profile.progressdialogmessage
                "WRITE", // command.cmd_Profile.permission
                null, // command.cmd_Profile.enableonselection
                "default", // command.cmd_Profile.group
                null, // command.cmd_Profile.enabled
                null, // command.cmd_Profile.recordmacro
                null  // command.cmd_Profile.noresetundo
            }
        );
        // Has only a label, a stroke and a permission. The menu item gets "ctrl shift I" but no
        // mnemonic, since the label carries no tilde letter.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Login (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Fornecer Senha para a Apostila de Exerc\u00EDcios", // command.cmd_Login.text
                "Forne\u00E7a a senha para abrir o conte\u00FAdo bloqueado na apostila de exerc\u00EDcios", // command.cmd_Login.tooltip
                null, // command.cmd_Login.icon
                null, // command.cmd_Login.accelerator
                null, // command.cmd_Login.demotext
                null, // command.cmd_Login.dialogtitle
                null, // command.cmd_Login.progressdialogmessage
                "NONE", // command.cmd_Login.permission
                null, // command.cmd_Login.enableonselection
                "default", // command.cmd_Login.group
                null, // command.cmd_Login.enabled
                null, // command.cmd_Login.recordmacro
                null  // command.cmd_Login.noresetundo
            }
        );
        // Built with 0 and "NONE", with tooltip text and no stroke. buildLoginItem copies the
        // tooltip onto the item.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ResetPassword (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Definir/Restaurar Senha da Apostila de Exerc\u00EDcios", // command.cmd_ResetPassword.text
                "Definir ou Redefinir a senha para bloquear conte\u00FAdo na apostila de exerc\u00EDcios", // command.cmd_ResetPassword.tooltip
                null, // command.cmd_ResetPassword.icon
                null, // command.cmd_ResetPassword.accelerator
                null, // command.cmd_ResetPassword.demotext
                null, // command.cmd_ResetPassword.dialogtitle
                null, // command.cmd_ResetPassword.progressdialogmessage
                "NONE", // command.cmd_ResetPassword.permission
                null, // command.cmd_ResetPassword.enableonselection
                "default", // command.cmd_ResetPassword.group
                null, // command.cmd_ResetPassword.enabled
                null, // command.cmd_ResetPassword.recordmacro
                null  // command.cmd_ResetPassword.noresetundo
            }
        );
        // The same shape as Login: no stroke, no mnemonic letter in the label, and permission
        // "NONE".
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.InterruptKernel (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.InterruptKernel.text
                "Interromper a opera\u00E7\u00E3o atual", // Cmd.Edit.InterruptKernel.tooltip
                "stop", // Cmd.Edit.InterruptKernel.icon
                "F6", // Cmd.Edit.InterruptKernel.accelerator
                null, // Cmd.Edit.InterruptKernel.demotext
                null, // Cmd.Edit.InterruptKernel.dialogtitle
                "Interrompendo kernel...", // Cmd.Edit.InterruptKernel.progressdialogmessage
                null, // Cmd.Edit.InterruptKernel.permission
                null, // Cmd.Edit.InterruptKernel.enableonselection
                "default", // Cmd.Edit.InterruptKernel.group
                null, // Cmd.Edit.InterruptKernel.enabled
                "Interromper", // Cmd.Edit.InterruptKernel.recordmacro
                "FALSE"  // Cmd.Edit.InterruptKernel.noresetundo
            }
        );
        // The label slot is null while the tooltip, icon "stop", stroke "F6", progress message and
        // recordmacro word are set. No builder here looks this name up, so F6 is not attached to
        // any Edit menu item by this class.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.DebugKernel (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.DebugKernel.text
                "Depurar a opera\u00E7\u00E3o atual", // Cmd.Edit.DebugKernel.tooltip
                "debug", // Cmd.Edit.DebugKernel.icon
                "F8", // Cmd.Edit.DebugKernel.accelerator
                null, // Cmd.Edit.DebugKernel.demotext
                null, // Cmd.Edit.DebugKernel.dialogtitle
                "Interrompendo kernel para depura\u00E7\u00E3o...", // Cmd.Edit.DebugKernel.progressdialogmessage
                null, // Cmd.Edit.DebugKernel.permission
                null, // Cmd.Edit.DebugKernel.enableonselection
                "default", // Cmd.Edit.DebugKernel.group
                null, // Cmd.Edit.DebugKernel.enabled
                "Depurar", // Cmd.Edit.DebugKernel.recordmacro
                "FALSE"  // Cmd.Edit.DebugKernel.noresetundo
            }
        );
        // Mirrors the interrupt command with icon "debug", stroke "F8" and its own progress
        // message, recordmacro word and "FALSE" noresetundo. It too has no builder here.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.RestartKernel (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.RestartKernel.text
                "Reiniciar o servidor Maple", // Cmd.Edit.RestartKernel.tooltip
                "restart", // Cmd.Edit.RestartKernel.icon
                null, // Cmd.Edit.RestartKernel.accelerator
                null, // Cmd.Edit.RestartKernel.demotext
                null, // Cmd.Edit.RestartKernel.dialogtitle
                "Reiniciando servidor Maple...", // Cmd.Edit.RestartKernel.progressdialogmessage
                null, // Cmd.Edit.RestartKernel.permission
                null, // Cmd.Edit.RestartKernel.enableonselection
                "default", // Cmd.Edit.RestartKernel.group
                null, // Cmd.Edit.RestartKernel.enabled
                "Reiniciar", // Cmd.Edit.RestartKernel.recordmacro
                null  // Cmd.Edit.RestartKernel.noresetundo
            }
        );
        // Like the other two kernel commands, it has a null label and a progress message. Unlike
        // them, it has no stroke and leaves the noresetundo slot null.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Execute.RepeatAutoexecute (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Repetir Auto-executar (~T)", // command.cmd_Autoexecute.text
                "Repetir a auto execu\u00E7\u00E3o dos grupos selecionados", // command.cmd_Autoexecute.tooltip
                null, // command.cmd_Autoexecute.icon
                null, // command.cmd_Autoexecute.accelerator
                null, // command.cmd_Autoexecute.demotext
                null, // command.cmd_Autoexecute.dialogtitle
                null, // command.cmd_Autoexecute.progressdialogmessage
                "READ", // command.cmd_Autoexecute.permission
                null, // command.cmd_Autoexecute.enableonselection
                "default", // command.cmd_Autoexecute.group
                null, // command.cmd_Autoexecute.enabled
                null, // command.cmd_Autoexecute.recordmacro
                null  // command.cmd_Autoexecute.noresetundo
            }
        );
        // Permission "READ" with 1 in the seventh position. buildExecuteMenu lists it last, after
        // the selection and worksheet execute items.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.HyperlinkProperties (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Propriedades do Hiperlink...", // Cmd.Edit.HyperlinkProperties.text
                "Editar Propriedades do Hiperlink", // Cmd.Edit.HyperlinkProperties.tooltip
                null, // Cmd.Edit.HyperlinkProperties.icon
                null, // Cmd.Edit.HyperlinkProperties.accelerator
                null, // Cmd.Edit.HyperlinkProperties.demotext
                "Editar Propriedades do Hiperlink", // Cmd.Edit.HyperlinkProperties.dialogtitle
                null, // Cmd.Edit.HyperlinkProperties.progressdialogmessage
                "WRITE", // Cmd.Edit.HyperlinkProperties.permission
                null, // Cmd.Edit.HyperlinkProperties.enableonselection
                "default", // Cmd.Edit.HyperlinkProperties.group
                null, // Cmd.Edit.HyperlinkProperties.enabled
                null, // Cmd.Edit.HyperlinkProperties.recordmacro
                null  // Cmd.Edit.HyperlinkProperties.noresetundo
            }
        );
        // Registered with tooltip and dialog title, but no builder here creates a menu item for
        // it.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ImageProperties (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Propriedades da Imagem...", // Cmd.Edit.ImageProperties.text
                "Editar Propriedades da Imagem", // Cmd.Edit.ImageProperties.tooltip
                null, // Cmd.Edit.ImageProperties.icon
                null, // Cmd.Edit.ImageProperties.accelerator
                null, // Cmd.Edit.ImageProperties.demotext
                "Editar Propriedades da Imagem", // Cmd.Edit.ImageProperties.dialogtitle
                null, // Cmd.Edit.ImageProperties.progressdialogmessage
                "WRITE", // Cmd.Edit.ImageProperties.permission
                null, // Cmd.Edit.ImageProperties.enableonselection
                "default", // Cmd.Edit.ImageProperties.group
                null, // Cmd.Edit.ImageProperties.enabled
                null, // Cmd.Edit.ImageProperties.recordmacro
                null  // Cmd.Edit.ImageProperties.noresetundo
            }
        );
        // Same pattern as the hyperlink properties command: registered with strings but not placed
        // in this menu by any builder.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Evaluate (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate",
                                           "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Avaliar (~L)", // command.cmd_EvaluateNested.text
                null, // command.cmd_EvaluateNested.tooltip
                null, // command.cmd_EvaluateNested.icon
                "typed ENTER, ctrl typed =, alt ENTER", // command.cmd_EvaluateNested.accelerator
                null, // command.cmd_EvaluateNested.demotext
                "Sa\u00EDda", // command.cmd_EvaluateNested.dialogtitle
                null, // command.cmd_EvaluateNested.progressdialogmessage
                "WRITE", // command.cmd_EvaluateNested.permission
                "TRUE", // command.cmd_EvaluateNested.enableonselection
                "default", // command.cmd_EvaluateNested.group
                null, // command.cmd_EvaluateNested.enabled
                null, // command.cmd_EvaluateNested.recordmacro
                null  // command.cmd_EvaluateNested.noresetundo
            }
        );
        // Differs from the default shape in two constructor arguments: true as the fifth and false
        // as the last, where most commands pass false and true. Slot 8 (enableonselection) is
        // "TRUE" here. The three-stroke list begins with "typed ENTER", the only stroke
        // buildEvaluateItem uses.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.EvaluateAndAnswer (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer",
                                           "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Avaliar e Exibir na Sequ\u00EAncia (~Y)", // command.cmd_EvaluateAndAnswer.text
                null, // command.cmd_EvaluateAndAnswer.tooltip
                null, // command.cmd_EvaluateAndAnswer.icon
                "ctrl typed =, alt ENTER", // command.cmd_EvaluateAndAnswer.accelerator
                null, // command.cmd_EvaluateAndAnswer.demotext
                "Sa\u00EDda", // command.cmd_EvaluateAndAnswer.dialogtitle
                null, // command.cmd_EvaluateAndAnswer.progressdialogmessage
                "WRITE", // command.cmd_EvaluateAndAnswer.permission
                "TRUE", // command.cmd_EvaluateAndAnswer.enableonselection
                "default", // command.cmd_EvaluateAndAnswer.group
                null, // command.cmd_EvaluateAndAnswer.enabled
                null, // command.cmd_EvaluateAndAnswer.recordmacro
                null  // command.cmd_EvaluateAndAnswer.noresetundo
            }
        );
        // Same as Evaluate but passes 64 in the eighth constructor position, the only nonzero
        // value there. Its stroke list starts with "ctrl typed =", the same first stroke as
        // ExecuteSelection, and buildEvaluateAndAnswerItem uses that one.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Explore (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Explorar (~X)", // command.cmd_Explore.text
                "Explorar", // command.cmd_Explore.tooltip
                null, // command.cmd_Explore.icon
                null, // command.cmd_Explore.accelerator
                null, // command.cmd_Explore.demotext
                null, // command.cmd_Explore.dialogtitle
                null, // command.cmd_Explore.progressdialogmessage
                "READ", // command.cmd_Explore.permission
                null, // command.cmd_Explore.enableonselection
                "default", // command.cmd_Explore.group
                null, // command.cmd_Explore.enabled
                null, // command.cmd_Explore.recordmacro
                null  // command.cmd_Explore.noresetundo
            }
        );
        // This exact string array is set again on "Edit.Explore" in the second pass, so both
        // arrays must be changed together to keep the command's strings consistent.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentProperties (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Propriedades de Componentes... (~N)", // command.cmd_ComponentProperties.text
                null, // command.cmd_ComponentProperties.tooltip
                null, // command.cmd_ComponentProperties.icon
                null, // command.cmd_ComponentProperties.accelerator
                null, // command.cmd_ComponentProperties.demotext
                "Editar Propriedades de Componentes", // command.cmd_ComponentProperties.dialogtitle
                null, // command.cmd_ComponentProperties.progressdialogmessage
                "READ", // command.cmd_ComponentProperties.permission
                null, // command.cmd_ComponentProperties.enableonselection
                "default", // command.cmd_ComponentProperties.group
                null, // command.cmd_ComponentProperties.enabled
                null, // command.cmd_ComponentProperties.recordmacro
                null  // command.cmd_ComponentProperties.noresetundo
            }
        );
        // READ permission, a label with tilde letter 'N', and a dialog title. buildEditMenu places
        // it just before the component code submenu.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ExecuteCode (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode",
                                           "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "C\u00F3digo de Execu\u00E7\u00E3o", // command.cmd_XmlExecuteCode.text
                null, // command.cmd_XmlExecuteCode.tooltip
                null, // command.cmd_XmlExecuteCode.icon
                "ctrl E, ctrl typed =, alt ENTER", // command.cmd_XmlExecuteCode.accelerator
                null, // command.cmd_XmlExecuteCode.demotext
                null, // command.cmd_XmlExecuteCode.dialogtitle
                null, // command.cmd_XmlExecuteCode.progressdialogmessage
                "NONE", // command.cmd_XmlExecuteCode.permission
                null, // command.cmd_XmlExecuteCode.enableonselection
                "default", // command.cmd_XmlExecuteCode.group
                null, // command.cmd_XmlExecuteCode.enabled
                null, // command.cmd_XmlExecuteCode.recordmacro
                null  // command.cmd_XmlExecuteCode.noresetundo
            }
        );
        // Passes false as the last constructor argument, as the two evaluate commands do. The
        // second pass sets the identical array again. The stroke list starts with "ctrl E", which
        // is the only stroke buildExecuteCodeItem attaches.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.Click (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Clicar em A\u00E7\u00E3o ...", // Cmd.Edit.ComponentCode.Click.text
                null, // Cmd.Edit.ComponentCode.Click.tooltip
                null, // Cmd.Edit.ComponentCode.Click.icon
                null, // Cmd.Edit.ComponentCode.Click.accelerator
                null, // Cmd.Edit.ComponentCode.Click.demotext
                null, // Cmd.Edit.ComponentCode.Click.dialogtitle
                null, // Cmd.Edit.ComponentCode.Click.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.Click.permission
                null, // Cmd.Edit.ComponentCode.Click.enableonselection
                "default", // Cmd.Edit.ComponentCode.Click.group
                null, // Cmd.Edit.ComponentCode.Click.enabled
                null, // Cmd.Edit.ComponentCode.Click.recordmacro
                null  // Cmd.Edit.ComponentCode.Click.noresetundo
            }
        );
        // The component code commands from here through Position all share the same constructor
        // arguments (0, false, false, 1, 0) and the permission "READ", and none has a stroke.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.Hover (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar A\u00E7\u00E3o Arrastada...", // Cmd.Edit.ComponentCode.Hover.text
                null, // Cmd.Edit.ComponentCode.Hover.tooltip
                null, // Cmd.Edit.ComponentCode.Hover.icon
                null, // Cmd.Edit.ComponentCode.Hover.accelerator
                null, // Cmd.Edit.ComponentCode.Hover.demotext
                null, // Cmd.Edit.ComponentCode.Hover.dialogtitle
                null, // Cmd.Edit.ComponentCode.Hover.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.Hover.permission
                null, // Cmd.Edit.ComponentCode.Hover.enableonselection
                "default", // Cmd.Edit.ComponentCode.Hover.group
                null, // Cmd.Edit.ComponentCode.Hover.enabled
                null, // Cmd.Edit.ComponentCode.Hover.recordmacro
                null  // Cmd.Edit.ComponentCode.Hover.noresetundo
            }
        );
        // The label here is the same text as the Dragged command's below, "Editar Ação
        // Arrastada...", so the two submenu entries show identical words.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.OnStart (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar A\u00E7\u00E3o Iniciar Grava\u00E7\u00E3o", // Cmd.Edit.ComponentCode.OnStart.text
                null, // Cmd.Edit.ComponentCode.OnStart.tooltip
                null, // Cmd.Edit.ComponentCode.OnStart.icon
                null, // Cmd.Edit.ComponentCode.OnStart.accelerator
                null, // Cmd.Edit.ComponentCode.OnStart.demotext
                null, // Cmd.Edit.ComponentCode.OnStart.dialogtitle
                null, // Cmd.Edit.ComponentCode.OnStart.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.OnStart.permission
                null, // Cmd.Edit.ComponentCode.OnStart.enableonselection
                "default", // Cmd.Edit.ComponentCode.OnStart.group
                null, // Cmd.Edit.ComponentCode.OnStart.enabled
                null, // Cmd.Edit.ComponentCode.OnStart.recordmacro
                null  // Cmd.Edit.ComponentCode.OnStart.noresetundo
            }
        );
        // Label only, with no tooltip or stroke. The submenu builder sets nothing beyond the label
        // and the listeners.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.OnStop (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar A\u00E7\u00E3o Final de Grava\u00E7\u00E3o", // Cmd.Edit.ComponentCode.OnStop.text
                null, // Cmd.Edit.ComponentCode.OnStop.tooltip
                null, // Cmd.Edit.ComponentCode.OnStop.icon
                null, // Cmd.Edit.ComponentCode.OnStop.accelerator
                null, // Cmd.Edit.ComponentCode.OnStop.demotext
                null, // Cmd.Edit.ComponentCode.OnStop.dialogtitle
                null, // Cmd.Edit.ComponentCode.OnStop.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.OnStop.permission
                null, // Cmd.Edit.ComponentCode.OnStop.enableonselection
                "default", // Cmd.Edit.ComponentCode.OnStop.group
                null, // Cmd.Edit.ComponentCode.OnStop.enabled
                null, // Cmd.Edit.ComponentCode.OnStop.recordmacro
                null  // Cmd.Edit.ComponentCode.OnStop.noresetundo
            }
        );
        // Same pattern as the other component code commands, differing only in class name, command
        // name and label.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.OnData (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Dados de a\u00E7\u00E3o dispon\u00EDveis ..", // Cmd.Edit.ComponentCode.OnData.text
                null, // Cmd.Edit.ComponentCode.OnData.tooltip
                null, // Cmd.Edit.ComponentCode.OnData.icon
                null, // Cmd.Edit.ComponentCode.OnData.accelerator
                null, // Cmd.Edit.ComponentCode.OnData.demotext
                null, // Cmd.Edit.ComponentCode.OnData.dialogtitle
                null, // Cmd.Edit.ComponentCode.OnData.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.OnData.permission
                null, // Cmd.Edit.ComponentCode.OnData.enableonselection
                "default", // Cmd.Edit.ComponentCode.OnData.group
                null, // Cmd.Edit.ComponentCode.OnData.enabled
                null, // Cmd.Edit.ComponentCode.OnData.recordmacro
                null  // Cmd.Edit.ComponentCode.OnData.noresetundo
            }
        );
        // Label ends in two dots rather than an ellipsis. The builder passes the same text again
        // to createMenuItem.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.Dragged (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar A\u00E7\u00E3o Arrastada...", // Cmd.Edit.ComponentCode.Dragged.text
                null, // Cmd.Edit.ComponentCode.Dragged.tooltip
                null, // Cmd.Edit.ComponentCode.Dragged.icon
                null, // Cmd.Edit.ComponentCode.Dragged.accelerator
                null, // Cmd.Edit.ComponentCode.Dragged.demotext
                null, // Cmd.Edit.ComponentCode.Dragged.dialogtitle
                null, // Cmd.Edit.ComponentCode.Dragged.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.Dragged.permission
                null, // Cmd.Edit.ComponentCode.Dragged.enableonselection
                "default", // Cmd.Edit.ComponentCode.Dragged.group
                null, // Cmd.Edit.ComponentCode.Dragged.enabled
                null, // Cmd.Edit.ComponentCode.Dragged.recordmacro
                null  // Cmd.Edit.ComponentCode.Dragged.noresetundo
            }
        );
        // Shares its label with the Hover command; the two are told apart only by their command
        // names.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.DragEnd (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Arrastar Final da A\u00E7\u00E3o ..", // Cmd.Edit.ComponentCode.DragEnd.text
                null, // Cmd.Edit.ComponentCode.DragEnd.tooltip
                null, // Cmd.Edit.ComponentCode.DragEnd.icon
                null, // Cmd.Edit.ComponentCode.DragEnd.accelerator
                null, // Cmd.Edit.ComponentCode.DragEnd.demotext
                null, // Cmd.Edit.ComponentCode.DragEnd.dialogtitle
                null, // Cmd.Edit.ComponentCode.DragEnd.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.DragEnd.permission
                null, // Cmd.Edit.ComponentCode.DragEnd.enableonselection
                "default", // Cmd.Edit.ComponentCode.DragEnd.group
                null, // Cmd.Edit.ComponentCode.DragEnd.enabled
                null, // Cmd.Edit.ComponentCode.DragEnd.recordmacro
                null  // Cmd.Edit.ComponentCode.DragEnd.noresetundo
            }
        );
        // Label ends in two dots, like OnData's; the submenu gets the same words from
        // buildComponentCodeDragEndItem.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.Select (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Selecionar A\u00E7\u00E3o...", // Cmd.Edit.ComponentCode.Select.text
                null, // Cmd.Edit.ComponentCode.Select.tooltip
                null, // Cmd.Edit.ComponentCode.Select.icon
                null, // Cmd.Edit.ComponentCode.Select.accelerator
                null, // Cmd.Edit.ComponentCode.Select.demotext
                null, // Cmd.Edit.ComponentCode.Select.dialogtitle
                null, // Cmd.Edit.ComponentCode.Select.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.Select.permission
                null, // Cmd.Edit.ComponentCode.Select.enableonselection
                "default", // Cmd.Edit.ComponentCode.Select.group
                null, // Cmd.Edit.ComponentCode.Select.enabled
                null, // Cmd.Edit.ComponentCode.Select.recordmacro
                null  // Cmd.Edit.ComponentCode.Select.noresetundo
            }
        );
        // Another component code command with READ permission and 1 in the seventh position.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.Content (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Conte\u00FAdo da A\u00E7\u00E3o Alterado...", // Cmd.Edit.ComponentCode.Content.text
                null, // Cmd.Edit.ComponentCode.Content.tooltip
                null, // Cmd.Edit.ComponentCode.Content.icon
                null, // Cmd.Edit.ComponentCode.Content.accelerator
                null, // Cmd.Edit.ComponentCode.Content.demotext
                null, // Cmd.Edit.ComponentCode.Content.dialogtitle
                null, // Cmd.Edit.ComponentCode.Content.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.Content.permission
                null, // Cmd.Edit.ComponentCode.Content.enableonselection
                "default", // Cmd.Edit.ComponentCode.Content.group
                null, // Cmd.Edit.ComponentCode.Content.enabled
                null, // Cmd.Edit.ComponentCode.Content.recordmacro
                null  // Cmd.Edit.ComponentCode.Content.noresetundo
            }
        );
        // Registered next to last among the component code commands, but buildComponentCodeMenu
        // places it last in the submenu.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.ComponentCode.Position (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Valor da A\u00E7\u00E3o Alterado...", // Cmd.Edit.ComponentCode.Position.text
                null, // Cmd.Edit.ComponentCode.Position.tooltip
                null, // Cmd.Edit.ComponentCode.Position.icon
                null, // Cmd.Edit.ComponentCode.Position.accelerator
                null, // Cmd.Edit.ComponentCode.Position.demotext
                null, // Cmd.Edit.ComponentCode.Position.dialogtitle
                null, // Cmd.Edit.ComponentCode.Position.progressdialogmessage
                "READ", // Cmd.Edit.ComponentCode.Position.permission
                null, // Cmd.Edit.ComponentCode.Position.enableonselection
                "default", // Cmd.Edit.ComponentCode.Position.group
                null, // Cmd.Edit.ComponentCode.Position.enabled
                null, // Cmd.Edit.ComponentCode.Position.recordmacro
                null  // Cmd.Edit.ComponentCode.Position.noresetundo
            }
        );
        // Registered last of the component code group, yet buildComponentCodeMenu adds it first.
        // The submenu order is set by the builder, not by the order of registration.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Annotation (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar Notas (~N)", // command.cmd_EditAnnotation.text
                null, // command.cmd_EditAnnotation.tooltip
                null, // command.cmd_EditAnnotation.icon
                null, // command.cmd_EditAnnotation.accelerator
                null, // command.cmd_EditAnnotation.demotext
                "Editar Notas", // command.cmd_EditAnnotation.dialogtitle
                null, // command.cmd_EditAnnotation.progressdialogmessage
                null, // command.cmd_EditAnnotation.permission
                null, // command.cmd_EditAnnotation.enableonselection
                "default", // command.cmd_EditAnnotation.group
                null, // command.cmd_EditAnnotation.enabled
                null, // command.cmd_EditAnnotation.recordmacro
                null  // command.cmd_EditAnnotation.noresetundo
            }
        );
        // The permission slot is null here, unlike the WRITE permission given to DeleteAnnotation
        // next. Its 1 in the seventh position also differs from DeleteAnnotation's 2.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.DeleteAnnotation (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Excluir Notas (~I)", // command.cmd_DeleteAnnotation.text
                null, // command.cmd_DeleteAnnotation.tooltip
                null, // command.cmd_DeleteAnnotation.icon
                null, // command.cmd_DeleteAnnotation.accelerator
                null, // command.cmd_DeleteAnnotation.demotext
                "Excluir Notas", // command.cmd_DeleteAnnotation.dialogtitle
                null, // command.cmd_DeleteAnnotation.progressdialogmessage
                "WRITE", // command.cmd_DeleteAnnotation.permission
                null, // command.cmd_DeleteAnnotation.enableonselection
                "default", // command.cmd_DeleteAnnotation.group
                null, // command.cmd_DeleteAnnotation.enabled
                null, // command.cmd_DeleteAnnotation.recordmacro
                null  // command.cmd_DeleteAnnotation.noresetundo
            }
        );
        // Carries WRITE and 2, as the other editing commands do. The label's tilde letter 'I'
        // becomes the item's mnemonic.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Subexpression (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                null, // Cmd.Edit.Subexpression.text
                null, // Cmd.Edit.Subexpression.tooltip
                null, // Cmd.Edit.Subexpression.icon
                null, // Cmd.Edit.Subexpression.accelerator
                null, // Cmd.Edit.Subexpression.demotext
                null, // Cmd.Edit.Subexpression.dialogtitle
                null, // Cmd.Edit.Subexpression.progressdialogmessage
                "READ", // Cmd.Edit.Subexpression.permission
                null, // Cmd.Edit.Subexpression.enableonselection
                "default", // Cmd.Edit.Subexpression.group
                null, // Cmd.Edit.Subexpression.enabled
                null, // Cmd.Edit.Subexpression.recordmacro
                null  // Cmd.Edit.Subexpression.noresetundo
            }
        );
        // Only the permission "READ" and the group are set. No builder here looks up
        // "Edit.Subexpression".
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.CreateTask (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask",
                                           "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Criar Tarefas", // command.cmd_CreateTask.text
                null, // command.cmd_CreateTask.tooltip
                null, // command.cmd_CreateTask.icon
                null, // command.cmd_CreateTask.accelerator
                null, // command.cmd_CreateTask.demotext
                "Criar Tarefas", // command.cmd_CreateTask.dialogtitle
                null, // command.cmd_CreateTask.progressdialogmessage
                "WRITE", // command.cmd_CreateTask.permission
                null, // command.cmd_CreateTask.enableonselection
                "default", // command.cmd_CreateTask.group
                null, // command.cmd_CreateTask.enabled
                null, // command.cmd_CreateTask.recordmacro
                null  // command.cmd_CreateTask.noresetundo
            }
        );
        // Label and dialog title are both "Criar Tarefas". buildCreateTaskItem, the last item of
        // the menu, sets no mnemonic or stroke.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.VideoPlayer.Action (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Editar A\u00E7\u00E3o", // command.cmd_VideoPlayerEditAction.text
                null, // command.cmd_VideoPlayerEditAction.tooltip
                null, // command.cmd_VideoPlayerEditAction.icon
                null, // command.cmd_VideoPlayerEditAction.accelerator
                null, // command.cmd_VideoPlayerEditAction.demotext
                null, // command.cmd_VideoPlayerEditAction.dialogtitle
                null, // command.cmd_VideoPlayerEditAction.progressdialogmessage
                null, // command.cmd_VideoPlayerEditAction.permission
                null, // command.cmd_VideoPlayerEditAction.enableonselection
                "default", // command.cmd_VideoPlayerEditAction.group
                null, // command.cmd_VideoPlayerEditAction.enabled
                null, // command.cmd_VideoPlayerEditAction.recordmacro
                null  // command.cmd_VideoPlayerEditAction.noresetundo
            }
        );
        // Permission left null, like the delete action below. No builder in this class looks up
        // either video player name.
        WmiCommand.registerCommand( (WmiCommandProxy) command );
        // Edit.Delete.VideoPlayer.Action (proxy)
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action",
                                           "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true );
        ((WmiCommandProxy) command).setResources(
            new String[] {
                "Excluir A\u00E7\u00E3o", // command.cmd_VideoPlayerDeleteAction.text
                null, // command.cmd_VideoPlayerDeleteAction.tooltip
                null, // command.cmd_VideoPlayerDeleteAction.icon
                null, // command.cmd_VideoPlayerDeleteAction.accelerator
                null, // command.cmd_VideoPlayerDeleteAction.demotext
                null, // command.cmd_VideoPlayerDeleteAction.dialogtitle
                null, // command.cmd_VideoPlayerDeleteAction.progressdialogmessage
                null, // command.cmd_VideoPlayerDeleteAction.permission
                null, // command.cmd_VideoPlayerDeleteAction.enableonselection
                "default", // command.cmd_VideoPlayerDeleteAction.group
                null, // command.cmd_VideoPlayerDeleteAction.enabled
                null, // command.cmd_VideoPlayerDeleteAction.recordmacro
                null  // command.cmd_VideoPlayerDeleteAction.noresetundo
            }
        );
        // Last registration of the first pass. Everything after this point only changes strings on
        // commands that already exist or come from the map.
        WmiCommand.registerCommand( (WmiCommandProxy) command );

        // Only commands taken from defaultCommands are registered again; looked-up proxies are already registered.
        command = (WmiCommand)defaultCommands.get("MathDoc.Edit.Cut");
        // True when the map had no entry under this name, so the command about to be used comes
        // from the registry lookup below.
        boolean newCommand = ( command == null );
        if ( newCommand ) {
            // Uses the single-argument form of getCommandProxy, while every menu builder calls the
            // two-argument form with true.
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        }
        // A name found neither in the map nor through getCommandProxy is skipped without error,
        // and the method still returns true.
        if (command != null) {
            // Read by slot: "Recortar (~T)" is the label, "cut" the icon (slot 2), "ctrl X" the
            // stroke (slot 3), "WRITE" the permission (slot 7) and "default" the group (slot 9).
            // These fill what the first pass left null.
            command.setResources(
                new String[] {
                    "Recortar (~T)",
                    "Recortar a sele\u00E7\u00E3o e copiar para a \u00E1rea de transfer\u00EAncia",
                    "cut",
                    "ctrl X",
                    null,
                    "undo",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            // Re-registers only a command that came from the map.
            if (!newCommand) {
                // Passed as a plain WmiCommand here, whereas the first pass casts to
                // WmiCommandProxy when it registers.
                WmiCommand.registerCommand(command);
            }
        }
        // Same lookup-then-fallback sequence as Cut, reusing the command and newCommand locals, so
        // each block must reassign both before use.
        command = (WmiCommand)defaultCommands.get("MathDoc.Edit.Copy");
        newCommand = ( command == null );
        if ( newCommand ) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        }
        if (command != null) {
            // Icon "copy", stroke "ctrl C" and permission "READ" land in slots 2, 3 and 7. The
            // dialog title and progress slots stay null, unlike Paste below.
            command.setResources(
                new String[] {
                    "Copiar (~C)",
                    "Copiar a sele\u00E7\u00E3o para a \u00E1rea de transfer\u00EAncia",
                    "copy",
                    "ctrl C",
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            if (!newCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // No proxy named "MathDoc.Edit.CopyAsMathML" is built in the first pass, so these strings
        // reach a command only when the map or getCommandProxy already holds one.
        command = (WmiCommand)defaultCommands.get("MathDoc.Edit.CopyAsMathML");
        newCommand = ( command == null );
        if ( newCommand ) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        }
        if (command != null) {
            // No icon (slot 2 null) and the single stroke "ctrl shift M". buildCopyMathMLItem sets
            // the same stroke but no mnemonic, since the label has no tilde letter.
            command.setResources(
                new String[] {
                    "Copiar como MathML",
                    "Copiar a express\u00E3o para a \u00E1rea de transfer\u00EAncia dentro do formato Apresenta\u00E7\u00E3o MathML",
                    null,
                    "ctrl shift M",
                    null,
                    null,
                    null,
                    "READ",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );

            // As in the other blocks, only a command taken from the map is registered again.
            if (!newCommand) {
                WmiCommand.registerCommand(command);
            }
        }
        // Paste, like CopyAsMathML, is not constructed in the first pass, so this block relies on
        // a command made available outside this method.
        command = (WmiCommand)defaultCommands.get("MathDoc.Edit.Paste");
        newCommand = ( command == null );
        if ( newCommand ) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        }
        if (command != null) {
            // The fullest array in the second pass: dialog title "Colar" in slot 5, a progress
            // message in slot 6, "WRITE" in slot 7 and "FALSE" in slot 8 (enableonselection).
            command.setResources(
                new String[] {
                    "Colar (~P)",
                    "Colar conte\u00FAdo da \u00E1rea de transfer\u00EAncia na folha de trabalho",
                    "paste",
                    "ctrl V",
                    null,
                    "Colar",
                    "Colando conte\u00FAdo da \u00E1rea de transfer\u00EAncia",
                    "WRITE",
                    "FALSE",
                    "default",
                    null,
                    null,
                    null
                }
            );
            // Same conditional re-registration as the other second-pass blocks.
            if (!newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // "Edit.ExecuteCode" was already built and given this identical array in the first pass.
        // This call runs after that one.
        command = (WmiCommand)defaultCommands.get("Edit.ExecuteCode");
        newCommand = ( command == null );
        if ( newCommand ) {
            command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        }
        if (command != null) {
            // Slot 3 keeps the full three-stroke list "ctrl E, ctrl typed =, alt ENTER", while the
            // menu builder attaches only "ctrl E".
            command.setResources(
                new String[] {
                    "C\u00F3digo de Execu\u00E7\u00E3o",
                    null,
                    null,
                    "ctrl E, ctrl typed =, alt ENTER",
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null
                }
            );
            // Registers again only a command taken from the map; a registry hit needs no second
            // call.
            if (!newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // The second of the two names whose arrays appear in both passes with the same values.
        command = (WmiCommand)defaultCommands.get("Edit.Explore");
        newCommand = ( command == null );
        if ( newCommand ) {
            command = WmiCommand.getCommandProxy("Edit.Explore");
        }
        if (command != null) {
            // Label "Explorar (~X)", tooltip "Explorar" and permission "READ" in slot 7, with
            // every other slot except the group null.
            command.setResources(
                new String[] {
                    "Explorar (~X)",
                    "Explorar",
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
                    null
                }
            );
            // Conditional re-registration, as above.
            if (!newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)defaultCommands.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        newCommand = ( command == null );
        if ( newCommand ) {
            command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        }
        if (command != null) {
            command.setResources(
                new String[] {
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
                    null
                }
            );
            if (!newCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores the flag that was cleared at the start of the method, after every setResources
        // and registerCommand call.
        WmiCommand.setAutoRegister( true );

        // The result does not depend on how many commands were found or built; no path returns
        // false.
        return true;
    }

    /**
     * The only WmiMenuBuilder entry point for menu construction. It fills the menu it is given
     * rather than creating a new one, so the caller owns the JMenu and decides where it is
     * attached.
     */
    public void buildMenu(JMenu menu)
    {
        // All item, separator and submenu creation happens in the private builder; this method
        // adds nothing of its own.
        buildEditMenu(menu);
    }

    /**
     * Sets the menu's label and mnemonic, then appends items and submenus in a fixed order with
     * separators between groups. Each builder returns null when its command or item cannot be
     * made, and such an entry is left out without shifting anything else. Separators are added
     * unconditionally, so they remain even when every item of a group was skipped.
     */
    private void buildEditMenu(JMenu menu)
    {
        // Declared as Object so the same variable can hold both JMenuItem results and JMenu
        // results; each branch casts to the type its builder returns.
        Object item = null;

        // Define the menu label and mnemonic
        menu.setText("Editar (E)");
        // The label shows "(E)" after "Editar", and Swing underlines the first 'E' of the text,
        // here the leading letter of "Editar".
        menu.setMnemonic('E');

        // The assignment inside the condition calls the builder once and keeps its result for the
        // add. A null result means no proxy or no item, and nothing is added.
        if ( (item = buildUndoItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildRedoItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Closes the undo/redo group. Because the separator is added unconditionally, it stays
        // even if both undo and redo were skipped.
        menu.addSeparator();
        // Starts the clipboard group: cut, copy, copy as MathML, paste, then delete element.
        if ( (item = buildCutItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildCopyItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Depends on a "MathDoc.Edit.CopyAsMathML" proxy that the first pass of loadCommands does
        // not construct; when the lookup finds none, the item is omitted.
        if ( (item = buildCopyMathMLItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Paste is looked up the same way as CopyAsMathML, so it also appears only if that name
        // resolves.
        if ( (item = buildPasteItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildDeleteElementItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Separates the clipboard commands from the two selection items.
        menu.addSeparator();
        if ( (item = buildSelectSectionItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildSelectAllItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Separates the selection items from the find, bookmark, hyperlink and component entries.
        menu.addSeparator();
        if ( (item = buildFindTextItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildGoToBookmarkItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildHyperlinksItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildComponentPropertiesItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Each submenu builder gets a fresh JMenu and returns that same instance, so the null test
        // always passes. The submenu is added even if none of its items resolved, which leaves it
        // empty.
        if ( (item = buildComponentCodeMenu(new JMenu())) != null ) {
            menu.add( (JMenu) item );
        }

        // Opens the entry-mode group of two items: the mode switch and the executable-math toggle.
        menu.addSeparator();
        if ( (item = buildEntryModeItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildToggleExecutableMathItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // The split/join and document block submenus follow as their own group.
        menu.addSeparator();
        // A fresh JMenu again; buildSplitJoinMenu sets its label, mnemonic 'J' and four items
        // before returning it.
        if ( (item = buildSplitJoinMenu(new JMenu()) ) != null ) {
            menu.add( (JMenu) item );
        }
        // The document block submenu uses mnemonic 'B', which no top-level item in this menu uses.
        if ( (item = buildDocBlockMenu(new JMenu())) != null ) {
            menu.add( (JMenu) item );
        }
        // Starts the evaluation and execution group, which runs through the reset password item.
        menu.addSeparator();
        if ( (item = buildEvaluateItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildEvaluateAndAnswerItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildExploreItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Its mnemonic 'E' is the same letter set on the Edit menu itself, but the two are set on
        // different JMenu objects.
        if ( (item = buildExecuteMenu(new JMenu())) != null ) {
            menu.add( (JMenu) item );
        }
        if ( (item = buildExecuteCodeItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // The remove output submenu, labelled with mnemonic 'V', holds the selection and worksheet
        // variants.
        if ( (item = buildRemoveOutputMenu(new JMenu())) != null ) {
            menu.add( (JMenu) item );
        }
        if ( (item = buildUserProfileItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildStartupCodeRegionItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildLoginItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildResetPasswordItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // Separates the annotation items from the execution group above.
        menu.addSeparator();
        if ( (item = buildAnnotationItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildDeleteAnnotationItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        // The final separator, placed before the single create-task item.
        menu.addSeparator();
        if ( (item = buildCreateTaskItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
    }

    /**
     * Looks up the "Edit.Undo" proxy and, when both the proxy and its menu item exist, wires the
     * item's action to the command and sets its tooltip, mnemonic 'U' and accelerator "ctrl Z".
     * Returns null when either step yields nothing, which buildEditMenu reads as "skip". The same
     * steps, with different strings, make up every item builder below.
     */
    private JMenuItem buildUndoItem( JMenu menu )
    {
        // Stays null if the lookup finds nothing, and the method then returns null without
        // touching the menu.
        WmiCommand command = null;
        // Returned as is, so a failed createMenuItem also leads to null and the entry is skipped.
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Undo", true);
        // Guards all item work, since getCommandProxy may return null.
        if (command != null) {
            // The label carries "(U)" without the tilde used in the resource string; the mnemonic
            // is set explicitly two lines down.
            menuItem = command.createMenuItem("Desfazer (U)" );
            // Nothing is attached to a null item, and the method returns that null.
            if (menuItem != null) {
                // Registers the command itself as the ActionListener, so choosing the item calls
                // the command's actionPerformed with the item's event.
                menuItem.addActionListener( command );

                // Sets the tooltip directly on the item, repeating the tooltip string given to the
                // proxy in loadCommands.
                menuItem.setToolTipText( "Desfazer a \u00FAltima opera\u00E7\u00E3o" );
                // Swing underlines the first 'U' or 'u' in the text; "Desfazer" has none, so the
                // underline falls on the "(U)".
                menuItem.setMnemonic('U');
                // KeyStroke.getKeyStroke parses "ctrl Z" into the Control-Z stroke that the item
                // shows and responds to.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl Z") );

                // Called after all item setup; it receives both the parent menu and the item.
                command.addMenuListeners( menu, menuItem );
            }
        }

        // Null here tells buildEditMenu to leave Undo out of the menu.
        return menuItem;
    }

    /**
     * The same steps as buildUndoItem for "Edit.Redo", with mnemonic 'R' and accelerator "ctrl Y".
     */
    private JMenuItem buildRedoItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {
            menuItem = command.createMenuItem("Refazer (R)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Refazer a \u00FAltima opera\u00E7\u00E3o desfeita" );
                // For "Refazer (R)", Swing's first-match rule underlines the leading 'R' of
                // "Refazer", not the one in parentheses.
                menuItem.setMnemonic('R');
                // The stroke matches the "ctrl Y" given in the Redo resource array.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl Y") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the Cut item, whose label text exists in this class only here and in the second pass
     * of loadCommands.
     */
    private JMenuItem buildCutItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (command != null) {
            // The label passes "(T)" while the second-pass resource string writes "(~T)"; the
            // mnemonic below is 'T'.
            menuItem = command.createMenuItem("Recortar (T)");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Recortar a sele\u00E7\u00E3o e copiar para a \u00E1rea de transfer\u00EAncia" );
                menuItem.setMnemonic('T');
                // "ctrl X" matches slot 3 of the Cut array set in the second pass.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl X") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the Copy item from the "MathDoc.Edit.Copy" proxy, which was built with "default"
     * rather than "Worksheet" as its third argument.
     */
    private JMenuItem buildCopyItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (command != null) {
            menuItem = command.createMenuItem("Copiar (C)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Copiar a sele\u00E7\u00E3o para a \u00E1rea de transfer\u00EAncia" );
                // "Copiar (C)" has a 'C' at index 0, so Swing underlines the first letter.
                menuItem.setMnemonic('C');
                // Matches the "ctrl C" stroke of the second-pass Copy array.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl C") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the MathML copy item. Its proxy is not constructed in loadCommands' first pass, so
     * this may return null, and the item is then absent.
     */
    private JMenuItem buildCopyMathMLItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (command != null) {
            // The label has no parenthesised letter, and unlike its neighbours the method sets no
            // mnemonic.
            menuItem = command.createMenuItem("Copiar como MathML" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Copiar a express\u00E3o para a \u00E1rea de transfer\u00EAncia dentro do formato Apresenta\u00E7\u00E3o MathML" );
                // A three-part stroke string, "ctrl shift M", parsed as one stroke.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl shift M") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the Paste item. As with CopyAsMathML, its proxy must come from outside this class's
     * first pass.
     */
    private JMenuItem buildPasteItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (command != null) {
            menuItem = command.createMenuItem("Colar (P)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Colar conte\u00FAdo da \u00E1rea de transfer\u00EAncia na folha de trabalho" );
                // "Colar" has no 'p', so the underline falls on the "(P)".
                menuItem.setMnemonic('P');
                // Matches the "ctrl V" in the second-pass Paste array.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl V") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the delete element item with mnemonic 'D' and accelerator "ctrl DELETE", and no
     * tooltip.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (command != null) {
            menuItem = command.createMenuItem("Excluir Elemento (D)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('D');
                // "ctrl DELETE" names the Delete key with Control held, in KeyStroke's textual
                // form.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl DELETE") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the select section item with a three-modifier accelerator.
     */
    private JMenuItem buildSelectSectionItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Selecionar Se\u00E7\u00E3o (L)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // "Selecionar Seção (L)" contains no 'l' before "Seção"? It does: Swing's
                // first-match rule finds the lowercase 'l' in "Selecionar" at index 2 and
                // underlines that.
                menuItem.setMnemonic('L');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl alt shift S") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the select all item.
     */
    private JMenuItem buildSelectAllItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("Selecionar Tudo (A)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // The first 'a' in "Selecionar Tudo (A)" is the lowercase one in "Selecionar", so
                // that letter is underlined rather than the one in parentheses.
                menuItem.setMnemonic('A');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl A") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the find/replace item with mnemonic 'F' and "ctrl F".
     */
    private JMenuItem buildFindTextItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (command != null) {
            menuItem = command.createMenuItem("Procurar/Substituir... (F)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('F');
                // A single stroke string, identical to the one in the FindText resource array.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl F") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the go-to-bookmark item. It has no tooltip or accelerator, only mnemonic 'K'.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (command != null) {
            menuItem = command.createMenuItem("Ir para Favoritos... (K)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // No accelerator is set, matching the null stroke slot in the GoToBookmark array.
                menuItem.setMnemonic('K');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the hyperlinks item with only mnemonic 'H'.
     */
    private JMenuItem buildHyperlinksItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hiperlinks... (H)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('H');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the component properties item, which buildEditMenu places just before the component
     * code submenu.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {
            menuItem = command.createMenuItem("Propriedades de Componentes... (N)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // "Propriedades de Componentes... (N)" has an earlier lowercase 'n' in
                // "Componentes", which Swing's first-match rule underlines instead of the one in
                // parentheses.
                menuItem.setMnemonic('N');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Fills the JMenu passed in with the ten component code items in a fixed order, starting with
     * Position and Click. It always returns the menu it was given, even if every item builder
     * returned null. The submenu's label is set but no mnemonic.
     */
    private JMenu buildComponentCodeMenu(JMenu menu)
    {
        // Holds each builder's result long enough for the null test and the add.
        Object item = null;

        // Plain label without a parenthesised letter, matching the absence of setMnemonic for this
        // submenu.
        menu.setText("C\u00F3digo do Componente");

        // Position comes first here although it is registered last in loadCommands; the order in
        // this method decides the on-screen order.
        if((item = buildComponentCodePositionItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeClickItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeOnStartItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeOnStopItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeOnDataItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeDraggedItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeDragEndItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeHoverItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeSelectItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        if((item = buildComponentCodeContentItem(menu)) != null) {
            menu.add((JMenuItem) item);
        }

        return menu;
    }

    /**
     * Builds the Position item. Like every component code builder, it sets only the label and
     * listeners, with no tooltip, mnemonic or stroke.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar Valor da A\u00E7\u00E3o Alterado...");
            if(menuItem != null) {
                // Passes the parent submenu, not the top-level Edit menu, to addMenuListeners
                // below, because the menu argument here is the component code JMenu.
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Click item, second in the component code submenu.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar Clicar em A\u00E7\u00E3o ...");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the OnStart item; the label is the only string set on it.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar A\u00E7\u00E3o Iniciar Grava\u00E7\u00E3o");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the OnStop item, directly after OnStart in the submenu.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar A\u00E7\u00E3o Final de Grava\u00E7\u00E3o");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the OnData item; the label ends in two dots, as in its resource array.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar Dados de a\u00E7\u00E3o dispon\u00EDveis ..");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Dragged item, whose label text is identical to the Hover item's.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar A\u00E7\u00E3o Arrastada...");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the DragEnd item, placed between Dragged and Hover in the submenu.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar Arrastar Final da A\u00E7\u00E3o ..");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Hover item; its label repeats the Dragged label word for word.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar A\u00E7\u00E3o Arrastada...");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Select item, second to last in the submenu.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar Selecionar A\u00E7\u00E3o...");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Content item, which closes the component code submenu.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if(command != null) {
            menuItem = command.createMenuItem("Editar Conte\u00FAdo da A\u00E7\u00E3o Alterado...");
            if(menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the entry-mode item. It is the first of the three builders here that pass two labels
     * to createMenuItem, the second being "Alternar  para o Modo Matemático" with a double space.
     */
    private JMenuItem buildEntryModeItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (command != null) {
            // The first label matches slot 0 of the EntryMode array without its tilde. The second
            // label is carried only here.
            menuItem = command.createMenuItem("Alternar para o Modo Texto (M)", "Alternar  para o Modo Matem\u00E1tico" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Alterar o modo de entrada das express\u00F5es" );
                menuItem.setMnemonic('M');
                // "F5" is a single function key with no modifiers.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("F5") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the executable-math toggle item with tooltip and "shift F5" but no mnemonic.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matem\u00E1tica Execut\u00E1vel");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // This tooltip ends with a space that the resource tooltip lacks.
                menuItem.setToolTipText( "Shift+F5 Alternar para Matem\u00E1tica Execut\u00E1vel "  );
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("shift F5") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Sets label "Dividir ou Unir (J)" and mnemonic 'J' on the fresh JMenu, then adds up to four
     * split/join items. It returns the same menu whether or not any item was built.
     */
    private JMenu buildSplitJoinMenu( JMenu menu )
    {
        Object item = null;

        // Define the menu label and mnemonic
        menu.setText("Dividir ou Unir (J)");
        // Also 'J' is the mnemonic of the join-execution-groups item inside this submenu; the two
        // are set on different components.
        menu.setMnemonic('J');

        // Order inside the submenu: split group, join groups, split section, join sections.
        if ( (item = buildSplitExGroupItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildJoinExGroupsItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildSplitSectionItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildJoinSectionsItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        return menu;
    }

    /**
     * Builds the split execution group item. It sets mnemonic 'S' and the first of the two strokes
     * listed in its resource array.
     */
    private JMenuItem buildSplitExGroupItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Dividir Grupo de Execu\u00E7\u00E3o (S)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('S');
                // "F3" is the part before the comma in "F3, ctrl alt K", because
                // KeyStroke.getKeyStroke parses a single stroke.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("F3") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the join execution groups item with "F4", the first stroke of "F4, ctrl alt J".
     */
    private JMenuItem buildJoinExGroupsItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (command != null) {
            menuItem = command.createMenuItem("Unir Grupos de Execu\u00E7\u00E3o (J)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // The 'J' mnemonic applies inside this submenu only.
                menuItem.setMnemonic('J');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("F4") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the split section item with "shift F3", the first stroke of its resource list.
     */
    private JMenuItem buildSplitSectionItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Dividir Se\u00E7\u00E3o (P)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('P');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("shift F3") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the join sections item with "shift F4".
     */
    private JMenuItem buildJoinSectionsItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Unir Se\u00E7\u00F5es (O)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // "Unir Seções (O)" has no earlier 'o', so the underline falls on the "(O)".
                menuItem.setMnemonic('O');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("shift F4") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Sets label "Bloco de Documento (B)" and mnemonic 'B', then adds up to eight block items in
     * the order they are registered in loadCommands. It returns the menu it was given.
     */
    private JMenu buildDocBlockMenu( JMenu menu )
    {
        Object item = null;

        // Define the menu label and mnemonic
        menu.setText("Bloco de Documento (B)");
        menu.setMnemonic('B');

        // Create and remove come first, then the two selectors, the two expand/collapse toggles,
        // inline output and presentation display.
        if ( (item = buildCreateDocBlockItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildRemoveDocBlockItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildSelectExecutionGroupItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildSelectDocBlockItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildExpandCollapseGroupItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildExpandCollapseBlockItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildInlineOutputItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildPresentationDisplayItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        return menu;
    }

    /**
     * Builds the create document block item with tooltip and mnemonic 'E' but no accelerator.
     */
    private JMenuItem buildCreateDocBlockItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Criar Bloco de Documento (E)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // This tooltip text matches slot 1 of the CreateDocBlock resource array.
                menuItem.setToolTipText( "Criar um novo Bloco de Documento ou colocar a sele\u00E7\u00E3o atual em um" );
                menuItem.setMnemonic('E');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the remove document block item with only mnemonic 'R'.
     */
    private JMenuItem buildRemoveDocBlockItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Same lookup as in the other builders, done with true as the second argument.
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Bloco de Documento (R)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('R');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the select execution group item with mnemonic 'G' and "ctrl alt shift E".
     */
    private JMenuItem buildSelectExecutionGroupItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Selecionar Grupo de Execu\u00E7\u00E3o (G)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('G');
                // This three-modifier stroke is the same text as in the resource array, so no
                // splitting is needed.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl alt shift E") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the select document block item with mnemonic 'B' and "ctrl alt shift D".
     */
    private JMenuItem buildSelectDocBlockItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Selecionar Bloco de Documento (B)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('B');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl alt shift D") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the expand/collapse group item with mnemonic 'S' and no accelerator.
     */
    private JMenuItem buildExpandCollapseGroupItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Mostrar Grupo de Execu\u00E7\u00E3o (S)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('S');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the expand/collapse block item with mnemonic 'C'.
     */
    private JMenuItem buildExpandCollapseBlockItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Mostrar Comando (C)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('C');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the inline output item with mnemonic 'I'.
     */
    private JMenuItem buildInlineOutputItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sa\u00EDda do Documento na Sequ\u00EAncia (I)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('I');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the presentation display item, last in the document block submenu, with mnemonic 'O'.
     */
    private JMenuItem buildPresentationDisplayItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alternar Exibi\u00E7\u00E3o de Entrada/Sa\u00EDda (O)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('O');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the Evaluate item with mnemonic 'L' and the single stroke "typed ENTER".
     */
    private JMenuItem buildEvaluateItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (command != null) {
            menuItem = command.createMenuItem("Avaliar (L)");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('L');
                // "typed ENTER" is the first of three strokes in the Evaluate resource array; the
                // other two are not attached to this item.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("typed ENTER") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the evaluate-and-display item with mnemonic 'Y' and "ctrl typed =".
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (command != null) {
            menuItem = command.createMenuItem("Avaliar e Exibir na Sequ\u00EAncia (Y)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('Y');
                // The same stroke text that buildExecuteSelectionItem attaches to the execute
                // selection item.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl typed =") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the Explore item, passing two labels to createMenuItem, the second being "Explorar".
     * It sets the tooltip and mnemonic 'X'.
     */
    private JMenuItem buildExploreItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (command != null) {
            menuItem = command.createMenuItem("Explorar (X)", "Explorar" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // The tooltip and the second label are the same word.
                menuItem.setToolTipText( "Explorar" );
                menuItem.setMnemonic('X');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Sets label "Executar (E)" and mnemonic 'E' on the fresh submenu, then adds the selection,
     * worksheet and repeat-autoexecute items. It returns the menu it was given.
     */
    private JMenu buildExecuteMenu( JMenu menu )
    {
        Object item = null;

        // Define the menu label and mnemonic
        menu.setText("Executar (E)");
        menu.setMnemonic('E');

        // Order inside the submenu: selection, worksheet, repeat autoexecute.
        if ( (item = buildExecuteSelectionItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildExecuteWorksheetItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildRepeatAutoexecuteItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        return menu;
    }

    /**
     * Builds the execute selection item with tooltip, mnemonic 'S' and "ctrl typed =".
     */
    private JMenuItem buildExecuteSelectionItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sele\u00E7\u00E3o (S)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Executar todos os grupos selecionados" );
                menuItem.setMnemonic('S');
                // The first stroke of "ctrl typed =, alt ENTER"; "alt ENTER" is not attached.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl typed =") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the execute worksheet item with tooltip, mnemonic 'W' and "ctrl shift ENTER".
     */
    private JMenuItem buildExecuteWorksheetItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Folha de Trabalho (W)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Executar todo o conte\u00FAdo da folha de trabalho" );
                menuItem.setMnemonic('W');
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl shift ENTER") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the repeat autoexecute item with tooltip and mnemonic 'T' and no accelerator.
     */
    private JMenuItem buildRepeatAutoexecuteItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (command != null) {
            menuItem = command.createMenuItem("Repetir Auto-executar (T)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Repetir a auto execu\u00E7\u00E3o dos grupos selecionados" );
                menuItem.setMnemonic('T');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the execute code item with only an accelerator, "ctrl E", and no mnemonic or tooltip.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("C\u00F3digo de Execu\u00E7\u00E3o");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                // "ctrl E" is the first stroke of "ctrl E, ctrl typed =, alt ENTER" from the
                // ExecuteCode array.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl E") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Sets label "Remover Saída (V)" and mnemonic 'V', then adds the selection and worksheet
     * remove-output items. It returns the menu it was given.
     */
    private JMenu buildRemoveOutputMenu( JMenu menu )
    {
        Object item = null;

        // Define the menu label and mnemonic
        menu.setText("Remover Sa\u00EDda (V)");
        menu.setMnemonic('V');

        if ( (item = buildRemoveOutputSelectionItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        if ( (item = buildRemoveOutputWorksheetItem(menu)) != null ) {
            menu.add( (JMenuItem) item );
        }
        return menu;
    }

    /**
     * Builds the remove-output-from-selection item with mnemonic 'S' only.
     */
    private JMenuItem buildRemoveOutputSelectionItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (command != null) {
            menuItem = command.createMenuItem("A partir da Sele\u00E7\u00E3o (S)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('S');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the remove-output-from-worksheet item with tooltip and mnemonic 'W'.
     */
    private JMenuItem buildRemoveOutputWorksheetItem( JMenu menu )
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Da Folha de Trabalho (W)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText( "Remover todas as execu\u00E7\u00F5es da folha de trabalho." );
                menuItem.setMnemonic('W');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the user profile item with accelerator "ctrl shift I" and no mnemonic.
     */
    private JMenuItem buildUserProfileItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (command != null) {
            menuItem = command.createMenuItem("Perfil de \u00DAnico Usu\u00E1rio");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl shift I") );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the startup code item, passing two labels to createMenuItem, the second being "Código
     * de inicialização". It sets tooltip, mnemonic 'S' and "ctrl shift E".
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (command != null) {
            menuItem = command.createMenuItem("C\u00F3digo de Inicializa\u00E7\u00E3o (S)", "C\u00F3digo de inicializa\u00E7\u00E3o");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Editar c\u00F3digo de inicializa\u00E7\u00E3o");
                menuItem.setMnemonic('S');
                // A different stroke from "ctrl alt shift E", which is attached to the select
                // execution group item.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke("ctrl shift E") );

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the login item with only a tooltip, since its label has no mnemonic letter and its
     * command has no stroke.
     */
    private JMenuItem buildLoginItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Login", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fornecer Senha para a Apostila de Exerc\u00EDcios");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText("Forne\u00E7a a senha para abrir o conte\u00FAdo bloqueado na apostila de exerc\u00EDcios");

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the reset password item, set up the same way as login.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (command != null) {
            menuItem = command.createMenuItem("Definir/Restaurar Senha da Apostila de Exerc\u00EDcios");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setToolTipText("Definir ou Redefinir a senha para bloquear conte\u00FAdo na apostila de exerc\u00EDcios");

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the edit notes item with mnemonic 'N'.
     */
    private JMenuItem buildAnnotationItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Notas (N)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('N');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the delete notes item with mnemonic 'I'.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Excluir Notas (I)" );
            if (menuItem != null) {
                menuItem.addActionListener( command );

                menuItem.setMnemonic('I');

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

    /**
     * Builds the create task item, the last entry of the Edit menu, with only the label and
     * listeners.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // Create menu item
        command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (command != null) {
            menuItem = command.createMenuItem("Criar Tarefas");
            if (menuItem != null) {
                menuItem.addActionListener( command );

                command.addMenuListeners( menu, menuItem );
            }
        }

        return menuItem;
    }

}
