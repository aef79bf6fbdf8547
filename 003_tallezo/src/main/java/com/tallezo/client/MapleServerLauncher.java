/*
 * Starts a separate Maple server process and collects its reply over a socket. run binds a local
 * server socket on the first free port from 50577 and launches the server executable with that
 * port plus any options gathered by the static option parser. It then starts an ErrorStreamReader
 * on the process's error stream, accepts one connection and reads characters up to a zero
 * character into exitOutput. Throughout, it reports to the ServerState listener by setting failed
 * or done and calling notify, so a thread waiting on that listener resumes. getExitCode parses the
 * collected text, and stop closes the sockets and destroys the process.
 */
package com.tallezo.client;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ServerSocketFactory;

public class MapleServerLauncher implements Runnable {
	/**
	 * -1 means no type has been chosen yet; getConnectionType replaces it with a platform default
	 * on first use, and setConnectionType accepts only 0 to 2.
	 */
	private static int connectionType = -1;
	/**
	 * Port actually bound by bindServerSocket, or -1 once every port up to 65535 has failed;
	 * startServerProcess passes it after -kport.
	 */
	private int port;
	private ServerSocket serverSocket;
	/**
	 * Declared volatile, so the socket assigned in run is visible to stop on another thread.
	 */
	private volatile Socket clientSocket;
	private int exitCode;
	/**
	 * Text the server sent before its terminating zero character; it stays null if the stream
	 * ended without one, and getExitCode then reports -1.
	 */
	private String exitOutput;

	/**
	 * Monitor through which run reports its outcome: failed if binding, launching or accepting
	 * fails, done once reading ends.
	 */
	private ServerState listener;
	private boolean multiThreaded;
	/**
	 * Value passed after -O on the server command line.
	 */
	private String outputFormat = "C";

	private static CommandOptionParser optionParser;
	/**
	 * Static, so it is shared by all instances: the option handlers append to it, and every later
	 * launch puts its items at the end of the server command.
	 */
	private static ArrayList extraArgs = new ArrayList();
	private static boolean batchMode = false;
	private static boolean ready = false;

	/**
	 * Constructs a MapleServerLauncher
	 * 
	 * @param listener
	 *              notified when the server fails to start or when its
	 *              output has been read
	 * @param multiThreaded
	 *              true to start the multi-threaded server
	 */
	public MapleServerLauncher(ServerState listener, boolean multiThreaded) {
		this.listener = listener;
		closing = false;
		serverSocket = null;
		clientSocket = null;
		this.multiThreaded = multiThreaded;
	}

	/**
	 * Sets the Maple server connection type used when binding the server socket:
	 * 
	 * <p>
	 * <LI>type 0 = normal socket startup
	 * <LI>type 1 = bind to "localhost"
	 * <LI>type 2 = bind to 127.0.0.1
	 * </p>
	 */
	public synchronized static void setConnectionType(int connType) {
		// Values outside 0 to 2 are refused here, which keeps the switch in bindServerSocket from
		// meeting an unknown type.
		if (connType < 0 || connType > 2) {
			throw new IllegalArgumentException("illegal connection type:" + connType);
		}
		connectionType = connType;
	}

	/**
	 * Returns the next increment connection type in the binding
	 * sequence.
	 * @param connType current connection type
	 * @return next connection type
	 */
	public static int nextConnectionType(int connType) {
		// The increment happens before the modulo, so 0 gives 1, 1 gives 2, and 2 gives 3 % 3 = 0,
		// cycling through the three types; connType is a parameter copy, so the caller's variable
		// is unchanged.
		return ++connType % 3;
	}

	/**
	 * Returns the Maple server binding connection type
	 */
	public synchronized static int getConnectionType() {
		// The default is picked lazily and cached: 1 (bind to localhost) on Mac, 0 elsewhere.
		// Later calls return it unless setConnectionType changes it.
		if (connectionType == -1) {

			// setup default connection type, specific cases for
			// particular platform dependent network binding
			if (RuntimePlatform.isMac()) {
				connectionType = 1;
			} else {
				connectionType = 0;
			}
		}
		return connectionType;
	}
	
	/**
	 * Sets the output format
	 */
	public void setOutputFormat(String format) {
		outputFormat = format;
	}

	/**
	 * A backlog of 0 lets the implementation use its default queue length; a host that cannot be
	 * resolved throws UnknownHostException, which bindServerSocket treats like a busy port.
	 */
	private ServerSocket createServerSocket2(String host, int newport) throws IOException {
		InetAddress inaddr = InetAddress.getByName(host);
		ServerSocketFactory ssfactory = ServerSocketFactory.getDefault();
		return ssfactory.createServerSocket(newport, 0, inaddr);
	}

    /**
     * Attempt to bind to a port from newport up to 65535.  Use the setConnectionType 
     * method to specify the type of binding.
     * @return ServerSocket or null if no port found
     */
    public ServerSocket bindServerSocket(int newport) {
        ServerSocket lsocket = null;
        boolean portOK = false;
        while (!portOK) {
            try {
                // Type 0 listens on all local addresses; types 1 and 2 limit the socket to the
                // loopback address they name.
                switch (getConnectionType()) {
                    case 0:
                        lsocket = new ServerSocket(newport); // connection type 0
                        break;
                    case 1:
                        lsocket = createServerSocket2("localhost", newport); // connection type 1
                        break;
                    case 2:
                        lsocket = createServerSocket2("127.0.0.1", newport); // connection type 2
                        break;
                }
                // Reached only when the bind succeeded, so port always names the socket that is
                // returned.
                this.port = newport;
                portOK = true;
            } catch (IOException e) {
                // Any bind failure moves on to the next port. For example, if 50577 is busy, 50578
                // is tried next. Past 65535 the search ends with port -1 and a null result.
                if (++newport <= 65535) {
                    continue;
                } else {
                    this.port = -1;
                    lsocket = null;
                    portOK = true;
                }
            }
        }
        return lsocket;
    }

	static boolean setBatchMode(boolean state){
		batchMode = state;
		return state;
	}
	
	static ArrayList getExtraArgs(){
		return extraArgs;
	}
	
	/**
	 * Builds the parser on the first call and returns the same instance afterwards. Apart from b,
	 * every handler only collects its option for the server and starts no action itself. Options a
	 * through mreader report an argument count of 0, and e through V report 1.
	 */
	public static CommandOptionParser getOptionParser() throws CommandOptionException{
		if(optionParser == null){
			optionParser = new CommandOptionParser();
			// b goes through BatchOptionHandler with a count of 1 and then switches batch mode on;
			// this override adds nothing to extraArgs itself.
			optionParser.addHandler(new BatchOptionHandler("b", 1) {
				public void handleOption(CommandOptionParser parser, String options[])
						throws CommandOptionException {
					super.handleOption(parser, options);
					MapleServerLauncher.setBatchMode(true);
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				// Argument count reported to the parser through getArgCount; the initializer block
				// below sets it together with the option name.
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"a"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						// The first element gets a leading dash and the rest are copied as given.
						// For an array {"a"} this appends "-a"; for {"e", "x"} it appends "-e" and
						// "x". startServerProcess later puts these items after its fixed
						// arguments.
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});

			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"m"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"q"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"r"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"s"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"t"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"z"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"B"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"F"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"N"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"P"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 0;
					this.setOptionNames(new String[] {"mreader"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					// From here on, each handler reports one argument to the parser, where the
					// handlers above report none.
					argCount = 1;
					this.setOptionNames(new String[] {"e"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"f"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"g"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"h"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"i"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"l"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"w"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"A"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"D"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"I"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"L"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"U"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"T"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			optionParser.addHandler(new AbstractOptionHandler(){
				int argCount = 0;
				{
					argCount = 1;
					this.setOptionNames(new String[] {"V"});
				}

				public int getArgCount() {
					return argCount;
				}
				
				public void handleOption(CommandOptionParser parser, String[] args)
						throws CommandOptionException {
					for(int i=0;i<args.length;i++){
						String arg = (i==0)?"-"+args[i]:args[i];
						MapleServerLauncher.getExtraArgs().add(arg);
					}
				}
			});
			
		}
		return optionParser;
	}
	
	/**
	 * Blocks on accept and then on reading, so it belongs on its own thread. Every way out of it
	 * sets failed or done on the listener and calls notify first, so a thread waiting on the
	 * listener can always resume, even when a KernelException is then thrown.
	 */
	public void run() {
        // bind to a port ...
        serverSocket = bindServerSocket(50577);
        // No free port was found, so failure is reported and no process is started.
        if (serverSocket == null) {
            synchronized (listener) {
                listener.failed = true;
                listener.notify();
            }

            return;
        }


		// spin up another maple server
		ErrorStreamReader child = null;
		try {
			// The server starts only after binding because its command line carries the bound
			// port.
			process = startServerProcess();
			InputStream stream = process.getErrorStream();
			// The reader polls on a separate thread and stores the first stderr text in
			// errorMessage, which the second catch below uses as the exception message.
			child = new ErrorStreamReader(this, Thread.currentThread(), stream);
			new Thread(child).start();
		} catch (Throwable e) {
			synchronized (listener) {
				listener.failed = true;
				listener.notify();
			}
			throw new KernelException("Unable to start maple server.", e);
		}

		try {
			// Blocks until the started server connects back. If stop closes serverSocket first,
			// this throws, and the launch ends as a failure.
			clientSocket = serverSocket.accept();
			reader = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));

		} catch (IOException e) {
			abortLaunch(child);
			throw new KernelException("serverSocket failed in timeout " + port, e);
		} catch (Throwable e) {
			abortLaunch(child);
			// Non-IO failures are reported with whatever the error-stream reader has captured,
			// which is null if it has read nothing yet.
			throw new KernelException(errorMessage);
		}

		try {
			for (;;) {
				int read = reader.read();
				// end of stream: stop reading instead of looping forever
				if (read < 0) {
					synchronized (listener) {
						listener.done = true;
						listener.notify();
					}
					break;
				}
				char next = (char) read;
				// A zero character ends the reply, and the text gathered so far becomes
				// exitOutput; for example, receiving '4', '2', 0 leaves "42".
				if (next == 0) {
					if (outputBuffer != null) {
						exitOutput = outputBuffer.toString();
					}
					synchronized (listener) {
						listener.done = true;
						listener.notify();
					}
					break;
				}
                outputBuffer.append(next);
			}
		} catch (Exception e) {
			synchronized (listener) {
				listener.done = true;
				listener.notify();
			}
		}

		// Stops the error reader if it is still polling.
		if (child != null) {
			child.cancel();
		}

	}

	/**
	 * Requires the maple.bin.path system property and a bound port. The command is the executable
	 * in that directory, then -kport and the port, -O and outputFormat, then extraArgs in order.
	 * For example, a multi-threaded launch on Mac with port 50577 and format C runs
	 * <bin>/mtserver_ulimit -kport 50577 -O C. The process runs with that directory as its working
	 * directory.
	 */
	private Process startServerProcess() {

		String mapleBinPath = System.getProperty("maple.bin.path");
		if (mapleBinPath == null) {
			throw new IllegalArgumentException("Error starting maple server, system property \"maple.bin.path\" not set.");
		}
		if (port < 0){
			throw new IllegalArgumentException("server port < 0");
		}
		

		// Five fixed slots: executable, -kport, port, -O and format; extraArgs follow from index
		// 5.
		String serverCommand[] = new String[5 + extraArgs.size()];
		String mserver = this.multiThreaded ? "mtserver" : "mserver";
		String executableName = null;
		
		/*
		 * Mac launches the server through its ulimit wrapper;
		 * other platforms invoke it directly.
		 */
		if (RuntimePlatform.isMac()) {
			executableName = mserver + "_ulimit";
		} else {
			executableName = mserver;
		}
		
		if (mapleBinPath != null) {
			serverCommand[0] = mapleBinPath + "/" + executableName;
		} else {
			serverCommand[0] = executableName;
		}

		serverCommand[1] = "-kport";
		serverCommand[2] = Integer.toString(port);
		serverCommand[3] = "-O";
		serverCommand[4] = outputFormat;
		for(int i=0;i<extraArgs.size();i++){
			serverCommand[5+i] = (String)extraArgs.get(i);
		}

		Process externalProcess = null;
		try {
			Runtime runtime = Runtime.getRuntime();
			File dir = new File(mapleBinPath);
			// When the environment is null, as on non-Mac platforms, exec gives the child this
			// JVM's environment.
			String[] environment = buildEnvironment(mapleBinPath);
			externalProcess = runtime.exec(serverCommand, environment, dir);
			Thread.sleep(4);

		} catch (KernelException e) {
			throw e;
		} catch (Throwable e) {
			throw new KernelException(e.getMessage());
		}

		return externalProcess;
	}

	/**
	 * Builds the environment to be used by the process. On Mac the variables
	 * are taken from system properties; on other platforms null is returned
	 * so the process inherits the current environment.
	 * 
	 */
	private String[] buildEnvironment(String mapleBin) {
		// On Mac the child gets only the variables added here, so its PATH holds just the Maple
		// bin directory.
		List<String>env = null;

		if (RuntimePlatform.isMac()) {
			env = new ArrayList<String>();
			String propertyValue = null;

			if ((propertyValue = System.getProperty("MAPLE_ROOT")) != null) {
				env.add("MAPLE_ROOT=" + propertyValue);
			}

			if ((propertyValue = System.getProperty("MAPLE_LICENSE_ROOT")) != null) {
				env.add("MAPLE_LICENSE_ROOT=" + propertyValue);
			}
			
			if ((propertyValue = System.getProperty("user.home")) != null) {
				env.add("HOME=" + propertyValue);
			}

			if (mapleBin != null) {
				env.add("PATH=" + mapleBin);
			}

			// build up DYLD_LIBRARY_PATH
			String dylibPath = System.getProperty("maple.dylib.path");
			if (dylibPath != null && dylibPath.length() > 0) {
				// For example, bin /m/bin and maple.dylib.path /lib give
				// DYLD_LIBRARY_PATH=/m/bin:/lib; an unset or empty property leaves just /m/bin.
				dylibPath = mapleBin + ":" + dylibPath;
			} else {
				dylibPath = mapleBin;
			}
			if (dylibPath != null) {
				env.add("DYLD_LIBRARY_PATH=" + dylibPath);
			}		

			if ((propertyValue = System.getProperty("matlab.basedir")) != null) {
				env.add("MATLAB_BASEDIR=" + propertyValue);
			}

			if ((propertyValue = System.getProperty("NAG_KUSARI_FILE")) != null) {
				env.add("NAG_KUSARI_FILE=" + propertyValue);
			}

			if ((propertyValue = System.getProperty("LM_LICENSE_FILE")) != null) {
				env.add("LM_LICENSE_FILE=" + propertyValue);
			}

		}

		// convert ArrayList into array of string
		String[] environment = null;
		if (env != null) {
			environment = (String[])env.toArray(new String[env.size()]);
		}

		return environment;
	}

	/**
	 * Derived anew on every call from exitOutput: -1 when no zero-terminated reply arrived,
	 * otherwise its integer value, so "0" gives 0. Text that is not a decimal integer makes
	 * Integer.valueOf throw NumberFormatException.
	 */
	public synchronized int getExitCode() {
		exitCode = -1;
		if (exitOutput != null) {
			exitCode = Integer.valueOf(exitOutput).intValue();
		}
		return exitCode;
	}

	//
	// kill the Maple server
	//
	private boolean closing;

	/**
	 * Closing the reader and sockets first makes a blocked accept or read in run throw, so run
	 * reports to the listener. The process is destroyed only after a one-second pause. An
	 * IOException while closing is swallowed, but it also skips every step after the failing
	 * close, including destroying the process.
	 */
	public synchronized void stop(boolean shutdown) {
		closing = shutdown;
		try {
			if (reader != null) {
				reader.close();
			}
			if (serverSocket != null) {
				serverSocket.close();
			}
			if (clientSocket != null) {
				clientSocket.close();
			}
			// With the fields cleared, a repeated stop skips the socket closes.
			serverSocket = null;
			clientSocket = null;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				;
			}
			if (process != null) {
				process.destroy();
			}
		} catch (IOException e) {
			; // ignore
		}
	}

	/**
	 * Set in run once the server has started; stop and abortLaunch destroy it.
	 */
	private Process process;
	private BufferedReader reader;
	/**
	 * Collects reply characters until the zero terminator arrives.
	 */
	private StringBuffer outputBuffer = new StringBuffer(256);
	/**
	 * Written by ErrorStreamReader from its own thread through setErrorMessage.
	 */
	private String errorMessage;
	
	/**
	 * Static access point that lets ErrorStreamReader set the private errorMessage; it returns the
	 * text it stored.
	 */
	static String setErrorMessage(MapleServerLauncher m, String s){
		return m.errorMessage = s;
	}

	/**
	 * Used when accept fails: marks the listener failed, stops the error reader and destroys the
	 * started process.
	 */
	private void abortLaunch(ErrorStreamReader child) {
		synchronized (listener) {
			listener.failed = true;
			listener.notify();
		}
		if (child != null) {
			child.cancel();
		}
		if (process != null) {
			process.destroy();
		}
	}

}
