package com.tallezo.maplets;

import com.tallezo.applicationmanager.MathEngineRequestBuffer;
import com.tallezo.maplets.acml.AcmlConnection;
import com.tallezo.maplets.acml.AcmlCreator;
import com.tallezo.maplets.acml.AcmlParser;
import com.tallezo.maplets.xml.MapletXmlElement;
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
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MapleObject.MaplePlotObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.mathobject.MathObjectGenericFactory;
import com.tallezo.mathobject.MathObjectImage;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * MapleConnection is a Maple oriented extension of a
 * MapletKernelConnection. It provides some context for the generic API offered by
 * MapletKernelConnection.
 * <p>
 * In particular, this class handles the differences between engines, such as
 * ensuring that MapleObjects are used in Maple while generic MathObjects are
 * used elsewhere.
 * </p>
 * 
 */
public class MapleConnection extends MapletKernelConnection implements CommandDictator, MathObjectEvaluator,
		AcmlConnection {

	/**
	 * This is only the initial capacity of each listener list. The lists grow as more listeners
	 * are added.
	 */
	private static final int LISTENER_COUNT = 2;

	protected MathObjectFactory mathObjectFactory;
	protected AcmlParser acmlParser;

	private boolean valid;
	protected MathEngine mathEngine;
	protected String source; // either maplet listing or filename (depend on sourceType)
	SourceType sourceType; // indicates if source is listing, filename, etc

	protected AcmlStreamListener acmlListener;
	protected AdmlStreamListener admlListener;
	protected ResultListener resultListener;

	protected ArrayList commandListenerList = new ArrayList(LISTENER_COUNT);
	protected ArrayList mathResultListenerList = new ArrayList(LISTENER_COUNT);
	protected ArrayList mapletCreateListenerList = new ArrayList(LISTENER_COUNT);

	protected MapletContext theMapletContext;

	/**
	 * Creates a connection without a MathEngine.
	 */
	public MapleConnection(int x,int y) {super(x,y);}
	
	/**
	 * The engine is assigned before the source, and registering its listeners happens in
	 * setMathEngine. initialize() must still be called before any evaluate that builds
	 * MathObjects.
	 */
	public MapleConnection(MathEngine theMathEngine, String theSource,SourceType theSourceType){
		super(0,0);
		assert (theMathEngine != null) : "theMathEngine == null";

		setMathEngine(theMathEngine);
		setSource(theSource);
		setSourceType(theSourceType);
	}

	/**
	 * Sets the Maplet engine that the receiver controls.
	 * 
	 * @param theMathEngine
	 *            the MathEngine to use
	 */
	public void setMathEngine(MathEngine theMathEngine) {
		mathEngine = theMathEngine;
		// Each call registers a fresh set of three listeners. Calling this again adds more
		// listeners without removing the earlier ones, so one event can be handled twice.
		acmlListener = new AcmlStreamListener();
		synchronized (mathEngine) {
			mathEngine.addMathEngineStreamCallbackListener(acmlListener);
		}

		admlListener = new AdmlStreamListener();
		synchronized (mathEngine) {
			mathEngine.addMathEngineStreamCallbackListener(admlListener);
		}
		resultListener = new ResultListener();
		synchronized (mathEngine) {
			mathEngine.addMathEngineResultListener(resultListener);
		}
	}

	/**
	 * Sets the source Maplet for the receiver.
	 * 
	 * @param theSource
	 *            the Maplet source to use
	 */
	public void setSource(String theSource) {
		source = theSource;
	}

	/**
	 * Sets the SourceType for the receiver.
	 * 
	 * @param theSourceType
	 *            the SourceType to use
	 */
	public void setSourceType(SourceType theSourceType) {
		sourceType = theSourceType;
	}

	/**
	 * setAuthenticationCode
	 * 
	 * @param authenticationCode
	 */
	public void setAuthenticationCode(String authenticationCode) {
		// TODO: implement this
		// if an authentication code was passed to the Maplet Viewer from the
		// command line then
		// maybe we want to use it for some reason. Right now, nothing is done
		// with it
	}

	/** 
	 * Sets up the MapletConnection after it has been created.
	 */
	public void initialize() {
		assert(mathEngine != null); // must be assigned before calling initialize()
		
		// The factory decides the MathObject flavour: MapleObjects for a MapleEngine, generic
		// objects otherwise. evaluate(String, ...), wrapExpression and the ACML parser all use it,
		// so this must run before any of them.
		if (mathEngine instanceof MapleEngine)
			mathObjectFactory = new MapleObjectFactory();
		else if (mathEngine != null) 
			mathObjectFactory = new MathObjectGenericFactory();
		else
			assert( false):"Don't know how to make MathObject for this MathEngine, class ";
	}

	/**
	 * Creates the Maplet from the source, if there is one, and marks the receiver valid.
	 */
	protected void notifyGuiMLInit() {
		assert(mathObjectFactory != null); // Must be assigned before calling notifyGuiMLInit().
		assert(mathEngine != null);
		
		// This code allows the FAPI to initialize a Maplet. Once this is
		// done other non-AdML APIs can interact with it. At this point, a
		// Maplet can be initialized from a source (a file or a string
		// representing the Maplet source directly) or an already created
		// Maplet can be attached to. We use the AdML API to do this with
		// the initialize method of AdML. We don't want to call the
		// initialize API command for a Maplet that has just been
		// attached to, so we have to know if we have a source or not.
		if (sourceType != SourceType.SOURCE_IS_COMMAND) { // ie there's a source file or ADML 
			// The file is read one character at a time into memory, and the whole text is passed
			// to the listeners. If the file cannot be found or read, the failure is only printed
			// and no Maplet is created.
			if (sourceType == SourceType.SOURCE_IS_FILE) {
				try {
					// Notify the Maplet of the Source File
					FileReader freader = new FileReader(source);
					StringWriter swriter = new StringWriter();
					int ch = 0;
					while ((ch = freader.read()) != -1) // think C!
						swriter.write(ch);
					freader.close();
					createMaplet(swriter.toString());
				} catch (FileNotFoundException fnfe) {
					fnfe.printStackTrace();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
			else if ( sourceType == SourceType.SOURCE_IS_ADML){
				// 'source' is the AdML of the whole machine
				createMaplet(source);
			}
		} //else pure coding to fill in a remotely defined Maplet
		// valid becomes true for every source type, including SOURCE_IS_COMMAND, where no Maplet
		// is created here.
		valid = true;
	}

	protected void createMaplet(String maplet) {
		assert maplet != null;
		// Every registered listener receives the same source text, in registration order.
		ListIterator guiListenerIt = mapletCreateListenerList.listIterator();
		while (guiListenerIt.hasNext()) {
			try {
				Object obj = guiListenerIt.next();
				assert obj instanceof MapletCreateListener;
				MapletCreateListener listener = (MapletCreateListener) obj;
				listener.createMaplet(maplet);

			}
			catch (NoSuchElementException nse) {
				assert false : "Fell off the end of mapletCreateListenerList";
				nse.printStackTrace();
			}
		}
	}

	/**
	 * Returns true if this instance of MapleConnection is referencing
	 * a valid Maplet.
	 * 
     * @return boolean <code>true</code> if the receiver is valid
	 */
	public boolean isValid() {
		return valid;
	}

	// ////////////////////////////////////////////////////////////////
	// MathObjectEvaluator Implementation

	/**
	 * Evaluates an expression to provide a result.
	 * 
     * @param expr
	 *             The <code>expr</code> contains the expression to be
	 *            evaluated.
	 * @param assignTarget
	 *            Target is a reference to where to store the results for handling by the Controller
	 */
	public void evaluate(MathObject expr, Target assignTarget) {
		// The single-target form is wrapped into a one-element array so that all evaluations go
		// through the array version.
		Target[] dummy = new Target[1];
		dummy[0] = assignTarget;
		evaluate(expr, dummy);
	}

	
	/**
	 * Evaluates an expression to provide a result.
	 * 
     * @param expr
	 *             The <code>expr</code> contains the expression to be
	 *            evaluated.
	 * @param assignTargets
	 *            Targets is a reference to where to store the results for handling by the Controller
	 */
	public void evaluate(MathObject expr, Target[] assignTargets) {
		// wrap the expression and its assignment targets in an ACML evaluation
		MathObject acmlEval = AcmlCreator.createEvaluation(expr,assignTargets,mathObjectFactory);
		evaluate(acmlEval); //send off the ACML
	}

	/**
	 * Evaluates an expression to provide a result.
	 * 
     * @param expr
	 *             The <code>expr</code> contains the expression to be
	 *            evaluated.
	 * @param assignTarget
	 *            Target is a reference to where to store the results for handling by the Controller
	 */
	public void evaluate(String expr, Target assignTarget) {
		Target[] dummy = new Target[1];
		dummy[0] = assignTarget;
		evaluate(expr, dummy);
	}

	/**
	 * Evaluates an expression to provide a result.
	 * 
     * @param expr
	 *             The <code>expr</code> contains the expression to be
	 *            evaluated.
	 * @param assignTargets
	 *            Targets is a reference to where to store the results for handling by the Controller
	 */
	public void evaluate(String expr, Target[] assignTargets) {
		// The string is parsed with the engine-specific factory before it is wrapped in ACML.
		MathObject mathExpr = mathObjectFactory.createFromExpression(expr);
		evaluate(mathExpr,assignTargets);		
	}


	/**
	 * @see com.tallezo.maplets.MathObjectEvaluator#wrapExpression(String)
	 */
	public MathObject wrapExpression(String expr) {
		return mathObjectFactory.createFromExpression(expr);
	}

	/**
	 * evaluate the MathObject without caring what happens with the results.
	 * 
     * @param mathObj
	 *            the MathObject to be evaluated.
	 */
	protected void evaluate(MathObject mathObj) {
		// A null evalString sends the engine the bare MathObject, with no accompanying string.
		evaluate(null, mathObj);
	}

	/**
	 * Evaluate the MathObject, together with the evalString if that is non-null.
	 * 
     * @param evalString
	 *            the string to be passed into the evaluation API along with mathObj (may be null)
	 * @param mathObj
	 *            the reference to the MathObject to be passed into the evaluation API
	 */
	protected void evaluate(String evalString, MathObject mathObj) {
		// Evaluations are serialized on the engine object, the same monitor used when the
		// listeners were registered. Every failure from the engine is absorbed here, so callers
		// get no signal that the evaluation did not start.
		synchronized (mathEngine) { 
			// Ensures that the thread calling evaluate() won't get put on the
			// sleep wchain and (potentially) block forever. 
			try {
				
				// A MathEngineRequestBuffer also receives theMapletContext, which is still null
				// until setMapletContext is called.
				if (evalString != null) {
					//if MathLink replace it with an intelligent handler
					if( mathEngine instanceof MathEngineRequestBuffer)
						((MathEngineRequestBuffer) mathEngine).evaluate(evalString, mathObj, theMapletContext);
					else
						mathEngine.evaluate(evalString, mathObj);
				}
				else {
					//if MathLink replace it with an intelligent handler
					if( mathEngine instanceof MathEngineRequestBuffer)
						((MathEngineRequestBuffer) mathEngine).evaluate(mathObj, theMapletContext);
					else
						mathEngine.evaluate(mathObj);
				}
			}
			catch (IllegalAccessException e) {
				// Can't handle this.
				assert false : Res.getString(4);
			}
			catch (InterruptedException e) {
				// Happens if the current thread is interrupted while waiting for
				// MathEngine to become free. This is not an error, so just return.
				Thread.currentThread().interrupt();
			}
			catch (EvaluateException e) {
				// ignored
			}
			catch (MathEngineDisposedException e) {
				// The Maplet Engine has been disposed, nothing we can do.
			}
			catch (InvalidMathObjectException e) {
				// Computation was not initiated, so just return.
			}
		}
	}

	/**
	 * Shuts down this connection to the Maple kernel process and disposes of any resources used by the receiver.
	 */
	public void shutdownMapleConnection() {
		try {
			// A second dispose throws MathEngineDisposedException, which is ignored, so this may
			// be called more than once.
			mathEngine.dispose();
		} catch (MathEngineDisposedException e) {
			// we're done the dispose do we can ignore this error
		}
	}

	/**
	 * Disconnect from the Maple kernel with an optional goodbye parting string.
	 * 
	 * @param message
	 *            the <code>String</code> to be written to the server upon close.
	 */
	public void shutdown(String message) {
		disconnectMapleConnection(message);
	}


	/**
	 *  close the connection to the Maple kernel process with an optional 
	 *   goodbye parting string.  Otherwise the default string is printed
	 *   to the maple kernel.
	 *  
	 *  @param message the <code>String</code> to be written to the server upon close.
	 */
	public void disconnectMapleConnection(String message) {

		try {
			// Without a message, the engine is sent an ACML reply_modal element as the parting
			// text.
			if (message == null) message = "<acml><reply_modal/></acml>";
			mathEngine.disconnect( message );
		}
		catch ( DisconnectedException e ) {
			// the connection was already disconnected, so just return.
		}
	}

	// ////////////////////////////////////////////////////////////////
	// CommandDictator Implementation

	/**
	 * Interrupt a command being dispatched to the Maple kernel.
	 */
	public void interrupt() {
		try {
			// stop() on a disposed engine is ignored, so interrupting after shutdown has no
			// effect.
			mathEngine.stop();
		}
		catch (MathEngineDisposedException e) {
			// the engine is gone, so there is nothing to interrupt
		}
	}

	/**
	 * Restarts the maple engine with optional termination condition.
	 * 
	 * @param condition
	 *            one of {@link CommandDictator.RestartCondition#RESTART_IMMEDIATE
	 *            CommandDictator.RestartCondition.RESTART_IMMEDIATE},{@link CommandDictator.RestartCondition#RESTART_INTERRUPT
	 *            CommandDictator.RestartCondition.RESTART_INTERRUPT}
	 */
	public void restart(CommandDictator.RestartCondition condition) {
		Boolean done = false;

		if (condition == CommandDictator.RestartCondition.RESTART_INTERRUPT) {
			// RESTART_INTERRUPT stops the running computation first, which gives the restart a
			// chance to find the engine free.
			interrupt();
		}

		// In the following block, we continue to attempt to restart the engine
		// until no 
		// EvaluationInProgressExceptions are thrown. This is necessary because
		// sometimes the engine has been locked, but not by the time the
		// restart is called. So we keep attempting until no exceptions are 
		// thrown.
		//
		while (!done) {
			// done is set before restart() so that success, or a disposed engine, ends the loop.
			// Only EvaluationInProgressException resets it. There is no retry limit: the loop
			// polls every 100 ms for as long as the engine stays busy.
			try {
				done = true; 
				mathEngine.restart();
			}
			catch (EvaluationInProgressException ele) {
				// That means the engine is locked, so we wait a tad.
				done = false;
				try {
					Thread.sleep(100);
				}
				catch (InterruptedException ie) {
				}
			}
			catch (MathEngineDisposedException mede) {
			}
		}
	}

	/**
	 * Adds a MathResultListener to the MathResultListener list..
	 * 
	 * @param listener
	 *            the MathResultListener to add to the list.
	 */
	public void addMathResultListener(MathResultListener listener) {
		mathResultListenerList.add(listener);
	}

	/**
	 * Removes a MathResultListener from the MathResultListener list..
	 * 
	 * @param listener
	 *            the MathResultListener to remove from the list.
	 */
	public void removeMathResultListener(MathResultListener listener) {
		mathResultListenerList.remove(listener);
	}

	/**
	 * Adds a MapletCreateListener to the MapletCreateListener list..
	 * 
	 * @param listener
	 *            the MapletCreateListener to add to the list.
	 */
	public void addMapletCreateListener(MapletCreateListener listener) {
		mapletCreateListenerList.add(listener);
	}

	/**
	 * Removes a MapletCreateListener from the MapletCreateListener list..
	 * 
	 * @param listener
	 *            the MapletCreateListener to remove from the list.
	 */
	public void removeMapletCreateListener(MapletCreateListener listener) {
		mapletCreateListenerList.remove(listener);
	}

	/**
	 * Adds CommandListener to the CommandListener list..
	 * 
	 * @param listener
	 *            the CommandListener to add to the list.
	 */
	public void addCommandListener(CommandListener listener) {
		commandListenerList.add(listener);
	}

	/**
	 * Removes a CommandListener from the CommandListener list..
	 * 
	 * @param listener
	 *            the CommandListener to remove from the list.
	 */
	public void removeCommandListener(CommandListener listener) {
		commandListenerList.remove(listener);
	}

	/**
	 * get the parameter value by calling the list of CommandListeners. 
	 * 
	 * @see com.tallezo.maplets.CommandDictator#getParameter(String,String)
	 */
	public String getParameter(String theElement, String theValueID)
			throws ElementNotFoundException, ParameterNotFoundException {
		// Notify all of the CommandListeners
		CommandListener listener = null;
		ElementNotFoundException enfe = null;
		ParameterNotFoundException pnfe = null;

		// The first listener that returns wins, even if it returns null or an empty string.
		// Exceptions recorded from earlier listeners are then dropped. Only when no listener
		// returns is one of the recorded exceptions thrown.
		ListIterator commandListenerIt = commandListenerList.listIterator();
		while (commandListenerIt.hasNext()) {
			try {
				Object obj = commandListenerIt.next();
				assert obj instanceof CommandListener;
				listener = (CommandListener) obj;
				try {
					// This can return null if no value is found, or can return an empty string
					// if an empty string value is found!
					return listener.getParameter(theElement, theValueID);
				}
				catch (ElementNotFoundException e) {
					enfe = e; //throw later if we're left with this
				}
				catch (ParameterNotFoundException e) {
					pnfe = e; // throw later if we're left with this	
				}
			}
			catch (NoSuchElementException nse) {
				assert false : "Fell off the end of the commandListenerList: \n" + nse;
			}
		}
		assert (enfe==null || pnfe==null); // they must not both be non-null
		// Either the element was not found, or the parameter was never found.
		if (enfe != null) throw enfe;
		else throw pnfe;
	}

	/** 
	 * set the parameter value by calling the list of CommandListeners.
	 * 
	 * @see com.tallezo.maplets.CommandDictator#setParameter(String,String,String)
	 **/
	public void setParameter(String theElement, String theValueID, String theValue) throws ElementNotFoundException,
			ParameterNotFoundException, TypeMismatchException, IllegalValueException {
		// Notify all of the CommandListeners
		CommandListener listener = null;
		ElementNotFoundException enfe = null;
		ParameterNotFoundException pnfe = null;
		TypeMismatchException tme = null;
		IllegalValueException ive = null;

		// Every listener is called, even after one succeeds. Only the last exception of each kind
		// is kept. The thrown exception is chosen by kind, in this order: element, parameter,
		// type, value.
		ListIterator commandListenerIt = commandListenerList.listIterator();
		// TODO: We should ensure that only one listener picks up this event.
		// That may require more checking and secondary interfaces.
		while (commandListenerIt.hasNext()) {
			try {
				Object obj = commandListenerIt.next();
				assert obj instanceof CommandListener;
				listener = (CommandListener) obj;
				try {
					listener.setParameter(theElement, theValueID, theValue);
				}
				catch (ElementNotFoundException e) {
					enfe = e;
				}
				catch (ParameterNotFoundException e) {
					pnfe = e;
				}
				catch (TypeMismatchException e) {
					tme = e;
				}
				catch (IllegalValueException e) {
					ive = e;
				}
			}
			catch (NoSuchElementException nse) {
				assert false : "Fell off the end of the commandListenerList: \n" + nse;
			}
		}
		// if any listener failed, throw the exceptions
		if (enfe != null) throw enfe;
		else if (pnfe != null) throw pnfe;
		else if (tme != null) throw tme;
		else if (ive != null) throw ive;
	}

	/**
	 * Listeners are only asked to shut down. The lists are not cleared and the engine is not
	 * disposed here.
	 */
	public void shutdown() {
		// the three ArrayList instances are our list, we don't want to 
		// contact anything more than once, so gather them up, and 
		// make one big list, and if a repeat occurs, send the message
		// only once, and all these Objects must understand 
		// MapletShutdownHandler and answer shutdownRequest() 
		ArrayList allOurShutdownCheckers = new ArrayList(LISTENER_COUNT);

		// The order matters for duplicates. A listener registered in several lists is notified
		// while its first list is processed, here the command listeners.
		shutdownListenerList(commandListenerList, allOurShutdownCheckers);
		shutdownListenerList(mathResultListenerList, allOurShutdownCheckers);
		shutdownListenerList(mapletCreateListenerList, allOurShutdownCheckers);
	}

	private void shutdownListenerList(ArrayList list, ArrayList allOurShutdownCheckers) {
		MapletShutdownHandler localHandler = null;
		// The list is walked from the end, so the most recently added listener is asked first.
		// Only MapletShutdownHandler instances are asked and recorded. An object found in several
		// lists is asked once, because contains() checks the shared collection.
		for (int ii = list.size() - 1; ii >= 0; ii--) {
			Object candidate = list.get(ii);
			if (!allOurShutdownCheckers.contains(candidate)) {
				if (candidate instanceof MapletShutdownHandler) {
					localHandler = (MapletShutdownHandler) candidate;
					localHandler.shutdownRequest(MapletShutdownHandler.Clients.MATH_ENGINE);
					allOurShutdownCheckers.add(candidate);
				}
			}
		}

	}

	protected void fireMathResultEvent(MathResultEvent event) {
		ListIterator mathResultListenerIt = mathResultListenerList.listIterator();
		while (mathResultListenerIt.hasNext()) {
			try {
				Object obj = mathResultListenerIt.next();
				assert obj instanceof MathResultListener;
				MathResultListener listener = (MathResultListener) obj;
				listener.result(event);
			}
			catch (NoSuchElementException nse) {
				assert false : "Fell off the end of the MathResultListenerList";
				nse.printStackTrace();
			}
		}
	}

	protected void handleImageResult(MathEngineResultEvent resultEvent, MathObject result) {
		// We need to parse out the component plot the result goes
		// to, since the data is currently stored as Reference,Parameter:
		//
		String data = resultEvent.getData();
		// The data must contain a comma, and it is split at the first one. For example,
		// "plot1,value" gives elemID "plot1" and param "value". Without a comma, indexOf returns
		// -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
		String elemID = data.substring(0, data.indexOf(','));
		String param = data.substring(data.indexOf(',') + 1);

		Target assignTarget = new Target(elemID, param);
		Target[] assignTargets = new Target[1];
		assignTargets[0] = assignTarget;
		
		MathResultEvent event = new MathResultEvent(this, assignTargets);
		event.setResult(result);
		fireMathResultEvent(event);
	}

	protected void handlePlotResult(MathEngineResultEvent resultEvent, MaplePlotObject result) {
		// We need to parse out the component plot the result goes
		// to, since the data is currently stored as Reference,Parameter:
		//
		String data = resultEvent.getData();
		// Same split as in handleImageResult. Everything after the first comma, including any
		// further commas, becomes the parameter.
		String elemID = data.substring(0, data.indexOf(','));
		String param = data.substring(data.indexOf(',') + 1);

		Target assignTarget = new Target(elemID, param);
		Target[] assignTargets = new Target[1];
		assignTargets[0] = assignTarget;
		
		MathResultEvent event = new MathResultEvent(this, assignTargets);
		event.setResult(result);
		fireMathResultEvent(event);
	}

	public void setMapletContext(MapletContext theContext) {
		theMapletContext = theContext;
	}
	
	public void setMathObjectFactory(MathObjectFactory theFactory){
		mathObjectFactory = theFactory;
	}

	protected class AdmlStreamListener implements MathEngineStreamCallbackListener {
		public MathEngineStreamCallbackResult callback(MathEngineStreamCallbackEvent event) {
			MathEngineStreamCallbackResult result = null;
			String streamName = event.getStreamName();
			// Only the "ADML" stream is handled, and only its first argument is used. This
			// listener never returns a reply.
			if (streamName.equals("ADML")) {
				assert (event.getArgumentCount() == 1);
				String adml = event.getArguments()[0];
				createMaplet(adml);
			}
			return result;
		}
	}

	protected class AcmlStreamListener implements MathEngineStreamCallbackListener {
		public MathEngineStreamCallbackResult callback(MathEngineStreamCallbackEvent event) {
			String streamName = event.getStreamName();
			if (streamName.equals("ACML") == false) return null;
			// The parser is created on the first ACML callback, using theMapletContext as it is at
			// that moment. A context set later with setMapletContext does not reach this parser.
			if (acmlParser == null) acmlParser = new MapleConnectionAcmlParser(theMapletContext);
			String modifiedStreamData = acmlParser.parseAcml(event.getArguments()[0]);
			// A null from the parser means nothing is sent back to the engine for this callback.
			if ( modifiedStreamData==null) return null;
			MathEngineStreamCallbackResult result = null;
			// Both engine branches build the same MapleOEMEngineStreamCallbackResult type.
			if (mathEngine instanceof MapleEngine) result = new MapleOEMEngineStreamCallbackResult(modifiedStreamData);
			else if (mathEngine != null) result = new MapleOEMEngineStreamCallbackResult(modifiedStreamData);
			else
				assert( false):"Don't know how to make MathEngineStreamCallbackResults for this MathEngine, class ";
			return result;
		}
	}

	public class MapleConnectionAcmlParser extends AcmlParser {

		public MapleConnectionAcmlParser(MapletContext theMapletContext) {
			super(theMapletContext,MapleConnection.this);
		}

		public synchronized void traverse_reply_evaluate_expression_post(MapletXmlElement element) {
		
			//
			// Check if there was a Maple exception on evaluation.
			// If there was, just return. Do not set any data element.
			//
		
			MapletXmlElement.MapletXmlElementNodeList errors = element.getElementsByTagName("error");
			assert (errors != null);
			// An evaluation that reported any error produces no result event at all.
			if (errors.getLength() > 0) return;
		
			//
			// Create MathObject result
			//
			MathObject result = null;
			MapletXmlElement.MapletXmlElementNodeList content = element.getElementsByTagName("content");
			assert (content.getLength() > 0);
			//
			// For now, we know that there is just one content element of all the
			// data.
			//
			String contentData = getContentFromContentElements(element);
		
			// Hack to convert a plot expression into a plotting command that can be displayed
			boolean isPlot = false;
			// Plot structures are wrapped in print(...) so that evaluating them yields something
			// displayable. For example, "PLOT(...)" becomes "print(PLOT(...))". isPlot remembers
			// the wrap so the result is routed differently below.
			if (contentData.startsWith("PLOT(") || contentData.startsWith("PLOT3D(") || contentData.startsWith("INTERFACE_ACMLPLOT(")
					|| contentData.startsWith("INTERFACE_ACMLPLOT3D(")) {
				isPlot = true;
				contentData = "print(" + contentData + ")"; //evaluate it as a print(PLOTSTRUCT) command
			}
		
			try {
				result = mathObjectFactory.createFromExpression(contentData);
				assert (result != null);
			}
			catch (IllegalArgumentException e) {
				assert (false) : "This expression can't be converted into a math object: \n\t"
						+ contentData + "This was the original exception: \n " + e;
				return;
			}
		
			//
			// Grab the target node to inspect its attributes
			//
		
			MapletXmlElement.MapletXmlElementNodeList targetElementList = element.getElementsByTagName("target");
			// One Target for each target element, in document order. The parameter attribute may
			// be absent, in which case the Target gets a null parameter.
			Target[] targets = new Target[targetElementList.getLength()];
			// if the target is the null one, forget about the plot hack above
			for (int ii = 0; ii < targetElementList.getLength(); ii++) {
				MapletXmlElement targetElement = targetElementList.item(ii);
				assert (targetElement != null);
				String ref = targetElement.getAttribute("reference");
				String parm = targetElement.getAttribute("parameter");
		
				assert (ref != null);
				String elem = ref.toString();
				// If any target is the null target, the plot routing is abandoned for every
				// target, and the wrapped print(...) object is delivered through
				// fireMathResultEvent instead.
				if ("_____null_target_____".equals(elem)) isPlot = false;
				String param = null;
				if (parm != null) param = parm.toString();
				targets[ii] = new Target(elem, param);
			}
							
			MathResultEvent event = new MathResultEvent(this, targets);
		
			assert result != null;
			event.setResult(result);
		
			// Each plot target gets its own minimum-priority thread. The thread re-evaluates the
			// print(...) object together with an "elementID,parameter" string, so the plot reaches
			// the target through the engine's result path rather than through fireMathResultEvent.
			// A null parameter turns into the text "null" here, so the string reads "elem,null".
			if (isPlot) {
				final MathObject finalMathResult = result;
				for (int plotIter = 0; plotIter < targets.length; plotIter++) {
					// we need to indicate any parameter the plot reference might
					// also contain
					final String targetString = targets[plotIter].getElementID() + "," + targets[plotIter].getParameter();
					Thread evaluateThread = new Thread() {
		
						public void run() {
							MapleConnection.this.evaluate(targetString, finalMathResult);
						}
					};
					evaluateThread.setPriority(Thread.MIN_PRIORITY);
					evaluateThread.start();
				}
			}
			else MapleConnection.this.fireMathResultEvent(event);
			} // end or traverse_reply_evaluate_expression_post
		
	}
	
	protected class ResultListener extends MathEngineResultAdapter {
		public void result(MathEngineResultEvent result) {
			MathObject resultObj = result.getResult();
			// Only plot and image results are forwarded. Every other result type is ignored by
			// this listener.
			if (resultObj instanceof MaplePlotObject) {
				MaplePlotObject thePlot = (MaplePlotObject) resultObj;
				handlePlotResult(result, thePlot);
			}
			else if (resultObj instanceof MathObjectImage) // TODO check this
				// -type is correct-
				handleImageResult(result, resultObj);
		}
	}
	
	public static class SourceType {

		protected int type;
		private static int typeCounter = 0;

		/**
		 * Instances are numbered in declaration order: COMMAND 0, FILE 1, ADML 2. The constructor
		 * is private, so these three are the only values, and code compares them by identity.
		 */
		private SourceType() {
			type = typeCounter++;
		}

		/**
		 * The source is a Maple command in the <MAPLE>> construct, rather than a Maplet file or a Maplet string.
		 */
		public static final SourceType SOURCE_IS_COMMAND = new SourceType();

		/**
		 * The source is a file name
		 */
		public static final SourceType SOURCE_IS_FILE = new SourceType();

		/**
		 * The source is ADML which can be directly processed.
		 */
		public static final SourceType SOURCE_IS_ADML = new SourceType();

	}

}
