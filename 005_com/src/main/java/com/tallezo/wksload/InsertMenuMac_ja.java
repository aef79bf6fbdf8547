/*
 * Registers a fixed set of worksheet insert commands, each a WmiCommandProxy built from an
 * implementing class name and a command name such as "Insert.Text". It then lays those commands
 * out as Swing items in a Japanese-labelled Insert menu with image, plot, execution-group and
 * paragraph submenus. loadCommands has to run before buildMenu, because every item builder looks
 * its command up by name through WmiCommand.getCommandProxy and yields no item when that lookup
 * returns null. The command name strings are the only link between the two halves, and the static
 * registry behind WmiCommand is the state they share. Labels, tooltips and accelerators are
 * written both into each command's resource array and again onto the menu item by its builder.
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
 * Registers the commands of the Japanese Mac "Insert" menu and builds
 * the menu and its submenus.
 */

public class InsertMenuMac_ja implements WmiMenuBuilder {

    /**
     * Holds no state, so construction does nothing; all work happens in the two interface calls
     * that follow.
     */
    public InsertMenuMac_ja() {
    }

    /**
     * Creates, fills and registers every insert command in a fixed order, and returns true on each
     * path that reaches the end. An exception from any registry call propagates before
     * setAutoRegister(true) runs.
     */
    public boolean loadCommands() {
        // Passes a fixed string naming this method and class to WmiWorksheet.progress before any
        // command is created.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_ja.java");
        // One variable is reused for every proxy; each value is passed to registerCommand before
        // the next constructor call overwrites it.
        WmiCommand command = null;
        // Local map read only by the Insert.CodeEditor lookup near the end; nothing in this method
        // puts entries into it.
        HashMap hashmap = new HashMap();

        // Auto-registration is switched off for the whole batch and back on only at the end, so
        // every command here is registered by its explicit registerCommand call. New commands
        // belong between these two setAutoRegister calls.
        WmiCommand.setAutoRegister(false);
        // The first argument names the implementing class as a string; the second is the command
        // name that the builders later look up. The remaining arguments are identical for every
        // command except Insert.Attachment. Insert.Component has a null slot 0 and is not placed
        // in the menu this class builds.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Every resource array has 13 slots. Slot 0 holds a label ending in a "(~X)" suffix, and
        // slot 1 holds the text the matching builder also sets as tooltip. Slot 3 holds the
        // accelerator string the builder also passes to KeyStroke. Slot 7 holds "WRITE" or "NONE",
        // and slot 9 holds "default".
        command.setResources(new String[] {
            null, null, null, null, null, "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        // Each command is registered only after its resources are set, and every command in this
        // method keeps that set-then-register order.
        WmiCommand.registerCommand(command);
        // Slot 3 "meta J" and the slot 1 text match what buildAfterCursorGroupItem puts on its
        // item. This is one of the few commands with a non-null slot 2 ("insertxg") and a non-null
        // slot 11.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30AB\u30FC\u30BD\u30EB\u306E\u5F8C(~A)", "\u73FE\u5728\u306E\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7\u306E\u5F8C\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165", "insertxg", "meta J", null, "\u30B0\u30EB\u30FC\u30D7\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            "\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7", null
        });
        WmiCommand.registerCommand(command);
        // Slot 3 "meta K" pairs with buildBeforeCursorGroupItem. Slot 0 is the same text as
        // Insert.Paragraph.BeforeCursor, so the two submenus show the same label for their
        // before-cursor entries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30AB\u30FC\u30BD\u30EB\u306E\u524D(~B)", "\u73FE\u5728\u306E\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7\u306E\u524D\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165", null, "meta K", null, "\u30B0\u30EB\u30FC\u30D7\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 3 is null, so no accelerator is listed here, and buildAfterTableGroupItem sets only
        // the tooltip from slot 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u8868\u306E\u5F8C(~F)", "\u73FE\u5728\u306E\u8868\u306E\u5F8C\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165", null, null, null, "\u30B0\u30EB\u30FC\u30D7\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Like the after-table group command, this one has a tooltip in slot 1 and no accelerator;
        // it is the third entry of the execution-group submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u8868\u306E\u524D(~E)", "\u73FE\u5728\u306E\u8868\u306E\u524D\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165", null, null, null, "\u30B0\u30EB\u30FC\u30D7\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 1 is null, and buildImageFromFileItem likewise sets no tooltip. The item lands in
        // the image submenu, not the top level.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30D5\u30A1\u30A4\u30EB\u304B\u3089(~I)", null, null, null, null, "\u753B\u50CF\u3092\u30D5\u30A1\u30A4\u30EB\u304B\u3089\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 0 here carries no "(~X)" suffix, unlike most labels in this method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u6DFB\u4ED8\u304B\u3089", null, null, null, null, "\u753B\u50CF\u3092\u6DFB\u4ED8\u304B\u3089\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // "meta L" in slot 3 matches the accelerator in buildLabelItem; both the slot 0 label and
        // the builder label end with "...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30E9\u30D9\u30EB(~L)...", null, null, "meta L", null, "\u30E9\u30D9\u30EB\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 0 is an ASCII label with a "(~M)" suffix, and slot 3 "meta M" pairs with
        // buildMapleInputItem's accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "Maple Input(~M)", null, null, "meta M", null, "Maple Input \u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Insert.Object is registered but no builder in this class places it in the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(~J)...", null, null, null, null, "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // "meta ENTER" names the Enter key by its KeyEvent name; buildPageBreakItem parses the
        // same string into its accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u6539\u30DA\u30FC\u30B8(~B)", null, null, "meta ENTER", null, "\u6539\u30DA\u30FC\u30B8\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // "shift meta J" shares its base key with the after-cursor execution-group command and
        // differs only by Shift.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30AB\u30FC\u30BD\u30EB\u306E\u5F8C(~A)", "\u73FE\u5728\u306E\u6BB5\u843D\u306E\u5F8C\u306B\u65B0\u898F\u6BB5\u843D\u3092\u633F\u5165", null, "shift meta J", null, "\u6BB5\u843D\u306E\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // "shift meta K" mirrors the before-cursor execution-group command's "meta K" with Shift
        // added.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30AB\u30FC\u30BD\u30EB\u306E\u524D(~B)", "\u73FE\u5728\u306E\u6BB5\u843D\u306E\u524D\u306B\u65B0\u898F\u6BB5\u843D\u3092\u633F\u5165", null, "shift meta K", null, "\u6BB5\u843D\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 1 is null, and buildAfterTableParagraphItem is the one paragraph builder that sets
        // no tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u8868\u306E\u5F8C(~F)", null, null, null, null, "\u6BB5\u843D\u306E\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Unlike its after-table sibling, this command has slot 1 filled, and
        // buildBeforeTableParagraphItem sets that text as tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u8868\u306E\u524D(~E)", "\u73FE\u5728\u306E\u8868\u306E\u524D\u306B\u65B0\u898F\u6BB5\u843D\u3092\u633F\u5165", null, null, null, "\u6BB5\u843D\u306E\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Worked example of the slot pairing: slot 1 is the tooltip and slot 3 "meta T" the
        // accelerator that buildTextItem sets again on its item, while slot 0 is the item label
        // plus "(~X)".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30C6\u30AD\u30B9\u30C8(~X)", "\u30C6\u30AD\u30B9\u30C8\u306E\u633F\u5165", null, "meta T", null, "\u30C6\u30AD\u30B9\u30C8\u306E\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // "meta R" in slot 3 matches build2DMathItem, and the slot 1 text is the tooltip that
        // builder sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "2-D Math(~2)", "\u5B9F\u884C\u53EF\u80FD\u306A 2D Math \u306E\u633F\u5165", null, "meta R", null, "2-D Math \u306E\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // The 2-D and 3-D plot commands differ only in class, name, label digit and mnemonic; both
        // land in the plot submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "2 \u6B21\u5143\u30D7\u30ED\u30C3\u30C8(~2)", null, null, null, null, "\u30D7\u30ED\u30C3\u30C8\u3092\u633f\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // No accelerator or tooltip is listed, matching buildPlot3DItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "3 \u6B21\u5143\u30D7\u30ED\u30C3\u30C8(~3)", null, null, null, null, "\u30D7\u30ED\u30C3\u30C8\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Section and subsection items go last in the top-level menu, after the final separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30BB\u30AF\u30B7\u30E7\u30F3(~S)", null, null, null, null, "\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // No accelerator or tooltip is listed, so buildCanvasItem sets neither.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u63CF\u753B(~D)", null, null, null, null, "\u63CF\u753B\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 0 uses "(~U)", the same mnemonic letter as Insert.Unit, which is not placed in this
        // menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30B5\u30D6\u30BB\u30AF\u30B7\u30E7\u30F3(~U)", null, null, null, null, "\u30B5\u30D6\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // The label ends with "..." in slot 0 and in buildTableItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u8868(~A)...", null, null, null, null, "\u8868\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Insert.CodeEditor is registered here, and its resources are set again with identical
        // values at the end of this method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF(~E)", "\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF\u3092\u633F\u5165", "cer", null, null, "\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // The label ends with "..." in both slot 0 and buildReferenceItem; no tooltip or
        // accelerator is given.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u53C2\u7167(~R)...", null, null, null, null, "\u53C2\u7167\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 0 is null, slot 2 is "input" and slot 11 carries a group label. This command is not
        // placed in the menu this class builds.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            null, "\u73FE\u5728\u306E\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7\u306E\u5F8C\u306B\u30C6\u30AD\u30B9\u30C8\u3092\u633F\u5165", "input", null, null, "\u30B0\u30EB\u30FC\u30D7\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            "\u30C6\u30AD\u30B9\u30C8\u30B0\u30EB\u30FC\u30D7", null
        });
        WmiCommand.registerCommand(command);
        // No tooltip or accelerator is listed, matching buildHyperlinkItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30CF\u30A4\u30D1\u30FC\u30EA\u30F3\u30AF(~H)...", null, null, null, null, "\u30CF\u30A4\u30D1\u30FC\u30EA\u30F3\u30AF\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Slot 3 lists "meta shift U", but no builder here creates an item for Insert.Unit, so no
        // accelerator is installed by this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u5358\u4F4D(~U)", null, null, "meta shift U", null, "\u5358\u4F4D", null, "WRITE", "FALSE", "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // The only command whose seventh constructor argument is 0 rather than 2, and whose slots
        // 7 and 8 are "NONE" and null rather than "WRITE" and "FALSE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] {
            "\u30D5\u30A1\u30A4\u30EB\u3092\u6DFB\u4ED8", "\u6DFB\u4ED8\u3092\u30EF\u30FC\u30AF\u30D6\u30C3\u30AF\u306B\u8FFD\u52A0", null, null, null, "\u30D5\u30A1\u30A4\u30EB\u3092\u6DFB\u4ED8", null, "NONE", null, "default", null, 
            null, null
        });
        WmiCommand.registerCommand(command);
        // Records whether the command came from the local map; only in that case is it registered
        // again below.
        boolean flag = true;
        // The map is empty at this point, so the lookup yields null. The flag then drops to false
        // and the command registered above is fetched from the registry by name.
        command = (WmiCommand)hashmap.get("Insert.CodeEditor");
        if(command == null)
        {
            flag = false;
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
        }
        // If no command named Insert.CodeEditor exists, the whole block is skipped and nothing is
        // set.
        if(command != null)
        {
            // These 13 values are identical to the array set when Insert.CodeEditor was created
            // above.
            command.setResources(new String[] {
                "\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF(~E)", "\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF\u3092\u633F\u5165", "cer", null, null, "\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF\u3092\u633F\u5165", null, "WRITE", "FALSE", "default", null, 
                null, null
            });
            // With the flag false, the fetched command is only updated in place and not registered
            // a second time.
            if(flag)
                WmiCommand.registerCommand(command);
        }
        // Restores auto-registration for any code that creates commands after this loader; this
        // must remain the last step before returning.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the caller's menu rather than creating one. Items are appended, so calling this twice
     * on the same JMenu adds every item again.
     */
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }

    /**
     * Adds items, submenus and separators in a fixed order. A single item is skipped when its
     * builder returns null, but each submenu is added even if none of its own items could be
     * built.
     */
    private void buildInsertMenu(JMenu menu) {
        // Overwrites any title the caller gave the menu.
        menu.setText("\u633F\u5165");
        // Each builder receives the top-level menu so that addMenuListeners ties the item to the
        // menu that actually holds it.
        JMenuItem menuitem = buildTextItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildMapleInputItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = build2DMathItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildLabelItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildReferenceItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildHyperlinkItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildPageBreakItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        // Separators split the top level into four runs: text-like items, embedded objects, the
        // group and paragraph submenus, then sections.
        menu.addSeparator();
        menuitem = buildCanvasItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        // A fresh JMenu is made for each submenu and filled before being added; menu2 is only
        // reused as a variable, never as an instance.
        JMenu menu2 = new JMenu();
        buildImageMenu(menu2);
        menu.add(menu2);
        // The attachment item sits between the image and plot submenus at the top level, not
        // inside the image submenu.
        menuitem = buildAttachmentItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menu2 = new JMenu();
        buildPlotMenu(menu2);
        menu.add(menu2);
        menuitem = buildTableItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildCodeEditorItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        // The two submenus below are built through the same create-fill-add sequence as the image
        // and plot submenus.
        menu.addSeparator();
        menu2 = new JMenu();
        buildExecutionGroupMenu(menu2);
        menu.add(menu2);
        menu2 = new JMenu();
        buildParagraphMenu(menu2);
        menu.add(menu2);
        // Section and subsection close the menu after this last separator.
        menu.addSeparator();
        menuitem = buildSectionItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildSubsectionItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Returns null when the registry has no Insert.Text or when createMenuItem returns null, and
     * buildInsertMenu then skips the entry. Otherwise the item is wired, given its tooltip and
     * accelerator, and returned unadded.
     */
    private JMenuItem buildTextItem(JMenu menu) {
        JMenuItem menuitem = null;
        // The command name here must match the second constructor argument used in loadCommands,
        // or the lookup finds nothing.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if(command != null)
        {
            // The label passed here is the slot 0 text without its "(~X)" suffix.
            menuitem = command.createMenuItem("\u30C6\u30AD\u30B9\u30C8");
            if(menuitem != null)
            {
                // WmiCommand has to be an ActionListener for this call to compile, so choosing the
                // item invokes the command.
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u30C6\u30AD\u30B9\u30C8\u306E\u633F\u5165");
                // getKeyStroke("meta T") gives the T key with the meta modifier. A string it
                // cannot parse yields null, which leaves the item without an accelerator.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta T"));
                // Called last, after the listener, tooltip and accelerator are in place, and given
                // the menu that will hold the item.
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Same lookup-create-wire steps as buildTextItem, with no tooltip because slot 1 of this
     * command is null.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("Maple Input");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta M"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Sets both tooltip and "meta R" accelerator, the same values stored in slots 1 and 3 of
     * Insert.2DMath.
     */
    private JMenuItem build2DMathItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("2-D Math");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5B9F\u884C\u53EF\u80FD\u306A 2D Math \u306E\u633F\u5165");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta R"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Adds only the "meta L" accelerator; the label keeps its trailing "..." from the resource
     * text.
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30E9\u30D9\u30EB...");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta L"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Adds neither tooltip nor accelerator; the item consists of the label, the action listener
     * and the menu listeners.
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u53C2\u7167...");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Same bare pattern as the reference item: label, action listener and menu listeners only.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30CF\u30A4\u30D1\u30FC\u30EA\u30F3\u30AF...");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Installs "meta ENTER", the accelerator stored in slot 3 of Insert.PageBreak.
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u6539\u30DA\u30FC\u30B8");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * No tooltip or accelerator, as slots 1 and 3 of Insert.Canvas are null.
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u63CF\u753B");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * The parameter is the new image submenu, so both image items pass it, not the top-level menu,
     * to addMenuListeners.
     */
    private void buildImageMenu(JMenu menu) {
        menu.setText("\u753B\u50CF");
        JMenuItem menuitem = buildImageFromFileItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildImageFromAttachmentItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Builds the first image submenu entry; it returns null when Insert.Image.FromFile is absent,
     * leaving the submenu with only the attachment entry.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30D5\u30A1\u30A4\u30EB\u304B\u3089");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the second image submenu entry, with no tooltip or accelerator.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u6DFB\u4ED8\u304B\u3089");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Sets the same tooltip text that slot 1 of Insert.Attachment holds; this item goes on the top
     * level, not in a submenu.
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30D5\u30A1\u30A4\u30EB\u3092\u6DFB\u4ED8");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6DFB\u4ED8\u3092\u30EF\u30FC\u30AF\u30D6\u30C3\u30AF\u306B\u8FFD\u52A0");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Fills a fresh plot submenu with the 2-D item then the 3-D item; if both lookups fail, the
     * titled submenu stays empty but is still added.
     */
    private void buildPlotMenu(JMenu menu) {
        menu.setText("\u30D7\u30ED\u30C3\u30C8");
        JMenuItem menuitem = buildPlot2DItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildPlot3DItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Passes the plot submenu, received as its parameter, to addMenuListeners.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("2 \u6B21\u5143\u30D7\u30ED\u30C3\u30C8");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Mirrors buildPlot2DItem for the Insert.Plot.3D command.
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("3 \u6B21\u5143\u30D7\u30ED\u30C3\u30C8");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Label and listeners only; the trailing "..." matches slot 0 of Insert.Table.
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u8868...");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Sets the tooltip from slot 1 of Insert.CodeEditor; no accelerator is given.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u30B3\u30FC\u30C9\u30A8\u30C7\u30A3\u30BF\u3092\u633F\u5165");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Places the before-cursor item first, although loadCommands registers the after-cursor
     * command first. A separator then divides the cursor pair from the table pair.
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        menu.setText("\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7");
        JMenuItem menuitem = buildBeforeCursorGroupItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildAfterCursorGroupItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        menuitem = buildBeforeTableGroupItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildAfterTableGroupItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
    }

    /**
     * Sets the tooltip and the "meta K" accelerator, matching slots 1 and 3 of the before-cursor
     * group command.
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30AB\u30FC\u30BD\u30EB\u306E\u524D");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7\u306E\u524D\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta K"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Sets the tooltip and "meta J". The paragraph submenu uses "shift meta J" for its
     * after-cursor item, so the two shortcuts differ only by Shift.
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30AB\u30FC\u30BD\u30EB\u306E\u5F8C");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u5B9F\u884C\u30B0\u30EB\u30FC\u30D7\u306E\u5F8C\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("meta J"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Tooltip only; this command lists no accelerator.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u8868\u306E\u524D");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u8868\u306E\u524D\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Tooltip only, like its before-table sibling.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u8868\u306E\u5F8C");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u8868\u306E\u5F8C\u306B Maple \u30D7\u30ED\u30F3\u30D7\u30C8\u3092\u633F\u5165");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Same layout as the execution-group submenu: the before/after-cursor pair, a separator, then
     * the before/after-table pair.
     */
    private void buildParagraphMenu(JMenu menu) {
        menu.setText("\u6BB5\u843D");
        JMenuItem menuitem = buildBeforeCursorParagraphItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildAfterCursorParagraphItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menu.addSeparator();
        menuitem = buildBeforeTableParagraphItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
        menuitem = buildAfterTableParagraphItem(menu);
        if(menuitem != null)
            menu.add(menuitem);
    }

    /**
     * "shift meta K" adds Shift to the execution-group shortcut "meta K" so the two do not
     * collide.
     */
    private JMenuItem buildBeforeCursorParagraphItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30AB\u30FC\u30BD\u30EB\u306E\u524D");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u6BB5\u843D\u306E\u524D\u306B\u65B0\u898F\u6BB5\u843D\u3092\u633F\u5165");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Tooltip and "shift meta J", both matching slots 1 and 3 of Insert.Paragraph.AfterCursor.
     */
    private JMenuItem buildAfterCursorParagraphItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30AB\u30FC\u30BD\u30EB\u306E\u5F8C");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u6BB5\u843D\u306E\u5F8C\u306B\u65B0\u898F\u6BB5\u843D\u3092\u633F\u5165");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Sets a tooltip; its after-table sibling below sets none, mirroring slot 1 of the two
     * commands.
     */
    private JMenuItem buildBeforeTableParagraphItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u8868\u306E\u524D");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u73FE\u5728\u306E\u8868\u306E\u524D\u306B\u65B0\u898F\u6BB5\u843D\u3092\u633F\u5165");
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * No tooltip, since slot 1 of Insert.Paragraph.AfterTable is null.
     */
    private JMenuItem buildAfterTableParagraphItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u8868\u306E\u5F8C");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the second-to-last top-level entry, with label and listeners only.
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30BB\u30AF\u30B7\u30E7\u30F3");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the final top-level entry; a null return here just leaves the menu ending with the
     * section item.
     */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if(command != null)
        {
            menuitem = command.createMenuItem("\u30B5\u30D6\u30BB\u30AF\u30B7\u30E7\u30F3");
            if(menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(menu, menuitem);
            }
        }
        return menuitem;
    }
}
