/*
 * Registers the Insert-menu commands as proxy objects carrying escaped display strings, then
 * assembles a Swing Insert menu from them. loadCommands has to run before buildMenu, because each
 * item builder looks its command up by key through WmiCommand.getCommandProxy and leaves the item
 * out when that lookup yields null. While the proxies are created, auto-registration is switched
 * off and each proxy is registered explicitly; the switch is turned back on at the end. buildMenu
 * hands off to one top-level builder, which adds plain items, separators and nested submenus in a
 * fixed order. Small per-item methods create each item from its command and wire its listener,
 * mnemonic, accelerator and tooltip.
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
 * Holds no fields, so every call works only through WmiCommand's static command registry, and an
 * instance can be reused. The two entry points come from WmiMenuBuilder: loadCommands fills the
 * registry and buildMenu reads from it. Labels, mnemonics and accelerators are written twice, once
 * in the resource arrays and once in the builders, so a change to one must be copied to the other.
 */
public class InsertMenuUnix_ru implements WmiMenuBuilder {

    /**
     * Each command follows the same three steps: construct a WmiCommandProxy from an
     * implementation class name and a dotted command key, attach a thirteen-slot String array with
     * setResources, then call registerCommand. Only the class name and the key are passed as
     * strings, so a misspelt class name is not caught by the compiler. The method returns true on
     * every path, and it has no early exits. Most keys registered here are later looked up by the
     * builders below with exactly the same spelling.
     */
    public boolean loadCommands() {
        // Sends a fixed marker string naming this loader to WmiWorksheet.progress before any proxy
        // is created.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_ru.java");
        // One variable is reused for every proxy. Each registerCommand call must take place before
        // the next assignment overwrites it.
        WmiCommand command = null;
        // The map is only read once, by the code-editor lookup near the end, and nothing in this
        // method puts a command into it.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration is switched off so that constructing a proxy does not register it by
        // itself. Registration happens only through the explicit registerCommand calls that
        // follow, and the switch is restored to true just before the method returns.
        WmiCommand.setAutoRegister(false);
        
        // Every proxy except the attachment one passes the same trailing arguments: "Worksheet",
        // 0, false, false, 2, 0, the shared Insert resource bundle path, null and true. This
        // command's slot 0 is null, so it carries no menu label, and none of the builders in this
        // class look up its key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot meanings can be read off the builders. Slot 0 is the menu text, with "~" placed
        // before the mnemonic letter. Slot 1 matches the tooltip the builder sets. Slot 3 is a
        // KeyStroke string such as "ctrl T". Slot 5 holds a further text, and slots 7 to 9 hold
        // "WRITE", "FALSE" and "default" for most commands. Slots 4, 6, 10 and 12 are null in
        // every array here.
        command.setResources(new String[]{null, null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442", null, "WRITE", "FALSE", "default", null, null, null});
        // Registration comes after setResources, so the proxy already carries its strings when it
        // enters the registry.
        WmiCommand.registerCommand(command);
        // Uses the same key as buildAfterCursorGroupItem. Slot 2 is "insertxg", and slot 11 is
        // filled, which only this entry and the text-group entry do.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The accelerator in slot 3, "ctrl J", matches the one buildAfterCursorGroupItem sets, and
        // the slot 0 text equals that builder's label once "~A" is written as "A".
        command.setResources(new String[]{"\u041f\u043e\u0441\u043b\u0435 \u043a\u0443\u0440\u0441\u043e\u0440\u0430 (~A)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b", "insertxg", "ctrl J", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, "WRITE", "FALSE", "default", null, "\u0412\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430", null});
        WmiCommand.registerCommand(command);
        // Mirrors the after-cursor entry, with "ctrl K" instead of "ctrl J" and with slots 2 and
        // 11 left null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u0435\u0440\u0435\u0434 \u043a\u0443\u0440\u0441\u043e\u0440\u043e\u043c (~B)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u043e\u0439", null, "ctrl K", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The two table-relative group commands have no accelerator: slot 3 is null, and their
        // builders call no setAccelerator either.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u043e\u0441\u043b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (~F)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u044b", null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Same pattern as the after-table entry, with the mnemonic marker "~E" instead of "~F".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u0435\u0440\u0435\u0434 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439 (~E)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439", null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // This entry and the next feed the image submenu. Both have null tooltip and accelerator
        // slots, and their builders likewise set neither.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0418\u0437 \u0444\u0430\u0439\u043b\u0430 (~F)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0438\u0437 \u0444\u0430\u0439\u043b\u0430", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Its slot 0 uses the mnemonic "~A", which is also used by several other entries.
        // Mnemonics only need to be distinct within one submenu, and this one shares the image
        // submenu only with the from-file entry marked "~F".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0418\u0437 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u044f (~A)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0438\u0437 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u044f", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041c\u0435\u0442\u043a\u0430\u2026 (~L)", null, null, "ctrl L", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043c\u0435\u0442\u043a\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Its accelerator, "ctrl M", is repeated in buildMapleInputItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0412\u0432\u043e\u0434 Maple (~M)", null, null, "ctrl M", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0432\u0432\u043e\u0434 Maple", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // No builder in this class looks up this key. Its slot 0 text uses three ASCII dots rather
        // than the ellipsis character used by the label, table, reference and hyperlink entries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041e\u0431\u044a\u0435\u043a\u0442... (~J)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u044a\u0435\u043a\u0442", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // "ctrl ENTER" parses through KeyStroke's string syntax into Control plus the Enter key.
        // buildPageBreakItem sets the same string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0420\u0430\u0437\u0440\u044b\u0432 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b (~B)", null, null, "ctrl ENTER", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0430\u0437\u0440\u044b\u0432 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Modifier order does not matter in KeyStroke strings, so "shift ctrl J" and "ctrl shift
        // J" name the same stroke. The builder repeats this exact spelling.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u043e\u0441\u043b\u0435 \u043a\u0443\u0440\u0441\u043e\u0440\u0430 (~A)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e", null, "shift ctrl J", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The paragraph entries take the execution-group accelerators with Shift added: "shift
        // ctrl K" here pairs with "ctrl K" for a group before the cursor.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u0435\u0440\u0435\u0434 \u043a\u0443\u0440\u0441\u043e\u0440\u043e\u043c (~B)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0438\u043c", null, "shift ctrl K", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slot 1 is null, so no tooltip text is recorded. buildAfterTableParagraphItem sets no
        // tooltip either, unlike the other three paragraph builders.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u043e\u0441\u043b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (~F)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Unlike its after-table sibling, this entry has a tooltip in slot 1, and
        // buildBeforeTableParagraphItem sets the same text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u0435\u0440\u0435\u0434 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439 (~E)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439", null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slots 1 and 5 hold the same text here, and buildTextItem uses it as the tooltip. The
        // mnemonic marker "~X" matches setMnemonic('X') in that builder.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0422\u0435\u043a\u0441\u0442 (~X)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0442\u0435\u043a\u0441\u0442", null, "ctrl T", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0442\u0435\u043a\u0441\u0442", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The accelerator "ctrl R" and the slot 1 tooltip are both repeated in build2DMathItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"2-D \u043c\u0430\u0442\u0435\u043c\u0430\u0442\u0438\u043a\u0430 (~2)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u0443\u044e 2D \u043c\u0430\u0442\u0435\u043c\u0430\u0442\u0438\u043a\u0443", null, "ctrl R", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c 2-D \u043c\u0430\u0442\u0435\u043c\u0430\u0442\u0438\u043a\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The two plot entries share the same slot 5 text. They differ only in slot 0, with
        // mnemonics "~2" and "~3".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"2-D (~2)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0430\u0444\u0438\u043a", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Fed into buildPlot3DItem, which sets mnemonic '3' to match the "~3" marker here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"3-D (~3)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0430\u0444\u0438\u043a", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // "control PERIOD" uses the long spelling of the modifier, which KeyStroke accepts like
        // "ctrl". Slot 2 is "insertSection", and slot 8 is null, where most other entries have
        // "FALSE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0421\u0435\u043a\u0446\u0438\u044f (~S)", null, "insertSection", "control PERIOD", null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0435\u043a\u0446\u0438\u044e", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Feeds buildCanvasItem, the first item after the first separator of the top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0420\u0438\u0441\u0443\u043d\u043e\u043a (~D)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0438\u0441\u0443\u043d\u043e\u043a", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Its mnemonic marker "~A" matches setMnemonic('A') in buildTableItem. It has no
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0422\u0430\u0431\u043b\u0438\u0446\u0430\u2026 (~A)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0442\u0430\u0431\u043b\u0438\u0446\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slot 2 is "cer". The same array is written to this command a second time after all the
        // registrations, through the lookup that follows the header/footer entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430 (~E)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430", "cer", null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slot 0 ends in the ellipsis character, which buildReferenceItem repeats in its "(R)"
        // label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0421\u0441\u044b\u043b\u043a\u0430\u2026 (~R)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0441\u044b\u043b\u043a\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // The implementation class and the key differ in shape: the key has no "After" in it. Like
        // the after-cursor group entry, it has a null slot 0 and a filled slot 11, and slot 2 is
        // "input". No builder here looks up this key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u0442\u043e\u0439 \u0442\u0435\u043a\u0441\u0442 \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b", "input", null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, "WRITE", "FALSE", "default", null, "\u0422\u0435\u043a\u0441\u0442\u043e\u0432\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430", null});
        WmiCommand.registerCommand(command);
        // Its mnemonic marker "~H" is the same letter as the header/footer entry's, and both items
        // sit directly in the top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0413\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0430\u2026 (~H)", null, null, null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slot 3 lists two key combinations separated by a comma. No builder here passes this
        // string to KeyStroke.getKeyStroke, which reads a single stroke per call.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0415\u0434\u0438\u043d\u0438\u0446\u0430 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f (~U)", null, null, "ctrl shift U, alt shift U", null, "\u0415\u0434\u0438\u043d\u0438\u0446\u0430 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // This is the only constructor call that passes 0 where every other passes 2. Its slot 7
        // is "NONE" rather than "WRITE", and slot 8 is null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0,  false,  false,  0,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c \u0444\u0430\u0439\u043b (~F)", "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432 Workbook", null, null, null, "\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c \u0444\u0430\u0439\u043b", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Slot 5 is null here, unlike every other entry with a menu label, and slot 8 is null. The
        // slot 1 text is what buildHeaderFooterItem uses as its tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHeaderFooter", "Insert.HeaderFooter", "Worksheet", 0,  false,  false,  2,  0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[]{"\u0412\u0435\u0440\u0445\u043d\u0438\u0439 \u043a\u043e\u043b\u043e\u043d\u0442\u0438\u0442\u0443\u043b\u2026 (~H)", "\u0412\u0435\u0440\u0445\u043d\u0438\u0439 \u043a\u043e\u043b\u043e\u043d\u0442\u0438\u0442\u0443\u043b", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Starts a second pass over the code-editor command. It looks first in the local map; when
        // the key is absent, it falls back to the proxy already registered above.
        command = commandMap.get("Insert.CodeEditor");
        // Tracks whether the command in hand came from the map. Only in that case is it registered
        // again after its resources are rewritten.
        boolean register = true;
        if (command == null) {
            // On this branch, the proxy registered above is fetched back from WmiCommand's
            // registry. Registering it a second time is skipped by clearing register.
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
            register = false;
        }
        // If neither the map nor the registry holds the key, the second pass does nothing and the
        // method still returns true.
        if (command != null) {
            // The array is identical, slot for slot, to the one given to this command at its
            // construction. Editing one of the two without the other leaves the command with
            // whichever was written last, which is this one.
            command.setResources(new String[]{"\u041e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430 (~E)", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430", "cer", null, null, "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430", null, "WRITE", "FALSE", "default", null, null, null});
            if (register)
                WmiCommand.registerCommand(command);
        }
        // Restores auto-registration after every explicit registerCommand call has been made.
        WmiCommand.setAutoRegister(true);
        // Success is reported unconditionally.
        return true;
    }
    
    /**
     * Assumes loadCommands has already run; otherwise the builders' lookups may find no commands
     * and leave items out. Filling an empty menu is the intended use, because items are appended
     * after any that menu already holds.
     */
    public void buildMenu(JMenu menu) {
        // All work happens in buildInsertMenu. This method only forwards the menu it was given.
        buildInsertMenu(menu);
    }
    
    /**
     * Sets the title and mnemonic of the given menu, then appends its contents in this order:
     * three content items, the text-set submenu, four items, a separator, the canvas item, the
     * image submenu, the attachment item, the graph submenu, the table and code-editor items, a
     * separator, the group and paragraph submenus, and the section item. Single items are added
     * only when their builder returns non-null.
     */
    private void buildInsertMenu(JMenu menu){
        // The "(I)" in the title is plain text. The underlined letter comes from setMnemonic on
        // the next line, not from this string.
        menu.setText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c (I)");
        // 'I' is also the mnemonic of the image submenu, which sits one level down. Each menu
        // resolves its own mnemonics, so the two do not collide.
        menu.setMnemonic('I');
        // Both locals are reused for every child: childItem for single items, and childMenu for
        // each freshly created submenu.
        JMenuItem childItem = null;
        JMenu childMenu = null;
            // Every single item follows the same guard: a null result, from a missing command or
            // from createMenuItem returning null, is simply not added.
            childItem = buildTextItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildMapleInputItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = build2DMathItem(menu);
            if (childItem != null)
                menu.add(childItem);
            // Each submenu gets a new JMenu, which is added even when all of its own items were
            // skipped. In that case the entry appears as an empty submenu.
            childMenu= new JMenu();
            buildTextSetMenu(childMenu);
            menu.add(childMenu);
            childItem = buildLabelItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildReferenceItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildHeaderFooterItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildHyperlinkItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildPageBreakItem(menu);
            if (childItem != null)
                menu.add(childItem);
            // First separator, between the page-break item and the canvas item.
            menu.addSeparator();
            childItem = buildCanvasItem(menu);
            if (childItem != null)
                menu.add(childItem);
            // A new JMenu is needed here because the previous childMenu is already attached to the
            // menu.
            childMenu= new JMenu();
            buildImageMenu(childMenu);
            menu.add(childMenu);
            // The attachment item sits between the image and graph submenus.
            childItem = buildAttachmentItem(menu);
            if (childItem != null)
                menu.add(childItem);
            // The graph submenu holds the 2-D and 3-D plot items.
            childMenu= new JMenu();
            buildGraphMenu(childMenu);
            menu.add(childMenu);
            // The table and code-editor items close the second block before the next separator.
            childItem = buildTableItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildCodeEditorItem(menu);
            if (childItem != null)
                menu.add(childItem);
            // Second separator, placed ahead of the structural inserts: groups, paragraphs and the
            // section.
            menu.addSeparator();
            // The execution-group and paragraph submenus are built the same way, each with its own
            // separator between the cursor and table pairs.
            childMenu= new JMenu();
            buildExecutionGroupMenu(childMenu);
            menu.add(childMenu);
            childMenu= new JMenu();
            buildParagraphMenu(childMenu);
            menu.add(childMenu);
            // The section item is the last entry of the top-level menu.
            childItem = buildSectionItem(menu);
            if (childItem != null)
                menu.add(childItem);
    }
    
    /**
     * Template shared by every item builder below. It looks up the command by key, creates a menu
     * item with a hard-coded label, and on success wires the command as action listener, then sets
     * tooltip, mnemonic and accelerator where given, and finally calls addMenuListeners with the
     * parent menu. It returns null when either the lookup or createMenuItem yields null, and the
     * caller then skips the item.
     */
    private JMenuItem buildTextItem(JMenu menu){
        JMenuItem item = null;
          // The builders pass true as the second argument of every getCommandProxy call. If this
          // key were not registered, the null check below would leave the item out.
          WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
            // The label uses "(X)" where the resource text uses "(~X)". The letter in parentheses
            // is plain text and must match setMnemonic by hand.
            item = command.createMenuItem("\u0422\u0435\u043a\u0441\u0442 (X)");
            if (item != null) {
                // The command itself is the listener, so choosing the item calls the command's
                // action handling directly.
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0442\u0435\u043a\u0441\u0442");
                item.setMnemonic('X');
                // KeyStroke.getKeyStroke parses "ctrl T" into Control plus T. A string it cannot
                // parse gives null, and setAccelerator(null) leaves the item with no shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // Receives both the parent menu and the new item. The parent passed in is the same
                // menu the caller will add this item to.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The same steps as buildTextItem, without a tooltip. Its accelerator "ctrl M" repeats slot 3
     * of this command's resource array.
     */
    private JMenuItem buildMapleInputItem(JMenu menu){
        JMenuItem item = null;
          WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u0432\u043e\u0434 Maple (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the tooltip, the mnemonic '2' and the accelerator "ctrl R", all three repeating this
     * command's resource array.
     */
    private JMenuItem build2DMathItem(JMenu menu){
        JMenuItem item = null;
          WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
            item = command.createMenuItem("2-D \u043c\u0430\u0442\u0435\u043c\u0430\u0442\u0438\u043a\u0430 (2)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u0443\u044e 2D \u043c\u0430\u0442\u0435\u043c\u0430\u0442\u0438\u043a\u0443");
                item.setMnemonic('2');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the text-set submenu with six script items. None of their keys is registered in
     * loadCommands, so an item appears only if getCommandProxy returns a command for it.
     */
    private void buildTextSetMenu(JMenu menu){
        menu.setText("\u041d\u0430\u0431\u043e\u0440 \u0442\u0435\u043a\u0441\u0442\u0430 (T)");
        menu.setMnemonic('T');
        JMenuItem childItem = null;
            childItem = buildOverscriptItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildUnderscriptItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildPresupItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildPresubItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildMsupItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildMsubItem(menu);
            if (childItem != null)
                menu.add(childItem);
    }
    
    /**
     * Looks up the key Insert.Mover and uses a label that contains no escaped text. The
     * accelerator "ctrl shift QUOTE" maps QUOTE to the apostrophe key.
     */
    private JMenuItem buildOverscriptItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Mover", true);
        if (command != null) {
            item = command.createMenuItem("Overscript");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift QUOTE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The mnemonic is lower-case 'n'. Swing matches mnemonics without regard to case, so it works
     * the same as 'N'. "ctrl QUOTE" is the Shift-free partner of the overscript accelerator.
     */
    private JMenuItem buildUnderscriptItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Munder", true);
        if (command != null) {
            item = command.createMenuItem("Underscript");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('n');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl QUOTE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * No accelerator is set here. The mnemonic 'r' repeats the letter given in parentheses in the
     * label.
     */
    private JMenuItem buildPresupItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Presup", true);
        if (command != null) {
            item = command.createMenuItem("\u041b\u0435\u0432\u044b\u0439 \u0432\u0435\u0440\u0445\u043d\u0438\u0439 \u0438\u043d\u0434\u0435\u043a\u0441 (r)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This is the only one of the four prefix/index items that gets an accelerator, "ctrl Q".
     */
    private JMenuItem buildPresubItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Presub", true);
        if (command != null) {
            item = command.createMenuItem("\u041b\u0435\u0432\u044b\u0439 \u043d\u0438\u0436\u043d\u0438\u0439 \u0438\u043d\u0434\u0435\u043a\u0441 (e)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Q"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets no tooltip and no accelerator. The mnemonic 'p' is the letter written in the label.
     */
    private JMenuItem buildMsupItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Msup", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u0435\u0440\u0445\u043d\u0438\u0439 \u0438\u043d\u0434\u0435\u043a\u0441 (p)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Looks up the key Insert.CompleteAtomicMsub, not a key spelled like the others in this
     * submenu. A lookup that yields null drops only this item.
     */
    private JMenuItem buildMsubItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CompleteAtomicMsub", true);
        if (command != null) {
            item = command.createMenuItem("\u041d\u0438\u0436\u043d\u0438\u0439 \u0438\u043d\u0434\u0435\u043a\u0441 (b)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('b');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets the mnemonic 'L' and the accelerator "ctrl L", both also stored in this command's
     * resources.
     */
    private JMenuItem buildLabelItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
            item = command.createMenuItem("\u041c\u0435\u0442\u043a\u0430\u2026 (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The mnemonic 'R' matches "~R" in the resources. There is no accelerator.
     */
    private JMenuItem buildReferenceItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
            item = command.createMenuItem("\u0421\u0441\u044b\u043b\u043a\u0430\u2026 (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The tooltip set here repeats slot 1 of the header/footer resources. The mnemonic 'H' is
     * shared with the hyperlink item in the same top-level menu.
     */
    private JMenuItem buildHeaderFooterItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.HeaderFooter", true);
        if (command != null) {
            item = command.createMenuItem("\u0412\u0435\u0440\u0445\u043d\u0438\u0439 \u043a\u043e\u043b\u043e\u043d\u0442\u0438\u0442\u0443\u043b\u2026 (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0435\u0440\u0445\u043d\u0438\u0439 \u043a\u043e\u043b\u043e\u043d\u0442\u0438\u0442\u0443\u043b");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets the mnemonic 'H' and no tooltip, even though this command's slot 1 is null anyway.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
            item = command.createMenuItem("\u0413\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0430\u2026 (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The accelerator "ctrl ENTER" is set both here and in the resources. The mnemonic is 'B'.
     */
    private JMenuItem buildPageBreakItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (command != null) {
            item = command.createMenuItem("\u0420\u0430\u0437\u0440\u044b\u0432 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The first item after the top-level separator. It sets only the mnemonic 'D'.
     */
    private JMenuItem buildCanvasItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
            item = command.createMenuItem("\u0420\u0438\u0441\u0443\u043d\u043e\u043a (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The image submenu holds two items, from file and from attachment, with mnemonics 'F' and
     * 'A'. The submenu's own mnemonic 'I' belongs to the parent menu's set of letters.
     */
    private void buildImageMenu(JMenu menu){
        menu.setText("\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 (I)");
        menu.setMnemonic('I');
        JMenuItem childItem = null;
            childItem = buildImageFromFileItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildImageFromAttachmentItem(menu);
            if (childItem != null)
                menu.add(childItem);
    }
    
    /**
     * Only the mnemonic is set. Both the tooltip and accelerator slots of this command are null.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            item = command.createMenuItem("\u0418\u0437 \u0444\u0430\u0439\u043b\u0430 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Its mnemonic 'A' is unique within the image submenu, which is the only place it must be
     * unique.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            item = command.createMenuItem("\u0418\u0437 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u044f (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This is the only item whose command was constructed with 0 instead of 2. The tooltip set
     * here repeats that command's slot 1.
     */
    private JMenuItem buildAttachmentItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c \u0444\u0430\u0439\u043b (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432 Workbook");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Title mnemonic 'O'. The two plot items inside use the digits '2' and '3' as mnemonics.
     */
    private void buildGraphMenu(JMenu menu){
        menu.setText("\u0413\u0440\u0430\u0444\u0438\u043a (O)");
        menu.setMnemonic('O');
        JMenuItem childItem = null;
            childItem = buildPlot2DItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildPlot3DItem(menu);
            if (childItem != null)
                menu.add(childItem);
    }

    /**
     * The digit mnemonic '2' matches "~2" in the resources. No tooltip or accelerator is set.
     */
    private JMenuItem buildPlot2DItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
            item = command.createMenuItem("2-D (2)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Mirrors buildPlot2DItem, with the key Insert.Plot.3D and the mnemonic '3'.
     */
    private JMenuItem buildPlot3DItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
            item = command.createMenuItem("3-D (3)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('3');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'A' at the top level. The label ends in the ellipsis character, as in the
     * resources.
     */
    private JMenuItem buildTableItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
            item = command.createMenuItem("\u0422\u0430\u0431\u043b\u0438\u0446\u0430\u2026 (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This key's resources are written twice in loadCommands. The label, tooltip and mnemonic 'E'
     * set here match both arrays.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
            item = command.createMenuItem("\u041e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Items are ordered before-cursor, after-cursor, separator, before-table, after-table. That is
     * the reverse of the order in which loadCommands registers the cursor pair.
     */
    private void buildExecutionGroupMenu(JMenu menu){
        menu.setText("\u0412\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430 (G)");
        menu.setMnemonic('G');
        JMenuItem childItem = null;
            childItem = buildBeforeCursorGroupItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildAfterCursorGroupItem(menu);
            if (childItem != null)
                menu.add(childItem);
            menu.addSeparator();
            childItem = buildBeforeTableGroupItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildAfterTableGroupItem(menu);
            if (childItem != null)
                menu.add(childItem);
    }
    
    /**
     * Sets the tooltip, the mnemonic 'B' and the accelerator "ctrl K", all matching the resources
     * registered for this key.
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u0435\u0440\u0435\u0434 \u043a\u0443\u0440\u0441\u043e\u0440\u043e\u043c (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u043e\u0439");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Sets the accelerator "ctrl J" and the mnemonic 'A'. The tooltip text is the same as slot 1
     * of this command.
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u043e\u0441\u043b\u0435 \u043a\u0443\u0440\u0441\u043e\u0440\u0430 (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The table-relative items have a tooltip and a mnemonic but no accelerator, matching their
     * null slot 3.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u0435\u0440\u0435\u0434 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Mnemonic 'F', the after-table partner of the 'E' before-table item. Both carry tooltips.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u043e\u0441\u043b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0441\u0442\u0440\u043e\u043a\u0443 Maple \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u044b");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Has the same layout as the execution-group submenu. The cursor pair uses the group
     * accelerators with Shift added.
     */
    private void buildParagraphMenu(JMenu menu){
        menu.setText("\u041f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 (P)");
        menu.setMnemonic('P');
        JMenuItem childItem = null;
            childItem = buildBeforeCursorParagraphItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildAfterCursorParagraphItem(menu);
            if (childItem != null)
                menu.add(childItem);
            menu.addSeparator();
            childItem = buildBeforeTableParagraphItem(menu);
            if (childItem != null)
                menu.add(childItem);
            childItem = buildAfterTableParagraphItem(menu);
            if (childItem != null)
                menu.add(childItem);
    }
    
    /**
     * The accelerator "shift ctrl K" is the Shift variant of the before-cursor group shortcut.
     */
    private JMenuItem buildBeforeCursorParagraphItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u0435\u0440\u0435\u0434 \u043a\u0443\u0440\u0441\u043e\u0440\u043e\u043c (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0438\u043c");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The accelerator "shift ctrl J" is the Shift variant of the after-cursor group shortcut. The
     * tooltip repeats slot 1.
     */
    private JMenuItem buildAfterCursorParagraphItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u043e\u0441\u043b\u0435 \u043a\u0443\u0440\u0441\u043e\u0440\u0430 (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u043e\u0441\u043b\u0435 \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the tooltip and the mnemonic 'E', and no accelerator.
     */
    private JMenuItem buildBeforeTableParagraphItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u0435\u0440\u0435\u0434 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u0430\u0433\u0440\u0430\u0444 \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u0435\u0439");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the only paragraph builder without a tooltip, in line with the null slot 1 of its
     * resources.
     */
    private JMenuItem buildAfterTableParagraphItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("\u041f\u043e\u0441\u043b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the last top-level item. "control PERIOD" is parsed like "ctrl PERIOD", giving
     * Control plus the period key.
     */
    private JMenuItem buildSectionItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
            item = command.createMenuItem("\u0421\u0435\u043a\u0446\u0438\u044f (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
