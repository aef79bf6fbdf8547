/*
 * Builds a Swing radio-button menu item from this element's attributes, ties it to an MButtonGroup
 * element and keeps that group's recorded selection in step with user clicks and scripted changes.
 * createJComponent reads the attributes, requires a caption and a group, adds the item to the
 * group's Swing ButtonGroup and attaches click listeners. getParameter and setParameter read and
 * write the item's state by case-insensitive parameter name. The buttonGroup field is assigned
 * only in createJComponent, and both valueChanged and setParameter("value") use it.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButtonMenuItem;

public class MRadioButtonMenuItem extends AbstractJComponentGettableMElement
    implements MenuAddable,
    ButtonGroupAddable,
    ParameterGettable,
    ParameterSettable {

	private static final String category = "maplets.elements.MRadioButtonMenuItem";
    /**
     * Stays null until createJComponent resolves the "group" attribute, and dispose resets it to
     * null.
     */
    private MButtonGroup buttonGroup = null;

    /**
     * The element has changed, replace this one with the
     * currently active element.
     *
     * @return Whether the MRadioButtonMenuItem has changed
     */
    protected boolean valueChanged() {
    	// Records this item as the group's selection and returns true when the group holds no
    	// selection or another button; clicking the item that is already recorded returns false,
    	// so no change is reported.
    	ButtonGroupAddable button = this.buttonGroup.getSelectedButton();
    	if (button == null || button != this) {
        	this.buttonGroup.setSelectedButton(this);
        	return true;
    	}
    	return false;
    }
    
    public JComponent createJComponent()
        throws ComponentAccessException {
        final JRadioButtonMenuItem item = new JRadioButtonMenuItem();
        // Zero means the caption yields no mnemonic, in which case the item's mnemonic is left
        // unset.
        char mnemonic = 0;
        try {
            // Set the caption
            String caption = getAttribute("caption");
            // The caption is required; a missing or empty value stops construction with
            // AttributeRequiredException.
            if (!ElementAttributes.isAttributeNonEmpty(caption)) {
                throw new AttributeRequiredException(this, "caption");
            }
            mnemonic = ElementAttributes.getTextMnemonic(caption);
            item.setText(ElementAttributes.formatTextWithMnemonic(caption));
            if (mnemonic != 0) {
                item.setMnemonic(mnemonic);
            }
            // Set whether this item is enabled
            String enabled = getAttribute("enabled");
            // Optional flags: when the attribute is empty, the Swing default is kept.
            if (ElementAttributes.isAttributeNonEmpty(enabled)) {
                item.setEnabled(ElementAttributes.stringToBoolean(enabled));
            }
            // Set the icon
            String imageReference = getAttribute("image");
            if (ElementAttributes.isAttributeNonEmpty(imageReference)) {
                item.setIcon(ElementAttributes.elementToImage
                    (getMapletContext(), imageReference));
            }
            // Set whether this item is visible
            String visible = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(visible)) {
                item.setVisible(ElementAttributes.stringToBoolean(visible));
            }
            // Add the item to the button group
            String groupRef = getAttribute("group");
            if (!ElementAttributes.isAttributeNonEmpty(groupRef)) {
                throw new AttributeRequiredException(this, "group");
            }
            // The reference must name an MButtonGroup element; any other element type is rejected
            // before the cast below.
            MapletElement groupElement = getMapletContext().getElement(groupRef);
            if (!(groupElement instanceof MButtonGroup)) {
                throw new TypeMismatchException(this, "group", "ButtonGroup element");
            }
            buttonGroup = (MButtonGroup) groupElement;
            ((ButtonGroup) buttonGroup.getObject()).add(item);
            // If this item is selected, set the button group's selection
            String selectedString = getAttribute("value");
            // Selection is applied after the item joins the Swing group, so selecting it deselects
            // the group's previous button; it is also recorded in the group element.
            if (ElementAttributes.isAttributeNonEmpty(selectedString)) {
                item.setSelected(ElementAttributes.stringToBoolean(selectedString));
                if (item.isSelected()) {
                	this.buttonGroup.setSelectedButton(this);
            	}
            }
            // Add the onchange action
            assert this.buttonGroup != null;
            // The onchange action is read from the group element, not from this item, so all items
            // in one group share it. It runs only when valueChanged reports that the selection
            // moved to this item.
            String onChangeRef = this.buttonGroup.getAttribute("onchange");
            if (ElementAttributes.isAttributeNonEmpty(onChangeRef)) {
                MapletElement actionElement = getMapletContext().getElement(onChangeRef);
                if (!(actionElement instanceof MAction)) {
                    throw new TypeMismatchException(this.buttonGroup, "onchange", "Action element");
                }
                assert actionElement != null;
                assert actionElement instanceof MAction;
                final MAction buttonGroupAction1
                	= (MAction) actionElement;
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                    	if (valueChanged()) {
                    		buttonGroupAction1.execute();	
                    	}
                    }
                });
            } else {
                // Without an onchange action a click still records the group's selection.
                item.addActionListener(new ActionListener() {
                    // Keeps the recorded selection current even when the group has no onchange
                    // action.
                    public void actionPerformed(ActionEvent e) {
                    	valueChanged();
                    }
                });
            }
            // Add the ActionListener
            String actionReference = getAttribute("onclick");
            // Unlike onchange, the optional onclick action runs on every activation, whether or
            // not the selection changed.
            if (ElementAttributes.isAttributeNonEmpty(actionReference)) {
                MapletElement actionElement = getMapletContext().getElement(actionReference);
                if (!(actionElement instanceof MAction)) {
                    throw new TypeMismatchException(this, "onclick", "Action element");
                }
                assert actionElement != null;
                assert actionElement instanceof MAction;
                final MAction action1 = (MAction) actionElement;
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        action1.execute();
                    }
                });
            }
            return item;
        } catch (ExecutionException ee) {
            // Only the localized message of the failure is carried into the
            // ComponentAccessException.
            throw new ComponentAccessException(ee.getLocalizedMessage());
        }
    }

    /**
     * Values come from the live Swing component, not the attributes. For example, "caption"
     * returns the text after mnemonic formatting, which can differ from the caption attribute.
     * "name" falls back to "reference" and then to "unknown".
     */
    public String getParameter(String parameterName)
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String value;
        assert parameterName != null;
        JRadioButtonMenuItem jComponent = (JRadioButtonMenuItem) getJComponent();
        if (parameterName.equalsIgnoreCase("caption")) {
            value = jComponent.getText();
        } else if (parameterName.equalsIgnoreCase("enabled")) {
            value = String.valueOf(jComponent.isEnabled());
        } else if (parameterName.equalsIgnoreCase("value")) {
            value = String.valueOf(jComponent.isSelected());
        } else if (parameterName.equalsIgnoreCase("visible")) {
            value = String.valueOf(jComponent.isVisible());
        } else if (parameterName.equalsIgnoreCase("reference")) {
            value = getAttribute("reference");
        } else if (parameterName.equalsIgnoreCase("name")) {
            value = getAttribute("name");
            if ((value == null) || value.isEmpty()) {
                value = getAttribute("reference");
                if ((value == null) || value.isEmpty()) {
                    value = "unknown";
                }
            }
        } else {
            // Any parameter outside the six names above, such as "image" or "group", is reported
            // as not found.
            throw new ParameterNotFoundException(this, parameterName);
        }
        assert value != null;
        if (value == null) {
            throw new ParameterAccessException(this, parameterName);
        }
        // Every returned value is passed through MapletContext.makeStringXMLClean.
        return MapletContext.makeStringXMLClean(value);
    }

    /**
     * Only caption, enabled, value and visible can be set. Any other name, including reference and
     * name, throws ParameterNotFoundException.
     */
    public void setParameter(String parameterName, String parameterValue)
        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert parameterName != null;
        assert parameterValue != null;
        JRadioButtonMenuItem jComponent = (JRadioButtonMenuItem) getJComponent();
        if (parameterName.equalsIgnoreCase("caption")) {
            // As in createJComponent, a zero mnemonic leaves the current mnemonic in place.
            char mnemonic = ElementAttributes.getTextMnemonic(parameterValue);
            jComponent.setText(ElementAttributes.formatTextWithMnemonic(parameterValue));
            if (mnemonic != 0) {
                jComponent.setMnemonic(mnemonic);
            }
        } else if (parameterName.equalsIgnoreCase("enabled")) {
            jComponent.setEnabled(ElementAttributes.stringToBoolean(parameterValue));
        } else if (parameterName.equalsIgnoreCase("value")) {
            // A true value selects the item and records it in the group. A false value changes the
            // group element only when this item is currently selected, and then clears its
            // recorded selection; false on an unselected item does nothing.
            if (ElementAttributes.stringToBoolean(parameterValue)) {
                jComponent.setSelected(ElementAttributes.stringToBoolean(parameterValue));
                if (jComponent.isSelected()) {
                	this.buttonGroup.setSelectedButton(this);
            	}
            } else if (jComponent.isSelected()) {
            	this.buttonGroup.setSelectedButton(null);
            }
        } else if (parameterName.equalsIgnoreCase("visible")) {
            jComponent.setVisible(ElementAttributes.stringToBoolean(parameterValue));
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }
    }

    public static String getAbbreviatedName() {
        return "RadioButtonMenuItem";
    }

    public static Attribute[] getAttributes() {
        // The fourth argument is 0 only for caption and group, the two attributes createJComponent
        // rejects when empty. enabled, value and visible carry defaults of true, false and true.
        Attribute[] attrs = {
            new Attribute("caption", null, null, 0,
                          "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("enabled", "truefalse", null, 1, null,
                          "true"),
            new Attribute("group", null, "IDREF", 0, null, null),
            new Attribute("image", null, "IDREF", 1,
                          "Maplets:-Tools:-Attributes:-image", null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("onclick", null, "IDREF", 1,
                          "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("value", "truefalse", null, 1, null,
                          "false"),
            new Attribute("visible", "truefalse", null, 1, null,
                          "true")
        };
        return attrs;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-RadioButtonMenuItem";
    }

    public void dispose() {
    	// Drops the group reference before the superclass dispose runs.
    	this.buttonGroup = null;
    	super.dispose();
    }
    
}
