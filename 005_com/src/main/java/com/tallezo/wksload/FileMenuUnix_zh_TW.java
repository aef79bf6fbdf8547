/*
 * Registers the File-menu commands with the shared WmiCommand registry, then builds the Swing File
 * pulldown from the proxies that registry returns. loadCommands must run before buildMenu. For
 * each command it creates a WmiCommandProxy, attaches a 13-slot string array of text and flags,
 * and registers it. The build methods later fetch those proxies by the same dotted names and turn
 * each one into a JMenuItem whose ActionListener is the command itself. The class keeps no fields,
 * so the global registry is the only state the two phases share. A name the registry cannot
 * resolve produces no menu item and no error.
 */
package com.tallezo.wksload;

import com.tallezo.worksheet.controller.file.WmiFileMruList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The class holds no instance state, so one instance can fill any number of menus. Every label,
 * tooltip, mnemonic and key stroke is written out twice: once in a resource array inside
 * loadCommands and again as a literal in the matching build method. Nothing links the two copies.
 * When either one is edited, the other must be changed by hand or the two will disagree.
 */
public class FileMenuUnix_zh_TW implements com.tallezo.mathdoc.controller.WmiMenuBuilder {

    /**
     * Does no work. All registry changes happen in loadCommands, so creating an instance has no
     * side effects on WmiCommand.
     */
    public FileMenuUnix_zh_TW(){
    }

    /**
     * Runs straight through with no early return. Returning true only means the whole sequence
     * finished; an exception from any constructor or registry call propagates to the caller
     * instead. The body has two phases. First it creates and registers each proxy in a fixed
     * order. Then it revisits five names to reapply text and, for table entries only, register
     * them. Calling the method twice builds fresh proxies under the same names; what the registry
     * does with a second proxy for an existing name is decided inside WmiCommand.
     */
    public boolean loadCommands(){
// Reports entry to the application before any command object is created. If startup stalls during
// registration, this message shows that loading had already reached this class.
com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in FileMenuUnix_zh_TW.java");
        // Reused in the final section as a per-command flag. True means the command came from the
        // local commandTable and still needs registerCommand. False means it was taken from the
        // registry and only needs new text. The initial false is always overwritten before it is
        // first read.
        boolean showproxies = false;
        java.util.HashMap commandTable;
        com.tallezo.mathdoc.controller.WmiCommand cmd;
        String[] cmdResources;
        // Local to this call, so nothing survives between calls. It receives exactly one put, the
        // clear-recent-files command, keyed by that object's own getName. In the final section
        // every lookup for any other name returns null and falls through to the registry.
        commandTable = new java.util.HashMap();

        // Automatic registration is switched off for the whole body and switched back on only just
        // before the return. As a result, a proxy created in between reaches the registry only
        // through its explicit registerCommand call. Each block makes that call after
        // setResources, so the registry never receives a proxy without its text.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

                // 工作頁模式 (~W)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
                        "File.New.Wks", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Each command gets a freshly allocated 13-element array, so no two proxies ever
                // hold the same array object. The array is read by setResources. Across this
                // method, several slots follow the same pattern. Slot 0 is the menu label, with a
                // tilde before the mnemonic letter where there is one, as in (~W). Slot 1 is the
                // tooltip and slot 3 a KeyStroke string such as ctrl O. Slot 7 is NONE, READ,
                // WRITE or null. Slot 9 is "default" and slots 4 and 10 are null in every array.
                cmdResources = new String[13];
                // This label and the next few strings are written as Unicode escapes, while most
                // later labels use literal characters. Both forms compile to the same kind of
                // String constant. Only the literal form depends on the source file being compiled
                // with the right character encoding.
                cmdResources[0] = "\u5de5\u4f5c\u9801\u6a21\u5f0f (~W)";
                cmdResources[1] = "\u5efa\u7acb\u65b0\u7684\u7a7a\u767d\u5de5\u4f5c\u9801";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                // Slot 6 is filled for some commands and left null for others. Unlike slots 0, 1
                // and 3, its text never reappears in the menu build methods, so changing it does
                // not require a matching edit further down.
                cmdResources[6] = "\u958b\u555f\u65b0\u5de5\u4f5c\u9801...";
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                // Slot 12 is either "FALSE" or null throughout the method. File.Open, File.Close
                // and File.Exit carry "FALSE", for example, while File.Save and File.Print leave
                // it null. A new command is kept consistent by copying the value from the
                // neighbour it most resembles.
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                // The dotted name given as the proxy's second constructor argument, here
                // File.New.Wks, is the same string later passed to getCommandProxy. If the name is
                // changed here but not at the lookup, that lookup finds nothing and its menu item
                // is silently left out.
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 文件模式 (~D)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                        "File.New.Document", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Shaped exactly like the previous command: same seven trailing constructor
                // arguments and the same slot pattern. The two differ only in class name, dotted
                // name and text slots 0, 1 and 6. Both leave slot 3 null, so no key stroke is
                // recorded for either one.
                cmdResources = new String[13];
                cmdResources[0] = "\u6587\u4ef6\u6a21\u5f0f (~D)";
                cmdResources[1] = "\u4ee5\u6587\u4ef6\u6a23\u677f\u958b\u555f\u65b0\u5de5\u4f5c\u9801";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "\u958b\u555f\u65b0\u6587\u4ef6...";
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // workbook中的文件
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                        "File.New.WorkbookDocument", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The four commands from here through File.New.WorkbookMpl all have null in slot 6
                // and null in slot 12, unlike the two before them. These same four are the only
                // entries buildNewMenu places in the New submenu, in the same order as they are
                // registered here.
                cmdResources = new String[13];
                // Slot 0 matches the text buildNewWorkbookDocumentItem passes to createMenuItem,
                // and slot 1 matches that item's tooltip. The class name in the first constructor
                // argument is a plain string, so the compiler cannot check that it exists.
                cmdResources[0] = "workbook中的文件";
                cmdResources[1] = "於文件模板內建立一個新的工作頁當作目前workbook的一部分";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // workbook中的工作頁
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                        "File.New.WorkbookWks", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Registered as File.New.WorkbookWks. buildNewWorkbookWorksheetItem looks up this
                // exact name, and its label and tooltip repeat slots 0 and 1 word for word.
                cmdResources = new String[13];
                cmdResources[0] = "workbook中的工作頁";
                cmdResources[1] = "建立一個新的空白工作頁當作目前workbook的一部分";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Workbook中的資料夾
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                        "File.New.WorkbookFolder", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The label in slot 0 starts with a capitalised word while the two before use
                // lower case. The same casing is repeated in buildNewWorkbookFolderItem, so both
                // copies must be edited together.
                cmdResources = new String[13];
                cmdResources[0] = "Workbook中的資料夾";
                cmdResources[1] = "建立一個新的空白資料夾當作目前workbook的一部分";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Maple程式碼附件
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                        "File.New.WorkbookMpl", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The last of the four workbook commands. Its dotted name ends in WorkbookMpl
                // while its class name ends in MapleCode; lookups go by the dotted name only.
                cmdResources = new String[13];
                cmdResources[0] = "Maple程式碼附件";
                cmdResources[1] = "建立一個新的Maple程式碼附件當作目前workbook的一部分";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 新文件
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
                        "File.New.WksOrDoc", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 0 is null, so this command carries no menu label. It does carry a slot 2
                // token ("new"), a key stroke ("ctrl N") and the only non-null slot 11 in the
                // method. No build method here looks up File.New.WksOrDoc, so ctrl N is recorded
                // only in this array and is never set on any item this class creates.
                cmdResources = new String[13];
                cmdResources[0] = null;
                cmdResources[1] = "建立新文件";
                cmdResources[2] = "new";
                // Uses the same KeyStroke text format as the other slot 3 values. Slot 3 strings
                // that the builders also use, such as ctrl O and ctrl S, are the exact strings
                // later passed to KeyStroke.getKeyStroke.
                cmdResources[3] = "ctrl N";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = "新增";
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 樣板... (~T)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
                        "File.New.FromTemplate", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The label has a mnemonic marker (~T) and slot 12 is "FALSE". No method in this
                // class adds an item for File.New.FromTemplate, so the text here reaches users
                // only through whatever else consults the registry.
                cmdResources = new String[13];
                cmdResources[0] = "樣板... (~T)";
                cmdResources[1] = "選擇用來開啟新文件的作業樣板";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 開啟... (~O)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
                        "File.Open", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // File.Open is the first command with "FALSE" in slot 8. Its slot 0 label uses
                // (~O), while buildOpenItem passes the plain form "(O)" and sets mnemonic 'O'
                // separately. Its ctrl O in slot 3 is the same string buildOpenItem turns into an
                // accelerator.
                cmdResources = new String[13];
                cmdResources[0] = "開啟... (~O)";
                cmdResources[1] = "開啟舊檔";
                cmdResources[2] = "open";
                cmdResources[3] = "ctrl O";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "選擇工作頁...";
                cmdResources[7] = "NONE";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 從Maple雲端開啟
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                        "File.OpenCloud", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Registered here and visited again in the final section. That second visit finds
                // no key in commandTable, fetches this proxy from the registry and reapplies an
                // array whose thirteen values equal the ones set here.
                cmdResources = new String[13];
                cmdResources[0] = "從Maple雲端開啟";
                cmdResources[1] = "雙擊開啟檔案";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "開啟Maple雲端...";
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 開啟URL (~U)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
                        "File.OpenUrl", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Has a slot 2 token ("openurl") and "FALSE" in slot 8 like File.Open, but no key
                // stroke. No build method here adds an item for File.OpenUrl.
                cmdResources = new String[13];
                cmdResources[0] = "開啟URL (~U)";
                cmdResources[1] = "開啟網站或網路上的工作頁";
                cmdResources[2] = "openurl";
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在開啟URL...";
                cmdResources[7] = "NONE";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 關閉視窗 (~W)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
                        "File.Close", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // File.Close records "shift ctrl F4" and File.CloseTab records "ctrl F4". The two
                // shortcuts differ only by the shift modifier, so changing either one risks making
                // them collide.
                cmdResources = new String[13];
                cmdResources[0] = "關閉視窗 (~W)";
                cmdResources[1] = "關閉目前工作頁視窗";
                cmdResources[2] = null;
                cmdResources[3] = "shift ctrl F4";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "關閉視窗...";
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 關閉文件 (~C)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
                        "File.CloseTab", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // buildFileMenu adds this close-tab item above the close-window item, even though
                // the close-window command is registered first. Menu order comes from the build
                // methods, not from registration order.
                cmdResources = new String[13];
                cmdResources[0] = "關閉文件 (~C)";
                cmdResources[1] = "關閉目前文件";
                cmdResources[2] = null;
                cmdResources[3] = "ctrl F4";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在關閉分頁...";
                cmdResources[7] = "NONE";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Every text slot (0, 1 and 6) is null, so the array only carries flags: NONE,
                // FALSE, default and FALSE in slots 7, 8, 9 and 12. No build method here looks up
                // File.CloseOtherTabs.
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
                        "File.CloseOtherTabs", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = null;
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 儲存 (~S)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
                        "File.Save", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The fifth constructor argument changes from 0 to 2 here. In this method, every
                // command built with 2 has WRITE in slot 7. Commands built with 1 have READ or
                // null, and commands built with 0 have NONE. A new command should keep that
                // pairing so it matches its neighbours.
                cmdResources = new String[13];
                cmdResources[0] = "儲存 (~S)";
                cmdResources[1] = "儲存目前的檔案";
                cmdResources[2] = "save";
                cmdResources[3] = "ctrl S";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在儲存工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 另存新檔... (~A)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
                        "File.SaveAs", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 3 is null, which matches buildSaveAsItem setting a mnemonic but no
                // accelerator. Its label uses (~A), the letter that builder passes to setMnemonic.
                cmdResources = new String[13];
                cmdResources[0] = "另存新檔... (~A)";
                cmdResources[1] = "將目前工作頁另存新檔";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在儲存工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 儲存到Maple雲端
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                        "File.SaveToCloud", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Uses fifth argument 2 and WRITE, like the other save commands. Like
                // File.OpenCloud, it is revisited in the final section with an identical array.
                cmdResources = new String[13];
                cmdResources[0] = "儲存到Maple雲端";
                cmdResources[1] = "將目前工作頁儲存到Maple雲端";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在儲存工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 輸出... (~E)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
                        "File.ExportAs", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Registered as File.ExportAs, which is also the prefix of the eight
                // File.ExportAs.* names registered later. buildExportAsItem looks up only this
                // exact name and adds it as a single item, not as a submenu built from the
                // prefixed commands.
                cmdResources = new String[13];
                cmdResources[0] = "輸出... (~E)";
                cmdResources[1] = "將此工作頁輸出成其它格式";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "Exporting Worksheet...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 匯出程式碼... (~E)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                        "File.ExportCode", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 7 is null here rather than NONE, READ or WRITE. The same holds for
                // File.ImportCode, File.Properties and File.ChooseCurrentdir, all of which also
                // use fifth argument 1.
                cmdResources = new String[13];
                cmdResources[0] = "匯出程式碼... (~E)";
                cmdResources[1] = "匯出程式碼至記事本";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = null;
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 匯入程式碼...
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode",
                        "File.ImportCode", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // File.ImportCode is one of the five names revisited in the final section, where
                // it gets an array identical to this one and is not registered again.
                cmdResources = new String[13];
                cmdResources[0] = "匯入程式碼...";
                cmdResources[1] = "在目前的游標位置從記事本匯入程式碼";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = null;
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 寄出... (~D)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
                        "File.Send", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Pairs fifth argument 1 with READ. The slot 0 mnemonic D matches the 'D' that
                // buildSendItem sets.
                cmdResources = new String[13];
                cmdResources[0] = "寄出... (~D)";
                cmdResources[1] = "將目前工作頁作為附件寄送 email";
                cmdResources[2] = "send";
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在寄送工作頁...";
                cmdResources[7] = "READ";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 離開 (~X)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
                        "File.Exit", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 1 is null, so there is no tooltip here, and buildExitItem sets none either.
                // The "alt F4" in slot 3 is the string buildExitItem parses into the item's
                // accelerator.
                cmdResources = new String[13];
                cmdResources[0] = "離開 (~X)";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = "alt F4";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = "FALSE";
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 復原備份 (~R)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                        "File.Open_Recent.RestoreBackup", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The dotted name sits under File.Open_Recent, and buildRecentMenu places this
                // command after the separator that follows the ten recent-file entries.
                cmdResources = new String[13];
                cmdResources[0] = "復原備份 (~R)";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // This and the next two commands have "FALSE" in slot 8 and have no mnemonic
                // marker in slot 0. No build method in this class looks them up.
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                        "File.MacSaveAsClassic", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "另存成傳統工作頁...";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在儲存工作頁...";
                cmdResources[7] = "READ";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Fifth argument 2 with WRITE, while the commands just before and after use 1 with
                // READ. This keeps the pairing described at File.Save.
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                        "File.MacSaveAsStandard", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "另存工作頁...";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在儲存工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Slot 6 holds its own text rather than the message shared by the two worksheet
                // variants above.
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                        "File.MacSaveAsWorkbook", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "另存成Workbook...";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "儲存Workbook...";
                cmdResources[7] = "READ";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 標準工作頁
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                        "File.ExportAs.Standard", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The '$' is Java's binary-name separator for a nested class. The string therefore
                // names WmiMacWorksheetFileExportAsStandard declared inside
                // WmiMacWorksheetFileExportAs. Writing '.' instead would name a different,
                // top-level class.
                cmdResources = new String[13];
                cmdResources[0] = "標準工作頁";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 傳統工作頁(.mws)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                        "File.ExportAs.Classic", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // This and the remaining File.ExportAs.* blocks are identical apart from the
                // nested class name, the dotted suffix and slot 0. Each one has fifth argument 2,
                // WRITE in slot 7 and the same slot 6 text.
                cmdResources = new String[13];
                cmdResources[0] = "傳統工作頁(.mws)";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // HTML
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                        "File.ExportAs.HTML", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 0 is a format name used unchanged, with no mnemonic marker.
                cmdResources = new String[13];
                cmdResources[0] = "HTML";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // LaTeX
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                        "File.ExportAs.LaTeX", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "LaTeX";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Maple輸入
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                        "File.ExportAs.MapleInput", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Dotted suffix MapleInput, nested class WmiMacWorksheetFileExportAsMapleInput.
                // The class-name string and the dotted name have to change together.
                cmdResources = new String[13];
                cmdResources[0] = "Maple輸入";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 自製應用工具
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                        "File.ExportAs.Maplet", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "自製應用工具";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Maple文字格式
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                        "File.ExportAs.MapleText", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "Maple文字格式";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 純文字檔案
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                        "File.ExportAs.PlainText", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Follows the same pattern: only the nested class, the dotted suffix and slot 0
                // change.
                cmdResources = new String[13];
                cmdResources[0] = "純文字檔案";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // RTF
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                        "File.ExportAs.RTF", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "RTF";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Maple T.A.
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                        "File.ExportAs.MapleTA", "Worksheet",
                        0,
                        false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The last File.ExportAs.* format registered here. File.ExportAs.PDF, handled in
                // the final section, is not created in this method.
                cmdResources = new String[13];
                cmdResources[0] = "Maple T.A.";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在輸出工作頁...";
                cmdResources[7] = "WRITE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 列印... (~P)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
                        "File.Print", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slots 2 and 3 are both filled ("print", "ctrl P"). buildPrintItem repeats ctrl P
                // as its accelerator and slot 1 as its tooltip.
                cmdResources = new String[13];
                cmdResources[0] = "列印... (~P)";
                cmdResources[1] = "列印";
                cmdResources[2] = "print";
                cmdResources[3] = "ctrl P";
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "正在列印工作頁...";
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 預覽列印... (~V)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
                        "File.PrintPreview", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 3 is null, so buildPrintPreviewItem sets mnemonic 'V' but no accelerator.
                // Slot 2 carries "printpreview".
                cmdResources = new String[13];
                cmdResources[0] = "預覽列印... (~V)";
                cmdResources[1] = "預覽列印";
                cmdResources[2] = "printpreview";
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "預覽列印...";
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 頁面設定... (~G)
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
                        "File.Print_Setup", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The dotted name uses an underscore, File.Print_Setup, and buildPrintSetupItem
                // looks up exactly that spelling.
                cmdResources = new String[13];
                cmdResources[0] = "頁面設定... (~G)";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "配置輸出頁面...";
                cmdResources[7] = "READ";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
                        "File.Autosave", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // No label and no tooltip, only a slot 6 message and flags. No build method looks
                // up File.Autosave.
                cmdResources = new String[13];
                cmdResources[0] = null;
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = "自動儲存工作頁...";
                cmdResources[7] = "READ";
                cmdResources[8] = "FALSE";
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 超連結
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                        "File.FollowHLDefault", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The four hyperlink commands from here on are the only ones besides
                // File.Properties with text in slot 5, and all four share the same slot 5 text.
                cmdResources = new String[13];
                cmdResources[0] = "超連結";
                cmdResources[1] = "開啟超連結";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = "開啟超連結";
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 超連結
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                        "File.FollowHLSame", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Same slot 0 label as File.FollowHLDefault above. The two differ only in slot 1
                // and in their dotted and class names.
                cmdResources = new String[13];
                cmdResources[0] = "超連結";
                cmdResources[1] = "在此視窗中開啟超連結";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = "開啟超連結";
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 在新視窗開啟
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                        "File.FollowHLNewWindow", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // The new-window and new-tab variants that follow carry their own labels and
                // tooltips but keep the shared slot 5 text.
                cmdResources = new String[13];
                cmdResources[0] = "在新視窗開啟";
                cmdResources[1] = "在新視窗開啟超連結";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = "開啟超連結";
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // 在新分頁開啟
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                        "File.FollowHLNewTab", "Worksheet",
                        0,
                        false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                cmdResources = new String[13];
                cmdResources[0] = "在新分頁開啟";
                cmdResources[1] = "在新分頁開啟超連結";
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = "開啟超連結";
                cmdResources[6] = null;
                cmdResources[7] = "NONE";
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Not a proxy: a concrete WmiCommand built from the nested class
                // WmiFileMruList.WmiClearMruList. It is not registered at this point. It is held
                // in commandTable until the final section gives it text and registers it.
                cmd = new WmiFileMruList.WmiClearMruList();
                // The key comes from getName rather than a literal. The final section looks up
                // "File.Open_Recent.ClearMRU", so this command is found and registered there only
                // if getName returns exactly that string.
                commandTable.put(cmd.getName(), cmd);
        
                // 文件屬性...
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                        "File.Properties", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Slot 5 text is set and slot 7 is null. buildPropertiesItem uses slot 0 as its
                // label but sets no tooltip or mnemonic.
                cmdResources = new String[13];
                cmdResources[0] = "文件屬性...";
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = "編輯文件屬性";
                cmdResources[6] = null;
                cmdResources[7] = null;
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
                        "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                        "File.ChooseCurrentdir", "Worksheet",
                        0,
                        false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File",
                        null, true);
                // Every slot except 9 is null, so the array carries no text at all. No build
                // method here looks up File.ChooseCurrentdir.
                cmdResources = new String[13];
                cmdResources[0] = null;
                cmdResources[1] = null;
                cmdResources[2] = null;
                cmdResources[3] = null;
                cmdResources[4] = null;
                cmdResources[5] = null;
                cmdResources[6] = null;
                cmdResources[7] = null;
                cmdResources[8] = null;
                cmdResources[9] = "default";
                cmdResources[10] = null;
                cmdResources[11] = null;
                cmdResources[12] = null;
                cmd.setResources(cmdResources);
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        
                // Commands from the local table are registered here; existing proxies only get new resources.
                // 從Maple雲端開啟
                cmd = (com.tallezo.mathdoc.controller.WmiCommand)commandTable.get("File.OpenCloud");
                // The flag is set to true before the null test, so the table case is the default.
                // It is cleared only when the command has to come from the registry.
                showproxies = true;
                if (cmd == null) {
                    cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.OpenCloud");
                    showproxies = false;
                }
                // If neither the table nor the registry knows the name, the whole block is skipped
                // silently. No text is applied and nothing is registered.
                if (cmd != null) {
                    cmdResources = new String[13];
                    cmdResources[0] = "從Maple雲端開啟";
                    cmdResources[1] = "雙擊開啟檔案";
                    cmdResources[2] = null;
                    cmdResources[3] = null;
                    cmdResources[4] = null;
                    cmdResources[5] = null;
                    cmdResources[6] = "開啟Maple雲端...";
                    cmdResources[7] = "NONE";
                    cmdResources[8] = null;
                    cmdResources[9] = "default";
                    cmdResources[10] = null;
                    cmdResources[11] = null;
                    cmdResources[12] = null;
                    cmd.setResources(cmdResources);
                    if (showproxies) {
                      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
                    }
                }
        
                // 儲存到Maple雲端
                cmd = (com.tallezo.mathdoc.controller.WmiCommand)commandTable.get("File.SaveToCloud");
                // Same walk-through as for File.OpenCloud: there is no table entry, the proxy
                // comes from the registry, the array repeats the earlier values, and registration
                // is skipped.
                showproxies = true;
                if (cmd == null) {
                    cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.SaveToCloud");
                    showproxies = false;
                }
                if (cmd != null) {
                    cmdResources = new String[13];
                    cmdResources[0] = "儲存到Maple雲端";
                    cmdResources[1] = "將目前工作頁儲存到Maple雲端";
                    cmdResources[2] = null;
                    cmdResources[3] = null;
                    cmdResources[4] = null;
                    cmdResources[5] = null;
                    cmdResources[6] = "正在儲存工作頁...";
                    cmdResources[7] = "WRITE";
                    cmdResources[8] = null;
                    cmdResources[9] = "default";
                    cmdResources[10] = null;
                    cmdResources[11] = null;
                    cmdResources[12] = null;
                    cmd.setResources(cmdResources);
                    if (showproxies) {
                      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
                    }
                }
        
                // No proxy named File.ExportAs.PDF is created in this method. Its text is applied
                // only if the registry already holds one from elsewhere; otherwise cmd stays null
                // and the block does nothing.
                cmd = (com.tallezo.mathdoc.controller.WmiCommand)commandTable.get("File.ExportAs.PDF");
                showproxies = true;
                if (cmd == null) {
                    cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.ExportAs.PDF");
                    showproxies = false;
                }
                if (cmd != null) {
                    cmdResources = new String[13];
                    cmdResources[0] = "PDF";
                    cmdResources[1] = null;
                    cmdResources[2] = null;
                    cmdResources[3] = null;
                    cmdResources[4] = null;
                    cmdResources[5] = null;
                    cmdResources[6] = "正在輸出工作頁...";
                    // Slot 7 is null here, while every File.ExportAs.* format registered above has
                    // WRITE.
                    cmdResources[7] = null;
                    cmdResources[8] = null;
                    cmdResources[9] = "default";
                    cmdResources[10] = null;
                    cmdResources[11] = null;
                    cmdResources[12] = null;
                    cmd.setResources(cmdResources);
                    if (showproxies) {
                      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
                    }
                }
        
                // 匯入程式碼...
                cmd = (com.tallezo.mathdoc.controller.WmiCommand)commandTable.get("File.ImportCode");
                showproxies = true;
                if (cmd == null) {
                    cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.ImportCode");
                    showproxies = false;
                }
                if (cmd != null) {
                    cmdResources = new String[13];
                    cmdResources[0] = "匯入程式碼...";
                    cmdResources[1] = "在目前的游標位置從記事本匯入程式碼";
                    cmdResources[2] = null;
                    cmdResources[3] = null;
                    cmdResources[4] = null;
                    cmdResources[5] = null;
                    cmdResources[6] = null;
                    cmdResources[7] = null;
                    cmdResources[8] = null;
                    cmdResources[9] = "default";
                    cmdResources[10] = null;
                    cmdResources[11] = null;
                    cmdResources[12] = null;
                    cmd.setResources(cmdResources);
                    if (showproxies) {
                      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
                    }
                }
        
                // 清除
                cmd = (com.tallezo.mathdoc.controller.WmiCommand)commandTable.get("File.Open_Recent.ClearMRU");
                showproxies = true;
                if (cmd == null) {
                    cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
                    showproxies = false;
                }
                if (cmd != null) {
                    cmdResources = new String[13];
                    // Slot 0 gives mnemonic C, and buildClearMruItem sets 'C' on its item.
                    // Close-tab also uses 'C', but it lives in the main File pulldown while this
                    // item is in the recent-files submenu, so the two never share one menu.
                    cmdResources[0] = "清除 (~C)";
                    cmdResources[1] = null;
                    cmdResources[2] = null;
                    cmdResources[3] = null;
                    cmdResources[4] = null;
                    cmdResources[5] = null;
                    cmdResources[6] = null;
                    cmdResources[7] = "NONE";
                    cmdResources[8] = null;
                    cmdResources[9] = "default";
                    cmdResources[10] = null;
                    cmdResources[11] = null;
                    cmdResources[12] = "FALSE";
                    cmd.setResources(cmdResources);
                    // The only registerCommand call for the clear command. If the table lookup
                    // missed, it is never registered by this method.
                    if (showproxies) {
                      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
                    }
                }
        
        // Auto-registration is restored only here, at the single normal exit. Code that runs after
        // loadCommands returns sees it switched back on.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Fills the given JMenu in place. It only adds items and never removes existing ones, so
     * calling it twice on the same menu appends a second copy of every entry.
     */
    public void buildMenu(JMenu menu){
        buildFileMenu(menu);
    }

    /**
     * Builds the File pulldown in display order: New submenu, open group, close group, save and
     * export group, recent submenu, print group, properties, exit. Items are added only when their
     * builder returns non-null, but separators are always added. If a whole group resolves to
     * nothing, two separators end up next to each other.
     */
    private void buildFileMenu(JMenu pulldown){
        // The menu text ends in "(F)" and setMnemonic('F') underlines the first F that Swing finds
        // in that text, which here is the one inside the parentheses.
        pulldown.setText("檔案 (F)");
        pulldown.setMnemonic('F');
        JMenuItem item = null;

        // The New submenu is added even if none of its four items resolves. In that case it holds
        // only the separator buildNewMenu adds first.
        JMenu fileNewPulldown = new JMenu();
        buildNewMenu(fileNewPulldown);
        pulldown.add(fileNewPulldown);

        // Each builder receives the pulldown only to pass to addMenuListeners and never adds the
        // item itself. The add calls here therefore decide the order in which items appear.
        item = buildOpenItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildOpenCloudItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        // Separates the new and open entries from the close entries.
        pulldown.addSeparator();

        item = buildCloseTabItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildCloseItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        // Separates the two close entries from the save, export and send group.
        pulldown.addSeparator();

        item = buildSaveItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildSaveAsItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildSaveToCloudItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildExportAsItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildSendItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        // The recent-files submenu gets a separator on both sides and, like New, is added even if
        // none of its entries resolves.
        pulldown.addSeparator();

        JMenu mruList = new JMenu();
        buildRecentMenu(mruList);
        pulldown.add(mruList);

        pulldown.addSeparator();

        // Print, print preview and page setup follow, in that order. Only Print also gets an
        // accelerator.
        item = buildPrintItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildPrintPreviewItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildPrintSetupItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        pulldown.addSeparator();

        // Properties sits between two separators, so if its command is missing those two
        // separators end up adjacent.
        item = buildPropertiesItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        pulldown.addSeparator();

        // Exit is always the last entry, with alt F4 as its accelerator.
        item = buildExitItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }
    }

    /**
     * Fills the New submenu with only the four workbook commands. The document and worksheet
     * commands registered under File.New are not added here.
     */
    private void buildNewMenu(JMenu pulldown){
        pulldown.setText("新增 (N)");
        pulldown.setMnemonic('N');
        JMenuItem item = null;

        item = null;
        // The separator goes in before any item, so the submenu always starts with a separator,
        // even when all four workbook items resolve.
        pulldown.addSeparator();

        item = buildNewWorkbookDocumentItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildNewWorkbookWorksheetItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildNewWorkbookFolderItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildNewWorkbookMapleCodeItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }
    }

    /**
     * All of this class's item builders follow the same steps. Fetch the proxy by dotted name with
     * getCommandProxy(name, true). Create the item from a label. Make the command its
     * ActionListener. Optionally set tooltip, mnemonic and accelerator. Finally call
     * addMenuListeners with the parent pulldown. Null is returned when either the lookup or
     * createMenuItem gives null, and the caller then adds nothing.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu pulldown){
        JMenuItem item = null;
        // This lookup passes a second argument of true, while the final section of loadCommands
        // uses the one-argument form. The difference between the two forms is defined inside
        // WmiCommand.
        com.tallezo.mathdoc.controller.WmiCommand newWorkbookDocument = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
        if (newWorkbookDocument != null){
            item = newWorkbookDocument.createMenuItem("workbook中的文件");
            if (item != null){
                // Passing the command to addActionListener requires WmiCommand to implement
                // ActionListener. A click on the item therefore goes straight to the command.
                item.addActionListener(newWorkbookDocument);
                item.setToolTipText("於文件模板內建立一個新的工作頁當作目前workbook的一部分");
                // Called last, once label, listener and tooltip are already on the item, so
                // whatever addMenuListeners attaches sees the finished item.
                newWorkbookDocument.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookWorksheetItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand newWorkbookWorksheet = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
        if (newWorkbookWorksheet != null){
            // The label and tooltip repeat slots 0 and 1 of File.New.WorkbookWks exactly.
            item = newWorkbookWorksheet.createMenuItem("workbook中的工作頁");
            if (item != null){
                item.addActionListener(newWorkbookWorksheet);
                item.setToolTipText("建立一個新的空白工作頁當作目前workbook的一部分");
                newWorkbookWorksheet.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookFolderItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand newWorkbookFolder = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
        if (newWorkbookFolder != null){
            // The label keeps the capitalised spelling used in the File.New.WorkbookFolder
            // resource array.
            item = newWorkbookFolder.createMenuItem("Workbook中的資料夾");
            if (item != null){
                item.addActionListener(newWorkbookFolder);
                item.setToolTipText("建立一個新的空白資料夾當作目前workbook的一部分");
                newWorkbookFolder.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildNewWorkbookMapleCodeItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand newWorkbookMapleCode = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
        if (newWorkbookMapleCode != null){
            // No mnemonic is set for any of the four workbook items, matching resource labels that
            // have no tilde marker.
            item = newWorkbookMapleCode.createMenuItem("Maple程式碼附件");
            if (item != null){
                item.addActionListener(newWorkbookMapleCode);
                item.setToolTipText("建立一個新的Maple程式碼附件當作目前workbook的一部分");
                newWorkbookMapleCode.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * The label is written "(O)" here, not "(~O)" as in the resource array. setMnemonic('O') then
     * underlines that O. KeyStroke.getKeyStroke returns null for text it cannot parse, and
     * setAccelerator(null) leaves the item without a shortcut, so a typo in "ctrl O" would
     * silently lose ctrl O.
     */
    private JMenuItem buildOpenItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpen = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open", true);
        if (fileOpen != null){
            item = fileOpen.createMenuItem("開啟... (O)");
            if (item != null){
                item.addActionListener(fileOpen);
                item.setToolTipText("開啟舊檔");
                item.setMnemonic('O');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl O"));

                fileOpen.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Sets no mnemonic or accelerator, since its resource array has neither a tilde marker nor a
     * slot 3 value.
     */
    private JMenuItem buildOpenCloudItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenCloud = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.OpenCloud", true);
        if (fileOpenCloud != null){
            item = fileOpenCloud.createMenuItem("從Maple雲端開啟");
            if (item != null){
                item.addActionListener(fileOpenCloud);
                item.setToolTipText("雙擊開啟檔案");
                fileOpenCloud.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * ctrl F4 here and shift ctrl F4 in buildCloseItem are told apart only by the shift modifier.
     */
    private JMenuItem buildCloseTabItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileCloseTab = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.CloseTab", true);
        if (fileCloseTab != null){
            item = fileCloseTab.createMenuItem("關閉文件 (C)");
            if (item != null){
                item.addActionListener(fileCloseTab);
                item.setToolTipText("關閉目前文件");
                item.setMnemonic('C');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl F4"));

                fileCloseTab.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'W' matches the "(W)" in the label. Within the File pulldown no other item uses W.
     */
    private JMenuItem buildCloseItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileClose = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Close", true);
        if (fileClose != null){
            item = fileClose.createMenuItem("關閉視窗 (W)");
            if (item != null){
                item.addActionListener(fileClose);
                item.setToolTipText("關閉目前工作頁視窗");
                item.setMnemonic('W');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift ctrl F4"));

                fileClose.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Combines all three keyboard aids: mnemonic 'S', tooltip, and the ctrl S accelerator that
     * repeats slot 3 of File.Save.
     */
    private JMenuItem buildSaveItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileSave = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Save", true);
        if (fileSave != null){
            item = fileSave.createMenuItem("儲存 (S)");
            if (item != null){
                item.addActionListener(fileSave);
                item.setToolTipText("儲存目前的檔案");
                item.setMnemonic('S');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl S"));

                fileSave.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * No accelerator is set, matching the null slot 3 in File.SaveAs. Mnemonic 'A' matches the
     * "(A)" in the label.
     */
    private JMenuItem buildSaveAsItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileSaveAs = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.SaveAs", true);
        if (fileSaveAs != null){
            item = fileSaveAs.createMenuItem("另存新檔... (A)");
            if (item != null){
                item.addActionListener(fileSaveAs);
                item.setToolTipText("將目前工作頁另存新檔");
                item.setMnemonic('A');

                fileSaveAs.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Tooltip only. The label has no mnemonic letter and the resource array has no key stroke.
     */
    private JMenuItem buildSaveToCloudItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileSaveToCloud = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.SaveToCloud", true);
        if (fileSaveToCloud != null){
            item = fileSaveToCloud.createMenuItem("儲存到Maple雲端");
            if (item != null){
                item.addActionListener(fileSaveToCloud);
                item.setToolTipText("將目前工作頁儲存到Maple雲端");
                fileSaveToCloud.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Looks up the plain File.ExportAs name, so the File.ExportAs.* format commands never appear
     * in this pulldown through this builder.
     */
    private JMenuItem buildExportAsItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileExportAs = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.ExportAs", true);
        if (fileExportAs != null){
            item = fileExportAs.createMenuItem("輸出... (E)");
            if (item != null){
                item.addActionListener(fileExportAs);
                item.setToolTipText("將此工作頁輸出成其它格式");
                item.setMnemonic('E');

                fileExportAs.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'D' matches "(D)" in the label. The tooltip repeats slot 1 of File.Send.
     */
    private JMenuItem buildSendItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileSend = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Send", true);
        if (fileSend != null){
            item = fileSend.createMenuItem("寄出... (D)");
            if (item != null){
                item.addActionListener(fileSend);
                item.setToolTipText("將目前工作頁作為附件寄送 email");
                item.setMnemonic('D');

                fileSend.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Lays out ten recent-file slots in ascending order, then a separator, then restore-backup and
     * clear. The separator is added unconditionally, so it appears even when none of the ten
     * entries resolves.
     */
    private void buildRecentMenu(JMenu pulldown){
        pulldown.setText("最近的文件 (M)");
        pulldown.setMnemonic('M');
        JMenuItem item = null;

        // loadCommands registers no proxy under any File.Open_Recent.FileMRUn name. Each of these
        // ten items appears only when the registry already holds a proxy for it.
        item = buildMru1Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru2Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru3Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru4Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru5Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru6Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru7Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru8Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru9Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildMru10Item(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        pulldown.addSeparator();

        item = buildRestoreBackupItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }

        item = buildClearMruItem(pulldown);
        if (item != null){
            pulldown.add(item);
        }
    }

    /**
     * The label passed to createMenuItem is the literal token FileMRU1, the same token that ends
     * the lookup name. No tooltip, mnemonic or accelerator is set.
     */
    private JMenuItem buildMru1Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru1 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
        if (fileOpenRecentFileMru1 != null){
            item = fileOpenRecentFileMru1.createMenuItem("FileMRU1");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru1);

                fileOpenRecentFileMru1.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Identical to buildMru1Item except that the digit 2 appears in both the lookup name and the
     * label.
     */
    private JMenuItem buildMru2Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru2 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
        if (fileOpenRecentFileMru2 != null){
            item = fileOpenRecentFileMru2.createMenuItem("FileMRU2");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru2);

                fileOpenRecentFileMru2.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru3Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru3 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
        if (fileOpenRecentFileMru3 != null){
            item = fileOpenRecentFileMru3.createMenuItem("FileMRU3");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru3);

                fileOpenRecentFileMru3.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru4Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru4 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
        if (fileOpenRecentFileMru4 != null){
            item = fileOpenRecentFileMru4.createMenuItem("FileMRU4");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru4);

                fileOpenRecentFileMru4.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Fifth of the ten. The lookup name and the label must carry the same digit.
     */
    private JMenuItem buildMru5Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru5 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
        if (fileOpenRecentFileMru5 != null){
            item = fileOpenRecentFileMru5.createMenuItem("FileMRU5");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru5);

                fileOpenRecentFileMru5.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru6Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru6 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
        if (fileOpenRecentFileMru6 != null){
            item = fileOpenRecentFileMru6.createMenuItem("FileMRU6");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru6);

                fileOpenRecentFileMru6.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru7Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru7 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
        if (fileOpenRecentFileMru7 != null){
            item = fileOpenRecentFileMru7.createMenuItem("FileMRU7");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru7);

                fileOpenRecentFileMru7.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru8Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru8 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
        if (fileOpenRecentFileMru8 != null){
            item = fileOpenRecentFileMru8.createMenuItem("FileMRU8");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru8);

                fileOpenRecentFileMru8.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    private JMenuItem buildMru9Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru9 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
        if (fileOpenRecentFileMru9 != null){
            item = fileOpenRecentFileMru9.createMenuItem("FileMRU9");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru9);

                fileOpenRecentFileMru9.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * The only two-digit suffix. With the other nine methods it covers FileMRU1 through FileMRU10,
     * and buildRecentMenu calls them in that order.
     */
    private JMenuItem buildMru10Item(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentFileMru10 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
        if (fileOpenRecentFileMru10 != null){
            item = fileOpenRecentFileMru10.createMenuItem("FileMRU10");
            if (item != null){
                item.addActionListener(fileOpenRecentFileMru10);

                fileOpenRecentFileMru10.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * setMnemonic('R') comes after addActionListener but before addMenuListeners. The label's
     * "(R)" matches the resource text (~R).
     */
    private JMenuItem buildRestoreBackupItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileRestoreBackup = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
        if (fileRestoreBackup != null){
            item = fileRestoreBackup.createMenuItem("復原備份 (R)");
            if (item != null){
                item.addActionListener(fileRestoreBackup);

                item.setMnemonic('R');
                fileRestoreBackup.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * The item appears only if the registry can resolve File.Open_Recent.ClearMRU. That depends on
     * the final section of loadCommands having registered the WmiClearMruList instance under that
     * name, or on a registration made elsewhere.
     */
    private JMenuItem buildClearMruItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileOpenRecentClearMru = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
        if (fileOpenRecentClearMru != null){
            item = fileOpenRecentClearMru.createMenuItem("清除 (C)");
            if (item != null){
                item.addActionListener(fileOpenRecentClearMru);

                item.setMnemonic('C');
                fileOpenRecentClearMru.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * The label, tooltip and ctrl P accelerator each repeat a slot in File.Print's resource array.
     */
    private JMenuItem buildPrintItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand filePrint = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Print", true);
        if (filePrint != null){
            item = filePrint.createMenuItem("列印... (P)");
            if (item != null){
                item.addActionListener(filePrint);
                item.setToolTipText("列印");
                item.setMnemonic('P');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl P"));

                filePrint.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'V' is set but no accelerator, since File.PrintPreview records no key stroke.
     */
    private JMenuItem buildPrintPreviewItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand filePrintPreview = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.PrintPreview", true);
        if (filePrintPreview != null){
            item = filePrintPreview.createMenuItem("預覽列印... (V)");
            if (item != null){
                item.addActionListener(filePrintPreview);
                item.setToolTipText("預覽列印");
                item.setMnemonic('V');

                filePrintPreview.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * No tooltip is set because slot 1 of File.Print_Setup is null. Mnemonic 'G' matches "(G)" in
     * the label.
     */
    private JMenuItem buildPrintSetupItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand filePrintSetup = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Print_Setup", true);
        if (filePrintSetup != null){
            item = filePrintSetup.createMenuItem("頁面設定... (G)");
            if (item != null){
                item.addActionListener(filePrintSetup);
                item.setMnemonic('G');
                filePrintSetup.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * Only a label and listener are set. Without a mnemonic letter, this entry cannot be chosen by
     * a letter key while the menu is open.
     */
    private JMenuItem buildPropertiesItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileProperties = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Properties", true);
        if (fileProperties != null){
            item = fileProperties.createMenuItem("文件屬性...");
            if (item != null){
                item.addActionListener(fileProperties);
                fileProperties.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }

    /**
     * The alt F4 accelerator matches slot 3 of File.Exit. Mnemonic 'X' matches the "(X)" in the
     * label.
     */
    private JMenuItem buildExitItem(JMenu pulldown){
        JMenuItem item = null;
        com.tallezo.mathdoc.controller.WmiCommand fileExit = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("File.Exit", true);
        if (fileExit != null){
            item = fileExit.createMenuItem("離開 (X)");
            if (item != null){
                item.addActionListener(fileExit);
                item.setMnemonic('X');
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt F4"));

                fileExit.addMenuListeners(pulldown, item);
            }
        }

        return item;
    }
}
