/*
 * Registers the insert commands with the WmiCommand registry and builds the matching localized
 * Swing Insert menu from them. loadCommands switches auto-registration off and creates one
 * WmiCommandProxy per command name. It gives each a thirteen-slot resource array, registers it,
 * then switches auto-registration back on. buildMenu later fetches each command by the same name
 * through WmiCommand.getCommandProxy and turns it into a JMenuItem with label, listener, mnemonic
 * and, for some, a tooltip and accelerator. The command-name strings are the only link between the
 * two phases, so a name must be spelled the same in both.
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
 * A WmiMenuBuilder with no fields: every value it needs is a literal in its methods, and command
 * objects are handed to and fetched from the static WmiCommand registry.
 */
public class InsertMenuUnix_zh_TW implements WmiMenuBuilder
{

    /**
     * Creates and registers every insert command, then reapplies the code editor's resources. Each
     * command is built the same way: a proxy naming its handler class and command name, a
     * setResources call, then registerCommand. Always returns true; the shown code has no path
     * that returns false.
     */
    public boolean loadCommands()
    {
        // Passes a progress note naming this loader to WmiWorksheet.progress before any command is
        // built.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_zh_TW.java");
        WmiCommand actCommand = null;
        // The map is created empty here and nothing is put into it, so the later lookup of the
        // code editor in it finds nothing.
        HashMap defCommandNames = new HashMap();
        boolean defCommandExisted = true;
        // Auto-registration stays off for the whole batch and is turned back on just before
        // returning. In between, each command is registered explicitly by registerCommand, after
        // its resources have been set.
        WmiCommand.setAutoRegister(false);
        // Every proxy in this method takes the same argument pattern. It gets the handler class
        // name, the command name used later for lookup, "Worksheet", 0, false, false, 2, 0, the
        // shared Insert resource base name, null and true. Only the attachment command differs,
        // passing 0 instead of 2.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The resource array always has thirteen slots. Comparing with the menu builders below:
        // slot 0 is the label with "~" before the mnemonic character, slot 1 is the tooltip text
        // and slot 3 is the accelerator string. This entry fills only slot 5 and the shared
        // "WRITE", "FALSE", "default" trio in slots 7 to 9.
        actCommand.setResources(new String[] {
            null, null, null, null, null, "\u63d2\u5165\u5143\u4ef6", null, "WRITE", "FALSE", "default", 
            null, null, null
        });
        // Registration comes after setResources so the command enters the registry already
        // carrying its resources.
        WmiCommand.registerCommand(actCommand);
        // Both this entry and the TextExecutionGroup one fill slot 2 and slot 11, which most
        // entries leave null. Slot 3 holds "ctrl J", the same string buildAfterCursorGroupItem
        // passes to KeyStroke.getKeyStroke.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 0 marks "A" with a tilde and buildAfterCursorGroupItem sets mnemonic 'A', showing
        // how slot 0 and the builder's mnemonic line up.
        actCommand.setResources(new String[] {
            "\u6e38\u6a19\u5f8c\u65b9 (~A)", "\u5728\u76ee\u524d\u57f7\u884c\u7fa4\u7d44\u5f8c\u65b9\u63d2\u5165Maple\u63d0\u793a", "insertxg", "ctrl J", null, "\u63d2\u5165\u7fa4\u7d44", 
            null, "WRITE", "FALSE", "default", null, "\u57f7\u884c\u7fa4\u7d44", 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Counterpart of the after-cursor command; slot 3 is "ctrl K", matching
        // buildBeforeCursorGroupItem's accelerator.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u6e38\u6a19\u524d\u65b9 (~B)", "\u5728\u76ee\u524d\u57f7\u884c\u7fa4\u7d44\u524d\u65b9\u63d2\u5165Maple\u63d0\u793a", null, "ctrl K", null, "\u63d2\u5165\u7fa4\u7d44", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // The table variants have null in slot 3, and their builders set no accelerator, so only
        // the cursor variants get key bindings.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u8868\u683c\u5f8c\u65b9 (~F)", "\u5728\u76ee\u524d\u8868\u683c\u5f8c\u65b9\u63d2\u5165Maple\u63d0\u793a", null, null, null, "\u63d2\u5165\u7fa4\u7d44", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "E", matching the 'E' mnemonic set in buildBeforeTableGroupItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u8868\u683c\u524d\u65b9 (~E)", "\u5728\u76ee\u524d\u8868\u683c\u524d\u65b9\u63d2\u5165Maple\u63d0\u793a", null, null, null, "\u63d2\u5165\u7fa4\u7d44", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Placed in the image submenu by buildFromFileItem; slot 0 marks "I", matching mnemonic
        // 'I' there.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u5f9e\u6a94\u6848 (~I)", null, null, null, null, "\u5f9e\u6a94\u6848\u63d2\u5165\u5716\u7247", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 has no tilde here, and buildFromAttachmentItem correspondingly sets no mnemonic
        // for this item.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u5f9e\u9644\u4ef6", null, null, null, null, "\u5f9e\u9644\u4ef6\u63d2\u5165\u5716\u7247", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 is "ctrl L", the same accelerator set in buildLabelItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u65b9\u7a0b\u5f0f\u4ee3\u78bc... (~L)", null, null, "ctrl L", null, "\u63d2\u5165\u65b9\u7a0b\u5f0f\u4ee3\u78bc", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 is "ctrl M", the same accelerator set in buildMapleInputItem; slot 0 marks "M".
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "Maple\u8f38\u5165 (~M)", null, null, "ctrl M", null, "\u63d2\u5165Maple\u8f38\u5165", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Only slot 0, slot 5 and the shared slots 7 to 9 are filled; buildInsertMenu creates no
        // item for this command name.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u7269\u4ef6X... (~J)", null, null, null, null, "\u63d2\u5165\u7269\u4ef6", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 is "ctrl ENTER", matching buildPageBreakItem; slot 0 marks "B", the same letter
        // the before-cursor entries mark in their own submenus.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u5206\u9801\u7b26\u865f (~B)", null, null, "ctrl ENTER", null, "\u63d2\u5165\u5206\u9801\u7b26\u865f", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // The paragraph commands use "shift ctrl J" and "shift ctrl K", the execution-group keys
        // plus shift, so the two pairs do not collide.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u6e38\u6a19\u5f8c\u65b9 (~A)", "\u5728\u76ee\u524d\u7684\u6bb5\u843d\u5f8c\u65b9\u63d2\u5165\u65b0\u6bb5\u843d", null, "shift ctrl J", null, "\u63d2\u5165\u6bb5\u843d", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 is "shift ctrl K", matching buildBeforeCursorParagraphItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u6e38\u6a19\u524d\u65b9 (~B)", "\u5728\u76ee\u524d\u7684\u6bb5\u843d\u524d\u65b9\u63d2\u5165\u65b0\u6bb5\u843d", null, "shift ctrl K", null, "\u63d2\u5165\u6bb5\u843d", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 1 is null here, unlike the other three paragraph entries, and
        // buildAfterTableParagraphItem likewise sets no tooltip.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u8868\u683c\u5f8c\u65b9 (~F)", null, null, null, null, "\u63d2\u5165\u6bb5\u843d", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 1 carries the same text that buildBeforeTableParagraphItem sets as its tooltip.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u8868\u683c\u524d\u65b9 (~E)", "\u5728\u76ee\u524d\u7684\u8868\u683c\u524d\u65b9\u63d2\u5165\u65b0\u6bb5\u843d", null, null, null, "\u63d2\u5165\u6bb5\u843d", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 is "ctrl T", matching buildTextItem; slot 0 marks a full-width character, the
        // same one buildTextItem uses as its mnemonic.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u6587\u5b57 (~\uFF38)", "\u63d2\u5165\u6587\u5b57", null, "ctrl T", null, "\u63d2\u5165\u6587\u5b57", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 is "ctrl R", matching build2DMathItem; slot 0 marks "2", the item's mnemonic.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "2D\u6578\u5b78\u6a21\u5f0f (~2)", "\u63d2\u5165\u53ef\u57f7\u884c\u7684 2D \u6578\u5b78\u8868\u793a\u5f0f", null, "ctrl R", null, "\u63d2\u5165 2-D \u6578\u5b78\u8868\u793a\u5f0f", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // "~2-D" in slot 0 corresponds to the plain label "2-D" with mnemonic '2' in
        // buildPlot2DItem, a compact example of the tilde convention.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "~2-D", null, null, null, null, "\u63d2\u5165\u7e6a\u5716", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Likewise "~3-D" pairs with label "3-D" and mnemonic '3' in buildPlot3DItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "~3-D", null, null, null, null, "\u63d2\u5165\u7e6a\u5716", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "S", matching mnemonic 'S' in buildSectionItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u7ae0\u7bc0 (~S)", null, null, null, null, "\u63d2\u5165\u7ae0\u7bc0", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "D", matching mnemonic 'D' in buildCanvasItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u624b\u7e6a (~D)", null, null, null, null, "\u63d2\u5165\u624b\u7e6a\u5716", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "U", matching mnemonic 'U' in buildSubsectionItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u5b50\u7ae0\u7bc0 (~U)", null, null, null, null, "\u63d2\u5165\u5b50\u7ae0\u7bc0", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "A", matching mnemonic 'A' in buildTableItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u8868\u683c... (~A)", null, null, null, null, "\u63d2\u5165\u8868\u683c", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // These same resources are applied a second time at the end of this method to whatever
        // proxy the registry returns for "Insert.CodeEditor".
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340 (~E)", "\u63d2\u5165\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340", "cer", null, null, "\u63d2\u5165\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "R", matching mnemonic 'R' in buildReferenceItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u53c3\u8003... (~R)", null, null, null, null, "\u63d2\u5165\u53c3\u8003\u51fa\u8655", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 is null and buildInsertMenu creates no item for this name; it still fills slot 2
        // and slot 11 as the after-cursor execution-group command does.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            null, "\u5728\u76ee\u524d\u57f7\u884c\u7fa4\u7d44\u5f8c\u65b9\u63d2\u5165\u7d14\u6587\u5b57", "input", null, null, "\u63d2\u5165\u7fa4\u7d44", 
            null, "WRITE", "FALSE", "default", null, "\u6587\u5b57\u7fa4\u7d44", 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 0 marks "H", matching mnemonic 'H' in buildHyperlinkItem.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u8d85\u9023\u7d50... (~H)", null, null, null, null, "\u63d2\u5165\u8d85\u9023\u7d50", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Slot 3 lists two comma-separated keystrokes; buildInsertMenu creates no item for this
        // name, so no builder here parses that string.
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, 
            false, false, 2, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        actCommand.setResources(new String[] {
            "\u55ae\u4f4d (~U)", null, null, "ctrl shift U, alt shift U", null, "\u55ae\u4f4d", 
            null, "WRITE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // The only entry that differs in the shared fields: the seventh constructor argument is 0,
        // slot 7 is "NONE" and slot 8 is null, instead of 2, "WRITE" and "FALSE".
        actCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, 
            false, false, 0, 0, 
            "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 holds the same tooltip text that buildAttachmentItem sets.
        actCommand.setResources(new String[] {
            "\u9644\u52a0\u6a94\u6848", "\u589e\u52a0\u4e00\u500b\u9644\u4ef6\u5230workbook", null, null, null, "\u9644\u52a0\u6a94\u6848", 
            null, "NONE", null, "default", null, null, 
            null
        });
        WmiCommand.registerCommand(actCommand);
        // Reapply the code editor resources; register the command only if it was not a predefined one
        actCommand = (WmiCommand)defCommandNames.get("Insert.CodeEditor");
        if(actCommand == null)
        {
            // Set to false before the fallback lookup, so a proxy found in the registry is
            // registered again below.
            defCommandExisted = false;
            actCommand = WmiCommand.getCommandProxy("Insert.CodeEditor");
        }
        // If the registry has no command under this name the whole step is skipped and nothing is
        // registered.
        if(actCommand != null)
        {
            actCommand.setResources(new String[] {
                "\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340 (~E)", "\u63d2\u5165\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340", "cer", null, null, "\u63d2\u5165\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340", 
                null, "WRITE", "FALSE", "default", null, null, 
                null
            });
            if(!defCommandExisted)
                WmiCommand.registerCommand(actCommand);
        }
        // Restores auto-registration for code that runs after this loader; every command above was
        // registered by hand while it was off.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point for menu construction; all work is delegated to buildInsertMenu on the menu
     * passed in.
     */
    public void buildMenu(JMenu menu)
    {
        buildInsertMenu(menu);
    }

    /**
     * Fills the given menu in a fixed visual order. Single items come first, then a separator,
     * then objects with the image and plot submenus interleaved, then a separator and the
     * execution-group and paragraph submenus. A final separator precedes section and subsection.
     * Each item builder returns null when its command is missing, and that item is then left out
     * without disturbing the order of the rest.
     */
    private void buildInsertMenu(JMenu fileMenu)
    {
        JMenuItem temp = null;
        // The parameter is named fileMenu, but it receives the Insert menu's text and mnemonic
        // here.
        fileMenu.setText("\u63d2\u5165 (I)");
        fileMenu.setMnemonic('I');
        temp = null;
        temp = null;
        temp = buildTextItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildMapleInputItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = build2DMathItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildLabelItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildReferenceItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildHyperlinkItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildPageBreakItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        // Separators are added unconditionally, so if every item in a block is skipped two
        // separators can end up adjacent.
        fileMenu.addSeparator();
        temp = buildCanvasItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        // Each submenu is a fresh JMenu filled by its own builder and added even if none of its
        // items could be built.
        JMenu temp2 = new JMenu();
        buildImageMenu(temp2);
        fileMenu.add(temp2);
        // The attachment item sits between the image and plot submenus at top level rather than
        // inside the image submenu.
        temp = buildAttachmentItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp2 = new JMenu();
        buildPlotMenu(temp2);
        fileMenu.add(temp2);
        temp = buildTableItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildCodeEditorItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        // Starts the structural block: the execution-group and paragraph submenus, each with
        // cursor-relative and table-relative items.
        fileMenu.addSeparator();
        temp2 = new JMenu();
        buildExecutionGroupMenu(temp2);
        fileMenu.add(temp2);
        temp2 = new JMenu();
        buildParagraphMenu(temp2);
        fileMenu.add(temp2);
        fileMenu.addSeparator();
        // Section and subsection come last, after the third separator.
        temp = buildSectionItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
        temp = buildSubsectionItem(fileMenu);
        if(temp != null)
            fileMenu.add(temp);
    }

    /**
     * Template shared by every item builder below. It fetches the command by name with
     * getCommandProxy(name, true) and asks it for a JMenuItem with the visible label. It attaches
     * the command itself as the action listener, then sets tooltip, mnemonic and accelerator where
     * this item has them. Finally it lets the command add its menu listeners for the owning menu.
     * Returns null if either the lookup or createMenuItem yields null.
     */
    private JMenuItem buildTextItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Text", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u6587\u5b57 (\uFF38)");
            if(temp != null)
            {
                // The command object is the ActionListener, so choosing the item invokes the same
                // object that was registered in loadCommands.
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u63d2\u5165\u6587\u5b57");
                temp.setMnemonic('\uFF38');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, which
                // would leave the item without an accelerator; the string must match the parser's
                // syntax, as "ctrl T" does.
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Called last, once the item is fully configured, with both the parent menu and
                // the item.
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template as buildTextItem, with no tooltip; accelerator "ctrl M".
     */
    private JMenuItem buildMapleInputItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("Maple\u8f38\u5165 (M)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('M');
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; the tooltip text equals slot 1 of the Insert.2DMath resources, and "ctrl R"
     * equals slot 3.
     */
    private JMenuItem build2DMathItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("2D\u6578\u5b78\u6a21\u5f0f (2)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u63d2\u5165\u53ef\u57f7\u884c\u7684 2D \u6578\u5b78\u8868\u793a\u5f0f");
                temp.setMnemonic('2');
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template with accelerator "ctrl L" and no tooltip.
     */
    private JMenuItem buildLabelItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Label", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u65b9\u7a0b\u5f0f\u4ee3\u78bc... (L)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('L');
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; no accelerator, since slot 3 of Insert.Reference is null.
     */
    private JMenuItem buildReferenceItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Reference", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u53c3\u8003... (R)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('R');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; mnemonic 'H' and no accelerator.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u8d85\u9023\u7d50... (H)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('H');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; "ctrl ENTER" is parsed by KeyStroke.getKeyStroke into Control plus the Enter
     * key.
     */
    private JMenuItem buildPageBreakItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u5206\u9801\u7b26\u865f (B)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('B');
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; mnemonic 'D' and no accelerator or tooltip.
     */
    private JMenuItem buildCanvasItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u624b\u7e6a (D)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('D');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Fills the image submenu with the from-file and from-attachment items. It sets only the text
     * and no mnemonic, unlike the plot, execution-group and paragraph submenus.
     */
    private void buildImageMenu(JMenu menu)
    {
        JMenuItem temp = null;
        menu.setText("\u5716\u7247");
        temp = null;
        temp = null;
        temp = buildFromFileItem(menu);
        if(temp != null)
            menu.add(temp);
        temp = buildFromAttachmentItem(menu);
        if(temp != null)
            menu.add(temp);
    }

    /**
     * Same template; the item goes into the image submenu, so that submenu is the menu handed to
     * addMenuListeners.
     */
    private JMenuItem buildFromFileItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u5f9e\u6a94\u6848 (I)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('I');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * The only builder in the image submenu that sets no mnemonic, matching the tilde-free slot 0
     * of its resources.
     */
    private JMenuItem buildFromAttachmentItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u5f9e\u9644\u4ef6");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template with a tooltip but no mnemonic or accelerator; it is added at top level of the
     * Insert menu.
     */
    private JMenuItem buildAttachmentItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u9644\u52a0\u6a94\u6848");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u589e\u52a0\u4e00\u500b\u9644\u4ef6\u5230workbook");
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Fills the plot submenu with the 2-D and 3-D items, mnemonic 'O' for the submenu itself.
     */
    private void buildPlotMenu(JMenu menu)
    {
        JMenuItem temp = null;
        menu.setText("\u7e6a\u5716 (O)");
        menu.setMnemonic('O');
        temp = null;
        temp = null;
        temp = buildPlot2DItem(menu);
        if(temp != null)
            menu.add(temp);
        temp = buildPlot3DItem(menu);
        if(temp != null)
            menu.add(temp);
    }

    /**
     * Same template; the label "2-D" plus mnemonic '2' is the plain form of slot 0 "~2-D".
     */
    private JMenuItem buildPlot2DItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("2-D");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('2');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; label "3-D" with mnemonic '3'.
     */
    private JMenuItem buildPlot3DItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("3-D");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('3');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; mnemonic 'A' and no accelerator.
     */
    private JMenuItem buildTableItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Table", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u8868\u683c... (A)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('A');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; the tooltip equals slot 1 of the Insert.CodeEditor resources, set both in the
     * first registration and in the reapplication at the end of loadCommands.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340 (E)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u63d2\u5165\u7a0b\u5f0f\u78bc\u7de8\u8f2f\u5340");
                temp.setMnemonic('E');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Lists before-cursor, then after-cursor, then a separator and the two table variants. On
     * screen, before-cursor comes first, opposite to the registration order in loadCommands.
     */
    private void buildExecutionGroupMenu(JMenu menu)
    {
        JMenuItem temp = null;
        menu.setText("\u57f7\u884c\u7fa4\u7d44 (G)");
        menu.setMnemonic('G');
        temp = null;
        temp = null;
        temp = buildBeforeCursorGroupItem(menu);
        if(temp != null)
            menu.add(temp);
        temp = buildAfterCursorGroupItem(menu);
        if(temp != null)
            menu.add(temp);
        menu.addSeparator();
        temp = buildBeforeTableGroupItem(menu);
        if(temp != null)
            menu.add(temp);
        temp = buildAfterTableGroupItem(menu);
        if(temp != null)
            menu.add(temp);
    }

    /**
     * Same template; "ctrl K" accelerator and tooltip match slots 3 and 1 of its resources.
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u6e38\u6a19\u524d\u65b9 (B)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u57f7\u884c\u7fa4\u7d44\u524d\u65b9\u63d2\u5165Maple\u63d0\u793a");
                temp.setMnemonic('B');
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; "ctrl J" accelerator and tooltip match slots 3 and 1 of its resources.
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u6e38\u6a19\u5f8c\u65b9 (A)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u57f7\u884c\u7fa4\u7d44\u5f8c\u65b9\u63d2\u5165Maple\u63d0\u793a");
                temp.setMnemonic('A');
                temp.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template with tooltip; no accelerator because its slot 3 is null.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u8868\u683c\u524d\u65b9 (E)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u8868\u683c\u524d\u65b9\u63d2\u5165Maple\u63d0\u793a");
                temp.setMnemonic('E');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template with tooltip and mnemonic 'F', no accelerator.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u8868\u683c\u5f8c\u65b9 (F)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u8868\u683c\u5f8c\u65b9\u63d2\u5165Maple\u63d0\u793a");
                temp.setMnemonic('F');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same layout as the execution-group submenu: cursor items, separator, table items, with
     * mnemonic 'P' for the submenu.
     */
    private void buildParagraphMenu(JMenu menu)
    {
        JMenuItem temp = null;
        menu.setText("\u6bb5\u843d (P)");
        menu.setMnemonic('P');
        temp = null;
        temp = null;
        temp = buildBeforeCursorParagraphItem(menu);
        if(temp != null)
            menu.add(temp);
        temp = buildAfterCursorParagraphItem(menu);
        if(temp != null)
            menu.add(temp);
        menu.addSeparator();
        temp = buildBeforeTableParagraphItem(menu);
        if(temp != null)
            menu.add(temp);
        temp = buildAfterTableParagraphItem(menu);
        if(temp != null)
            menu.add(temp);
    }

    /**
     * Same template; the shifted accelerator "shift ctrl K" keeps it distinct from the
     * execution-group item's "ctrl K".
     */
    private JMenuItem buildBeforeCursorParagraphItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u6e38\u6a19\u524d\u65b9 (B)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u7684\u6bb5\u843d\u524d\u65b9\u63d2\u5165\u65b0\u6bb5\u843d");
                temp.setMnemonic('B');
                temp.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; accelerator "shift ctrl J", the shifted form of the execution-group
     * after-cursor key.
     */
    private JMenuItem buildAfterCursorParagraphItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u6e38\u6a19\u5f8c\u65b9 (A)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u7684\u6bb5\u843d\u5f8c\u65b9\u63d2\u5165\u65b0\u6bb5\u843d");
                temp.setMnemonic('A');
                temp.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template with tooltip and mnemonic 'E'; no accelerator.
     */
    private JMenuItem buildBeforeTableParagraphItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u8868\u683c\u524d\u65b9 (E)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setToolTipText("\u5728\u76ee\u524d\u7684\u8868\u683c\u524d\u65b9\u63d2\u5165\u65b0\u6bb5\u843d");
                temp.setMnemonic('E');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template without tooltip, matching the null slot 1 of Insert.Paragraph.AfterTable.
     */
    private JMenuItem buildAfterTableParagraphItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u8868\u683c\u5f8c\u65b9 (F)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('F');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; mnemonic 'S' and nothing else beyond the shared steps.
     */
    private JMenuItem buildSectionItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Section", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u7ae0\u7bc0 (S)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('S');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Same template; mnemonic 'U'. The same letter appears only on the section and subsection
     * items at top level, so it is unique there.
     */
    private JMenuItem buildSubsectionItem(JMenu menu)
    {
        JMenuItem temp = null;
        WmiCommand actCommand = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if(actCommand != null)
        {
            temp = actCommand.createMenuItem("\u5b50\u7ae0\u7bc0 (U)");
            if(temp != null)
            {
                temp.addActionListener(actCommand);
                temp.setMnemonic('U');
                actCommand.addMenuListeners(menu, temp);
            }
        }
        return temp;
    }

    /**
     * Nothing to initialize; all state lives in the WmiCommand registry and in the menus passed to
     * buildMenu.
     */
    public InsertMenuUnix_zh_TW()
    {
    }
}
