/*
 * Registers the commands of a File menu whose labels are Portuguese and whose shortcuts use the
 * meta key, then builds that menu in Swing from them. loadCommands runs first. With
 * auto-registration off, it creates a WmiCommandProxy for almost every command name, gives each a
 * 13-slot string array through setResources, and registers it. It then revisits five names,
 * setting their resources again and registering only those found in a local map of bound
 * instances. buildMenu later fills a given JMenu by looking each command up by name, letting the
 * command create its menu item, and adding the command to that item as its action listener. The
 * two halves share no fields and are linked only through command names, so a name changed in one
 * half must be changed in the other.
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
 * Menu builder with no fields. All of its state lives in the WmiCommand registry: loadCommands
 * writes to that registry, and the build methods read from it by command name.
 */
public class FileMenuMac_pt_BR implements WmiMenuBuilder
{
	/**
	 * Nothing to initialise. Repeated calls on one instance, or on separate instances, behave the
	 * same.
	 */
	public FileMenuMac_pt_BR() {}

	/**
	 * Creates, describes and registers each File command, then revisits a short list of names
	 * whose resources are set a second time. It returns true unconditionally. No branch reports
	 * failure, so callers get no signal about a command whose lookup came back null in the closing
	 * section.
	 */
	public boolean loadCommands()
	{
		// Reports a progress message naming this method and class before any command is built.
		com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in FileMenuMac_pt_BR.java");
		// Assigned before every use in each block below; it always holds the same resource name in
		// this method.
		String __rcn;
		// Holds the target class of the proxy being built. Each block overwrites it right before
		// the constructor call that reads it.
		String __cls = null;
		// Rebound to a new array in each block, so the previous command's array is never touched
		// again.
		String[] resources = null;
		// Local map from a command's name to a command instance built directly rather than as a
		// proxy. The closing section reads it to decide which commands it registers itself and
		// which it only updates.
		HashMap boundProxies = new HashMap();
		
		// Switched off before the first proxy is constructed and switched back on only after the
		// last registration, so every construction and registration in this method runs with the
		// flag off.
		WmiCommand.setAutoRegister(false);
		
			
			    // File.New.Wks:	Worksheet Mode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet";
			// Every block in this method uses this same resource name, so a move of the resource
			// class has to be applied to all of them.
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Every proxy here is built with the same arguments apart from the class name, the
			// command name and the seventh argument. The seventh is 0, 1 or 2, and in this method
			// it lines up with slot 7 of the array: 0 with "NONE", 2 with "WRITE", and 1 with
			// "READ" or null.
			WmiCommand __fw_wks = new WmiCommandProxy(__cls,"File.New.Wks","Worksheet",0,false,false,0,0,__rcn,null,true);
		    // The array must have 13 slots. The closing section passes literal arrays of the same
		    // length, and every slot is written explicitly, even when null, to keep positions
		    // aligned.
		    resources=new String[13];
		    // Slot 0 carries the label with a parenthesised tilde suffix. Where this file builds a
		    // menu item for a command, it passes slot 0 with that suffix removed.
		    resources[0]="Modo Folha de Trabalho (~W)";
		    resources[1]="Criar uma nova folha de trabalho em branco";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Abrindo uma nova folha de trabalho...";
		    // "NONE" here pairs with the seventh constructor argument 0, following the pattern
		    // noted at the constructor call.
		    resources[7]="NONE";
		    resources[8]=null;
		    // Slot 9 is "default" in every array in this method, including the literal arrays near
		    // the end.
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    // Slot 12 is either "FALSE" or null across this method; no array sets it to anything
		    // else.
		    resources[12]="FALSE";
		    // Resources are attached before registration, so the command is already described when
		    // registerCommand sees it.
		    __fw_wks.setResources(resources);
		
		
		// Registration happens explicitly here, once per command, while auto-registration is off.
		WmiCommand.registerCommand(__fw_wks);
		
			    // File.New.Document:	Document Mode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Same argument shape as the worksheet entry above. Only the class name and the
			// command name differ.
			WmiCommand __fw_doc = new WmiCommandProxy(__cls,"File.New.Document","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    // Neither this command nor the worksheet entry gets a menu item from the builders in
		    // this file, so these labels are used only through the resources.
		    resources[0]="Modo Documento (~D)";
		    resources[1]="Criar nova folha de trabalho com base em um documento modelo";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    // Slot 6 holds a progress-style message. Only some commands fill it; the workbook
		    // entries that follow leave it null.
		    resources[6]="Abrindo um novo documento...";
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __fw_doc.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_doc);
		
			    // File.New.WorkbookDocument:	Workbook Document Mode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The first of four workbook entries. These four are the only items buildNewMenu
			// places, in this same order.
			WmiCommand __fw_workbookdoc = new WmiCommandProxy(__cls,"File.New.WorkbookDocument","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    // Matches the text buildNewWorkbookDocumentItem passes to createMenuItem exactly,
		    // because this label has no tilde suffix to strip.
		    resources[0]="Documento na Apostila de Exerc\u00EDcios";
		    resources[1]="Criar nova folha de trabalho com base em um documento modelo como parte da apostila de exerc\u00EDcios ativa";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    // Unlike the plain worksheet and document entries, the workbook entries leave slot 6
		    // and slot 12 null.
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_workbookdoc.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_workbookdoc);
		
			    // File.New.WorkbookWks:	Workbook Worksheet Mode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Looked up again by buildNewWorkbookWorksheetItem under this exact name.
			WmiCommand __fw_workbookwks = new WmiCommandProxy(__cls,"File.New.WorkbookWks","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    // Same text as the menu label in buildNewWorkbookWorksheetItem. Slot 1 below likewise
		    // equals that method's tooltip.
		    resources[0]="Folha de Trabalho da Apostila de Exerc\u00EDcio";
		    resources[1]="Criar nova folha de trabalho em branco como parte da apostila de exerc\u00EDcios ativa";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_workbookwks.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_workbookwks);
		
			    // File.New.WorkbookFolder:	Workbook Folder Mode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Looked up by buildNewWorkbookFolderItem; the class name and the command name must
			// stay paired.
			WmiCommand __fw_workbookfolder = new WmiCommandProxy(__cls,"File.New.WorkbookFolder","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Arquivo na Apostila de Exerc\u00EDcios";
		    resources[1]="Criar um novo artigo como parte da apostila de exerc\u00EDcios ativa";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_workbookfolder.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_workbookfolder);
		
			    // File.New.WorkbookMpl:	Workbook mpl Mode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The last workbook entry. buildNewWorkbookMplItem looks it up and uses slots 0 and 1
			// as its label and tooltip text.
			WmiCommand __fw_workbookmpl = new WmiCommandProxy(__cls,"File.New.WorkbookMpl","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Anexo do C\u00F3digo Maple";
		    resources[1]="Criar um novo Anexo doe C\u00F3digo Maple como parte da apostila de exerc\u00EDcios ativa";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_workbookmpl.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_workbookmpl);
		
			    // File.New.WksOrDoc
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The only command here whose slot 0 is null and whose slot 11 is set. No builder in
			// this file places it in a menu.
			WmiCommand __newwksordoc = new WmiCommandProxy(__cls,"File.New.WksOrDoc","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]=null;
		    resources[1]="Criar um novo arquivo";
		    resources[2]="new";
		    // This meta N string sits only in the resources. No builder in this file calls
		    // setAccelerator with it.
		    resources[3]="meta N";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    // Slot 11 is non-null only in this array throughout the method.
		    resources[11]="Novo";
		    resources[12]="FALSE";
		    __newwksordoc.setResources(resources);
		
		
		WmiCommand.registerCommand(__newwksordoc);
		
			    // File.New.FromTemplate:	New from Template...
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Registered but not placed in a menu by the builders in this file.
			WmiCommand __fw_fromTemplate = new WmiCommandProxy(__cls,"File.New.FromTemplate","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Modelos... (~T)";
		    resources[1]="Escolher uma tarefa modelo como base para o novo documento";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __fw_fromTemplate.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_fromTemplate);
		
			    // File.Open
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 3 below equals the KeyStroke string buildOpenItem installs as the accelerator,
			// so a change of shortcut has to be made in both places.
			WmiCommand __fw_open = new WmiCommandProxy(__cls,"File.Open","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    // buildOpenItem shows this with " (~O)" dropped, which leaves "Abrir... " with a
		    // trailing space.
		    resources[0]="Abrir... (~O)";
		    resources[1]="Abrir um arquivo";
		    resources[2]="open";
		    resources[3]="meta O";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Selecionar folha de trabalho...";
		    resources[7]="NONE";
		    // Slot 8 is "FALSE" here, while most of the file-opening entries leave it null.
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __fw_open.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_open);
		
			    // File.OpenCloud
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// These resources are set once more in the closing section with identical values, and
			// that second setResources call replaces these.
			WmiCommand __fw_openCloud = new WmiCommandProxy(__cls,"File.OpenCloud","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Abrir a partir da Nuvem....";
		    resources[1]="Clicar duas vezes para abrir o arquivo";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Abrindo Nuvem...";
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_openCloud.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_openCloud);
		
			    // File.OpenUrl
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Uses the seventh argument 0 and slot 7 "NONE", like the other opening commands. No
			// builder here adds it to a menu.
			WmiCommand __fw_url = new WmiCommandProxy(__cls,"File.OpenUrl","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Abrir URL... (~U)";
		    resources[1]="Abrir uma p\u00E1gina no site ou uma folha de trabalho na web";
		    resources[2]="openurl";
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Abrindo URL";
		    resources[7]="NONE";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __fw_url.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_url);
		
			    // File.Close
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 3 below is "shift meta W", the same string buildCloseItem passes to
			// KeyStroke.getKeyStroke.
			WmiCommand __cw_closeWks = new WmiCommandProxy(__cls,"File.Close","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Fechar janela (~W)";
		    resources[1]="Fechar a janela da folha de trabalho atual";
		    resources[2]=null;
		    resources[3]="shift meta W";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Fechando janela...";
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __cw_closeWks.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_closeWks);
		
			    // File.CloseTab
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 3 below is plain "meta W", the same string as buildCloseTabItem's accelerator.
			// The two close commands differ in that key only by shift.
			WmiCommand __cw_closeTab = new WmiCommandProxy(__cls,"File.CloseTab","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Fechar Documento (~C)";
		    resources[1]="Fechar o documento atual";
		    resources[2]=null;
		    resources[3]="meta W";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Fechando aba...";
		    resources[7]="NONE";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __cw_closeTab.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_closeTab);
		
			    // File.CloseOtherTabs
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Every text slot is null, leaving only the fixed slots 7, 8, 9 and 12 set. No builder
			// here places this command.
			WmiCommand __cw_closeOtherTabs = new WmiCommandProxy(__cls,"File.CloseOtherTabs","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]=null;
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __cw_closeOtherTabs.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_closeOtherTabs);
		
			    // File.Save
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Seventh argument 2 with slot 7 "WRITE", the pairing shared by all of the saving and
			// export-format entries.
			WmiCommand __fw_save = new WmiCommandProxy(__cls,"File.Save","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    // buildSaveItem uses "Salvar " (label with " (~S)" removed). Slot 3 below repeats its
		    // "meta S" accelerator.
		    resources[0]="Salvar (~S)";
		    resources[1]="Salvar o arquivo ativo";
		    resources[2]="save";
		    resources[3]="meta S";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_save.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_save);
		
			    // File.SaveAs
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Registered with 2 and "WRITE", like File.Save, but no builder in this file adds this
			// command to the menu.
			WmiCommand __fw_saveas = new WmiCommandProxy(__cls,"File.SaveAs","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Salvar Como... (~A)";
		    resources[1]="Salvar a folha de trabalho ativa em um novo arquivo";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_saveas.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_saveas);
		
			    // File.SaveToCloud
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The closing section sets these same resources again and registers the command only
			// when it is a bound instance in the map.
			WmiCommand __fw_saveCloud = new WmiCommandProxy(__cls,"File.SaveToCloud","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Salvar para Nuvem....";
		    resources[1]="Salvar a folha de trabalho ativa para a Nuvem";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_saveCloud.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_saveCloud);
		
			    // File.ExportAs
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Seventh argument 1 with slot 7 null. The submenu built by buildExportMenu takes its
			// own literal text and does not look this command up.
			WmiCommand __fw_export = new WmiCommandProxy(__cls,"File.ExportAs","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Exportar Como";
		    resources[1]="Exportar a folha de trabalho em um formato alternativo";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]=null;
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_export.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_export);
		
			    // File.ExportCode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Registered with 1 and null in slot 7, like File.ExportAs. No builder in this file
			// places it.
			WmiCommand __fw_exportCode = new WmiCommandProxy(__cls,"File.ExportCode","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Exportar C\u00F3digo...(~E)";
		    resources[1]="Exportar c\u00F3digo para um arquivo de texto";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]=null;
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_exportCode.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_exportCode);
		
			    // File.ImportCode
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileImportCode";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The closing section sets an array equal to this one again for File.ImportCode.
			WmiCommand __fw_importCode = new WmiCommandProxy(__cls,"File.ImportCode","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Importar C\u00F3digo...";
		    resources[1]="Importar c\u00F3digo de um arquivo de texto na posi\u00E7\u00E3o do cursor atual.";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]=null;
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_importCode.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_importCode);
		
			    // File.Send
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Seventh argument 1 with slot 7 "READ". buildSendItem shows slot 0 as "Enviar... "
			// and slot 1 as its tooltip.
			WmiCommand __fw_send = new WmiCommandProxy(__cls,"File.Send","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Enviar... (~D)";
		    resources[1]="Enviar a folha de trabalho atual como anexo em um e-mail";
		    resources[2]="send";
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Enviando Folha de Trabalho...";
		    resources[7]="READ";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_send.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_send);
		
			    // File.Exit
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Only slot 0 carries text. No builder in this file adds this command.
			WmiCommand __cw_exitProg = new WmiCommandProxy(__cls,"File.Exit","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Sair (~X)";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]="FALSE";
		    __cw_exitProg.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_exitProg);
		
			    // File.Open_Recent.RestoreBackup
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// buildRestoreBackupItem uses slot 0 with " (~R)" removed and sets no tooltip,
			// consistent with slot 1 being null here.
			WmiCommand __restoreBkup = new WmiCommandProxy(__cls,"File.Open_Recent.RestoreBackup","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Restaurar C\u00F3pia de Seguran\u00E7a (~R)";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __restoreBkup.setResources(resources);
		
		
		WmiCommand.registerCommand(__restoreBkup);
		
			    // File.MacSaveAsClassic
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Seventh argument 1 with "READ", unlike the other two Mac save-as entries, which use
			// 2 with "WRITE".
			WmiCommand __macClassSaveAs = new WmiCommandProxy(__cls,"File.MacSaveAsClassic","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Salvar Como uma Folha de Trabalho Cl\u00E1ssica...";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando Folha de Trabalho...";
		    resources[7]="READ";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macClassSaveAs.setResources(resources);
		
		
		WmiCommand.registerCommand(__macClassSaveAs);
		
			    // File.MacSaveAsStandard
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 3 below repeats the "shift meta S" accelerator set by
			// buildMacSaveAsStandardItem.
			WmiCommand __macSaveAs = new WmiCommandProxy(__cls,"File.MacSaveAsStandard","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Salvar Como Folha de Trabalho...";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]="shift meta S";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macSaveAs.setResources(resources);
		
		
		WmiCommand.registerCommand(__macSaveAs);
		
			    // File.MacSaveAsWorkbook
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Uses 1 with "READ". The menu item gets this slot 0 text exactly, since it has no
			// tilde suffix.
			WmiCommand __macSaveAsWorkbook = new WmiCommandProxy(__cls,"File.MacSaveAsWorkbook","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Salvar Como Apostila de Exerc\u00EDcios...";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando Apostila de Exerc\u00EDcios...";
		    resources[7]="READ";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macSaveAsWorkbook.setResources(resources);
		
		
		WmiCommand.registerCommand(__macSaveAsWorkbook);
		
			    // File.ExportAs.Standard
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The nine ExportAs sub-entries share one shape: seventh argument 2, slot 7 "WRITE",
			// slot 6 set, and slot 0 alone as text.
			WmiCommand __macExportAsStd = new WmiCommandProxy(__cls,"File.ExportAs.Standard","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Folha de Trabalho Padr\u00E3o";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsStd.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsStd);
		
			    // File.ExportAs.Classic
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// buildExportClassicItem uses this slot 0 text unchanged as its menu label.
			WmiCommand __macExportAsCla = new WmiCommandProxy(__cls,"File.ExportAs.Classic","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Folha de Trabalho Cl\u00E1ssica";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsCla.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsCla);
		
			    // File.ExportAs.HTML
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Follows the same pattern as the standard and classic export entries, differing only
			// in class, name and label.
			WmiCommand __macExportAsHTML = new WmiCommandProxy(__cls,"File.ExportAs.HTML","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="HTML";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsHTML.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsHTML);
		
			    // File.ExportAs.LaTeX
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The command name spells LaTeX in mixed case, and buildExportLatexItem must use that
			// exact spelling.
			WmiCommand __macExportAsLatex = new WmiCommandProxy(__cls,"File.ExportAs.LaTeX","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="LaTeX";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsLatex.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsLatex);
		
			    // File.ExportAs.MapleInput
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Registered before Maplet, while buildExportMenu places the Maplet item before this
			// one. Menu order comes from the builder, not from registration order.
			WmiCommand __macExportAsMapleInput = new WmiCommandProxy(__cls,"File.ExportAs.MapleInput","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Entrada Maple";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsMapleInput.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsMapleInput);
		
			    // File.ExportAs.Maplet
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Appears fifth in the export submenu, ahead of Entrada Maple.
			WmiCommand __macExportAsMaplet = new WmiCommandProxy(__cls,"File.ExportAs.Maplet","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Maplet";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsMaplet.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsMaplet);
		
			    // File.ExportAs.MapleText
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Label "Texto do Maple" is repeated verbatim in buildExportMapleTextItem.
			WmiCommand __macExportAsMapleText = new WmiCommandProxy(__cls,"File.ExportAs.MapleText","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Texto do Maple";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsMapleText.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsMapleText);
		
			    // File.ExportAs.PlainText
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Label "Somente Texto" is repeated verbatim in buildExportPlainTextItem.
			WmiCommand __macExportAsPlainText = new WmiCommandProxy(__cls,"File.ExportAs.PlainText","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Somente Texto";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsPlainText.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsPlainText);
		
			    // File.ExportAs.RTF
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Registered like the other export formats, but buildExportMenu has no builder for
			// File.ExportAs.RTF, so no item is built for it here.
			WmiCommand __macExportAsRTF = new WmiCommandProxy(__cls,"File.ExportAs.RTF","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="RTF";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsRTF.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsRTF);
		
			    // File.ExportAs.MapleTA
			__cls = "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The last ExportAs sub-entry registered here; buildExportMapleTaItem places it last
			// in the submenu.
			WmiCommand __macExportAsMapleTA = new WmiCommandProxy(__cls,"File.ExportAs.MapleTA","Worksheet",0,false,false,2,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Maple T.A.";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Exportando Folha de Trabalho...";
		    resources[7]="WRITE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __macExportAsMapleTA.setResources(resources);
		
		
		WmiCommand.registerCommand(__macExportAsMapleTA);
		
			    // File.Print
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 0 "Imprimir...(~P)" has no space before the parenthesis, so buildPrintItem's
			// label is "Imprimir..." without a trailing space.
			WmiCommand __cw_print = new WmiCommandProxy(__cls,"File.Print","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Imprimir...(~P)";
		    resources[1]="Imprimir";
		    resources[2]="print";
		    resources[3]="meta P";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Imprimindo Folha de Trabalho...";
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_print.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_print);
		
			    // File.PrintPreview
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 2 holds a keyword, as for Open, Save, Send and Print, but no builder here
			// places this command.
			WmiCommand __cw_pPreview = new WmiCommandProxy(__cls,"File.PrintPreview","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Visualizar Impress\u00E3o...(~V)";
		    resources[1]="Visualizar Impress\u00E3o";
		    resources[2]="printpreview";
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Visualizar Folha de Trabalho...";
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_pPreview.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_pPreview);
		
			    // File.Print_Setup
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Seventh argument 1 with slot 7 "READ". Slot 3 below equals buildPrintSetupItem's
			// "shift meta P" accelerator.
			WmiCommand __cw_pageSetup = new WmiCommandProxy(__cls,"File.Print_Setup","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Configurar P\u00E1gina...(~G)";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]="shift meta P";
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Configurando Layout da P\u00E1gina...";
		    resources[7]="READ";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_pageSetup.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_pageSetup);
		
			    // File.Autosave:	Nothing visible in the menu.
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 0 and slot 1 stay null, so nothing here supplies a label; only slot 6 carries
			// text.
			WmiCommand __fw_autoSave = new WmiCommandProxy(__cls,"File.Autosave","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]=null;
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]="Salvando automaticamente folha de trabalho...";
		    resources[7]="READ";
		    resources[8]="FALSE";
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __fw_autoSave.setResources(resources);
		
		
		WmiCommand.registerCommand(__fw_autoSave);
		
			    // File.FollowHLDefault
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The first of four hyperlink commands, which all fill slot 5 and use 0 with "NONE".
			// None of them is placed by the builders in this file.
			WmiCommand __cw_hlDefault = new WmiCommandProxy(__cls,"File.FollowHLDefault","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Seguir";
		    resources[1]="Seguir Hiperlink";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]="Seguir Hiperlink";
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_hlDefault.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_hlDefault);
		
			    // File.FollowHLSame
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 0 is "Seguir", the same as File.FollowHLDefault, so the two commands share a
			// label but differ in slot 1 and slot 5.
			WmiCommand __cw_hlSame = new WmiCommandProxy(__cls,"File.FollowHLSame","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Seguir";
		    resources[1]="Abrir Hiperlink nesta janela";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]="Abrir Hiperlink";
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_hlSame.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_hlSame);
		
			    // File.FollowHLNewWindow
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 5 "Abrir Hiperlink" is shared with File.FollowHLSame and File.FollowHLNewTab.
			WmiCommand __cw_hlNewWindow = new WmiCommandProxy(__cls,"File.FollowHLNewWindow","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Abrir Aba em Nova Janela";
		    resources[1]="Abrir Hiperlink em Nova Janela";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]="Abrir Hiperlink";
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_hlNewWindow.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_hlNewWindow);
		
			    // File.FollowHLNewTab
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// The last hyperlink entry. Its slot 1 differs from File.FollowHLNewWindow only in the
			// final words.
			WmiCommand __cw_hlNewTab = new WmiCommandProxy(__cls,"File.FollowHLNewTab","Worksheet",0,false,false,0,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Abrir em Nova Aba";
		    resources[1]="Abrir Hiperlink em Nova Aba";
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]="Abrir Hiperlink";
		    resources[6]=null;
		    resources[7]="NONE";
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_hlNewTab.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_hlNewTab);
		
			    // File.Open_Recent.ClearMRU
			// Bound command instance; registered together with its resources further below.
			WmiCommand __cw_clearMru = new WmiFileMruList.WmiClearMruList();
			// Keyed by whatever getName() returns. The closing section finds this instance only if
			// that key equals the name it asks for.
			boundProxies.put(__cw_clearMru.getName(), __cw_clearMru);
		
		
		
			    // File.Properties
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Slot 5 is filled here as in the hyperlink entries. buildPropertiesItem uses slot 0
			// unchanged.
			WmiCommand __cw_docMetatag = new WmiCommandProxy(__cls,"File.Properties","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]="Propriedades do Documento...";
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]="Editar Propriedades do Documento";
		    resources[6]=null;
		    resources[7]=null;
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_docMetatag.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_docMetatag);
		
			    // File.ChooseCurrentdir
			__cls = "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir";
			__rcn = "com.tallezo.worksheet.controller.file.resources.File";
			// Only slot 9 is set; every text slot is null. No builder here places this command.
			WmiCommand __cw_chooseCurrentdir = new WmiCommandProxy(__cls,"File.ChooseCurrentdir","Worksheet",0,false,false,1,0,__rcn,null,true);
		    resources=new String[13];
		    resources[0]=null;
		    resources[1]=null;
		    resources[2]=null;
		    resources[3]=null;
		    resources[4]=null;
		    resources[5]=null;
		    resources[6]=null;
		    resources[7]=null;
		    resources[8]=null;
		    resources[9]="default";
		    resources[10]=null;
		    resources[11]=null;
		    resources[12]=null;
		    __cw_chooseCurrentdir.setResources(resources);
		
		
		WmiCommand.registerCommand(__cw_chooseCurrentdir);
		
		
		// Set resources on each command: bound instances from the map are
		// registered here, existing proxies are only updated.
		boolean regOpenCloud = true;
		WmiCommand __cw_open_cloud = (WmiCommand) boundProxies.get("File.OpenCloud");
		if (__cw_open_cloud == null) {
			regOpenCloud = false;
			// Fallback to the proxy registered earlier. It is updated but not registered again,
			// which avoids a second registerCommand call for the same proxy.
			__cw_open_cloud = WmiCommand.getCommandProxy("File.OpenCloud");
		}
		// When neither source yields a command, the whole block is skipped without a message.
		if (__cw_open_cloud != null) {
			// These values equal the array set on File.OpenCloud earlier, so for that proxy this
			// call changes no slot.
			__cw_open_cloud.setResources(new String[] {
				"Abrir a partir da Nuvem....",
				"Clicar duas vezes para abrir o arquivo",
				null,
				null,
				null,
				null,
				"Abrindo Nuvem...",
				"NONE",
				null,
				"default",
				null,
				null,
				null
			});
			// Only a bound instance taken from the map is registered here; a registry proxy
			// already went through registerCommand in the block above.
			if (regOpenCloud) {
				WmiCommand.registerCommand(__cw_open_cloud);
			}
		}
		
		// Same pattern as File.OpenCloud: prefer the map, fall back to the registry, and register
		// only in the first case.
		boolean regSaveToCloud = true;
		WmiCommand __cw_save_to_cloud = (WmiCommand) boundProxies.get("File.SaveToCloud");
		if (__cw_save_to_cloud == null) {
			regSaveToCloud = false;
			// Returns the File.SaveToCloud proxy registered in the first section, if the registry
			// still holds it under this name.
			__cw_save_to_cloud = WmiCommand.getCommandProxy("File.SaveToCloud");
		}
		if (__cw_save_to_cloud != null) {
			// These values match those given to File.SaveToCloud in the first section, including
			// "WRITE" in slot 7.
			__cw_save_to_cloud.setResources(new String[] {
				"Salvar para Nuvem....",
				"Salvar a folha de trabalho ativa para a Nuvem",
				null,
				null,
				null,
				null,
				"Salvando Folha de Trabalho...",
				"WRITE",
				null,
				"default",
				null,
				null,
				null
			});
			if (regSaveToCloud) {
				WmiCommand.registerCommand(__cw_save_to_cloud);
			}
		}
		
		// No earlier block in this method registers File.ExportAs.PDF. This update takes effect
		// only if the map or the registry supplies a command under that name.
		boolean regExportAsPdf = true;
		WmiCommand __cw_export_as_pdf = (WmiCommand) boundProxies.get("File.ExportAs.PDF");
		if (__cw_export_as_pdf == null) {
			regExportAsPdf = false;
			__cw_export_as_pdf = WmiCommand.getCommandProxy("File.ExportAs.PDF");
		}
		if (__cw_export_as_pdf != null) {
			// Slot 7 is null here, unlike the other ExportAs sub-entries, which carry "WRITE".
			__cw_export_as_pdf.setResources(new String[] {
				"PDF",
				null,
				null,
				null,
				null,
				null,
				"Exportando Folha de Trabalho...",
				null,
				null,
				"default",
				null,
				null,
				null
			});
			if (regExportAsPdf) {
				WmiCommand.registerCommand(__cw_export_as_pdf);
			}
		}
		
		// Follows the same map-then-registry order as the blocks above.
		boolean regImportCode = true;
		WmiCommand __cw_import_code = (WmiCommand) boundProxies.get("File.ImportCode");
		if (__cw_import_code == null) {
			regImportCode = false;
			__cw_import_code = WmiCommand.getCommandProxy("File.ImportCode");
		}
		if (__cw_import_code != null) {
			// This array equals the one File.ImportCode received earlier. Its two text slots are
			// the only non-null values besides slot 9.
			__cw_import_code.setResources(new String[] {
				"Importar C\u00F3digo...",
				"Importar c\u00F3digo de um arquivo de texto na posi\u00E7\u00E3o do cursor atual.",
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
			if (regImportCode) {
				WmiCommand.registerCommand(__cw_import_code);
			}
		}
		
		// File.Open_Recent.ClearMRU
		boolean regClearMru = true;
		WmiCommand __cw_clear_mru = (WmiCommand) boundProxies.get("File.Open_Recent.ClearMRU");
		if (__cw_clear_mru == null) {
			regClearMru = false;
			__cw_clear_mru = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
		}
		if (__cw_clear_mru != null) {
			// The clear command's only resources in this method. buildClearMruItem uses slot 0
			// with " (~C)" removed, which gives "Limpar ".
			__cw_clear_mru.setResources(new String[] {
				"Limpar (~C)",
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
			// For the bound instance this is its first and only registration.
			if (regClearMru) {
				WmiCommand.registerCommand(__cw_clear_mru);
			}
		}
		
		
		// Restores the flag only after every explicit registration above, including the
		// conditional ones in the closing section.
		WmiCommand.setAutoRegister(true);
		
		// No path returns false.
		return true;
	}
	
	/**
	 * The given menu itself becomes the File menu: it is retitled and filled directly, not given a
	 * child menu.
	 */
	public void buildMenu(JMenu __parent)
	{
		// All building happens in buildFileMenu, which receives the caller's JMenu unchanged.
		buildFileMenu(__parent);
	}
	
	/**
	 * Lays out the File menu top to bottom: New submenu, open items, Recent submenu, close items,
	 * save items, Export submenu, Send, print items, then Properties, with separators between the
	 * groups. Items whose command or menu item is null are skipped. Submenus and separators are
	 * always added.
	 */
	private void buildFileMenu(JMenu __file)
	{
		// The trailing space is part of the literal title.
		__file.setText("Arquivo ");
		JMenu __new = null;
		JMenu __menu = null;
		JMenuItem __item = null;
		
		// A fresh JMenu is made for the submenu, filled, and then attached. It is added even if
		// none of its item builders returns anything, since it always holds at least a separator.
		__new = new JMenu();
		buildNewMenu(__new);
		__file.add(__new);
		
		// Each item builder returns null when its command lookup or createMenuItem yields null.
		// This null check keeps such entries out of the menu.
		__item = buildOpenItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildOpenCloudItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		// The same local is reused for the Export submenu below; each use gets its own new JMenu.
		__menu = new JMenu();
		buildRecentMenu(__menu);
		__file.add(__menu);
		
		// Separators are added unconditionally, so a group whose items all return null still
		// leaves its separator in place.
		__file.addSeparator();
		
		__item = buildCloseTabItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildCloseItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__file.addSeparator();
		
		// Starts the save group. Four more save items follow, and each is added only if its
		// builder returns non-null.
		__item = buildSaveItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildMacSaveAsWorkbookItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildMacSaveAsStandardItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildMacSaveAsClassicItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildSaveToCloudItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		// The Export submenu gets its title from buildExportMenu, not from the File.ExportAs
		// command registered earlier.
		__menu = new JMenu();
		buildExportMenu(__menu);
		__file.add(__menu);
		
		__item = buildSendItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__file.addSeparator();
		
		// Page setup is placed before Print, the reverse of the order in which the two were
		// registered.
		__item = buildPrintSetupItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__item = buildPrintItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
		__file.addSeparator();
		
		// The last entry of the File menu; nothing is added after it.
		__item = buildPropertiesItem(__file);
		if (__item != null) {
			__file.add(__item);
		}
		
	}
	
	/**
	 * Titles the submenu and fills it with only the four workbook items, in registration order.
	 * The plain worksheet, document and template commands registered above get no items here.
	 */
	private void buildNewMenu(JMenu __new)
	{
		__new.setText("Novo ");
		JMenuItem __item = null;
		
		// Added before any item, so the submenu opens with a separator at the top.
		__new.addSeparator();
		
		__item = buildNewWorkbookDocumentItem(__new);
		if (__item != null) {
			__new.add(__item);
		}
		
		__item = buildNewWorkbookWorksheetItem(__new);
		if (__item != null) {
			__new.add(__item);
		}
		
		__item = buildNewWorkbookFolderItem(__new);
		if (__item != null) {
			__new.add(__item);
		}
		
		__item = buildNewWorkbookMplItem(__new);
		if (__item != null) {
			__new.add(__item);
		}
		
	}
	
	/**
	 * This builder and every item builder below follow one recipe: look up the command by name,
	 * let it create a JMenuItem from literal text, make the command the item's ActionListener so a
	 * click reaches it, and call addMenuListeners with the parent and the item. If either the
	 * lookup or createMenuItem gives null, null is returned.
	 */
	private JMenuItem buildNewWorkbookDocumentItem(JMenu __new)
	{
		JMenuItem __item = null;
		
		// The name must match the one registered in loadCommands character for character, or the
		// lookup may not find the proxy.
		WmiCommand __cw = WmiCommand.getCommandProxy("File.New.WorkbookDocument",true);
		if (__cw != null) {
			// The label is passed literally and equals slot 0 of this command's resources.
			__item = __cw.createMenuItem("Documento na Apostila de Exerc\u00EDcios");
			if (__item != null) {
				// Swing calls actionPerformed on the command when the item is activated, because
				// the command itself is the listener.
				__item.addActionListener(__cw);
				__item.setToolTipText("Criar nova folha de trabalho com base em um documento modelo como parte da apostila de exerc\u00EDcios ativa");
				// Receives the submenu passed in, not the top-level File menu.
				__cw.addMenuListeners(__new,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Same recipe as the workbook document item, using the worksheet command's label and tooltip.
	 */
	private JMenuItem buildNewWorkbookWorksheetItem(JMenu __new)
	{
		JMenuItem __item = null;
		
		// Matches the name passed to the WmiWorkbookFileNewWorksheet proxy in loadCommands.
		WmiCommand __cw = WmiCommand.getCommandProxy("File.New.WorkbookWks",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Folha de Trabalho da Apostila de Exerc\u00EDcio");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Criar nova folha de trabalho em branco como parte da apostila de exerc\u00EDcios ativa");
				__cw.addMenuListeners(__new,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Same recipe, for the workbook folder command.
	 */
	private JMenuItem buildNewWorkbookFolderItem(JMenu __new)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.New.WorkbookFolder",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Arquivo na Apostila de Exerc\u00EDcios");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Criar um novo artigo como parte da apostila de exerc\u00EDcios ativa");
				__cw.addMenuListeners(__new,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * The last item of the New submenu, built with the same recipe.
	 */
	private JMenuItem buildNewWorkbookMplItem(JMenu __new)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.New.WorkbookMpl",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Anexo do C\u00F3digo Maple");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Criar um novo Anexo doe C\u00F3digo Maple como parte da apostila de exerc\u00EDcios ativa");
				__cw.addMenuListeners(__new,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Adds an accelerator, which the workbook items lack. The KeyStroke string equals slot 3 of
	 * File.Open.
	 */
	private JMenuItem buildOpenItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open",true);
		if (__cw != null) {
			// Slot 0 minus " (~O)", keeping its trailing space.
			__item = __cw.createMenuItem("Abrir... ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Abrir um arquivo");
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item without a shortcut, so a typo here fails
				// quietly.
				__item.setAccelerator(KeyStroke.getKeyStroke("meta O"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Neither this builder nor the File.OpenCloud resources include an accelerator.
	 */
	private JMenuItem buildOpenCloudItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.OpenCloud",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Abrir a partir da Nuvem....");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Clicar duas vezes para abrir o arquivo");
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Fills the Recent submenu with ten numbered recent-file slots, a separator, then the
	 * restore-backup and clear items. Slots whose lookup gives null are left out, so the submenu
	 * can show fewer than ten.
	 */
	private void buildRecentMenu(JMenu __open)
	{
		// This title has no trailing space, unlike "Arquivo " and "Novo ".
		__open.setText("Abrir Recentes");
		JMenuItem __item = null;
		
		__item = buildMru1Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru2Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru3Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru4Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru5Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru6Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru7Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru8Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru9Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildMru10Item(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__open.addSeparator();
		
		__item = buildRestoreBackupItem(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
		__item = buildClearMruItem(__open);
		if (__item != null) {
			__open.add(__item);
		}
		
	}
	
	/**
	 * Looks up File.Open_Recent.FileMRU1, a name no block in loadCommands registers. Any item
	 * therefore depends on a command registered under that name by other code.
	 */
	private JMenuItem buildMru1Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU1",true);
		if (__cw != null) {
			// The literal slot name is passed as the label. Nothing here sets a tooltip or
			// accelerator.
			__item = __cw.createMenuItem("FileMRU1");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Second slot; identical to the first except for the digit in the name and label.
	 */
	private JMenuItem buildMru2Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU2",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU2");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Third slot, built with the same recipe as the first.
	 */
	private JMenuItem buildMru3Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU3",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU3");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Fourth slot, built with the same recipe.
	 */
	private JMenuItem buildMru4Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU4",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU4");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Fifth slot, built with the same recipe.
	 */
	private JMenuItem buildMru5Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU5",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU5");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Sixth slot, built with the same recipe.
	 */
	private JMenuItem buildMru6Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU6",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU6");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Seventh slot, built with the same recipe.
	 */
	private JMenuItem buildMru7Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU7",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU7");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Eighth slot, built with the same recipe.
	 */
	private JMenuItem buildMru8Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU8",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU8");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Ninth slot, built with the same recipe.
	 */
	private JMenuItem buildMru9Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU9",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU9");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Tenth and last slot. The name ends in "10", so string prefix matching on "FileMRU1" would
	 * also match it.
	 */
	private JMenuItem buildMru10Item(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.FileMRU10",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("FileMRU10");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Looks up the restore-backup command registered in loadCommands under the Open_Recent prefix.
	 */
	private JMenuItem buildRestoreBackupItem(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.RestoreBackup",true);
		if (__cw != null) {
			// Slot 0 minus " (~R)", leaving a trailing space.
			__item = __cw.createMenuItem("Restaurar C\u00F3pia de Seguran\u00E7a ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Looks up the clear command. This finds a command only if the closing section of
	 * loadCommands, or other code, registered one under this exact name.
	 */
	private JMenuItem buildClearMruItem(JMenu __open)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Limpar ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__open,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Carries a tooltip and the "meta W" accelerator, both equal to the File.CloseTab resources.
	 */
	private JMenuItem buildCloseTabItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.CloseTab",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Fechar Documento ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Fechar o documento atual");
				__item.setAccelerator(KeyStroke.getKeyStroke("meta W"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Placed after the close-tab item. Its accelerator adds shift to the same key.
	 */
	private JMenuItem buildCloseItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Close",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Fechar janela ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Fechar a janela da folha de trabalho atual");
				__item.setAccelerator(KeyStroke.getKeyStroke("shift meta W"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * The save group's only item with both a tooltip and an accelerator.
	 */
	private JMenuItem buildSaveItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Save",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Salvar ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Salvar o arquivo ativo");
				__item.setAccelerator(KeyStroke.getKeyStroke("meta S"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * No tooltip and no accelerator, matching the null slots 1 and 3 of this command.
	 */
	private JMenuItem buildMacSaveAsWorkbookItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Salvar Como Apostila de Exerc\u00EDcios...");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * The only save-as item that gets an accelerator: "shift meta S", which equals slot 3 of
	 * File.MacSaveAsStandard.
	 */
	private JMenuItem buildMacSaveAsStandardItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.MacSaveAsStandard",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Salvar Como Folha de Trabalho...");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setAccelerator(KeyStroke.getKeyStroke("shift meta S"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Added after the standard save-as item. Label and resources both omit a tooltip.
	 */
	private JMenuItem buildMacSaveAsClassicItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.MacSaveAsClassic",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Salvar Como uma Folha de Trabalho Cl\u00E1ssica...");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Sets the tooltip only. The label keeps its four trailing dots exactly as in the resources.
	 */
	private JMenuItem buildSaveToCloudItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.SaveToCloud",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Salvar para Nuvem....");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Salvar a folha de trabalho ativa para a Nuvem");
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Titles the Export submenu and adds up to nine format items. The order here, not registration
	 * order, decides what the user sees.
	 */
	private void buildExportMenu(JMenu __export)
	{
		// Literal text equal to slot 0 of File.ExportAs; that command is not looked up.
		__export.setText("Exportar Como");
		JMenuItem __item = null;
		
		__item = buildExportStandardItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportClassicItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportHtmlItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportLatexItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportMapletItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportMapleInputItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportMapleTextItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportPlainTextItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
		__item = buildExportMapleTaItem(__export);
		if (__item != null) {
			__export.add(__item);
		}
		
	}
	
	/**
	 * Every export item builder uses the recipe without a tooltip or accelerator, since those
	 * slots are null for all export sub-entries.
	 */
	private JMenuItem buildExportStandardItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		// The name must keep the ExportAs.Standard form registered with the nested-class proxy.
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.Standard",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Folha de Trabalho Padr\u00E3o");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Looks up the classic export command and shows its slot 0 text.
	 */
	private JMenuItem buildExportClassicItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.Classic",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Folha de Trabalho Cl\u00E1ssica");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Label "HTML", identical to its resource slot 0.
	 */
	private JMenuItem buildExportHtmlItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.HTML",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("HTML");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Must use the mixed-case LaTeX spelling from registration.
	 */
	private JMenuItem buildExportLatexItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.LaTeX",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("LaTeX");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Builds the Maplet item, which sits ahead of Entrada Maple in this submenu.
	 */
	private JMenuItem buildExportMapletItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.Maplet",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Maplet");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Builds the Entrada Maple item.
	 */
	private JMenuItem buildExportMapleInputItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.MapleInput",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Entrada Maple");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Builds the Texto do Maple item.
	 */
	private JMenuItem buildExportMapleTextItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.MapleText",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Texto do Maple");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Builds the Somente Texto item.
	 */
	private JMenuItem buildExportPlainTextItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.PlainText",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Somente Texto");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Last item of the Export submenu. The label keeps its dots as written in the resources.
	 */
	private JMenuItem buildExportMapleTaItem(JMenu __export)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.ExportAs.MapleTA",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Maple T.A.");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__export,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Sets only a tooltip. The label is slot 0 of File.Send minus " (~D)".
	 */
	private JMenuItem buildSendItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Send",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Enviar... ");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Enviar a folha de trabalho atual como anexo em um e-mail");
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * The label has no trailing space because slot 0 has no space before "(~G)". The accelerator
	 * equals slot 3.
	 */
	private JMenuItem buildPrintSetupItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Print_Setup",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Configurar P\u00E1gina...");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setAccelerator(KeyStroke.getKeyStroke("shift meta P"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Sets a tooltip and the "meta P" accelerator, matching slots 1 and 3 of File.Print.
	 */
	private JMenuItem buildPrintItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Print",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Imprimir...");
			if (__item != null) {
				__item.addActionListener(__cw);
				__item.setToolTipText("Imprimir");
				__item.setAccelerator(KeyStroke.getKeyStroke("meta P"));
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
	/**
	 * Last builder. The parent passed in is the File menu, and the label equals slot 0 of
	 * File.Properties.
	 */
	private JMenuItem buildPropertiesItem(JMenu __file)
	{
		JMenuItem __item = null;
		
		WmiCommand __cw = WmiCommand.getCommandProxy("File.Properties",true);
		if (__cw != null) {
			__item = __cw.createMenuItem("Propriedades do Documento...");
			if (__item != null) {
				__item.addActionListener(__cw);
				__cw.addMenuListeners(__file,__item);
			}
		}
		
		return __item;
	}
	
}
