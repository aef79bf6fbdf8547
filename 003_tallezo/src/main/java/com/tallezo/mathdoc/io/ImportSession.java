package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

/**
 * The session that import actions work with while a document is read
 * into a model.
 */
public interface ImportSession {

	/**
	 * Inserts the node
	 * @param newNode
	 */
	public void insertModel(WmiModel newNode)
	throws WmiNoReadAccessException, WmiNoWriteAccessException;
	
	/**
	 * Build a absolute path from the given relative path
	 *
	 * @param path The desired file path.
	 *
	 * @return The absolute path.
	 */
	public String resolveResource(String path);
	
    /**
     * Loads the document found at the path specified.
     * @param documentPath - The path to load the document from.
     */
    public void loadDocument(String documentPath)
    throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
    /**
     * Returns the root model, typed as WmiFontAttributeSet, the same type getDocument returns.
     */
    public WmiFontAttributeSet getRootModel();
    
    public WmiMathDocumentModel getModelTree();
    
    /**
     * Declares the same access exceptions as insertModel, so callers can handle both the same way.
     */
    public void appendModel(WmiModel appendModel)
    throws WmiNoReadAccessException, WmiNoWriteAccessException; 

    /**
     * Reads character input into root. The overload below takes a byte stream with the same root
     * and parseType, and both return a boolean.
     */
    public boolean readDocument(java.io.Reader clob, WmiCompositeModel root, int parseType)
    throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException,
    	   WmiModelIndexOutOfBoundsException;
    
    public boolean readDocument(InputStream content, WmiCompositeModel root, int parseType)
    throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;
    
    /**
     * Reset the session so it may be re-used.
     *
     */
    public void reset();
    
    /**
     * Close and release the resources held by this session.
     */
    public void close();
    
    /**
     * Returns the document that has been imported so far
     *
     * @return The document constructed during the import
     */
    public WmiFontAttributeSet getDocument();
      
    
    /**
     * Sets the name of the document.
     * 
     * @param documentName - The name of the document.
     */
    public void setDocumentName(String documentName);
	
    /**
     * Adds an <code>ImportEventListener</code>.
     * @param listener
     * @return true if listener was not previously added to this document.
     */
    public boolean addListener(ImportEventListener listener);
    
    /**
     * Fires an event to the listeners.
     * @param eventType - The type of the event
     * @param eventName - A String containing the event name
     * @param value - An Object containing the value of <code>eventName</code>
     * @param parentNode - The parent model for <code>value</code>
     * @param attributes - Additional data for the event
     */
    public void fireEvent(int    eventType,
    					  String eventName,
    					  Object value,
    					  WmiModel parentNode,
    					  Object    attributes);
    
    public void applyEdit(WmiAttributeSet attributes);
    
    /**
     * Reports its outcome as a boolean instead of a checked exception. The final on the parameter
     * has no effect on implementations.
     */
    public boolean openFile(final java.io.File file);
    
} // interface ImportSession
