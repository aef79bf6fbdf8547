/*
 * Registers the Help menu's commands with the shared command registry, then builds a Swing Help
 * menu from them. Each command is created as a WmiCommandProxy naming its handler class by string,
 * is given a thirteen-entry resource array, and is registered explicitly while auto-registration
 * is switched off. buildMenu later looks each command up by the same names ("Help.General",
 * "Help.Web.Forums" and so on) and turns it into a JMenuItem, so loadCommands must run before
 * buildMenu. An item whose lookup or item creation yields null is left out of the menu rather than
 * causing an error.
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
 * Class to simplify creation of the Help menu
 *
 */
public class HelpMenuWin_zh_TW implements WmiMenuBuilder {

    /**
     * 
     * This method will cause all commands to be pre-created and
     * registered with the command registry. This will force the
     * <code>WmiCommand.registerCommand</code> method to be called.
     * 
     */
    public boolean loadCommands() {
        // Reports progress through the worksheet application before any command is created, so the
        // start of this loader can be told apart from the other loaders reporting the same way.
        WmiWorksheet.progress("loadCommands in HelpMenuWin_zh_TW.java");
        // Local table of commands, keyed by command name, that is consulted only by the
        // "Help.Search" resource update at the end of this method.
        HashMap menuTable = new HashMap();
        
        // Auto-registration stays off until the last step, so each proxy enters the registry only
        // through the explicit registerCommand call that follows its setResources. That way its
        // resources are already set when it is registered. The flag is turned back on before
        // returning.
        WmiCommand.setAutoRegister(false);

        // One variable is reused for every command, and each proxy is built, given resources and
        // registered before the variable moves on to the next one.
        WmiCommand command;
        // Arguments, in order: the handler class name as a string, the command name that buildMenu
        // later looks up, the "Worksheet" group, then flags and numbers that stay the same for
        // most commands here, and the resource bundle name shared by every Help command.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
                "Help.General",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // Resource layout as used here: entry 0 is the label with a tilde before the mnemonic
        // letter, entry 1 is the tooltip, entry 2 is an optional extra name, and entry 3 is the
        // accelerator string. For example, "ctrl F1" here is also what buildItem25424 passes to
        // KeyStroke.getKeyStroke.
        command.setResources(new String [] {"Maple協助 (~M)", "開啟協助系統", "help", "ctrl F1", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
                "Help.QuickRef",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The accelerator "ctrl F2" and the extra name in entry 2 repeat what buildItem25426 sets
        // on the Swing item directly.
        command.setResources(new String [] {"快速參考 (~Q)", "檢視快速參考指南", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Unlike the entries above it, this command passes false as its fifth constructor
        // argument, and its ninth resource entry is "FALSE". In every command in this method
        // except "Help.Search.Focus", these two values agree.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
                "Help.QuickHelp",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // Plain "F1" is the accelerator here, while "ctrl F1" belongs to "Help.General". Both must
        // stay distinct if either shortcut is changed.
        command.setResources(new String [] {"快速協助 (~U)", "顯示或隱藏快速協助彈出選單", null, "F1", null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
                "Help.Context",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The label holds a "%s" placeholder, and buildItem25428 passes that same text,
        // placeholder included, to createMenuItem.
        command.setResources(new String [] {"幫助 %s (~H)", "內容協助頁面", null, "F2", null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
                "Help.Tour",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // This command has no accelerator (entry 3 is null), and its menu item is the second one
        // in the top-level menu even though it is registered fifth.
        command.setResources(new String [] {"瀏覽 Maple (~T)", "瀏覽應用範例", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
                "Help.WhatsNew",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // This is the last of the top-level commands registered with true; the web commands that
        // follow all use false with "FALSE".
        command.setResources(new String [] {"新增功能 (~N)", "檢查Maple最新版本的更新", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The web commands from here on share one shape: the fifth constructor argument is false,
        // entry 8 is "FALSE", and there is no accelerator. Their menu items all go into the
        // submenu built by build3635.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", 
                "Help.Web.Forums",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // This label's tilde letter F matches the mnemonic set in buildItem25433.
        command.setResources(new String [] {"使用者討論區 (~F)", "新聞及公告", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", 
                "Help.Web.ApplicationCenter",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The mnemonic letter A is also used by "Help.About"; the two items sit in different
        // menus, so the letters do not clash within a single menu.
        command.setResources(new String [] {"應用中心 (~A)", "應用中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", 
                "Help.Web.Membership",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        command.setResources(new String [] {"加入網站會員 (~C)", "加入網站會員", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", 
                "Help.Web.NewProducts",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The tilde letter N is also "Help.WhatsNew"'s mnemonic, but that item lives in the
        // top-level menu while this one goes into the web submenu.
        command.setResources(new String [] {"新聞及公告 (~N)", "新聞及公告", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", 
                "Help.Web.WebStore",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        command.setResources(new String [] {"線上購買 (~P)", "網路商店", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", 
                "Help.Web.WebSupport",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // This is the only web command with a non-null entry 2; the others leave it null.
        command.setResources(new String [] {"技術支援 (~T)", "技術支援", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", 
                "Help.Web.Training",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // This label's mnemonic letter R is set again on the Swing item in buildItem25432.
        command.setResources(new String [] {"訓練 (~R)", "訓練", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", 
                "Help.Web.Welcome",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The mnemonic U here repeats the one used by "Help.QuickHelp" in the top-level menu; this
        // one applies only inside the web submenu.
        command.setResources(new String [] {"使用者歡迎中心 (~U)", "使用者歡迎中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", 
                "Help.Web.Contact",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The letter C here is also used by "Help.Web.Membership" in the same submenu, so both
        // items in the web menu carry mnemonic C.
        command.setResources(new String [] {"連絡我們 (~C)", "連絡我們", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", 
                "Help.Web.Teacher",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The tilde letter E is unique within the web submenu.
        command.setResources(new String [] {"教師資源中心 (~E)", "教師資源中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", 
                "Help.Web.Student",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // Mnemonic S is shared with "Help.Web.Newsletter", which also lives in the web submenu.
        command.setResources(new String [] {"學生協助中心 (~S)", "學生協助中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", 
                "Help.Web.Newsletter",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // This is the last web command registered; its item is the eleventh of the twelve built by
        // build3635.
        command.setResources(new String [] {"訂閱最新消息 (~S)", "訂閱最新消息", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
                "Help.About",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // Registered with false and "FALSE" like the web commands, but its item is added at the
        // bottom of the top-level menu by buildItem25443.
        command.setResources(new String [] {"關於Maple... (~A)", "顯示版本資訊", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // No menu item in this file looks up "Help.Search", so it is registered here for other
        // code that asks the registry by name.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
                "Help.Search",
                "Worksheet",
                0,
                true,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // The label, tooltip, extra name and accelerator are all null, so only the trailing flags
        // are set.
        command.setResources(new String [] {null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The "$" in the class name is Java's binary-name form for a nested class inside the
        // search-help handler class. This is the only command here whose seventh constructor
        // argument is 1 instead of 0.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
                "Help.Search.Focus",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,
                true);
        // "alt S" is the only accelerator given to a command that has no item in this menu, and
        // entries 7 and 8 are null rather than "NONE" and "TRUE".
        command.setResources(new String [] {null, null, null, "alt S", null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Re-applies "Help.Search"'s resources after every command has been registered. A command
        // found in the local table is updated and then registered. A command that is only in the
        // registry is updated in place, with no new registration.
        WmiCommand existingCommand;
        boolean requiresRegistration = true;
        // The lookup result is cast because the raw HashMap stores plain Objects.
        existingCommand = (WmiCommand)menuTable.get(
                "Help.Search");
        // If the command is not in the local table, it falls back to the registry proxy registered
        // above. Clearing the flag first stops it from being registered a second time.
        if (existingCommand == null) {
            requiresRegistration = false;
            existingCommand = WmiCommand.getCommandProxy(
                "Help.Search");
        }

        // The null guard covers the case where neither the table nor the registry has
        // "Help.Search"; in that case the step is skipped silently.
        if (existingCommand != null) {
            // This resource array is identical to the one set above for "Help.Search".
            existingCommand.setResources(new String [] {null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null });
            if (requiresRegistration) {
                WmiCommand.registerCommand(existingCommand);
            }
        }

        // Restores auto-registration for commands created after this loader has finished.
        WmiCommand.setAutoRegister(true);

        // Always returns true; no failure path in this method produces false.
        return true;

    }


    /*
    * This method fills the given menu with the Help menu items and
    * submenus, using the command proxies looked up by their names.
    * 
    */
    public void buildMenu(JMenu menu) {

        // The whole menu is built by one helper, which also sets the menu's own text and mnemonic.
        build3633(menu);

    }


    /**
    * This method builds the menu contents for
    * the following items:
    *    "Help" (displayed)
    * 
    * @return void - any menu items or submenus are appended to the
    *                menu directly
    * 
    */
    private void build3633(JMenu menu) {

        // Overwrites whatever text the caller's menu had, so buildMenu can be handed a bare JMenu.
        menu.setText("協助 (H)");
        // Alt+H opens this menu. The "Help.Context" item inside it also uses H, but only within
        // this menu's scope.
        menu.setMnemonic('H');



        // Holds each built item in turn. A null means the command lookup or item creation failed,
        // and the add is skipped so the menu keeps the rest of its items.
        JMenuItem existingItem;

        // Items are added in display order: general help, tour, quick reference, quick help,
        // context help, then what's new. This order differs from the order in which loadCommands
        // registered them.
        existingItem = buildItem25424(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25425(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25426(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25427(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25428(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25429(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        // Separates the six command items from the two submenus.
        menu.addSeparator();


        // Each submenu is filled completely before it is attached, and build3634 sets its title.
        JMenu subMenu;
        subMenu = new JMenu();
        build3634(subMenu);
        menu.add(subMenu);


        // A fresh JMenu is used for the second submenu rather than reusing the first one.
        subMenu = new JMenu();
        build3635(subMenu);
        menu.add(subMenu);

        // A second separator puts the about item on its own at the bottom.
        menu.addSeparator();

        // Only one item follows the submenus, so if its lookup fails the menu ends with a
        // separator.
        existingItem = buildItem25443(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

    }


    /**
    * Creation of menu item specified as follow:
    * "Maple協助 (M)"
    * 
    * 
    */
    private JMenuItem buildItem25424(JMenu menu) {

        // Starts as null, so a failed lookup returns null and the caller skips the add.
        JMenuItem menuItem = null;

        // Looks the command up by the same name "Help.General" that loadCommands registered. The
        // lookup's result is cast to WmiCommand because the item calls below need that type.
        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.General", true);
        // Without a command there is nothing to create the item from, and the method returns null.
        if (command != null) {
            // The label passed here has no tilde, unlike the resource label; the mnemonic is
            // applied separately below.
            menuItem = command.createMenuItem("Maple協助 (M)");
            // createMenuItem can also yield null, and every setting below is guarded against that.
            if (menuItem != null) {
                // The command itself handles clicks, so choosing the item dispatches to the same
                // command object held in the registry.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("開啟協助系統");
                menuItem.setMnemonic('M');
                // The accelerator string must use KeyStroke.getKeyStroke syntax, where a modifier
                // word precedes the key name; if the text cannot be parsed, the method returns
                // null.
                menuItem.setAccelerator(
                        KeyStroke.getKeyStroke("ctrl F1"));
                // The parent menu is passed along with the item so the command can attach
                // listeners that involve both.
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Returns the configured item, or null when either the lookup or the item creation failed.
        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "瀏覽 Maple (T)"
    * 
    * 
    */
    private JMenuItem buildItem25425(JMenu menu) {

        // Follows the same lookup-then-configure steps as buildItem25424, but sets no accelerator.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Tour", true);
        if (command != null) {
            menuItem = command.createMenuItem("瀏覽 Maple (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is set here directly, so the tooltip entry in the command's
                // resources does not decide what this item shows.
                menuItem.setToolTipText("瀏覽應用範例   ");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "快速參考 (Q)"
    * 
    * 
    */
    private JMenuItem buildItem25426(JMenu menu) {

        // Same steps as buildItem25424, with the "Help.QuickRef" command and the "ctrl F2"
        // accelerator.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.QuickRef", true);
        if (command != null) {
            menuItem = command.createMenuItem("快速參考 (Q)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("檢視快速參考指南");
                menuItem.setMnemonic('Q');
                // This accelerator must stay different from "ctrl F1" on the general help item,
                // since both items are in the same menu.
                menuItem.setAccelerator(
                        KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "快速協助 (U)"
    * 
    * 
    */
    private JMenuItem buildItem25427(JMenu menu) {

        // Builds the quick help item; its plain F1 shortcut sits alongside "ctrl F1", so the two
        // differ only by the ctrl modifier.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.QuickHelp", true);
        if (command != null) {
            menuItem = command.createMenuItem("快速協助 (U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示或隱藏快速協助彈出選單");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(
                        KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "幫助 %s (H)"
    * 
    * 
    */
    private JMenuItem buildItem25428(JMenu menu) {

        // Builds the context help item from "Help.Context"; its label keeps the "%s" placeholder
        // as passed.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Context", true);
        if (command != null) {
            menuItem = command.createMenuItem("幫助 %s (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("內容協助頁面");
                menuItem.setMnemonic('H');
                // Plain F2 is used here, while "ctrl F2" belongs to the quick reference item in
                // the same menu.
                menuItem.setAccelerator(
                        KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "新增功能 (N)"
    * 
    * 
    */
    private JMenuItem buildItem25429(JMenu menu) {

        // Builds the what's new item, the last of the six top-level command items; it has no
        // accelerator.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.WhatsNew", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增功能 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("檢查Maple最新版本的更新");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * This method builds the menu contents for
    * the following items:
    *    "訓練" (displayed)
    * 
    * @return void - any menu items or submenus are appended to the
    *                menu directly
    * 
    */
    private void build3634(JMenu menu) {

        // The submenu title is set with no mnemonic, unlike the other two menus built here.
        menu.setText("訓練");



        JMenuItem existingItem;

        // The submenu holds just this one item, so a null result leaves it empty.
        existingItem = buildItem25430(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

    }


    /**
    * Creation of menu item specified as follow:
    * "Link"
    * 
    * 
    */
    private JMenuItem buildItem25430(JMenu menu) {

        JMenuItem menuItem = null;

        // Follows the same lookup pattern as the other builders but uses the name
        // "Help.Training.Link". The item gets a plain label with no tooltip, mnemonic or
        // accelerator.
        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Training.Link", true);
        if (command != null) {
            menuItem = command.createMenuItem("Link");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * This method builds the menu contents for
    * the following items:
    *    "網路" (displayed)
    * 
    * @return void - any menu items or submenus are appended to the
    *                menu directly
    * 
    */
    private void build3635(JMenu menu) {

        // The web submenu gets mnemonic W, which is distinct from the parent menu's H.
        menu.setText("網路 (W)");
        menu.setMnemonic('W');



        JMenuItem existingItem;

        // The twelve web items are split by two separators into groups of three, four and five.
        existingItem = buildItem25431(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25432(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25433(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        // Ends the first group: support, training and forums.
        menu.addSeparator();

        // The second group covers the application center, welcome, teacher and student items.
        existingItem = buildItem25434(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25435(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25436(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25437(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        // Ends the second group; the remaining five items are news, membership, newsletter, store
        // and contact.
        menu.addSeparator();

        existingItem = buildItem25438(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25439(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25440(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25441(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

        existingItem = buildItem25442(menu);
        if (existingItem != null) {
            menu.add(existingItem);
        }

    }


    /**
    * Creation of menu item specified as follow:
    * "技術支援 (T)"
    * 
    * 
    */
    private JMenuItem buildItem25431(JMenu menu) {

        // Builds the technical support item from "Help.Web.WebSupport"; like all web items, it has
        // a mnemonic but no accelerator.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.WebSupport", true);
        if (command != null) {
            menuItem = command.createMenuItem("技術支援 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("技術支援");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "訓練 (R)   "
    * 
    * 
    */
    private JMenuItem buildItem25432(JMenu menu) {

        // The label and tooltip carry trailing spaces, and they are passed to Swing as given.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Training", true);
        if (command != null) {
            menuItem = command.createMenuItem("訓練 (R)   ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("訓練   ");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "使用者討論區 (F) "
    * 
    * 
    */
    private JMenuItem buildItem25433(JMenu menu) {

        // Builds the forums item, the last item of the first web group.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Forums", true);
        if (command != null) {
            menuItem = command.createMenuItem("使用者討論區 (F) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新聞及公告");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "應用中心 (A)"
    * 
    * 
    */
    private JMenuItem buildItem25434(JMenu menu) {

        // Builds the first item of the second web group, using mnemonic A within the web submenu.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.ApplicationCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("應用中心 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("應用中心");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "使用者歡迎中心 (U) "
    * 
    * 
    */
    private JMenuItem buildItem25435(JMenu menu) {

        // Builds the welcome item; its mnemonic U applies only inside the web submenu, not against
        // the top-level quick help item.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Welcome", true);
        if (command != null) {
            menuItem = command.createMenuItem("使用者歡迎中心 (U) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("使用者歡迎中心 ");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "教師資源中心 (E)"
    * 
    * 
    */
    private JMenuItem buildItem25436(JMenu menu) {

        // Builds the teacher item from "Help.Web.Teacher" with mnemonic E.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Teacher", true);
        if (command != null) {
            menuItem = command.createMenuItem("教師資源中心 (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("教師資源中心");
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "學生協助中心 (S) "
    * 
    * 
    */
    private JMenuItem buildItem25437(JMenu menu) {

        // Builds the student item; its mnemonic S is also used by the newsletter item later in the
        // same submenu.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Student", true);
        if (command != null) {
            menuItem = command.createMenuItem("學生協助中心 (S) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("學生協助中心 ");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "新聞及公告 (N)  "
    * 
    * 
    */
    private JMenuItem buildItem25438(JMenu menu) {

        // Builds the news item, which starts the third web group.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.NewProducts", true);
        if (command != null) {
            menuItem = command.createMenuItem("新聞及公告 (N)  ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新聞及公告");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "加入網站會員 (C)    "
    * 
    * 
    */
    private JMenuItem buildItem25439(JMenu menu) {

        // Builds the membership item; the contact item later in this submenu also uses C.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Membership", true);
        if (command != null) {
            menuItem = command.createMenuItem("加入網站會員 (C)    ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("加入網站會員");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "訂閱最新消息 (S)"
    * 
    * 
    */
    private JMenuItem buildItem25440(JMenu menu) {

        // Builds the newsletter item, the second item in this submenu with mnemonic S.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Newsletter", true);
        if (command != null) {
            menuItem = command.createMenuItem("訂閱最新消息 (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("訂閱最新消息");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "線上購買 (P)"
    * 
    * 
    */
    private JMenuItem buildItem25441(JMenu menu) {

        // Builds the store item from "Help.Web.WebStore" with mnemonic P.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.WebStore", true);
        if (command != null) {
            menuItem = command.createMenuItem("線上購買 (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("網路商店");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "連絡我們 (C)"
    * 
    * 
    */
    private JMenuItem buildItem25442(JMenu menu) {

        // Builds the contact item, the last item added to the web submenu.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.Web.Contact", true);
        if (command != null) {
            menuItem = command.createMenuItem("連絡我們 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("連絡我們");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


    /**
    * Creation of menu item specified as follow:
    * "關於Maple... (A)"
    * 
    * 
    */
    private JMenuItem buildItem25443(JMenu menu) {

        // Builds the about item that build3633 adds after the final separator; its mnemonic A
        // applies within the top-level menu.
        JMenuItem menuItem = null;

        WmiCommand command =  (WmiCommand)WmiCommand.getCommandProxy(
            "Help.About", true);
        if (command != null) {
            menuItem = command.createMenuItem("關於Maple... (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示版本資訊");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;

    }


}
