package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * This class represents a &lt;menuitem&gt; maplets element.
 * <p>
 * A &lt;menuitem&gt; element is one that is typically used within a 
 * &lt;menu&gt; element.
 * 
 * @see MenuAddable
 * @see MMenu
 * <p>
 * 
 * The XML markup for a &lt;menuitem&gt; is shown below.
 * <pre>
 *  &lt;maplet name="<i>name</i>"&gt;
 *    &lt;menubar&gt;
 *       ...
 *       &lt;menu&gt;
 *          &lt;menuitem caption="<i>caption</i>"
 *                    [enabled="<i>true|false|1|0</i>"]
 *                    [image="<i>image</i>"]
 *                    [visible="<i>true|false|1|0</i>"]
 *                    [onclick="<i>action_reference</i>"]/&gt;
 *       &lt;/menu&gt;
 *       ...
 *    &lt;/menubar&gt;
 *    ...
 *  &lt;/maplet&gt;
 * </pre>
 * The <code>onclick</code> attribute provides this element's event handler. It
 * should contain the <i>name</i> of a defined
 * &lt;action&gt; element. This <b>optional</b> attribute is a 
 * reference string.
 * <p>
 * 
 * <ul>
 * <li>The <code>caption</code> is a required string for this item's caption.
 * <li>The <code>name</code> is a string that provides the name of this
 *     MapletElement. The string can be used as a reference to
 *     the element.
 * </ul>     
 *
 * @see ElementAttributes
 */
public class MMenuItem 
	extends AbstractJComponentGettableMElement 
	implements MenuAddable, ParameterGettable, ParameterSettable
{
	/**
	 * Creates a new Swing JMenuItem.
	 */
	public JComponent createComponent()
		throws ComponentAccessException
    {
		// Builds the item from its resolved attributes. Any ExecutionException raised while
		// resolving or checking them is rethrown as a ComponentAccessException that carries only
		// its localized message.
		JMenuItem menuItem = null;
		MapletElement onClick = null;			
		
		try {
		
			menuItem = new JMenuItem();
			
			// The caption is the only required attribute. When it is unset, creation stops before
			// any other attribute is read.
			String caption = resolveValue("caption");
			if (!ElementAttributes.isSet(caption)) {
				throw new AttributeRequiredException(this, "caption");
			}
			
			// set menu item mnemonic
			char mnemonic        = ElementAttributes.getMnemonic(caption);
			// The mnemonic is taken from the raw caption before the markers are stripped, because
			// stripping removes the marker that picks it out.
			String captionString = ElementAttributes.removeMnemonicMarkers(caption);
			
			menuItem.setText(captionString);
			// Only set the mnemonic if the caption has one.
			if (mnemonic != '\0') {
				menuItem.setMnemonic(mnemonic);
			}
			
			// Optional attributes are applied only when set. Otherwise the Swing defaults stay in
			// place: enabled, visible and no icon.
			String enabled = resolveValue("enabled");           
			if (ElementAttributes.isSet(enabled)) {
				menuItem.setEnabled(ElementAttributes.parseBoolean(enabled));
			}
			
			String image = resolveValue("image");       
			if (ElementAttributes.isSet(image)) {
				Icon imageIcon = ElementAttributes.resolveImageIcon(getContext(), image);
				menuItem.setIcon(imageIcon);
			}
			
			String visible = resolveValue("visible");
			if (ElementAttributes.isSet(visible)) {
				menuItem.setVisible(ElementAttributes.parseBoolean(visible));
			}
			
			// Check for event-handler here
			String onClickReference = resolveValue("onclick");
			if (ElementAttributes.isSet(onClickReference)) {
				
				onClick = getContext().getElement(onClickReference);
				
				// A null lookup result also fails this instanceof test. An unknown reference
				// therefore raises the same TypeMismatchException as one that names a non-action
				// element.
				if (onClick instanceof MAction) {
					
					assert onClick != null;
					assert onClick instanceof MAction;
					
					// Held in a final local so the listener can capture it. Every click runs this
					// same action.
					final MAction action = (MAction)onClick;
					menuItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							action.execute();
						}
					});
					
				} else {
					throw new TypeMismatchException(this, "onclick", "Action element");
				}
			}
		} catch (ExecutionException e) {
			throw new ComponentAccessException(e.getLocalizedMessage());
		} 
		return menuItem;
    }
    
    /**
     * Reports the live state of the Swing item, not the attributes it was built from. The caption
     * comes back with its mnemonic markers already removed. Names match case-insensitively, and
     * every result is XML-escaped.
     */
    public String getParameter(String name)
	    throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
    {        
        assert name != null;
       
        JMenuItem menuItem = 
        	(JMenuItem) 
        		getComponent();
        
        String value = null;
                
        if (name.equalsIgnoreCase("caption")) {
        	
        	value = menuItem.getText();
        	
        } else if (name.equalsIgnoreCase("enabled")) {
        	
                value = 
		    String.valueOf(menuItem.isEnabled());	    
                
        } else if (name.equalsIgnoreCase("visible")) {
        	
        	value =
        		String.valueOf(menuItem.isVisible());
           
        } else if (name.equalsIgnoreCase("reference")) {        	            
            value = 
        		this.resolveValue("reference");
                
        } else if (name.equalsIgnoreCase("name")) {	           
            // The name falls back to the reference and then to the literal "unknown", so this
            // branch always yields a value.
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
	return MapletContext.escapeXml(value);
    }
    
    /**
     * Only caption, enabled and visible can be written. Image, onclick, name and reference throw
     * ParameterNotFoundException. A new caption without a mnemonic leaves the previous mnemonic in
     * place, since setMnemonic is skipped.
     */
    public void setParameter(String name, String value)
        throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
    {
        assert name != null;
        assert value != null;
        
        JMenuItem menuItem = 
        	(JMenuItem) 
        	getComponent();
        
        if (name.equalsIgnoreCase("caption")) {
        	
        	// set menu item mnemonic
			char mnemonic        = ElementAttributes.getMnemonic(value);
			String captionString = ElementAttributes.removeMnemonicMarkers(value);
			
			menuItem.setText(captionString);
			// Only set the mnemonic if the caption has one.
			if (mnemonic != '\0') {
				menuItem.setMnemonic(mnemonic);
			}      	
        	
        } else if (name.equalsIgnoreCase("enabled")) {
        	
                menuItem.setEnabled(ElementAttributes.parseBoolean(value));
                
        } else if (name.equalsIgnoreCase("visible")) {
        	
                menuItem.setVisible(ElementAttributes.parseBoolean(value));    
                
        } else {
            throw new ParameterNotFoundException(this, name);
        }
    }    
}
