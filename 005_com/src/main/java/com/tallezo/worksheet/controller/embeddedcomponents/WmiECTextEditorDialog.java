package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class WmiECTextEditorDialog extends WmiECEditorDialog
{

    private static final long serialVersionUID = 0L;
    /**
     * Shared by every dialog instance, so the checkbox state chosen at OK is the initial state of
     * the next dialog opened that has a kernel.
     */
    private static boolean isCheckSyntax = true;
    /**
     * Sentinel kernel id: hides both syntax-check controls and makes both parse methods do
     * nothing.
     */
    public static final int NO_KERNEL = -999;

    protected JTextArea textArea = null;
    private JCheckBox syntaxCheckSelector = null;
    private JButton performSyntaxCheck = null;
    private String editedText = null;
    /**
     * Set true only by okAction, after any requested syntax check has passed; editText returns
     * null otherwise.
     */
    private boolean commitEdits;
    /**
     * Cleared by ParseKernelListener.processError, and okAction resets it before each blocking
     * check.
     */
    private boolean allowOKExit = true;

    private static final String DOCUMENTATION = "use DocumentTools in \n" +
        "# Enter Maple commands to be executed when the specified\n" +
        "# action is carried out on the component.\n" +
        "# Use: \n" +
        "#    Do( %component_name );\n" +
        "# and\n" +
        "#    Do( %component_name = value );\n" +
        "# to set and get properties of the component.\n" +
        "# You can also use arbitrary expressions\n" +
        "# involving components, e.g.:\n" +
        "#    Do( %target = %input1 + 2*%input2 );\n" +
        "# Note the %-prefix to each component name.\n" +
        "# See ?CustomizingComponents for more information.\n" +
        "\n" +
        "end use; \n";

    private int kernelID;
    
    /**
     * Create a text editor dialog.  The text to edit must be passed into the constructor,
     * as must a frame, which is used as the dialog's parent.
     * 
     * @param parent JFrame the dialog's parent frame
     * @param text String the text to edit
     * @param title String the dialog title, or null to keep the default
     * @param kernelID int the kernel used for syntax checking, or NO_KERNEL
     */
    public WmiECTextEditorDialog(JFrame parent, String text, String title, int kernelID)
    {
        super(parent);

        this.editedText = text;
        if (title != null)
        {
            this.setTitle(title);
        }

        this.kernelID = kernelID;
        
        // Must run after editedText and kernelID are assigned, because initialize reads both.
        this.initialize();
    }

    
    public WmiECTextEditorDialog(JFrame parent, String text, String title)
    {
        this(parent, text, title, NO_KERNEL);
    }
    
    /**
     * Create a text editor dialog.  The text to edit must be passed into the constructor,
     * as must a frame, which is used as the dialog's parent.
     * 
     * @param parent JFrame the dialog's parent frame
     * @param text String the text to edit
     */
    public WmiECTextEditorDialog(JFrame parent, String text)
    {
        this(parent, text, null);
    }

    
    /**
     * Does nothing - we add the components in initialize() because we use a custom layout
     */
    protected void addComponents()
    {
        // do nothing
    }
    
    
    /**
     * Layout the dialog
     */
    private void initialize()
    {

        // 25 rows by 60 columns sets the initial preferred size of the editor.
        this.textArea = new JTextArea(this.editedText, 25, 60);

        this.textArea.setAutoscrolls(true);
        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);
        
        WmiJTextUndoListener.attachUndoRedoListener(this.textArea);

        Font font = new Font("Monospaced", Font.PLAIN, 13);
        this.textArea.setFont(font);
        this.textArea.setTabSize(4);

        JScrollPane scrollPane = new JScrollPane(this.textArea);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        
        // Add the syntax check controls and the OK/Cancel buttons
        JPanel south = new JPanel();
        south.setLayout(new BoxLayout(south, BoxLayout.X_AXIS));
        
        syntaxCheckSelector = new JCheckBox();
        // The two trailing spaces separate the checkbox label from the button beside it.
        String syntaxCheckText = mapResourceKey("EC_CODE_CHECK_SYNTAX") + "  ";
        syntaxCheckSelector.setText(syntaxCheckText);
        
        performSyntaxCheck = new JButton();
        String performCheckText = mapResourceKey("EC_CODE_CHECK_SYNTAX_NOW");
        performSyntaxCheck.setText(performCheckText);
        performSyntaxCheck.addActionListener(new CodeSyntaxChecker());
        // The saved setting is applied only when a kernel exists; without one neither control is
        // shown, so okAction sees an unselected checkbox and never checks.
        if ( kernelID != NO_KERNEL )
        {
            syntaxCheckSelector.setSelected(getCheckSyntax());
        }
        else
        {
            syntaxCheckSelector.setVisible(false);
            performSyntaxCheck.setVisible(false);
        }

        south.add(syntaxCheckSelector);
        south.add(performSyntaxCheck);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(createDefaultButtonsPanel());
        south.add(buttonPanel);

        getContentPane().add(south, BorderLayout.SOUTH);
        
        layoutDialog();
    }


    /**
     * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECEditorDialog#makeResizable()
     */
    protected boolean makeResizable()
    {
        return true;
    }


    /**
     * Accessor for the static private variable.
     * @return whether syntax checking is currently on
     */
    protected boolean getCheckSyntax()
    {
        return isCheckSyntax;
    }
    
    
    
    /** 
     * Accessor for  the static private variable.
     * @param isCheckSyntax whether syntax checking is on
     */
    protected void setCheckSyntax(boolean isCheckSyntax)
    {
        WmiECTextEditorDialog.isCheckSyntax = isCheckSyntax;
    }

    
    /**
     * Shows the dialog and returns the edited text. If the user clicked on ok,
     * the text of the editor is returned. Otherwise null is returned.
     * @return the edited text, or null if the edits were not committed
     */
    public String editText()
    {
        // Reset so that closing the dialog without OK discards the edits.
        this.commitEdits = false;
        // Reading commitEdits right after this call only works if setVisible blocks until the
        // dialog closes.
        this.setVisible(true);

        if (this.commitEdits)
        {
            // Returns the text untrimmed, even though the syntax check parses the trimmed text.
            this.editedText = this.textArea.getText();
        }
        else
        {
            this.editedText = null;
        }

        return this.editedText;
    }


    /**
     * Return the default Maple command text documenting how
     * component actions are written.
     * @return String maple command text documenting use of edit
     *         text
     */
    public static String getDocumentation()
    {
        return DOCUMENTATION;
    }


    /**
     * When OK button is clicked, check the syntax of the code
     */
    protected void okAction()
    {
    	// The preference is stored even if the check below then keeps the dialog open.
    	setCheckSyntax(syntaxCheckSelector.isSelected());
        if (syntaxCheckSelector.isSelected())
        {
            // Reset first so that an earlier failed check does not keep blocking OK.
            allowOKExit = true;
            // perform the blocking evaluation
            blockingVerifySyntax();
            
            // A parse error keeps the dialog open with edits uncommitted; warnings do not block
            // OK.
            if (!allowOKExit)
            {
                return;
            }
        }
        this.commitEdits = true;
        super.okAction();
    }


    /**
     * When Cancel button is clicked, then don't check the syntax of the code
     */
    protected void cancelAction() {
        this.commitEdits = false;
        super.cancelAction();
    }

    /**
     * Linked to the check syntax button. Non blocking parse of the
     * code through the MapleParseText2Dotm MRF.
     */
    private void verifySyntax()
    {
        if ( kernelID != NO_KERNEL )
        {
            String code = this.textArea.getText();
            // Null, empty or whitespace-only text is never sent to the kernel, so it always passes
            // the check.
            if (code != null && (code = code.trim()).length() > 0)
            {
                KernelProxy proxy = KernelProxy.getInstance();
                KernelListener listener = new ParseKernelListener();
                // The result arrives later through ParseKernelListener; a parse error here also
                // clears allowOKExit, but okAction resets it before its own check.
                proxy.evaluate(this.kernelID, listener, code,
                        MapleNumbers.MRF_MapleParseText2Dotm);
            }
        }
    }


    /**
     * Blocking parse of the code; a parse error clears allowOKExit.
     */
    private void blockingVerifySyntax()
    {
        if ( kernelID != NO_KERNEL )
        {
            String code = this.textArea.getText();
            if (code != null && (code = code.trim()).length() > 0)
            {
                KernelListener listener = new ParseKernelListener();
                // okAction reads allowOKExit right after this returns, so the listener must have
                // run by then.
                new BlockingParseEvaluation(this.kernelID, listener, MapleNumbers.MRF_MapleParseText2Dotm)
                        .process(code);
            }
        }
    }
    
    protected void showKernelMessage(String title, String message, int type)
    {
        final WmiWorksheetMessageDialog dlg = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.embeddedcomponents.resources.EC");
        dlg.setTitle(title);
        dlg.setMessage(message);                
        dlg.setMessageType(type);
        // Deferred to the event queue, so the message is shown after the current handler, such as
        // okAction, has returned.
        SwingUtilities.invokeLater(new Runnable(){
            public void run()
            {
                dlg.show();                
            }            
        });
       
    }

    /**
     * BlockingEvaluation wrapper Interface for the syntaxCode evaluation of the code
     * that is checked.
     */
    private class BlockingParseEvaluation extends BlockingEvaluation
    {

        /**
         * Text to parse, stored by process(String) and returned by getCommand.
         */
        private String command = null;

        public BlockingParseEvaluation(int kernelID, KernelListener listener)
        {
            super(kernelID, listener);
        }


        public BlockingParseEvaluation(int kernelID, KernelListener listener, int mrf)
        {
            super(kernelID, listener, mrf);
        }


        public void process(String command)
        {
            // Must be set before process() so getCommand returns this text during the evaluation.
            this.command = command;
            this.process();
        }


        protected void update()
        {
                
        }


        protected String getCommand() {
            return this.command;
        }


        /**
         * Forwards errors and warnings to the parent listener, so a parse error during a blocking
         * check reaches ParseKernelListener.
         */
        protected BlockingListener getBlockingListener() {
            return new DelegatingBlockingListener(this);
        }


        public class DelegatingBlockingListener extends BlockingEvaluation.BlockingListener
        {
            public DelegatingBlockingListener(BlockingEvaluation evaluation) {
                super(evaluation);
            }
            
            
            public boolean processError(KernelEvent event)
            {
                return BlockingParseEvaluation.this.getParentListener().processError(event);
            }
            
            public boolean processWarning(KernelEvent event)
            {
                return BlockingParseEvaluation.this.getParentListener().processWarning(event);
            }
            
        }
        

    }

    /**
     * Kernel Listener wrapper Interface for the syntaxCode evaluation of the code
     * that is checked.
     */
    private class ParseKernelListener extends KernelAdapter {

        public ParseKernelListener() {
        }


        /**
         * Shows the error and clears allowOKExit, which makes okAction keep the dialog open.
         */
        public boolean processError(KernelEvent event)
        {


            final String title = "Parse Error";
            String message = "Parse Generated an Error";
            final String dialogTitle = title;
            String dialogMessage = message;
            final int dialogType = 102;

            // With a DAG the message is formatted from the event; otherwise the raw text is
            // appended. If there is no text, only the generic message is shown.
            boolean dagExists = event.getDag() != null;
            if (event.getText() != null && event.getText().length() > 0)
            {
                if (dagExists)
                {
                    KernelErrorResult.FormattedErrorMessage formattedMessage = KernelErrorResult.parseErrorMessage(event);
                    dialogMessage += ":\n" + formattedMessage.getText();
                }
                else
                {
                    dialogMessage += ":\n" + event.getText();
                }
            }

            showKernelMessage(dialogTitle,
    				dialogMessage,
                    dialogType);

            // Cleared after the message is queued. This also happens for the non-blocking check,
            // and okAction resets it.
            allowOKExit = false;
            return true;
        }


        /**
         * Same message handling as processError but leaves allowOKExit unchanged, so warnings
         * never block OK.
         */
        public boolean processWarning(KernelEvent event)
        {

            final String title = "Parse Warning";
            String message = "Parse Generated an Warning";
            final String dialogTitle = title;
            String dialogMessage = message;
            final int dialogType = 102;

            boolean dagExists = event.getDag() != null;
            if (event.getText() != null && event.getText().length() > 0)
            {
                if (dagExists)
                {
                    KernelErrorResult.FormattedErrorMessage formattedMessage = KernelErrorResult.parseErrorMessage(event);
                    dialogMessage += ":\n" + formattedMessage.getText();
                }
                else
                {
                    dialogMessage += ":\n" + event.getText();
                }
            }

            showKernelMessage(dialogTitle,
            		dialogMessage,
                    dialogType);
            return true;
        }
    }

    /**
     * Code Syntax parsing checker callback.
     */
    private class CodeSyntaxChecker implements ActionListener
    {
        /**
         * Callback Routine for the CheckSyntax Button
         * 
         * @param ae ActionEvent
         */
        public void actionPerformed(ActionEvent ae)
        {
            // Runs the non-blocking check; the OK button runs the blocking one.
            verifySyntax();
        }
    }

}
