package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;

/**
 * This interface provides support for components which are addressed
 * as a named entity within a document such as tasks, hyperlinks
 * and worksheet references, including subsections of these containers.
 * Properties of an addressable content entity may be get or set
 * programmatically, mediated through property 'managers' associated with
 * the particular property.
 *
 */
public interface WmiAddressableContent {
    /**
     * Retrieve the component's identifier, if any. This may be used to
     * obtain an explicitly assigned identifier (<code>ID</code>
     * element of a map id), supplied via the Worksheet attributes
     * (<code>wid</code> attribute of a Worksheet element)
     * or even give a default identifier if one has not been assigned.
     * Note that this value will be generated (via getDefaultComponentLabel())
     * if one is needed, but one was not explicitly assigned.
     * @return The component identifier (if any)
     */
    public String getComponentID() throws WmiNoReadAccessException;

    /**
     *  Set the component identifier of this component. If this value
     * is supplied from Maplets at runtime, it is recommended to
     * check that it is unique and is not the same as the default
     * component title
     * @param newId the new identifier 
     */
    public void setComponentID(String newId) throws WmiNoWriteAccessException;
    
    /**
     * Returns the default label for the associated component; this would be the same as the
     * identifier of each corresponding XML element, although in another format (e.g. Component_1)
     */
    public String getDefaultComponentLabel();
    
    /**
     * Add a property manager to the addressable content component.
     * If a property manager with the same name already exists, it 
     * will be replaced.
     * @param name the name of the property that the manager is 
     *             responsible for managing
     * @param manager the property manager
     */
    public void addPropertyManager(String name, WmiPropertyManager manager);

    /**
     * Remove a property manager, if it has been added to the content
     * previously. 
     * @param name the name of the property that the manager was 
     *             responsible for managing
     */
    public void removePropertyManager(String name);

    /**
     * Set the new value of a named property. If the addressable 
     * content component has locked the property, this method is 
     * likely to fail.
     * @param name the name of the property to set
     * @param value the new value for the given property
     * @return Returns a boolean indicating whether the property was
     * successfully set.
     */
    public boolean setProperty(String name, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Provide a means to interactively set the value of a property.
     * For some properties, this may be equivalent to calling 
     * setProperty(), but in some cases, this will display the user
     * a dialog box to allow them to enter a new property value (such 
     * as changing the hyperlink whose target worksheet is specified
     * via this interface).
     * @param name the name of the property being set
     * @param value the new value for the given property
     */
    public void setPropertyInteractively(String name, Object value) throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Restore the value of a property to the default value. The method 
     * that determines what the default value actually is, is unspecified.
     * @param name the name of the property to reset
     * @return Returns a boolean indicating whether the property was
     * successfully reset.
     */
    public boolean resetProperty(String name) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Get the current value of a property.
     * @param name the name of the property
     * @return Returns the current value of the specified property, if 
     *         the property exists
     */
    public Object getProperty(String name) throws WmiNoReadAccessException;

    /**
     * Provide a means to interactively get the value of a property.
     * For some properties, this may be equivalent to calling 
     * getProperty(), but in some cases, this will display the user
     * a dialog box to allow them to modify and select a new property
     * value (such as changing the selected hyperlink whose target 
     * URL is specified via this interface, if there's ambiguity
     * by multiple hyperlinks matching)
     * @param name the name of the property being set
     * @return Returns the current value of the specified property, if 
     *         the property exists
     */
    public Object getPropertyInteractively(String name) throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException;
}
