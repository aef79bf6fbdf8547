package com.tallezo.client;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.player.WmiPlayerStartupStrategy;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ServerSocketFactory;

// Class to create a Server Socket for Maple to connect to. There is no way for Java to determine from Runtime.getRuntime().exec(args)
// what port the subprocess connected on. So, MapleServerSocket opens a socket on the client. Then, it calls
// Runtime.getRuntime().exec(args) with the argument "-kport <portNumber>" so that Maple knows what port it needs to connect to.
// Once it connects, Maple sends the port it is using, which getClientPort returns.
//
public class MapleServerSocket
{
    private static final String LD_LIBRARY_PATH = "LD_LIBRARY_PATH";
    private static final String MAPLE_BIN_PATH = "maple.bin.path"; //$NON-NLS-1$

    // constants to determine which way to connect to the maple kernel
    protected static final int SOCKET_CONNECTION_UNDEFINED = -1;
    public static final int SOCKET_DEFAULT_CONNECTION = 0;
    public static final int SOCKET_LOCALHOST_CONNECTION = 1;
    public static final int SOCKET_IP_ADDRESS_CONNECTION = 2;
    public static final int NUM_SOCKET_CONNECTION_TYPES = 3;

    public static final String WINDOWS_STARTUP_FILE = "maple.ini";
    public static final String NON_WINDOWS_STARTUP_FILE = ".mapleinit";

    // Names of environment variables passed to the maple kernel.
    //
    public static final String MAPLE_ROOT = "MAPLE_ROOT";
    public static final String MAPLE_LICENSE_ROOT = "MAPLE_LICENSE_ROOT";
    public static final String PATH = "PATH"; //$NON-NLS-1$
    public static final String DYLD_LIBRARY_PATH = "DYLD_LIBRARY_PATH"; //$NON-NLS-1$
    public static final String MATLAB_BASEDIR = "MATLAB_BASEDIR"; //$NON-NLS-1$
    public static final String NAG_KUSARI_FILE = "NAG_KUSARI_FILE"; //$NON-NLS-1$
    public static final String LM_LICENSE_FILE = "LM_LICENSE_FILE";
    public static final String MAPLE_PRPREPRO_MCOMPLETE = "MAPLE_PRPREPRO_MCOMPLETE";
    //todo: do we need MAPLE_LICENSE_ROOT on Mac??

    private static final int STARTUP_ERROR_TIMEOUT = 15 * 1000;
    /**
     * BASE_PORT evaluates to 2017 * 10 + 30000 = 50170. createServerSocket counts up from this
     * port until a bind succeeds or MAX_PORT is passed.
     */
    private static final int BASE_PORT = Integer.parseInt("2017") * 10 + 30000; //$NON-NLS-1$
    private static final int MAX_PORT = 65535;
    /**
     * Stays SOCKET_CONNECTION_UNDEFINED until getConnectionType picks a platform default or
     * setConnectionType stores a value. Both go through synchronized static methods.
     */
    private static int connectionType = SOCKET_CONNECTION_UNDEFINED;
    private static final String KERNEL_APP = "mserver"; //$NON-NLS-1$
    private static final int KERNEL_SHUTDOWN_WAIT_TIME = 1000;
    /**
     * Together with KERNEL_SHUTDOWN_WAIT_TIME this allows at most 1000 / 50 = 20 polls of
     * exitValue before the process is destroyed.
     */
    private static final int KERNEL_SHUTDOWN_WAIT_QUANTUM = 50;  // how much to wait between calls to exitValue

    private int serverPort;
    private ServerSocket serverSocket;
    /**
     * Collects the port digits sent by the kernel. It is cleared after each parse, so a later
     * getClientPort call starts empty.
     */
    private StringBuffer mServerstr = new StringBuffer(256);
    private String errorMsg;
    private boolean shutdown;
    private KernelPortReady kernelPortReady;
    private String language = "C"; //$NON-NLS-1$

    private static CommandOptionParser optionParser;
    private static List<String> argsToPassToKernel = new ArrayList<String>();
    private static boolean argumentsSetOnce = false;

    public MapleServerSocket(KernelPortReady kernelPortReady)
    {
        this.kernelPortReady = kernelPortReady;
        this.shutdown = false;
        this.serverSocket = null;
    }

    /**
     * Only 0 to 2 are accepted, so the switch in createServerSocket always matches a case.
     * UNDEFINED (-1) cannot be set back from here.
     */
    public static synchronized void setConnectionType(int connectionType)
    {
        if (connectionType < SOCKET_DEFAULT_CONNECTION || connectionType > SOCKET_IP_ADDRESS_CONNECTION)
        {
            throw new IllegalArgumentException("illegal connection type:" + connectionType); //$NON-NLS-1$
        }
        MapleServerSocket.connectionType = connectionType;
    }

    /**
     * Cycles through the three real types, 0 to 1 to 2 and back to 0. It never yields
     * SOCKET_CONNECTION_UNDEFINED.
     */
    public static int getNextConnectionType(int connectionType)
    {
        return (connectionType + 1) % NUM_SOCKET_CONNECTION_TYPES;
    }

    /**
     * Resolves the type lazily on first use: localhost by name on Mac, the JVM loopback address
     * elsewhere. Once set, the value holds for all instances.
     */
    public static synchronized int getConnectionType()
    {
        if (connectionType == SOCKET_CONNECTION_UNDEFINED)
        {
            if (RuntimePlatform.isMac())
            {
                connectionType = SOCKET_LOCALHOST_CONNECTION;
            }
            else
            {
                connectionType = SOCKET_DEFAULT_CONNECTION;
            }
        }

        return connectionType;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    private ServerSocket createServerSocketByName(String hostName, int port) throws IOException
    {
        InetAddress address = InetAddress.getByName(hostName);
        return ServerSocketFactory.getDefault().createServerSocket(port, 0, address);
    }

    /**
     * Binds the first free port at or above the given one. On success serverPort holds the bound
     * port. If every port up to 65535 fails, serverPort becomes -1 and null is returned, which
     * startMapleServer rejects.
     */
    public ServerSocket createServerSocket(int port)
    {
        ServerSocket socket = null;
        boolean done = false;

        while (!done)
        {
            try
            {
                switch (getConnectionType())
                 {
                    case SOCKET_DEFAULT_CONNECTION:
                        socket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
                        break;
                    case SOCKET_LOCALHOST_CONNECTION:
                        socket = createServerSocketByName("localhost", port);
                        break;
                    case SOCKET_IP_ADDRESS_CONNECTION:
                        socket = createServerSocketByName("127.0.0.1", port);
                        break;
                }
                this.serverPort = port;
                done = true;
            }
            catch (IOException e)
            {
                // Any IOException, not only a port already in use, moves on to the next port.
                port++;

                if (port > MAX_PORT)
                {
                    this.serverPort = -1;
                    break;
                }

            }
        }

        return socket;
    }

    /**
     * Builds the handler set once and reuses it. Each handler appends to the static
     * argsToPassToKernel list, so kernel arguments keep the order in which the parser reports
     * them.
     */
    public static CommandOptionParser getCommandOptionParser() throws CommandOptionException 
    {
        if (optionParser == null)
        {
            optionParser = new CommandOptionParser();

            optionParser.addHandler(new LibraryOption("b"));

            // no args
            optionParser.addHandler(new PassToKernelOption("a", 0));
            optionParser.addHandler(new PassToKernelOption("m", 0));
            optionParser.addHandler(new PassToKernelOption("q", 0));
            optionParser.addHandler(new PassToKernelOption("r", 0));
            optionParser.addHandler(new PassToKernelOption("s", 0));
            optionParser.addHandler(new PassToKernelOption("t", 0));
            optionParser.addHandler(new PassToKernelOption("B", 0));
            optionParser.addHandler(new PassToKernelOption("F", 0));
            optionParser.addHandler(new PassToKernelOption("N", 0));
            optionParser.addHandler(new PassToKernelOption("P", 0));
            optionParser.addHandler(new PassToKernelOption("mreader", 0));  //Tell the kernel to load the mreader
            optionParser.addHandler(new PassToKernelOption("mplayer", 0));  //Tell the kernel to load the mplayer

            optionParser.addHandler(new MapleSim2OptionHandler());
            optionParser.addHandler(new MapleSim3OptionHandler());
            optionParser.addHandler(new MapleSim4_5OptionHandler());
            optionParser.addHandler(new SecureWriteOptionHandler());
            optionParser.addHandler(new SecureReadOptionHandler());
            optionParser.addHandler(new SecureSyscallOptionHandler());

            // singleton args
            optionParser.addHandler(new PassToKernelOption("e", 1));
            optionParser.addHandler(new PassToKernelOption("f", 1));
            optionParser.addHandler(new PassToKernelOption("g", 1));
            optionParser.addHandler(new PassToKernelOption("h", 1));
            optionParser.addHandler(new PassToKernelOption("i", 1));
            optionParser.addHandler(new PassToKernelOption("l", 1));
            optionParser.addHandler(new PassToKernelOption("w", 1));

            optionParser.addHandler(new PassToKernelOption("A", 1));  // -A are passed through to kernel.
            optionParser.addHandler(new PassToKernelOption("D", 1));  // -D are passed through to kernel.
            optionParser.addHandler(new PassToKernelOption("I", 1));  // -I are passed through to kernel.
            optionParser.addHandler(new PassToKernelOption("L", 1));  // -L are passed through to kernel.
            optionParser.addHandler(new PassToKernelOption("U", 1));
            optionParser.addHandler(new PassToKernelOption("T", 1));
            optionParser.addHandler(new PassToKernelOption("V", 1));
        }

        return optionParser;
    }

    /**
     * Guarded so the kernel argument list is filled only once per JVM. A second call throws even
     * with identical arguments.
     */
    public static synchronized void setStartupArguments(String[] args) throws CommandOptionException
    {
        if (argumentsSetOnce)
        {
            throw new CommandOptionException("setStartupArguments may only be called once.");
        }

        argumentsSetOnce = true;
        // Starts from an empty list so only this argument set is sent to the kernel.
        argsToPassToKernel = new ArrayList<String>();
        optionParser = getCommandOptionParser();
        optionParser.process(args);
    }

    /**
     * Returns the port the kernel reports, or -1 on any failure. The server socket has to be
     * listening before the kernel starts, because the kernel learns the port through -kport and
     * connects back to it.
     */
    public int getClientPort (String ... startupArgs)
    {
        int clientPort = -1;
        Process process = null;

        if (this.serverSocket == null)
        {
            serverSocket = createServerSocket(BASE_PORT);
        }
        // No port could be bound, so waiters on kernelPortReady are woken with error set instead
        // of staying blocked.
        if (serverSocket == null)
        {
            synchronized (kernelPortReady)
            {
                kernelPortReady.error = true;
                kernelPortReady.notify();
            }

            return -1;
        }

        Socket kernelSocket = null;
        BufferedReader serverReader = null;
        InputStream err = null;
        WatchForErrors errorReader = null;
        try
        {
            // Watch the maple error stream for startup errors while waiting for the kernel to connect
            process = startMapleServer(startupArgs);
            err = process.getErrorStream();
            errorReader = new WatchForErrors(Thread.currentThread(), err);
            new Thread(errorReader).start();
        }
        catch (Throwable e)
        {
            throw new KernelCommunicationError("Unable to start maple server.", e);
        }

        try
        {
            // Blocks until the kernel connects. A failed start surfaces here or through the text
            // WatchForErrors stored in errorMsg.
            this.serverSocket.setSoTimeout(STARTUP_ERROR_TIMEOUT);
            kernelSocket = this.serverSocket.accept();
            serverReader = new BufferedReader(new InputStreamReader(kernelSocket.getInputStream()));
        }
        catch (IOException e)
        {
            shutdown(process);
            throw new KernelCommunicationError("serverSocket failed in timeout " + this.serverPort, e);
        }
        catch (Throwable e)
        {
            throw new KernelCommunicationError(this.errorMsg);
        }

        try
        {
            while (true)
            {
                // The kernel sends its port as characters ending in NUL or end of stream, e.g.
                // "50171\0" parses to 50171. Non-numeric text gives -1 and is logged.
                int read = serverReader.read();
                char c = (char)read;
                // the port number ends with a zero character or at the end of the stream
                if (c == 0 || read == -1)
                {
                    if (this.mServerstr != null)
                    {
                        String socketStr = this.mServerstr.toString();
                        try
                        {
                            clientPort = Integer.parseInt(socketStr);
                        }
                        catch (NumberFormatException e)
                        {
                            clientPort = -1;
                            WmiConsoleLog.error("Unexpected server socket " + socketStr); //$NON-NLS-1$//Console Log does not need to be secure
                        }
                        finally
                        {
                            // Closed in finally so the connection is released and the buffer reset
                            // whether or not the text parsed.
                            serverReader.close();
                            kernelSocket.close();
                            this.mServerstr.setLength(0);
                        }
                    }
                    break;
                }
                this.mServerstr.append(c);
            }
        }
        catch (Exception e)
        {
            clientPort = -1;
        }

        // Stops the stderr watcher once the port exchange is over, so later kernel output is not
        // taken as a startup error.
        if (errorReader != null)
        {
            errorReader.stopRunning();
        }

        // A kernel that started but gave no usable port is stopped rather than left running.
        if (clientPort == -1 && process != null) {shutdown(process);}

        return clientPort;
    }

    /**
     * Launches the kernel from the MAPLE_BIN_PATH directory, which is also its working directory,
     * and returns the running process. createServerSocket must have succeeded first.
     */
    private Process startMapleServer(String ... startupArgs)
    {

        String basePath;

        // The directory containing the kernel binary is taken from the MAPLE_BIN_PATH system property.
        String val = System.getProperty(MapleServerSocket.MAPLE_BIN_PATH);
        if (val != null)
        {
            basePath = val;
        }
        else
        {
            throw new IllegalArgumentException("Error starting maple server, system property \"" + MAPLE_BIN_PATH + "\" not set.");
        }

        if (serverPort < 0) throw new IllegalArgumentException("server port < 0");

        final int kernelDefaultArgsLength = 5;  // mserver, -kport, <number>, -O <language>
        // Layout is five fixed entries, then the parsed argsToPassToKernel, then startupArgs. With
        // bin path /opt/bin, port 50170 and language C the command starts "/opt/bin/mserver -kport
        // 50170 -O C".
        String[] mserverCmd = new String[argsToPassToKernel.size() + startupArgs.length + kernelDefaultArgsLength];
        String appName = KERNEL_APP;

        // On Mac systems the kernel is launched through mserver_ulimit.
        if (RuntimePlatform.isMac())
        {
            appName = appName + "_ulimit";
        }

        if (basePath != null)
        {
            mserverCmd[0] = basePath + "/" + appName; //$NON-NLS-1$
        }
        else
        {
            mserverCmd[0] = appName; //$NON-NLS-1$
        }

        mserverCmd[1] = "-kport"; // for the kernel //$NON-NLS-1$
        mserverCmd[2] = Integer.toString(this.serverPort);

        mserverCmd[3] = "-O"; //$NON-NLS-1$
        mserverCmd[4] = this.language;

        int argIdx = 0;
        for (String argument : argsToPassToKernel)
        {
            // argIdx carries on across both loops, so startupArgs follow the stored kernel
            // arguments without gaps.
            mserverCmd[argIdx + kernelDefaultArgsLength] = argument;
            argIdx++;
        }

        for (String argument : startupArgs)
        {
            mserverCmd[argIdx + kernelDefaultArgsLength] = argument;
            argIdx++;
        }

        Process p = null;
        try
        {
            Runtime runtime = Runtime.getRuntime();
            File mserverDir = new File(basePath);
            p = runtime.exec (mserverCmd, this.getEnvironmentVariables(basePath), mserverDir);
            Thread.sleep(4);
            return p;
        }
        catch (KernelCommunicationError e)
        {
            // Rethrown unchanged so the Throwable handler below does not wrap it again. Other
            // failures keep only their message.
            throw e;
        }
        catch (Throwable e)
        {
            throw new KernelCommunicationError(e.getMessage());
        }
    }

    /**
     * Returns a full "name=value" environment when anything was added or changed. Otherwise it
     * returns null, and Runtime.exec then lets the kernel inherit this process's environment
     * unchanged.
     */
    private String[] getEnvironmentVariables(final String basePath)
    {
        boolean addedAVariable = false;

        // Works on a copy because the map from System.getenv() cannot be modified.
        Map<String, String> environmentVariableMap = new HashMap<String, String>(System.getenv());

        // Required below only for mac version of mserver to work.
        if (RuntimePlatform.isMac())
        {
            final String DYLD_LIBRARY_PATH = "DYLD_LIBRARY_PATH"; //$NON-NLS-1$
            final String PATH = "PATH"; //$NON-NLS-1$

            // On Mac a full environment is always passed, even if none of the properties below are
            // set.
            addedAVariable = true;
            if (basePath != null)
            {
                // The bin path goes in front. For example, bin path /opt/bin with PATH /usr/bin
                // gives /opt/bin:/usr/bin.
                StringBuffer sb = new StringBuffer(basePath);
                String origPathValue = environmentVariableMap.get(PATH);
                if (origPathValue != null)
                {
                    sb.append(':');
                    sb.append(origPathValue);
                }
                environmentVariableMap.put(PATH, sb.toString());  // override with your own version
            }

            String mapleRoot = System.getProperty(MAPLE_ROOT);
            if (mapleRoot != null)
            {
                environmentVariableMap.put(MAPLE_ROOT, mapleRoot);  // override with the property in here
            }

            // HOME comes from user.home rather than from the inherited environment.
            String homeDir = System.getProperty("user.home");
            if (homeDir != null)
            {
                environmentVariableMap.put("HOME", homeDir);
            }

            String dylibPath = System.getProperty("maple.dylib.path");
            if (dylibPath != null && dylibPath.length() > 0)
            {
                StringBuffer sb = new StringBuffer(dylibPath);
                String origLibValue = environmentVariableMap.get(DYLD_LIBRARY_PATH);
                if (origLibValue != null)
                {
                    sb.append(':');
                    sb.append(origLibValue);
                }

                environmentVariableMap.put(DYLD_LIBRARY_PATH, sb.toString());
            }

            String matlabBase = System.getProperty("matlab.basedir");
            if (matlabBase != null)
            {
                environmentVariableMap.put(MATLAB_BASEDIR, matlabBase);
            }

            // Add properties for NAG and FlexLM licensing.
            String nagProperty = System.getProperty(NAG_KUSARI_FILE);
            if (nagProperty != null)
            {
                environmentVariableMap.put(NAG_KUSARI_FILE, nagProperty);
            }
            
            String flexLm = System.getProperty(LM_LICENSE_FILE);
            if (flexLm != null)
            {
                environmentVariableMap.put(LM_LICENSE_FILE, flexLm);
            }
            
            environmentVariableMap.put("NATIVE_HFLOAT_DOTM", "1");
            
            // Add properties for MCompletePrintpreprocessing.
            String mCompletePrintprePro = System.getProperty(MAPLE_PRPREPRO_MCOMPLETE);
            if (mCompletePrintprePro != null)
            {
                environmentVariableMap.put(MAPLE_PRPREPRO_MCOMPLETE, mCompletePrintprePro);
            }
        }
        else if (RuntimePlatform.isLinux())
        {
            // Need to have the MAPLE_BIN_PATH in LD_LIBRARY_PATH for the kernel libraries to be found.
            String basePathValue = System.getProperty(MAPLE_BIN_PATH);

            final String origLibPathValue = environmentVariableMap.get(LD_LIBRARY_PATH);
            String libPathValue = origLibPathValue;

            // The check below is a substring test, so any value containing the bin path text
            // counts as already present.
            if (libPathValue == null)
            {
                // LD_LIBRARY_PATH wasn't set originally, so use the bin path alone.
                libPathValue = basePathValue;
                addedAVariable = true;
            }
            else if (!libPathValue.contains(basePathValue))
            {
                // If it is set but lacks the bin path, prepend the bin path.
                libPathValue = basePathValue + ":" + libPathValue;
                addedAVariable = true;
            }
            // Otherwise, we have a nonempty LD_LIBRARY_PATH AND it has our base path in it. In that case, we should
            // do nothing.

            // set the variable in cases where it does not contain the base path
            if (addedAVariable)
            {
                // Written only when the value changed, which also decides whether a full
                // environment is returned.
                environmentVariableMap.put(LD_LIBRARY_PATH, libPathValue);
            }
        }

        // On all platforms, fill in MAPLE_ROOT and MAPLE_LICENSE_ROOT if the environment doesn't define them.
        final String MAPLE_ROOT = "MAPLE_ROOT";
        final String MAPLE_LICENSE_ROOT = "MAPLE_LICENSE_ROOT";

        String mapleRootPath = System.getProperty(MAPLE_ROOT); //$NON-NLS-1$
        // An inherited MAPLE_ROOT wins over the property here. Only a missing variable is filled
        // in.
        if (!environmentVariableMap.containsKey(MAPLE_ROOT) && mapleRootPath != null)
        {
            environmentVariableMap.put(MAPLE_ROOT, mapleRootPath);
            addedAVariable = true;
        }

        if (!environmentVariableMap.containsKey(MAPLE_LICENSE_ROOT))
        {
            // Derive the license root from the location of the bin directory
            final File binDir = new File(System.getProperty(MAPLE_BIN_PATH));
            File intDir = binDir.getParentFile();
            // Matches when the bin directory's parent path ends in "internal". For example,
            // /opt/app/internal/bin gives MAPLE_LICENSE_ROOT /opt/app.
            if (binDir.getParent().endsWith("internal"))
            {
                addedAVariable = true;
                mapleRootPath = intDir.getParent();
                environmentVariableMap.put(MAPLE_LICENSE_ROOT, mapleRootPath);
            }
        }

        // Now convert the hash of environment variables and values into a list of "name=value" entries
        List<String> environmentVariableList = null;
        if (addedAVariable)
        {
            environmentVariableList = new ArrayList<String>();

            for (Map.Entry<String, String> entry : environmentVariableMap.entrySet())
            {
                environmentVariableList.add(entry.getKey() + "=" + entry.getValue());
            }
        }

        // Added only when a list is being returned and the map holds no MAPLE_PRPREPRO_MCOMPLETE,
        // so the entry is never duplicated. With a null list the property has no effect.
        if(!environmentVariableMap.containsKey("MAPLE_PRPREPRO_MCOMPLETE") && Boolean.TRUE.toString().equalsIgnoreCase(System.getProperty("tallezo.kernel.UseMCompletePrintpreprocessing")) && environmentVariableList != null )
        {
        	environmentVariableList.add("MAPLE_PRPREPRO_MCOMPLETE=1");
        }

        String[] aESE = environmentVariableList != null ? environmentVariableList.toArray(new String[environmentVariableList.size()]) : null;

        return aESE;
    }

    /**
     * Waits briefly for the kernel process to exit, destroying it if it does not.
     */
    protected synchronized void shutdown(Process p)
    {
        // Set before waiting so isShutdown reports true as soon as shutdown begins.
        this.shutdown = true;

        boolean isKernelRunning = true;
        int currentWaitTime = KERNEL_SHUTDOWN_WAIT_TIME;

        // Waiting for the Kernel to terminate
        while(currentWaitTime > 0 && isKernelRunning == true)
        {
            try
            {
                // exitValue throws IllegalThreadStateException while the process is still running,
                // and that is the poll used here.
                p.exitValue();
                isKernelRunning = false;
            }
            catch (IllegalThreadStateException e)
            {
                // Kernel is still running
                try
                {
                    Thread.sleep(KERNEL_SHUTDOWN_WAIT_QUANTUM);
                    currentWaitTime -= KERNEL_SHUTDOWN_WAIT_QUANTUM;
                }
                catch(InterruptedException e2)
                {
                    // An interrupt still uses up a quantum, so the loop always ends within about
                    // 20 rounds.
                    currentWaitTime -= KERNEL_SHUTDOWN_WAIT_QUANTUM;
                }
            }
        }

        // If the Kernel has still not terminated, kill it and move on
        if(isKernelRunning == true)
        {
            p.destroy();
        }
    }

    public synchronized boolean isShutdown()
    {
        return this.shutdown;
    }

    /**
     * Takes exactly one argument and forwards it like any other PassToKernelOption.
     */
    private static class LibraryOption extends PassToKernelOption
    {

        public LibraryOption(String option)
        {
            super(option, 1);
        }

        @Override
        public void handle(CommandOptionParser manager, String[] args) throws CommandOptionException
        {
            super.handle(manager, args);
        }
    }

    /**
     * A double-dash options handler for the maplesim4.5 option
     */
    private static class MapleSim4_5OptionHandler extends DoubleDashOptionHandler
    {
        public MapleSim4_5OptionHandler()
        {
            super("maplesim4.5");
        }
    }

    /**
     * A double-dash options handler used for the Maplesim Branded versions
     */
    private static class MapleSim3OptionHandler extends DoubleDashOptionHandler
    {
        public MapleSim3OptionHandler()
        {
            super("maplesim3");
        }
    }

    /**
     * A double-dash options handler used for the Maplesim Branded versions
     */
    private static class MapleSim2OptionHandler extends DoubleDashOptionHandler
    {
        public MapleSim2OptionHandler()
        {
            super("maplesim2");
        }
    }

    private static class SecureSyscallOptionHandler extends DoubleDashOptionHandler
    {
        public SecureSyscallOptionHandler()
        {
            super("secure-syscall=enable");
        }
    }

    /**
     * A double-dash options handler used to launch a kernel called with the
     * --secure-read argument, the player temp directory and the installation path
     */
    private static class SecureReadOptionHandler extends DoubleDashOptionHandler
    {
        public SecureReadOptionHandler()
        {
            // Built when the parser is first created, so the temp dir and installation path are
            // read at that moment.
            super("secure-read="+WmiPlayerStartupStrategy.TEMP_DIR+","+WmiHelpManager.getInstallationPath()+"...");
        }
    }

    /**
     * A double-dash options handler used to launch a kernel called with the
     * --secure-write argument and the player temp directory
     */
    private static class SecureWriteOptionHandler extends DoubleDashOptionHandler
    {
        public SecureWriteOptionHandler()
        {
            super("secure-write="+WmiPlayerStartupStrategy.TEMP_DIR);
        }
    }

    private abstract static class DoubleDashOptionHandler extends AbstractOptionHandler
    {
        private String option;

        protected DoubleDashOptionHandler(String option)
        {
            this.option = option;
            addOptionNames(new String[] {option});
        }

        @Override
        public void handle(CommandOptionParser manager, String[] args) throws CommandOptionException
        {
            // Every argument containing the option text adds one "--option" entry, so repeated
            // matches add repeated entries.
            for (String string : args)
            {
                if (string != null && string.indexOf(option) > -1)
                {
                    argsToPassToKernel.add("--" + option);
                }
            }
        }
    }

    public static class PassToKernelOption extends AbstractOptionHandler
    {
        int numArgs = 0;

        public PassToKernelOption(String option, int numArgs)
        {
            this.numArgs = numArgs;
            addOptionNames(new String[] {option});
        }

        @Override
        public int numArgs()
        {
            return this.numArgs;
        }

        @Override
        public void handle(CommandOptionParser manager, String[] args) throws CommandOptionException
        {
            // Only the first element gets a dash, e.g. {"e", "expr"} becomes "-e", "expr".
            for (int i = 0; i < args.length; i++)
            {
                String arg = args[i];
                if (i == 0)
                {
                    arg = "-" + arg;  // prepend the "-" for our result
                }
                argsToPassToKernel.add(arg);
            }
        }
    }

    /**
     * Watches kernel stderr for up to STARTUP_ERROR_TIMEOUT (15 s). Any output at all counts as a
     * startup error and is stored in errorMsg.
     */
    class WatchForErrors implements Runnable
    {
        InputStream errors;
        Thread parent;
        boolean running = true;

        WatchForErrors(Thread parent, InputStream errors)
        {
            this.errors = errors;
            this.parent = parent;
        }

        @Override
        public void run()
        {
            try
            {
                byte[] buf = new byte[1024];
                StringBuffer combined = new StringBuffer();
                long startTime = System.currentTimeMillis();

                while (running)
                {
                    Thread.yield();         // let go
                    Thread.sleep(1);    // let go

                    if (System.currentTimeMillis() - startTime > STARTUP_ERROR_TIMEOUT)
                    {
                        return; // quit looking
                    }

                    if (errors.available() > 0)
                    {
                        int read = 0;

                        // Once output appears, this reads what is available, so the kernel may
                        // keep stderr open. Each byte becomes one char without charset decoding.
                        while (errors.available() > 0 && (read = errors.read(buf, 0, buf.length - 1)) > -1)
                        {
                            for (int i = 0; i < read; i++)
                            {
                                combined.append((char) buf[i]);
                            }
                        }
                    }

                    if (combined.length() > 0)
                    {
                        running = false;
                        signalError(combined.toString());
                    }
                }
            }
            catch (Exception e)
            {
                // don't care
            }
        }

        public void stopRunning()
        {
            running = false;
        }

        /**
         * Stores the text for getClientPort to report. Called from the watcher thread.
         */
        public void signalError(String err)
        {
            MapleServerSocket.this.errorMsg = err;
            stopRunning();
        }
    }
}
