/*
 * Registers the help commands in the shared WmiCommand registry and then builds a Swing help menu
 * whose items are bound to those commands by name. loadCommands creates a WmiCommandProxy for each
 * command name, such as "Help.General", gives it a positional resource array and registers it
 * while automatic registration is switched off. buildMenu reaches those proxies only through
 * WmiCommand.getCommandProxy, using the same name strings, so a name has to match exactly in both
 * methods for its item to appear. A builder skips its item when the lookup or createMenuItem
 * yields null, so one missing command drops a single row, not the whole menu. Labels, tooltips and
 * accelerators are written inline as Unicode escapes, once in the resource arrays and again in the
 * item builders.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through its two overridden methods and keeps no fields of its own.
 * Everything loadCommands passes on to buildMenu therefore lives in the static WmiCommand
 * registry, keyed by command name.
 */
public class HelpMenuUnix_ja implements WmiMenuBuilder {
    /**
     * Creates, configures and registers 21 command proxies in a fixed sequence, re-applies
     * resources to Help.Search, and returns true. Each proxy goes through three steps in order:
     * construct it (implementing class as a string, command name, resource bundle path), call
     * setResources with a 13-slot array, then call registerCommand. The register call is explicit
     * in every block because auto registration is off for the whole sequence.
     */
    @Override
    public boolean loadCommands() {
// Passes a fixed label naming this method and file to WmiWorksheet.progress before any command is
// created.
WmiWorksheet.progress("loadCommands in HelpMenuUnix_ja.java");

        // One variable is reused for every proxy. Each block overwrites it, so within a block the
        // order construct, setResources, registerCommand has to stay intact; moving the register
        // call after the next constructor would register the wrong proxy.
        WmiCommand cmd = null;

        // Commands that were created but not registered, looked up by name
        Map unregisteredCommands = new HashMap();

        // Disable auto registration of the proxies while loading
        WmiCommand.setAutoRegister(false);

        // The first argument names the implementing class as a fully qualified string. The second,
        // "Help.General", is the key buildItem25164 later passes to getCommandProxy. The fifth
        // argument is true here and in each later block whose Enabled resource is "TRUE", and
        // false where it is "FALSE". That pairing holds for every block in this method except
        // Help.Search.Focus, whose Enabled slot is null.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
                                  "Help.General", "Worksheet",
                                  0, true, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The array is positional: its 13 slots follow the order written in the inline labels, so
        // a value placed one slot off is read as a different resource. The Text slot writes its
        // mnemonic letter after a tilde, while buildItem25164 passes a label with the plain letter
        // and sets the mnemonic with a separate call.
        cmd.setResources(new String[] {
            /* Text       */ "Maple \u30d8\u30eb\u30d7(~M)",
            /* ToolTip    */ "\u30d8\u30eb\u30d7\u30b7\u30b9\u30c6\u30e0\u3092\u958b\u304f",
            /* HelpRef    */ "help",
            /* Accelerator*/ "ctrl F1",
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        // cmd is overwritten by the next block, so this call is the only point where this method
        // hands this proxy to the registry.
        WmiCommand.registerCommand(cmd);

        // Help.QuickRef is registered second but placed third in the menu by buildMenu3594. Menu
        // order comes from the sequence of builder calls, not from the order of registration.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
                                  "Help.QuickRef", "Worksheet",
                                  0, true, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The "ctrl F2" text here is the same text buildItem25166 parses with
        // KeyStroke.getKeyStroke. The two copies have to be changed together for the resource and
        // the menu item to agree.
        cmd.setResources(new String[] {
            /* Text       */ "\u30af\u30a4\u30c3\u30af\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9(~Q)",
            /* ToolTip    */ "\u30af\u30a4\u30c3\u30af\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30ac\u30a4\u30c9\u3092\u53c2\u7167",
            /* HelpRef    */ "quickStart",
            /* Accelerator*/ "ctrl F2",
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // In the first menu group, Help.QuickHelp is the only command constructed with false and
        // given Enabled "FALSE". Its builder still creates and adds the item, with the F1
        // accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
                                  "Help.QuickHelp", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Plain F1 here and plain F2 for Help.Context sit beside ctrl F1 for Help.General and ctrl
        // F2 for Help.QuickRef. Each string is parsed on its own, so the ctrl modifier is what
        // keeps the four shortcuts distinct.
        cmd.setResources(new String[] {
            /* Text       */ "\u30af\u30a4\u30c3\u30af\u30d8\u30eb\u30d7(~U)",
            /* ToolTip    */ "\u30af\u30a4\u30c3\u30af\u30d8\u30eb\u30d7\u306e\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u306e\u8868\u793a/\u975e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
            /* HelpRef    */ null, /* QuickHelp has no CSH topic defined */
            /* Accelerator*/ "F1",
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
                                  "Help.Context", "Worksheet",
                                  0, true, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The Text contains a %s placeholder. This class passes the text unchanged, both here and
        // to createMenuItem in buildItem25168, and nothing in the file substitutes a value into
        // it.
        cmd.setResources(new String[] {
            /* Text       */ "%s \u306b\u3064\u3044\u3066\u306e\u30d8\u30eb\u30d7(~H)",
            /* ToolTip    */ "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30d8\u30eb\u30d7",
            /* HelpRef    */ null, /* HelpOnContext has no CSH defined */
            /* Accelerator*/ "F2",
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Tour and Help.WhatsNew have a null Accelerator slot, and their builders make no
        // setAccelerator call, unlike the four other items in the first group.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
                                  "Help.Tour", "Worksheet",
                                  0, true, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "Maple \u30c4\u30a2\u30fc(~T)",
            /* ToolTip    */ "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30c4\u30a2\u30fc",
            /* HelpRef    */ null, /* HelpTour has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
                                  "Help.WhatsNew", "Worksheet",
                                  0, true, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u6700\u65b0\u60c5\u5831(~N)",
            /* ToolTip    */ "\u6700\u65b0\u7248 Maple \u3067\u306e\u5909\u66f4\u70b9",
            /* HelpRef    */ null, /* HelpWhatsNew has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // From here through Help.About, each proxy is constructed with false and given Enabled
        // "FALSE". That run covers all twelve Help.Web commands followed by Help.About.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
                                  "Help.Web.Forums", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30e6\u30fc\u30b6\u30d5\u30a9\u30fc\u30e9\u30e0(~F)",
            /* ToolTip    */ "\u30cb\u30e5\u30fc\u30b9\u3068\u30a2\u30ca\u30a6\u30f3\u30b9",
            /* HelpRef    */ null, /* HelpWebForums has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.ApplicationCenter opens the middle group of the Web submenu, directly after the
        // first separator in buildMenu3596.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
                                  "Help.Web.ApplicationCenter", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30bb\u30f3\u30bf\u30fc(~A)",
            /* ToolTip    */ "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30bb\u30f3\u30bf\u30fc",
            /* HelpRef    */ null, /* HelpWebMapleApplicationCenter has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.Membership is built by buildItem25179 in the last Web group, between
        // Help.Web.NewProducts and Help.Web.Newsletter.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
                                  "Help.Web.Membership", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30a6\u30a7\u30d6\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7\u306e\u4f5c\u6210(~C)",
            /* ToolTip    */ "\u30e6\u30fc\u30b6\u30d5\u30a9\u30fc\u30e9\u30e0",
            /* HelpRef    */ null, /* HelpWebMembership has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.NewProducts leads the last Web group, right after the second separator in
        // buildMenu3596.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
                                  "Help.Web.NewProducts", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30cb\u30e5\u30fc\u30b9\u3068\u30a2\u30ca\u30a6\u30f3\u30b9(~N)",
            /* ToolTip    */ "\u30cb\u30e5\u30fc\u30b9\u3068\u30a2\u30ca\u30a6\u30f3\u30b9",
            /* HelpRef    */ null, /* HelpWebNewProducts has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.WebStore is the second-to-last item of the Web submenu, just before
        // Help.Web.Contact.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
                                  "Help.Web.WebStore", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30a6\u30a7\u30d6\u30b9\u30c8\u30a2(~P)",
            /* ToolTip    */ "\u30a6\u30a7\u30d6\u30b9\u30c8\u30a2",
            /* HelpRef    */ null, /* HelpWebStore has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // The registered name "Help.Web.WebSupport" does not follow the class name, which ends in
        // WebTechnicalSupport. Lookups use the registered name, so buildItem25171 asks for
        // "Help.Web.WebSupport".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
                                  "Help.Web.WebSupport", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Among the Help.Web commands this is the only one with a HelpRef value; the other eleven
        // leave that slot null.
        cmd.setResources(new String[] {
            /* Text       */ "\u30c6\u30af\u30cb\u30ab\u30eb\u30b5\u30dd\u30fc\u30c8(~T)",
            /* ToolTip    */ "\u30c6\u30af\u30cb\u30ab\u30eb\u30b5\u30dd\u30fc\u30c8",
            /* HelpRef    */ "webSearch",
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);


        // Help.Web.Training is the Training item inside the Web submenu. The separate Training
        // submenu built by buildMenu3595 looks up "Help.Training.Link" instead, a name this method
        // does not register.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
                                  "Help.Web.Training", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30c8\u30ec\u30fc\u30cb\u30f3\u30b0(~R)",
            /* ToolTip    */ "\u30c8\u30ec\u30fc\u30cb\u30f3\u30b0",
            /* HelpRef    */ null, /* HelpWebTraining has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.Welcome, Help.Web.Teacher and Help.Web.Student complete the middle Web group,
        // in that order after ApplicationCenter.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
                                  "Help.Web.Welcome", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30e6\u30fc\u30b6\u30a6\u30a7\u30eb\u30ab\u30e0\u30bb\u30f3\u30bf\u30fc(~U)",
            /* ToolTip    */ "\u30e6\u30fc\u30b6\u30a6\u30a7\u30eb\u30ab\u30e0\u30bb\u30f3\u30bf\u30fc",
            /* HelpRef    */ null, /* HelpWebWelcome has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.Contact becomes the last item of the Web submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
                                  "Help.Web.Contact", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u9023\u7d61\u5148(~C)",
            /* ToolTip    */ "\u9023\u7d61\u5148",
            /* HelpRef    */ null, /* HelpWebContact has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
                                  "Help.Web.Teacher", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30c6\u30a3\u30fc\u30c1\u30e3\u30fc\u30ea\u30bd\u30fc\u30b9\u30bb\u30f3\u30bf\u30fc(~E)",
            /* ToolTip    */ "\u30c6\u30a3\u30fc\u30c1\u30e3\u30fc\u30ea\u30bd\u30fc\u30b9\u30bb\u30f3\u30bf\u30fc",
            /* HelpRef    */ null, /* HelpWebTeacher has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
                                  "Help.Web.Student", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30b9\u30c1\u30e5\u30fc\u30c7\u30f3\u30c8\u30d8\u30eb\u30d7\u30bb\u30f3\u30bf\u30fc(~S)",
            /* ToolTip    */ "\u30b9\u30c1\u30e5\u30fc\u30c7\u30f3\u30c8\u30d8\u30eb\u30d7\u30bb\u30f3\u30bf\u30fc",
            /* HelpRef    */ null, /* HelpWebStudent has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Web.Newsletter is placed between Membership and WebStore in the last Web group.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
                                  "Help.Web.Newsletter", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "\u30cb\u30e5\u30fc\u30b9\u30ec\u30bf\u30fc\u3078\u306e\u7533\u8fbc\u307f(~S)",
            /* ToolTip    */ "\u30cb\u30e5\u30fc\u30b9\u30ec\u30bf\u30fc\u3078\u306e\u7533\u8fbc\u307f",
            /* HelpRef    */ null, /* HelpWebNewsletter has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.About is built by buildItem25183 as the final item of the top menu, after the
        // second separator there.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
                                  "Help.About", "Worksheet",
                                  0, false, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ "Maple \u306b\u3064\u3044\u3066(~A)...",
            /* ToolTip    */ "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831\u306e\u8868\u793a",
            /* HelpRef    */ null, /* HelpAbout has no CSH topic defined */
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "FALSE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);

        // Help.Search is registered with no text, tooltip or accelerator. No builder in this class
        // creates a menu item for it or for Help.Search.Focus.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
                                  "Help.Search", "Worksheet",
                                  0, true, false, 0x0, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        cmd.setResources(new String[] {
            /* Text       */ null,
            /* ToolTip    */ null,
            /* HelpRef    */ null,
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);


        // The class is named in binary form, with a dollar sign before the nested class name,
        // which is the form used when a nested class is resolved by a string name. The seventh
        // argument is 0x1 here, while every other proxy in this method passes 0x0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
                                  "Help.Search.Focus", "Worksheet",
                                  0, false, false, 0x1, KeyEvent.VK_UNDEFINED,
                                  "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Only the Accelerator and KeyStore slots are set. Visibility and Enabled are null here,
        // whereas every other array in this method sets Visibility to "NONE" and Enabled to "TRUE"
        // or "FALSE".
        cmd.setResources(new String[] {
            /* Text       */ null,
            /* ToolTip    */ null,
            /* HelpRef    */ null,
            /* Accelerator*/ "alt S",
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ null,
            /* Enabled    */ null,
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        WmiCommand.registerCommand(cmd);


        // Set enabled TRUE for the search command; a command taken from the
        // unregistered map still has to be registered
        cmd = (WmiCommand)unregisteredCommands.get("Help.Search");
        // needsRegistration records where cmd came from. An entry taken from the map has not been
        // registered yet, so it is registered once its resources are set. A proxy fetched from the
        // registry is already there, so registering it again is skipped.
        boolean needsRegistration = true;
        // When the map holds no "Help.Search" entry, the proxy is fetched from the registry by the
        // same name used when it was registered above.
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Help.Search");
            needsRegistration = false;
        }
        // If neither source yields a proxy, the resource update and the registration are both
        // skipped and loading still carries on to re-enable auto registration.
        if (cmd != null) {
        // These 13 values repeat exactly those given when Help.Search was created earlier in this
        // method.
        cmd.setResources(new String[] {
            /* Text       */ null,
            /* ToolTip    */ null,
            /* HelpRef    */ null,
            /* Accelerator*/ null,
            /* MnemonicKey*/ null,
            /* Icon       */ null,
            /* Image      */ null,
            /* Visibility */ "NONE",
            /* Enabled    */ "TRUE",
            /* KeyStore   */ "default",
            /* Event      */ null,
            /* RegionState*/ null,
            /* AWTComp    */ null
        });
        if (needsRegistration) {
            WmiCommand.registerCommand(cmd);
        }
        }

        // Enable auto registration of the proxies again before
        // returning.
        WmiCommand.setAutoRegister(true);

        // Auto registration is turned back on just above only when every earlier step returns
        // normally; no try/finally surrounds the loading, so an exception leaves it off. No path
        // returns false, so every normal exit yields true.
        return true;
    }

    /**
     * Fills the caller-supplied menu in place by delegating to buildMenu3594. Commands that
     * getCommandProxy cannot find produce no item and no error.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu3594(menu);
    }
    /**
     * Sets the top menu's text and mnemonic, then appends six command items, a separator, two
     * submenus, another separator and the Help.About item, in that order. A command item is added
     * only when its builder returns non-null, but the separators and both submenus are added
     * unconditionally.
     */
    private void buildMenu3594(JMenu menu) {

        menu.setText("\u30d8\u30eb\u30d7(H)");
        // setMnemonic(char) converts a lowercase letter to uppercase and uses the character as the
        // key code. 'H' is 72, which equals KeyEvent.VK_H, so the menu is bound to the H key.
        menu.setMnemonic('H');

        // The visibility of the menu item
        String visibility = null;

        // The enabled state of the menu item
        String enabled = null;

        // Builders run in menu order, not registration order: General, Tour, QuickRef, QuickHelp,
        // Context, WhatsNew. Each receives this menu as parentMenu for addMenuListeners.
        JMenuItem childItem = buildItem25164(menu);
        // A null child means the command lookup or createMenuItem gave nothing. Skipping it keeps
        // a null from reaching JMenu.add.
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25165(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25166(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25167(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25168(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25169(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        menu.addSeparator();
        // The submenu is held in the JMenuItem variable, which compiles because JMenu extends
        // JMenuItem. The cast is needed to pass it to buildMenu3595.
        childItem = new JMenu();
        // buildMenu3595 fills the submenu before it is attached. It is attached even when its
        // single lookup fails and it ends up empty.
        buildMenu3595((JMenu) childItem);
        menu.add(childItem);
        // The Web submenu is made the same way and placed directly below the Training submenu.
        childItem = new JMenu();
        buildMenu3596((JMenu) childItem);
        menu.add(childItem);
        // This separator sets Help.About apart as the final entry of the top menu.
        menu.addSeparator();
        childItem = buildItem25183(menu);
        if (childItem != null){
            menu.add(childItem);
        }

    }

    /**
     * Looks up Help.General by name and asks the proxy for a menu item with the plain-letter
     * label. It wires the proxy in as the item's action listener, then sets the tooltip, mnemonic
     * and accelerator. It returns null when the lookup or createMenuItem yields null, which
     * buildMenu3594 treats as no item. Each later buildItem method follows this pattern with its
     * own name, label and keys.
     */
    private JMenuItem buildItem25164(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.General", true);
        // A null proxy skips all wiring, and the method returns the initial null.
        if (c != null) {
            menuItem = c.createMenuItem("Maple \u30d8\u30eb\u30d7(M)");
            // Guards against a null result from createMenuItem; in that case no listener or key is
            // set, and null is returned.
            if (menuItem != null) {
                // addActionListener accepts the proxy because WmiCommand is an ActionListener.
                // Choosing the item or pressing its accelerator therefore reaches the command
                // through this listener.
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30d8\u30eb\u30d7\u30b7\u30b9\u30c6\u30e0\u3092\u958b\u304f");
                menuItem.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut. A mistyped string here
                // therefore fails silently instead of throwing.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));

                // Runs last, once the listener and keys are in place, and receives the menu the
                // item is meant for. The item is not in that menu yet, because buildMenu3594 adds
                // it only after this method returns.
                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same lookup-and-wire steps for Help.Tour, with mnemonic T and no accelerator.
     */
    private JMenuItem buildItem25165(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Tour", true);
        if (c != null) {
            menuItem = c.createMenuItem("Maple \u30c4\u30a2\u30fc(T)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30c4\u30a2\u30fc   ");
                menuItem.setMnemonic('T');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.QuickRef; its "ctrl F2" accelerator differs from Help.Context's plain F2
     * only by the modifier.
     */
    private JMenuItem buildItem25166(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30af\u30a4\u30c3\u30af\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9(Q)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30af\u30a4\u30c3\u30af\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30ac\u30a4\u30c9\u3092\u53c2\u7167");
                menuItem.setMnemonic('Q');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.QuickHelp. In loadCommands it is constructed with false and given
     * Enabled "FALSE", but nothing in this builder branches on either value.
     */
    private JMenuItem buildItem25167(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30af\u30a4\u30c3\u30af\u30d8\u30eb\u30d7(U)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30af\u30a4\u30c3\u30af\u30d8\u30eb\u30d7\u306e\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u306e\u8868\u793a/\u975e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Context, with mnemonic H and the F2 accelerator.
     */
    private JMenuItem buildItem25168(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Context", true);
        if (c != null) {
            menuItem = c.createMenuItem("%s \u306b\u3064\u3044\u3066\u306e\u30d8\u30eb\u30d7(H)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30d8\u30eb\u30d7");
                menuItem.setMnemonic('H');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.WhatsNew, with mnemonic N and no accelerator.
     */
    private JMenuItem buildItem25169(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u6700\u65b0\u60c5\u5831(N)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u6700\u65b0\u7248 Maple \u3067\u306e\u5909\u66f4\u70b9");
                menuItem.setMnemonic('N');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Training submenu with a single item and, unlike the other two menus here, sets no
     * mnemonic on it. If the lookup inside buildItem25170 yields null, the submenu stays empty,
     * yet buildMenu3594 still adds it.
     */
    private void buildMenu3595(JMenu menu) {

        menu.setText("\u30c8\u30ec\u30fc\u30cb\u30f3\u30b0");


        // The visibility of the menu item
        String visibility = null;

        // The enabled state of the menu item
        String enabled = null;

        JMenuItem childItem = buildItem25170(menu);
        if (childItem != null){
            menu.add(childItem);
        }

    }

    /**
     * Looks up "Help.Training.Link", a name loadCommands does not register, and labels the item
     * with the literal text "Link". No tooltip, mnemonic or accelerator is set.
     */
    private JMenuItem buildItem25170(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (c != null) {
            menuItem = c.createMenuItem("Link");
            if (menuItem != null) {
                menuItem.addActionListener(c);

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the Web submenu's text and mnemonic W, then adds twelve Help.Web items in three groups
     * split by two separators. The groups are WebSupport, Training, Forums; ApplicationCenter,
     * Welcome, Teacher, Student; then NewProducts, Membership, Newsletter, WebStore, Contact.
     */
    private void buildMenu3596(JMenu menu) {

        menu.setText("Web \u4e0a\u306e\u30ea\u30bd\u30fc\u30b9(W)");
        menu.setMnemonic('W');

        // The visibility of the menu item
        String visibility = null;

        // The enabled state of the menu item
        String enabled = null;

        JMenuItem childItem = buildItem25171(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25172(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25173(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        // Separators are added unconditionally. If every item in a group is skipped, two
        // separators can end up next to each other, or one can sit at the edge of the submenu.
        menu.addSeparator();
        childItem = buildItem25174(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25175(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25176(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25177(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem25178(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25179(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25180(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25181(menu);
        if (childItem != null){
            menu.add(childItem);
        }
        childItem = buildItem25182(menu);
        if (childItem != null){
            menu.add(childItem);
        }

    }

    /**
     * Same steps for Help.Web.WebSupport, with mnemonic T.
     */
    private JMenuItem buildItem25171(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30c6\u30af\u30cb\u30ab\u30eb\u30b5\u30dd\u30fc\u30c8(T)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30c6\u30af\u30cb\u30ab\u30eb\u30b5\u30dd\u30fc\u30c8");
                menuItem.setMnemonic('T');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Training, the item that is distinct from the Training submenu's
     * Help.Training.Link.
     */
    private JMenuItem buildItem25172(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30c8\u30ec\u30fc\u30cb\u30f3\u30b0(R)   ");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30c8\u30ec\u30fc\u30cb\u30f3\u30b0   ");
                menuItem.setMnemonic('R');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Forums, with mnemonic F.
     */
    private JMenuItem buildItem25173(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30e6\u30fc\u30b6\u30d5\u30a9\u30fc\u30e9\u30e0(F) ");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30cb\u30e5\u30fc\u30b9\u3068\u30a2\u30ca\u30a6\u30f3\u30b9");
                menuItem.setMnemonic('F');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.ApplicationCenter, with mnemonic A.
     */
    private JMenuItem buildItem25174(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30bb\u30f3\u30bf\u30fc(A)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30bb\u30f3\u30bf\u30fc");
                menuItem.setMnemonic('A');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Welcome, with mnemonic U.
     */
    private JMenuItem buildItem25175(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30e6\u30fc\u30b6\u30a6\u30a7\u30eb\u30ab\u30e0\u30bb\u30f3\u30bf\u30fc(U) ");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30e6\u30fc\u30b6\u30a6\u30a7\u30eb\u30ab\u30e0\u30bb\u30f3\u30bf\u30fc ");
                menuItem.setMnemonic('U');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Teacher, with mnemonic E.
     */
    private JMenuItem buildItem25176(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30c6\u30a3\u30fc\u30c1\u30e3\u30fc\u30ea\u30bd\u30fc\u30b9\u30bb\u30f3\u30bf\u30fc(E)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30c6\u30a3\u30fc\u30c1\u30e3\u30fc\u30ea\u30bd\u30fc\u30b9\u30bb\u30f3\u30bf\u30fc");
                menuItem.setMnemonic('E');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Student, with mnemonic S.
     */
    private JMenuItem buildItem25177(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30b9\u30c1\u30e5\u30fc\u30c7\u30f3\u30c8\u30d8\u30eb\u30d7\u30bb\u30f3\u30bf\u30fc(S) ");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30b9\u30c1\u30e5\u30fc\u30c7\u30f3\u30c8\u30d8\u30eb\u30d7\u30bb\u30f3\u30bf\u30fc ");
                menuItem.setMnemonic('S');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.NewProducts, with mnemonic N.
     */
    private JMenuItem buildItem25178(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30cb\u30e5\u30fc\u30b9\u3068\u30a2\u30ca\u30a6\u30f3\u30b9(N)  ");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30cb\u30e5\u30fc\u30b9\u3068\u30a2\u30ca\u30a6\u30f3\u30b9");
                menuItem.setMnemonic('N');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Membership, with mnemonic C.
     */
    private JMenuItem buildItem25179(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30a6\u30a7\u30d6\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7\u306e\u4f5c\u6210(C)    ");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30e6\u30fc\u30b6\u30d5\u30a9\u30fc\u30e9\u30e0");
                menuItem.setMnemonic('C');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Newsletter, with mnemonic S.
     */
    private JMenuItem buildItem25180(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30cb\u30e5\u30fc\u30b9\u30ec\u30bf\u30fc\u3078\u306e\u7533\u8fbc\u307f(S)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30cb\u30e5\u30fc\u30b9\u30ec\u30bf\u30fc\u3078\u306e\u7533\u8fbc\u307f");
                menuItem.setMnemonic('S');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.WebStore, with mnemonic P.
     */
    private JMenuItem buildItem25181(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u30a6\u30a7\u30d6\u30b9\u30c8\u30a2(P)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30a6\u30a7\u30d6\u30b9\u30c8\u30a2");
                menuItem.setMnemonic('P');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.Web.Contact, with mnemonic C.
     */
    private JMenuItem buildItem25182(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (c != null) {
            menuItem = c.createMenuItem("\u9023\u7d61\u5148(C)");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u9023\u7d61\u5148");
                menuItem.setMnemonic('C');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps for Help.About, with mnemonic A and no accelerator; buildMenu3594 adds the result
     * after the final separator.
     */
    private JMenuItem buildItem25183(final JMenu parentMenu) {
        JMenuItem menuItem = null;

        WmiCommand c = WmiCommand.getCommandProxy("Help.About", true);
        if (c != null) {
            menuItem = c.createMenuItem("Maple \u306b\u3064\u3044\u3066(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(c);
                menuItem.setToolTipText("\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831\u306e\u8868\u793a");
                menuItem.setMnemonic('A');

                c.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
