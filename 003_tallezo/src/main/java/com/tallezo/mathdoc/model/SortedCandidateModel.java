package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Children are ordered by a float value per node, highest first. Sorting is lazy: changes clear
 * the sorted flag, and index-based access sorts first, so indices refer to the sorted order.
 */
public abstract class SortedCandidateModel extends ElementContainer 
		implements ChildContainer, Cloneable
{
	/**
	 * The sorter
	 */
	private ModelComparator sorter;

	/**
	 * <code>true<code> if the candidates are currently sorted, <code>false<code> otherwise
	 */
	private boolean sorted;

	/**
	 * The chosen candidate, if any
	 */
	private ModelNode selected = null;

	/**
	 * The map of values
	 */
	private HashMap values;

	/**
	 * Create a new <code>SortedCandidateModel<code> owned by the specified document
     * 
	 * @param parent The document that will own this model
	 */
	protected SortedCandidateModel(DocumentModel parent)
	{
		super(parent);

		sorter = new ModelComparator(this);
		sorted = true;
		values = new HashMap();
	}

	/**
	 * Adds the item to the candidate model with the specified value
	 * 
	 * @param item
	 *            The item to be added to the model
	 * @param value
	 *            The value of the item
	 * @throws NoWriteAccessException
	 *             If the model is not currently writable
	 */
	public void addItem(ModelNode item, float value)
			throws NoWriteAccessException
	{

		// The value is stored before insertion so the sorter can rank the new child.
		this.storeValue(item, value);
		super.insertChild(item);
		sorted = false;
	}

	/**
	 * Checks the item and stores the specified value for it
	 * 
	 * @param item
	 *            The item whose value is stored
	 * @param value
	 *            The value to store
	 * @throws NoWriteAccessException
	 *             If the model is not writable
	 * @throws GenericModelException
	 *             If the item is rejected
	 */
	public void insertItem(ModelNode item, float value)
			throws NoWriteAccessException, GenericModelException
	{

		// Only records the value; the node is not added as a child.
		this.checkWritable();
		this.checkItem(item);
		this.storeValue(item, value);
		sorted = false;
	}

	/**
	 * Get the candidate child. If an element has already
	 * been chosen, return that one, else return the first element in the
	 * sorted array
	 * 
	 * @return The chosen child or the first child in the list
	 * @throws NoReadAccessException
	 */
	public ModelNode createChild() throws NoReadAccessException
	{

		this.checkReadable();
		// A stored selection wins; otherwise the highest-valued child is returned.
		if (selected != null)
		{
			return selected;
		}

		this.ensureSorted();
		return getChild(0);
	}

	/**
	 * Gets the value of the node
	 * 
	 * @param node
	 *            The node whose value is wanted
	 * @return The value of the node
	 * @throws NoReadAccessException
	 *             If the model is not readable
	 * @throws GenericModelException
	 *             If the node is rejected by the item check
	 */
	public float getValue(ModelNode node) 
			throws NoReadAccessException, GenericModelException
	{

		this.checkItem(node);
		this.checkReadable();
		Object value = values.get(node);
		if (value instanceof Float)
		{
			return ((Float) value).floatValue();
		}
		else
		{
			// A node with no stored value reads as 0.
			return 0;
		}
	}

	/**
	 * Delete all the items below the specified value
	 * @param val The value to delete below
	 * @throws NoWriteAccessException If the model is not currently writable
	 */
	public void truncateBelow(float val) throws NoWriteAccessException
	{
		// Keeps the children whose value is at least val. With values 5, 3 and 1 and val 2, the
		// first value below is at index 2, so index 1 is the last kept and 1 is removed. index
		// stays -1 when nothing is below, and truncateAfter then removes nothing.
		try
		{
			this.checkWritable();
			this.ensureSorted();
			int index = -1;
			for (int i = 0; i < this.size2(); i++)
			{
				if (this.getValue(this.getChild(i)) < val)
				{
					if (i == 0)
					{
						this.replaceRange(new ModelNode[0], 0, this.size2());
					}
					index = i - 1;
					break;
				}
			}

			this.truncateAfter(index);
		}
		catch (NoReadAccessException e)
		{
			ExceptionDialog.report(e);
		}
		catch (GenericModelException e)
		{
			ExceptionDialog.report(e);
		}
		catch (ModelIndexOutOfBoundsException e)
		{
			ExceptionDialog.report(e);
		}
	}
	
	/**
	 * Delete all items after the specified index
	 * @param index The last index to keep
	 * @throws NoWriteAccessException If the model is not writable
	 */
	public void truncateAfter(int index) throws NoWriteAccessException
	{
		try{
			this.checkWritable();
			this.ensureSorted();
			int size = this.size2();
			// An index outside 0..size-1 removes nothing. With size 5 and index 1, the three
			// children from index 2 on are removed.
			if(index >= 0 && index < size){
				this.replaceRange(new ModelNode[0], index + 1, size - (index + 1));
			}
		} catch(NoReadAccessException e){
			ExceptionDialog.report(e);
		} catch (ModelIndexOutOfBoundsException e)
		{
			ExceptionDialog.report(e);
		}
	}

	/**
	 * Replaces a range of children in this element with the given nodes.
	 * Nodes without a stored value get the value 1.
	 * 
	 * @param replacementNodes
	 *            The nodes to insert in this model (may be null).
	 * @param start
	 *            The start of the range to remove (must be valid).
	 * @param rangeLength
	 *            The length of the range to remove (must be valid).
	 * @throws ModelIndexOutOfBoundsException
	 * @throws NoWriteAccessException
	 * 
	 */
	public void replaceRange(ModelNode[] replacementNodes, int start, int rangeLength)
			throws NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		// Cleared first because the replacements will not be in value order.
		this.sorted = false;
		try
		{
			boolean selectionRemoved = false;
			if (replacementNodes != null)
			{
				for (int i = 0; i < replacementNodes.length; i++)
				{
					if (replacementNodes[i] != null
							&& !(values.get(replacementNodes[i]) instanceof Float))
					{
						// Replacements without a value get 1.
						this.storeValue(replacementNodes[i], 1);
					}

					// A selection that is among the replacements is kept.
					if (selected != null && replacementNodes[i] == selected)
					{
						selectionRemoved = true;
					}
				}
			}

			if(rangeLength > 0 && selected != null && !selectionRemoved){
				// Sorted so that start refers to the same positions getChild reports.
				this.ensureSorted();
				// drop the selection if it lies in the removed range
				int end = Math.min(start + rangeLength, this.size2());
				for (int i = start; i < end; i++)
				{
					if (this.getChild(i) == selected)
					{
						selected = null;
						break;
					} 
				}
			}
		} catch (NoReadAccessException e)
		{
			ExceptionDialog.report(e);
		}

		this.sorted = false;
		super.replaceRange(replacementNodes, start, rangeLength);
	}
	
	/**
	 * Gets the child at the specified index, sorting if necessary
	 * @param index The index of the child
	 * @return The <code>ModelNode<code> at the specified index
	 * @throws NoReadAccessException If the model is not currently readable
	 */
	public ModelNode getChild(int index) throws NoReadAccessException
	{
	    // Sorts first so the index refers to value order. indexOf and the removal and set methods
	    // below do the same.
	    this.ensureSorted();
		return super.getChild(index);
	}

	/**
	 * Moves the specified range from the specified composite model to this model
	 * @param model
	 * @param start
	 * @param length
	 * @throws ModelIndexOutOfBoundsException
	 * @throws NoWriteAccessException
	 */
	public void moveRangeTo(CompositeModel model, int start, int length) 
			throws ModelIndexOutOfBoundsException, NoWriteAccessException
	{
	    // Moved ranges get the value 1.
	    this.insertRangeWithValue(model, 1, start, length);
	}
	
	/**
	 * Inserts the specified range from a peer model to this model as well as 
	 * the value associated with the peer
	 * @param peer The peer model
	 * @param value The value associated with the parent of the specified range
	 * @param start The start of the range to insert
	 * @param length The length of the range to insert
	 * @throws ModelIndexOutOfBoundsException
	 * @throws NoWriteAccessException
	 */
	public void insertRangeWithValue(CompositeModel peer, float value, int start, int length)
			throws ModelIndexOutOfBoundsException, NoWriteAccessException
	{
		try
		{
			// Read failures while sorting are reported, and the move still goes ahead. removeAt,
			// removeRange and setAt behave the same way.
			this.ensureSorted();
		}
		catch (NoReadAccessException e)
		{
			ExceptionDialog.report(e);
		}
		// The value is stored under the peer itself, not under the moved nodes.
		this.storeValue(peer,value);
		super.moveRangeTo(peer, start, length);
	}

	/**
	 * Gets the index of the specified child
	 * @param child The child to be looked for
	 * @return The index of the specified child
	 * @throws NoReadAccessException If the model is not readable
	 */
	public int indexOf(ModelNode child) throws NoReadAccessException
	{
		this.ensureSorted();
		return super.indexOf(child);
	}
	
	/**
	 * Removes the child at the specified index
	 * @param index
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	public void removeAt(int index) throws NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		try
		{
			this.ensureSorted();
		}
		catch (NoReadAccessException e)
		{
			ExceptionDialog.report(e);
		}
		super.removeAt(index);
	}
	
	/**
	 * Removes the specified range of children
	 * @param index
	 * @param length
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	public void removeRange(int index, int length) 
			throws NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		try
		{
			this.ensureSorted();
		}
		catch (NoReadAccessException e)
		{
			ExceptionDialog.report(e);
		}
		super.removeRange(index, length);
	}
	
	/**
	 * Sets the specified node at the specified index
	 * @param node
	 * @param index
	 * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
	 */
	public void setAt(ModelNode node, int index)
	    	throws NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		try
		{
			this.ensureSorted();
		}
		catch (NoReadAccessException e)
		{
			ExceptionDialog.report(e);
		}
		super.setAt(node, index);
	}

	/**
	 * Ensures that the model is sorted by running the sorter if necessary
	 */
	protected void ensureSorted() throws NoReadAccessException
	{

		if (!sorted)
		{
		    this.sortItems();
		}
	}
	
	protected void sortItems() throws NoReadAccessException
	{
	    this.checkReadable();
        // Arrays.sort is stable, so children with equal values keep their relative order.
        Arrays.sort(this.getElements(), sorter);
        sorted = true;
	}

	/**
	 * Stores the value for the <code>ModelNode<code> in the model
	 * 
	 * @param item
	 *            The <code>ModelNode<code> whose value is being stored
	 * @param value
	 *            The value to store
	 * @throws NoWriteAccessException
	 *             If the model is not currently writable
	 */
	protected void storeValue(ModelNode item, float value)
			throws NoWriteAccessException
	{

		this.checkWritable();
		// Overwrites any earlier value for the same node.
		values.put(item, new Float(value));
	}

	/**
	 * Checks the item to see if it can be inserted
	 * 
	 * @param item
	 *            The item to be checked
	 * @throws GenericModelException
	 *             If the item cannot be inserted
	 */
	protected void checkItem(ModelNode item) 
			throws GenericModelException
	{

	}

	/**
	 * Requires a public constructor taking a DocumentModel, since getConstructor finds only public
	 * ones; a missing one becomes a RuntimeException. The clone holds the same child nodes, not
	 * copies, plus a copy of the value map. Access errors are only printed, which can leave a
	 * partial clone.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		SortedCandidateModel clone = null;
		Exception ex = null;
		try
		{
			Constructor constructor = this.getClass().getConstructor(
					new Class[] { DocumentModel.class });
			clone = (SortedCandidateModel) constructor
					.newInstance(new Object[]
						{ this.getOwner() });
			ModelLock.acquireWrite(this, true);
			int numChildren = this.size2();
			if (numChildren > 0)
			{
				ModelNode[] children = this.getElements();
				ModelNode[] copiedChildren = new ModelNode[numChildren];
				if (children != null)
				{

					System.arraycopy(children, 0, copiedChildren, 0,
							numChildren);
					clone.insertAllAt(copiedChildren, 0);
				}

				// Values are copied only when there are children.
				clone.values = (HashMap) this.values.clone();
			}
		}
		catch (NoReadAccessException e)
		{
			e.printStackTrace();
		}
		catch (NoWriteAccessException e)
		{
			e.printStackTrace();
		}
		catch (ModelIndexOutOfBoundsException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			ex = e;
		}
		finally
		{
			ModelLock.releaseWrite(this);
		}

		if (ex != null)
		{
			throw new RuntimeException("caught this exception in "
					+ "WmiAbArrCandidateModel.clone:" + ex
					+ "\nEnsure that subclasses have a one-argument constructor "
					+ "of the form: <init>( WmiMathDocumentModel model ).");
		}

		return clone;
	}

	/**
	 * A candidate model has no view.
	 */
	public ModelView getView()
	{
		return null;
	}

	public boolean isEditable() throws NoReadAccessException
	{
		return true;
	}

}
