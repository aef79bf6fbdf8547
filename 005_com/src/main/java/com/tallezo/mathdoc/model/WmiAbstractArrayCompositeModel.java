package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.util.Arrays;

/**
 * The <CODE>WmiAbstractArrayCompositeModel</CODE> is a superclass for
 * <CODE>WmiCompositeModel</CODE> implementations which use an array as their
 * underlying storage mechanism.
 * <p>
 * The array can be larger than the length of children that it stores, to make
 * it easier to append additional composites at the end of the array.
 * </p>
 * <p>
 * This class extends <CODE>WmiAbstractModel</CODE> and implements
 * <CODE>WmiCompositeModel</CODE>.
 * </p>
 * 
 */
public abstract class WmiAbstractArrayCompositeModel extends WmiAbstractModel implements WmiCompositeModel {
    /**
     * Default factor used for array growth
     */
    protected static final float DEFAULT_ARRAY_GROWTH_FACTOR = 1.5f;

    /**
     * The children of the model.
     */
    protected WmiModel[] children = null;

    /**
     * The number of children in the array.
     */
    protected int length = 0;

    /**
     * Default constructor.
     */
    protected WmiAbstractArrayCompositeModel() {
        super();
    }

    /**
     * Basic constructor which sets the document of the model.
     */
    protected WmiAbstractArrayCompositeModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Constructor which sets the document of the model and its children.
     * @throws WmiInvalidModelInitializationException
     */
    protected WmiAbstractArrayCompositeModel(WmiMathDocumentModel document, WmiModel[] children)
        throws WmiInvalidModelInitializationException {
        // The given array becomes the backing store as is, and length is taken from it. It must
        // therefore be non-null with no null entries, since setParent is called on each one. A
        // write-access failure there is reported as an initialization failure.
        super(document);
        this.children = children;
        length = children.length;
        try {
            // Make this composite the parent of each child.
            for (int i = 0; i < length; i++) {
                children[i].setParent(this);
            }
        } catch (WmiNoWriteAccessException we) {
            throw new WmiInvalidModelInitializationException(this);
        }
    }

    /**
     * Determines if the composite has any children. If the composite has any
     * children, this method returns <CODE>true</CODE>.
     * 
     * @return a Boolean value indicating if the composite has any children.
     * @throws WmiNoReadAccessException
     *             if the composite or any of its children lack read access.
     */
    public boolean hasChildren() throws WmiNoReadAccessException {
        return getChildCount() > 0;
    }

    /**
     * Gets the number of children that a composite directly holds.
     * 
     * @return the number of children held by the composite.
     * @throws WmiNoReadAccessException
     *             if the composite lacks read access.
     */
    public int getChildCount() throws WmiNoReadAccessException {
        verifyReadLock();

        // While usePending() holds, counts and children come from the pending copy, so readers
        // inside an edit see its uncommitted state.
        if (usePending() && pending instanceof WmiAbstractArrayCompositeModel) {
            return ((WmiAbstractArrayCompositeModel) pending).length;
        }

        return length;
    }

    /**
     * Adds a child to the composite at the specified position. All children
     * located at that position or at positions greater than the specified
     * position will be offset down one index position.
     * 
     * @param child
     *            the child to be added to the model
     * @param index
     *            the position in the composite at which the child should be
     *            located
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if the specified index does not correspond to a valid
     *             location in the composite.
     */
    public void addChild(WmiModel child, int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
    	// All add, append, remove and replace operations funnel into replaceChildren. A
    	// replaceCount of 0 means a pure insertion, and null children means a pure removal.
    	replaceChildren(new WmiModel[] {child}, index, 0);
    }

    /**
     * Adds a set of children to the composite starting at the specified
     * position. All children located at that position or at positions greater
     * than the specified position will be offset down a number of index
     * positions that corresponds to the number of child models added.
     * 
     * @param children
     *            the array of children to be added to the composite
     * @param index
     *            the position in the composite at which the first of the
     *            children should be added
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if the specified index does not correspont to a valid
     *             location in the composite.
     */
    public void addChildren(WmiModel[] children, int index) throws WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException {
    	replaceChildren(children, index, 0);
    }

    /**
     * Appends a child to the composite. Adds the child to the end of the list
     * of child models in the composite.
     * 
     * @param child
     *            the new child to be appended to the composite.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     */
    public void appendChild(WmiModel child) throws WmiNoWriteAccessException {
    	WmiModel tmp[] = { child };
        try {
            replaceChildren(tmp, getChildCount(), 0);
        } catch (WmiNoReadAccessException e) {
            // this should never happen
            e.printStackTrace();
        } catch (WmiModelIndexOutOfBoundsException e) {
            // this should never happen
            e.printStackTrace();
        }
    }

    /**
     * Appends an array of children to the composite. Adds the children to the
     * end of the list of children held by the composite.
     * 
     * @param children
     *            the array of children to be appended to the composite.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     *             
     * @see #appendChild(WmiModel)
     */    
    public void appendChildren(WmiModel[] children) throws WmiNoWriteAccessException {
        try {
            replaceChildren(children, getChildCount(), 0);
        } catch (WmiNoReadAccessException e) {
            // this should never happen
            e.printStackTrace();
        } catch (WmiModelIndexOutOfBoundsException e) {
            // this should never happen
            e.printStackTrace();
        }
    }

    /**
     * Removes a child from the composite. The child provided to the method must
     * correspond to a child in the composite based on identity. If the composite
     * does not contain a matching child instance, the method is a no-op.
     * 
     * @param child
     *            the child to be removed from the composite
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if the specified index does not correspond to a valid
     *             location in the composite.
     */
    public void removeChild(WmiModel child) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // Matching is by identity (==), not equals. A child that is not found leaves the composite
        // unchanged. A read-lock failure during the search is reported as a write-access failure.
        int index = -1;
        try {
            index = indexOf(child);
        } catch (WmiNoReadAccessException we) {
            throw new WmiNoWriteAccessException(this);
        }
        if (index >= 0) {
            replaceChildren(null, index, 1);
        }
    }

    /**
     * Removes a child from the composite at the specified position. All
     * children located at positions greater than the specified position will be
     * offset down a number of index positions that corresponds to the number of
     * child models removed.
     * 
     * @param index
     *            the position in the composite at which the first of the
     *            children should be removed.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if the specified index location does not correspond to a
     *             valid location in the composite.
     */
    public void removeChild(int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        replaceChildren(null, index, 1);
    }

    /**
     * Removes a specified number of children from the composite starting at the
     * specified position. All children located at that position or at positions
     * greater than the specified position will be offset down a number of index
     * positions that corresponds to the number of child models removed.
     * 
     * @param index
     *            - the position in the composite at which the first of the
     *            children should be located.
     * @param number
     *            - the number of children to be removed.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if the specified index does not correspond to a valid
     *             location in the composite.
     */
    public void removeChildren(int index, int number) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        replaceChildren(null, index, number);
    }

    /**
     * Replaces the child at the specified position in the composite.
     * 
     * @param child
     *            the new child to be located at the specified index position
     *            within the composite
     * @param index
     *            the position in the composite at which the child should be
     *            located.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if the specified index does not correspond to a valid
     *             location in the composite.
     */
    public void replaceChild(WmiModel child, int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel[] tmp = { child };
    	replaceChildren(tmp, index, 1);
    }

    /**
     * Replaces a set of children in the composite starting at the specified
     * position with the specified array of children.
     * 
     * @param children
     *            the array of child models to be located at the specified index
     *            position within the composite
     * @param position
     *            the position within the composite at which the children
     *            should be located.
     * @param replaceCount
     *            the number of children in the composite to be replaced.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiModelIndexOutOfBoundsException
     *             if one or more of the provided indexes or length is invalid
     */
    public void replaceChildren(WmiModel[] children, int position, int replaceCount) throws WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException {

        // Edits go only to the pending model. The committed children and length stay untouched
        // until update() copies the pending state across.
        verifyWriteLock();
        createPendingModel();

        if (pending instanceof WmiAbstractArrayCompositeModel) {

            WmiAbstractArrayCompositeModel cPending = (WmiAbstractArrayCompositeModel) pending;

            // position may equal length, which appends. For example, with 5 children, position 5
            // with replaceCount 0 is valid, but position 6 is not.
            if (position < 0 || position > cPending.length) {
                throw new WmiModelIndexOutOfBoundsException(this, position);
            }
            if (replaceCount < 0) {
                throw new WmiModelIndexOutOfBoundsException(this, replaceCount);
            }
            if (position + replaceCount > cPending.length) {
                throw new WmiModelIndexOutOfBoundsException(this, position + replaceCount);
            }

            // Worked example: [a b c d e] at position 1 with replaceCount 2 and three new children
            // gives newLength = 5 - 2 + 3 = 6 and shift = 1.
            int newLength = cPending.length - replaceCount;
            int shift = -replaceCount;

            if (children != null) {
                newLength += children.length;
                shift += children.length;
            }
            if (newLength < 0) {
                throw new WmiModelIndexOutOfBoundsException(this, newLength);
            }

            // Passing this lets the pending model take a private copy of its array if it still
            // shares it with the committed model. That way the in-place shifts below never disturb
            // the committed array or an array held by a recorded undo edit.
            cPending.ensureCapacity(newLength, this);

            // When growing, the tail from position onward moves right by shift, then the new
            // children overwrite the front of the gap. In the example above, [a b c d e] becomes
            // [a b b c d e] and then [a x y z d e].
            if (shift > 0) {
                System.arraycopy(cPending.children, position, cPending.children, position + shift, cPending.length - position);
            } else if (shift < 0) {
                // When shrinking, the elements after the replaced range move left, and the vacated
                // tail slots are nulled so no stale references remain. For example, replacing b c
                // d in [a b c d e] with x gives shift -2. The copy makes [a d e d e], the fill
                // makes [a d e null null], and x lands at index 1, giving [a x e].
                System.arraycopy(cPending.children, position - shift, cPending.children, position, cPending.length -
                    position + shift);
                Arrays.fill(cPending.children, cPending.length + shift, cPending.length, null);
            }

            if (children != null) {

                // add the children
                System.arraycopy(children, 0, cPending.children, position, children.length);

                // need to update the parent of each child
                if (this.isTree()) {
                    for (int i = 0; i < children.length; i++) {
                        if (children[i] != null) {
                            children[i].setParent(this);
                        }
                    }
                }
            }

            // This is set last because the shifts above rely on the old length.
            cPending.length = newLength;
        } else {
            throw new WmiNoWriteAccessException(this);
        }
    }

    /**
     * Replaces all the children in the composite with the specified array of
     * children.
     * 
     * @param children
     *            - the array of children that should replace the children
     *            currently in the composite.
     * @throws WmiNoWriteAccessException
     *             if the composite lacks write access.
     * @throws WmiNoReadAccessException
     *             if the composite lacks read access.
     */
    public void replaceChildren(WmiModel[] children) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        try {
			replaceChildren(children, 0, getChildCount());
		} catch (WmiModelIndexOutOfBoundsException e) {
		}
    }

    /**
     * Moves the specified model to a new parent, creating structure for that
     * parent at the location of the specified children.
     * 
     * @param parent
     *            - the new parent of the group
     * @param index
     *            - the index of the first child to be moved to the new parent
     * @param length
     *            - the number of children to be moved to the new parent.
     */
    public void groupChildren(WmiCompositeModel parent, int index, int length) throws WmiModelIndexOutOfBoundsException,
        WmiNoWriteAccessException {
        verifyWriteLock();
        // Both bounds are checked against the current child count, including any pending edit.
        int count;
        try {
            count = getChildCount();
        } catch (WmiNoReadAccessException e) {
            throw new WmiNoWriteAccessException(this);
        }
        if (index < 0 || index > count) {
            throw new WmiModelIndexOutOfBoundsException(this, index);
        }
        if (length < 0 || length + index > count) {
            throw new WmiModelIndexOutOfBoundsException(this, length);
        }

        // The children are first appended after any existing children of the new parent, and then
        // the whole range here is replaced by the parent alone. With length 0, the parent is
        // simply inserted at index.
        if (length > 0) {
            WmiModel[] children = new WmiModel[length];

            try {
                for (int i = index; i < index + length; i++) {
                    children[i - index] = getChild(i);
                }
                parent.addChildren(children, parent.getChildCount());
            } catch (WmiNoReadAccessException e) {
            }
        }

        // replace the old children with the new parent
        WmiModel[] tmp = { parent };
        replaceChildren(tmp, index, length);
    }

    /**
     * Does nothing here beyond verifying write access.
     * 
     * @param index
     *            - the index of the child
     * @throws WmiNoWriteAccessException
     */
    public void splitChild(int index, int removeLength) throws WmiNoWriteAccessException {
        verifyWriteLock();
    }

    /**
     * Splits this model in two, by moving all the children starting at a
     * specified index to a clone of this model that is then added in the
     * parent's slot just after this model.
     * 
     * @param index
     *            - the index at which to split between models
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public void splitModel(int index) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiCompositeModel parent = getParent();
        if (parent != null) {
            // A model with no parent, or one its parent does not list, is left unsplit.
            int modelIndex = parent.indexOf(this);
            if (modelIndex >= 0) {
                try {
                    // The clone is emptied and made its own pending model, so it does not share
                    // this model's child array and reads through the pending path see its own
                    // array. It keeps the attribute set returned by getAttributes().
                    WmiAbstractArrayCompositeModel newModel = (WmiAbstractArrayCompositeModel) clone();
                    newModel.children = null;
                    newModel.length = 0;
                    newModel.pending = newModel;
                    newModel.attributes = this.getAttributes();
                    // Children from index to the end move to the clone in order; they are removed
                    // here before being added there. If index is at or past the end, an empty
                    // clone is still inserted right after this model.
                    int length = getChildCount() - index;
                    if (length > 0) {
                        WmiModel[] children = new WmiModel[length];
                        for (int i = 0; i < length; i++) {
                            children[i] = getChild(index + i);
                        }
                        removeChildren(index, length);
                        newModel.addChildren(children, 0);
                    }
                    parent.addChild(newModel, modelIndex + 1);
                } catch (CloneNotSupportedException e) {
                    WmiErrorLog.log(e);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }

    /**
     * Does nothing here beyond verifying write access.
     * 
     * @param index -
     *            the index of the child to be promoted
     * 
     * @see com.tallezo.mathdoc.model.WmiCompositeModel#promoteChild(int)
     */
    public void promoteChild(int index) throws WmiNoWriteAccessException {
        verifyWriteLock();
    }

    /**
     * Get the index of a particular child of the composite. If the instance of
     * the child is a child, then the composite should return an integer value
     * that corresponds to its location within the composite. If the instance of
     * the child is not a child, the method should return <CODE>-1</CODE>.
     * 
     * @param child
     *            - the model instance which should be searched for in the
     *            composite.
     * @return the integer index representing the location of the model instance
     *         within the composite, or <CODE>-1</CODE> if the instance is
     *         not a child.
     * @throws WmiNoReadAccessException
     *             if the composite lacks read access.
     */
    public int indexOf(WmiModel child) throws WmiNoReadAccessException {
        // Scans the whole backing array, which may be longer than the child count. The first
        // identity match wins.
        int index = -1;

        WmiModel[] children = getChildren();
        if (children != null) {
            int length = children.length;
            for (int i = 0; i < length; i++) {
                if (children[i] == child) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Get the traversal order index of a particular child.
     * 
     * @param child
     *            - the child for which to find the traversal order index.
     * @return the traversal order index of the child.
     * @throws WmiNoReadAccessException
     *             if the composite lacks read access.
     */
    public int indexOfInTraversalOrder(WmiModel child) throws WmiNoReadAccessException {
        // Default behavior is to return the model's index.
        return indexOf(child);
    }

    /**
     * Gets the child of the composite at the specified index.
     * 
     * @param index the index position of the child to be retrieved
     * @return the child located at the specified index position, or null if no
     *         such child exists
     * @throws WmiNoReadAccessException
     *             if the child lacks read access.
     */
    public WmiModel getChild(int index) throws WmiNoReadAccessException {
        WmiModel child = null;

        WmiModel[] children = getChildren();
        // An index outside the backing array returns null rather than throwing.
        if (children != null && index >= 0 && index < children.length) {
            child = children[index];
        }

        return child;
    }

    /**
     * Gets the child model at a specified traversal order index position within
     * the represented model.
     * 
     * @param index -
     *            the traversal order index of the child to be retrieved
     * @return the child model
     * @throws WmiNoReadAccessException
     *             if the child lacks read access.
     */
    public WmiModel getChildInTraversalOrder(int index) throws WmiNoReadAccessException {
        // Default behavior is to return the model at the specified index.
        return getChild(index);
    }

    /**
     * Gets the first child in the composite with the specified <CODE>tag</CODE>.
     * If the composite does not contain a child with the specified <CODE>tag</CODE>,
     * the method will return <CODE>null</CODE>.
     * 
     * @param tag the tag of the child to be retrieved
     * @return the first child in the composite tagged with the specified
     *         <CODE>tag</CODE>, or <CODE>null</CODE> if the composite
     *         contains no such child
     * @throws WmiNoReadAccessException
     *             if the composite or any child lacks read access.
     */
    public WmiModel getFirstChildWithTag(WmiModelTag tag) throws WmiNoReadAccessException {
        WmiModel[] children = getChildren();
        if (children == null) {
            return null;
        } else {
            for (int i = 0; i < children.length; i++) {
                // Tags are compared by identity.
                if (children[i] != null && children[i].getTag() == tag) {
                    return children[i];
                }
            }
        }
        return null;
    }

    /**
     * Perform an update on this model, in this case it means it moves the array
     * information from "pending" to this. Then the update method is called on
     * each child.
     * 
     * @param natureOfChange -
     *            a data field that describes the nature of the update
     * @throws WmiNoUpdateAccessException
     *             if the composite does not have update access
     */
    public void update(String natureOfChange) throws WmiNoUpdateAccessException {
        verifyUpdateLock();

        if (pending instanceof WmiAbstractArrayCompositeModel) {

            WmiAbstractArrayCompositeModel cPending = (WmiAbstractArrayCompositeModel) pending;
            WmiUndoableCompositeModelEdit undoableEdit = null;
            
            // An undoable edit is only recorded when a nature of change is given.
            if (natureOfChange != null) {
                // The pre-update state is captured before any field below is overwritten. The
                // post-update state is captured only after prepareForEditCommit succeeds.
                undoableEdit = (WmiUndoableCompositeModelEdit)createUndoableEdit();
                // Save the old values
                undoableEdit.setPreupdateProperties();
            }
            
            // A pending array with spare capacity is replaced by an exact-length copy; otherwise
            // the pending array itself is adopted. An array already shared with this model is kept
            // as is, spare capacity included.
            if(this.children != cPending.children) {
                if (cPending.children != null && cPending.children.length > cPending.length) {
                    this.children = new WmiModel[cPending.length];
                    System.arraycopy(cPending.children, 0, this.children, 0, cPending.length);
                } else {
                    this.children = cPending.children;
                }                
            }
            this.length = cPending.length;

            if(this.pending.parent != this.parent){
                this.parent = pending.parent;
            }

            if(this.pending.attributes != this.attributes) {
                this.attributes = pending.attributes;
            }

            // Prepare for update commit might throw an exception
            prepareForEditCommit();
            // Save the new values and add the undo edit to the list. We need to make sure this edit
            // is on the list before deallocated, or children deallocated, possible problem with some of the 
            // functions relying on the model's document is not null.
            if (undoableEdit != null) {
                undoableEdit.setPostupdateProperties();   
                getDocument().getUndoManager().addEdit(undoableEdit);
            }
                        
            // Do not change this loop if you are planning not to deallocate the pending model.
            for (int i = 0; i < length; i++) {
                WmiModel child = children[i];
                if (child != null) {
                    child.update(natureOfChange);
                }
            }

        }
        // If we ever stop deallocating the pending model, remove this the next lines 
        // and put data that needs to be sync between the two.
        pending = null;
    }
    
    /**
     * This method is in place to allow subclasses to perform tasks before a 
     * pending edit is commited.
     * 
     * This method might throw an WmiNoUpdateAccessException, in which case the 
     * the edit must abort.
     * 
     * @throws WmiNoUpdateAccessException 
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException{
        // A throw from here, or from an override, stops update() before the undo edit is recorded
        // and before the children are updated.
        verifyUpdateLock();
    }

    /**
     * Gets a WmiUndoableEdit object that can be used to undo edits made to this
     * model.
     * 
     */
    public WmiUndoableEdit createUndoableEdit() {
        return new WmiUndoableCompositeModelEdit(this);
    }

    /**
     * Releases the composite and any model resources held by the composite,
     * including all of the children of the composite.
     */
    public void release() throws WmiNoWriteAccessException {
        verifyWriteLock();
        // Releases every slot of the backing array, including spare capacity, and then drops the
        // array.
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i] != null) {
                    children[i].release();
                    children[i] = null;
                }
            }
            children = null;
        }
        length = 0;

        super.release();
    }

    /**
     * Determines if the composite contains the concept of parent/child
     * relationships. In this case, an array model is a tree.
     * 
     * @return <code>true</code>
     */
    public boolean isTree() {
        return true;
    }

    /**
     * Determines if the composite contains the concept of children.
     * 
     * @return <code>true</code>, as the composite model contains the concept
     *         of children.
     */
    public boolean isComposite() {
        return true;
    }

    /**
     * Gets the children of the composite.
     * 
     * @return an array of children for the composite, or <CODE>null</CODE> if
     *         the composite contains no children.
     * @throws WmiNoReadAccessException
     *             if the composite lacks read access.
     */
    protected WmiModel[] getChildren() throws WmiNoReadAccessException {
        verifyReadLock();

        if (usePending() && pending instanceof WmiAbstractArrayCompositeModel) {
            return ((WmiAbstractArrayCompositeModel) pending).children;
        }

        return children;
    }

    /**
     * Ensures that the composite has sufficient capacity to support the
     * specified total number of children.
     * 
     * @param numberRequired
     *            - the total number of children required
     * @param copyTo
     *            - the new model that the children will be copied to. Only used
     *            to check if we need to create a new children array.
     */
    protected void ensureCapacity(int numberRequired, WmiAbstractArrayCompositeModel copyTo) {

        // if we don't have any children, we have no capacity
        if (children != null) {
            // if this is a different pending model from the one
            // we are copying to, ensure this model has a different children
            // array
            // Only check if copying to a model, if this is a clone of the
            // model.
            if (copyTo != null && copyTo.children == children) {
                // This is copy-on-write: when the target model still shares this array, this model
                // takes a private copy first.
                WmiModel tmp[] = new WmiModel[children.length];
                System.arraycopy(children, 0, tmp, 0, children.length);
                children = tmp;
            }
            // check if we need to increase the length of the children array
            if (numberRequired > children.length) {
                // Growth example: with capacity 4 and 5 needed, 4 * 1.5 + 1 = 7. The + 1 lets an
                // empty array grow too. A request larger than the grown size is honoured exactly.
                int newLength = (int) (children.length * growthFactor()) + 1;
                if (newLength < numberRequired) {
                    newLength = numberRequired;
                }
                WmiModel[] tmp = new WmiModel[newLength];
                System.arraycopy(children, 0, tmp, 0, children.length);
                children = tmp;
            }
        } else {
            // With no array yet, exactly the number required is allocated, with no spare capacity.
            children = new WmiModel[numberRequired];
        }
    }

    /**
     * Subclasses may override this to grow their arrays faster or slower.
     */
    protected float growthFactor() {
        return DEFAULT_ARRAY_GROWTH_FACTOR;
    }

    /**
     * Undoable edit class used for general undoable composite edits. To
     * customize the edit, subclass should implement setPreupdate/postUpdate and
     * apply methods.
     */
    protected static class WmiUndoableCompositeModelEdit implements WmiUndoableEdit {

        /**
         * Holds array references, not copies. These stay intact because replaceChildren works on
         * the pending model's array and copies it first when it is shared with the committed
         * model.
         */
        protected WmiAbstractArrayCompositeModel model;
        protected WmiModel[] oldChildren = null;
        private WmiModel[] newChildren = null;
        private int oldLength = 0;
        private int newLength = 0;
        private WmiCompositeModel oldParent = null;
        private WmiCompositeModel newParent = null;
        private WmiAttributeSet oldAttributes = null;
        private WmiAttributeSet newAttributes = null;

        protected WmiUndoableCompositeModelEdit(WmiAbstractArrayCompositeModel model) {
            this.model = model;
        }

        protected void setPreupdateProperties() {
            oldChildren = model.children;
            oldLength = model.length;
            oldParent = model.parent;
            oldAttributes = model.attributes;
        }

        protected void setPostupdateProperties() {
            newChildren = model.children;
            newLength = model.length;
            newParent = model.parent;
            newAttributes = model.attributes;
        }

        /**
         * This method undoes the update to this model using the attributes from
         * before the update was committed.
         * 
         * @throws WmiNoUpdateAccessException
         */
        public void undo() throws WmiNoUpdateAccessException {
            // A pending edit is logged but not refused. Applying the old values then discards it
            // by clearing pending.
            model.verifyUpdateLock();
            if (model.pending != null) {
                WmiErrorLog.log(new Exception("undo on a model with a pending edit: model =  " + model));
            }
            // Changing the values of the model
            applyPreupdateValues();
            // Notify any listeners to listen for the update
            try {
                model.getDocument().notifyModelListeners(model, 0);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            model.length = oldLength;
            model.children = oldChildren;
            model.parent = oldParent;
            model.attributes = oldAttributes;
            // Since we don't believe that pending should have any relevant
            // data, it does not have to be undone.
            model.pending = null;
        }

        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            model.length = newLength;
            model.children = newChildren;
            model.parent = newParent;
            model.attributes = newAttributes;
            // Since we don't believe that pending would be relevant when
            // undoing/redoing,
            // we don't have to update it.
            model.pending = null;
        }

        /**
         * This method redoes the update to this model using the attributes from
         * after the update was committed.
         * 
         * @throws WmiNoUpdateAccessException
         */
        public void redo() throws WmiNoUpdateAccessException {
            model.verifyUpdateLock();
            if (model.pending != null) {
                WmiErrorLog.log(new Exception("redo on a model with a pending edit: model =  " + model));
            }
            // Changing the values of the model
            applyPostupdateValues();
            // Notify any listeners to listen for the update
            try {
                model.getDocument().notifyModelListeners(model, 0);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

        public WmiAbstractArrayCompositeModel getModel() {
            return model;
        }

        public boolean containsAttributeEdit() {
            // Compared by reference, so a new attribute set object counts as an attribute edit
            // even when its contents are equal.
            return (oldAttributes != newAttributes);
        }
    }
    
    public WmiDeleteHandler getDeleteHandler(){
    	return null;
    }
}
