/*
 * Worker that serves one Maple engine from a shared request buffer. Callers queue
 * MathEngineRequest objects in the buffer; this thread removes them in order, runs the matching
 * engine call, and reports failures to each request's application through mathEngineError. It
 * holds the buffer's monitor for its whole life except while waiting, so producers that lock the
 * buffer can only add work while it is idle. It stops when it handles a DISCONNECT, when the
 * inherited shutdown flag is set and the buffer is notified, or when its wait is interrupted.
 */
package com.tallezo.applicationmanager;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletError;
import com.tallezo.mathconnection.DisconnectedException;
import com.tallezo.mathconnection.EvaluateException;
import com.tallezo.mathconnection.EvaluationInProgressException;
import com.tallezo.mathconnection.InvalidMathObjectException;
import com.tallezo.mathconnection.MapleOEMEngine.MapleEngine;
import com.tallezo.mathconnection.MapleOEMEngine.MapleLocalOEMEngine;
import com.tallezo.mathconnection.MathEngineCallbackListener;
import com.tallezo.mathconnection.MathEngineDisposedException;
import com.tallezo.mathconnection.MathEngineResultListener;
import com.tallezo.mathconnection.MathEngineStatusListener;
import com.tallezo.mathconnection.MathEngineStreamCallbackListener;
import com.tallezo.mathobject.MathObject;

class MapleMathEngineThread extends MathEngineThread {
	private static final String APP_MATHENGINETHREAD = "App.MathEngineThread";

	/**
	 * Kept as the MapleEngine interface; every dispatched operation goes through this reference.
	 */
	private MapleEngine mathEngine;

    /**
     * requestBuffer and threadReady are inherited fields. Both must be set before run starts,
     * because run locks the buffer and signals the indicator first.
     */
    MapleMathEngineThread(MapleLocalOEMEngine mathEngine, 
                    MapleMathEngineRequestBuffer requestBuffer,
                    ReadyIndicator threadReady) {
        this.mathEngine = mathEngine;
        this.requestBuffer = requestBuffer;
        this.threadReady = threadReady;
    }

    public void run() {
	    // The buffer monitor is taken before readiness is signalled. A creator woken by the signal
	    // therefore cannot lock the buffer to add work until this thread reaches wait() and
	    // releases it, so no notify is lost between start-up and the first wait.
	    synchronized (requestBuffer) {
	        synchronized(threadReady) {
	            threadReady.setReady(true);
	            threadReady.notify();
	        }
	        shutdown = false;
	        while (!shutdown) {
	            try {
	                // Emptiness is checked again after every wake-up, so a spurious wake-up does
	                // not fall through to processing an empty buffer. A wake-up that only sets
	                // shutdown leaves this loop through the flag check.
	                while (requestBuffer.isEmpty() && !shutdown) {
	                    // Wait for a request
	                    requestBuffer.wait();
	                }
	            } catch (InterruptedException e) {
	                Debug.assertion(false, "ApplicationManager: wait interrupted");
	                MapletError.showError("maplet system error happened\nClose this maplet and try again", "Maplet Error");
	                shutdown = true;
	            }
	            // Reached after an interrupt or when shutdown was set during the wait; any
	            // requests still queued are left unprocessed.
	            if (shutdown) {
	                break;
	            }
	            // Drains everything queued before waiting again, oldest first, because index 0 is
	            // always removed. An exception not caught below leaves run, which releases the
	            // monitor and ends the thread.
	            while (!requestBuffer.isEmpty()) {
	                MathEngineRequest r = (MathEngineRequest) requestBuffer.remove(0);
	                // Operations are singleton constants, so == identifies them. An operation that
	                // matches no branch is dropped without a report.
	                MapleEngineRequestType o = (MapleEngineRequestType) r.getOperation();
	                Object[] p = r.getParameters();
	                if (o == MapleEngineRequestType.GET_NAME) {
	                    mathEngine.getName();
	                } else if (o == MapleEngineRequestType.GET_VERSION) {
	                    mathEngine.getVersion();
	                } else if (o == MapleEngineRequestType.DISPOSE) {
	                    try {
	                        // Disposing the engine does not end this loop; only DISCONNECT, the
	                        // shutdown flag or an interrupted wait do that.
	                        mathEngine.dispose();
	                    } catch (MathEngineDisposedException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.ENGINE_DISPOSED,
	                                e.getLocalizedMessage());
	                    }
	                } else if (o == MapleEngineRequestType.DISCONNECT) {
	                    // Remaining requests in the buffer are still processed;
	                    // the outer loop ends afterwards.
	                    try {
	                        mathEngine.disconnect((String) p[0]);
	                    } catch (DisconnectedException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.ENGINE_DISCONNECTED,
	                                e.getLocalizedMessage());
	                    }
	                    shutdown = true;
	                } else if (o == MapleEngineRequestType.EVALUATE) {
	                    // p[0] is optional: null selects the one-argument evaluate and a String
	                    // selects the two-argument one. Any other type is reported as
	                    // INVALID_MATH_OBJECT with an empty message, and continue skips to the
	                    // next queued request.
	                    if (p[0] != null && !(p[0] instanceof String)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_MATH_OBJECT,
	                                "");
	                        continue;
	                    }
	                    // p[1] must be a MathObject; null fails instanceof and is reported the
	                    // same way.
	                    if (!(p[1] instanceof MathObject)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_MATH_OBJECT,
	                                "");
	                        continue;
	                    }
	                    // Each engine exception is mapped to a single error type for the
	                    // requesting application, and the loop then moves on to the next request.
	                    try {
	                        if (p[0] != null) {
	                            mathEngine.evaluate((String) p[0],
	                                    (MathObject) p[1]);
	                        } else {
	                            mathEngine.evaluate((MathObject) p[1]);
	                        }
	                    } catch (MathEngineDisposedException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.ENGINE_DISPOSED,
	                                e.getLocalizedMessage());
	                    }  catch (InvalidMathObjectException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_MATH_OBJECT,
	                                e.getLocalizedMessage());
	                    } catch (EvaluateException e) {
	                        // For example, a message beginning "fatal kernel communication error"
	                        // is skipped with no report, while any other message, such as "x
	                        // undefined", is reported as EVALUATE_EXCEPTION with that text.
	                        String errorType;
	                        // If there is a string in the exception, we do a small
	                        // case by case test
	                        if ((errorType = e.getLocalizedMessage()) != null) {
	                            // we will ignore the errors caused to restarting the
	                            // kernel.
	                            if (errorType.startsWith("fatal kernel communication error"))
	                                continue;
	                            r.getApplication().mathEngineError(
	                                    MapleEngineErrorType.EVALUATE_EXCEPTION,
	                                    errorType);
	                        } else {
	                            // other errors
	                            r.getApplication().mathEngineError(
	                                    MapleEngineErrorType.EVALUATE_EXCEPTION,
	                                    "Unknown exception in Evaluate");
	                        }
	                    } catch (InterruptedException e) {
	                        // An interrupt during evaluation is reported rather than treated as
	                        // shutdown, so the worker keeps running.
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.EVALUATE_INTERRUPTED,
	                                e.getLocalizedMessage());
	                    } catch (IllegalAccessException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.ILLEGAL_ACCESS,
	                                e.getLocalizedMessage());
	                    }
	                } else if (o == MapleEngineRequestType.STOP) {
	                    try { 
	                        mathEngine.stop();
	                    } catch (MathEngineDisposedException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.ENGINE_DISPOSED,
	                                e.getLocalizedMessage());
	                    }
	                } else if (o == MapleEngineRequestType.RESTART) {
	                    // Restart failures are told apart: a disposed engine, and an engine that
	                    // still has an evaluation in progress.
	                    try {
	                        mathEngine.restart();
	                    } catch (MathEngineDisposedException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.ENGINE_DISPOSED,
	                                e.getLocalizedMessage());
	                    } catch (EvaluationInProgressException e) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.EVALUATION_IN_PROGRESS,
	                                e.getLocalizedMessage());
	                    }
	                } else if (o == MapleEngineRequestType.IS_BUSY) {
	                    mathEngine.isBusy();
	                } else if (o == MapleEngineRequestType.GET_ALLOCATED_MEMORY_SIZE) {
	                    mathEngine.getAllocatedMemorySize();
	                } else if (o == MapleEngineRequestType.GET_USED_MEMORY_SIZE) {
	                    mathEngine.getUsedMemorySize();
	                } else if (o == MapleEngineRequestType.GET_TIME_USED) {
	                    mathEngine.getTimeUsed();
	                } else if (o == MapleEngineRequestType.ADD_RESULT_LISTENER) {
	                    // A null or wrongly typed listener fails instanceof. It is reported as
	                    // INVALID_LISTENER and the request is skipped, so the engine never
	                    // receives it; the other add branches check their listener types the same
	                    // way.
	                    if (!(p[0] instanceof MathEngineResultListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                        continue;
	                    }
	                    mathEngine.addMathEngineResultListener((MathEngineResultListener) p[0]);
	                } else if (o == MapleEngineRequestType.REMOVE_RESULT_LISTENER) {
	                    if (!(p[0] instanceof MathEngineResultListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                ""); 
	                    }
	                    mathEngine.removeMathEngineResultListener((MathEngineResultListener) p[0]);
	                } else if (o == MapleEngineRequestType.ADD_STATUS_LISTENER) {
	                    if (!(p[0] instanceof MathEngineStatusListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                        continue;
	                    }
	                    mathEngine.addMathEngineStatusListener((MathEngineStatusListener) p[0]);
	                } else if (o == MapleEngineRequestType.REMOVE_STATUS_LISTENER) {
	                    if (!(p[0] instanceof MathEngineStatusListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                    }
	                    mathEngine.removeMathEngineStatusListener((MathEngineStatusListener) p[0]);
	                } else if (o == MapleEngineRequestType.ADD_CALLBACK_LISTENER) {
	                    if (!(p[0] instanceof MathEngineCallbackListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                        continue;
	                    }
	                    mathEngine.addMathEngineCallbackListener((MathEngineCallbackListener) p[0]);
	                } else if (o == MapleEngineRequestType.REMOVE_CALLBACK_LISTENER) {
	                    if (!(p[0] instanceof MathEngineCallbackListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                    }
	                    mathEngine.removeMathEngineCallbackListener((MathEngineCallbackListener) p[0]);
	                } else if (o == MapleEngineRequestType.ADD_STREAM_CALLBACK_LISTENER) {
	                    if (!(p[0] instanceof MathEngineStreamCallbackListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                        continue;
	                    }
	                    mathEngine.addMathEngineStreamCallbackListener((MathEngineStreamCallbackListener) p[0]);
	                } else if (o == MapleEngineRequestType.REMOVE_STREAM_CALLBACK_LISTENER) {
	                    if (!(p[0] instanceof MathEngineStreamCallbackListener)) {
	                        r.getApplication().mathEngineError(
	                                MapleEngineErrorType.INVALID_LISTENER,
	                                "");
	                    }
	                    mathEngine.removeMathEngineStreamCallbackListener((MathEngineStreamCallbackListener) p[0]);
	                }
	            }
	        }
	    }
	}
}
