package com.tallezo.applicationmanager;

import com.tallezo.mathconnection.InterruptedEngineException;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathconnection.MathEngineListener;
import com.tallezo.mathconnection.MathEngineResult;
import com.tallezo.mathobject.MathObject;

import java.util.ArrayList;

/**
 * A queue of MathEngine commands. Each submitting method adds a command to the
 * queue and notifies the thread waiting on it; the commands are executed later.
 */
public class CommandQueue extends ArrayList implements MathEngine {
    /**
     * The engine that close and isRunning delegate to. It must be non-null before either is
     * called, because both dereference it.
     */
    private MathEngine connection;
    private ApplicationHandle handle;
    
    /**
     * A running connection is closed first. The command is then queued and the waiting consumer
     * woken, all under the queue's lock.
     */
    public void execute(String cmd) {
        synchronized(this) {
            close();
            add(new Command(handle, KernelOperation.DISCONNECT, new Object[] {cmd}, null));
            notify();
        }
    }

    public void evaluate(MathObject obj, ApplicationHandle applicationHandle) {
        evaluateInto(null, obj, applicationHandle);
    }

    /**
     * Takes the queue's lock before delegating, which notify() in the two-argument form requires.
     * The handle set here is attached to every command queued afterwards.
     */
    public void evaluateInto(String varName, MathObject obj, ApplicationHandle applicationHandle) {
        synchronized(this) {
            handle = applicationHandle;
            evaluateInto(varName, obj);
        }
    }

    public synchronized void evaluate(MathObject obj) {
        evaluateInto(null, obj);
    }

    /**
     * Calls notify(), so the caller must already hold this queue's monitor.
     */
    public void evaluateInto(String varName, MathObject obj) {
        add(new Command(handle, KernelOperation.EVALUATE, new Object[] {varName, obj}, null));
        notify();
    }

    /**
     * Does nothing when the engine is not running. An interruption during close is ignored.
     */
    public void close() {
        if (isRunning()) {
            try {
                connection.close();
            } catch (InterruptedEngineException iee) {
                // don't care if we're already on the way out
            }
        }
    }

    public boolean isRunning() {
        return connection.isRunning();
    }

    /**
     * Like evaluateInto, this calls notify(); it takes the queue's monitor itself.
     */
    public synchronized void setResultHandler(MathEngineResult handler) {
        add(new Command(handle, KernelOperation.ADD_RESULT_LISTENER, new Object[] {handler}, null));
        notify();
    }

    public synchronized void addListener(MathEngineListener l) {
        add(new Command(handle, KernelOperation.ADD_STREAM_CALLBACK_LISTENER, new Object[] {l}, null));
        notify();
    }

}
