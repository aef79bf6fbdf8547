package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the File menu in two halves. loadCommands registers command proxies under dotted names
 * such as "File.Save", and buildMenu creates Swing items that look those proxies up by the same
 * names. A name must be spelled identically in both halves, or the menu item ends up bound to a
 * different proxy.
 */
public class FileMenuWin_fi implements WmiMenuBuilder {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FileMenuWin_fi.java");
        WmiCommand command = null;
        // This map holds commands built here that are not registered straight away, keyed by their
        // own names. Only the Clear command is put in it. The blocks at the end of this method
        // look here before asking the registry.
        HashMap existingProxies = new HashMap();

        // Auto-registration stays off for the whole of this method and is switched back on only
        // just before it returns. Every command here is added through an explicit registerCommand
        // call, or through existingProxies for the Clear item.
        WmiCommand.setAutoRegister(false);

        /* Item Name: New Worksheet */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
            "File.New.Wks", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // Every command in this method gets thirteen resource slots in the same layout. Slot 0 is
        // the menu label, with "~" before the mnemonic letter ("~Worksheet Mode" marks W). Slot 1
        // matches the tooltip text the build methods set. Slot 3, where present, is the same
        // key-stroke string the build methods pass to KeyStroke.getKeyStroke.
        command.setResources(new String[]{ "~Worksheet Mode", "Create a new blank worksheet", null,
            null, null, null, "Opening a new worksheet...", "NONE", null,
            "default", null, null, "FALSE"});
        // The dotted name "File.New.Wks" is the only link between this command and the code that
        // looks it up by name. The build methods and the closing blocks must spell it exactly the
        // same.
        WmiCommand.registerCommand(command);

        /* Item Name: New Document */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
            "File.New.Document", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Document Mode", "Create a new worksheet based on the document template", null,
            null, null, null, "Opening a new document...", "NONE", null,
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Document in Workbook */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
            "File.New.WorkbookDocument", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Document in Workbook", "Create a new worksheet based on the document template as part of the active workbook", null,
            null, null, null, null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Worksheet in Workbook */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
            "File.New.WorkbookWks", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Worksheet in Workbook", "Create a new blank worksheet as part of the active workbook", null,
            null, null, null, null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Folder in Workbook */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
            "File.New.WorkbookFolder", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Folder in Workbook", "Create a new folder as part of the active workbook", null,
            null, null, null, null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Maple Code Attachment */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
            "File.New.WorkbookMpl", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Maple Code Attachment", "Create a new Maple Code Attachment as part of the active workbook", null,
            null, null, null, null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: New */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
            "File.New.WksOrDoc", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // This entry has no label in slot 0. It carries the "ctrl N" key stroke and the string
        // "New" in slot 11. buildMenu does not place File.New.WksOrDoc in the File menu, so
        // registering it here is what makes it available by name.
        command.setResources(new String[]{ null, "Create a new file", "new",
            "ctrl N", null, null, null, "NONE", null,
            "default", null, "New", "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Templates ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
            "File.New.FromTemplate", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Templates...", "Choose a task template on which to base a new document", null,
            null, null, null, null, "NONE", null,
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Open ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
            "File.Open", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Open...", "Open a file", "open",
            "ctrl O", null, null, "Select worksheet...", "NONE", "FALSE",
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Open from Cloud ... */
	command = new WmiCommandProxy(
	    "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
	    "File.OpenCloud", "Worksheet", 0, false,
	    false, 0, 0,
	    "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The same array is set again on "File.OpenCloud" in a block near the end of this method;
        // keep the two copies identical.
        command.setResources(new String[]{ "Open from Cloud...", "Double click to open file", null,
					   null, null, null, "Opening Cloud...", "NONE", null,
					   "default", null, null, null});
        WmiCommand.registerCommand(command);
	
        /* Item Name: Open URL ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
            "File.OpenUrl", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Open ~URL...", "Open a website or a worksheet on the web", "openurl",
            null, null, null, "Opening URL...", "NONE", "FALSE",
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Close Window */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
            "File.Close", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Close ~Window", "Close the current worksheet window", null,
            "shift ctrl F4", null, null, "Closing window...", "NONE", null,
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Close Document */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
            "File.CloseTab", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Close Document", "Close the current Document", null,
            "ctrl F4", null, null, "Closing tab...", "NONE", "FALSE",
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: CloseOtherTabs */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
            "File.CloseOtherTabs", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ null, null, null,
            null, null, null, null, "NONE", "FALSE",
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Save */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
            "File.Save", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // In every entry of this method, the seventh constructor argument and slot 7 of the
        // resources go together: 0 with "NONE", 1 with "READ" or null, and 2 with "WRITE". Keep
        // the pair consistent when adding a command.
        command.setResources(new String[]{ "~Save", "Save the active file", "save",
            "ctrl S", null, null, "Saving Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Save As ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
            "File.SaveAs", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Save ~As...", "Save the active worksheet to a new file", null,
            "shift ctrl S", null, null, "Saving Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Save To Cloud ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
            "File.SaveToCloud", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
	    // The same array is set again on "File.SaveToCloud" in a block near the end of this
	    // method; keep the two copies identical.
	    command.setResources(new String[]{ "Save To Cloud...", "Save the active worksheet to Cloud", null,
					       null, null, null, "Saving Worksheet...", "WRITE", null,
					       "default", null, null, null});
	    WmiCommand.registerCommand(command);

	    /* Item Name: Export As ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
            "File.ExportAs", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Export As...", "Export the worksheet to an alternate format", null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

       /* Item Name: Export Code... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
            "File.ExportCode", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Export Code...", "Export code to a text file", null,
            null, null, null, null, null, null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

	    /* Item Name: Import Code... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
            "File.ImportCode", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The same array is set again on "File.ImportCode" in a block near the end of this method;
        // keep the two copies identical.
        command.setResources(new String[]{ "Import Code...", "Import code from a text file at the current cursor position.", null,
						    null, null, null, null, null, null,
						    "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Send ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
            "File.Send", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Sen~d...", "Send the current worksheet as an email attachment", "send",
            null, null, null, "Sending Worksheet...", "READ", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: E~xit */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
            "File.Exit", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "E~xit", null, null,
            "alt F4", null, null, null, "NONE", null,
            "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        /* Item Name: Restore Backup */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
            "File.Open_Recent.RestoreBackup", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Restore Backup", null, null,
            null, null, null, null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Save As ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
            "File.MacSaveAsClassic", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Save As Classic Worksheet...", null, null,
            null, null, null, "Saving Worksheet...", "READ", "FALSE",
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Save As ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
            "File.MacSaveAsStandard", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Save As Worksheet...", null, null,
            null, null, null, "Saving Worksheet...", "WRITE", "FALSE",
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Save As ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
            "File.MacSaveAsWorkbook", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Save As Workbook...", null, null,
            null, null, null, "Saving Workbook...", "READ", "FALSE",
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Standard Worksheet */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
            "File.ExportAs.Standard", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        // The implementation class is given in Java binary-name form, with "$" before the nested
        // class name. Reflective class lookup expects this form, and a "." in that place would not
        // name the nested class.
        command.setResources(new String[]{ "Standard Worksheet", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Classic Worksheet */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
            "File.ExportAs.Classic", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Classic Worksheet", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: HTML */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
            "File.ExportAs.HTML", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "HTML", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: LaTeX */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
            "File.ExportAs.LaTeX", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "LaTeX", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Maple Input */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
            "File.ExportAs.MapleInput", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Maple Input", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Maplet */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
            "File.ExportAs.Maplet", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Maplet", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Maple Text */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
            "File.ExportAs.MapleText", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Maple Text", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Plain Text */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
            "File.ExportAs.PlainText", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Plain Text", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: RTF */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
            "File.ExportAs.RTF", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "RTF", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Maple T.A. */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
            "File.ExportAs.MapleTA", "Worksheet", 0, false,
            false, 2, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Maple T.A.", null, null,
            null, null, null, "Exporting Worksheet...", "WRITE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Print ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
            "File.Print", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "~Print...", "Print", "print",
            "ctrl P", null, null, "Printing Worksheet...", "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Print Preview ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
            "File.PrintPreview", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Print Pre~view...", "Print Preview", "printpreview",
            null, null, null, "Preview Worksheet...", "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Page Setup ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
            "File.Print_Setup", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Pa~ge Setup...", null, null,
            "shift ctrl P", null, null, "Configuring Page Layout...", "READ", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Autosave */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
            "File.Autosave", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ null, null, null,
            null, null, null, "Autosaving Worksheet...", "READ", "FALSE",
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Follow */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
            "File.FollowHLDefault", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Follow", "Follow Hyperlink", null,
            null, null, "Follow Hyperlink", null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Follow */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
            "File.FollowHLSame", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Follow", "Open Hyperlink in this window", null,
            null, null, "Open Hyperlink", null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Open in New Window */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
            "File.FollowHLNewWindow", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Open in New Window", "Open Hyperlink in New Window", null,
            null, null, "Open Hyperlink", null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Open in New Tab */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
            "File.FollowHLNewTab", "Worksheet", 0, false,
            false, 0, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Open in New Tab", "Open Hyperlink in New Tab", null,
            null, null, "Open Hyperlink", null, "NONE", null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: Clear */
        /* This is a special command and is not registered here */
        command = new WmiFileMruList.WmiClearMruList();
        // This command is not registered at this point. It is kept in existingProxies under its
        // own getName() so the last block of this method can give it resources and register it.
        // That block finds it only if the name is "File.Open_Recent.ClearMRU".
        existingProxies.put(command.getName(), command);

        /* Item Name: Document Properties ... */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
            "File.Properties", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ "Document Properties...", null, null,
            null, null, "Edit Document Properties", null, null, null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);

        /* Item Name: ChooseCurrentdir */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
            "File.ChooseCurrentdir", "Worksheet", 0, false,
            false, 1, 0,
            "com.tallezo.worksheet.controller.file.resources.File", null, true);
        command.setResources(new String[]{ null, null, null,
            null, null, null, null, null, null,
            "default", null, null, null});
        WmiCommand.registerCommand(command);


        // toRegister stays true only when the command came from existingProxies, the map of
        // commands built in this method but not registered yet. A command that the registry lookup
        // returns is already registered, so it only has its resources replaced and is not passed
        // to registerCommand a second time.
        boolean toRegister;

        toRegister = true;
        // File.OpenCloud was registered earlier, not put in the map, so this lookup falls through
        // to the registry and toRegister ends up false.
        command = (WmiCommand)existingProxies.get("File.OpenCloud");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            toRegister = false;
        }

        if (command != null) {
            // This is the same array given when File.OpenCloud was created earlier. Whichever runs
            // last is what the command keeps, so edit both copies together.
            command.setResources(new String[]{ "Open from Cloud...", "Double click to open file", null,
					   null, null, null, "Opening Cloud...", "NONE", null,
					   "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        toRegister = true;
        command = (WmiCommand)existingProxies.get("File.SaveToCloud");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            toRegister = false;
        }

        if (command != null) {
            // This must match the array given when File.SaveToCloud was created earlier. This copy
            // is applied last.
            command.setResources(new String[]{ "Save To Cloud...", "Save the active worksheet to Cloud", null,
					       null, null, null, "Saving Worksheet...", "WRITE", null,
					       "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        toRegister = true;
        // No command named File.ExportAs.PDF is created in this method. These resources are
        // applied only when the map or the registry already holds a command of that name; a null
        // result skips the block.
        command = (WmiCommand)existingProxies.get("File.ExportAs.PDF");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            toRegister = false;
        }

        if (command != null) {
            command.setResources(new String[]{ "PDF", null, null,
					       null, null, null, "Exporting Worksheet...", null, null,
					       "default", null, null, null});
            if (toRegister) {
                WmiCommand.registerCommand(command);
            }
        }

	    toRegister = true;
	    command = (WmiCommand)existingProxies.get("File.ImportCode");
	    if (command == null) {
		    command = WmiCommand.getCommandProxy("File.ImportCode");
		    toRegister = false;
	    }

	    if (command != null) {
		    // This repeats the resources given when File.ImportCode was created earlier; keep both
		    // copies identical.
		    command.setResources(new String[]{ "Import Code...", "Import code from a text file at the current cursor position.", null,
						       null, null, null, null, null, null,
						       "default", null, null, null});
		    if (toRegister) {
			    WmiCommand.registerCommand(command);
		    }
	    }

        toRegister = true;
        // This is the only block where toRegister can stay true. If the WmiClearMruList instance
        // was stored under this exact name, it gets its resources here and is registered here.
        // Otherwise the registry lookup decides, and a null result skips the block. "~Clear" marks
        // C, the mnemonic that buildClearMruItem sets.
        command = (WmiCommand)existingProxies.get("File.Open_Recent.ClearMRU");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            toRegister = false;
        }

        if (command != null) {
            command.setResources(new String[]{ "~Clear", null, null,
					       null, null, null, null, "NONE", null,
					       "default", null, null, "FALSE"});
            if (toRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        // Auto-registration is switched back on only once every command has been registered and
        // every resource block has run.
        WmiCommand.setAutoRegister(true);
        // This method always reports success; no path in it returns false.
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(JMenu parent) {
        // Each build method looks up its command under the same name that loadCommands registered
        // it with.
        buildFileMenu(parent);
    }

    /**
     * This fills parent in a fixed order: the New submenu, the open items, the close items,
     * save/export/send, the Recent Documents submenu, the print items, Document Properties and
     * Exit. Separators go between the groups. An item whose builder returns null is left out, but
     * the separators are added regardless. The mnemonics at this level are N, O, C, W, S, A, E, D,
     * M, P, V, G and X, so a new item must pick another letter.
     */
    private void buildFileMenu(JMenu parent) {
        JMenuItem childItem = null;
        JMenu childMenu = null;

        // This overwrites any text and mnemonic the caller already put on parent.
        parent.setText("File");
        parent.setMnemonic('F');

        /*  New */
        childItem = null;
        // Submenus are filled before they are added, and each submenu builder sets its own label
        // and mnemonic.
        childMenu = new JMenu();
        buildNewMenu(childMenu);
        parent.add(childMenu);

        /*  Open... */
        childItem = buildOpenItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Open from Cloud... */
        childItem = buildOpenCloudItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        parent.addSeparator();

        /*  Close Document */
        childItem = buildCloseTabItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Close Window */
        childItem = buildCloseItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        parent.addSeparator();

        /*  Save */
        childItem = buildSaveItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Save As... */
        childItem = buildSaveAsItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Save To Cloud... */
        childItem = buildSaveToCloudItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Export As... */
        childItem = buildExportAsItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Send... */
        childItem = buildSendItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        parent.addSeparator();

        /*  Recent Documents */
        childItem = null;
        childMenu = new JMenu();
        buildRecentDocumentsMenu(childMenu);
        parent.add(childMenu);

        parent.addSeparator();

        /*  Print... */
        childItem = buildPrintItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Print Preview... */
        childItem = buildPrintPreviewItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Page Setup... */
        childItem = buildPageSetupItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        parent.addSeparator();

        /*  Document Properties... */
        childItem = buildDocumentPropertiesItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        parent.addSeparator();

        /*  Exit */
        childItem = buildExitItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

    }

    /**
     * This submenu holds only the four workbook items, after a leading separator. The Worksheet
     * Mode, Document Mode, New and Templates commands registered in loadCommands are not added
     * here.
     */
    private void buildNewMenu(JMenu parent) {
        JMenuItem childItem = null;

        parent.setText("New");
        parent.setMnemonic('N');

        parent.addSeparator();

        /*  Document in Workbook */
        childItem = buildNewWorkbookDocumentItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Worksheet in Workbook */
        childItem = buildNewWorkbookWksItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Folder in Workbook */
        childItem = buildNewWorkbookFolderItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Maple Code Attachment */
        childItem = buildNewWorkbookMplItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

    }

    /**
     * Returns null when no command can be obtained or createMenuItem gives null, and the caller
     * then skips the item. The label and tooltip repeat slots 0 and 1 from loadCommands, without
     * the "~" marker.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Document in Workbook");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookWksItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Worksheet in Workbook");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create a new blank worksheet as part of the active workbook");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookFolderItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Folder in Workbook");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create a new folder as part of the active workbook");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookMplItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Maple Code Attachment");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'O' and "ctrl O" mirror the "~Open..." label and slot 3 in loadCommands; change
     * them together.
     */
    private JMenuItem buildOpenItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Open...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Open a file");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse. A null
                // accelerator leaves the item without a shortcut rather than failing.
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildOpenCloudItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Open from Cloud...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Double click to open file");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * 'C' and "ctrl F4" mirror "~Close Document" and slot 3 in loadCommands. Close Window uses the
     * same key with shift added.
     */
    private JMenuItem buildCloseTabItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.CloseTab", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Close Document");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Close the current Document");
                item.setMnemonic('C');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * 'W' and "shift ctrl F4" mirror "Close ~Window" in loadCommands. Without shift, the key
     * belongs to Close Document.
     */
    private JMenuItem buildCloseItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Close", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Close Window");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Close the current worksheet window");
                item.setMnemonic('W');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildSaveItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Save", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Save");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Save the active file");
                item.setMnemonic('S');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * 'A' and "shift ctrl S" mirror "Save ~As..." in loadCommands. Plain "ctrl S" is taken by
     * Save.
     */
    private JMenuItem buildSaveAsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.SaveAs", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Save As...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Save the active worksheet to a new file");
                item.setMnemonic('A');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift ctrl S"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Like Open from Cloud, this item has no mnemonic or accelerator, matching the label in
     * loadCommands, which has no "~".
     */
    private JMenuItem buildSaveToCloudItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Save To Cloud...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Save the active worksheet to Cloud");
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Only the File.ExportAs command goes in this menu. The File.ExportAs.* format commands
     * registered in loadCommands are not added here.
     */
    private JMenuItem buildExportAsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.ExportAs", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Export As...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Export the worksheet to an alternate format");
                item.setMnemonic('E');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildSendItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Send", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Send...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Send the current worksheet as an email attachment");
                // setMnemonic(char) turns 'a' to 'z' into the upper-case key code, so 'd' acts as
                // D. The underline falls on the first d in "Send...", the letter the "Sen~d..."
                // label marks.
                item.setMnemonic('d');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The menu has ten fixed slots, File.Open_Recent.FileMRU1 to FileMRU10 in that order, then
     * Restore Backup and Clear after a separator. loadCommands registers none of the ten slot
     * commands, so each one comes from the registry or is made by getCommandProxy when true is
     * passed.
     */
    private void buildRecentDocumentsMenu(JMenu parent) {
        JMenuItem childItem = null;

        parent.setText("Recent Documents");
        // 'm' acts as M. The first m in "Recent Documents" is in "Documents", and that letter gets
        // the underline.
        parent.setMnemonic('m');

        /*  FileMRU1 */
        childItem = buildFileMru1Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU2 */
        childItem = buildFileMru2Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU3 */
        childItem = buildFileMru3Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU4 */
        childItem = buildFileMru4Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU5 */
        childItem = buildFileMru5Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU6 */
        childItem = buildFileMru6Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU7 */
        childItem = buildFileMru7Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU8 */
        childItem = buildFileMru8Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU9 */
        childItem = buildFileMru9Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  FileMRU10 */
        childItem = buildFileMru10Item(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        parent.addSeparator();

        /*  Restore Backup */
        childItem = buildRestoreBackupItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

        /*  Clear */
        childItem = buildClearMruItem(parent);
        if (childItem != null) {
            parent.add(childItem);
        }

    }

    /**
     * The text "FileMRU1" is passed to createMenuItem as it stands. The slot items get no tooltip,
     * mnemonic or accelerator.
     */
    private JMenuItem buildFileMru1Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru2Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru3Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru4Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru5Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru6Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru7Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru8Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru9Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildFileMru10Item(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildRestoreBackupItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Restore Backup");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * File.Open_Recent.ClearMRU is the name the last block of loadCommands looks up for the
     * WmiClearMruList command. Its 'C' does not clash with Close Document's 'C', which sits one
     * menu level up.
     */
    private JMenuItem buildClearMruItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Clear");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildPrintItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Print", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Print...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Print");
                item.setMnemonic('P');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildPrintPreviewItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Print Preview...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Print Preview");
                // 'v' acts as V. The first v in "Print Preview..." is in "Preview", matching
                // "Print Pre~view..." in loadCommands.
                item.setMnemonic('v');
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * 'g' and "shift ctrl P" mirror "Pa~ge Setup..." in loadCommands. Plain "ctrl P" belongs to
     * Print.
     */
    private JMenuItem buildPageSetupItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Page Setup...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('g');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift ctrl P"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildDocumentPropertiesItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Properties", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Document Properties...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * 'x' and "alt F4" mirror "E~xit" and slot 3 in loadCommands.
     */
    private JMenuItem buildExitItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = null;

        // Get the command that is associated with this menu item.  If we can't
        // get it, maybe this item has never been registered, we'll create a proxy
        // for it.
        command = WmiCommand.getCommandProxy("File.Exit", true);
        if (command != null) {
            // Create a menu item from the command, then hook it up
            item = command.createMenuItem("Exit");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('x');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(parent, item);
            }
        }

        return item;
    }

}
