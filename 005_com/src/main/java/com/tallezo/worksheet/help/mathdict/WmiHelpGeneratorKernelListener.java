/*
 * Acts as the kernel listener for help generation: it collects kernel replies into a shared
 * transfer object and signals when an evaluation has finished. Most process methods store the
 * incoming event, or a reply built from it, as the transfer object's resultEvent under that
 * object's lock, so each new event overwrites the previous one. Completion is reported through
 * setDone: from processComputationStateChange on EVALEND after an EVALSTART or on KERNELFAIL, and
 * from processLicense when the first license message has no response. setConnection must run
 * before processSet and getInterfaceProperties, because it supplies the connection and creates the
 * SetGetHandler. As a DagRenderContext it answers property lookups from the connection's interface
 * properties.
 */
package com.tallezo.worksheet.help.mathdict;

import com.tallezo.client.JavaCallbackListener;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelListener;
import com.tallezo.client.SetGetHandler;
import com.tallezo.client.dag.DagRenderContext;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WmiHelpGeneratorKernelListener extends KernelAdapter implements KernelConnectionListener, DagRenderContext
{

    /**
     * Logs only the bad-license warning in processLicense.
     */
    private static Logger logger = Logger.getLogger(WmiHelpGeneratorKernelListener.class.getName());
    private int m_kernelId;
    /**
     * Shared with the waiting side; every write to its fields here, except isInvalid in
     * processSet, happens while holding its monitor.
     */
    private WmiHelpGeneratorClientTransferObject m_transferObject;
    /**
     * Null until setConnection is called; getInterfaceProperty checks for this,
     * getInterfaceProperties and processGet do not.
     */
    private KernelConnection m_kernelConnection;
    /**
     * False until the first license message arrives, so only that first message is checked.
     */
    private boolean m_receivedLicense;
    /**
     * Created in setConnection; processSet uses it without a null check, processGet checks first.
     */
    private SetGetHandler m_handler;
    /**
     * Set by processError, cleared on EVALSTART and read on EVALEND to decide success.
     */
    private boolean m_errorOccurred;
    /**
     * True only between an EVALSTART and the next EVALEND, so a stray EVALEND cannot end the
     * transfer.
     */
    private boolean m_evaluating;

    public WmiHelpGeneratorKernelListener(int kernelId, WmiHelpGeneratorClientTransferObject transferObject)
    {
        this.m_kernelId = kernelId;
        this.m_transferObject = transferObject;
        this.m_kernelConnection = null;
        this.m_receivedLicense = false;
        this.m_errorOccurred = false;
    }

    public KernelInterfaceProperties getInterfaceProperties()
    {
        // Requires setConnection to have run first, since the connection is read without a null
        // check.
        return this.m_kernelConnection.getInterfaceProperties();
    }

    public Object getInterfaceProperty(String property)
    {
        // Stays null when there is no connection yet or the property is absent.
        Object value = null;
        if (this.m_kernelConnection != null)
        {
            value = this.m_kernelConnection.getInterfaceProperties().getValue(property);
        }
        return value;
    }

    public int getInterfaceProperty(String property, int defaultValue)
    {
        int value = defaultValue;
        // Converts through toString, so both an Integer and a numeric String work: "12" gives 12,
        // "abc" or a missing property gives defaultValue.
        Object boxedvalue = getInterfaceProperty(property);

        if (boxedvalue != null)
        {
            try
            {
                value = Integer.parseInt(boxedvalue.toString());
            }
            catch (Throwable ignoredThrowable)
            {
            }
        }
        return value;
    }

    public boolean getInterfaceProperty(String property, boolean defaultValue)
    {
        boolean value = defaultValue;
        Object boxedvalue = getInterfaceProperty(property);
        if (boxedvalue != null)
        {
            // Only a Boolean TRUE counts as true: a String "true" gives false rather than
            // defaultValue, and defaultValue is used only when the value is null.
            value = boxedvalue.equals(Boolean.TRUE);
        }
        return value;
    }

    private void setDone(boolean done, boolean success)
    {
        // record the outcome and wake any threads waiting on the transfer object
        synchronized (this.m_transferObject)
        {
            // Both fields are written inside the same lock before notifyAll, so a woken waiter
            // sees them as a consistent pair.
            this.m_transferObject.transferComplete = done;
            this.m_transferObject.success = success;
            this.m_transferObject.notifyAll();
        }
    }

    public void setConnection(KernelConnection connection)
    {
        this.m_kernelConnection = connection;
        // A new handler is bound to this listener for every connection that is set.
        this.m_handler = new SetGetHandler(this);
    }

    public KernelConnection getConnection()
    {
        return this.m_kernelConnection;
    }

    public int getKernelID()
    {
        return this.m_kernelId;
    }

    // Setting up: connect and disconnect
    public void processConnection(KernelConnectionEvent event)
    {
    }

    public void processDisconnection(KernelConnectionEvent event)
    {

    }

    // Requesting terminal output: text and characters

    public boolean processText(KernelEvent resultEvent)
    {
        // The last event received before completion is the one left for the waiting side; the same
        // store is repeated in the other process methods below.
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processChar(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processDebug(KernelEvent event)
    {
        // Debug events are not recorded and leave resultEvent untouched.
        return false;
    }

    // Possible notifications from Maple: status and error, warning
    public boolean processStatus(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processError(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }
        // Delay the actual notification until we are at the 'evalend' message.
        this.m_errorOccurred = true;
        return true;
    }

    public boolean processWarning(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    // Request to launch a plot: plot and spreadsheet
    public boolean processPlot(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processSpreadsheet(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processPlot3D(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }
    
    public boolean processSmartPlot(KernelEvent resultEvent)
    {
        synchronized ( this.m_transferObject ) {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    // Requests for user input: simple output or help
    public boolean processReadLine(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processHelp(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processRealMath(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    // Special operations: set on kernel properties and changing state of kernel
    public boolean processSet(KernelEvent event)
    {
        // The handler's reply, not the incoming event, becomes the result.
        KernelEvent reply = this.m_handler.processSetHandler(event);

        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = reply;
        }

        // Written outside the lock, unlike resultEvent above.
        this.m_transferObject.isInvalid = true;
        return true;
    }

    public boolean processComputationStateChange(KernelEvent event)
    {
        // RESTART only disables callbacks and, matching none of the branches below, does not end
        // the transfer.
        String streamName = event.getStreamName();
        // Callbacks are disabled on restart and re-enabled when evaluation ends.
        if (streamName.equals("RESTART"))
        {
            this.m_handler.setCallDisable(true);
        }

        if (streamName.equals("KERNELFAIL"))
        {
            // Ends the transfer as failed at once, whether or not an evaluation is in progress;
            // m_evaluating is left unchanged.
            setDone(true, false);
        }
        else if (streamName.equals("EVALSTART"))
        {
            // Clearing the flag here confines an error to the evaluation it occurred in.
            this.m_errorOccurred = false;
            this.m_evaluating = true;
        }
        else if (streamName.equals("EVALEND"))
        {
            this.m_handler.setCallDisable(false);
            // The client socket ends its callback registration, before the first statement starts,
            // with an EVALEND to that statement's listener: only an EVALEND after an EVALSTART ends
            // the transfer. Success means processError did not run since the last EVALSTART.
            if (this.m_evaluating)
            {
                this.m_evaluating = false;
                // Trace: EVALSTART, then processError, then EVALEND gives setDone(true, false);
                // EVALSTART then EVALEND alone gives setDone(true, true).
                setDone(true, !this.m_errorOccurred);
            }
        }

        return true;
    }

    // Kernel license response
    public boolean processLicense(KernelEvent event)
    {
        // Later license messages skip the check and leave the transfer state unchanged.
        if (!this.m_receivedLicense)
        {
            // This is the first license message we have received. Check whether
            // the response looks ok.
            if (event.getResponseForKernel() == null)
            {
                // No valid response is present, so report the transfer as failed.
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.warning("We appear to have received a bad license response from the kernel, the kernel will no longer respond.");
                }
                // Wakes the waiting side as failed, since no EVALEND is relied on after a bad
                // license.
                setDone(true, false);
            }
        }
        this.m_receivedLicense = true;

        // Returns false for every license message, whether or not the check passed.
        return false;
    }

    public boolean processGet(KernelEvent event)
    {
        // A fresh properties object is built from the current connection for every get request.
        KernelInterfaceProperties props = new KernelInterfaceProperties(this.m_kernelConnection);
        KernelEvent reply = props.createGetReply(event.getDag(), event);
        if (this.m_handler != null)
        {
            // The handler may replace the reply built from the properties.
            reply = this.m_handler.processGetHandler(reply);
        }

        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = reply;
        }

        return true;
    }

    public boolean processRedirect(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processCallback(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processStream(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processSystem(KernelEvent event)
    {
        // ignore system events
        return true;
    }

    public boolean processMapletStatus(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processAdml(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processAcml(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processAcmlPlot(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processAcmlPlot3D(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processJava(KernelEvent event)
    {
        // Java callbacks go to the shared handler and are not recorded in the transfer object.
        return JavaCallbackListener.processJava(event);
    }

    public boolean processWorksheet(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    /**
     * Method processComponentGet. Records a component get event as the result.
     */
    public boolean processComponentGet(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    /**
     * Method processComponentSet. Records a component set event as the result.
     */
    public boolean processComponentSet(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public KernelListener getParentListener()
    {
        // This listener has no parent listener.
        return null;
    }

    public boolean processExcelImport(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

    public boolean processExcelExport(KernelEvent resultEvent)
    {
        synchronized (this.m_transferObject)
        {
            this.m_transferObject.resultEvent = resultEvent;
        }

        return true;
    }

}
