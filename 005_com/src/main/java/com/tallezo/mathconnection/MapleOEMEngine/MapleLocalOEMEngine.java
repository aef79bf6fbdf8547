/*
 * Wraps a native engine handle behind the MathEngine interface. The constructor creates the engine
 * through nativeCreate, evaluate runs one request at a time under the lock on this, and dispose
 * requests a stop and then releases the handle. The protected broadcast methods turn engine output
 * into events for the registered result, status, callback and stream callback listeners, always
 * iterating over a snapshot copy of the listener Vector. The busy flag, the interrupted flag and
 * the last memory and time figures are shared state that evaluate, stop, restart, the status
 * broadcast and the busy dialog read or write.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.maplets.MapletError;
import com.tallezo.mathconnection.EvaluationInProgressException;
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

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;

public class MapleLocalOEMEngine implements MapleEngine
{

  /**
   * Handle returned by nativeCreate and passed to every native call; dispose sets it back to 0, so
   * 0 marks a released engine.
   */
  protected long mathEngineHandle;
  protected String host;
  protected int port;
  protected String auth;
  /**
   * Set for the span of evaluate, but also cleared early by broadcastResult(String) and by the
   * Interrupt button; stop and restart read it without taking the lock.
   */
  protected boolean mathEngineBusy;
  protected boolean disposed;
  /**
   * Reset at the start of each evaluate and set by evaluationInterrupted; evaluate throws
   * InterruptedException when it is set after the native call returns.
   */
  protected boolean interrupted;
  /**
   * Static, so every engine instance shares one factory for turning result strings into
   * MathObjects.
   */
  protected static MathObjectFactory ObjectFactory = new MapleObjectFactory();

  /**
   * Reported by getName, getVersion and dump.
   */
  private static final String MathEngineName= "MapleLocalOEMEngine";
  private static final String MathEngineVersion= "1.0";

        /** Allocated memory size in kilobytes. */
      private int allocatedMemory = 0;

        /** Maple's used memory size in kilobytes. */
        private int usedMemory = 0;

        /** Total number of seconds spent in Maple. */
        private double timeUsed = 0.0;


    //
    // Listeners.
    //

        private Vector resultListeners = new Vector();

        /**
         * Add and remove lock the Vector itself, while the broadcast methods copy it under the
         * lock on this.
         */
        private Vector statusListeners = new Vector();

    protected Vector callbackListeners = new Vector();

    protected Vector streamCallbackListeners = new Vector();


    // This is to allow a busy dialog to be displayed while evaluating..
    protected JFrame theframe;


    /**
     * A load failure is only reported in a dialog, so the class still loads and the first native
     * call then throws UnsatisfiedLinkError.
     */
    static
    {
    try { System.loadLibrary("MapleLocalOEMEngine"); }
    catch (UnsatisfiedLinkError e)
     { MapletError.showError("Cannot load native math engine library ("+e.getLocalizedMessage()+")", "Maplet Error"); }
    catch (Error e)
     { MapletError.showError("Cannot load MapleLocalOEMEngine library", "Maplet Error");}
    }


  protected MapleLocalOEMEngine(String[] args,String theHost,int thePort,String theAuth) throws InstantiationException
  {
    try { mathEngineHandle= nativeCreate(args, theHost, thePort, theAuth);}
    catch (InstantiationException e)
     {  MapletError.showError("Cannot create the math engine", "Maplet Error");
        // Rethrown after the dialog so the factory's caller sees the failure and no half-built
        // engine is returned.
        throw e;
     }
    assert(mathEngineHandle!=0);
    host= theHost;
    port= thePort;
    auth= theAuth;
    mathEngineBusy= false;
    disposed= false;
    interrupted= false;
  }

  /**
   * Returns a nonzero handle on success, which the constructor asserts.
   */
  protected native long nativeCreate(String[] args, String h, int p, String a) throws InstantiationException;

  /**
   * Releases the native engine for instances dropped without dispose; the disposed check keeps
   * nativeDispose from running twice.
   */
  protected void finalize() throws Throwable
  { super.finalize();
        if (!disposed)
    dispose();
    System.runFinalization();
    System.gc();
  }

  protected native void nativeDispose(long engineHandle);

  public String getHostName() { return(host); }

  public int getPortNumber() { return(port); }

  public String getAuthCode() { return(auth); }


 //
    // MathEngine interface.
    //

    /**
     * Returns the name of the mathengine.
     *
     * @return the name of the mathengine.
     */
    public String getName()
    { return(MathEngineName);
    }


    public String getVersion()
    { return(MathEngineVersion);
    }

    /**
     * Receives the message bytes together with a length.
     */
    protected native void nativeDisconnect(long engineHandle, byte[] msg, int length);

    public void dispose()
    { if (!disposed)
    { disposed= true;
      // The stop is requested before taking the lock because evaluate holds that lock for its
      // whole native call; disposed is set first so an evaluate waiting for the lock throws once
      // it gets it.
      stop();
      synchronized(this)
      { assert(mathEngineHandle!=0L);
        nativeDispose(mathEngineHandle);
        // Zeroed under the lock so no later native call within this lock sees a released handle as
        // live.
        mathEngineHandle= 0L;
      }
       }
    }


    /**
     * Sends the message as its default-charset bytes with the string's character count; unlike
     * evaluate it does not check disposed.
     */
    public void disconnect(String msg)
    { nativeDisconnect(mathEngineHandle, msg.getBytes(), msg.length());
    }

    protected native void  nativeEvaluate(long engineHandle, MathObject object);

    protected native void  nativeEvaluate(long engineHandle, MathObject object, String commandName);

    /**
     * Passing a null command name selects the nativeEvaluate overload without a command.
     */
    public void evaluate(MathObject obj) throws InterruptedException,MathEngineDisposedException
    { evaluate(null, obj);
    }

    /**
     * Runs one evaluation at a time per instance, holding the lock on this for the whole native
     * call. A disposed engine throws before taking the lock and again after it, so a dispose
     * made while waiting for the lock is seen. Listeners get beginEvaluation before
     * the native call and endEvaluation after it.
     */
    public void evaluate(String commandName, MathObject obj) throws InterruptedException,MathEngineDisposedException
    { assert(obj!=null);
      if (disposed) throw new MathEngineDisposedException("Disposed already");
      synchronized(this)
        {  if (disposed) throw new MathEngineDisposedException("Disposed already");
           // Cleared here so an interrupt recorded during an earlier evaluation cannot make this
           // one throw.
           interrupted= false;
           assert(!mathEngineBusy);
           assert(mathEngineHandle!=0L);
           // The finally block sends endEvaluation and clears the busy flag even when the native
           // call throws, so a failed evaluation does not leave isBusy true.
           try
             {   mathEngineBusy= true;
                broadcastBeginEvaluation(obj);

                if (commandName == null)
                    nativeEvaluate(mathEngineHandle, obj);
                else
                    nativeEvaluate(mathEngineHandle, obj, commandName);
       }
           finally
        { broadcastEndEvaluation(obj);
          mathEngineBusy= false;
        }
           // Checked after the finally block, so listeners have already received endEvaluation
           // when the InterruptedException is thrown.
           if (interrupted) throw new InterruptedException("Evaluation has been interrupted");
  }
    }

    public void evaluate(MathObject obj, MathEngineResultListener resultListener) throws InterruptedException,MathEngineDisposedException
    {
        evaluate(null, obj, resultListener);
    }

    /**
     * The listener is registered only for this call and removed even if evaluate throws. Because
     * it is added before evaluate takes the lock, it also hears events from an evaluation already
     * running on another thread. If it was already registered, the add is ignored (assertions off)
     * and the finally still removes it.
     */
    public void evaluate(String commandName, MathObject obj, MathEngineResultListener resultListener) throws InterruptedException,MathEngineDisposedException
    {   addMathEngineResultListener(resultListener);
        try
         { evaluate(commandName, obj);
         }
        finally
         { removeMathEngineResultListener(resultListener);
         }

    }


  protected native void nativeStop(long engineHandle);

  /**
   * Sends nativeStop only while an evaluation is marked busy; otherwise it returns without
   * touching the native engine.
   */
  public void stop()
  { if (isBusy())
    {  assert(mathEngineHandle!=0L);
       nativeStop(mathEngineHandle);
    }
  }


  protected native void nativeRestart(long engineHandle);


    /**
     * Refuses to restart a disposed or busy engine; neither check takes the lock on this.
     */
    public void restart() throws EvaluationInProgressException,MathEngineDisposedException
    { if (disposed) throw new MathEngineDisposedException("Disposed already");
      if (isBusy()) throw new EvaluationInProgressException("Evaluation in progress");
      nativeRestart(mathEngineHandle);
    }


    public boolean isBusy()
    { return(mathEngineBusy);
    }

    /**
     * These getters return the figures stored by the last broadcastStatus, or 0 before any status
     * has arrived.
     */
    public int getAllocatedMemorySize()
      { return allocatedMemory;
      }

      public int getUsedMemorySize()
      { return usedMemory;
      }

      public double getTimeUsed()
      { return timeUsed;
      }

  /**
   * A duplicate listener fails the assertion when assertions are enabled and is otherwise ignored,
   * so each listener is stored at most once.
   */
  public void addMathEngineResultListener(MathEngineResultListener resultListener)
    {  assert(resultListener!=null);
       synchronized(resultListeners)
       { int s0, s1;
         s0= resultListeners.size();
         if (resultListeners.contains(resultListener))
           { assert(false):"Listener already registered as a resultListener"; }
         else
           {  resultListeners.addElement(resultListener);
              s1= resultListeners.size();
              assert(s1==s0+1);
           }
       }
     }

    /**
     * Removing a listener that was never added does nothing; the contains test runs before the
     * Vector lock is taken.
     */
    public void removeMathEngineResultListener(MathEngineResultListener resultListener)
    {
     assert(resultListener!=null);
     if (resultListeners.contains(resultListener))
       synchronized(resultListeners)
         { int size0, size1;
           size0= resultListeners.size();
           boolean success= resultListeners.removeElement(resultListener);
           assert(success);
           size1= resultListeners.size();
           assert(size1==size0-1);
         }
    }

     /**
      * Here a duplicate is caught only by the assertion; with assertions disabled it is added
      * again and receives each status event twice.
      */
     public void addMathEngineStatusListener(MathEngineStatusListener statusListener)
       {   assert(statusListener!=null);
           synchronized(statusListeners)
         {  int size0, size1;
                    size0= statusListeners.size();
            assert(!statusListeners.contains(statusListener));
            statusListeners.addElement(statusListener);
                     size1= statusListeners.size();
                    assert(size1==size0+1);
         }
       }

      public void removeMathEngineStatusListener(MathEngineStatusListener statusListener)
       {  assert(statusListener!=null);
          if (statusListeners.contains(statusListener))
        synchronized(statusListeners)
          {  int size0, size1;
             size0= statusListeners.size();
             boolean success= statusListeners.removeElement(statusListener);
             assert(success);
             size1= statusListeners.size();
             assert(size1==size0-1);
           }
       }


         /**
          * Same duplicate rule as the status list.
          */
         public void addMathEngineCallbackListener(MathEngineCallbackListener callbackListener)
        {  assert( callbackListener != null );
            synchronized(callbackListeners)
          {  int size0, size1;
             size0 = callbackListeners.size();
             assert( !callbackListeners.contains(callbackListener) );
             callbackListeners.addElement( callbackListener );
             size1= callbackListeners.size();
             assert( size1 == size0 + 1);
          }
        }

        public void removeMathEngineCallbackListener(MathEngineCallbackListener callbackListener)
        {  assert( callbackListener != null );
           if ( callbackListeners.contains(callbackListener) )
          synchronized(callbackListeners)
           {  int size0, size1;
              size0 = callbackListeners.size();
              boolean success = callbackListeners.removeElement( callbackListener );
              assert(success);
              size1= callbackListeners.size();
              assert(size1==size0-1);
            }
        }

        /**
         * Same duplicate rule as the status list.
         */
        public void addMathEngineStreamCallbackListener(MathEngineStreamCallbackListener streamCallbackListener)
        {   assert( streamCallbackListener != null );
            synchronized(streamCallbackListeners)
                 {  int size0, size1;
                    size0 = streamCallbackListeners.size();
                    assert( !streamCallbackListeners.contains(streamCallbackListener) );
                    streamCallbackListeners.addElement( streamCallbackListener );
                    size1= streamCallbackListeners.size();
                    assert( size1 == size0 + 1);
                 }
        }

        public void removeMathEngineStreamCallbackListener(MathEngineStreamCallbackListener streamCallbackListener)
        { assert( streamCallbackListener != null );
          if ( streamCallbackListeners.contains(streamCallbackListener) )
           synchronized(streamCallbackListeners)
           {  int size0, size1;
              size0 = streamCallbackListeners.size();
              boolean success = streamCallbackListeners.removeElement( streamCallbackListener );
              assert(success);
              size1= streamCallbackListeners.size();
              assert(size1==size0-1);
            }
        }


    /**
     * Parses the result text with the shared factory and clears the busy flag before delivery, so
     * isBusy can be false while evaluate is still inside the native call.
     */
    protected void broadcastResult(String s)
    { mathEngineBusy= false;
          broadcastResult(ObjectFactory.createFromExpression(s),null);
     }

    /**
     * Each listener gets its own event built from obj and s; iterating over a clone lets a
     * listener add or remove listeners during delivery without disturbing the loop.
     */
    protected void broadcastResult(MathObject obj,String s)
    { Vector v= null;
      synchronized(this)
       { v= (Vector) resultListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
      { MathEngineResultListener rl= (MathEngineResultListener) en.nextElement();
        assert(rl!=null);
        rl.result(new MathEngineResultEvent(this,obj,s));
       }
     }

    /**
     * Sent from evaluate just before the native call, with no result string.
     */
    protected void broadcastBeginEvaluation(MathObject obj)
    { Vector v= null;
          synchronized(this)
       { v= (Vector) resultListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
      { MathEngineResultListener rl= (MathEngineResultListener) en.nextElement();
        assert(rl!=null);
        rl.beginEvaluation(new MathEngineResultEvent(this,obj,null));
       }
     }


    /**
     * Sent from evaluate's finally block, so it follows every beginEvaluation even when the call
     * fails.
     */
    protected void broadcastEndEvaluation(MathObject obj)
    { Vector v= null;
          synchronized(this)
       { v= (Vector) resultListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
      { MathEngineResultListener rl= (MathEngineResultListener) en.nextElement();
        assert(rl!=null);
        rl.endEvaluation(new MathEngineResultEvent(this,obj,null));
       }
     }


    protected void broadcastWarningMessage(String s)
    { Vector v= null;
          synchronized(this)
       { v= (Vector) resultListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
      { MathEngineResultListener rl= (MathEngineResultListener) en.nextElement();
        assert(rl!=null);
         rl.warning(new MathEngineWarningMessageEvent(this,s));
       }
     }

 protected void broadcastDiagnosticMessage(String s)
    { Vector v= null;
          synchronized(this)
          { v= (Vector) resultListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
         { MathEngineResultListener rl= (MathEngineResultListener) en.nextElement();
        assert(rl!=null);
        rl.diagnostic(new MathEngineDiagnosticMessageEvent(this,s));
       }
     }


    /**
     * kind is passed through unchanged in the text event.
     */
    protected void broadcastTextMessage(int kind,String s)
    { Vector v= null;
      synchronized(this)
       { v= (Vector) resultListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
      { MathEngineResultListener rl= (MathEngineResultListener) en.nextElement();
        assert(rl!=null);
        rl.text(new MathEngineTextMessageEvent(this,kind,s));
       }
     }

    /**
     * The figures are stored first so the getters and dump report them even when no status
     * listener is registered; each listener receives a separate MapleEngineStatusContext.
     */
    protected void broadcastStatus(int allocatedSize,int usedSize,double timeSize)
       {
    allocatedMemory= allocatedSize;
    usedMemory= usedSize;
    timeUsed= timeSize;
    Vector v= null;
      synchronized(this)
       { v= (Vector) statusListeners.clone(); }
      Enumeration en= v.elements();
      while (en.hasMoreElements())
      { MathEngineStatusListener rl= (MathEngineStatusListener) en.nextElement();
        assert(rl!=null);
        rl.statusChanged(new MathEngineStatusEvent(this,new MapleEngineStatusContext(allocatedMemory,usedMemory,timeUsed)));
       }
     }

    /**
     * Listeners are asked in registration order until one returns a non-null result, and the rest
     * are skipped. For example, if A returns null and B returns a result holding "x", the method
     * returns "x" and C is never called. With no listeners, or when all return null, it returns
     * null. A result of any class other than MapleOEMEngineCallbackResult throws
     * ClassCastException.
     */
    protected String broadcastCallback(String data)
     { MapleOEMEngineCallbackData callbackData;

       callbackData = new MapleOEMEngineCallbackData( data );
       MapleOEMEngineCallbackResult result = null;

       Vector v= null;
       synchronized(this)
          { v= (Vector) callbackListeners.clone(); }

       Enumeration en =  v.elements();

       while ( en.hasMoreElements() && result == null)
       { MathEngineCallbackListener cl= (MathEngineCallbackListener) en.nextElement();
         assert(cl != null);
         result = (MapleOEMEngineCallbackResult) cl.callback(new MathEngineCallbackEvent( this, callbackData));
  }

       if (result != null)
       return result.getCallbackResult();
       else
       return null;
     }

    /**
     * Same first-non-null rule as broadcastCallback; each listener asked gets a new event carrying
     * action, length and cmds.
     */
    protected String broadcastStreamCallback(String action,int length,String[] cmds)
    { MapleOEMEngineStreamCallbackResult result = null;

      Vector v= null;
          synchronized(this)
       { v= (Vector) streamCallbackListeners.clone(); }
      Enumeration en =  v.elements();

      while ( en.hasMoreElements() && result == null )
      { MathEngineStreamCallbackListener cl= (MathEngineStreamCallbackListener) en.nextElement();
        assert( cl != null );
        result = (MapleOEMEngineStreamCallbackResult) cl.callback(new MathEngineStreamCallbackEvent( this,action,length,cmds));
      }
      if (result != null)
       return result.getStreamCallbackResult();
      else
       return null;
     }


    /**
     * A dim of 2 builds a 2D plot object and any other value a 3D one; both handles are passed
     * through, and the plot is delivered as an ordinary result with s.
     */
    protected void broadcastPlotResult(long eHandle,long pHandle,int dim,String s)
    { MapleNativePlotObject object= null;
      assert((dim==2)||(dim==3));
      if (dim==2)
        object= new MaplePlotObject2D(eHandle,pHandle);
      else
        object= new MaplePlotObject3D(eHandle,pHandle);
      assert(object!=null);
          broadcastResult(object,s);
    }


    /**
     * Only sets the flag; evaluate turns it into an InterruptedException once the native call
     * returns.
     */
    protected void evaluationInterrupted()
    { interrupted= true;
    }


    protected MathObjectFactory getMathObjectFactory()
    { return(ObjectFactory);
     }

  /**
   * Builds the frame without showing it; setDialogVisible makes it visible later.
   */
  protected void createBusyDialog()
  {
      // It needs a button to allow interruption of evaluation

        theframe= new JFrame("Evaluation in Progress..." );

      final JButton interruptB = new JButton( "Interrupt" );
      interruptB.addActionListener(new ActionListener()
      {   public void actionPerformed(ActionEvent e)
          {   stop();
           // Clears the busy flag right after requesting the stop, before evaluate's finally block
           // runs.
           mathEngineBusy= false;
       }
          });

          Container contentPane = theframe.getContentPane();
      contentPane.setLayout( new FlowLayout());
      contentPane.add( interruptB );

      theframe.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      theframe.setSize(250,80);
      theframe.setResizable(false);

      // This code will center the dialog on the screen
      Dimension screenSize = theframe.getToolkit().getScreenSize();
      // Centres the frame: on a 1920 by 1080 screen the 250 by 80 frame goes to x = (1920 - 250) /
      // 2 = 835 and y = (1080 - 80) / 2 = 500.
      int x = ((int)screenSize.getWidth()-theframe.getWidth())/2;
      int y = ((int)screenSize.getHeight()-theframe.getHeight())/2;
      theframe.setLocation(x,y);

    }

    /**
     * Requires createBusyDialog to have run; otherwise theframe is null and this throws
     * NullPointerException.
     */
    protected void closeBusyDialog()
    {
        theframe.dispose();
    }



    /**
     * Sleeps 5 seconds on the thread that runs it, then shows the dialog only if the engine is
     * still busy, so evaluations shorter than that never display it.
     */
    class setDialogVisible implements Runnable
    {
            public void run()
            {
                  // If the sleep is interrupted the error is shown and the busy check runs at
                  // once.
                  try     { java.lang.Thread.sleep(5000); }
            catch (InterruptedException e)
            { MapletError.showError(e.getLocalizedMessage(), "BusyDialog"); }

                if (isBusy()) theframe.setVisible(true);
            }
    }

 /**
  * Builds a multi-line report of the engine's fields and of the status, callback and result
  * listeners, one per line under indent; the lists are read without locking.
  */
 public String dump(String indent)
 { String dumpString= indent+this.getClass().getName()+"\n"
             +indent+"\t- Name : "+MathEngineName+"\n"
         +indent+"\t- Version : "+MathEngineVersion+"\n"
         +indent+"\t- Allocated memory : "+allocatedMemory+"\n"
             +indent+"\t- Used Memory : "+usedMemory+"\n"
         +indent+"\t- Time Used : "+timeUsed+"\n"
         +indent+"\t- Math Object Factory : \n"
         +indent+"\t"+ObjectFactory.toString()+"\n"
             +indent+"\t- Interrupted : "+interrupted+"\n"
             +indent+"\t- Disposed : "+disposed+"\n"
         +indent+"\t- MathEngineBusy : "+mathEngineBusy+"\n"
         +indent+"\t- MathEngineHandle : "+mathEngineHandle+"\n"
         +indent+"\t- Status Listeners : \n";

    for (int i=0; i<statusListeners.size(); i++)
    { dumpString+= indent+"\t"+statusListeners.elementAt(i).toString()+"\n"; }
    dumpString+=indent+"\t- Callback Listeners : \n";
    for (int i=0; i<callbackListeners.size(); i++)
    { dumpString+= indent+"\t"+callbackListeners.elementAt(i).toString()+"\n"; }
        dumpString+=indent+"\t- Result Listeners : \n";
        for (int i=0; i<resultListeners.size(); i++)
    { dumpString+= indent+"\t"+resultListeners.elementAt(i).toString()+"\n"; }
        return(dumpString);
 }

}
