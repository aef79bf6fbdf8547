package com.tallezo.applicationmanager;

import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineCallbackListener;
import com.tallezo.mathconnection.MathEngineDisposedException;
import com.tallezo.mathconnection.MathEngineResultListener;
import com.tallezo.mathconnection.MathEngineStatusListener;
import com.tallezo.mathconnection.MathEngineStreamCallbackListener;
import com.tallezo.mathobject.MathObject;

import java.util.ArrayList;

/*
 * A MathEngine wrapper that queues requests as MathEngineRequest entries,
 * tagged with the requesting application, instead of forwarding them to the
 * wrapped math engine. Only getName, getVersion, isBusy and stop go directly
 * to the wrapped engine. Waiting consumers are notified of each new request.
 */
public class MathEngineRequestBuffer extends ArrayList implements MathEngine {
	
	/**
	 * Only getName, getVersion, isBusy and stop reach this engine from here; every other request
	 * waits in this list for a consumer.
	 */
	private MathEngine engine = null;
	
	/**
	 * The application that made the most recent request.
	 */
	private MathEngineApplication application = null;

	/**
	 * 
	 * @param engine the wrapped math engine
	 */
	public MathEngineRequestBuffer(MathEngine engine) {
		super();
		this.engine = engine;
		this.application = null;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathconnection.MathEngine#getName()
	 */
	public String getName() {
		return engine.getName();
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathconnection.MathEngine#getVersion()
	 */
	public String getVersion() {
		return engine.getVersion();
	}

	/***
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#dispose()
	 */
	public void dispose(MathEngineApplication app) {
		synchronized (this) {
			// Set and read under the same monitor, so the request queued by dispose() carries this
			// app and not one set by a concurrent caller.
			application = app;
			dispose();
		}
	}

	/***
	 * @see com.tallezo.mathconnection.MathEngine#dispose()
	 */
	public void dispose() {
		// Passed as the request's only argument, in a String array, unlike the Object arrays the
		// other requests use.
		String result = "<acml><reply_modal/></acml>";
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.DISPOSE, new String[] {result}, null);
		// This method does not lock. The caller must hold this object's monitor, as dispose(app)
		// does, or notify() throws IllegalMonitorStateException.
		add(request);
		this.notify();
	}

	/***
	 * @param app
	 * @param msg
	 * @see com.tallezo.mathconnection.MathEngine#disconnect(String)
	 */
	public void disconnect(MathEngineApplication app, String msg) {
		synchronized (this) {
			application = app;
			disconnect(msg);
		}
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathconnection.MathEngine#disconnect(String)
	 */
	public void disconnect(String msg) {
		// Reentrant when reached from disconnect(app, msg), which already holds this monitor.
		// Called alone, the request is tagged with the last app that was set.
		synchronized (this) {
			// stop() acts on the wrapped engine at once, while the disconnect request only takes
			// effect when a consumer takes it off this list.
			stop();
			MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.DISCONNECT, new Object[] {msg}, null);
			add(request);
			this.notify();
		}
	}

	/***
	 * @param obj
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(MathObject)
	 */
	public void evaluate(MathObject obj, MathEngineApplication app) {
		this.evaluate(null, obj, app);
	}

	/***
	 * @param path
	 * @param obj
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(String, MathObject)
	 */
	public void evaluate(String path, MathObject obj, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.evaluate(path, obj);
		}
	}

	/***
	 * @param obj
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(MathObject)
	 */
	public synchronized void evaluate(MathObject obj) {
		this.evaluate(null, obj);
	}

	/***
	 * @param path
	 * @param obj
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(String, MathObject)
	 */
	public void evaluate(String path, MathObject obj) {
		// Tagged with whichever application the last app-taking call set. The path may be null, as
		// the one-argument overload passes it.
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.EVALUATE, new Object[] {path, obj}, null);
		add(request);
		// Requires the caller to hold this monitor, as evaluate(path, obj, app) does.
		this.notify();
	}

	/***
	 * @param obj
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(MathObject, MathEngineResultListener)
	 */
	public void evaluate(MathObject obj, MathEngineResultListener listener, MathEngineApplication app) {
		this.evaluate(null, obj, listener, app);
	}

	/***
	 * @param path
	 * @param obj
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(String, MathObject, MathEngineResultListener)
	 */
	public void evaluate(String path, MathObject obj, MathEngineResultListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.evaluate(obj, listener);
		}
	}

	/***
	 * @param obj
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(MathObject, MathEngineResultListener)
	 */
	public void evaluate(MathObject obj, MathEngineResultListener listener) {
		this.evaluate(null, obj, listener);
	}

	/***
	 * Does nothing.
	 * @param path
	 * @param obj
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#evaluate(String, MathObject, MathEngineResultListener)
	 */
	public void evaluate(String path, MathObject obj, MathEngineResultListener listener) {
	}

	/***
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#stop()
	 */
	public void stop(MathEngineApplication app) {
		synchronized (this) {
			application = app;
			stop();
		}
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathconnection.MathEngine#stop()
	 */
	public void stop() {
		// isBusy and stop go straight to the wrapped engine instead of being queued, so a stop
		// takes effect even while requests are waiting.
		if (isBusy()) {
			try {
				// A disposed engine has nothing to stop, so MathEngineDisposedException is
				// swallowed and stop() never throws it.
				engine.stop();
			} catch (MathEngineDisposedException e) {
			}
		}
	}

	/***
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#restart()
	 */
	public void restart(MathEngineApplication app) {
		synchronized (this) {
			application = app;
			restart();
		}
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathconnection.MathEngine#restart()
	 */
	public void restart() {
		// A restart needs no arguments, so this request's argument array is null and consumers
		// must allow for that.
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.RESTART, null, null);
		add(request);
		this.notify();
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathconnection.MathEngine#isBusy()
	 */
	public boolean isBusy() {
		// Reports the wrapped engine's state, not whether requests are still queued here.
		return engine.isBusy();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineResultListener(MathEngineResultListener)
	 */
	public void addMathEngineResultListener(MathEngineResultListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.addMathEngineResultListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineResultListener(MathEngineResultListener)
	 */
	public void addMathEngineResultListener(MathEngineResultListener listener) {
		// The listener is queued, not registered; it is attached only when a consumer processes
		// this request. The same holds for every listener add and remove method, and each requires
		// the caller to hold this monitor.
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.ADD_RESULT_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineResultListener(MathEngineResultListener)
	 */
	public void removeMathEngineResultListener(MathEngineResultListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.removeMathEngineResultListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineResultListener(MathEngineResultListener)
	 */
	public void removeMathEngineResultListener(MathEngineResultListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.REMOVE_RESULT_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineStatusListener(MathEngineStatusListener)
	 */
	public void addMathEngineStatusListener(MathEngineStatusListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.addMathEngineStatusListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineStatusListener(MathEngineStatusListener)
	 */
	public void addMathEngineStatusListener(MathEngineStatusListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.ADD_STATUS_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineStatusListener(MathEngineStatusListener)
	 */
	public void removeMathEngineStatusListener(MathEngineStatusListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.removeMathEngineStatusListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineStatusListener(MathEngineStatusListener)
	 */
	public void removeMathEngineStatusListener(MathEngineStatusListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.REMOVE_STATUS_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineCallbackListener(MathEngineCallbackListener)
	 */
	public void addMathEngineCallbackListener(MathEngineCallbackListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.addMathEngineCallbackListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineCallbackListener(MathEngineCallbackListener)
	 */
	public void addMathEngineCallbackListener(MathEngineCallbackListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.ADD_CALLBACK_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineCallbackListener(MathEngineCallbackListener)
	 */
	public void removeMathEngineCallbackListener(MathEngineCallbackListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.removeMathEngineCallbackListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineCallbackListener(MathEngineCallbackListener)
	 */
	public void removeMathEngineCallbackListener(MathEngineCallbackListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.REMOVE_CALLBACK_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener)
	 */
	public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.addMathEngineStreamCallbackListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener)
	 */
	public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.ADD_STREAM_CALLBACK_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param listener
	 * @param app
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener)
	 */
	public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener, MathEngineApplication app) {
		synchronized (this) {
			application = app;
			this.removeMathEngineStreamCallbackListener(listener);
		}
	}

	/***
	 * @param listener
	 * @see com.tallezo.mathconnection.MathEngine#removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener)
	 */
	public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener) {
		MathEngineRequest request = new MathEngineRequest(application, MapleEngineRequestType.REMOVE_STREAM_CALLBACK_LISTENER, new Object[] {listener}, null);
		add(request);
		this.notify();
	}

	/***
	 * @param str
	 * @return always an empty string
	 * @see com.tallezo.mathconnection.MathEngine#dump(String)
	 */
	public String dump(String str) {
		return "";
	}

}
