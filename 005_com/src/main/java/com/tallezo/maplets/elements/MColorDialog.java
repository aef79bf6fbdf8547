/*
 * Wraps a Swing JColorChooser in a non-modal dialog configured from a maplet element's attributes,
 * and records the color the user picks. createJDialog resolves the onapprove and oncancel MAction
 * references, seeds the chooser with the value color, and builds the dialog with one listener per
 * button. It then applies size and resizability. Both button listeners store the chooser's current
 * color in selectionValue, run their action if any, and dispose and release the dialog; closing
 * the window disposes and releases it too. getParameter and setParameter act on the dialog from
 * getJDialog, and dispose drops the chooser, actions and stored color.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

/**
 * MColorDialog is the maplet element for a color chooser dialog.
 *
 */

public class MColorDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable
{
    private final static String category = "maplets.elements.MColorDialog";

    /**
     * Resolved in createJDialog; when an attribute is empty the action stays null and that button
     * only stores the color and closes.
     */
    private MAction onApproveAction = null;
    private MAction onCancelAction = null;
    protected JColorChooser chooser = null;
    // save for later retrieval
    String selectionValue;
    /**
     * Shared by createJDialog, the window listener and the button listeners, which read this field
     * when they fire rather than when they are built. selectionValue above is written only by the
     * button listeners and cleared by dispose; it stays null until a button is pressed.
     */
    JDialog theDialog;


    @Override
    protected JDialog createJDialog(Component parent) throws ComponentAccessException {

        // Title stays empty only when the attribute is null; any string read, even an empty one,
        // is used as is.
        String title = "";

        chooser = new JColorChooser();

	    Color theColor = Color.white;

        try {
            String theString = getAttribute("title");
            if (theString != null){
                title = theString;
            }

            // ONAPPROVE
            String theOnApprove = getAttribute("onapprove");
            if (ElementAttributes.isAttributeNonEmpty(theOnApprove)) {
                MapletElement action = getMapletContext().getElement(theOnApprove);
                // A reference the context does not resolve, or resolves to a non-action element,
                // is a type mismatch; oncancel gets the same check below.
                if (action == null || !(action instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove",
                                                    "Action element");
                }

                assert(action != null && action instanceof MAction);
                this.onApproveAction = (MAction)action;
            }

            // ONCANCEL
            String theOnCancel = getAttribute("oncancel");
            if (ElementAttributes.isAttributeNonEmpty(theOnCancel)) {
                MapletElement action = getMapletContext().getElement(theOnCancel);
                if (action == null || !(action instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel",
                                                    "Action element");
                }

                assert(action != null && action instanceof MAction);
                this.onCancelAction = (MAction)action;
            }

	        String theValue = getAttribute("value");
	        // An absent value keeps white, and an unparsable color string also falls back to white
	        // rather than failing the dialog.
	        if (theValue != null && theValue != ""){
		        try {
			        theColor = ElementAttributes.stringToColor(theValue);
		        } catch (IllegalValueException e) {
			    // fall back to white on an invalid color
			        theColor = Color.white;
    		    }
	        }
	        chooser.setColor(theColor);

	        // The third argument false makes the dialog non-modal. getActionListener runs before
	        // theDialog is assigned, which is why the listeners refer to the field: by the time a
	        // button is pressed it holds this dialog.
	        theDialog = JColorChooser.createDialog(parent,
                                               title,
                                                false,
                                               chooser,
                                               getActionListener(this.onApproveAction),
                                               getActionListener(this.onCancelAction));

            // HEIGHT
            theString = getAttribute("height");
            // Height and width are applied separately against the size createDialog gave the
            // dialog. For example, height 300 then width 400 on a 450 by 350 dialog gives 450 by
            // 300, then 400 by 300. Non-integer text is a type mismatch; zero or a negative number
            // is an illegal value.
            if (ElementAttributes.isAttributeNonEmpty(theString)) {


                int height = 0;
                try {
                    height = Integer.parseInt(theString);
                } catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }

                if (height <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }

                theDialog.setSize(theDialog.getWidth(), height);

            }


            // WIDTH
            theString = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(theString)) {

                int width = 0;
                try {
                    width = Integer.parseInt(theString);
                } catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }

                if (width <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }

                theDialog.setSize(width, theDialog.getHeight());

            }


            // RESIZABLE
            theString = getAttribute("resizable");
            if (ElementAttributes.isAttributeNonEmpty(theString)) {
                boolean resizable = ElementAttributes.stringToBoolean(theString, true);
		theDialog.setResizable(resizable);

            }



        } catch (ExecutionException execE) {
            // An ExecutionException here aborts creation before the window listeners are attached,
            // and surfaces as ComponentAccessException.
            throw new ComponentAccessException(execE.getLocalizedMessage());
        }


                // release the dialog when it is closed, and let the MapletContext listen for window events.
        theDialog.addWindowListener(new WindowAdapter(){
	        // Disposing and then releasing on close does what the button listeners do, so a window
	        // close ends the dialog the same way, only without running an action or storing a
	        // color.
	        @Override
	        public void windowClosing(WindowEvent winEvt){
		        theDialog.dispose();
		        releaseDialog();
	        }
        });
        // The maplet context is registered as a second window listener, so it receives this
        // dialog's window events alongside the disposal above.
        theDialog.addWindowListener(getMapletContext());


        return theDialog;
    } // end createJDialog():JDialog

    // builds a listener that stores the chosen color, runs the action and closes the dialog
    private ActionListener getActionListener(final MAction theAction) {
        ActionListener listener = null;

        listener = new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent evt) {
                // The color is captured for Cancel as well as OK, since both buttons use this
                // listener; colorToString gives the string form that getParameter returns for
                // value.
                selectionValue = ElementAttributes.colorToString(chooser.getColor());

                if (theAction != null) {
                    theAction.execute(false);
                }
                // The action runs before disposal, so a value read during the action already holds
                // the color just chosen.
                theDialog.dispose();
                releaseDialog();
            }
        };


        return listener;
    }

    @Override
    public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        JDialog dlg = null;
        String theValue = null;
        assert(name != null);

        // Every branch but value, reference and name reads the dialog returned by getJDialog with
        // no parent. Value reports the color stored by the last button press, or an empty string
        // before any press or after dispose.
        dlg = getJDialog((Component)null);
        if (name.equalsIgnoreCase("title")) {
            theValue = dlg.getTitle();
        } else if (name.equalsIgnoreCase("enabled")) {
            theValue = String.valueOf(dlg.isEnabled());
        } else if (name.equalsIgnoreCase("height")) {
            theValue = String.valueOf(dlg.getHeight());
        } else if (name.equalsIgnoreCase("resizable")) {
            theValue = String.valueOf(dlg.isResizable());
        } else if (name.equalsIgnoreCase("visible")) {
            theValue = String.valueOf(dlg.isVisible());
        } else if (name.equalsIgnoreCase("width")) {
            theValue = String.valueOf(dlg.getWidth());
        } else if (name.equalsIgnoreCase("value")) {
            theValue = (this.selectionValue == null ? "" : this.selectionValue);
        } else if (name.equalsIgnoreCase("reference")) {
            theValue = this.getAttribute("reference");
        } else if (name.equalsIgnoreCase("name")) {
            theValue = this.getAttribute("name");
	        // Name falls back to the reference attribute and then to the literal unknown.
	        if (theValue == null || theValue == "") {
		        theValue = this.getAttribute("reference");
		        if (theValue == null || theValue == "") {
		            theValue = "unknown";
		        }
	        }

        } else {
            // Unlike in setParameter, the unknown name is passed wrapped in double quotes.
            throw new ParameterNotFoundException(this, "\"" + name + "\"");
        }

        assert(theValue != null);
        if (theValue == null) {
            throw new ParameterAccessException(this, name);
        }

        return (MapletContext.makeStringXMLClean(theValue));
    } // end getParameter(String):String




    @Override
    public void setParameter(String name, String value) throws ComponentAccessException,
                                                               ParameterNotFoundException,
                                                               TypeMismatchException,
                                                               IllegalValueException
    {
        assert(name != null);
        assert(value != null);
        JDialog dlg = null;

        dlg = getJDialog((Component)null);

        // Value, reference and name are readable but not writable here; they reach the else branch
        // and raise ParameterNotFoundException.
        if (name.equalsIgnoreCase("title")) {
            dlg.setTitle(value);
        } else if (name.equalsIgnoreCase("enabled")) {

            dlg.setEnabled(ElementAttributes.stringToBoolean(value));

        } else if (name.equalsIgnoreCase("height")) {


            // Validation matches createJDialog: non-integer text is a type mismatch and zero or
            // less is illegal; only the height changes and the current width is kept.
            int height = 0;
            try {
                height = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }

            if (height <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }

            dlg.setSize(dlg.getWidth(), height);

        } else if (name.equalsIgnoreCase("resizable")) {

            boolean resizable = ElementAttributes.stringToBoolean(value);
            dlg.setResizable(resizable);

        } else if (name.equalsIgnoreCase("visible")) {

            // Only hiding a showing dialog is acted on; a true value, or false on an already
            // hidden dialog, leaves it unchanged. The WINDOW_CLOSING event runs the windowClosing
            // handler from createJDialog, which disposes and releases the dialog.
            if (dlg.isVisible() && !ElementAttributes.stringToBoolean(value)){
                // fire a window-closing event - the dialog ends up being disposed just as if the user clicked the dialog's close window button
                dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));

                // also set the visible value to match the argument
                dlg.setVisible(ElementAttributes.stringToBoolean(value));
            }

        } else if (name.equalsIgnoreCase("width")) {


            // Same checks as height; only the width changes and the current height is kept.
            int width = 0;
            try {
                width = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }

            if (width <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }

            dlg.setSize(width, dlg.getHeight());



        } else {
            throw new ParameterNotFoundException(this, name);
        }
    } // end setParameter(String, String)




    //--------------------
    // Miscellaneous
    //--------------------

    public static String getAbbreviatedName() {
        return "ColorDialog";
    } // end getAbbreviatedName():String


    public static Attribute[] getAttributes() {
        // Every entry here has 1 as the fourth argument; the defaults in the last position include
        // #FFFFFF for value and false for resizable, while height and width have none.
        Attribute[] attributeList = {
            new Attribute("enabled", "truefalse", null,
                          1, null, "true"),
            new Attribute("height", "posint", null,
                          1, null, null),
            new Attribute("name", null, null, 1,
                          null, null),
            new Attribute("onapprove", null, "IDREF", 1,
	                  "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("oncancel", null, "IDREF", 1,
	                  "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference", null, "ID",
                          1, null, null),
            new Attribute("resizable", "truefalse", null,
                          1, null, "false"),
            new Attribute("title", null, null, 1,
	                  "Maplets:-Tools:-Attributes:-string", "Select Color"),
            new Attribute("value", null, null, 1,
	                  "Maplets:-Tools:-Attributes:-color", "#FFFFFF"),
            new Attribute("visible", "truefalse", null,
                          1, null, "true"),
            new Attribute("width", "posint", null,
                          1, null, null),
        };

        return attributeList;
    } // end getAttributes():Attribute[]



    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-ColorDialog";
    } // end getMapleProcedure():String



    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-ColorDialog";
    } // end getMapleCleanUpProcedure():String


    @Override
    public void dispose() {
        // May have already been de-allocated.
        if (this.chooser != null) {
            // removeAll empties the chooser's child components before the reference is dropped.
            // The actions and stored color are cleared next, so getParameter for value then
            // reports an empty string; super.dispose runs last, after this element's own state is
            // gone.
            this.chooser.removeAll();
            this.chooser = null;
        }

        this.onApproveAction = null;
        this.onCancelAction = null;
        this.selectionValue = null;

        super.dispose();
    } // end dispose():void


} // end MColorDialog Class
