package com.tallezo.pen.component;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.PenToolSet;
import com.tallezo.util.RuntimePlatform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This panel contains widgets that control options for the eraser.  These options include
 * the style of eraser (block or stroke) and the size of the erasing tip.
 */
public class EraserOptionsPanel
    extends JPanel
    implements G2DToolUpdateListener
{

    private PenInputTool drawingContext = null;
    private PenToolSet settings = null;

    private JComboBox styleCombo = null;
    private JSpinner widthSpinner = null;
    private SpinnerNumberModel widthModel = null;

    /**
     * Creates and initializes a panel for holding eraser options.
     */
    public EraserOptionsPanel(PenInputTool penDrawingContext)
    {
        super(new GridBagLayout());

        // The context comes first so settings exist. refresh runs after buildLayout because it
        // returns early while widthModel is null.
        this.setDrawingContext(penDrawingContext);
        this.buildLayout();
        this.refresh();
    }


    /**
     * Sets the drawing context with which this panel should be associated and registers
     * this panel as a listener of its tool set.
     *
     * @param context the drawing context with which the panel should be associated
     */
    public void setDrawingContext( PenInputTool context )
    {
        // Passing the current context again does not register a second time. A null context throws
        // when its tool set is read.
        if( context != this.drawingContext )
        {
            if( this.drawingContext != null )
            {
                // Unregister from the old tool set before settings is replaced.
                this.settings.removeToolUpdateListener( this );
            }
            this.drawingContext = context;
            this.settings = (PenToolSet)this.drawingContext.getToolContext();
            this.settings.addToolUpdateListener( this );
        }
    }




    /**
     * Updates the values shown on the pen options panel.
     */
    public void refresh()
    {
        if( this.drawingContext == null || this.widthModel == null )
        {
            return;
        }

        int width = this.settings.getStrokeWidth();
        // When the value differs, the model fires a change that reaches applyWidth, which writes
        // the same width back to settings.
        this.widthModel.setValue( new Integer( width ) );
        // Eraser width 2 selects "Block" and 1 selects "Stroke", the inverse of applyStyle; any
        // other value leaves the combo unchanged.
        switch( this.settings.getEraserWidth() )
        {
            case 1:
                styleCombo.setSelectedIndex(1);
                break;

            case 2:
                styleCombo.setSelectedIndex(0);
                break;
        }

    }




    /**
     * Creates the widgets displayed to the user and packages them into a panel.
     */
    private void buildLayout()
    {
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;

        // Set up a combo box that allows the user to change style
        this.styleCombo = new JComboBox( new String[] {"Block", "Stroke"} );
        // The style is applied only when the popup closes, and that includes a cancelled popup.
        this.styleCombo.addPopupMenuListener( new PopupMenuListener()
            {
                public void popupMenuCanceled( PopupMenuEvent e ) { /* do nothing */ }
                public void popupMenuWillBecomeInvisible( PopupMenuEvent e )
                {
                    EraserOptionsPanel.this.applyStyle();
                }
                public void popupMenuWillBecomeVisible( PopupMenuEvent e ) { /*do nothing */ }
            });
        this.styleCombo.setToolTipText( "Choose an eraser style" );
        this.add( this.styleCombo, constraints );
        constraints.gridx++;

        // Add some space to separate the combo box from the spinner/text field
        this.add( PenColors.createSeparatorSpace(), constraints );
        constraints.gridx++;

        // Allow the user to choose a width; the upper bound depends on the platform.
        this.widthModel = new SpinnerNumberModel( 12, 2, RuntimePlatform.isWindows() ? 32 : 128, 4 );
        this.widthSpinner = new JSpinner( this.widthModel );
        this.widthSpinner.addChangeListener( new ChangeListener()
            {
                public void stateChanged( ChangeEvent e ) { EraserOptionsPanel.this.applyWidth(); }
            } );
        this.add( this.widthSpinner, constraints );
        constraints.gridx++;

        // Add the units to the end of the spinner.
        this.add( new JLabel( " pt" ), constraints );
    }



    /**
     * Applies the eraser style (block/stroke) shown as having been selected in the options panel.
     */
    private void applyStyle()
    {
        // Index 0 ("Block") stores 2, index 1 ("Stroke") stores 1.
        switch( this.styleCombo.getSelectedIndex() )
        {
            case 0:
                this.settings.setEraserWidth( 2 );
                break;

            case 1:
                this.settings.setEraserWidth( 1 );
                break;
        }
    }


    /**
     * Applies the eraser width shown in the options panel.
     */
    private void applyWidth()
    {
        // Runs on every spinner change, including those made by refresh.
        this.settings.setStrokeWidth( widthModel.getNumber().intValue() );
    }



    /**
     * Selection of the pen is irrelevant.
     */
    public void toolChanged( WmiController provider, int index )
    {
        // do nothing
    }

    /**
     * A style change of the eraser indicates that we should update the options panel so that it
     * has all the correct values when/if we redisplay it.
     */
    public void toolStyleChanged( WmiController provider, int index )
    {
        // Index 2 is the eraser; a change to any other tool leaves the panel as it is.
        if( index == 2 )
        {
            this.refresh();
        }
    }

    public void stylesUpdated()
    {
        // do nothing
    }

}
