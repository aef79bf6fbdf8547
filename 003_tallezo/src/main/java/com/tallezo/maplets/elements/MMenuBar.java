/*
 * Builds a Swing menu bar and adds, in document order, the component of each element its XML
 * children refer to. Only enabled and visible can be configured and changed, while reference and
 * name can also be read.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.JComponent;
import javax.swing.JMenuBar;

public class MMenuBar extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {

    /**
     * Applies enabled and visible when set, then resolves each XML child's "reference" attribute
     * to an element and adds its component to the bar in sibling order.
     */
    public JComponent createComponent() throws ComponentAccessException {
        JMenuBar comp;
        try {
            comp = new JMenuBar();
            String value;
            value = resolveValue("enabled");
            if (ElementAttributes.isSet(value))
                comp.setEnabled(ElementAttributes.parseBoolean(value));

            value = resolveValue("visible");
            if (ElementAttributes.isSet(value))
                comp.setVisible(ElementAttributes.parseBoolean(value));

            for (MapletXmlElement xmlChild = getXmlElement().getFirstChild();
                 xmlChild != null;
                 xmlChild = xmlChild.getNextSibling()) {
                MapletElement elem = getContext().getElement(xmlChild.getAttribute("reference"));
                // Every child must be MenuBarAddable. The cast below relies on it, and with
                // assertions off anything else throws ClassCastException.
                assert (elem instanceof MenuBarAddable);
                comp.add(((MenuBarAddable) elem).getComponent());
            }
        } catch (ExecutionException e) {
            // Attribute-resolution failures surface to callers as ComponentAccessException.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        return comp;
    }

    /**
     * Returns the live bar's enabled or visible state, or the reference or name attribute,
     * XML-escaped. Name falls back to reference, then to "unknown". Other names throw
     * ParameterNotFoundException.
     */
    public String getParameter(String parameterName)
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        assert (parameterName != null);
        JMenuBar comp = (JMenuBar) getComponent();
        String result;
        if (parameterName.equalsIgnoreCase("enabled")) {
            result = String.valueOf(comp.isEnabled());
		} else if (parameterName.equalsIgnoreCase("visible")) {
			result = String.valueOf(comp.isVisible());
        } else if (parameterName.equalsIgnoreCase("reference")) {
            result = resolveValue("reference");
        } else if (parameterName.equalsIgnoreCase("name")) {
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
     * Only enabled and visible can be changed on the live bar. Every other name, including
     * reference and name, throws ParameterNotFoundException.
     */
    public void setParameter(String parameterName, String value)
        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {
        assert (parameterName != null);
        assert (value != null);
        JMenuBar comp = (JMenuBar) getComponent();
        if (parameterName.equalsIgnoreCase("enabled")) {
            comp.setEnabled(ElementAttributes.parseBoolean(value));
        } else if (parameterName.equalsIgnoreCase("visible")) {
			comp.setVisible(ElementAttributes.parseBoolean(value));
        } else {
            throw new ParameterNotFoundException(this, parameterName);
        }
    }
}
