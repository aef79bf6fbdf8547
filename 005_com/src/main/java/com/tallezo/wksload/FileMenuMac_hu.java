/*
 * Registers the file commands with the shared WmiCommand registry, then builds a Swing file menu
 * from them. loadCommands creates one WmiCommandProxy per dotted command name, gives it a
 * thirteen-slot string array of resources and registers it, with auto-registration switched off
 * until the end. buildMenu later looks each command up again by that same dotted name through
 * WmiCommand.getCommandProxy, asks it for a JMenuItem, and wires the command in as the item's
 * action listener and menu listener. Any item whose command or menu item comes back null is left
 * out, so the menu loses entries instead of failing.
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
 * Creates the menu file menu for macintosh
 */
public class FileMenuMac_hu implements WmiMenuBuilder {
	/**
	 * Registers every command the menu builders below look up, plus several the builders never
	 * reference. Each entry follows the same three steps: construct a proxy, attach its resources,
	 * register it. The only exception is the clear-list command, which goes into a local table
	 * first and is registered in the closing block. The method has a single exit, so it returns
	 * true on every normal path.
	 */
	@Override
	public boolean loadCommands() {
		// One variable is reused for every command. Each block must finish setResources and
		// registerCommand before the next constructor call overwrites it.
		WmiCommand cmd;
		// Passes a message naming this method to the worksheet's progress hook before any command
		// is created.
		WmiWorksheet.progress("loadCommands in FileMenuMac_hu.java");
		// Local name-to-command table. The only entry ever put into it is the clear-list command,
		// keyed by that command's getName() value. The closing block reads it back.
		HashMap commands = new HashMap();
		// Auto-registration stays off from here until the matching setAutoRegister(true) just
		// before the return. Every command in between is registered by an explicit registerCommand
		// call.
		WmiCommand.setAutoRegister(false);
		// Every proxy in this method has the same constructor shape: the class name as a string,
		// the dotted command name, "Worksheet", 0, false, false, an int that is 0, 1 or 2, 0, the
		// resource bundle path, null and true. The dotted name is the key buildMenu uses later, so
		// renaming a command means changing both places.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet","File.New.Wks", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// The slot layout can be read from how buildMenu reuses the same text. Slot 0 is the
		// label, with "~" placed before one character; buildMenu passes the same label with the
		// tilde removed. Slot 1 is the tooltip, and slot 3 is the keystroke string given to
		// setAccelerator. Slot 7 is always NONE, READ, WRITE or null. Slot 9 is "default" in every
		// array.
		String[] res = {"~Munkaf\u00fczet M\u00f3d","\u00daj munkaf\u00fczet l\u00e9trehoz\u00e1sa",null,null,null,null,"\u00daj munkaf\u00fczet megnyit\u00e1sa...","NONE",null,"default",null,null,"FALSE"};
		// Resources are attached before registerCommand runs, so the command already carries its
		// label and tooltip when it is registered.
		cmd.setResources(res);

		// Registers the new-worksheet command. No menu builder in this class adds an item for it.
		WmiCommand.registerCommand(cmd);
		// Same shape as the command above. Only the class name, the dotted name and the texts in
		// slots 0, 1 and 6 differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument","File.New.Document", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res0 = {"~Dokumentum M\u00f3d","\u00daj munkaf\u00fczet l\u00e9trehoz\u00e1s a dokumentum sablon alapj\u00e1n",null,null,null,null,"\u00daj dokumentum megnyit\u00e1sa...","NONE",null,"default",null,null,"FALSE"};
		cmd.setResources(res0);

		WmiCommand.registerCommand(cmd);
		// This command and the next three all use names under File.New.Workbook… and fill only
		// slots 0, 1, 7 and 9. buildMenu117 reads these four names back to fill the New submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument","File.New.WorkbookDocument", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Slots 0 and 1 must stay in step with the literal label and tooltip that buildItem1138
		// passes separately. The builder does not read them from this array.
		String[] res1 = {"Document in Workbook","Create a new worksheet based on the document template as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null};
		cmd.setResources(res1);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1139. The label and tooltip here are repeated there as literals.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet","File.New.WorkbookWks", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res2 = {"Worksheet in Workbook","Create a new blank worksheet as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null};
		cmd.setResources(res2);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1140. The label and tooltip here are repeated there as literals.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder","File.New.WorkbookFolder", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res3 = {"Folder in Workbook","Create a new folder as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null};
		cmd.setResources(res3);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1141, the last item of the New submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode","File.New.WorkbookMpl", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res4 = {"Maple Code Attachment","Create a new Maple Code Attachment as part of the active workbook",null,null,null,null,null,"NONE",null,"default",null,null,null};
		cmd.setResources(res4);

		WmiCommand.registerCommand(cmd);
		// The label slot is null, but slot 3 holds "meta N" and slot 11 holds a short string. No
		// builder in this class creates a menu item for this name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc","File.New.WksOrDoc", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Shows that slot 3 holds only a keystroke string and slot 0 may be null independently of
		// it.
		String[] res5 = {null,"\u00daj f\u00e1jl l\u00e9trehoz\u00e1sa","new","meta N",null,null,null,"NONE",null,"default",null,"\u00daj","FALSE"};
		cmd.setResources(res5);

		WmiCommand.registerCommand(cmd);
		// A template-chooser command, registered with the usual 0 / NONE pairing.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate","File.New.FromTemplate", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res6 = {"~Sablonok..","V\u00e1lasszon egy fealadat sablont amelyen az \u00faj dokumentum alapuljon",null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"};
		cmd.setResources(res6);

		WmiCommand.registerCommand(cmd);
		// File.Open is read back by buildItem1142. There the label has its tilde dropped, the
		// tooltip equals slot 1, and the accelerator is built from the same "meta O" found in slot
		// 3.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen","File.Open", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// Slot 8 holds "FALSE" here but null in most arrays. Slot 12 also holds "FALSE" here.
		String[] res7 = {"~Megnyitás...","Fájl Megnyitása","open","meta O",null,null,"Munkafüzet Megnyitása...","NONE","FALSE","default",null,null,"FALSE"};
		cmd.setResources(res7);

		WmiCommand.registerCommand(cmd);
		// Creates the open-from-cloud proxy. Its resources are set here and may be set again in
		// the closing block, after getCommandProxy looks it up. Whichever setResources runs last
		// determines the values.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen","File.OpenCloud", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		// If the closing block finds this command, its own array overwrites this one. Edit both
		// arrays together.
		String[] res8 = {"Open from Cloud...","Double click to open file",null,null,null,null,"Opening Cloud...","NONE",null,"default",null,null,null};
		cmd.setResources(res8);

		WmiCommand.registerCommand(cmd);
		// Registered with a label and tooltip, but buildMenu adds no item for File.OpenUrl.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl","File.OpenUrl", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res9 = {"Megnyitás ~URL...","Weboldal vagy munkafüzet megnyitása a neten","openurl",null,null,null,"URL megnyitása...","NONE","FALSE","default",null,null,"FALSE"};
		cmd.setResources(res9);

		WmiCommand.registerCommand(cmd);
		// File.Close uses "shift meta W" in slot 3. buildItem1157 repeats this as its accelerator,
		// which keeps it distinct from the plain "meta W" used by File.CloseTab.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileClose","File.Close", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res10 = {"Bezárás ~Ablak","Jelenlegi Munkafüzet Ablak Bezárása",null,"shift meta W",null,null,"Ablak Zárása...","NONE",null,"default",null,null,"FALSE"};
		cmd.setResources(res10);

		WmiCommand.registerCommand(cmd);
		// File.CloseTab takes "meta W". buildItem1156 places it above File.Close in the menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab","File.CloseTab", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res11 = {"~Dokumentum Bezárása","Jelenlegi Dokumentum Bezárása",null,"meta W",null,null,"Fülek Bezárása...","NONE","FALSE","default",null,null,"FALSE"};
		cmd.setResources(res11);

		WmiCommand.registerCommand(cmd);
		// Every text slot is null. Only slots 7, 8, 9 and 12 carry values.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs","File.CloseOtherTabs", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res12 = {null,null,null,null,null,null,null,"NONE","FALSE","default",null,null,"FALSE"};
		cmd.setResources(res12);

		WmiCommand.registerCommand(cmd);
		// First proxy built with 2 as the seventh constructor argument. Across this method, 2
		// always comes with "WRITE" in slot 7 and 0 always with "NONE". Arguments of 1 come with
		// "READ" or null. Keep that pairing when adding commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSave","File.Save", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res13 = {"~Mentés","Aktív fájl elmentése","save","meta S",null,null,"Munkafüzet Mentése...","WRITE",null,"default",null,null,null};
		cmd.setResources(res13);

		WmiCommand.registerCommand(cmd);
		// Same pairing, 2 with WRITE. This command is registered but not placed in the menu by
		// this class.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs","File.SaveAs", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res14 = {"Mentés ~Másként...","Aktív munkafüzet mentése egy új fájlba",null,null,null,null,"Munkafüzet Mentése...","WRITE",null,"default",null,null,null};
		cmd.setResources(res14);

		WmiCommand.registerCommand(cmd);
		// Its resources may be set again in the closing block. Keep the two arrays equal so the
		// result does not depend on which setResources ran last.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave","File.SaveToCloud", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res15 = {"Save To Cloud...","Save the active worksheet to Cloud",null,null,null,null,"Saving Worksheet...","WRITE",null,"default",null,null,null};
		cmd.setResources(res15);

		WmiCommand.registerCommand(cmd);
		// The parent export command uses 1 and leaves slot 7 null. The Export As submenu built by
		// buildMenu119 lists only the File.ExportAs.* child commands, never this one.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExport","File.ExportAs", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res16 = {"Exportálás Mint","Munkafüzet exportálása egy alternatív formátumba",null,null,null,null,null,null,null,"default",null,null,null};
		cmd.setResources(res16);

		WmiCommand.registerCommand(cmd);
		// Code export and import both use 1 with a null slot 7. The import command is also
		// revisited in the closing block.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode","File.ExportCode", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res17 = {"~Export Code...","Export code to a text file",null,null,null,null,null,null,null,"default",null,null,null};
		cmd.setResources(res17);

		WmiCommand.registerCommand(cmd);
		// If the closing block finds File.ImportCode through getCommandProxy, it calls
		// setResources again with an identical array.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode","File.ImportCode", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res18 = {"Import Code...","Import code from a text file at the current cursor position.",null,null,null,null,null,null,null,"default",null,null,null};
		cmd.setResources(res18);

		WmiCommand.registerCommand(cmd);
		// Paired as 1 / READ. buildItem1172 reuses slot 1 as its tooltip and drops the tilde from
		// "Küldé~s...".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileSend","File.Send", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res19 = {"Küldé~s...","Jelenlegi munkafüzet elküldése email csatolmányként","send",null,null,null,"Munkafüzet Küldése...","READ",null,"default",null,null,null};
		cmd.setResources(res19);

		WmiCommand.registerCommand(cmd);
		// The label slot holds a tilde but the tooltip slot is null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileExit","File.Exit", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res20 = {"Ki~lépés",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"};
		cmd.setResources(res20);

		WmiCommand.registerCommand(cmd);
		// The dotted name sits under File.Open_Recent, and buildItem1154 looks up this exact
		// string for the Open Recent submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup","File.Open_Recent.RestoreBackup", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res21 = {"~Biztonsági Mentés Visszaállítása",null,null,null,null,null,null,"NONE",null,"default",null,null,null};
		cmd.setResources(res21);

		WmiCommand.registerCommand(cmd);
		// This command and the next two back buildItem1159 to buildItem1161. Classic and workbook
		// saves use 1 / READ, while the standard save uses 2 / WRITE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic","File.MacSaveAsClassic", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res22 = {"Mentés Klasszikus Munkafüzetként...",null,null,null,null,null,"Munkafüzet Mentése...","READ","FALSE","default",null,null,null};
		cmd.setResources(res22);

		WmiCommand.registerCommand(cmd);
		// Slot 3 is "shift meta S". buildItem1160 sets the same keystroke as its accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard","File.MacSaveAsStandard", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res23 = {"Mentés Munkafüzetként...",null,null,"shift meta S",null,null,"Munkafüzet Mentése...","WRITE","FALSE","default",null,null,null};
		cmd.setResources(res23);

		WmiCommand.registerCommand(cmd);
		// English label, with no accelerator in slot 3. buildItem1159 likewise sets none.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs","File.MacSaveAsWorkbook", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res24 = {"Save As Workbook...",null,null,null,null,null,"Saving Workbook...","READ","FALSE","default",null,null,null};
		cmd.setResources(res24);

		WmiCommand.registerCommand(cmd);
		// The class name uses the JVM binary-name form, with "$" between the outer and the nested
		// class. The ten export-format commands all share this outer class and all pair 2 with
		// WRITE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard","File.ExportAs.Standard", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res25 = {"Standard Worksheet",null,null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null};
		cmd.setResources(res25);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1164 in the export submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic","File.ExportAs.Classic", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res26 = {"Classic Worksheet",null,null,null,null,null,"Exporting Worksheet...","WRITE",null,"default",null,null,null};
		cmd.setResources(res26);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1165. From here on the export arrays share the same slot 6 text.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML","File.ExportAs.HTML", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res27 = {"HTML",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res27);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1166.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX","File.ExportAs.LaTeX", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res28 = {"LaTeX",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res28);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1168. The submenu shows it after the item for File.ExportAs.Maplet,
		// because buildMenu119 sets the order, not this method.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput","File.ExportAs.MapleInput", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res29 = {"Maple Input",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res29);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1167.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet","File.ExportAs.Maplet", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res30 = {"Maplet",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res30);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1169.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText","File.ExportAs.MapleText", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res31 = {"Maple Szöveg",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res31);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1170. The label is written with Unicode escapes here and with the same
		// escapes in the builder.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText","File.ExportAs.PlainText", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res32 = {"Egyszer\u0171 sz\u00f6veg",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res32);

		WmiCommand.registerCommand(cmd);
		// Follows the same export pattern as its siblings.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF","File.ExportAs.RTF", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res33 = {"RTF",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res33);

		WmiCommand.registerCommand(cmd);
		// Backs buildItem1171, the last entry of the export submenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA","File.ExportAs.MapleTA", "Worksheet",((0)),false,false,((2)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res34 = {"Maple T.A.",null,null,null,null,null,"Munkafüzet Exportálása...","WRITE",null,"default",null,null,null};
		cmd.setResources(res34);

		WmiCommand.registerCommand(cmd);
		// Slot 3 "meta P" matches the accelerator in buildItem1174.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint","File.Print", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res35 = {"~Nyomtatás...","Nyomtatás","print","meta P",null,null,"Munkafüzet Nyomtatása...","NONE",null,"default",null,null,null};
		cmd.setResources(res35);

		WmiCommand.registerCommand(cmd);
		// Uses the usual 0 / NONE pairing for a command with a label, tooltip and slot 2 value.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview","File.PrintPreview", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res36 = {"Nyomtat\u00e1sai El\u0151~N\u00e9zet..","Nyomtat\u00e1si El\u0151n\u00e9zet","printpreview",null,null,null,"Munkaf\u00fczet El\u0151n\u00e9zete...","NONE",null,"default",null,null,null};
		cmd.setResources(res36);

		WmiCommand.registerCommand(cmd);
		// Slot 3 "shift meta P" matches buildItem1173 and keeps page setup distinct from print's
		// "meta P".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup","File.Print_Setup", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res37 = {"Ol~dal Beállítás...",null,null,"shift meta P",null,null,"Oldal Elrendezésének Konfigurálása..","READ",null,"default",null,null,null};
		cmd.setResources(res37);

		WmiCommand.registerCommand(cmd);
		// No label or tooltip. Only slot 6, slot 7 READ, slot 8 FALSE and slot 9 are set.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave","File.Autosave", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res38 = {null,null,null,null,null,null,"Munkafüzet Automatikus Mentése...","READ","FALSE","default",null,null,null};
		cmd.setResources(res38);

		WmiCommand.registerCommand(cmd);
		// This hyperlink command and the next three put text in slot 5 and leave slots 6 and 12
		// null. All four use 0 / NONE.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink","File.FollowHLDefault", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res39 = {"Követ","Hiperhivatkozás Követése",null,null,null,"Hiperhivatkozás Követése",null,"NONE",null,"default",null,null,null};
		cmd.setResources(res39);

		WmiCommand.registerCommand(cmd);
		// Slot 0 repeats the label of the command above; only the tooltip and slot 5 text differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame","File.FollowHLSame", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res40 = {"Követ","Hiperhivatkozás megnyitása egy új ablakban",null,null,null,"Hiperhivatkozás Mengyitása",null,"NONE",null,"default",null,null,null};
		cmd.setResources(res40);

		WmiCommand.registerCommand(cmd);
		// Opens in a new window per its tooltip, with the same slot layout as the other hyperlink
		// commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow","File.FollowHLNewWindow", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res41 = {"Megnyitás Új Ablakban","Hiperhivatkozás megnyitása egy új ablakban",null,null,null,"Hiperhivatkozás Mengyitása",null,"NONE",null,"default",null,null,null};
		cmd.setResources(res41);

		WmiCommand.registerCommand(cmd);
		// Last of the four hyperlink commands, with the same slot layout.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab","File.FollowHLNewTab", "Worksheet",((0)),false,false,((0)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res42 = {"Megnyitása egy új fülben","Hiperhivatkozás megnyitása egy új fülben",null,null,null,"Hiperhivatkozás Mengyitása",null,"NONE",null,"default",null,null,null};
		cmd.setResources(res42);

		WmiCommand.registerCommand(cmd);
		// The one command built from a concrete class instead of a WmiCommandProxy. It gets no
		// resources here.
		cmd = new WmiFileMruList.WmiClearMruList();
		// Stored under whatever getName() returns and not registered yet. The closing block finds
		// it only if that name equals "File.Open_Recent.ClearMRU"; otherwise it falls back to
		// getCommandProxy and this instance is never registered by this method.
		commands.put(cmd.getName(), cmd);

		// Fills slot 5 instead of slot 1 and leaves slot 7 null. buildItem1175 adds it as the last
		// entry of the file menu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag","File.Properties", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res45 = {"Dokumentum talajdonságok...",null,null,null,null,"Dokumentum Tulajdonságainak Módosítása",null,null,null,"default",null,null,null};
		cmd.setResources(res45);

		WmiCommand.registerCommand(cmd);
		// Every slot except slot 9 is null. Registration gives the name a proxy without any menu
		// text.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir","File.ChooseCurrentdir", "Worksheet",((0)),false,false,((1)),((0)),"com.tallezo.worksheet.controller.file.resources.File",null,true);
		String[] res46 = {null,null,null,null,null,null,null,null,null,"default",null,null,null};
		cmd.setResources(res46);

		WmiCommand.registerCommand(cmd);
		// Commands kept in the local table are registered here; proxies found elsewhere only get their resources updated
		cmd = (WmiCommand)commands.get("File.OpenCloud");
		// True means the command came from the local table and must still be registered below.
		// False means it was found through getCommandProxy and only its resources are replaced.
		boolean registered_cmd_1 = true;
		if (cmd == null) {
			// The single-argument lookup may return null. The null check below then skips the
			// whole update, so a missing command is silently ignored.
			cmd = WmiCommand.getCommandProxy("File.OpenCloud");
			registered_cmd_1 = false;
		}
		if (cmd != null) {
			// This array has the same contents as res8. Because this call runs later, these values
			// are the ones the proxy keeps.
			String[] resources = {"Open from Cloud...","Double click to open file",null,null,null,null,"Opening Cloud...","NONE",null,"default",null,null,null};
			cmd.setResources(resources);
			if (registered_cmd_1)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand)commands.get("File.SaveToCloud");
		// Same pattern as the block above. File.SaveToCloud is not in the local table, so this
		// flag always ends up false and registration is left to the call made earlier.
		boolean registered_cmd_2 = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("File.SaveToCloud");
			registered_cmd_2 = false;
		}
		if (cmd != null) {
			// Matches res15. When the lookup succeeds, this call runs last, so edits to only one
			// of the two arrays may not show.
			String[] resources = {"Save To Cloud...","Save the active worksheet to Cloud",null,null,null,null,"Saving Worksheet...","WRITE",null,"default",null,null,null};
			cmd.setResources(resources);
			if (registered_cmd_2)
				WmiCommand.registerCommand(cmd);
		}

		// No proxy named File.ExportAs.PDF is constructed in this method. The resources apply only
		// if getCommandProxy returns one; on null the block does nothing.
		cmd = (WmiCommand)commands.get("File.ExportAs.PDF");
		boolean registered_cmd_3 = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("File.ExportAs.PDF");
			registered_cmd_3 = false;
		}
		if (cmd != null) {
			// Unlike the other export arrays, slot 7 is null here.
			String[] resources = {"PDF",null,null,null,null,null,"Munkafüzet Exportálása...",null,null,"default",null,null,null};
			cmd.setResources(resources);
			if (registered_cmd_3)
				WmiCommand.registerCommand(cmd);
		}

		// File.ImportCode was registered earlier, so this path only replaces its resources with an
		// equal array.
		cmd = (WmiCommand)commands.get("File.ImportCode");
		boolean registered_cmd_4 = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("File.ImportCode");
			registered_cmd_4 = false;
		}
		if (cmd != null) {
			String[] resources = {"Import Code...","Import code from a text file at the current cursor position.",null,null,null,null,null,null,null,"default",null,null,null};
			cmd.setResources(resources);
			if (registered_cmd_4)
				WmiCommand.registerCommand(cmd);
		}

		// The only lookup that can hit the local table, since the clear-list command was put
		// there. When it does, the flag stays true and the command is registered after its
		// resources are set.
		cmd = (WmiCommand)commands.get("File.Open_Recent.ClearMRU");
		boolean registered_cmd_5 = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
			registered_cmd_5 = false;
		}
		if (cmd != null) {
			// The label "~Tiszta" appears without its tilde as the literal in buildItem1155.
			String[] resources = {"~Tiszta",null,null,null,null,null,null,"NONE",null,"default",null,null,"FALSE"};
			cmd.setResources(resources);
			if (registered_cmd_5)
				WmiCommand.registerCommand(cmd);
		}

		// Restores auto-registration for code that runs after this method. The method has no
		// finally block, so the reset happens only when execution reaches this line.
		WmiCommand.setAutoRegister(true);
		// Returns true on every path that reaches the end. A thrown exception is the only way the
		// method leaves without returning.
		return true;
	}


	/**
	 * Fills the given JMenu in place by delegating to buildMenu116. It adds items in a fixed order
	 * and depends on the command names loadCommands registered.
	 */
	@Override
	public void buildMenu(JMenu jMenuFile) {
	// All building happens in the numbered private helpers; this call only forwards the caller's
	// menu.
	buildMenu116(jMenuFile);
	}

	/**
	 * Sets the menu text, then adds the New submenu, Open, Open from Cloud and the Open Recent
	 * submenu. Next come Close Document and Close Window, the save items, the Export As submenu
	 * and Send. Page Setup, Print and Properties follow, with four separators splitting these
	 * groups.
	 */
	private void buildMenu116(JMenu jMenuFile) {
		/* File. */
		/* Fájl */
		jMenuFile.setText("Fájl");
		// Reused for every top-level item. Each helper's result is checked for null and added only
		// when present, so a missing command drops just that one entry.
		JMenuItem jMenuItem1116 = null;
		// Each submenu is filled by its helper before being added. It is added even if every child
		// item came back null.
		JMenu jMenuItem1116s1 = new JMenu();
		buildMenu117(jMenuItem1116s1);
		jMenuFile.add(jMenuItem1116s1);
		// Open and Open from Cloud are added straight after the New submenu, before any separator.
		jMenuItem1116 = buildItem1142(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1143(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		// The Open Recent submenu is added unconditionally, like the other two submenus.
		JMenu jMenuItem1116s4 = new JMenu();
		buildMenu118(jMenuItem1116s4);
		jMenuFile.add(jMenuItem1116s4);
		// Separators are added whether or not the items around them exist. If both close items
		// come back null, this separator and the one after them end up next to each other.
		jMenuFile.addSeparator();
		jMenuItem1116 = buildItem1156(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1157(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		// Begins the save group: Save, then three save-as variants, then Save To Cloud.
		jMenuFile.addSeparator();
		jMenuItem1116 = buildItem1158(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1159(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1160(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1161(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1162(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		// The Export As submenu sits between Save To Cloud and Send, inside the same separator
		// group.
		JMenu jMenuItem1116s12 = new JMenu();
		buildMenu119(jMenuItem1116s12);
		jMenuFile.add(jMenuItem1116s12);
		jMenuItem1116 = buildItem1172(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		// Page Setup comes before Print; both use the meta P key, with and without shift.
		jMenuFile.addSeparator();
		jMenuItem1116 = buildItem1173(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		jMenuItem1116 = buildItem1174(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
		// Properties is the last item, alone after the final separator.
		jMenuFile.addSeparator();
		jMenuItem1116 = buildItem1175(jMenuFile);
		if (null!=jMenuItem1116)
		jMenuFile.add(jMenuItem1116);
	}

	/**
	 * Labels the New submenu and adds a separator followed by the four workbook items. If all four
	 * lookups fail, the submenu holds only that separator.
	 */
	private void buildMenu117(JMenu jMenuItem1116s1) {
		/* New */
		/* Új */
		jMenuItem1116s1.setText("\u00daj");
		JMenuItem jMenuItem1116s1JMenuItemRef = null;
		// The separator is added before any item, so it is always the submenu's first entry.
		jMenuItem1116s1.addSeparator();
		jMenuItem1116s1JMenuItemRef = buildItem1138(jMenuItem1116s1);
		if (null!=jMenuItem1116s1JMenuItemRef)
		jMenuItem1116s1.add(jMenuItem1116s1JMenuItemRef);
		jMenuItem1116s1JMenuItemRef = buildItem1139(jMenuItem1116s1);
		if (null!=jMenuItem1116s1JMenuItemRef)
		jMenuItem1116s1.add(jMenuItem1116s1JMenuItemRef);
		jMenuItem1116s1JMenuItemRef = buildItem1140(jMenuItem1116s1);
		if (null!=jMenuItem1116s1JMenuItemRef)
		jMenuItem1116s1.add(jMenuItem1116s1JMenuItemRef);
		jMenuItem1116s1JMenuItemRef = buildItem1141(jMenuItem1116s1);
		if (null!=jMenuItem1116s1JMenuItemRef)
		jMenuItem1116s1.add(jMenuItem1116s1JMenuItemRef);
	}

	/**
	 * Every buildItem helper works the same way. It looks up the command by the name loadCommands
	 * registered and asks it for a menu item with the tilde-free label. It adds the command as the
	 * item's action listener, sets any tooltip or accelerator, and calls addMenuListeners with the
	 * parent menu and the item. It returns null if either the command or the item is missing.
	 */
	private JMenuItem buildItem1138(JMenu jMenuItem1116s1) {
		JMenuItem jMenuItem1138 = null;
		// The name must match the second constructor argument used in loadCommands exactly, or
		// this lookup cannot find that proxy.
		WmiCommand cmd138 = WmiCommand.getCommandProxy("File.New.WorkbookDocument",true);
		if (cmd138 != null) {
			// The label is a literal copy of resource slot 0 for this command. Changing the text
			// in only one place makes the two differ.
			jMenuItem1138 = cmd138.createMenuItem("Document in Workbook");
			if (null!=jMenuItem1138) {
				// Compiles only because WmiCommand is an ActionListener, so choosing the item
				// invokes the command itself.
				jMenuItem1138.addActionListener(cmd138);
				jMenuItem1138.setToolTipText("Create a new worksheet based on the document template as part of the active workbook");
			// Called only after the item exists. It receives both the parent submenu and the item.
			cmd138.addMenuListeners(jMenuItem1116s1,jMenuItem1138);
			}
		}
		// Null when the command or its item was not produced. buildMenu117 then skips the add.
		return jMenuItem1138;
	}

	/**
	 * Same pattern for the worksheet-in-workbook command registered under File.New.WorkbookWks.
	 */
	private JMenuItem buildItem1139(JMenu jMenuItem1116s1) {
		JMenuItem jMenuItem1139 = null;
		WmiCommand cmd139 = WmiCommand.getCommandProxy("File.New.WorkbookWks",true);
		if (cmd139 != null) {
			jMenuItem1139 = cmd139.createMenuItem("Worksheet in Workbook");
			if (null!=jMenuItem1139) {
				jMenuItem1139.addActionListener(cmd139);
				jMenuItem1139.setToolTipText("Create a new blank worksheet as part of the active workbook");
			cmd139.addMenuListeners(jMenuItem1116s1,jMenuItem1139);
			}
		}
		return jMenuItem1139;
	}

	/**
	 * Same pattern for File.New.WorkbookFolder, with its tooltip copied from slot 1.
	 */
	private JMenuItem buildItem1140(JMenu jMenuItem1116s1) {
		JMenuItem jMenuItem1140 = null;
		WmiCommand cmd140 = WmiCommand.getCommandProxy("File.New.WorkbookFolder",true);
		if (cmd140 != null) {
			jMenuItem1140 = cmd140.createMenuItem("Folder in Workbook");
			if (null!=jMenuItem1140) {
				jMenuItem1140.addActionListener(cmd140);
				jMenuItem1140.setToolTipText("Create a new folder as part of the active workbook");
			cmd140.addMenuListeners(jMenuItem1116s1,jMenuItem1140);
			}
		}
		return jMenuItem1140;
	}

	/**
	 * Last item of the New submenu, for File.New.WorkbookMpl.
	 */
	private JMenuItem buildItem1141(JMenu jMenuItem1116s1) {
		JMenuItem jMenuItem1141 = null;
		WmiCommand cmd141 = WmiCommand.getCommandProxy("File.New.WorkbookMpl",true);
		if (cmd141 != null) {
			jMenuItem1141 = cmd141.createMenuItem("Maple Code Attachment");
			if (null!=jMenuItem1141) {
				jMenuItem1141.addActionListener(cmd141);
				jMenuItem1141.setToolTipText("Create a new Maple Code Attachment as part of the active workbook");
			cmd141.addMenuListeners(jMenuItem1116s1,jMenuItem1141);
			}
		}
		return jMenuItem1141;
	}

	/**
	 * Adds File.Open with its tooltip and a meta+O accelerator. KeyStroke.getKeyStroke parses
	 * "meta O" into the O key with the meta modifier.
	 */
	private JMenuItem buildItem1142(JMenu jMenuFile) {
		JMenuItem jMenuItem1142 = null;
		WmiCommand cmd142 = WmiCommand.getCommandProxy("File.Open",true);
		if (cmd142 != null) {
			jMenuItem1142 = cmd142.createMenuItem("Megnyitás...");
			if (null!=jMenuItem1142) {
				jMenuItem1142.addActionListener(cmd142);
				jMenuItem1142.setToolTipText("Fájl Megnyitása");
				// The keystroke string equals slot 3 of res7. If they drift apart, the accelerator
				// shown here still comes from this literal.
				jMenuItem1142.setAccelerator(KeyStroke.getKeyStroke("meta O"));
			cmd142.addMenuListeners(jMenuFile,jMenuItem1142);
			}
		}
		return jMenuItem1142;
	}

	/**
	 * Adds the cloud-open item with a tooltip and no accelerator. Its resources may have been
	 * replaced in the closing block of loadCommands.
	 */
	private JMenuItem buildItem1143(JMenu jMenuFile) {
		JMenuItem jMenuItem1143 = null;
		WmiCommand cmd143 = WmiCommand.getCommandProxy("File.OpenCloud",true);
		if (cmd143 != null) {
			jMenuItem1143 = cmd143.createMenuItem("Open from Cloud...");
			if (null!=jMenuItem1143) {
				jMenuItem1143.addActionListener(cmd143);
				jMenuItem1143.setToolTipText("Double click to open file");
			cmd143.addMenuListeners(jMenuFile,jMenuItem1143);
			}
		}
		return jMenuItem1143;
	}

	/**
	 * Fills Open Recent with ten numbered recent-file items, a separator, then Restore Backup and
	 * Clear. loadCommands never registers the ten recent-file names, so they appear only if
	 * getCommandProxy returns a command for them.
	 */
	private void buildMenu118(JMenu jMenuItem1116s4) {
		/* Open Recent */
		/* Nem rég használt megnyitása */
		jMenuItem1116s4.setText("Nem rég használt megnyitása");
		// Reused for all twelve items. Each is added only when non-null, so any recent-file slot
		// without a command is simply absent.
		JMenuItem jMenuItem1116s4JMenuItemRef = null;
		jMenuItem1116s4JMenuItemRef = buildItem1144(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1145(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1146(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1147(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1148(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1149(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1150(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1151(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1152(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1153(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		// This separator is added even when none of the ten recent-file items exist. In that case
		// it becomes the first entry.
		jMenuItem1116s4.addSeparator();
		jMenuItem1116s4JMenuItemRef = buildItem1154(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
		jMenuItem1116s4JMenuItemRef = buildItem1155(jMenuItem1116s4);
		if (null!=jMenuItem1116s4JMenuItemRef)
		jMenuItem1116s4.add(jMenuItem1116s4JMenuItemRef);
	}

	/**
	 * Passes the bare name "FileMRU1" as the label and sets no tooltip or accelerator. This
	 * pattern repeats for numbers 2 through 10.
	 */
	private JMenuItem buildItem1144(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1144 = null;
		WmiCommand cmd144 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1",true);
		if (cmd144 != null) {
			jMenuItem1144 = cmd144.createMenuItem("FileMRU1");
			if (null!=jMenuItem1144) {
				jMenuItem1144.addActionListener(cmd144);
			cmd144.addMenuListeners(jMenuItem1116s4,jMenuItem1144);
			}
		}
		return jMenuItem1144;
	}

	/**
	 * Second recent-file slot, looked up as File.Open_Recent.FileMRU2.
	 */
	private JMenuItem buildItem1145(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1145 = null;
		WmiCommand cmd145 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2",true);
		if (cmd145 != null) {
			jMenuItem1145 = cmd145.createMenuItem("FileMRU2");
			if (null!=jMenuItem1145) {
				jMenuItem1145.addActionListener(cmd145);
			cmd145.addMenuListeners(jMenuItem1116s4,jMenuItem1145);
			}
		}
		return jMenuItem1145;
	}

	/**
	 * Third recent-file slot.
	 */
	private JMenuItem buildItem1146(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1146 = null;
		WmiCommand cmd146 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3",true);
		if (cmd146 != null) {
			jMenuItem1146 = cmd146.createMenuItem("FileMRU3");
			if (null!=jMenuItem1146) {
				jMenuItem1146.addActionListener(cmd146);
			cmd146.addMenuListeners(jMenuItem1116s4,jMenuItem1146);
			}
		}
		return jMenuItem1146;
	}

	/**
	 * Fourth recent-file slot.
	 */
	private JMenuItem buildItem1147(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1147 = null;
		WmiCommand cmd147 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4",true);
		if (cmd147 != null) {
			jMenuItem1147 = cmd147.createMenuItem("FileMRU4");
			if (null!=jMenuItem1147) {
				jMenuItem1147.addActionListener(cmd147);
			cmd147.addMenuListeners(jMenuItem1116s4,jMenuItem1147);
			}
		}
		return jMenuItem1147;
	}

	/**
	 * Fifth recent-file slot.
	 */
	private JMenuItem buildItem1148(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1148 = null;
		WmiCommand cmd148 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5",true);
		if (cmd148 != null) {
			jMenuItem1148 = cmd148.createMenuItem("FileMRU5");
			if (null!=jMenuItem1148) {
				jMenuItem1148.addActionListener(cmd148);
			cmd148.addMenuListeners(jMenuItem1116s4,jMenuItem1148);
			}
		}
		return jMenuItem1148;
	}

	/**
	 * Sixth recent-file slot.
	 */
	private JMenuItem buildItem1149(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1149 = null;
		WmiCommand cmd149 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6",true);
		if (cmd149 != null) {
			jMenuItem1149 = cmd149.createMenuItem("FileMRU6");
			if (null!=jMenuItem1149) {
				jMenuItem1149.addActionListener(cmd149);
			cmd149.addMenuListeners(jMenuItem1116s4,jMenuItem1149);
			}
		}
		return jMenuItem1149;
	}

	/**
	 * Seventh recent-file slot.
	 */
	private JMenuItem buildItem1150(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1150 = null;
		WmiCommand cmd150 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7",true);
		if (cmd150 != null) {
			jMenuItem1150 = cmd150.createMenuItem("FileMRU7");
			if (null!=jMenuItem1150) {
				jMenuItem1150.addActionListener(cmd150);
			cmd150.addMenuListeners(jMenuItem1116s4,jMenuItem1150);
			}
		}
		return jMenuItem1150;
	}

	/**
	 * Eighth recent-file slot.
	 */
	private JMenuItem buildItem1151(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1151 = null;
		WmiCommand cmd151 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8",true);
		if (cmd151 != null) {
			jMenuItem1151 = cmd151.createMenuItem("FileMRU8");
			if (null!=jMenuItem1151) {
				jMenuItem1151.addActionListener(cmd151);
			cmd151.addMenuListeners(jMenuItem1116s4,jMenuItem1151);
			}
		}
		return jMenuItem1151;
	}

	/**
	 * Ninth recent-file slot.
	 */
	private JMenuItem buildItem1152(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1152 = null;
		WmiCommand cmd152 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9",true);
		if (cmd152 != null) {
			jMenuItem1152 = cmd152.createMenuItem("FileMRU9");
			if (null!=jMenuItem1152) {
				jMenuItem1152.addActionListener(cmd152);
			cmd152.addMenuListeners(jMenuItem1116s4,jMenuItem1152);
			}
		}
		return jMenuItem1152;
	}

	/**
	 * Tenth and last recent-file slot. The name ends in 10, so name matching must not assume a
	 * single digit.
	 */
	private JMenuItem buildItem1153(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1153 = null;
		WmiCommand cmd153 = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10",true);
		if (cmd153 != null) {
			jMenuItem1153 = cmd153.createMenuItem("FileMRU10");
			if (null!=jMenuItem1153) {
				jMenuItem1153.addActionListener(cmd153);
			cmd153.addMenuListeners(jMenuItem1116s4,jMenuItem1153);
			}
		}
		return jMenuItem1153;
	}

	/**
	 * Looks up the File.Open_Recent.RestoreBackup proxy registered in loadCommands. The label is
	 * slot 0 of res21 with its tilde removed.
	 */
	private JMenuItem buildItem1154(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1154 = null;
		WmiCommand cmd154 = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup",true);
		if (cmd154 != null) {
			jMenuItem1154 = cmd154.createMenuItem("Biztonsági Mentés Visszaállítása");
			if (null!=jMenuItem1154) {
				jMenuItem1154.addActionListener(cmd154);
			cmd154.addMenuListeners(jMenuItem1116s4,jMenuItem1154);
			}
		}
		return jMenuItem1154;
	}

	/**
	 * Looks up the clear-list command by name. This finds it only if the closing block of
	 * loadCommands registered it or getCommandProxy can supply it otherwise.
	 */
	private JMenuItem buildItem1155(JMenu jMenuItem1116s4) {
		JMenuItem jMenuItem1155 = null;
		WmiCommand cmd155 = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU",true);
		if (cmd155 != null) {
			jMenuItem1155 = cmd155.createMenuItem("Tiszta");
			if (null!=jMenuItem1155) {
				jMenuItem1155.addActionListener(cmd155);
			cmd155.addMenuListeners(jMenuItem1116s4,jMenuItem1155);
			}
		}
		return jMenuItem1155;
	}

	/**
	 * Close Document takes the plain meta+W accelerator. Close Window, added right after it, uses
	 * shift+meta+W, so the two do not clash.
	 */
	private JMenuItem buildItem1156(JMenu jMenuFile) {
		JMenuItem jMenuItem1156 = null;
		WmiCommand cmd156 = WmiCommand.getCommandProxy("File.CloseTab",true);
		if (cmd156 != null) {
			jMenuItem1156 = cmd156.createMenuItem("Dokumentum Bezárása");
			if (null!=jMenuItem1156) {
				jMenuItem1156.addActionListener(cmd156);
				jMenuItem1156.setToolTipText("Jelenlegi Dokumentum Bezárása");
				jMenuItem1156.setAccelerator(KeyStroke.getKeyStroke("meta W"));
			cmd156.addMenuListeners(jMenuFile,jMenuItem1156);
			}
		}
		return jMenuItem1156;
	}

	/**
	 * The label "Bezárás Ablak" is slot 0 of res10 with the tilde removed from "Bezárás ~Ablak".
	 */
	private JMenuItem buildItem1157(JMenu jMenuFile) {
		JMenuItem jMenuItem1157 = null;
		WmiCommand cmd157 = WmiCommand.getCommandProxy("File.Close",true);
		if (cmd157 != null) {
			jMenuItem1157 = cmd157.createMenuItem("Bezárás Ablak");
			if (null!=jMenuItem1157) {
				jMenuItem1157.addActionListener(cmd157);
				jMenuItem1157.setToolTipText("Jelenlegi Munkafüzet Ablak Bezárása");
				jMenuItem1157.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
			cmd157.addMenuListeners(jMenuFile,jMenuItem1157);
			}
		}
		return jMenuItem1157;
	}

	/**
	 * Save uses meta+S. The standard save-as item below uses shift+meta+S.
	 */
	private JMenuItem buildItem1158(JMenu jMenuFile) {
		JMenuItem jMenuItem1158 = null;
		WmiCommand cmd158 = WmiCommand.getCommandProxy("File.Save",true);
		if (cmd158 != null) {
			jMenuItem1158 = cmd158.createMenuItem("Mentés");
			if (null!=jMenuItem1158) {
				jMenuItem1158.addActionListener(cmd158);
				jMenuItem1158.setToolTipText("Aktív fájl elmentése");
				jMenuItem1158.setAccelerator(KeyStroke.getKeyStroke("meta S"));
			cmd158.addMenuListeners(jMenuFile,jMenuItem1158);
			}
		}
		return jMenuItem1158;
	}

	/**
	 * Save As Workbook has no tooltip or accelerator because res24 has neither.
	 */
	private JMenuItem buildItem1159(JMenu jMenuFile) {
		JMenuItem jMenuItem1159 = null;
		WmiCommand cmd159 = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook",true);
		if (cmd159 != null) {
			jMenuItem1159 = cmd159.createMenuItem("Save As Workbook...");
			if (null!=jMenuItem1159) {
				jMenuItem1159.addActionListener(cmd159);
			cmd159.addMenuListeners(jMenuFile,jMenuItem1159);
			}
		}
		return jMenuItem1159;
	}

	/**
	 * The only save-as item with an accelerator; its shift+meta+S matches slot 3 of res23.
	 */
	private JMenuItem buildItem1160(JMenu jMenuFile) {
		JMenuItem jMenuItem1160 = null;
		WmiCommand cmd160 = WmiCommand.getCommandProxy("File.MacSaveAsStandard",true);
		if (cmd160 != null) {
			jMenuItem1160 = cmd160.createMenuItem("Mentés Munkafüzetként...");
			if (null!=jMenuItem1160) {
				jMenuItem1160.addActionListener(cmd160);
				jMenuItem1160.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
			cmd160.addMenuListeners(jMenuFile,jMenuItem1160);
			}
		}
		return jMenuItem1160;
	}

	/**
	 * Adds the classic save-as item with no accelerator and no tooltip, matching res22.
	 */
	private JMenuItem buildItem1161(JMenu jMenuFile) {
		JMenuItem jMenuItem1161 = null;
		WmiCommand cmd161 = WmiCommand.getCommandProxy("File.MacSaveAsClassic",true);
		if (cmd161 != null) {
			jMenuItem1161 = cmd161.createMenuItem("Mentés Klasszikus Munkafüzetként...");
			if (null!=jMenuItem1161) {
				jMenuItem1161.addActionListener(cmd161);
			cmd161.addMenuListeners(jMenuFile,jMenuItem1161);
			}
		}
		return jMenuItem1161;
	}

	/**
	 * Adds Save To Cloud with the tooltip copied from slot 1 of res15.
	 */
	private JMenuItem buildItem1162(JMenu jMenuFile) {
		JMenuItem jMenuItem1162 = null;
		WmiCommand cmd162 = WmiCommand.getCommandProxy("File.SaveToCloud",true);
		if (cmd162 != null) {
			jMenuItem1162 = cmd162.createMenuItem("Save To Cloud...");
			if (null!=jMenuItem1162) {
				jMenuItem1162.addActionListener(cmd162);
				jMenuItem1162.setToolTipText("Save the active worksheet to Cloud");
			cmd162.addMenuListeners(jMenuFile,jMenuItem1162);
			}
		}
		return jMenuItem1162;
	}

	/**
	 * Fills Export As with nine format items in fixed order. The order is set here, not by the
	 * registration order in loadCommands.
	 */
	private void buildMenu119(JMenu jMenuItem1116s12) {
		/* Export As */
		/* Exportálás Mint */
		jMenuItem1116s12.setText("Exportálás Mint");
		JMenuItem jMenuItem1116s12JMenuItemRef = null;
		jMenuItem1116s12JMenuItemRef = buildItem1163(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1164(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1165(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1166(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1167(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1168(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1169(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1170(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
		jMenuItem1116s12JMenuItemRef = buildItem1171(jMenuItem1116s12);
		if (null!=jMenuItem1116s12JMenuItemRef)
		jMenuItem1116s12.add(jMenuItem1116s12JMenuItemRef);
	}

	/**
	 * Export items follow the same pattern but set no tooltip or accelerator, since their resource
	 * arrays leave slots 1 and 3 null.
	 */
	private JMenuItem buildItem1163(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1163 = null;
		WmiCommand cmd163 = WmiCommand.getCommandProxy("File.ExportAs.Standard",true);
		if (cmd163 != null) {
			jMenuItem1163 = cmd163.createMenuItem("Standard Worksheet");
			if (null!=jMenuItem1163) {
				jMenuItem1163.addActionListener(cmd163);
			cmd163.addMenuListeners(jMenuItem1116s12,jMenuItem1163);
			}
		}
		return jMenuItem1163;
	}

	/**
	 * Classic-format export, second in the submenu.
	 */
	private JMenuItem buildItem1164(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1164 = null;
		WmiCommand cmd164 = WmiCommand.getCommandProxy("File.ExportAs.Classic",true);
		if (cmd164 != null) {
			jMenuItem1164 = cmd164.createMenuItem("Classic Worksheet");
			if (null!=jMenuItem1164) {
				jMenuItem1164.addActionListener(cmd164);
			cmd164.addMenuListeners(jMenuItem1116s12,jMenuItem1164);
			}
		}
		return jMenuItem1164;
	}

	/**
	 * HTML export.
	 */
	private JMenuItem buildItem1165(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1165 = null;
		WmiCommand cmd165 = WmiCommand.getCommandProxy("File.ExportAs.HTML",true);
		if (cmd165 != null) {
			jMenuItem1165 = cmd165.createMenuItem("HTML");
			if (null!=jMenuItem1165) {
				jMenuItem1165.addActionListener(cmd165);
			cmd165.addMenuListeners(jMenuItem1116s12,jMenuItem1165);
			}
		}
		return jMenuItem1165;
	}

	/**
	 * LaTeX export.
	 */
	private JMenuItem buildItem1166(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1166 = null;
		WmiCommand cmd166 = WmiCommand.getCommandProxy("File.ExportAs.LaTeX",true);
		if (cmd166 != null) {
			jMenuItem1166 = cmd166.createMenuItem("LaTeX");
			if (null!=jMenuItem1166) {
				jMenuItem1166.addActionListener(cmd166);
			cmd166.addMenuListeners(jMenuItem1116s12,jMenuItem1166);
			}
		}
		return jMenuItem1166;
	}

	/**
	 * Placed before the MapleInput item even though loadCommands registers it after.
	 */
	private JMenuItem buildItem1167(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1167 = null;
		WmiCommand cmd167 = WmiCommand.getCommandProxy("File.ExportAs.Maplet",true);
		if (cmd167 != null) {
			jMenuItem1167 = cmd167.createMenuItem("Maplet");
			if (null!=jMenuItem1167) {
				jMenuItem1167.addActionListener(cmd167);
			cmd167.addMenuListeners(jMenuItem1116s12,jMenuItem1167);
			}
		}
		return jMenuItem1167;
	}

	/**
	 * Looks up File.ExportAs.MapleInput.
	 */
	private JMenuItem buildItem1168(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1168 = null;
		WmiCommand cmd168 = WmiCommand.getCommandProxy("File.ExportAs.MapleInput",true);
		if (cmd168 != null) {
			jMenuItem1168 = cmd168.createMenuItem("Maple Input");
			if (null!=jMenuItem1168) {
				jMenuItem1168.addActionListener(cmd168);
			cmd168.addMenuListeners(jMenuItem1116s12,jMenuItem1168);
			}
		}
		return jMenuItem1168;
	}

	/**
	 * Its label literal must match slot 0 of res31.
	 */
	private JMenuItem buildItem1169(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1169 = null;
		WmiCommand cmd169 = WmiCommand.getCommandProxy("File.ExportAs.MapleText",true);
		if (cmd169 != null) {
			jMenuItem1169 = cmd169.createMenuItem("Maple Szöveg");
			if (null!=jMenuItem1169) {
				jMenuItem1169.addActionListener(cmd169);
			cmd169.addMenuListeners(jMenuItem1116s12,jMenuItem1169);
			}
		}
		return jMenuItem1169;
	}

	/**
	 * Uses the same Unicode-escaped label as res32.
	 */
	private JMenuItem buildItem1170(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1170 = null;
		WmiCommand cmd170 = WmiCommand.getCommandProxy("File.ExportAs.PlainText",true);
		if (cmd170 != null) {
			jMenuItem1170 = cmd170.createMenuItem("Egyszer\u0171 sz\u00f6veg");
			if (null!=jMenuItem1170) {
				jMenuItem1170.addActionListener(cmd170);
			cmd170.addMenuListeners(jMenuItem1116s12,jMenuItem1170);
			}
		}
		return jMenuItem1170;
	}

	/**
	 * Last export entry. buildMenu119 adds nothing after it.
	 */
	private JMenuItem buildItem1171(JMenu jMenuItem1116s12) {
		JMenuItem jMenuItem1171 = null;
		WmiCommand cmd171 = WmiCommand.getCommandProxy("File.ExportAs.MapleTA",true);
		if (cmd171 != null) {
			jMenuItem1171 = cmd171.createMenuItem("Maple T.A.");
			if (null!=jMenuItem1171) {
				jMenuItem1171.addActionListener(cmd171);
			cmd171.addMenuListeners(jMenuItem1116s12,jMenuItem1171);
			}
		}
		return jMenuItem1171;
	}

	/**
	 * Adds Send with its tooltip, just after the Export As submenu and before the separator.
	 */
	private JMenuItem buildItem1172(JMenu jMenuFile) {
		JMenuItem jMenuItem1172 = null;
		WmiCommand cmd172 = WmiCommand.getCommandProxy("File.Send",true);
		if (cmd172 != null) {
			jMenuItem1172 = cmd172.createMenuItem("Küldés...");
			if (null!=jMenuItem1172) {
				jMenuItem1172.addActionListener(cmd172);
				jMenuItem1172.setToolTipText("Jelenlegi munkafüzet elküldése email csatolmányként");
			cmd172.addMenuListeners(jMenuFile,jMenuItem1172);
			}
		}
		return jMenuItem1172;
	}

	/**
	 * Page Setup uses shift+meta+P, the same as slot 3 of res37, and sets no tooltip.
	 */
	private JMenuItem buildItem1173(JMenu jMenuFile) {
		JMenuItem jMenuItem1173 = null;
		WmiCommand cmd173 = WmiCommand.getCommandProxy("File.Print_Setup",true);
		if (cmd173 != null) {
			jMenuItem1173 = cmd173.createMenuItem("Oldal Beállítás...");
			if (null!=jMenuItem1173) {
				jMenuItem1173.addActionListener(cmd173);
				jMenuItem1173.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
			cmd173.addMenuListeners(jMenuFile,jMenuItem1173);
			}
		}
		return jMenuItem1173;
	}

	/**
	 * Print uses meta+P, differing from Page Setup only by shift.
	 */
	private JMenuItem buildItem1174(JMenu jMenuFile) {
		JMenuItem jMenuItem1174 = null;
		WmiCommand cmd174 = WmiCommand.getCommandProxy("File.Print",true);
		if (cmd174 != null) {
			jMenuItem1174 = cmd174.createMenuItem("Nyomtatás...");
			if (null!=jMenuItem1174) {
				jMenuItem1174.addActionListener(cmd174);
				jMenuItem1174.setToolTipText("Nyomtatás");
				jMenuItem1174.setAccelerator(KeyStroke.getKeyStroke("meta P"));
			cmd174.addMenuListeners(jMenuFile,jMenuItem1174);
			}
		}
		return jMenuItem1174;
	}

	/**
	 * Properties has no tooltip because slot 1 of res45 is null; its descriptive text sits in slot
	 * 5 instead.
	 */
	private JMenuItem buildItem1175(JMenu jMenuFile) {
		JMenuItem jMenuItem1175 = null;
		WmiCommand cmd175 = WmiCommand.getCommandProxy("File.Properties",true);
		if (cmd175 != null) {
			jMenuItem1175 = cmd175.createMenuItem("Dokumentum talajdonságok...");
			if (null!=jMenuItem1175) {
				jMenuItem1175.addActionListener(cmd175);
			cmd175.addMenuListeners(jMenuFile,jMenuItem1175);
			}
		}
		return jMenuItem1175;
	}
}
