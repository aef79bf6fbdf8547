package com.tallezo.client;

import com.tallezo.util.Logger;
import com.tallezo.util.PlatformInfo;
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

import javax.net.ServerSocketFactory;

/**
 * Maple Server Socket creates a server socket and attempts
 * to spawn a mserver process.  Once mserver reports its kernel port
 * over the socket, it can be retrieved via calls to getKernelPort().
 */
public class MapleServerSocket implements Runnable {

    // startup file names
    public static final String WINDOWS_STARTUP_FILE = "maple.ini";
    public static final String NON_WINDOWS_STARTUP_FILE = ".mapleinit";

    // timeout in milliseconds
    private static final int TIMEOUT = 1000;

    /*
     * The amount of time given to the kernel to start up.  After
     * this time we stop watching the kernel's error output.
     */
    private static final int STARTUP_ERROR_TIMEOUT = 15000;

    /*
     * The first port that we try binding the ServerSocket
     * connection to
     */
    private static final int BASE_PORT = 50577;

    /* The last port we try binding the ServerSocket connection to */
    private static final int MAX_PORT = 65535;

    /*The port number that this server is associated with */
    private int serverPort;

    /*
     * an instance of ServerSocket used to connect to
     * the mserver process
     */
    private ServerSocket serverSocket;

    /* an instance of the client socket */
    private volatile Socket clientSocket;

    /* port number used to connect to the maple kernel process */
    private int kernelPort;

    /* This is the string representation of the kernelPort field */
    String kernelPortStr;

    /* a process that contains mserver */
    private Process mapleServerProc;

    // this is the input stream that MapleServerSocket will read from
    private BufferedReader in;

    /* The string buffer that stores the kernel port values returned by the kernel */
    private StringBuffer mServerstr = new StringBuffer(256);

    /* This is used by WatchForErrors to signal the parent thread that an error has occured */
    private String errorMsg;
    boolean shutdown;

    /* This is used by the parent thread to determing whether the kernel port is ready */
    private KernelPortReady kernelPortReady;

    // shared parser for the command line options
    private static CommandOptionParser optionParser;

    // stores all of the arguments to be passed to the kernel
    private static ArrayList argsToPassToKernel = new ArrayList();

    // if the -b (boot file library option) was set
    private static boolean libPathSet = false;

    // flag used to prevent modifiers to the startup arguments from being made post boot
    private static boolean argumentsSetOnce = false;

    /**
     * Constructor - stores the object used to signal the parent thread
     * when the kernel port is ready or an error has occured
     */
    public MapleServerSocket(KernelPortReady readyListener) {
        kernelPortReady = readyListener;
        shutdown = false;
        serverSocket = null;
        clientSocket = null;
    }

    /**
     * this method will attempt to create a new ServerSocket,
     * if it can't the method will attempt to create a new
     * connection at the next port number, after MAX_PORT is
     * reached the returned socket is null and serverPort is -1
     *
     * @param port_number the port number to first attempt to
     * connect to.
     *
     * @return the ServerSocket object the was created by this
     * method at the given port number
     */
    public ServerSocket createServerSocket(int port_number) {
        // the ServerSocket we will attempt to create
        ServerSocket toReturn = null;

        // set up a method for determining when we create the connection
        boolean createdConnection = false;

        // attempt to create a ServerSocket
        while (!createdConnection) {
            try {
	      // The socket is bound to the localhost address only on every platform. A backlog of 0
	      // asks for the default backlog.
	      if (RuntimePlatform.isMac()) {
		InetAddress ia=InetAddress.getByName("localhost");
		toReturn = ServerSocketFactory.getDefault().
		  createServerSocket(port_number,
				     0,
				     ia);
	      } else {
                toReturn = new ServerSocket(port_number, 0, InetAddress.getByName("localhost"));
	      }
                // now that we've a port number set it
                serverPort = port_number;
                createdConnection = true;
            }
            catch (IOException ioe) {
                // attempt to connect a different number
                ++port_number;

                // handle ServerSocket creation failure
                // handle creating connection over all ports
                if (port_number > MAX_PORT) {
                    // Every port from the starting port up to MAX_PORT has failed. Starting at
                    // BASE_PORT, that is 14959 attempts. Callers see a null return, and
                    // startMapleServer refuses to run while serverPort is -1.
                    serverPort = -1;
                    break;
                }
            }
        }

        // return the newly created (or failed) connection
        return toReturn;
    }

    /**
     * Return a static instance of the option parser configured to parse
     * the kernel port options and the options passed on to the kernel.
     */
    public static CommandOptionParser getCommandOptionParser() throws CommandOptionException {
        // The parser is built lazily and cached in a static, so every caller shares the same
        // handlers. Options registered with 0 take no value; options registered with 1 consume one
        // following value, which is passed on with the flag.
        if (optionParser == null) {
            optionParser = new CommandOptionParser();
            optionParser.addHandler(new KernelPortOption("p"));
            optionParser.addHandler(new KernelPortOption("ktp"));
            optionParser.addHandler(new LibraryOption("b"));
            optionParser.addHandler(new PassToKernelOption("a", 0));
            optionParser.addHandler(new PassToKernelOption("m", 0));
            optionParser.addHandler(new PassToKernelOption("q", 0));
            optionParser.addHandler(new PassToKernelOption("r", 0));
            optionParser.addHandler(new PassToKernelOption("s", 0));
            optionParser.addHandler(new PassToKernelOption("t", 0));
            optionParser.addHandler(new PassToKernelOption("z", 0));
            optionParser.addHandler(new PassToKernelOption("F", 0));
            optionParser.addHandler(new PassToKernelOption("P", 0));
            optionParser.addHandler(new PassToKernelOption("c", 1));
            optionParser.addHandler(new PassToKernelOption("e", 1));
            optionParser.addHandler(new PassToKernelOption("f", 1));
            optionParser.addHandler(new PassToKernelOption("g", 1));
            optionParser.addHandler(new PassToKernelOption("h", 1));
            optionParser.addHandler(new PassToKernelOption("i", 1));
            optionParser.addHandler(new PassToKernelOption("l", 1));
            optionParser.addHandler(new PassToKernelOption("w", 1));
            optionParser.addHandler(new PassToKernelOption("A", 1));
            optionParser.addHandler(new PassToKernelOption("D", 1));
            optionParser.addHandler(new PassToKernelOption("I", 1));
            optionParser.addHandler(new PassToKernelOption("L", 1));
            optionParser.addHandler(new PassToKernelOption("U", 1));
            optionParser.addHandler(new PassToKernelOption("T", 1));
            optionParser.addHandler(new PassToKernelOption("V", 1));
        }
        return optionParser;
    }

    /**
     * Set the startup arguments to the executable.
     * this can only be called once and must be called before run
     * is invoked
     *
     * @param args the arguments to be passed to the kernel
     *
     * @throws CommandOptionException if arguments have more than
     * once been set
     */
    static synchronized public void setStartupArguments(String[] args) throws CommandOptionException {
        // The flag is set before parsing, so a call that fails partway still counts as the one
        // allowed call.
        if (argumentsSetOnce) {
            throw new CommandOptionException("setStartupArguments may only be called once.");
        }
        argumentsSetOnce = true;
        int kernelPort = 0;
        // Handlers append to this static list while the parser runs, so it must be reset before
        // process.
        argsToPassToKernel = new ArrayList();
        optionParser = getCommandOptionParser();
        optionParser.process(args);
    }

    /**
     * Attempt to attach a ServerSocket to this object and spawn a mserver
     * process.
     */
    public void run() {
        // create a server socket
        serverSocket = createServerSocket(BASE_PORT);

        // if fail in server socket creation - exit
        if (serverSocket == null) {
            // notify requires holding this monitor, and the waiting thread must use the same one;
            // calling it outside the block throws IllegalMonitorStateException.
            synchronized( kernelPortReady ) {
                // signal the parent thread that we are NOT ready - an error has occured
                kernelPortReady.error = true;
                kernelPortReady.notify();
            }
            return;
        }

        // attempt to spawn mserver
        try {
            mapleServerProc = startMapleServer();
            // watch for error output, otherwise we don't know why the kernel crashes when things go wrong on startup.
            InputStream mserverErr = mapleServerProc.getErrorStream();
            // stderr is drained on its own thread so accept below is not held up by it. Any output
            // within the startup window is recorded in errorMsg.
            Thread t = new Thread(new WatchForErrors(Thread.currentThread(), mserverErr));
            t.start();
        } catch (Throwable e) {
            // if we fail to spawn the mserver say so and stop loading the application
            throw new KernelCommunicationError("Unable to start maple server.", e);
        }

        // attempt to accept client connecting
        try {
            // Blocks until the spawned mserver connects back on serverPort, which it was given
            // through -kport.
            clientSocket = serverSocket.accept();
            // if fail in accept (timeout) exit
            in = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));
        } catch (IOException e1) {
            Logger.error("serverSocket failed in (timeout) " + serverPort);
            throw new KernelCommunicationError("serverSocket failed in timeout " + serverPort, e1);
        } catch (Throwable t) {
            // Any non-I/O failure is reported with the text captured from mserver's error output,
            // which is still null if nothing was written.
            throw new KernelCommunicationError(errorMsg);
        }

        try {
            int cbuf;
            // keep looping until we receive the end of the string.
            while ((cbuf = in.read()) != '\0') {
                if (cbuf == -1) {
                    throw new IOException("mserver closed the connection before sending the kernel port");
                }
                mServerstr.append((char) cbuf);
            }

            if (mServerstr != null) {
                kernelPortStr = mServerstr.toString();
            }

            synchronized( kernelPortReady ) {
                // signal the parent thread that we are ready
                kernelPortReady.ready = true;
                kernelPortReady.notify();
            }
        } catch (Exception e) {
            // Readiness is signalled even when the read fails, so the waiting thread is not left
            // blocked. It has to call getKernelPort to learn the outcome.
            synchronized( kernelPortReady ) {
                // signal the parent thread that we may be ready
                kernelPortReady.ready = true;
                kernelPortReady.notify();
            }
        }
    }

    /**
     * start the maple server process
     *
     * @return the Process reference associated with the mserver process
     *    spawned by this method
     */
    private Process startMapleServer() {
        Process mserver_proc = null;

        String binPath = System.getProperty("maple.bin.path");

        // serverPort is -1 when no free port was found. That case and a missing maple.bin.path
        // both end in the IllegalArgumentException below.
        if (binPath != null && serverPort >= 0) {
            // on Windows, pass the user's startup file to the kernel if it exists
            String startupFilePath = PlatformInfo.getUserPath() + ((RuntimePlatform.isWindows())?WINDOWS_STARTUP_FILE:NON_WINDOWS_STARTUP_FILE);
            // The startup file path is computed on every platform, but it is passed with -i only
            // on Windows and only when the file exists.
            if ((new File(startupFilePath)).exists() && (RuntimePlatform.isWindows())) {
                argsToPassToKernel.add("-i");
                argsToPassToKernel.add(startupFilePath);
            }

            // The layout is the executable, "-kport", the server port, then the kernel arguments
            // in parse order. For example, serverPort 50577 with "-q" gives {binPath/mserver,
            // -kport, 50577, -q}.
            String[] filledArgs = new String[3 + argsToPassToKernel.size()];
            String executable = null;

            // Mac launches mserver_ulimit, and every other platform launches mserver.
            executable = "mserver_ulimit";
            if (!RuntimePlatform.isMac()) {
                executable = "mserver";
            }

            if (binPath != null) {
                filledArgs[0] = binPath + "/" + executable;
            } else {
                filledArgs[0] = executable;
            }

            filledArgs[1] = "-kport";
            filledArgs[2] = Integer.toString(serverPort);
            for (int i = 0; i < argsToPassToKernel.size(); ++i) {
                filledArgs[3 + i] = (String) argsToPassToKernel.get(i);
            }

	
	    String[] envp = null;
	    // On Mac the child gets only these three variables. Elsewhere envp stays null, so the
	    // child inherits this JVM's environment.
	    if (RuntimePlatform.isMac()) {
		envp = new String[3];
		String home = System.getProperty("user.home");
                envp[0] = "DYLD_LIBRARY_PATH=" + binPath;
                envp[1] = "PATH=" + binPath;
                envp[2] = "HOME=" + home;
	    }


            try {
	      Runtime runtime = Runtime.getRuntime();
              // The working directory is binPath, so relative paths used by the child resolve
              // there.
              mserver_proc = runtime.exec(filledArgs,envp, new File(binPath));
              // brief pause to give the kernel time to fork
              Thread.sleep(4);
              return mserver_proc;
            } catch (KernelCommunicationError e) {
                throw e;
            } catch (Throwable e) {
                throw new KernelCommunicationError(e.getMessage());
            }
        } else {
            String msg = "Error starting maple server, system property \"maple.bin.path\" not set.";
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Attempt to retrieve the port number used by the mserver process.
     * If this method is called before the kernelPort is ready this
     * method will return -1
     *
     * @return int of the kernel port number, or -1 if kernel port is not set
     */
    synchronized public int getKernelPort() {
        // The string is parsed on every call. An empty or non-numeric kernelPortStr makes
        // Integer.valueOf throw NumberFormatException.
        kernelPort = -1;
        if (kernelPortStr != null) {
            kernelPort = Integer.valueOf(kernelPortStr).intValue();
        }
        return kernelPort;
    }

    /**
     * Shutdown the read thread and everything that goes with it
     * this method must be called, or else threads won't go away
     * and the application will stay in memory.
     *
     * @param shutdown the new state of shutdown
     */
    synchronized public void Shutdown(boolean shutdown) {
        this.shutdown = shutdown;
        // shutdown thread with a clean break
        // first attempt to close the output streams, then the
        // stream itself
        try {
            // Closes the reader, then both sockets, then destroys mserver. An IOException from an
            // earlier close skips the remaining steps, including destroy.
            if (in != null) {
                in.close();
            }
            if (serverSocket != null) {
                serverSocket.close();
            }
            if (clientSocket != null) {
                clientSocket.close();
            }
            serverSocket = null;
            clientSocket = null;
            if (mapleServerProc != null) {
                mapleServerProc.destroy();
            }
        } catch (IOException e) {
            Logger.error("IOException during closing: " + e.toString());
        }
    }

    /**
     * Getter for the shutdown state.
     */
    synchronized public boolean isShutdown() {
        return shutdown;
    }

    /**
     * Option handler to parse the "b" option. This option indicates
     * where the kernel should find the boot file library.
     */
    private static class LibraryOption extends PassToKernelOption {

        /**
         * Use this constructor to instantiate a 'b' option handler
         */
        public LibraryOption(String optionName){
            // b always takes exactly one value; handle also records libPathSet.
            super(optionName, 1);
        }

        /**
         * {@inheritDoc}
         */
        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
            super.handle(parser, args);
            libPathSet = true;
        }
    }


    /**
     * This option will append the given option to the ones that get passed to the kernel when booted.
     */
    private static class PassToKernelOption extends AbstractOptionHandler {

        int numArgs = 0;

        /**
         * Use this constructor to instantiate an option handler
         */
        public PassToKernelOption(String optionName, int numArgs) {
            this.numArgs = numArgs;
            String[] names = {optionName};
            addOptionNames(names);
        }

        public int numArgs() {
            return numArgs;
        }

        /**
         * args[0] is the option name and is sent with a leading dash; later entries are its
         * values, copied verbatim. For example, {"c", "x"} appends "-c" and "x".
         */
        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
            for (int i = 0 ; i < args.length; i++) {
                String arg;
                if (i == 0) {
                    arg = "-" + args[i];
                } else {
                    arg = args[i];
                }
                argsToPassToKernel.add(arg);
            }
        }
    }

    /**
     * Option handler to parse the "p" and "ktp" options.  Both
     * set the server port used by KernelConnection.
     */
    private static class KernelPortOption extends AbstractOptionHandler {

        /**
         * Use this constructor to instantiate a 'p' or 'ktp' option handler
         */
        public KernelPortOption(String optionName) {
            String[] names = {optionName};
            addOptionNames(names);
        }

        public int numArgs() {
            return 1; // we expect a port number
        }

        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
            boolean succesfulAssignment = false;
            // args[0] is the option name, so the port value is at index 1.
            String portStr = args[1];
            if (portStr != null) {
                try {
                    int port = Integer.parseInt(portStr);
                    KernelConnection.setServerPort(port);
                    succesfulAssignment = true;
                } catch (Exception e) {
                    // do nothing
                }
            }
            // A parse failure or any exception from setServerPort becomes a CommandOptionException
            // that names the bad value.
            if (!succesfulAssignment) {
                throw new CommandOptionException("Port Option Argument - " + args[1] + " was malformed");
            }
        }
    }


    /**
     * Polls mserver's error stream during startup and stores the first output it sees in errorMsg,
     * for run to report.
     */
    class WatchForErrors implements Runnable {

        InputStream errors;
        Thread parent;
        boolean running = true;

        WatchForErrors(Thread parent, InputStream errors) {
            this.errors = errors;
            this.parent = parent;
        }

        public void run() {
            try {
                byte[] buf = new byte[1024];
                int bytesRead = 0;
                StringBuffer errorBuffer = new StringBuffer();
                long start = System.currentTimeMillis();
                long timeout = STARTUP_ERROR_TIMEOUT;
                while (running) {
                    Thread.yield();
                    Thread.sleep(1);
                    // Gives up STARTUP_ERROR_TIMEOUT (15000 ms) after this thread starts; output
                    // written later is never read.
                    if (System.currentTimeMillis() - start > timeout) {  // stop watching once the startup time has passed
                        return;
                    }
                    if (errors.available() > 0) {
                        bytesRead = 0;
                        // Reads until end of stream, so once output appears this blocks until
                        // mserver closes its error stream. Each read takes at most 1023 bytes, and
                        // each byte becomes one char.
                        while ((bytesRead = errors.read(buf, 0, buf.length - 1)) > -1) {
                            for (int i = 0; i < bytesRead; i++) {
                                errorBuffer.append((char) buf[i]);
                            }
                        }
                    }
                    
                    // Any non-empty output counts as an error and ends the polling.
                    if (errorBuffer.length() > 0) {
                        running = false;
                        signalError(errorBuffer.toString());
                    }
                }
            } catch (Exception e) {
            }
        }

        public void stopRunning() {
            running = false;
        }

        public void signalError(String message) {
            errorMsg = message;
            stopRunning();
        }
    }
}
