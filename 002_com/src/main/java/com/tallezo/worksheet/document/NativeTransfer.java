package com.tallezo.worksheet.document;

/**
 * This is a wrapper class used to transfer data between internal 
 * components.  In particular, it is used create a Transferable 
 * that conveys information regarding cuts, copies and pastes 
 * within a single Component or container of Components.
 */
public class NativeTransfer {

    private String xml;
    
    public NativeTransfer(String xml){
        this.xml = xml;
    }
    
    /**
     * Returns the XML exactly as passed in, which may be null.
     */
    public String toString(){
        return this.xml;
    }
}
