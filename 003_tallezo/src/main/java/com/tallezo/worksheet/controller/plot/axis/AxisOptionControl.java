package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.plot.model.option.PlotOption;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * One dialog row made of a label, a "default" radio button, a "custom" radio button and a value
 * control. Subclasses supply the control and convert between it and a PlotOption.
 */
public abstract class AxisOptionControl implements ActionListener
{
    protected JRadioButton defaultRadio = null;
    protected JRadioButton customRadio = null;

    protected JComponent control = null;
    protected boolean controlEnabled = true;
    protected String resourceKey;

    protected WmiResourcePackage bundle = null;

    protected String defaultText = null;

    /**
     * Sets the resourceKey used to load label text and to lookup control items (via {resourceKey}.items)
     */
    public AxisOptionControl( String tag )
    {
        resourceKey = tag;
    }


    /**
     * Creates the control.
     */
    protected abstract JComponent createControl();


    /**
     * Sets a plot model's property based on the control's value.
     */
    protected abstract boolean setFromControl( PlotOption opt )
        throws IllegalValueException;


    /**
     * Applies the default value to a plot model's option.
     */
    public abstract boolean isDefaultOption( PlotOption opt );


    /**
     * Gets a control's value from a plot option.
     */
    public void loadOption( PlotOption opt )
    {
        // A non-null option selects custom and null selects default. The radio buttons only exist
        // after layoutInPanel has run, so this must not be called before it.
        if ( opt != null )
        {
            customRadio.setSelected( true );
        }
        else
        {
            defaultRadio.setSelected( true );
        }
    }


    public WmiResourcePackage getResourceBundle()
    {
        // The bundle is loaded on first use and then reused.
        if ( bundle == null )
        {
            bundle = WmiResourcePackage.getResourcePackage( getBundleName() );
        }
        return bundle;
    }
    /**
     * Returns the name used to store property labels.
     */
    public String getBundleName()
    {
        return "com.tallezo.worksheet.controller.plot.axis.resources.Axis";
    }


    /**
     * Short hand for localization.
     */
    protected String localize( String key )
    {
        String label = key;
        WmiResourcePackage strings = getResourceBundle();
        // Without a bundle the key itself is used as the label.
        if ( strings != null )
        {
            label = WmiDialog.mapResource(strings, key );
        }
        return label;
    }


    /**
     *      Looks up a list of items.
     *           The resource key used to load the items is computed by appending '.items' to the name of the resource tag.
     */
    protected String[] getItems( String key )
    {
        String[] items = null;
        String val = localize( key + ".items" );
        // Items are split on spaces only, so an item cannot contain a space. For example, "x y z"
        // gives three items, and an empty value gives an empty array.
        StringTokenizer toker = new StringTokenizer( val, " " );
        items = new String[ toker.countTokens() ];
        for ( int i = 0; i < items.length; i++ )
        {
            items[ i ] = toker.nextToken();
        }
        return items;
    }


    protected String getDefaultText()
    {
        if ( defaultText == null )
        {
            defaultText = localize( "Default.text" );
        }
        return defaultText;
    }


    public void actionPerformed( ActionEvent evt )
    {
        Object src = evt.getSource();
        if ( src == defaultRadio )
        {
            // Choosing default greys out the value control and choosing custom enables it.
            control.setEnabled( false );
        }
        else if ( src == customRadio )
        {
            control.setEnabled( true );
        }
    }


    protected void updateControlState()
    {
        control.setEnabled( controlEnabled && customRadio.isSelected() );
    }


    /**
     * Gets properties from the control and applies thems to
     * the model.  If the default button is not set this calls
     * setFromControl to update the model.  Otherwise it assigns
     * the default values to the model.
     * @return true if the model data changed otherwise false.
     */
    public boolean applyOption( PlotOption opt )
        throws IllegalValueException
    {
        boolean changed = false;
        // In default mode the subclass writes its default values into the option. The result tells
        // whether the option changed.
        if ( defaultRadio.isSelected() )
        {
            changed = isDefaultOption( opt );
        }
        else
        {
            changed = setFromControl( opt );
        }
        return changed;
    }


    /**
     * Adds the label, the default and custom radio buttons and
     * the control to a new row of the layout.
     */
    public void layoutInPanel( JPanel panel, GridBagConstraints cnstr )
    {
        // The control is created here only when the subclass did not already create it in an
        // initializer.
        if ( control == null )
        {
            control = createControl();
        }
        String labelText = localize( resourceKey + ".title" );
        labelText += ":";
        JLabel label = new JLabel( labelText );

        String dflt = getDefaultText();
        String value = localize( resourceKey + ".default" );
        int len = 0;
        if ( value != null )
        {
            len = value.length();
        }
        // The default value is appended only when it is non-empty. For example, "Default" with
        // value "5" gives "Default (5)".
        if ( value != null && len != 0 )
        {
            dflt += " (" + value + ")";
        }

        // New radio buttons are created on every call and replace any earlier ones. The default
        // button starts selected.
        defaultRadio = new JRadioButton( dflt, true );
        customRadio = new JRadioButton();

        ButtonGroup group = new ButtonGroup();
        group.add( defaultRadio );
        group.add( customRadio );

        defaultRadio.addActionListener( this );
        customRadio.addActionListener( this );

        // Each control takes the next grid row. The label is right-aligned, the default radio is
        // left-aligned with 20 pixels of horizontal padding, the custom radio has no padding, and
        // only the value control stretches to fill extra width.
        cnstr.gridy++;
        cnstr.weightx = 0;
        cnstr.ipadx = 20;
        cnstr.ipady = 3;
        cnstr.fill = GridBagConstraints.NONE;
        cnstr.anchor = GridBagConstraints.EAST;
        panel.add( label, cnstr );
        cnstr.anchor = GridBagConstraints.WEST;

        panel.add( defaultRadio, cnstr );

        cnstr.anchor = GridBagConstraints.EAST;
        cnstr.ipadx = 0;
        panel.add( customRadio, cnstr );

        cnstr.fill = GridBagConstraints.HORIZONTAL;
        cnstr.weightx = 1;
        panel.add( control, cnstr );
    }
}
