/*
 * Routes kernel output that arrives during startup into a worksheet group that it creates on
 * demand. Each process method first calls makeGroup, which inserts a new group with an empty
 * output field through InsertBlock and wraps it in a GroupKernelListener. The event is then
 * forwarded to that listener and its result is returned. The group and its listener are cached, so
 * later events reuse them. Errors also answer the kernel with an empty expression sequence and
 * show an error dialog on the Swing event thread, and a startup error then exits the application.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.insert.InsertBlock;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;

/**
 * Listens to $startup information.  Note that this does not 
 * extend from GroupKernelListener, even though it behaves very 
 * similarly.  This makes the internal interface look a bit 
 * strange.  The group associated with the listener is not 
 * found until the listener is about to receive information 
 * from it.  Therefore, it must create the group on the fly, 
 * and keep listening to it.  
 */
public class KernelStartupListener extends KernelAdapter{

    /**
     * Created by makeGroup on the first forwarded event and reused afterwards; it stays null while
     * no group could be found or made.
     */
    private Element group = null;

    private WorksheetDocument doc;
    /**
     * Read from the document at construction time and only handed back by getParentListener.
     */
    private KernelListener parentListener;
    /**
     * Remains null while group is null; each process method then skips forwarding and returns its
     * default.
     */
    private KernelListener groupListener;

    /**
     * Initialize the listener 
     * 
     * @param doc The document that the group and the listener will reside in.
     */
    public KernelStartupListener(WorksheetDocument doc){
        this.doc = doc;
        this.parentListener = doc.getKernelListener();
    }

    /**
     * After this, makeGroup would dereference a null doc if no group exists yet, so no further
     * events should arrive.
     */
    public void releaseResources(){
        this.group = null;
        this.doc = null;
        this.parentListener = null;
        this.groupListener = null;
    }
    
    /**
     * @see com.tallezo.client.KernelListener#processRealMath(com.tallezo.client.KernelEvent)
     */
    public boolean processRealMath(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processRealMath(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processError(com.tallezo.client.KernelEvent)
     */
    public boolean processError(final KernelEvent ev){
    	// event type 22 is an error during Maple initialization
    	if (ev.getType() == 22) {
    		/*
    		 * Disable tip dialog 
    		 */
    		MapleApp.enableTipDialog(false);
    	}
    	
        // Defaults to true, unlike the other methods, so an error counts as handled even when no
        // group exists.
        boolean result = true;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processError(ev);
        }
        
        // Respond with an empty expression sequence
        DocumentKernelListener.setResponseAsXML(ev, "<expseq length=\"1\"/>");
        

        String dialogTitle = null;
        String dialogMessage = null;
        final boolean licenseError;
        // Set only for non-startup errors that carry a dag, and it decides whether the text is
        // parsed by KernelErrorResult.
        boolean realMath = false;
        if (ev.getType() == 22) {
            dialogTitle = "Maple Initialization Error";
            dialogMessage = "Indeterminate Error in Startup";
        }
        else {
            dialogTitle = "Error";
            dialogMessage = "Indeterminate Error";
            realMath = ev.getDag() != null;
        }
        

        
        // Non-empty event text replaces the default message; a non-startup error with a dag then
        // takes the parsed error text, and it keeps the raw text if parsing throws.
        if (ev.getText() != null && ev.getText().length() > 0) {
            dialogMessage = ev.getText();
             if (realMath) {
                 try {
                     dialogMessage = KernelErrorResult.parseErrorMessage(ev).getText();
                 }
                 catch (Exception ex) {
                     
                 }
            }
        }
        // The anonymous Runnable below can only capture final locals, hence these copies.
        final String finalDialogMessage = dialogMessage;
        final String finalDialogTitle = dialogTitle;
        // (?s) lets the dot match line breaks, so the lowercase word license anywhere in a
        // multi-line startup message matches; the match is case-sensitive.
        licenseError = ev.getType() == 22 &&
                        finalDialogMessage.matches("(?s).*license.*");
        
        final int type = ev.getType();
        
        // The dialog runs later on the Swing event thread, so processError returns its result
        // before the user sees anything.
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                if (licenseError) {
                }

                // The modal dialog blocks, so the exit below happens only after it is dismissed;
                // it is parented to whichever document is active then.
                JOptionPane.showMessageDialog(WorksheetDocument.getActiveDocument().getWorksheetPane(), finalDialogMessage, finalDialogTitle, JOptionPane.ERROR_MESSAGE);
                if (type == 22) {
                    MapleApp.exitInstance();
                }
            }
        });
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processWarning(com.tallezo.client.KernelEvent)
     */
    public boolean processWarning(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processWarning(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processText(com.tallezo.client.KernelEvent)
     */
    public boolean processText(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processText(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processChar(com.tallezo.client.KernelEvent)
     */
    public boolean processChar(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processChar(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processPlot(com.tallezo.client.KernelEvent)
     */
    public boolean processPlot(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processPlot(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processPlot3D(com.tallezo.client.KernelEvent)
     */
    public boolean processPlot3D(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processPlot3D(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processSpreadsheet(com.tallezo.client.KernelEvent)
     */
    public boolean processSpreadsheet(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processSpreadsheet(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processStream(com.tallezo.client.KernelEvent)
     */
    public boolean processStream(KernelEvent ev){
        boolean result = false;
        
        makeGroup();
        if (this.groupListener != null){
            result = this.groupListener.processStream(ev);
        }
        
        return result;
    }

    /**
     * @see com.tallezo.client.KernelListener#processComputationStateChange(com.tallezo.client.KernelEvent)
     */
    public boolean processComputationStateChange(KernelEvent ev){
        // Never calls makeGroup, so a state change alone inserts no group, and the return is false
        // whatever the group listener reports.
        boolean result = false;
        if (this.groupListener != null){
            this.groupListener.processComputationStateChange(ev);
        }
        
        return result;
    }
    
    public KernelListener getParentListener(){
        return this.parentListener;
    }

    protected Element makeGroup() {
        if (this.group == null){
            Element root = doc.findElement(WorksheetTag.GROUP, 0, null);
            
            if (root != null){
                // Create a Group with an Output section in front of the first group.
                InsertBlock.insertBlock(root, 0, "<Group><Output><Text-field/></Output></Group>", "Insert Output");
                // The lookup is repeated after the insertion to pick up the element now found
                // there; if it returns null, the next event inserts again.
                this.group = doc.findElement(WorksheetTag.GROUP, 0, null);
                if (this.group != null){
                    this.groupListener = new GroupKernelListener(this.group);
                }
            }
        }
        
        return this.group;
    }

}
