package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.List;

/**
 * The task tree panel shows a hierarchical list of tasks.
 */
public class TaskTreePanel extends TopicTreePanel
{
    /**
     * Creates a new panel that wraps a navigator tree.
     */
    public TaskTreePanel( HelpHost helpHost, HelpDatabase helpDatabase )
    {
        // No root name and no navigator, so topics come from listTopics. An empty name maps to
        // "Tasks" there, and the tree is always hierarchical.
        super( helpHost, helpDatabase, null, null );
    }

    /**
     * Overridden to always return <code>true</code>, since the task tree
     * should display hierarchically.
     */
    protected boolean isHierarchical()
    {
        return true;
    }

    /**
     * Overridden to use 'Tasks' as the context if <code>name</code> is
     * <code>null</code> or empty.
     */
    protected List listTopics( String name )
    {
        return super.listTopics(
            (name == null || "".equals(name)) ? "Tasks" : name);
    }
}
