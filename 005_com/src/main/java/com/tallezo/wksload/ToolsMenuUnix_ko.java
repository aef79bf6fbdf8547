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

/**
 * Builds the Tools menu. loadCommands registers the command proxies that several items look up by
 * name. buildMenu assembles the menu, the package load and unload submenus, and the Assistants,
 * Tutors, Tasks and Help Database submenus. Labels are Korean where a translation is given and
 * English otherwise. In a Korean label, the Latin letter in parentheses is the one passed to
 * setMnemonic.
 */
public class ToolsMenuUnix_ko
    implements WmiMenuBuilder
{
    /**
     * Registers one WmiCommandProxy per Tools command under a dotted name such as Tools.Options.
     * Several build methods below fetch these same proxies with WmiCommand.getCommandProxy. A name
     * changed here must be changed there too, character for character. If it is not, the lookup
     * returns null and the item is left out of the menu with no error. Each proxy names its
     * implementing class as a string, so a renamed or moved class is not caught when compiling.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_ko.java");
        WmiCommand cmd = null;
        HashMap commands = new HashMap();
        // Auto-registration stays off for the whole block, and each proxy is registered explicitly
        // with registerCommand right after its resources are set. The statement before the return
        // turns it back on. If any constructor or call in between throws, that statement is never
        // reached and the flag stays false.
        WmiCommand.setAutoRegister(false);
        // Tools.Options
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The resource array is positional and always has 13 slots. The matching calls in the
        // build methods show what three of them hold: slot 0 is the label with a tilde before the
        // mnemonic letter, slot 1 is the tool tip and slot 3 is the key stroke. The label
        // 옵션(~O)... reappears without the tilde in buildOptionsItem, and the tool tip Maple 옵션 변경
        // reappears there as well. That method sets both on the menu item itself, so edit the two
        // places together.
        cmd.setResources(new String[] { "옵션(~O)...", "Maple 옵션 변경", null, null, null, null, null, "NONE", null, "default", null, null, null });
        // Registered only after setResources, so the proxy already carries its texts when it
        // becomes reachable by name. Every entry below follows the same construct, set and
        // register order.
        WmiCommand.registerCommand(cmd);
        // Tools.NetworkOptions
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.HelpDatabase.SaveTaskToDB
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "테스크로 저장(~T)...", "현재 워크시트를 도움말 데이타베이스에 테스크로 저장", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Autoupdate
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "갱신 검사(~U)...", "Maple 갱신 검사", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Complete_Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 lists two key strokes separated by a comma: control shift SPACE and ESCAPE.
        // buildCompleteCommandItem passes only the first to KeyStroke.getKeyStroke, which parses a
        // single stroke, so the menu shows just that one accelerator.
        cmd.setResources(new String[] { "명령 완수(~C)", "커저 앞에 친 텍스트로 시작하는 명령의 선택 가능한 목록을 나타내기", null, "control shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Demonstrations
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "~Math Apps", "Opens the Math Apps guide", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.HelpDatabase.RemoveTopic
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "주제 삭제(~R)...", "도움말 데티타베이스에서 주제 삭제.", null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.HelpDatabase.SaveToDB
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "도움말 페이지로 저장(~H)...", "이 워크시트를 도움말 데이타베이스에 저장.", null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Spellcheck
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The F7 in slot 3 is set again as the accelerator in buildSpellcheckItem. Keep the two
        // equal.
        cmd.setResources(new String[] { "스펠링 검사(~S)...", "워크시트의 스펠링을 검사", null, "F7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Task.TaskBrowse
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "찾아보기(~B)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Assistants.Unit_Converter
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Assistants.DataImport
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "데이터 가져오기(~D)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.Assistants.WorksheetMigration
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "~Worksheet Migration...", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.ListPackages
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "모든 패키지 목록...", "모든 패키지 목록", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Tools.MapleCloud
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cmd.setResources(new String[] { "MapleCloud", "Launch the MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmd);
        // Turns auto-registration back on once all the explicit registrations above are done.
        WmiCommand.setAutoRegister(true);
        // Returns false on every path. No registration result is checked.
        return false;
    }

    /**
     * Entry point of WmiMenuBuilder. The proxy-backed items look up the commands that loadCommands
     * registers. When a lookup returns null, that one item is dropped and the rest of the menu is
     * still built.
     */
    public void buildMenu(JMenu menu)
    {
        buildToolsMenu(menu);
    }

    /**
     * Fills the top-level Tools menu in display order, in five groups divided by separators. First
     * Assistants, Math Apps, Tutors and Tasks. Then MapleCloud and the package load and unload
     * submenus. Then spell check, command completion and the Help Database submenu. Then Options,
     * and finally the update check on its own. Moving an item across a separator moves it into
     * another group. Each single item is added only when its builder returns non-null.
     */
    private void buildToolsMenu(JMenu menu)
    {
        // The mnemonic T matches the letter in 도구(T). The Tutors submenu also uses T, but it sits
        // one level down inside this menu, so the two are pressed in different contexts.
        menu.setText("도구(T)");
        menu.setMnemonic('T');
        JMenuItem menuItem = null;
        JMenu submenu = new JMenu();
        buildHelpAssistantsMenu(submenu);
        menu.add(submenu);
        menuItem = buildMathAppsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        submenu = new JMenu();
        buildToolsTutorsMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildTasksMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        menuItem = buildMapleCloudItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        // Load Package and Unload Package keep English titles and have no mnemonic. Their entries
        // come entirely from WmiWorksheetLoadPackagesCommand; this method only titles and places
        // the two submenus.
        JMenu mnuLoad = new JMenu();
        mnuLoad.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(mnuLoad);
        menu.add(mnuLoad);
        JMenu mnuUnload = new JMenu();
        mnuUnload.setText("Unload Package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(mnuUnload);
        menu.add(mnuUnload);
        menu.addSeparator();
        menuItem = buildSpellcheckItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCompleteCommandItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        submenu = new JMenu();
        buildHelpDatabaseMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        menuItem = buildOptionsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildAutoupdateItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Assistants submenu, built in the listed order. Items come from three kinds of command.
     * Help-query commands return a topic under assistants/. Tools command wrappers carry a Maple
     * statement. Proxies are fetched by the names loadCommands registers.
     */
    private void buildHelpAssistantsMenu(JMenu menu)
    {
        menu.setText("도우미(A)");
        menu.setMnemonic('A');
        JMenuItem menuItem = null;
        menuItem = buildBackSolverItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCodeGenerationItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCurveFittingItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildDataSetSearchItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildInteractiveDataAnalysisItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildDocBookItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildEquationManipulatorItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildDataImportItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildInstallerBuilderItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLibraryBrowserItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildMapletBuilderItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildOdeAnalyzerItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildOptimizationItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildPlotBuilderItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildScientificConstantsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildSpecialFunctionsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildThermophysicalPropertiesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildUnitConverterItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildWorksheetMigrationItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Pattern shared by every help-query item. An anonymous WmiWorksheetHelpQueryCommand returns a
     * topic path and the resource bundle path. It also overrides doCommand to call
     * doNotExcludeItem for one or more page types before handing over to the inherited command.
     */
    private JMenuItem buildBackSolverItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver")
        {
            protected String getTopicName()
            {
                return "assistants/BackSolver";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Overrides the inherited command only to adjust HelpPageTypesExcluded first.
            public void doCommand(ActionEvent e)
            {
                // Runs before super.doCommand, so whatever it changes in HelpPageTypesExcluded is
                // already in place when the inherited command runs. Swapping the two calls would
                // run the inherited command first.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Back-Solver...");
            if (item != null)
            {
                // The command listens to its own item, so choosing the item delivers an
                // ActionEvent to cmd.
                item.addActionListener(cmd);
                // Swing underlines the first occurrence of the mnemonic letter in the label, in
                // either case; here that is the B of Back-Solver.
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCodeGenerationItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Code Generation...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCurveFittingItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // Wrapper pattern: the second argument is a Maple statement given as text, ending in a
        // semicolon. A misspelled package or procedure name in it is not caught when compiling
        // Java.
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if (cmd != null)
        {
            // The letter in parentheses, here C, must be the same letter passed to setMnemonic.
            // Swing underlines the first matching letter in the label text, and for a Korean label
            // that is the one in parentheses.
            item = cmd.createMenuItem("커브 맞추기(C)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDataSetSearchItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Data Set Search...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // The underlined letter is the first r in the label, which falls in Search.
                item.setMnemonic('r');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("데이터 분석(n)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('n');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDocBookItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("eBook Publisher...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // The underlined letter is the h of Publisher, the first h in the label.
                item.setMnemonic('h');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEquationManipulatorItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Equation Manipulator...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDataImportItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // Fetches the proxy registered in loadCommands under Tools.Assistants.DataImport. This
        // label must stay in step with slot 0 there, 데이터 가져오기(~D)....
        cmd = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("데이터 가져오기(D)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInstallerBuilderItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("인스톨러 생성기(I)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLibraryBrowserItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("라이브러리 탐색기(L)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMapletBuilderItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // Tools.Assistants.MapletBuilder is not among the names loadCommands registers. This item
        // appears only if getCommandProxy returns a command for that name; otherwise it is left
        // out.
        cmd = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Maplet 생성기...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // The label has no letter in parentheses, so t underlines the t of Maplet.
                item.setMnemonic('t');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildOdeAnalyzerItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("ODE 분석기(A)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildOptimizationItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("최적화(O)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPlotBuilderItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("플롯 생성기(P)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildScientificConstantsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("과학 상수(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // S is also the mnemonic of the Special Functions item in this submenu. With two
                // matches, Swing moves the selection between them on each key press rather than
                // firing either one.
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSpecialFunctionsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("특수 함수(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildThermophysicalPropertiesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Thermophysical Properties Calculator...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // The m underlined is the one in Thermophysical, the first m in the label.
                item.setMnemonic('m');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildUnitConverterItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("단위 계산기(U)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // This is the only Assistants item given a tool tip, and it is set directly on the
                // item.
                item.setToolTipText("단위 변환 도우미");
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildWorksheetMigrationItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // Uses the proxy registered in loadCommands; its slot 0 reads ~Worksheet Migration....
        // Keep that label and this one matching.
        cmd = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Worksheet Migration...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMathAppsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // The proxy is registered as Tools.Demonstrations, but its texts are Math Apps. The label
        // and the tool tip set here repeat slots 0 and 1 of that registration.
        cmd = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Math Apps");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Opens the Math Apps guide");
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tutors submenu. Its nine submenus use the mnemonics M, C, x, D, L, N, P, S and V. Keep them
     * distinct when adding one, since C is already taken and Complex Variables therefore uses x.
     */
    private void buildToolsTutorsMenu(JMenu menu)
    {
        menu.setText("튜터(T)");
        menu.setMnemonic('T');
        JMenu submenu = new JMenu();
        buildMultivariableIntegralMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildSingleVariableIntegralMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildComplexVariablesMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildDifferentialEquationsMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildLinearAlgebraMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildNumericalAnalysisMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildPreCalculusMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildStatisticsMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildVectorAnalysisMenu(submenu);
        menu.add(submenu);
    }

    private void buildMultivariableIntegralMenu(JMenu menu)
    {
        menu.setText("여러 변수의 미적분(M)");
        menu.setMnemonic('M');
        JMenuItem menuItem = null;
        menuItem = buildApproxIntegrationMvItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCrossSectionsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildDirectionalDerivativesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildGradientsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTaylorSeriesMvItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildApproxIntegrationMvItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("적분 근사치(A)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCrossSectionsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("횡단면(C)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDirectionalDerivativesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("방향 미분(D)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGradientsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("기울기(G)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaylorSeriesMvItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("테일러 급수(T)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Single-variable calculus tutors, in display order. Case does not distinguish mnemonics. So p
     * for approximate integration, e for differentiation rules, o for inverse functions and the
     * other lowercase letters each pick a letter not yet used in this submenu.
     */
    private void buildSingleVariableIntegralMenu(JMenu menu)
    {
        menu.setText("한개 변수의 미적분(C)");
        menu.setMnemonic('C');
        JMenuItem menuItem = null;
        menuItem = buildAntiDerivativesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildApproxIntItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildArcLengthItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCurveAnalysisItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildDerivativesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildDifferentiationRulesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildFunctionAverageItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildFunctionInverseItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildIntegrationRulesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLimitRulesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildMvtItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildNewtonsMethodItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildRiemannItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildSecantsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildSurfaceOfRevolutionItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTangentsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTaylorApproxItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildVolumesOfRevolutionItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildAntiDerivativesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("부정적분(A)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildApproxIntItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("적분 근사치(p)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('p');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildArcLengthItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("호 길이(L)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCurveAnalysisItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("곡선 해석(C)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDerivativesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("미분(D)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDifferentiationRulesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("미분 해법(e)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('e');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionAverageItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("평균 함수(F)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionInverseItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("역 함수(o)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildIntegrationRulesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("적분 해법(I)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLimitRulesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("극한 해법(m)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('m');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMvtItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("평균치 정리(h)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('h');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildNewtonsMethodItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("뉴톤의 법칙(N)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRiemannItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // Opens the same tutor as the approximate integration item, passing riemannsum as its
        // argument. The quotes delay evaluation, and :- selects the global name, so a local or
        // assigned riemannsum does not replace it.
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (cmd != null)
        {
            item = cmd.createMenuItem("리만 합(u)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('u');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSecantsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("할선(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("표면적(R)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTangentsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("접선(T)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaylorApproxItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("테일러 근사치(y)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('y');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("체적(V)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * English-titled submenu. All three of its items are help-query commands with topics under
     * tutors/.
     */
    private void buildComplexVariablesMenu(JMenu menu)
    {
        menu.setText("Complex Variables");
        menu.setMnemonic('x');
        JMenuItem menuItem = null;
        menuItem = buildBranchCutsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildComplexArithmeticItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildHarmonicConjugateItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildBranchCutsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
        {
            protected String getTopicName()
            {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e)
            {
                // Tutor entries clear both the Tutor and the Application page types before the
                // inherited command runs.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Branch Cuts");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildComplexArithmeticItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Complex Arithmetic");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildHarmonicConjugateItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Harmonic Conjugate");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildDifferentialEquationsMenu(JMenu menu)
    {
        menu.setText("미분 방정식(D)");
        menu.setMnemonic('D');
        JMenuItem menuItem = null;
        menuItem = buildDEPlotItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildDEPlotItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("DE 플롯...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // The label has no letter in parentheses, so D underlines the D of DE.
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildLinearAlgebraMenu(JMenu menu)
    {
        menu.setText("선형 대수(L)");
        menu.setMnemonic('L');
        JMenuItem menuItem = null;
        menuItem = buildEigenValuesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildEigenValueComputationItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildEigenVectorComputationItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildGaussJordanItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildGaussianElimItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLinearSystemsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildSolvingLinearSystemsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLinearTransItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildMatrixBuilderItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildMatrixInverseItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildEigenValuesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("고유치(E)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEigenValueComputationItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("고유치 계산(v)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('v');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEigenVectorComputationItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("고유 벡터 계산(c)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('c');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGaussJordanItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("가우스-조단 소거법(J)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('J');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGaussianElimItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("가우스 소거법(G)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearSystemsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("선형 시스템(L)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSolvingLinearSystemsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("선형 시스템의 해(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearTransItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("선형 변환(T)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixBuilderItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("행렬 생성기(M)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixInverseItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("역행열(M)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                // M is also the mnemonic of Matrix Builder in this submenu. With two matches,
                // Swing moves the selection between them on each key press rather than firing
                // either one.
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildNumericalAnalysisMenu(JMenu menu)
    {
        menu.setText("Numerical Analysis");
        menu.setMnemonic('N');
        JMenuItem menuItem = null;
        menuItem = buildEulerItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildInitialValueProblemItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildIterativeFormulaItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildMatrixDecompositionItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildEulerItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Euler...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInitialValueProblemItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Initial Value Problem...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildIterativeFormulaItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Iterative Formula...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('t');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixDecompositionItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Matrix Decomposition...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildPreCalculusMenu(JMenu menu)
    {
        menu.setText("미적분 기초(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        menuItem = buildConicsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCompositionsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLimitsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLinearInequalitiesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildLinesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildPolynomialsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildRationalFunctionItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildSlopesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildStandardFunctionsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildConicsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("원추(o)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCompositionsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("합성(C)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLimitsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("극한(L)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearInequalitiesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("선형 부등식(I)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("선(n)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('n');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPolynomialsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("다항식(P)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRationalFunctionItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("유리수 함수(R)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSlopesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("기울기(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStandardFunctionsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("표준 함수(t)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('t');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildStatisticsMenu(JMenu menu)
    {
        menu.setText("Statistics");
        menu.setMnemonic('S');
        JMenuItem menuItem = null;
        menuItem = buildExploreRVItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTestsGuideItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildProbabilityTablesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildCriticalTablesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildExploreRVItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Explore Random Variables...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTestsGuideItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("Tests Guide...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The command name sits under Tutors.Statistics, but the topic is under applications/. Both
     * the Tutor and the Application page types are cleared before the query.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Probability Distribution Tables... ");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCriticalTablesItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
        {
            protected String getTopicName()
            {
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
            }
        };
        if (cmd != null)
        {
            item = cmd.createMenuItem("Critical Value Tables...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildVectorAnalysisMenu(JMenu menu)
    {
        menu.setText("벡터 해석(V)");
        menu.setMnemonic('V');
        JMenuItem menuItem = null;
        menuItem = buildSpaceCurveItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildVectorFieldItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildSpaceCurveItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("공간 곡선(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildVectorFieldItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if (cmd != null)
        {
            item = cmd.createMenuItem("벡터 필드(V)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * A browse entry, a separator, then five entries fetched as Tools.Task.TaskMRU1 to TaskMRU5,
     * in that order. Of these names, only Tools.Task.TaskBrowse is registered by loadCommands.
     * Each MRU entry is added only when getCommandProxy returns a command for its name.
     */
    private void buildTasksMenu(JMenu menu)
    {
        menu.setText("테스크(k)");
        menu.setMnemonic('k');
        JMenuItem menuItem = null;
        menuItem = buildTaskBrowseItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildTaskMru1Item(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTaskMru2Item(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTaskMru3Item(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTaskMru4Item(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildTaskMru5Item(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildTaskBrowseItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("찾아보기(B)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMru1Item(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("MRU1");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMru2Item(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("MRU2");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMru3Item(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("MRU3");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMru4Item(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("MRU4");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTaskMru5Item(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("MRU5");
            if (item != null)
            {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMapleCloudItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        // No mnemonic is set. The label and tool tip repeat slots 0 and 1 of the Tools.MapleCloud
        // registration.
        cmd = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("MapleCloud");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Launch the MapleCloud");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSpellcheckItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("스펠링 검사(S)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("워크시트의 스펠링을 검사");
                item.setMnemonic('S');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and a null
                // accelerator leaves the item without a shortcut. A typo here therefore fails
                // quietly.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCompleteCommandItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("명령 완수(C)");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("커저 앞에 친 텍스트로 시작하는 명령의 선택 가능한 목록을 나타내기");
                item.setMnemonic('C');
                // Only the first key stroke from slot 3 of the Tools.Complete_Command registration
                // is used here. The string form is modifiers followed by the key name; a malformed
                // string yields null and no shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildHelpDatabaseMenu(JMenu menu)
    {
        // Help Database submenu: save as help page, save as task, remove topic. All three items
        // use proxies registered in loadCommands, and their labels and tool tips repeat slots 0
        // and 1 there.
        menu.setText("도움말 데이타베이스(H)");
        menu.setMnemonic('H');
        JMenuItem menuItem = null;
        menuItem = buildSaveToHelpDatabaseItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildSaveTaskToDbItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
        menuItem = buildRemoveTopicItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildSaveToHelpDatabaseItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (cmd != null)
        {
            // Mirrors slot 0, 도움말 페이지로 저장(~H)..., without the tilde; change both together.
            item = cmd.createMenuItem("도움말 페이지로 저장(H)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("이 워크시트를 도움말 데이타베이스에 저장.");
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSaveTaskToDbItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("테스크로 저장(T)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("현재 워크시트를 도움말 데이타베이스에 테스크로 저장");
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveTopicItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("주제 삭제(R)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("도움말 데티타베이스에서 주제 삭제.");
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildOptionsItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Options", true);
        if (cmd != null)
        {
            // Mirrors slot 0 of the Tools.Options registration without the tilde, and the tool tip
            // below mirrors slot 1.
            item = cmd.createMenuItem("옵션(O)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Maple 옵션 변경");
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last item of the Tools menu, placed alone after the final separator. Its texts mirror slots
     * 0 and 1 of the Tools.Autoupdate registration.
     */
    private JMenuItem buildAutoupdateItem(JMenu menu)
    {
        WmiCommand cmd = null;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("갱신 검사(U)...");
            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Maple 갱신 검사");
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
