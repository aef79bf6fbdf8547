/*
 * Builds a Swing menu from the element's attributes and adds the components of the elements its
 * XML children refer to, in document order. A caption is required, and its mnemonic marker is
 * turned into the menu's keyboard mnemonic. The same named parameters can then be read or changed
 * on the live JMenu. Reference and name can be read but not set.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 * Can be added to a menu bar or nested in another menu, as the two Addable interfaces it
 * implements declare.
 */
public class MMenu extends AbstractJComponentGettableMElement
    implements MenuBarAddable, MenuAddable, ParameterGettable, ParameterSettable {

    /**
     * Creates the JMenu, applies caption, colours, font, image, enabled and visible from resolved
     * attributes, then appends children. An unset optional attribute leaves the Swing default in
     * place.
     */
    public JComponent createComponent() throws ComponentAccessException {
        JMenu comp;
        try {
            comp = new JMenu();
            String value;
            value = resolveValue("caption");
            // Without a caption the menu cannot be built, so AttributeRequiredException is thrown
            // before any other attribute is read.
            if (!ElementAttributes.isSet(value))
                throw new AttributeRequiredException(this, "caption");    
            
            // getMnemonic returns '\0' when the caption has no marker. In that case no mnemonic is
            // set, and the marker-free text is shown either way.
            char mnemonic = ElementAttributes.getMnemonic(value);      
            comp.setText(ElementAttributes.removeMnemonicMarkers(value));
            if(mnemonic != '\0'){            	
            	comp.setMnemonic(mnemonic);
            }
                      
            value = resolveValue("background");
            if (ElementAttributes.isSet(value))
                comp.setBackground(ElementAttributes.parseColor(value));

            value = resolveValue("enabled");
            if (ElementAttributes.isSet(value))
                comp.setEnabled(ElementAttributes.parseBoolean(value));

            value = resolveValue("foreground");
            if (ElementAttributes.isSet(value))
                comp.setForeground(ElementAttributes.parseColor(value));

            value = resolveValue("font");
            if (ElementAttributes.isSet(value))
                comp.setFont(ElementAttributes.resolveFont(getContext(), value));

            value = resolveValue("image");
            if (ElementAttributes.isSet(value))
                comp.setIcon(ElementAttributes.resolveImageIcon(getContext(), value));

            value = resolveValue("visible");
            if (ElementAttributes.isSet(value))
                comp.setVisible(ElementAttributes.parseBoolean(value));

            // Walks the XML children in sibling order and looks up each one's element through its
            // "reference" attribute, so menu items keep the order in which they are declared.
            for (MapletXmlElement xmlChild = getXmlElement().getFirstChild();
                 xmlChild != null;
                 xmlChild = xmlChild.getNextSibling()) {

                MapletElement elem = getContext().getElement(xmlChild.getAttribute("reference"));

                // With assertions enabled, a missing or wrong-type element fails here. Without
                // them the check below handles it.
                assert (elem != null);
                assert (elem instanceof MenuAddable);
                assert (elem instanceof AbstractMElement);
                
                // Only MenuAddable elements are added. A null or other element produces a warning
                // dialog naming it, and the loop continues with the next sibling.
                if (elem != null && elem instanceof MenuAddable) {
                    comp.add(((MenuAddable) elem).getComponent());
                } else {
                    
                    // Show a dialog box instead of failing and continue with the next element.
                    
                    String elemName = elem == null? "" : ((AbstractMElement) elem).getXmlElement().getName();
                    MapletError.showWarningDialog("Could not add element " + elemName + ".\nSkipping to next element.",
                                "Error encountered while creating menu " + getXmlElement().getAttribute("reference"),
                                true, null);
                }
            }

        } catch (ExecutionException e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        return comp;
    }

    /**
     * Reads the live JMenu's state for the named parameter, ignoring case, and XML-escapes the
     * text. Unknown names throw ParameterNotFoundException.
     */
    public String getParameter(String parameterName)
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        assert (parameterName != null);
        JMenu comp = (JMenu) getComponent();
        String result;
        if (parameterName.equalsIgnoreCase("caption")) {
            // The caption is returned without mnemonic markers, as they were stripped when the
            // text was set.
            result = comp.getText();
        } else if (parameterName.equalsIgnoreCase("background")) {
            result = ElementAttributes.formatColor(comp.getBackground());
        } else if (parameterName.equalsIgnoreCase("enabled")) {
            result = String.valueOf(comp.isEnabled());
        } else if (parameterName.equalsIgnoreCase("foreground")) {
            result = ElementAttributes.formatColor(comp.getForeground());
		} else if (parameterName.equalsIgnoreCase("visible")) {
			result = String.valueOf(comp.isVisible());
        } else if (parameterName.equalsIgnoreCase("reference")) {
            result = resolveValue("reference");
        } else if (parameterName.equalsIgnoreCase("name")) {
            // Name falls back to the reference attribute, then to the literal "unknown".
            result = resolveValue("name");
            if (result == null || result == "") {
                result = resolveValue("reference");
                if (result == null || result == "") {
                    result = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }
        assert (result != null);
        if (result == null) {
            throw new ParameterAccessException(this, parameterName);
        }

        return MapletContext.escapeXml(result);
    }

    /**
     * Changes the live JMenu, ignoring case in the name. Reference, name, font and image cannot be
     * set and throw ParameterNotFoundException.
     */
    public void setParameter(String parameterName, String value)
        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert (parameterName != null);
        assert (value != null);
        JMenu comp = (JMenu) getComponent();
        if (parameterName.equalsIgnoreCase("caption")) {
        	// If the new caption has no mnemonic marker, setMnemonic is skipped and the previous
        	// mnemonic stays in effect.
        	char mnemonic = ElementAttributes.getMnemonic(value);             
            comp.setText(ElementAttributes.removeMnemonicMarkers(value));
            if(mnemonic != '\0'){            	
            	comp.setMnemonic(mnemonic);
            }
        } else if (parameterName.equalsIgnoreCase("background")) {
            comp.setBackground(ElementAttributes.parseColor(value));
        } else if (parameterName.equalsIgnoreCase("enabled")) {
            comp.setEnabled(ElementAttributes.parseBoolean(value));
        } else if (parameterName.equalsIgnoreCase("foreground")) {
            comp.setForeground(ElementAttributes.parseColor(value));
		} else if (parameterName.equalsIgnoreCase("visible")) {
			comp.setVisible(ElementAttributes.parseBoolean(value));
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }
    }
}
