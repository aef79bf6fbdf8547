/*
 * Base for pen dialogs. It returns the pen dialog resource path from getResourcePath and gives
 * dialogs on Windows an opaque root pane with a 5-pixel empty border. It also lays out rows of
 * buttons in the order each platform expects.
 */
package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.util.RuntimePlatform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class PenDialog
    extends WmiDialog
{
    private static final String RESOURCES = "com.tallezo.pen.dialog.resources.PenDialog";
    
    public PenDialog( JFrame owner )
    {
        super( owner );
        
        if( RuntimePlatform.isWindows() ) {
            this.getRootPane().setOpaque( true );
            
            // extra border
            this.getRootPane().setBorder( javax.swing.BorderFactory.createEmptyBorder( 5, 5, 5, 5 ) );
        }
    }

    
    protected String getResourcePath()
    {
        return RESOURCES;
    }
    
    
    /**
     * Creates button panels for dialogs.
     */
    protected static JPanel createButtonPanel( JButton[] buttonList )
    {
        JPanel wrapperPanel = new JPanel();
        wrapperPanel.setLayout( new GridBagLayout() );
        GridBagConstraints constr = new GridBagConstraints();
        constr.gridx = 0;
        constr.gridy = 0;
        // Only the first cell gets weight and an east anchor, so it takes all the spare width and
        // pushes the whole row to the right edge.
        constr.weightx = 1.0;
        constr.anchor = GridBagConstraints.EAST;
        
        // On Mac each button gets a 10-pixel gap on its left; elsewhere it gets 5 pixels above,
        // left and right.
        if( RuntimePlatform.isMac() ) {
            constr.insets = new Insets( 0, 10, 0, 0 );
        } else {
            constr.insets = new Insets( 5, 5, 0, 5 );
        }
        
        // At least one button is required; an empty array throws ArrayIndexOutOfBoundsException
        // here.
        wrapperPanel.add( buttonList[0], constr );
             
        for (int i = 1; i < buttonList.length; i++){
            constr.gridx++;
            constr.anchor = GridBagConstraints.WEST;
            constr.weightx = 0;
            wrapperPanel.add(buttonList[i], constr);
        }
        return wrapperPanel;
    }
    
    
    /**
     * Creates a button panel for dialogs which carries an OK and Cancel button.
     */
    protected static JPanel createOKCancelButtonPanel( JButton okButton, JButton cancelButton )
    {
        JButton[] buttonList = null;
        
        // On Mac, Cancel comes before OK; on other platforms, OK comes first.
        if( RuntimePlatform.isMac() ) {
            buttonList = new JButton[] { cancelButton, okButton };
        } else {
            buttonList = new JButton[] { okButton, cancelButton };
        }
        
        return createButtonPanel( buttonList );
    }
}
