/*
 * Backs a password-entry element with a Swing JPasswordField. createComponent builds the field,
 * applies each attribute it gets from resolveValue, and adds the focus, key and mouse listeners.
 * After that, getParameter and setParameter read and write the same attribute names, matched
 * case-insensitively, against the live component. lastValue holds the text recorded by saveValue,
 * and hasChanged compares it with the current password, so the onchange action runs only when the
 * text differs on focus loss. setMathObject sends an expression string through setParameter, and
 * dispose releases the popup menu and clears the references.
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

import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class MPasswordField extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MathObjectSettable, MouseListener, ActionListener {
    /**
     * Created by createComponent. hasChanged and saveValue assert that it is non-null, so they
     * must run only after createComponent, and not after dispose has cleared it.
     */
    JPasswordField passwordField = null;
    /**
     * Shown by mouseClicked. While it is null, right clicks show no menu.
     */
    private JPopupMenu popupMenu;
    /**
     * Text at the last saveValue call. It starts empty, so until the first save hasChanged reports
     * true for any non-empty field text.
     */
    private String lastValue = "";

    /**
     * Converts the password characters to a String and compares it with the snapshot. For example,
     * lastValue "abc" and field text "abcd" gives true, while identical text gives false.
     */
    protected boolean hasChanged() {
        assert(this.passwordField != null);
        return !lastValue.equals(new String(this.passwordField.getPassword()));
    }

    /**
     * Records the current text. onchange then compares against this value, so text recorded here
     * never counts as a change.
     */
    protected void saveValue() {
        assert(this.passwordField != null);
        lastValue = new String(this.passwordField.getPassword());
    }

    public JComponent createComponent() throws ComponentAccessException {
        JComponent result = null;
        try {
            this.passwordField = new JPasswordField();
            // When the field gains focus, the caret moves to the end of the text. If the field is
            // editable and enabled, all text is then selected, so typing replaces the whole
            // contents.
            this.passwordField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    String password = new String(MPasswordField.this.passwordField.getPassword());
                    MPasswordField.this.passwordField.setCaretPosition((password != null) ? password.length() : 0);
                    if (MPasswordField.this.passwordField.isEditable() && MPasswordField.this.passwordField.isEnabled()) {
                        MPasswordField.this.passwordField.selectAll();
                    }
                }
            });

            // temp is reused for each attribute. Each attribute is applied only when
            // ElementAttributes.isSet accepts the resolved string.
            String temp = null;

            temp = resolveValue("background");
            if(ElementAttributes.isSet(temp)) {
                this.passwordField.setBackground(ElementAttributes.parseColor(temp));
            }
            temp = resolveValue("editable");
            if(ElementAttributes.isSet(temp)) {
                this.passwordField.setEditable(ElementAttributes.parseBoolean(temp));
            }
            temp = resolveValue("enabled");
            if(ElementAttributes.isSet(temp)) {
                this.passwordField.setEnabled(ElementAttributes.parseBoolean(temp));
            }
            temp = resolveValue("font");
            if(ElementAttributes.isSet(temp)) {
                this.passwordField.setFont(ElementAttributes.resolveFont(getContext(), temp));
            }
            temp = resolveValue("foreground");
            if(ElementAttributes.isSet(temp)) {
                this.passwordField.setForeground(ElementAttributes.parseColor(temp));
            }
            // The match is case-insensitive, so "Right" and "RIGHT" both give JTextField.RIGHT.
            // Any other text throws IllegalValueException, which names the bad value.
            temp = resolveValue("halign");
            if(ElementAttributes.isSet(temp)) {
                if(temp.equalsIgnoreCase("left")) {
                    this.passwordField.setHorizontalAlignment(JTextField.LEFT);
                }
                else if(temp.equalsIgnoreCase("center")) {
                    this.passwordField.setHorizontalAlignment(JTextField.CENTER);
                }
                else if(temp.equalsIgnoreCase("right")) {
                    this.passwordField.setHorizontalAlignment(JTextField.RIGHT);
                }
                else {
                    throw new IllegalValueException("HALIGN attribute has a bad value \"" + temp + "\".");
                }
            }
            temp = resolveValue("tooltip");
            if(ElementAttributes.isSet(temp)) {
                // Each __newline__ marker becomes <br>. The text is wrapped in <html> only if at
                // least one marker was replaced, so Swing renders the breaks. For example,
                // "a__newline__b" gives "<html>a<br>b</html>", and "ab" stays plain.
                String temp2 = ElementAttributes.replacePattern(temp, "__newline__", "<br>");
                if(! temp2.equals(temp)) {
                    temp = "<html>" + temp2 + "</html>";
                }
                this.passwordField.setToolTipText(temp);
            }
            // Unlike the other attributes, value is applied whenever it resolves to non-null.
            // saveValue then records it, so the initial text does not count as a change for
            // onchange.
            temp = resolveValue("value");
            if(temp != null) {
                temp = ElementAttributes.replacePattern(temp, "__newline__", "\n");
                this.passwordField.setText(temp);
                saveValue();
            }
            temp = resolveValue("cursor");
            if(ElementAttributes.isSet(temp)) {
                // The position is clamped to the range 0 to the text length. With 4 characters of
                // text, "9" puts the caret at 4 and "-2" puts it at 0. A non-numeric string makes
                // Integer.valueOf throw NumberFormatException.
                int cursorPosition = Integer.valueOf(temp).intValue();
                String text = new String(this.passwordField.getPassword());
                if(cursorPosition > text.length()) {
                    cursorPosition = text.length();
                }
                if(cursorPosition < 0) {
                    cursorPosition = 0;
                }
                this.passwordField.setCaretPosition(cursorPosition);
            }
            temp = resolveValue("visible");
            if(ElementAttributes.isSet(temp)) {
                this.passwordField.setVisible(ElementAttributes.parseBoolean(temp));
            }
            temp = resolveValue("width");
            if(ElementAttributes.isSet(temp)) {
                // Sets the column count, which the field uses for its preferred width.
                this.passwordField.setColumns(Integer.valueOf(temp).intValue());
            }
            temp = resolveValue("onchange");
            // The named element must be an MAction, or TypeMismatchException is thrown. A second
            // focus listener saves the text on focus gain and runs the action on focus loss only
            // if the text then differs, so focusing and leaving without edits runs nothing.
            if(ElementAttributes.isSet(temp)) {
                MapletElement action = getContext().getElement(temp);
                if(action instanceof MAction) {
                    assert(action != null);
                    assert(action instanceof MAction);
                    final MAction actionFinal = (MAction)action;

                    this.passwordField.addFocusListener(new FocusAdapter() {
                        public void focusGained(FocusEvent e) {
                            saveValue();
                        }
                        public void focusLost(FocusEvent e) {
                            if(hasChanged()) {
                                actionFinal.execute();
                            }
                        }
                    });
                }
                else {
                    throw new TypeMismatchException(this, "onchange", "Action element");
                }
            }
            temp = resolveValue("onkeystroke");
            if(ElementAttributes.isSet(temp)) {
                MapletElement action = getContext().getElement(temp);
                assert(action instanceof MAction);

                final MAction actionFinal = (MAction)action;

                // The action runs once for every keyTyped event, so it runs on each character
                // typed.
                this.passwordField.addKeyListener(new KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        actionFinal.execute();
                    }
                });
            }
            // Limit the maximum size of the field
            this.passwordField.setMaximumSize(new java.awt.Dimension(2048, 21));

            //Set the popup menu
            temp = resolveValue("popupmenu");
            // If the named element is an MPopupMenu, its component becomes the menu. Otherwise an
            // error dialog is shown and the menu is set to null, so no right-click menu appears.
            if (ElementAttributes.isSet(temp)) {
                MapletElement elem = getContext().getElement(temp);
                if (elem instanceof MPopupMenu) {
                    this.setPopupMenu((JPopupMenu)((JComponentGettable)elem).getComponent(), passwordField.isEditable());
                } else {
                    String message = "'" + temp + "'" + " is not a PopupMenu element.\n" +
                            "\nCreating default popup menu.";

                    MapletError.showError(message, "Error encountered while creating Popup menu");
                    this.setPopupMenu(null, passwordField.isEditable());
                }
            } else {
                this.setPopupMenu(null, passwordField.isEditable());
            }
            // The element itself handles mouse events, which drives mouseClicked and mousePressed
            // for the popup.
            this.passwordField.addMouseListener(this);
            result = this.passwordField;

        }
        catch(ExecutionException ex) {
            // Any ExecutionException raised while the attributes are applied is rethrown as
            // ComponentAccessException, keeping its localized message.
            throw new ComponentAccessException(ex.getLocalizedMessage());
        }
        return result;
    }

    /**
     *  ActionListener impl
     */
    public void actionPerformed(java.awt.event.ActionEvent ae) {
    }

    /**
     * Specify that the provided Popup Menu should be associated with this password field.
     * @param popupMenu the menu to associate with this component.
     * @param isEditable whether this field is editable
     */
    private void setPopupMenu(JPopupMenu popupMenu, boolean isEditable) {
        // Stores the menu that mouseClicked shows. Passing null turns off the right-click menu.
        this.popupMenu = popupMenu;
   }
   /**
   *  MouseListener impl
    */
   public void mouseClicked(MouseEvent me) {
       // The menu opens at the click point, relative to the clicked component, only when the
       // event's modifiers are equal to BUTTON3_MASK.
       if (this.popupMenu != null) {
            //check for rightclick
            if (me.getModifiers() == MouseEvent.BUTTON3_MASK) {
                this.popupMenu.show(me.getComponent(), me.getX(), me.getY());
           }
       }
   }

   /**
    * Press events go through the same check, so the menu can open on press as well as on click.
    */
   public void mousePressed(MouseEvent me) {
       mouseClicked(me);
   }
   public void mouseReleased(MouseEvent me) {}
   public void mouseEntered(MouseEvent me) {}
   public void mouseExited(MouseEvent me) {}

   /**
    * Maps the alignment constant back to the name that halign accepts. Values other than LEFT,
    * CENTER and RIGHT, such as LEADING or TRAILING, are reported as "center".
    */
   private String getAlignmentName(JPasswordField field) {
       int alignment = field.getHorizontalAlignment();
       String retVal = "center";
       switch(alignment) {
           case JTextField.LEFT:
               retVal = "left";
               break;
           case JTextField.CENTER:
               retVal = "center";
               break;
           case JTextField.RIGHT:
               retVal = "right";
               break;
       }
       return retVal;
   }
    /**
     * Names are matched case-insensitively. An unknown name throws ParameterNotFoundException. The
     * result is passed through MapletContext.escapeXml before it is returned.
     */
    public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String returnedValue = null;
        assert(name != null);
        JPasswordField comp = (JPasswordField)(this.getComponent());

        if(name.equalsIgnoreCase("background")) {
            returnedValue = ElementAttributes.formatColor(comp.getBackground());
        }
        else if(name.equalsIgnoreCase("editable")) {
            returnedValue = String.valueOf(comp.isEditable());
        }
        else if(name.equalsIgnoreCase("enabled")) {
            returnedValue = String.valueOf(comp.isEnabled());
        }
        else if(name.equalsIgnoreCase("font")) {
            returnedValue = comp.getFont().toString();
        }
        else if(name.equalsIgnoreCase("foreground")) {
            returnedValue = ElementAttributes.formatColor(comp.getForeground());
        }
        else if(name.equalsIgnoreCase("halign")) {
            returnedValue = getAlignmentName(comp);
        }
        else if(name.equalsIgnoreCase("tooltip")) {
            // A missing tooltip is reported as an empty string, which matches setParameter, where
            // an empty string clears the tooltip.
            returnedValue = (comp.getToolTipText() == null) ? "" : comp.getToolTipText();
        }
        else if(name.equalsIgnoreCase("value")) {
            // Returns the typed password as plain text.
            returnedValue = new String(comp.getPassword());
        }
        else if(name.equalsIgnoreCase("visible")) {
            returnedValue = String.valueOf(comp.isVisible());
        }
        else if(name.equalsIgnoreCase("width")) {
            returnedValue = Integer.toString(comp.getColumns());
        }
        else if(name.equalsIgnoreCase("cursor")) {
            returnedValue = Integer.toString(comp.getCaretPosition());
        }
        else if(name.equalsIgnoreCase("reference")) {
            returnedValue = resolveValue("reference");
        }
        else if(name.equalsIgnoreCase("name")) {
            // Falls back from name to reference and then to "unknown". An empty string counts as
            // missing at each step.
            returnedValue = resolveValue("name");
            if(returnedValue == null || returnedValue.equals("")) {
                returnedValue = resolveValue("reference");
                if(returnedValue == null || returnedValue.equals("")) {
                    returnedValue = "unknown";
                }
            }
        }
        else {
            throw new ParameterNotFoundException(this, name);
        }
        assert(returnedValue != null);
        if(returnedValue == null) {
            throw new ParameterAccessException(this, name);
        }
        return MapletContext.escapeXml(returnedValue);
    }

    /**
     * Names are matched case-insensitively. append and focus can be written but getParameter does
     * not return them. Any ElementNotFoundException raised in the branches is rethrown as
     * IllegalValueException.
     */
    public void setParameter(String name, String value) throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
        assert(name != null);
        assert(value != null);
        try {
            JPasswordField comp = (JPasswordField)(this.getComponent());

            if(name.equalsIgnoreCase("append")) {
                // Adds value to the end of the current text, so "ab" plus "c" gives "abc".
                // saveValue then records the result, so a later focus loss does not treat the
                // appended text as a user edit.
                comp.setText(new String(comp.getPassword()) + value);
                saveValue();
            }
            else if(name.equalsIgnoreCase("background")) {
                comp.setBackground(ElementAttributes.parseColor(value));
            }
            else if(name.equalsIgnoreCase("editable")) {
                comp.setEditable(ElementAttributes.parseBoolean(value));
            }
            else if(name.equalsIgnoreCase("enabled")) {
                comp.setEnabled(ElementAttributes.parseBoolean(value));
            }
            else if(name.equalsIgnoreCase("font")) {
                comp.setFont(ElementAttributes.resolveFont(getContext(), value));
            }
            else if(name.equalsIgnoreCase("foreground")) {
                comp.setForeground(ElementAttributes.parseColor(value));
            }
            else if(name.equalsIgnoreCase("halign")) {
                if(value.equalsIgnoreCase("left")) {
                    comp.setHorizontalAlignment(JTextField.LEFT);
                }
                else if(value.equalsIgnoreCase("center")) {
                    comp.setHorizontalAlignment(JTextField.CENTER);
                }
                else if(value.equalsIgnoreCase("right")) {
                    comp.setHorizontalAlignment(JTextField.RIGHT);
                }
                else {
                    throw new IllegalValueException("HALIGN attribute has a bad value \"" + value + "\".");
                }
            }
            else if(name.equalsIgnoreCase("tooltip")) {
                // An empty string sets the tooltip to null, which removes it. Other text is used
                // as given, without the __newline__ conversion that createComponent applies.
                comp.setToolTipText((value.equals("")) ? null : value);
            }
            else if(name.equalsIgnoreCase("value")) {
                comp.setText(value);
                // Recording the new text means onchange does not fire for text set this way.
                saveValue();
            }
            else if(name.equalsIgnoreCase("visible")) {
                comp.setVisible(ElementAttributes.parseBoolean(value));
            }
            else if(name.equalsIgnoreCase("width")) {
                // A non-integer value throws TypeMismatchException and a value below 1 throws
                // IllegalValueException, so "abc" and "0" are both rejected. "12" sets 12 columns.
                int newSize = 0;
                try {
                    newSize = Integer.parseInt(value);
                }
                catch(NumberFormatException nfe) {
                    throw new TypeMismatchException("InputField WIDTH was expected to be an integer.");
                }
                if(newSize < 1) {
                    throw new IllegalValueException("InputField WIDTH must be > 0.");
                }
                comp.setColumns(newSize);
            }
            else if(name.equalsIgnoreCase("focus")) {
                // Only "true", in any case, requests focus. Any other value does nothing.
                if(value.equalsIgnoreCase("true")) {
                    comp.requestFocus();
                }
            }
            else if(name.equalsIgnoreCase("cursor")) {
                // Uses the same clamp as the cursor attribute in createComponent. A non-numeric
                // value throws NumberFormatException from Integer.valueOf.
                int cursorPosition = Integer.valueOf(value).intValue();
                String text = new String(comp.getPassword());
                if(cursorPosition > text.length()) {
                    cursorPosition = text.length();
                }
                if(cursorPosition < 0) {
                    cursorPosition = 0;
                }
                comp.setCaretPosition(cursorPosition);
            }

           else {
                throw new ParameterNotFoundException(this, name);
            }
        }
        catch(ElementNotFoundException ex) {
            throw new IllegalValueException(ex.getLocalizedMessage());
        }
    }

    /**
     * Only a MapleObjectBase is converted, through getExpression, and the resulting string is
     * applied as a parameter. The checked exceptions of setParameter are caught here, so this
     * method declares none. With assertions enabled, each caught exception trips an assertion.
     */
    public void setMathObject(String name, MathObject object) {
        assert(name != null);
        assert(object != null);

        String ascii = null;
        if(object instanceof MapleObjectBase) {
            ascii = ((MapleObjectBase)object).getExpression();
        }
        else {
            assert(false);
        }

        assert(ascii != null);
        try {
            this.setParameter(name, ascii);
        }
        catch(ComponentAccessException ex) {
            assert(false);
        }
        catch(ParameterNotFoundException ex) {
            assert(false);
        }
        catch(TypeMismatchException ex) {
            assert(false);
        }
        catch(IllegalValueException ex) {
            assert(false);
        }
    }

    /**
     * Disposes the password field element by disposing the popup menu and nullifying all object references.
     */
    public void dispose() {
        // The popup menu is disposed before its reference is cleared. super.dispose runs last,
        // after this element's own references are cleared.
        ComponentDisposal.dispose(this.popupMenu);
        this.popupMenu = null;

        this.passwordField = null;
        this.lastValue = null;

        super.dispose();
    }
}
