/*
 * Connects a maplet front end to a math engine in both directions. Outgoing expressions are
 * wrapped by AcmlCreator into an ACML evaluate_expression request inside a dispatch call, then
 * submitted while holding a lock on the engine. Incoming ACML text from the engine's stream
 * callback is parsed by AcmlParser, and AcmlVisitor routes each element by name to a traverse_
 * method. Those methods read or set element parameters through the command listeners, deliver
 * results to the math result listeners and build the reply string. ADML text from a file, a string
 * or the ADML stream goes to the maplet create listeners. setMathEngine and initialize must both
 * run before evaluating.
 */
package com.tallezo.maplets;

import com.tallezo.applicationmanager.MathEngineRequestBuffer;
import com.tallezo.debug.Debug;
import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.elements.MCommandEvaluate;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.mathconnection.DisconnectedException;
import com.tallezo.mathconnection.EvaluateException;
import com.tallezo.mathconnection.EvaluationInProgressException;
import com.tallezo.mathconnection.InvalidMathObjectException;
import com.tallezo.mathconnection.MapleOEMEngine.MapleEngine;
import com.tallezo.mathconnection.MapleOEMEngine.MapleOEMEngineStreamCallbackResult;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineDisposedException;
import com.tallezo.mathconnection.MathEngineResultAdapter;
import com.tallezo.mathconnection.MathEngineResultEvent;
import com.tallezo.mathconnection.MathEngineStreamCallbackEvent;
import com.tallezo.mathconnection.MathEngineStreamCallbackListener;
import com.tallezo.mathconnection.MathEngineStreamCallbackResult;
import com.tallezo.mathobject.MapleObject.MapleObject;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MapleObject.MaplePlotObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.mathobject.MathObjectGeneric;
import com.tallezo.mathobject.MathObjectGenericFactory;
import com.tallezo.mathobject.MathObjectImage;
import com.tallezo.util.Logger;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import javax.swing.text.SimpleAttributeSet;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Plays two roles: it answers parameter queries from the engine by polling its command listeners,
 * and it evaluates math objects for the maplet. Only setMathEngine and the protected evaluate hold
 * the engine's monitor; restart, interrupt and the shutdown methods call the engine without it.
 */
public class MapleConnection extends MapletKernelConnection implements CommandDictator, MathObjectEvaluator {

    /**
     * Logger category shared by every message of this class and its inner classes.
     */
    private static final String category = "maplets.MapleConnection";
    /**
     * Initial capacity of the three listener lists and of the handler list that shutdown builds.
     */
    private static final int LISTENER_COUNT = 2;
    private static final int LISTENER_INCREMENT = 2;

    /**
     * Chosen by initialize from the engine's class, or replaced by setMathObjectFactory. It stays
     * null until one of those runs, and every string-to-MathObject conversion in this class goes
     * through it.
     */
    protected MathObjectFactory mathObjectFactory;

    /**
     * Error state shared between AcmlParser and AcmlVisitor. traverse_exception_string,
     * traverse_exception_context and traverse_exception_argument fill it while an error element is
     * traversed. visitElementPost reads it when that error element is finished and then resets all
     * three fields to null.
     */
    private String error_msg;
    private String error_context;
    private ArrayList error_args = null;

    /**
     * One parser serves every ACML callback. Its parseAcml is synchronized, so concurrent
     * callbacks are parsed one at a time on the same DocumentBuilder.
     */
    private AcmlParser acmlParser = new AcmlParser();
    /**
     * Becomes true at the end of notifyGuiMLInit for every source type, including the case where
     * the source file could not be read.
     */
    private boolean valid;

    /**
     * Set only when notifyGuiMLInit sees a command source.
     */
    private boolean initialEvaluation = false;

    /**
     * The engine is also the monitor that setMathEngine and evaluate synchronize on.
     */
    protected MathEngine mathEngine;

    /**
     * Read by notifyGuiMLInit according to sourceType: a file path for SOURCE_IS_FILE, the ADML
     * text itself for SOURCE_IS_ADML, and nothing is read from it for SOURCE_IS_COMMAND.
     */
    protected String source;

    SourceType sourceType;


    /**
     * These three objects are created and registered on the engine by setMathEngine.
     */
    protected AcmlStreamListener acmlListener;
    protected AdmlStreamListener admlListener;
    protected ResultListener resultListener;

    /**
     * Raw lists that hold listeners of one kind each. They are dispatched in insertion order,
     * while shutdown walks them from the end.
     */
    protected ArrayList commandListenerList = new ArrayList(LISTENER_COUNT);
    protected ArrayList mathResultListenerList = new ArrayList(LISTENER_COUNT);
    protected ArrayList mapletCreateListenerList = new ArrayList(LISTENER_COUNT);

    /**
     * Passed along with requests to a MathEngineRequestBuffer engine, and used by AcmlVisitor to
     * report errors and clear evaluation targets. It is null until setMapletContext is called.
     */
    private MapletContext theMapletContext;
    private String authCode;


    /**
     * Creates new listener objects on every call and registers them: the ACML stream listener
     * first, then the ADML one, then the result listener. Each listener ignores stream events
     * whose name is not its own, so both stream listeners can be registered on the same engine.
     */
    public void setMathEngine(MathEngine theMathEngine) {

        this.mathEngine = theMathEngine;
        this.acmlListener = new AcmlStreamListener();
        synchronized(this.mathEngine) {
            this.mathEngine.addMathEngineStreamCallbackListener(this.acmlListener);
        }
        this.admlListener = new AdmlStreamListener();
        synchronized(this.mathEngine) {
            this.mathEngine.addMathEngineStreamCallbackListener(this.admlListener);
        }
        this.resultListener = new ResultListener();
        synchronized(this.mathEngine) {
            this.mathEngine.addMathEngineResultListener(this.resultListener);
        }
    }


    public void setSource(final String theSource) {
        this.source = theSource;
    }

    public void setSourceType(SourceType _sourceType) {
        this.sourceType = _sourceType;
    }

    public void setAuthenticationCode(String _authCode) {
        authCode = _authCode;
    }

    /**
     * initialize
     */
    public void initialize() {
        // The engine must already be set, normally by the first constructor, because the factory
        // is chosen from its class.
        Debug.precondition(mathEngine != null);

        Logger.debug(category, "initialize!");

        // A MapleEngine gets a MapleObjectFactory, whose MapleObject and MaplePlotObject results
        // are the types that ResultListener and mathObjectToString test for. Any other engine gets
        // the generic factory.
        if (mathEngine instanceof MapleEngine) {
            Logger.debug(category, "initializing factory");
            this.mathObjectFactory = new MapleObjectFactory();
        } else if (mathEngine != null) {
            this.mathObjectFactory = new MathObjectGenericFactory();
        } else {
            Debug.assertion(false,
                            "Don't know how to make MathObject for this MathEngine, class "
                            + mathEngine.getClass());
        }
    }


    /**
     * Handles the configured source once. A command source only raises initialEvaluation and
     * evaluates nothing here. A file source is read whole and passed to createMaplet. ADML text is
     * passed to createMaplet directly. The factory and engine preconditions are checked even
     * though this method itself uses neither.
     */
    private void notifyGuiMLInit() {
        //		Pre
        Debug.precondition(mathObjectFactory != null);
        Debug.precondition(mathEngine != null);

        //		Main
        if (sourceType == SourceType.SOURCE_IS_COMMAND) {
            // A command source sets only this flag, so no maplet is created from it here.
            this.initialEvaluation = true;
        } else if (sourceType == SourceType.SOURCE_IS_FILE) {
            try {
                // A missing file leads to the FileNotFoundException handler below, which only logs
                // the problem. In that case no maplet is created and valid still ends up true.
                FileReader reader = new FileReader(source);
                final StringWriter writer = new StringWriter();

                int character = 0;
                // read returns one character as an int, or -1 at end of file. Each character is
                // copied into the writer until then, so the whole file becomes one string.
                while ((character = reader.read()) != -1) {

                    writer.write(character);
                }
                reader.close();

                Logger.debug(category, "source_is_file");
                createMaplet(writer.toString());
            } catch (FileNotFoundException e) {

                // If the source is not a readable file it is
                // assumed to be a Maple command.

                Logger.info(category,
                            "file " + source
                            +
                            " not found - assuming Maple Command.");
            } catch (IOException e) {
                // After a read error no maplet is created and any partial text is discarded.
                Logger.warn(category, "Error reading File " + source);
            }
        } else if (sourceType == SourceType.SOURCE_IS_ADML) {
            Logger.debug(category, "source_is_adml");
            // The source string itself is taken as the ADML definition.
            createMaplet(source);
        }
        // Reached on every path, so isValid reports true even when the file was missing or
        // unreadable.
        valid = true;
    }

    /**
     * Hands the same ADML text to every create listener in registration order. It is called from
     * notifyGuiMLInit and from the ADML stream callback. With no listeners registered, the text is
     * dropped.
     */
    private void createMaplet(final String mapletADML) {
        Debug.precondition(mapletADML != null);

        // hasNext guards each next, so the NoSuchElementException handler is reached only if the
        // list is changed during the loop.
        ListIterator listIter = this.mapletCreateListenerList.listIterator();
        while (listIter.hasNext()) {
            try {
                final Object nextElement = listIter.next();
                Debug.assertion(nextElement instanceof MapletCreateListener);
                ((MapletCreateListener)nextElement).createMaplet(mapletADML);
            } catch (NoSuchElementException exception) {
                Debug.assertion(false, "Fell off the end of mapletCreateListenerList");
                exception.printStackTrace();
            }
        }
    }

    public boolean isValid() {
        return this.valid;
    }

    /**
     * evaluate
     *
     * @param theExpression MathObject
     * @param theTarget Target
     */
    public void evaluate(final MathObject theExpression, final Target theTarget) {
        // Wraps the single target in a one-element array so that every evaluate path goes through
        // the array version.
        evaluate(theExpression, new Target[]{theTarget});
    }

    /**
     * evaluate
     *
     * @param theExpression MathObject
     * @param theTargets Target[]
     */
    public void evaluate(final MathObject theExpression,
                         final Target[] theTargets) {
        // Builds the full request expression, a dispatch call carrying ACML with the expression as
        // content and one target tag per target. For example, x+1 with a target of TB1 and value
        // becomes a dispatch string whose content element holds x+1. That request object, not the
        // original expression, is what reaches the engine.
        MathObject expr =
                AcmlCreator.createEvaluation(theExpression, theTargets,
                                             mathObjectFactory);
        if (expr instanceof MapleObject) {
            Logger.info(category, "MapleConnection.evaluate: " + ((MapleObject) expr).getExpression());
        }
        evaluate(expr);
    }


    /**
     * evaluate
     *
     * @param theExpression String
     * @param theTarget Target
     */
    public void evaluate(final String theExpression, final Target theTarget) {
        evaluate(theExpression, new Target[]{theTarget});
    }


    /**
     * evaluate
     *
     * @param theExpression String
     * @param theTargets Target[]
     */
    public void evaluate(final String theExpression,
                         final Target[] theTargets) {
        // The string is first turned into a MathObject by the factory, so initialize or
        // setMathObjectFactory must have run.
        evaluate(this.mathObjectFactory.createFromExpression(theExpression), theTargets);
    }


    /**
     * evaluate
     *
     * @param theExpression MathObject
     */
    protected void evaluate(final MathObject theExpression) {
        // A null string selects the engine's one-argument evaluate, the form used for all requests
        // built by AcmlCreator.
        evaluate(null, theExpression);
    }

    /**
     *
     * @param theExpressionString String
     * @param theExpressionMathObject MathObject
     */
    protected void evaluate(final String theExpressionString, final MathObject theExpressionMathObject) {
        // Holding the engine's monitor serializes this submission with the plot-sending threads
        // and with listener registration. Every listed exception is swallowed, so the caller gets
        // no signal that the request was dropped. A request-buffer engine also receives the maplet
        // context.
        synchronized (this.mathEngine) {
            try {
                // A non-null string comes only from the plot threads started in
                // traverse_reply_evaluate_expression. There it is the element ID, a comma and the
                // parameter, which is the same form that handlePlotResult and handleImageResult
                // split out of the result event's data.
                if (theExpressionString != null) {
					if( mathEngine instanceof MathEngineRequestBuffer ){
						((MathEngineRequestBuffer)mathEngine).evaluate(theExpressionString, theExpressionMathObject, theMapletContext);
					} else {
						mathEngine.evaluate(theExpressionString, theExpressionMathObject);
					}
                } else if( mathEngine instanceof MathEngineRequestBuffer ){
					((MathEngineRequestBuffer)mathEngine).evaluate(theExpressionMathObject, theMapletContext);
				} else {
					mathEngine.evaluate(theExpressionMathObject);
				}

            } catch (IllegalAccessException theException) {
                Debug.assertion(false, Res.getString(4));
            } catch (InterruptedException theException) {

            } catch (EvaluateException theException) {
                // The math object was not evaluated; it is dropped.
            } catch (MathEngineDisposedException theException) {
                //				This exception is thrown if a math engine disposed of for any
                //				reason.
            } catch (InvalidMathObjectException theException) {
                //				This exception is thrown if the given math object is invalid
                //				for this math engine.
            }
        }
    }


    /**
     * wrapExpression
     *
     * @param expressionAsString String
     * @return MathObject
     */
    public MathObject wrapExpression(final String expressionAsString) {
        // Unlike evaluate, this only converts the text with the factory. It adds no ACML wrapping
        // and sends nothing to the engine.
        return this.mathObjectFactory.createFromExpression(expressionAsString);
    }


    /**
     *
     */
    public void shutdownMapleConnection() {
        try {
            // A MathEngineDisposedException means the engine was already disposed, so a second
            // shutdown call is harmless.
            this.mathEngine.dispose();
        } catch (MathEngineDisposedException theException) {
            //			The engine has already been disposed of,
            //			in which case we can just ignore it and continue.
        }
    }


    public void shutdown(String acmlString) {
        // Same as disconnectMapleConnection, including how a null argument is replaced.
        disconnectMapleConnection(acmlString);
    }


    public void disconnectMapleConnection(String acmlString) {
        try {
            // A null argument is replaced by a minimal ACML document with a single reply_modal
            // element before disconnecting.
            if (acmlString == null) {
                acmlString = "<acml><reply_modal/></acml>";
            }
            Logger.debug(category, "HereA");
            this.mathEngine.disconnect(acmlString);
            Logger.debug(category, "HereB");
        } catch (DisconnectedException theException) {
            //			Already disconnected,
            //			in which case we can just ignore it and continue.
            Logger.debug(category, "Disconnected");
        }
    }


    /**
     * interrupt
     */
    public void interrupt() {
        try {
            // A MathEngineDisposedException only means the engine is already gone, so interrupting
            // a disposed engine does nothing.
            this.mathEngine.stop();
        } catch (MathEngineDisposedException theException) {
            //			The engine has already been disposed of,
            //			in which case we can just ignore it and continue.
        }
    }


    /**
     * restart
     */
    public void restart(final RestartCondition theCondition) {
        // With RESTART_INTERRUPT, the running evaluation is stopped first. The loop then retries
        // restart every 100 ms for as long as the engine reports an evaluation in progress, with
        // no retry limit. pass is set to true before each attempt so that only the in-progress
        // exception causes another pass. An interrupted sleep is ignored and the loop goes on.
        boolean pass = false;

        if (theCondition == RestartCondition.RESTART_INTERRUPT) {
            interrupt();
        }

        while (!pass) {
            try {
                pass = true;
                this.mathEngine.restart();
            } catch (EvaluationInProgressException e) {
                pass = false;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                }
            } catch (MathEngineDisposedException e) {
                //				The engine is gone; treat the restart as successful.
            }
        }
        return;
    }


    /**
     * addMathResultListener
     *
     * @param theResultListener MathResultListener
     */
    public void addMathResultListener(
            final MathResultListener theResultListener) {
        // ArrayList allows duplicates, so a listener added twice is called twice per event. The
        // matching remove deletes only its first occurrence.
        this.mathResultListenerList.add(theResultListener);
    }


    /**
     * removeMathResultListener
     *
     * @param theResultListener MathResultListener
     */
    public void removeMathResultListener(
            final MathResultListener theResultListener) {
        this.mathResultListenerList.remove(theResultListener);
    }


    /**
     * addMapletCreateListener
     *
     * @param theCreateListener MapletCreateListener
     */
    public void addMapletCreateListener(
            final MapletCreateListener theCreateListener) {
        this.mapletCreateListenerList.add(theCreateListener);
    }


    /**
     * removeMapletCreateListener
     *
     * @param theCreateListener MapletCreateListener
     */
    public void removeMapletCreateListener(
            final MapletCreateListener theCreateListener) {
        this.mapletCreateListenerList.remove(theCreateListener);
    }


    /**
     * addCommandListener
     *
     * @param theCommandListener CommandListener
     */
    public void addCommandListener(final CommandListener theCommandListener) {
        this.commandListenerList.add(theCommandListener);
    }


    /**
     * removeCommandListener
     *
     * @param theCommandListener CommandListener
     */
    public void removeCommandListener(
            final CommandListener theCommandListener) {
        this.commandListenerList.remove(theCommandListener);
    }


    /**
     * getParameter
     *
     * @param theElementID String
     * @param theParameter String
     * @return String
     */
    private String getParameter(final String theElementID,
                                final String theParameter) throws
            ElementNotFoundException, ParameterNotFoundException {
        // Asks each command listener in order and returns the first value that any listener
        // returns without throwing, even a null value. Failures are remembered, keeping the last
        // one of each kind. If both kinds were seen, the element failure wins. For example, if
        // listener A throws ElementNotFound and listener B throws ParameterNotFound, the assertion
        // below fails and the ElementNotFound is thrown. With an empty list, the final throw of a
        // null reference raises a NullPointerException.
        Object result = null;

        ElementNotFoundException elementNotFoundException = null;
        ParameterNotFoundException parameterNotFoundException = null;

        ListIterator listIter = this.commandListenerList.listIterator();
        while (listIter.hasNext()) {
            try {
                final Object currentElement = listIter.next();
                Debug.assertion(currentElement instanceof CommandListener);
                final CommandListener commandListener = (CommandListener)
                        currentElement;

                try {
                    return commandListener.getParameter(theElementID,
                            theParameter);
                } catch (ElementNotFoundException exception) {
                    elementNotFoundException = exception;
                } catch (ParameterNotFoundException exception) {
                    parameterNotFoundException = exception;
                }
            } catch (NoSuchElementException exception) {
                Debug.assertion(false,
                                "Fell off the end of the commandListenerList:" +
                                " \n" +
                                Debug.printStackTrace(exception));
                // A failed step does not stop the search, so the remaining listeners are still
                // asked.
                continue;
            }
        }

        // If we got here, we did not find the parameter
        // Determine what exception to throw.
        Debug.assertion(!((elementNotFoundException != null) &&
                          (parameterNotFoundException != null)));

        if (elementNotFoundException != null) {
            throw elementNotFoundException;
        }
        // Reached only when no listener returned a value. With an empty list, this variable is
        // still null.
        throw parameterNotFoundException;
    }


    /**
     * setParameter
     *
     * @param theElementID String
     * @param theParameter String
     * @param theValue String
     */
    private void setParameter(final String theElementID,
                              final String theParameter, final String theValue) throws
            ElementNotFoundException, ParameterNotFoundException,
            TypeMismatchException, IllegalValueException {
        // Unlike getParameter, this calls setParameter on every listener, even after one has
        // succeeded. Each listener may apply the value or throw.
        ElementNotFoundException elementNotFoundException = null;
        ParameterNotFoundException parameterNotFoundException = null;
        TypeMismatchException typeMismatchException = null;
        IllegalValueException illegalValueException = null;

        ListIterator listIter = this.commandListenerList.listIterator();
        while (listIter.hasNext()) {
            try {
                final Object currentElement = listIter.next();
                Debug.assertion(currentElement instanceof CommandListener);
                final CommandListener commandListener = (CommandListener)
                        currentElement;

                try {


                    commandListener.setParameter(theElementID, theParameter,
                            theValue);
                } catch (ElementNotFoundException exception) {
                    elementNotFoundException = exception;
                } catch (ParameterNotFoundException exception) {
                    parameterNotFoundException = exception;
                } catch (TypeMismatchException exception) {
                    typeMismatchException = exception;
                } catch (IllegalValueException exception) {
                    illegalValueException = exception;
                }
            } catch (NoSuchElementException exception) {
                Debug.assertion(false,
                                "Fell off the end of the commandListenerList:" +
                                " \n" +
                                Debug.printStackTrace(exception));
                continue;
            }
        }

        // Determine what exception to throw, if any
        if (elementNotFoundException != null) {
            throw elementNotFoundException;
        }
        if (parameterNotFoundException != null) {
            throw parameterNotFoundException;
        }
        if (typeMismatchException != null) {
            throw typeMismatchException;
        }
        if (illegalValueException != null) {
            throw illegalValueException;
        }
    }


    /**
     * Sends at most one MATH_ENGINE shutdown request to each distinct handler. The shared list
     * records who has already been asked, so an object registered in several of the three lists is
     * notified only once.
     */
    public void shutdown() {

        final ArrayList shutdownHandlerList = new ArrayList(LISTENER_COUNT);

        this.shutdownListenerList(this.commandListenerList, shutdownHandlerList);
        this.shutdownListenerList(this.mathResultListenerList, shutdownHandlerList);
        this.shutdownListenerList(this.mapletCreateListenerList, shutdownHandlerList);
    }


    private void shutdownListenerList(final ArrayList theListenerList, final ArrayList theShutdownHandlerList) {

        MapletShutdownHandler shutdownHandler = null;

        // Walks from the end so that the most recently added listeners are asked first.
        for(int index = theListenerList.size() - 1; index >= 0; index--) {
            Object handler = theListenerList.get(index);

            if( !theShutdownHandlerList.contains(handler) ) {

                // Listeners that are not MapletShutdownHandler instances are skipped and are not
                // recorded.
                if( handler instanceof MapletShutdownHandler ) {
                    shutdownHandler = (MapletShutdownHandler)handler;
                    shutdownHandler.shutdownRequest(MapletShutdownHandler.Clients.MATH_ENGINE);
                    theShutdownHandlerList.add(handler);
                } else {
                    continue;
                }
            }
        }
    }


    /**
     * Delivers the event synchronously on the caller's thread, in registration order. This is an
     * engine result thread for plots and images, and the ACML callback thread for ordinary
     * replies.
     */
    protected void fireMathResultEvent(final MathResultEvent theEvent) {
        ListIterator listIter = this.mathResultListenerList.listIterator();
        while (listIter.hasNext()) {
            try {
                final Object nextElement = listIter.next();
                Debug.assertion(nextElement instanceof MathResultListener);
                final MathResultListener resultListener = (MathResultListener)
                        nextElement;

                resultListener.result(theEvent);
            } catch (NoSuchElementException exception) {
                Debug.assertion(false,
                                "Fell off the end of the MathResultListenerList");
                exception.printStackTrace();
            }
        }
    }

    /**
     * The event data is split at its first comma into element ID and parameter. For example,
     * "Plot1,value" gives Target("Plot1", "value"), and "a,b,c" gives ID "a" and parameter "b,c".
     * Data without a comma makes indexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    private void handleImageResult(final MathEngineResultEvent theEvent,
    								final MathObject theImageMathObject) {
		final String target = theEvent.getData();
		final String targetID = target.substring(0, target.indexOf(','));
		final String targetParamater = target.substring(target.indexOf(',') +
				1);
		final Target theTarget = new Target(targetID, targetParamater);
		final Target[] theTargets = new Target[] {theTarget};

		final MathResultEvent plotResultEvent = new MathResultEvent(this, theTargets);
		plotResultEvent.setResult(theImageMathObject);
		fireMathResultEvent(plotResultEvent);

	}


    /**
     * Same target parsing as handleImageResult, but the result carried is the plot object.
     */
    private void handlePlotResult(final MathEngineResultEvent theEvent,
    									final MaplePlotObject thePlotResult) {
        Logger.info(category, "MapleConnection.ResultListener got a plot.");
        final String target = theEvent.getData();
        final String targetID = target.substring(0, target.indexOf(','));
        final String targetParamater = target.substring(target.indexOf(',') +
                1);
        final Target theTarget = new Target(targetID, targetParamater);
        final Target[] theTargets = new Target[] {theTarget};

        final MathResultEvent plotResultEvent = new MathResultEvent(this, theTargets);
        plotResultEvent.setResult(thePlotResult);
        fireMathResultEvent(plotResultEvent);
    }


    public void setMapletContext(MapletContext _mapletContext) {
        this.theMapletContext = _mapletContext;
    }

    /**
     * Replaces the factory chosen by initialize. A later call to initialize would replace this one
     * again.
     */
    public void setMathObjectFactory(final MathObjectFactory theFactory) {

        this.mathObjectFactory = theFactory;
    }

    /**
     * Only plot and image results are forwarded to the math result listeners from here, targeted
     * by the event data. Other results are only logged, because ordinary evaluation values reach
     * listeners when the ACML reply is parsed in traverse_reply_evaluate_expression.
     */
    protected class ResultListener extends MathEngineResultAdapter {
        public void result(final MathEngineResultEvent theEvent) {
            final MathObject result = theEvent.getResult();

            if (result instanceof MaplePlotObject) {
                handlePlotResult(theEvent, (MaplePlotObject)result);
            } else if (result instanceof MathObjectImage) {
            	handleImageResult(theEvent, result);
            } else {
                Logger.info(category,
                            "MapleConnection.ResultListener got a result: " +
                            (result instanceof MapleObject
                             ? ((MapleObject) result).getExpression()
                             : String.valueOf(result)));
            }
        }
    }


    /**
     * Holds the connection it was raised for, with or without a message.
     */
    protected static class BadACMLException extends Exception {
        private final MapleConnection connection;

        protected BadACMLException(final MapleConnection theConnection,
                                   final String message) {
            super(message);
            this.connection = theConnection;
        }

        protected BadACMLException(final MapleConnection theConnection) {
            this.connection = theConnection;
        }
    }


    protected class AcmlStreamListener implements MathEngineStreamCallbackListener {
        /**
         * Handles only events on the stream named "ACML". Argument 0 is the quoted ACML text,
         * which parseAcml unquotes, traverses and turns into a reply string. That reply is
         * returned to the engine as the callback result.
         */
        public MathEngineStreamCallbackResult callback(
                final MathEngineStreamCallbackEvent theEvent) {
            // Argument 0 is logged before the stream name is checked, so this line runs for events
            // on every stream.
            Logger.info(category,
                        "AcmlStreamListener.callback: on the " +
                        theEvent.getStreamName() + " stream." +
                        "\n" + theEvent.getArguments()[0]);

            if (!theEvent.getStreamName().equals("ACML")) {
                return null;
            }

            String result = acmlParser.parseAcml(theEvent.
                    getArguments()[0]);
            Logger.info(category, "The result of the acml parse: " + result);
            // A null reply means there is nothing to send back, and null is returned to the
            // engine.
            if (result == null) {
                return null;
            }

            MapleOEMEngineStreamCallbackResult toReturn = null;
            // Both engine branches wrap the reply text in the same result type.
            if (mathEngine instanceof MapleEngine) {
                toReturn = new MapleOEMEngineStreamCallbackResult(result);
            } else if (mathEngine != null) {
                toReturn = new MapleOEMEngineStreamCallbackResult(result);
            } else {
                Debug.assertion(false,
                                "Don't know how to make MathEngineStreamCallbackResults for this MathEngine, class "
                                + mathEngine.getClass());
            }
            return toReturn;
        }
    }


    protected class AdmlStreamListener implements MathEngineStreamCallbackListener {
        /**
         * Handles only the "ADML" stream. The event must carry exactly one argument, the maplet
         * definition, which goes to every create listener. The engine always gets null back.
         */
        public MathEngineStreamCallbackResult callback(
                final MathEngineStreamCallbackEvent theEvent) {
            Logger.info(category,
                        "AdmlStreamListener.callback: " +
                        theEvent.getArguments()[0]);
            if (!theEvent.getStreamName().equals("ADML")) {
                return null;
            }
            Debug.assertion(theEvent.getArgumentCount() == 1);

            createMaplet(theEvent.getArguments()[0]);

            return null;
        }
    }


    /*
    Calling Sequence
    parseAcml( String acmlCode)

    Effect:

    parses acmlCode and dispatches each element to the matching
         traverse_<element name> method. Replies to data_get/data_set
         requests are collected and returned.
     */


    class AcmlParser {
        /**
         * Built once in the constructor and reused for every parse. parseAcml's synchronization
         * keeps it from being used by two threads at once.
         */
        private DocumentBuilder acmlParser;

        /**
         * A null buffer means no reply has been collected.
         */
        private void clearAcmlResult() {
            acmlResult = null;
        }

        /**
         * Called by traverse_data_get and traverse_data_set. It appends to the buffer that
         * parseAcml has already opened with a communications tag.
         */
        private void appendToAcmlResult(final String s) {
            if (acmlResult == null) {
                acmlResult = new StringBuffer();
            }
            acmlResult.append(s);
        }

        private String getAcmlResult() {
            if (acmlResult == null) {
                return null;
            } else {
                return acmlResult.toString();
            }
        }

        /**
         * Resets the reply and the attributes of the communications element, so that nothing
         * carries over from the previous parse.
         */
        private void clear() {
            clearAcmlResult();
            applicationCode = null;
            cmdNumber = null;
        }


        /**
         * Taken from the incoming communications element. The reply's own communications tag does
         * not use them; it takes its count from AcmlCreator's counter.
         */
        private String applicationCode;
        private String cmdNumber;
        private StringBuffer acmlResult = null;

        /**
         * Comments are dropped during parsing, and external entities and external DTD loading are
         * switched off where the parser supports it, so ACML text does not make the parser read
         * other sources. All three features are set in one try block, so the first unsupported one
         * leaves the rest at their defaults.
         */
        protected AcmlParser() {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setIgnoringComments(true);
            try {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException pce) {
                // The parser does not support these features; keep its defaults.
            }
            try {
                acmlParser = dbf.newDocumentBuilder();
            } catch (ParserConfigurationException pce) {
                Debug.assertion(false, "Could not create XML parser");
            }
            Debug.assertion(acmlParser != null);
        }

        /**
         * Expects the text still wrapped in string quotes. For example, "\"<acml>...</acml>\"" is
         * cut to <acml>...</acml> by dropping the first and last character. The text is then
         * parsed into a DOM and traversed from the document's first child. The traverse methods
         * append replies between an opening and a closing communications tag.
         */
        public synchronized String parseAcml(String s) {
            Debug.assertion(s != null);
            clear();

            // strip the Maple string quotes.
            Debug.assertion(s.length() >= 2, "[" +s +"]");
            Debug.assertion(s.charAt(0) == '\"', "[" +s +"]");
            Debug.assertion((s.charAt(s.length()-1) == '\"'), "[" +s +"]");
            s = s.substring(1, s.length() - 1);

            //Parse s into a Document.
            InputSource inputSource = new InputSource(new StringReader(s));
            Document document = null;
            try {
                document = acmlParser.parse(inputSource);
            } catch (SAXException e) {
                Debug.assertion(false, "Error parsing ACML: SAX Exception:\n"
                                + e);
            } catch (IOException e) {
                Debug.assertion(false, "Error parsing ACML: IOException:\n" +
                                e);
            }
            Debug.assertion(document != null);

            //Traverse the document
            AcmlVisitor acmlVisitor = new AcmlVisitor(AcmlParser.this);
            // The visitor calls back into this parser, so the traverse_ methods run while the
            // thread holds this parser's monitor.
            ADMLTraversal traverser = new ADMLTraversal(acmlVisitor);
            try {
                // Creating the buffer here means the returned string is at least the opening
                // communications tag, even when no data_get or data_set reply was added. Each call
                // also advances AcmlCreator's shared command count. A parse failure leaves the
                // document null, and the resulting exception inside traverse is caught below.
                acmlResult = new StringBuffer();
                acmlResult.append
                        (AcmlCreator.makeCommunicationTag(true));
                traverser.traverse(document.getFirstChild());
                acmlResult.append
                        (AcmlCreator.makeCommunicationTag(false));
            } catch (Exception e) {
                Debug.assertion(false,
                                "IBM's traverser threw this exception:\n" + e + "\n"
                                + Debug.printStackTrace(e));
            }
            return getAcmlResult();
        }

        /**
         * getAttribute returns an empty string for a missing attribute. In that case a missing
         * command count is replaced by "tempCommandNumber", while a missing application code is
         * only asserted against.
         */
        public synchronized void traverse_application_communications(Element e) {

            Logger.info(category,
                        "... traversing in traverse_application_communication");

            applicationCode = e.getAttribute(AcmlConstants.APP_RC);
            cmdNumber = e.getAttribute(AcmlConstants.COMMAND_COUNT);
            if (!ElementAttributes.isAttributeNonEmpty(cmdNumber)) {
                cmdNumber = "tempCommandNumber";
            }

            Debug.assertion(ElementAttributes.
                    isAttributeNonEmpty(applicationCode));
            Debug.assertion(ElementAttributes.isAttributeNonEmpty(cmdNumber));
        }


        /**
         * If the reply holds any error element, nothing is delivered from here; AcmlVisitor
         * reports the error when it finishes that element. Otherwise the first content element
         * becomes a MathObject and one Target is made per target element. The result is then
         * either fired at once or, for plots, sent back to the engine on background threads.
         */
        public synchronized void traverse_reply_evaluate_expression(Element e) {

            Logger.info(category,
                        "... traversing in traverse_reply_evaluate_expression");

            final NodeList errorList = e.getElementsByTagName("error");
            Debug.assertion(errorList != null);

            if (errorList.getLength() > 0) {
                Logger.info("reply_evaluate_expression found an error ndoe.");
                return;
            }

            MathObject mathObj = null;
            // For example, content PLOT(CURVES(...)) becomes print(PLOT(CURVES(...))). It is then
            // sent back to the engine once per target rather than being fired to listeners
            // directly.
            boolean isPlot = false; // True if we are evaluating the content
// of the content element as a plot.

            Debug.assertion(e.getElementsByTagName(AcmlConstants.CONTENT)
                            .getLength() > 0);
            String content =
                    getContentFromContentElements(e);

            Logger.info(category,
                        "traverse_reply_evaluate_expression: got this content: " +
                        content);

            if ((content.startsWith("PLOT(")) || (content).startsWith("PLOT3D(")
                    || (content.startsWith("INTERFACE_ACMLPLOT("))
                    || (content.startsWith("INTERFACE_ACMLPLOT3D("))) {
                isPlot = true;
                content =
                        "print(" + content + ")";
            }

            try {
                mathObj = mathObjectFactory.createFromExpression(content);
                Debug.assertion(mathObj != null);
            } catch (IllegalArgumentException exception) {
                Debug.assertion(false,
                                "This expression can't be converted into a math object: \n\t" +
                                content +
                                "This was the original exception: \n " + exception);
            }

            NodeList targetList = e.getElementsByTagName(AcmlConstants.TARGET);
            Target[] parameters = new Target[targetList.getLength()];
            for (int i = 0; i < targetList.getLength(); i++) {
                Node currentTarget = targetList.item(i);
                Logger.info(category, "\t target " + i + " is " + currentTarget);
                Debug.assertion(currentTarget != null);
                NamedNodeMap attributes = currentTarget.getAttributes();
                Attr currentReferenceAttr = (Attr) attributes.getNamedItem(
                        AcmlConstants.
                        REFERENCE);
                Attr currentParameterAttr = (Attr) attributes.getNamedItem(
                        AcmlConstants.
                        PARAMETER);

                Debug.assertion(currentReferenceAttr != null);

                String currentReference = currentReferenceAttr.getValue();
                // Any target with this reference turns off plot handling for the whole reply, so
                // the plot object is fired directly like any other result.
                if ("_____null_target_____".equals(currentReference)) {
                    isPlot = false;
                }

                // A target without a parameter attribute gets a null parameter.
                String currentParameter = null;
                if (currentParameterAttr != null) {
                    currentParameter = currentParameterAttr.getValue();
                }
                parameters[i] = new Target(currentReference, currentParameter);
            }
            // The event's source is this parser, not the connection, unlike the events built in
            // handlePlotResult and handleImageResult.
            MathResultEvent evt = new MathResultEvent(this,
                    parameters);
            Debug.assertion(mathObj != null);
            evt.setResult(mathObj);
            if (isPlot) {
                final MathObject plotMathObj = mathObj;

                for (int i = 0; i < parameters.length; i++) {
                    // Builds "elementID,parameter", the same form that handlePlotResult splits at
                    // the first comma when the engine's plot result comes back.
                    final String target = parameters[i].getElementID() + "," +
                            parameters[i].getParameter();

                    Logger.info(category,
                                "Evaluated plot command.\n\tSending result to :" +
                                target);

                    // Send the plot data from a separate low-priority thread.
                    Thread sendPlotData = new Thread() {

                        // evaluate waits for the engine's monitor. Running it on a separate
                        // minimum-priority thread lets this callback return without waiting for
                        // the plot request to be submitted.
                        public void run() {
                            evaluate(target, plotMathObj);
                        }
                    };
                    sendPlotData.setPriority(Thread.MIN_PRIORITY);
                    sendPlotData.start();
                }
            } else {
                fireMathResultEvent(evt);
            }
        }


        /**
         * Looks up the requested value through getParameter and appends a reply_data_get element
         * that carries it as content. For example, reference TB1, parameter value and value x+1
         * give a reply_data_get tag with those two attributes wrapping <content>x+1</content>.
         * When the lookup fails, the error builder's output is appended instead.
         */
        public synchronized void traverse_data_get(Element e) {

            Logger.info(category, "... traversing in traverse_data_get");

            String reference = e.getAttribute(AcmlConstants.REFERENCE);
            String parameter = e.getAttribute(AcmlConstants.PARAMETER);

            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(reference));
            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(parameter));

            // This local buffer hides the parser's acmlResult field. Only appendToAcmlResult adds
            // its text to the reply that is returned.
            StringBuffer acmlResult = new StringBuffer();
            try {

                acmlResult.append
                        (AcmlCreator.createReplyDataGet(reference, parameter,
                                                        getParameter(reference, parameter)));
            } catch (ElementNotFoundException exception) {
                acmlResult.append
                        (AcmlCreator.createReplyDataGetError
                         ("getParameter",
                                  "Element not found: %1",
                                  new String[] {reference}));
            } catch (ParameterNotFoundException exception) {
                acmlResult.append
                        (AcmlCreator.createReplyDataGetError
                         ("getParameter",
                                  "Parameter (%1) not found for element: %2",
                                  new String[] {parameter, reference}));
            }
            Debug.assertion(acmlResult != null);
            Logger.info(category, "\ttraverse_data_get: " + acmlResult.toString());
            appendToAcmlResult(acmlResult.toString());
        }


        /**
         * The value is the text of the first content element, or an empty string if there is none.
         * setParameter passes it to every command listener, so a failure from any one of them
         * selects the error reply even if another listener accepted the value.
         */
        public synchronized void traverse_data_set(Element e) {

            Logger.info(category, "... traversing in traverse_data_set");

            String reference = e.getAttribute(AcmlConstants.REFERENCE);
            String parameter = e.getAttribute(AcmlConstants.PARAMETER);

            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(reference));
            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(parameter));

            String content =
                    getContentFromContentElements(e);


            StringBuffer acmlResult = new StringBuffer();

            try {
                // The success reply is appended only if no listener threw.
                setParameter(reference, parameter, content);
                acmlResult.append
                        (AcmlCreator.createReplyDataSet(reference, parameter));
            } catch (ElementNotFoundException exception) {
                acmlResult.append
                        (AcmlCreator.createReplyDataSetError
                         ("setParameter",
                                  "Element not found: %1",
                                  new String[] {reference}));
            } catch (ParameterNotFoundException exception) {
                acmlResult.append
                        (AcmlCreator.createReplyDataSetError
                         ("setParameter",
                                  "Parameter (%1) not found for element: %2",
                                  new String[] {parameter, reference}));
            } catch (TypeMismatchException exception) {
                acmlResult.append
                        (AcmlCreator.createReplyDataSetError
                         ("setParameter",
                                  "Type mismatch in element %1: the value for " +
                                  "parameter %2 is not of the expected type for a value of %3",
                                  new String[] {reference, parameter, content}));
            } catch (IllegalValueException exception) {
                acmlResult.append
                        (AcmlCreator.createReplyDataSetError
                         ("setParameter",
                                  "Illegal value in element %1: parameter %2 cannot accept %3",
                                  new String[] {reference, parameter, content}));
            }

            Logger.info(category,
                        "\ttraverse_data_set: reply is:" +
                        acmlResult.toString());
            appendToAcmlResult(acmlResult.toString());
        }

        /**
         * These handlers only log. They exist so that AcmlVisitor's reflective lookup finds a
         * method for the content and target element names instead of failing with
         * NoSuchMethodException.
         */
        public synchronized void traverse_content(Element e) {

            Logger.info(category, "... traversing in traverse_content");
        }

        public synchronized void traverse_target(Element e) {
            Logger.info(category, "... traversing in traverse_target");
        }

        /**
         * Clears arguments left from an earlier error, so that only the arguments added by
         * traverse_exception_argument after this point are shown.
         */
        public synchronized void traverse_error(Element e) {
            Logger.info(category, "... traversing in traverse_error");
            error_args=null;
        }


        /**
         * Only the element's first child is used. If that child is not a Text node, as with an
         * empty element, the context becomes null.
         */
        public synchronized void traverse_exception_context(Element e) {
            Logger.info(category,
                        "... traversing in traverse_exception_context");

            String content = null;
            Node node = e.getFirstChild();
            if (node instanceof Text) {
                content = ((Text) node).getData();
            }
            error_context = content;
        }

        /**
         * Same rule as for the context: first child text, otherwise null.
         */
        public synchronized void traverse_exception_string(Element e) {
            Logger.info(category,
                        "... traversing in traverse_exception_string");
            String content = null;
            Node node = e.getFirstChild();
            if (node instanceof Text) {
                content = ((Text) node).getData();
            }
            error_msg = content;
        }

        /**
         * Arguments are kept in the order their elements are visited. The list is created on first
         * use, and an argument without a text first child is stored as null.
         */
        public synchronized void traverse_exception_argument(Element e) {
            Logger.info(category,
                        "... traversing in traverse_exception_argument");

            if (error_args == null) {
                error_args = new ArrayList();
            }
            String content = null;
            Node node = e.getFirstChild();
            if (node instanceof Text) {
                content = ((Text) node).getData();
            }
            error_args.add(content);
        }


        /**
         * getElementsByTagName searches all descendants in document order, so the first content
         * element anywhere under e is used. Its text and CDATA children are joined; for example,
         * x+ followed by a CDATA section <1 gives x+<1. With no content element, the result is an
         * empty string.
         */
        private String getContentFromContentElements(final Element e) {

            // Concatenates the character data of the first content element.
            NodeList contentList = e.getElementsByTagName("content");
            if (contentList.getLength() == 0) {
                return "";
            }
            Node contentNode = contentList.item(0);
            Debug.assertion(contentNode != null);
            StringBuffer sb = new StringBuffer();

            NodeList childNodeList = contentNode.getChildNodes();
            Debug.assertion(childNodeList != null);
            for (int i = 0; i < childNodeList.getLength(); i++) {
                Node currentChildNode = childNodeList.item(i);
                Debug.assertion(currentChildNode != null);
                Debug.assertion(currentChildNode instanceof CharacterData);
                CharacterData charData = (CharacterData) currentChildNode;
                sb.append(charData.getData());
            }
            return sb.toString();
        }


    }


    /*
    AcmlVisitor's role:  Call the traverser's traverse_<element name>(Element)
                         method for each element, and show errors once an
                         error element has been traversed.
     */

    private class AcmlVisitor extends Visitor {

        /**
         * The object whose public traverse_ methods receive the elements; here it is the
         * AcmlParser.
         */
        private Object traverser;

        private AcmlVisitor(Object traverser) {
            Debug.assertion(traverser != null);
            this.traverser = traverser;
        }

        /**
         * Maps an element name to a one-argument public method: an element named data_get calls
         * traverse_data_get(Element). getMethod finds only public methods, so every handler has to
         * be public. An element name with no matching method, or a handler that throws, reaches
         * the Debug.assertion calls below.
         */
        public void visitElementPre(Element e) {

            Debug.assertion(e != null, "Error in ACML.");

            Debug.assertion(traverser != null);
            String eNodeName = e.getNodeName();
            String traverse_fn_name = "traverse_" + eNodeName;
            Logger.info(category, "fnName = " +traverse_fn_name);
            try {
                Class[] classParameters = new Class[1];
                classParameters[0] = Class.forName("org.w3c.dom.Element");
                Method fnToExecute = traverser.getClass().getMethod
                        (traverse_fn_name, classParameters);
                Object[] objectParameters = new Object[1];
                objectParameters[0] = e;
                fnToExecute.invoke(traverser, objectParameters);
            } catch (ClassNotFoundException cnfe) {
                Debug.assertion(false, cnfe.toString());
            } catch (NoSuchMethodException nsme) {
                Debug.assertion(false,
                                "Missing implementation of " + traverse_fn_name +
                                "() " +
                                "in object: " + traverser);
            } catch (InvocationTargetException ite) {
                Debug.assertion(false,
                                "Problem encountered accessing " +
                                traverse_fn_name + "() " +
                                "in object: " + traverser + "\n(" + ite + "\n"
                                + Debug.printStackTrace(ite) + ")");
            } catch (IllegalAccessException iae) {
                Debug.assertion(false,
                                "Problem encountered accessing " +
                                traverse_fn_name + "() " +
                                "in object: " + traverser + "\n(" + iae + "\n"
                                + Debug.printStackTrace(iae) + ")");
            }
        }

        /**
         * When an error element is finished, it sets the no-actions flag, shows the message built
         * from the collected string and arguments with its context, clears the error fields for
         * the next error and changes the active cursor. theMapletContext must have been set before
         * any error reply arrives.
         */
        public void visitElementPost(Element e) {
          if ( (e.getNodeName()).equalsIgnoreCase("error") ) {
            theMapletContext.setNoActionsFlag(true);
            MapletError.showError(MapletError.createErrorMessage(error_msg,
              error_args), error_context);
            error_msg = null;
            error_context = null;
            error_args = null;
            theMapletContext.changeActiveCursor(false);
            theMapletContext.changeActiveCursor(false);
            // For an error inside reply_evaluate_expression, every target that names an
            // MCommandEvaluate element gets setMathObject(null, null). Targets with an empty
            // reference are skipped.
            Element parent = (Element)e.getParentNode();
            if( (parent.getNodeName()).equalsIgnoreCase("reply_evaluate_expression") ) {
              NodeList targetList = parent.getElementsByTagName("target");
              for (int i = 0; i < targetList.getLength(); i++) {
                Element target = (Element)targetList.item(i);
                String reference = target.getAttribute("reference");
                try {
                  if (ElementAttributes.isAttributeNonEmpty(reference)) {
                    MapletElement maptEl = theMapletContext.getElement(reference);
                    if( maptEl instanceof MCommandEvaluate ) {
                      ((MCommandEvaluate)maptEl).setMathObject(null, null);
                    }
                  }
                } catch (ElementNotFoundException e1) {
                  // A target naming an unknown element is logged, and the remaining targets are
                  // still processed.
                  Logger.error(category, "Evaluation target " + reference + " does not exist");
                }
              }
            }
          }
        }
    }


    private static class AcmlCreator {

        /**
         * One static counter for all connections. It is read and incremented each time an opening
         * communications tag is built, for outgoing requests and for parsed replies alike.
         */
        private static int commandCount = 0;

        private static String tag(String s) {
            return tag(s, null);
        }

        /**
         * Produces an opening tag. For example, content with no attributes gives <content>.
         */
        private static String tag(String s, SimpleAttributeSet sas) {
            StringBuffer tag = new StringBuffer();
            tag.append("<");
            tag.append(makeTagString(s, sas));
            tag.append(">");
            return tag.toString();
        }

        /**
         * Each attribute is written as a space, the name, = and the value in single quotes, in the
         * order the set enumerates them. Values are inserted as given. For example, target with
         * reference TB1 and parameter value gives target reference='TB1' parameter='value'.
         */
        private static String makeTagString(String s, SimpleAttributeSet sas) {
            StringBuffer tag = new StringBuffer();
            tag.append(s);
            if (sas != null) {
                Enumeration attributes = sas.getAttributeNames();
                while (attributes.hasMoreElements()) {
                    Object nextObj = attributes.nextElement();
                    Debug.assertion(nextObj != null);
                    Debug.assertion(nextObj instanceof String);
                    String attribute = (String) nextObj;
                    nextObj = sas.getAttribute(attribute);
                    Debug.assertion(nextObj != null);
                    Debug.assertion(nextObj instanceof String);
                    String value = (String) nextObj;

                    tag.append(" ");
                    tag.append(attribute);
                    tag.append("=");
                    tag.append("'");
                    tag.append(value);
                    tag.append("'");
                }
            }
            return tag.toString();
        }

        private static String endTag(final String s) {
            return "</" + s + ">";
        }

        /**
         * Produces a self-closing tag, for example <reply_data_set reference='TB1'
         * parameter='value'/>.
         */
        private static String fullTag(String s, SimpleAttributeSet sas) {
            StringBuffer fullTag = new StringBuffer();
            fullTag.append("<");
            fullTag.append(makeTagString(s, sas));
            fullTag.append("/>");
            return fullTag.toString();
        }

        /**
         * A null object gives an empty expression. Only MapleObject and MathObjectGeneric can be
         * converted; other classes reach the assertion.
         */
        private static String mathObjectToString(MathObject mo) {
            if (mo == null) {
                return "";
            }

            String expression = null;
            if (mo instanceof MapleObject) {
                expression = ( (MapleObject) mo).getExpression();
            } else if (mo instanceof MathObjectGeneric) {
                expression = ( (MathObjectGeneric) mo).getExpression();
            } else {
                Debug.assertion(false,
                                "Attempted to parse unknown MathObject, class: " +
                                mo.getClass());
            }

            Debug.assertion(expression != null, "Failed to convert MathObject to String.");

            return expression;
        }

        /**
         * Builds the dispatch string, scans the targets for a PlotTarget, and if one is found
         * inserts plotter='true' right after the evaluate_expression element name. For example,
         * <evaluate_expression> becomes <evaluate_expression plotter='true'>. Finally the factory
         * wraps the string. An empty target array gives no target tags and no plotter attribute.
         */
        public static MathObject createEvaluation(final MathObject mo,
                final Target[] targets,
                final MathObjectFactory factory) {

            //Construct a string to evaluate.
            String str = makeEvaluateExpressionAcml(mathObjectToString(mo),
                    targets);

            // Determine if the target list contains any plot targets. If so,
            // add the plotter attribute to the evaluate_expression tag.

            boolean isPlot = false;
            for (int i = 0; i < targets.length; i++) {
                Debug.assertion(targets[i] != null);
                if (targets[i] instanceof PlotTarget) {
                    isPlot = true;
                    break;

                }
            }

            if (isPlot) {
                final int plotterIndex = str.indexOf("<evaluate_expression");
                if (plotterIndex >= 0) {
                    final int _index = plotterIndex +
                            "<evaluate_expression".length();
                    str = str.substring(0, _index) + " plotter='true'" +
                            str.substring(_index);
                }

            }

            final MathObject result = factory.createFromExpression(str);

            return result;
        }

        /**
         * The result is a dispatch call whose double-quoted argument is one ACML document:
         * communications, evaluate_expression, content, then one target tag per target. Attributes
         * use single quotes, so the generated tags add no double quote that would end that string
         * literal. The expression and attribute values are inserted unchanged.
         */
        private static String makeEvaluateExpressionAcml(final String expression, final Target[] targets) {

            StringBuffer acmlString = new StringBuffer();

            //Maplets:-Tools:-Dispatch("...ACML...");
            acmlString.append(AcmlConstants.APPLICATION_TOOLS_FUNCTION); //Maplets:-Tools:-Dispatch("

            acmlString.append(makeCommunicationTag(true));
            //<application_communications applicationrc='...' command_count='5'>
            acmlString.append(makeEvaluationTag(true)); //<evaluate_expression>
            acmlString.append(makeContentTag(expression)); //<content> ... </content>
            acmlString.append(makeTargetTags(targets));
            //(<target reference='LABEL' parameter='text'/>)*
            acmlString.append(makeEvaluationTag(false));
            //</evaluate_expression>
            acmlString.append(makeCommunicationTag(false));
            //</application_communications>
            acmlString.append(AcmlConstants.END_APPLICATION_TOOLS_FUNCTION); //");

            return acmlString.toString();
        }

        // This method creates the acml for a reply that a client will send to
        // the kernel in response to a data_get request.

        public static String createReplyDataGet(final String theElementID,
                                                final String theParameter,
                                                final String theValue) {
//          Pre
            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(theElementID));
            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(theParameter));

//          Main
            StringBuffer acmlResult = new StringBuffer();
            // The reference and parameter become attributes of the opening reply_data_get tag, and
            // the value is placed in a content element between the opening and closing tags.
            SimpleAttributeSet SAS_data = new SimpleAttributeSet();
            SAS_data.addAttribute(AcmlConstants.REFERENCE, theElementID);
            SAS_data.addAttribute(AcmlConstants.PARAMETER, theParameter);
            acmlResult.append(tag(AcmlConstants.REPLY_DATA_GET, SAS_data));
            acmlResult.append(makeContentTag(theValue));
            acmlResult.append(endTag(AcmlConstants.REPLY_DATA_GET));
            Logger.debug(category, "In createReplyDataGet");
            return acmlResult.toString();
        }

        /** TODO:  Create this ACML */
        public static String createReplyDataGetError(
                final String theFunctionCalled,
                final String theErrorMessage,
                final String[] theErrorArguments) {
            StringBuffer acmlResult = new StringBuffer();

            return acmlResult.toString();
        }

        /**
         * A successful set reply has no content. It is a single self-closing reply_data_set tag
         * that names the element and parameter.
         */
        public static String createReplyDataSet(final String theElementID,
                                                final String theParameter) {
            Logger.debug(category, "In createReplyDataSet");
            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(theElementID));
            Debug.assertion(ElementAttributes.
                            isAttributeNonEmpty(theParameter));
            SimpleAttributeSet SAS_data = new SimpleAttributeSet();
            SAS_data.addAttribute(AcmlConstants.REFERENCE, theElementID);
            SAS_data.addAttribute(AcmlConstants.PARAMETER, theParameter);
            String returnedString = fullTag(AcmlConstants.REPLY_DATA_SET, SAS_data);
            Logger.debug(category, "returning acml: " + returnedString);
            return returnedString;
        }

        /** TODO:  Create this ACML */
        public static String createReplyDataSetError(
                final String theFunctionCalled,
                final String theErrorMessage,
                final String[] theErrorArguments) {
            StringBuffer acmlResult = new StringBuffer();

            return acmlResult.toString();
        }

        /**
         * The opening tag carries a fixed applicationrc value and the current command count, which
         * is incremented afterwards. For example, with the counter at 5 it writes
         * command_count='5' and leaves 6. The closing tag does not touch the counter.
         */
        private static String makeCommunicationTag(boolean isOpen) {
            StringBuffer result = new StringBuffer();
            if (isOpen) {
                SimpleAttributeSet sas = new SimpleAttributeSet();
                sas.addAttribute(AcmlConstants.APP_RC, "put_App_RC_here");
                sas.addAttribute(AcmlConstants.COMMAND_COUNT,
                                 String.valueOf(commandCount++));
                result.append
                        (tag(AcmlConstants.COMMUNICATION, sas));
            } else {
                result.append(endTag(AcmlConstants.COMMUNICATION));
            }
            return result.toString();
        }

        /**
         * The evaluate_expression tag is written with no attributes; createEvaluation adds the
         * plotter attribute later by inserting text into the string.
         */
        private static String makeEvaluationTag(boolean isOpen) {
            String returnedString = null;
            if (isOpen) {
                returnedString = tag(AcmlConstants.EVALUATE);
            } else {
                returnedString = endTag(AcmlConstants.EVALUATE);
            }

            return returnedString;
        }

        /**
         * The content text is placed between the tags exactly as given.
         */
        private static String makeContentTag(final String content) {
            StringBuffer result = new StringBuffer();
            result.append(tag(AcmlConstants.CONTENT));
            result.append(content);
            result.append(endTag(AcmlConstants.CONTENT));
            return result.toString();
        }

        /**
         * One target tag per array entry, in array order. An empty array yields an empty string.
         */
        private static String makeTargetTags(final Target[] targets) {
            Debug.assertion(targets != null);
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < targets.length; i++) {
                Debug.assertion(targets[i] != null);
                buf.append(makeTargetTag(targets[i]));
            }
            return buf.toString();
        }

        private static String makeTargetTag(final Target target) {
            Debug.assertion(target != null);
            final SimpleAttributeSet sas = new SimpleAttributeSet();
            sas.addAttribute(AcmlConstants.REFERENCE, target.getElementID());
            sas.addAttribute(AcmlConstants.PARAMETER, target.getParameter());
            return fullTag(AcmlConstants.TARGET, sas);
        }
    }


    /**
     * Element and attribute names shared by the request builder and the reply parser, so that
     * outgoing and incoming ACML use the same names.
     */
    private static class AcmlConstants {
        /**
         * The opening and closing text of the dispatch call that surrounds every outgoing ACML
         * request. Its closing part also ends the statement.
         */
        private final static String APPLICATION_TOOLS_FUNCTION =
                "Maplets:-Tools:-Dispatch(\"";
        private final static String END_APPLICATION_TOOLS_FUNCTION = "\");";
        private final static String COMMUNICATION = "application_communications";
        private final static String EVALUATE = "evaluate_expression";
        private final static String CONTENT = "content";
        private final static String TARGET = "target";

        private final static String REPLY_DATA_GET = "reply_data_get";
        private final static String REPLY_DATA_SET = "reply_data_set";

        private final static String COMMAND_COUNT = "command_count";
        private final static String REFERENCE = "reference";
        private final static String PARAMETER = "parameter";
        private final static String APP_RC = "applicationrc";
    }


    /**
     * Typesafe enumeration with exactly three instances, compared by identity in notifyGuiMLInit.
     * typeCounter is initialized before the constants are created, so the three get type 0, 1 and
     * 2 in declaration order.
     */
    public static class SourceType {

        private int type = typeCounter++;

        private static int typeCounter = 0;

        private SourceType() {
            super();
        }

        public static final SourceType SOURCE_IS_COMMAND = new SourceType();
        public static final SourceType SOURCE_IS_FILE = new SourceType();
        public static final SourceType SOURCE_IS_ADML = new SourceType();
    }

    /**
     * Registers the stream and result listeners through setMathEngine and stores the source.
     * initialize must still be called to choose the object factory, and notifyGuiMLInit acts on
     * the source.
     */
    public MapleConnection(MathEngine mathEngine, String source,
    					 SourceType sourceType) {
		super(0, 0);
        Debug.precondition(mathEngine != null,
            "theMathEngine == null");

        this.setMathEngine(mathEngine);
		this.setSource(source);
		this.setSourceType(sourceType);
        Logger.debug(category, "After constructor!");
    }

	/**
	 * Leaves the engine, listeners, source and factory unset. setMathEngine and initialize must be
	 * called before any method that uses the engine or the factory.
	 */
	public MapleConnection(int arg1, int arg2) {
		super(arg1, arg2);

	}

}
