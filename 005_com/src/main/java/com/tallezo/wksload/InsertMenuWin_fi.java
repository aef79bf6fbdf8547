/*
 * Registers the worksheet's insert commands with the WmiCommand registry, then builds the Swing
 * Insert menu from those registered commands. loadCommands must run before buildMenu. It turns
 * automatic registration off, creates one WmiCommandProxy per command name, gives each a fixed
 * 13-slot resource array, registers each one explicitly, and then turns auto-registration back on.
 * buildMenu fills the given JMenu through buildInsertMenu, which adds items, separators and four
 * submenus in a fixed order. Each item builder finds its command by the same name string used at
 * registration, so a name changed in only one place silently leaves that item out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Has no fields of its own, so all state shared between loadCommands and the menu builders lives
 * in the WmiCommand registry, reached through static calls. The two halves of the class are linked
 * only by command name strings such as "Insert.Text".
 */
public class InsertMenuWin_fi implements WmiMenuBuilder {
    /**
     * Each of the 29 commands goes through the same three steps: construct a proxy, set its
     * resource array, register it. The method returns true on every run that reaches the end,
     * because no branch returns false. Auto-registration is off for the whole sequence, and every
     * proxy is registered by an explicit registerCommand call made after its resources are set.
     */
    @Override
    public boolean loadCommands() {
        // Passes a message naming this loader to WmiWorksheet.progress before any command is
        // created or touched.
        WmiWorksheet.progress("loadCommands in InsertMenuWin_fi.java");
        // A local, raw-typed map. Nothing in this method puts an entry into it, so its only read,
        // the lookup of "Insert.CodeEditor" near the end, returns null.
        HashMap oldProxies = new HashMap();
        WmiCommand cmd = null;
        // Must run before the first proxy is built. The matching setAutoRegister(true) is the last
        // step before the return, so any new command belongs between these two calls and needs its
        // own registerCommand.
        WmiCommand.setAutoRegister(false);
        // The first argument names the implementing class as a plain string, so the compiler does
        // not catch a renamed or moved class here. The second argument is the registry key that
        // the build methods later pass to getCommandProxy. Every proxy here shares the "Worksheet"
        // argument and the resource bundle path. The numeric and boolean arguments match across
        // all proxies except Insert.Attachment.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 0 holds the menu text, with a tilde before the mnemonic letter. Slot 1 holds the
        // tooltip and slot 3 the accelerator string. These agree with what the build methods set
        // by hand: Insert.Text has "Te~xt", "Insert Text" and "ctrl T", and buildTextItem uses
        // "Text", 'x' and "ctrl T". This command leaves slot 0 null, and buildInsertMenu builds no
        // item for it.
        cmd.setResources(new String[] {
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
        });
        // Registration comes after setResources, so the proxy already carries its resources when
        // it enters the registry. Insert.Component is one of four registered commands that no
        // build method in this class turns into a menu item.
        WmiCommand.registerCommand(cmd);
        // Besides Insert.TextExecutionGroup, this is the only array that fills slot 11. Slot 2 is
        // also filled here, as it is for Insert.CodeEditor and Insert.TextExecutionGroup. "ctrl J"
        // and the tilde before 'A' match the accelerator and mnemonic set in buildAfterCursorItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        // Registered under "Insert.ExecutionGroup.AfterCursor", the exact key that
        // buildAfterCursorItem looks up.
        WmiCommand.registerCommand(cmd);
        // "ctrl K" pairs with the Paragraph entry's "shift ctrl K", just as "ctrl J" pairs with
        // "shift ctrl J". Only the shift modifier separates the execution-group and paragraph
        // shortcuts.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // The table variants set no accelerator in slot 3. "A~fter Table" marks 'f', which
        // buildAfterTableItem sets as the mnemonic.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "B~efore Table" marks 'e', the mnemonic in buildBeforeTableItem. The Paragraph submenu
        // reuses both labels and mnemonics, but the two submenus are separate JMenu objects.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "From F~ile" marks 'i', matching the setMnemonic('i') call in buildFromFileItem. Both
        // image commands leave slot 1 empty, and their builders set no tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // The menu text has no tilde, and buildFromAttachmentItem sets no mnemonic, so this is the
        // only item in the Image submenu without one.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "ctrl L" here and in buildLabelItem must stay the same string in both places, because
        // the builder sets the accelerator directly instead of reading this slot.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "Map~le" marks a lowercase 'l', which buildMapleInputItem passes to setMnemonic together
        // with "ctrl M".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Registered but never placed in the Insert menu by this class, so it can only be reached
        // by name through the registry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "ctrl ENTER" is a key name that KeyStroke.getKeyStroke can parse, and buildPageBreakItem
        // repeats it as the item's accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // The paragraph commands reuse the "~After Cursor" and "~Before Cursor" labels of the
        // execution-group commands. The shift modifier in slot 3 keeps their shortcuts apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Slot 1 is the exact string that buildParagraphBeforeCursorItem sets as its tooltip, so
        // both copies need to change together.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Slot 1 is null, and buildParagraphAfterTableItem sets no tooltip, so these two stay in
        // agreement.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // This tooltip string, including its spacing, is repeated verbatim in
        // buildParagraphBeforeTableItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // This is the first entry in the Insert menu, although it is registered well after the
        // execution-group and paragraph commands. Menu order comes only from buildInsertMenu, not
        // from the order of registration here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Slot 1 reads "Toggle 1D/2D Math", while slot 5 reads "Insert 2-D Math". build2DMathItem
        // uses the slot 1 text as its tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Both plot commands share slot 5 and differ only in their class, key and "~2D" or "~3D"
        // text. The digit after the tilde is the mnemonic in buildPlot2DItem and buildPlot3DItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Section and Subsection are added last in the Insert menu, after the third separator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "~Canvas" marks 'C', set in buildCanvasItem. Canvas is the first item after the first
        // separator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "S~ubsection" marks 'u', because 'S' is already taken by "~Section" in the same menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // The ellipsis in "T~able..." also appears in the plain text that buildTableItem passes to
        // createMenuItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // This array is repeated value for value in the re-application near the end of this
        // method. If the registry hands back this same proxy, that later setResources call
        // overwrites whatever is set here, so an edit made only in this array will not take
        // effect.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Slot 0 is null, and no build method in this class creates an item for
        // "Insert.TextExecutionGroup". Slots 2 and 11 are filled here as well as in the
        // execution-group After Cursor entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // "~Hyperlink..." marks 'H', which buildHyperlinkItem sets. Hyperlink sits between
        // Reference and Page Break in the menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Has the accelerator "ctrl shift U" in slot 3, but no item in this class's menu sets that
        // accelerator, because no builder exists for "Insert.Unit".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "~Unit",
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
            null
        });
        WmiCommand.registerCommand(cmd);
        // Differs from every other proxy here: the seventh constructor argument is 0 instead of 2,
        // slot 7 is "NONE" instead of "WRITE", and slot 8 is null instead of "FALSE". New commands
        // copied from this entry carry those differences.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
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
        });
        WmiCommand.registerCommand(cmd);
        // Re-apply the resources to an already known Code Edit Region proxy
        WmiCommand cmdToReplace = (WmiCommand) oldProxies.get("Insert.CodeEditor");
        // This flag decides whether the proxy found below goes through registerCommand again. It
        // stays true only for a proxy taken from the local map.
        boolean registerReplacement = true;
        // Because the local map is empty, this branch runs on every call. The proxy comes from the
        // registry, and registerReplacement becomes false, so its resources are updated in place
        // with no second registration.
        if (cmdToReplace == null) {
            cmdToReplace = WmiCommand.getCommandProxy("Insert.CodeEditor");
            registerReplacement = false;
        }
        // If the registry has no "Insert.CodeEditor" entry, the re-application is skipped and the
        // method still continues to restore auto-registration.
        if (cmdToReplace != null) {
            // Sets the same thirteen values as the Insert.CodeEditor array above, so the two
            // arrays must be edited together.
            cmdToReplace.setResources(new String[] {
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
            });
            // Reached as true only when the proxy came from the local map. A registry-supplied
            // proxy is already registered and is not registered again.
            if (registerReplacement) {
                WmiCommand.registerCommand(cmdToReplace);
            }
        }
        // Restores automatic registration only after every explicit registration and the Code Edit
        // Region update are done. A proxy created after this line falls under whatever automatic
        // behaviour WmiCommand applies.
        WmiCommand.setAutoRegister(true);
        // Always true: there is no failure branch, and missing registry entries are tolerated
        // rather than reported.
        return true;
    }
    
    /**
     * Delegates the whole build to buildInsertMenu. It assumes loadCommands has already registered
     * the commands; if it hasn't, the lookups return null, every item is skipped, and only the
     * submenus and separators are added.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }
    
    /**
     * Sets the menu's text and mnemonic, then adds items in a fixed order: seven content items, a
     * separator, Canvas, the Image submenu, Attach a File, the Plot submenu, Table and Code Edit
     * Region, a separator, the Execution Group and Paragraph submenus, a separator, then Section
     * and Subsection. A builder that returns null simply drops its item.
     */
    private void buildInsertMenu(JMenu insertMenu) {
        // Overwrites any text or mnemonic the caller gave the JMenu, so the menu is always
        // labelled "Insert" with 'I'.
        insertMenu.setText("Insert");
        insertMenu.setMnemonic('I');
        // Reused for every top-level item. Each builder's result is checked for null before it is
        // added to the menu.
        JMenuItem insertMenuItem = null;
        // The parent menu is passed in so the builder can hand it to addMenuListeners. The item is
        // added here by the caller, not inside the builder.
        insertMenuItem = buildTextItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildMapleInputItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = build2DMathItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildLabelItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildReferenceItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildHyperlinkItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildPageBreakItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        // Separators are added unconditionally, so if every item in a group comes back null,
        // separators can end up next to each other.
        insertMenu.addSeparator();
        insertMenuItem = buildCanvasItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        // Submenus are created fresh here and filled before they are added. They are added even
        // when all their items are null, which leaves an empty submenu in the Insert menu.
        JMenu imageMenu = new JMenu();
        buildImageMenu(imageMenu);
        insertMenu.add(imageMenu);
        // Attach a File sits between the Image and Plot submenus, although it uses the command
        // with the distinct constructor and resource values.
        insertMenuItem = buildAttachmentItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        // Same pattern as the Image submenu. The Plot submenu holds the 2D and 3D items.
        JMenu plotMenu = new JMenu();
        buildPlotMenu(plotMenu);
        insertMenu.add(plotMenu);
        // Table and Code Edit Region finish the second group, before the execution-group and
        // paragraph submenus.
        insertMenuItem = buildTableItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildCodeEditorItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        // Starts the group of insertion submenus that offer before or after positions relative to
        // the cursor or the current table.
        insertMenu.addSeparator();
        JMenu executionGroupMenu = new JMenu();
        buildExecutionGroupMenu(executionGroupMenu);
        insertMenu.add(executionGroupMenu);
        // Built the same way as the Execution Group submenu, with the same Before and After layout
        // split by a separator.
        JMenu paragraphMenu = new JMenu();
        buildParagraphMenu(paragraphMenu);
        insertMenu.add(paragraphMenu);
        // This separator marks off the structural items, Section and Subsection, which are added
        // last.
        insertMenu.addSeparator();
        // Section goes before Subsection, and both are added directly to the Insert menu, not to a
        // submenu.
        insertMenuItem = buildSectionItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
        insertMenuItem = buildSubsectionItem(insertMenu);
        if (insertMenuItem != null) {
            insertMenu.add(insertMenuItem);
        }
    }
    
    
    /**
     * Every item builder follows the same path: look up the registered proxy by name, create a
     * menu item from it, attach the proxy as the action listener, set the tooltip, mnemonic and
     * accelerator in code, and finally call addMenuListeners. It returns null if either the lookup
     * or the item creation fails. This one handles "Insert.Text".
     */
    private JMenuItem buildTextItem(JMenu parentMenu) {
        JMenuItem insertTextItem = null;
        // The name must match the key passed to WmiCommandProxy in loadCommands exactly. A
        // mismatch returns null, and the item is quietly left out.
        WmiCommand insertTextCommand = WmiCommand.getCommandProxy("Insert.Text", true);
        if (insertTextCommand != null) {
            // Takes the plain text, without the tilde used in the resource array. The mnemonic is
            // set separately two lines down.
            insertTextItem = insertTextCommand.createMenuItem("Text");
            if (insertTextItem != null) {
                // The proxy is passed as the ActionListener, so choosing the item dispatches
                // straight to the command object looked up above.
                insertTextItem.addActionListener(insertTextCommand);
                insertTextItem.setToolTipText("Insert Text");
                insertTextItem.setMnemonic('x');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut rather than failing.
                insertTextItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Runs last, after text, listener, tooltip, mnemonic and accelerator are set, so
                // addMenuListeners receives a fully configured item together with its parent menu.
                insertTextCommand.addMenuListeners(parentMenu, insertTextItem);
            }
        }
        return insertTextItem;
    }
    
    /**
     * Builds the Maple Input item with mnemonic 'l' and "ctrl M". Unlike the Text item, it sets no
     * tooltip, which matches the null in slot 1 of its resource array.
     */
    private JMenuItem buildMapleInputItem(JMenu parentMenu) {
        JMenuItem insertMapleInputMenuItem = null;
        WmiCommand insertMapleInputCommand = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (insertMapleInputCommand != null) {
            insertMapleInputMenuItem = insertMapleInputCommand.createMenuItem("Maple Input");
            if (insertMapleInputMenuItem != null) {
                insertMapleInputMenuItem.addActionListener(insertMapleInputCommand);
                insertMapleInputMenuItem.setMnemonic('l');
                insertMapleInputMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                insertMapleInputCommand.addMenuListeners(parentMenu, insertMapleInputMenuItem);
            }
        }
        return insertMapleInputMenuItem;
    }
    
    /**
     * Builds the 2-D Math item. Its tooltip "Toggle 1D/2D Math" repeats slot 1 of the
     * "Insert.2DMath" resources, and its accelerator is "ctrl R".
     */
    private JMenuItem build2DMathItem(JMenu parentMenu) {
        JMenuItem insert2DMathMenuItem = null;
        WmiCommand insert2DMathCommand = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (insert2DMathCommand != null) {
            insert2DMathMenuItem = insert2DMathCommand.createMenuItem("2-D Math");
            if (insert2DMathMenuItem != null) {
                insert2DMathMenuItem.addActionListener(insert2DMathCommand);
                insert2DMathMenuItem.setToolTipText("Toggle 1D/2D Math");
                insert2DMathMenuItem.setMnemonic('D');
                insert2DMathMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                insert2DMathCommand.addMenuListeners(parentMenu, insert2DMathMenuItem);
            }
        }
        return insert2DMathMenuItem;
    }
    
    /**
     * Builds the Label item with mnemonic 'L' and "ctrl L". It has no tooltip, matching its null
     * slot 1.
     */
    private JMenuItem buildLabelItem(JMenu parentMenu) {
        JMenuItem insertLabelMenuItem = null;
        WmiCommand insertLabelCommand = WmiCommand.getCommandProxy("Insert.Label", true);
        if (insertLabelCommand != null) {
            insertLabelMenuItem = insertLabelCommand.createMenuItem("Label...");
            if (insertLabelMenuItem != null) {
                insertLabelMenuItem.addActionListener(insertLabelCommand);
                insertLabelMenuItem.setMnemonic('L');
                insertLabelMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                insertLabelCommand.addMenuListeners(parentMenu, insertLabelMenuItem);
            }
        }
        return insertLabelMenuItem;
    }
    
    /**
     * Builds the Reference item, which has mnemonic 'R' but no accelerator or tooltip, because
     * neither is set here.
     */
    private JMenuItem buildReferenceItem(JMenu parentMenu) {
        JMenuItem insertReferenceMenuItem = null;
        WmiCommand insertReferenceCommand = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (insertReferenceCommand != null) {
            insertReferenceMenuItem = insertReferenceCommand.createMenuItem("Reference...");
            if (insertReferenceMenuItem != null) {
                insertReferenceMenuItem.addActionListener(insertReferenceCommand);
                insertReferenceMenuItem.setMnemonic('R');
                insertReferenceCommand.addMenuListeners(parentMenu, insertReferenceMenuItem);
            }
        }
        return insertReferenceMenuItem;
    }
    
    
    /**
     * Builds the Hyperlink item with mnemonic 'H'. It has no accelerator or tooltip, consistent
     * with slots 1 and 3 of its resources.
     */
    private JMenuItem buildHyperlinkItem(JMenu parentMenu) {
        JMenuItem insertHyperlinkMenuItem = null;
        WmiCommand insertHyperlinkCommand = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (insertHyperlinkCommand != null) {
            insertHyperlinkMenuItem = insertHyperlinkCommand.createMenuItem("Hyperlink...");
            if (insertHyperlinkMenuItem != null) {
                insertHyperlinkMenuItem.addActionListener(insertHyperlinkCommand);
                insertHyperlinkMenuItem.setMnemonic('H');
                insertHyperlinkCommand.addMenuListeners(parentMenu, insertHyperlinkMenuItem);
            }
        }
        return insertHyperlinkMenuItem;
    }
    
    /**
     * Builds the Page Break item, the last before the first separator, with mnemonic 'B' and the
     * "ctrl ENTER" accelerator.
     */
    private JMenuItem buildPageBreakItem(JMenu parentMenu) {
        JMenuItem insertPageBreakMenuItem = null;
        WmiCommand insertPageBreakCommand = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (insertPageBreakCommand != null) {
            insertPageBreakMenuItem = insertPageBreakCommand.createMenuItem("Page Break");
            if (insertPageBreakMenuItem != null) {
                insertPageBreakMenuItem.addActionListener(insertPageBreakCommand);
                insertPageBreakMenuItem.setMnemonic('B');
                insertPageBreakMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                insertPageBreakCommand.addMenuListeners(parentMenu, insertPageBreakMenuItem);
            }
        }
        return insertPageBreakMenuItem;
    }
    
    /**
     * Builds the Canvas item, the first after the first separator, with mnemonic 'C' and no
     * accelerator.
     */
    private JMenuItem buildCanvasItem(JMenu parentMenu) {
        JMenuItem insertCanvasMenuItem = null;
        WmiCommand insertCanvasCommand = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (insertCanvasCommand != null) {
            insertCanvasMenuItem = insertCanvasCommand.createMenuItem("Canvas");
            if (insertCanvasMenuItem != null) {
                insertCanvasMenuItem.addActionListener(insertCanvasCommand);
                insertCanvasMenuItem.setMnemonic('C');
                insertCanvasCommand.addMenuListeners(parentMenu, insertCanvasMenuItem);
            }
        }
        return insertCanvasMenuItem;
    }
    
    
    /**
     * Fills the Image submenu with From File and then From Attachment, each added only when its
     * builder returns an item. It also sets the submenu's text to "Image..." and its mnemonic to
     * 'I'.
     */
    private void buildImageMenu(JMenu imageMenu) {
        imageMenu.setText("Image...");
        imageMenu.setMnemonic('I');
        JMenuItem imageMenuItem = null;
        imageMenuItem = buildFromFileItem(imageMenu);
        if (imageMenuItem != null) {
            imageMenu.add(imageMenuItem);
        }
        imageMenuItem = buildFromAttachmentItem(imageMenu);
        if (imageMenuItem != null) {
            imageMenu.add(imageMenuItem);
        }
    }
    
    /**
     * Builds From File with mnemonic 'i'. The Image submenu is passed as the parent, so
     * addMenuListeners receives the submenu rather than the Insert menu.
     */
    private JMenuItem buildFromFileItem(JMenu parentMenu) {
        JMenuItem insertImageFromFileMenuItem = null;
        WmiCommand insertImageFromFileCommand = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (insertImageFromFileCommand != null) {
            insertImageFromFileMenuItem = insertImageFromFileCommand.createMenuItem("From File");
            if (insertImageFromFileMenuItem != null) {
                insertImageFromFileMenuItem.addActionListener(insertImageFromFileCommand);
                insertImageFromFileMenuItem.setMnemonic('i');
                insertImageFromFileCommand.addMenuListeners(parentMenu, insertImageFromFileMenuItem);
            }
        }
        return insertImageFromFileMenuItem;
    }
    
    /**
     * Builds From Attachment. It sets the listener and menu listeners only, with no mnemonic,
     * tooltip or accelerator.
     */
    private JMenuItem buildFromAttachmentItem(JMenu parentMenu) {
        JMenuItem insertImageFromAttachmentMenuItem = null;
        WmiCommand insertImageFromAttachmentCommand = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (insertImageFromAttachmentCommand != null) {
            insertImageFromAttachmentMenuItem = insertImageFromAttachmentCommand.createMenuItem("From Attachment");
            if (insertImageFromAttachmentMenuItem != null) {
                insertImageFromAttachmentMenuItem.addActionListener(insertImageFromAttachmentCommand);
                insertImageFromAttachmentCommand.addMenuListeners(parentMenu, insertImageFromAttachmentMenuItem);
            }
        }
        return insertImageFromAttachmentMenuItem;
    }
    
    /**
     * Builds Attach a File, whose tooltip "Add an attachment to the workbook" repeats slot 1 of
     * the "Insert.Attachment" resources. It has no mnemonic.
     */
    private JMenuItem buildAttachmentItem(JMenu parentMenu) {
        JMenuItem insertAttachmentMenuItem = null;
        WmiCommand insertAttachmentCommand = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (insertAttachmentCommand != null) {
            insertAttachmentMenuItem = insertAttachmentCommand.createMenuItem("Attach a File");
            if (insertAttachmentMenuItem != null) {
                insertAttachmentMenuItem.addActionListener(insertAttachmentCommand);
                insertAttachmentMenuItem.setToolTipText("Add an attachment to the workbook");
                insertAttachmentCommand.addMenuListeners(parentMenu, insertAttachmentMenuItem);
            }
        }
        return insertAttachmentMenuItem;
    }
    
    
    /**
     * Fills the Plot submenu, with text "Plot" and mnemonic 'o', with the 2D item followed by the
     * 3D item. Each item is skipped if its builder returns null.
     */
    private void buildPlotMenu(JMenu plotMenu) {
        plotMenu.setText("Plot");
        plotMenu.setMnemonic('o');
        JMenuItem plotMenuItem = null;
        plotMenuItem = buildPlot2DItem(plotMenu);
        if (plotMenuItem != null) {
            plotMenu.add(plotMenuItem);
        }
        plotMenuItem = buildPlot3DItem(plotMenu);
        if (plotMenuItem != null) {
            plotMenu.add(plotMenuItem);
        }
    }
    
    /**
     * Builds the 2D plot item with mnemonic '2', under the Plot submenu as its parent.
     */
    private JMenuItem buildPlot2DItem(JMenu parentMenu) {
        JMenuItem insertPlot2DMenuItem = null;
        WmiCommand insertPlot2DCommand = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (insertPlot2DCommand != null) {
            insertPlot2DMenuItem = insertPlot2DCommand.createMenuItem("2D");
            if (insertPlot2DMenuItem != null) {
                insertPlot2DMenuItem.addActionListener(insertPlot2DCommand);
                insertPlot2DMenuItem.setMnemonic('2');
                insertPlot2DCommand.addMenuListeners(parentMenu, insertPlot2DMenuItem);
            }
        }
        return insertPlot2DMenuItem;
    }
    
    /**
     * Builds the 3D plot item with mnemonic '3'. It mirrors the 2D builder except for the key and
     * text.
     */
    private JMenuItem buildPlot3DItem(JMenu parentMenu) {
        JMenuItem insertPlot3DMenuItem = null;
        WmiCommand insertPlot3DCommand = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (insertPlot3DCommand != null) {
            insertPlot3DMenuItem = insertPlot3DCommand.createMenuItem("3D");
            if (insertPlot3DMenuItem != null) {
                insertPlot3DMenuItem.addActionListener(insertPlot3DCommand);
                insertPlot3DMenuItem.setMnemonic('3');
                insertPlot3DCommand.addMenuListeners(parentMenu, insertPlot3DMenuItem);
            }
        }
        return insertPlot3DMenuItem;
    }
    
    /**
     * Builds the Table item with mnemonic 'a'. The ellipsis stays in the item text passed to
     * createMenuItem.
     */
    private JMenuItem buildTableItem(JMenu parentMenu) {
        JMenuItem insertTableMenuItem = null;
        WmiCommand insertTableCommand = WmiCommand.getCommandProxy("Insert.Table", true);
        if (insertTableCommand != null) {
            insertTableMenuItem = insertTableCommand.createMenuItem("Table...");
            if (insertTableMenuItem != null) {
                insertTableMenuItem.addActionListener(insertTableCommand);
                insertTableMenuItem.setMnemonic('a');
                insertTableCommand.addMenuListeners(parentMenu, insertTableMenuItem);
            }
        }
        return insertTableMenuItem;
    }
    
    /**
     * Builds the Code Edit Region item with tooltip "Insert Code Edit Region" and mnemonic 'e'. It
     * looks up the same "Insert.CodeEditor" proxy whose resources loadCommands sets twice.
     */
    private JMenuItem buildCodeEditorItem(JMenu parentMenu) {
        JMenuItem insertCodeEditorMenuItem = null;
        WmiCommand insertCodeEditorCommand = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (insertCodeEditorCommand != null) {
            insertCodeEditorMenuItem = insertCodeEditorCommand.createMenuItem("Code Edit Region");
            if (insertCodeEditorMenuItem != null) {
                insertCodeEditorMenuItem.addActionListener(insertCodeEditorCommand);
                insertCodeEditorMenuItem.setToolTipText("Insert Code Edit Region");
                insertCodeEditorMenuItem.setMnemonic('e');
                insertCodeEditorCommand.addMenuListeners(parentMenu, insertCodeEditorMenuItem);
            }
        }
        return insertCodeEditorMenuItem;
    }
    
    
    /**
     * Places Before Cursor ahead of After Cursor and Before Table ahead of After Table, with a
     * separator between the two pairs. This order is set here and is the reverse of the order in
     * which loadCommands registers each pair.
     */
    private void buildExecutionGroupMenu(JMenu executionGroupMenu) {
        executionGroupMenu.setText("Execution Group");
        executionGroupMenu.setMnemonic('G');
        JMenuItem executionGroupMenuItem = null;
        executionGroupMenuItem = buildBeforeCursorItem(executionGroupMenu);
        if (executionGroupMenuItem != null) {
            executionGroupMenu.add(executionGroupMenuItem);
        }
        executionGroupMenuItem = buildAfterCursorItem(executionGroupMenu);
        if (executionGroupMenuItem != null) {
            executionGroupMenu.add(executionGroupMenuItem);
        }
        executionGroupMenu.addSeparator();
        executionGroupMenuItem = buildBeforeTableItem(executionGroupMenu);
        if (executionGroupMenuItem != null) {
            executionGroupMenu.add(executionGroupMenuItem);
        }
        executionGroupMenuItem = buildAfterTableItem(executionGroupMenu);
        if (executionGroupMenuItem != null) {
            executionGroupMenu.add(executionGroupMenuItem);
        }
    }
    
    /**
     * Builds the execution-group Before Cursor item: tooltip from slot 1, mnemonic 'B',
     * accelerator "ctrl K". Its parent is the Execution Group submenu.
     */
    private JMenuItem buildBeforeCursorItem(JMenu parentMenu) {
        JMenuItem insertExecutionGroupBeforeCursorMenuItem = null;
        WmiCommand insertExecutionGroupBeforeCursorCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (insertExecutionGroupBeforeCursorCommand != null) {
            insertExecutionGroupBeforeCursorMenuItem = insertExecutionGroupBeforeCursorCommand.createMenuItem("Before Cursor");
            if (insertExecutionGroupBeforeCursorMenuItem != null) {
                insertExecutionGroupBeforeCursorMenuItem.addActionListener(insertExecutionGroupBeforeCursorCommand);
                insertExecutionGroupBeforeCursorMenuItem.setToolTipText("Insert a Maple prompt before the current execution group");
                insertExecutionGroupBeforeCursorMenuItem.setMnemonic('B');
                insertExecutionGroupBeforeCursorMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                insertExecutionGroupBeforeCursorCommand.addMenuListeners(parentMenu, insertExecutionGroupBeforeCursorMenuItem);
            }
        }
        return insertExecutionGroupBeforeCursorMenuItem;
    }
    
    /**
     * Builds the execution-group After Cursor item with mnemonic 'A' and "ctrl J". Its tooltip
     * text repeats slot 1 of "Insert.ExecutionGroup.AfterCursor".
     */
    private JMenuItem buildAfterCursorItem(JMenu parentMenu) {
        JMenuItem insertExecutionGroupAfterCursorMenuItem = null;
        WmiCommand insertExecutionGroupAfterCursorCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (insertExecutionGroupAfterCursorCommand != null) {
            insertExecutionGroupAfterCursorMenuItem = insertExecutionGroupAfterCursorCommand.createMenuItem("After Cursor");
            if (insertExecutionGroupAfterCursorMenuItem != null) {
                insertExecutionGroupAfterCursorMenuItem.addActionListener(insertExecutionGroupAfterCursorCommand);
                insertExecutionGroupAfterCursorMenuItem.setToolTipText("Insert a Maple prompt after the current execution group");
                insertExecutionGroupAfterCursorMenuItem.setMnemonic('A');
                insertExecutionGroupAfterCursorMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                insertExecutionGroupAfterCursorCommand.addMenuListeners(parentMenu, insertExecutionGroupAfterCursorMenuItem);
            }
        }
        return insertExecutionGroupAfterCursorMenuItem;
    }
    
    /**
     * Builds the execution-group Before Table item with mnemonic 'e' and no accelerator, the first
     * item after this submenu's separator.
     */
    private JMenuItem buildBeforeTableItem(JMenu parentMenu) {
        JMenuItem insertExecutionGroupBeforeTableMenuItem = null;
        WmiCommand insertExecutionGroupBeforeTableCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (insertExecutionGroupBeforeTableCommand != null) {
            insertExecutionGroupBeforeTableMenuItem = insertExecutionGroupBeforeTableCommand.createMenuItem("Before Table");
            if (insertExecutionGroupBeforeTableMenuItem != null) {
                insertExecutionGroupBeforeTableMenuItem.addActionListener(insertExecutionGroupBeforeTableCommand);
                insertExecutionGroupBeforeTableMenuItem.setToolTipText("Insert a Maple prompt before the current table");
                insertExecutionGroupBeforeTableMenuItem.setMnemonic('e');
                insertExecutionGroupBeforeTableCommand.addMenuListeners(parentMenu, insertExecutionGroupBeforeTableMenuItem);
            }
        }
        return insertExecutionGroupBeforeTableMenuItem;
    }
    
    /**
     * Builds the execution-group After Table item with mnemonic 'f'. Like Before Table, it sets
     * only a tooltip and no accelerator.
     */
    private JMenuItem buildAfterTableItem(JMenu parentMenu) {
        JMenuItem insertExecutionGroupAfterTableMenuItem = null;
        WmiCommand insertExecutionGroupAfterTableCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (insertExecutionGroupAfterTableCommand != null) {
            insertExecutionGroupAfterTableMenuItem = insertExecutionGroupAfterTableCommand.createMenuItem("After Table");
            if (insertExecutionGroupAfterTableMenuItem != null) {
                insertExecutionGroupAfterTableMenuItem.addActionListener(insertExecutionGroupAfterTableCommand);
                insertExecutionGroupAfterTableMenuItem.setToolTipText("Insert a Maple prompt after the current table");
                insertExecutionGroupAfterTableMenuItem.setMnemonic('f');
                insertExecutionGroupAfterTableCommand.addMenuListeners(parentMenu, insertExecutionGroupAfterTableMenuItem);
            }
        }
        return insertExecutionGroupAfterTableMenuItem;
    }
    
    
    /**
     * Same layout as the Execution Group submenu, with text "Paragraph" and mnemonic 'P'. Its
     * items use the paragraph keys and shift-modified accelerators.
     */
    private void buildParagraphMenu(JMenu paragraphMenu) {
        paragraphMenu.setText("Paragraph");
        paragraphMenu.setMnemonic('P');
        JMenuItem paragraphMenuItem = null;
        paragraphMenuItem = buildParagraphBeforeCursorItem(paragraphMenu);
        if (paragraphMenuItem != null) {
            paragraphMenu.add(paragraphMenuItem);
        }
        paragraphMenuItem = buildParagraphAfterCursorItem(paragraphMenu);
        if (paragraphMenuItem != null) {
            paragraphMenu.add(paragraphMenuItem);
        }
        paragraphMenu.addSeparator();
        paragraphMenuItem = buildParagraphBeforeTableItem(paragraphMenu);
        if (paragraphMenuItem != null) {
            paragraphMenu.add(paragraphMenuItem);
        }
        paragraphMenuItem = buildParagraphAfterTableItem(paragraphMenu);
        if (paragraphMenuItem != null) {
            paragraphMenu.add(paragraphMenuItem);
        }
    }
    
    /**
     * Builds the paragraph Before Cursor item with "shift ctrl K". The tooltip string is copied
     * from slot 1 of "Insert.Paragraph.BeforeCursor" and must be kept identical to it.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu parentMenu) {
        JMenuItem insertParagraphBeforeCursorMenuItem = null;
        WmiCommand insertParagraphBeforeCursorCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (insertParagraphBeforeCursorCommand != null) {
            insertParagraphBeforeCursorMenuItem = insertParagraphBeforeCursorCommand.createMenuItem("Before Cursor");
            if (insertParagraphBeforeCursorMenuItem != null) {
                insertParagraphBeforeCursorMenuItem.addActionListener(insertParagraphBeforeCursorCommand);
                insertParagraphBeforeCursorMenuItem.setToolTipText("Inserta new paragraph before the current paragraph");
                insertParagraphBeforeCursorMenuItem.setMnemonic('B');
                insertParagraphBeforeCursorMenuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                insertParagraphBeforeCursorCommand.addMenuListeners(parentMenu, insertParagraphBeforeCursorMenuItem);
            }
        }
        return insertParagraphBeforeCursorMenuItem;
    }
    
    /**
     * Builds the paragraph After Cursor item with mnemonic 'A' and "shift ctrl J". Without the
     * shift modifier, these would be the execution-group shortcuts.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu parentMenu) {
        JMenuItem insertParagraphAfterCursorMenuItem = null;
        WmiCommand insertParagraphAfterCursorCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (insertParagraphAfterCursorCommand != null) {
            insertParagraphAfterCursorMenuItem = insertParagraphAfterCursorCommand.createMenuItem("After Cursor");
            if (insertParagraphAfterCursorMenuItem != null) {
                insertParagraphAfterCursorMenuItem.addActionListener(insertParagraphAfterCursorCommand);
                insertParagraphAfterCursorMenuItem.setToolTipText("Insert a new paragraph after the current paragraph");
                insertParagraphAfterCursorMenuItem.setMnemonic('A');
                insertParagraphAfterCursorMenuItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                insertParagraphAfterCursorCommand.addMenuListeners(parentMenu, insertParagraphAfterCursorMenuItem);
            }
        }
        return insertParagraphAfterCursorMenuItem;
    }
    
    /**
     * Builds the paragraph Before Table item with mnemonic 'e'. Its tooltip repeats slot 1 of its
     * resources verbatim, including the spacing.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu parentMenu) {
        JMenuItem insertParagraphBeforeTableMenuItem = null;
        WmiCommand insertParagraphBeforeTableCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (insertParagraphBeforeTableCommand != null) {
            insertParagraphBeforeTableMenuItem = insertParagraphBeforeTableCommand.createMenuItem("Before Table");
            if (insertParagraphBeforeTableMenuItem != null) {
                insertParagraphBeforeTableMenuItem.addActionListener(insertParagraphBeforeTableCommand);
                insertParagraphBeforeTableMenuItem.setToolTipText("Insert a  new paragraph before the current table");
                insertParagraphBeforeTableMenuItem.setMnemonic('e');
                insertParagraphBeforeTableCommand.addMenuListeners(parentMenu, insertParagraphBeforeTableMenuItem);
            }
        }
        return insertParagraphBeforeTableMenuItem;
    }
    
    /**
     * Builds the paragraph After Table item with mnemonic 'f' and no tooltip, matching the null in
     * slot 1 of its resource array.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu parentMenu) {
        JMenuItem insertParagraphAfterTableMenuItem = null;
        WmiCommand insertParagraphAfterTableCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (insertParagraphAfterTableCommand != null) {
            insertParagraphAfterTableMenuItem = insertParagraphAfterTableCommand.createMenuItem("After Table");
            if (insertParagraphAfterTableMenuItem != null) {
                insertParagraphAfterTableMenuItem.addActionListener(insertParagraphAfterTableCommand);
                insertParagraphAfterTableMenuItem.setMnemonic('f');
                insertParagraphAfterTableCommand.addMenuListeners(parentMenu, insertParagraphAfterTableMenuItem);
            }
        }
        return insertParagraphAfterTableMenuItem;
    }
    
    /**
     * Builds the Section item with mnemonic 'S'. This is one of the two items that buildInsertMenu
     * adds after the final separator.
     */
    private JMenuItem buildSectionItem(JMenu parentMenu) {
        JMenuItem insertSectionMenuItem = null;
        WmiCommand insertSectionCommand = WmiCommand.getCommandProxy("Insert.Section", true);
        if (insertSectionCommand != null) {
            insertSectionMenuItem = insertSectionCommand.createMenuItem("Section");
            if (insertSectionMenuItem != null) {
                insertSectionMenuItem.addActionListener(insertSectionCommand);
                insertSectionMenuItem.setMnemonic('S');
                insertSectionCommand.addMenuListeners(parentMenu, insertSectionMenuItem);
            }
        }
        return insertSectionMenuItem;
    }
    
    /**
     * Builds the Subsection item, the last entry in the Insert menu, with mnemonic 'u' and no
     * accelerator or tooltip.
     */
    private JMenuItem buildSubsectionItem(JMenu parentMenu) {
        JMenuItem insertSubsectionMenuItem = null;
        WmiCommand insertSubsectionCommand = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (insertSubsectionCommand != null) {
            insertSubsectionMenuItem = insertSubsectionCommand.createMenuItem("Subsection");
            if (insertSubsectionMenuItem != null) {
                insertSubsectionMenuItem.addActionListener(insertSubsectionCommand);
                insertSubsectionMenuItem.setMnemonic('u');
                insertSubsectionCommand.addMenuListeners(parentMenu, insertSubsectionMenuItem);
            }
        }
        return insertSubsectionMenuItem;
    }
    
}
