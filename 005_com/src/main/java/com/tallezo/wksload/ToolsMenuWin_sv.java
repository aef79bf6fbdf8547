/*
 * Registers a set of shared command proxies for the Tools menu, then builds that menu as a Swing
 * tree. loadCommands switches command auto-registration off, creates each WmiCommandProxy from an
 * implementation class name, a dotted key and a resource bundle, gives it a thirteen-slot resource
 * array, registers it, and switches auto-registration back on. buildMenu walks a tree of private
 * builders: each submenu builder sets a title and mnemonic, then adds every item its item builders
 * return, skipping null ones. Items come from proxies fetched back by the keys registered here,
 * from inline help query commands that name a topic path, or from tool wrappers that carry a
 * statement string.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Has no fields, so one instance can build the menu any number of times. The shared state it
 * touches is the WmiCommand registry, reached through static calls, and the JMenu handed to
 * buildMenu. Help query and wrapper commands are created anew on every build, while proxies are
 * only looked up, so each build gets fresh objects for the first two kinds and registry objects
 * for the third.
 */
public class ToolsMenuWin_sv implements WmiMenuBuilder
{
    /**
     * Follows one fixed pattern for every proxy: construct it, attach its resources, then register
     * it, so a proxy is complete before it enters the registry. The keys used here are the same
     * strings the item builders later pass to getCommandProxy. For example, "Tools.Options" is
     * registered here and fetched by buildOptionsItem, so renaming a key in one place means
     * renaming it in the other, or the lookup stops finding this proxy.
     */
    public boolean loadCommands()
    {
        // Reports the method name and this class's file name through WmiWorksheet.progress before
        // any registration starts.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_sv.java");
        HashMap commands     = new HashMap();   
        // Auto-registration is off for the whole registration block and is turned back on just
        // before the return, so the switch brackets every registerCommand call below. A new proxy
        // added to this method belongs between the two calls so that it is registered the same
        // explicit way as the others.
        WmiCommand.setAutoRegister(false);
    
        // Builds the proxy for the options command. The arguments are, in order: the
        // implementation class named as a string, the registry key, "default", five primitive
        // values, the resource bundle name shared by every proxy in this method, null, and true.
        // Across the proxies here only the class name, the key and the seventh argument (0, 1 or
        // 2) change; every other argument is the same in each.
        WmiCommand command2 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
        "Tools.Options",
        "default",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // The array is positional, so the inline comments are labels only and values are matched
        // by index; inserting or dropping an entry shifts every slot after it. The seventh slot
        // has no label and is null in every array in this method. The text "~Options..." puts its
        // tilde before O, the same letter buildOptionsItem passes to setMnemonic, and the
        // accelerator id slot holds "NONE".
        command2.setResources(
            new String[] { /* TOOLS_OPTIONS_TEXT_RESOURCE         */     "~Options...",
                           /* TOOLS_OPTIONS_TOOL_TIP_TEXT_RESOURCE */     "Changes Maple options",
                           /* TOOLS_OPTIONS_ACCEL_RESOURCE         */     null,
                           /* TOOLS_OPTIONS_ACCEL_2_RESOURCE       */     null,
                           /* TOOLS_OPTIONS_TOOL_TIP_2_RESOURCE    */     null,
                           /* TOOLS_OPTIONS_MNEMONIC_RESOURCE      */     null,
                                                                          null,
                           /* TOOLS_OPTIONS_ACCEL_ID_RESOURCE      */     "NONE",
                           /* TOOLS_OPTIONS_VISIBLE_RESOURCE       */     null,
                           /* TOOLS_OPTIONS_READ_OPER_RESOURCE     */     "default",
                           /* TOOLS_OPTIONS_TEXT_SHORT_RESOURCE    */     null,
                           /* TOOLS_OPTIONS_TOOL_TIP_SHORT_RESOURCE*/     null,
                           /* TOOLS_OPTIONS_MNEMONIC_SHORT_RESOURCE*/     null
        });
        // Registers the finished proxy. buildOptionsItem fetches it again by "Tools.Options"; when
        // that lookup yields null, the builder returns null and the Options entry is left out of
        // the Tools menu.
        WmiCommand.registerCommand(command2);

        // Same argument list as the options proxy except for the class name and the
        // "Tools.NetworkOptions" key, with 0 as the seventh argument.
        WmiCommand command3 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
        "Tools.NetworkOptions",
        "default",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // Unlike the options array, both the text slot and the tool-tip slot are null, so this
        // proxy carries no label or tip of its own. Only the accelerator id "NONE" and the read
        // operation "default" are filled.
        command3.setResources(
            new String[] { /* TOOLS_NETWORK_OPTIONS_TEXT_RESOURCE          */     null,
                           /* TOOLS_NETWORK_OPTIONS_TOOL_TIP_TEXT_RESOURCE */     null,
                           /* TOOLS_NETWORK_OPTIONS_ACCEL_RESOURCE         */     null,
                           /* TOOLS_NETWORK_OPTIONS_ACCEL_2_RESOURCE       */     null,
                           /* TOOLS_NETWORK_OPTIONS_TOOL_TIP_2_RESOURCE    */     null,
                           /* TOOLS_NETWORK_OPTIONS_MNEMONIC_RESOURCE      */     null,
                                                                                  null,
                           /* TOOLS_NETWORK_OPTIONS_ACCEL_ID_RESOURCE      */     "NONE",
                           /* TOOLS_NETWORK_OPTIONS_VISIBLE_RESOURCE       */     null,
                           /* TOOLS_NETWORK_OPTIONS_READ_OPER_RESOURCE     */     "default",
                           /* TOOLS_NETWORK_OPTIONS_TEXT_SHORT_RESOURCE    */     null,
                           /* TOOLS_NETWORK_OPTIONS_TOOL_TIP_SHORT_RESOURCE*/     null,
                           /* TOOLS_NETWORK_OPTIONS_MNEMONIC_SHORT_RESOURCE*/     null
        });
        WmiCommand.registerCommand(command3);
        
        // Proxy for saving the worksheet as a task. It differs from the options proxy in its
        // seventh argument, 2 instead of 0. buildSaveTaskToDbItem fetches it by
        // "Tools.HelpDatabase.SaveTaskToDB" for the middle entry of the Help Database submenu.
        WmiCommand command4 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
        "Tools.HelpDatabase.SaveTaskToDB",
        "default",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // In this method the accelerator id follows the seventh constructor argument: every proxy
        // built with 0 has "NONE", every one built with 1 has null, and every one built with 2 has
        // "WRITE", as here. A new proxy that keeps this pairing matches the existing entries. The
        // text "Save as ~Task..." marks T, which buildSaveTaskToDbItem passes to setMnemonic.
        command4.setResources(
            new String[] { /* SAVE_TASK_TO_DATABASE_TEXT_RESOURCE          */     "Save as ~Task...",
                           /* SAVE_TASK_TO_DATABASE_TOOL_TIP_TEXT_RESOURCE */     "Save current worksheet to the help database as a task",
                           /* SAVE_TASK_TO_DATABASE_ACCEL_RESOURCE         */     null,
                           /* SAVE_TASK_TO_DATABASE_ACCEL_2_RESOURCE       */     null,
                           /* SAVE_TASK_TO_DATABASE_TOOL_TIP_2_RESOURCE    */     null,
                           /* SAVE_TASK_TO_DATABASE_MNEMONIC_RESOURCE      */     null,
                                                                                  null,
                           /* SAVE_TASK_TO_DATABASE_ACCEL_ID_RESOURCE      */     "WRITE",
                           /* SAVE_TASK_TO_DATABASE_VISIBLE_RESOURCE       */     null,
                           /* SAVE_TASK_TO_DATABASE_READ_OPER_RESOURCE     */     "default",
                           /* SAVE_TASK_TO_DATABASE_TEXT_SHORT_RESOURCE    */     null,
                           /* SAVE_TASK_TO_DATABASE_TOOL_TIP_SHORT_RESOURCE*/     null,
                           /* SAVE_TASK_TO_DATABASE_MNEMONIC_SHORT_RESOURCE*/     null
        });
        // Registered before the autoupdate proxy is built. Order does not matter between
        // registrations, because each proxy has its own key and nothing here looks a proxy up
        // until buildMenu runs.
        WmiCommand.registerCommand(command4);

        // Autoupdate proxy, built with 0 like the options proxy. buildCheckForUpdatesItem fetches
        // it under "Tools.Autoupdate" for the last entry of the Tools menu.
        WmiCommand command5 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
        "Tools.Autoupdate",
        "default",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // This is the only array in the method whose visible slot holds a value, "FALSE"; every
        // other proxy leaves that slot null. The text "Check for ~Updates..." places the tilde
        // before U, the mnemonic buildCheckForUpdatesItem sets, and the tool tip is the same text
        // that builder sets again itself.
        command5.setResources(
            new String[] { /* TOOLS_AUTOUPDATE_TEXT_RESOURCE          */     "Check for ~Updates...",
                           /* TOOLS_AUTOUPDATE_TOOL_TIP_TEXT_RESOURCE */     "Checks for updates to Maple",
                           /* TOOLS_AUTOUPDATE_ACCEL_RESOURCE         */     null,
                           /* TOOLS_AUTOUPDATE_ACCEL_2_RESOURCE       */     null,
                           /* TOOLS_AUTOUPDATE_TOOL_TIP_2_RESOURCE    */     null,
                           /* TOOLS_AUTOUPDATE_MNEMONIC_RESOURCE      */     null,
                                                                             null,
                           /* TOOLS_AUTOUPDATE_ACCEL_ID_RESOURCE      */     "NONE",
                           /* TOOLS_AUTOUPDATE_VISIBLE_RESOURCE       */     "FALSE",
                           /* TOOLS_AUTOUPDATE_READ_OPER_RESOURCE     */     "default",
                           /* TOOLS_AUTOUPDATE_TEXT_SHORT_RESOURCE    */     null,
                           /* TOOLS_AUTOUPDATE_TOOL_TIP_SHORT_RESOURCE*/     null,
                           /* TOOLS_AUTOUPDATE_MNEMONIC_SHORT_RESOURCE*/     null
        });
        WmiCommand.registerCommand(command5);

        // Complete-command proxy, built with 2, which buildCompleteCommandItem fetches by
        // "Tools.Complete_Command"; the key keeps its underscore, and the builder must use the
        // exact same spelling.
        WmiCommand command6 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
        "Tools.Complete_Command",
        "default",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // The second accelerator slot lists two keystrokes, "control SPACE, ESCAPE", while
        // buildCompleteCommandItem binds only "control SPACE" through setAccelerator; no code in
        // this class reads the resource string. The tilde before C matches that builder's
        // mnemonic, and the long tool tip is repeated word for word there.
        command6.setResources(
            new String[] { /* TOOLS_COMPLETE_COMMAND_TEXT_RESOURCE          */    "~Complete Command",
                           /* TOOLS_COMPLETE_COMMAND_TOOL_TIP_TEXT_RESOURCE */    "Displays a selectable list of commands that start with the typed text before the cursor",
                           /* TOOLS_COMPLETE_COMMAND_ACCEL_RESOURCE         */    null,
                           /* TOOLS_COMPLETE_COMMAND_ACCEL_2_RESOURCE       */    "control SPACE, ESCAPE",
                           /* TOOLS_COMPLETE_COMMAND_TOOL_TIP_2_RESOURCE    */    null,
                           /* TOOLS_COMPLETE_COMMAND_MNEMONIC_RESOURCE      */    null,
                                                                                  null,
                           /* TOOLS_COMPLETE_COMMAND_ACCEL_ID_RESOURCE      */    "WRITE",
                           /* TOOLS_COMPLETE_COMMAND_VISIBLE_RESOURCE       */    null,
                           /* TOOLS_COMPLETE_COMMAND_READ_OPER_RESOURCE     */    "default",
                           /* TOOLS_COMPLETE_COMMAND_TEXT_SHORT_RESOURCE    */    null,
                           /* TOOLS_COMPLETE_COMMAND_TOOL_TIP_SHORT_RESOURCE*/    null,
                           /* TOOLS_COMPLETE_COMMAND_MNEMONIC_SHORT_RESOURCE*/    null
        });
        WmiCommand.registerCommand(command6);

        // Registered under "Tools.Demonstrations", the key buildMathAppsItem looks up. The item it
        // yields sits directly in the Tools menu, between the Assistants and Tutors submenus,
        // rather than inside a submenu.
        WmiCommand command7 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
        "Tools.Demonstrations",
        "default",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // The tilde before M matches the mnemonic in buildMathAppsItem, and the tool tip here is
        // the same text that builder sets again with setToolTipText.
        command7.setResources(
            new String[] { /* TOOLS_DEMONSTRATIONS_COMMAND_TEXT_RESOURCE          */    "~Math Apps",
                           /* TOOLS_DEMONSTRATIONS_COMMAND_TOOL_TIP_TEXT_RESOURCE */    "Opens the Math Apps guide",
                           /* TOOLS_DEMONSTRATIONS_COMMAND_ACCEL_RESOURCE         */    null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_ACCEL_2_RESOURCE       */    null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_TOOL_TIP_2_RESOURCE    */    null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_MNEMONIC_RESOURCE      */    null,
                                                                                        null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_ACCEL_ID_RESOURCE      */    "NONE",
                           /* TOOLS_DEMONSTRATIONS_COMMAND_VISIBLE_RESOURCE       */    null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_READ_OPER_RESOURCE     */    "default",
                           /* TOOLS_DEMONSTRATIONS_COMMAND_TEXT_SHORT_RESOURCE    */    null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_TOOL_TIP_SHORT_RESOURCE*/    null,
                           /* TOOLS_DEMONSTRATIONS_COMMAND_MNEMONIC_SHORT_RESOURCE*/    null
        });
        WmiCommand.registerCommand(command7);

        // Built with 1 as its seventh argument, like the save-to-help-database and worksheet
        // migration proxies. buildRemoveTopicItem fetches it for the last entry of the Help
        // Database submenu.
        WmiCommand command8 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
        "Tools.HelpDatabase.RemoveTopic",
        "default",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // The accelerator id slot is null here rather than "NONE" or "WRITE", in line with the
        // other proxies built with 1. "~Remove Topic..." puts the tilde before R, which
        // buildRemoveTopicItem passes to setMnemonic.
        command8.setResources(
            new String[] { /* HELP_REMOVE_TOPIC_TEXT_RESOURCE          */    "~Remove Topic...",
                           /* HELP_REMOVE_TOPIC_TOOL_TIP_TEXT_RESOURCE */    "Remove a topic from a help database.",
                           /* HELP_REMOVE_TOPIC_ACCEL_RESOURCE         */    null,
                           /* HELP_REMOVE_TOPIC_ACCEL_2_RESOURCE       */    null,
                           /* HELP_REMOVE_TOPIC_TOOL_TIP_2_RESOURCE    */    null,
                           /* HELP_REMOVE_TOPIC_MNEMONIC_RESOURCE      */    null,
                                                                             null,
                           /* HELP_REMOVE_TOPIC_ACCEL_ID_RESOURCE      */    null,
                           /* HELP_REMOVE_TOPIC_VISIBLE_RESOURCE       */    null,
                           /* HELP_REMOVE_TOPIC_READ_OPER_RESOURCE     */    "default",
                           /* HELP_REMOVE_TOPIC_TEXT_SHORT_RESOURCE    */    null,
                           /* HELP_REMOVE_TOPIC_TOOL_TIP_SHORT_RESOURCE*/    null,
                           /* HELP_REMOVE_TOPIC_MNEMONIC_SHORT_RESOURCE*/    null
        });
        WmiCommand.registerCommand(command8);

        // Registered under "Tools.HelpDatabase.SaveToDB" and fetched by
        // buildSaveToHelpDatabaseItem, the first entry of the Help Database submenu.
        WmiCommand command9 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
        "Tools.HelpDatabase.SaveToDB",
        "default",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // With the tilde before H removed, the text and tool tip here equal the label and tip that
        // buildSaveToHelpDatabaseItem passes in. Editing one copy without the other makes the
        // resource and the menu disagree.
        command9.setResources(
            new String[] { /* HELP_SAVE_TEXT_RESOURCE           */   "Save As ~Help Page...",
                           /* HELP_SAVE_TOOL_TIP_TEXT_RESOURCE  */   "Save this worksheet to a help database.",
                           /* HELP_SAVE_ACCEL_RESOURCE          */   null,
                           /* HELP_SAVE_ACCEL_2_RESOURCE        */   null,
                           /* HELP_SAVE_TOOL_TIP_2_RESOURCE     */   null,
                           /* HELP_SAVE_MNEMONIC_RESOURCE       */   null,
                                                                     null,
                           /* HELP_SAVE_ACCEL_ID_RESOURCE       */   null,
                           /* HELP_SAVE_VISIBLE_RESOURCE        */   null,
                           /* HELP_SAVE_READ_OPER_RESOURCE      */   "default",
                           /* HELP_SAVE_TEXT_SHORT_RESOURCE     */   null,
                           /* HELP_SAVE_TOOL_TIP_SHORT_RESOURCE */   null,
                           /* HELP_SAVE_MNEMONIC_SHORT_RESOURCE */   null
        });
        WmiCommand.registerCommand(command9);

        // Spellcheck proxy under "Tools.Spellcheck", built with 2 and so paired with the "WRITE"
        // accelerator id.
        WmiCommand command10 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
        "Tools.Spellcheck",
        "default",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // F7 sits in the second accelerator slot. buildSpellcheckItem binds the same key directly
        // with KeyStroke.getKeyStroke("F7"), so changing the shortcut means changing both places.
        // The tilde before S matches the builder's mnemonic.
        command10.setResources(
            new String[] { /* TOOLS_SPELLCHECK_TEXT_RESOURCE             */   "~Spellcheck...",
                           /* TOOLS_SPELLCHECK_TOOL_TIP_TEXT_RESOURCE    */   "Checks the spelling in the worksheet",
                           /* TOOLS_SPELLCHECK_ACCEL_RESOURCE            */   null,
                           /* TOOLS_SPELLCHECK_ACCEL_2_RESOURCE          */   "F7",
                           /* TOOLS_SPELLCHECK_TOOL_TIP_2_RESOURCE       */   null,
                           /* TOOLS_SPELLCHECK_MNEMONIC_RESOURCE         */   null,
                                                                              null,
                           /* TOOLS_SPELLCHECK_ACCEL_ID_RESOURCE         */   "WRITE",
                           /* TOOLS_SPELLCHECK_VISIBLE_RESOURCE          */   null,
                           /* TOOLS_SPELLCHECK_READ_OPER_RESOURCE        */   "default",
                           /* TOOLS_SPELLCHECK_TEXT_SHORT_RESOURCE       */   null,
                           /* TOOLS_SPELLCHECK_TOOL_TIP_SHORT_RESOURCE   */   null,
                           /* TOOLS_SPELLCHECK_MNEMONIC_SHORT_RESOURCE   */   null
        });
        WmiCommand.registerCommand(command10);

        // Task browser proxy, registered under "Tools.Task.TaskBrowse". buildTaskBrowseItem
        // fetches it for the first entry of the Tasks submenu, above the separator.
        WmiCommand command11 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
        "Tools.Task.TaskBrowse",
        "default",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // Only the text "~Browse..." is given, with its tilde before B. The tool-tip slot is null,
        // and buildTaskBrowseItem sets no tip either.
        command11.setResources(
            new String[] { /* TASK_BROWSE_TEXT_RESOURCE             */   "~Browse...",
                           /* TASK_BROWSE_TOOL_TIP_TEXT_RESOURCE    */   null,
                           /* TASK_BROWSE_ACCEL_RESOURCE            */   null,
                           /* TASK_BROWSE_ACCEL_2_RESOURCE          */   null,
                           /* TASK_BROWSE_TOOL_TIP_2_RESOURCE       */   null,
                           /* TASK_BROWSE_MNEMONIC_RESOURCE         */   null,
                                                                         null,
                           /* TASK_BROWSE_ACCEL_ID_RESOURCE         */   "WRITE",
                           /* TASK_BROWSE_VISIBLE_RESOURCE          */   null,
                           /* TASK_BROWSE_READ_OPER_RESOURCE        */   "default",
                           /* TASK_BROWSE_TEXT_SHORT_RESOURCE       */   null,
                           /* TASK_BROWSE_TOOL_TIP_SHORT_RESOURCE   */   null,
                           /* TASK_BROWSE_MNEMONIC_SHORT_RESOURCE   */   null
        });
        WmiCommand.registerCommand(command11);

        // Registered under "Tools.Assistants.Unit_Converter", with an underscore. The Units
        // Calculator entry built by buildUnitConverterItem is a separate help query command
        // created under "Tools.Assistants.UnitConverter", so that entry does not go through this
        // proxy.
        WmiCommand command12 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
        "Tools.Assistants.Unit_Converter",
        "default",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // The text and tool-tip slots are both null; only the accelerator id "WRITE" and the read
        // operation "default" are set.
        command12.setResources(
            new String[] { /* WKS_UNIT_CONVERTER_TEXT_RESOURCE             */   null,
                           /* WKS_UNIT_CONVERTER_TOOL_TIP_TEXT_RESOURCE    */   null,
                           /* WKS_UNIT_CONVERTER_ACCEL_RESOURCE            */   null,
                           /* WKS_UNIT_CONVERTER_ACCEL_2_RESOURCE          */   null,
                           /* WKS_UNIT_CONVERTER_TOOL_TIP_2_RESOURCE       */   null,
                           /* WKS_UNIT_CONVERTER_MNEMONIC_RESOURCE         */   null,
                                                                                null,
                           /* WKS_UNIT_CONVERTER_ACCEL_ID_RESOURCE         */   "WRITE",
                           /* WKS_UNIT_CONVERTER_VISIBLE_RESOURCE          */   null,
                           /* WKS_UNIT_CONVERTER_READ_OPER_RESOURCE        */   "default",
                           /* WKS_UNIT_CONVERTER_TEXT_SHORT_RESOURCE       */   null,
                           /* WKS_UNIT_CONVERTER_TOOL_TIP_SHORT_RESOURCE   */   null,
                           /* WKS_UNIT_CONVERTER_MNEMONIC_SHORT_RESOURCE   */   null
        });
        WmiCommand.registerCommand(command12);

        // Data import proxy, built with 2. buildDataImportItem fetches it by
        // "Tools.Assistants.DataImport" for the Assistants submenu.
        WmiCommand command13 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
        "Tools.Assistants.DataImport",
        "default",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // This array has no slot labels but keeps the same thirteen-position layout: the text
        // "Import ~Data..." first, null in the seventh slot, the accelerator id "WRITE" eighth and
        // the read operation "default" tenth. The tilde before D matches buildDataImportItem's
        // mnemonic.
        command13.setResources(
            new String[] { "Import ~Data...",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null
        });
        WmiCommand.registerCommand(command13);

        // Worksheet migration proxy, built with 1. buildWorksheetMigrationItem fetches it for the
        // last entry of the Assistants submenu.
        WmiCommand command14 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
        "Tools.Assistants.WorksheetMigration",
        "default",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // Only the text and the read operation in the tenth position are set. The accelerator id
        // in the eighth position is null, as in the other proxies built with 1. The tilde before W
        // matches the migration entry's mnemonic.
        command14.setResources(
            new String[] { "~Worksheet Migration...",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "default",
                           null,
                           null,
                           null
        });
        WmiCommand.registerCommand(command14);

        // Package-listing proxy, built with 0, registered under "Tools.ListPackages".
        WmiCommand command17 =
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
        "Tools.ListPackages",
        "default",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // The text "List All Packages..." has no tilde, unlike most texts in this method, so no
        // letter is marked. The accelerator id is "NONE", matching the 0 it was built with.
        command17.setResources(
            new String[] { /* TOOLS_LIST_ALL_PACKAGES_COMMAND_TEXT_RESOURCE          */   "List All Packages...",
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_TOOL_TIP_TEXT_RESOURCE */   "List all packages",
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_ACCEL_RESOURCE         */   null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_ACCEL_2_RESOURCE       */   null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_TOOL_TIP_2_RESOURCE    */   null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_MNEMONIC_RESOURCE      */   null,
                                                                                          null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_ACCEL_ID_RESOURCE      */   "NONE",
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_VISIBLE_RESOURCE       */   null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_READ_OPER_RESOURCE     */   "default",
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_TEXT_SHORT_RESOURCE    */   null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_TOOL_TIP_SHORT_RESOURCE*/   null,
                           /* TOOLS_LIST_ALL_PACKAGES_COMMAND_MNEMONIC_SHORT_RESOURCE*/   null
        });
        WmiCommand.registerCommand(command17);
        
        // The last proxy registered, built with 0. buildMapleCloudItem fetches it for the item
        // that opens the second group of the Tools menu, just after the first separator.
        WmiCommand command18 = 
        new WmiCommandProxy(
        "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
        "Tools.MapleCloud",
        "default",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.tools.resources.Tools",
        null,
        true);
        // This text has no tilde, and buildMapleCloudItem sets no mnemonic, only the same tool tip
        // as given here.
        command18.setResources(
            new String[] { /* TOOLS_MAPLE_QUOTE_COMMAND_TEXT_RESOURCE                */   "MapleCloud",
                           /* TOOLS_MAPLE_QUOTE_COMMAND_TOOL_TIP_TEXT_RESOURCE       */   "Launch the MapleCloud",
                           /* TOOLS_MAPLE_QUOTE_COMMAND_ACCEL_RESOURCE               */   null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_ACCEL_2_RESOURCE             */   null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_TOOL_TIP_2_RESOURCE          */   null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_MNEMONIC_RESOURCE            */   null,
                                                                                          null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_ACCEL_ID_RESOURCE            */   "NONE",
                           /* TOOLS_MAPLE_QUOTE_COMMAND_VISIBLE_RESOURCE             */   null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_READ_OPER_RESOURCE           */   "default",
                           /* TOOLS_MAPLE_QUOTE_COMMAND_TEXT_SHORT_RESOURCE          */   null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_TOOL_TIP_SHORT_RESOURCE      */   null,
                           /* TOOLS_MAPLE_QUOTE_COMMAND_MNEMONIC_SHORT_RESOURCE      */   null
        });
        WmiCommand.registerCommand(command18);


        // Restores auto-registration once every proxy above has been registered explicitly, so
        // WmiCommand construction after this method runs with the switch back on.
        WmiCommand.setAutoRegister(true);
        
        // Always returns false, whatever happened above, so the return value carries no
        // information about which registrations succeeded.
        return false;
    }

    /**
     * Entry point required by WmiMenuBuilder. It titles and fills the menu passed in rather than
     * creating one; all the work happens in buildToolsMenu.
     */
    public void buildMenu(JMenu toolsMenu)
    {
        buildToolsMenu(toolsMenu);
    }


    /**
     * Fills the top-level menu in a fixed order: Assistants, Math Apps, Tutors, Tasks; separator;
     * the cloud item, Load Package, Unload Package; separator; Spellcheck, Complete Command, Help
     * Database; separator; Options; separator; Check for Updates. Submenus are added whether or
     * not any of their items were built, while single items are added only when their builder
     * returns non-null.
     */
    private void buildToolsMenu(JMenu toolsMenu)
    {
        // The menu's own mnemonic is T. Its direct children use A, M, T for Tutors, k for Tasks,
        // S, C, H, O and U. JMenuItem.setMnemonic(char) maps lowercase letters to their uppercase
        // key codes, so 'k' counts as K, and a new direct child needs a letter not in this set.
        toolsMenu.setText("Tools");
        toolsMenu.setMnemonic('T');
        
        JMenuItem menuItem = null;
        
        // A fresh JMenu is made for every submenu. Reassigning subMenu later is harmless, because
        // each menu is added to toolsMenu before the variable points elsewhere.
        JMenu subMenu = new JMenu();
        buildAssistantsMenu(subMenu);
        toolsMenu.add(subMenu);

        // buildMathAppsItem is given the Tools menu itself, despite its parameter name, so this
        // top-level menu is what it hands to addMenuListeners.
        menuItem = buildMathAppsItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
        

        subMenu = new JMenu();
        buildTutorsMenu(subMenu);
        toolsMenu.add(subMenu);

        subMenu = new JMenu();
        buildTasksMenu(subMenu);
        toolsMenu.add(subMenu);

        // Four separators split the menu into five groups. Each addSeparator lands after whatever
        // was added last, even when an item just before it was skipped.
        toolsMenu.addSeparator();
        
        // The cloud item comes first in the second group. Its builder sets a tool tip but no
        // mnemonic.
        menuItem = buildMapleCloudItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

        // The title is set before the submenu goes to
        // WmiWorksheetLoadPackagesCommand.createLoadMenu, which receives the already-titled menu.
        // This class adds nothing else to it.
        subMenu = new JMenu();
        subMenu.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        
        toolsMenu.add(subMenu);
        
        // Built the same way as Load Package, but handed to createUnloadMenu instead. Both
        // submenus are added to the Tools menu unconditionally, even if those calls add nothing to
        // them.
        subMenu = new JMenu();
        subMenu.setText("Unload Package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        
        toolsMenu.add(subMenu);

        toolsMenu.addSeparator();

        // Spellcheck and Complete Command are the only Tools entries whose builders set keyboard
        // accelerators, F7 and control SPACE.
        menuItem = buildSpellcheckItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }


        menuItem = buildCompleteCommandItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

        // The Help Database submenu groups the three proxies registered under the
        // "Tools.HelpDatabase." keys: save as help page, save as task and remove topic.
        subMenu = new JMenu();
        buildHelpDatabaseMenu(subMenu);
        toolsMenu.add(subMenu);

        toolsMenu.addSeparator();

        // Options stands alone between two separators.
        menuItem = buildOptionsItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }

        toolsMenu.addSeparator();

        // The last entry, alone after the final separator. When buildCheckForUpdatesItem returns
        // null, the menu ends with that separator.
        menuItem = buildCheckForUpdatesItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
    }


    /**
     * Holds twenty candidate entries. Their mnemonics are B, k, G, C, r, n, h, E, D, I, L, t, A,
     * O, P, S, F, m, U and W, all distinct once lowercase maps to uppercase. That is why, for
     * example, CAD Link takes 'k' and Data Set Search 'r' when C and D are already used. A new
     * assistant needs a letter outside this set.
     */
    private void buildAssistantsMenu(JMenu assistantsMenu)
    {
        assistantsMenu.setText("Assistants");
        assistantsMenu.setMnemonic('A');

        JMenuItem menuItem = null;

        // Each step calls one builder and adds the result only when it is non-null. A builder
        // returning null simply drops its entry, and the entries after it move up by one position.
        menuItem = buildBackSolverItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );
        
        menuItem = buildCadLinkItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );
        
        menuItem = buildCodeGenerationItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildCurveFittingItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildDataSetSearchItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildDataAnalysisItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildDocBookItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );
        
        menuItem = buildEquationManipulatorItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildDataImportItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildInstallerBuilderItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildLibraryBrowserItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );

        menuItem = buildMapletBuilderItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }

        menuItem = buildOdeAnalyzerItem(assistantsMenu);
        if (menuItem != null){
            assistantsMenu.add(menuItem);
        }

        menuItem = buildOptimizationItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }

        menuItem = buildPlotBuilderItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }
        
        menuItem = buildScientificConstantsItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }
        
        menuItem = buildSpecialFunctionsItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }

        menuItem = buildThermophysicalPropItem(assistantsMenu);
        if (menuItem!=null) assistantsMenu.add( menuItem );
        
        menuItem = buildUnitConverterItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }

        menuItem = buildWorksheetMigrationItem(assistantsMenu);
        if (menuItem != null) {
            assistantsMenu.add(menuItem);
        }
    }
    

    /**
     * Builds an entry from an anonymous WmiWorksheetHelpQueryCommand under
     * "Tools.Assistants.BackSolver" rather than from a registered proxy. It overrides three hooks:
     * the topic path, the resource bundle and doCommand. A new command object is created on every
     * build, with the label "Back-Solver..." and mnemonic B.
     */
    private JMenuItem buildBackSolverItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand backSolver = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            
            // The topic path the help query is built around. Every assistant help command in this
            // class uses the "assistants/" prefix.
            protected String getTopicName()
            {
                return "assistants/BackSolver";
            }
            
            // Returns the same bundle name that every proxy in loadCommands is built with.
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                // Runs before super.doCommand, so the inherited command executes with "Assistant"
                // already passed to doNotExcludeItem for "HelpPageTypesExcluded". Swapping the two
                // calls would run the inherited command first.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        // A newly constructed object is never null in Java, so this test always passes. The null
        // case that can actually occur is createMenuItem returning null; item then stays null, and
        // buildAssistantsMenu skips the entry.
        if (backSolver != null) {
            // The label is passed in as a literal here rather than coming from a registered
            // resource array.
            item = backSolver.createMenuItem("Back-Solver...");
            if (item != null) {
                // The command is its own action listener, so choosing the item calls its
                // actionPerformed. addMenuListeners then receives both the parent Assistants menu
                // and the item.
                item.addActionListener(backSolver);
                item.setMnemonic('B');
                backSolver.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query entry under "Tools.Assistants.CADLink" for the topic "assistants/CADLink",
     * labelled "CAD Link...". Its mnemonic is a lowercase 'k', which maps to K, because C already
     * belongs to Curve Fitting in this submenu.
     */
    private JMenuItem buildCadLinkItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand cadLink= new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink") {
            
            protected String getTopicName()
            {
                return "assistants/CADLink";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        if (cadLink != null) {
            item = cadLink.createMenuItem("CAD Link...");
            if (item != null) {
                item.addActionListener(cadLink);
                item.setMnemonic('k');
                cadLink.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query entry under "Tools.Assistants.CodeGeneration" for "assistants/CodeGeneration",
     * labelled "Code Generation..." with mnemonic G, since C is taken within the Assistants
     * submenu.
     */
    private JMenuItem buildCodeGenerationItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand codeGeneration = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            
            protected String getTopicName()
            {
                return "assistants/CodeGeneration";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        if (codeGeneration != null) {
            item = codeGeneration.createMenuItem("Code Generation...");
            if (item != null) {
                item.addActionListener(codeGeneration);
                item.setMnemonic('G');
                codeGeneration.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Uses WmiWorksheetToolsCommandWrapper instead of a help query. The wrapper is given the key
     * "Tools.Assistants.CurveFitting" and the statement "CurveFitting[Interactive]();", and no
     * methods are overridden. Label "Curve Fitting...", mnemonic C.
     */
    private JMenuItem buildCurveFittingItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand curveFitting = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting",
            "CurveFitting[Interactive]();");
        
        if (curveFitting != null) {
            item = curveFitting.createMenuItem("Curve Fitting...");
            if (item != null) {
                item.addActionListener(curveFitting);
                item.setMnemonic('C');
                curveFitting.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.DataSetSearch" carrying "DataSets[InsertSearchBox]();".
     * Label "Data Set Search..." with mnemonic 'r', since D goes to Import Data and the other
     * letters of "Data" are taken or ambiguous.
     */
    private JMenuItem buildDataSetSearchItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand dataSetSearch = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch",
            "DataSets[InsertSearchBox]();");
        
        if (dataSetSearch != null) {
            item = dataSetSearch.createMenuItem("Data Set Search...");
            if (item != null) {
                item.addActionListener(dataSetSearch);
                item.setMnemonic('r');
                dataSetSearch.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The key "Tools.Assistants.InteractiveDataAnalysis" and the statement
     * "Statistics[InteractiveDataAnalysis]();" both name the interactive form, while the label is
     * the shorter "Data Analysis...". Its mnemonic is 'n'.
     */
    private JMenuItem buildDataAnalysisItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand dataAnalysis = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis",
            "Statistics[InteractiveDataAnalysis]();");
        
        if (dataAnalysis != null) {
            item = dataAnalysis.createMenuItem("Data Analysis...");
            if (item != null) {
                item.addActionListener(dataAnalysis);
                item.setMnemonic('n');
                dataAnalysis.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under "Tools.Assistants.DocBook" whose topic is "assistants/eBookPublisher". The
     * key and the topic use different names, and the label "eBook Publisher..." follows the topic.
     * Its mnemonic is 'h'.
     */
    private JMenuItem buildDocBookItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand docBook = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            
            protected String getTopicName()
            {
                return "assistants/eBookPublisher";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        if (docBook != null) {
            item = docBook.createMenuItem("eBook Publisher...");
            if (item != null) {
                item.addActionListener(docBook);
                item.setMnemonic('h');
                docBook.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.EquationManipulator" whose statement
     * "ContextMenu:-Interactive:-Equation();" uses the ":-" form instead of the bracket form the
     * other wrappers use. Label "Equation Manipulator...", mnemonic E.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand equationManipulator = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator",
            "ContextMenu:-Interactive:-Equation();");
        
        if (equationManipulator != null) {
            item = equationManipulator.createMenuItem("Equation Manipulator...");
            if (item != null) {
                item.addActionListener(equationManipulator);
                item.setMnemonic('E');
                equationManipulator.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fetches the proxy registered as command13 in loadCommands instead of creating a command. The
     * label equals that proxy's resource text minus the tilde, and the mnemonic D matches the
     * marked letter.
     */
    private JMenuItem buildDataImportItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand dataImport = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        
        if (dataImport != null) {
            item = dataImport.createMenuItem("Import Data...");
            if (item != null) {
                item.addActionListener(dataImport);
                item.setMnemonic('D');
                dataImport.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.InstallerBuilder" carrying
     * "InstallerBuilder[Interactive]();", labelled "Installer Builder..." with mnemonic I.
     */
    private JMenuItem buildInstallerBuilderItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand installerBuilder = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder",
            "InstallerBuilder[Interactive]();");
        
        if (installerBuilder != null) {
            item = installerBuilder.createMenuItem("Installer Builder...");
            if (item != null) {
                item.addActionListener(installerBuilder);
                item.setMnemonic('I');
                installerBuilder.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.LibraryBrowser" carrying "LibraryTools[Browse]();", labelled
     * "Library Browser..." with mnemonic L.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand libraryBrowser = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser",
            "LibraryTools[Browse]();");
        
        if (libraryBrowser != null) {
            item = libraryBrowser.createMenuItem("Library Browser...");
            if (item != null) {
                item.addActionListener(libraryBrowser);
                item.setMnemonic('L');
                libraryBrowser.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Looks up "Tools.Assistants.MapletBuilder", a key that loadCommands does not register. When
     * the lookup yields null, this method returns null and buildAssistantsMenu leaves the entry
     * out. The mnemonic is 't'.
     */
    private JMenuItem buildMapletBuilderItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand mapletBuilder = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        
        if (mapletBuilder != null) {
            item = mapletBuilder.createMenuItem("Maplet Builder...");
            if (item != null) {
                item.addActionListener(mapletBuilder);
                item.setMnemonic('t');
                mapletBuilder.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.ODEAnalyzer" carrying "dsolve[interactive]();". The mnemonic
     * A is free because the Assistants submenu's own A is one menu level up.
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand odeAnalyzer = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer",
            "dsolve[interactive]();");
        
        if (odeAnalyzer != null) {
            item = odeAnalyzer.createMenuItem("ODE Analyzer...");
            if (item != null) {
                item.addActionListener(odeAnalyzer);
                item.setMnemonic('A');
                odeAnalyzer.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.Optimization" carrying "Optimization[Interactive]();",
     * labelled "Optimization..." with mnemonic O.
     */
    private JMenuItem buildOptimizationItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand optimization = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization",
            "Optimization[Interactive]();");
        
        if (optimization != null) {
            item = optimization.createMenuItem("Optimization...");
            if (item != null) {
                item.addActionListener(optimization);
                item.setMnemonic('O');
                optimization.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Assistants.PlotBuilder" whose statement "PlotBuilder();" is a bare call
     * with no index. Label "Plot Builder...", mnemonic P.
     */
    private JMenuItem buildPlotBuilderItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand plotBuilder = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder",
            "PlotBuilder();");
        
        if (plotBuilder != null) {
            item = plotBuilder.createMenuItem("Plot Builder...");
            if (item != null) {
                item.addActionListener(plotBuilder);
                item.setMnemonic('P');
                plotBuilder.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under "Tools.Assistants.ScientificConstants" for
     * "assistants/ScientificConstants". Like the other assistant help queries, it passes
     * "Assistant" to doNotExcludeItem before delegating. Mnemonic S.
     */
    private JMenuItem buildScientificConstantsItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand scientificConstants = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            
            protected String getTopicName()
            {
                return "assistants/ScientificConstants";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (scientificConstants != null) {
            item = scientificConstants.createMenuItem("Scientific Constants...");
            if (item != null) {
                item.addActionListener(scientificConstants);
                item.setMnemonic('S');
                scientificConstants.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under "Tools.Assistants.SpecialFunctions" for "assistants/SpecialFunctions", with
     * mnemonic F, since S is already taken by Scientific Constants just above.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand specialFunctions = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            
            protected String getTopicName()
            {
                return "assistants/SpecialFunctions";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        if (specialFunctions != null) {
            item = specialFunctions.createMenuItem("Special Functions...");
            if (item != null) {
                item.addActionListener(specialFunctions);
                item.setMnemonic('F');
                specialFunctions.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under "Tools.Assistants.ThermophysicalProp" whose topic spells out
     * "assistants/ThermophysicalPropertiesCalculator". The label is the long "Thermophysical
     * Properties Calculator...", with mnemonic 'm'.
     */
    private JMenuItem buildThermophysicalPropItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand thermophysicalProp = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            
            protected String getTopicName()
            {
                return "assistants/ThermophysicalPropertiesCalculator";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        if (thermophysicalProp != null) {
            item = thermophysicalProp.createMenuItem("Thermophysical Properties Calculator...");
            if (item != null) {
                item.addActionListener(thermophysicalProp);
                item.setMnemonic('m');
                thermophysicalProp.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query for "assistants/Units" under "Tools.Assistants.UnitConverter". This is not the
     * underscore key registered in loadCommands, so this entry stands on its own. Label "Units
     * Calculator...", mnemonic U.
     */
    private JMenuItem buildUnitConverterItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        
        WmiCommand unitConverter = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            
            protected String getTopicName()
            {
                return "assistants/Units";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let assistant pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        
        if (unitConverter != null) {
            item = unitConverter.createMenuItem("Units Calculator...");
            if (item != null) {
                item.addActionListener(unitConverter);
                // The only Assistants entry whose builder sets a tool tip; no resource array
                // supplies this text.
                item.setToolTipText("An assistant to help convert units");
                item.setMnemonic('U');
                unitConverter.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fetches the proxy registered as command14 under "Tools.Assistants.WorksheetMigration". The
     * label and the mnemonic W match that proxy's text "~Worksheet Migration...".
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand worksheetMigration = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        
        if (worksheetMigration != null) {
            item = worksheetMigration.createMenuItem("Worksheet Migration...");
            if (item != null) {
                item.addActionListener(worksheetMigration);
                item.setMnemonic('W');
                worksheetMigration.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Fetches the proxy registered under "Tools.Demonstrations". buildToolsMenu passes in the
     * Tools menu, so that is the menu given to addMenuListeners. The label, tip and mnemonic M
     * repeat the values in that proxy's resource array.
     */
    private JMenuItem buildMathAppsItem(JMenu assistantsMenu) {
        JMenuItem item = null;
        WmiCommand mathApps = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        
        if (mathApps != null) {
            item = mathApps.createMenuItem("Math Apps");
            if (item != null) {
                item.addActionListener(mathApps);
                item.setToolTipText("Opens the Math Apps guide");
                item.setMnemonic('M');
                mathApps.addMenuListeners(assistantsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Builds nine subject submenus, each titled by its own builder and added unconditionally, even
     * if none of its items were built. Their mnemonics are M, C, x, D, L, N, P, S and V, distinct
     * once lowercase maps to uppercase, which is why Complex Variables takes 'x'.
     */
    private void buildTutorsMenu(JMenu tutorsMenu)
    {
        tutorsMenu.setText("Tutors");
        tutorsMenu.setMnemonic('T');
        
        
        

        // Multi-variable comes before single-variable here, and each subject gets its own fresh
        // JMenu before being added.
        JMenu subMenu = new JMenu();
        buildCalculusMvMenu(subMenu);
        tutorsMenu.add( subMenu );

        subMenu = new JMenu();
        buildCalculusSvMenu(subMenu);
        tutorsMenu.add( subMenu );
        
        subMenu = new JMenu();
        buildComplexVariablesMenu(subMenu);
        tutorsMenu.add( subMenu );
        
        subMenu = new JMenu();
        buildDifferentialEquationsMenu(subMenu);
        tutorsMenu.add( subMenu );
        
        subMenu = new JMenu();
        buildLinearAlgebraMenu(subMenu);
        tutorsMenu.add( subMenu );

        subMenu = new JMenu();
        buildNumericalAnalysisMenu(subMenu);
        tutorsMenu.add( subMenu );

        subMenu = new JMenu();
        buildPrecalculusMenu(subMenu);
        tutorsMenu.add( subMenu );

        subMenu = new JMenu();
        buildStatisticsMenu(subMenu);
        tutorsMenu.add( subMenu );
        
        subMenu = new JMenu();
        buildVectorCalculusMenu(subMenu);
        tutorsMenu.add( subMenu );
    }
    
    /**
     * Five wrapper entries, each carrying a statement under "Student[MultivariateCalculus]". Their
     * mnemonics are A, C, D, G and T, one per entry.
     */
    private void buildCalculusMvMenu( JMenu calculusMvMenu )
    {
        calculusMvMenu.setText("Calculus - Multi-Variable");
        calculusMvMenu.setMnemonic('M');
        
        JMenuItem menuItem = null;


        menuItem = buildApproxIntegrationMvItem(calculusMvMenu);
        if (menuItem!=null) calculusMvMenu.add( menuItem );

        menuItem = buildCrossSectionsItem(calculusMvMenu);
        if (menuItem!=null) calculusMvMenu.add( menuItem );
        
        menuItem = buildDirectionalDerivativesItem(calculusMvMenu);
        if (menuItem!=null) calculusMvMenu.add( menuItem );
        
        menuItem = buildGradientsItem(calculusMvMenu);
        if (menuItem!=null) calculusMvMenu.add( menuItem );
        
        menuItem = buildTaylorSeriesMvItem(calculusMvMenu);
        if (menuItem!=null) calculusMvMenu.add( menuItem );
    }


    /**
     * The key "Tools.Tutors.CalculusMV.ApproxIntegration" and the statement
     * "Student[MultivariateCalculus][ApproximateIntTutor]();". The Single Variable submenu has an
     * entry with the same label but a different key and statement.
     */
    private JMenuItem buildApproxIntegrationMvItem(JMenu calculusMvMenu) {
        JMenuItem item = null;
        WmiCommand approxIntegrationMv = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration",
            "Student[MultivariateCalculus][ApproximateIntTutor]();");
        
        if (approxIntegrationMv != null) {
            item = approxIntegrationMv.createMenuItem("Approximate Integration...");
            if (item != null) {
                item.addActionListener(approxIntegrationMv);
                item.setMnemonic('A');
                approxIntegrationMv.addMenuListeners(calculusMvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusMV.CrossSections" carrying the CrossSectionTutor
     * statement; label "Cross Sections...", mnemonic C.
     */
    private JMenuItem buildCrossSectionsItem(JMenu calculusMvMenu) {
        JMenuItem item = null;
        WmiCommand crossSections = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections",
            "Student[MultivariateCalculus][CrossSectionTutor]();");
        
        if (crossSections != null) {
            item = crossSections.createMenuItem("Cross Sections...");
            if (item != null) {
                item.addActionListener(crossSections);
                item.setMnemonic('C');
                crossSections.addMenuListeners(calculusMvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusMV.DirectionalDerivatives" carrying the
     * DirectionalDerivativeTutor statement; mnemonic D.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu calculusMvMenu) {
        JMenuItem item = null;
        WmiCommand directionalDerivatives = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives",
            "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        
        if (directionalDerivatives != null) {
            item = directionalDerivatives.createMenuItem("Directional Derivatives...");
            if (item != null) {
                item.addActionListener(directionalDerivatives);
                item.setMnemonic('D');
                directionalDerivatives.addMenuListeners(calculusMvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusMV.Gradients" carrying the GradientTutor statement;
     * label "Gradients...", mnemonic G.
     */
    private JMenuItem buildGradientsItem(JMenu calculusMvMenu) {
        JMenuItem item = null;
        WmiCommand gradients = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients",
            "Student[MultivariateCalculus][GradientTutor]();");
        
        if (gradients != null) {
            item = gradients.createMenuItem("Gradients...");
            if (item != null) {
                item.addActionListener(gradients);
                item.setMnemonic('G');
                gradients.addMenuListeners(calculusMvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Labelled "Taylor Approximation..." like buildTaylorApproxItem in the single-variable
     * submenu. The two entries differ in key, "CalculusMV" against "CalculusSV", and in statement,
     * and they live in different submenus, so the shared label does not clash.
     */
    private JMenuItem buildTaylorSeriesMvItem(JMenu calculusMvMenu) {
        JMenuItem item = null;
        WmiCommand taylorSeriesMv = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries",
            "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        
        if (taylorSeriesMv != null) {
            item = taylorSeriesMv.createMenuItem("Taylor Approximation...");
            if (item != null) {
                item.addActionListener(taylorSeriesMv);
                item.setMnemonic('T');
                taylorSeriesMv.addMenuListeners(calculusMvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Eighteen wrapper entries, each carrying a statement under "Student[Calculus1]". Their
     * mnemonics A, p, L, C, D, e, F, o, I, m, h, N, u, S, R, T, y and V are all distinct after
     * uppercase mapping. That is why several entries use an inner letter, for example 'p' for
     * Approximate Integration, because A belongs to Antiderivatives.
     */
    private void buildCalculusSvMenu( JMenu calculusSvMenu )
    {
        calculusSvMenu.setText("Calculus - Single Variable");
        calculusSvMenu.setMnemonic('C');
        
        JMenuItem menuItem = null;


        menuItem = buildAntiderivativesItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildApproxIntSvItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildArcLengthItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildCurveAnalysisItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildDerivativesItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildDifferentiationRulesItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildFunctionAverageItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildFunctionInverseItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );
        
        menuItem = buildIntegrationRulesItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );
        
        menuItem = buildLimitRulesItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildMeanValueTheoremItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildNewtonsMethodItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildRiemannItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildSecantsItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildSurfaceOfRevolutionItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildTangentsItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildTaylorApproxItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );

        menuItem = buildVolumesOfRevolutionItem(calculusSvMenu);
        if (menuItem!=null) calculusSvMenu.add( menuItem );
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.AntiDerivatives" carrying the AntiderivativeTutor
     * statement. It holds A, the first letter claimed in this submenu.
     */
    private JMenuItem buildAntiderivativesItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand antiderivatives = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives",
            "Student[Calculus1][AntiderivativeTutor]();");
        
        if (antiderivatives != null) {
            item = antiderivatives.createMenuItem("Antiderivatives...");
            if (item != null) {
                item.addActionListener(antiderivatives);
                item.setMnemonic('A');
                antiderivatives.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Uses 'p' as its mnemonic, the second letter of "Approximate", since A is already held by
     * Antiderivatives. Its statement calls ApproximateIntTutor with no argument; buildRiemannItem
     * calls the same tutor with one.
     */
    private JMenuItem buildApproxIntSvItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand approxIntSv = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt",
            "Student[Calculus1][ApproximateIntTutor]();");
        
        if (approxIntSv != null) {
            item = approxIntSv.createMenuItem("Approximate Integration...");
            if (item != null) {
                item.addActionListener(approxIntSv);
                item.setMnemonic('p');
                approxIntSv.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.ArcLength" carrying the ArcLengthTutor statement. The
     * label is plural, "Arc Lengths...", and the mnemonic is L.
     */
    private JMenuItem buildArcLengthItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand arcLength = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength",
            "Student[Calculus1][ArcLengthTutor]();");
        
        if (arcLength != null) {
            item = arcLength.createMenuItem("Arc Lengths...");
            if (item != null) {
                item.addActionListener(arcLength);
                item.setMnemonic('L');
                arcLength.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.CurveAnalysis" carrying the CurveAnalysisTutor
     * statement; mnemonic C.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand curveAnalysis = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis",
            "Student[Calculus1][CurveAnalysisTutor]();");
        
        if (curveAnalysis != null) {
            item = curveAnalysis.createMenuItem("Curve Analysis...");
            if (item != null) {
                item.addActionListener(curveAnalysis);
                item.setMnemonic('C');
                curveAnalysis.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.Derivatives" carrying the DerivativeTutor statement;
     * mnemonic D.
     */
    private JMenuItem buildDerivativesItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand derivatives = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives",
            "Student[Calculus1][DerivativeTutor]();");
        
        if (derivatives != null) {
            item = derivatives.createMenuItem("Derivatives...");
            if (item != null) {
                item.addActionListener(derivatives);
                item.setMnemonic('D');
                derivatives.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The key ends in "DifferentiationRules" and the statement calls DiffTutor, while the label
     * reads "Differentiation Methods...". Its mnemonic is 'e', because D is held by Derivatives.
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand differentiationRules = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules",
            "Student[Calculus1][DiffTutor]();");
        
        if (differentiationRules != null) {
            item = differentiationRules.createMenuItem("Differentiation Methods...");
            if (item != null) {
                item.addActionListener(differentiationRules);
                item.setMnemonic('e');
                differentiationRules.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.FunctionAverage" carrying the FunctionAverageTutor
     * statement; mnemonic F.
     */
    private JMenuItem buildFunctionAverageItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand functionAverage = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage",
            "Student[Calculus1][FunctionAverageTutor]();");
        
        if (functionAverage != null) {
            item = functionAverage.createMenuItem("Function Average...");
            if (item != null) {
                item.addActionListener(functionAverage);
                item.setMnemonic('F');
                functionAverage.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "FunctionInv" and statement InverseTutor under Calculus1. The mnemonic is 'o',
     * since F is held by Function Average.
     */
    private JMenuItem buildFunctionInverseItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand functionInverse = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv",
            "Student[Calculus1][InverseTutor]();");
        
        if (functionInverse != null) {
            item = functionInverse.createMenuItem("Function Inverse...");
            if (item != null) {
                item.addActionListener(functionInverse);
                item.setMnemonic('o');
                functionInverse.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key "IntegrationRules", statement IntTutor, label "Integration Methods..."; mnemonic I.
     */
    private JMenuItem buildIntegrationRulesItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand integrationRules = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules",
            "Student[Calculus1][IntTutor]();");
        
        if (integrationRules != null) {
            item = integrationRules.createMenuItem("Integration Methods...");
            if (item != null) {
                item.addActionListener(integrationRules);
                item.setMnemonic('I');
                integrationRules.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key "LimitRules", statement LimitTutor under Calculus1, label "Limit Methods...". The
     * mnemonic is 'm', since L is held by Arc Lengths. The Precalculus submenu has a separate
     * LimitTutor under its own package.
     */
    private JMenuItem buildLimitRulesItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand limitRules = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules",
            "Student[Calculus1][LimitTutor]();");
        
        if (limitRules != null) {
            item = limitRules.createMenuItem("Limit Methods...");
            if (item != null) {
                item.addActionListener(limitRules);
                item.setMnemonic('m');
                limitRules.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The key suffix is "MVT" while the statement names MeanValueTheoremTutor. The mnemonic is
     * 'h', since M is taken by Limit Methods.
     */
    private JMenuItem buildMeanValueTheoremItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand meanValueTheorem = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT",
            "Student[Calculus1][MeanValueTheoremTutor]();");
        
        if (meanValueTheorem != null) {
            item = meanValueTheorem.createMenuItem("Mean Value Theorem...");
            if (item != null) {
                item.addActionListener(meanValueTheorem);
                item.setMnemonic('h');
                meanValueTheorem.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.NewtonsMethod" carrying the NewtonsMethodTutor
     * statement; label "Newton's Method...", mnemonic N.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand newtonsMethod = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod",
            "Student[Calculus1][NewtonsMethodTutor]();");
        
        if (newtonsMethod != null) {
            item = newtonsMethod.createMenuItem("Newton's Method...");
            if (item != null) {
                item.addActionListener(newtonsMethod);
                item.setMnemonic('N');
                newtonsMethod.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Reuses ApproximateIntTutor, the same tutor as buildApproxIntSvItem, but passes
     * ':-riemannsum' as its argument. The two entries differ only by that argument in their
     * statements, plus their keys and labels. Mnemonic 'u', the second letter of "Riemann" is not
     * used because R belongs to Surface of Revolution.
     */
    private JMenuItem buildRiemannItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand riemann = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann",
            "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        
        if (riemann != null) {
            item = riemann.createMenuItem("Riemann Sums...");
            if (item != null) {
                item.addActionListener(riemann);
                item.setMnemonic('u');
                riemann.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The statement calls TangentSecantTutor, while buildTangentsItem calls TangentTutor, so the
     * Secants and Tangents entries are backed by different statements. Mnemonic S.
     */
    private JMenuItem buildSecantsItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand secants = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants",
            "Student[Calculus1][TangentSecantTutor]();");
        
        if (secants != null) {
            item = secants.createMenuItem("Secants...");
            if (item != null) {
                item.addActionListener(secants);
                item.setMnemonic('S');
                secants.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.SurfaceOfRevolution" carrying the
     * SurfaceOfRevolutionTutor statement; mnemonic R.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand surfaceOfRevolution = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution",
            "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        
        if (surfaceOfRevolution != null) {
            item = surfaceOfRevolution.createMenuItem("Surface of Revolution...");
            if (item != null) {
                item.addActionListener(surfaceOfRevolution);
                item.setMnemonic('R');
                surfaceOfRevolution.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.CalculusSV.Tangents" carrying TangentTutor; mnemonic T.
     */
    private JMenuItem buildTangentsItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand tangents = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents",
            "Student[Calculus1][TangentTutor]();");
        
        if (tangents != null) {
            item = tangents.createMenuItem("Tangents...");
            if (item != null) {
                item.addActionListener(tangents);
                item.setMnemonic('T');
                tangents.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Uses 'y' from "Taylor" because T belongs to Tangents. The statement calls
     * TaylorApproximationTutor under Calculus1, not under MultivariateCalculus as in the
     * Multi-Variable submenu.
     */
    private JMenuItem buildTaylorApproxItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand taylorApprox = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox",
            "Student[Calculus1][TaylorApproximationTutor]();");
        
        if (taylorApprox != null) {
            item = taylorApprox.createMenuItem("Taylor Approximation...");
            if (item != null) {
                item.addActionListener(taylorApprox);
                item.setMnemonic('y');
                taylorApprox.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The key is plural, "VolumesOfRevolution", while the label is singular, "Volume of
     * Revolution...". It carries the VolumeOfRevolutionTutor statement with mnemonic V, the last
     * entry of the submenu.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu calculusSvMenu) {
        JMenuItem item = null;
        WmiCommand volumesOfRevolution = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution",
            "Student[Calculus1][VolumeOfRevolutionTutor]();");
        
        if (volumesOfRevolution != null) {
            item = volumesOfRevolution.createMenuItem("Volume of Revolution...");
            if (item != null) {
                item.addActionListener(volumesOfRevolution);
                item.setMnemonic('V');
                volumesOfRevolution.addMenuListeners(calculusSvMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Three help query entries with "tutors/" topic paths, all built the same way as the assistant
     * help queries but with a different doCommand. Their mnemonics are B, C and H.
     */
    private void buildComplexVariablesMenu( JMenu complexVariablesMenu )
    {
        complexVariablesMenu.setText("Complex Variables");
        complexVariablesMenu.setMnemonic('x');
        
        JMenuItem menuItem = null;


        menuItem = buildBranchCutsItem(complexVariablesMenu);
        if (menuItem!=null) complexVariablesMenu.add( menuItem );

        menuItem = buildComplexArithmeticItem(complexVariablesMenu);
        if (menuItem!=null) complexVariablesMenu.add( menuItem );

        menuItem = buildHarmonicConjugateItem(complexVariablesMenu);
        if (menuItem!=null) complexVariablesMenu.add( menuItem );
    }


    /**
     * Help query under "Tools.Tutors.ComplexVariables.BranchCuts" for "tutors/BranchCuts". The
     * labels in this submenu have no trailing "...", unlike most entries in this class.
     */
    private JMenuItem buildBranchCutsItem(JMenu complexVariablesMenu) {
        JMenuItem item = null;
        WmiCommand branchCuts = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            
            protected String getTopicName()
            {
                return "tutors/BranchCuts";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let tutor and application pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                // Passes both page types before super.doCommand. The tutor and statistics-table
                // commands pass "Tutor" and "Application", while the assistant commands pass only
                // "Assistant".
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        
        if (branchCuts != null) {
            item = branchCuts.createMenuItem("Branch Cuts");
            if (item != null) {
                item.addActionListener(branchCuts);
                item.setMnemonic('B');
                branchCuts.addMenuListeners(complexVariablesMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under "Tools.Tutors.ComplexVariables.ComplexArithmetic" for
     * "tutors/ComplexArithmetic", labelled "Complex Arithmetic" with mnemonic C.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu complexVariablesMenu) {
        JMenuItem item = null;
        WmiCommand complexArithmetic = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            
            protected String getTopicName()
            {
                return "tutors/ComplexArithmetic";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let tutor and application pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        
        if (complexArithmetic != null) {
            item = complexArithmetic.createMenuItem("Complex Arithmetic");
            if (item != null) {
                item.addActionListener(complexArithmetic);
                item.setMnemonic('C');
                complexArithmetic.addMenuListeners(complexVariablesMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under "Tools.Tutors.ComplexVariables.HarmonicConjugate" for
     * "tutors/HarmonicConjugate", labelled "Harmonic Conjugate" with mnemonic H.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu complexVariablesMenu) {
        JMenuItem item = null;
        WmiCommand harmonicConjugate = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            
            protected String getTopicName()
            {
                return "tutors/HarmonicConjugate";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let tutor and application pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        
        if (harmonicConjugate != null) {
            item = harmonicConjugate.createMenuItem("Harmonic Conjugate");
            if (item != null) {
                item.addActionListener(harmonicConjugate);
                item.setMnemonic('H');
                harmonicConjugate.addMenuListeners(complexVariablesMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Holds a single entry. The submenu is still added by buildTutorsMenu even when that one
     * builder returns null, leaving it empty.
     */
    private void buildDifferentialEquationsMenu( JMenu differentialEquationsMenu )
    {
        differentialEquationsMenu.setText("Differential Equations");
        differentialEquationsMenu.setMnemonic('D');
        
        JMenuItem menuItem = null;


        menuItem = buildDePlotItem(differentialEquationsMenu);
        if (menuItem!=null) differentialEquationsMenu.add( menuItem );
    }


    /**
     * Wrapper under "Tools.Tutors.DiffEq.DEplot" whose statement "DEtools[DEplot][interactive]();"
     * has three levels of brackets. Label "DE Plots...", mnemonic D.
     */
    private JMenuItem buildDePlotItem(JMenu differentialEquationsMenu) {
        JMenuItem item = null;
        WmiCommand dePlot = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot",
            "DEtools[DEplot][interactive]();");
        
        if (dePlot != null) {
            item = dePlot.createMenuItem("DE Plots...");
            if (item != null) {
                item.addActionListener(dePlot);
                item.setMnemonic('D');
                dePlot.addMenuListeners(differentialEquationsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Ten wrapper entries, each carrying a statement under "Student[LinearAlgebra]", added in the
     * order listed below.
     */
    private void buildLinearAlgebraMenu( JMenu linearAlgebraMenu )
    {
        linearAlgebraMenu.setText("Linear Algebra");
        linearAlgebraMenu.setMnemonic('L');
        
        JMenuItem menuItem = null;


        menuItem = buildEigenvectorPlotItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildEigenvaluesItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildEigenvectorsItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildGaussJordanItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );

        menuItem = buildGaussianEliminationItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildLinearSystemPlotItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildLinearSystemSolvingItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildLinearTransformPlotItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildMatrixBuilderItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
        
        menuItem = buildMatrixInverseItem(linearAlgebraMenu);
        if (menuItem!=null) linearAlgebraMenu.add( menuItem );
    }


    /**
     * The key ends in "EigenValues", while the label is "Eigenvector Plot..." and the statement is
     * EigenPlotTutor; the eigenvalue entry that follows uses "EigenValueComputation". Mnemonic E.
     */
    private JMenuItem buildEigenvectorPlotItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand eigenvectorPlot = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues",
            "Student[LinearAlgebra][EigenPlotTutor]();");
        
        if (eigenvectorPlot != null) {
            item = eigenvectorPlot.createMenuItem("Eigenvector Plot...");
            if (item != null) {
                item.addActionListener(eigenvectorPlot);
                item.setMnemonic('E');
                eigenvectorPlot.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "EigenValueComputation", statement EigenvaluesTutor. The mnemonic is 'v', since E
     * is held by Eigenvector Plot.
     */
    private JMenuItem buildEigenvaluesItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand eigenvalues = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation",
            "Student[LinearAlgebra][EigenvaluesTutor]();");
        
        if (eigenvalues != null) {
            item = eigenvalues.createMenuItem("Eigenvalues...");
            if (item != null) {
                item.addActionListener(eigenvalues);
                item.setMnemonic('v');
                eigenvalues.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "EigenVectorComputation", statement EigenvectorsTutor. The mnemonic is 'c', from
     * "Eigenvectors", because both E and V are already used in this submenu.
     */
    private JMenuItem buildEigenvectorsItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand eigenvectors = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation",
            "Student[LinearAlgebra][EigenvectorsTutor]();");
        
        if (eigenvectors != null) {
            item = eigenvectors.createMenuItem("Eigenvectors...");
            if (item != null) {
                item.addActionListener(eigenvectors);
                item.setMnemonic('c');
                eigenvectors.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.LinearAlgebra.GaussJordan" carrying GaussJordanEliminationTutor.
     * The mnemonic is J, leaving G for Gaussian Elimination.
     */
    private JMenuItem buildGaussJordanItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand gaussJordan = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan",
            "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        
        if (gaussJordan != null) {
            item = gaussJordan.createMenuItem("Gauss-Jordan Elimination...");
            if (item != null) {
                item.addActionListener(gaussJordan);
                item.setMnemonic('J');
                gaussJordan.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "GaussianElim", statement GaussianEliminationTutor; mnemonic G.
     */
    private JMenuItem buildGaussianEliminationItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand gaussianElimination = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim",
            "Student[LinearAlgebra][GaussianEliminationTutor]();");
        
        if (gaussianElimination != null) {
            item = gaussianElimination.createMenuItem("Gaussian Elimination...");
            if (item != null) {
                item.addActionListener(gaussianElimination);
                item.setMnemonic('G');
                gaussianElimination.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The key suffix is "LinearSystems" and the statement is LinearSystemPlotTutor; label "Linear
     * System Plot...", mnemonic L.
     */
    private JMenuItem buildLinearSystemPlotItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand linearSystems = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems",
            "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        
        if (linearSystems != null) {
            item = linearSystems.createMenuItem("Linear System Plot...");
            if (item != null) {
                item.addActionListener(linearSystems);
                item.setMnemonic('L');
                linearSystems.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "SolvingLS", statement LinearSolveTutor, label "Linear System Solving...". The
     * mnemonic is S, since L is held by the plot entry above.
     */
    private JMenuItem buildLinearSystemSolvingItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand linearSystemSolving = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS",
            "Student[LinearAlgebra][LinearSolveTutor]();");
        
        if (linearSystemSolving != null) {
            item = linearSystemSolving.createMenuItem("Linear System Solving...");
            if (item != null) {
                item.addActionListener(linearSystemSolving);
                item.setMnemonic('S');
                linearSystemSolving.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "LinearTrans", statement LinearTransformPlotTutor; mnemonic T.
     */
    private JMenuItem buildLinearTransformPlotItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand linearTransformPlot = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans",
            "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        
        if (linearTransformPlot != null) {
            item = linearTransformPlot.createMenuItem("Linear Transform Plot...");
            if (item != null) {
                item.addActionListener(linearTransformPlot);
                item.setMnemonic('T');
                linearTransformPlot.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.LinearAlgebra.MatrixBuilder" whose statement calls MatrixBuilder
     * rather than a "...Tutor" name.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand matrixBuilder = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder",
            "Student[LinearAlgebra][MatrixBuilder]();");
        
        if (matrixBuilder != null) {
            item = matrixBuilder.createMenuItem("Matrix Builder...");
            if (item != null) {
                item.addActionListener(matrixBuilder);
                item.setMnemonic('M');
                matrixBuilder.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "MatrixInv", statement InverseTutor under LinearAlgebra, a different package from
     * the Calculus1 InverseTutor used by buildFunctionInverseItem.
     */
    private JMenuItem buildMatrixInverseItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        WmiCommand matrixInverse = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv",
            "Student[LinearAlgebra][InverseTutor]();");
        
        if (matrixInverse != null) {
            item = matrixInverse.createMenuItem("Matrix Inverse...");
            if (item != null) {
                item.addActionListener(matrixInverse);
                item.setMnemonic('M');
                matrixInverse.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Four wrapper entries whose keys and statements both end in the same "...Tutor" name under
     * "Student[NumericalAnalysis]"; mnemonics E, I, t and M.
     */
    private void buildNumericalAnalysisMenu( JMenu numericalAnalysisMenu )
    {
        numericalAnalysisMenu.setText("Numerical Analysis");
        numericalAnalysisMenu.setMnemonic('N');
        
        JMenuItem menuItem = null;


        menuItem = buildEulerItem(numericalAnalysisMenu);
        if (menuItem!=null) numericalAnalysisMenu.add( menuItem );
        
        menuItem = buildInitialValueProblemItem(numericalAnalysisMenu);
        if (menuItem!=null) numericalAnalysisMenu.add( menuItem );
        
        menuItem = buildIterativeFormulaItem(numericalAnalysisMenu);
        if (menuItem!=null) numericalAnalysisMenu.add( menuItem );

        menuItem = buildMatrixDecompositionItem(numericalAnalysisMenu);
        if (menuItem!=null) numericalAnalysisMenu.add( menuItem );

    }


    /**
     * Wrapper under "Tools.Tutors.NumericalAnalysis.EulerTutor" carrying the statement of the same
     * name; label "Euler...", mnemonic E.
     */
    private JMenuItem buildEulerItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        WmiCommand euler = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor",
            "Student[NumericalAnalysis][EulerTutor]();");
    
        if (euler != null) {
            item = euler.createMenuItem("Euler...");
            if (item != null) {
                item.addActionListener(euler);
                item.setMnemonic('E');
                euler.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key and statement both end in InitialValueProblemTutor; label "Initial Value Problem...",
     * mnemonic I.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        WmiCommand initialValueProblem = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
            "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        
        if (initialValueProblem != null) {
            item = initialValueProblem.createMenuItem("Initial Value Problem...");
            if (item != null) {
                item.addActionListener(initialValueProblem);
                item.setMnemonic('I');
                initialValueProblem.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        
        return item;
    }


    private JMenuItem buildIterativeFormulaItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        WmiCommand iterativeFormula = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
            "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        
        if (iterativeFormula != null) {
            item = iterativeFormula.createMenuItem("Iterative Formula...");
            if (item != null) {
                item.addActionListener(iterativeFormula);
                item.setMnemonic('t');
                iterativeFormula.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key and statement both end in MatrixDecompositionTutor; mnemonic M.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        WmiCommand matrixDecomposition = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
            "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        
        if (matrixDecomposition != null) {
            item = matrixDecomposition.createMenuItem("Matrix Decomposition...");
            if (item != null) {
                item.addActionListener(matrixDecomposition);
                item.setMnemonic('M');
                matrixDecomposition.addMenuListeners(numericalAnalysisMenu, item);
            }
        }

        return item;
    }


    /**
     * Nine wrapper entries whose statements sit under "Student[Precalculus]" and whose keys use
     * the capitalised "PreCalculus". Their mnemonics o, C, L, I, n, P, R, S and t are all distinct
     * after uppercase mapping.
     */
    private void buildPrecalculusMenu( JMenu precalculusMenu )
    {
        precalculusMenu.setText("Precalculus");
        precalculusMenu.setMnemonic('P');
        
        JMenuItem menuItem = null;


        menuItem = buildConicSectionsItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
        
        menuItem = buildFunctionCompositionItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
        
        menuItem = buildLimitsItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
        
        menuItem = buildLinearInequalitiesItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );

        menuItem = buildLinesItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );

        menuItem = buildPolynomialsItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
        
        menuItem = buildRationalFunctionsItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
        
        menuItem = buildSlopesItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
        
        menuItem = buildStandardFunctionsItem(precalculusMenu);
        if (menuItem!=null) precalculusMenu.add( menuItem );
    }


    /**
     * Key suffix "Conics", statement ConicsTutor, label "Conic Sections...". The mnemonic is 'o',
     * because C belongs to Function Composition.
     */
    private JMenuItem buildConicSectionsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand conics = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics",
            "Student[Precalculus][ConicsTutor]();");
        
        if (conics != null) {
            item = conics.createMenuItem("Conic Sections...");
            if (item != null) {
                item.addActionListener(conics);
                item.setMnemonic('o');
                conics.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "Compositions", statement CompositionTutor, label "Function Composition...";
     * mnemonic C.
     */
    private JMenuItem buildFunctionCompositionItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand functionCompositions = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions",
            "Student[Precalculus][CompositionTutor]();");
        
        if (functionCompositions != null) {
            item = functionCompositions.createMenuItem("Function Composition...");
            if (item != null) {
                item.addActionListener(functionCompositions);
                item.setMnemonic('C');
                functionCompositions.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.PreCalculus.Limits" carrying Precalculus LimitTutor; mnemonic L.
     */
    private JMenuItem buildLimitsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand limits = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits",
            "Student[Precalculus][LimitTutor]();");
        
        if (limits != null) {
            item = limits.createMenuItem("Limits...");
            if (item != null) {
                item.addActionListener(limits);
                item.setMnemonic('L');
                limits.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "LinearIneq", statement LinearInequalitiesTutor; mnemonic I.
     */
    private JMenuItem buildLinearInequalitiesItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand linearInequalities = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq",
            "Student[Precalculus][LinearInequalitiesTutor]();");
        
        if (linearInequalities != null) {
            item = linearInequalities.createMenuItem("Linear Inequalities...");
            if (item != null) {
                item.addActionListener(linearInequalities);
                item.setMnemonic('I');
                linearInequalities.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    private JMenuItem buildLinesItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand lines = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines",
            "Student[Precalculus][LineTutor]();");
        
        if (lines != null) {
            item = lines.createMenuItem("Lines...");
            if (item != null) {
                item.addActionListener(lines);
                item.setMnemonic('n');
                lines.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "Polynomials", statement PolynomialTutor; mnemonic P.
     */
    private JMenuItem buildPolynomialsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand polynomials = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials",
            "Student[Precalculus][PolynomialTutor]();");
        
        if (polynomials != null) {
            item = polynomials.createMenuItem("Polynomials...");
            if (item != null) {
                item.addActionListener(polynomials);
                item.setMnemonic('P');
                polynomials.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "RationalFunc", statement RationalFunctionTutor; mnemonic R.
     */
    private JMenuItem buildRationalFunctionsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand rationalFunctions = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc",
            "Student[Precalculus][RationalFunctionTutor]();");
        
        if (rationalFunctions != null) {
            item = rationalFunctions.createMenuItem("Rational Functions...");
            if (item != null) {
                item.addActionListener(rationalFunctions);
                item.setMnemonic('R');
                rationalFunctions.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * The local is named functionSlopes and the statement is FunctionSlopeTutor, while the key
     * suffix and label say only "Slopes"; mnemonic S.
     */
    private JMenuItem buildSlopesItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand functionSlopes = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes",
            "Student[Precalculus][FunctionSlopeTutor]();");
        
        if (functionSlopes != null) {
            item = functionSlopes.createMenuItem("Slopes...");
            if (item != null) {
                item.addActionListener(functionSlopes);
                item.setMnemonic('S');
                functionSlopes.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "StandardFunc", statement StandardFunctionsTutor. The mnemonic is 't', since S is
     * held by Slopes.
     */
    private JMenuItem buildStandardFunctionsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        WmiCommand standardFunctions = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc",
            "Student[Precalculus][StandardFunctionsTutor]();");
        
        if (standardFunctions != null) {
            item = standardFunctions.createMenuItem("Standard Functions...");
            if (item != null) {
                item.addActionListener(standardFunctions);
                item.setMnemonic('t');
                standardFunctions.addMenuListeners(precalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Mixes two kinds of entry: two wrappers first, then two help queries with "applications/"
     * topic paths. Their mnemonics are E, T, P and C.
     */
    private void buildStatisticsMenu( JMenu statisticsMenu )
    {
        statisticsMenu.setText("Statistics");
        statisticsMenu.setMnemonic('S');
        
        JMenuItem menuItem = null;


        menuItem = buildExploreRvItem(statisticsMenu);
        if (menuItem!=null) statisticsMenu.add( menuItem );

        menuItem = buildTestsGuideItem(statisticsMenu);
        if (menuItem!=null) statisticsMenu.add( menuItem );

        menuItem = buildProbabilityTablesItem(statisticsMenu);
        if (menuItem!=null) statisticsMenu.add( menuItem );

        menuItem = buildCriticalTablesItem(statisticsMenu);
        if (menuItem!=null) statisticsMenu.add( menuItem );
    }


    /**
     * Wrapper under "Tools.Tutors.Statistics.ExploreRV" whose statement
     * "Student[Statistics][ExploreRV]();" uses the same name as the key suffix; label "Explore
     * Random Variables...", mnemonic E.
     */
    private JMenuItem buildExploreRvItem(JMenu statisticsMenu) {
        JMenuItem item = null;
        WmiCommand exploreRV = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV",
            "Student[Statistics][ExploreRV]();");
        
        if (exploreRV != null) {
            item = exploreRV.createMenuItem("Explore Random Variables...");
            if (item != null) {
                item.addActionListener(exploreRV);
                item.setMnemonic('E');
                exploreRV.addMenuListeners(statisticsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Wrapper under "Tools.Tutors.Statistics.TestsGuide" carrying
     * "Student[Statistics][TestsGuide]();"; mnemonic T.
     */
    private JMenuItem buildTestsGuideItem(JMenu statisticsMenu) {
        JMenuItem item = null;
        WmiCommand testsGuide = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide",
            "Student[Statistics][TestsGuide]();");
        
        if (testsGuide != null) {
            item = testsGuide.createMenuItem("Tests Guide...");
            if (item != null) {
                item.addActionListener(testsGuide);
                item.setMnemonic('T');
                testsGuide.addMenuListeners(statisticsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query under a tutor key but with the topic "applications/ProbabilityTables". Its
     * doCommand passes "Tutor" and "Application" before delegating, as the complex-variables
     * entries do; mnemonic P.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu statisticsMenu) {
        JMenuItem item = null;
        WmiCommand probabilityTables = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            
            protected String getTopicName()
            {
                return "applications/ProbabilityTables";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let tutor and application pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        
        if (probabilityTables != null) {
            item = probabilityTables.createMenuItem("Probability Distribution Tables... ");
            if (item != null) {
                item.addActionListener(probabilityTables);
                item.setMnemonic('P');
                probabilityTables.addMenuListeners(statisticsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Help query for "applications/CriticalTables", labelled "Critical Value Tables..." with
     * mnemonic C. It is built the same way as the probability tables entry.
     */
    private JMenuItem buildCriticalTablesItem(JMenu statisticsMenu) {
        JMenuItem item = null;
        WmiCommand criticalTables = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            
            protected String getTopicName()
            {
                return "applications/CriticalTables";
            }
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            // let tutor and application pages through the help query
            public void doCommand(java.awt.event.ActionEvent e)
            {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        
        if (criticalTables != null) {
            item = criticalTables.createMenuItem("Critical Value Tables...");
            if (item != null) {
                item.addActionListener(criticalTables);
                item.setMnemonic('C');
                criticalTables.addMenuListeners(statisticsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Two wrapper entries under "Student[VectorCalculus]", with mnemonics S and V.
     */
    private void buildVectorCalculusMenu( JMenu vectorCalculusMenu )
    {
        vectorCalculusMenu.setText("Vector Calculus");
        vectorCalculusMenu.setMnemonic('V');
        
        JMenuItem menuItem = null;


        menuItem = buildSpaceCurvesItem(vectorCalculusMenu);
        if (menuItem!=null) vectorCalculusMenu.add( menuItem );
        
        menuItem = buildVectorFieldsItem(vectorCalculusMenu);
        if (menuItem!=null) vectorCalculusMenu.add( menuItem );
    }


    /**
     * Key suffix "SpaceCurve", statement SpaceCurveTutor, plural label "Space Curves..."; mnemonic
     * S.
     */
    private JMenuItem buildSpaceCurvesItem(JMenu vectorCalculusMenu) {
        JMenuItem item = null;
        WmiCommand spaceCurves = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve",
            "Student[VectorCalculus][SpaceCurveTutor]();");
        
        if (spaceCurves != null) {
            item = spaceCurves.createMenuItem("Space Curves...");
            if (item != null) {
                item.addActionListener(spaceCurves);
                item.setMnemonic('S');
                spaceCurves.addMenuListeners(vectorCalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Key suffix "VectorField", statement VectorFieldTutor, plural label "Vector Fields...";
     * mnemonic V.
     */
    private JMenuItem buildVectorFieldsItem(JMenu vectorCalculusMenu) {
        JMenuItem item = null;
        WmiCommand vectorFields = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField",
            "Student[VectorCalculus][VectorFieldTutor]();");
        
        if (vectorFields != null) {
            item = vectorFields.createMenuItem("Vector Fields...");
            if (item != null) {
                item.addActionListener(vectorFields);
                item.setMnemonic('V');
                vectorFields.addMenuListeners(vectorCalculusMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Lays out Browse, a separator, then five fetched entries in order from 1 to 5. The separator
     * is added unconditionally, so it appears even when Browse or every later entry is skipped.
     * The submenu's mnemonic is 'k', since T is taken by Tutors in the same parent.
     */
    private void buildTasksMenu(JMenu tasksMenu) {
        tasksMenu.setText("Tasks");
        tasksMenu.setMnemonic('k');

        JMenuItem menuItem = null;

        menuItem = buildTaskBrowseItem(tasksMenu);
        if (menuItem != null) {
            tasksMenu.add(menuItem);
        }

        tasksMenu.addSeparator();

        menuItem = buildTaskMru1Item(tasksMenu);
        if (menuItem != null) {
            tasksMenu.add(menuItem);
        }

        menuItem = buildTaskMru2Item(tasksMenu);
        if (menuItem != null) {
            tasksMenu.add(menuItem);
        }

        menuItem = buildTaskMru3Item(tasksMenu);
        if (menuItem != null) {
            tasksMenu.add(menuItem);
        }

        menuItem = buildTaskMru4Item(tasksMenu);
        if (menuItem != null) {
            tasksMenu.add(menuItem);
        }

        menuItem = buildTaskMru5Item(tasksMenu);
        if (menuItem != null) {
            tasksMenu.add(menuItem);
        }
    }


    /**
     * Fetches the proxy registered in loadCommands under "Tools.Task.TaskBrowse". The label
     * "Browse..." and mnemonic B match that proxy's text "~Browse...".
     */
    private JMenuItem buildTaskBrowseItem(JMenu tasksMenu) {
        JMenuItem item = null;
        WmiCommand taskBrowse = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        
        if (taskBrowse != null) {
            item = taskBrowse.createMenuItem("Browse...");
            if (item != null) {
                item.addActionListener(taskBrowse);
                item.setMnemonic('B');
                taskBrowse.addMenuListeners(tasksMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Looks up "Tools.Task.TaskMRU1", a key loadCommands does not register. A null lookup drops
     * the entry. The label is the literal "MRU1", and no mnemonic or tool tip is set, unlike
     * Browse.
     */
    private JMenuItem buildTaskMru1Item(JMenu tasksMenu) {
        JMenuItem item = null;
        WmiCommand taskMru1 = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        
        if (taskMru1 != null) {
            item = taskMru1.createMenuItem("MRU1");
            if (item != null) {
                item.addActionListener(taskMru1);
                taskMru1.addMenuListeners(tasksMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Same as the first entry but for "Tools.Task.TaskMRU2" with the label "MRU2"; each of the
     * five uses its own key, and they are added in numeric order.
     */
    private JMenuItem buildTaskMru2Item(JMenu tasksMenu) {
        JMenuItem item = null;
        WmiCommand taskMru2 = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        
        if (taskMru2 != null) {
            item = taskMru2.createMenuItem("MRU2");
            if (item != null) {
                item.addActionListener(taskMru2);
                taskMru2.addMenuListeners(tasksMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Third of the five, key "Tools.Task.TaskMRU3", label "MRU3".
     */
    private JMenuItem buildTaskMru3Item(JMenu tasksMenu) {
        JMenuItem item = null;
        WmiCommand taskMru3 = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        
        if (taskMru3 != null) {
            item = taskMru3.createMenuItem("MRU3");
            if (item != null) {
                item.addActionListener(taskMru3);
                taskMru3.addMenuListeners(tasksMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fourth of the five, key "Tools.Task.TaskMRU4", label "MRU4".
     */
    private JMenuItem buildTaskMru4Item(JMenu tasksMenu) {
        JMenuItem item = null;
        WmiCommand taskMru4 = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        
        if (taskMru4 != null) {
            item = taskMru4.createMenuItem("MRU4");
            if (item != null) {
                item.addActionListener(taskMru4);
                taskMru4.addMenuListeners(tasksMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Last of the five, key "Tools.Task.TaskMRU5", label "MRU5". Adding a sixth would take a new
     * builder, a matching call in buildTasksMenu and a key of the same form.
     */
    private JMenuItem buildTaskMru5Item(JMenu tasksMenu) {
        JMenuItem item = null;
        WmiCommand taskMru5 = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        
        if (taskMru5 != null) {
            item = taskMru5.createMenuItem("MRU5");
            if (item != null) {
                item.addActionListener(taskMru5);
                taskMru5.addMenuListeners(tasksMenu, item);
            }
        }
        
        return item;
    }
    

    /**
     * Fetches the proxy registered as command18. It sets only a tool tip, the same text as that
     * proxy's resource array, and no mnemonic.
     */
    private JMenuItem buildMapleCloudItem(JMenu toolsMenu) {
        JMenuItem item = null;
        WmiCommand mapleCloud = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        
        if (mapleCloud != null) {
            item = mapleCloud.createMenuItem("MapleCloud");
            if (item != null) {
                item.addActionListener(mapleCloud);
                item.setToolTipText("Launch the MapleCloud");
                mapleCloud.addMenuListeners(toolsMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Fetches the proxy registered under "Tools.Spellcheck". The label, tip and mnemonic S repeat
     * that proxy's resource values.
     */
    private JMenuItem buildSpellcheckItem(JMenu toolsMenu) {
        JMenuItem item = null;
        WmiCommand spellcheck = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        
        if (spellcheck != null) {
            item = spellcheck.createMenuItem("Spellcheck...");
            if (item != null) {
                item.addActionListener(spellcheck);
                item.setToolTipText("Checks the spelling in the worksheet"); 
                item.setMnemonic('S');
                // KeyStroke.getKeyStroke("F7") parses to the F7 key with no modifiers, the same
                // key named in the proxy's second accelerator slot.
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F7"));
                spellcheck.addMenuListeners(toolsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fetches the proxy registered under "Tools.Complete_Command". The label drops the tilde from
     * "~Complete Command", and mnemonic C matches the marked letter.
     */
    private JMenuItem buildCompleteCommandItem(JMenu toolsMenu) {
        JMenuItem item = null;
        WmiCommand completeCommand = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        
        if (completeCommand != null) {
            item = completeCommand.createMenuItem("Complete Command");
            if (item != null) {
                item.addActionListener(completeCommand);
                item.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
                item.setMnemonic('C');
                // The string "control SPACE" parses to Ctrl plus the space bar. Only this
                // keystroke is bound, although the proxy's resource slot also lists ESCAPE.
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control SPACE"));
                completeCommand.addMenuListeners(toolsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Three proxy-backed entries in the order save as help page, save as task, remove topic, with
     * mnemonics H, T and R. The submenu itself is added to the Tools menu even when all three
     * lookups yield null.
     */
    private void buildHelpDatabaseMenu(JMenu helpDatabaseMenu) {
        helpDatabaseMenu.setText("Help Database");
        helpDatabaseMenu.setMnemonic('H');

        JMenuItem menuItem = null;

        menuItem = buildSaveToHelpDatabaseItem(helpDatabaseMenu);
        if (menuItem != null) {
            helpDatabaseMenu.add(menuItem);
        }

        menuItem = buildSaveTaskToDbItem(helpDatabaseMenu);
        if (menuItem != null) {
            helpDatabaseMenu.add(menuItem);
        }

        menuItem = buildRemoveTopicItem(helpDatabaseMenu);
        if (menuItem != null) {
            helpDatabaseMenu.add(menuItem);
        }
    }


    /**
     * Fetches the proxy registered under "Tools.HelpDatabase.SaveToDB". The label, tip and
     * mnemonic H mirror that proxy's resource array.
     */
    private JMenuItem buildSaveToHelpDatabaseItem(JMenu helpDatabaseMenu) {
        JMenuItem item = null;
        WmiCommand saveToHelpDatabase = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        
        if (saveToHelpDatabase != null) {
            item = saveToHelpDatabase.createMenuItem("Save As Help Page...");
            if (item != null) {
                item.addActionListener(saveToHelpDatabase);
                item.setToolTipText("Save this worksheet to a help database.");
                item.setMnemonic('H');
                saveToHelpDatabase.addMenuListeners(helpDatabaseMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fetches the proxy registered under "Tools.HelpDatabase.SaveTaskToDB". The label "Save as
     * Task..." keeps the lowercase "as" of the resource text, unlike the "Save As" of the entry
     * above it.
     */
    private JMenuItem buildSaveTaskToDbItem(JMenu helpDatabaseMenu) {
        JMenuItem item = null;
        WmiCommand saveTaskToDb = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        
        if (saveTaskToDb != null) {
            item = saveTaskToDb.createMenuItem("Save as Task...");
            if (item != null) {
                item.addActionListener(saveTaskToDb);
                item.setToolTipText("Save current worksheet to the help database as a task");
                item.setMnemonic('T');
                saveTaskToDb.addMenuListeners(helpDatabaseMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fetches the proxy registered under "Tools.HelpDatabase.RemoveTopic". The label, the tip
     * ending in a full stop and mnemonic R mirror that proxy's resources.
     */
    private JMenuItem buildRemoveTopicItem(JMenu helpDatabaseMenu) {
        JMenuItem item = null;
        WmiCommand removeTopic = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        
        if (removeTopic != null) {
            item = removeTopic.createMenuItem("Remove Topic...");
            if (item != null) {
                item.addActionListener(removeTopic);
                item.setToolTipText("Remove a topic from a help database.");
                item.setMnemonic('R');
                removeTopic.addMenuListeners(helpDatabaseMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Fetches the proxy registered under "Tools.Options". The label "Options..." is the resource
     * text "~Options..." without its tilde, and mnemonic O is the marked letter.
     */
    private JMenuItem buildOptionsItem(JMenu toolsMenu) {
        JMenuItem item = null;
        WmiCommand options = WmiCommand.getCommandProxy("Tools.Options", true);
        
        if (options != null) {
            item = options.createMenuItem("Options...");
            if (item != null) {
                item.addActionListener(options);
                item.setToolTipText("Changes Maple options");
                item.setMnemonic('O');
                options.addMenuListeners(toolsMenu, item);
            }
        }
        
        return item;
    }


    /**
     * Builds the check for updates item.
     * 
     * @param userSettingsMenu the menu the item will be added to
     */
    private JMenuItem buildCheckForUpdatesItem( JMenu userSettingsMenu )
    {
        WmiCommand cmd = WmiCommand.getCommandProxy( "Tools.Autoupdate", true );
        // Produces the same result as the other proxy builders in a compact form: mItem is null
        // when the lookup fails, and createMenuItem can also return null. The method returns null
        // in either case, and buildToolsMenu then adds nothing after the final separator.
        JMenuItem mItem = (cmd != null) ? cmd.createMenuItem( "Check for Updates..." ) : null;
        if( cmd != null && mItem != null ) {
            mItem.addActionListener( cmd );
            mItem.setToolTipText( "Checks for updates to Maple" );
            mItem.setMnemonic( 'U' );
            // The menu handed to addMenuListeners is the Tools menu, passed in by buildToolsMenu
            // under the parameter name userSettingsMenu.
            cmd.addMenuListeners( userSettingsMenu, mItem );
        }
        return mItem;
    }
}
