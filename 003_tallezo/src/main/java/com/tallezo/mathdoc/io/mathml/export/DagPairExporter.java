/*
 * Prints a dag as a bracketed input/output pair for exporters built on a document view. appendPair
 * finds the input and output subdags, writes "[input], [output], " into gbuffer and appends only
 * the output text to fgBuffer. The output is printed verbose, and for some dags a trailing 1 or -1
 * is then cut from both buffers.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * The DagPairExporter is the super class of exporters that write pairs of dags.
 */
public abstract class DagPairExporter extends DocumentViewExporter
{
    protected int mode;
    protected NoOpEventHandler options;

    public DagPairExporter(WmiMathDocumentView documentView, int mode, NoOpEventHandler options)
    {
        super(documentView, 2);
        this.mode = mode;
        this.options = options;
    }

    protected void appendPair(Dag dag, StringBuffer gbuffer, StringBuffer fgBuffer)
    {
        Dag input = null;
        Dag output = null;
        // Split the dag into its input and output parts
        if (dag.getType() == 29 && dag.getChildCount() == 1 &&
            dag.getChild(0).getType() == 41) {
            // A type 29 dag whose single child has type 41 holds the pair one level down: child 0
            // is input, child 1 output.
            input = dag.getChild(0).getChild(0);
            output = dag.getChild(0).getChild(1);
        } else if (dag.getType() == 41) {
            input = dag.getChild(0);
            output = dag.getChild(1);
        } else {
            // Any other dag has no input part, so the first brackets stay empty.
            output = dag;
        }
        
        // the input part, then the output part
        gbuffer.append("[");
        if (input != null) {
        	gbuffer.append(DagBuilder.printDag(input));
        }
        gbuffer.append("]"+", ");
        gbuffer.append("[");
        if (output != null) {
        	// the output is printed in verbose form
        	WmiLPrintOptions lprintOptions = new WmiLPrintOptions();
        	lprintOptions.setVerbose(true);
        	
        	gbuffer.append(DagBuilder.printDagWithOptions(output, lprintOptions));
        	// fgBuffer gets the same verbose text, but without brackets or input.
        	fgBuffer.append(DagBuilder.printDagWithOptions(output, lprintOptions));
        	// for an even number of children, a last child of 1 or -1 is removed from both buffers
            if (dag.getType() == 46 && dag.getChildCount() % 2 == 0) {
            	String removeNodeValue = "";
            	if (dag.getChild(dag.getChildCount()-1).getType() == 2  &&
            			((LeafDag)dag.getChild(dag.getChildCount()-1)).getLabel().equals("1")) {
            		removeNodeValue = "1";
            	}else if (dag.getChild(dag.getChildCount()-1).getType() == 1 &&
            			((LeafDag)dag.getChild(dag.getChildCount()-1)).getLabel().equals("-1")) {
            		removeNodeValue = "-1";
            	}

            	if (removeNodeValue.length() > 0) {
            		// Each buffer is searched on its own, and the last occurrence of the value is
            		// deleted along with the two characters before and after it;
            		// StringBuffer.delete trims an end that runs past the buffer length.
            		gbuffer.delete(gbuffer.lastIndexOf(removeNodeValue) - 2, gbuffer.lastIndexOf(removeNodeValue) + removeNodeValue.length() + 2);
            		fgBuffer.delete(fgBuffer.lastIndexOf(removeNodeValue) - 2, fgBuffer.lastIndexOf(removeNodeValue) + removeNodeValue.length() + 2);
            	}
            } 
        }
        gbuffer.append("], ");
        
    }

}
