package com.tallezo.worksheet.model.math;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiTablerefBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 *  WmiWorksheetTablerefBuilder contains worksheet-specific code for TABLEREF builders. 
 *  So far it exists only to intercept creation during background threads, and handle it
 *  with simpler operations.
 */
public class WmiWorksheetTablerefBuilder extends WmiTablerefBuilder {

    /**
     * Kernel-connection threads use the full builder. Any other thread may run a blocking kernel
     * query on the name, and still falls back to the full builder unless the result must be
     * inline.
     */
    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel model, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
        WmiMathModel tableRefModel = null;
        
        if (KernelConnection.isKernelConnectionThread()) {
            // This is either the main or kernel thread, so we can be as fancy as we want
            // with the algorithm used to generate the model
            tableRefModel = super.createModel(dag, model, context);
        } else {
            // this is the local background thread, so we need to be careful
            // only perform simple operations here.
    
            // TABLEREFs go <expr>[<index-list>]
            Dag expressionDag = dag.getChild(0);
            Dag indexListDag = dag.getChild(1);
            
            // Only the inline branch below uses this model; the fallback to super rebuilds from
            // the whole dag.
            WmiMathModel indexedModel = WmiMathFactory.createMath(model, expressionDag, context);
            
            // handle the case where we need brackets, like exp(2)[1]
            if (WmiPrecedenceRules.areBracketsRequired(expressionDag, dag, 0)) {
                indexedModel = WmiMathFactory.addBrackets(indexedModel, context);
            }
    
            // we need to render a table reference as a function (with name) if the name evaluates
            // to a module.
            boolean mustRenderAsFunction = false;
            // type 8: the expression is a plain name
            if (expressionDag != null && expressionDag.getType() == 8 && context.getDoModuleNameCheck()) {
                String functionName = expressionDag.getData();
                
                // identify which model should handle the name test.
                WmiWorksheetModel worksheetModel = null;
                if (model instanceof WmiWorksheetModel) {
                    worksheetModel = (WmiWorksheetModel)model;
                }
                // we need a model with a kernel; if we don't have one, fall back to the
                // worksheet's default model
                if (worksheetModel == null || worksheetModel.getKernelID() < 0) {
                    // The name test needs a kernel. A model that is not a worksheet model, or that
                    // has a negative kernel ID, is replaced by the application's default model.
                    worksheetModel = WmiWorksheet.getInstance().getDefaultModel();
                }
                
                WmiModuleOrNameTester moduleOrNameTester = new WmiModuleOrNameTester(worksheetModel, functionName);
                // process() runs the query before getAnswer is read. The answer stays false unless
                // update saw a one-element result equal to true.
                moduleOrNameTester.process();
    
                mustRenderAsFunction = moduleOrNameTester.getAnswer();
            }
    
            // A function name that is being built is always rendered inline, whatever the module
            // check says.
            if (mustRenderAsFunction || context.isBuildingFunctionName()) {
                // the first child is the 'function', so render it inline with 
                // the index list as its argument
                tableRefModel = createInlineModel( model, context, indexListDag, indexedModel);
            } else {
                // do the normal-sized (tableref-sized) thing
                tableRefModel = super.createModel(dag, model, context);
            }
        }
        
        return tableRefModel;
    }
    
    /**
     * Executes a kernel command which determines whether a given name
     * is a module or a type.  This can be used to determine
     * whether a tableRef/function should be displayed on the same line or not.
     */
    private static class WmiModuleOrNameTester extends BlockingEvaluation {
        private String command;
        private boolean result;

        public WmiModuleOrNameTester(WmiWorksheetModel model, String name) {
            super(model.getKernelID(), model.getKernelListener());
            // The name is inserted as a quoted name, so for a name f the kernel runs: type(`f`,
            // '`module`') or type(`f`, type);
            String quotedName = quoteName(name);
            command = "type(" + quotedName + ", '`module`') or type(" + quotedName + ", type);";
        }

        private static String quoteName(String name) {
            return "`" + name.replace("\\", "\\\\").replace("`", "``") + "`";
        }
        
        protected String getCommand() {
            return command;
        }
    
        protected void update() {
            Object result = this.getResult();
            if (result instanceof Dag) {
                Dag dag = (Dag) result;
                // Any result other than a one-element dag leaves the answer false.
                if ((dag != null) && (dag.getLength() == 1)){
                    // answer's in
                    this.result = DagConstants.NAME_TRUE.getData().equals(dag.getChild(0).getData());
                }
            }
        }
        
        public boolean getAnswer() {
            return this.result;
        }
    }
    
}
