package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiScrollingMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.SwingUtilities;

/**
 * Generic adapter to handle common communication tasks with the Kernel
 */
public class WmiECKernelAdapter extends KernelAdapter {

    protected WmiEmbeddedComponentModel sourceModel = null;
    protected KernelListener parentListener = null;
    protected KernelAdapterChangeListener changeListener = null;

    private static final String RESOURCES = "com.tallezo.worksheet.connection.resources.Connection";

    public WmiECKernelAdapter( WmiEmbeddedComponentModel sourceModel, KernelListener parentListener ){
        this( sourceModel, parentListener, null );
    }

    public WmiECKernelAdapter( WmiEmbeddedComponentModel sourceModel, KernelListener parentListener, KernelAdapterChangeListener changeListener ){
        this.sourceModel = sourceModel;
        this.parentListener = parentListener;
        this.changeListener = changeListener;
    }

    public KernelListener getParentListener(){
        return this.parentListener;
    }

    /**
     * Supply a more meaningful warning message
     */
    public boolean processError( KernelEvent event ){
        // The title always stays generic. errorMessage is replaced only when the read lock is
        // granted.
        String title = WmiWorksheetKernelAdapter.GENERIC_ERROR_TITLE;
        String errorMessage = WmiWorksheetKernelAdapter.GENERIC_ERROR_MESSAGE;
        String detailedErrorMessage;

        // Get the (minimal) component information
        boolean hasErrorDag = event.getDag() != null;

        // Unlock happens only inside this branch, so it runs only for a lock that was actually
        // taken.
        if (WmiModelLock.readLock(sourceModel.getDocument(), false)) {
		    try {
		        // No point in proceeding if we don't have read access
		        WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet) sourceModel.getAttributesForRead();
		
		        // Default error message, if we have no other text
		        errorMessage = "Error in Component";
		
		        // Add in the ID, if we have one
		        if (atts.getID() != null){
		            // For example, an ID of Slider0 with a caption of Speed gives: Error in
		            // Component Slider0 with caption "Speed".
		            errorMessage += " " + atts.getID();
		        }
		
		        // If we have a caption, add that too
		        if (atts.getCaption() != null){
		            errorMessage += " with caption " + '\"' + atts.getCaption() + '\"';
		        }
			} 
			catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			}
			finally{
		        WmiModelLock.readUnlock(sourceModel.getDocument());
		    }	        
        }
        
        // The detailed text starts out the same as the short message, and kernel text is added to
        // it below.
        detailedErrorMessage = errorMessage;

        // Always display error text to the user when we have it
        String kernelMessage = null;

        //Format the output
        if ((event.getText() != null) && (event.getText().length() > 0)){
            if(hasErrorDag){
                // With an error DAG, the text is parsed from the event. Otherwise the raw event
                // text is used.
                kernelMessage = KernelErrorResult.parseErrorMessage(event).getText();
            } else {
                kernelMessage = event.getText();
            }

            // A null or empty kernel text falls back to the component message.
            if ( (kernelMessage == null) || (kernelMessage.isEmpty()) ){
                // Fall back to what we had, since this looks like a noop.
                kernelMessage = errorMessage;
            } else {
                // This equality holds only when the lock was not granted. In that case the kernel
                // text replaces the generic message instead of being placed before it.
                if(detailedErrorMessage.equals(WmiWorksheetKernelAdapter.GENERIC_ERROR_MESSAGE)) {
                    detailedErrorMessage = kernelMessage;
                } else {
                    detailedErrorMessage = kernelMessage + "\n\n" + detailedErrorMessage;
                }
            }
        }

        // Only show messages when the worksheet is connected
        WmiMathDocumentModel doc = sourceModel.getDocument();
        // A dialog is shown only for a connected worksheet document. Otherwise the error is
        // dropped silently, but it is still reported as handled.
        if ((doc instanceof WmiWorksheetModel)
                && ((WmiWorksheetModel)doc).isConnected()
                && (errorMessage != null)) {
            // Show the message to the user
            showKernelMessage(title, kernelMessage, detailedErrorMessage,
                    102);
        }

        // Always true, whether or not a dialog was shown.
        return true;
    }

    protected void showKernelMessage(String helpfulErrorTitle,
            String helpfulErrorMessage,
            String detailedErrorMessage,
            int warningMessage) {
        // Show the exception back to the user

        final WmiScrollingMessageDialog warning;
        warning = new WmiScrollingMessageDialog(RESOURCES,
                WmiWorksheet.getWindowFrame()) {

            private static final long serialVersionUID = 8194535178835765048L;

            private static final String SHOW_DETAILS = "SHOW_DETAILS";
            private static final String HIDE_DETAILS = "HIDE_DETAILS";

            /*
             * Sets up the buttons for the dialog, and adds an action listener
             * to the details button. When the button is clicked, the message
             * on the dialog toggles between the short and the detailed message.
             * @see com.tallezo.mathdoc.dialog.WmiDialog#initializeButtons()
             */
            protected Component[] initializeButtons() {
                WmiDialogButton detailsButton;
                Component[] buttons;
                // On Mac, the order is glue, details, OK, with OK last. Elsewhere it is details,
                // then OK, and only there is OK given a hot key.
                if (RuntimePlatform.isMac()) {
                    buttons = new Component[3];
                    buttons[2] = createOKButton();
                    // The label depends on which text is showing: the short message offers
                    // details, and anything else offers to hide them.
                    if (message != null && message.equals(helpfulErrorMessage)) {
                        detailsButton = createButton(SHOW_DETAILS);
                    }
                    else {
                        detailsButton = createButton(HIDE_DETAILS);
                    }
                    buttons[1] = detailsButton;
                    buttons[0] = Box.createHorizontalGlue();
                }
                else {
                    buttons = new Component[2];
                    if (message != null && message.equals(helpfulErrorMessage)) {
                        detailsButton = createButton(SHOW_DETAILS);
                    }
                    else {
                        detailsButton = createButton(HIDE_DETAILS);
                    }
                    buttons[0] = detailsButton;
                    yesButton = createOKButton();
                    buttons[1] = yesButton;
                    if (buttonHotKeys && (yesButton != null)) {
                        yesButton.activateHotKey("O");
                    }
                }
                // Switches between the short and detailed text, then clears and lays out the
                // content pane again so the new text appears.
                detailsButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        if (message != null && message.equals(helpfulErrorMessage)) {
                            setMessage(detailedErrorMessage);
                        }
                        else {
                            setMessage(helpfulErrorMessage);
                        }
                        getContentPane().removeAll();
                        layoutDialog();
                    }
                });
                return buttons;
            }
        };
        warning.setTitle(helpfulErrorTitle);
        warning.setMessage(helpfulErrorMessage);
        warning.setMessageType(warningMessage);

        // Make sure we display this error in the event thread
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                warning.show();
            }
        });
    }

    /**
     * Notify the change listener when a computation starts or finishes.
     */
    public boolean processComputationStateChange(KernelEvent event){
        // DONE, INTR and EVALEND all count as finished. Any other stream name is ignored. The
        // listener is optional and may be null.
        boolean isFinishedEvaluation = false;

        // Figure out the state of the computation
        if (event.getStreamName().equals("EVALSTART")) {
        	if (changeListener != null){
        		changeListener.processComputationStart();
        	}
        } else if (event.getStreamName().equals("DONE")) {
            isFinishedEvaluation = true;
        } else if (event.getStreamName().equals("INTR")) {
            isFinishedEvaluation = true;
        } else if (event.getStreamName().equals("EVALEND")) {
            isFinishedEvaluation = true;
            // Only EVALEND also fires a worksheet change event.
            WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(event, 10));
        }

        // If we are no longer computing, notify the listener
        if (isFinishedEvaluation) {
        	if (changeListener != null){
        		changeListener.processComputationComplete();
        	}
        }

        // Always false, for every stream name.
        return false;
    }


    public boolean processSetInlineResult( KernelEvent event ){
        // Inline results are passed to the actions command together with this component's
        // document.
        return WmiActionsCommand.processInlineEvent(event, sourceModel.getDocument());
    }


    /**
     * listener that we notify to provide as feedback to the view while the model is working on computations
     */
    public interface KernelAdapterChangeListener{

        /**
         * Called for EVALSTART only.
         */
        public void processComputationStart();

        /**
         * Called for DONE, INTR or EVALEND.
         */
        public void processComputationComplete();
    }

}
