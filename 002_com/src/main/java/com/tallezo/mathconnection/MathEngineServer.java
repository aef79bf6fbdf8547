/*
 * Manages a pool of math engines and hands each evaluation to one of them. A caller's evaluate
 * takes an idle engine, creating one through the subclass's createMathEngine when none is idle and
 * the engine limit allows, or waiting on the idle pool until one is returned. The engine stays in
 * the busy pool while it works, then goes back to the idle pool, where the idle and total limits
 * may dispose of it. The idle pool vector is also the lock and wait monitor for handing engines
 * out and back. Registered server listeners hear of each engine added or removed, and dispose
 * closes the pool for good.
 */
package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;
import com.tallezo.mathobject.MathObject;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Defines the implementation for connecting to a server, creating evaluation
 * objects and evaluating to the server.
 */
public abstract class MathEngineServer implements MathEngine {
    //
    //  Private instance variables
    //
    /**
     * @invariants
     *   engineIdlePool.get*() instanceof MathEngine
     *   engineBusyPool.get*() instanceof MathEngine
     *   engineListeners.get*() instanceof MathEngineServerListener
     *   engineLimit == MATH_ENGINE_LIMIT_UNLIMITED ||
     *     engineLimit > 0
     *   engineIdleLimit == MATH_ENGINE_IDLE_LIMIT_UNLIMITED ||
     *     engineIdleLimit > 0
     *   evalAllowed == true ||
     *     evalAllowed == false
     *   for each element e in engineIdlePool.elements()
     *     not engineBusyPool.elements().contains(e)
     *   for each element e in engineBusyPool.elements()
     *     not engineIdlePool.elements().contains(e)
     *   engineIdlePool.size() Is idle
     *   engineBusyPool.size() Is busy
     *   engineIdlePool.size() + engineBusyPool.size() == getMathEngineCount()
     *   engineListener.size() == number of listeners.
     *   elements in idle pool count == engineIdlePool.size()
     *   elements in busy pool count == engineBusyPool.size()
     */
    private Vector engineIdlePool = new Vector();
    /**
     * Holds engines handed out by evaluate; each moves back to the idle pool when its evaluation
     * ends, whether it finished or threw.
     */
    private Vector engineBusyPool = new Vector();
    /**
     * Server listeners told of engine additions and removals; registration methods lock on this
     * vector, and broadcasts iterate over a copy.
     */
    private Vector engineListeners = new Vector();
    /**
     * Cleared once by dispose and never set again; evaluate, stop, restart, addMathEngine and
     * removeMathEngine check it and throw MathEngineDisposedException when it is false.
     */
    private boolean evalAllowed = true;
    /**
     * Zero equals MATH_ENGINE_LIMIT_UNLIMITED, so a new server has no cap on total engines until
     * setMathEngineLimit is called.
     */
    private int engineLimit = 0;
    /**
     * Also starts at zero, meaning no cap on idle engines; this limit is compared only with the
     * idle pool's size.
     */
    private int engineIdleLimit = 0;

    //
    //  Public instance constants
    //
    public static final int MATH_ENGINE_LIMIT_UNLIMITED = 0;
    /**
     * Both limits use zero as "no cap", so each limit test pairs a size comparison with a check
     * that the limit is not zero.
     */
    public static final int MATH_ENGINE_IDLE_LIMIT_UNLIMITED = 0;

    //
    //  Protected instance constructors
    //
    protected MathEngineServer() {
        // Empty...
    }

    //
    //  Public instance methods
    //
    /**
     * @preconditions
     *   isValid()
     */
    public void dispose() throws MathEngineDisposedException {
        Debug.precondition(isValid());


        MathEngine engine = null;

        // The guard makes a second dispose, including the one made from finalize, do nothing.
        if (evalAllowed)
        {
            synchronized(engineIdlePool)
            {
            //Remove all math engines from the "idle pool".
            while (!engineIdlePool.isEmpty()) {
                // Always taking the first element while the pool is non-empty works because
                // doRemoveMathEngine takes that element out of the pool each time.
                engine = (MathEngine)engineIdlePool.firstElement();

                Debug.assertion(engine != null);

                // Busy engines are not touched here; when their evaluations end, the finally block
                // in evaluate sees evalAllowed false and removes and disposes them.
                doRemoveMathEngine(engine);
                engine.dispose();
            }

            evalAllowed = false;
            }
            
            // Wake any evaluation threads waiting for an idle engine.
            synchronized(engineIdlePool)
            {
                // Waiters in evaluate wake, see evalAllowed false and throw
                // MathEngineDisposedException instead of waiting forever on a pool that stays
                // empty.
                engineIdlePool.notifyAll();
            }
            
        }
        Debug.postcondition(engineIdlePool.size() == 0);
        Debug.postcondition(!evalAllowed);
        Debug.postcondition(isValid());
    }

    public void disconnect(String reason) throws DisconnectedException {
    }

    public void evaluate(MathObject object) throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException {
        // Each shorter evaluate passes null for the missing context or responder and ends in the
        // four-argument form.
        evaluate(object, null);
    }


    public void evaluate(String context, MathObject object) throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException{
        evaluate(context, object, null);
    }

    public void evaluate(MathObject object, MathEngineResultListener responder) throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException {

        evaluate(null, object, responder);
    }

    public void evaluate(String context, MathObject object, MathEngineResultListener responder) throws IllegalAccessException, InterruptedException, EvaluateException, MathEngineDisposedException, InvalidMathObjectException
    {
        MathEngine engine = null;
        
        Debug.precondition(object != null);
        Debug.precondition(isValid());


        // Checked before taking the lock, so a server already disposed fails at once without
        // touching the pools.
        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }
        synchronized(engineIdlePool)
        {

          //
          //  If the server does not contain any idle math engines and the
          //  engine limit has not been exceeded, create a new engine instance.
          //
          if (engineIdlePool.size() == 0 &&
            (engineLimit == MATH_ENGINE_LIMIT_UNLIMITED ||
                getMathEngineCount() < engineLimit))
          {
              // Example: limit 3, one busy engine, none idle, so count 1 is below 3 and a new
              // engine is created; with three busy, creation is skipped and the caller waits
              // below.
              engine = (MathEngine)createMathEngine();
              if (engine != null)
              {
                  // addMathEngine runs as the assertion's argument, so the engine is added to the
                  // idle pool only through this expression; it must not be moved out of the call's
                  // argument. A null from createMathEngine adds nothing and the caller waits
                  // instead.
                  Debug.assertion(addMathEngine(engine));
              }        
          }
          
          // A loop rather than a single wait, because the engine that woke this thread may have
          // been disposed by the returning thread, leaving the pool still empty.
          while (engineIdlePool.size() == 0)
          {
              //
              //  Block until an engine frees up.
              //
              engineIdlePool.wait();

              if (!evalAllowed)
              {
                  // Set after dispose, which wakes every waiter with notifyAll.
                  throw new MathEngineDisposedException("All engines disposed.  Terminating evaluation thread.");
              }
          }

          //
          //  Select a "math engine" for attempt the evaluation.
          //
          Debug.assertion(engineIdlePool.size() > 0);

          //
          // default allocation strategy = Last in First Out
          //
          engine = (MathEngine)engineIdlePool.lastElement();
          // The engine returned most recently is reused first.
          Debug.assertion(engine != null);
          
          // The removal is done inside the assertion's argument, so it takes the engine out of the
          // idle pool before the lock is released; no other caller can pick the same engine.
          Debug.assertion(engineIdlePool.removeElement(engine));

          // exit synchronized block
        }


        //
        //  Initiate the evaluation...
        //
        engineBusyPool.addElement(engine);

        
        
        try
        {
            // A null responder sends the object through the engine's evaluate without a listener.
            if (responder != null)
            {
              engine.evaluate(context, object, responder);    
            }
            else
            {
              engine.evaluate(context, object);    
            }

        }
        finally
        {
            
            // Runs even when the engine's evaluate throws, so an engine never stays in the busy
            // pool after its call ends.
            Debug.assertion(engineBusyPool.removeElement(engine));
            synchronized(engineIdlePool)
            {
                engineIdlePool.addElement(engine);
                // Checked after the engine is back in the idle pool, so the idle-size test counts
                // it; example: idle limit 2 with two engines already idle makes the size 3, and
                // this engine is removed and disposed.
                if (candidateForRemoval(engine))
                {
                    doRemoveMathEngine(engine);
                    engine.dispose();
                }
            
                // Wakes one waiter in evaluate; if this engine was just removed, that waiter finds
                // the pool empty and waits again.
                engineIdlePool.notify();
            }
            Debug.postcondition(isValid());
            
            
        }

    }

    /**
     * Called with the idle pool lock held, from evaluate's finally block and from
     * removeExtraEngines; the result depends on current pool sizes, not on which engine is passed.
     */
    protected boolean candidateForRemoval(MathEngine engine)
    {
        Debug.precondition(isValid());

        Debug.precondition(engine != null);

        boolean result;
        // After dispose every engine offered is removed, which is how engines busy during dispose
        // get disposed once they finish.
        if (!evalAllowed)
        {
            result = true;
        }
        else if ((engineIdlePool.size() > getMathEngineIdleLimit() && getMathEngineIdleLimit() != MATH_ENGINE_IDLE_LIMIT_UNLIMITED) || (getMathEngineCount() > getMathEngineLimit() && getMathEngineLimit() != MATH_ENGINE_LIMIT_UNLIMITED))
        {
            // Example: engine limit 2 with three engines in total gives 3 > 2 and removal; a limit
            // of zero skips that test entirely.
            result = true;
        }
        else
        {
            result = false;
        }
        Debug.postcondition(isValid());
        return result;
    }
    
    
    public void stop() throws MathEngineDisposedException {
        MathEngine engine = null;

        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }

        // Checked after the disposed test, so a disposed server throws MathEngineDisposedException
        // before any validity check.
        Debug.precondition(isValid());

        //
        //  Stop all the math engines.
        //
        Enumeration idleEnum = engineIdlePool.elements();
        // Engines are asked to stop in place; none moves between pools here, and busy ones return
        // to the idle pool through evaluate's finally block.
        while (idleEnum.hasMoreElements()) {
            engine = (MathEngine)idleEnum.nextElement();

            Debug.assertion(engine != null);

            engine.stop();
        }

        Enumeration busyEnum = engineBusyPool.elements();
        while (busyEnum.hasMoreElements()) {
            engine = (MathEngine)busyEnum.nextElement();

            Debug.assertion(engine != null);

            engine.stop();
        }

        Debug.postcondition(isValid());
    }

    /**
     * @note Of the busy engines, only the "first" is restarted, and only
     *       when more than one engine is busy.
     */
    public void restart()
    throws EvaluationInProgressException, MathEngineDisposedException  {
        MathEngine engine = null;

        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }

        Debug.precondition(isValid());

        //
        //  Restart all the idle math engines.
        //
        Enumeration idleEnum = this.engineIdlePool.elements();
        // Restarts each idle engine in place; the pools and the engine count are unchanged.
        while (idleEnum.hasMoreElements()) {
            engine = (MathEngine)idleEnum.nextElement();

            Debug.assertion(engine != null);

            engine.restart();
        }

        if (engineBusyPool.size() > 1)
        {
            engine = (MathEngine)engineBusyPool.firstElement();
            engine.restart();                
        }

        Debug.postcondition(isValid());
    }

    public boolean addMathEngine(MathEngine engine)
      throws MathEngineDisposedException
    {
        // Returns true only when the engine was placed in the idle pool; false means null or a
        // limit already reached, and the caller keeps responsibility for a refused engine.
        boolean result ;
        
        if (engine == null)
        {
            return false;
        }

        Debug.precondition(isValid());
        Debug.precondition(!engineBusyPool.contains(engine));
        Debug.precondition(!engineIdlePool.contains(engine));
        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }
        
        synchronized(engineIdlePool)
        {
            int count = engineIdlePool.size();


            // Example: idle limit 2 with two engines idle refuses the engine, since 2 >= 2.
            if (engineIdlePool.size() >= getMathEngineIdleLimit() && getMathEngineIdleLimit() != MATH_ENGINE_IDLE_LIMIT_UNLIMITED)
            {
                //we are already overflowing
                //this engine goes to trash
                result = false;
            
            }
            else if (getMathEngineCount() >= getMathEngineLimit() && getMathEngineLimit() != MATH_ENGINE_LIMIT_UNLIMITED)
            {
                //likewise
                result = false;
            }
            else
            {
                engineIdlePool.addElement(engine);
        
                Debug.postcondition(engineIdlePool.size() == count+1);

                // Listeners are called while the idle pool lock is held, so a listener that waits
                // for another thread using this server's pools would block it.
                broadcastMathEngineAdded(engine);
                result = true;    
            }
        }
        
        Debug.postcondition(isValid());
        return result;
    }

    public void removeMathEngine(MathEngine engine)
      throws MathEngineDisposedException
    {

        if (!evalAllowed)
        {
            throw new MathEngineDisposedException("All engines disposed.");
        }
        // The engine must be idle; a busy engine cannot be removed until its evaluation returns
        // it.
        doRemoveMathEngine(engine);
        
    }
    
    protected void doRemoveMathEngine(MathEngine engine)
    {
        Debug.precondition(isValid());
        Debug.precondition(!engineBusyPool.contains(engine));
        Debug.precondition(engineIdlePool.contains(engine));

        if (engine != null) {
            
            // The lock is reentrant, so callers already holding it, such as evaluate and
            // removeExtraEngines, can call this method.
            synchronized(engineIdlePool)
            {
                int count = engineIdlePool.size();
                
                // Removal happens inside the assertion's argument, so taking the assertion out
                // would leave the engine in the pool.
                Debug.assertion(engineIdlePool.removeElement(engine));
             
                // The engine is not disposed here; callers that want it destroyed call dispose on
                // it afterwards.
                broadcastMathEngineRemoved(engine);

                Debug.postcondition(engineIdlePool.size() == count - 1);
            }
        }
        Debug.postcondition(isValid());
    
    }
    
    protected void broadcastMathEngineAdded(MathEngine engine) {
        Vector listeners = null;
        MathEngineServerListener listener = null;

        Debug.precondition(isValid());
        Debug.precondition(engine != null);

        // Iterating over a copy lets a listener add or remove server listeners during the callback
        // without changing this loop.
        listeners = (Vector)this.engineListeners.clone();
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements()) {
            listener = (MathEngineServerListener)enumeration.nextElement();

            Debug.assertion(listener != null);

            // A fresh event is built for each listener.
            listener.mathEngineAdded(new MathEngineAddedEvent(this, engine));
        }

        Debug.postcondition(isValid());
    }

    protected void broadcastMathEngineRemoved(MathEngine engine) {
        Vector listeners = null;
        MathEngineServerListener listener = null;

        Debug.precondition(isValid());
        Debug.precondition(engine != null);

        listeners = (Vector)this.engineListeners.clone();
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements()) {
            listener = (MathEngineServerListener)enumeration.nextElement();

            Debug.assertion(listener != null);

            listener.mathEngineRemoved(new MathEngineRemovedEvent(this, engine));
        }

        Debug.postcondition(isValid());
    }

    public boolean isBusy() {

        int count = 0;


        Debug.precondition(isValid());

        // Any engine in the busy pool makes the server busy, however many are idle.
        if (engineBusyPool.size() > 0) {
            count = 1;
        }
        // 1 = system is busy, 0 = system not busy.

        Debug.postcondition(isValid());

        return count != 0;
    }

    /**
     * May return null, in which case evaluate adds nothing and waits for an engine to be returned.
     */
    public abstract MathEngine createMathEngine();

    protected void removeExtraEngines()
    {
        Debug.precondition(isValid());
        MathEngine engine = null;
        synchronized(engineIdlePool)
        {
            // Walking from the last index down means removing an element shifts only entries
            // already visited. Example: idle limit 2 with four idle engines removes indexes 3 and
            // 2, then stops removing once the size is back to 2.
            for (int count = engineIdlePool.size()-1; count >=0; count -=1)
            {
                engine = (MathEngine)engineIdlePool.elementAt(count);
                Debug.assertion(engine!=null);
                if (candidateForRemoval(engine))
                {
                    doRemoveMathEngine(engine);
                    try {
                        engine.dispose();
                    }
                    catch (MathEngineDisposedException e)
                    {
                        // A dispose failure here is reported as an assertion failure and the loop
                        // carries on.
                        Debug.assertion(false);
                    }
                }
        
            
            }
            
        }            
        
        Debug.postcondition(isValid());
    }
    
    public int getMathEngineCount() {
        int contribution = 0;

        Debug.precondition(isValid());

        // Every managed engine is in exactly one of the two pools, so their sizes add up to the
        // total.
        contribution = engineIdlePool.size() + engineBusyPool.size();

        Debug.postcondition(isValid());

        return (contribution);
    }

    
    public void setMathEngineLimit(int limit) {
        Debug.precondition(isValid());
        Debug.precondition(limit > 0 ||
            limit == MATH_ENGINE_LIMIT_UNLIMITED);
        
        synchronized(this)
        {
        this.engineLimit = limit;
        // Lowering a limit trims idle engines at once; busy engines are checked against it only as
        // evaluate returns them.
        removeExtraEngines();
        Debug.postcondition(this.engineLimit == limit);
        }
        Debug.postcondition(isValid());
    }

    
    public int getMathEngineLimit() {
        Debug.precondition(isValid());

        return this.engineLimit;
    }

    
    public void setMathEngineIdleLimit(int limit) {
        Debug.precondition(isValid());
        Debug.precondition(limit > 0 ||
          limit == MATH_ENGINE_IDLE_LIMIT_UNLIMITED);
        synchronized(this)
        {

            this.engineIdleLimit = limit;
            // Example: setting the idle limit to 1 with three idle engines disposes two, leaving
            // the one at index 0.
            removeExtraEngines();
            Debug.postcondition(this.engineIdleLimit == limit);
        }

        Debug.postcondition(isValid());
    }

    public int getMathEngineIdleLimit() {
        Debug.precondition(isValid());

        return this.engineIdleLimit;
    }

    public void addMathEngineServerListener(
      MathEngineServerListener listener) {
        int count = 0;

        Debug.precondition(isValid());
        Debug.precondition(listener != null);

        synchronized (this.engineListeners) {
            count = this.engineListeners.size();

            // Avoid duplicate registrations!!!

            if (this.engineListeners.contains(listener)) {
                // A listener already registered is not added a second time.
                Debug.assertion(false, "Listener already registered as a serverListener");
            } else {
                engineListeners.addElement(listener);
            }

            Debug.postcondition(
              engineListeners.size() == count + 1);
        }

        Debug.postcondition(isValid());
    }

    public void removeMathEngineServerListener(
      MathEngineServerListener listener) {
        int count = 0;
        boolean result = false;

        Debug.precondition(isValid());
        Debug.precondition(listener != null);

        synchronized (this.engineListeners) {
            count = this.engineListeners.size();

            // False when the listener was never registered; the assertion after the block reports
            // it.
            result = engineListeners.removeElement(listener);

            Debug.postcondition(
              engineListeners.size() == count - 1);
        }

        Debug.assertion(result);
        Debug.postcondition(isValid());
    }
    
    //
    // Listener registration is not supported at the server level.
    //
    
    public void addMathEngineResultListener(MathEngineResultListener responder)
    {
      Debug.assertion(false);    
    }

    public void removeMathEngineResultListener(MathEngineResultListener responder)
    {
      Debug.assertion(false);    
    }

    public void addMathEngineStatusListener(MathEngineStatusListener responder)
    {
      Debug.assertion(false);    
    }

    
    public void removeMathEngineStatusListener(MathEngineStatusListener responder)
    {
      Debug.assertion(false);    
    }
    
    public void addMathEngineCallbackListener(MathEngineCallbackListener listener)
    {
        Debug.assertion(false);
    }
  

    public void removeMathEngineCallbackListener(MathEngineCallbackListener listener)
    {
        Debug.assertion(false);
    }

    public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener)
    {
        Debug.assertion(false);
    }
  

    public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener listener)
    {
        Debug.assertion(false);
    }
    
    public boolean isValid() {
        if (this.engineIdlePool != null &&
            this.engineBusyPool != null &&
            this.engineListeners != null &&
            (this.engineLimit > 0 ||
                this.engineLimit == MATH_ENGINE_LIMIT_UNLIMITED) &&
            (this.engineIdleLimit > 0 ||
                this.engineIdleLimit == MATH_ENGINE_IDLE_LIMIT_UNLIMITED) &&
            (this.evalAllowed || !this.evalAllowed)) {
            return (true);
        }
        else {
            return (false);
        }
    }

    public String toString() {
        String string = "MathEngineServer()";

        Debug.assertion(string != null);

        return (string);
    }
    
    /**
     * Runs dispose when the server is collected; the evalAllowed guard makes this a no-op if
     * dispose already ran.
     */
    protected void finalize() throws Throwable
    {
        dispose();
        super.finalize();
    }
}
