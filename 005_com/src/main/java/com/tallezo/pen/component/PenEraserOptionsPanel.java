package com.tallezo.pen.component;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenToolContext;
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
 * A panel that contains the controls used to set the eraser options.
 */
public class PenEraserOptionsPanel extends JPanel implements G2DToolUpdateListener{

    private static final long serialVersionUID = 0;

    private PenDrawingContext settings = null;
    private PenToolContext tc = null;
    /**
     * The combo box used to set the eraser mode between stroke and block mode.
     */
    private JComboBox modeComboBox = null;
    /**
     * The spinner used to set the current eraser size.
     */
    private JSpinner spinner = null;
    /**
     * The spinner model for {@link #spinner}.
     */
    private SpinnerNumberModel spinnerModel = null;


    /**
     * The drawing context is set first so the tool context exists. Until addComponents has created
     * the spinner model, update() does nothing, so the final update() is what fills the controls.
     */
    public PenEraserOptionsPanel(PenDrawingContext settings){
		super( new GridBagLayout() );
        this.setDrawingContext(settings);
        this.addComponents();
        this.update();
    }

    /**
     * Sets the drawing context that this panel should use to store it's
     * settings.
     *
     * @param settings
     *        The drawing context to be used.
     */
    public void setDrawingContext( PenDrawingContext settings ){
        // Passing the same context again does nothing, so the listener is never registered twice.
        // settings must not be null, because its tool context is read straight away.
        if ( settings != this.settings ){
            // Detach from the old tool context before switching, so it stops calling update() on
            // this panel.
            if ( this.settings != null ){
                tc.removeToolUpdateListener( this );
            }
            this.settings = settings;
            this.tc = (PenToolContext)this.settings.getToolContext();
            this.tc.addToolUpdateListener( this );
        }
    }


    private void addComponents(){
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;


        // Add the erase mode selector
        this.modeComboBox = new JComboBox( new String[]{"Block", "Stroke"} );
		// The mode is written back only when the list closes. update() can therefore call
		// setSelectedIndex without pushing the value back into the tool context.
		this.modeComboBox.addPopupMenuListener( new EraserPanelDropDownListener() );
        this.modeComboBox.setToolTipText( "Choose an eraser style" );
		this.add( this.modeComboBox, c );

        c.gridx++;

        // Add a separator to put some space between the buttons
		this.add(PenComponentConstants.createHorizontalToolbarSeparator(), c );

        c.gridx++;

        // Add a spinner to set the size
        this.spinnerModel = new SpinnerNumberModel( 12, 2, RuntimePlatform.isWindows() ? 32 : 128, 4);
        this.spinner = new JSpinner(this.spinnerModel);
        this.spinner.addChangeListener(new EraserPanelChangeListener());
        this.add(this.spinner, c);

        c.gridx++;

        this.add( new JLabel(" pt"), c );
    }


    /**
     * Updates the values stored in components whithin the panel.
     */
    public void update(){
        if ( this.settings != null && this.spinnerModel != null ){
            // Grab the eraser size
            int size = this.tc.getEraserSize();
            // This fires the spinner's change listener when the value differs, which writes the
            // same size back to the tool context.
            this.spinnerModel.setValue( new Integer( size ) );

            // Grab the eraser mode (1 = stroke, 2 = block)
            switch ( this.tc.getEraserMode() ){
                case 1:
                    this.modeComboBox.setSelectedIndex( 1 );
                    break;

                case 2:
                    this.modeComboBox.setSelectedIndex( 0 );
                    break;

            }
        }
    }


    /**
     * Sets the eraser mode in the tool settings to the value
     * set by the GUI.
     */
    private void writeToEraserTypeSettings(){
        // This is the inverse of the mapping in update(). With no selection (-1), nothing is
        // written.
        switch ( this.modeComboBox.getSelectedIndex() ){
            case 0:
                this.tc.setEraserMode(2);
                break;

            case 1:
                this.tc.setEraserMode(1);
                break;
        }
    }


    /**
     * Sets the size in the tool settings to the value
     * set by the GUI.
     */
    private void writeToSizeSettings(){
        // Change the eraser size in the tool context
        this.tc.setEraserSize( this.spinnerModel.getNumber().intValue() );
    }


    /**
     * Releases all the resources held by this object.
     */
    public void release(){
        // This must be called when the panel is discarded, otherwise the tool context keeps
        // notifying it.
        this.tc.removeToolUpdateListener( this );
    }


    public void toolChanged( WmiController controller, int index ) {
        // Not interested...
    }


    public void toolStyleChanged( WmiController controller, int index ) {
        // Refresh when the eraser tool's style changes
        if ( index == 2 ){
            this.update();
        }
    }


    public void stylesUpdated() {
        // We don't care...
    }


    /**
     * Listens for changes to the selection of the drop-down list
     * allowing the user to choose the eraser mode.
     */
    private class EraserPanelDropDownListener implements PopupMenuListener{

        /**
         * This fires on every close, so the current selection is written even when it did not
         * change.
         */
        public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) {
            PenEraserOptionsPanel.this.writeToEraserTypeSettings();
        }


        // Unused functions
        public void popupMenuCanceled( PopupMenuEvent e ) {}
        public void popupMenuWillBecomeVisible( PopupMenuEvent e ) {}
    }


    /**
     * Listens for changes to the eraser size spinner and
     * writes the new size to the tool context.
     */
    private class EraserPanelChangeListener implements ChangeListener{

        /**
         * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
         */
        public void stateChanged( ChangeEvent e ) {
            // This runs for every value change, including each arrow step and values set by
            // update().
            PenEraserOptionsPanel.this.writeToSizeSettings();
        }
    }

}
