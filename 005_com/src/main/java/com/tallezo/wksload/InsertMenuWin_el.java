/*
 * Registers the worksheet Insert commands with Greek menu texts, then builds a Greek Insert menu
 * from them. loadCommands creates a WmiCommandProxy for each Insert command and fills it with a
 * 13-entry resource array. It registers each one explicitly while automatic registration is
 * switched off. buildMenu, the WmiMenuBuilder entry point, later fetches those commands by name
 * through WmiCommand.getCommandProxy and turns each into a JMenuItem, so loadCommands must have
 * run first. A name that yields no command gives a null item, which the builders leave out. The
 * class has no fields; the two phases share state only through the WmiCommand registry.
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
 * Construct the menu as shown in the Greek localized product:
 * Εισαγωγή (I)
					Κείμενο (x)
					Εισαγωγή Maple
					Μαθηματικά 2-D
					Ετικέτα... (L)
					Αναφορά... (R)
					Δεσμός... (H)
					Αλλαγή Σελίδας (B)
					-------------------
					 Καμβάς (C)
					 Εικόνα... (I)
					 	From File
					 	From Attachment
					 Attach a File
					 Διάγραμμα (o)
					 	2Δ
					 	3Δ
					 Πίνακας... (a)
					 Περιοχή Επεξεργασίας Κώδικα (e)
					-------------------
					 Εκτελέσιμη Ομάδα (G)
					 	Πριν τον Δρομέα (B)
					 	Μετά τον Δρομέα (A)
					 	-------------------
					 	Πριν τον Πίνακα (e)
					 	Μετά τον Πίνακα (f)
					 Παράγραφος (P)
					 	Πριν τον Δρομέα (B)
					 	Μετά τον Δρομέα (A)
					 	-------------------
					 	Πριν τον Πίνακα (e)
					 	Μετά τον Πίνακα (f)
					 -------------------
					 Τμήμα (S)
					 Υποτμήμα (u)
 */
public class InsertMenuWin_el implements WmiMenuBuilder
{

	/**
	 * Needs no setup; all work is done in loadCommands and buildMenu.
	 */
	public InsertMenuWin_el()
	{
	}

	/**
	 * Builds and registers the Insert commands and returns true on every path. Each block follows
	 * the same order: set the shared string locals, construct the proxy from a handler class name
	 * and a command name, build the resource array, call setResources, then call registerCommand.
	 * The resources are therefore already attached to each command when it is registered.
	 */
	public boolean loadCommands()
	{
		// Reports progress with the class's source file name before any command is built.
		WmiWorksheet.progress("loadCommands in InsertMenuWin_el."+"java");
		// Working strings reused by every block. Each keeps its last value until it is reassigned,
		// so a block that does not set one inherits the previous block's value. Only label, tip,
		// shortc and en_text are read into resource arrays; command holds the name looked up in
		// the final block.
		String command, label, shortc, tip, en_text;
		// Local name-to-command table consulted by the final Insert.CodeEditor block. It is
		// created on each call, so every run of loadCommands starts with an empty table.
		HashMap cmdHash = new HashMap();
		// Automatic registration stays off from here until just before the return, so each proxy
		// below is registered only by its explicit registerCommand call after setResources.
		WmiCommand.setAutoRegister(false);
		// command one
		WmiCommand command0 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The resource slots are positional. Slot 0 takes the label, slot 1 the tip, slot 3 the
		// shortcut string and slot 5 the en_text value, and most commands put "WRITE", "FALSE" and
		// "default" in slots 7 to 9. This first command fills only slot 5 and those three, so it
		// carries no label, tip or shortcut.
		String [] resources0 = {null,
								null,
								null,
								null,
								null,
								"Εισαγωγή Στοιχείου",
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command0.setResources(resources0);
		// registerCommand comes only after setResources, the same order that every later block
		// keeps.
		WmiCommand.registerCommand(command0);

	
		// Command 1 - insertxg
		tip = "Εισαγωγή προτροπής Maple μετά την τρέχουσα εκτελέσιμη ομάδα";
		// The tilde stands before one letter of the label. Here it precedes A, the same letter
		// that buildExecGroupAfterCursorItem passes to setMnemonic, so a change to one should be
		// made in the other too.
		label = "Μετά τον Δρομέα (~A)";
		// The shortcut uses the AWT keystroke text form. buildExecGroupAfterCursorItem sets the
		// same "ctrl J" as its accelerator, so the two strings are meant to stay equal.
		shortc = "ctrl J";
		en_text="Εισαγωγή Ομάδας";
		// Every proxy built in this method gets the same arguments apart from the handler class
		// name and the command name. The one exception is Insert.Attachment, which passes 0 where
		// all the others pass 2.
		WmiCommand command1 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Besides the common slots, this array holds "insertxg" in slot 2 and a group text in slot
		// 11. Slot 11 is filled elsewhere only for Insert.TextExecutionGroup. Slot 2 is filled
		// only here, for Insert.TextExecutionGroup and for Insert.CodeEditor.
		String [] resources1 = {label,
								tip,
								"insertxg",
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								"Εκτελέσιμη Ομάδα",
								null};
		command1.setResources(resources1);
		WmiCommand.registerCommand(command1);

		
		tip = "Insert a Maple prompt before the current execution group";
		label = "Πριν τον Δρομέα (~B)";
		// "ctrl K" for before-cursor pairs with "ctrl J" for after-cursor, and
		// buildExecGroupBeforeCursorItem repeats it as its accelerator.
		shortc="ctrl K";
		en_text="Εισαγωγή Ομάδας";
		WmiCommand command2 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources2 = {label,
								tip,
								 null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null ,
								null,
								null};
		command2.setResources(resources2);
		WmiCommand.registerCommand(command2);

		// Command 3
		tip = "Εισαγωγή προτροπής Maple μετά τον τρέχοντα πίνακα";
		label = "Μετά τον Πίνακα (~f)";
		en_text="Εισαγωγή Ομάδας";
		WmiCommand command3 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// At this point shortc still holds "ctrl K" from the previous block, but slot 3 is a
		// literal null, so this command stores no shortcut. Literal nulls like this are what stop
		// the reused locals from leaking into later commands.
		String [] resources3 = {label,
								 tip,
								  null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command3.setResources(resources3);
		WmiCommand.registerCommand(command3);



		//  Command 4
		tip = "Εισαγωγή προτροπής Maple πριν τον τρέχοντα πίνακα";
		// This label and letter e reappear for the paragraph before-table command. Each one is
		// matched by setMnemonic('e') in its own build method.
		label = "Πριν τον Πίνακα (~e)";
		en_text="Εισαγωγή Ομάδας";
		WmiCommand command4 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources4 = {label,
								tip,
								 null,
								null,
								 null,
								en_text,
								 null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command4.setResources(resources4);
		WmiCommand.registerCommand(command4);

		
		//  Command 5
		label = "From F~ile";
		// Only label is set for this block. tip and shortc still hold earlier values, but the
		// array reads neither, and slot 5 takes a literal text instead of en_text.
		WmiCommand command5 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// The tilde in "From F~ile" precedes i, which matches the lower-case setMnemonic('i') in
		// buildImageFromFileItem.
		String [] resources5 = {label,
								null,
								null,
								null,
								 null,
								"Insert Image From File",
								 null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command5.setResources(resources5);
		WmiCommand.registerCommand(command5);

		//  Command 6
		label = "From Attachment";
		// This label has no tilde, and buildImageFromAttachmentItem correspondingly sets no
		// mnemonic.
		WmiCommand command6 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources6 = {label,
								null,
								null,
								null,
								 null,
								"Insert Image From Attachment",
								 null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command6.setResources(resources6);
		WmiCommand.registerCommand(command6);

		// Command 7 
		label = "Ετικέτα... (~L)";
		// "ctrl L" is stored here and set again as the accelerator in buildLabelItem.
		shortc="ctrl L";
		en_text="Εισαγωγή Ετικέτας";
		WmiCommand command7 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources7 = {label,
								null,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command7.setResources(resources7);
		WmiCommand.registerCommand(command7);

		
		//command.Insert.MapleInput
		shortc = "ctrl M";
		// "ctrl M" matches the accelerator that buildInsertMenu gives the input item, and the
		// tilde before M matches its mnemonic.
		label = "Εισαγωγή ~Maple";
		en_text="Εισαγωγή Δεδομένων Maple";
		WmiCommand command8 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources8 = {label,
								null,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command8.setResources(resources8);
		WmiCommand.registerCommand(command8);

		//  Command 9 Αντικείμενο 
		label = "Αντικείμενο... (~j)";
		en_text="Εισαγωγή Αντικειμένου";
		// The label, with its tilde before j, and the en_text are set as in the other blocks; this
		// command fills only the usual common slots.
		WmiCommand command9 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources9 = {label,
								null,
								null,
								null,
								null,
								en_text,
								 null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command9.setResources(resources9);
		WmiCommand.registerCommand(command9);

		// command.Insert.PageBreak
		shortc = "ctrl ENTER";
		label = "Αλλαγή Σελίδας (~B)";
		en_text="Εισαγωγή Αλλαγής Σελίδας";
		// The "ctrl ENTER" shortcut set just above is repeated as the accelerator in
		// buildPageBreakItem.
		WmiCommand command10 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources10 = {label,
								null,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command10.setResources(resources10);
		WmiCommand.registerCommand(command10);

		// command.Insert.Paragraph.AfterCursor
		tip = "Εισαγωγή νέας παραγράφου μετά την τρέχουσα";
		label = "Μετά τον Δρομέα (~A)";
		// Each paragraph shortcut is the execution-group key with shift added: "ctrl J" becomes
		// "shift ctrl J" here, and "ctrl K" becomes "shift ctrl K" in the next block.
		shortc = "shift ctrl J";
		en_text="Εισαγωγή Παραγράφου";
		// Same proxy arguments as the execution-group commands; only the handler class name and
		// the command name change.
		WmiCommand command11 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources11 = {label,
								tip,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command11.setResources(resources11);
		WmiCommand.registerCommand(command11);

		// command.Insert.Paragraph.BeforeCursor
		tip = "Εισαγωγή νέας παραγράφου πριν την τρέχουσα";
		label = "Πριν τον Δρομέα (~B)";
		shortc = "shift ctrl K";
		en_text="ΕισαγωγήΠαραγράφου";
		WmiCommand command12 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources12 = {label,
								tip,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command12.setResources(resources12);
		WmiCommand.registerCommand(command12);

		// Only label and en_text are reassigned. tip still holds the before-cursor paragraph text,
		// but slot 1 is a literal null, so this command gets no tip; buildParagraphAfterTableItem
		// likewise sets no tooltip.
		label = "Μετά τον Πίνακα (~f)";
		en_text="Εισαγωγή Παραγράφου";
		WmiCommand command13 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources13 = {label,
								 null,
								  null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command13.setResources(resources13);
		WmiCommand.registerCommand(command13);
		
		// Unlike the after-table paragraph block, this one assigns tip and passes it in slot 1,
		// and buildParagraphBeforeTableItem shows the same text as its tooltip.
		tip = "Εισαγωγή νέας παραγράφου πριν τον παρόντα πίνακα";
		label = "Πριν τον Πίνακα (~e)";
		en_text="Εισαγωγή Παραγράφου";
		WmiCommand command14 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources14 = {label,
								tip,
								 null,
								null,
								 null,
								en_text,
								 null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command14.setResources(resources14);
		WmiCommand.registerCommand(command14);

		tip = "Εισαγωγή Κειμένου";
		label = "Κείμενο (~x)";
		// "ctrl T" is repeated as the accelerator in buildTextItem, where the mnemonic x matches
		// the tilde in this label.
		shortc="ctrl T";
		en_text="Εισαγωγή Κειμένου";
		WmiCommand command15 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources15 = {label,
								tip,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command15.setResources(resources15);
		WmiCommand.registerCommand(command15);

		tip = "Εναλλαγή 1D/2D Μαθηματικών";
		// "ctrl R" is repeated in build2DMathItem. The tilde before D matches setMnemonic('D')
		// there.
		shortc = "ctrl R";
		label = "Μαθηματικά 2-~D";
		en_text="Εισαγωγή Μαθηματικών 2-D";
		WmiCommand command16 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources16 = {label,
								tip,
								null,
								shortc,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command16.setResources(resources16);
		WmiCommand.registerCommand(command16);

		// The tilde can precede a digit: "~2Δ" pairs with setMnemonic('2') in buildPlot2DItem, and
		// "~3Δ" below with '3'.
		label = "~2Δ";
		en_text="Εισαγωγή Διαγράμματος";
		WmiCommand command17 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources17 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command17.setResources(resources17);
		WmiCommand.registerCommand(command17);

		label = "~3Δ";
		en_text="Εισαγωγή Διαγράμματος";
		WmiCommand command18 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources18 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command18.setResources(resources18);
		WmiCommand.registerCommand(command18);

		// The section, canvas, subsection, table, reference and hyperlink blocks set only label
		// and en_text. Their arrays hold literal nulls for tip and shortcut, whatever the shared
		// locals contain.
		label = "Τμήμα (~S)";
		en_text="Εισαγωγή Τμήματος";
		WmiCommand command19 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources19 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command19.setResources(resources19);
		WmiCommand.registerCommand(command19);

		label = "Καμβάς (~C)";
		en_text="Εισαγωγή Καμβά";
		WmiCommand command20 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources20 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command20.setResources(resources20);
		WmiCommand.registerCommand(command20);

		// command.Insert.Subsection
		label = "Υποτμήμα (~u)";
		en_text="Εισαγωγή Υποτμήματος";
		WmiCommand command21 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources21 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command21.setResources(resources21);
		WmiCommand.registerCommand(command21);

		//command.Insert.Table
		label = "Πίνακας... (~a)";
		en_text="Eισαγωγή Πίνακα";
		WmiCommand command22 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources22 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								 "WRITE",
								"FALSE",
								 "default",
								null,
								null,
								null};
		command22.setResources(resources22);
		WmiCommand.registerCommand(command22);
		
  
		tip = "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα";
		// In this block shortc is placed in slot 2, not slot 3. Slot 3 stays null, so this command
		// stores no shortcut in the slot the other commands use.
		shortc = "cer";
		label = "Περιοχή Επεξεργασίας Κώδικα (~e)";
		en_text="Εισαγωγή Περιοχής Επεξεργασίας Κώδικα";
		WmiCommand command23 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources23 = {label,
								tip,
								shortc,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command23.setResources(resources23);
		WmiCommand.registerCommand(command23);

		//command.Insert.Reference
		label = "Αναφορά... (~R)";
		en_text="Εισαγωγή Αναφοράς";
		WmiCommand command24 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources24 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command24.setResources(resources24);
		WmiCommand.registerCommand(command24);

		//command.InsertTextExecutionGroup
		tip = "Εισαγωγή καθαρού κειμένου μετά την παρούσα ομάδα εκτέλεσης";
		// label is null here, so slot 0 is empty. The array instead carries "input" in slot 2 and
		// a group text in slot 11, like the execution-group after-cursor command.
		label = null;
		en_text="Εισαγωγή Ομάδας";
		WmiCommand command25 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources25 = {label,
								tip,
								"input",
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								"Ομάδα Κειμένου",
								null};
		command25.setResources(resources25);
		WmiCommand.registerCommand(command25);


		//command.Insert.Hyperlink
		label = "Δεσμός... (~H)";
		en_text="Εισαγωγή Δεσμού";
		WmiCommand command26 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		String [] resources26 = {label,
								null,
								null,
								null,
								null,
								en_text,
								null,
								"WRITE",
								"FALSE",
								"default",
								null,
								null,
								null};
		command26.setResources(resources26);
		WmiCommand.registerCommand(command26);
	
      //Insert.Unit
      label = "~Unit";
      // The keystroke and the slot 5 text are written as literals rather than through shortc and
      // en_text. Those locals therefore keep the values they had from earlier blocks.
      WmiCommand command27 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
      String [] resources27 = {label,
                              null,
                              null,
                              "ctrl shift U",
                              null,
                              "Unit",
                              null,
                              "WRITE",
                              "FALSE",
                              "default",
                              null,
                              null,
                              null};

      command27.setResources(resources27);
      WmiCommand.registerCommand(command27);
      
  	
		// Command 28
		tip = "Add an attachment to the workbook";
		label = "Attach a File";
		// shortc is cleared explicitly, so the value placed in slot 3 is null.
		shortc = null;
		en_text = "Attach a File";
		// The seventh argument is 0 here, where every other proxy in this method passes 2.
		WmiCommand command28 = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Slots 7 and 8 hold "NONE" and null, where the other commands hold "WRITE" and "FALSE";
		// slot 9 is the usual "default".
		String [] resources28 = {label,
								tip,
								null,
								shortc,
								null,
								en_text,
								null,
								"NONE",
								null,
								"default",
								null,
								null,
								null};

		command28.setResources(resources28);
		WmiCommand.registerCommand(command28);
		
		//command insert code editor
		command = "Insert.CodeEditor";
		// This final block sets the same tip, slot-2 string, label and text as the
		// Insert.CodeEditor block above and applies them to that command again.
		tip = "Εισαγωγή Περιοχής Επεξεργασίας Κώδικα";
		shortc = "cer";
		label = "Περιοχή Επεξεργασίας Κώδικα (~e)";
		en_text="Εισαγωγή Περιοχής Επεξεργασίας Κώδικα";
		// only a command taken from the local table still needs registering
		boolean flag = true;
		WmiCommand command29 = (WmiCommand)(cmdHash.get(command));
		if(command29 == null)
		{
			flag = false;
			// When the local table has no entry, the command is fetched from the registry using
			// the name command23 was registered under. flag is then false, so the fetched command
			// has its resources replaced but is not registered a second time.
			command29 = WmiCommand.getCommandProxy(command);
		}
		// If neither lookup finds a command, command29 stays null and the block is skipped without
		// error.
		if(command29 != null)
		{
			String [] resources29 = {label,
						tip,
						shortc,
						null,
						null,
						en_text,
						null,
						"WRITE",
						"FALSE",
						"default",
						null,
						null,
						null};
			command29.setResources(resources29);
			if(flag)
				WmiCommand.registerCommand(command29);
		}

		// Restores automatic registration before returning, so commands created after loadCommands
		// are no longer held back from it.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Implements WmiMenuBuilder by filling the JMenu that the caller supplies. The caller owns the
	 * menu; nothing here creates or attaches the top-level menu.
	 */
	public void buildMenu(JMenu menu) {
		buildInsertMenu(menu);
	}
	
  
	
	/**
	 * Sets the top-level text and mnemonic, then adds entries in the order given in the class
	 * comment. Three separators divide the text-like items, the inserted objects, the group and
	 * paragraph submenus, and the sections. Any item builder may return null and is then skipped.
	 * The four submenus are always created and added, even when every lookup inside them fails.
	 */
	private void buildInsertMenu(JMenu menu){
	   menu.setText("Εισαγωγή (I)");
	   menu.setMnemonic('I'); 	    	  
	    	  
	   JMenuItem menuItem = null;
	   JMenu submenu = null;

	   menuItem = buildTextItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildMapleInputItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = build2DMathItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildLabelItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildReferenceItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildHyperlinkItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildPageBreakItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }

	   menu.addSeparator();

	   menuItem = buildCanvasItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   // A new JMenu is created for each submenu. Its builder sets the text and mnemonic and adds
	   // the children before the submenu is placed in the parent.
	   submenu = new JMenu();
	   buildImageMenu(submenu);
	   menu.add(submenu);

	   menuItem = buildAttachmentItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   submenu = new JMenu();
	   buildPlotMenu(submenu);
	   menu.add(submenu);
	   
	   menuItem = buildTableItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	   menuItem = buildCodeEditorItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	   menu.addSeparator();
	   
	   submenu = new JMenu();
	   buildExecutionGroupMenu(submenu);
	   menu.add(submenu);
	   
	   submenu = new JMenu();
	   buildParagraphMenu(submenu);
	   menu.add(submenu);

	   menu.addSeparator();
	    	  
	   menuItem = buildSectionItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	   menuItem = buildSubsectionItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	}
	
  
	/**
	 * Looks up Insert.Text by name and asks the command to create its item with the visible Greek
	 * text. It then wires the command as the item's ActionListener and sets the tooltip, mnemonic
	 * x and the ctrl T accelerator, matching what loadCommands stored. addMenuListeners gets both
	 * the parent menu and the item. The method returns null if the lookup or createMenuItem yields
	 * null, and the item builders below follow these same steps.
	 */
	private JMenuItem buildTextItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Text",true);
		if( command != null ){
			menuItem = command.createMenuItem("Κείμενο (x)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Εισαγωγή Κειμένου");
		        menuItem.setMnemonic('x');
		        // KeyStroke.getKeyStroke parses the text form, so "ctrl T" becomes the T key with
		        // the control modifier.
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Same steps for the input command, with mnemonic M and the ctrl M accelerator but no tooltip.
	 */
	private JMenuItem buildMapleInputItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput",true);
		if( command != null ){
			menuItem = command.createMenuItem("Εισαγωγή Maple");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('M');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Builds the 2-D math item, whose tooltip, mnemonic D and ctrl R accelerator match the values
	 * set in loadCommands.
	 */
	private JMenuItem build2DMathItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath",true);
		if( command != null ){
			menuItem = command.createMenuItem("Μαθηματικά 2-D");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Εναλλαγή 1D/2D Μαθηματικών");
		        menuItem.setMnemonic('D');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Builds the label item with mnemonic L and the ctrl L accelerator but no tooltip, as
	 * loadCommands stored no tip for Insert.Label.
	 */
	private JMenuItem buildLabelItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Label",true);
		if( command != null ){
			menuItem = command.createMenuItem("Ετικέτα... (L)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('L');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Builds the reference item with mnemonic R only; loadCommands gave Insert.Reference no
	 * shortcut, so no accelerator is set.
	 */
	private JMenuItem buildReferenceItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference",true);
		if( command != null ){
			menuItem = command.createMenuItem("Αναφορά... (R)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('R');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Builds the hyperlink item with mnemonic H and no accelerator or tooltip.
	 */
	private JMenuItem buildHyperlinkItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink",true);
		if( command != null ){
			menuItem = command.createMenuItem("Δεσμός... (H)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('H');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * "ctrl ENTER" is parsed with ENTER as the key name, giving the Enter key with the control
	 * modifier.
	 */
	private JMenuItem buildPageBreakItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak",true);
		if( command != null ){
			menuItem = command.createMenuItem("Αλλαγή Σελίδας (B)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('B');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Builds the canvas item with mnemonic C only.
	 */
	private JMenuItem buildCanvasItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas",true);
		if( command != null ){
			menuItem = command.createMenuItem("Καμβάς (C)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('C');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Fills the image submenu given by buildInsertMenu. It sets the text and mnemonic I, the same
	 * letter as the top-level menu, then adds the from-file and from-attachment items when their
	 * lookups succeed.
	 */
	private void buildImageMenu(JMenu menu){
	   menu.setText("Εικόνα... (I)");
	   menu.setMnemonic('I'); 	    	  
	    	  
	   JMenuItem menuItem = null;

	   menuItem = buildImageFromFileItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildImageFromAttachmentItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	}

	/**
	 * The visible text has no tilde; the mnemonic i is set here directly to match the marked
	 * letter in the label stored by loadCommands.
	 */
	private JMenuItem buildImageFromFileItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile",true);
		if( command != null ){
			menuItem = command.createMenuItem("From File");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('i');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the from-attachment item with no mnemonic, in line with its untilded label.
	 */
	private JMenuItem buildImageFromAttachmentItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment",true);
		if( command != null ){
			menuItem = command.createMenuItem("From Attachment");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the attachment item with an English tooltip and no mnemonic or accelerator. Its
	 * command is the one created with the differing proxy argument and the "NONE" resource slot.
	 */
	private JMenuItem buildAttachmentItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment",true);
		if( command != null ){
			menuItem = command.createMenuItem("Attach a File");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Add an attachment to the workbook");
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Fills the plot submenu with mnemonic o, then adds the 2-D and 3-D items when their lookups
	 * succeed.
	 */
	private void buildPlotMenu(JMenu menu){
	   menu.setText("Διάγραμμα (o)");
	   menu.setMnemonic('o'); 	    	  
	    	  
	   JMenuItem menuItem = null;

	   menuItem = buildPlot2DItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildPlot3DItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	}

	/**
	 * Digits work as mnemonics: setMnemonic('2') lets the 2 key pick this item while the submenu
	 * is open.
	 */
	private JMenuItem buildPlot2DItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D",true);
		if( command != null ){
			menuItem = command.createMenuItem("2Δ");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('2');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPlot3DItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D",true);
		if( command != null ){
			menuItem = command.createMenuItem("3Δ");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('3');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the table item with mnemonic a only.
	 */
	private JMenuItem buildTableItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Table",true);
		if( command != null ){
			menuItem = command.createMenuItem("Πίνακας... (a)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('a');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the code-region item with a tooltip and mnemonic e. No accelerator is set, even
	 * though loadCommands put a string in slot 2 for this command.
	 */
	private JMenuItem buildCodeEditorItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor",true);
		if( command != null ){
			menuItem = command.createMenuItem("Περιοχή Επεξεργασίας Κώδικα (e)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Εισαγωγή Περιοχής Επεξεργασίας Κώδικα");
		        menuItem.setMnemonic('e');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The menu order is before-cursor then after-cursor, a separator, then before-table and
	 * after-table. This order is independent of the order in which loadCommands registered the
	 * commands, where after-cursor came first.
	 */
	private void buildExecutionGroupMenu(JMenu menu){
	   menu.setText("Εκτελέσιμη Ομάδα (G)");
	   menu.setMnemonic('G'); 	    	  
	    	  
	   JMenuItem menuItem = null;

	   menuItem = buildExecGroupBeforeCursorItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildExecGroupAfterCursorItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }

	   menu.addSeparator();

	   menuItem = buildExecGroupBeforeTableItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildExecGroupAfterTableItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	}

	/**
	 * Sets the ctrl K accelerator and mnemonic B. The tooltip text matches the tip stored for this
	 * command in loadCommands.
	 */
	private JMenuItem buildExecGroupBeforeCursorItem( JMenu menu ){
	   JMenuItem menuItem = null;

	   WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor",true);
	   if( command != null ){
			menuItem = command.createMenuItem("Πριν τον Δρομέα (B)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Insert a Maple prompt before the current execution group");
		        menuItem.setMnemonic('B');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
		     	command.addMenuListeners(menu, menuItem);
			}
	   }
	   return menuItem;
	}

	/**
	 * Sets mnemonic A and the ctrl J accelerator. The tooltip repeats the tip stored in
	 * resources1.
	 */
	private JMenuItem buildExecGroupAfterCursorItem( JMenu menu ){
	   JMenuItem menuItem = null;

	   WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor",true);
	   if( command != null ){
			menuItem = command.createMenuItem("Μετά τον Δρομέα (A)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Εισαγωγή προτροπής Maple μετά την τρέχουσα εκτελέσιμη ομάδα");
		        menuItem.setMnemonic('A');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
		     	command.addMenuListeners(menu, menuItem);
			}
	   }
	   return menuItem;
	}

	/**
	 * Builds the before-table item with a tooltip and mnemonic e but no accelerator, since this
	 * command was given no shortcut.
	 */
	private JMenuItem buildExecGroupBeforeTableItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable",true);
		if( command != null ){
			menuItem = command.createMenuItem("Πριν τον Πίνακα (e)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Εισαγωγή προτροπής Maple πριν τον τρέχοντα πίνακα");
				menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the after-table item with mnemonic f, the letter marked in its label, and a tooltip
	 * matching slot 1 of resources3.
	 */
	private JMenuItem buildExecGroupAfterTableItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable",true);
		if( command != null ){
			menuItem = command.createMenuItem("Μετά τον Πίνακα (f)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Εισαγωγή προτροπής Maple μετά τον τρέχοντα πίνακα");
				menuItem.setMnemonic('f');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the same four-item layout and separator as the execution-group submenu, using the
	 * paragraph commands and mnemonic P.
	 */
	private void buildParagraphMenu(JMenu menu){
	   menu.setText("Παράγραφος (P)");
	   menu.setMnemonic('P'); 	    	  
	    	  
	   JMenuItem menuItem = null;

	   menuItem = buildParagraphBeforeCursorItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildParagraphAfterCursorItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }

	   menu.addSeparator();

	   menuItem = buildParagraphBeforeTableItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	    	  
	   menuItem = buildParagraphAfterTableItem(menu);
	   if( menuItem != null ){
	   	menu.add( menuItem );
	   }
	}

	/**
	 * Same letters as the execution-group submenu; the shift in "shift ctrl K" keeps this
	 * accelerator distinct from the plain ctrl K one.
	 */
	private JMenuItem buildParagraphBeforeCursorItem( JMenu menu ){
	   JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor",true);
		if( command != null ){
			menuItem = command.createMenuItem("Πριν τον Δρομέα (B)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Εισαγωγή νέας παραγράφου πριν την τρέχουσα");
		        menuItem.setMnemonic('B');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
	   return menuItem;
	}

	/**
	 * Sets mnemonic A and the "shift ctrl J" accelerator stored for Insert.Paragraph.AfterCursor
	 * in loadCommands.
	 */
	private JMenuItem buildParagraphAfterCursorItem( JMenu menu ){
	   JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor",true);
		if( command != null ){
			menuItem = command.createMenuItem("Μετά τον Δρομέα (A)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setToolTipText("Εισαγωγή νέας παραγράφου μετά την τρέχουσα");
		        menuItem.setMnemonic('A');
		        menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
		     	command.addMenuListeners(menu, menuItem);
			}
		}
	   return menuItem;
	}

	/**
	 * Builds the before-table paragraph item with a tooltip and mnemonic e but no accelerator.
	 */
	private JMenuItem buildParagraphBeforeTableItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable",true);
		if( command != null ){
			menuItem = command.createMenuItem("Πριν τον Πίνακα (e)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Εισαγωγή νέας παραγράφου πριν τον παρόντα πίνακα");
				menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Sets no tooltip, matching the literal null tip slot in resources13, and uses mnemonic f.
	 */
	private JMenuItem buildParagraphAfterTableItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable",true);
		if( command != null ){
			menuItem = command.createMenuItem("Μετά τον Πίνακα (f)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
				menuItem.setMnemonic('f');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the section item with mnemonic S only.
	 */
	private JMenuItem buildSectionItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Section",true);
		if( command != null ){
			menuItem = command.createMenuItem("Τμήμα (S)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('S');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the subsection item with mnemonic u, the letter marked in its stored label.
	 */
	private JMenuItem buildSubsectionItem( JMenu menu ){
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection",true);
		if( command != null ){
			menuItem = command.createMenuItem("Υποτμήμα (u)");
			if( menuItem != null ){
				menuItem.addActionListener(command);
		        menuItem.setMnemonic('u');
		     	command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
