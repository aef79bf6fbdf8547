package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Radio button element that must belong to a ButtonGroup element. The group, not this button,
 * records the selected member as its parent group and owns the onchange action.
 */
public class MRadioButton extends AbstractJComponentGettableMElement 
                          implements ParameterGettable, 
                                     ParameterSettable, 
                                     ButtonGroupAddable {
    
    /**
     * Set in createComponent from the required group attribute and cleared in dispose. Methods
     * that touch the group rely on it being set.
     */
    private MButtonGroup buttonGroup = null;
    
    /**
     * Internal function that will check to see if the containing button
     * group's value needs to be set. Returns true if that value was set,
     * false otherwise.
     * @return true if the group's value was set to this button
     */
    protected boolean selectInGroup() {
        // Returns false when this button is already the group's recorded selection, so clicking
        // the selected button again does not count as a change.
        ButtonGroupAddable parentInGroup = buttonGroup.getParentGroup();
        if (parentInGroup != null && parentInGroup == this) {
            return false;
        }
        else {
            buttonGroup.setParentGroup(this);
            return true;
        }
    }

    /**
     * Override <code>createComponent</code> to create custom UI behaviour
     * for this element.
     * 
     * @return the JComponent, a <code>JRadioButton</code> added to the
     *         element's button group.
     */
    public JComponent createComponent() throws ComponentAccessException {
        JRadioButton radiobutton;
        String caption, tooltip, value, visible;
        String image;
        String groupRef;
        try {
            radiobutton = new JRadioButton();

            // background color
            String backgroundColor = resolveValue("background");
            if (ElementAttributes.isSet(backgroundColor)) {
                radiobutton.setBackground(ElementAttributes
                    .parseColor(backgroundColor));
            }
            // enabled
            String enabled = resolveValue("enabled");
            if (ElementAttributes.isSet(enabled)) {
                radiobutton.setEnabled(
                        ElementAttributes.parseBoolean(enabled));
            }
            // font
            String fontStr = resolveValue("font");
            if (ElementAttributes.isSet(fontStr)) {
                radiobutton.setFont(
                  ElementAttributes.resolveFont(getContext(), fontStr));
            }
            // foreground color
            String foregroundColor = resolveValue("foreground");
            if (ElementAttributes.isSet(foregroundColor)) {
                radiobutton.setForeground(ElementAttributes
                    .parseColor(foregroundColor));
            }
            
            // parse and add this element to a button group
            groupRef = resolveValue("group");
            // The group attribute is required. A missing group fails with
            // AttributeRequiredException and a non-ButtonGroup reference fails with
            // TypeMismatchException, so code after this block can use buttonGroup.
            if (ElementAttributes.isSet(groupRef)) {
                MapletElement groupElement = getContext().getElement(groupRef);
                if (groupElement instanceof MButtonGroup) {
                    buttonGroup = (MButtonGroup)groupElement;
                    ((ButtonGroup) buttonGroup.getValue()).add(radiobutton);
                }
                else {
                    throw new TypeMismatchException(this, "group",
                        "ButtonGroup element");
                }
            }
            else {
                throw new AttributeRequiredException(this, "group");
            }

            // image
            image = resolveValue("image");
            if (ElementAttributes.isSet(image)) {
                radiobutton.setIcon(ElementAttributes.resolveImageIcon(
                    getContext(), image));
            }

            // caption
            caption = resolveValue("caption");
            char ch;
            if (ElementAttributes.isSet(caption)) {
                // A mnemonic of 0 means none was marked. The markers are stripped either way
                // before the text is set.
                ch = ElementAttributes.getMnemonic(caption);
                caption = ElementAttributes.removeMnemonicMarkers(caption);
                radiobutton.setText(caption);
                if (ch != 0) {
                    radiobutton.setMnemonic(ch);
                }
            }

            // tooltip
            tooltip = resolveValue("tooltip");
            // Only tooltips containing __newline__ become HTML; for example, a__newline__b becomes
            // <html>a<br>b</html>. Plain text is left as is, so it is never rendered as HTML.
            if (ElementAttributes.isSet(tooltip)) {
                // replace any "__newline__" markers in the tooltip with
                // "<br>"
                String tooltipHTML = ElementAttributes.replacePattern(tooltip,
                        "__newline__", "<br>");
                // if any markers were replaced, format the tooltip as HTML.
                // Otherwise, just set it as plain old text
                if (!tooltipHTML.equals(tooltip)) {
                    tooltip = "<html>" + tooltipHTML + "</html>";
                }
                radiobutton.setToolTipText(tooltip);
            }

            // value
            value = resolveValue("value");
            if (ElementAttributes.isSet(value)) {
                radiobutton
                        .setSelected(ElementAttributes.parseBoolean(value));
                // An initial value of true records this button as the group's selection directly,
                // and no onchange action runs for it.
                if (radiobutton.isSelected()) {
                    buttonGroup.setParentGroup(this);
                }
            }
            
           
            // visible
            visible = resolveValue("visible");
            if (ElementAttributes.isSet(visible)) {
                radiobutton.setVisible(
                        ElementAttributes.parseBoolean(visible));
            }
            
            assert (buttonGroup != null);

            // onchange
            // Note: Attached to the buttongroup. This will explicitly be applied
            // to any button.
            String onChange = buttonGroup.resolveValue("onchange");

            // onchange is read from the group, so every button in the group attaches its own
            // listener to the same action. selectInGroup makes that action run only when the
            // selection actually moves to this button.
            if (ElementAttributes.isSet(onChange)) {
                MapletElement element = getContext().getElement(onChange);
                if (element instanceof MAction) {
                    assert(element != null);
                    assert(element instanceof MAction);
                    
                    final MAction changeAction = (MAction) element;
                    
                    // listen to the radiobutton's state change
                    radiobutton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            if (selectInGroup()) {
                                // If the selection event caused the group's value
                                // to be updated, then execute the group's
                                // onchange action.
                                changeAction.execute();
                            }
                        }
                    });
                }
                else {
                    // The error is reported against the group, because the onchange attribute
                    // belongs to it.
                    throw new TypeMismatchException(buttonGroup, "onchange",
                        "Action element");
                }
            }
            else {
                // Without an onchange action a click still records the group's selection.
                radiobutton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        selectInGroup();
                    }
                });
            }
            
            // onclick
            // Note: This will explicitly be applied to this button only.
            String onClick = resolveValue("onclick");

            // onclick fires on every action event of this button, including a click on an already
            // selected button, unlike onchange.
            if (ElementAttributes.isSet(onClick)) {
                MapletElement element = getContext().getElement(onClick);
                if (element instanceof MAction) {
                    assert(element != null);
                    assert(element instanceof MAction);
 
                    final MAction action = (MAction) element;
                    
                    // listen to the radiobutton's state change
                    radiobutton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            action.execute();
                        }
                    });
                }
                else {
                    throw new TypeMismatchException(this, "onclick",
                            "Action element");
                }
            }
        } catch (ExecutionException e) {
            // Only the localized message is carried over into the ComponentAccessException.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return radiobutton;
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
        
        JRadioButton radioButton = (JRadioButton)getComponent();
        
        // background color
        if (parameter.equalsIgnoreCase("background")) {
            retrievedValue = 
                ElementAttributes.formatColor(radioButton.getBackground());
        }
        // caption
        else if (parameter.equalsIgnoreCase("caption")) {
            retrievedValue = radioButton.getText();
        }
        // enabled
        else if (parameter.equalsIgnoreCase("enabled")) {
            retrievedValue = String.valueOf(radioButton.isEnabled());
        }
        // font
        else if (parameter.equalsIgnoreCase("font")) {
            retrievedValue = radioButton.getFont().toString();
        }
        // foreground color
        else if (parameter.equalsIgnoreCase("foreground")) {
            retrievedValue =
                ElementAttributes.formatColor(radioButton.getForeground());
        }
        // tooltip
        else if (parameter.equalsIgnoreCase("tooltip")) {
            retrievedValue = radioButton.getToolTipText();
        }
        // value
        else if (parameter.equalsIgnoreCase("value")) {
            retrievedValue = String.valueOf(radioButton.isSelected());
        }
        // visible
        else if (parameter.equalsIgnoreCase("visible")) {
            retrievedValue = String.valueOf(radioButton.isVisible());
        }
        // reference
        else if (parameter.equalsIgnoreCase("reference")) {
            retrievedValue = resolveValue("reference");
        }
        // name
        else if (parameter.equalsIgnoreCase("name")) {
            retrievedValue = resolveValue("name");
            // Name falls back to the reference, then to the literal unknown, so this branch never
            // yields null.
            if (retrievedValue == null || retrievedValue == "") {
                retrievedValue = resolveValue("reference");
                if (retrievedValue == null || retrievedValue == "") {
                    retrievedValue = "unknown";
                }
            }
        }
        // unknown parameter
        else {
            throw new ParameterNotFoundException(this, parameter);
        }
        
        assert(retrievedValue != null);
        
        // A tooltip that was never set reads back as null. With assertions disabled, that case
        // ends here in ParameterAccessException.
        if (retrievedValue == null) {
            throw new ParameterAccessException(this, parameter);
        }
        
        // Every returned value is XML-escaped for the client-side maplet document.
        retrievedValue = MapletContext.escapeXml(retrievedValue);
        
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
           
        try {     
            JRadioButton radioButton = (JRadioButton)getComponent();
            char ch;
           
            // background
            if (parameter.equalsIgnoreCase("background")) {
                radioButton.setBackground(ElementAttributes.parseColor(value));
            }
            // caption
            else if (parameter.equalsIgnoreCase("caption")) {
                // Mnemonic handling matches construction: markers are removed from the text, and a
                // 0 result sets no mnemonic.
                ch = ElementAttributes.getMnemonic(value);
                value = ElementAttributes.removeMnemonicMarkers(value);
                radioButton.setText(value);
                if (ch != 0) {
                    radioButton.setMnemonic(ch);
                }
            }
            // enabled
            else if (parameter.equalsIgnoreCase("enabled")) {
                radioButton.setEnabled(ElementAttributes.parseBoolean(value));
            }
            // font
            else if (parameter.equalsIgnoreCase("font")) {
                radioButton.setFont(
                  ElementAttributes.resolveFont(getContext(), value));
            }
            // foreground
            else if (parameter.equalsIgnoreCase("foreground")) {
                radioButton.setForeground(ElementAttributes.parseColor(value));
            }
            // image
            else if (parameter.equalsIgnoreCase("image")) {
                radioButton.setIcon(ElementAttributes.resolveImageIcon(
                  getContext(), value));
            }
            // tooltip
            else if (parameter.equalsIgnoreCase("tooltip")) {
                // An empty string is turned into null, which removes the tooltip in Swing. No
                // __newline__ conversion is done here, unlike at construction.
                radioButton.setToolTipText((value.equals("")) ? null : value);
            }
            // value
            else if (parameter.equalsIgnoreCase("value")) {
                // setSelected does not fire action events, so setting value to true updates the
                // group's selection without running onchange or onclick.
                if (ElementAttributes.parseBoolean(value)) {
                    radioButton.setSelected(
                            ElementAttributes.parseBoolean(value));
                    if (radioButton.isSelected()) {
                        buttonGroup.setParentGroup(this);
                    }                    
                }
                else {
                    // If the value is false, then this button should not be
                    // the parent of the group.
                    if (radioButton.isSelected()) {
                        // The group's selection is cleared only when this button is the selected
                        // one, so setting false on an unselected button leaves the group alone.
                        buttonGroup.setParentGroup((ButtonGroupAddable) null);
                    }
                }
            }
            // visible
            else if (parameter.equalsIgnoreCase("visible")) {
                    radioButton.setVisible(ElementAttributes.parseBoolean(value));
            }
            // unknown parameter
            else {
                throw new ParameterNotFoundException(this, parameter);
            }
            
        } catch (ElementNotFoundException e) {
            // An ElementNotFoundException raised while applying a value reaches callers as
            // IllegalValueException with the same message.
            throw new IllegalValueException(e.getLocalizedMessage());
        }
    }
    
    
    public void dispose() {
        // Only this button's link to the group is released; the group element itself is left
        // untouched.
        if (buttonGroup != null) {
            buttonGroup = null;
        }
        super.dispose();
    }
}
