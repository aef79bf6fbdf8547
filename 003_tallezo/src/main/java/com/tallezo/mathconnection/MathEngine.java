/*
 * Contract for a math engine that runs commands, evaluates MathObject inputs (optionally storing a
 * result under a name), sends results to a handler, accepts listeners and can be closed.
 */
package com.tallezo.mathconnection;

import com.tallezo.mathobject.MathObject;

public interface MathEngine {

    /**
     * Only this method declares ConnectionClosedException; the evaluation methods declare the
     * other connection failures instead.
     */
    public abstract void execute(String command) throws ConnectionClosedException;

    public void evaluate(MathObject input) throws IllegalAccessException, InterruptedException, EvaluationException, InterruptedEngineException, LaunchFailedException;

    void evaluateInto(String name, MathObject evalExpr) throws IllegalAccessException, InterruptedException, EvaluationException, InterruptedEngineException, LaunchFailedException;

    void close() throws InterruptedEngineException;

    boolean isRunning();

    public abstract void setResultHandler(MathEngineResult result);

    public abstract void addListener(MathEngineListener listener);

    public abstract String toString();

}
