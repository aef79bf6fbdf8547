/*
 * Registers command proxies for the Help menu actions with the shared command registry, then
 * builds a Swing Help menu from proxies looked up by the same string keys. loadCommands does the
 * registration. It turns automatic registration off for the whole pass and back on at the end, so
 * the registry's global setting is shared state that it touches. buildMenu walks a fixed order of
 * items, separators and two submenus. Each item comes from a helper that asks the registry for a
 * proxy by key and returns null when the lookup or item creation fails, and null items are left
 * out of the menu.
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
 * Acts as the WmiMenuBuilder for the Help menu. Its labels and tooltips are literal text rather
 * than looked-up strings, and the same text appears twice: in the resource arrays passed to each
 * proxy and again on the JMenuItems built from those proxies. When changing a label, accelerator
 * or mnemonic, edit both places so the two stay in step.
 */
public class HelpMenuUnix_zh_CN implements WmiMenuBuilder {
	 /**
     * loadCommands
     *
     * Loads commands for Help menu (Unix) command proxies.
     *
     * @return true
     */
    @Override
    public boolean loadCommands() {
        // Reports a progress message naming this loader before any commands are created, so a
        // stall during loading can be traced to this builder.
        WmiWorksheet.progress("loadCommands in HelpMenuUnix_zh_CN.java");
        WmiCommand command = null;
        // The map is created empty and nothing is put into it, so the lookup for "Help.Search"
        // near the end of loadCommands always gets null from it and falls through to the registry
        // lookup.
        HashMap existingCommands = new HashMap();

        // Commands are registered explicitly while loading.
        WmiCommand.setAutoRegister(false);

        // Each proxy gets the fully qualified class name of its command, the registry key that the
        // build helpers look it up by, and the "Worksheet" group. The fifth argument is true for
        // General, QuickRef, Context, Tour, WhatsNew and Search and false for the rest. In every
        // proxy but Search.Focus, that flag matches the "TRUE" or "FALSE" string at index 8 of its
        // resource array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The resource array is positional. Index 0 is the label with "~" before the mnemonic
        // letter, index 1 the tooltip, index 2 a short resource key or null, and index 3 a
        // KeyStroke-style string or null. Index 3 here, "ctrl F1", is the same string the General
        // item's builder passes to KeyStroke.getKeyStroke for its accelerator.
        command.setResources(new String[]{
          "Maple 帮助(~M)", "打开帮助系统", "help", "ctrl F1",
          null, null, null, "NONE", "TRUE", "default", null, null, null
        });
        // Registration is explicit because auto-registration was switched off above. Without this
        // call the proxy would not be found by key when the menu is built.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "快速参考(~Q)", "浏览快速参考指南", "quickStart", "ctrl F2",
          null, null, null, "NONE", "TRUE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // Quick Help is bound to plain F1. General uses ctrl F1, so the two accelerators differ
        // only by the modifier, and changing either one risks a collision.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "快速帮助(~U)", "显示或隐藏快速帮助弹出菜单", null, "F1",
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // Context help uses F2 and Quick Reference uses ctrl F2, the same modifier pairing as the
        // F1 pair.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "%s 帮助(~H)", // format for %s to be localized
          "相关帮助", null, "F2",
          null, null, null, "NONE", "TRUE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "Maple 漫游(~T)", "浏览 Maple 的应用", null, null,
          null, null, null, "NONE", "TRUE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "What's New(~N)", "查看最新版本Maple的改动", null, null,
          null, null, null, "NONE", "TRUE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // The web commands from here through Newsletter all pass false as the fifth argument and
        // "FALSE" at index 8, unlike the local help commands above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "用户论坛(~F)", "新闻和公告", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "应用中心(~A)", "应用中心", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "成为网络会员(~C)", "用户论坛", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "新闻和公告(~N)", "新闻和公告", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "在线购买(~P)", "在线购买", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // The technical support proxy is the only web command with a non-null resource key at
        // index 2 ("webSearch"). The others leave that slot null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "技术支持(~T)", "技术支持", "webSearch", null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "培训(~R)", "培训", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "用户欢迎中心(~U)", "用户欢迎中心", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "联系我们(~C)", "联系我们", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "教师资源中心(~E)", "教师资源中心", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "学生帮助中心(~S)", "学生帮助中心", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "订阅电子新闻 (~S)", "订阅电子新闻", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // The About command uses the same false/"FALSE" pairing as the web commands, even though
        // it sits outside the web submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          "关于 Maple (~A)...", "显示版本信息", null, null,
          null, null, null, "NONE", "FALSE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // The search command has an all-null label, tooltip, key and key stroke, so only its flag
        // entries are set. No build helper below looks up "Help.Search", so it gets no menu item
        // from this builder.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          null, null, null, null,
          null, null, null, "NONE", "TRUE", "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // The class name uses "$", the JVM binary-name form for a nested class, which is the form
        // Class.forName needs. Unlike the other proxies, the seventh argument is 1 instead of 0,
        // and resource indexes 7 and 8 are null. The only key stroke set is "alt S", and no item
        // is built for this key here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{
          null, null, null, "alt S",
          null, null, null, null, null, "default", null, null, null
        });
        WmiCommand.registerCommand(command);

        // Since existingCommands is always empty, proxy starts as null here and the branch below
        // always runs. Tracing it: proxy becomes whatever the registry returns for "Help.Search",
        // and activeCommand becomes false.
        WmiCommand proxy = (WmiCommand)existingCommands.get("Help.Search");
        boolean activeCommand = true;
        if (proxy == null) {
            proxy = WmiCommand.getCommandProxy("Help.Search");
            activeCommand = false;
        }
        // When the registry has the search proxy, its resources are set again to the same values
        // given at registration. Because activeCommand is false on this path, it is not registered
        // a second time.
        if (proxy != null){
            proxy.setResources(new String[]{
              null, null, null, null,
              null, null, null, "NONE", "TRUE", "default", null, null, null
            });
            if (activeCommand) {
                WmiCommand.registerCommand(proxy);
            }
        }

        // Restores auto-registration, so commands created after this method returns register
        // themselves as before. An exception thrown earlier in the method would skip this line and
        // leave it off.
        WmiCommand.setAutoRegister(true);

        // Returns true unconditionally. None of the registrations above report failure through
        // this result.
        return true;
    }

	/**
	 * Entry point from the menu framework. It fills the given menu in place and returns nothing,
	 * so the caller owns the JMenu and decides where it is placed.
	 */
	@Override
	public void buildMenu(JMenu mnHelp) {
		buildHelpMenu(mnHelp);
	}

	/**
	 * Sets the menu title and mnemonic, then adds items in a fixed order: General, Tour, Quick
	 * Reference, Quick Help, Context, What's New. A separator follows, then the training and web
	 * submenus, another separator, and About. The separators are added even when the items around
	 * them came back null.
	 */
	private void buildHelpMenu(JMenu mnHelp) {
		mnHelp.setText("帮助(H)");
        mnHelp.setMnemonic('H');

        JMenuItem menuItem = null;

        // General
        menuItem = buildGeneralItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }

        // Tour
        menuItem = buildTourItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }

        // Quick Reference
        menuItem = buildQuickRefItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }

        // Quick Help
        menuItem = buildQuickHelpItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }

        // Context-sensitive Help
        menuItem = buildContextItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }

        // What's New
        menuItem = buildWhatsNewItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }

        // Separator
        mnHelp.addSeparator();

        // Training Menu
        JMenu submenu = new JMenu();
        // Whatever the training lookup returns, the submenu is still added to the Help menu, so it
        // appears even when it ends up with no items.
        buildTrainingMenu(submenu);
        mnHelp.add(submenu);

        // Web Menu
        JMenu mnWeb = new JMenu();
        // The web submenu is filled before it is attached. Like the training submenu, it is added
        // unconditionally.
        buildWebMenu(mnWeb);
        mnHelp.add(mnWeb);

        // Separator
        mnHelp.addSeparator();

        // About
        menuItem = buildAboutItem(mnHelp);
        if (menuItem != null) {
            mnHelp.add(menuItem);
        }
	}

	/**
	 * All item builders share one pattern. They look up the proxy by its registry key and create
	 * an item with a literal label. They then wire the proxy as the item's ActionListener, so
	 * choosing the item runs the command, and set the tooltip, mnemonic and any accelerator.
	 * Finally they let the proxy attach its own menu listeners. A null proxy or a null item yields
	 * null, and the caller skips it.
	 */
	private JMenuItem buildGeneralItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maple 帮助(M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("打开帮助系统");
                // setMnemonic marks the first case-insensitive match in the label. For "Maple
                // 帮助(M)" that is the leading capital M at index 0, not the one inside the
                // parentheses, though the key works the same either way.
                menuItem.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, so an
                // accelerator string edited here should keep the "modifier key" form, as in "ctrl
                // F1".
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Called last, once the item is fully set up, so the proxy can attach listeners to
                // both the parent menu and the finished item.
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildTourItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null) {
            // Tour has no accelerator, matching the null key stroke in its resource array. Its
            // tooltip keeps trailing spaces that the resource tooltip does not have.
            menuItem = command.createMenuItem("Maple 漫游(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("浏览 Maple 的应用   ");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildQuickRefItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null) {
            menuItem = command.createMenuItem("快速参考(Q)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("浏览快速参考指南");
                menuItem.setMnemonic('Q');
                // The accelerator string "ctrl F2" matches index 3 of the QuickRef resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildQuickHelpItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null) {
            menuItem = command.createMenuItem("快速帮助(U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("显示或隐藏快速帮助弹出菜单");
                menuItem.setMnemonic('U');
                // Plain F1 with no modifier, matching the QuickHelp resources. It is distinct from
                // General's ctrl F1 only through the modifier.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildContextItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null) {
            // The label is passed with its %s placeholder unchanged, the same text as the resource
            // entry that carries the localization note.
            menuItem = command.createMenuItem("%s 帮助(H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("相关帮助");
                menuItem.setMnemonic('H');
                // F2 here and ctrl F2 on Quick Reference mirror the F1 and ctrl F1 split between
                // Quick Help and General.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWhatsNewItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null) {
            // What's New sets a mnemonic but no accelerator. The first case-insensitive 'N' in
            // "What's New(N)" is the capital N of "New".
            menuItem = command.createMenuItem("What's New(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("查看最新版本Maple的改动");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private void buildTrainingMenu(JMenu mnTraining) {
        // The training submenu gets a title but no mnemonic, unlike the Help and web menus.
        mnTraining.setText("培训");

        JMenuItem menuItem = null;

        menuItem = buildTrainingLinkItem(mnTraining);
        if (menuItem != null) {
            mnTraining.add(menuItem);
        }
    }

    private JMenuItem buildTrainingLinkItem(JMenu parent) {
        JMenuItem menuItem = null;
        // "Help.Training.Link" is not among the keys loadCommands registers, so whether this
        // submenu gets its item depends only on what getCommandProxy returns for that key.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null) {
            // This item gets the plain label "Link" and no tooltip, mnemonic or accelerator, only
            // the action and menu listeners.
            menuItem = command.createMenuItem("Link");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private void buildWebMenu(JMenu mnWeb) {
        // Sets the submenu title and its 'W' mnemonic, which appears as "(W)" in the text.
        mnWeb.setText("网络资源(W)");
        mnWeb.setMnemonic('W');

        JMenuItem menuItem = null;

        // Technical Support
        menuItem = buildWebSupportItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Training
        menuItem = buildWebTrainingItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Forums
        menuItem = buildWebForumsItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Separator
        mnWeb.addSeparator();

        // Maple Application Center
        menuItem = buildWebAppCenterItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // User Welcome Center
        menuItem = buildWebWelcomeItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Teacher Resource Center
        menuItem = buildWebTeacherItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Student Help Center
        menuItem = buildWebStudentItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Separator
        mnWeb.addSeparator();

        // New Products
        menuItem = buildWebNewProductsItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Membership
        menuItem = buildWebMembershipItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Newsletter
        menuItem = buildWebNewsletterItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Web Store
        menuItem = buildWebStoreItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

        // Contact
        menuItem = buildWebContactItem(mnWeb);
        if (menuItem != null) {
            mnWeb.add(menuItem);
        }

    }

    private JMenuItem buildWebSupportItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The key "Help.Web.WebSupport" must match the second constructor argument used in
        // loadCommands. A mismatch makes the lookup fail and the item is skipped with no error.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null) {
            menuItem = command.createMenuItem("技术支持(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("技术支持");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebTrainingItem(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null) {
            // The label keeps trailing spaces, as do several other web labels and tooltips below.
            // The resource labels for the same commands do not have them.
            menuItem = command.createMenuItem("培训(R)   ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("培训   ");
                menuItem.setMnemonic('R');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebForumsItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The registry key is "Help.Web.Forums". The builder method names do not always match
        // their keys, so check the key string itself when renaming.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null) {
            menuItem = command.createMenuItem("用户论坛(F) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新闻和公告");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebAppCenterItem(JMenu parent) {
        JMenuItem menuItem = null;
        // Looked up as "Help.Web.ApplicationCenter", the full form of the key used in the
        // constructor, not the shorter builder name.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("应用中心(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("应用中心");
                menuItem.setMnemonic('A');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebWelcomeItem(JMenu parent) {
        JMenuItem menuItem = null;
        // Mnemonic 'U' is also used by Quick Help, but that item is in the parent Help menu, not
        // in this submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null) {
            menuItem = command.createMenuItem("用户欢迎中心(U) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("用户欢迎中心 ");
                menuItem.setMnemonic('U');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebTeacherItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The teacher item uses 'E' as its mnemonic, shown as "(E)" in both this label and the
        // resource label.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null) {
            menuItem = command.createMenuItem("教师资源中心(E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("教师资源中心");
                menuItem.setMnemonic('E');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebStudentItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The student center item follows the shared pattern. It adds no accelerator because its
        // resource key stroke is null.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null) {
            menuItem = command.createMenuItem("学生帮助中心(S) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("学生帮助中心 ");
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }

        }
        return menuItem;
    }

    private JMenuItem buildWebNewProductsItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The registry key is "Help.Web.NewProducts", while the label and tooltip are the
        // news-and-announcements text.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null) {
            menuItem = command.createMenuItem("新闻和公告(N)  ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新闻和公告");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebMembershipItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The membership item has no accelerator. Its label carries extra trailing spaces that the
        // resource label lacks.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null) {
            menuItem = command.createMenuItem("成为网络会员(C)    ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("用户论坛");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebNewsletterItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The label has a space before "(S)", as in the resource string "订阅电子新闻 (~S)".
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null) {
            menuItem = command.createMenuItem("订阅电子新闻 (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("订阅电子新闻");
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebStoreItem(JMenu parent) {
        JMenuItem menuItem = null;
        // The key is "Help.Web.WebStore". Its constructor registration gives the same
        // false/"FALSE" flag pairing as the other web commands.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null) {
            menuItem = command.createMenuItem("在线购买(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("在线购买");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildWebContactItem(JMenu parent) {
        JMenuItem menuItem = null;
        // Contact is the last item of the web submenu, so no separator follows it.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null) {
            menuItem = command.createMenuItem("联系我们(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("联系我们");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAboutItem(JMenu parent) {
        JMenuItem menuItem = null;
        // About is added after the second separator in the Help menu, outside the web submenu,
        // although its flags match the web commands.
        WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
        if (command != null) {
            // The trailing "..." follows the label text in the resource string as well. With
            // setMnemonic('A') below, the mark goes on the first case-insensitive 'a' in the
            // label, which comes before "(A)".
            menuItem = command.createMenuItem("关于 Maple (A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("显示版本信息");
                menuItem.setMnemonic('A');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

}
