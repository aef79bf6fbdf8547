package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 *   The CompositeModel class a model node that manages a list of model
 *   nodes.
 *   
 **/
public interface CompositeModel
	extends ModelNode
{

	/**
	 * Tests if the group contains no children.
	 * @throws NoReadAccessException
	 * 
	 * @return true if the group has no children
	 */
	boolean isEmpty() 
		throws NoReadAccessException;

	/**
	 * Returns the number of children of this node.
	 * @throws NoReadAccessException
	 * 
	 * @return The number of children of this node.
	 */
	int count()
		throws NoReadAccessException;

    /**
     * Adds the specified node the end of the list of children.
     * 
     * @param childNode The child to add.
     * @throws NoWriteAccessException If the caller does not have write access.
     * @see #insertChild
     */
    public void addChild(ModelNode childNode)
    	throws NoWriteAccessException;

    /**
     *   Inserts the specified child into the group.
     * 
     *   @param childNode The child node to insert.
     *   @param index The position within this composite's list at which to add
     *     the child.
     * 
     *   @throws NoWriteAccessException If the caller does not have write access.
     *   @throws ModelIndexOutOfBoundsException If the index is invalid.
     *   @see #addChild
     **/
    public void insertChild(ModelNode childNode, int index)
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;

	/**
	 * Inserts the specified children into the group.
	 * 
	 * @param children The array of child nodes to insert.
	 * @param index The position within this composite's list at which to add 
	 *            	the children.
	 * @throws NoWriteAccessException If the caller does not have write access.
	 * @throws ModelIndexOutOfBoundsException If the index is invalid.
     * @see #addChild
	 */
	public void insertChildren( ModelNode children[], int index )
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;


	/**
	 * Removes the specified node if it is a child of this node.
	 * 
	 * @param child The node to remove.
	 * 
	 * @throws NoWriteAccessException If the caller does not have write access.
	 * @throws ModelIndexOutOfBoundsException
     * @see #removeRange
	 */
	public void removeChild( ModelNode child )
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;

    /**
     * Removes the range of nodes between the given indices.
     * 
     * @param startIndex the first index of the range
     * @param endIndex the end index of the range
     * @throws NoWriteAccessException If the caller does not have write access.
     * @throws ModelIndexOutOfBoundsException If the indices are invalid.
     * @see #removeChild
     */
	public void removeRange( int startIndex, int endIndex )
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;


    /**
     * This is declared to throw ModelIndexOutOfBoundsException and NoWriteAccessException, so
     * callers must handle a bad index or refused write.
     */
    public void removeChildAt(int index)
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;

    /**
     * This is declared like removeChildAt, so write-access and index errors are checked exceptions
     * the caller must handle.
     */
    public void setChildAt(ModelNode child, int index)
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;
	
	/**
     * Removes the specified set of children from the collection and replaces them.
     * 
     * @param children The list of nodes which will replace the range
     * @param startIndex the first index of the range
     * @param count The count of the children to remove.
     * @throws NoWriteAccessException If the caller does not have write access.
     * @throws ModelIndexOutOfBoundsException If the range is invalid.
     * @see #removeRange
     * @see #removeChild
     */
	public void replaceChildren( ModelNode [] children, int startIndex, int count )
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;

    /**
     *   Moves a range of children contained in the source group to this group.
     * 
     *   @param source The group containing the range of children
     *   @param startIndex The first index of the range
     *   @param endIndex The last index of the range
     * 
     *   @throws ModelIndexOutOfBoundsException If either of the indices are
     *           invalid
     **/
    public void moveChildrenFrom(CompositeModel source, int startIndex, int endIndex)
		throws NoWriteAccessException, ModelIndexOutOfBoundsException;

    /**
     *   Extracts the specified child node from this group.
     * 
     *   @param index The index of the child
     **/
    public void extractChild(int index)
		throws NoWriteAccessException, NoReadAccessException;

    /**
     *   Returns the index of the given child.
     * 
     *   @param node The child node to find
     * 
     *   @return The index of the given child.
     *   @throws NoReadAccessException
     **/
    public int indexOf(ModelNode node) throws NoReadAccessException;

    /**
     * Unlike the insert and remove methods, indexOf and lastIndexOf declare no index exception.
     * TextNode.splitWithList passes the indexOf result straight to insertChild at pos + 1.
     */
    public int lastIndexOf(ModelNode node) throws NoReadAccessException;


    /**
     *   Returns the child node at the given index, or null if the index was out
     *   of range.
     * 
     *   @param i The index of the child node to return
     * 
     *   @return The child node at the given index, or null if the index was out
     *     of range.
     *   @throws NoReadAccessException
     **/
    public ModelNode getChildAtOrNull(int i) throws NoReadAccessException;

    /**
     *   Returns the child node at the given index.
     * 
     *   @param i The index of the child node to return
     * 
     *   @return The child node at the given index.
     *   @throws NoReadAccessException
     **/
    public ModelNode getChildAt(int i)
		throws NoReadAccessException;


    /**
     *   Returns the view of this model.
     * 
     *   @return The view of this model.
     **/
    public Executable getView();

}
