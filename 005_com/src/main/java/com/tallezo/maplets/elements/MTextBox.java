/*
 * Builds and drives a Swing multi-line text box for a maplet. createJComponent reads the element's
 * attributes into a JTextArea, wires focus, key and mouse listeners, and wraps the area in a
 * JScrollPane, which is the component it returns. getParameter and setParameter first call
 * getJComponent so the component exists, then read or change the same area by parameter name. The
 * valueLastSynced field holds the text as of the last sync; focus gain and each text change made
 * through attributes or parameters refresh it, so the onchange action runs on focus loss only
 * after the user has edited the text. setMathObject routes an expression string through
 * setParameter, and dispose releases the held components.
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
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MTextBox extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, MathObjectSettable, MouseListener, ActionListener {

    /**
     * The area that holds the text and styling; every parameter except visible acts on it, while
     * scrollPane is what gets placed in the layout.
     */
    private JTextArea theTextArea;
    private JPopupMenu defPopup;
    private JScrollPane scrollPane;
    /**
     * Starts empty, so a box created without a value attribute begins with its text equal to the
     * baseline and reports no change.
     */
    private String valueLastSynced = "";

    /**
     * Compares the current text with the last synced baseline; e.g. baseline "abc" and text "abcd"
     * after the user types gives true. Requires createJComponent to have run, as the assertion
     * states.
     */
    protected boolean isValueChanged() {
        assert (theTextArea != null);
        return !this.valueLastSynced.equals(this.theTextArea.getText());
    }

    /**
     * Records the current text as the new baseline, so later comparisons in isValueChanged measure
     * only edits made after this call.
     */
    protected void syncUnchangedValue() {
        assert (theTextArea != null);
        this.valueLastSynced = this.theTextArea.getText();
    }

    /**
     * Attributes are applied in a fixed order that matters: value comes before cursor so the caret
     * is clamped against the real text, editable comes before the popup setup that reads it, and
     * the scroll pane is built only after rows and columns are set so its preferred size reflects
     * them. Any ExecutionException raised along the way is rethrown as a ComponentAccessException
     * carrying the same message.
     */
    public JComponent createJComponent() throws ComponentAccessException {

        try {

            theTextArea = new JTextArea();

            String attrib = null;

            // Sets the background color if provided

            attrib = getAttribute("background");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                theTextArea.setBackground(ElementAttributes.stringToColor(attrib));
            }

            // Sets the editable property if provided

            attrib = getAttribute("editable");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                theTextArea.setEditable(ElementAttributes.stringToBoolean(attrib));
            }

            // Sets the enabled property if provided

            attrib = getAttribute("enabled");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                theTextArea.setEnabled(ElementAttributes.stringToBoolean(attrib));
            }

            // Sets the font if provided

            attrib = getAttribute("font");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                theTextArea.setFont(ElementAttributes.elementToFont(this.getMapletContext(), attrib));
            }

            // Sets the foreground color if provided

            attrib = getAttribute("foreground");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                theTextArea.setForeground(ElementAttributes.stringToColor(attrib));
            }

            // Sets the height of the component if provided

            attrib = getAttribute("height");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                // The height attribute sets the row count of the text area, not a size in pixels.
                theTextArea.setRows(Integer.valueOf(attrib).intValue());
            }

            // Sets the tooltip if provided

            attrib = getAttribute("tooltip");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {

                String temp;

                // When the marker is present it is replaced with <br> and the text is wrapped in
                // html so Swing renders the line breaks; e.g. "a__newline__b" becomes
                // "<html>a<br>b</html>", while text without the marker is left plain.
                temp = ElementAttributes.replace(attrib, "__newline__", "<br>");

                if (!temp.equals(attrib)) {
                    attrib = "<html>" + temp + "</html>";
                }

                theTextArea.setToolTipText(attrib);

            }

            // Sets the width of the component if provided

            attrib = getAttribute("width");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                // The width attribute sets the column count, not a size in pixels.
                theTextArea.setColumns(Integer.valueOf(attrib).intValue());
            }

            // Sets the wrapped property if provided

            attrib = getAttribute("wrapped");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {

                boolean wrapped = ElementAttributes.stringToBoolean(attrib);

                theTextArea.setLineWrap(wrapped);

                // Word-boundary wrapping is only switched on here; when wrapped is false the wrap
                // style is left untouched.
                if (wrapped) {
                    theTextArea.setWrapStyleWord(true);
                }

            }

            // Sets the text value if provided

            attrib = getAttribute("value");

            // Checked only for null rather than emptiness, so an empty value is applied too. The
            // marker is turned into real line breaks, and the sync that follows makes the initial
            // text the baseline so it never counts as a user change.
            if (attrib != null) {

                String temp;

                temp = ElementAttributes.replace(attrib, "__newline__", "\n");

                theTextArea.setText(temp);
                syncUnchangedValue();

            }

            // Make any attempt to set the caret a valid integer position.

            attrib = getAttribute("cursor");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {

                // The requested caret position is clamped into the text; e.g. for "hello" (length
                // 5) a cursor of 9 becomes 5 and -3 becomes 0.
                int newPosition = (Integer.valueOf(attrib)).intValue();
                String text = theTextArea.getText();

                if (newPosition > text.length()) {
                    newPosition = text.length();
                }

                if (newPosition < 0) {
                    newPosition = 0;
                }

                theTextArea.setCaretPosition(newPosition);
            }

            // Setup events to take action on when the text area loses focus...
            attrib = getAttribute("onchange");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {

                // The onchange reference must resolve to an MAction element; any other element
                // type causes a TypeMismatchException below.
                MapletElement action = this.getMapletContext().getElement(attrib);

                if (action instanceof MAction) {

                    assert (action != null);

                    final MAction onchangeAction = (MAction) action;

                    this.theTextArea.addFocusListener(new FocusAdapter() {

                        @Override
                        public void focusGained(FocusEvent e) {
                            // Resetting the baseline on focus gain means only edits made during
                            // this focus session can trigger the action.
                            MTextBox.this.syncUnchangedValue();
                        }

                        @Override
                        public void focusLost(FocusEvent e) {
                            // Runs the action on focus loss only if the text differs from the
                            // baseline, so clicking in and out without typing does nothing.
                            if (MTextBox.this.isValueChanged()) {
                                onchangeAction.execute();
                            }
                        }
                    });

                } else {
                    throw (new TypeMismatchException(this, "onchange", "Action element"));
                }
            }

            attrib = getAttribute("onkeystroke");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {

                MapletElement keystrokeElement = this.getMapletContext().getElement(attrib);

                // The element type is checked only by this assertion before the cast on the next
                // line.
                assert(keystrokeElement instanceof MAction);

                final MAction action = (MAction) keystrokeElement;

                this.theTextArea.addKeyListener(new KeyAdapter() {

                    @Override
                    public void keyTyped(KeyEvent e) {
                        // keyTyped fires once per typed character, so the action runs on every
                        // keystroke rather than once per edit.
                        action.execute();
                    }
                });

            }

            // Create the popup menu.
            attrib = getAttribute("popupmenu");
            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                MapletElement popupElement = this.getMapletContext().getElement(attrib);
                if (popupElement instanceof MPopupMenu) {
                    // The popup element's component is cast to JPopupMenu and stored; the editable
                    // flag is passed along but makePopupMenu keeps only the menu.
                    makePopupMenu((JPopupMenu)((JComponentGettable)popupElement).getJComponent(), this.theTextArea.isEditable());
                } else {
                    // A reference to a non-popup element only produces a warning, and the box is
                    // built with no popup menu instead of failing.
                    MapletError.showWarning("'"+attrib+"' is not a PopupMenu element.", "Error encountered while creating Popup menu");
                    makePopupMenu(null, this.theTextArea.isEditable());
                }

            } else {
                makePopupMenu(null, this.theTextArea.isEditable());
            }

            // The element itself listens for mouse events so that right-clicks can open defPopup.
            theTextArea.addMouseListener(this);

            scrollPane = new JScrollPane(theTextArea);
            // Have the layout manager use at least the preferred size.
            Dimension preferredSize = scrollPane.getPreferredSize();
            // The minimum size is pinned to the preferred size computed from the rows and columns
            // set above, so the layout does not shrink the box below it.
            scrollPane.setMinimumSize(preferredSize);

            // Sets the visible property if provided

            attrib = getAttribute("visible");

            if (ElementAttributes.isAttributeNonEmpty(attrib)) {
                // Visibility is applied to the scroll pane, since that is the component in the
                // layout; getParameter reads it back from the same pane.
                scrollPane.setVisible(ElementAttributes.stringToBoolean(attrib));
            }

        } catch (ExecutionException e) {

            throw (new ComponentAccessException(e.getLocalizedMessage()));

        }

        return scrollPane;
    }

    /**
     * Required by ActionListener; takes no action.
     */
    public void actionPerformed(ActionEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
        // The modifiers must equal the right-button mask exactly, so a right-click with Shift or
        // Ctrl held does not match; a null defPopup means no menu is shown.
        if ((defPopup != null) && (e.getModifiers() == InputEvent.BUTTON3_MASK)) {
            defPopup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public void mousePressed(MouseEvent e) {
        // Press events are passed to the click handler, so the menu can open on the press as well
        // as on the click.
        mouseClicked(e);
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Only the menu is kept; the editable argument is ignored, and null leaves the box without a
     * popup.
     */
    private void makePopupMenu(JPopupMenu popupMenu, boolean editable) {
        defPopup = popupMenu;
    }

    /**
     * Return current value of the parameter specified.
     * 
     * @param     parameterName  Name of parameter
     */
    public String getParameter(String parameterName)
    throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        // Names are matched case-insensitively, and each result passes through makeStringXMLClean
        // before it is returned.
        String result = null;
        assert (parameterName != null);
        // Ensures the component has been created; it returns the scroll pane, not the text area.
        getJComponent();
        JTextArea ta = theTextArea;
        if (parameterName.equalsIgnoreCase("background")) {
            result = ElementAttributes.colorToString(ta.getBackground());
        } else if (parameterName.equalsIgnoreCase("enabled")) {
            result = String.valueOf(ta.isEnabled());
        } else if (parameterName.equalsIgnoreCase("editable")) {
            result = String.valueOf(ta.isEditable());
        } else if (parameterName.equalsIgnoreCase("font")) {
            result = ((ta.getFont()).toString());
        } else if (parameterName.equalsIgnoreCase("foreground")) {
            result = ElementAttributes.colorToString(ta.getForeground());
        } else if (parameterName.equalsIgnoreCase("height")) {
            // Reports the current pixel height of the area, not the row count that the height
            // attribute and setParameter set.
            result = Integer.toString(ta.getHeight());
        } else if (parameterName.equalsIgnoreCase("tooltip")) {
            // A missing tooltip is reported as an empty string rather than null.
            result = (ta.getToolTipText() == null) ? "" : ta.getToolTipText();
        } else if (parameterName.equalsIgnoreCase("visible")) {
            result = String.valueOf(scrollPane.isVisible());
        } else if (parameterName.equalsIgnoreCase("value")) {
            result = ta.getText();
        } else if (parameterName.equalsIgnoreCase("width")) {
            // Reports the pixel width, not the column count that width sets.
            result = Integer.toString(ta.getWidth());
        } else if (parameterName.equalsIgnoreCase("wrapped")) {
            result = String.valueOf(ta.getLineWrap());
        } else if (parameterName.equalsIgnoreCase("cursor")) {
            result = Integer.toString(ta.getCaretPosition());
        } else if (parameterName.equalsIgnoreCase("reference")) {
            result = getAttribute("reference");
        } else if (parameterName.equalsIgnoreCase("name")) {
            // Falls back from name to reference and finally to "unknown" when both are missing or
            // empty.
            result = getAttribute("name");
            if (result == null || result.isEmpty()) {
                result = getAttribute("reference");
                if (result == null || result.isEmpty()) {
                    result = "unknown";
                }
            }
        } else {
            // Any name not listed above, including append and focus which are only settable,
            // raises ParameterNotFoundException.
            throw (new ParameterNotFoundException(this, parameterName));
        }

        assert (result != null);

        if (result==null) {
            throw (new ParameterAccessException(this, parameterName));
        }

        return MapletContext.makeStringXMLClean(result);
    }

    /**
     * Set value of parameter specified.
     * 
     * @param parameterName Name of parameter to set
     * @param parameterValue String with new value of parameter
     * @throws ComponentAccessException
     * @throws ParameterNotFoundException
     * @throws IllegalValueException
     */
    public void setParameter(String parameterName, String parameterValue)
    throws ComponentAccessException, ParameterNotFoundException, IllegalValueException {

        assert (parameterName != null);
        assert (parameterValue != null);

        try {
            // Ensures the component has been created; it returns the scroll pane, not the text area.
            getJComponent();
            JTextArea ta = theTextArea;
            // Appending moves the caret to the end and resyncs the baseline, so text added this
            // way never triggers onchange.
            if (parameterName.equalsIgnoreCase("append")) {
                ta.append(parameterValue);
                ta.setCaretPosition(ta.getText().length());
                this.syncUnchangedValue();
            } else if (parameterName.equalsIgnoreCase("appendline")) {
                // A newline is added after the value; e.g. appending "x" to "a" yields "ax\n" with
                // the caret at 3.
                ta.append(parameterValue + "\n");
                ta.setCaretPosition(ta.getText().length());
                this.syncUnchangedValue();
            } else if (parameterName.equalsIgnoreCase("background")) {
                ta.setBackground(ElementAttributes.stringToColor(parameterValue));
            } else if (parameterName.equalsIgnoreCase("enabled")) {
                ta.setEnabled(ElementAttributes.stringToBoolean(parameterValue));
            } else if (parameterName.equalsIgnoreCase("editable")) {
                ta.setEditable(ElementAttributes.stringToBoolean(parameterValue));
            } else if (parameterName.equalsIgnoreCase("font")) {
                ta.setFont(ElementAttributes.elementToFont(this.getMapletContext(), parameterValue));
            } else if (parameterName.equalsIgnoreCase("foreground")) {
                ta.setForeground(ElementAttributes.stringToColor(parameterValue));
            } else if (parameterName.equalsIgnoreCase("height")) {
                ta.setRows(Integer.valueOf(parameterValue).intValue());
            } else if (parameterName.equalsIgnoreCase("tooltip")) {
                // An empty string clears the tooltip to null so none is shown; unlike
                // createJComponent, no __newline__ replacement happens here.
                ta.setToolTipText(parameterValue.equals("") ? null : parameterValue);
            } else if (parameterName.equalsIgnoreCase("value")) {
                // The value is set verbatim, without the __newline__ replacement used for the
                // value attribute, and becomes the new baseline.
                ta.setText(parameterValue);
                this.syncUnchangedValue();
            } else if (parameterName.equalsIgnoreCase("visible")) {
                boolean visible = ElementAttributes.stringToBoolean(parameterValue);
                scrollPane.setVisible(visible);
                // Showing the box revalidates its top-level window so the layout makes room for
                // it; hiding skips this, as does a pane not yet in a window.
                if (visible && scrollPane.getTopLevelAncestor() != null) {
                    scrollPane.getTopLevelAncestor().validate();
                }
            } else if (parameterName.equalsIgnoreCase("width")) {
                ta.setColumns(Integer.valueOf(parameterValue).intValue());
            } else if (parameterName.equalsIgnoreCase("wrapped")) {
                boolean wrapped = ElementAttributes.stringToBoolean(parameterValue);
                ta.setLineWrap(wrapped);
                if (wrapped) {
                    ta.setWrapStyleWord(true);
                }

            } else if (parameterName.equalsIgnoreCase("focus")) {
                
                // Only "true" requests focus; any other value leaves focus where it is.
                if (parameterValue.equalsIgnoreCase("true")) {
                    ta.requestFocus();
                }

            } else if (parameterName.equalsIgnoreCase("cursor")) {
                
                // Clamped the same way as the cursor attribute, so out-of-range positions snap to
                // 0 or the text length.
                int newPosition = (Integer.valueOf(parameterValue)).intValue();
                String text = ta.getText();
                
                if (newPosition > text.length()) {
                    newPosition = text.length();
                }
                
                if (newPosition < 0) {
                    newPosition = 0;
                }
                
                ta.setCaretPosition(newPosition);

            } else {
                throw (new ParameterNotFoundException(this, parameterName));
            }

        } catch (ElementNotFoundException ene) {

            // ElementNotFoundException from any of the branches is reported to the caller as an
            // IllegalValueException with the same message.
            throw (new IllegalValueException(ene.getLocalizedMessage()));

        }
    }

    /**
     * Only a MapleObject is handled: its expression string is passed to setParameter under the
     * given name. The checked exceptions from setParameter are caught and only trip assertions, so
     * with assertions disabled they do not reach the caller.
     */
    public void setMathObject(String parameterName, MathObject mathObject) {

        assert (parameterName != null);
        assert (mathObject != null);

        String content = null;

        if (mathObject instanceof MapleObject) {

            content = ((MapleObject) mathObject).getExpression();

        } else {

            assert (false);

        }

        assert (content != null);

        try {

            setParameter(parameterName, content);

        } catch (ComponentAccessException cae) {

            assert (false);

        } catch (ParameterNotFoundException pne) {

            assert (false);

        } catch (IllegalValueException ive) {

            assert (false);

        }

    }

    /**
     * The short element name reported for this class.
     */
    public static String getAbbreviatedName() {
        return "TextBox";
    }

    /**
     * Lists every attribute the element accepts, including the set-only append, appendline and
     * focus parameters that createJComponent does not read.
     */
    public static Attribute[] getAttributes() {
        return new Attribute[] {
                new Attribute("append", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
                new Attribute("appendline", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
                new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
                new Attribute("cursor", "nonnegint", null, 1, null, null),
                new Attribute("editable", "truefalse", null, 1, null, "true"),
                new Attribute("enabled", "truefalse", null, 1, null, "true"),
                new Attribute("focus", "truefalse", null, 1, null, "false"),
                new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font", null),
                new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
                new Attribute("height", "posint", null, 1, null, "1"),
                new Attribute("name", null, null, 1, null, null),
                new Attribute("onchange", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
                new Attribute("onkeystroke", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
                new Attribute("popupmenu", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-popupmenu", null),
                new Attribute("reference", null, "ID", 1, null, null),
                new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
                new Attribute("value", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
                new Attribute("visible", "truefalse", null, 1, null, "true"),
                new Attribute("width", "posint", null, 1, null, "20"),
                new Attribute("wrapped", "truefalse", null, 1, null, "true"), };
    }

    /**
     * The Maple procedure name associated with this element.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-TextBox";
    }

	/**
	 * Drops the popup reference, disposes the text area through ComponentDisposal and clears the
	 * fields before the superclass cleans up; methods that assert theTextArea is non-null cannot
	 * be used after this.
	 */
	@Override
	public void dispose() {

		this.defPopup = null;
		ComponentDisposal.dispose( this.theTextArea );
		this.theTextArea = null;
		this.valueLastSynced = null;

		super.dispose();

	}

}
