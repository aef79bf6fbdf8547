package com.tallezo.client;

/**
 * This interface represents a listener for a particular message.
 */
public interface ResultListener
{
    /**
     * Called when a successful response is received.
     * 
     * @param msg the response
     */
    public void handleResponse(Message msg);
    
    
    /**
     * Called when a failed response is received.
     * 
     * @param msg the response
     */
    public void handleFailure(Message msg);
    
    
    /**
     * Called when a notice is received for this result.
     * 
     * @param msg the notice
     */
    public void handleNotice(Message msg);
}
