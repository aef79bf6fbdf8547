package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.NewSearchAlgorithms;
import com.tallezo.util.WmiSearchVisitor;

import java.util.Iterator;

/**
 * All methods are static and share one traversal and one algorithm instance. Search state lives
 * only in the iterators they create.
 */
public final class WmiViewSearchPrimitives
{
    public static final NewSearchAlgorithms.SearchDirection FORWARDS = NewSearchAlgorithms.FORWARDS;

    public static final NewSearchAlgorithms.SearchDirection BACKWARDS = NewSearchAlgorithms.BACKWARDS;

    /**
     * Shared by every search. It holds no fields, so concurrent use does not mix state between
     * searches.
     */
    private static ViewTreeOperation ops = new ViewTreeOperation();

    private static NewSearchAlgorithms<WmiView> algorithms = new NewSearchAlgorithms<WmiView>();

    /**
     * Finds the next WmiView contained within the <CODE> tree</CODE> in the provided <CODE>direction</CODE> that
     * matches the given <CODE>condition</CODE> after the <CODE>startPoint</CODE> WmiView.
     * @param tree
     *        the root of the hierarchy that is to be searched
     * @param startPoint
     *        marks the position to begin the search - if null, then start at the root
     * @param condition
     *        the condition that matches the view being sought
     * @param direction
     *        the direction of the iteration is either FORWARDS or BACKWARDS.
     * @return an WmiView if one is found in the hierarchy, null otherwise
     */
    public static WmiView findNextDepthFirst(WmiView tree, WmiView startPoint, WmiViewMatchCondition condition,
        NewSearchAlgorithms.SearchDirection direction)
    {
        WmiView result = null;
        try {
            // The checked read-access exception is rethrown unchecked, so callers do not declare
            // it. The original exception is not attached.
            result = algorithms.depthFirstFindNext(tree, startPoint, condition, null, ops, direction);
        } catch (WmiNoReadAccessException e) {
            // We should be okay in theory, but let's let somebody know if we weren't.
            throw new RuntimeException("Unexpected WmiNoReadAccessException in view search algorithms.");
        }

        return result;
    }

    /**
     * Traverses the provided <CODE>tree</CODE> in a depth first manner in a forward or backward <CODE>direction</CODE>
     * and visits pertinent values according to a <CODE>visitCondition</CODE> until it encounters a
     * <CODE>stopCondition</CODE>.
     * @param tree
     *        the root of the hierarchy that is to be searched
     * @param visitCondition
     *        the condition that any view must meet to call visit on. See the notes on NewSearchAlgorithms for
     *        additional details. Can be null
     * @param stopCondition
     *        the condition that stops the traversal
     * @param direction
     *        FORWARDS or BACKWARDS
     * @param visitor
     *        the object to call visit on when the a view meets the visitCondition
     * @return true if the whole hierarchy was traversed, false if it was terminated early by the stopCondition
     */
    public static boolean visitDepthFirst(WmiView tree, WmiViewMatchCondition visitCondition, WmiViewMatchCondition stopCondition,
        NewSearchAlgorithms.SearchDirection direction, WmiSearchVisitor visitor)
    {
        // 2 is the result reported when the traversal was stopped by the stop condition
        int result = 2;
        try {
            result = algorithms.depthFirstVisit(tree, visitCondition, stopCondition, ops, direction, visitor);
        } catch (WmiNoReadAccessException e) {
            // We should be okay in theory, but let's let somebody know if we weren't.
            throw new RuntimeException("Unexpected WmiNoReadAccessException in view search algorithms.");
        }

        // Any result other than 2 counts as having traversed the whole tree.
        return result != 2;
    }

    /**
     * Creates a and iterator that iterates over the provided <CODE>tree</CODE> in a depth first manner in a forward or
     * backward <CODE>direction</CODE> and visits pertinent values according to a <CODE>MatchCondition</CODE> until it
     * encounters a <CODE>stopCondition</CODE>.
     * @param tree
     *        the root of the hierarchy that is to be searched
     * @param visitCondition
     *        the condition that any view must meet to be returned
     * @param stopCondition
     *        the condition that stops the traversal
     * @param direction
     *        FORWARDS or BACKWARDS
     * @return a WmiViewSearch that is created for the tree and search condition
     */
    public static WmiViewSearch searchDepthFirst(WmiView tree, WmiViewMatchCondition visitCondition, WmiViewMatchCondition stopCondition,
        NewSearchAlgorithms.SearchDirection direction)
    {
        // Nothing is traversed until the caller iterates. The returned Iterable always hands back
        // the same iterator, so it can be iterated only once.
        WmiViewSearch result =
            new ViewSearch(algorithms.new DepthFirstForwardIterator(tree, visitCondition, stopCondition, ops, direction));

        return result;
    }

    public static WmiViewSearch searchAncestors(WmiView startView, WmiViewMatchCondition condition)
    {
        // As with searchDepthFirst, this can be iterated only once.
        WmiViewSearch result = new ViewSearch(algorithms.new AncestorIterator(startView, condition, ops));
        return result;
    }

    public static WmiCompositeView findFirstAncestor(WmiView startView, WmiViewMatchCondition condition)
    {
        WmiCompositeView result = null;
        try {
            // The cast holds because every ancestor comes from getParentView, which returns a
            // composite. A null result stays null.
            result = (WmiCompositeView)algorithms.ancestorFindNext(startView, condition, ops);
        } catch (WmiNoReadAccessException e) {
            // We should be okay in theory, but let's let somebody know if we weren't.
            throw new RuntimeException("Unexpected WmiNoReadAccessException in view search algorithms.");
        }
        return result;
    }

    // The various view implementations of the match condition
    public static final class ViewExactMatchCondition extends AbstractViewMatchCondition
    {
        WmiView viewMatch = null;

        /**
         * Matching is by identity, not equals(). posCond false turns this into "any view except
         * this one".
         */
        public ViewExactMatchCondition(WmiView viewMatch, boolean posCond)
        {
            super(posCond);
            if (viewMatch == null) {
                throw new IllegalArgumentException("ModelExactMatchCondition cannot take a null pointer.");
            }
            this.viewMatch = viewMatch;
        }

        public boolean matchesView(WmiView viewCompare)
        {
            boolean result = (viewCompare == this.viewMatch);
            return result;
        }
    }

    public static final class ViewAllMatchCondition extends AbstractViewMatchCondition
    {
        public ViewAllMatchCondition()
        {
            super(true);
        }

        public boolean matchesView(WmiView viewCompare)
        {
            return true;
        }
    }

    public static final class ViewChildrenMatchCondition extends AbstractViewMatchCondition
    {
        private int children = 0;

        public ViewChildrenMatchCondition(int children, boolean posCond)
        {
            super(posCond);
            if (children < 0) {
                throw new IllegalArgumentException("ModelChildrenMatchCondition number of children must be non-negative.");
            }
            this.children = children;
        }

        /**
         * A view that is not a composite counts as having 0 children, so a condition of 0 matches
         * leaves as well as empty composites.
         */
        public boolean matchesView(WmiView viewCompare)
        {
            int compareChildren = 0;

            // We'll allow the exact match condition to reflect an exact match of the number of
            // children, so if the object is atomic, we're allowed to have the children equal 0.
            if (viewCompare instanceof WmiCompositeView) {
                compareChildren = ((WmiCompositeView)viewCompare).getChildCount();
            }
            return (compareChildren == this.children);
        }
    }

    /**
     * The <CODE>ViewClassMatchCondition</CODE> class is used to match a group of
     * classes in a view hierarchy. There are several different constructors for
     * this type of condition:
     * <p/>
     * ViewClassMatchCondition(Class[] classes, boolean matchCondition) -
     * matches an array of classes. The Class[] array must not be null and must
     * contain at least one class. Any object instance that matches one or more
     * of the classes in this array will be matched by this condition
     * <p/>
     * ViewClassMatchCondition(Class test, boolean matchCondition) - a
     * convenience constructor for matching a single class
     */
    public static final class ViewClassMatchCondition extends AbstractViewMatchCondition
    {
        private Class<?>[] classes = null;

        public ViewClassMatchCondition(Class<?>[] specClasses, boolean matchCondition)
        {
            super(matchCondition);
            if (specClasses == null || specClasses.length < 1) {
                throw new IllegalArgumentException(
                    "ModelClassMatchCondition class array must have at least one class in it");
            }
            // The array is copied, so later changes to specClasses by the caller do not change
            // what matches.
            this.classes = new Class[specClasses.length];
            for (int i = 0; i < specClasses.length; i++) {
                if (specClasses[i] == null) {
                    throw new IllegalArgumentException("ModelClassMatchCondition null class in class specification");
                }
                this.classes[i] = specClasses[i];
            }
        }

        public ViewClassMatchCondition(Class<?> specClass, boolean matchCondition)
        {
            super(matchCondition);
            if (specClass == null) {
                throw new IllegalArgumentException("WmiViewSearcher.matchModelClass class must not be null");
            }
            this.classes = new Class[]{specClass};
        }

        public boolean matchesView(WmiView viewCompare)
        {
            boolean check = false;

            if (this.classes != null) {
                for (int i = 0; i < this.classes.length; i++) {
                    // isInstance is false for null, so a null view never matches before negation.
                    if (this.classes[i].isInstance(viewCompare)) {
                        check = true;
                        break;
                    }
                }
            }
            return check;
        }
    }

    public static final class ViewModelTagsMatchCondition extends AbstractViewMatchCondition
    {
        private WmiModelTag[] tags = null;

        public ViewModelTagsMatchCondition(WmiModelTag[] specTags, boolean posCond)
        {
            super(posCond);
            if (specTags == null || specTags.length < 1) {
                throw new IllegalArgumentException(
                    "ViewModelTagsMatchCondition tags array must have at least one tag in it");
            }
            // The tags are copied so the caller's array cannot change the condition afterwards.
            this.tags = new WmiModelTag[specTags.length];
            for (int i = 0; i < specTags.length; i++) {
                if (specTags[i] == null) {
                    throw new IllegalArgumentException("ViewModelTagsMatchCondition null tag in tag specification");
                }
                this.tags[i] = specTags[i];
            }
        }

        public ViewModelTagsMatchCondition(WmiModelTag specTag, boolean posCond)
        {
            super(posCond);
            if (specTag == null) {
                throw new IllegalArgumentException("ModelTagsMatchCondition tag must not be null");
            }
            this.tags = new WmiModelTag[]{specTag};
        }

        public boolean matchesView(WmiView viewCompare)
        {
            boolean result = false;

            // viewCompare must not be null. A view with no model never matches before negation.
            WmiModel model = viewCompare.getModel();
            if (this.tags != null && model != null) {
                WmiModelTag tag = model.getTag();
                for (int i = 0; i < this.tags.length; i++) {
                    // Tags are compared by identity.
                    if (this.tags[i] == tag) {
                        result = true;
                        break;
                    }
                }
            }
            return result;
        }
    }

    // Simple match condition abstract class
    public abstract static class AbstractViewMatchCondition implements WmiViewMatchCondition
    {
        // If positive is true then the natural behaviour for matchesView() is called.
        // If positive is false then the result from matchesView() is logically negated.
        private boolean positive = true;

        AbstractViewMatchCondition(boolean positive)
        {
            this.positive = positive;
        }

        /**
         * The search algorithms call this, not matchesView. The negation is applied only here, and
         * the method is final so subclasses cannot bypass it.
         */
        public final boolean matchesCondition(WmiView obj)
        {
            boolean result = this.matchesView(obj);
            return (this.positive) ? result : !result;
        }

        public abstract boolean matchesView(WmiView model);
    }

    // The internal tree traversal implementation
    private static final class ViewTreeOperation implements NewSearchAlgorithms.TraversalOperation<WmiView>
    {
        public int getChildCount(WmiView parent) throws WmiNoReadAccessException
        {
            int childCount = 0;
            if (parent instanceof WmiCompositeView) {
                childCount = ((WmiCompositeView)parent).getChildCount();
            }
            return childCount;
        }

        public int indexOf(WmiView child) throws WmiNoReadAccessException
        {
            int result = -1;
            // Asking for the index of a root view throws rather than returning -1.
            WmiCompositeView parent = child.getParentView();
            if (parent != null) {
                result = parent.indexOf(child);
            } else {
                throw new NullPointerException("Null parent found");
            }
            return result;
        }

        public WmiView getParent(WmiView child) throws WmiNoReadAccessException
        {
            WmiView result = null;
            WmiCompositeView parent = child.getParentView();
            if (parent != null) {
                WmiView gramp = parent.getParentView();
                // A row directly under the document view is skipped, so ancestor walks jump from
                // its children straight to the document.
                if (gramp instanceof WmiMathDocumentView && parent instanceof WmiRowView) {
                    // Skip the row directly under the document so the path will not have a
                    // meaningless value in it.
                    result = gramp;
                } else {
                    result = parent;
                }
            }
            return result;
        }

        public WmiView getChild(WmiView parent, int index) throws WmiNoReadAccessException
        {
            // parent must be a composite. The traversal only asks for children when getChildCount
            // is above 0, which is true only for composites.
            return ((WmiCompositeView)parent).getChild(index);
        }
    }

    // The internal search class
    private static class ViewSearch implements WmiViewSearch
    {
        private Iterator<WmiView> iterator;

        public ViewSearch(Iterator<WmiView> iter)
        {
            // Rejected here so a null iterator fails at construction rather than on first use.
            if (iter == null) {
                throw new NullPointerException("NewSearchAlgorithms:WmiViewSearch iterator must be non-null");
            }
            this.iterator = iter;
        }

        public Iterator<WmiView> iterator()
        {
            return this.iterator;
        }
    }

}
