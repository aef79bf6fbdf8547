package com.tallezo.worksheet.application;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;

import java.util.HashMap;

/**
 * The ApplicationDataRepository is a data store for application data.  This data typically a key/DAG pair that
 * can be used to associate runtime data within the client jvm.  The typical use case for this would be for passing objects
 * between elements in the application.
 * This class is a Singleton.  Use getInstance() to get a reference to the instance.
 */
public class ApplicationDataRepository {
    
    /**
     * Command names are matched case-insensitively, so "query", "Query" and "QUERY" all select the
     * same handler.
     */
    private static final String QUERY_REQUEST = "QUERY";
    private static final String STORE_REQUEST = "STORE";
    private static final String REMOVE_REQUEST = "REMOVE";
    private static final String EXISTS_REQUEST = "EXISTS";
    
    private static ApplicationDataRepository _theInstance = null;
    
    // The true and false dag values reduce that need to keep creating these values.
    private static final Dag trueDag = DagUtil.createStringDag("true");
    private static final Dag falseDag = DagUtil.createStringDag("false");
    
    private HashMap<String, Dag> _repository = new HashMap<String, Dag>();
    
    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static ApplicationDataRepository getInstance(){
        // Created on the first call; every later call returns the same object.
        if ( _theInstance == null ){
            _theInstance = new ApplicationDataRepository();
        }
        return _theInstance;
    }
    
    /**
     * Singleton constructor.
     */
    private ApplicationDataRepository(){
    }
    
    /**
     * This is the method for adding a request for this repository.
     * The request must contain at least three items:
     * 1. The request type in string format.  This will be one of the defined
     *    commands for this class.
     * 2. The name of the data in string format.
     * 3. The data itself in DAG format.  This is only applicable for STORE requests,
     *    other request types disregard this field.
     * 
     *  processError will be raised for all error conditions:
     *  1. Unrecognized command in request
     */
    public boolean handleRequestEvent(KernelEvent event, KernelListener listener){
        boolean handled = false;
        
        //lets make sure that there is data in the event before it is processed.
        Dag dag = event.getDag();
        // An event with no children is not handled, gets no response and sends no error; the
        // method returns false.
        if ( dag.getLength() > 0 ){
            String command = null;
            // Child 0 is the command. If it is null, the command stays null, no branch matches and
            // the request is reported as unrecognized.
            Dag request = dag.getChild(0);
            if ( request != null ){
                command = request.getData();
            }
            
            if (QUERY_REQUEST.equalsIgnoreCase(command)){
                handled = processQueryRequest(event, false);
            }
            else if(REMOVE_REQUEST.equalsIgnoreCase(command)){
                // REMOVE uses the query path, so the response is the value that was removed, or
                // EMPTY if there was none.
                handled = processQueryRequest(event, true);
            }
            else if (STORE_REQUEST.equalsIgnoreCase(command)){
                handled = processStoreRequest(event);
            }
            else if (EXISTS_REQUEST.equalsIgnoreCase(command)){
                handled = processExistsRequest(event);
            }
            
            //let's send an error for unrecognized requests.
            if ( !handled && listener != null ){
                listener.processError(new KernelEvent(1, "unrecognized repository command", false, listener));
                handled = true;
            }
        }
        
        return handled;
    }
    
    /**
     * This private method is used to process query requests.  This method will return the value for the requested key.
     * To remove the item from the repository, set the 'remove' parameter to true.
     */
    private boolean processQueryRequest(KernelEvent event, boolean remove){
        boolean handled = false;
        Dag key = event.getDag();
        // A query needs the command and the key name. A shorter request returns false and the
        // caller reports it as unrecognized.
        if ( key.getLength() >= 2 ){
            Dag value = null;
            String savedDataName = null;
            Dag savedDataDag = key.getChild(1);
            if ( savedDataDag != null ){
                savedDataName = savedDataDag.getData();
                if ( savedDataName != null ){
                    // The value is read before removal so that REMOVE can still return it.
                    value = _repository.get(savedDataName);
                    if ( remove ){
                        _repository.remove(savedDataName);
                    }
                }
            }
            // A missing key or a null name still gets a response, EMPTY, so the caller always
            // receives an answer.
            if ( value != null ){
                event.setResponseAsDag(value);
            }
            else{
                event.setResponseAsDag(DagConstants.EMPTY);
            }
            handled = true;
        }
        return handled;
    }
    
    /**
     * Method for handling store requests in this repository.
     * The response is the value previously stored under the key, if any.
     */
    private boolean processStoreRequest(KernelEvent event){
        boolean handled = false;
        Dag key = event.getDag();
        // A store needs the command, the name and the value. A shorter request returns false.
        if ( key.getLength() >= 3 ){
            String savedDataName = null;
            Dag savedDataNameDag = key.getChild(1);
            Dag savedDataValue = key.getChild(2);
            Dag responseValue = DagConstants.EMPTY; //if there is no previous value, then this is the default return value.
            if ( savedDataNameDag != null ){
                savedDataName = savedDataNameDag.getData();
                if (savedDataName != null){
                    // An empty name is not stored, but the request still counts as handled and the
                    // response is EMPTY.
                    if ( savedDataName.length() > 0 ){
                        if (_repository.containsKey(savedDataName)) {
                            responseValue = _repository.get(savedDataName);
                        }
                        // This overwrites any existing entry; the old value was captured above to
                        // return as the response.
                        _repository.put(savedDataName, savedDataValue);
                    }
                }
            }
            event.setResponseAsDag(responseValue);
            handled = true;
        }
        return handled;
    }
    
    /**
     * This private method is used to process exist requests.  This method will return true if the value associated with the 
     * key exists, false if the value does not exist.  The values are returned as string dags.
     */
    private boolean processExistsRequest(KernelEvent event){
        // Always sets a response and returns true, so EXISTS never produces the
        // unrecognized-command error. The answer is one of the shared string dags "true" or
        // "false".
        Dag returnDag = falseDag; // default to false.
        Dag key = event.getDag();
        if ( key.getLength() >= 1 ){
            String savedDataName = null;
            Dag savedDataDag = key.getChild(1);
            if ( savedDataDag != null ){
                savedDataName = savedDataDag.getData();
                if ( savedDataName != null  && _repository.containsKey(savedDataName) ){
                    returnDag = trueDag;
                }
            }
        }
        event.setResponseAsDag(returnDag);
        return true;
    }
}
