/*
 * Wraps a range of document nodes in a placeholder element whose only child is an ExpressionGroup
 * holding the moved nodes, and can later replace such a placeholder by its non-empty contents.
 * create marks the new node with actiontype "tallezo:task-placeholder". It then calls wrapRange,
 * which moves the range, unwraps task placeholders already inside it, inserts the placeholder
 * where the range was, and clears the DagProvider of the MathElement ancestors above the receiving
 * node. Two static registries, one of mouse action handler classes and one of element builders,
 * are shared by all instances. Each instance converts itself to a Dag through its DagProvider, by
 * default one shared MathMLTypesetter.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.ActionRegistry;
import com.tallezo.mathdoc.controller.MouseActionHandler;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NavigableModelNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PresentationAttributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Placeholder node that wraps a range of model nodes.
 */
public class TaskPlaceholder extends PresentationAttributes implements MathElement
{

    /**
     * Maps a class name to a whitespace-separated member list and to the name of a
     * MouseActionHandler class; registering a name again overwrites both entries.
     */
    public static ActionRegistry providerRegistry = new ActionRegistry()
    {

        // Values start as the registered String and are replaced by a HashSet of its tokens the
        // first time matches is called for that name.
        private HashMap groups = new HashMap();

        private HashMap handlerClasses = new HashMap();

        public void register( String className, String members, String providerClassName )
        {
            groups.put( className, members );
            handlerClasses.put( className, providerClassName );
        }

        public boolean hasHandler( String name )
        {
            return handlerClasses.containsKey( name );
        }

        public boolean matches( String name, String value )
        {

            // Example: members "a b c" under "x" become the set {a, b, c} on the first
            // matches("x", ...), and matches("x", "b") then returns true without tokenizing again.
            Object tmp = groups.get( name );

            Set s = null;
            if( tmp instanceof String )
            {
                StringTokenizer st = new StringTokenizer( ( String ) tmp );
                s = new HashSet();
                while( st.hasMoreTokens() )
                {
                    s.add( st.nextToken() );
                }
                groups.put( name, s );
            }
            else
            {
                s = ( Set ) tmp;
            }

            return s.contains( value );
        }

        // Instantiates the registered class by name through its no-argument constructor. Each of
        // the three reflection failures is reported to ExceptionDialog, and null is returned.
        public MouseActionHandler createHandler( String name )
        {
            MouseActionHandler h = null;

            try
            {
                h = ( MouseActionHandler ) ( Class.forName( ( String ) handlerClasses.get( name ) ).newInstance() );

            }
            catch( InstantiationException ie )
            {
                ExceptionDialog.report( ie );
            }
            catch( IllegalAccessException iae )
            {
                ExceptionDialog.report( iae );
            }
            catch( ClassNotFoundException cnfe )
            {
                ExceptionDialog.report( cnfe );
            }

            return h;

        }

    };

    /**
     * Maps names to ElementBuilder instances; a later register call under the same name replaces
     * the earlier builder.
     */
    public static ElementBuilderRegistry builderRegistry = new ElementBuilderRegistry()
    {

        private HashMap builders = new HashMap();

        public void register( String name, ElementBuilder builder )
        {
            builders.put( name, builder );
        }

        public ElementBuilder getBuilder( String name )
        {
            // the part of the name before any "(" is the lookup key
            String key = name;
            // Example: "matrix(3,3)" is looked up as "matrix", while a null name or one without
            // "(" is used unchanged.
            if( null != name && name.indexOf( "(" ) > -1 )
            {
                key = name.substring( 0, name.indexOf( "(" ) );
            }
            return ( ElementBuilder ) builders.get( key );
        }

        public boolean hasBuilder( String name )
        {
            String key = name;
            // Uses the same key rule as getBuilder, so both methods resolve a string to the same
            // registered name.
            if( null != name && name.indexOf( "(" ) > -1 )
            {
                key = name.substring( 0, name.indexOf( "(" ) );
            }
            return builders.containsKey( key );
        }

    };

    // a static layout to keep from having to create instances all the time
    private final static MathMLTypesetter defaultLayout = new MathMLTypesetter();

    // a conversion layout for tag
    private DagProvider dagProvider = null;

    /**
     * Every constructor ends by installing the shared typesetter as the DagProvider.
     */
    public TaskPlaceholder()
    {
        super();
        setDagProvider( defaultLayout );
    }

    public TaskPlaceholder( DocumentModel document )
    {
        super( document );
        setDagProvider( defaultLayout );
    }

    /**
     * A failed insertion of the child is reported to ExceptionDialog instead of being thrown, and
     * the placeholder still gets its provider.
     */
    public TaskPlaceholder( DocumentModel document, ModelNode child )
    {
        super( document );
        try
        {
            insertChild( child );
        }
        catch( NoWriteAccessException nwae )
        {
            ExceptionDialog.report( nwae );
        }
        setDagProvider( defaultLayout );
    }

    public TaskPlaceholder( DocumentModel document, ModelNode[] children )
            throws InvalidModelInitException
    {
        super( document, children );
        setDagProvider( defaultLayout );
    }

    /**
     * Creates a placeholder tag around the specified range.
     */
    public static TaskPlaceholder create( DocumentModel document, NodePath startPath, NodePath endPath,
            Metatag attributes ) throws NoReadAccessException, NoWriteAccessException,
            ModelIndexOutOfBoundsException
    {
        // The actiontype set here is the marker resolvePlaceholders searches for. A placeholder
        // made by create is therefore unwrapped if a later create's range encloses it.
        TaskPlaceholder placeHolder = new TaskPlaceholder( document );
        placeHolder.setAttribute( "actiontype", "tallezo:task-placeholder" );
        wrapRange( document, startPath, endPath, attributes, placeHolder );
        return placeHolder;
    }

    protected static void wrapRange( DocumentModel document, NodePath startPath, NodePath endPath,
            Metatag attributes, TaskPlaceholder placeHolder ) throws NoReadAccessException,
            NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        // The range is cut out below the deepest node the two paths share.
        NodePath lca = NodePath.commonPrefix( startPath, endPath );

        ModelNode lcaNode = lca.locate( document ).getNode();
        // If that node is not a CompositeModel, its parent becomes the node whose children are
        // moved.
        CompositeModel parent = ( lcaNode instanceof CompositeModel ) ? ( CompositeModel ) lcaNode : lcaNode.getParent();

        NavigableModelNode startNode = startPath.locate( document );
        NavigableModelNode endNode = endPath.locate( document );

        // positions of the two endpoints among the children of the common
        // ancestor (negative if an endpoint is not a direct child)
        int startIndex = parent.indexOf( startNode.getNode() );
        int endIndex = parent.indexOf( endNode.getNode() );

        // Whatever is taken out of parent ends up in this group, which becomes the placeholder's
        // only child.
        ExpressionGroup container = new ExpressionGroup( placeHolder.getDocument() );
        CompositeModel parentBranch;
        // When an endpoint is not a direct child, the range is not a run of siblings, so a larger
        // piece is wrapped instead. When parent has no parent, nothing is moved.
        if( ( startIndex < 0 ) || ( endIndex < 0 ) )
        {
            parentBranch = parent.getParent();
            if( parentBranch != null )
            {
                // Outside a MathExpression, the whole parent node moves into the container. Its
                // former index in the grandparent becomes the insertion point, and the grandparent
                // takes over as parent.
                if( !( parentBranch instanceof MathExpression ) )
                {
                    // just move the node up one level
                    startIndex = parentBranch.indexOf( parent );
                    container.insertAt( parent, container.size2() );
                    parentBranch.removeAt( startIndex );
                    parent = parentBranch;
                }
                else
                {
                    // move all of the children of parent up
                    for( int i = 0; i < parent.size2(); i++ )
                    {
                        container.insertChild( parent.getChild( i ) );
                    }
                    // Once its children are copied, parent is emptied, so the placeholder becomes
                    // its only child at index 0.
                    parent.removeRange( 0, parent.size2() );
                    startIndex = 0;
                }
            }
        }
        else
        {
            // move all of the nodes between startIndex and endIndex
            // into the container
            for( int i = startIndex; i <= endIndex; i++ )
            {
                // Appending at size2() keeps sibling order. Example: startIndex 2 and endIndex 4
                // move children 2, 3 and 4, then removeRange(2, 3) drops those three from parent.
                container.insertAt( parent.getChild( i ), container.size2() );
            }
            parent.removeRange( startIndex, endIndex - startIndex + 1 );
        }

        // unwrapPlaceholder reads child 0 as an ExpressionGroup, so the container must sit at
        // index 0.
        placeHolder.insertAt( container, 0 );

        for( int i = 0; i < placeHolder.size2(); i++ )
        {
            // search through the children in case
            // we have a nested placeholder
            resolvePlaceholders( placeHolder.getChild( i ) );
        }

        // The placeholder goes back into the slot that the removed nodes or the moved parent
        // occupied.
        parent.insertAt( placeHolder, startIndex );

        // The walk starts above parent and clears the DagProvider of each ancestor while it is a
        // MathElement. It stops at the first ancestor that is not one, or at the root.
        parentBranch = parent.getParent();
        while( parentBranch instanceof MathElement )
        {
            ( ( MathElement ) parentBranch ).setDagProvider( null );
            parentBranch = parentBranch.getParent();
        }
    }

    protected static void resolvePlaceholders( ModelNode node ) throws NoReadAccessException,
            NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        // A node that is itself a TaskPlaceholder is unwrapped only if its actiontype matches; its
        // descendants are not searched in this branch.
        if( node instanceof TaskPlaceholder )
        {
            TaskPlaceholder placeHolder = ( TaskPlaceholder ) node;
            // The cast relies on createAttributes, which gives each TaskPlaceholder a
            // FilteredAttributes set.
            FilteredAttributes attr = ( FilteredAttributes ) placeHolder.getAttributes();
            if( "tallezo:task-placeholder".equals( attr.getValue( "actiontype" ) ) )
            {
                // a task placeholder: replace it by its contents
                unwrapPlaceholder( placeHolder );
            }
        }
        else
        {

            // unwrap the task placeholders found below this node
            ModelNode placeHolderNode = MathTreeUtils.findNextByAttribute( node, "actiontype", "tallezo:task-placeholder" );

            while( placeHolderNode != null )
            {
                // Only task placeholders are found, and each is unwrapped, so the search advances.
                TaskPlaceholder placeHolder = ( TaskPlaceholder ) placeHolderNode;
                FilteredAttributes attr = ( FilteredAttributes ) placeHolder.getAttributes();
                if( "tallezo:task-placeholder".equals( attr.getValue( "actiontype" ) ) )
                {

                    // a task placeholder: replace it by its contents
                    unwrapPlaceholder( placeHolder );
                }

                // The search restarts from node after each unwrap, because the unwrapped
                // placeholder's contents now sit directly in its former parent.
                placeHolderNode = MathTreeUtils.findNextByAttribute( node, "actiontype", "tallezo:task-placeholder" );
            }
        }
    }

    public static void unwrapPlaceholder( TaskPlaceholder placeHolder ) throws NoReadAccessException,
            NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        // A detached placeholder, or one its parent does not list, is left in place.
        CompositeModel parent = placeHolder.getParent();
        if( parent != null )
        {
            int index = parent.indexOf( placeHolder );
            if( index >= 0 )
            {
                // The placeholder is removed before its contents are inserted, so they take over
                // its index.
                parent.removeAt( index );

                // insert only those nodes which are not empty placeholders

                ExpressionGroup group = ( ExpressionGroup ) placeHolder.getChild( 0 );
                // Only the group in child 0 is read; any other children leave the tree with the
                // placeholder.
                int length = group.size2();
                // Counts the kept nodes so the array given to toArray has exactly their size.
                // Example: a group of three whose middle child is an empty placeholder yields two
                // nodes, inserted at index in their original order.
                int nodesNotInPlaceholder = 0;
                ArrayList insertNodesList = new ArrayList();
                for( int i = 0; i < length; i++ )
                {
                    ModelNode node = group.getChild( i );
                    if( !MathTreeUtils.isEmptyPlaceholder( node ) )
                    {
                        insertNodesList.add( node );
                        nodesNotInPlaceholder++;
                    }
                }
                ModelNode insertNodes[] = ( ModelNode[] ) insertNodesList
                        .toArray( new ModelNode[ nodesNotInPlaceholder ] );
                parent.insertAllAt( insertNodes, index );
            }
        }
    }

    /**
     * Returns null once the provider has been cleared, as wrapRange does for enclosing
     * MathElements.
     */
    public Dag toDag() throws NoReadAccessException
    {
        return dagProvider != null ? dagProvider.toDag( this ) : null;
    }

    public void setDagProvider( DagProvider provider )
    {
        dagProvider = provider;
    }

    /**
     * Supplies the FilteredAttributes type that resolvePlaceholders casts getAttributes() to.
     */
    protected AttributeSet3 createAttributes()
    {
        return new FilteredAttributes();
    }

    public DagProvider getDagProvider()
    {
        return dagProvider;
    }

    public ModelType getElementType()
    {
        return ModelType.MACTION;
    }

    /**
     * A placeholder without a document counts as editable; otherwise the document's canModify
     * decides.
     */
    public boolean isEditable() throws NoReadAccessException
    {
        boolean isEditable = true;
        DocumentModel document = getDocument();
        if( document != null )
        {
            isEditable = document.canModify( this );
        }
        return isEditable;
    }

    /**
     * Rejects every node offered, so nothing can be added as a child through this check.
     */
    public boolean acceptsChild( ModelNode node ) throws NoReadAccessException
    {
        return false;
    }
}
