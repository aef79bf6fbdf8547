/*
 * Registers the worksheet Help commands with zh_CN resource text, then builds the Help menu and
 * its Training and Web Resources submenus from those commands. loadCommands creates one
 * WmiCommandProxy per help action, gives it a 13-entry resource array and registers it by a string
 * ID. buildMenu later looks each ID up again through WmiCommand.getCommandProxy, asks the command
 * for a JMenuItem and adds the item only when both steps return non-null. The two halves share no
 * fields; the WmiCommand registry is their only link. Labels, tooltips and accelerators are
 * written in both halves, so a change to one must be copied to the other.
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
 * Menu builder for the Help menu; it keeps no state, and every method works only through static
 * WmiCommand calls and the JMenu it is given.
 */
public class HelpMenuWin_zh_CN implements WmiMenuBuilder
{

    /**
     * Defines and registers every Help command that the menu code looks up, except
     * Help.Training.Link. It returns true on every path that reaches the end.
     */
    @Override
    public boolean loadCommands()
    {
    	WmiWorksheet.progress("loadCommands in HelpMenuWin_zh_CN.java");
    
        // Local lookup table read once, for Help.Search, near the end of this method; nothing in
        // this method puts entries into it.
        HashMap allocatedCommands2 = new HashMap();
        // Auto-registration stays off from here to the end of the method, so each command is
        // registered only by its explicit registerCommand call. The switch back to true happens
        // only if every step between returns normally.
        WmiCommand.setAutoRegister(false);

        // Every proxy below follows this pattern: handler class name, command ID, "Worksheet", 0,
        // a per-command flag, false, 0, 0, the shared Help resource bundle name, null, true. Only
        // the fifth argument and, for the search-focus command, the seventh vary. The ID string is
        // the key the build methods use later.
        WmiCommand helpGeneralCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Resource layout used throughout: entry 0 is the label, with "~" before the mnemonic
        // letter. Entry 1 is the tooltip, entry 3 the accelerator in KeyStroke text form, and
        // entry 9 "default". Here "ctrl F1" matches the accelerator that buildHelpGeneralItem sets
        // again directly.
        helpGeneralCommand.setResources(
                new String[] {"Maple 帮助(~M)", "打开帮助系统", "help", "ctrl F1", null, null, null, "NONE", "TRUE", "default", null, null, null});
        // Registration must follow setResources so the command is in the registry with its text
        // before buildMenu looks up "Help.General".
        WmiCommand.registerCommand(helpGeneralCommand);

        WmiCommand quickRefCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        quickRefCommand.setResources(
                new String[] {"快速参考(~Q)", "浏览快速参考指南", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(quickRefCommand);

        // Unlike the commands before it, this one passes false as the fifth argument and "FALSE"
        // as entry 8. Across this method, entry 8 is "TRUE" exactly when that argument is true,
        // except for the search-focus command, which leaves entry 8 null.
        WmiCommand quickHelpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        quickHelpCommand.setResources(
                new String[] {"快速帮助(~U)", "显示或隐藏快速帮助弹出菜单", null, "F1", null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(quickHelpCommand);
        
        // The label keeps its "%s" placeholder. Nothing in this class fills it in, and
        // buildContextHelpItem passes the same unfilled text to createMenuItem.
        WmiCommand helpContextCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null,  true);
        helpContextCommand.setResources(
                new String[] {"%s 帮助(~H)", "相关帮助", null, "F2", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(helpContextCommand);

        WmiCommand helpTourCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null,  true);
        helpTourCommand.setResources(
                new String[] {"Maple 漫游(~T)", "浏览 Maple 的应用", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(helpTourCommand);
        
        WmiCommand whatsNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        whatsNewCommand.setResources(
                new String[] {"What's New(~N)", "查看最新版本Maple的改动", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(whatsNewCommand);
                
        // From here through Help.Web.Newsletter, each web command passes false and "FALSE", has no
        // accelerator, and has a null third entry, except Help.Web.WebSupport.
        WmiCommand webForumsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webForumsCommand.setResources(
                new String[] {"用户论坛(~F)", "新闻和公告", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webForumsCommand);

        WmiCommand webAppsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webAppsCommand.setResources(
                new String[] {"应用中心(~A)", "应用中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webAppsCommand);

        WmiCommand webMembershipCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webMembershipCommand.setResources(
                new String[] {"成为网络会员(~C)", "用户论坛", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webMembershipCommand);

        WmiCommand webNewsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webNewsCommand.setResources(
                new String[] {"新闻和公告(~N)", "新闻和公告", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webNewsCommand);

        WmiCommand webStoreCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webStoreCommand.setResources(
                new String[] {"在线购买(~P)", "在线购买", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webStoreCommand);

        // The only web command whose third resource entry is non-null ("webSearch"); the other
        // entries follow the web pattern.
        WmiCommand webTechSupportCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webTechSupportCommand.setResources(
                new String[] {"技术支持(~T)", "技术支持", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webTechSupportCommand);

        WmiCommand webTrainingCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null,  true);
        webTrainingCommand.setResources(
                new String[] {"培训(~R)", "培训", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webTrainingCommand);

        WmiCommand webWelcomeCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null,  true);
        webWelcomeCommand.setResources(
                new String[] {"用户欢迎中心(~U)", "用户欢迎中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webWelcomeCommand);

        WmiCommand webContactUsCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webContactUsCommand.setResources(
                new String[] {"联系我们(~C)", "联系我们", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webContactUsCommand);

        WmiCommand webTeacherCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webTeacherCommand.setResources(
                new String[] {"教师资源中心(~E)", "教师资源中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webTeacherCommand);

        WmiCommand webStudentCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webStudentCommand.setResources(
                new String[] {"学生帮助中心(~S)", "学生帮助中心", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webStudentCommand);

        WmiCommand webNewsletterCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        webNewsletterCommand.setResources(
                new String[] {"订阅电子新闻 (~S)", "订阅电子新闻", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(webNewsletterCommand);
        
        // The About command follows the web pattern, false and "FALSE", but buildHelpMenu places
        // its item in the top-level menu after the second separator.
        WmiCommand helpAboutCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        helpAboutCommand.setResources(
                new String[] {"关于 Maple (~A)...", "显示版本信息", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(helpAboutCommand);

        // Help.Search has null label, tooltip and accelerator, and no build method in this class
        // creates a menu item for it. The same resource array is applied to it again near the end
        // of this method.
        WmiCommand searchHelpCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        searchHelpCommand.setResources(
                new String[] {null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(searchHelpCommand);


        // The handler name uses the "$" binary form of a nested class, as class-name strings for
        // nested types require. This is the only command that passes 1 as the seventh argument.
        WmiCommand searchHelpFocusCommand = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox"
        		, "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Only the accelerator "alt S" and entry 9 are set. Entries 7 and 8, "NONE" and
        // "TRUE"/"FALSE" elsewhere, stay null here. No menu item is built for this command, so the
        // key stroke is its only entry point from this class.
        searchHelpFocusCommand.setResources(
                new String[] {null, null, null, "alt S", null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(searchHelpFocusCommand);

        // Looks Help.Search up in the local map first. isNewCommand records which source supplied
        // the command, and so whether it must be registered again after its resources change.
        WmiCommand shortcutCommand = (WmiCommand)allocatedCommands2.get("Help.Search");
        boolean isNewCommand = true;
        // On a null map result the command is fetched from the registry instead. Because it is
        // already registered, isNewCommand turns false and the later registerCommand is skipped.
        if (shortcutCommand == null) {
            isNewCommand = false;
            shortcutCommand = WmiCommand.getCommandProxy("Help.Search");
        }
        
        // If neither lookup finds Help.Search, this step is skipped silently. Otherwise the array
        // applied is identical to the one set when the command was created.
        if (shortcutCommand != null) {
            shortcutCommand.setResources(new String[] {null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
            if (isNewCommand) {
                WmiCommand.registerCommand(shortcutCommand);
            }
        }
        // Restores auto-registration for whatever command creation happens after this method. The
        // commands above are already registered by then.
        WmiCommand.setAutoRegister(true);

        return true;
    }
    

    /**
     * Entry point for menu construction. All work happens in buildHelpMenu, which fills the JMenu
     * passed in rather than creating a new one.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildHelpMenu(menu);
    }


    /**
     * Adds items in a fixed order: six help items, a separator, the Training and Web Resources
     * submenus, a second separator, then About. Each item builder may return null when its command
     * is missing; that item is then left out, and the separators stay.
     */
    private void buildHelpMenu(JMenu menu)
    {
        // The menu's mnemonic 'H' is also used by the context-help item inside it. The mnemonic
        // letter appears in parentheses in the label text itself.
        menu.setText("帮助(H)");
        menu.setMnemonic('H');
        WmiCommand cmd = null;
        JMenuItem item = null;

        // Maple Help
        cmd = null;
        // Each builder receives the menu as parentMenu so the command can attach its listeners to
        // both the menu and the new item.
        item = buildHelpGeneralItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Maple Tour
        item = buildTourItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Quick Reference Guide
        item = buildQuickRefItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Quick Help
        item = buildQuickHelpItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Help On Current Context
        item = buildContextHelpItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // What's New
        item = buildWhatsNewItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // The separator is added unconditionally, so if all six items above were null the menu
        // would start with a separator.
        menu.addSeparator();
        
        // Training sub-menu, added even when it has no items
        JMenu trainingMenu = new JMenu();
        buildTrainingMenu(trainingMenu);
        menu.add(trainingMenu);
        
        // Web Resources sub-menu, added even when it has no items
        JMenu webMenu = new JMenu();
        buildWebResourcesMenu(webMenu);
        menu.add(webMenu);
        
        menu.addSeparator();

        // About
        item = buildAboutItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Template shared by every build*Item method: look up the registered proxy, create the item
     * with a label whose mnemonic is in "(X)" form rather than the "~X" form used in the
     * resources, and wire the command as its ActionListener. The method returns null if the lookup
     * or createMenuItem yields null.
     */
    private JMenuItem buildHelpGeneralItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        // Uses the two-argument getCommandProxy with true, unlike the one-argument lookup of
        // Help.Search in loadCommands.
        cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Maple 帮助(M)");
            if (item != null) {
                // The command object is itself the ActionListener, so selecting the item
                // dispatches straight to the registered proxy.
                item.addActionListener(cmd);
                item.setToolTipText("打开帮助系统");
                item.setMnemonic('M');
                // Sets the same "ctrl F1" that the Help.General resource array holds. Both must
                // change together to keep the shortcut consistent.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildTourItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        // Help.Tour has no accelerator in its resources, and none is set here.
        cmd = WmiCommand.getCommandProxy("Help.Tour", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Maple 漫游(T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("浏览 Maple 的应用   ");
                item.setMnemonic('T');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildQuickRefItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (cmd != null) {
            item = cmd.createMenuItem("快速参考(Q)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("浏览快速参考指南");
                item.setMnemonic('Q');
                // "ctrl F2" mirrors entry 3 of the Help.QuickRef resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildQuickHelpItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (cmd != null) {
            item = cmd.createMenuItem("快速帮助(U)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("显示或隐藏快速帮助弹出菜单");
                item.setMnemonic('U');
                // The plain F1 key goes to Quick Help, while Help.General uses ctrl F1. Both
                // accelerators are set directly here and in the resource arrays.
                item.setAccelerator(KeyStroke.getKeyStroke("F1"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildContextHelpItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Context", true);
        if (cmd != null) {
            // Item text is created with "%s" still present. The same literal appears in the
            // Help.Context resources, and any substitution happens outside this class.
            item = cmd.createMenuItem("%s 帮助(H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("相关帮助");
                item.setMnemonic('H');
                // F2 matches entry 3 of the Help.Context resources.
                item.setAccelerator(KeyStroke.getKeyStroke("F2"));
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWhatsNewItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (cmd != null) {
            item = cmd.createMenuItem("What's New(N)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("查看最新版本Maple的改动");
                item.setMnemonic('N');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Sets the Chinese submenu title. The submenu gets no mnemonic, unlike the Web Resources
     * submenu, and buildHelpMenu adds it even when the loop below leaves it empty.
     */
    private void buildTrainingMenu(JMenu trainingMenu)
    {

        trainingMenu.setText("培训");
        JMenuItem item = null;

        // Training link
        item = buildTrainingLinkItem(trainingMenu);
        if (item != null) {
            trainingMenu.add(item);
        }
        
    }
    
    private JMenuItem buildTrainingLinkItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // This ID is not among those registered by loadCommands. The item therefore exists only if
        // the registry already holds a command under "Help.Training.Link" when the menu is built.
        cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null) {
            // The label "Link" is plain text with no mnemonic, and no tooltip is set, unlike every
            // other item here.
            item = cmd.createMenuItem("Link");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    /**
     * Builds three groups separated by two unconditional separators: support, training and forums;
     * the four centres; then news, membership, newsletter, store and contact. A group whose
     * commands are all missing leaves adjacent separators.
     */
    private void buildWebResourcesMenu(JMenu webMenu)
    {
        webMenu.setText("网络资源(W)");
        webMenu.setMnemonic('W');
        JMenuItem item = null;

        // Technical Support
        item = buildWebSupportItem(webMenu);
        if (item != null) {
            webMenu.add(item);
        }

        // Training
        item = buildWebTrainingItem(webMenu);
        if (item != null) {
            webMenu.add(item);
        }
        
        // User Forums
        item = buildWebForumsItem(webMenu);
        if (item != null) {
            webMenu.add(item);
        }

        // Added even if none of the first three items was created.
        webMenu.addSeparator();
        
        // Maple Application Center
        item = buildWebApplicationCenterItem(webMenu);
        if (item != null) {
            webMenu.add(item);
        }

        // User Welcome Center
        item = buildWebWelcomeItem(webMenu);
        if (item != null) {
            webMenu.add(item);
        }

        // Teacher Resource Center
        item = buildWebTeacherItem(webMenu);
        if (item != null) {
            webMenu.add(item);
        }

        // Student Help Center
        item = buildWebStudentItem(webMenu);
        if (item != null) {
        	webMenu.add(item);
        }
        
        webMenu.addSeparator();
        
        // Product News
        item = buildWebNewProductsItem(webMenu);
        if (item != null) {
        	webMenu.add(item);
        }

        // Web Membership
        item = buildWebMembershipItem(webMenu);
        if (item != null) {
        	webMenu.add(item);
        }
        
        // Electronic Newsletter
        item = buildWebNewsletterItem(webMenu);
        if (item != null) {
        	webMenu.add(item);
        }

        // Web Store
        item = buildWebStoreItem(webMenu);
        if (item != null) {
        	webMenu.add(item);
        }
        
        // Contact Us
        item = buildWebContactItem(webMenu);
        if (item != null) {
        	webMenu.add(item);
        }
    }

    /**
     * Follows the same template as the top-level items; web items set a mnemonic and tooltip but
     * no accelerator.
     */
    private JMenuItem buildWebSupportItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (cmd != null) {
            item = cmd.createMenuItem("技术支持(T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("技术支持");
                item.setMnemonic('T');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebTrainingItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (cmd != null) {
            // The label and tooltip strings carry trailing spaces, and the text passed to
            // createMenuItem and setToolTipText is used exactly as written.
            item = cmd.createMenuItem("培训(R)   ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("培训   ");
                item.setMnemonic('R');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebForumsItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (cmd != null) {
            item = cmd.createMenuItem("用户论坛(F) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("新闻和公告");
                item.setMnemonic('F');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebApplicationCenterItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (cmd != null) {
            item = cmd.createMenuItem("应用中心(A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("应用中心");
                item.setMnemonic('A');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildWebWelcomeItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (cmd != null) {
            // Mnemonic 'U' here is unique within the Web Resources submenu, which is the scope
            // where Swing resolves a submenu's mnemonics.
            item = cmd.createMenuItem("用户欢迎中心(U) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("用户欢迎中心 ");
                item.setMnemonic('U');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildWebTeacherItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (cmd != null) {
            item = cmd.createMenuItem("教师资源中心(E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("教师资源中心");
                item.setMnemonic('E');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildWebStudentItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (cmd != null) {
            item = cmd.createMenuItem("学生帮助中心(S) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("学生帮助中心 ");
                item.setMnemonic('S');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebNewProductsItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (cmd != null) {
            item = cmd.createMenuItem("新闻和公告(N)  ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("新闻和公告");
                item.setMnemonic('N');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    private JMenuItem buildWebMembershipItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (cmd != null) {
            // The label passed here differs from the resource label only in its mnemonic form and
            // trailing spaces; the letter 'C' is the same in both.
            item = cmd.createMenuItem("成为网络会员(C)    ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("用户论坛");
                item.setMnemonic('C');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebNewsletterItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (cmd != null) {
            // The label has a space before "(S)", matching the "~S" position in the
            // Help.Web.Newsletter resources.
            item = cmd.createMenuItem("订阅电子新闻 (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("订阅电子新闻");
                item.setMnemonic('S');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebStoreItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        // The lookup ID "Help.Web.WebStore" must match the registered ID exactly; a mismatch makes
        // getCommandProxy return null and the item is silently dropped.
        cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (cmd != null) {
            item = cmd.createMenuItem("在线购买(P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("在线购买");
                item.setMnemonic('P');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    private JMenuItem buildWebContactItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (cmd != null) {
            item = cmd.createMenuItem("联系我们(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("联系我们");
                item.setMnemonic('C');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
    /**
     * Builds the final item, which buildHelpMenu adds after the second separator.
     */
    private JMenuItem buildAboutItem(JMenu parentMenu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;

        cmd = WmiCommand.getCommandProxy("Help.About", true);
        if (cmd != null) {
            // The label ends with "...", as in entry 0 of the Help.About resources, which writes
            // the mnemonic as "~A" instead of "(A)".
            item = cmd.createMenuItem("关于 Maple (A)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("显示版本信息");
                item.setMnemonic('A');
                cmd.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

}
