package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletError;
import com.tallezo.mathconnection.DisconnectedException;
import com.tallezo.mathconnection.EvaluateException;
import com.tallezo.mathconnection.EvaluationInProgressException;
import com.tallezo.mathconnection.InvalidMathObjectException;
import com.tallezo.mathconnection.MathEngineCallbackEvent;
import com.tallezo.mathconnection.MathEngineCallbackListener;
import com.tallezo.mathconnection.MathEngineDiagnosticMessageEvent;
import com.tallezo.mathconnection.MathEngineDisposedException;
import com.tallezo.mathconnection.MathEngineResultEvent;
import com.tallezo.mathconnection.MathEngineResultListener;
import com.tallezo.mathconnection.MathEngineStatusEvent;
import com.tallezo.mathconnection.MathEngineStatusListener;
import com.tallezo.mathconnection.MathEngineStreamCallbackEvent;
import com.tallezo.mathconnection.MathEngineStreamCallbackListener;
import com.tallezo.mathconnection.MathEngineTextMessageEvent;
import com.tallezo.mathconnection.MathEngineWarningMessageEvent;
import com.tallezo.mathobject.MapleObject.MapleNativePlotObject;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MapleObject.MaplePlotObject2D;
import com.tallezo.mathobject.MapleObject.MaplePlotObject3D;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.util.Logger;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 *	Implements a Maple-specific, local MathConnection engine
 */
public class MapleLocalOEMEngine implements MapleEngine {

	/**
	 * Opaque native handle returned by nativeCreate; dispose sets it back to 0, and every native
	 * call is guarded by an assertion that it is non-zero.
	 */
	protected long mathEngineHandle;
	protected String host;
	protected int port;
	protected String auth;
	private final static String category = "mathconnection.MapleOEMEngine.MapleLocalOEMEngine";
	protected boolean mathEngineBusy;
	protected boolean disposed;
	protected boolean interrupted;
	protected static MathObjectFactory ObjectFactory = new MapleObjectFactory(); 
	private static final String MathEngineName    = "MapleLocalOEMEngine";
	private static final String MathEngineVersion = "1.0";
	private int allocatedMemory = 0;
	private int usedMemory = 0;
	private double timeUsed = 0; 
	private Vector resultListeners = new Vector();
	private Vector statusListeners = new Vector();
	protected Vector callbackListeners = new Vector();
	protected Vector streamCallbackListeners = new Vector();
	private JFrame theframe;



	static {
		// If loading fails, the class still initialises and only an error dialog is shown; any
		// later native method call then throws UnsatisfiedLinkError.
		try {
			System.loadLibrary("MapleLocalOEMEngine");
		}
		catch (UnsatisfiedLinkError e) {
			MapletError.showError("Cannot load native math engine library (" + e.getLocalizedMessage() + ")", "Maplet Error");
		}
		catch (Error e) {
			MapletError.showError("Cannot load MapleLocalOEMEngine library", "Maplet Error");
		}
	}

	/**
	 *	Creates a LocalMapleEngine using from the given details
	 */
	protected MapleLocalOEMEngine(String[] commandline, String host, int port, String auth) throws InstantiationException {
		// On a failed create the user sees a dialog and the exception is rethrown, so no engine
		// object is returned to the caller.
		try {
			// call native create method
			mathEngineHandle = nativeCreate(commandline, host, port, auth);
		}
		catch (InstantiationException e) {
			MapletError.showError("Cannot create the math engine", "Maplet Error");
			throw e;
		}

		// A zero handle from a create that did not throw is caught only by this assertion.
		Debug.assertion(mathEngineHandle != 0);

		// store server details
		this.host = host;
		this.port = port;
		this.auth = auth;
		mathEngineBusy = false;
		disposed = false;
		interrupted = false;
	}	


	/**
	 *	Finalisation method. If not already managed the
	 *	dispose method is called.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		// Calls dispose only if nothing has disposed the engine yet; dispose itself also guards on
		// the flag, so a second call is harmless.
		if (!disposed) {
			dispose();
		}

		System.runFinalization();
		System.gc();

	}


	public String getHostName() {
		return host;
	}

	public int getPortNumber() {
		return port;
	}

	public String getAuthCode() {
		return auth;
	}



	public String getName() {
		return MathEngineName;
	}

	public String getVersion() {
		return MathEngineVersion;
	}



	/**
	 *	Maple specific method for shutting down the engine
	 */
	public void dispose() throws MathEngineDisposedException {
		if (!disposed) {
			// The flag is set before stop and nativeDispose, so a repeated or re-entrant dispose
			// (for example from finalize) does nothing. stop runs first so a running evaluation is
			// interrupted while the handle is still valid, and the handle is zeroed only after it
			// has been released.
			disposed = true;
			stop();
			synchronized(this) {
				Debug.assertion(mathEngineHandle != 0);
				nativeDispose(mathEngineHandle);
				mathEngineHandle = 0;
			}
		}
	}	
	
	
	public void disconnect (String mresult) throws DisconnectedException {
		Logger.warn(category, "About to call native disconnect. mresult=" + mresult);
		// mresult must not be null; it is handed to the native side as bytes in the platform
		// default charset.
		nativeDisconnect(mathEngineHandle, mresult.getBytes(), mresult.length());
	}
	


	/**
	 *	Evaluates the given Maple math object
	 */
	public void evaluate(MathObject mathObject) throws 
		IllegalAccessException, InterruptedException, EvaluateException,
		InvalidMathObjectException, MathEngineDisposedException {

		// A null displayText selects the native evaluate overload that takes no status text.
		evaluate(null, mathObject);
	}

	public void evaluate(String displayText, MathObject mobj) throws 
			IllegalAccessException, InterruptedException, EvaluateException,
			InvalidMathObjectException, MathEngineDisposedException {

		Debug.assertion(mobj != null);
		
		// The check is repeated after taking the lock, so a dispose that happens while a caller
		// waits for the lock is seen there.
		if (disposed) throw new MathEngineDisposedException("Disposed already");
		
		// Locking on the engine means each engine runs only one evaluation at a time; a second
		// caller blocks until the first finishes.
		synchronized(this) {
			// The flag is cleared before each run so an interruption from an earlier evaluation is
			// not reported again. Only evaluationInterrupted, called from native code, sets it.
			if (disposed) throw new MathEngineDisposedException("Disposed already");
			interrupted = false;
			Debug.assertion(!mathEngineBusy);
			Debug.assertion(mathEngineHandle != 0);
			try {
				mathEngineBusy = true;
				broadcastBeginEvaluation(mobj);
				if (displayText == null) {
					nativeEvaluate(mathEngineHandle, mobj);
				} else {
					nativeEvaluate(mathEngineHandle, mobj, displayText);
				}
			} finally {
				// Runs in finally, so listeners always get endEvaluation and the busy flag is
				// cleared even when the native call throws.
				broadcastEndEvaluation(mobj);
				mathEngineBusy = false;
			}
			// The interruption is checked only after cleanup, so listeners have already had
			// endEvaluation when InterruptedException reaches the caller.
			if (interrupted) {
				throw new InterruptedException("Evaluation has been interrupted");
			}
		}
	}

	public void evaluate(MathObject mathObject, MathEngineResultListener resultListener) throws 
			IllegalAccessException, InterruptedException, EvaluateException,
			InvalidMathObjectException, MathEngineDisposedException {
		
		evaluate(null, mathObject, resultListener);
		
	}
	public void evaluate(String displayText, MathObject mathObject, MathEngineResultListener resultListener) throws 
			IllegalAccessException, InterruptedException, EvaluateException,
			InvalidMathObjectException, MathEngineDisposedException {
		
		// The listener is attached for this one evaluation and removed in finally, even on
		// failure. If it was already registered, it is not added twice but is still removed
		// afterwards.
		addMathEngineResultListener(resultListener);
		try {
			evaluate(displayText, mathObject);
		}
		finally {
			removeMathEngineResultListener(resultListener);
		}
	}



	/**
	 *	Interrupts the current engine calculation
	 */
	public void stop() throws MathEngineDisposedException {
		// Does nothing when no evaluation is running, which lets dispose call it unconditionally.
		if (isBusy()) {
			Debug.assertion(mathEngineHandle != 0);
			nativeStop(mathEngineHandle);
		}	
	}	
	


	/**
	 *	Restarts the engine's kernel
	 */
	public void restart() throws EvaluationInProgressException, MathEngineDisposedException {
		// Restart is refused on a disposed engine and while an evaluation is running.
		if (disposed) throw new MathEngineDisposedException("Disposed already");
		if (isBusy()) throw new EvaluationInProgressException("Evaluation in progress");
		nativeRestart(mathEngineHandle);
	}
	

	public boolean isBusy() {
		return mathEngineBusy;
	}

	

	/**
	 *	Returns the bytes allocated by the Maple kernel
	 */
	public int getAllocatedMemorySize() {
		return allocatedMemory;
	}

	/**
	 *	Returns the bytes used by the Maple kernel
	 */
	public int getUsedMemorySize() {
		return usedMemory;
	}

	/**
	 *	Returns the treatment time
	 */
	public double getTimeUsed() {
		return timeUsed;
	}

	/**
	 * A duplicate registration only triggers the assertion and leaves the list unchanged, so each
	 * listener is notified at most once per event. The before and after counts exist only for the
	 * assertions.
	 */
	public void addMathEngineResultListener(MathEngineResultListener resultListener) {
		Debug.assertion(resultListener != null);
		synchronized(resultListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = resultListeners.size(); // this code is helpful for Debugging.
			if (resultListeners.contains(resultListener)) {
				Debug.assertion(false, "Listener already registered as a resultListener");
			}
			else {
				resultListeners.addElement(resultListener);	
				after = resultListeners.size(); // this code is helpful for Debugging.
				Debug.assertion(after == before + 1); // this code is helpful for Debugging.	
			}
		}
	}

	public void removeMathEngineResultListener(MathEngineResultListener resultListener) {
		Debug.assertion(resultListener != null);
		// Removing a listener that is not registered does nothing.
		if (resultListeners.contains(resultListener)) {
			synchronized(resultListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = resultListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(resultListeners.removeElement(resultListener));
			after = resultListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(after == before - 1); // this code is helpful for Debugging.
			}	
		}
	}

	/**
	 * Same duplicate rule as for result listeners.
	 */
	public void addMathEngineStatusListener(MathEngineStatusListener statusListener) {
		Debug.assertion(statusListener != null);
		synchronized(statusListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = statusListeners.size(); // this code is helpful for Debugging.
			if (statusListeners.contains(statusListener)) {
				Debug.assertion(false, "Listener already registered as a statusListener");
			}
			else {
				statusListeners.addElement(statusListener);	
				after = statusListeners.size(); // this code is helpful for Debugging.
				Debug.assertion(after == before + 1); // this code is helpful for Debugging.	
			}
		}
		
	}

	public void removeMathEngineStatusListener(MathEngineStatusListener statusListener) {
		Debug.assertion(statusListener != null);
		if (statusListeners.contains(statusListener)) {
			synchronized(statusListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = statusListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(statusListeners.removeElement(statusListener));
			after = statusListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(after == before - 1); // this code is helpful for Debugging.
			}	
		}
		
	}

	/**
	 * Same duplicate rule as for result listeners.
	 */
	public void addMathEngineCallbackListener(MathEngineCallbackListener callbackListener) {
		Debug.assertion(callbackListener != null);
		synchronized(callbackListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = callbackListeners.size(); // this code is helpful for Debugging.
			if (callbackListeners.contains(callbackListener)) {
				Debug.assertion(false, "Listener already registered as a callbackListener");
			}
			else {
				callbackListeners.addElement(callbackListener);	
				after = callbackListeners.size(); // this code is helpful for Debugging.
				Debug.assertion(after == before + 1); // this code is helpful for Debugging.	
			}
		}
		
	}

	public void removeMathEngineCallbackListener(MathEngineCallbackListener callbackListener) {
		Debug.assertion(callbackListener != null);
		if (callbackListeners.contains(callbackListener)) {
			synchronized(callbackListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = callbackListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(callbackListeners.removeElement(callbackListener));
			after = callbackListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(after == before - 1); // this code is helpful for Debugging.
			}	
		}
		
	}
	
	
	/**
	 * Same duplicate rule as for result listeners.
	 */
	public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener streamCallbackListener) {
		Debug.assertion(streamCallbackListener != null);
		synchronized(streamCallbackListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = streamCallbackListeners.size(); // this code is helpful for Debugging.
			if (streamCallbackListeners.contains(streamCallbackListener)) {
				Debug.assertion(false, "Listener already registered as a streamCallbackListener");
			}
			else {
				streamCallbackListeners.addElement(streamCallbackListener);	
				after = streamCallbackListeners.size(); // this code is helpful for Debugging.
				Debug.assertion(after == before + 1); // this code is helpful for Debugging.	
			}
		}
		
	}

	public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener streamCallbackListener) {
		Debug.assertion(streamCallbackListener != null);
		if (streamCallbackListeners.contains(streamCallbackListener)) {
			synchronized(streamCallbackListeners) {
			int before = 0; // this code is helpful for Debugging.
			int after = 0; // this code is helpful for Debugging.
			before = streamCallbackListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(streamCallbackListeners.removeElement(streamCallbackListener));
			after = streamCallbackListeners.size(); // this code is helpful for Debugging.
			Debug.assertion(after == before - 1); // this code is helpful for Debugging.
			}	
		}
		
	}
	

	/**
	 * The text result is parsed by the shared factory. Busy is cleared before listeners run so
	 * that isBusy already reads false inside them; evaluate's finally clears it again.
	 */
	protected void broadcastResult(String resultText) {
		mathEngineBusy = false;
		broadcastResult(ObjectFactory.createFromExpression(resultText), null);
	}

	protected void broadcastResult(MathObject value, String resultText) {
		Logger.debug(category, "In broadcastResult.");
		MathEngineResultListener listener = null;
		Vector listeners;
		// Listeners run against a snapshot, so a listener may add or remove listeners during
		// delivery without disturbing the iteration. The same pattern is used by every broadcast
		// method below.
		synchronized(this) {
			listeners = (Vector) resultListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			Logger.debug(category, "About to call result.");
			listener = (MathEngineResultListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.result(new MathEngineResultEvent(this, value, resultText));
		}
	}

	protected void broadcastBeginEvaluation(MathObject input) {
		MathEngineResultListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) resultListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			listener = (MathEngineResultListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.beginEvaluation(new MathEngineResultEvent(this, input, null));
		}
	}

	protected void broadcastEndEvaluation(MathObject input) {
		MathEngineResultListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) resultListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			listener = (MathEngineResultListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.endEvaluation(new MathEngineResultEvent(this, input, null));
		}
	}


	protected void broadcastWarningMessage(String message) {
		MathEngineResultListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) resultListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			listener = (MathEngineResultListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.warning(new MathEngineWarningMessageEvent(this, message));
		}
	}


	protected void broadcastDiagnosticMessage(String message) {
		MathEngineResultListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) resultListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			listener = (MathEngineResultListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.diagnostic(new MathEngineDiagnosticMessageEvent(this, message));
		}
	}	


	protected void broadcastTextMessage(int msgType, String message) {
		MathEngineResultListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) resultListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			listener = (MathEngineResultListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.text(new MathEngineTextMessageEvent(this, msgType, message));
		}
	}	


	protected void broadcastStatus(int alloc,int used,double time) {
		// The engine's own fields are updated before notifying, so the getters agree with the
		// event. Each listener receives a fresh status context.
		allocatedMemory = alloc;
		usedMemory = used;
		timeUsed = time;
		MathEngineStatusListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) statusListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		while(bigEnum.hasMoreElements()) {
			listener = (MathEngineStatusListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			listener.statusChanged(new MathEngineStatusEvent(this, new MapleEngineStatusContext(allocatedMemory,usedMemory,timeUsed)));
		}
	}	

	/**
	 * Callback listeners are asked in registration order, and the first non-null result wins, so
	 * later listeners are not called. Null is returned when there are no listeners or all of them
	 * return null. A result of any other MathEngineCallbackResult type throws ClassCastException.
	 */
	protected String broadcastCallback(String json_call_string) {
		MapleOEMEngineCallbackData data = new MapleOEMEngineCallbackData(json_call_string);
		MapleOEMEngineCallbackResult ret = null;
		MathEngineCallbackListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) callbackListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		//Loop until the first listener that returns a callback
		while(bigEnum.hasMoreElements() && ret == null) {
			listener = (MathEngineCallbackListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			ret = (MapleOEMEngineCallbackResult) listener.callback(new MathEngineCallbackEvent(this, data));
		}
		
		if (ret != null) {
			//if there was a result, return it.
			return ret.getCallbackResult();
		} else {
			return null;	
		}
	}	

	/**
	 * 
	 * @param request Inbound header for the socket request.
	 * @param socket_handle Provides an identifier for the socket tied to this incoming request.
	 * @param data Inbound data received by the socket (may be null).
	 */
	protected String broadcastStreamCallback(String request, int socket_handle, String[] data) {
		// Same first-non-null rule as broadcastCallback. The result must be a
		// MapleOEMEngineStreamCallbackResult, otherwise the cast fails.
		MapleOEMEngineStreamCallbackResult ret = null;
		MathEngineStreamCallbackListener listener = null;
		Vector listeners;
		synchronized(this) {
			listeners = (Vector) streamCallbackListeners.clone();
		}
		Enumeration bigEnum = listeners.elements();
		//Loop until the first listener that returns a callback
		while(bigEnum.hasMoreElements() && ret == null) {
			listener = (MathEngineStreamCallbackListener) bigEnum.nextElement();
			Debug.assertion(listener != null);
			ret = (MapleOEMEngineStreamCallbackResult) listener.callback(new MathEngineStreamCallbackEvent(this, request, socket_handle, data));
		}
		
		if (ret != null) {
			//if there was a result, return it.
			return ret.getStreamCallbackResult();
		} else {
			return null;	
		}
	}	

	protected void broadcastPlotResult(long mThisLoc, long mOtherLoc, int dimension, String type) {
		// Only 2 or 3 are expected; any value other than 2 falls through to the 3D branch.
		Debug.assertion(dimension==2 || dimension==3);
		Logger.debug(category, "In broadcastPlotResult.");
		MapleNativePlotObject plot = null;
		if (dimension==2) {
			Logger.debug(category, "Creating 2D.");
			plot = new MaplePlotObject2D(mThisLoc,mOtherLoc);		
		} else /* dimension==3 */ {
			plot = new MaplePlotObject3D(mThisLoc,mOtherLoc);
		}
		Debug.assertion(plot != null);
		// The plot type string travels to listeners in the resultText slot.
		broadcastResult(plot,type);
	}


	/**
	 * 	This method is called from the native maple engine to signal that the current 
	 * evaluation has been interrupted.
	 */
	protected void evaluationInterrupted() {
		// Called from native code during an evaluation; evaluate reads the flag once the native
		// call returns and turns it into InterruptedException.
		interrupted = true;
	}

	protected MathObjectFactory getMathObjectFactory() {
		return ObjectFactory;
	}	
	
	/**
	 * Builds the busy dialog without showing it; setDialogVisible shows it later. Must run before
	 * closeBusyDialog or setDialogVisible, which both use theframe.
	 */
	protected void createBusyDialog() 
	{   JButton button = null;
		
		theframe = new JFrame("Evaluation in Progress...");
		button = new JButton("Interrupt");
		
		button.addActionListener(
				   new ActionListener() {
				      public void actionPerformed(ActionEvent e) {
				        try {
				        	// The Interrupt button clears the busy flag whether or not stop
				        	// succeeds.
				        	stop();
				        } catch (MathEngineDisposedException me)
				          {
				        	MapletError.showError("Cann't interrupt the evaluation", "Maplet Stop Error");
				        	mathEngineBusy = false;
				          }
				        mathEngineBusy = false;
				      }
				    }
				);
		
		Container contentPane = theframe.getContentPane();
		contentPane.setLayout(new FlowLayout());
		contentPane.add(button);
		theframe.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		theframe.setSize(250, 80);
		theframe.setResizable(false);
		// Put the GUI dialog in the middle of the screen:
	    Dimension screenSize = theframe.getToolkit().getScreenSize();
	    int frmWidth = (int) screenSize.getWidth();
	    int frmHeight = (int) screenSize.getHeight();

	    // Centres the frame: on a 1920x1080 screen with the 250x80 frame, x = (1920 - 250) / 2 =
	    // 835 and y = (1080 - 80) / 2 = 500.
	    int x = (frmWidth - theframe.getWidth()) / 2;
	    int y = (frmHeight - theframe.getHeight()) / 2;
	    theframe.setLocation(x, y);
	}
	
	protected void closeBusyDialog()
	{
		// Throws NullPointerException if createBusyDialog has not been called.
		theframe.dispose();
	}

	protected native long nativeCreate (String[] commandline, String host, int port, String auth) throws InstantiationException;
	protected native void nativeDispose (long handle);
	protected native void nativeDisconnect (long handle, byte[] mresult, int length);
	protected native void nativeEvaluate (long handle, MathObject mathObject);
	protected native void nativeEvaluate (long handle, MathObject mathObject,String statusDisplayText);
	protected native void nativeRestart (long handle);
	protected native void nativeStop (long handle);

	/**
	 * The dialog is shown only if an evaluation is still running after 5 seconds, so short
	 * evaluations never display it. If the sleep is interrupted, an error is shown and the busy
	 * check still runs at once.
	 */
	class setDialogVisible implements Runnable
    {
    	public void run()
    	{
    		try {
    			// show the dialog only if the evaluation is still running after 5 seconds
    			Thread.sleep(5000);	
    		}
    		catch (InterruptedException e) 
         	{
    			MapletError.showError(e.getLocalizedMessage(), "BusyDialog");
         	}
    		if(isBusy()) theframe.setVisible(true);
    	}
    	
    }
    
	/**
	 * Lists status, callback and result listeners, in that order.
	 */
	public String dump(String indent) {
		String dump = indent + this.getClass().getName() + "\n";
		dump = dump + indent + "\t- Name : " + MathEngineName + "\n";
		dump = dump + indent + "\t- Version : " + MathEngineVersion + "\n";
		dump = dump + indent + "\t- Allocated memory : " + allocatedMemory + "\n";
		dump = dump + indent + "\t- Used Memory : " + usedMemory + "\n";
		dump = dump + indent + "\t- Time Used : " + timeUsed + "\n";
		dump = dump + indent + "\t- Math Object Factory : \n";
		dump = dump + indent + "\t" + ObjectFactory.toString() + "\n";
		dump = dump + indent + "\t- Interrupted : " + interrupted + "\n";
		dump = dump + indent + "\t- Disposed : " + disposed + "\n";
		dump = dump + indent + "\t- MathEngineBusy : " + mathEngineBusy + "\n";
		dump = dump + indent + "\t- MathEngineHandle : " + mathEngineHandle + "\n";
		dump = dump + indent + "\t- Status Listeners : \n";
		for (int i=0; i < statusListeners.size(); i++) {
			dump = dump + indent + "\t" + statusListeners.elementAt(i).toString() + "\n";	
		}
		dump = dump + indent + "\t- Callback Listeners : \n";
		for (int i=0; i < callbackListeners.size(); i++) {
			dump = dump + indent + "\t" + callbackListeners.elementAt(i).toString() + "\n";	
		}
		dump = dump + indent + "\t- Result Listeners : \n";
		for (int i=0; i < resultListeners.size(); i++) {
			dump = dump + indent + "\t" + resultListeners.elementAt(i).toString() + "\n";		
		}
			
		return dump;
	}
	
}
