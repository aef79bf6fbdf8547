/*
 * Builds the File menu of a Swing user interface with Portuguese labels, in two stages that share
 * state only through the WmiCommand registry. loadCommands creates a WmiCommandProxy for each
 * command name, gives it a 13-slot array of label, tooltip, accelerator and flag strings, and
 * registers it while auto-registration is off. It then re-applies resources to five names, taking
 * each command from a local map or from the registry, and turns auto-registration back on.
 * buildMenu later looks up proxies by the same names and turns each into a JMenuItem with label,
 * tooltip, mnemonic and accelerator. An item reaches the menu only when both the lookup and
 * createMenuItem return non-null.
 */
package com.tallezo.wksload;

/**
 * Has no fields, so every effect of its two public methods lands in the WmiCommand registry or in
 * the JMenu passed to buildMenu.
 */
public class FileMenuUnix_pt_BR
    implements com.tallezo.mathdoc.controller.WmiMenuBuilder
{
    /**
     * Returns true on every path that reaches the end. buildMenu finds its items by the names
     * registered here, so the proxies it uses come from this method only once it has run. The
     * method has two passes: the first creates and registers proxies in one fixed shape, and the
     * second re-applies resources to five names.
     */
    public boolean loadCommands()
    {
        // Reports progress through WmiWorksheet before any command is created, using a fixed text
        // that names this method and class.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in FileMenuUnix_pt_BR.java");
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        // Keyed by command name, it holds commands built directly rather than as proxies, so the
        // second pass can register them. Only one entry is ever put into it.
        java.util.HashMap oldCommands = null;
        oldCommands = new java.util.HashMap();
        // Auto-registration stays off from here until the final step before the return. Every
        // command therefore enters the registry through an explicit registerCommand call,
        // including the one held in oldCommands, which is registered in the second pass only if a
        // lookup finds it.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

        // The int after the two false flags is 0, 1 or 2. Throughout this method it pairs with
        // slot 7 of the resources: 0 with "NONE", 1 with "READ" and 2 with "WRITE". Slot 7 is left
        // null only for File.ExportCode, File.ImportCode, File.Properties and
        // File.ChooseCurrentdir. Keep new entries on the same pairing. Every proxy here names the
        // same bundle, "com.tallezo.worksheet.controller.file.resources.File".
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The slots line up with the menu items: slot 0 is the label with "~" before the mnemonic
        // letter, slot 1 is the tooltip and slot 3 is the accelerator text. Slot 6 holds a message
        // such as "Abrindo uma nova folha de trabalho...". Slot 9 is "default" in every array in
        // this method, and slot 12 is either "FALSE" or null.
        command.setResources(new String[] {"Modo Folha de Trabalho (~W)", "Criar uma nova folha de trabalho em branco", null, null, null, null, "Abrindo uma nova folha de trabalho...", "NONE", null, "default", null, null, "FALSE"});
        // In every block, resources are set on the proxy before it is handed to registerCommand;
        // new entries should follow the same order.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Has the same shape as File.New.Wks, with the mnemonic D instead of W. Neither of these
        // two commands gets an item from buildMenu31.
        command.setResources(new String[] {"Modo Documento (~D)", "Criar nova folha de trabalho com base em um documento modelo", null, null, null, null, "Abrindo um novo documento...", "NONE", null, "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is the first of four workbook commands whose slots 6 and 12 are null. These four
        // are the only entries that buildMenu31 puts under the New submenu, with labels and
        // tooltips equal to slots 0 and 1 here.
        command.setResources(new String[] {"Documento na Apostila de Exercícios", "Criar nova folha de trabalho com base em um documento modelo como parte da apostila de exercícios ativa", null, null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Folha de Trabalho da Apostila de Exercício", "Criar nova folha de trabalho em branco como parte da apostila de exercícios ativa", null, null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Arquivo na Apostila de Exercícios", "Criar um novo artigo como parte da apostila de exercícios ativa", null, null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 0 and slot 1 must stay equal to the label and tooltip passed in buildItem303,
        // because both places hold the text separately.
        command.setResources(new String[] {"Anexo do Código Maple", "Criar um novo Anexo doe Código Maple como parte da apostila de exercícios ativa", null, null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is the only entry with slot 11 set ("Novo"), and its slot 0 is null. It carries
        // "ctrl N" in slot 3, but no buildItem method creates an item for it, so buildMenu
        // installs no ctrl N accelerator.
        command.setResources(new String[] {null, "Criar um novo arquivo", "new", "ctrl N", null, null, null, "NONE", null, "default", null, "Novo", "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This command is registered here but never placed in the menu built below.
        command.setResources(new String[] {"Modelos... (~T)", "Escolher uma tarefa modelo como base para o novo documento", null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Worked pairing: slot 0 "Abrir... (~O)" becomes the label "Abrir... (O)" with mnemonic
        // 'O' in buildItem304. Slot 1 and slot 3 ("ctrl O") match that method's tooltip and
        // accelerator string. Slot 8 is "FALSE" here, as it is for the open, close-tab and Mac
        // save commands.
        command.setResources(new String[] {"Abrir... (~O)", "Abrir um arquivo", "open", "ctrl O", null, null, "Selecionar folha de trabalho...", "NONE", "FALSE", "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The second pass re-applies exactly this array to File.OpenCloud, so an edit made only
        // here is overwritten by that later call.
        command.setResources(new String[] {"Abrir a partir da Nuvem....", "Clicar duas vezes para abrir o arquivo", null, null, null, null, "Abrindo Nuvem...", "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This has an icon-like token in slot 2 but no accelerator, and no item in the File menu.
        command.setResources(new String[] {"Abrir URL... (~U)", "Abrir uma página no site ou uma folha de trabalho na web", "openurl", null, null, null, "Abrindo URL", "NONE", "FALSE", "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Its accelerator "shift ctrl F4" differs from File.CloseTab's "ctrl F4" only by the shift
        // modifier. buildItem306 and buildItem307 pass these same strings to
        // KeyStroke.getKeyStroke.
        command.setResources(new String[] {"Fechar janela (~W)", "Fechar a janela da folha de trabalho atual", null, "shift ctrl F4", null, null, "Fechando janela...", "NONE", null, "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Fechar Documento (~C)", "Fechar o documento atual", null, "ctrl F4", null, null, "Fechando aba...", "NONE", "FALSE", "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every text slot is null; only the slot 7 tag and the flag slots 8, 9 and 12 are filled,
        // and the command gets no menu item.
        command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is the first entry paired with 2 and "WRITE". Every save and export command below
        // that writes out the worksheet uses that pairing, except the Mac classic and workbook
        // save commands, which use 1 and "READ".
        command.setResources(new String[] {"Salvar (~S)", "Salvar o arquivo ativo", "save", "ctrl S", null, null, "Salvando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Salvar Como... (~A)", "Salvar a folha de trabalho ativa em um novo arquivo", null, null, null, null, "Salvando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The second pass re-applies this identical array to File.SaveToCloud.
        command.setResources(new String[] {"Salvar para Nuvem....", "Salvar a folha de trabalho ativa para a Nuvem", null, null, null, null, "Salvando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is the parent name for the File.ExportAs.* commands registered further down.
        // buildItem311 adds only this parent to the menu.
        command.setResources(new String[] {"Exportar Como...(~E)", "Exportar a folha de trabalho em um formato alternativo", null, null, null, null, "Exporting Worksheet...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Exportar Código...(~E)", "Exportar código para um arquivo de texto", null, null, null, null, null, null, null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The second pass re-applies this identical array to File.ImportCode.
        command.setResources(new String[] {"Importar Código...", "Importar código de um arquivo de texto na posição do cursor atual.", null, null, null, null, null, null, null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is an example of the middle pairing: the int 1 goes with "READ" in slot 7.
        command.setResources(new String[] {"Enviar... (~D)", "Enviar a folha de trabalho atual como anexo em um e-mail", "send", null, null, null, "Enviando Folha de Trabalho...", "READ", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Slot 1 is null, so there is no tooltip to match. buildItem329 likewise sets none and
        // only adds mnemonic 'X' and "alt F4".
        command.setResources(new String[] {"Sair (~X)", null, null, "alt F4", null, null, null, "NONE", null, "default", null, null, "FALSE"});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The name sits under File.Open_Recent, and buildItem323 places it after the separator in
        // the Documentos Recentes submenu.
        command.setResources(new String[] {"Restaurar Cópia de Segurança (~R)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The three File.Mac* commands set slot 8 to "FALSE" and get no item in this menu. They
        // differ in pairing: this one and the workbook save use 1 and "READ", while the standard
        // save uses 2 and "WRITE".
        command.setResources(new String[] {"Salvar Como uma Folha de Trabalho Clássica...", null, null, null, null, null, "Salvando Folha de Trabalho...", "READ", "FALSE", "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Salvar Como Folha de Trabalho...", null, null, null, null, null, "Salvando Folha de Trabalho...", "WRITE", "FALSE", "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Salvar Como Apostila de Exercícios...", null, null, null, null, null, "Salvando Apostila de Exercícios...", "READ", "FALSE", "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // The class name uses the Outer$Inner binary form that Java gives a nested class. Any
        // lookup by this string therefore needs the "$" form, not the dotted source name. The ten
        // File.ExportAs.* entries from here on share one shape and differ only in the nested
        // class, the name and the slot 0 label.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Folha de Trabalho Padrão", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Folha de Trabalho Clássica", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Format entries such as this one pass only a short label in slot 0; the tooltip and
        // accelerator stay null.
        command.setResources(new String[] {"HTML", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"LaTeX", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Entrada Maple", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Maplet", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Texto do Maple", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Somente Texto", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // These entries are not added to the menu by buildMenu30, which adds only the
        // File.ExportAs parent through buildItem311.
        command.setResources(new String[] {"RTF", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This is the last of the ten File.ExportAs.* proxies; File.ExportAs.PDF is not created
        // here and is handled only in the second pass.
        command.setResources(new String[] {"Maple T.A.", null, null, null, null, null, "Exportando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Its label, tooltip and accelerator ("ctrl P") match those that buildItem325 sets.
        command.setResources(new String[] {"Imprimir...(~P)", "Imprimir", "print", "ctrl P", null, null, "Imprimindo Folha de Trabalho...", "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Like File.Print, this has a token in slot 2, but unlike File.Print it has no
        // accelerator, matching buildItem326, which sets none.
        command.setResources(new String[] {"Visualizar Impressão...(~V)", "Visualizar Impressão", "printpreview", null, null, null, "Visualizar Folha de Trabalho...", "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Pairs 1 with "READ", and slot 1 is null, so buildItem327 sets no tooltip.
        command.setResources(new String[] {"Configurar Página...(~G)", null, null, null, null, null, "Configurando Layout da Página...", "READ", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // All label slots are null and slot 6 holds the message text. The command is registered
        // for use by name and has no menu item here.
        command.setResources(new String[] {null, null, null, null, null, null, "Salvando automaticamente folha de trabalho...", "READ", "FALSE", "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The four File.FollowHL* entries are the only proxies besides File.Properties with slot 5
        // set. File.FollowHLDefault and File.FollowHLSame share the slot 0 label "Seguir".
        command.setResources(new String[] {"Seguir", "Seguir Hiperlink", null, null, null, "Seguir Hiperlink", null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Seguir", "Abrir Hiperlink nesta janela", null, null, null, "Abrir Hiperlink", null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Abrir Aba em Nova Janela", "Abrir Hiperlink em Nova Janela", null, null, null, "Abrir Hiperlink", null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[] {"Abrir em Nova Aba", "Abrir Hiperlink em Nova Aba", null, null, null, "Abrir Hiperlink", null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // This command is built as a concrete WmiClearMruList rather than as a WmiCommandProxy,
        // and it is not registered at this point.
        command = new com.tallezo.worksheet.controller.file.WmiFileMruList.WmiClearMruList();
        // Keying by the command's own getName() lets the second pass find it by name. The map
        // holds no other entry, so each of the five lookups below finds this object only when
        // getName() returns the key asked for.
        oldCommands.put(command.getName(), command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Pairs 1 with a null slot 7 and sets slot 5 but not slot 1. That is why buildItem328 adds
        // only a label, with no tooltip or mnemonic.
        command.setResources(new String[] {"Propriedades do Documento...", null, null, null, null, "Editar Propriedades do Documento", null, null, null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Only slot 9 is set, so the command carries no text of its own, and it gets no menu item.
        command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // Commands held in oldCommands are not yet registered; proxies that are looked up already are.
        boolean needsRegistration = true;

        command = (com.tallezo.mathdoc.controller.WmiCommand)oldCommands.get("File.OpenCloud");
        // The flag is reset before every lookup, because the previous block may have left it
        // false.
        needsRegistration = true;
        if (command == null)
        {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.OpenCloud");
            needsRegistration = false;
        }
        if (command != null)
        {
            // When the command comes from getCommandProxy it is already registered, so only its
            // resources change. If both lookups return null, the block does nothing.
            command.setResources(new String[] {"Abrir a partir da Nuvem....", "Clicar duas vezes para abrir o arquivo", null, null, null, null, "Abrindo Nuvem...", "NONE", null, "default", null, null, null});
            if (needsRegistration)
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
         
        }

        command = (com.tallezo.mathdoc.controller.WmiCommand)oldCommands.get("File.SaveToCloud");
        needsRegistration = true;
        if (command == null)
        {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.SaveToCloud");
            needsRegistration = false;
        }
        if (command != null)
        {
            command.setResources(new String[] {"Salvar para Nuvem....", "Salvar a folha de trabalho ativa para a Nuvem", null, null, null, null, "Salvando Folha de Trabalho...", "WRITE", null, "default", null, null, null});
            if (needsRegistration)
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
         
        }

        // File.ExportAs.PDF is never created in this method, so it is updated only if the registry
        // or oldCommands already holds it; otherwise nothing happens. Its array leaves slot 7
        // null.
        command = (com.tallezo.mathdoc.controller.WmiCommand)oldCommands.get("File.ExportAs.PDF");
        needsRegistration = true;
        if (command == null)
        {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.ExportAs.PDF");
            needsRegistration = false;
        }
        if (command != null)
        {
            command.setResources(new String[] {"PDF", null, null, null, null, null, "Exportando Folha de Trabalho...", null, null, "default", null, null, null});
            if (needsRegistration)
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
         
        }

        command = (com.tallezo.mathdoc.controller.WmiCommand)oldCommands.get("File.ImportCode");
        needsRegistration = true;
        if (command == null)
        {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.ImportCode");
            needsRegistration = false;
        }
        if (command != null)
        {
            // This re-sets the same array given to File.ImportCode in the first pass; with the
            // proxy taken from the registry, no second registration follows.
            command.setResources(new String[] {"Importar Código...", "Importar código de um arquivo de texto na posição do cursor atual.", null, null, null, null, null, null, null, "default", null, null, null});
            if (needsRegistration)
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
         
        }

        // Trace: if the WmiClearMruList stored above returns "File.Open_Recent.ClearMRU" from
        // getName(), the get finds it and needsRegistration stays true. The resources with label
        // "Limpar (~C)" are applied and registerCommand runs. Only then can buildItem324 find it
        // under that name.
        command = (com.tallezo.mathdoc.controller.WmiCommand)oldCommands.get("File.Open_Recent.ClearMRU");
        needsRegistration = true;
        if (command == null)
        {
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            needsRegistration = false;
        }
        if (command != null)
        {
            command.setResources(new String[] {"Limpar (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, "FALSE"});
            if (needsRegistration)
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
         
        }

        // This restore is the last step before the return, so every registration above runs with
        // auto-registration off.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * The caller's JMenu becomes the File menu itself: buildMenu30 replaces its text and mnemonic
     * and appends to whatever it already holds.
     */
    public void buildMenu(javax.swing.JMenu root)
    {
        buildMenu30(root);
    }

    /**
     * Fills the File menu top to bottom in this order: the New submenu, open items, close items,
     * save/export/send items, the recent-documents submenu, print items, properties and exit, with
     * a separator between each group. Each buildItem result is added only if it is non-null, so a
     * missing command drops its item but keeps the separators.
     */
    private void buildMenu30(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        // Unlike the resource labels, the menu texts here carry the mnemonic letter without "~".
        // The letter in parentheses matches the char given to setMnemonic.
        root.setText("Arquivo (F)");
        root.setMnemonic('F');
        javax.swing.JMenu menu;

        citem = null;
        // A new JMenu is created for each submenu and filled completely by its builder before
        // being added, so the submenu sits at its place in the order.
        menu = new javax.swing.JMenu();
        buildMenu31(menu);
        root.add(menu);

        // Every buildItem call receives the menu that will hold the item, because addMenuListeners
        // inside it is given that same menu.
        citem = buildItem304(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem305(root);
        if (citem != null)
            root.add(citem);

        root.addSeparator();

        citem = buildItem306(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem307(root);
        if (citem != null)
            root.add(citem);

        root.addSeparator();

        citem = buildItem308(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem309(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem310(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem311(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem312(root);
        if (citem != null)
            root.add(citem);

        root.addSeparator();

        citem = null;
        // The recent-documents submenu is built by buildMenu32 and placed between two separators.
        menu = new javax.swing.JMenu();
        buildMenu32(menu);
        root.add(menu);

        root.addSeparator();

        citem = buildItem325(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem326(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem327(root);
        if (citem != null)
            root.add(citem);

        root.addSeparator();

        citem = buildItem328(root);
        if (citem != null)
            root.add(citem);

        root.addSeparator();

        citem = buildItem329(root);
        if (citem != null)
            root.add(citem);

    }

    /**
     * The New submenu gets only the four File.New.Workbook* commands. The other File.New.* names
     * registered in loadCommands get no item here.
     */
    private void buildMenu31(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        root.setText("Novo (N)");
        root.setMnemonic('N');

        // The separator is added before any item, so it sits at the top of the submenu, above the
        // four items.
        root.addSeparator();

        citem = buildItem300(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem301(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem302(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem303(root);
        if (citem != null)
            root.add(citem);

    }

    /**
     * Shared pattern of every buildItem method: look up the proxy by name with
     * getCommandProxy(name, true), ask it for a JMenuItem with the given label, then attach the
     * command as the item's ActionListener so selecting the item reaches the command. Tooltip,
     * mnemonic and accelerator are set next, and addMenuListeners comes last, once the item is
     * fully configured. It returns null when either the lookup or createMenuItem returns null, and
     * the caller then skips the item.
     */
    private javax.swing.JMenuItem buildItem300(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null)
        {
            citem = command.createMenuItem("Documento na Apostila de Exercícios");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Criar nova folha de trabalho com base em um documento modelo como parte da apostila de exercícios ativa");
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * The label and tooltip repeat slots 0 and 1 of the File.New.WorkbookWks resources word for
     * word; changing one without the other makes them differ.
     */
    private javax.swing.JMenuItem buildItem301(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null)
        {
            citem = command.createMenuItem("Folha de Trabalho da Apostila de Exercício");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Criar nova folha de trabalho em branco como parte da apostila de exercícios ativa");
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This item sets no mnemonic or accelerator, as the resources for File.New.WorkbookFolder have
     * no "~" marker and a null slot 3.
     */
    private javax.swing.JMenuItem buildItem302(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null)
        {
            citem = command.createMenuItem("Arquivo na Apostila de Exercícios");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Criar um novo artigo como parte da apostila de exercícios ativa");
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * The tooltip string is a copy of slot 1 of the File.New.WorkbookMpl resources and must be
     * kept in step with it.
     */
    private javax.swing.JMenuItem buildItem303(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null)
        {
            citem = command.createMenuItem("Anexo do Código Maple");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Criar um novo Anexo doe Código Maple como parte da apostila de exercícios ativa");
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * KeyStroke.getKeyStroke("ctrl O") parses the modifier "ctrl" and the key name "O" into
     * Ctrl+O. For a malformed string it returns null, and setAccelerator(null) leaves the item
     * without a shortcut.
     */
    private javax.swing.JMenuItem buildItem304(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open", true);
        if (command != null)
        {
            citem = command.createMenuItem("Abrir... (O)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Abrir um arquivo");
                citem.setMnemonic('O');
                citem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * The resources for File.OpenCloud have no "~" marker and no accelerator, so only a label and
     * tooltip are set.
     */
    private javax.swing.JMenuItem buildItem305(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null)
        {
            citem = command.createMenuItem("Abrir a partir da Nuvem....");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Clicar duas vezes para abrir o arquivo");
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This sets mnemonic 'C' and "ctrl F4". The same letter 'C' on ClearMRU does not clash,
     * because that item lives in a different submenu.
     */
    private javax.swing.JMenuItem buildItem306(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null)
        {
            citem = command.createMenuItem("Fechar Documento (C)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Fechar o documento atual");
                citem.setMnemonic('C');
                citem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * "shift ctrl F4" parses to Shift+Ctrl+F4, which keeps it apart from the plain Ctrl+F4 of the
     * close-document item added just before.
     */
    private javax.swing.JMenuItem buildItem307(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Close", true);
        if (command != null)
        {
            citem = command.createMenuItem("Fechar janela (W)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Fechar a janela da folha de trabalho atual");
                citem.setMnemonic('W');
                citem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the first item of the save group, with mnemonic 'S' and the "ctrl S" accelerator
     * from the File.Save resources.
     */
    private javax.swing.JMenuItem buildItem308(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Save", true);
        if (command != null)
        {
            citem = command.createMenuItem("Salvar (S)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Salvar o arquivo ativo");
                citem.setMnemonic('S');
                citem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This sets mnemonic 'A' but no accelerator, since slot 3 of the File.SaveAs resources is
     * null.
     */
    private javax.swing.JMenuItem buildItem309(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.SaveAs", true);
        if (command != null)
        {
            citem = command.createMenuItem("Salvar Como... (A)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Salvar a folha de trabalho ativa em um novo arquivo");
                citem.setMnemonic('A');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * No mnemonic is set here, because the File.SaveToCloud label has no "~" letter in either
     * place.
     */
    private javax.swing.JMenuItem buildItem310(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null)
        {
            citem = command.createMenuItem("Salvar para Nuvem....");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Salvar a folha de trabalho ativa para a Nuvem");
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * Only the parent File.ExportAs command gets an item; the ten registered File.ExportAs.*
     * commands are not added under it by this method.
     */
    private javax.swing.JMenuItem buildItem311(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.ExportAs", true);
        if (command != null)
        {
            citem = command.createMenuItem("Exportar Como...(E)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Exportar a folha de trabalho em um formato alternativo");
                citem.setMnemonic('E');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This uses mnemonic 'D', the same letter as the File.New.Document resource label, but that
     * command has no item in this menu.
     */
    private javax.swing.JMenuItem buildItem312(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Send", true);
        if (command != null)
        {
            citem = command.createMenuItem("Enviar... (D)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Enviar a folha de trabalho atual como anexo em um e-mail");
                citem.setMnemonic('D');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * The ten recent-file items come first in slot order 1 to 10, followed by a separator, then
     * restore-backup and clear. Items whose lookup returns null are simply absent.
     */
    private void buildMenu32(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        root.setText("Documentos Recentes (M)");
        root.setMnemonic('M');

        citem = buildItem313(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem314(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem315(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem316(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem317(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem318(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem319(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem320(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem321(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem322(root);
        if (citem != null)
            root.add(citem);

        root.addSeparator();

        citem = buildItem323(root);
        if (citem != null)
            root.add(citem);

        citem = buildItem324(root);
        if (citem != null)
            root.add(citem);

    }

    /**
     * No proxy named File.Open_Recent.FileMRU1 is registered in loadCommands, so this item appears
     * only if the registry returns a command for that name. The bare name is passed as the label,
     * with no tooltip or mnemonic.
     */
    private javax.swing.JMenuItem buildItem313(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU1");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is identical to buildItem313 except for the trailing number, which runs from 1 in
     * buildItem313 to 10 in buildItem322.
     */
    private javax.swing.JMenuItem buildItem314(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU2");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    private javax.swing.JMenuItem buildItem315(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU3");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the fourth recent-file slot, handled exactly like the first.
     */
    private javax.swing.JMenuItem buildItem316(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU4");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    private javax.swing.JMenuItem buildItem317(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU5");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the sixth recent-file slot; as with the others, none of these names is registered in
     * loadCommands.
     */
    private javax.swing.JMenuItem buildItem318(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU6");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    private javax.swing.JMenuItem buildItem319(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU7");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the eighth recent-file slot, with the same lookup and null handling as buildItem313.
     */
    private javax.swing.JMenuItem buildItem320(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU8");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    private javax.swing.JMenuItem buildItem321(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU9");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the tenth and last recent-file slot; the separator added after it in buildMenu32
     * divides these slots from the backup and clear items.
     */
    private javax.swing.JMenuItem buildItem322(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null)
        {
            citem = command.createMenuItem("FileMRU10");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This sets mnemonic 'R', matching "Restaurar Cópia de Segurança (~R)" in the resources
     * registered for this name.
     */
    private javax.swing.JMenuItem buildItem323(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null)
        {
            citem = command.createMenuItem("Restaurar Cópia de Segurança (R)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setMnemonic('R');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * The command found here is the one whose resources the second pass of loadCommands sets, with
     * label "Limpar (~C)". The item label drops the "~" and the letter is given to setMnemonic.
     */
    private javax.swing.JMenuItem buildItem324(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null)
        {
            citem = command.createMenuItem("Limpar (C)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setMnemonic('C');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the only print-group item with an accelerator, Ctrl+P.
     */
    private javax.swing.JMenuItem buildItem325(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Print", true);
        if (command != null)
        {
            citem = command.createMenuItem("Imprimir...(P)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Imprimir");
                citem.setMnemonic('P');
                citem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This sets mnemonic 'V' and a tooltip equal to slot 1 of the File.PrintPreview resources, but
     * no accelerator.
     */
    private javax.swing.JMenuItem buildItem326(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (command != null)
        {
            citem = command.createMenuItem("Visualizar Impressão...(V)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setToolTipText("Visualizar Impressão");
                citem.setMnemonic('V');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * No tooltip is set, because slot 1 of the File.Print_Setup resources is null; only mnemonic
     * 'G' is added.
     */
    private javax.swing.JMenuItem buildItem327(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null)
        {
            citem = command.createMenuItem("Configurar Página...(G)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setMnemonic('G');
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This sets only a label: the File.Properties resources have no tooltip in slot 1 and no "~"
     * letter, and the slot 5 text is not used here.
     */
    private javax.swing.JMenuItem buildItem328(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null)
        {
            citem = command.createMenuItem("Propriedades do Documento...");
            if (citem != null)
            {
                citem.addActionListener(command);
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

    /**
     * This is the last item of the File menu, after its own separator; "alt F4" parses to Alt+F4.
     */
    private javax.swing.JMenuItem buildItem329(javax.swing.JMenu root)
    {
        javax.swing.JMenuItem citem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Exit", true);
        if (command != null)
        {
            citem = command.createMenuItem("Sair (X)");
            if (citem != null)
            {
                citem.addActionListener(command);
                citem.setMnemonic('X');
                citem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(root, citem);
            }
        }
        return citem;

    }

}
