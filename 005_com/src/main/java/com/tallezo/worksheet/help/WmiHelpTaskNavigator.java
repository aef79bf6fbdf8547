package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;

import java.util.List;

/*
 *  Implementation class for the Task navigator in the help window.
 * 
 */
public class WmiHelpTaskNavigator extends WmiHelpNavigatorTab 
{

    /**
     * Returned by getPrefix to identify task table of contents entries.
     */
    private static final String TASK_PREFIX = "TASK";

    public WmiHelpTaskNavigator(WmiHelpWindow parentWindow, WmiHelpDatabase helpDb)
    {
        super(parentWindow, helpDb);
    }

    /**
     * Returns the prefix used for task table of contents entries.
     */
    protected String getPrefix()
    {
        return TASK_PREFIX;
    }

    /**
     * Only keys flagged as task entries appear in this tab.
     */
    public boolean shouldBeDisplayed(WmiHelpKey key)
    {
        return key.isTaskEntry();
    }

    /**
     * Retrieves the children of the given table of contents entry.
     * 
     * <p>This method is called for leaf nodes, to populate all the leaf nodes within a folder,
     * as well as the topic groups, to populate the topics reachable from that group.  For navigators
     * that have TOCs nested more than two levels deep, this method will be invoked for each of
     * these nested folders.<p>
     * 
     * @param url path of the Topic Guide to load
     * @return the lists of children of the given topic
     */
    public List getTableOfContentsEntries(String url)
    {
        List nodesToAdd = null;
        
        // Task entries come from the task table of contents in the database, not from
        // listTableOfContents.
        nodesToAdd = m_helpDb.listTaskTableOfContents(url);

        return nodesToAdd;
    }

}
