package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;

/**
 * Splits the subtree under root at a model position. The nodes along the path are cloned, and
 * everything to the right of the position moves into the clones. The copy is inserted as root's
 * next sibling.
 */
public class PathCopier
{
    private boolean copyAll = false;

    private boolean copyAttributes = false;


    /**
     * Constructor used to specify copying behaviour.
     *
     * @param copyAll true if the entire path should be copied.
     * @param copyAttributes true if the attributes should be copied
     */
    public PathCopier(boolean copyAll, boolean copyAttributes)
    {
        this.copyAll = copyAll;
        this.copyAttributes = copyAttributes;
    }


    // Returns true if every path entry from nodeIndex to the end of the
    // given path is 0, i.e. the rest of the path points at a boundary child
    private boolean allZeroFrom( NodePath path, int nodeIndex )
    {
        boolean isZero = true;

        for ( int i = nodeIndex; isZero && i < path.depth(); i++ ) {
            isZero = (path.peek( i ) == 0);
        }
        return isZero;
    }


    // Returns true if every path entry from nodeIndex to the end of the
    // given path matches the rightmost path of the given node
    private boolean matchesFrom( WmiCompositeModel node, NodePath path, int nodeIndex ) throws WmiNoReadAccessException
    {
        boolean isMatch = true;
        NodePath nodePath = MathTreeUtils.rightmostPath( node );

        for ( int i = nodeIndex; isMatch && i < path.depth(); i++ ) {
            isMatch = (path.peek( i ) == nodePath.peek( i ));
        }

        return isMatch;
    }

    /**
     * Builds an empty node of the same kind as node. Only the five kinds tested here are handled;
     * any other type gives null, which ends the walk in copyPath.
     */
    private WmiCompositeModel cloneNode( WmiCompositeModel node ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel owner = node.getOwner();
        WmiCompositeModel returnVal = null;
        boolean completed = false;

        // GroupModel is tested first. A group gets style and markers copied, so it is marked
        // completed and skips the attribute copy below.
        if (node instanceof GroupModel) {
            // for a group, create a new one with the same style and markers
            returnVal = new GroupModel( owner );
            GroupModel group = (GroupModel)node;
            ((GroupModel)returnVal).copyStyleFrom( group );
            ((GroupModel)returnVal).copyMarkersFrom( group );
            completed = true;
        }
        else if (node instanceof AssessmentSection) {
            returnVal = AssessmentSection.create( owner );
        }
        else if (node instanceof ContentGroup) {
            returnVal = new ContentGroup( owner );
        }
        else if (node instanceof TextContainer) {
            returnVal = ((TextContainer)node).copy();
        }
        else if (node instanceof SectionGroup) {
            returnVal = new SectionGroup( owner );
        }

        if (copyAttributes && !completed && returnVal != null) {
            returnVal.copyFrom( node.getAttributesCopy() );
        }

        return returnVal;
    }


    /**
     * Returns the new sibling, or null when nothing was moved or split. When anything moves, root
     * must have a parent.
     */
    public WmiCompositeModel copyPath( ModelPosition location, WmiCompositeModel root ) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean changes = false;
        NodePath path = new NodePath( location );
        NodePath rootPath = new NodePath( root );
        int depth = rootPath.depth();
        WmiCompositeModel sharedChild = null;
        WmiCompositeModel last = root;
        WmiCompositeModel parent = null;

        // If the rest of the path is all zeros, the position is at root's start and nothing needs
        // splitting. Then sharedChild stays null and the loop never runs, unless copyAll is set.
        if (copyAll || !allZeroFrom( path, depth )) {
            sharedChild = cloneNode( root );
            depth++;
        }
        parent = sharedChild;
        last = root;

        // walk down the path creating the copied children
        // and moving the children to the right of the path into the copy
        while (parent != null && depth <= path.depth()) {
            WmiCompositeModel child = null;
            WmiCompositeModel parentChild = null;

            // Entry depth-1 of the path is the child index at the level of last.
            int index = path.peek( depth - 1 );
            WmiModel node = last.getChild( index );

            if (node instanceof WmiCompositeModel) {
                child = (WmiCompositeModel)node;
                // The position is at the very start of child, so child moves whole, because index
                // is not advanced. Reusing child as the next parent makes parent == last below, so
                // nothing more is moved at deeper levels.
                if (!copyAll && allZeroFrom( path, depth )) {
                    parentChild = child;
                }
                else if (copyAll || !matchesFrom( child, path, depth )) {
                    parentChild = cloneNode( child );
                    if (parentChild != null) {
                        changes = true;
                        parent.insertChild( parentChild );
                    }
                    index++;
                }
                else {
                    index++;
                    node = last.getChild( index );
                    if (node instanceof WmiCompositeModel) {
                        parentChild = (WmiCompositeModel)node;
                    }
                }
            }
            else {
                // Leaf level: the text node is split so that its tail becomes a separate node the
                // move step carries. An offset of 0 leaves index unchanged so the whole node
                // moves; an offset at the length splits nothing.
                WmiModel locationNode = location.getNode();
                int selectionEnd = location.getOffset();
                if (selectionEnd > 0 && locationNode instanceof TextNode) {
                    TextNode textNode = (TextNode)locationNode;
                    if (selectionEnd < textNode.getLength()) {
                        changes = true;
                        // split the text at the location offset
                        textNode.splitAt( location.getOffset() );
                    }
                    index++;
                }
            }

            // This moves the remaining children of 'last' into the copy
            int end = last.size2();
            // The parent != last test covers the case where child was reused as the parent.
            if (end > index && parent != last) {
                changes = true;
                // The nodes are collected before removeRange, since removal shifts indices. For
                // example, end 5 and index 2 collect children 2 to 4.
                WmiModel[] lastChildren = new WmiModel[end - index];
                for ( int i = index; i < end; i++ ) {
                    lastChildren[i - index] = last.getChild( i );
                }
                last.removeRange( index, lastChildren.length );
                // The nodes are appended after the clone inserted above, which keeps document
                // order.
                int offset = parent.size2();
                parent.insertAllAt( lastChildren, offset );
            }
            depth++;
            parent = parentChild;
            last = child;
        }

        // Insert the copy into the tree right after the root
        if (changes && sharedChild != null) {
            WmiCompositeModel tree = root.getParent();
            tree.insertAt( sharedChild, tree.indexOf( root ) + 1 );
            // Refreshed only after it is in the tree.
            if (sharedChild instanceof AssessmentSection) {
                ((AssessmentSection)sharedChild).refresh();
            }
        }
        return changes ? sharedChild : null;
    }
}
