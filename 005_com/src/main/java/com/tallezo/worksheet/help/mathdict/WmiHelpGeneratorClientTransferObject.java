package com.tallezo.worksheet.help.mathdict;

import com.tallezo.client.KernelEvent;

/**
 * State shared between the thread calling evaluateInKernel and the kernel listener.
 * evaluateInKernel uses this object's monitor to wait for completion.
 */
public class  WmiHelpGeneratorClientTransferObject {

    // flag used to indicate that the kernel event has been fully processed
    // and we are ready to start the next one
    public boolean transferComplete = false;

    // used to indicate whether or not we were successful
    public boolean success = false;

    public KernelEvent resultEvent = null;

    public boolean isInvalid = false;
    
}
