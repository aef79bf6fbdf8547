/*
 * Registers a set of help and web command proxies with the shared WmiCommand registry, then builds
 * a Swing help menu from them. loadCommands must run before buildMenu, because every item builder
 * looks up its command by name in that registry. An item is added only when both the lookup and
 * createMenuItem return non-null. The registry is the only state the two halves share, since the
 * class itself holds no fields. Labels, tooltips and keystroke text are given twice: once in each
 * command's resource array, and again as literals in the item builders.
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
 * Its work happens in the public loadCommands and buildMenu calls. The constructor does nothing,
 * so an instance can be created at any point before those calls.
 */
public class HelpMenuMac_ko implements WmiMenuBuilder
{

    public HelpMenuMac_ko()
    {
    }

    /**
     * For each help command, creates one WmiCommandProxy, gives it a thirteen-entry resource array
     * and registers it. At the end it writes resources to the Help.Search proxy again. It returns
     * true whenever it runs to completion; no path returns false.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in HelpMenuMac_ko.java");
        HashMap commandProxies = new HashMap();
        // Auto-registration is switched off while the proxies are built, so each one enters the
        // registry through the explicit registerCommand call that follows its setResources. The
        // call at the end switches it back on. No try/finally surrounds this block, so an
        // exception thrown while building leaves auto-registration off.
        WmiCommand.setAutoRegister(false);
        // The implementing class is named by a string rather than referenced, so this file has no
        // compile-time dependency on it. The second argument is the registry key that the menu
        // builders later pass to getCommandProxy. Every proxy here uses the same "Worksheet"
        // argument and the same Help resource bundle name.
        WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Each resource array has thirteen entries. The fourth is keystroke text, here "meta F1",
        // the same string buildGeneralItem passes to KeyStroke.getKeyStroke. In every registration
        // here the ninth entry, "TRUE" or "FALSE", matches the fifth constructor argument. The one
        // exception is the focus command, whose ninth entry is null.
        command.setResources(new String[] {
            "~Maple \uB3C4\uC6C0\uB9D0", "\uB3C4\uC6C0\uB9D0 \uC2DC\uC2A4\uD15C \uC5F4\uAE30", "help", "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, 
            null
        });
        // Each block follows the same order: construct, set resources, register. The command
        // variable is then reassigned to the next new proxy, so earlier registered proxies are not
        // touched again through it.
        WmiCommand.registerCommand(command);
        // Its fourth resource entry, "meta F2", is the same string buildQuickRefItem sets as the
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "\uBE60\uB978 \uCC38\uC870(~Q)", "\uBE60\uB978 \uCC38\uC870 \uAC00\uC774\uB4DC \uBCF4\uAE30", "quickStart", "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // Unlike Help.General and Help.QuickRef, this proxy passes false as the fifth argument and
        // "FALSE" as the ninth resource entry, and its third resource entry is null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "\uBE60\uB978 \uB3C4\uC6C0\uB9D0(~u)", "\uBE60\uB978 \uB3C4\uC6C0\uB9D0 \uD31D\uC5C5 \uBCF4\uC774\uAE30 \uB610\uB294 \uC228\uAE30\uAE30.", null, "meta shift H", null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The keystroke entry holds two strokes separated by a comma, ctrl shift SLASH and ctrl
        // shift H. buildContextHelpItem sets only the first one as the item's accelerator.
        command.setResources(new String[] {
            "\uB3C4\uC6C0\uB9D0 %s (~H)", "\uB0B4\uC6A9 \uB3C4\uC6C0\uB9D0", null, "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Help.Tour and Help.WhatsNew both leave the keystroke entry null, and their item builders
        // set no accelerator either.
        command.setResources(new String[] {
            "Maple \uD22C\uC5B4\uD558\uAE30(~T)", "\uC751\uC6A9 \uD22C\uC5B4\uD558\uAE30", null, null, null, null, null, "NONE", "TRUE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "\uC0C8\uB85C\uC6B4 \uAC83(~N)", "Maple \uC5D0\uC11C \uBCC0\uACBD\uB41C \uAC83 \uCC3E\uC544\uBCF4\uAE30", null, null, null, null, null, "NONE", "TRUE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // The Help.Web commands from here on all pass false with "FALSE", and all leave the fourth
        // resource entry null, so none gets keystroke text from resources. Help.Web.WebSupport is
        // the only one with a third entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "User ~Forums", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~Application Center", "Application Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~Create Web Membership", "User Forums", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~News and Announcements", "News and Announcements", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "\uC6F9 \uC0C1\uC810(~W)", "\uC6F9 \uC0C1\uC810", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // This is the only web command whose third resource entry, "webSearch", is non-null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~Technical Support", "Technical Support", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "T~raining", "Training", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~User Welcome Center", "User Welcome Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~Contact Us", "Contact Us", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "T~eacher Resource Center", "Teacher Resource Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~Student Help Center", "Student Help Center", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "~Subscribe to Newsletter", "Subscribe to Newsletter", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // Registered here, but no builder in this class looks up Help.About, so it gets no item in
        // this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            "Maple\uC5D0 \uB300\uD574\uC11C(~A)...", "\uC774 Maple \uC758 \uBC84\uC804 \uC815\uBCF4 \uBCF4\uC774\uAE30", null, null, null, null, null, "NONE", "FALSE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // Help.Search carries no label, tooltip or keystroke text, only the "NONE", "TRUE" and
        // "default" entries. No menu item is built for it in this class, and its resources are
        // written again after the focus command is registered.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[] {
            null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // The $ in the class string is the Java binary-name separator for a nested class, so this
        // names a class nested inside WmiWorksheetSearchHelp. It is the only proxy here with 1 as
        // the seventh argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Its only keystroke text is "ctrl S" in the fourth entry. The eighth and ninth entries
        // are null where every other command has "NONE" and a flag string.
        command.setResources(new String[] {
            null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, 
            null
        });
        WmiCommand.registerCommand(command);
        // Re-apply resources to the search proxy; only a locally held proxy is registered again
        WmiCommand proxy = (WmiCommand)commandProxies.get("Help.Search");
        // Records where the proxy came from before the fallback lookup can reassign proxy; the
        // re-registration check below depends on this value, not on proxy.
        boolean registerProxy = proxy != null;
        if(proxy == null)
            proxy = WmiCommand.getCommandProxy("Help.Search");
        if(proxy != null)
        {
            // This array has exactly the same thirteen entries as the one Help.Search was given
            // when it was built, with "NONE", "TRUE" and "default" in the same positions.
            proxy.setResources(new String[] {
                null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, 
                null
            });
            if(registerProxy)
                WmiCommand.registerCommand(proxy);
        }
        // Runs only if every step above completed without throwing, and it restores
        // auto-registration to on.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the menu passed in, in place, and returns nothing. Callers that need the items must
     * read them from that menu.
     */
    public void buildMenu(JMenu menu)
    {
        buildHelpMenu(menu);
    }

    /**
     * Sets the top-level title, then appends items in a fixed order that differs from registration
     * order: General, Tour, QuickRef, QuickHelp, Context and WhatsNew, then a separator and two
     * submenus.
     */
    private void buildHelpMenu(JMenu menu)
    {
        menu.setText("\uB3C4\uC6C0\uB9D0");
        // Each builder returns null when the registry lookup or createMenuItem yields null. Such
        // entries are skipped, so a missing command shortens the menu instead of throwing or
        // leaving an empty slot.
        JMenuItem currentItem = buildGeneralItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildTourItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildQuickRefItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildQuickHelpItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildContextHelpItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildWhatsNewItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        // The separator is added unconditionally, even when none of the six items above was added.
        menu.addSeparator();
        // currentItem is typed JMenuItem, and JMenu extends JMenuItem, so the submenu fits the
        // same variable. The cast back to JMenu is needed to call buildTrainingMenu.
        currentItem = new JMenu();
        buildTrainingMenu((JMenu)currentItem);
        // Submenus are added without a null or emptiness check, so they appear even when none of
        // their items could be built.
        menu.add(currentItem);
        currentItem = new JMenu();
        buildOnTheWebMenu((JMenu)currentItem);
        menu.add(currentItem);
    }

    /**
     * Looks up the Help.General proxy, asks it for an item with a fixed label, and attaches the
     * proxy as the item's ActionListener, so choosing the item invokes the command. The tooltip
     * and accelerator setters run after createMenuItem, so they replace whatever tooltip or
     * accelerator it may have given the item.
     */
    private JMenuItem buildGeneralItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if(command != null)
        {
            item = command.createMenuItem("Maple \uB3C4\uC6C0\uB9D0");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\uB3C4\uC6C0\uB9D0 \uC2DC\uC2A4\uD15C \uC5F4\uAE30");
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item with no accelerator. "meta F1" parses as F1
                // with the Meta modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                // Always the last step: it receives both the parent menu and the finished item,
                // after the listener, tooltip and accelerator are in place.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Follows the same pattern as buildGeneralItem but sets no accelerator, which matches the null
     * keystroke entry of Help.Tour.
     */
    private JMenuItem buildTourItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
        if(command != null)
        {
            item = command.createMenuItem("Maple \uD22C\uC5B4\uD558\uAE30");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\uC751\uC6A9 \uD22C\uC5B4\uD558\uAE30   ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets "meta F2" as the accelerator, the same string as the fourth resource entry of
     * Help.QuickRef.
     */
    private JMenuItem buildQuickRefItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if(command != null)
        {
            item = command.createMenuItem("\uBE60\uB978 \uCC38\uC870");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\uBE60\uB978 \uCC38\uC870 \uAC00\uC774\uB4DC \uBCF4\uAE30");
                item.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "meta shift H" parses as the H key with Meta and Shift held, the same text as the fourth
     * resource entry of Help.QuickHelp.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if(command != null)
        {
            item = command.createMenuItem("\uBE60\uB978 \uB3C4\uC6C0\uB9D0");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\uBE60\uB978 \uB3C4\uC6C0\uB9D0 \uD31D\uC5C5 \uBCF4\uC774\uAE30 \uB610\uB294 \uC228\uAE30\uAE30.");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label passed to createMenuItem contains a literal %s, as the registered resource label
     * does; nothing in this method formats or replaces it.
     */
    private JMenuItem buildContextHelpItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if(command != null)
        {
            item = command.createMenuItem("\uB3C4\uC6C0\uB9D0 %s ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\uB0B4\uC6A9 \uB3C4\uC6C0\uB9D0");
                // A KeyStroke holds one key combination, so only the first stroke from the
                // comma-separated resource entry is used. Ctrl shift H is not set as an
                // accelerator here.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator is set, consistent with the null keystroke entry of Help.WhatsNew.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if(command != null)
        {
            item = command.createMenuItem("\uC0C8\uB85C\uC6B4 \uAC83");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Maple \uC5D0\uC11C \uBCC0\uACBD\uB41C \uAC83 \uCC3E\uC544\uBCF4\uAE30");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds one item, keyed Help.Training.Link, a key that loadCommands does not register. When
     * the lookup yields null, no item is added, and buildHelpMenu still adds this submenu with
     * nothing in it.
     */
    private void buildTrainingMenu(JMenu menu)
    {
        menu.setText("\uD2B8\uB808\uC774\uB2DD");
        JMenuItem currentItem = null;
        currentItem = buildTrainingLinkItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
    }

    /**
     * Unlike the other builders, this one sets neither a tooltip nor an accelerator; only the
     * action listener and the menu listeners are attached.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if(command != null)
        {
            item = command.createMenuItem("Link");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the web submenu in three groups split by two separators. The groups are support,
     * training and forums; then four centers; then news, membership, newsletter, store and
     * contact. Null items are skipped, but both separators are always added, so empty groups leave
     * separators next to each other.
     */
    private void buildOnTheWebMenu(JMenu menu)
    {
        menu.setText("On the Web");
        JMenuItem currentItem = null;
        currentItem = buildTechSupportItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildWebTrainingItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildUserForumsItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        menu.addSeparator();
        currentItem = buildApplicationCenterItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildWelcomeCenterItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildTeacherCenterItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildStudentCenterItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        menu.addSeparator();
        currentItem = buildNewProductsItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildMembershipItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildNewsletterItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildWebStoreItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
        currentItem = buildContactItem(menu);
        if(currentItem != null)
            menu.add(currentItem);
    }

    /**
     * Looks up Help.Web.WebSupport. The label and tooltip literals here match its first two
     * resource entries, minus the tilde in the label.
     */
    private JMenuItem buildTechSupportItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if(command != null)
        {
            item = command.createMenuItem("Technical Support");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Technical Support");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label and tooltip literals end in three spaces, which the registered "T~raining"
     * resource label does not have.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if(command != null)
        {
            item = command.createMenuItem("Training   ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Training   ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The key is Help.Web.Forums, and the tooltip literal equals that command's second resource
     * entry rather than its label.
     */
    private JMenuItem buildUserForumsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if(command != null)
        {
            item = command.createMenuItem("User Forums ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("News and Announcements");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildApplicationCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if(command != null)
        {
            item = command.createMenuItem("Application Center");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Application Center");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Both the label and the tooltip keep a trailing space that the registered resource entries
     * for Help.Web.Welcome lack.
     */
    private JMenuItem buildWelcomeCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if(command != null)
        {
            item = command.createMenuItem("User Welcome Center ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("User Welcome Center ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTeacherCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if(command != null)
        {
            item = command.createMenuItem("Teacher Resource Center");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Teacher Resource Center");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStudentCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if(command != null)
        {
            item = command.createMenuItem("Student Help Center ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Student Help Center ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label literal ends in two spaces, while the tooltip matches the second resource entry of
     * Help.Web.NewProducts exactly.
     */
    private JMenuItem buildNewProductsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if(command != null)
        {
            item = command.createMenuItem("News and Announcements  ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("News and Announcements");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip "User Forums" equals the second resource entry registered for
     * Help.Web.Membership, while the label carries trailing spaces the resource label lacks.
     */
    private JMenuItem buildMembershipItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if(command != null)
        {
            item = command.createMenuItem("Create Web Membership    ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("User Forums");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildNewsletterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if(command != null)
        {
            item = command.createMenuItem("Subscribe to Newsletter");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Subscribe to Newsletter");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The resource label for Help.Web.WebStore also carries a "(~W)" suffix, which this literal
     * label omits; the tooltip matches the second resource entry.
     */
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if(command != null)
        {
            item = command.createMenuItem("\uC6F9 \uC0C1\uC810");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\uC6F9 \uC0C1\uC810");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the last item of the web submenu. If the Help.Web.Contact lookup or createMenuItem
     * yields null, it returns null and buildOnTheWebMenu skips it.
     */
    private JMenuItem buildContactItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if(command != null)
        {
            item = command.createMenuItem("Contact Us");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Contact Us");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
