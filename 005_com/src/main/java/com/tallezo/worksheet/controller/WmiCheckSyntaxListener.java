/*
 * Checks the text of a JTextArea for syntax by having the kernel parse it and reporting any parse
 * error or warning in a message dialog. blockingVerifySyntax trims the text, runs a
 * BlockingParseEvaluation with a new ParseKernelListener, and returns that listener's flag once
 * process returns. Errors and warnings reach the listener through DelegatingBlockingListener,
 * which forwards them to the evaluation's parent listener. actionPerformed runs the check and
 * ignores its result; isSyntaxCorrect runs it and returns it.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.worksheet.debugger.WmiDebuggerDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class WmiCheckSyntaxListener implements ActionListener {

    /**
     * Sentinel kernel id; a listener built with it treats every text as correct.
     */
    public static final int NO_KERNEL = -999;

    /**
     * Bundle name handed to each WmiWorksheetMessageDialog.
     */
    protected static final String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    
    protected JFrame frame;
    
    protected int kernelID;
    /**
     * Source of the code; it is read anew on every check.
     */
    protected JTextArea textArea = null;
    
    public WmiCheckSyntaxListener(JFrame frame, JTextArea textArea, String resources, int kernelID) { 
        this.frame = frame;
        this.textArea = textArea;
        this.kernelID = kernelID;
    }
    
    public void actionPerformed(ActionEvent arg0) {
        // check the syntax
        blockingVerifySyntax();
    }
    
    /**
     * Each call reparses the text and may open a dialog; nothing is cached.
     */
    public boolean isSyntaxCorrect() {
        return this.blockingVerifySyntax();
    }
    
    /**
     * Short-circuits to true for NO_KERNEL, an active debugger, or null or blank text, so only
     * non-empty code is ever sent to the kernel.
     */
    private boolean blockingVerifySyntax() {
        if (kernelID != NO_KERNEL) { 
            if (WmiDebuggerDialog.isDebuggerActive()) {
                return true;
            }
            
            String code = textArea.getText();
            if (code != null)
            {
                code = code.trim();
                // After trimming, " " has length 0 and is accepted without parsing.
                if (code.length() > 0){
                    // Created per check so the flag starts at true each time.
                    ParseKernelListener parseListener = new ParseKernelListener();
                    BlockingParseEvaluation blockingEval = new BlockingParseEvaluation(kernelID, parseListener, MapleNumbers.MRF_MapleParseText2Dotm);
                    blockingEval.process(code);
                    // Reads the flag right after process returns; only callbacks received by then
                    // count.
                    return parseListener.isSyntaxCorrect();
                }
            }
        }
        return true;
    }
    
    public class ParseKernelListener extends KernelAdapter {

        /**
         * Set to false by either handler and never reset within one listener.
         */
        boolean isSyntaxCorrect = true;
        
        public boolean isSyntaxCorrect()
        {
            return isSyntaxCorrect;
        }
        
        
        /**
         * The dialog is configured here but shown later on the event dispatch thread through
         * invokeLater, so the handler returns at once.
         */
        protected void showKernelMessage(String title, String message, int messageType)
        {
            final WmiWorksheetMessageDialog dlg = new WmiWorksheetMessageDialog(RESOURCES, frame);
            dlg.setTitle(title);
            dlg.setMessage(message);
            dlg.setMessageType(messageType);
            
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    dlg.show();
                }
            });
        }
        

        public boolean processError(KernelEvent event) {
            String title = "Parse Error";
            String text = "Parse Generated an Error";
            String dialogTitle = title;
            String dialogMessage = text;
            
            boolean useDAGError = true;
            // With a dag the text is formatted by KernelErrorResult.parseErrorMessage; otherwise
            // event.getText() is appended as is.
            boolean hasDag = (event.getDag() != null);
            // Example: text "unexpected end" and no dag yields "Parse Generated an
            // Error:\nunexpected end"; null or empty text yields only "Parse Generated an Error".
            if(event.getText() != null && event.getText().length()>0){
                if (useDAGError && hasDag) {
                    KernelErrorResult.FormattedErrorMessage formattedErrorMessage = KernelErrorResult.parseErrorMessage(event);
                    dialogMessage += ":\n" + formattedErrorMessage.getText();
                } else {
                    dialogMessage += ":\n" + event.getText();
                }
            }
                    
                                 
            showKernelMessage(dialogTitle, dialogMessage, 102);
            isSyntaxCorrect = false;
            return true;
        }
        

        /**
         * Builds the message the same way as for errors, with warning wording, and it too marks
         * the code as incorrect.
         */
        public boolean processWarning(KernelEvent event) { 
            String title = "Parse Warning";
            String text = "Parse Generated an Warning";
            String dialogTitle = title;
            String dialogMessage = text;
            
            boolean useDAGWarning = true;
            boolean hasDag = (event.getDag() != null);
            if(event.getText() != null && event.getText().length()>0){
                if (useDAGWarning && hasDag) {
                    KernelErrorResult.FormattedErrorMessage formattedErrorMessage = KernelErrorResult.parseErrorMessage(event);
                    dialogMessage += ":\n" + formattedErrorMessage.getText();    
                } else {
                    dialogMessage += ":\n" + event.getText();    
                }
            }
                                
            showKernelMessage(dialogTitle, dialogMessage, 102);
            isSyntaxCorrect = false;
            return true;            
        }
        
    }
    
    public class BlockingParseEvaluation extends BlockingEvaluation {
        /**
         * Holds the text to parse until getCommand is asked for it.
         */
        private String command = null;

        public BlockingParseEvaluation(int kernelId, KernelListener l) {
            super(kernelId, l);
        }
        
        public BlockingParseEvaluation(int kernelId, KernelListener l, int procedure) {
            super(kernelId, l, procedure);
        }        
        
        /**
         * Executes the specified command in the kernel.
         * @param command - the command to execute
         */
        public void process(String command) {
            // Must be set before process() so the evaluation sends this text.
            this.command = command;
            process();
        }

        /* (non-Javadoc)
         * @see com.tallezo.client.BlockingEvaluation#update()
         */
        protected void update() {
        }

        /* (non-Javadoc)
         * @see com.tallezo.client.BlockingEvaluation#getCommand()
         */
        protected String getCommand() {
            return command;
        }
        
        /**
         * Supplies a listener that routes errors and warnings to the parent listener's handlers
         * instead of the default handling.
         */
        protected BlockingListener getBlockingListener() {
            return new DelegatingBlockingListener(this);
        }
        
        /**
         * Only processError and processWarning are overridden; all other callbacks keep
         * BlockingListener's behaviour.
         */
        public class DelegatingBlockingListener extends BlockingListener {

            public DelegatingBlockingListener(BlockingEvaluation evaluation) {
                super(evaluation);
            }

            public boolean processError(KernelEvent event) {
                return BlockingParseEvaluation.this.getParentListener().processError(event);
            }
            
            public boolean processWarning(KernelEvent event) {
                return BlockingParseEvaluation.this.getParentListener().processWarning(event);
            }
        }  
    }
}
