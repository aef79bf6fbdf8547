/*
 * Registers the Help commands in the shared WmiCommand registry, then builds a Swing Help menu
 * from those commands. loadCommands must run before buildMenu, because each build method looks up
 * its command by the same string id that loadCommands registered, and it skips the menu item when
 * no command comes back. Each registered command is a WmiCommandProxy that names its implementing
 * class by its fully qualified name and carries a 13-slot resource array. The finished menu holds
 * a top-level list, a training submenu, a web submenu of links and a closing About entry, and each
 * item is wired to its command as its action listener.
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
 * Holds no fields, so loadCommands and buildMenu share data only through the WmiCommand registry,
 * keyed by command id strings.
 */
public class HelpMenuWin_ko implements WmiMenuBuilder {

    /**
     * Loads the menu commands
     *
     * @return
     *     <code>true</code>
     */
    @Override
    public boolean loadCommands() {
        String cmdId;
        String cmdClass;
        String cmdLabel;
        boolean isDynamic;
        HashMap cmdTable;
        // Every proxy below receives this same resource path unchanged, so all Help commands
        // resolve their resources from one location.
        String resourcePath = "com.tallezo.worksheet.controller.help.resources.Help";
        // Reports a progress message that names this method before any command is created.
        WmiWorksheet.progress("loadCommands in HelpMenuWin_ko.java");
        // A fresh local map that nothing below ever puts into; it is read only once, in the
        // Help.Search step near the end.
        cmdTable = new HashMap();
        // Auto-registration stays off for the whole block, so commands enter the registry only
        // through the explicit registerCommand calls. It is switched back on just before the
        // return; because there is no finally block, an exception thrown in between leaves it off.
        WmiCommand.setAutoRegister(false);

        // Every block follows the same four steps: pick an id and an implementing class, build the
        // proxy, attach resources, register. The id is the key that the matching build method
        // later passes to getCommandProxy, so renaming it on only one side makes that menu item
        // silently disappear.
        cmdId = "Help.General";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral";
        cmdLabel = "Worksheet";
        // The arguments are the class name, the id, the shared "Worksheet" label, numeric and
        // boolean flags, the resource path, a null and a final true. Here the fifth argument is
        // true and resource slot 8 is "TRUE"; in every block these two are set together, true with
        // "TRUE" and false with "FALSE", except the focus command, whose slot 8 is null.
        WmiCommand mapleHelpCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            true, false, 0, 0,
            resourcePath, null, true);
        // Slot 0 is display text with a tilde before the mnemonic letter, and slot 1 equals the
        // tooltip the builder sets. Slot 3 is a KeyStroke string, here "ctrl F1", the same
        // accelerator buildGeneralHelpItem installs. Slots 4–6 and 10–12 are null in every block,
        // and slot 9 is always "default".
        String[] resources = new String[]{
            "~Maple \ub3c4\uc6c0\ub9d0", "\ub3c4\uc6c0\ub9d0 \uc2dc\uc2a4\ud15c \uc5f4\uae30", "help", "ctrl F1",
            null, null, null, "NONE", "TRUE", "default",
            null, null, null
        };
        mapleHelpCmd.setResources(resources);
        // setResources runs before registerCommand, so the command is already carrying its
        // resources when it enters the registry.
        WmiCommand.registerCommand(mapleHelpCmd);

        // Slot 3 of the quick-reference command holds "ctrl F2", the same keystroke that
        // buildQuickRefItem installs as its accelerator.
        cmdId = "Help.QuickRef";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference";
        cmdLabel = "Worksheet";
        WmiCommand quickRefCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            true, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "\ube60\ub978 \ucc38\uc870(~Q)", "\ube60\ub978 \ucc38\uc870 \uac00\uc774\ub4dc \ubcf4\uae30", "quickStart", "ctrl F2",
            null, null, null, "NONE", "TRUE", "default",
            null, null, null
        };
        quickRefCmd.setResources(resources);
        WmiCommand.registerCommand(quickRefCmd);

        cmdId = "Help.QuickHelp";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp";
        cmdLabel = "Worksheet";
        // This is the only command of the top-level list built with the fifth argument false,
        // paired with "FALSE" in slot 8. Its slot 2 is empty and its keystroke is plain "F1".
        WmiCommand quickCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "\ube60\ub978 \ub3c4\uc6c0\ub9d0(~u)", "\ube60\ub978 \ub3c4\uc6c0\ub9d0 \ud31d\uc5c5 \ubcf4\uc774\uae30 \ub610\ub294 \uc228\uae30\uae30.", null, "F1",
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        quickCmd.setResources(resources);
        WmiCommand.registerCommand(quickCmd);

        cmdId = "Help.Context";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext";
        cmdLabel = "Worksheet";
        // The display text carries a %s placeholder that nothing in this class fills in.
        // buildContextHelpItem passes the same text to createMenuItem. The keystroke is "F2".
        WmiCommand ctxCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            true, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "\ub3c4\uc6c0\ub9d0 %s (~H)", "\ub0b4\uc6a9 \ub3c4\uc6c0\ub9d0", null, "F2",
            null, null, null, "NONE", "TRUE", "default",
            null, null, null
        };
        ctxCmd.setResources(resources);
        WmiCommand.registerCommand(ctxCmd);

        // Help.Tour and Help.WhatsNew have no slot-3 keystroke, which matches their builders: each
        // sets a mnemonic but no accelerator.
        cmdId = "Help.Tour";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour";
        cmdLabel = "Worksheet";
        WmiCommand tourCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            true, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "Maple \ud22c\uc5b4\ud558\uae30(~T)", "\uc751\uc6a9 \ud22c\uc5b4\ud558\uae30", null, null,
            null, null, null, "NONE", "TRUE", "default",
            null, null, null
        };
        tourCmd.setResources(resources);
        WmiCommand.registerCommand(tourCmd);

        cmdId = "Help.WhatsNew";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew";
        cmdLabel = "Worksheet";
        WmiCommand newCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            true, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "\uc0c8\ub85c\uc6b4 \uac83(~N)", "Maple \uc5d0\uc11c \ubcc0\uacbd\ub41c \uac83 \ucc3e\uc544\ubcf4\uae30", null, null,
            null, null, null, "NONE", "TRUE", "default",
            null, null, null
        };
        newCmd.setResources(resources);
        WmiCommand.registerCommand(newCmd);

        // From here on, the Help.Web.* commands all pass false for the fifth argument, put "FALSE"
        // in slot 8 and have no keystroke. buildWebMenu places them in the web submenu.
        cmdId = "Help.Web.Forums";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums";
        cmdLabel = "Worksheet";
        WmiCommand webForums = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "User ~Forums", "News and Announcements", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        webForums.setResources(resources);
        WmiCommand.registerCommand(webForums);

        cmdId = "Help.Web.ApplicationCenter";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter";
        cmdLabel = "Worksheet";
        WmiCommand appCenter = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~Application Center", "Application Center", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        appCenter.setResources(resources);
        WmiCommand.registerCommand(appCenter);

        cmdId = "Help.Web.Membership";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership";
        cmdLabel = "Worksheet";
        WmiCommand membership = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~Create Web Membership", "User Forums", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        membership.setResources(resources);
        WmiCommand.registerCommand(membership);

        cmdId = "Help.Web.NewProducts";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts";
        cmdLabel = "Worksheet";
        WmiCommand newProds = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~News and Announcements", "News and Announcements", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        newProds.setResources(resources);
        WmiCommand.registerCommand(newProds);

        cmdId = "Help.Web.WebStore";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore";
        cmdLabel = "Worksheet";
        WmiCommand store = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "\uc6f9 \uc0c1\uc810(~W)", "\uc6f9 \uc0c1\uc810", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        store.setResources(resources);
        WmiCommand.registerCommand(store);

        cmdId = "Help.Web.WebSupport";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport";
        cmdLabel = "Worksheet";
        WmiCommand supportCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        // This is the only web command with a slot-2 value.
        resources = new String[]{
            "~Technical Support", "Technical Support", "webSearch", null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        supportCmd.setResources(resources);
        WmiCommand.registerCommand(supportCmd);

        cmdId = "Help.Web.Training";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining";
        cmdLabel = "Worksheet";
        WmiCommand trainCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "T~raining", "Training", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        trainCmd.setResources(resources);
        WmiCommand.registerCommand(trainCmd);

        cmdId = "Help.Web.Welcome";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome";
        cmdLabel = "Worksheet";
        WmiCommand welcome = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~User Welcome Center", "User Welcome Center", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        welcome.setResources(resources);
        WmiCommand.registerCommand(welcome);

        cmdId = "Help.Web.Contact";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact";
        cmdLabel = "Worksheet";
        WmiCommand contact = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~Contact Us", "Contact Us", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        contact.setResources(resources);
        WmiCommand.registerCommand(contact);

        cmdId = "Help.Web.Teacher";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher";
        cmdLabel = "Worksheet";
        WmiCommand teacher = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "T~eacher Resource Center", "Teacher Resource Center", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        teacher.setResources(resources);
        WmiCommand.registerCommand(teacher);

        cmdId = "Help.Web.Student";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent";
        cmdLabel = "Worksheet";
        WmiCommand student = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~Student Help Center", "Student Help Center", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        student.setResources(resources);
        WmiCommand.registerCommand(student);

        cmdId = "Help.Web.Newsletter";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter";
        cmdLabel = "Worksheet";
        WmiCommand newsletter = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "~Subscribe to Newsletter", "Subscribe to Newsletter", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        newsletter.setResources(resources);
        WmiCommand.registerCommand(newsletter);

        // Help.About is configured like the web commands (false flag, no keystroke), but
        // buildHelpMenu places it at the end of the top-level menu, not in the web submenu.
        cmdId = "Help.About";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout";
        cmdLabel = "Worksheet";
        WmiCommand aboutCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            "Maple\uc5d0 \ub300\ud574\uc11c(~A)...", "\uc774 Maple \uc758 \ubc84\uc804 \uc815\ubcf4 \ubcf4\uc774\uae30", null, null,
            null, null, null, "NONE", "FALSE", "default",
            null, null, null
        };
        aboutCmd.setResources(resources);
        WmiCommand.registerCommand(aboutCmd);

        // No slot holds display text or a tooltip, and no build method in this class looks up
        // Help.Search, so here it is registered without a menu item.
        cmdId = "Help.Search";
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp";
        cmdLabel = "Worksheet";
        WmiCommand searchCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            true, false, 0, 0,
            resourcePath, null, true);
        resources = new String[]{
            null, null, null, null,
            null, null, null, "NONE", "TRUE", "default",
            null, null, null
        };
        searchCmd.setResources(resources);
        WmiCommand.registerCommand(searchCmd);

        cmdId = "Help.Search.Focus";
        // The $ in the class name refers to a nested class of WmiWorksheetSearchHelp. The seventh
        // argument is 1 here, where every other command passes 0.
        cmdClass = "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox";
        cmdLabel = "Worksheet";
        WmiCommand focusCmd = new WmiCommandProxy(cmdClass, cmdId, cmdLabel, 0,
            false, false, 1, 0,
            resourcePath, null, true);
        // The only resources are the "alt S" keystroke and slot 9. Slots 7 and 8 are null, not
        // "NONE" and a flag.
        resources = new String[]{
            null, null, null, "alt S",
            null, null, null, null, null, "default",
            null, null, null
        };
        focusCmd.setResources(resources);
        WmiCommand.registerCommand(focusCmd);

        // cmdTable has no entries, so this lookup returns null and isDynamic becomes false. The
        // command registered above is then fetched from the registry by its id.
        if((searchCmd = (WmiCommand)cmdTable.get("Help.Search")) == null) {
            isDynamic = false;
            searchCmd = WmiCommand.getCommandProxy("Help.Search");
        } else {
            isDynamic = true;
        }
        // When a command is found, it gets a new array with the same contents it was registered
        // with. registerCommand runs again only when the command came from cmdTable; on the
        // registry path, the fetched object just has its resources replaced.
        if(searchCmd != null) {
            resources = new String[]{
                null, null, null, null,
                null, null, null, "NONE", "TRUE", "default",
                null, null, null
            };
            searchCmd.setResources(resources);
            if(isDynamic)
                WmiCommand.registerCommand(searchCmd);
        }
        WmiCommand.setAutoRegister(true);
        // Nothing in the method reports failure through its return value, so it returns true
        // whenever it completes.
        return true;
    }

    /**
     * Fills the caller's menu in place, so the menu must be non-null, since its setters are called
     * directly on it.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildHelpMenu(menu);
    }

    private void buildHelpMenu(JMenu menu) {
        JMenuItem mnuGeneralHelp, mnuQuickRef, mnuQuickHelp, mnuContextHelp, mnuWhatsNew, mnuTour, mnuAbout;
        // Overwrites any text and mnemonic the passed menu already had.
        menu.setText("\ub3c4\uc6c0\ub9d0(H)");
        menu.setMnemonic('H');

        // Both are reassigned below before they are read, so these initial nulls never reach the
        // menu.
        mnuContextHelp = null;
        mnuWhatsNew = null;

        // An item is added only when its builder returns non-null, which fails when the id is not
        // in the registry or createMenuItem returns null. The call order is the on-screen order:
        // general, tour, quick reference, quick help, context, then Help.WhatsNew.
        mnuGeneralHelp = buildGeneralHelpItem(menu);
        if (mnuGeneralHelp != null) {
            menu.add(mnuGeneralHelp);
        }
        mnuTour = buildTourItem(menu);
        if (mnuTour != null) {
            menu.add(mnuTour);
        }
        mnuQuickRef = buildQuickRefItem(menu);
        if (mnuQuickRef != null) {
            menu.add(mnuQuickRef);
        }
        mnuQuickHelp = buildQuickHelpItem(menu);
        if (mnuQuickHelp != null) {
            menu.add(mnuQuickHelp);
        }
        mnuContextHelp = buildContextHelpItem(menu);
        if (mnuContextHelp != null) {
            menu.add(mnuContextHelp);
        }
        mnuWhatsNew = buildWhatsNewItem(menu);
        if (mnuWhatsNew != null) {
            menu.add(mnuWhatsNew);
        }
                
        // The separators and both submenus are added unconditionally, so the training and web
        // submenus show even when none of their items could be built.
        menu.addSeparator();
        JMenu mnuTraining = new JMenu();
        buildTrainingMenu(mnuTraining);
        menu.add(mnuTraining);
        
        JMenu mnuWeb = new JMenu();
        buildWebMenu(mnuWeb);
        menu.add(mnuWeb);    
        menu.addSeparator();
        // About comes after the second separator; if its command is missing, the menu ends with
        // that separator.
        mnuAbout = buildAboutItem(menu);
        if (mnuAbout != null)
            menu.add(mnuAbout);
    }

    /**
     * Looks up Help.General and creates its item, then adds the command itself as ActionListener
     * so a click runs it. It also sets the tooltip, mnemonic 'M' and accelerator, and calls
     * addMenuListeners to tie the item to the parent menu. Returns null when either the lookup or
     * createMenuItem yields null, and the caller then skips it.
     */
    private JMenuItem buildGeneralHelpItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.General", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Maple \ub3c4\uc6c0\ub9d0");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\ub3c4\uc6c0\ub9d0 \uc2dc\uc2a4\ud15c \uc5f4\uae30");
                mi.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, so the
                // string must keep the "modifiers key" form shown.
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Same wiring as the general item, for Help.Tour, with mnemonic 'T' and no accelerator. The
     * tooltip keeps its trailing spaces.
     */
    private JMenuItem buildTourItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Maple \ud22c\uc5b4\ud558\uae30(T)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\uc751\uc6a9 \ud22c\uc5b4\ud558\uae30   ");
                mi.setMnemonic('T');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * The Help.Context item keeps its %s placeholder as given. Its accelerator, F2, is the same
     * keystroke as slot 3 of the registered command.
     */
    private JMenuItem buildContextHelpItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\ub3c4\uc6c0\ub9d0 %s (H)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\ub0b4\uc6a9 \ub3c4\uc6c0\ub9d0");
                mi.setMnemonic('H');
                mi.setAccelerator(KeyStroke.getKeyStroke("F2"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * The Help.QuickHelp item gets plain F1, while the general help item uses ctrl F1, so the two
     * differ only by the modifier.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu) {
       JMenuItem mi = null;
       WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp", true);
       if (cmd != null) {
            mi = cmd.createMenuItem("\ube60\ub978 \ub3c4\uc6c0\ub9d0(u)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\ube60\ub978 \ub3c4\uc6c0\ub9d0 \ud31d\uc5c5 \ubcf4\uc774\uae30 \ub610\ub294 \uc228\uae30\uae30.");
                mi.setMnemonic('u');
                mi.setAccelerator(KeyStroke.getKeyStroke("F1"));
                cmd.addMenuListeners(menu, mi);
            }
        }
       return mi;
    }
    
    /**
     * The Help.QuickRef item gets mnemonic 'Q' and accelerator "ctrl F2", the same pair its slot 0
     * and slot 3 describe.
     */
    private JMenuItem buildQuickRefItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\ube60\ub978 \ucc38\uc870(Q)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\ube60\ub978 \ucc38\uc870 \uac00\uc774\ub4dc \ubcf4\uae30");
                mi.setMnemonic('Q');
                
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    
    /**
     * The Help.WhatsNew item gets mnemonic 'N' and no accelerator, matching the empty slot 3 of
     * its command.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\uc0c8\ub85c\uc6b4 \uac83(N)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Maple \uc5d0\uc11c \ubcc0\uacbd\ub41c \uac83 \ucc3e\uc544\ubcf4\uae30");
                mi.setMnemonic('N');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Sets the submenu text and adds at most one item. The null assignment is replaced at once by
     * the builder's result.
     */
    private void buildTrainingMenu(JMenu menu) {
        JMenuItem mi = null;
        menu.setText("\ud2b8\ub808\uc774\ub2dd");
        mi = buildTrainingLinkItem(menu);
        if (mi != null)
            menu.add(mi);

    }
    
    /**
     * loadCommands does not register the id "Help.Training.Link". When the registry returns null
     * for it, this method returns null and the training submenu is left with no items. When built,
     * the item gets no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Link");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

        
    /**
     * Adds items in three groups split by separators: support, training and forums; application
     * center, welcome, teacher and student; then new products, membership, newsletter, store and
     * contact. The one local mi is reused for every item. Separators are added regardless, so an
     * empty group still leaves its separator behind.
     */
    private void buildWebMenu(JMenu menu) {
        JMenuItem mi = null;
        menu.setText("On the Web");
        menu.setMnemonic('W');

        mi = buildWebSupportItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebTrainingItem(menu);
        if (mi != null)
            menu.add(mi);

        mi = buildWebForumsItem(menu);
        if (mi != null)
            menu.add(mi);

        menu.addSeparator();

        mi = buildWebAppCenterItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebWelcomeItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebTeacherItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebStudentItem(menu);
        if (mi != null)
            menu.add(mi);

        menu.addSeparator();
            
        mi = buildWebNewProductsItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebMembershipItem(menu);
        if (mi != null)
            menu.add(mi);

        mi = buildWebNewsletterItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebStoreItem(menu);
        if (mi != null)
            menu.add(mi);
        
        mi = buildWebContactItem(menu);
        if (mi != null)
            menu.add(mi);
    }
    
    
    /**
     * Every web builder passes this submenu, not the top-level menu, to addMenuListeners. This one
     * wires Help.Web.WebSupport with mnemonic 'T'.
     */
    private JMenuItem buildWebSupportItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Technical Support");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Technical Support");
                mi.setMnemonic('T');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * The label and tooltip keep their trailing spaces. setMnemonic(char) maps a lowercase letter
     * to the same key as its uppercase form, so 'r' works here, matching the tilde in "T~raining".
     */
    private JMenuItem buildWebTrainingItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Training   ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Training   ");
                mi.setMnemonic('r');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Wires Help.Web.Forums with mnemonic 'F'. The tooltip is copied from slot 1 of the registered
     * command.
     */
    private JMenuItem buildWebForumsItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("User Forums ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("News and Announcements");
                mi.setMnemonic('F');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

   /**
    * Wires Help.Web.ApplicationCenter with mnemonic 'A', matching the tilde at the start of its
    * slot-0 text.
    */
   private JMenuItem buildWebAppCenterItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Application Center");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Application Center");
                mi.setMnemonic('A');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
   
   /**
    * Wires Help.Web.Welcome with mnemonic 'U'. The label and tooltip keep a trailing space.
    */
   private JMenuItem buildWebWelcomeItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("User Welcome Center ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("User Welcome Center ");
                mi.setMnemonic('U');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Wires Help.Web.Teacher with mnemonic 'e', the letter after the tilde in "T~eacher Resource
     * Center". Like 'r' above, the lowercase char maps to the letter key.
     */
    private JMenuItem buildWebTeacherItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Teacher Resource Center");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Teacher Resource Center");
                mi.setMnemonic('e');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Wires Help.Web.Student with mnemonic 'S'. The label and tooltip keep a trailing space.
     */
    private JMenuItem buildWebStudentItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Student Help Center ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Student Help Center ");
                mi.setMnemonic('S');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Wires Help.Web.NewProducts. The label has two trailing spaces that the tooltip lacks, and
     * the mnemonic is 'N'.
     */
    private JMenuItem buildWebNewProductsItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("News and Announcements  ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("News and Announcements");
                mi.setMnemonic('N');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Wires Help.Web.Membership with mnemonic 'C'. The label carries trailing spaces, and the
     * tooltip is copied from slot 1 of the registered command.
     */
    private JMenuItem buildWebMembershipItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Create Web Membership    ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("User Forums");
                mi.setMnemonic('C');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Wires Help.Web.Newsletter with mnemonic 'S', matching the tilde in its slot-0 text.
     */
    private JMenuItem buildWebNewsletterItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Subscribe to Newsletter");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Subscribe to Newsletter");
                mi.setMnemonic('S');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }    
    /**
     * Wires Help.Web.WebStore. The parenthesized W in the label matches the mnemonic 'W' set
     * below.
     */
    private JMenuItem buildWebStoreItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\uc6f9 \uc0c1\uc810(W)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\uc6f9 \uc0c1\uc810");
                mi.setMnemonic('W');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Wires Help.Web.Contact with mnemonic 'C'; it is the last item of the web submenu.
     */
    private JMenuItem buildWebContactItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Contact Us");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Contact Us");
                mi.setMnemonic('C');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Wires Help.About, which buildHelpMenu adds last in the top-level menu, with mnemonic 'A' and
     * no accelerator.
     */
    private JMenuItem buildAboutItem(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.About", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Maple\uc5d0 \ub300\ud574\uc11c(A)...");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\uc774 Maple \uc758 \ubc84\uc804 \uc815\ubcf4 \ubcf4\uc774\uae30");
                mi.setMnemonic('A');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
}
