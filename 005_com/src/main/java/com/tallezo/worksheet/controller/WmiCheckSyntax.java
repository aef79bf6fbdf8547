/*
 * Checks code from a code editor view for syntax by having the kernel parse it and turning any
 * parse error or warning into a message dialog. blockingVerifySyntax reads and trims the editor
 * text, runs a BlockingParseEvaluation with a fresh ParseKernelListener, and then reads that
 * listener's flag. The evaluation's DelegatingBlockingListener hands kernel errors and warnings on
 * to the parent listener. That listener's handlers queue a dialog and clear the flag. The check
 * runs from a button action, where the result is dropped, or through isSyntaxCorrect, which
 * returns it.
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
import com.tallezo.worksheet.view.WmiCodeEditorView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiCheckSyntax implements ActionListener {

    /**
     * Kernel id that switches the check off: with it, blockingVerifySyntax reports success without
     * contacting a kernel.
     */
    public static final int NO_KERNEL = -999;

    /**
     * Resource bundle name passed to every message dialog this class builds.
     */
    protected static final String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    
    protected JFrame frame;
    
    /**
     * Kernel that parses the code; it is compared with NO_KERNEL before each check.
     */
    protected int kernelID;
    
    protected WmiCodeEditorView codeView = null;
    
    public WmiCheckSyntax(JFrame frame, WmiCodeEditorView codeView, String resources, int kernelID)
    {
        this.frame = frame;
        this.codeView = codeView;
        this.kernelID = kernelID;
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
        
        // check the syntax
        blockingVerifySyntax();
        
        // bring focus to the code view window again
        codeView.requestFocusInWindow();
    }
    
    /**
     * Runs a fresh parse on every call rather than caching, so each call can show a dialog when
     * the code is wrong.
     */
    public boolean isSyntaxCorrect()
    {
        return this.blockingVerifySyntax();
    }
    
    /**
     * Returns true without parsing when there is no kernel, the debugger is active, or the code is
     * null or only whitespace; otherwise the answer is whatever the listener recorded.
     */
    private boolean blockingVerifySyntax()
    {
        if (kernelID != NO_KERNEL){
            if (WmiDebuggerDialog.isDebuggerActive()){
                return true;
            }
            
            String code = codeView.getCode();
            if (code != null)
            {
                // Trimming means input such as "  \n" counts as empty and passes.
                code = code.trim();
                if (code.length() > 0){
                    // A new listener per check, so its flag starts true and a result from an
                    // earlier check cannot leak in.
                    ParseKernelListener parseListener = new ParseKernelListener();
                    // MRF_MapleParseText2Dotm selects the kernel procedure that is run on the
                    // command.
                    BlockingParseEvaluation blockingEval = new BlockingParseEvaluation(kernelID, parseListener, MapleNumbers.MRF_MapleParseText2Dotm);
                    blockingEval.process(code);
                    // The flag is read as soon as process returns, so it reflects only callbacks
                    // delivered before then.
                    return parseListener.isSyntaxCorrect();
                }
            }
        }
        return true;
    }
    
    /**
     * Kernel listener that turns parse errors and warnings into dialogs and remembers whether any
     * arrived.
     */
    public class ParseKernelListener extends KernelAdapter {

        /**
         * Starts true and only ever goes to false; errors and warnings both clear it.
         */
        boolean isSyntaxCorrect = true;
        
        public boolean isSyntaxCorrect()
        {
            return isSyntaxCorrect;
        }
        
        
        /**
         * Builds the dialog now but shows it through SwingUtilities.invokeLater, so the kernel
         * callback returns without waiting on the dialog and the showing happens on the event
         * dispatch thread.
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
            // A dag lets KernelErrorResult format the message; without one the raw event text is
            // used.
            boolean hasDag = (event.getDag() != null);
            // Detail is appended only for non-empty text: "missing operator" with no dag gives
            // "Parse Generated an Error:\nmissing operator", while empty text leaves just the
            // fixed line.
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
         * Handled like an error, so a warning also makes the syntax check fail.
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
         * Command text kept for getCommand; null until process(String) sets it.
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
            // Stored before the inherited process() runs, so getCommand returns this text.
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
         * Replaces the base listener so that errors and warnings reach the parent listener's
         * handlers.
         */
        protected BlockingListener getBlockingListener() {
            return new DelegatingBlockingListener(this);
        }
        
        /**
         * Forwards processError and processWarning to getParentListener() of the enclosing
         * evaluation; other callbacks keep the inherited BlockingListener behaviour.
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
