package com.tallezo.worksheet.connection;

import com.tallezo.client.ClientManager;
import com.tallezo.client.MapleExpression;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class EvalEndHandler extends WorksheetEventHandler {
    public EvalEndHandler(WmiWorksheetModel worksheet) {
        super(worksheet, false);
    }

    /**
     * Interest is re-registered on the worksheet's port after every EVALEND and after every error.
     */
    private void registerListener() {
        ClientManager kernels = ClientManager.getInstance();
        kernels.registerInterest(worksheet.getPort());
    }

    /**
     * Returning true lets later handlers see the error too.
     */
    public boolean handleError(MapleExpression expr) {
        // Let anyone else who cares hear about the error.
        super.handleError(expr);
        registerListener();
        return true;
    }

    /**
     * Returning false consumes the message, so no later handler sees it.
     */
    public boolean handleMessage(MapleExpression expr) {
        // Don't bother sending the associated evaluator a notification
        return false;
    }

    // We only care about EVALEND notifications.
    public boolean handleInput(MapleExpression expr) {
        String format = expr.getFormat();

        if ("EVALEND".equals(format)) {
            // Re-register our interest on the kernel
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
