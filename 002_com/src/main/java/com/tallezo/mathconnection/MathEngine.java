package com.tallezo.mathconnection;

import com.tallezo.mathobject.MathObject;

/** @note
 * This object is not thread safe.  But managed properly, it can be made to
 * work in a multithreaded environment.
 */
public interface MathEngine {
    
    public String getName();
    
    public String getVersion();
    
    /**
     *   Disconnects a connected math engine server.  If the engine's state is 
     *   already disconnected, this implemetation is ignored.
     * @throws DisconnectedException if the engine is already disconnected
     * @param reason String indicating the reason for the disconnect.
     */
    public void disconnect(String reason)
      throws DisconnectedException ;

    /**
     * Destroys the underlying math engine server if a connection is 
     * established.  All registered eventListeners are also removed and 
     * placed in the disconnected state.  Any objects evaluated in this 
     * server, are removed from the table without any notification.  It is 
     * the responsibility of the client to remove all side-effects before 
     * server destruction.
     */
    public void dispose()
      throws MathEngineDisposedException;

    /**
     * Evaluates the client object.  The client object is transmitted for 
     * evaluation.  No result is returned.
     *
     * @param object The <code>MathObject</code> for evaluation.
     * @throws IllegalAccessException if a connection to an implementation specific
     *         server is not established.
     * @throws InterruptedException if the math engine is stopped.
     * @throws EvaluateException if the math engine cannot evaluate an object and the 
     *         objec is not cause of the error.  The math engine may need to be 
     *         restarted.
     * @throws MathEngineDisposedException if the math server is disposed
     * @throws InvalidMathObjectException if the math object is invalid
     * @note all valid correct objects evaluated from this interface must not 
     *   perturb the evaluation stack in the server.
     */
    public void evaluate(MathObject object)
      throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException;

    /**
     * Like evaluate(MathObject), but evaluates in the given context. MathEngineServer passes a
     * null context from the overloads that take none, so implementations must accept null here.
     */
    public void evaluate(String context, MathObject object)
      throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException;


    /**
     * Like evaluate(MathObject), but reports to responder. MathEngineServer sends a null responder
     * to the overload without one, so the engine then reports only to its registered listeners.
     */
    public void evaluate(MathObject object,
			 MathEngineResultListener responder)
      throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException;


    /*
     * this method is useful if you want evaluation to return a result object on termination.
     *
     */
    public void evaluate(String context, MathObject object, MathEngineResultListener responder)
      throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException;



    /**
     * Stops any processing on any engine maintained by this server.  This
     * is useful for a stop button, or termination of an invalid program
     * which makes no killer calls and has no alarm command. .Only
     * <code>removeMathEngineResultListeners</code>, and
     * <code>removeMathEngineStatusListeners</code> will be removed on this
     * call.  These listeners and their associated objects are removed
     * becuase it is assumed that all such objects and connections must be
     * removed, (ie. GUI) when a stop occurs.
     */
    public void stop()
      throws MathEngineDisposedException;

    /**
     * Restarts the math engine and server.  This call deletes all
     * existing objects maintained by the server, and empties the
     * evaluation stack.  This may be called to test if the server is
     * active, or to restart the server state.  All listeners remain
     * connected to the engine.
     * 
     * @throws EvaluationInProgressException If the server is currently evaluating, 
     * this method will fail.
     */
    public void restart()
      throws EvaluationInProgressException, MathEngineDisposedException;

    /**
     * Returns true if an evaluation is in progress on any internal engine implementations which may
     * be part of this interface.
     *
     * @return a <code>boolean</code> evaluation was in progress during the invocation of this method.
     */
    public boolean isBusy();

    /****************************************************
     *   Event Registration Methods
     ***************************************************/
    public void addMathEngineResultListener(MathEngineResultListener responder);



    /**
     * Removes a listener added with addMathEngineResultListener. MathEngineServer supports none of
     * these add or remove methods; its versions only fail a debug assertion.
     */
    public void removeMathEngineResultListener(MathEngineResultListener responder);



    public void addMathEngineStatusListener(MathEngineStatusListener responder);



    public void removeMathEngineStatusListener(MathEngineStatusListener responder);




    /**
     * Callback and stream callback listeners use the same add and remove pairing as the result and
     * status listeners above.
     */
    public void addMathEngineCallbackListener(MathEngineCallbackListener listener);
    public void removeMathEngineCallbackListener(MathEngineCallbackListener listener);

    public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener);
    public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener);

    /**
     * returns a string representation of the underlying math engine.
     *
     */
     public String toString();

    /**
     * dumps a string representation of the current state of the math engine.
     *
     * @param linePrefix allows chaining of multiple math engines
     * @return string representation of the interface.
     *
     */
     public String dump(String linePrefix);
}
