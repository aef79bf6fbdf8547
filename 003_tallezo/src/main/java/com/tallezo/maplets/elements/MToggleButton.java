/*
 * Builds a Swing toggle button from the element's string parameters and lets callers read and
 * change its properties by name. When the group parameter names an MButtonGroup, the button joins
 * that group's Swing ButtonGroup. Each click then records this button as the group's chosen member
 * through selectInGroup, and the group's own onchange action runs only when that choice moves to a
 * different button. Without a group, the button's own onchange action runs on every click.
 * setParameter for value keeps the group's recorded choice in step with the button's selected
 * state.
 */
package com.tallezo.maplets.elements;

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
import javax.swing.JToggleButton;

/**
 * An MToggleButton is a toggle button.
 *
 */
public class MToggleButton
	extends AbstractJComponentGettableMElement
	implements ParameterGettable, ParameterSettable, ButtonGroupAddable
{

	/**
	 * Stays null unless the group parameter is set. selectInGroup reads it without a null check,
	 * so it is only called from listeners that are attached when a group exists.
	 */
	private MButtonGroup buttonGroup = null;
	
	/**
	 * Makes this button the selected member of its button group.
	 * 
	 * @return True if the selection of the group has changed; otherwise
	 *    false.
	 */
	protected boolean selectInGroup()
	{
		boolean result = false;
		
		// The recorded member is compared by reference. Clicking the button that is already
		// recorded returns false, so the group's onchange action is skipped; clicking a different
		// button records it and returns true.
		ButtonGroupAddable previousParent = this.buttonGroup.getParentGroup();
		
		if ( previousParent == null || previousParent != this )
		{
			result = true;
			this.buttonGroup.setParentGroup(this);
		}
		
		return result;
	}
	
	/**
	 * @see com.tallezo.maplets.elements.MapletElement#createComponent()
	 */
	protected JComponent createComponent()
	        throws ComponentAccessException
	{
		char mnemonic;
		MapletElement e = null;
		
	    try
	    {
	        final JToggleButton button = new JToggleButton();
		
			// resolving parameters
			String s = this.getParameterValue("background");
			if ( ElementAttributes.isSet(s) )
			{
				button.setBackground(ElementAttributes.parseColor(s));
			}
			
			s = this.getParameterValue("caption");
			if ( ElementAttributes.isSet(s) )
			{
				// The mnemonic is read from the marked caption, and the markers are removed from
				// the displayed text. The character '\0' means no mnemonic, so none is set.
				mnemonic = ElementAttributes.getMnemonic(s);
				button.setText(ElementAttributes.removeMnemonicMarkers(s));
				if ( mnemonic != '\0' )
				{
					button.setMnemonic(mnemonic);
				}
			}
			
			s = this.getParameterValue("enabled");
			if ( ElementAttributes.isSet(s) )
			{
				button.setEnabled(ElementAttributes.parseBoolean(s));
			}
			
			s = this.getParameterValue("font");
			if ( ElementAttributes.isSet(s) )
			{
				button.setFont(ElementAttributes.resolveFont(this.getContext(), s));
			}
				
			s = this.getParameterValue("foreground");
			if ( ElementAttributes.isSet(s) )
			{
				button.setForeground(ElementAttributes.parseColor(s));
			}
			
			s = this.getParameterValue("group");
			if ( ElementAttributes.isSet(s) )
			{
				// The named element must be an MButtonGroup. The component it creates is cast to a
				// Swing ButtonGroup, and this button is added to it so that Swing deselects the
				// other members.
				e = this.getContext().getElement(s);
				if (e instanceof MButtonGroup)
				{
					this.buttonGroup = (MButtonGroup) e;
					ButtonGroup grp = (ButtonGroup) this.buttonGroup.createComponent();
					grp.add(button);
				}
				else
				{
					throw new TypeMismatchException(this, "group", "ButtonGroup element");
				}
			}
			
			s = this.getParameterValue("image");
			if ( ElementAttributes.isSet(s) )
			{
				button.setIcon(ElementAttributes.resolveImageIcon(this.getContext(), s));
			}
			
			s = this.getParameterValue("tooltip");
			if ( ElementAttributes.isSet(s) )
			{
				String newString = ElementAttributes.replacePattern(s, "__newline__", "<br>");			
				if (!newString.equals(s))
				{
					s = "<html>" + newString + "</html>";
				}
				
				button.setToolTipText(s);
			}
	
			s = this.getParameterValue("value");
			if ( ElementAttributes.isSet(s) )
			{
				// This sets only the Swing selection; the group's recorded member is not updated
				// here. As a result, the first click on a button that starts out selected still
				// counts as a change in selectInGroup.
				button.setSelected(ElementAttributes.parseBoolean(s));
			}
			
			s = this.getParameterValue("visible");
			if ( ElementAttributes.isSet(s) )
			{
				button.setVisible(ElementAttributes.parseBoolean(s));
			}
			
			if (this.buttonGroup != null)
			{
				// For a grouped button the onchange action is read from the group element, and the
				// button's own onchange parameter is not consulted.
				s = this.buttonGroup.getParameterValue("onchange");
				if ( ElementAttributes.isSet(s) )
				{
					// This keeps a final reference so the type error names the group element,
					// whose parameter is at fault, rather than this button.
					final MapletElement tempElem = this.buttonGroup;
					
					e = this.getContext().getElement(s);
					if (e instanceof MAction)
					{
						final MAction changeAction = (MAction) e;
						// Each grouped button attaches its own listener, so the group's action
						// runs from whichever button moves the recorded selection.
						button.addActionListener( new ActionListener()
							{
								public void actionPerformed(ActionEvent e)
								{
									if ( selectInGroup() )
									{
										changeAction.execute();
									}
								}
						    }
						);
					}
					else
					{
						throw new TypeMismatchException(
							tempElem, "onchange", "Action element"
						);
					}
				}
				else
				{
					// Without an onchange action a click still records the group's selection.
					button.addActionListener( new ActionListener()
						{
							// Without an onchange action, a click still updates the group's
							// record, so later value settings and change checks stay consistent.
							public void actionPerformed(ActionEvent e)
							{
								selectInGroup();
							}
						}
					);
				}
			}
			else
			{
				// Ungrouped case: the action runs on every click, whether that click selects or
				// deselects the button.
				s = this.getParameterValue("onchange");
				if ( ElementAttributes.isSet(s) )
				{
					final MapletElement ownerElement = this;
					e = this.getContext().getElement(s);
					if (e instanceof MAction)
					{
						final MAction action = (MAction) e;
						button.addActionListener(
								new ActionListener()
								{
									public void actionPerformed(ActionEvent e)
									{
										action.execute();
									}
								}
						);
					}
					else
					{
						throw new TypeMismatchException(
							ownerElement, "onchange", "Action element"
						);
					}
				}
			}
			
	        return button;
	    }
	    catch (ExecutionException ex) {
	        // Any ExecutionException raised while resolving parameters is rethrown as
	        // ComponentAccessException with the same message.
	        throw new ComponentAccessException(ex.getLocalizedMessage());
	    }
	}
	
	/**
	 * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(java.lang.String)
	 */
	public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
	{
		String result = null;
		
		assert( name != null );
		
		JToggleButton button = (JToggleButton) this.getComponent();
		
		if ( name.equalsIgnoreCase("background") )
		{
			result = ElementAttributes.formatColor(button.getBackground());
		}
		else if ( name.equalsIgnoreCase("caption") )
		{
			result = button.getText();
		}
		else if ( name.equalsIgnoreCase("enabled") )
		{
			result = String.valueOf(button.isEnabled());
		}	
		else if ( name.equalsIgnoreCase("font") )
		{
			result = button.getFont().toString();
		}
		else if ( name.equalsIgnoreCase("foreground") )
		{
			result = ElementAttributes.formatColor(button.getForeground());
		}
		else if ( name.equalsIgnoreCase("tooltip") )
		{
			result = button.getToolTipText();
		}
		else if ( name.equalsIgnoreCase("value") )
		{
			result = String.valueOf(button.isSelected());
		}
		else if ( name.equalsIgnoreCase("visible") )
		{
			result = String.valueOf(button.isVisible());
		}
		else if ( name.equalsIgnoreCase("reference") )
		{
		result = this.getParameterValue("reference");
		}
		else if ( name.equalsIgnoreCase("name") ) // "name" falls back to "reference" if "name" is not set.
		{
			// The lookup falls back from name to reference to the literal "unknown".
			result = getParameterValue("name");
			// If the element does not have name, return reference
			if (result == null || result.length() == 0)
			{
				result = getParameterValue("reference");
				if (result == null || result.length() == 0)
				{
					// can't return null
					result = "unknown";
				}
			}
		}
		else
		{
			throw new ParameterNotFoundException(this, name);
		}
		
		assert( result != null );

		if (result == null)
		{
			throw new ParameterAccessException(this, name);
		}
		
		// Every result passes through MapletContext.escapeXml before it is returned.
		return MapletContext.escapeXml(result);
	}
	
	/**
	 * @see com.tallezo.maplets.elements.ParameterSettable#setParameter(java.lang.String, java.lang.String)
	 */
	public void setParameter(String name, String value)
		throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
	{
		assert( name != null );
		assert( value != null );
		
		char mnemonic;
		
		try
		{
			JToggleButton button = (JToggleButton) this.getComponent();
			
			if ( name.equalsIgnoreCase("background") )
			{
				button.setBackground(ElementAttributes.parseColor(value));
			}
			else if ( name.equalsIgnoreCase("caption") )
			{
				// The caption rules match createComponent: markers are removed from the text, and
				// a mnemonic is set only when one is found.
				mnemonic = ElementAttributes.getMnemonic(value);
				button.setText(ElementAttributes.removeMnemonicMarkers(value));
				if ( mnemonic != '\0' )
				{
					button.setMnemonic(mnemonic);
				}
			}
			else if ( name.equalsIgnoreCase("enabled") )
			{
				button.setEnabled(ElementAttributes.parseBoolean(value));
			}
			else if ( name.equalsIgnoreCase("font") )
			{
				button.setFont(ElementAttributes.resolveFont(this.getContext(), value));
			}
			else if ( name.equalsIgnoreCase("foreground") )
			{
				button.setForeground(ElementAttributes.parseColor(value));
			}
			else if ( name.equalsIgnoreCase("image") )
			{
				button.setIcon(ElementAttributes.resolveImageIcon(this.getContext(), value));
			}
			else if ( name.equalsIgnoreCase("tooltip") )
			{
			    button.setToolTipText(value.equals("") ? null : value);
			}
			else if ( name.equalsIgnoreCase("value") )
			{
				// Ungrouped buttons take the parsed boolean directly. For grouped buttons, "true"
				// selects the button and records it as the group's member once Swing confirms the
				// selection. "False" only clears the group's record, and only if this button is
				// selected, without calling setSelected on the button itself.
				if (this.buttonGroup == null)
				{
					button.setSelected(ElementAttributes.parseBoolean(value));
				}
				else
				{
					if ( ElementAttributes.parseBoolean(value) )
					{
						button.setSelected(ElementAttributes.parseBoolean(value));
						if (button.isSelected())
						{
							this.buttonGroup.setParentGroup(this);
						}
					}
					else
					{
						if (button.isSelected())
						{
							this.buttonGroup.setParentGroup((ButtonGroupAddable) null);
						}
					}
				}
			}
			else if ( name.equalsIgnoreCase("visible") )
			{
				button.setVisible(ElementAttributes.parseBoolean(value));
			}
			else
			{
				throw new ParameterNotFoundException(this, name);
			}
		}
		catch (ElementNotFoundException e)
		{
			// An ElementNotFoundException from any call in the try block is reported to the caller
			// as IllegalValueException.
			throw new IllegalValueException(e.getLocalizedMessage());
		}
	}
	
}
