package com.tallezo.client;

import com.tallezo.client.kernelresult.KernelResultFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * KernelConnection is the low-level communication object.
 * It communicates with the kernel backend over a socket.
 */
public class KernelConnection2
implements Runnable 
{
	
	// session that supplies the requests and receives the results
	protected KernelConnection sink;
    protected ClientManager listener;

	
	protected String currentSource;
	// is the kernel executing a command?
	protected boolean busy; 
	
	// which request is currently being processed?
	protected PendingRequest pendingRequest;
	
	// is the connection stopped?
	protected boolean stopped;
	// port of the kernel
	protected int port;

	
	/**
	 * close nulls the socket from another thread; processResults tests it for null on each reply.
	 */
	protected volatile Socket socket;
	protected InputStream input;
	protected OutputStream output;

	// startup state shared with the thread waiting for the connection
	protected StartupLatch state;
	
	protected MapleExpression lastResult;
	
	private static boolean debugEnabled = false;
	
	/**
	 * Set when an interrupt went out as urgent data, so a reply seen after the socket is gone
	 * finishes with 0.
	 */
	private boolean urgentSent = false;
	private boolean headerSent = false;


	/**
	 * setSink must be called before the thread starts, since run and processResults read the sink.
	 */
	public KernelConnection2(int portNumber, StartupLatch state)
	{
		port = portNumber;
		this.state = state;
	
		stopped = false;
		busy = false;
	}

	
	public void setSink(KernelConnection obj)
	{
		sink = obj;
	}
	
	public void setListener(ClientManager obj) 
	{
		listener = obj;
	}
	

	/**
	 * Overridable hooks: a null extra block makes handshake send a single 0, and status support
	 * makes each request carry an option byte and each written result start with 0.
	 */
	public String getExtraData() { return null; }
	public String getProtocolVersion() { return "1000000000"; }
	public boolean supportsStatus() { return true; }
	
    /**
	 * Do the KernelConnection handshake
	 * @return remote version, or -1 if the handshake failed
	 */
	public int handshake()
	{
		// Stays -1 when an IOException occurs; the latch is then marked failed and notified.
		int targetVersion = -1; 
		try
		{
			String extra = getExtraData();
			
			if (extra != null) 
			{
				StreamUtils.writeInt(output, 1);
				StreamUtils.writeInt(output, extra.length()+1);
				StreamUtils.writeString(output, extra);
			} else
				StreamUtils.writeInt(output, 0);
	
			// the first value sent by the kernel is ignored
			int maol = StreamUtils.readInt(input);
			if (maol > 0) ;
			// read in the version of the kernel
			targetVersion = StreamUtils.readInt(input);
		}
		catch (IOException e)
		{
			state.failed = true;
			synchronized (state)
			{
				state.notify();
			}
		}   
		return targetVersion;
	}
	
	/**
	 * Send the protocol version to the kernel and process its reply
	 */
	public void sendIdentifier()
	{
		String identifier = getProtocolVersion();
		try
		{
			StreamUtils.writeByte(output, CharCodeTable.PROTOCOL_VERSION);
			StreamUtils.writeInt(output, identifier.length() + 1);
			StreamUtils.writeString(output, identifier);
			processResults();
		}
		catch (IOException ex)
		{
		}
	}

	/**
	 * Main kernel listener thread
	 */
	public void run()
	{
		// step 1: make a connection
		socket = null;
		try 
		{
			socket = new Socket("localhost", port);
			socket.setTcpNoDelay(true);
		}
		catch (IOException ex1)
		{
			try
			{
				socket = new Socket("127.0.0.1", port);
			}
			catch (IOException ex2)
			{						
				state.failed = true;
				synchronized (state)
				{
					state.notify();
				}
				return;
			}
		}

		// steps 2 and 3: get the input and output streams
		try
		{
			input = socket.getInputStream();
			output = socket.getOutputStream();
		}
		catch (IOException ex)
		{
			state.failed = true;
			synchronized (state)
			{
				state.notify();
			}		
		}
		
		handshake();
		synchronized (state)
		{
			state.done = true;
			state.notify();
		}

		stopped = false;
		MessageQueue requests = sink.getListenerManager();
		
		while (!isStopped()) 
		{
			if (!requests.isEmpty() && !busy) 
			{
				if (!headerSent) 
				{
				    // processResults reads pendingRequest, so the first queued request is borrowed
				    // as the reply target for the identifier exchange and left on the queue to be
				    // taken on the next pass.
				    pendingRequest = (PendingRequest) requests.peek(); // leave it on the queue
					headerSent = true;
					sendIdentifier();
					pendingRequest = null;
					continue;
				} else 
				{
					pendingRequest = (PendingRequest) requests.take();
					
					// issue start of evaluation message
					ExpressionTest listener = pendingRequest.listener;
					
					MapleExpression expr = new MapleExpression(9, 
							"", true, pendingRequest.listener);
					expr.setFormat("EVALSTART");
					urgentSent = false;
					// notify listener about evaluation
					while (listener != null && listener.handleInput(expr) == false)
					{
						listener = listener.copy();
					}

					busy = true;
					currentSource = pendingRequest.source;
					try 
					{
					  	// Option bits: 0x1 when status is supported, 0x2 for a direct request, so
					  	// a direct request with status sends 3. The two no-option request kinds
					  	// send no option byte, and a zero byte is never written.
					  	int opt = 0;
						int request = pendingRequest.request;
						// write out the expression
						StreamUtils.writeByte(output, request);
						
						if (request != CharCodeTable.NO_OPTION_REQUEST && request != CharCodeTable.NO_OPTION_COMMAND) 
						{	
							if (supportsStatus()) 
								opt |= 0x1;
							if (pendingRequest.direct) 
								opt |= 0x2;
						}
						if (opt != 0) 
							StreamUtils.writeByte(output, opt);
						StreamUtils.writeInt(output, currentSource.length()+1);
						StreamUtils.writeString(output, currentSource);
					
					} catch (IOException ioe) {
					} 
					processResults();
					pendingRequest = null;
				}
			} else
			{
				try {
					boolean sleep = false;
					// An empty queue blocks in wait until the producer notifies; otherwise the
					// loop polls every 20 ms.
					synchronized (requests) 
					{
						if (requests.isEmpty())
							requests.wait();
						else
							sleep = true;
					}
					if (sleep)
						Thread.sleep(20);
				} catch (InterruptedException ie1) {
				}
			}
		}
		
	}
	
	int getPortNumber() { return port; }

	boolean isBusy()
	{
		return busy;
	}



	
	/**
	 * Process results from the kernel and pass them to the listener
	 */
	public void processResults()
	{
		int action = 0;
		try 
		{
			// Each pass reads one action byte; a value of 0 or less ends the loop and is handed to
			// finishRequest, which acts only on 0 or -1.
			while (socket != null && (action = StreamUtils.readByte(input)) > 0)
			{
				// Non-direct replies go through the session's application handler, with the
				// request's own listener chained after it via setNext.
				if (!pendingRequest.direct && sink.getApplicationHandle() != null) 
                {
                    Object foo = null;
					KernelOutputHandler h = sink.getApplicationHandle();
					h.setNext(pendingRequest.listener);
					lastResult = KernelResultFactory.parseCallback(this.sink, action, h);
					KernelResultFactory.dispatch(action, h, lastResult);
                } else
				{
	                lastResult = KernelResultFactory.parseCallback(this.sink, 
		                      action, pendingRequest.listener);
	                KernelResultFactory.dispatch(action, pendingRequest.listener, lastResult);
				}
				
				
				String res = lastResult.getOutputText();
				if (res != null && socket != null) 
				{
					try {
						if (supportsStatus()) 
							StreamUtils.writeByte(output, 0);
						else 
							StreamUtils.writeByte(output, CharCodeTable.RESULT);
						StreamUtils.writeInt(output, res.length()+1);
						StreamUtils.writeString(output, res);
					} catch (SocketException se1) 
					{						
						sink.clearListeners();						
						finishRequest(pendingRequest, -1);
					} catch (Exception ex1) {
						sink.clearListeners();						
						finishRequest(pendingRequest, -1);
						break;
					}
				} else if (socket == null) {
	    			// With the socket gone, the request finishes with 0 after an urgent interrupt
	    			// or a stop status reply, and with -1 otherwise.
	    			if (urgentSent == true) {
					  finishRequest(pendingRequest, 0);
					  urgentSent = false;
					} else if (lastResult.getFormat().equals("MAPLET_STATUS") && 
					    lastResult.getText().equals("\"stop\"")) 
					{
					    // Maplet stop
                        finishRequest(pendingRequest, 0);                        

					} else {
				
					  finishRequest(pendingRequest, -1);
					} 
				}
				urgentSent = false;
			}
		    finishRequest(pendingRequest, action);
		} catch (SocketException se1) {						
			sink.clearListeners();
			finishRequest(pendingRequest, -1);
		} catch (Exception ex1) {
			sink.clearListeners();
			finishRequest(pendingRequest, -1);
		}
		busy = false;
	}


		
	public void finishRequest(PendingRequest req, int action)
	{
		// Action 0 sends EVALEND and -1 sends KERNELFAIL along the listener chain, like EVALSTART;
		// any other value leaves busy unchanged.
		if (action == 0 || action == -1)
		{		
			MapleExpression expr = new MapleExpression(9, "", true, req.listener);
			
			// finish off the request
			if (action == 0)
			    expr.setFormat("EVALEND");
			else
				expr.setFormat("KERNELFAIL");
			ExpressionTest listener = req.listener;
			// notify listener of end of evaluation
			while (listener != null && listener.handleInput(expr) == false)
				listener = listener.copy();
			busy = false;			
		}
	}



	public synchronized void close()
	{
		// stopped is set first so the run loop ends; the CLOSE byte is written before the socket
		// is closed, and an IOException skips the nulling.
		stopped = true;
		try
		{
			StreamUtils.writeByte(output, CharCodeTable.CLOSE);
			socket.close();
			socket = null;
			input = null;
			output = null;
		}
		catch (IOException ex)
		{
		}
	}


	public synchronized boolean isStopped()
	{
		return stopped;
	}



	public boolean interrupt() throws KernelException
	{
		return sendInterrupt(true);
	}


	/**
	 * Sends the interruption signal
	 */
	public boolean sendInterrupt(boolean throwError) throws KernelException
	{
		// Acts only while busy. A plain socket gets urgent byte 0 and urgentSent is recorded; the
		// special socket path calls connect and returns false. Failures throw only when throwError
		// is true.
		if (isBusy() == true)
		{
			try
			{
				if (socket instanceof MapleSocket)
				{					
					((MapleSocket)socket).connect();
				} else
				{
					socket.sendUrgentData(0);
					urgentSent = true;
					return true;
				}
			} catch (IOException ioe)
			{
				if (throwError)
					throw new KernelException(ioe.toString());
			}
		}
		return false;
	}
	
	/**
	* Sends the resume signal
	*/
	void sendResume() throws KernelException
	{
		try
		{
			if (socket instanceof MapleSocket)
			{					
				((MapleSocket)socket).disconnect();
			} else
			{
				socket.sendUrgentData(1);
			}
		} catch (IOException ioe)
		{
			throw new KernelException(ioe.toString());
		}
	}

	
	public InputStream getInputStream()
	{
		return input;
	}	



    public String getDisconnectMessage() 
    {
        return "Connection to Kernel lost"; 
    }
}
