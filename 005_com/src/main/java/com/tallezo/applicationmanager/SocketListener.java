package com.tallezo.applicationmanager;

import com.tallezo.applicationmanager.MapleNamedPipe.MapleNamedPipe;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.KernelUtil;
import com.tallezo.client.MapleNumbers;
import com.tallezo.maplets.KernelInterruptListener;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.MapletLauncher;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.help.util.HelpCommandParser;
import com.tallezo.worksheet.help.util.StandAloneHelpIntegration;
import com.tallezo.worksheet.io.util.ExcelIntegration;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.net.Socket;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JFrame;

/***
 * Connects to the kernel and reads the null-terminated messages it sends. Quit and
 * interrupt messages, help, Excel and pipe name requests are handled here; any other
 * message is launched as a maplet.
 **/
class SocketListener implements Runnable {
	/***
	 * The named pipe started by startNamedPipe.
	 */
	private static MapleNamedPipe namedPipe = null;

	/**
	 * Static flag for echoing the responses sent to the kernel to the console. 
	 * Used mainly for debugging.
	 */
	private static boolean ECHO_HELP_RESULTS = false;
	
	/**
	 * Our port number
	 */
	private int port = 0;

	/**
	 * Volatile because performShutdown reads it from another thread. Null means no kernel
	 * connection is open.
	 */
	private volatile Socket clientSocket = null;

	/***
	 * Maple specific information
	 */
	protected String userID = null;

	/***
	 * Accumulates the message currently being read from the kernel.
	 */
	private StringBuffer admlstr = null;

	/***
	 * The buffer for requests from the kernel.
	 */
	private ApplicationRequestBuffer appRequest = null;

	/***
	 * The ready indicator that is signalled when a message from the kernel has been read.
	 */
	private ReadyIndicator socketReady = null;

	private boolean shutdown = false;

	/***
	 * The application's name
	 */
	protected String appName = null;

	/***
	 * The argument list for the application
	 */
	private String[] appArgs = null;

	/***
	 * The port used to connect to the kernel
	 */
	private int kernelPort = 0;

	/**
	 * the host to connect to
	 */
	private String kernelHost = null;

	/***
	 * The authentication string for the connection
	 */
	private String kernelAuth = null;

	/***
	 * The connection ID that the maplets use to communicate with the kernel.
	 */
	private int kernelID = 0;

	/***
	 * The argument list for the kernel
	 */
	private String[] kernelArgs = null;

	private ApplicationManagerMapletFactory factory = null;

	protected ApplicationManager appMgr = null;

	PrintWriter out = null;

	BufferedReader in = null;

	private String pipeName = null;

	/**
	 * Constructs the new listener. The connection to the kernel is made in run().
	 */
	SocketListener(int selectedPort, String userID, ApplicationRequestBuffer bufReq, ReadyIndicator readyInd) {
		port = selectedPort;
		clientSocket = null;
		this.userID = userID;
		admlstr = new StringBuffer(256);
		appRequest = bufReq;
		socketReady = readyInd;
		shutdown = false;
		appName = null;
		appArgs = new String[0];
		kernelPort = 0;
		kernelHost = null;
		kernelAuth = null;
		kernelID = 0;
		kernelArgs = new String[0];
		factory = new ApplicationManagerMapletFactory();
		appMgr = null;
		out = null;
		in = null;
		pipeName = null;
		
	}

	public void setKernelArgs( int port, String host, String auth ) {
		kernelPort = port;
		kernelHost = host;
		kernelAuth = auth;
	}

	public void setAppManager( ApplicationManager appMgr ) {
		this.appMgr = appMgr;
	}

	/**
	 * Connects to the kernel and processes its messages until told to quit
	 * or the connection fails.
	 */
	public void run() {
		String errorText = "System error. Cannot create maplet\nRun the maplet again by using the Display command.";
		kernelID = KernelProxy.getInstance().getNextConnectionID(false);
		clientSocket = null;

		try {
			clientSocket = new Socket( kernelHost, kernelPort );
		}
		catch( IOException e ) {
			// Perhaps it doesn't work using the AppManager host
			try {
				// Fallback for when kernelHost cannot be reached. If this also fails, the
				// application manager is shut down.
				clientSocket = new Socket( "127.0.0.1", kernelPort );
			}
			catch ( IOException e2 ) {
				// System exception: maplets expect a connection with a running 
				//kernel.
				MapletError.showError(errorText, "Maplet Error");
				appRequest.shutdownAppMgr();
			}

		}
		try {
			out = new PrintWriter(clientSocket.getOutputStream(), true);
			//send authorization key to kernel
			out.print(kernelAuth);
			out.print('\n');
			out.flush();

			InputStream inStream = clientSocket.getInputStream();
			InputStreamReader inStreamReader = new InputStreamReader(inStream);
			in = new BufferedReader(inStreamReader);
		}
		catch (IOException e) {
			// Couldn't connect to the kernel, so we can't continue.
			e.printStackTrace();
			MapletError.showError(errorText, "Maplet Error");
			appRequest.shutdownAppMgr();
		}
		shutdown = false;
		while (!shutdown) {
			try {
				int read = in.read();
				if (read == -1) {
					// the kernel closed the connection
					throw new EOFException();
				}
				char ch = (char)read;
				// Messages from the kernel end with a NUL character. Everything before it
				// accumulates in admlstr.
				if (ch != 0) {
					admlstr.append(ch);
					continue;
				}
				// a complete message has been read
				synchronized( socketReady ) {
					socketReady.setReady( true );
					socketReady.notify();
				}
				// The comparison ignores case, so <QUIT> also ends the loop.
				if (admlstr.toString().equalsIgnoreCase("<quit>")) {
					shutdown = true;
					if (namedPipe != null) {
						//start it shutting down, so it's ready for the application release.
						namedPipe.setShutdown( true );
					}

					try {
						in.close();
						out.close();
						clientSocket.close();
						clientSocket = null;
					}
					catch (IOException e) {
						e.printStackTrace();
					}
					appRequest.shutdownAppMgr();
					break;
				}
				else if (admlstr.toString().equalsIgnoreCase("<interrupt>")) {
					// Interrupt all maplets currently associated with this
					// connection ID.
					KernelInterruptListener listener = factory.getInterruptListener();
					if( listener != null ) {
						listener.interruptMaplets( kernelID );
					}
					// Every handled message must reset admlstr, or the next message would be
					// appended to this one.
					admlstr = new StringBuffer(256);
				}
				else if( HelpCommandParser.isHelpRequest( admlstr.toString() ) ) {
					// Now we have to pass this info off to the help subsystem
					enterKernelMessagePassingLoop();
					// Control code 2, written just above, precedes the help reply. sendResponse
					// clears admlstr afterwards.
					sendKernelHelpResponse( StandAloneHelpIntegration.processHelpRequest( admlstr.toString(), kernelID, kernelPort, kernelAuth, clientSocket ) );
				}
				else if (ExcelIntegration.IsExcelRequest(admlstr.toString())) {
					// Excel replies use control code 1 with no preceding code 2. sendResponse
					// clears admlstr.
					sendImmediateKernelResponse(ExcelIntegration.processExcelRequest(admlstr.toString()));
				}
				else if (admlstr.toString().startsWith("<get_maplet_pipe>")) {
					// The pipe name is whatever follows the last '>', so "<get_maplet_pipe>abc"
					// gives "abc". The name is echoed back, ending in a newline.
					pipeName = admlstr.toString().substring(admlstr.toString().lastIndexOf('>') + 1);
					if( pipeName != null ) {
					}
					//send the name back to kernel
					out.print(pipeName);
					out.print('\n');
					out.flush();

					admlstr = new StringBuffer(256);
				}
				else {
					// A single NUL is written back to the kernel before the maplet is launched.
					out.print('\0');
					out.flush();
					MapletLauncher.launchMaplet( admlstr.toString(), factory, kernelID, kernelPort, kernelAuth, null, null, null );
					admlstr = new StringBuffer(256);
				}
			}
			catch (IOException ioe) {
				// The connection to the kernel failed, so close it and
				// shut down the application manager.
				ioe.printStackTrace();
				// Any read failure ends the loop, including the EOF thrown above when the kernel
				// closes the socket.
				shutdown = true;
				try {
					in.close();
					out.close();
					clientSocket.close();
					clientSocket = null;
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				appRequest.shutdownAppMgr();
				admlstr = new StringBuffer(256);
			}
		}
	}

	/**
	 * @param result
	 */
	private void sendKernelHelpResponse(String result) {
		sendResponse(MapleNumbers.MRF_Reply, result);
	}

	/**
	 * Sends a response to the kernel on the socket.
	 * @param controlCode the control code written before the text
	 * @param knownTextResult The text to send to the kernel. 
	 */
	private void sendResponse( int controlCode, String knownTextResult ) {
		OutputStream output;
		try {
			// A null result is sent as empty text, with length 1.
			if( knownTextResult == null ) {
				knownTextResult = "";
			}
			if( ECHO_HELP_RESULTS ) {
				WmiConsoleLog.info("Kernel Response Code: " + controlCode + " - \"" + knownTextResult + "\"");
			}
			output = clientSocket.getOutputStream();
			KernelUtil.writeByte( output, controlCode );
			// Write an integer specifying the length of the string we're writing (null terminator included)
			KernelUtil.writeInt(output, knownTextResult.length() + 1 );
			KernelUtil.writeText(output, knownTextResult);
		} catch (IOException e) {
			WmiErrorLog.log( e );
		} finally {
			// Runs even when the write fails, so a handled message is never left in the buffer.
			admlstr = new StringBuffer(); //clear the input buffer
		}
	}

	/**
	 * @param result
	 */
	private void sendImmediateKernelResponse( String result ) {
		sendResponse( 1, result );
	}

	/**
	 * Writes control code 2 to the kernel before a help response is sent.
	 */
	private void enterKernelMessagePassingLoop() {
		try {
			if( ECHO_HELP_RESULTS ) {
				WmiConsoleLog.info("Kernel Response Code: 2");
			}
			OutputStream output = clientSocket.getOutputStream();
			KernelUtil.writeByte( output, 2 );
		} catch (IOException e) {
			WmiErrorLog.log( e );
		}
	}

	/**
	 *  Parses the information for launching the maplet. The application name,
	 *  kernel connection details and the kernel and application arguments are
	 *  stored in the fields of this listener.
	 */
	protected SocketRequestType parseInput( String input ) {
		// Accepted form: a name, then either a port number and a host or -nokernel/-newkernel,
		// then an optional auth word, an optional -kernelargs="..." and the maplet arguments. For
		// example, myapp 5000 localhost k1 -kernelargs="-q -b" x y gives port 5000, host
		// localhost, auth k1, kernelArgs [-q, -b] and appArgs [x, y].
		SocketRequestType reqType = SocketRequestType.ERROR;
		StreamTokenizer toks = new StreamTokenizer( new StringReader( input ) );
		int token;
		// '-' is removed from number parsing and made a word character, and '=' is made one too,
		// so -nokernel and -kernelargs= each read as a single word.
		toks.ordinaryChar( '-' );
		toks.wordChars( '-', '-' );
		toks.wordChars( '=', '=' );
		ArrayList args = new ArrayList();
		ArrayList kernelArgList = new ArrayList();

		try {
			token = toks.nextToken();
			if( token != StreamTokenizer.TT_WORD ) {
				return SocketRequestType.ERROR;
			}
			// A leading query, in any case, returns QUERY without touching the fields.
			if( toks.sval.equalsIgnoreCase("query" ) ) {
				return SocketRequestType.QUERY;
			}
			appName = toks.sval;
			token = toks.nextToken();
			if( token == StreamTokenizer.TT_NUMBER ) {
				// The number is parsed as a double, so any fraction is truncated toward zero.
				kernelPort = (int)toks.nval;
				token = toks.nextToken();
				if( token != StreamTokenizer.TT_WORD ) {
					return SocketRequestType.ERROR;
				}
				kernelHost = toks.sval;
				reqType = SocketRequestType.APPLICATION_WITH_KERNEL;
			}
			else if( token == StreamTokenizer.TT_WORD ) {
				if( toks.sval.equalsIgnoreCase("-nokernel" )) {
					// Both kernel-less forms set the port to -1 and clear the host and auth before
					// the optional auth word is read.
					kernelPort = -1;
					kernelHost = "";
					kernelAuth = "";
					reqType = SocketRequestType.APPLICATION_NO_KERNEL;
				}
				else if (toks.sval.equalsIgnoreCase("-newkernel")) {
					kernelPort = -1;
					kernelHost = "";
					kernelAuth = "";
					reqType = SocketRequestType.APPLICATION_NEW_KERNEL;
				}
				else {
					return SocketRequestType.ERROR;
				}
			}
			else {
				return SocketRequestType.ERROR;
			}
			// From here on digits are word characters, so an auth key such as 12ab or 1234 reads
			// as one word and not as a number.
			toks.ordinaryChars('0', '9');
			toks.wordChars('0', '9');
			token = toks.nextToken();
			if( token == StreamTokenizer.TT_WORD ) {
				kernelAuth = toks.sval;
			}
			// attempt to read in the arguments. The next optional parameter
			// '-kernelargs=' specifies the kernel arguments followed
			// by any arguments specific for the particular maplet. Therefore,
			// we need want to read in the kernel arguments if they are specified
			// first, then we look to see if we begin reading the arguments for the
			// maplet.
			token = toks.nextToken();
			if( token == StreamTokenizer.TT_EOF ) {
				return reqType; //no arguments
			}
			else if( token == StreamTokenizer.TT_WORD ) {
				// check to see if the user is entering kernelargs or maplet args

				if( toks.sval.equalsIgnoreCase( "-kernelargs=" ) ) {
					// the next token is the quoted string of kernel arguments
					token = toks.nextToken();
					// For a quoted string, StreamTokenizer returns the quote character as the
					// token type and puts the text in sval.
					if( token != '"' ) {
						return SocketRequestType.ERROR;
					}
					String kernelArgString = toks.sval;
					// Kernel arguments are split on whitespace, so "-q -b lib" gives three
					// arguments.
					StringTokenizer kernelArgTokens = new StringTokenizer( kernelArgString );
					// now parse the individual arguments from this string
					while( kernelArgTokens.hasMoreTokens() ) {
						kernelArgList.add( kernelArgTokens.nextToken() );
					}
					kernelArgs = new String[kernelArgList.size()];
					for( int i=0; i < kernelArgList.size(); i++ ) {
						kernelArgs[i] = (String)kernelArgList.get(i);
					}
					// attempt to get the first maplet argument. If we're out of
					// tokens there are no arguments for the maplet.
					token = toks.nextToken();
				}

				if( token == StreamTokenizer.TT_WORD ) {
					args.add( toks.sval );
					// Every maplet argument must be a word; a number or a quoted string rejects
					// the whole request. Fields set earlier stay set.
					while( toks.nextToken() != StreamTokenizer.TT_EOF ) {
						if( toks.ttype != StreamTokenizer.TT_WORD ) {
							return SocketRequestType.ERROR;
						}
						args.add( toks.sval );
					}
					appArgs = new String[ args.size() ];
					for( int i=0; i < args.size(); i++ ) {
						appArgs[i] = (String)args.get(i);
					}
					return reqType;
				}
				// all remaining cases are considered an error
				return SocketRequestType.ERROR;
			}
			return SocketRequestType.ERROR;
		}
		catch( IOException e ) {
			// we shouldn't get this, but if we do, it's certainly an error condition 
			e.printStackTrace();
			return SocketRequestType.ERROR;
		}
	}

	/**
	 * Marks the listener for shutdown if there is no open connection to the kernel.
	 * @return true if the listener was marked for shutdown
	 */
	boolean performShutdown() {
		// Only when no kernel connection is open; a quit message or a read failure closes
		// clientSocket and sets it to null.
		if( clientSocket == null ) {
			//safe to shutdown
			shutdown = true;
			return true;
		}
		return false;
	}

	/**
	 * Starts the named pipe on a new thread and blocks until it is ready.
	 * @param appMgr the application manager to work with
	 * @param pipeName the name of the pipe
	 */
	protected void startNamedPipe(ApplicationManager appMgr, String pipeName) {
		new JFrame();
		ReadyIndicator ready = new ReadyIndicator();
		namedPipe = new MapleNamedPipe(appMgr, pipeName, ready );
		Thread namedPipeThread = new Thread( namedPipe );
		// Because the lock is taken before start(), a notify on ready from the new thread, made
		// under the same lock, cannot come before wait() releases it. The loop also guards against
		// spurious wake-ups.
		synchronized( ready ) {
			namedPipeThread.start();
			// Wait until the thread has been created and is ready.
			try {
				while (!ready.isReady()) {
					ready.wait();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Type-safe enumeration of the kinds of socket requests.
	 */
	private static class SocketRequestType {
		/**
		 * Instances are compared by identity. The private constructor keeps these five constants
		 * the only values.
		 */
		protected final String name;

		public final static SocketRequestType APPLICATION_WITH_KERNEL = new SocketRequestType("APPLICATION_WITH_KERNEL");

		public final static SocketRequestType APPLICATION_NO_KERNEL = new SocketRequestType("APPLICATION_NO_KERNEL");

		public final static SocketRequestType APPLICATION_NEW_KERNEL = new SocketRequestType("APPLICATION_NEW_KERNEL");

		public final static SocketRequestType QUERY= new SocketRequestType("QUERY");

		public final static SocketRequestType ERROR = new SocketRequestType("ERROR");

		/**
		 * @param name
		 */
		private SocketRequestType(String name) {
			this.name = name;
		}
	}

}
