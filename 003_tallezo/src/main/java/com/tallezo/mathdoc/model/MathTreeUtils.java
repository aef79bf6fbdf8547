package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.math.DagNode;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.util.SearchAlgorithms;
import com.tallezo.util.WmiSearchException;
import com.tallezo.util.WmiSearchVisitor;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

/**
 *
 * Provides a repository for assorted utility methods related to the MathDoc document
 * model.
 */

public class MathTreeUtils {

    /**
     * These adapters hold no per-call state, so one shared instance of each serves every search.
     */
    private static ContainerChildOperation childOperation = new ContainerChildOperation();
    private static ComponentChildOperation componentOperation = new ComponentChildOperation();
    private static ParentNodeOperation parentOperation = new ParentNodeOperation();

    /**
     * Both handlers stay null until setDeepCopyHandlers runs, and deepCopy refuses to run while
     * either is null.
     */
    private static AbstractModelWriter deepCopyWriter = null;
    private static ImportSession deepCopyReader = null;

    /**
     *
     * Copy item from document matching Iterator name to HashMap. This method
     * makes no assumptions about the type of either the iterator or map.
     *
     * @param doc    The document from which to read the objects.
     * @param tag    The predefined category, as referenced in the DocumentModel
     * @param map    The map to contain the contents.
     *
     * @throws NoReadAccessException Thrown if a read lock cannot be acquired on the document.
     *
     * @see  com.tallezo.mathdoc.model.DocumentModel
     **/
    public static void fillMap(DocumentModel doc, int tag, HashMap map) throws NoReadAccessException {
        // Keys are looked up by their string form but stored in the map as the original key
        // objects. An entry already in the map under an equal key is overwritten.
        Iterator names = doc.namesIterator(tag);

        while (names.hasNext()) {
            Object key = names.next();
            Object value = doc.getNamedElement(tag, key.toString());
            map.put(key, value);
        }
    }

    /**
     * <p>Scans upward from the position within the document specified by the
     * <code>NodeCursor cursor</code> comparing each ancestor
     * with the first argument </p>
     *
     * @param cursor An absolute position within the document
     * @param ancestorTags A List of the tags to be tested against.
     * @param start true IFF start of node is wanted
     *
     * @return NodePath between location in cursor and ancestor node or
     * root node.  The root node is taken to be the final node visited
     * before one of the nodes in \c ancestorTags or the top of the tree is reached.
     *
     * @throws NoReadAccessException Thrown if a read lock could not be
     * acquired on the relevant nodes.
     *
     * @see com.tallezo.mathdoc.model.NodePath
     */

    public static NodePath ancestorPath(NodeCursor cursor, ModelType[] ancestorTags,
                                        boolean start) throws NoReadAccessException {

        // The path starts at the matched ancestor, or at the original cursor position when nothing
        // matches.
        NodePath newPath = new NodePath(ancestorCursor(cursor, ancestorTags, start));

        return newPath;
    }

    /**
     * <p>Scans upward from the position within the document specified by the
     * <code>NodeCursor cursor</code> comparing each ancestor
     * with the first argument </p>
     *
     * @param cursor An absolute position within the document
     * @param ancestorTags A List of the tags to be tested against.
     * @param start true IFF start of node is wanted
     *
     * @return NodeCursor between location in \c cursor and ancestor node or
     * root node.  The root node is taken to be the final node visited
     * before one of the nodes in \c ancestorTags or the top of the tree is reached.
     *
     * @throws NoReadAccessException Thrown if a read lock could not be
     * acquired on the relevant nodes.
     *
     * @see com.tallezo.mathdoc.model.NodePath
     * @see com.tallezo.mathdoc.model.NodeCursor
     */

    public static NodeCursor ancestorCursor(NodeCursor cursor, ModelType[] ancestorTags,
                                boolean start) throws NoReadAccessException {

        // The starting node itself counts as the ancestor when its own type is in the list.
        ModelNode node = cursor.getNode();
        ModelType tag = node.getType();
        ModelNode ancestor = null;

        for (int j = 0; j < ancestorTags.length && ancestor == null; j++) {
            if (tag == ancestorTags[j]) {
                ancestor = node;
            }
        }

        // Tag order outranks nearness here; see findAncestorWithAnyTag.
        if (ancestor == null) {
            ancestor = findAncestorWithAnyTag(node, ancestorTags);
        }

        // Offset 0 marks the start of the ancestor and -1 its end. With no match, the caller's own
        // cursor object is returned unchanged.
        if (ancestor != null) {
            cursor = new NodeCursor(ancestor, (start ?  0 : -1));
        }

        return cursor;
    }

    /**
     * Returns the index, within ancestor, of the child of ancestor that contains node, or 0 when
     * node is ancestor itself. Precondition: ancestor must be node or one of its ancestors;
     * otherwise the walk runs out to a null parent before indexOf is reached.
     */
    public static int indexInAncestor(CompositeModel ancestor,
                                      ModelNode node)
        throws NoReadAccessException {

        ModelNode currentNode = node;
        CompositeModel currentParent;

        if (ancestor == node) {
            return 0;
        }

        currentParent = node.getParent();
        // currentNode and currentParent climb in step, so currentNode is always a direct child of
        // currentParent.
        while (currentParent != ancestor &&
               currentParent != null) {
            currentNode = currentNode.getParent();
            currentParent = currentParent.getParent();
        }
        return currentParent.indexOf(currentNode);
    }

    /**
     * Produces an identifying list of indices
     */

    public static NodePath leftmostPath(CompositeModel root) throws NoReadAccessException {

        // A 0 is pushed at each level while following first children, and on reaching a leaf a
        // last 0 is pushed as the offset before its first character. Example: root, then row, then
        // text gives 0, 0, 0. An empty composite ends the path with no leaf offset.
        NodePath path = new NodePath(root);
        CompositeModel current = root;
        ModelNode n;

        while (current != null && current.size() > 0) {
            path.push(0);
            n = current.getChild(0);
            if (n instanceof CompositeModel) {
                current = (CompositeModel) n;
            } else {
                current = null;
                path.push(0);
            }
        }

        return path;
    }

    /**
     * Produces an identifying list of indices
     */

    public static NodePath rightmostPath(CompositeModel root) throws NoReadAccessException {

        // This mirrors leftmostPath: it follows last children, and a leaf ends the path with -1,
        // meaning its end. Example: a root of three children whose last child is a leaf gives 2,
        // -1.
        NodePath path = new NodePath(root);
        CompositeModel current = root;
        ModelNode n;
        int index;

        while (current != null && current.size() > 0) {
            index = current.size() - 1;
            path.push(index);
            n = current.getChild(index);
            if (n instanceof CompositeModel) {
                current = (CompositeModel) n;
            } else {
                current = null;
                path.push(-1);
            }
        }

        return path;
    }

    /**
     *
     * If child is non-zero length Text, shift child appropriately.
     * Generally:
     *
     *  <UL>
     *  <LI> offset = 0 refers to immediately before the character
     *  <LI> offset = Text.getLength() refers to immediately after the character
     *  </UL>
     */

    public static int shiftChildIndex(ModelNode child, int offset) throws ModelIndexOutOfBoundsException,
        NoReadAccessException, NoWriteAccessException {

        // Returns the child index at which content for the given offset belongs, or -1 when child
        // is not found in its parent; child must have a parent. Offset 0 gives the child's own
        // index and any positive offset gives the next index. An offset strictly inside a
        // TextNode's length or a composite's size splits the child there, which is why write
        // access is needed. Example: a text of length 5 at index 3 with offset 2 is split at 2 and
        // the result is 4; offset 5 gives 4 with no split.
        int result = -1;
        CompositeModel parent = child.getParent();
        int index = parent.indexOf(child);
        if (index >= 0) {
            if (child instanceof TextNode) {
                TextNode targetNode = (TextNode) child;
                if (offset > 0) {
                    index++;
                    if (offset < targetNode.getLength()) {
                        targetNode.splitAt(offset);
                    }
                }
            } else {
                if (offset > 0) {
                    index++;
                    if ((child instanceof CompositeModel) && (offset < ((CompositeModel) child).size())) {
                        ((CompositeModel) child).splitAt(offset);
                    }
                }
            }
            result = index;
        }
        return result;
    }

    public static ModelType findTagByName(String n) {
        // The loop has no break, so if two types share a label the last one wins. The result is
        // null when no label equals n.
        ModelType t = null;
        for (int i = 0; i < ModelType.ALL_TYPES.length; i++) {
            if (ModelType.ALL_TYPES[i].getLabel().equals(n)) {
                t = ModelType.ALL_TYPES[i];
            }
        }

        return t;
    }

    public static boolean isLeadingPosition(NodeCursor p) throws NoReadAccessException {

        // A null cursor or null node gives false, and only offset 0 can be leading.
        boolean isLeading = false;
        ModelNode n = null;
        int pos = -1;

        if (p != null) {
            n = p.getNode();
            pos = p.getOffset();
        }

        if (n != null && pos == 0) {
            isLeading = true;

            // Inside a DagNode the position only leads if the node is the first
            // component of every enclosing DagNode.
            if (n instanceof DagNode) {
                CompositeModel c = n.getParent();
                while (c instanceof DagNode) {
                    // Matching is by identity against component 0, not child 0.
                    if (c.getComponent(0) == n) {
                        n = c;
                        c = n.getParent();
                    } else {
                        return false;
                    }
                }
            }
        }

        return isLeading;
    }

    public static boolean isEmptyPlaceholder(ModelNode node) throws NoReadAccessException {

        // Only a MathIdentifier of length 0 counts; null or any other node type gives false.
        boolean isPlaceholder = false;
        if (node instanceof MathIdentifier && ((MathIdentifier) node).getLength() == 0) {
            isPlaceholder = true;
        }

        return isPlaceholder;
    }

    public static ModelNode findFirstWithAttribute(ModelNode node,
                                                   Object attName)
        throws NoReadAccessException {

        // The condition excludes node itself, so only a proper ancestor can be returned.
        return (ModelNode) searchParents(node,
                                         new AttributeMatchCondition(node, attName));
    }

    public static ModelNode findFirstByAttribute(ModelNode node,
                                                 Object attName,
                                                 Object attValue)
        throws NoReadAccessException {

        return (ModelNode) searchParents(node,
                                         new AttributeValueMatchCondition(node, attName, attValue));
    }

    public static boolean isAncestorOf(ModelNode ancestor,
                                       ModelNode node)
        throws NoReadAccessException {

        // A node is never its own ancestor: equal arguments return false without searching.
        CompositeModel ancestor_ = null;

        if (ancestor != node) {
            ancestor_ = searchParents(node,
                                      new IdentityMatchCondition(ancestor));
        }

        return ancestor_ != null;
    }

    public static CompositeModel findAncestorWithTag(ModelNode n, ModelType type)
        throws NoReadAccessException {

        // The search starts at the parent, so n itself is never returned, and a null n gives null.
        CompositeModel parent = (n != null ?  n.getParent() : null);
        {

            while (parent != null) {
                if (parent.getType() == type) {
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
        }

        return parent;
    }

    /**
     * This method scans for an ancestor whose type is amongst a list of possible types. The
     * search starts with the lists of possible ancestor types, and crawls up the current
     * ancestor chain using the first matching type in the list, then the second, then the
     * third, etc. Tracing a node's parent tree, then those of its parents, etc., run until
     * a match is found
     *
     * @param n The initial node from which the search is launched.
     * @param types The list of possible match types.
     * @return The identified ancestor if any, or null.
     * @exception NoReadAccessException Thrown if a lock cannot be acquired on the document
     * model.
     */
    public static CompositeModel findAncestorWithAnyTag(ModelNode n, ModelType[] types)
        throws NoReadAccessException {

        // Each type is tried against the whole ancestor chain before the next type is tried.
        // Example: for the chain n, then A (MROW), then B (MTD), with types {MTD, MROW}, the
        // result is B even though A is nearer. findParentWithAnyTag returns the nearest instead.
        CompositeModel ancestor = null;
        for (int i = 0; i < types.length && ancestor == null; i++) {
            ancestor = findAncestorWithTag(n, types[i]);
        }

        return ancestor;
    }

    /**
     * This method checks the given node's parent to see if its type is one of the
     * given types. If it is not a match, the parent's ancestors are checked the same
     * way, one level at a time.
     *
     * @param n The given node.
     * @param types The list of possible match types.
     * @return The nearest ancestor whose type is one of the given types, or null.
     * @exception NoReadAccessException Thrown if a lock cannot be acquired on the document
     * model.
     */
    public static CompositeModel findParentWithAnyTag(ModelNode n, ModelType[] types)
    throws NoReadAccessException {

        // Nearest wins here: each level is tested against every type before the recursion climbs
        // one level. A null n or a root node gives null.
        CompositeModel ancestor = null;
        if (n != null) {
            CompositeModel parent = n.getParent();
            if (parent != null) {
                ModelType type = parent.getType();
                for (int i = 0; i < types.length && ancestor == null; i++) {
                    if (type == types[i]) {
                        ancestor = parent;
                    }
                }
                if (ancestor == null) {
                    ancestor = findParentWithAnyTag(parent, types);
                }
            }
        }

        return ancestor;
    }

    public static ModelNode findNextByAttribute(ModelNode node,
                                                Object attName,
                                                Object attValue)
        throws NoReadAccessException {

        // Direction 1 moves toward later children and -1 toward earlier ones, the same step
        // searchSiblingsForward takes. The start node is excluded from matching.
        return searchChildren(node,
                              childOperation,
                              new AttributeValueMatchCondition(node,
                                                               attName,
                                                               attValue), 1);
    }

    public static ModelNode findNextWithAttribute(ModelNode node,
                                                  Object attName)
        throws NoReadAccessException {

        return searchChildren(node,
                              childOperation,
                              new AttributeMatchCondition(node, attName),
                              1);
    }

    public static CompositeModel findAncestorOfClass(ModelNode n,
                                                     Class klass)
        throws NoReadAccessException {

        // Unlike findAncestorWithTag, n must not be null. The search starts at the parent.
        CompositeModel parent = n.getParent();
        {

            while (parent != null) {
                if (klass.isInstance(parent)) {
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
        }

        return parent;
    }

    public static ModelNode findNextOfClass(ModelNode parent,
                                                               Class klass)
        throws NoReadAccessException {

        return searchChildren(parent,
                              childOperation,
                              new ClassMatchCondition(parent, klass),
                              1);
    }

    public static ModelNode findNextWithTag(ModelNode parent,
                                            ModelType t)
        throws NoReadAccessException {

        return searchChildren(parent,
                              childOperation,
                              new TagMatchCondition(parent, t),
                              1);
    }

    public static ModelNode findPreviousWithTag(ModelNode parent,
                                                ModelType t)
        throws NoReadAccessException {

        return searchChildren(parent,
                              childOperation,
                              new TagMatchCondition(parent, t),
                              -1);
    }

    /**
     * Searches forward from the given root for a node that is not a CompositeModel.
     */
    public static ModelNode findFirstLeaf(CompositeModel root)
        throws NoReadAccessException {

        // Only a node that is not a CompositeModel matches, so an empty composite is never
        // returned.
        return searchChildren(root,
                              childOperation,
                              new NonInstanceMatchCondition(CompositeModel.class),
                              1);
    }

    /**
     * Searches backward from the given root for a node that is not a CompositeModel.
     */
    public static ModelNode findLastLeaf(CompositeModel root)
        throws NoReadAccessException {

        return searchChildren(root,
                              childOperation,
                              new NonInstanceMatchCondition(CompositeModel.class),
                              -1);
    }

    /**
     * Searches the nodes following the given node, within the boundary, for a node
     * that is not a CompositeModel.
     */
    public static ModelNode findNextLeaf(CompositeModel boundary,
                                         ModelNode node)
        throws NoReadAccessException {

        return searchSiblingsForward(boundary,
                                     node,
                                     new NonInstanceMatchCondition(CompositeModel.class),
                                     1);
    }

    /**
     * Searches the nodes preceding the given node, within the boundary, for a node
     * that is not a CompositeModel.
     */
    public static ModelNode findPreviousLeaf(CompositeModel boundary,
                                             ModelNode node)
        throws NoReadAccessException {

        // searchSiblingsForward and searchSiblingsBackward differ in how they access nodes, not in
        // direction: the first uses children and the second components. Direction comes from the
        // last argument, so -1 here moves to earlier siblings.
        return searchSiblingsForward(boundary,
                                     node,
                                     new NonInstanceMatchCondition(CompositeModel.class),
                                     -1);
    }

    public static ModelNode findPreviousByAttribute(ModelNode parent,
                                                    Object attName,
                                                    Object attValue)
        throws NoReadAccessException {

        // Components are walked through componentOperation rather than children, with direction 1.
        return searchChildren(parent,
                              componentOperation,
                              new AttributeValueMatchCondition(parent, attName, attValue),
                              1);
    }

    public static ModelNode findNextWithAnyTag(ModelNode root,
                                               ModelType[] tags)
        throws NoReadAccessException {

        return searchChildren(root,
                              childOperation,
                              new AnyTagMatchCondition(root, tags),
                              1);
    }

    public static ModelNode findPreviousWithTagReversed(ModelNode parent,
                                                        ModelNode sibling,
                                                        ModelType t)
        throws NoReadAccessException {

        // Components are walked via searchSiblingsBackward, with direction -1. The sibling itself
        // is excluded.
        return searchSiblingsBackward(parent,
                                      sibling,
                                      new TagMatchCondition(sibling, t),
                                      -1);
    }

    public static ModelNode findNextOfClassWithin(ModelNode parent,
                                                                 ModelNode sibling,
                                                                 Class klass)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new ClassMatchCondition(sibling, klass),
                                     1);

    }

    public static ModelNode findNextWithTagWithin(ModelNode parent,
                                                  ModelNode sibling,
                                                  ModelType t)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new TagMatchCondition(sibling, t),
                                     1);

    }

    public static ModelNode findNextWithAnyTagWithin(ModelNode parent,
                                                     ModelNode sibling,
                                                     ModelType[] t)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new AnyTagMatchCondition(sibling, t),
                                     1);

    }

    public static ModelNode findNextWithAttributeWithin(ModelNode parent,
                                                        ModelNode sibling,
                                                        Object att)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new AttributeMatchCondition(sibling, att),
                                     1);

    }

    public static ModelNode findNextByAttributeWithin(ModelNode parent,
                                                      ModelNode sibling,
                                                      Object attName,
                                                      Object attValue)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new AttributeValueMatchCondition(sibling, attName, attValue),
                                     1);
    }

    public static ModelNode findPreviousOfClassWithin(ModelNode parent,
                                                                     ModelNode sibling,
                                                                     Class klass)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new ClassMatchCondition(sibling, klass),
                                     -1);
    }

    public static ModelNode findPreviousWithTagWithin(ModelNode parent,
                                                      ModelNode sibling,
                                                      ModelType t)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new TagMatchCondition(sibling, t),
                                     -1);
    }

    public static ModelNode findNextWithTagReversed(ModelNode parent,
                                                    ModelNode sibling,
                                                    ModelType t)
        throws NoReadAccessException {

        return searchSiblingsBackward(parent,
                                      sibling,
                                      new TagMatchCondition(sibling, t),
                                      1);
    }

    public static ModelNode findPreviousByAttributeWithin(ModelNode parent,
                                                          ModelNode sibling,
                                                          Object attName,
                                                          Object attValue)
        throws NoReadAccessException {

        return searchSiblingsForward(parent,
                                     sibling,
                                     new AttributeValueMatchCondition(sibling, attName, attValue),
                                     -1);
    }

    public static ModelNode findNextByAttributeReversed(ModelNode parent,
                                                     ModelNode sibling,
                                                     Object attName,
                                                     Object attValue)
        throws NoReadAccessException {

        return searchSiblingsBackward(parent,
                                      sibling,
                                      new AttributeValueMatchCondition(sibling, attName, attValue),
                                      -1);
    }

    /**
     * Adds every node below the given node whose type is the given tag to the collection.
     */
    public static void collectDescendantsWithTag(ModelNode node,
                                                 ModelType tag,
                                                 Collection results)
        throws NoReadAccessException {

        collectDescendantsWithTag(node, tag, results, null);
    }

    /**
     * Adds every node below the given node whose type is the given tag to the collection,
     * using pruneTag as the second condition of the search.
     */
    public static void collectDescendantsWithTag(ModelNode node,
                                                 ModelType tag,
                                                 final Collection results,
                                                 ModelType pruneTag)
        throws NoReadAccessException {

        // A null collection is rejected before any node is visited.
        if (results == null) {
            throw new IllegalArgumentException();
        }

        visitDescendantsMatching(node, new WmiSearchVisitor() {
            public int visitMatch(Object match) {
                // The visitor returns 0 after a successful add and 2 when the collection refuses
                // the match. A refusal is swallowed, not thrown to the caller.
                int result = 2;
                try {
                    results.add(match);
                    result = 0;
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    // The collection refused the match.
                }
                return result;
            }
        }, tag, pruneTag);
    }

    /**
     * Adds every node below the given node that is an instance of the given class to the
     * collection.
     */
    public static void collectDescendantsOfClass(ModelNode node,
                                                 Class klass,
                                                 Collection results)
        throws NoReadAccessException {

        collectDescendantsOfClass(node, klass, results, null);
    }

    /**
     * Adds every node below the given node that is an instance of the given class to the
     * collection, using pruneClass as the second condition of the search.
     */
    public static void collectDescendantsOfClass(ModelNode node,
                                                 Class klass,
                                                 final Collection results,
                                                 Class pruneClass)
        throws NoReadAccessException {

        if (results == null) {
            throw new IllegalArgumentException();
        }

        visitDescendantsMatching(node, new WmiSearchVisitor() {
            public int visitMatch(Object match) {
                // The return codes match the tag variant: 0 after an add, 2 on refusal.
                int result = 2;
                try {
                    results.add(match);
                    result = 0;
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    // The collection refused the match.
                }
                return result;
            }
        }, klass, pruneClass);
    }

    // matchType and pruneType may each be a ModelType, a Class or null.
    private static void visitDescendantsMatching(ModelNode node,
                                                 WmiSearchVisitor visitor,
                                                 Object matchType,
                                                 Object pruneType)
        throws NoReadAccessException {

        // Any other matchType, including null, leaves the condition null. Both conditions exclude
        // node itself, so the start node is never matched or pruned by them.
        SearchAlgorithms.MatchCondition matchCondition = null;
        if (matchType instanceof ModelType) {
            matchCondition = new TagMatchCondition(node, (ModelType) matchType);
        } else if (matchType instanceof Class) {
            matchCondition = new ClassMatchCondition(node, (Class) matchType);
        }

        SearchAlgorithms.MatchCondition pruneCondition = null;
        if (pruneType instanceof ModelType) {
            pruneCondition = new TagMatchCondition(node, (ModelType) pruneType);
        } else if (pruneType instanceof Class) {
            pruneCondition = new ClassMatchCondition(node, (Class) pruneType);
        }

        try {
            SearchAlgorithms.visitMatchingNodes(node,
                                                childOperation,
                                                matchCondition,
                                                pruneCondition,
                                                1,
                                                visitor);
        } catch (WmiSearchException e) {
            // Only a wrapped NoReadAccessException is rethrown. Any other cause is swallowed and
            // the visit simply ends.
            Exception originalException = e.getOriginalException();
            if (originalException instanceof NoReadAccessException) {
                throw (NoReadAccessException) originalException;
            }
        }
    }

    public static void visitDescendants(ModelNode node,
                                        WmiSearchVisitor visitor)
        throws NoReadAccessException {

        visitDescendantsMatching(node, visitor, null, null);
    }

    public static void visitDescendants(ModelNode node,
                                        WmiSearchVisitor visitor,
                                        ModelType tag)
        throws NoReadAccessException {

        visitDescendantsMatching(node, visitor, tag, null);
    }

    public static void visitDescendants(ModelNode node,
                                        WmiSearchVisitor visitor,
                                        ModelType tag,
                                        ModelType pruneTag)
        throws NoReadAccessException {

        visitDescendantsMatching(node, visitor, tag, pruneTag);
    }

    /**
     * Returns the common ancestor for a pair of cursors.
     *
     * @param cursor1 The first NodeCursor
     * @param cursor2 The second NodeCursor
     *
     * @return ModelNode The common ancestor, or the root of the first cursor's node if
     * the cursors share no ancestor below their roots.
     *
     * @throws NoReadAccessException Thrown if a read lock cannot be acquired on the model nodes.
     */
    public static ModelNode commonAncestorOf(NodeCursor cursor1,
                                             NodeCursor cursor2)
        throws NoReadAccessException {


        return commonAncestor(cursor1.getNode(), cursor2.getNode());
    }

    /**
     * Returns the common ancestor for a pair of ModelNodes.
     *
     * @param target The first ModelNode
     * @param source The second ModelNode
     *
     * @return The common ancestor, or the root of target if the nodes share no
     * ancestor below their roots.
     *
     * @throws NoReadAccessException Thrown if a read lock cannot be acquired on the model nodes.
     */
    public static ModelNode commonAncestor(ModelNode target, ModelNode source)
        throws NoReadAccessException {

        // Each stack is filled leaf first, so its top is the root. Example: for target R, A, B and
        // source R, A, C, the roots are skipped, A equals A, then B and C differ, so the result is
        // A. If target is an ancestor of source, target itself is returned. Nodes in separate
        // trees give target's root.
        ModelNode ancestor = null;
        ModelNode currentNode;
        Stack newStack = new Stack();
        Stack oldStack = new Stack();

        currentNode = target;
        while (currentNode != null) {
            newStack.push(currentNode);
            currentNode = currentNode.getParent();
        }

        currentNode = source;
        while (currentNode != null) {
            oldStack.push(currentNode);
            currentNode = currentNode.getParent();
        }

        // The roots are popped from both stacks without being compared.
        ancestor = (ModelNode) newStack.pop();
        oldStack.pop();

        while (!newStack.isEmpty() && !oldStack.isEmpty()) {

            // Nodes are compared by identity.
            if (newStack.peek() != oldStack.peek()) {
                break;
            }

            ancestor = (ModelNode) newStack.pop();
            oldStack.pop();
        }

        return ancestor;
    }

    public static ModelNode deepCopy(ModelNode source, DocumentModel destinationDoc) throws NoReadAccessException, NoWriteAccessException {

        // The handlers are static and set through setDeepCopyHandlers; until both are set, every
        // copy fails here.
        if (deepCopyReader == null || deepCopyWriter == null) {
            throw new IllegalStateException("setDeepCopyIOHandlers must be called prior to invoking deepCopy.");
        }

        // The copy is made by serialising source to a string and parsing it back under a temporary
        // root in destinationDoc.
        ModelNode deepCopy = null;
        // The root is merely a trick to get the node to parse; we will actually return
        // just the copy.
        CompositeModel root = new TypedNode(destinationDoc, null);

        // Set up the streams.
        StringWriter writer = new StringWriter();

        try {
            deepCopyWriter.write2(writer, source);
        } catch (WriterException we) {
            // Write and read failures are reported and give null rather than an exception.
            ExceptionDialog.report(we);
            return null;
        }

        // Read back what was written.
        StringReader reader = new StringReader(writer.toString());

        // Use the parser to build the tree from the writer into the root.
        try {
            deepCopyReader.readDocument(reader, root, 0);
        } catch (ReaderException re) {
            ExceptionDialog.report(re);
            return null;
        } catch (ModelIndexOutOfBoundsException m) {
            ExceptionDialog.report(m);
            return null;
        }

        // Only the first child of the temporary root is taken. Clearing its parent leaves the
        // returned copy detached from that root.
        deepCopy = root.getChild(0);
        deepCopy.setParent(null);

        return deepCopy;
    }

    /**
     * These handlers are shared by every later deepCopy call. Passing null for either one makes
     * deepCopy throw IllegalStateException.
     */
    public static void setDeepCopyHandlers(ImportSession importSession, AbstractModelWriter mathModelWriter) {
        deepCopyReader = importSession;
        deepCopyWriter = mathModelWriter;
    }


    private static ModelNode searchChildren(ModelNode parent,
                                            SearchAlgorithms.ChildOperation op,
                                            SearchAlgorithms.MatchCondition matchCondition,
                                            int startIndex)
        throws NoReadAccessException {

        ModelNode childNode = null;
        try {
            childNode = (ModelNode) SearchAlgorithms.findMatchingNode(parent,
                                                                      op,
                                                                      matchCondition,
                                                                      startIndex);
        } catch (WmiSearchException e) {
            // The conditions imposed by the methods involved in the
            // search algorithm utilized guarantee that a
            // NoReadAccessException will be the only underlying
            // exception that can be thrown.
            Exception originalException = e.getOriginalException();
            if (originalException instanceof NoReadAccessException) {
                throw (NoReadAccessException) originalException;
            }
        }
        // Null means either no match or a search failure whose cause was not a
        // NoReadAccessException.
        return childNode;
    }

    private static CompositeModel searchParents(ModelNode parent,
                                                SearchAlgorithms.MatchCondition matchCondition)
        throws NoReadAccessException {
        CompositeModel parentNode = null;

        try {
            parentNode = (CompositeModel) SearchAlgorithms.findAncestor(parent,
                                                                        parentOperation,
                                                                        matchCondition);
        } catch (WmiSearchException e) {
            // The conditions imposed by the methods involved in the
            // search algorithm utilized guarantee that a
            // NoReadAccessException will be the only underlying
            // exception that can be thrown.
            Exception originalException = e.getOriginalException();
            if (originalException instanceof NoReadAccessException) {
                throw (NoReadAccessException) originalException;
            }
        }

        return parentNode;
    }


    private static ModelNode searchSiblingsForward(ModelNode boundary,
                                                   ModelNode sibling,
                                                   SearchAlgorithms.MatchCondition matchCondition,
                                                   int startOffset)
        throws NoReadAccessException {

        // The neighbour of sibling in the given direction is visited first, then that neighbour's
        // subtree, then the walk recurses from the neighbour. When the parent runs out of
        // children, the walk climbs to the parent and continues from its neighbour, stopping at
        // boundary. Example: for parent [a, b, c], sibling a and direction 1, the order is b, b's
        // subtree, c, c's subtree, then past the parent. Each sibling visited adds one recursion
        // level. A null sibling gives null.
        ModelNode returnedNode = null;
        CompositeModel t = sibling != null ? sibling.getParent() : null;
        ModelNode g;
        int index = -1;

        // The index gets +1 for direction 1 and -1 for any other value. It is used only when t is
        // non-null.
        index = (t != null ? t.indexOf(sibling) : -1) + (startOffset == 1 ? 1 : -1);

        if (t != null) {
            if (index >= 0 && index < t.size()) {
                g = t.getChild(index);
                if (matchCondition.matchesCondition(g)) {
                    returnedNode = g;
                } else {
                    // The subtree is searched in the same direction, and the condition still
                    // excludes the original sibling.
                    returnedNode = searchChildren(g,
                                                  childOperation,
                                                  matchCondition,
                                                  startOffset);
                }
                // The walk moves on to the next neighbour only when neither the neighbour nor its
                // subtree matched.
                if (returnedNode == null) {
                    returnedNode = searchSiblingsForward(boundary,
                                                         g,
                                                         matchCondition,
                                                         startOffset);
                }
            } else if (t != null && t != boundary) {
                returnedNode = searchSiblingsForward(boundary,
                                                     t,
                                                     matchCondition,
                                                     startOffset);
            }
        }

        return returnedNode;
    }

    /**
     * This is the same walk as searchSiblingsForward, but it goes through getComponent and
     * indexOfChild, and subtrees are searched via componentOperation. sibling must not be null.
     */
    private static ModelNode searchSiblingsBackward(ModelNode boundary,
                                                    ModelNode sibling,
                                                    SearchAlgorithms.MatchCondition matchCondition,
                                                    int startOffset)
        throws NoReadAccessException {

        ModelNode returnedNode = null;
        CompositeModel t = sibling.getParent();
        ModelNode g = null;
        int index = -1;

        index = (t != null ? t.indexOfChild(sibling) : -1) + (startOffset == 1 ? 1 : -1);

        if (t != null) {
            if (index >= 0 && index < t.size()) {
                g = t.getComponent(index);
                if (matchCondition.matchesCondition(g)) {
                    returnedNode = g;
                } else {
                    returnedNode = searchChildren(g,
                                                  componentOperation,
                                                  matchCondition,
                                                  startOffset);
                }
                if (returnedNode == null) {
                    returnedNode = searchSiblingsBackward(boundary,
                                                          g,
                                                          matchCondition,
                                                          startOffset);
                }
            } else if (t != null && t != boundary) {
                returnedNode = searchSiblingsBackward(boundary,
                                                      t,
                                                      matchCondition,
                                                      startOffset);
            }
        }

        return returnedNode;
    }


    /**
     * This method iterates over the direct children of the specified CompositeModel, and returns the total
     * number of them that are not WrapperNodes.
     *
     * @param c The CompositeModel whose children will be traversed.
     *
     * @return The number of direct children of c that are not WrapperNodes.
     *
     * @exception NoReadAccessException Thrown if a read lock could not be acquired on the
     * document model.
     */
    public static int countNonSeparators(CompositeModel c)throws NoReadAccessException  {

        // An empty container gives 0. Together with countSeparators the two counts always sum to
        // size().
        int count = 0;
        int end = c.size();
        for (int i = 0; i < end; i++) {
            ModelNode child = c.getChild(i);
            count += (child instanceof WrapperNode) ? 0 : 1;
        }

        return count;
    }


    /**
     * This method iterates over the direct children of the specified CompositeModel, and returns the total
     * number of them that are WrapperNodes.
     *
     * @param c The CompositeModel whose children will be traversed.
     *
     * @return The number of direct children of c that are WrapperNodes.
     *
     * @exception NoReadAccessException Thrown if a read lock could not be acquired on the
     * document model.
     */
    public static int countSeparators(CompositeModel c)throws NoReadAccessException  {

        int count = 0;
        int end = c.size();
        for (int i = 0; i < end; i++) {
            ModelNode child = c.getChild(i);
            count += child instanceof WrapperNode ? 1 : 0;
        }

        return count;
    }


    /**
     * This method returns the zero-based index of the first direct child of the given CompositeModel
     * c that is not a WrapperNode.
     *
     * @param c The CompositeModel whose children are to be traversed.
     *
     * @return The index of the first non-WrapperNode of c, or -1 if all children are WrapperNodes.
     *
     * @exception NoReadAccessException Thrown if a read lock could not be acquired on the
     * document model.
     */
    public static int indexOfFirstNonSeparator(CompositeModel c) throws NoReadAccessException  {

        // The result is also -1 for an empty container.
        int index = -1;
        int end = c.size();
        for (int i = 0; i < end; i++) {
            ModelNode child = c.getChild(i);
            if (!(child instanceof WrapperNode)) {
                index = i;
                break;
            }
        }

        return index;
    }


    /**
     * This method returns the zero-based index of the first direct child of the given CompositeModel
     * c that is a WrapperNode.
     *
     * @param c The CompositeModel whose children are to be traversed.
     *
     * @return The index of the first WrapperNode of c, or -1 if there are no WrapperNodes.
     *
     * @exception NoReadAccessException Thrown if a read lock could not be acquired on the
     * document model.
     */
    public static int indexOfFirstSeparator(CompositeModel c) throws NoReadAccessException  {

        int index = -1;
        int end = c.size();
        for (int i = 0; i < end; i++) {
            ModelNode child = c.getChild(i);
            if (child instanceof WrapperNode) {
                index = i;
                break;
            }
        }

        return index;
    }


    /**
     * All members are static, so no instances are made.
     */
    private MathTreeUtils() {
    }

    /**
     * This method retrieves a pointer to the previous sibling of the given node if it exists.
     *
     * @param target The reference node.
     *
     * @return The previous ModelNode or null.
     *
     * @throws NoReadAccessException Thrown if a read lock cannot be acquired on the document
     * node.
     */
    public static ModelNode previousSibling(ModelNode target)
        throws NoReadAccessException {

        ModelNode sibling = null;
        // A node without a parent, or the first child, gives null.
        CompositeModel parent = target.getParent();

        if (parent != null) {
            int index = parent.indexOf(target);
            index--;

            if (index > -1) {
                sibling = parent.getChild(index);
            }
        }

        return sibling;
    }


    /**
     * This method retrieves a pointer to the next sibling of the given node if it exists.
     *
     * @param target The reference node.
     *
     * @return The next ModelNode or null.
     *
     * @throws NoReadAccessException Thrown if a read lock cannot be acquired on the document
     * node.
     */
    public static ModelNode nextSibling(ModelNode target)
        throws NoReadAccessException {

        ModelNode sibling =  null;
        // A node without a parent, or the last child, gives null.
        CompositeModel parent = target.getParent();
        if (parent != null) {

            int index = parent.indexOf(target);
            index++;
            if (index < parent.size()) {
                sibling = parent.getChild(index);
            }
        }

        return sibling;
    }

    /**
     * Counts the direct children of the container that are empty placeholders.
     */
    public static int countEmptyChildren(CompositeModel container)
        throws NoReadAccessException {

        // A null container counts as 0.
        int count = 0;

        if (container != null) {

            int size = container.size();

            for (int i = 0; i < size; i++) {
                ModelNode n = container.getChild(i);
                if (isEmptyPlaceholder(n)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * <p> Checks to determine whether the given node can be pruned.
     * A node can be pruned if it contains no content, be it characters or
     * children ModelNode's with content.</p>
     *
     * @param n The node to be tested.
     * @return true IFF n can be pruned.
     * @exception NoReadAccessException Thrown if a read lock can't be acquired on the
     * document.
     */
    public static boolean isPrunable(ModelNode n) throws NoReadAccessException {
        return isPrunableWithin(n, null);
    }

    /**
     * <p> Checks to determine whether the given node can be pruned.
     * A node can be pruned if it contains no content, be it characters or
     * children ModelNode's with content.
     *
     * The context of node matters, though.  An MN, MI, or MO should only empty
     * out.</p>
     *
     * @param n The node to be tested.
     * @param context The context (sub-)tree in which a pruning test is performed
     *
     * @return true IFF n can be pruned.
     *
     * @exception NoReadAccessException Thrown if a read lock can't be acquired on the
     * document.
     */
    public static boolean isPrunableWithin(ModelNode n, ModelNode context) throws NoReadAccessException {

        // The rules, in order: MN, MI and MO are prunable only when empty and not the context.
        // MSPACE, MSQRT, MROOT, MFRAC, MFENCED and MTD are never prunable. An MROW marked
        // "donotprune" is never prunable. Any other composite is prunable only when every child
        // is, so an empty one is prunable. Any other leaf, and null, is never prunable.
        boolean prunability = false;

        ModelType nType = (n != null ? n.getType() : null);

        if (nType != ModelType.MN
            && nType != ModelType.MI
            && nType != ModelType.MO) {

            // None of these six types is ever prunable: each one skips every branch below and
            // keeps false.
            if (nType != ModelType.MSPACE
                && nType != ModelType.MSQRT
                && nType != ModelType.MROOT
                && nType != ModelType.MFRAC
                && nType != ModelType.MFENCED
                && nType != ModelType.MTD) {
                // Drill into these structures to ensure that each of their arguments has content
                // If they are all empty then prune a set of empty brackets

                if (nType == ModelType.MROW &&
                    n.getAttributes().getValue("Typesetting:-msemantics") != null &&
                    n.getAttributes().getValue("Typesetting:-msemantics").equals("donotprune")) {
                    // An MROW whose Typesetting:-msemantics attribute equals "donotprune" is kept
                    // regardless of its children.
                    prunability = false;
                } else if (n instanceof CompositeModel) {

                    CompositeModel cNode = (CompositeModel) n;

                    int count = cNode.size();
                    // prunability starts true so that an empty composite is prunable. The loop
                    // stops at the first child that is not prunable.
                    prunability = true;

                    for (int i = 0; i < count && prunability; i++) {
                        // The same context is passed down, so only that one node is shielded at
                        // any depth.
                        prunability &= isPrunableWithin(cNode.getChild(i), context);
                    }
                }
            }

        } else {

            // MN, MI and MO TextNodes can only be pruned within a given context

            if (n != context) {
                // MN, MI and MO nodes must be TextNodes for this cast. Passing n itself as context
                // keeps it, while isPrunable passes null, so any empty token is prunable there.
                prunability = ((TextNode) n).getLength() == 0;
            }
        }

        return prunability;
    }
}
