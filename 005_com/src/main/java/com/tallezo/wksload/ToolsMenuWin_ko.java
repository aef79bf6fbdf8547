/*
 * Builds a Korean-labelled Tools menu in two phases. loadCommands creates fifteen WmiCommandProxy
 * objects, attaches a thirteen-slot resource array to each and registers each one under a dotted
 * name, with WmiCommand's shared auto-register switch turned off while it runs. buildMenu then
 * walks a tree of private builders that fills the JMenu it is given. Each submenu builder sets its
 * own text and mnemonic and calls its item builders in a fixed order; an item builder returns a
 * JMenuItem or null, and only non-null items are added. Items get their command in one of three
 * ways: a getCommandProxy lookup by dotted name, an anonymous help-query subclass that names a
 * topic path, or a tools wrapper holding a statement string. The two package submenus are instead
 * filled by static methods of WmiWorksheetLoadPackagesCommand.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class ToolsMenuWin_ko implements WmiMenuBuilder
{
    /**
     * This method is used to load all command objects used in the
     * menu.
     */
    public boolean loadCommands()
    {
        // This flag is never assigned again in the method, so loadCommands returns false on every
        // call, however many commands it registers.
        boolean commandsReloaded = false;
        // Emits a progress string naming this method and its class before any command object is
        // created.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_ko.java");

        // command, commandResources and commandAttributes are reused by all fifteen registration
        // blocks below. Each block assigns all three afresh before using them, so no label, flag
        // or attribute value carries over from one command into the next.
        WmiCommand command = null;
        String[] commandResources = null;
        String commandAttributes = null;

        // setAutoRegister is called on the WmiCommand class, so it is one switch shared by every
        // command in the program. While it is off, each proxy built below reaches the registry
        // only through its own registerCommand call. Every block makes that call after
        // setResources, so a proxy already carries its resource array when it is registered.
        WmiCommand.setAutoRegister(false);

        // create the Tools.Options command
        commandAttributes = null;
        // Arguments in order: a fully qualified class name as a string, the dotted command name
        // that item builders later pass to getCommandProxy, default, 0, false, false, an int flag,
        // 0, the shared Tools resource path, the attributes (null in every block) and true. Across
        // all fifteen blocks the int flag and resource slot 7 change together: 0 goes with NONE, 2
        // with WRITE and 1 with null. Keep that pairing when a command is added or copied from
        // another block.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
                                      "Tools.Options",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Each resource array has thirteen slots. Slot 0 is the label with a tilde before the
        // mnemonic letter, and slot 1 is the same text that buildItem23612 sets as its tooltip.
        // buildItem23612 shows the label as 옵션(O)... with the tilde removed and calls
        // setMnemonic('O') itself. Label, tooltip and letter are therefore written twice, and an
        // edit here needs a matching edit there.
        commandResources = new String[] { "옵션(~O)...", "Maple 옵션 변경", null,
                                          null, null, null, null,
                                          "NONE",
                                          null, "default", null, null, null };
        // Resources are attached while auto-registration is off, so the proxy carries its label
        // and tooltip slots before registerCommand adds it under its name.
        command.setResources(commandResources);
        // The registry key is the dotted name given to the constructor, Tools.Options.
        // buildItem23612 looks up exactly this string; when that lookup yields null, the builder
        // returns null and the Tools menu is built without the item.
        WmiCommand.registerCommand(command);

        // create the Tools.NetworkOptions command
        commandAttributes = null;
        // Built with the same int flag, 0, as Tools.Options, and slot 7 below holds NONE to match.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
                                      "Tools.NetworkOptions",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slots 0 and 1 are null here, so unlike the other NONE commands this array supplies no
        // label or tooltip text.
        commandResources = new String[] { null, null, null,
                                          null, null, null, null,
                                          "NONE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.HelpDatabase.SaveTaskToDB command
        commandAttributes = null;
        // One of six proxies built with 2 as the int flag. The others are Tools.Complete_Command,
        // Tools.Spellcheck, Tools.Task.TaskBrowse, Tools.Assistants.Unit_Converter and
        // Tools.Assistants.DataImport, and all six put WRITE in slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
                                      "Tools.HelpDatabase.SaveTaskToDB",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // The label marks T with a tilde. buildItem23610 displays 테스크로 저장(T)... and calls
        // setMnemonic('T'), and its tooltip repeats slot 1 of this array word for word.
        commandResources = new String[] { "테스크로 저장(~T)...", "현재 워크시트를 도움말 데이타베이스에 테스크로 저장", null,
                                          null, null, null, null,
                                          "WRITE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Autoupdate command
        commandAttributes = null;
        // Another int flag 0 command, so its array carries NONE in slot 7 like Tools.Options.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
                                      "Tools.Autoupdate",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 8 holds the string FALSE here, the only non-null slot 8 in any of the fifteen
        // arrays. Slot 0 marks U with a tilde, which buildItem23613 turns into setMnemonic('U').
        commandResources = new String[] { "갱신 검사(~U)...", "Maple 갱신 검사", null,
                                          null, null, null, null,
                                          "NONE",
                                          "FALSE", "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Complete_Command command
        commandAttributes = null;
        // Registered as Tools.Complete_Command, the name buildItem23608 retrieves. The underscore
        // is part of the key, so it has to be copied exactly on both sides.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
                                      "Tools.Complete_Command",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 3 holds two keystroke names separated by a comma, control SPACE and ESCAPE.
        // buildItem23608 passes only control SPACE to KeyStroke.getKeyStroke when it sets the
        // item's accelerator, and its tooltip repeats slot 1 of this array.
        commandResources = new String[] { "명령 완수(~C)", "커저 앞에 친 텍스트로 시작하는 명령의 선택 가능한 목록을 나타내기", null,
                                          "control SPACE, ESCAPE", null, null, null,
                                          "WRITE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Demonstrations command
        commandAttributes = null;
        // Built with int flag 0. buildItem23543 fetches it by the name Tools.Demonstrations and
        // places its item directly in the Tools menu rather than in a submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
                                      "Tools.Demonstrations",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // The tilde comes before the first character of the label. buildItem23543 shows the label
        // without it, sets mnemonic 'M', and sets slot 1 verbatim as its tooltip.
        commandResources = new String[] { "~Math Apps", "Opens the Math Apps guide", null,
                                          null, null, null, null,
                                          "NONE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.HelpDatabase.RemoveTopic command
        commandAttributes = null;
        // One of the three proxies built with int flag 1, together with
        // Tools.HelpDatabase.SaveToDB and Tools.Assistants.WorksheetMigration. Each of the three
        // leaves slot 7 null instead of naming NONE or WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
                                      "Tools.HelpDatabase.RemoveTopic",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      1,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 1 is repeated character for character as the tooltip in buildItem23611, and the
        // tilde before R matches that builder's setMnemonic('R').
        commandResources = new String[] { "주제 삭제(~R)...", "도움말 데티타베이스에서 주제 삭제.", null,
                                          null, null, null, null,
                                          null,
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.HelpDatabase.SaveToDB command
        commandAttributes = null;
        // In the help-database submenu, buildItem23609 puts this item first, although it is the
        // last of the three help-database proxies created in this method.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
                                      "Tools.HelpDatabase.SaveToDB",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      1,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 0 marks H with a tilde, which becomes the plain (H) and setMnemonic('H') in
        // buildItem23609; slot 1 is that builder's tooltip.
        commandResources = new String[] { "도움말 페이지로 저장(~H)...", "이 워크시트를 도움말 데이타베이스에 저장.", null,
                                          null, null, null, null,
                                          null,
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Spellcheck command
        commandAttributes = null;
        // Int flag 2 with WRITE in slot 7; buildItem23607 looks this proxy up under
        // Tools.Spellcheck.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
                                      "Tools.Spellcheck",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 3 holds F7, the same keystroke name buildItem23607 hands to KeyStroke.getKeyStroke
        // for its accelerator. That builder's tooltip and its mnemonic S also repeat this array.
        commandResources = new String[] { "스펠링 검사(~S)...", "워크시트의 스펠링을 검사", null,
                                          "F7", null, null, null,
                                          "WRITE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Task.TaskBrowse command
        commandAttributes = null;
        // Registered under Tools.Task.TaskBrowse, the name buildItem23600 uses for the first entry
        // of the task submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
                                      "Tools.Task.TaskBrowse",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 1 is null, and buildItem23600 likewise sets no tooltip, only the label text and
        // mnemonic B.
        commandResources = new String[] { "찾아보기(~B)...", null, null,
                                          null, null, null, null,
                                          "WRITE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Assistants.Unit_Converter command
        commandAttributes = null;
        // The key contains an underscore, Tools.Assistants.Unit_Converter. It is therefore a
        // different registry entry from the Tools.Assistants.UnitConverter name that
        // buildItem23541 gives its own help-query command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
                                      "Tools.Assistants.Unit_Converter",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Label and tooltip slots are both null; only the WRITE marker and default are filled in.
        commandResources = new String[] { null, null, null,
                                          null, null, null, null,
                                          "WRITE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Assistants.DataImport command
        commandAttributes = null;
        // buildItem23531 fetches this proxy by the name Tools.Assistants.DataImport rather than
        // constructing a command of its own. That lookup is how the assistants submenu reaches it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
                                      "Tools.Assistants.DataImport",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // The label equals the text buildItem23531 passes to createMenuItem, except that the tilde
        // before D is replaced there by setMnemonic('D').
        commandResources = new String[] { "데이터 가져오기(~D)...", null, null,
                                          null, null, null, null,
                                          "WRITE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.Assistants.WorksheetMigration command
        commandAttributes = null;
        // Int flag 1 with a null slot 7; buildItem23542 retrieves it for the last entry of the
        // assistants submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
                                      "Tools.Assistants.WorksheetMigration",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      1,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // The tilde stands before the first letter, W, which buildItem23542 uses as its mnemonic
        // after dropping the tilde from the text.
        commandResources = new String[] { "~Worksheet Migration...", null, null,
                                          null, null, null, null,
                                          null,
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.ListPackages command
        commandAttributes = null;
        // Int flag 0 with NONE in slot 7, the same pair as Tools.Options and the other NONE
        // commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
                                      "Tools.ListPackages",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slots 0 and 1 carry the same text, and slot 0 has no tilde, so no mnemonic letter is
        // marked for this command.
        commandResources = new String[] { "모든 패키지 목록...", "모든 패키지 목록", null,
                                          null, null, null, null,
                                          "NONE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // create the Tools.MapleCloud command
        commandAttributes = null;
        // The last of the fifteen proxies. buildItem23606 retrieves it by this name and adds its
        // item after the first separator of the Tools menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
                                      "Tools.MapleCloud",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.tools.resources.Tools",
                                      commandAttributes,
                                      true);
        // Slot 0 has no tilde, and buildItem23606 correspondingly sets no mnemonic; the tooltip
        // that builder sets is slot 1 verbatim.
        commandResources = new String[] { "MapleCloud", "Launch the MapleCloud", null,
                                          null, null, null, null,
                                          "NONE",
                                          null, "default", null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // Turns the shared switch back on unconditionally, so it is on after this method returns,
        // whatever its state was on entry.
        WmiCommand.setAutoRegister(true);

        return commandsReloaded;
    }

    /**
     * This method builds menu layout
     */
    public void buildMenu(JMenu menu)
    {
        // buildMenu3330 configures the JMenu it is given instead of creating a new top-level menu.
        // The caller's menu therefore receives the text, the mnemonic and every child built below,
        // and any children it already had stay ahead of them.
        buildMenu3330(menu);
    }

    // start method for SubMenu with Command = [], identifier = Tools 도구(~T), resources list = {도구(~T)}, mnemonic = T
    private void buildMenu3330(JMenu menu)
    {
        // One subMenu variable and one menuItem variable are reused for all children. Each submenu
        // is a fresh JMenu, filled by its own builder and only then added, so its contents are
        // complete when it is attached to this menu.
        JMenu subMenu = null;
        JMenuItem menuItem = null;

        // Swing underlines the first character that matches the mnemonic in either case. In 도구(T)
        // that is the T at index 3, inside the parentheses.
        menu.setText("도구(T)");
        menu.setMnemonic('T');

        // The assistants submenu is the first child. Its builder sets its text, so the new JMenu
        // needs no text here.
        subMenu = new JMenu();
        buildMenu3331(subMenu);
        menu.add(subMenu);

        // The Demonstrations item sits directly in the Tools menu, between the assistants and
        // tutors submenus.
        menuItem = buildItem23543(menu);
        // Every item builder may return null, either when its command is null or when
        // createMenuItem yields null. The item is then left out, and the rest of the menu is still
        // built in the same order.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Tutors submenu: nine subject submenus, each filled by its own builder.
        subMenu = new JMenu();
        buildMenu3332(subMenu);
        menu.add(subMenu);

        // Task submenu: a browse item, a separator and five numbered entries.
        subMenu = new JMenu();
        buildMenu3342(subMenu);
        menu.add(subMenu);

        // Separators are added without any condition on the items around them.
        menu.addSeparator();

        menuItem = buildItem23606(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Load Package and Unload Package get English text and no mnemonic. Their entries come
        // from static methods of WmiWorksheetLoadPackagesCommand, each called on an empty submenu
        // after its text is set and before it is attached to the Tools menu.
        subMenu = new JMenu();
        subMenu.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        subMenu.setText("Unload Package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // Spellcheck and command completion are the only two items in the whole menu tree that
        // carry accelerators, F7 and control SPACE, both set inside their builders.
        menuItem = buildItem23607(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23608(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Help-database submenu: save as help page, save as task, remove topic, in that order.
        subMenu = new JMenu();
        buildMenu3343(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // Options is the only item between the third and fourth separators. If buildItem23612
        // returns null, the separator below follows the previous one directly.
        menuItem = buildItem23612(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // The update check is the last child. A null here leaves the separator above as the menu's
        // final entry.
        menuItem = buildItem23613(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // start method for SubMenu with Command = [], identifier = Tools.Assistants 도우미(~A), resources list = {도우미(~A)}, mnemonic = A
    private void buildMenu3331(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Mnemonic A matches the A at index 4 of 도우미(A), inside the parentheses.
        menu.setText("도우미(A)");
        menu.setMnemonic('A');

        // Twenty item builders follow, buildItem23523 through buildItem23542 in ascending order,
        // and the submenu order equals this call order. A new assistant needs both a builder
        // method and a call at the right position here.
        menuItem = buildItem23523(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23524(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23525(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23526(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23527(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23528(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23529(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23530(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23531(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23532(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23533(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23534(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23535(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23536(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23537(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23538(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23539(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23540(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23541(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23542(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.BackSolver
    private JMenuItem buildItem23523(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // This command is constructed directly as an anonymous WmiWorksheetHelpQueryCommand
        // subclass rather than fetched with getCommandProxy. Every call of this builder therefore
        // creates a new command object named Tools.Assistants.BackSolver.
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver")
        {
            protected String getTopicName()
            {
                // The topic path joins the assistants/ prefix with BackSolver, which here equals
                // the last part of the command name. The other help-query builders do not always
                // follow that pattern, so each topic has to be read from its own method.
                return "assistants/BackSolver";
            }

            protected String getResourcePath()
            {
                // Returns the same Tools resource path string that every proxy in loadCommands
                // receives.
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                // doNotExcludeItem is called with key HelpPageTypesExcluded and value Assistant
                // before the inherited doCommand runs. Whatever it changes is therefore already in
                // place when the query executes.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                // The inherited doCommand receives the original ActionEvent unchanged; the
                // override only adds the exclusion call in front of it.
                super.doCommand(e);
            };
        };

        // A new expression never yields null, so this check always passes here. Only
        // createMenuItem can make this builder return null.
        if (command != null) {
            // The text passed has no tilde; the mnemonic is set separately on the item a few lines
            // below.
            menuItem = command.createMenuItem("Back-Solver...");
            if (menuItem != null) {
                // The command object becomes the item's ActionListener. The addMenuListeners call
                // below is handed the parent menu as well as the item.
                menuItem.addActionListener(command);
                // Mnemonic B matches index 0 of Back-Solver..., so the first letter is underlined.
                menuItem.setMnemonic('B');
                // addMenuListeners is the last step, after label, listener and mnemonic are in
                // place, and receives the assistants submenu that buildMenu3331 adds the item to.
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Non-null here whenever createMenuItem returned an item; buildMenu3331 adds it only in
        // that case.
        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.CADLink
    private JMenuItem buildItem23524(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Another directly constructed help-query subclass, this time for
        // Tools.Assistants.CADLink. It differs from buildItem23523 only in name, topic, label and
        // mnemonic.
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink")
        {
            protected String getTopicName()
            {
                // Topic assistants/CADLink uses the command name's last part unchanged.
                return "assistants/CADLink";
            }

            protected String getResourcePath()
            {
                // The resource path is fixed per anonymous class; every help query in this class
                // returns this same string.
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                // Makes the same single call with Assistant as the other assistant help queries,
                // before delegating to the inherited doCommand.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("CAD Link...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // setMnemonic(char) turns a lowercase letter into its uppercase key code, so 'k'
                // and 'K' are the same key. Swing underlines the first k in either case in CAD
                // Link..., which is at index 7, inside Link.
                menuItem.setMnemonic('k');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.CodeGeneration
    private JMenuItem buildItem23525(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
        {
            protected String getTopicName()
            {
                // Topic assistants/CodeGeneration follows the assistants/ prefix plus
                // command-suffix pattern.
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("Code Generation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // G falls on index 5 of Code Generation..., the first letter of its second word,
                // so that letter is underlined.
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.CurveFitting
    private JMenuItem buildItem23526(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // A WmiWorksheetToolsCommandWrapper pairs the dotted command name with statement text,
        // here CurveFitting[Interactive]();. The statement has a package name, a bracketed member
        // name and an empty argument list ending in a semicolon. Most tutor and assistant wrappers
        // below use the same shape with different names. Like the help queries, it is constructed
        // anew on every call.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting",
                                                      "CurveFitting[Interactive]();");

        if (command != null) {
            // C is found at index 7 of 커브 맞추기(C)..., inside the parentheses, so that is the letter
            // Swing underlines.
            menuItem = command.createMenuItem("커브 맞추기(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.DataSetSearch
    private JMenuItem buildItem23527(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Statement text DataSets[InsertSearchBox](); follows the package-and-member form of the
        // other wrappers.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch",
                                                      "DataSets[InsertSearchBox]();");

        if (command != null) {
            menuItem = command.createMenuItem("Data Set Search...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // r first occurs at index 12 of Data Set Search..., inside Search, so that letter
                // is underlined. The earlier D is already the mnemonic of buildItem23531 in this
                // submenu.
                menuItem.setMnemonic('r');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.InteractiveDataAnalysis
    private JMenuItem buildItem23528(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Statistics[InteractiveDataAnalysis](); is the only wrapper here that names Statistics
        // outside the Student prefix used by the tutors.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis",
                                                      "Statistics[InteractiveDataAnalysis]();");

        if (command != null) {
            menuItem = command.createMenuItem("데이터 분석(n)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase n in the label 데이터 분석(n)... matches the lowercase mnemonic argument,
                // which setMnemonic(char) stores as the uppercase key code N.
                menuItem.setMnemonic('n');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.DocBook
    private JMenuItem buildItem23529(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
        {
            protected String getTopicName()
            {
                // The topic name eBookPublisher differs from the command's last part, DocBook.
                // Topics here therefore cannot be derived from command names, and each one has to
                // be checked on its own.
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("eBook Publisher...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // h first occurs at index 12 of eBook Publisher..., inside Publisher.
                menuItem.setMnemonic('h');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.EquationManipulator
    private JMenuItem buildItem23530(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // ContextMenu:-Interactive:-Equation(); selects members with :- twice instead of the
        // bracket form used by the other wrappers.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator",
                                                      "ContextMenu:-Interactive:-Equation();");

        if (command != null) {
            menuItem = command.createMenuItem("Equation Manipulator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // E underlines index 0 of Equation Manipulator....
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.DataImport
    private JMenuItem buildItem23531(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Every getCommandProxy call in this class passes true as its second argument. This one
        // uses the Tools.Assistants.DataImport key that loadCommands registers with int flag 2.
        command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null) {
            // Same label as slot 0 of the DataImport resource array, minus the tilde before D.
            menuItem = command.createMenuItem("데이터 가져오기(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.InstallerBuilder
    private JMenuItem buildItem23532(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Statement InstallerBuilder[Interactive](); has the same form as the curve-fitting and
        // optimization wrappers.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder",
                                                      "InstallerBuilder[Interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("인스톨러 생성기(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.LibraryBrowser
    private JMenuItem buildItem23533(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Statement LibraryTools[Browse](); names package LibraryTools and member Browse.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser",
                                                      "LibraryTools[Browse]();");

        if (command != null) {
            menuItem = command.createMenuItem("라이브러리 탐색기(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.MapletBuilder
    private JMenuItem buildItem23534(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The key looked up here is not among the fifteen names loadCommands registers. Whether
        // this item appears depends on what getCommandProxy returns for it; a null result drops
        // the item.
        command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maplet 생성기...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // t first occurs at index 5 of the label, the last letter of its first word.
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.ODEAnalyzer
    private JMenuItem buildItem23535(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // dsolve[interactive](); uses lowercase package and member names, unlike the capitalised
        // names in the other wrappers.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer",
                                                      "dsolve[interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("ODE 분석기(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // A is also the submenu's own mnemonic, but that one belongs to the Tools menu
                // level, not to this item list.
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.Optimization
    private JMenuItem buildItem23536(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Optimization[Interactive](); shares the Interactive member name with the curve-fitting
        // and installer wrappers.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization",
                                                      "Optimization[Interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("최적화(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.PlotBuilder
    private JMenuItem buildItem23537(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // PlotBuilder(); names a single function with no package qualifier, the only statement of
        // that form in this class.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder",
                                                      "PlotBuilder();");

        if (command != null) {
            menuItem = command.createMenuItem("플롯 생성기(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.ScientificConstants
    private JMenuItem buildItem23538(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Help-query subclass for Tools.Assistants.ScientificConstants; its topic matches the
        // command suffix.
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
        {
            protected String getTopicName()
            {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("과학 상수(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // S is found at index 6 of 과학 상수(S)..., inside the parentheses.
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.SpecialFunctions
    private JMenuItem buildItem23539(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
        {
            protected String getTopicName()
            {
                // Topic assistants/SpecialFunctions matches the command suffix.
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("특수 함수(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // S here is the letter inside the parentheses of 특수 함수(S)....
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.ThermophysicalProp
    private JMenuItem buildItem23540(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
        {
            protected String getTopicName()
            {
                // The topic expands the command suffix ThermophysicalProp to
                // ThermophysicalPropertiesCalculator, another case where the two names differ.
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("Thermophysical Properties Calculator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // m first occurs at index 4 of Thermophysical Properties Calculator..., so the
                // fifth character is underlined.
                menuItem.setMnemonic('m');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.UnitConverter
    private JMenuItem buildItem23541(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
        {
            protected String getTopicName()
            {
                // Topic assistants/Units is shorter than the command suffix UnitConverter, another
                // topic that must be read rather than derived.
                return "assistants/Units";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("단위 계산기(U)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The only item in the assistants submenu that is given a tooltip.
                menuItem.setToolTipText("단위 변환 도우미");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Assistants.WorksheetMigration
    private JMenuItem buildItem23542(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Retrieves the proxy registered as Tools.Assistants.WorksheetMigration, the one built
        // with int flag 1 and a null slot 7.
        command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null) {
            menuItem = command.createMenuItem("Worksheet Migration...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Demonstrations
    private JMenuItem buildItem23543(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Fetched by name from the registry; the item it yields is added directly to the Tools
        // menu by buildMenu3330.
        command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null) {
            menuItem = command.createMenuItem("Math Apps");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip and label repeat slots 1 and 0 of the Tools.Demonstrations resource
                // array, the label without its tilde.
                menuItem.setToolTipText("Opens the Math Apps guide");
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors 튜터(~T), resources list = {튜터(~T)}, mnemonic = T
    private void buildMenu3332(JMenu menu)
    {
        JMenu subMenu = null;

        // 튜터(T) uses T, the same letter as the Tools menu itself; the two mnemonics belong to
        // different menu levels.
        menu.setText("튜터(T)");
        menu.setMnemonic('T');

        // Nine subject submenus follow, buildMenu3333 through buildMenu3341 in order, with no
        // direct items or separators between them. Each is added even if all of its items were
        // dropped.
        subMenu = new JMenu();
        buildMenu3333(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3334(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3335(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3336(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3337(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3338(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3339(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3340(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu3341(subMenu);
        menu.add(subMenu);
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.CalculusMV 여러 변수의 미적분(M), resources list = {여러 변수의 미적분(M)}, mnemonic = M
    private void buildMenu3333(JMenu menu)
    {
        JMenuItem menuItem = null;

        // M is at index 11 of 여러 변수의 미적분(M), inside the parentheses at the end.
        menu.setText("여러 변수의 미적분(M)");
        menu.setMnemonic('M');

        // Five items, buildItem23544 through buildItem23548, all wrappers around
        // Student[MultivariateCalculus] tutors.
        menuItem = buildItem23544(menu);
        // Each submenu builder repeats this null test per item, so one missing tutor leaves the
        // rest of the subject submenu intact.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23545(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23546(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23547(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23548(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusMV.ApproxIntegration
    private JMenuItem buildItem23544(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The statement applies two bracket selections to Student, [MultivariateCalculus] then
        // [ApproximateIntTutor], before the empty call. Most tutor wrappers below use this
        // Student[...][...](); form.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration",
                                                      "Student[MultivariateCalculus][ApproximateIntTutor]();");

        if (command != null) {
            // 적분 근사치(A)... marks A; buildItem23550 in the single-variable submenu uses the same
            // label words with p instead.
            menuItem = command.createMenuItem("적분 근사치(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusMV.CrossSections
    private JMenuItem buildItem23545(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member CrossSectionTutor; the label 횡단면(C)... marks C.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections",
                                                      "Student[MultivariateCalculus][CrossSectionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("횡단면(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusMV.DirectionalDerivatives
    private JMenuItem buildItem23546(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member DirectionalDerivativeTutor under MultivariateCalculus, labelled with D in
        // parentheses.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives",
                                                      "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("방향 미분(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusMV.Gradients
    private JMenuItem buildItem23547(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // GradientTutor. The label 기울기(G)... shares its Korean word with buildItem23592's
        // 기울기(S)..., but the mnemonics differ, G here and S there.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients",
                                                      "Student[MultivariateCalculus][GradientTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("기울기(G)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusMV.TaylorSeries
    private JMenuItem buildItem23548(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // TaylorApproximationTutor is also called by buildItem23565, but there under Calculus1
        // rather than MultivariateCalculus. The dotted command names differ too, TaylorSeries here
        // and TaylorApprox there.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries",
                                                      "Student[MultivariateCalculus][TaylorApproximationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("테일러 급수(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.CalculusSV 한개 변수의 미적분(C), resources list = {한개 변수의 미적분(C)}, mnemonic = C
    private void buildMenu3334(JMenu menu)
    {
        JMenuItem menuItem = null;

        // C sits at index 11 of 한개 변수의 미적분(C): two characters, a space, three characters, a space,
        // three more, then the opening parenthesis at index 10.
        menu.setText("한개 변수의 미적분(C)");
        menu.setMnemonic('C');

        // Eighteen items, buildItem23549 through buildItem23566, all wrappers around
        // Student[Calculus1] tutors, added in ascending order.
        menuItem = buildItem23549(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23550(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23551(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23552(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23553(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23554(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23555(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23556(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23557(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23558(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23559(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23560(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23561(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23562(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23563(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23564(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23565(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23566(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.AntiDerivatives
    private JMenuItem buildItem23549(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member AntiderivativeTutor under Calculus1. The command suffix spells AntiDerivatives
        // with a capital D, so suffix and member name differ in case.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives",
                                                      "Student[Calculus1][AntiderivativeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("부정적분(A)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.ApproxInt
    private JMenuItem buildItem23550(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // ApproximateIntTutor with no argument; buildItem23561 calls the same member with one
        // argument.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt",
                                                      "Student[Calculus1][ApproximateIntTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("적분 근사치(p)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase p matches the (p) in the label; setMnemonic(char) maps it to the P
                // key.
                menuItem.setMnemonic('p');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.ArcLength
    private JMenuItem buildItem23551(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member ArcLengthTutor; L appears in the label's parentheses at the end.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength",
                                                      "Student[Calculus1][ArcLengthTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("호 길이(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.CurveAnalysis
    private JMenuItem buildItem23552(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member CurveAnalysisTutor, labelled 곡선 해석(C)...; C here is local to the single-variable
        // submenu.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis",
                                                      "Student[Calculus1][CurveAnalysisTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("곡선 해석(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.Derivatives
    private JMenuItem buildItem23553(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // DerivativeTutor is a separate member from DiffTutor in buildItem23554, so the two items
        // run different statements.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives",
                                                      "Student[Calculus1][DerivativeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("미분(D)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.DifferentiationRules
    private JMenuItem buildItem23554(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // DiffTutor is a shorter name than the DifferentiationRules suffix of the command name.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules",
                                                      "Student[Calculus1][DiffTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("미분 해법(e)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase e is the mnemonic, shown in the label's parentheses.
                menuItem.setMnemonic('e');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.FunctionAverage
    private JMenuItem buildItem23555(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member FunctionAverageTutor, the command suffix FunctionAverage plus Tutor.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage",
                                                      "Student[Calculus1][FunctionAverageTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("평균 함수(F)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.FunctionInv
    private JMenuItem buildItem23556(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Calculus1 InverseTutor. buildItem23580 calls a member with the same name under
        // LinearAlgebra, so only the bracketed package part tells the two statements apart.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv",
                                                      "Student[Calculus1][InverseTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("역 함수(o)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.IntegrationRules
    private JMenuItem buildItem23557(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // IntTutor pairs with the IntegrationRules suffix, as DiffTutor pairs with
        // DifferentiationRules.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules",
                                                      "Student[Calculus1][IntTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("적분 해법(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.LimitRules
    private JMenuItem buildItem23558(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // LimitTutor under Calculus1; buildItem23587 calls LimitTutor under Precalculus.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules",
                                                      "Student[Calculus1][LimitTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("극한 해법(m)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase m from 극한 해법(m)....
                menuItem.setMnemonic('m');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.MVT
    private JMenuItem buildItem23559(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // MeanValueTheoremTutor spells out the MVT suffix of the command name.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT",
                                                      "Student[Calculus1][MeanValueTheoremTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("평균치 정리(h)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('h');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.NewtonsMethod
    private JMenuItem buildItem23560(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member NewtonsMethodTutor; label 뉴톤의 법칙(N)... with N.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod",
                                                      "Student[Calculus1][NewtonsMethodTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("뉴톤의 법칙(N)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.Riemann
    private JMenuItem buildItem23561(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Same member as buildItem23550, ApproximateIntTutor, but called with one argument,
        // ':-riemannsum', quoted and prefixed with :-. The single quotes sit inside the
        // double-quoted Java literal, so no escaping is needed.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann",
                                                      "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

        if (command != null) {
            menuItem = command.createMenuItem("리만 합(u)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase u, the letter in 리만 합(u)....
                menuItem.setMnemonic('u');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.Secants
    private JMenuItem buildItem23562(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // TangentSecantTutor serves the Secants command; buildItem23564 uses TangentTutor for
        // Tangents.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants",
                                                      "Student[Calculus1][TangentSecantTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("할선(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.SurfaceOfRevolution
    private JMenuItem buildItem23563(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member SurfaceOfRevolutionTutor; R comes from 표면적(R)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution",
                                                      "Student[Calculus1][SurfaceOfRevolutionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("표면적(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.Tangents
    private JMenuItem buildItem23564(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // TangentTutor, distinct from TangentSecantTutor in buildItem23562.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents",
                                                      "Student[Calculus1][TangentTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("접선(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.TaylorApprox
    private JMenuItem buildItem23565(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Calculus1 TaylorApproximationTutor; see buildItem23548 for the MultivariateCalculus call
        // with the same member name.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox",
                                                      "Student[Calculus1][TaylorApproximationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("테일러 근사치(y)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase y from 테일러 근사치(y)....
                menuItem.setMnemonic('y');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.CalculusSV.VolumesOfRevolution
    private JMenuItem buildItem23566(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // VolumeOfRevolutionTutor, the last of the eighteen single-variable items.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution",
                                                      "Student[Calculus1][VolumeOfRevolutionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("체적(V)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.ComplexVariables Complex Variables, resources list = {Complex Variables}, mnemonic = x
    private void buildMenu3335(JMenu menu)
    {
        JMenuItem menuItem = null;

        // English text with mnemonic x, found at index 6 of Complex Variables, the last letter of
        // Complex.
        menu.setText("Complex Variables");
        menu.setMnemonic('x');

        // Three help-query items, all using the tutors/ topic prefix.
        menuItem = buildItem23567(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23568(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23569(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.ComplexVariables.BranchCuts
    private JMenuItem buildItem23567(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Help-query subclass for Tools.Tutors.ComplexVariables.BranchCuts. Unlike the assistant
        // queries, its doCommand makes two doNotExcludeItem calls.
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
        {
            protected String getTopicName()
            {
                // Topic tutors/BranchCuts uses the last part of the command name.
                return "tutors/BranchCuts";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                // Both calls use key HelpPageTypesExcluded, first with Tutor and then with
                // Application, and both finish before the inherited doCommand runs.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            };
        };

        if (command != null) {
            // Branch Cuts has no trailing ellipsis; none of the three complex-variable labels has
            // one.
            menuItem = command.createMenuItem("Branch Cuts");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.ComplexVariables.ComplexArithmetic
    private JMenuItem buildItem23568(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
        {
            protected String getTopicName()
            {
                // Topic tutors/ComplexArithmetic, with the same two-call doCommand as
                // buildItem23567.
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("Complex Arithmetic");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.ComplexVariables.HarmonicConjugate
    private JMenuItem buildItem23569(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
        {
            protected String getTopicName()
            {
                // Topic tutors/HarmonicConjugate, the last of the three complex-variable topics.
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("Harmonic Conjugate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.DiffEq 미분 방정식(D), resources list = {미분 방정식(D)}, mnemonic = D
    private void buildMenu3336(JMenu menu)
    {
        JMenuItem menuItem = null;

        // D is at index 7 of 미분 방정식(D), inside the parentheses.
        menu.setText("미분 방정식(D)");
        menu.setMnemonic('D');

        // A single item. If buildItem23570 returns null, this submenu is still added to the tutors
        // menu, with no children.
        menuItem = buildItem23570(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.DiffEq.DEplot
    private JMenuItem buildItem23570(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // DEtools[DEplot][interactive](); uses DEtools rather than Student as the outer name, and
        // a lowercase interactive member.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot",
                                                      "DEtools[DEplot][interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("DE 플롯...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // D underlines index 0 of DE 플롯...; the submenu's own D belongs to the tutors menu
                // level.
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.LinearAlgebra 선형 대수(L), resources list = {선형 대수(L)}, mnemonic = L
    private void buildMenu3337(JMenu menu)
    {
        JMenuItem menuItem = null;

        // L is the letter inside 선형 대수(L).
        menu.setText("선형 대수(L)");
        menu.setMnemonic('L');

        // Ten items, buildItem23571 through buildItem23580, all Student[LinearAlgebra] wrappers.
        menuItem = buildItem23571(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23572(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23573(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23574(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23575(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23576(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23577(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23578(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23579(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23580(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.EigenValues
    private JMenuItem buildItem23571(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // EigenPlotTutor serves the EigenValues command; the computation item in buildItem23572
        // uses EigenvaluesTutor instead.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues",
                                                      "Student[LinearAlgebra][EigenPlotTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("고유치(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.EigenValueComputation
    private JMenuItem buildItem23572(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // EigenvaluesTutor, with lowercase v in values, a different member from EigenPlotTutor.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation",
                                                      "Student[LinearAlgebra][EigenvaluesTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("고유치 계산(v)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Lowercase v matches (v) in 고유치 계산(v)....
                menuItem.setMnemonic('v');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.EigenVectorComputation
    private JMenuItem buildItem23573(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member EigenvectorsTutor; mnemonic c is lowercase like the letter in the label.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation",
                                                      "Student[LinearAlgebra][EigenvectorsTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("고유 벡터 계산(c)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('c');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.GaussJordan
    private JMenuItem buildItem23574(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member GaussJordanEliminationTutor; J is the letter marked in 가우스-조단 소거법(J)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan",
                                                      "Student[LinearAlgebra][GaussJordanEliminationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("가우스-조단 소거법(J)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.GaussianElim
    private JMenuItem buildItem23575(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // GaussianEliminationTutor, separate from the Gauss-Jordan member in buildItem23574.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim",
                                                      "Student[LinearAlgebra][GaussianEliminationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("가우스 소거법(G)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.LinearSystems
    private JMenuItem buildItem23576(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // LinearSystemPlotTutor serves LinearSystems; buildItem23577 uses LinearSolveTutor for
        // SolvingLS.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems",
                                                      "Student[LinearAlgebra][LinearSystemPlotTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("선형 시스템(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.SolvingLS
    private JMenuItem buildItem23577(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member LinearSolveTutor, labelled 선형 시스템의 해(S)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS",
                                                      "Student[LinearAlgebra][LinearSolveTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("선형 시스템의 해(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.LinearTrans
    private JMenuItem buildItem23578(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member LinearTransformPlotTutor for the LinearTrans command.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans",
                                                      "Student[LinearAlgebra][LinearTransformPlotTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("선형 변환(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.MatrixBuilder
    private JMenuItem buildItem23579(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // MatrixBuilder is the member itself, with no Tutor suffix, unlike the others in this
        // submenu.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder",
                                                      "Student[LinearAlgebra][MatrixBuilder]();");

        if (command != null) {
            menuItem = command.createMenuItem("행렬 생성기(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.LinearAlgebra.MatrixInv
    private JMenuItem buildItem23580(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // InverseTutor under LinearAlgebra; see buildItem23556 for the Calculus1 call with the
        // same member name.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv",
                                                      "Student[LinearAlgebra][InverseTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("역행열(M)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.NumericalAnalysis Numerical Analysis, resources list = {Numerical Analysis}, mnemonic = N
    private void buildMenu3338(JMenu menu)
    {
        JMenuItem menuItem = null;

        // English text, mnemonic N at index 0 of Numerical Analysis.
        menu.setText("Numerical Analysis");
        menu.setMnemonic('N');

        // Four items, buildItem23581 through buildItem23584, all Student[NumericalAnalysis]
        // wrappers.
        menuItem = buildItem23581(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23582(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23583(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23584(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.NumericalAnalysis.EulerTutor
    private JMenuItem buildItem23581(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // EulerTutor; in this submenu each command suffix equals its member name exactly.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor",
                                                      "Student[NumericalAnalysis][EulerTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Euler...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor
    private JMenuItem buildItem23582(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
                                                      "Student[NumericalAnalysis][InitialValueProblemTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Initial Value Problem...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor
    private JMenuItem buildItem23583(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
                                                      "Student[NumericalAnalysis][IterativeFormulaTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Iterative Formula...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // t first occurs at index 1 of Iterative Formula..., right after the I.
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor
    private JMenuItem buildItem23584(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // MatrixDecompositionTutor, the last numerical-analysis item; M falls at index 0.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
                                                      "Student[NumericalAnalysis][MatrixDecompositionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Matrix Decomposition...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.PreCalculus 미적분 기초(P), resources list = {미적분 기초(P)}, mnemonic = P
    private void buildMenu3339(JMenu menu)
    {
        JMenuItem menuItem = null;

        // P is the letter inside 미적분 기초(P).
        menu.setText("미적분 기초(P)");
        menu.setMnemonic('P');

        // Nine items, buildItem23585 through buildItem23593, in ascending order.
        menuItem = buildItem23585(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23586(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23587(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23588(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23589(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23590(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23591(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23592(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23593(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.Conics
    private JMenuItem buildItem23585(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // The statement spells Precalculus with a lowercase c, while the command names use
        // PreCalculus; the statement text and the command name are separate strings and are
        // written differently here.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics",
                                                      "Student[Precalculus][ConicsTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("원추(o)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.Compositions
    private JMenuItem buildItem23586(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // CompositionTutor serves the Compositions command.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions",
                                                      "Student[Precalculus][CompositionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("합성(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.Limits
    private JMenuItem buildItem23587(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Precalculus LimitTutor, under a different package name from the Calculus1 LimitTutor in
        // buildItem23558.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits",
                                                      "Student[Precalculus][LimitTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("극한(L)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.LinearIneq
    private JMenuItem buildItem23588(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // LinearInequalitiesTutor spells out the LinearIneq suffix.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq",
                                                      "Student[Precalculus][LinearInequalitiesTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("선형 부등식(I)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.Lines
    private JMenuItem buildItem23589(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // LineTutor for Lines; n is the mnemonic shown in 선(n)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines",
                                                      "Student[Precalculus][LineTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("선(n)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('n');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.Polynomials
    private JMenuItem buildItem23590(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // PolynomialTutor; its P is separate from the submenu's own P at the tutors menu level.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials",
                                                      "Student[Precalculus][PolynomialTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("다항식(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.RationalFunc
    private JMenuItem buildItem23591(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member RationalFunctionTutor for the RationalFunc command.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc",
                                                      "Student[Precalculus][RationalFunctionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("유리수 함수(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.Slopes
    private JMenuItem buildItem23592(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // FunctionSlopeTutor serves the Slopes command, labelled 기울기(S)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes",
                                                      "Student[Precalculus][FunctionSlopeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("기울기(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.PreCalculus.StandardFunc
    private JMenuItem buildItem23593(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // StandardFunctionsTutor, the last pre-calculus item, with lowercase t from 표준 함수(t)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc",
                                                      "Student[Precalculus][StandardFunctionsTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("표준 함수(t)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.Statistics Statistics, resources list = {Statistics}, mnemonic = S
    private void buildMenu3340(JMenu menu)
    {
        JMenuItem menuItem = null;

        // English text, mnemonic S at index 0 of Statistics.
        menu.setText("Statistics");
        menu.setMnemonic('S');

        // Four items: two Student[Statistics] wrappers followed by two help queries with the
        // applications/ topic prefix.
        menuItem = buildItem23594(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23595(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23596(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23597(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.Statistics.ExploreRV
    private JMenuItem buildItem23594(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // ExploreRV is both the command suffix and the member name; no Tutor suffix.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV",
                                                      "Student[Statistics][ExploreRV]();");

        if (command != null) {
            menuItem = command.createMenuItem("Explore Random Variables...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.Statistics.TestsGuide
    private JMenuItem buildItem23595(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // TestsGuide, like ExploreRV, is called without a Tutor suffix.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide",
                                                      "Student[Statistics][TestsGuide]();");

        if (command != null) {
            menuItem = command.createMenuItem("Tests Guide...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.Statistics.ProbabilityTables
    private JMenuItem buildItem23596(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // A help query placed in the tutors tree whose doCommand makes the same two calls, Tutor
        // and Application, as the complex-variable items.
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
        {
            protected String getTopicName()
            {
                // Topic applications/ProbabilityTables uses a different prefix from the tutors/
                // topics of the complex-variable items.
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            };
        };

        if (command != null) {
            menuItem = command.createMenuItem("Probability Distribution Tables... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.Statistics.CriticalTables
    private JMenuItem buildItem23597(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
        {
            protected String getTopicName()
            {
                // Topic applications/CriticalTables, the second applications/ topic in this
                // submenu.
                return "applications/CriticalTables";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            };
        };

        if (command != null) {
            // C underlines index 0 of Critical Value Tables....
            menuItem = command.createMenuItem("Critical Value Tables...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Tutors.VectorCalculus 벡터 해석(V), resources list = {벡터 해석(V)}, mnemonic = V
    private void buildMenu3341(JMenu menu)
    {
        JMenuItem menuItem = null;

        // V is the letter inside 벡터 해석(V).
        menu.setText("벡터 해석(V)");
        menu.setMnemonic('V');

        // Two items, buildItem23598 and buildItem23599, both Student[VectorCalculus] wrappers.
        menuItem = buildItem23598(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23599(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.VectorCalculus.SpaceCurve
    private JMenuItem buildItem23598(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Member SpaceCurveTutor; S is marked in 공간 곡선(S)....
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve",
                                                      "Student[VectorCalculus][SpaceCurveTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("공간 곡선(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Tutors.VectorCalculus.VectorField
    private JMenuItem buildItem23599(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // VectorFieldTutor; its V is the same letter as the submenu's, but at a lower menu level.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField",
                                                      "Student[VectorCalculus][VectorFieldTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("벡터 필드(V)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.Task 테스크(k), resources list = {테스크(k)}, mnemonic = k
    private void buildMenu3342(JMenu menu)
    {
        JMenuItem menuItem = null;

        // Lowercase k from 테스크(k), at index 4 inside the parentheses.
        menu.setText("테스크(k)");
        menu.setMnemonic('k');

        // Browse item first, then a separator, then TaskMRU1 to TaskMRU5 in numeric order.
        menuItem = buildItem23600(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Added without a condition, so it appears even if the browse item or all five numbered
        // entries are dropped.
        menu.addSeparator();

        menuItem = buildItem23601(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23602(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23603(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23604(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23605(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.Task.TaskBrowse
    private JMenuItem buildItem23600(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up Tools.Task.TaskBrowse, registered by loadCommands with int flag 2 and WRITE.
        command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
            menuItem = command.createMenuItem("찾아보기(B)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Task.TaskMRU1
    private JMenuItem buildItem23601(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Tools.Task.TaskMRU1 through TaskMRU5 are not among the fifteen names loadCommands
        // registers. Each of the five builders keeps its entry only when getCommandProxy returns a
        // non-null command.
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
            // The text MRU1 is what createMenuItem receives. These five items get no mnemonic and
            // no tooltip.
            menuItem = command.createMenuItem("MRU1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Task.TaskMRU2
    private JMenuItem buildItem23602(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Same steps as buildItem23601, with the key and text ending in 2.
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Task.TaskMRU3
    private JMenuItem buildItem23603(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Third numbered entry, key and text ending in 3.
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Task.TaskMRU4
    private JMenuItem buildItem23604(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Fourth numbered entry; its position comes from the call order in buildMenu3342, not from
        // the number in the name.
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Task.TaskMRU5
    private JMenuItem buildItem23605(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Fifth and last numbered entry, so when present it ends the task submenu.
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.MapleCloud
    private JMenuItem buildItem23606(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up the last proxy loadCommands registers; the item lands right after the first
        // separator of the Tools menu.
        command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip set from the same text as slot 1 of that proxy's array. No mnemonic is
                // set, matching the tilde-free label.
                menuItem.setToolTipText("Launch the MapleCloud");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Spellcheck
    private JMenuItem buildItem23607(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Retrieves the proxy registered under Tools.Spellcheck with int flag 2 and WRITE.
        command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null) {
            menuItem = command.createMenuItem("스펠링 검사(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("워크시트의 스펠링을 검사");
                menuItem.setMnemonic('S');
                // KeyStroke.getKeyStroke(String) parses F7 as a key-pressed stroke with no
                // modifiers, and returns null for a string it cannot parse.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Complete_Command
    private JMenuItem buildItem23608(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Retrieves Tools.Complete_Command, the key with the underscore registered in
        // loadCommands.
        command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null) {
            menuItem = command.createMenuItem("명령 완수(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("커저 앞에 친 텍스트로 시작하는 명령의 선택 가능한 목록을 나타내기");
                menuItem.setMnemonic('C');
                // control SPACE parses to the space key with the Ctrl modifier. Of the two names
                // in slot 3 of the matching resource array, only this one is installed as the
                // accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // start method for SubMenu with Command = [], identifier = Tools.HelpDatabase 도움말 데이타베이스(H), resources list = {도움말 데이타베이스(H)}, mnemonic = H
    private void buildMenu3343(JMenu menu)
    {
        JMenuItem menuItem = null;

        // H sits at index 11 of 도움말 데이타베이스(H), inside the parentheses.
        menu.setText("도움말 데이타베이스(H)");
        menu.setMnemonic('H');

        // Order here is SaveToDB, SaveTaskToDB, RemoveTopic, which is not the order loadCommands
        // registers them in; the menu follows these calls.
        menuItem = buildItem23609(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23610(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem23611(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    // method to build MenuItem from WmiCommand = Tools.HelpDatabase.SaveToDB
    private JMenuItem buildItem23609(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up Tools.HelpDatabase.SaveToDB, one of the three proxies with int flag 1.
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null) {
            menuItem = command.createMenuItem("도움말 페이지로 저장(H)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip repeats slot 1 of the SaveToDB resource array.
                menuItem.setToolTipText("이 워크시트를 도움말 데이타베이스에 저장.");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.HelpDatabase.SaveTaskToDB
    private JMenuItem buildItem23610(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up Tools.HelpDatabase.SaveTaskToDB, registered with int flag 2 and WRITE, unlike
        // its two neighbours in this submenu.
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
            menuItem = command.createMenuItem("테스크로 저장(T)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("현재 워크시트를 도움말 데이타베이스에 테스크로 저장");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.HelpDatabase.RemoveTopic
    private JMenuItem buildItem23611(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up Tools.HelpDatabase.RemoveTopic, registered with int flag 1 and a null slot 7.
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null) {
            menuItem = command.createMenuItem("주제 삭제(R)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip text is repeated from slot 1 of the RemoveTopic array, character for
                // character.
                menuItem.setToolTipText("도움말 데티타베이스에서 주제 삭제.");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Options
    private JMenuItem buildItem23612(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up Tools.Options, the first proxy loadCommands registers; the item is the only one
        // between the third and fourth separators.
        command = WmiCommand.getCommandProxy("Tools.Options", true);
        if (command != null) {
            menuItem = command.createMenuItem("옵션(O)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple 옵션 변경");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    // method to build MenuItem from WmiCommand = Tools.Autoupdate
    private JMenuItem buildItem23613(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = null;

        // Looks up Tools.Autoupdate, the only proxy whose resource slot 8 is FALSE.
        command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null) {
            menuItem = command.createMenuItem("갱신 검사(U)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip repeats slot 1 of the Autoupdate array; when present, this item is the
                // last child of the Tools menu.
                menuItem.setToolTipText("Maple 갱신 검사");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
