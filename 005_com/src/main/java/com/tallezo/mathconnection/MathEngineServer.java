package com.tallezo.mathconnection;

import com.tallezo.mathobject.MathObject;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * Class MathEngineServer is an abstract class that keeps
 * {@link com.tallezo.mathconnection.MathEngine MathEngine's}. Evaluation requests
 * are sent to MathEngineServer objects which pass the requests on to a MathEngine object.
 * MathEngineServer maintains a pool of MathEngine objects and a pool of idle MathEngine objects.
 * MathEngineServer provides methods for explicitly adding and removing MathEngine objects,
 * as well as for setting limits on the number of MathEngine objects that it will manage.
 *
 */

public abstract class MathEngineServer implements MathEngine
{

/////////////////////////////////////////////////////////////////////////////////////
//
//                                  INSTANCE VARIABLES
//
/////////////////////////////////////////////////////////////////////////////////////

    //One or more threads may attempt to borrow this engine to perform an
    //evaluation.  Therefore access must be synchronized.
    private Vector engineIdlePool = new Vector();

    //Providing the two pools is not strictly necessary, but it can be very
    //convenient to keep a list of the engines that are currently busy.

    //Only the thread that borrowed the engine need access this pool
    //so synchronizing is not as important.
    private Vector engineBusyPool = new Vector();

    /**
     * Broadcasts iterate over a clone of this list, so a listener may add or remove listeners from
     * inside a callback without disturbing the current broadcast.
     */
    private Vector engineListeners = new Vector();

    /**
     * Cleared only by dispose() and never set back to true, since the field is private. Every
     * public entry point checks it before it touches the pools.
     */
    private boolean evalAllowed = true;

    /**
     * Zero means unlimited for both limits. isValid() requires both to be zero or positive.
     */
    private int engineLimit = MathEngineServer.MATH_ENGINE_LIMIT_UNLIMITED;
    private int engineIdleLimit = MathEngineServer.MATH_ENGINE_IDLE_LIMIT_UNLIMITED;

    ///empty case (0) indicates unlimited number of math engines.
    public static final int MATH_ENGINE_LIMIT_UNLIMITED = 0;

    ///empty case (0) indicates unlimited number of math engines in the idle pool.
    public static final int MATH_ENGINE_IDLE_LIMIT_UNLIMITED = 0;

    /**
     * Class MathEngineServer is abstract.  No instances can be created.
     */
    protected MathEngineServer() {}

    /**
     * dispose() is guarded by evalAllowed, so when dispose() was already called explicitly, this
     * call does nothing beyond its assertions.
     */
    protected void finalize()
        throws Throwable
    {
        this.dispose();

        super.finalize();
    }

    /**
     * Get the name of the MathEngine.
     * @return A string representing the name of the MathEngine.
     */
    public abstract String getName();

    /**
     * Query the version of the MathEngine.  Version strings are
     * formatted as XX.XX, where XX.XX is a floating point like
     * representation of the version number.  The digits to the left
     * of the "." indicate the major version, the digits to the right
     * represent the minor versions.  A "beta" release is indicated
     * by the presense of a "b" followed by digits to the right.
     * Therefore a version string formatted as "2.33" indicates
     * major version 2, minor version 33, and is a final release.
     * "2.11b1" indicates a first beta release of version 2.11.
     *
     * @return A string representing the version number of the MathEngine.
     */
    public abstract String getVersion();

    /**
     * Disconnect from the MathEngine.  After calling this method,
     * the MathEngine will not accept evaluation requests and threads
     * waiting for an engine will terminate.
     */
    public void dispose()
        throws MathEngineDisposedException
    {
        MathEngine theEngine = (MathEngine)null;

        assert(this.isValid());

        // The guard makes a second dispose() a no-op.
        if (evalAllowed) {
            synchronized(engineIdlePool) {
            // Takes the first element on each pass because doRemoveMathEngine shrinks the pool.
            // Only idle engines are disposed here. A busy engine goes back to the idle pool in
            // evaluate's finally block, where candidateForRemoval returns true once evalAllowed is
            // false, so it is disposed then.
            while (!engineIdlePool.isEmpty()) {
                theEngine = (MathEngine)engineIdlePool.firstElement();
                assert(theEngine != null);
                doRemoveMathEngine(theEngine);
                theEngine.dispose();
            }

            // Cleared before notifyAll so that every woken waiter sees false and throws instead of
            // waiting again.
            evalAllowed = false;
            }

            //Wake up any blocked threads.  The server is dead, so the threads
            //should die too.
            synchronized(engineIdlePool) {
                // notifyAll rather than notify, because every waiting thread must wake and
                // terminate, not just one.
                engineIdlePool.notifyAll();
            }
        }

        assert(engineIdlePool.size() == 0);
        assert(!evalAllowed);
        assert(isValid());

        return;
    }

    public void disconnect(String launchCommand)
    {
        // do nothing for MathEngineServer
    }

    /**
     * Evaluate a Math Expression.  This method will block until
     * evaluation is complete.  Clients who wish to receive results
     * 'asynchronously' can offload invocation of this method to
     * another thread.
     *
     * @param mo Math Object representing the Math Expression to be evaluated.
     * @exception IllegalAccessException if evaluator thread needs to be in UI thread
     * @exception InterruptedException if evaluator thread is interrupted while blocking.
     * @exception EvaluateException on evaluation error.
     * @exception MathEngineDisposedException if evaluation attempt to dead Math Engine.
     * @exception InvalidMathObjectException if invalid MathObject had been passed in.
     */
    public void evaluate(MathObject mo)
        throws IllegalAccessException, InterruptedException,
               EvaluateException, MathEngineDisposedException,
               InvalidMathObjectException
    {
        evaluate(mo, null);

        return;
    }

    /**
     * Evaluate a Math Expression.  This method will block until
     * evaluation is complete.  Clients who wish to receive results
     * 'asynchronously' can offload invocation of this method to
     * another thread.
     * @param s The (string) name of the function to be used.
     * @param mo Math Object representing the Math Expression to be evaluated.
     * @exception IllegalAccessException if attempting to call a function when
     *            engine is restricted to having calls originate from UI thread
     *            only.
     * @exception InterruptedException if evaluator thread is interrupted while blocking.
     * @exception EvaluateException on evaluation error.
     * @exception MathEngineDisposedException if evaluation attempt to dead Math Engine.
     */
    public void evaluate(String s, MathObject mo)
        throws IllegalAccessException, InterruptedException,
               EvaluateException, MathEngineDisposedException,
               InvalidMathObjectException
    {
        evaluate(s, mo, null);

        return;
    }

    /**
     * A null function name is passed through to the three-argument form.
     */
    public void evaluate(MathObject mo, MathEngineResultListener mes)
        throws IllegalAccessException, InterruptedException,
               EvaluateException, MathEngineDisposedException,
               InvalidMathObjectException
    {
        evaluate(null, mo, mes);

        return;
    }

    /**
     * Evaluate a Math Expression.  This method will block until
     * evaluation is complete.  Clients who wish to receive results
     * 'asynchronously' can offload invocation of this method to
     * another thread.
     * @param s The (string) name of the function to be used.
     * @param mo Math Object representing the Math Expression to be evaluated.
     * @param mes Listener for retrieval of results or errors.
     *            A Null value indicates no results listening need is allowed.
     * @exception IllegalAccessException if attempting to call a function when
     *            engine is restricted to having calls originate from UI thread
     *            only.
     * @exception InterruptedException if evaluator thread is interrupted while blocking.
     * @exception EvaluateException on evaluation error.
     * @exception MathEngineDisposedException if evaluation attempt to dead Math Engine.
     */
    public void evaluate(String s, MathObject mo, MathEngineResultListener mes)
        throws IllegalAccessException, InterruptedException,
               EvaluateException, MathEngineDisposedException,
               InvalidMathObjectException
    {
        // Borrow an idle engine (creating one if allowed), evaluate on it, then always return it
        // to the idle pool.
        MathEngine theEngine = (MathEngine)null;

        assert(mo != null);
        assert(this.isValid());

        // Checked before blocking so that callers of a disposed server fail at once.
        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }

        //Block until a suitable engine is added to the pool.
        synchronized(engineIdlePool) {
            // Grows the pool only when no engine is idle and the total is under the limit. With a
            // limit of 2 and two busy engines, 2 < 2 is false, so the caller waits. If
            // createMathEngine() returns null, the caller also waits, for an engine to be
            // returned.
            if ((engineIdlePool.size() == 0) &&
                ((engineLimit == MATH_ENGINE_LIMIT_UNLIMITED) ||
                 (this.getMathEngineCount() < engineLimit))) {
                MathEngine theNewEngine = createMathEngine();

                if (theNewEngine != null) {
                    boolean b = addMathEngine(theNewEngine);
                    assert(b);
                }
            }

            // A loop, not an if, because another thread may take the returned engine first and
            // because wait() can wake spuriously.
            while (engineIdlePool.size() == 0) {
                engineIdlePool.wait();

                // dispose() clears evalAllowed and then calls notifyAll, so a waiter must recheck
                // the flag after every wakeup.
                if (!evalAllowed)
                {
                    throw new MathEngineDisposedException("All engines disposed.  Terminating evaluation thread.");
                }
            }

            //There is now an engine that is ready for use.

            //Keep counting down, but only use one notification.  All of the
            //threads are essentially identical and this is probably better
            //than having all of the threads suddenly all try to lock different,
            //previously idle engines at the same time.
            assert(engineIdlePool.size() > 0);

            // Takes the most recently returned engine, because returns append to the end. Engines
            // near the front stay idle longest.
            theEngine = (MathEngine)engineIdlePool.lastElement();
            assert(theEngine != null);

            {
                boolean b = engineIdlePool.removeElement(theEngine);
                assert(b);
            }
        }

        //Just because the idlePool was empty does not mean that the engine
        //will be busy.  Other threads may be able to snatch the engine while
        //this thread is waiting for a new engine.  However, a free engine
        //removed from the idle pool will always be allocated.
        engineBusyPool.addElement(theEngine);

        // The finally block returns the engine even when evaluation throws. Without it, the engine
        // would stay in the busy pool and keep counting toward the engine limit.
        try {

            // Pass it the original Listener, not ourself...

            if (mes != null) {
                // The caller's listener goes straight to the engine, so results reach it without
                // passing through the server.
                theEngine.evaluate(s, mo, mes);
            } else {
                theEngine.evaluate(s, mo);
            }

        } finally {
            //Engine in a stable state - push on the equeue
            {
                boolean b = engineBusyPool.removeElement(theEngine);
                assert(b);
            }

            // Limits are checked with this engine already back in the idle pool. With an idle
            // limit of 1 and one engine already idle, the size becomes 2 > 1, so this engine is
            // removed and disposed.
            synchronized(engineIdlePool) {
                //Elements placed on top so that inactive engines keep getting aged.
                engineIdlePool.addElement(theEngine);

                //If engine has costly initialization, or requires that it be
                //run as the original spwaning user, then pool size should
                //be limited so that engine gets reused as much as
                //possible without overcommitting to the pool.

                if (candidateForRemoval(theEngine)) {
                    // Removed before disposal so that listeners see the removal while the engine
                    // is still in its prior state. The idle pool lock is still held.
                    doRemoveMathEngine(theEngine);
                    theEngine.dispose();
                }

                //Engine is no longer busy, wake up any threads waiting on engine addition.
                engineIdlePool.notify();
            }

            assert(this.isValid());
        }

        //Other notifications to the result listeners are done by the event
        //generator, not the server.

        return;
    }

    /**
     * Whether an engine in the pool should be removed and disposed.
     */
    protected boolean candidateForRemoval(MathEngine engine)
    {
        // The decision depends only on pool sizes, limits and evalAllowed, not on the engine
        // passed in. Comparisons are strict: with an idle limit of 3, an idle size of 4 gives true
        // and 3 gives false. A limit of 0 never triggers removal.
        boolean result;

        assert(this.isValid());
        assert(engine != null);

        if (!evalAllowed) {

            // Get rid of enngine no matter what state it's in.
            result = true;

        } else if (((engineIdlePool.size() > getMathEngineIdleLimit()) &&
            (getMathEngineIdleLimit() != MATH_ENGINE_IDLE_LIMIT_UNLIMITED)) ||
                   ((getMathEngineCount() > getMathEngineLimit()) &&
                    (getMathEngineLimit() != MATH_ENGINE_LIMIT_UNLIMITED)))
        {

            //The idle limit or the total limit has been exceeded.
            result = true;

        } else {

            result = false;

        }

        assert(this.isValid());

        return(result);
    }

    /**
     * Stops all engines managed by the server.
     * @exception MathEngineDisposedException Attempted manipulation of a
     *            disposed MathEngine.
     */
    public void stop()
        throws MathEngineDisposedException
    {
        MathEngine con = (MathEngine)null;

        // Stops idle and busy engines alike. Neither pool is changed.
        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }

        assert(this.isValid());

        Enumeration e = engineIdlePool.elements();

        while (e.hasMoreElements()) {
            con = (MathEngine)e.nextElement();
            assert(con != null);
            con.stop();
        }

        Enumeration f = engineBusyPool.elements();

        while (f.hasMoreElements()) {
            con = (MathEngine)f.nextElement();
            assert(con != null);
            con.stop();
        }

        //Other notifications to the result listeners are done by the event
        //generator, not the server.

        assert(this.isValid());

        return;
    }

    /**
     * Restarts the idle engines, and the first busy engine when more than one
     * engine is busy.
     *
     * @exception EvaluationInProgressException  Thrown when attempting to
     *            restart an engine which has evaluation in progress.
     * @exception MathEngineDisposedException Attempted manipulation of a
     *            disposed MathEngine.
     */
    public void restart()
            throws EvaluationInProgressException, MathEngineDisposedException
    {
        MathEngine con = (MathEngine)null;

        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }

        assert(this.isValid());

        Enumeration e = engineIdlePool.elements();

        while (e.hasMoreElements()) {
            con = (MathEngine)e.nextElement();
            assert(con != null);
            con.restart();
        }

        // Per the contract, a single busy engine is left alone. Only the first busy engine is
        // restarted, and only when two or more are busy.
        if (engineBusyPool.size() > 1) {
            con = (MathEngine)engineBusyPool.firstElement();
            con.restart();
        }

        //Other notifications to the result listeners are done by the event
        //generator, not the server.

        assert(this.isValid());

        return;
    }

    /**
     * Add a MathEngine to the pool of managed engines.
     *
     * @param con The MathEngine to add.
     * @return A boolean indicating if the MathEngine was successfully added.
     */
    public boolean addMathEngine(MathEngine con)
        throws MathEngineDisposedException
    {
        int poolSize;
        boolean result = false;

        // A null engine returns false without throwing, even after dispose.
        if (con == null) {
            result = false;

        } else {

            assert(this.isValid());
            assert(!engineBusyPool.contains(con));
            assert(!engineIdlePool.contains(con));

            if (!evalAllowed)
            {
                throw new MathEngineDisposedException("All engines disposed.");
            }

            // Both limits are checked under the pool lock with strict less-than. With an engine
            // limit of 2 and a count of 2, the add is rejected, false is returned and no event is
            // sent.
            synchronized(engineIdlePool) {
                poolSize = engineIdlePool.size();

                //Add engine to idle pool if neither limit has been reached.
                if ((engineIdlePool.size() < this.getMathEngineIdleLimit()) ||
                    (this.getMathEngineIdleLimit() == MATH_ENGINE_IDLE_LIMIT_UNLIMITED)) {
                    if ((this.getMathEngineCount() < this.getMathEngineLimit()) ||
                        (this.getMathEngineLimit() == MATH_ENGINE_LIMIT_UNLIMITED)) {
                        engineIdlePool.addElement(con);
                        assert(engineIdlePool.size() == poolSize + 1);
                        // Listeners run while the idle pool lock is held, so a listener that waits
                        // on another thread needing this lock will stall.
                        broadcastMathEngineAdded(con);
                        result = true;
                    } else {
                        // engineLimit reached
                        result = false;
                    }
                } else {
                    // engineIdleLimit reached
                    result = false;
                }
            }

            assert(this.isValid());

        }

        //Other notifications to the result listeners are done by the event
        //generator, not the server.

        return result;
    }

    /**
     * Removes a MathEngine from the pool of managed engines.
     *
     * @param con The MathEngine to remove.
     */
    public void removeMathEngine(MathEngine con)
        throws MathEngineDisposedException
    {
        // Throws after dispose(). The engine must be idle, not busy.
        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }

        doRemoveMathEngine(con);

        return;
    }

    /**
     * Precondition: con is in the idle pool and not the busy pool. It is removed and announced but
     * not disposed; callers dispose it when needed. A null engine is skipped.
     */
    protected void doRemoveMathEngine(MathEngine con) {
        int poolSize;

        assert(this.isValid());
        assert(!engineBusyPool.contains(con));
        assert(engineIdlePool.contains(con));

        if (con != null) {

            synchronized(engineIdlePool) {
                poolSize = engineIdlePool.size();
                {
                    boolean b = engineIdlePool.removeElement(con);
                    assert(b);
                }
                broadcastMathEngineRemoved(con);
                assert(engineIdlePool.size() == poolSize - 1);
            }

        }

        assert(this.isValid());

        //Other notifications to the result listeners are done by the event
        //generator, not the server.

        return;
    }

    /**
     * Notify server listeners that a MathEngine has been added to the
     * managed pool.
     * @param con The MathEngine that was added to the pool.
     */
    protected void broadcastMathEngineAdded(MathEngine con) 
    {
        MathEngineServerListener s = (MathEngineServerListener)null;

        assert(this.isValid());
        assert(con != null);

        // Iterates over a clone so that listener changes made during callbacks do not affect this
        // loop. Each listener gets its own event object.
        Enumeration e = ((Vector) engineListeners.clone()).elements();
        while (e.hasMoreElements()) {
            s = (MathEngineServerListener)e.nextElement();
            assert(s != null);
            s.mathEngineAdded(new MathEngineAddedEvent(this, con));
        }

        assert(this.isValid());

        return;
    }

    /**
     * Notify server listeners that a MathEngine has been removed from the
     * managed pool.
     * @param con The MathEngine that was removed from the pool.
     */
    protected void broadcastMathEngineRemoved(MathEngine con)
    {
        MathEngineServerListener s = (MathEngineServerListener)null;

        assert(this.isValid());
        assert(con != null);

        Enumeration e = ((Vector) engineListeners.clone()).elements();
        while (e.hasMoreElements()) {
            s = (MathEngineServerListener)e.nextElement();
            assert(s != null);
            s.mathEngineRemoved(new MathEngineRemovedEvent(this, con));
        }

        assert(this.isValid());

        return;
    }

    /**
     * Query whether the server is currently evaluating a
     * MathObject.
     * @return True if an evaluation is in progress.  False if
     * the MathEngineServer is idle.
     */
    public boolean isBusy()
    {
        boolean result;

        assert(this.isValid());

        // Only engines borrowed by evaluate() are in the busy pool.
        if (engineBusyPool.size() > 0) {
            result = true;
        } else {
            result = false;
        }

        assert(this.isValid());

        return(result);
    }

    /**
     * Create a new MathEngine object to be added to the pool.
     */
    public abstract MathEngine createMathEngine();

    /**
     * Removes MathEngine objects which are not Busy up to MathEngineServer
     * set number of MathEngine objects that the MathEngineServer will manage.
     * Idle limit has the highest precendence, so idle engines may be axed
     * even if count is not over the specified limit.
     */
    protected void removeExtraEngines()
    {
        MathEngine con = (MathEngine)null;

        assert(this.isValid());

        synchronized(engineIdlePool) {
            // Walks backwards so that removing an element does not shift indices not yet visited.
            // Each removal shrinks the pool, so removal stops once under the limits. With an idle
            // limit of 2 and 5 idle engines, indices 4, 3 and 2 are removed.
            for (int i = engineIdlePool.size() - 1; i >= 0; i--)
            {
                con = (MathEngine)engineIdlePool.elementAt(i);
                assert(con != null);

                if (candidateForRemoval(con)) {

                    doRemoveMathEngine(con);
                    try {
                        con.dispose();
                    } catch (MathEngineDisposedException mede) {
                        //Not expected for an engine that was still in the pool.
                        assert(false);
                    }
                }
            }
        }

        assert(this.isValid());

        return;
    }

    /**
     * Returns the number of MathEngine objects that the MathEngineServer is
     * currently managing.
     */
    public int getMathEngineCount()
    {
        int result;

        assert(this.isValid());

        // Counts idle plus busy engines. An engine being created in evaluate() is not counted
        // until addMathEngine succeeds.
        result = engineIdlePool.size() + engineBusyPool.size();

        assert(this.isValid());

        return(result);
    }

    /**
     * Sets the number of MathEngine objects that the MathEngineServer can/should manage.
     * @param limit the maximum number of MathEngine objects that the MathEngineServer can/should
     * manage.  Idle MathEngine objects beyond that limit are removed and disposed.
     */
    public void setMathEngineLimit(int limit)
    {
        assert(this.isValid());
        // The limit must be positive, or 0 for unlimited.
        assert((limit > 0) || (limit == MATH_ENGINE_LIMIT_UNLIMITED));

        //Rather than setting object limits and hoping that all
        //code behaves, axe the extra objects right away.

        synchronized(this) {
            // Set before removeExtraEngines() so that candidateForRemoval sees the new value. Only
            // idle engines are trimmed here; busy engines over the limit are disposed when
            // evaluate() returns them.
            engineLimit = limit;
            removeExtraEngines();

            assert(engineLimit == limit);
        }

        assert(this.isValid());
        
        return;
    }

    /**
     * Returns the number of MathEngine objects that the MathEngineServer can/should manage.
     */
    public int getMathEngineLimit()
    {
        assert(this.isValid());

        return(engineLimit);
    }

    /**
     * Sets the number of MathEngine objects that the MathEngineServer can/should keep
     * in an idle pool.
     * @param limit the maximum number of MathEngine objects that the MathEngineServer can/should
     * keep in an idle pool for reuse.  Idle MathEngine objects beyond that limit are removed
     * and disposed.
     */
    public void setMathEngineIdleLimit(int limit)
    {
        assert(this.isValid());
        assert((limit > 0) || (limit == MATH_ENGINE_IDLE_LIMIT_UNLIMITED));

        //Rather than setting object limits and hoping that all
        //code behaves, axe the extra objects right away.

        synchronized(this) {
            // Set before removeExtraEngines() so the new idle limit applies to the trim. Busy
            // engines are checked against it when they are returned.
            engineIdleLimit = limit;
            removeExtraEngines();

            assert(engineIdleLimit == limit);
        }

        assert(this.isValid());
        
        return;
    }

    /**
     * Returns the number of MathEngine objects that the MathEngineServer can/should keep
     * in an idle pool.
     */
    public int getMathEngineIdleLimit()
    {
        assert(this.isValid());

        return(engineIdleLimit);
    }

    /**
     * Add an object that will begin receiving feedback from the
     * MathEngineServer.  Listeners can be added or removed at any time.
     * @param mes Object to add as a server listener.
     */
    public void addMathEngineServerListener(MathEngineServerListener mes)
    {
        assert(this.isValid());
        assert(mes != null);

        synchronized(engineListeners) {
            int poolSize = engineListeners.size();

            // Registering the same listener twice is a programming error. With assertions off, the
            // repeat is ignored.
            if (engineListeners.contains(mes)) {
                //Don't create duplicates.
                //If a repeated add is needed, remove() as needed, then add().
                assert(false):"Listener already registered as a serverListener";
            } else {
                engineListeners.addElement(mes);
            }

            assert(engineListeners.size() == poolSize + 1);
        }

        assert(this.isValid());

        return;
    }

    /**
     * Remove an object that will no longer receive feedback from the
     * MathEngineServer.  Listeners can be added or removed at any time.
     * @param mes Object to remove from server listener list.
     */
    public void removeMathEngineServerListener(MathEngineServerListener mes)
    {
        assert(this.isValid());
        assert(mes != null);

        boolean b;

        synchronized(engineListeners) {
            int poolSize = engineListeners.size();

            // Removing a listener that was never registered fails the assertion below. With
            // assertions off, it is ignored.
            b = engineListeners.removeElement(mes);

            assert(engineListeners.size() == poolSize - 1);
        }

        assert(b);

        assert(this.isValid());
        
        return;
    }

    // Not supported by the server.

    public void addMathEngineResultListener(MathEngineResultListener mes) {
        // The server does not accept per-engine listeners; pass a result listener to evaluate()
        // instead. With assertions off, these calls do nothing.
        assert(false);
    }

    public void removeMathEngineResultListener(MathEngineResultListener mes) {
        assert(false);
    }

    public void addMathEngineStatusListener(MathEngineStatusListener mesl) {
        assert(false);
    }

    public void removeMathEngineStatusListener(MathEngineStatusListener mesl) {
        assert(false);
    }

    public void addMathEngineCallbackListener(MathEngineCallbackListener mecl) {
        assert(false);
    }

    public void removeMathEngineCallbackListener(MathEngineCallbackListener mecl) {
        assert(false);
    }

    public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener mest) {
        assert(false);
    }

    public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener mest) {
        assert(false);
    }

    public boolean isValid()
    {
        // Holds when the three lists exist and both limits are zero or positive.
        return(
            (engineIdlePool != null) &&
            (engineBusyPool != null) &&
            (engineListeners != null) &&
            (   (engineLimit > MATH_ENGINE_LIMIT_UNLIMITED) ||
                (engineLimit == MATH_ENGINE_LIMIT_UNLIMITED)) &&
            (   (engineIdleLimit > MATH_ENGINE_IDLE_LIMIT_UNLIMITED) ||
                (engineIdleLimit == MATH_ENGINE_IDLE_LIMIT_UNLIMITED)) &&
            ( evalAllowed || !evalAllowed)
        );            
    }

    public String toString() {

        // A fixed string that carries no pool state.
        String s = "MathEngineServer()";
        assert(s != null);

        return(s);
    }
}
