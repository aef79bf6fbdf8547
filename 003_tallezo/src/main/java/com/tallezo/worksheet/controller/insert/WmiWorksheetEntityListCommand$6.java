/*
 * A kernel evaluation task that sends the given item name unchanged as its command text. It has
 * error text enabled and does nothing on completion.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.client.KernelEvalTask;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.controller.ModelContextUtil;
import com.tallezo.worksheet.model.WorksheetModel;

public class WmiWorksheetEntityListCommand$6 extends KernelEvalTask {
    private String itemName = null;


    public WmiWorksheetEntityListCommand$6(ModelNode node, String itemName) {
        // The node's document must be a WorksheetModel for the cast. Evaluation uses that
        // worksheet's kernel connection and the context ModelContextUtil derives from the node.
        super(((WorksheetModel) node.getDocument()).getKernelConnection(), ModelContextUtil.getContext(node));
        this.itemName = itemName;
    }

    protected String getCommandText() {
        return itemName;
    }

    protected void onComplete() {
    }


    protected boolean isErrorTextEnabled() {
        return true;
    }
}
