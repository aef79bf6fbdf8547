/*
 * Registers one WmiCommandProxy for each Insert action and then builds a Swing Insert menu, with
 * submenus, from those proxies. Each proxy names a handler class and a command name, and carries a
 * thirteen-slot resource array holding Chinese labels, tooltips and accelerator strings.
 * loadCommands runs first: it turns automatic registration off, creates and registers each proxy
 * explicitly, and turns registration back on. buildMenu later looks each proxy up by the same
 * command name, asks it for a menu item, makes the proxy the item's action listener and appends
 * the item. A name that finds no proxy simply leaves its item out. The labels, tooltips and
 * accelerators given to the menu items repeat values from the resource arrays, so both places have
 * to change together.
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
 * Implement the InsertMenuMacXX class...
 * This class insert the Command which are belong 'Insert' menu to "CommandTable".
 * Then this class prepare the 'Insert' Menu and their sub-menu.
 */
public class InsertMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Creates the commands of the Insert menu and registers them.
     *
     * @return always true
     */
    @Override
    public boolean loadCommands() {
        
        // Passes a message naming this method and its file to WmiWorksheet.progress before any
        // command is built.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_zh_TW.java");
        
        // One variable is reused for every proxy. Each block creates its proxy, sets its resources
        // and registers it before the next assignment replaces the reference.
        WmiCommand command;
        // Created empty for this call; it is read only by the code-editor lookup at the end of the
        // method.
        HashMap commandTable = new HashMap();

        // With automatic registration off, the explicit registerCommand call after each
        // setResources is what registers the proxy. It is switched back on just before returning,
        // and any new early return would have to restore it as well.
        WmiCommand.setAutoRegister(false);

        // Every proxy in this method follows the same argument pattern: handler class name,
        // command name, the Worksheet string, the same flags and numbers, the shared Insert
        // resource bundle, null and true. Only the attachment command passes 0 where all the
        // others pass 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
                                      "Insert.Component",
                                      "Worksheet", 0, false, false,
                                      2, 0,
                                      "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Every resource array here has thirteen slots. This one leaves slot 0 null, which holds
        // the label text in most other entries, and beyond slot 5 fills only slots 7 to 9, which
        // nearly every entry fills alike.
        command.setResources(new String[] { null, null, null, null, null, "插入元件", null , "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
                                      "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Traced against the menu builders: slot 0 holds the label text later given to
        // createMenuItem plus a parenthesised suffix, slot 1 the tooltip, and slot 3 the
        // accelerator string. Slot 11 holds the same text as the title of the submenu this item is
        // placed in.
        command.setResources(new String[] { "游標後方 (~A)", "在目前執行群組後方插入Maple提示", "insertxg", "meta J",
                                            null, "插入群組", null, "WRITE", "FALSE", "default", null, "執行群組", null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
                                      "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // The meta K in slot 3 is also passed to KeyStroke.getKeyStroke by
        // buildBeforeCursorGroupItem, so a change to one of them needs the same change in the
        // other.
        command.setResources(new String[] { "游標前方 (~B)", "在目前執行群組前方插入Maple提示", null, "meta K",
                                            null, "插入群組", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
                                      "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // The two table-relative execution group entries leave slot 3 null, and their menu
        // builders set no accelerator either.
        command.setResources(new String[] { "表格後方 (~F)", "在目前表格後方插入Maple提示", null,
                                            null, null, "插入群組", null, "WRITE", "FALSE", "default", null, null, null  });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
                                      "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "表格前方 (~E)", "在目前表格前方插入Maple提示", null, null,
                                            null, "插入群組", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
                                      "Insert.Image.FromFile", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "從檔案 (~I)", null, null, null, null, "從檔案插入圖片", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
                "Insert.Image.FromAttachment", "Worksheet", 0, false, false,
                2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                null, true);
        // This label has no parenthesised suffix, and neither does the string that
        // buildImageFromAttachmentItem passes to createMenuItem.
        command.setResources(new String[]{"從附件", null, null, null, null, "從附件插入圖片", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
                                      "Insert.Label", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Slot 3 holds meta L, which buildLabelItem also sets as the item's accelerator.
        command.setResources(new String[] { "方程式代碼... (~L)", null, null, "meta L", null, "插入方程式代碼", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
                                      "Insert.MapleInput", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Slot 1 stays null here and the matching builder sets no tooltip, so both agree that this
        // item has none.
        command.setResources(new String[] { "Maple輸入 (~M)", null, null, "meta M", null, "插入Maple輸入", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
                                      "Insert.Object", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "物件X... (~J)", null, null, null, null, "插入物件", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
                                      "Insert.PageBreak", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // The word after meta is a KeyStroke key-code name, here the Enter key; buildPageBreakItem
        // passes the identical string.
        command.setResources(new String[] { "分頁符號 (~B)", null, null, "meta ENTER", null, "插入分頁符號", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
                                      "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Paragraph insertion reuses the J and K letters of the execution group entries with shift
        // added, so all four accelerators stay distinct.
        command.setResources(new String[] { "游標後方 (~A)", "在目前的段落後方插入新段落", null, "shift meta J", null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
                                      "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "游標前方 (~B)", "在目前的段落前方插入新段落", null, "shift meta K", null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
                                      "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Slot 1 is null for this entry, while the before-table paragraph entry has a tooltip; the
        // two menu builders mirror that difference.
        command.setResources(new String[] { "表格後方 (~F)", null, null, null, null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
                                      "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "表格前方 (~E)", "在目前的表格前方插入新段落", null, null, null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
                                      "Insert.Text", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "文字 (~Ｘ)", "插入文字", null, "meta T", null, "插入文字", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
                                      "Insert.2DMath", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // The tooltip and accelerator in slots 1 and 3 are repeated verbatim by build2DMathItem.
        command.setResources(new String[] { "2D數學模式 (~2)", "插入可執行的 2D 數學表示式", null, "meta R", null, "插入 2-D 數學表示式", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
                                      "Insert.Plot.2D", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Both plot labels put the tilde at the start instead of in a parenthesised suffix; their
        // menu builders pass plain 2-D and 3-D to createMenuItem.
        command.setResources(new String[] { "~2-D", null, null, null, null, "插入繪圖", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
                                      "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "~3-D", null, null, null, null, "插入繪圖", null, "WRITE", "FALSE", "default",
                null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
                                      "Insert.Section", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "章節 (~S)", null, null, null, null, "插入章節", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
                                      "Insert.Canvas", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // The canvas, section, subsection and table entries fill only slot 0 and slot 5 beyond the
        // shared slots. Their menu items get no tooltip or accelerator.
        command.setResources(new String[] { "手繪 (~D)", null, null, null, null, "插入手繪圖", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
                                      "Insert.Subsection", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "子章節 (~U)", null, null, null, null, "插入子章節", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
                                      "Insert.Table", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "表格... (~A)", null, null, null, null, "插入表格", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
                                      "Insert.CodeEditor", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // This same array is applied again at the end of the method, so any change to the code
        // editor text has to be made in both places.
        command.setResources(new String[] { "程式碼編輯區 (~E)", "插入程式碼編輯區", "cer", null, null,
                "插入程式碼編輯區", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
                                      "Insert.Reference", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "參考... (~R)", null, null, null, null, "插入參考出處", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                                      "Insert.TextExecutionGroup", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Slot 0 is null here, as in the component entry. Slot 11 carries a group name, as in the
        // after-cursor execution group entry.
        command.setResources(new String[] { null, "在目前執行群組後方插入純文字", "input", null, null, "插入群組", null, "WRITE", "FALSE", "default", null, "文字群組", null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
                                      "Insert.Hyperlink", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        command.setResources(new String[] { "超連結... (~H)", null, null, null, null, "插入超連結", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
                                      "Insert.Unit", "Worksheet", 0, false, false,
                                      2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // The modifiers appear here as meta shift, while the paragraph entries write shift meta.
        // KeyStroke.getKeyStroke accepts modifiers in either order.
        command.setResources(new String[] { "單位 (~U)", null, null, "meta shift U", null, "單位", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // This is the only proxy here with 0 as its seventh argument; every other one passes 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
                                      "Insert.Attachment", "Worksheet", 0, false, false,
                                      0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert",
                                      null, true);
        // Slots 7 and 8 also differ from the other entries: NONE and null in place of WRITE and
        // FALSE.
        command.setResources(new String[] { "附加檔案", "增加一個附件到workbook", null, null, null, "附加檔案", null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // If it is already in command table, modify it instead
        command = (WmiCommand) commandTable.get("Insert.CodeEditor");
        // Records where the command came from. Only a command taken from the map is passed to
        // registerCommand again after its resources are set.
        boolean fromCommandTable = true;
        if (command == null) {
            // When the map has no entry, the proxy is fetched from the registered commands by name
            // and flagged as not from the map, so registerCommand is skipped for it. This call
            // passes only the name, while the menu builders pass true as a second argument.
            command = WmiCommand.getCommandProxy("Insert.CodeEditor");
            fromCommandTable = false;
        }
        if (command != null) {
            // Sets the same thirteen values the code-editor proxy was given when it was created
            // above. If neither lookup finds a command, nothing happens here.
            command.setResources(new String[] { "程式碼編輯區 (~E)", "插入程式碼編輯區", "cer", null, null,
                "插入程式碼編輯區", null, "WRITE", "FALSE", "default", null, null, null });
            if (fromCommandTable) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Restores automatic registration for commands created after loading. It must remain the
        // last step before the return.
        WmiCommand.setAutoRegister(true);
        // The result is always true; no path through this method returns false.
        return true;    
    }

    /**
     * Builds the <code>Insert</code> menu
     *
     * @param menu
     *          The Insert menu structure
     */
    @Override
    public void buildMenu(JMenu menu) {
        // The top-level menu.
        buildInsertMenu(menu);
    }

    /**
     * Builds the top-level of the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure
     */
    private void buildInsertMenu(JMenu menu) {

        // Items are appended after whatever the given menu already holds, so calling this twice on
        // the same menu adds every item a second time.
        menu.setText("插入 ");
        

        // These two are scratch variables that get reused. Each if-test assigns and checks in one
        // step, and only the item from that test is added.
        JMenuItem textItem = null;
        JMenuItem mathItem = null;

        // Each builder returns null when no proxy is found under its command name or
        // createMenuItem returns null. That item is then left out and the rest of the menu is
        // still built.
        if ((textItem = buildTextItem(menu)) != null) {
            menu.add(textItem);
        }

        if ((mathItem = buildMapleInputItem(menu)) != null) {
            menu.add(mathItem);
        }

        // Text, both math items and the label item come first in the menu, and the visible order
        // follows the order of these calls rather than the order of registration in loadCommands.
        if ((mathItem = build2DMathItem(menu)) != null) {
            menu.add(mathItem);
        }

        if ((mathItem = buildLabelItem(menu)) != null) {
            menu.add(mathItem);
        }

        if ((textItem = buildReferenceItem(menu)) != null) {
            menu.add(textItem);
        }

        if ((textItem = buildHyperlinkItem(menu)) != null) {
            menu.add(textItem);
        }

        if ((textItem = buildPageBreakItem(menu)) != null) {
            menu.add(textItem);
        }

        // Separators are added unconditionally, so if every item of a group were missing, two
        // separators would end up next to each other.
        menu.addSeparator();

        if ((textItem = buildCanvasItem(menu)) != null) {
            menu.add(textItem);
        }

        // Prepare the Image menu...
        JMenu imageMenu = new JMenu();
        // The image submenu is always added, even if both of its items are missing, in which case
        // it shows only the title set by buildImageMenu.
        buildImageMenu(imageMenu);
        menu.add(imageMenu);
        
        // The attachment item sits at the top level, between the image and plot submenus.
        if ((textItem = buildAttachmentItem(menu)) != null) {
            menu.add(textItem);
        }        

        // Prepare the plot menu...
        JMenu plotMenu = new JMenu();
        // buildPlotMenu sets the title and fills the submenu before it is attached here.
        buildPlotMenu(plotMenu);
        menu.add(plotMenu);

        if ((textItem = buildTableItem(menu)) != null) {
            menu.add(textItem);
        }

        if ((textItem = buildCodeEditorItem(menu)) != null) {
            menu.add(textItem);
        }

        // This separator splits the object items above from the execution group and paragraph
        // submenus below.
        menu.addSeparator();

        // Prepare the Execution Group menu...
        JMenu exGroupMenu = new JMenu();
        // The execution group submenu holds both cursor-relative and table-relative entries; its
        // builder also sets its title.
        buildExecutionGroupMenu(exGroupMenu);
        menu.add(exGroupMenu);

        // Prepare the Paragraph menu
        JMenu paragraphMenu = new JMenu();
        buildParagraphMenu(paragraphMenu);
        menu.add(paragraphMenu);

        // Section and subsection come last, below their own separator.
        menu.addSeparator();

        if ((textItem = buildSectionItem(menu)) != null) {
            menu.add(textItem);
        }

        if ((textItem = buildSubsectionItem(menu)) != null) {
            menu.add(textItem);
        }
    }

    /**
     * Builds the plain text menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildTextItem(JMenu menu) {
        JMenuItem textItem = null;
        // The proxy is looked up by the exact command name registered in loadCommands; a
        // misspelled name finds nothing, and the item is silently omitted.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if (command != null) {
            // The label given here leaves out the parenthesised suffix that slot 0 of the resource
            // array carries.
            textItem = command.createMenuItem("文字 ");
            if (textItem != null) {
                // The proxy itself is the item's ActionListener, so choosing the item calls the
                // proxy's actionPerformed.
                textItem.addActionListener(command);
                textItem.setToolTipText("插入文字");
                // KeyStroke.getKeyStroke parses the string into a key and modifier. A badly formed
                // string yields null, and setAccelerator(null) leaves the item without an
                // accelerator.
                textItem.setAccelerator(KeyStroke.getKeyStroke("meta T"));
                // Every builder in this class makes this call, passing the menu that the returned
                // item is added to.
                command.addMenuListeners(menu, textItem);
            }
        }

        // The result is null when the command is missing or createMenuItem returned null; the
        // caller checks for that.
        return textItem;
    }

    /**
     * Builds the math (Maple input region) menu item for the <code>Insert</code>
     * menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem mapleItem = null;
        // The accelerator set below matches slot 3 of this command's resource array; no tooltip is
        // set.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            mapleItem = command.createMenuItem("Maple輸入 ");
            if (mapleItem != null) {
                mapleItem.addActionListener(command);
                // Meta M here and meta T on the text item are different keys, so the two items do
                // not compete for one accelerator.
                mapleItem.setAccelerator(KeyStroke.getKeyStroke("meta M"));
                command.addMenuListeners(menu, mapleItem);
            }
        }

        return mapleItem;
    }

    /**
     * Builds the math menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem build2DMathItem(JMenu menu) {
        JMenuItem mathItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (command != null) {
            // This label differs from the slot 0 text of its resources only by the parenthesised
            // suffix, traced as 2D math mode plus (~2).
            mathItem = command.createMenuItem("2D數學模式 ");
            if (mathItem != null) {
                mathItem.addActionListener(command);
                mathItem.setToolTipText("插入可執行的 2D 數學表示式");
                // Meta R, as in slot 3 of the 2D math resources.
                mathItem.setAccelerator(KeyStroke.getKeyStroke("meta R"));
                command.addMenuListeners(menu, mathItem);
            }
        }

        return mathItem;
    }

    /**
     * Builds the label menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem labelItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if (command != null) {
            // The trailing dots in the label match slot 0 of the label resources; meta L below
            // matches slot 3.
            labelItem = command.createMenuItem("方程式代碼... ");
            if (labelItem != null) {
                labelItem.addActionListener(command);
                labelItem.setAccelerator(KeyStroke.getKeyStroke("meta L"));
                command.addMenuListeners(menu, labelItem);
            }
        }

        return labelItem;
    }

    /**
     * Builds the reference menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem refItem = null;
        // The reference and hyperlink items get neither a tooltip nor an accelerator, matching
        // their null slots 1 and 3.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (command != null) {
            refItem = command.createMenuItem("參考... ");
            if (refItem != null) {
                refItem.addActionListener(command);
                command.addMenuListeners(menu, refItem);
            }
        }

        return refItem;
    }


    /**
     * Builds the hyperlink menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem refItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (command != null) {
            // Built the same way as the reference item, with a label that also ends in dots.
            refItem = command.createMenuItem("超連結... ");
            if (refItem != null) {
                refItem.addActionListener(command);
                command.addMenuListeners(menu, refItem);
            }
        }

        return refItem;
    }


    /**
     * Builds the page break menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem pageBreakItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);

        if (command != null) {
            pageBreakItem = command.createMenuItem("分頁符號 ");
            if (pageBreakItem != null) {
                pageBreakItem.addActionListener(command);
                // Meta ENTER, the same string as slot 3 of the page-break resources.
                pageBreakItem.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
                command.addMenuListeners(menu, pageBreakItem);
            }
        }

        return pageBreakItem;
    }

    /**
     * Builds the canvas menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem canvasItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (command != null) {
            // The canvas item sits directly after the first separator and gets no tooltip or
            // accelerator.
            canvasItem = command.createMenuItem("手繪 ");
            if (canvasItem != null) {
                canvasItem.addActionListener(command);
                command.addMenuListeners(menu, canvasItem);
            }
        }

        return canvasItem;
    }

    /**
     * Builds the Image menu for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Image menu structure.
     */
    private void buildImageMenu(JMenu menu) {
        // The Image menu...

        menu.setText("圖片");
        
        // Receives each image item in turn; an item is added only when its builder returns one.
        JMenuItem imageItem = null;
        if ((imageItem = buildImageFromFileItem(menu)) != null) {
            menu.add(imageItem);
        }
        
        

        // The attachment-based image item follows the file-based one, so file comes first in the
        // submenu.
        if ((imageItem = buildImageFromAttachmentItem(menu)) != null) {
            menu.add(imageItem);
        }
    }

    /**
     * Builds the image from file menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Image menu structure.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item = null;
        // The menu passed in is the image submenu, so the proxy's menu listeners are attached to
        // it and not to the top-level menu.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (command != null) {
            item = command.createMenuItem("從檔案 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the image from attachment menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Image menu structure.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (command != null) {
            // No trailing space in this label, unlike most labels passed to createMenuItem in this
            // class.
            item = command.createMenuItem("從附件");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the attachment menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            // Reuses the slot 0 text of the attachment resources unchanged, since that slot has no
            // suffix.
            item = command.createMenuItem("附加檔案");
            if (item != null) {
                item.addActionListener(command);
                // Same text as slot 1 of the attachment resources.
                item.setToolTipText("增加一個附件到workbook");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the Plot menu for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Plot menu structure.
     */
    private void buildPlotMenu(JMenu menu) {
        // The Plot menu...
        menu.setText("繪圖 ");
        
        JMenuItem plotItem = null;
        // The 2-D item is added before the 3-D item; either one can be absent without affecting
        // the other.
        if ((plotItem = buildPlot2DItem(menu)) != null) {
            menu.add(plotItem);
        }

        if ((plotItem = buildPlot3DItem(menu)) != null) {
            menu.add(plotItem);
        }
    }

    /**
     * Builds the plot 2D menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Plot menu structure.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem plot2DItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (command != null) {
            // Slot 0 of the 2-D resources is this label with a tilde in front.
            plot2DItem = command.createMenuItem("2-D");
            if (plot2DItem != null) {
                plot2DItem.addActionListener(command);
                command.addMenuListeners(menu, plot2DItem);
            }
        }

        return plot2DItem;
    }

    /**
     * Builds the plot 3D menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Plot menu structure.
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem plot3DItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (command != null) {
            // Built exactly like the 2-D item, with only the command name and label changed.
            plot3DItem = command.createMenuItem("3-D");
            if (plot3DItem != null) {
                plot3DItem.addActionListener(command);
                command.addMenuListeners(menu, plot3DItem);
            }
        }

        return plot3DItem;
    }

    /**
     * Builds the Table menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem tableItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if (command != null) {
            // The label's trailing dots match slot 0 of the table resources.
            tableItem = command.createMenuItem("表格... ");
            if (tableItem != null) {
                tableItem.addActionListener(command);
                command.addMenuListeners(menu, tableItem);
            }
        }

        return tableItem;
    }

    /**
     * Builds the code editor menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (command != null) {
            item = command.createMenuItem("程式碼編輯區 ");
            if (item != null) {
                item.addActionListener(command);
                // Same text as slot 1 and slot 5 of the code editor resources.
                item.setToolTipText("插入程式碼編輯區");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Builds the Execution Group menu for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Execution Group menu structure.
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        // The Execution Group menu...
        menu.setText("執行群組 ");
        
        JMenuItem exGroupItem = null;
        // Before-cursor is added first here, although loadCommands registers after-cursor first;
        // only these calls decide the visible order.
        if ((exGroupItem = buildBeforeCursorGroupItem(menu)) != null) {
            menu.add(exGroupItem);
        }
        
        
        if ((exGroupItem = buildAfterCursorGroupItem(menu)) != null) {
            menu.add(exGroupItem);
        }

        // Divides the cursor-relative entries from the table-relative ones.
        menu.addSeparator();
                
        if ((exGroupItem = buildBeforeTableGroupItem(menu)) != null) {
            menu.add(exGroupItem);
        }

        if ((exGroupItem = buildAfterTableGroupItem(menu)) != null) {
            menu.add(exGroupItem);
        }
    }

    /**
     * Builds the Before cursor group menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Execution Group menu structure
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (command != null) {
            item = command.createMenuItem("游標前方 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("在目前執行群組前方插入Maple提示");
                // Meta K, matching slot 3 of the before-cursor execution group resources; the
                // paragraph version adds shift.
                item.setAccelerator(KeyStroke.getKeyStroke("meta K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the After cursor group menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Execution Group menu structure
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (command != null) {
            item = command.createMenuItem("游標後方 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("在目前執行群組後方插入Maple提示");
                // Meta J, matching slot 3 of the after-cursor execution group resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Before table group menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Execution Group menu structure
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (command != null) {
            // The table-relative items set tooltips from slot 1 but no accelerators, since slot 3
            // is null for both.
            item = command.createMenuItem("表格前方 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("在目前表格前方插入Maple提示");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the After table group menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Execution Group menu structure
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (command != null) {
            item = command.createMenuItem("表格後方 ");
            if (item != null) {
                item.addActionListener(command);
                // Same text as slot 1 of the after-table execution group resources.
                item.setToolTipText("在目前表格後方插入Maple提示");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Paragraph menu for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Paragraph menu structure.
     */
    private void buildParagraphMenu(JMenu menu) {
        // The Paragraph menu...
        menu.setText("段落 ");
        
        JMenuItem paragraphItem = null;
        // Built in the same order as the execution group submenu: before-cursor, after-cursor, a
        // separator, then the two table-relative items.
        if ((paragraphItem = buildParagraphBeforeCursorItem(menu)) != null) {
            menu.add(paragraphItem);
        }
        
        
        if ((paragraphItem = buildParagraphAfterCursorItem(menu)) != null) {
            menu.add(paragraphItem);
        }

        menu.addSeparator();
        
        
        if ((paragraphItem = buildParagraphBeforeTableItem(menu)) != null) {
            menu.add(paragraphItem);
        }

        if ((paragraphItem = buildParagraphAfterTableItem(menu)) != null) {
            menu.add(paragraphItem);
        }
        
    }

    /**
     * Builds the Paragraph Before cursor menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Paragraph menu structure.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        JMenuItem paragraphItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (command != null) {
            paragraphItem = command.createMenuItem("游標前方 ");
            if (paragraphItem != null) {
                paragraphItem.addActionListener(command);
                paragraphItem.setToolTipText("在目前的段落前方插入新段落");
                // Shift meta K, kept distinct from the plain meta K on the execution group item.
                paragraphItem.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));                
                command.addMenuListeners(menu, paragraphItem);
            }
        }
        return paragraphItem;
    }

    /**
     * Builds the Paragraph After cursor menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Paragraph menu structure.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        JMenuItem paragraphItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (command != null) {
            paragraphItem = command.createMenuItem("游標後方 ");
            if (paragraphItem != null) {
                paragraphItem.addActionListener(command);
                paragraphItem.setToolTipText("在目前的段落後方插入新段落");
                // Shift meta J, matching slot 3 of the after-cursor paragraph resources.
                paragraphItem.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));                
                command.addMenuListeners(menu, paragraphItem);
            }
        }
        return paragraphItem;
    }

     /**
     * Builds the Paragraph before table menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Paragraph menu structure.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (command != null) {
            item = command.createMenuItem("表格前方 ");
            if (item != null) {
                item.addActionListener(command);
                // Same text as slot 1 of the before-table paragraph resources.
                item.setToolTipText("在目前的表格前方插入新段落");                
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Paragraph after table menu item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Paragraph menu structure.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (command != null) {
            // This paragraph item alone gets no tooltip, which matches the null slot 1 of its
            // resources.
            item = command.createMenuItem("表格後方 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Section item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);       
        if (command != null) {
            // The section and subsection items get only a label and the proxy as their listener.
            item = command.createMenuItem("章節 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Subsection item for the <code>Insert</code> menu.
     *
     * @param menu
     *          The Insert menu structure.
     */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);        
        if (command != null) {
            // The last item of the menu; a null return here leaves the trailing separator and
            // section item as the end of the menu.
            item = command.createMenuItem("子章節 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
