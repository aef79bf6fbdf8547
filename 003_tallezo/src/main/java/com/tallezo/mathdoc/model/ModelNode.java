package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * The ModelNode interface defines the the tree structure's data manipulation
 * methods. This interface is used to implement leaf and composite model
 * nodes.
 */
public interface ModelNode 
{

    /**
     * 
     * Sets the value for the argument attribute.
     * 
     * @param attrName
     *            The unique key used to store the attribute value in the
     *            attribute set.
     * @param attrValue
     *            The new value, as an object, of the attribute.
     * 
     * @throws NoWriteAccessException
     *             If the caller does not have write access.
     */
    public void setAttribute(Object attrName, Object attrValue) throws NoWriteAccessException;

	/**
	 * 
     * Sets the attributes of this node from the given attribute set.
	 * 
	 * @param attributedSet
	 *            The attribute set containing the values to use.
	 * 
	 * @throws NoWriteAccessException
	 *             If the caller does not have write access.
	 * 
	 * @see AttributeSet3
	 */
	public void setAttributes(AttributeSet3 attributedSet) throws NoWriteAccessException;

    /**
     *   Returns a copy the attributes of this model node.
     **/
    public AttributeSet3 getAttributesCopy() throws NoReadAccessException;

	/**
	 * TextNode.splitAt and splitWithList use getAttributesCopy instead of this, so the new node's
	 * style and the flag test work on a separate set.
	 */
	public AttributeSet3 getAttributes() throws NoReadAccessException;


    /**
     * Sets the attributes of this model node to a new value or set.
     * 
     * @param attributes
     *            The new attribute set to apply to the object.
     * 
     * @throws NoWriteAccessException
     *             If the caller does not have write access.
     * 
     * @see AttributeSet3
     */
    public void copyFrom(AttributeSet3 attributes) throws NoWriteAccessException;


    /**
     * Returns the node type, as a ModelType.
     * 
     * @see ModelType
     */
    public ModelType getType();


    /**
     * Applies the pending edit to the node.
     * 
     * @param value
     *            An object, specific to each implementation, that represents
     *            the modification performed on the node by the user.
     * 
     * @throws NoUpdateAccessException
     *             If the node cannot be updated.
     */
    public void applyEdit(String value) throws NoUpdateAccessException;


	/**
	 * Detaches a child node from its parent.
	 * 
	 * @throws NoWriteAccessException
	 *             If the caller does not have write access.
	 */
    public void detach()
    	throws NoWriteAccessException;


    /**
     *   Resets the contents of this node.
     *   
     *   @throws NoWriteAccessException If the caller does not have write access.
     *   @see #applyEdit
     *   @see #copyFrom
     *   
     **/
    public void reset()
  		throws NoWriteAccessException;
    
	/**
	 * Gets the parent node for this node.
	 * 
	 * @return the parent node for this node.
	 */
	public CompositeModel getGroup()
		throws NoReadAccessException;

    /**
     * Set the parent node for this node.
     *   
     * @param group the parent node for this node.
     * @throws NoWriteAccessException If the caller does not have write access.
     */
    public void setGroup( CompositeModel group )
        throws NoWriteAccessException;

    /**
     * Returns the DocumentModel which owns this node.
     * 
     */
    public DocumentModel getOwner();

    /**
     *   Tests if this node does not allow editing.
     * 
     **/
    public boolean isWritable()
    	throws NoReadAccessException;

	/**
	 * Indicates that the node is not associated to a document model.
	 * 
	 * @return true if this node is not associated to an instance of {@link
	 *         DocumentModel}, false otherwise.
	 */
	public boolean isTransient();

    /**
     *   Tests if this node has no children.
     * 
     * 
     **/
    public boolean isLeaf();

    /**
     *   Indicates whether the node is a leaf or a composite.  Composite nodes
     *   can have child nodes; leaf nodes cannot.
     * 
     **/
    public boolean isComposite();

    /**
     *   Tests if this node can be merged.
     * 
     * @throws NoReadAccessException 
     **/
    public boolean isMergeable()
    	throws NoReadAccessException;

    /**
     * This is declared to throw NoReadAccessException, as getGroup and isWritable are, so callers
     * must handle it.
     */
    public int getChildCount()
    	throws NoReadAccessException;
    
    /**
     * Adds the argument listener to this node.
     * @param listener Observer object that listens for changes to this node. 
     * @see #removeObserver
     * @see #getObservers
     */
    public void addObserver(Observer2 listener);

    /**
     * Removes the argument listener from this node.
     * @param listener The Observer object that listens for changes to this node. 
     * @see #addObserver
     * @see #getObservers
     */
    public void removeObserver(Observer2 listener);

    /**
     * Returns the listeners for the node.
     * @return The callback that listens for changes to the node.
     * @see #addObserver
     * @see #removeObserver
     */
    public Observer2 getObservers();
    
}
