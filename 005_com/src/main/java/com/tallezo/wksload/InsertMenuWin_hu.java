/*
 * Builds the worksheet's Insert menu with Hungarian labels in two phases. loadCommands creates one
 * command proxy for each insert action, fills in its display resources and registers it. buildMenu
 * later turns the registered proxies into Swing menu items and submenus. The two phases are linked
 * only by command name strings such as Insert.Text, so a name must match in both places or the
 * item cannot be found and is left out. Each item's label, mnemonic, tooltip and accelerator are
 * given twice, once in the resource array and once in the buildItem method, so the two copies have
 * to be edited together.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields. All state passes through the static WmiCommand calls and through the JMenu handed
 * to buildMenu, so loadCommands must have run before buildMenu can find any proxy.
 */
public class InsertMenuWin_hu implements WmiMenuBuilder {
	/**
	 * Registers every Insert command while automatic registration is switched off, then switches
	 * it back on. Each block follows the same order: construct the proxy, call setResources, then
	 * call registerCommand. Registering a proxy before its resources are set would register it
	 * without its labels.
	 */
	public boolean loadCommands() {
		// Sends a progress message naming this method before any command is created.
		WmiWorksheet.progress("loadCommands in InsertMenuWin_hu.java");
		// One variable is reused for every proxy. Each block overwrites it, so a proxy is
		// reachable here only until the next constructor call.
		WmiCommand command = null;
		// Created empty and never filled before the lookup in the hotlink section, so that lookup
		// finds nothing.
		Map hotlinkCommandLookup = new HashMap();
		// From here until the matching call at the end, registration happens only through the
		// explicit registerCommand calls. If a constructor or setResources throws, the method
		// exits with auto-registration still off.
		WmiCommand.setAutoRegister(false);
		// Every proxy here names its handler class, its command name, the "Worksheet" group and
		// the same Insert resource bundle. Insert.Component has no menu label and no buildItem
		// method, so it is registered but never placed in the menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
				"Insert.Component", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
		// Resource arrays always have 13 slots. Slot 0 is the menu label, with ~ placed before the
		// mnemonic character. Slot 1 holds the same text that the buildItem methods later set as
		// the tooltip. Slot 3 is the accelerator keystroke text. Slots 7 to 9 hold "WRITE",
		// "FALSE", "default" for every command except Insert.Attachment.
		command.setResources(new String[] { 
				null, null, null, null, null, 
				"Komponens Beszúrása", null, "WRITE", "FALSE", "default",
				null, null, null,
		});
		// Called only after setResources, so the registry receives the proxy with its labels
		// already set.
		WmiCommand.registerCommand(command);
        // After-cursor execution group. buildItem6663 looks it up by this exact name and places it
        // second in the execution-group submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
                "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The ~ before A matches the 'A' mnemonic set in buildItem6663, and "ctrl J" matches its
        // accelerator. Slot 11 holds "Végrehajtási Csoport", the same text buildMenu706 uses as
        // the submenu title.
        command.setResources(new String[] {
                "~A kurzor után",                
                "Maple Bemeneti adat beszúrás a jelenlegi végrehajtási csoport után",
                "insertxg",
                "ctrl J",   // acceleratorKeyText
                null, 
                "Csoport Beillesztése", 
                null,
                "WRITE", 
                "FALSE", 
                "default",
                null, 
                "Végrehajtási Csoport",
                null,
        });
        // Registered second. The menu shows the before-cursor item first, because buildMenu706
        // controls display order, not registration order.
        WmiCommand.registerCommand(command);
        // Before-cursor counterpart of the previous block, differing in handler class, name, label
        // text, tooltip and the "ctrl K" accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
                "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 2 is null here while the after-cursor command has "insertxg". Slot 11 is null,
        // unlike the after-cursor command.
        command.setResources(new String[] {
                "~A kurzor előtt",                
                "Maple Bemeneti Adat Beszúrása a jelenlegi végrehajtási csoport előtt",
                null,
                "ctrl K",   // acceleratorKeyText
                null, 
                "Csoport Beillesztése", 
                null,
                "WRITE", 
                "FALSE", 
                "default",
                null, 
                null,
                null,
        });
        WmiCommand.registerCommand(command);
        // Execution group placed after the current table. It has no accelerator, so buildItem6665
        // sets only a mnemonic and a tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
                "Insert.ExecutionGroup.AfterTable", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // In "Táblázat U~tán" the ~ sits before t, matching the 't' mnemonic in buildItem6665.
        // That method passes the label "Táblázat Után " with a trailing space.
        command.setResources(new String[] {
                "Táblázat U~tán",
                "Maple Bemeneti Adat beszúrás a jelenlegi táblázat után", 
                null,
                null,   // acceleratorKeyText
                null, 
                "Csoport Beillesztése", 
                null,
                "WRITE", 
                "FALSE", 
                "default",
                null, 
                null,
                null,
        });
        WmiCommand.registerCommand(command);
        // Before-table variant. Its label "Táblázat E~lőtt" marks l, which buildItem6664 sets as
        // the mnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
                "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
                "Táblázat E~lőtt",
                "Maple Bemeneti Adat Beszúrás a jelenlegi táblázat előtt", 
                null,
                null,   // acceleratorKeyText
                null, 
                "Csoport Beillesztése", 
                null,
                "WRITE", 
                "FALSE", 
                "default",
                null, 
                null,
                null,
        });
        WmiCommand.registerCommand(command);
        // The first of two image commands shown in the "Kép..." submenu built by buildMenu704.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
                "Insert.Image.FromFile", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Label and slot 5 are English here, while most other labels are Hungarian. "From F~ile"
        // marks i, matching buildItem6655's 'i' mnemonic.
        command.setResources(new String[] {
                "From F~ile", 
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
                null,
        });
        WmiCommand.registerCommand(command);
        // Second image command. Its label has no ~, and buildItem6656 sets no mnemonic, so the two
        // stay consistent.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
        		"Insert.Image.FromAttachment", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
                "From Attachment", 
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
                null,
        });
        WmiCommand.registerCommand(command);
        // Label insertion, shown fourth in the top-level menu by buildMenu703.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label",
                "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The ~ before C and the "ctrl L" text match buildItem6650's mnemonic and accelerator.
        command.setResources(new String[] { 
        		"~Címke...", 
        		null, 
        		null, 
        		"ctrl L", 
        		null, 
        		"Címke Beillesztése", 
                null, 
                "WRITE", 
                "FALSE", 
                "default", 
                null, 
                null,
                null,
        });
        WmiCommand.registerCommand(command);
        // Input command bound to "ctrl M". In "Map~le" the ~ sits before l, which is the mnemonic
        // set in buildItem6648.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
        		"Insert.MapleInput", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"Map~le Bemenő Adat", 
        		null, 
        		null, 
        		"ctrl M", 
        		null, 
        		"Maple Bemenő Adat Beillesztése",
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Insert.Object gets no buildItem method, so this command is registered but does not
        // appear in the menu built below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
        		"Insert.Object", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"Tá~rgy...", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Objektum Beszúrás", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Page break. KeyStroke.getKeyStroke parses "ctrl ENTER" in buildItem6653 as Ctrl plus the
        // Enter key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
        		"Insert.PageBreak", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "Oldal ~Törés" marks T, matching the mnemonic 'T'.
        command.setResources(new String[] { 
        		"Oldal ~Törés", 
        		null, 
        		null, 
        		"ctrl ENTER", 
        		null, 
        		"Oldaltörés Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Paragraph after cursor. Its accelerator "shift ctrl J" is the execution-group shortcut
        // "ctrl J" with Shift added.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
                "Insert.Paragraph.AfterCursor", "Worksheet", 0x00000000, false, false,  0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The label repeats the execution-group label "~A kurzor után". The two items live in
        // different submenus, so the same 'A' mnemonic applies in each submenu separately.
        command.setResources(new String[] { 
        		"~A kurzor után", 
        		"Bekezdés Beszúrása a jelenlegi után", 
        		null, 
        		"shift ctrl J", 
        		null, 
        		"Bekezdés Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Paragraph before cursor, paired with "shift ctrl K" just as the execution-group version
        // uses "ctrl K".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore"
                ,"Insert.Paragraph.BeforeCursor", "Worksheet", 0x00000000,
                false, false,  0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 holds the same string buildItem6666 sets as its tooltip, so a change to one
        // should be made to the other.
        command.setResources(new String[] { 
        		"~A kurzor előtt", 
        		"Új bekezdés beszúrása a jelenlegi elő", 
        		null, 
        		"shift ctrl K", 
        		null, 
        		"BekezdésBeszúrása", 
        		null, 
        		"WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Paragraph after the current table. Slot 1 is null, and buildItem6669 likewise sets no
        // tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
                "Insert.Paragraph.AfterTable", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"Táblázat U~tán", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Bekezdés Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        	});
        WmiCommand.registerCommand(command);
        // Paragraph before the current table. Its tooltip string reappears in buildItem6668.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
                "Insert.Paragraph.BeforeTable", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"Táblázat E~lőtt", 
        		"Új bekezdés beszúrása a jelenlegi tábla elé", 
        		null, 
        		null, 
        		null, 
        		"Bekezdés Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Plain text insertion, bound to "ctrl T". buildItem6647 makes it the first item in the
        // menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
        		"Insert.Text", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 and slot 5 carry the same text here. Only slot 1's text is repeated as the
        // tooltip in buildItem6647.
        command.setResources(new String[] { 
        		"Szö~veg", 
        		"Szöveg Beillesztés", 
        		null, 
        		"ctrl T", 
        		null, 
        		"Szöveg Beillesztés", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // 2-D math command, bound to "ctrl R". Its tooltip text speaks of toggling between 1D and
        // 2D.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
                "Insert.2DMath", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // In "2-~D" the ~ sits before D, matching the 'D' mnemonic.
        command.setResources(new String[] { 
        		"2-~D Matematika", 
        		"Váltás 1D/2D Matematika", 
        		null, 
        		"ctrl R", 
        		null, 
        		"2-D Matematika Beillesztése", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // 2D plot. It appears in the "Ábrázol" submenu built by buildMenu705, with mnemonic '2'
        // taken from "~2D".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
        		"Insert.Plot.2D", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~2D", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Ábrázolás Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // 3D plot. It shares slot 5 text with the 2D plot and uses mnemonic '3' from "~3D".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
        		"Insert.Plot.3D", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~3D", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Ábrázolás Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Section insertion. buildItem6670 places it in the last group of the top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
        		"Insert.Section", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~Szekció", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Szekció Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Canvas insertion, placed first after the top-level menu's first separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
        		"Insert.Canvas", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~Vászon", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Vászon Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Subsection insertion. "A~lszekció" marks l, the mnemonic set in buildItem6671.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
        		"Insert.Subsection", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"A~lszekció", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Alszekció Beillesztése", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Table insertion. The ~ before á makes 'á' the mnemonic in buildItem6660.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
        		"Insert.Table", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"T~áblázat...", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Asztal Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Code editor region. The resource array on the next line is written again, entry for
        // entry, in the hotlink section below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
        		"Insert.CodeEditor", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 2 holds "cer". Slot 1 is English and becomes buildItem6661's tooltip.
        command.setResources(new String[]
        		{ "Kó~d Szerkesztő", "Insert Code Edit Region", "cer", null, null, "Kód Szerkesztő Terület Beszúrása", null, "WRITE", "FALSE", "default", null, null, null }
        );
        WmiCommand.registerCommand(command);
        // Reference insertion. The ~ before R matches the 'R' mnemonic in buildItem6651.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
        		"Insert.Reference", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~Referencia...",
        		null, 
        		null, 
        		null, 
        		null, 
        		"Refencia Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Text execution group. Slot 0 is null and no buildItem method asks for
        // Insert.TextExecutionGroup, so it is registered but not given a menu item here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                "Insert.TextExecutionGroup", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 11 holds "Szöveg Csoport", much as the after-cursor execution group holds
        // "Végrehajtási Csoport" in the same slot.
        command.setResources(new String[] { 
        		null,
        		"Sima Szöveg Beillesztése a jelenlegi végrehajtási csoport után", 
        		"input",
        		null,   // acceleratorKeyText
        		null,
        		"Csoport Beillesztése", 
        		null,
        		"WRITE", 
        		"FALSE", 
        		"default",
        		null, 
        		"Szöveg Csoport",
        		null,
        });
        WmiCommand.registerCommand(command);
        // Hyperlink insertion, shown sixth in the top-level menu, with mnemonic 'H' from
        // "~Hiperhivatkozás...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
                "Insert.Hyperlink", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~Hiperhivatkozás...", 
        		null, 
        		null, 
        		null, 
        		null, 
        		"Hiperhivatkozás Beszúrása", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Unit insertion with accelerator "ctrl shift U". No buildItem method asks for
        // Insert.Unit, so it does not appear in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
                "Insert.Unit", "Worksheet", 0x00000000, false, false, 0x00000002, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { 
        		"~Unit", 
        		null, 
        		null, 
        		"ctrl shift U", 
        		null, 
        		"Unit", 
        		null, "WRITE", "FALSE", "default", null, null, null,
        });
        WmiCommand.registerCommand(command);
        // Attachment command. It is the only one constructed with 0x00000000 instead of 0x00000002
        // in the seventh argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
                "Insert.Attachment", "Worksheet", 0x00000000, false, false,  0x00000000, 0x00000000,
                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // It also differs in slots 7 and 8, which hold "NONE" and null instead of "WRITE" and
        // "FALSE". Its labels are English.
        command.setResources(new String[] { 
        		"Attach a File", 
        		"Add an attachment to the workbook", 
        		null, 
        		null, 
        		null, 
        		"Attach a File", 
        		null, "NONE", null, "default", null, null, null,
        });
        // Last regular registration. The following section revisits one of the commands already
        // registered above.
        WmiCommand.registerCommand(command);
        // hotlink commands
        boolean added = true;
        // The map was created empty at the start of this method, so get returns null, and the cast
        // of null succeeds.
        command = (WmiCommand)hotlinkCommandLookup.get("Insert.CodeEditor");
        if(command == null){
            added = false;
            // Because the local lookup failed, added becomes false and the proxy is fetched by
            // name through the one-argument getCommandProxy.
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
        }
        // Skips the update entirely if no proxy is known under this name.
        if(command != null){
        	// Replaces the resources with an array identical to the one set when Insert.CodeEditor
        	// was created, so the labels, tooltip and mnemonic stay the same.
        	command.setResources(new String[] { 
        		"Kó~d Szerkesztő", "Insert Code Edit Region", "cer", null, null, "Kód Szerkesztő Terület Beszúrása", null, "WRITE", "FALSE", "default", null, null, null }
        	);
        	// Re-registration happens only for a proxy found in the local map. On the path traced
        	// above added is false, so the fetched proxy is updated in place and not registered
        	// again.
        	if(added)
        		WmiCommand.registerCommand(command);
        }
        // Restores automatic registration. It is reached only if no call above has thrown.
        WmiCommand.setAutoRegister(true);
        // Always returns true once every command has been set up.
        return true;
	}
	
	/**
	 * Fills the menu passed in by the caller, which must already hold the commands that
	 * loadCommands registered.
	 */
	public void buildMenu(JMenu menu)
	{
		buildMenu703(menu);
		return;
	}

	/**
	 * Sets the title and mnemonic of the top-level menu and fills it in a fixed order: seven
	 * items, a separator, canvas, the image submenu, attachment, the plot submenu, table, code
	 * editor, a separator, the execution-group and paragraph submenus, a separator, then section
	 * and subsection.
	 */
	private void buildMenu703(JMenu menu)
	{
		JMenuItem	item		= null; // top level element of item stack
		JMenu		subMenu		= null; // top level element of submenu stack
		// Sets the title and the 'B' mnemonic on the caller's menu before any children are added.
		menu.setText("Beillesztés");
		menu.setMnemonic('B');
		// Each item builder passes this menu in so the command can attach its menu listeners. The
		// item is added only when the builder returned non-null, so a missing command just
		// shortens the menu.
		item = buildItem6647(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6648(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6649(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6650(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6651(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6652(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6653(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// Added without any check, so this separator stays even if the neighbouring items were
		// left out.
		menu.addSeparator();
		item = buildItem6654(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// Each submenu is filled before it is added to its parent. It is added even if all of its
		// items were left out.
		subMenu = new JMenu();
		buildMenu704(subMenu);
		menu.add(subMenu);
		// Attachment sits between the image and plot submenus, not inside the image submenu.
		item = buildItem6657(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// The subMenu variable is reused. The first submenu is already attached to menu, so
		// reassigning the variable does not remove it.
		subMenu = new JMenu();
		buildMenu705(subMenu);
		menu.add(subMenu);
		item = buildItem6660(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6661(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// Ends the group of content items and starts the submenu group.
		menu.addSeparator();
		// Execution-group submenu. Its title and mnemonic are set inside buildMenu706.
		subMenu = new JMenu();
		buildMenu706(subMenu);
		menu.add(subMenu);
		// Paragraph submenu, added directly after the execution-group submenu with no separator
		// between them.
		subMenu = new JMenu();
		buildMenu707(subMenu);
		menu.add(subMenu);
		// Final separator before the section and subsection items.
		menu.addSeparator();
		item = buildItem6670(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6671(menu);
		if (item != null)
		{
			menu.add(item);
		}
		return;
	}

	/**
	 * Builds the plain text item. It returns null if the Insert.Text proxy is not found or if
	 * createMenuItem yields null, and the caller then skips it.
	 */
	private JMenuItem buildItem6647(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		// Looks the command up by the exact name used in loadCommands, passing true as the second
		// argument.
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Text",true);
		if (menuCmd != null)
		{
			// The label passed here is slot 0 of the resource array with the ~ removed.
			menuItem = menuCmd.createMenuItem("Szöveg");
			if (menuItem != null)
			{
				// The proxy itself handles the item's action events, so selecting the item runs
				// this command.
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Szöveg Beillesztés");
				menuItem.setMnemonic('v');
				// The keystroke text is parsed by KeyStroke.getKeyStroke and must be in that
				// method's format.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
				// Passes the parent menu along with the new item. This is why every builder
				// receives the menu the item is placed into.
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Input item. It has the same structure as buildItem6647 but sets no tooltip, matching slot 1
	 * of its resource array being null.
	 */
	private JMenuItem buildItem6648(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.MapleInput",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Maple Bemenő Adat");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('l');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * 2-D math item. The tooltip set here repeats slot 1 of the Insert.2DMath resources.
	 */
	private JMenuItem buildItem6649(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.2DMath",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("2-D Matematika");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Váltás 1D/2D Matematika");
				menuItem.setMnemonic('D');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Label item with mnemonic 'C' and accelerator "ctrl L", both repeated from the Insert.Label
	 * resources.
	 */
	private JMenuItem buildItem6650(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Label",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Címke...");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('C');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Reference item. It has a mnemonic but no accelerator or tooltip, because slots 1 and 3 of
	 * its resources are null.
	 */
	private JMenuItem buildItem6651(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Reference",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Referencia...");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('R');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Hyperlink item. Like the reference item, it gets only a mnemonic.
	 */
	private JMenuItem buildItem6652(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Hyperlink",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Hiperhivatkozás...");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('H');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Page break item. It is the last item before the first separator in buildMenu703.
	 */
	private JMenuItem buildItem6653(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.PageBreak",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Oldal Törés");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('T');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Canvas item. It is added straight after the first separator.
	 */
	private JMenuItem buildItem6654(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Canvas",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Vászon");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('V');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Fills the image submenu titled "Kép..." with the file and attachment image items. The caller
	 * adds the submenu to the top-level menu afterwards.
	 */
	private void buildMenu704(JMenu menu)
	{
		JMenuItem	item		= null; // top level element of item stack
		JMenu		subMenu		= null; // top level element of submenu stack
		menu.setText("Kép...");
		menu.setMnemonic('K');
		item = buildItem6655(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6656(menu);
		if (item != null)
		{
			menu.add(item);
		}
		return;
	}

	/**
	 * Image-from-file item. It is built with the submenu as panelMenu, so its listeners are
	 * attached to the image submenu, not the top-level menu.
	 */
	private JMenuItem buildItem6655(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Image.FromFile",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("From File");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('i');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Image-from-attachment item. It sets no mnemonic, accelerator or tooltip, matching its
	 * resources.
	 */
	private JMenuItem buildItem6656(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Image.FromAttachment",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("From Attachment");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Attachment item. It sets only the English tooltip, which repeats slot 1 of the
	 * Insert.Attachment resources.
	 */
	private JMenuItem buildItem6657(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Attachment",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Attach a File");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Add an attachment to the workbook");
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Fills the plot submenu "Ábrázol" with the 2D and 3D plot items. The submenu's own mnemonic
	 * is 'r'.
	 */
	private void buildMenu705(JMenu menu)
	{
		JMenuItem	item		= null; // top level element of item stack
		JMenu		subMenu		= null; // top level element of submenu stack
		menu.setText("Ábrázol");
		menu.setMnemonic('r');
		item = buildItem6658(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6659(menu);
		if (item != null)
		{
			menu.add(item);
		}
		return;
	}

	/**
	 * 2D plot item with mnemonic '2'. Its listeners are attached to the plot submenu.
	 */
	private JMenuItem buildItem6658(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Plot.2D",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("2D");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('2');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * 3D plot item. It mirrors the 2D item with mnemonic '3'.
	 */
	private JMenuItem buildItem6659(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Plot.3D",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("3D");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('3');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Table item. Its label and mnemonic 'á' come from "T~áblázat...".
	 */
	private JMenuItem buildItem6660(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Table",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Táblázat...");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('á');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Code editor item. Its tooltip and label match the resource array that is set twice in
	 * loadCommands.
	 */
	private JMenuItem buildItem6661(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.CodeEditor",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Kód Szerkesztő");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Insert Code Edit Region");
				menuItem.setMnemonic('d');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Fills the execution-group submenu in this order: before cursor, after cursor, a separator,
	 * then before table and after table.
	 */
	private void buildMenu706(JMenu menu)
	{
		JMenuItem	item		= null; // top level element of item stack
		JMenu		subMenu		= null; // top level element of submenu stack
		menu.setText("Végrehajtási Csoport");
		menu.setMnemonic('C');
		item = buildItem6662(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6663(menu);
		if (item != null)
		{
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem6664(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6665(menu);
		if (item != null)
		{
			menu.add(item);
		}
		return;
	}

	/**
	 * Before-cursor execution group item, bound to "ctrl K". It is placed first even though its
	 * command was registered second.
	 */
	private JMenuItem buildItem6662(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("A kurzor előtt");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Maple Bemeneti Adat Beszúrása a jelenlegi végrehajtási csoport előtt");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * After-cursor execution group item, bound to "ctrl J". It shares the 'A' mnemonic with the
	 * previous item in this submenu.
	 */
	private JMenuItem buildItem6663(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("A kurzor után");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Maple Bemeneti adat beszúrás a jelenlegi végrehajtási csoport után");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Before-table execution group item with mnemonic 'l'. It has no accelerator.
	 */
	private JMenuItem buildItem6664(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Táblázat Előtt");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Maple Bemeneti Adat Beszúrás a jelenlegi táblázat előtt");
				menuItem.setMnemonic('l');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * After-table execution group item. Its label keeps the trailing space, and its mnemonic 't'
	 * comes from "U~tán".
	 */
	private JMenuItem buildItem6665(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Táblázat Után ");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Maple Bemeneti Adat beszúrás a jelenlegi táblázat után");
				menuItem.setMnemonic('t');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Fills the paragraph submenu "Bekezdés" in the same layout as the execution-group submenu:
	 * two cursor items, a separator, then two table items.
	 */
	private void buildMenu707(JMenu menu)
	{
		JMenuItem	item		= null; // top level element of item stack
		JMenu		subMenu		= null; // top level element of submenu stack
		menu.setText("Bekezdés");
		menu.setMnemonic('B');
		item = buildItem6666(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6667(menu);
		if (item != null)
		{
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem6668(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem6669(menu);
		if (item != null)
		{
			menu.add(item);
		}
		return;
	}

	/**
	 * Paragraph-before-cursor item, bound to "shift ctrl K".
	 */
	private JMenuItem buildItem6666(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("A kurzor előtt");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Új bekezdés beszúrása a jelenlegi elő");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Paragraph-after-cursor item, bound to "shift ctrl J". It also uses the 'A' mnemonic.
	 */
	private JMenuItem buildItem6667(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("A kurzor után");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Bekezdés Beszúrása a jelenlegi után");
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Paragraph-before-table item. Its tooltip repeats slot 1 of Insert.Paragraph.BeforeTable.
	 */
	private JMenuItem buildItem6668(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Táblázat Előtt");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setToolTipText("Új bekezdés beszúrása a jelenlegi tábla elé");
				menuItem.setMnemonic('l');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Paragraph-after-table item. It has no tooltip, because slot 1 of its resources is null.
	 */
	private JMenuItem buildItem6669(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Táblázat Után ");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('t');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Section item, added after the last separator of the top-level menu.
	 */
	private JMenuItem buildItem6670(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Section",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Szekció");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('S');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

	/**
	 * Subsection item, the final entry of the top-level menu. Its mnemonic 'l' comes from
	 * "A~lszekció".
	 */
	private JMenuItem buildItem6671(JMenu panelMenu)
	{
		JMenuItem	menuItem	= null;
		WmiCommand	menuCmd		= WmiCommand.getCommandProxy("Insert.Subsection",true);
		if (menuCmd != null)
		{
			menuItem = menuCmd.createMenuItem("Alszekció");
			if (menuItem != null)
			{
				menuItem.addActionListener(menuCmd);
// any non-load characteristics of item are determined after load.
// begin post load characteristics
				menuItem.setMnemonic('l');
				menuCmd.addMenuListeners(panelMenu, menuItem);
// end post load characteristics
			}
		}
		return(menuItem);
	}

}
