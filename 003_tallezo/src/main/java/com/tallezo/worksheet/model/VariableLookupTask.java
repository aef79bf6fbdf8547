package com.tallezo.worksheet.model;

import com.tallezo.client.KernelEvalTask;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

/**
 * Worker task for looking up variable values.
 *
 */
public class VariableLookupTask extends KernelEvalTask {
    
    private String searchName;
    private Dag dag = null;
    
    protected VariableLookupTask(WmiWorksheetModel worksheet, String searchName){
        super(worksheet.getKernelSession(), worksheet.getJobId());
        // Placeholders are unwrapped once here, so the command text is the bare name.
        this.searchName = AssessmentSection.unwrapPlaceholders(searchName);
    }
    
    
    protected String getCommandText() {
		return searchName;
    }

    /**
     * dag stays null unless the result is a Dag; callers treat null as no value.
     */
    protected void onComplete() {
        Object result = getResult();
        if (result instanceof Dag){
            dag = DagBuilder.normalize((Dag)result);            
        }
    }

    public Dag getDag(){
        return dag;
    }
    
}
