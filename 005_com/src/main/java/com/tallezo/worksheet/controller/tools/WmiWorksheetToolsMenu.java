/*
 * Tools menu that registers the tool and task commands the first time any instance is built and
 * keeps a shared five-entry list of recently used tasks. The first constructor call creates the
 * commands, either directly or through a menu builder, and later instances only build their menu.
 * Each live menu is kept in toolMenus so updateMru can refresh all of them after the shared list
 * changes. addNotify and removeNotify keep that list in step with menus that are attached. Nested
 * submenus use WmiWorksheetToolsSubmenu, which can turn resource-bundle entries into help-topic or
 * wrapper commands.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;
import com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription;
import com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert;
import com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional;
import com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JMenu;

public class WmiWorksheetToolsMenu extends WmiMenu
{

    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances; set by whichever branch of the first constructor call runs, so
     * command creation happens once.
     */
    private static boolean commandsInitialized = false;
    // maintain a list-like MRU for Tasks
    private static WmiFileMruList taskMru = new WmiFileMruList("Tasks", "TaskMRU", 5);
    /**
     * Menus that receive task MRU refreshes: added on construction and addNotify, removed on
     * removeNotify.
     */
    private static ArrayList<WmiWorksheetToolsMenu> toolMenus = new ArrayList<WmiWorksheetToolsMenu>();

    public WmiWorksheetToolsMenu()
    {
        super("Tools", "com.tallezo.worksheet.controller.tools.resources.Tools");
        WmiWorksheet.progress("Top of Tools Menu Constructor");
        // The builder's main(String[]) is looked up by reflection, and the command is created only
        // if both the class and the method exist; either failure is silently skipped.
        if (!commandsInitialized)
        {
            Class<?> builderClass;
            try
            {
                builderClass = Class.forName(WmiWorksheetToolsMapletBuilder.BUILDER_CLASS_NAME);
                Method builderSingletonInstanceMethod = builderClass.getMethod("main", String[].class);
                new WmiWorksheetToolsMapletBuilder(builderSingletonInstanceMethod);
            }
            catch (ClassNotFoundException e)
            {
                // the MapletBuilder class is not on the classpath; no command is created
            }
            catch (NoSuchMethodException e)
            {
                // the MapletBuilder class has no main() method; no command is created
            }

           
        }
        

        final WmiMenuBuilder mb = this.getMenuBuilder("Tools");
        // Without a "Tools" menu builder the command objects are created here and the default
        // layout is built. With one, the builder loads the commands and lays out the menu.
        if (mb == null)
        {
            if (!commandsInitialized)
            {
                // initialize the commands
                new WmiWorksheetToolsUnitConverter();
                new WmiWorksheetToolsOptions();
                new WmiWorksheetToolsNetworkOptions();
                new WmiWorksheetToolsSpellcheck();
                new WmiWorksheetToolsCompleteCommand();
                new WmiWorksheetToolsAutoupdate();
                new WmiDataImportCommand();
                new WmiWorksheetTaskPlaceholder();
                new WmiWorksheetTaskOptional();
                new WmiWorksheetTaskNonInsert();
                new WmiWorksheetTaskHighlight();
                new WmiWorksheetTaskDescription();
                new WmiWorksheetTaskSaveToDatabase();
                new WmiWorksheetToolsSaveToHelpDatabase();
                new WmiWorksheetToolsRemoveHelpTopic();
                new WmiWorksheetToolsDemonstrationsCommand();
                new WmiWorksheetToolsMapleCloudCommand();
                new WmiWorksheetToolsTaskBrowse();
                
                // Five recent-task commands, numbered 1 to 5 to match the TaskMRU1..TaskMRU5 keys
                // looked up in updateTaskMRU and the capacity of taskMru.
                for (int i = 1; i <= 5; i++)
                {
                    new WmiWorksheetToolsTaskRecent(WmiWorksheetToolsMenu.taskMru, i);
                }
                commandsInitialized = true;
            }
            WmiWorksheet.progress("after Commands Init");
            this.buildMenu();
            WmiWorksheet.progress("after build menu");
        }
        else
        {
            if (!commandsInitialized)
            {
                // create the commands
                mb.loadCommands();
                commandsInitialized = true;
                for (int i = 1; i <= 5; i++)
                {
                    new WmiWorksheetToolsTaskRecent(WmiWorksheetToolsMenu.taskMru, i);
                }
            }
            this.buildMenu(mb);
        }

        // The exporter command is created at most once, shared by all menus, and only if the
        // exporter reports itself available.
        if (mwzExporterCommand == null && WmiMWZExportCommand.isAvailable())
        {
            mwzExporterCommand = new WmiMWZExportCommand();
        }
        this.updateTaskMRU();

        // Registered here so that addNotify's contains check does not add this menu a second time.
        toolMenus.add(this);

        if (mwzExporterCommand != null)
        {
            mwzExporterCommand.createMenuItem(this);
            this.addSeparator();
        }
        
        WmiWorksheet.progress("all done Tools menu");
    }

    /**
     * A menu that was detached missed any MRU updates, so it is refreshed when it is
     * re-registered.
     */
    public void addNotify()
    {
        super.addNotify();
        if (!toolMenus.contains(this))
        {
            toolMenus.add(this);
            this.updateTaskMRU();
        }
    }

    public void removeNotify()
    {
        toolMenus.remove(this);
        super.removeNotify();
    }
    
    /**
     * Top-level submenus are created as WmiWorksheetToolsSubmenu so that their items go through
     * its resource-driven getCommand.
     */
    protected JMenu createMenuForItem(String item)
    {
        // HACK: derive the menu from the main menu itself
        // this is to provide a more complex menu structure with facility for deeper embedding
        WmiWorksheetToolsSubmenu menu;
        menu = new WmiWorksheetToolsSubmenu(item);
        WmiMenu.buildMenu(item, menu);
        return menu;
    }
    
    /**
     * Updates the shared list first and then pushes the new entries into every registered menu.
     */
    public static void updateMru(String taskTopicName)
    {
        WmiWorksheetToolsMenu.taskMru.updateMRU(taskTopicName);
        Iterator<WmiWorksheetToolsMenu> iter = WmiWorksheetToolsMenu.toolMenus.iterator();
        while (iter.hasNext())
        {
            iter.next().updateTaskMRU();
        }
    }

    /**
     * Fills all five slots. Example: with two MRU entries, TaskMRU1 and TaskMRU2 get those names
     * and TaskMRU3..5 get null. Holding the lock on taskMru keeps the list steady while it is
     * read. A missing slot command is reported on stderr and skipped.
     */
    public void updateTaskMRU()
    {
        synchronized (WmiWorksheetToolsMenu.taskMru)
        {
            String[] files = WmiWorksheetToolsMenu.taskMru.getMruList();
            int max = 5;
            for (int i = 0; i < max; i++)
            {
                String file = null;
                if (i < files.length)
                {
                    file = files[i];

                }
                WmiWorksheetToolsTaskRecent command = (WmiWorksheetToolsTaskRecent) this.getCommand(
                    "Tools.Task", "TaskMRU" + (i + 1));
                if (command == null)
                {
                    System.err.println("Unable to find command: Tools.Task");
                }
                else
                {
                    command.setTaskTopicName(file);
                }
            }
        }
    }

    private static WmiCommand fixLabelsCommand = null;
    
    private static WmiCommand mwzExporterCommand = null;

    private static final boolean ENABLE_FIX_LABELS_COMMAND = false;


    /**
     * Submenu whose items may be defined in the Tools bundle by keys ending in ".command",
     * ".topic" or ".topicFilters" after the item's full key.
     */
    private static class WmiWorksheetToolsSubmenu extends WmiMenu
    {
        private static final long serialVersionUID = 0;
        
        private static final String COMMAND = ".command";
        private static final String HELPTOPIC = ".topic";
        private static final String HELP_TOPIC_FILTERS = ".topicFilters";

        private WmiWorksheetToolsSubmenu(String menuKey)
        {
            super(menuKey, "com.tallezo.worksheet.controller.tools.resources.Tools");
        }
        
        /**
         * Returns "" when the bundle is null or the key is missing.
         */
        private String getMenuCommand(String key)
        {
            String command = "";
            ResourceBundle b = StringTools.getResourceBundle("com.tallezo.worksheet.controller.tools.resources.Tools");
            try {
                if (b != null) {
                    command = b.getString( key + COMMAND );
                }
            }
            catch (MissingResourceException mre) { }
            return command;
        }

        private String getMenuTopic(String key)
        {
            String topic = "";
            ResourceBundle b = StringTools.getResourceBundle("com.tallezo.worksheet.controller.tools.resources.Tools");
            try {
                if (b != null) {
                    topic = b.getString( key + HELPTOPIC );
                    // The topic is assigned before this print, so a missing ".menuitem" key still
                    // returns the topic that was found.
                    System.err.println("menu text" + b.getString( key  + ".menuitem"));
                }
            }
            catch (MissingResourceException mre) { }
            return topic;
        }

        private String getMenuTopicFilters(String key)
        {
            String filters = "";
            ResourceBundle b = StringTools.getResourceBundle("com.tallezo.worksheet.controller.tools.resources.Tools");
            try {
                if (b != null) {
                    filters = b.getString( key + HELP_TOPIC_FILTERS );
                }
            }
            catch (MissingResourceException mre) { }
            return filters;
        }
        
        /**
         * A topic takes precedence over a command. For key "Tools.X": if Tools.X.topic exists, a
         * help query for that topic is built; otherwise, if Tools.X.command exists, a wrapper for
         * it is built; if neither exists, the parent lookup is used.
         */
        protected WmiCommand getCommand(String menuKey, String commandKey)
        {
            WmiCommand command = null;
            final String nsKey = menuKey + "." + commandKey;
            final String menuCmd = this.getMenuCommand(nsKey);
            final String menuTopic = this.getMenuTopic(nsKey);
            final String topicFilters = this.getMenuTopicFilters(nsKey);
            if ((menuCmd.equals("") && menuTopic.equals(""))) {
                command = super.getCommand(menuKey, commandKey);
            }
            else if (!menuTopic.equals(""))
            {
                command = new WmiWorksheetHelpQueryCommand(nsKey) {
                    private static final long serialVersionUID = 1L;

                    protected String getTopicName() {
                        return menuTopic;
                    }

                    protected String getResourcePath() {
                        return "com.tallezo.worksheet.controller.tools.resources.Tools";
                    }
                    
                    public void doCommand(ActionEvent e) {
                        // activate topic filters
                        String[] filters = topicFilters.split(",");
                        for (String filter : filters) {
                            this.doNotExcludeItem("HelpPageTypesExcluded", filter);
                        }
                        // Filters are applied before the help query runs.
                        super.doCommand(e);
                    }
                };
            }
            else
            {
                command = new WmiWorksheetToolsCommandWrapper(nsKey, menuCmd);            
            }
            return command;
        }
        
        /**
         * Deeper levels are built by the submenu itself, so nesting can go to any depth.
         */
        protected JMenu createMenuForItem(String item)
        {
            WmiWorksheetToolsSubmenu menu;
            menu = new WmiWorksheetToolsSubmenu(item);
            menu.buildMenu();
            return menu;
        }
    }
}
