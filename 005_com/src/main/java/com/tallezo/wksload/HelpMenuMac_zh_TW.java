/*
 * Registers the help commands with the WmiCommand registry and builds a Swing help menu from them,
 * with a training submenu and a web submenu. loadCommands creates one WmiCommandProxy per key,
 * such as Help.General or Help.Web.WebStore, gives it a 13-slot resource array holding label,
 * tooltip and keystroke text, and registers it while auto-registration is switched off. buildMenu
 * later looks each key up again through WmiCommand.getCommandProxy, so the registry is the only
 * state the two phases share. Each item builder returns null when its command or menu item is
 * missing, and the caller then skips that item. Accelerators use the meta modifier, which Swing
 * maps to the Command key on macOS.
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
 * Holds no fields; everything it produces goes either into the static WmiCommand registry or into
 * the JMenu passed to buildMenu.
 */
public class HelpMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Registers twenty help command proxies in a fixed order, then revisits Help.Search, and
     * returns true on every path that reaches the end.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in HelpMenuMac_zh_TW.java");

        WmiCommand command = null;
        // Nothing is ever put into this map, so the Help.Search lookup further down always finds
        // null and takes the getCommandProxy branch.
        HashMap registeredCommands = new HashMap();

        // With auto-registration off, each proxy enters the registry only through the explicit
        // registerCommand call that follows its setResources, so every command here is registered
        // after its resources are set.
        WmiCommand.setAutoRegister(false);

        // Arguments are the implementing class name, the registry key, the group "Worksheet", then
        // flags and the shared Help resource bundle path; in each registration below, the fifth
        // argument agrees with slot 8 of the resource array (true with "TRUE", false with
        // "FALSE"), except Help.Search.Focus, whose slot 8 is null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Slot 0 is the label with a "(~M)" suffix that the menu builders leave out, slot 1 the
        // tooltip, slot 2 a short name, and slot 3 the keystroke; "meta F1" is the same string
        // buildItem25657 later passes to KeyStroke.
        command.setResources(new String[] { "Maple協助 (~M)", "開啟協助系統", "help", "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // "meta F2" here matches the accelerator that buildItem25659 sets on the Help.QuickRef
        // item.
        command.setResources(new String[] { "快速參考 (~Q)", "檢視快速參考指南", "quickStart", "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Unlike the general help and quick reference commands, this one passes false as its fifth
        // argument and "FALSE" in slot 8, and leaves slot 2 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "快速協助 (~U)", "顯示或隱藏快速協助彈出選單", null, "meta shift H", null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Slot 3 lists two comma-separated strokes; buildItem25661 hands only the first, "ctrl
        // shift SLASH", to KeyStroke.getKeyStroke, which parses a single stroke.
        command.setResources(new String[] { "幫助 %s (~H)", "內容協助頁面", null, "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Help.Tour and Help.WhatsNew below carry no keystroke in slot 3, and their menu items get
        // no accelerator either.
        command.setResources(new String[] { "瀏覽 Maple (~T)", "瀏覽應用範例", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "新增功能 (~N)", "檢查Maple最新版本的更新", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // From here through Help.Web.Newsletter, every web command passes false and "FALSE" and
        // has no keystroke; only the label and tooltip differ.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The tooltip in slot 1 is the same text that Help.Web.NewProducts uses, and
        // buildItem25666 repeats it for the forums item.
        command.setResources(new String[] { "使用者討論區 (~F)", "新聞及公告", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "應用中心 (~A)", "應用中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "加入網站會員 (~C)", "加入網站會員", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "新聞及公告 (~N)", "新聞及公告", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "線上購買 (~P)", "網路商店", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The only web command with a slot 2 value, "webSearch".
        command.setResources(new String[] { "技術支援 (~T)", "技術支援", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "訓練 (~R)", "訓練", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "使用者歡迎中心 (~U)", "使用者歡迎中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "連絡我們 (~C)", "連絡我們", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "教師資源中心 (~E)", "教師資源中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "學生協助中心 (~S)", "學生協助中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] { "訂閱最新消息 (~S)", "訂閱最新消息", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Help.About is registered here, but none of the menu builders in this class adds an item
        // for it.
        command.setResources(new String[] { "關於Maple... (~A)", "顯示版本資訊", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false,0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Label, tooltip and keystroke slots are all null; no menu item in this class is built for
        // this key.
        command.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The class name uses the '$' binary-name form of a nested class, the seventh argument is
        // 1 where every other registration passes 0, and slot 3 binds "ctrl S" with ctrl rather
        // than meta.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false,1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Slots 7 and 8 are null here, where every other command sets "NONE" and a TRUE/FALSE
        // string.
        command.setResources(new String[] { null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // needToRegister stays true only when the map supplies the command; as the map is empty,
        // the flag becomes false below.
        command = (WmiCommand) registeredCommands.get("Help.Search");
        boolean needToRegister = true;
        if (command == null) {
            // Falls back to the registry, which already holds the Help.Search proxy registered
            // just above, so that path skips registering it a second time.
            command = WmiCommand.getCommandProxy("Help.Search");
            needToRegister = false;
        }
        if (command != null) {
            // Sets the same array Help.Search received at registration, so the command's resources
            // end up as they were.
            command.setResources(new String[] { null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
            if (needToRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        // Auto-registration is switched back on before returning.
        WmiCommand.setAutoRegister(true);

        return true;
    }
    /**
     * Delegates to buildMenu3669; each call adds a fresh set of items and two new submenus to
     * parentMenu.
     */
    @Override
    public void buildMenu(JMenu parentMenu) {
buildMenu3669(parentMenu);
    }
    /**
     * Sets the menu title, adds five top-level items in a fixed order, then a separator and the
     * training and web submenus; any builder that returns null leaves its slot out without
     * shifting the rest.
     */
    private void buildMenu3669(JMenu parentMenu) {

        parentMenu.setText("協助 ");


        JMenuItem item = null;
        // Help.Tour is placed second here, ahead of Help.QuickRef, which differs from the order
        // loadCommands registers them in.
        item = buildItem25657(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25658(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25659(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25660(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25661(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25662(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        // The separator goes in unconditionally, even if all five items above were skipped.
        parentMenu.addSeparator();
        // A new JMenu is filled by buildMenu3670 before being attached, so it appears even when it
        // ends up with no items.
        JMenu trainingMenuMenu = new JMenu();
        buildMenu3670(trainingMenuMenu);
        parentMenu.add(trainingMenuMenu);
        JMenu onlineMenuMenu = new JMenu();
        // Built the same way as the training submenu and added last, after it.
        buildMenu3671(onlineMenuMenu);

        parentMenu.add(onlineMenuMenu);
    }
    /**
     * Each buildItem method follows this pattern: resolve the command by key, create the menu item
     * with a label that lacks the "(~X)" suffix, attach the command as the ActionListener, and let
     * the command add its own menu listeners; null at either step yields null.
     */
    private JMenuItem buildItem25657(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Maple協助 ");
            if (result != null) {
                // WmiCommand is accepted by addActionListener, so selecting the item calls the
                // command's actionPerformed.
                result.addActionListener(cmd);
                result.setToolTipText("開啟協助系統");
                result.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                // Runs last, after listener, tooltip and accelerator are set on the item.
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25658(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // Help.Tour has no keystroke in its resources, so this builder sets no accelerator.
        cmd = WmiCommand.getCommandProxy("Help.Tour", true);
        if (cmd != null) {
            result = cmd.createMenuItem("瀏覽 Maple ");
            if (result != null) {
                result.addActionListener(cmd);
                // The tooltip carries trailing spaces that the registered slot 1 text does not.
                result.setToolTipText("瀏覽應用範例   ");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25659(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (cmd != null) {
            result = cmd.createMenuItem("快速參考 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("檢視快速參考指南");
                // Matches the "meta F2" registered in slot 3 for Help.QuickRef.
                result.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25660(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (cmd != null) {
            result = cmd.createMenuItem("快速協助 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("顯示或隱藏快速協助彈出選單");
                // Matches the "meta shift H" registered for Help.QuickHelp.
                result.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25661(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Context", true);
        if (cmd != null) {
            // The label is passed with its %s placeholder unchanged; nothing in this class fills
            // it in.
            result = cmd.createMenuItem("幫助 %s ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("內容協助頁面");
                // Only the first of the two registered strokes; a comma-separated string would not
                // parse as one KeyStroke, and getKeyStroke returns null for text it cannot parse.
                result.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25662(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // Help.WhatsNew has no registered keystroke, so this item gets no accelerator.
        cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (cmd != null) {
            result = cmd.createMenuItem("新增功能 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("檢查Maple最新版本的更新");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    /**
     * Fills the training submenu with a single item; if that item is null, the submenu stays empty
     * but is still added by buildMenu3669.
     */
    private void buildMenu3670(JMenu parentMenu) {

        parentMenu.setText("訓練");


        JMenuItem item = null;
        item = buildItem25663(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
    }
    private JMenuItem buildItem25663(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // loadCommands never registers Help.Training.Link, so this item appears only if another
        // part of the program has registered that key; otherwise the builder returns null.
        cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null) {
            // The label is a fixed ASCII string and no tooltip is set, unlike every other item
            // here.
            result = cmd.createMenuItem("Link");
            if (result != null) {
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    /**
     * Builds the web submenu as three groups split by two unconditional separators: three support
     * items, four center items, then five news, membership, newsletter, store and contact items.
     */
    private void buildMenu3671(JMenu parentMenu) {

        parentMenu.setText("網路 ");


        JMenuItem item = null;
        item = buildItem25664(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25665(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25666(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        parentMenu.addSeparator();
        item = buildItem25667(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25668(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25669(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25670(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        parentMenu.addSeparator();
        item = buildItem25671(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25672(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25673(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25674(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildItem25675(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
    }
    private JMenuItem buildItem25664(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // Help.Web.WebSupport is the only web command registered with a slot 2 value, and this
        // item opens the web submenu.
        cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (cmd != null) {
            result = cmd.createMenuItem("技術支援 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("技術支援");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25665(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (cmd != null) {
            // Label and tooltip both end in runs of spaces that the registered text does not have.
            result = cmd.createMenuItem("訓練    ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("訓練   ");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25666(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (cmd != null) {
            result = cmd.createMenuItem("使用者討論區  ");
            if (result != null) {
                result.addActionListener(cmd);
                // Repeats the tooltip text registered in slot 1 for Help.Web.Forums, which is also
                // the news tooltip used by buildItem25671.
                result.setToolTipText("新聞及公告");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25667(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // First item after the first separator in the web submenu.
        cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (cmd != null) {
            result = cmd.createMenuItem("應用中心 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("應用中心");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25668(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (cmd != null) {
            // Trailing spaces in label and tooltip are not in the registered text.
            result = cmd.createMenuItem("使用者歡迎中心  ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("使用者歡迎中心 ");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25669(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (cmd != null) {
            result = cmd.createMenuItem("教師資源中心 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("教師資源中心");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25670(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // Last item before the second separator in the web submenu.
        cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (cmd != null) {
            result = cmd.createMenuItem("學生協助中心  ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("學生協助中心 ");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25671(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // First item after the second separator; its label and tooltip match the registered
        // Help.Web.NewProducts text apart from trailing spaces.
        cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (cmd != null) {
            result = cmd.createMenuItem("新聞及公告   ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("新聞及公告");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25672(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (cmd != null) {
            // Five trailing spaces in the label; the tooltip has none.
            result = cmd.createMenuItem("加入網站會員     ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("加入網站會員");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25673(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (cmd != null) {
            result = cmd.createMenuItem("訂閱最新消息 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("訂閱最新消息");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25674(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // The label and tooltip differ here, matching the two different texts registered in slots
        // 0 and 1 for Help.Web.WebStore.
        cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (cmd != null) {
            result = cmd.createMenuItem("線上購買 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("網路商店");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
    private JMenuItem buildItem25675(JMenu parentMenu) {
        JMenuItem result = null;
        WmiCommand cmd = null;

        // Last item of the web submenu and of the whole help menu.
        cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (cmd != null) {
            result = cmd.createMenuItem("連絡我們 ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("連絡我們");
                cmd.addMenuListeners(parentMenu, result);
            }
        }
        return result;
    }
}
