/*
 * Holds a document's plain text run as a string with a packed font attribute set, and stages every
 * edit on a pending copy before committing it. replaceText and its wrappers (appendText,
 * insertText, deleteText) check the write lock, obtain the pending model through
 * createPendingModel and rewrite only its contents; getContents returns those pending contents
 * whenever usePending() holds, so reads see uncommitted edits. update() then copies the pending
 * contents, attributes and parent onto this object under the update lock, records a
 * WmiTextModelEdit with before and after snapshots when its argument is non-null, and clears
 * pending. splitModel cuts the text at an offset and inserts the tail as a new sibling directly
 * after this model.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.util.List;

public class WmiTextModel extends WmiAbstractModel implements WmiFontAttributeSource, WmiLocallyHideableModel, WmiTextContainingModel
{

    /**
     * Committed text; only update, updateValuesFromPending and the nested edit's undo/redo assign
     * it on this object, while replaceText writes the pending model's copy. When it is null,
     * getLength returns 0, getSubstring returns null and getChar throws.
     */
    private String contents;

    public WmiTextModel(WmiMathDocumentModel document)
    {
        // Starts empty with the default font attributes via the three-argument constructor.
        this(document, "");
    }

    public WmiTextModel(WmiMathDocumentModel document, String contents)
    {
        this(document, contents, WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES);
    }

    public WmiTextModel(WmiMathDocumentModel document, String contents, WmiFontAttributeSet attributes)
    {
        super(document);

        this.contents = contents;
        // A supplied set is stored packed; null falls back to the shared default set.
        this.attributes = (attributes != null) ? attributes.pack() :
                WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES;

        // Because pending starts as this object, the first update() takes the
        // updateValuesFromPending branch and copies this model's own fields onto itself before
        // pending is cleared.
        this.pending = this;

    }

    public WmiModelTag getTag()
    {
        return WmiModelTag.TEXT;
    }

    /**
     * Visible unless the owning document reports it hidden; a model with no document counts as
     * visible. isGlobalVisible differs only in passing false as isHidden's second argument.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        boolean visible = true;
        WmiMathDocumentModel documentModel = this.getDocument();

        if (documentModel != null)
        {
            visible = !documentModel.isHidden(this);
        }

        return visible;
    }

    /**
     * Any set that is not a WmiFontAttributeSet is logged and dropped, leaving the current
     * attributes in place, so this method never stores a non-font set.
     */
    public void setAttributes(WmiAttributeSet attributes) throws WmiNoWriteAccessException
    {
        if (attributes instanceof WmiFontAttributeSet)
        {
            super.setAttributes(attributes);
        }
        else
        {
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }

    /**
     * The argument is never used as the new text; it only decides whether an undo edit is recorded
     * (non-null) or the commit happens silently (null). The text itself comes from the pending
     * model built by replaceText.
     */
    public void update(String replacementContents) throws WmiNoUpdateAccessException
    {

        // Mark the parent MathWrapper as "out of date"
        verifyUpdateLock();
        try
        {
            // The nearest enclosing math wrapper has its cached display cleared, so it no longer
            // reflects the old text; a read-lock failure during the search is only logged and the
            // commit continues.
            WmiModel ancestor = WmiModelSearcher.findFirstAncestor(this,
                                                   WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            if (ancestor != null)
            {
                ((WmiMathWrapperModel) ancestor).setDisplayDotM(null);
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }

        WmiTextModelEdit undoableEdit = null;
        if (replacementContents != null)
        {
            undoableEdit = new WmiTextModelEdit(this);
            // The snapshot must be taken before updateValuesFromPending overwrites the fields,
            // otherwise undo would restore the new values.
            undoableEdit.setPreupdateProperties(this.parent, this.attributes, this.contents);
        }
        if (this.pending != null)
        {
            updateValuesFromPending();
        }
        if (undoableEdit != null)
        {
            undoableEdit.setPostupdateProperties(this.parent, this.attributes, this.contents);
            this.getDocument().getUndoManager().addEdit(undoableEdit);
        }
        // Clearing pending ends the staged state, so a later replaceText has to go through
        // createPendingModel again.
        this.pending = null;
    }

    /**
     * Copies contents, then attributes, then parent from the pending model. Attributes are
     * re-packed only when the pending set is a different object and a font set; any other set type
     * is stored as is.
     */
    protected void updateValuesFromPending() throws WmiNoUpdateAccessException
    {
        verifyUpdateLock();

        // The cast relies on pending being a text model, as the constructor and replaceText
        // arrange.
        this.contents = ((WmiTextModel) this.pending).contents;
        if (this.attributes != this.pending.attributes)
        {
            if (this.pending.attributes instanceof WmiFontAttributeSet)
            {
                this.attributes = ((WmiFontAttributeSet) this.pending.attributes).pack();
            }
            else
            {
                this.attributes = this.pending.attributes;
            }
        }
        this.parent = pending.parent;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiFontAttributeSet();
    }

    /**
     * Builds a detached model holding the text from offset to the end with the same attributes;
     * for "hello" and offset 2 it holds "llo".
     */
    protected WmiTextModel createSubModel(int offset) throws WmiNoReadAccessException
    {
        return new WmiTextModel(getDocument(), getText().substring(offset),
               (WmiFontAttributeSet) this.getAttributes());
    }

    /**
     * Reads through getContents, so the length reflects pending edits whenever usePending() holds.
     */
    public int getLength() throws WmiNoReadAccessException
    {
        int length = 0;
        String contents = getContents();

        if (contents != null)
        {
            length = contents.length();
        }

        return length;
    }

    public String getText() throws WmiNoReadAccessException
    {
        String contents = this.getContents();

        return contents;
    }

    /**
     * Null contents return null without any bounds check. For "abcdef", offset 2 and size 3 give
     * "cde", while offset 4 and size 3 throw with index 7.
     */
    public String getSubstring(int offset, int size)
            throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException
    {
        String substring = null;
        String contents = this.getContents();

        if (contents != null)
        {
            if (offset < 0)
            {
                throw new WmiModelIndexOutOfBoundsException(this, offset);
            }
            if (offset + size > contents.length())
            {
                throw new WmiModelIndexOutOfBoundsException(this, offset + size);
            }
            substring = contents.substring(offset, offset + size);
        }

        return substring;
    }


    /**
     * Null contents and an index outside 0..length-1 are both reported with the requested index.
     */
    public char getChar(int index) throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException
    {
        String docContents = this.getContents();

        if (docContents == null || (index < 0 || index >= docContents.length()))
        {
            throw new WmiModelIndexOutOfBoundsException(this, index);
        }

        return docContents.charAt(index);
    }

    public void appendText(String textToAppend)
            throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException
    {
        // Appending is a replacement of zero characters at the current, possibly pending, length.
        replaceText(textToAppend, getLength(), 0);
    }

    public void insertText(String text, int index)
            throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        replaceText(text, index, 0);
    }

    public void deleteText(int index, int length)
            throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // A null replacement string selects the delete-only branch of replaceText.
        replaceText(null, index, length);
    }

    /**
     * Edits go only to the pending model, so the committed contents change when update() runs.
     * offset may equal the text length (an append) but must not be negative, and length must not
     * be negative; null pending contents are treated as empty.
     */
    public void replaceText(String replacementString, int offset, int length)
            throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {

        verifyWriteLock();
        createPendingModel();
        if (pending instanceof WmiTextModel)
        {
            WmiTextModel model = (WmiTextModel) pending;
            String contents = model.contents;
            if (contents == null)
            {
                contents = new String();
            }
            int modelLength = contents.length();
            if (offset < 0 || offset > modelLength)
            {
                throw new WmiModelIndexOutOfBoundsException(this, offset);
            }
            if (length < 0)
            {
                throw new WmiModelIndexOutOfBoundsException(this, length);
            }

            if (replacementString != null)
            {        // We're not just deleting text, but replacing some
                // For "abcdef" (length 6): offset 4, length 2, "XY" hits the end case and gives
                // "abcdXY"; offset 0, length 2, "Z" gives "Zcdef"; offset 2, length 1, "Q" gives
                // "ab" + "Q" + "def" = "abQdef".
                if (offset == modelLength - length)
                {    // replacing the end of the string
                    model.contents = contents.substring(0, modelLength - length) + replacementString;
                }
                else if (offset == 0)
                {    // replacing the start of the string
                    model.contents = replacementString + contents.substring(length);
                }
                else
                {    // replacing a middle portion of the string
                    model.contents = contents.substring(0, offset) +
                                            replacementString + contents.substring(offset + length);
                }
            }
            else
            {    // We're only deleting text;
                // Deleting offset 1, length 2 from "abcdef" keeps "a" and "def", giving "adef".
                model.contents = contents.substring(0, offset) + contents.substring(offset + length);
            }
        }
    }


    /**
     * Splits without collecting exclusion positions.
     */
    public WmiTextModel splitModel(int offset)
            throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return splitModel(offset, null);
    }


    /**
     * Takes the text from startOffset onward, then deletes the tail measured from this model's
     * length. For "abcdefgh", start 2 and end 5: the sub-model holds "cdefgh", and deleteText(3, 8
     * - 5) leaves "cde" in its pending contents; any failure is logged and the sub-model is
     * returned untrimmed.
     */
    public WmiTextModel createSubModel(int startOffset, int endOffset)
            throws WmiNoReadAccessException
    {
        WmiTextModel retVal;

        retVal = createSubModel(startOffset);
        try
        {
            retVal.deleteText(endOffset - startOffset, getLength() - endOffset);
        } 
        catch (WmiNoWriteAccessException e)
        {
            WmiErrorLog.log(e);
        }
        catch (WmiModelIndexOutOfBoundsException e)
        {
            WmiErrorLog.log(e);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        
        return retVal;
    }
    
    public WmiTextModel splitModel(int offset, List<WmiModelPosition> exclusionPositions)
    throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A model whose font attributes carry style flag 128 is never split; this model itself
        // comes back as the tail.
        if (((WmiFontAttributeSet) this.getAttributes()).hasStyle(128))
        {
            return this;
        }

        WmiTextModel retVal = this;
        // Offsets 0 and the full length are accepted but split nothing, returning this model
        // unchanged.
        if (offset < 0 || offset > getLength())
        {
            throw new WmiModelIndexOutOfBoundsException(this, offset);
        }

        if (offset > 0 && offset < getLength())
        {
            // For "hello" at offset 2, the new tail model holds "llo" and the deletion leaves "he"
            // pending in this model.
            retVal = createSubModel(offset);
            deleteText(offset, getLength() - offset);

            WmiModel ancestor = WmiModelSearcher.findFirstAncestor(this,
                                                   WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
            if (ancestor != null)
            {
                // Inside a math wrapper, the split point is passed to
                // MathInsertUtil.ensureParentMathRow.
                WmiModelPosition modelPosition = new WmiModelPosition(this, offset);
                MathInsertUtil.ensureParentMathRow(modelPosition);
            }
            
            WmiCompositeModel parent = getParent();
            if (parent != null)
            {
                int textIndex = parent.indexOf(this);
                // The tail goes directly after this model among the parent's children.
                parent.addChild(retVal, textIndex + 1);
                WmiInlineMathModel inlineMathModel = new WmiInlineMathModel(getDocument());
                inlineMathModel.addAttribute("Typesetting:-msemantics", "donotprune"); //$NON-NLS-1$ //$NON-NLS-2$
                // A temporary inline math model is inserted between the two halves, moving the
                // tail to index textIndex + 2; the exclusion positions below must be taken while
                // it is present.
                parent.addChild(inlineMathModel, textIndex + 1);

                if (exclusionPositions != null)
                {
                    // Records this model at offset -1 and the tail at offset 0, the positions on
                    // either side of the temporary model.
                    WmiModelPosition startPos1 = new WmiModelPosition(parent.getChild(textIndex), -1);
                    exclusionPositions.add(startPos1);
                    WmiModelPosition startPos2 = new WmiModelPosition(parent.getChild(textIndex + 2), 0);
                    exclusionPositions.add(startPos2);
                }

                // The temporary model is removed again, so afterwards this model and its tail are
                // adjacent siblings.
                parent.removeChild(inlineMathModel);

                retVal.setParent(parent);
            }
        }
        return retVal;
    }

    public void setStyleName(String name)
            throws WmiNoWriteAccessException
    {
        addAttribute("font_style_name", name);
    }

    /**
     * Checks the read lock, then returns the pending text when usePending() holds and pending is a
     * text model, otherwise the committed field.
     */
    protected String getContents() throws WmiNoReadAccessException
    {
        String contents = this.contents;

        verifyReadLock();
        if (usePending() && pending instanceof WmiTextModel)
        {
            contents = ((WmiTextModel) pending).contents;
        }

        return contents;
    }

    /**
     * Returns the "font_style_name" attribute written by setStyleName as a string, or null when
     * there are no attributes or no such key.
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException
    {
        String namedStyle = null;
        WmiAttributeSet attr = getAttributesForRead();

        if (attr != null)
        {
            Object namedStyleObj = attr.getAttribute("font_style_name");

            if (namedStyleObj != null)
            {
                namedStyle = namedStyleObj.toString();
            }
        }

        return namedStyle;
    }

    public void updateFontStyle(String newStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiFontAttributeSet newStyleAttrSet = new WmiFontAttributeSet();

        // The new set is resolved against the document's named styles and then merged into the
        // existing attributes rather than replacing them.
        newStyleAttrSet.setNamedFontStyle(newStyle, this.getDocument());
        addAttributes(newStyleAttrSet);
    }

    public boolean isGlobalVisible() throws WmiNoReadAccessException
    {
        boolean isGlobalVisible = true;
        WmiMathDocumentModel document = getDocument();

        if (document != null)
        {
            isGlobalVisible = !document.isHidden(this, false);
        }

        return isGlobalVisible;
    }

    public void getAllText(StringBuffer sb) throws WmiNoReadAccessException
    {
        // Null contents append the four characters "null", as StringBuffer.append(String) does.
        sb.append(getContents());
    }

    public String getAllText() throws WmiNoReadAccessException
    {
        return getContents();
    }
    
    /**
     * A text model has no children, so the position is always the given offset within this model.
     */
    public WmiModelPosition getModelPosition(int offset, boolean goRight) throws WmiNoReadAccessException
    {
        // Always returns a new position on this model at the given offset; goRight has no effect.
        return new WmiModelPosition(this, offset);
    }
    
    /**
     * Undo record for one committed update, holding parent, attributes and contents from before
     * and after. undo and redo write those fields straight onto the model, bypassing pending,
     * under the update lock, then notify the document's listeners; a read-lock failure in the
     * notification is logged after the fields have already changed.
     */
    public static class WmiTextModelEdit
    implements WmiUndoableEdit
    {

        protected WmiTextModel model;
        private WmiCompositeModel oldParent = null;
        private WmiCompositeModel newParent = null;
        private WmiAttributeSet oldAttributes = null;
        private WmiAttributeSet newAttributes = null;
        private String oldContents = null;
        private String newContents = null;

        protected WmiTextModelEdit(WmiTextModel model)
        {
            this.model = model;
        }

        /**
         * The parameter named oldBaseline carries the text contents.
         */
        protected void setPreupdateProperties(WmiCompositeModel oldParent, WmiAttributeSet oldAttributes, String oldBaseline)
        {
            this.oldParent = oldParent;
            this.oldAttributes = oldAttributes;
            this.oldContents = oldBaseline;
        }

        protected void setPostupdateProperties(WmiCompositeModel newParent, WmiAttributeSet newAttributes, String newBaseline)
        {
            this.newParent = newParent;
            this.newAttributes = newAttributes;
            this.newContents = newBaseline;
        }

        public void undo()
        throws WmiNoUpdateAccessException
        {
            model.verifyUpdateLock();
            model.parent = this.oldParent;
            model.attributes = this.oldAttributes;
            model.contents = this.oldContents;
            try
            {
                model.getDocument().notifyModelListeners(model, 0);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
        }

        public void redo()
        throws WmiNoUpdateAccessException
        {
            model.verifyUpdateLock();
            model.parent = this.newParent;
            model.attributes = this.newAttributes;
            model.contents = this.newContents;
            try
            {
                model.getDocument().notifyModelListeners(model, 0);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
        }

    }

}
