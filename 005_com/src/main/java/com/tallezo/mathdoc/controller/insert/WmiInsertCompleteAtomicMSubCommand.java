package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;

import java.awt.event.ActionEvent;

/**
 * A command that inserts an _ character at the position marker and converts
 * any text before the position marker into an atomic m-sub.
 */
public class WmiInsertCompleteAtomicMSubCommand extends WmiInsertAtomicMSubCommand {
    
    private static final long serialVersionUID = 1L;
    
    static protected final String ATOMIC = "atomic";
    static public final String COMMAND = "Insert.CompleteAtomicMsub";

    /**
     * Creates a new WmiInsertCompleteAtomicMSubCommand.
     */
    public WmiInsertCompleteAtomicMSubCommand() {
        super(WmiInsertCompleteAtomicMSubCommand.COMMAND);
    }
    
    public WmiInsertCompleteAtomicMSubCommand(String command) {
        super(command);
    }
    
    public WmiInsertCompleteAtomicMSubCommand(String command, boolean independant) {
        super(command, independant);
    }
    
    /**
     * Executes this command, inserting an _ if one is not already present
     * and converting any preceding text to an m-sub.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {

    	// Retrieve the referenced document from event
        WmiMathDocumentView docView = getDocumentView(e);
        WmiPositionMarker marker = null;
        WmiModel targetModel = null;
                
        // Retrieve the document position from the view and model
        marker = docView.getPositionMarker();
        targetModel = getTargetModel(marker, docView);
        
        // If the current identifier is ending with the commit key ("_"), just convert it to m-subscript.
        if(targetModel instanceof WmiIdentifierModel){
        	WmiIdentifierModel ident = (WmiIdentifierModel)targetModel;
        	String identText = ident.getAllText();
        	// The superclass conversion alone is enough only when the identifier already ends with
        	// the "_" commit key and the caret sits right after it. In every other case the "_" is
        	// typed first.
        	if(identText.endsWith("_") && isMarkerAtEnd(identText, marker)) {
        		super.doCommand(e);
        	}
        	else{
        		// The "_" goes in through the normal token insertion, so the identifier ends with
        		// the commit key before the superclass converts it to an m-sub.
        		WmiInsertTokenCommand.insertAndUpdate('_', marker.getView(), null);
                super.doCommand(e);
        	}
        }
    }
}
