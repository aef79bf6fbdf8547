/*
 * Checks a plot's round trip for the client tester by rebuilding a kernel event's dag through
 * PlotManager.toDag() and comparing it with the original. The original is first normalized by
 * PlotDagConverter and compared with PlotDagWalker, which ignores the order of top-level
 * arguments. If that fails, the raw original is compared. The expected value is always
 * COMPARE_TRUE, and a failed result is the text of the error log.
 */
package com.tallezo.plot.test;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.clienttester.ClientCommandComparator;
import com.tallezo.util.clienttester.ClientTester;
import com.tallezo.util.clienttester.ClientTesterException;

import org.w3c.dom.Element;

public class ToDagTestComparator extends ClientCommandComparator{

    /**
     * getResultValue returns this marker on a match; on a mismatch it returns the error log
     * instead.
     */
    private static final String COMPARE_TRUE = "__TRUE__";
    private static final String COMPARE_FALSE = "__FALSE__";
    

    public String getName() {
        return "Plot toDag() test comparator";
    }

    private int getDimensions(KernelEvent event) {
        // A null stream name, or any name other than exactly PLOT3D, gives two dimensions.
        int dims = 2;
        
        String plotName = event.getStreamName();
        if (plotName != null && plotName.equals("PLOT3D")) {
            dims = 3;
        }
        
        return dims;
    }

	public Object getExpectedValue(ClientTester tester, String nodeName, String nodeValue, KernelEvent evt) throws ClientTesterException {
        return COMPARE_TRUE;
    }

    public Object getExpectedValue(ClientTester tester, String nodeName, Element nodeElem, KernelEvent evt) throws ClientTesterException {
        return COMPARE_TRUE;
    }

    public Object getResultValue(ClientTester tester, String nodeName, KernelEvent evt) throws ClientTesterException {
        Dag objectDag = evt.getDag();

        if (objectDag == null) {
            throw new ClientTesterException("got a null dag back from kernel");
        }
        
        int dim = getDimensions(evt);
        PlotManager manager = new PlotManager(objectDag, dim, "SOFTWARE");
        Dag plotDag = manager.toDag();
        
        if (plotDag == null) {
            throw new ClientTesterException("got a null dag back from PlotManager");
        }
        
        // Only child 1 of the rebuilt dag is compared, so its child 0 never affects the result.
        Dag newDag = plotDag.getChild(1);
        
        Dag normDag = PlotDagConverter.normalizePlotDag(objectDag);
        StringBuffer errorLog = new StringBuffer();
        errorLog.append("\nnormalized\n==========\n");
        String testResult;
        // Mismatch reports from both passes build up in one log, each under its own heading.
        if (PlotDagWalker.isEqual(normDag, newDag, errorLog)) {
            testResult = COMPARE_TRUE;
        } else {
            // Fall back to comparing against the original, non-normalized dag.
            errorLog.append("\nnon-normalized\n==============\n");
            if (PlotDagWalker.isEqual(objectDag, newDag, errorLog)) {
                testResult = COMPARE_TRUE;
            } else {
                testResult = errorLog.toString();
            }
        }
        
        return testResult;
    }
    
   
}
