package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.DagSource;
import com.tallezo.mathdoc.model.math.MathContext;

import java.util.Arrays;
import java.util.HashMap;

/**
 * OperandList holds a list of ModelNode objects taken from a composite model,
 * together with optional variable bindings and a DagProvider.
 */
public class OperandList extends PresentationAttributes implements DagSource {

	private HashMap bindings;
	private ModelType type;
	private DagProvider context;

	public OperandList(DocumentModel owner) {
		super(owner);
		this.bindings = new HashMap();
		this.type = null;
		this.context = null;
	}

	/**
	 * Create an <code>OperandList</code> with the owner, attributes and kind
	 * of a particular model object
	 * 
	 * @param container
	 *            the container model
	 */
	public OperandList(CompositeModel container) throws NoReadAccessException {
		super(container.getOwner());
		this.bindings = new HashMap();
		this.attributes = container.getAttributes();
		this.type = container.getKind();
		this.context = null;
	}

	/**
	 * @param container
	 *            CompositeModel
	 * @param start
	 *            int
	 * @param end
	 *            int
	 * @throws NoReadAccessException
	 */
	public OperandList(CompositeModel container, int start, int end)
	throws NoReadAccessException {
		this(container);

		int length;

		if (start == -1)
			start = 0;
		if (end == -1)
			end = container.size2() - 1;
		// Both bounds are inclusive. Start 2 and end 4 give a length of 3. An end below start
		// gives zero or less, which takes the empty branch.
		length = end - start + 1; // includes start and end;

		if (length > 0) {
			this.elements = new ModelNode[length];
			for (int i = 0; i < length; i++)
				this.elements[i] = container.getChild(start + i);
			this.count = length;
		} else { // This array is to be INDEPENDENT of container!
			this.elements = new ModelNode[0];
			this.count = 0;
		}

		// This runs after the children are taken, so a fixed-arity kind is padded or cut from what
		// the container actually held.
		this.adjustArity();

	} // ctor

	/*
	 * Fixes the element count for kinds with a fixed number of operands.
	 */
	private void adjustArity() {
		// Arity table: two operands for these kinds, three for MUNDEROVER and MSUBSUP, and one for
		// MSQRT. Any other kind, including a null kind, keeps its length.
		if (this.type == ModelType.MSUP || this.type == ModelType.MSUB
				|| this.type == ModelType.MFRAC
				|| this.type == ModelType.MOVER
				|| this.type == ModelType.MUNDER
				|| this.type == ModelType.MROOT) {
			this.resizeTo(2);
		} else if (this.type == ModelType.MUNDEROVER
				|| this.type == ModelType.MSUBSUP) {
			this.resizeTo(3);
		} else if (this.type == ModelType.MSQRT) {
			this.resizeTo(1);
		}
	}

	// Resize, maintaining children and padding to size with "?" symbols.
	// This may be called even if the arity is correct.
	private void resizeTo(int newCount) {
		// This sizes by the array length. In the range constructor that length equals count.
		int cCount = elements.length;
		ModelNode[] newArray = null;
		boolean countChanged = false;

		if (cCount < newCount) {
			countChanged = true;
			newArray = new ModelNode[newCount];
			int diff = newCount - cCount;
			System.arraycopy(this.elements, 0, newArray, 0, cCount);
			// Add some filler.
			MathContext mathCtxt = new MathContext((TextStyle) attributes);
			for (int i = cCount; i < newCount; i++)
				newArray[i] = DagMathBuilder.createSymbolEntity(getOwner(), "?",
						mathCtxt);
		} else if (cCount > newCount) {
			// Drop the tail
			countChanged = true;
			newArray = new ModelNode[newCount];
			System.arraycopy(elements, 0, newArray, 0, newCount);
		}

		// When the length already matches, elements and count are left as they were.
		if (countChanged) {
			this.count = newCount;
			this.elements = newArray;
		}
	}

	public OperandList(ModelNode temp) throws NoReadAccessException {
		super(temp.getOwner());
		this.elements = new ModelNode[] { temp };
		this.count = 1;
		this.attributes = temp.getAttributes();
		this.type = temp.getKind();
		this.bindings = new HashMap();
		this.context = null;
	}

	public AttributeSet3 getContent() throws NoReadAccessException {
		return attributes;
	}

	/**
	 * Remove an element, targeting a particular index of the children.
	 * Later elements are shifted down and the child count is decremented.
	 * 
	 * @param i
	 *            int
	 */
	public void removeAt2(int i) {
		// Removing index count-1 only nulls that slot and shrinks count. An index at or past count
		// leaves the list unchanged.
		if (i == this.count - 1) {
			// The last element is removed by nulling it.
			this.elements[this.count - 1] = null;
			this.count--;

			return;
		}

		int nToCopy = this.count - i - 1;

		if (nToCopy > 0) {
			System.arraycopy(this.elements, i + 1, this.elements, i, nToCopy);
			this.count--;
		}
	}

	/**
	 * Creates an <code>OperandList</code> from the specified child of this
	 * operand list. Note that this operation will modify the target element in
	 * place.
	 * 
	 * @param i
	 *            the index of an element to be expanded.
	 */
	public OperandList expandElement(int i) throws NoReadAccessException {
		OperandList ol = null;
		ModelNode element = this.getChild(i);

		if (element instanceof CompositeModel) {
			// The composite child is replaced in this list by its expansion. A child that is not a
			// CompositeModel stays in place, and null is returned.
			ol = new OperandList((CompositeModel) element, 0, ((CompositeModel) element).size2() - 1);
			this.elements[i] = ol;
		}

		return ol;
	}

	/**
	 * Get the <code>HashMap</code> of bindings that have been set for this
	 * operand list. The map is a mapping from variable names to their binding
	 * values.
	 * 
	 * @return the list of bindings saved with this list of operands.
	 */
	public HashMap getBindings() {
		// The map held by this list is returned, so changes the caller makes show up in its
		// bindings.
		return this.bindings;
	}

	/**
	 * Save a single variable binding with this list of operands
	 * 
	 * @param var
	 *            the name of the bound variable.
	 * @param value
	 *            the value that var is assigned.
	 */
	public void putBinding(String var, TextStyle value) {
		this.bindings.put(var, value);
	}

	/**
	 * Sets the first element in an operand list.
	 * 
	 * @param f
	 *            the ModelNode to place at the start of this list.
	 */
	public void setFirst(ModelNode f) {
		// On an empty list this is ignored.
		if (this.count > 0)
			this.elements[0] = f;
	}

	/**
	 * Sets the last element in an operand list.
	 * 
	 * @param l
	 *            the ModelNode to place at the end of this list.
	 */
	public void setLast(ModelNode l) {
		if (this.count > 0)
			this.elements[this.count - 1] = l;
	}

	public void replaceRange(ModelNode[] replacement, int atIndex, int nToRemove)
	throws NoWriteAccessException, ModelIndexOutOfBoundsException {
		// Make sure it's legal to modify this model
		this.checkWritable();
		this.ensureCopy();

		int newCount, shiftBy;
		// Make sure we have a valid operation
		if (this.master instanceof ElementContainer) {
			ElementContainer m = (ElementContainer) this.master;

			// Bounds are checked against the master's count, not this list's. atIndex may equal
			// count, which appends.
			if (atIndex < 0 || atIndex > m.count)
				throw new ModelIndexOutOfBoundsException(this, atIndex);
			else if (nToRemove < 0)
				throw new ModelIndexOutOfBoundsException(this, nToRemove);
			else if (atIndex + nToRemove > m.count)
				throw new ModelIndexOutOfBoundsException(this, atIndex + nToRemove);

			// Compute the size of the array after we're done and make sure
			// at the same time that we don't remove more than the number
			// of children in the container.
			// We'll also compute how much we need to shift the elements in
			// the array.
			newCount = m.count - nToRemove;
			// Replacing 2 elements with 3 gives shiftBy +1 and newCount of count + 1. Removing 2
			// with no replacement gives shiftBy -2 and newCount of count - 2.
			shiftBy = -nToRemove;

			if (replacement != null) {
				newCount += replacement.length;
				shiftBy += replacement.length;
			}

			if (newCount >= 0) {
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

				// Copy elements from replacement; their group is left as it is.
				if (replacement != null)
					System.arraycopy(replacement, 0, m.elements, atIndex,
							replacement.length);

				// Set the new count
				m.count = newCount;
			} else {
				// We cannot remove that many children.
				throw new ModelIndexOutOfBoundsException(this, newCount);
			}
		} else
			throw new NoWriteAccessException(this);
	}

	/**
	 * Answer the first <code>ModelNode</code> in this list, or <code>null</code>
	 * if the list is empty.
	 * 
	 * @return the first <code>ModelNode</code> in this list, or <code>null</code>
	 *         if the list is empty.
	 */
	public ModelNode getFirst() {
		return (this.count > 0 ? this.elements[0] : null);
	}

	/**
	 * Answer the last <code>ModelNode</code> in this list, or <code>null</code>
	 * if the list is empty.
	 * 
	 * @return the last <code>ModelNode</code> in this list, or <code>null</code>
	 *         if the list is empty.
	 */
	public ModelNode getLast() {
		return (this.count > 0 ? this.elements[this.count - 1] : null);
	}

	public int size2() {
		return this.count;
	}

	public void applyEdit(String keyMask) {
		// Edits cannot be applied to an operand list. The call only reports an error and changes
		// nothing.
		ExceptionDialog.report(new Exception("IncompatibleOperation"));
	}

	public ModelType getKind() {
		return this.type;
	}

	public boolean hasChildren() throws NoReadAccessException {
		// This is true even when the list is empty.
		return true;
	}

	/**
	 * Returns the <code>DagProvider</code>, if any, associated with this
	 * <code>OperandList</code>.
	 * 
	 * @return the <code>DagProvider</code> associated with this
	 *         <code>OperandList</code>, or <code>null</code> if none is set.
	 */
	public DagProvider getDagProvider() {
		return this.context;
	}

	/**
	 * Associates a particular context with this <code>OperandList</code>.
	 * 
	 * @param ctxt
	 *            the <code>DagProvider</code> used to build the Dag of this
	 *            <code>OperandList</code>.
	 */
	public void setContext(DagProvider ctxt) {
		this.context = ctxt;
	}

	public boolean canContain(ModelNode child) throws NoReadAccessException {
		// No child is ever accepted.
		return false;
	}

	/**
	 * Builds the Dag of this list through its context.
	 * @return Dag, or <code>null</code> if no context is set
	 * @throws NoReadAccessException
	 */
	public Dag toDag() throws NoReadAccessException {
		Dag dag = null;
		// With no context set, the result is null.
		if (context != null)
			dag = context.toDag(this);
		return dag;
	}
} // class OperandList
