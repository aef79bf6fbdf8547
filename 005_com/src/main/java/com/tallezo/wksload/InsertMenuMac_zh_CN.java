/*
 * Registers the worksheet insert commands under string keys, then builds a localized Insert menu
 * from them. loadCommands switches automatic registration off, creates one proxy per command,
 * gives each proxy an implementing class name, a key, a resource bundle name and a thirteen-slot
 * resource array, registers each proxy explicitly, and switches automatic registration back on.
 * buildMenu later looks each proxy up by the same key, asks it for a menu item, and makes the
 * command that item's action listener. Where given, it also sets a tooltip and accelerator, then
 * appends the item to the menu or one of four submenus. When a lookup or item creation returns
 * null, that item is left out, so the menu depends on the keys registered here.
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
 * Has no fields; the only state it touches is the command registry reached through WmiCommand's
 * static methods, which both loadCommands and the menu builders share.
 */
public class InsertMenuMac_zh_CN implements WmiMenuBuilder
{

    /**
     * Creates and registers every insert command proxy in a fixed order, then patches the code
     * editor resources once more; returns true on every path that reaches the end.
     */
    public boolean loadCommands()
    {
        // Reports progress through the worksheet before any proxy is constructed.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_zh_CN.java");
        // Reassigned in every block below, and each block allocates a new array, so no two
        // commands are handed the same array instance.
        String resources[] = null;
        // Map keyed by command name, consulted only by the code editor step after all blocks have
        // run.
        Map<String, WmiCommand> commandCache = new HashMap<String, WmiCommand>();
        // Automatic registration is off from here until the matching call before the return, which
        // is why each block calls registerCommand itself.
        WmiCommand.setAutoRegister(false);
        {
            // Component command: registered with a null label slot and never turned into an item
            // by the builders in this class.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // Slot layout, read across all blocks: slot 0 holds the label with a "(~letter)"
            // suffix, slot 1 the tooltip text the builders reuse, slot 3 the accelerator string,
            // and slots 7 to 9 the same triple except for the attachment command.
            resources = new String[] { null, null, null, null, null, "\u63D2\u5165 GUI \u7EC4\u4EF6", null, "WRITE", "FALSE", "default", null, null, null};
            // Resources are attached before registration, so the registry receives the proxy
            // already carrying its strings.
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Command-line insertion after the cursor; slot 3 "meta J" is the same string the
            // command-line submenu passes to KeyStroke at its after-cursor item.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // Slot 0 ends in "(~A)"; the menu builder passes the same text without that suffix to
            // createMenuItem. Slot 2 and slot 11 are set only here and in the text group command
            // further down.
            resources = new String[] { "\u5149\u6807\u540E(~A)", "\u5728\u5F53\u524D\u547D\u4EE4\u884C\u540E\u63D2\u5165Maple\u63D0\u793A", "insertxg", "meta J", null, "\u63D2\u5165\u7EC4", null, "WRITE", "FALSE", "default", null, "\u547D\u4EE4\u884C", null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Command-line insertion before the cursor; "meta K" here matches the accelerator set
            // by the before-cursor builder.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // Slot 1 equals the tooltip string set by the before-cursor builder, and slot 2 is
            // null, unlike the after-cursor command.
            resources = new String[] { "\u5728\u5149\u6807\u524D(~B)", "\u5728\u5F53\u524D\u547D\u4EE4\u884C\u524D\u63D2\u5165Maple\u63D0\u793A", null, "meta K", null, "\u63D2\u5165\u7EC4", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Command-line insertion after a table; slot 3 is null, so its builder sets a tooltip
            // but no accelerator.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u8868\u683C\u540E(~F)", "\u5728\u5F53\u524D\u8868\u683C\u540E\u63D2\u5165Maple\u63D0\u793A", null, null, null, "\u63D2\u5165\u7EC4", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Command-line insertion before a table; like the after-table command it has no
            // accelerator string.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u8868\u683C\u524D(~E)", "\u5728\u5F53\u524D\u8868\u683C\u524D\u63D2\u5165Maple\u63D0\u793A", null, null, null, "\u63D2\u5165\u7EC4", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Image from a file; its item goes into the image submenu rather than the top-level
            // menu.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // Only the label and slot 5 are filled; the builder sets neither tooltip nor
            // accelerator for this item.
            resources = new String[] { "\u6765\u81EA\u6587\u4EF6(~I)", null, null, null, null, "\u4ECE\u6587\u4EF6\u63D2\u5165\u56FE\u50cf", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Image from an attachment, the second entry of the image submenu.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // Slot 0 carries no "(~letter)" suffix, and the builder passes this label to
            // createMenuItem unchanged.
            resources = new String[] { "\u4ECE\u9644\u4EF6", null, null, null, null, "\u4ECE\u9644\u4EF6\u63D2\u5165\u56FE\u50cf", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Equation label; "meta L" matches the accelerator set in its builder.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // The trailing "..." of slot 0 survives into the builder's label; only the "(~L)" part
            // is dropped.
            resources = new String[] { "\u65B9\u7A0B\u6807\u7B7E(~L)...", null, null, "meta L", null, "\u63D2\u5165\u65B9\u7A0B\u6807\u7B7E", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Input command; slot 1 is null, and its builder sets an accelerator ("meta M") but no
            // tooltip.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "Maple \u8F93\u5165(~M)", null, null, "meta M", null, "\u63D2\u5165 Maple \u683C\u5F0F\u8F93\u5165\u5185\u5BB9", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Object command: registered here, but no builder in this class creates an item for
            // it.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5BF9\u8C61(~J)...", null, null, null, null, "\u63D2\u5165\u5BF9\u8C61", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Page break; "meta ENTER" is the accelerator its builder installs.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5206\u9875\u7B26(~B)", null, null, "meta ENTER", null, "\u63D2\u5165\u5206\u9875\u7B26", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Paragraph after the cursor; slot 0 is the same text as the command-line after-cursor
            // command, and the two are told apart by key and by submenu.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // "shift meta J" adds shift to the command-line after-cursor key "meta J", so both
            // bindings can coexist.
            resources = new String[] { "\u5149\u6807\u540E(~A)", "\u5728\u5F53\u524D\u6BB5\u843D\u7684\u540E\u9762\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u6BB5\u843D", null, "shift meta J", null, "\u63D2\u5165\u6BB5\u843D", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Paragraph before the cursor, bound to "shift meta K" in the same way.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5728\u5149\u6807\u524D(~B)", "\u5728\u5F53\u524D\u6BB5\u843D\u7684\u524D\u9762\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u6BB5\u843D", null, "shift meta K", null, "\u63D2\u5165\u6BB5\u843D", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Paragraph after a table; slot 1 is null, so its builder sets no tooltip.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u8868\u683C\u540E(~F)", null, null, null, null, "\u63D2\u5165\u6BB5\u843D", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Paragraph before a table; slot 1 is set and reused word for word as the builder's
            // tooltip.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u8868\u683C\u524D(~E)", "\u5728\u5F53\u524D\u8868\u683C\u7684\u524D\u9762\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u8868\u683C", null, null, null, "\u63D2\u5165\u6BB5\u843D", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Plain text command; slot 1 and slot 5 hold the same string, and "meta T" is its
            // accelerator.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u6587\u5B57(~X)", "\u63D2\u5165\u6587\u5B57", null, "meta T", null, "\u63D2\u5165\u6587\u5B57", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // 2-D math command, bound to "meta R"; slot 1 is also set as its item's tooltip.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "2-D \u6570\u5B66(~2)", "\u63D2\u5165 2D \u53EF\u6267\u884C\u6570\u5B66", null, "meta R", null, "\u63D2\u5165 2-D \u6570\u5B66", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // 2-D plot; listed in the plot submenu together with the 3-D plot that follows.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u4E8C\u7EF4(~2)", null, null, null, null, "\u63D2\u5165\u7ED8\u56FE", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // 3-D plot; shares its slot 5 string with the 2-D plot command.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u4E09\u7EF4(~3)", null, null, null, null, "\u63D2\u5165\u7ED8\u56FE", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Section command, placed in the last group of the top-level menu.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5206\u8282(~S)", null, null, null, null, "\u63D2\u5165\u5206\u8282", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Canvas command, the first item after the first separator.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u753B\u56FE(~D)", null, null, null, null, "\u63D2\u5165\u753B\u56FE", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Subsection command, the final item of the top-level menu.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5B50\u5206\u8282(~U)", null, null, null, null, "\u63D2\u5165\u5B50\u5206\u8282", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Table command; its label keeps the "..." and drops "(~A)".
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u8868\u683C(~A)...", null, null, null, null, "\u63D2\u5165\u8868\u683C", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Code editor command; slot 2 "cer" is set, and this key is patched again after the
            // last block.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u4EE3\u7801\u7F16\u8F91\u5668(~E)", "\u63D2\u5165\u4EE3\u7801\u7F16\u8F91\u5668", "cer", null, null, "\u63D2\u5165\u4EE3\u7801\u7F16\u8F91\u5668", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Reference command; the builder supplies the label only, with no tooltip or
            // accelerator.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5F15\u7528(~R)...", null, null, null, null, "\u5F15\u7528\u5176\u4ED6\u5DE5\u4F5C\u8868\u4E2D\u7684\u65B9\u7A0B", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Text group command: slot 0 is null and no builder here creates an item; slots 2 and
            // 11 are set as for the command-line after-cursor command.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { null, "\u5728\u540E\u9762\u63D2\u5165\u7EAF\u6587\u5B57", "input", null, null, "\u63D2\u5165\u7EC4", null, "WRITE", "FALSE", "default", null, "\u6587\u5B57\u7EC4", null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Hyperlink command; added to the top-level menu directly after the reference item.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u8D85\u94FE\u63A5(~H)...", null, null, null, null, "\u63D2\u5165\u8D85\u94FE\u63A5", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Unit command: "meta shift U" is stored in slot 3, but this class builds no menu item
            // for it.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            resources = new String[] { "\u5355\u4F4D(U)", null, null, "meta shift U", null, "\u5355\u4F4D", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        {
            // Attachment command: the only one constructed with 0 instead of 2 in the seventh
            // argument.
            WmiCommand tmpCmd = new WmiCommandProxy(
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
            // Also the only one whose slot 7 is "NONE" and slot 8 is null, where every other
            // command has "WRITE" and "FALSE".
            resources = new String[] { "\u9644\u52A0\u6587\u4EF6", "\u6DFB\u52A0\u9644\u4EF6\u5230\u6B64\u5DE5\u4F5C\u8584", null, null, null, "\u9644\u52A0\u6587\u4EF6", null, "NONE", null, "default", null, null, null};
            tmpCmd.setResources(resources);
            WmiCommand.registerCommand(tmpCmd);
        }
        // Re-apply the code editor resources; only a command taken from the local cache is registered again
        WmiCommand tmpCmd = commandCache.get("Insert.CodeEditor");
        // Records where the command came from before the variable is reused for the registry
        // fallback.
        boolean isWmiCommandMember = tmpCmd != null;
        if (tmpCmd == null)
            tmpCmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
        if (tmpCmd != null)
        {
            // Element for element the same array given to this command in its own block, so the
            // resulting values are unchanged; a fresh array is still created.
            resources = new String[] { "\u4EE3\u7801\u7F16\u8F91\u5668(~E)", "\u63D2\u5165\u4EE3\u7801\u7F16\u8F91\u5668", "cer", null, null, "\u63D2\u5165\u4EE3\u7801\u7F16\u8F91\u5668", null, "WRITE", "FALSE", "default", null, null, null};
            tmpCmd.setResources(resources);
            if (isWmiCommandMember)
                WmiCommand.registerCommand(tmpCmd);
        }
        // Must follow the last explicit registerCommand so none of the registrations above run
        // with automatic registration on.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Builds the whole Insert menu into the given menu by delegating to a single private builder.
     */
    public void buildMenu(JMenu menu)
    {
        buildInsertMenu(menu);
    }

    /**
     * Fills the top-level menu in four groups split by three separators: seven direct items;
     * canvas, image submenu, attachment, plot submenu, table and code editor; the command-line and
     * paragraph submenus; then section and subsection.
     */
    private void buildInsertMenu(JMenu menu)
    {
        // The menu's text is overwritten with the localized title, whatever it held before.
        menu.setText("\u63D2\u5165");
        // Each builder's result is tested for null before adding, so a missing command shrinks the
        // menu instead of failing.
        JMenuItem item = null;
        item = buildTextItem(menu);
        if (item != null)
            menu.add(item);
        item = buildMapleInputItem(menu);
        if (item != null)
            menu.add(item);
        item = buildMathItem(menu);
        if (item != null)
            menu.add(item);
        item = buildLabelItem(menu);
        if (item != null)
            menu.add(item);
        item = buildReferenceItem(menu);
        if (item != null)
            menu.add(item);
        item = buildHyperlinkItem(menu);
        if (item != null)
            menu.add(item);
        item = buildPageBreakItem(menu);
        if (item != null)
            menu.add(item);
        // The first separator is added unconditionally, even if every item before it was null.
        menu.addSeparator();
        item = buildCanvasItem(menu);
        if (item != null)
            menu.add(item);
        // Submenus are added without a check, so a submenu whose two lookups both fail still
        // appears, empty but titled.
        JMenu subMenu = new JMenu();
        buildImageMenu(subMenu);
        menu.add(subMenu);
        item = buildAttachmentItem(menu);
        if (item != null)
            menu.add(item);
        // A new JMenu is created for each submenu; reusing the previous one would move it instead
        // of adding a second submenu.
        subMenu = new JMenu();
        buildPlotMenu(subMenu);
        menu.add(subMenu);
        item = buildTableItem(menu);
        if (item != null)
            menu.add(item);
        item = buildCodeEditorItem(menu);
        if (item != null)
            menu.add(item);
        // Separates the insertable objects from the two placement submenus.
        menu.addSeparator();
        subMenu = new JMenu();
        buildCommandLineMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildParagraphMenu(subMenu);
        menu.add(subMenu);
        // The last separator sets section and subsection apart at the bottom.
        menu.addSeparator();
        item = buildSectionItem(menu);
        if (item != null)
            menu.add(item);
        item = buildSubsectionItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Shows the pattern every item builder follows: look up the proxy by key, ask it for a menu
     * item, attach the command as action listener, optionally set tooltip and accelerator, then
     * call addMenuListeners; null from either lookup returns null.
     */
    private JMenuItem buildTextItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Text", true);
        if (cmd != null)
        {
            // The label is slot 0 of this command's resources without its "(~X)" suffix.
            item = cmd.createMenuItem("\u6587\u5B57");
            if (item != null)
            {
                // The command itself is the ActionListener, so choosing the item goes straight to
                // the command object.
                item.addActionListener(cmd);
                item.setToolTipText("\u63D2\u5165\u6587\u5B57");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator with null leaves the item without a shortcut.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta T");
                item.setAccelerator(keyStroke);
                // Called last, once listener, tooltip and accelerator are in place, with the
                // parent menu and the new item.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern for the input command, with an accelerator and no tooltip.
     */
    private JMenuItem buildMapleInputItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Maple \u8F93\u5165");
            if (item != null)
            {
                item.addActionListener(cmd);
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta M");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern for 2-D math; tooltip and accelerator both come from strings also stored in its
     * resources.
     */
    private JMenuItem buildMathItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("2-D \u6570\u5B66");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u63D2\u5165 2D \u53EF\u6267\u884C\u6570\u5B66");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta R");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Equation label item, bound to "meta L" with no tooltip.
     */
    private JMenuItem buildLabelItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Label", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u65B9\u7A0B\u6807\u7B7E...");
            if (item != null)
            {
                item.addActionListener(cmd);
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta L");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Reference item: label, listener and menu listeners only.
     */
    private JMenuItem buildReferenceItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5F15\u7528...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Hyperlink item, built the same minimal way as the reference item.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u8D85\u94FE\u63A5...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Page break item with accelerator "meta ENTER" and no tooltip.
     */
    private JMenuItem buildPageBreakItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5206\u9875\u7B26");
            if (item != null)
            {
                item.addActionListener(cmd);
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta ENTER");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Canvas item, listener only.
     */
    private JMenuItem buildCanvasItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u753B\u56FE");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu and adds the from-file and from-attachment items in that order.
     */
    private void buildImageMenu(JMenu menu)
    {
        menu.setText("\u56FE\u50CF");
        JMenuItem item = null;
        // The submenu, not the top-level menu, is passed on, so addMenuListeners in these builders
        // receives the submenu as parent.
        item = buildImageFromFileItem(menu);
        if (item != null)
            menu.add(item);
        item = buildImageFromAttachmentItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * From-file image item, label only.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u6765\u81EA\u6587\u4EF6");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * From-attachment image item, label only.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u4ECE\u9644\u4EF6");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Attachment item placed in the top-level menu between the image and plot submenus, with a
     * tooltip taken from slot 1.
     */
    private JMenuItem buildAttachmentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u9644\u52A0\u6587\u4EF6");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u6DFB\u52A0\u9644\u4EF6\u5230\u6B64\u5DE5\u4F5C\u8584");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Titles the plot submenu and adds the 2-D then the 3-D item.
     */
    private void buildPlotMenu(JMenu menu)
    {
        menu.setText("\u7ED8\u56FE");
        JMenuItem item = null;
        item = buildPlot2DItem(menu);
        if (item != null)
            menu.add(item);
        item = buildPlot3DItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * 2-D plot item, label only.
     */
    private JMenuItem buildPlot2DItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u4E8C\u7EF4");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 3-D plot item, label only.
     */
    private JMenuItem buildPlot3DItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u4E09\u7EF4");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Table item; the "..." stays in its label.
     */
    private JMenuItem buildTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Table", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u8868\u683C...");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Code editor item with tooltip but no accelerator, since slot 3 of its resources is null.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u4EE3\u7801\u7F16\u8F91\u5668");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u63D2\u5165\u4EE3\u7801\u7F16\u8F91\u5668");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Command-line submenu: the cursor items come first, then a separator, then the table items;
     * before comes ahead of after in both pairs.
     */
    private void buildCommandLineMenu(JMenu menu)
    {
        menu.setText("\u547D\u4EE4\u884C");
        JMenuItem item = null;
        item = buildBeforeCursorGroupItem(menu);
        if (item != null)
            menu.add(item);
        item = buildAfterCursorGroupItem(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildBeforeTableGroupItem(menu);
        if (item != null)
            menu.add(item);
        item = buildAfterTableGroupItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Before-cursor item with tooltip and accelerator "meta K".
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5728\u5149\u6807\u524D");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u547D\u4EE4\u884C\u524D\u63D2\u5165Maple\u63D0\u793A");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta K");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * After-cursor item with tooltip and accelerator "meta J".
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6807\u540E");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u547D\u4EE4\u884C\u540E\u63D2\u5165Maple\u63D0\u793A");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta J");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Before-table item with tooltip only.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u8868\u683C\u524D");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u8868\u683C\u524D\u63D2\u5165Maple\u63D0\u793A");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * After-table item with tooltip only.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u8868\u683C\u540E");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u8868\u683C\u540E\u63D2\u5165Maple\u63D0\u793A");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paragraph submenu, laid out exactly like the command-line submenu but using the paragraph
     * keys.
     */
    private void buildParagraphMenu(JMenu menu)
    {
        menu.setText("\u6BB5\u843D");
        JMenuItem item = null;
        item = buildParagraphBeforeCursorItem(menu);
        if (item != null)
            menu.add(item);
        item = buildParagraphAfterCursorItem(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildParagraphBeforeTableItem(menu);
        if (item != null)
            menu.add(item);
        item = buildParagraphAfterTableItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Paragraph before cursor, accelerator "shift meta K".
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5728\u5149\u6807\u524D");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u6BB5\u843D\u7684\u524D\u9762\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u6BB5\u843D");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("shift meta K");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paragraph after cursor, accelerator "shift meta J".
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5149\u6807\u540E");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u6BB5\u843D\u7684\u540E\u9762\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u6BB5\u843D");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("shift meta J");
                item.setAccelerator(keyStroke);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paragraph before table; its tooltip is the slot 1 string of that command.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u8868\u683C\u524D");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("\u5728\u5F53\u524D\u8868\u683C\u7684\u524D\u9762\u63D2\u5165\u4E00\u4E2A\u65B0\u7684\u8868\u683C");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Paragraph after table; slot 1 is null, and no tooltip is set here.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u8868\u683C\u540E");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Section item, label only.
     */
    private JMenuItem buildSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Section", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5206\u8282");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Subsection item, label only, the last entry of the menu.
     */
    private JMenuItem buildSubsectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("\u5B50\u5206\u8282");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
