/*
 * Provides a toolbar panel that edits one float value through an optional label or SVG icon, a
 * whole-number text field and a set of stepper arrows. The value is held in ctrlValue. Typed text
 * reaches it through WmiEditHandler, when the field commits or the user presses Enter, and arrow
 * clicks reach it through stepNotify. In both cases the value is clamped by the format delegate if
 * there is one. updateValueDisplay then rewrites the field with the rounded value and, when asked,
 * notifies every registered WmiToolBarSpinTarget with this control's id. setControlValue(float)
 * updates the value without notifying.
 */
package com.tallezo.mathdoc.components;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WmiToolBarSpinControl
    extends JPanel
    implements WmiComponent ,
               WmiStepperTarget
{
    private static final long serialVersionUID = 0L;
    /**
     * This value is passed as the size to the stepper and to the icon loader.
     */
    public final static int DEFAULT_ICON_SIZE = 1;

    private int ctrlId = -1;
    private int ctrlSize = 0;
    private String ctrlLabel = null;
    private String ctrlIcon = null;
    private float ctrlValue = 0.0f;
    /**
     * Each arrow click moves the value by this amount before clamping.
     */
    private float ctrlStepSize = 1.0f;
    private JLabel myLabel = null;
    private JFormattedTextField myTextField = null;
    private WmiStepperControl myStepper = null;
    private WmiNumFormatDelegate myFmtDelegate = null;
    /**
     * One handler listens to the text field for both Enter presses and committed value changes.
     */
    private WmiEditHandler editHandler = new WmiEditHandler();
    private List<WmiToolBarSpinTarget> targets = new ArrayList<WmiToolBarSpinTarget>();

    private class WmiEditHandler
        implements ActionListener ,
                   PropertyChangeListener
    {
        public void actionPerformed(ActionEvent evt) {
            // A committed edit has already been synchronized by propertyChange.
            if( !myTextField.getText().equals( Integer.toString( Math.round( ctrlValue ) ) ) ) {
                synchronizeValueWithDisplay();
            }
        }

        public void propertyChange(PropertyChangeEvent evt) {
            // The formatted field fires "value" when an edit is committed; the raw text is then
            // parsed again as a float.
            if( "value".equals( evt.getPropertyName() ) ) {
                synchronizeValueWithDisplay();
            }
        }
    }

    //
    //  Constructor
    //
    public WmiToolBarSpinControl(int id, int size,
                                 String labelText, String iconLocation, String iconName,
                                 int preferredWidth)
    {
        super();

        //
        //  Remember the Id and size
        //
        ctrlId = id;
        ctrlSize = size;
        ctrlLabel = labelText;
        ctrlIcon = iconLocation;

        //
        //  Set up layout
        //
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        // add the label (optional)
        if( labelText != null || iconLocation != null ) {
            // Label text takes priority; the icon is loaded only when no text is given, and a
            // missing icon leaves the label empty.
            myLabel = new JLabel();
            if( labelText != null ) {
                myLabel.setText( labelText );
            } else {
                ImageIcon icon = WmiComponentUtil.getImageIconFromSVG( iconLocation, iconName, size );
                if ( icon != null ) {
                    myLabel.setIcon( icon );
                }
            }
            add(myLabel);
            add( Box.createHorizontalStrut( 5 ) );
        }

        // add the text field
        NumberFormat nf = NumberFormat.getNumberInstance();
        // With zero fraction digits the formatter shows and accepts whole numbers only.
        nf.setMinimumFractionDigits( 0 );
        nf.setMaximumFractionDigits( 0 );
        myTextField = new JFormattedTextField(nf);
        myTextField.setHorizontalAlignment(JFormattedTextField.CENTER);
        myTextField.setPreferredSize(new Dimension(preferredWidth, 20));
        // The maximum size keeps BoxLayout from stretching the field past its preferred width or
        // the 20-pixel height.
        myTextField.setMaximumSize(new Dimension(preferredWidth, 20));
        myTextField.addActionListener( editHandler );
        myTextField.addPropertyChangeListener( editHandler );
        add(myTextField);
        add( Box.createHorizontalStrut( 5 ) );

        // add the stepper arrows
        myStepper = new WmiStepperControl(size);
        add(myStepper);
        // Registering as the stepper's target routes arrow clicks to stepNotify.
        myStepper.addTarget(this);

        // This shows "0"; the notification goes to a target list that is still empty.
        updateValueDisplay();
    }

    public WmiToolBarSpinControl(int id, int size)
    {
        this(id, size, null, null, null, 45);
    }

    public WmiToolBarSpinControl(int id)
    {
        this(id, DEFAULT_ICON_SIZE, null, null, null, 45);
    }

    public WmiToolBarSpinControl(int id, int size, String labelText, String iconLocation, String iconName)
    {
        this(id, size, labelText, iconLocation, iconName, 45);
    }

    public WmiToolBarSpinControl()
    {
        this(-1, DEFAULT_ICON_SIZE, null, null, null, 45);
    }

    //
    //  Public interface
    //
    public void setFormatDelegate(WmiNumFormatDelegate fmt)
    {
        myFmtDelegate = fmt;
        // This redisplays the value and notifies targets, although the delegate clamps only on the
        // next set or step.
        updateValueDisplay();
    }

    public WmiNumFormatDelegate getFormateDelegate()
    {
        return myFmtDelegate;
    }

    public void setControlValue(float val, boolean reEntrant)
    {
        if( myFmtDelegate != null ) {
            ctrlValue = myFmtDelegate.rangeClamp(val);
        } else {
            ctrlValue = val;
        }
        // Only reEntrant true notifies targets, so callers choose whether a programmatic change is
        // broadcast.
        updateValueDisplay(reEntrant);
    }

    public void setControlValue(float val)
    {
        setControlValue(val, false);
    }

    public float getControlValue()
    {
        try {
            // commitEdit pushes pending typed text through the formatter, which fires the "value"
            // change handled above if the value differs; a parse failure is ignored, and the last
            // value is returned.
            myTextField.commitEdit();
        } catch (ParseException e) { }
        return ctrlValue;
    }

    public void synchronizeValueWithDisplay() {
        try {
            // Text that parseFloat rejects, such as empty text, goes to the catch branch.
            float value = Float.parseFloat( myTextField.getText() );
            setControlValue( value, true /* reentrant */ );
        } catch (NumberFormatException nfe ) {
            // just set to the current value
            setControlValue( ctrlValue, false );
        }
    }

    //
    //  Private display update
    //
    private void updateValueDisplay(boolean reentrant)
    {
        // Math.round rounds halves upward, so 2.5 shows as "3" and -2.5 as "-2", while ctrlValue
        // keeps its fraction.
        myTextField.setText(Integer.toString(Math.round(ctrlValue)));

        if (reentrant) {
            notifyTargets(ctrlValue);
        }
    }

    private void updateValueDisplay()
    {
        updateValueDisplay(true);
    }

    //
    //  Notification implementation
    //
    public void addTarget(WmiToolBarSpinTarget target)
    {
        // Adding a target twice has no effect, so each target is notified once per change.
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(WmiToolBarSpinTarget target)
    {
        targets.remove(target);
    }

    private void notifyTargets(float value)
    {
        for (WmiToolBarSpinTarget target : targets) {
            // The id lets one target tell apart several spin controls.
            target.valueChangeNotify(ctrlId, value);
        }
    }

    //
    //  Implement WmiComponent
    //
    public void dispose()
    {
    }

    //
    //  Implement WmiStepperTarget
    //
    public void stepNotify(int id, int step)
    {
        // Committing first makes typed but unconfirmed text the base of the step.
        try { myTextField.commitEdit(); }
        catch (ParseException e) { }

        // A step of exactly 1 increments the value; any other step decrements it.
        if (step == 1) {
            ctrlValue += ctrlStepSize;
        } else {
            ctrlValue -= ctrlStepSize;
        }

        if( myFmtDelegate != null ) {
            ctrlValue = myFmtDelegate.rangeClamp(ctrlValue);
        }
        updateValueDisplay();
    }

    //
    //  Enable
    //
    public void setEnabled(boolean state)
    {
        // The label is null when neither text nor an icon location was given.
        if( myLabel != null ) {
            myLabel.setEnabled(state);
        }
        myStepper.setEnabled(state);
        myTextField.setEnabled(state);
        super.setEnabled(state);
    }
}
