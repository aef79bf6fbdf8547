/*
 * Carries a slice of child models with the source's attributes and tag, plus a map of named font
 * sets and optional math semantics. Constructors copy child references from a range of a composite
 * or wrap a single child. For tags of fixed-arity math layouts the range constructor pads the
 * child array with "?" identifier tokens or truncates it to the expected count. trim,
 * replaceFirstChild, replaceLastChild and convertToTransferModel change the children array
 * directly without locks, whereas replaceChildren checks the write lock and edits the pending
 * model. toDag delegates to the semantics when they are set.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class WmiTransferModel extends WmiAbstractArrayCompositeMathModel
implements WmiMathModel
{

    /**
     * Filled by addFont; getFonts returns this live map, not a copy, and a repeated name replaces
     * the earlier set.
     */
    private Map<String, WmiFontAttributeSet> fonts = new HashMap<String, WmiFontAttributeSet>();
    /**
     * Stays null for the document-only constructor, so getTag returns null and no arity correction
     * applies.
     */
    private WmiModelTag tag = null;
    private WmiMathSemantics semantics = null;

    public WmiTransferModel(WmiMathDocumentModel document)
    {
        super(document);
    }

    /**
     * Copies only the composite's attributes and tag; children come from the range constructor or
     * remain as the superclass sets them.
     */
    public WmiTransferModel(WmiCompositeModel model)
    throws WmiNoReadAccessException
    {
        super(model.getDocument());
        this.attributes = model.getAttributesForRead();
        this.tag = model.getTag();
    }

    /**
     *
     * Do a shallow copy of the children array between the specified indices.
     *
     * @param model WmiCompositeModel.
     * @param from int, start child index, inclusive.  If -1, use 0.
     * @param to int, end child index, inclusive.  If -1, use end of array of children.
     */
    public WmiTransferModel(WmiCompositeModel model, int from, int to)
    throws WmiNoReadAccessException
    {
        // Bounds are inclusive. A composite with 5 children, from 1 and to -1, gives to = 4,
        // length 4 and children 1 through 4; from 3 and to 2 gives an empty array.
        this(model);

        if (from == -1)
        { // start of collection
            from = 0;
        }

        if (to == -1)
        { // end of collection
            to = model.getChildCount() - 1;
        }

        int requestedLength = to - from + 1;
        if (requestedLength > 0)
        {
            children = new WmiModel[requestedLength];
            for (int i = 0; i < requestedLength; i++)
            {
                // Child references are shared with the source; no child model is duplicated.
                children[i] = model.getChild(from + i);
            }
            length = requestedLength;
        }
        else
        {
            children = new WmiModel[0];
            length = 0;
        }

        // Must follow filling the array, because correctChildCount resizes the children just
        // copied.
        this.validateArrayForMath();
    }

    /**
     * Expected child counts: superscript, subscript, fraction, over, under and nth root take 2,
     * under-over and sub-sup take 3, square root takes 1; every other tag is left alone.
     */
    private void validateArrayForMath()
    {
        if (tag == WmiModelTag.MATH_SUPERSCRIPT || tag == WmiModelTag.MATH_SUBSCRIPT ||
                                                                          tag == WmiModelTag.MATH_FRAC)
        {
            this.correctChildCount(2);
        }
        else if (tag == WmiModelTag.MATH_OVER || tag == WmiModelTag.MATH_UNDER)
        {
            this.correctChildCount(2);
        }
        else if (tag == WmiModelTag.MATH_UNDER_OVER || tag == WmiModelTag.MATH_SUB_SUP)
        {
            this.correctChildCount(3);
        }
        else if (tag == WmiModelTag.MATH_SQUARE_ROOT)
        {
            this.correctChildCount(1);
        }
        else if (tag == WmiModelTag.MATH_NROOT)
        {
            this.correctChildCount(2);
        }
    }

    /**
     * Sizes are taken from children.length, which equals length right after the range constructor.
     * A fraction with one child becomes two children, the second a "?" identifier; a sub-sup with
     * four keeps the first three; a matching count leaves the array unchanged.
     */
    private void correctChildCount(int count)
    {
        int oldCount = this.children.length;
        WmiModel[] newChildren = new WmiModel[count];
        boolean needsUpdate = false;

        if (oldCount < count)
        { // Needs more children
            needsUpdate = true;
            int size = count - oldCount;
            System.arraycopy(this.children, 0, newChildren, 0, oldCount);
            // The cast requires the copied attributes to be a font set; the math context built
            // from them styles the padding tokens.
            WmiMathContext mathContext = new WmiMathContext((WmiFontAttributeSet)this.attributes);
            for (int i = oldCount; i < count; i++)
            {
                newChildren[i] = WmiMathFactory.createMathIdentifierToken(getDocument(), "?", mathContext); //$NON-NLS-1$
            }
        }
        else if (oldCount > count)
        { // Too many children
            needsUpdate = true;
            System.arraycopy(this.children, 0, newChildren, 0, count);
        }

        if (needsUpdate)
        {
            this.length = count;
            this.children = newChildren;
        }
    }

    /**
     * Wraps one child, taking its attributes and tag; no arity correction runs on this path.
     */
    public WmiTransferModel(WmiModel child)
    throws WmiNoReadAccessException
    {
        super(child.getDocument());
        WmiModel[] newChildren = new WmiModel[1];
        newChildren[0] = child;
        this.children = newChildren;
        this.length = 1;
        this.attributes = child.getAttributesForRead();
        this.tag = child.getTag();
    }

    /**
     * Returns the stored reference to the source's attribute set.
     */
    public WmiAttributeSet getTransferAttributes()
    throws WmiNoReadAccessException
    {
        return this.attributes;
    }

    /**
     * Removes the child at index by shifting later children left. With length 4, trim(1) copies
     * children 2 and 3 into slots 1 and 2 and sets length to 3; the last index instead nulls that
     * slot. An index at or beyond length changes nothing.
     */
    public void trim(int index)
    {
        if (index == this.length - 1)
        {
            this.children[this.length-1] = null;
            this.length--;
        }
        else
        {
            int size = this.length - index - 1;
            if (size > 0)
            {
                System.arraycopy(this.children, index+1, this.children, index, size);
                this.length--;
            }
        }
    }

    /**
     * Replaces a composite child in place with a transfer model covering all of its children,
     * arity-corrected for its tag; any other child is left as it is and null is returned.
     */
    public WmiTransferModel convertToTransferModel(int index)
    throws WmiNoReadAccessException
    {
        WmiTransferModel model = null;
        WmiModel child = this.getChild(index);

        if (child instanceof WmiCompositeModel)
        {
            model = new WmiTransferModel((WmiCompositeModel)child, 0, ((WmiCompositeModel)child).getChildCount()-1);
            this.children[index] = model;
        }

        return model;
    }

    public Map<String, WmiFontAttributeSet> getFonts()
    {
        return this.fonts;
    }

    public void addFont(String name, WmiFontAttributeSet set)
    {
        this.fonts.put(name, set);
    }

    /**
     * <p>If the the length of this array is nonzero, replace the first child
     * with the supplied model</p>
     * @param replacementChild the model that will replace the first child
     */
    public void replaceFirstChild(WmiModel replacementChild)
    {
        if (this.length > 0)
        {
            this.children[0] = replacementChild;
        }
    }

    /**
     * <p>If the the length of this array is nonzero, replace the last child
     * with the supplied model</p>
     * @param replacementChild the model that will replace the last child
     */
    public void replaceLastChild(WmiModel replacementChild)
    {
        if (this.length > 0)
        {
            this.children[this.length-1] = replacementChild;
        }
    }

    /**
     * Bounds: 0 <= startOffset <= length, sizeToReplace >= 0 and startOffset + sizeToReplace <=
     * length. offset is the net growth: new children count minus replaced count.
     */
    public void replaceChildren(WmiModel[] newChildren, int startOffset, int sizeToReplace)
    throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        verifyWriteLock();
        createPendingModel();
        if (pending instanceof WmiAbstractArrayCompositeModel)
        {
            WmiAbstractArrayCompositeModel model = (WmiAbstractArrayCompositeModel)pending;
            if (startOffset < 0 || startOffset > model.length)
            {
                throw new WmiModelIndexOutOfBoundsException(this, startOffset);
            }
            if ( sizeToReplace < 0 )
            {
                throw new WmiModelIndexOutOfBoundsException(this, sizeToReplace);
            }
            if ( startOffset + sizeToReplace > model.length )
            {
                throw new WmiModelIndexOutOfBoundsException(this, startOffset + sizeToReplace);
            }

            int sizeEstimate = model.length - sizeToReplace;
            int offset = -sizeToReplace;

            if (newChildren != null)
            {
                sizeEstimate += newChildren.length;
                offset += newChildren.length;
            }

            if ( sizeEstimate < 0 )
            {
                throw new WmiModelIndexOutOfBoundsException(this, sizeEstimate);
            }

            // Capacity is ensured before shifting, so growing moves stay inside the array.
            model.ensureCapacity(sizeEstimate, this);

            // cut or expand space at startOffset of size sizeToReplace
            if (offset > 0)
            {
                // Growth example: length 5, start 1, replace 2 with 3 new: offset +1 moves
                // elements 1..4 to 2..5, the new children fill 1..3, and length becomes 6.
                System.arraycopy(model.children, startOffset, model.children, startOffset + offset, model.length - startOffset);
            }
            else if (offset < 0)
            {

                // Move the array elements from the start up to the last
                // element to copy by performing a System.arrayCopy

                System.arraycopy(model.children, startOffset - offset, model.children, startOffset, model.length - startOffset + offset);

                // now null out the remaining elements in the array to avoid a
                // memory leak
                Arrays.fill(model.children, model.length + offset, model.length, null);
            }

            // copy the replacement model items into the collection
            if ( newChildren != null )
            {
                System.arraycopy(newChildren, 0, model.children, startOffset, newChildren.length);
            }

            // update the length property
            model.length = sizeEstimate;
        }
        else
        {
            // A pending model that is not array-based is reported as lacking write access.
            throw new WmiNoWriteAccessException(this);
        }
    }

    public WmiModel getFirstChild()
    {
        return (this.length > 0) ? this.children[0] : null;
    }

    public WmiModel getLastChild()
    {
        return (this.length > 0) ? this.children[this.length-1] : null;
    }

    public int getChildCount()
    {
        return this.length;
    }

    /**
     * Only logs an error; this model has no commit step.
     */
    public void update(String replacementContents)
    {
        WmiErrorLog.log(new Exception("IncompatibleOperation"));
    }

    public WmiModelTag getTag()
    {
        return this.tag;
    }

    /**
     * Always visible, with no document lookup.
     */
    public boolean isVisible()
    throws WmiNoReadAccessException
    {
        return true;
    }

    public WmiMathSemantics getSemantics()
    {
        return this.semantics;
    }

    public void setSemantics(WmiMathSemantics newSemantics)
    {
        this.semantics = newSemantics;
    }

    /**
     * No child is ever drawn at script size.
     */
    public boolean useScriptSize(WmiModel child)
    throws WmiNoReadAccessException
    {
        return false;
    }

    public Dag toDag()
    throws WmiNoReadAccessException
    {
       // Without semantics there is no DAG form and null is returned.
       return (this.semantics != null) ? this.semantics.toDag(this) : null;
    }

}
