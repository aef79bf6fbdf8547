package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * This interface represents an element of the Document Model.  The Document
 * Model is a tree of data which describes the contents of a document. This interface
 * describes the basic operations for interacting with these models and how they are
 * structured in the tree.
 */
public interface WmiModel {

    /**
     * Adds an attribute-value pair to the element
     *
     * @param attribute the name of the attribute
     * @param value the desired value
     * @exception WmiNoWriteAccessException if writing attributes is not supported
     */
    public void addAttribute(Object attribute, Object value) throws WmiNoWriteAccessException;

    /**
     * Adds a collection of attributes to the element. if conversion of the values
     * to the correct type is a problem then a ClassCastException may occur.
     *
     * @param attributes A set of attributes
     * @exception WmiNoWriteAccessException if writing attributes is not supported
     */
    public void addAttributes(WmiAttributeSet attributes) throws WmiNoWriteAccessException;

    /**
     * Returns the element's attributes.
     *
     * @return the element's attributes
     * @exception WmiNoReadAccessException if reading attributes is not supported
     * @see WmiModel#getAttributesForRead
     */
    public WmiAttributeSet getAttributes() throws WmiNoReadAccessException;

	/**
     * Returns the element's attributes, if the WmiAttributeSet returned by
     * this method is an actual reference to the WmiModel's attributes then
     * it should be treated as read only, failure to do so results in undefined 
     * behavior
     *
     * @return the elements attributes
     * @exception WmiNoReadAccessException if reading attributes is not supported
     */
    public WmiAttributeSet getAttributesForRead() throws WmiNoReadAccessException;
    
    /**
     * Sets the elements attributes
     *
     * @param attributes the new Attribute Set
     * @exception WmiNoWriteAccessException if writing attributes is not supported
     */
    public void setAttributes(WmiAttributeSet attributes) throws WmiNoWriteAccessException;

    /**
     * Gets the model tag in the DocumentModel hierarchy
     *
     * @return The Model Tag
     */
    public WmiModelTag getTag();

    /**
     * Performs the given update instruction on the element
     *
     * @param updateString the update instruction
     * @exception WmiNoUpdateAccessException if update access is not supported
     */
    public void update(String updateString) throws WmiNoUpdateAccessException; 

    /**
     * Rolls back the last update to the element
     *
     * @exception WmiNoWriteAccessException if write access is not supported
     */
    public void revert() throws WmiNoWriteAccessException;

    /**
    *  Releases this model and all it's children
	*/
   public void release() throws WmiNoWriteAccessException;

   /**
    * Gets the parent of this element
    *
    * @return The parent Model
    * @exception WmiNoReadAccessException if reading the parent is not permitted
    */
    public WmiCompositeModel getParent() throws WmiNoReadAccessException;

	/**
     * Sets the elements parent
     *
     * @param parent The model's parent
     * @exception WmiNoWriteAccessException if writing the parent is not permitted
     */
    public void setParent(WmiCompositeModel parent) throws WmiNoWriteAccessException;

    /**
     * Gets the WmiDocumentModel which this element belongs
     *
     * @return the parent document
     */
    public WmiMathDocumentModel getDocument();

    /**
     * Determines if an this element should be visible to the end user
     *
     * @return True if the element is visible to the end user
     * @exception WmiNoReadAccessException if reading the visibility is not permitted
     */
    public boolean isVisible() throws WmiNoReadAccessException;

    /**
     * Determines if this element is composite, i.e. can it contain other elements
     *
     * @return True if the element is composite
     */
    public boolean isComposite();

    /**
     * Determines if the direct parent of this element will allow sub-selection.
     *
     * @return True if the parent allows sub-selection
     */
    public boolean isCrossBoundarySubselectable();

    /**
     * Determines if this element can be selected
     *
     * @return True if the element can be individually selected
     */
    public boolean isSubselectable();

    /**
     * Indicates whether this model is a boundary that can and should be deleted as a block (like math, for
     * example).
     * 
     * @return <CODE>TRUE</CODE> for model that can be deleted as a block; <CODE>FALSE</CODE>
     * otherwise
     * @exception WmiNoReadAccessException if reading of the model's visibility is not
     * permitted.
     */
    public boolean isDeletionBoundary() throws WmiNoReadAccessException;

    /**
     * Determines the number of points that this model is offset from the top of its
     * next enclosing boundary. Models which count the height of the boundary will
     * return 0 return the number of points that the baseline of this model sits from
     * the baseline of that boundary. By baseline we actually mean the inset.
     *
     * @return The number of points from the bounding box
     * @exception WmiNoReadAccessException if reading of the model kerning is not permitted
     */
    public int kerningPoints() throws WmiNoReadAccessException;

    /**
     * Adds a new observer to this element
     *
     * @param observer the new observer
     */
    public void addObserver(WmiModelObserver observer);

    /**
     * Removes an observer from this element
     *
     * @param observer the observer to remove
     */
    public void releaseObserver(WmiModelObserver observer);

    /**
     * Get the handler for the observers of this element
     */
    public WmiModelObserver getObserver();

    /**
     * Check if the model permits updates
     *
     * @exception WmiNoUpdateAccessException if the model is not in read-write mode
     */
    public void verifyUpdateLock() throws WmiNoUpdateAccessException;

    /**
     * Checks if the element is in a read-write mode
     *
     * @exception WmiNoWriteAccessException if the model is not in read-write mode
     */
    public void verifyWriteLock() throws WmiNoWriteAccessException;

    /**
     * Checks if the element is in a read-only mode
     *
     * @exception WmiNoReadAccessException if the model is not in read-only mode
     */
    public void verifyReadLock() throws WmiNoReadAccessException;
}
