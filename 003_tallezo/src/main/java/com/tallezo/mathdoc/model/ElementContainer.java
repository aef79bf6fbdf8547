package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.util.Arrays;

public abstract class ElementContainer extends ModelElement implements
		CompositeModel {

	protected ModelNode[] elements = null;
	protected int count = 0;

	protected ElementContainer() {
		super();
	}

	protected ElementContainer(DocumentModel owner) {
		super(owner);
	}

	protected ElementContainer(DocumentModel owner, ModelNode[] elements)
			throws InvalidModelInitException {

		super(owner);
		this.elements = elements;
		// The given array is kept, not copied, and every element must be non-null. A child that
		// refuses setGroup becomes an InvalidModelInitException.
		this.count = elements.length;

		try {
			for (int i = 0; i < this.count; i++)
				elements[i].setGroup(this);
		} catch (NoWriteAccessException g2) {
			throw new InvalidModelInitException(this);
		}
	}

	public boolean hasElements() throws NoReadAccessException {
		return (this.size2() > 0);
	}

	public int size2() throws NoReadAccessException {
		this.checkReadable();
		// A copy reports the master's count.
		return (this.isCopy() && this.master instanceof ElementContainer ? ((ElementContainer) this.master).count
				: this.count);
	}

	public void insertAt(ModelNode node, int index)
			throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		this.replaceRange(new ModelNode[] { node }, index, 0);
	}

	public void insertAllAt(ModelNode[] nodes, int index)
			throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		this.replaceRange(nodes, index, 0);
	}

	/**
	 * This method appends a child node to this composite model. Read and
	 * index errors are printed and otherwise ignored.
	 * 
	 * @param toInsert
	 *            the child node to append to this parent.
	 * @throws NoWriteAccessException
	 *             if this model cannot be written.
	 */
	public void insertChild(ModelNode toInsert) throws NoWriteAccessException {
		try {
			// This appends at size2. Read and index errors are only printed, and the node is then
			// not added.
			this.replaceRange(new ModelNode[] { toInsert }, this.size2(), 0);
		} catch (NoReadAccessException g1) {
			g1.printStackTrace();
		} catch (ModelIndexOutOfBoundsException g2) {
			g2.printStackTrace();
		}
	}

	public void appendAll(ModelNode[] nodes) throws NoWriteAccessException {
		try {
			this.replaceRange(nodes, this.size2(), 0);
		} catch (NoReadAccessException g1) {
			g1.printStackTrace();
		} catch (ModelIndexOutOfBoundsException g2) {
			g2.printStackTrace();
		}
	}

	/**
	 * Removes a particular element from this container.
	 * 
	 * @param toRemove
	 *            the child to remove.
	 */
	public void remove2(ModelNode toRemove) throws NoWriteAccessException,
			ModelIndexOutOfBoundsException {
		int index = -1;

		try {
			index = this.indexOf(toRemove);
		} catch (NoReadAccessException e) {
			// Wrap the no read access exception because we failed
			// to take action because we couldn't read the document
			// to find the index of the child.
			throw new NoWriteAccessException(this);
		}

		// A node that is not a child leaves the container unchanged.
		if (index >= 0)
			this.replaceRange(null, index, 1);
	}

	/**
	 * Removes a child at the specified index. This is equivalent to
	 * <code>replaceRange(null, index, 1)</code>
	 * 
	 * @param index
	 *            the index of the child to remove.
	 * @exception NoWriteAccessException
	 *                , ModelIndexOutOfBoundsException
	 */
	public void removeAt(int index) throws NoWriteAccessException,
			ModelIndexOutOfBoundsException {
		this.replaceRange(null, index, 1);
	}

	/**
	 * Removes a range of children starting at a particular index. This is often
	 * more efficient than calling <code>removeAt()</code> repeatedly.
	 * 
	 * @param index
	 *            the index of the first child to remove.
	 * @param n
	 *            the total number of children to remove.
	 * @exception NoWriteAccessException
	 *                , ModelIndexOutOfBoundsException
	 */
	public void removeRange(int index, int n) throws NoWriteAccessException,
			ModelIndexOutOfBoundsException {
		this.replaceRange(null, index, n);
	}

	public void setAt(ModelNode node, int index) throws NoWriteAccessException,
			ModelIndexOutOfBoundsException {
		this.replaceRange(new ModelNode[] { node }, index, 1);
	}

	/**
	 * The central method to define the semantics of modifying children elements
	 * in a composite model. This method is implemented to work with copies of
	 * composite models as well as with the the real thing.
	 * 
	 * @param replacement
	 *            the array of model nodes that first be added to this model.
	 * @param atIndex
	 *            the index at which the elements should begin.
	 * @param nToRemove
	 *            the number of children to remove starting at that index.
	 */
	public void replaceRange(ModelNode[] replacement, int atIndex, int nToRemove)
			throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		// Make sure it's legal to modify this model
		this.checkWritable();
		this.ensureCopy();

		int newCount, shiftBy;
		// Make sure we have a valid operation
		if (this.master instanceof ElementContainer) {
			ElementContainer m = (ElementContainer) this.master;

			// atIndex may equal count, which appends. Example: count 5, atIndex 2, nToRemove 2 and
			// 3 replacements give newCount 6 and shiftBy +1. Elements 2..4 move to 3..5, then the
			// replacements are written over 2..4.
			if (atIndex < 0 || atIndex > m.count)
				throw new ModelIndexOutOfBoundsException(this, atIndex);
			else if (nToRemove < 0)
				throw new ModelIndexOutOfBoundsException(this, nToRemove);
			else if (atIndex + nToRemove > m.count)
				throw new ModelIndexOutOfBoundsException(this, atIndex
						+ nToRemove);

			// Compute the size of the array after we're done and make sure
			// at the same time that we don't remove more than the number of
			// children in the container.
			// We'll also compute how much we need to shift the elements in the
			// array.
			newCount = m.count - nToRemove;
			shiftBy = -nToRemove;

			if (replacement != null) {
				newCount += replacement.length;
				shiftBy += replacement.length;
			}

			if (newCount >= 0) {
				// If the master's array is still the one this model holds, it is copied first.
				// That leaves the committed children untouched until applyEdit.
				m.ensureCapacity(newCount, this);
				// Shift elements in the array to make room or eliminate empty
				// spaces
				if (shiftBy > 0)
					System.arraycopy(m.elements, atIndex, m.elements, atIndex
							+ shiftBy, m.count - atIndex);
				else if (shiftBy < 0) {
					// Shift
					System.arraycopy(m.elements, atIndex - shiftBy, m.elements,
							atIndex, m.count - atIndex + shiftBy);
					// Anything left not in use should be dereferenced for GC
					Arrays.fill(m.elements, m.count + shiftBy, m.count, null);
				}

				// Copy elements from replacement and, if this container owns
				// its children, set their group to this model.
				if (replacement != null) {
					System.arraycopy(replacement, 0, m.elements, atIndex,
							replacement.length);
					// Null entries in the replacement are stored but get no group.
					if (this.ownsChildren())
						for (int i = 0; i < replacement.length; i++)
							if (replacement[i] != null) {
								replacement[i].setGroup(this);
							}
				}

				// Set the new count
				m.count = newCount;
			} else { // We cannot remove that many children.
				throw new ModelIndexOutOfBoundsException(this, newCount);
			}
		} else {
			throw new NoWriteAccessException(this);
		}
	}

	/**
	 * Replaces all child nodes of this container with the given nodes.
	 * 
	 * @param replacement
	 *            the array of model nodes that are to be updated in this
	 *            document
	 * @exception NoWriteAccessException
	 *                and <code>NoReadAccessException</code> if we don't have
	 *                the right privileges to do this operation.
	 */
	public void replaceAll3(ModelNode[] replacement)
			throws NoWriteAccessException, NoReadAccessException {
		try {
			// This removes size2 children from index 0. An index error is swallowed.
			this.replaceRange(replacement, 0, this.size2());
		} catch (ModelIndexOutOfBoundsException endOfList) {
			// Ignored
		}
	}

	public void moveRangeTo(CompositeModel parent, int index, int nToMove)
			throws ModelIndexOutOfBoundsException, NoWriteAccessException {
		// Make sure it's legal to modify this model
		this.checkWritable();
		// Bounds are checked against a pending master's count when there is one.
		int n = (this.isCopy() && this.master instanceof ElementContainer ? ((ElementContainer) this.master).count
				: this.count);
		if (index < 0 || index > n)
			throw new ModelIndexOutOfBoundsException(this, index);
		else if (nToMove < 0 || index + nToMove > n)
			throw new ModelIndexOutOfBoundsException(this, nToMove);

		if (nToMove > 0) {
			// Copy nodes to move
			ModelNode[] toMove = new ModelNode[nToMove];

			try {
				for (int i = index; i < index + nToMove; i++)
					toMove[i - index] = this.getChild(i);

				parent.insertAllAt(toMove, parent.size2());
			} catch (NoReadAccessException ignore) {
				throw new NoWriteAccessException(this);
			}
		}
		// The moved nodes are appended to parent, and then the range here is replaced by parent
		// itself. With nToMove 0, parent is simply inserted at index.
		this.replaceRange(new ModelNode[] { parent }, index, nToMove);
	}

	/**
	 * Splits the node into two parts. The new node will contain any children
	 * from <code>index</code> on up and is inserted after this node.
	 * 
	 * @param index
	 *            the index at which the split should happen; the element
	 *            originally at this index (and all elements thereafter) should
	 *            belong to the newly created node.
	 */
	public void splitAt(int index) throws NoWriteAccessException,
			NoReadAccessException {
		CompositeModel parent = this.getGroup();
		if (parent != null) {
			int locationOfThis = parent.indexOf(this);

			ElementContainer clone = null;

			if (locationOfThis >= 0) {
				try {
					// The clone's copied array and count are cleared so it shares no children with
					// this node. Its master is set to itself and it gets its own copy of the
					// attributes.
					clone = (ElementContainer) this.clone();
					clone.elements = null;
					clone.count = 0;
					clone.master = clone;
					clone.attributes = this.getAttributesCopy();

					// When index is at or past size2, nothing moves and an empty clone is still
					// inserted after this node.
					int nToMove = this.size2() - index;

					if (nToMove > 0) {
						ModelNode[] toMove = new ModelNode[nToMove];

						for (int i = 0; i < nToMove; i++)
							toMove[i] = this.getChild(index + i);

						// Children are removed here before the clone inserts them, so their group
						// ends up as the clone.
						this.removeRange(index, nToMove);
						clone.insertAllAt(toMove, 0);
					}

					parent.insertAt(clone, locationOfThis + 1);

				} catch (CloneNotSupportedException g1) {
					ExceptionDialog.report(g1);
				} catch (ModelIndexOutOfBoundsException g2) {
					ExceptionDialog.report(g2);
				}
			}
		}
	}

	/**
	 * Determines the index of the specified child.
	 * 
	 * @param node
	 *            the child already grafted into this composite model.
	 * @return the index of the child.
	 */
	public int indexOf(ModelNode node) throws NoReadAccessException {
		ModelNode[] elements = this.getElements();
		int index = -1;
		int nModels = 0;

		if (elements != null) {
			nModels = elements.length;
			for (int i = 0; i < nModels; i++) {
				// Children are compared by identity, so an equal but distinct node gives -1.
				if (elements[i] == node) {
					index = i;
					break;
				}
			}
		}

		return index;
	}

	/**
	 * This method is the same as indexOf.
	 * 
	 * @param node
	 *            the child already grafted into this composite model.
	 * @return the index of the child.
	 */
	public int indexOf2(ModelNode node) throws NoReadAccessException {
		return this.indexOf(node);
	}

	/**
	 * Selects the child at a particular index.
	 * 
	 * @param index
	 *            the index of the desired child.
	 * @return the child at the specified index.
	 */
	public ModelNode getChild(int index) throws NoReadAccessException {
		ModelNode target = null;
		ModelNode[] elements = this.getElements();

		// An index outside the array gives null rather than an exception.
		if (elements != null && index >= 0 && index < elements.length)
			target = elements[index];

		return target;
	}

	/**
	 * Selects the child at a particular index.
	 * 
	 * @param index
	 *            the index of the desired child.
	 * @return the child at the specified index.
	 */
	public ModelNode getAt(int index) throws NoReadAccessException {
		return this.getChild(index);
	}

	/**
	 * Searches for the first child of a particular kind.
	 * 
	 * @param kind
	 *            the kind of element to find.
	 * @exception NoReadAccessException
	 *                if this model cannot be read at this time.
	 * @return a child of the specified type or <code>null</code> if no such
	 *         child could be found.
	 */
	public ModelNode findByKind(ModelType kind) throws NoReadAccessException {
		ModelNode[] elements = this.getElements();

		if (elements != null) {
			int nModels = elements.length;
			for (int i = 0; i < nModels; i++) {
				if (elements[i] != null && elements[i].getKind() == kind)
					return elements[i];
			}
		}

		return null;
	}

	public void applyEdit(String stateID) throws NoUpdateAccessException {
		this.checkEditable();
		if (this.master instanceof ElementContainer) {
			ElementContainer m = (ElementContainer) this.master;

			ModelBaseSnapshot snap = null;

			if (stateID != null) {
				// The snapshot is captured before any field is taken from the master, so undo
				// restores the pre-edit array, group and attributes.
				snap = (ModelBaseSnapshot) this.createSnapshot();
				snap.captureBefore();
			}

			// The master's array is taken over as it is when it has no spare slots. Otherwise
			// exactly count elements are copied, so count 3 in an array of length 5 gives a new
			// array of length 3.
			if (this.elements != m.elements) {
				if (m.elements == null || m.elements.length <= m.count)
					this.elements = m.elements;
				else {
					this.elements = new ModelNode[m.count];
					System.arraycopy(m.elements, 0, this.elements, 0, m.count);
				}
			}
			this.count = m.count;

			if (this.master.group != this.group)
				this.group = this.master.group;

			if (this.master.attributes != this.attributes)
				this.attributes = this.master.attributes;

			this.keys();

			if (snap != null) {
				snap.captureAfter();
				this.getOwner().getUndoManager().addChange(snap);
			}

			// Let the children apply their pending edits as well.
			for (int i = 0; i < this.count; i++) {
				ModelNode node = this.elements[i];
				if (node != null)
					node.applyEdit(stateID);
			}

		}

		// Master is cleared even when there was none, or it was not an ElementContainer.
		this.master = null;
	}

	/**
	 * This method is invoked by <code>applyEdit</code> after the state of the
	 * master has been taken over. By default it only checks that this model
	 * is editable.
	 */
	public void keys() throws NoUpdateAccessException {
		this.checkEditable();
	}

	/**
	 * Creates a snapshot of the state of this model for undo and redo.
	 * 
	 * @return a new snapshot of this model.
	 */
	public Change createSnapshot() {
		return new ModelBaseSnapshot();
	}

	/**
	 * This class represents a snapshot of the state of a model before and
	 * after an edit. It can be used to restore the initial model state after
	 * the model has changed or to play back the model changes later.
	 */
	protected class ModelBaseSnapshot extends Change {

		protected ElementContainer model;
		protected ModelNode[] oldElements = null;
		private ModelNode[] newElements = null;
		private int oldCount = 0;
		private int newCount = 0;
		private CompositeModel oldParent = null;
		private CompositeModel newParent = null;
		private AttributeSet3 oldDefinition = null;
		private AttributeSet3 newDefinition = null;

		{
			model = ElementContainer.this;
		}

		protected void captureBefore() {
			this.oldElements = model.elements;
			this.oldCount = model.count;
			this.oldParent = model.group;
			this.oldDefinition = model.attributes;
		}

		protected void captureAfter() {
			this.newElements = model.elements;
			this.newCount = model.count;
			this.newParent = model.group;
			this.newDefinition = model.attributes;
		}

		public void undo() throws NoUpdateAccessException {
			this.model.checkEditable();
			// A pending edit is reported but not kept. The restore clears master and drops it.
			if (this.model.master != null) {
				ExceptionDialog
						.report(new Exception(
								"undo on a model with a pending edit: model =  "
										+ this.model));
			}

			this.restoreBefore();

			try {
				this.model.getOwner().notifyEvent(this.model, 0);
			} catch (NoReadAccessException g1) {
				ExceptionDialog.report(g1);
			}
		}

		/**
		 * Restores the state captured before the edit.
		 * 
		 * @exception NoUpdateAccessException
		 *                if we don't have the required privileges to restore
		 *                the before state snapshot.
		 */
		protected void restoreBefore() throws NoUpdateAccessException {
			this.model.count = this.oldCount;
			this.model.elements = this.oldElements;
			this.model.group = oldParent;
			this.model.attributes = oldDefinition;
			// Restoring clears master, so any pending edit on the model is discarded.
			this.model.master = null;
		}

		/**
		 * Restores the state captured after the edit.
		 * 
		 * @exception NoUpdateAccessException
		 *                if we don't have the required privileges to restore
		 *                the after state snapshot.
		 */
		protected void restoreAfter() throws NoUpdateAccessException {
			this.model.count = this.newCount;
			this.model.elements = this.newElements;
			this.model.group = newParent;
			this.model.attributes = newDefinition;
			this.model.master = null;
		}

		public void redo() throws NoUpdateAccessException {
			this.model.checkEditable();
			if (this.model.master != null) {
				ExceptionDialog
						.report(new Exception(
								"redo on a model with a pending edit: model =  "
										+ this.model));
			}

			this.restoreAfter();

			try {
				this.model.getOwner().notifyEvent(this.model, 0);
			} catch (NoReadAccessException g1) {
				ExceptionDialog.report(g1);
			}
		}

		public ElementContainer getModel() {
			return model;
		}

		public boolean hasChanges() {
			// Only a change of attributes counts. A change of children alone gives false.
			return (this.oldDefinition != this.newDefinition);
		}
	}

	/**
	 * Resets all of the children first, then drops them and the array of
	 * children.
	 */
	public void reset() throws NoWriteAccessException {
		// Only this model's writability is checked before its children are reset.
		this.checkWritable();

		if (this.elements != null) {
			for (int i = 0; i < this.elements.length; i++) {
				if (this.elements[i] != null) {
					this.elements[i].reset();
					this.elements[i] = null;
				}
			}
			this.elements = null;
		}
		this.count = 0;
	}

	/**
	 * Returns a flag to indicate whether or not this composite model owns its
	 * children. Owned children get their group set to this model when they
	 * are inserted.
	 * 
	 * @return <code>true</code> by default.
	 */
	public boolean ownsChildren() {
		return true;
	}

	/**
	 * @return <code>true</code> by default.
	 */
	public boolean isTransient() {
		return true;
	}

	/**
	 * Selects the appropriate element array to operate on based on the state of
	 * the element (copy or otherwise).
	 * 
	 * @return the array of elements to search through for elements, if any are
	 *         found.
	 */
	protected ModelNode[] getElements() throws NoReadAccessException {
		this.checkReadable();
		// A copy works on the master's array, which may be longer than count.
		return (this.isCopy() && this.master instanceof ElementContainer ? ((ElementContainer) this.master).elements
				: this.elements);
	}

	/**
	 * Makes sure that the element array has enough capacity to accommodate a
	 * particular number of elements. If the array is shared with the given
	 * container, it is copied first.
	 * 
	 * @param requestedCapacity
	 * @param container
	 *            a container whose element array must not be modified
	 */
	protected void ensureCapacity(int requestedCapacity, ElementContainer container) {
		if (this.elements != null) {
			if (container != null && container.elements == this.elements) {
				ModelNode[] toLoadShadow = new ModelNode[this.elements.length];
				System.arraycopy(this.elements, 0, toLoadShadow, 0,
						this.elements.length);
				this.elements = toLoadShadow;
			}

			if (requestedCapacity > this.elements.length) {
				// Growth is length * 1.5 + 1, at least the request. Length 4 grows to 7, and 10 if
				// 10 is asked for. The +1 lets an empty array grow to 1.
				int capacity = (int) (this.elements.length * this
						.getGrowthFactor())
						+ 1;

				if (capacity < requestedCapacity)
					capacity = requestedCapacity;

				ModelNode[] newArray = new ModelNode[capacity];
				System.arraycopy(this.elements, 0, newArray, 0,
						this.elements.length);
				this.elements = newArray;
			}
		} else {
			// A model with no array gets exactly the requested capacity.
			this.elements = new ModelNode[requestedCapacity];
		}
	}

	/**
	 * Supplies the growth factor for this element container. The new capacity
	 * is elements.length * factor + 1, but at least the requested capacity.
	 * 
	 * @return the growth factor for this container, by default 1.5f.
	 */
	protected float getGrowthFactor() {
		return 1.5f;
	}

	/**
	 * @return <code>null</code> by default.
	 */
	public Executable getView() {
		return null;
	}
}
