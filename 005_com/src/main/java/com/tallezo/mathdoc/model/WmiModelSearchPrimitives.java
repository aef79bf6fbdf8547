package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.NewSearchAlgorithms;
import com.tallezo.util.WmiSearchVisitor;

import java.util.Iterator;

/**
 * The exposed primitives to search this model.
 */
public final class WmiModelSearchPrimitives
{
    
    /**
     * Mark the search direction as forwards
     */
    public static final NewSearchAlgorithms.SearchDirection FORWARDS = NewSearchAlgorithms.FORWARDS;

    /**
     * Mark the search direction as backwards
     */
    public static final NewSearchAlgorithms.SearchDirection BACKWARDS = NewSearchAlgorithms.BACKWARDS;
    
    
    // BEGIN - TraversalOperation objects to efficiently search the tree.
    private static ModelTreeOperation ops = new ModelTreeOperation();
    /**
     * Neither operation object holds state, so one shared instance of each serves every search.
     */
    private static ModelTraversalOrderOperation traversalOps = new ModelTraversalOrderOperation();
    // END - TraversalOperation objects to efficiently search the tree.
    
    
    // BEGIN - ModelSearchAlgorithms
    private static NewSearchAlgorithms<WmiModel> algorithms = new NewSearchAlgorithms<WmiModel>();
    // END - ModelSearchAlgorithms
    
    // BEGIN - generic tree traversal methods for WmiModels. 
     /**
     * Finds the next match item given a starting model and a direction.
     * 
     * @param root The top model to search from.
     * @param startItem The item to start at.
     * @param condition The match condition to search for.
     * @param dir The search direction.
     * @return The matched item or NULL if none found.
     * @throws WmiNoReadAccessException 
     */
    public static WmiModel findNextDepthFirstTraversalOrder(WmiModel root, WmiModel startItem,
            WmiModelMatchCondition condition, NewSearchAlgorithms.SearchDirection dir)
        throws WmiNoReadAccessException
    {
        // Uses traversalOps, so siblings are taken in traversal order. findNextDepthFirst uses
        // storage order instead.
        return algorithms.depthFirstFindNext(root, startItem, condition, null, traversalOps, dir);
    }
    
     /**
     * Finds the next match item given a starting model and a direction.
     * 
     * @param root The top model to search from.
     * @param startItem The item to start at.
     * @param condition The match condition to search for.
     * @param dir The search direction.
     * @return The matched item or NULL if none found.
     * @throws WmiNoReadAccessException 
     */
    public static WmiModel findNextDepthFirst(WmiModel root, WmiModel startItem, WmiModelMatchCondition condition, NewSearchAlgorithms.SearchDirection dir)
        throws WmiNoReadAccessException
    {
        // The null argument passes no leaf condition, so the search descends into every composite.
        return algorithms.depthFirstFindNext(root, startItem, condition, null, ops, dir);
    }

    /**
     * Traverses the reference tree in depth first fashion, optionally stopping at a leaf node condition
     * @param top the model the search algorithms will be performed on
     * @param matchCondition method to call to see if we need to match the model
     * @param leafCondition method call back that is used to see if we should treat this as a leaf node. Specify null for no callback
     * @param dir depth search direction
     * @param visitor the WmiSearchVisitor to call back
     * @return true if successful traversal completed
     * @throws WmiNoReadAccessException
     */
    public static boolean visitDepthFirst(WmiModel top, WmiModelMatchCondition matchCondition, 
            WmiModelMatchCondition leafCondition, NewSearchAlgorithms.SearchDirection dir, WmiSearchVisitor visitor)
        throws WmiNoReadAccessException
    {
        // a result of 2 means the traversal did not complete
        return (algorithms.depthFirstVisit(top, matchCondition, leafCondition, WmiModelSearchPrimitives.ops, dir, visitor)) != 2;
    }
    
    /**
     * Traverses the reference tree in depth first fashion, optionally stopping at a leaf node condition
     * @param top the model the search algorithms will be performed on
     * @param matchCondition method to call to see if we need to match the model
     * @param leafCondition method call back that is used to see if we should treat this as a leaf node. Specify null for no callback
     * @param dir depth search direction
     * @param visitor the WmiSearchVisitor to call back
     * @return true if successful traversal completed
     * @throws WmiNoReadAccessException
     */
    public static boolean visitDepthFirstTraversalOrder(WmiModel top, WmiModelMatchCondition matchCondition, 
            WmiModelMatchCondition leafCondition, NewSearchAlgorithms.SearchDirection dir, WmiSearchVisitor visitor)
        throws WmiNoReadAccessException
    {
        // a result of 2 means the traversal did not complete
        return (algorithms.depthFirstVisit(top, matchCondition, leafCondition, WmiModelSearchPrimitives.traversalOps, dir, visitor)) != 2;
    }
    
    /**
     * Traverses the reference tree in depth first fashion, optionally stopping at a leaf node condition
     * @param top the model the search algorithms will be performed on
     * @param matchCondition method to call to see if we need to match the model
     * @param leafCondition method call back that is used to see if we should treat this as a leaf node. Specify null for no callback
     * @param dir depth search direction
     * @return the search over the matching models
     * @throws WmiNoReadAccessException
     */
    public static WmiModelSearch searchDepthFirst(WmiModel top, WmiModelMatchCondition matchCondition, 
            WmiModelMatchCondition leafCondition, NewSearchAlgorithms.SearchDirection dir)
        throws WmiNoReadAccessException
    {
        // The lock is checked only at this call. The returned search is walked later by the
        // caller, so nothing here covers the time spent iterating.
        top.verifyReadLock();
        // The iterator is an inner instance of the shared algorithms object and walks children in
        // storage order, through ops.
        return new ModelSearch(algorithms.new DepthFirstForwardIterator(top, matchCondition, leafCondition, WmiModelSearchPrimitives.ops, dir));
    }
    
    /**
     * Traverses the reference tree in depth first fashion, optionally stopping at a leaf node condition
     * @param top the model the search algorithms will be performed on
     * @param matchCondition method to call to see if we need to match the model
     * @param leafCondition method call back that is used to see if we should treat this as a leaf node. Specify null for no callback
     * @param dir depth search direction
     * @return the search over the matching models
     * @throws WmiNoReadAccessException
     */
    public static WmiModelSearch searchDepthFirstTraversalOrder(WmiModel top, WmiModelMatchCondition matchCondition, 
            WmiModelMatchCondition leafCondition, NewSearchAlgorithms.SearchDirection dir)
        throws WmiNoReadAccessException
    {
        top.verifyReadLock();
        // Same as searchDepthFirst except that children are visited in traversal order, through
        // traversalOps.
        return new ModelSearch(algorithms.new DepthFirstForwardIterator(top, matchCondition, leafCondition, WmiModelSearchPrimitives.traversalOps, dir));
    }
    
    /**
     * Search up the model tree until we find a match.
     * @param top the model whose ancestors are searched
     * @param matchCondition method to call to see if we need to match the model
     * @return the search over the matching ancestors
     * @throws WmiNoReadAccessException
     */
    public static WmiModelSearch searchAncestors(WmiModel top, WmiModelMatchCondition matchCondition)
        throws WmiNoReadAccessException
    {
        top.verifyReadLock();
        // Walking up the tree uses only getParent, which is the same in both operation sets, so no
        // traversal-order form of this search is needed.
        return new ModelSearch(algorithms.new AncestorIterator(top, matchCondition, WmiModelSearchPrimitives.ops));
    }
    
    /**
     * Find the first ancestor that matches the parameter.
     * 
     * As opposed to searchAncestors, this has no iterator.
     * 
     * @param top the model whose ancestors are searched
     * @param matchCondition the condition the ancestor must match
     * @return the first matching ancestor
     * @throws WmiNoReadAccessException
     */
    public static WmiModel findFirstAncestor(WmiModel top, WmiModelMatchCondition matchCondition)
        throws WmiNoReadAccessException
    {
        // Returns a single model rather than a search, so the result needs no iteration and
        // carries no iterator state.
        return algorithms.ancestorFindNext(top, matchCondition, WmiModelSearchPrimitives.ops);
    }
    // END - generic tree traversal methods for WmiModels.
    
    /**
     *
     *  Operations to look for behavior of the WmiModel.
     *
     **/
    
    // BEGIN - Regular operation case.
    private static final class ModelTreeOperation
        implements NewSearchAlgorithms.TraversalOperation<WmiModel>
    {
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public int getChildCount(WmiModel item)
            throws WmiNoReadAccessException
        {
            // Non-composite models report 0 children, which ends the descent at them.
            int count = 0;
            if (item instanceof WmiCompositeModel) {
                count = ((WmiCompositeModel)item).getChildCount();
            }
            
            return count;
        }
        
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public int indexOf(WmiModel item) throws WmiNoReadAccessException
        {
            WmiCompositeModel parent = item.getParent();
            if (parent == null) {
                // A model with no parent has no index, so asking for the index of the tree's top
                // throws rather than returning a value.
                throw new NullPointerException("Null parent found");
            } else {
                return parent.indexOf(item);
            }
        }
        
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public WmiModel getParent(WmiModel item) throws WmiNoReadAccessException
        {
            return item.getParent();
        }
        
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public WmiModel getChild(WmiModel item, int idx) throws WmiNoReadAccessException
        {
            // The cast holds only for composite models. getChildCount reports 0 for any other
            // model, so a caller that stays below that count never asks a leaf for a child.
            return ((WmiCompositeModel)item).getChild(idx);
        }
    }
    // END - Regular operation case.

    
    // BEGIN - Interleaving algorithm for other kinds of match conditions.
    private static final class ModelTraversalOrderOperation
        implements NewSearchAlgorithms.TraversalOperation<WmiModel>
    {
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public int getChildCount(WmiModel item)
            throws WmiNoReadAccessException
        {
            int count = 0;
            if (item instanceof WmiCompositeModel) {
                count = ((WmiCompositeModel)item).getChildCount();
            }
            
            return count;
        }
        
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public int indexOf(WmiModel item) throws WmiNoReadAccessException
        {
            WmiCompositeModel parent = item.getParent();
            if (parent == null) {
                throw new NullPointerException("Null parent found");
            } else {
                // Must agree with getChildInTraversalOrder: getChild(getParent(m), indexOf(m)) has
                // to give back m. Otherwise a search resuming from a start item would lose its
                // place.
                return parent.indexOfInTraversalOrder(item);
            }
        }
        
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public WmiModel getParent(WmiModel item) throws WmiNoReadAccessException
        {
            return item.getParent();
        }
        
        /**
         * @see com.tallezo.mathdoc.util.NewSearchAlgorithms.TraversalOperation
         */
        public WmiModel getChild(WmiModel item, int idx) throws WmiNoReadAccessException
        {
            // Children come back in traversal order rather than storage order. The child count is
            // the same for both, so getChildCount needs no separate form.
            return ((WmiCompositeModel)item).getChildInTraversalOrder(idx);
        }
    }
    // END - Interleaving algorithm for other kinds of match conditions.
    
    
    // BEGIN - match conditions for models.
    public static final class ModelClassMatchCondition 
        extends AbstractModelMatchCondition
    {
        private Class[] classes = null;
        
        /**
         * Multiple class match condition
         * @param classes - matching condition is that the model is an instance of one of the following classes
         * @param positive indicates if the condition is negated
         */
        public ModelClassMatchCondition(Class[] classes, boolean positive)
        {
            super(positive);
            
            // An empty or null array is rejected. A condition with no classes would never match,
            // or with positive false would match everything.
            if (classes == null || classes.length < 1) {
                throw new IllegalArgumentException("ModelClassMatchCondition class array must have at least one class in it");
            } else {
                // The classes are copied into a new array, so later changes to the caller's array
                // do not alter the condition. A null entry throws part way through, and no
                // condition is built.
                this.classes = new Class[classes.length];
                for (int i = 0; i < classes.length; i++) {
                    if (classes[i] == null) {
                        throw new IllegalArgumentException("ModelClassMatchCondition null class in class specification");
                    } else {
                        this.classes[i] = classes[i];
                    }
                }
            }
        }
        
        /**
         * Single Class matching condition
         * @param clazz - matching condition is that the model is an instance of the class
         * @param positive indicates if the condition is negated
         */
        public ModelClassMatchCondition(Class clazz, boolean positive)
        {
            super(positive);
            
            if (clazz == null) {
                throw new IllegalArgumentException("WmiModelSearcher.matchModelClass class must not be null");
            } else {
                // Wrapping the single class in a one-element array lets matchesModel share one
                // loop with the multiple-class form.
                this.classes = new Class[] { clazz };
            }
        }

        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model) 
        {
            boolean matches = false;
            
            if (this.classes != null) {
                for (int i = 0; i < this.classes.length; i++) {
                    // Class.isInstance is false for null, so a null model never matches while
                    // positive is true. Subclass instances match too.
                    if (this.classes[i].isInstance(model)) {
                        matches = true;
                        break;
                    }
                }
            }
            
            return matches;
        }
    }
    
    /**
     * Matches a model whose tag is one of the given tags.
     */
    public static final class ModelTagsMatchCondition 
        extends AbstractModelMatchCondition
    {
        private WmiModelTag[] tags = null;
        
        /**
         * Multiple Tag match condition
         * @param tags - matches if any of the tags match
         * @param positive
         */
        public ModelTagsMatchCondition(WmiModelTag[] tags, boolean positive)
        {
            super(positive);
            
            if (tags == null || tags.length < 1) {
                throw new IllegalArgumentException("ModelTagsMatchCondition tags array must have at least one tag in it");
            } else {
                // Copied for the same reason as the class array: the caller's array stays the
                // caller's.
                this.tags = new WmiModelTag[tags.length];
                for (int i = 0; i < tags.length; i++) {
                    if (tags[i] == null) {
                        throw new IllegalArgumentException("ModelTagsMatchCondition null tag in tag specification");
                    } else {
                        this.tags[i] = tags[i];
                    }
                }
            }
        }
        
        /**
         * Single tag match condition
         * @param tag - non-null tag
         * @param positive
         */
        public ModelTagsMatchCondition(WmiModelTag tag, boolean positive)
        {
            super(positive);
            
            if (tag == null) {
                throw new IllegalArgumentException("ModelTagsMatchCondition tag must not be null");
            } else {
                // As with the class condition, a single tag becomes a one-element array so that
                // matching uses one loop.
                this.tags = new WmiModelTag[] { tag };
            }
        }
        
        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model)
        {
            boolean matches = false;
            
            if (this.tags != null) {
                for (int i = 0; i < this.tags.length; i++) {
                    // Tags are compared by identity, so a match needs the very tag instance the
                    // model returns from getTag.
                    if (this.tags[i] == model.getTag()) {
                        matches = true;
                        break;
                    }
                }
            }
            
            return matches;
        }
    }
    
    /**
     * Matches a model that has a non-null value for at least one of the given attribute keys. Only
     * presence is tested; the value itself is not.
     */
    public static final class ModelAnyAttributeMatchCondition 
        extends AbstractModelMatchCondition
    {
        private WmiAttributeKey[] keys = null;
        
        /**
         * Multiple key match condition
         * @param keys - matches if any of the attribute keys match a non-null value
         * @param positive
         */
        public ModelAnyAttributeMatchCondition(WmiAttributeKey[] keys, boolean positive)
        {
            super(positive);
            
            if (keys == null || keys.length < 1) {
                throw new IllegalArgumentException("ModelAnyAttributeMatchCondition keys array must have at least one key in it");
            } else {
                this.keys = new WmiAttributeKey[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] == null) {
                        throw new IllegalArgumentException("ModelAnyAttributeMatchCondition null key in key specification");
                    } else {
                        this.keys[i] = keys[i];
                    }
                }
            }
        }
        
        /**
         * Single key match condition
         * @param key - non-null key
         * @param positive
         */
        public ModelAnyAttributeMatchCondition(WmiAttributeKey key, boolean positive)
        {
            super(positive);
            this.keys = new WmiAttributeKey[] { key };
        }
        
        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model) 
        {
            boolean matches = false;
            
            try {
                // The checks on keys here only cover the single-key constructor, which stores its
                // key unchecked. The array constructor already guarantees at least one non-null
                // key.
                if (model != null && this.keys != null && this.keys.length > 0)  {
                    WmiAttributeSet attributes = model.getAttributesForRead();
                    if (attributes != null) {
                        for (int i = 0; i < this.keys.length; i++) {
                            if (attributes.getAttribute(this.keys[i]) != null) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                // A read-access failure is logged and treated as no match, not passed on to the
                // caller. The search therefore carries on past the unreadable model.
                WmiErrorLog.log(e);
            }
            
            return matches;
        }
    }
    
    
    /**
     * Same test as ModelAnyAttributeMatchCondition, with the attributes looked up by string key.
     */
    public static final class ModelAnyAttributeStringMatchCondition
        extends AbstractModelMatchCondition
    {
        private String[] keys = null;
        
        /**
         * Attributes are keyed by a string reference, not strongly typed, for when
         * you have no kind of WmiAttributeKey.
         * @param keys
         * @param positive
         */
        public ModelAnyAttributeStringMatchCondition(String[] keys, boolean positive)
        {
            super(positive);
            
            if (keys == null || keys.length < 1) {
                throw new IllegalArgumentException("ModelAnyAttributeMatchCondition keys array must have at least one key in it");
            } else {
                this.keys = new String[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] == null) {
                        throw new IllegalArgumentException("ModelAnyAttributeMatchCondition null key in key specification");
                    } else {
                        this.keys[i] = keys[i];
                    }
                }
            }
        }
        
        /**
         * @param key - hash key into the attribute hashtable
         * @param positive
         */
        public ModelAnyAttributeStringMatchCondition(String key, boolean positive)
        {
            super(positive);
            this.keys = new String[] { key };
        }
        
        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model)
        {
            boolean matches = false;
            
            try {
                if (model != null && this.keys != null && this.keys.length > 0) {
                    WmiAttributeSet attributes = model.getAttributesForRead();
                    if (attributes != null) {
                        for (int i = 0; i < this.keys.length; i++) {
                            if (attributes.getAttribute(this.keys[i]) != null) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            return matches;
        }
    }

    /**
     * Matches a model whose value for one string key equals any of the given values.
     */
    public static final class ModelAttributeStringMatchAnyValueCondition 
        extends AbstractModelMatchCondition
    {
        private String key = null;
        private Object[] values = null;
        
        /**
         * Multiple value match condition. A model matches this condition if the value of its attribute
         * matches any one of the values specified.
         * 
         * @param key - string key into WmiAttributeSet
         * @param values - WmiAttribute value
         * @param positive 
         */
        public ModelAttributeStringMatchAnyValueCondition(String key, Object[] values, boolean positive)
        {
            super(positive);
            
            // An empty key string is rejected here, as well as a null one.
            if (key == null || key.length() < 1) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition key string must be non-zero length.");
            } else {
                this.key = key;
            }
            
            if (values == null || values.length < 1) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition values array must be non-zero length.");
            } else {
                // Values are copied one by one, so the caller's array can change afterwards
                // without effect.
                this.values = new Object[values.length];
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition null value in value specification");
                    } else {
                        this.values[i] = values[i];
                    }
                }
            }
        }
        
        /**
         * String key match with a single value match condition
         * @param key - string key into WmiAttributeSet
         * @param value - single value to match on
         * @param positive
         */
        public ModelAttributeStringMatchAnyValueCondition(String key, Object value, boolean positive)
        {
            super(positive);
            
            if (key == null || key.length() < 1) {
                // Applies the same key rules as the array constructor, so both forms reject the
                // same keys.
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition key string must be non-zero length.");
            } else {
                this.key = key;
            }
            
            // A null value is rejected, so the single value stored is never null.
            if (value == null) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition value must be non-null.");
            } else {
                this.values = new Object[] { value };
            }
        }
        
        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model) 
        {
            boolean matches = false;
            
            try {
                WmiAttributeSet attrs;
                // A null model or a null attribute set gives no match, which becomes a match when
                // positive is false.
                if (model != null) {
                    attrs = model.getAttributesForRead();
                    if (attrs != null) {
                        Object attr = attrs.getAttribute(this.key);
                        if (attr != null) {
                            for (Object value : this.values) {
                                // Attribute values are compared with equals, called on the model's
                                // value. The stored values are never null because the constructors
                                // reject null entries.
                                if (attr.equals(value)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            return matches;
        }
    }
    
    /**
     * Same test as the string-keyed form, with the attribute looked up by WmiAttributeKey.
     */
    public static final class ModelAttributeMatchAnyValueCondition 
        extends AbstractModelMatchCondition
    {
        private WmiAttributeKey key = null;
        private Object[] values = null;
        
        /**
         * Multiple value match condition. A model matches this condition if the value of its attribute
         * matches any one of the values specified.
         * 
         * @param key - WmiAttributeKey into WmiAttributeSet
         * @param values - WmiAttribute value
         * @param positive 
         */
        public ModelAttributeMatchAnyValueCondition(WmiAttributeKey key, Object[] values, boolean positive)
        {
            super(positive);
            
            // A null key is rejected. Unlike the string form, there is no length to check.
            if (key == null) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition key string must be non-zero length.");
            } else {
                this.key = key;
            }
            
            if (values == null || values.length < 1) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition values array must be non-zero length.");
            } else {
                this.values = new Object[values.length];
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition null value in value specification");
                    } else {
                        this.values[i] = values[i];
                    }
                }
            }
        }
        
        /**
         * Key match with a single value match condition
         * @param key - WmiAttributeKey into WmiAttributeSet
         * @param value - single value to match on
         * @param positive
         */
        public ModelAttributeMatchAnyValueCondition(WmiAttributeKey key, Object value, boolean positive)
        {
            super(positive);
            
            if (key == null) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition key string must be non-zero length.");
            } else {
                this.key = key;
            }
            
            // A null value is rejected, so attr.equals never receives null.
            if (value == null) {
                throw new IllegalArgumentException("ModelAttributeStringMatchAnyValueCondition value must be non-null.");
            } else {
                this.values = new Object[] { value };
            }
        }
        
        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model) 
        {
            boolean matches = false;
            
            try {
                WmiAttributeSet attrs;
                if (model != null) {
                    attrs = model.getAttributesForRead();
                    if (attrs != null) {
                        Object attr = attrs.getAttribute(this.key);
                        if (attr != null) {
                            for (Object value : this.values) {
                                // Same rule as the string-keyed form: the model's attribute value
                                // is tested with equals against each stored value, and the first
                                // hit ends the loop.
                                if (attr.equals(value)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            return matches;
        }
    }
    
    /**
     * Matches on an exact child count rather than a minimum or maximum.
     */
    public static final class ModelChildrenMatchCondition 
        extends AbstractModelMatchCondition
    {
        private int children = 0; // Default to a leaf node condition
        
        /**
         * A model matches this condition if it has the number of children specified in the constructor or
         * if it negates that condition. Positive parameter should be set to false for non-leaf node
         * searches.
         * 
         * @param children - number of children to match on
         * @param positive
         */
        public ModelChildrenMatchCondition(int children, boolean positive)
        {
            super(positive);
            
            // Zero is accepted and means a leaf; only negative counts are rejected.
            if (children < 0) {
                throw new IllegalArgumentException("ModelChildrenMatchCondition number of children must be non-negative.");
            } else {
                this.children = children;
            }
        }

        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model) 
        {
            int modelCount = 0;
            
            // Only a composite model is asked for its count, since only WmiCompositeModel provides
            // getChildCount here.
            if (model instanceof WmiCompositeModel) {
                try {
                    modelCount = ((WmiCompositeModel)model).getChildCount();
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            // A non-composite model counts as having 0 children. So does a composite whose count
            // could not be read, since modelCount keeps its initial 0 when the read fails. For
            // example, children=0 with positive=true matches leaves, and with positive=false
            // matches any composite holding at least one child.
            return modelCount == this.children;
        }
    }
    
    public static final class ModelAllMatchCondition 
        extends AbstractModelMatchCondition 
    {
        public ModelAllMatchCondition()
        { 
            // Because matchesModel always returns true and positive is fixed here,
            // matchesCondition is true for every model.
            super(true); // Ignored by this subclass.
        }

        /**
         * In this sub-class, we match every case, and negation has no effect.
         */
        public boolean matchesModel(WmiModel model)
        {
            return true;
        }
    }
    
    /**
     * Match only a specific model instance.
     */
    public static final class ModelExactMatchCondition
        extends AbstractModelMatchCondition
    {
        WmiModel modelMatch = null;
        
        public ModelExactMatchCondition(WmiModel matchCond, boolean positive)
        {
            super(positive);
            
            if (matchCond == null) {
                throw new IllegalArgumentException("ModelExactMatchCondition cannot take a null pointer.");
            } else {
                // The model reference is kept, not copied, so the match follows that one instance.
                this.modelMatch = matchCond;
            }
        }
        

        /**
         * @see com.tallezo.mathdoc.model.WmiModelSearchPrimitives.AbstractModelMatchCondition#matchesModel(com.tallezo.mathdoc.model.WmiModel)
         */
        public boolean matchesModel(WmiModel model)
        {
            // A null model never matches here, because the constructor rejects a null target.
            return model == this.modelMatch;
        }
    }
    
    /**
     * Base for every condition above. It holds the positive flag and applies it after the subclass
     * test.
     */
    public abstract static class AbstractModelMatchCondition implements WmiModelMatchCondition
    {
        private boolean positive = true;
        
        AbstractModelMatchCondition(boolean positive)
        {
            this.positive = positive;
        }
        
        /**
         * Final so that no subclass can skip the negation step. Subclasses put their test in
         * matchesModel only.
         */
        public final boolean matchesCondition(WmiModel model)
        {
            boolean matches = matchesModel(model);
            
            // With positive false the result of matchesModel is inverted. A model that fails the
            // test, for example because its attributes could not be read, then counts as a match.
            return positive ? matches : !matches;
        }
        
        /**
         * Runs the condition on a single model. 
         * 
         * May safely assume non-null model
         * 
         * @param model
         * @return True if and only if the model matches the condition.
         */
        public abstract boolean matchesModel(WmiModel model);
    }
    // END - match conditions for models.
    
    private static class ModelSearch implements WmiModelSearch
    {
        private Iterator<WmiModel> iterator = null;
        
        public ModelSearch(Iterator<WmiModel> iterator)
        {
            super();
            // A null iterator is rejected at construction, so iterator() never returns null.
            if (iterator == null) {
                throw new NullPointerException("NewSearchAlgorithms:WmiModelSearch iterator must be non-null");
            } else {
                this.iterator = iterator;
            }
        }
        
        public Iterator<WmiModel> iterator()
        {
            // Every call hands back the same iterator, so a search can be walked only once. A
            // second for-each picks up where the first stopped, which is the end if the first loop
            // ran to completion.
            return this.iterator;
        }
    }
}
