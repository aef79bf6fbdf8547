/*
 * Registers the Brazilian Portuguese Edit commands and builds the Edit menu from them for this
 * platform variant. loadCommands creates one WmiCommandProxy per command, gives it a thirteen-slot
 * array of resource strings and registers it while global auto-registration is switched off. It
 * then updates the resources of some commands by key: Cut, Copy, Copy as MathML, Paste, Execute
 * Code and Explore, among others. buildMenu later looks each command up by the same keys, creates
 * a Swing item for it and wires the command in as the item's action listener. Submenus for
 * Component Code, Split/Join, Document Block, Execute and Remove Output are added in between.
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
 * Menu builder whose two entry points are loadCommands, which registers commands, and buildMenu,
 * which looks them up by key; every key the item builders request is one that loadCommands
 * registers or updates.
 */
public class EditMenuUnix_pt_BR implements WmiMenuBuilder {

    /**
     * Registers every Edit command in a fixed order and always returns true. Auto-registration is
     * off for the whole method, so each proxy enters the registry only through the explicit
     * registerCommand call that follows its resources. Each proxy is built from the implementation
     * class name, the command key, a context string, numeric and boolean flags, and a resource
     * bundle base name. Its labels, tooltips and keystrokes come from the literal array passed to
     * setResources, not from that bundle.
     */
    public boolean loadCommands() {
        // Reports progress with this class's file name, so a startup log shows which localized
        // menu builder was loading.
        WmiWorksheet.progress("loadCommands in EditMenuUnix_pt_BR.java");
        // Created empty; the override blocks further down read it by command key before they fall
        // back to the global registry.
        HashMap dupMap = new HashMap();
        // Switched off before any proxy is constructed so that the proxies enter the registry only
        // through the registerCommand calls below. Switched back on at the end of the method.
        WmiCommand.setAutoRegister(false);
        // Both locals are reused for every command. Each block overwrites them completely before
        // use, so no value carries from one command into the next.
        WmiCommand cmdProxy = null;
        String[] pubData = null;
        // Undo: the first string names the implementation class, which the proxy holds only by
        // name. The second string, Edit.Undo, is the key that buildUndoItem later passes to
        // getCommandProxy.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Slot layout, shared by every array in this method: index 0 is the label with a tilde
        // before the mnemonic letter, so "(~U)" pairs with setMnemonic('U'). Index 1 matches the
        // tooltip text, index 2 is a short lowercase name, and index 3 is a comma-separated
        // keystroke list. Index 7 is WRITE, READ, NONE or null, and index 9 is always "default".
        // Slots with no value are null.
        pubData = new String[]{"Desfazer (~U)", "Desfazer a \u00faltima opera\u00e7\u00e3o", "undo", "ctrl Z, alt BACK_SPACE", null, null, null, "WRITE", null, "default", null, null, null};
        // Resources are attached before registerCommand, so the command already has its text and
        // keystrokes when it is registered. Keep that order when adding commands.
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Redo follows the same pattern with a single keystroke, "ctrl Y", which buildRedoItem
        // also uses as its accelerator.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Refazer (~R)", "Refazer a \u00faltima opera\u00e7\u00e3o desfeita", "redo", "ctrl Y", null, null, null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Cut is registered with every slot null except index 9. Its label, tooltip and "ctrl X"
        // keystroke are filled in by the override block for MathDoc.Edit.Cut further down, which
        // finds this same proxy through getCommandProxy.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Copy differs from the other commands here in its context argument, "default" instead of
        // "Worksheet". Like Cut, its text arrives later in the MathDoc.Edit.Copy override block.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Delete Element has no tooltip in slot 1, so buildDeleteElementItem sets no tooltip. Its
        // slot 5 carries a second display string, "Excluir Elemento".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Excluir Elemento (~D)", null, null, "ctrl DELETE", null, "Excluir Elemento", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Select Section and Select All are both READ commands. Their "~L" and "~A" letters match
        // the mnemonics set by their menu builders.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Selecionar Se\u00e7\u00e3o (~L)", null, null, "ctrl alt shift S", null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Selecionar Tudo (~A)", null, null, "ctrl A", null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Find/Replace passes 0 in the position where the editing commands pass 2, and its slot 7
        // is NONE.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Procurar/Substituir... (~F)", null, null, "ctrl F", null, null, null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Hyperlinks has no keystroke in slot 3, so buildHyperlinksItem sets a mnemonic but no
        // accelerator.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Hiperlinks... (~H)", null, null, null, null, "Editar Hiperlink", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Entry Mode's label names the switch to text mode. Its menu item is built with a second
        // string naming the switch to math mode. The two commands after it register the Math and
        // Text variants under the Edit.EntryMode.Math and Edit.EntryMode.Text keys.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Alternar para o Modo Texto (~M)", "Alterar o modo de entrada das express\u00f5es", "editmode", "F5", null, "Alterar Modo de Entrada", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The Math and Text entry-mode commands leave slot 0 null and carry their names in slot 4
        // instead. No item builder in this class looks up either key.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, null, null, null, "Matem\u00e1tica", null, null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, null, null, null, "Texto", null, null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The Executable Math toggle keeps the same "Shift+F5" wording in its tooltip slot as the
        // "shift F5" keystroke in slot 3.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Matem\u00e1tica Execut\u00e1vel", "Shift+F5 Alternar para Matem\u00e1tica Execut\u00e1vel", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Go To Bookmark has a NONE slot 7 and no keystroke, so its menu item gets only the 'K'
        // mnemonic.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Ir para Favoritos... (~K)", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Slot 3 lists two keystrokes. buildSplitExGroupItem installs only the first one, F3, as
        // the menu accelerator.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Repetir a auto execu\u00e7\u00e3o dos grupos selecionados (~S)", null, null, "F3, ctrl alt K", null, "Dividir Grupo de Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Join Execution Groups pairs with split: "F4, ctrl alt J" here against "F3, ctrl alt K".
        // The menu shows F4.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Unir Grupos de Execu\u00e7\u00e3o (~J)", null, null, "F4, ctrl alt J", null, "Unir Grupos de Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Split Section uses the shifted forms of the execution-group keys, "shift F3, ctrl alt
        // shift K". The menu accelerator is shift F3.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Dividir Se\u00e7\u00e3o (~P)", null, null, "shift F3, ctrl alt shift K", null, "Dividir Se\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Join Sections takes "shift F4" as its first keystroke, which buildJoinSectionsItem
        // installs.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Unir Se\u00e7\u00f5es (~O)", null, null, "shift F4, ctrl alt shift J", null, "Unir Se\u00e7\u00f5es", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The Document Block commands from here to PresentationDisplay fill the Document Block
        // submenu. Only this first one has a tooltip and a short name, "insdblock".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Criar Bloco de Documento (~E)", "Criar um novo Bloco de Documento ou colocar a sele\u00e7\u00e3o atual em um", "insdblock", null, null, "Criar Bloco de Documento", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Remove Document Block has "~R", the same letter as Undo. The two do not collide because
        // they sit in different menus.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Remover Bloco de Documento (~R)", null, null, null, null, "Remover Bloco de Documento", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Both select commands in the Document Block group are READ with three-modifier shortcuts,
        // "ctrl alt shift E" and "ctrl alt shift D".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Selecionar Grupo de Execu\u00e7\u00e3o (~G)", null, null, "ctrl alt shift E", null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Selecionar Bloco de Documento (~B)", null, null, "ctrl alt shift D", null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The two show/expand toggles and the two display commands after them pass 1 where most
        // editing commands pass 0. None of the four has a keystroke.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Mostrar Grupo de Execu\u00e7\u00e3o (~S)", null, null, null, null, "Mostrar Grupo de Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Mostrar Comando (~C)", null, null, null, null, "Mostrar  Comando", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Sa\u00edda do Documento na Sequ\u00eancia (~I)", null, null, null, null, "Sa\u00edda do Documento na Sequ\u00eancia", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Alternar Exibi\u00e7\u00e3o de Entrada/Sa\u00edda (~O)", null, null, null, null, "Alternar Exibi\u00e7\u00e3o de Entrada/Sa\u00edda", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The execute commands pass 0 in the same position as Find/Replace and have slot 7 NONE.
        // Execute Selection lists "ctrl typed =" first, which is the accelerator its menu item
        // uses.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Sele\u00e7\u00e3o (~S)", "Executar todos os grupos selecionados", "execute", "ctrl typed =, alt ENTER", null, "Executar Sele\u00e7\u00e3o", null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Execute Worksheet takes its one keystroke, "ctrl shift ENTER", straight into
        // buildExecuteWorksheetItem.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Folha de Trabalho (~W)", "Executar todo o conte\u00fado da folha de trabalho", "execute_worksheet", "ctrl shift ENTER", null, "Executar Folha de Trabalho", null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Remove Output from Selection is one of the arrays whose last slot, index 12, is "FALSE"
        // rather than null.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"A partir da Sele\u00e7\u00e3o (~S)", null, null, null, null, "Remover Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, "FALSE"};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Remove Output from Worksheet shares the slot 5 text "Remover Execução" with the
        // selection variant. It adds a tooltip that its menu builder repeats.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Da Folha de Trabalho (~W)", "Remover todas as execu\u00e7\u00f5es da folha de trabalho.", null, null, null, "Remover Execu\u00e7\u00e3o", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Startup Code passes 3, as Entry Mode does, and puts "startupcode" in slot 4 instead of
        // slot 2.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"C\u00f3digo de Inicializa\u00e7\u00e3o (~S)", "Editar c\u00f3digo de inicializa\u00e7\u00e3o", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The User Profile menu item gets "ctrl shift I" as its accelerator but no mnemonic,
        // because the label carries no tilde.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Perfil de \u00danico Usu\u00e1rio", null, null, "ctrl shift I", null, null, null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Login and Reset Password pass 0 with a NONE slot 7 and have only label and tooltip text.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Fornecer Senha para a Apostila de Exerc\u00edcios", "Forne\u00e7a a senha para abrir o conte\u00fado bloqueado na apostila de exerc\u00edcios", null, null, null, null, null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Definir/Restaurar Senha da Apostila de Exerc\u00edcios", "Definir ou Redefinir a senha para bloquear conte\u00fado na apostila de exerc\u00edcios", null, null, null, null, null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The three kernel commands leave slot 0 null and fill slots 6 and 11 with text such as
        // "Interrompendo kernel..." and "Interromper". No menu item in this class is built for
        // Interrupt, Debug or Restart.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, "Interromper a opera\u00e7\u00e3o atual", "stop", "F6", null, null, "Interrompendo kernel...", null, null, "default", null, "Interromper", "FALSE"};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Debug uses the same slot pattern as Interrupt, with F8 in place of F6 and FALSE in index
        // 12.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, "Depurar a opera\u00e7\u00e3o atual", "debug", "F8", null, null, "Interrompendo kernel para depura\u00e7\u00e3o...", null, null, "default", null, "Depurar", "FALSE"};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Restart has no keystroke and a null index 12, unlike Interrupt and Debug.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, "Reiniciar o servidor Maple", "restart", null, null, null, "Reiniciando servidor Maple...", null, null, "default", null, "Reiniciar", null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Repeat Autoexecute is a READ command with no keystroke. Its menu item in the Execute
        // submenu uses the 'T' mnemonic from "(~T)".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Repetir Auto-executar (~T)", "Repetir a auto execu\u00e7\u00e3o dos grupos selecionados", null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Hyperlink Properties and Image Properties carry labels and tooltips, but no item builder
        // in this class looks up either key.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Propriedades do Hiperlink...", "Editar Propriedades do Hiperlink", null, null, null, "Editar Propriedades do Hiperlink", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Propriedades da Imagem...", "Editar Propriedades da Imagem", null, null, null, "Editar Propriedades da Imagem", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Evaluate differs from the other proxies here in two places: true in the fifth argument
        // and false in the last. Its slot 8 is "TRUE", and its first keystroke, "typed ENTER",
        // becomes the menu accelerator.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        pubData = new String[]{"Avaliar (~L)", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Sa\u00edda", null, "WRITE", "TRUE", "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Evaluate and Answer matches Evaluate except for 64 in the eighth argument and a
        // keystroke list that starts with "ctrl typed =".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        pubData = new String[]{"Avaliar e Exibir na Sequ\u00eancia (~Y)", null, null, "ctrl typed =, alt ENTER", null, "Sa\u00edda", null, "WRITE", "TRUE", "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Explore is registered here and updated again with identical values by the Edit.Explore
        // override block further down.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Explorar (~X)", "Explorar", null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Propriedades de Componentes... (~N)", null, null, null, null, "Editar Propriedades de Componentes", null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Execute Code is registered with false in the last argument. The Edit.ExecuteCode
        // override block further down writes the same array again.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
        pubData = new String[]{"C\u00f3digo de Execu\u00e7\u00e3o", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The component-code commands from here to Position all pass 1 and are READ with label
        // only. buildComponentCodeMenu adds them in a different order, with Position first.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Clicar em A\u00e7\u00e3o ...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Hover and Dragged carry the same label string, so they appear identically in the
        // Component Code submenu.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar A\u00e7\u00e3o Arrastada...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar A\u00e7\u00e3o Iniciar Grava\u00e7\u00e3o", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar A\u00e7\u00e3o Final de Grava\u00e7\u00e3o", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Dados de a\u00e7\u00e3o dispon\u00edveis ..", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar A\u00e7\u00e3o Arrastada...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Arrastar Final da A\u00e7\u00e3o ..", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Selecionar A\u00e7\u00e3o...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Conte\u00fado da A\u00e7\u00e3o Alterado...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Valor da A\u00e7\u00e3o Alterado...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Edit Notes has a null slot 7, unlike Delete Notes, which is WRITE.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar Notas (~N)", null, null, null, null, "Editar Notas", null, null, null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Excluir Notas (~I)", null, null, null, null, "Excluir Notas", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Subexpression has no label at all, only READ and "default". No menu item in this class
        // is built for it.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{null, null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Create Task is the last command to get a menu item, at the bottom of the Edit menu after
        // a separator.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Criar Tarefas", null, null, null, null, "Criar Tarefas", null, "WRITE", null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // The two video-player action commands are registered with labels, but no builder in this
        // class requests Edit.VideoPlayer.Action or Edit.Delete.VideoPlayer.Action.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Editar A\u00e7\u00e3o", null, null, null, null, null, null, null, null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        pubData = new String[]{"Excluir A\u00e7\u00e3o", null, null, null, null, null, null, null, null, "default", null, null, null};
        cmdProxy.setResources(pubData);
        WmiCommand.registerCommand(cmdProxy);
        // Override the resources of commands that may already be registered elsewhere
        String cmdKey = "MathDoc.Edit.Cut";
        // Each override block follows the same steps. It first tries dupMap; a command found there
        // is re-registered after its resources change. Otherwise it asks the registry through
        // getCommandProxy and sets isReg to false, so an existing registered command only has its
        // resources replaced.
        boolean isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        // A null result means the key is in neither dupMap nor the registry, and the block does
        // nothing. For Cut, the proxy registered above is found, so its all-null resources are
        // replaced with this label, tooltip and "ctrl X".
        if (cmdProxy != null) {
            pubData = new String[]{"Recortar (~T)", "Recortar a sele\u00e7\u00e3o e copiar para a \u00e1rea de transfer\u00eancia", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        cmdKey = "MathDoc.Edit.Copy";
        isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        if (cmdProxy != null) {
            // Copy gets its text here: label "(~C)", tooltip, "ctrl C" and READ, the same values
            // buildCopyItem sets on its menu item.
            pubData = new String[]{"Copiar (~C)", "Copiar a sele\u00e7\u00e3o para a \u00e1rea de transfer\u00eancia", "copy", "ctrl C", null, null, null, "READ", null, "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // Copy as MathML is not registered anywhere in this method. This block changes it only if
        // the key is already in the registry; otherwise the lookup returns null and the block is
        // skipped.
        cmdKey = "MathDoc.Edit.CopyAsMathML";
        isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        if (cmdProxy != null) {
            pubData = new String[]{"Copiar como MathML", "Copiar a express\u00e3o para a \u00e1rea de transfer\u00eancia dentro do formato Apresenta\u00e7\u00e3o MathML", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // Paste is also not registered in this method. It is the only array here with a message in
        // slot 6 and "FALSE" in slot 8.
        cmdKey = "MathDoc.Edit.Paste";
        isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        if (cmdProxy != null) {
            pubData = new String[]{"Colar (~P)", "Colar conte\u00fado da \u00e1rea de transfer\u00eancia na folha de trabalho", "paste", "ctrl V", null, "Colar", "Colando conte\u00fado da \u00e1rea de transfer\u00eancia", "WRITE", "FALSE", "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // The array written here is identical to the one Execute Code was registered with above.
        cmdKey = "Edit.ExecuteCode";
        isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        if (cmdProxy != null) {
            pubData = new String[]{"C\u00f3digo de Execu\u00e7\u00e3o", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // Explore receives the same slots it was registered with above: label, tooltip "Explorar"
        // and READ.
        cmdKey = "Edit.Explore";
        isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        if (cmdProxy != null) {
            pubData = new String[]{"Explorar (~X)", "Explorar", null, null, null, null, null, "READ", null, "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        cmdKey = "Edit.DeleteAnnotation\t\t\tEdit.Subexpression";
        isReg = true;
        cmdProxy = (WmiCommand) dupMap.get(cmdKey);
        if (cmdProxy == null) {
            cmdProxy = WmiCommand.getCommandProxy(cmdKey);
            isReg = false;
        }
        if (cmdProxy != null) {
            pubData = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
            cmdProxy.setResources(pubData);
            if (isReg) {
                WmiCommand.registerCommand(cmdProxy);
            }
        }
        // Auto-registration is restored only when the method runs to this point. An exception from
        // any earlier call leaves it switched off.
        WmiCommand.setAutoRegister(true);
        // The result never depends on how many commands were found or registered.
        return true;
    }

    /**
     * Entry point for menu construction; it delegates to buildEditMenu. The item builders depend
     * on the keys that loadCommands registers, and a command the lookup does not return is left
     * out of the menu.
     */
    public void buildMenu(JMenu menu) {
        buildEditMenu(menu);
    }

    /**
     * Fills the given menu top to bottom, with separators between groups. Each item builder may
     * return null, so every item is null-checked before it is added. The five submenus are added
     * without a check, so a submenu appears even if none of its items could be built. The order of
     * the calls here is the order users see.
     */
    private void buildEditMenu(JMenu menu) {
        menu.setText("Editar (E)");
        menu.setMnemonic('E');
        JMenu subMenu = null;
        JMenuItem item = null;
        // The menu itself is passed to each builder so that addMenuListeners can attach the
        // command to the parent menu as well as to the item.
        item = buildUndoItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRedoItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added without regard to whether the items around them were built, so a
        // missing group can leave two separators next to each other.
        menu.addSeparator();
        item = buildCutItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildCopyItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildCopyAsMathMLItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildPasteItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildDeleteElementItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildSelectSectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectAllItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildFindReplaceItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildGoToBookmarkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildHyperlinksItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Component Code gets a fresh JMenu whose text is set inside buildComponentCodeMenu. It
        // goes right after Component Properties, before the separator.
        subMenu = new JMenu();
        buildComponentCodeMenu(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        item = buildEntryModeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildToggleExecutableMathItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Split/Join and Document Block are two consecutive submenus. Each builder sets its own
        // text and mnemonic, 'J' and 'B'.
        subMenu = new JMenu();
        buildSplitJoinMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildBlockManagementMenu(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        item = buildEvaluateItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildEvaluateAndAnswerItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExploreItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Execute is a submenu between Explore and Execute Code. Its mnemonic is 'E', the same
        // letter as the Edit menu's own.
        subMenu = new JMenu();
        buildExecuteMenu(subMenu);
        menu.add(subMenu);
        item = buildExecuteCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove Output is followed directly by the User Profile, Startup Code, Login and Reset
        // Password items, with no separator between them.
        subMenu = new JMenu();
        buildRemoveOutputMenu(subMenu);
        menu.add(subMenu);
        item = buildUserProfileItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildStartupCodeRegionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildLoginItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildResetPasswordItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildAnnotationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildDeleteAnnotationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildCreateTaskItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * All the item builders follow one sequence: look up the command by key, create the item from
     * the label, register the command as its action listener, then set tooltip, mnemonic and
     * accelerator, and finally call addMenuListeners. The method returns null when either the
     * lookup or createMenuItem yields null.
     */
    private JMenuItem buildUndoItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", useProxy);
        if (cmd != null) {
            // The menu label writes the mnemonic as "(U)" without the tilde used in the resource
            // array. The letter is set separately on the next lines.
            item = cmd.createMenuItem("Desfazer (U)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Desfazer a \u00faltima opera\u00e7\u00e3o");
                item.setMnemonic('U');
                // KeyStroke.getKeyStroke parses the text form. Here only "ctrl Z" is used,
                // although the registered resource lists "ctrl Z, alt BACK_SPACE".
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called last, once the item is fully configured, and given the parent menu so the
                // command can react to both.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Redo with mnemonic 'R' and accelerator "ctrl Y", the only keystroke in its resource
     * array.
     */
    private JMenuItem buildRedoItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Refazer (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Refazer a \u00faltima opera\u00e7\u00e3o desfeita");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Cut from the MathDoc.Edit.Cut key. Its tooltip and "ctrl X" match the values the
     * override block in loadCommands writes into the command.
     */
    private JMenuItem buildCutItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Recortar (T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Recortar a sele\u00e7\u00e3o e copiar para a \u00e1rea de transfer\u00eancia");
                item.setMnemonic('T');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Copy with mnemonic 'C' and accelerator "ctrl C". The item is added to the Edit menu
     * right after Cut.
     */
    private JMenuItem buildCopyItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Copiar (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Copiar a sele\u00e7\u00e3o para a \u00e1rea de transfer\u00eancia");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Copy as MathML is the one item in this group with no mnemonic, since its label has no letter
     * in parentheses. It still gets a tooltip and "ctrl shift M".
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Copiar como MathML");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Copiar a express\u00e3o para a \u00e1rea de transfer\u00eancia dentro do formato Apresenta\u00e7\u00e3o MathML");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Paste with 'P' and "ctrl V". If MathDoc.Edit.Paste was never registered, the lookup
     * returns nothing and no Paste item is added.
     */
    private JMenuItem buildPasteItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Colar (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Colar conte\u00fado da \u00e1rea de transfer\u00eancia na folha de trabalho");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Delete Element with no tooltip, matching its null resource slot, and "ctrl DELETE" as
     * the accelerator.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Excluir Elemento (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Select Section with 'L' and the three-modifier accelerator "ctrl alt shift S".
     */
    private JMenuItem buildSelectSectionItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Selecionar Se\u00e7\u00e3o (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Select All with 'A' and "ctrl A". It sits after Select Section and before a
     * separator.
     */
    private JMenuItem buildSelectAllItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Selecionar Tudo (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Find/Replace with 'F' and "ctrl F". The ellipsis is part of the label text.
     */
    private JMenuItem buildFindReplaceItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Procurar/Substituir... (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Go To Bookmark with the 'K' mnemonic only, since its resource array has no keystroke.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Ir para Favoritos... (K)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('K');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Hyperlinks with 'H' and no accelerator or tooltip.
     */
    private JMenuItem buildHyperlinksItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Hiperlinks... (H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Component Properties with 'N'. Edit Notes also uses 'N', but that item sits lower in
     * the same Edit menu.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Propriedades de Componentes... (N)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets only the submenu text, with no mnemonic. It adds the ten component-code items in the
     * order Position, Click, OnStart, OnStop, OnData, Dragged, DragEnd, Hover, Select, Content,
     * each null-checked.
     */
    private void buildComponentCodeMenu(JMenu menu) {
        menu.setText("C\u00f3digo do Componente");
        JMenuItem item = null;
        item = buildComponentCodePositionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeClickItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeOnStartItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeOnStopItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeOnDataItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeDraggedItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeDragEndItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeHoverItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeSelectItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildComponentCodeContentItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the Position item with its label only. The component-code items get no mnemonic,
     * tooltip or accelerator.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Valor da A\u00e7\u00e3o Alterado...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Click item from the Edit.ComponentCode.Click key, using the same label text as
     * its resource slot 0.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Clicar em A\u00e7\u00e3o ...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the OnStart item, looked up by Edit.ComponentCode.OnStart.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar A\u00e7\u00e3o Iniciar Grava\u00e7\u00e3o");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the OnStop item, looked up by Edit.ComponentCode.OnStop.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar A\u00e7\u00e3o Final de Grava\u00e7\u00e3o");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the OnData item. Its label ends in two dots, copied exactly from the registered
     * resource.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Dados de a\u00e7\u00e3o dispon\u00edveis ..");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Dragged item. Its label is the same string used by the Hover item below.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar A\u00e7\u00e3o Arrastada...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the DragEnd item, looked up by Edit.ComponentCode.DragEnd.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Arrastar Final da A\u00e7\u00e3o ..");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Hover item. Only the command key, Edit.ComponentCode.Hover, tells it apart from
     * the Dragged item.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar A\u00e7\u00e3o Arrastada...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Select item, looked up by Edit.ComponentCode.Select.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Selecionar A\u00e7\u00e3o...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Content item, the last entry in the Component Code submenu.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Conte\u00fado da A\u00e7\u00e3o Alterado...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses the two-string form of createMenuItem: the first label names the switch to text mode
     * and the second the switch to math mode. Accelerator F5 is the single keystroke in the
     * command's resources.
     */
    private JMenuItem buildEntryModeItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Alternar para o Modo Texto (M)", "Alternar  para o Modo Matem\u00e1tico");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Alterar o modo de entrada das express\u00f5es");
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Executable Math toggle with no mnemonic. Its tooltip string ends in a space that
     * the registered resource does not have.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Matem\u00e1tica Execut\u00e1vel");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Shift+F5 Alternar para Matem\u00e1tica Execut\u00e1vel ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the Split/Join submenu with four items, each null-checked. The split and join pairs
     * use F3/F4 and shift F3/shift F4.
     */
    private void buildSplitJoinMenu(JMenu menu) {
        menu.setText("Dividir ou Unir (J)");
        menu.setMnemonic('J');
        JMenuItem item = null;
        item = buildSplitExGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildJoinExGroupsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSplitSectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildJoinSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Takes F3, the first of the two keystrokes registered for the command, as its accelerator.
     */
    private JMenuItem buildSplitExGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Dividir Grupo de Execu\u00e7\u00e3o (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Takes F4, the first of "F4, ctrl alt J", as its accelerator.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Unir Grupos de Execu\u00e7\u00e3o (J)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('J');
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Takes "shift F3" as its accelerator and 'P' as its mnemonic.
     */
    private JMenuItem buildSplitSectionItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Dividir Se\u00e7\u00e3o (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Takes "shift F4" as its accelerator and 'O' as its mnemonic.
     */
    private JMenuItem buildJoinSectionsItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Unir Se\u00e7\u00f5es (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the Document Block submenu with eight items in registration order: create, remove, the
     * two select commands, then the four show and display toggles.
     */
    private void buildBlockManagementMenu(JMenu menu) {
        menu.setText("Bloco de Documento (B)");
        menu.setMnemonic('B');
        JMenuItem item = null;
        item = buildCreateDocBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRemoveDocBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectExecutionGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectDocBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExpandCollapseGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExpandCollapseBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildInlineOutputItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildPresentationDisplayItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds Create Document Block, the only item in the Document Block submenu with a tooltip.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Criar Bloco de Documento (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Criar um novo Bloco de Documento ou colocar a sele\u00e7\u00e3o atual em um");
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Remove Document Block with 'R'. The Redo item's 'R' is in the parent menu, not in
     * this submenu.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Remover Bloco de Documento (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Select Execution Group with 'G' and "ctrl alt shift E". Startup Code uses "ctrl shift
     * E", a different keystroke.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Selecionar Grupo de Execu\u00e7\u00e3o (G)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Select Document Block with 'B', the same letter as the submenu's own mnemonic, and
     * "ctrl alt shift D".
     */
    private JMenuItem buildSelectDocBlockItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Selecionar Bloco de Documento (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the show-execution-group toggle with mnemonic 'S' and no accelerator.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Mostrar Grupo de Execu\u00e7\u00e3o (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the show-command toggle. Its label has one space where the registered slot 5 text has
     * two.
     */
    private JMenuItem buildExpandCollapseBlockItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Mostrar Comando (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the inline document output item with mnemonic 'I'.
     */
    private JMenuItem buildInlineOutputItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Sa\u00edda do Documento na Sequ\u00eancia (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the input/output display toggle with 'O', the last item in the Document Block
     * submenu.
     */
    private JMenuItem buildPresentationDisplayItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Alternar Exibi\u00e7\u00e3o de Entrada/Sa\u00edda (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installs "typed ENTER", the first entry of "typed ENTER, ctrl typed =, alt ENTER", as
     * Evaluate's accelerator.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Avaliar (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installs "ctrl typed =" for Evaluate and Answer. Execute Selection sets the same accelerator
     * on its own item in the Execute submenu.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Avaliar e Exibir na Sequ\u00eancia (Y)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('Y');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses the two-string createMenuItem form, with "Explorar" as the second string and as the
     * tooltip.
     */
    private JMenuItem buildExploreItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Explorar (X)", "Explorar");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Explorar");
                item.setMnemonic('X');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the Execute submenu with three items: Selection, Worksheet and Repeat Autoexecute.
     */
    private void buildExecuteMenu(JMenu menu) {
        menu.setText("Executar (E)");
        menu.setMnemonic('E');
        JMenuItem item = null;
        item = buildExecuteSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExecuteWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRepeatAutoexecuteItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds Execute Selection with 'S' and "ctrl typed =", the first keystroke in its registered
     * list.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Sele\u00e7\u00e3o (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Executar todos os grupos selecionados");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Execute Worksheet with 'W' and "ctrl shift ENTER".
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Folha de Trabalho (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Executar todo o conte\u00fado da folha de trabalho");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Repeat Autoexecute with a tooltip and the 'T' mnemonic but no accelerator.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Repetir Auto-executar (T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Repetir a auto execu\u00e7\u00e3o dos grupos selecionados");
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Execute Code with "ctrl E", the first of its three registered keystrokes, and no
     * mnemonic. It is added directly to the Edit menu, not to the Execute submenu.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("C\u00f3digo de Execu\u00e7\u00e3o");
            if (item != null) {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the Remove Output submenu, whose mnemonic is 'V', with its two items.
     */
    private void buildRemoveOutputMenu(JMenu menu) {
        menu.setText("Remover Sa\u00edda (V)");
        menu.setMnemonic('V');
        JMenuItem item = null;
        item = buildRemoveOutputSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRemoveOutputWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds Remove Output from Selection with 'S' and no tooltip.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("A partir da Sele\u00e7\u00e3o (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Remove Output from Worksheet with 'W' and the tooltip from its resource slot 1.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Da Folha de Trabalho (W)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Remover todas as execu\u00e7\u00f5es da folha de trabalho.");
                item.setMnemonic('W');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds User Profile with "ctrl shift I" and no mnemonic.
     */
    private JMenuItem buildUserProfileItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Perfil de \u00danico Usu\u00e1rio");
            if (item != null) {
                item.addActionListener(cmd);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses the two-string createMenuItem form and sets 'S' and "ctrl shift E" on the Startup Code
     * item.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("C\u00f3digo de Inicializa\u00e7\u00e3o (S)", "C\u00f3digo de inicializa\u00e7\u00e3o");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Editar c\u00f3digo de inicializa\u00e7\u00e3o");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Login item with a tooltip only; its command has no keystroke or mnemonic letter.
     */
    private JMenuItem buildLoginItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Fornecer Senha para a Apostila de Exerc\u00edcios");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Forne\u00e7a a senha para abrir o conte\u00fado bloqueado na apostila de exerc\u00edcios");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Reset Password item, placed directly after Login and before a separator.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Definir/Restaurar Senha da Apostila de Exerc\u00edcios");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Definir ou Redefinir a senha para bloquear conte\u00fado na apostila de exerc\u00edcios");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Edit Notes with 'N', after the separator that follows Reset Password.
     */
    private JMenuItem buildAnnotationItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Editar Notas (N)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Delete Notes from the Edit.DeleteAnnotation key with mnemonic 'I'.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Excluir Notas (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds Create Tasks with its label alone, the final item of the Edit menu.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu) {
        JMenuItem item = null;
        boolean useProxy = true;
        WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask", useProxy);
        if (cmd != null) {
            item = cmd.createMenuItem("Criar Tarefas");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
