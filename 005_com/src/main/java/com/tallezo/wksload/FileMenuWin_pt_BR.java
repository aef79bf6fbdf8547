/*
 * Registers the File menu commands, with Portuguese labels, in the WmiCommand registry and then
 * builds a Swing File menu from them. loadCommands turns auto-registration off. It creates one
 * WmiCommandProxy per command, naming the implementing class by a string, gives each a resource
 * array and registers it explicitly. It then revisits five commands by name to set their resources
 * again. buildMenu looks each command up by the same names, asks it for a JMenuItem and wires the
 * command in as the item's action listener. It adds items, submenus and separators in a fixed
 * order and skips any command that yields no item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Class <code>FileMenuWin_pt_BR</code> registers the file menu commands and builds the file menu.
 * 
 */
public class FileMenuWin_pt_BR implements WmiMenuBuilder
{

    /**
     * Builds and registers every command in two phases. Phase one constructs each proxy, sets its
     * resources and registers it. Phase two looks up five names, first in macCommands and then
     * through getCommandProxy, and sets their resources again. It returns true on every path that
     * reaches the end. No branch here returns false.
     */
    @Override
    public boolean loadCommands()
    {
        // Used only in phase two. cmd carries each newly built command in phase one, and command
        // carries whatever the name lookups return.
        WmiCommand command;
        // Reports this step through WmiWorksheet.progress before any command is built, so the
        // message comes before any work that could fail.
        WmiWorksheet.progress("loadCommands in FileMenuWin_pt_BR.java");
        // Holds commands kept back from immediate registration, keyed by getName(). Only the
        // WmiClearMruList instance is ever put here, so the map has one entry. At most one of the
        // five phase-two lookups can hit it.
        HashMap macCommands = new HashMap();

        // Auto-registration stays off for the whole batch, and each command is handed to
        // registerCommand explicitly instead. The flag is set back to true only in the last step
        // before the return. An exception thrown in between leaves it false.
        WmiCommand.setAutoRegister(false);

        // Every proxy in this method passes the group "Worksheet", the same resource bundle path,
        // 0, false, false and 0 around the seventh argument, and a trailing null and true. What
        // varies is the implementing class name, the command name and the seventh argument, which
        // is 0, 1 or 2.
        WmiCommand cmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks",
                    "Worksheet", 0, false, false, 0, 0,
                    "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Each resource array in this file has thirteen slots, and "default" is always in slot
        // ten. Slot one is the label and slot two the description. Where a builder below sets a
        // tooltip, it uses that same slot-two text.
        cmd.setResources(new String[] { "Modo Folha de Trabalho (~W)", "Criar uma nova folha de trabalho em " +
            "branco", null, null, null, null, "Abrindo uma nova folha de trabalho...", "NONE", null,
            "default", null, null, "FALSE" });
        // Registration comes after setResources, so the command already has its resources when it
        // enters the registry. The same order is kept for every command below.
        WmiCommand.registerCommand(cmd);

        // Built the same way as File.New.Wks. Only the class, the command name and the label and
        // message text differ. Like File.New.Wks, it gets no menu item from the builders in this
        // file.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
            "File.New.Document", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Modo Documento (~D)", "Criar nova folha de trabalho com base " +
            "em um documento modelo", null, null, null, null, "Abrindo um novo documento...", "NONE", null,
            "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);

        // The workbook commands leave slot seven and slot thirteen null, where File.New.Wks and
        // File.New.Document put a message and "FALSE". buildWorkbookDocumentItem later looks this
        // command up under the name "File.New.WorkbookDocument".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Documento na Apostila de Exerc\u00edcios", "Criar nova folha de " +
            "trabalho com base em um documento modelo como parte da apostila de exerc\u00edcios ativa",
            null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Looked up by buildWorkbookWorksheetItem. The label and description here are repeated as
        // literals in that builder, so a text change must be made in both places.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Folha de Trabalho da Apostila de Exerc\u00edcio", "Criar nova folha de " +
            "trabalho em branco como parte da apostila de exerc\u00edcios ativa", null, null, null, null,
            null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // Looked up by buildWorkbookFolderItem. Its resources follow the same null pattern as the
        // other workbook commands: only the label, the description, "NONE" and "default" are set.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Arquivo na Apostila de Exerc\u00edcios", "Criar um novo artigo como parte da apostila de exerc\u00edcios ativa",
            null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Looked up by buildWorkbookMapleCodeItem, which repeats this label and description as
        // literals. This is the last of the four workbook commands that buildNewMenu turns into
        // items.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {"Anexo do C\u00f3digo Maple", "Criar um novo Anexo doe C\u00f3digo Maple como parte da apostila de exerc\u00edcios ativa",
            null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // Has no label in slot one. It carries "new" in slot three, "ctrl N" in slot four and
        // "Novo" in slot twelve. No builder in this file creates a menu item for it, so "ctrl N"
        // is not set as an accelerator here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
            "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { null, "Criar um novo arquivo", "new", "ctrl N",
            null, null, null, "NONE", null, "default", null, "Novo", "FALSE" });
        WmiCommand.registerCommand(cmd);

        // Registered but not placed in the New submenu by buildNewMenu, which adds only the four
        // workbook items.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
            "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Modelos... (~T)", "Escolher uma tarefa modelo como base " +
            "para o novo documento", null, null, null, null, null, "NONE", null, "default", null, null,
            "FALSE" });
        WmiCommand.registerCommand(cmd);


        // Slot four holds "ctrl O", the same string buildOpenItem passes to
        // KeyStroke.getKeyStroke. Slot three holds "open". If the shortcut changes, both places
        // must change together.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
            "File.Open", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Abrir... (~O)", "Abrir um arquivo",
            "open", "ctrl O", null, null, "Selecionar folha de trabalho...",
            "NONE", "FALSE", "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);
        
        // The array set here is set again, unchanged, in phase two through the File.OpenCloud
        // lookup. An edit to one copy must be matched in the other, or the second call overwrites
        // it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
            "File.OpenCloud", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Abrir a partir da Nuvem....", "Clicar duas vezes para abrir o arquivo", 
            null, null, null, null, "Abrindo Nuvem...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Carries "openurl" in slot three and a "FALSE" in slot nine. No builder in this file adds
        // it to the menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
            "File.OpenUrl", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Abrir URL... (~U)", "Abrir uma p\u00e1gina no site ou uma folha de trabalho na web",
            "openurl", null, null, null, "Abrindo URL", "NONE", "FALSE", "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);

        // Slot four "shift ctrl F4" matches the accelerator that buildCloseItem sets. The (~W) in
        // the label matches its setMnemonic('W').
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
            "File.Close", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Fechar janela (~W)", "Fechar a janela da folha de trabalho atual", null,
            "shift ctrl F4", null, null, "Fechando janela...", "NONE", null, "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);

        // Slot four "ctrl F4" matches the accelerator in buildCloseTabItem. Because that builder
        // runs first, this item appears above the close-window item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
            "File.CloseTab", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Fechar Documento (~C)", "Fechar o documento atual", null, "ctrl F4", null, null,
            "Fechando aba...", "NONE", "FALSE", "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);

        // Has only flag-like slots filled ("NONE", "FALSE", "default", "FALSE") and no label or
        // description. No menu item is built for it here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
            "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "FALSE", "default",
            null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);
 
        // The first command built with 2 as the seventh argument. In this file every command built
        // with 2 has "WRITE" in slot eight. Every command built with 0 has "NONE" there, and every
        // command built with 1 has "READ" or null. New commands that keep this pairing stay
        // consistent with the rest.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
            "File.Save", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Salvar (~S)", "Salvar o arquivo ativo", "save",
            "ctrl S", null, null, "Salvando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The accelerator string "shift ctrl S" here is repeated in buildSaveAsItem. The two
        // differ from File.Save only by the shift modifier.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
            "File.SaveAs", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Salvar Como... (~A)", "Salvar a folha de trabalho ativa em um " +
            "novo arquivo", null, "shift ctrl S", null, null, "Salvando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Like File.OpenCloud, this command's array is applied a second time in phase two with the
        // same values.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
            "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Salvar para Nuvem....",
            "Salvar a folha de trabalho ativa para a Nuvem", null, null, null, null,
            "Salvando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // The general Export As command. The per-format File.ExportAs.* commands built below share
        // the "File.ExportAs" name prefix but have their own classes.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
            "File.ExportAs", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Exportar Como...(~E)", "Exportar a folha de trabalho em um formato " +
            "alternativo", null, null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Built with 1 and has null in slot eight. No builder in this file adds it to the menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                "File.ExportCode", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {
            "Exportar C\u00f3digo...(~E)", "Exportar c\u00f3digo para um arquivo de texto", null, null,
            null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Its resources are set again with the same strings in phase two through the
        // File.ImportCode lookup.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                "File.ImportCode", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] {
            "Importar C\u00f3digo...", "Importar c\u00f3digo de um arquivo de texto na posi\u00e7\u00e3o do cursor atual.",
            null, null, null, null, null, null, null,
            "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // Built with 1 and "READ". Slot three holds "send". buildSendItem gives it mnemonic D but
        // no accelerator, although the label reads (~D).
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
            "File.Send", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Enviar... (~D)", "Enviar a folha de trabalho atual como anexo em um " +
            "e-mail", "send", null, null, null, "Enviando Folha de Trabalho...", "READ", null, "default",
            null, null, null });
        WmiCommand.registerCommand(cmd);

        // Has no description in slot two, so buildExitItem sets no tooltip. Slot four "alt F4"
        // matches that builder's accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
            "File.Exit", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Sair (~X)", null, null, "alt F4", null, null, null, "NONE", null,
            "default", null, null, "FALSE" });
        WmiCommand.registerCommand(cmd);

        
        // Restore Backup
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
            "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The command name sits under the File.Open_Recent prefix, and buildRestoreBackupItem
        // places it in the Recent submenu below the ten recent-file slots.
        cmd.setResources(new String[] { "Restaurar C\u00f3pia de Seguran\u00e7a (~R)", null, null, null, null, null,
                null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        
        
        // Macintosh only File menu commands
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
            "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Salvar Como uma Folha de Trabalho Cl\u00e1ssica...", null, null, null, null, null,
            "Salvando Folha de Trabalho...",
            "READ", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Built with 2 and "WRITE", unlike the classic variant above, which is built with 1 and
        // "READ". Nothing in this method checks the platform before registering these commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
            "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Salvar Como Folha de Trabalho...", null, null, null, null, null,
            "Salvando Folha de Trabalho...",
            "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);


        // Built with 1 and "READ". Its slot-seven message differs from the worksheet save
        // variants. No builder here creates an item for it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
            "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Salvar Como Apostila de Exerc\u00edcios...", null, null, null, null, null,
            "Salvando Apostila de Exerc\u00edcios...",
            "READ", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The $ in the class name names a nested member class in Java's binary-name form. A dot
        // there would be read as a package or outer-class path instead. All eight File.ExportAs.*
        // commands below are built with 2 and "WRITE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
            "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Folha de Trabalho Padr\u00e3o", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same outer class as the standard variant with a different nested class. Only the label
        // differs in the resources.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
            "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Folha de Trabalho Cl\u00e1ssica", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Label only, with the shared export message. No menu builder in this file places the
        // File.ExportAs.* commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
            "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "HTML", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Follows the same pattern: nested class via $, built with 2, slot eight "WRITE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
            "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "LaTeX", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same shape as the other export variants. The label is the only resource text that
        // changes.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
            "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Entrada Maple", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same shape as the other export variants, with only the label changing.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
            "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Maplet", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same shape as the other export variants, with only the label changing.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
            "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Texto do Maple", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same shape as the other export variants, with only the label changing.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
            "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Somente Texto", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same shape as the other export variants, with only the label changing.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
            "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "RTF", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The last per-format export command. File.ExportAs.PDF is not built in this list and is
        // only looked up in phase two.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
            "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Maple T.A.", null, null, null, null, null, "Exportando Folha de Trabalho...",
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot three "print" and slot four "ctrl P". buildPrintItem repeats the accelerator and
        // uses the description "Imprimir" as its tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
            "File.Print", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Imprimir...(~P)", "Imprimir", "print",
            "ctrl P", null, null, "Imprimindo Folha de Trabalho...",
            "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Has no accelerator in slot four, and buildPrintPreviewItem sets none either, only
        // mnemonic V.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
            "File.PrintPreview", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Visualizar Impress\u00e3o...(~V)", "Visualizar Impress\u00e3o", "printpreview",
            null, null, null, "Visualizar Folha de Trabalho...",
            "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Built with 1 and "READ". Slot four "shift ctrl P" matches buildPrintSetupItem's
        // accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
            "File.Print_Setup", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Configurar P\u00e1gina...(~G)", null, null, "shift ctrl P", null,
            null, "Configurando Layout da P\u00e1gina...",
             "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Has no label or description and no builder, so it is reachable only by its name
        // "File.Autosave" through the registry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
            "File.Autosave", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, "Salvando automaticamente folha de trabalho...",
            "READ", "FALSE", "default", null, null, null });
         WmiCommand.registerCommand(cmd);

        // The four File.FollowHL* commands put text in slot six and leave slot seven null, the
        // reverse of most commands above. None of them gets a File menu item here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
            "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Seguir", "Seguir Hiperlink", null, null, null,
                    "Seguir Hiperlink", null, "NONE", null, "default", null, null, null });
        
        WmiCommand.registerCommand(cmd);

        // Shares the label "Seguir" with File.FollowHLDefault and is distinguished only by its
        // description and class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
            "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Seguir", "Abrir Hiperlink nesta janela", null, null, null,
                    "Abrir Hiperlink", null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Same slot layout as the other hyperlink commands. Slot six holds "Abrir Hiperlink", also
        // used by the same-window and new-tab variants.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
            "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Abrir Aba em Nova Janela", "Abrir Hiperlink em Nova Janela",
            null, null, null, "Abrir Hiperlink", null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The last hyperlink command. It is built and registered exactly like the three above it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
            "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Abrir em Nova Aba", "Abrir Hiperlink em Nova Aba",
            null, null, null, "Abrir Hiperlink", null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Kept aside and registered after its resources are set below
        cmd = new WmiFileMruList.WmiClearMruList();
        // Stored under whatever getName() returns. Phase two finds it only if that value is
        // "File.Open_Recent.ClearMRU", and then sets its resources and registers it. Under any
        // other name it stays unregistered by this method, and that lookup falls back to
        // getCommandProxy.
        macCommands.put(cmd.getName(), cmd);
        
        // Slot six holds the editing text and slot two is null, so buildPropertiesItem sets no
        // tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
            "File.Properties", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        cmd.setResources(new String[] { "Propriedades do Documento...", null, null, null, null,
            "Editar Propriedades do Documento", null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        
        // Only "default" is set. No builder here creates an item for it, so it is reached by name
        // alone.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.file.resources.File", null, true);
            cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            WmiCommand.registerCommand(cmd);
        



        // Set resources of these commands. Commands created above are registered;
        // already registered ones are only updated.
        command = ((WmiCommand) macCommands.get("File.OpenCloud"));
        // doReg records where the command came from. It is true when the command came from
        // macCommands and has not been registered yet, and false when it was found through
        // getCommandProxy and is already known. With one entry in the map, most of the five
        // lookups take the getCommandProxy branch.
        boolean doReg = true;
        if (command == null)
        {
            doReg = false;
            // Fallback lookup by name. If it returns null, the block below is skipped and the
            // command is silently left out.
            command = WmiCommand.getCommandProxy("File.OpenCloud");
        }
        if (command != null)
        {
            // Repeats the array set when File.OpenCloud was built in phase one. For an already
            // registered command this call only overwrites its resources.
            command.setResources(new String[] { "Abrir a partir da Nuvem....", "Clicar duas vezes para abrir o arquivo",
                null, null, null, null, "Abrindo Nuvem...", "NONE", null, "default", null, null, null});
            // Registers only commands taken from macCommands, so a command found in the registry
            // is never registered twice.
            if (doReg) WmiCommand.registerCommand(command);
        }
        
        // Same lookup pattern as File.OpenCloud: the map first, then getCommandProxy with doReg
        // false.
        command = ((WmiCommand) macCommands.get("File.SaveToCloud"));
        doReg = true;
        if (command == null)
        {
            doReg = false;
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
        }
        if (command != null)
        {
            // Identical to the array given when File.SaveToCloud was built. Both copies must
            // change together.
            command.setResources(new String[] { "Salvar para Nuvem....", "Salvar a folha de trabalho ativa para a Nuvem", null, null, null, null,
            "Salvando Folha de Trabalho...", "WRITE", null, "default", null, null, null });
            if (doReg) WmiCommand.registerCommand(command);
        }
        
        // No command named File.ExportAs.PDF is built in phase one. The block has effect only if
        // the map's one entry has that name or getCommandProxy finds it. If both give null,
        // nothing happens.
        command = ((WmiCommand) macCommands.get("File.ExportAs.PDF"));
        doReg = true;
        if (command == null)
        {
            doReg = false;
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
        }
        if (command != null)
        {
            // Slot eight is null here, while the File.ExportAs.* commands built in phase one carry
            // "WRITE".
            command.setResources(new String[] { "PDF", null, null, null, null, null, "Exportando Folha de Trabalho...", null, null, "default", null, null, null });
            if (doReg) WmiCommand.registerCommand(command);
        }

        // File.ImportCode was registered in phase one, so unless the map's one entry has this
        // name, this takes the update-only branch.
        command = ((WmiCommand) macCommands.get("File.ImportCode"));
        doReg = true;
        if (command == null)
        {
            doReg = false;
            command = WmiCommand.getCommandProxy("File.ImportCode");
        }
        if (command != null)
        {
            // The same text as the phase-one array for File.ImportCode, applied again.
            command.setResources(new String[] {
                    "Importar C\u00f3digo...", "Importar c\u00f3digo de um arquivo de texto na posi\u00e7\u00e3o do cursor atual.", null, null,
                    null, null, null, null, null,
                    "default", null, null, null });
            if (doReg) WmiCommand.registerCommand(command);
        }

        // The entry point intended for the WmiClearMruList kept in macCommands. When getName()
        // matches, doReg stays true and this is where that object gets registered.
        command = ((WmiCommand) macCommands.get("File.Open_Recent.ClearMRU"));
        doReg = true;
        if (command == null)
        {
            doReg = false;
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
        }
        if (command != null)
        {
            // The label's (~C) matches the mnemonic 'C' set in buildClearMruItem. "FALSE" in slot
            // thirteen follows the pattern of the phase-one commands.
            command.setResources(new String[] {
                    "Limpar (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE" });
            if (doReg) WmiCommand.registerCommand(command);
        }

        // Runs only after every explicit registration above. Moving it earlier would switch
        // auto-registration back on while commands are still being built.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the menu the caller passes in and returns nothing, so the caller owns the JMenu and
     * decides where it is shown.
     */
    @Override
    public void buildMenu(JMenu workingMenu)
    {
        buildFileMenu(workingMenu);
    }
    
    /**
     * Builds the File menu top to bottom: New submenu, open group, close group, save and export
     * group, Recent submenu, print group, properties and exit. Each item is added only when its
     * builder returns non-null. Separators are added unconditionally, so if a whole group is
     * missing, two separators end up next to each other.
     */
    private void buildFileMenu(JMenu workingMenu)
    {
        JMenuItem menuItem;
        // The (F) in the text and the mnemonic 'F' go together. Swing underlines that letter and
        // opens the menu with the platform's mnemonic key plus F.
        workingMenu.setText("Arquivo (F)");
        workingMenu.setMnemonic('F');

        // The submenu is filled before it is added. It is always added, even if none of its
        // commands is found, because buildNewMenu adds a separator unconditionally.
        JMenu subMenu = new JMenu();
        buildNewMenu(subMenu);
        workingMenu.add(subMenu);

        // The parent menu is passed in so the command's addMenuListeners can attach to it as well
        // as to the item.
        menuItem = buildOpenItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        
        // Placed directly after Open and before the first separator, so both open commands form
        // one group.
        menuItem = buildOpenCloudItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        // Separates the open group from the close group.
        workingMenu.addSeparator();


        // The close-tab item is built before the close-window item, so the lighter close action
        // appears first.
        menuItem = buildCloseTabItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        // Added even when the close-tab item above is null. Each builder result is checked
        // independently.
        menuItem = buildCloseItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }


        // Starts the save and export group, which runs through Send.
        workingMenu.addSeparator();
        menuItem = buildSaveItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        // Shares the save group with File.Save and differs in the accelerator only by the shift
        // modifier.
        menuItem = buildSaveAsItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        
        // Placed between Save As and Export As, matching the phase-one registration order.
        menuItem = buildSaveToCloudItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }


        // Adds only the general Export As command. The per-format File.ExportAs.* commands
        // registered in loadCommands are not added here.
        menuItem = buildExportAsItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        // Last item of the save and export group, followed by the separator before the Recent
        // submenu.
        menuItem = buildSendItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        // Separates the save and export group from the Recent submenu.
        workingMenu.addSeparator();

        // Recent submenu
        JMenu menuLevel1 = new JMenu();
        // Fills the Recent submenu before it is attached. Like the New submenu, it is always
        // added, because buildRecentMenu adds a separator regardless of how many items exist.
        buildRecentMenu(menuLevel1);
        workingMenu.add(menuLevel1);

        // Separates the Recent submenu from the print group.
        workingMenu.addSeparator();

        // Start of the print group. Each of the three items below is checked for null on its own.
        menuItem = buildPrintItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        // Sits between Print and Page Setup and has a mnemonic but no accelerator.
        menuItem = buildPrintPreviewItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        // Last item of the print group, with accelerator "shift ctrl P", next to Print's "ctrl P".
        menuItem = buildPrintSetupItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }


        // Separates the print group from Properties.
        workingMenu.addSeparator();

        // Properties sits alone between two separators.
        menuItem = buildPropertiesItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }


        // Separates Properties from the exit item at the bottom of the menu.
        workingMenu.addSeparator();

        // Exit is the last entry of the File menu.
        menuItem = buildExitItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

    }

    /**
     * Fills the New submenu. It starts with a separator, so the first row of the submenu is a
     * separator. It then adds only the four workbook commands. File.New.Wks, File.New.Document,
     * File.New.WksOrDoc and File.New.FromTemplate get no item here.
     */
    private void buildNewMenu(JMenu workingMenu)
    {
        JMenuItem menuItem;
        workingMenu.setText("Novo (N)");
        workingMenu.setMnemonic('N');


        // Added before any item, so it appears above the workbook entries even when all four are
        // missing.
        workingMenu.addSeparator();
        
        menuItem = buildWorkbookDocumentItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildWorkbookWorksheetItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
        
        menuItem = buildWorkbookFolderItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildWorkbookMapleCodeItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }
    }

    /**
     * Every item builder follows this shape. It fetches the command by name, asks it for a
     * JMenuItem, and returns null if either step yields nothing, so the caller skips it. The label
     * and tooltip repeat slots one and two of this command's resource array as literals.
     */
    private JMenuItem buildWorkbookDocumentItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Documento na Apostila de Exerc\u00edcios");
            if (menuItem != null)
            {
                // Adding the command itself as the ActionListener means a click is dispatched
                // straight to the command object. No extra handler sits between them.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Criar nova folha de trabalho com base em um documento modelo como parte da apostila de exerc\u00edcios ativa");
                // Receives both the parent menu and the item. It is called last, after the item's
                // text and tooltip are set.
                command.addMenuListeners(workingMenu,menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape as buildWorkbookDocumentItem, for "File.New.WorkbookWks". It sets no mnemonic or
     * accelerator.
     */
    private JMenuItem buildWorkbookWorksheetItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Folha de Trabalho da Apostila de Exerc\u00edcio");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Criar nova folha de trabalho em branco como parte da apostila de exerc\u00edcios ativa");
                command.addMenuListeners(workingMenu,menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape, for "File.New.WorkbookFolder". The tooltip literal repeats slot two of that
     * command's resources.
     */
    private JMenuItem buildWorkbookFolderItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Arquivo na Apostila de Exerc\u00edcios");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Criar um novo artigo como parte da apostila de exerc\u00edcios ativa");
                command.addMenuListeners(workingMenu,menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same shape, for "File.New.WorkbookMpl". The last item of the New submenu.
     */
    private JMenuItem buildWorkbookMapleCodeItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Anexo do C\u00f3digo Maple");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Criar um novo Anexo doe C\u00f3digo Maple como parte da apostila de exerc\u00edcios ativa");
                command.addMenuListeners(workingMenu,menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label literal "(O)" matches the 'O' mnemonic, while the registered resource uses "(~O)".
     * Label, mnemonic and accelerator must stay in step with slots one and four of File.Open.
     */
    private JMenuItem buildOpenItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Abrir... (O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abrir um arquivo");
                menuItem.setMnemonic('O');
                // KeyStroke.getKeyStroke(String) parses "ctrl O" into Ctrl plus the O key. A badly
                // formed string makes it return null, which leaves the item without an
                // accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Sets only a label and tooltip. It has no mnemonic or accelerator, matching null slot four in
     * the File.OpenCloud resources.
     */
    private JMenuItem buildOpenCloudItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Abrir a partir da Nuvem....");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Clicar duas vezes para abrir o arquivo");
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'C' and "ctrl F4" here match the (~C) label and slot four of File.CloseTab.
     */
    private JMenuItem buildCloseTabItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Fechar Documento (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fechar o documento atual");
                menuItem.setMnemonic('C');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses "shift ctrl F4", so Ctrl+F4 closes the document and adding Shift closes the window.
     */
    private JMenuItem buildCloseItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Close", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Fechar janela (W)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fechar a janela da folha de trabalho atual");
                menuItem.setMnemonic('W');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Mnemonic 'S' and "ctrl S" match File.Save's resources. The tooltip repeats its slot two.
     */
    private JMenuItem buildSaveItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Save", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Salvar (S)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Salvar o arquivo ativo");
                menuItem.setMnemonic('S');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'A' and "shift ctrl S" match File.SaveAs's slot one and slot four.
     */
    private JMenuItem buildSaveAsItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Salvar Como... (A)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Salvar a folha de trabalho ativa em um novo arquivo");
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Has neither mnemonic nor accelerator. The label repeats slot one of File.SaveToCloud,
     * including its four dots.
     */
    private JMenuItem buildSaveToCloudItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Salvar para Nuvem....");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Salvar a folha de trabalho ativa para a Nuvem");
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }
   
    /**
     * Sets mnemonic 'E' but no accelerator, because File.ExportAs has null in slot four.
     */
    private JMenuItem buildExportAsItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Exportar Como...(E)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Exportar a folha de trabalho em um formato alternativo");
                menuItem.setMnemonic('E');
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Sets mnemonic 'D' with no accelerator. File.Send's slot four is null.
     */
    private JMenuItem buildSendItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Send", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Enviar... (D)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enviar a folha de trabalho atual como anexo em um e-mail");
                menuItem.setMnemonic('D');
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the Recent submenu with up to ten recent-file items in order. A separator follows,
     * then Restore Backup and Clear. Any slot whose command is not found is skipped, so the list
     * can be shorter than ten.
     */
    private void buildRecentMenu(JMenu workingMenu)
    {
        JMenuItem menuItem;
        workingMenu.setText("Documentos Recentes (M)");
        workingMenu.setMnemonic('M');


        menuItem = buildRecentItem1(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem2(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem3(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem4(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem5(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem6(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem7(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem8(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem9(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        menuItem = buildRecentItem10(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        // Added even when no recent-file item was found, so the submenu can begin with a
        // separator.
        workingMenu.addSeparator();
        
        // Built from "File.Open_Recent.RestoreBackup", which loadCommands registers under the same
        // prefix as the recent-file names.
        menuItem = buildRestoreBackupItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

        // Built from "File.Open_Recent.ClearMRU". Whether that command exists depends on the
        // phase-two handling of the WmiClearMruList object in loadCommands.
        menuItem = buildClearMruItem(workingMenu);
        if (menuItem != null)
        {
            workingMenu.add(menuItem);
        }

    }


    /**
     * Fetches "File.Open_Recent.FileMRU1" and passes "FileMRU1" as the item text. It sets no
     * tooltip, mnemonic or accelerator. The ten recent-item builders differ only in this index.
     */
    private JMenuItem buildRecentItem1(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU1");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 2.
     */
    private JMenuItem buildRecentItem2(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU2");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 3.
     */
    private JMenuItem buildRecentItem3(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU3");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 4.
     */
    private JMenuItem buildRecentItem4(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU4");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 5.
     */
    private JMenuItem buildRecentItem5(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU5");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 6.
     */
    private JMenuItem buildRecentItem6(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU6");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 7.
     */
    private JMenuItem buildRecentItem7(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU7");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 8.
     */
    private JMenuItem buildRecentItem8(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU8");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same as buildRecentItem1 with index 9.
     */
    private JMenuItem buildRecentItem9(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU9");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tenth and last recent slot. buildRecentMenu calls no builder past index 10.
     */
    private JMenuItem buildRecentItem10(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("FileMRU10");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Mnemonic 'R' matches the (~R) in the registered label. It has no tooltip, because slot two
     * of that command is null.
     */
    private JMenuItem buildRestoreBackupItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Restaurar C\u00f3pia de Seguran\u00e7a (R)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'C' is also used by Close Document, but that item lives in the File menu, not this
     * submenu, so the two do not clash.
     */
    private JMenuItem buildClearMruItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Limpar (C)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * "ctrl P" and mnemonic 'P' match File.Print's slot four and label. The tooltip is its
     * one-word description.
     */
    private JMenuItem buildPrintItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Print", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Imprimir...(P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Imprimir");
                menuItem.setMnemonic('P');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'V' only. The tooltip text is the same as the label without the dots and letter.
     */
    private JMenuItem buildPrintPreviewItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Visualizar Impress\u00e3o...(V)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Visualizar Impress\u00e3o");
                menuItem.setMnemonic('V');
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Has no tooltip, since File.Print_Setup has null in slot two. It uses mnemonic 'G' and "shift
     * ctrl P".
     */
    private JMenuItem buildPrintSetupItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Configurar P\u00e1gina...(G)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                command.addMenuListeners(workingMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Sets neither tooltip nor mnemonic. The label repeats slot one of File.Properties.
     */
    private JMenuItem buildPropertiesItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Propriedades do Documento...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(workingMenu,menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'X' and "alt F4" match File.Exit's label and slot four. Like the others, it returns
     * null when the command is missing, and buildFileMenu then ends without an exit item.
     */
    private JMenuItem buildExitItem(JMenu workingMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("File.Exit", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Sair (X)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(workingMenu,menuItem);
            }
        }
        return menuItem;
    }

}
