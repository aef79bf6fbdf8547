package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;

public class WmiRootModel extends WmiTwoArgumentMathModel
{
    
    private WmiMathSemantics semantics = null;
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    // The second argument comes first in the traversal order
    private static final int[] TRAVERSAL_ORDER_MAPPINGS = {1, 0};
    
    public static final String[] ATTRS = new String[]{
        "foreground",
        "background"
    };

    public WmiRootModel(WmiMathDocumentModel document, WmiModel argument1, WmiModel argument2, WmiMathContext context) throws WmiNoWriteAccessException
    {
        super(document, argument1, argument2);
        this.attributes = createCompatibleAttributeSet();
        this.attributes.addAttributes(context.createAttributes(2));
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiRootModel(WmiMathDocumentModel document, WmiMathContext context)
    {
        super(document);
        this.attributes = createCompatibleAttributeSet();
        this.attributes.addAttributes(context.createAttributes(2));
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_NROOT;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiMathAttributeSet();
    }

    public void setSemantics(WmiMathSemantics semantics)
    {
        this.semantics = semantics;
    }

    public WmiMathSemantics getSemantics()
    {
        return this.semantics;
    }

    public Dag toDag() throws WmiNoReadAccessException
    {
        return (this.semantics != null) ? this.semantics.toDag(this) : null;
    }

    /**
     * Replacements at a negative index are ignored.
     */
    public void replaceChildren(WmiModel[] replacements, int index, int length) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        if (index >= 0)
        {
            super.replaceChildren(replacements, index, length);
        }
    }
    
    /**
     * The roots model does not use cross-boundary selection.
     */
    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }

    /** 
     * Get the child model located at the given position, according to the traversal
     * order of this model. Positions outside the mapping are used as child indices.
     * 
     * @return the child model
     */
    public WmiModel getChildInTraversalOrder(int index) throws WmiNoReadAccessException
    {
        WmiModel child = null;
        // Positions outside 0 and 1 pass through unchanged as child indices.
        if (-1 < index && index < TRAVERSAL_ORDER_MAPPINGS.length)
        {
            child = getChild(TRAVERSAL_ORDER_MAPPINGS[index]);
        }
        else 
        {
            child = getChild(index);
        }
        return child;
    }
    
    /**
     * Get the position of the given child, in the traversal order.
     * If the child index has no mapping, the child index itself is returned.
     */
    public int indexOfInTraversalOrder(WmiModel child) throws WmiNoReadAccessException
    {
        // Find the index of the child, then look up the corresponding position
        // in the traversal order array.
        int index = indexOf(child);
        
        // This is the reverse lookup of the mapping: child 0 gives position 1 and child 1 gives
        // position 0. Other indices are returned unchanged.
        for (int i = 0; i < TRAVERSAL_ORDER_MAPPINGS.length; i++)
        {
            if (TRAVERSAL_ORDER_MAPPINGS[i] == index)
            {
                index = i;
                break;
            }
        }

        return index;
    }
    
    public WmiDeleteHandler getDeleteHandler()
    {
        if (deleteHandler == null)
        {
            deleteHandler = new WmiRootDeleteHandler(this);
        }

        return deleteHandler;
    }

    /**
     * All children except the first use script size.
     */
    public boolean useScriptSize(WmiModel model) throws WmiNoReadAccessException
    {
        // The comparison is by identity, so only the exact first child is full size.
        return (getChildCount() > 0 && model != getChild(0));
    }
    
    public class WmiRootDeleteHandler extends WmiTwoArgumentMathModel.WmiTwoArgumentMathDeleteHandler
    {

        public WmiRootDeleteHandler(WmiRootModel model)
        {
            super(model);
         }
        
        /**
         * Delete handling is always forced, so processRestructure runs for every delete inside the
         * root.
         */
        public boolean forceDeleteHandling()
        {
            return true;
        }

        /**
         * If children were deleted, the root is replaced in its parent: by an
         * empty identifier if the first argument was deleted, or by the first
         * argument if the second was deleted. The position is then reset at
         * the replacement.
         */
        protected void processRestructure(WmiDeleteManager actionQueue) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException
        {
            int deletedChildren = WmiModelUtil.getDeletedChildCount(model);
            if (deletedChildren > 0)
            {
                WmiModel emptyModel = null;
                WmiCompositeModel parent = WmiRootModel.this.getParent();
                // The root's position is read before the replacement, which removes the root from
                // its parent.
                int rootPosition = parent.indexOf(model);
                
                // If the first child was deleted, the whole root becomes an empty identifier
                // carrying the root's font attributes. If the second was deleted, the first child
                // takes the root's place.
                if (WmiRootModel.this.getChild(0) instanceof WmiDeletePlaceholderModel)
                {
                    WmiMathContext context = new WmiMathContext((WmiFontAttributeSet) model.getAttributesForRead());
                    emptyModel = WmiMathFactory.createMathIdentifierToken(model.getDocument(), "", context);
                }
                else if (WmiRootModel.this.getChild(1) instanceof WmiDeletePlaceholderModel)
                {
                    emptyModel = WmiRootModel.this.getChild(0);
                }
                
                parent.replaceChild(emptyModel, rootPosition);
                // The caret is repositioned at the replacement, because the root model is no
                // longer in the document.
                actionQueue.setModelToReposition(new WmiModelPosition(emptyModel, -1));
                
            }
        } 
    }
    
    /**
     * 
     * This model represents a square root type expression.
     *
     * getChildCount reports at most one child, while getChildCountForParsing
     * reports all children. Traversal order is the plain child order.
     * 
     */
    public static class WmiSquareRootModel extends WmiRootModel
    {

        public WmiSquareRootModel(WmiMathDocumentModel document, WmiModel argument1, WmiMathContext context) throws WmiNoWriteAccessException
        {
            // A square root has only one argument, so the second is null.
            super(document, argument1, null, context);
        }

        
        /*
         * @see com.tallezo.mathdoc.model.WmiModel#getTag()
         */
        public WmiModelTag getTag()
        {
            return WmiModelTag.MATH_SQUARE_ROOT;
        }
        
        public int getChildCount() throws WmiNoReadAccessException
        {
            // Any second child is hidden here, so 2 children report 1. getChildCountForParsing
            // still reports both.
            return (super.getChildCount() > 1) ? 1 : super.getChildCount();
        }
        
        public int getChildCountForParsing() throws WmiNoReadAccessException
        {
            return super.getChildCount();
        }

        public WmiModel getChildInTraversalOrder(int index) throws WmiNoReadAccessException
        {
            // This replaces the inherited mapping, which would swap positions 0 and 1.
            return getChild(index);
        }

        /**
         * @return the position of the given child, in the traversal order
         * @param child
         */
        public int indexOfInTraversalOrder(WmiModel child) throws WmiNoReadAccessException
        {
            return this.indexOf(child);
        }
    }
}
