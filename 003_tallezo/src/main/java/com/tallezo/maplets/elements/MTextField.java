/*
 * Builds a Swing single-line text field from the element's string parameters, then lets callers
 * read and change its properties by name. createComponent applies each set parameter to the field
 * in turn and attaches focus, key and mouse listeners. getParameter and setParameter map parameter
 * names to field properties, and setMathObject turns an expression object into a string and sends
 * it through setParameter. The field's state is shared through lastText: rememberText stores the
 * text when the field gains focus or after text is set in code, and isTextChanged compares against
 * it when focus is lost, so the onchange action does not fire for text set through setParameter.
 * Mouse presses and clicks show the menu held in popupMenu, and dispose releases that menu and
 * clears the references.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.mathobject.MapleObject.MapleObjectBase;
import com.tallezo.mathobject.MathObject;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

/**
 * An MTextField is a text field where a user can enter text that is used passed to Maple.
 *
 */
public class MTextField
		extends AbstractJComponentGettableMElement
                implements ParameterGettable, ParameterSettable, MathObjectSettable, MouseListener, ActionListener
{

	/**
	 * Stays null until createComponent runs and is cleared again by dispose. isTextChanged and
	 * rememberText assert it is non-null, so they may only be called between those two points.
	 */
	JTextField textField = null;
    private JPopupMenu popupMenu;
    // the text in the textField as of the last time it was remembered,
    // used to detect changes
    private String lastText = ""; 

    /**
     * Check to see if the text in the field has changed
     */
    protected boolean isTextChanged()
    {
	    assert textField != null;
	    // Example: with lastText "abc" and the field showing "abcd", this returns true; if the
	    // user types and then restores "abc", it returns false.
	    return !lastText.equals(textField.getText()); 
    }

    /**
     * remember the current text for the next check
     *
     */
    protected void rememberText()
    {
	    assert textField != null;
	    lastText = textField.getText();
    }
			
	/**
	 * @see com.tallezo.maplets.elements.MapletElement#createComponent()
	 */
	public JComponent createComponent() throws ComponentAccessException
	{
		try {
			// The field is stored before any listener is attached because the anonymous listeners
			// and the lastText helpers read it through this reference.
			this.textField = new JTextField();

            // setting the cursor at the end of the text and selecting it all (if editable and enabled)
            textField.addFocusListener(new FocusAdapter() {
                // On focus the caret moves to the end of the text, for example position 3 for
                // "abc". All text is then selected only when the user could change it, so a
                // read-only or disabled field keeps the bare caret.
                public void focusGained(FocusEvent event) {
                    textField.setCaretPosition(textField.getText() != null
                            ? textField.getText().length(): 0);
                    if (textField.isEditable() && textField.isEnabled())
                        textField.selectAll();
                }
            });
            
			// resolving parameters
			MapletElement e = null;
			
			// Each parameter is applied only when ElementAttributes.isSet accepts it, and any
			// other parameter leaves the Swing default in place.
			String s = this.getParameterValue("background");
			if ( ElementAttributes.isSet(s) )
			{
				this.textField.setBackground(ElementAttributes.parseColor(s));
			}
			
			s = this.getParameterValue("editable");
			if ( ElementAttributes.isSet(s) )
			{
				this.textField.setEditable(ElementAttributes.parseBoolean(s));
			}
			
			s = this.getParameterValue("enabled");
			if ( ElementAttributes.isSet(s) )
			{
				this.textField.setEnabled(ElementAttributes.parseBoolean(s));
			}
			
			s = this.getParameterValue("font");
			if ( ElementAttributes.isSet(s) )
			{
				this.textField.setFont(ElementAttributes.resolveFont(this.getContext(), s));
			}
				
			s = this.getParameterValue("foreground");
			if ( ElementAttributes.isSet(s) )
			{
				this.textField.setForeground(ElementAttributes.parseColor(s));
			}
			
			s = this.getParameterValue("halign");
			if ( ElementAttributes.isSet(s) )
			{
				// Matching ignores case, so "Left" and "LEFT" both work. Any other word aborts
				// creation with IllegalValueException.
				if (s.equalsIgnoreCase("left"))
				{
					this.textField.setHorizontalAlignment(JTextField.LEFT);
				}
				else if (s.equalsIgnoreCase("center"))
				{
					this.textField.setHorizontalAlignment(JTextField.CENTER);
				}
				else if (s.equalsIgnoreCase("right"))
				{
					this.textField.setHorizontalAlignment(JTextField.RIGHT);
				}
				else
				{
					throw new IllegalValueException(
						"HALIGN attribute has a bad value \""
						+ s
						+ "\".");
				}
			}

			s = this.getParameterValue("tooltip");
			if ( ElementAttributes.isSet(s) )
			{			
				// The "__newline__" markers become "<br>", and the text is wrapped in html only if
				// a marker was actually replaced. For example, "a__newline__b" becomes
				// "<html>a<br>b</html>", while "a<b" is set as plain text.
				String newString = ElementAttributes.replacePattern(s, "__newline__", "<br>");
				
				if (!newString.equals(s))
				{
					s = "<html>" + newString + "</html>";
				}

				this.textField.setToolTipText(s);
			}
	
			s = this.getParameterValue("value");
			// The check is for null rather than isSet. The "__newline__" markers become real
			// newline characters before the text is set.
			if ( s != null )
			{
				// an empty string value is applied as well
				String html_nl = ElementAttributes.replacePattern(s, "__newline__", "\n");
				this.textField.setText(html_nl);
				// The initial text becomes the baseline, so the starting value never counts as a
				// change.
				this.rememberText();
			}

			s = this.getParameterValue("cursor");
			if ( ElementAttributes.isSet(s) )
			{
				// Make sure that we don't try and set the caret off the end!
				int pos = Integer.valueOf(s).intValue();;
                // The cursor is applied after the value so the clamp uses the initial text.
                // Example: with text "abc", a cursor of "10" becomes 3 and "-2" becomes 0.
                String text = this.textField.getText();
                if (pos > text.length()) {
                    pos=text.length();
                }
                if (pos<0) {
                    pos=0;
                }
				this.textField.setCaretPosition(pos);
			}
			
			s = this.getParameterValue("visible");
			if ( ElementAttributes.isSet(s) )
			{
				this.textField.setVisible(ElementAttributes.parseBoolean(s));
			}
			
			s = this.getParameterValue("width");
			if ( ElementAttributes.isSet(s) )
			{
				// The width counts text columns, not pixels.
				this.textField.setColumns(Integer.valueOf(s).intValue());
			}

			s = this.getParameterValue("onchange");
			if ( ElementAttributes.isSet(s) )
			{
				// The named element must be an MAction; otherwise creation fails with
				// TypeMismatchException.
				e = this.getContext().getElement(s);
				if (e instanceof MAction)
				{
					final MAction changeAction = (MAction) e;
					// when the user clicks out of the text field
					// run the action callback if the text has changed
					this.textField.addFocusListener(
						new FocusAdapter() {
							// This is a second focus listener, separate from the caret listener
							// above. Taking a snapshot on every focus gain means each visit to the
							// field is compared only against the text it started with.
							public void focusGained(FocusEvent e) {
							    rememberText();
							}

							public void focusLost(FocusEvent e) {
								// The action runs at most once per focus loss, and only when the
								// text differs from the focus-time snapshot.
								if (isTextChanged()) 
								{
									changeAction.execute();
								}
							}
						}
					);
				}
				else
				{
					throw new TypeMismatchException(this, "onchange", "Action element");
				}
			}
			
			s = this.getParameterValue("onkeystroke");
			if ( ElementAttributes.isSet(s) )
			{
				e = this.getContext().getElement(s);
				assert( e instanceof MAction);
				final MAction action = (MAction) e;
				
				// The action runs on every keyTyped event, meaning once per typed character,
				// whether or not the text ends up different.
				this.textField.addKeyListener(new KeyAdapter() {
					public void keyTyped(KeyEvent e) {
						action.execute();
					}
				});
			} 
						
			// Use the preferred size as the minimum size.
			Dimension ps = this.textField.getPreferredSize();
            // The preferred size is read after the font and column count are applied, so the
            // minimum size reflects them.
            this.textField.setMinimumSize(ps);
            // Setting Maximum size here to prevent stretching
            this.textField.setMaximumSize(new Dimension(2048, 21)); // 21 is a magic number

            // If the name refers to an MPopupMenu, its Swing component is used. Otherwise an error
            // dialog is shown and null is stored, so the mouse handlers show no menu.
            String popup = getParameterValue("popupmenu");
            if (ElementAttributes.isSet(popup)) {
                MapletElement popupMenuElement = getContext().getElement(popup);
                if(popupMenuElement instanceof MPopupMenu) {
                    setPopupMenu((JPopupMenu)((JComponentGettable)popupMenuElement).getComponent(),this.textField.isEditable());
				} else {
                    MapletError
                    .showError("'" + popup + "'" + " is not a PopupMenu element.\n\nCreating default popup menu.",
                            "Error encountered while creating Popup menu");
                    setPopupMenu(null,this.textField.isEditable());
                }
            } else {
                setPopupMenu(null,this.textField.isEditable());
            }
            // This registers the element itself, so the mouseClicked and mousePressed methods
            // below receive the field's mouse events.
            this.textField.addMouseListener(this);

        } catch (ExecutionException e) {
			// Any ExecutionException raised while resolving parameters is rethrown as
			// ComponentAccessException with the same message.
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
		
		return this.textField;
	}
	
	/**
	 * Stores the menu that mouseClicked shows; null means no menu.
	 */
	private void setPopupMenu(JPopupMenu jPopupMenu,boolean editable) {
        popupMenu = jPopupMenu;
    }

    public void actionPerformed(ActionEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
        if(popupMenu!=null) {
            // The modifiers must equal BUTTON3_MASK exactly. A right click while Shift or Ctrl is
            // held therefore shows nothing. The menu opens at the point of the click.
            if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
                popupMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }
    }

    /**
     * This delegates so the same right-button check also runs on press, not only on a completed
     * click.
     */
    public void mousePressed(MouseEvent e) {
        // On Mac and Linux, MousePressed is the popup trigger.
        mouseClicked(e);
    }

    public void mouseReleased(MouseEvent e) {
        ;
    }

    public void mouseEntered(MouseEvent e) {
        ;
    }

    public void mouseExited(MouseEvent e) {
        ;
    }

    // For the String version of HALIGN
    private String alignmentName(JTextField tf) {
        // The result defaults to "center" for any alignment other than LEFT, CENTER or RIGHT. A
        // JTextField starts with LEADING alignment, so a field whose halign was never set reports
        // "center".
        String align = "center";
        switch (tf.getHorizontalAlignment()) {

        case JTextField.LEFT:
            align = "left";
            break;
        case JTextField.CENTER:
            align = "center";
            break;
        case JTextField.RIGHT:
            align = "right";
            break;
        }

        return align;
    }
    
	/**
	 * @see com.tallezo.maplets.elements.ParameterGettable#getParameter(java.lang.String)
	 */
	public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
	{
		String result = null;
		
		assert( name != null );
		
		// The result depends on createComponent having built the field; getComponent returns that
		// component, which is cast back to JTextField.
		JTextField field = (JTextField) this.getComponent();
		
		if ( name.equalsIgnoreCase("background") )
		{
			result = ElementAttributes.formatColor(field.getBackground());
		}
		else if ( name.equalsIgnoreCase("editable") )
		{
			result = String.valueOf(field.isEditable());
		}
		else if ( name.equalsIgnoreCase("enabled") )
		{
			result = String.valueOf(field.isEnabled());
		}	
		else if ( name.equalsIgnoreCase("font") )
		{
			result = field.getFont().toString();
		}
		else if ( name.equalsIgnoreCase("foreground") )
		{
			result = ElementAttributes.formatColor(field.getForeground());
		}
		else if ( name.equalsIgnoreCase("halign") )
		{
		    result = alignmentName(field);
		}
		else if ( name.equalsIgnoreCase("tooltip") )
		{
			// A missing tooltip is reported as an empty string, matching setParameter, which
			// treats an empty string as clearing the tooltip.
			result = field.getToolTipText() == null ? "" : field.getToolTipText();
		}
		else if ( name.equalsIgnoreCase("value") )
		{
			result = field.getText();
		}
		else if ( name.equalsIgnoreCase("visible") )
		{
			result = String.valueOf(field.isVisible());
		}
		else if ( name.equalsIgnoreCase("width") )
		{
			result = Integer.toString(field.getColumns());
		}
		else if ( name.equalsIgnoreCase("cursor") )
		{
			result = Integer.toString(field.getCaretPosition());
		}
		else if ( name.equalsIgnoreCase("reference") )
		{
		result = this.getParameterValue("reference");
		}
		else if ( name.equalsIgnoreCase("name") ) // "name" falls back to "reference" if "name" is not set.
		{
			// The lookup falls back from name to reference to the literal "unknown", so an element
			// with neither parameter still yields a non-empty result.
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
                throws ComponentAccessException, ParameterNotFoundException,
                TypeMismatchException, IllegalValueException
	{
		assert( name != null );
		assert( value != null );
		
		try
		{
			JTextField field = (JTextField) this.getComponent();
		
			if ( name.equalsIgnoreCase("append") )
			{
				// The text is appended, and the baseline is then updated so the change made in
				// code does not trigger onchange when focus is next lost.
				field.setText(field.getText() + value);
				rememberText();
			}
			else if ( name.equalsIgnoreCase("background") )
			{
				field.setBackground(ElementAttributes.parseColor(value));
			}
			else if ( name.equalsIgnoreCase("editable") )
			{
				field.setEditable(ElementAttributes.parseBoolean(value));
			}
			else if ( name.equalsIgnoreCase("enabled") )
			{
				field.setEnabled(ElementAttributes.parseBoolean(value));
			}		
			else if ( name.equalsIgnoreCase("font") )
			{
				field.setFont(ElementAttributes.resolveFont(this.getContext(), value));
			}
			else if ( name.equalsIgnoreCase("foreground") )
			{
				field.setForeground(ElementAttributes.parseColor(value));
			}
			else if ( name.equalsIgnoreCase("halign") )
			{
				if (value.equalsIgnoreCase("left"))
				{
					field.setHorizontalAlignment(JTextField.LEFT);
				}
				else if (value.equalsIgnoreCase("center"))
				{
					// SwingConstants.CENTER and RIGHT are the same values as JTextField.CENTER and
					// RIGHT, because JTextField implements SwingConstants.
					field.setHorizontalAlignment(
						javax.swing.SwingConstants.CENTER);
				}
				else if (value.equalsIgnoreCase("right"))
				{
					field.setHorizontalAlignment(
						javax.swing.SwingConstants.RIGHT);
				}
				else
				{
					throw new IllegalValueException(
						"HALIGN attribute has a bad value \""
							+ value
							+ "\".");
				}
		      }
			else if ( name.equalsIgnoreCase("tooltip") )
			{
			    // An empty string removes the tooltip. Unlike createComponent, this path does not
			    // convert "__newline__" markers or wrap the text in html.
			    field.setToolTipText(value.equals("") ? null : value);
			}
			else if ( name.equalsIgnoreCase("value") )
			{
				// The text is set exactly as given, with no "__newline__" conversion. The baseline
				// is then updated as for append.
				field.setText(value);
				rememberText();
			}
			else if ( name.equalsIgnoreCase("visible") )
		      {
				boolean vis = ElementAttributes.parseBoolean(value);
				field.setVisible(vis);
		        if (vis) 
		        {
		            // When the field becomes visible, the top-level container is validated so the
		            // layout makes room for it. Hiding the field skips this step.
		            Container ll = field.getTopLevelAncestor();
		            if (ll != null)  
		            {
		                ll.validate();
		            }
		        }
		      }
		      else if ( name.equalsIgnoreCase("width") )
		      {
		    	// Example: "12" sets 12 columns, "0" throws IllegalValueException and "abc" throws
		    	// TypeMismatchException.
		    	int columns = 0;
		        try
		        {
		      	  columns = Integer.parseInt(value);
		        }
		        catch (NumberFormatException e)
		        {
		      	  throw new TypeMismatchException("InputField WIDTH was expected to be an integer.");
		        }
		        if (columns < 1)
		        {
		      	  throw new IllegalValueException("InputField WIDTH must be > 0.");
		        }
				field.setColumns(columns);
		      }
		      else if ( name.equalsIgnoreCase("focus") )
		      {
		    	// Only "true", in any case, requests focus; any other value is ignored.
		    	if (value.equalsIgnoreCase("true")) {
		    		field.requestFocus();
		    	}
		      }
		      else if ( name.equalsIgnoreCase("cursor") )
		      {
			  	// The clamp works as in createComponent, but against the current text. Example:
			  	// with text "hello", "99" puts the caret at 5.
			  	int pos = Integer.valueOf(value).intValue();;
	            String text = field.getText();
	            if (pos > text.length()) {
	                pos=text.length();
	            }
	            if (pos<0) {
	                pos=0;
	            }
	      		field.setCaretPosition(pos);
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
	
	/**
	 * @see com.tallezo.maplets.elements.MathObjectSettable#setMathObject(java.lang.String, com.tallezo.mathobject.MathObject)
	 */
	public void setMathObject(String name, MathObject value)
	{
		assert( name != null );
		assert (value != null );
		
		String actualValue = null;
		
		try
		{	
			// Expression objects provide a String version of their value,
			// which we can pass to setParameter.
			if ( value instanceof MapleObjectBase )
			{
				actualValue = ((MapleObjectBase) value).getExpression();
			}
			else
			{
				assert (false);
			}
			
			assert( actualValue != null );
			// The expression string goes through the normal name dispatch, so, for example,
			// setting "value" shows the expression text in the field.
			this.setParameter(name, actualValue);
		}
		catch (ComponentAccessException e)
		{
			// This method declares no checked exceptions, so failures from setParameter end here.
			// With assertions enabled they raise AssertionError; otherwise they are dropped.
			assert( false );
		}
		catch (ParameterNotFoundException e)
		{
			assert( false );
		}
		catch (TypeMismatchException e)
		{
			assert( false );
		}
		catch (IllegalValueException e)
		{
			assert( false );
		}
	}

    public void dispose() {
        // The popup menu is released first, and then the references are cleared before the
        // superclass cleans up. After this, isTextChanged and rememberText must not be called.
        ComponentDisposal.dispose(popupMenu);
        popupMenu = null;
        textField = null;
        lastText = null;
        super.dispose();
    }
}
