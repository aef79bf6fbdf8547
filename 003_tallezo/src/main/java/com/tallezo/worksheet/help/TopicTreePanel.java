package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * The topic tree panel wraps the help navigation global tree with a
 * scroll pane.  The class also manages the help topic list.
 */
public class TopicTreePanel extends NavigatorBase
{
    /**
     * Label of the root node. When navigator is null, topics come straight from the database
     * through listTopics.
     */
    private String rootName;

    private HelpNavigator navigator;
    
    /**
     * Creates a new panel that wraps a navigator tree.
     */
    public TopicTreePanel( HelpHost owner, HelpDatabase database, String rootName, HelpNavigator navigator )
    {
        // The super constructor calls createComponent before these assignments, so rootName and
        // navigator are still null during that first call; the component is built again with them.
        super( owner, database );
        this.rootName = rootName;
        this.navigator = navigator;
        this.component = createComponent();
    }

    /**
     * Create the root node and the topic tree inside a scroll pane.
     */
    protected JComponent createComponent()
    {
        JScrollPane result = new JScrollPane();
        // Root is filled before the tree is built around it. It receives whatever tree holds at
        // this moment.
        root = new HelpTreeNode( tree, rootName, true );
        populate();
        tree = new HelpNavigatorTree( this, root );
        result.getViewport().add( tree );
        return result;
    }

    /**
     * Populate the root node with help topics. In the flat view all listed
     * topics are added; in the hierarchical view the topics below each
     * listed entry are added instead.
     */
    protected void populate()
    {
        // Top-level entries come from the pattern "". In hierarchical mode each top-level entry
        // "A" is queried as "A/" and its results go directly under root, so the top-level entries
        // themselves get no node. Entries A and B give the children of "A/" and "B/".
        List topics;
        if( navigator != null )
        {
            topics = navigator.lookup( "" );
        }
        else
        {
        	topics = listTopics("");
        }
        if( isHierarchical() )
        {
            // topics is reassigned inside the loop, but the iterator stays on the first list.
            Iterator i = topics.iterator();
            while( i.hasNext() )
            {
                HelpEntry entry = (HelpEntry)i.next();
                StringBuffer b = new StringBuffer();
                b.append( entry.getName() );
                b.append( '/' );
                String name = b.toString();
                if( navigator != null )
                {
                    topics = navigator.lookup( name );
                }
                else
                {
                    topics = listTopics(name);
                }
                addNodes( root, topics );
            }
        }
        else
        {
            addNodes( root, topics );
        }
    }
    
    /**
     * Add found help entries in matching order to the tree.
     */
    protected void addNodes( HelpTreeNode parent, List topics )
    {
        // Entries whose name is already a child are skipped, so repeated calls add no duplicates
        // by name.
        Iterator iter = topics.iterator();
        while( iter.hasNext() )
        {
            HelpEntry entry = (HelpEntry)iter.next();
            HelpTreeNode old = findChild( parent, entry );
            if( old == null )
            {
                // The node is expandable only when its entry reports children.
                HelpTreeNode node = new HelpTreeNode( tree, entry, entry.hasChildren() );
                insertChild( parent, node );
            }
        }
    }

    /**
     * Insert a new child node in the correct order: higher levels first,
     * then by name within the same level.
     */
    protected void insertChild( HelpTreeNode parent, HelpTreeNode node )
    {
        // Folders with children rank 0 and empty folders rank 1; other entries use getLevel(). A
        // higher rank goes first, and equal ranks are ordered by case-insensitive name. With
        // children ranked [3, 2("a")], a new rank-2 "b" is appended at the end.
        HelpEntry entry = node.getEntry();
        int entryLevel = entry.getLevel();
        if( entry.isFolder() )
        {
            if (entry.hasChildren()) {
                entryLevel = 0;
            } else {
                entryLevel = 1;
            }
        }
        boolean added = false;
        int index = 0;
        Enumeration children = parent.children();
        while( children.hasMoreElements() )
        {
            HelpTreeNode child = (HelpTreeNode)children.nextElement();
            HelpEntry childEntry = child.getEntry();
            // The scan stops at the first child without an entry, and the node is then appended at
            // the end by parent.add.
            if( childEntry==null )
            {
                // node without an entry: stop here
                break;
            }
            // compare levels
            int level = childEntry.getLevel();
            if( childEntry.isFolder() )
            {
                if (childEntry.hasChildren()) {
                    level = 0;
                } else {
                    level = 1;
                }
            }
            if( level < entryLevel )
            {
                parent.insert( node, index );
                added = true;
                break;
            }
            if( level == entryLevel )
            {
                // same level: order by name
                String childKey = childEntry.toString();
                String entryKey = entry.toString();
                // ">= 0" places a new node before an existing one with an equal name.
                if( childKey.compareToIgnoreCase( entryKey ) >= 0 )
                {
                    parent.insert( node, index );
                    added = true;
                    break;
                }
            }
            index++;
        }
        if( !added )
        {
            parent.add( node );
        }
    }

    /**
     * Find a child node for the given help entry by name, using a linear scan.
     */
    protected HelpTreeNode findChild( HelpTreeNode parent, HelpEntry parm )
    {
        // Matches by getName exactly and case-sensitively, returning the first match.
        HelpTreeNode result = null;
        Enumeration children = parent.children();
        while( (result == null) && children.hasMoreElements() )
        {
            HelpTreeNode child = (HelpTreeNode)children.nextElement();
            HelpEntry entry = child.getEntry();

            String name = (entry != null) ? entry.getName() : null;
            String parmName = parm.getName();
            if( entry != null && name.equals( parmName ) )
            {
                result = child;
            }
        }
        return result;
    }

    /**
     * List all help topics or those that match a search pattern.
     */
    protected List listTopics( String pattern )
    {
        // TaskTreePanel overrides this to map an empty pattern to "Tasks".
        return database.searchKeyword( pattern );
    }

    /**
     * Add all children of the given parent. This must be called only once
     * for a node, since it won't look for duplicates.
     */
    protected void expandNode( HelpTreeNode parent )
    {
        // The entry name plus '/' selects its children, so "Algebra" queries "Algebra/". The entry
        // is marked expanded only after its children are added.
        HelpEntry entry = parent.getEntry();
        
        StringBuffer b = new StringBuffer();
        b.append( entry.getName() );
        b.append( '/' );
        String pattern = b.toString();
        addNodesFor( parent, pattern );
        
        entry.setExpanded( true );
    }

    /**
     * Add all nodes that match a pattern to a given parent. This must be 
     * called only once for a node, since it won't look for duplicates.
     */
    protected void addNodesFor( HelpTreeNode parent, String pattern )
    {
        List topics;
        if( navigator != null )
        {
            topics = navigator.lookup( pattern );
        }
        else
        {
        	topics = listTopics(pattern);
        }
        addNodes( parent, topics );
    }

    /**
     * Find a help contents tree node for a given topic.
     */
    protected HelpTreeNode findNode( HelpTreeNode parent, HelpTopic topic )
    {
        // Walks aliases[0] one '/'-separated segment at a time, matching children by toString. In
        // hierarchical mode the first segment is skipped because populate never adds top-level
        // nodes. "A/B/C" then matches "B", then "C", while an alias without '/' starts at 0 and is
        // matched whole. Returns null if a segment is missing or no matched entry equals topic.
        HelpTreeNode result = null;
        String pattern = "";
        String[] aliases = topic.getAliases();
        if( aliases != null && aliases.length != 0 )
        {
            String alias = aliases[0];
            int start = 0;
            if( isHierarchical() )
            {
                start = alias.indexOf( '/' ) + 1;
            }
            HelpTreeNode node = parent;
            while( result == null )
            {
                int end = -1;
                
                String key = alias;
                end = alias.indexOf( '/', start );
                if( end == -1 )
                {
                    end = alias.length();
                }
                String name = alias.substring( start, end );

                // find the matching child
                boolean found = false;
                int numChildren = node.getChildCount();
                for( int i=0; i<numChildren; i++ )
                {
                    HelpTreeNode child = (HelpTreeNode)node.getChildAt( i );
                    HelpEntry entry = child.getEntry();
            		
                    // skip children without entry or with another name
                    if( (entry!=null) && (entry.toString().equals(name)) )
                    {
                        found = true;
                        node = child;

                        // if entry has children and isn't selectable, must populate this node
                        if( entry.hasChildren() && !entry.isSelectable() )
                        {
                            StringBuffer b = new StringBuffer();
                            b.append( entry.getName() );
                            b.append( '/' );
                            pattern = b.toString();
                            // Filled here so that the next segment can be found in nodes that were
                            // never expanded. addNodes skips names already present.
                            addNodesFor( node, pattern );
                        }
                        else if( entry.equals( topic ) )
                        {
                            result = child;
                        }
                        break;
                    }
                }
                // Stops when a segment has no match or the last segment was processed.
                if( !found || end >= alias.length() )
                {
                    break;
                }
                start = end + 1;
            }
        }
        return result;
    }

    /**
     * Hierarchical view is on if the navigator has a search.
     */
    protected boolean isHierarchical()
    {
        // HelpNavigator returns false by default, so only subclasses that enable search get the
        // hierarchical view.
        return (navigator!=null && navigator.isSearchEnabled() );
    }
}
