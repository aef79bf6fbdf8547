package com.tallezo.worksheet.contentmanagement;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * This class contains the runtime logic for the Content Management (CM) service.  The CM service
 * is a way for other applications to spawn a worksheet kernel and evaluate a worksheet.
 * <p>
 * The worksheet file and the input assignments are passed as arguments; the formatted
 * result of the evaluation is printed to standard output.
 * </p> 
 */
public class WmiContentManagementProcessor
{

    private static Object defaultKernelInitializationMonitor = new Object();
    /**
     * Static and never reset, so only the first DONE event in this process releases the wait in
     * main.
     */
    private static boolean isDefaultKernelInitialized = false;


    /**
     * Evaluate the worksheet and print the results.
     * 
     * @param args
     * The worksheet file name (ending in ".mw") and assignments (containing ":=").
     */
    public static void main(String[] args)
    {
        // Only the last argument ending in ".mw" is kept. Arguments that neither end in ".mw" nor
        // contain ":=" are ignored.
        String filename = null;
        ArrayList assignments = new ArrayList();

        // Parse arguments to find the file and the assignments
        for (String arg : args) {
            if (arg.endsWith(".mw")) {
                filename = arg;
            } else if (arg.indexOf(":=") != -1) {
                // Assignments are passed on in command-line order. An argument ending in ".mw"
                // counts as the file even if it also contains ":=".
                assignments.add(arg);
            }
        }
        
        // Without a worksheet file no kernel is started and nothing is printed.
        if (filename != null) {
            
            // Initialize Kernel //
            WmiDefaultModel defaultModel = new WmiDefaultModel(false);
            int connectionID = KernelProxy.getInstance().getNextConnectionID(true);
            defaultModel.setKernelID(connectionID);
    
            // The listener sets the flag only while holding this monitor. It therefore cannot
            // change the flag between the check below and the wait, because wait releases the
            // monitor.
            synchronized (defaultKernelInitializationMonitor) {
                WmiWorksheet.createKernelIfNeeded(defaultModel);
    
                while (!isDefaultKernelInitialized) {
                    try {
                        // The timeout and the loop only re-check the flag. Interrupts are ignored,
                        // so this returns only after the kernel reports DONE.
                        defaultKernelInitializationMonitor.wait(10000);
                    } catch (InterruptedException ie) {
                    }
                }
            }
            
            WmiWorksheetEvaluator evaluator = new WmiWorksheetEvaluator(connectionID);
            // Stays empty if evaluation fails, so each logged failure still prints an empty line.
            String data = "";
            
            try {
                Dag maybe = DagUtil.getDisplayDataFromPrintslash(evaluator.evaluateWorksheet(filename, assignments));
                
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setInLineIfPossible(true);
                options.setEscapeResult(true);
                
                data = DagBuilder.lPrint(maybe, options);                
            } catch (WmiCMProcessingException e) {
                WmiErrorLog.log(e);
            } catch (WmiInvalidInputSectionException e) {
                WmiErrorLog.log(e);
            } catch (WmiUnhandledInputParametersException e) {
                WmiErrorLog.log(e);
            } catch (FileNotFoundException e) {
                WmiErrorLog.log(e);
            }
            
            System.out.println(data);
        }
    }


    /**
     * This is a special kernel listener that is only used to initialize a
     * worksheet kernel used by the CM Processor.
     */
    private static class WmiDefaultKernelAdapter extends WmiWorksheetKernelAdapter
    {

        /**
         * Creates a new default kernel adapter
         * 
         * @param model
         * The worksheet model on which the adapter is acting.
         * @param isSingleModel
         * Flag indicating whether this is a 'single model' case.
         */
        public WmiDefaultKernelAdapter( WmiWorksheetModel model, boolean isSingleModel )
        {
            super(model, isSingleModel);
        }


        /**
         * Sets that this worksheet has successfully initialized the
         * default kernel.
         */
        public boolean processComputationStateChange( KernelEvent e ) {
            if (e.getStreamName().equals("DONE"))
            {
                synchronized (defaultKernelInitializationMonitor) {
                    if (!WmiContentManagementProcessor.isDefaultKernelInitialized) {
                        WmiContentManagementProcessor.isDefaultKernelInitialized = true;
                        defaultKernelInitializationMonitor.notifyAll();
                    }
                }
            }

            return super.processComputationStateChange(e);
        }
    }


    /**
     * This is the default worksheet model used to initialize the worksheet
     * kernel.
     */
    private static class WmiDefaultModel extends WmiWorksheetModel
    {

        /**
         * Creates a new model for the default kernel.
         * @param isFromSingleModel
         * Flag indicating that this is a one-off model.
         */
        public WmiDefaultModel( boolean isFromSingleModel )
        {
            super(isFromSingleModel);
            kernelListener = new WmiDefaultKernelAdapter(this, isFromSingleModel);
        }        
    }

    
}
