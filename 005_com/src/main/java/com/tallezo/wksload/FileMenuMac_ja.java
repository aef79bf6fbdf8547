/*
 * Registers the commands behind a File menu whose labels are in Japanese, then builds that menu
 * from them. loadCommands creates a WmiCommandProxy for each command from an implementing class
 * name and a dotted command name. It gives each one a thirteen-slot array of strings and registers
 * it in the static WmiCommand registry while automatic registration is off. A final pass revisits
 * five names, resets their strings, and registers only those taken from a local map. buildMenu
 * looks each command up by the same dotted name and skips any that come back null, so names in
 * both halves must match letter for letter.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the shared command registry
 * and buildMenu reads from it. The class has no fields, so all the state it touches lives behind
 * the static WmiCommand methods it calls.
 */
public class FileMenuMac_ja implements com.tallezo.mathdoc.controller.WmiMenuBuilder {
	/**
	 * Runs straight through except in the final pass, and returns true on every path that reaches
	 * its end. Each block follows the same three steps: construct a proxy, attach its strings,
	 * register it. Registration always comes after setResources, so a command reaches the registry
	 * with its text already attached. If a constructor or call throws, the method leaves before
	 * its last lines, and the auto-register flag set at the start stays false.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in FileMenuMac_ja.java");
		WmiCommand cmd = null;
		// Raw map from command name to a command built here but not yet registered. Only one put
		// reaches it, the clear-list command below. The final pass reads this map to decide which
		// commands it must register itself.
		java.util.HashMap todo = new java.util.HashMap();
		
		// Turns automatic registration off for the whole load, so commands enter the registry only
		// through the explicit registerCommand calls below. It is turned back on just before the
		// method returns.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
		
		// Every constructor call here has the same shape: implementing class name, dotted command
		// name, the group string Worksheet, then 0, false, false, a per-command int, 0, the File
		// resource bundle base name, null and true. Only the class name, the command name and that
		// seventh int vary. In every call shown, a seventh int of 0 goes with NONE in resource
		// slot 7, 2 goes with WRITE, and 1 goes with READ or null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet", "File.New.Wks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		// Slots match what buildMenu sets by hand. Slot 0 is the label, here with a (~W) suffix
		// that the builder's labels leave out. Slot 1 is the text the builder uses as a tooltip,
		// and slot 3 is the string it passes to KeyStroke.getKeyStroke. Slot 9 is default in every
		// array. Each array has thirteen entries and meaning comes only from position, so a new
		// command should keep this layout.
		cmd.setResources(new String[] {
			"ワークシートモード(~W)", 
			"新しいワークシートを作成", 
			null, 
			null, 
			null, 
			null, 
			"新しいワークシートを開いています...", 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			"FALSE"
		});
		// Hands the finished proxy to the static registry, where buildMenu and the final pass
		// later find it by its dotted name.
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument", "File.New.Document", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ドキュメントモード(~D)", 
			"ドキュメントワークシートを作成します", 
			null, 
			null, 
			null, 
			null, 
			"新しいドキュメントを開いています...", 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// This command and the three after it are the ones buildMenu97 puts in its submenu. The
		// two creation commands above get no menu item from this class.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument", "File.New.WorkbookDocument", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ワークブック内にドキュメントワークシートを作成 (Document Mode)", 
			"アクティブなワークブックの一部としてドキュメントワークシートを作成", 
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
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
	
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet", "File.New.WorkbookWks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ワークブック内にワークシートを作成 (Worksheet Mode)", 
			"アクティブなワークブックの一部として新しいワークシートを作成", 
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
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
	
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder", "File.New.WorkbookFolder", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ワークブック内にフォルダを作成", 
			"アクティブなワークブックの一部として新しいフォルダを作成", 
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
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode", "File.New.WorkbookMpl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"Maple コードを作成", 
			"アクティブなワークブックの一部として新しい Maple コードを作成", 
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
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
	
		// This command has no label, but it does carry an icon name in slot 2 and the keystroke
		// string meta N in slot 3. Its slot 11 equals the title buildMenu97 gives its submenu.
		// This class builds no item for it, so meta N is never turned into a menu accelerator
		// here.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc", "File.New.WksOrDoc", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			null, 
			"新しいファイルを作成", 
			"new", 
			"meta N", 
			null, 
			null, 
			null, 
			"NONE", 
			null, 
			"default", 
			null, 
			"新規作成",
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// buildMenu builds no item for this command. The same holds for OpenUrl, CloseOtherTabs,
		// SaveAs, ExportAs, ExportCode, ImportCode, Exit, PrintPreview, Autosave, the four
		// hyperlink commands, ChooseCurrentdir and the RTF export.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate", "File.New.FromTemplate", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"テンプレート(~T)...", 
			"タスクテンプレートの選択", 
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
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// The meta O string in slot 3 also appears as the accelerator in buildItem952, so changing
		// the shortcut means editing both places.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen", "File.Open", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"開く(~O)...", 
			"既存のワークシートを開く", 
			"open", 
			"meta O", 
			null, 
			null, 
			"ワークシートの選択...", 
			"NONE", 
			"FALSE", 
			"default", 
			null, 
			null,
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen", "File.OpenCloud", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"クラウドから開く...", 
			"ダブルクリックでファイルを開く", 
			null, 
			null, 
			null, 
			null, 
			"クラウドを開いています...", 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Has an icon name in slot 2 and FALSE in slots 8 and 12, but no keystroke string.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl", "File.OpenUrl", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"URL を開く(~U)...", 
			"ウェブサイトあるいはウェブ上のワークシートを開く", 
			"openurl", 
			null, 
			null, 
			null, 
			"URL を開いています...", 
			"NONE", 
			"FALSE", 
			"default", 
			null, 
			null,
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Close window and close tab share the W key: this command's slot 3 is shift meta W, and
		// the tab command's is meta W.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose", "File.Close", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ウィンドウを閉じる(~W)", 
			"現在のワークシートウィンドウを閉じる", 
			null, 
			"shift meta W", 
			null, 
			null, 
			"ワークシートを閉じています...", 
			"NONE", 
			null, 
			"default", 
			null, 
			null, 
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab", "File.CloseTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"閉じる(~C)", 
			"現在のワークシートタブを閉じる", 
			null, 
			"meta W", 
			null, 
			null, 
			"タブを閉じています...", 
			"NONE", 
			"FALSE", 
			"default", 
			null, 
			null, 
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		
		// Every text slot is null; only slots 7, 8, 9 and 12 are set.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs", "File.CloseOtherTabs", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			null, 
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
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Save and the two cloud and save-as commands after it use 2 in the seventh argument and
		// WRITE in slot 7. The creation and opening commands above use 0 and NONE instead.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave", "File.Save", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"保存(~S)", 
			"アクティブなワークシートを保存", 
			"save", 
			"meta S", 
			null, 
			null, 
			"ワークシートを保存中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// No keystroke string here; the shift meta S shortcut belongs to MacSaveAsStandard below.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs", "File.SaveAs", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"名前を付けて保存(~A)...", 
			"アクティブなワークシートを新しい名前で保存", 
			null, 
			null, 
			null, 
			null, 
			"ワークシートを保存中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave", "File.SaveToCloud", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"クラウドに保存...", 
			"アクティブなワークシートをクラウドに保存", 
			null, 
			null, 
			null, 
			null, 
			"ワークシートを保存中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// This command and the two code commands after it use 1 in the seventh argument and leave
		// slot 7 null. File.Properties and File.ChooseCurrentdir use the same pairing.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport", "File.ExportAs", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"エクスポート", 
			"アクティブなワークシートを他の形式にエクスポート", 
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
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode", "File.ExportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"コードをエクスポート(~E)...", 
			"コードをテキストファイルにエクスポート", 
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
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode", "File.ImportCode", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"コードをインポート...", 
			"テキストファイルから現在のカーソル位置にコードをインポート", 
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
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		
		// Pairs 1 with READ, as MacSaveAsClassic, MacSaveAsWorkbook, Print_Setup and Autosave also
		// do.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend", "File.Send", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"送信(~D)...", 
			"現在のワークシートを電子メールの添付ファイルとして送信", 
			"send", 
			null, 
			null, 
			null, 
			"ワークシートを送信中...", 
			"READ", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit", "File.Exit", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"終了(~X)", 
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
			"FALSE"
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// The command name carries the File.Open_Recent prefix, matching where buildItem964 puts
		// it: in the recent-files submenu, below that submenu's separator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup", "File.Open_Recent.RestoreBackup", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"バックアップのリストア(~R)", 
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
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Registered with 1 and READ, while MacSaveAsStandard below uses 2 and WRITE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic", "File.MacSaveAsClassic", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"クラシックワークシートとして保存...", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートを保存中...", 
			"READ", 
			"FALSE", 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// The shift meta S string in slot 3 matches the accelerator set in buildItem970.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard", "File.MacSaveAsStandard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ワークシートとして保存...", 
			null, 
			null, 
			"shift meta S", 
			null, 
			null, 
			"ワークシートを保存中...", 
			"WRITE", 
			"FALSE", 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs", "File.MacSaveAsWorkbook", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ワークブックとして保存...", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークブックを保存中...", 
			"READ", 
			"FALSE", 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// The class name puts $ before the nested class name, which is the binary-name form of a
		// nested class. Each export command from here to MapleTA names a different nested class of
		// the same outer class.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard", "File.ExportAs.Standard", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"標準ワークシート", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic", "File.ExportAs.Classic", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"クラシックワークシート", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML", "File.ExportAs.HTML", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"HTML", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX", "File.ExportAs.LaTeX", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"LaTeX", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput", "File.ExportAs.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"Maple Input", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet", "File.ExportAs.Maplet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"Maplet", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText", "File.ExportAs.MapleText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"Maple テキスト", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText", "File.ExportAs.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"プレーンテキスト", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Registered, but buildMenu99 has no item for it, so it does not appear in the export
		// submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF", "File.ExportAs.RTF", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"RTF", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA", "File.ExportAs.MapleTA", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"Maple T.A.", 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートをエクスポート中...", 
			"WRITE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Keeps 0 and NONE even though the menu places it near the save commands. Its meta P
		// string matches the accelerator in buildItem984.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint", "File.Print", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"印刷(~P)...", 
			"印刷", 
			"print", 
			"meta P", 
			null, 
			null, 
			"ワークシートの印刷中...", 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview", "File.PrintPreview", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"印刷プレビュー(~V)...", 
			"印刷プレビュー", 
			"printpreview", 
			null, 
			null, 
			null, 
			"ワークシートのプレビュー...", 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Its shift meta P string matches the accelerator in buildItem983.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup", "File.Print_Setup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"印刷の設定(~G)...", 
			null, 
			null, 
			"shift meta P", 
			null, 
			null, 
			"ページレイアウトの構成中...", 
			"READ", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Has no label or tooltip: only a status string in slot 6, READ in slot 7 and FALSE in
		// slot 8.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave", "File.Autosave", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			null, 
			null, 
			null, 
			null, 
			null, 
			null, 
			"ワークシートを自動保存中...", 
			"READ", 
			"FALSE", 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// The four hyperlink commands fill slot 5, which most other commands leave null. This
		// command and the next share the same slot-0 label and differ in slot 1 and slot 5.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink", "File.FollowHLDefault", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"次", 
			"次のハイパーリンク", 
			null, 
			null, 
			null, 
			"次のハイパーリンク", 
			null, 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame", "File.FollowHLSame", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"次", 
			"このウィンドウにハイパーリンクを開く", 
			null, 
			null, 
			null, 
			"ハイパーリンクを開く", 
			null, 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow", "File.FollowHLNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"新しいウィンドウに開く", 
			"新しいウィンドウにハイパーリンクを開く", 
			null, 
			null, 
			null, 
			"ハイパーリンクを開く", 
			null, 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab", "File.FollowHLNewTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"新しいタブに開く", 
			"新しいタブにハイパーリンクを開く", 
			null, 
			null, 
			null, 
			"ハイパーリンクを開く", 
			null, 
			"NONE", 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = new WmiFileMruList.WmiClearMruList();
		todo.put(cmd.getName(), cmd);

		// Also fills slot 5, with a text different from its label.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag", "File.Properties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
			"ドキュメントのプロパティ...", 
			null, 
			null, 
			null, 
			null, 
			"ドキュメントのプロパティの編集", 
			null, 
			null, 
			null, 
			"default", 
			null, 
			null,
			null
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		// Every slot is null except default in slot 9.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir", "File.ChooseCurrentdir", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.file.resources.File", null, true);
		cmd.setResources(new String[] {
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
		});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);

		cmd = (WmiCommand)todo.get("File.OpenCloud");
		// Records where cmd came from: true for the local map, false for the registry fallback.
		boolean found = true;
		if (cmd == null) 
		{
			found = false;
			cmd = WmiCommand.getCommandProxy("File.OpenCloud");
		}

		if (cmd != null)
		{
			// The same thirteen strings this command was given when it was created above, set once
			// more.
			cmd.setResources(new String[] { 
				"クラウドから開く...",
				"ダブルクリックでファイルを開く",
				null,
				null,
				null,
				null,
				"クラウドを開いています...",
				"NONE",
				null,
				"default",
				null,
				null,
				null});
				// Only a command taken from the local map is registered here. A command from the
				// registry is left registered as it was, so no name is registered twice by this
				// pass.
				if (found == true)
				{
					com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
				}		
			}
		
			cmd = (WmiCommand)todo.get("File.SaveToCloud");
			found = true;
			if (cmd == null) 
			{
				found = false;
				cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
			}

			if (cmd != null)
			{
				cmd.setResources(new String[] { 
					"クラウドに保存...",
					"アクティブなワークシートをクラウドに保存",
					null,
					null,
					null,
					null,
					"ワークシートを保存中...",
					"WRITE",
					null,
					"default",
					null,
					null,
					null});
					if (found == true)
					{
						com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
					}		
				}

			cmd = (WmiCommand)todo.get("File.ExportAs.PDF");
			found = true;
			if (cmd == null) 
			{
				found = false;
				cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
			}

			if (cmd != null)
			{
				cmd.setResources(new String[] { 
					"PDF",
					null,
					null,
					null,
					null,
					null,
					"ワークシートをエクスポート中...",
					null,
					null,
					"default",
					null,
					null,
					null});
					if (found == true)
					{
						com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
					}		
				}

			// File.ImportCode was registered above with these same strings, so this block takes
			// the registry path and resets them.
			cmd = (WmiCommand)todo.get("File.ImportCode");
			found = true;
			if (cmd == null) 
			{
				found = false;
				cmd =WmiCommand.getCommandProxy("File.ImportCode");
			}

			if (cmd != null)
			{
				cmd.setResources(new String[] { 
					"コードをインポート...",
					"テキストファイルから現在のカーソル位置にコードをインポート", 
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
				if (found == true)
				{
					com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
				}		
			}

			cmd = (WmiCommand)todo.get("File.Open_Recent.ClearMRU");
			found = true;
			if (cmd == null) 
			{
				found = false;
				cmd =WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
			}
			if (cmd != null)
			{
				// Slot 0 has a (~C) suffix that buildItem965's label leaves out.
				cmd.setResources(new String[] { 
					"クリア(~C)",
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
					"FALSE"});
				if (found == true)
				{
					com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
				}		
			}

			// Turns automatic registration back on, undoing the switch made at the start.
			com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
			// The result is fixed; no path in this method returns false.
			return true;
	}
			
	/**
	 * Fills the given menu in place without clearing what is already there, so calling it twice on
	 * the same menu adds every item twice.
	 */
	public void buildMenu(javax.swing.JMenu parentMenu)
	{
		// The parent menu must not be null, because buildMenu96 calls setText on it first.
		buildMenu96(parentMenu);
	}

	/**
	 * Adds, in order: the creation submenu, Open, OpenCloud, the recent-files submenu, a
	 * separator, close tab and close window, a separator, the five save items, the export submenu,
	 * Send, a separator, Print_Setup and Print, a separator, and Properties. Each item comes from
	 * a buildItem method that returns null when its command or item cannot be made.
	 */
	private void buildMenu96(javax.swing.JMenu menu)
	{
		// Overwrites any title the caller gave the menu.
		menu.setText("ファイル");
		JMenuItem mi = null;
		// Each submenu is filled before it is added. It is added even when every item in it came
		// back null, which leaves an empty submenu.
		javax.swing.JMenu submenu = new javax.swing.JMenu();
		buildMenu97(submenu);
		menu.add(submenu);
		// A null item is skipped rather than added, so a missing command drops only its own entry.
		mi = buildItem952(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem953(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		// Reassigning the submenu variable does not affect the first submenu, which is already
		// attached to menu.
		submenu = new javax.swing.JMenu();
		buildMenu98(submenu);
		menu.add(submenu);
		// Separators are added whatever the items around them return. If every item between two
		// separators is skipped, the two separators end up next to each other.
		menu.addSeparator();
		mi = buildItem966(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem967(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		menu.addSeparator();
		// Five save-related items follow in a row: Save, then save as workbook, standard, classic
		// and cloud.
		mi = buildItem968(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem969(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem970(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem971(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem972(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		// The export submenu sits between the save group and Send, with no separator before it.
		submenu = new javax.swing.JMenu();
		buildMenu99(submenu);
		menu.add(submenu);
		mi = buildItem982(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		menu.addSeparator();
		mi = buildItem983(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem984(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		menu.addSeparator();
		mi = buildItem985(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}

	/**
	 * Fills the submenu with the four workbook creation commands registered in loadCommands.
	 */
	private void buildMenu97(javax.swing.JMenu menu)
	{
		menu.setText("新規作成");
		JMenuItem mi = null;
		// The separator is added first, so the submenu opens with a divider above its first item.
		menu.addSeparator();
		mi = buildItem948(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem949(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem950(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem951(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}

	/**
	 * Every buildItem method follows this pattern: look the command up by its dotted name, ask it
	 * for a menu item with a fixed label, then wire the item to the command. It returns null if
	 * either the lookup or createMenuItem gives null, and the caller then adds nothing.
	 */
	private JMenuItem buildItem948(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		// Every lookup in this class passes true as the second argument. The name must match the
		// one given to the proxy in loadCommands.
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookDocument", true);
		if (cmd != null)
		{
			// The label is fixed here rather than read from the command. For commands whose slot 0
			// carries a (~X) suffix, the label here leaves that suffix out.
			mi = cmd.createMenuItem("ワークブック内にドキュメントワークシートを作成 (Document Mode)");
			if (mi != null)
			{
				// The command itself is the item's action listener, so choosing the item calls
				// straight into the command.
				mi.addActionListener(cmd);
				// Same text as resource slot 1 for this command.
				mi.setToolTipText("アクティブなワークブックの一部としてドキュメントワークシートを作成");
				// Lets the command attach its own listeners, with both the parent menu and the new
				// item in hand.
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem949(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookWks", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("ワークブック内にワークシートを作成 (Worksheet Mode)");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("アクティブなワークブックの一部として新しいワークシートを作成");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem950(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookFolder", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("ワークブック内にフォルダを作成");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("アクティブなワークブックの一部として新しいフォルダを作成");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem951(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.New.WorkbookMpl", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Maple コードを作成");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("アクティブなワークブックの一部として新しい Maple コードを作成");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * One of the seven items in this menu that get a keyboard accelerator; each of the seven uses
	 * a different keystroke.
	 */
	private JMenuItem buildItem952(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("開く...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("既存のワークシートを開く");
				// KeyStroke.getKeyStroke reads meta O as the O key with the meta modifier. A
				// string it cannot parse gives null, and setAccelerator(null) leaves the item
				// without a shortcut.
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta O"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem953(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.OpenCloud", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("クラウドから開く...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("ダブルクリックでファイルを開く");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Holds ten numbered recent-file slots, a separator, then the restore-backup and clear items.
	 * The ten FileMRU commands are not created in loadCommands, so each item appears only if the
	 * registry lookup finds that name.
	 */
	private void buildMenu98(javax.swing.JMenu menu)
	{
		menu.setText("最近のファイルを開く");
		JMenuItem mi = null;
		mi = buildItem954(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem955(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem956(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem957(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem958(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem959(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem960(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem961(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem962(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem963(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		// Divides the numbered entries from the two list actions below.
		menu.addSeparator();
		mi = buildItem964(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem965(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}

	/**
	 * First of ten methods that differ only in the number in the command name and label, 1 through
	 * 10.
	 */
	private JMenuItem buildItem954(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1", true);
		if (cmd != null)
		{
			// The label is the literal text FileMRU1, and no tooltip or accelerator is set.
			mi = cmd.createMenuItem("FileMRU1");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem955(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU2");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem956(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU3");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem957(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU4");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem958(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU5");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem959(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU6");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem960(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU7");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem961(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU8");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem962(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU9");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem963(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("FileMRU10");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The label leaves out the (~R) suffix found in this command's slot 0.
	 */
	private JMenuItem buildItem964(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("バックアップのリストア");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Builds the item for the command that the final pass of loadCommands looks up under this same
	 * name.
	 */
	private JMenuItem buildItem965(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("クリア");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The close-tab item is placed before close window and takes meta W; close window takes shift
	 * meta W.
	 */
	private JMenuItem buildItem966(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.CloseTab", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("閉じる");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("現在のワークシートタブを閉じる");
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta W"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem967(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Close", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("ウィンドウを閉じる");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("現在のワークシートウィンドウを閉じる");
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift meta W"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Gets both the slot-1 tooltip and the meta S accelerator.
	 */
	private JMenuItem buildItem968(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Save", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("保存");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("アクティブなワークシートを保存");
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta S"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Gets no tooltip or accelerator, matching its resource array, where slots 1 and 3 are null.
	 */
	private JMenuItem buildItem969(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("ワークブックとして保存...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Takes shift meta S, the shifted form of Save's meta S, as also written in its slot 3.
	 */
	private JMenuItem buildItem970(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.MacSaveAsStandard", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("ワークシートとして保存...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift meta S"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * No tooltip or accelerator; both matching slots in its resource array are null.
	 */
	private JMenuItem buildItem971(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.MacSaveAsClassic", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("クラシックワークシートとして保存...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The tooltip equals slot 1 of its resources; there is no accelerator.
	 */
	private JMenuItem buildItem972(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.SaveToCloud", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("クラウドに保存...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("アクティブなワークシートをクラウドに保存");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Nine export items in a fixed order. The RTF export registered in loadCommands has no item
	 * here.
	 */
	private void buildMenu99(javax.swing.JMenu menu)
	{
		menu.setText("エクスポート");
		JMenuItem mi = null;
		mi = buildItem973(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem974(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem975(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem976(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem977(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem978(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem979(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem980(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
		mi = buildItem981(menu);
		if (mi != null)
		{
			menu.add(mi);
		}
	}

	/**
	 * Every export item sets only a label, with no tooltip or accelerator, matching resource
	 * arrays where slots 1 and 3 are null.
	 */
	private JMenuItem buildItem973(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.Standard", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("標準ワークシート");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem974(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.Classic", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("クラシックワークシート");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem975(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.HTML", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("HTML");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem976(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.LaTeX", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("LaTeX");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * buildItem977 and buildItem978 place their two commands in the reverse of the order
	 * loadCommands registered them.
	 */
	private JMenuItem buildItem977(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.Maplet", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Maplet");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem978(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleInput", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Maple Input");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem979(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleText", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Maple テキスト");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem980(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.PlainText", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("プレーンテキスト");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildItem981(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.ExportAs.MapleTA", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("Maple T.A.");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Sets the slot-1 tooltip; the label leaves out the (~D) suffix.
	 */
	private JMenuItem buildItem982(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Send", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("送信...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("現在のワークシートを電子メールの添付ファイルとして送信");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Print_Setup is placed before Print in the menu, although loadCommands registers it after
	 * Print.
	 */
	private JMenuItem buildItem983(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Print_Setup", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("印刷の設定...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift meta P"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Gets both the tooltip and the meta P accelerator.
	 */
	private JMenuItem buildItem984(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Print", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("印刷...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				mi.setToolTipText("印刷");
				mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta P"));
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Last item, after its own separator. It sets only a label, and the slot-5 text of this
	 * command is not used here.
	 */
	private JMenuItem buildItem985(javax.swing.JMenu menu)
	{
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("File.Properties", true);
		if (cmd != null)
		{
			mi = cmd.createMenuItem("ドキュメントのプロパティ...");
			if (mi != null)
			{
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

}
