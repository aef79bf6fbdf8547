package com.tallezo.maplets;

import com.tallezo.mathobject.MathObjectFactory;

/**
 * This is the class from which maplet creators should derive viz a vis
 * their specific implementation of the connection to Maple.
 */
public abstract class MapletKernelConnection
{
    /**
     * The constructor for MapletKernelConnection.
     *
     * @param port the port at which the connection will be listening.
     *
     * @param flags the flags with which the connection was created.
     */
    protected MapletKernelConnection(int port, int flags)
    {

    }

    /**
     * Sends the input to Maple for evaluation.
     *
     * @param expression the original expression.
     */
    public abstract void sendInput(String expression);

    /**
     * The start is split in two parts because Methods
     * attachContext and attachMathObject need to be called first.
     */
    public abstract void start2();

    /**
     * Call to hold the target that will receive the result
     * of the expression evaluation.
     *
     * @param expression the expression that will be evaluated
     * @param target the target of the evaluation
     */
    public abstract void evaluate(String expression, Target target);

    /**
     * Call to hold the targets that will receive the result
     * of the expression evaluation.
     *
     * @param expression the expression that will be evaluated
     * @param targets the targets of the evaluation
     */
    public abstract void evaluateAll(String expression, Target[] targets);

    /**
     * Provides maplets a mechanism for destroying any existing
     * connections with the kernel.
     */
    public abstract void stop();

    /**
     * Set the current working directory of the kernel that produced this connection.  Subclasses
     * need not support this.
     *
     * @param dir the current working directory of the kernel that produced the result.
     */
    public abstract void setWorkingDir(String dir);

    /**
     * Attach the MapletContext to this instance.  Called by the MapletLauncher.
     *
     * @param context the instance of {@link MapletContext MapletContext} for
     * which output will ultimately be sent.
     */
    public abstract void attachContext(MapletContext context);

    /**
     * Attach the MathObjectFactory to this instance so that
     * output can be wrapped in MathObjects.  This is called by
     * the MapletLauncher.
     *
     * @param factory the concrete instance of {@link com.tallezo.mathobject.MathObjectFactory MathObjectFactory}.
     */
    public abstract void attachMathObject(MathObjectFactory factory);

}
