/*
 * Registers the Insert menu's worksheet commands with Brazilian Portuguese texts, then builds the
 * Swing Insert menu from those commands. loadCommands creates one WmiCommandProxy per action,
 * giving each a class name, a dotted command name and a thirteen-slot string array, and registers
 * it while automatic registration is switched off. buildMenu then looks each command up again by
 * the same dotted name and asks it for a JMenuItem. It wires that item's action back to the
 * command and adds the item to the top-level menu or to one of four submenus. A command that
 * cannot be found, or that yields no item, is left out, so the menu shrinks instead of failing.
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
 * InsertMenuWin_pt_BR.java Menu Builder for Insert Portuguese Brazilian menu
 */
public class InsertMenuWin_pt_BR implements WmiMenuBuilder
{

	/**
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
	 */
	public boolean loadCommands()
	{
	// Reports a progress message naming this method and class through the worksheet application,
	// before any command is created.
	WmiWorksheet.progress("loadCommands in InsertMenuWin_pt_BR.java");
		// This raw map is read only by the Insert.CodeEditor block at the end of the method, where
		// a hit decides whether that command is registered again; the value read back is cast to
		// WmiCommand.
		HashMap list = new HashMap();
		// Register the commands for this menu.
		String[] resources;
		// One variable is reused for every proxy. Each block overwrites it, so a block has to
		// finish its setResources and registerCommand calls before the next constructor
		// assignment.
		WmiCommand command;
		// Switched off for the span of all the blocks and switched back on just before the return,
		// so the explicit registerCommand call after each block is the registration step this
		// method relies on. There is no finally block, so an exception thrown by any block leaves
		// it switched off.
		WmiCommand.setAutoRegister(false);
		//==============================================================
		command = // Worksheet Component Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", 
				"Insert.Component", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slots 0, 1 and 3 are null, leaving only the slot 5 text plus the "WRITE", "FALSE",
		// "default" triple that most blocks share. No build method looks up Insert.Component, so
		// this command is registered without any item in this menu.
		resources = new String[] { null, null, null, null, null, 
				"Inserir Componente", null, "WRITE", "FALSE", "default", 
				null, null, null };
		// Resources are attached before registration, so the proxy already carries its texts when
		// it is registered.
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Execution Group After Cursor Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", 
				"Insert.ExecutionGroup.AfterCursor", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Set against the build methods, the slots line up as follows: slot 0 is the label with
		// "~" before the mnemonic letter, slot 1 the tooltip and slot 3 the keystroke string. For
		// example, "Depois do Cursor (~A)" and "ctrl J" here match the label "Depois do Cursor
		// (A)", the mnemonic 'A' and the accelerator "ctrl J" that buildItem6638 sets directly.
		// This block also fills slot 2 with "insertxg" and slot 11 with "Grupo de Execução", which
		// the before-cursor variant leaves null.
		resources = new String[] { "Depois do Cursor (~A)", 
				"Inserir Entrada do Maple depois do grupo de execução atual", 
				"insertxg", "ctrl J", null, "Inserir Grupo", null, "WRITE", 
				"FALSE", "default", null, "Grupo de Execução", null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Execution Group Before Cursor Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", 
				"Insert.ExecutionGroup.BeforeCursor", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Same shape as the after-cursor array, but with "ctrl K", matching buildItem6637, and
		// with slots 2 and 11 left null.
		resources = new String[] { "Antes do Cursor (~B)", 
				"Inserir Entrada Maple antes do grupo de execução atual", 
				null, "ctrl K", null, "Inserir Grupo", null, "WRITE", "FALSE", 
				"default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Execution Group After Table Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", 
				"Insert.ExecutionGroup.AfterTable", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slot 3 is null, and buildItem6640 likewise sets no accelerator. The "(~F)" label pairs
		// with its mnemonic 'F'.
		resources = new String[] { "Depois da Tabela (~F)", 
				"Inserir Entrada do Maple depois da tabela atual", null, null, 
				null, "Inserir Grupo", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Execution Group Before Table Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", 
				"Insert.ExecutionGroup.BeforeTable", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Mirrors the after-table block, with "(~E)" matching the mnemonic 'E' that buildItem6639
		// sets.
		resources = new String[] { "Antes da Tabela (~E)", 
				"Inserir Entrada Maple antes da tabela atual", null, null, 
				null, "Inserir Grupo", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Image Insert From File Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", 
				"Insert.Image.FromFile", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Holds a label but no tooltip or keystroke. The "(~I)" marker corresponds to the mnemonic
		// 'I' in buildItem6630.
		resources = new String[] { "A partir do Arquivo: (~I)", null, null, 
				null, null, "Inserir Imagem a partir do Arquivo", null, 
				"WRITE", "FALSE", "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Image Insert From Attachment Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", 
				"Insert.Image.FromAttachment", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The label has no "~" marker, and buildItem6631 correspondingly sets no mnemonic.
		resources = new String[] { "A partir do Anexo", null, null, null, 
				null, "Inserir Imagem a partir do Anexo", null, "WRITE", 
				"FALSE", "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Label Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", 
				"Insert.Label", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// "ctrl L" here pairs with the accelerator that buildItem6625 sets on the "Rótulo...(L)"
		// item.
		resources = new String[] { "Rótulo...(~L)", null, null, "ctrl L", 
				null, "Inserir Rótulo", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Maple Input Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", 
				"Insert.MapleInput", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slot 1 is null, and buildItem6623 sets no tooltip. Its accelerator is the same "ctrl M"
		// listed here.
		resources = new String[] { "Entrada Maple (~M)", null, null, "ctrl M", 
				null, "Inserir Entrada do Maple", null, "WRITE", "FALSE", 
				"default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Embedded Object (OLE) Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", 
				"Insert.Object", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// No build method looks up Insert.Object, so this builder registers the command but never
		// shows it.
		resources = new String[] { "Objeto... (~J)", null, null, null, null, 
				"Inserir Objeto", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Page Break Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", 
				"Insert.PageBreak", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// KeyStroke parses "ctrl ENTER" as the Enter key with the Control modifier; buildItem6628
		// uses the same string.
		resources = new String[] { "Quebra de Página (~B)", null, null, 
				"ctrl ENTER", null, "Inserir Quebra de Página", null, "WRITE", 
				"FALSE", "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Paragraph After Cursor Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", 
				"Insert.Paragraph.AfterCursor", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The paragraph commands reuse the execution-group keystrokes with Shift added: "shift
		// ctrl J" here against "ctrl J" for the execution group after the cursor.
		resources = new String[] { "Depois do Cursor (~A)", 
				"Inserir um novo parágrafo depois do parágrafo atual.", null, 
				"shift ctrl J", null, "Inserir Parágrafo", null, "WRITE", 
				"FALSE", "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Paragraph Before Cursor Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", 
				"Insert.Paragraph.BeforeCursor", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// "shift ctrl K" mirrors the "ctrl K" of the before-cursor execution group. buildItem6641
		// sets this keystroke and the slot 1 text as its accelerator and tooltip.
		resources = new String[] { "Antes do Cursor (~B)", 
				"Inserir novo parágrafo antes do parágrafo atual", null, 
				"shift ctrl K", null, "InsertParagraph", null, "WRITE", 
				"FALSE", "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Paragraph After Table Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", 
				"Insert.Paragraph.AfterTable", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slot 1 is null, matching buildItem6644, which sets only the mnemonic 'F'.
		resources = new String[] { "Depois da Tabela (~F)", null, null, null, 
				null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Paragraph Before Table Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", 
				"Insert.Paragraph.BeforeTable", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The slot 1 sentence is the tooltip that buildItem6643 sets; no keystroke is given, so
		// that item has no accelerator.
		resources = new String[] { "Antes da Tabela (~E)", 
				"Inserir um novo parágrafo antes da tabela atual.", null, null, 
				null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Plain Text Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", 
				"Insert.Text", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The slot 1 and slot 5 texts are identical here. buildItem6622 sets the same tooltip and
		// the "ctrl T" accelerator.
		resources = new String[] { "Texto (~X)", "Inserir Texto", null, 
				"ctrl T", null, "Inserir Texto", null, "WRITE", "FALSE", 
				"default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // 2D Math Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", 
				"Insert.2DMath", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The "(~2)" marker is a digit, and buildItem6624 passes '2' to setMnemonic. "ctrl R" is
		// its accelerator.
		resources = new String[] { "Matemática 2D (~2)", 
				"Inserir Matemática Executável 2D", null, "ctrl R", null, 
				"Inserir Matemática 2D", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // 2D Plot Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", 
				"Insert.Plot.2D", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The 2D and 3D plot blocks share slot 5 "Inserir Gráfico" and differ only in their
		// labels. Both items go into the "Gráfico (O)" submenu built by buildMenu700.
		resources = new String[] { "2D (~2)", null, null, null, null, 
				"Inserir Gráfico", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // 3D Plot Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", 
				"Insert.Plot.3D", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		resources = new String[] { "3D (~3)", null, null, null, null, 
				"Inserir Gráfico", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Section Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", 
				"Insert.Section", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The section and subsection commands are the last two items of the top-level menu, after
		// the third separator.
		resources = new String[] { "Seção (~S)", null, null, null, null, 
				"Inserir Seção", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Sketch Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", 
				"Insert.Canvas", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Built by buildItem6629 with mnemonic 'D'. It is the first item after the first separator
		// of the top-level menu.
		resources = new String[] { "Desenhar (~D)", null, null, null, null, 
				"Inserir Desenho", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Subsection Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", 
				"Insert.Subsection", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// "(~U)" is also the marker in Insert.Unit's label, but Insert.Unit is not built into this
		// menu, so the two never share it here.
		resources = new String[] { "Subseção (~U)", null, null, null, null, 
				"Inserir Subseção", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Table Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", 
				"Insert.Table", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// The mnemonic 'A' from "(~A)" is set by buildItem6635 on the top-level "Tabela...(A)"
		// item.
		resources = new String[] { "Tabela...(~A)", null, null, null, null, 
				"Inserir Tabela", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Code Editing Region Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", 
				"Insert.CodeEditor", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slot 2 holds "cer". An array with the same thirteen values is set on Insert.CodeEditor
		// again in the block after Insert.Attachment.
		resources = new String[] { "Região de Edição de Código (~E)", 
				"Inserir Região de Edição de Código", "cer", null, null, 
				"Inserir Região de Edição de Código", null, "WRITE", "FALSE", 
				"default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Reference Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", 
				"Insert.Reference", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slot 3 is null, so buildItem6626 gives the reference item a mnemonic but no accelerator.
		resources = new String[] { "Referência...(~R)", null, null, null, 
				null, "Inserir Referência", null, "WRITE", "FALSE", "default", 
				null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Text Execution Group Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", 
				"Insert.TextExecutionGroup", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Slot 0 is null, and no build method looks up Insert.TextExecutionGroup. Like the
		// after-cursor execution group, it fills slot 2 ("input") and slot 11 ("Grupo de Texto").
		resources = new String[] { null, 
				"Inserir texto sem formatação após o grupo de execução atual", 
				"input", null, null, "Inserir Grupo", null, "WRITE", "FALSE", 
				"default", null, "Grupo de Texto", null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Hyperlink Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", 
				"Insert.Hyperlink", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Only a label and the slot 5 text are given; buildItem6627 sets mnemonic 'H' with no
		// tooltip or accelerator.
		resources = new String[] { "Hiperlink (~H)", null, null, null, null, 
				"Inserir Hiperlink", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Unit Insert Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", 
				"Insert.Unit", 
				"Worksheet", 
				0, 
				false, 
				false, 
				2, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// KeyStroke string parsing accepts modifier words in any order before the key name, so
		// "ctrl shift U" and "shift ctrl J" use the same format. This builder has no menu item for
		// Insert.Unit.
		resources = new String[] { "Unidade (~U)", null, null, "ctrl shift U", 
				null, "Unidade", null, "WRITE", "FALSE", "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = // Attach File Command
		new WmiCommandProxy(
				"com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", 
				"Insert.Attachment", 
				"Worksheet", 
				0, 
				false, 
				false, 
				0, 
				0, 
				"com.tallezo.worksheet.controller.insert.resources.Insert", 
				null, 
				true);
		// Unlike every other block, the constructor's seventh argument is 0 instead of 2, and
		// slots 7 and 8 are "NONE" and null instead of "WRITE" and "FALSE". The slot 1 text is the
		// tooltip that buildItem6632 sets.
		resources = new String[] { "Anexar um Arquivo", 
				"Adicionar uma expressão à lista", null, null, null, 
				"Anexar um Arquivo", null, "NONE", null, "default", null, 
				null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);
		//==============================================================
  		
		command = (WmiCommand) list.get("Insert.CodeEditor");
		// Records whether the command came from list. Only such a command is registered again
		// after its resources are replaced.
		boolean putInList = true;
		// With no entry in list, the command is looked up by name instead. That lookup can find
		// the proxy registered in the code-editor block above.
		if (command == null)
		{
			putInList = false;
			// Uses the single-argument lookup, whereas every build method passes a second argument
			// of true.
			command = WmiCommand.getCommandProxy("Insert.CodeEditor");
		}
		// If neither source yields a command, nothing is changed and the method goes on to restore
		// auto-registration.
		if (command != null)
		{
			// Same thirteen values as the earlier Insert.CodeEditor array. On either path the
			// command ends up with texts equal to those it had, held in a new array instance.
			resources = new String[] { "Região de Edição de Código (~E)", 
					"Inserir Região de Edição de Código", "cer", null, null, 
					"Inserir Região de Edição de Código", null, "WRITE", 
					"FALSE", "default", null, null, null };
			command.setResources(resources);
			// A command fetched by name is updated in place and not registered a second time.
			if (putInList)
			{
				WmiCommand.registerCommand(command);
			}
		}
		//==============================================================
  		
		WmiCommand.setAutoRegister(true);
		// Every path that reaches this line returns true; no step in the method produces false.
		return true;
	}

	/**
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
	 */
 	public void buildMenu(JMenu menu)
	{
		// Fills the caller's menu in place. The caller owns the JMenu and decides where it is
		// attached.
		buildMenu698(menu);
	}

	/**
	 * Top-level layout, top to bottom: Text, 2D-math input, 2D math, label, reference, hyperlink
	 * and page break; a separator; sketch, the image submenu, attachment, the plot submenu, table
	 * and code region; a separator; the execution-group and paragraph submenus; a separator;
	 * section and subsection. Plain items are added only when non-null, but submenus are always
	 * added, even if all their items came back null.
	 */
	private void buildMenu698(JMenu resourceProvider)
	{
		// The visible "(I)" and the mnemonic 'I' give the menu itself its keyboard access letter.
		resourceProvider.setText("Inserir (I)");
		resourceProvider.setMnemonic('I');
		// A single holder is reused for every row. Each result is added only if non-null, so a
		// missing command simply drops its row without shifting the others out of order.
		JMenuItem item = null;
		item = buildItem6622(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6623(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6624(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6625(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6626(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6627(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6628(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		// Separators are added unconditionally, so if every item of a group is missing, two
		// separators can end up adjacent.
		resourceProvider.addSeparator();
		item = buildItem6629(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		JMenu subMenu;
		// Each submenu is a fresh JMenu; its build method sets the title and fills it before it is
		// attached here.
		subMenu = new JMenu();
		buildMenu699(subMenu);
		resourceProvider.add(subMenu);
		item = buildItem6632(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		// The plot submenu sits between the attachment item and the table item.
		subMenu = new JMenu();
		buildMenu700(subMenu);
		resourceProvider.add(subMenu);
		item = buildItem6635(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6636(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		resourceProvider.addSeparator();
		// The execution-group submenu comes first, then the paragraph submenu; both are built
		// fully before being added.
		subMenu = new JMenu();
		buildMenu701(subMenu);
		resourceProvider.add(subMenu);
		subMenu = new JMenu();
		buildMenu702(subMenu);
		resourceProvider.add(subMenu);
		resourceProvider.addSeparator();
		// Section and subsection close the menu, after the last separator.
		item = buildItem6645(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6646(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
	}

	/**
	 * Every buildItem method follows the same steps. It looks up the command by name, asks it for
	 * a JMenuItem with a plain label (no "~"), registers the command as the item's action
	 * listener, and sets any tooltip, mnemonic and accelerator. Finally it calls addMenuListeners
	 * with the parent menu. It returns null when either the lookup or item creation returns null.
	 */
	private JMenuItem buildItem6622(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// The name must match "Insert.Text" as registered in loadCommands. A mismatch gives null
		// here, and the row is silently omitted.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
		if (command != null)
		{
			item = command.createMenuItem("Texto (X)");
			if (item != null)
			{
				// The command itself is the ActionListener, so choosing the item calls the
				// command's actionPerformed.
				item.addActionListener(command);
				item.setToolTipText("Inserir Texto");
				item.setMnemonic('X');
				// getKeyStroke returns null for a string it cannot parse, and setAccelerator(null)
				// leaves the item without a shortcut. "ctrl T" parses as T with Control.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
				// Called after all item properties are set. It receives the menu that directly
				// contains the item, which for this item is the top-level menu.
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6623(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
		if (command != null)
		{
			// No tooltip is set for this item, in line with the null slot 1 in its resources.
			item = command.createMenuItem("Entrada Maple (M)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('M');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6624(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
		if (command != null)
		{
			item = command.createMenuItem("Matemática 2D (2)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir Matemática Executável 2D");
				// setMnemonic accepts the digit '2' as the key code for 2.
				item.setMnemonic('2');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6625(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
		if (command != null)
		{
			item = command.createMenuItem("Rótulo...(L)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('L');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6626(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
		if (command != null)
		{
			// Only a mnemonic is set; the reference item has no accelerator or tooltip.
			item = command.createMenuItem("Referência...(R)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6627(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
		if (command != null)
		{
			item = command.createMenuItem("Hiperlink (H)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('H');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6628(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
		if (command != null)
		{
			// The label's "(B)" pairs with mnemonic 'B'. "ctrl ENTER" becomes the accelerator
			// below.
			item = command.createMenuItem("Quebra de Página (B)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6629(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
		if (command != null)
		{
			// The sketch item is built with mnemonic 'D' and no tooltip or accelerator.
			item = command.createMenuItem("Desenhar (D)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	/**
	 * The image submenu is titled "Imagem" and, unlike the other three submenus, gets no mnemonic.
	 * It holds the file item followed by the attachment item.
	 */
	private void buildMenu699(JMenu resourceProvider)
	{
		resourceProvider.setText("Imagem");
		JMenuItem item = null;
		item = buildItem6630(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6631(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
	}

	/**
	 * Here resourceProvider is the image submenu, so addMenuListeners receives the submenu rather
	 * than the top-level menu.
	 */
	private JMenuItem buildItem6630(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
		if (command != null)
		{
			item = command.createMenuItem("A partir do Arquivo: (I)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6631(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
		if (command != null)
		{
			// This label has no letter in parentheses, and no mnemonic is set.
			item = command.createMenuItem("A partir do Anexo");
			if (item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	/**
	 * The attachment item is added directly to the top-level menu, just after the image submenu.
	 * Its tooltip is the only item property set.
	 */
	private JMenuItem buildItem6632(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
		if (command != null)
		{
			item = command.createMenuItem("Anexar um Arquivo");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Adicionar uma expressão à lista");
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	/**
	 * The plot submenu gets "(O)" and mnemonic 'O', and holds the 2D item before the 3D item.
	 */
	private void buildMenu700(JMenu resourceProvider)
	{
		resourceProvider.setText("Gráfico (O)");
		resourceProvider.setMnemonic('O');
		JMenuItem item = null;
		item = buildItem6633(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6634(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
	}

	private JMenuItem buildItem6633(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
		if (command != null)
		{
			// Mnemonic '2' is set on this submenu item, separate from the '2' used by the
			// top-level 2D math item.
			item = command.createMenuItem("2D (2)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('2');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6634(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
		if (command != null)
		{
			item = command.createMenuItem("3D (3)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('3');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6635(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
		if (command != null)
		{
			// The table item is built with mnemonic 'A' and added to the top-level menu.
			item = command.createMenuItem("Tabela...(A)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6636(JMenu resourceProvider)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
		if (command != null)
		{
			// The label has no "~". Tooltip and mnemonic 'E' are set, but no accelerator, since
			// its resources give no keystroke.
			item = command.createMenuItem("Região de Edição de Código (E)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir Região de Edição de Código");
				item.setMnemonic('E');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	/**
	 * Items are placed as before-cursor, after-cursor, a separator, then before-table and
	 * after-table. That is the reverse of each pair's order in loadCommands.
	 */
	private void buildMenu701(JMenu resourceProvider)
	{
		resourceProvider.setText("Grupo de Execução (G)");
		resourceProvider.setMnemonic('G');
		JMenuItem item = null;
		item = buildItem6637(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6638(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		resourceProvider.addSeparator();
		item = buildItem6639(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6640(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
	}

	private JMenuItem buildItem6637(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Registered in loadCommands as Insert.ExecutionGroup.BeforeCursor with "ctrl K", which is
		// set here as the accelerator.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
		if (command != null)
		{
			item = command.createMenuItem("Antes do Cursor (B)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir Entrada Maple antes do grupo de execução atual");
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6638(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Gets mnemonic 'A' and "ctrl J", the same letter and keystroke text as this command's
		// resources.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
		if (command != null)
		{
			item = command.createMenuItem("Depois do Cursor (A)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir Entrada do Maple depois do grupo de execução atual");
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6639(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Mnemonic 'E' matches the "(~E)" marker in this command's resources; no accelerator is
		// set.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
		if (command != null)
		{
			item = command.createMenuItem("Antes da Tabela (E)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir Entrada Maple antes da tabela atual");
				item.setMnemonic('E');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6640(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Mnemonic 'F' and the tooltip are set, with no accelerator, matching the null keystroke
		// slot for this command.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
		if (command != null)
		{
			item = command.createMenuItem("Depois da Tabela (F)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir Entrada do Maple depois da tabela atual");
				item.setMnemonic('F');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	/**
	 * The paragraph submenu gets "(P)" and mnemonic 'P', and uses the same before/after,
	 * cursor/table order as the execution-group submenu.
	 */
	private void buildMenu702(JMenu resourceProvider)
	{
		resourceProvider.setText("Parágrafo (P)");
		resourceProvider.setMnemonic('P');
		JMenuItem item = null;
		item = buildItem6641(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6642(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		resourceProvider.addSeparator();
		item = buildItem6643(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
		item = buildItem6644(resourceProvider);
		if (item != null)
			resourceProvider.add(item);
	}

	private JMenuItem buildItem6641(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Gets "shift ctrl K", so it shares the K key with the execution-group item and is told
		// apart by the Shift modifier.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
		if (command != null)
		{
			item = command.createMenuItem("Antes do Cursor (B)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir novo parágrafo antes do parágrafo atual");
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6642(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// "shift ctrl J" likewise pairs with the execution-group "ctrl J".
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
		if (command != null)
		{
			item = command.createMenuItem("Depois do Cursor (A)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir um novo parágrafo depois do parágrafo atual.");
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6643(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// The tooltip and mnemonic 'E' are set, but no accelerator.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
		if (command != null)
		{
			item = command.createMenuItem("Antes da Tabela (E)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Inserir um novo parágrafo antes da tabela atual.");
				item.setMnemonic('E');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6644(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Only mnemonic 'F' is set, consistent with the null tooltip and keystroke slots in this
		// command's resources.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
		if (command != null)
		{
			item = command.createMenuItem("Depois da Tabela (F)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('F');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6645(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Built with mnemonic 'S', taken from the "(~S)" marker in this command's resources.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
		if (command != null)
		{
			item = command.createMenuItem("Seção (S)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem6646(JMenu resourceProvider)
	{
		JMenuItem item = null;
		// Built with mnemonic 'U'. It is the last item appended to the top-level menu.
		WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
		if (command != null)
		{
			item = command.createMenuItem("Subseção (U)");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(resourceProvider, item);
			}
		}
		return item;
	}
}
