/*
 * Registers the worksheet Insert-menu commands with the WmiCommand registry and then lays them out
 * as a Swing menu. loadCommands must run first. It creates a WmiCommandProxy for each command
 * name, such as Insert.Text, gives it a thirteen-slot resource array and registers it. buildMenu
 * later looks each name up again with getCommandProxy, turns the proxy into a JMenuItem, makes the
 * proxy the item's action listener and places the item in the Insert menu or in one of four
 * submenus. The command name strings are the only link between the two phases, so a name has to be
 * spelled the same in both.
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
 * Implements WmiMenuBuilder, whose loadCommands and buildMenu are the only public entry points;
 * every other method is a private helper reached from buildMenu, and the class keeps no fields, so
 * all shared state lives in the WmiCommand registry.
 */
public class InsertMenuUnix_sv implements WmiMenuBuilder {

    /**
     * Every path through this method returns true. The work is a fixed sequence of create,
     * setResources and registerCommand steps, followed by a second pass over Insert.CodeEditor.
     */
    @Override
    public boolean loadCommands() {
        // Reports the name of this loader through WmiWorksheet.progress before any proxy is
        // created.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_sv.java");
        WmiCommand command;
        WmiCommandProxy proxy;
        HashMap prevCommands = null;
        prevCommands = new HashMap();
        // Auto-registration stays off for the whole loading phase, and each proxy is handed to
        // registerCommand explicitly right after its resources are set. It is switched back on
        // only at the end of the method.
        WmiCommand.setAutoRegister(false);
        // Each proxy is built from its implementing class name, the command name that a build
        // method later looks up, the Worksheet group and the Insert resource bundle name. The
        // numeric and boolean arguments are the same for every command here except
        // Insert.Attachment. Insert.Component has no label in slot 0 and no build method in this
        // class, so it is registered but never placed in this menu.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The arrays share one thirteen-slot layout. Compared with the build methods, slot 0 holds
        // the label with a tilde before the mnemonic letter, slot 1 the tooltip, and slot 3 the
        // accelerator in KeyStroke.getKeyStroke syntax. Slot 5 holds a name such as Insert
        // Component, and slots 7 to 9 repeat WRITE, FALSE, default for every command except
        // Insert.Attachment.
        proxy.setResources(
            new String[]{
                null,
                null,
                null,
                null,
                null,
                "Insert Component",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        // Resources are set before registration, so the registered proxy already carries its
        // label, tooltip and keystroke when a build method looks it up.
        WmiCommand.registerCommand(proxy);
        // The after-cursor execution group command is one of the few that fill slot 2, here with
        // insertxg, and slot 11, here with Execution Group. No build method in this class reads
        // those slots.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tilde in ~After Cursor sits before A, the mnemonic that buildGroupAfterCursorItem
        // sets, and ctrl J here is the same stroke that method installs as the accelerator.
        proxy.setResources(
            new String[]{
                "~After Cursor",
                "Insert a Maple prompt after the current execution group",
                "insertxg",
                "ctrl J",
                null,
                "Insert Group",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                "Execution Group",
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Before Cursor pairs with ctrl K, the neighbouring key to the after-cursor ctrl J;
        // buildGroupBeforeCursorItem sets the same stroke and the mnemonic B.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Before Cursor",
                "Insert a Maple prompt before the current execution group",
                null,
                "ctrl K",
                null,
                "Insert Group",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // The table-relative execution group commands leave slot 3 empty, and their build methods
        // set no accelerator either, so they are reachable only through the menu and the mnemonics
        // f and e.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "A~fter Table",
                "Insert a Maple prompt after the current table",
                null,
                null,
                null,
                "Insert Group",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // B~efore Table puts the tilde before e because B is already the mnemonic of Before Cursor
        // in the same Execution Group submenu; buildGroupBeforeTableItem sets e.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "B~efore Table",
                "Insert a Maple prompt before the current table",
                null,
                null,
                null,
                "Insert Group",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // This proxy backs the From File entry of the Image submenu. The tilde in From F~ile sits
        // before i, matching the mnemonic in buildFromFileItem.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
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
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // The From Attachment label carries no tilde, and buildFromAttachmentItem sets no
        // mnemonic, so this entry has no keyboard letter.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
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
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // ~Label... pairs with mnemonic L and accelerator ctrl L in buildLabelItem; the trailing
        // dots in the label are kept as given.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Label...",
                null,
                null,
                "ctrl L",
                null,
                "Insert Label",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // In Map~le Input the tilde sits before l, so the mnemonic is l rather than M, which stays
        // free for other uses. The accelerator ctrl M is repeated in buildMapleInputItem.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "Map~le Input",
                null,
                null,
                "ctrl M",
                null,
                "Insert Maple Input",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Insert.Object has no build method in this class, so the proxy is registered here but
        // this class never adds it to the Insert menu.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "Ob~ject...",
                null,
                null,
                null,
                null,
                "Insert Object",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // ctrl ENTER is a valid KeyStroke.getKeyStroke string naming the Enter key;
        // buildPageBreakItem installs the same stroke.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "Page ~Break",
                null,
                null,
                "ctrl ENTER",
                null,
                "Insert Page Break",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // The paragraph commands reuse the execution-group keys with shift added: shift ctrl J
        // here against ctrl J for the group after the cursor.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~After Cursor",
                "Insert a new paragraph after the current paragraph",
                null,
                "shift ctrl J",
                null,
                "Insert Paragraph",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // shift ctrl K mirrors ctrl K of the execution group before the cursor.
        // buildParagraphBeforeCursorItem sets its tooltip from its own literal, which has the same
        // text as slot 1 here.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Before Cursor",
                "Inserta new paragraph before the current paragraph",
                null,
                "shift ctrl K",
                null,
                "InsertParagraph",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Slot 1 is empty for this command, and buildParagraphAfterTableItem sets no tooltip, so
        // the two stay consistent.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "A~fter Table",
                null,
                null,
                null,
                null,
                "Insert Paragraph",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // The tooltip literal in buildParagraphBeforeTableItem has the same text as slot 1,
        // including its spacing, so the two sources show the same text.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "B~efore Table",
                "Insert a  new paragraph before the current table",
                null,
                null,
                null,
                "Insert Paragraph",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // In Te~xt the tilde sits before x, so the mnemonic is x and T stays with Table's a and
        // the other T-labelled entries. ctrl T is the accelerator.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "Te~xt",
                "Insert Text",
                null,
                "ctrl T",
                null,
                "Insert Text",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // 2-~D Math sets the mnemonic D. Its tooltip, Toggle 1D/2D Math, shows that the command
        // switches the math mode rather than only inserting.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "2-~D Math",
                "Toggle 1D/2D Math",
                null,
                "ctrl R",
                null,
                "Insert 2-D Math",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // ~2D and ~3D use the digits 2 and 3 as mnemonics, which setMnemonic accepts like letters;
        // both commands share the name Insert Plot in slot 5.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~2D",
                null,
                null,
                null,
                null,
                "Insert Plot",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // The second Plot submenu entry differs from the first only in class name, command name
        // and label.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~3D",
                null,
                null,
                null,
                null,
                "Insert Plot",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // ~Section puts the mnemonic on S; S~ubsection below moves its tilde to u so the two
        // top-level entries do not share a letter.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Section",
                null,
                null,
                null,
                null,
                "Insert Section",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // The Canvas item sits at the top level of the Insert menu, right after the first
        // separator, with mnemonic C.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Canvas",
                null,
                null,
                null,
                null,
                "Insert Canvas",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // S~ubsection gives u as the mnemonic, matching buildSubsectionItem.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "S~ubsection",
                null,
                null,
                null,
                null,
                "Insert Subsection",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // T~able... gives a as the mnemonic, because T is used for Text's accelerator and several
        // labels start with T.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "T~able...",
                null,
                null,
                null,
                null,
                "Insert Table",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Insert.CodeEditor fills slot 2 with cer. This same array is written to the command again
        // in the block at the end of the method.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "Cod~e Edit Region",
                "Insert Code Edit Region",
                "cer",
                null,
                null,
                "Insert Code Edit Region",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // ~Reference... pairs with mnemonic R in buildReferenceItem, with no accelerator.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Reference...",
                null,
                null,
                null,
                null,
                "Insert Reference",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Slot 0 is empty and this class has no build method for Insert.TextExecutionGroup, so it
        // gets no menu entry here. Slots 2 and 11 are filled, as for the after-cursor execution
        // group.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                null,
                "Insert Plain Text after the current execution group",
                "input",
                null,
                null,
                "Insert Group",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                "Text Group",
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // ~Hyperlink... pairs with mnemonic H and no accelerator.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Hyperlink...",
                null,
                null,
                null,
                null,
                "Insert Hyperlink",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Slot 3 lists two strokes separated by a comma. This class has no build method for
        // Insert.Unit, so the string is never passed to KeyStroke here.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "~Unit",
                null,
                null,
                "ctrl shift U, alt shift U",
                null,
                "Unit",
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(proxy);
        // Insert.Attachment is the only command built with 0 in the seventh constructor argument.
        // Its array also holds NONE and an empty slot 8 where the others hold WRITE and FALSE.
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        proxy.setResources(
            new String[]{
                "Attach a File",
                "Add an attachment to the workbook",
                null,
                null,
                null,
                "Attach a File",
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        // Registration ends here; the next block revisits Insert.CodeEditor instead of creating a
        // new proxy.
        WmiCommand.registerCommand(proxy);
        /* next command is a modification of Insert.CodeEditor (just above)*/
        command = (WmiCommand) prevCommands.get("Insert.CodeEditor");
        // The command is looked up first in prevCommands, which is created empty above and never
        // filled in this method. The lookup therefore returns null, and the flag records that the
        // command came from the registry instead.
        boolean prevCommandExists = true;
        if (command == null) {
            prevCommandExists = false;
            // Falls back to the registry, where the Insert.CodeEditor proxy registered above can
            // be found by name.
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
        }
        // If neither lookup finds the command, the block does nothing and loading still succeeds.
        if( command != null) {
            // These thirteen values match the array given to Insert.CodeEditor when it was
            // created, so a command found in the registry keeps the same label, tooltip and other
            // slots.
            command.setResources(
                new String[]{
                    "Cod~e Edit Region",
                    "Insert Code Edit Region",
                    "cer",
                    null,
                    null,
                    "Insert Code Edit Region",
                    null,
                    "WRITE",
                    "FALSE",
                    "default",
                    null,
                    null,
                    null
                }
            );
        	// Only a command taken from prevCommands is registered again; one obtained through
        	// getCommandProxy is already in the registry.
        	if (prevCommandExists) WmiCommand.registerCommand(command);
        }
        // Auto-registration is restored only after every proxy has been registered explicitly.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the caller's menu in place and replaces its text and mnemonic, so any label set
     * beforehand is overwritten.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }
	
    
    /**
     * The top-level order is fixed by the call sequence here, not by the order of registration in
     * loadCommands. It runs: text, Maple input, 2-D math, label, reference, hyperlink and page
     * break; then canvas, the Image submenu, attachment, the Plot submenu, table and code edit
     * region; then the Execution Group and Paragraph submenus; then section and subsection.
     */
    private void buildInsertMenu(JMenu menu) {
		//{ Insert
		menu.setText("Insert");
		// setMnemonic(char) maps lower-case letters to the same key as upper-case, so the
		// mnemonics below need not match the letter's case in the label.
		menu.setMnemonic('I');
		// A single variable is reused for each built item; it is checked right after each build
		// call, before the next one overwrites it.
		JMenuItem temp = null;

        // Each builder returns null when its command is missing or yields no item. The null check
        // leaves just that entry out and keeps the rest of the menu intact.
        temp = buildTextItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildMapleInputItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildTwoDMathItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        temp = buildLabelItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildReferenceItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        temp = buildHyperlinkItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        temp = buildPageBreakItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        // Separators are added unconditionally, so if every item of a group is left out, two
        // separators end up next to each other.
        menu.addSeparator();
        temp = buildCanvasItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        // The Image submenu is built into a fresh JMenu and added even when both of its builders
        // return null, in which case it shows with no items.
        JMenu imageMenu = new JMenu();
        buildImageMenu(imageMenu);
        menu.add(imageMenu);        
        // The attachment item goes at the top level, between the Image and Plot submenus, even
        // though Image also has an attachment entry.
        temp = buildAttachmentItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        // The Plot submenu follows the same pattern as Image: built first, then always added.
        JMenu plotMenu = new JMenu();
        buildPlotMenu(plotMenu);
        menu.add(plotMenu);        
        temp = buildTableItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        temp = buildCodeEditItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        menu.addSeparator();
        // The Execution Group and Paragraph submenus each receive their own JMenu. The builders
        // inside get that submenu, not the Insert menu, as the menu to attach listeners to.
        JMenu groupMenu = new JMenu();
        buildExecutionGroupMenu(groupMenu);
        menu.add(groupMenu);
        JMenu parMenu = new JMenu();
        buildParagraphMenu(parMenu);
        menu.add(parMenu);
        menu.addSeparator();
        // Section and subsection close the menu after the last separator.
        temp = buildSectionItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        temp = buildSubsectionItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
        //} Insert	}
	}	

	//{ Insert.Text
	private JMenuItem buildTextItem(JMenu menu){
		// As with every item builder below, the result is null when no Insert.Text command is
		// found or createMenuItem yields nothing. Otherwise it is an item whose clicks are handled
		// by the command itself.
		JMenuItem item = null;
		
		WmiCommand command;		
		// The name must match the one registered in loadCommands exactly, or the lookup fails and
		// the item is omitted.
		command = WmiCommand.getCommandProxy("Insert.Text", true);
		if (command != null) {
			// The visible label is passed here without a tilde; the mnemonic is set separately
			// below.
			item = command.createMenuItem("Text");
			if (item != null) {				
				// The command object serves as the item's ActionListener, so choosing the item
				// runs the command directly.
				item.addActionListener(command);
				item.setToolTipText("Insert Text");
				// x is the letter the tilde marks in Te~xt in the registered resources.
				item.setMnemonic('x');
				// The stroke string repeats slot 3 of the registered array; KeyStroke.getKeyStroke
				// parses ctrl T into Control plus T.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));	
				// Receives the menu the item is being built for, which for this item is the Insert
				// menu itself.
				command.addMenuListeners(menu, item);
            }
		}
		
        return item;
	}
	//} Insert.Text	}

	//{ Insert.MapleInput
	private JMenuItem buildMapleInputItem(JMenu menu){
		// Same null-returning pattern as the text item, for Insert.MapleInput.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
		if (command != null) {
			item = command.createMenuItem("Maple Input");
			if (item != null) {				
				item.addActionListener(command);
				// l is the letter marked by the tilde in Map~le Input, since M is taken by the
				// ctrl M accelerator label convention.
				item.setMnemonic('l');
				// ctrl M must stay in step with slot 3 of the Insert.MapleInput array for the two
				// sources to agree.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
				command.addMenuListeners(menu, item);
            }
		}
		
        return item;
	}
	//} Insert.MapleInput	}

	//{ Insert.2DMath
	private JMenuItem buildTwoDMathItem(JMenu menu){
		// Builds the 2-D Math toggle; null if the command cannot be found.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.2DMath", true);
		if (command != null) {
			item = command.createMenuItem("2-D Math");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip describes a toggle, which matches slot 1 of the registered array.
				item.setToolTipText("Toggle 1D/2D Math");
				item.setMnemonic('D');
				// ctrl R is parsed by KeyStroke into Control plus R.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.2DMath	}

	//{ Insert.Label
	private JMenuItem buildLabelItem(JMenu menu){
		// Builds the Label item with the same lookup, create and wire steps.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Label", true);
		if (command != null) {
			item = command.createMenuItem("Label...");
			if (item != null) {
				item.addActionListener(command);
				// Upper-case L and the ctrl L accelerator both refer to the same key.
				item.setMnemonic('L');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Label	}

	//{ Insert.Reference
	private JMenuItem buildReferenceItem(JMenu menu){
		// Reference gets a mnemonic but no accelerator or tooltip, in line with the empty slots 1
		// and 3 of its array.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Reference", true);
		if (command != null) {
			item = command.createMenuItem("Reference...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Reference	}

	//{ Insert.Hyperlink
	private JMenuItem buildHyperlinkItem(JMenu menu){
		// Hyperlink is configured like Reference: mnemonic H only.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
		if (command != null) {
			item = command.createMenuItem("Hyperlink...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('H');
				command.addMenuListeners(menu, item);
            }
		}
		
        return item;
	}
	//} Insert.Hyperlink	}

	//{ Insert.PageBreak
	private JMenuItem buildPageBreakItem(JMenu menu){
		// Page break is the last item before the first separator.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
		if (command != null) {
			item = command.createMenuItem("Page Break");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B');
				// ctrl ENTER names the Enter key; KeyStroke.getKeyStroke returns null for an
				// unparsable string, so this literal must stay in that syntax.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.PageBreak	}

	//{ Insert.Canvas
	private JMenuItem buildCanvasItem(JMenu menu){
		// Canvas opens the second group of the Insert menu and carries only the mnemonic C.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Canvas", true);
		if (command != null) {
			item = command.createMenuItem("Canvas");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Canvas	}

	
	//{ Insert.Image
	private void buildImageMenu(JMenu menu){
		// The Image submenu uses mnemonic I, the same letter as the Insert menu, but at a
		// different level, so the two do not clash within one menu.
		menu.setText("Image...");
		menu.setMnemonic('I');
		JMenuItem temp = null;

        // Both image builders receive this submenu, so their menu listeners are tied to the Image
        // submenu.
        temp = buildFromFileItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildFromAttachmentItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
	}	
	//{ Insert.Image.FromFile
	private JMenuItem buildFromFileItem(JMenu menu){
		// Builds From File, looked up under the three-part name Insert.Image.FromFile.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
		if (command != null) {
			item = command.createMenuItem("From File");
			if (item != null) {
				item.addActionListener(command);
				// i matches the tilde in From F~ile and leaves F free.
				item.setMnemonic('i');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Image.FromFile	}
	
	//{ Insert.Image.FromAttachment
	private JMenuItem buildFromAttachmentItem(JMenu menu){
		// From Attachment is wired with no mnemonic, tooltip or accelerator, matching its resource
		// array.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
		if (command != null) {
			item = command.createMenuItem("From Attachment");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Image.FromAttachment	}
	//} Insert.Image	}
	
	//{ Insert.Attachment
	private JMenuItem buildAttachmentItem(JMenu menu){
		// The top-level attachment item is looked up under Insert.Attachment, a different command
		// from the Image submenu's Insert.Image.FromAttachment.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Attachment", true);
		if (command != null) {
			item = command.createMenuItem("Attach a File");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip text matches slot 1 of the Insert.Attachment array.
				item.setToolTipText("Add an attachment to the workbook");
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Attachment	}
	
	
	//{ Insert.Plot
	private void buildPlotMenu(JMenu menu){
		// The Plot submenu uses o as its mnemonic, since P belongs to the Paragraph submenu in the
		// same Insert menu.
		menu.setText("Plot");
		menu.setMnemonic('o');
		JMenuItem temp = null;

        // Both plot builders receive this submenu rather than the Insert menu.
        temp = buildPlot2DItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildPlot3DItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
	}	

	//{ Insert.Plot.2D
	private JMenuItem buildPlot2DItem(JMenu menu){
		// Builds the 2D plot item with the digit 2 as its mnemonic.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
		if (command != null) {
			item = command.createMenuItem("2D");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('2');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Plot.2D	}
	
	//{ Insert.Plot.3D
	private JMenuItem buildPlot3DItem(JMenu menu){
		// Builds the 3D plot item with the digit 3 as its mnemonic.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
		if (command != null) {
			item = command.createMenuItem("3D");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('3');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Plot.3D	}
	//} Insert.Plot	}

	//{ Insert.Table
	private JMenuItem buildTableItem(JMenu menu){
		// Table sits at the top level with mnemonic a, taken from T~able in the registered label.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Table", true);
		if (command != null) {
			item = command.createMenuItem("Table...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('a');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Table	}

	//{ Insert.CodeEditor
	private JMenuItem buildCodeEditItem(JMenu menu){
		// The code edit region item looks up Insert.CodeEditor, the command whose resources
		// loadCommands writes a second time.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
		if (command != null) {
			item = command.createMenuItem("Code Edit Region");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip literal repeats slot 1 of that command's array.
				item.setToolTipText("Insert Code Edit Region");
				item.setMnemonic('e');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.CodeEditor	}

	//{ Insert.ExecutionGroup
	private void buildExecutionGroupMenu(JMenu menu){
		// The Execution Group submenu uses G, and its items list the before-cursor entry first
		// even though after-cursor was registered first.
		menu.setText("Execution Group");
		menu.setMnemonic('G');
		JMenuItem temp = null;

        // Cursor-relative items come first, then a separator, then the table-relative items.
        temp = buildGroupBeforeCursorItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildGroupAfterCursorItem(menu);
        if (temp != null) {                menu.add(temp);        }
        // The separator is added even when all four items are missing.
        menu.addSeparator();
        temp = buildGroupBeforeTableItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildGroupAfterTableItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
	}	

	//{ Insert.ExecutionGroup.BeforeCursor
	private JMenuItem buildGroupBeforeCursorItem(JMenu menu){
		// Builds Before Cursor; the same menu label is also used by the Paragraph submenu, so only
		// the command name tells the two apart.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
		if (command != null) {
			item = command.createMenuItem("Before Cursor");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Insert a Maple prompt before the current execution group");
				item.setMnemonic('B');
				// ctrl K must differ from shift ctrl K used by the paragraph version, or both
				// would claim the same key.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.ExecutionGroup.BeforeCursor	}

	//{ Insert.ExecutionGroup.AfterCursor
	private JMenuItem buildGroupAfterCursorItem(JMenu menu){
		// Builds After Cursor, mirroring the before-cursor method with mnemonic A.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
		if (command != null) {
			item = command.createMenuItem("After Cursor");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Insert a Maple prompt after the current execution group");
				item.setMnemonic('A');
				// ctrl J pairs with shift ctrl J in the Paragraph submenu.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
				command.addMenuListeners(menu, item);
            }
		}
		
        return item;
	}
	//} Insert.ExecutionGroup.AfterCursor	}

	//{ Insert.ExecutionGroup.BeforeTable
	private JMenuItem buildGroupBeforeTableItem(JMenu menu){
		// Before Table uses mnemonic e because B is already used by Before Cursor in this submenu.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
		if (command != null) {
			item = command.createMenuItem("Before Table");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Insert a Maple prompt before the current table");
				item.setMnemonic('e');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.ExecutionGroup.BeforeTable	}

	//{ Insert.ExecutionGroup.AfterTable
	private JMenuItem buildGroupAfterTableItem(JMenu menu){
		// After Table uses mnemonic f because A is already used by After Cursor in this submenu.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
		if (command != null) {
			item = command.createMenuItem("After Table");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Insert a Maple prompt after the current table");
				item.setMnemonic('f');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.ExecutionGroup.AfterTable	}
	//} Insert.ExecutionGroup	}

	//{ Insert.Paragraph
	private void buildParagraphMenu(JMenu menu){
		// The Paragraph submenu mirrors the Execution Group layout, with mnemonic P.
		menu.setText("Paragraph");
		menu.setMnemonic('P');
		JMenuItem temp = null;

        // Items are ordered before cursor, after cursor, separator, before table, after table, the
        // same as the Execution Group submenu.
        temp = buildParagraphBeforeCursorItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildParagraphAfterCursorItem(menu);
        if (temp != null) {                menu.add(temp);        }
        menu.addSeparator();
        temp = buildParagraphBeforeTableItem(menu);
        if (temp != null) {                menu.add(temp);        }
        temp = buildParagraphAfterTableItem(menu);
        if (temp != null) {
			menu.add(temp);
		}
	}	

	//{ Insert.Paragraph.BeforeCursor
	private JMenuItem buildParagraphBeforeCursorItem(JMenu menu){
		// Looks up Insert.Paragraph.BeforeCursor; only this name distinguishes it from the
		// execution-group item with the same label.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
		if (command != null) {
			item = command.createMenuItem("Before Cursor");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Inserta new paragraph before the current paragraph");
				item.setMnemonic('B');
				// Adding shift turns ctrl K into a different stroke, so this accelerator does not
				// collide with the execution-group one.
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));				
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Paragraph.BeforeCursor	}

	//{ Insert.Paragraph.AfterCursor
	private JMenuItem buildParagraphAfterCursorItem(JMenu menu){
		// Builds the paragraph After Cursor item with mnemonic A.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
		if (command != null) {
			item = command.createMenuItem("After Cursor");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Insert a new paragraph after the current paragraph");
				item.setMnemonic('A');
				// shift ctrl J is parsed as Shift plus Control plus J.
				item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));				
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Paragraph.AfterCursor	}

	//{ Insert.Paragraph.BeforeTable
	private JMenuItem buildParagraphBeforeTableItem(JMenu menu){
		// Builds the paragraph Before Table item, with e as the mnemonic for the same reason as in
		// the Execution Group submenu.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
		if (command != null) {
			item = command.createMenuItem("Before Table");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Insert a  new paragraph before the current table");
				item.setMnemonic('e');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Paragraph.BeforeTable	}

	//{ Insert.Paragraph.AfterTable
	private JMenuItem buildParagraphAfterTableItem(JMenu menu){
		// The paragraph After Table item sets no tooltip, matching the empty slot 1 of its array.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
		if (command != null) {
			item = command.createMenuItem("After Table");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('f');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Paragraph.AfterTable	}
	//} Insert.Paragraph	}

	//{ Insert.Section
	private JMenuItem buildSectionItem(JMenu menu){
		// Section is the first of the last two top-level items, with mnemonic S.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Section", true);
		if (command != null) {
			item = command.createMenuItem("Section");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Section	}

	//{ Insert.Subsection
	private JMenuItem buildSubsectionItem(JMenu menu){
		// Subsection closes the Insert menu; its mnemonic u avoids the S used by Section.
		JMenuItem item = null;
		
		WmiCommand command;		
		command = WmiCommand.getCommandProxy("Insert.Subsection", true);
		if (command != null) {
			item = command.createMenuItem("Subsection");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('u');
				command.addMenuListeners(menu, item);	
            }
		}
		
        return item;
	}
	//} Insert.Subsection	}
	//} Insert	}
	
}
