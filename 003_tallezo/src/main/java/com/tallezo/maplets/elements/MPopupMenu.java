package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * This class represents the PopupMenu Maplet element.
 */
public class MPopupMenu extends AbstractJComponentGettableMElement 
                        implements ParameterGettable, ParameterSettable {
                            
    /**
     * Override <code>createJComponent</code> to create custom UI behaviour
     * for this element.
     * 
     * @return the JComponent, a <code>JPopupMenu</code> holding the
     *         element's menu children.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        // Attributes left unset keep the JPopupMenu defaults; only attributes that are set are
        // applied.
        JPopupMenu popupMenu;
        String label;
        String visible;
        String enabled;
        MapletElement element;
        
        try {
            popupMenu = new JPopupMenu();
            
            // caption
            label = getAttribute("caption");
            if (ElementAttributes.isAttributeNonEmpty(label)) {
                popupMenu.setLabel(label);
            }
            
            // visible
            visible = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(visible)) {
                // Construction passes true as the fallback for visible and enabled, while
                // setParameter parses them with parseBoolean and no fallback.
                popupMenu.setVisible(
                        ElementAttributes.stringToBoolean(visible, true));
            }
            
            // enabled
            enabled = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(enabled)) {
                popupMenu.setEnabled(
                        ElementAttributes.stringToBoolean(enabled, true));
            }
            
            // Go through the children of the PopupMenu element and add each
            // of them to our underlying component
            MapletXmlElement popupMenuChildXmlElement = 
                getElement().getFirstChild();
            MenuAddable menuAdd;
            // Children are walked in document order, so menu items appear in the order they are
            // written. Each child names its element only through its reference attribute.
            while (popupMenuChildXmlElement != null) {
                element = 
                    getMapletContext().getElement(
                            popupMenuChildXmlElement.getAttribute("reference"));
                
                // The assertion runs only when assertions are enabled; the null check below still
                // covers a reference that resolves to nothing.
                assert(element != null);
                
                if (element != null && element instanceof MenuAddable) {
                    // only maplet child elements of the MenuAddable
                    // interface can be added to a MPopupMenu
                    
                    menuAdd = (MenuAddable) element;
                    
                    // A separator is also MenuAddable, but it is rendered with addSeparator rather
                    // than by adding its menu component.
                    if (element instanceof MMenuSeparator) {
                        popupMenu.addSeparator();
                    }
                    else {
                        popupMenu.add(menuAdd.getJComponent());
                    }
                }
                else {
                    // A child that is missing or is not MenuAddable is reported and skipped, and
                    // the rest of the menu is still built.
                    MapletError.showWarning(
                            "Cannot add element \"" + 
                            popupMenuChildXmlElement.getAttribute("reference") +
                            "\" to PopupMenu.\n" +
                            "Element skipped.", 
                            "PopupMenu");
                }
                
                popupMenuChildXmlElement = popupMenuChildXmlElement.getNextSibling();
            }
        } catch (ExecutionException e) {
            // Only the localized message is carried over into the ComponentAccessException.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        
        return popupMenu;
    }
    
    /**
     * Retrieve a parametre of this Maplet element.
     * 
     * @param parameter The parametre to retrieve.
     * @return The value of the parametre. Values must be returned as an
     *         encoded XML string and appropriate for placing in the
     *         maplet XML document on the client side.
     * @throws ComponentAccessException if an error occurs while
     *         accessing the component UI.
     * @throws ParameterNotFoundException if the parameter cannot
     *         be found for this element.
     * @throws ParameterAccessException if the parameter's value
     *         cannot be retrieved.
     */
    public String getParameter(String parameter)
        throws ComponentAccessException,
               ParameterNotFoundException, 
               ParameterAccessException {
                   
        String retrievedValue = null;
        
        assert(parameter != null);
        
        JPopupMenu popupMenu = (JPopupMenu) getJComponent();
        
        // caption
        if (parameter.equalsIgnoreCase("caption")) {
            retrievedValue = popupMenu.getLabel();
        }
        // enabled
        else if (parameter.equalsIgnoreCase("enabled")) {
            retrievedValue = String.valueOf(popupMenu.isEnabled());
        }
        // visible
        else if (parameter.equalsIgnoreCase("visible")) {
            retrievedValue = String.valueOf(popupMenu.isVisible());
        }
        // reference
        else if (parameter.equalsIgnoreCase("reference")) {
            retrievedValue = getAttribute("reference");
        }
        // name
        else if (parameter.equalsIgnoreCase("name")) {
            retrievedValue = getAttribute("name");
            // Name falls back to the reference, then to the literal unknown, so this branch never
            // yields null.
            if (retrievedValue == null || retrievedValue == "") {
                retrievedValue = getAttribute("reference");
                if (retrievedValue == null || retrievedValue == "") {
                    retrievedValue = "unknown";
                }
            }
        }
        // unknown parameter
        else {
            throw new ParameterNotFoundException(this, parameter);
        }
        
        // Caption can still be null here when no label was ever set. With assertions disabled,
        // that case ends in the exception below.
        assert(retrievedValue != null);
        
        if (retrievedValue == null) {
            throw new ParameterAccessException(this, parameter);
        }
        
        // Every returned value is XML-escaped so it can go straight into the client-side maplet
        // document.
        retrievedValue = MapletContext.makeStringXMLClean(retrievedValue);
        
        return retrievedValue;
    }
    
    /**
     * Set a parametre of this Maplet element.
     * 
     * @param parameter The name of the parametre to set.
     * @param value The new value for the parametre.
     * @throws ComponentAccessException if an error occurs while
     *         accessing the component UI.
     * @throws ParameterNotFoundException if the given parameter is unsupported
     *         by this element.
     * @throws IllegalValueException if the value is not of a type or
     *         range acceptable to the parameter.
     */
    public void setParameter(String parameter, String value)
        throws ComponentAccessException,
               ParameterNotFoundException, 
               IllegalValueException {
                   
        assert(parameter != null);
        assert(value != null);
        
        JPopupMenu popupMenu = (JPopupMenu) getJComponent();
        
        // caption - doubles as the label of the PopupMenu
        if (parameter.equalsIgnoreCase("caption")) {
            popupMenu.setLabel(value);
        }
        // enabled
        else if (parameter.equalsIgnoreCase("enabled")) {
            popupMenu.setEnabled(
                    ElementAttributes.stringToBoolean(value));
        }
        // visible
        else if (parameter.equalsIgnoreCase("visible")) {
            popupMenu.setVisible(
                    ElementAttributes.stringToBoolean(value));
        }
        // unknown parameter
        else {
            throw new ParameterNotFoundException(this, parameter);
        }
    }
}
