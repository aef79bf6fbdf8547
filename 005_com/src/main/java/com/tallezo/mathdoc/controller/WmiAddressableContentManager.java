package com.tallezo.mathdoc.controller;

import com.tallezo.client.KernelEvent;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAddressableContent;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * An interface for models that manage addressable content.  This interface is intended
 * to provide abstract access to implementations to address and find content without use
 * of a particular hierarchy implementation.
 */
public interface WmiAddressableContentManager
{

	
	/**
	 * Renames a component identified by the content model.  The name must be unique within
	 * the existing component context.  The new id should NOT start with a '#' character, as this is prepended by
	 * the system.
	 * @param component The addressable component to rename
	 * @param newName The new name to give to the component
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException 
	 */
	public int renameComponent(WmiAddressableContent component, String newName) throws WmiNoReadAccessException, WmiNoWriteAccessException;
	
	/**
	 * Renames a component identified by the content model.  The name must be unique within
	 * the existing component context.
	 * @param component The addressable component to rename
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public int renameComponent(WmiAddressableContent component) throws WmiNoReadAccessException, WmiNoWriteAccessException;
	
	/**
	 * Get the model associated with a name.
	 * @param id The id of the component
	 * @return The component with this id
	 */
	public WmiAddressableContent findComponent(String id);
	
	
	/**
	 * Gets all the models for which we can assign ids
	 * @return The component models
	 */
	public Collection<WmiAddressableContent> getComponentModels() throws WmiNoReadAccessException;
	
	
	/**
	 * Get the collection of all ids for this context
	 * @return The collection of ids
	 */
	public List<String> getComponentNames();
	
	
	
	/*
	 * Creates a general component identifier and a model with that component id
	 * @param The component name (e.g illegal characters can be stripped off)
	 * @return A new model with client id pre-attached
	 */
	public WmiModel createModel(String name);
	
    /**
     * Builds an id from baseName. componentMap is keyed by id, and uniqueness is judged against
     * the names it already holds.
     */
    public String generateUniqueId(String baseName, HashMap<String,WmiAddressableContent> componentMap);

    /**
     * Find the value of a property by routing message to proper address.
     * @param request The original event.
     * @return return the computed result.
     */
    
    public String processGetProperty(KernelEvent request);
    
    /**
     * Set the value of a property by routing message to proper address.
     * @param request The original event.
     * @return the result of the request.
     */
    
    public String processSetProperty(KernelEvent request);

    /**
     * End of a computation.
     */
    
    public void processEndComputation();
}
