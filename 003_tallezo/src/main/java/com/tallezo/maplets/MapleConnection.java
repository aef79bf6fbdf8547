/*
 * Bridges a maplet to a math engine. It registers ACML, ADML and result listeners on the engine,
 * builds math objects from expressions with a factory, and sends them, optionally into named
 * targets, while holding a lock on the engine. Parameter reads and writes are forwarded to the
 * registered command listeners, results from the parser fan out to the math result listeners, and
 * shutdown is signalled once to each listener that is a shutdown handler. The constructor calls
 * setMathEngine; start() or attachMathObject must set the factory before anything is evaluated.
 */
package com.tallezo.maplets;

import com.tallezo.applicationmanager.CommandQueue;
import com.tallezo.maplets.acml.AcmlConnection;
import com.tallezo.maplets.acml.AcmlCreator;
import com.tallezo.mathconnection.ConnectionClosedException;
import com.tallezo.mathconnection.EvaluationException;
import com.tallezo.mathconnection.InterruptedEngineException;
import com.tallezo.mathconnection.LaunchFailedException;
import com.tallezo.mathconnection.MapleOEMEngine.OEMMathEngine;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathobject.GenericMathObjectFactory;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
* A connection between an ACML source and a maplet via a MathEngine.
* It listens on the MathEngine for ACML and ADML data and evaluates
* math objects on it, optionally into named targets.
*/
public class MapleConnection extends MapletKernelConnection
        implements CommandDictator, MathObjectEvaluator, AcmlConnection
{
    /**
     * Null until start() or attachMathObject sets it; evaluateAll and the ACML parser both build
     * math objects with it.
     */
    protected MathObjectFactory mathObjectFactory;

    protected MathEngine mathEngine;
    protected String sourceName;
    MapleConnection$SourceType sourceType;

    protected MapleConnection$AcmlStreamListener acmlStreamListener;
    protected MapleConnection$AdmlStreamListener admlStreamListener;
    protected MapleConnection$ResultListener resultListener;
    // the following lists are not synchronized.
    protected ArrayList commandListeners = new ArrayList( 2 );
    /**
     * Listeners stay in the order they were added, and add never checks, so the same listener can
     * appear twice.
     */
    protected ArrayList mathResultListeners = new ArrayList( 2 );
    protected ArrayList mapletCreateListeners = new ArrayList( 2 );

    protected MapletContext mapletContext;

    /**
     * Creates one listener of each kind bound to this connection and registers each one while
     * holding the engine's lock, so registration cannot interleave with a send. Calling this again
     * adds another set of listeners and removes none of the earlier ones.
     */
    public void setMathEngine(MathEngine mathEngine) {
        this.mathEngine = mathEngine;

        acmlStreamListener = new MapleConnection$AcmlStreamListener(this);
        synchronized (this.mathEngine) {
            this.mathEngine.addMathEngineListener(acmlStreamListener);
        }
        admlStreamListener = new MapleConnection$AdmlStreamListener(this);
        synchronized (this.mathEngine) {
            this.mathEngine.addMathEngineListener(admlStreamListener);
        }
        resultListener = new MapleConnection$ResultListener(this);
        synchronized (this.mathEngine) {
            this.mathEngine.addResultListener(resultListener);
        }
    }

    public void setSourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    public void setSourceType(MapleConnection$SourceType sourceType)
    {
        this.sourceType = sourceType;
    }

    public void sendInput(String input)
    {
        // nothing to do here.
    }

    /**
     * Creates the math object factory that matches the type of the math engine.
     */
    public void start() {
        // An OEM engine gets the Maple-specific factory and any other engine gets the generic one.
        assert mathEngine != null;
        if (mathEngine instanceof OEMMathEngine) {
            mathObjectFactory = new MapleObjectFactory();
        } else if (mathEngine != null) {
            mathObjectFactory = new GenericMathObjectFactory();
        } else {
            assert false : "Don't know how to make MathObject for this MathEngine, class " + mathEngine.getClass();
        }
    }

    public void stop()
    {
        try {
            // A failure to interrupt is ignored, so stop always returns normally.
            mathEngine.interrupt();
        } catch (InterruptedEngineException e) {
        }
    }

    public void send(MathObject content, Target[] targets)
    {
        // AcmlCreator wraps the object and its targets into one evaluate request, which is then
        // sent with no destination.
        sendMathObject( AcmlCreator.evaluate(content, targets, mathObjectFactory));
    }

    public void evaluate(String expression, Target target)
    {
        // The connection can evaluate into more than one target, so set up
        // an array of targets to send to the code that generates the acml.
        Target[] targets = {target};

        evaluateAll(expression, targets);
    }

    public void evaluateAll(String input,Target[] targets)
    {
        // Parsing runs on the caller's thread before the engine lock is taken, and any exception
        // from the factory propagates to the caller.
        MathObject obj = mathObjectFactory.createFromExpression(input);
        send(obj, targets);
    }

    protected void sendMathObject(MathObject content)
    {
        sendMathObjectTo( null, content);
    }

    protected void sendMathObjectTo(String destination, MathObject content)
    {
        // The whole send holds the engine's lock, so concurrent senders such as the plot threads
        // reach the engine one at a time. Engines that are CommandQueues also get the maplet
        // context. A null destination means plain evaluation rather than evaluation into a target.
        synchronized (mathEngine) {
            try {
                if( destination != null) {
                    if( mathEngine instanceof CommandQueue)
                        ((CommandQueue)mathEngine).execute( destination, content, mapletContext);
                    else
                        mathEngine.evaluateInto( destination, content);
                } else {
                    if( mathEngine instanceof CommandQueue)
                        ((CommandQueue)mathEngine).execute( content, mapletContext);
                    else
                        mathEngine.evaluate( content);
                }
            } catch (IllegalAccessException iae) {
                assert( false) : Res.getString(4);
            } catch (InterruptedException ie) {
                // Restores the interrupt flag, so callers further up can still see that the thread
                // was interrupted.
                Thread.currentThread().interrupt();
            } catch (EvaluationException ee) {
            } catch (InterruptedEngineException e) {
            } catch (LaunchFailedException e) {
            }
        }
    }

    public void setWorkingDir( String workingDir) {
        // The directory text is passed straight through as raw ACML, without being wrapped in
        // anything.
        submitAcml( workingDir);
    }

    public void submitAcml( String acml) {
        try {
            // A null argument is replaced by a bare reply_modal message; if the connection is
            // closed, the exception is swallowed.
            if( acml == null)
                acml = "<acml><reply_modal/></acml>";
            mathEngine.execute( acml);
        } catch ( ConnectionClosedException e 	) {
        }
    }

    public void addMathResultListener( MathResultListener listener)
    {
        mathResultListeners.add( listener);
    }

    public void addMapletCreateListener( MapletCreateListener listener)
    {
        mapletCreateListeners.add( listener);
    }

    public void addCommandListener( CommandListener listener)
    {
        commandListeners.add( listener);
    }

    /**
     * For the first command listener that doesn't throw, return the named parameter.
     * If nobody returns the named parameter, rethrow the last ElementNotFound or else the last ParameterNotFound that occurred.
     */
    public String getParameter( String elementName, String parameterName)
            throws ElementNotFoundException, ParameterNotFoundException
    {
        // Returns as soon as one listener answers, and later listeners are not asked. Despite the
        // variable names, each caught exception replaces the previous one of its kind, so the most
        // recent is kept.
        String value = null;
        ElementNotFoundException firstElementNotFound = null;
        ParameterNotFoundException firstParameterNotFound = null;

        ListIterator listIterator = commandListeners.listIterator();
        while( listIterator.hasNext()) {
            try {
                Object anObject = listIterator.next();
                assert( anObject instanceof CommandListener);
                CommandListener cl = (CommandListener)anObject;
                try {
                    return cl.getElementParameter( elementName, parameterName);
                } catch( ElementNotFoundException enfe) {
                    firstElementNotFound = enfe;
                } catch( ParameterNotFoundException pnfe) {
                    firstParameterNotFound = pnfe;
                }
            } catch( NoSuchElementException e) {
                assert( false): "Fell off the end of the commandListenerList: \n" + e;
            }
        }

        assert( (firstElementNotFound == null) || (firstParameterNotFound == null));
        // When no listener answered, an element-not-found failure takes precedence over a
        // parameter-not-found one.
        if( firstElementNotFound != null)
            throw firstElementNotFound;
        else
            throw firstParameterNotFound;
    }

    /**
     * Set the parameter on every command listener.
     * Afterwards throw the last ElementNotFound, ParameterNotFound, TypeMisMatchException,
     * or IllegalValueException seen, checked in that order.
     */
    public void setParameter( String elementName, String parameterName, String value)
            throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException, IllegalValueException
    {
        // Every listener is asked even after one fails, so some can be updated while others are
        // not. Only one exception is thrown, after the loop, and it is picked by its kind in the
        // order below, not by when it happened.
        ElementNotFoundException firstElementNotFound = null;
        ParameterNotFoundException firstParameterNotFound = null;
        TypeMismatchException firstTypeMismatchException = null;
        IllegalValueException firstIllegalValueException = null;

        ListIterator listIterator = commandListeners.listIterator();
        while( listIterator.hasNext()) {
            try {
                Object anObject = listIterator.next();
                assert( anObject instanceof CommandListener);
                CommandListener cl = (CommandListener)anObject;
                try {
                    cl.setElementParameter( elementName, parameterName, value);
                } catch( ElementNotFoundException enfe) {
                    firstElementNotFound = enfe;
                } catch( ParameterNotFoundException pnfe) {
                    firstParameterNotFound = pnfe;
                } catch( TypeMismatchException tme) {
                    firstTypeMismatchException = tme;
                } catch( IllegalValueException ive) {
                    firstIllegalValueException = ive;
                }
            } catch( NoSuchElementException e) {
                assert( false): "Fell off the end of the commandListenerList: \n" + e;
            }
        }

        if( firstElementNotFound != null) {
            throw firstElementNotFound;
        } else if( firstParameterNotFound != null) {
            throw firstParameterNotFound;
        } else if( firstTypeMismatchException != null) {
            throw firstTypeMismatchException;
        } else if( firstIllegalValueException != null) {
            throw firstIllegalValueException;
        }
    }

    /**
     * Signal all listeners that are shutdown handlers, each one once.
     */
    public void notifyShutdown()
    {
        // One list is shared across all three listener lists, so a listener registered in several
        // of them is notified only once.
        ArrayList shutdownHandlers = new ArrayList( 2);

        notifyShutdownHandlers( commandListeners, shutdownHandlers);
        notifyShutdownHandlers( mathResultListeners, shutdownHandlers);
        notifyShutdownHandlers( mapletCreateListeners, shutdownHandlers);

        return;
    }

    private void notifyShutdownHandlers( ArrayList handlers, ArrayList notified)
    {
        Object nobody = null;
        // Walks each list from the end, so handlers added later are notified first; listeners that
        // are not shutdown handlers are skipped and not recorded.
        for( int i = handlers.size() - 1; i >= 0; i--) {
            Object handler = handlers.get( i);
            if( !notified.contains( handler)) {
                if( handler instanceof MapletShutdownHandler) {
                    ((MapletShutdownHandler)handler).handleShutdown( MapletShutdownHandler$Clients.CONNECTION);
                    notified.add( handler);
                }
            }
        }

        return;
    }

    /**
     * Called by the ACML parser for non-plot results. Listeners run on the parser's thread in the
     * order they were added, and an exception from one stops delivery to the rest.
     */
    protected void dispatchMathResult(MathResultEvent e)
    {
        ListIterator listIterator = mathResultListeners.listIterator();
        while( listIterator.hasNext()) {
            try {
                Object anObject = listIterator.next();
                assert( anObject instanceof MathResultListener);
                ((MathResultListener)anObject).onMathResult( e);
            } catch( NoSuchElementException exception) {
                assert( false) : "Fell off the end of the MathResultListenerList";
                exception.printStackTrace();
            }
        }
    }

    public void attachContext( MapletContext m)
    {
        // This context goes to CommandQueue engines with each send; it stays null until it is
        // attached.
        mapletContext = m;
    }

    public void attachMathObject( MathObjectFactory o)
    {
        this.mathObjectFactory = o;
    }

    public MapleConnection(MathEngine theMathEngine, String sourceName, MapleConnection$SourceType sourceType)
    {
        super(0, 0);
        assert( theMathEngine != null) : "theMathEngine == null";

        // This registers the engine listeners right away, but no math object factory exists until
        // start() or attachMathObject runs.
        setMathEngine( theMathEngine);
        setSourceName( sourceName);
        setSourceType( sourceType);
    }

}
