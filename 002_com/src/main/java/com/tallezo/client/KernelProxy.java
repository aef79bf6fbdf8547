package com.tallezo.client;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>The KernelProxy is the interface through which all communication to and from 
 * a Maple kernel is handled.  It manages multiple kernel connections 
 * as well as handling kernel queries.</p>
 */

public class KernelProxy {
	
  /** The most recently assigned kernel connection id. */
  private static int idCounter = -1;
  
  /** This reference is for managing the singleton status and reference single 
   * instance of the KernelProxy. */
  private static KernelProxy instance = null;
  
  /** This the internal counter. */
  private static int nextTransactionID = 0;
  
  /** This is a container for the transactions. */
  private HashMap transactionMap = new HashMap();
  
  /** This is a container for the kernel connections. */
  private HashMap<Integer, KernelConnection> kernelConnections;

  
  /** This instantiates and makes available the single kernel proxy.*/
  private KernelProxy () {
    // The constructor publishes itself here, which is why getInstance can call new without keeping
    // the result.
    KernelProxy.instance = this;
    kernelConnections = new HashMap<Integer,KernelConnection>();
  }
  
  
  /** This is the factory method for the KernelProxy singleton.  It always 
   * returns the single instance requested. 
   * @return found or new instance of this class always.*/  
  public static KernelProxy getInstance () {
    // Creation is lazy: the first call builds the proxy and later calls return the same object.
    if (instance == null) {
      new KernelProxy();
    }
    return instance;    
  }
  
  /** This method creates a new kernel connection, starts its sockets and
   * notifies the listener of the connection.
   */
   public void createKernelConnection(KernelConnectionListener kernelConnectionListener) {
      KernelConnection kernelConnection = new KernelConnection(this);
      kernelConnection.startSockets();
      // The map key is whatever the listener reports as its kernel ID, so that ID must already be
      // set before this call.
      kernelConnections.put(new Integer(kernelConnectionListener.getKernelID()),kernelConnection);

      kernelConnectionListener.setConnection(kernelConnection);
      kernelConnection.addKernelConnectionListener(kernelConnectionListener);

      KernelConnectionEvent evt =
         new KernelConnectionEvent(
            1,
            1,
            kernelConnection,
            kernelConnectionListener);
      // The listener is told only after the connection is in the map and the listener is attached,
      // so processConnection can look the connection up by ID.
      kernelConnectionListener.processConnection(evt);
   }
  
  /** This method takes care of shutting down the connection on that listener.
   * This is more of a convenience method that allows for a KernelConnectionListener
   * to signal to the KernelProxy that it should shutdown the entire 
   * KernelConnection.  
   * @param kernelConnectionListener to be used. 
   */
   public void shutdownKernelListener (KernelConnectionListener kernelConnectionListener) {
    
      // An ID with no connection gives null here, and the next line then throws
      // NullPointerException.
      int connectionID = kernelConnectionListener.getKernelID();
      KernelConnection connection= 
        getInstance().getKernelConnection(connectionID);
      connection.removeKernelConnectionListener(kernelConnectionListener);
      KernelConnectionEvent evt =null;
      evt = new KernelConnectionEvent(
          0,
          2,
          connection,
          kernelConnectionListener);
      
      kernelConnectionListener.processDisconnection(evt);    
      // Only the map entry is dropped; the sockets are stopped by shutdownConnection, not here.
      kernelConnections.remove(new Integer(connectionID));
    }
 
   
   /** This method allows for the retrieval of the set of KernelConnections
    * managed by this class.
    * @return Collection of KernelConnections.
    */
  public Collection getKernelConnections () { 
      // This is the map's live view, so later connects and shutdowns show through it.
      return kernelConnections.values();
    } 

  
  /** This creates a new KernelConnection if one does not exist. */
  public void createKernelIfNeeded (KernelConnectionListener kernelConnectionListner) {
    
        int requestedKernelID = kernelConnectionListner.getKernelID();
        boolean found = false;
        
        // A negative ID never matches an entry, so it always leads to a new connection, with
        // idCounter advanced first.
        if (requestedKernelID >= 0) {
          if (kernelConnections.containsKey(new Integer(requestedKernelID))) {
            found = true;          
          }
        }
        
        if (!found) {      
          if (requestedKernelID < 0) {
            KernelProxy.idCounter++;
          }          
          // The connection is then looked up again by the listener's ID; if that ID still keys
          // nothing, the confirmListener call throws NullPointerException.
          createKernelConnection (kernelConnectionListner);          
        }
        ((KernelConnection)this.kernelConnections.get(new Integer(kernelConnectionListner.getKernelID())))
        .confirmListener(kernelConnectionListner);

  }
  
    /** This simply returns the total numbers of kernels available in this client
     * application.  
     * @return number of kernels
     */
    public int getNumberKernels () {        
      return this.kernelConnections.size();        
    }
    
  /** Method retrieves a specific KernelConnection based on its id.
   * @param connectionID of the connection to be returned.
   * @return the connection, or null if there is none with that id.*/
  public KernelConnection getKernelConnection (int connectionID) {
    
    KernelConnection kernelConnection = null;
    Integer key = new Integer(connectionID);
    if(this.kernelConnections.containsKey(key)) {
      kernelConnection = (KernelConnection)this.kernelConnections.get(key);
    }
    return kernelConnection;
  }

  
 /** This returns the connection id counter.  
  * If a new kernel is being created increment should be true.
  * @return the number of the next connectionID to be used.
  */
 public int getNextConnectionID (boolean increment) {
   // Without increment this is the last ID handed out, not the next one, and -1 before any.
   // Example: counter 2 gives 2, or 3 with increment, and then 3 is stored.
   int connectionID = KernelProxy.idCounter;
   if (increment) {
     connectionID = ++KernelProxy.idCounter;
   }
   return connectionID;
 }
 
 
 /** This adds a transaction to the map to keep track of it.
  * @param kernelListener waiting for the transaction to complete.*/
 public void addTransaction (KernelListener kernelListener) {
   synchronized (this.transactionMap) {
     // IDs are taken post-increment under the map lock, so each added transaction gets a distinct
     // key.
     this.transactionMap.put(new Integer(KernelProxy.nextTransactionID++),kernelListener);
   }
 }
 
 /** This method allows for sending a command to the kernel via the
  * the map identified by the kernel connection identifier.
  * @param connectionID 
  * @param listener
  * @param command
  */
 public void sendCommand (int connectionID, 
     KernelListener listener,
     String command,
     int mrfHow) {
   KernelConnection kernel = (KernelConnection)kernelConnections.get(new Integer(connectionID));

  // An unknown ID is reported with the command text. The private send variants below do no such
  // check and fail with NullPointerException.
  if( null==kernel){
    throw new IllegalArgumentException( "Cannot find connection to kernel with " +
                                        "id " + connectionID + ", unable to send " +
                                        "command: " + command );
  }

   kernel.sendCommand(listener, command, mrfHow);
 }
 
 private void sendUrgentCommand (int connectionID, 
     KernelListener listener,
     String command,
     int mrfHow) {
   KernelConnection kernel = (KernelConnection)kernelConnections.get(new Integer(connectionID));
   kernel.sendUrgentCommand(listener, command, mrfHow);
 }
 
 private void sendUrgentInternalCommand (int connectionID, 
     KernelListener listener,
     String command,
     int mrfHow) {
   KernelConnection kernel = (KernelConnection)kernelConnections.get(new Integer(connectionID));
   kernel.sendUrgentInternalCommand(listener, command, mrfHow);
 }
 
 private void sendInternalCommand (int connectionID, 
     KernelListener listener,
     String command,
     int mrfHow) {
   
   KernelConnection kernel = (KernelConnection)kernelConnections.get(new Integer(connectionID));
   kernel.sendInternalCommand(listener, command, mrfHow);
 }

 public void setRedirectedListener(int connectionID,RedirectedKernelListener rkl) {
    KernelConnection kernel = (KernelConnection)kernelConnections.get(new Integer(connectionID));
    kernel.setRedirectedListener(rkl);
 }
   
 public KernelTransaction createTransaction (KernelListener listener, String command, int mrfHow) {
   // Reads nextTransactionID without advancing it, so this transaction shares its ID with the next
   // one addTransaction stores.
   return new KernelTransaction(KernelProxy.nextTransactionID,
       listener,
       command,
       mrfHow);
 }
 

 
 public KernelTransaction createTransaction (KernelListener listener, String command, int mrfHow, boolean noDitto) {
   return new KernelTransaction(KernelProxy.nextTransactionID,
       listener,
       command,
       mrfHow, 
       noDitto);
 }
 
 public void evaluate(int connectionID,KernelListener listener, String command) {
   sendCommand(connectionID,
       listener,
       command,
       41);
 }
 
 public void evaluate(int connectionID,KernelListener listener, String command, int mrfHow) {
   sendCommand(connectionID,
       listener,
       command,
       mrfHow);
 }
 
 public void urgentEvaluate (int connectionID,KernelListener listener, String command) {
   sendUrgentCommand(connectionID,
       listener,
       command,
       41);
 }
 
 public void urgentEvaluate(int connectionID,KernelListener listener, String command, int mrfHow) {
   sendUrgentCommand(connectionID,
       listener,
       command,
       mrfHow);
 }
 
 public void internalEvaluate (int connectionID,KernelListener listener, String command) {
   sendInternalCommand(connectionID,
       listener,
       command,
       41);
 }
 
 public void internalEvaluate(int connectionID,KernelListener listener, String command, int mrfHow) {
   sendInternalCommand(connectionID,
       listener,
       command,
       mrfHow);
 }
 
 public void urgentInternalEvaluate (int connectionID,KernelListener listener, String command) {
   sendUrgentInternalCommand(connectionID,
       listener,
       command,
       41);
 }
  
 public void urgentInternalEvaluate(int connectionID,KernelListener listener, String command, int mrfHow) {
   sendUrgentInternalCommand(connectionID,
       listener,
       command,
       mrfHow);
 }
  
  /** Releases transaction resources used by this class. 
   * @param transactionID*/
 public void releaseTransaction (int transactionID) {
   synchronized (this.transactionMap) {
     this.transactionMap.remove(new Integer(transactionID));
   }
 }
  
 /** Shutdown the connection based on the connectionID
  * @param connectionID*/
  public void shutdownConnection (int connectionID) {
        
    KernelConnection connection = 
      (KernelConnection)this.kernelConnections.remove(new Integer(connectionID));
    // The counter steps back only when the newest ID is shut down and it is above 0. Example: with
    // IDs 0, 1 and 2 issued, shutting down 2 sets it to 1, while shutting down 0 leaves it
    // unchanged.
    if (connectionID == KernelProxy.idCounter && KernelProxy.idCounter > 0) {
      KernelProxy.idCounter--;
    }
    
    // An unknown ID changes nothing beyond the counter check.
    if (connection != null) {
      connection.stopSockets();
    }    
  }
  
  
  
   /** Obtain the port for the kernel with the same ID as this connection.  
    * Return -1 if the kernel connection is not there.  Only connected kernels 
    * will return a valid port.
    * @param connectionID to be used.
    * @return port or -1 if not there or in error.*/
   public int getPort (int connectionID) {
     
     int port = -1;
     Integer key = new Integer(connectionID);
     if (this.kernelConnections.containsKey(key)) {
       KernelConnection connection = 
         (KernelConnection)this.kernelConnections.get(key);
       port = connection.getPort(); 
     } else {
       port = -1;
     }
     
     return port;
   }
   
   
   
   /**  
    * Shuts down all kernel connections managed by the KernelProxy by
    * sending each kernel a quit command and stopping its sockets.
    */
   public void shutdownProxy () {
     
     Iterator iter = this.kernelConnections.keySet().iterator();
     while (iter.hasNext()) {
       Integer connectionID = (Integer)iter.next();
       // Each kernel gets "quit" with no listener before its sockets stop. sendCommand does not
       // change the map, so this iteration stays valid. Entries remain in the map afterwards.
       this.sendCommand(connectionID.intValue(),null,"quit",41);
       ((KernelConnection)this.kernelConnections.get(connectionID)).stopSockets();
     }    
   }
   
   /** A simple inner class holding a command to send to the kernel; 
    * <b>noDitto</b> asks the kernel not to record ditto values.
    */
   public static class KernelTransaction {
     protected int transactionID;
     protected KernelListener kernelListener;
     protected String command;
     protected int mrfHow;
     protected boolean noDitto;

     KernelTransaction (int transactionID, KernelListener kernelListener, String command, int mrfHow) {
       this.transactionID = transactionID;
       this.kernelListener = kernelListener;
       this.command = command;
       this.mrfHow = mrfHow;
       this.noDitto = false; //by default disallow
     }
     
     KernelTransaction (int transactionID, KernelListener kernelListener, String command, int mrfHow, boolean noDitto) {
       this.transactionID = transactionID;
       this.kernelListener = kernelListener;
       this.command = command;
       this.mrfHow = mrfHow;
       this.noDitto = noDitto;
     }
     
   }


}
