/*
 * Base for MathML Content formatters. It holds a kernel ID and kernel listener for subclasses and
 * leaves the conversion of an equation to MathML to them. Its helper parseDagForMathML splits a
 * dag into an interval part and a function part. It prints each part in line form as a bracketed
 * item in output and also adds the function text alone to func.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public abstract class WmiMathMLContentFormatter extends WmiMathFormatter {
    protected int kernelID;
    protected KernelAdapter kernelListener;
    /**
     * Constructor:
     * Creates a MathML formatter with the given attributes
     * 
     * @param context the WmiDocumentView to export
     */
    public WmiMathMLContentFormatter(WmiMathDocumentView context, int kernelID, KernelAdapter listener) {
        super(context, 2);
        this.kernelID = kernelID;
        this.kernelListener = listener;
    }
    
    protected abstract String equationToMathML(WmiMathWrapperModel graphMathModel);
    
    /**
     * Appends "[interval], [function], " to output, leaving a bracket pair empty when that part is
     * absent. A dag that is neither of type 41 nor a one-child type-29 dag wrapping a type-41 dag
     * is taken whole as the function, with an empty interval.
     */
    protected void parseDagForMathML(Dag dag, StringBuffer output, StringBuffer func) {
        Dag intervalDag = null;
        Dag funcDag = null;
        
        // split an interval = function dag, possibly wrapped in a single-child dag
        if (dag.getType() == 29 && dag.getLength() == 1 && dag.getChild(0).getType() == 41) {
            intervalDag = dag.getChild(0).getChild(0);
            funcDag = dag.getChild(0).getChild(1);
        } else if (dag.getType() == 41) {
            intervalDag = dag.getChild(0);
            funcDag = dag.getChild(1);
        } else {
            funcDag = dag;
        }
        
        
        output.append("[");
        if (intervalDag != null) {
            output.append(DagBuilder.lPrint(intervalDag));
        }
        output.append("], "); 
        
        
            
        WmiLPrintOptions options;
        
        output.append("[");
        if (funcDag != null) {
            options = new WmiLPrintOptions();
            options.setInLineIfPossible(true);
            output.append(DagBuilder.lPrint(funcDag, options));
            func.append(DagBuilder.lPrint(funcDag, options));
            // drop a trailing factor of 1 or -1 from the printed function
            if (dag.getType() == 46 && (dag.getLength() % 2) == 0) {
                String str = "";
                if (dag.getChild(dag.getLength() - 1).getType() == 2 && ((LeafDag)dag.getChild(dag.getLength() - 1)).getData().equals("1")) {
                    str = "1";
                } else if (dag.getChild(dag.getLength() - 1).getType() == 1 && ((LeafDag)dag.getChild(dag.getLength() - 1)).getData().equals("-1")) {
                    str = "-1";
                }
                if (str.length() > 0) {
                    output.delete(output.lastIndexOf(str) - 2, output.lastIndexOf(str) + str.length() + 2);
                    func.delete(func.lastIndexOf(str) - 2, func.lastIndexOf(str) + str.length() + 2);
                }
            } 
        }
        output.append("], "); 
    }
}
