/*
 * Gives each insert command a class name, a lookup key and a 13-slot string resource array,
 * registers them through WmiCommand.registerCommand, and then builds an insert menu from the same
 * keys. loadCommands turns command auto-registration off, registers each proxy explicitly, and
 * turns it back on at the end. buildMenu passes the given menu to buildInsertMenu, which fills it
 * in a fixed order with items, separators and four submenus. Each item builder fetches a proxy by
 * the key loadCommands used and creates a menu item from it. It wires the command as the item's
 * action listener and returns null when either step gives nothing, so the caller skips that entry.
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
 * Holds no fields; all state lives in the WmiCommand registry, so loadCommands and buildMenu only
 * communicate through the string keys they share, such as "Insert.Table".
 */
public class InsertMenuMac_ko implements WmiMenuBuilder {
    /**
     * Registers 29 proxies in sequence, then revisits the Insert.CodeEditor entry; it always
     * returns true, so any failure inside surfaces only as an exception thrown out of a
     * constructor or a WmiCommand call.
     */
    @Override
    public boolean loadCommands() {
        // Passes a progress message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_ko.java");
        // One local is reused for every proxy; each one must be passed to registerCommand before
        // the next assignment replaces it.
        WmiCommand cmd = null;

        WmiCommand.setAutoRegister(false);

        // Every proxy here shares "Worksheet", the bundle name, the trailing null and true, and
        // the numeric arguments 0, false, false, 2, 0, except Insert.Attachment, whose seventh
        // argument is 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 0 to 4 are all null and only slot 5 plus the shared tail are set; no builder in
        // this class looks up Insert.Component, so it gets no menu item here.
        cmd.setResources(new String[] {
            null, 
            null, 
            null, 
            null, 
            null, 
            "\uCF64\uD3EC\uB10C\uD2B8 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Insert.ExecutionGroup.AfterCursor is one of only two commands, with
        // Insert.TextExecutionGroup, that set slot 11, and one of three that set slot 2.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // In each array, slot 1 holds the same text the matching builder passes to setToolTipText
        // and slot 3 the keystroke string it passes to KeyStroke.getKeyStroke, here "meta J",
        // matching buildExecGroupAfterCursorItem.
        cmd.setResources(new String[] {
            "\uCEE4\uC800 \uC774\uD6C4(~A)", 
            "\uD604 \uC2E4\uD589 \uADF8\uB8F9 \uB4A4\uC5D0 Maple \uC785\uB825 \uC0BD\uC785", 
            "insertxg", 
            "meta J", 
            null, 
            "\uADF8\uB8F9 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, "\uC2E4\uD589 \uADF8\uB8F9", null });
        WmiCommand.registerCommand(cmd);

        // Paired with AfterCursor above: same class family, slot 3 "meta K" matches
        // buildExecGroupBeforeCursorItem's accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uCEE4\uC800 \uC774\uC804(~B)", 
            "\uD604 \uC2E4\uD589 \uADF8\uB8F9 \uC55E\uC5D0 Maple \uC785\uB825 \uC0BD\uC785", 
            null, "meta K", 
            null, "\uADF8\uB8F9 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The two table-relative execution-group commands set no keystroke in slot 3, and their
        // builders set no accelerator either.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14 \uC774\uD6C4(~f)", 
            "\uD604 \uD14C\uC774\uBE14 \uB4A4\uC5D0 Maple \uC785\uB825 \uC0BD\uC785", 
            null, null, null, 
            "\uADF8\uB8F9 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14 \uC774\uC804(~e)", 
            "\uD604 \uD14C\uC774\uBE14 \uC55E\uC5D0 Maple \uC785\uB825 \uC0BD\uC785", 
            null, null, null, 
            "\uADF8\uB8F9 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot 0 "From F~ile" corresponds to the "From File" label that buildImageFromFileItem
        // passes to createMenuItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "From F~ile", 
            null, null, null, null, "Insert Image From File", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot 0 "From Attachment" has no '~', and buildImageFromAttachmentItem uses the identical
        // text.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "From Attachment", 
            null, null, null, null, "Insert Image From Attachment", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot 3 "meta L" is the same string buildLabelItem parses into its accelerator; slot 1 is
        // null, and that builder sets no tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uB77C\uBCA8(~L)...", 
            null, null, "meta L", 
            null, "\uB77C\uBCA8 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Registered under key Insert.MapleInput; buildMapleInputItem looks it up by this key and
        // uses "meta M" from slot 3 as its accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "Map~le \uC785\uB825", 
            null, null, "meta M", 
            null, "Maple \uC785\uB825 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Insert.Object is registered but no builder in this class looks it up, so it has no item
        // in the menu built here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uAC1C\uCCB4(~j)...", 
            null, null, null, null, "\uAC1C\uCCB4 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD398\uC774\uC9C0 \uB098\uB204\uAE30(~B)", 
            null, null, "meta ENTER", 
            null, "\uD398\uC774\uC9C0 \uB098\uB204\uAE30 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Paragraph commands use "shift meta J" and "shift meta K", so they sit beside the
        // execution-group keys "meta J" and "meta K" and differ only by the shift modifier.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uCEE4\uC800 \uC774\uD6C4(~A)", 
            "\uD604\uC7AC \uB2E8\uB77D \uB4A4\uC5D0 \uC0C8 \uB2E8\uB77D \uC0BD\uC785", 
            null, "shift meta J", 
            null, "\uB2E8\uB77D \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uCEE4\uC800 \uC774\uC804(~B)", 
            "\uD604\uC7AC \uB2E8\uB77D \uC55E\uC5D0 \uC0C8 \uB2E8\uB77D \uC0BD\uC785", 
            null, "shift meta K", 
            null, "\uB2E8\uB77D \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot 1 is null here, unlike Insert.Paragraph.BeforeTable below, and
        // buildParagraphAfterTableItem likewise sets no tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14 \uC774\uD6C4(~f)", 
            null, null, null, null, "\uB2E8\uB77D \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14 \uC774\uC804(~e)", 
            "\uD604\uC7AC \uD14C\uC774\uBE14 \uC55E\uC5D0 \uC0C8 \uB2E8\uB77D \uC0BD\uC785", 
            null, null, null, 
            "\uB2E8\uB77D \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The class is WmiWorksheetInsertPlainText but the key is Insert.Text; buildTextItem finds
        // it by the key, so renaming the key here requires the same change there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD14D\uC2A4\uD2B8(~x)", 
            "\uD14D\uC2A4\uD2B8 \uC0BD\uC785", 
            null, "meta T", 
            null, "\uD14D\uC2A4\uD2B8 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "2-~D Math", 
            "1D/2D Math \uD1A0\uAE00", 
            null, "meta R", 
            null, "2-D Math \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot 0 "~2D" corresponds to the plain "2D" label used by buildPlot2DItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "~2D", 
            null, null, null, null, "\uD50C\uB86F \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // The 3D plot command mirrors the 2D one; both share the same slot 5 text.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "~3D", 
            null, null, null, null, "\uD50C\uB86F \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uC139\uC158(~S)", 
            null, null, null, null, "\uC139\uC158 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uCE94\uBC84\uC2A4(~C)", 
            null, null, null, null, "\uCE94\uBC84\uC2A4 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uC11C\uBE0C\uC139\uC158(~u)", 
            null, null, null, null, "\uC11C\uBE0C\uC139\uC158 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14(~a)...", 
            null, null, null, null, "\uD14C\uC774\uBE14 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "Cod~e Edit Region", 
            "Insert Code Edit Region", 
            "cer", null, null, 
            "Insert Code Edit Region", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "\uCC38\uC870(~R)...", 
            null, null, null, null, "\uCC38\uC870 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Insert.TextExecutionGroup has a null slot 0 but sets slots 1, 2 and 11; no builder in
        // this class looks it up.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            null, 
            "\uD604 \uC2E4\uD589 \uADF8\uB8F9 \uB4A4\uC5D0 \uD14D\uC2A4\uD2B8 \uC0BD\uC785", 
            "input", 
            null, null, 
            "\uADF8\uB8F9 \uC0BD\uC785", 
            null, "WRITE", "FALSE", "default", null, "\uD14D\uC2A4\uD2B8 \uADF8\uB8F9", null });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "~Hyperlink...", 
            null, null, null, null, "Insert Hyperlink", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Slot 3 holds "meta shift U", but no builder here looks up Insert.Unit, so no menu
        // accelerator is created for it in this class.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "~Unit", 
            null, null, "meta shift U", 
            null, "Unit", 
            null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        // Insert.Attachment is the only command with 0 as its seventh argument, "NONE" in slot 7
        // and null in slot 8; every other array uses "WRITE" and "FALSE" there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String[] {
            "Attach a File", 
            "Add an attachment to the workbook", 
            null, null, null, 
            "Attach a File", 
            null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);

        WmiCommand command = (WmiCommand)new HashMap().get("Insert.CodeEditor");
        boolean registerCommand = true;

        if (command == null) {
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
            registerCommand = false;
        }
        // If neither lookup yields a command, the resource update and registration are both
        // skipped.
        if (command != null) {
            command.setResources(new String[] {
                "Cod~e Edit Region", 
                "Insert Code Edit Region", 
                "cer", null, null, 
                "Insert Code Edit Region", 
                null, "WRITE", "FALSE", "default", null, null, null });

            // Only a command that came from the map lookup is registered here; a proxy fetched
            // from the registry already was.
            if (registerCommand)
                WmiCommand.registerCommand(command);
        }
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Adds nothing beyond delegating; all layout decisions live in buildInsertMenu.
     */
    @Override
    public void buildMenu(JMenu mnuInsert) {
        buildInsertMenu(mnuInsert);
    }

    /**
     * Fills the menu in this order: text, input, 2-D math, label, reference, hyperlink, page
     * break; separator; canvas, image submenu, attachment, plot submenu, table, code editor;
     * separator; execution-group and paragraph submenus; separator; section and subsection.
     */
    private void buildInsertMenu(JMenu menu) {
        // component, menuItem, item and item2 all hold the same kind of value; which one is used
        // at each step does not affect the result.
        JMenuItem component = null;
        JMenuItem menuItem = null;
        // Sets the visible title of the passed-in menu, replacing whatever text the caller gave
        // it.
        menu.setText("\uC0BD\uC785");
 
     // Each builder returns null when its proxy is missing or createMenuItem gives nothing, and
     // the null check drops that entry without leaving a gap.
     JMenuItem item = buildTextItem(menu);
        if (item != null)
      
      menu.add(item);
        item = buildMapleInputItem(menu);
        if (item != null)
      
      menu.add(item);
        item = build2DMathItem(menu);
        if (item != null)
      
      menu.add(item);
        menuItem = buildLabelItem(menu);
        if (menuItem != null)
      
      menu.add(menuItem);
        item = buildReferenceItem(menu);
        if (item != null)
      
      menu.add(item);
        JMenuItem item2 = buildHyperlinkItem(menu);
        if (item2 != null)
      
      menu.add(item2);
        component = buildPageBreakItem(menu);
        if (component != null)
      
      menu.add(component);
        // Separators are added unconditionally, so if every item in a group is missing, two
        // separators can end up next to each other.
        menu.addSeparator();
        component = buildCanvasItem(menu);
        if (component != null)
      
      menu.add(component);
        // Submenus are added even when none of their items could be built, so such a submenu can
        // appear with no entries.
        JMenu image = new JMenu();
        buildImageMenu(image);
        menu.add(image);
        // Insert.Attachment is placed between the image and plot submenus at the top level, not
        // inside the image submenu.
        item = buildAttachmentItem(menu);
        if (item != null)
      
      menu.add(item);
        JMenu plot = new JMenu();
        buildPlotMenu(plot);
        menu.add(plot);
        item = buildTableItem(menu);
        if (item != null)
      
      menu.add(item);
        item = buildCodeEditorItem(menu);
        if (item != null)
      
      menu.add(item);
        menu.addSeparator();
        // The same variable is reassigned for the paragraph submenu after the execution-group
        // submenu has been added, so the first menu is already attached when it is replaced.
        JMenu cm = new JMenu();
        buildExecutionGroupMenu(cm);
        menu.add(cm);
        cm = new JMenu();
        buildParagraphMenu(cm);
        menu.add(cm);
        // This third separator divides the two submenus from the section items.
        menu.addSeparator();
        item = buildSectionItem(menu);
        if (item != null)
      
      menu.add(item);
        item = buildSubsectionItem(menu);
        if (item != null)
      
      menu.add(item);
    }

    /**
     * Every item builder follows this pattern: look up the proxy by key, create the item, wire
     * listeners, and return null on any missing piece.
     */
    private JMenuItem buildTextItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The key must match one registered in loadCommands; any other string gives nothing to
        // build from.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);

        if (command != null) {
            // The label here is a fixed copy, separate from the resource array, so a change in one
            // place should be mirrored in the other to keep them matching.
            menuItem = command.createMenuItem("\uD14D\uC2A4\uD2B8");
            if (menuItem != null) {
                // A WmiCommand is passed as an ActionListener, so choosing the item delivers the
                // action event straight to the command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uD14D\uC2A4\uD2B8 \uC0BD\uC785");
                // "meta T" parses to the T key with the meta modifier; getKeyStroke returns null
                // for an unparseable string, which leaves the item with no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta T"));
                // Called last, after the listener, tooltip and accelerator are in place, with both
                // the parent menu and the new item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildMapleInputItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);

        if (command != null) {
            // Like every builder, it sets no text on parentMenu itself; it only builds the child
            // item.
            menuItem = command.createMenuItem("Maple \uC785\uB825");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta M"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem build2DMathItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);

        if (command != null) {
            // The label drops the '~' of "2-~D Math" in slot 0 of its resource array.
            menuItem = command.createMenuItem("2-D Math");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("1D/2D Math \uD1A0\uAE00");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta R"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLabelItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);

        if (command != null) {
            // The trailing "..." copies slot 0 of the label resources, minus the '~' portion.
            menuItem = command.createMenuItem("\uB77C\uBCA8...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta L"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildReferenceItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);

        if (command != null) {
            // No tooltip or accelerator is set, matching the empty slots 1 and 3 of
            // Insert.Reference.
            menuItem = command.createMenuItem("\uCC38\uC870...");
            if (menuItem != null) {
                menuItem.addActionListener(command);

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildHyperlinkItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);

        if (command != null) {
            // Only the label and listeners are set, matching the null slots 1 and 3 of
            // Insert.Hyperlink.
            menuItem = command.createMenuItem("Hyperlink...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildPageBreakItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);

        if (command != null) {
            menuItem = command.createMenuItem("\uD398\uC774\uC9C0 \uB098\uB204\uAE30");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Keep this string equal to slot 3 of Insert.PageBreak so both places show the
                // same keys.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCanvasItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);

        if (command != null) {
            // Returns the canvas item, or null, to be placed right after the first separator.
            item = command.createMenuItem("\uCE94\uBC84\uC2A4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Titles the given submenu and adds its two image items, each only when built; the parent adds
     * the submenu regardless.
     */
    private void buildImageMenu(JMenu menu) {
        JMenuItem menuItem = null;
        JMenuItem item = null;
        menu.setText("\uC774\uBBF8\uC9C0...");

        item = buildImageFromFileItem(menu);
        if (item != null)
            menu.add(item);
        menuItem = buildImageFromAttachmentItem(menu);
        if (menuItem != null)

            menu.add(menuItem);
    }

    /**
     * Builds the first entry of the image submenu from Insert.Image.FromFile, with no tooltip or
     * accelerator.
     */
    private JMenuItem buildImageFromFileItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            menuItem = command.createMenuItem("From File");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the second entry of the image submenu, from Insert.Image.FromAttachment.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            menuItem = command.createMenuItem("From Attachment");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only builder whose command was registered with "NONE" in slot 7; it builds the item the
     * same way as the others.
     */
    private JMenuItem buildAttachmentItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            menuItem = command.createMenuItem("Attach a File");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Add an attachment to the workbook");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the plot submenu and adds the 2D item before the 3D item.
     */
    private void buildPlotMenu(JMenu menu) {
        JMenuItem item = null;
        JMenuItem menuItem = null;
        menu.setText("\uD50C\uB86F");

        item = buildPlot2DItem(menu);
        if (item != null)
            menu.add(item);
        menuItem = buildPlot3DItem(menu);
        if (menuItem != null)

            menu.add(menuItem);
    }

    /**
     * Returns null when Insert.Plot.2D is not found, and buildPlotMenu then adds only the 3D item.
     */
    private JMenuItem buildPlot2DItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);

        if (command != null) {
            item = command.createMenuItem("2D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Same shape as buildPlot2DItem, using key Insert.Plot.3D and the label "3D".
     */
    private JMenuItem buildPlot3DItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);

        if (command != null) {
            item = command.createMenuItem("3D");
            if (item != null) {
                item.addActionListener(command);

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the table item with its fixed label and no tooltip or accelerator.
     */
    private JMenuItem buildTableItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);

        if (command != null) {
            item = command.createMenuItem("\uD14C\uC774\uBE14...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Looks up the proxy whose resources loadCommands set twice; the tooltip here equals slot 1 of
     * those arrays.
     */
    private JMenuItem buildCodeEditorItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);

        if (command != null) {
            item = command.createMenuItem("Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Insert Code Edit Region");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Puts the two cursor-relative items above a separator and the two table-relative items below
     * it, each only when built.
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        JMenuItem component = null;
        JMenuItem item = null;
        menu.setText("\uC2E4\uD589 \uADF8\uB8F9");
        component = buildExecGroupBeforeCursorItem(menu);
        if (component != null)
            menu.add(component);
        item = buildExecGroupAfterCursorItem(menu);
        if (item != null)

            menu.add(item);
        menu.addSeparator();
        component = buildExecGroupBeforeTableItem(menu);
        if (component != null)

            menu.add(component);
 
        JMenuItem menuItem = buildExecGroupAfterTableItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Uses "meta K", the same keystroke as slot 3 of Insert.ExecutionGroup.BeforeCursor.
     */
    private JMenuItem buildExecGroupBeforeCursorItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("\uCEE4\uC800 \uC774\uC804");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\uD604 \uC2E4\uD589 \uADF8\uB8F9 \uC55E\uC5D0 Maple \uC785\uB825 \uC0BD\uC785");
                item.setAccelerator(KeyStroke.getKeyStroke("meta K"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Uses "meta J", which differs from the paragraph item's "shift meta J" only by shift.
     */
    private JMenuItem buildExecGroupAfterCursorItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);

        if (command != null) {
            item = command.createMenuItem("\uCEE4\uC800 \uC774\uD6C4");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\uD604 \uC2E4\uD589 \uADF8\uB8F9 \uB4A4\uC5D0 Maple \uC785\uB825 \uC0BD\uC785");
                item.setAccelerator(KeyStroke.getKeyStroke("meta J"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets a tooltip but no accelerator, matching the null slot 3 of its resource array.
     */
    private JMenuItem buildExecGroupBeforeTableItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);

        if (command != null) {
            item = command.createMenuItem("\uD14C\uC774\uBE14 \uC774\uC804");

            if (item != null) {
                item.addActionListener(command);

                item.setToolTipText("\uD604 \uD14C\uC774\uBE14 \uC55E\uC5D0 Maple \uC785\uB825 \uC0BD\uC785");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Mirrors buildExecGroupBeforeTableItem for the AfterTable key, again with a tooltip only.
     */
    private JMenuItem buildExecGroupAfterTableItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
 
        if (command != null) {
            item = command.createMenuItem("\uD14C\uC774\uBE14 \uC774\uD6C4");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\uD604 \uD14C\uC774\uBE14 \uB4A4\uC5D0 Maple \uC785\uB825 \uC0BD\uC785");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Uses the same layout as buildExecutionGroupMenu: cursor items, separator, table items.
     */
    private void buildParagraphMenu(JMenu menu) {
        JMenuItem component = null;
        JMenuItem item = null;
        menu.setText("\uB2E8\uB77D");
        component = buildParagraphBeforeCursorItem(menu);
        if (component != null)
            menu.add(component);
        item = buildParagraphAfterCursorItem(menu);
        if (item != null)

            menu.add(item);
        menu.addSeparator();
        component = buildParagraphBeforeTableItem(menu);
        if (component != null)

            menu.add(component);
 
        JMenuItem menuItem = buildParagraphAfterTableItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * "shift meta K" must stay distinct from "meta K" used by the execution-group item, or two
     * items would claim the same keys.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("\uCEE4\uC800 \uC774\uC804");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\uD604\uC7AC \uB2E8\uB77D \uC55E\uC5D0 \uC0C8 \uB2E8\uB77D \uC0BD\uC785");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * "shift meta J" pairs with the execution-group item's "meta J" in the same way.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("\uCEE4\uC800 \uC774\uD6C4");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\uD604\uC7AC \uB2E8\uB77D \uB4A4\uC5D0 \uC0C8 \uB2E8\uB77D \uC0BD\uC785");
                item.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets a tooltip from slot 1 of Insert.Paragraph.BeforeTable and no accelerator.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("\uD14C\uC774\uBE14 \uC774\uC804");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\uD604\uC7AC \uD14C\uC774\uBE14 \uC55E\uC5D0 \uC0C8 \uB2E8\uB77D \uC0BD\uC785");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets neither tooltip nor accelerator, since slots 1 and 3 of Insert.Paragraph.AfterTable are
     * both null.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);

        if (command != null) {
            item = command.createMenuItem("\uD14C\uC774\uBE14 \uC774\uD6C4");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the section item that follows the last separator of the insert menu.
     */
    private JMenuItem buildSectionItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if (command != null) {
            item = command.createMenuItem("\uC139\uC158");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the subsection item, the final entry added to the insert menu.
     */
    private JMenuItem buildSubsectionItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (command != null) {
            item = command.createMenuItem("\uC11C\uBE0C\uC139\uC158");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
}
