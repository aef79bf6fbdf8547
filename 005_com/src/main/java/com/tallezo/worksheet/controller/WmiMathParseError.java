/*
 * Records one math parse failure, keeping the message both as plain text and inside a two-element
 * expression-sequence Dag that pairs it with the offending Dag.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

public class WmiMathParseError{

    protected boolean errorOccured;   
    protected Dag errorDag;      
    protected String errorMessage;

    public WmiMathParseError(){     
        errorOccured = false;
        errorMessage = null;
        errorDag = null;
    }
    
    /**
     * A later call replaces the earlier message and Dag; the flag stays true.
     */
    public void setParseError(String message, Dag dag){
        errorOccured = true;
        
        Dag arr[] = new Dag[2];
        arr[0] = DagUtil.createStringDag(message);
        arr[1] = dag;

        errorDag = DagUtil.createExpSeqDag(arr);
        errorMessage = message;
    }
    
    public String getErrorString(){
        return errorMessage;
    }
    
    /**
     * Serializes the message-plus-Dag sequence built by setParseError into dotm text.
     */
    public String getDotM(){        
        StringBuffer buf = new StringBuffer();
        DagBuilder.writeDotm(buf, errorDag);
        return buf.toString();   
    }
    
    public boolean hasErrorOccured(){
        return errorOccured;
    }
    
}
