package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * When the user clicks on a box that is being recognized, then this
 * popup is shown. It enables the user to correct misrecognitions that occur.
 *
 */


public class PenCharacterSelectionPopup
{	
	/**
	 * Confidence is shown with three decimals, so 0.5 becomes "0.500".
	 */
	private final static DecimalFormat df = new DecimalFormat("0.000"); //$NON-NLS-1$
    private static String CHOOSE_CHARACTER_MENU_NAME = null;
    /**
     * The label is resolved once at class load. actionPerformed compares item text against it to
     * recognise the choose-character item.
     */
    static
    {
        final String CHAR_MENU_LABEL = "Training.TrainSelectionCharacter.ChooseChar" ;  //$NON-NLS-1$
        
        WmiResourcePackage rb = WmiResourcePackage.getResourcePackage("com.tallezo.pen.controller.training.resources.Training");//$NON-NLS-1$
        CHOOSE_CHARACTER_MENU_NAME = rb.getStringForKey(CHAR_MENU_LABEL);
        
    }

    /**
     * Creates a popup menu containing each of the recognized
     * characters for a particular character candidate.
     * 
     * @param strokes the strokes that are associated with this box.
     * @param characterModel the character candidate box model.
     * @param sl the listener informed when a character is selected.
     * @return A JPopupMenu containing the recognized characters.
     */
    public static JPopupMenu createCharacterPopup( PenStrokeModel[] strokes,
    											   PenTextCandidateBoxModel characterModel, SelectionListener sl )
        throws WmiNoReadAccessException
    {
        JPopupMenu jpop = new JPopupMenu();

        try
        {
        	TrainingMenuActionListener menuListener = null;
            menuListener = new TrainingMenuActionListener( characterModel, strokes, sl );
        	
            // One item per candidate, in child order, labelled "contents (confidence)", for
            // example "x (0.873)". All items share one listener.
            for( int i = 0; i < characterModel.getChildCount(); i++ )
            {
                PenTextBoxModel characterCandidate = (PenTextBoxModel) characterModel.getChild( i );
                float conf = characterModel.getConfidence( characterCandidate );
                String label = characterCandidate.getContents() + " (" + df.format( conf ) + ')'; //$NON-NLS-1$
                JMenuItem item = new JMenuItem( label ); 
                item.addActionListener( menuListener );
                jpop.add( item );
            }
            
            //
            // If any characters were added, add a separator before the
            // choose-character menu item
            //
            if ( characterModel.getChildCount() > 0 )
            {
            	// The separator is added only when candidates were listed, so an empty candidate
            	// list gives just the choose-character item.
            	jpop.addSeparator();
            }
            
            //add the choose-character menu item to the popup
            JMenuItem item = new JMenuItem(CHOOSE_CHARACTER_MENU_NAME); 
            item.addActionListener( menuListener );
            jpop.add( item );
        }
        catch ( WmiModelNoSuchChildException e )
        {
            // On a missing child, the popup is returned with whatever items were added so far.
            WmiErrorLog.log( e );
        }

        return jpop;
    }
    
    /**
     * This listener listens for menu selections and informs the selection listener
     * when the user has indicated that the strokes under this box belong to the
     * selected character.
     *
     */
    private static class TrainingMenuActionListener implements ActionListener
    {
        private PenStrokeModel[] strokesForBox = null;
        private PenTextCandidateBoxModel characterModel = null;
		private SelectionListener listener;

        public TrainingMenuActionListener( PenTextCandidateBoxModel characterModel,
        								   PenStrokeModel[] strokesForBox, SelectionListener listener )
        {
            this.strokesForBox = strokesForBox;
            this.characterModel = characterModel;
            this.listener = listener;
        }

        @Override
        public void actionPerformed( ActionEvent e )
        {
            JMenuItem selectedItem = (JMenuItem) e.getSource();
            String itemLabel = selectedItem.getText();

            // handle this differently if they chose the choose-character item from the menu
            if ( itemLabel.equals( CHOOSE_CHARACTER_MENU_NAME ) )
            {
            	// A null result means the dialog was cancelled, and no selection is reported.
            	String chosenChar = JOptionPane.showInputDialog( "Enter character." ); //$NON-NLS-1$
            	if ( chosenChar != null )
            	{
             		this.listener.selectionChanged( this.characterModel, this.strokesForBox, chosenChar );
            	}
            }
            else
            {
            	// The character is the text before the first space, so "x (0.873)" yields "x".
            	String[] parts = itemLabel.split(" "); //$NON-NLS-1$
            	this.listener.selectionChanged( this.characterModel, this.strokesForBox, parts[0] );
            }
        }
    }
    
    /**
     * Receives the candidate box, its strokes and the new character text.
     */
    public static interface SelectionListener
    {
    	public void selectionChanged( PenTextCandidateBoxModel characterModel, PenStrokeModel[] strokesForBox,
    		                          String newContents );
    	
    }
}
