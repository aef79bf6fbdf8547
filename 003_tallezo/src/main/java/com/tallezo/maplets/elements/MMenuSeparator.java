/*
 * Builds the Swing JSeparator for a menu separator element and exposes its visibility to the
 * parameter interface. createComponent resolves the optional visible attribute once, while
 * getParameter and setParameter later work on the separator returned by getComponent. Reads cover
 * visible, reference and name, but only visible can be written.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

import javax.swing.JComponent;
import javax.swing.JSeparator;

/**
 * The &lt;menuseparator&gt; element is used to provide a separator within a
 * &lt;menu&gt;.
 * <p>
 * The markup follows.
 * <pre>
 * &lt;maplet&gt;
 *   &lt;menubar&gt;
 *     ...
 *     &lt;menu&gt;
 *       &lt;menuitem .../&gt;
 *       &lt;menuseparator&gt;
 *       &lt;menuitem .../&gt;
 *     &lt;/menu&gt;
 *     ...
 *   &lt;/menubar&gt;
 * &lt;/maplet&gt;
 * </pre>
 */
public class MMenuSeparator 
	extends AbstractJComponentGettableMElement 
	implements MenuAddable, ParameterGettable, ParameterSettable
{
	/**
	 * Creates a new Swing JSeparator.
	 */
	public JComponent createComponent()
		throws ComponentAccessException
    {
		JSeparator separator = null;
		
		// Any ExecutionException from resolving an attribute surfaces to callers as a
		// ComponentAccessException that carries only the original localized message.
		try {
			separator = new JSeparator();
			
			String visible = resolveValue("visible");
			// When visible is absent the separator keeps Swing's default visibility.
			if (ElementAttributes.isSet(visible)) {
				separator.setVisible(ElementAttributes.parseBoolean(visible));
			}			
                
		} catch (ExecutionException e) {
			throw new ComponentAccessException(e.getLocalizedMessage());
		} 
		return separator;
    }
	
    public String getParameter(String name)
	    throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
    {
        assert name != null;
        
        String value = null;
        
        // The cast holds because createComponent always returns a JSeparator.
        JSeparator separator = (JSeparator) this.getComponent();
                
        if (name.equalsIgnoreCase("visible")) {
        	
        	value =
        		String.valueOf(separator.isVisible());              
                
        } else if (name.equalsIgnoreCase("reference")) {        	            
                value = 
			this.resolveValue("reference");
            
        } else if (name.equalsIgnoreCase("name")) {	           
                // Falls back from name to reference and then to a fixed word: with no name and
                // reference "sep1" the result is "sep1", and with neither it is "unknown".
                value =            	
                	this.resolveValue("name");
                
                // Can't use the name, so try to use the reference.
                if (value == null || value == "") {
                    value = this.resolveValue("reference");
                    if (value == null || value == "") {
                        value = "unknown";
                    }
                }
        } else {
            throw new ParameterNotFoundException(this, name);
        }    
        
        assert value != null;
        
        if (value == null) {
		throw new ParameterAccessException(this, name);
	}
	// Every returned value is XML-escaped, including the "unknown" placeholder.
	return MapletContext.escapeXml(value);
    }

    public void setParameter(String name, String value)
        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
    {
        assert name != null;
        assert value != null;
        
        JSeparator separator = (JSeparator) getComponent();
        
        // Only visible is writable here; reference and name are readable but fall through to
        // ParameterNotFoundException like any other name.
        if (name.equalsIgnoreCase("visible")) {
        	
                separator.setVisible(ElementAttributes.parseBoolean(value));   
                return;
        }
        
        throw new ParameterNotFoundException(this, name);
    }
}
