package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.ColorChooser;
import com.tallezo.mathdoc.components.SelectionListener;
import com.tallezo.mathdoc.components.SliderField;
import com.tallezo.mathdoc.components.Themeable;
import com.tallezo.mathdoc.components.TransparentPanel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.LocalizedStrings;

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

/**
 * Panel for a canvas's grid visibility, grid spacing, grid color and background color attributes.
 * Each change is applied to the model at once under commandName.
 */
public class GridSettingsPanel extends TransparentPanel {
    private JCheckBox horizGridCheckBox = null;
    private SliderField horizSpacingField = null;
    private JCheckBox vertGridCheckBox = null;
    private SliderField vertSpacingField = null;
    private ColorChooser gridColorChooser = null;
    private ColorChooser backgroundColorChooser = null;

    private WmiModel model;
    private boolean updating = false;
    private LocalizedStrings resources = LocalizedStrings.create("com/maplesoft/mathdoc/controller/graphics2d/resources/G2D");
    private String commandName;


    public GridSettingsPanel( SelectionListener colorChooserSelectionListener, WmiModel model, String commandName ) {
        super();
        buildLayout( colorChooserSelectionListener );
        // setModel runs before commandName is set. Because refresh holds updating, no edit is made
        // with the still-null name.
        setModel( model );
        this.commandName = commandName;
    }
    public void setModel( WmiModel model ) {
        this.model = model;
        if ( model != null ) {
            refresh();
        }
    }

    private void buildLayout( SelectionListener colorChooserSelectionListener ) {
        setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();

        // -- Use horizontal grid checkbox
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridx = 0;
        // gridy goes from 0 to 1 here, leaving row 0 empty. The constraints object is reused for
        // every row, so fill, anchor and insets carry over until reassigned.
        gbc.gridy++;
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        horizGridCheckBox = new JCheckBox( resources.getString("Show_horiz_grid_checkbox"), false );
        horizGridCheckBox.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                setCanvasOption( "canvas-show-h-grid", Boolean.valueOf(horizGridCheckBox.isSelected()) );

                // The spacing slider is usable only while its grid is shown.
                horizSpacingField.setEnabled(horizGridCheckBox.isSelected());
            }
        } );
        add( horizGridCheckBox, gbc );

        // -- Horizontal Grid Spacing
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        // Spacing runs from 2 to 200 in steps of 1. The stored value is the slider value truncated
        // to int.
        horizSpacingField = new SliderField( "canvas-grid-h-space", resources.getString("Spacing_label"), 2.0F, 200.0F, 1.0F );
        horizSpacingField.addChangeListener( new ChangeListener() {
            public void stateChanged( ChangeEvent e ) {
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
        vertGridCheckBox = new JCheckBox( resources.getString("Show_vert_grid_checkbox"), false );
        vertGridCheckBox.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                setCanvasOption( "canvas-show-v-grid", Boolean.valueOf(vertGridCheckBox.isSelected()) );

                vertSpacingField.setEnabled(vertGridCheckBox.isSelected());
            }
        } );
        add( vertGridCheckBox, gbc );

        // -- Vertical Grid Spacing
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        vertSpacingField = new SliderField( "canvas-grid-v-space", resources.getString("Spacing_label"), 2.0F, 200.0F, 1.0F );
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
        add(new JLabel( resources.getString("Grid_color_label") ), gbc );

        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets( 0, 4, 0, 0 );
        gridColorChooser = new ColorChooser( colorChooserSelectionListener );
        // Each chosen color is applied as a live edit. reset commits the accumulated edits as one
        // command, while update and release cancel them.
        gridColorChooser.addListener( new Themeable() {
            public void setColor(Color newColor) {
                setCanvasOption( "canvas-grid-color", newColor );
            }

            public void update() {
                cancelEdit();
            }

            public void reset() {
                commitEdit();
            }

            public void release() {
                cancelEdit();
            }
        } );
        add( gridColorChooser, gbc );

        // -- Space between the two color choosers
        gbc.gridx = 0;
        gbc.gridy++;
        add( Box.createVerticalStrut( 4 ), gbc );

        // -- Background color
        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.EAST;
        // Clears the 4-pixel left inset left over from the grid color row.
        gbc.insets = new Insets( 0, 0, 0, 0 );
        add(new JLabel( resources.getString("Background_label") ), gbc );
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets( 0, 4, 0, 0 );
        backgroundColorChooser = new ColorChooser( colorChooserSelectionListener );
        backgroundColorChooser.addListener( new Themeable() {
            public void setColor(Color newColor) {
                setCanvasOption( "canvas-background-color", newColor );
            }

            public void update() {
                cancelEdit();
            }

            public void reset() {
                commitEdit();
            }

            public void release() {
                cancelEdit();
            }
        } );
        add( backgroundColorChooser, gbc );
    }

    /*
     * Perform the requested edit on the underlying model.
     */
    private void commitEdit() {
        if ( model != null ) {
            // Turns the edits applied since the last commit or cancel into one undo step named
            // commandName.
            model.getOwner().getUndoManager().commit(commandName);
        }
    }

    private void cancelEdit() {
        if ( model != null ) {
            model.getOwner().getUndoManager().cancel();
        }
    }

    /**
     * Applies one attribute change under the write lock. Nothing happens while refresh runs or
     * when the lock cannot be taken, and the lock is released only on the path that took it.
     */
    private void setCanvasOption( String attrName, Object value ) {
        // Don't bother logging changes if we're refreshing the UI
        if ( !updating && WmiModelLock.writeLock( model, true ) ) {
            try {
                model.setAttribute( attrName, value );
                model.getOwner().applyEdit(commandName);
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

    /**
     * Copies model attributes into the controls. updating stays set for the whole call, so
     * listener callbacks fired by the setters make no model edits, and the finally block clears it
     * even if parsing throws.
     */
    public void refresh() {
        updating = true;
        WmiAttributeSet attr = null;
        try {
            // fetch model's read lock
            try {
                WmiModelLock.readLock( model, true );
                attr = model.getAttributes();
            } catch( WmiNoReadAccessException e ) {
                ExceptionDialog.report( e );
            } finally {
                // The lock covers only fetching the attribute set; the values are read after it is
                // released.
                WmiModelLock.readUnlock( model );
            }

            // Set Background color
            Object colorObj = attr.getValue( "canvas-background-color" );
            if ( colorObj instanceof Color ) {
                backgroundColorChooser.setColor( (Color)colorObj );
            }

            // Set Grid color
            colorObj = attr.getValue( "canvas-grid-color" );
            if ( colorObj instanceof Color ) {
                gridColorChooser.setColor( (Color)colorObj );
            }

            // Set horizontal grid spacing
            colorObj = attr.getValue( "canvas-grid-h-space" );
            // Spacing may be stored as a String or a Number. A non-numeric String makes
            // Integer.parseInt throw NumberFormatException out of refresh.
            if ( colorObj instanceof String ) {
                horizSpacingField.setValue( Integer.parseInt((String)colorObj));
            } else if ( colorObj instanceof Number ) {
                horizSpacingField.setValue( ((Number)colorObj).intValue() );
            }

            // Set vertical grid spacing
            colorObj = attr.getValue( "canvas-grid-v-space" );
            if ( colorObj instanceof String ) {
                vertSpacingField.setValue( Integer.parseInt((String)colorObj));
            } else if ( colorObj instanceof Number ) {
                vertSpacingField.setValue( ((Number)colorObj).intValue() );
            }

            // Set horizontal grid checkbox
            boolean selected = true;
            // A missing horizontal flag, or one of another type, leaves the checkbox selected.
            colorObj = attr.getValue( "canvas-show-h-grid" );
            if ( colorObj instanceof String ) {
                // Boolean.valueOf on a String yields true only for "true", ignoring case.
                selected = Boolean.valueOf((String)colorObj).booleanValue();
            } else if ( colorObj instanceof Boolean ) {
                selected = ((Boolean)colorObj).booleanValue();
            }
            horizGridCheckBox.setSelected(selected);
            horizSpacingField.setEnabled(selected);

            // Set vertical grid checkbox
            colorObj = attr.getValue( "canvas-show-v-grid" );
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
