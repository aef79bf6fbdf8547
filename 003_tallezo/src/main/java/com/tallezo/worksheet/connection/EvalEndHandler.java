package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class EvalEndHandler extends WmiWorksheetKernelAdapter {
    public EvalEndHandler(WmiWorksheetModel worksheet) {
        super(worksheet, false);
    }

    /**
     * The worksheet's kernel connection is shut down after every EVALEND and after every error.
     */
    private void registerListener() {
        KernelProxy kernels = KernelProxy.getInstance();
        kernels.shutdownConnection(doc.getKernelID());
    }

    /**
     * Returning true lets later handlers see the error too.
     */
    public boolean processError(KernelEvent expr) {
        // Let anyone else who cares hear about the error.
        super.processError(expr);
        registerListener();
        return true;
    }

    /**
     * Returning false consumes the message, so no later handler sees it.
     */
    public boolean processMapletStatus(KernelEvent expr) {
        // Don't bother sending the associated evaluator a notification
        return false;
    }

    // We only care about EVALEND notifications.
    public boolean processComputationStateChange(KernelEvent expr) {
        String format = expr.getStreamName();

        if ("EVALEND".equals(format)) {
            // Shut down the kernel connection
            registerListener();

            // Now consume the event, since we don't want anyone else to
            // receive it.
            return false;
        }
        else {
            // Some other type of event.  Let the next handler see it.
            return true;
        }
    }

}
