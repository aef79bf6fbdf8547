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
 * Help menu builder. loadCommands puts every help command into the command database, each as a
 * WmiCommandProxy that names its implementing class. buildMenu then lays out the Help menu and its
 * Training and Web submenus from those commands, looked up by the same command names. Display
 * strings are written as Unicode escapes twice: once in the command resources and again in the
 * menu item builders.
 */
public class HelpMenuUnix_zh_TW implements WmiMenuBuilder
{
    /**
     * Load commands into the command database that are used by this menu
     */
    public boolean loadCommands()
    {
    	WmiWorksheet.progress("loadCommands in HelpMenuUnix_zh_TW.java");
        // we don't have any of our commands yet, initialize the map with null
        Object previousClass = null;
        HashMap previousCommands = new HashMap();

        // don't auto-register these commands while they are being loaded
        WmiCommand.setAutoRegister(false);
        // Auto-registration stays off until the end of this method, so every construction below is
        // followed by its own registerCommand call.
        WmiCommand cmd;
        // Arguments are the fully qualified implementing class, the command name the menu builders
        // look up later, the category, and the flags labelled alongside. The resources argument is
        // null here and is filled by setResources on the next statement.
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
        		"Help.General", // command name
        		"Worksheet", // category name
        		0, // Command type
        		true, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        // The resource array is positional: thirteen slots in the order of their labels. Every
        // command in this method uses the same layout, so no slot may be dropped or moved. The
        // text puts '~' before the same letter that buildGeneralHelpItem passes bare and sets with
        // setMnemonic. The accelerator string is repeated there too, so the two copies have to be
        // edited together.
        cmd.setResources(new String[] {"Maple\u5354\u52a9 (~M)", // text
    			                         "\u958b\u555f\u5354\u52a9\u7cfb\u7d71", // tooltiptext
                                           "help", // icon
                                           "ctrl F1", // accelerator
                                           null, // disabled icon
                                           null, // mnemonic
                                           null, // accelerator key
                                           "NONE", // permissions
                                           "TRUE", // enabled state
                                           "default", // context
                                           null, // linked command name
                                           null, // long text
                                           null}); // accessible text
        // Registration happens after setResources, so the command enters the database with its
        // resources already set.
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
        		"Help.QuickRef", // command name
        		"Worksheet", // category name
        		0, // Command type
        		true, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u5feb\u901f\u53c3\u8003 (~Q)", // text
    			                         "\u6aa2\u8996\u5feb\u901f\u53c3\u8003\u6307\u5357", // tooltiptext
                                           "quickStart", // icon
                                           "ctrl F2", // accelerator
                                           null, // disabled icon
                                           null, // mnemonic
                                           null, // accelerator key
                                           "NONE", // permissions
                                           "TRUE", // enabled state
                                           "default", // context
                                           null, // linked command name
                                           null, // long text
                                           null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
        		"Help.QuickHelp", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        // Enabled state is "FALSE" here, unlike the commands before it. The plain F1 accelerator
        // does not clash with Help.General, which holds ctrl F1.
        cmd.setResources(new String[] {"\u5feb\u901f\u5354\u52a9 (~U)", // text
    			                         "\u986f\u793a\u6216\u96b1\u85cf\u5feb\u901f\u5354\u52a9\u5f48\u51fa\u9078\u55ae", // tooltiptext
                                           null, // icon
                                           "F1", // accelerator
                                           null, // disabled icon
                                           null, // mnemonic
                                           null, // accelerator key
                                           "NONE", // permissions
                                           "FALSE", // enabled state
                                           "default", // context
                                           null, // linked command name
                                           null, // long text
                                           null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
        		"Help.Context", // command name
        		"Worksheet", // category name
        		0, // Command type
        		true, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        // The text keeps a %s placeholder. Neither this array nor buildContextHelpItem fills it
        // in.
        cmd.setResources(new String[] {"\u5e6b\u52a9 %s (~H)", // text
        		                            "\u5167\u5bb9\u5354\u52a9\u9801\u9762", // tooltiptext
        		                            null, // icon
        		                            "F2", // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "TRUE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
        		"Help.Tour", // command name
        		"Worksheet", // category name
        		0, // Command type
        		true, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        // Tour and WhatsNew carry no accelerator, and their menu builders set none either.
        cmd.setResources(new String[] {"\u700f\u89bd Maple (~T)", // text
      		                                "\u700f\u89bd\u61c9\u7528\u7bc4\u4f8b", // tooltiptext
      		                                null, // icon
      		                                null, // accelerator
      		                                null, // disabled icon
      		                                null, // mnemonic
      		                                null, // accelerator key
      		                                "NONE", // permissions
      		                                "TRUE", // enabled state
      		                                "default", // context
      		                                null, // linked command name
      		                                null, // long text
      		                                null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
        		"Help.WhatsNew", // command name
        		"Worksheet", // category name
        		0, // Command type
        		true, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u65b0\u589e\u529f\u80fd (~N)", // text
        		                            "\u6aa2\u67e5Maple\u6700\u65b0\u7248\u672c\u7684\u66f4\u65b0", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "TRUE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        // From this command through Help.About, every command is registered with the separator
        // flag false and enabled state "FALSE".
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
        		"Help.Web.Forums", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u4f7f\u7528\u8005\u8a0e\u8ad6\u5340 (~F)", // text
        		                            "\u65b0\u805e\u53ca\u516c\u544a", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
        		"Help.Web.ApplicationCenter", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u61c9\u7528\u4e2d\u5fc3 (~A)", // text
        		                            "\u61c9\u7528\u4e2d\u5fc3", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
        		"Help.Web.Membership", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u52a0\u5165\u7db2\u7ad9\u6703\u54e1 (~C)", // text
        		                            "\u52a0\u5165\u7db2\u7ad9\u6703\u54e1", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
        		"Help.Web.NewProducts", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u65b0\u805e\u53ca\u516c\u544a (~N)", // text
        		                            "\u65b0\u805e\u53ca\u516c\u544a", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
        		"Help.Web.WebStore", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u7dda\u4e0a\u8cfc\u8cb7 (~P)", // text
        		                            "\u7db2\u8def\u5546\u5e97", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
        		"Help.Web.WebSupport", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        // WebSupport is the only Web command given an icon.
        cmd.setResources(new String[] {"\u6280\u8853\u652f\u63f4 (~T)", // text
        		                            "\u6280\u8853\u652f\u63f4", // tooltiptext
        		                            "webSearch", // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
        		"Help.Web.Training", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u8a13\u7df4 (~R)", // text
        		                            "\u8a13\u7df4", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
        		"Help.Web.Welcome", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u4f7f\u7528\u8005\u6b61\u8fce\u4e2d\u5fc3 (~U)", // text
        		                            "\u4f7f\u7528\u8005\u6b61\u8fce\u4e2d\u5fc3", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
        		"Help.Web.Contact", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u9023\u7d61\u6211\u5011 (~C)", // text
        		                            "\u9023\u7d61\u6211\u5011", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
        		"Help.Web.Teacher", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u6559\u5e2b\u8cc7\u6e90\u4e2d\u5fc3 (~E)", // text
        		                            "\u6559\u5e2b\u8cc7\u6e90\u4e2d\u5fc3", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
        		"Help.Web.Student", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u5b78\u751f\u5354\u52a9\u4e2d\u5fc3 (~S)", // text
        		                            "\u5b78\u751f\u5354\u52a9\u4e2d\u5fc3", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
        		"Help.Web.Newsletter", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u8a02\u95b1\u6700\u65b0\u6d88\u606f (~S)", // text
        		                            "\u8a02\u95b1\u6700\u65b0\u6d88\u606f", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
        		"Help.About", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {"\u95dc\u65bcMaple... (~A)", // text
        		                            "\u986f\u793a\u7248\u672c\u8cc7\u8a0a", // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "FALSE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        // No menu item in this class is built from Help.Search. Its display slots are all null,
        // and only permissions, enabled state and context are set. The same resources are applied
        // again further down.
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
        		"Help.Search", // command name
        		"Worksheet", // category name
        		0, // Command type
        		true, // Add separator
        		false, // Allows undo
        		0, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {null, // text
        		                            null, // tooltiptext
        		                            null, // icon
        		                            null, // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            "NONE", // permissions
        		                            "TRUE", // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        // The class is named in binary form, with '$' before the nested class name, which is the
        // form reflective lookup such as Class.forName expects. This is the only command with base
        // index 1 and with null permissions and enabled state. Its one display setting is the alt
        // S accelerator.
        cmd = new WmiCommandProxy(
        		"com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
        		"Help.Search.Focus", // command name
        		"Worksheet", // category name
        		0, // Command type
        		false, // Add separator
        		false, // Allows undo
        		1, // Base index
        		0, // constant menu position
        		// resource bundle name
        		"com.tallezo.worksheet.controller.help.resources.Help",
        		null, // resources
        		 true);
        cmd.setResources(new String[] {null, // text
        		                            null, // tooltiptext
        		                            null, // icon
        		                            "alt S", // accelerator
        		                            null, // disabled icon
        		                            null, // mnemonic
        		                            null, // accelerator key
        		                            null, // permissions
        		                            null, // enabled state
        		                            "default", // context
        		                            null, // linked command name
        		                            null, // long text
        		                            null}); // accessible text
        WmiCommand.registerCommand(cmd);
        // finally, we need to get the Help.Search command. The autoregister flag
        // in WmiCommand is most likely not set, so do the registration here
        cmd = (WmiCommand) previousCommands.get("Help.Search");
        // Only a command taken from previousCommands still needs a registerCommand call. A command
        // found through getCommandProxy counts as already registered and only gets its resources
        // reset.
        boolean needsRegistration = true;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Help.Search");
            needsRegistration = false; // command is already registered
        }
        // When neither lookup finds Help.Search, this step is skipped without error.
        if (cmd != null) {
            cmd.setResources(new String[] {null, // text
                                           null, // tooltiptext
                                           null, // icon
                                           null, // accelerator
                                           null, // disabled icon
                                           null, // mnemonic
                                           null, // accelerator key
                                           "NONE", // permissions
                                           "TRUE", // enabled state
                                           "default", // context
                                           null, // linked command name
                                           null, // long text
                                           null}); // accessible text
            if (needsRegistration) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // turn the autoregister back on
        WmiCommand.setAutoRegister(true);
        // This line runs only if no construction or registration above threw. An exception would
        // skip the setAutoRegister(true) before it and leave auto-registration off. The result is
        // always true.
        return true;
    }

    /**
     * Build the menu
     */
    public void buildMenu(JMenu menu)
    {
        // The menu passed in is relabelled and given mnemonic 'H'. New items are appended after
        // anything it already holds.
        buildHelpMenu(menu);
    }

    /**
     * Menu order comes from the add calls below, not from registration order in loadCommands. Any
     * item builder may return null, and that item is then left out. Separators and both submenus
     * are added regardless of which items made it in.
     */
    private void buildHelpMenu(JMenu menu)
    {
        menu.setText("\u5354\u52a9 (H)");
        menu.setMnemonic('H');
        JMenuItem mi = null;
        JMenu m = null;

        mi = buildGeneralHelpItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        mi = buildTourItem(menu);
        if (mi != null){
            menu.add(mi);
        }
        
        mi = buildQuickRefItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        mi = buildQuickHelpItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        mi = buildContextHelpItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        mi = buildWhatsNewItem(menu);
        if (mi != null){
            menu.add(mi);
        }

        menu.addSeparator();
        
        // Each submenu gets its own JMenu instance. It is added even if its builder contributes no
        // items, so it can appear empty.
        m = new JMenu();
        buildTrainingMenu(m);
        menu.add(m);
        
        m = new JMenu();
        buildWebMenu(m);
        menu.add(m);
        
        menu.addSeparator();
        
        mi = buildAboutItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }

    /**
     * Item builder pattern, shared by every build*Item method below. It fetches the proxy
     * registered under the command name used in loadCommands. It returns null when the lookup or
     * createMenuItem yields null, and the caller then skips the item. The command serves as the
     * item's ActionListener. addMenuListeners is called last, after text, tooltip, mnemonic and
     * accelerator are in place.
     */
    private JMenuItem buildGeneralHelpItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.General",
                                                    true);
        if (cmd != null) {
            // The label repeats the resource text of Help.General, with the bare letter in place
            // of the '~' form. setMnemonic below supplies the key.
            mi = cmd.createMenuItem("Maple\u5354\u52a9 (M)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u958b\u555f\u5354\u52a9\u7cfb\u7d71");
                mi.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) then leaves the item without an accelerator. The string
                // matches the accelerator slot given to Help.General.
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * No accelerator is set, matching the null accelerator slot of Help.Tour.
     */
    private JMenuItem buildTourItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Tour",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u700f\u89bd Maple (T)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u700f\u89bd\u61c9\u7528\u7bc4\u4f8b   ");
                mi.setMnemonic('T');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildQuickRefItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickRef",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u5feb\u901f\u53c3\u8003 (Q)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u6aa2\u8996\u5feb\u901f\u53c3\u8003\u6307\u5357");
                mi.setMnemonic('Q');
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildQuickHelpItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.QuickHelp",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u5feb\u901f\u5354\u52a9 (U)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u986f\u793a\u6216\u96b1\u85cf\u5feb\u901f\u5354\u52a9\u5f48\u51fa\u9078\u55ae");
                mi.setMnemonic('U');
                // F1 here and ctrl F1 on the general help item keep the two accelerators distinct
                // within the same menu.
                mi.setAccelerator(KeyStroke.getKeyStroke("F1"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildContextHelpItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Context",
                                                    true);
        if (cmd != null) {
            // The %s is passed through unformatted, as in the resource text for Help.Context.
            mi = cmd.createMenuItem("\u5e6b\u52a9 %s (H)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u5167\u5bb9\u5354\u52a9\u9801\u9762");
                mi.setMnemonic('H');
                mi.setAccelerator(KeyStroke.getKeyStroke("F2"));
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWhatsNewItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.WhatsNew",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u65b0\u589e\u529f\u80fd (N)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u6aa2\u67e5Maple\u6700\u65b0\u7248\u672c\u7684\u66f4\u65b0");
                mi.setMnemonic('N');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Unlike the Help and Web menus, the Training submenu gets no mnemonic. Its only content is
     * the item from buildTrainingLinkItem.
     */
    private void buildTrainingMenu(JMenu menu){
        menu.setText("\u8a13\u7df4");
        JMenuItem mi = null;
        mi = buildTrainingLinkItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
    }
    
    /**
     * Help.Training.Link is not among the commands registered in loadCommands. When the lookup
     * yields null, this returns null and the Training submenu stays empty. The label is the plain
     * ASCII "Link", with no mnemonic or tooltip.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Training.Link",
                                                    true);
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
     * Three groups separated by separators: support, training and forums; then application center,
     * welcome, teacher and student; then new products, membership, newsletter, store and contact.
     * The order differs from registration order in loadCommands. Separators are added even if
     * every item around them was left out.
     */
    private void buildWebMenu(JMenu menu){
        menu.setText("\u7db2\u8def (W)");
        menu.setMnemonic('W');
        JMenuItem mi = null;

        mi = buildWebSupportItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        mi = buildWebTrainingItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        mi = buildWebForumsItem(menu);
        if (mi != null) {
            menu.add(mi);
        }

        menu.addSeparator();
        
        mi = buildWebAppCenterItem(menu);
        if (mi != null){
            menu.add(mi);
        }
        
        mi = buildWebWelcomeItem(menu);
        if (mi != null){
            menu.add(mi);
        }
        
        mi = buildWebTeacherItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        mi = buildWebStudentItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
        menu.addSeparator();
        
        mi = buildWebNewProductsItem(menu);
        if (mi != null){
            menu.add(mi);
        }

        mi = buildWebMembershipItem(menu);
        if (mi != null){
            menu.add(mi);
        }
        
        mi = buildWebNewsletterItem(menu);
        if (mi != null){
            menu.add(mi);
        }
        
        mi = buildWebStoreItem(menu);
        if (mi != null){
            menu.add(mi);
        }

        mi = buildWebContactItem(menu);
        if (mi != null) {
            menu.add(mi);
        }
        
    }
    
    /**
     * None of the Web item builders sets an accelerator, in line with the null accelerator slot
     * each Web command gets in loadCommands. The mnemonic set here is the letter the resource text
     * marks with '~'.
     */
    private JMenuItem buildWebSupportItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebSupport",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u6280\u8853\u652f\u63f4 (T)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u6280\u8853\u652f\u63f4");
                mi.setMnemonic('T');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebTrainingItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Training",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u8a13\u7df4 (R)   ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u8a13\u7df4   ");
                mi.setMnemonic('R');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebForumsItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Forums",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u4f7f\u7528\u8005\u8a0e\u8ad6\u5340 (F) ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u65b0\u805e\u53ca\u516c\u544a");
                mi.setMnemonic('F');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebAppCenterItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u61c9\u7528\u4e2d\u5fc3 (A)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u61c9\u7528\u4e2d\u5fc3");
                mi.setMnemonic('A');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebWelcomeItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Welcome",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u4f7f\u7528\u8005\u6b61\u8fce\u4e2d\u5fc3 (U) ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u4f7f\u7528\u8005\u6b61\u8fce\u4e2d\u5fc3 ");
                mi.setMnemonic('U');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebTeacherItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Teacher",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u6559\u5e2b\u8cc7\u6e90\u4e2d\u5fc3 (E)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u6559\u5e2b\u8cc7\u6e90\u4e2d\u5fc3");
                mi.setMnemonic('E');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebStudentItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Student",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u5b78\u751f\u5354\u52a9\u4e2d\u5fc3 (S) ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u5b78\u751f\u5354\u52a9\u4e2d\u5fc3 ");
                mi.setMnemonic('S');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebNewProductsItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.NewProducts",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u65b0\u805e\u53ca\u516c\u544a (N)  ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u65b0\u805e\u53ca\u516c\u544a");
                mi.setMnemonic('N');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebMembershipItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Membership",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u52a0\u5165\u7db2\u7ad9\u6703\u54e1 (C)    ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u52a0\u5165\u7db2\u7ad9\u6703\u54e1");
                mi.setMnemonic('C');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebNewsletterItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Newsletter",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u8a02\u95b1\u6700\u65b0\u6d88\u606f (S)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u8a02\u95b1\u6700\u65b0\u6d88\u606f");
                mi.setMnemonic('S');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebStoreItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.WebStore",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u7dda\u4e0a\u8cfc\u8cb7 (P)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u7db2\u8def\u5546\u5e97");
                mi.setMnemonic('P');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildWebContactItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.Web.Contact",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u9023\u7d61\u6211\u5011 (C)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u9023\u7d61\u6211\u5011");
                mi.setMnemonic('C');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }
    
    /**
     * About is added after the second separator in the Help menu, although loadCommands registers
     * it with the separator flag false. The menu layout comes only from the addSeparator calls in
     * buildHelpMenu.
     */
    private JMenuItem buildAboutItem(JMenu menu){
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Help.About",
                                                    true);
        if (cmd != null) {
            mi = cmd.createMenuItem("\u95dc\u65bcMaple... (A)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("\u986f\u793a\u7248\u672c\u8cc7\u8a0a");
                mi.setMnemonic('A');
                cmd.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

}
