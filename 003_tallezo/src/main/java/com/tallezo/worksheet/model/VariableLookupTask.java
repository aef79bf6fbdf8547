/*
 * Asks the worksheet's kernel for the value of one variable and keeps the answer as a normalized
 * Dag, or null when the result is not a Dag.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

/**
 * Worker task for looking up variable values.
 *
 */
public class VariableLookupTask extends BlockingEvaluation {
    
    private String searchName;
    private Dag dag = null;
    
    protected VariableLookupTask(WmiWorksheetModel worksheet, String searchName){
        super(worksheet.getKernelID(), worksheet.getKernelListener());
        this.searchName = WmiSectionModel.stripAlgorithmicVariableSyntax(searchName);
    }
    
    
    protected String getCommand() {
		return searchName;
    }

    protected void update() {
        Object result = getResult();
        // Any other result leaves dag null, so getDag returns null.
        if (result instanceof Dag){
            dag = DagBuilder.normalize((Dag)result);            
        }
    }

    public Dag getDag(){
        return dag;
    }
    
}
