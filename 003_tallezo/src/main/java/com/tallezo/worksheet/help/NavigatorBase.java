package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;

import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Base for help navigators. It keeps its tree selection in step with help pages opened or closed
 * by other sources. Subclasses build the component, root and tree.
 */
public abstract class NavigatorBase implements HelpPageListener
{
    private static WmiResourcePackage resources = null;

    protected HelpHost owner;

    protected HelpDatabase database;

    protected JComponent component;

    protected HelpNavigatorTree tree;

    protected HelpTreeNode root;

    /**
     * Initialize the navigator and make an empty panel containing
     * the navigation tree. 
     */
    protected NavigatorBase( HelpHost owner, HelpDatabase database )
    {
        this.owner = owner;
        this.database = database;
        this.component = null;
        this.tree = null;
        this.root = null;
        owner.handleEvent( this );
        
        // This runs before subclass constructor bodies, so fields assigned there are still unset
        // during this call.
        createComponent();
    }

    /**
     * Create the navigator component with its root node and tree.
     */
    protected abstract JComponent createComponent();
    
    /**
     * Populate the root node with help topics.
     */
    protected abstract void populate();
    
    /**
     * Find a help contents tree node for a given topic.
     */
    protected abstract HelpTreeNode findNode( HelpTreeNode parent, HelpTopic topic );

    /**
     * Get the navigator's help host (frame or window).
     */
    public HelpHost getOwner()
    {
        return owner;
    }

    /**
     * Get the component of the navigator.
     */
    public JComponent getComponent()
    {
        // Built on first request and then reused.
        if( this.component == null )
        {
            this.component = createComponent();
        }
        return component;
    }

    /**
     * Transfer the keyboard focus to the topic tree.
     */
    public void focusTree()
    {
        // Requires tree, which createComponent builds.
        tree.requestFocusInWindow();
    }

    /**
     * Unselect all topics in the tree.
     */
    public void clearSelection()
    {
        tree.clearSelection();
    }

    /**
     * Collapse the tree and rebuild it from the current help database.
     */
    public void refresh()
    {
        root.removeAllChildren();
        // The model is reloaded after repopulating so the view shows the new children instead of
        // stale ones.
        populate();
        ((DefaultTreeModel)tree.getModel()).reload( root );
    }

    /**
     * Implement the HelpPageListener interface. Scroll the help topics tree
     * to show the topic of a newly opened page.
     * We ignore pageOpened events from ourselves.
     */
    public void pageOpened( HelpPageEvent hpe )
    {
        // if I didn't originate the notification, synch the
        // topics tree with the displayed page
        if( hpe.getSource() != this )
        {
            HelpTopic topic = hpe.getTopic();	
            // Cleared first, so a topic with no node in the tree leaves nothing selected.
            tree.clearSelection();
            if( topic != null )
            {
                HelpTreeNode node = findNode( root, topic );
                if( node != null )
                {
                    TreePath path = new TreePath( node.getPath() );
                    // Called just before setSelectionPath so that the suppression covers this
                    // programmatic selection.
                    tree.suppressNextSelection();
                    tree.expandPath( path );
                    tree.setSelectionPath( path );
                    tree.scrollPathToVisible( path );
                }
            }
        }
    }

    /**
     * Implement the HelpPageListener interface. Unselect all topics in the
     * help topics tree when a help page was closed.
     */
    public void pageClosed( HelpPageEvent hpe )
    {
        // Events this navigator sent itself are ignored.
        if( hpe.getSource() != this )
        {
            tree.clearSelection();
        }
    }

    /**
     * Called when a tree node needs to be expanded for the first time.
     * This is the place to add the child nodes to the tree. 
     */
    protected void expandNode( HelpTreeNode parent )
    {
    }
    
    /**
     * Get the localized resource strings for this class.
     */
    protected static WmiResourcePackage getResources()
    {
        // Created on first use and shared by all navigators. HelpNavigator loads the same bundle
        // separately.
        if( resources == null )
        {
            resources = WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.help.resources.Navigator" );
        }
        return resources;
    }
}
