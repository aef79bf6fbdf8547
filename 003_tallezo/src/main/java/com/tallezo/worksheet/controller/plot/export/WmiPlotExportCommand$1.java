package com.tallezo.worksheet.controller.plot.export;

import com.tallezo.client.KernelEvalTask;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.worksheet.model.WorksheetModel;

/**
 *
 * Reads one of the kernel's interface settings; only used when exporting through
 * the "useKernel" option for devices whose internal options are maintained within the kernel.
 *
 */
class WmiPlotExportCommand$1 extends KernelEvalTask
{

    /**
     * The key names the interface setting to read, e.g. "plotdevice".
     */
    WmiPlotExportCommand$1(WmiPlotExportCommand command, WorksheetModel model, String key) {
        super(model.getKernelId(), model.getKernelListener());
        this.command = command;
        this.argument = key;
    }
    String prefix = "interface(";
    String argument;
    private final WmiPlotExportCommand command;
    
    /**
     * For key "plotdevice" the text is "interface(plotdevice);".
     */
    protected String getCommandText() {
        StringBuffer text = new StringBuffer(this.prefix);
        
        text.append(this.argument);
        text.append(");");
        
        return text.toString();
    }
    
    /**
     * A non-Dag result stores nothing, so scriptResult keeps its previous value.
     */
    protected void onComplete() {
        Object result = getResult();
        if (result instanceof Dag) {
            WmiPlotExportCommand.storeScriptResult(DagBuilder.printDag((Dag) result));
        }
    }
}
