package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * <code>WmiCompositeModel</code> draws upon the idea of a general tree,
 * including the assumption of a unique root for the tree, as the interface
 * upon which composite (that is, non-leaf) elements of the model are built.
 */
public interface WmiCompositeModel extends WmiModel
{
    /**
     * Determines if a model has children
     *  
     * @return <b>true</b> if the model has children and <b>false</b> otherwise
     */
    public boolean hasChildren() throws WmiNoReadAccessException;
    
    /**
     * returns the number of child <code>WmiModel</code> objects that belong to
     * this model.
     * 
     * @return The count of the children models
     * 
     */
    public int getChildCount() throws WmiNoReadAccessException;
    
    /**
     * Append a child <code>WmiModel</code> object to this parent.
     **/ 
    public void appendChild( WmiModel child ) 
    	throws WmiNoWriteAccessException;
    
    /**
     * Add a child <code>WmiModel</code> object to this parent at the
     * index specified.
     * @param child The child to add
     * @param position The position in the array of the child
     */
    public void addChild( WmiModel child, int position ) 
        throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;
        
    /**
    * Adds the array of <code>WmiModels</code> to this parent at <code>mp</code>
    * index.
    * 
    * @param inserts array of child <code>WmiModels</code> to insert
    * @param mp the index (inclusive) to start adding the child models to.
    * 
    */
   public void addChildren( WmiModel inserts[], int mp ) 
       throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;

    /**
     * Remove a child <code>WmiModel</code> object from this parent.
     **/ 
    public void removeChild( WmiModel child ) 
        throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;

    /**
     * Remove a child <code>WmiModel</code> object from this parent at the
     * specified index.
     **/
    public void removeChild( int index ) 
        throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;

    /**
     * Removes child <code>WmiModel</code> objects from this parent.  This  
     * will remove the children from <code>mStart</code> to <code>mEnd</code>
     * (both indices are inclusive)
     * 
     * @param mStart the first child model to remove
     * @param mEnd the last child model to remove
     */
    public void removeChildren( int mStart, int mEnd )
        throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;

    /**
     * Replaces a child <code>WmiModel</code> object of this parent.
     * 
     * @param child The new child object
     * @param index The index of the child to replace
     * @see #getChild(int)
     */
    public void replaceChild( WmiModel child, int index ) 
    	throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;
    
    /**
     * Replaces a number of child <code>WmiModels</code> from this parent
     * with the passed in argument <code>children</code>.
     * 
     * @param children The replacement models
     * @param mStart The index to start the replacement
     * @param mEnd The index (inclusive) to end the replacement
     */
    public void replaceChildren( WmiModel children[], int mStart, int mEnd ) 
        throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;

    /**
     * Groups child <code>WmiModels</code> into one model. The child
     * <code>WmiModel</code> elements specified by <code>start</code>
     * through to <code>end</code> (inclusive) will be <b> moved </b> into
     * the <code>parent</code> <code>WmiModel</code> object that is passed
     * in.
     * 
     * @param parent The model to receive the grouped children.
     * @param start The index to start the grouping
     * @param end The index (inclusive) to end the grouping
     * @exception WmiModelIndexOutOfBoundsException
     * 
     * @see #removeChildren(int, int)
     * @see #addChildren(WmiModel[], int)
     */
    public void groupChildren( WmiCompositeModel parent, int start, int end )
        throws WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException;
    
    /**
     * Splits the child at <code>mP</code>.
     */
    public void splitChild( int mP, int relativeIndex )
    	throws WmiNoWriteAccessException;
    
    /**
     * Splits a model location within this parent and inserts a new
     * child at <code>mP+1</code>.
     *  
     * @param mP the index to split the child model
     */
    public void splitModel( int mP )
        throws WmiNoWriteAccessException, WmiNoReadAccessException;

    /**
     * Promote a child model of this parent
     * 
     * @param child the index of the child model to be promoted
     */
    public void promoteChild( int child )
    	throws WmiNoWriteAccessException;
    
	
    /**
     * Gets the index of the specified child within this parent
     * <code>WmiModel</code> object.
     * 
     * @param child The child model to find
     * @return the index of the child, <b>-1</b> if the child was not found
     */
    public int indexOf( WmiModel child )
    	throws WmiNoReadAccessException;
    
    /**
     * Gets the index of the specified child within this parent
     * <code>WmiModel</code> object using the traversal order.
     * 
     * @param child The child model to find
     * @return the index of the child, <b>-1</b> if the child was not found
     */
    public int indexOfInTraversalOrder( WmiModel child )
        throws WmiNoReadAccessException;

    /**
     * Gets the child <code>WmiModel</code> object at the specified
     * <code>index</code>.
     * 
     * @param index The index of child to return
     * @return The child located at <code>index</code>
     */
    public WmiModel getChild( int index )
    	throws WmiNoReadAccessException;
    
    /**
     * Gets the child <code>WmiModel</code> object at the specified
     * <code>index</code> according to the traversal order.
     * 
     * @param index The index of child to return
     * @return The child located at <code>index</code>
     */
    public WmiModel getChildInTraversalOrder( int index )
        throws WmiNoReadAccessException;

    /**
     * Gets the first child <code>WmiModel</code> object with the specified tag.
     * 
     * @param tag The tag of the type of model to look for.
     * @return The child with the specified tag.
     */
    public WmiModel getFirstChildWithTag( WmiModelTag tag )
        throws WmiNoReadAccessException;

    
    /**
     * Returns <b>true</b> if this <code>WmiCompositeModel</code> can only
     * have zero or one child.
     * 
     * @return <b>true</b> if a <code>WmiCompositeModel</code> obeys the tree
     *         structure, <b>false</b> otherwise.
     */
    public boolean isTree(); 
    
    /**
     * Returns the delete handler to use with this model, if any.
     * @return The delete handler to use.
     */
    public WmiDeleteHandler getDeleteHandler();
    
    /**
     * Appends multiple children to the end of the model.  The order of the
     * children is not changed.
     * 
     * @param childModels The models to append.
     */
	public void appendChildren(WmiModel[] childModels) throws WmiNoWriteAccessException;
}
