/*
 * Wraps a Swing JSlider as a Maplets Slider element, built from the element's attributes and then
 * read and changed by parameter name. createJComponent checks each attribute, sets up the slider
 * and, when an onchange action is named, adds a ChangeListener that runs that action. getParameter
 * and setParameter match names case-insensitively against one shared set of attribute names. The
 * continuousUpdate, updateLockout and lastValue fields are shared by setParameter("value") and the
 * listener, which both hold lock while using them. The static methods return the element's short
 * name, its attribute table and its Maple procedure name.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 * A Maplets class that may be used to add sliders to Maplets.
 * This is <Slider>.
 * 
 */
public class MSlider
    extends AbstractJComponentGettableMElement
    implements ParameterGettable, ParameterSettable {
    
    /** Category name of this element */
    private final static String category = "maplets.elements.MSlider";
    
    // Whether or not to continuously update the slider's action.
    private boolean continuousUpdate = false;

    // setParameter and the stateChanged ChangeListener are synchronized on lock.
    // updateLockout suppresses the action for a change caused by setParameter.
    private boolean updateLockout = false;
    private final Object lock = new Object();

    // This is used to prevent repeat calls to the action when the value has not changed.
    private Integer lastValue = null;

    /*
     * This creates the Maple GUI component (JSlider) that this class wraps. It reads the element's attributes to set
     * the Slider's appearance/behavior.
     */
    public JComponent createJComponent() throws ComponentAccessException {
        JSlider slider;
        String attribute;
        int lower, upper;

        try {

            // One new JSlider is built on each call and returned at the end; the attribute checks
            // below change only this local slider until it is returned.
            slider = new JSlider();

            attribute = null;
            lower = 0;
            upper = 0;

            // Set the background color on the JSlider
            attribute = getAttribute("background");
            // An optional attribute is applied only when isAttributeNonEmpty accepts it, so an
            // absent attribute leaves the JSlider's own default in place.
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setBackground(ElementAttributes.stringToColor(attribute));
            }

            // Set whether the JSlider should continuously update
            attribute = getAttribute("continuousupdate");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                // This sets the field shared with the ChangeListener and with get/setParameter,
                // not a JSlider property, so it takes effect at once for every later change event.
                continuousUpdate = ElementAttributes.stringToBoolean(attribute);
            }
            
            // Enable or disable the slider
            attribute = getAttribute("enabled");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setEnabled(ElementAttributes.stringToBoolean(attribute));
            }

            // Should the track be filled up to the slider's value?
            attribute = getAttribute("filled");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setPaintTrack(ElementAttributes.stringToBoolean(attribute));
            }

            // Set the foreground color on the JSlider
            attribute = getAttribute("foreground");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setForeground(ElementAttributes.stringToColor(attribute));
            }

            // Set the lower bound of the JSlider
            attribute = getAttribute("lower");
            // The assert only runs when assertions are enabled; the emptiness check below is what
            // makes lower a required attribute.
            assert attribute != null;
            if (!ElementAttributes.isAttributeNonEmpty(attribute)) {
                throw new AttributeRequiredException(this, "lower");
            }
            try {
                // A value that is not an integer, such as "1.5" or "ten", fails here and is
                // reported as a TypeMismatchException naming the attribute and INTEGER.
                lower = Integer.parseInt(attribute);
            }
            catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, 
                        "lower", "INTEGER");
            }
            // lower is parsed and applied before upper so the upper check further down can compare
            // against it.
            slider.setMinimum(lower);

            // Where to place the minor ticks
            attribute = getAttribute("minorticks");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                int temp = 0;
                try {
                    temp = Integer.parseInt(attribute);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "minorticks", "INTEGER");
                }
                // Only negative spacings are rejected, so a spacing of 0 is accepted and passed to
                // the slider.
                if (temp < 0) {
                    throw new IllegalValueException("The minor tick spacing must be positive.");
                }
                slider.setMinorTickSpacing(temp);
            }

            // Where to place the major ticks
            attribute = getAttribute("majorticks");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                int temp = 0;
                try {
                    temp = Integer.parseInt(attribute);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "majorticks", "INTEGER");
                }
                if (temp < 0) {
                    throw new IllegalValueException("The major tick spacing must be positive.");
                }
                slider.setMajorTickSpacing(temp);
            }
    
            // The orientation of the JSlider (horizontal or vertical)
            attribute = getAttribute("orientation");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                // The match ignores case, so "Vertical" and "VERTICAL" both work; any other
                // non-empty text is rejected rather than ignored.
                if (attribute.equalsIgnoreCase("horizontal")) {
                    slider.setOrientation(JSlider.HORIZONTAL);
                }
                else if (attribute.equalsIgnoreCase("vertical")) {
                    slider.setOrientation(JSlider.VERTICAL);
                }
                else {
                    throw new IllegalValueException("The orientation must be either HORIZONTAL or VERTICAL.");
                }
            }

            // Show the tick labels?
            attribute = getAttribute("showlabels");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setPaintLabels(ElementAttributes.stringToBoolean(attribute));
            }

            // Show the tick marks?
            attribute = getAttribute("showticks");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setPaintTicks(ElementAttributes.stringToBoolean(attribute));
            }

            // Snap tick marks?
            attribute = getAttribute("snapticks");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setSnapToTicks(ElementAttributes.stringToBoolean(attribute));
            }
            
            // The tooltip that pops up when the mouse is over the slider
            attribute = getAttribute("tooltip");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                // If the replace call gives back different text, the result is wrapped in html
                // tags so the tooltip renders it as HTML; text it leaves unchanged is set as plain
                // text.
                String temp = ElementAttributes.replace(attribute, "__newline__", "<br>");
                if (!temp.equals(attribute)) {
                    // Turn on HTML for the tooltip
                    attribute = "<html>" + temp + "</html>";
                }
                
                slider.setToolTipText(attribute);
            }

            // Set the upper bound of the JSlider
            attribute = getAttribute("upper");
            assert attribute != null;
            if (!ElementAttributes.isAttributeNonEmpty(attribute)) {
                throw new AttributeRequiredException(this, "upper");
            }
            // upper is required and parsed the same way as lower.
            try {
                upper = Integer.parseInt(attribute);
            }
            catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, 
                        "upper", "INTEGER");
            }
            // Equal bounds are rejected as well: lower "5" with upper "5" fails, while lower "5"
            // with upper "6" passes.
            if (upper <= lower) {
                throw new IllegalValueException("Upper value must be greater than lower.");
            }
            slider.setMaximum(upper);

            // Set the value of the JSlider
            attribute = getAttribute("value");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                int temp = 0;
                try {
                    // The value is checked against the bounds parsed above, both ends inclusive:
                    // with lower 0 and upper 10, "10" is accepted and "11" throws
                    // IllegalValueException.
                    temp = (Integer.valueOf(attribute)).intValue();
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "value", "INTEGER");
                }
                if (temp < lower || temp > upper) {
                    throw new IllegalValueException("The value (" + temp 
				    + ") of the slider must be between " 
				    + lower + " and " + upper + ".");
                }
                slider.setValue(temp);
            }
    
            // Show the JSlider?
            attribute = getAttribute("visible");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                slider.setVisible(ElementAttributes.stringToBoolean(attribute));
            }
    
            // Register the MAction for onchange
            attribute = getAttribute("onchange");
            if (ElementAttributes.isAttributeNonEmpty(attribute)) {
                // onchange holds the id of another element, which is looked up through the Maplet
                // context.
                MapletElement element = getMapletContext().getElement(attribute);
        	    // A lookup that returns null also fails this instanceof test, so an unknown id is
        	    // reported the same way as an element that is not an action.
        	    if (!(element instanceof MAction)) {
        		    throw new TypeMismatchException(this, "onchange", "Action element");
        	    }
                assert element != null;
                assert element instanceof MAction;

                // We need this to be final for use in the ChangeListener below
                final MAction action = (MAction) element;
                
                // The listener is attached only when onchange is given, so without it changes to
                // the slider run nothing.
                ChangeListener changeListener = new ChangeListener() {
                    /*
                    * This method invokes the action associated with the onchange attribute of the slider when it changes.
                    */
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        JSlider slider = null;
                        boolean isAdjusting = false;
                        boolean runAction = true;

                        try {
                            // The listener fetches the component through getJComponent rather than
                            // using the local slider; if that throws or gives something that is
                            // not a JSlider, slider stays null and isAdjusting is taken as false.
                            JComponent jComponent = getJComponent();
                            if (jComponent instanceof JSlider) {
                                slider = (JSlider) jComponent;
                            }
                        }
                        catch (ComponentAccessException cae) {
                        }
                        isAdjusting = (slider != null) ?  slider.getValueIsAdjusting() : false;
                        // The lock is also held by setParameter("value") around its setValue call,
                        // so the listener sees that method's updateLockout flag together with the
                        // value change it causes.
                        synchronized (MSlider.this.lock) {
                            // Example with continuousUpdate false: while the user drags from 3 to
                            // 7, every event still has isAdjusting true and is skipped; only the
                            // final event, after release, goes on to the checks below.
                            if (!continuousUpdate && isAdjusting) {
                                // If the user is still modifying the value don't run the action unless
                                // we're executing continuously.
                                runAction = false;
                            }
                            if (runAction) {
                                // The first event that gets this far records the slider's
                                // value, and it always keeps runAction true. The
                                // value comparison only takes effect from the second such event.
                                if (lastValue == null) {
                                    // Store the initial value.
                                    lastValue = new Integer(slider.getValue());
                                }
                                else {
                                    // Comparing with lastValue stops the action from running again
                                    // when an event arrives but the value is the same as last
                                    // recorded, for instance a release on the value already
                                    // reached.
                                    int v = slider.getValue();
                                    if (lastValue.intValue() == v) {
                                        // The value has not 
                                        // changed.
                                        runAction = false;
                                    }
                                    else {
                                        // The value has changed; 
                                        // run the action, and store
                                        // the new value.
                                        lastValue = new Integer(v);
                                    }
                                }
                                // lastValue is updated even when updateLockout is set, so a value
                                // set through setParameter becomes the new baseline and a later
                                // user change back to the old value still counts as a change.
                                if (runAction && !updateLockout) {
                                    // The action will always 
                                    // be executed if
                                    // we're executing 
                                    // continuously. If we're not doing
                                    // it continously the action
                                    // should only be executed 
                                    // once, when we stop adjusting.
                                    if (continuousUpdate || !isAdjusting) {
                                        // The argument passed is true when continuous update is
                                        // off and false when it is on.
                                        action.execute(!continuousUpdate);
                                    }
                                }
                                // The lockout is cleared only inside the runAction branch; an
                                // event skipped because the user is still adjusting leaves it set
                                // for the next event that reaches this point.
                                updateLockout = false;
                            }
                        }
                    }
                };
                slider.addChangeListener(changeListener);
            }

            return slider;
        }
        catch (ExecutionException ee) {
            // Any ExecutionException raised while setting up is rethrown as a
            // ComponentAccessException that keeps only its localized message.
            throw new ComponentAccessException(ee.getLocalizedMessage());
        }
    }

    /**
     * getParameter
     */
    public String getParameter(String name)
        throws ComponentAccessException, ParameterNotFoundException,
               ParameterAccessException {

        assert name != null;

        // The component is cast to JSlider, since createJComponent returns one.
        JSlider slider = (JSlider)getJComponent();
        String value = null;

        // Each branch reads the live component (or the continuousUpdate field), so values changed
        // through setParameter or by the user are reported, not the original attribute text.
        if (name.equalsIgnoreCase("background")) {
            value = ElementAttributes.colorToString(slider.getBackground());
        }
        else if (name.equalsIgnoreCase("continuousupdate")) {
            value = Boolean.toString(continuousUpdate);
        }
        else if (name.equalsIgnoreCase("enabled")) {
            value = String.valueOf(slider.isEnabled());
        }
        else if (name.equalsIgnoreCase("filled")) {
            value = String.valueOf(slider.getPaintTrack());
        }
        else if (name.equalsIgnoreCase("foreground")) {
            value = ElementAttributes.colorToString(slider.getForeground());
        }
        else if (name.equalsIgnoreCase("lower")) {
            value = Integer.toString(slider.getMinimum());
        }
        else if (name.equalsIgnoreCase("minorticks")) {
            value = Integer.toString(slider.getMinorTickSpacing());
        }
        else if (name.equalsIgnoreCase("majorticks")) {
            value = Integer.toString(slider.getMajorTickSpacing());
        }
        else if (name.equalsIgnoreCase("orientation")) {
            try {
                // createJComponent and setParameter only ever set HORIZONTAL or VERTICAL, so the
                // else branch is reached only if the orientation was changed some other way.
                if (slider.getOrientation() == JSlider.HORIZONTAL) {
                    value = "horizontal";
                }
                else if (slider.getOrientation() == JSlider.VERTICAL) {
                    value = "vertical";
                }
                else {
                    //handle case where there is no orientation
                    throw new IllegalValueException("The orientation must be either HORIZONTAL or VERTICAL.");
                }
            }
            catch (IllegalValueException e) {
                throw new ComponentAccessException(e.getLocalizedMessage());
            }
        }
        else if (name.equalsIgnoreCase("showlabels")) {
            value = String.valueOf(slider.getPaintLabels());
        }
        else if (name.equalsIgnoreCase("showticks")) {
            value = String.valueOf(slider.getPaintTicks());
        }
        else if (name.equalsIgnoreCase("snapticks")) {
            value = String.valueOf(slider.getSnapToTicks());
        }
        else if (name.equalsIgnoreCase("tooltip")) {
            // A missing tooltip is reported as an empty string; setParameter turns an empty string
            // back into no tooltip, so the two round-trip.
            value = (slider.getToolTipText() == null) ? "" : slider.getToolTipText();
        }
        else if (name.equalsIgnoreCase("upper")) {
            value = Integer.toString(slider.getMaximum());
        }
        else if (name.equalsIgnoreCase("value")) {
            value = Integer.toString(slider.getValue());
        }
        else if (name.equalsIgnoreCase("visible")) {
            value = String.valueOf(slider.isVisible());
        }
        else if (name.equalsIgnoreCase("reference")) {
            // reference and name are not JSlider properties, so they come from the element's
            // attributes.
            value = getAttribute("reference");
        }
        else if (name.equalsIgnoreCase("name")) {
            // The name falls back to the reference and then to "unknown": with no name and
            // reference "s1" the result is "s1", and with neither it is "unknown".
            value = getAttribute("name");
            if (value == null || value.equals("")) {
            value = getAttribute("reference");
            if (value == null || value.equals("")) {
                    value = "unknown";
            }
            }
        }
        else {
            // Any name outside the list above, including onchange, is reported as
            // ParameterNotFoundException.
            throw new ParameterNotFoundException(this, name);
        }

        assert value != null;

        // A null value, which the reference branch can produce if that attribute is absent, is
        // reported as ParameterAccessException.
        if (value == null) {
            throw new ParameterAccessException(this, name);
        }
        else {
            // before we return the string, we have to ensure that it is clean XML
            return MapletContext.makeStringXMLClean(value);       
        }
    }

    /**
     * setParameter
     */
    public void setParameter(String name, String value)
        throws ComponentAccessException, ParameterNotFoundException,
               TypeMismatchException, IllegalValueException {

        int temp = 0;

        assert name != null;
        assert value != null;

        try {
            
            // Unlike createJComponent, each change is applied to the existing component and
            // checked against its current state rather than against the original attributes.
            JSlider slider = (JSlider)getJComponent();
            if (name.equalsIgnoreCase("background")) {
                slider.setBackground(ElementAttributes.stringToColor(value));
            }
            else if (name.equalsIgnoreCase("continuousupdate")) {
                // Changing continuousUpdate affects the listener from its next event, because it
                // reads the field on each call.
                continuousUpdate = ElementAttributes.stringToBoolean(value);
            }
            else if (name.equalsIgnoreCase("enabled")) {
                slider.setEnabled(ElementAttributes.stringToBoolean(value));
            }
            else if (name.equalsIgnoreCase("filled")) {
                slider.setPaintTrack(ElementAttributes.stringToBoolean(value));
            }
            else if (name.equalsIgnoreCase("foreground")) {
                slider.setForeground(ElementAttributes.stringToColor(value));
            }
            else if (name.equalsIgnoreCase("lower")) {
                temp = 0;
                try {
                    // As in createJComponent, non-integer text becomes a TypeMismatchException
                    // that names the parameter.
                    temp = Integer.parseInt(value);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "lower", "INTEGER");
                }
                // The new lower bound is checked against the slider's current maximum: with
                // maximum 10, "10" is rejected and "9" is accepted.
                if (temp >= slider.getMaximum()) {
                    throw new IllegalValueException(" Lower value must be smaller than Upper.");
                }
                slider.setMinimum(temp);
            }
            else if (name.equalsIgnoreCase("majorticks")) {
                temp = 0;
                try {
                    temp = Integer.parseInt(value);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "majorticks", "INTEGER");
                }
                // As in createJComponent, only negative spacings are rejected and 0 is allowed.
                if (temp < 0) {
                    throw new IllegalValueException("The major tick spacing must be positive.");
                }
                slider.setMajorTickSpacing(temp);
            }
            else if (name.equalsIgnoreCase("minorticks")) {
                temp = 0;
                try {
                    temp = Integer.parseInt(value);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "minorticks", "INTEGER");
                }
                if (temp < 0) {
                    throw new IllegalValueException("The minor tick spacing must be positive.");
                }
                slider.setMinorTickSpacing(temp);
            }
            else if (name.equalsIgnoreCase("orientation")) {
                if (value.equalsIgnoreCase("horizontal")) {
                    slider.setOrientation(JSlider.HORIZONTAL);
                }
                else if (value.equalsIgnoreCase("vertical")) {
                    slider.setOrientation(JSlider.VERTICAL);
                }
                else {
                    throw new IllegalValueException("The orientation must be either HORIZONTAL or VERTICAL.");
                }
            }
            else if (name.equalsIgnoreCase("showlabels")) {
                slider.setPaintLabels(ElementAttributes.stringToBoolean(value));
            }
            else if (name.equalsIgnoreCase("showticks")) {
                slider.setPaintTicks(ElementAttributes.stringToBoolean(value));
            }
            else if (name.equalsIgnoreCase("snapticks")) {
                slider.setSnapToTicks(ElementAttributes.stringToBoolean(value));
            }
            else if (name.equalsIgnoreCase("tooltip")) {
                // An empty string clears the tooltip rather than setting empty text; unlike
                // createJComponent, no __newline__ replacement or HTML wrapping is done here.
                slider.setToolTipText(value.equals("") ? null : value);
            }
            else if (name.equalsIgnoreCase("upper")) {
                temp = 0;
                try {
                    temp = Integer.parseInt(value);
                }
                catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "upper", "INTEGER");
                }
                // The new upper bound must be above the current minimum: with minimum 0, "0" is
                // rejected and "1" is accepted.
                if (temp <= slider.getMinimum()) {
                    throw new IllegalValueException("Upper value must be greater than lower.");
                }
                slider.setMaximum(temp);
            }
            else if (name.equalsIgnoreCase("value")) {

                // Parsing, range checking, setting the lockout and calling setValue all happen
                // under the lock shared with the listener, so the listener sees the lockout that
                // goes with this change.
                synchronized (lock) {
                    temp = 0;
                    try {
                        temp = Integer.parseInt(value);
                    }
                    catch (NumberFormatException nfe) {
                        throw new TypeMismatchException(this, "value", "INTEGER");
                    }
                    // The range check uses the slider's current bounds and includes both ends.
                    if (temp < slider.getMinimum() || temp > slider.getMaximum()) {
                        throw new IllegalValueException("The value (" + temp + ") of the slider must be between "
                                                        + slider.getMinimum() + " and " + slider.getMaximum() + ".");
                    }
                    // setValue notifies listeners only if the value actually changes. Setting the
                    // current value fires no event, so the lockout is set only for a real change.
                    updateLockout = (temp != slider.getValue());
                    // setValue notifies the ChangeListener on this same thread while the lock is
                    // still held; Java monitors are reentrant, so the listener can enter its
                    // synchronized block, where it records the new value but skips the action and
                    // clears the lockout.
                    slider.setValue(temp);
                }
            }
            else if (name.equalsIgnoreCase("visible")) {
                slider.setVisible(ElementAttributes.stringToBoolean(value));
            }
            else {
                throw new ParameterNotFoundException(this, name);
            }
        }
        catch (IllegalValueException ive) {
            // An IllegalValueException from any branch is rethrown as a new IllegalValueException
            // carrying only its localized message.
            throw new IllegalValueException(ive.getLocalizedMessage());
        }
    }


    /******************Begin Static Methods*******************/

    public static String getAbbreviatedName() {

        // Returns the short element name, which matches the Slider tag named in the class comment.
        return "Slider";
    }

    public static Attribute[] getAttributes() {

        // The entries list the same attribute names that createJComponent reads; lower and upper,
        // the two attributes it requires, are the only ones with 0 as the fourth argument instead
        // of 1, and the last argument gives default text such as "0" for lower and "10" for upper.
        return new Attribute[] {
            new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("continuousupdate", "truefalse", null, 1, null, "false"),
            new Attribute("enabled", "truefalse", null, 1, null, "true"),
            new Attribute("filled", "truefalse", null, 1, null, "false"),
            new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
            new Attribute("lower", "integer", null, 0, null, "0"),
            new Attribute("majorticks", "posint", null, 1, null, null),
            new Attribute("minorticks", "posint", null, 1, null, null),
            new Attribute("name", null, null, 1, null, null),
            new Attribute("onchange", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("orientation", "{identical(horizontal),identical(vertical)}", null, 1, null, "horizontal"),
            new Attribute("reference", null, "ID", 1, null, null),
            new Attribute("showlabels", "truefalse", null, 1, null, "true"),
            new Attribute("showticks", "truefalse", null, 1, null, "true"),
            new Attribute("snapticks", "truefalse", null, 1, null, "true"),
            new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("upper", "integer", null, 0, null, "10"),
            new Attribute("value", "integer", null, 1, null, "0"),
            new Attribute("visible", "truefalse", null, 1, null, "true")
        };
    }

    public static String getMapleProcedure() {

        // Returns the Maple procedure name that goes with this element.
        return "Maplets:-Tools:-Elements:-Slider";
    }

    /******************End Static Methods*********************/

}
