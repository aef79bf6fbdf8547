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
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.mathobject.MapleObject.MapleObject;
import com.tallezo.mathobject.MathObject;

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
 * A single-line text field element. It answers parameter gets and sets by name, accepts Maple
 * expressions as values, and can run actions when the text changes or keys are typed.
 */
public class MTextField extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MathObjectSettable, MouseListener, ActionListener {
    private static final String category = "maplets.elements.MTextField";

    JTextField theTextField = null;
    private JPopupMenu defPopup;
    private String valueLastSynced = "";

    /**
     * Returns true if the current value of the text field is different
     * from the value it had the last time syncUnchangedValue was called.
     */
	protected boolean isValueChanged() {
		// Valid only after createJComponent has created the field.
		assert theTextField != null;
		return !this.valueLastSynced.equals(theTextField.getText());
	}

    /**
     * Updates the remembered value of the text field.
     */
	protected void syncUnchangedValue() {
		assert theTextField != null;
		this.valueLastSynced = theTextField.getText();
	}

    /**
     * Creates a new, bridge-specific component and stores it in a field for
     * later retrieval.
     * <p><b>Requires:</b>
     * <ul>
     *   <li>this is a concrete subclass of AbstractJComponentGettableMElement
     * </ul>
     * @exception ComponentAccessException thrown if any errors occur, for
     *     example, trouble accessing a dependent component
     */
    public JComponent createJComponent() throws ComponentAccessException {
        try {
			theTextField = new JTextField();
			
			// make the contents of the textfield be highlighted when the
			// textfield gets focus. unless of course, its editable=false
			// or enabled=false
			theTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// add a 'hint' that theres more content to the left or right
					theTextField.setCaretPosition(theTextField.getText() != null 
									? theTextField.getText().length() 
									: 0);
					// Selecting all is skipped for read-only or disabled fields.
					if (theTextField.isEditable() && theTextField.isEnabled()) {
						theTextField.selectAll();
					}
				}
			});

			String attributeObject;
		
			attributeObject = null;

			attributeObject = getAttribute("background");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setBackground(ElementAttributes.stringToColor(attributeObject));
			}
			attributeObject = getAttribute("editable");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setEditable(ElementAttributes.stringToBoolean(attributeObject));
			}
			attributeObject = getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setEnabled(ElementAttributes.stringToBoolean(attributeObject));
			}
			attributeObject = getAttribute("font");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setFont(ElementAttributes.elementToFont(getMapletContext(), attributeObject));
			}

			attributeObject = getAttribute("foreground");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setForeground(ElementAttributes.stringToColor(attributeObject));
			}
			attributeObject = getAttribute("halign");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				if (attributeObject.equalsIgnoreCase("left")) {
					theTextField.setHorizontalAlignment(JTextField.LEFT);
				} else if (attributeObject.equalsIgnoreCase("center")) {
					theTextField.setHorizontalAlignment(JTextField.CENTER);
				} else if (attributeObject.equalsIgnoreCase("right")) {
					theTextField.setHorizontalAlignment(JTextField.RIGHT);
				} else {
					// An unrecognized halign stops construction; left, center and right match
					// without regard to case.
					throw new IllegalValueException("HALIGN attribute has a bad value \"" + attributeObject + "\".");
				}
			}
			attributeObject = getAttribute("tooltip");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				String tooltipText = ElementAttributes.replace(attributeObject, "__newline__", "<br>");

				// Only wrap it in HTML if the replacement changed it.
				// The setToolTipText doesn't have to assume HTML this way.
				if (!tooltipText.equals(attributeObject)) {
					tooltipText = "<html>" + tooltipText + "</html>";
				}
				theTextField.setToolTipText(tooltipText);
			}
			attributeObject = getAttribute("value");
			// Tested against null rather than non-empty, so an empty "value" attribute still
			// clears the field and is synced.
			if (attributeObject != null) {
				String valueText = attributeObject;
				// Each "__newline__" marker is turned into a newline character before the text is
				// set.
				valueText = ElementAttributes.replace(valueText, "__newline__", "\n");
				theTextField.setText(valueText);
				// The initial value counts as unchanged, so leaving the field without typing does
				// not fire onchange.
				this.syncUnchangedValue();
			}
			// the cursor is set after the value so it can be clamped to the text length
			attributeObject = getAttribute("cursor");
			// The position is clamped into [0, text length]: with text "abc", a cursor of 50
			// becomes 3 and -2 becomes 0. Text that is not an integer throws
			// NumberFormatException.
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				int pos = Integer.valueOf(attributeObject).intValue();
				String contents = theTextField.getText();
				if (pos > contents.length()) {
					pos = contents.length();
				}
				if (pos < 0) {
					pos = 0;
				}
				theTextField.setCaretPosition(pos);
			}
			
			// setFocus IS MISSING - FIx this!!!
			attributeObject = getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setVisible(ElementAttributes.stringToBoolean(attributeObject));
			}
			attributeObject = getAttribute("width");
			if (ElementAttributes.isAttributeNonEmpty(attributeObject)) {
				theTextField.setColumns(Integer.valueOf(attributeObject).intValue());
			}
			String onChange = getAttribute("onchange");
			if (ElementAttributes.isAttributeNonEmpty(onChange)) {
				MapletElement element = getMapletContext().getElement(onChange);
				// The onchange target must resolve to an MAction; any other element, or none, is
				// rejected as a type mismatch.
				if (!(element instanceof MAction)) {
					throw new TypeMismatchException(this, "onchange", "Action element");
				}
				assert element != null;
				assert element instanceof MAction;
				final MAction action = (MAction) element;
				theTextField.addFocusListener(
					new FocusAdapter() {
						// If the value has changed run the MAction (onChange) previously specified.
						public void focusGained(FocusEvent e) {
							// Records the text on arrival so focusLost can tell a user edit apart
							// from an unchanged visit.
							syncUnchangedValue();
						}
						// The action runs only when the text differs from what it was when focus
						// arrived. Programmatic "value" and "append" updates also resync, so they
						// never fire it on their own.
						public void focusLost(FocusEvent e) {
							if (isValueChanged()) {
								action.execute();
							}
						}
					});
			}
			String onKeyStroke = getAttribute("onkeystroke");
			if (ElementAttributes.isAttributeNonEmpty(onKeyStroke)) {
				MapletElement element = getMapletContext().getElement(onKeyStroke);
				// Only an assertion checks the type here; a non-action element makes the cast fail
				// with ClassCastException.
				assert (element instanceof MAction);
				final MAction keystrokeAction = (MAction) element;
				theTextField.addKeyListener(
					new KeyAdapter() {
						// keyTyped fires once per typed character, not for keys such as arrows
						// that produce no character.
						public void keyTyped(KeyEvent e) {
							keystrokeAction.execute();
						}
					});
			}

      // prevent the Text Field from sizing on the fly to occupy as much space as it can when first brought up
      Dimension ps = theTextField.getPreferredSize();
      theTextField.setMinimumSize(ps);
      theTextField.setMaximumSize(new Dimension(2048, 21));
      
			// popupmenu
			String id = getAttribute("popupmenu");
			if(ElementAttributes.isAttributeNonEmpty(id)) {
				MapletElement menu = getMapletContext().getElement(id);
				if(menu instanceof MPopupMenu) {
					JPopupMenu jpm = 
                        (JPopupMenu)((JComponentGettable)menu).getJComponent();
					this.makePopupMenu(jpm, theTextField.isEditable());
				} else {
					String msg = "'" + id +	 "' is not a PopupMenu element.\n\n" +
						"Creating default popup menu.";
					String title = "Error encountered while creating Popup menu";
					// A popupmenu reference to a non-popup element is reported to the user, and
					// construction then continues.
					MapletError.showError(msg, title);
					this.makePopupMenu(null, theTextField.isEditable());
				}
			} else {
				this.makePopupMenu(null, theTextField.isEditable());
			}
			theTextField.addMouseListener(this);
		} catch(ExecutionException ee) {
			throw new ComponentAccessException(ee.getLocalizedMessage());
		}
		
        return theTextField;
    }

	
	private void makePopupMenu(JPopupMenu popupmenu, boolean isEditable) {
		if(popupmenu == null){
			this.defPopup = popupmenu;
		} else {
			this.defPopup = popupmenu;
		}

	}

    /**
     * Part of ActionListener; no action is taken.
     *
     * @param e The action event.
     */
    public void actionPerformed(ActionEvent e) {
    }
	
    /**
     * Shows the popup menu, if there is one, when the right mouse button is used.
     * @param e The MouseEvent associated with this click.
     */
    public void mouseClicked(MouseEvent e) {
		// Only a plain right-button event opens the popup, because the modifiers must equal
		// BUTTON3_MASK exactly; a shift- or ctrl-right-click does not show it.
		if(this.defPopup != null && e.getModifiers() == InputEvent.BUTTON3_MASK){
			defPopup.show(e.getComponent(), e.getX(), e.getY());
		}
    }

	public void mousePressed(MouseEvent e) {
		// Presses are routed through the click handler so the popup also opens on press, not only
		// after a full click.
		mouseClicked(e);
	}
	public void mouseReleased(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}	
	
	private String getHorizontalAlignment(JTextField theTextField) {
	    
	    String resultString;
	    
		  switch (theTextField.getHorizontalAlignment()) {
			case JTextField.LEFT:
			  resultString = "left";
			  break;
			case JTextField.CENTER:
			  resultString = "center";
			  break;
			case JTextField.RIGHT:
			  resultString = "right";
			  break;
			// Any other alignment, including JTextField's default LEADING, is reported as
			// "center".
			default:
			  resultString = "center";
			  break;				  
		  }

	    return resultString;
	}
	
    /**
     * Given a parameter name, it is expected to return the value of the
     * parameter for this MElement.
     * For generic MElements, it is expected to retrieve the value of the
     * attributes of this MElement.
     * <p>The purpose of this method is to allow different MElements to supply
     * the Maplet runtime engine with values for a generic parameter, such
     * as "value". The implementation is up to the MElement and how it deals with
     * the parameters is implementation-specific. The type
     * of the parameter value returned is assumed to be strings.
     * <p><b>Requires:</b>
     * <ul>
     *   <li>parameter is a non-null string</li>
     * </ul>
     * @param parameter the String indicating what parameter value is to be
     *        returned
     * @return the value associated with parameter for this element
     * @exception ParameterNotFoundException thrown if an unknown parameter
     *        is passed to this element
     * @exception ParameterAccessException thrown if no value could be obtained
     */
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {

        assert(parameter != null);
        
        // Define the component and the result to be a legal value...
        String result = null;
        JTextField component = (JTextField)getJComponent();
        
        if (parameter.equalsIgnoreCase("background")) {
            result = ElementAttributes.colorToString((component).getBackground());
        } else if (parameter.equalsIgnoreCase("editable")) {
            result = String.valueOf(component.isEditable());
        } else if (parameter.equalsIgnoreCase("enabled")) {
            result = String.valueOf((component).isEnabled());
        } else if (parameter.equalsIgnoreCase("font")) {
            result = (component).getFont().toString();
        } else if (parameter.equalsIgnoreCase("foreground")) {
            result = ElementAttributes.colorToString((component).getForeground());
        } else if (parameter.equalsIgnoreCase("halign")) {
        	result = this.getHorizontalAlignment(component);
        } else if (parameter.equalsIgnoreCase("tooltip")) {
            // A missing tooltip is reported as an empty string rather than null.
            result = (component).getToolTipText()==null ? "" : component.getToolTipText();
        } else if (parameter.equalsIgnoreCase("value")) {
            result = (component).getText();
        } else if (parameter.equalsIgnoreCase("visible")) {
             result = String.valueOf(component.isVisible());
        } else if (parameter.equalsIgnoreCase("width")) {
            result = Integer.toString((component).getColumns());
        } else if (parameter.equalsIgnoreCase("cursor")) {
			result = Integer.toString((component).getCaretPosition());
		} else if (parameter.equalsIgnoreCase("reference")) {
			// This may be null when no reference was given; with assertions off, that becomes a
			// ParameterAccessException below.
			result = getAttribute(
				"reference");
		} else if (parameter.equalsIgnoreCase("name")) {
			result = getAttribute("name");
			// The name falls back first to the reference, then to "unknown", so this branch never
			// yields null or empty.
			if (result == null || result.isEmpty()) {
				result = getAttribute("reference");
				if (result == null || result.isEmpty()) {
					result = "unknown";
				} 
			}
		} else {
		    throw new ParameterNotFoundException(this, parameter);                
        }
        assert(result != null);
        if (result==null){
            throw new ParameterAccessException(this, parameter);
        }
        // Every returned value passes through the context's XML cleaning before it leaves the
        // element.
        return MapletContext.makeStringXMLClean(result);
    }

    /**
     * Given a parameter name, this method is expected to set a value for the
     * specified parameter. The semantics of this method are unspecified, other
     * than in general, the parameters which this element supports can change
     * the look or operation of this element as a side-effect of invoking this
     * method.
     * <p><b>Requires:</b>
     * <ul>
     *   <li>parameter is a valid parameter string for this Maplet element</li>
     *   <li>value is a non-null string and the value associated with this parameter
     *         is a string - other types through the ParameterSettable interface are
     *         targeted for the MathObjectSettable interface</li>
     * </ul>
     * @param parameter the parameter to set in this component
     * @param value the value to associate with this parameter in this element
     * @exception ParameterNotFoundException thrown if an unknown parameter value
     *     is passed to this element
     * @exception TypeMismatchException thrown if the wrong type is specified for a parameter
     * @exception IllegalValueException thrown if the value specified is not one in the
     *     set of allowed values for this element/parameter
     */
    public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
        assert(parameter != null);
        assert(value != null);

        int pos;
        
        try {
            JTextField component = (JTextField)getJComponent();
            if (parameter.equalsIgnoreCase("append")) {
                (component).setText(component.getText() + value);
				this.syncUnchangedValue();
            } else if(parameter.equalsIgnoreCase("background")){
				component.setBackground(ElementAttributes.stringToColor(value));
			} else if(parameter.equalsIgnoreCase("editable")){
				component.setEditable(ElementAttributes.stringToBoolean(value));
			} else if(parameter.equalsIgnoreCase("enabled")){
                component.setEnabled(ElementAttributes.stringToBoolean(value));
			} else if(parameter.equalsIgnoreCase("font")){
				component.setFont(ElementAttributes.elementToFont(getMapletContext(), value));
			} else if(parameter.equalsIgnoreCase("foreground")){
                component.setForeground(ElementAttributes.stringToColor(value));
			} else if(parameter.equalsIgnoreCase("halign")){
				if(value.equalsIgnoreCase("left")){
					component.setHorizontalAlignment(JTextField.LEFT);
				}
				else if(value.equalsIgnoreCase("center")){
					component.setHorizontalAlignment(JTextField.CENTER);
				}
				else if(value.equalsIgnoreCase("right")){
					component.setHorizontalAlignment(JTextField.RIGHT);
				}
				else{
					throw new IllegalValueException("HALIGN attribute has a bad value \"" + value + "\".");
				}
			} else if(parameter.equalsIgnoreCase("tooltip")){
				// An empty string removes the tooltip. Here, unlike at creation, no newline marker
				// is replaced and no HTML wrapping is added.
				component.setToolTipText(value.equals("") ? null : value);
			} else if(parameter.equalsIgnoreCase("value")){
				(component).setText(value);
				this.syncUnchangedValue();
			} else if(parameter.equalsIgnoreCase("visible")){
				boolean textFieldVis = ElementAttributes.stringToBoolean(value);
				component.setVisible(textFieldVis);
				if(textFieldVis) {
					// force a layout on the top level component when the
					// component becomes visible
					if(component.getTopLevelAncestor() != null) {
						component.getTopLevelAncestor().validate();
					}
				}
			} else if(parameter.equalsIgnoreCase("width")){
				int wid = 0;
				try {
					wid = Integer.parseInt(value);
				} catch(NumberFormatException nfe) {
					throw new TypeMismatchException("InputField WIDTH was expected" 
                                                    + " to be an integer."); 
				}
				// "0" and negative widths are rejected as illegal values; non-numeric text is a
				// type mismatch instead.
				if(wid < 1) {
					throw new IllegalValueException("InputField WIDTH must be > 0."); 
				}
				component.setColumns(wid);
			}
			else if(parameter.equalsIgnoreCase("focus")){
				// Only "true" requests focus; any other value is accepted and does nothing.
				if(value.equalsIgnoreCase("true")) {
					component.requestFocus();
				}
			}
			else if(parameter.equalsIgnoreCase("cursor")) {
				pos = Integer.valueOf(value).intValue();
				String contents = component.getText();
				if (pos > contents.length()) {
					pos = contents.length();
				}
				if (pos < 0) {
					pos = 0;
				}
				component.setCaretPosition(pos);
			}
			else { throw new ParameterNotFoundException(this, parameter); }
        } catch(ElementNotFoundException enfe){
			throw new IllegalValueException(enfe.getLocalizedMessage());
        }
    }

    /**
     * This is a more general setParameter method. It allows the setting of a
     * MathObject value. The definition of the MathObject value is passed down
     * from a parent Maplet element (for example, a MathPiece element) or from
     * another MElement (for example, a Function element).
     * <p> A Maplet MathObject is an internal representation once technology
     * specific representation, such as MapleObject (technology specific to
     * Maple).
     * <p><b>Requires:</b>
     * <ul>
     *   <li>parameter is a valid parameter string for this Maplet element</li>
     *   <li>value is a non-null MathObject reference</li>
     * </ul>
     * @param parameter the parameter to set in this component
     * @param value the value to associate with this parameter in this element
     */
    public void setMathObject(String parameter, MathObject value){
            assert(parameter != null);
            assert(value != null);
            String expression = null;
            
            // Only MapleObject values carry an expression. Any other MathObject reaches
            // setParameter with a null value.
            if(value instanceof MapleObject){
                expression = 
                    ((MapleObject)(value)).getExpression();
            }
            else{ 
                assert(false); 
            } 
            assert(expression != null);

            // The expression is applied through the string path, so it follows the same rules as
            // setParameter. Its checked exceptions are caught here, and with assertions disabled
            // they are dropped without notice.
            try{ // the MathObject's expression is set as a string parameter
                 setParameter(parameter, expression);
            }
            catch(ComponentAccessException cae){
                assert(false);
            }
            catch(ParameterNotFoundException pnfe){
                assert(false);
            }
            catch(TypeMismatchException te){
                assert(false);
            }
            catch(IllegalValueException ive){
                assert(false);
            }
    }        

    /**
     * Returns the recommended abbreviated name for this element.
     *
     * @return	the recommended abbreviated name for this element
     */
	public static String getAbbreviatedName() {

		return "TextField";
	}
    /**
     * Returns the attributes for this element.
     * @return array of attributes reference
     */
    public static Attribute[] getAttributes(){
        // A new array is built on each call, so callers may change it without affecting later
        // calls.
        Attribute attr[] = {
            new Attribute("append", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("cursor", "nonnegint", null, 1, null, null),
            new Attribute("editable", "truefalse", null, 1, null, "true"),
            new Attribute("enabled", "truefalse", null, 1, null, "true"),
        	new Attribute("focus", "truefalse", null, 1, null, "false"),
            new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font", null),            
			new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("halign", "{identical(left), identical(center), identical(right)}", null, 1, null, "left"),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("onchange", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("onkeystroke", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
			new Attribute("popupmenu", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-popupmenu", null),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("value", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("visible", "truefalse", null, 1, null, "true"),
            new Attribute("width", "posint", null, 1, null, "20")
        };
        return attr;
    }
    
    /**
     * A static method to retrieve the name of the Maple procedure that 
     * constructs this element in Maple.  
     * @return a valid procedure name as a string 
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-TextField";
    }

	public void dispose(){
		// The popup is disposed before the reference is dropped, and the superclass is disposed
		// last, after all local state is cleared.
		ComponentDisposal.dispose(defPopup);
		defPopup = null;
		
		theTextField = null;
		
		valueLastSynced = null;
		
		super.dispose();
	}
}
