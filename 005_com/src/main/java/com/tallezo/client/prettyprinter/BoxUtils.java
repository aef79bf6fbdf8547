package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Utility methods used to examine or manipulate the mapleX layout box tree.
 */
public class BoxUtils
{
    public interface BoxWalkOperation
    {
        /**
         * Operation called for every box encountered during a walk from a root box to a child.
         * 
         * @param box The box currently being visited on the walk to a child box.
         */
        public void visited(LayoutBox box);
    }

    /**
     * Iterator class for walking over the children of a box, starting with the
     * first child and proceeding toward the end of the list of children.
     */
    public static class BoxIterator implements Iterator
    {
        /**
         * Walks forward by child index from 0; remove is not supported.
         */
        private LayoutBox targBox;
        private int position = 0;
        private SelectionData sd = null;
        private LayoutBox lastBox;

        /**
         * Creates a new iterator, starting at the first child of the box.
         *  
         * @param targBox
         */
        public BoxIterator(LayoutBox targBox)
        {
            this.targBox = targBox;
            this.sd = this.targBox.getSelectionData();
            this.position = 0; 
        }

        public boolean hasNext()
        {
            return isBoxForward();
        }
        
        public void remove()
        {
            throw new UnsupportedOperationException("BoxIterator cannot remove layout boxes");
        }
        
        public Object next()
        {
            return forward();
        }

        public LayoutBox forward()
        {
            // Returns the child at the current position, then advances, so hasNext fails once
            // every child has been returned.
            return targBox.getChild(position++);
        }

        public LayoutBox backward()
        {
            return targBox.getChild(--position);
        }

        public boolean isBoxForward()
        {
            return position < targBox.numChildren();
        }

        public boolean isBoxBehind()
        {
            return position > 0;
        }
    }

    /**
     * A return an iterator for the supplied layout box, starting at the
     * leftmost child.
     * 
     * @param box - The box whose children to iterate over.
     * @return - An iterator for the supplied box.
     */
    public static BoxIterator getBoxIterator(LayoutBox box)
    {
        return new BoxIterator(box);
    }

    /**
     * Determines if the target box lies between the start box and the span box,
     * comparing their paths from the root box.
     * 
     * @param rootBox The root of the layout tree.
     * @param target The target box.
     * @param start The box that forms the start of the range.
     * @param span The box that forms the end of the range.
     * 
     * @return true if the target is within the span, false if not.
     */
    public static boolean isBetween(LayoutBox rootBox, LayoutBox target, LayoutBox start, LayoutBox span)
    {
        // The two endpoints always count as inside the range, whatever their paths.
        if (target == start || target == span) {
            return true;
        }

        int[] startBoxPath = getBoxPath(rootBox, start);
        int[] targetBoxPath = getBoxPath(rootBox, target);
        int[] endBoxPath = getBoxPath(rootBox, span);
        boolean valid = true;

        // Paths are compared level by level: the first level where target differs from start
        // decides, and equal values move on to the next level. Example: start [1,2], target [1,3]
        // gives 1 = 1, then 3 > 2, so target is after start.
        for (int i = 0; i < targetBoxPath.length && valid; i++) {
            int value = targetBoxPath[i];
            if(i < startBoxPath.length){ 
                valid = value > startBoxPath[i];
                if(valid){ 
                    break;
                }
                valid = value >= startBoxPath[i];
            }
        }
        // The same comparison against the end path: with end [2,0] and target [1,3], 1 < 2 puts
        // target before the end, so the result is true. Levels beyond the shorter path are never
        // compared, so a tie on every shared level counts as inside.
        for (int i = 0; i < targetBoxPath.length && valid; i++) {
            int value = targetBoxPath[i];
            if(i < endBoxPath.length){ 
                valid = value < endBoxPath[i];
                if(valid){ 
                    break;
                }
                valid = value <= endBoxPath[i];
            }
        }
        
        return valid;

    }

    /**
     * Find the parent of the specified <code>LayoutBox</code> from a given root. 
     * 
     * Parameters: 
     * @param root 
     *          The <code>LayoutBox</code> indicating the root node to start the search
     * @param findTarget
     *          The <code>LayoutBox</code> indicating the target node, whose parent we are looking for 
     * 
     * Returns: 
     * @return
     *      The parent <code>LayoutBox</code> of the specified target  
     */
    public static LayoutBox findParent(LayoutBox root, LayoutBox findTarget)
    {
        LayoutBox parent = null;
        List path = findPathToBox(root, findTarget);

        if (path != null) {
            // The path never holds the target itself, so its last entry is the parent. If the
            // target is not below root, the path is only [root] and root is returned.
            parent = (LayoutBox) path.get(path.size() - 1);
        }
        return parent;
    }

    /**
     * Find the path to a <code>LayoutBox</code> from a given root.
     * 
     * Parameters: 
     * @param root 
     *      The <code>LayoutBox</code> indicating the root node to start the search
     * @param findTarget
     *          The <code>LayoutBox</code> indicating the target node to find
     * @param daglist
     *          The list of <code>Dag</code> used to store the result
     * @see CollectDags  
     * 
     * Returns: 
     * @return
     *          The List <code>List</code> of boxes corresponding to the nodes under the root leading to the target
     *          
     * @see #findPathToBox(LayoutBox,LayoutBox)
     */
    public static List findPathToBox(LayoutBox root, LayoutBox findTarget, List daglist)
    {
        // The given list is filled in place; the returned path is the list of boxes, not the Dags.
        CollectDags walker = new CollectDags(daglist);

        walkPath(root, findTarget, walker);
        return walker.getPath();
    }

    /**
     * Find the path to a <code>LayoutBox</code> from a given root.
     * 
     * Parameters: 
     * @param root 
     *      The <code>LayoutBox</code> indicating the root node to start the search
     * @param findTarget
     *          The <code>LayoutBox</code> indicating the target node to find
     * 
     * Returns: 
     * @return
     *          The List <code>List</code> of boxes corresponding to the nodes under the root leading to the target   
     */
    public static List findPathToBox(LayoutBox root, LayoutBox findTarget)
    {
        BuildPath walker = new BuildPath();

        walkPath(root, findTarget, walker);

        return walker.getPath();
    }

    public static class BuildPath implements BoxWalkOperation
    {
        List path = new LinkedList();

        public void visited(LayoutBox box)
        {
            path.add(box);
        }

        public List getPath()
        {
            return path;
        }
    }

    public static class CollectDags extends BuildPath
    {
        private List daglist; // Used for dags
        public CollectDags(List daglist)
        {
            this.daglist = daglist;
        }

        public void visited(LayoutBox box)
        {
            super.visited(box);
            // Each Dag is added once, judged with List.contains, and a null Dag is collected like
            // any other value.
            if (!daglist.contains(box.getDag()))
                daglist.add(box.getDag());
        }

        public List getDags()
        {
            return daglist;
        }
    }

    /**
     * Get the full path to a LayoutBox from the rootBox of the screen. 
     * 
     * @param rootBox The <code>LayoutBox</code> indicating the root node of the entire layout tree
     * @param item
     *          The <code>LayoutBox</code> indicating the target node to find
     * 
     * Returns: 
     * @return
     *          The child indices leading from rootBox down to item, one per level;
     *          the last entry is the index of item within its parent.
     */
    public static int[] getBoxPath(LayoutBox rootBox, LayoutBox item)
    {
        List pathList = findPathToBox(rootBox, item);
        
        // this path does not contain item. We need to add it so the index to item in it's parent node can be found.
        pathList.add(item);
        
        // One index per parent-to-child step. For example, the list [root, A, item] with A as
        // child 2 of root and item as child 0 of A gives [2, 0].
        int path[] = new int[pathList.size()-1];

        Iterator iter;
        LayoutBox node1 = rootBox;
        LayoutBox node2;

        iter = pathList.iterator();
        // The root is skipped because node1 already starts at rootBox.
        if (iter.hasNext()) {
            iter.next();
        }
        
        int index = 0;
        while (iter.hasNext()) {
            node2 = (LayoutBox) iter.next();
            int n = node1.indexOf(node2);
            path[index] = n;
            node1 = node2;
            index ++;
        }

        return path;
    }

    /**
     * Retrieve the target layout box from the itemPath. Walks from the startingRoot by calling getChild of each node specified by the path.
     * 
     * @param start
     * @param itemPath
     * @return
     * @throws IndexOutOfBoundsException - Throws when no child exists at the path step.
     */
    public static LayoutBox getBoxFromPath(LayoutBox start, int[] itemPath) throws IndexOutOfBoundsException
    {
        LayoutBox root = start;
        // An empty path returns start; a null child at any step is reported with the step and the
        // index.
        for (int i = 0; i < itemPath.length; i++) {
            root = root.getChild(itemPath[i]);
            if (root == null)
                throw new IndexOutOfBoundsException("Path want wrong at step " + i + " index " + itemPath[i]);
        }
        return root;
    }

    /**
     * Calls op for rootBox and for each box on the way down to item, but not for item itself. Each
     * level searches whole subtrees, so the cost grows with tree size times depth.
     */
    public static void walkPath(LayoutBox rootBox, LayoutBox item, BoxWalkOperation op)
    {
        LayoutBox node1 = rootBox;
        LayoutBox node2;
        boolean finished = false;

        while (!finished) {
            node2 = null;

           op.visited(node1);
            for (int i = 0; i < node1.numChildren(); i++) {
                LayoutBox tmp = node1.getChild(i);
                
                if (tmp == item || containsBoxInDepth(tmp, item)) {
                    node2 = tmp;
                    break;
                }

            }

            // The walk stops before visiting item, or when no child holds item, in which case
            // node2 is null.
            if (node2 == item || !containsBoxInDepth(node2, item)) {
                finished = true;
            }
            node1 = node2;
        }
    }

    /**
     * Checks whether a <code>LayoutBox</code>  is a child of another <code>LayoutBox</code>
     * by walking the entire subtree represented by that <code>LayoutBox</code>.
     * 
     * @param node -
     *            <code>LayoutBox</code> that represents the root node to start the search
     * @param inDepth -
     *            <code>LayoutBox</code> that we're checking for
     *             
     * Returns: 
     * @return <code>true</code> if the specified layout box is contained somewhere
     *         in the subtree of the root.
     */
    public static boolean containsBoxInDepth(LayoutBox node, LayoutBox inDepth)
    {
        boolean contains = false;
        if (node == inDepth) {
            contains = true;
        } else if (node != null) {
            for (int i = 0; i < node.numChildren() && !contains; i++) {
                LayoutBox box = node.getChild(i);
                if (box == inDepth) {
                    contains = true;
                    break;
                } else {
                    contains = containsBoxInDepth(box, inDepth);
                }
            }
        }
        return contains;
    }

    /**
     * Locates the common parent of two <code>LayoutBox</code>s
     * 
     * Parameters: 
     * @param root 
     * 		The <code>LayoutBox</code> indicating the root node of the entire layout tree
     * @param c1
     *          The first <code>LayoutBox</code> whose lowest common ancestor we are looking for
     * @param c2
     *          The second <code>LayoutBox</code> whose lowest common ancestor we are looking for
     * 
     * Returns: 
     * @return
     *          The lowest common parent of c1 and c2
     */
    public static LayoutBox findCommonParent(LayoutBox root, LayoutBox c1, LayoutBox c2)
    {
        LayoutBox parent = null;

        List first = findPathToBox(root, c1);
        List second = findPathToBox(root, c2);
        parent = (LayoutBox) findFirstCommonElement(first, second);

        return parent;
    }

    public static Object findFirstCommonElement(List first, List second)
    {
        Object parent = null;
        Object oFirst;
        Object oSecond;
        
        int size1;
        int size2;
        int size;

        size1 = first.size();
        size2 = second.size();
        size = Math.max(size1, size2);

        // This loop is bounded by the shorter list. It returns the last element of the shared
        // prefix, compared by identity, or null when either list is empty or the first elements
        // differ.
        for (int i = 0; i < size && i < size1 && i < size2; i++) {
            oFirst = first.get(i);
            oSecond = second.get(i);
            if (oFirst != oSecond) {
                break;
            } else {
                parent = oFirst;
            }
        }
        return parent;
    }

    /**
     * Specifies which of the two layout boxes is first in linear order of the entire layout.
     * 
     * Parameters: 
     * @param root 
     *      The root layout box that indicates the entire layout tree
     * @param first
     *          The first <code>LayoutBox</code> to compare
     * @param second
     *          The second <code>LayoutBox</code> to compare
     * Returns: 
     * @return 
     *          The layout box that is first in the linear order of the layout, or first if they are equal
     */
    public static LayoutBox whichIsFirstBox(LayoutBox root, LayoutBox first, LayoutBox second)
    {
        LayoutBox ret = first;
        List path1 = findPathToBox(root, first);
        List path2 = findPathToBox(root, second);

        // Each box is appended to its own path so the child index under the common parent can be
        // found. If the two boxes are the same, both indices stay -1 and first is returned.
        path1.add(first);
        path2.add(second);

        // Find the deepest box common to both paths.
        LayoutBox parent = (LayoutBox) findFirstCommonElement(path1, path2);

        // Find the index of the child of parent leading to each box.
        int index1 = -1;
        int index2 = -1;

        for (int i = 0; i < path1.size(); i++) {
            // When one box is an ancestor of the other, the ancestor's path has nothing after the
            // common parent. Its index stays -1, so the ancestor counts as first.
            if (path1.get(i) == parent && i + 1 < path1.size()) {
                index1 = parent.indexOf((LayoutBox) path1.get(i + 1));
                break;
            }
        }

        for (int i = 0; i < path2.size(); i++) {
            if (path2.get(i) == parent && i + 1 < path2.size()) {
                index2 = parent.indexOf((LayoutBox) path2.get(i + 1));
                break;
            }
        }

        // Now that we have the boxes, we need to decide if we will apply the selection preference logic
        SelectionData sd = parent.getSelectionData();
        // Outside line-break boxes, child indices are mapped through the parent's selection
        // traversal order before they are compared.
        if (sd != null && !(parent instanceof LineBreakLayoutBox)) {
            int newIndex1 = sd.getTraversalArrayIndex(index1, +1);
            int newIndex2 = sd.getTraversalArrayIndex(index2, +1);

            if (index1 != newIndex1) {
                index1 = newIndex1;
            }
            if (index2 != newIndex2) {
                index2 = newIndex2;
            }
        }
        // Equal indices favour first.
        if (index1 <= index2) {
            ret = first;
        } else {
            ret = second;
        }
        return ret;
    }
    
    
}
