package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * This class is used to handle "ButtonGroup" nodes in the model. 
 */
public class MButtonGroup extends AbstractJavaObjectGettableMElement implements ParameterGettable {
    private static final String category = "maplets.elements.ButtonGroup";
    // Variables required for processing button group events.
    private ButtonGroupAddable selectedButton = null;
    private String selectedButtonID = null;
    /**
     * Hidden member of the group. A Swing ButtonGroup cannot be brought back to having no member
     * selected by deselecting one, so selecting this invisible button is how every visible radio
     * button is cleared.
     */
    private JRadioButton nullButton = null;

    /*
     * Creates the SwingComponent represented by this MapletElement. This
     * method will create the swing component, and set its
     * initial/base state, but it will not link in the state defined by
     * registered parameters. Child elements that contribute to the
     * state of the SwingComponent are not created and linked at this
     * point in time.
     */
    public Object createObject() throws ComponentAccessException {
        Logger.info(MButtonGroup.category, "Called createObject.");
        ButtonGroup buttonGroup = new ButtonGroup();
        
        // Invisible button that is selected when the group has no selection.
        nullButton = new JRadioButton();
        nullButton.setVisible(false);
        // It must be a member of the group, or selecting it would not deselect the others.
        buttonGroup.add(nullButton);
        return buttonGroup;
    }
    
    protected ButtonGroupAddable getSelectedButton() {
        return selectedButton;
    }   
    
    /**
     * Passing null requires createObject to have run first, since it selects nullButton. A
     * non-null button is only recorded, with its reference as the group's "value"; the Swing
     * selection is not changed here.
     */
    protected void setSelectedButton(ButtonGroupAddable selectedButton) {
        if (selectedButton == null) {
            this.selectedButton = null;
            selectedButtonID = null;
            nullButton.setSelected(true);
        } else {
            this.selectedButton = selectedButton;
            selectedButtonID = selectedButton.getAttribute("reference");
        }
    }   

    /*
     * Attempt to set the parameter value but first check that it is a proper value.
     * Note that all parameters are specified as XML entities. For example, the ampersand
     * character must be escaped by specifying the character sequence "&amp;" instead of
     * "&".  A similar convention should be used for other characters.
     * @param name The parameter name.
     * @param value The parameter value.
     */    
    public void setParameter(String name, String value)
    throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, IllegalValueException {
        Logger.info(MButtonGroup.category, "Called setParameter(\"" + name + "\", \"" + value + "\").");
        Debug.precondition(name != null);
        Debug.precondition(!(name.equals("")));
        Debug.precondition(value != null);
        // Try to set value.
        if (name.equalsIgnoreCase("value")) {
            // Only the ID string is stored. No button is selected and selectedButton is left as it
            // is.
            selectedButtonID = value;
        } else {
            throw new ParameterNotFoundException(this, name);
        }
    
    }
    /*
     * Attempt to get the specified parameter value.
     * @param name The parameter name.
     * @return The value of the named parameter.
    */
    public String getParameter(String name) 
    throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        
        Logger.info(MButtonGroup.category, "Called getParameter on parameter \"" + name + "\".");
        Debug.precondition(name != null);
        Debug.precondition(!(name.equals("")));    
        
        String value = null;
        if (name.equalsIgnoreCase("value")) {
            // Null while no button is selected and none was given through setParameter. In that
            // case the check below throws ParameterAccessException.
            value = selectedButtonID;
        } else if (name.equalsIgnoreCase("reference")) {
            value = getAttribute("reference");  
        } else if (name.equalsIgnoreCase("name")) {
            value = getAttribute("name");
            if (value == null || value == "") {
                // no name was set, default to reference
                value = getAttribute("reference");
                if (value == null || value == "") {
                    // still nothing found, default to "unknown"
                    value = "unknown";
                }
            }               
        } else {
            throw new ParameterNotFoundException(this, name);
        }
        Debug.assertion(value != null);
        if (value == null) {
            throw new ParameterAccessException(this, name);
        }
        Logger.info(MButtonGroup.category, "getParameter returned \"" + value + "\".");
    
        return MapletContext.makeStringXMLClean(value);        
    }
    /*
     * Returns the abbreviated name of the element, which is used as the proper
     * keyword in the xml file.
     * @return A string containing the abbreviated name of the MapletElement.
     */
    public static String getAbbreviatedName() {
        return ("ButtonGroup");
    }    
    /*
     * Returns an array of Attribute objects containing allowable
     * attributes of the MapletElement.
     * @return An array of Attribute objects.
     */
    public static Attribute[] getAttributes() {
        // Only onchange, name and reference are declared. "value" is a runtime parameter, not a
        // creation attribute.
        return new Attribute []{
          new Attribute("onchange", null, "IDREF", 1, 
                  "Maplets:-Tools:-Attributes:-action", null),
          new Attribute("name", null, null, 1,
                  null, null),
          new Attribute("reference", null, "ID", 
                  1, null, null)
        };
    }

    /*
     * Returns the name of the Maple procedure used to create the
     * MapletElement.
     * @return A string containing the name of the Maple procedure.
     */
    public static String getMapleProcedure() {
        return ("Maplets:-Tools:-Elements:-ButtonGroup");
    }    
}
