package com.tallezo.mathconnection;

import com.tallezo.mathobject.MathObject;

/**
 * Interface MathEngine defines a connection to a Math
 * engine that is capable of parsing and evaluating
 * MathObject objects.
 * 
 */
public interface MathEngine {
    /**
     * Method getName.
     * 
     * @return       The name of the MathEngine instance.
     */
    public String getName();
    
    /**
     * Method getVersion.
     * 
     * @return       A string containing the version number of the math engine.
     */
    public String getVersion();
    
    /**
     * Method dispose.
     * 
     */
    public void dispose() throws MathEngineDisposedException;
    
	/**
	 * Method disconnect.
	 * 
	 */
	public void disconnect(String flag) throws DisconnectedException;
    
    /**
     * Method evaluate.
     * 
     * @param mo
     */
    public void evaluate(MathObject mo) throws IllegalAccessException,
            InterruptedException, EvaluateException,
            MathEngineDisposedException, InvalidMathObjectException;
    
    /**
     * Method evaluate.
     * 
     * @param data
     * @param mo
     */
    public void evaluate(String data, MathObject mo)
            throws IllegalAccessException, InterruptedException,
            EvaluateException, MathEngineDisposedException,
            InvalidMathObjectException;
    
    /**
     * Method evaluate.
     * 
     * @param data
     * @param mo
     * @param responder
     */
    public void evaluate(String data, MathObject mo,
            MathEngineResultListener responder) throws IllegalAccessException,
            InterruptedException, EvaluateException,
            MathEngineDisposedException, InvalidMathObjectException;
    
    /**
     * Method evaluate.
     * 
     * @param mo
     * @param responder
     */
    public void evaluate(MathObject mo, MathEngineResultListener responder)
            throws IllegalAccessException, InterruptedException,
            EvaluateException, MathEngineDisposedException,
            InvalidMathObjectException;
    
    /**
     * Method stop.
     * 
     */
    public void stop() throws MathEngineDisposedException;
    
    /**
     * Method restart.
     * 
     * @throws EvaluationInProgressException
     */
    public void restart() throws EvaluationInProgressException,
            MathEngineDisposedException;
    
    /**
     * Method isBusy.
     * 
     * @return boolean
     */
    public boolean isBusy();
    
    /**
     * Method addMathEngineResultListener.
     * 
     * @param responder
     */
    public void addMathEngineResultListener(MathEngineResultListener responder);
    
    /**
     * Method removeMathEngineResultListener.
     * 
     * @param responder
     */
    public void removeMathEngineResultListener(
            MathEngineResultListener responder);
    
    /**
     * Method addMathEngineStatusListener.
     * 
     * @param listener
     */
    public void addMathEngineStatusListener(MathEngineStatusListener listener);
    
    /**
     * Method removeMathEngineStatusListener.
     * 
     * @param listener
     */
    public void
            removeMathEngineStatusListener(MathEngineStatusListener listener);
    
    /**
     * Method addMathEngineCallbackListener.
     * 
     * @param callback
     */
    public void addMathEngineCallbackListener(MathEngineCallbackListener callback);
    
    /**
     * Method removeMathEngineCallbackListener.
     * 
     * @param callback
     */
    public void removeMathEngineCallbackListener(
            MathEngineCallbackListener callback);
    
    /**
     * Method addMathEngineStreamCallbackListener.
     * 
     * @param callback
     */
    public void addMathEngineStreamCallbackListener(
            MathEngineStreamCallbackListener callback);
    
    /**
     * Method removeMathEngineStreamCallbackListener.
     * 
     * @param callback
     */
    public void removeMathEngineStreamCallbackListener(
            MathEngineStreamCallbackListener callback);
    
    /**
     * Method toString.
     * 
     * @return String
     */
    public String toString();
    
    /**
     * Method dump.
     * 
     * @param indent
     * @return String
     */
    public String dump(String indent);
}
