/*
 * Registers the worksheet Insert commands as command proxies, then builds the Chinese-labelled
 * Insert menu from those same commands. loadCommands creates one WmiCommandProxy per command. Each
 * proxy names a controller class, a command name and a thirteen-slot resource array, and is handed
 * to the static WmiCommand registry while auto-registration is switched off. buildMenu later asks
 * that registry for each proxy by name and turns it into a JMenuItem with text, mnemonic and, for
 * some items, a tooltip and accelerator. It places each item in the top-level menu or in one of
 * four submenus. The registry is the only state the two phases share, so loadCommands has to run
 * before buildMenu can find anything.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The class has no fields; both methods work only through the static WmiCommand registry. Each
 * buildMenu call therefore creates fresh menu items and submenus from whatever proxies the
 * registry returns at that moment.
 */
public class InsertMenuUnix_zh_CN implements WmiMenuBuilder
{
    /**
     * Loads all of the command for the Insert menu
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_zh_CN.java");
        // One proxy variable is reused for every command. Each proxy is passed to registerCommand
        // before the variable is reassigned, so none is overwritten before it is registered.
        WmiCommandProxy proxy = null;
        // The map is local and starts empty. Only the Insert.CodeEditor step near the end of this
        // method reads it.
        HashMap commands = new HashMap();
        
        // Auto-registration is switched off here and switched back on just before returning. Every
        // proxy created in between is registered by its own explicit registerCommand call, so a
        // new command added between the two calls needs that call as well.
        WmiCommand.setAutoRegister(false);
        // Insert.Component
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // All resource arrays in this method have thirteen positions in the same order. The
        // builders repeat some of them as literals: position 0 matches the item text with a tilde
        // before the mnemonic letter, position 1 matches the tooltip, and position 3 matches the
        // accelerator string. Insert.Component has null in position 0, and no builder in this
        // class places it in a menu.
        String res0[] = new String[] { null, null, null, null, null, "插入 GUI 组件", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res0);
        WmiCommand.registerCommand(proxy);

        // Insert.ExecutionGroup.AfterCursor
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Only this entry and Insert.TextExecutionGroup fill position 2 and position 11. Here
        // position 11 holds "命令行", the title of the submenu where this item's menu entry is
        // placed. Position 3, "ctrl J", is the same keystroke that buildCommandLineAfterCursorItem
        // sets as its accelerator.
        String res1[] = new String[] { "光标后(~A)", "在当前命令行后插入Maple提示", "insertxg", "ctrl J", null, "插入组", null, "WRITE", "FALSE", "default", null, "命令行", null };
        proxy.setResources(res1);
        WmiCommand.registerCommand(proxy);

        // Insert.ExecutionGroup.BeforeCursor
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The builder repeats this label without the tilde, as "在光标前(B)", and repeats "ctrl K" as
        // its accelerator. Changing the text or keystroke here without changing
        // buildCommandLineBeforeCursorItem would leave the two disagreeing.
        String res2[] = new String[] { "在光标前(~B)", "在当前命令行前插入Maple提示", null, "ctrl K", null, "插入组", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res2);
        WmiCommand.registerCommand(proxy);

        // Insert.ExecutionGroup.AfterTable
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Both table-relative command-line entries leave position 3 null. Their builders
        // correspondingly set a mnemonic but no accelerator.
        String res3[] = new String[] { "表格后(~F)", "在当前表格后插入Maple提示", null, null, null, "插入组", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res3);
        WmiCommand.registerCommand(proxy);

        // Insert.ExecutionGroup.BeforeTable
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res4[] = new String[] { "表格前(~E)", "在当前表格前插入Maple提示", null, null, null, "插入组", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res4);
        WmiCommand.registerCommand(proxy);

        // Insert.Image.FromFile
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The FromFile label keeps a mnemonic marker, while the FromAttachment label below has
        // none. buildImageFromAttachmentItem matches this by setting no mnemonic.
        String res5[] = new String[] { "来自文件(~I)", null, null, null, null, "从文件插入图像", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res5);
        WmiCommand.registerCommand(proxy);

        // Insert.Image.FromAttachment
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res6[] = new String[] { "从附件", null, null, null, null, "从附件插入图像", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res6);
        WmiCommand.registerCommand(proxy);

        // Insert.Label
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The trailing "..." appears both here and in the text passed to createMenuItem in
        // buildLabelItem.
        String res7[] = new String[] { "方程标签(~L)...", null, null, "ctrl L", null, "插入方程标签", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res7);
        WmiCommand.registerCommand(proxy);

        // Insert.MapleInput
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Position 1 is null, and buildMapleInputItem likewise sets no tooltip.
        String res8[] = new String[] { "Maple 输入(~M)", null, null, "ctrl M", null, "插入 Maple 格式输入内容", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res8);
        WmiCommand.registerCommand(proxy);

        // Insert.Object
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Insert.Object is registered like the others, but buildInsertMenu adds no item for it.
        String res9[] = new String[] { "对象(~J)...", null, null, null, null, "插入对象", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res9);
        WmiCommand.registerCommand(proxy);

        // Insert.PageBreak
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The PageBreak builder repeats "ctrl ENTER" for its accelerator. KeyStroke.getKeyStroke
        // accepts ENTER as a key name in this string form.
        String res10[] = new String[] { "分页符(~B)", null, null, "ctrl ENTER", null, "插入分页符", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res10);
        WmiCommand.registerCommand(proxy);

        // Insert.Paragraph.AfterCursor
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The paragraph accelerators add shift to the command-line ones: "shift ctrl J" here
        // versus "ctrl J" for Insert.ExecutionGroup.AfterCursor. This keeps the four
        // cursor-relative insert keystrokes distinct from each other.
        String res11[] = new String[] { "光标后(~A)", "在当前段落的后面插入一个新的段落", null, "shift ctrl J", null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res11);
        WmiCommand.registerCommand(proxy);

        // Insert.Paragraph.BeforeCursor
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res12[] = new String[] { "在光标前(~B)", "在当前段落的前面插入一个新的段落", null, "shift ctrl K", null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res12);
        WmiCommand.registerCommand(proxy);

        // Insert.Paragraph.AfterTable
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res13[] = new String[] { "表格后(~F)", null, null, null, null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res13);
        WmiCommand.registerCommand(proxy);

        // Insert.Paragraph.BeforeTable
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res14[] = new String[] { "表格前(~E)", "在当前表格的前面插入一个新的表格", null, null, null, "插入段落", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res14);
        WmiCommand.registerCommand(proxy);

        // Insert.Text
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Positions 1 and 5 hold the same text for this command. buildTextItem reuses that text as
        // its tooltip.
        String res15[] = new String[] { "文字(~X)", "插入文字", null, "ctrl T", null, "插入文字", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res15);
        WmiCommand.registerCommand(proxy);

        // Insert.2DMath
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The "2" mnemonic here and the one on Insert.Plot.2D do not clash. In Swing a mnemonic
        // only has to be unique among the items of one menu, and these two items sit in different
        // menus.
        String res16[] = new String[] { "2-D 数学(~2)", "插入 2D 可执行数学", null, "ctrl R", null, "插入 2-D 数学", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res16);
        WmiCommand.registerCommand(proxy);

        // Insert.Plot.2D
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res17[] = new String[] { "二维(~2)", null, null, null, null, "插入绘图", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res17);
        WmiCommand.registerCommand(proxy);

        // Insert.Plot.3D
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res18[] = new String[] { "三维(~3)", null, null, null, null, "插入绘图", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res18);
        WmiCommand.registerCommand(proxy);

        // Insert.Section
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Section and Subsection differ only in controller class, command name and labels. Their
        // builders place them at the very end of the top-level menu.
        String res19[] = new String[] { "分节(~S)", null, null, null, null, "插入分节", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res19);
        WmiCommand.registerCommand(proxy);

        // Insert.Canvas
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res20[] = new String[] { "画图(~D)", null, null, null, null, "插入画图", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res20);
        WmiCommand.registerCommand(proxy);

        // Insert.Subsection
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res21[] = new String[] { "子分节(~U)", null, null, null, null, "插入子分节", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res21);
        WmiCommand.registerCommand(proxy);

        // Insert.Table
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The mnemonic A on Table is unique within the top-level menu. Among the top-level
        // entries, the letters used are X, M, 2, L, R, H, B, D, O, A, E, G, P, S and U, with no
        // repeats.
        String res22[] = new String[] { "表格(~A)...", null, null, null, null, "插入表格", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res22);
        WmiCommand.registerCommand(proxy);

        // Insert.CodeEditor
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The array below is repeated value for value at the end of this method. That later copy
        // is applied after this one, so any edit here must also be made there or it will be
        // overwritten.
        String res23[] = new String[] { "代码编辑器(~E)", "插入代码编辑器", "cer", null, null, "插入代码编辑器", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res23);
        WmiCommand.registerCommand(proxy);

        // Insert.Reference
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res24[] = new String[] { "引用(~R)...", null, null, null, null, "引用其他工作表中的方程", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res24);
        WmiCommand.registerCommand(proxy);

        // Insert.TextExecutionGroup
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Position 0 is null, like Insert.Component, and no builder adds this command to the menu.
        // Positions 2 and 11 are filled, which otherwise only happens for
        // Insert.ExecutionGroup.AfterCursor.
        String res25[] = new String[] { null, "在后面插入纯文字", "input", null, null, "插入组", null, "WRITE", "FALSE", "default", null, "文字组", null };
        proxy.setResources(res25);
        WmiCommand.registerCommand(proxy);

        // Insert.Hyperlink
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        String res26[] = new String[] { "超链接(~H)...", null, null, null, null, "插入超链接", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res26);
        WmiCommand.registerCommand(proxy);

        // Insert.Unit
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit",
            "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Position 3 holds two keystroke strings separated by a comma. Position 0 has "(U)" with
        // no tilde. No builder in this class creates a menu item for Insert.Unit.
        String res27[] = new String[] { "单位(U)", null, null, "ctrl shift U, alt shift U", null, "单位", null, "WRITE", "FALSE", "default", null, null, null };
        proxy.setResources(res27);
        WmiCommand.registerCommand(proxy);

        // Insert.Attachment
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment",
            "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // This is the only command created with 0 instead of 2 as the seventh constructor
        // argument. It is also the only one with "NONE" in position 7 and null in position 8
        // instead of "WRITE" and "FALSE".
        String res28[] = new String[] { "附加文件", "添加附件到此工作薄", null, null, null, "附加文件", null, "NONE", null, "default", null, null, null };
        proxy.setResources(res28);
        WmiCommand.registerCommand(proxy);

    // Re-apply the Insert.CodeEditor resources; register only if it came from the local map
    WmiCommand command = (WmiCommand)commands.get("Insert.CodeEditor");
    // A command taken from the local map is treated as not yet registered and is registered after
    // its resources are set.
    boolean needsRegistering = true;
    // When the map has no entry, the proxy is fetched from the registry instead. It only has its
    // resources replaced, with no second registerCommand call, since this method registered it
    // above.
    if (command == null) {
        command = WmiCommand.getCommandProxy("Insert.CodeEditor");
        needsRegistering = false;
    }
    // If neither the map nor the registry yields a command, the step is skipped and the method
    // continues normally.
    if (command != null) {
        // This array equals res23 position by position. On the registry path the proxy therefore
        // ends up with the same resources it was registered with.
        String resources[] = new String[] { "代码编辑器(~E)", "插入代码编辑器", "cer",    null, null, "插入代码编辑器", null, "WRITE", "FALSE", "default", null, null, null};
        command.setResources(resources);
        if (needsRegistering) {
            WmiCommand.registerCommand(command);
        }
    }

        // Auto-registration is restored on the normal path before returning. The method returns
        // true whatever happened in the steps above.
        WmiCommand.setAutoRegister(true);
        return true;
    }


    /**
     * Builds the Insert menu
     */    
    @Override
    public void buildMenu(javax.swing.JMenu menu)
    {
        // The caller supplies the JMenu. buildInsertMenu sets its text and mnemonic itself and
        // appends every item and submenu to it in a fixed order.
        buildInsertMenu(menu);
    }

    /**
     * Builds the Insert menu
     */    
    private void buildInsertMenu( JMenu  menu ) 
    {
        // Storage for the various menu and menu items that may need to be instantiated
        menu.setText( "插入(I)" );
        // VK_I matches the "(I)" in the menu text just set. The mnemonic is set by key code and
        // does not depend on parsing the label.
        menu.setMnemonic( KeyEvent.VK_I );
        // Both locals are reused for each step. Every value is added to the menu before it is
        // replaced, so nothing built here is lost between steps.
        JMenuItem item = null;
        JMenu submenu = null; 

        // Insert.Text
        item = buildTextItem(menu);
        // A builder returns null when the registry lookup or createMenuItem gives no result. In
        // that case the entry is left out and the remaining items keep their relative order.
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.MapleInput
        item = buildMapleInputItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.2DMath
        item = build2DMathItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Label
        item = buildLabelItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Reference
        item = buildReferenceItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Hyperlink
        item = buildHyperlinkItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.PageBreak
        item = buildPageBreakItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // The separators here and below are added whether or not the items around them were built.
        menu.addSeparator();
    
        // Insert.Canvas
        item = buildCanvasItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Image menu
        submenu = new JMenu();
        buildImageMenu(submenu);
        menu.add(submenu);
    
        // Insert.Attachment
        item = buildAttachmentItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Plot menu
        submenu = new JMenu();
        // buildPlotMenu gives this submenu the mnemonic O. The Image submenu above gets text only.
        buildPlotMenu(submenu);
        menu.add(submenu);
    
        // Insert.Table
        item = buildTableItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.CodeEditor
        item = buildCodeEditorItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        menu.addSeparator();
    
        // Command Line menu
        submenu = new JMenu();
        buildCommandLineMenu(submenu);
        menu.add(submenu);
    
        // Paragraph menu
        submenu = new JMenu();
        buildParagraphMenu(submenu);
        menu.add(submenu);
    
        menu.addSeparator();
    
        // Insert.Section
        item = buildSectionItem(menu);
        // Section and Subsection come after the last separator and are the final entries of the
        // menu.
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Subsection
        item = buildSubsectionItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    }


    
    ////////////////////////////////////////////////////////////////////////////
    ///////////                    Menu Item Builders                 //////////
    ////////////////////////////////////////////////////////////////////////////
    


    private JMenuItem buildTextItem( JMenu menu )
    {
        // Every item builder follows this pattern. It looks up the proxy by the exact command name
        // used in loadCommands, creates the item with locale text, wires the command as the action
        // listener, and adds the tooltip, mnemonic and accelerator that apply. It ends with
        // addMenuListeners for the menu the item will be added to, and returns null when either
        // the lookup or the item creation produces nothing.
        JMenuItem item = null;
        // The name string must match the one passed to the proxy constructor exactly. A mismatch
        // only surfaces as a missing menu item, because the null result is skipped.
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Text", true);
        if (cmd != null) {
            // The text uses a plain "(X)" without the tilde that resource position 0 carries. The
            // mnemonic is set separately by key code below.
            item = cmd.createMenuItem("文字(X)");
            if (item != null) {
                // The command itself is the listener, so choosing the item dispatches to that same
                // proxy object.
                item.addActionListener(cmd);
                // ToolTipText: 插入文字
                item.setToolTipText("插入文字");
                item.setMnemonic(KeyEvent.VK_X);
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a null
                // accelerator simply leaves the item without one. A typo in this string would
                // therefore not raise an error.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                // The menu passed in is always the one this item is added to. For the top-level
                // items that is the Insert menu, and for submenu items it is the submenu.
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        // The result may be null; the caller checks for null before adding it.
        return item;
    }



    /**
     * Maple input gets a mnemonic and the "ctrl M" accelerator but no tooltip, consistent with
     * position 1 of res8 being null.
     */
    private JMenuItem buildMapleInputItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Maple 输入(M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_M);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * The tooltip text here repeats position 1 of res16, and "ctrl R" repeats its position 3.
     */
    private JMenuItem build2DMathItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (cmd != null) {
            item = cmd.createMenuItem("2-D 数学(2)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 插入 2D 可执行数学
                item.setToolTipText("插入 2D 可执行数学");
                item.setMnemonic(KeyEvent.VK_2);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Label gets mnemonic L and accelerator "ctrl L". The "..." suffix in its text follows the
     * resource label.
     */
    private JMenuItem buildLabelItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Label", true);
        if (cmd != null) {
            item = cmd.createMenuItem("方程标签(L)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_L);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Reference and Hyperlink below set only a mnemonic, matching their null tooltip and
     * accelerator positions.
     */
    private JMenuItem buildReferenceItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (cmd != null) {
            item = cmd.createMenuItem("引用(R)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_R);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    private JMenuItem buildHyperlinkItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (cmd != null) {
            item = cmd.createMenuItem("超链接(H)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_H);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * PageBreak uses mnemonic B at top level. The "(B)" items in the Command Line and Paragraph
     * submenus are in other menus, so they do not conflict with it.
     */
    private JMenuItem buildPageBreakItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (cmd != null) {
            item = cmd.createMenuItem("分页符(B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_B);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Canvas sets mnemonic D and nothing else. It is the first item after the first separator.
     */
    private JMenuItem buildCanvasItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (cmd != null) {
            item = cmd.createMenuItem("画图(D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_D);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * The submenu receives the text "图像" but no mnemonic, unlike the other three submenus built in
     * this class.
     */
    private void buildImageMenu( JMenu menu )
    {
        menu.setText( "图像" );
        JMenuItem item = null;

        // Insert.Image.FromFile
        item = buildImageFromFileItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Image.FromAttachment
        item = buildImageFromAttachmentItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    }

    /**
     * FromFile reuses VK_I inside the Image submenu. This does not collide with the Insert menu's
     * own I, which belongs to the parent menu.
     */
    private JMenuItem buildImageFromFileItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (cmd != null) {
            item = cmd.createMenuItem("来自文件(I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_I);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * No mnemonic is set, since the text "从附件" carries no letter marker.
     */
    private JMenuItem buildImageFromAttachmentItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (cmd != null) {
            item = cmd.createMenuItem("从附件");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * Only a tooltip is added. Its text repeats position 1 of res28.
     */
    private JMenuItem buildAttachmentItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (cmd != null) {
            item = cmd.createMenuItem("附加文件");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 添加附件到此工作薄
                item.setToolTipText("添加附件到此工作薄");
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Plot is the only submenu whose mnemonic letter, O, does not appear among its items' own
     * letters, 2 and 3.
     */
    private void buildPlotMenu( JMenu menu )
    {
        menu.setText( "绘图(O)" );
        menu.setMnemonic( KeyEvent.VK_O );
        JMenuItem item = null;

        // Insert.Plot.2D
        item = buildPlot2DItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Plot.3D
        item = buildPlot3DItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    }

    /**
     * Plot 2D and 3D use the digits 2 and 3 as mnemonics, mirroring the "(~2)" and "(~3)" in their
     * resource labels.
     */
    private JMenuItem buildPlot2DItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("二维(2)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_2);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    private JMenuItem buildPlot3DItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("三维(3)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_3);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Table gets mnemonic A and no tooltip or accelerator, matching null positions 1 and 3 in
     * res22.
     */
    private JMenuItem buildTableItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Table", true);
        if (cmd != null) {
            item = cmd.createMenuItem("表格(A)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_A);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * The tooltip comes from position 1 of res23. No accelerator is set because position 3 there
     * is null.
     */
    private JMenuItem buildCodeEditorItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("代码编辑器(E)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 插入代码编辑器
                item.setToolTipText("插入代码编辑器");
                item.setMnemonic(KeyEvent.VK_E);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Before-cursor is added ahead of after-cursor here, which is the reverse of the order the
     * proxies were registered in loadCommands. Menu order follows this method, not registration
     * order.
     */
    private void buildCommandLineMenu( JMenu menu )
    {
        menu.setText( "命令行(G)" );
        menu.setMnemonic( KeyEvent.VK_G );
        JMenuItem item = null;

        // Insert.ExecutionGroup.BeforeCursor
        item = buildCommandLineBeforeCursorItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.ExecutionGroup.AfterCursor
        item = buildCommandLineAfterCursorItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        menu.addSeparator();
    
        // Insert.ExecutionGroup.BeforeTable
        item = buildCommandLineBeforeTableItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.ExecutionGroup.AfterTable
        item = buildCommandLineAfterTableItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    }

    /**
     * Mnemonic B and accelerator "ctrl K" repeat the values in res2.
     */
    private JMenuItem buildCommandLineBeforeCursorItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("在光标前(B)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前命令行前插入Maple提示
                item.setToolTipText("在当前命令行前插入Maple提示");
                item.setMnemonic(KeyEvent.VK_B);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * Mnemonic A and accelerator "ctrl J" repeat the values in res1.
     */
    private JMenuItem buildCommandLineAfterCursorItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("光标后(A)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前命令行后插入Maple提示
                item.setToolTipText("在当前命令行后插入Maple提示");
                item.setMnemonic(KeyEvent.VK_A);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * Table-relative command-line items use E and F as mnemonics so they stay distinct from B and
     * A in the same submenu.
     */
    private JMenuItem buildCommandLineBeforeTableItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("表格前(E)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前表格前插入Maple提示
                item.setToolTipText("在当前表格前插入Maple提示");
                item.setMnemonic(KeyEvent.VK_E);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * Only a tooltip and mnemonic F are set. As with BeforeTable, there is no accelerator.
     */
    private JMenuItem buildCommandLineAfterTableItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("表格后(F)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前表格后插入Maple提示
                item.setToolTipText("在当前表格后插入Maple提示");
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * This submenu mirrors the Command Line submenu, with mnemonic P and the same B, A, E, F item
     * letters.
     */
    private void buildParagraphMenu( JMenu menu )
    {
        menu.setText( "段落(P)" );
        menu.setMnemonic( KeyEvent.VK_P );
        JMenuItem item = null;

        // Insert.Paragraph.BeforeCursor
        item = buildParagraphBeforeCursorItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Paragraph.AfterCursor
        item = buildParagraphAfterCursorItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        menu.addSeparator();
    
        // Insert.Paragraph.BeforeTable
        item = buildParagraphBeforeTableItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    
        // Insert.Paragraph.AfterTable
        item = buildParagraphAfterTableItem(menu);
        if (item != null) {
            menu.add(item);
        }    
    }

    /**
     * "shift ctrl K" here and "ctrl K" on the command-line item are distinct keystrokes, so both
     * accelerators can be installed at once.
     */
    private JMenuItem buildParagraphBeforeCursorItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("在光标前(B)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前段落的前面插入一个新的段落
                item.setToolTipText("在当前段落的前面插入一个新的段落");
                item.setMnemonic(KeyEvent.VK_B);
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * "shift ctrl J" repeats position 3 of res11 and pairs with "ctrl J" on the command-line
     * after-cursor item.
     */
    private JMenuItem buildParagraphAfterCursorItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("光标后(A)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前段落的后面插入一个新的段落
                item.setToolTipText("在当前段落的后面插入一个新的段落");
                item.setMnemonic(KeyEvent.VK_A);
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * Mnemonic E and no accelerator, as with the matching command-line item.
     */
    private JMenuItem buildParagraphBeforeTableItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("表格前(E)");
            if (item != null) {
                item.addActionListener(cmd);
                // ToolTipText: 在当前表格的前面插入一个新的表格
                item.setToolTipText("在当前表格的前面插入一个新的表格");
                item.setMnemonic(KeyEvent.VK_E);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }

    /**
     * This is the only paragraph item with no tooltip, matching the null in position 1 of res13.
     */
    private JMenuItem buildParagraphAfterTableItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("表格后(F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_F);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Section uses mnemonic S. Like Subsection below, it sets no tooltip or accelerator.
     */
    private JMenuItem buildSectionItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Section", true);
        if (cmd != null) {
            item = cmd.createMenuItem("分节(S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_S);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }



    /**
     * Subsection uses mnemonic U, the last letter in the top-level set.
     */
    private JMenuItem buildSubsectionItem( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("子分节(U)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic(KeyEvent.VK_U);
                cmd.addMenuListeners(menu, item);                
            }                    
        }
        return item;
    }


      
}
