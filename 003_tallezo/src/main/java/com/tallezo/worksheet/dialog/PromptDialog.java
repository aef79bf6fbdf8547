package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.MessageDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A MessageDialog with an extra 'don't show again' option that remembers
 * the chosen button.
 */

public class PromptDialog extends MessageDialog{

    /**
     * Holds the stored choice for dsaKey and is handed the checkbox in buildPanel.
     */
    private DontShowAgain options = null;

    /**
     * @param dsaKey the key under which the 'don't show again' choice is stored
     */
    public PromptDialog( String dsaKey, String resourceKey ){
        this( dsaKey, resourceKey, null );
    }

    public PromptDialog( String dsaKey, String resourceKey, JFrame parent ){
        super( resourceKey, parent );
        options = new DontShowAgain( dsaKey );
        this.setExtraPanel( buildPanel() );
    }

    /**
     * If the dialog should not be shown, the saved choice is returned instead.
     */
    public int showAndGetResult(){
        // When suppressed, no dialog appears and the stored choice is returned as if that button
        // had been pressed.
        return (options.shouldShow() ? super.showAndGetResult() : options.getSavedChoice() );
    }

    /**
     * Routed through showAndGetResult so that plain show() calls are suppressed too.
     */
    public void show(){
        showAndGetResult();
    }


    protected void okAction(){
    	super.okAction();
        // Saved after super.okAction so that result already holds the pressed button.
        options.saveChoice( result );
    }

    public void applyOptions(){
        options.saveChoice( result );
    }

    private JPanel buildPanel(){
        JPanel returnPanel = new JPanel( new GridBagLayout() );
        GridBagConstraints gb = new GridBagConstraints();
        gb.gridx = 0;
        gb.gridy = 0;

        gb.anchor = GridBagConstraints.WEST;

        // make a checkbox
        AbstractButton cbx = DontShowAgain.createCheckBox();
        options.setButton( cbx );
        returnPanel.add( cbx, gb );

        gb.gridy++;
        // The label goes one row below the checkbox, indented 25 px on the left with 4 px above.
        gb.insets = new Insets( 4, 25, 0, 0 );

        // make the label text
        JLabel labelText = DontShowAgain.createDefaultLabel();
        this.applyTextSizeConstraint( labelText, 300, 290 );
        returnPanel.add( labelText, gb );

        return returnPanel;
    }
}
