/*
 * Abstract link between a maplet and a kernel: subclasses receive the maplet context, the
 * math-object factory and an authentication code, then evaluate string or math-object expressions
 * with results routed to one target or several, and support interruption and per-maplet shutdown.
 */
package com.tallezo.maplets;

import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;

public abstract class MapletKernelConnection {

    protected MapletKernelConnection(int kernelID, int port) {

    }

    public abstract void setAuthenticationCode(String authCode);

    public abstract void initialize();

    public abstract void evaluate(String expression, Target target);

    public abstract void evaluate(String expression, Target[] targets);

    public abstract void evaluate(MathObject expression, Target target);

    public abstract void evaluate(MathObject expression, Target[] targets);

    public abstract void interrupt();

    public abstract void shutdown(String mapletID);

    public abstract void setMapletContext(MapletContext maplet);

    public abstract void setMathObjectFactory(MathObjectFactory mathObjectFactory);
}
