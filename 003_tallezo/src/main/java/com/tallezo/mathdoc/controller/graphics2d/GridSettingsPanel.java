/*
 * Builds a Swing panel of grid controls for a canvas model and keeps it in step with the model's
 * attributes in both directions. Each checkbox, spacing field and colour chooser writes one canvas
 * attribute through setCanvasOption, which takes the model's write lock, stores the value and asks
 * the document to update under commandName. refresh reads the same attributes under the read lock
 * and pushes them into the widgets. While it does so it raises updating, so widget callbacks it
 * sets off write nothing back. The widgets must exist before setModel calls refresh, which is why
 * the constructor builds the layout first.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiColorChooserButton;
import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiColorChooserListener;
import com.tallezo.mathdoc.components.SliderField;
import com.tallezo.mathdoc.components.TransparentPanel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GridSettingsPanel extends TransparentPanel {
    private JCheckBox horizGridCheckBox = null;
    private SliderField horizSpacingField = null;
    private JCheckBox vertGridCheckBox = null;
    private SliderField vertSpacingField = null;
    private WmiColorChooserButton gridColorChooser = null;
    private WmiColorChooserButton backgroundColorChooser = null;

    /**
     * May be null; setModel then skips refresh, and beginEdit and endEdit do nothing.
     */
    private WmiModel model;
    /**
     * True only while refresh runs; setCanvasOption ignores every change while it is set.
     */
    private boolean updating = false;
    private WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com/tallezo/mathdoc/controller/graphics2d/resources/G2D");
    /**
     * Names the undoable edits and document updates. It is assigned after setModel in the
     * constructor, so the first refresh runs before it is set; refresh does not read it.
     */
    private String commandName;


    public GridSettingsPanel( WmiColorChooserEyedropperSource colorChooserSelectionListener, WmiModel model, String commandName ) {
        super();
        buildLayout( colorChooserSelectionListener );
        setModel( model );
        this.commandName = commandName;
    }
    public void setModel( WmiModel model ) {
        this.model = model;
        // A null model leaves the widgets as they are rather than clearing them.
        if ( model != null ) {
            refresh();
        }
    }

    private void buildLayout( WmiColorChooserEyedropperSource colorChooserSelectionListener ) {
        setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();

        // -- Use horizontal grid checkbox
        gbc.gridx = 0;
        // gridy starts at 0 and is raised before the first add, so the checkbox goes in row 1 and
        // row 0 stays empty; the EAST anchor is replaced by WEST before it is used.
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        horizGridCheckBox = new JCheckBox( resources.getStringForKey("Show_horiz_grid_checkbox"), false );
        horizGridCheckBox.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                setCanvasOption( "canvas-show-h-grid", Boolean.valueOf(horizGridCheckBox.isSelected()) );

                // The spacing field is enabled only while its grid is shown, the same rule refresh
                // applies when loading.
                horizSpacingField.setEnabled(horizGridCheckBox.isSelected());
            }
        } );
        add( horizGridCheckBox, gbc );

        // -- Horizontal Grid Spacing
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        horizSpacingField = new SliderField( "canvas-grid-h-space", resources.getStringForKey("Spacing_label"), 2.0F, 200.0F, 1.0F );
        horizSpacingField.addChangeListener( new ChangeListener() {
            public void stateChanged( ChangeEvent e ) {
                // The cast truncates the slider value before storing it, so 37.8 is stored as the
                // Integer 37.
                setCanvasOption("canvas-grid-h-space", new Integer( (int)horizSpacingField.getValue() ));
            }
        } );
        horizSpacingField.addToPanel( this, gbc );

        // -- Use vertical axis grid checkbox
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        vertGridCheckBox = new JCheckBox( resources.getStringForKey("Show_vert_grid_checkbox"), false );
        vertGridCheckBox.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                setCanvasOption( "canvas-show-v-grid", Boolean.valueOf(vertGridCheckBox.isSelected()) );

                // As with the horizontal grid, the vertical spacing field is enabled only while
                // the vertical grid is shown.
                vertSpacingField.setEnabled(vertGridCheckBox.isSelected());
            }
        } );
        add( vertGridCheckBox, gbc );

        // -- Vertical Grid Spacing
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        vertSpacingField = new SliderField( "canvas-grid-v-space", resources.getStringForKey("Spacing_label"), 2.0F, 200.0F, 1.0F );
        vertSpacingField.addChangeListener( new ChangeListener() {
            public void stateChanged( ChangeEvent e ) {
                setCanvasOption( "canvas-grid-v-space", new Integer((int)vertSpacingField.getValue()) );
            }
        } );
        vertSpacingField.addToPanel( this, gbc );

        // -- Grid Color
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        add(new JLabel( resources.getStringForKey("Grid_color_label") ), gbc );

        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.anchor = GridBagConstraints.WEST;
        // This left inset of 4 stays on for later adds until the background label resets it to
        // zero.
        gbc.insets = new Insets( 0, 4, 0, 0 );
        gridColorChooser = new WmiColorChooserButton( colorChooserSelectionListener );
        // Each chosen color is applied as a live edit. Starting a selection begins one undoable
        // edit named commandName; finishing or cancelling the selection ends it.
        gridColorChooser.addColorChangeListener( new WmiColorChooserListener() {
            public void colorSelected(Color newColor) {
                setCanvasOption( "canvas-grid-color", newColor );
            }

            public void colorSelectionFinished() {
                endEdit();
            }

            public void colorSelectionStarted() {
                beginEdit();
            }

            public void colorSelectionCanceled() {
                endEdit();
            }
        } );
        add( gridColorChooser, gbc );

        // -- Space between the two color choosers
        gbc.gridx = 0;
        // A row holding only a 4-pixel vertical strut separates the two colour rows.
        gbc.gridy++;
        add( Box.createVerticalStrut( 4 ), gbc );

        // -- Background color
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets( 0, 0, 0, 0 );
        add(new JLabel( resources.getStringForKey("Background_label") ), gbc );
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets( 0, 4, 0, 0 );
        backgroundColorChooser = new WmiColorChooserButton( colorChooserSelectionListener );
        // Uses the same edit bracketing as the grid colour chooser, but writes
        // canvas-background-color.
        backgroundColorChooser.addColorChangeListener( new WmiColorChooserListener() {
            public void colorSelected(Color newColor) {
                setCanvasOption( "canvas-background-color", newColor );
            }

            public void colorSelectionFinished() {
                endEdit();
            }

            public void colorSelectionStarted() {
                beginEdit();
            }

            public void colorSelectionCanceled() {
                endEdit();
            }
        } );
        add( backgroundColorChooser, gbc );
    }

    /*
     * Perform the requested edit on the underlying model.
     */
    private void beginEdit() {
        if ( model != null ) {
            // The edits applied until endEdit form one undo step named commandName.
            model.getDocument().startUndoableEdit(commandName);
        }
    }

    /**
     * Closes the undoable edit opened by beginEdit; both colour choosers call it when a selection
     * finishes and when it is cancelled.
     */
    private void endEdit() {
        if ( model != null ) {
            model.getDocument().endUndoableEdit();
        }
    }

    /**
     * Nothing is written while refresh is running or when the write lock is not granted. Either
     * access exception is reported in a dialog, and the finally block still releases the lock.
     */
    private void setCanvasOption( String attrName, Object value ) {
        // Don't bother logging changes if we're refreshing the UI
        if ( !updating && WmiModelLock.writeLock( model, true ) ) {
            try {
                model.addAttribute( attrName, value );
                // Every change is followed by its own update call, so each change event from a
                // slider or chooser sends a separate update.
                model.getDocument().update(commandName);
            } catch( WmiNoWriteAccessException e ) {
                // Unexpected. Log it and return
                ExceptionDialog.report( e );
            } catch( WmiNoUpdateAccessException e ) {
                // Unexpected. Log it and return
                ExceptionDialog.report( e );
            } finally {
                WmiModelLock.writeUnlock( model );
           }
        }
    }

    public void refresh() {
        // Set before any widget is touched, so listener callbacks set off by setColor, setValue or
        // setSelected skip writing. The outer finally clears it on every exit, including the early
        // return.
        updating = true;
        WmiAttributeSet attr = null;
        try {
            // fetch model's read lock
            try {
                WmiModelLock.readLock( model, true );
                attr = model.getAttributes();
            } catch( WmiNoReadAccessException e ) {
                ExceptionDialog.report( e );
                // Returning here still runs the inner finally, which releases the read lock, and
                // the outer finally, which clears updating.
                return;
            } finally {
                // The lock covers only the attribute fetch; the widget updates below work on the
                // fetched set without it.
                WmiModelLock.readUnlock( model );
            }

            // Set Background color
            Object colorObj = attr.getAttribute( "canvas-background-color" );
            if ( colorObj instanceof Color ) {
                backgroundColorChooser.setColor( (Color)colorObj );
            }

            // Set Grid color
            colorObj = attr.getAttribute( "canvas-grid-color" );
            if ( colorObj instanceof Color ) {
                gridColorChooser.setColor( (Color)colorObj );
            }

            // Set horizontal grid spacing
            colorObj = attr.getAttribute( "canvas-grid-h-space" );
            // Spacing may be stored as text or as a number: "40" and the Integer 40 both set the
            // field to 40. A missing value leaves the field unchanged. A non-numeric string makes
            // Integer.parseInt throw NumberFormatException, which ends refresh after clearing
            // updating.
            if ( colorObj instanceof String ) {
                horizSpacingField.setValue( Integer.parseInt((String)colorObj));
            } else if ( colorObj instanceof Number ) {
                horizSpacingField.setValue( ((Number)colorObj).intValue() );
            }

            // Set vertical grid spacing
            colorObj = attr.getAttribute( "canvas-grid-v-space" );
            if ( colorObj instanceof String ) {
                vertSpacingField.setValue( Integer.parseInt((String)colorObj));
            } else if ( colorObj instanceof Number ) {
                vertSpacingField.setValue( ((Number)colorObj).intValue() );
            }

            // Set horizontal grid checkbox
            boolean selected = true;
            colorObj = attr.getAttribute( "canvas-show-h-grid" );
            if ( colorObj instanceof String ) {
                selected = Boolean.valueOf((String)colorObj).booleanValue();
            } else if ( colorObj instanceof Boolean ) {
                selected = ((Boolean)colorObj).booleanValue();
            }
            horizGridCheckBox.setSelected(selected);
            horizSpacingField.setEnabled(selected);

            // Set vertical grid checkbox
            colorObj = attr.getAttribute( "canvas-show-v-grid" );
            if ( colorObj instanceof String ) {
                selected = Boolean.valueOf((String)colorObj).booleanValue();
            } else if ( colorObj instanceof Boolean ) {
                selected = ((Boolean)colorObj).booleanValue();
            }
            vertGridCheckBox.setSelected(selected);
            vertSpacingField.setEnabled(selected);
        } finally {
            updating = false;
        }
    }
}
