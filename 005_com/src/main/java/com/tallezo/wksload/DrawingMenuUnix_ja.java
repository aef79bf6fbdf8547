/*
 * Registers the drawing commands with WmiCommand and then assembles the top-level drawing menu
 * from them. loadCommands creates a WmiCommandProxy for each command, which names its command
 * class by its fully qualified name, gives it a resource array of localized strings and registers
 * it explicitly while automatic registration is switched off. buildMenu then looks the proxies up
 * again by their dotted command names, turns each into a JMenuItem with that proxy as its action
 * listener, and lays the items out with two alignment submenus. Menu items come only from proxies
 * the lookup returns, so loadCommands has to run before buildMenu for the items to appear.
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

// Menu Class
// Menu Name: drawing
// Menu Path: top level
public class DrawingMenuUnix_ja implements WmiMenuBuilder
{
    /**
     * Registers one proxy per drawing command and always returns true. The work is bracketed by
     * setAutoRegister(false) and setAutoRegister(true), and every proxy in between is passed to
     * registerCommand by hand. The dotted names given here, such as "Drawing.MoveForward", are the
     * keys that the buildItem methods below pass to getCommandProxy, so renaming one side alone
     * leaves that menu item out.
     */
    public boolean loadCommands()
    {
        // Progress message naming this loader, reported before any command is registered.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_ja.java");

        WmiCommand commandProxy ;
        Map proxyTable;
        proxyTable = new HashMap();
        // Automatic registration is off while the proxies are built, so each one enters the
        // registry only through the explicit registerCommand call after its resources have been
        // set.
        WmiCommand.setAutoRegister(false);
        // Resetting commandProxy to null is only a starting value, because every step below
        // assigns a new proxy before using it.
        commandProxy = null;

        // The eight tool commands start here: Selection, Pencil, Eraser, Text, Line, Rectangle,
        // RoundRectangle, Oval and Diamond, each an inner class of WmiDrawingToolSelectionCommand.
        // They are registered here but buildMenu never places them in this menu. Each line creates
        // the proxy and then sets its 13-entry resource array, whose first entry is null for all
        // the tool commands.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "選択ツール (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // Same pattern as the selection tool, with only the class name, the command name and the
        // strings in the resource array changing.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "ペンツール (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "消しゴムツール (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "テキストツール (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // The third resource entry for the tool commands is a plain string such as "line" or
        // "square", and its letter case differs from one command to the next, so it is kept
        // exactly as written.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "線ツール (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "長方形ツール (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "角丸長方形ツール (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "楕円ツール (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {null, "ひし形ツール (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // The four reorder commands follow, all inner classes of WmiDrawingReorderCommand. Their
        // resource arrays hold the menu label at position 0, the tooltip at position 1 and the
        // accelerator at position 3, and these are the same strings that buildItem21552 through
        // buildItem21555 pass to the menu item directly. When one label, tooltip or accelerator
        // changes, both places have to change together.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"前面へ移動", "選択したオブジェクトを前面へ移動", null, "control alt F", null, "前面へ移動", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // Control shift F here, against control alt F for the step-wise move above, separates
        // moving all the way to the front from moving one step forward. The backward pair uses B
        // in the same way.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"最前面へ移動", "選択したオブジェクトを最前面へ移動", null, "control shift F", null, "最前面へ移動", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"背面へ移動", "選択したオブジェクトを背面へ移動", null, "control alt B", null, "背面へ移動", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"最背面へ移動", "選択したオブジェクトを最背面へ移動", null, "control shift B", null, "最背面へ移動", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // The six alignment commands follow, inner classes of WmiDrawingAlignCommand. Their names
        // put them in two groups: Drawing.AlignVertical.* for top, center and bottom, and
        // Drawing.AlignHorizontal.* for left, center and right. Position 3 is null for all six, so
        // none of them has an accelerator, matching their buildItem methods, which set none.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"上部", "選択したオブジェクトの上端を水平に揃える", "AlignTop", null, null, "上部に合わせる", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"中央", "選択したオブジェクトの中央を水平に揃える", "AlignMiddle", null, null, "センターに合わせる", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"底部", "選択したオブジェクトの下端を水平に揃える", "AlignBottom", null, null, "底部に合わせる", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // The horizontal group starts here. Its three names are the ones buildItem21556 to
        // buildItem21558 look up for the first alignment submenu.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"左", "選択したオブジェクトの左端を垂直に揃える", "AlignLeft", null, null, "左に合わせる", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"中央揃え", "選択したオブジェクトの中央を水平に揃える", "AlignCenter", null, null, "センターに合わせる", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"右", "選択したオブジェクトの右端を垂直に揃える", "AlignRight", null, null, "右に合わせる", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // Match size and reset rotation are top-level command classes, not inner classes, and they
        // are registered under single-level names. Like the alignment commands they have no
        // accelerator.
        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"サイズ合わせ", "選択の幅と高さを揃える", null, null, null, "サイズ合わせ", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        commandProxy = (WmiCommand) new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);        commandProxy.setResources(new String[] {"回転のリセット", "選択したオブジェクトの回転のリセット", null, null, null, "回転のリセット", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);

        // Switches automatic registration back on once every proxy has been registered, so that
        // commands created elsewhere after this point follow the normal path again.
        WmiCommand.setAutoRegister(true);
        return true;
        }
    /**
     * Entry point from WmiMenuBuilder. It hands the caller's menu straight to buildMenu3018, which
     * fills that same JMenu object in place and creates no new top-level menu.
     */
    public void buildMenu(JMenu rootMenu)
    {
        buildMenu3018(rootMenu);
    }
    /**
     * Fills the drawing menu in a fixed order: the four reorder items, a separator, the two
     * alignment submenus, then match size and reset rotation. Each buildItem method can return
     * null, and the null check before add() then leaves that entry out while the rest of the menu
     * still builds.
     */
    private void buildMenu3018(JMenu rootMenu) {
        JMenu subMenu = null;
        JMenu tmpMenu = rootMenu;
        JMenuItem tmpItem; 
        
        // The label text ends in "(D)" and the mnemonic set on the next line is 'D', so the letter
        // shown in the label is the one that opens the menu from the keyboard. Changing one of
        // them means changing the other as well.
        tmpMenu.setText("描画(D)");
        tmpMenu.setMnemonic('D');
        
        // Both locals are reset before use. subMenu is set for real only when each submenu is
        // created below.
        subMenu = null;
        tmpItem = null ;    
    
        tmpItem = buildItem21552(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21553(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21554(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21555(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        // The separator is added without a check, so it stays even if all four reorder items above
        // were left out.
        tmpMenu.addSeparator();

        // Each submenu is a new JMenu that is filled by its own builder before it is attached.
        // Unlike single items it is added without a null or empty check, so it appears even when
        // none of its commands could be found.
        subMenu = new JMenu();
        buildMenu3019(subMenu);
        tmpMenu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu3020(subMenu);
        tmpMenu.add(subMenu);
        
        // Match size and reset rotation come after both submenus, as the last two entries of the
        // menu.
        tmpItem = buildItem21562(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21563(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
    }
    
    /**
     * Builds the "move forward" item. It returns null when getCommandProxy returns null or when
     * createMenuItem returns null, and the caller then leaves the item out. Otherwise the item
     * sends its actions to the proxy, gets its tooltip and accelerator, and is linked to its
     * parent menu through addMenuListeners.
     */
    private JMenuItem buildItem21552(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("前面へ移動");
            if (tmpItem != null) {
                // The proxy itself is the ActionListener, so choosing the item goes to the command
                // that loadCommands registered under "Drawing.MoveForward".
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトを前面へ移動");
                // KeyStroke.getKeyStroke parses "control alt F" into Ctrl+Alt+F. A string Swing
                // cannot parse gives null, which leaves the item with no accelerator.
                tmpItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // addMenuListeners receives both the parent menu and the item, so the command gets
                // hold of the menu that contains the item as well as the item itself.
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Same as buildItem21552 for "Drawing.MoveToFront", with the Ctrl+Shift+F accelerator.
     */
    private JMenuItem buildItem21553(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("最前面へ移動");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトを最前面へ移動");
                tmpItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Same pattern for "Drawing.MoveBackward", with the Ctrl+Alt+B accelerator.
     */
    private JMenuItem buildItem21554(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("背面へ移動");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトを背面へ移動");
                tmpItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Same pattern for "Drawing.MoveToBack", with the Ctrl+Shift+B accelerator, the last of the
     * four reorder items.
     */
    private JMenuItem buildItem21555(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("最背面へ移動");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトを最背面へ移動");
                tmpItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Fills the first alignment submenu with the left, center and right items in that order. It
     * uses the Drawing.AlignHorizontal.* commands, and any item whose builder returns null is left
     * out.
     */
    private void buildMenu3019(JMenu rootMenu) {
        JMenu subMenu = null;
        JMenu tmpMenu = rootMenu;
        JMenuItem tmpItem; 
        
        // The submenu gets no mnemonic, only a label.
        tmpMenu.setText("水平に並べる");
        
        subMenu = null;
        tmpItem = null ;    
    
        tmpItem = buildItem21556(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21557(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21558(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
    }
    
    /**
     * Builds the left-align item. Like every alignment item it sets a label and a tooltip but no
     * accelerator, matching the null accelerator entry in its resource array.
     */
    private JMenuItem buildItem21556(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("左");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの左端を垂直に揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * The center item looks up "Drawing.AlignHorizontal.AlignHorizontalCenter". Its label "中央揃え"
     * differs from the "中央" used by the vertical group's center item, so each label has to be
     * edited separately.
     */
    private JMenuItem buildItem21557(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("中央揃え");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの中央を水平に揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Builds the right-align item, the last entry of the first alignment submenu.
     */
    private JMenuItem buildItem21558(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("右");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの右端を垂直に揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Fills the second alignment submenu with top, center and bottom, taken from the
     * Drawing.AlignVertical.* commands, with the same null-skipping as the first submenu.
     */
    private void buildMenu3020(JMenu rootMenu) {
        JMenu subMenu = null;
        JMenu tmpMenu = rootMenu;
        JMenuItem tmpItem; 
        
        tmpMenu.setText("垂直に並べる");
        
        subMenu = null;
        tmpItem = null ;    
    
        tmpItem = buildItem21559(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21560(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
        tmpItem = buildItem21561(tmpMenu);
        if (tmpItem != null) {
            tmpMenu.add(tmpItem);
        }    
    
    }
    
    /**
     * Builds the top-align item for the second submenu, following the same lookup, wiring and null
     * rules as the other items.
     */
    private JMenuItem buildItem21559(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("上部");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの上端を水平に揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Builds the center item for "Drawing.AlignVertical.AlignVerticalCenter". Its tooltip string
     * is the same as the one on the other center item, so changing the text in one place leaves
     * the other as it is.
     */
    private JMenuItem buildItem21560(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("中央");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの中央を水平に揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Builds the bottom-align item, the last entry of the second submenu.
     */
    private JMenuItem buildItem21561(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("底部");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの下端を水平に揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Builds the match-size item, which is added straight to the top-level menu after the
     * submenus. It has a tooltip and no accelerator.
     */
    private JMenuItem buildItem21562(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("サイズ合わせ");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択の幅と高さを揃える");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }
    /**
     * Builds the reset-rotation item, the last entry of the drawing menu. Like the others it
     * returns null when no proxy or no item is available for "Drawing.ResetRotation".
     */
    private JMenuItem buildItem21563(JMenu tmpParentMenu) {

        JMenuItem tmpItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (commandProxy != null) {
            tmpItem = commandProxy.createMenuItem("回転のリセット");
            if (tmpItem != null) {
                tmpItem.addActionListener(commandProxy);
                tmpItem.setToolTipText("選択したオブジェクトの回転のリセット");
                commandProxy.addMenuListeners(tmpParentMenu, tmpItem);
                }
            }
        return tmpItem;
        }

}
