/*
 * Builds and drives a Swing password field for a Maplet element. createJComponent reads the
 * element's attributes, applies them to a new JPasswordField, and wires listeners: focus handlers
 * that move the caret and select the text, optional onchange and onkeystroke actions, and a mouse
 * listener for a right-click popup. getParameter and setParameter read and write the same
 * properties by case-insensitive name, and setMathObject routes a Maple expression's text through
 * setParameter. valueLastSynced holds the text as of the last sync, and every programmatic write
 * of the text resyncs it, so those writes are not counted as changes when focus is later lost.
 * dispose releases the popup and clears the references the listeners and helpers rely on.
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
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;

/**
 * Implements MouseListener itself so createJComponent can register this element on the field for
 * popup handling; the ActionListener method does nothing.
 */
public class MPasswordField
	extends AbstractJComponentGettableMElement
	implements ParameterGettable, ParameterSettable, MathObjectSettable, MouseListener, ActionListener {

    private final static String category = "maplets.elements.MPasswordField";
    /**
     * Set by createJComponent and read by the focus listeners and sync helpers; dispose sets it
     * back to null, which is why those helpers assert it is non-null.
     */
    JPasswordField thePasswordField = null;

	/**
	 * Popup shown on right-click; null means no menu is shown. It is set only through
	 * makePopupMenu and released in dispose.
	 */
	private JPopupMenu defPopup;


    //The password text as of the last sync. It is compared with the current
    //text when focus is lost to detect whether the value was changed.
    private String valueLastSynced = "";

    /**
     * getPassword returns a char array, so it is turned into a String before comparing; e.g.
     * synced "abc" with field text "abcd" gives true.
     */
    protected boolean isValueChanged() {
        assert thePasswordField!=null;
        return !valueLastSynced.equals(new String(thePasswordField.getPassword()));
    }
    
    /**
     * Called after each programmatic write of the text and, when onchange is set, on focus gain,
     * so a later isValueChanged measures only edits made after that point.
     */
    protected void syncUnchangedValue() {
        assert thePasswordField!=null;
        valueLastSynced = new String(thePasswordField.getPassword());
    }

    
    /**
     * Creates a new JPasswordField on each call and overwrites thePasswordField. Attributes are
     * applied in a fixed order: value is set before cursor, so the cursor clamp measures the new
     * text. An ExecutionException raised inside is rethrown as ComponentAccessException with the
     * same message.
     */
    public JComponent createJComponent() throws ComponentAccessException {
	try {

	    // create component to be returned
	    thePasswordField = new JPasswordField();

            //Move the caret to the end whenever the field gains focus.
            thePasswordField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    String v = new String(thePasswordField.getPassword());
                    // Puts the caret after the last character, e.g. at 5 for a five-character
                    // password.
                    thePasswordField.setCaretPosition(v!=null?v.length():0);
                    //If the PasswordField is editable and enabled, then
                    // select the text so they can enter new text without
                    // having to worry about deleting it first.
                    if ( thePasswordField.isEditable() && thePasswordField.isEnabled() ) {
                        thePasswordField.selectAll();
                    }
                }
            });
            
	    // get attributes and apply them
	    String att;

	    // background
	    att = getAttribute("background");
	    // An absent or empty attribute leaves the Swing default in place; the same pattern holds
	    // for each attribute below.
	    if (ElementAttributes.isAttributeNonEmpty(att)) 
		thePasswordField.setBackground( ElementAttributes.stringToColor(att) );

	    // editable
	    att = getAttribute("editable");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
		boolean editable = ElementAttributes.stringToBoolean(att);
		thePasswordField.setEditable(editable);
	    }

	    // enabled
	    att = getAttribute("enabled");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
		boolean enabled = ElementAttributes.stringToBoolean(att);
		thePasswordField.setEnabled(enabled);
	    }

	    // font
	    att = getAttribute("font");
	    if (ElementAttributes.isAttributeNonEmpty(att)) 
		thePasswordField.setFont( ElementAttributes.elementToFont(getMapletContext(), att) );

	    // foreground
	    att = getAttribute("foreground");
	    if (ElementAttributes.isAttributeNonEmpty(att)) 
		thePasswordField.setForeground( ElementAttributes.stringToColor(att) );

	    // horizontal alignment (default = left)
	    att = getAttribute("halign");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
		if (att.equalsIgnoreCase("left")) {
		    thePasswordField.setHorizontalAlignment(JPasswordField.LEFT);
		} else if (att.equalsIgnoreCase("center")) {
		    thePasswordField.setHorizontalAlignment(JPasswordField.CENTER);
		} else if (att.equalsIgnoreCase("right")) {
		    thePasswordField.setHorizontalAlignment(JPasswordField.RIGHT);
		} else {
		    // Any other word, such as "top", aborts creation; the comparisons ignore case, so
		    // "Center" is accepted.
		    throw new IllegalValueException("HALIGN attribute has a bad value \"" + att + "\".");
		}
	    }

	    // tool tip text
	    att = getAttribute("tooltip");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
                // The literal marker __newline__ becomes an HTML line break, and the text is
                // wrapped in html tags only when a marker was replaced, because Swing tooltips
                // render line breaks through HTML.
                String newAttribute = ElementAttributes.replace(att, "__newline__", "<br>");
                if (!newAttribute.equals(att)) {
                    att = "<html>" + newAttribute + "</html>";
                }
		thePasswordField.setToolTipText(att);
            }

	    // value
	    att = getAttribute("value");
	    if (att!=null) {
                //Should always set the text. Even if it is "" it may mean that
                //the value has changed (if it was previously set). A null means
                //it has not been set.
                String newAttribute = ElementAttributes.replace(att, "__newline__", "\n");
		thePasswordField.setText(newAttribute);
                // Resyncing here keeps the initial value from being reported as a change.
                syncUnchangedValue();
            }

	    // cursor position
	    att = getAttribute("cursor");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
                // Parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException, which the ExecutionException handler does not catch.
                int pos = Integer.valueOf(att).intValue();
                String currentPass = new String(thePasswordField.getPassword());
                // Clamped into 0..length because setCaretPosition rejects positions outside the
                // text: with "abc", 7 becomes 3 and -2 becomes 0.
                if ( pos > currentPass.length() ) {
                    pos = currentPass.length();
                }
                if ( pos < 0 ) {
                    pos = 0;
                }
                thePasswordField.setCaretPosition(pos);
            }
	    
	    // visible
	    att = getAttribute("visible");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
		boolean visible = ElementAttributes.stringToBoolean(att);
		thePasswordField.setVisible(visible);
	    }

	    // width (in characters)
	    att = getAttribute("width");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
		// No lower bound is checked here, unlike the width branch of setParameter.
		int width = Integer.valueOf(att).intValue();
		thePasswordField.setColumns(width);
	    }

	    // value changed action
	    att = getAttribute("onchange");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
		// onchange must name an MAction element; any other element type aborts creation with a
		// TypeMismatchException.
		MapletElement mapletElement = getMapletContext().getElement(att);
		if (!(mapletElement instanceof MAction)) {
		    throw new TypeMismatchException(this, "onchange", "Action element");
		}

		assert mapletElement != null;
		assert mapletElement instanceof MAction;
		final MAction action = (MAction)mapletElement;

		// This second focus listener resyncs on focus gain, so the action fires on focus loss only
		// if the text differs from what it was when focus arrived; typing "d" and deleting it
		// again before leaving fires nothing.
		thePasswordField.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent focusEvent) {
                            syncUnchangedValue();
                        }
			public void focusLost(FocusEvent focusEvent) {
                            if ( isValueChanged() ) {
                                action.execute();
                            }
			}
		    });
	    }
            
            //onkeystroke
            String onKeyStroke = getAttribute("onkeystroke");
            // The action runs on every keyTyped event, one per typed character, with no change
            // check; the element is cast to MAction without a type test.
            if (ElementAttributes.isAttributeNonEmpty(onKeyStroke)) {
                MapletElement mapletElement = getMapletContext().getElement(onKeyStroke);
                assert mapletElement instanceof MAction;
                final MAction action = (MAction) mapletElement;

                thePasswordField.addKeyListener(new KeyAdapter() {
                        public void keyTyped(KeyEvent e) {
                            action.execute();
                        }
                    });
            }

	    // limit the maximum size of the component
	    thePasswordField.setMaximumSize(new Dimension(2048, 21));
	    // A popupmenu naming an MPopupMenu supplies the right-click menu; any other element shows
	    // an error dialog and creation continues, with makePopupMenu storing null.
	    att = getAttribute("popupmenu");
	    if (ElementAttributes.isAttributeNonEmpty(att)) {
                MapletElement popupElement = getMapletContext().getElement(att);
                if (popupElement instanceof MPopupMenu) {
				JComponentGettable jComp = (JComponentGettable) popupElement;
				makePopupMenu((JPopupMenu)jComp.getJComponent(), thePasswordField.isEditable());
                } else {
                    MapletError.showError("'"+att+"' is not a PopupMenu element."
                            + "\n\nCreating default popup menu."
                            , "Error encountered while creating Popup menu");
                    makePopupMenu(null, thePasswordField.isEditable());
                }
	    }
	    else {
                // Without the attribute no popup is stored either, so right-clicks show nothing.
                makePopupMenu(null, thePasswordField.isEditable());
            }
	    // Registered after defPopup is resolved, since mouseClicked reads it.
	    thePasswordField.addMouseListener(this);
	    
	    return thePasswordField;
	} catch (ExecutionException err) {
	    throw new ComponentAccessException(err.getLocalizedMessage());
	}
    }

    /**
     * Passing null leaves defPopup null, which turns the right-click menu off.
     */
    private void makePopupMenu(JPopupMenu jp, boolean isEditable) {
        //Only the given popup menu is kept; the editable flag is not used.
        defPopup = jp;
    }

    public void actionPerformed(ActionEvent e) {
        // Nothing to do here.
    }
    
    public void mouseClicked(MouseEvent e) {
        // The modifiers must equal BUTTON3_MASK exactly, so a right-click with Shift or Ctrl held
        // does not open the menu.
        if (defPopup != null && (e.getModifiers() == InputEvent.BUTTON3_MASK)) {
            defPopup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

	public void mousePressed(MouseEvent e) {
        // Delegating to mouseClicked opens the menu as soon as the right button is pressed; the
        // click event that follows runs the same check again.
        mouseClicked(e);
	}

	// No code required for this.
	public void mouseReleased(MouseEvent e) {	}

	public void mouseEntered(MouseEvent e) { }

	public void mouseExited(MouseEvent e) { }

    private String getHorizontalAlignment(JPasswordField jpf) {
	// Maps Swing alignment constants back to the attribute words; any other constant, such as
	// LEADING, reads back as "center".
	switch(jpf.getHorizontalAlignment()) {
	case JPasswordField.CENTER:
	    return "center";
	case JPasswordField.LEFT:
	    return "left";
	case JPasswordField.RIGHT:
	    return "right";
	default:
	    return "center";
	}
    }

    // ------ ParameterGettable methods ------
    public String getParameter(String name)
      throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
	// Each branch reads the live state of the component rather than the stored attributes, except
	// reference and name.
	String param = null;

	assert name != null;

	// get component for more efficient access
	JPasswordField theJComponent = (JPasswordField)getJComponent();

	// check useful parameter names
	if (name.equalsIgnoreCase("background")) {
	    param = ElementAttributes.colorToString(theJComponent.getBackground());
	} else if (name.equalsIgnoreCase("editable")) {
	    param = String.valueOf(theJComponent.isEditable());
	} else if (name.equalsIgnoreCase("enabled")) {
	    param = String.valueOf(theJComponent.isEnabled());
	} else if (name.equalsIgnoreCase("font")) {
	    // The font is reported through Font.toString, not in the format the font attribute
	    // accepts.
	    param = theJComponent.getFont().toString();
	} else if (name.equalsIgnoreCase("foreground")) {
	    param = ElementAttributes.colorToString(theJComponent.getForeground());
	} else if (name.equalsIgnoreCase("halign")) {
	    param = getHorizontalAlignment(theJComponent);
	} else if (name.equalsIgnoreCase("tooltip")) {
	    // A tooltip that was never set or was cleared reads as an empty string.
	    param = (theJComponent.getToolTipText()==null) ? "" : theJComponent.getToolTipText();
        } else if (name.equalsIgnoreCase("value")) {
	    param = new String(theJComponent.getPassword());
        } else if (name.equalsIgnoreCase("visible")) {
	    param = String.valueOf(theJComponent.isVisible());
        } else if (name.equalsIgnoreCase("width")) {
	    param = Integer.toString(theJComponent.getColumns());
        } else if (name.equalsIgnoreCase("cursor")) {
	    param = Integer.toString(theJComponent.getCaretPosition());
        } else if (name.equalsIgnoreCase("reference")) {
            param = getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            param = getAttribute("name");
            // name falls back to reference and then to the literal "unknown", so this branch never
            // yields null or an empty string.
            if ( param==null || param.equals("")){
                // if there is a reference id, use that.
                param = getAttribute("reference");
                if ( param==null || param.equals("")){
                // in the case where neither have been set use "unknown".
                param = "unknown";
                }
            }
        } else {
	    // Unknown names fail here, before the null check below.
	    throw new ParameterNotFoundException(this, name);
	}
	
	assert param != null;
	// reference can pass getAttribute's result through unchanged, so it may arrive here null; the
	// assertion then fires, or with assertions off this exception is thrown.
	if (param == null) throw new ParameterAccessException(this, name);

	// The result is escaped for XML before it leaves the element.
	return MapletContext.makeStringXMLClean(param);
	}



    // ------ ParameterSettable methods --------
    public void setParameter(String name, String value)
      throws ComponentAccessException,
      ParameterNotFoundException,
      TypeMismatchException,
      IllegalValueException {
	// Both arguments must be non-null; every name comparison below ignores case.
	assert name != null;
	assert value != null;
	try {

	    // get component for more efficient access
	    JPasswordField theJComponent = (JPasswordField)getJComponent();

	    // check useful parameter names
            if (name.equalsIgnoreCase("append")) {
                // Appends to the current text, e.g. "ab" plus "c" gives "abc", then resyncs so the
                // append is not counted as a user change.
                theJComponent.setText(new String(theJComponent.getPassword()) + value );
                syncUnchangedValue();
	    } else if (name.equalsIgnoreCase("background")) {
	        theJComponent.setBackground( ElementAttributes.stringToColor(value) );
	    } else if (name.equalsIgnoreCase("editable")) {
	        theJComponent.setEditable(ElementAttributes.stringToBoolean(value));
	    } else if (name.equalsIgnoreCase("enabled")) {
		theJComponent.setEnabled(ElementAttributes.stringToBoolean(value));
	    } else if (name.equalsIgnoreCase("font")) {
		theJComponent.setFont(ElementAttributes.elementToFont(getMapletContext(), value));
	    } else if (name.equalsIgnoreCase("foreground")) {
		theJComponent.setForeground(ElementAttributes.stringToColor(value));
	    } else if (name.equalsIgnoreCase("halign")) {
		// horizontal alignment (default = left)
		if (value.equalsIgnoreCase("left")) {
		    theJComponent.setHorizontalAlignment(JPasswordField.LEFT);
		} else if (value.equalsIgnoreCase("center")) {
		    theJComponent.setHorizontalAlignment(JPasswordField.CENTER);
		} else if (value.equalsIgnoreCase("right")) {
		    theJComponent.setHorizontalAlignment(JPasswordField.RIGHT);
		} else {
		    throw new IllegalValueException("HALIGN attribute has a bad value \"" + value + "\".");
		}
	    } else if (name.equalsIgnoreCase("tooltip")) {
	        // An empty string clears the tooltip by passing null; unlike the attribute path,
	        // __newline__ markers are not converted here.
	        theJComponent.setToolTipText(value.equals("")?null:value);
            } else if (name.equalsIgnoreCase("value")) {
                theJComponent.setText(value);
                // As with append, resyncing keeps a programmatic value from firing onchange at the
                // next focus loss.
                syncUnchangedValue();
            } else if (name.equalsIgnoreCase("visible")) {
                theJComponent.setVisible(ElementAttributes.stringToBoolean(value));
            } else if (name.equalsIgnoreCase("width")) {
                // width (in characters)
                int width = 0;
                try {
                    // A non-integer such as "abc" becomes TypeMismatchException and 0 or less
                    // becomes IllegalValueException, so only widths of 1 or more reach setColumns.
                    width = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                    throw new TypeMismatchException("InputField WIDTH was expected to be an integer.");
                    }
                if (width < 1) {
                    throw new IllegalValueException("InputField WIDTH must be > 0.");
                    }
                theJComponent.setColumns(width);
	    } else if (name.equalsIgnoreCase("focus")) {
                // Only "true", in any case, has an effect; "false" leaves focus where it is.
                if (value.equalsIgnoreCase("true")) {
                    theJComponent.requestFocus();
                }
            } else if (name.equalsIgnoreCase("cursor")) {
                // caret position, clamped to the text length
                int pos = Integer.valueOf(value);
                // Same clamping as the cursor attribute: with "abc", 9 becomes 3; a non-numeric
                // value throws NumberFormatException from Integer.valueOf above.
                String currentPass = new String(theJComponent.getPassword());
                if ( pos > currentPass.length() ) {
                    pos = currentPass.length();
                }
                if ( pos < 0 ) {
                    pos = 0;
                }
                theJComponent.setCaretPosition(pos);
            } else {
		throw new ParameterNotFoundException(this, name);
	    }
	} catch(ElementNotFoundException err) {
	    // An ElementNotFoundException from any branch is reported as IllegalValueException with
	    // the same message.
	    throw new IllegalValueException(err.getLocalizedMessage());
	    }
	}



    /**
     * Only a MapleObject is expected; its expression text is applied exactly as a string parameter
     * would be, so name "value" sets the field text.
     */
    public void setMathObject(String name, MathObject mathObject) {
	assert name != null;
	assert mathObject != null;

	String objStr = null;
	if (mathObject instanceof MapleObject) {
	    objStr = ((MapleObject)mathObject).getExpression();
	} else {
	    assert false;
	}
	assert objStr != null;

	// Checked failures from setParameter are signalled only through assertions; with assertions
	// off they are ignored and the method returns normally.
	try {
	    setParameter(name, objStr);
	} catch (ComponentAccessException err) {
	    assert false;
        } catch (ParameterNotFoundException err) {
	    assert false;
        } catch (TypeMismatchException err) {
	    assert false;
        } catch (IllegalValueException err) {
	    assert false;
	}
    }

    public static String getAbbreviatedName() {
	return "PasswordField";
    }

    /**
     * Builds a new array on each call; append and focus appear here but are handled only by
     * setParameter, not when the component is created.
     */
    public static Attribute[] getAttributes() {

	Attribute[] myAtts = {

	    new Attribute("append", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
	    new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),

	    // used to set the position of the carot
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

	return myAtts;
    }

    public static String getMapleProcedure() {
	return "Maplets:-Tools:-Elements:-PasswordField";
    }

        /**
         * Releases the popup through ComponentDisposal before clearing the references, then lets
         * the superclass finish; afterwards isValueChanged and syncUnchangedValue must not run,
         * since thePasswordField is null.
         */
        public void dispose() {
                ComponentDisposal.dispose(defPopup);
		defPopup = null;
                thePasswordField = null;
                valueLastSynced=null;
                super.dispose();
        }

}
